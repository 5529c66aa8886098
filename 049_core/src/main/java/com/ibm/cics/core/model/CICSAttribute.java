package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.Debug;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.NormalizationException;

import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generic definition of a CICS attribute
 *
 * @param <T> the type of the attribute
 */
public abstract class CICSAttribute<T> implements
		ICICSAttribute<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	protected static Logger logger = Logger.getLogger("com.ibm.cics.model");

	public static final String DEFAULT_CATEGORY_ID = "default";

	public static final String RESOURCE_SIGNATURE_CATEGORY_ID = "resourcesignature";

	public static final String DEFINITION_SIGNATURE_CATEGORY_ID = "definitionsignature";

	private final String propertyId;

	private final String cicsName;

	private final String categoryId;

	private final Class<T> type;
	
	private final ICICSAttributeValidator<T> validator;

	private final T unexpectedValue;

	private final T unsupportedValue;

	private final T defaultValue;

	private final CICSRelease validFrom;

	private final CICSRelease validTo;

	/**
	 * Create an abstract CICS attribute
	 * 
	 * @param propertyId identifier for property in model object
	 * @param categoryId category (default, resource signature and so on)
	 * @param cicsName name of the CICS attribute
	 * @param type of the object this attribute is backed by
	 * @param validator attribute validator
	 * @param unexpectedValue value to use when an attribute is unexpected 
	 * @param unsupportedValue value to use when an attribute is unsupported 
	 * @param defaultValue default value to use if none is supplied
	 * @param validFrom earliest CICS release that supports this attribute
	 * @param validTo last CICS release that supports this attribute
	 * 
	 * @throws IllegalArgumentException if the arguments are not specified correctly
	 */
	protected CICSAttribute(String propertyId, String categoryId, String cicsName, Class<T> type,
			ICICSAttributeValidator<T> validator, T defaultValue, T unexpectedValue, T unsupportedValue, CICSRelease validFrom, CICSRelease validTo) {
		// propertyId must be non-null and not blank; cicsName and categoryId may be empty but not
		// null. The two marker values must be non-null because validate, set, get and
		// internalToExternal compare against them by reference.
		if (propertyId == null) {
			throw new IllegalArgumentException("propertyId null");
		}
		if(propertyId.trim().equals("")) {
			throw new IllegalArgumentException("propertyId blank");
		}
		if (cicsName == null) {
			throw new IllegalArgumentException("cicsName null");
		}
		if (categoryId == null) {
			throw new IllegalArgumentException("categoryId null");
		}
		if (type == null) {
			throw new IllegalArgumentException("type null");
		}
		if (unexpectedValue == null) {
			throw new IllegalArgumentException("unexpected value null");
		}
		if (unsupportedValue == null) {
			throw new IllegalArgumentException("unsupported value null");
		}
		this.propertyId = propertyId;
		this.categoryId = categoryId;
		this.cicsName = cicsName;
		this.type = type;
		// A null validator is replaced by NULLOBJ so validate and getValuesHint never need a null
		// check.
		this.validator = validator != null ? validator : ICICSAttributeValidator.NULLOBJ;
		this.defaultValue = defaultValue;
		this.unexpectedValue = unexpectedValue;
		this.unsupportedValue = unsupportedValue;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}

	/**
	 * Create a CICS attribute
	 * 
	 * @param <T> type of the object returned
	 * @param propertyId identifier for property in model object
	 * @param categoryId category (default, resource signature and so on)
	 * @param cicsName name of the CICS attribute
	 * @param type of the object this attribute is backed by
	 * @param alwaysSupported true if the attribute is supported by all CICS systems
	 *
	 * @return the created CICS attribute
	 * @deprecated
	 */
	@Deprecated
	public static <T> CICSAttribute<T> create(String propertyId, String categoryId, String cicsName,
			Class<T> type, boolean alwaysSupported) {
		// The alwaysSupported flag is ignored; with no releases given, the attribute counts as
		// supported by every release.
		return (CICSAttribute<T>) create(propertyId, categoryId, cicsName, type, null, null, null, null);
	}


	/**
	 * Create a CICS attribute
	 * 
	 * @param <T> type of the object returned
	 * @param propertyId identifier for property in model object
	 * @param categoryId category (default, resource signature and so on)
	 * @param cicsName name of the CICS attribute
	 * @param type of the object this attribute is backed by
	 * @param validator object validator
	 * @param defaultValue default value to use if none is supplied
	 * @param alwaysSupported true if the attribute is supported by all CICS systems
	 *
	 * @return the created CICS attribute
	 * @deprecated
	 */
	@Deprecated
	public static <T> CICSAttribute<T> create(String propertyId, String categoryId, String cicsName,
			Class<T> type, ICICSAttributeValidator<T> validator, T defaultValue, boolean alwaysSupported) {
		return (CICSAttribute<T>) create(propertyId, categoryId, cicsName, type, validator, defaultValue, null, null);
	}

	/**
	 * Create a CICS attribute
	 * 
	 * @param <T> type of the object returned
	 * @param propertyId identifier for property in model object
	 * @param categoryId category (default, resource signature and so on)
	 * @param cicsName name of the CICS attribute
	 * @param type of the object this attribute is backed by
	 * @param validator object validator
	 * @param defaultValue default value to use if none is supplied
	 * @param validFrom earliest CICS release that supports this attribute
	 * @param validTo last CICS release that supports this attribute
	 *
	 * @return the created CICS attribute
	 */
	public static <T> ICICSAttribute<T> create(String propertyId, String categoryId, String cicsName,
			Class<T> type, ICICSAttributeValidator<T> validator, T defaultValue, CICSRelease validFrom, CICSRelease validTo) {
		// Types are matched exactly, so a subclass of Date or any other class falls through to the
		// RuntimeException. Enum types must implement ICICSEnum as well as extend Enum.
		if (String.class.equals(type)) {
			return (ICICSAttribute<T>) new CICSStringAttribute(propertyId, categoryId,
					cicsName, validator, (String)defaultValue, validFrom, validTo);
		} else if (Long.class.equals(type)) {
			return (ICICSAttribute<T>) new CICSLongAttribute(propertyId, categoryId,
					cicsName, validator, (Long) defaultValue, validFrom, validTo);
		} else if (Double.class.equals(type)) {
			return (ICICSAttribute<T>) new CICSDoubleAttribute(propertyId, categoryId,
					cicsName, validator, (Double) defaultValue, validFrom, validTo);
		} else if (Date.class.equals(type)) {
			return (ICICSAttribute<T>) new CICSDateAttribute(propertyId, categoryId,
					cicsName, (ICICSAttributeValidator<Date>)validator, (Date) defaultValue, validFrom, validTo);
		} else if (ICICSEnum.class.isAssignableFrom(type) && Enum.class.isAssignableFrom(type)) {
			return (ICICSAttribute<T>) new CICSEnumAttribute(propertyId, categoryId,
					cicsName, (Class<Enum>)type, validator, (Enum) defaultValue, validFrom, validTo);
		} else {
			throw new RuntimeException("CICSAttribute.create() could not create a CICS attribute for type: " + type);
		}
	}

	public String getCicsName() {
		return this.cicsName;
	}

	public String getPropertyId() {
		return this.propertyId;
	}

	public String getCategoryId() {
		return this.categoryId;
	}

	public Class<T> getType() {
		return this.type;
	}

	public CICSRelease getValidFrom() {
		return validFrom;
	}

	public CICSRelease getValidTo() {
		return validTo;
	}

	public String toString() {
		return getClass().getName() +
			"[propertyId=" + this.propertyId +
			", categoryId=" + this.categoryId +
			", cicsName=" + this.cicsName +
			"]";
	}

	/**
	 * @param value value to validate
	 */
	public final void validate(Object value) throws IllegalCICSAttributeException {
		// A null value is rejected here as not an instance of the type, before the validator sees
		// it.
		if(value == null || !this.type.isAssignableFrom(value.getClass())) {
			throw new IllegalCICSAttributeException("value: " + value + " not an instance of " + this.type.getSimpleName(), this, value);
		} else if(value != unexpectedValue && value != unsupportedValue) {
			// We don't validate values for unexpected or unsupported values
			try {
				// A RuntimeException from the validator is wrapped so that callers only have to
				// handle IllegalCICSAttributeException.
				validator.validate((T)value);
			} catch(RuntimeException rex) {
				throw new IllegalCICSAttributeException(rex, this, value);
			}
		}
	}

	/**
	 * @return the values hint for this attribute
	 */
	public ICICSAttributeHint getValuesHint() {
		return validator.getValuesHint();
	}

	/**
	 * Normalize the given string.
	 *
	 * Normalizes if a normalizer is found for this attribute. Otherwise 
	 * returns denormalizedString.
	 * 
	 * @param denormalizedString String to be normalized.
	 * @param normalizers normalizers to use
	 * @return normalized String.
	 * @throws NormalizationException
	 */
	public String normalize(String denormalizedString, Map<String, INormalizer> normalizers) throws NormalizationException {
		// If no normalizer is registered under this attribute's key, the string is returned
		// unchanged; a null map throws NullPointerException.
		INormalizer normalizer = normalizers.get(getNormalizerKey());
		if (normalizer != null) {
			return normalizer.normalize(denormalizedString);
		}
		return denormalizedString;
	}

	/**
	 * Denormalize the given string.
	 * 
	 * @param normalizedString String to be denormalized.
	 * @param normalizers denormalizers to use
	 * @return denormalized String.
	 * @throws NormalizationException
	 */
	public String denormalize(String normalizedString, Map<String, INormalizer> normalizers) throws NormalizationException {
		INormalizer normalizer = normalizers.get(getNormalizerKey());
		if (normalizer != null) {
			return normalizer.denormalize(normalizedString);
		}
		return normalizedString;
	}

	/**
	 * Returns a key with which to look up a normalizer
	 * 
	 * @return key to use to retrieve a normalizer
	 */
	public abstract String getNormalizerKey();

	/**
	 * Set the given value
	 * 
	 * Converts the value to a String, denormalizes it
	 * and returns the string value. 
	 * 
	 * @param modelValue object to be set
	 * @param denormalizers denormalizers to use
	 * @return denormalized String value.
	 * @throws IllegalCICSAttributeException
	 */
	public final String set(T modelValue, Map<String, INormalizer> denormalizers) throws IllegalCICSAttributeException {
		// Only the unsupported marker is refused here; the unexpected marker goes on to
		// internalToExternalImpl, which skips the marker checks made in internalToExternal.
		if (modelValue == unsupportedValue) {
			logger.logp(Level.SEVERE, getClass().getName(), "set(T, Map<String, INormalizer>)",
					"Unsupported value can not be set");
			throw new IllegalCICSAttributeException("Unsupported value can not be set", this, modelValue);
		} else {
			String result;
			try {
				result = internalToExternalImpl(modelValue);
			} catch (IllegalCICSAttributeException exc) {
				logger.logp(Level.SEVERE, getClass().getName(), "set(T, Map<String, INormalizer>)", 
						"Error performing internal to external conversion:modelValue=" + modelValue, exc);
				throw exc;
			}
			try {
				// Conversion runs before denormalization, so the denormalizer always receives the
				// external string form.
				return denormalize(result, denormalizers);
			} catch (NormalizationException ex) {
				throw new IllegalCICSAttributeException(ex, this, result);
			}
		}
	}

	/**
	 * Get an object from a String.
	 * 
	 * @param stringValue
	 * @param normalizers normalizers to use
	 * @return object for the string
	 */
	public final T get(String stringValue, Map<String, INormalizer> normalizers) {
		// This is a reference comparison, so only the exact interned constant forces the
		// unsupported value; an equal string built at run time does not.
		if (stringValue == "FORCE_ATTRIBUTE_UNSUPPORTED") {
			return unsupportedValue;
		}

		try {
			// Normalization happens before the null check, so a normalizer can turn a string into
			// null and that null is then treated as a missing value.
			stringValue = normalize(stringValue, normalizers);
		} catch (NormalizationException ex) {
			if (Debug.DEBUG_ATTRIBUTES) {
				Exception exc2 = new Exception("get(String):" + cicsName + ":<" + stringValue + ">:" + "unexpectedValue=" + unexpectedValue + ":" + "AttributeConversionException", ex);
				logger.logp(Level.SEVERE, CICSAttribute.class.getName(), "get(String)", ex.getLocalizedMessage(), exc2);
			}
			return unexpectedValue;
		}
		
		// A null value is unexpected for an attribute supported by all releases,
		// otherwise it means that the attribute is unsupported.
		if (stringValue == null) {
			// With neither validFrom nor validTo set, a missing value cannot mean "not in this
			// release", so it is reported as unexpected instead.
			if(alwaysSupported()) {
				if (Debug.DEBUG_ATTRIBUTES) {
					Exception exc = new Exception("get(String):" + cicsName + ":<null>:" + 
							"unexpectedValue=" + unexpectedValue + ":" + 
							"validBetween=["+this.validFrom + "," + validTo + "]");
					logger.logp(Level.SEVERE, CICSAttribute.class.getName(), "get(String)", exc.getLocalizedMessage(), exc);
				}
				return unexpectedValue;
			} else {
				if (Debug.DEBUG_ATTRIBUTES) {
					Exception exc = new Exception("get(String):" + cicsName + ":<null>:" + 
							"unsupportedValue=" + unsupportedValue + ":" + 
							"validBetween=["+this.validFrom + "," + validTo + "]");
					logger.logp(Level.SEVERE, CICSAttribute.class.getName(), "get(String)", exc.getLocalizedMessage(), exc);
				}
				return unsupportedValue;
			}
		}
		// A conversion failure never propagates out of get; the caller receives the unexpected
		// marker instead.
		try {
			return this.externalToInternal(stringValue);
		} catch (IllegalCICSAttributeException exc) {
			if (Debug.DEBUG_ATTRIBUTES) {
				Exception exc2 = new Exception("get(String):" + cicsName + ":<" + stringValue + ">:" + 
						"unexpectedValue=" + unexpectedValue + ":" + 
						"AttributeConversionException", exc);
				logger.logp(Level.SEVERE, CICSAttribute.class.getName(), "get(String)", exc.getLocalizedMessage(), exc2);
			}
			return unexpectedValue;
		}
	}
	
	private boolean alwaysSupported() {
		if (validFrom == null && validTo == null) {
			return true;
		}
		return false;
	}

	/**
	 * Convert a String to an object 
	 * 
	 * This method must accept any String-format of this attribute.
	 * If the string is invalid, an exception is thrown.
	 * 
	 * @param stringValue String to be converted; must be non-null.
	 * @return object for the given String
	 * @throws IllegalCICSAttributeException if the String is not valid
	 */
	public abstract T externalToInternal(String stringValue) throws IllegalCICSAttributeException;

	/**
	 * Convert an object to a string
	 * 
	 * @param modelValue
	 * @return String from the object
	 * @throws IllegalCICSAttributeException
	 */
	public String internalToExternal(T modelValue) throws IllegalCICSAttributeException {
		// A null modelValue throws NullPointerException here rather than the type-mismatch
		// exception below.
		if (this.type.isAssignableFrom(modelValue.getClass())) {
			if (modelValue == this.getUnexpectedValue()) {
				throw new IllegalCICSAttributeException("The unexpected marker value has no external representation", this, modelValue);
			} else if (modelValue == this.getUnsupportedValue()) {
				throw new IllegalCICSAttributeException("the unsupported marker value has no external representation", this, modelValue);
			}
			return internalToExternalImpl(modelValue);
		}
		else {
			StringBuilder errorMessage = new StringBuilder();
			errorMessage.append("value: " + modelValue);
			if (modelValue != null) {
				errorMessage.append(" type: ");
				errorMessage.append(modelValue.getClass().getSimpleName());
			}
			errorMessage.append(" not an instance of " + this.type.getSimpleName());
			throw new IllegalCICSAttributeException(errorMessage.toString(), this, modelValue);
		}
	}
	
	protected abstract String internalToExternalImpl(T modelValue) throws IllegalCICSAttributeException;
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttribute#getUnsupportedValue()
	 */
	public T getUnsupportedValue() {
		return unsupportedValue;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttribute#getUnexpectedValue()
	 */
	public T getUnexpectedValue() {
		return unexpectedValue;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttribute#getDefaultValue()
	 */
	public T getDefaultValue() {
		return defaultValue;
	}
	
	public boolean isSupported(CICSRelease targetRel) {
		boolean result = true;

		// Release unqualified attributes are supported for all releases; otherwise
		// targetRel must be later than or equal to validFrom and not later than validTo
		CICSRelease currentValidFrom = this.getValidFrom();
		CICSRelease currentValidTo = this.getValidTo();
		
		// Both bounds are inclusive. For example, with validFrom at level 4.2 and validTo at 5.1,
		// targets 4.2 through 5.1 are supported. A null bound leaves that side open, and a null
		// targetRel throws only when a bound is set.
		if (currentValidFrom != null) {
			if (!targetRel.laterThanOrEqualTo(currentValidFrom.getCICSTSLevel()))
				result = false;
		}
		if (currentValidTo != null) {
			if (targetRel.laterThan(currentValidTo.getCICSTSLevel())) {
				result = false;
			}
		}
		
		return result;
	}
}
