/*
 * Declares no getters or setters beyond those of ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionNotpending extends ITypedObject {

}
