package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.model.MVSSystemViewer;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.model.ICICSplex;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;

public class MVSImageReadOnlyEditor extends EditorPart {

	private static final Logger logger = Logger.getLogger(MVSImageReadOnlyEditor.class.getPackage().getName());

	/** the ID of this editor definition */
	public static final String ID = "com.ibm.cics.cda.ui.editors.MVSImageViewer";

	/**
	 * A listener that gets called when parts (eg. the navigator) are opened or
	 * closed.
	 */
	private IPartListener partListener;
	/** the refresh action */
	private Action refreshAction;
	
	/** provides the UI management for the system viewer */
	private MVSSystemViewer mvsViewer;
	
	/** the canvas where the viewer is drawn */
	private FigureCanvas canvas;

	/**
	 * The <code>ISelectionProvider</code> to inform others of changes to the
	 * selection in the viewer.
	 */
	private ISelectionProvider selectionProvider;
	
	/** the <code>ISelectionListener</code> to get notifications of selection changes. */
	private ISelectionListener selectionListener;

	/**
	 * Action to toggle whether the editor shows itself synchronized with selection in other views. 
	 */
	private Action linkToSelectionAction;
	/**
	 * True if the editor is currently linked to other view selections
	 */
	protected boolean isLinkedToSelection;
	/**
	 * Action to clear the current highlighting selection.
	 */
	private Action clearPlexAction;
	/**
	 * Action to allow toggling of display of connections between regions.
	 */
	private Action showConnectionsAction;
	/**
	 * True if connections are being displayed.
	 */
	protected boolean showConnections;
	/**
	 * The MVS image being viewed. 
	 */
	private MVSImage mvsImage;

	@Override
	public void createPartControl(Composite parent) {
		// The viewer draws onto a LayeredPane set as the canvas contents; mvsViewer must exist
		// before makeActions, whose actions call it.
		canvas = new FigureCanvas(parent);
		canvas.setBackground(ColorConstants.white);
		LayeredPane root = new LayeredPane();
		canvas.setContents(root);
		mvsViewer = new MVSSystemViewer(root);
		// The selection provider is fetched before hookContextMenu and setSelectionProvider, which
		// both use it.
		selectionProvider = mvsViewer.getSelectionProvider();
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, ID);

