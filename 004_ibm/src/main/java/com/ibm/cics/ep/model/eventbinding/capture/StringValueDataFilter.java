package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithZeroX;
import com.ibm.cics.ep.model.validation.rules.RuleEvenNumberOfChars;
import com.ibm.cics.ep.resource.EditorMessages;

import java.nio.charset.Charset;
import java.util.LinkedList;

/**
 * A StringValueDataFilter defines a filter that is based on the content of a single item of data - a
 * value - captured during an event. The value in the event is compared with a specified value, the
 * filterValue, using a {@link DataFilterOperator}.
 *
 */
public class StringValueDataFilter extends DataFilter implements Cloneable {

	/** Data type of the filter value */
	private DataType dataType = DataType.CHAR;
	
	/** Filter value */
	private String filterValue = null;
	
	/** Predicate operator */
	private DataFilterOperator operator = DataFilterOperator.OFF;
	
	/** Decimal precision */
	private int dataPrecision = 0;
	
	/** Codepage - character data type only */
	private String codepage = "";
	
	/** Filter value validator */
	private FieldValidator filterValueValidator;
	
	/** Operator validator */
	private FieldValidator operatorValidator;
	
	/** Data type validator */
	private FieldValidator dataTypeValidator;
	
	/** Valid sources */
	private String[] validSources;
	
	/** Data precision validator */
	private FieldValidator dataPrecisionValidator;
	
	/** Codepage validator */
	private FieldValidator codepageValidator;

	/**
	 * Creates a StringValueDataFilter instance with the supplied valid sources.
	 */
	protected StringValueDataFilter(String[] validSources) {
		// The same array is kept so clone() can construct a copy with identical sources; the array
		// is shared with the clone, not copied.
		super(validSources);
		// retain valid sources for subsequent clones
		this.validSources = validSources;
		initializeValidators();
	}

	/**
	 * Initializes the validators used to confirm the binding file is correct.
	 */
	private void initializeValidators() {
		// The filter value starts as null, so the validator's first target is null until
		// setFilterValue is called.
		filterValueValidator = new FieldValidator(this.filterValue, 0, 256, "", null, this.codepage, true);
		operatorValidator = new FieldValidator(this.operator, DataFilterOperator.getValueList());
		dataTypeValidator = new FieldValidator(this.dataType, DataType.getValueList());
		// Decimal precision is limited to 0 to 9 places.
		dataPrecisionValidator = new FieldValidator(this.dataPrecision, 0, 9, 0, false, 0);
		// available charsets, preceded by the default codepage entry
		LinkedList<String> codepages = new LinkedList<String>();
		for (String codePath : Charset.availableCharsets().keySet()) {
			codepages.add(codePath);
		}
		// The default codepage entry from the editor messages is placed first, ahead of every JVM
		// charset name, so it is accepted as a valid choice.
		codepages.addFirst(EditorMessages.getString("EventBindingEditor.4"));
		codepageValidator = new FieldValidator(this.codepage, codepages);
	}

	/**
	 * Clones this StringValueDataFilter.
	 * 
	 * @return a clone of this StringValueDataFilter
	 * @throws CloneNotSupportedException if the clone fails
	 */
	public Object clone() throws CloneNotSupportedException {
		// Uses the constructor rather than super.clone() so each copy gets its own validators
		// instead of sharing this one's.
		StringValueDataFilter clone = new StringValueDataFilter(this.validSources);
		clone.setFilterValue(this.filterValue);
		clone.setOperator(this.operator);
		// setDataType resets the value rules using the clone's current precision and codepage,
		// which are still the defaults; the later setDataPrecision and setCodepage calls reapply
		// the rules for the copied settings.
		clone.setDataType(this.dataType);
		clone.setDataPrecision(this.dataPrecision);
		clone.setCodepage(this.codepage);
		// Setting the value again after the type, precision and codepage are in place validates it
		// under the final rules.
		clone.setFilterValue(this.filterValue);
		clone.setContainer(this.getContainer());
		clone.setLanguageVariableName(this.getLanguageVariableName());
		clone.setLength(this.getLength());
		clone.setOffset(this.getOffset());
		clone.setSource(this.getSource()); 
		clone.setLanguageStructureName(getLanguageStructureName());
		clone.setLanguageStructureFilename(getLanguageStructureFilename());
		return clone;
	}
	/**
	 * Copies this filter's settings into another filter (the editors edit a clone and copy it back).
	 */
	public void copyTo(StringValueDataFilter target) {
		target.setOperator(this.operator);
		target.setDataType(this.dataType);
		target.setDataPrecision(this.dataPrecision);
		target.setCodepage(this.codepage);
		target.setFilterValue(this.filterValue);
		target.setContainer(getContainer());
		target.setLanguageVariableName(getLanguageVariableName());
		target.setLength(getLength());
		target.setOffset(getOffset());
		target.setSource(getSource());
		target.setLanguageStructureName(getLanguageStructureName());
		target.setLanguageStructureFilename(getLanguageStructureFilename());
	}

