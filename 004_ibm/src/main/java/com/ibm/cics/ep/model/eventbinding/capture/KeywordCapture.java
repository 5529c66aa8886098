package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.validation.FieldValidator;

/**
 * Represents extension point parameter values that should be read into and available
 * as dynamic context variables.
 *
 */
public class KeywordCapture {
	
	/** Name of the extension point parameter */
	private String eventItemName = "";
	
	/** Extended variable type */
	private FormatDataType formatdataType = FormatDataType.text;
	
	/** Length of captured extended variable data */
	private int formatlength = 0;
	
	/** Definition of where the extension point parameter comes from */
	private KeywordCaptureSources source = KeywordCaptureSources.MAP;
	
	/** Extension point parameter name validator */
	private FieldValidator nameValidator;
	
	/** Extended variable data type validator */
	private FieldValidator dataTypeValidator;
	
	/** Extension point parameter length validator */
	private FieldValidator lengthValidator;
	
	/** Extension point parameter data source validator */
	private FieldValidator sourceValidator;

	/**
	 * Package level constructor creates an KeywordCapture instance.
	 * 
	 * @param eventItemName the name to use for this keyword capture
	 */
	protected KeywordCapture(String eventItemName) {
		this.eventItemName = eventItemName;
		// Must run after eventItemName is assigned, because the name validator is built around the
		// current name.
		initializeValidators();
	}

	/**
	* Initializes the field validators.
	*/
	private void initializeValidators() {
		// Validators capture the field values present at construction; later changes reach them
		// only through the setters below, which call setValidationTarget.
		nameValidator = new FieldValidator(this.eventItemName, 1, 32, "", null, false);
		dataTypeValidator = new FieldValidator(this.formatdataType, FormatDataType.getValueList());
		// The default formatlength of 0 is below this minimum of 1, so a new instance fails length
		// validation until setFormatlength is given a value from 1 to 256.
		lengthValidator = new FieldValidator(this.formatlength, 1, 256);
		// The source enum is checked with a 1 to 32 length rule, like the name, rather than
		// against a list of allowed values.
		sourceValidator = new FieldValidator(this.source, 1, 32, "", null, false);
	}
	
	public String getEventItemName() {
		return eventItemName;
	}

	/**
	 * Each setter stores the value, then updates the validator target, then validates; skipping
	 * the target update leaves validation checking the old value.
	 */
	public void setEventItemName(String eventItemName) {
		this.eventItemName = eventItemName;
		// set validator
		nameValidator.setValidationTarget(eventItemName);
		// re-evaluate validation
		validateName();
	}

	public FormatDataType getFormatdataType() {
		return formatdataType;
	}

	public void setFormatdataType(FormatDataType formatdataType) {
		this.formatdataType = formatdataType;
		// set validator
		dataTypeValidator.setValidationTarget(formatdataType);
		// re-evaluate validation
		validateDataType();
	}

	public int getFormatlength() {
		return formatlength;
	}

	public void setFormatlength(int formatlength) {
		this.formatlength = formatlength;
		// set validator
		lengthValidator.setValidationTarget(formatlength);
		// re-evaluate validation
		validateFormatLength();
	}

	public KeywordCaptureSources getSource() {
		return source;
	}

	public void setSource(KeywordCaptureSources source) {
		this.source = source;
		// set validator
		sourceValidator.setValidationTarget(source);
		// re-evaluate validation
		validateSource();
	}

	/**
	 * Validates the extension point parameter name.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateName() {
		nameValidator.validate();
		return nameValidator;
	}
	
	/**
	 * Validates the extended variable data type.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateDataType() {
		dataTypeValidator.validate();
		return dataTypeValidator;
	}
	
	/**
	 * Validates the extension point parameter data length.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateFormatLength() {
		lengthValidator.validate();
		return lengthValidator;
	}
	
	/**
	 * Validates the extension point parameter data source.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateSource() {
		sourceValidator.validate();
		return sourceValidator;
	}
	
	
}
