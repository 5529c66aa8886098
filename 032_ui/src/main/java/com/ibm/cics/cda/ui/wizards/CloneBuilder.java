/*
 * Collects the inputs for cloning a CICS region in two stages. The constructor seeds a
 * PreCloneRequest with the source region's ID, and setters add the new applid, sysid, description
 * and start and stop policies; isPreCloneReady gates createPreCloneModelCommand. After the caller
 * stores the resulting PreCloneResponse with setPreCloneResponse, most getters and setters work on
 * that response instead, and isCloneReady gates createCloneModelCommand. Methods that use
 * preCloneResponse without a null check need the response set first, or they throw
 * NullPointerException. Subclasses supply the source region and can add validation rules.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.commands.impl.CloneModelCommand;
import com.ibm.cph.common.commands.impl.PreCloneModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.IAction;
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
 * CloneBuilder is the common abstract base class for a builder for clone requests.
 */
public abstract class CloneBuilder implements IMVSImageRelatedBuilder {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved." + " US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Used only to log the field values when a validation check fails.
     */
    private static final Debug debug = new Debug(CloneBuilder.class);

    private static final CloneModelFactory factory = CloneModelFactory.eINSTANCE;

    /**
     * Holds the user's choices before the pre-clone step; final, so every PreCloneModelCommand
     * this builder creates gets this same request object.
     */
    protected final PreCloneRequest preCloneRequest;

    /**
     * Null until setPreCloneResponse is called; the null checks in getNewApplid, setMVSImage and
     * isCloneReady exist because of this.
     */
    protected PreCloneResponse preCloneResponse;

    /**
     * Starts as the source region's image and is replaced by setMVSImage.
     */
    private IMVSImage mvsImage;
    
    /**
     * Null unless setCloneStartAction is called; copied into the response only when
     * createCloneModelCommand runs.
     */
    private IAction onCloneStartAction = null;
    
    private IAction onCloneFinishAction = null;

