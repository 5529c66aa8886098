/*
 * Shared parent of the CICS, CPSM and CPSM-configuration definition type bases: it narrows T to
 * IDefinition and forwards both constructor forms unchanged to AbstractCICSType.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDefinition;

/**
 * Abstract Definition Object Type.
 */
public abstract class AbstractDefinitionType<T extends IDefinition> extends AbstractCICSType<T> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The class-argument checks and the building of the key set happen in AbstractCICSType.
	 */
	public AbstractDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			Class<? extends T> mutableImplementation,
			Class<? extends T> mutableInterface, String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		super(implementationType, interfaceType, essentialTable, mutableImplementation, mutableInterface, nameAttribute, keyAttributes, validFrom, validTo);
	}

	/**
	 * The short form calls AbstractCICSType's package-private constructor, which this class can
	 * reach only because both are in the same package.
	 */
	public AbstractDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		super(implementationType, interfaceType, essentialTable, nameAttribute, keyAttributes, validFrom, validTo);
	}

}
