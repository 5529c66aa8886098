/*
 * Declares no members, so it adds nothing to ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IBundleAvailable extends ITypedObject {

}
