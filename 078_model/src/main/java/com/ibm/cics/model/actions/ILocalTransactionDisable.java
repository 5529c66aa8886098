/*
 * Marks a local transaction disable action; every member it has comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILocalTransactionDisable extends ITypedObject {

}
