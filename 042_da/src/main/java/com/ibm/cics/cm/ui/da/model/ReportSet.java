/*
 * Holds a report-set setting as a label with empty text, turning a string code into one of three
 * types and giving REPORTSET as its parameter name and XML tag template.
 */
package com.ibm.cics.cm.ui.da.model;

public class ReportSet extends DALabel {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	public static enum ReportSetType {
		ONE, TWO, NONE
	}

	/**
	 * Stays NONE until setType is called.
	 */
	private ReportSetType type = ReportSetType.NONE;

	public ReportSet() {
		super(""); //$NON-NLS-1$
	}

	public ReportSetType getType() {
		return type;
	}

	/**
	 * Only the exact strings "1" and "2" select ONE and TWO; any other text, even padded, gives
	 * NONE, and null throws NullPointerException.
	 */
	public void setType(String type) {
		if (type.equals("1")) { //$NON-NLS-1$
			this.type = ReportSetType.ONE;
		} else if (type.equals("2")) { //$NON-NLS-1$
			this.type = ReportSetType.TWO;
		} else {
			this.type = ReportSetType.NONE;
		}
	}

	@Override
	protected String jclParameter() {
		return "REPORTSET"; //$NON-NLS-1$
	}

	@Override
	protected String getXMLTag() {
		return "<REPORTSET>{0}</REPORTSET>"; //$NON-NLS-1$
	}

}
