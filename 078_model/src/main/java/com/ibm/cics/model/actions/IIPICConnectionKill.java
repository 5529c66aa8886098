/*
 * Marks an IPIC connection kill action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IIPICConnectionKill extends ITypedObject {

}
