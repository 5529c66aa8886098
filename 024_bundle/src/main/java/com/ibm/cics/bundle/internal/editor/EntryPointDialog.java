/*
 * Lets the user create or edit one entry point, made of an operation plus a resource type and
 * name, and builds a new Modify from the fields when OK is pressed. createDialogArea lays out and
 * wires the widgets and then calls loadEntryPoint; createContents sets the title and message and
 * validates again once the button bar exists. Each edit of the name or operation, and each type
 * change, reruns validate, which sets the field decorations, the header message and the OK
 * button's state. The name field keeps the raw typed text apart from what the type's rules allow,
 * so a type change can replay it.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Entrypoint;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.ModifyWrapperList;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.EnsureUnderscoresListener;
import com.ibm.cics.model.ICICSType;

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
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class EntryPointDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2016 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * True unless the editing constructor ran; it picks the create or edit title, image and
	 * description.
	 */
	private boolean newModify = true;
	private Text nameText;
	private Text operationText;
	private ComboViewer typeComboViewer;
	/**
	 * The modify being edited, or null for a new entry; okPressed replaces it with a freshly built
	 * wrapper, which callers read back through getModifyWrapper.
	 */
	private ModifyWrapper bundleModify;
	/**
	 * Stays false for a new entry until the first text edit, so no warning or info is shown before
	 * the user types; the editing constructor turns it on at once.
	 */
	private boolean showMessages = false;
	/**
	 * Set when the loaded entry's type name matches no BundlePartType; the first combo item is
	 * then selected instead, validate shows an unrecognized-type warning, and the duplicate check
	 * is skipped.
	 */
	private boolean setDefault;
	/**
	 * Existing modifies that validate searches for an entry with the same type and name.
	 */
	private final ModifyWrapperList modifyList;
	/**
	 * The name as the user typed it, before the selected type's verify listener acts on the event;
	 * each verify event replaces the range start to end with the inserted text, so typing "ab" and
	 * then inserting "c" at 2 gives "abc".
	 */
	private StringBuilder typedString = new StringBuilder();

	/**
	 * The only types offered; the viewer comparator sorts them by label, so getElementAt(0) is
	 * whichever name sorts first, not necessarily PROGRAM.
	 */
	private static final BundlePartType[] supportedResourceType = {
			BundlePartType.PROGRAM, BundlePartType.URIMAP, BundlePartType.TRANSACTION };

	/**
	 * Creates a new entry point dialog.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param modifyList
	 *            the list of modifies so far
	 */
	public EntryPointDialog(Shell parent, ModifyWrapperList modifyList) {
		super(parent);
		this.modifyList = modifyList;
	}

	/**
	 * Creates a new entry point dialog with the contents of the provided modify.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param modifyList
	 *            the list of existing modifies
	 * @param bundleModify
	 *            the entry point to edit
	 */
	public EntryPointDialog(Shell parent, ModifyWrapperList modifyList, ModifyWrapper bundleModify) {
		this(parent, modifyList);
		// Supplying a modify switches the dialog into edit mode, with messages shown from the
		// start.
		this.bundleModify = bundleModify;
		this.showMessages = true;
		this.newModify = false;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite ancestor = (Composite) super.createDialogArea(parent);

		Composite topSection = new Composite(ancestor, SWT.NONE);
		{
			GridLayout mainSectionLayout = new GridLayout();
			mainSectionLayout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
			mainSectionLayout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
			mainSectionLayout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
			mainSectionLayout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
			mainSectionLayout.makeColumnsEqualWidth = false;
			// One column for labels and one for their controls.
			mainSectionLayout.numColumns = 2;
			topSection.setLayout(mainSectionLayout);
			topSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		}

		Label operationLabel = new Label(topSection, SWT.NONE);
		operationLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_operationLabel));
		operationLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(operationLabel);

		operationText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		operationText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Label typeLabel = new Label(topSection, SWT.NONE);
		typeLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_typeLabel));
		typeLabel.setLayoutData(GridDataFactory.swtDefaults().create());

		// Read-only, so the type can only be one of the listed BundlePartTypes.
		typeComboViewer = new ComboViewer(topSection, SWT.READ_ONLY);
		typeComboViewer.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		typeComboViewer.setContentProvider(new ArrayContentProvider());
		typeComboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return ((BundlePartType) element).getBundlePartTypeName();
			}
		});
		typeComboViewer.setComparator(new ViewerComparator());
		typeComboViewer.setInput(supportedResourceType);
		
		// Shared by the name and operation fields: any typed change shows messages and clears the
		// name-altered warning, since the user's own edit supersedes the one made by a type
		// change.
		ModifyListener validationListener = new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				
				showMessages = true;
				nameAlteredForRules = false;
				validate();
			}
		};

		Label nameLabel = new Label(topSection, SWT.NONE);
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.EntryPointDialog_nameLabel));
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(nameLabel);

		nameText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		nameText.addModifyListener(validationListener);
		operationText.addModifyListener(validationListener);
		EnsureUnderscoresListener.attach(operationText);
		
		// The text is recorded before the type's listener runs, so typedString keeps the unaltered
		// input whatever that listener does to the event; a null listener means the selected type
		// adds no rules.
		nameText.addVerifyListener(new VerifyListener() {

			public void verifyText(VerifyEvent e) {
				typedString.replace(e.start, e.end, e.text);		
				// Assumes a type is selected; loadEntryPoint selects one before it sets the name,
				// so programmatic loads reach this with a non-null element.
				VerifyListener l = ((BundlePartType)((IStructuredSelection)typeComboViewer.getSelection()).getFirstElement()).getVerifyListener();
				if( l != null ){
					l.verifyText(e);
				}	
			}
		});
				
		/*
		 * When the type changes, put the typed name back into the name field so
		 * that the newly selected type's rules are applied to it.
		 */		
		typeComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			// Setting the text passes the stored typed name through the new type's verify
			// listener; if the visible name comes out different, the flag makes validate warn that
			// the name was changed to fit the rules.
			public void selectionChanged(SelectionChangedEvent event) {
				String oldNameText = nameText.getText();			
			    nameText.setText(typedString.toString());
			    String newNameText = nameText.getText();
			    if( !newNameText.equals(oldNameText)){
			    	nameAlteredForRules = true;
			    }
				validate();
			}
		});

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPointProperties"); //$NON-NLS-1$

		// Runs after the listeners are attached, so loaded text also goes through the verify
		// listener and fills typedString; the validate calls this triggers run before the OK
		// button exists.
		loadEntryPoint();

		return ancestor;
	}

	/**
	 * Returns the "name" field in this editor.
	 * 
	 * @return The "name" field
	 */
	public Text getNameField() {
		return nameText;
	}
	
	/**
	 * Returns the "type" combo in this editor.
	 * 
	 * @return The "type" combo
	 */
	public ComboViewer getTypeComboField() {
		return typeComboViewer;
	}
	
	/**
	 * Returns the "operation" field in this editor.
	 * 
	 * @return The "operation" field
	 */
	public Text getOperationField() {
		return operationText;
	}

	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
				
		// Reads the mode flag set by the constructors.
		getShell().setText(newModify ? BundleUIMessages.EntryPointDialog_createModifyTitle : BundleUIMessages.EntryPointDialog_existModifyTitle);
		setTitleImage(newModify ? BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_ENTRYPOINT").createImage() : //$NON-NLS-1$
				BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_ENTRYPOINT").createImage()); //$NON-NLS-1$
		
		setTitle(newModify ? BundleUIMessages.EntryPointDialog_createModifyTitle : BundleUIMessages.EntryPointDialog_existModifyTitle);
		setMessage(newModify ? BundleUIMessages.EntryPointDialog_createModifyDescription : BundleUIMessages.EntryPointDialog_existModifyDescription);
		// Validated here because createDialogArea ran before the button bar was created, so only
		// now can the OK button's state be set.
		validate();
				
		return result;
	}

	@Override
	protected void okPressed() {
		// Builds a new Modify from the field values instead of changing the edited one; the
		// previous bundleModify object is left as it was.
		Modify tempModify = new Modify();
		Entrypoint tempEntry = new Modify.Entrypoint();
		tempModify.setEntrypoint(tempEntry);
		bundleModify = new ModifyWrapper(tempModify);
		tempEntry.setName(nameText.getText());
		tempEntry.setOperation(operationText.getText());
		tempEntry.setType(((BundlePartType)((IStructuredSelection)typeComboViewer.getSelection()).getFirstElement()).getBundlePartTypeName());
		super.okPressed();
	}

	/**
	 * Get the contained Modify
	 */
	public ModifyWrapper getModifyWrapper() {
		return bundleModify;
	}

	/**
	 * Load the entry point's data into the form.
	 */
	private void loadEntryPoint() {
		// With no modify (new entry), the first sorted type is preselected.
		if (bundleModify != null) {
			Entrypoint entryPoint = bundleModify.getEntryPoint();
			String name = entryPoint.getName();
			String operation = entryPoint.getOperation();
			String type = entryPoint.getType();
			BundlePartType bundlePartType = BundlePartType.lookupByBundlePartTypeName(type);
			// A loaded entry with a null name leaves the combo with no selection and the fields
			// empty, so validate keeps OK disabled.
			if (name != null) {
				if (bundlePartType == null) {
					setDefault = true;
					// An unknown type name falls back to the first sorted type and is flagged for
					// a warning.
					typeComboViewer.setSelection(new StructuredSelection(typeComboViewer.getElementAt(0)));
				} else {
					typeComboViewer.setSelection(new StructuredSelection(bundlePartType));
					setDefault = false;
				}
				nameText.setText(name);
				operationText.setText(operation);
			}
		}else{
			typeComboViewer.setSelection(new StructuredSelection(typeComboViewer.getElementAt(0)));
		}
	}
	
	/**
	 * True when a type change altered the displayed name; cleared by the next typed change in
	 * either field.
	 */
	private boolean nameAlteredForRules = false;
	
	/**
	 * Checks the type, the name and the operation in that order, stops at the first error after
	 * setting it in the header, and otherwise checks for a duplicate type and name before showing
	 * the default description or a pending warning. The finally block applies the OK state on
	 * every path, including early returns.
	 */
	private void validate() {

		boolean okEnabled = true;
		String warningMessage = null;
		String infoMessage = null;
		String errorMessage = null;

		// Clear error messages before validation
		UIHelper.clearError(operationText);
		UIHelper.clearError(nameText);

		try {
			ICICSType<?> type = null;
			BundlePartType bundlePartType = (BundlePartType)((IStructuredSelection)typeComboViewer.getSelection()).getFirstElement();;
			// An empty selection only disables OK.
			if (typeComboViewer.getSelection().isEmpty()) {
				okEnabled = false;
				if (!typeComboViewer.getSelection().isEmpty() && infoMessage == null) {
					infoMessage = BundleUIMessages.EntryPointDialog_specifyTypeMessage;
				}
			}else{
				// The CICS type may be null for a selection that has no CICS counterpart; it is
				// passed on to the attribute and name checks as is.
				type = BundleTypeHelper.getCICSType(((BundlePartType)((IStructuredSelection)typeComboViewer.getSelection()).getFirstElement()).getBundlePartTypeName()); 
				//If this is not a CICS type, we check if it is at least a pre-defined type
				
			
				if (type == null && bundlePartType == null) {
					if (warningMessage == null) {
						warningMessage = BundleUIMessages.EntryPointDialog_unknownTypeMessage;
					}
				} else if (setDefault) {
					warningMessage = BundleUIMessages.EntryPointDialog_unrecognizedResourceType;
				}			
			}

			// This warning overrides any type warning found above, and is also shown as a
			// decoration on the name field.
			if( nameAlteredForRules ){
				warningMessage = BundleUIMessages.EntryPointDialog_resourceNameModifiedForRules;
				UIHelper.warningControl(nameText, warningMessage);
			}else{
				UIHelper.clearWarning(nameText);	
			}
			
			// Validate the modify name
			if (nameText.getText().length() == 0) {
				okEnabled = false;
			}else {
				
				// The type's attribute check must pass before the name is checked against the
				// type's rules.
				errorMessage	= BundleResourceValidator.validateAttribute(type);	
				if( errorMessage == null ){
					errorMessage = BundleResourceValidator.validateName(nameText.getText(), type, bundlePartType, this);
				}
				
				if (errorMessage != null) {
					setMessage(errorMessage, IMessageProvider.ERROR);
					UIHelper.errorControl(nameText, errorMessage);
					okEnabled = false;
				}
			}
			
			if (operationText.getText().length() == 0) {
				okEnabled = false;
			}else {
				try {
					// Validate the operation 
					UIHelper.validateOperationText(operationText, BundleUIMessages.EntryPointDialog_operationLabel);
				} catch (IllegalArgumentException ex) {
					// If both the name and the operation fail, the operation's message is the one
					// left in the header, while each field keeps its own decoration.
					errorMessage = ex.getMessage();
					setMessage(errorMessage, IMessageProvider.ERROR);
					UIHelper.errorControl(operationText, ex.getMessage());
					okEnabled = false;
				}
			}

			// Keeps the error in the header by skipping the duplicate check and the reset to the
			// description below.
			if( errorMessage != null ){
				return;
			}
			
			// Check that the whole entry point is not already defined
			if (!typeComboViewer.getSelection().isEmpty() && nameText.getText().length() > 0 && operationText.getText().length()>0) {				
				Modify tempModify = new Modify();
				Entrypoint tempEntry = new Modify.Entrypoint();
				tempEntry.setOperation(operationText.getText());
				tempEntry
						.setType(((BundlePartType)((IStructuredSelection)typeComboViewer.getSelection()).getFirstElement()).getBundlePartTypeName());			

				tempEntry.setName(nameText.getText());
				tempModify.setEntrypoint(tempEntry);
				boolean same = false;
				// Only type and name are compared, so an existing PROGRAM "PROGA" blocks a new
				// PROGRAM "PROGA" whatever the operation. When editing, the check is skipped while
				// the entry still names the same resource as the one being edited, so it is not
				// matched against itself.
				if (!setDefault && (bundleModify == null || !ModifyWrapper.isSameEntryPointResource(bundleModify.getEntryPoint(), tempModify.getEntrypoint()))) {
					for (ModifyWrapper aWrapper : modifyList.getList()) {
						if (aWrapper.getModify().getEntrypoint().getType().equals(tempEntry.getType())
								&& aWrapper.getModify().getEntrypoint().getName().equals(tempEntry.getName())){
							same = true;	
							break;
						}	
					}
					if (same) {
						setMessage(BundleUIMessages.EntryPointDialog_alreadyExistsMessage, IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}
				}
			}

			// Resets the header first, then shows a warning ahead of info, only once messages are
			// enabled.
			setMessage(newModify ? BundleUIMessages.EntryPointDialog_createModifyDescription : BundleUIMessages.EntryPointDialog_existModifyDescription);
			if (showMessages) {
				if (warningMessage != null) {
					setMessage(warningMessage, IMessageProvider.WARNING);
				} else if (infoMessage != null) {
					setMessage(infoMessage, IMessageProvider.INFORMATION);
				}
			}

		} finally {
			// Null while validate is called from createDialogArea, before the button bar exists.
			Button OKButton = getButton(IDialogConstants.OK_ID);
			if (OKButton != null) {
				OKButton.setEnabled(okEnabled);
			}
		}
	}
	
	public boolean close(){
		
		return super.close();
	}

	

}