    public CloneBuilder(final ICICSRegion cicsSubSystem) {

        // Only the source ID and the MVS image come from the region here; the other request fields
        // are filled in later by the setters.
        final String sourceID = cicsSubSystem.getId();
        preCloneRequest = factory.createPreCloneRequest();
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

    /**
     * @return the job name of the source subsystem.
     */
    public String getOldJobName() {
        return getSourceSubSystem().getJobName();
    }

    public String getNewApplid() {
        // Once a response exists, its applid is returned instead of the value typed into the
        // request, so the caller sees what the pre-clone step returned.
        if (preCloneResponse != null) {
            return preCloneResponse.getNewApplid();
        }
        return preCloneRequest.getNewApplid();
    }

    public void setNewApplid(final String newApplid) {
        // Writes only to the request, so after the response is set, getNewApplid no longer
        // reflects this value.
        preCloneRequest.setNewApplid(newApplid);
    }

    @Override
    public IMVSImage getMVSImage() {
        return mvsImage;
    }

    @Override
    public void setMVSImage(final IMVSImage newImage) {

        mvsImage = newImage;

        // The image is always stored locally, but it reaches the response as the new LPAR ID only
        // when a response exists; a null image stores a null ID.
        if (preCloneResponse != null) {
            String mvsImageID = null;
            if (mvsImage != null) {
                mvsImageID = mvsImage.getId();
            }
            preCloneResponse.setNewLPARID(mvsImageID);
        }
    }

    public String getNewSysID() {
        // Unlike getNewApplid, this reads the request even after the response is set.
        return preCloneRequest.getNewSysid();
    }

    public void setNewSysID(final String newSysid) {
        preCloneRequest.setNewSysid(newSysid);
    }

    public void setNewDescription(final String description) {
        preCloneRequest.setNewDescription(description);
    }

    public IStartStopPolicy getOldStartStopPolicy() {
        return null;
    }

    /**
     * Get the actual or generated start policy of the source subsystem.
     * 
     * @return the start policy
     */
    public IStartStopPolicy getOldStartPolicy() {
        IStartStopPolicy startPolicy = getSourceSubSystem().getStartPolicy();
        // Falls back to the region's generated start policy when it has no explicit one; this can
        // still return null if both are null.
        if (startPolicy == null) {
            startPolicy = getSourceSubSystem().getGeneratedStartPolicy();
        }

        return startPolicy;
    }

    public IStartStopPolicy getOldStopPolicy() {
        return getSourceSubSystem().getStopPolicy();
    }

    public void setNewStartPolicy(final IStartStopPolicy newStartPolicy) {
        preCloneRequest.setNewStartPolicy(newStartPolicy);
    }

    public void setNewStopPolicy(final IStartStopPolicy newStopPolicy) {
        preCloneRequest.setNewStopPolicy(newStopPolicy);
    }

    public boolean isPreCloneReady() {
        // Needs a valid request and a non-empty source ID. For example, applid, sysid and start
        // policy all set but an empty source ID gives false.
        if (isPreCloneValid(preCloneRequest) && StringUtil.hasContent(preCloneRequest.getSourceID())) {
            return true;
        }
        return false;
    }

    /**
     * Shared by the request and the response checks. A null argument returns false.
     */
    protected boolean isPreCloneValid(final PreClone preClone) {

        // The sysid is checked only when isSysidFieldRequired is true, which it is in this class;
        // a null start policy always fails.
        final boolean result = preClone != null //
                && StringUtil.hasContent(preClone.getNewApplid()) //
                && (!isSysidFieldRequired() || StringUtil.hasContent(preClone.getNewSysid())) //
                && preClone.getNewStartPolicy() != null;

        // Logs the inputs only on failure; a null argument fails without logging.
        if (!result && preClone != null) {
            debug.event("isPreCloneValid", preClone.getNewApplid() + ", " + isSysidFieldRequired() + ", " + preClone.getNewSysid() + ", " + preClone.getNewStartPolicy());
        }

        return result;
    }

    public PreCloneModelCommand createPreCloneModelCommand() {

        // Passes the request and the localized source and target column labels to the command.
        return new PreCloneModelCommand(preCloneRequest, Messages.NameTransformRulesWizardMainPage_column_SOURCE_text, Messages.NameTransformRulesWizardMainPage_column_TARGET_text);
    }

    /**
     * @return the new job name for the region to be cloned
     */
    public String getNewJobname() {
        // This and the response getters and setters below need setPreCloneResponse to have been
        // called first.
        return preCloneResponse.getNewJobName();
    }

    public void setNewJobName(final String newJobName) {
        preCloneResponse.setNewJobName(newJobName);
    }

    public boolean isBatchJob() {
        // instanceof returns false for a null start policy, so a missing policy counts as not a
        // batch job.
        return preCloneResponse.getNewStartPolicy() instanceof BatchJobStartStopPolicy;
    }

    /**
     * @return the start policy
     */
    public IStartStopPolicy getNewStartPolicy() {
        return preCloneResponse.getNewStartPolicy();
    }

    public IStartStopPolicy getNewStopPolicy() {
        return preCloneResponse.getNewStopPolicy();
    }

    public EMap<String, EList<ProposedDataSetModel>> getClonableCICSDatasets() {
        return preCloneResponse.getClonableCICSDatasets();
    }

    public EMap<String, ProposedDataSetModel> getIncludeMemberChanges() {
        return preCloneResponse.getIncludeMemberChanges();
    }

    public EMap<String, ProposedDataSetModel> getProcMemberChanges() {
        return preCloneResponse.getProcMemberChanges();
    }

    public EMap<String, ProposedDataSetModel> getSITMemberChanges() {
        return preCloneResponse.getSITMemberChanges();
    }

    public EMap<String, ProposedDataSetModel> getEYUPARMMemberChagnes() {
        return preCloneResponse.getEYUPARMMemberChanges();
    }

    public boolean isSysidFieldRequired() {
        // Makes the sysid mandatory in isPreCloneValid; a subclass may override this to relax that
        // rule.
        return true;
    }

    public boolean isCloneReady() {
        // With a null response, isPreCloneValid returns false first, so the job name getter is
        // never reached; the job name must also have content.
        final boolean result = isPreCloneValid(preCloneResponse) && StringUtil.hasContent(preCloneResponse.getNewJobName());
        if (!result && preCloneResponse != null) {
            debug.event("isCloneReady - jobName:", preCloneResponse.getNewJobName());
        }
        return result;
    }

    public CloneModelCommand createCloneModelCommand() {

        // Casts the default connection to IDAConnection, so any other connection type throws
        // ClassCastException here.
        final IZOSCommandSubmission daConnectionDetails = ((IDAConnection) DAConnectable.getDefault().getConnection()).getDAConnectionDetails();
        // Both actions are written before the command is built, and null actions overwrite any
        // earlier values in the response.
        preCloneResponse.setOnCloneStart(onCloneStartAction);
        preCloneResponse.setOnCloneFinish(onCloneFinishAction);
        return new CloneModelCommand(preCloneResponse, daConnectionDetails, //
                Messages.NameTransformRulesWizardMainPage_column_SOURCE_text, Messages.NameTransformRulesWizardMainPage_column_TARGET_text);
    }

    @Override
    public RootModelElement getRoot() {
    	return getSourceSubSystem().getRoot();
    }

    public void setPreCloneResponse(final PreCloneResponse aPreCloneResponse) {
        this.preCloneResponse = aPreCloneResponse;
    }

    public boolean hasJCLIncludes() {

        // Returns true if any of the include, SIT or EYUPARM change maps has an entry; proc member
        // changes are not checked. Example: include 0, SIT 2, EYUPARM 0 gives true.
        if ((preCloneResponse.getIncludeMemberChanges().size() <= 0) //
                && (preCloneResponse.getSITMemberChanges().size() <= 0) //
                && (preCloneResponse.getEYUPARMMemberChanges().size() <= 0)) {
            return false;
        }

        return true;
    }

    public String getNewJCLLocation() {
        return preCloneResponse.getNewJCLLocation();
    }

    public void setNewJCLLocation(final String dsnLocation) {
        preCloneResponse.setNewJCLLocation(dsnLocation);
    }
    
    public void setCloneStartAction(final String dataSetName, final int maxRC) {
        // Each call replaces the previous action with a new one that holds the data set name as
        // its value and the given maximum return code.
        onCloneStartAction = CloneModelFactory.eINSTANCE.createIAction();
        onCloneStartAction.setMaxRC(maxRC);
        onCloneStartAction.setValue(dataSetName);
    }
    
    public void setCloneFinishAction(final String dataSetName, final int maxRC) {
        onCloneFinishAction = CloneModelFactory.eINSTANCE.createIAction();
        onCloneFinishAction.setMaxRC(maxRC);
        onCloneFinishAction.setValue(dataSetName);
    }
    
    public IAction getOnCloneStartAction() {
        return onCloneStartAction;
    }
    
    public IAction getOnCloneFinishAction() {
        return onCloneFinishAction;
    }
}
