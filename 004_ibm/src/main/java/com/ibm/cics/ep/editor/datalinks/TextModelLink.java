package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.ui.EnsureLowercaseListener;
import com.ibm.cics.eclipse.common.ui.EnsureUnderscoresListener;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.ep.editor.listeners.AllowTabNavigationListener;
import com.ibm.cics.ep.editor.listeners.NewLineVerifyListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.model.EMConstants;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * A model link associates data held in a text box
 * with the data held in a data link on the editor model.
 */
public class TextModelLink extends AbstractModelLink {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) " //$NON-NLS-1$
			+ "Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Text text;

	private UpdateOperation updateOperation;

	/**
	 * Constructor
	 *
	 * @param aText
	 *            the text box which will hold the model data
	 * @param label
	 *            the label which will hold the name of the model data
	 * @param dataLink
	 *            a reference to the model data
	 * @param updateSetsEditorDirty
	 *            whether the editor should be marked dirty when the text box is changed
	 */
	TextModelLink(Text aText, Label label, AbstractDataLink dataLink, IMessageController messageController,
			EMConstants.UpdateSetsEditorDirty updateSetsEditorDirty) {
		super(aText, label, dataLink, messageController, updateSetsEditorDirty);
	}

	/**
	 * Constructor
	 *
	 * @param aText
	 *            the text box which will hold the model data
	 * @param label
	 *            the label which will hold the name of the model data
	 * @param dataLink
	 *            a reference to the model data
	 * @param updateSetsEditorDirty
	 *            whether the editor should be marked dirty when the text box is changed
	 * @param updateModelAutomatically
	 *            whether the model should be updated when the data is modified on the UI
	 */
	TextModelLink(Text aText, Label label, AbstractDataLink dataLink, IMessageController messageController,
			EMConstants.UpdateSetsEditorDirty updateSetsEditorDirty,
			EMConstants.UpdateModelAutomatically updateModelAutomatically) {
		super(aText, label, dataLink, messageController, updateSetsEditorDirty, updateModelAutomatically);
	}

	/**
	 * Constructor
	 *
	 * @param aText
	 *            the text box which will hold the model data
	 * @param label
	 *            the label which will hold the name of the model data
	 * @param dataLink
	 *            a reference to the model data
	 */
	TextModelLink(Text aText, Label label, AbstractDataLink dataLink, IMessageController messageController) {
		super(aText, label, dataLink, messageController);
	}

	protected void initialize() {
		text = (Text) control;

		// remove any verify listeners already on the control
		Listener[] listeners = text.getListeners(SWT.Verify);
		for (Listener listener : listeners)
			text.removeListener(SWT.Verify, listener);

		// Single-line text always rejects new lines; multi-line text rejects them only when the
		// data link says No.
		if ((text.getStyle() & SWT.MULTI) == 0) {
			text.addVerifyListener(new NewLineVerifyListener());
		} else {
			AbstractDataLink.NewLinesPermitted newLinesPermitted = dataLink.getNewLinesPermittedInMultiLineText();
			if (newLinesPermitted == AbstractDataLink.NewLinesPermitted.No)
				text.addVerifyListener(new NewLineVerifyListener());
		}
		AbstractDataLink.CaseEntry caseEntry = dataLink.getCaseEntry();
		if (caseEntry == AbstractDataLink.CaseEntry.Lower) {
			EnsureLowercaseListener.attach(text);
		} else if (caseEntry == AbstractDataLink.CaseEntry.Upper) {
			EnsureUppercaseListener.attach(text);
		}

		if (dataLink.getSpacesConvertToUnderscores() == AbstractDataLink.SpacesConvertToUnderscores.Yes) {
			EnsureUnderscoresListener.attach(text);
		}

		text.addTraverseListener(new AllowTabNavigationListener(true));
		 //wait until after the listeners are added to set the model data
		String data = dataLink.getData();
		if (data == null) {
			data = ""; //$NON-NLS-1$
		}

		// set the text limit one above the maximum length
		text.setTextLimit(dataLink.validator.getMaxLength() + 1);

		text.setText(data);

		// immediately validate to check that the data set from the model is valid
		final TextValidator textValidator = new TextValidator(dataLink, text, messageController);
		// Validation runs before the modify listener is added, so the initial setText is checked
		// here and does not create an update operation.
		textValidator.validate();

		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// when the user tabs away from the field, throw away the update operation
		// thus making the updates count as separate operations
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Clearing the operation makes the next edit start a new undoable operation, so
				// each visit to the field is undone separately.
				updateOperation = null;
			}
		});

		// The modify listener is added only if none is present, so calling initialize again does
		// not register duplicate model updates.
		if (!text.isListening(SWT.Modify)) {
			text.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					//always validate the UI data
					textValidator.validate(text.getText());

					// Comparison is on trimmed values with null treated as empty, so edits that
					// only change leading or trailing whitespace do not update the model.
					String existingData = getDataLink().getData();
					if (existingData == null)
						existingData = ""; //$NON-NLS-1$
					String newData = dataLink.replaceLineSeparators(text.getText());

					if (!newData.trim().equals(existingData.trim())) {
						// The first change in a focus session creates and executes the operation,
						// which records the old data; later changes only update its new data, so
						// typing merges into one undo step.
						if (updateOperation == null) {
							updateOperation = alignModelToUI();
						} else {
							updateOperation.newData = newData;
						}
						dataLink.setData(newData, getSetEditorDirty());
					}
				}
			});
		}
	}

	protected UpdateOperation createUpdateOperation() {
		AbstractModelLink.UpdateOperation result = new AbstractModelLink.UpdateOperation() {
			// Execute only captures the model value before the change; the model itself is written
			// by setData in the modify listener.
			public void execute() throws ExecutionException {
				oldData = getDataLink().getData();
			}
		};
		// The operation is tied to the data link's undo context so it appears in that editor's
		// undo history.
		result.addContext(dataLink.eMeventBinding.getUndoContext());
		return result;
	}

	protected void updateUIFromData(String data) {
		if (!text.isDisposed()) {
			// Unlike the spinner, this has no guard flag, so setting text here fires the modify
			// listener, which updates the model only if the trimmed value differs.
			text.setText(data);
		}
	}

	protected String getUIData() {
		return text.getText();
	}

}
