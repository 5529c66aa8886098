package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.commands.impl.CloneModelCommand;
import com.ibm.cph.common.commands.impl.PreCloneModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.PreClone;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.RootModelElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Common functionality for region cloning.
 *
 */
public abstract class CloneBuilder  implements IMVSImageRelatedBuilder {

	/** @noinspection UnusedDeclaration,StaticVariableOnlyAssignedInitialize*/ 
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug debug = new Debug(CloneBuilder.class);

	private static final CloneModelFactory factory = CloneModelFactory.eINSTANCE;

	/** The request object used when calling the PreCloneModelCommand */ 

	protected final PreCloneRequest preCloneRequest;
	
	/** The response object received back from the pre-clone operation */
	protected PreCloneResponse preCloneResponse;
	
	/** The MVS image where we are cloning too */
	private IMVSImage mvsImage;

	
	/**
	 * Captures the source ID and the region's current image when the builder is made; a null
	 * region fails here on getId.
	 */
	public CloneBuilder(ICICSRegion cicsSubSystem) {
		super();
		String sourceID = cicsSubSystem.getId();
		preCloneRequest =  factory.createPreCloneRequest();
		preCloneRequest.setSourceID(sourceID);
		mvsImage = cicsSubSystem.getIMVSImage();		
	}
	
	protected abstract ICICSRegion getSourceSubSystem();
	
	public String getOldApplID() {
		return getSourceSubSystem().getApplid();
	}
	
	public String getOldSysID() {
		return getSourceSubSystem().getSysid();
	}
	
	public String getOldJobName() {
		return getSourceSubSystem().getJobName();		
	}
	
	/**
	 * Once a pre-clone response exists it is the source of truth, so the value the server proposed
	 * wins over what was typed into the request.
	 */
	public String  getNewApplid() {
		if (preCloneResponse != null) {
			return preCloneResponse.getNewApplid();
		}
		return preCloneRequest.getNewApplid();
	}

	public void setNewApplid(String newApplid) {
		preCloneRequest.setNewApplid(newApplid);
	}
	
	@Override
	public IMVSImage getMVSImage() {
		return mvsImage;
	}

	/**
	 * The image is always kept locally, but it only reaches the response once one exists; before
	 * that, the selection is just held here.
	 */
	@Override
	public void setMVSImage(IMVSImage newImage) {
		mvsImage = newImage;
		if (preCloneResponse != null) {
			String mvsImageID = null;
			if (mvsImage != null) {
				mvsImageID = mvsImage.getId();
			}
			preCloneResponse.setNewLPARID(mvsImageID);
		}
	}

	
	/**
	 * Reads only the request, so unlike the applid it never reflects a sysid returned in the
	 * response.
	 */
	public String getNewSysID() {
		return preCloneRequest.getNewSysid();
	}

	public void setNewSysID(String newSysid){
		preCloneRequest.setNewSysid(newSysid);
	}

	public void setNewDescription(String description) {
		preCloneRequest.setNewDescription(description);
	}
	
	
	public IStartStopPolicy  getOldStartStopPolicy() {
		// Not implemented - always returns null
		return null;
	}
	
	public IStartStopPolicy getOldStartPolicy() {
		return getSourceSubSystem().getStartPolicy();		
	}
	
	public IStartStopPolicy getOldStopPolicy() {
		return getSourceSubSystem().getStopPolicy();
	}
	
	public void setNewStartPolicy(IStartStopPolicy newStartPolicy){
		preCloneRequest.setNewStartPolicy(newStartPolicy);
		
	}

	public void setNewStopPolicy(IStartStopPolicy newStopPolicy) {
		preCloneRequest.setNewStopPolicy(newStopPolicy);
		
	}

	/**  Determines if the information is  available on the initial clone wizard page
	 * 
	 * @return A flag if the the necessary information to perform the clone is retrieved. 
	 *         Returns <code>true</code> if it has been retrieved, otherwise <code>false</code>
	 */ 
	public boolean isPreCloneReady() {
		// Checks the request, which holds user input before the pre-clone call; the source ID is
		// also required because the command is built from it.
		if(isPreCloneValid(preCloneRequest) && StringUtil.hasContent(preCloneRequest.getSourceID())){
			return true;
		}
		return false;
	}
	
