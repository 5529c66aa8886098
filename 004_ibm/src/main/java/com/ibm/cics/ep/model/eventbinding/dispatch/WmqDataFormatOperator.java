package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the TDQ and TSQ sets there is no CBER, so a WMQ adapter cannot select it.
 */
public enum WmqDataFormatOperator {
	   CFE, CBE, DSIE, WBE;

	   /**
      * Get the enum name as a string.
      * 
      * @return  String representing the name of the enum
      */
	   public String value() {
		   return name();
	   }

	   /**
      * Get the enum value for the string provided.
      * 
      * @param v  String representing one of the enum values
      * @return   {@link WmqDataFormatOperator} value representing the string
      */
	   public static WmqDataFormatOperator fromValue(String v) {
		   // Throws IllegalArgumentException for an unknown name and NullPointerException for
		   // null.
		   return valueOf(v);
	   }

	   /**
      * Get a list of all values as strings that could be used in creation of
      * an enum from this enum set.
      * 
      * @return   List of string values that could create enums.
      */
	   public static List<String> getValueList() {
		   // Returns a new list on each call, in declaration order: CFE, CBE, DSIE, WBE.
		   WmqDataFormatOperator[] values = WmqDataFormatOperator.values();
		   List<String> valuesList = new ArrayList<String>(values.length);
		   for (WmqDataFormatOperator operator: values) {
			   valuesList.add(operator.value());
		   }
		   return valuesList;
	   }

}
