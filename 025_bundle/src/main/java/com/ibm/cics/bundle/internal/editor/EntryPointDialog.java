/*
 * Shows a modal title-area dialog in which the user creates or edits one bundle manifest entry
 * point made of an operation, a resource type chosen from PROGRAM and URIMAP, and a resource name.
 * Edits to either text field and changes of type all run validate(), which sets the title-area
 * message, marks the offending field and enables or disables OK, and which refuses a duplicate of
 * any entry in the shared ModifyWrapperList. The name field keeps the raw typed text in
 * typedString, so a type-specific verify listener can reshape the name, and switching type
 * reapplies the new type's rules to that raw text. okPressed builds a fresh Manifest.Modify from
 * the fields, which the caller reads back through getModifyWrapper.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.listeners.SpacesToUscoresVerifyListener;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class EntryPointDialog extends TitleAreaDialog {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// Whether this is a new modify or a modification of the old one
	private boolean newModify;
	private Text nameText;
	private Text operationText;
	private ComboViewer typeComboViewer;
	private ModifyWrapper bundleModify;
	/**
	 * When false, validate() shows no warning or information messages, though error messages still
	 * appear. It starts false for a new entry point and becomes true on the first edit of either
	 * text field.
	 */
	private boolean showMessages;
	// Set when the loaded resource type isn't recognized; the first type is selected
	// by default and a warning is displayed
	private boolean setDefault;
	/**
	 * Entry points already in the manifest, searched by validate() to refuse duplicates; this
	 * class only reads it.
	 */
	private final ModifyWrapperList modifyList;
	/**
	 * Name text as the user typed it, before the selected type's verify listener changed it. The
	 * verify listener keeps it in step with nameText, and it is replayed into nameText when the
	 * type changes.
	 */
	private StringBuilder typedString  = new StringBuilder();
	
	/**
	 * Input of the type combo. The ViewerComparator sorts the shown entries by label, so index 0
	 * of the combo is the first label in sorted order, not necessarily the first element here.
	 */
	private static final BundlePartType[] supportedResourceType = new BundlePartType[] {
		BundlePartType.PROGRAM, 
		BundlePartType.URIMAP
	};
	
	/**
	 * True only between a type change that rewrote the name and the next edit of a text field;
	 * while true, validate() shows a warning on the name.
	 */
	private boolean nameAlteredForRules = false;
	
	/**
	 * Create mode: there is no existing entry point, so loadEntryPoint selects the first type and
	 * leaves both fields empty.
	 */
	public EntryPointDialog(Shell shell, ModifyWrapperList modifyList) {
		super(shell);
		
		this.newModify = true;
		this.showMessages = false;
		this.modifyList = modifyList;
	}
	
	/**
	 * Edit mode: the fields are filled from bundleModify, and messages show from the start because
	 * the loaded values may already need warnings.
	 */
	public EntryPointDialog(Shell shell, ModifyWrapperList modifyList, ModifyWrapper bundleModify) {
		// Call the other constructor to assign properties
		this(shell, modifyList);
		
		this.bundleModify = bundleModify;
		this.showMessages = true;
		this.newModify = false;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		
		Composite top = new Composite(composite, SWT.NONE);
		
		GridLayout topLayout = new GridLayout();
		topLayout.marginHeight = this.convertVerticalDLUsToPixels(7);
		topLayout.marginWidth  = this.convertHorizontalDLUsToPixels(7);
		topLayout.verticalSpacing = this.convertVerticalDLUsToPixels(4);
		topLayout.horizontalSpacing = this.convertHorizontalDLUsToPixels(4);
		topLayout.makeColumnsEqualWidth = false;
		topLayout.numColumns = 2;
		top.setLayout(topLayout);

		GridData topData = GridDataFactory.fillDefaults()
			.grab(true, true).create();
		top.setLayoutData(topData);

		Label typeLabel = new Label(top, SWT.NONE);
		
		typeLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_operationLabel));
		typeLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		
		Utilities.addRequiredControlDecoration(typeLabel);

		operationText = new Text(top, SWT.BORDER | SWT.SINGLE);
		operationText.setLayoutData(GridDataFactory.fillDefaults()
			.grab(true, false).create());

		Label resourceTypeLabel = new Label(top, SWT.NONE);
		
		resourceTypeLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_typeLabel));
		resourceTypeLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		
		typeComboViewer = new ComboViewer(top, SWT.READ_ONLY);
		typeComboViewer.getCombo().setLayoutData(GridDataFactory.fillDefaults()
			.grab(true, false).create());
		typeComboViewer.setContentProvider(new ArrayContentProvider());
		typeComboViewer.setLabelProvider(new LabelProvider() {			
			@Override
			public String getText(Object element) {	
				return ((BundlePartType) element).getBundlePartTypeName();}
		});
		typeComboViewer.setComparator(new ViewerComparator());
		typeComboViewer.setInput(supportedResourceType);
		
		// Shared by both text fields, so any user edit ends the altered-for-rules state and turns
		// on messages. It also fires when loadEntryPoint sets the fields, before the OK button
		// exists.
		ModifyListener ml = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				showMessages = true;
				nameAlteredForRules = false;
				validate();
			}
		};
		
		Label nameLabel = new Label(top, SWT.NONE);
		
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_nameLabel));
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		
		Utilities.addRequiredControlDecoration(nameLabel);

		nameText = new Text(top, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults()
			.grab(true, false).create());
		nameText.addModifyListener(ml);
		operationText.addModifyListener(ml);
		
		operationText.addVerifyListener(new SpacesToUscoresVerifyListener());
		
		// Verify listeners run before the text changes, so typedString records the edit as typed
		// before the current type's listener may veto or rewrite it. This reads the combo
		// selection, so a type must be selected before any text is set, and loadEntryPoint keeps
		// that order.
		nameText.addVerifyListener(new VerifyListener() {
	
			@Override
			public void verifyText(VerifyEvent e) {
				typedString.replace(e.start, e.end, e.text);
				VerifyListener verifyListener = ((BundlePartType) ((IStructuredSelection) typeComboViewer.getSelection()).getFirstElement()).getVerifyListener();
				if (verifyListener != null) {
					verifyListener.verifyText(e);
				}
			}
			
		});
		
		// Replays the raw typed name through the newly chosen type's verify listener. setText
		// fires the modify listener, which clears nameAlteredForRules, so the flag is set
		// afterwards if the result differs. For example, a name that the new type's rules change
		// is shown changed, with a warning.
		typeComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				String oldNameText = nameText.getText();
				nameText.setText(typedString.toString());
				String newNameText = nameText.getText();
				if (!newNameText.equals(oldNameText)) { // text altered for rules
					nameAlteredForRules = true;
				}
				validate();
				
			}
		});
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp( 
				getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPointProperties"); //$NON-NLS-1$
		
		// Runs last, once all listeners are attached, so loading values goes through the same
		// verify and validate path as typing.
		loadEntryPoint();
		
		return composite;
	}
	
	public Text getNameField(){
		return nameText;
	}
	
	public ComboViewer getTypeComboField(){
		return typeComboViewer;
	}
	
	public Text getOperationField(){
		return operationText;
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// super.createContents creates the button bar, so the validate() call below is the first
		// that can reach the OK button.
		Control control = super.createContents(parent);
		
		getShell().setText(newModify ? BundleUIMessages.EntryPointDialog_createModifyTitle : 
										BundleUIMessages.EntryPointDialog_existModifyTitle);
		
		setTitleImage(newModify ? 
				BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_ENTRYPOINT").createImage() //$NON-NLS-1$
				: BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_ENTRYPOINT").createImage()); //$NON-NLS-1$
		setTitle(newModify ? BundleUIMessages.EntryPointDialog_createModifyTitle : 
								BundleUIMessages.EntryPointDialog_existModifyTitle);
		setMessage(newModify ? BundleUIMessages.EntryPointDialog_createModifyDescription : 
									BundleUIMessages.EntryPointDialog_existModifyDescription);
		
		// Sets the OK button's initial state, for example disabled in create mode because both
		// fields are empty. validate may also replace the message set just above.
		validate();

		return control;
	}
	
	@Override
	protected void okPressed() {
		// Builds a new Modify rather than editing the loaded one, so the caller gets the dialog's
		// values and the object passed to the constructor is left unchanged here.
		Manifest.Modify tempModify = new Manifest.Modify();
		Manifest.Modify.Entrypoint tempEntry = new Manifest.Modify.Entrypoint();
		
		tempModify.setEntrypoint(tempEntry);
		
		bundleModify = new ModifyWrapper(tempModify);
		
		tempEntry.setName(nameText.getText());
		tempEntry.setOperation(operationText.getText());
		tempEntry.setType(((BundlePartType) ((IStructuredSelection) typeComboViewer.getSelection()).getFirstElement())
				.getBundlePartTypeName());
		
		super.okPressed();
	}
	
	/**
	 * Before OK this is the wrapper passed to the constructor, or null in create mode; after OK it
	 * is the wrapper built by okPressed.
	 */
	public ModifyWrapper getModifyWrapper() {
		return bundleModify;
	}
	
	/**
	 * Selects the type before setting the name, because the name's verify listener reads the
	 * selection. An unknown stored type selects the combo's first entry and sets setDefault, so
	 * validate warns and skips the duplicate check.
	 */
	private void loadEntryPoint() {
		if (bundleModify != null) {
			Manifest.Modify.Entrypoint entryPoint = bundleModify.getEntryPoint();

			String name = entryPoint.getName();
			String operation = entryPoint.getOperation();
			String type = entryPoint.getType();
			BundlePartType bundlePartType = BundlePartType.lookupByBundlePartTypeName(type);
			if (name != null) {
				if (bundlePartType == null) {
					setDefault = true;
					// Default type if one not found
					typeComboViewer.setSelection(new StructuredSelection(typeComboViewer.getElementAt(0)));
				} else {
					typeComboViewer.setSelection(new StructuredSelection(bundlePartType));
					setDefault = false;
				}
				
				nameText.setText(name);
			
				operationText.setText(operation);
			}
		} else {
			typeComboViewer.setSelection(new StructuredSelection(typeComboViewer.getElementAt(0)));
		}
		
	}
	
	/**
	 * Recomputes all dialog state from the current widgets. Errors are shown at once and stop the
	 * run before the duplicate check. With no error, the message is reset to the description and
	 * then, if showMessages is set, replaced by a warning or else an info message. Empty required
	 * fields disable OK without any message. On every path, including early returns, the finally
	 * block applies okEnabled to the OK button.
	 */
	private void validate() {
		boolean okEnabled = true;

		String warningMessage = null;
		String infoMessage = null;
		String errorMessage = null;
		
		// Markers from the last run are cleared first, so only problems still present stay marked.
		Utilities.clearError(operationText);
		Utilities.clearError(nameText);
		
		try {
			ICICSType<?> resourceType = null;
			BundlePartType bundlePartType = ((BundlePartType) ((IStructuredSelection) typeComboViewer.getSelection()).getFirstElement());
			if (typeComboViewer.getSelection().isEmpty()) { 
				okEnabled = false;
				if (!typeComboViewer.getSelection().isEmpty()) {
					// if resource type not specified, then display info message
					if (infoMessage == null) {
						infoMessage = BundleUIMessages.EntryPointDialog_specifyTypeMessage;
					}
				}
			} else {
				resourceType = BundleTypeHelper.getCICSType(
						((BundlePartType) ((IStructuredSelection) typeComboViewer.getSelection()).getFirstElement()).getBundlePartTypeName());
						// If not found in the predefined list, display warning
						if (resourceType == null && bundlePartType == null){
							if (warningMessage == null) warningMessage = BundleUIMessages.EntryPointDialog_unknownTypeMessage;
						} // if a default type was substituted for an unrecognized one, display warning
						else if(setDefault)	{
							warningMessage = BundleUIMessages.EntryPointDialog_unrecognizedResourceType;
						}
			}

			// This warning replaces any type warning set above.
			if (nameAlteredForRules) {
				warningMessage = BundleUIMessages.EntryPointDialog_resourceNameModifiedForRules;
				Utilities.warningControl(nameText, warningMessage);
			} else {
				Utilities.clearWarning(nameText);
			}
			
			if (nameText.getText().length() == 0) {
				okEnabled = false;
			} else if (resourceType != null) {
				// Get an attribute to validate the name with
				ICICSAttribute<?> attr = resourceType.findAttributeByCicsName(resourceType.getNameAttribute());
				if (attr == null) {
					if (warningMessage == null) warningMessage = BundleUIMessages.EntryPointDialog_missingValidatorMessage;
				} else {
					// These checks run in order: maximum length when the attribute gives one, the
					// selected type's allowed characters, then the DFH prefix. The first failure
					// ends this block, but the two checks after it still run, so the last error
					// found is the one shown in the title area.
					try
					{
						if (attr.getValuesHint().hasMaxLength())
						  SimpleValidationHelper.validateMaxLength(nameText.getText(), attr.getValuesHint().getMaxLength(), BundleUIMessages.EntryPointDialog_nameLabel);
						SimpleValidationHelper.validateCharacters(nameText.getText(), bundlePartType.getNameValidExpression(), bundlePartType.getNameValidCharacter(), BundleUIMessages.EntryPointDialog_nameLabel);
					  SimpleValidationHelper.validateNotToStartWith(nameText.getText(), BundleUIMessages.EntryPointDialog_nameLabel, "DFH"); //$NON-NLS-1$
					}
					catch (IllegalArgumentException e)
					{
						errorMessage = e.getMessage();
						setMessage(errorMessage, IMessageProvider.ERROR);
						Utilities.errorControl(nameText, errorMessage);
						okEnabled = false;
					}
					if (StringUtil.containsNonLatin1PrintableChars(nameText.getText()))
					{
						errorMessage = BundleUIMessages.EntryPointDialog_nameLabel + ": " + BundleUIMessages.EntryPointDialog_unprintableCharMessage; //$NON-NLS-1$
						setMessage(errorMessage, IMessageProvider.ERROR);
						Utilities.errorControl(nameText, errorMessage);
						okEnabled = false;
					}
					try
					{
					  attr.validate(nameText.getText());
					}
					catch (IllegalCICSAttributeException e)
					{
						errorMessage = BundleUIMessages.EntryPointDialog_nameLabel + ": " + BundleUIMessages.bind(BundleUIMessages.EntryPointDialog_invalidNameMessage, e.getMessage()); //$NON-NLS-1$
						setMessage(errorMessage, IMessageProvider.ERROR);
						Utilities.errorControl(nameText, errorMessage);
						okEnabled = false;
					}
					
				}
			}
			
			if (operationText.getText().length() == 0) {
				okEnabled = false;
			} else {

				try
				{
					Utilities.validateOperationText(operationText, BundleUIMessages.EntryPointDialog_operationLabel);
				}
				catch (IllegalArgumentException e)
				{
					errorMessage = e.getMessage();
					setMessage(errorMessage, IMessageProvider.ERROR);
					Utilities.errorControl(operationText, e.getMessage());
					okEnabled = false;
				}
			}
			
			// An error stays in the title area, and the finally block still applies the disabled
			// OK state.
			if(errorMessage != null) return;

			if (!(typeComboViewer.getSelection().isEmpty()) && nameText.getText().length() > 0 && operationText.getText().length() > 0) {
				
				// Check to see if this new entry point already exists
				Manifest.Modify tempModify = new Manifest.Modify();
				Manifest.Modify.Entrypoint tempEntry = new Manifest.Modify.Entrypoint();
				
				tempEntry.setOperation(operationText.getText());
				
				tempEntry.setType(((BundlePartType) ((IStructuredSelection) typeComboViewer.getSelection()).getFirstElement())
						.getBundlePartTypeName());
				
				tempEntry.setName(nameText.getText());
				
				tempModify.setEntrypoint(tempEntry);
				
				// Skipped when a default type stands in for an unrecognized one. Also skipped when
				// editing an entry whose values are unchanged, so an entry never clashes with
				// itself. The match is exact string equality on type, name and operation, so names
				// that differ only in case are not duplicates.
				if (!setDefault && (bundleModify == null || !bundleModify.equals(new ModifyWrapper(tempModify)))) {
					
					for (ModifyWrapper aWrapper : modifyList.getList()) {
						if (aWrapper.getModify().getEntrypoint().getType().equals(tempEntry.getType())
								&& aWrapper.getModify().getEntrypoint().getName().equals(tempEntry.getName())
								&& aWrapper.getModify().getEntrypoint().getOperation().equals(tempEntry.getOperation())) {
							setMessage(BundleUIMessages.EntryPointDialog_alreadyExistsMessage, IMessageProvider.ERROR);
							okEnabled = false;
							return;
						}
					}
				}
			}

			// No error was found, so the plain description is restored; the calls below may then
			// replace it.
			setMessage(newModify ? BundleUIMessages.EntryPointDialog_createModifyDescription : 
									BundleUIMessages.EntryPointDialog_existModifyDescription);
			

			
			if(showMessages) {
			
				if (warningMessage != null) {
					setMessage(warningMessage, IMessageProvider.WARNING);
				} else if (infoMessage != null) {
					setMessage(infoMessage, IMessageProvider.INFORMATION);
				}
			}
			
		} finally {
			// getButton returns null while the dialog area is still being built, as when
			// loadEntryPoint triggers validate before the button bar exists.
			Button okButton = getButton(IDialogConstants.OK_ID);
			if (okButton != null) {
				okButton.setEnabled(okEnabled);
			}
		}
	}
	
	@Override
	public boolean close() {
		return super.close();
	}

}
