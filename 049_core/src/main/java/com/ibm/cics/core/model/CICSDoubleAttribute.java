/*
 * Converts Double values to and from CICS text. Whole numbers are written without a decimal part,
 * and special names from the validator's values hint are resolved before numeric parsing. The
 * unexpected and unsupported markers are a boxed 1.0 and Double.MIN_NORMAL.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.Debug;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.logging.Level;

import org.eclipse.osgi.util.NLS;

/**
 * Definition of a CICS double attribute
 */
public class CICSDoubleAttribute extends
		CICSAttribute<Double> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	CICSDoubleAttribute(String propertyId, String categoryId, String cicsName, ICICSAttributeValidator validator, Double defaultValue, CICSRelease validFrom, CICSRelease validTo) {
		// The base class tests these markers by identity (==), not by value.
		super(propertyId, categoryId, cicsName, Double.class, validator, defaultValue, 1.0d, Double.MIN_NORMAL, validFrom, validTo);
	}
	
	/**
	 * Normalizers are looked up under the long key, so doubles use whatever normalizer is
	 * registered for it.
	 */
	public String getNormalizerKey() {
		return "LONG_NORMALIZER_KEY";
	}
	
	@Override
	protected String internalToExternalImpl(Double modelValue) throws IllegalCICSAttributeException {
		// Special case for 0
		if(modelValue.doubleValue() == 0d) {
			return "0";
		}
		// 5.0 gives 5 and 2.5 gives 2.5. Values outside int range fail this test because intValue
		// saturates, so 3e10 becomes 3.0E10.
		if (modelValue.intValue() == modelValue.doubleValue()) {
			return new Integer(modelValue.intValue()).toString();
		}
		return modelValue.toString();
	}

	@Override
	public Double externalToInternal(String stringValue) throws IllegalCICSAttributeException {
		ICICSAttributeHint hint = getValuesHint();
		// A special name from the hint takes precedence; any other input is parsed below.
		if (hint != null && hint.hasSpecialValues()) {
			// A special name mapped to 5 in the hint returns 5.0. Names not in the map fall
			// through to numeric parsing.
			Long special = hint.getSpecialValues().get(stringValue);
			Double modelValue = special != null ? special.doubleValue() : null;
			if (modelValue != null) {
				if (Debug.DEBUG_ATTRIBUTES) {
					Exception exc = new Exception("externalToInternal:" + getCicsName() + ":" + stringValue + " > " + modelValue);
					logger.logp(Level.SEVERE, this.getClass().getName(), "externalToInternal", exc.getLocalizedMessage(), exc);
				}
				return  modelValue;
			}
		}
		try {
			return Double.parseDouble(stringValue);
		} catch(NumberFormatException ex) {
			// Text that is neither a special name nor a valid double is rejected here, and the
			// base get turns this into the unexpected marker.
			throw new IllegalCICSAttributeException(NLS.bind(Messages.CICSAttribute_invalidNumber, new Object[]{stringValue}), this, stringValue);
		}
	}
}
