/*
 * Holds the resource and target list values of a CSD list append action, readable through typed
 * getters or through getAttributeValue keyed by the constants of CSDListDefinitionCsdappendType;
 * setters only store the value.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDListDefinitionCsdappendType;
import com.ibm.cics.model.actions.ICSDListDefinitionCsdappend;
import com.ibm.cics.model.meta.IAttribute;

public class CSDListDefinitionCsdappend implements ICSDListDefinitionCsdappend {

	public String _resource;
	public String _to_csdlist;

	public String getResource(){
		return _resource;
	}

	public String getTo_csdlist(){
		return _to_csdlist;
	}

	public void setResource(final String value){
		_resource = value;
	}

	public void setTo_csdlist(final String value){
		_to_csdlist = value;
	}


	@Override
	public CSDListDefinitionCsdappendType getObjectType(){
		return CSDListDefinitionCsdappendType.getInstance();
	}

	/**
	 * Checks RESOURCE, then TO_CSDLIST, by reference identity; for example, after
	 * setTo_csdlist("L1"), passing TO_CSDLIST returns "L1", while any other constant throws.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDListDefinitionCsdappendType.RESOURCE == attribute){
			return (T) _resource;
		}

		if (CSDListDefinitionCsdappendType.TO_CSDLIST == attribute){
			return (T) _to_csdlist;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