		// Actions are built before fillActionBar, which adds them to the toolbar.
		makeActions(getEditorSite().getWorkbenchWindow());
		fillActionBar(getEditorSite().getActionBars());
		hookContextMenu();
		addListeners();
		getEditorSite().setSelectionProvider(selectionProvider);
		// The image is added last, after the listeners and the site's selection provider are in
		// place.
		mvsViewer.addMVSImage(mvsImage);
		
	}

	/**
	 * Creates the actions, and buttons that appear in the view.
	 * 
	 * @param window
	 */
	protected void makeActions(IWorkbenchWindow window) {

		refreshAction = new Action(Messages
				.getString("ResourcesTreeView.refreshAction.name")) { //$NON-NLS-1$

			public void run() {
				// TODO refresh action
			}
		};
		refreshAction.setToolTipText(Messages
				.getString("ResourcesTreeView.refreshAction.tooltip")); //$NON-NLS-1$
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		
		showConnectionsAction = new Action(DAUIMessages.CICSPlexGraphView_show_connections_action,
				Action.AS_CHECK_BOX) {

			public void run() {
				// The flag and the viewer are kept in step with the check state, then the canvas
				// is redrawn to show the change.
				showConnections = showConnectionsAction.isChecked();
				mvsViewer.setShowConnections(showConnections);
				refreshCanvas();
			}
			public ImageDescriptor getImageDescriptor() {
				return CDAUIActivator.getImageDescriptor("icons/conn-exp.gif"); //$NON-NLS-1$
			}
		};
		showConnectionsAction.setChecked(false);
		
		linkToSelectionAction = new Action(
				DAUIMessages.MVSImageReadOnlyEditor_link_to_selection_action,
				Action.AS_CHECK_BOX) {

			public void run() {
				isLinkedToSelection = linkToSelectionAction.isChecked();
			}
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_LINK_TO_SELECTION;
			}
		};
		// The checked state and isLinkedToSelection both start true and must stay in step, since
		// selectionChanged reads only the field.
		linkToSelectionAction.setChecked(true);
		isLinkedToSelection = true;
		
		clearPlexAction = new Action(DAUIMessages.MVSImageReadOnlyEditor_clear_plex_action) {

			public void run() {
				setSelectionForHighlighting(null);
			}
			public ImageDescriptor getImageDescriptor() {
				return CDAUIActivator.getImageDescriptor("icons/clear_filter.gif"); //$NON-NLS-1$
			}
		};
	}

	protected void fillActionBar(IActionBars actionBars) {
		IToolBarManager toolBar = actionBars.getToolBarManager();
		fillToolBar(toolBar);
	}

	protected void fillToolBar(IToolBarManager toolBar) {
		// Named separators form groups, so each action lands in its group whatever order later
		// contributions arrive in.
		toolBar.add(new Separator("refresh"));
		toolBar.appendToGroup("refresh", refreshAction);
		toolBar.add(new Separator("connections"));
		toolBar.appendToGroup("connections", showConnectionsAction);
		toolBar.add(new Separator("additions"));
		toolBar.appendToGroup("additions", linkToSelectionAction);
		toolBar.appendToGroup("additions", clearPlexAction);
	}

	/**
	 * Creates the context menu and wires its up the available actions
	 */
	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is emptied and rebuilt by fillContextMenu every time it is shown, so a new
		// dropdown action is created on each show.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(canvas);
		canvas.setMenu(menu);
		// Registering with the site lets other plug-ins contribute to the "additions" group added
		// in fillContextMenu.
		getSite().registerContextMenu(menuMgr, selectionProvider);
	}

	protected void fillContextMenu(IMenuManager aMenuManager) {
		NewDefinitionWizardDropdownAction action = new NewDefinitionWizardDropdownAction();
		action.setEnabled(true);
		aMenuManager.add(action);
		aMenuManager.add(new Separator("additions"));
	}

	@Override
	public void setFocus() {
		
	}

	private void clear() {
		mvsViewer.reset();
	}
	
	/**
	 * Adds the <code>ISelectionListener</code> to the workbench selection service.
	 * Does nothing if a listener has already been added.
	 */
	protected void addSelectionListener() {
		// Only add a selection listener if one hasn't been added
		if (selectionListener == null) {
			selectionListener = new ISelectionListener() {
				public void selectionChanged(IWorkbenchPart part,
						ISelection selection) {
					// If we've been linked to the selection and the part isn't us.
					if (part != MVSImageReadOnlyEditor.this && isLinkedToSelection && selection instanceof StructuredSelection) {
						Object inputObject = ((StructuredSelection)selection).getFirstElement();
						if (inputObject instanceof ICICSplex) {
							setSelectionForHighlighting(inputObject);
						}
					}
				}
			};
			// The listener goes on this editor's own window;
			// removeSelectionListener uses the same window.
			IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
			workbenchWindow.getSelectionService().addSelectionListener(
					selectionListener);
		}
	}

	/**
	 * Wires up listeners for this view opening/closing etc.
	 */
	private void addListeners() {
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();

		partListener = new IPartListener() {
			public void partOpened(IWorkbenchPart part) {
				// The part service reports every part in the window, so only events for this
				// editor add or remove the selection listener.
				if (part == MVSImageReadOnlyEditor.this) {
					addSelectionListener();
				}
			}

			public void partDeactivated(IWorkbenchPart part) {
			}

			public void partClosed(IWorkbenchPart part) {
				if (part == MVSImageReadOnlyEditor.this) {
					removeSelectionListener();
				}
			}

			public void partBroughtToTop(IWorkbenchPart part) {
			}

			public void partActivated(IWorkbenchPart part) {
			}
		};
		workbenchWindow.getPartService().addPartListener(partListener);
	}

	protected void removeSelectionListener() {
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		workbenchWindow.getSelectionService().removeSelectionListener(selectionListener);
	}
	
	/**
	 * Removes the listeners added in addListeners.
	 */
	private void removeListeners() {
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		workbenchWindow.getPartService().removePartListener(partListener);
	}
	
	@Override
	public void dispose() {
		// The part listener is removed from the window after super.dispose(); it also covers the
		// selection listener cleanup through partClosed.
		super.dispose();
		removeListeners();
	}
	
	/**
	 * Sets the selection that will be used to highlight the nodes that contain the parent selected node.
	 * @param inputObject
	 */
	private void setSelectionForHighlighting(Object inputObject) {
		refreshCanvas();
	}

	/** 
	 * Method to refresh the canvas. 
	 */
	private void refreshCanvas(){
		// syncExec runs the redraw on the UI thread and blocks the caller until it is done, so
		// this can be called from other threads.
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				canvas.redraw();
			}
		});
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		//No save functionality supported
	}

	@Override
	public void doSaveAs() {
		//No save functionality supported
	}

	@Override
	public boolean isDirty() {
		// The editor is read-only, so it never reports unsaved changes and never offers Save As.
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", new Object[]{site, input}); //$NON-NLS-1$
		
		// EditorPart requires init to set the site and input; setInput also does the input checks.
		setSite(site);
		setInput(input);
		
		Debug.exit(logger, getClass().getName(), "init");
	}

	@Override
	protected void setInput(IEditorInput input) {
		Debug.enter(logger, getClass().getName(), "setInput", new Object[]{input}); //$NON-NLS-1$

		super.setInput(input);
		// Only file-based input is examined; other input types pass through to the exit trace.
		if (input instanceof FileEditorInput) {
			FileEditorInput fileEditorInput = (FileEditorInput) input;
			IFile file = fileEditorInput.getFile();
			file.getProject();
			if (mvsImage == null){
				Debug.warning(logger, MVSImageReadOnlyEditor.class.getName(), "setInput", new Object[]{"Unable to get content"});
				return;
			}
		}
		
		Debug.exit(logger, getClass().getName(), "setInput");
	}
}
