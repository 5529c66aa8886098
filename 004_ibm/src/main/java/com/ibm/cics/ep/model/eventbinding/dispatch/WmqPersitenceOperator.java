package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistence of the messages a WebSphere MQ adapter puts: the queue's default, or always
 * persistent or not.
 */
public enum WmqPersitenceOperator {
	QUEUE_DEFAULT, YES, NO;

	/**
	 * The constant name is the value, so renaming a constant changes the value.
	 */
	public String value() {
		return name();
	}

	/**
	 * A new list on each call, in declaration order.
	 */
	public static List<String> getValueList() {
		List<String> valuesList = new ArrayList<String>();
		for (WmqPersitenceOperator operator : values()) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}
}
