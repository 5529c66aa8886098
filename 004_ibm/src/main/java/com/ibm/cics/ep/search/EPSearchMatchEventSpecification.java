/*
 * Tree node for an event specification matched inside a binding or adapter file; its name is the
 * label text, and capture specification nodes hold it as their parent.
 */
package com.ibm.cics.ep.search;

public class EPSearchMatchEventSpecification {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public final String EventSpecificationName;

	public final EPSearchMatchBindingOrAdapter parent;

	EPSearchMatchEventSpecification(final EPSearchMatchBindingOrAdapter parent, final String eventSpecificationName) {
		this.parent = parent;
			this.EventSpecificationName = eventSpecificationName;
	}


	@Override
	public String toString() {
		// Gives the parent file's string plus / and the name, which capture specification nodes
		// extend by one more segment.
		return parent.toString() + "/" + EventSpecificationName; //$NON-NLS-1$
	}

}
