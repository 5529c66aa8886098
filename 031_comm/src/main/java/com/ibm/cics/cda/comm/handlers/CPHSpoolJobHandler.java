/*
 * Spool response handler whose getKey renames upper-case spool attribute names to the keys callers
 * read. For example, JOBNAME becomes NAME and COMPVAL becomes JOB_ERROR_CODE; names not listed
 * pass through unchanged.
 */
package com.ibm.cics.cda.comm.handlers;

public class CPHSpoolJobHandler extends CPHSpoolResponseHandler {
	
	 
	@Override
	protected String getKey(String key) { 
		if ( key.equals("STEP")) {
			key = "JOB_STEPNAME";
		} else if ( key.equals("DDNAME")){
			key = "JOB_DDNAME";
		} else if ( key.equals("DSNAME")){
			key = "JOB_DSNAME";
		} else if ( key.equals("USERID")){
			key = "JOB_USER";
		} else if ( key.equals("JOBID")){
			key = "JOB_ID";
		} else if ( key.equals("PHASE")){
			key = "JOB_STATUS";
		} else if ( key.equals("CLASS")){
			key = "JOB_CLASS";
		} else if ( key.equals("JOBNAME")){
			key = "NAME";
		} else if ( key.equals("COMPTYPE")){
			key = "JOB_COMPLETION";
		} else if ( key.equals("COMPVAL")){
			key = "JOB_ERROR_CODE";
		}
		return key;
	}
}
