/*
 * Declares no members of its own, so an instance carries only what ITypedObject declares.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IManagedRegionForcediscon extends ITypedObject {


}
