package com.ibm.cics.CN11.bds;

/**
 * A record of a VSAM file with its key, as the batch data streams hand it to a job step.
 */
public class CICSDataRecord {

	private byte[] key;
	private byte[] record;

	public byte[] getKey() {
		// Both arrays are stored and returned as given, not copied, so later changes to them show
		// in the record.
		return key;
	}

	public void setKey(byte[] key) {
		this.key = key;
	}

	public byte[] getRecord() {
		return record;
	}

	public void setRecord(byte[] record) {
		this.record = record;
	}
}
