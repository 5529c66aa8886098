/*
 * Marks a local file open action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILocalFileOpen extends ITypedObject {

}
