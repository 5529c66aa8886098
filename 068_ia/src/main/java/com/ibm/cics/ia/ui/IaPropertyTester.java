/*
 * Answers the DB_VERSION_GREATER_OR_EQUALS property: true when the current database version is at
 * least the expected Integer; any other property or non-Integer value gives false.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.runtime.Version;

import org.eclipse.core.expressions.PropertyTester;

public class IaPropertyTester extends PropertyTester{
	
	public final static String DB_VERSION_GREATER_OR_EQUALS ="DB_VERSION_GREATER_OR_EQUALS";

	public boolean test(Object receiver, String property, Object[]args, Object expectedValue){		
		if (DB_VERSION_GREATER_OR_EQUALS.equals(property)
				&& expectedValue instanceof Integer) {
			if (Version.getInstance().getDBVersion() >= ((Integer)expectedValue).intValue())
			return true;
			else
			return false;
		}
		else return false;
	}
}
