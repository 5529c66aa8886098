/*
 * Marks an IPIC connection resync action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IIPICConnectionResync extends ITypedObject {

}
