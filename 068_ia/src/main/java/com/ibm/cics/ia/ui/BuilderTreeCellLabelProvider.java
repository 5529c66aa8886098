/*
 * Renders each node of the affinity build tree as one line of text, chosen by the node's type.
 * Most typed values are shown as a localized prefix followed by the value's string form, with only
 * the value part drawn bold in a fixed highlight colour. Heading nodes and report names show plain
 * text, and transaction nodes also get an icon. super.update runs last so that the text, ranges
 * and image set here are painted.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityLifetime;
import com.ibm.cics.ia.model.AffinityRelation;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.Transaction;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

class BuilderTreeCellLabelProvider extends StyledCellLabelProvider {

	/**
	 * Labels are looked up once, when the class loads, and are shared by every cell.
	 */
	private static String AFFINITY = Messages.getString("AffinityBuildEditor.Overview.Trangroups.Affinity.Text");
	private static String LIFETIME = Messages.getString("AffinityBuildEditor.Overview.Trangroups.Lifetime.Text");
	private static String MATCH = Messages.getString("AffinityBuildEditor.Overview.Trangroups.Match.Text");
	private static String STATE = Messages.getString("AffinityBuildEditor.Overview.Trangroups.State.Text");
	private static String TRANSACTIONS = Messages.getString("AffinityBuildEditor.Overview.Trangroups.ConsistsOfTransactions.Text");
	private static String GROUPS = Messages.getString("AffinityBuildEditor.Overview.Trangroups.ConsistsOfGroups.Text");
	private static String TRANGROUP = Messages.getString("AffinityBuildEditor.Overview.Trangroups.Trangroup.Text");

	/**
	 * One colour for all highlighted values, created on the default display at class load.
	 */
	private static Color hilightColor = new Color(Display.getDefault(), 42, 0, 255);

	@Override
	public void update(ViewerCell cell) {
		// Every element must be a BuildTreeViewerNode; anything else fails with
		// ClassCastException.
		BuildTreeViewerNode node = (BuildTreeViewerNode) cell.getElement();
		// Dummy is the single root the content provider creates when there are no groups.
		if (node.getType().equals(BuildTreeViewerNode.Type.Dummy)) {
			cell.setText(Messages.getString("AffinityBuildEditor.TransactionGroups.Dummy.Text"));
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Group)) {
			String trangroup = ((BuiltAffGroup) node.getData()).getTranGroup().toString();
			String text = TRANGROUP + trangroup;
			cell.setText(text);
			// The range starts right after the prefix and covers only the value; with an
			// 11-character prefix and value "ABC", it starts at 11 with length 3.
			StyleRange trangroupRange = new StyleRange(TRANGROUP.length(), trangroup.length(), hilightColor, null,
					SWT.BOLD);
			StyleRange[] ranges = { trangroupRange };
			cell.setStyleRanges(ranges);

		} else if (node.getType().equals(BuildTreeViewerNode.Type.Affinity)) {
			String affinity = ((AffinityRelation) node.getData()).toString();
			String text = AFFINITY + affinity;
			cell.setText(text);
			StyleRange affinityRange = new StyleRange(AFFINITY.length(), affinity.length(), hilightColor, null,
					SWT.BOLD);
			StyleRange[] ranges = { affinityRange };
			cell.setStyleRanges(ranges);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Lifetime)) {
			String lifetime = ((AffinityLifetime) node.getData()).toString();
			String text = LIFETIME + lifetime;
			cell.setText(text);
			StyleRange lifetimeRange = new StyleRange(LIFETIME.length(), lifetime.length(), hilightColor, null,
					SWT.BOLD);
			StyleRange[] ranges = { lifetimeRange };
			cell.setStyleRanges(ranges);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Match)) {
			// Match and State nodes carry plain Strings, so they are cast rather than converted
			// with toString.
			String match = (String) node.getData();
			String text = MATCH + match;
			cell.setText(text);
			StyleRange matchRange = new StyleRange(MATCH.length(), match.length(), hilightColor, null, SWT.BOLD);
			StyleRange[] ranges = { matchRange };
			cell.setStyleRanges(ranges);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.State)) {
			String state = (String) node.getData();
			String text = STATE + state;
			cell.setText(text);
			StyleRange stateRange = new StyleRange(STATE.length(), state.length(), hilightColor, null, SWT.BOLD);
			StyleRange[] ranges = { stateRange };
			cell.setStyleRanges(ranges);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Transactions)) {
			String text = TRANSACTIONS;
			cell.setText(text);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Transaction)) {
			// Only the transaction name is shown, with no prefix and no styling.
			String text = ((Transaction) node.getData()).getName();
			cell.setText(text);
			cell.setImage(ImageFactory.getTransactionImage());
		} else if (node.getType().equals(BuildTreeViewerNode.Type.Merges)) {
			String text = GROUPS;
			cell.setText(text);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.MergedReport)) {
			String text = (String) node.getData();
			cell.setText(text);
		} else if (node.getType().equals(BuildTreeViewerNode.Type.MergedGroup)) {
			String text = (String) node.getData();
			cell.setText(text);
			// The bold range runs from the first '(' up to, but not including, the first ')'; for
			// "G1 (X)" it starts at 3 with length 2.
			int rangeStart = text.indexOf('(');
			int rangeEnd = text.indexOf(')');
			StyleRange groupRange = new StyleRange(rangeStart, rangeEnd - rangeStart, hilightColor, null, SWT.BOLD);
			StyleRange[] ranges = { groupRange };
			cell.setStyleRanges(ranges);
		}
		// Must come after all cell settings, because the parent class paints the cell using them.
		super.update(cell);
	}
}
