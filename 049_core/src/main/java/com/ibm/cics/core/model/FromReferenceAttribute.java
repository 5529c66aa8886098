/*
 * Gives a base for an attribute whose value is a set of source-type objects, typed as
 * ICICSObjectSet. It stores the property id and the source type given to the constructor. For
 * everything else it returns fixed answers: validate accepts any value, the category is "null",
 * and the values hint is null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.meta.IAttributeHint;
import com.ibm.cics.model.meta.IllegalAttributeException;

/**
 * Abstract implementation of {@link IFromReferenceAttribute}.
 * 
 * @param <To> destination definition type
 * @param <From> source definition type
 * @param <Ref> reference type
 */
public abstract class FromReferenceAttribute<To extends ICICSObject, From extends ICICSObject, Ref extends ICICSObjectReference<To>>
		implements IFromReferenceAttribute<To, From, Ref> {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of Example Corp. " +
		    "5655-Y04 " +
		    "(c) Copyright Example Corp. 2013 All Rights Reserved. " +
		    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final String propertyId;

	private final ICICSType<From> fromType;
	
	/**
	 * Constructor.
	 * 
	 * @param propertyId property id
	 * @param fromType source definition type
	 */
	public FromReferenceAttribute(String propertyId, ICICSType<From> fromType) {
		this.propertyId = propertyId;
		this.fromType = fromType;
	}
	
	@Override
	public ICICSType<From> getFromType() {
		return fromType;
	}
	
	@Override
	public void validate(Object value) throws IllegalAttributeException {
		// every value is accepted
	}

	@Override
	public String getPropertyId() {
		return propertyId;
	}

	@Override
	public String getCategoryId() {
		// Returns the four-character text "null", not a null reference.
		return "null"; //$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<ICICSObjectSet<From>> getType() {
		// A class literal cannot carry type arguments, so the raw ICICSObjectSet class is cast
		// through Class<?> to the parameterised type. The cast is unchecked, and at run time only
		// the erased class exists.
		return (Class<ICICSObjectSet<From>>) (Class<?>) ICICSObjectSet.class;
	}
	

	@Override
	public IAttributeHint getValuesHint() {
		return null;
	}
}
