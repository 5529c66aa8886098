/*
 * Marks a library enable action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILibraryEnable extends ITypedObject {

}
