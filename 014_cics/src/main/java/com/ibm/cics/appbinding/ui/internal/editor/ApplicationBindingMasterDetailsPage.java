/*
 * Abstract master-details form page that passes its owning ApplicationBindingDeploymentPage to
 * MasterDetailsPage and also keeps its own reference to it under that type. Through this reference
 * it builds the region-type open action from the owner's workbench page and exposes the owner to
 * callers.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.ui.internal.editor.MasterDetailsPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public abstract class ApplicationBindingMasterDetailsPage extends MasterDetailsPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
			"5655-Y04 " +
			"(c) Copyright Acme 2013 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Acme"; //$NON-NLS-1$

	private ApplicationBindingDeploymentPage applicationBindingDeploymentPage;

	public ApplicationBindingMasterDetailsPage(ApplicationBindingDeploymentPage fileEditor, IManagedForm form, Composite parent) {
		super(fileEditor, form, parent);
		applicationBindingDeploymentPage = fileEditor;
	}	
	
	/**
	 * Builds a new action on each call, bound to this page and to the workbench page of the
	 * deployment page's site.
	 */
	protected OpenAction getRegionTypeOpenAction() {
		return new RegionTypeOpenAction(this, applicationBindingDeploymentPage.getSite().getPage());
	}
	public ApplicationBindingDeploymentPage getApplicationBindingDeploymentPage() {
		return applicationBindingDeploymentPage;
	}
}
