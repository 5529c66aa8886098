/*
 * Extends the CICS text editor so text containing a bundle variable, as detected by
 * VariableResolver, is kept verbatim instead of being converted by the attribute. Such text is
 * stored straight into the shared modelValue and counts as valid. All other text takes the
 * parent's conversion path. setContentProposalProvider installs content assist on the text
 * control, and while its proposal popup is open, focus loss and deactivation are ignored so that
 * choosing a proposal does not close the editor.
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.core.ui.properties.IContentProposalEnabledEditor;
import com.ibm.cics.core.ui.properties.ISwitchableContentProposalProvider;
import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

/**
 * A TextCellEditor that takes CICSAttibutes, and accepts bundle variables
 */
public class CICSVariableTextCellEditor extends CICSTextCellEditor implements IContentProposalEnabledEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	/**
	 * Stays null until setContentProposalProvider is called. The focus and deactivate overrides
	 * check for null first.
	 */
	private ContentAssistCommandAdapter contentAssistCommandAdapter;

	public CICSVariableTextCellEditor(Composite parent, ICICSAttribute<?> attribute) {
		super(parent, attribute, false);
	}

	public CICSVariableTextCellEditor(Composite parent, ICICSAttribute<?> attribute, boolean allowUnspecified) {
		super(parent, attribute, allowUnspecified);
	}

	@Override
	protected String conditionProposedValue(Object value) {
		// Incoming variable strings bypass internalToExternal, which would otherwise reject or
		// reformat them.
		if (VariableCellEditorHelper.valueContainsValidVariable(value)) {
			modelValue = value.toString();
			return value.toString();
		} else {
			return super.conditionProposedValue(value);
		}
	}

	@Override
	protected boolean isCorrect(Object value) {
		if (VariableCellEditorHelper.valueContainsValidVariable(value) || super.isCorrect(value)) {
			return true;
		}
		return false;
	}

	@Override
	protected void editOccured(ModifyEvent e) {
		// Variable text skips uppercasing and conversion entirely and is always reported as valid.
		if (VariableResolver.containsVariable(text.getText())) {
			modelValue = text.getText();
			valueChanged(isValueValid(), true);
		} else {
			super.editOccured(e);
		}
	}

	@Override
	protected void focusLost() {
		// Clicking into the proposal popup takes focus from the text, so the editor stays active
		// while it is open.
		if (contentAssistCommandAdapter == null || !contentAssistCommandAdapter.isProposalPopupOpen()) {
			super.focusLost();
		}
	}

	@Override
	public void deactivate() {
		if (contentAssistCommandAdapter == null || !contentAssistCommandAdapter.isProposalPopupOpen()) {
			super.deactivate();
		}
	}

	public void setContentProposalProvider(ISwitchableContentProposalProvider proposalProvider) {
		// Installs assist on this editor's own control, using a text-widget content adapter.
		contentAssistCommandAdapter = VariableCellEditorHelper.getContentAssistCommandAdapter(getControl(),
				new TextContentAdapter(), proposalProvider);
	}

}
