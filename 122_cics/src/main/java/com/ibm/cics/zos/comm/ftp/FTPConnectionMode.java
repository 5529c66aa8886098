package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.common.util.Debug;

import org.apache.commons.net.ftp.FTPClient;

/**
 * Enumerated type capturing the FTP data mode. Each constant configures the
 * FTP client for its mode.
 */
public enum FTPConnectionMode {

	ACTIVE { void configure(FTPClient aFtpClient) { aFtpClient.enterLocalActiveMode(); } },
	PASSIVE { void configure(FTPClient aFtpClient) { aFtpClient.enterLocalPassiveMode(); } },
	/**
	 * Extended passive also makes the client send EPSV on IPv4 connections, not only on IPv6.
	 */
	EXTENDEDPASSIVE { void configure(FTPClient aFtpClient) { aFtpClient.enterLocalPassiveMode(); aFtpClient.setUseEPSVwithIPv4(true);} };

	private static final Debug debug = new Debug(FTPConnectionMode.class);
	
	abstract void configure(FTPClient aFtpClient);
	
	/**
	 * A null, unknown or wrongly cased name falls back to PASSIVE; valueOf is case sensitive, so
	 * "passive" is logged as an error and still yields PASSIVE.
	 */
	public static FTPConnectionMode parse(String modeString) {
		try {
			if (modeString != null)
				return valueOf(FTPConnectionMode.class, modeString);
		} catch (Exception exc) {
			debug.error("configureActivePassiveMode", exc); //$NON-NLS-1$
		}
		
		/* The default is passive mode. */
		return FTPConnectionMode.PASSIVE;
		
	}

}
