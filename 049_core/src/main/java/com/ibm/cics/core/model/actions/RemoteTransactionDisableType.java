/*
 * Provides the one shared AbstractType bound to IRemoteTransactionDisable. The private constructor
 * prevents other instances, getInstance returns the one built at class initialization, and the
 * class declares no attribute constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRemoteTransactionDisable;
import com.ibm.cics.model.meta.AbstractType;

public class RemoteTransactionDisableType extends AbstractType<IRemoteTransactionDisable> {

	private static final RemoteTransactionDisableType INSTANCE = new RemoteTransactionDisableType();

	public static RemoteTransactionDisableType getInstance() {
		return INSTANCE;
	}
	
	private RemoteTransactionDisableType() {
		super(IRemoteTransactionDisable.class);
	}
}
