package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.common.util.UTF8HexStringParser;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

/**
 * An attribute holding a UTF-8 encoded string represented in hex. The internal value is the decoded
 * String with trailing NUL filler characters removed.
 */
public class CICSUTF8HexStringAttribute extends CICSAttribute<String> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final String HEX_NORMALIER_KEY = "HEX_NORMALIER_KEY";

	protected CICSUTF8HexStringAttribute(String propertyId, String categoryId, String cicsName, Class<String> type,
			ICICSAttributeValidator<String> validator, String defaultValue, CICSRelease validFrom,
			CICSRelease validTo) {
		super(propertyId, categoryId, cicsName, type, validator, defaultValue,
				ICICSAttributeConstants.UNEXPECTED_STRING, ICICSAttributeConstants.UNSUPPORTED_STRING, validFrom,
				validTo);
	}

	@Override
	public String externalToInternal(String externalValue) throws IllegalCICSAttributeException {
		try {
			String internalValue = UTF8HexStringParser.hexToString(externalValue);

			// remove trailing NUL filler
			return internalValue.replaceAll("\u0000+$", "");

		} catch (RuntimeException ex) {
			throw new IllegalCICSAttributeException(ex, this, externalValue);
		}
	}

	@Override
	public String getNormalizerKey() {
		return HEX_NORMALIER_KEY;
	}

	@Override
	protected String internalToExternalImpl(String modelValue) throws IllegalCICSAttributeException {
		try {
			return UTF8HexStringParser.stringToHex(modelValue);
		} catch (RuntimeException ex) {
			throw new IllegalCICSAttributeException(ex, this, modelValue);
		}
	}

}
