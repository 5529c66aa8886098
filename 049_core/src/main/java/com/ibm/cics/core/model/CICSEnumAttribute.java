package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.Debug;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.logging.Level;

import org.eclipse.osgi.util.NLS;

/**
 * Attribute that contains an enumeration' name as its value
 * 
 */
public class CICSEnumAttribute<T extends Enum<T> & ICICSEnum> extends CICSAttribute<T> {

	/**
	 * Legal notice held as a constant so it stays in the compiled class.
	 */
	static final String COPYRIGHT =

	"Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The unspecified value for this enum type
	 */
	private T unspecifiedValue;

	/**
	 * CICSEnumAttribute constructor
	 * 
	 * 
	 * @param type
	 *            The clazz of T
	 * @param propertyId
	 *            The attribute name as it will be exposed externally
	 * @param cicsName
	 *            The name as used by CICS in SPI commands (DEFINE *)
	 * @param defaultValue
	 *            The default value for this attribute
	 * @param validFrom
	 *            The first CICS Level at which this attribute is supported
	 * @param validTo
	 *            The CICS Level at which this attribute is no longer supported
	 */
	CICSEnumAttribute(String propertyId, String categoryId, String cicsName, Class<T> type, ICICSAttributeValidator validator, T defaultValue, CICSRelease validFrom,
			CICSRelease validTo) {
		// The unexpected and unsupported values come from the _UNEXPECTED and _UNSUPPORTED
		// constants. Either one is null if the enum lacks it.
		super(propertyId, categoryId, cicsName, type, validator, defaultValue, getUnexpected(type), getUnsupported(type), validFrom, validTo);
		try {
			unspecifiedValue = Enum.valueOf(type, "_UNSPECIFIED"); //$NON-NLS-1$
		} catch (IllegalArgumentException ex) {
			logger.logp(Level.SEVERE, getClass().getName(), "CICSEnumAttribute", ex.getLocalizedMessage(), ex); //$NON-NLS-1$
		}
	}

	/**
	 * Returns null instead of throwing when the constant is missing, so construction still
	 * completes.
	 */
	private static <T extends Enum<T>> T getUnexpected(Class<T> enumType) {
		try {
			return Enum.valueOf(enumType, "_UNEXPECTED"); //$NON-NLS-1$
		} catch (IllegalArgumentException ex) {
			logger.logp(Level.SEVERE, CICSEnumAttribute.class.getName(), "getUnexpected", ex.getLocalizedMessage(), ex); //$NON-NLS-1$
		}
		return null;
	}

	private static <T extends Enum<T>> T getUnsupported(Class<T> enumType) {
		try {
			return Enum.valueOf(enumType, "_UNSUPPORTED"); //$NON-NLS-1$
		} catch (IllegalArgumentException ex) {
			logger.logp(Level.SEVERE, CICSEnumAttribute.class.getName(), "getUnsupported", ex.getLocalizedMessage(), ex); //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public String getNormalizerKey() {
		return "ENUM_NORMALIZER_KEY"; //$NON-NLS-1$
	}	
	
	/**
	 * The leading underscore is stripped for output, so _3270 is written as "3270". This mirrors
	 * the prefix added when reading.
	 */
	@Override
	protected String internalToExternalImpl(T modelValue) throws IllegalCICSAttributeException {
		String externalValue = modelValue.name();
		if (externalValue == "_UNSPECIFIED") { //$NON-NLS-1$
			return "";
		} else if (externalValue.startsWith("_")) { //$NON-NLS-1$
			return externalValue.substring(1);
		} else {
			return externalValue;
		}
	}

	@Override
	public T externalToInternal(String stringValue) throws IllegalCICSAttributeException {
		T modelValue;
		// The empty string is handled first, so the charAt(0) check below always sees at least one
		// character.
		if ("".equals(stringValue)) { //$NON-NLS-1$
			modelValue = unspecifiedValue;
			if (Debug.DEBUG_ATTRIBUTES) {
				Exception e = new Exception("e2i:" + getCicsName() + ": <emptystring>"); //$NON-NLS-1$ //$NON-NLS-2$
				logger.logp(Level.SEVERE, getClass().getName(), "e2i", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
		} else {
			try {
				// Enum constants must start with a letter, and numeric
				// values should be prefixed with '_'
				if (Character.isDigit(stringValue.charAt(0))) {
					// Java identifiers cannot start with a digit, so the input "3270" is looked up
					// as the constant _3270.
					stringValue = "_" + stringValue; //$NON-NLS-1$
				}
				// Lookup is by exact, case-sensitive constant name. Any unmatched name becomes an
				// IllegalCICSAttributeException that names the enum type.
				modelValue = Enum.valueOf(getType(), stringValue);
			} catch (IllegalArgumentException e) {
				throw new IllegalCICSAttributeException(NLS.bind(Messages.CICSAttribute_invalidValue, stringValue, getType().getSimpleName()),
						this, stringValue);
			}
		}
		return modelValue;
	}
}
