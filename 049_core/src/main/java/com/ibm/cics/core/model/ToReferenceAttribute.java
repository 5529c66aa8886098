/*
 * Base for attributes whose value is a reference to a CICS object of type T, seen from an object
 * of type F. Subclasses give the property id and target type once, at construction. The metadata
 * methods here return fixed answers: no category, no values hint and no validation.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.meta.IAttributeHint;
import com.ibm.cics.model.meta.IllegalAttributeException;

public abstract class ToReferenceAttribute<F extends ICICSObject, T extends ICICSObject, R extends ICICSObjectReference<T>> implements IToReferenceAttribute<F, T, R> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013" + //$NON_NLS-1$
			" All Rights Reserved. US Government Users Restricted Rights -" + //$NON_NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON_NLS-1$
			" Contract with Example Corp."; //$NON_NLS-1$
	private final String propertyId;
	private final ICICSType<T> toType;
	
	protected ToReferenceAttribute(String propertyId, ICICSType<T> toType) {
		this.propertyId = propertyId;
		this.toType = toType;
	}
	
	public String getPropertyId() {
		return propertyId;
	}

	public String getCategoryId() {
		return "null";
	}

	@SuppressWarnings("unchecked")
	public Class<ICICSObjectReference<T>> getType() {
		// A class literal can't carry type arguments, so the raw class is widened to Class<?>
		// before the unchecked cast to the parameterized type.
		return (Class<ICICSObjectReference<T>>)(Class<?>)ICICSObjectReference.class;
	}

	public IAttributeHint getValuesHint() {
		return null;
	}

	public void validate(Object value) throws IllegalAttributeException {
		// Any value is accepted.
	}

	public ICICSType<T> getToType() {
		return toType;
	}
	
	
}
