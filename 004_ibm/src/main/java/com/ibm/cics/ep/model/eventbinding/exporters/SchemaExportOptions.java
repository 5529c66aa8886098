package com.ibm.cics.ep.model.eventbinding.exporters;

import com.ibm.cics.ep.model.EMConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SchemaExportOptions implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The version of CICS TS that a policy definition is exported for.
	 * 
	 * <p>The display string of each version is returned by {@link #toString()}.
	 */
	public static enum PolicyExportCICSVersion {
		UNKNOWN("Unknown"), //$NON-NLS-1$
		CTS_51_53("CICS TS 5.1 - 5.3"), //$NON-NLS-1$
		CTS_54_OR_ABOVE("CICS TS 5.4 or above"), //$NON-NLS-1$
		CTS_55_OR_ABOVE("CICS TS 5.5 or above"), //$NON-NLS-1$
		CTS_56_OR_ABOVE_TASK_RULES("CICS TS 5.6 or above task rules"), //$NON-NLS-1$
		CTS_56_OR_ABOVE_SYSTEM_RULES("CICS TS 5.6 or above system rules"), //$NON-NLS-1$
		CTS_61_OR_ABOVE_SYSTEM_RULES("CICS TS 6.1 or above system rules"), //$NON-NLS-1$
		CTS_62_OR_ABOVE_SYSTEM_RULES("CICS TS 6.2 or above system rules"); //$NON-NLS-1$

		private static String CTS_51_53_S = "CICS TS 5.1 - 5.3"; //$NON-NLS-1$
		private static String CTS_54_OR_ABOVE_S = "CICS TS 5.4 or above"; //$NON-NLS-1$
		private static String CTS_55_OR_ABOVE_S = "CICS TS 5.5 or above"; //$NON-NLS-1$
		private static String CTS_56_OR_ABOVE_TASK_RULES_S = "CICS TS 5.6 or above task rules"; //$NON-NLS-1$
		private static String CTS_56_OR_ABOVE_SYSTEM_RULES_S = "CICS TS 5.6 or above system rules"; //$NON-NLS-1$
		private static String CTS_61_OR_ABOVE_SYSTEM_RULES_S = "CICS TS 6.1 or above system rules"; //$NON-NLS-1$
		private static String CTS_62_OR_ABOVE_SYSTEM_RULES_S = "CICS TS 6.2 or above system rules"; //$NON-NLS-1$

		// Maps a display string back to its version, UNKNOWN if none matches
		public static PolicyExportCICSVersion fromString(String stringValue) {
			// Each constant must match the display string given to the enum value, or fromString
			// and toString stop round-tripping; UNKNOWN has no entry here, so its own display
			// string maps back to UNKNOWN only through the fallback.
			if (CTS_51_53_S.equals(stringValue)) {
				return CTS_51_53;
			}
			if (CTS_54_OR_ABOVE_S.equals(stringValue)) {
				return CTS_54_OR_ABOVE;
			}
			if (CTS_55_OR_ABOVE_S.equals(stringValue)) {
				return CTS_55_OR_ABOVE;
			}
			if (CTS_56_OR_ABOVE_TASK_RULES_S.equals(stringValue)) {
				return CTS_56_OR_ABOVE_TASK_RULES;
			}
			if (CTS_56_OR_ABOVE_SYSTEM_RULES_S.equals(stringValue)) {
				return CTS_56_OR_ABOVE_SYSTEM_RULES;
			}
			if (CTS_61_OR_ABOVE_SYSTEM_RULES_S.equals(stringValue)) {
				return CTS_61_OR_ABOVE_SYSTEM_RULES;
			}
			if (CTS_62_OR_ABOVE_SYSTEM_RULES_S.equals(stringValue)) {
				return CTS_62_OR_ABOVE_SYSTEM_RULES;
			}
			// Also reached for null, since each equals call is made on the constant.
			return UNKNOWN;
		}

		private String uiString;

		PolicyExportCICSVersion(String uiString) {
			this.uiString = uiString;
		}

		@Override
		public String toString() {
			return this.uiString;
		}
	}

	private final IExportSchema exportController;

	public SchemaExportOptions(IExportSchema exportController) {
		this.exportController = exportController;
	}

	public static enum ExportResourceType {
		EXPORT_FOR_EPADAPTER, EXPORT_FOR_EPADAPTERSET
	}

	/**
	 * A TreeSet so duplicate formats are dropped and iteration is sorted, which getFirstDataFormat
	 * relies on.
	 */
	private Set<String> dataFormats = new TreeSet<String>();

	private List<Object> exportables = new ArrayList<Object>();

	private List<Object> exportDialogTableItems = new ArrayList<Object>();

	private ExportResourceType exportResourceType;
	
	/**
	 * Empty rather than null until setResourceName is called.
	 */
	private String resourceName = "";
	
	private String exportDirectory;

	private boolean allowUserSelectFormat = false; // If set, user can choose the format for export

	private boolean issueCompletionMessageBox = true;
	
	private boolean isPolicyExport = false;

	/**
	 * A user defined tag for the export, held without leading and trailing white space
	 */
	private String userTag = "";

	/**
	 * The name of the policy event
	 */
	private String policyEventName = "";

	private List<StaticItemInfo> staticItemInfoList = null; // Holds list of Policy static items - if any

	private String MultiStatusMessage = "Export completed"; // Default
	/**
	 * The {0} placeholder is filled with the exported file name.
	 */
	private String ExportedFileMessage = "Exported {0}"; // {0} is the filename
	/**
	 * The {0} placeholder is filled with the data format name.
	 */
	private String FailedFileMessage = "Failed export for data format {0}"; // {0} is the data format name

	/**
	 * UNKNOWN until set, which is what makes isCICSVersionChoiceRequired ask for a version on a
	 * policy export.
	 */
	private PolicyExportCICSVersion policyExportCICSVersion = PolicyExportCICSVersion.UNKNOWN;

	public boolean addDataFormat(String dataformat) {
		// Checked only when assertions are enabled; a null argument throws NullPointerException
		// here in either case.
		assert !dataformat.isEmpty();
		// Returns false when the format was already present.
		return dataFormats.add(dataformat);
	}

	public boolean dataFormatIsEmpty() {
		return dataFormats.isEmpty();
	}

	public boolean exist(String dataformat) {
		return this.getDataFormats().contains(dataformat);
	}

	/**
	 * Returns the live set, so callers can change the held formats directly.
	 */
	public Set<String> getDataFormats() {
		return dataFormats;
	}

	public String getPolicyEventName() {
		return policyEventName;
	}

	/**
	 * The live list is returned, so callers fill it in place.
	 */
	public List<Object> getExportables() {
		return exportables;
	}

	public IExportSchema getExportController() {
		return exportController;
	}

	/**
	 * The live list is returned, so callers fill it in place.
	 */
	public List<Object> getexportDialogTableItems() {
		return exportDialogTableItems;
	}

	public String getExportDirectory() {
		return exportDirectory;
	}

	public String getExportedFileMessage() {
		return ExportedFileMessage;
	}

	public ExportResourceType getExportResourceType() {
		return exportResourceType;
	}

	public String getFailedFileMessage() {
		return FailedFileMessage;
	}

	/**
	 * TreeSet keeps formats in natural string order, so this returns the alphabetically smallest
	 * format, not the first one added; null when none are held.
	 */
	public String getFirstDataFormat() {
		Iterator<String> iter = dataFormats.iterator();

		if (iter.hasNext()) {
			return iter.next();
		} else {
			return null;
		}
	}

	public String getMultiStatusMessage() {
		return MultiStatusMessage;
	}

	public PolicyExportCICSVersion getPolicyExportCICSVersion() {
		return policyExportCICSVersion;
	}

	/**
	 * @return the resourceName of the adapter or adapter-set
	 */
	public String getResourceName() {
		return resourceName;
	}

	
	/**
	 * Null until a non-empty list has been set.
	 */
	public List<StaticItemInfo> getPolicyStaticData() {
		return staticItemInfoList;
	}

	public String getUserTag() {
		return userTag;
	}

	public boolean isAllowUserSelectFormat() {
		// With no data format chosen the user is always prompted, whatever allowUserSelectFormat
		// holds.
		if (dataFormatIsEmpty()) {
			// If nothing chosen, then we prompt
			return true;
		} else {
			return allowUserSelectFormat;
		}
	}

	/**
	 * Checks if we are a Policy Rule binding export, and the CICS Version for this hasn't been set Determines whether we ask the user for a CICS Version
	 */
	public boolean isCICSVersionChoiceRequired() {
		// Only a policy export with the version still UNKNOWN needs a choice; a non-policy export
		// never does, even when the version is UNKNOWN.
		if (isPolicyExport() && policyExportCICSVersion == PolicyExportCICSVersion.UNKNOWN) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see #setIssueCompletionMessageBox(boolean)
	 */
	public boolean isIssueCompletionMessageBox() {
		return issueCompletionMessageBox;
	}

	/**
	 * True for exactly one format; false for none or several.
	 */
	public boolean isOnlyOneFormat() {
		if (dataFormats.size() == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Do we have a Policy Event for a policy export
	 */
	public boolean isPolicyEventNameAvailable() {
		// A null name set through setPolicyEventName makes this throw NullPointerException.
		return policyEventName.isEmpty() == false;
	}

	public boolean isPolicyExport() {
		return isPolicyExport;
	}

	public boolean isPolicyStaticDataAvailable() {
		if (staticItemInfoList != null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isUserTagEmpty() {
		return this.userTag.isEmpty();
	}

	public void setAllowUserSelectFormat(boolean allowUserSelectFormat) {
		this.allowUserSelectFormat = allowUserSelectFormat;
	}

	public void setPolicyEventName(String eventName) {
		this.policyEventName = eventName;
	}

	public void setExportDirectory(String exportDirectory) {
		this.exportDirectory = exportDirectory;
	}

	public void setExportedFileMessage(String exportedFileMessage) {
		ExportedFileMessage = exportedFileMessage;
	}

	public void setExportResourceType(ExportResourceType exportResourceType) {
		this.exportResourceType = exportResourceType;
	}

	public void setFailedFileMessage(String failedFileMessage) {
		FailedFileMessage = failedFileMessage;
	}

	/**
	 * Sets whether a completion message box is issued
	 */
	public void setIssueCompletionMessageBox(boolean issueCompletionMessageBox) {
		this.issueCompletionMessageBox = issueCompletionMessageBox;
	}

	public void setMultiStatusMessage(String multiStatusMessage) {
		MultiStatusMessage = multiStatusMessage;
	}

	public void setPolicyExport(boolean isPolicyExport) {
		this.isPolicyExport = isPolicyExport;
	}

	public void setPolicyExportCICSVersion(PolicyExportCICSVersion policyExportCICSVersion) {
		this.policyExportCICSVersion = policyExportCICSVersion;
	}

	/**
	 * Set the user 'tag' option
	 */
	public void setUserTag(String userTag) {
		// A null argument throws NullPointerException; " a " is stored as "a", and an all-blank
		// tag makes isUserTagEmpty true.
		this.userTag = userTag.trim(); // strip leading and trailing white spaces
	}

	/**
	 * Set the Resource name of the adapter or adapter-set
	 */
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * Set the list of 'static' items of event data from the policy
	 * Setting to an empty list has the same effect as not setting the field at all
	 */
	public void setPolicyStaticData( List<StaticItemInfo> staticItemInfoList ) {
			// An empty list is ignored rather than stored, so isPolicyStaticDataAvailable stays
			// false; a previously set non-empty list is kept. A null argument throws
			// NullPointerException here.
			if ( ! staticItemInfoList.isEmpty()) {
				this.staticItemInfoList = staticItemInfoList;
			}
	}

}
