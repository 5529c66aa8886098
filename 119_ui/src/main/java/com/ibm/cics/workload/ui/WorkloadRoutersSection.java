/*
 * Editor form section that shows, as a tree, the routers of the workloads model's target
 * specification. Its children come from a WorkloadRoutersListFactory that shares the prettyMode
 * value with a toolbar toggle. Systems and groups are removed through EMF commands run on the
 * editing domain's command stack, from the context menu or the Delete key, and routers are added
 * through a selection dialog. The tree is expanded again after additions and mode toggles. The
 * ISelectionProvider methods use the viewer, which exists only after createSectionClient has run.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.NonRoutingSystem;
import com.ibm.cics.workload.ui.internal.SelectSystemsAsRoutersDialog;
import com.ibm.cics.workload.ui.internal.commands.RemoveSystemAsRouterCommand;
import com.ibm.cics.workload.ui.internal.commands.RemoveSystemGroupAsRoutersCommand;

import java.util.Collection;

import org.eclipse.core.databinding.observable.list.IListChangeListener;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListChangeEvent;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.action.CommandActionHandler;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class WorkloadRoutersSection extends WorkloadSectionPart implements ISelectionProvider {

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.WorkloadRoutersSection"; //$NON-NLS-1$

	private final ObservableListTreeContentProvider treeContentProvider;
	
	private final WorkloadsModel workloadsModel;
	private final EditingDomain domain;

	private TreeViewer routersTreeViewer;
	private WorkloadRoutersLabelProvider labelProvider;
	private BaseSelectionListenerAction removeSystemGroupAction;
	private BaseSelectionListenerAction removeSystemAction;
	/**
	 * Shared by the list factory and the pretty-mode toolbar action; TRUE hides non-routing items.
	 */
	private final IObservableValue prettyMode = new WritableValue();
	/**
	 * Watches the specification's router groups only to expand the tree when groups are added; it
	 * is released in dispose.
	 */
	private IObservableList routerGroupList;
	
	public WorkloadRoutersSection(WorkloadSpecificationOverviewPage page, EditingDomain domain, Composite parent, WorkloadsModel workloadsModel, FormToolkit toolkit) {
		super(page, parent, toolkit, ExpandableComposite.TITLE_BAR, Messages.WorkloadRoutersSection_routers, HELP_CONTEXT_ID);
		this.domain = domain;
		this.workloadsModel = workloadsModel;
		prettyMode.setValue(Boolean.TRUE);
		final IObservableFactory listFactory = new WorkloadRoutersListFactory(workloadsModel.getTargetSpecification(), prettyMode);
		// Created in the constructor so that the factory and the prettyMode value exist before the
		// section client is built.
		treeContentProvider = new ObservableListTreeContentProvider(listFactory, null); 
	}

	@Override
	protected Control createSectionClient(final Section section, final FormToolkit toolkit) {
		final Composite clientContainer = new Composite(section, SWT.NONE);
		final TreeColumnLayout treeColumnLayout = new TreeColumnLayout();
		clientContainer.setLayout(treeColumnLayout);

		final Tree rulesTree = toolkit.createTree(clientContainer, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.SINGLE | SWT.BORDER);
		routersTreeViewer = new TreeViewer(rulesTree);
		routersTreeViewer.getTree().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		routersTreeViewer.setContentProvider(treeContentProvider);
		// The label provider receives the content provider's known elements alongside the target
		// specification.
		labelProvider = new WorkloadRoutersLabelProvider(workloadsModel.getTargetSpecification(), treeContentProvider.getKnownElements());
		routersTreeViewer.setLabelProvider(labelProvider);
		
		ColumnViewerToolTipSupport.enableFor(routersTreeViewer);
		
		routersTreeViewer.setComparator(new ViewerComparator() {
			
			@Override
			public int compare(final Viewer viewer, final Object e1, final Object e2) {
				super.compare(routersTreeViewer, e1, e2);
				
				// Groups get category 0, systems and NonRoutingSystem entries get 1, and anything
				// else gets 2. A group against a system gives 0 - 1 = -1, so groups sort first.
				final int cat1 = category(e1);
				final int cat2 = category(e2);
				if (cat1 != cat2) {
					return cat1 - cat2;
				}
				
				// Within one category, entries are ordered by the label provider's text using the
				// comparator's string comparator.
				final String name1 = getLabel(viewer, e1);
				final String name2 = getLabel(viewer, e2);
				return getComparator().compare(name1, name2);
			}

			private String getLabel(final Viewer viewer, final Object element) {
				return labelProvider.getText(element);
			}
			
			/**
			 * @return the category of an element - SystemGroup, System or NonRoutingSystem
			 */
			public int category(Object element) {
				if (element instanceof SystemGroup) {
					return 0;
				}
				if (element instanceof com.ibm.cics.workload.model.workload.System || element instanceof NonRoutingSystem) {
					return 1;
				}
				return 2;
			}
		});
		// The target specification as input makes the factory produce the root list for the top
		// level.
		routersTreeViewer.setInput(workloadsModel.getTargetSpecification());
		routersTreeViewer.expandAll();
		
		removeSystemAction = new CommandActionHandler(domain, Messages.WorkloadRoutersSection_remove) {
			@Override
			public Command createCommand(Collection<?> selection) {
				// Only a single selected System gets the router-removal command; any other
				// selection falls back to the base handler's command.
				if (selection.size() == 1) {
					Object selected = selection.iterator().next();
					if (selected instanceof com.ibm.cics.workload.model.workload.System) {
						return new RemoveSystemAsRouterCommand(domain, (com.ibm.cics.workload.model.workload.System) selected);
					}
				}
				return super.createCommand(selection);				
			}
		};
		
		removeSystemGroupAction = new BaseSelectionListenerAction(Messages.WorkloadRoutersSection_removeEllipsis) {

			private SystemGroup systemGroup;

			@Override
			public void run() {
				// The buttons are keep children (0), remove children (1) and cancel (2), with
				// index 1 as the default.
				final MessageDialog messageDialogAskWhatToDoWithTheKids = new MessageDialog(routersTreeViewer.getControl().getDisplay().getActiveShell(), Messages.WorkloadRoutersSection_removeRouters, null, Messages.WorkloadRoutersSection_wantToKeep, MessageDialog.QUESTION, new String[] {Messages.WorkloadRoutersSection_keepChildren, Messages.WorkloadRoutersSection_removeChildren, Messages.WorkloadSpecificationEditor_cancel}, 1);

				messageDialogAskWhatToDoWithTheKids.setBlockOnOpen(true);
				final int rc = messageDialogAskWhatToDoWithTheKids.open();

				RemoveSystemGroupAsRoutersCommand.Param param;

				switch (rc) {
				case 0:
					param = RemoveSystemGroupAsRoutersCommand.Param.KEEP;
					break;
				case 1:
					param = RemoveSystemGroupAsRoutersCommand.Param.NONE;
					break;
				// Cancel, or closing the dialog, returns without executing any command.
				default:
					return;
				}

				domain.getCommandStack().execute(new RemoveSystemGroupAsRoutersCommand(domain, systemGroup, param));
			}

			@Override
			protected boolean updateSelection(final IStructuredSelection selection) {
				// Only the first element is checked. The action is enabled for a group only when
				// the model's resource is writable, and systemGroup is cleared for any other
				// selection.
				final Object element = selection.getFirstElement();
				if (element instanceof SystemGroup) {
					systemGroup = (SystemGroup) element;
					if (!domain.isReadOnly(workloadsModel.eResource())) {
						return true;
					} else {
						return false;
					}
				} else {
					systemGroup = null;
					return false;
				}
			}
		};
		
		routersTreeViewer.addSelectionChangedListener(removeSystemGroupAction);
		routersTreeViewer.addSelectionChangedListener(removeSystemAction);

		routersTreeViewer.getTree().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// When a group is selected, the group action takes precedence over the system
				// action.
				if (e.keyCode == SWT.DEL) {
					if (removeSystemGroupAction.isEnabled()) {
						removeSystemGroupAction.run();
					} else if (removeSystemAction.isEnabled()) {
						removeSystemAction.run();
					}
				}
			}
		});
		
		routerGroupList = EMFObservables.observeList(workloadsModel.getTargetSpecification(), WorkloadPackage.Literals.SPECIFICATION__ROUTER_GROUP_ASSOCIATIONS);
		routerGroupList.addListChangeListener(new IListChangeListener() {
			@Override
			public void handleListChange(final ListChangeEvent event) {
				event.diff.accept(new ListDiffVisitor() {
					@Override
					public void handleRemove(int index, Object element) {
					}

					@Override
					public void handleAdd(int index, Object element) {
						// Expansion is deferred to the display thread's queue so that it runs
						// after the current change handling, and the tree may have been disposed
						// by then.
						routersTreeViewer.getControl().getDisplay().asyncExec(new Runnable() {

							@Override
							public void run() {
								if (!routersTreeViewer.getTree().isDisposed()) {
									routersTreeViewer.expandAll();
								}
							}
						});
					}
				});
			}
		});

		createMenu();

		return clientContainer;
	}

	@Override
	public void dispose() {
		// Null when createSectionClient never ran.
		if (routerGroupList != null) {
			routerGroupList.dispose();
		}
		super.dispose();
	}
	
	@Override
	protected void fillToolBar(IToolBarManager toolBarManager) {
		super.fillToolBar(toolBarManager);

		final Action addAction = new Action(Messages.WorkloadRoutersSection_addRoutersTooltip) {
			@Override
			public void run() {
				final SelectSystemsAsRoutersDialog selectRoutersDialog = new SelectSystemsAsRoutersDialog(routersTreeViewer.getControl().getDisplay().getActiveShell(), domain, workloadsModel);
				selectRoutersDialog.setBlockOnOpen(true);
				final int rc = selectRoutersDialog.open();
				
				// The dialog's command is executed only on OK; any other return code leaves the
				// model unchanged.
				if (rc == Window.OK) {
					final Command command = selectRoutersDialog.getCommand();
					domain.getCommandStack().execute(command);
					routersTreeViewer.expandAll();
				}
			}
		};
		addAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));

		// After the base action runs, the whole tree is expanded so that children revealed by the
		// mode change are visible.
		toolBarManager.add(new PrettyModeAction(Messages.WorkloadRoutersSection_hideNonroutingItems, prettyMode) {
			
			@Override
			public void run() {
				super.run();
				routersTreeViewer.expandAll();
			}
		});
		toolBarManager.add(addAction);
	}
	
	private void createMenu() {
		final MenuManager menuManager = new MenuManager();
		final Menu menu = menuManager.createContextMenu(routersTreeViewer.getControl());
		routersTreeViewer.getControl().setMenu(menu);
		// The menu is cleared before each showing, so menuAboutToShow rebuilds it from the current
		// selection.
		menuManager.setRemoveAllWhenShown(true);

		menuManager.addMenuListener(new IMenuListener() {			
			@Override
			public void menuAboutToShow(final IMenuManager manager) {
				final IStructuredSelection selection = (IStructuredSelection) routersTreeViewer.getSelection();
				final Object firstElement = selection.getFirstElement();
				if (firstElement instanceof com.ibm.cics.workload.model.workload.System) {
					manager.add(removeSystemAction);
				} else if (firstElement instanceof SystemGroup) {
					final SystemGroup systemGroup = (SystemGroup) firstElement;
					// A group is offered for removal only when its own router association is the
					// target specification.
					if (systemGroup.getRouterAssociation() == workloadsModel.getTargetSpecification()) {
						manager.add(removeSystemGroupAction);
					}
				}
			}
		});
	}
	
	
	/**
	 * Delegates to the viewer, so it requires createSectionClient to have run first.
	 */
	public void addSelectionChangedListener(final ISelectionChangedListener listener) {
		routersTreeViewer.addSelectionChangedListener(listener);
	}

	public ISelection getSelection() {
		return routersTreeViewer.getSelection();
	}

	public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
		routersTreeViewer.removeSelectionChangedListener(listener);
	}

	public void setSelection(final ISelection selection) {
		routersTreeViewer.setSelection(selection);
	}

}
