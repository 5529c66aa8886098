/*
 * A handle to one WLMATRAN resource, identified by workload, owner and transaction ID within a
 * container. Both constructors pass WorkloadTransactionType's shared instance and three
 * attribute-value pairs to CPSMManagerReference, and the getters read each value back by its
 * attribute.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.AttributeValue.av;

import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadTransaction;
import com.ibm.cics.model.IWorkloadTransactionReference;

public class WorkloadTransactionReference extends CPSMManagerReference<IWorkloadTransaction> implements IWorkloadTransactionReference{

	/**
	 * Each string is tagged with its attribute through av, in the order workload, owner,
	 * transaction ID.
	 */
	public WorkloadTransactionReference(ICPSMManagerContainer container, 
			String _workload
,			String _wrklowner
,			String _tranid
)
	{
		super(WorkloadTransactionType
				.getInstance(), container, 
				av(WorkloadTransactionType.WORKLOAD, _workload), 
				av(WorkloadTransactionType.WORKLOAD_OWNER, _wrklowner), 
				av(WorkloadTransactionType.TRANSACTION_ID, _tranid)
		);
	}
	
	/**
	 * Copies the three key values from an existing object. A null cicsObject fails on the first
	 * getAttributeValue call.
	 */
	public WorkloadTransactionReference(ICPSMManagerContainer container, IWorkloadTransaction cicsObject)
	{
	
		super(WorkloadTransactionType
				.getInstance(), container, 
				av(WorkloadTransactionType.WORKLOAD, cicsObject.getAttributeValue(WorkloadTransactionType.WORKLOAD)), 
				av(WorkloadTransactionType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadTransactionType.WORKLOAD_OWNER)), 
				av(WorkloadTransactionType.TRANSACTION_ID, cicsObject.getAttributeValue(WorkloadTransactionType.TRANSACTION_ID))
		);
	}
	
	/**
	 * Covariant override that returns the same singleton the constructors use.
	 */
	@Override
	public WorkloadTransactionType getObjectType()
	{
		return WorkloadTransactionType.getInstance();
	}

	public String getTransactionID() {
		return getAttributeValue(WorkloadTransactionType.TRANSACTION_ID);
	}

	public String getWorkload() {
		return getAttributeValue(WorkloadTransactionType.WORKLOAD);
	}

	public String getWorkloadOwner() {
		return getAttributeValue(WorkloadTransactionType.WORKLOAD_OWNER);
	}
}
