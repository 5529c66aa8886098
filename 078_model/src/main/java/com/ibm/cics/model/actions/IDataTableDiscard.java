/*
 * Marks a data table discard action type that declares no members of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDataTableDiscard extends ITypedObject {

}
