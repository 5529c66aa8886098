package com.ibm.cics.core.model.context;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.IAssociationContext;

/**
 * Adapter implemented by objects that can supply an Association Context for an object
 */
public interface IAssociationContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Given the source object, this supplies the association context for it, as the interface
	 * comment describes.
	 */
	public IAssociationContext getContext(ICICSObject source);

}
