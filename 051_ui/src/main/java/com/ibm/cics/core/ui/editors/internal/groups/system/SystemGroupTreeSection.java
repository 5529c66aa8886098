/*
 * Shows the members of one system group in a filterable tree inside a form section, with Add and
 * Remove buttons, expand and collapse toolbar buttons, and a context menu with an Open entry.
 * Every change to the members goes through a TreeMembersBehaviour built over the viewer and the
 * undoable executor, and getBinding hands that same behaviour to a SystemGroupTreeBinding. Add
 * opens a selection dialog filled lazily from the group's container, and the dialog rejects
 * anything already at the tree root or the group itself. A conflict listener counts conflicts and
 * marks the affected systems through the label provider and the message manager. initialize must
 * run before getBinding or any conflict callback, because the viewer, label provider and behaviour
 * are null until then.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.ICICSTreeElementMapPopulater;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.ICICSTreeElementSelectionValidator;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.PopulaterException;
import com.ibm.cics.core.ui.editors.BaseTreeElementLabelProvider;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.OpenCICSObjectReference;
import com.ibm.cics.core.ui.editors.SystemGroupInTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.core.ui.editors.TreeContentProvider;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.behaviour.TreeMembersBehaviour;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.internal.groups.GroupEntryAdapter;
import com.ibm.cics.core.ui.editors.internal.groups.system.SystemGroupTreeElementMapPopulater.PopulaterSource;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class SystemGroupTreeSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) " //$NON-NLS-1$
			+ "Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Created in initialize and null before it; the toolbar actions, the conflict listener and the
	 * menu action all read it.
	 */
	private TreeViewer treeViewer;
	/**
	 * Owns adding and removing members; getBinding shares it with the binding, and isGroupMember
	 * reads its tree map to find the current direct members.
	 */
	private TreeMembersBehaviour treeMembersBehaviour;
	private final String title;
	private final IUndoableOperationExecutor executor;
	private final TreeContentProvider<ICICSTreeElement> contentProvider;
	private final FormToolkit toolkit;
	/**
	 * When true, Add is disabled, the selection listener never enables Remove, and the context
	 * menu gets no entries of its own.
	 */
	private final boolean readOnly;
	/**
	 * The group being edited: its container supplies the Add dialog's data, its reference is what
	 * isParent compares against, and it is the parent of newly added elements.
	 */
	protected final ICICSRegionGroupDefinition parentGroup;
	private final IConflictErrorListener conflictErrorListener;
	private final IMessageManager messageManager;
	/**
	 * Holds the per-system error tooltips, and its isElementEnabled decides whether the selected
	 * elements may be removed.
	 */
	private SystemGroupTreeElementLabelProvider labelProvider;
	/**
	 * Goes up by one on each setConflictError and down by one on each clearConflictError, with no
	 * lower bound, so it is only accurate when those calls come in pairs.
	 */
	private int conflictErrorCount = 0;

	/**
	 * Only stores its arguments; the widgets are built later in initialize. The conflict listener
	 * exists from here on, but its callbacks touch treeViewer and labelProvider and so need
	 * initialize to have run.
	 */
	public SystemGroupTreeSection(Composite parent, FormToolkit toolkit, IMessageManager messageManager, IUndoableOperationExecutor executor, String title,
			TreeContentProvider<ICICSTreeElement> contentProvider, boolean readOnly, ICICSRegionGroupDefinition parentGroup) {
		super(parent, toolkit, Section.TITLE_BAR);
		this.executor = executor;
		this.title = title;
		this.toolkit = toolkit;
		this.messageManager = messageManager;
		this.contentProvider = contentProvider;
		this.readOnly = readOnly;
		this.parentGroup = parentGroup;
		this.conflictErrorListener = createConflictErrorListener();
	}

	@Override
	public void initialize(IManagedForm form) {
		super.initialize(form);

		// Assumes the form's container is an IFormPage; the site is used to register the context
		// menu and to open references.
		IWorkbenchPartSite site = ((IFormPage) form.getContainer()).getSite();

		Section section = getSection();
		section.setText(title);

		GridLayout sectionLayout = new GridLayout();
		section.setLayout(sectionLayout);

		Composite client = toolkit.createComposite(section, SWT.WRAP);
		// Two columns: the tree on the left and the button column on the right.
		GridLayoutFactory.fillDefaults().numColumns(2).margins(2, 5).applyTo(client);
		section.setClient(client);

		PatternFilter filter = new PatternFilter();
		// SWT.MULTI allows several members to be selected and removed at once; the PatternFilter
		// drives the filter text box of the FilteredTree.
		FilteredTree tree = new FilteredTree(client, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, filter, true);
		treeViewer = tree.getViewer();
		treeViewer.setContentProvider(contentProvider);
		labelProvider = new SystemGroupTreeElementLabelProvider(parentGroup);
		treeViewer.setLabelProvider(labelProvider);
		ColumnViewerToolTipSupport.enableFor(treeViewer);
		// The hint gives a preferred size of 150 by 250, and grab lets the tree take all the spare
		// space in the section.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(150, 250).applyTo(tree);
		treeViewer.setComparator(new SystemGroupTreeSorter());

		// Must come after the viewer is set up, and before the Add and Remove listeners and
		// getBinding are used.
		treeMembersBehaviour = new TreeMembersBehaviour(treeViewer, executor);

		// createTextClient hands treeViewer to the expand and collapse actions, so it has to run
		// after the viewer is assigned.
		section.setTextClient(createTextClient(section));

		Composite buttonComposite = toolkit.createComposite(client, SWT.WRAP);
		FillLayout buttonLayout = new FillLayout(SWT.VERTICAL);
		buttonComposite.setLayout(buttonLayout);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonComposite);

		Button add = new Button(buttonComposite, SWT.PUSH);
		add.setText(Messages.getString("SystemGroupTreeSection.add")); //$NON-NLS-1$
		add.setEnabled(!readOnly);
		ICPSMDefinitionContainer container = parentGroup.getCICSContainer();
		add.addSelectionListener(getAddSelectionListener(container));

		Button remove = new Button(buttonComposite, SWT.PUSH);
		remove.setText(Messages.getString("SystemGroupTreeSection.remove")); //$NON-NLS-1$
		// Starts disabled; the selection-changed listener registered at the end of this method
		// switches it on.
		remove.setEnabled(false);
		remove.addSelectionListener(new RemoveMemberSelectionListener(tree));

		MenuManager menuManager = new MenuManager();
		// The menu is emptied before each showing, so the listener rebuilds its entries every time
		// instead of piling up duplicates.
		menuManager.setRemoveAllWhenShown(true);
		if (!readOnly) {
			String openMessage = Messages.getString("AbstractEditCICSObjectAction.0"); //$NON-NLS-1$
			menuManager.addMenuListener(getMenuListener(site, menuManager, openMessage));
		}
		Menu contextMenu = menuManager.createContextMenu(tree);
		treeViewer.getControl().setMenu(contextMenu);
		// Registering with the site lets other contributions fill the named separators added by
		// the menu listener.
		site.registerContextMenu(menuManager, treeViewer);
		
		// Double-click opening is registered even when the section is read-only.
		treeViewer.addDoubleClickListener(getTreeDoubleClickListener(site));
		treeViewer.addSelectionChangedListener(getTreeSelectionChangedListener(remove));
	}

	/**
	 * Builds a flat toolbar with Expand All and Collapse All for the section title bar;
	 * INHERIT_DEFAULT makes it pick up the section's background.
	 */
	protected Control createTextClient(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(parent);

		toolBarManager.add(new ExpandAction(treeViewer)); 
		toolBarManager.add(new CollapseAction(treeViewer));
		// update(true) forces the toolbar items to be created for the actions just added.
		toolBarManager.update(true);
		
		return toolbar;
	}

	/**
	 * A nonzero value means some systems in the tree still carry a conflict error.
	 */
	public int getConflictErrorCount() {
		return conflictErrorCount;
	}

	/**
	 * setConflictError flags the system element, refreshes its label, sets its error tooltip and
	 * adds an error message keyed by that element; clearConflictError undoes each step. Because
	 * the element is the message key, removeMessage(system) removes exactly the message that was
	 * added for it.
	 */
	private IConflictErrorListener createConflictErrorListener() {
		return new IConflictErrorListener() {
			@Override
			public void setConflictError(SystemInTreeElement system, String workload) {
				conflictErrorCount++;
				setErrorAndRefreshLabel(system, true);

				String message = Messages.getString("SystemGroupTreeBinding.already_a_router", system.getLabel(), workload); //$NON-NLS-1$
				labelProvider.setErrorToolTip(system, message);
				messageManager.addMessage(system, message, null, IMessageProvider.ERROR);
			}

			@Override
			public void clearConflictError(SystemInTreeElement system) {
				conflictErrorCount--;
				setErrorAndRefreshLabel(system, false);
				labelProvider.clearErrorToolTip(system);
				messageManager.removeMessage(system);
			}

			private void setErrorAndRefreshLabel(SystemInTreeElement system, boolean hasError) {
				system.setError(hasError);
				// Refreshing with updateLabels true redraws the element so its error state shows
				// at once.
				treeViewer.refresh(system, true);
			}
		};
	}

	public IConflictErrorListener getConflictErrorListener() {
		return conflictErrorListener;
	}

	/**
	 * Remove is enabled only when the section is not read-only, the selection is not empty, and
	 * the label provider reports every selected element as enabled. For example, with two items
	 * selected where one is disabled, the result is false.
	 */
	private ISelectionChangedListener getTreeSelectionChangedListener(Button remove) {
		return new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				boolean enabled = false;
				if (!readOnly && !event.getSelection().isEmpty()) {
					enabled = true;
					for (Object selectedItem : ((IStructuredSelection) event.getSelection()).toList()) {
						if (!labelProvider.isElementEnabled(selectedItem)) {
							enabled = false;
						}
					}
				}
				remove.setEnabled(enabled);
			}
		};
	}

	/**
	 * Opens the element only when exactly one ICICSTreeElement is selected; a multi-selection does
	 * nothing.
	 */
	private IDoubleClickListener getTreeDoubleClickListener(IWorkbenchPartSite site) {
		return new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.size() == 1) {
					if (selection.getFirstElement() instanceof ICICSTreeElement) {
						openReference(site, ((ICICSTreeElement) selection.getFirstElement()));
					}
				}
			}
		};
	}

	/**
	 * Runs before each showing of the menu. It adds the Open action under the "open" separator,
	 * then empty separators for other contributions. The action reads the viewer selection when it
	 * runs and, like double-click, acts only on a single ICICSTreeElement; otherwise it does
	 * nothing.
	 */
	private IMenuListener getMenuListener(IWorkbenchPartSite site, MenuManager menuManager, String openMessage) {
		return new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				menuManager.add(new Separator("open")); //$NON-NLS-1$
				menuManager.add(new Action(openMessage){
					@Override
					public void run() {
						IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
						if (selection.size() == 1) {
							if (selection.getFirstElement() instanceof ICICSTreeElement) {
								openReference(site, ((ICICSTreeElement) selection.getFirstElement()));
							}
						}
					}
				});
				menuManager.add(new Separator("actions")); //$NON-NLS-1$
				menuManager.add(new Separator("commonActions")); //$NON-NLS-1$
				menuManager.add(new Separator("clipboard")); //$NON-NLS-1$
				menuManager.add(new Separator("additions")); //$NON-NLS-1$
			}
		};
	}

	/**
	 * Each click builds a fresh PopulaterSource whose four lists are each fetched from the
	 * container on first request and then reused. The container's object sets are therefore
	 * queried at most once for each list per dialog.
	 */
	private SelectionListener getAddSelectionListener(ICPSMDefinitionContainer container) {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ICICSTreeElementMapPopulater populater = new SystemGroupTreeElementMapPopulater(parentGroup, new SystemGroupEntryAdapter(),
						new PopulaterSource() {

							private List<ICICSRegionDefinition> systemList;
							private List<ISystemSystemGroupEntry> systemEntries;
							private List<IGroupSystemGroupEntry> groupEntries;
							private List<ICICSRegionGroupDefinition> groupList;

							@Override
							public List<ICICSRegionDefinition> getSystemList() throws CICSActionException {
								if (systemList == null) {
									systemList = container.getCICSObjectSet(CICSRegionDefinitionType.getInstance()).get();
								}
								return systemList;
							}

							@Override
							public List<ISystemSystemGroupEntry> getSystemEntryList() throws CICSActionException {
								if (systemEntries == null) {
									systemEntries = container.getCICSObjectSet(SystemSystemGroupEntryType.getInstance()).get();
								}
								return systemEntries;
							}

							@Override
							public List<ICICSRegionGroupDefinition> getGroupList() throws CICSActionException {
								if (groupList == null) {
									groupList = container.getCICSObjectSet(CICSRegionGroupDefinitionType.getInstance()).get();
								}
								return groupList;
							}

							@Override
							public List<IGroupSystemGroupEntry> getGroupEntryList() throws CICSActionException {
								if (groupEntries == null) {
									groupEntries = container.getCICSObjectSet(GroupSystemGroupEntryType.getInstance()).get();
								}
								return groupEntries;
							}
						}, true);
				AsynchronousCICSObjectSelectionDialog dialog = getAsynchronousCICSObjectSelectionDialog(populater);
				// Blocking makes open return only after the dialog closes, so getSelection below
				// reads the user's final choice.
				dialog.setBlockOnOpen(true);
				int rc = dialog.open();
				if (rc == AsynchronousCICSObjectSelectionDialog.OK) {
					// The chosen elements are rebuilt as children of a new element for this group,
					// so that they hang under the edited group rather than under the dialog's own
					// tree. Elements of any other type are dropped, and the rest go to the
					// behaviour in a single add call.
					SystemGroupInTreeElement parentTreeElement = new SystemGroupInTreeElement(null, parentGroup.getCICSObjectReference());
					List<ICICSTreeElement> reparentedElements = new ArrayList<ICICSTreeElement>();
					for (ICICSTreeElement element : dialog.getSelection()) {
						if (element instanceof SystemGroupInTreeElement) {
							reparentedElements.add(new SystemGroupInTreeElement(parentTreeElement, (ICICSRegionGroupDefinitionReference) element
									.getCICSObjectReference()));

						} else if (element instanceof SystemInTreeElement) {
							SystemInTreeElement systemInTreeElement = new SystemInTreeElement(parentTreeElement, (ICICSRegionDefinitionReference) element
									.getCICSObjectReference());
							reparentedElements.add(systemInTreeElement);
						}
					}
					treeMembersBehaviour.add(reparentedElements);
				}
			}

			// The validator throws on the first element that is already a direct member or is the
			// group itself. The label provider greys out elements by the same two checks and shows
			// no tooltips.
			private AsynchronousCICSObjectSelectionDialog getAsynchronousCICSObjectSelectionDialog(ICICSTreeElementMapPopulater populater) {
				return new AsynchronousCICSObjectSelectionDialog(getSection().getShell(),
						Messages.getString("AddSystemGroupEntryDialog.addMember"), Messages.getString("AddSystemGroupEntryDialog.selectGroupMembers"), Messages.getString("AddSystemGroupEntryDialog.selectSystemsToAdd"), //$NON-NLS-1$ //$NON-NLS-2$
						true, populater, new ICICSTreeElementSelectionValidator() {
							@Override
							public void validateSelection(List<ICICSTreeElement> elements) throws PopulaterException {
								for (ICICSTreeElement element : elements) {
									if (isGroupMember(element.getCICSObjectReference())) {
										throw new PopulaterException(Messages.getString("AddSystemGroupEntryDialog.itemHasAlreadyBeenAdded")); //$NON-NLS-1$
									}
									if (isParent(element.getCICSObjectReference())) {
										throw new PopulaterException(Messages.getString("SystemGroupTreeSection.cannotAddGroupToItself")); //$NON-NLS-1$
									}
								}
							}
						}, new BaseTreeElementLabelProvider() {
							@Override
							public boolean isElementEnabled(Object element) {
								return !isGroupMember(((ICICSTreeElement) element).getCICSObjectReference()) && !isParent(((ICICSTreeElement) element).getCICSObjectReference());
							}

							@Override
							public String getToolTipText(Object element) {
								return null;
							}
						});
			}

			// Default selection, such as pressing Enter on the button, does the same as a click.
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		};
	}

	/**
	 * True only when the reference equals the edited group's own reference, which stops a group
	 * from being added to itself.
	 */
	private boolean isParent(ICICSObjectReference<?> cicsObjectReference) {
		if (parentGroup.getCICSObjectReference().equals(cicsObjectReference)) {
			return true;
		}
		return false;
	}

	/**
	 * Looks only at the roots, the list stored under the null key, so just direct members count
	 * and members nested inside subgroups are not checked. Returns false when there are no roots.
	 */
	private boolean isGroupMember(ICICSObjectReference<?> cicsObjectReference) {
		List<ICICSTreeElement> roots = treeMembersBehaviour.getTreeMap().get(null);
		if (roots != null) {
			for (ICICSTreeElement root : roots) {
				if (root.getCICSObjectReference().equals(cicsObjectReference)) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	private void openReference(IWorkbenchPartSite site, ICICSTreeElement treeElement) {
		OpenCICSObjectReference.open(site, treeElement.getCICSObjectReference());
	}

	/**
	 * Removes members from the group
	 */
	private final class RemoveMemberSelectionListener implements SelectionListener {
		private final FilteredTree tree;

		/**
		 * Keeps the FilteredTree so that the selection is read at click time, not when the
		 * listener is created.
		 */
		private RemoveMemberSelectionListener(FilteredTree tree) {
			this.tree = tree;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// The cast relies on a TreeViewer reporting an ITreeSelection.
			ITreeSelection selection = (ITreeSelection) tree.getViewer().getSelection();
			if (!selection.isEmpty()) {
				// All selected elements are passed on; the Remove button was only enabled if every
				// one of them passed the label provider's check.
				treeMembersBehaviour.remove(selection.toList());
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Needs initialize to have run first, otherwise the binding gets a null behaviour. The group
	 * is passed in by the caller rather than taken from parentGroup.
	 */
	public IBinding getBinding(GroupEntryAdapter adapter, ICICSRegionGroupDefinition groupId) {
		return new SystemGroupTreeBinding(adapter, treeMembersBehaviour, groupId);
	}


	/*
	 * Toolbar stuff
	 */
	private class CollapseAction extends Action {
		/**
		 * Collapses the whole tree, using the workbench's shared collapse-all image.
		 */
		private TreeViewer viewer;

		CollapseAction(TreeViewer viewer) {
			super(Messages.getString("CollapseAll"), IAction.AS_PUSH_BUTTON);
			this.setEnabled(true);
			this.setToolTipText(getText());
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ELCL_COLLAPSEALL));
			this.viewer = viewer;
		}

		@Override
		public void run() {
			viewer.collapseAll();
		}
	}

	/**
	 * Expands the whole tree, using the expand image held by Activator.
	 */
	private class ExpandAction extends Action {
		private TreeViewer viewer;

		ExpandAction(TreeViewer viewer) {
			super(Messages.getString("ExpandAll"), IAction.AS_PUSH_BUTTON);
			this.setEnabled(true);
			this.setToolTipText(getText());
			setImageDescriptor(Activator.IMGD_EXPAND_ALL);
			this.viewer = viewer;
		}

		@Override
		public void run() {
			viewer.expandAll();
		}
	}
}
