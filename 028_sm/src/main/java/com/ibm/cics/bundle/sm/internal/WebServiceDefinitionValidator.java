/*
 * Validates web service definitions by adding companion-file checks to the inherited attribute
 * validation. validateDocument records the resource's file name in a field before delegating, and
 * validateAttributeValue then reads that field. For WSBIND, WSDLFILE and ARCHIVEFILE the value is
 * passed to checkForAdditionalFile. WSBIND is also opened and parsed, and a file that cannot be
 * read is reported as an IllegalCICSAttributeException.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.ICICSWebServicesAssistant;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

import org.w3c.dom.Document;

public class WebServiceDefinitionValidator extends CICSDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(WebServiceDefinitionValidator.class);

	private static final String webserviceFileSuffix = ".webservice"; //$NON-NLS-1$
	private static final String wsbindFileSuffix = ".wsbind"; //$NON-NLS-1$
	private static final String wsdlFileSuffix = ".wsdl"; //$NON-NLS-1$
	private static final String archiveFileSuffix =".zip"; //$NON-NLS-1$
	
	/**
	 * Shared between validateDocument and validateAttributeValue, and it holds the name of the
	 * last document validated. A validateAttributeValue call before any validateDocument call sees
	 * null.
	 */
	private String filename;

	@Override
	public void validateDocument(IBundleResource resource, Document doc, List<BundleResourceValidationError> errors) {
		// Set before delegating so that any attribute checks run during the superclass validation
		// see the current file name.
		filename = reConvertEscapedCharacters(resource.getFilename());
		super.validateDocument(resource, doc, errors);
	}
	
	@Override
	protected void validateAttributeValue(IBundleResource resource, ICICSAttribute cicsAttribute, String value) {
		super.validateAttributeValue(resource, cicsAttribute, value);
		if ( cicsAttribute == WebServiceDefinitionType.WSBIND) {
			checkForAdditionalFile(resource, filename, value);
			// The wsbind file is looked up beside the webservice file, using the attribute value
			// as its name.
			validateWsbindFile(resource.getSiblingResource(value), resource);
		} 
		else if ( cicsAttribute == WebServiceDefinitionType.WSDLFILE) {
			checkForAdditionalFile(resource, filename, value);
		}
		else if ( cicsAttribute == WebServiceDefinitionType.ARCHIVEFILE) {
			checkForAdditionalFile(resource, filename, value);
		}		
	}

	/**
	 * Parses the wsbind contents with a web services assistant; nothing from the parse is kept, so
	 * reading it without an IOException is the whole check.
	 */
	public void validateWsbindFile(final IBundleResource wsbindFile, IBundleResource webserviceFile) {
		InputStream wsbindstream = null;
		try {
			ICICSWebServicesAssistant assistant = Factory.createCICSWebServicesAssistant();
			wsbindstream = wsbindFile.getContents();
			assistant.readWSBindFile(wsbindstream);
		}
		catch (IOException ex) {
			debug.warning("a invalid wsbind file", ex); //$NON-NLS-1$
			String wsbindErrorMsg = MessageFormat.format(Messages.WebServiceDefinitionValidator_invalidWsbindWarning, wsbindFile.getFilename(), webserviceFile.getFilename());
			// The IOException is logged and then replaced by an attribute exception naming both
			// files, which ties the failure to the WSBIND attribute.
			throw new IllegalCICSAttributeException(wsbindErrorMsg,WebServiceDefinitionType.WSBIND, wsbindFile.getFilename());
		}
		finally {
			// The stream can still be null if the assistant could not be created or getContents
			// threw, so close is guarded.
			if (wsbindstream != null) {
				try {
					wsbindstream.close();
				} catch (IOException e1) {
					// A close failure is only logged, so it cannot hide the parse outcome or an
					// exception already thrown.
					debug.warning("Close wsbind input stream failed", e1); //$NON-NLS-1$
				}
			}
		}
	}
}
