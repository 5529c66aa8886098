/*
 * Plain attribute descriptor holding an id, a value class and a category id; it offers no values
 * hint and accepts any value.
 */
package com.ibm.cics.model.meta;

public class Attribute<T> implements IAttribute<T>{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$
	
	private final String propertyId;
	private final String categoryId;
	private Class<T> type;

	public Attribute(String propertyId, Class<T> type, String categoryId){
		this.propertyId = propertyId;
		this.categoryId = categoryId;
		this.type = type;	
	}
	
	@Override
	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public String getPropertyId() {
		return propertyId;
	}

	@Override
	public Class<T> getType() {
		return type;
	}

	/**
	 * A null hint tells callers there is no maximum length or numeric range to apply.
	 */
	@Override
	public IAttributeHint getValuesHint() {
		return null;
	}

	/**
	 * The empty body means validate never throws, so every value, null included, passes.
	 */
	@Override
	public void validate(Object value) throws IllegalAttributeException {
		// No validation performed
	}
	
	@Override
	public String toString() {
		return propertyId;
	}

}
