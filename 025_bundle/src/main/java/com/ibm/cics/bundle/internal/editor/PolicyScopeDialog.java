/*
 * Dialog for entering the operation and name of one policy scope, either for a new modify element
 * or for editing one passed to the constructor. createDialogArea builds the two text fields and
 * fills them from the existing element. Both fields share a listener that revalidates on every
 * change. validate enables OK only when both values pass the character and length checks and do
 * not duplicate another entry in modifyList. okPressed always builds a fresh ModifyWrapper from
 * the fields, which the caller reads through getModifyWrapper after the dialog closes.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.listeners.SpacesToUscoresVerifyListener;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.ui.Utilities;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog to allow users to add a policyscope
 * 
 * 
 */
public class PolicyScopeDialog extends TitleAreaDialog {

	/**
	 * Standard copyright notice
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + "(c) Copyright IBM Corp. 2012, 2013 All " +
									"Rights Reserved. US Government Users Restricted Rights - " +
									"Use, duplication or disclosure restricted by GSA ADP Schedule " +
									"Contract with IBM Corp.";

	/**
	 * Upper bound on operation length used by validate; the name limit of 64 is written inline
	 * there instead.
	 */
	public static final int OPERATION_MAX_LENGTH = 64;

	/**
	 * True for a new element; it chooses between the create and edit titles, descriptions and
	 * title image.
	 */
	private boolean newModify = true;

	private Text nameText;

	private Text operationText;

	/**
	 * Holds the element being edited, or null in create mode; okPressed replaces it with a new
	 * wrapper, so after OK it always holds the result.
	 */
	private ModifyWrapper bundleModify;

	/**
	 * Starts false so an empty create dialog opens without error text; validate still disables OK
	 * silently until the user types.
	 */
	private boolean showMessages = false;
	
	/**
	 * Existing entries that validate checks against for duplicates; only read here, never changed.
	 */
	private final ModifyWrapperList modifyList;

	/**
	 * Constructor for opening a dialog to create a new modify element
	 * 
	 * @param shell shell on which to open the dialog
	 */
	public PolicyScopeDialog(Shell shell, ModifyWrapperList modifyList) {
		super(shell);
		this.modifyList = modifyList;
	}

