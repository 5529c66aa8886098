/*
 * Has no getters or setters, only the ITypedObject supertype.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IBundleUnavailable extends ITypedObject {

}