	public DataType getDataType() {
		return dataType;
	}

	public String getFilterValue() {
		return filterValue;
	}

	public DataFilterOperator getOperator() {
		return operator;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
		// set validator
		dataTypeValidator.setValidationTarget(dataType);
		// re-evaluate validation
		validateDataType();
		// data type specific validation rules for filter value
		switch (this.dataType) {
		case CHAR:
			// Character data allows up to 256 characters, checked against the current codepage.
			filterValueValidator.resetValidationRulesToString(this.filterValue, 0, 256, "", null, this.codepage, true);
			break;
		case PACKED:
			// Packed and zoned values are numbers of up to 31 digits with dataPrecision decimal
			// places; -1 is passed for both limits, as they are not set by range here.
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -1, -1, 31, true, this.dataPrecision);
			break;
		case ZONED:
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -1, -1, 31, true, this.dataPrecision);
			break;
		case HEX:
			// hex values need an even number of characters and no 0x prefix
			filterValueValidator.resetValidationRulesToString(this.filterValue, 0, 512, "[A-Fa-f0-9]*", null, "", false);
			filterValueValidator.addValidationRule(new RuleEvenNumberOfChars(FieldValidator.RulePriority.LOW));
			filterValueValidator.addValidationRule(new RuleCannotBeginWithZeroX(FieldValidator.RulePriority.LOW));
			break;
		case UHWORD:
			// Bounds match the stored width. An unsigned halfword allows 0 to 2^16-1 (65535), and
			// a fullword allows 0 to 2^32-1 (4294967295).
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, 0L, 65535L, 0, false, 0);
			break;
		case UFWORD:
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, 0L, 4294967295L, 0, false, 0);
			break;
		case SHWORD:
			// Signed two's-complement ranges: -2^15 to 2^15-1, and below, -2^31 to 2^31-1.
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -32768L, 32767L, 0, false, 0);
			break;
		case SFWORD:
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -2147483648L, 2147483647L, 0, false, 0);
			break;
		default:
			break;
		}
		// after resetting the rules, have to set value again for validation to take place
		setFilterValue(this.filterValue);
	}

	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
		filterValueValidator.setValidationTarget(this.filterValue);
		validateFilterValue();
	}

	public void setOperator(DataFilterOperator operator) {
		this.operator = operator;
		operatorValidator.setValidationTarget(this.operator);
		validateOperator();
	}

	/** Sets the operator from its raw value. */
	public void setOperator(String operator) {
		setOperator(DataFilterOperator.fromValue(operator));
	}

	public void setOperator(Enum<?> operator) {
		setOperator(operator.name());
	}

	/** 
	 * @return number of decimal places in packed and zoned decimal fields
	 */
	public int getDataPrecision() {
		return dataPrecision;
	}
	
	/**
	 * Sets the number of decimal places in packed and zoned decimal fields. 
	 *
	 */
	public void setDataPrecision(int dataPrecision) {
		// Only PACKED and ZONED use precision; other types keep their value rules unchanged.
		this.dataPrecision = dataPrecision;
		dataPrecisionValidator.setValidationTarget(this.dataPrecision);
		validateDataPrecision();
		switch (this.dataType) {
		case PACKED:
			// The rules are reset without setting the value again, unlike setDataType, so the
			// value is checked only when validation next runs.
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -1, -1, 31, true, this.dataPrecision);
			break;
		case ZONED:
			filterValueValidator.resetValidationRulesToNumber(this.filterValue, -1, -1, 31, true, this.dataPrecision);
			break;
		default:
			break;
		}
	}

	/**
	 * Verifies the filter data type value is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateDataType() {
		dataTypeValidator.validate();
		return dataTypeValidator;
	}
	
	/**
	 * Verifies the filter value is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateFilterValue() {
		filterValueValidator.validate();
		return filterValueValidator;
	}
	
	/**
	 * Verifies the filter data type operator is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateOperator() {
		operatorValidator.validate();
		return operatorValidator;
	}
	
	/**
	 * Verifies the filter data precision is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateDataPrecision() {
		dataPrecisionValidator.validate();
		return dataPrecisionValidator;
	}
	
	/**
	 * Verifies the filter codepage value is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateCodepage() {
		codepageValidator.validate();
		return codepageValidator;
	}

	/**
	 * @return the codepage to use for character strings
	 */
	public String getCodepage() {
		return codepage;
	}

	/**
	 * Sets the codepage to use for character strings
	 * 
	 * @param codepage the codepage name to use
	 */
	public void setCodepage(String codepage) {
		// A codepage change rebuilds the value rules only for CHAR, because the other types do not
		// use the codepage.
		this.codepage = codepage;
		codepageValidator.setValidationTarget(this.codepage);
		validateCodepage();
		// data type specific validation rule for filter value
		if (this.dataType == DataType.CHAR) {
			// As in setDataPrecision, the value is not revalidated here.
			filterValueValidator.resetValidationRulesToString(this.filterValue, 0, 256, "", null, this.codepage, true);
		}
	}
}
