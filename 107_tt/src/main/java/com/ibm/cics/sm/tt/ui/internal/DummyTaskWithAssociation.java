/*
 * An immutable holder for the details of a task that is known only by reference, as an origin or a
 * parent, with every unknown detail left null. createForOrigin copies the origin-side getters of a
 * TaskWithAssociation and tags the result ORIGIN. createForParent fills only identity, start,
 * transaction and origin fields, and the caller picks the type. Equality and hashing use only
 * applID and taskID, so a sparse instance built with just those two values matches a fully
 * populated one, and either can serve as the same hash-map key.
 */
package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.tt.search.TaskSearchResult;

import java.util.Date;

/**
 *
 * Stands in for a
 * {@link com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation} which we have no further information on.
 * <p>
 * When we know something on the tasks, we have a value, otherwise leave it as null.
 *
 * @see com.ibm.cics.sm.tt.ui.internal.PreviousHopTreeContentProvider
 * @see com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation
 */
public class DummyTaskWithAssociation {


	/**
	 * Kind of placeholder; createForOrigin always uses ORIGIN, while createForParent takes
	 * whatever kind its caller passes.
	 */
	public static enum TypeOfDummyTask {
		ORIGIN,
		PREVIOUS_HOP,
		PREVIOUS_TRANSACTION,
		ORPHAN_TASKS_LABEL
	}

	private final String taskID;
	private final String applID;

	private final Date startTime;
	private final String startDate;
	private final String facilityName;

	private final ITaskAssociation.OriginFacilityTypeValue facilityTypeValue;
	private final String ipAddress;
	private final Long port;


	private final String transactionID;
	private final String userID;
	private final String vtamLUName;

	private final String originTaskID;
	private final TypeOfDummyTask typeOfDummyTask;


	/**
	 * Stores each argument unchanged; any of them may be null.
	 */
	public DummyTaskWithAssociation(final String taskID,
			final String applID,
			final String startDate,
			final Date startTime,
			final String facility,
			final ITaskAssociation.OriginFacilityTypeValue value,
			final String ip,
			final Long port,
			final String trans,
			final String user,
			final String lu,
			final String originTask,
			final TypeOfDummyTask typeOfDummyTask) {
		this.taskID = taskID;
		this.applID = applID;
		this.startDate = startDate;
		this.startTime = startTime;
		this.facilityName = facility;
		this.facilityTypeValue = value;
		this.ipAddress = ip;
		this.port = port;
		this.transactionID = trans;
		this.userID = user;
		this.vtamLUName = lu;
		this.originTaskID = originTask;
		this.typeOfDummyTask = typeOfDummyTask;
	}

	public static DummyTaskWithAssociation createForOrigin(final TaskSearchResult.TaskWithAssociation twa) {
		// The origin task ID fills both taskID and originTaskID, so an origin placeholder names
		// itself as its own origin.
		return new DummyTaskWithAssociation(twa.getOriginTaskID(),
				twa.getOriginApplID(),
				twa.getOriginTaskStartDate(),
				twa.getOriginTaskStartTime(),
				twa.getOriginFacilityName(),
				twa.getOriginFacilityType(),
				twa.getOriginIPAddress(),
				twa.getOriginPort(),
				twa.getOriginTransactionID(),
				twa.getOriginUserID(),
				twa.getOriginVTAMLUName(),
				twa.getOriginTaskID(),
				TypeOfDummyTask.ORIGIN);
	}

	public static DummyTaskWithAssociation createForParent(final String parentTaskId,
			final String parentApplid,
			final String parentStartDate,
			final Date parentStartTime,
			final String parentTransactionId,
			final String originTaskId,
			final TypeOfDummyTask parentType) {
		// Facility name and type, IP address, port, user ID and VTAM LU name are passed as null
		// because a parent is known only by identity, start and transaction.
		return new DummyTaskWithAssociation(parentTaskId,
				parentApplid,
				parentStartDate,
				parentStartTime,
				null,
				null,
				null,
				null,
				parentTransactionId,
				null,
				null,
				originTaskId,
				parentType);
	}

	public String getApplID() {
		return applID;
	}
	public String getTaskID() {
		return taskID;
	}
	public Date getStartTime() {
		return startTime;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getFacilityName() {
		return facilityName;
	}
	public ITaskAssociation.OriginFacilityTypeValue getFacilityTypeValue() {
		return facilityTypeValue;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public Long getPort() {
		return port;
	}
	public String getTransactionID() {
		return transactionID;
	}
	public String getUserID() {
		return userID;
	}
	public String getVtamLUName() {
		return vtamLUName;
	}
	public String getOriginTaskID() {
		return originTaskID;
	}
	public TypeOfDummyTask getTypeOfDummyTask() {
		return typeOfDummyTask;
	}

	@Override
	public int hashCode() {
		// Only applID and taskID feed the hash, with null counting as 0, matching equals; for
		// example, both null gives 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((applID == null) ? 0 : applID.hashCode());
		result = prime * result + ((taskID == null) ? 0 : taskID.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		// Two instances are equal when they have the same class and equal applID and taskID, with
		// null matching only null; start data, facility data and type are ignored.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final DummyTaskWithAssociation other = (DummyTaskWithAssociation) obj;
		if (applID == null) {
			if (other.applID != null)
				return false;
		} else if (!applID.equals(other.applID))
			return false;
		if (taskID == null) {
			if (other.taskID != null)
				return false;
		} else if (!taskID.equals(other.taskID))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Shows only the identity pair that equality uses.
		return "DummyTaskWithAssociation [taskID=" + taskID + ", applID=" + applID + "]";
	}

}
