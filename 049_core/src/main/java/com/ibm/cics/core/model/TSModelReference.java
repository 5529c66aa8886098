/*
 * Identifies a TSMODEL resource in a container by its NAME attribute alone, taking that value
 * either from a plain string or from an existing model object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITSModel;
import com.ibm.cics.model.ITSModelReference;

/**
 * A reference to a resource of type {@link ITSModel}
 * 
 */
public class TSModelReference extends CICSResourceReference<ITSModel> implements ITSModelReference {

	public TSModelReference(ICICSResourceContainer container, String name) {
		super(TSModelType.getInstance(), container, AttributeValue.av(TSModelType.NAME, name));
	}

	public TSModelReference(ICICSResourceContainer container, ITSModel cicsObject){
		// Only the NAME value is copied from cicsObject, so a null cicsObject throws
		// NullPointerException here.
		super(TSModelType.getInstance(), container, AttributeValue.av(TSModelType.NAME, cicsObject.getAttributeValue(TSModelType.NAME))); 
	}

	@Override
	public TSModelType getObjectType() {
		return TSModelType.getInstance();
	}

	/**
	 * Returns the NAME value stored when this reference was built.
	 */
	public String getName(){
		return getAttributeValue(TSModelType.NAME);
	}
}
