/*
 * Has no members and only extends ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionEndaffinity extends ITypedObject {

}
