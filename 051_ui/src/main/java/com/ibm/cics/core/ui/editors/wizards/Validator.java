/*
 * Binds SWT buttons, combos and text fields, plus observable values, to CICS attributes, and
 * checks what the user enters in them. Each bind fills the widget from the attribute default, or
 * from the source definition when one is set. It then adds listeners that send every change to the
 * IValidatorListener's validate. Failed checks decorate the control through Utilities and record
 * it in errorControls or warningControls so clearErrorsAndWarnings can undo them, and they pass
 * the message text to the listener. Mandatory checks clear a readiness flag that only
 * setMandatoryFieldsReady sets again. Server-side creation errors use their own
 * ControlDecorations, stored under a control data key and listed for clearCreationErrors.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
     * GUI validator which handles control errors and warnings
     * 
     * 
     * 
     */
    public class Validator implements FormEditorConstants
    {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Used to test whether a label already ends with a colon before LabelUtil.appendColon adds
	 * one, so a label never ends up with two.
	 */
	private static final String COLON = ":"; //$NON-NLS-1$
	/**
	 * Control data key: when a Text carries a String under it, validateText uses that string
	 * instead of the property-source display name in its error message.
	 */
	public static final String OVERRIDING_DISPLAY_NAME = "OVERRIDING_DISPLAY_NAME"; //$NON-NLS-1$

	/**
	 * Passed to Utilities.bindFieldLevelHelp in internalBind; set with setTypeAndPropertySource.
	 */
	private ICICSType<?> cicsType;

	/**
	 * When non-null, isPrefilled is true and each bind takes its starting value from this
	 * definition instead of the attribute default.
	 */
	private IDefinition sourceObject = null;

	/**
	 * Control to attribute, walked by validateControls; attributesToControl is the reverse map for
	 * getControl, so binding one attribute twice leaves only the later control reachable there.
	 */
	private Map<Control, ICICSAttribute<?>> bindings = new HashMap<Control, ICICSAttribute<?>>();
	private Map<ICICSAttribute<?>, Control> attributesToControl = new HashMap<ICICSAttribute<?>, Control>();
	protected CICSTypePropertySource propertySource;
	/**
	 * Controls holding a server-error decoration; setCreationError adds to it and
	 * clearCreationErrors empties it.
	 */
	private List<Control> controlsWithServerError = new ArrayList<Control>(2);
	/**
	 * Sets, so a control decorated many times is recorded and cleared once.
	 */
	private Set<Control> errorControls = new HashSet<Control>();
	private Set<Control> warningControls = new HashSet<Control>();
	/**
	 * Stays true until a mandatory check fails; only setMandatoryFieldsReady turns it back on.
	 */
	private boolean checkMandatoryFieldsReadyToCreate = true;
	/**
	 * Placed between the label and the message text in validateWarningStartWith.
	 */
	public static final String SINGLE_SPACE = ": "; //$NON-NLS-1$
	
	/**
	 * Target of every validate request and page message; all notify methods call it directly, so
	 * it must be set before the first widget change or check.
	 */
	private IValidatorListener uiListener = null;

	/**
	 * adds modify listener to text to set editor dirty when modified
	 * @param aText
	 */
	public void addSetDirtyListener(final Text aText) {
	    // Marks the text dirty, which later makes mandatory checks decorate it and lets
	    // validateControls check it.
	    aText.addModifyListener(new ModifyListener() {

		public void modifyText(ModifyEvent e) {
		    Utilities.setDirty(aText);

		}
	    });
	}

	/**
	 * The initial selection is applied only when a value exists and either setDefault is true or
	 * the wizard is prefilled. For example, with setDefault false and a source object whose
	 * attribute is set, the button still takes the source value.
	 */
	protected <T> void bind(Button aButton, ICICSAttribute<T> aCICSAttribute,
		CreateDefinitionWizardMainPage.CheckboxInitialState<T> initialState, boolean setDefault) {
	    T defaultValue = aCICSAttribute.getDefaultValue();

	    if (isPrefilled()) {
		// Default value is set to selected from source object
		defaultValue = getSourceValue(aCICSAttribute);
	    }

	    if (defaultValue != null && (setDefault || isPrefilled())) {
		aButton.setSelection(initialState.getInitialState(aCICSAttribute, defaultValue));
	    }

	    // The selection listener is added only to a button with no selection listeners, so binding
	    // the same button again does not send duplicate validate calls.
	    Listener[] listeners = aButton.getListeners(SWT.Selection);
	    if (listeners == null || listeners.length == 0) {
		aButton.addSelectionListener(new SelectionListener() {

		    public void widgetDefaultSelected(SelectionEvent e) {
			// A default selection is handled exactly like a normal selection.
			widgetSelected(e);
		    }

		    public void widgetSelected(SelectionEvent e) {
			notifyListenerToValidate(e.widget);
		    }

		});
	    }
	    internalBind(aButton, aCICSAttribute);
	}

	/**
	 * The attribute's value in the source object. An attribute its data does not carry reads as the
	 * attribute's unexpected or unsupported marker (compared by reference): make sure we don't use
	 * either, they have no external form.
	 */
	private <T> T getSourceValue(ICICSAttribute<T> aCICSAttribute) {
	    T value = sourceObject.getAttributeValue(aCICSAttribute);
	    if (value == aCICSAttribute.getUnexpectedValue() || value == aCICSAttribute.getUnsupportedValue()) {
		// A null result makes every bind skip setting a starting value, leaving the widget as it
		// was.
		return null;
	    }
	    return value;
	}

	public <T> void bind(Combo aCombo, ICICSAttribute<T> aCICSAttribute) {
	    bind(aCombo, aCICSAttribute, true);
	}

	/**
	 * Selects the first item whose text equals the external form of the value; if no item matches,
	 * the selection is unchanged. Unlike the button bind, setDefault false also suppresses a
	 * prefilled value here.
	 */
	public <T> void bind(Combo aCombo, ICICSAttribute<T> aCICSAttribute, boolean setDefault) {
	    T defaultValue = aCICSAttribute.getDefaultValue();

	    if (isPrefilled()) {
		// Default value is set to selected from source object
		defaultValue = getSourceValue(aCICSAttribute);
	    }

	    if (defaultValue != null) {
		String defaultExternal = aCICSAttribute.internalToExternal(defaultValue);
		if (setDefault) {
		    for (int i = 0; i < aCombo.getItems().length; i++) {
			String item = aCombo.getItem(i);
			if (item.equals(defaultExternal)) {
			    aCombo.select(i);
			    break;
			}
		    }
		}
	    }

	    // Same guard as for buttons: the validation listener is added only to a combo with no
	    // modify listeners.
	    Listener[] listeners = aCombo.getListeners(SWT.Modify);
	    if (listeners == null || listeners.length == 0) {
		aCombo.addModifyListener(getValidationListener());
	    }
		    
	    internalBind(aCombo, aCICSAttribute);
	}

	public <T> void bind(IObservableValue aValue, ICICSAttribute<T> aCICSAttribute) {
	    bind(aValue, aCICSAttribute, true);
	}

	/**
	 * Unlike the control binds, this does not go through internalBind, so validateControls and
	 * getControl do not see the value. Each change asks for a whole-page validate, passing a null
	 * widget.
	 */
	public <T> void bind(IObservableValue aValue, ICICSAttribute<T> aCICSAttribute, boolean setDefault) {
	    T defaultValue = null;
	    if (isPrefilled()) {
		// Default value is set to selected from source object
		defaultValue = getSourceValue(aCICSAttribute);
	    } else {
		defaultValue = aCICSAttribute.getDefaultValue();
	    }

	    if (defaultValue != null && setDefault) {
		aValue.setValue(defaultValue);
	    }

	    // Added on every call, with no check for an existing listener.
	    aValue.addValueChangeListener(new IValueChangeListener() {

		public void handleValueChange(ValueChangeEvent event) {
		    notifyListenerToValidate(null);
		}

	    });
	}

	public <T> void bind(Text aText, ICICSAttribute<T> aCICSAttribute) {
	    bind(aText, aCICSAttribute, true);
	}

	public <T> void bind(Text aText, ICICSAttribute<T> aCICSAttribute, boolean setDefault) {
	    T defaultValue = null;
	    if (isPrefilled()) {
		// Default value is set to selected from source object
		defaultValue = getSourceValue(aCICSAttribute);
	    } else {
		defaultValue = aCICSAttribute.getDefaultValue();
	    }

	    if (defaultValue != null) {
		String defaultExternal = aCICSAttribute.internalToExternal(defaultValue);
		if (setDefault) {
		    // Setting the text fires modify listeners already on the control, which can mark it
		    // dirty before the user touches it.
		    aText.setText(defaultExternal);
		}
	    }
	    aText.setData(ICICSAttribute.class.getName(), aCICSAttribute);

	    // The validation listener is added only when the text has no modify listeners, so a field
	    // already given addSetDirtyListener or another listener gets none from here.
	    Listener[] listeners = aText.getListeners(SWT.Modify);
	    if (listeners == null || listeners.length == 0) {
		aText.addModifyListener(getValidationListener());
	    }
	    internalBind(aText, aCICSAttribute);
	}

	public void bind(ValidationStatusProvider aProvider) {
	    // Re-runs page validation whenever the provider's status value changes.
	    aProvider.getValidationStatus().addValueChangeListener(new IValueChangeListener() {

		public void handleValueChange(ValueChangeEvent event) {
		    notifyListenerToValidate(null);
		}

	    });
	}

	/**
	 * Disposes each server-error decoration and removes its data key, so a later setCreationError
	 * creates a fresh decoration and re-lists the control. The parent and grandparent are redrawn
	 * because the decoration image is painted on the surrounding composites, not inside the
	 * control.
	 */
	public void clearCreationErrors() {
	    for (Control aControl : controlsWithServerError) {
		ControlDecoration controlDecoration = (ControlDecoration) aControl.getData("SERVER_ERROR_DECORATION"); //$NON-NLS-1$
		if (controlDecoration != null) {
		    controlDecoration.dispose();
		    aControl.setData("SERVER_ERROR_DECORATION", null); //$NON-NLS-1$
		    aControl.getParent().getParent().redraw();
		    aControl.getParent().redraw();
		}
	    }
	    controlsWithServerError.clear();
	}

	/**
	 * removes all control errors and warnings
	 */
	public void clearErrorsAndWarnings() {
	    // Only controls recorded through errorControl or warningControl are cleared here.
	    for (Control control : errorControls) {
		Utilities.clearError(control);
	    }
	    errorControls.clear();
	    for (Control control : warningControls) {
		Utilities.clearWarning(control);
	    }
	    warningControls.clear();
	}

	/**
	 * error control with given message
	 * @param aControl
	 * @param anErrorMessage
	 */
	public void errorControl(Control aControl, String anErrorMessage) {
	    Utilities.errorControl(aControl, anErrorMessage);
	    // Recorded so that clearErrorsAndWarnings can remove this decoration later.
	    errorControls.add(aControl);
	}

	public void errorControlAndMessage(Control aControl, String aMessage) {
	    // The same text is used for both the field decoration and the page error message.
	    errorControl(aControl, aMessage);
	    notifyListenerToSetErrorMessage(aMessage);
	}

	public Control getControl(ICICSAttribute<?> aCICSAttribute) {
	    return attributesToControl.get(aCICSAttribute);
	}

	public IDefinition getSourceObject() {
	    return sourceObject;
	}

	public ModifyListener getValidationListener() {
	    // Each call returns a new listener. It marks the widget dirty before validating, so
	    // mandatory checks that run during this validate treat the field as user-edited.
	    return new ModifyListener() {

		public void modifyText(ModifyEvent e) {
		    if (e.widget instanceof Control) {

			Utilities.setDirty((Control) e.widget);
		    }
		    notifyListenerToValidate(e.widget);
		}

	    };
	}

	/**
	 * Records the pair in both maps and stores the attribute on the control. The accessible name
	 * is read from the property descriptor each time it is queried, so propertySource must be set
	 * before assistive technology asks for it.
	 */
	private <T> void internalBind(final Control aControl, final ICICSAttribute<T> aCICSAttribute) {
	    bindings.put(aControl, aCICSAttribute);
	    aControl.setData(ICICSAttribute.class.getName(), aCICSAttribute);

	    attributesToControl.put(aCICSAttribute, aControl);
	    Utilities.bindFieldLevelHelp(aControl, aCICSAttribute, cicsType);
	    aControl.getAccessible().addAccessibleListener(new AccessibleAdapter() {

		public void getName(AccessibleEvent e) {
		    e.result = propertySource.getPropertyDescriptor(aCICSAttribute.getPropertyId()).getDescription();
		}
	    });
	}

	/**
	 * Reports false after any mandatory failure since the last setMandatoryFieldsReady, so the
	 * flag must be reset before a new round of checks to reflect only that round.
	 */
	public boolean isMandatoryFieldsReady() {

	    return checkMandatoryFieldsReadyToCreate;
	}

	public boolean isPrefilled() {
	    if (sourceObject != null) {
		return true;
	    }
	    return false;
	}

	public  void notifyListenerToAddDialogMessage(String dialogMessage) {
	    // Throws NullPointerException if no listener has been set yet, as do the other notify
	    // methods.
	    uiListener.addWizardPageMessage(dialogMessage);
	}

	public void notifyListenerToSetErrorMessage(String errorMessage) {
	    uiListener.setErrorMessage(errorMessage);
	}

	public void notifyListenerToSetWarningMessage(String errorMessage) {
	    uiListener.setWarningMessage(errorMessage);
	    
	}

	public void notifyListenerToValidate(Widget widget) {
	    uiListener.validate(widget);
	}

	/**
	 * Always clears the readiness flag. Example: an empty field the user never edited only adds
	 * the "EnterValue" page message, while the same field after typing and deleting is decorated
	 * with the "mustBeEntered" error.
	 */
	private void raiseMandatoryError(Control aControl, String aDescription) {
	    setMandatoryFieldsReadyFlag(false);
	    // only report error if the field has been modified
	    if (Utilities.isDirty(aControl)) {
		errorControlAndMessage(aControl, Messages.getString("Validator.mustBeEntered", aDescription)); //$NON-NLS-1$
	    } else {
		notifyListenerToAddDialogMessage(Messages.getString("Validator.EnterValue", aDescription)); //$NON-NLS-1$
	    }
	}
	protected void setCreationError(Control aControl, String anErrorMessage) {
	    // Reuses the decoration stored under the data key. A control is added to the list only
	    // when a new decoration is created, so repeated errors on one control leave one entry.
	    ControlDecoration controlDecoration = (ControlDecoration) aControl.getData("SERVER_ERROR_DECORATION"); //$NON-NLS-1$
	    if (controlDecoration == null) {
		controlDecoration = new ControlDecoration(aControl, SWT.LEFT | SWT.CENTER);
		aControl.setData("SERVER_ERROR_DECORATION", controlDecoration); //$NON-NLS-1$
		controlsWithServerError.add(aControl);
	    }
	    controlDecoration.setImage(com.ibm.cics.eclipse.common.Activator.getImage("REMOTE_CONFLICT_OVERLAY")); //$NON-NLS-1$
	    controlDecoration.setDescriptionText(anErrorMessage);

	    notifyListenerToSetErrorMessage(anErrorMessage);
	}

	public void setCreationError(String localizedMessage) {
		// Reports a failed create as a page error only; no control is decorated.
		notifyListenerToSetErrorMessage(Messages.getString(
			"CreateDefinitionWizardMainPage.createFailedErrorMessage", localizedMessage)); //$NON-NLS-1$
	}
	     
	public void setGenerateUrimapError(String localizedMessage) {
		notifyListenerToSetErrorMessage(Messages.getString(
			"GenerateURImapFromWebServiceNewWizardPage.GenerateUrimapFailedErrorMessage", //$NON-NLS-1$
			localizedMessage));
	}

	public void setMandatoryFieldsReady() {

	    setMandatoryFieldsReadyFlag(true);
	}

	private void setMandatoryFieldsReadyFlag(boolean value) {
	    checkMandatoryFieldsReadyToCreate = value;
	}

	void setOrClearRepositoryNameError(Text repositoryText, boolean isValidDataRepository) {
	    // An invalid repository is decorated and reported; a valid one just has its error
	    // decoration removed through Utilities.
	    if (!isValidDataRepository) {
		String errorMessage = Messages.getString("CreateDefinitionWizardMainPage.invalidRepositoryContentAssist"); //$NON-NLS-1$
		errorControl(repositoryText, errorMessage);
		notifyListenerToSetErrorMessage(errorMessage);
	    } else {
		Utilities.clearError(repositoryText);
	    }
	}

	public void setSourceObject(IDefinition aSourceObject) {
	    this.sourceObject = aSourceObject;
	}

	protected void setTypeAndPropertySource(ICICSType<?> aCICSType, CICSTypePropertySource aPropertySource) {
	    this.cicsType = aCICSType;
	    this.propertySource = aPropertySource;

	}
	public void setUiListener(IValidatorListener newListener) {
	    // The first listener set is kept; later calls are ignored while one is present.
	    if ( uiListener == null){
		uiListener = newListener;

	    }
	}
	public void validateCharacters(Text text, ValidationRegexAndMessage regexAndMessage, String displayName) {
	    try {
		// The helper throws IllegalArgumentException on disallowed characters. Its message is
		// prefixed with the display name and a space, and a null name becomes "null" through
		// String.valueOf.
		SimpleValidationHelper.validateCharacters(text.getText(), regexAndMessage.getRegex(),
			regexAndMessage.getMessage(), null);

	    } catch (IllegalArgumentException ex) {
		String errorMessage = ex.getMessage();
		errorControlAndMessage(text, new StringBuilder(String.valueOf(displayName)).append(" ").append(errorMessage) //$NON-NLS-1$
			.toString());

	    }

	}

	public void validateCharacterSubset(String subset, Text text, ValidationRegexAndMessage regexAndMessage,
		String displayName) {
	    try {
		// Checks only the given subset string, but the error is shown on the whole text control.
		SimpleValidationHelper.validateCharacters(subset, regexAndMessage.getRegex(), regexAndMessage
			.getMessage(), null);

	    } catch (IllegalArgumentException ex) {
		String errorMessage = ex.getMessage();

		errorControlAndMessage(text, new StringBuilder(String.valueOf(displayName)).append(" ").append(errorMessage) //$NON-NLS-1$
			.toString());

	    }

	}

	/**
	 * Checks only enabled Text bindings that are not already in error and are either focused or
	 * dirty. This way untouched fields are not flagged, and each control gets at most one error
	 * per pass. Combos and buttons are not checked here.
	 */
	public void validateControls() {
	    for (Map.Entry<Control, ICICSAttribute<?>> bindingEntry : bindings.entrySet()) {
		Control key = bindingEntry.getKey();

		if (key instanceof Text && !Utilities.hasError(key) && key.getEnabled()) {
		    if (key.isFocusControl() || Utilities.isDirty(key)) {
			validateText(bindingEntry.getValue(), (Text) key);
		    }
		}

	    }
	}

	public void validateDataSetName(Text text, String aDescription) {
	    try {
		WizardUtilities.validateDatasetName(text.getText());
	    } catch (IllegalArgumentException ex) {
		String errorMessage = ex.getMessage();
		// The exception message is shown as it is, without adding the description.
		errorControlAndMessage(text, errorMessage);
	    }
	}

	public void validateMandatory(Combo aCombo, String aDescription) {
	    // -1 means no list item is selected, so typed text that matches no item counts as missing.
	    if (aCombo.getSelectionIndex() == -1) {
		raiseMandatoryError(aCombo, aDescription);
	    }

	}

	public void validateMandatory(Text aTextField, String aDescription) {
	    if (Utilities.isEmpty(aTextField)) {
		raiseMandatoryError(aTextField, aDescription);
	    }

	}

	public void validateMandatoryComboTextExcludingDefault(Combo aCombo, String aDescription, String defaultString) {

	    String comboText = aCombo.getText();
	    // A combo whose text equals defaultString counts as empty, the same as a blank combo.
	    if (comboText.isEmpty() || comboText.equals(defaultString)) {
		raiseMandatoryError(aCombo, aDescription);
	    }

	}

	/**
	 * Empty text is skipped. Example: a limit of 8 and text "ABCDEFGHI" (length 9) gives the label
	 * with a colon, a space, then the maxLength message bound with 9 and 8.
	 */
	public void validateMaxLength(Text aTextField, String aDescription, int length) {
	    if (!Utilities.isEmpty(aTextField)) {
		if (aTextField.getText().length() > length) {
		    if (!(aDescription.endsWith(COLON))) {
			aDescription = LabelUtil.appendColon(aDescription);
		    }
		    String errorMessage = new StringBuilder(aDescription).append(" ").append( //$NON-NLS-1$
			    NLS.bind(LabelUtil.getString("SimpleValidationRules_maxLength"), Integer //$NON-NLS-1$
				    .toString(aTextField.getText().length()), length)).toString();
		    errorControlAndMessage(aTextField, errorMessage);
		}
	    }
	}
	public void validateNotInitialNumber(Text text, String aDescription) {
	    try {
		SimpleValidationHelper.validateNotInitialNumber(text.getText(), aDescription);

	    } catch (IllegalArgumentException ex) {
		String errorMessage = ex.getMessage();
		errorControlAndMessage(text, errorMessage);

	    }

	}

	/**
	 * Integer.parseInt rejects empty text, spaces and values outside the int range, so
	 * "3000000000" fails. Only a page message is set; the control is not decorated or recorded.
	 */
	public void validateNumeric(Text aTextField, String aDescription) {
	    boolean isNumeric = true;
	    try {
		Integer.parseInt(aTextField.getText());
	    } catch (NumberFormatException e) {
		isNumeric = false;
	    }
	    if (!isNumeric) {
		notifyListenerToSetErrorMessage(Messages.getString("Validator.mustBeNumeric", aDescription)); //$NON-NLS-1$
	    }

	}

	/**
	 * Example: descriptions {"A", "B"} with both fields empty build "A, B" for the atLeastOneOf
	 * page message. An empty textFields array always fails.
	 */
	public void validateOneOfMandatory(Text[] textFields, String[] descriptions) {
	    // at least one of the textFields must be filled in
	    for (Text textField : textFields) {
		if (!Utilities.isEmpty(textField)) {
		    // one value is present, don't validate further
		    return;
		}
	    }
	    // no fields were provided - add a page message listing them
	    setMandatoryFieldsReadyFlag(false);
	    StringBuilder mandatorySet = new StringBuilder();
	    for (String description : descriptions) {
		if (mandatorySet.length() > 0) {
		    mandatorySet.append(", "); //$NON-NLS-1$
		}
		mandatorySet.append(description);
	    }
	    notifyListenerToAddDialogMessage(Messages.getString("Validator.atLeastOneOf", mandatorySet)); //$NON-NLS-1$

	}

	public void validatePrefixes(Text text, String[] invalidPrefixes, String aDescription) {
	    try {
		// The first matching prefix throws and leaves the loop, so at most one error is reported.
		for (String invalidPrefix : invalidPrefixes) {
		    SimpleValidationHelper.validateNotToStartWith(text.getText(), aDescription, invalidPrefix);
		}
	    } catch (IllegalArgumentException ex) {
		String errorMessage = ex.getMessage();
		errorControlAndMessage(text, errorMessage);

	    }

	}

	public void validateWarningPrefixes(Text text, String[] warningPrefixes, String aDescription) {
	    try {
		// Same as validatePrefixes, but a match gives a warning decoration and a page warning
		// instead of an error.
		for (String warningPrefix : warningPrefixes) {
		    validateWarningStartWith(text.getText(), aDescription, warningPrefix);
		}
	    } catch (IllegalArgumentException ex) {
		String warningMessage = ex.getMessage();
		warningControlAndMessage(text, warningMessage);

	    }

	}

	/**
	 * Signals a match by throwing IllegalArgumentException, the same as the SimpleValidationHelper
	 * checks, so callers handle both the same way.
	 */
	public static void validateWarningStartWith(String value, String label, String compareToStr) {
	    SimpleValidationHelper.validateNotNull(value, label);
	    // A null or empty prefix matches nothing.
	    if ((compareToStr == null) || (compareToStr.length() == 0)) {
		return;
	    }
	    // The length test ensures the value is at least as long as the prefix before substring is
	    // used. Example: "DFHABC" with prefix "DFH" has 6 > 2 and substring(0,3) equal to "DFH",
	    // so it throws.
	    if ((value.length() > (compareToStr.length() - 1))
		    && (value.substring(0, compareToStr.length()).compareTo(compareToStr) == 0)) {
		throw new IllegalArgumentException(
			label != null ? new StringBuilder(label).append(SINGLE_SPACE).append(
				Messages.getString("Validator.warningStartWith", compareToStr)).toString() : //$NON-NLS-1$
				Messages.getString("Validator.warningStartWith", compareToStr)); //$NON-NLS-1$
	    }
	}

	@SuppressWarnings("unchecked")
	public void validateText(ICICSAttribute<?> attribute, Text text) {
	    try {
		@SuppressWarnings("rawtypes")
		Object value = attribute.externalToInternal(text.getText());
		((ICICSAttribute<Object>) attribute).validate(value);

	    } catch (IllegalCICSAttributeException e) {
		String name = (String) text.getData(OVERRIDING_DISPLAY_NAME);
		if (name == null) {
		    name = Utilities.getDisplayName(propertySource, attribute);
		}
		if (!(name.endsWith(COLON))) {
		    name = LabelUtil.appendColon(name);
		}
		String errorMessage = new StringBuilder(name).append(" ").append(e.getLocalizedMessage()) //$NON-NLS-1$
			.toString();
		errorControlAndMessage(text, errorMessage);
	    }
	}

	public void warningControl(Control aControl, String aWarningMessage) {
	    Utilities.warningControl(aControl, aWarningMessage);
	    // Recorded so that clearErrorsAndWarnings can remove this warning later.
	    warningControls.add(aControl);

	}

	public void warningControlAndMessage(Control aControl, String aMessage) {
	    warningControl(aControl, aMessage);
	    notifyListenerToSetWarningMessage(aMessage);
	}
    }
