/*
 * Builds the XML resources that hold the platform model: createResource wraps the given URI in a
 * PlatformResourceImpl and fills its default load and save option maps, so every load or save
 * through that resource uses these settings unless the caller passes its own options.
 */
package com.ibm.cics.platform.model.platform.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * <!-- begin-user-doc --> The <b>Resource Factory</b> associated with the package. <!-- end-user-doc -->
 * 
 * @see com.ibm.cics.platform.model.platform.util.PlatformResourceImpl
 */
public class PlatformResourceFactoryImpl extends ResourceFactoryImpl {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public PlatformResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Resource createResource(URI uri) {
		XMLResource result = new PlatformResourceImpl(uri);
		// Extended metadata is turned on for both save and load, so the same XML names are used
		// when writing a file and when reading it back.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// The schema location is written into saved documents only; loading does not need it.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		// The lexical handler is enabled for loading only.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

} // PlatformResourceFactoryImpl
