/*
 * Marks a DB2 entry enable action; every member it has comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2EntryEnable extends ITypedObject {

}
