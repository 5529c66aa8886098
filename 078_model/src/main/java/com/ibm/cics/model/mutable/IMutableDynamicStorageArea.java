package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDynamicStorageArea;

/**
 * Interface for mutable CICSResource DYNAMICSTORAGEAREA 
 * 
 */
public interface IMutableDynamicStorageArea extends IDynamicStorageArea, IMutableCICSResource {

    /**
     * Set attribute CUSHION	An amount of storage that the CICS transaction manager maintains as a cushion in each of the CICS DSAs from dynamic storage when the total defined limit is reached, to allow CICS to terminate successfully
     * 
     */
    public void setCushion(Long cushion);
    /**
     * Set attribute LIMIT	A limit in megabytes for a CICS DSA. This limit is made up of the total of storage areas that can reside above the 16MB line and those areas that can reside above and below the line.
     * 
     */
    public void setLimit(Long limit);
}
