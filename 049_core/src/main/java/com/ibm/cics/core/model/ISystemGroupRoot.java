package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;

/**
 * Abstraction of the top level nodes (CICSplexes and PlexDefinitions) that are in the system group view.
 */
public interface ISystemGroupRoot extends ICICSObject, ICoreObject {
	/**
	 * This is an interface constant inherited by implementors and by the ICICSObject views of this
	 * root. It carries no behaviour.
	 */
	String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	 //$NON-NLS-1$
	
	/**
	 * Returns the array of CICSplexes that this root object represents. 
	 * @return the CICSplexes that this root represents
	 */
	ICICSplex[] getCICSplexes();

	/**
	 * Returns the array of PlexDefinitions that this root object represents. 
	 * @return the PlexDefinitions that this root represents
	 */
	ICICSplexDefinition[] getPlexDefinitions();
}
