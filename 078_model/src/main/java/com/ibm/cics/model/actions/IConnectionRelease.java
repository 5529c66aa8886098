/*
 * Declares nothing beyond the ITypedObject supertype.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionRelease extends ITypedObject {

}
