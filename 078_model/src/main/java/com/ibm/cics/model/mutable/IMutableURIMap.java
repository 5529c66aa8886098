package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IURIMap;

/**
 * Mutable view of an installed URIMAP. Only status, location and redirect type can be assigned
 * here; everything else stays read-only.
 */
public interface IMutableURIMap extends IURIMap, IMutableCICSResource {

    /**
     * Assign this URIMAP to the given status value
     * @param status
     */
    public void setStatus(StatusValue status);
    
    /**
     * Assign this URIMAP to the given location
     * @param location
     * String value of valid URIMAP location
     */
    public void setLocation(String location);
    
    /**
     * Assign this URIMAP to the given redirect type
     * @param redirecttype
     */
    public void setRedirecttype(RedirecttypeValue redirecttype);
}
