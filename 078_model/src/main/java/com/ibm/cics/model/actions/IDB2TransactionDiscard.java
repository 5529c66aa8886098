/*
 * Marks a DB2 transaction discard action that adds no parameters beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2TransactionDiscard extends ITypedObject {

}
