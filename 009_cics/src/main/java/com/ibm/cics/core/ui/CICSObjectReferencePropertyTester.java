/*
 * Answers the cicsType property test for object references. The expected value is a class name,
 * which is loaded through the UI plugin's bundle and must be a supertype of the runtime class of
 * the reference's type object. Any other receiver, property or non-string expected value yields
 * false.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.expressions.PropertyTester;

public class CICSObjectReferencePropertyTester extends PropertyTester {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	public static final String PROPERTY_CICS_TYPE = "cicsType"; //$NON-NLS-1$

	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (receiver instanceof ICICSObjectReference) {
			if (PROPERTY_CICS_TYPE.equals(property) && expectedValue instanceof String) {
				String expectedClass = (String) expectedValue;
				try {
					// A class name the bundle cannot load gives false rather than an exception.
					Class<?> ourClass = UIPlugin.getDefault().getBundle().loadClass(expectedClass);
					return ourClass.isAssignableFrom(((ICICSObjectReference<?>)receiver).getCICSType().getClass());
				} catch (ClassNotFoundException e) {
					/* not loaded */
					return false;
				}
			}
			
		}
		return false;
	}

}
