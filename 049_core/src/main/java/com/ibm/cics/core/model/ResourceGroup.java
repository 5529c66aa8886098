/*
 * Wraps a CPSM record as a named resource group object with no CPSM reference. The name comes from
 * the record attribute whose key is the resource group table name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CPSMDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class ResourceGroup extends CPSMDefinition implements ICICSObject{

	public ResourceGroup(SMConnectionRecord record) {
		super(null,record, record.get(CICSTypes.ResourceGroup.getResourceTableName()));
	}

	@Override
	public String getName() {
		return super.getName();
	}
	
	@Override
	public String toString(){
		return new StringBuilder("ResourceGroup") //$NON-NLS-1$
		.append("['") //$NON-NLS-1$
		.append(getName())
		.append("']") //$NON-NLS-1$
		.toString();
	}

}
