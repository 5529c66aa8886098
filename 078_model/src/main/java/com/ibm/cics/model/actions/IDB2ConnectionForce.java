/*
 * Marks a DB2 connection force action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2ConnectionForce extends ITypedObject {

}
