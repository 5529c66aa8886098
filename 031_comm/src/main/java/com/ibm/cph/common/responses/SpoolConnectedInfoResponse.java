package com.ibm.cph.common.responses;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/** What the server says of the system it runs on. */
public class SpoolConnectedInfoResponse {

	/**
	 * May be null: SpoolProvider passes null when the server's answer held no record.
	 */
	private final ZOSConnectionResponse response;

	public SpoolConnectedInfoResponse(ZOSConnectionResponse response) {
		this.response = response;
	}

	/** The system name (SYSNAME), or null when the server gave none. */
	public String getSystemName() {
		return response == null ? null : response.getAttribute("SYSNAME"); //$NON-NLS-1$
	}
}
