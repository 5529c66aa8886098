package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionSnapType;
import com.ibm.cics.model.actions.IRegionSnap;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionSnap
 */
public class RegionSnap implements IRegionSnap {
    
    /** Local attribute store for attribute caller in this CICS type. */
    public String _caller;
    
    /**
     * Gets an instance of the local attribute caller.
     * @return an instance.
     */
    public String getCaller() {
        return this._caller;
    }

    /** Local attribute store for attribute dumpcode in this CICS type. */
    public String _dumpcode;
    
    /**
     * Gets an instance of the local attribute dumpcode.
     * @return an instance.
     */
    public String getDumpcode() {
        return this._dumpcode;
    }

    /** Local attribute store for attribute title in this CICS type. */
    public String _title;
    
    /**
     * Gets an instance of the local attribute title.
     * @return an instance.
     */
    public String getTitle() {
        return this._title;
    }

    /**
     * Sets an instance of the local attribute caller.
     */
    public void setCaller(String _caller) {
        // Kept as given; no length or content checks are made here.
        this._caller=_caller;
    }

    /**
     * Sets an instance of the local attribute dumpcode.
     */
    public void setDumpcode(String _dumpcode) {
        this._dumpcode=_dumpcode;
    }

    /**
     * Sets an instance of the local attribute title.
     */
    public void setTitle(String _title) {
        this._title=_title;
    }

    public RegionSnap() {
    }
	
	@Override
	public RegionSnapType getObjectType() {
		return RegionSnapType.getInstance();
	}
	
	/**
	 * Three string attributes are resolved by reference with this type's constants; unset fields
	 * are returned as null.
	 */
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (RegionSnapType.CALLER == attribute) {
		    return (T) _caller;
		} else if (RegionSnapType.DUMPCODE == attribute) {
		    return (T) _dumpcode;
		} else if (RegionSnapType.TITLE == attribute) {
		    return (T) _title;
		}
		// Any attribute not declared for RegionSnap is rejected here, and a null attribute fails
		// when its property id is read.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
