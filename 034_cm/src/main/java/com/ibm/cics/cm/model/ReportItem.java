/*
 * Holds the parsed contents of one report item as a flat map of tag names to values, plus one
 * nested verify holder and one nested differences holder, each with its own map. Callers fill the
 * maps through the addAttribute methods, normally using the Tags strings as keys, and read them
 * back through the getters. getId turns the stored ID entry into an int.
 */
package com.ibm.cics.cm.model;

import java.util.HashMap;

public class ReportItem {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Northwind Ltd. 2013, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Northwind Ltd."; //$NON-NLS-1$	
	
	/**
	 * Each constant's toString returns the exact text it was built with, so Tags.ID.toString()
	 * yields "ID" for use as a map key.
	 */
	public enum Tags {
		REPORT_LINE_ELEMENT("REPORTLINEELEMENT"),
		OBJNAME("OBJNAME"),
		OBJTYPE("OBJTYPE"),
		CICSTYPE("CICSTYPE"),
		OBJGROUP("OBJGROUP"),
		RESDESC("RESDESC"),
		GRPSEQ("GRPSEQ"),
		CLASSIFICATION("CLASSIFICATION"),
		SUBCLASSIFICATION("SUBCLASSIFICATION"),
		LOCAL("LOCAL"),
		ENABLED("ENABLED"),
		ID("ID"),
		OPERTYPE("OPERTYPE"),
		MSGID("MSGID"),
		REPORTVERCOUNT("REPORTVERCOUNT"),
		REPORTVERELEMENT("REPORTVERELEMENT"),
		REPORTVERIFY("REPORTVERIFY"),
		REPORTDIFFCOUNT("REPORTDIFFCOUNT"),
		REPORTDIFFELEMENT("REPORTDIFFELEMENT"),
		REPORTDIFFERENCES("REPORTDIFFERENCES"),
		ATTR("ATTR"),
		VALUE("VALUE"),
		POSSOVER("POSSOVER"),
		ACTOVER("ACTOVER"),
		CRC01("CRC01"),
		CRC10("CRC10");
				
		private final String text;
				
		private Tags(String text) {
			this.text = text;
		}

		public String toString() {
			return text;
		}
	};
	
	// Holds the attributes of the Report Item element
	private HashMap<String, String> attributes = new HashMap<String, String>();
	
	// Holds the object created after processing the ReportVerify element
	private ReportVerify reportVerify = new ReportVerify();
	
	// Holds the object created after processing the ReportDifferences element
	private ReportDifferences reportDifferences = new ReportDifferences();
	
	/**
	 * Integer.parseInt throws NumberFormatException when no ID entry was added, because the lookup
	 * gives null, or when the value is not a decimal integer; a stored "42" returns 42.
	 */
	public int getId() {
		return Integer.parseInt(attributes.get(Tags.ID.toString()));
	}

	public ReportVerify getReportVerify() {
		return reportVerify;
	}

	public ReportDifferences getReportDifferences() {
		return reportDifferences;
	}

	/**
	 * Returns the live map rather than a copy, so changes made by the caller alter this item.
	 */
	public HashMap<String, String> getAttributes() {
		return attributes;
	}
	
	/**
	 * A second call with the same tag replaces the earlier value.
	 */
	public void addAttribute(String tag, String value) {
		this.attributes.put(tag, value);
	}

	/**
	 * Non-static inner class, so each instance belongs to an enclosing ReportItem; every
	 * ReportItem creates one of each holder at construction, and the getters keep returning that
	 * same object.
	 */
	public class ReportVerify {

		private HashMap<String, String> attributes = new HashMap<String, String>();

		public HashMap<String, String> getAttributes() {
			return attributes;
		}
		
		public void addAttribute(String tag, String value) {
			this.attributes.put(tag, value);
		}
	}

	public class ReportDifferences {
		private HashMap<String, String> attributes = new HashMap<String, String>();

		public HashMap<String, String> getAttributes() {
			return attributes;
		}
		
		public void addAttribute(String name, String value) {
			this.attributes.put(name, value);
		}
	}
}
