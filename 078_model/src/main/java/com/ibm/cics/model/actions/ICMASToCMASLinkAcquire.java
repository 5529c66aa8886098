/*
 * Declares no members beyond those of the ITypedObject supertype.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICMASToCMASLinkAcquire extends ITypedObject {

}
