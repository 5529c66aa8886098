package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.ModelCommandUtilities;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

/**
 * CloneResults produces the data for the 'Results' pane used when the result of a clone is
 * displayed.
 */
public class CloneResults {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String CLASS_NAME = CloneResults.class.getName();
	private static final Logger logger = Logger.getLogger(CloneResults.class.getPackage().getName());
	
	/**
	 * Only the subtype of this builder matters to the report: a CloneManagedRegionBuilder adds the
	 * CICSPlex, CPSM and EYUPARM sections, any other builder leaves them out.
	 */
	private CloneBuilder builder;
	
	private static final String NONE_STRING = Messages.CloneResults_empty_list_item_None;
	/**
	 * Shared by every instance and returned as is by listOrNone, so callers must never modify a
	 * list they get back, or every later empty section would show the change.
	 */
	private static final List<String> NONE_LIST = new ArrayList<String>();
	private static final String BLANK_LINE = "";
	
	private final CloneResponse response;
	
	public CloneResults(CloneBuilder aBuilder, CloneResponse aResponse ) {
		builder = aBuilder;
		response = aResponse;
		
	}
	
	/**
	 * Produces the answer in a list of Strings. 
	 * @return a list which represents the content of the results page of the clone report.
	 */
	public List<String> getAllResultsFormatted() {
		// The order of these additions is the order of lines on the results page; each section is
		// a heading, its values, then a blank line.
		List<String> results = new ArrayList<String>();
		results.add(getReportTitle());
		if (isManagedRegion()) {
			results.add(getCICSPlexNameHeading());
			results.add(response.getCICSPlexName());
			results.add(BLANK_LINE);
			results.add(getCPSMGroupsHeading());
			results.addAll(listOrNone(response.getCICSGroups()));
			results.add(BLANK_LINE);
			
			
			// Only shown when the response names a managing CMAS and that ID resolves to a CMAS in
			// the model; otherwise the whole section, heading included, is left out.
			String owningCMASName = getNewCMASApplid();
			if (owningCMASName != null) {
				results.add(getOwningCMASNameHeading());
				results.add(owningCMASName);
				results.add(BLANK_LINE);
			}
			
			
			results.add(getCPSMWlmSpecHeading());
			results.add(stringOrNone(response.getCPSMWLMSpec()));
			results.add(BLANK_LINE);
			results.add(getCPSMRtaSpecHeading());
			results.add(stringOrNone(response.getCPSMRTASpec()));
			results.add(BLANK_LINE);
		} 
	
		// Left out entirely when the builder has no MVS image, rather than printed as the none
		// marker.
		String targetMVSImageName = getTargetMVSImageName();
		if (targetMVSImageName != null) {
			results.add(getTargetMVSImageNameHeading());
			results.add(targetMVSImageName);
			results.add(BLANK_LINE);
		}
	
		// When no JCL was created only the not-created message appears, with no data set heading
		// or name.
		if (response.isJCLCreated()) {
			results.add(getCreatedJCLHeading());
			results.add(getJCLDSNHeading());
			results.add(getNewJCLFullDSN());
			results.add(BLANK_LINE);
		} else {
			results.add(Messages.CloneResults_jclNotCreated);
			results.add(BLANK_LINE);
		}
		results.add(getJobnameHeading());
		results.add(getNewJobname());
		results.add(BLANK_LINE);

		results.add(getUpdatedSITOverridesHeading());
			results.addAll(listOrNone(response.getUpdatedSITOverrides()));
			results.add(BLANK_LINE);
			results.add(Messages.CloneResults_updatedSITMembersHeading);
			results.addAll(listOrNone(response.getSITMembersCreated()));
			results.add(BLANK_LINE);
		if ( isManagedRegion())  {
			results.add(getUpdatedEYUPARMValuesHeading());
			results.addAll(listOrNone(response.getUpdatedEYUPARMValues()));
			results.add(BLANK_LINE);
			results.add(Messages.CloneResults_updatedEYUPARMMembersHeading);
			results.addAll(listOrNone(response.getEYUPARMMembersCreated()));
			results.add(BLANK_LINE);
		}
		results.add(Messages.CloneResults_updatedJCLIncludeMembersHeading);
		results.addAll(listOrNone(response.getIncludeMembersCreated()));
		results.add(BLANK_LINE);
		results.add(getOutstandingSITOverridesHeading());
			results.addAll(listOrNone(response.getOutstandingSITOverrides()));
			results.add(BLANK_LINE);
			results.add(Messages.CloneResults_outstandingSITMembersHeading);
			results.addAll(listOrNone(response.getSITMembersToBeCreated()));
			results.add(BLANK_LINE);
		if (isManagedRegion())  {
			results.add(getOutstandingEYUPARMvaluesHeading());
			results.addAll(listOrNone(response.getOutstandingEYUPARMvalues()));
			results.add(BLANK_LINE);
			results.add(Messages.CloneResults_outstandingEYUPARMMembersHeading);
			results.addAll(listOrNone(response.getEYUPARMMembersToBeCreated()));
			results.add(BLANK_LINE);
		}
		results.add(Messages.CloneResults_outstandingJCLIncludeMembersHeading);
		results.addAll(listOrNone(response.getIncludeMembersToBeCreated()));
		results.add(BLANK_LINE);
		
		// The CPSM considerations depend on the managed builder, so they are only listed for
		// managed regions.
		if (isManagedRegion()) {
			results.add(getCPSMConsiderationsListHeading());
			results.addAll(getCPSMConsiderationsList());
			results.add(BLANK_LINE);
		}
		
		results.add(getAditionalConsiderationsListHeading());
		results.addAll(getAditionalConsiderationsList());
		// The additional considerations are not followed by a blank line, so the end marker comes
		// straight after the last one.
		results.add(Messages.CloneResults_end_of_clone_report);
		
		return results;
	}
	
