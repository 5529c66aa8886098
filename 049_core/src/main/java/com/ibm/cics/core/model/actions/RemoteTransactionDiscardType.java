/*
 * Provides the one shared AbstractType bound to IRemoteTransactionDiscard. The private constructor
 * prevents other instances, getInstance returns the one built at class initialization, and the
 * class declares no attribute constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRemoteTransactionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class RemoteTransactionDiscardType extends AbstractType<IRemoteTransactionDiscard> {

	private static final RemoteTransactionDiscardType INSTANCE = new RemoteTransactionDiscardType();

	public static RemoteTransactionDiscardType getInstance() {
		return INSTANCE;
	}
	
	private RemoteTransactionDiscardType() {
		super(IRemoteTransactionDiscard.class);
	}
}
