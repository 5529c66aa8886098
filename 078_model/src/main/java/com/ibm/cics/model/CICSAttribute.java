/*
 * Holds immutable metadata for one resource attribute: its property id, category id, CICS-side
 * name, expected Java type and a validator. The constructor rejects a null or blank property id
 * and a null name, category or type. It replaces a null validator with
 * ICICSAttributeValidator.NULLOBJ, so later calls never need to check it. isValid tests a value
 * exactly as given. validate first converts a String to the attribute's type and then runs the
 * same validator.
 */
package com.ibm.cics.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Metadata for a CICS resource attribute. Instances provide metadata on what an attribute is, 
 * its type and which category it is in.
 */
public class CICSAttribute {
	
	public static final String DEFAULT_CATEGORY_ID = "default";
	private final String propertyId;
	private final String cicsName;
	private final String categoryId;
	private final Class type;
	private final ICICSAttributeValidator validator;
	
	public CICSAttribute(String propertyId,	String categoryId, String cicsName, Class type, ICICSAttributeValidator validator) {
		if(propertyId==null) {
			throw new IllegalArgumentException("propertyId null");
		}
		if(propertyId.trim().equals("")) {
			throw new IllegalArgumentException("propertyId blank");
		}
		if(cicsName==null) {
			throw new IllegalArgumentException("cicsName null");
		}
		if(categoryId==null) {
			throw new IllegalArgumentException("categoryId null");
		}
		if(type==null) {
			throw new IllegalArgumentException("type null");
		}
		this.propertyId=propertyId;
		this.cicsName=cicsName;
		this.categoryId=categoryId;
		this.type=type;
		this.validator= validator != null ? validator : ICICSAttributeValidator.NULLOBJ;
	}
	
	public String getCicsName() {
		return cicsName;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public String getCategoryId() {
		return categoryId;
	}
	
	public Class getType() {
		return type;
	}

	@Override
	public String toString() {
		return new StringBuilder(getClass().getName())
			.append("[")
			.append("propertyId=")
			.append(propertyId)
			.append(", categoryId=")
			.append(categoryId)
			.append(", cicsName=")
			.append(cicsName)
			.append("]").toString();
	}

	
	/**
	 * Returns false instead of throwing when the value has the wrong type or the validator throws
	 * any RuntimeException. Null always fails, because isInstance is false for null. No String
	 * conversion is tried here.
	 */
	public boolean isValid(Object value) {
		if (getType().isInstance(value)) {
			try {
				validator.validate(value);
				return true;
			} catch (RuntimeException e) {
				return false;
			}
		}
		return false;
	}

	public Object validate(Object value) throws RuntimeException {
		Object converted; 
		if(getType().isInstance(value)) {
			converted = value;
		} else if (value instanceof String) {
			// For example, on a Long attribute the string "42" becomes Long 42, while "abc" throws
			// NumberFormatException before the validator runs.
			if(Long.class.equals(getType())) {
				converted = Long.parseLong((String)value);
			} else if (Integer.class.equals(getType())) {
				converted = Integer.parseInt((String)value);
			} else if (Date.class.equals(getType())) { 
				try {
					// Uses the default locale's default date-time style, so which text parses
					// depends on the JVM locale; a parse failure is rethrown as
					// IllegalArgumentException.
					converted = SimpleDateFormat.getDateTimeInstance().parse((String)value);
				} catch (ParseException e) {
					throw new IllegalArgumentException(e);
				}
			} else if(ICICSEnum.class.isAssignableFrom(getType())) {
				// Enum.valueOf needs the exact constant name, such as "NOTAPPLIC"; an unknown name
				// throws IllegalArgumentException.
				converted = Enum.valueOf(getType(), (String)value);
			} else {
				converted = value;
			}
		} else {
			// Non-String values of the wrong type, null included, pass through unconverted and are
			// left to the validator to accept or reject.
			converted = value;
		}
		validator.validate(converted);
		return converted;
	}
	
	public ICICSAttributeHint getValuesHint() {
		return validator.getValuesHint();
	}
	
}
