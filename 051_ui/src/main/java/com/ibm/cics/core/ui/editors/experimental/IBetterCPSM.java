/*
 * A narrow view of a CICSPlex SM with two operations: resolve an object reference to its live
 * object, and report the CICS release of the connection. BetterCPSMAdapter implements it over
 * ICPSM.
 */
package com.ibm.cics.core.ui.editors.experimental;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;

public interface IBetterCPSM {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 "  //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Systems"; //$NON-NLS-1$

	<T extends ICICSObject> T get(ICICSObjectReference<T> reference) throws CICSSystemManagerException;
	
	CICSRelease getRelease();

}
