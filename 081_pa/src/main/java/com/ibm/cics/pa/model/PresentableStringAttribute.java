package com.ibm.cics.pa.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

import org.eclipse.swt.graphics.RGB;

/**
 * Presentable String Attribute, used to hold a String value as well as have a color associated
 * with it
 */
public class PresentableStringAttribute extends PresentableAttribute<String> {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/**
	 * New Instance - Superconstructor for presentable string attribute instances.
	 * 
	 * @param propertyId - the attribute property id
	 * @param categoryId - the attribute category id
	 * @param cicsName - the cics name for the attribute
	 * @param type class of the attribute
	 * @param validator instance to validate the attribute
	 * @param defaultValue - default attribute value
	 * @param unexpectedValue - the value to map to if the SM value is not valid
	 * @param unsupportedValue - the value to map to if the SM value is not supported by this version of CICS
	 * @param validFrom the earliest CICS release that this attribute is valid in
	 * @param validTo the latest CICS release that this attribute is valid in 
	 * @param colorAllocation the color to use for this attribute
	 */
	protected PresentableStringAttribute(String propertyId, String categoryId,
			String cicsName, Class<String> type,
			ICICSAttributeValidator<String> validator, String defaultValue,
			String unexpectedValue, String unsupportedValue,
			CICSRelease validFrom, CICSRelease validTo, RGB colorAllocation) {
		super(propertyId, categoryId, cicsName, type, validator, defaultValue,
				unexpectedValue, unsupportedValue, validFrom, validTo, colorAllocation);
	}

	@Override
	public String externalToInternal(String stringValue) throws IllegalCICSAttributeException {
		// The value passes through unchanged: any string, even an empty one, is accepted and no
		// exception is thrown.
		return stringValue; //does no validation
	}
	
	public String getNormalizerKey() {
		// The normalizer key is the shared unexpected string constant from the attribute
		// constants.
		return ICICSAttributeConstants.UNEXPECTED_STRING;
	}

	@Override
	protected String internalToExternalImpl(String modelValue) throws IllegalCICSAttributeException {
		// The model value comes back unchanged, so converting to internal and back gives the same
		// string.
		return modelValue;
	}	

}
