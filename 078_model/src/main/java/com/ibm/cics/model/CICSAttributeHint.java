package com.ibm.cics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of the {@link ICICSAttributeHint} interface
 * 
 *
 */
public class CICSAttributeHint implements ICICSAttributeHint {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private long[] range;
	private Map<String, Long> specialValues;
	private Integer maxLength;

	/**
	 * Package-private so hints are created only through the static factories, which set just one
	 * kind of constraint or range plus specials.
	 */
	CICSAttributeHint() {
	}

	/**
	 * Convenience method to create a new attribute hint which contains a
	 * numeric range
	 * 
	 * @param min
	 *            minimum value of range inclusive
	 * @param max
	 *            maximum value of range inclusive
	 * @return the new range hint
	 */
	public static CICSAttributeHint range(long min, long max) {
		CICSAttributeHint result = new CICSAttributeHint();
		// The range is stored as a two-element array, index 0 the inclusive minimum and index 1
		// the inclusive maximum, and is not checked for min <= max.
		long[] range = new long[] { min, max };
		result.range = range;
		return result;
	}

	/**
	 * Convenience method to create a new attribute hint which contains a
	 * numeric range and also possibly a set of special values
	 * 
	 * @param min
	 * @param max
	 * @param specialValues
	 * @param unnamedSpecials
	 * @return the new hint
	 */
	public static CICSAttributeHint rangeAndSpecial(long min, long max, Map<String, Long> specialValues, Long... unnamedSpecials) {
		// A null map is replaced by a new one only when unnamed specials exist, so the loop below
		// has somewhere to put them.
		if (unnamedSpecials != null && specialValues == null) {
			specialValues = new HashMap<String, Long>();
		}
		// Each unnamed special is keyed by its decimal text, e.g. 0 becomes "0"; an equal key
		// already in the map is overwritten, and a passed-in map is modified in place.
		for (Long myLong: unnamedSpecials) {
			specialValues.put(myLong.toString(), myLong);
		}
		
		CICSAttributeHint result = new CICSAttributeHint();
		long[] range = new long[] { min, max };
		result.range = range;
		result.specialValues = specialValues;
		return result;
	}

	/**
	 * Convenience method to create a new attribute hint which contains a
	 * maximum length for a string attribute
	 * 
	 * @param maxLength
	 * @return the attribute hint
	 */
	public static CICSAttributeHint maxLength(Integer maxLength) {
		CICSAttributeHint result = new CICSAttributeHint();
		result.maxLength = maxLength;
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#hasMaxLength()
	 */
	public boolean hasMaxLength() {
		if (maxLength == null) {
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#getMaxLength()
	 */
	public Integer getMaxLength() {
		return maxLength;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#hasNumericRange()
	 */
	public boolean hasNumericRange() {
		if (range == null) {
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#getNumericRange()
	 */
	public long[] getNumericRange() {
		// Returns the stored array itself, so callers that change it change this hint.
		return range;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#hasSpecialValues()
	 */
	public boolean hasSpecialValues() {
		// A present but empty map counts as having no special values.
		if (getSpecialValues() == null || getSpecialValues().size() <=0) {
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSAttributeHint#getSpecialValues()
	 */
	public Map<String, Long> getSpecialValues() {
		return specialValues;
	}

}
