/*
 * Adds no attributes of its own beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionBackout extends ITypedObject {

}