	/** Determines if the user has entered all the information required from a pre-clone operation -  
	 * 
	 * @param preClone The specified pre-clone data values
	 * @return A flag if the preClone object can provide the necessary clone data. 
	 *         Returns <code>true</code> if it is valid, otherwise <code>false</code>
	 */ 
	protected boolean  isPreCloneValid (PreClone preClone) {
		// Shared by the request and response checks: applid and start policy are always required,
		// and sysid only when isSysidFieldRequired says so.
		boolean result = preClone != null &&
						StringUtil.hasContent(preClone.getNewApplid()) &&
				         (!isSysidFieldRequired() || StringUtil.hasContent(preClone.getNewSysid())) &&
						preClone.getNewStartPolicy() != null;

		// The logging reads preClone again, so it is skipped for a null argument.
		if (!result && preClone != null)	{
			debug.event("isPreCloneValid", preClone.getNewApplid() + ", "+isSysidFieldRequired()+", "+ preClone.getNewSysid() + ", "+ preClone.getNewStartPolicy());
		}
		
		return result;
	}
	
	/** Returns a new pre-clone model command for the current pre-clone request
	 * */
	public PreCloneModelCommand createPreCloneModelCommand () {
		return new PreCloneModelCommand(preCloneRequest);
	}

	/**
	 * The methods from here on read the response directly and throw if setPreCloneResponse has not
	 * been called yet.
	 */
	public String getNewJobname() {
		return preCloneResponse.getNewJobName();
	}

	public void setNewJobName(String newJobName) {
		preCloneResponse.setNewJobName(newJobName);
		
	}

	public boolean isBatchJob() {
		return preCloneResponse.getNewStartPolicy() instanceof BatchJobStartStopPolicy;
	}

	public IStartStopPolicy getNewStartPolicy() {
		return preCloneResponse.getNewStartPolicy();
	}


	public IStartStopPolicy getNewStopPolicy() 
	{
		return preCloneResponse.getNewStopPolicy();
	}


	/**
	 *  Returns all CICS datasets that we can clone for this specific CICS region
	 */
	public EMap<String, EList<ProposedDataSetModel>> getClonableCICSDatasets() {
		return preCloneResponse.getClonableCICSDatasets();
	}
	
	public EMap<String, ProposedDataSetModel> getIncludeMemberChanges() 
	{
		return preCloneResponse.getIncludeMemberChanges();
	}

	public EMap<String, ProposedDataSetModel> getProcMemberChanges() 
	{
		return preCloneResponse.getProcMemberChanges();
	}

	public EMap<String, ProposedDataSetModel> getSITMemberChanges() 
	{
		return preCloneResponse.getSITMemberChanges();
	}

	public EMap<String, ProposedDataSetModel> getEYUPARMMemberChagnes() 
	{
		return preCloneResponse.getEYUPARMMemberChanges();
	}
	
	/**
	 * Subclasses may override this to make the sysid optional in isPreCloneValid.
	 */
	public boolean isSysidFieldRequired () {
		return true;
		}
		
	/**  
	 * Determines if the user has entered all the information required to perform
	 *  the second stage clone operation, including the new job name.
	 *      
	 * @return A flag if the the necessary information to perform the clone is retrieved. 
	 *         Returns <code>true</code> if it has been retrieved, otherwise <code>false</code>
	 */ 
	public boolean isCloneReady () {
		// Validates the response rather than the request, because the second stage sends the
		// response and the job name only exists there.
		boolean result = isPreCloneValid(preCloneResponse)
				&& StringUtil.hasContent(preCloneResponse.getNewJobName());
		
		if (!result && preCloneResponse != null) 
			debug.event("isCloneReady - jobName:", preCloneResponse.getNewJobName());
		
		return result;
	}
	
	/** Gets the command required to perform the CICS clone server-side operation 
	 * 
	 * @return the #CloneModelCommand required to perform this operation 
	 */
	public CloneModelCommand createCloneModelCommand() {
		// Assumes the default connectable holds an IDAConnection; any other connection type fails
		// the cast.
		IDAConnection conn = (IDAConnection) DAConnectable.getDefault().getConnection();
		IZOSCommandSubmission connDetails = conn.getDAConnectionDetails();
		return new CloneModelCommand(preCloneResponse, connDetails);
	}

	@Override
	public RootModelElement getRoot() {
		return getSourceSubSystem().getRoot();
	}

	public void setPreCloneResponse(PreCloneResponse aPreCloneResponse) {
		preCloneResponse = aPreCloneResponse;
		
	}

	public boolean hasJCLIncludes() {
		// True if any include, SIT or EYUPARM member change is proposed; proc member changes are
		// not counted.
		if (preCloneResponse.getIncludeMemberChanges().size() > 0 || preCloneResponse.getSITMemberChanges().size() > 0 || preCloneResponse.getEYUPARMMemberChanges().size() > 0 ) {
			return true;
		}
		return false;
	}

	public String getNewJCLLocation() {
		return preCloneResponse.getNewJCLLocation();
	}

	public void setNewJCLLocation(String dsnLocation) {
		preCloneResponse.setNewJCLLocation(dsnLocation);		
	}


}
