/*
 * Edits a CICS attribute as free text, converting what the user types into the attribute's
 * internal value on every keystroke. editOccured passes the text through externalToInternal,
 * stores the result in modelValue and validates it with isCorrect. If conversion fails, it builds
 * an error message from the attribute's values hint. doSetValue sends incoming values through
 * conditionProposedValue, which renders them as external text and records modelValue. doGetValue
 * then hands modelValue back. Subclasses share modelValue and override conditionProposedValue to
 * change how incoming values are treated.
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A cell editor for CICS Attributes
 */
public class CICSTextCellEditor extends TextCellEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	private ICICSAttribute<?> attribute;
	/**
	 * Last successfully converted value. A failed conversion in editOccured leaves the previous
	 * value in place.
	 */
	protected Object modelValue;
	/**
	 * When true, null and the empty string both stand for "unspecified" in doGetValue and
	 * conditionProposedValue.
	 */
	private final boolean allowUnspecified;

	/**
	 * Creates a new CICSTextCellEditor
	 * 
	 * @param parent
	 *            The SWT Composite that owns this editor
	 * @param attribute
	 *            The attribute to edit
	 */
	public CICSTextCellEditor(Composite parent, ICICSAttribute<?> attribute) {
		this(parent, attribute, false);
	}

	/**
	 * Creates a new CICSTextCellEditor
	 * 
	 * @param parent
	 *            The SWT Composite that owns this editor
	 * @param attribute
	 *            The attribute to edit
	 * @param allowUnspecified
	 *            whether to allow unspecified values
	 */
	public CICSTextCellEditor(Composite parent, ICICSAttribute<?> attribute, boolean allowUnspecified) {
		super(parent);
		this.attribute = attribute;
		this.allowUnspecified = allowUnspecified;
	}

	/**
	 * Widens the inherited method to public so code outside the editor can fire the apply-value
	 * listeners.
	 */
	@Override
	public void fireApplyEditorValue() {
		super.fireApplyEditorValue();
	}

	@Override
	protected void editOccured(ModifyEvent e) {
		// Captured before modelValue changes so valueChanged can report the transition from the
		// old validity to the new one.
		final boolean oldValidState = isValueValid();
		boolean newValidState;
		try {
			
			String inputValue = this.text.getText();
			//set the input value to upper case
			if(this.attribute.getValuesHint().hasSpecialValues()) {
				inputValue = inputValue.toUpperCase(Locale.ENGLISH);
			}
			modelValue = this.attribute.externalToInternal(inputValue);
			newValidState = isCorrect(modelValue);
		} catch (IllegalCICSAttributeException ex) {
			newValidState = false;
			StringBuffer buffer = new StringBuffer();
			
			// Extra guidance is only built for Long attributes that have a hint; every other type
			// shows the exception message alone.
			if(this.attribute.getType() == Long.class ) {
				if(this.attribute.getValuesHint() != null ) {
					
					//add the numeric range if appropriate
					if(this.attribute.getValuesHint().hasNumericRange()) {
						// For example, a range of [1, 3600] yields " between 1 to 3600".
						buffer.append(new StringBuilder(" between ").append(this.attribute.getValuesHint().getNumericRange()[0]).append(" to ").append(this.attribute.getValuesHint().getNumericRange()[1]).toString());
					}
					
					//add the max length if appropriate
					if(this.attribute.getValuesHint().hasMaxLength()) {
						if(buffer.toString().length() > 0) {
							buffer.append(",");
						}
						buffer.append(new StringBuilder(" lower than ").append(this.attribute.getValuesHint().getMaxLength()).toString());
					}
					
					//Include special values
					if(this.attribute.getValuesHint().hasSpecialValues()) {
						boolean hasNonEmptySpecialValue = false;
						int i = 0;
						int size = this.attribute.getValuesHint().getSpecialValues().size();
						Set<String> keySet = this.attribute.getValuesHint().getSpecialValues().keySet();
						// The empty-string key is removed from the count, and the message then
						// ends with "or unspecified." rather than ".".
						if(keySet.contains("")) {
							size--;
							hasNonEmptySpecialValue = true;
						}
						if(buffer.toString().length() > 0) {
							buffer.append(", ");
							if(size > 1) {
								if(hasNonEmptySpecialValue) {
									buffer.append("one of (");
								} else {
									buffer.append("or one of (");
								}
							}
						}
						for(String specialValue: keySet) {
							i++;
							if(StringUtil.hasContent(specialValue)) {
								buffer.append(specialValue);
								// The counter i also advances for the empty key, so the closing
								// bracket depends on where it falls in the set's iteration order.
								if(i > size && buffer.toString().contains("one of")){
									buffer.append("), ");
								} else {
									buffer.append(", ");
								}
							}
						}
						if (hasNonEmptySpecialValue) {
							buffer.append("or unspecified.");
						}
						else {
							buffer.append(".");
						}
					} 
				}
			}
			
			if(buffer.toString().isEmpty()) {
				setErrorMessage(ex.getMessage());
			} else {
				// String.valueOf turns a null exception message into "null" rather than failing,
				// giving for example "null. Value must be between 1 to 3600".
				setErrorMessage(new StringBuilder(String.valueOf(ex.getMessage())).append(". Value must be").append(buffer.toString()).toString());
			}
		}

		// Runs on both the success and failure paths so listeners always learn the current
		// validity.
		valueChanged(oldValidState, newValidState);
	}

	@Override
	protected Object doGetValue() {
		// With unspecified allowed, an empty string is reported to callers as null.
		if (allowUnspecified) {
			if (modelValue != null && modelValue instanceof String && ((String) modelValue).isEmpty()) {
				return null;
			}
		}
		return modelValue;
	}

	protected String conditionProposedValue(Object value) {
		String stringValue;
		try {
			// With unspecified allowed, null is shown as an empty field. Otherwise it goes through
			// internalToExternal.
			if (allowUnspecified && value == null) {
				stringValue = "";
			} else {
				stringValue = ((ICICSAttribute)attribute).internalToExternal(value);
			}
			modelValue = value;
		} catch (IllegalCICSAttributeException exc) {
			// A value the attribute cannot render clears both the field and modelValue.
			stringValue = "";
			modelValue = null;
		}
		return stringValue;
	}

	@Override
	protected void doSetValue(Object value) {
		String validatedValue = conditionProposedValue(value);
		super.doSetValue(validatedValue);
	}
}
