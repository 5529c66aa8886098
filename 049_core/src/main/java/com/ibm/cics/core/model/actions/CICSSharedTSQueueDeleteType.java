/*
 * One eagerly built AbstractType descriptor for ICICSSharedTSQueueDelete, returned by getInstance,
 * with a single String attribute, LASTUSEDINT.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSSharedTSQueueDelete;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSSharedTSQueueDeleteType
		extends
		AbstractType<ICICSSharedTSQueueDelete> {

	private static final CICSSharedTSQueueDeleteType INSTANCE = new CICSSharedTSQueueDeleteType();

	public static CICSSharedTSQueueDeleteType getInstance() {
		return INSTANCE;
	}

	private CICSSharedTSQueueDeleteType() {
		super(
				ICICSSharedTSQueueDelete.class);
	}

	/**
	 * The key "lastusedint" and the value class String are the first two arguments; the call wraps
	 * over two lines but takes the same three arguments as the sibling attributes.
	 */
	public static final IAttribute<String> LASTUSEDINT = new Attribute<String>("lastusedint", String.class,
			"Basic");

}
