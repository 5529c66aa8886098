package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.ModelCommandUtilities;
import com.ibm.cph.common.model.clone.clonemodel.PreClone;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public class CloneManagedRegionBuilder extends
		CloneBuilder implements ICPSMRelatedBuilder {
	/** @noinspection UnusedDeclaration,StaticVariableOnlyAssignedInitialize*/ 
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String CLASS_NAME = CloneManagedRegionBuilder.class.getName();
	private static final Logger logger = Logger.getLogger(CloneManagedRegionBuilder.class.getPackage().getName());

	private final ManagedCICSRegion sourceSubSystem;
	private CICSplex cicsplex;
	private List<CICSGroup> cicsgroups = new ArrayList<CICSGroup>();
	private List<CICSGroup> sourceSystemCicsGroups = new ArrayList<CICSGroup>();
	private ICMAS managingCMAS;
	private ICMAS defaultManagingCMAS;

	/**
	 * Seeds the request with the source's managing CMAS and copies its groups twice: once as the
	 * editable target list and once as a fixed snapshot of the source groups.
	 */
	public CloneManagedRegionBuilder(ManagedCICSRegion cicsSubSystem) {
		super(cicsSubSystem);
		sourceSubSystem = cicsSubSystem;
		// A region with no managing CMAS throws here.
		String cmasID = cicsSubSystem.getManagingCMAS().getId();
		preCloneRequest.setCmasID(cmasID);
		cicsplex = cicsSubSystem.getCICSplex();
		cicsgroups.addAll(cicsSubSystem.getCICSGroups());
		sourceSystemCicsGroups.addAll(cicsgroups);
		managingCMAS = cicsSubSystem.getManagingCMAS();
	}

	@Override
	protected ICICSRegion getSourceSubSystem() {
		return sourceSubSystem;
	}
	
	public String getOldMASName() {
		return sourceSubSystem.getMASName();
	}
	
	public String  getNewMASName() {
		return preCloneRequest.getNewMASName();
	}

	public void setNewMASName(String newMASName) {
		preCloneRequest.setNewMASName(newMASName);
	}
	
	@Override
	public boolean isPreCloneReady() {
		// A managed clone also needs a CMAS ID, which the constructor set from the source region.
		if(super.isPreCloneReady() && StringUtil.hasContent(preCloneRequest.getCmasID())){
			// Extra field required for Managed region: the CMAS ID

			return true;
		}
		return false;
	}
	
	/** 
	 * Adds the clone By CPSM specific attribute that must be set for a CPSM clone operation to work
	 */
	@Override
	protected boolean isPreCloneValid(PreClone preClone) {
		// Adds the MAS name to the base checks, so it applies to both the request and the
		// response.
		if(super.isPreCloneValid(preClone) 
				&&  StringUtil.hasContent(preClone.getNewMASName())) {
			return true;
		}
		return false;
	}

	public EMap<String, EList<ProposedDataSetModel>> getClonableCPSMDatasets() {
		return preCloneResponse.getClonableCPSMDatasets();
	}

	@Override
	public CICSplex getCICSplex() {
		return cicsplex;
	}

	/**
	 * Groups belong to a CICSplex, so a change of plex empties the chosen groups; moving from no
	 * plex to one keeps them.
	 */
	@Override
	public void setCICSplex(CICSplex cicsplex) {
		// Clear the groups if the CICSplex is not the same
		if (this.cicsplex != null && !this.cicsplex.equals(cicsplex)) {
			cicsgroups.clear();
			if (preCloneResponse != null) {
				preCloneResponse.getNewCPSMGroupIDs().clear();
			}
		}
		this.cicsplex = cicsplex;
		if (preCloneResponse != null) {
			String cicsplexID= null;
			if (cicsplex != null) {
				cicsplexID = cicsplex.getId();
			}
			preCloneResponse.setNewCICSplexID(cicsplexID);
		}
	}
	
	@Override
	public CICSplex getSourceSystemCICSplex() {
		return sourceSubSystem.getCICSplex();
	}
	
	/**
	 * Indicates whether the clone operation is going to 'move' the source region
	 * out of its current CICSPlex and into a new CICSPlex
	 * 
	 * @return TRUE if the new CICSplex is different from the source region's CICSPlex
	 */
	public boolean isCloneToNewCICSplex() {
		String METHOD_NAME = "isClonedToNewCICSplex";
		logger.entering(CLASS_NAME, METHOD_NAME);
		
		String sourceCICSplexid = getCICSplexID(sourceSubSystem);
		
		String targetCICSplexid = null;
		CICSplex targetCICSplex = getCICSplex();
		if (targetCICSplex != null) {
			targetCICSplexid = targetCICSplex.getId();			
		}
		// A source with no plex always counts as a move, even when no target plex is chosen
		// either.
		boolean newCICSplex = (sourceCICSplexid == null || !sourceCICSplexid.equals(targetCICSplexid)); 
				
		logger.exiting(CLASS_NAME, METHOD_NAME, newCICSplex);
		return newCICSplex;
	}

	/**
	 * Indicates whether the clone operation is going to result in the source region
	 * going out of one of its CICS System Groups
	 * 
	 * @return TRUE if the target system does not contain all the CICS system groups
	 * of the source subsystem
	 */
	public boolean isSystemGroupDropped() {
		String METHOD_NAME = "isSystemGroupDropped";
		logger.entering(CLASS_NAME, METHOD_NAME);
		
		boolean groupDropped = false;
		
		// Compares against the live source groups, not the snapshot taken in the constructor.
		List<CICSGroup> sourceCICSGroups = sourceSubSystem.getCICSGroups();
		if (sourceCICSGroups != null && sourceCICSGroups.size() > 0) {
			// If the source has groups and none are chosen now, all of them are dropped.
			if (cicsgroups != null && cicsgroups.size() > 0) {
				// Source system has groups and we're not dropping all
				for(CICSGroup sourceGroup : sourceCICSGroups) 	{
					if (!cicsgroups.contains(sourceGroup))   {
						// Group not found - we will have to drop a group
						logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Source region group not found in target: " + sourceGroup);
						groupDropped = true;
						break;
					}
				}				
			}
			else {
				groupDropped = true;
			}
		}
		
		logger.exiting(CLASS_NAME, METHOD_NAME, groupDropped);
		return groupDropped;
	}
	
	private String getCICSplexID(IManagedCICSRegion cicsRegion) {
		String id = null;
		CICSplex cicsplex = ((ManagedCICSRegion)cicsRegion).getCICSplex();
		if (cicsplex != null) {
			id = cicsplex.getId();
		}

		return id;
	}

	@Override
	public ICMAS getManagingCMAS() {
		return managingCMAS;
	}

	@Override
	public void setManagingCMAS(CMAS cmas) {
		managingCMAS = cmas;
		if (preCloneResponse != null) {
			String cmasID= null;
			if (cmas != null) {
				cmasID = cmas.getId();  
			}
			preCloneResponse.setNewManagingCMASID(cmasID);					
		}
	}
	
	/**
	 * Gets the default CMAS that the new region will come under, identified by the
	 * managing CMAS ID in the pre-clone response
	 * 
	 * @return the default CMAS
	 */
	@Override
	public ICMAS getDefaultManagingCMAS() throws CPHModelCommandException {
		// Resolved lazily once and then cached, so later changes to the response's CMAS ID are
		// ignored; it stays null while there is no response or ID.
		if (defaultManagingCMAS == null && preCloneResponse != null) {
			String cmasID = preCloneResponse.getNewManagingCMASID();
			if (cmasID != null)	{
				defaultManagingCMAS = ModelCommandUtilities.identifyCMAS(cmasID, sourceSubSystem.getRoot());
			}
		}
		return defaultManagingCMAS;
	}
	
	/**
	 * Sets the groups that are going to be assigned to the future region
	 * 
	 * @param newGroups the groups to assign, or null for none
	 */
	@Override
	public void setCICSSystemGroups(List<CICSGroup> newGroups)   {
		// Copies into the held list rather than keeping the caller's list, so callers that hold
		// the getter's result see the update.
		List<CICSGroup> groups = newGroups == null ? null : new ArrayList<CICSGroup>(newGroups);
		cicsgroups.clear();
		if (groups != null) {
			cicsgroups.addAll(groups);
		}
		
		if (preCloneResponse != null) {
			// Rebuilds the response's group IDs from scratch so they match cicsgroups exactly, in
			// the same order.
			List<String> newCPSMGroupIDs= preCloneResponse.getNewCPSMGroupIDs();
			// Re-sync the list just in case this has changed
			newCPSMGroupIDs.clear();
			for (CICSGroup group : cicsgroups) {
				newCPSMGroupIDs.add(group.getId());
			}
		}
	}

	@Override
	public List<CICSGroup> getCICSSystemGroups() {
		return cicsgroups;
	}

	@Override
	public List<CICSGroup> getSourceCICSSystemGroups() {
		return sourceSystemCicsGroups;
	}	
	
	@Override
	public String getNewSysID() {
		return super.getNewSysID();
	}
	
}
