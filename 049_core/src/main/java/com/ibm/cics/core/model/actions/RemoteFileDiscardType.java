/*
 * Provides the one shared AbstractType bound to IRemoteFileDiscard. The private constructor blocks
 * other instances, getInstance returns the eager one, and no attributes are declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRemoteFileDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class RemoteFileDiscardType extends AbstractType<IRemoteFileDiscard> {

	private static final RemoteFileDiscardType INSTANCE = new RemoteFileDiscardType();

	public static RemoteFileDiscardType getInstance() {
		return INSTANCE;
	}
	
	private RemoteFileDiscardType() {
		super(IRemoteFileDiscard.class);
	}
}
