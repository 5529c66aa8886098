/*
 * Holds one page of results: the cache token (stub), the resource type and the context, plus
 * either an array of records or only a total count. Records arrive in one of three ways: as raw
 * strings parsed into SMRecord objects, as ready-made records, or as a slice of another response.
 * getRecordCount returns the array length when records exist and the stored total otherwise.
 */
package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

/**
 * A CMCI response
 */
public class SMResponse extends SMConnectionResponse {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final String stub;
	private final String resourceType;
	private final IContext context;
	/**
	 * Constructors that take a status argument store it in response, so status keeps this initial
	 * value.
	 */
	private String status = "OK";
	private String response = "OK";
	private int recordTotal;
	/**
	 * Null for count-only responses, which makes getRecordCount fall back to recordTotal.
	 */
	private SMConnectionRecord[] records;

	/**
	 * No records
	 */
	public SMResponse(String stub, String resourceType, IContext information) {
		this.stub = stub;
		this.resourceType = resourceType;
		this.context = information;
	}

	/**
	 * Constructor parsing records from raw data
	 */
	public SMResponse(String stub, String recordName, String[] records,
			IContext information) {
		this(stub, recordName, records,
				"OK", information);
	}

	/**
	 * Constructor parsing records from raw data with the given response
	 */
	public SMResponse(String stub, String recordName, String[] records,
			String status, IContext information) {
		this.stub = stub;
		this.resourceType = recordName;

		recordTotal = records.length;
		// context must be assigned before parseData runs, because each SMRecord is built from the
		// context field, not from the parameter.
		this.context = information;
		this.records = parseData(recordName, records);
		this.response = status;
	}

	/**
	 * Constructor for a record count without records
	 */
	public SMResponse(String stub, String resourceType, int recordCount,
			IContext information) {
		this.stub = stub;
		this.resourceType = resourceType;
		this.context = information;

		this.recordTotal = recordCount;
		this.response = "OK";
	}

	/**
	 * Constructor for a record count without records, with the given response
	 */
	public SMResponse(String stub, String resourceType, int recordCount,
			IContext information, String status) {
		this.stub = stub;
		this.resourceType = resourceType;
		this.context = information;

		this.recordTotal = recordCount;
		this.response = status;
	}

	public SMResponse(String stub, String recordName,
			SMConnectionRecord[] records, IContext information) {
		this.stub = stub;
		this.resourceType = recordName;

		this.recordTotal = records.length;
		this.records = records;
		this.response = "OK";

		this.context = information;
	}

	private SMConnectionRecord[] parseData(String resourceType, String[] data) {
		SMConnectionRecord[] records = new SMConnectionRecord[data.length];
		for (int i = 0; i < data.length; i++) {
			records[i] = new SMRecord(resourceType, data[i], context);
		}

		return records;
	}

	/**
	 * Builds a sub-response holding recordCount records of another response, starting at
	 * recordIndex. Its recordTotal becomes the slice length. For example, index 20 and count 10
	 * out of 50 records gives a response with 10 records and a total of 10.
	 */
	public SMResponse(SMResponse response, int recordIndex, int recordCount) {
		this(response.getStub(), response.getResourceType(),
				response.getRecords(recordIndex, recordCount),
				response.getContext());
	}

	private SMConnectionRecord[] getRecords(int recordIndex, int recordCount) {
		// -1 means all remaining records
		if (recordCount == -1) {
			// For example, 50 records from index 20 gives 30. A range that runs past the end makes
			// arraycopy throw IndexOutOfBoundsException.
			recordCount = records.length - recordIndex;
		}
		SMConnectionRecord[] tmpRecords = new SMConnectionRecord[recordCount];
		System.arraycopy(records, recordIndex, tmpRecords, 0, recordCount);
		return tmpRecords;
	}

	public SMConnectionRecord getRecord(int index) {
		return records[index];
	}

	public int getRecordCount() {
		if (records == null) {
			return recordTotal;
		} else {
			return records.length;
		}
	}

	public int getRecordStart() {
		// Always 0, because slices are copied into a fresh array starting at index 0.
		return 0;
	}

	public int getRecordTotal() {
		return recordTotal;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getStub() {
		return stub;
	}

	public String getStatus() {
		return status;
	}

	public String getResponse() {
		return response;
	}

	public IContext getContext() {
		return context;
	}

	public String toString() {
		return "SMResponse[" + resourceType + ", " + getRecordCount() + ", "
				+ stub + "]";
	}

}
