/*
 * Turns the outcome of a region clone into an ordered list of report lines. It combines what the
 * user chose, held by the CloneBuilder, with what the clone produced, held by the CloneResponse.
 * getAllResultsFormatted is the entry point: it pairs each localized heading with its values, ends
 * most sections with a blank line, and puts a localized "None" item in place of absent strings or
 * empty lists. Sections about the CICSPlex, CPSM specifications, EYUPARM values and CPSM
 * considerations appear only when the builder is a CloneManagedRegionBuilder. The owning CMAS and
 * target MVS image sections appear only when their names can be resolved.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.ModelCommandUtilities;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

/**
 * Format the reported results of a clone
 */
public class CloneResults {
    final static String COPYRIGHT = 
    	"Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Class name passed to the logger's entering, exiting and throwing calls so that trace records
	 * identify this class.
	 */
	private static final String CLASS_NAME = CloneResults.class.getName();
	/**
	 * The logger is named after the package, so package-level logging configuration controls its
	 * output.
	 */
	private static final Logger logger = Logger.getLogger(CloneResults.class.getPackage().getName());		
	/**
	 * Source of the old and new applids, the job name, the MVS image and the model root. Its
	 * concrete type also decides whether managed-region sections are reported.
	 */
	private CloneBuilder builder;	
	
	private static final String NONE_STRING = Messages.CloneResults_empty_list_item_None;	
	/**
	 * Single-item list holding NONE_STRING, filled once by the static initializer and returned by
	 * listOrNone whenever a response list is null or empty.
	 */
	private static final List<String> NONE_LIST = new ArrayList<String>();	
	/**
	 * Added after most sections to separate them in the report.
	 */
	private static final String BLANK_LINE = "";	 //$NON-NLS-1$
	
	static {
		NONE_LIST.add(NONE_STRING);
	}
				
	
	/**
	 * Outcome of the clone, supplying the CICSPlex name, groups, specifications, member and
	 * override lists, JCL location and user-action job IDs.
	 */
	private final CloneResponse response;

	
	public CloneResults(CloneBuilder aBuilder,
			CloneResponse aResponse) {
		this.builder = aBuilder;		
		response = aResponse;		
	}
	
