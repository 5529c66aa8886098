/*
 * Adds CICSPlex SM placement to the clone builder for a managed region. The source region's MAS
 * name, CMAS, CICSplex and CICS groups seed the builder, and the target choices are mirrored into
 * the pre-clone response once it exists. Validation also needs a new MAS name and, before
 * pre-clone, a CMAS ID in the request. Two group lists are kept: the editable target list and a
 * copy of the source groups taken at construction, with a CICSplex change clearing the target
 * groups.
 */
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

/**
 * Builder for managed CICS region clone requests.
 */
public class CloneManagedRegionBuilder extends CloneBuilder implements ICPSMRelatedBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + "(c) Copyright IBM Corp. 2014, 2015 All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Class name passed to the logger's entering, exiting and logp calls.
	 */
	private static final String CLASS_NAME = CloneManagedRegionBuilder.class.getName();

	private static final Logger logger = Logger.getLogger(CloneManagedRegionBuilder.class
			.getPackage().getName());

	/**
	 * Typed as ManagedCICSRegion so the MAS name, CICSplex and groups can be read without casts.
	 */
	private final ManagedCICSRegion sourceSubSystem;

	private CICSplex cicsplex;

	/**
	 * Target groups; setCICSSystemGroups changes this list in place, and getCICSSystemGroups
	 * returns it as is.
	 */
	private List<CICSGroup> cicsgroups = new ArrayList<CICSGroup>();

	/**
	 * Snapshot of the source groups taken in the constructor and not changed by this class.
	 */
	private List<CICSGroup> sourceSystemCicsGroups = new ArrayList<CICSGroup>();

	private ICMAS managingCMAS;

	/**
	 * Resolved lazily by getDefaultManagingCMAS and cached after that.
	 */
	private ICMAS defaultManagingCMAS;


	/**
	 * @param cicsSubSystem
	 *            the {@link ICICSRegion} to build with.
	 */
	public CloneManagedRegionBuilder(final ManagedCICSRegion cicsSubSystem) {
		super(cicsSubSystem);
		sourceSubSystem = cicsSubSystem;

		// The source region must have a managing CMAS, or this throws NullPointerException; its ID
		// is what isPreCloneReady checks.
		final String cmasID = cicsSubSystem.getManagingCMAS().getId();
		preCloneRequest.setCmasID(cmasID);

		this.cicsplex = cicsSubSystem.getCICSplex();
		this.cicsgroups.addAll(cicsSubSystem.getCICSGroups());
		// Copied into a separate list so that later edits to the target groups leave the snapshot
		// untouched.
		this.sourceSystemCicsGroups.addAll(this.cicsgroups);

		this.managingCMAS = cicsSubSystem.getManagingCMAS();
	}

	@Override
	protected ICICSRegion getSourceSubSystem() {
		return sourceSubSystem;
	}

	public String getOldMASName() {
		return sourceSubSystem.getMASName();
	}

	public String getNewMASName() {
		return preCloneRequest.getNewMASName();
	}

	public void setNewMASName(final String newMASName) {
		preCloneRequest.setNewMASName(newMASName);
	}

	@Override
	public boolean isPreCloneReady() {
		// Adds the CMAS ID check to the base checks on the request and source ID.
		if (super.isPreCloneReady() //
				&& StringUtil.hasContent(preCloneRequest.getCmasID())) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean isPreCloneValid(final PreClone preClone) {

		// A null argument fails in the super check, so getNewMASName is never called on null; this
		// rule applies to both the request and the response.
		if (super.isPreCloneValid(preClone) //
				&& StringUtil.hasContent(preClone.getNewMASName())) {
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

	@Override
	public void setCICSplex(final CICSplex cicsplex) {
		// Groups are cleared only when switching from one non-null CICSplex to a different one;
		// starting from null or choosing the same plex keeps them. The response's group IDs are
		// cleared with them.
		if (this.cicsplex != null && !this.cicsplex.equals(cicsplex)) {

			// groups of the previous CICSplex no longer apply
			cicsgroups.clear();
			if (preCloneResponse != null) {
				preCloneResponse.getNewCPSMGroupIDs().clear();
			}
		}
		this.cicsplex = cicsplex;

		// The response gets the new plex ID, or null when no plex is chosen, and only when a
		// response exists.
		if (preCloneResponse != null) {
			String cicsplexID = null;
			if (cicsplex != null) {
				cicsplexID = cicsplex.getId();
			}
			preCloneResponse.setNewCICSplexID(cicsplexID);
		}
	}

	@Override
	public CICSplex getSourceSystemCICSplex() {
		return ModelCommandUtilities.getDefaultCICSplex(sourceSubSystem);
	}

	/**
	 * Return a flag that indicates whether the region is being cloned to a different CICSplex than
	 * that of the source region.
	 * 
	 * @return a flag indicating if region is cloned to a new CICSplex
	 */
	public boolean isCloneToNewCICSplex() {

		final String METHOD_NAME = "isClonedToNewCICSplex";
		logger.entering(CLASS_NAME, METHOD_NAME);

		final String sourceCICSplexid = getCICSplexID(sourceSubSystem);
		String targetCICSplexid = null;

		final CICSplex targetCICSplex = getCICSplex();
		if (targetCICSplex != null) {
			targetCICSplexid = targetCICSplex.getId();
		}

		// Example: source plex P1 and no target gives a null target ID, so true; a source with no
		// plex always gives true.
		final boolean newCICSplex = sourceCICSplexid == null
				|| !sourceCICSplexid.equals(targetCICSplexid);

		logger.exiting(CLASS_NAME, METHOD_NAME, newCICSplex);
		return newCICSplex;
	}

	public boolean isSystemGroupDropped() {

		final String METHOD_NAME = "isSystemGroupDropped";
		logger.entering(CLASS_NAME, METHOD_NAME);
		
		boolean groupDropped = false;
		// Uses the source region's current groups, not the snapshot. No source groups means
		// nothing is dropped; otherwise any source group missing from the target list, compared
		// with equals, gives true.
		final List<CICSGroup> sourceCICSGroups = this.sourceSubSystem.getCICSGroups();
		if (sourceCICSGroups != null && sourceCICSGroups.size() > 0){
			if (this.cicsgroups == null || this.cicsgroups.size() <= 0){
				groupDropped = true;
			} else {
				for (final CICSGroup sourceGroup : sourceCICSGroups){
					if (!this.cicsgroups.contains(sourceGroup)){
						logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Source region group not found in target: " + sourceGroup);
						groupDropped = true;
						break;
					}
				}
			}
		}

		logger.exiting(CLASS_NAME, METHOD_NAME, groupDropped);
		return groupDropped;
	}

	/**
	 * Return the CICSplex identifier for a CICS region.
	 * 
	 * @param cicsRegion
	 * @return CICSplex identifier, or {@code null}
	 */
	private String getCICSplexID(final IManagedCICSRegion cicsRegion) {
		String id = null;

		// The parameter is an interface, but the cast means only ManagedCICSRegion instances work
		// here.
		final CICSplex cicsplex = ((ManagedCICSRegion) cicsRegion).getCICSplex();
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
	public void setManagingCMAS(final CMAS cmas) {

		this.managingCMAS = cmas;
		// The new CMAS ID, or null for no CMAS, reaches the response only when a response exists.
		if (preCloneResponse != null) {

			String cmasID = null;

			if (cmas != null) {
				cmasID = cmas.getId();
			}

			preCloneResponse.setNewManagingCMASID(cmasID);
		}
	}

	/**
	 * Return the default managing CMAS for the subsystem being cloned, as returned by the
	 * pre-clone response. This method returns {@code null} until the pre-clone response is set.
	 * 
	 * @return default managing CMAS
	 */
	@Override
	public ICMAS getDefaultManagingCMAS() throws CPHModelCommandException {

		// Looks up the response's CMAS ID in the model only while nothing is cached, so after the
		// first non-null result, later changes to that ID are not picked up.
		if (defaultManagingCMAS == null && preCloneResponse != null) {
			
			final String cmasID = preCloneResponse.getNewManagingCMASID();
			
			if (cmasID != null) {
				defaultManagingCMAS = ModelCommandUtilities.identifyCMAS(cmasID, sourceSubSystem.getRoot());
			}
		}

		return defaultManagingCMAS;
	}

	@Override
	public void setCICSSystemGroups(final List<CICSGroup> newGroups) {

		// Copies the input first, so passing the builder's own list from getCICSSystemGroups still
		// works after clear(); null leaves the list empty.
		final List<CICSGroup> groups = newGroups == null ? null : new ArrayList<CICSGroup>(newGroups);
		this.cicsgroups.clear();
		if (groups != null) {
			this.cicsgroups.addAll(groups);
		}

		if (preCloneResponse != null) {

			// Replaces the response's group IDs wholesale with the IDs of the current target
			// groups, in list order.
			final List<String> newCPSMGroupIDs = preCloneResponse.getNewCPSMGroupIDs();
			newCPSMGroupIDs.clear();

			for (final CICSGroup group : cicsgroups) {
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
