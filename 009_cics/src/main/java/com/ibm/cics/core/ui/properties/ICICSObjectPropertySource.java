package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSType;

/**
 * Property source for a CICS object, typed by ICICSType rather than the plain IType of the parent
 * interface.
 */
public interface ICICSObjectPropertySource extends ITypedObjectPropertySource {

	String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * @return CICS type of attribute for which the properties are being displayed
	 * @deprecated use {@link #getObjectType()}
	 */
	@Deprecated
	public abstract ICICSType<?> getCICSType();
	
	/**
	 * @return CICS type of attribute for which the properties are being displayed
	 */
	public abstract ICICSType<?> getObjectType();
}
