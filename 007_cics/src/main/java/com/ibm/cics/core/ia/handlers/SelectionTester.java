/*
 * A property tester that answers only the isconnected property. It returns true when a default
 * IAConnectable exists and reports itself connected. Every other property returns false, and args
 * and expectedValue are ignored.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.ia.sm.comm.IAConnectable;

import org.eclipse.core.expressions.PropertyTester;

public class SelectionTester extends PropertyTester {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (property.equals("isconnected")){ //$NON-NLS-1$
			if (IAConnectable.getDefault() != null && IAConnectable.getDefault().isConnected()){
				return true;
			}
			return false;
		}
		return false;
	}

}
