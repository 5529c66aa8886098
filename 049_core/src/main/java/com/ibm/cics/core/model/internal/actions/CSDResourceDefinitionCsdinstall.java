/*
 * Holds the four string values of a CSD resource install action as mutable public fields. Each
 * value can be read through its typed getter or generically through getAttributeValue, which maps
 * each constant of CSDResourceDefinitionCsdinstallType to its field; setters only store the value.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDResourceDefinitionCsdinstallType;
import com.ibm.cics.model.actions.ICSDResourceDefinitionCsdinstall;
import com.ibm.cics.model.meta.IAttribute;

public class CSDResourceDefinitionCsdinstall implements ICSDResourceDefinitionCsdinstall {

	public String _cics_restype;
	public String _csdgroup;
	public String _resource;
	public String _restype;

	public String getCics_restype(){
		return _cics_restype;
	}

	public String getCsdgroup(){
		return _csdgroup;
	}

	public String getResource(){
		return _resource;
	}

	public String getRestype(){
		return _restype;
	}

	public void setCics_restype(final String value){
		_cics_restype = value;
	}

	public void setCsdgroup(final String value){
		_csdgroup = value;
	}

	public void setResource(final String value){
		_resource = value;
	}

	public void setRestype(final String value){
		_restype = value;
	}


	@Override
	public CSDResourceDefinitionCsdinstallType getObjectType(){
		return CSDResourceDefinitionCsdinstallType.getInstance();
	}

	/**
	 * Tests the four constants in turn by reference identity. For example, after
	 * setCsdgroup("G1"), passing CSDGROUP returns "G1". A field never set returns null. Any
	 * attribute outside the four constants falls through to the IllegalArgumentException, and the
	 * unchecked cast means a wrong T shows up only at the caller.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDResourceDefinitionCsdinstallType.CICS_RESTYPE == attribute){
			return (T) _cics_restype;
		}

		if (CSDResourceDefinitionCsdinstallType.CSDGROUP == attribute){
			return (T) _csdgroup;
		}

		if (CSDResourceDefinitionCsdinstallType.RESOURCE == attribute){
			return (T) _resource;
		}

		if (CSDResourceDefinitionCsdinstallType.RESTYPE == attribute){
			return (T) _restype;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
