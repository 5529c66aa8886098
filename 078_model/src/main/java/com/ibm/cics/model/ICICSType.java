package com.ibm.cics.model;

import com.ibm.cics.model.meta.IType;

import java.util.Set;

/**
 * 
 * A definition of a CICS resource type (managed object)
 * 
 */
public interface ICICSType<T extends ICICSObject> extends IType<T> {

	/**
	 * Constant fields in an interface are implicitly public static final, so every implementing
	 * class inherits this field.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * @return the CICS type attributes. Combines regular attributes and keys.
	 */
	public ICICSAttribute<?>[] attributes();

	/**
	 * Find an attribute by ID
	 * 
	 * @param attributeId
	 *            The ID of the desired attribute. This is usually the POJO
	 *            property name.
	 * @return The required attribute or <code>null</code> if no attribute with
	 *         that name was found
	 */
	public ICICSAttribute<?> findAttributeByID(String attributeId);

	/**
	 * @return the key attributes for this CICS type
	 */
	public Set<ICICSAttribute<?>> getKeyAttributes();

	/**
	 * @return The name by which this entity is known to the end user
	 */
	public String getResourceTableName();

	/**
	 * @return The bean impl class for the corresponding ICICSObject
	 */
	public Class<? extends T> getImplementationType();
	
	/**
	 * @return The implementation of this type which can be changed
	 */
	public Class<? extends T> getMutableImplementation();
	
	/**
	 * @return The interface of this type which can be changed
	 */
	public Class<? extends T> getMutableInterface();
	
	/**
	 * Get the value of the 'name' attribute for this type.
	 * @return the value of the name attribute for this resource
	 */
	public String getNameAttribute();

	/**
	 * @return true if this type is a definition type
	 */
	public boolean isDefinition();
	
	/**
	 * @return true if this type is a resource type
	 */
	public boolean isResource();
	
	/**
	 * @return true if this type is a CPSM type
	 */
	public boolean isCPSM();

	/**
	 * Returns the first CICS release that this object is valid for
	 * @return the first CICS release that this object is valid for
	 */
	public CICSRelease getValidFrom();
	
	/**
	 * Returns the last CICS release that this object is valid for
	 * @return the last CICS release that this object is valid for
	 */
	public CICSRelease getValidTo();
		
	/**
	 * Convenience method to find an {@link ICICSAttribute} by its CicsName
	 * @param cicsName The CICS name of the attribute (for example, CONNERROR)
	 * @return The {@link ICICSAttribute}, or null if not found.
	 */
	public ICICSAttribute<?> findAttributeByCicsName(String cicsName);
	

	/**
	 * @return the reference interface of this type's objects (for example IProgramReference)
	 */
	public Class<?> getReferenceType();
}
