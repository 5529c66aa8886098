package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.Debug;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.osgi.util.NLS;

/**
 * Attribute that contains a Long as its model value
 * 
 */
public class CICSLongAttribute extends CICSAttribute<Long> {

	/**
	 * Legal notice held as a constant so it stays in the compiled class.
	 */
	static final String COPYRIGHT =

	"Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	/**
	 * CICSLongAttribute constructor
	 * 
	 * 
	 * @param propertyId
	 *            The attribute name as it will be exposed externally
	 * @param categoryId
	 *            The category (TERMINALS, etc)
	 * @param cicsName
	 *            The name as used by CICS in SPI commands (DEFINE *)
	 * @param validator
	 * @param defaultValue
	 *            The default value for this attribute
	 * @param validFrom
	 *            First CICSRelease which this attribute is supported
	 * @param validTo
	 *            Last CICSRelease which this attribute is supported
	 */
	CICSLongAttribute(String propertyId, String categoryId, String cicsName,
			ICICSAttributeValidator validator, Long defaultValue,
			CICSRelease validFrom, CICSRelease validTo) {
		super(propertyId, categoryId, cicsName, Long.class, validator,
				defaultValue, ICICSAttributeConstants.UNEXPECTED_LONG,
				ICICSAttributeConstants.UNSUPPORTED_LONG, validFrom, validTo);
	}

	@Override
	public String getNormalizerKey() {
		return "LONG_NORMALIZER_KEY"; //$NON-NLS-1$
	}
	
	@Override
	protected String internalToExternalImpl(Long modelValue)
			throws IllegalCICSAttributeException {
		ICICSAttributeHint hint = getValuesHint();
		if (hint != null && hint.hasSpecialValues()) {
			// Special values are matched by value in map iteration order, and the first entry that
			// equals the model value supplies the output name. A null entry value matches only a
			// null model value.
			Iterator<Map.Entry<String, Long>> special = hint.getSpecialValues()
					.entrySet().iterator();
			while (special.hasNext()) {
				Map.Entry<String, Long> s = special.next();
				if (s.getValue() == null ? modelValue == null : s.getValue().equals(modelValue)) {
					if (Debug.DEBUG_ATTRIBUTES) {
						Exception e = new Exception(
								"internalToExternalImpl:" + getCicsName() + ":" + modelValue + " > " + s.getKey()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						logger.logp(Level.SEVERE, getClass().getName(),
								"internalToExternalImpl", e.getLocalizedMessage(), //$NON-NLS-1$
								e);
					}
					return s.getKey();
				}
			}
		}
		// With no matching special value, the plain decimal form is written.
		return modelValue.toString();
	}

	@Override
	public Long externalToInternal(String stringValue)
			throws IllegalCICSAttributeException {
		Long modelValue;

		ICICSAttributeHint hint = getValuesHint();

		// Surrounding whitespace is removed before both the special-value lookup and parsing, so "
		// 5 " reads as 5.
		stringValue = stringValue.trim();

		if (hint != null && hint.hasSpecialValues()) {
			// A special name takes precedence over numeric parsing. A name with no entry falls
			// through to parseLong.
			modelValue = hint.getSpecialValues().get(stringValue);
			if (modelValue != null) {
				if (Debug.DEBUG_ATTRIBUTES) {
					Exception e = new Exception(
							"externalToInternal:" + getCicsName() + ":" + stringValue + " > " + modelValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					logger.logp(Level.SEVERE, getClass().getName(),
							"externalToInternal", e.getLocalizedMessage(), //$NON-NLS-1$
							e);
				}
				return modelValue;
			}
		}

		try {
			// Input outside the long range or with a fraction fails here, just as non-numeric text
			// does.
			modelValue = Long.parseLong(stringValue);

		} catch (NumberFormatException e) {
			String msg;
			// When special values exist, the input may have been meant as a name rather than a
			// number, so the more general message is used.
			if (hint != null && hint.hasSpecialValues())
				msg = NLS.bind(Messages.CICSAttribute_invalidValueGeneral,
						stringValue);
			else
				msg = NLS.bind(Messages.CICSAttribute_invalidNumber,
						stringValue);
			throw new IllegalCICSAttributeException(msg, this, stringValue);
		}
		return modelValue;
	}

}
