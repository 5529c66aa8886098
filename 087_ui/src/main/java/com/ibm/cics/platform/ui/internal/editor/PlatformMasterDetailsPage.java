package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.management.ui.internal.editor.OpenAction;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Master details page for the deployment page. Parent class for pages details the relationship between the CICS Bundles and Region Types.
 *  
 */
public abstract class PlatformMasterDetailsPage extends MasterDetailsPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private PlatformDeploymentPage platformDeploymentPage;

	/**
	 * Constructor.
	 * 
	 * @param deploymentPage the top level page
	 * @param managedForm the top level form
	 * @param parent the parent composite
	 */
	public PlatformMasterDetailsPage(PlatformDeploymentPage deploymentPage, IManagedForm managedForm, Composite parent) {
		super(deploymentPage, managedForm, parent);
		// Kept with its own type so that subclasses get the platform page without a cast.
		this.platformDeploymentPage = deploymentPage;
	}


	@Override
	protected OpenAction getRegionTypeOpenAction() {
		return new RegionTypeOpenAction(this);
	}
	
	/**
	 * Returns the enclosing page
	 * 
	 * @return the page
	 */
	public PlatformDeploymentPage getPlatformDeploymentPage() {
		return platformDeploymentPage;
	}
	
}
