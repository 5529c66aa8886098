/*
 * Holds the attributes of one report set as a map from tag name to value, keyed by the Tags
 * strings. Tags pairs each attribute name with an optional code and a localized description that
 * Messages looks up once, when the enum class initializes. getId parses the REPORTSETID entry as
 * an int.
 */
package com.ibm.cics.cm.model;

import java.util.HashMap;

public class ReportSet {

	/**
	 * Only the seven per-category filtered counts carry a code; FILTERED_COUNT and the plain
	 * counts have a description but no code, and REPORT_SET_ELEMENT and ID have neither, so
	 * getCode and getDescription can return null.
	 */
	public enum Tags {
		REPORT_SET_ELEMENT("REPORTSETELEMENT", null, null),
		ID("REPORTSETID", null, null),
		MATCHED_COUNT("MATCHEDCOUNT",
				null, Messages.getString("ReportViewer.reportset.matched_count")), //$NON-NLS-1$ //$NON-NLS-2$
		MISMATCHED_COUNT("MISMATCHEDCOUNT",
				null, Messages.getString("ReportViewer.reportset.mismatched_count")), //$NON-NLS-1$ //$NON-NLS-2$
		EXCLUDED_COUNT("EXCLUDEDCOUNT",
				null, Messages.getString("ReportViewer.reportset.excluded_count")), //$NON-NLS-1$ //$NON-NLS-2$
		FILTERED_COUNT("FILTEREDCOUNT",
				null, Messages.getString("ReportViewer.reportset.filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$
		MATCH_FILTERED_COUNT(
				"MATCHFILTEREDCOUNT", "00**", Messages.getString("ReportViewer.reportset.match_filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		NEW_FILTERED_COUNT(
				"NEWFILTEREDCOUNT", "01**", Messages.getString("ReportViewer.reportset.new_filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		MISSING_FILTERED_COUNT(
				"MISSINGFILTEREDCOUNT", "02**", Messages.getString("ReportViewer.reportset.missing_filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		/**
		 * Its attribute name is MISMATCHFILTERCOUNT rather than following the FILTEREDCOUNT
		 * pattern, so keys must come from toString and not be assembled from the constant name.
		 */
		MISMATCH_FILTERED_COUNT(
				"MISMATCHFILTERCOUNT", "03**", Messages.getString("ReportViewer.reportset.mismatch_filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		LIST_FILTERED_COUNT(
				"LISTFILTEREDCOUNT", "05**", Messages.getString("ReportViewer.reportset.list_filtered_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		DUPLICATE_COUNT("DUPLICATECOUNT",
				null, Messages.getString("ReportViewer.reportset.duplicated_count")),  //$NON-NLS-1$ //$NON-NLS-2$
		DUPLICATE_FILTER_COUNT(
				"DUPLICATEFILTERCOUNT", "08**", Messages.getString("ReportViewer.reportset.duplicate_filter_count")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RI_CHECK_COUNT("RICHECKCOUNT",
				null, Messages.getString("ReportViewer.reportset.ri_check_count")), //$NON-NLS-1$ //$NON-NLS-2$
		RI_CHECK_FILTER_COUNT(
				"RICHECKFILTERCOUNT", "09**", Messages.getString("ReportViewer.reportset.ri_check_filter_count")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		private String text;
		private String code;
		private String description;

		Tags(String text, String code, String description) {
			this.text = text;
			this.code = code;
			this.description = description;
		}

		/**
		 * Returns the attribute name, which is the key used in the attributes map, as getId does
		 * with ID.
		 */
		public String toString() {
			return text;
		}

		public String getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}
	}

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Northwind Ltd. 2013 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Ltd."; //$NON-NLS-1$

	// Holds the attributes of the Report Set element
	private HashMap<String, String> attributes = new HashMap<String, String>();
	
	/**
	 * The key is "REPORTSETID", not "ID"; a missing or non-numeric entry makes parseInt throw
	 * NumberFormatException.
	 */
	public int getId() {
		return Integer.parseInt(attributes.get(Tags.ID.toString()));
	}
	
	public HashMap<String, String> getAttributes() {
		return attributes;
	}
	
	/**
	 * Putting the same tag twice keeps only the last value.
	 */
	public void addAttribute(String tag, String value) {
		this.attributes.put(tag, value);
	}
}
