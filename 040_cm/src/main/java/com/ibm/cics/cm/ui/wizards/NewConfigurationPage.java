/*
 * Builds the single details page of the new-configuration wizard: a name and description, a choice
 * between a CPSM context and a CSD data set with an RLS access mode, and an open-editor button.
 * Each name edit or focus loss, field edit and radio selection runs validateInputs, which checks
 * text against patterns, sets the page message and per-field error marks, and pushes the result to
 * the owning wizard through setCanFinish and updateButtons. The chosen type lives in the wizard,
 * not the page: radio handlers store it with setConfigurationType and validation reads it back
 * through isCPSM and isCSD. The wizard reads the entered values through the getConfig accessors
 * when it finishes. Given an existing configuration, the page prefills the description and type
 * fields from it but leaves the name empty.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.composites.OpenEditorComposite;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.List;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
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

public class NewConfigurationPage extends ConfigurationWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM " + //$NON-NLS-1$
			"Corp."; //$NON-NLS-1$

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

	private Configuration configuration;

	/**
	 * Read once in the constructor; the duplicate-name check is an exact, case-sensitive contains
	 * against this list.
	 */
	private List<String> currentConfigurationNames;

	/**
	 * Mandatory-field markers, shown only while their field is enabled; selection and paint
	 * listeners keep them in step.
	 */
	private ControlDecoration cpsmDec;
	private ControlDecoration csdFileDec;
	private ControlDecoration rlsDec;

	protected NewConfigurationPage() {
		super("Details"); //$NON-NLS-1$
		setImageDescriptor(UIActivator.IMGD520_CONFIGURATIONS_NEW_WIZARD);
		currentConfigurationNames = ConfigurationManager.getCurrent().getConfigurationsNameList();
	}

	/**
	 * The no-argument constructor leaves configuration null, which createControl treats as a fresh
	 * configuration defaulting to CPSM.
	 */
	protected NewConfigurationPage(Configuration config) {
		this();
		configuration = config;
	}

	/**
	 * These getters read the widgets directly, so they only work after createControl has built the
	 * controls and before the page is disposed.
	 */
	protected String getConfigName() {
		return nameText.getText();
	}

	protected String getConfigDescription() {
		return descText.getText();
	}

	protected String getConfigCPSMContext() {
		return cpsmText.getText();
	}

	protected String getConfigCSDName() {
		return csdText.getText();
	}

	protected String getConfigCSDRLS() {
		return csdRLSCombo.getText();
	}

	/**
	 * @wbp.parser.entryPoint
	 */
	@Override
	public void createControl(Composite parent) {
		base = new Composite(parent, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);
		gLayout.marginTop = 5;
		gLayout.marginRight = 5;
		gLayout.marginLeft = 5;
		gLayout.horizontalSpacing = 10;
		base.setLayout(gLayout);
		// The page starts incomplete; the validateInputs call near the end of createControl
		// decides the real state.
		setPageComplete(false);

		NameDescriptionComposite nameDesc = new NameDescriptionComposite(base, SWT.NONE);
		nameDesc.setLayoutData(new GridData(GridData.FILL, -1, true, false, 2, 1));
		nameText = nameDesc.nameText;
		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		// Validation also runs on focus loss, so the name error is refreshed even when the text
		// itself did not change.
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

		Group typeGroup = new Group(base, 1);
		typeGroup.setText(Messages.getString("ConfigurationWizard.typeGroupText")); //$NON-NLS-1$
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

		final Button cpsmButton = new Button(typeGroup, SWT.RADIO);
		cpsmButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		cpsmDec = Utilities.addMandatoryField(cpsmButton);
		// SWT sends a selection event to both radio buttons of a group, so the else branch
		// disables the side being deselected; only the newly selected side records its type and
		// revalidates.
		cpsmButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (cpsmButton.getSelection()) {
					cpsmInput.setEnabled(true);
					cpsmDec.show();
					getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CPSM);

					validateInputs();
				} else {
					cpsmInput.setEnabled(false);
					cpsmDec.hide();
				}
			}
		});
		cpsmButton.setText(Messages.getString("Configuration.cpsm.context")); //$NON-NLS-1$
		// Each repaint re-syncs the marker with the input's enabled state, which covers the
		// prefill in createControl that enables the input without firing a selection event.
		cpsmButton.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (cpsmInput.isEnabled()) {
					cpsmDec.show();
				} else {
					cpsmDec.hide();
				}
			}
		});

		cpsmInput = new TextInput(typeGroup, cpsmButton.getText());
		cpsmInput.setEnabled(false);
		// The width and text limit both allow 8 characters, matching the validation pattern of 1
		// to 8 from A-Z, 0-9, $, @ and #.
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

		final Button csdButton = new Button(typeGroup, SWT.RADIO);
		csdButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		csdButton.setSelection(false);
		csdButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (csdButton.getSelection()) {
					csdFileLabel.setEnabled(true);
					csdFileDec.show();
					csdInput.setEnabled(true);
					rlsLabel.setEnabled(true);
					rlsDec.show();
					csdRLSCombo.setEnabled(true);
					getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CSD);

					validateInputs();
				} else {
					csdFileLabel.setEnabled(false);
					csdFileDec.hide();
					csdInput.setEnabled(false);
					rlsLabel.setEnabled(false);
					rlsDec.hide();
					csdRLSCombo.setEnabled(false);
				}
			}
		});
		csdButton.setText(Messages.getString("ConfigurationWizard.csdText")); //$NON-NLS-1$

		csdFileLabel = new Label(typeGroup, SWT.NONE);
		csdFileLabel.setText(Messages.getString("Configuration.csd.file")); //$NON-NLS-1$
		GridData csdFileLabelGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		csdFileLabelGridData.horizontalIndent = 20;
		csdFileLabel.setLayoutData(csdFileLabelGridData);
		csdFileLabel.setEnabled(false);
		csdFileDec = Utilities.addMandatoryField(csdFileLabel);
		// Like the CPSM marker, this keeps the CSD file marker matching the label's enabled state,
		// including after the CSD prefill, which enables the label directly.
		csdFileLabel.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (csdFileLabel.isEnabled()) {
					csdFileDec.show();
				} else {
					csdFileDec.hide();
				}
			}
		});

		csdInput = new TextInput(typeGroup, csdFileLabel);
		csdInput.setEnabled(false);
		// The 44-character limit caps the whole name; validation also requires dot-separated
		// qualifiers of 1 to 8 characters, so "CICS.DFHCSD" passes while "ABCDEFGHI" or
		// "CICS..CSD" fails.
		int csdBoxLimit = 44;
		csdInput.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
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
		rlsLabel.setText(Messages.getString("Configuration.csd.rlsaccess")); //$NON-NLS-1$
		GridData csdRLSLabelGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		csdRLSLabelGridData.horizontalIndent = 20;
		rlsLabel.setLayoutData(csdRLSLabelGridData);
		rlsLabel.setEnabled(false);
		rlsDec = Utilities.addMandatoryField(rlsLabel);
		rlsLabel.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (rlsLabel.isEnabled()) {
					rlsDec.show();
				} else {
					rlsDec.hide();
				}
			}
		});

		// Read-only, so only these three values can be entered; a selection index of -1 keeps a
		// CSD page incomplete.
		csdRLSCombo = new Combo(typeGroup, SWT.READ_ONLY);
		csdRLSCombo.setItems(new String[] { "DYNAMIC", "NOTRLS", "RLS" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		csdRLSCombo.setEnabled(false);
		csdRLSCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		csdRLSCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});

		OpenEditorComposite oec = new OpenEditorComposite(base, SWT.NONE);
		openEditor = oec.openEditor;
		openEditor.setLayoutData(new GridData(GridData.FILL, -1, true, false, 2, 1));
		// The wizard's openEditor flag defaults to true and changes only when this button is
		// toggled.
		openEditor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getConfigWizard().setOpenEditor(openEditor.getSelection());
			}
		});

		setTitle(Messages.getString("ConfigurationWizardDetailsPage.title")); //$NON-NLS-1$
		setDescription(Messages.getString("ConfigurationWizardDetailsPage.description")); //$NON-NLS-1$

		// In the CPSM branch, index 0 is preselected so the RLS combo already has a value if the
		// user switches to CSD. In the CSD branch, a missing or unknown CSDRLS attribute gives
		// indexOf -1, which SWT select ignores, so nothing is chosen and validation keeps the page
		// incomplete. A configuration of neither subtype sets no type, so validation reports the
		// select-type message.
		if (configuration != null) {
			descText.setText(configuration.getDescription());
			if (configuration instanceof CPSMConfiguration) {
				cpsmButton.setSelection(true);
				cpsmInput.setEnabled(true);
				cpsmText.setText(((CPSMConfiguration) configuration).getCPSMContext());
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
				csdRLSCombo.select(csdRLSCombo.indexOf((String) csd.getAttributes().get("CSDRLS"))); //$NON-NLS-1$
				getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CSD);
			}
		} else {
			// Fresh configuration: CPSM is preselected and the RLS combo defaults to index 0,
			// DYNAMIC.
			cpsmButton.setSelection(true);
			cpsmInput.setEnabled(true);
			csdRLSCombo.select(0);
			getConfigWizard().setConfigurationType(NewConfigurationWizard.ConfigurationType.CPSM);
		}

		// Validation fixes page completeness first; the message and the name mark are then cleared
		// so a new page does not open with an error for its still-empty name.
		validateInputs();
		setErrorMessage(null);
		Utilities.clearError(nameText);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
		setControl(base);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newconfiguration"; //$NON-NLS-1$
	}

	/**
	 * Validates the inputs for correctness.
	 * 
	 */
	private void validateInputs() {
		// The name must be 1 to 8 characters from A-Z, 0-9, $, @, #, _ and -: "PROD_1" passes,
		// "prod1" and "TOOLONGNAME" fail. A name error takes priority, and the type and field
		// checks below are then skipped, leaving their previous marks in place.
		if (nameText.getText().isEmpty() || !nameText.getText().matches("[A-Z0-9$@#_-]{1,8}")) { //$NON-NLS-1$
			setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName")); //$NON-NLS-1$
			Utilities.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName")); //$NON-NLS-1$
		} else if (currentConfigurationNames.contains(nameText.getText())) {
			setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName")); //$NON-NLS-1$
			Utilities.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName")); //$NON-NLS-1$
		} else {
			Utilities.clearError(nameText);

			// Reached only while no type has been stored in the wizard, for example after
			// prefilling from a configuration that is neither CPSM nor CSD.
			if (!getConfigWizard().isCPSM() && !getConfigWizard().isCSD()) {
				setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.selectType")); //$NON-NLS-1$
			} else {
				// Only one type is active at a time, so the field of the other type always gets
				// its mark cleared here, and switching type drops a stale mark.
				if (getConfigWizard().isCPSM() && (cpsmText.getText().isEmpty() || !cpsmText.getText().matches("[A-Z0-9$@#]{1,8}"))) { //$NON-NLS-1$
					setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName")); //$NON-NLS-1$
					Utilities.errorControl(cpsmText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName")); //$NON-NLS-1$
				} else {
					Utilities.clearError(cpsmText);
				}
				if (getConfigWizard().isCSD() && (csdText.getText().isEmpty() || !csdText.getText().matches("[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}"))) { //$NON-NLS-1$
					setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName")); //$NON-NLS-1$ 
					Utilities.errorControl(csdText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName")); //$NON-NLS-1$
				} else {
					Utilities.clearError(csdText);
				}
			}
		}

		// Completion needs a name without an error mark, plus either CPSM with a clean context or
		// CSD with a clean data set name and a chosen RLS mode. Success clears the message; on
		// failure the last message set above stays. updateButtons makes the container ask
		// canFinish again, which returns the flag set here.
		if (!Utilities.hasError(nameText)
				&& ((getConfigWizard().isCPSM() && !Utilities.hasError(cpsmText)) || (getConfigWizard().isCSD() && !Utilities.hasError(csdText) && csdRLSCombo.getSelectionIndex() != -1))) {
			setPageComplete(true);
			getConfigWizard().setCanFinish(true);
			setErrorMessage(null);
		} else {
			setPageComplete(false);
			getConfigWizard().setCanFinish(false);
		}
		getConfigWizard().getContainer().updateButtons();
	}
}
