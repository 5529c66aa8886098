/*
 * Adapts a CICS attribute to the FilterAttribute contract used when building filters. The
 * constructor reads everything it needs up front: the value type, a map from each ordinary enum
 * value to its external text, and the numeric range. The getters then return these values
 * unchanged. Validation is delegated to the CICS attribute, with its exception rewrapped, and
 * getErrorMessage builds a localized hint from the attribute's value rules.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CICSFilterAttribute extends FilterAttribute {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private ICICSAttribute<?> attribute;
	private ICICSAttributeHint valuesHint;
	private int max;
	private int min;
	private Map<ICICSEnum, String> valuesToDisplayNames;
	private FilterExpression filterExpression;
	private Class<?> attributeType;
	private String description;
	private String displayName;
	
	/**
	 * Constructor using a CICS attribute
	 * 
	 * @param attribute the CICS attribute
	 * @param description the descriptive name
	 * @param displayName the display name
	 */
	public CICSFilterAttribute(ICICSAttribute<?> attribute, String description, String displayName) {
		attributeType = attribute.getType();
		this.attribute = attribute;
		this.description = description;
		this.displayName = displayName;
		
		// The type is tested here, before it is replaced with Enum.class below, because Enum.class
		// itself is not an ICICSEnum. Only enum attributes get a display map, so getValues and
		// getDisplayName(Object) depend on this branch having run.
		if (ICICSEnum.class.isAssignableFrom(attributeType)) {
			valuesToDisplayNames = getDisplayValues((ICICSAttribute) attribute);
		}
		
		valuesHint = attribute.getValuesHint();
		
		// Without a numeric range, min and max keep their default of 0; with one, the long bounds
		// are narrowed to int.
		if (valuesHint.hasNumericRange()) {
			long[] numericRange = valuesHint.getNumericRange();
			min = (int)numericRange[0];
			max = (int)numericRange[1];
			
		}
		
		if (attributeType.isEnum()) {
			attributeType = Enum.class;
		}
		
	}
	
	/**
	 * Get the external text for each value of an enumerated CICS attribute
	 * 
	 * @param attribute The CICS attribute
	 * @return a mapping from each legal value to the external text equivalent
	 */
	private static <T extends ICICSEnum> Map<ICICSEnum, String> getDisplayValues(ICICSAttribute<T> attribute) {
		ICICSEnum[] enumConstants = (ICICSEnum[])attribute.getType().getEnumConstants();
		Map<ICICSEnum, String> map = new HashMap<ICICSEnum, String>(); 
		for (ICICSEnum t : enumConstants) {
			// Special values are left out, so they never appear in getValues, and getDisplayName
			// returns null for them.
			if (!t.isSpecialValue()) {
				map.put(t, attribute.internalToExternal((T)t));
			}
		}
		return map;
	}

	@Override
	public String getAPIName() {
		return attribute.getCicsName();
	}
	
	@Override
	public String getDescriptiveName() {
		return description;
	}
	
	@Override
	public String getDisplayName() {
		return displayName;
	}
	
	@Override
	public String getErrorMessage(String textValue) {
		String message = null;
		ICICSAttributeHint valuesHint = attribute.getValuesHint();
		// Branches are tried in order, and a length limit wins: with a maximum length of 8, a
		// 10-character value yields the too-long message. Otherwise the range messages describe
		// the allowed values without testing the text. When no rule matches, the result is null.
		if (valuesHint.hasMaxLength() && valuesHint.getMaxLength().intValue() < textValue.length()) {
			  message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.toolong"),  //$NON-NLS-1$
				    getDisplayName(), valuesHint.getMaxLength()); 
		} else if (valuesHint.hasNumericRange() && !valuesHint.hasSpecialValues()) {
			long[] numericRange = valuesHint.getNumericRange();
			message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.range"),  //$NON-NLS-1$
			    getDisplayName(), numericRange[0], numericRange[1]); 
		} else if (valuesHint.hasNumericRange() && valuesHint.hasSpecialValues()) {
			long[] numericRange = valuesHint.getNumericRange();
			Map<String, Long> specialValues = valuesHint.getSpecialValues();
			int noOfSpecialValues = specialValues.size();
			if (noOfSpecialValues == 1) {
				message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.rangeOrSingeSpecial"),  //$NON-NLS-1$
					    getDisplayName(), numericRange[0], numericRange[1], specialValues.keySet().iterator().next()); 
			} else {
				// Keys are joined with comma separators, and the count stops a trailing one, so
				// keys A, B and C give "A, B, C".
				int count = 0;
				StringBuffer buffer = new StringBuffer();
				for (Object string : specialValues.keySet()) {
					buffer.append(string);
					if (++count < noOfSpecialValues) {
						buffer.append(", "); //$NON-NLS-1$
					}
				}
				message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.rangeOrSingeSpecial"),  //$NON-NLS-1$
					    getDisplayName(), numericRange[0], numericRange[1], buffer.toString()); 
			}
		}
		
		return message;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Class getType() {
		return attributeType;
	}

	@Override
	public int getMaximum() {
		return max;
	}

	@Override
	public int getMinimum() {
		return min;
	}

	@Override
	public Object[] getValues() {
		// The order follows the HashMap key set, so it is not guaranteed to be stable.
		Set<ICICSEnum> keySet = valuesToDisplayNames.keySet();
		return keySet.toArray(new ICICSEnum[keySet.size()]);
	}

	@Override
	public void validate(String textValue) throws IllegalAttributeException {
		try {
			// The CICS exception becomes the cause of the IllegalAttributeException thrown to the
			// caller.
			attribute.validate(textValue);
		} catch (IllegalCICSAttributeException e) {
			throw new IllegalAttributeException(e);
		}
		
	}

	@Override
	public String getDisplayName(Object value) {
		return valuesToDisplayNames.get(value);
	}
	
	@Override
	public String toString() {
		return displayName;
	}
	
}
