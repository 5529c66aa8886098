package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Implementation of an FTPFile object representing a z/OS UNIX directory, file or link,
 * copied from a basic FTPFile and carrying the host encoding tag.
 */
public class HFSFTPFile extends FTPFile {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String hostEncoding;
	
	/**
	 * Copies each attribute of the parsed entry through the superclass setters; the host encoding
	 * starts as null until setHostEncoding is called.
	 */
	public HFSFTPFile(FTPFile basicFile) {
		
		super.setGroup(basicFile.getGroup());
		super.setHardLinkCount(basicFile.getHardLinkCount());
		super.setLink(basicFile.getLink());
		super.setName(basicFile.getName());
		setPermissions(basicFile);
		super.setRawListing(basicFile.getRawListing());
		super.setSize(basicFile.getSize());
		super.setTimestamp(basicFile.getTimestamp());
		super.setType(basicFile.getType());
		super.setUser(basicFile.getUser());
		
	}

	/**
	 * Copies all nine access and permission combinations, three access groups by three permission
	 * kinds, since FTPFile offers no bulk copy.
	 */
	private void setPermissions(FTPFile basicFile) {
		
		super.setPermission(0, 0, basicFile.hasPermission(0, 0));
		super.setPermission(0, 1, basicFile.hasPermission(0, 1));
		super.setPermission(0, 2, basicFile.hasPermission(0, 2));

		super.setPermission(1, 0, basicFile.hasPermission(1, 0));
		super.setPermission(1, 1, basicFile.hasPermission(1, 1));
		super.setPermission(1, 2, basicFile.hasPermission(1, 2));

		super.setPermission(2, 0, basicFile.hasPermission(2, 0));
		super.setPermission(2, 1, basicFile.hasPermission(2, 1));
		super.setPermission(2, 2, basicFile.hasPermission(2, 2));
		
	}

	/**
	 * Get the host encoding, if tagged.
	 *  
	 * @return the host encoding, or null if missing or "untagged".
	 */
	public String getHostEncoding() {
		return hostEncoding;
	}

	/**
	 * Set the host encoding.  Values of "untagged" are quietly discarded.
	 * @param hostEncoding
	 */
	public void setHostEncoding(String hostEncoding) {
		// A null argument is stored, clearing any earlier encoding, while "untagged" leaves the
		// current value unchanged.
		if (!"untagged".equals(hostEncoding)) { //$NON-NLS-1$
			this.hostEncoding = hostEncoding;
		}
	}

}
