/*
 * Marks a journal model discard action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJournalModelDiscard extends ITypedObject {

}
