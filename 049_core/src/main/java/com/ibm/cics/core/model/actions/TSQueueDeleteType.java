/*
 * Gives the ITSQueueDelete action one shared metadata type object, together with a single
 * attribute descriptor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITSQueueDelete;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TSQueueDeleteType extends AbstractType<ITSQueueDelete> {

	private static final TSQueueDeleteType INSTANCE = new TSQueueDeleteType();

	public static TSQueueDeleteType getInstance() {
		return INSTANCE;
	}

	private TSQueueDeleteType() {
		super(ITSQueueDelete.class);
	}

	
	/**
	 * The only attribute, declared under the name lastusedint with String as its value class.
	 */
	public static final IAttribute<String> LASTUSEDINT = new Attribute("lastusedint", String.class,"Basic");
	

}
