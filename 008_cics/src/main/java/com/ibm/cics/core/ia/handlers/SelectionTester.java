/*
 * Answers Eclipse expression property tests. The "isconnected" property is true only when
 * IAConnectable has a default instance that reports being connected; any other property gives
 * false, and the receiver, args and expected value are ignored.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.ia.sm.comm.IAConnectable;

import org.eclipse.core.expressions.PropertyTester;

public class SelectionTester extends PropertyTester {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if ( property.equals("isconnected")) { //$NON-NLS-1$
			if (IAConnectable.getDefault()!=null && IAConnectable.getDefault().isConnected()){
				return true;
			}
			return false;
		}
		return false;
	}
}
