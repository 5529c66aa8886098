package com.ibm.cics.cm.ui.config.wizard;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.views.ConfigurationsView;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.editors.ConfigurationEditorInput;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This is the overall wizard that handles the creation of a new configuration.
 */
public class NewConfigurationWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; // $NON-NLS-1$

	/**
	 * EXPORT is never set by the pages shown here; NOT_SELECTED makes the details page ask for a
	 * type.
	 */
	protected enum ConfigurationType {
		CPSM, CSD, EXPORT, NOT_SELECTED
	}

	protected NewConfigBasicPage basicPage = null;

	protected ConfigurationType configType = ConfigurationType.NOT_SELECTED;

	protected Configuration newFromConfiguration = null;
	/**
	 * Kept in step by the details page through setCanFinish and returned as is by canFinish.
	 */
	private boolean complete = false;
	private boolean openEditor = true;
	private boolean newFrom = false;
	private NoConnectionPage noConnectionPage;

	public NewConfigurationWizard() {
		super();
		setWindowTitle(Messages.getString("ConfigurationWizard.new"));
	}

	/**
	 * Use this constructor for a new configuration based off an existing configuration.  The attributes of the
	 * existing configuration will be used as initial values.
	 * 
	 * @param newFromConfiguration the configuration providing initial values
	 */
	public NewConfigurationWizard(Configuration newFromConfiguration) {
		super();
		newFrom = true;
		this.newFromConfiguration = newFromConfiguration;
		setWindowTitle(MessageFormat.format(Messages.getString("ConfigurationWizard.newfrom"), newFromConfiguration.getName()));
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// nothing needed
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		if (newFrom) {
			basicPage = new NewConfigBasicPage(newFromConfiguration);
		} else {
			basicPage = new NewConfigBasicPage();
		}
		// Both pages are always added; getStartingPage decides which one is shown.
		noConnectionPage = new NoConnectionPage();
		addPage(basicPage);
		addPage(noConnectionPage);
	}

	@Override
	public boolean canFinish() {
		return complete;
	}

	@Override
	public boolean performFinish() {
		// The configuration is created first, so the lookup by name below finds it when the editor
		// is opened.
		try {
			executeFinish();
		} catch (CMServerException e) {
			// The server's refusal (a name in use, a bad data set name) stays on the page.
			basicPage.setErrorMessage(e.getMessage());
			return false;
		}

		final ConfigurationsView configurationsView = UIActivator.getConfigurationsView();
		if (configurationsView != null) {
			// The refresh runs later on the UI thread, after the wizard closes, and clears any
			// status-line message on the view.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					configurationsView.refresh(false);
					IWorkbenchPartSite wPartSite = configurationsView.getSite();
					if (wPartSite != null && wPartSite instanceof IViewSite)
						((IViewSite) wPartSite).getActionBars().getStatusLineManager().setMessage(null);
				}
			});
		}

		if (openEditor) {
			// A null result, such as when creation failed, skips opening the editor.
			Configuration config = ConfigurationManager.getCurrent().getConfiguration(basicPage.getConfigName());
			if (config != null) {
				ConfigurationEditorInput input = new ConfigurationEditorInput(config);
				try {
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.cm.ui.config.editor");
				} catch (PartInitException pie) {
					// Returning true still closes the wizard; an editor that cannot open is thrown
					// as an unchecked exception.
					throw new RuntimeException(pie);
				}
			}
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#getStartingPage()
	 */
	@Override
	public IWizardPage getStartingPage() {
		// With no connection or a disconnected one, the wizard starts on a page that can never
		// complete, so Finish stays off.
		if (ConfigurationManager.getCurrent().getConnection() != null && ConfigurationManager.getCurrent().getConnection().isConnected()) {
			return basicPage;
		} else {
			return noConnectionPage;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#needsPreviousAndNextButtons()
	 */
	@Override
	public boolean needsPreviousAndNextButtons() {
		// Only one page is reachable at a time, so no navigation buttons are shown.
		return false;
	}

	/**
	 * @return true if a spec is a CPSM spec being specified
	 */
	protected boolean isCPSM() {
		if (configType == ConfigurationType.CPSM)
			return true;
		return false;
	}

	/**
	 * @return true if a spec is a CSD spec being specified
	 */
	protected boolean isCSD() {
		if (configType == ConfigurationType.CSD)
			return true;
		return false;
	}

	/**
	 * Called by Page to set back to wizard that completeness of spec has changed.
	 * @param finish
	 */
	protected void setCanFinish(boolean finish) {
		complete = finish;
	}

	/**
	 * Called by Page to set back to wizard that configuration type has changed.
	 * @param configType
	 */
	protected void setConfigurationType(ConfigurationType configType) {
		this.configType = configType;
	}

	/**
	 * Called by Page to set back to wizard that open editor has changed.
	 * @param open
	 */
	protected void setOpenEditor(boolean open) {
		this.openEditor = open;
	}

	/**
	 * Handles the final action of the wizard, and creates the new configuration.
	 */
	private void executeFinish() throws CMServerException {

		// Neither branch runs when no type is selected, and then nothing is created.
		if (isCPSM()) {
			ConfigurationBuilder conf = new ConfigurationBuilder(basicPage.getConfigName(), basicPage.getConfigCPSMContext());
			conf.setDescription(basicPage.getConfigDescription());
			if (newFrom) {
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}
			conf.create(ConfigurationManager.getCurrent());
		} else if (isCSD()) {
			ConfigurationBuilder conf = new ConfigurationBuilder(basicPage.getConfigName(), basicPage.getConfigCSDName(), basicPage.getConfigCSDRLS());
			conf.setDescription(basicPage.getConfigDescription());
			if (newFrom) {
				// MRO links are copied only from a CSD source; transformation variables are copied
				// from either kind.
				if (newFromConfiguration instanceof CSDConfiguration) {
					conf.setMROLinks(((CSDConfiguration) newFromConfiguration).getMROlinks());
				}
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}
			conf.create(ConfigurationManager.getCurrent());
		}
	}
}
