package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A data set in a listing whose attributes could not be read from its volume.
 */
public class UnavailableFTPFile extends FTPFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setVolume is called; names the volume whose attributes could not be read.
	 */
	private String volume;

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}
}
