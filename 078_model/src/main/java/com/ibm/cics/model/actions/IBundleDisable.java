/*
 * Has an empty body and takes every member it has from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IBundleDisable extends ITypedObject {

}
