/*
 * Shows the deployment project registry as a filterable tree in a workbench view and keeps it in
 * step with the rest of the workbench. createPartControl builds the viewer, the toolbar and
 * view-menu actions, the context menu and the part listener. It then runs refresh, which schedules
 * a background registry refresh and waits for it before the registry becomes the tree's input. The
 * current mediator decides the tree's shape, and each view-menu radio action replaces it together
 * with its content provider. When the view opens, a selection listener mirrors selections from
 * other parts into the tree while the link toggle is checked, and closing the view removes it
 * again.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.ui.DASelectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.editors.ModelElementEditor;
import com.ibm.cics.cda.ui.handlers.PingHandler;
import com.ibm.cics.cda.ui.mediators.FlatLevelMediator;
import com.ibm.cics.cda.ui.mediators.IMediator;
import com.ibm.cics.cda.ui.mediators.LogicalMediator;
import com.ibm.cics.cda.ui.mediators.MediatorTreeContentProvider;
import com.ibm.cics.cda.ui.mediators.MediatorTreeLabelProvider;
import com.ibm.cics.cda.ui.mediators.PhysicalMediator;
import com.ibm.cics.cda.ui.mediators.TaggedMediator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ModelGroup;

import java.lang.reflect.InvocationTargetException;
import java.text.Collator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.part.ViewPart;

/**
 * Project explorer.
 */
public class DAExplorer extends ViewPart {

    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29 " //$NON-NLS-1$
        + "(c) Copyright Examplesoft Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

    /**
     * Job family object matched by identity in the refresh job's belongsTo, so join can wait for
     * every refresh job, including ones started from the toolbar refresh button.
     */
    public static final Object REFRESH_JOB_FAMILY = new Object();
    
    private static final Debug debug = new Debug(DAExplorer.class);

    public static final String ID = "com.ibm.cics.cda.ui.deploymentassistantprojects"; //$NON-NLS-1$

    private TreeViewer modelTreeViewer;
    MediatorTreeLabelProvider labelProvider;
    private ITreeContentProvider treeContentProvider;
    /**
     * Strategy that shapes the tree; each view-menu radio action replaces it, along with
     * treeContentProvider.
     */
    private IMediator mediator;

    /**
     * Created once, on the first open, and then added again to the window's selection service on
     * each later open.
     */
    private ISelectionListener selectionListener;

    private IPartListener2 partListener;

    private PatternFilter patternFilter;

    /**
     * Toolbar toggle, checked by default; while it is unchecked, selections from other parts are
     * not mirrored into the tree.
     */
    private Action linkToSelectionAction;

    /**
     * @see IWorkbenchPart#createPartControl(Composite)
     */
    public void createPartControl(Composite parent) {
        patternFilter = new PatternFilter();
        // The filtered tree puts a filter text box above the tree, patternFilter hides elements
        // whose labels don't match the typed text, and MULTI lets several nodes be selected at
        // once.
        FilteredTree filter = new FilteredTree(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI, patternFilter, true);
        modelTreeViewer = filter.getViewer();

        mediator = new FlatLevelMediator(true);
        treeContentProvider = new MediatorTreeContentProvider(mediator);
        modelTreeViewer.setContentProvider(treeContentProvider);
        labelProvider = new MediatorTreeLabelProvider(true, true);
        modelTreeViewer.setLabelProvider(labelProvider);
        // Sorting works in two steps: category puts every ModelGroup (category 0) ahead of all
        // other elements (category 1), then labels are compared with the locale's Collator inside
        // each category, so a group labelled Zeta still sorts above an element labelled Alpha.
        modelTreeViewer.setComparator(new ViewerComparator(Collator.getInstance()) {
            public int category(Object element) {
                return element instanceof ModelGroup ? 0 : 1;
            }
        });

        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
        modelTreeViewer.getControl().setLayoutData(data);
        final Tree tree = modelTreeViewer.getTree();
        tree.addSelectionListener(new SelectionAdapter() {
            // A default selection is a double-click or Enter on a node; an editor opens only when
            // exactly one node is selected and its data is a model element, so multi-selections
            // and other node types do nothing.
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
                
                if (tree.getSelectionCount() == 1) {
                	Object treeData = tree.getSelection()[0].getData();
                	if (treeData instanceof IModelElement) {
                		openEditor((IModelElement)treeData);
                	}
                }
            }
        });
        fillActionBar(getViewSite().getActionBars());

        // Publishing the viewer as the site's selection provider lets other parts and the
        // context-menu contributions see what is selected in the tree.
        getSite().setSelectionProvider(modelTreeViewer);

