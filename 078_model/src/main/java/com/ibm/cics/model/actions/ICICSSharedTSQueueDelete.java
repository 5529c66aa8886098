package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Lastusedint is held as a String even though it means minutes, so callers must supply a numeric
 * text. A value of "0" deletes queues whatever their age.
 */
public interface ICICSSharedTSQueueDelete extends ITypedObject {
	/**
	 * Gets the <code>lastusedint</code> attribute value. The cutoff interval, in minutes, since a shared TS queue was last referenced.
	 * Only shared temporary storage queues that have not been referenced for at least this
	 * many minutes are eligible for deletion. A <code>lastusedint</code> value of zero specifies no cutoff by age.
	 *
	 * @see #setLastusedint(String)
	 */
	String getLastusedint();
	
	/**
	 * Sets the <code>lastusedint</code> attribute value. The cutoff interval, in minutes, since a shared TS queue was last referenced.
	 * Only shared temporary storage queues that have not been referenced for at least this
	 * many minutes are eligible for deletion. A <code>lastusedint</code> value of zero specifies no cutoff by age.
	 *
	 * @param lastusedint the <code>lastusedint</code> attribute value
	 * @see #getLastusedint()
	 */
	void setLastusedint(String lastusedint);
}
