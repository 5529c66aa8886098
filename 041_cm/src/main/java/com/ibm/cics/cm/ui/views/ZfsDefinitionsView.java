/*
 * Shows, in a filterable table, the zFS definitions of the zFS configuration selected in the
 * configurations view. createControl builds the table, its columns, the label and content
 * providers and a name filter, and it hooks workbench selection and the search box to refresh.
 * refresh(String) cancels any earlier fetch and schedules a job: getCMObjects fetches the
 * definitions and attaches a change listener to each, and fillTableFrom sets them as viewer input
 * and applies the search string. The zfsDefinitionListeners map is shared by the job and add(), so
 * a definition fetched again on a later refresh does not get a second listener; the listeners
 * remove deleted rows and update changed ones.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.ZfsDefinition.ZfsDefinitionListener;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.internal.actions.NewWizardShortcutAction;
import org.eclipse.ui.wizards.IWizardDescriptor;

public class ZfsDefinitionsView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017, 2018 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Workbench view ID for this view.
	 */
	public final static String ID = "com.ibm.cics.cm.view.zfsdefinitions"; //$NON-NLS-1$

	/**
	 * Wraps the table owned by filteredTableComposite, so both refer to the same widget.
	 */
	TableViewer viewer;

	/**
	 * The most recently scheduled fetch. refresh cancels it before scheduling another, so only the
	 * latest search is meant to fill the table.
	 */
	private JobWithCancelingSupport job;

	FilteredTableComposite filteredTableComposite;
	ZfsDefinitionFilter filter;

	/**
	 * One listener per definition, keyed by the definition itself, so lookups depend on
	 * ZfsDefinition's equals and hashCode.
	 */
	HashMap<ZfsDefinition, ZfsDefinition.ZfsDefinitionListener> zfsDefinitionListeners;

	/**
	 * Input is ignored, because the table content comes from the configurations view selection
	 * through refresh.
	 */
	@Override
	protected void setInput(Object input) {
	}

	@Override
	protected Control createControl(Composite aComposite) {
		// Created first, so the map exists before any search or selection event can start a fetch
		// job that reads it.
		zfsDefinitionListeners = new HashMap<ZfsDefinition, ZfsDefinition.ZfsDefinitionListener>();
		filteredTableComposite = new com.ibm.cics.cm.ui.views.FilteredTableComposite(aComposite, SWT.FULL_SELECTION | SWT.BORDER,
				getViewSite().getActionBars().getToolBarManager(), true);
		// Text entered in the search box starts a new fetch with that text as the filter.
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {

			@Override
			public void searchRequested(String string) {
				refresh(string);
			}
		});

		Table table = this.filteredTableComposite.getTable();

		viewer = new TableViewer(table);
		// Columns are created in the same order as the indexes 0 to 8 that getColumnText switches
		// on, so reordering one list requires reordering the other.
		this.createColumns(table);
		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);

		filteredTableComposite.setSite(getSite());

		this.addLabelProvider(viewer);
		this.addContentProvider(viewer);
		viewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Runs the registered open command with no parameters. Any failure to run it is
				// caught and ignored, so a double-click then does nothing.
				IHandlerService handlerService = ZfsDefinitionsView.this.getSite().getService(IHandlerService.class);
				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.zfsdefinition.command.open", null); //$NON-NLS-1$
				} catch (Exception e) {
				}
			}

		});		
		// Added once here; each fill later sets its search string before refreshing the viewer.
		filter = new ZfsDefinitionFilter();
		viewer.addFilter(filter);
		// Listens to selections anywhere on the page. It refreshes as soon as one selected element
		// is a Configuration and returns, so a multi-selection causes at most one refresh.
		final ISelectionListener selectionListener = new ISelectionListener() {

			@Override
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				if (selection!=null) {
					if (selection instanceof IStructuredSelection) {
						for (Iterator<?> iterator = ((IStructuredSelection)selection).toList().iterator(); iterator.hasNext();) {
							Object element=iterator.next();
							if (element instanceof Configuration) {
								refresh(true);
								return;
							}
						}
					}
				}
			}
			
		};
		getSite().getPage().addSelectionListener(selectionListener);
		// Unhooks the page listener when the table composite is disposed, so later selections no
		// longer call refresh on this view.
		filteredTableComposite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				getSite().getPage().removeSelectionListener(selectionListener);
			}
		});
		return filteredTableComposite;
	}

	@Override
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is cleared before each showing, so fillContextMenu rebuilds it from scratch
		// every time.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				ZfsDefinitionsView.this.fillContextMenu(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(getPrimaryControl());
		getPrimaryControl().setMenu(popupMenu);
		// Registering with the selection provider lets other contributions add items into the
		// named separator groups.
		getSite().registerContextMenu(menuMgr, getSelectionProvider());
	}

	protected void fillContextMenu(IMenuManager aMenuManager) {
		// The New action is added only when this wizard is registered; the separators below are
		// always added.
		IWizardDescriptor wizardDesc = PlatformUI.getWorkbench().getNewWizardRegistry().findWizard("com.ibm.cics.cm.ui.zfsdef.newwizard"); //$NON-NLS-1$

		if (wizardDesc != null) {
			NewWizardShortcutAction newWizardShortcutAction = new NewWizardShortcutAction(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow(), wizardDesc);
			newWizardShortcutAction.setText(Messages.getString("ZfsDefinitionsView.new")); //$NON-NLS-1$
			newWizardShortcutAction.setImageDescriptor(null);
			aMenuManager.add(newWizardShortcutAction);
		}
		// Named groups that registered contributions can target; "additions" is the standard
		// workbench group.
		aMenuManager.add(new Separator("new")); //$NON-NLS-1$
		aMenuManager.add(new Separator("open")); //$NON-NLS-1$

		aMenuManager.add(new Separator("actions")); //$NON-NLS-1$

		aMenuManager.add(new Separator("commonActions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("clipboard")); //$NON-NLS-1$

		aMenuManager.add(new Separator("additions")); //$NON-NLS-1$
	}

	private void createColumns(Table table) {
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.definitions"), table, 100); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.location"), table, 200); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.changetime"), table, 150); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.description"), table, 150); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.path"), table, 100); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.data1"), table, 100); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.data2"), table, 100); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.data3"), table, 100); //$NON-NLS-1$
		this.createColumn(Messages.getString("ZfsDefinitionsView.column.data4"), table, 100); //$NON-NLS-1$
		

		// The layout is given no column data, so the widths set in createColumn are the ones used.
		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);
	}

	private TableColumn createColumn(String text, Table table, int width) {
		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setText(text);
		column.setWidth(width);
		return column;
	}

	@Override
	protected Control getPrimaryControl() {
		return this.filteredTableComposite.getTable();
	}

	@Override
	protected ISelectionProvider getSelectionProvider() {
		return this.filteredTableComposite.getSelectionProvider();
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_zfsdefinitions"; //$NON-NLS-1$
	}

	/**
	 * Just schedule the filter search to take place.
	 * 
	 * @param string
	 */
	public void refresh(final String string) {

		// Cancels the previous fetch so it cannot overwrite the table after this newer request.
		if (this.job != null) {
			this.job.cancel();
			job = null;
		}

		IWorkbenchPartSite wPartSite = this.getSite();
		// Clears any earlier status line message, but only when the site is a view site.
		if (wPartSite != null && wPartSite instanceof IViewSite  ) {
			IViewSite viewPartSite = (IViewSite)wPartSite;
			viewPartSite.getActionBars().getStatusLineManager().setMessage(null);
		}

		this.job = new FillTableFromFilteredCollectionJob(Messages.getString("ZfsDefinitionsView.fetchingMessage"), this.filteredTableComposite.getTable()) { //$NON-NLS-1$

			// When the collection is null, for example when no zFS configuration is selected, it
			// returns and leaves the table as reset below.
			protected void fillTableFrom(IFilteredCollection cmObjects) {
				if (cmObjects == null) {
					return;
				}
				@SuppressWarnings("unchecked")
				IFilteredCollection<ZfsDefinition> zfsDefinitions = cmObjects;

					ZfsDefinitionsView.this.viewer.setInput(zfsDefinitions);

					// Set before viewer.refresh so the filter sees the new text; setSearchString
					// turns null into an empty string, which shows every row.
					filter.setSearchString(string);

					ZfsDefinitionsView.this.viewer.refresh();

					// The total counts the whole collection, not the filtered rows. With 10
					// definitions and a search matching 3, the table shows 3 rows and the total
					// reads 10.
					ZfsDefinitionsView.this.filteredTableComposite.setTotalsCount(zfsDefinitions.size(), Messages.getString("CMObjects.zfsDefinitions")); //$NON-NLS-1$
					if (zfsDefinitions.size() > 0) {
						// Selects the first table row and gives the table focus, so the selection
						// provider has an element straight away.
						ZfsDefinitionsView.this.viewer.getTable().setSelection(0);
					}
					ZfsDefinitionsView.this.viewer.getTable().setFocus();
	
			}

			@Override
			protected IFilteredCollection<ZfsDefinition> getCMObjects() {
				// Reads the selection of the configurations view by its ID and takes the name of
				// the first ZfsConfiguration in it. Other Configuration types are skipped, which
				// leaves configName null.
				ISelection selection = getSite().getPage()
						.getSelection("com.ibm.cics.cm.view.configurations"); //$NON-NLS-1$
				String configName = null;
				if (selection != null) {
					if (selection instanceof IStructuredSelection) {
                        for (Iterator<?> iterator = ((IStructuredSelection)selection).toList().iterator(); iterator.hasNext();) {
							Object element=iterator.next();
							if (element instanceof ZfsConfiguration) {
								configName = ((ZfsConfiguration)element).getName();
								break;
							}
						}
					}
				}
				IFilteredCollection<ZfsDefinition> zfsDefinitions = null;
				if (configName != null) {
					zfsDefinitions = ConfigurationManager.getCurrent().getZfsDefinitions(LocationCriteria.newConfigurationLocationCriteria(configName));
					// Results are requested here, before the collection is iterated below to
					// attach listeners.
					zfsDefinitions.getResults();
				}
				if (zfsDefinitions != null) {
					for (final ZfsDefinition zfsDef : zfsDefinitions) {
						// Are we already listening?
						if (!zfsDefinitionListeners.containsKey(zfsDef)) {
							ZfsDefinitionListener newListener = zfsDef.new ZfsDefinitionListener(zfsDef) {
								public void notify(boolean changed, final ZfsDefinition source) {
									// asyncExec queues the viewer change on the display thread,
									// which SWT requires for widget access, whatever thread notify
									// is called on.
									Display.getDefault().asyncExec(new Runnable() {
										public void run() {
											if (source.isDeleted()) {
												ZfsDefinitionsView.this.viewer.remove(source);
											} else {
												// A null property array makes the viewer refresh
												// every label of that row.
												ZfsDefinitionsView.this.viewer.update(source, null);
											}
										}
									});
								}
							};
							zfsDef.addListener(newListener);
							zfsDefinitionListeners.put(zfsDef, newListener);
						}
					}
					return zfsDefinitions;
				}
				// Reached only when no zFS configuration was selected, so the returned value is
				// null.
				return zfsDefinitions;
			}

		};
		// The composite is reset and put into its fetching state before the job is scheduled.
		this.filteredTableComposite.reset();
		this.filteredTableComposite.beginFetch();
		this.schedule(job);
	}

	protected boolean canLinkToSelection() {
		return false;
	}

	/**
	 * Keeps rows whose name contains the search string. The match is case-sensitive and finds the
	 * text anywhere in the name.
	 */
	class ZfsDefinitionFilter extends ViewerFilter {

		private String searchString;

		private ZfsDefinitionFilter() {
		}

		public void setSearchString(String searchString) {
			if (searchString != null) {
				this.searchString = searchString;
			} else {
				this.searchString = ""; //$NON-NLS-1$
			}
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// A null or whitespace-only string shows every row. Otherwise the untrimmed string is
			// used, so " A" matches only names that contain a space followed by A.
			if (this.searchString == null || this.searchString.trim().length() == 0) {
				return true;
			}
			// The cast relies on the content provider returning only ZfsDefinition elements.
			ZfsDefinition ms = (ZfsDefinition) element;
			if (ms.getName().contains(this.searchString)) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Registers a change listener for the given definition, then refetches the whole table with
	 * the current search text.
	 */
	public void add(final ZfsDefinition zfsDef) {

		// Listen for changes on this file.
		ZfsDefinitionListener newListener = zfsDef.new ZfsDefinitionListener(zfsDef) {
			public void notify(boolean changed, final ZfsDefinition source) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (source.isDeleted()) {
							ZfsDefinitionsView.this.viewer.remove(source);
						} else {
							ZfsDefinitionsView.this.viewer.update(source, null);
						}
					}
				});
			}
		};
		zfsDef.addListener(newListener);
		this.zfsDefinitionListeners.put(zfsDef, newListener);

		// This expensive but ensures that we stay consistent with what the model tells is about.
		this.refresh(false);

	}

	/**
	 * isUser is not used; every call refetches using whatever text is now in the search box.
	 */
	public void refresh(boolean isUser) {
		refresh(this.filteredTableComposite.getSearchString());
	}
	
	/**
	 * update the text on the viewer
	 */
	public void refreshViewer() {
		// Guards calls made before createControl has built the viewer.
		if (viewer != null)
			viewer.refresh();
	}

	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
			 */
			@Override
			public String getColumnText(Object element, int columnIndex) {
				// Returns null for elements that are not ZfsDefinition and for column indexes
				// above 8.
				ZfsDefinition item = null;
				String text = null;

				if (element instanceof ZfsDefinition) {
					item = (ZfsDefinition) element;
					switch (columnIndex) {
					case 0:
						text = item.getName();
						break;
					case 1:
						text = item.getLocation();
						break;
					case 2:
						text = item.getDisplayChangeTime();
						break;
					case 3:
						text = item.getDescription();
						break;
					case 4:
						text = item.getRelPath();
						break;
					case 5:
						text = item.getData1();
						break;
					case 6:
						text = item.getData2();
						break;
					case 7:
						text = item.getData3();
						break;
					case 8:
						text = item.getData4();
						break;

					default:
						break;
					}
				}
				return text;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITableLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
			 */
			@Override
			public boolean isLabelProperty(Object element, String property) {
				// Returning false means no property change by itself triggers a label update; rows
				// are updated through the definition listeners instead.
				return false;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
			 */
			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.BaseLabelProvider#dispose()
			 */
			@Override
			public void dispose() {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.BaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
			 */
			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.BaseLabelProvider#removeListener (org.eclipse.jface.viewers.ILabelProviderListener)
			 */
			@Override
			public void removeListener(ILabelProviderListener listener) {
			}
		});
	}

	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
			 */
			@SuppressWarnings("rawtypes")
			@Override
			public Object[] getElements(Object inputElement) {
				// The input must be a FilteredCollection; refresh sets it from getCMObjects, and
				// the rows are whatever getResults returns, as an array.
				FilteredCollection elements = (FilteredCollection) inputElement;
				return (elements.getResults().toArray());
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
			 */
			@Override
			public void dispose() {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
			 * java.lang.Object, java.lang.Object)
			 */
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		});
	}

}
