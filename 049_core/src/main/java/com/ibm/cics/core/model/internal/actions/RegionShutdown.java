package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionShutdownType;
import com.ibm.cics.model.actions.IRegionShutdown;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionShutdown
 */
public class RegionShutdown implements IRegionShutdown {
    
    /** Local attribute store for attribute dump in this CICS type. */
    public Boolean _dump;
    
    /**
     * Gets an instance of the local attribute dump.
     * @return an instance.
     */
    public Boolean getDump() {
        return this._dump;
    }

    /** Local attribute store for attribute norestart in this CICS type. */
    public Boolean _norestart;
    
    /**
     * Gets an instance of the local attribute norestart.
     * @return an instance.
     */
    public Boolean getNorestart() {
        return this._norestart;
    }

    /** Local attribute store for attribute nosdtran in this CICS type. */
    public Boolean _nosdtran;
    
    /**
     * Gets an instance of the local attribute nosdtran.
     * @return an instance.
     */
    public Boolean getNosdtran() {
        return this._nosdtran;
    }

    /** Local attribute store for attribute option in this CICS type. */
    public OptionValue _option;
    
    /**
     * Gets an instance of the local attribute option.
     * @return an instance.
     */
    public OptionValue getOption() {
        return this._option;
    }

    /** Local attribute store for attribute plt in this CICS type. */
    public String _plt;
    
    /**
     * Gets an instance of the local attribute plt.
     * @return an instance.
     */
    public String getPlt() {
        return this._plt;
    }

    /** Local attribute store for attribute sdtran in this CICS type. */
    public String _sdtran;
    
    /**
     * Gets an instance of the local attribute sdtran.
     * @return an instance.
     */
    public String getSdtran() {
        return this._sdtran;
    }

    /** Local attribute store for attribute xlt in this CICS type. */
    public String _xlt;
    
    /**
     * Gets an instance of the local attribute xlt.
     * @return an instance.
     */
    public String getXlt() {
        return this._xlt;
    }

    /**
     * Sets an instance of the local attribute dump.
     */
    public void setDump(Boolean _dump) {
        // Null is accepted and kept, leaving the flag unset rather than false.
        this._dump=_dump;
    }

    /**
     * Sets an instance of the local attribute norestart.
     */
    public void setNorestart(Boolean _norestart) {
        this._norestart=_norestart;
    }

    /**
     * Sets an instance of the local attribute nosdtran.
     */
    public void setNosdtran(Boolean _nosdtran) {
        this._nosdtran=_nosdtran;
    }

    /**
     * Sets an instance of the local attribute option.
     */
    public void setOption(OptionValue _option) {
        // Stored without checking, so null leaves the option unset.
        this._option=_option;
    }

    /**
     * Sets an instance of the local attribute plt.
     */
    public void setPlt(String _plt) {
        this._plt=_plt;
    }

    /**
     * Sets an instance of the local attribute sdtran.
     */
    public void setSdtran(String _sdtran) {
        this._sdtran=_sdtran;
    }

    /**
     * Sets an instance of the local attribute xlt.
     */
    public void setXlt(String _xlt) {
        this._xlt=_xlt;
    }

    public RegionShutdown() {
    }
	
	@Override
	public RegionShutdownType getObjectType() {
		return RegionShutdownType.getInstance();
	}
	
	/**
	 * Seven attributes are resolved by reference comparison with the singleton constants of
	 * RegionShutdownType; the order of checks does not matter since each constant is distinct.
	 */
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		// The Boolean flags are boxed, so an unset flag is returned as null rather than false, and
		// callers must treat null as not given.
		if (RegionShutdownType.DUMP == attribute) {
		    return (T) _dump;
		} else if (RegionShutdownType.NORESTART == attribute) {
		    return (T) _norestart;
		} else if (RegionShutdownType.NOSDTRAN == attribute) {
		    return (T) _nosdtran;
		} else if (RegionShutdownType.OPTION == attribute) {
		    // The cast assumes OPTION is declared with the OptionValue type; if a constant's type
		    // parameter and its field's type differ, the mismatch shows up only as a
		    // ClassCastException at the caller.
		    return (T) _option;
		} else if (RegionShutdownType.PLT == attribute) {
		    return (T) _plt;
		} else if (RegionShutdownType.SDTRAN == attribute) {
		    return (T) _sdtran;
		} else if (RegionShutdownType.XLT == attribute) {
		    return (T) _xlt;
		}
		// Attributes not among the seven declared ones are rejected here instead of returning
		// null.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
