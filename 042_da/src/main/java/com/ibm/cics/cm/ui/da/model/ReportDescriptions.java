/*
 * Builds the ReportCode array for each report category, pairing each code with localised text from
 * Messages: the condition key becomes the short description and the description key the long one.
 * ReportCategories calls these factories to fill its per-category maps. Each call returns a new
 * array of new ReportCode objects.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

public class ReportDescriptions
{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "   //$NON-NLS$
			+ "5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. "   //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or"   //$NON-NLS-1$
			+ " disclosure restricted by GSA ADP Schedule Contract with"   //$NON-NLS-1$
			+ " IBM Corp.";   //$NON-NLS-1$

	/**
	 * Every method is static, so no instance is needed to use them.
	 */
	public ReportDescriptions() {}
	
	/**
	 * Get the description codes of category 00
	 */
	public static ReportCode[] getCat00Codes() {
		// The codes ending in 2 in categories 00, 02, 03, 05 and 08 (0002, 0202, 0302, 0502 and
		// 0822) all read the shared 0xx2 keys, so they show the same text.
		return new ReportCode[] {
				new ReportCode("0001", Messages.getString("Report.codes.0001.condition"), Messages.getString("Report.codes.0001.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new ReportCode("0002", Messages.getString("Report.codes.0xx2.condition"), Messages.getString("Report.codes.0xx2.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new ReportCode("0006", Messages.getString("Report.codes.0006.condition"), Messages.getString("Report.codes.0006.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new ReportCode("0007", Messages.getString("Report.codes.0007.condition"), Messages.getString("Report.codes.0007.description")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}
	
	public static ReportCode[] getCat01Codes() {
		return new ReportCode[] {
			new ReportCode("0100", Messages.getString("Report.codes.0100.condition"), Messages.getString("Report.codes.0100.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0102", Messages.getString("Report.codes.0102.condition"), Messages.getString("Report.codes.0100.description")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}

	public static ReportCode[] getCat02Codes() {
		return new ReportCode[] {
			new ReportCode("0200", Messages.getString("Report.codes.0200.condition"), Messages.getString("Report.codes.0200.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0202", Messages.getString("Report.codes.0xx2.condition"), Messages.getString("Report.codes.0xx2.description")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}

	public static ReportCode[] getCat03Codes() {
		return new ReportCode[] {
			new ReportCode("0300", Messages.getString("Report.codes.0300.condition"), Messages.getString("Report.codes.0300.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0302", Messages.getString("Report.codes.0xx2.condition"), Messages.getString("Report.codes.0xx2.description")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}

	public static ReportCode[] getCat05Codes() {
		return new ReportCode[] {
			new ReportCode("0500", Messages.getString("Report.codes.0500.condition"), Messages.getString("Report.codes.0500.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0502", Messages.getString("Report.codes.0xx2.condition"), Messages.getString("Report.codes.0xx2.description")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}

	/**
	 * Category 08 holds the codes 0821 to 0826 in order.
	 */
	public static ReportCode[] getCat08Codes() {
		return new ReportCode[] {
			new ReportCode("0821", Messages.getString("Report.codes.0821.condition"), Messages.getString("Report.codes.0821.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0822", Messages.getString("Report.codes.0xx2.condition"), Messages.getString("Report.codes.0xx2.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0823", Messages.getString("Report.codes.0823.condition"), Messages.getString("Report.codes.0823.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0824", Messages.getString("Report.codes.0824.condition"), Messages.getString("Report.codes.0824.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0825", Messages.getString("Report.codes.0825.condition"), Messages.getString("Report.codes.0825.description")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			new ReportCode("0826", Messages.getString("Report.codes.0826.condition"), Messages.getString("Report.codes.0826.description"))  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		};
	}
	
}
