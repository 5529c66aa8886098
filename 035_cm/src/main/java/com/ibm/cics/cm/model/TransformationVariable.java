package com.ibm.cics.cm.model;

/**
 * A variable that transformation rules refer to: a name with the value it has at the source of a
 * migration and at its target (a configuration's own variables have one value).
 */
public class TransformationVariable {

	private String name;

	private String sourceValue;

	private String targetValue;

	public TransformationVariable(String aName, String aSourceValue, String aTargetValue) {
		name = aName;
		sourceValue = aSourceValue;
		targetValue = aTargetValue;
	}

	/** A configuration's variable, with the same value at source and target. */
	public TransformationVariable(String aName, String aValue) {
		this(aName, aValue, aValue);
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the name changes; both values stay.
	 */
	public void setName(String aName) {
		name = aName;
	}

	/** @return the value of a configuration's own variable (its value at source and target) */
	public String getValue() {
		// Gives the source value; after the three-value constructor it can differ from the target
		// value.
		return sourceValue;
	}

	/** Sets the value of a configuration's own variable (at source and target). */
	public void setValue(String aValue) {
		// Sets both sides, so source and target agree again.
		sourceValue = aValue;
		targetValue = aValue;
	}

	public String getSourceValue() {
		return sourceValue;
	}

	public String getTargetValue() {
		return targetValue;
	}
}
