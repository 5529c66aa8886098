/*
 * Marks a JVM server discard action; every member it has comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMServerDiscard extends ITypedObject {

}
