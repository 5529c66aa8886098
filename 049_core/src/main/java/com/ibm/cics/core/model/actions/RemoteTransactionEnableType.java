/*
 * Provides the one shared AbstractType bound to IRemoteTransactionEnable. The private constructor
 * prevents other instances, getInstance returns the one built at class initialization, and the
 * class declares no attribute constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRemoteTransactionEnable;
import com.ibm.cics.model.meta.AbstractType;

public class RemoteTransactionEnableType extends AbstractType<IRemoteTransactionEnable> {

	private static final RemoteTransactionEnableType INSTANCE = new RemoteTransactionEnableType();

	public static RemoteTransactionEnableType getInstance() {
		return INSTANCE;
	}
	
	private RemoteTransactionEnableType() {
		super(IRemoteTransactionEnable.class);
	}
}
