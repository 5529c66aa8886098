package com.ibm.cics.core.model.context;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * Adapter implemented by objects that can supply an ICMASContext for an object
 */
public interface ICMASContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	/**
	 * Given the source object, this supplies the CMAS context for it, as the interface comment
	 * describes.
	 */
	public ICMASContext getIContext(ICICSObject source);
}
