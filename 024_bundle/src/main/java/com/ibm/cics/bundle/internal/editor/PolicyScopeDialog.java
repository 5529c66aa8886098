/*
 * A modal dialog for creating or editing one policy scope entry, with a name and an operation, in
 * a bundle manifest. The two-argument constructor opens it in create mode; the three-argument one
 * opens it in edit mode, pre-filled from an existing wrapper. createDialogArea builds the two
 * fields and attaches a listener that re-runs validate on every edit, then loads any existing
 * values. createContents sets the titles and validates once more. OK is enabled only while both
 * fields pass their checks and the entry would not duplicate one already in modifyList. okPressed
 * builds a fresh wrapper, which callers read back through getModifyWrapper.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Policyscope;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.ModifyWrapperList;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.EnsureUnderscoresListener;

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

public class PolicyScopeDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Maximum length applied to both the name and the operation fields in validate.
	 */
	public static final int OPERATION_MAX_LENGTH = 64;

	/**
	 * Whether a new modify is being created rather than an existing one edited.
	 */
	private boolean newModify = true;

	/**
	 * Name text via input.
	 */
	private Text nameText;

	/**
	 * Operation text via input.
	 */
	private Text operationText;

	/**
	 * {@link ModifyWrapper} to store data from this dialog.
	 */
	private ModifyWrapper bundleModify;

	/**
	 * In create mode this stays false, so a freshly opened empty dialog shows no errors until the
	 * user types. Edit mode sets it true at once.
	 */
	private boolean showMessages = false;
	private final ModifyWrapperList modifyList;

	/**
	 * The constructor.
	 *
	 * @param parentShell the parent shell
	 */
	public PolicyScopeDialog(Shell parentShell, ModifyWrapperList modifyList) {
		super(parentShell);
		this.modifyList = modifyList;
	}

	/**
	 * Edit-mode constructor: the given wrapper supplies the initial field values and serves as the
	 * baseline for the "changed?" test in validate.
	 */
	public PolicyScopeDialog(Shell parentShell, ModifyWrapperList modifyList ,ModifyWrapper bundleModify) {
		this(parentShell,modifyList);
		this.bundleModify = bundleModify;
		showMessages = true;
		newModify = false;
	}
	/**
	 * {@inheritDoc}
	 */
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

		Label operationLabel = new Label(topSection, SWT.NONE);
		operationLabel.setText(BundleUIMessages.PolicyScopeDialog_operationLabel);
		operationLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(operationLabel);

		// Operation
		operationText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		operationText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The first keystroke in either field switches error messages on before validating, so
		// errors appear only after the user edits.
		ModifyListener validationListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				showMessages = true;
				validate();
			}
		};

		Label nameLabel = new Label(topSection, SWT.NONE);
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.PolicyScopeDialog_nameLabel));
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(nameLabel);

		nameText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		nameText.addModifyListener(validationListener);

		EnsureUnderscoresListener.attach(nameText);

		// The listener is attached to both fields before loadPolicyscopes runs. The setText calls
		// there therefore fire validate.
		operationText.addModifyListener(validationListener);
		EnsureUnderscoresListener.attach(operationText);


		// Binds the context-help id to the dialog shell.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScopeDialog"); //$NON-NLS-1$

		// Runs after the listeners exist, so filling the fields in edit mode triggers validation.
		// The OK button does not exist yet at this point, which is why validate null-checks it.
		loadPolicyscopes();

		return composite;
	}

	public Text getNameField() {
		return nameText;
	}

	public Text getOperationField() {
		return operationText;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);

		// Shell title, header title, image and message all switch on newModify, giving separate
		// create and edit wording.
		getShell().setText(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyTitle : BundleUIMessages.PolicyScopeDialog_existModifyTitle);
		setTitle(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyTitle : BundleUIMessages.PolicyScopeDialog_existModifyTitle);
		setTitleImage(newModify ? BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_POLICYSCOPE").createImage() : BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_POLICYSCOPE").createImage()); //$NON-NLS-1$ //$NON-NLS-2$
		setMessage(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyDescription : BundleUIMessages.PolicyScopeDialog_existModifyDescription);

		// Validates again now that super.createContents has created the OK button. For a new
		// dialog the empty name leaves OK disabled, with no message shown.
		validate();
		return control;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void okPressed() {
		// The result is always a newly built wrapper, even in edit mode; the wrapper passed to the
		// constructor is replaced rather than changed.
		Policyscope temp = new Manifest.Modify.Policyscope();
		temp.setName(nameText.getText());
		temp.setOperation(operationText.getText());
		temp.setType("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"); //$NON-NLS-1$

		Modify tempModify = new Modify();
		tempModify.setPolicyscope(temp);
		bundleModify = new ModifyWrapper(tempModify);

		super.okPressed();
	}

	/**
	 * Gets the wrapper to set.
	 *
	 * @return the ModifyWrapper
	 */
	public ModifyWrapper getModifyWrapper() {
		// Returns null if a create-mode dialog was cancelled, or the original wrapper if an
		// edit-mode dialog was cancelled.
		return bundleModify;
	}

	/**
	 * Copies an existing entry into the fields. It needs a non-null policy scope on the wrapper,
	 * and fills nothing when the name is null. A null operation is shown as an empty field.
	 */
	private void loadPolicyscopes() {
		if (bundleModify!=null) {
			Policyscope policyscope = bundleModify.getPolicyscope();
			String name = policyscope.getName();
			String operation = policyscope.getOperation();
			if (name!=null) {
				nameText.setText(name);
				operationText.setText(operation != null ? operation : ""); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Checks that the policy scope will be valid, showing error messages
	 * where there are problems.
	 */
	private void validate() {
		boolean okEnabled = true;

		// Resets the header to the normal description first, so an error from an earlier keystroke
		// disappears once it is corrected.
		setMessage(newModify ? BundleUIMessages.PolicyScopeDialog_createModifyDescription : BundleUIMessages.PolicyScopeDialog_existModifyDescription);
		try {
			// An empty name only disables OK; checking continues, so an operation error can still
			// be shown.
			if (nameText.getText().length() == 0) {
				okEnabled = false;
			} else {
				try {
					String part = nameText.getText();
					String fieldName = BundleUIMessages.PolicyScopeDialog_nameLabel;
					// Checks run in order and the first failure's message wins. For example,
					// "1abc" passes the character and length checks but fails
					// validateNotInitialNumber.
					SimpleValidationHelper.validateCharacters(part, "[A-Za-z0-9_]*", "A-Z, a-z, 0-9_", fieldName); //$NON-NLS-1$ //$NON-NLS-2$
					SimpleValidationHelper.validateMaxLength(part, OPERATION_MAX_LENGTH, fieldName);
					SimpleValidationHelper.validateNotInitialNumber(part, fieldName);
					SimpleValidationHelper.validateNotToStartWith(part, fieldName, "xml");
					SimpleValidationHelper.validateNotToStartWith(part, fieldName, "_");
				} catch (IllegalArgumentException e) {
					if (showMessages) {
						setMessage(e.getMessage(), IMessageProvider.ERROR);
					}
					okEnabled = false;
					return;
				}
			}
			if (operationText.getText().length() == 0) {
				okEnabled = false;
			} else {
				try {
					// The operation allows a wider character set than the name (dot, hash, at sign
					// and hyphen as well). Its messages use the EntryPointDialog operation label.
					SimpleValidationHelper.validateMaxLength(operationText.getText(), OPERATION_MAX_LENGTH, BundleUIMessages.EntryPointDialog_operationLabel);
					SimpleValidationHelper.validateCharacters(operationText.getText(), "[a-zA-Z0-9._#@-]+", "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel);
				} catch (IllegalArgumentException e) {
					if (showMessages) {
						setMessage(e.getMessage(), IMessageProvider.ERROR);
					}
					okEnabled = false;
					return;
				}
			}
			// The duplicate check runs only when both fields are filled and valid, comparing a
			// candidate wrapper built the same way as in okPressed.
			if (nameText.getText().length() > 0 && operationText.getText().length() > 0) {
				Modify tempModify = new Modify();
				Policyscope tempPolicyscope =new Policyscope();
				tempPolicyscope.setOperation(operationText.getText());
				tempPolicyscope.setType("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"); //$NON-NLS-1$
				tempPolicyscope.setName(nameText.getText());
				tempModify.setPolicyscope(tempPolicyscope);

				//if user made the same modify duplicates aren't allowed
				if (bundleModify==null) {
					//we're creating a new entry ensure it doesn't exist
					if (modifyList.contains(new ModifyWrapper(tempModify))) {
						if (showMessages) {
							setMessage(BundleUIMessages.PolicyScopeDialog_alreadyExistsMessage, IMessageProvider.ERROR);
						}
						okEnabled= false;
						return;
					}
				} else {
					//we're editing an existing one is there a change?
					ModifyWrapper tempWrapper = new ModifyWrapper(tempModify);
					if (!bundleModify.equals(tempWrapper)) {//yes there is a change, check again allowed
						if (modifyList.contains(tempWrapper)) {
							if (showMessages) {
								setMessage(BundleUIMessages.PolicyScopeDialog_alreadyExistsMessage, IMessageProvider.ERROR);
							}
							okEnabled= false;
							return;
						}
					}
				}
			}

		} finally {
			// Runs on every exit, including the early returns, so the button always reflects the
			// latest result. The button is null while validate is called during createDialogArea.
			Button button = getButton(IDialogConstants.OK_ID);
			if (button != null) {
				button.setEnabled(okEnabled);
			}
		}
	}

	public boolean close() {
		return super.close();
	}

}
