/*
 * Pairs a ModelComponent with a String name. Both are fixed at construction and are read back only
 * through the two getters.
 */
package com.ibm.cics.ep.model.navigator;

import com.ibm.cics.ep.model.eventbinding.ModelComponent;

public class NamedModelComponent {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	public ModelComponent getModelComponent() {
		return modelComponent;
	}

	public String getName() {
		return name;
	}

	private final ModelComponent modelComponent;
	private final String name;

	/**
	 * Neither argument is checked, so a null component or name is stored and later returned as-is.
	 */
	public NamedModelComponent(ModelComponent modelComponent, String name) {
		this.modelComponent = modelComponent;
		this.name = name;
	}

}