	/**
	 * Builds the report in a fixed order: title, managed-region identity, target system, JCL, job
	 * name, updates performed, outstanding updates, manual actions, user-action job IDs and the
	 * closing line. For example, an unmanaged clone with no updated SIT overrides gives the
	 * updated SIT overrides heading, then the "None" item, then a blank line. A new list is built
	 * on each call, and the response lists or NONE_LIST are copied into it by addAll rather than
	 * returned.
	 */
	public 
	List<String> getAllResultsFormatted() {
		List<String> results = new ArrayList<String>();
		
		results.add(getReportTitle());
		
		if (isManagedRegion()) {
			results.add(getCICSPlexNameHeading());
			results.add(this.response.getCICSPlexName());
			results.add(BLANK_LINE);

			results.add(getCPSMGroupsHeading());
			results.addAll(listOrNone(response.getCICSGroups()));		
			results.add(BLANK_LINE);
			
			// Null when the response has no managing CMAS ID, or when the lookup finds nothing or
			// fails. In that case the whole section is left out rather than showing "None".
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
		
		// Null when the builder has no MVS image, which drops this section.
		String targetMVSImageName = getTargetMVSImageName();
		if (targetMVSImageName != null) {
			results.add(getTargetMVSImageNameHeading());
			results.add(targetMVSImageName);
			results.add(BLANK_LINE);
		}
		
		// When no JCL was created only a single message line is shown, so the DSN heading and
		// getNewJCLFullDSN are skipped.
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
				
		// Updates performed
		results.add(getUpdatedSITOverridesHeading());
		results.addAll(listOrNone(response.getUpdatedSITOverrides()));
		results.add(BLANK_LINE);
		
		results.add(Messages.CloneResults_updatedSITMembersHeading);
		results.addAll(listOrNone(response.getSITMembersCreated()));
		results.add(BLANK_LINE);
		
		if (isManagedRegion()) {	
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
		
		// Outstanding updates
		results.add(getOutstandingSITOverridesHeading());
		results.addAll(listOrNone(response.getOutstandingSITOverrides()));		
		results.add(BLANK_LINE);
		
		results.add(Messages.CloneResults_outstandingSITMembersHeading);
		results.addAll(listOrNone(response.getSITMembersToBeCreated()));
		results.add(BLANK_LINE);
			
		if (isManagedRegion()) {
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
		
		// Manual Actions
		if (isManagedRegion()) {
			results.add(getCPSMConsiderationsListHeading());
			results.addAll(getCPSMConsiderationsList());
			results.add(BLANK_LINE);
		}
		
		results.add(getAditionalConsiderationsListHeading());
		// No blank line follows the additional considerations here; getCloneActionsJobIDs starts
		// with its own blank line when it adds anything.
		results.addAll(getAditionalConsiderationsList());
				
		// Contributes no lines when neither user-action job ID is set.
		results.addAll(getCloneActionsJobIDs());
		
		results.add(Messages.CloneResults_end_of_clone_report);
		
		return results;
	}

	public
	String getReportTitle() {
		// Binds the old applid into placeholder {0} and the new applid into {1} of the localized
		// title.
		return NLS.bind(Messages.CloneResults_reportTitle, getOldCICSApplid(), getNewCICSApplid());
	}
	
	public
	String getAllocatedDatasetsHeading() {
		return Messages.CloneResults_allocatedDatasetsHeading;
	}

	public
	String getUninitialisedDatasetsHeading() {
		return Messages.CloneResults_uninitializedDatasetsHeading;
	}
	
	public
	String getUnallocatedDatasetsHeading() {
		return Messages.CloneResults_unallocatedDatasetsHewading;
	}
	
	public
	String getCICSPlexNameHeading()  {
		return Messages.CloneResults_cicsplexnameHeading;
	}

	public
	String getOwningCMASNameHeading() {
		return Messages.CloneResults_owningCMASNameHeading;
	}
	
	public
	String getCPSMGroupsHeading() {
		return Messages.CloneResults_cpsmGroupHeading;
	}
	
	public
	String getCPSMWlmSpecHeading() {
		return Messages.CloneResults_cpsmWLMSPECHeading;
	}

	public
	String getCPSMRtaSpecHeading() {
		return Messages.CloneResults_cpsmRTASPECHeading;
	}
	
	public
	String getTargetMVSImageNameHeading() {
		return Messages.CloneResults_targetMVSImageNameHeading;
	}
	
	public
	String getCreatedJCLHeading() {
		return Messages.CloneResults_createdJclHeading;
	}
	
	public
	String getJobnameHeading() {
		return Messages.CloneResults_jobnameHeading;		
	}
	
	public
	String getJCLDSNHeading() {
		return Messages.CloneResults_jclDsnHeading;
	}
	
	public
	String getUpdatedSITOverridesHeading() {
		return Messages.CloneResults_updatedSITOverridesHeading;
	}
	
	public
	String getUpdatedEYUPARMValuesHeading() {
		return Messages.CloneResults_updatedEYUPARMHeading;
	}
	
	public
	String getOutstandingSITOverridesHeading() {
		return Messages.CloneResults_outstandingSITOverridesHeading;
	}
	
	public
	String getOutstandingEYUPARMvaluesHeading() {
		return Messages.CloneResults_outstandingEYUPARMHeading;
	}
	
	public
	String getCPSMConsiderationsListHeading() {
		return Messages.CloneResults_cpsmConsiderationsListHeading;
	}
	
	public 
	String getAditionalConsiderationsListHeading() {
		return Messages.CloneResults_additionalConsiderationsListHeading;
	}
		
	public
	String getOldCICSApplid() {
		return builder.getOldApplID();
	}
	
	public 
	String getNewCICSApplid() {
		return builder.getNewApplid();
	}
	
	public 
	String getNewJobname() {
		return builder.getNewJobname();
	}
	
	/**
	 * A batch job start policy carries the JCL data set name as its value, so that value takes
	 * precedence. For any other policy type, or a null policy, the JCL location reported in the
	 * response is used, and that may itself be null.
	 */
	public
	String getNewJCLFullDSN() {
		String newDSN = null;
		
		IStartStopPolicy newStartPolicy = response.getNewStartPolicy();
		
		if (newStartPolicy instanceof BatchJobStartStopPolicy) {
			BatchJobStartStopPolicy newBatchJobStartPolicy = (BatchJobStartStopPolicy) newStartPolicy;
		
			newDSN = newBatchJobStartPolicy.getValue();			
		}
		else {
			newDSN = response.getNewJCLLocation();
		} 	
		
		return newDSN;		
	}
	
	/**
	 * The BAS and monitoring items are always listed. The WLM and RTA items are inserted between
	 * them only when couldSpecsBeAffected is true, giving either two or four lines.
	 */
	public 
	List<String> getCPSMConsiderationsList() {
		List<String> considerations = new ArrayList<String>();
		considerations.add(Messages.CloneResults_basDefs_cpsmConsiderations);
		
		if (couldSpecsBeAffected()) {
			considerations.add(Messages.CloneResults_wlmDefs_cpsmConsdierations);
			considerations.add(Messages.CloneResults_rtaDefs_cpsmConsiderations);
		}
		
		considerations.add(Messages.CloneResults_monDefs_cpsmConsiderations);
		
		return considerations;
	}
	
	/**
	 * Fixed list of eight manual-action reminders that does not depend on the builder or the
	 * response.
	 */
	public 
	List<String> getAditionalConsiderationsList() {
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
	 * Returns an empty list when both user-action job IDs are null. Otherwise it returns a blank
	 * line, the user actions heading, and one line for each job ID present, with "JOBID=" prefixed
	 * to the ID before it is substituted into the MessageFormat pattern.
	 */
	private List<String>
	getCloneActionsJobIDs() {
		
		List<String> results = new ArrayList<String>();
		
		if (response.getOnCloneStartUserActionJobID() != null 
				|| response.getOnCloneFinishUserActionJobID() != null) {
			
			results.add(BLANK_LINE);
			results.add(Messages.CloneResults_userActionsHeading);

			if (response.getOnCloneStartUserActionJobID() != null) {
				results.add(MessageFormat.format
						(Messages.CloneResults_userActionJobAtCloneStart, 
								"JOBID=" + response.getOnCloneStartUserActionJobID())); //$NON-NLS-1$
			}

			if (response.getOnCloneFinishUserActionJobID() != null) {
				results.add(MessageFormat.format
						(Messages.CloneResults_userActionJobAtCloneFinish, 
								"JOBID=" + response.getOnCloneFinishUserActionJobID())); //$NON-NLS-1$
			}
		}
		
		return results;
	}
	
	/**
	 * Could the WLM and RTA specifications be affected by the clone w.r.t. scope
	 */
	private
	boolean couldSpecsBeAffected() {
		if (isCloneToNewCICSplex()) {
			if (isSystemGroupDropped()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Delegates to the managed-region builder, so an unmanaged builder always yields false. Entry
	 * and result are traced through the logger.
	 */
	private		
	boolean isCloneToNewCICSplex() {
		final String METHOD_NAME = "isClonedToNewCICSplex";
		logger.entering(CLASS_NAME, METHOD_NAME);
		
		boolean newCICSplex;
		
		if (builder instanceof CloneManagedRegionBuilder) {
			CloneManagedRegionBuilder cloneBuilder = (CloneManagedRegionBuilder) builder;
			newCICSplex = cloneBuilder.isCloneToNewCICSplex();			
		} else {
			newCICSplex = false;
		}
		
		logger.exiting(CLASS_NAME, METHOD_NAME, newCICSplex);
		
		return newCICSplex;
	}
	
	/**
	 * Follows the same pattern as isCloneToNewCICSplex: the managed builder answers, any other
	 * builder gives false, and the result is traced.
	 */
	private
	boolean isSystemGroupDropped() {
		final String METHOD_NAME = "isSystemGroupDropped";
		logger.entering(CLASS_NAME, METHOD_NAME);
		boolean groupDropped;
		
		if (builder instanceof CloneManagedRegionBuilder) {
			CloneManagedRegionBuilder cloneBuilder = (CloneManagedRegionBuilder) builder;
			groupDropped = cloneBuilder.isSystemGroupDropped();
		} else {
			groupDropped = false;
		}
		
		logger.exiting(CLASS_NAME, METHOD_NAME, groupDropped);
	
		return groupDropped;
	}
	
	/**
	 * This single test decides whether every CICSPlex, CPSM and EYUPARM section is included in the
	 * report.
	 */
	private
	boolean isManagedRegion() {
		return (builder instanceof CloneManagedRegionBuilder);
	}
	
	
	/**
	 * Returns the JES member name of the builder's MVS image and logs the image ID at FINER.
	 * Returns null when the builder has no image.
	 */
	private
	String getTargetMVSImageName() {
		final String METHOD_NAME = "getTargetMVSImageName";
		logger.entering(CLASS_NAME, METHOD_NAME);		
		
		IMVSImage mvsImage = builder.getMVSImage();
		String newMVSImageName = null;
		
		if (mvsImage != null) {
			logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, mvsImage.getId());		
			newMVSImageName = mvsImage.getJESMemberName();
		} else {
			logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "MVS Image not found");		 //$NON-NLS-1$
		}
		
		logger.exiting(CLASS_NAME, METHOD_NAME, newMVSImageName);
		
		return newMVSImageName;
	}
	
	
	/**
	 * Look up the applid of the new managing CMAS, if there is one
	 */
	private
	String getNewCMASApplid() {
		final String METHOD_NAME = "getNewCMASApplid"; //$NON-NLS-1$
			
		String newManagingCMASID = response.getNewManagingCMASID();
		String newCMASName = null;
		
		if (newManagingCMASID != null) {
			CMAS cmas;
			try {
				cmas = ModelCommandUtilities.identifyCMAS(newManagingCMASID, builder.getRoot());
				if (cmas != null) {
					newCMASName = cmas.getApplid();
				}
			} catch (CPHModelCommandException exception) {
				logger.throwing(CLASS_NAME, METHOD_NAME, exception);						
			}
		}
		
		return newCMASName;
	}
	

	/**
	 * Maps null to the "None" item; an empty string is returned unchanged.
	 */
	private
	String stringOrNone(String value) {
		if (value !=null) {
			return value;
		} else {
			return NONE_STRING;
		}
	}
	
	
	/**
	 * Treats both null and an empty list as "None" and returns the shared single-item list. A
	 * non-empty list is returned as given, not copied.
	 */
	private 
	List<String> listOrNone(List<String> list) {
		if (list != null && list.size() > 0) {
			return list;
		} else {
			return NONE_LIST;
		}
	}
	

}
