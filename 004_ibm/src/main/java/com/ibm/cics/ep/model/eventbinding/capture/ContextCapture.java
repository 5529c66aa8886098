/*
 * Holds one context item to capture for an event: its name, its format type and length, and the
 * context source it reads. Each field is paired with a FieldValidator built once in the
 * constructor from the field's starting value. Every setter stores the new value, points that
 * field's validator at it, then runs the validator at once. The matching validate method can be
 * called again later, and it returns the validator so the caller can read the outcome. No
 * validation runs at construction, so defaults such as a format length of 0 stay unchecked until
 * they are set or validated.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.validation.FieldValidator;

public class ContextCapture {

	private String eventItemName = "";
	private FormatDataType formatdataType = FormatDataType.text;
	private int formatlength = 0;
	private ContextCaptureSources source = ContextCaptureSources.USERID;

	private FieldValidator nameValidator;
	private FieldValidator sourceValidator;
	private FieldValidator dataTypeValidator;
	private FieldValidator lengthValidator;
	/**
	 * This class never assigns this field, so a subclass must set it before
	 * validateFormatDataPrecision is called, or that call dereferences null.
	 */
	protected FieldValidator formatDataPrecisionValidator;

	protected ContextCapture(String eventItemName) {
		this.eventItemName = eventItemName;
		initializeValidators();

	}

	private void initializeValidators() {
		this.nameValidator = new FieldValidator(this.eventItemName,
				1,
				32,
				"", //$NON-NLS-1$
				null,
				false);

		this.dataTypeValidator = new FieldValidator(this.formatdataType,
				FormatDataType.getValueList());

		this.lengthValidator = new FieldValidator(this.formatlength,
				1,Integer.MAX_VALUE);
	     this.sourceValidator = new FieldValidator(this.source, 1, 12, "", null, true); //$NON-NLS-1$
	}

	public String getEventItemName() {
		return eventItemName;
	}

	public void setEventItemName(String eventItemName) {
		this.eventItemName = eventItemName;
		// The validator is pointed at the new name before it validates; otherwise it would check
		// the previous name.
		this.nameValidator.setValidationTarget(eventItemName);
		validateName();
	}

	public FormatDataType getFormatdataType() {
		return formatdataType;
	}

	public void setFormatdataType(FormatDataType formatdataType) {
		this.formatdataType = formatdataType;
		this.dataTypeValidator.setValidationTarget(formatdataType);
		validateDataType();
	}

	public int getFormatlength() {
		return formatlength;
	}

	public void setFormatlength(int formatlength) {
		this.formatlength = formatlength;
		this.lengthValidator.setValidationTarget(formatlength);
		validateLength();
	}

	public ContextCaptureSources getSource() {
		return source;
	}

	public void setSource(ContextCaptureSources source) {
		this.source = source;
		this.sourceValidator.setValidationTarget(source);
		validateSource();
	}


	public FieldValidator validateName() {
		this.nameValidator.validate();
		return this.nameValidator;
	}

	public FieldValidator validateDataType() {
		this.dataTypeValidator.validate();
		return this.dataTypeValidator;
	}

	public FieldValidator validateLength() {
		this.lengthValidator.validate();
		return this.lengthValidator;
	}

	public FieldValidator validateFormatDataPrecision() {
	    this.formatDataPrecisionValidator.validate();
	    return this.formatDataPrecisionValidator;
	}
	public FieldValidator validateSource() {
		this.sourceValidator.validate();
		return this.sourceValidator;
	}
}
