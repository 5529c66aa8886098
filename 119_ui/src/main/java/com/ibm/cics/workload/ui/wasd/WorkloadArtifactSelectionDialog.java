/*
 * Shows a filterable, single-selection tree of workload artifacts so the user can pick one. The
 * constructor turns the workloads model and the selectable-artifact rules into a map of tree
 * elements. createSelectionViewer builds the tree over that map, and validateSelection and
 * getSelectedObject read the selection back as TreeElement wrappers. The label provider is shared
 * by the viewer and a toolbar check box, which flips its display mode and relabels existing items
 * in place.
 */
package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.core.ui.editors.TreeContentProvider;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.Messages;
import com.ibm.cics.workload.ui.WorkloadUIPlugin;

import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreePathViewerSorter;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Dialog to select an artifact from the workload
 */

public class WorkloadArtifactSelectionDialog extends ArtifactSelectionDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Corp. 5655-Y04 (c) Copyright Sample Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Corp."; //$NON-NLS-1$

	private static final String HELP_ID = "com.ibm.cics.core.ui.editors.internal.wlm.WorkloadArtifactSelectionDialog";
	
	TreeViewer treeViewer;

	/**
	 * Built once in the constructor and used as the viewer input.
	 */
	private final Map<TreeElement, List<TreeElement>> treeMap;
	
	private final SelectableArtifacts selectableArtifacts;
	
	private final ITreeContentProvider contentProvider = new TreeContentProvider();

	private WorkloadArtifactLabelProvider workloadArtifactLabelProvider;
	
	/**
	 * Constructor
	 * @param parentShell
	 */
	public WorkloadArtifactSelectionDialog(Shell parentShell, String title, WorkloadsModel workloadsModel, SelectableArtifacts selectableArtifacts) {
		super(parentShell, title, WorkloadUIPlugin.IMGD_IMPORT, 
				WorkloadUIPlugin.IMGD_CHOOSE_TREE_ITEM_WIZARD_BANNER, 
				HELP_ID);
		WorkloadArtifactMapPopulater mapPopulater = new WorkloadArtifactMapPopulater(workloadsModel, selectableArtifacts);
		this.treeMap = mapPopulater.getMap();
		this.selectableArtifacts = selectableArtifacts;
		
		this.workloadArtifactLabelProvider = new WorkloadArtifactLabelProvider(selectableArtifacts);
	}
	
	/**
	 * Returns the model object inside the first selected TreeElement, or null when nothing is
	 * selected, so callers never see the wrapper.
	 */
	public Object getSelectedObject() {
		IStructuredSelection selection = getSelection();
		if (selection == null || selection.isEmpty()) {
			return null;
		} else {
			TreeElement treeElement =  (TreeElement)selection.getFirstElement();
			return treeElement.getObject();
		}
	}

	@Override
	public IStatus validateSelection(IStructuredSelection selection) {
		// An empty selection gives a null first element, so it falls to the warning branch. Both
		// branches carry the same message, and only the severity tells a selectable artifact from
		// an unselectable one.
		Object selected = selection.getFirstElement();
		if (selected != null && selectableArtifacts.isSelectable(((TreeElement)selected).getObject())) {
			return ValidationStatus.info(selectableArtifacts.getSelectableMessage());
		} else {
			return ValidationStatus.warning(selectableArtifacts.getSelectableMessage());
		}
		
	}
	
	private void createTreeArea(Composite parent) {
		Composite tree = new Composite(parent, SWT.NULL);
		GridData spec = new GridData(SWT.FILL, SWT.FILL, true, true);
		tree.setLayoutData(spec);
		
		tree.setLayout(new GridLayout());
		
		// PatternFilter matches typed text against item labels, so the filter follows whichever
		// label mode is active.
		PatternFilter filter = new PatternFilter();
		FilteredTree wasdFilteredTree = new FilteredTree(tree, 
				SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, 
				filter, true);
		GridData wasdFilteredTreeSpec = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		wasdFilteredTree.setLayoutData(wasdFilteredTreeSpec);
		treeViewer = wasdFilteredTree.getViewer();
		
		treeViewer.setContentProvider(contentProvider);
		this.workloadArtifactLabelProvider = new WorkloadArtifactLabelProvider(selectableArtifacts);
		treeViewer.setLabelProvider(workloadArtifactLabelProvider);
		ColumnViewerToolTipSupport.enableFor(treeViewer);
		
		
		// Sorts siblings by category first, then by label. For example, a rule (2) always lists
		// after a group (1), whatever their names.
		treeViewer.setComparator(new TreePathViewerSorter() {
			@Override
			public int category(Object element) {
				if (element instanceof WorkloadSpecificationTreeElement) {
					return 0;
				} else if (element instanceof GroupTreeElement) {
					return 1;
				} else if (element instanceof RuleTreeElement) {
					return 2;
				} else {
					return 3;
				}
				
			}
		});
				
		// Expanding everything creates every TreeItem, which lets togglePrettyDescriptions reach
		// the whole tree by walking items.
		treeViewer.setInput(treeMap);
		
		treeViewer.expandAll();
	}
	
	/**
	 * Flips the label mode, then rewrites the text of each existing item from the root items down,
	 * instead of rebuilding the viewer.
	 */
	void togglePrettyDescriptions() {
		this.workloadArtifactLabelProvider.toggleShowPretty();
		TreeItem[] items = treeViewer.getTree().getItems();
		for (TreeItem item : items) {
			togglePrettyDescriptionForItemAndChildren(item);
		}
	}
	
	/**
	 * Depth-first recursion. Items whose data is not a TreeElement keep their text, but their
	 * children are still visited.
	 */
	private void togglePrettyDescriptionForItemAndChildren(TreeItem item) {
		Object data = item.getData();
		if (data instanceof TreeElement) {
			item.setText(workloadArtifactLabelProvider.getText(data));
		}
		final TreeItem[] itemChildren = item.getItems();
		for (TreeItem child : itemChildren) {
			togglePrettyDescriptionForItemAndChildren(child);
		}
	}
	
	@Override
	protected StructuredViewer createSelectionViewer(Composite area) {
		createTreeArea(area);
		
		// Flips the label mode once right after the tree is built, so the dialog opens in the mode
		// opposite to the provider's starting state.
		togglePrettyDescriptions();
		
		return treeViewer;
	}

	@Override
	protected void fillToolBar(IToolBarManager toolBarManager) {
		Action prettyModeAction = new Action(Messages.WorkloadRulesSection_showOrHideNames, Action.AS_CHECK_BOX) {
			public void run() {
				super.run();
				togglePrettyDescriptions();
			}
		};
		// Starts checked. Each later click calls super.run() and flips the labels again, so the
		// check state and the label mode change together.
		prettyModeAction.setChecked(true);
		prettyModeAction.setImageDescriptor(WorkloadUIPlugin.IMGD_TOGGLE_SIMPLE);
		toolBarManager.add(prettyModeAction);
		
		Action expandAllAction = new Action(Messages.Expand_All, Action.AS_PUSH_BUTTON) {
			public void run() {
				super.run();
				treeViewer.expandAll();
			}
		};
		expandAllAction.setImageDescriptor(Activator.IMGD_EXPAND_ALL);
		toolBarManager.add(expandAllAction);
		
		// Unlike the other two actions, this one does not call super.run() before acting.
		final Action collapseAllAction = new Action(Messages.Collapse_All, Action.AS_PUSH_BUTTON) {
			public void run() {
				treeViewer.collapseAll();
			}
		};
		collapseAllAction.setImageDescriptor(Activator.IMGD_COLLAPSE_ALL);
		toolBarManager.add(collapseAllAction);
	}
	
	

}
