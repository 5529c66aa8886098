/*
 * A reference to a global dynamic storage area that narrows getObjectType to it.
 */
package com.ibm.cics.model;

public interface IGlobalDynamicStorageAreaReference
    extends ICICSResourceReference<IGlobalDynamicStorageArea>
{
    public ICICSType<IGlobalDynamicStorageArea> getObjectType();
}
