/*
 * Permission-denied exception that passes a spool connection exception to its superclass. It
 * records the user ID and spool file under the keys user.label and spool_file.label, and
 * getAttributeValues exposes them.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.zos.comm.IErrorAttributes;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSPermissionDeniedException;

import java.util.HashMap;
import java.util.Map;

public class ZOSPermissionDeniedCICSToSpool extends ZOSPermissionDeniedException implements IZOSConstants, IErrorAttributes {

	private String userID;
	private String spoolFile;
	/**
	 * Sized for the two entries; getAttributeValues returns this map itself, not a copy.
	 */
	private Map<String, String> attributes = new HashMap<>(2);
	
	private static final long serialVersionUID = 1L;
	public ZOSPermissionDeniedCICSToSpool(String userID, String spoolFile, SpoolConnectionException e) {
		super(e);
		this.userID = userID;
		this.spoolFile = spoolFile;
		attributes.put("user.label", userID);
		attributes.put("spool_file.label", spoolFile);
	}
	
	public Map<String, String> getAttributeValues() {
		return attributes;
	}
}
