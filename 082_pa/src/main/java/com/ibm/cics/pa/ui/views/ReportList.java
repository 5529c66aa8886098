/*
 * Eclipse view that shows a tree of report categories and the presentations that can be run under
 * them, filtered by plug-in preferences and left empty while not connected. It listens to both the
 * context tracker and the connection tracker. The connected flag is changed by connected,
 * disconnected and setFocus, and reassess resets the tree input to ReportRoot so the content
 * provider rebuilds every node. A post-selection listener remembers the last SheetView selection,
 * and hover tooltips use that record to list the values a presentation would be run with.
 * Double-clicking a row executes the run-report command.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ReportStyle;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.dialogs.PATreeColumnViewerLabelProvider;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;

/**
 * <p>The report list view.</p>
 */
public class ReportList extends ViewPart implements PAContextListener,
		PAConnectionListener {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Its root input is always ReportRoot; it is created in createInquiriesGroup and must exist
	 * before reassess, the context menu or any listener callback uses it.
	 */
	TreeViewer treeViewer;
	private Group categorizationGroup;
	private Group limitgroup;
	private Group resourceGroup;
	/**
	 * First element of the latest non-empty SheetView selection; it is kept when the sheet
	 * selection later becomes empty.
	 */
	IUniqueRecord lastRecord;
	/**
	 * Starts as an empty selection rather than null, so hover code can cast it and read its first
	 * element before any sheet selection arrives.
	 */
	ISelection externalSelection = new StructuredSelection();
	/**
	 * True only for a POST era connection; while false, getChildren returns nothing and the tree
	 * is empty.
	 */
	boolean connected = false;
	
	static final Logger logger = Logger.getLogger(ReportList.class
			.getPackage().getName());
	private ISelectionListener generalListener;

	/**
	 * The preference for limiting Categories
	 */
	public static final String prefCat = "CategoryLimited.";
	/**
	 * The preference for limiting report styles
	 */
	public static final String prefType = "TypeLimited.";
	/**
	 * The preference for limiting columns/resource types
	 */
	public static final String prefCol = "ColumnLimited.";

	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, ReportList.class.getName(), "createPartControl");
		setContentDescription(Messages.getString("Resource.status.disconnected"));

		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);
	
		// Must run first, because reassess, the context menu and the selection provider all use
		// the treeViewer it creates.
		createInquiriesGroup(parent);

		// Listen for changes in the page
		hookListeners();

		// Assess the state for hiding/showing controls
		reassess();
		
		MenuManager menuManager = new MenuManager("popup"); //$NON-NLS-1$
		// The menu is emptied each time it is shown, so contributions registered through
		// registerContextMenu below are rebuilt for the current selection.
		menuManager.setRemoveAllWhenShown(true);
		Menu popUpMenu = menuManager.createContextMenu(treeViewer.getTree());
		treeViewer.getTree().setMenu(popUpMenu);
		this.getViewSite().registerContextMenu(menuManager, (treeViewer));
		// Both registrations are undone in dispose.
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

		// If already connected initialise
		if (PAConnectionTracker.getInstance().isPost32()){
			connected(PAConnectionListener.Era.POST);
			tableSelected(PAConnectionTracker.getInstance().getAlertManifest());		
		}
		
		Debug.exit(logger, ReportList.class.getName(), "createPartControl");

	}

	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.reportview";
	}

	private void hookListeners() {
		// Reacts only to SheetView parts and reads the part's own selection rather than the sel
		// argument; selections from any other part are ignored.
		generalListener = new ISelectionListener() {
			public void selectionChanged(IWorkbenchPart part, ISelection sel) {
				if (part instanceof SheetView) {
					externalSelection = ((SheetView) part).getSelection();
					if (!externalSelection.isEmpty()) {
						IUniqueRecord record = (IUniqueRecord) ((SheetView) part).getSelection().getFirstElement();
						lastRecord=record;
						
						if (!treeViewer.getSelection().isEmpty()){
							Object o = ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
							boolean isPresentation = (o instanceof Presentation);
						}
					}
				}
			}
		};
		// Post-selection events are delivered after the selection settles, so rapid keyboard moves
		// in the sheet cause fewer updates; removed again in dispose.
		getSite().getPage().addPostSelectionListener(generalListener);
	}
	
	public void setFocus() {
		// The connection may not be up at startup, so check again when focus is given.
		if (!connected) {
			// Polls the tracker on each focus until a POST era connection is seen; after that,
			// focus changes do nothing here.
			connected = PAConnectionTracker.getInstance().isPost32();
			
			if (connected) {
				tableSelected(PAContextTracker.getInstance().getCurrentManifest());
			}

		}
	}

	public void dispose() {
		super.dispose();
		// Removes the listeners added in hookListeners and createPartControl.
		getSite().getPage().removePostSelectionListener(generalListener);
		PAContextTracker.getInstance().removePAContextListenerListener(this);
		PAConnectionTracker.getInstance().removePAConnectionTrackerListener(
				this);
	}

	private void createInquiriesGroup(Composite parent) {
		treeViewer = new TreeViewer(parent, SWT.BORDER);

		treeViewer.setContentProvider(new ITreeContentProvider() {
			public void dispose() {

			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				// Setting a new input rebuilds the whole tree, so reassess always recomputes every
				// node.
				treeViewer.refresh(true);
			}

			// Builds a fresh child list on every call, reading preferences and the query cache
			// each time. ReportRoot yields enabled categories; Regions and Server yield enabled
			// sub-categories plus matching presentations; any other category yields only its
			// presentations. Disconnected, every node has no children.
			public Object[] getChildren(Object parentElement) {
				Collection<Object> children = new ArrayList<Object>();
				if (connected) {
					if (parentElement == TableCategorisationEnum.ReportRoot) {
						for (Object child : TableCategorisationEnum.ReportRoot
								.getChildren()) {
							// The key is prefCat plus the category id in this plug-in's preference
							// scope, with a default of true, so a category with no stored
							// preference is shown.
							if (child instanceof TableCategorisationEnum
									&& Platform
											.getPreferencesService()
											.getBoolean(
													Activator.getDefault()
															.getBundle()
															.getSymbolicName(),
													prefCat
															+ ((TableCategorisationEnum) child)
																	.getId(),
													true, null)) {
								children.add(child);
							}
						}
					} else if (parentElement == TableCategorisationEnum.Regions) {
						for (Object child : TableCategorisationEnum.Regions
								.getChildren()) {
							if (child instanceof TableCategorisationEnum
									&& Platform
											.getPreferencesService()
											.getBoolean(
													Activator.getDefault()
															.getBundle()
															.getSymbolicName(),
													prefCat
															+ ((TableCategorisationEnum) child)
																	.getId(),
													true, null)) {
								children.add(child);
							}
						}
						// A Regions presentation is listed only if its report style preference is
						// enabled, its significant column is either absent or enabled, and its
						// table resolves to a manifest alias.
						for (Presentation presentation : QueryCache
								.getInstance().getAllPresentations()) {
							if (TableCategorisationEnum
									.getForId(presentation.getCategorization()) ==
									TableCategorisationEnum.Regions) {
								// May be null when no input column is significant; null skips the
								// column preference test.
								ColumnDefinition significantColumn = DataTypeUtilities.firstSignificantColumn(presentation.getInputColumns().keySet().toArray(new ColumnReference[presentation.getInputColumns().keySet().size()]));
								if (Platform
										.getPreferencesService()
										.getBoolean(
												Activator.getDefault()
														.getBundle()
														.getSymbolicName(),
												prefType
														+ ReportStyle
																.deriveFromImplType(presentation
																		.getImplType()),
												true, null)
										&& (significantColumn== null || 
										Platform
												.getPreferencesService()
												.getBoolean(
														Activator.getDefault()
																.getBundle()
																.getSymbolicName(),
														prefCol
																+ significantColumn.getDBColumnRef(),
														true, null))) {
									// Uses the first key of the table's label map as the alias
									// name; presentations whose alias does not resolve to a
									// ManifestRecord are left out.
									ManifestRecord table = ManifestRecord
											.getAlias((String) presentation
													.getSelection()
													.getSelect()
													.getTable()
													.getLabels()
													.keySet()
													.toArray()[0]);
									if (table != null) {
										children.add(presentation);
									}
								}
							}
						}
					} else if (parentElement == TableCategorisationEnum.Server) {
						for (Object child : TableCategorisationEnum.Server
								.getChildren()) {
							if (child instanceof TableCategorisationEnum && child instanceof TableCategorisationEnum
									&& Platform
											.getPreferencesService()
											.getBoolean(
													Activator.getDefault()
															.getBundle()
															.getSymbolicName(),
													prefCat
															+ ((TableCategorisationEnum) child)
																	.getId(),
													true, null)) {
								children.add(child);
							}
						}
						if (connected) {
							for (Presentation presentation : QueryCache
									.getInstance().getAllPresentations()) {
							// Same filtering as for Regions, but for presentations categorised as
							// Server.
							if (TableCategorisationEnum
									.getForId(presentation.getCategorization()) == TableCategorisationEnum.Server
									&& Platform
												.getPreferencesService()
												.getBoolean(
														Activator.getDefault()
																.getBundle()
																.getSymbolicName(),
														prefType
																+ ReportStyle
																		.deriveFromImplType(presentation
																				.getImplType()),
														true, null)) {
									ColumnDefinition significantColumn = DataTypeUtilities.firstSignificantColumn(presentation.getInputColumns().keySet().toArray(new ColumnReference[presentation.getInputColumns().keySet().size()]));
									if (Platform
											.getPreferencesService()
											.getBoolean(
													Activator.getDefault()
															.getBundle()
															.getSymbolicName(),
													prefType
															+ ReportStyle
																	.deriveFromImplType(presentation
																			.getImplType()),
													true, null)
											&& (significantColumn== null || 
											Platform
													.getPreferencesService()
													.getBoolean(
															Activator.getDefault()
																	.getBundle()
																	.getSymbolicName(),
															prefCol
																	+ significantColumn.getDBColumnRef(),
															true, null))) {
										ManifestRecord table = ManifestRecord.getAlias((String) presentation
												.getSelection().getSelect()
												.getTable().getLabels()
												.keySet().toArray()[0]);
										if (table != null) {
											children.add(presentation);
										}
									}
								}
							}
						}
					} else if (parentElement instanceof TableCategorisationEnum) {
						if (connected) {
							for (Presentation presentation : QueryCache
									.getInstance().getAllPresentations()) {
								if (TableCategorisationEnum
										.getForId(presentation
												.getCategorization()) == parentElement) {
									ColumnDefinition significantColumn = DataTypeUtilities.firstSignificantColumn(presentation.getInputColumns().keySet().toArray(new ColumnReference[presentation.getInputColumns().keySet().size()]));
									if (Platform
											.getPreferencesService()
											.getBoolean(
													Activator.getDefault()
															.getBundle()
															.getSymbolicName(),
													prefType
															+ ReportStyle
																	.deriveFromImplType(presentation
																			.getImplType()),
													true, null)
											&& (significantColumn== null || 
											Platform
													.getPreferencesService()
													.getBoolean(
															Activator.getDefault()
																	.getBundle()
																	.getSymbolicName(),
															prefCol
																	+ significantColumn.getDBColumnRef(),
															true, null))) {
										ManifestRecord table = ManifestRecord
												.getAlias((String) presentation
														.getSelection()
														.getSelect().getTable()
														.getLabels()
														.keySet().toArray()[0]);
										if (table != null) {
											children.add(presentation);
										}
									}
								}
							}
						}
					}
				}
				return children.toArray();
			}

			// Returning null means the viewer cannot walk upward from a child to find its parent.
			public Object getParent(Object element) {
				return null;
			}

			// Computes the full child list just to test for emptiness, so each call repeats every
			// preference and cache lookup.
			public boolean hasChildren(Object element) {
				if (getChildren(element).length > 0) {
					return true;
				}
				return false;
			}

			// The input set by reassess is ReportRoot, so the top level is the enabled categories;
			// a null input gives an empty tree.
			public Object[] getElements(Object inputElement) {
				if (inputElement == null) {
					return new Object[0];
				} else {
					return getChildren(inputElement);
				}
			}

		});
		// The decorator returns null for both image and text, and DecoratingLabelProvider then
		// keeps the undecorated value, so labels come directly from
		// PATreeColumnViewerLabelProvider.
		treeViewer.setLabelProvider(new DecoratingLabelProvider(
				new PATreeColumnViewerLabelProvider(true), new ILabelDecorator() {

					public Image decorateImage(Image image, Object element) {
						return null;
					}

					public String decorateText(String text, Object element) {
						return null;
					}

					public void addListener(ILabelProviderListener listener) {
					}

					public void dispose() {
					}

					public boolean isLabelProperty(Object element, String property) {
						return false;
					}

					public void removeListener(ILabelProviderListener listener) {
					}

				}));
		
		treeViewer.getTree().addMouseTrackListener(new MouseTrackListener() {
			
			// The tooltip starts as the presentation's menu key, resolved through Messages when
			// known. For a code not starting with "/", a "Menu." plus code message replaces it
			// unless that message starts with "!". The run-with text is then appended.
			public void mouseHover(MouseEvent e) {
				TreeItem item = treeViewer.getTree().getItem(new Point(e.x, e.y));
				if (item != null && item.getData() != null && item.getData() instanceof Presentation){
					String menu = ((Presentation) item.getData()).getMenu();
					if (Messages.hasString(menu)){
						menu=Messages.getString(menu);
					}
					
					if (!((Presentation) item.getData()).getCode().startsWith("/")){
						// Not a filename, 
						if (!Messages.getString("Menu."+((Presentation) item.getData()).getCode()).startsWith("!")){
							// Not a !
							menu=Messages.getString("Menu."+((Presentation) item.getData()).getCode());
						}						
					}
					
					// An empty external selection gives a null currentRecord, so every parameter
					// value is null and no run-with text is added.
					if (getExternalSelection() != null) {
						Map<ColumnDefinition, Object> parameterMap = new HashMap<ColumnDefinition, Object>();
						Map<ColumnReference, String> requiredDefinitions = ((Presentation) item
								.getData()).getInputColumns();
						for (ColumnReference reference : requiredDefinitions
								.keySet()) {
							// Each input column of the presentation becomes a ColumnDefinition
							// key, valued from the current record's complete mapping.
							ColumnDefinition definition = ColumnDefinition
									.getByDBColumnRef(reference.getColumnName());
							IUniqueRecord currentRecord = ((IUniqueRecord) ((StructuredSelection) getExternalSelection())
									.getFirstElement());
							parameterMap.put(definition, (currentRecord != null) ? currentRecord
									.getCompleteMapping(true).get(definition)
									: null);
						}

						// Becomes false at the first null value and stays false. For example,
						// values APPLID set and TRANID null give false, so nothing is appended. An
						// empty map stays true but appends nothing.
						boolean allPopulated = true;
						for (Object value : parameterMap.values()) {
							if (allPopulated) {
								allPopulated = (value != null);
							}
						}

						if (allPopulated) {
							
							// Skips the listed identity and interval columns; each other column
							// adds one runwith fragment built from its label and value, in the
							// map's iteration order.
							for (ColumnDefinition definition : parameterMap.keySet()){
								if (definition == ColumnDefinition.START_DATE ||
									definition == ColumnDefinition.START_TIME ||
									definition == ColumnDefinition.APPLID ||
									definition == ColumnDefinition.MVSID ||
									definition == ColumnDefinition.VRM ||
									definition == ColumnDefinition.INTERVAL_TYPE ||
									definition == ColumnDefinition.INTERVAL_NUMBER) {
									// Ignore certain columns
								} else {
									menu = menu
											+ MessageFormat.format(
													Messages.getString("ReportList.runwith"),
													definition.getLabel(null),
													parameterMap.get(definition));
								}
							}
						
							
						}
						
					}
					
					// Set on the whole tree rather than on one item, so the text stays until the
					// next hover over a presentation replaces it; hovering other rows leaves it
					// unchanged.
					treeViewer.getTree().setToolTipText(menu);
					
				}
			}
			
			public void mouseExit(MouseEvent e) {
				
			}
			
			public void mouseEnter(MouseEvent e) {
				
			}
		});
		
		treeViewer.getTree().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Publishes the tree selection to the workbench, so commands and other views can see which
		// node is selected.
		getViewSite().setSelectionProvider(treeViewer);
		
		// on double-click, run a presentation
		treeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			// Called on double-click or Enter. A disabled command is logged as a warning, and any
			// other failure is logged as an error rather than thrown.
			public void widgetDefaultSelected(SelectionEvent e) {
				IHandlerService handlerService = getSite()
						.getService(IHandlerService.class);
				try {
					handlerService.executeCommand(
							"com.ibm.cics.pa.ui.commands.run_report1", null); //$NON-NLS-1$
				} catch (NotEnabledException nex) {
					Debug.warning(logger, getClass().getName(), "createInquiriesGroup", nex);
				} catch (Exception ex) {
					Debug.error(logger, getClass().getName(), "createInquiriesGroup", ex);
				}
			}
		});		
	}

	/**
	 * These set the visibility of groups that createInquiriesGroup does not create; while a group
	 * is absent only the preference is saved.
	 */
	public void setCategorisationSectionVisibility(boolean b) {
		if (categorizationGroup != null) {
			categorizationGroup.setVisible(b);
			categorizationGroup.getParent().layout();
		}
		// The preference is stored even when the group does not exist, so the choice is kept.
		Activator.getDefault().getPluginInstancePreferences()
				.putBoolean("CATEGORISATION_GROUP", b);
	}

	public void setLimitSectionVisibility(boolean b) {
		if (limitgroup != null) {
			limitgroup.setVisible(b);
			limitgroup.getParent().layout();
		}
		Activator.getDefault().getPluginInstancePreferences()
				.putBoolean("LIMIT_REPORT_GROUP", b);
	}

	public void setResourceTypeSectionVisibility(boolean b) {
		if (resourceGroup != null) {
			resourceGroup.setVisible(b);
			resourceGroup.getParent().layout();
		}
		Activator.getDefault().getPluginInstancePreferences()
				.putBoolean("INPUT_PARAMETER_GROUP", b);
	}

	/**
	 * Synchronise the UI with the model
	 */
	public void reassess() {
		// Skipped until createInquiriesGroup has set the content provider. expandAll calls
		// getChildren on every node, so all enabled categories and presentations are evaluated at
		// once.
		if (treeViewer.getContentProvider() != null) {
			treeViewer.setInput(TableCategorisationEnum.ReportRoot);
			treeViewer.expandAll();
			treeViewer.getTree().getParent().layout();
		}
	}

	/**
	 * Return the presentation selected on the table
	 * 
	 * @return A presentation
	 */
	public Presentation getPresentation() {
		// Returns null when nothing is selected or when the first selected element is a category
		// node.
		if (!treeViewer.getSelection().isEmpty()) {
			Object o = ((StructuredSelection) treeViewer.getSelection())
					.getFirstElement();
			if (o instanceof Presentation) {
				return (Presentation) o;
			}
		}

		return null;
	}

	/**
	 * Return the "current" element from the sheet viewer
	 * 
	 * @return An {@link IUniqueRecord} selected
	 */
	public IUniqueRecord getRecord() {
		return lastRecord;
	}

	/**
	 * Return the external selection
	 * 
	 * @return An ISelection
	 */
	public ISelection getExternalSelection() {
		return externalSelection;
	}
	
	public void disconnected() {
		connected = false;
		// A disconnect can arrive after the view's widgets are gone, so the refresh is skipped on
		// a disposed tree.
		if (!treeViewer.getTree().isDisposed()){
			treeViewer.refresh();
		}
		setContentDescription(Messages.getString("Resource.status.disconnected"));
		
	}

	public void disconnecting() {

	}

	public void connected(final PAConnectionListener.Era post32) {
		// Listener calls may come from a non-UI thread, so the update runs later on the UI thread.
		// The tree is not refreshed here; presentations appear after the next reassess.
		Display.getDefault().asyncExec(new java.lang.Runnable() {
			
			public void run() {
				// The description is set only when the tracker reports a connection, while the
				// flag below depends only on the era passed in.
				if (PAConnectionTracker.getInstance().isConnected()) {		
					setContentDescription(MessageFormat.format(Messages.getString("Connected"), PAConnectionTracker.getInstance().getConnectable().getConnection().getConfiguration().getName()));
				}
				connected = (post32 == PAConnectionListener.Era.POST);				
			}
		});
	}

	/**
	 * Rebuilds the tree; the status description is cleared only when connected, so otherwise the
	 * disconnected text stays.
	 */
	public void tableSelected(ManifestRecord manifest) {
		reassess();
		if (connected){
			setContentDescription("");	
		}
	}
	
	
	@Override
	public String getPartProperty(String key) {
		// Answers the connection-category key with a fixed id and passes every other key to the
		// default handling.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.pa.connection";
		} else {
			return super.getPartProperty(key);
		}
	}

}
