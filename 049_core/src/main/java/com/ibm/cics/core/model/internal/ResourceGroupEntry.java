/*
 * A single entry in a resource group. Its name and description are not stored separately: they
 * come from the definition name and definition description that the generated base class reads
 * from the record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * An individual resource in a resource group
 */
public class ResourceGroupEntry extends ResourceGroupEntryGen {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets " +
    "5655-Y04 " +
    "(c) Copyright Acme Widgets " +
    "2009, " +
    "2011 " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Widgets.";


	public ResourceGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord pa) {
		super(cpsm, context, pa);
	}

	/**
	 * The name reported is the definition's own name, not any name the entry record carries under
	 * another key.
	 */
	@Override
	public String getName() {
		return getDefname();
	}
	
	public String getDescription() {
		return getDefdesc();
	}
	
}