        // Populate the tree context menu
        MenuManager menuMgr = new MenuManager();
        // The menu is emptied before every display, so menuAboutToShow has to add its group
        // separators again each time for contributions to attach to.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                DAExplorer.this.menuAboutToShow(manager);
            }
        });
        Menu popupMenu = menuMgr.createContextMenu(tree);
        tree.setMenu(popupMenu);
        // Register with the workbench in order that it can populate the menu
        this.getSite().registerContextMenu(menuMgr, modelTreeViewer);

        // The dispose listener added below removes this part listener again when the tree widget
        // goes away.
        addListeners();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

        // Blocks the UI thread, with a busy cursor, until the registry refresh has finished, and
        // only then sets the input.
        initializeContents();

        modelTreeViewer.getControl().addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                removeListeners();
            }
        });

        //Activate the CDA context so display of the various project capabilities are 
        //exposed when they apply in this view.
        IContextService contextService =  getSite().getService(IContextService.class);
        contextService.activateContext("com.ibm.cics.cda.ui.deploymentassistantprojects.context");
    }

    /**
     * Gets the help context id of this view.
     */
    private String getHelpContextID() {
        return "com.ibm.cics.cda.ui.view_da_projects";
    }

    /**
     * Runs only when the view is created; the toolbar refresh action calls refresh alone and keeps
     * the input that is already set.
     */
    private void initializeContents() {
        refresh();
        modelTreeViewer.setInput(DeploymentProjectRegistry.getInstance());
    }

    /**
     * Delegates to the label provider; the mediator and the content provider are left unchanged.
     */
    public void refreshLabels() {
        // Call a refresh of the label provider
        labelProvider.refreshLabels();
    }

    private void refresh() {
        // The registry refresh runs off the UI thread as a job, and the caller is then blocked
        // until every refresh-family job is done.
        Job refreshJob = new Job(DAUIMessages.DAExplorer_RefreshJobName) {

            public IStatus run(IProgressMonitor monitor) {
                try {
                    // Total work is the registry's own estimates for projects and hosts plus 4
                    // units that this job reports itself, 2 after each step; for example,
                    // estimates of 10 and 6 give beginTask a total of 20.
                    int work = DeploymentProjectRegistry.getInstance().getWorkForRefreshProjects();
                    work += DeploymentProjectRegistry.getInstance().getWorkForRefreshHosts();
                    // Add a small amount for the refresh job
                    
                    work += 4;
                    
                    // A job cancelled before it starts running returns at once, without calling
                    // beginTask.
                    if (monitor.isCanceled()) {
                        return Status.CANCEL_STATUS;
                    }
                    monitor.beginTask(getName(), work);
                    
                    monitor.subTask(DAUIMessages.DAExplorer_RefreshJobProjects);
                    DeploymentProjectRegistry.getInstance().refreshProjectManagers(monitor);
                    monitor.worked(2);
                    
                    monitor.subTask(DAUIMessages.DAExplorer_RefreshJobHosts);
                    DeploymentProjectRegistry.getInstance().refreshHosts(monitor);
                    monitor.worked(2);
                    
                    monitor.done();
                    // Both registry calls get this monitor, so a cancel during either one is seen
                    // here and reported as CANCEL_STATUS instead of OK.
                    if (!monitor.isCanceled()) {
                        return Status.OK_STATUS;
                    }
                    else {
                        return Status.CANCEL_STATUS;
                    }
                }
                catch (Exception ex) {
                    // Any failure is logged and reported as a cancellation, not as an error
                    // status.
                    debug.error("execute", ex);
                    monitor.done();
                    return Status.CANCEL_STATUS;
                }
            }
            
            public boolean belongsTo(Object family) {
                if (family == REFRESH_JOB_FAMILY) {
                    return true;
                }
                return false;
            }
        };
        refreshJob.setRule(PingHandler.RULE_PING); //Same as the ping handler so that they can't overlap
        // Marks the job as user-initiated, so the platform shows its progress to the user.
        refreshJob.setUser(true);
        refreshJob.schedule();

        try {
            // Waits, with a busy cursor and then a progress dialog while the UI keeps running,
            // until every job in the refresh family has finished, including ones scheduled earlier,
            // so the tree is only given its input after the registry has been refreshed.
            // Cancellation and interruption are ignored and the method simply returns.
            PlatformUI.getWorkbench().getProgressService().busyCursorWhile(monitor -> Job.getJobManager().join(REFRESH_JOB_FAMILY, monitor));
        } catch (InvocationTargetException e1) {
        } catch (OperationCanceledException e1) {
        } catch (InterruptedException e1) {
        }
    }

    /**
     * Method used when populating the context menu
     * 
     * @param manager
     */
    protected void menuAboutToShow(IMenuManager manager) {
        // These four separators are named group markers, added in this order, and contributions
        // registered for this menu are placed into them by id.
        manager.add(new Separator(ActionFactory.NEW.getId()));
        manager.add(new Separator("open.ext"));
        manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        manager.add(new Separator("search")); //$NON-NLS-1$
    }

    private void openEditor(IModelElement element) {
        // The site comes from whatever part is active in the active workbench window at that
        // moment, not from this view's own site.
        IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
        .getPartService().getActivePart().getSite();
    	OpenEditorAction.openEditor(element, site);
    }

    /**
     * @see IWorkbenchPart#setFocus()
     */
    public void setFocus() {
        modelTreeViewer.getControl().setFocus();
    }

    /**
     * Fills the view toolbar with the link toggle, refresh, expand-all and collapse-all buttons in
     * that order, and the view menu with four radio choices for the tree layout.
     */
    private void fillActionBar(IActionBars actionBars) {
        Action expandAllAction = new Action(DAUIMessages.DAExplorer_expandAllActionTooltip) {
            public void run() {
                modelTreeViewer.expandAll();
            }

            public ImageDescriptor getImageDescriptor() {
                return UIPlugin.IMGD_EXPAND_ALL;
            }
        };
        Action collapseAllAction = new Action(DAUIMessages.DAExplorer_collapseAllActionTooltip) {
            public void run() {
                modelTreeViewer.collapseAll();
            }

            public ImageDescriptor getImageDescriptor() {
                return UIPlugin.IMGD_COLLAPSE_ALL;
            }
        };
        Action refreshAction = new Action(DAUIMessages.DAExplorer_refreshActionTooltip) {
            public void run() {
                // Runs the same blocking refresh as on creation; the input stays as it was.
                refresh();
            }

            public ImageDescriptor getImageDescriptor() {
                return UIPlugin.IMGD_REFRESH;
            }
        };

        
        linkToSelectionAction = new Action(DAUIMessages.DAExplorer_linkWithEditorActionTooltip, IAction.AS_CHECK_BOX) {
            public ImageDescriptor getImageDescriptor() {
                return UIPlugin.IMGD_LINK_TO_SELECTION;
            }

        };
        
        // Set link to editor on as default
        linkToSelectionAction.setChecked(true);
        actionBars.getToolBarManager().add(linkToSelectionAction);
        actionBars.getToolBarManager().add(refreshAction);
        actionBars.getToolBarManager().add(expandAllAction);
        actionBars.getToolBarManager().add(collapseAllAction);

        // Each layout action follows the same steps: build a new mediator, switch the label
        // provider's mode, wrap the mediator in a new content provider, install it, and refresh
        // the viewer so the tree is rebuilt from the same input.
        Action flatAction = new Action(DAUIMessages.DAExplorer_FlatAction, IAction.AS_RADIO_BUTTON) {

            public void run() {
                mediator = new FlatLevelMediator(true);
                labelProvider.setBoth();

                treeContentProvider = new MediatorTreeContentProvider(mediator);
                modelTreeViewer.setContentProvider(treeContentProvider);
                modelTreeViewer.refresh();
            }
        };
        Action logicalTypedAction = new Action(DAUIMessages.DAExplorer_logicalAction, IAction.AS_RADIO_BUTTON) {

            public void run() {
                mediator = new LogicalMediator(true);
                labelProvider.setPhysical();
                treeContentProvider = new MediatorTreeContentProvider(mediator);
                modelTreeViewer.setContentProvider(treeContentProvider);
                modelTreeViewer.refresh();
            }
        };
        Action physicalTypedAction = new Action(DAUIMessages.DAExplorer_physicalAction, IAction.AS_RADIO_BUTTON) {

            public void run() {
                mediator = new PhysicalMediator(true);
                labelProvider.setLogical();
                treeContentProvider = new MediatorTreeContentProvider(mediator);
                modelTreeViewer.setContentProvider(treeContentProvider);
                modelTreeViewer.refresh();
            }
        };
        
        Action taggedAction = new Action(DAUIMessages.DAExplorer_TaggedAction, IAction.AS_RADIO_BUTTON) {

        	public void run() {
        		mediator = new TaggedMediator(false);
        		labelProvider.setBoth();
        		treeContentProvider = new MediatorTreeContentProvider(mediator);
        		modelTreeViewer.setContentProvider(treeContentProvider);
        		modelTreeViewer.refresh();
        	}
        };
        
        
        actionBars.getMenuManager().add(flatAction);
        actionBars.getMenuManager().add(logicalTypedAction);
        actionBars.getMenuManager().add(physicalTypedAction);
        actionBars.getMenuManager().add(taggedAction);
        // Checking the flat choice matches the FlatLevelMediator installed in createPartControl,
        // so the menu shows the layout actually in use.
        flatAction.setChecked(true);
    }
    
    /**
     * Other code can ask through this whether selections are currently mirrored into the tree.
     */
    public boolean linkToSelection() {
        return linkToSelectionAction.isChecked();
    }

    /**
     * Runs from the tree's dispose listener and removes only the part listener; closed removes the
     * selection listener.
     */
    private void removeListeners() {
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
    }

    private void addListeners() {
        // Only partOpened and partClosed react, and only when the reference resolves to this view;
        // getPart(false) does not create a part, so events for other parts never match.
        partListener = new IPartListener2() {

            public void partActivated(IWorkbenchPartReference partRef) {

            }

            public void partBroughtToTop(IWorkbenchPartReference partRef) {

            }

            public void partClosed(IWorkbenchPartReference partRef) {
                if (partRef.getPart(false) == DAExplorer.this) {
                    closed();
                }
            }

            public void partDeactivated(IWorkbenchPartReference partRef) {

            }

            public void partHidden(IWorkbenchPartReference partRef) {

            }

            public void partInputChanged(IWorkbenchPartReference partRef) {

            }

            public void partOpened(IWorkbenchPartReference partRef) {
                if (partRef.getPart(false) == DAExplorer.this) {
                    opened();
                }
            }

            public void partVisible(IWorkbenchPartReference partRef) {

            }

        };
        // Registers with the part service of the window that is active while the view is being
        // created.
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(partListener);
    }

    protected void opened() {

        if (selectionListener == null) {
            selectionListener = new ISelectionListener() {

                public void selectionChanged(IWorkbenchPart part, ISelection selection) {
                    // Selections made in this tree are ignored, so the view does not react to its
                    // own changes.
                    if (part.equals(DAExplorer.this)) {
                        return;
                    }
                    // If it comes from a CPH model element editor, then select the corresponding
                    // node in the explorer
                    if (part instanceof ModelElementEditor) {
                        // Selects and reveals the element being edited, replacing the tree's
                        // current selection.
                        if (linkToSelectionAction.isChecked()) {
                            IModelElement editedElement = ((ModelElementEditor) part).getModelElement();
                            IStructuredSelection aSelection = new StructuredSelection(editedElement);
                            modelTreeViewer.setSelection(aSelection, true);
                        }
                    }
                    
                    else if (!selection.isEmpty()) {
                        if (linkToSelectionAction.isChecked()) {
                            // Other parts' selections are converted to model elements; if none of
                            // them convert, nothing happens.
                            IStructuredSelection aSelection =
                                new StructuredSelection(DASelectionUtilities.getModelElements(selection));
                            IModelElement revealElement = null;
                            if (aSelection.isEmpty()) {
                                return;
                            }
                            // find the element that is in the selection set that is NOT in the current selection of the
                            // viewer
                            if (modelTreeViewer.getSelection() instanceof IStructuredSelection) {

                                List<?> currSelection = ((IStructuredSelection) modelTreeViewer.getSelection()).toList();
                                // The first incoming element not already selected in the tree
                                // becomes the one to reveal: with A selected in the tree and an
                                // incoming set of A and B, B is revealed and both are selected,
                                // while an incoming set of just A changes nothing.
                                for (Object o : aSelection.toList()) {
                                    if (!currSelection.contains(o)) {
                                        if (o instanceof IModelElement) {
                                            revealElement = (IModelElement) o;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (revealElement != null) {
                                // Selects the whole set without scrolling, then scrolls only to
                                // the newly added element.
                                modelTreeViewer.setSelection(aSelection, false);
                                modelTreeViewer.reveal(revealElement);
                            }
                        }
                    }
                }
            };
        }

        // Listen to the workbench window's selections
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(
            selectionListener);
    }

    /**
     * Runs when this view's part closes and removes both listeners from whichever window is active
     * at that time.
     */
    protected void closed() {
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().removeSelectionListener(
            selectionListener);
    }
}
