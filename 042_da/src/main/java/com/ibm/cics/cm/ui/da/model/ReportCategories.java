/*
 * Maps each report category code to a localised title and to the report codes in that category.
 * Each enum constant builds its code table once, from ReportDescriptions.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.util.HashMap;

public class ReportCategories
{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved." //$NON-NLS-1$
		+ " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
		+ " disclosure restricted by GSA ADP Schedule Contract with" //$NON-NLS-1$
		+ " IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Each constant calls its ReportDescriptions factory while the enum initialises, so the
	 * Messages lookups run when Catagories is first used. CAT09 has no codes.
	 */
	public enum Catagories {
		CAT00("00", Messages.getString("Report.category.00.description"), ReportDescriptions.getCat00Codes()), //$NON-NLS-1$
	    CAT01("01", Messages.getString("Report.category.01.description"), ReportDescriptions.getCat01Codes()), //$NON-NLS-1$
	    CAT02("02", Messages.getString("Report.category.02.description"), ReportDescriptions.getCat02Codes()), //$NON-NLS-1$
	    CAT03("03", Messages.getString("Report.category.03.description"), ReportDescriptions.getCat03Codes()), //$NON-NLS-1$
	    CAT05("05", Messages.getString("Report.category.05.description"), ReportDescriptions.getCat05Codes()), //$NON-NLS-1$
	    CAT08("08", Messages.getString("Report.category.08.description"), ReportDescriptions.getCat08Codes()), //$NON-NLS-1$
	    CAT09("09", Messages.getString("Report.category.09.description"), new ReportCode[0]); //$NON-NLS-1$
	
		private String code;
		private String text;
		private HashMap<String, ReportCode> codes;
		
		private Catagories(String code, String text, ReportCode[] codes) {
			this.code = code;
			this.text = text;
			this.codes = new HashMap<String, ReportCode>();
			// Indexes the codes by their code string; if two entries share a code, the later one
			// replaces the earlier.
			for (int i = 0; i < codes.length; i++) {
				this.codes.put(codes[i].getCode(), codes[i]);
			}
		}

		@Override
		public String toString()
		{
			return text;
		}
		
		public String getCode() {
			return code;
		}
		
		public String getCodeShort(String code) {
			// Returns "" when the code's description is null. The code must belong to this
			// category, because the map lookup result is used directly.
			String desc = codes.get(code).getShortDescription();
			return desc != null ? desc : ""; //$NON-NLS-1$
		}
		
		public String getCodeLong(String code) {
			String desc = codes.get(code).getLongDescription();
			return desc != null ? desc : ""; //$NON-NLS-1$
		}
	}

}
