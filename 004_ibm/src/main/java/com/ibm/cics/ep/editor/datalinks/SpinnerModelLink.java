package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.model.EMConstants;

import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

/**
 * A model link associates data held in a spinner
 * with the data held in a data link on the editor model.
 */
public class SpinnerModelLink extends AbstractModelLink {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) " //$NON-NLS-1$
			+ "Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Spinner spinner;
	private boolean isUpdatingUIFromModel = false;

	/**
	 * Constructor
	 *
	 * @param aSpinner
	 *            the spinner which will hold the model data
	 * @param label
	 *            the label which will hold the name of the model data
	 * @param dataLink
	 *            a reference to the model data
	 * @param updateSetsEditorDirty
	 *            whether the editor should be marked dirty when the spinner is changed
	 */
	SpinnerModelLink(Spinner aSpinner, Label label, AbstractDataLink dataLink, IMessageController messageController,
			EMConstants.UpdateSetsEditorDirty updateSetsEditorDirty) {
		super(aSpinner, label, dataLink, messageController, updateSetsEditorDirty);
	}

	/**
	 * Constructor
	 *
	 * @param aSpinner
	 *            the spinner which will hold the model data
	 * @param label
	 *            the label which will hold the name of the model data
	 * @param dataLink
	 *            a reference to the model data
	 */
	SpinnerModelLink(Spinner aSpinner, Label label, AbstractDataLink dataLink, IMessageController messageController) {
		super(aSpinner, label, dataLink, messageController);
	}

	protected void initialize() {
		// The cast happens before the instanceof check, so a data link of the wrong type fails
		// here with a ClassCastException and the RuntimeException below is never reached.
		spinner = (Spinner) control;
		AbstractDataLinkSpinner dataLinkSpinner = (AbstractDataLinkSpinner) dataLink;
		if (dataLink instanceof AbstractDataLinkSpinner) {
			// The model data must parse as an int; null or non-numeric data throws
			// NumberFormatException before any spinner setup.
			int currentValue = Integer.parseInt(dataLink.getData());
			int maxValue = (int) dataLinkSpinner.validator.getMaxValue();
			// The maximum is set before the minimum and selection, so the selection is clamped to
			// the validator's range rather than the spinner's default range.
			spinner.setMaximum(maxValue);
			spinner.setMinimum((int) dataLinkSpinner.validator.getMinValue());
			spinner.setIncrement(1);
			spinner.setSelection(currentValue);

			spinner.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					// Modify events raised by updateUIFromData are ignored so that pushing model
					// data into the spinner does not write it back to the model.
					if (!isUpdatingUIFromModel) {
						alignModelToUI();
					}
				}
			});

		} else {
			throw new RuntimeException("Model Link Spinner requires DataLinkSpinner"); //$NON-NLS-1$
		}

	}

	/**
	 * Executes the update operation immediately with no monitor or info; a failure is only logged,
	 * and the operation is still returned to the caller.
	 */
	protected UpdateOperation alignModelToUI() {
		UpdateOperation operation = createUpdateOperation();
		try {
			operation.execute(null, null);
		} catch (ExecutionException e) {
			logger.log(Level.SEVERE, "Unable to update model for " + dataLink.toString(), e);
		}
		return operation;
	}

	protected void updateUIFromData(String data) {
		if (!spinner.isDisposed()) {
			try {
				// The flag is reset in finally so a bad value in setSelection cannot leave the
				// modify listener permanently suppressed.
				isUpdatingUIFromModel = true;
				// Data that is not a valid integer throws NumberFormatException; a disposed
				// spinner is skipped silently.
				spinner.setSelection(Integer.valueOf(data));
			} finally {
				isUpdatingUIFromModel = false;
			}
		}
	}

	protected String getUIData() {
		return String.valueOf(spinner.getSelection());
	}

}
