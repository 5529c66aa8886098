package com.ibm.cics.core.model.extra;

import com.ibm.cics.core.model.ICoreObject;

/**
 * A marker interface for adaptable tree nodes.
 */
public interface IAdaptableTreeNode extends ICoreObject {

	/**
	 * The interface adds no methods; it only marks an object as a tree node that is also a core
	 * object.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " +
	"(c) Copyright Examplesoft 2014" +
	" All Rights Reserved." +
	" US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule" +
	" Contract with Examplesoft.";
}
