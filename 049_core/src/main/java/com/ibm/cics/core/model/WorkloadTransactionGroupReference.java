/*
 * A handle to one WLMATGRP resource, holding its three identifying values (workload, owner and
 * transaction group) under a container. Both constructors hand WorkloadTransactionGroupType's
 * shared instance and three attribute-value pairs to CPSMManagerReference, and the getters read
 * those values back by attribute.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.AttributeValue.av;

import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.model.IWorkloadTransactionGroupReference;

public class WorkloadTransactionGroupReference extends CPSMManagerReference<IWorkloadTransactionGroup> implements IWorkloadTransactionGroupReference{

	/**
	 * Each string is paired with its attribute through av, in the order workload, owner,
	 * transaction group.
	 */
	public WorkloadTransactionGroupReference(ICPSMManagerContainer container, 
			String _workload
,			String _wrklowner
,			String _trangrp
)
	{
		super(WorkloadTransactionGroupType
				.getInstance(), container, 
				av(WorkloadTransactionGroupType.WORKLOAD, _workload), 
				av(WorkloadTransactionGroupType.WORKLOAD_OWNER, _wrklowner), 
				av(WorkloadTransactionGroupType.TRANSACTION_GROUP, _trangrp)
		);
	}
	
	/**
	 * Copies the three key values out of an existing object. cicsObject must not be null, since
	 * getAttributeValue is called on it for each pair.
	 */
	public WorkloadTransactionGroupReference(ICPSMManagerContainer container, IWorkloadTransactionGroup cicsObject)
	{
	
		super(WorkloadTransactionGroupType
				.getInstance(), container, 
				av(WorkloadTransactionGroupType.WORKLOAD, cicsObject.getAttributeValue(WorkloadTransactionGroupType.WORKLOAD)), 
				av(WorkloadTransactionGroupType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadTransactionGroupType.WORKLOAD_OWNER)), 
				av(WorkloadTransactionGroupType.TRANSACTION_GROUP, cicsObject.getAttributeValue(WorkloadTransactionGroupType.TRANSACTION_GROUP))
		);
	}
	
	/**
	 * Narrows the return type to WorkloadTransactionGroupType, the same singleton the constructors
	 * pass to super.
	 */
	@Override
	public WorkloadTransactionGroupType getObjectType()
	{
		return WorkloadTransactionGroupType.getInstance();
	}

	public String getTransactionGroup() {
		return getAttributeValue(WorkloadTransactionGroupType.TRANSACTION_GROUP);
	}

	public String getWorkload() {
		return getAttributeValue(WorkloadTransactionGroupType.WORKLOAD);
	}

	public String getWorkloadOwner() {
		return getAttributeValue(WorkloadTransactionGroupType.WORKLOAD_OWNER);
	}
}
