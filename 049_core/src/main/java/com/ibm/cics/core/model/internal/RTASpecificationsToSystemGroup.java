/*
 * Concrete form of the generated specification-to-system-group link, whose name is the stored
 * GROUP value. That value comes from the field set at construction, not from a fresh read of the
 * record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class RTASpecificationsToSystemGroup extends RTASpecificationsToSystemGroupGen {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2011 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP " +
			"Schedule Contract with IBM Corp.";

	public RTASpecificationsToSystemGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);
	}

	public String getName() { 
		return super.getGroup();
	}

}
