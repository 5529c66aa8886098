/*
 * Adds no parameters of its own to ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionKill extends ITypedObject {

}
