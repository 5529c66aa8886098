/*
 * Holds one string, _lastusedint, for the delete action. The getter, the setter and
 * getAttributeValue all read or write that same field. getObjectType supplies the
 * TSQueueDeleteType instance, whose LASTUSEDINT constant is the only attribute accepted.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TSQueueDeleteType;
import com.ibm.cics.model.actions.ITSQueueDelete;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITSQueueDelete
 */
public class TSQueueDelete implements ITSQueueDelete {

	/**
	 * Public, so it can be assigned directly as well as through setLastusedint. It stays null
	 * until one of them sets it.
	 */
	public String _lastusedint;

	/**
	 * Default constructor.
	 */
	public TSQueueDelete() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITSQueueDelete#getLastusedint()
	 */
	public String getLastusedint() {
		return _lastusedint;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITSQueueDelete#setLastusedint(String)
	 */
	public void setLastusedint(String lastusedint) {
		// Stores the reference as given, with no check, so null is accepted.
		_lastusedint = lastusedint;
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TSQueueDeleteType getObjectType() {
		return TSQueueDeleteType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Compares by reference identity, so only the LASTUSEDINT constant object itself matches,
		// not an equal copy.
		if (TSQueueDeleteType.LASTUSEDINT == attribute) {
			// Unchecked cast of the stored string, which is null if it was never set.
			return (T) _lastusedint;
		} else  {
			// Any other attribute ends here. A null attribute fails the check and then throws
			// NullPointerException at getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
