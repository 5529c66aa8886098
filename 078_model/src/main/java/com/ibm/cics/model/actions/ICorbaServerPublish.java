/*
 * Marks a CORBA server publish action type that adds no parameters beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICorbaServerPublish extends ITypedObject {

}
