/*
 * Marks an EP adapter set enable action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IEPAdapterSetEnable extends ITypedObject {

}
