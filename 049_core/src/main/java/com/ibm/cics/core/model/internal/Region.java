/*
 * Region resource whose record decoding is inherited from RegionGen. The only addition is that
 * getName reports whatever the inherited getRegionName returns.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class Region extends RegionGen {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2011 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP " +
			"Schedule Contract with IBM Corp.";

	public Region(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);
	}

	public String getName() { 
		return super.getRegionName();
	}
}
