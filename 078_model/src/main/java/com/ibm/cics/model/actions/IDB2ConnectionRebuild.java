/*
 * Marks a DB2 connection rebuild action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2ConnectionRebuild extends ITypedObject {

}
