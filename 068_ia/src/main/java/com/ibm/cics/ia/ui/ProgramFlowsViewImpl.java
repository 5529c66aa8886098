/*
 * Editor that shows program flows in a tree and hands user actions to a presenter taken from its
 * editor input. The platform calls init first, then createPartControl, which links the presenter
 * to this view and builds a toolbar of three filter history boxes and run, expand and collapse
 * actions. It then builds the tree, a selection provider, a context menu and a details strategy,
 * and only then calls presenter.onViewCreation. Enter in a filter box or the run button calls
 * presenter.onRun. The presenter sends results back through setInput, clear, enableControls and
 * the field accessors; setInput and enableControls hand their widget work to the display thread
 * with syncExec.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor part that shows program flows in a tree. The logic is kept in the presenter where possible; this class implements the
 * ProgramFlowsView interface, which declares the formal interface between this view and the presenter.
 */
public class ProgramFlowsViewImpl extends EditorPart implements ProgramFlowsView {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ProgramFlowsViewImpl.class.getPackage().getName());

	public static final String ID = "com.ibm.cics.ia.ui.ProgramFlowsViewImpl"; //$NON-NLS-1$
	private Composite parent;
	private TreeViewer treeViewer;
	private LabeledHistoryBox regionField;
	private LabeledHistoryBox cmdFlowIdField;
	private LabeledHistoryBox transactionField;
	private Action runAction;
	private Action expandTreeAction;
	private Action collapseTreeAction;
	private ProgramFlowsPresenter presenter;

	/**
	 * The createPartControl is called by the platform to fluff up our view with all the UI controls or contributions that this view
	 * needs. We create and stitch too the TreeViewer via the SelectionProvider and extract the necessary UI controls to have
	 * references directly from this class.
	 */
	public void createPartControl(Composite parent) {
		Debug.enter(logger, this.getClass().getName(), "createPartControl", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		this.parent = parent;
		// The editor input must be a ProgramFlowsViewInput, otherwise this cast throws; the
		// presenter is stored and told about the view before any widgets exist, so it must not
		// touch them until onViewCreation is called at the end of this method.
		this.setPresenter(((ProgramFlowsViewInput) getEditorInput()).getPresenter());
		presenter.setView(this); 
		setPartName(getEditorInput().getName());
		GridLayout layout = new GridLayout(1, false);
		parent.setLayout(layout);
		createToolBar(parent);
		createViewer(parent);

		// Selections published to the workbench carry the record behind the tree item rather than
		// the widget item, so other parts and menu contributions see model data.
		TreeSelectionProvider selectionProvider = new TreeSelectionProvider(treeViewer.getTree()) {
			/**
			 * Returns the data of the single selected tree item, unwrapped from its TreeNode.
			 */
			@Override
			public Object extractTreeNodeData(SelectionEvent e) {
				Object object = null;
				Tree tree = (Tree) e.widget;
				// With no selection this returns null; the tree is created with SWT.SINGLE, so a
				// count above one should not occur either.
				if (tree.getSelectionCount() == 1) {
					object = tree.getSelection()[0].getData();
					if (object != null) {
						if (object instanceof TreeNode) {
							object = ((TreeNode) object).getData();
						} else if (object instanceof Object[]) {
							/*
							 * A two-element array whose first item is a TreeNode: extract the top level record
							 */
							Object[] objects = (Object[]) object;
							// For example, item data {nodeA, x} yields nodeA.getData(); an array
							// of any other length, or one whose first item is not a TreeNode, is
							// returned unchanged.
							if (objects.length == 2 && objects[0] instanceof TreeNode) {
								/* Return the data for the top record only */
								object = ((TreeNode) objects[0]).getData();
							}
						}
					}
				}
				return object;
			}

		};
		selectionProvider.registerTree(treeViewer.getTree());
		getSite().setSelectionProvider(selectionProvider);

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each showing, so the listener below rebuilds it every time
		// with just the "additions" separator that registered contributions attach to.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("additions"));
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(treeViewer.getTree());
		treeViewer.getTree().setMenu(popupMenu);
		// Registering with the site lets menu contributions from elsewhere add items, judged
		// against the selection from the provider above.
		getSite().registerContextMenu(menuMgr, selectionProvider);

		// The strategy object is created only for its effect on the tree and no reference is kept;
		// unlike the provider above it reads the viewer's selection, and returns null when that
		// selection is not structured.
		new ShowDetailsStrategy(treeViewer.getTree()) {
			/**
			 * Pull the Data attribute out of the TreeNode and return that.
			 */
			@Override
			public Object extractSource() {
				ISelection selection = treeViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object object = ((IStructuredSelection) selection).getFirstElement();
					if (object != null) {
						if (object instanceof TreeNode) {
							object = ((TreeNode) object).getData();
						} else if (object instanceof Object[]) {
							/*
							 * A two-element array whose first item is a TreeNode: extract the top level record
							 */
							Object[] objects = (Object[]) object;
							if (objects.length == 2 && objects[0] instanceof TreeNode) {
								/* Return the data for the top record only */
								object = ((TreeNode) objects[0]).getData();
							}
						}
					}
					return object;
				}
				return null;
			}
		};
		/* Tell the presenter we're ready to roll */
		presenter.onViewCreation();
		Debug.exit(logger, this.getClass().getName(), "createPartControl"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void setHelp(String contextHelpId) {
		// The help context is attached to the parent composite, which is only set in
		// createPartControl, so this must not be called earlier.
		Debug.enter(logger, this.getClass().getName(), "setHelp", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, contextHelpId);
		Debug.exit(logger, this.getClass().getName(), "setHelp"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public String getTitleToolTip() {
		// Before createPartControl has run there is no presenter, so the default tooltip from
		// EditorPart is used.
		if (presenter != null) {
			return presenter.getViewTitle();
		} else {
			return super.getTitleToolTip();
		}
	}

	/**
	 * Builds the toolbar with the filter history boxes and the run, expand and collapse actions.
	 */
	private void createToolBar(Composite parent) {
		ToolBar toolBar = UIUtilities.createToolBar(parent);
		IToolBarManager toolBarManager = new ToolBarManager(toolBar);

		// Only default selection triggers a run; ordinary selection changes in a history box do
		// not.
		SelectionListener selectionRunListener = new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				presenter.onRun();
			}
		};

		// ControlContribution creates its control only when the toolbar is filled, so the three
		// filter fields stay null until toolBarManager.update at the end of this method.
		toolBarManager.add(new ControlContribution("ProgramFlowsViewImpl.filters.cmdFlowId") { //$NON-NLS-1$
					@Override
					protected Control createControl(Composite parent) {
						cmdFlowIdField = new LabeledHistoryBox(Messages.getString("ProgramFlowsViewImpl.filters.cmdFlowId"), //$NON-NLS-1$
								parent, SWT.NONE);
						cmdFlowIdField.getHistoryBox().addSelectionListener(selectionRunListener);
						return cmdFlowIdField;
					}
				});

		toolBarManager.add(new ControlContribution("ProgramFlowsViewImpl.filters.region") { //$NON-NLS-1$
					@Override
					protected Control createControl(Composite parent) {
						regionField = new LabeledHistoryBox(Messages.getString("ProgramFlowsViewImpl.filters.region"), parent, SWT.NONE); //$NON-NLS-1$
						regionField.getHistoryBox().addSelectionListener(selectionRunListener);
						return regionField;
					}
				});

		toolBarManager.add(new ControlContribution("ProgramFlowsViewImpl.filters.transId") { //$NON-NLS-1$
					@Override
					protected Control createControl(Composite parent) {
						transactionField = new LabeledHistoryBox(Messages.getString("ProgramFlowsViewImpl.filters.transId"), parent, //$NON-NLS-1$
								SWT.NONE);
						transactionField.getHistoryBox().addSelectionListener(selectionRunListener);
						// Only the transaction filter gets a tooltip of its own.
						transactionField.getHistoryBox().setToolTipText(Messages.getString("ProgramFlowsViewImpl.filters.transId.tooltip")); //$NON-NLS-1$
						return transactionField;
					}
				});

		/* RUN button on the ToolBar */
		runAction = new Action(Messages.getString("ProgramFlowsViewImpl.createReport"), //$NON-NLS-1$
				ImageDescriptor.createFromImage(ImageFactory.getRunImage())) {
			@Override
			public void run() {
				presenter.onRun();
			}
		};
		toolBarManager.add(runAction);

		/* Expand Tree button on the ToolBar */
		expandTreeAction = new Action(Messages.getString("Button.tooltip.maximise")) { //$NON-NLS-1$
			@Override
			public void run() {
				treeViewer.expandAll();
			}

			// A new image descriptor is built from the factory image on every call rather than
			// once in the constructor.
			public org.eclipse.jface.resource.ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getExpandImage());
			}

		};
		expandTreeAction.setToolTipText(Messages.getString("Button.tooltip.maximise"));
		toolBarManager.add(expandTreeAction);

		/* Collapse Tree button on the ToolBar */
		collapseTreeAction = new Action(Messages.getString("Button.tooltip.minimise")) { //$NON-NLS-1$
			@Override
			public void run() {
				treeViewer.collapseAll();
			}

			public org.eclipse.jface.resource.ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getCollapseImage());
			}

		};
		collapseTreeAction.setToolTipText(Messages.getString("Button.tooltip.minimise"));
		toolBarManager.add(collapseTreeAction);

		// Forcing the update fills the toolbar, which calls each createControl above and so sets
		// the three filter fields; pack then sizes the toolbar to its items.
		toolBarManager.update(true);
		toolBar.pack();
	}

	/** We create our TreeViewer. That's about all we do here to it apart from stamping out the Layout. */
	private void createViewer(Composite parent) {
		// Use the SINGLE style mask to stop multiple row selection
		treeViewer = new TreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		treeViewer.setContentProvider(new ProgramFlowsContentProvider());
		treeViewer.setLabelProvider(new ProgramFlowsLabelProvider());
		// Hash lookup speeds mapping elements to tree items, but relies on the content provider's
		// elements having consistent equals and hashCode.
		treeViewer.setUseHashlookup(true);
		GridData gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		treeViewer.getControl().setLayoutData(gridData);
		Debug.exit(logger, this.getClass().getName(), "createViewer"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void setInput(final Object input) {
		Debug.enter(logger, this.getClass().getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// syncExec runs the update on the display thread and blocks the caller until it finishes,
		// so a background job can call this directly.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				treeViewer.setInput(input);
			}
		});
		Debug.exit(logger, this.getClass().getName(), "setInput"); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		// The presenter is told first, while the part and its widgets still exist, then the
		// platform disposes the part.
		presenter.onDispose();
		super.dispose();
	}

	// *****************************************************************************************
	// EditorPart implementation
	// *****************************************************************************************
	/** {@inheritDoc} */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		// This resolves to EditorPart.setInput(IEditorInput), the more specific overload, not this
		// class's setInput(Object), so it stores the editor input that createPartControl later
		// casts.
		setInput(input);
	}

	/** {@inheritDoc} */
	@Override
	public void setFocus() {
	}

	/** {@inheritDoc} */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	/** {@inheritDoc} */
	@Override
	public void doSaveAs() {
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDirty() {
		// Never dirty, so the workbench does not offer to save and the empty save methods are
		// never needed.
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	// *****************************************************************************************
	// ProgramFlowsView interface implementation
	// *****************************************************************************************
	/** {@inheritDoc} */
	@Override
	public void clear() {
		// An empty list gives the content provider no rows; unlike setInput this does not go
		// through syncExec, so it must be called on the display thread.
		treeViewer.setInput(new ArrayList());
	}

	/** {@inheritDoc} */
	@Override
	public HistoryBox getRegionField() {
		// These accessors dereference the toolbar contribution fields, so they only work once
		// createToolBar has filled the toolbar.
		return regionField.getHistoryBox();
	}

	/** {@inheritDoc} */
	@Override
	public HistoryBox getCmdFlowIdField() {
		return cmdFlowIdField.getHistoryBox();
	}

	/** {@inheritDoc} */
	@Override
	public HistoryBox getTransactionField() {
		return transactionField.getHistoryBox();
	}

	/** {@inheritDoc} */
	@Override
	public Action getRunAction() {
		return runAction;
	}

	/** {@inheritDoc} */
	@Override
	public Action getExpandTreeAction() {
		return expandTreeAction;
	}

	/** {@inheritDoc} */
	@Override
	public Action getCollapseTreeAction() {
		return collapseTreeAction;
	}

	/** {@inheritDoc} */
	@Override
	public void showErrorMessage(String errMsg) {
		Debug.enter(logger, this.getClass().getName(), "showErrorMessage", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
		messageBox.setMessage(errMsg);
		messageBox.open();
		Debug.exit(logger, this.getClass().getName(), "showErrorMessage"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void setTransactionName(String transactionName) {
		// The setters and getters below all go through the history box accessors, so they share
		// the same requirement that the toolbar is already built.
		getTransactionField().setText(transactionName);
	}

	/** {@inheritDoc} */
	@Override
	public String getTransactionName() {
		return getTransactionField().getText(false);
	}

	/** {@inheritDoc} */
	@Override
	public void setCmdFlowId(String cmdFlowId) {
		getCmdFlowIdField().setText(cmdFlowId);
	}

	/** {@inheritDoc} */
	@Override
	public String getCmdFlowId() {
		return getCmdFlowIdField().getText(false);
	}

	/** {@inheritDoc} */
	@Override
	public void setRegionName(String regionName) {
		getRegionField().setText(regionName);
	}

	/** {@inheritDoc} */
	@Override
	public String getRegionName() {
		return getRegionField().getText(false);
	}

	/** {@inheritDoc} */
	@Override
	public void enableControls(final boolean enabled) {
		Debug.enter(logger, this.getClass().getName(), "enableControls", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// The three filter fields and three actions are switched together; the tree itself stays
		// enabled.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				cmdFlowIdField.setEnabled(enabled);
				regionField.setEnabled(enabled);
				transactionField.setEnabled(enabled);
				runAction.setEnabled(enabled);
				collapseTreeAction.setEnabled(enabled);
				expandTreeAction.setEnabled(enabled);
			}
		});
		Debug.exit(logger, this.getClass().getName(), "enableControls"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void setPresenter(ProgramFlowsPresenter presenter) {
		// Called from createPartControl with the presenter carried by the editor input;
		// getTitleToolTip and dispose use the stored value.
		this.presenter = presenter;
	}

	/** {@inheritDoc} */
	@Override
	public ProgramFlowsPresenter getPresenter() {
		return presenter;
	}

}
