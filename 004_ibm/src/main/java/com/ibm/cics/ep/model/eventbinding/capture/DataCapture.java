/*
 * Describes one captured data item: where it is read from (source, container, offset, variable,
 * length, capture type and precision) and how it is formatted for the event (format type, length
 * and precision). Each validated field has its own FieldValidator, all created in
 * initializeValidators from the starting values. Each of these setters stores the value, retargets
 * its validator and validates immediately. Two setters also change other fields: changing the
 * capture type can reset the capture precision, and changing the source can clear the container.
 * The language structure name and filename are plain properties with no validator.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.validation.FieldValidator;

public class DataCapture {

	private DataType captureDataType = DataType.CHAR;
	private int captureDataPrecision = 0;
	private int captureLength = 0;
	private String codepage = "";
	private String container = "";
	private String eventItemName = "";
	private FormatDataType formatdataType = FormatDataType.text;
	private Integer formatDataPrecision = 0;
	private int formatlength = 0;
	private String languageVariableName = "";
	private int offset = 0;
	private String source = "";
	private String languageStructureName = "";
	private String languageStructureFilename = "";

	private FieldValidator captureDataTypeValidator;
	private FieldValidator captureLengthValidator;
	private FieldValidator codepageValidator;
	private FieldValidator containerValidator;
	private FieldValidator eventItemNameValidator;
	private FieldValidator formatDataTypeValidator;
	private FieldValidator formatDataPrecisionValidator;
	private FieldValidator formatLengthValidator;
	private FieldValidator languageVariableNameValidator;
	private FieldValidator offsetValidator;
	private FieldValidator sourceValidator;
	private FieldValidator captureDataPrecisionValidator;

	private HierarchicalModelComponent parent;

	/**
	 * The name is stored before initializeValidators runs, so the event item name validator starts
	 * out targeting it; no validation happens here.
	 */
	protected DataCapture(String eventItemName) {
		this.eventItemName = eventItemName;
		initializeValidators();
	}

	/**
	 * Each validator is given the field's current value. The numeric ones also get a pair of
	 * numbers, such as 0 and 9 for both precisions and 1 and 256 for the format length. The text
	 * ones add a character-class pattern, and the codepage validator gets only the value.
	 */
	private void initializeValidators() {
		this.captureDataTypeValidator = new FieldValidator(this.captureDataType, DataType.getValueList());
		this.captureLengthValidator = new FieldValidator(Integer.valueOf(this.captureLength), 0, Integer.MAX_VALUE);
		this.codepageValidator = new FieldValidator(this.codepage);
		this.containerValidator = new FieldValidator(this.container, 0, 16, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, false); //$NON-NLS-1$
		this.eventItemNameValidator = new FieldValidator(this.eventItemName, 1, 32, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, false); //$NON-NLS-1$
		this.formatDataTypeValidator = new FieldValidator(this.formatdataType, FormatDataType.getValueList());
		this.formatDataPrecisionValidator = new FieldValidator(this.formatDataPrecision, 0, 9);
		this.formatLengthValidator = new FieldValidator(Integer.valueOf(this.formatlength), 1, 256);
		this.languageVariableNameValidator = new FieldValidator(this.languageVariableName, 0, 32, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, false); //$NON-NLS-1$
		// The offset starts at 0, while its validator is given 1 and Integer.MAX_VALUE, so the
		// default is only checked against those numbers once a setter or validateOffset runs.
		this.offsetValidator = new FieldValidator(Integer.valueOf(this.offset), 1, Integer.MAX_VALUE);
		this.sourceValidator = new FieldValidator(this.source, 1, 12, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", null, false); //$NON-NLS-1$
		this.captureDataPrecisionValidator = new FieldValidator(this.captureDataPrecision, 0, 9);
	}

	public DataType getCaptureDataType() {
		return this.captureDataType;
	}

	public int getCaptureLength() {
		return this.captureLength;
	}

	public String getCodepage() {
		return this.codepage;
	}

	public String getContainer() {
		return this.container;
	}

	public String getEventItemName() {
		return this.eventItemName;
	}

	public FormatDataType getFormatdataType() {
		return this.formatdataType;
	}

	/**
	 * Returns the boxed field. It starts at 0, and setFormatDataPrecision stores only autoboxed
	 * ints, so it is never null within this class.
	 */
	public Integer getFormatDataPrecision() {
		return this.formatDataPrecision;
	}

	public int getFormatlength() {
		return this.formatlength;
	}

	public String getLanguageVariableName() {
		return this.languageVariableName;
	}

	public int getOffset() {
		return this.offset;
	}

	public String getSource() {
		return this.source;
	}

	public void setCaptureDataType(DataType captureDataType) {
		this.captureDataType = captureDataType;

		// Reset precision for non-decimal types
		if (captureDataType != DataType.PACKED && captureDataType != DataType.ZONED) {
			// This goes through setCaptureDataPrecision, so the precision validator is also
			// retargeted and run. For example, switching from PACKED with precision 2 to CHAR
			// leaves precision 0, while PACKED and ZONED keep whatever precision they had.
			setCaptureDataPrecision(0);
		}

		// The type validator runs after any precision reset, so both validators reflect the new
		// type by the time this setter returns.
		this.captureDataTypeValidator.setValidationTarget(captureDataType);
		validateCaptureDataType();
	}

	public void setCaptureLength(int captureLength) {
		this.captureLength = captureLength;
		// The validator is pointed at the new value before it validates; swapping these two calls
		// would validate the previous value. The same order holds in each setter here that has a
		// validator.
		this.captureLengthValidator.setValidationTarget(captureLength);
		validateCaptureLength();
	}

	public void setCodepage(String codepage) {
		this.codepage = codepage;
		this.codepageValidator.setValidationTarget(codepage);
		validateCodepage();
	}

	public void setContainer(String container) {
		this.container = container;
		this.containerValidator.setValidationTarget(container);
		validateContainer();
	}

	public void setEventItemName(String eventItemName) {
		this.eventItemName = eventItemName;
		this.eventItemNameValidator.setValidationTarget(eventItemName);
		validateEventItemName();
	}

	public void setFormatdataType(FormatDataType formatdataType) {
		this.formatdataType = formatdataType;
		this.formatDataTypeValidator.setValidationTarget(formatdataType);
		validateFormatDataType();
	}

	public void setFormatDataPrecision(int formatDataPrecision) {
		this.formatDataPrecision = formatDataPrecision;
		this.formatDataPrecisionValidator.setValidationTarget(formatDataPrecision);
		validateFormatDataPrecision();
	}

	public void setFormatlength(int formatlength) {
		this.formatlength = formatlength;
		this.formatLengthValidator.setValidationTarget(formatlength);
		validateFormatLength();
	}

	public void setLanguageVariableName(String languageVariableName) {
		this.languageVariableName = languageVariableName;
		this.languageVariableNameValidator.setValidationTarget(languageVariableName);
		validateLanguageVariableName();
	}

	public void setOffset(int offset) {
		this.offset = offset;
		this.offsetValidator.setValidationTarget(offset);
		validateOffset();
	}

	// Set the capture source.
	// Clear out the container name if the source is not channel or fromchannel.
	public void setSource(String source) {
		this.source = source;
		this.sourceValidator.setValidationTarget(source);
		validateSource();
		// The comparison is case-sensitive, so a lower-case "channel" also clears the container. A
		// null source throws NullPointerException here, after the field has already been stored
		// and validated.
		if (!(source.equals("CHANNEL") || source.equals("FROMCHANNEL"))) { //$NON-NLS-1$ //$NON-NLS-2$
			// Only the field is cleared; containerValidator keeps its previous target until
			// setContainer is called, so validateContainer still checks the old name.
			this.container = "";
		}
	}


	/** The language structure (copybook) member and file the captured field was chosen from. */
	public String getLanguageStructureName() {
		return languageStructureName;
	}

	/**
	 * No validator is attached, so any value, including null, is stored as given.
	 */
	public void setLanguageStructureName(String languageStructureName) {
		this.languageStructureName = languageStructureName;
	}

	public String getLanguageStructureFilename() {
		return languageStructureFilename;
	}

	public void setLanguageStructureFilename(String languageStructureFilename) {
		this.languageStructureFilename = languageStructureFilename;
	}

	public int getCaptureDataPrecision() {
		return this.captureDataPrecision;
	}

	public void setCaptureDataPrecision(int captureDataPrecision) {
		this.captureDataPrecision = captureDataPrecision;
		this.captureDataPrecisionValidator.setValidationTarget(captureDataPrecision);
		validateCaptureDataPrecision();
	}

	/**
	 * Each validate method runs its validator against its current target and returns the validator
	 * itself so callers can read the outcome; the setters call these and ignore the return value.
	 */
	public FieldValidator validateCaptureDataType() {
		this.captureDataTypeValidator.validate();
		return this.captureDataTypeValidator;
	}

	public FieldValidator validateCaptureLength() {
		this.captureLengthValidator.validate();
		return this.captureLengthValidator;
	}

	public FieldValidator validateCodepage() {
		this.codepageValidator.validate();
		return this.codepageValidator;
	}

	public FieldValidator validateContainer() {
		this.containerValidator.validate();
		return this.containerValidator;
	}

	public FieldValidator validateEventItemName() {
		this.eventItemNameValidator.validate();
		return this.eventItemNameValidator;
	}

	public FieldValidator validateFormatDataType() {
		this.formatDataTypeValidator.validate();
		return this.formatDataTypeValidator;
	}

	public FieldValidator validateFormatDataPrecision() {
		this.formatDataPrecisionValidator.validate();
		return this.formatDataPrecisionValidator;
	}

	public FieldValidator validateFormatLength() {
		this.formatLengthValidator.validate();
		return this.formatLengthValidator;
	}

	public FieldValidator validateLanguageVariableName() {
		this.languageVariableNameValidator.validate();
		return this.languageVariableNameValidator;
	}

	public FieldValidator validateOffset() {
		this.offsetValidator.validate();
		return this.offsetValidator;
	}

	public FieldValidator validateSource() {
		this.sourceValidator.validate();
		return this.sourceValidator;
	}

	public FieldValidator validateCaptureDataPrecision() {
		this.captureDataPrecisionValidator.validate();
		return this.captureDataPrecisionValidator;
	}



}
