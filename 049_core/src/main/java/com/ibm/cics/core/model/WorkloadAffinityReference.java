/*
 * Identifies one workload affinity record by the nine key attribute values that
 * WorkloadAffinityType lists, without holding the record's other data. Both constructors pass the
 * shared type singleton, the container and nine attribute-value pairs to CPSMManagerReference.
 * Each getter reads one of those values back through getAttributeValue. A reference built from
 * strings and one built from a loaded affinity with the same key values carry the same pairs.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadAffinity;
import com.ibm.cics.model.IWorkloadAffinityReference;

public class WorkloadAffinityReference extends CPSMManagerReference<IWorkloadAffinity> implements IWorkloadAffinityReference{
	
	/**
	 * AttributeValue.av pairs each argument with its attribute, so this argument order (workload
	 * and owner first) need not match the transaction-group-first order of the type's key array or
	 * of WorkloadAffinityType.getPrimaryKey. Code that moves values between the two must map them
	 * by name, not by position.
	 */
	public WorkloadAffinityReference(ICPSMManagerContainer container, String _workload, String _wrklowner, String _trangrp, String _userid, String _luname, String _torname, String _termid, String _reservd2, String _affkey) {
		super(WorkloadAffinityType.getInstance(), container, AttributeValue.av(WorkloadAffinityType.WORKLOAD, _workload), AttributeValue.av(WorkloadAffinityType.WORKLOAD_OWNER, _wrklowner), AttributeValue.av(WorkloadAffinityType.TRANSACTION_GROUP, _trangrp), AttributeValue.av(WorkloadAffinityType.USER_ID, _userid), AttributeValue.av(WorkloadAffinityType.LU_NAME, _luname), AttributeValue.av(WorkloadAffinityType.ROUTING_REGION, _torname), AttributeValue.av(WorkloadAffinityType.TERMINAL_ID, _termid), AttributeValue.av(WorkloadAffinityType.CBTS_ACTIVITY_ID, _reservd2), AttributeValue.av(WorkloadAffinityType.AFFINITY_KEY, _affkey));
	}

	/**
	 * Reads each of the nine key values out of a loaded affinity, so the reference points back at
	 * that same record. cicsObject must not be null, because every one of its key values is read
	 * here.
	 */
	public WorkloadAffinityReference(ICPSMManagerContainer container, IWorkloadAffinity cicsObject) {
		super(WorkloadAffinityType.getInstance(), container, 
				AttributeValue.av(WorkloadAffinityType.WORKLOAD, cicsObject.getAttributeValue(WorkloadAffinityType.WORKLOAD)),
				AttributeValue.av(WorkloadAffinityType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadAffinityType.WORKLOAD_OWNER)),
				AttributeValue.av(WorkloadAffinityType.TRANSACTION_GROUP, cicsObject.getAttributeValue(WorkloadAffinityType.TRANSACTION_GROUP)),
				AttributeValue.av(WorkloadAffinityType.USER_ID, cicsObject.getAttributeValue(WorkloadAffinityType.USER_ID)),
				AttributeValue.av(WorkloadAffinityType.LU_NAME, cicsObject.getAttributeValue(WorkloadAffinityType.LU_NAME)),
				AttributeValue.av(WorkloadAffinityType.ROUTING_REGION, cicsObject.getAttributeValue(WorkloadAffinityType.ROUTING_REGION)),
				AttributeValue.av(WorkloadAffinityType.TERMINAL_ID, cicsObject.getAttributeValue(WorkloadAffinityType.TERMINAL_ID)),
				AttributeValue.av(WorkloadAffinityType.CBTS_ACTIVITY_ID, cicsObject.getAttributeValue(WorkloadAffinityType.CBTS_ACTIVITY_ID)),
				AttributeValue.av(WorkloadAffinityType.AFFINITY_KEY, cicsObject.getAttributeValue(WorkloadAffinityType.AFFINITY_KEY)));
	}

	/**
	 * Narrows the return type to WorkloadAffinityType and returns the same singleton that the
	 * constructors pass to the superclass.
	 */
	@Override
	public WorkloadAffinityType getObjectType() {
			return WorkloadAffinityType.getInstance();
	}

	public String getTransactionGroup() {
		return getAttributeValue(WorkloadAffinityType.TRANSACTION_GROUP);
	}

	public String getWorkload() {
		return getAttributeValue(WorkloadAffinityType.WORKLOAD);
	}

	public String getUserId() {
		return getAttributeValue(WorkloadAffinityType.USER_ID);
	}

	public String getLuName() {
		return getAttributeValue(WorkloadAffinityType.LU_NAME);
	}

	public String getRoutingRegion() {
		return getAttributeValue(WorkloadAffinityType.ROUTING_REGION);
	}

	public String getTerminalId() {
		return getAttributeValue(WorkloadAffinityType.TERMINAL_ID);
	}

	/**
	 * Returns the value stored under CBTS_ACTIVITY_ID, which the first constructor fills from the
	 * _reservd2 argument.
	 */
	public String getCbtsActivityID() {
		return getAttributeValue(WorkloadAffinityType.CBTS_ACTIVITY_ID);
	}

	public String getWorkloadOwner() {
		return getAttributeValue(WorkloadAffinityType.WORKLOAD_OWNER);
	}

	public String getAffinityKey() {
		return getAttributeValue(WorkloadAffinityType.AFFINITY_KEY);
	}
}
