/*
 * Holds one row of a member listing as the raw column strings that processMember cuts out, without
 * converting or checking them. Only the creation and changed dates are converted, through
 * ZOSFTPConnection.toDate, each time their getters are called.
 */
package com.ibm.cics.zos.comm.ftp;

import java.util.Date;

import org.apache.commons.net.ftp.FTPFile;

public class MemberFile extends FTPFile {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EX1 (c) Copyright Example Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final long serialVersionUID = -1460032175123059138L;

	/**
	 * All of these stay null when the row's trimmed length is 60 or less, because processMember
	 * then sets only the name; id also stays null when that length is exactly 61.
	 */
	private String vvmm;
	private String creationDate;
	private String changedDate;
	private String changedTime;
	private String rawSize;
	private String init;
	private String mod;
	private String id;

	public String getVVMM() {
		return vvmm;
	}

	public Date getCreationDate() {
		return ZOSFTPConnection.toDate(creationDate);
	}

	public Date getChangedDate() {
		return ZOSFTPConnection.toDate(changedDate);
	}

	public String getChangedTime() {
		return changedTime;
	}

	public String getRawSize() {
		return rawSize;
	}

	public String getInit() {
		return init;
	}

	public String getMod() {
		return mod;
	}

	public String getID() {
		return id;
	}

	public void setVVMM(String aString) {
		vvmm = aString;
	}

	public void setCreationDate(String aDate) {
		creationDate = aDate;
	}

	public void setChangedDate(String aDate) {
		changedDate = aDate;
	}

	public void setChangedTime(String aTime) {
		changedTime = aTime;
	}

	public void setRawSize(String aSize) {
		rawSize = aSize;
	}

	public void setInit(String anInit) {
		init = anInit;
	}

	public void setMod(String aMod) {
		mod = aMod;
	}

	public void setID(String anID) {
		id = anID;
	}
}
