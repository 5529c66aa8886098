package com.ibm.cics.ia.model;

public class Service extends Webservice {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Construct a service web service resource.
	 * @param resourceName The name of the service resource.
	 */
	public Service(String resourceName) {
		// The same literal is returned by getTypeName, so the two must be kept equal if the type
		// name ever changes.
		super("SERVICE", resourceName); //$NON-NLS-1$
	}

	@Override
	public String getTypeName() {
		return "SERVICE";
	}
}
