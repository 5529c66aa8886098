/*
 * Describes where a filtered data value is read from: the source, an optional container, a
 * language variable, an offset and a length, each with its own FieldValidator. The constructor
 * records the allowed source names before it builds the validators, because the source validator
 * is given that list. Setters store, retarget and validate in turn. setSource also clears the
 * container for any source other than a channel one.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;

import java.util.Arrays;
import java.util.List;

public class DataFilter {

	protected String container = "";
	protected String languageVariableName = "";
	protected short length = 0;
	protected int offset = 0;
	protected String source = "";
	protected String languageStructureName = "";
	protected String languageStructureFilename = "";

	private FieldValidator containerValidator;
	private FieldValidator languageVariableValidator;
	private FieldValidator lengthValidator;
	private FieldValidator offsetValidator;
	private FieldValidator sourceValidator;
	private List<String> validSources;

protected DataFilter(String[] validSources)
{
	// Arrays.asList wraps the caller's array, so later writes to that array show through the list;
	// a null array throws NullPointerException.
	this.validSources = Arrays.asList(validSources);
	initializeValidators();

}

public String getContainer() {
		return container;
	}

	public String getLanguageVariableName() {
		return languageVariableName;
	}

	public short getLength() {
		return length;
	}

	public int getOffset() {
		return offset;
	}

	public String getSource() {
		return source;
	}

	public void setContainer(String container) {
		this.container = container;
		this.containerValidator.setValidationTarget(container);
		validateContainer();
	}

	public void setLanguageVariableName(String languageVariableName) {
		this.languageVariableName = languageVariableName;
		this.languageVariableValidator.setValidationTarget(languageVariableName);
		validateLanguageVariable();
	}

	public void setLength(short length) {
		this.length = length;
		this.lengthValidator.setValidationTarget(length);
		validateLength();
	}

	public void setOffset(int offset) {
		this.offset = offset;
		this.offsetValidator.setValidationTarget(offset);
		validateOffset();
	}

	public void setSource(String source) {
		this.source = source;
		// Unlike DataCapture, this match ignores case, and the container is cleared before the
		// source is validated; containerValidator is not retargeted here.
		if (!(source.equalsIgnoreCase("CHANNEL") || source //$NON-NLS-1$
				.equalsIgnoreCase("FROMCHANNEL"))) { //$NON-NLS-1$
			this.container = ""; //$NON-NLS-1$
		}
		this.sourceValidator.setValidationTarget(source);
		validateSource();
	}

	/** The language structure (copybook) member and file the filtered field was chosen from. */
	public String getLanguageStructureName() {
		return languageStructureName;
	}

	public void setLanguageStructureName(String languageStructureName) {
		this.languageStructureName = languageStructureName;
	}

	public String getLanguageStructureFilename() {
		return languageStructureFilename;
	}

	public void setLanguageStructureFilename(String languageStructureFilename) {
		this.languageStructureFilename = languageStructureFilename;
	}

	/**
	 * Returns false when no sources were given, for example when an empty array was passed to the
	 * constructor.
	 */
	public boolean hasValidSources() {
		return validSources != null && !validSources.isEmpty();
	}

	public void setValidSources(String[] sources)
	{
		// Only the field is replaced; sourceValidator was constructed with the earlier list object
		// and is not rebuilt here.
		this.validSources = Arrays.asList(sources);
	}

	public FieldValidator validateContainer() {
		this.containerValidator.validate();
		return this.containerValidator;
	}

	public FieldValidator validateLanguageVariable() {
		this.languageVariableValidator.validate();
		return this.languageVariableValidator;
	}

	public FieldValidator validateLength() {
		this.lengthValidator.validate();
		return this.lengthValidator;

	}

	public FieldValidator validateOffset() {
		this.offsetValidator.validate();
		return this.offsetValidator;

	}

	public FieldValidator validateSource() {
		this.sourceValidator.validate();
		return this.sourceValidator;

	}

	private void initializeValidators() {
		this.containerValidator = new FieldValidator(this.container,
				1, 16,
				"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", //$NON-NLS-1$
				null,
				false);

		this.languageVariableValidator = new FieldValidator(this.languageVariableName,
		0,32,
		"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", //$NON-NLS-1$
		null,
		true);

		// The length is a short, so it is boxed with Short.valueOf; it starts at 0 while its
		// validator is given 1 and 256.
		this.lengthValidator = new FieldValidator(Short.valueOf(this.length),
				1,256);

		// Here the offset validator gets 0 as its lower number, where DataCapture gives 1.
		this.offsetValidator = new FieldValidator(Integer.valueOf(this.offset),
				0,Integer.MAX_VALUE);

		this.sourceValidator = new FieldValidator(this.source,
				1,16,
				"", //$NON-NLS-1$
				this.validSources,
				false);
	}


}
