package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.core.comm.ConnectionException;

public class FTPConnectionException extends ConnectionException {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 3470353332629622174L;
	
	/**
	 * The reply code returned from the FTP server when the exception was thrown.
	 */
	public int replyCode;
	
	/**
	 * The reply string returned from the FTP Server when the exception was thrown.
	 */
	public String replyString;
	

	/**
	 * The message passed in is kept as the base message; the FTP reply code and string are
	 * appended only when getMessage is called.
	 */
	public FTPConnectionException(String aMessage, int ftpReplyCode, String ftpReplyString) {
		super(aMessage);
		this.replyCode = ftpReplyCode;
		this.replyString = ftpReplyString;
	}
	
	@Override
	public String getMessage() {
		// A null reply string appears as the text "null" at the end of the message.
		return super.getMessage() + " " + replyCode + " " + replyString; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
