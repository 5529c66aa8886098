package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.model.CMSystemOptions;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.actions.Messages;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * This dialog allows the System Options to be checked and modified.
 */
public class SystemOptionsDialog extends TitleAreaDialog implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected Logger logger = Logger.getLogger(SystemOptionsDialog.class.getPackage().getName());

	private CMSystemOptions cmSysOpt = null;
	/**
	 * True while createDialogArea builds and fills the controls. validateInputs does nothing while
	 * it is set, so the setText calls in performDefaults do not raise errors on half-built fields.
	 */
	private boolean pageLoading = false;

	// General Options controls
	private Button approvalsForCP;
	private Button automaticCPNumbering;
	private Button tranProcessingForResMigrations;
	private Button autoRemoveOfDelGroups;
	private Button exitPointProcessingOnServer;

	// Security Controls controls
	private Button secCheckForAPICommands;
	private Text apiSAFClassText;
	private Text apiSAFPrefixText;
	private Button secCheckByCICSResKeys;
	private Text resKeysSAFClassText;
	private Text resKeysSAFPrefixText;

	/**
	 * Constructor.
	 * 
	 * @param parentShell the containing shell
	 */
	public SystemOptionsDialog(Shell parentShell) {
		super(parentShell);
		// The title image is created here and is not disposed in this class.
		setTitleImage(UIActivator.IMGD_SYSTEM_OPTIONS_WIZ.createImage());
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// Must be set before performDefaults runs, because each setText fires the modify listeners
		// that call validateInputs.
		pageLoading = true;
		Composite clientArea = new Composite(parent, SWT.NONE);
		clientArea.setLayout(new GridLayout(1, false));
		clientArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		Composite generalArea = new Composite(clientArea, SWT.NONE);
		generalArea.setLayout(new GridLayout(2, false));
		generalArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		// If there is a connnection...
		if (ConfigurationManager.getCurrent().getConnection() != null
				&& ConfigurationManager.getCurrent().getConnection().isConnected()) {

			// ...get the system options
			cmSysOpt = ConfigurationManager.getCurrent().getSystemOptions(true);
			// If the options cannot be read, no option controls are created and their fields stay
			// null. The null checks in performDefaults and okPressed rely on this.
			if (cmSysOpt == null) {
				// If we can't get the options, then display a message
				createErrorComposite(clientArea, Messages.getString("SystemOptionsDialog.UnableToRetrieve"));
			} else {

				Label l = new Label(generalArea, SWT.LEFT);
				l.setText(Messages.getString("SystemOptionsDialog.General"));
				GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
				l.setLayoutData(data);

				// Create the options controls
				createOptionsComposite(clientArea, cmSysOpt);

				// Create the security controls
				createSecurityControlsComposite(clientArea, cmSysOpt);

				// Initialise the controls
				performDefaults();
			}
		} else {
			// If we're not connected, then display a message
			createErrorComposite(clientArea, com.ibm.cics.cm.cpsm.comm.Messages.getString("CMSMConnection.0"));
		}
		// Cleared only after the controls are filled, so the first check runs on the user's first
		// edit rather than during loading.
		pageLoading = false;

		// The shell text and title use the same message, so the window bar and the title area
		// always agree.
		getShell().setText(Messages.getString("SystemOptionsDialog.dialog.title"));
		setTitle(Messages.getString("SystemOptionsDialog.dialog.title"));
		setMessage(Messages.getString("SystemOptionsDialog.dialog.message"));

		// The help context is attached to the dialog's shell, so pressing help anywhere in the
		// dialog opens the same topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());

		return clientArea;
	}

	/**
	 * Get the help context ID for this screen.
	 * @return the help context ID
	 */
	private String getHelpContextID() {
		// This ID must match the context ID registered in the help contributions, or help shows no
		// topic.
		return "com.ibm.cics.cm.ui.dialog_system_options"; //$NON-NLS-1$
	}

	/**
	 * Create a Composite containing an error message.
	 * @param parent the parent Composite
	 * @param errorMessage the error message
	 * @return the new Composite
	 */
	private Composite createErrorComposite(Composite parent, String errorMessage) {

		// Add a Composite to hold the error message
		Composite noConnectionArea = new Composite(parent, SWT.NONE);
		noConnectionArea.setLayout(new GridLayout(1, false));
		noConnectionArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Add a label to the Composite
		Label noConnectionLabel = new Label(noConnectionArea, SWT.CENTER);
		noConnectionLabel.setText(errorMessage);
		GridData data = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		noConnectionLabel.setLayoutData(data);

		return noConnectionArea;
	}

	/**
	 * Add the controls related to the Option section to the screen.
	 * 
	 * @param parent the parent Composite
	 * @param cmSysOpt the CMSystemOptions object
	 * @return Composite the new Composite
	 */
	private Composite createOptionsComposite(Composite parent, CMSystemOptions cmSysOpt) {

		// Create a Composite to hold the options
		Composite optionsArea = new Composite(parent, SWT.NONE);
		optionsArea.setLayout(new GridLayout(1, false));
		optionsArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		// Add a label to the Composite
		Label optionsLabel = new Label(optionsArea, SWT.LEFT);
		optionsLabel.setText(Messages.getString("SystemOptionsDialog.Options"));
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		optionsLabel.setLayoutData(data);

		// Create the "Approvals for CICS Packages" control and set the title etc.
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalIndent = 10;
		approvalsForCP = new Button(optionsArea, SWT.CHECK);
		approvalsForCP.setText(Messages.getString("SystemOptionsDialog.ApprovalsForCP"));
		approvalsForCP.setLayoutData(data);

		// Create the "Automatic CICS Package Numbering" control and set the title etc.
		automaticCPNumbering = new Button(optionsArea, SWT.CHECK);
		automaticCPNumbering.setText(Messages.getString("SystemOptionsDialog.AutoCPNumbering"));
		automaticCPNumbering.setLayoutData(data);

		// Create the "Transaction Processing for Resource Migrations" control and set the title etc.
		tranProcessingForResMigrations = new Button(optionsArea, SWT.CHECK);
		tranProcessingForResMigrations.setText(Messages.getString("SystemOptionsDialog.TranProcessingForResMigrations"));
		tranProcessingForResMigrations.setLayoutData(data);

		// Create the "Automatic Removal of Deleted Groups" control and set the title etc.
		autoRemoveOfDelGroups = new Button(optionsArea, SWT.CHECK);
		autoRemoveOfDelGroups.setText(Messages.getString("SystemOptionsDialog.AutoRemoveOfDelGroups"));
		autoRemoveOfDelGroups.setLayoutData(data);

		// Create the "Exit Point Processing on the Server" control and set the title etc.
		exitPointProcessingOnServer = new Button(optionsArea, SWT.CHECK);
		exitPointProcessingOnServer.setText(Messages.getString("SystemOptionsDialog.ExitPointProcessingOnServer"));
		exitPointProcessingOnServer.setLayoutData(data);

		return optionsArea;
	}

	/**
	 * Create an Composite which contains a group of security controls.
	 * @param parent the parent Composite
	 * @param cmSysOpt the CMSystemOptions object
	 * @return the new Composite
	 */
	private Composite createSecurityControlsComposite(Composite parent, CMSystemOptions cmSysOpt) {

		// Maximum lengths of the SAF class and prefix fields.
		int safClassLength = 8;
		int safPrefixLength = 8;

		// Create a Composite
		Composite securityControlsArea = new Composite(parent, SWT.NONE);
		securityControlsArea.setLayout(new GridLayout(1, false));
		securityControlsArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		// Common GridData for the labels associated with the text boxes.
		GridData labelGD = new GridData(-1, -1, false, false);
		// The indent lines the field labels up under the check box text rather than its box.
		labelGD.horizontalIndent = 30;

		// Common GridData for the text boxes.
		GridData textGD = new GridData(-1, -1, false, false);

		// Common GridLayout for sub-Composites...
		GridLayout gl = new GridLayout(2, false);
		gl.marginRight = 0;
		gl.marginBottom = 0;
		gl.marginTop = 0;
		gl.marginLeft = 0;

		// Add a label to the Composite
		Label securityControlsLabel = new Label(securityControlsArea, SWT.LEFT);
		securityControlsLabel.setText(Messages.getString("SystemOptionsDialog.SecurityControls"));
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		securityControlsLabel.setLayoutData(data);

		data = new GridData(SWT.FILL, SWT.NONE, true, false);

		// API Commands Security

		// Composite to hold controls - allows grid to be specific to these controls.
		Composite secCheckForAPICommandsArea = new Composite(securityControlsArea, SWT.NONE);
		// Both security sub-composites use this two-column layout with zero margins, so their
		// label and text columns line up with each other.
		secCheckForAPICommandsArea.setLayout(gl);
		secCheckForAPICommandsArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		// Check box
		secCheckForAPICommands = new Button(secCheckForAPICommandsArea, SWT.CHECK);
		secCheckForAPICommands.setText(Messages.getString("SystemOptionsDialog.SecCheckForAPICommands"));
		GridData data2 = new GridData(SWT.FILL, SWT.NONE, true, false);
		data2.horizontalIndent = 5;
		// Spans both grid columns so the check box takes a full row, with the label and text pairs
		// below it in two columns.
		data2.horizontalSpan = 2;
		secCheckForAPICommands.setLayoutData(data2);

		// Label
		Label apiSAFClassLabel = new Label(secCheckForAPICommandsArea, SWT.LEFT);
		apiSAFClassLabel.setText(Messages.getString("SystemOptionsDialog.SAFResourceClass"));
		apiSAFClassLabel.setLayoutData(labelGD);

		// Text
		TextInput apiSAFClassInput = new TextInput(secCheckForAPICommandsArea, apiSAFClassLabel.getText());
		apiSAFClassText = apiSAFClassInput.text;
		// The limit of 8 matches the upper bound of the pattern in validateInputs, so the length
		// part of the check can only fail on an empty field.
		apiSAFClassText.setTextLimit(safClassLength);
		apiSAFClassText.setLayoutData(textGD);
		// The shared uppercase listener is applied before any validation, so the pattern only ever
		// needs to accept capital letters.
		apiSAFClassText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		apiSAFClassText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});

		// Label
		Label apiSAFPrefixLabel = new Label(secCheckForAPICommandsArea, SWT.LEFT);
		apiSAFPrefixLabel.setText(Messages.getString("SystemOptionsDialog.SecurityKeyPrefix"));
		apiSAFPrefixLabel.setLayoutData(labelGD);

		// Text
		TextInput apiSAFPrefixInput = new TextInput(secCheckForAPICommandsArea, apiSAFPrefixLabel.getText());
		apiSAFPrefixText = apiSAFPrefixInput.text;
		apiSAFPrefixText.setTextLimit(safPrefixLength);
		apiSAFPrefixText.setLayoutData(textGD);
		apiSAFPrefixText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		apiSAFPrefixText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});


		// CICS Resource Keys Security

		// Composite to hold controls - allows grid to be specific to these controls.
		Composite secCheckByCICSResKeysArea = new Composite(securityControlsArea, SWT.NONE);
		secCheckByCICSResKeysArea.setLayout(gl);
		secCheckByCICSResKeysArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		// Check box
		secCheckByCICSResKeys = new Button(secCheckByCICSResKeysArea, SWT.CHECK);
		secCheckByCICSResKeys.setText(Messages.getString("SystemOptionsDialog.SecCheckByCICSResKeys"));
		GridData data3 = new GridData(SWT.FILL, SWT.NONE, true, false);
		data3.horizontalIndent = 5;
		data3.horizontalSpan = 2;
		secCheckByCICSResKeys.setLayoutData(data3);

		// Label
		Label resKeysSAFClassLabel = new Label(secCheckByCICSResKeysArea, SWT.LEFT);
		resKeysSAFClassLabel.setText(Messages.getString("SystemOptionsDialog.SAFResourceClass"));
		resKeysSAFClassLabel.setLayoutData(labelGD);

		// Text
		TextInput resKeysSAFClassInput = new TextInput(secCheckByCICSResKeysArea, resKeysSAFClassLabel.getText());
		resKeysSAFClassText = resKeysSAFClassInput.text;
		resKeysSAFClassText.setTextLimit(safClassLength);
		resKeysSAFClassText.setLayoutData(textGD);
		resKeysSAFClassText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		resKeysSAFClassText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});

		// Label
		Label resKeysSAFPrefixLabel = new Label(secCheckByCICSResKeysArea, SWT.LEFT);
		resKeysSAFPrefixLabel.setText(Messages.getString("SystemOptionsDialog.SecurityKeyPrefix"));
		resKeysSAFPrefixLabel.setLayoutData(labelGD);

		// Text
		TextInput resKeysSAFPrefixInput = new TextInput(secCheckByCICSResKeysArea, resKeysSAFPrefixLabel.getText());
		resKeysSAFPrefixText = resKeysSAFPrefixInput.text;
		resKeysSAFPrefixText.setTextLimit(safPrefixLength);
		resKeysSAFPrefixText.setLayoutData(textGD);
		resKeysSAFPrefixText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		resKeysSAFPrefixText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});

		return securityControlsArea;
	}

	/**
	 * Convert a String representing Yes or No to a Boolean.
	 * @param yesNo a String that should contain Yes or No
	 * @return a Boolean; true if yesNo contains Yes
	 */
	private boolean yesNoToBoolean(String yesNo) {
		// Surrounding whitespace is trimmed and case is ignored, so " yes " gives true. Any other
		// value, including "NO" or an empty string, gives false. A null value would throw.
		return (yesNo.trim().equalsIgnoreCase("YES")); //$NON-NLS-1$
	}

	/**
	 * Called to check the validity of the contents of the dialog.
	 */
	private void validateInputs() {
		/*
		 * Only the Security Controls controls need to have their contents validated;
		 * the options are just a simple choice.
		 */
		if(!pageLoading){
			// Fields are checked in a fixed order and the chain stops at the first failure, so
			// only one error shows at a time and later fields keep whatever error state they last
			// had. Each value must be 1 to 8 characters from A-Z, 0-9, $, @ or #. An empty field
			// fails, so a blank value blocks the dialog. Lowercase is not accepted here; the
			// uppercase verify listener converts typed input before this check sees it.
			if (apiSAFClassText == null || !apiSAFClassText.getText().matches("[A-Z0-9$@#]{1,8}")){ 			 //$NON-NLS-1$
				setErrorMessage(Messages.getString("SystemOptionsDialog.error.SAFResouceClass.short"));
				UIHelper.errorControl(apiSAFClassText,Messages.getString("SystemOptionsDialog.error.SAFResouceClass"));
			} else {
				UIHelper.clearError(apiSAFClassText);

				if (apiSAFPrefixText == null || !apiSAFPrefixText.getText().matches("[A-Z0-9$@#]{1,8}")){ 			 //$NON-NLS-1$
					setErrorMessage(Messages.getString("SystemOptionsDialog.error.SecurityKeyPrefix.short"));
					UIHelper.errorControl(apiSAFPrefixText,Messages.getString("SystemOptionsDialog.error.SecurityKeyPrefix"));
				} else {
					UIHelper.clearError(apiSAFPrefixText);
	
					if (resKeysSAFClassText == null || !resKeysSAFClassText.getText().matches("[A-Z0-9$@#]{1,8}")){ 			 //$NON-NLS-1$
						setErrorMessage(Messages.getString("SystemOptionsDialog.error.SAFResouceClass.short"));
						UIHelper.errorControl(resKeysSAFClassText,Messages.getString("SystemOptionsDialog.error.SAFResouceClass"));
					} else {
						UIHelper.clearError(resKeysSAFClassText);
	
						if (resKeysSAFPrefixText == null || !resKeysSAFPrefixText.getText().matches("[A-Z0-9$@#]{1,8}")){ 			 //$NON-NLS-1$
							setErrorMessage(Messages.getString("SystemOptionsDialog.error.SecurityKeyPrefix.short"));
							UIHelper.errorControl(resKeysSAFPrefixText,Messages.getString("SystemOptionsDialog.error.SecurityKeyPrefix"));
						} else {
							UIHelper.clearError(resKeysSAFPrefixText);
	
							// No errors.
							setErrorMessage(null);
						}
					}
				}
			}
		}
	}

	/**
	 * Initialise the dialog.
	 */
	protected void performDefaults() {
		if (approvalsForCP != null) {
			// Each check box is loaded from the attribute key that okPressed writes back, so the
			// keys in the two methods must stay paired.
			approvalsForCP.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("PKGAPPACT"))); //$NON-NLS-1$
		}
		if (automaticCPNumbering != null) {
			automaticCPNumbering.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("PKGAUTNUM"))); //$NON-NLS-1$
		}
		if (tranProcessingForResMigrations != null) {
			tranProcessingForResMigrations.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("XFORMACT"))); //$NON-NLS-1$
		}
		if (autoRemoveOfDelGroups != null) {
			autoRemoveOfDelGroups.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("AUTOGRPREM"))); //$NON-NLS-1$
		}
		if (exitPointProcessingOnServer != null) {
			exitPointProcessingOnServer.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("EXITSACT"))); //$NON-NLS-1$
		}
		if (secCheckForAPICommands != null) {
			secCheckForAPICommands.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("SECCHKACT"))); //$NON-NLS-1$
		}
		if (apiSAFClassText != null) {
			// Text fields take the stored value as it is. A stored value that breaks the 1 to 8
			// character rule is shown unchanged and flagged on the first edit.
			apiSAFClassText.setText(cmSysOpt.getAttribute("SAFCLASS")); //$NON-NLS-1$
		}
		if (apiSAFPrefixText != null) {
			apiSAFPrefixText.setText(cmSysOpt.getAttribute("SAFPREFIX")); //$NON-NLS-1$
		}
		if (secCheckByCICSResKeys != null) {
			secCheckByCICSResKeys.setSelection(yesNoToBoolean(cmSysOpt.getAttribute("SEC02ACT"))); //$NON-NLS-1$
		}
		if (resKeysSAFClassText != null) {
			resKeysSAFClassText.setText(cmSysOpt.getAttribute("SEC02_SAFCLASS")); //$NON-NLS-1$
		}
		if (resKeysSAFPrefixText != null) {
			resKeysSAFPrefixText.setText(cmSysOpt.getAttribute("SEC02_SAFPREFIX")); //$NON-NLS-1$
		}
		// When called from createDialogArea, pageLoading is still true, so this call does nothing.
		// It only validates when performDefaults is called after loading.
		validateInputs();
	}

	/**
	 * The OK button has been pressed so we need to store all the changes made.
	 */
	@Override
	protected void okPressed() {
		// If there is an error message showing, we don't want to do anything.
		if (getErrorMessage() != null && !getErrorMessage().isEmpty()) {
			return;
		} else if (cmSysOpt != null) {
			// No errors.

			// Get the attributes from cmSysOpt and update them with the new values
			@SuppressWarnings("unchecked")
			HashMap<String,String> attr = (HashMap<String, String>) cmSysOpt.getAttributes();

			// Update the attributes with the values stored in the controls

			if (approvalsForCP != null) {
				// Check boxes are stored as uppercase "YES" or "NO", which yesNoToBoolean reads
				// back as true and false.
				attr.put("PKGAPPACT", approvalsForCP.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (automaticCPNumbering != null) {
				attr.put("PKGAUTNUM", automaticCPNumbering.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (tranProcessingForResMigrations != null) {
				attr.put("XFORMACT", tranProcessingForResMigrations.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (autoRemoveOfDelGroups != null) {
				attr.put("AUTOGRPREM", autoRemoveOfDelGroups.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (exitPointProcessingOnServer != null) {
				attr.put("EXITSACT", exitPointProcessingOnServer.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (secCheckForAPICommands != null) {
				attr.put("SECCHKACT", secCheckForAPICommands.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (apiSAFClassText != null) {
				// Text values are stored exactly as typed. By this point they have passed the
				// pattern check in validateInputs.
				attr.put("SAFCLASS", apiSAFClassText.getText()); //$NON-NLS-1$
			}
			if (apiSAFPrefixText != null) {
				attr.put("SAFPREFIX", apiSAFPrefixText.getText()); //$NON-NLS-1$
			}
			if (secCheckByCICSResKeys != null) {
				attr.put("SEC02ACT", secCheckByCICSResKeys.getSelection() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (resKeysSAFClassText != null) {
				attr.put("SEC02_SAFCLASS", resKeysSAFClassText.getText()); //$NON-NLS-1$
			}
			if (resKeysSAFPrefixText != null) {
				attr.put("SEC02_SAFPREFIX", resKeysSAFPrefixText.getText()); //$NON-NLS-1$
			}

			// Save the updated system options
			cmSysOpt.update();
		}

		// Call the super to cleanly deal with closing the dialog.
		super.okPressed();
	}
}
