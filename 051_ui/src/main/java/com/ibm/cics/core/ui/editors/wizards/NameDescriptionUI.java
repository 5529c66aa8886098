/*
 * Builds a wizard block with a required name field and an optional description field, and binds
 * each to its CICS attribute through the inherited validator. The constructor stores all the
 * naming rules and then calls createControls, which creates the controls and looks up both
 * attributes once. validateExtra then applies the extra name rules in a fixed chain. Callers read
 * trimmed values through the getters and may add a reserved-name check with rejectReservedNames.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This UI block allows a name/description to be entered
 * 
 * To use this, instantiate an instance, passing in the attribute ID for the name 
 */
public class NameDescriptionUI extends AbstractWizardUI {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final int MAXIMUM_NAME_LENGTH_4 = 4;
	
	/**
	 * Width in characters always given to the name field, and the bound at or above which
	 * validateExtra skips its own length check.
	 */
	public static final int MAXIMUM_NAME_LENGTH_DEFAULT_8 = 8;

	
	Text nameText;
	Text descriptionText;
	private final boolean isNameMixedCase;
	private final int maxNameLength;
	private ICICSAttribute<?> nameAttribute;
	private ICICSAttribute<?> descriptionAttribute;
	/**
	 * May be null, in which case validateExtra skips the character check.
	 */
	private final ValidationRegexAndMessage nameValidationRegexAndMessage;
	/**
	 * Must be non-null, as must warningNamePrefixes; an empty array turns the matching prefix
	 * check off.
	 */
	private final String[] invalidNamePrefixes;
	private final String[] warningNamePrefixes;
	private final boolean initialNumberInvalid;
	private final String nameAttributeID;

	public NameDescriptionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents, boolean nameAcceptsMixedCase, String aNameAttributeID,  int maximumNameLength, ValidationRegexAndMessage validationRegexAndMessage, String[] invalidPrefixes, String[] warningPrefixes, boolean initialNumInvalid) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		isNameMixedCase = nameAcceptsMixedCase;
		nameAttributeID = aNameAttributeID;
		maxNameLength = maximumNameLength;
		nameValidationRegexAndMessage = validationRegexAndMessage;
		invalidNamePrefixes = invalidPrefixes;
		warningNamePrefixes = warningPrefixes;
		initialNumberInvalid = initialNumInvalid;
		createControls(parent);
	}

	private void createControls(Composite parent) {
		WizardUtilities.createSeparator(parent);
		// The label, the binding and the display name used in validateExtra all depend on this
		// lookup by the caller's attribute ID.
		nameAttribute = cicsType.findAttributeByID(nameAttributeID);
		Label label = createLabelForRequiredAttribute(parent, nameAttribute);
		TextInput nameTextInput = new TextInput(parent, label);
		// The field is sized for eight characters whatever maxNameLength is, so shorter limits are
		// enforced only by validation.
		nameTextInput.setNumberOfCharacters(MAXIMUM_NAME_LENGTH_DEFAULT_8);
		nameText = nameTextInput.text;
		// EnsureUppercaseListener is attached only when the name does not accept mixed case.
		if (!isNameMixedCase) { 
			EnsureUppercaseListener.attach(nameText);
		}
		WizardUtilities.createSpacer(parent, 4);
		validator.bind(nameTextInput.text, nameAttribute);
		
		// Unlike the name, the description attribute is always found by the fixed ID
		// "description".
		descriptionAttribute = cicsType.findAttributeByID("description");
		label = createLabelForAttribute(parent, descriptionAttribute);
		descriptionText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, label);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		descriptionText.setLayoutData(data);
		((GridData)descriptionText.getLayoutData()).horizontalSpan = 4;		
		label = new Label(parent, SWT.NONE);
		validator.bind(descriptionText, descriptionAttribute);
	}

	public String getDescription() {
		return descriptionText.getText().trim();
	}
	
	public Text getDescriptionText() {
		return descriptionText;
	}

	public String getName() {
		return nameText.getText().trim();
	}
	
	public Text getNameText() {
		return nameText;
	}
	/**
	 * Puts an error on the name field when the trimmed name exactly and case-sensitively equals a
	 * reserved name, stopping at the first match. It runs only once the field is dirty, and an
	 * empty array does nothing.
	 */
	public void rejectReservedNames(String[] reservedNames) {
		if(Utilities.isDirty(nameText)){
			String currentName = getName();
			for(String reservedName : reservedNames){
				if (currentName.equals(reservedName)) {
					validator.errorControlAndMessage(nameText,Messages.getString("NameDescriptionUI.ReservedNameError", reservedName));
					return;
				}
			}
		}
	}
	
	public void setFocusToName() {
		nameText.setFocus();		
	}

	@Override
	public void validateExtra() {
		// A name field that is null or disabled gets none of the checks below.
		if(nameText != null && nameText.isEnabled()){
			getName();
			String displayName = Utilities.getDisplayName(propertySource, nameAttribute );
			// Example: with maxNameLength 4, 4 < 8 so the length is checked against 4; with 8 the
			// check is skipped.
			if (maxNameLength < MAXIMUM_NAME_LENGTH_DEFAULT_8) {
				validator.validateMaxLength(nameText, displayName , maxNameLength);
			}
			// The character check runs only on a dirty field, so an untouched field is not checked
			// against the regex.
			if (nameValidationRegexAndMessage != null && Utilities.isDirty(nameText)) {
				validator.validateCharacters(nameText, nameValidationRegexAndMessage, LabelUtil.appendColon(displayName));
			}
			if (invalidNamePrefixes.length > 0) {
				validator.validatePrefixes(nameText, invalidNamePrefixes, displayName);
			}
			if (warningNamePrefixes.length > 0) {
				validator.validateWarningPrefixes(nameText, warningNamePrefixes, displayName);
			}
			// Set through the constructor's initialNumInvalid flag.
			if (initialNumberInvalid) {
				validator.validateNotInitialNumber(nameText, displayName);
			}
			// The mandatory check runs last and regardless of the other settings.
			validator.validateMandatory(nameText, displayName);
		}
		
	}
}
