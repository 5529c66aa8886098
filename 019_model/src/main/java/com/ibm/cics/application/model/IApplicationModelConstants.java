package com.ibm.cics.application.model;

public interface IApplicationModelConstants {
	
	/**
	 * The NON-NLS marker keeps this literal out of string externalization for translation.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	
	/**
	 * The content type id of the application descriptor.
	 */
	public static final String APPLICATION_DESCRIPTOR_CONTENT_TYPE = "com.ibm.cics.application.descriptor.contenttype"; //$NON-NLS-1$

}