	/**
	 * @return a formatted header.
	 */
	public String getReportTitle() {
		return NLS.bind(Messages.CloneResults_reportTitle, getOldCICSApplid(), getNewCICSApplid());
	}
	
	/**
	 * @return a description of the group of datasets which have been 
	 * created (allocated) for the cloned region.
	 */
	public String getAllocatedDatasetsHeading()	{
		return Messages.CloneResults_allocatedDatasetsHeading;
	}
	
	/**
	 * @return a description of the group of datasets which have been 
	 * created (allocated) for the cloned region, but not initialised.
	 */
	public String getUninitialisedDatasetsHeading() {
		return Messages.CloneResults_uninitializedDatasetsHeading;
	}
	
	/**
	 * @return a description of the group of datasets which were not created
	 * for the new region.
	 */
	public String getUnallocatedDatasetsHeading() {
		return Messages.CloneResults_unallocatedDatasetsHewading;
	}
	
	/**
	 * @return a description for the name which has been given to the newly 
	 * cloned CICSPlex.
	 */
	public String getCICSPlexNameHeading()
	{
		return Messages.CloneResults_cicsplexnameHeading;
	}
	
	/**
	 * @return a description for the name of the CMAS which is managing the 
	 * clone.
	 */
	public String getOwningCMASNameHeading() {
		return Messages.CloneResults_owningCMASNameHeading;
	}
		
	/**
	 * @return a description for the the list of CICS groups created for this
	 * managed region.
	 */
	public String getCPSMGroupsHeading() {
		return Messages.CloneResults_cpsmGroupHeading;
	}
	
	/**
	 * @return a description for the value of CPSMWLMSpec.
	 */
	public String getCPSMWlmSpecHeading() {
		return Messages.CloneResults_cpsmWLMSPECHeading;
	}
	
	/**
	 * @return a description for the value of CPSMRTASpec.
	 */
	public String getCPSMRtaSpecHeading() {
		return Messages.CloneResults_cpsmRTASPECHeading;
	}
	
	/**
	 * @return the description for the name of the MVS Image selected for this
	 * job.
	 */
	public String getTargetMVSImageNameHeading() {
		return Messages.CloneResults_targetMVSImageNameHeading;
	}
	
	/**
	 * @return the description for the JCL section.
	 */
	public String getCreatedJCLHeading() {
		return Messages.CloneResults_createdJclHeading;
	}
	
	/**
	 * @return the description for the name of the Job built for this region.
	 */
	public String getJobnameHeading() {
		return Messages.CloneResults_jobnameHeading;
	}
	
