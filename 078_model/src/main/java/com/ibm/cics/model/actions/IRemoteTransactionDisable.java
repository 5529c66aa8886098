package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DISABLE action on a remote transaction
 */
public interface IRemoteTransactionDisable extends ITypedObject {

}
