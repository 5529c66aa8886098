/*
 * Concrete form of the spec-to-group record, which adds only a name to its base class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MONSpecificationsToSystemGroup extends MONSpecificationsToSystemGroupGen {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	public MONSpecificationsToSystemGroup(ICPSM objectFactory, IContext context, SMConnectionRecord record) {
		super(objectFactory, context, record);
	}

	/**
	 * The name is the SPEC value, so two records with the same spec but different groups report
	 * the same name.
	 */
	@Override
	public String getName() {
		return getSpec();
	}

}
