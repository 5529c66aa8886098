package com.ibm.cics.pa.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.model.ICICSAttributeValidator;

import org.eclipse.swt.graphics.RGB;

/**
 * Presentable Attribute, an attribute with an associated color
 */
public abstract class PresentableAttribute<T> extends CICSAttribute<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	/**
	 * This may be null when no color is given; callers must allow for an absent color.
	 */
	private RGB colorAllocation;	
	
	/**
	 * New Instance - Superconstructor for presentable attribute instances.
	 * 
	 * @param propertyId - the attribute property id
	 * @param categoryId - the attribute category id
	 * @param cicsName - the cics name for the attribute
	 * @param type of attribute
	 * @param validator instance to validate the attribute
	 * @param defaultValue - default attribute value
	 * @param unexpectedValue - the value to map to if the SM value is not valid
	 * @param unsupportedValue - the value to map to if the SM value is not supported by this version of CICS
	 * @param validFrom - the earliest CICS release that this attribute is valid in
	 * @param validTo - the latest CICS release that this attribute is valid in 
	 * @param colorAllocation - a color to use as a facet for this attribute
	 */
	protected PresentableAttribute(String propertyId, String categoryId,
			String cicsName, Class<T> type,
			ICICSAttributeValidator<T> validator, T defaultValue,
			T unexpectedValue, T unsupportedValue, CICSRelease validFrom,
			CICSRelease validTo, RGB colorAllocation) {
		super(propertyId, categoryId, cicsName, type, validator, defaultValue,
				unexpectedValue, unsupportedValue, validFrom, validTo);
		this.colorAllocation = colorAllocation;
	}

	
	/**
	 * @return the color allocation to use if this attribute has a presentable aspect, like a summary chart
	 */
	public RGB getColorAllocation() {
		return colorAllocation;
	}


	/**
	 * Sets the color allocation
	 * @param colorAllocation
	 */
	public void setColorAllocation(RGB colorAllocation) {
		// Attributes can be shared instances, so changing the color here affects every user of
		// this attribute.
		this.colorAllocation = colorAllocation;
	}

}
