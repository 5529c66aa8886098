/*
 * Holds five string values for a remove action on a resource group entry: name, restype and three
 * minor_ fields. Each value can be read through its getter or through getAttributeValue. All of
 * them start as null, and the setters store arguments without checks.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceGroupEntryRemoveType;
import com.ibm.cics.model.actions.IResourceGroupEntryRemove;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupEntryRemove implements IResourceGroupEntryRemove {

	
	
	/**
	 * The accessor names keep the underscore, as in getMinor_id, to mirror the MINOR_ID,
	 * MINOR_NAME and MINOR_VERSION constants.
	 */
	public String _minor_id;
	public String _minor_name;
	public String _minor_version;
	public String _name;
	public String _restype;
	
	
	public String getMinor_id() {
		return _minor_id;
	}
	public String getMinor_name() {
		return _minor_name;
	}
	public String getMinor_version() {
		return _minor_version;
	}
	public String getName() {
		return _name;
	}
	public String getRestype() {
		return _restype;
	}
	public void setMinor_id(String minor_id) {
		this._minor_id = minor_id;
	}
	public void setMinor_name(String minor_name) {
		this._minor_name = minor_name;
	}
	public void setMinor_version(String minor_version) {
		this._minor_version = minor_version;
	}
	public void setName(String name) {
		this._name = name;
	}
	public void setRestype(String restype) {
		this._restype = restype;
	}
	
	
	@Override
	public ResourceGroupEntryRemoveType getObjectType() {
		return ResourceGroupEntryRemoveType.getInstance();
	}
	
	/**
	 * Uses reference checks in declaration order. For example, RESTYPE matches on the fifth
	 * comparison and returns _restype. A null field comes back as null rather than causing an
	 * error.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (ResourceGroupEntryRemoveType.MINOR_ID == attribute) {
			return (T)_minor_id;
		}
		if (ResourceGroupEntryRemoveType.MINOR_NAME == attribute) {
			return (T)_minor_name;
		}
		if (ResourceGroupEntryRemoveType.MINOR_VERSION == attribute) {
			return (T)_minor_version;
		}
		if (ResourceGroupEntryRemoveType.NAME == attribute) {
			return (T)_name;
		}
		if (ResourceGroupEntryRemoveType.RESTYPE == attribute) {
			return (T)_restype;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