	/**
	 * @return the description for the JCL Dataset Name 
	 */
	public String getJCLDSNHeading() {
		return Messages.CloneResults_jclDsnHeading;
	}
	
	/**
	 * @return the description for the List of SIT Overrides related to the rest
	 * of the clone.
	 */
	public String getUpdatedSITOverridesHeading()
	{
		return Messages.CloneResults_updatedSITOverridesHeading;
	}
	
	/**
	 * @return the description for the of EYUPARM values that have been updated
	 * during the clone.
	 */
	public String getUpdatedEYUPARMValuesHeading() {
		return Messages.CloneResults_updatedEYUPARMHeading;
	}
	
	/**
	 * @return the description for the list of configuration items for which you need
	 * to provide your own values.
	 */
	public String getOutstandingSITOverridesHeading() {
		return Messages.CloneResults_outstandingSITOverridesHeading;
	}
	
	/**
	 * @return a description for the list of EYUPARM values you need to provide your
	 * own values for.
	 */
	public String getOutstandingEYUPARMvaluesHeading() {
		return Messages.CloneResults_outstandingEYUPARMHeading;
	}
	
	/**
	 * @return the description for the list of other considerations which you may need
	 * to take into account regarding your new cloned CICS Plex.
	 */
	public String getCPSMConsiderationsListHeading()
	{
		return Messages.CloneResults_cpsmConsiderationsListHeading;
	}
	
	/**
	 * @return the description for the list of other considerations which you may need
	 * to consider regarding this clone.
	 */
	public String getAditionalConsiderationsListHeading() {
		return Messages.CloneResults_additionalConsiderationsListHeading;
	}
	
	/**
	 * @return the applId of the old CICS system.
	 */
	public String getOldCICSApplid()
	{
		return builder.getOldApplID();
	}
	
	/**
	 * @return the applId of the new CICS system.
	 */
	public String getNewCICSApplid() {
		return builder.getNewApplid();
	}
	
	/**
	 * @return the Jobname of the new CICS system.
	 */
	public String getNewJobname() {
		return builder.getNewJobname();
	}
	
	/**
	 * @return the full DSN of the newly created Job Stream, or the Started Task JCL.
	 */
	public String getNewJCLFullDSN() {
		// A batch job start policy carries the job stream data set in its value; for every other
		// policy, including none, the JCL location from the response is used.
		String newDSN = null;
		IStartStopPolicy newStartPolicy = response.getNewStartPolicy();
		if (newStartPolicy instanceof BatchJobStartStopPolicy) {
			newDSN = ((BatchJobStartStopPolicy)newStartPolicy).getValue();
		} else {
			newDSN = response.getNewJCLLocation();
		}
		return newDSN;
	}
	
	/**
	 * @return the list of CPSM specific considerations. 
	 */
	public List<String>getCPSMConsiderationsList() {
		List<String> considerations = new ArrayList<String>();
		considerations.add(Messages.CloneResults_basDefs_cpsmConsiderations);
		// These two messages appear only when the clone goes to a new CICSPlex and the system
		// group is dropped; both must hold.
		if (couldSpecsBeAffected()) {
			// then add these two messages
			considerations.add(Messages.CloneResults_wlmDefs_cpsmConsdierations);
			considerations.add(Messages.CloneResults_rtaDefs_cpsmConsiderations);
		}
		considerations.add(Messages.CloneResults_monDefs_cpsmConsiderations);
		return considerations;
	}
	
	/**
	 * @return the remaining list of additional considerations.
	 */
	public List<String> getAditionalConsiderationsList() {
		List<String> considerations = new ArrayList<String>();
		considerations.add(Messages.CloneResults_cicsCSD_BAS_review);
		considerations.add(Messages.CloneResults_securityManager_additionalConsiderations);
		considerations.add(Messages.CloneResults_zosWLMS_additionalConsiderations);
		considerations.add(Messages.CloneResults_zosLogstreams_additionalConsiderations);
		considerations.add(Messages.CloneResults_vtamApplid_additionalConsiderations);
		considerations.add(Messages.CloneResults_tcpipPorts_additionalConsiderations);
		considerations.add(Messages.CloneResults_updates2Automation_additionalConsiderations);
		considerations.add(Messages.CloneResults_impacts_additionalConsiderations);
		return considerations;
	}
	