	/**
	 * Constructor for opening a dialog to modify an existing modify element
	 * 
	 * @param shell      shell on which to open the dialog
	 * @param bundleModify existing modify element to be modified
	 */
	public PolicyScopeDialog(Shell shell, ModifyWrapperList modifyList, ModifyWrapper bundleModify) {
		this(shell, modifyList);
		this.bundleModify = bundleModify;
		// In edit mode errors are shown at once, since the loaded values may already be invalid.
		showMessages = true;
		newModify = false;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = (Composite) super.createDialogArea(parent);
		Composite topSection = new Composite(composite, SWT.NONE);
		GridLayout mainSectionLayout = new GridLayout();
		mainSectionLayout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		mainSectionLayout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		mainSectionLayout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		mainSectionLayout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		mainSectionLayout.makeColumnsEqualWidth = false;
		mainSectionLayout.numColumns = 2;
		topSection.setLayout(mainSectionLayout);
		topSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Setup the operation control
		Label operationLabel = new Label(topSection, SWT.NONE);
		operationLabel.setText(BundleUIMessages.PolicyScopeDialog_operationLabel);

		operationLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		// Marks the label as a required field, as for the name label below.
		Utilities.addRequiredControlDecoration(operationLabel);

		operationText = new Text(topSection, SWT.BORDER + SWT.SINGLE);
		operationText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// This modify listener is used by the name and operation text boxes
		ModifyListener validationListener = new ModifyListener() {

			// Modifying any text turns on messages from now on, then validates
			@Override
			public void modifyText(ModifyEvent e) {
				// Set before validate so the first keystroke in create mode already reports
				// errors.
				showMessages = true;
				validate();
			}
		};

		Label nameLabel = new Label(topSection, SWT.NONE);
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.PolicyScopeDialog_nameLabel));
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		Utilities.addRequiredControlDecoration(nameLabel);

		nameText = new Text(topSection, SWT.BORDER + SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Listeners are added before loadPolicyscopes runs, so filling the fields also triggers
		// validation.
		nameText.addModifyListener(validationListener);
		nameText.addVerifyListener(new SpacesToUscoresVerifyListener());
		operationText.addModifyListener(validationListener);
		operationText.addVerifyListener(new SpacesToUscoresVerifyListener());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScopeDialog"); //$NON-NLS-1$
		// Runs after both fields and listeners exist; its setText calls fire validate while the
		// button bar is not yet built, which is why validate checks the OK button for null.
		loadPolicyscopes();
		return composite;
	}

	public Text getNameField() {
		return nameText;
	}

	public Text getOperationField() {
		return operationText;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);
		getShell().setText(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyTitle : BundleUIMessages.PolicyScopeDialog_existModifyTitle);
		setTitle(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyTitle : BundleUIMessages.PolicyScopeDialog_existModifyTitle);
		setTitleImage(newModify ? BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_POLICYSCOPE").createImage() : BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_POLICYSCOPE").createImage()); //$NON-NLS-1$ //$NON-NLS-2$

		setMessage(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyDescription : BundleUIMessages.PolicyScopeDialog_existModifyDescription);
		// Runs again once the buttons exist, so OK starts in the right enabled state; in create
		// mode both fields are empty and OK starts disabled.
		validate();
		return control;
	}

	@Override
	protected void okPressed() {

		Manifest.Modify.Policyscope temp = new Manifest.Modify.Policyscope();
		temp.setName(nameText.getText());
		temp.setOperation(operationText.getText());
		// Same fixed type as the candidate built in validate, so the checked value and the stored
		// value agree.
		temp.setType("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"); //$NON-NLS-1$
		Manifest.Modify tempModify = new Manifest.Modify();
		tempModify.setPolicyscope(temp);
		// Builds a new wrapper rather than changing the one passed in, so the original stays
		// unchanged until the caller uses getModifyWrapper.
		bundleModify = new ModifyWrapper(tempModify);

		super.okPressed();
	}

	public ModifyWrapper getModifyWrapper() {
		// Returns null after a cancelled create, and the original element after a cancelled edit.
		return bundleModify;
	}

	private void loadPolicyscopes() {
		
		// Only edit mode has values to load; in create mode both fields stay empty.
		if (bundleModify != null) {
			Manifest.Modify.Policyscope policyscope = bundleModify.getPolicyscope();
			String name = policyscope.getName();
			String operation = policyscope.getOperation();
			// Only the name is checked for null here. A null operation is shown as an empty field.
			if (name != null) {
				// When the name is null, neither field is filled, even if an operation is present.
				nameText.setText(name);
				operationText.setText(operation != null ? operation : ""); //$NON-NLS-1$
			}
		} 

	}

	private void validate() {
		boolean okEnabled = true;

		// Resets to the normal description first, so an error from an earlier call disappears once
		// its cause is fixed.
		setMessage(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyDescription : BundleUIMessages.PolicyScopeDialog_existModifyDescription);

		try {
		    // An empty name disables OK without a message, and checking goes on to the operation
		    // field.
		    if (nameText.getText().length() == 0) {
		        okEnabled = false;
		    } else {
		        
		        String name = nameText.getText();
		        String label = BundleUIMessages.PolicyScopeDialog_nameLabel;
                try {
                    // The first helper that fails ends the checks, and its message is shown; for
                    // example "my-scope" breaks the pattern because '-' is not allowed in a name.
                    SimpleValidationHelper.validateCharacters(name, "[A-Za-z0-9_]*", //$NON-NLS-1$
                            "A-Z, a-z, 0-9_", //$NON-NLS-1$
                            label);
                    SimpleValidationHelper.validateMaxLength(name, 64, BundleUIMessages.PolicyScopeDialog_nameLabel);
                    SimpleValidationHelper.validateNotInitialNumber(name, label);
                    SimpleValidationHelper.validateNotToStartWith(name, label, "xml");//$NON-NLS-1$
                    SimpleValidationHelper.validateNotToStartWith(name, label, "_");//$NON-NLS-1$
                } catch (IllegalArgumentException e) {
                    if (showMessages) {
                        setMessage(e.getMessage(), IMessageProvider.ERROR);
                    }
                    okEnabled = false;
                    // Returning early still runs the finally block, so the OK button is disabled
                    // for every failure path.
                    return;
                }
		    }
		    if (operationText.getText().length() == 0) {
				okEnabled = false;
			} else {
			    try {
                    // Operations allow more characters than names, for example "get.v1#2" matches
                    // "[a-zA-Z0-9._#@-]+"; length is checked before characters here.
                    SimpleValidationHelper.validateMaxLength(operationText.getText(), OPERATION_MAX_LENGTH,BundleUIMessages.EntryPointDialog_operationLabel); 
			        SimpleValidationHelper.validateCharacters(operationText.getText(), "[a-zA-Z0-9._#@-]+", //$NON-NLS-1$
                        "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel); //$NON-NLS-1$
                } catch (IllegalArgumentException e) {
                    if (showMessages) {
                        setMessage(e.getMessage(), IMessageProvider.ERROR);
                    }
                    okEnabled = false;
                    return;
                }
			}
		    
		    // Needed because an empty name does not return early, so the operation check may have
		    // been reached with the name still empty.
		    if (nameText.getText().length() > 0 && operationText.getText().length() > 0) {
		        // check for duplicates
	            Manifest.Modify tempModify = new Manifest.Modify();
                Manifest.Modify.Policyscope tempPolicyscope = new Manifest.Modify.Policyscope();
                tempPolicyscope.setOperation(operationText.getText());
                tempPolicyscope.setType("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"); //$NON-NLS-1$
                tempPolicyscope.setName(nameText.getText());
                tempModify.setPolicyscope(tempPolicyscope);
		        if (bundleModify == null) {
                    if (modifyList.contains(new ModifyWrapper(tempModify))) {
                        if (showMessages) {
                            setMessage(BundleUIMessages.PolicyScopeDialog_alreadyExistsMessage, IMessageProvider.ERROR);
                        }
                        okEnabled = false;
                        return;
                    }
		        } else {
		            ModifyWrapper tempWrapper = new ModifyWrapper(tempModify);
		            // An unchanged edited entry skips the list check; otherwise it would match its
		            // own entry if the list holds it.
		            if (!bundleModify.equals(tempWrapper)) {
		                // not the same values as existing one
		                // is there another modify with the same values
		                if (modifyList.contains(tempWrapper)) {
		                    if (showMessages) {
		                        setMessage(BundleUIMessages.PolicyScopeDialog_alreadyExistsMessage, IMessageProvider.ERROR);
		                    }
		                    okEnabled = false;
		                    return;
		                }
		            }
		        }
		    }
		    
		} finally {
			// getButton returns null while createDialogArea is still running, before the button
			// bar exists.
			Button button = getButton(IDialogConstants.OK_ID);
			if (button != null) {
				button.setEnabled(okEnabled);
			}
		}
	}


	@Override
	public boolean close() {
		return super.close();
	}
}
