/*
 * Identifies one remote transaction within a resource container by its transaction ID alone; each
 * constructor reduces its input to a single NAME attribute value and hands it, with the shared
 * RemoteTransactionType instance, to the reference base class.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IRemoteTransaction;
import com.ibm.cics.model.IRemoteTransactionReference;

public class RemoteTransactionReference extends
		CICSResourceReference<IRemoteTransaction> implements
		IRemoteTransactionReference {

	public RemoteTransactionReference(ICICSResourceContainer container, String _tranid) {
		super(RemoteTransactionType.getInstance(), container,
				AttributeValue.av(RemoteTransactionType.NAME, _tranid));
	}

	/**
	 * Keeps only the object's NAME value; a null cicsObject raises NullPointerException before the
	 * base constructor runs.
	 */
	public RemoteTransactionReference(ICICSResourceContainer container, IRemoteTransaction cicsObject) {
		super(RemoteTransactionType.getInstance(), container,
				AttributeValue.av(RemoteTransactionType.NAME, cicsObject.getAttributeValue(RemoteTransactionType.NAME)));
	}

	@Override
	public RemoteTransactionType getObjectType() {
		return RemoteTransactionType.getInstance();
	}
		
	public String getName() {
		return getAttributeValue(RemoteTransactionType.NAME);
	}
}
