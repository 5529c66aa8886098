package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Customization of MonSpecificationsToSystem that uses the spec name
 * as the name.
 */
public class MONSpecificationsToSystem extends MONSpecificationsToSystemGen {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved." + 
									" US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * @generated
	 */
	public MONSpecificationsToSystem(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
	}
	
	@Override
	public String getName() {
		return getSpec();
	}
	
}
