/*
 * Collects the settings for a new CICSplex and creates it. Callers set the name, description,
 * mpCMAS, CMAS network, connectable and assigned CMASes, check isReady, and then call
 * createCICSplex. That method sends a NewCICSplexModelCommand through the connectable, applies the
 * command to the local model, saves the project and returns the new CICSplex from the network.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.ModelConnectionException;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.NewCICSplexModelCommand;
import com.ibm.cph.common.commands.interfaces.INewCICSplexModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;

/**
 * A new CICSplex Builder.
 * 
 */
public class CICSplexBuilder {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private RootModelElement root;
	private IDAConnectable connectable;
	private String cicsplexName;
	private String description;


	private CMAS mpCMAS;
	private CMASNetwork cmasNetwork;
	private List<CMAS> assignList = new ArrayList<CMAS>();

	private final DAModelElementCreationFactory factory;

	public CICSplexBuilder(RootModelElement aRoot, DAModelElementCreationFactory aFactory) {
		super();
		this.root = aRoot;
		this.factory = aFactory;
	}

	public void setConnectable(IDAConnectable connectable) {
		this.connectable = connectable;
	}

	public void setCICSplexName(String cicsplexName) {
		this.cicsplexName = cicsplexName;
	}
	


	public void setDescription(String description) {
		this.description = description;
	}

	public void setMPCMAS(CMAS mpCMAS) {
		this.mpCMAS = mpCMAS;
	}

	public CMAS getMPCMAS() {
		return this.mpCMAS;
	}

	public void setCmasNetwork(CMASNetwork cmasNetwork) {
		this.cmasNetwork = cmasNetwork;
	}

	public CMASNetwork getCMASNetwork() {
		return this.cmasNetwork;
	}

	public RootModelElement getRoot() {
		return root;
	}

	/**
	 * Only the name, mpCMAS, cmasNetwork and connectable are checked; the description and
	 * assignList may be unset.
	 */
	public boolean isReady() {
		boolean isReady = StringUtil.hasContent(cicsplexName);
		isReady &= mpCMAS != null;
		isReady &= cmasNetwork != null;
		isReady &= connectable != null;
		return isReady;
	}

	/**
	 * Needs isReady to be true, since cmasNetwork and connectable are dereferenced. The command is
	 * sent first, then applied locally, and the project is saved before the status is reported.
	 */
	public CICSplex createCICSplex(IProgressMonitor monitor) throws ModelConnectionException, InterruptedException,
			CPHModelCommandException, AbstractCPHException, IOException {
		
		monitor.subTask(Messages.CICSplexBuilder_creating_monitor_text);
		INewCICSplexModelCommand command = createCommand();
        command.canApply(cmasNetwork.getRoot());
		CPHResponse commandResponse = connectable.sendCommand(command);
		// With an insert list of two or more entries, the entry at index 1 is handed to the
		// command as its forced ID; with fewer entries, the forced ID is not set.
		if (commandResponse.getInsertList().size() > 1) {
		/*
		 * Pass the CICSplex ID returned in the response on to the command
		 */
		command.setParameter("NewCICSplexForcedID", commandResponse.getInsertList().get(1)); //$NON-NLS-1$
		}
		command.apply(cmasNetwork.getRoot(), factory);
		DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
		
		final IStatus status = EditorUIUtilities.getRepsonseStatus(commandResponse);
		// Logging and the status message run later on the UI thread through asyncExec, since SWT
		// UI work must happen on the display thread.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				UIPlugin.getDefault().getLog().log(status);
				ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
				
			}
		});
		
        // Finds the new CICSplex by the command's ID among the network's CICSplexes after the
        // local apply.
        return (CICSplex) new ModelSearch().find(command.getCICSplexID(), cmasNetwork.getCICSplexes());
	}
	
	

	/**
	 * Reads the fields at call time, so every setter must be called before createCICSplex.
	 */
	INewCICSplexModelCommand createCommand() {
		return new NewCICSplexModelCommand(cmasNetwork, mpCMAS, cicsplexName, description, assignList);
	}

	public void setRoot(RootModelElement aRoot) {
		this.root = aRoot;
	}

	/**
	 * Keeps the given list reference and replaces the empty default list.
	 */
	public void setAssignCMASes(List<CMAS> list) {
		this.assignList = list;
	}

}
