package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Collects the results of plexifying a region and formats them for display.
 * 
 */
public class PlexifyResults {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2010, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
			"Example Corp."; //$NON-NLS-1$

	private final PlexifyBuilder builder;

	private final PlexifyResponse response;

	/**
	 * Shared placeholder list holding one "empty" label; callers must not change it, as every
	 * empty section returns this same instance.
	 */
	private static final List<String> NONE_LIST = new ArrayList<String>();

	private static final String BLANK_LINE = "\n"; //$NON-NLS-1$

	static {
		NONE_LIST.add(Messages.PlexifierResults_empty_list_label);
	}

	/**
	 * Construct an instance of this for a plexify build.
	 * 
	 */
	public PlexifyResults(final PlexifyBuilder aBuilder,
			final PlexifyResponse aResponse) {
		builder = aBuilder;
		response = aResponse;
	}

	/**
	 * Return a list whose entries are the formatted contents of the message.
	 * 
	 * @return a list of strings in log order.
	 */
	public List<String> getAllResultsFormatted() {
		// add the title
		List<String> results = new ArrayList<String>();
		results.add(getReportTitle());
		results.add(getCICSPlexNameHeading());
		results.add(getCICSPlexName());
		results.add(BLANK_LINE);
		results.add(getMASNameHeading());
		results.add(getMASName());
		results.add(BLANK_LINE);
		results.add(getCPSMGroupsHeading());
		results.addAll(getCPSMGroups());

		results.add(BLANK_LINE);
		// if we had to replace the JCL in the start up choose the appropriate
		// text
		if (builder.isReplaceJCL()) {
			results.add(getJCLReplacedHeading());
			results.add(getJCLFullDSN());
		} else {
			results.add(getCreatedJCLHeading());
			results.add(getJCLDSNHeading());
			results.add(getNewJCLFullDSN());
		}

		results.add(BLANK_LINE);
		results.add(getAddedSITOverridesHeading());
		results.addAll(getAddedSITOverrides());

		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_updatedSITMembersHeading);
		results.addAll(listOrNone(response.getSITMembersCreated()));

