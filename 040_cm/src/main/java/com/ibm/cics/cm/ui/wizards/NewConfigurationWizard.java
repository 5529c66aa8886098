/*
 * Drives creation of a configuration, either from scratch or copied from an existing one. addPages
 * adds the details page only when the ConfigurationManager has a connected connection, and
 * otherwise adds only a no-connection page. The details page pushes the selected type, finish
 * readiness and open-editor choice into this wizard's fields. On finish, executeFinish builds a
 * CPSM or CSD configuration from the page's values through ConfigurationBuilder; the
 * configurations view is then refreshed asynchronously, and the new configuration can be opened in
 * an editor.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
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

public class NewConfigurationWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM " + //$NON-NLS-1$
			"Corp."; //$NON-NLS-1$

	/**
	 * NOT_SELECTED is the starting value; isCPSM and isCSD both return false for it and for
	 * EXPORT, so executeFinish creates nothing for either.
	 */
	protected enum ConfigurationType {
		CPSM, CSD, EXPORT, NOT_SELECTED
	};

	protected NewConfigurationPage basicPage = null;
	protected ConfigurationType configType = ConfigurationType.NOT_SELECTED;
	protected Configuration newFromConfiguration = null;

	/**
	 * Starts false, so Finish is disabled until the details page validates and calls setCanFinish.
	 */
	private boolean complete = false;
	private boolean openEditor = true;
	private boolean newFrom = false;
	private NoConnectionPage noConnectionPage;

	public NewConfigurationWizard() {
		setWindowTitle(Messages.getString("ConfigurationWizard.new")); //$NON-NLS-1$
	}

	/**
	 * The source configuration prefills the page, and its transformation variables, plus its MRO
	 * links when it is a CSD configuration, are copied at finish.
	 */
	public NewConfigurationWizard(Configuration newFromConfiguration) {
		newFrom = true;
		this.newFromConfiguration = newFromConfiguration;
		setWindowTitle(MessageFormat.format(Messages.getString("ConfigurationWizard.newfrom"), newFromConfiguration.getName())); //$NON-NLS-1$
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	/**
	 * @wbp.parser.entryPoint
	 */
	@Override
	public void addPages() {
		// The connection is checked once, when pages are added; basicPage is created only on this
		// connected path.
		if (ConfigurationManager.getCurrent().getConnection() != null && ConfigurationManager.getCurrent().getConnection().isConnected()) {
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
	 * Returns the flag set by page validation instead of the default check that all pages are
	 * complete.
	 */
	@Override
	public boolean canFinish() {
		return complete;
	}

	@Override
	public boolean performFinish() {
		// The configuration is created first; the view refresh and the clearing of its status-line
		// message are queued on the UI thread.
		executeFinish();
		final ConfigurationsView configurationsView = UIActivator.getConfigurationsView();
		if (configurationsView != null) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					configurationsView.refresh(false);
					IWorkbenchPartSite wPartSite = configurationsView.getSite();
					if (wPartSite != null && wPartSite instanceof IViewSite) {
						((IViewSite) wPartSite).getActionBars().getStatusLineManager().setMessage(null);
					}
				}
			});
		}

		if (openEditor) {
			// The new configuration is looked up by the page's name; if the lookup returns null,
			// no editor opens. A PartInitException is rethrown unchecked.
			Configuration config = ConfigurationManager.getCurrent().getConfiguration(basicPage.getConfigName());
			if (config != null) {
				ConfigurationEditorInput input = new ConfigurationEditorInput(config);
				try {
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.cm.ui.config.editor"); //$NON-NLS-1$
				} catch (PartInitException pie) {
					throw new RuntimeException(pie);
				}
			}
		}
		// Always true, so the wizard closes after any finish.
		return true;
	}

	/**
	 * A single page, so no Back or Next buttons are shown.
	 */
	@Override
	public boolean needsPreviousAndNextButtons() {
		return false;
	}

	protected boolean isCPSM() {
		if (configType == ConfigurationType.CPSM) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean isCSD() {
		if (configType == ConfigurationType.CSD) {
			return true;
		} else {
			return false;
		}
	}

	protected void setCanFinish(boolean finish) {
		complete = finish;
	}

	protected void setConfigurationType(ConfigurationType configType) {
		this.configType = configType;
	}

	protected void setOpenEditor(boolean open) {
		openEditor = open;
	}

	/**
	 * Executes the finishing action for this wizard.
	 */
	private void executeFinish() {
		if (isCPSM()) {
			// A CPSM build takes the name and context, while a CSD build takes the name, data set
			// name and RLS text.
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
				// MRO links are copied only from a CSD source, while transformation variables are
				// copied from any source.
				if (newFromConfiguration instanceof CSDConfiguration) {
					conf.setMROLinks(((CSDConfiguration) newFromConfiguration).getMROlinks());
				}
				conf.setTransformationVariables(newFromConfiguration.getTransformationVariables());
			}
			conf.create(ConfigurationManager.getCurrent());
		}
	}
}
