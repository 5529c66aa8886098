/*
 * Shows a side-by-side comparison of two CICS assets: a top tree lists each compared item with an
 * icon for how the two sides differ, and two linked property sheets below show the matching
 * entries. Setup runs in the order init, createPartControl, then the part listener's opened
 * callback. createPartControl builds the property sheets first, because the top panel, the
 * tooltips and the accessible names read the sheets and the left and right asset fields. When both
 * sides are connected server models, background jobs fetch region attributes and pass them to the
 * UI thread. A connection listener keeps the current DA connectable up to date until the editor
 * closes.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DACompareUtilities;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.RetrieveRegionAttributesModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.EditorSite;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The editor to perform a compare listing under DA topology.
 * 
 */
@SuppressWarnings("restriction")
public class DACompareEditor extends EditorPart {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2014, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** The status of the two sides of the comparison. */
	public static enum RESULT {
		/**
		 * SAME_KEY marks an item on both sides with different values, shown with the difference
		 * icon; LIST1_ONLY belongs to the left asset and LIST2_ONLY to the right; SAME items get
		 * no icon.
		 */
		SAME, SAME_KEY, LIST1_ONLY, LIST2_ONLY
	}

	private static final String CLASS_NAME = DACompareEditor.class.getName();
	
	private static final Logger logger = Logger
			.getLogger(DACompareEditor.class.getPackage().getName());
	
	/**
	 * Connection used to send attribute requests; set by opened(), by the connection listener and
	 * by fetchServerData, and null when no connection of the DA category is available.
	 */
	private IDAConnectable daConnectable;

	/**
	 * Created lazily by getConnectionServiceListener so that opened() and closed() work on the
	 * same instance.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/** The part ID. */
	public static final String ID = "com.ibm.cics.da.compare.editor"; //$NON-NLS-1$

	/**
	 * Same object as getEditorInput(), kept with its concrete type; the content provider relies on
	 * this identity to return the results.
	 */
	protected DACompareEditorInput input;

	/** The sash form. */
	private SashForm topLevelForm;
	private Menu menu;

	/**
	 * Copies the selected top-panel row into both property sheets.
	 */
	protected CompareSelectionListener selectionListener;

	DACompareEditorTopPanel topPanel;
	/**
	 * Cancelled when any part closes; it is not assigned anywhere in this class.
	 */
	private Job compareJob;
	private String checksumType;
	/**
	 * Left-hand asset, null when the left side is empty; its applid feeds labels, tooltips and
	 * accessible names.
	 */
	ICICSAsset leftEditorObj;
	ICICSAsset rightEditorObj;
	private SashForm sidebysideComposite;
	private Composite leftChildComposite;
	private Composite rightChildComposite;
	/**
	 * Scrolled containers for the two sheets; their scroll bars are linked by linkScrollbars, and
	 * they are disposed and rebuilt on each setEditorInputs call.
	 */
	private ScrolledComposite leftMiddleComposite;
	private ScrolledComposite rightMiddleComposite;
	/**
	 * Property sheets for each side; they must exist before createPartControl hands them to the
	 * top panel.
	 */
	ScrollableDAEditorPropertySheet leftSheet;
	ScrollableDAEditorPropertySheet rightSheet;
	/**
	 * Scroll listeners kept as fields; listener1 follows the left bars and listener2 the right
	 * bars.
	 */
	private SelectionListener listener1;
	private SelectionListener listener2;
	private IPartListener2 partListener;
	
