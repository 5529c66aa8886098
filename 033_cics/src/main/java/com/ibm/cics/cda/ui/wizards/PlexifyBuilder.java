/*
 * Collects the choices made in the plexify wizard for turning one unmanaged CICS region into a
 * managed one, and mirrors each choice into a PlexifyRequest. The constructor seeds the request
 * from the region's id and sysid. It also records whether the region is started by a batch job,
 * along with its current JCL location. Setters keep the chosen model objects for the UI while
 * writing their ids into the request. isValid reports whether the required choices are made, and
 * createModelCommand wraps the request with the details of the default DA connection.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.PlexifyModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.util.ArrayList;
import java.util.List;

public class PlexifyBuilder implements ICPSMRelatedBuilder, IMVSImageRelatedBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y29 (c) Copyright Northwind Software 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$
	
	private final UnmanagedCICSRegion unmanagedRegion;
	/**
	 * Created once in the constructor; the setters fill it and createModelCommand hands it to the
	 * command.
	 */
	private final PlexifyRequest request;
	private CICSplex cicsplex;
	private CMAS managingCMAS;
	private List<CICSGroup> cicsGroups;
	private boolean isBatched;
	/**
	 * Start policy value captured at construction for batch-started regions and null otherwise;
	 * isReplaceJCL compares the new location against it.
	 */
	private String oldJCLLocation;
	private RootModelElement root;
	private String applid;
	
	private static final Debug debug = new Debug(PlexifyBuilder.class);
	/**
	 * Shared empty result for getSourceCICSSystemGroups, since plexifying an existing region has
	 * no source groups.
	 */
	private static final List<CICSGroup> EMPTY_LIST = new ArrayList<CICSGroup>();
	
	public PlexifyBuilder(UnmanagedCICSRegion anUnmanagedRegion) {
		final String METHOD_NAME = "PlexifyBuilder";
		debug.enter(METHOD_NAME, anUnmanagedRegion);
		unmanagedRegion = anUnmanagedRegion;
		// Only a BatchJobStartStopPolicy is read for a JCL location, so oldJCLLocation is set only
		// in that case.
		isBatched = unmanagedRegion.getStartPolicy() instanceof BatchJobStartStopPolicy;
		if (isBatched){
			oldJCLLocation = unmanagedRegion.getStartPolicy().getValue();
		}
		root = unmanagedRegion.getRoot();
		applid = unmanagedRegion.getApplid();
		
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		request = cloneModelFactory.createPlexifyRequest();
		request.setUnmanagedRegionID(unmanagedRegion.getId());
		// The request starts with the region's current sysid, which setSysid can replace later.
		request.setNewSysid(unmanagedRegion.getSysid());
		debug.exit(METHOD_NAME);
	}



	public UnmanagedCICSRegion getUnmanagedRegion() {
		return unmanagedRegion;
	}

	public String getApplid() {
		return applid;
	}

	public void setNewMASName(String masName) {
		debug.event("setNewMASName",masName);
		request.setNewMASName(masName);
	}
	
	@Override
	public String getNewSysID() {
		return request.getNewSysid();
	}
	
	public void setSysid(String sysid) {
		debug.event("setSysid", sysid);
		request.setNewSysid(sysid);
	}

	/**
	 * Set a description for the new managed region.
	 */
	public void setDescription(String desc) {
		debug.event("setDescription", desc);
		request.setDescription(desc);
	}

	@Override
	public void setCICSplex(CICSplex aCICSplex) {
		debug.event("setCICSplex", aCICSplex);
		cicsplex = aCICSplex;
		// A null plex also clears the id in the request, so the request never keeps the id of a
		// previously chosen plex.
		if (aCICSplex != null) {
		  request.setCicsplexID(cicsplex.getId());
		}
		else {
		  request.setCicsplexID(null);
		}
		
	}



	@Override
	public CICSplex getCICSplex() {
		return cicsplex;
	}

	@Override
	public List<CICSGroup> getCICSSystemGroups() {
		return cicsGroups;
	}
	
	@Override
	public List<CICSGroup> getSourceCICSSystemGroups() {
		return EMPTY_LIST;
	}


	@Override
	public void setCICSSystemGroups(List<CICSGroup> groups) {
		debug.event("setCICSSystemGroups",groups);
		cicsGroups = groups;
		// The request's own id list is cleared and refilled in place. Null or an empty list leaves
		// no ids, and groups [A, B] become their two ids in the same order.
		List<String> cpsmGroups = request.getCpsmGroupIDs();
		cpsmGroups.clear();
		if (groups != null) {
			for (CICSGroup cicsGroup : groups) {
				cpsmGroups.add(cicsGroup.getId());
			}
		}
			
	}

	/**
	 * Builds a new list of display names on each call, and returns an empty list before any groups
	 * have been set.
	 */
	public List<String> getCICSGroupNames() {
		List<String> groupNames = new ArrayList<String>();
		if (cicsGroups != null) {
			for (CICSGroup cicsGroup : cicsGroups) {
				groupNames.add(cicsGroup.getDisplayName());
			}
		}
		return groupNames;
		
	}


	@Override
	public void setManagingCMAS(CMAS aCMAS) {
		debug.event("setManagingCMAS", aCMAS);
		managingCMAS = aCMAS;
		if (aCMAS != null) {
		  request.setManagingCMASID(aCMAS.getId());
		} 
		else {
		  request.setManagingCMASID(null);
		}
	}

	public void setNewJCLLocation(String datasetLocation) {
		debug.event("setNewJCLLocation", datasetLocation);
		request.setNewJCLLocation(datasetLocation);
	}
	
	public boolean isValid() {
		// Requires a plex, a region and a managing CMAS; the group list is not checked.
		boolean result = cicsplex != null && unmanagedRegion != null && managingCMAS != null;
				
		//CICSsystemgroups may
		//be empty
		return result;
	}

	public PlexifyModelCommand createModelCommand() {
		// Casts the default connectable's connection to IDAConnection, so a connection of any
		// other type raises ClassCastException here.
		IZOSCommandSubmission daConnectionDetails = ((IDAConnection)DAConnectable.getDefault().getConnection()).getDAConnectionDetails();
		return new PlexifyModelCommand(request, daConnectionDetails);
	}



	@Override
	public RootModelElement getRoot() {
		return root;
	}



	public boolean isBatched() {
		return isBatched;
	}



	public boolean isReplaceJCL() {
		String newJCLLocation = request.getNewJCLLocation();
		debug.enter("isReplaceJCL","old: " + oldJCLLocation + ", new: " + newJCLLocation);
		// Returns false when a new location is set and either there was no old location or it
		// differs from it. For example, old A.JCL with new B.JCL gives false, while a null new
		// location or equal locations give true.
		if (newJCLLocation != null && (oldJCLLocation == null || ! oldJCLLocation.equals(newJCLLocation))) {
			//a JCL location that differs from the old one means the
			//existing JCL is not replaced
			return false;
		}
		return true;
	}

	public void setReplaceChildFiles(boolean selection) {
		debug.event("setReplaceChildFiles", selection);
		request.setReplaceAllChildFiles(selection);
		
	}

	@Override
	public CMAS getManagingCMAS() {
		return managingCMAS;
	}

	/**
	 * The image where the unmanaged region is running
	 */
	@Override
	public IMVSImage getMVSImage() {
		return unmanagedRegion.getIMVSImage();
	}

	/**
	 * A plexify wizard is attached to an unmanaged region
	 */
	@Override
	public void setMVSImage(IMVSImage newImage) {
		// Always throws, because the image comes from the unmanaged region and is never chosen in
		// this wizard.
		throw new UnsupportedOperationException();
	}

	/**
	 * There is no default managing CMAS for the new managed region
	 */
	@Override
	public ICMAS getDefaultManagingCMAS() {
		return null;
	}


	/**
	 * There is no source system CICSplex
	 */
	@Override
	public CICSplex getSourceSystemCICSplex() {
		return null;
	}

}
