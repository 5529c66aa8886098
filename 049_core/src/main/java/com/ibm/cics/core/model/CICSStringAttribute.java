/*
 * A String attribute type whose constructor is package-private, so only code in this package
 * creates instances. It hands the superclass fixed string constants for unexpected and unsupported
 * values.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

/**
 * A String attribute whose values pass through unchanged and whose normalizer key is
 * the "unexpected" string constant.
 */
public class CICSStringAttribute extends CICSAttribute<String> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	CICSStringAttribute(String propertyId, String categoryId, String cicsName, ICICSAttributeValidator validator, String defaultValue, CICSRelease validFrom, CICSRelease validTo) {
		// The value type is always String.class, so callers pass only the validator, default and
		// release range.
		super(propertyId, categoryId, cicsName, String.class, validator, defaultValue, ICICSAttributeConstants.UNEXPECTED_STRING, ICICSAttributeConstants.UNSUPPORTED_STRING, validFrom, validTo);
	}

	@Override
	public String getNormalizerKey() {
		return ICICSAttributeConstants.UNEXPECTED_STRING;
	}

	@Override
	protected String internalToExternalImpl(String modelValue) throws IllegalCICSAttributeException { 
		// A null model value comes back as null, and this method never throws despite its declared
		// exception.
		return modelValue;
	}

	@Override
	public String externalToInternal(String stringValue) throws IllegalCICSAttributeException {
		// No parsing or trimming is done here, so padding or any other content reaches the model
		// as received.
		return stringValue;
	}

}
