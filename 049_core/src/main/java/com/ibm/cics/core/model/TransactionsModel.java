/*
 * Resource model for local transactions: each record becomes a Transaction built without a CPSM
 * reference, and the result array is sized from the first response's record total.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

public class TransactionsModel extends ResourcesModel {

	public TransactionsModel(ICPSM cpsm,String context, String scope, IModelListener listener) {
		super(cpsm, context, scope, listener, CICSTypes.LocalTransaction.getResourceTableName(), CICSTypes.LocalTransaction);
	}

	@Override
	protected ICICSObject createResource(SMConnectionRecord record) {
		return new Transaction(null, record);
	}
	
	@Override
	public ICICSObject[] init(SMConnectionResponse firstResponse){
		return new Transaction[firstResponse.getRecordTotal()];
	}

}
