package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.NewCWPModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPRequest;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.ManagementPointTemplate;
import com.ibm.cph.common.model.damodel.RootModelElement;

/**
 * This class builds the request for a new CWP in a deployment assistant project.
 */
public class NewCWPBuilder implements IMVSImageRelatedBuilder {
	static final String COPYRIGHT = //$NON-NLS-1$
	"Licensed Materials - Property of Example Corp. 5655-Y29 (c) Copyright Example Corp. 2012, 2014 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Debug tracing.
	 */
	private static final Debug debug = new Debug(NewCWPBuilder.class);

	/** The request. */
	private final NewCWPRequest request;

	/** The template. */
	private ManagementPointTemplate template;

	/** The mvsImage. */
	private IMVSImage mvsImage;

	/** The Deployment Assistant connection details. */
	IZOSCommandSubmission daConnectionDetails;

	/** The root model element of the project. */
	private RootModelElement root;

	/** this is to decide whether wizard needs to start configured CWP after creation (finish) or not. */
	private boolean startOnFinish = false;

	/**
	 * Creates the builder with a new CWP request and the current connection details.
	 */
	public NewCWPBuilder() {
		// The request is created once, and every setter below writes straight into it.
		// createModelCommand hands this same request to the command.
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		this.request = cloneModelFactory.createNewCWPRequest();
		// Connection details are taken from the default connectable when the builder is created.
		// They stay null if there is no default connectable or it has no connection, until this
		// method is called again.
		updateConnectionsDetails();
	}

	/**
	 * Sets the template.
	 * 
	 * @param aTemplate the new template
	 */
	public void setTemplate(final ManagementPointTemplate aTemplate) {
		this.template = aTemplate;
		// A null template clears the field but leaves the earlier template ID in the request.
		if (this.template != null)
			this.request.setTemplateID(this.template.getId());
	}

	/**
	 * Sets the mvsImage.
	 * 
	 * @param anMVSImage the mvsImage to set
	 */
	@Override
	public void setMVSImage(final IMVSImage anMVSImage) {
		this.mvsImage = anMVSImage;
		// A null image throws here, since its ID is read without a check.
		this.request.setMvsImageID(this.mvsImage.getId());
	}

	/**
	 * Sets the CMAS name.
	 * 
	 * @param cmasName the new CMAS name
	 */
	public void setCMASName(final String cmasName) {
		this.request.setCmasApplid(cmasName);
	}

	/**
	 * Sets the CMAS sysid.
	 * 
	 * @param cmasSysid the new CMAS sysid
	 */
	public void setCMASSysID(final String cmasSysid) {
		this.request.setCmasSysid(cmasSysid);
	}

	/**
	 * Sets the cPSM server name.
	 * 
	 * @param cpsmServerName the new cPSM server name
	 */
	public void setCPSMServerName(final String cpsmServerName) {
		this.request.setCpsmServerApplid(cpsmServerName);
	}

	/**
	 * Sets the cPSM server sysid.
	 * 
	 * @param cpsmServerSysid the new cPSM server sysid
	 */
	public void setCPSMServerSysID(final String cpsmServerSysid) {
		this.request.setCpsmServerSysid(cpsmServerSysid);
	}

	/**
	 * Sets the host address.
	 * 
	 * @param hostAddress the new host address
	 */
	public void setHostAddress(final String hostAddress) {
		this.request.setHostAddress(hostAddress);
	}

	/**
	 * Sets the CMCi port.
	 * 
	 * @param cmciPort the new CMCi port
	 */
	public void setCMCIPort(final int cmciPort) {
		this.request.setCmciPort(cmciPort);
	}

	/**
	 * Sets the cPSM data port.
	 * 
	 * @param cpsmDataPort the new cPSM data port
	 */
	public void setCPSMDataPort(final int cpsmDataPort) {
		this.request.setCpsmDataPort(cpsmDataPort);
	}

	/**
	 * Creates the model command.
	 * 
	 * @return the model command
	 */
	public NewCWPModelCommand createModelCommand() {
		// The details passed here may be null if no connection was available, and the command
		// receives the request as it stands at this moment.
		return new NewCWPModelCommand(this.request, this.daConnectionDetails);
	}

	/**
	 * Sets the root.
	 * 
	 * @param aRoot the root to set
	 */
	public void setRoot(final RootModelElement aRoot) {
		this.root = aRoot;
	}

	@Override
	public RootModelElement getRoot() {
		return this.root;
	}

	/**
	 * Gets the template.
	 * 
	 * @return the template
	 */
	public ManagementPointTemplate getTemplate() {
		return this.template;
	}

	/**
	 * Gets the mvsImage.
	 * 
	 * @return the mvsImage
	 */
	@Override
	public IMVSImage getMVSImage() {
		return this.mvsImage;
	}

	public void setCurrentUserID(final String currentUserId) {
		this.request.setUserID(currentUserId);
	}

	/**
	 * @return true if the builder has all the parts necessary to do the creation of an entry in the model. false
	 *         otherwise.
	 */
	public boolean isReady() {
		// Only the template and image are required. Names, ports, root and connection details are
		// not checked.
		if (this.template == null || this.mvsImage == null)
			return false;
		return true;
	}

	/**
	 * This can be called again to pick up a connection opened after the builder was created. If
	 * none is available, earlier details are kept rather than cleared.
	 */
	public void updateConnectionsDetails() {
		IDAConnectable connectable = DAConnectable.getDefault();
		if (connectable != null) {
			IDAConnection idaConnection = (IDAConnection) connectable.getConnection();
			if (idaConnection != null) {
				this.daConnectionDetails = idaConnection.getDAConnectionDetails();
			}

		}

	}

	/**
	 * This records whether the configured CWP is to be started when the wizard finishes.
	 */
	public void setStartOnFinish(final boolean selection) {
		this.startOnFinish = selection;

	}

	public boolean getStartOnFinish() {
		return this.startOnFinish;

	}

	/**
	 * Gets the da connection details.
	 * 
	 * @return the daConnectionDetails
	 */
	public IZOSCommandSubmission getDaConnectionDetails() {
		return this.daConnectionDetails;
	}

}
