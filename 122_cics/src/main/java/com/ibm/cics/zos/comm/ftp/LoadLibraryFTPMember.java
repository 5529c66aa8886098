/*
 * Holds load library member details as plain strings alongside the inherited FTPFile fields. Each
 * setter stores its value unchanged; nothing is parsed or checked here.
 */
package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * FTPFile object representing a member of a load library, holding its size, TTR,
 * alias, attributes, AMODE and RMODE.
 */
public class LoadLibraryFTPMember extends FTPFile {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * All six fields start as null until their setter is called, and each getter returns the value
	 * last set.
	 */
	private String size, TTR, aliasOf, attributes, amode, rmode;

	/**
	 * This string is kept apart from the numeric size held by FTPFile, which this class does not
	 * set.
	 */
	public void setMemberSize(String aSize) { this.size = aSize;}
	public void setTTR(String aTTR) {this.TTR = aTTR;}
	public void setAlias(String anAliasOf){ this.aliasOf = anAliasOf;}
	public void setAmode(String aMode){ this.amode = aMode;}
	public void setRmode(String aRmode){ this.rmode = aRmode;}
	public void setAttributes(String attributesList){ this.attributes = attributesList;}
	
	public String getMemberSize() { return this.size;}
	public String getTTR() { return this.TTR;}
	public String getAliasOf(){ return this.aliasOf;}
	public String getAMode() { return this.amode;}
	public String getRMode(){ return this.rmode;}
}
