/*
 * Provides the one shared AbstractType bound to IRemoteTDQueueDiscard. The private constructor
 * blocks other instances, getInstance returns the one built at class initialization, and no
 * attributes are declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRemoteTDQueueDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class RemoteTDQueueDiscardType extends AbstractType<IRemoteTDQueueDiscard> {

	private static final RemoteTDQueueDiscardType INSTANCE = new RemoteTDQueueDiscardType();

	public static RemoteTDQueueDiscardType getInstance() {
		return INSTANCE;
	}
	
	private RemoteTDQueueDiscardType() {
		super(IRemoteTDQueueDiscard.class);
	}
}
