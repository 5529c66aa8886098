package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

/**
 * Extends IContextProvider to support the more complicated 
 * mechanism of delegating ICurrentModels to more strategically
 * located ICurrentModels
 */
public interface IStrategicContextProvider extends IContextProvider {

	
	/**
	 * This is an interface constant inherited by implementors. It carries no behaviour.
	 */
	String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	 //$NON-NLS-1$

	/**
	 * Get the strategic context required for the indicated type of content filter
	 * @param type an ICICSType indicating the kind of context required
	 */
	IContext getStrategicIContext(ICICSType<?> type);

}