	/**
	 * Determine if the extra message about the WLM and RTA Spec files should be added to the 
	 * results.
	 * @return true if so.
	 */
	private boolean couldSpecsBeAffected() {
		if ( isCloneToNewCICSplex() && isSystemGroupDropped()) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * @return true if a new CICSPlex is the target of the clone.
	 */
	private boolean isCloneToNewCICSplex() {
		// The name logged here differs from the method name, so trace entries for this method
		// appear under "isClonedToNewCICSplex".
		final String METHOD_NAME = "isClonedToNewCICSplex";
		logger.entering(CLASS_NAME, METHOD_NAME);
		boolean newCICSplex;
		// Unmanaged builders have no CICSPlex, so they always report false.
		if ( builder instanceof CloneManagedRegionBuilder ) {
			CloneManagedRegionBuilder cloneBuilder = (CloneManagedRegionBuilder)builder;
			newCICSplex = cloneBuilder.isCloneToNewCICSplex();
		} else {
			newCICSplex = false;
		}
		logger.exiting(CLASS_NAME, METHOD_NAME, newCICSplex);
		return newCICSplex;
	}
	
	/**
	 * @return true if the SYSTEM Group is being dropped from the clone.
	 */
	private boolean isSystemGroupDropped() {
		final String METHOD_NAME = "isSystemGroupDropped";
		logger.entering(CLASS_NAME, METHOD_NAME);
		boolean groupDropped;
		// Unmanaged builders have no system group, so they always report false.
		if ( builder instanceof CloneManagedRegionBuilder) {
			CloneManagedRegionBuilder cloneBuilder = (CloneManagedRegionBuilder)builder;
			groupDropped = cloneBuilder.isSystemGroupDropped();	
		} else {
			groupDropped = false;
		}
		logger.exiting(CLASS_NAME, METHOD_NAME, groupDropped);
		return groupDropped;
	}
	
	private boolean isManagedRegion() {
		return builder instanceof CloneManagedRegionBuilder;
	}
	
	/**
	 * @return the name of the selected MVS Image.
	 */
	private String getTargetMVSImageName() {
		final String METHOD_NAME = "getTargetMVSImageName";
		logger.entering(CLASS_NAME, METHOD_NAME);
		IMVSImage mvsImage = builder.getMVSImage();
		String newMVSImageName = null;
		if ( mvsImage != null) {
			logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, mvsImage.getId());
			// The JES member name is shown, not the image ID; the ID only goes to the trace.
			newMVSImageName = mvsImage.getJESMemberName();
		} else {
			logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "MVS Image not found");
		}
		logger.exiting(CLASS_NAME, METHOD_NAME, newMVSImageName);
		
		return newMVSImageName;
	}
	
	private String getNewCMASApplid() {
		final String METHOD_NAME = "getNewCMASApplid";
		String newManagingCMASID = response.getNewManagingCMASID();
		String newCMASName = null;
		if (newManagingCMASID != null) {
			try {
				// A failure to find the CMAS is only traced and the method returns null, which
				// hides the owning CMAS section instead of failing the report.
				CMAS cmas = ModelCommandUtilities.identifyCMAS(newManagingCMASID, builder.getRoot());
				if (cmas != null) {
					newCMASName = cmas.getApplid();
				}
			} catch (CPHModelCommandException e) {
				logger.throwing(CLASS_NAME, METHOD_NAME, e);
			}
		}
		return newCMASName;
	}
	
	/**
	 * Only null is replaced by the none marker; an empty string is returned unchanged.
	 */
	private String stringOrNone (String value) { 
		if ( value != null ) {
			return value;
		} else {
			return NONE_STRING;
		}
	}
	
	private List<String> listOrNone (List<String> list) { 
		// Null and empty lists both become the single none marker, so every section shows at least
		// one line.
		if ( list != null && list.size() > 0) {
			return list;
		} else {
			return NONE_LIST;
		}
	}
	
	
	
	static {
		// Fills the shared none list once when the class loads; NONE_STRING is declared before
		// NONE_LIST, so it is already set here.
		NONE_LIST.add(NONE_STRING);
	}
}
