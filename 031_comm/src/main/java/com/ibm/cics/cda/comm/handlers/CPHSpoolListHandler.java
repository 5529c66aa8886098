/*
 * Spool list handler that keeps a job's spoolfile element apart from the shared response list. A
 * spoolfile with a jobname attribute becomes spoolResponse, replacing any earlier one, while other
 * spoolfile elements go to the base handler. getKey uses the same renames as the job handler.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import org.xml.sax.Attributes;

public class CPHSpoolListHandler extends CPHSpoolResponseHandler {
	/**
	 * Only the latest job entry is kept; getSpoolAttributes returns null before one is parsed.
	 */
	private ZOSConnectionResponse spoolResponse;
	
	@Override
	protected void addResponseForAttributes(Attributes attributes) { 
		int index = attributes.getIndex("jobname");
		if (index >= 0) {
			spoolResponse = new ZOSConnectionResponse();
			addAll(spoolResponse, attributes); 
			String attribute = spoolResponse.getAttribute("JOB_ERROR_CODE");
			if ( StringUtil.hasContent(attribute ) ) {
				// A non-empty code other than 0 marks the job BADRETURNCODE. For example, "4"
				// parses to 4 and "X" leaves -1, so both are flagged, while "0" is not.
				int error = -1;
				try {
					error = Integer.parseInt(attribute);
				} catch ( NumberFormatException e ) {
					// Do nothing. error is still -1;
				}
				if ( error != 0 ) {
					spoolResponse.addAttribute("JOB_COMPLETION", "BADRETURNCODE");
				}
			}
			addAll(spoolResponse, spoolAttributes);

		} else {
			super.addResponseForAttributes(attributes);
		}
	}
	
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
	
	public ZOSConnectionResponse getSpoolAttributes() {
		return spoolResponse;
	}
}
