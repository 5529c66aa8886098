package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.clone.Plexifier;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * A holder of the results of plexifying a CICS region.
 * 
 *
 */
public class PlexifierResults {

	private Plexifier plexifier;
	/**
	 * One list shared by every instance, returned whenever a section is empty; callers must not
	 * change it.
	 */
	private static final List<String> NONE_LIST = new ArrayList<String>();
	private static final String BLANK_LINE = "\n"; //$NON-NLS-1$

	static {
		// Filled once when the class loads, so an empty section shows this single label line.
		NONE_LIST.add(Messages.PlexifierResults_empty_list_label);
	}

	public PlexifierResults(Plexifier plexifier) {
		this.plexifier = plexifier;
	}

	/**
	 * Builds the results array
	 * 
	 * @return list of messages
	 */
	public List<String> getAllResultsFormatted() {
		List<String> allResults = new ArrayList<String>();
		allResults.add(getReportTitle());

		allResults.add(getCICSPlexNameHeading());
		allResults.add(getCICSPlexName());
		allResults.add(BLANK_LINE);

		allResults.add(getMASNameHeading());
		allResults.add(getMASName());
		allResults.add(BLANK_LINE);

		allResults.add(getCPSMGroupsHeading());
		allResults.addAll(getCPSMGroups());
		allResults.add(BLANK_LINE);

		// regions earlier than CICS TS 3.1 need a CSD upgrade
		if (plexifier.getCICSSubSystem().getVersion() < 640) {
			allResults.add(getTS31CSDUpgradeHeading());
			allResults.addAll(getTS31CSDUpgrade());
			allResults.add(BLANK_LINE);
		}
		boolean jclChanged = isJCLCreated();
		if (jclChanged) {
			allResults.add(getCreatedJCLHeading());
			// When the existing JCL was replaced, the amended data set is reported; otherwise the
			// newly created one is.
			if (plexifier.isReplaceJCL()) {
				allResults.add(getJCLReplacedHeading());
				allResults.add(getJCLFullDSN());
			} else {
				allResults.add(getJCLDSNHeading());
				allResults.add(getNewJCLFullDSN());
			}
			
			allResults.add(BLANK_LINE);
			allResults.add(getAddedSITOverridesHeading());
			allResults.addAll(getAddedSITOverrides());
			allResults.add(BLANK_LINE);
			allResults.add(getAddedEYUPARMValuesHeading());
			allResults.addAll(getAddedEYUPARMValues());
			allResults.add(BLANK_LINE);
			allResults.add(getOutstandingSITOverridesHeading());
			allResults.addAll(getOutstandingSITOverrides());
			allResults.add(BLANK_LINE);
			allResults.add(getOutstandingEYUPARMvaluesHeading());
			allResults.addAll(getOutstandingEYUPARMvalues());
			allResults.add(BLANK_LINE);
		} else {
			// With no JCL created, the "added" sections are left out, but the outstanding work is
			// still listed.
			allResults.add(getNoJCLHeading());
			allResults.add(BLANK_LINE);
			allResults.add(getOutstandingSITOverridesHeading());
			allResults.addAll(getOutstandingSITOverrides());
			allResults.add(BLANK_LINE);
			allResults.add(getOutstandingEYUPARMvaluesHeading());
			allResults.addAll(getOutstandingEYUPARMvalues());
			allResults.add(BLANK_LINE);
		}
		allResults.add(getAditionalConsiderationsListHeading());
		allResults.addAll(getAditionalConsiderationsList());
		allResults.add(BLANK_LINE);
		allResults.add(getRestartRegionHeading());
		allResults.add(BLANK_LINE);
		return allResults;
	}

	/**
	 * 
	 * @return a message indicating that Plexifying has been completed.
	 */
	public String getReportTitle() {
		// The title combines the applid and the plex name, for example APPL1 and PLEX1 fill the
		// two placeholders.
		return NLS.bind(Messages.PlexifierResults_report_message, getCICSApplid(), getCICSPlexName());
	}
	
	/**
	 * 
	 * @return text for MAS NAME heading.
	 */
	public String getMASNameHeading() {
		return Messages.PlexifierResults_cics_region_was_given_mas_name_label;
	}

	/**
	 * 
	 * @return text for CICSPLEX heading.
	 */

	public String getCICSPlexNameHeading() {
		return Messages.PlexifierResults_cics_region_was_added_to_plex_message;
	}

	/**
	 * 
	 * @return text for the CPSMGroup heading.
	 */

	public String getCPSMGroupsHeading() {
		return Messages.PlexifierResults_cics_regsion_was_added_to_group_message;
	}

	/**
	 * 
	 * @return text for heading used when JCL is created.
	 */
	public String getCreatedJCLHeading() {
		return Messages.PlexifierResults_new_jcl_was_created_message;
	}

	/**
	 * 
	 * @return text for heading for TS31/CSD upgrade.
	 */
	public String getTS31CSDUpgradeHeading() {
		return Messages.PlexifierResults_since_this_is_31_message;
	}

