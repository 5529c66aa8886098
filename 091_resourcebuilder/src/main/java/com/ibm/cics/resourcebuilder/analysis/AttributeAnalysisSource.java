/*
 * Names the two places an attribute summary's data can come from, each printing as a lowercase
 * readable label.
 */
package com.ibm.cics.resourcebuilder.analysis;

public enum AttributeAnalysisSource {

	ANALYSIS("analysis"),
	MODEL("model");

	static final String COPYRIGHT = "Copyright Example Vendor 2022";
	private String readableValue;

	private AttributeAnalysisSource(String value) {
		this.readableValue = value;
	}

	@Override
	public String toString() {
		return readableValue;
	}
}
