package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.editors.ConfigurationEditorInput;
import com.ibm.cics.cm.ui.views.ConfigurationsView;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * New configuration wizard
 */
public class NewConfigurationWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected enum ConfigurationType {
		CPSM, CSD, ZFS, EXPORT, NOT_SELECTED
	};

	protected NewConfigurationPage basicPage = null;
	protected ConfigurationType configType = ConfigurationType.NOT_SELECTED;
	protected Configuration newFromConfiguration = null;

	private boolean complete = false;
	private boolean openEditor = true;
	private boolean newFrom = false;
	private NoConnectionPage noConnectionPage;

	/**
	 * New configuration constructor
	 */
	public NewConfigurationWizard() {
		super();
		setWindowTitle(Messages.getString("ConfigurationWizard.new")); //$NON-NLS-1$
	}

	/**
	 * New "New from" configuration constructor
	 */
	public NewConfigurationWizard(Configuration newFromConfiguration) {
		super();
		this.newFrom = true;
		this.newFromConfiguration = newFromConfiguration;
		setWindowTitle(MessageFormat.format(Messages.getString("ConfigurationWizard.newfrom"), newFromConfiguration.getName())); //$NON-NLS-1$
	}

	/**
	 * Initialises
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	/**
	 * Add the basic page when connected, otherwise the no connection page
	 */
	public void addPages() {
		// The connection is checked once, when pages are added. Without it, basicPage stays null,
		// and because complete stays false, Finish is never allowed.
		if (ConfigurationManager.getCurrent().getConnection() != null
				&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
			if (newFrom) {
				basicPage = new NewConfigurationPage(newFromConfiguration);
			} else {
				basicPage = new NewConfigurationPage();
			}
			addPage(basicPage);
		} else {
			noConnectionPage = new NoConnectionPage();
			addPage(noConnectionPage);
		}
	}

	/**
	 * Finish is allowed once the complete flag has been set
	 */
	public boolean canFinish() {
		// This is driven entirely by page callbacks through setCanFinish, not by inspecting the
		// fields directly.
		return complete;
	}

	/**
	 * Clicking finish function
	 */
	public boolean performFinish() {
		// canFinish is checked after executeFinish, so a page that clears the flag when it
		// receives a server error keeps the wizard open.
		executeFinish();
		if (canFinish()) {
			final ConfigurationsView configurationsView = UIActivator.getConfigurationsView();
			if (configurationsView != null) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						configurationsView.refresh(false);
						IWorkbenchPartSite wPartSite = configurationsView.getSite();
						if (wPartSite != null && wPartSite instanceof IViewSite) {
							((IViewSite) wPartSite).getActionBars().getStatusLineManager().setMessage(null);
						}					
					}
				});
			}
			// The configuration is looked up again by name, so the editor opens only if the
			// manager now knows of a configuration with that name.
			if (openEditor) {
				// open the configuration editor if there is no error
				Configuration config = ConfigurationManager.getCurrent().getConfiguration(basicPage.getConfigName());
				if (config != null) {
					ConfigurationEditorInput input = new ConfigurationEditorInput(config);
					try {
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input,
								"com.ibm.cics.cm.ui.config.editor"); //$NON-NLS-1$
					} catch (PartInitException pie) {
						throw new RuntimeException(pie);
					}
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * No previous and next buttons are needed
	 */
	public boolean needsPreviousAndNextButtons() {
		return false;
	}

	/**
	 * Check for CPSM checkbox
	 * 
	 * @return true CPSM selected in wizard
	 */
	protected boolean isCPSM() {
		if (configType == ConfigurationType.CPSM) {
			return true;
		}
		return false;
	}

	/**
	 * Check for CSD checkbox
	 * 
	 * @return true CSD selected in wizard
	 */
	protected boolean isCSD() {
		if (configType == ConfigurationType.CSD) {
			return true;
		}
		return false;
	}

	/**
	 * Check for ZFS checkbox
	 * 
	 * @return true zFS selected in wizard
	 */
	protected boolean isZFS() {
		if (configType == ConfigurationType.ZFS) {
			return true;
		}
		return false;
	}

	/**
	 * Call back to set canFinish flag
	 */
	protected void setCanFinish(boolean finish) {
		complete = finish;
	}

	/**
	 * Call back to set configuration type
	 */
	protected void setConfigurationType(ConfigurationType configType) {
		this.configType = configType;
	}

	/**
	 * Call back to set open editor preference
	 */
	protected void setOpenEditor(boolean open) {
		this.openEditor = open;
	}

	/*
	 * Creates the new configuration.
	 */
	private void executeFinish() {
		// If the CPSM group is selected
		if (isCPSM()) {
			// Apply to builder
			ConfigurationBuilder conf = new ConfigurationBuilder(basicPage.getConfigName(), basicPage.getConfigCPSMContext());
			conf.setDescription(basicPage.getConfigDescription());

			if (newFrom) {
				// Set transformation variables
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}

			try {
				conf.create(ConfigurationManager.getCurrent());
			} catch (CMServerException e) {
				// Only server exceptions that report an error are passed to the page; any other
				// CMServerException is ignored and treated as success.
				if (e.isError()) {
					basicPage.setServerError(e);
				}
			}
		}
		// If the CSD group is selected
		else if (isCSD()) {
			// Apply to builder including any MRO links
			ConfigurationBuilder conf = new ConfigurationBuilder(basicPage.getConfigName(), basicPage.getConfigCSDName(), basicPage.getConfigCSDRLS());
			conf.setDescription(basicPage.getConfigDescription());

			if (newFrom) {
				// MRO links are copied only when the source is a CSD configuration, while
				// transformation variables are copied from any source type.
				if (newFromConfiguration instanceof CSDConfiguration) {
					conf.setMROLinks(((CSDConfiguration) newFromConfiguration).getMROlinks());
				}
				// Set transformation variables
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}

			try {
				conf.create(ConfigurationManager.getCurrent());
			} catch (CMServerException e) {
				if (e.isError()) {
					basicPage.setServerError(e);
				}
			}
		}
		// If the zFS group is selected
		else if (isZFS()) {
			String rootDir = basicPage.getConfigZfsName();

			// Append '/' to directory names if missing
			if (!rootDir.endsWith("/")) { //$NON-NLS-1$
				rootDir += "/"; //$NON-NLS-1$
			}
			boolean backup = basicPage.getConfigZfsBackup();
			String backupDir = basicPage.getConfigZfsBackupDir();

			if (backup && !backupDir.endsWith("/")) { //$NON-NLS-1$
				backupDir += "/"; //$NON-NLS-1$
			}

			ConfigurationBuilder conf = new ConfigurationBuilder(basicPage.getConfigName(), rootDir, backup, basicPage.getConfigZfsBackupCount(), backupDir);
			conf.setDescription(basicPage.getConfigDescription());

			if (newFrom) {
				// Set transformation variables
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}

			try {
				conf.create(ConfigurationManager.getCurrent());
			} catch (CMServerException e) {
				if (e.isError()) {
					basicPage.setServerError(e);
				}
			}
		}
	}

}