	/**
	 * 
	 * @return Text heading for the altering of an existing JCL.
	 */
	public String getJCLReplacedHeading() {
		return Messages.PlexifierResults_jcl_was_modified_message;
	}

	/**
	 * 
	 * @return the text heading for a new JCL creation
	 */
	public String getJCLDSNHeading() {
		return Messages.PlexifierResults_new_region_jcl_was_created_message;
	}

	/**
	 * 
	 * @return heading for added sit override heading.
	 */
	public String getAddedSITOverridesHeading() {
		return Messages.PlexifierResults_sit_overrides_were_added_message;
	}

	/**
	 * 
	 * @return the heading for EYUPARM values added.
	 */
	public String getAddedEYUPARMValuesHeading() {
		return Messages.PlexifierResults_eyuparms_added_message;
	}

	/**
	 * 
	 * @return heading for outstanding SIT overrides.
	 */
	public String getOutstandingSITOverridesHeading() {
		return Messages.PlexifierResults_sit_overrides_still_need_to_be_added_message;
	}

	/**
	 * 
	 * @return heading for outstanding EYUPARM values.
	 */
	public String getOutstandingEYUPARMvaluesHeading() {
		return Messages.PlexifierResults_eyuparms_still_need_to_be_applied_message;
	}

	/**
	 * 
	 * @return heading for no new JCL created.
	 */
	public String getNoJCLHeading() {
		return Messages.PlexifierResults_no_new_jcl_created_message;
	}

	/**
	 * @return the Considerations heading.
	 */
	public String getAditionalConsiderationsListHeading() {
		return Messages.PlexifierResults_additional_considerations_message;
	}

	/**
	 * @return heading for region stopping instruction.
	 */
	public String getRestartRegionHeading() {
		return Messages.PlexifierResults_region_must_be_stopped_message;
	}

	/**
	 * @return the actual CICS system applid as a single line string.
	 */
	public String getCICSApplid() {
		return plexifier.getApplid();
	}

	/**
	 * @return The MAS Name as a single line string.
	 */
	public String getMASName() {
		return plexifier.getMASName();
	}

	/**
	 * @return the CSD upgrade command info for displaying as a list.
	 */
	public List<String> getTS31CSDUpgrade() {
		// Fixed instructions, not read from the plexifier; they are shown only for regions older
		// than version 640.
		List<String> list = new ArrayList<String>();
		list.add(Messages.PlexifierResults_csd_must_be_upgraded_message);
		list.add(Messages.PlexifierResults_eyugroup_must_be_added_message);
		return list;
	}

	/**
	 * 
	 * @return true if a JCL was created false otherwise.
	 */
	public boolean isJCLCreated() {
		return plexifier.isJCLCreated();
	}

	/**
	 * @return the actual DSN of the JCL Dataset amended by the plexifier
	 */
	public String getJCLFullDSN() {
		return plexifier.getPlexifiedJCLDSN();
	}

	/**
	 * 
	 * @return The DSN of the JCL created
	 */
	public String getNewJCLFullDSN() {
		return plexifier.getModifiedJCLDSN();
	}

	/**
	 * @return details of the SIT overrides that were added
	 */
	public List<String> getAddedSITOverrides() {
		return listOrNone(plexifier.getAddedSITOverrides());
	}

	/**
	 * @return line by line details of added eyuparm's
	 */
	public List<String> getAddedEYUPARMValues() {
		return listOrNone(plexifier.getAddedEYUPARMValues());
	}

	/**
	 * @return the list of sit overrides that still need to be added.
	 */
	public List<String> getOutstandingSITOverrides() {
		return listOrNone(plexifier.getOutstandingSITOverrides());
	}

	/**
	 * @return the list of eyuparms that still need to be applied.
	 */
	public List<String> getOutstandingEYUPARMvalues() {
		return listOrNone(plexifier.getOutstandingEYUPARMvalues());		
	}

	/**
	 * @return A single line string with the name of the CICSplex the region was added to
	 */

	public String getCICSPlexName() {
		return plexifier.getCICSplexName();
	}

	/**
	 * @return a tiny list of groups.
	 */

	public List<String> getCPSMGroups() {
		return listOrNone(plexifier.getGroupNames());
	}

	/**
	 * 
	 * @return a list of items that must considered after plexifying.
	 */
	public List<String> getAditionalConsiderationsList() {
		List<String> list = new ArrayList<String>();
		list.add(Messages.PlexifierResults_review_mxt_message);
		list.add(Messages.PlexifierResults_consider_enabling_monitor_message);
		list.add(Messages.PlexifierResults_consider_using_cpsm_rta_message);
		return list;
	}

	/**
	 * Turns null or empty input into NONE_LIST, so each list section always has at least one line.
	 */
	private List<String> listOrNone(List<String> _list) {
		if (_list == null || _list.size() < 1) {
			return NONE_LIST;
		}
		return _list;
	}

}
