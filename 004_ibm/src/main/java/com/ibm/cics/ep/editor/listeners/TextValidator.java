package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import org.eclipse.swt.widgets.Control;

/**
 * Runs a field validation and shows the result on a control as a severe error message and a
 * tooltip.
 */
public class TextValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	private AbstractDataLink dataLink = null;
	private Control text = null;
	private IMessageController messageController = null;

	/**
	 * Create a new delegating text validator
	 * 
	 * @param dataLink
	 * @param text
	 * @param aMessageController
	 */
	public TextValidator(AbstractDataLink dataLink, Control text, IMessageController aMessageController) {
		this.dataLink = dataLink;
		this.text = text;
		this.messageController = aMessageController;
	}

	/**
	 * Create a new text validator without a data link - use
	 * {@link #validate(FieldValidator)} with this constructor.
	 * 
	 * @param text
	 * @param aMessageController
	 */
	public TextValidator(Control text, IMessageController aMessageController) {
		this.text = text;
		this.messageController = aMessageController;
	}

	/**
	 * Trigger full validation for
	 * the given {@link FieldValidator};
	 * 
	 * @return ValidationResponse
	 */
	public ValidationResponse validate(FieldValidator validator) {

		// A disabled control is never validated; any earlier error is cleared so the control does
		// not keep showing a stale message.
		if (!this.text.isEnabled()) {
			this.messageController.clearSevereError(text);
			return ValidationResponse.VALIDATION_DISABLED;
		}
		ValidationResponse vr = validator.validate();
		processValidationResponse(vr);
		return vr;

	}

	/**
	 * Trigger full validation for the {@link FieldValidator} specified by {@link #dataLink};
	 * 
	 * @return ValidationResponse
	 */
	public ValidationResponse validate() {

		// This form needs the data link from the four-argument constructor; the two-argument
		// constructor leaves it null.
		if (!this.text.isEnabled()) {
			this.messageController.clearSevereError(text);
			return ValidationResponse.VALIDATION_DISABLED;
		}
		// The response is shown on the control before it is returned, so callers see the same
		// state the user sees.
		ValidationResponse vr = dataLink.validate();
		processValidationResponse(vr);
		return vr;

	}

	/**
	 * Validate the specified validationTarget and associate any resulting messages with {@link #text}.
	 * 
	 * @param validationTarget
	 */
	public void validate(String validationTarget) {

		// Unlike the other validate methods, this one returns nothing, so a caller cannot tell a
		// disabled control from a valid one.
		if (this.text.isEnabled()) {
			ValidationResponse vr = dataLink.validate(validationTarget);
			processValidationResponse(vr);
		} else {
			this.messageController.clearSevereError(text);
		}

	}

	/**
	 * Set and clear error messages for {@link #text} as appropriate.
	 * 
	 * @param vresp
	 */
	public void processValidationResponse(ValidationResponse vresp) {
		// Without a message controller, nothing is shown, not even the tooltip.
		if (this.messageController != null) {
			switch (vresp) {
			// VALIDATION_DISABLED is treated like VALID, so disabling a control removes both the
			// error and the tooltip.
			case VALID:
			case VALIDATION_DISABLED:
				this.messageController.clearSevereError(text);
				text.setToolTipText(""); //$NON-NLS-1$
				break;
			// Every other response is an error; the same user-visible text is sent to the message
			// controller and the tooltip.
			default:
				this.messageController.recordSevereError(text, vresp.toUserVisibleString());
				text.setToolTipText(vresp.toUserVisibleString());
			}
		}

	}

}
