package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.IContext;

/**
* Represents a CICSplex repository.
* <p>
* This class is not intended to be extended or implemented by clients.
*/
public interface ICICSplexRepository extends ICICSObject{

	/** Copyright statement */
	final static String COPYRIGHT =
		"Licensed Materials - Property of IBM "
		+                         "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 "
		+ "All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Get the CICSplex of this Repository.
	 * @return the CICSplex.
	 */
	public abstract ICICSplex getCICSplex();
	
	/**
	 * Returns the context associated with this Repository object.
	 *
	 * @return an IContext instance.
	 */
	public IContext getIContext();
	
	/**
	 * Returns whether the MP CMAS is active.
	 * @return true if the MP CMAS is active and false otherwise.
	 */
	public boolean mpCMASActive();
	
}
