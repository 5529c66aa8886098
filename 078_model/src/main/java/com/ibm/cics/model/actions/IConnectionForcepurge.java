/*
 * Has no members of its own beyond the ITypedObject supertype.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IConnectionForcepurge extends ITypedObject {

}