	/**
	 * The comparison is read-only, so saving does nothing and isDirty and isSaveAsAllowed always
	 * return false.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);
		setInput(input);
		// Throws ClassCastException if the workbench opens this editor with any other input type.
		this.input = (DACompareEditorInput) input;
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite masterComposite = new Composite(parent, SWT.NONE);
		masterComposite.setLayout(new GridLayout(1, false));

		topLevelForm = new SashForm(masterComposite, SWT.VERTICAL);
		topLevelForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The top panel is built first because the bottom panel leaves its sheets in fields that
		// the top panel is only given afterwards.
		createTopPanel(topLevelForm);
		createBottomPanel(topLevelForm);

		// Top panel gets less vertical space than lower panel
		topLevelForm.setWeights(new int[] { 1, 3 });

		// These calls depend on createBottomPanel; if either input was not an ICICSAsset, the
		// sheets stay null.
		topPanel.setLeft(leftSheet);
		topPanel.setRight(rightSheet);

		setContentDescription(input.getName());
		setPartName(input.getName());

		// The part listener must be registered so that opened() later installs the connection
		// listener; the popup menu needs the tree created above.
		addPartListener();
		createPopupMenu();
	}

	@Override
	public void setFocus() {
		topLevelForm.setFocus();
	}

	/**
	 * Builds the top half of the SashForm which will contain the TreeViewer
	 * listing the differences and matches.
	 * 
	 * @param parent
	 *            The parent composite - should be the SashForm
	 */
	private void createTopPanel(final Composite parent) {
		selectionListener = new CompareSelectionListener();
		final Composite treeComposite = new Composite(parent, SWT.NONE);
		final TreeColumnLayout treeLayout = new TreeColumnLayout();
		treeComposite.setLayout(treeLayout);
		// SWT.VIRTUAL lets the tree create items only as they come into view.
		topPanel = new DACompareEditorTopPanel(this, treeComposite, SWT.VIRTUAL
				| SWT.BORDER);

		topPanel.getTreeViewer().addSelectionChangedListener(selectionListener);

		final Tree topPanelTree = topPanel.getTreeViewer().getTree();
		// Gives screen readers a name for the tree, built from the two applids, and for each row,
		// built from the result type and the row text.
		topPanelTree.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {
					@Override
					public void getName(AccessibleEvent e) {
						String resultType = null;

						// CHILDID_SELF means the tree control itself is being named, not one of
						// its items.
						if (e.childID == ACC.CHILDID_SELF) {
							e.result = MessageFormat.format(
									DAUIMessages.DACompareEditor_TopPanelAccessibilityTitle, leftEditorObj.getApplid(),
									rightEditorObj.getApplid());
						} else {
							// Items are named from the current selection, and only when exactly
							// one row is selected; otherwise e.result is left unchanged.
							TreeItem[] selection = topPanelTree.getSelection();
							if (selection.length == 1) {
								TreeItem item = selection[0];
								Image img = item.getImage();

								// The result type is recovered by matching the row icon against
								// the three shared images; a row without one of these icons (a
								// SAME row) leaves resultType null.
								if (img != null) {
									if (img.equals(CDAUIActivator
											.getDifferenceImage())) {
										resultType = DAUIMessages.DACompareEditor_DifferentValues;
									} else if (img.equals(CDAUIActivator
											.getLeftOnlyImage())) {
										resultType = MessageFormat.format(
												DAUIMessages.DACompareEditor_SingleRegionOnly,
												leftEditorObj.getApplid());
									} else if (img.equals(CDAUIActivator
											.getRightOnlyImage())) {
										resultType = MessageFormat.format(
												DAUIMessages.DACompareEditor_SingleRegionOnly,
												rightEditorObj.getApplid());
									}
								}

								e.result = MessageFormat.format(DAUIMessages.DACompareEditor_Join,
										resultType, item.getText());
							}
						}
					}
				});

