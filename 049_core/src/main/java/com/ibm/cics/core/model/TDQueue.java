/*
 * Holds a read-only snapshot of one TD queue record: the constructor copies each attribute out of
 * an SMConnectionRecord into a field, and the getters only return those fields. The queue name,
 * read from the TDQUEUE attribute, goes to the CICSResource superclass along with the connection
 * and the record. getObjectType reports the ITDQueue interface class, loaded on demand and kept in
 * a static cache.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSResource;
import com.ibm.cics.model.ITDQueue;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class TDQueue extends CICSResource implements ITDQueue {

	/**
	 * Attribute key whose value is passed to the superclass as this resource's name.
	 */
	private static final String NAME = "TDQUEUE";

	private static final String STATUS = "ENABLESTATUS";
	private static final String OPEN_STATUS = "OPENSTATUS";
	private static final String EMPTY_STATUS = "EMPTYSTATUS";
	
	private static final String IO_TYPE = "IOTYPE";
	private static final String RECORD_LENGTH = "RECORDLENGTH";
	private static final String RECORD_FORMAT = "RECORDFORMAT";
	private static final String PRINT_CONTROL = "PRINTCONTROL";
	private static final String REQUEST_COUNT = "OUTCNT";
	
	private String status;
	private String openStatus;
	private String emptyStatus;
	private String ioType;
	private long recordLength;
	private String recordFormat;
	private String printControl;
	private long requestCount;
	private String indirectType;
	private String indirectName;
	private long itemCount;
	private String triggerLevel;
	private String atiTerminalID;
	private String atiTransactionID;
	private String recoveryStatus;
	private String remoteName;
	private String remoteSystemName;
	
	public TDQueue(ICPSM cpsm, SMConnectionRecord scRecord) {
		// There are no setters; every field is assigned only in this constructor.
		super(cpsm, scRecord, scRecord.get(NAME));
		status = scRecord.get(STATUS);
		openStatus = scRecord.get(OPEN_STATUS);
		emptyStatus = scRecord.get(EMPTY_STATUS);
		ioType = scRecord.get(IO_TYPE);
		// Numeric attributes are read with getLong, and the rest are kept as strings.
		recordLength = scRecord.getLong(RECORD_LENGTH);
		recordFormat = scRecord.get(RECORD_FORMAT);
		printControl = scRecord.get(PRINT_CONTROL);
		requestCount = scRecord.getLong(REQUEST_COUNT);
		// From here on the attribute keys are written inline rather than held in the constants
		// above.
		indirectName = scRecord.get("INDIRECTNAME");
		indirectType = scRecord.get("INDIRECTTYPE");
		atiTransactionID = scRecord.get("ATITRANID");
		atiTerminalID = scRecord.get("ATITERMID");
		triggerLevel = scRecord.get("TRIGGERLEVEL");
		recoveryStatus = scRecord.get("RECOVSTATUS");
		remoteName = scRecord.get("REMOTENAME");
		itemCount = scRecord.getLong("NUMITEMS");
		remoteSystemName = scRecord.get("REMOTESYSTEM");
	}
	
	public Class getObjectType() {
		// Loads ITDQueue on the first call and reuses the static cache on later calls.
		return itdQueueClassCache != null ? itdQueueClassCache : (itdQueueClassCache = initializeClass("com.ibm.cics.model.ITDQueue"));
	}
	
	/**
	 * Holds nothing of its own to release.
	 */
	public void dispose() {
		
	}

	public String getStatus() {
		return status;
	}
	
	public String getOpenStatus() {
		return openStatus;
	}

	public String getEmptyStatus() {
		return emptyStatus;
	}

	public String getIoType() {
		return ioType;
	}

	public long getRecordLength() {
		return recordLength;
	}

	public String getRecordFormat() {
		return recordFormat;
	}

	public String getPrintControl() {
		return printControl;
	}

	public long getRequestCount() {
		return requestCount;
	}
	
	public String getAtiTerminalID() {
		return atiTerminalID;
	}
	
	public String getAtiTransactionID() {
		return atiTransactionID;
	}
	
	public String getIndirectName() {
		return indirectName;
	}
	
	public String getIndirectType() {
		return indirectType;
	}
	
	public long getItemCount() {
		return itemCount;
	}
	
	public String getRecoveryStatus() {
		return recoveryStatus;
	}
	
	public String getTriggerLevel() {
		return triggerLevel;
	}
	
	public String getRemoteName() {
		return remoteName;
	}
	
	public String getRemoteSystemName() {
		return remoteSystemName;
	}
			
	// Loads the named class, failing as a missing class would
	private static Class initializeClass(String fullyQualifiedName) {
		Class clazz;
		try {
			clazz = Class.forName(fullyQualifiedName);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into NoClassDefFoundError, so getObjectType need not
			// declare ClassNotFoundException.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}
	
	/**
	 * Null until getObjectType first runs.
	 */
	static Class itdQueueClassCache;

}