		results.add(BLANK_LINE);
		results.add(getAddedEYUPARMValuesHeading());
		results.addAll(getAddedEYUPARMValues());

		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_updatedEYUPARMMembersHeading);
		results.addAll(listOrNone(response.getEYUPARMMembersCreated()));

		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_updatedJCLIncludeMembersHeading);
		results.addAll(listOrNone(response.getIncludeMembersCreated()));



		results.add(BLANK_LINE);
		results.add(getOutstandingSITOverridesHeading());
		results.addAll(getOutstandingSITOverrides());

		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_outstandingSITMembersHeading);
		results.addAll(listOrNone(response.getSITMembersToBeCreated()));

		results.add(BLANK_LINE);
		results.add(getOutstandingEYUPARMvaluesHeading());
		results.addAll(getOutstandingEYUPARMvalues());

		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_outstandingEYUPARMMembersHeading);
		results.addAll(listOrNone(response.getEYUPARMMembersToBeCreated()));


		results.add(BLANK_LINE);
		results.add(Messages.CloneResults_outstandingJCLIncludeMembersHeading);
		results.addAll(listOrNone(response.getIncludeMembersToBeCreated()));

		results.add(BLANK_LINE);
		results.add(getAditionalConsiderationsListHeading());
		results.addAll(getAditionalConsiderationsList());

		results.add(BLANK_LINE);
		results.add(getRestartRegionHeading());
		results.add(BLANK_LINE);

		return results;
	}

	/**
	 * Returns the title of the report.
	 * 
	 * @return the report title.
	 */
	public String getReportTitle() {
		return NLS.bind(Messages.PlexifierResults_report_message,
				getCICSApplid(), getCICSPlexName());
	}

	/**
	 * Returns a label which gives context to a value describing the name of a
	 * MAS.
	 * 
	 * @return The heading to apply to the name of a MAS.
	 */
	public String getMASNameHeading() {
		return Messages.PlexifierResults_cics_region_was_given_mas_name_label;
	}

	/**
	 * Returns a label which gives context to the value describing the name of
	 * the CICSPlex which receives the registering region.
	 * 
	 * @return The heading of the name of the receipt CICSPlex.
	 */
	public String getCICSPlexNameHeading() {
		return Messages.PlexifierResults_cics_region_was_added_to_plex_message;
	}

	/**
	 * Returns a label which gives context to the value describing the names of
	 * CPSM groups the region was added to.
	 * 
	 * @return The heading of the list of names of the receipt CPSM groups.
	 */
	public String getCPSMGroupsHeading() {
		return Messages.PlexifierResults_cics_regsion_was_added_to_group_message;
	}

	/**
	 * Returns a label which describes that a JCL was created.
	 * 
	 * @return The heading label text.
	 */
	public String getCreatedJCLHeading() {
		return Messages.PlexifierResults_new_jcl_was_created_message;
	}

	/**
	 * Returns a label which describes that a CSD upgrade is required in the
	 * region.
	 * 
	 * @return the heading message
	 */
	public String getTS31CSDUpgradeHeading() {
		// Not used by getAllResultsFormatted.
		return Messages.PlexifierResults_since_this_is_31_message;
	}

	/**
	 * Returns a label which describes that the JCL for the new region has
	 * replaced the old.
	 * 
	 * @return The heading label text.
	 */
	public String getJCLReplacedHeading() {
		return Messages.PlexifierResults_jcl_was_modified_message;
	}

	/**
	 * Returns a label which describes the DSN for the JCL for the new region.
	 * 
	 * @return The heading label text.
	 */
	public String getJCLDSNHeading() {
		return Messages.PlexifierResults_new_region_jcl_was_created_message;
	}

	/**
	 * Returns a label which describes the list of SIT overrides which have been
	 * applied in the file system.
	 * 
	 * @return The label of the list of applied SIT overrides.
	 */
	public String getAddedSITOverridesHeading() {
		return Messages.PlexifierResults_sit_overrides_were_added_message;
	}

	/**
	 * Returns a label which describes the list of EYUPARM values which have
	 * been applied in the file system.
	 * 
	 * @return The label of the list of applied EYUPARM values.
	 */
	public String getAddedEYUPARMValuesHeading() {
		return Messages.PlexifierResults_eyuparms_added_message;
	}

	/**
	 * Returns a label which describes the list of SIT overrides still to be
	 * applied.
	 * 
	 * @return The label of the list of outstanding SIT overrides.
	 */
	public String getOutstandingSITOverridesHeading() {
		return Messages.PlexifierResults_sit_overrides_still_need_to_be_added_message;
	}

	/**
	 * Returns a label which describes the list of EYUPARM values still to be
	 * applied.
	 * 
	 * @return The label of the list of outstanding EYUPARM values.
	 */
	public String getOutstandingEYUPARMvaluesHeading() {
		return Messages.PlexifierResults_eyuparms_still_need_to_be_applied_message;
	}

	/**
	 * Returns a label which describes the list of additional considerations.
	 * 
	 * @return The label of the list of additional considerations.
	 */

	public String getAditionalConsiderationsListHeading() {
		return Messages.PlexifierResults_additional_considerations_message;
	}

	/**
	 * Returns a label which notes that the region must be restarted for the
	 * plexification to be complete.
	 * 
	 * @return The label describing the restart.
	 */
	public String getRestartRegionHeading() {
		return Messages.PlexifierResults_region_must_be_stopped_message;
	}

	/**
	 * Returns the value of the CICS APPLID of the region.
	 * 
	 * @return the CICS APPLID
	 */

	public String getCICSApplid() {
		return builder.getApplid();
	}

	/**
	 * Returns the value of the name used as the MAS name.
	 * 
	 * @return the MAS name
	 */

	public String getMASName() {
		return response.getNewMASName();
	}

	/**
	 * Return the list of message related to CSD upgrade.
	 * 
	 * @return a list of the CSD related messages
	 */
	public List<String> getTS31CSDUpgrade() {
		// Not used by getAllResultsFormatted; each call returns a new list.
		List<String> lines = new ArrayList<String>();
		lines.add(Messages.PlexifierResults_csd_must_be_upgraded_message);
		lines.add(Messages.PlexifierResults_eyugroup_must_be_added_message);
		return lines;
	}

	/**
	 * Identifies whether a new JCL file was created.
	 * 
	 * @return always true.
	 */
	public boolean isJCLCreated() {
		return true;
	}

	/**
	 * Returns the DSN of the JCL.
	 * 
	 * @return the DSN of the JCL
	 */
	public String getJCLFullDSN() {
		// Returns the same response value as getNewJCLFullDSN; only the heading chosen by the
		// caller differs.
		return response.getNewJCLLocation();
	}

	/**
	 * Returns the DSN of the new JCL if created by the wizard
	 * 
	 * @return the DSN of the JCL
	 */
	public String getNewJCLFullDSN() {
		return response.getNewJCLLocation();
	}

	/**
	 * Retrieves the list of applied SIT overrides.
	 * 
	 * @return The set of applied SIT overrides.
	 */
	public List<String> getAddedSITOverrides() {
		return listOrNone(response.getItemsModifedInSIT());
	}

	/**
	 * Retrieves the list of applied EYUPARM values.
	 * 
	 * @return The set of applied EYUPARM values.
	 */
	public List<String> getAddedEYUPARMValues() {
		return listOrNone(response.getItemsModifedInEYUPARM());
	}

	/**
	 * Retrieves the list of SIT overrides that have still to be applied.
	 * 
	 * @return The set of outstanding SIT overrides.
	 */
	public List<String> getOutstandingSITOverrides() {
		return listOrNone(response.getItemsToBeModifedInSIT());
	}

	/**
	 * Retrieves the list of EYUPARM values that have still to be applied.
	 * 
	 * @return The set of outstanding EYUPARM values.
	 */
	public List<String> getOutstandingEYUPARMvalues() {
		return listOrNone(response.getItemsToBeModifedInEYUPARM());
	}

	/**
	 * Returns the value of the name of the plex.
	 * 
	 * @return the name of the plex
	 */

	public String getCICSPlexName() {
		return builder.getCICSplex().getDisplayName();
	}

	/**
	 * Returns the list of names of the CPSM groups the region was added to.
	 * 
	 * @return the list of names of the CPSM groups
	 */
	public List<String> getCPSMGroups() {
		return listOrNone(builder.getCICSGroupNames());
	}

	/**
	 * Returns the list of additional considerations that accompany the registry
	 * of a new CICS region.
	 * 
	 * @return the list of additional considerations.
	 */
	public List<String> getAditionalConsiderationsList() {
		List<String> considerations = new ArrayList<String>();
		considerations.add(Messages.PlexifierResults_review_mxt_message);
		considerations
				.add(Messages.PlexifierResults_consider_enabling_monitor_message);
		considerations.add(Messages.PlexifierResults_consider_using_cpsm_rta_message);
		return considerations;
	}

	/**
	 * Returns the given list itself when it has entries, so callers share it; a null or empty list
	 * gives the shared NONE_LIST.
	 */
	private List<String> listOrNone(List<String> list) {
		if (list != null && list.size() > 0) {
			return list;
		}

		return NONE_LIST;
	}

}
