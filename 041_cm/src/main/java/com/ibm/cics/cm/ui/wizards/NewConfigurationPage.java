/*
 * Builds the first page of a wizard that creates or edits a configuration. The page holds a name
 * and description, a radio choice among CPSM, CSD and zFS types with their own input fields, and
 * an open-editor checkbox. Each radio selection enables its own inputs and mandatory-field
 * decorations, disables the others, and records the type in the wizard. validateInputs reads the
 * wizard's type flags, and almost every edit, selection or focus change calls it. It sets error
 * decorations and the page message, then sets page completion and the wizard's finish flag
 * together. The getters read live widget text, so they only work after createControl has built the
 * widgets.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.composites.OpenEditorComposite;
import com.ibm.cics.cm.ui.composites.ZfsBackupControls;
import com.ibm.cics.cm.ui.dialogs.BrowseZfsDialog;
import com.ibm.cics.cm.ui.wizards.NewConfigurationWizard.ConfigurationType;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.window.Window;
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
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Edit or create new configuration - first page
 */
public class NewConfigurationPage extends ConfigurationWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " //$NON-NLS-1$
        + "(c) Copyright IBM Corp. 2013, 2018 All Rights Reserved. US Government " //$NON-NLS-1$
        + "Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
        + "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


    /**
     * Main area
     */
    private Composite base;

    /**
     * Input box for name
     */
    private Text nameText;

    /**
     * Input box for description
     */
    private Text descText;

    /**
     * Input box for CPSM
     */
    private Text cpsmText;

    /**
     * Input for CSD
     */
    private Text csdText;

    /**
     * Input for zfs
     */
    private Text zfsText;

    /**
     * Wrappers that own the cpsmText, csdText and zfsText widgets. Enabling and disabling happens
     * on these wrappers, and the paint listeners check their enabled state to decide whether the
     * mandatory-field decoration is shown.
     */
    private TextInput cpsmInput;
    private TextInput csdInput;
    private TextInput zfsInput;

    /**
     * Choose RLS or not
     */
    private Combo csdRLSCombo;

    /**
     * Label for CSD file
     */
    private Label csdFileLabel;

    /**
     * Label for RLS
     */
    private Label rlsLabel;

    /**
     * Backup checkbox
     */
    private Button backup;

    /**
     * Backup count spinner
     */
    private Spinner backupCount;

    /**
     * Backup directory
     */
    private Text backupDirText;

    /**
     * Need editor
     */
    private Button openEditor;

    /**
     * Initial configuration
     */
    private Configuration configuration;
    
    /**
     * Current configuration name list
     */
	private List<String> currentConfigurationNames;
    
    //Decorations
    private ControlDecoration cpsmDec, csdFileDec, rlsDec, zfsDec;

    /**
     * Constructor
     */
    protected NewConfigurationPage() {
        // "Details" is the page name passed to the base wizard page, separate from the title that
        // createControl sets.
        super("Details"); //$NON-NLS-1$
        setImageDescriptor(UIActivator.IMGD520_CONFIGURATIONS_NEW_WIZARD);
	    // The list is read once, when the page is constructed, and validateInputs checks it for
	    // duplicates. A configuration added after this point is not in the list, and a null list
	    // turns the duplicate check off.
	    currentConfigurationNames = ConfigurationManager.getCurrent().getConfigurationsNameList();
    }

    /**
     * Page for editing a configuration
     * 
     * @param config initial configuration
     */
    protected NewConfigurationPage(Configuration config) {
        // Chains to the no-argument constructor so the image and name list are loaded, then keeps
        // the configuration. createControl reads it later to prefill the fields.
        this();
        configuration = config;
    }

    /**
     * Configuration name
     * 
     * @return the name
     */
    protected String getConfigName() {
        // Like every getter below, this returns the widget's current text, which may not have been
        // validated yet. It throws if called before createControl has created the widget.
        return nameText.getText();
    }

    /**
     * Configuration description
     * 
     * @return the description
     */
    protected String getConfigDescription() {
        return descText.getText();
    }

    /**
     * CPSM configuration context of the configuration.
     *
     * @return The context
     */
    protected String getConfigCPSMContext() {
        return cpsmText.getText();
    }


    /**
     * CSD configuration CSD name of the configuration.
     *
     * @return The CSD name
     */
    protected String getConfigCSDName() {
        return csdText.getText();
    }


    /**
     * zFS configuration root directory path of the configuration
     *
     * @return The directory
     */
    protected String getConfigZfsName() {
        return zfsText.getText();
    }


    /**
     * CSD configuration RLS of the configuration
     *
     * @return RLS selection
     */
    protected String getConfigCSDRLS() {
        // Returns the selected item of the read-only combo: DYNAMIC, NOTRLS or RLS. If no item is
        // selected, it returns empty text.
        return csdRLSCombo.getText();
    }


    /**
     * zFS configuration backup option of the configuration
     *
     * @return The backup option
     */
    protected boolean getConfigZfsBackup() {
        // Reflects the checkbox taken from ZfsBackupControls. validateInputs checks the backup
        // directory only while this is true.
        return backup.getSelection();
    }



    /**
     * zFS configuration backup count of the configuration
     *
     * @return The backup count
     */
    protected int getConfigZfsBackupCount() {
        return backupCount.getSelection();
    }


    /**
     * zFS configuration backup directory of the configuration
     *
     * @return The backup directory
     */
    protected String getConfigZfsBackupDir() {
        return backupDirText.getText();
    }

    /**
     * {@inheritDoc}
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
    public void createControl(Composite parent) {
        // ** Main area **/
        base = new Composite(parent, SWT.NONE);
        // Two columns: the name/description composite, the type group and the open-editor checkbox
        // each span both columns.
        GridLayout gLayout = new GridLayout(2, false);
        gLayout.marginTop = 5;
        gLayout.marginRight = 5;
        gLayout.marginLeft = 5;
        gLayout.horizontalSpacing = 10;
        base.setLayout(gLayout);

        // The page starts incomplete. It only becomes complete when the validateInputs call at the
        // end of createControl finds every required field valid.
        setPageComplete(false);

        // * Name description composite *//
        NameDescriptionComposite nameDesc = new NameDescriptionComposite(base, SWT.NONE);
        nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 2, 1));
        nameText = nameDesc.nameText;
        // The name is checked on every keystroke, so the Next and Finish buttons follow the text
        // as it is typed.
        nameText.addModifyListener(new ModifyListener() {
            @Override
			public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });
        // Focus loss also triggers a check, so the name gets its error decoration even when the
        // user tabs past the field without typing anything.
        nameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validateInputs();
			}

			@Override
			public void focusGained(FocusEvent e) {}
        });
        descText = nameDesc.descText;


        // * Types **/
        Group typeGroup = new Group(base, 1);
        typeGroup.setText(Messages.getString("ConfigurationWizard.typeGroupText")); //$NON-NLS-1$
        GridData typeGroupGridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
        typeGroupGridData.verticalIndent = 10;
        typeGroup.setLayoutData(typeGroupGridData);
        // Three columns in the type group: a radio button or indented label, its input, and a
        // third cell. The zFS browse button uses that third cell; the other inputs span it.
        GridLayout groupLayout = new GridLayout(3, false);
        groupLayout.marginLeft = 10;
        groupLayout.marginRight = 10;
        groupLayout.marginTop = 10;
        groupLayout.marginBottom = 10;
        groupLayout.horizontalSpacing = 10;
        typeGroup.setLayout(groupLayout);

        //CPSM
        final Button cpsmButton = new Button(typeGroup, SWT.RADIO);
        cpsmButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // Utilities.addMandatoryField returns the decoration that marks a required field. The
        // selection and paint listeners below show or hide it.
        cpsmDec = Utilities.addMandatoryField(cpsmButton);
        // An SWT radio button also gets a selection event when it is deselected because another
        // radio was chosen. The else branch uses that to disable the CPSM input when the user
        // switches type. Validation runs only on the selected side, after the wizard's type has
        // been updated.
        cpsmButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (cpsmButton.getSelection()) {
	                cpsmInput.setEnabled(true);
                    cpsmDec.show();
	                getConfigWizard().setConfigurationType(ConfigurationType.CPSM);
                    validateInputs();
                } else {
	                cpsmInput.setEnabled(false);
                    cpsmDec.hide();
                }
            }
        });
        cpsmButton.setText(Messages.getString("Configuration.cpsm.context")); //$NON-NLS-1$
        // Keeps the decoration in step with the input on every repaint. This covers the prefill
        // path, where setEnabled and setSelection are called directly and no selection event
        // fires.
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
        // The TextInput takes its label from the button's text. setText on the button must
        // therefore come first, as it does just above.
        cpsmInput = new TextInput(typeGroup, cpsmButton.getText());
        cpsmInput.setEnabled(false);
	    // Eight characters sets both the visible width and the typing limit. This matches the 1 to
	    // 8 character CPSM pattern checked in validateInputs.
	    final int cpsmBoxLimit = 8;
        cpsmInput.setNumberOfCharacters(cpsmBoxLimit);
        cpsmInput.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
        cpsmText = cpsmInput.text;
        cpsmText.setTextLimit(cpsmBoxLimit);
        cpsmText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });
        // Uppercasing typed input lets the user type lowercase even though the validation pattern
        // accepts only capital letters.
        cpsmText.addVerifyListener(EnsureUppercaseListener.getSingleton());

        //CSD
        final Button csdButton = new Button(typeGroup, SWT.RADIO);
        // The CSD radio spans all three columns, so its file and RLS fields sit on the following
        // rows behind indented labels.
        csdButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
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
	                getConfigWizard().setConfigurationType(ConfigurationType.CSD);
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
        // Same decoration sync as for the CPSM radio, but keyed on the label's own enabled state,
        // because this decoration belongs to the label.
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
        // The 44-character limit caps the dotted name; the validation pattern alone would accept a
        // longer string. No setNumberOfCharacters call is made, so the field fills the row
        // instead.
        final int csdBoxLimit = 44;
        csdInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        csdText = csdInput.text;
        csdText.setTextLimit(csdBoxLimit);
        csdText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });
        // Uppercasing here matches the capital-letter qualifiers that the CSD name pattern
        // requires.
        csdText.addVerifyListener(EnsureUppercaseListener.getSingleton());

        //RLS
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
		csdRLSCombo = new Combo(typeGroup, SWT.READ_ONLY);
        // Fixed choices. Index 0, DYNAMIC, is the default selected for new configurations and for
        // prefilled CPSM ones.
        csdRLSCombo.setItems(new String[] {"DYNAMIC", "NOTRLS" ,"RLS"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        csdRLSCombo.setEnabled(false);
        csdRLSCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
        // A read-only combo raises a modify event when its selection changes, so choosing an RLS
        // value re-runs validation. A CSD page cannot complete until some value is chosen.
        csdRLSCombo.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });

        //zFS
        final Button zfsButton = new Button(typeGroup, SWT.RADIO);
        zfsButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        zfsDec = Utilities.addMandatoryField(zfsButton);
        zfsButton.setText(Messages.getString("Configuration.zfs.configType")); //$NON-NLS-1$
	    // Shows the zFS decoration only while the path input is enabled, so it follows the
	    // selection listener that is attached further down.
	    zfsButton.addPaintListener(new PaintListener() {
		    @Override
		    public void paintControl(PaintEvent e) {
			    if (zfsInput.isEnabled()) {
				    zfsDec.show();
			    } else {
				    zfsDec.hide();
			    }
		    }
	    });
        // Labelled from the zFS radio's text, which is set a few lines above.
        zfsInput = new TextInput(typeGroup, zfsButton.getText());
        zfsInput.setEnabled(false);
        // 255 matches the upper bound of the directory pattern in validateDirectoryField.
        final int zfsBoxLimit = 255;
        zfsInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        zfsText = zfsInput.text;
        zfsText.setTextLimit(zfsBoxLimit);
        zfsText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });
        // When focus leaves a path that has no error, a trailing slash is added: "/u/cfg" becomes
        // "/u/cfg/". The setText call triggers the modify listener, so the page is validated
        // again. A 255-character path without a slash already has an error, so it is left
        // unchanged.
        zfsText.addFocusListener(new FocusListener() {
            
            @Override
            public void focusLost(FocusEvent e) {
                if (!UIHelper.hasError(zfsText)) {
                    String text = zfsText.getText();
                    if (!text.endsWith("/")) {
                        zfsText.setText(text + "/");
                    }
                }
            }
            
            @Override
            public void focusGained(FocusEvent e) {}

        });
        // Sits in the third grid column next to the zFS path, and is enabled only while zFS is the
        // selected type.
        final Button zfsBrowseButton = new Button(typeGroup, SWT.PUSH);
        zfsBrowseButton.setText(Messages.getString("BrowseZfs.buttonText"));
        zfsBrowseButton.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
        zfsBrowseButton.setEnabled(false);
        zfsBrowseButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                //Open zfs browse dialog
                BrowseZfsDialog dialog = new BrowseZfsDialog(getShell(), null, "RootDir");
                // The text changes only when the dialog is confirmed. setText then fires the
                // modify listener, which validates the chosen path.
                if (dialog.open() == Window.OK) {
                    zfsText.setText(dialog.getSelectedPath());
                }
            }
        });

        // An indented row spanning all three columns holds the backup controls below the zFS path.
        Composite zfsOptionsArea = new Composite(typeGroup, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 15;
        zfsOptionsArea.setLayout(layout);
        GridData zfsOptionsGrid = new GridData(SWT.FILL, SWT.DEFAULT, true, false, 3, 1);
        zfsOptionsGrid.horizontalIndent = 20;
        zfsOptionsArea.setLayoutData(zfsOptionsGrid);
        ZfsBackupControls backupComposite = new ZfsBackupControls(zfsOptionsArea, SWT.NONE, null);

        //Backup
        backup = backupComposite.backup;
        // Turning backup on or off changes whether the backup directory is validated, so the page
        // is checked again.
        backup.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                validateInputs();
            }
        });
        backupCount = backupComposite.backupCount;
        backupDirText = backupComposite.backupDirText;
        backupDirText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validateInputs();
            }
        });
        // The backup controls stay disabled until the zFS radio is selected, or until a prefilled
        // zFS configuration enables them.
        backupComposite.setEnabled(false);

        //Disable zFS when not supported
        if (CMConnection.apiLevel.compareTo("CCV540") < 0) {
            zfsButton.setEnabled(false);
        } else {
            // Same select/deselect pattern as the other radios, extended to the browse button and
            // the backup controls.
            zfsButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    if (zfsButton.getSelection()) {
                        zfsInput.setEnabled(true);
                        zfsBrowseButton.setEnabled(true);
                        backupComposite.setEnabled(true);
                        zfsDec.show();
                        getConfigWizard().setConfigurationType(ConfigurationType.ZFS);
                        validateInputs();
                    } else {
                        zfsInput.setEnabled(false);
                        zfsBrowseButton.setEnabled(false);
                        backupComposite.setEnabled(false);
                        zfsDec.hide();
                    }
                }

            });
        }


        // * Open Editor * //
        OpenEditorComposite openEditorComposite = new OpenEditorComposite(base, SWT.NONE);
        openEditor = openEditorComposite.openEditor;
        openEditor.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 2, 1));
        // Every toggle forwards the choice straight to the wizard. The page itself keeps no copy
        // of it.
        openEditor.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                getConfigWizard().setOpenEditor(openEditor.getSelection());
            }
        });

        // * Set up control *
        setTitle(Messages.getString("ConfigurationWizardDetailsPage.title")); //$NON-NLS-1$
        setDescription(Messages.getString("ConfigurationWizardDetailsPage.description")); //$NON-NLS-1$

        // Prefilling calls setSelection and setEnabled directly, which fire no listeners. Each
        // branch therefore sets the wizard's type itself, and the paint listeners bring the
        // decorations into line.
        if (configuration != null) { //prefill existing configuration data
            descText.setText(configuration.getDescription());
            if (configuration instanceof CPSMConfiguration) {
                cpsmButton.setSelection(true);
	            cpsmInput.setEnabled(true);
                cpsmText.setText(((CPSMConfiguration)configuration).getCPSMContext());
                // A CPSM configuration has no RLS value, but the combo still gets the default, so
                // switching to CSD already has a selection.
                csdRLSCombo.select(0); //default
	            getConfigWizard().setConfigurationType(ConfigurationType.CPSM);
            } else if (configuration instanceof CSDConfiguration) {
	            CSDConfiguration csd = (CSDConfiguration)configuration;
                csdButton.setSelection(true);
	            csdFileLabel.setEnabled(true);
	            csdInput.setEnabled(true);
                csdText.setText(csd.getCSDName());
	            rlsLabel.setEnabled(true);
	            csdRLSCombo.setEnabled(true);
                // If the CSDRLS attribute is missing or not one of the three items, indexOf gives
                // -1. SWT ignores select(-1), so nothing is selected, and validateInputs keeps the
                // page incomplete until the user picks a value.
                csdRLSCombo.select(csdRLSCombo.indexOf(csd.getAttributes().get("CSDRLS")));
	            getConfigWizard().setConfigurationType(ConfigurationType.CSD);
            } else if (configuration instanceof ZfsConfiguration) {
                ZfsConfiguration zfs = (ZfsConfiguration) configuration;
                zfsButton.setSelection(true);
                zfsInput.setEnabled(true);
                zfsText.setText(zfs.getZfsRootDir());
                backup.setEnabled(true);
                boolean initialBackup = zfs.getZfsBackup();
                backup.setSelection(initialBackup);
                backupComposite.setEnabled(true);
                // The backup count and directory are copied only when backup was on. Otherwise the
                // defaults from ZfsBackupControls stay in place.
                if (initialBackup) {
                    backupCount.setSelection(zfs.getZfsBackupCount());
                    backupDirText.setText(zfs.getZfsBackupDir());
                }
                getConfigWizard().setConfigurationType(ConfigurationType.ZFS);
            }
        } else { //default defined data
            // A new configuration defaults to the CPSM type, with the RLS combo preset in case the
            // user switches to CSD.
            cpsmButton.setSelection(true);
	        cpsmInput.setEnabled(true);
            csdRLSCombo.select(0); //default
	        getConfigWizard().setConfigurationType(ConfigurationType.CPSM);
        }
        // Running validation sets the correct completion state. The message and the name
        // decoration are then cleared so a new page does not open already showing an error for the
        // empty name. The page still stays incomplete.
        validateInputs();
        setErrorMessage(null);
        UIHelper.clearError(nameText);
        
        // Connects the page's shell to the help context, so the workbench help for the
        // new-configuration wizard opens from this page.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());

        // Hands the built composite to the wizard framework. The page has no visible control until
        // this call.
        setControl(base);
    }

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newconfiguration";
	}

    /**
     * Ensure everything is valid
     */
    protected void validateInputs() {
        // * Check name * //
        if (getConfigName().isEmpty() || !getConfigName().matches("[A-Z0-9$@#_-]{1,8}")) { //$NON-NLS-1$
            // A name must be 1 to 8 characters from capital letters, digits, $, @, #, _ and -.
            // "CFG_01" passes; "cfg1" and the nine-character "CONFIGURE" fail.
            setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName")); //$NON-NLS-1$
            UIHelper.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.configurationName")); //$NON-NLS-1$
        } else if (currentConfigurationNames != null && currentConfigurationNames.contains(getConfigName())) {
        	// An exact, case-sensitive match against the names loaded in the constructor.
        	setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName")); //$NON-NLS-1$
            UIHelper.errorControl(nameText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.duplicateName")); //$NON-NLS-1$
        } else {
        	// The type-specific checks run only once the name is valid. While the name is invalid,
        	// the other fields keep whatever decorations they already had.
        	UIHelper.clearError(nameText);

        	if (!getConfigWizard().isCPSM() && !getConfigWizard().isCSD() && !getConfigWizard().isZFS()) {
        		// This branch is reached only if the wizard reports no type at all. The radio
        		// listeners and the prefill set a type in every other case.
        		setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.selectType")); //$NON-NLS-1$
        	} else {

        		// * Check CPSM context * //
        		if (getConfigWizard().isCPSM() && (getConfigCPSMContext().isEmpty() || !getConfigCPSMContext().matches("[A-Z0-9$@#]{1,8}"))) { //$NON-NLS-1$
        			// A CPSM context is 1 to 8 characters from capital letters, digits, $, @ and
        			// #, with no _ or -. For example, "PLEX1" passes and "PLEX_1" fails.
        			setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName")); //$NON-NLS-1$
                    UIHelper.errorControl(cpsmText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName")); //$NON-NLS-1$
        		} else {
        		    // The decoration is also cleared when CPSM is not the selected type. The
        		    // completion check below reads hasError, so stale decorations on an unselected
        		    // type must not remain.
        		    UIHelper.clearError(cpsmText);
        		}

        		// * Check CSD name * //
        		if (getConfigWizard().isCSD() && (getConfigCSDName().isEmpty() || !getConfigCSDName().matches("[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}"))) { //$NON-NLS-1$
        			// The CSD name is dot-separated qualifiers of 1 to 8 characters each.
        			// "USER.CICS.CSD" passes; "USER..CSD" and "USER.ABCDEFGHI" fail. The
        			// 44-character text limit caps the total length.
        			setErrorMessage(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName")); //$NON-NLS-1$
                    UIHelper.errorControl(csdText, Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName")); //$NON-NLS-1$
        		} else {
        		    UIHelper.clearError(csdText);
        		}

        		// * Check ZFS name * //
        		if (getConfigWizard().isZFS()) {
        		    // The backup directory is checked only after the root directory passes, so
        		    // only one zFS directory error shows at a time. Otherwise its decoration is
        		    // cleared.
        		    if (validateDirectoryField(zfsText, "Configuration.zfs.configType")) {
        		        if (backup.getSelection()) {
        		            validateDirectoryField(backupDirText, "Configuration.zfs.backupdirectory");
        		        } else {
        		            UIHelper.clearError(backupDirText);
        		        }
        		    } else {
        		        UIHelper.clearError(backupDirText);
        		    }
        		} else {
        		    // When zFS is not the selected type, both zFS fields lose their decorations so
        		    // they cannot block completion or show stale errors.
        		    UIHelper.clearError(zfsText);
                    UIHelper.clearError(backupDirText);
        		}
        	}
        }

        // The page is complete when the name has no error and the selected type's fields are free
        // of errors. CSD also needs an RLS selection, and zFS needs a valid backup directory only
        // while backup is checked. For example, a valid CSD name with no RLS chosen leaves the
        // page incomplete without any message.
        if (!UIHelper.hasError(nameText) &&
               ((getConfigWizard().isCPSM() && !UIHelper.hasError(cpsmText)) ||
                  (getConfigWizard().isCSD() && !UIHelper.hasError(csdText) && csdRLSCombo.getSelectionIndex() != -1) ||
                  (getConfigWizard().isZFS() && !UIHelper.hasError(zfsText) && (!getConfigZfsBackup() || !UIHelper.hasError(backupDirText))))) {
            setPageComplete(true);
            getConfigWizard().setCanFinish(true);
            // A passing check clears the page message, which removes any server error shown
            // earlier.
            setErrorMessage(null);
        } else {
            setPageComplete(false);
            getConfigWizard().setCanFinish(false);
        }
        // Refreshes the Next and Finish buttons from the completion and finish flags just set.
        getConfigWizard().getContainer().updateButtons();
    }

    /**
     * Performs common field validation. Returns true if the field is valid.
     * @param directoryText
     * @param propertyName
     * @return true when the field is valid
     */
    protected boolean validateDirectoryField(Text directoryText, String propertyName) {
        // The localized field label is inserted into the shared error messages, so one set of
        // messages serves both the root and backup directories.
        String fieldName = Messages.getString(propertyName);
        String errorMessage = null;
        String directory = directoryText.getText();
        if (directory.isEmpty()) {
            // The empty-field message key is built from the property name, so every property
            // passed in needs its own ".errorMessage.empty" entry.
            errorMessage = Messages.getString(propertyName + ".errorMessage.empty");
        } else if (!directory.startsWith("/")) {
	        // The directory must be an absolute path starting with "/".
	        errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.mustStart"), fieldName);  //$NON-NLS-1$
        } else if (!directory.matches("[A-Za-z0-9$@#\\./\\-_%&?!:|\"=,;<> ]{1,255}")) {
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.chars"), fieldName);  //$NON-NLS-1$
        } else if (directory.matches(".*//.*")) {
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.slash"), fieldName); //$NON-NLS-1$
        } else if (directory.length() == 255 && !directory.endsWith("/")) {
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.mustEnd"), fieldName); //$NON-NLS-1$

        }
        // The first failing check decides the message. It becomes the page message and the field's
        // decoration; true clears the decoration.
        if (errorMessage != null) {
            setErrorMessage(errorMessage);
            UIHelper.errorControl(directoryText, errorMessage);
            return false;
        } else {
            UIHelper.clearError(directoryText);
            return true;
        }
    }

    /**
     * Set an error from the server.  This is usually a zfs file not found error.
     * @param e
     */
    public void setServerError(CMServerException e) {
        String errorMessage;
        // For a missing zFS file, both directory fields may be involved. The message names the
        // root label alone, or "root/backup" labels joined by "/" when backup is checked, and each
        // involved field gets a decoration.
        if (e.isZfsFileNotFound()) {
            boolean backupSpecified = backup.getSelection();
            String fieldName = Messages.getString("Configuration.zfs.configType");
            if (backupSpecified) {
                fieldName += "/" + Messages.getString("Configuration.zfs.backupdirectory");
            }
            errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.notFound"), fieldName);
            UIHelper.errorControl(zfsText, errorMessage);
            if (backupSpecified) {
                UIHelper.errorControl(backupDirText, errorMessage);
            }
        } else {
            // Any other server failure puts the server's own message into a generic text and
            // decorates no field.
            errorMessage = MessageFormat.format(Messages.getString("ConfigurationWizardDetailsPage.errorMessage.genericServer"), e.getMessage());
        }
        setErrorMessage(errorMessage);
        // The page stays blocked until the next validateInputs run. Editing a field triggers that
        // run, which clears these decorations again if the fields pass the local checks.
        setPageComplete(false);
        getConfigWizard().setCanFinish(false);
    }
}
