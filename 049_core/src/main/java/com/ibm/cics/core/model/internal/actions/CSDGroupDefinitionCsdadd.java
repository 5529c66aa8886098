/*
 * Holds the four values of a CSD group add action as mutable public fields, readable through the
 * typed getters or generically through getAttributeValue, which is keyed by the attribute
 * constants of CSDGroupDefinitionCsdaddType. Setters and getters only store and return the fields,
 * so a value written by either route is seen by both.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDGroupDefinitionCsdaddType;
import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdadd;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdadd implements ICSDGroupDefinitionCsdadd {

	public String _add_csdgroup;
	public ICSDGroupDefinitionCsdadd.Add_locationValue _add_location;
	public String _resource;
	public String _to_csdlist;

	public String getAdd_csdgroup(){
		return _add_csdgroup;
	}

	public ICSDGroupDefinitionCsdadd.Add_locationValue getAdd_location(){
		return _add_location;
	}

	public String getResource(){
		return _resource;
	}

	public String getTo_csdlist(){
		return _to_csdlist;
	}

	public void setAdd_csdgroup(final String value){
		_add_csdgroup = value;
	}

	public void setAdd_location(final ICSDGroupDefinitionCsdadd.Add_locationValue value){
		_add_location = value;
	}

	public void setResource(final String value){
		_resource = value;
	}

	public void setTo_csdlist(final String value){
		_to_csdlist = value;
	}


	@Override
	public CSDGroupDefinitionCsdaddType getObjectType(){
		return CSDGroupDefinitionCsdaddType.getInstance();
	}

	/**
	 * Matches by reference, so the argument must be one of the exact constants on
	 * CSDGroupDefinitionCsdaddType; the cast to T is unchecked here, and an unset field comes back
	 * as null.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDGroupDefinitionCsdaddType.ADD_CSDGROUP == attribute){
			return (T) _add_csdgroup;
		}

		if (CSDGroupDefinitionCsdaddType.ADD_LOCATION == attribute){
			return (T) _add_location;
		}

		if (CSDGroupDefinitionCsdaddType.RESOURCE == attribute){
			return (T) _resource;
		}

		if (CSDGroupDefinitionCsdaddType.TO_CSDLIST == attribute){
			return (T) _to_csdlist;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
