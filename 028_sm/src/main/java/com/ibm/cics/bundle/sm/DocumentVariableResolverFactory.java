/*
 * Chooses a variable resolver for a bundle-part XML document based on its root element's
 * namespace. A root in the namespace tested below gets the CICS definition resolver, and any other
 * namespace, or none, gets the plain XML resolver.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.XMLBundlePartVariableResolver;

import org.w3c.dom.Document;

public class DocumentVariableResolverFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$

	/**
	 * Creates a new resolver based upon the kind of document it is working with
	 */
	public VariableResolver<Document> newResolverFor(Document artifact) {
		// A root element without a namespace yields null, which the null check sends to the plain
		// resolver.
		String namespaceURI = artifact.getDocumentElement().getNamespaceURI();
		if (namespaceURI != null && namespaceURI.equals("http://www.ibm.com/xmlns/prod/CICS/smw2int")) { //$NON-NLS-1$
			return new CICSDefinitionVariableResolver();
		}else {
			return new XMLBundlePartVariableResolver();
		}
	}

	
	
	
}
