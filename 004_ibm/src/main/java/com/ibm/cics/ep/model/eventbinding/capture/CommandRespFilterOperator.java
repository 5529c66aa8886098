package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * CommandRespFilterOperator specifies the operator that must be tested to be true if a command response filter is to be matched.
 */
public enum CommandRespFilterOperator {
	/**
	 * Only OFF and EQ exist, so a command response filter is either off or an equality test.
	 */
	OFF, EQ;

	/**
	 * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
	 * null.
	 */
	public static CommandRespFilterOperator fromValue(String v) {
		return valueOf(v);
	}

	public String value() {
		return name();
	}

	/**
	 * The list order follows the declaration order, so OFF comes first.
	 */
	public static List<String> getValueList()
	{
		CommandRespFilterOperator[] values = CommandRespFilterOperator.values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for(CommandRespFilterOperator operator: values)
		{
			valuesList.add(operator.value());
		}
		
		return valuesList;
	}

}
