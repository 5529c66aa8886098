package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;

/**
 * Descriptor for one CICS model attribute; adds the model attribute and image decoration control
 * to the attribute descriptor contract.
 */
public interface ICICSObjectPropertyDescriptor extends IAttributePropertyDescriptor {

	String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return the CICS Model attribute
	 */
	public abstract ICICSAttribute<?> getAttribute();

	/**
	 * Sets whether the image shown for this property should be decorated.
	 */
	public void setDecorateImage(boolean decorateImage);

}
