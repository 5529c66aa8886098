/*
 * Builds the wizard's details page, where the user enters a name and a description and chooses
 * either a CPSM context or a CSD data set with an RLS access mode. Every edit, focus loss or type
 * switch reruns validateInputs. That method sets the page's error message, marks bad fields
 * through Utilities, and passes completeness to the owning NewConfigurationWizard through
 * setCanFinish, which its canFinish returns. The chosen type lives in the wizard, not on this
 * page, so each radio listener must call setConfigurationType before it validates. When a source
 * configuration is given, its description, type and type fields are copied in, but not its name.
 */
package com.ibm.cics.cm.ui.config.wizard;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * The page that initiates a new specification being built
 */
public class NewConfigBasicPage extends ConfigurationWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; // $NON-NLS-1$

	private Composite base;
	private Text nameText;
	private Text descText;
	private Text cpsmText;
	private Text csdText;
	private TextInput cpsmInput;
	private TextInput csdInput;
	private Combo csdRLSCombo;
	private Label csdFileLabel;
	private Label rlsLabel;
	private Button openEditor;

	/**
	 * Stays null for a brand-new configuration. It is read only by createControl, to prefill the
	 * widgets.
	 */
	private Configuration configuration;
	/**
	 * A snapshot of the existing configuration names, used by validateInputs to reject duplicates.
	 */
	private List<String> currentConfigurationNames;

	/**
	 * Creates a base page for a new configuration spec
	 */
	protected NewConfigBasicPage() {
		super("Details");
		setImageDescriptor(UIActivator.IMGD_CONFIGWIZ);
		// The names are fetched once, here, so a configuration created elsewhere after the page is
		// built is not caught by the duplicate check.
		currentConfigurationNames = ConfigurationManager.getCurrent().getConfigurationsNameList();
	}

	/**
	 * Use this constructor for a new configuration based off an existing configuration.  The attributes of the
	 * existing configuration will be used as initial values.
	 * 
	 * @param config
	 */
	protected NewConfigBasicPage(Configuration config) {
		this();
		this.configuration = config;
	}

	/**
	 * @return the name given to the configuration specified
	 */
	protected String getConfigName() {
		// Like the other getters, this reads the live widget, so it is valid only after
		// createControl has run.
		return nameText.getText();
	}

	/**
	 * @return the description given to the specification
	 */
	protected String getConfigDescription() {
		return descText.getText();
	}

	/**
	 * @return the cpsm context name given
	 */
	protected String getConfigCPSMContext() {
		return cpsmText.getText();
	}

	/**
	 * @return the name of the CSD given
	 */
	protected String getConfigCSDName() {
		return csdText.getText();
	}

	/**
	 * @return the RLS access mode selected
	 */
	protected String getConfigCSDRLS() {
		return csdRLSCombo.getText();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {

		base = new Composite(parent, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);
		gLayout.marginLeft = 20;
		gLayout.marginRight = 20;
		gLayout.marginTop = 20;
		gLayout.horizontalSpacing = 10;
		base.setLayout(gLayout);

		// The page starts incomplete. Only validateInputs can mark it complete.
		setPageComplete(false);

		/// --------------------Name input-----------------------
		Label nameLabel = new Label(base, SWT.NONE);
		nameLabel.setText(Messages.getString("ConfigurationWizard.name"));
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		TextInput nameInput = new TextInput(base, nameLabel);
		// The same value, 8, sets both the box's display width and the hard text limit.
		int nameBoxLimit = 8;
		nameInput.setNumberOfCharacters(nameBoxLimit);
		nameText = nameInput.text;
		nameText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		nameText.setTextLimit(nameBoxLimit);
		// Revalidates on every keystroke, so errors and the Finish state track the text as it is
		// typed.
		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		nameText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		nameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validateInputs();
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		/// --------------------Description input-----------------------
		Label descLabel = new Label(base, SWT.NONE);
		descLabel.setText(Messages.getString("ConfigurationWizard.description"));
		descLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		TextInput descInput = new TextInput(base, descLabel);
		int descBoxLimit = 50;
		descInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		descText = descInput.text;
		descText.setTextLimit(descBoxLimit);

		/// --------------------Type input-----------------------
		Group typeGroup = new Group(base, 1);
		typeGroup.setText(Messages.getString("ConfigurationWizard.typeGroupText"));
		GridData typeGroupGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		typeGroupGridData.verticalIndent = 10;
		typeGroup.setLayoutData(typeGroupGridData);

		GridLayout groupLayout = new GridLayout(2, false);
		groupLayout.marginLeft = 10;
		groupLayout.marginRight = 10;
		groupLayout.marginTop = 10;
		groupLayout.marginBottom = 10;
		groupLayout.horizontalSpacing = 10;
		typeGroup.setLayout(groupLayout);

		//cpsm input
		final Button cpsmButton = new Button(typeGroup, SWT.RADIO);
		cpsmButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		cpsmButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Radio buttons that share a parent also get an event when they lose selection, so
				// the else branch is what disables the CPSM box when CSD is picked.
				if (cpsmButton.getSelection()) {
					cpsmInput.setEnabled(true);
					// The type must be stored before validating, because validateInputs reads it
					// back from the wizard.
					getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CPSM);
					validateInputs();
				} else
					cpsmInput.setEnabled(false);

			}
		});
		cpsmButton.setText(Messages.getString("Configuration.cpsm.context"));

		cpsmInput = new TextInput(typeGroup, cpsmButton.getText());
		cpsmInput.setEnabled(false);
		int cpsmBoxLimit = 8;
		cpsmInput.setNumberOfCharacters(cpsmBoxLimit);
		cpsmInput.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		cpsmText = cpsmInput.text;
		cpsmText.setTextLimit(cpsmBoxLimit);
		cpsmText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		cpsmText.addVerifyListener(EnsureUppercaseListener.getSingleton());

		//csd input
		final Button csdButton = new Button(typeGroup, SWT.RADIO);
		csdButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		csdButton.setSelection(false);
		csdButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (csdButton.getSelection()) {
					csdFileLabel.setEnabled(true);
					csdInput.setEnabled(true);
					rlsLabel.setEnabled(true);
					csdRLSCombo.setEnabled(true);
					getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CSD);
					validateInputs();
				} else {
					csdFileLabel.setEnabled(false);
					csdInput.setEnabled(false);
					rlsLabel.setEnabled(false);
					csdRLSCombo.setEnabled(false);
				}
			}
		});
		csdButton.setText(Messages.getString("ConfigurationWizard.csdText"));

		csdFileLabel = new Label(typeGroup, SWT.NONE);
		csdFileLabel.setText(Messages.getString("Configuration.csd.file"));
		GridData csdFileLabelGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		csdFileLabelGridData.horizontalIndent = 20;
		csdFileLabel.setLayoutData(csdFileLabelGridData);
		csdFileLabel.setEnabled(false);

		csdInput = new TextInput(typeGroup, csdFileLabel);
		csdInput.setEnabled(false);
		// Forty-four is the overall cap on the data set name. The validation pattern checks each
		// dot-separated part separately.
		int csdBoxLimit = 44;
		csdInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		csdText = csdInput.text;
		csdText.setTextLimit(csdBoxLimit);
		csdText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		csdText.addVerifyListener(EnsureUppercaseListener.getSingleton());

		rlsLabel = new Label(typeGroup, SWT.NONE);
		rlsLabel.setText(Messages.getString("Configuration.csd.rlsaccess"));
		GridData csdRLSLabelGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		csdRLSLabelGridData.horizontalIndent = 20;
		rlsLabel.setLayoutData(csdRLSLabelGridData);
		rlsLabel.setEnabled(false);

		csdRLSCombo = new Combo(typeGroup, SWT.READ_ONLY);
		// A read-only combo, so only these three values can ever be returned by getConfigCSDRLS.
		csdRLSCombo.setItems(new String[] {"DYNAMIC","NOTRLS","RLS"});
		csdRLSCombo.setEnabled(false);
		csdRLSCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		csdRLSCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});

		/// --------------------open Editor checkbox-----------------------
		openEditor = new Button(base, SWT.CHECK);
		openEditor.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, true, 2, 1));

		openEditor.setText(Messages.getString("ConfigurationWizard.openEditor"));
		// Starts checked, which matches the wizard's own default of opening the editor. The
		// listener pushes later changes to the wizard.
		openEditor.setSelection(true);
		openEditor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getConfigWizard().setOpenEditor(openEditor.getSelection());
			}
		});

		/// --------------------end-----------------------

		setTitle(Messages.getString("ConfigurationWizardDetailsPage.title"));
		setDescription(Messages.getString("ConfigurationWizardDetailsPage.description"));

		//populate attributes of existing spec
		if (configuration != null) {
			descText.setText(configuration.getDescription());
			if (configuration instanceof CPSMConfiguration) {
				cpsmButton.setSelection(true);
				cpsmInput.setEnabled(true);
				cpsmText.setText(((CPSMConfiguration) configuration).getCPSMContext());
				// Even for a CPSM configuration, an RLS mode is preselected, so the combo already
				// has a value if the user switches to CSD.
				csdRLSCombo.select(0);
				getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CPSM);
			} else if (configuration instanceof CSDConfiguration) {
				CSDConfiguration csd = (CSDConfiguration) configuration;
				csdButton.setSelection(true);
				csdFileLabel.setEnabled(true);
				csdInput.setEnabled(true);
				csdText.setText(csd.getCSDName());
				rlsLabel.setEnabled(true);
				csdRLSCombo.setEnabled(true);
				// If the stored CSDRLS value is not one of the three items, indexOf gives -1 and
				// select ignores it. The combo is then left empty and the page stays incomplete
				// until a mode is picked.
				csdRLSCombo.select(csdRLSCombo.indexOf(csd.getAttributes().get("CSDRLS")));
				// A source configuration that is neither CPSM nor CSD sets no type here, so the
				// wizard keeps NOT_SELECTED and validation asks for a type to be chosen.
				getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CSD);
			}
		} else {
			cpsmButton.setSelection(true);
			cpsmInput.setEnabled(true);
			csdRLSCombo.select(0);
			getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CPSM);
		}
		// This first pass settles whether the page is complete. The next two lines then hide the
		// name error, so an untouched page does not open with a complaint. The error flag is
		// cleared as well, but the page stays incomplete until the name is edited.
		validateInputs();
		setErrorMessage(null);
		Utilities.clearError(nameText);

		// Ties the wizard shell to this help context, so context help shows the new-configuration
		// topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());

		setControl(base);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newconfiguration";
	}

	/**
	 * The checks run in order: name, then duplicate, then the field for the chosen type. Each
	 * setErrorMessage replaces the previous one, so the last failing check is the one shown. The
	 * final block decides completeness from the per-control error flags, not from the message.
	 */
	private void validateInputs() {
		//Name error checking
		if (!nameText.getText().isEmpty() && nameText.getText().matches("[A-Z0-9$@#_-]{1,8}")) {
			// The match is exact, against the snapshot taken in the constructor.
			if (currentConfigurationNames.contains(nameText.getText())) {
				setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName"));
				Utilities.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName"));
			} else {
				Utilities.clearError(nameText);
				
				//type error checking
				if (getConfigWizard().isCPSM() || getConfigWizard().isCSD()) {
					//cpsmText
					if (getConfigWizard().isCPSM() && (cpsmText.getText().isEmpty() || !cpsmText.getText().matches("[A-Z0-9$@#]{1,8}"))) {
						// Reached when CPSM is chosen and the context is empty or not 1 to 8 of
						// A-Z, 0-9, $, @ or #. For example, "MYPLEX" passes and "MY-PLEX" fails.
						setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"));
						Utilities.errorControl(cpsmText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"));
					} else {
						Utilities.clearError(cpsmText);
					}
					//csdText
					if (getConfigWizard().isCSD() && (csdText.getText().isEmpty() || !csdText.getText().matches("[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}"))) {
						// The CSD name must be dot-separated parts of 1 to 8 of A-Z, 0-9, $, @ or
						// #. For example, "CICS.DFHCSD" passes, while "CICS..CSD" and ".CSD" fail.
						setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"));
						Utilities.errorControl(csdText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"));
					} else {
						// This also runs when the type is CPSM, so switching away from CSD drops
						// any stale CSD error flag.
						Utilities.clearError(csdText);
					}
				} else {
					// Only a message is set here, with no control flagged. The completeness test
					// below still fails, because neither type is set.
					setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.selectType"));
				}
			}
		} else {
			setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName"));
			Utilities.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName"));
		}

		//Handle completion of wizard

		if (Utilities.hasError(nameText)
				|| !((getConfigWizard().isCPSM() && !Utilities.hasError(cpsmText)) || (getConfigWizard().isCSD() && !Utilities.hasError(csdText) && csdRLSCombo.getSelectionIndex() != -1))) {
			// Incomplete unless the name is clean and either CPSM is chosen with a clean context,
			// or CSD is chosen with a clean data set name and an RLS mode selected. For example,
			// CSD with a valid name but no mode (index -1) stays incomplete.
			setPageComplete(false);
			getConfigWizard().setCanFinish(false);
		} else {
			setPageComplete(true);
			getConfigWizard().setCanFinish(true);
			// The page is complete, so any message left from an earlier pass is removed.
			setErrorMessage(null);
		}
		
		// Makes the container ask canFinish again, which returns the flag that was just set.
		getConfigWizard().getContainer().updateButtons();
	}
}
