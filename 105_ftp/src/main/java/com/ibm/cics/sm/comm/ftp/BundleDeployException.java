/*
 * Signals a failed bundle deployment step, carrying either the underlying cause or the numeric FTP
 * reply code and status line the server gave, so callers can report the server's own answer.
 */
package com.ibm.cics.sm.comm.ftp;

/**
 * Encapsulates a problem deploying a bundle
 */
public class BundleDeployException extends Exception {

	private int ftpResponseCode;
    private String ftpStatusLine;
	
    public BundleDeployException (String aMessage, Throwable aCause) {
    	super (aMessage, aCause);
    }
    
    public BundleDeployException (String aMessage, int aFtpResponseCode, String aFtpStatusLine) {
    	super (aMessage);
    	ftpResponseCode = aFtpResponseCode;
    	ftpStatusLine = aFtpStatusLine;
    }

	public int getFtpResponseCode() {
		return ftpResponseCode;
	}

	public String getFtpStatusLine() {
		return ftpStatusLine;
	}

	
}
