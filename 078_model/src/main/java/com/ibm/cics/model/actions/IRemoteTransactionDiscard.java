package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DISCARD action on a remote transaction
 */
public interface IRemoteTransactionDiscard extends ITypedObject {

}
