/*
 * Marks an IPIC connection cancel action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IIPICConnectionCancel extends ITypedObject {

}
