/*
 * Value holder for one report code with its short and long description text. There are no setters,
 * so the three values are fixed once the object is built.
 */
package com.ibm.cics.cm.ui.da.model;

public class ReportCode
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved." //$NON-NLS-1$
		+ " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
		+ " disclosure restricted by GSA ADP Schedule Contract with" //$NON-NLS-1$
		+ " IBM Corp."; //$NON-NLS-1$
	
	private String code = null;
	private String shortDesc = null;
	private String longDesc = null;
	
	/**
	 * Constructor
	 */
	public ReportCode(String code, String shortDescription, String longDescription) {
		this.code = code;
		this.shortDesc = shortDescription;
		this.longDesc = longDescription;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getShortDescription() {
		return shortDesc;
	}

	public String getLongDescription() {
		return longDesc;
	}
}
