/*
 * Renders each CPSM input tree node as one line of generated command text, with parts of it
 * styled. update chooses by node type. A Dummy node shows a fixed message, Context and
 * RemoveTrangrp nodes show one command each, CreateTrangrp builds its command from the node's
 * BuiltAffGroup, and CreateDtringrp combines the parent node's group with the node's Transaction.
 * Unchecked nodes are drawn wholly in the disabled colour. Checked nodes get bold highlight ranges
 * over each inserted value, with offsets summed from the lengths of the fixed fragments, so
 * fragment text and concatenation order must stay in step.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.CPSMInputTreeViewerNode.Type;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

class CPSMInputCellLabelProvider extends StyledCellLabelProvider {

	// Text fragments of the generated CPSM commands
	private static String CONTEXT = "CONTEXT "; //$NON-NLS-1$
	/**
	 * Most fragments open with ")" to close the previous value, and their lengths feed every
	 * highlight offset below.
	 */
	private static String REMOVE_TRANGRP_NAME = "REMOVE TRANGRP NAME("; //$NON-NLS-1$
	private static String CREATE_TRANGRP = "CREATE TRANGRP NAME("; //$NON-NLS-1$
	private static String AFFINITY = ") AFFINITY("; //$NON-NLS-1$
	private static String AFFLIFE = ") AFFLIFE("; //$NON-NLS-1$
	private static String AFFAUTO = ") AFFAUTO(YES"; //$NON-NLS-1$
	private static String MATCH = ") MATCH("; //$NON-NLS-1$
	private static String STATE = ") STATE("; //$NON-NLS-1$
	private static String CREATE_DTRINGRP = "CREATE DTRINGRP TRANGRP("; //$NON-NLS-1$
	private static String TRANID = ") TRANID("; //$NON-NLS-1$
	
	/**
	 * A single colour shared by all instances, created on the default display when the class
	 * loads.
	 */
	private static Color hilightColor = new Color(Display.getDefault(), 42, 0, 255); 
	/**
	 * A system colour owned by the display.
	 */
	private static Color disabledColor = Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND);
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	@Override
	public void update(ViewerCell cell) {
		
		// Each element must be a CPSMInputTreeViewerNode, or the cast throws ClassCastException.
		CPSMInputTreeViewerNode node = (CPSMInputTreeViewerNode) cell.getElement();
		
		if (node.getType().equals(Type.Dummy)) {
			cell.setText(Messages.getString("AffinityBuildEditor.TransactionGroups.Dummy.Text")); //$NON-NLS-1$
		} else if (node.getType().equals(Type.Context)) {
			String context = (String)node.getData();
			// Handling Different Color Styling for Disabled Values
			if (!node.isChecked()) {
				// An unchecked context shows only the keyword, dropping the value and the
				// semicolon.
				String text = CONTEXT;
				cell.setText(text);
				
				StyleRange disabledRange = new StyleRange(0, text.length(), disabledColor, null);
				StyleRange[] ranges = {disabledRange};
				cell.setStyleRanges(ranges);
			} else {
				String text = CONTEXT + context + ";"; //$NON-NLS-1$
					
				cell.setText(text);
					
				// The highlight starts right after "CONTEXT " (8 characters): for context "ABC"
				// the text is "CONTEXT ABC;" and the range covers offsets 8 to 10.
				StyleRange contextRange = new StyleRange(CONTEXT.length(), context.length(), hilightColor, null, SWT.BOLD);
				StyleRange[] ranges = {contextRange};
				cell.setStyleRanges(ranges);
			}
		} else if (node.getType().equals(Type.RemoveTrangrp)) {
			String trangroup = ((BuiltAffGroup)node.getData()).getTranGroup().toString();
			String text = REMOVE_TRANGRP_NAME + trangroup + "); "; //$NON-NLS-1$
			
			cell.setText(text);
			
			if (!node.isChecked()) {
				StyleRange disabledRange = new StyleRange(0, text.length(), disabledColor, null);
				StyleRange[] ranges = {disabledRange};
				cell.setStyleRanges(ranges);
			}else {
			
				// REMOVE_TRANGRP_NAME is 20 characters, so for group "TG1" the bold range starts
				// at 20 with length 3.
				StyleRange trangroupRange = new StyleRange(REMOVE_TRANGRP_NAME.length(), trangroup.length(), hilightColor, null, SWT.BOLD);
				
				StyleRange[] ranges = {trangroupRange};
				cell.setStyleRanges(ranges);
			}
		} else if (node.getType().equals(Type.CreateTrangrp)) {
			BuiltAffGroup affGroup = (BuiltAffGroup)node.getData();
			AffinityBuilderOutput affinityBuilderOutput = (AffinityBuilderOutput)node.getData("OUTPUT");
			
			String affinity = affGroup.getAffinity().toString();
			String lifetime = affGroup.getLifetime().toString();
			String match = affGroup.getMatch();
			String state = affGroup.getState();
			String tranGroup = affGroup.getTranGroup();
			// Produces CREATE TRANGRP NAME(g) AFFINITY(a) AFFLIFE(l) AFFAUTO(YES) MATCH(m)
			// STATE(s); where AFFAUTO is always YES.
			String text = CREATE_TRANGRP + tranGroup + 
					AFFINITY + affinity + 
					AFFLIFE + lifetime + 
					AFFAUTO + MATCH + match + 
					STATE + state + ");"; //$NON-NLS-1$
			cell.setText(text);

			if (!node.isChecked()) {
				// Disabled Node
				StyleRange disabledRange = new StyleRange(0, text.length(), disabledColor, null);
				StyleRange[] ranges = {disabledRange};
				cell.setStyleRanges(ranges);
			} else {
			
				StyleRange affGroupStyleRange = new StyleRange(CREATE_TRANGRP.length(), tranGroup.length(), hilightColor, null, SWT.BOLD);
				// For group "TG1" the affinity starts at 20 + 3 + 11 = 34, the 11 being the length
				// of ") AFFINITY(".
				StyleRange affinityStyleRange = new StyleRange(CREATE_TRANGRP.length() + tranGroup.length() + AFFINITY.length(), affinity.length(), hilightColor, null, SWT.BOLD);
				StyleRange lifetimeStyleRange = new StyleRange(CREATE_TRANGRP.length() + tranGroup.length() + AFFINITY.length()  + affinity.length() + AFFLIFE.length(), lifetime.length(), hilightColor, null, SWT.BOLD);
				// The match offset must include AFFAUTO.length() because the fixed ") AFFAUTO(YES"
				// sits between the lifetime and ") MATCH("; the terms are summed in a different
				// order from the text, which gives the same total.
				StyleRange matchStyleRange = new StyleRange(CREATE_TRANGRP.length() + tranGroup.length() + AFFINITY.length()  + affinity.length() + AFFLIFE.length() + AFFAUTO.length() + lifetime.length() + MATCH.length(), match.length(), hilightColor, null, SWT.BOLD);
				StyleRange stateStyleRange = new StyleRange(CREATE_TRANGRP.length() + tranGroup.length() + AFFINITY.length()  + affinity.length() + AFFLIFE.length() + AFFAUTO.length() + lifetime.length() + MATCH.length() + match.length() + STATE.length(), state.length(), hilightColor, null, SWT.BOLD);
				StyleRange[] ranges = {affGroupStyleRange, affinityStyleRange, lifetimeStyleRange, matchStyleRange, stateStyleRange};
				
				cell.setStyleRanges(ranges);
			}
		} else if (node.getType().equals(Type.CreateDtringrp)) {
			// The group comes from the parent node, so a CreateDtringrp node must sit under a node
			// whose data is a BuiltAffGroup.
			BuiltAffGroup affGroup = (BuiltAffGroup)node.getParentNode().getData();
			Transaction transaction = (Transaction)node.getData();

			String tranGroup = affGroup.getTranGroup();
			String transactionName = transaction.getName();
			String text = CREATE_DTRINGRP + tranGroup +
					TRANID + transactionName + ");"; //$NON-NLS-1$
			cell.setText(text);
			
			if (!node.isChecked()) {
				// Node is Disabled
				StyleRange disabledRange = new StyleRange(0, text.length(), disabledColor, null);
				StyleRange[] ranges = {disabledRange};
				cell.setStyleRanges(ranges);
			} else {
				StyleRange dtringrpStyleRange = new StyleRange(CREATE_DTRINGRP.length(), tranGroup.length(), hilightColor, null, SWT.BOLD);
				// With the 24-character prefix and the 9-character ") TRANID(", group "TG1" puts
				// the transaction name at 24 + 3 + 9 = 36.
				StyleRange transactionStyleRange = new StyleRange(CREATE_DTRINGRP.length() + tranGroup.length() + TRANID.length(), transactionName.length(), hilightColor, null, SWT.BOLD);
				StyleRange[] ranges = {dtringrpStyleRange, transactionStyleRange};
				cell.setStyleRanges(ranges);
			}
		}
		// Called after the text and style ranges have been set on the cell.
		super.update(cell);
	}
}
