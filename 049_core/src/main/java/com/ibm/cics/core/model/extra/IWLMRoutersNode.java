/*
 * Tree node for routing regions, adding only a count of the active ones to the adaptable node
 * contract.
 */
package com.ibm.cics.core.model.extra;

/**
 * A tree node representing routing regions.
 */
public interface IWLMRoutersNode extends IAdaptableTreeNode {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " +
			"(c) Copyright Examplesoft 2009, 2014" +
			" All Rights Reserved." +
			" US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule" +
			" Contract with Examplesoft.";
	
	/**
	 * Returns a boxed Long rather than a primitive, so callers should allow for null.
	 */
	public Long getActiveRoutingRegions();
}
