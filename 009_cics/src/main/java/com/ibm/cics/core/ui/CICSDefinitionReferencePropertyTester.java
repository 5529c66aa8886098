/*
 * Answers Eclipse expression tests for the cicsType property on a selected CICS definition
 * reference. It loads the expected value as a class name through the UI plugin's bundle, then
 * checks whether the reference's CICS type object is an instance of that class or of a subtype.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.expressions.PropertyTester;

public class CICSDefinitionReferencePropertyTester extends PropertyTester {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
      "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Property to test on the CICS definition type of selected CICS object.
	 */	
	public static final String PROPERTY_CICS_TYPE = "cicsType";

	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (receiver instanceof CICSDefinitionReference ) {
			if(PROPERTY_CICS_TYPE.equals(property)) {
				if(expectedValue instanceof String){
					String className = (String) expectedValue;
					try {
						// If the bundle cannot load the name, the result is false rather than an
						// exception. A non-String expected value, another property or another
						// receiver also ends in false.
						Class searchClass = UIPlugin.getDefault().getBundle().loadClass(className);
						return searchClass.isAssignableFrom(((ICICSObjectReference)receiver).getCICSType().getClass());
					} catch (ClassNotFoundException e) {
						return false;
					}
				}
			}
		}
		return false;
	}

}
