/*
 * Holds the outcome of one CPSM request: status and response strings, a reason, a stub, the
 * resource type and context, and either a record total or an array of records decoded from
 * URL-encoded strings. Each constructor fills a different subset of these, and any field it leaves
 * unset stays null or zero. Callers read records by index from 0 to getRecordCount() minus one.
 */
package com.ibm.cics.sm.comm.cpsm;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.io.UnsupportedEncodingException;

public class CPSMResponse extends SMConnectionResponse {

	/*package*/ static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	private int recordTotal;
	private SMConnectionRecord[] records;
	private String resourceType;
	private IContext context;
	private String stub;
	private String status;
	private String response;
	private String reason;
	private int start;

	/**
	 * Default response with status and response OK and no records, so getRecordCount returns 0.
	 */
	public CPSMResponse() {
		status = "OK";
		response = "OK";
	}

	public CPSMResponse (String stub, String resourceType, String status, String response, String reason, IContext context) {
		this.resourceType = resourceType;
		this.stub = stub;
		this.status = status;
		this.response = response;
		// The reason is held apart from the response, so getResponse returns the response.
		this.reason = reason;
		this.context = context;
	}

	/**
	 * Reports a total count without records: getRecordCount returns 0 while getRecordTotal returns
	 * total.
	 */
	public CPSMResponse (String stub, String resourceType, IContext context, String status, String response, int total) {
		this.resourceType = resourceType;
		this.context = context;
		this.stub = stub;
		this.status = status;
		this.response = response;
		this.recordTotal = total;
	}

	public CPSMResponse (String stub, String resourceType, IContext context, int start, String[] data) throws UnsupportedEncodingException {
		this.resourceType = resourceType;
		// context must be assigned before parseData runs, because each CPSMRecord is built with
		// this.context.
		this.context = context;
		this.stub = stub;
		// In this form status is OK, while response stays null and recordTotal stays 0.
		this.status = "OK";
		this.start = start;
		this.records = parseData(resourceType, data);
	}

	/**
	 * Builds one CPSMRecord per input string in the same order, so a decoding exception from any
	 * record aborts the whole constructor.
	 */
	private SMConnectionRecord[] parseData(final String resourceType, final String[] data) throws UnsupportedEncodingException {
		SMConnectionRecord[] records = new SMConnectionRecord[data.length];
		for (int i = 0; i < data.length; i++) {
			records[i] = new CPSMRecord(resourceType, data[i], context);
		}
		return records;
	}

	public String getResourceType() {
		return resourceType;
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public String getStub() {
		return stub;
	}

	public int getRecordCount() {
		if (records == null) {
			return 0;
		} else {
			return records.length;
		}
	}

	/**
	 * Throws NullPointerException when no record array was built, and
	 * ArrayIndexOutOfBoundsException for an index outside 0 to getRecordCount() minus one.
	 */
	public SMConnectionRecord getRecord(int index) {
		return records[index];
	}

	@Override
	public String toString() {
		return "CPSMResponse[" + stub + ", " + resourceType + ", " + context + ", " + getRecordCount() + "]";
	}

	public int getRecordTotal() {
		return recordTotal;
	}

	public int getRecordStart() {
		return start;
	}

	public String getStatus() {
		return status;
	}

	public String getResponse() {
		return response;
	}

}
