package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.sm.SMRecord;
import com.ibm.cics.sm.comm.sm.SMResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Actions, operations and attributes supported by a VSE region of a release without its own
 * behaviour: reading only. Subclasses for particular releases fill the tables.
 */
public class VSEConnectionBehaviour {

	private static final Debug debug = new Debug(VSEConnectionBehaviour.class);

	/** Attributes, by resource type, that the release does not provide */
	protected final Map<String, String[]> vseUnsupportedAttributesByResource = new HashMap<String, String[]>();

	/** Actions, by resource type, that the release can perform */
	protected final Map<String, String[]> vseSupportedActionsByResource = new HashMap<String, String[]>();

	/** Resource types that the release can delete */
	protected final Set<String> vseSupportedDeleteResources = new HashSet<String>();

	/**
	 * Only GET operations are allowed; the resource type and context do not change the answer at
	 * this level.
	 */
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		return operation.getOperationType() == ICICSOperation.OperationType.GET;
	}

	/**
	 * Every resource gets only the "read" action here, whatever its name.
	 */
	public String getActions(String resourceName, IContext context) {
		return "read"; //$NON-NLS-1$
	}

	/**
	 * The set is empty unless a subclass fills it, so by default nothing can be deleted.
	 */
	protected boolean checkDeleteOperation(String resourceType) {
		return vseSupportedDeleteResources.contains(resourceType);
	}

	/**
	 * An action is supported when its name is in the resource type's action table.
	 */
	protected boolean checkPerformOperation(String resourceType, IContext context, ICICSOperation operation) {
		String[] actions = vseSupportedActionsByResource.get(resourceType);
		// A type with no action table, or an operation that is not an action, is refused.
		if (actions == null || !(operation instanceof ICICSAction)) {
			return false;
		}
		for (String action : actions) {
			if (action.equals(((ICICSAction) operation).getActionName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks the attributes the release does not provide as unsupported in each record.
	 */
	public void modifyRecords(SMResponse response) {
		for (int i = 0; i < response.getRecordCount(); i++) {
			SMConnectionRecord record = response.getRecord(i);
			// Records whose type has no table are left unchanged, and only SMRecord instances take
			// the marker.
			String[] unsupported = vseUnsupportedAttributesByResource.get(record.getResourceType());
			if (unsupported != null && record instanceof SMRecord) {
				for (String attribute : unsupported) {
					((SMRecord) record).put(attribute, "FORCE_ATTRIBUTE_UNSUPPORTED"); //$NON-NLS-1$
				}
			}
		}
		// Logs the response after every record has been marked.
		debug.event("modifyRecords", response); //$NON-NLS-1$
	}
}
