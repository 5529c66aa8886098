/*
 * Has an empty body and inherits all members from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionNorecovdata extends ITypedObject {

}
