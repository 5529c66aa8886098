package com.ibm.cics.bundle.ui;

import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public abstract class AbstractDeploymentWizardPage extends WizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	DeploymentMasterDetailsBlock block;
	private ManagedForm managedForm;
	private DeploymentValues values = new DeploymentValues();
	
	private AbstractBundleChoicePage bundleChoicePage;
	private EList<RegionType> regionTypes;
	
	
	/**
	 * Create deployment wizard page.
	 * 
	 * @param pageName
	 *            name of the page
	 * @param bundleChoicePage
	 *            page providing the selected bundles
	 * @param regionTypes
	 *            region types to deploy to
	 */
	public AbstractDeploymentWizardPage(String pageName, AbstractBundleChoicePage bundleChoicePage, EList<RegionType> regionTypes) {		
		super(pageName);
		// The block is built before the bundle choice page and region types are stored, so its
		// constructor can only rely on the values and this page.
		block = new DeploymentMasterDetailsBlock(values, this);		
		this.bundleChoicePage = bundleChoicePage;
		this.regionTypes = regionTypes;
	}
	
	/**
	 * A new list takes effect on the next call to updateModelAndUI, which runs whenever the page
	 * becomes visible.
	 */
	public void setRegionTypeList(EList<RegionType> regiontypes) {
		this.regionTypes = regiontypes;
	}

	@Override
	public void createControl(Composite parent) {
		managedForm = createManagedForm(parent);
		ScrolledForm scrolledForm = managedForm.getForm();
		setControl(scrolledForm);
		block.createContent(managedForm);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getContextHelpID());
	}
	
	/**
	 * Creates the managed form
	 * @param parent - parent of this control
	 * @return the managed form
	 */
	private ManagedForm createManagedForm(Composite parent) {
		ManagedForm managedForm = new ManagedForm(parent);
		managedForm.setContainer(this);

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalAlignment = SWT.FILL;
		managedForm.getForm().setLayoutData(gridData);
		managedForm.getToolkit().setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		return managedForm;
	}
	
	@Override
	public void dispose() {
		if (managedForm != null) {
			managedForm.dispose();
			managedForm = null;
		}
		super.dispose();
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// The model is rebuilt on every showing, so changes on the bundle choice page are
			// picked up when the user moves forward.
			updateModelAndUI();
			
			// select first bundle
			block.selectBundle(0);
	
			// The error message is cleared after updateModelAndUI has validated, so a validation
			// error is not shown when the page first appears, although the page can still be
			// incomplete.
			managedForm.setFocus();
			setErrorMessage(null);
		}
	}
	
	public void updateModelAndUI() {
		// The bundles come from the checked, non-grayed choices on the bundle choice page.
		values.rebase(bundleChoicePage.getSelectedBundles(), regionTypes);
		block.updateControls();
		updateControls();
	}
	
	
	/**
	 * Gets the deployment model for the deployment wizard page
	 * @return the deployment model
	 * @throws CICSBundleException
	 */
	public Deployment getDeploymentModel() throws CICSBundleException {
		try {
			return values.getDeploymentModel();
		} catch (com.ibm.cics.bundle.core.CICSBundleException e) {
			// the deployment values (024) throw the bundle core's exception
			throw e instanceof CICSBundleException ? (CICSBundleException) e : new CICSBundleException(e);
		}
	}
	
	/**
	 * Updates controls and their validation status.
	 * <BR/><BR/>
	 * Assumes the model is up to date
	 */
	public void updateControls() {
		setErrorMessage(null);
		// The page is complete unless validation fails; the message and completeness are reset
		// first so an old error does not remain once the values become valid.
		setPageComplete(true);
		
		IStatus status = values.validate();
		if (status.isOK()) {
			
		} else {
			setErrorMessage(status.getMessage());
			setPageComplete(false);
		}	
	}
	
	/**
	 * Get the context help id associated with this wizard page
	 * @return String - context help id
	 */
	public abstract String getContextHelpID();

}
