/*
 * Holds an ordered list of NamedModelComponent entries, which the constructor creates empty.
 */
package com.ibm.cics.ep.model.navigator;

import java.util.ArrayList;

public class Route {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";
	
	/**
	 * Public and non-final, so callers append to it directly, duplicates included, and can also
	 * replace it or set it back to null.
	 */
	public ArrayList<NamedModelComponent> namedModelComponents = null;
	
	public Route() {
		namedModelComponents = new ArrayList<NamedModelComponent>() ;
	}
}
