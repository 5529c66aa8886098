package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Abstract CICS Resource Object Type.
 */
public abstract class AbstractCICSResourceType<T extends ICICSResource> 
	extends AbstractCICSType<T> {

	/**
	 * Held as a constant so the notice travels with the compiled class; nothing in this file reads
	 * it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The Region Name attribute
	 */
	public static final CICSAttribute<String> REGION_NAME = new CICSStringAttribute("regionName", "default", "EYU_CICSNAME", null, null, null, null);  //$NON-NLS-1$//$NON-NLS-2$  //$NON-NLS-3$
	
	/**
	 * The CICS Release attribute
	 */
	public static final CICSAttribute<String> CICS_RELEASE = new CICSStringAttribute("CICSRelease", "default", "EYU_CICSREL", null, null, null, null); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
	
	

	/**
	 * Construct a type for a CICS Resource
	 *
	 * @param implementationType the implementation type 
	 * @param interfaceType the interface type
	 * @param tableName the CICS table name. 
	 * @param mutableImplementation A mutable implementation of this type or null if there is no mutable type. 
	 * @param mutableInterface the mutable interface type
	 * @param nameAttribute the name of this CICS object
	 * @param keyAttributes the attributes that uniquely identify an object of this type
	 * @param validFrom the first release in which the type is valid
	 * @param validTo the last release in which the type is valid
	 */
	public AbstractCICSResourceType(
			Class<? extends T> implementationType, 
			Class<T> interfaceType, 
			String tableName,
			Class<? extends T> mutableImplementation,
			Class<? extends T> mutableInterface,
			String nameAttribute, 
			ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		// The key attributes passed here decide how many values constructPrimaryKey expects, one
		// per attribute in array order.
		super(implementationType, interfaceType, tableName, 
				mutableImplementation, mutableInterface, nameAttribute, keyAttributes, validFrom, validTo);
	}

	/**
	 * Construct a type for a CICS Resource
	 *
	 * @param implementationType the implementation type 
	 * @param interfaceType the interface type
	 * @param tableName the CICS table name. 
	 * @param nameAttribute the name of this CICS object
	 * @param keyAttributes the attributes that uniquely identify an object of this type
	 * @param validFrom the first release in which the type is valid
	 * @param validTo the last release in which the type is valid
	 */
	public AbstractCICSResourceType(
			Class<? extends T> implementationType, 
			Class<T> interfaceType, 
			String tableName, 
			String nameAttribute, 
			ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		// This form leaves both mutable types null, so a resource built this way reports no
		// mutable implementation or interface.
		super(implementationType, interfaceType, tableName, 
				nameAttribute, keyAttributes, validFrom, validTo);
	}



}
