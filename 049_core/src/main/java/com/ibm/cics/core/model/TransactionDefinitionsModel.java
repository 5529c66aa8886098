/*
 * Specialises ResourcesModel for transaction definitions by supplying its resource type and table
 * name and building TransactionDefinition arrays and objects from connection records.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.TransactionDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/*This is the definitions model for transactions.
 */
public class TransactionDefinitionsModel extends ResourcesModel{
	
	public TransactionDefinitionsModel(ICPSM cpsm, String cicsPlexContext, String regionContext, IModelListener collectorListener) {
		// Table name and type come from the same CICSTypes entry, so they stay matched.
		super(cpsm, cicsPlexContext, regionContext, collectorListener,
				CICSTypes.TransactionDefinition.getResourceTableName(), CICSTypes.TransactionDefinition);
	}

	@Override
	public ICICSObject[] createResources(int arraySize) {
		// The runtime element type is TransactionDefinition, so storing any other ICICSObject kind
		// throws ArrayStoreException.
		return new TransactionDefinition[arraySize];
	}
	
	@Override
	protected ICICSObject createResource(SMConnectionRecord smCon){
		return new TransactionDefinition(null,null,smCon);
	}

}
