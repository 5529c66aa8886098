/*
 * Tree node for a single matched model component, shown in the tree by the component's localised
 * string. Parent is typed as Object, so a node of any kind can be passed in as its parent.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.ep.model.eventbinding.ModelComponent;

public class EPSearchMatchHitLocation {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public final ModelComponent modelComponent;

	public final Object parent;

	EPSearchMatchHitLocation(final Object parent,
			final ModelComponent modelComponent) {
		this.parent = parent;
		this.modelComponent = modelComponent;
	}

	@Override
	public String toString() {
		// Uses name() rather than the localised string, so this path differs from the text shown
		// in the tree.
		return parent.toString()
				+ '/' + modelComponent.name();
	}
}
