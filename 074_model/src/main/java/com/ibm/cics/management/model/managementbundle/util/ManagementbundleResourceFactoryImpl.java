/*
 * Creates a ManagementbundleResourceImpl for a URI, preset with default XML load and save options
 * so callers need not pass options on each load or save.
 */
package com.ibm.cics.management.model.managementbundle.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class ManagementbundleResourceFactoryImpl extends ResourceFactoryImpl {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    @Override
    public Resource createResource(URI uri) {
        XMLResource result = new ManagementbundleResourceImpl(uri);
        // Extended metadata is enabled for both save and load so documents are written and read
        // with the same XML naming.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        /* Write the schema location when saving */
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        // The encoded attribute style is set on both load and save so that references round-trip
        // in the same form.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        // Applies only to loading, where the parser registers a SAX lexical handler.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }
}
