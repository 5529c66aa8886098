package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the SWITCH action on a region
 */
public interface IRegionSwitch extends ITypedObject {



}
