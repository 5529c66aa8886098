/*
 * Marks a local transaction discard action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILocalTransactionDiscard extends ITypedObject {

}
