/*
 * Holds one spool entry's system name, job or task ID and time, all set only by the constructor.
 */
package com.ibm.cics.zos.model.spool;

public class SpoolRow {
	private String system;
	private String jobOrTaskID;
	@SuppressWarnings("unused")
	private String time;
	
	public SpoolRow(String system, String aJobOrTaskID, String aTime) {
		this.system = system;
		this.jobOrTaskID = aJobOrTaskID;
		this.time = aTime;
	}
}
