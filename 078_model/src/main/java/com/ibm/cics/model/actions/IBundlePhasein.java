package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Marker type for the phase-in action; it adds no settable parameters.
 */
public interface IBundlePhasein extends ITypedObject {

}
