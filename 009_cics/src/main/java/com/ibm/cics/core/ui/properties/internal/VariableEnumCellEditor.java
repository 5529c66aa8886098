/*
 * Enum combo editor that also accepts bundle variable text as a value. Because the combo is
 * editable rather than read-only, the user can type freely. A variable string passed in is shown
 * directly in the combo, and typed text with no selection is mapped back to a matching enum or
 * else kept as a raw string. Content assist is attached to the combo with replace semantics, and
 * deactivation is held off while its popup is open.
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.core.ui.properties.IContentProposalEnabledEditor;
import com.ibm.cics.core.ui.properties.ISwitchableContentProposalProvider;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;

import java.util.List;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

public class VariableEnumCellEditor extends EnumCellEditor implements IContentProposalEnabledEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	private ContentAssistCommandAdapter contentAssistCommandAdapter = null;

	public VariableEnumCellEditor(Composite parent, List<ICICSEnum> items, boolean allowUnspecified, ICICSAttribute<ICICSEnum> enumAttribute) {
		// Drops READ_ONLY from the default style so typed text is possible.
		super(parent, items, allowUnspecified, enumAttribute, SWT.DROP_DOWN);
	}

	@Override
	protected Object conditionProposedValue(Object value) {
		if (VariableCellEditorHelper.valueContainsValidVariable(value)) {
			// The text is shown directly, and the string itself is returned as the value to
			// select.
			getViewer().getCCombo().setText((String) value);
			return value;
		} else {
			return super.conditionProposedValue(value);
		}
	}

	@Override
	protected Object nothingSelectedValue() {
		// Reached when the combo has no selection index, such as after typing. A blank field falls
		// back to the parent's null.
		String text = getViewer().getCCombo().getText();
		if (!text.isEmpty()) {
			
			ICICSEnum enumVal = convertStringToEnum(getViewer().getCCombo().getText());
			
			return enumVal != null ? enumVal : text;
		} else {
			return super.nothingSelectedValue();
		}
	}

	/**
	 * Matches against each item's toString, not the external text shown in the combo list.
	 */
	private ICICSEnum convertStringToEnum(String intText) {
		for (ICICSEnum val : myValues) {
			if (val.toString().equals(intText)) {
				return val;
			}
		}
		return null;
	}

	@Override
	protected boolean isCorrect(Object value) {
		if (VariableCellEditorHelper.valueContainsValidVariable(value) || super.isCorrect(value)) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the same item list as the parent factory but returns the variable-aware editor.
	 */
	public static EnumCellEditor newInstance(Composite parent, ICICSAttribute<ICICSEnum> enumAttribute, boolean allowUnspecified) {
		List<ICICSEnum> items = createItemsList(enumAttribute, allowUnspecified);
		return new VariableEnumCellEditor(parent, items, allowUnspecified, enumAttribute);
	}

	@Override
	public void deactivate() {
		if (contentAssistCommandAdapter == null || !contentAssistCommandAdapter.isProposalPopupOpen()) {
			super.deactivate();
		}
	}

	public void setContentProposalProvider(ISwitchableContentProposalProvider proposalProvider) {
		contentAssistCommandAdapter = VariableCellEditorHelper.getContentAssistCommandAdapter(getControl(),
				new CComboContentAdapter(), proposalProvider);
		// Both the provider and the adapter are switched to replace mode, so an accepted proposal
		// overwrites the combo text instead of inserting into it.
		proposalProvider.setReplace(true);
		contentAssistCommandAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
	}

}
