/*
 * Shows the deployment registry's projects and hosts in a filterable tree. The tree's structure
 * comes from a mediator wrapped in a MediatorTreeContentProvider, and the view-menu radio actions
 * swap both together to regroup the tree. Contents are loaded by a refresh job that updates the
 * registry's project managers and hosts; the UI waits for it before the registry singleton is set
 * as the viewer input. A part listener added at creation installs a workbench selection listener
 * when this view opens and removes both when it closes. While the link toggle is checked, the tree
 * follows model elements selected in other parts and in ModelElementEditor instances.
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
import org.eclipse.jface.viewers.ViewerSorter;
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
 * Entry point and tree viewer for Deployment assistant projects
 * 
 */
public class DAExplorer extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The view ID */
	public final static String ID = "com.ibm.cics.cda.ui.deploymentassistantprojects"; //$NON-NLS-1$

	/**
	 * Job family for refresh operations for this view
	 */
	public static final Object REFRESH_JOB_FAMILY = new Object();

	/**
	 * Used only to log exceptions thrown inside the refresh job.
	 */
	private static final Debug debug = new Debug(DAExplorer.class);

	/**
	 * Taken from the FilteredTree once in createPartControl and kept for the life of the view; the
	 * actions and listeners all drive this same viewer.
	 */
	private TreeViewer modelTreeViewer;

	/**
	 * Package-visible so other code can reach it; the radio actions switch its display mode
	 * (setBoth, setPhysical, setLogical) each time they switch the mediator.
	 */
	MediatorTreeLabelProvider labelProvider;

	private ITreeContentProvider treeContentProvider;

	/**
	 * Current grouping strategy; it is reassigned only together with a new treeContentProvider
	 * that wraps it, because the provider holds the mediator it was built with.
	 */
	private IMediator mediator;

	/**
	 * Created lazily on the first opened() call and reused after that, so closed() can remove the
	 * same instance.
	 */
	private ISelectionListener selectionListener;

	private IPartListener2 partListener;

	private PatternFilter patternFilter;

	/**
	 * Checkbox whose state is read by the selection listener and linkToSelection(); it is null
	 * until fillActionBar runs.
	 */
	private Action linkToSelectionAction;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets .Composite)
	 */
	public void createPartControl(Composite parent) {

		// Create filtering capability

		patternFilter = new PatternFilter();

		// SWT.MULTI allows several tree items to be selected, which the link-to-selection logic
		// and registered context menus can receive.
		FilteredTree filter = new FilteredTree(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, patternFilter, true);

		// Retrieve tree viewer

		modelTreeViewer = filter.getViewer();

		// Create mediator, and set up tree viewer for it

		mediator = new FlatLevelMediator(true);

		// The content provider asks the mediator for the tree's root and child elements.
		treeContentProvider = new MediatorTreeContentProvider(mediator);

		modelTreeViewer.setContentProvider(treeContentProvider);
		labelProvider = new MediatorTreeLabelProvider(true, true);
		modelTreeViewer.setLabelProvider(labelProvider);

		// Category 0 puts every ModelGroup before all other elements; within one category the
		// default ViewerSorter orders elements by label text.
		modelTreeViewer.setSorter(new ViewerSorter() {

			@Override
			public int category(Object element) {
				return (element instanceof ModelGroup) ? 0 : 1;
			}
		});

		// Set layout

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		// Spans two grid columns and grabs spare space in both directions.
		modelTreeViewer.getControl().setLayoutData(data);

		// widget listener for double-click and return key

		final Tree tree = modelTreeViewer.getTree();

		tree.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Nothing to do on a plain selection
			}

			// SWT fires default selection on double-click or the Return key. An editor opens only
			// when exactly one item is selected and its data is an IModelElement; multi-selections
			// and other data types are ignored.
			public void widgetDefaultSelected(SelectionEvent e) {

				// Runs the plain-selection handler first, which currently does nothing.
				widgetSelected(e);

				// at this stage, if a selection has been made, we know that the return
				// key or the double click was used. We now need to open the default action.

				if (tree.getSelectionCount() == 1) {
					Object treeData = tree.getSelection()[0].getData();

					if (treeData instanceof IModelElement) {
						openEditor((IModelElement) treeData);
					}
				}
			}
		});

		// ------------------------------
		// Set up context menu for tree
		// ------------------------------

		fillActionBar(getViewSite().getActionBars());

		// Publishes the tree's selection to the workbench, so other parts and contributed actions
		// can see it.
		getSite().setSelectionProvider(modelTreeViewer);

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each showing and rebuilt by menuAboutToShow, so contributions
		// always match the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				DAExplorer.this.menuAboutToShow(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(tree);
		tree.setMenu(popupMenu);

		// Registering with the viewer as selection provider lets extensions contribute items into
		// the named separator groups.
		getSite().registerContextMenu(menuMgr, modelTreeViewer);

		// Initialize listeners
		addListeners();

		// Docs
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

		// Initial contents
		initializeContents();

		// Remove listeners when the tree is disposed

		modelTreeViewer.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				// Only the part listener is removed here; the selection listener is removed by
				// closed() when the part-closed event arrives.
				removeListeners();
			}
		});

		// Set context for key bindings to work

		IContextService contextService = (IContextService) getSite().getService(IContextService.class);
		// Activating this context makes key bindings declared for it active while the view is
		// open.
		contextService.activateContext("com.ibm.cics.cda.ui.deploymentassistantprojects.context"); //$NON-NLS-1$
	}

	/**
	 * @return The help context
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.view_da_projects"; //$NON-NLS-1$
	}

	/**
	 * Intitialize the top level elements of the tree
	 */
	private void initializeContents() {

		// refresh() blocks until the refresh jobs finish, so the registry is already populated
		// when setInput makes the content provider ask for elements.
		refresh();
		modelTreeViewer.setInput(DeploymentProjectRegistry.getInstance());
	}

	/**
	 * Refresh the labels
	 */
	public void refreshLabels() {
		labelProvider.refreshLabels();
	}

	/**
	 * Updates the projects and hosts models (e.g. when hosts are added to the registry)
	 */
	private void refresh() {
		Job refreshJob = new Job(DAUIMessages.DAExplorer_RefreshJobName) {
			public IStatus run(IProgressMonitor monitor) {
				try {

					// Total work is the registry's estimates for projects and hosts plus 4, which
					// covers the two worked(2) calls. For example, estimates of 10 and 5 give
					// beginTask a total of 19.
					int work = DeploymentProjectRegistry.getInstance().getWorkForRefreshProjects();
					work += DeploymentProjectRegistry.getInstance().getWorkForRefreshHosts();
					work += 4;

					// A job cancelled before it starts returns at once without touching the
					// registry.
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					monitor.beginTask(this.getName(), work);

					monitor.subTask(DAUIMessages.DAExplorer_RefreshJobProjects);
					// The same monitor is passed down, so the registry step runs under this job's
					// progress and cancellation.
					DeploymentProjectRegistry.getInstance().refreshProjectManagers(monitor);
					monitor.worked(2);

					monitor.subTask(DAUIMessages.DAExplorer_RefreshJobHosts);
					DeploymentProjectRegistry.getInstance().refreshHosts(monitor);
					monitor.worked(2);

					monitor.done();
					// Both refresh steps still run after a cancel request; the cancel only changes
					// the status returned at the end.
					return (!monitor.isCanceled() ? Status.OK_STATUS : Status.CANCEL_STATUS);
				} catch (Exception ex) {
					// Any exception is logged and reported as a cancel, so the job never returns
					// an error status.
					debug.error("execute", ex); //$NON-NLS-1$
					monitor.done();
					return Status.CANCEL_STATUS;
				}

			};

			// Lets Job.getJobManager().join(REFRESH_JOB_FAMILY, ...) find this job; membership is
			// tested by identity against the shared marker object.
			public boolean belongsTo(Object family) {
				if (family == REFRESH_JOB_FAMILY)
					return true;
				else
					return false;
			}
		};

		// Sharing PingHandler's scheduling rule stops this job from running at the same time as
		// jobs that hold that rule.
		refreshJob.setRule(PingHandler.RULE_PING);
		// Marks the job as user-initiated, so the workbench shows its progress to the user.
		refreshJob.setUser(true);
		refreshJob.schedule();

		try {
			// Waits, with a busy cursor and then a progress dialog while the UI keeps running,
			// until every refresh job finishes; a cancel or interrupt ends the wait early and is ignored.
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(monitor -> Job.getJobManager().join(REFRESH_JOB_FAMILY, monitor));
		} catch (InvocationTargetException e1) {
		} catch (OperationCanceledException e1) {
			// @see Job#join
		} catch (InterruptedException e1) {
			// @see Job#join
		}
	}

	/** for context menu */
	protected void menuAboutToShow(IMenuManager manager) {

		// Adds the named group slots (new, open.ext, additions, search) that contributions
		// registered through registerContextMenu attach to; these separators are the menu's only
		// items.
		manager.add(new Separator(ActionFactory.NEW.getId()));
		manager.add(new Separator("open.ext")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
		manager.add(new Separator("search")); //$NON-NLS-1$
	}

	private void openEditor(IModelElement element) {
		// Opens the editor against the active part's site rather than this view's own site.
		IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart().getSite();
		OpenEditorAction.openEditor(element, site);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setFocus() {
		modelTreeViewer.getControl().setFocus();
	}

	private void fillActionBar(IActionBars actionBars) {

		// Toolbar actions override getImageDescriptor instead of setting an image, so the icon
		// always comes from the UIPlugin constant.
		Action expandAllAction = new Action(DAUIMessages.DAExplorer_expandAllActionTooltip) {
			public void run() {
				modelTreeViewer.expandAll();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_EXPAND_ALL;
			}
		};

		Action collapseAllAction = new Action(DAUIMessages.DAExplorer_collapseAllActionTooltip) {
			public void run() {
				modelTreeViewer.collapseAll();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_COLLAPSE_ALL;
			}
		};

		Action refreshAction = new Action(DAUIMessages.DAExplorer_refreshActionTooltip) {
			public void run() {
				// Runs the same blocking refresh as initial load, but does not call setInput
				// again.
				DAExplorer.this.refresh();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_REFRESH;
			}
		};

		// Has no run override; toggling it only flips the checked state, which the selection
		// listener checks on each event instead of being added or removed.
		linkToSelectionAction = new Action(DAUIMessages.DAExplorer_linkWithEditorActionTooltip, IAction.AS_CHECK_BOX) {
			@Override
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_LINK_TO_SELECTION;
			}
		};
		// Linking starts on.
		linkToSelectionAction.setChecked(true);

		actionBars.getToolBarManager().add(linkToSelectionAction);

		actionBars.getToolBarManager().add(refreshAction);
		actionBars.getToolBarManager().add(expandAllAction);
		actionBars.getToolBarManager().add(collapseAllAction);

		// Each radio action builds a new mediator and a new content provider, sets the label mode
		// the code pairs with that mediator, and refreshes the tree.
		Action flatAction = new Action(DAUIMessages.DAExplorer_FlatAction, IAction.AS_RADIO_BUTTON) {

			public void run() {

				mediator = new FlatLevelMediator(true);
				labelProvider.setBoth();

				treeContentProvider = new MediatorTreeContentProvider(mediator);
				// The viewer hands its current input, the registry, to the new provider, so the
				// tree is rebuilt from the same data under the new grouping.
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

				// The tagged mediator is the only one here built with false.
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

		// Starts checked to match the FlatLevelMediator created in createPartControl.
		flatAction.setChecked(true);
	}

	/**
	 * 
	 * @return true if linkage to selection is on
	 */
	public boolean linkToSelection() {
		// Only valid after createPartControl has run fillActionBar, since the action is created
		// there.
		return linkToSelectionAction.isChecked();
	}

	private void removeListeners() {
		// Removes the listener from the window that is active at dispose time.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
	}

	/**
	 * Add all required listeners
	 * 
	 */
	private void addListeners() {
		partListener = new IPartListener2() {
			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				// getPart(false) does not restore the part; the identity check limits reactions to
				// this view's own open and close events.
				if (partRef.getPart(false) == DAExplorer.this)
					closed();
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == DAExplorer.this)
					opened();
			}

			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(partListener);
	}

	/** Starts following the workbench selection */
	protected void opened() {

		// Created on first open only, so later opens register the same listener object again.
		if (selectionListener == null) {
			selectionListener = new ISelectionListener() {
				public void selectionChanged(IWorkbenchPart part, ISelection selection) {
					// Ignores selections coming from this view, so its own tree selection is not
					// fed back into itself.
					if (part.equals(DAExplorer.this)) {
						return;
					}

					// If the part opened is a model element editor, check if linked to editor
					// is enabled in the action bar.

					if (part instanceof ModelElementEditor) {
						// For a ModelElementEditor the editor's element is selected and revealed
						// (true), whatever the incoming selection holds.
						if (linkToSelectionAction.isChecked()) {
							IModelElement editedElement = ((ModelElementEditor) part).getModelElement();
							IStructuredSelection aSelection = new StructuredSelection(editedElement);

							modelTreeViewer.setSelection(aSelection, true);
						}
					} else {

						// for other selections, check if empty

						if (!selection.isEmpty()) {

							// firstly check if link to selection is enabled?
							// we do this instead of removing the listeners for when this option is
							// turned off

							if (linkToSelectionAction.isChecked()) {

								// if we get to here, it means that we are linking, and the
								// selection can be changed

								IStructuredSelection aSelection = new StructuredSelection(DASelectionUtilities.getModelElements(selection));

								// Holds the first incoming model element that is not already
								// selected in the tree. Example: tree has A and B selected and the
								// incoming selection is A and C, so C is revealed and the
								// selection becomes A, C. If the incoming selection is only A,
								// nothing changes.
								IModelElement revealElement = null;

								if (!aSelection.isEmpty()) {

									if (modelTreeViewer.getSelection() instanceof IStructuredSelection) {
										List<?> currSelection = ((IStructuredSelection) modelTreeViewer.getSelection()).toList();

										for (Object o : aSelection.toList()) {
											if (!currSelection.contains(o) && o instanceof IModelElement) {
												revealElement = (IModelElement) o;
												break;
											}
										}

									}

									if (revealElement != null) {
										// The selection is set without revealing, then only the
										// newly added element is scrolled into view.
										modelTreeViewer.setSelection(aSelection, false);
										modelTreeViewer.reveal(revealElement);
									}
								}
							}
						}
					}
				}
			};
		}
		// Registers with whichever window is active when the view opens.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener);
	}

	/** Stops following the workbench selection */
	protected void closed() {
		// Removes both listeners; the dispose listener later removes the part listener a second
		// time.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
	}
}
