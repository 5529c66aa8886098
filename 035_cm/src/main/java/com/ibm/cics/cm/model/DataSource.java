package com.ibm.cics.cm.model;

import java.util.HashMap;

/**
 * A source of the data a deployment report was built from (a collection of records from a target
 * region), with the target region and the configuration server region it was collected by.
 */
public class DataSource {

	/**
	 * Each text is an element name in the server's data source records; toString gives it, and it
	 * is the key in the attribute maps.
	 */
	public enum Tags {
		DATA_SOURCE_ELEMENT("DATASOURCEELEMENT"), //$NON-NLS-1$
		ID("DATASOURCEID"), //$NON-NLS-1$
		TYPE("COLLECTIONTYPE"), //$NON-NLS-1$
		RECORD_COUNT("RECORDCOUNT"), //$NON-NLS-1$
		REPORT_SET_ID("REPORTSETID"), //$NON-NLS-1$
		SMFID("SMFID"), //$NON-NLS-1$
		DATE("DATE"), //$NON-NLS-1$
		TIME("TIME"), //$NON-NLS-1$
		TARGET_REGION("TARGETREGION"), //$NON-NLS-1$
		CCM_REGION("CCMREGION"), //$NON-NLS-1$
		APPL_ID("APPLID"), //$NON-NLS-1$
		SYS_ID("SYSID"), //$NON-NLS-1$
		JOB_NAME("JOBNAME"), //$NON-NLS-1$
		CCM_VRM("CCMVRM"), //$NON-NLS-1$
		CTS_VRM("CTSVRM"); //$NON-NLS-1$

		private String text;

		Tags(String text) {
			this.text = text;
		}

		public String toString() {
			return text;
		}
	}

	/** The attributes of a region the data came from or was collected by. */
	public static class Region {

		private HashMap<String, String> attributes = new HashMap<String, String>();

		public HashMap<String, String> getAttributes() {
			return attributes;
		}

		public void addAttribute(String tag, String value) {
			attributes.put(tag, value);
		}
	}

	private HashMap<String, String> attributes = new HashMap<String, String>();

	/**
	 * Both regions are made once and filled in place through their getters.
	 */
	private final Region targetRegion = new Region();

	private final Region ccmRegion = new Region();

	/** @return the text for a collection type code, or the code if there is none */
	public static String getCollectionType(String code) {
		// The message key is the prefix followed by the code; a code with no message is shown as
		// it is.
		String text = Messages.getString("DataSource.collectionType." + code); //$NON-NLS-1$
		return CMUtilities.isNoMessageAvailable(text) ? code : text;
	}

	/** @return the ID, or -1 if the server sent none */
	public int getId() {
		String id = attributes.get(Tags.ID.toString());
		// Text that is not a whole number throws NumberFormatException; surrounding spaces are not
		// trimmed.
		return id == null ? -1 : Integer.parseInt(id);
	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void addAttribute(String tag, String value) {
		attributes.put(tag, value);
	}

	public Region getTargetRegion() {
		return targetRegion;
	}

	public Region getCCMRegion() {
		return ccmRegion;
	}
}