		// Without this call the viewer would never ask the label provider's getToolTipText.
		ColumnViewerToolTipSupport.enableFor(topPanel.getTreeViewer());
		// The list is flat: no element has children or a parent, so the tree shows only top-level
		// rows.
		topPanel.getTreeViewer().setContentProvider(
				new ITreeContentProvider() {

					@Override
					public Object[] getChildren(Object parentElement) {
						return null;
					}

					@Override
					public Object getParent(Object element) {
						return null;
					}

					@Override
					public boolean hasChildren(Object element) {
						return false;
					}

					@Override
					public Object[] getElements(Object inputElement) {
						// Elements are returned only for this editor's own input; updateTopPanel
						// sets exactly that object with setInput.
						if (inputElement == input) {
							return input.getResults().toArray();
						} else {
							return null;
						}
					}

					@Override
					public void dispose() {
					}

					@Override
					public void inputChanged(Viewer viewer, Object oldInput,
							Object newInput) {
					}

				});
		final TreeViewerColumn treeViewerColumn = new TreeViewerColumn(
				topPanel.getTreeViewer(), SWT.NONE);
		// One column with weight 100 takes the whole width of the tree.
		treeLayout.setColumnData(treeViewerColumn.getColumn(),
				new ColumnWeightData(100));
		treeViewerColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				cell.setImage(getImage(element));
				cell.setText(getText(element));
			}

			@Override
			public String getToolTipText(Object element) {
				// The tooltip gives the result in words, naming the region by applid for one-sided
				// rows; SAME rows show their text instead.
				if (element instanceof TopPanelElement) {
					final TopPanelElement tpe = (TopPanelElement) element;
					String tooltip;
					if (tpe.getResult().equals(RESULT.SAME_KEY)) {
						tooltip = DAUIMessages.DACompareEditor_DifferentValues;
					} else if (tpe.getResult().equals(RESULT.LIST1_ONLY)) {
						tooltip = MessageFormat.format(
								DAUIMessages.DACompareEditor_SingleRegionOnly,
								leftEditorObj.getApplid());
					} else if (tpe.getResult().equals(RESULT.LIST2_ONLY)) {
						tooltip = MessageFormat.format(
								DAUIMessages.DACompareEditor_SingleRegionOnly,
								rightEditorObj.getApplid());
					} else {
						tooltip = getText(element);
					}

					return tooltip;
				} else {
					return null;
				}
			}

			// Uses the element name, wrapped in the SIT message pattern for SIT entries; anything
			// other than a TopPanelElement is logged and gets null text.
			private String getText(Object object) {
				String text;
				if (object instanceof TopPanelElement) {
					final TopPanelElement element = (TopPanelElement) object;
					text = element.getName();
					if (element.isSIT()) {
						text = MessageFormat.format(
								DAUIMessages.DACompareEditor_SITPrefix, text);
					}
				} else {
					logger.info(DAUIMessages.DACompareEditor_Error_InvalidDisplayDataFormat);
					text = null;
				}

				return text;
			}

			// The icon follows the result value, so the accessible-name code can recover the
			// result by comparing images; SAME and non-TopPanelElement objects get null.
			private Image getImage(Object object) {
				Image img = null;
				if (object instanceof TopPanelElement) {
					TopPanelElement element = (TopPanelElement) object;
					if (element.getResult().equals(RESULT.SAME_KEY)) {
						img = CDAUIActivator.getDifferenceImage();
					} else if (element.getResult().equals(RESULT.LIST1_ONLY)) {
						img = CDAUIActivator.getLeftOnlyImage();
					} else if (element.getResult().equals(RESULT.LIST2_ONLY)) {
						img = CDAUIActivator.getRightOnlyImage();
					}
				}
				return img;
			}
		});

		
	}

	/**
	 * After the compare has taken place, store the results in the editor input
	 * and refresh the TreeViewer which displays the differences and matches.
	 * 
	 */
	protected void updateTopPanel() {
		// The results move from the top panel into the editor input before the input is reset, so
		// getElements then returns the new list.
		input.setResults(topPanel.getTopPanelResults());
		fillToolbar();
		topPanel.getTreeViewer().setInput(getEditorInput());
	}

	/**
	 * Schedules a job to run in the editor's progress service.
	 * 
	 * @param aJob
	 *            the job to schedule
	 */
	protected void schedule(Job aJob) {
		IWorkbenchSiteProgressService siteService = getSite()
				.getAdapter(IWorkbenchSiteProgressService.class);

		// Delay 0 starts the job immediately, and true asks for a half-busy cursor while it runs.
		siteService.schedule(aJob, 0, true);

	}

	/**
	 * A selection listener which shows the matching items in both property
	 * sheets when an entry is selected in the TreeViewer.
	 * 
	 */
	class CompareSelectionListener implements ISelectionChangedListener {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {

			// Empty selections and selections that are not structured are ignored, so both sheets
			// keep what they last showed.
			if (event.getSelection().isEmpty()
					|| !(event.getSelection() instanceof IStructuredSelection)) {
				return;
			}
			IStructuredSelection ss = (IStructuredSelection) event
					.getSelection();
			if (ss.getFirstElement() instanceof TopPanelElement) {
				TopPanelElement tpe = (TopPanelElement) ss.getFirstElement();
				// Only the first selected element is used, and each sheet jumps to its own
				// reference held by the row.
				leftSheet.displayItemFromTopPanel(tpe
						.getLeftBottomPanelTreeReference());
				rightSheet.displayItemFromTopPanel(tpe
						.getRightBottomPanelTreeReference());
			}
		}
	}

	/**
	 * Builds the lower half of the SashForm which will contain the property
	 * sheets side by side. They will be contained in an outer SashForm which
	 * has a horizontal layout.
	 * 
	 * @param parent
	 *            The parent composite - should be the SashForm
	 */
	private void createBottomPanel(final Composite parent) {

		sidebysideComposite = new SashForm(parent, 257);
		sidebysideComposite.setSashWidth(4);

		// The sheets are built only when both inputs are ICICSAsset; otherwise the bottom sash
		// stays empty and leftSheet and rightSheet stay null.
		if (input.getLeft() instanceof ICICSAsset
				&& input.getRight() instanceof ICICSAsset) {
			final ICICSAsset leftObject = (ICICSAsset) input.getLeft();
			final ICICSAsset rightObject = (ICICSAsset) input.getRight();
			setEditorInputs(leftObject, rightObject);
		}
	}

	protected void addPartListener() {
		// Registered with the window's part service, so it gets events for every part in the
		// window, and each callback checks whether the part is this editor.
		partListener = new IPartListener2() {

			@Override
			public void partActivated(IWorkbenchPartReference part) {
			}

			@Override
			public void partBroughtToTop(IWorkbenchPartReference part) {
			}

			@Override
			public void partClosed(IWorkbenchPartReference part) {
				// Cancel any running compare job
				if (compareJob != null) {
					// This runs for whichever part closes, before the check for this editor.
					compareJob.cancel();
				}
				IWorkbenchPart workbenchPart = part.getPart(false);
				// getPart(false) avoids creating the part just to compare it with this editor.
				if (workbenchPart == DACompareEditor.this) {
					closed();
				}
			}

			@Override
			public void partDeactivated(IWorkbenchPartReference part) {
			}

			@Override
			public void partHidden(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partOpened(IWorkbenchPartReference part) {
				// The connection listener is installed only when this editor opens, not when other
				// parts open.
				if (part.getPart(false) == DACompareEditor.this) {
					opened();
				}
			}

			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};

		getSite().getPage().getWorkbenchWindow().getPartService()
				.addPartListener(partListener);
	}

	protected void opened() {
		// The listener is added first and the current connection is looked up next, so a
		// connection made before the editor opened is picked up as well.
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(getConnectionServiceListener());
		setConnectable(findDAConnection());
	}

	private IDAConnectable findDAConnection() {
		// Returns the connectable registered under the DA communication category; the cast assumes
		// it implements IDAConnectable.
		return (IDAConnectable) ConnectionsPlugin
				.getDefault()
				.getConnectionService()
				.getConnectable(
						"com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
	}

	protected void closed() {
		// Marks the shared listener stale and unregisters the part listener through the active
		// window's part service.
		getConnectionServiceListener().makeStale();
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService()
				.removePartListener(partListener);

	}

	protected ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			// Only events for the DA category matter: a connect event installs the new
			// connectable, while an exception or disconnect event clears it, so fetchServerData
			// will look it up again.
			connectionServiceListener = new ConnectionServiceListener() {
				@Override
				public void event(ConnectionServiceEvent event) {
					if (event.getConnectionCategoryId().equals(
							"com.ibm.cics.cda.comm.category")) { //$NON-NLS-1$
						if (event instanceof ConnectedEvent) {
							setConnectable((IDAConnectable) event
									.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	private void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it is shown and rebuilt by fillContextMenu, so
		// contributions never pile up.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(topPanel.getTreeViewer()
				.getControl());
		// Registering with the site lets other plug-ins contribute to the open, actions and
		// additions groups for the tree's selection.
		topPanel.getTreeViewer().getControl().setMenu(popupMenu);
		((EditorSite) getSite()).registerContextMenu(menuMgr,
				topPanel.getTreeViewer(), false);

	}

	/**
	 * Only named separators are added; items come from contributions registered for this menu.
	 */
	protected void fillContextMenu(IMenuManager manager) {
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	protected String getChecksumType() {
		return checksumType;
	}

	/**
	 * Disposes each item of menu when a menu is set; menu is not assigned in this class.
	 */
	private void fillToolbar() {
		if (menu != null) {
			MenuItem[] items = menu.getItems();
			if (items != null) {
				for (MenuItem menuItem : items) {
					menuItem.dispose();
				}
			}
		}
	}

	protected void setConnectable(IDAConnectable aConnectable) {
		daConnectable = aConnectable;
	}

	private void setEditorInputs(ICICSAsset leftObject, ICICSAsset rightObject) {

		boolean cpsm = false;
		boolean wui = false;
		// cpsm is true when either side is a managed region; wui is true only if, in addition,
		// either side is a CPSMServer; both flags go to both property sheets.
		if (leftObject instanceof IManagedCICSRegion
				| rightObject instanceof IManagedCICSRegion) {
			if (leftObject instanceof CPSMServer
					| rightObject instanceof CPSMServer) {
				wui = true;
			}
			cpsm = true;
		}

		// The weights are read before new composites are added, so the user's split can be put
		// back at the end.
		int[] weights = sidebysideComposite.getWeights();

		// Left hand side object
		if (leftMiddleComposite != null && !leftMiddleComposite.isDisposed()) {
			// Disposing the old scrolled container discards the previous left sheet widgets before
			// new ones are built.
			leftMiddleComposite.dispose();
		}

		Composite leftComposite = new Composite(sidebysideComposite, SWT.BORDER);
		GridLayout compositeLayouts = new GridLayout(1, true);
		compositeLayouts.marginWidth = 5;
		compositeLayouts.verticalSpacing = 0;
		leftComposite.setLayout(compositeLayouts);
		leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Link leftLabel = new Link(leftComposite, 0);
		leftLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		Label lHR = new Label(leftComposite, SWT.HORIZONTAL
				| SWT.SEPARATOR);
		lHR.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		// Both scroll bars are requested so that linkScrollbars can sync both axes.
		leftMiddleComposite = new ScrolledComposite(leftComposite, SWT.V_SCROLL
				| SWT.H_SCROLL);
		// A null left asset leaves an empty framed panel and clears leftEditorObj.
		if (leftObject != null) {
			leftEditorObj = leftObject;

			String leftAddressSpaceDisplayName = DACompareUtilities
					.getAddressTypeDisplayName(leftEditorObj);
			GridLayout leftMiddleLayout = new GridLayout(1, true);
			leftMiddleLayout.marginWidth = 0;
			leftMiddleComposite.setLayout(leftMiddleLayout);
			leftMiddleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));
			leftChildComposite = new Composite(leftMiddleComposite, SWT.NONE);
			leftChildComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));
			String leftApplID = leftObject.getApplid();
			// For model elements the applid is wrapped in anchor tags so the Link shows it as a
			// hyperlink, and clicking it opens that element's own editor.
			if (leftObject instanceof IModelElement) {
				leftApplID = new StringBuilder("<a>").append(leftApplID) //$NON-NLS-1$
						.append("</a>").toString(); //$NON-NLS-1$
				leftLabel.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						IModelElement modelElement = leftObject;
						OpenEditorAction.openEditor(modelElement, 
								getEditorSite().getPage());
					}

					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
			}
			// The header reads as the address-space type joined to the applid, using the same
			// pattern as the accessible names.
			leftLabel.setText(MessageFormat.format(DAUIMessages.DACompareEditor_Join,
					leftAddressSpaceDisplayName, leftApplID));

			// Tree headers are hidden because the side label above already names the region.
			leftSheet = createPropertySheet(leftChildComposite, leftObject,
					leftAddressSpaceDisplayName, cpsm,wui);
			leftSheet.getTree().setHeaderVisible(false);
			leftMiddleComposite.layout();

		} else {
			leftEditorObj = null;
		}

		// Right hand side object
		if (rightMiddleComposite != null && !rightMiddleComposite.isDisposed()) {
			rightMiddleComposite.dispose();
		}

		Composite rightComposite = new Composite(sidebysideComposite, SWT.BORDER);
		compositeLayouts = new GridLayout(1, true);
		compositeLayouts.marginWidth = 5;
		compositeLayouts.verticalSpacing = 0;
		rightComposite.setLayout(compositeLayouts);
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Link rightLabel = new Link(rightComposite, 0);
		rightLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		Label rHR = new Label(rightComposite, SWT.HORIZONTAL
				| SWT.SEPARATOR);
		rHR.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		rightMiddleComposite = new ScrolledComposite(rightComposite, SWT.V_SCROLL
				| SWT.H_SCROLL);
		if (rightObject != null) {
			rightEditorObj = rightObject;
			String rightAddressSpaceDisplayName = DACompareUtilities
					.getAddressTypeDisplayName(rightEditorObj);
			GridLayout rightMiddleLayout = new GridLayout(1, true);
			rightMiddleLayout.marginWidth = 0;
			rightMiddleComposite.setLayout(rightMiddleLayout);
			rightMiddleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));

			rightChildComposite = new Composite(rightMiddleComposite, SWT.NONE);
			rightChildComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));
			String rightApplID = rightObject.getApplid();
			if (rightObject instanceof IModelElement) {
				rightApplID = new StringBuilder("<a>").append(rightApplID) //$NON-NLS-1$
						.append("</a>").toString(); //$NON-NLS-1$
				rightLabel.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						IModelElement modelElement = rightObject;
						OpenEditorAction.openEditor(modelElement, 
								getEditorSite().getPage());
					}

					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
			}
			rightLabel.setText(MessageFormat.format(DAUIMessages.DACompareEditor_Join,
					rightAddressSpaceDisplayName, rightApplID));

			rightSheet = createPropertySheet(rightChildComposite, rightObject,
					rightAddressSpaceDisplayName, cpsm,wui);
			rightSheet.getTree().setHeaderVisible(false);

			// The right container is sized to its preferred size before layout; the left one only
			// gets a layout call.
			rightMiddleComposite.setSize(rightMiddleComposite.computeSize(SWT.DEFAULT,
					SWT.DEFAULT));
			rightMiddleComposite.layout();
		} else {
			rightEditorObj = null;
		}

		// Attributes are fetched only when both sheets exist, once per side with the roles
		// swapped, so each job gets the other sheet for comparison.
		if (leftSheet != null && rightSheet != null) {
			fetchServerData(leftObject, leftSheet, rightSheet);
			fetchServerData(rightObject, rightSheet, leftSheet);

		}
		// The non-short-circuit & still gives true only when both assets are present; linking
		// needs two sheets and two scrolled containers.
		boolean both = rightObject != null & leftObject != null;
		if (both) {
			linkEditors();
		}

		// Restore the previous weights only if they match the number of panels.
		int children = sidebysideComposite.getChildren().length;
		// The SashForm's children include its sash controls, so n panels give 2n-1 children; with
		// two panels and one sash, (3+1)/2 = 2, which matches a two-entry weights array.
		if (children > 0) {
			children = (children + 1) / 2;
			if (weights.length == children) {
				sidebysideComposite.setWeights(weights);
			}
		}

		// Layout needed - especially if no properties objects (SWT can not know
		// to ask the page to lay itself out when those are created).
		sidebysideComposite.layout();

	}

	private void fetchServerData(
			ICICSAsset cicsAsset,
			DAEditorPropertySheet propertySheet,
			DAEditorPropertySheet otherPropertySheet) {

		final RetrieveRegionAttributesModelCommand command 
			= new RetrieveRegionAttributesModelCommand();
		// The command targets this asset by id; canApply checks against the asset's model root,
		// and a thrown exception is logged and counts as false.
		command.setElementID(cicsAsset.getId());
        boolean canApply = false;
		try {
			canApply = command.canApply(cicsAsset.getRoot());
		} catch (CPHModelCommandException e1) {
			logger.throwing(CLASS_NAME, "fetchServerData", e1);
		}
		if (!canApply) {
			return;
		}
		
		// A missing or dropped connection is looked up again before deciding whether to request
		// data.
		if (daConnectable == null || !daConnectable.isConnected()) {
			setConnectable(findDAConnection());
		}
		
		boolean requestServerData = false;
		// Data is requested only when both this asset and the other sheet's input are connected
		// server models.
		if (DAConnectionUtilities.isConnectedServerModel(cicsAsset) &&
				DAConnectionUtilities.isConnectedServerModel(otherPropertySheet.daEditorInput)) {
			requestServerData = true;
		}
		
		if (requestServerData && daConnectable != null && daConnectable.isConnected()) {

			Job fetchJob = new Job(MessageFormat.format(
					DAUIMessages.DACompareEditor_requestAttributes_jobName,
					cicsAsset.getApplid())) {

				// Set by canceling() so that a response arriving after cancellation is dropped and
				// not shown.
				private boolean cancelled;

				@Override
				protected IStatus run(IProgressMonitor monitor) {

					try {
						// The send runs through CancellableRunnable with the job monitor, so
						// cancelling the job can stop the wait for the reply.
						CancellableRunnable runnable = new CancellableRunnable() {
							protected Object performLongWork() throws Exception {
								return daConnectable.sendCommand(command);
							}
						};
						CICSRegionAttributesResponse response 
							= (CICSRegionAttributesResponse) runnable.run(monitor);
						if (cancelled) {
							return Status.CANCEL_STATUS;
						}
						updateDisplayedData(response, otherPropertySheet);
						return Status.OK_STATUS;
					} catch (AbstractCPHException e) {
						Debug.event(logger, getClass().getName(), "run", e);
						// On any failure the sheet is still updated with a null response, and the
						// job reports CANCEL_STATUS, not an error.
						updateDisplayedData(null, otherPropertySheet);
						return Status.CANCEL_STATUS;
					} catch (Exception e) {
						Debug.event(logger, getClass().getName(), "run", e);
						updateDisplayedData(null, otherPropertySheet);
						return Status.CANCEL_STATUS;
					}
				}

				private void updateDisplayedData(
						final CICSRegionAttributesResponse response,
						final DAEditorPropertySheet otherPropertySheet) {
					// The job runs off the UI thread, so the sheet update goes to the display
					// thread with asyncExec.
					propertySheet.getTree().getDisplay().asyncExec(new Runnable() {
						
						@Override
						public void run() {
							propertySheet.updateRegionAttributes(response, otherPropertySheet);
						}
					});					
				}

				@Override
				protected void canceling() {
					super.canceling();
					cancelled = true;
				}

			};
			// Scheduled through the shared utility with this editor as the owning part.
			Utilities.scheduleJob(this, fetchJob);

		}

	}

	/**
	 * Both sheets are built here; the two null arguments are passed to the sheet constructor as
	 * they stand.
	 */
	protected ScrollableDAEditorPropertySheet createPropertySheet(Composite parent, ICICSAsset objectEditorInput, String addressSpaceDisplayName, boolean cpsm, boolean wui) {
		return new ScrollableDAEditorPropertySheet(parent, objectEditorInput, null, null, addressSpaceDisplayName, cpsm, wui);
	}

	/**
	 * Links selection and expand/collapse in both directions, so whichever sheet the user works
	 * in, the other follows.
	 */
	private void linkEditors() {

		leftSheet.linkSelection(rightSheet);
		rightSheet.linkSelection(leftSheet);

		leftSheet.linkExpandCollapse(rightSheet);
		rightSheet.linkExpandCollapse(leftSheet);

		linkScrollbars();
	}

	private void linkScrollbars() {

		final ScrollBar vBar1 = leftMiddleComposite.getVerticalBar();
		final ScrollBar vBar2 = rightMiddleComposite.getVerticalBar();
		final ScrollBar hBar1 = leftMiddleComposite.getHorizontalBar();
		final ScrollBar hBar2 = rightMiddleComposite.getHorizontalBar();
		
		listener1 = new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Maps the left position proportionally onto the right range: with a left
				// selection of 50, left max 200 and thumb 100 (range 100), and right max 400 and
				// thumb 100 (range 300), x = 50*300/100 = 150; Math.max(1, ...) avoids dividing by
				// zero when the content fits.
				int x = hBar1.getSelection() * (hBar2.getMaximum() - hBar2.getThumb())
						/ Math.max(1, hBar1.getMaximum() - hBar1.getThumb());
				int y = vBar1.getSelection() * (vBar2.getMaximum() - vBar2.getThumb())
						/ Math.max(1, vBar1.getMaximum() - vBar1.getThumb());

				rightMiddleComposite.setOrigin(x, y);
			}
		};

		listener2 = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Mirror of listener1: the right bars' position is scaled onto the left
				// container's range.
				int x = hBar2.getSelection() * (hBar1.getMaximum() - hBar1.getThumb())
						/ Math.max(1, hBar2.getMaximum() - hBar2.getThumb());
				int y = vBar2.getSelection() * (vBar1.getMaximum() - vBar1.getThumb())
						/ Math.max(1, vBar2.getMaximum() - vBar2.getThumb());

				leftMiddleComposite.setOrigin(x, y);
			}
		};

		// Each listener watches both bars on one side and moves the other container with
		// setOrigin.
		vBar1.addSelectionListener(listener1);
		hBar1.addSelectionListener(listener1);
		vBar2.addSelectionListener(listener2);
		hBar2.addSelectionListener(listener2);
	}

}
