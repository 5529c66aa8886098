/*
 * Turns affinity builder output into a fixed tree of nodes each time the viewer input changes,
 * then serves that tree to a JFace tree viewer. Each group becomes a root node with six children
 * in a fixed order: affinity, lifetime, match, state, a transactions heading with one node per
 * transaction, and a merges heading with one node per source report, which in turn holds that
 * report's merged group names. With no groups, a single Dummy root is shown. The other methods
 * only read parent and child links stored on the nodes, so the whole tree is built before the
 * viewer asks for it.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.IAffinityBuilderInputGroup;
import com.ibm.cics.ia.model.Transaction;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class BuilderTreeContentProvider implements ITreeContentProvider {

	private AffinityBuilderOutput output;

	/**
	 * Starts empty, so the viewer shows no rows before the first valid input.
	 */
	BuildTreeViewerNode[] rootNodes = new BuildTreeViewerNode[0];

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Any other input, null included, leaves the previously built roots in place.
		if (newInput instanceof AffinityBuilderOutput) {
			output = (AffinityBuilderOutput) newInput;
			List<IAffinityBuilderInputGroup> groupsList = output.getAffinityGroups();
			BuiltAffGroup[] groups = new BuiltAffGroup[groupsList.size()];
			for (int i = 0; i < groupsList.size(); i++) {
				// Assumes every group is a BuiltAffGroup; any other implementation fails here.
				groups[i] = (BuiltAffGroup) groupsList.get(i);
			}
			if (groups.length == 0) {
				rootNodes = new BuildTreeViewerNode[1];
				rootNodes[0] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Dummy, null, null);
			} else {
				rootNodes = new BuildTreeViewerNode[groups.length];
				for (int i = 0; i < groups.length; i++) {
					rootNodes[i] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Group, groups[i], null);
					Transaction transactions[] = groups[i].getTransactions().toArray(new Transaction[0]);
					// Merge children are keyed by the source report names in the group's
					// derived-from map.
					String merges[] = groups[i].getDerivedFrom().keySet().toArray(new String[0]);
					BuildTreeViewerNode rootNodeChildren[] = new BuildTreeViewerNode[6];
					
					// The array is attached while still empty and filled below; the node holds the
					// same array, so the later assignments show through.
					rootNodes[i].setChildNodes(rootNodeChildren);
					rootNodeChildren[0] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Affinity,
							groups[i].getAffinity(),rootNodes[i]);
					rootNodeChildren[1] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Lifetime, groups[i].getLifetime(),rootNodes[i]);
					rootNodeChildren[2] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Match, groups[i].getMatch(),rootNodes[i]);
					rootNodeChildren[3] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.State, groups[i].getState(),rootNodes[i]);
					rootNodeChildren[4] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Transactions, transactions,rootNodes[i]);
					BuildTreeViewerNode transactionNodes[] = new BuildTreeViewerNode[transactions.length];
					rootNodeChildren[4].setChildNodes(transactionNodes);
					
					rootNodeChildren[5] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Merges,groups[i].getDerivedFrom(),rootNodes[i]);
					BuildTreeViewerNode mergedReportsNodes[] = new BuildTreeViewerNode[merges.length];
					rootNodeChildren[5].setChildNodes(mergedReportsNodes);
										
					for (int j = 0; j < transactions.length; j++) {
						transactionNodes[j] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.Transaction, transactions[j],rootNodeChildren[4]);
					}
					
					for (int j = 0; j < merges.length; j++) {
						mergedReportsNodes[j] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.MergedReport, merges[j],rootNodeChildren[5]);
						// Each report maps to a list of group names; a report "R1" mapping to two
						// names yields two MergedGroup children under it.
						List<String> mergedGroups = groups[i].getDerivedFrom().get(merges[j]);
						BuildTreeViewerNode mergedGroupNodes[] = new BuildTreeViewerNode[mergedGroups.size()];
						mergedReportsNodes[j].setChildNodes(mergedGroupNodes);
						
						for (int k = 0; k < mergedGroups.size(); k++) {
							mergedGroupNodes[k] = new BuildTreeViewerNode(BuildTreeViewerNode.Type.MergedGroup, mergedGroups.get(k),mergedReportsNodes[j]);
						}						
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
		// Returns the array stored at build time, so the viewer sees the same node objects every
		// time.
		return ((BuildTreeViewerNode) parentElement).getChildNodes();
	}

	@Override
	public Object getParent(Object element) {
		return ((BuildTreeViewerNode) element).getParentNode();
	}

	@Override
	public boolean hasChildren(Object element) {
		// Relies on every node, leaves included, returning an array rather than null; a
		// transactions heading with no transactions has an empty array and so shows no expander.
		if (((BuildTreeViewerNode) element).getChildNodes().length > 0) {
			return true;
		} else {
			return false;
		}

	}
}
