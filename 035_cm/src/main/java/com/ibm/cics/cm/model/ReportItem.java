/*
 * Holds one report entry as three string maps: the item's own attributes and those of its verify
 * and differences sections. Each map is filled through addAttribute, using tag text from Tags. The
 * two inner section objects are created with the item and stay bound to it, and every getter hands
 * out the live map rather than a copy.
 */
package com.ibm.cics.cm.model;

import java.util.HashMap;

public class ReportItem {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Each constant carries the tag text that toString returns. That text equals the constant name
	 * for every constant except REPORT_LINE_ELEMENT, whose text is REPORTLINEELEMENT.
	 */
	public enum Tags {
		REPORT_LINE_ELEMENT("REPORTLINEELEMENT"), //$NON-NLS-1$
		OBJNAME("OBJNAME"), //$NON-NLS-1$
		OBJTYPE("OBJTYPE"), //$NON-NLS-1$
		CICSTYPE("CICSTYPE"), //$NON-NLS-1$
		OBJGROUP("OBJGROUP"), //$NON-NLS-1$
		RESDESC("RESDESC"), //$NON-NLS-1$
		GRPSEQ("GRPSEQ"), //$NON-NLS-1$
		CLASSIFICATION("CLASSIFICATION"), //$NON-NLS-1$
		SUBCLASSIFICATION("SUBCLASSIFICATION"), //$NON-NLS-1$
		LOCAL("LOCAL"), //$NON-NLS-1$
		ENABLED("ENABLED"), //$NON-NLS-1$
		ID("ID"), //$NON-NLS-1$
		OPERTYPE("OPERTYPE"), //$NON-NLS-1$
		MSGID("MSGID"), //$NON-NLS-1$
		REPORTVERCOUNT("REPORTVERCOUNT"), //$NON-NLS-1$
		REPORTVERELEMENT("REPORTVERELEMENT"), //$NON-NLS-1$
		REPORTVERIFY("REPORTVERIFY"), //$NON-NLS-1$
		REPORTDIFFCOUNT("REPORTDIFFCOUNT"), //$NON-NLS-1$
		REPORTDIFFELEMENT("REPORTDIFFELEMENT"), //$NON-NLS-1$
		REPORTDIFFERENCES("REPORTDIFFERENCES"), //$NON-NLS-1$
		ATTR("ATTR"), //$NON-NLS-1$
		VALUE("VALUE"), //$NON-NLS-1$
		POSSOVER("POSSOVER"), //$NON-NLS-1$
		ACTOVER("ACTOVER"), //$NON-NLS-1$
		CRC01("CRC01"), //$NON-NLS-1$
		CRC10("CRC10"); //$NON-NLS-1$

		private final String text;

		private Tags(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	private HashMap<String, String> attributes = new HashMap<String, String>();
	private ReportVerify reportVerify = new ReportVerify();
	private ReportDifferences reportDifferences = new ReportDifferences();

	public int getId() {
		// Reads the value stored under the ID tag text. A missing or non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		return (Integer.parseInt(attributes.get(Tags.ID.toString())));
	}

	public ReportVerify getReportVerify() {
		return reportVerify;
	}

	public ReportDifferences getReportDifferences() {
		return reportDifferences;
	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * Adding a tag that is already present replaces its earlier value.
	 */
	public void addAttribute(String tag, String value) {
		attributes.put(tag, value);
	}

	/**
	 * Inner, non-static class, so each instance belongs to the ReportItem that created it.
	 */
	public class ReportVerify {
		private HashMap<String, String> attributes = new HashMap<String, String>();

		public HashMap<String, String> getAttributes() {
			return attributes;
		}

		public void addAttribute(String tag, String value) {
			attributes.put(tag, value);
		}

		/**
		 * Looks the key up by the constant's name(), not its toString() text. For Tags the two
		 * agree except for REPORT_LINE_ELEMENT.
		 */
		public String getAtttributeValue(Enum key) {
			return attributes.get(key.name());
		}
	}

	public class ReportDifferences {
		private HashMap<String, String> attributes = new HashMap<String, String>();

		public HashMap<String, String> getAttributes() {
			return attributes;
		}

		public void addAttribute(String tag, String value) {
			attributes.put(tag, value);
		}
	}
}
