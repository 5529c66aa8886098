/*
 * Resource model that lists resource groups: each record becomes a ResourceGroup, and the result
 * array is sized from the first response's record total. No ICICSType is passed to the superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

public class ResourceGroupModel extends ResourcesModel {
	
	public ResourceGroupModel(ICPSM cpsm,String context, String scope, IModelListener listener) {
		super(cpsm, context, scope, listener, CICSTypes.ResourceGroup.getResourceTableName(), null);
	}

	@Override
	protected ICICSObject createResource(SMConnectionRecord record) {
		return new ResourceGroup(record);
	}
	
	@Override
	public ICICSObject[] init(SMConnectionResponse firstResponse) {
		return new ResourceGroup[firstResponse.getRecordTotal()];
	}

}
