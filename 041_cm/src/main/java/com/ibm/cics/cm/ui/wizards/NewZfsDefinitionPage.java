/*
 * Builds the wizard page that collects a new zFS definition's name, description, zFS
 * configuration, relative path and open-editor choice. The configuration combo holds the sorted
 * names of the ZfsConfiguration entries. Choosing one shows its zFS root directory and loads the
 * definition names already in that configuration for the duplicate-name check. validateInputs
 * checks the name, then duplicates, then the path, stopping at the first failure. The page only
 * completes when there is no error and at least one configuration exists. Fields are pre-filled
 * from a source definition, or the combo from the selection in the configurations view, and
 * setServerError shows server errors reported when the wizard finishes.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.composites.OpenEditorComposite;
import com.ibm.cics.cm.ui.dialogs.BrowseZfsDialog;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewZfsDefinitionPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Source definition for the "new from" case; when non-null, createControl copies all of its
	 * fields and leaves any validation errors visible.
	 */
	private ZfsDefinition newFromDefinition;
	private List<String> zfsDefinitionsList;

	private Composite base;
	private Combo configurationCombo;
	private ZfsConfiguration selectedConfig;
	private Text nameText;
	private Text descText;
	private Text pathText;
	private Button openEditor;

	/**
	 * Cleared when no ZfsConfiguration exists; while false the page can never become complete.
	 */
	boolean haveConfigs = true;

	protected NewZfsDefinitionPage() {
		super("Details"); //$NON-NLS-1$
		setImageDescriptor(UIActivator.IMG_ZFS_DEFINITION_NEW_WIZARD);
	}

	/*
	 * Constructor for new from
	 */
	protected NewZfsDefinitionPage(ZfsDefinition def) {
		this();
		this.newFromDefinition = def;
	}

	protected String getDefinitionName() {
		return nameText.getText();
	}

	protected String getDefinitionDescription() {
		return descText.getText();
	}

	protected String getConfigurationName() {
		return configurationCombo.getText();
	}

	protected String getRelativePath() {
		return pathText.getText();
	}

	protected boolean getOpenEditor() {
		return openEditor.getSelection();
	}

	@Override
	public void createControl(final Composite parent) {

		base = new Composite(parent, SWT.None);
		GridLayout gLayout = new GridLayout(3, false);
		gLayout.marginTop = 5;
		gLayout.marginRight = 5;
		gLayout.marginLeft = 5;
		gLayout.horizontalSpacing = 10;
		base.setLayout(gLayout);

		setPageComplete(false);

		// Create and layout the name and description fields.
		NameDescriptionComposite nameDesc = new NameDescriptionComposite(base, SWT.None);
		// The composite spans all three grid columns, whereas each row below is a label plus a
		// control spanning two columns or a control and a button.
		nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 3, 1));
		nameText = nameDesc.nameText;

		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		nameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validateInputs();
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		descText = nameDesc.descText;

		Label label = new Label(base, SWT.None);
		label.setText(Messages.getString("zfsDefinition.configuration")); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(label);

		configurationCombo = new Combo(base, SWT.READ_ONLY);
		configurationCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));

		IFilteredCollection<Configuration> confs = ConfigurationManager.getCurrent().getConfigurations();
		List<String> confNames = new ArrayList<String>();
		for (Configuration conf : confs) {
			if (conf instanceof ZfsConfiguration) {
				confNames.add(conf.getName());
			}
		}
		// Sorting the names before adding them keeps the combo in alphabetical order whatever
		// order the manager returns.
		Collections.sort(confNames);
		for (String confName : confNames) {
			configurationCombo.add(confName);
		}
		// A placeholder message fills the otherwise empty combo, and the flag blocks completion
		// and browsing later in createControl.
		if (configurationCombo.getItemCount() < 1) {
			haveConfigs = false;
			configurationCombo.add(Messages.getString("MigrationPath.dialog.no_configurations"));
		}


		label = new Label(base, SWT.None);
		label.setText(Messages.getString("zfsDefinition.location")); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		final Label loc = new Label(base, SWT.None);
		loc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		configurationCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each selection reloads the location label and the duplicate-name list, so the
				// name check always runs against the currently chosen configuration.
				selectedConfig =  (ZfsConfiguration) ConfigurationManager.getCurrent().getConfiguration(configurationCombo.getText());
				loc.setText(selectedConfig.getZfsRootDir());
				getZfsDefinitionsList(configurationCombo.getText());
				validateInputs();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		label = new Label(base, SWT.None);
		label.setText(Messages.getString("zfsDefinition.path")); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(label);

		TextInput input = new TextInput(base, label);
		input.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		pathText = input.text;
		// The limit matches the 255-character upper bound in the path pattern used by
		// validateInputs.
		pathText.setTextLimit(255);
		pathText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		Button zfsBrowseButton = new Button(base, SWT.PUSH);
		zfsBrowseButton.setText(Messages.getString("BrowseZfs.buttonText"));
		zfsBrowseButton.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		zfsBrowseButton.setEnabled(true);
		zfsBrowseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// The dialog is given the configuration selected at the time of the click; an OK
				// result fills pathText, which fires its modify listener and revalidates.
				BrowseZfsDialog dialog = new BrowseZfsDialog(getShell(), selectedConfig, "RelativePath");
				if (dialog.open() == org.eclipse.jface.dialogs.Dialog.OK) {
					pathText.setText(dialog.getSelectedPath());
				}

			}
		});

		// Create the open editor composite.
		openEditor = new OpenEditorComposite(base, SWT.None).openEditor;
		openEditor.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 2, 1));

		setTitle(Messages.getString("ZfsDefinitionWizardDetailsPage.title")); //$NON-NLS-1$
		setDescription(Messages.getString("ZfsDefinitionWizardDetailsPage.description")); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
		setControl(base);

		// The name is copied as well, so if the same configuration stays selected, the copied name
		// is flagged as a duplicate once that configuration's definitions are loaded.
		if (newFromDefinition != null) {
			nameText.setText(newFromDefinition.getName());
			descText.setText(newFromDefinition.getDescription());
			pathText.setText(newFromDefinition.getRelPath());
			configurationCombo.setText(newFromDefinition.getConfigurationName());
		} else {
			// Get the selected configuration on the Configuration view to help preselect the combo, if possible.
			ISelection selection =  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getSelection("com.ibm.cics.cm.view.configurations");
			// Only a first selected element that is a ZfsConfiguration is used to preselect the
			// combo; any other selection leaves it unset.
			if(selection != null && selection instanceof IStructuredSelection) {
				Object firstElement = ((IStructuredSelection)selection).getFirstElement();
				if (firstElement instanceof ZfsConfiguration) {
					configurationCombo.setText(((ZfsConfiguration)firstElement).getName());
				}
			}
		}	

		// Setting the combo text from code does not run the selection listener, so the
		// configuration, location and duplicate list are loaded here instead.
		if (haveConfigs) {
			selectedConfig =  (ZfsConfiguration) ConfigurationManager.getCurrent().getConfiguration(configurationCombo.getText());
			// Null when the combo text names no configuration, for example when nothing was
			// preselected; the label and duplicate list then stay empty.
			if (selectedConfig != null) {
				loc.setText(selectedConfig.getZfsRootDir());
				getZfsDefinitionsList(configurationCombo.getText());
			}
			validateInputs();
		} else {
			// Without configurations there is nothing to browse, so the button is disabled.
			zfsBrowseButton.setEnabled(false);
		}

		validateInputs();
		// A fresh page opens without error text or a name marker, while a "new from" page keeps
		// its errors, such as a duplicate name, visible.
		if (newFromDefinition == null) {
			setErrorMessage(null);
			UIHelper.clearError(nameText);
		}
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newconfiguration";
	}

	/**
	 * Rebuilds the field rather than returning a value; a null result list leaves it empty, so the
	 * duplicate check then finds nothing.
	 */
	private void getZfsDefinitionsList(String configName) {
		List<ZfsDefinition> zfsDefs = ConfigurationManager.getCurrent().getZfsDefinitions(
				LocationCriteria.newConfigurationLocationCriteria(configName)).getResults();
		zfsDefinitionsList = new ArrayList<String>();
		if (zfsDefs != null) {
			for (ZfsDefinition zfsDef : zfsDefs) {
				zfsDefinitionsList.add(zfsDef.getName());
			}
		}
	}

	protected void validateInputs() {

		String errorMessage = null;
		String name;

		/*
		 * Validate that the name entered in the nameText box has 1 to 8 alpha numeric, $, @ or # characters
		 */
		name = nameText.getText();
		// Example: "ZFS#1" passes, while "zfs1" (lower case), "ZFS_1" (underscore) and a
		// nine-character name fail.
		if (name.isEmpty() || !name.matches("[A-Z0-9$@#]{1,8}")) { //$NON-NLS-1$
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.name");
			setErrorMessage(errorMessage);
			UIHelper.errorControl(nameText, errorMessage);
		} else {
			UIHelper.clearError(nameText);
			/*
			 * Validate that the name is not in the list of current ZFS Definitions for this Zfs Configuration
			 */
			if (zfsDefinitionsList != null && zfsDefinitionsList.contains(name)) {
				errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.duplicateName");
				setErrorMessage(errorMessage);
				UIHelper.errorControl(nameText, errorMessage);
			} else {	
				/*
				 * Validate that the path only contains valid chars
				 */
				String relativePath = pathText.getText();
				// Path rules are applied in order and the first failure is reported, e.g. "/u/app"
				// fails the leading-slash check and "app//cfg" the double-slash check, while
				// "app/cfg" passes.
				if (relativePath.isEmpty()) {
					errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.empty");
					setErrorMessage(errorMessage);
					UIHelper.errorControl(pathText, errorMessage);
				} else if (!relativePath.matches("[A-Za-z0-9$@#\\./\\-_%&?!:|\"=,;<> ]{1,255}")) {
					errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.chars"), Messages.getString("ZfsDefinitionsView.column.path"));
					setErrorMessage(errorMessage);
					UIHelper.errorControl(pathText, errorMessage);
				/*
				 * Must not start with a '/'
				 */							
				} else if (relativePath.startsWith("/")) {
					errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.mustNotStart");
					setErrorMessage(errorMessage);
					UIHelper.errorControl(pathText, errorMessage);
				} else if (relativePath.matches(".*//.*")) {
					errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.slash"), Messages.getString("ZfsDefinitionsView.column.path"));
					setErrorMessage(errorMessage);
					UIHelper.errorControl(pathText, errorMessage);
				} else {
					UIHelper.clearError(pathText);
				}
			}
		}
		/*
		 * Set the page and wizard to completed and finished, if applicable
		 */
		NewZfsDefinitionWizard wizard = (NewZfsDefinitionWizard) getWizard();
		// With no error but no configurations, completion is left unchanged, so the page stays
		// incomplete; only the message is cleared.
		if (errorMessage == null) {
			if (haveConfigs) {
				setPageComplete(true);
				wizard.setCanFinish(true);
			}
			setErrorMessage(null);
		} else {
			setPageComplete(false);
			wizard.setCanFinish(false);
		}
		// Refreshing the container is what makes the wizard's Next and Finish buttons follow the
		// state just set.
		wizard.getContainer().updateButtons();

	}

	/*
	 * An error has been reported by the server on finish of the wizard. 
	 */
	public void setServerError(CMServerException e) {
		// Only the file-not-found and already-defined cases are tied to the path field; any other
		// server error gets the generic message with the exception text substituted.
		Control field = null;
		String errorMessage;
		if (e.isZfsFileNotFound()) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.notFound");
			field = pathText;
		} else if (e.isZfsPathAlreadyDefined()) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.alreadyDefined");
			field = pathText;
		} else {
			// For the generic case the path marker is cleared because the error is not attributed
			// to that field.
			UIHelper.clearError(pathText);
			errorMessage = MessageFormat.format(Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.genericServer"), e.getMessage());
		}

		// The page message is set but completion is not changed, so the user can correct the path
		// and finish again.
		setErrorMessage(errorMessage);
		if (field != null) {
			UIHelper.errorControl(pathText, errorMessage);
		}
	}
}
