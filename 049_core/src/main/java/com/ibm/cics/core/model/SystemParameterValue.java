package com.ibm.cics.core.model;

import com.ibm.cics.model.ISystemParameter;

/**
 * The value of one SIT parameter as a region reports it, with the source it came from (SIT,
 * start parameter, or COMBINED when its segments came from different sources).
 */
public class SystemParameterValue {

	private final ISystemParameter.SourceValue source;

	private final String value;

	public SystemParameterValue(ISystemParameter.SourceValue source, String value) {
		this.source = source;
		this.value = value;
	}

	public ISystemParameter.SourceValue getSource() {
		return source;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		// The text form carries only the value, so anything shown through toString loses the
		// source and cannot tell SIT from start parameter or COMBINED.
		return value;
	}
}
