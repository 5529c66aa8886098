/*
 * Builds a flat list of checkable root rows for a tree viewer from an AffinityBuilderOutput, each
 * row wrapping the context or one affinity group. Each group gets a remove row and a create row.
 * The create row holds one child row per transaction in that group. Rows are rebuilt on every
 * inputChanged call, and getElements simply returns them. Setting a row's checked state writes
 * that state back into the group it wraps.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.IAffinityBuilderInputGroup;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * An ITreeContentProvider for cpsm inputs.
 * 
 */
class CPSMInputTreeContentProvider implements ITreeContentProvider {
	private AffinityBuilderOutput output;

	/**
	 * Starts empty so getElements shows no rows before any input arrives.
	 */
	CPSMInputTreeViewerNode[] rootNodes = new CPSMInputTreeViewerNode[0];
	@Override
	public void dispose() {
		// Nothing to do
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Any other input type leaves the previous output and rows in place.
		if (newInput instanceof AffinityBuilderOutput) {
			output = (AffinityBuilderOutput) newInput;
			List<IAffinityBuilderInputGroup> groupsList = output.getAffinityGroups();
			BuiltAffGroup[] groups = new BuiltAffGroup[groupsList.size()];
			for (int i = 0; i < groupsList.size(); i++) {
				// Every group must be a BuiltAffGroup, or this cast throws.
				groups[i] = (BuiltAffGroup) groupsList.get(i);
			}
			if (groups.length == 0) {
				// An empty group list shows one Dummy row that carries no data.
				rootNodes = new CPSMInputTreeViewerNode[1];
				rootNodes[0] = new CPSMInputTreeViewerNode(CPSMInputTreeViewerNode.Type.Dummy, null, null);
			}	else {
				// we need to update the rootnodes
				rootNodes = new CPSMInputTreeViewerNode[groups.length * 2 + 1];
				rootNodes[0] = new CPSMInputTreeViewerNode(CPSMInputTreeViewerNode.Type.Context, output.getContext(),
						null);
				rootNodes[0].setChecked(IAUtilities.hasContent(output.getContext()));
				for (int i = 0; i < groups.length; i++) {
					rootNodes[i * 2 + 1] = new CPSMInputTreeViewerNode(CPSMInputTreeViewerNode.Type.RemoveTrangrp,
							groups[i], null);
					rootNodes[i * 2 + 1].setChecked(groups[i].isDoRemove());
					rootNodes[i * 2 + 2] = new CPSMInputTreeViewerNode(CPSMInputTreeViewerNode.Type.CreateTrangrp,
							groups[i], null);
					// Checked before children are attached below, so the cascade in setChecked
					// reaches no transaction rows and their own flags stay.
					rootNodes[i * 2 + 2].setChecked(groups[i].isDoCreate());
					rootNodes[i * 2 + 2].setData("OUTPUT", output);
					Transaction[] transactions = groups[i].getTransactions().toArray(new Transaction[0]);
					CPSMInputTreeViewerNode[] dtringroupNodes = new CPSMInputTreeViewerNode[transactions.length];
					rootNodes[i * 2 + 2].setChildNodes(dtringroupNodes);
					for (int j = 0; j < transactions.length; j++) {
						// The parent is needed because a transaction row's setChecked finds its
						// group through the parent's data.
						dtringroupNodes[j] = new CPSMInputTreeViewerNode(CPSMInputTreeViewerNode.Type.CreateDtringrp,
								transactions[j], rootNodes[i * 2 + 2]);
						dtringroupNodes[j].setChecked(groups[i].getCreateTransaction(transactions[j]));
					}
				}
			}
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return rootNodes;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		CPSMInputTreeViewerNode node = (CPSMInputTreeViewerNode) parentElement;
		return node.getChildNodes();
	}

	@Override
	public Object getParent(Object element) {
		CPSMInputTreeViewerNode node = (CPSMInputTreeViewerNode) element;
		return node.getParentNode();
	}

	@Override
	public boolean hasChildren(Object element) {
		CPSMInputTreeViewerNode node = (CPSMInputTreeViewerNode) element;
		// Rows built with data always have a non-null child array.
		if (node.getChildNodes().length > 0) {
			return true;
		} else {
			return false;
		}
	}
}
