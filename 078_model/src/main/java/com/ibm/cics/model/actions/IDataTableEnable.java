/*
 * Marks a data table enable action that adds no parameters beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDataTableEnable extends ITypedObject {

}
