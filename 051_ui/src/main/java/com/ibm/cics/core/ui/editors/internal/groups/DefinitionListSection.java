/*
 * Form section that shows group members in a multi-select tree, with labels from the group-entry
 * providers and sorted by label. initialize builds the tree and its viewer, creates a members
 * behaviour tied to the executor, and sets up a context menu whose named separator groups are
 * registered with the workbench site. It also adds a double-click handler that runs the
 * open-reference command for a single selected reference. getBinding wraps the behaviour in a
 * GroupMembersListBinding, so it relies on initialize having run first.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.behaviour.ColumnViewerListMembersBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.model.ICICSObjectReference;

import java.util.Collections;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreePathViewerSorter;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section to display a list of referenced objects.
 * 
 */
public class DefinitionListSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Id of the workbench command run on double-click; if no command with this id is defined, the
	 * failure is logged.
	 */
	private static final String OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID = "com.ibm.cics.core.ui.openCICSDefinitionReference"; //$NON-NLS-1$

	/**
	 * Package-visible; assigned only in initialize.
	 */
	TreeViewer treeViewer;

	/**
	 * Assigned in initialize; a binding requested before then would be given null.
	 */
	private ColumnViewerListMembersBehaviour tableListMembersBehaviour;

	private final String title;

	private final IUndoableOperationExecutor executor;

	/**
	 * Only stores values; all widgets are created later in initialize, once the section joins a
	 * managed form.
	 */
	public DefinitionListSection(Composite parent, FormToolkit toolkit, IUndoableOperationExecutor executor, String title) {
		super(parent, toolkit, Section.TITLE_BAR);
		this.executor = executor;
		this.title = title;
	}

	public void initialize(final IManagedForm form) {
		super.initialize(form);

		final Section section = getSection();
		section.setText(title);

		FillLayout layout = new FillLayout();
		section.setLayout(layout);
		// SWT.MULTI lets several members be selected at once, but the double-click handler acts
		// only when exactly one is selected.
		final Tree tree = new Tree(section, SWT.MULTI
				| SWT.H_SCROLL
				| SWT.V_SCROLL
				| SWT.BORDER);
		section.setClient(tree);

		treeViewer = new TreeViewer(tree);
		treeViewer.setContentProvider(new GroupEntryTreeContentProvider());
		treeViewer.setLabelProvider(new GroupEntryTreeLabelProvider());
		// The sorter compares labels, which it reads through GroupEntryTreeLabelProvider.getText
		// because that provider implements ILabelProvider.
		TreePathViewerSorter comparator = new TreePathViewerSorter();
		treeViewer.setComparator(comparator);
		
		tableListMembersBehaviour = new ColumnViewerListMembersBehaviour(treeViewer, executor);

		MenuManager menuManager = new MenuManager();
		// The menu is emptied before each showing, so the listener rebuilds the separators, and
		// the contributions placed in them, every time.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager menuManager) {
				// The named separators are the slots where menu contributions registered through
				// the site can be placed.
				menuManager.add(new Separator("open")); //$NON-NLS-1$
				menuManager.add(new Separator("actions")); //$NON-NLS-1$
				menuManager.add(new Separator("commonActions")); //$NON-NLS-1$
				menuManager.add(new Separator("clipboard")); //$NON-NLS-1$
				menuManager.add(new Separator("additions")); //$NON-NLS-1$

			}
		});
		Menu contextMenu = menuManager.createContextMenu(tree);
		tree.setMenu(contextMenu);
		// Assumes the form's container is an IFormPage; any other container fails this cast.
		IWorkbenchPartSite site = ((IFormPage) form.getContainer()).getSite();
		// The viewer is registered as the selection provider, so contributed menu items act on the
		// tree selection.
		site.registerContextMenu(menuManager, treeViewer);
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Multiple selections and elements that are not ICICSObjectReference are ignored.
				if (selection.size() == 1 && selection.getFirstElement() instanceof ICICSObjectReference) {
					openReference(selection);
				}
			}

			private void openReference(ISelection selection) {
				ICommandService commandService = site.getService(ICommandService.class);
				Command command = commandService.getCommand(OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID);
				// When the command is disabled, nothing happens and nothing is logged.
				if (command.isEnabled()) {
					try {
						EvaluationContext evaluationContext = new EvaluationContext(null, selection);
						// The selection is supplied both as the default variable and as
						// activeMenuSelection, so a handler can read it as it would from a
						// context-menu call.
						evaluationContext.addVariable("activeMenuSelection", selection); //$NON-NLS-1$
						command.executeWithChecks(new ExecutionEvent(command, Collections.EMPTY_MAP, null, evaluationContext));
					} catch (NotDefinedException e) {
						EditorsActivator.getDefault().logError("Could not find open command: " + OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID, e); //$NON-NLS-1$
					} catch (ExecutionException e) {
						EditorsActivator.getDefault().logError("Failed to execute comand: " + OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID, e); //$NON-NLS-1$
					} catch (NotEnabledException e) {
						EditorsActivator.getDefault().logError("Command not enabled: " + OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID, e); //$NON-NLS-1$
					} catch (NotHandledException e) {
						EditorsActivator.getDefault().logError("Command not handled: " + OPEN_CICS_DEFINITION_REFERENCE_COMMAND_ID, e); //$NON-NLS-1$
					}
				}
			}
		});
	}

	/**
	 * Each call creates a new binding over the same behaviour and title.
	 */
	public IBinding getBinding(Object listId, GroupEntryAdapter adapter) {
		return new GroupMembersListBinding(tableListMembersBehaviour, title, listId, adapter);
	}

}
