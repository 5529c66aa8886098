/*
 * Lets the user enter a name and description for an event specification in Add, Edit or Copy mode.
 * In Copy mode it also asks whether to copy capture specifications. createDialogArea builds the
 * controls, then bindControlsToModel links them to the specification's name and description data
 * links with automatic model updates turned off, so typing only refreshes the name and description
 * fields. Each change is checked by the links' validate methods, and OK is enabled only while both
 * results are VALID. Callers read getName, getDescription and isCopyCaptureSpecifications
 * afterwards, and CleanUp needs the dialog area to have been built because it uses the description
 * link obtained there.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.DLinkEsDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkEsName;
import com.ibm.cics.ep.editor.datalinks.IModelLink;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Simple dialog for editing the event specification name
 * 
 */
public class EditEventSpecificationNameDialog extends TitleAreaDialog implements
		EMConstants {

	static final String COPYRIGHT =
	"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Label label;
	private Label labelName;
	private ScrolledForm scrolledForm;
	Text textDescription;
	Text textName;
	private String name = "";
	private String description = "";
	private IModelLink nameModelLink = null;
	private final EditorMode editorMode;
	final EMEventSpecification eMeventSpecification;
	private Button buttonOk;
	/**
	 * Starts as TOO_SHORT so an untouched name counts as invalid while the description starts
	 * VALID; bindControlsToModel replaces both with real validation results.
	 */
	private ValidationResponse nameOk = ValidationResponse.TOO_SHORT;
	private ValidationResponse descriptionOk = ValidationResponse.VALID;
	private EditorMediator editorMediator;
	/**
	 * Passed to every TextValidator created in validateText, so all validation messages go through
	 * one controller tied to this dialog.
	 */
	private DialogMessageController messageController = new DialogMessageController(this);
	private DLinkEsName dlinkEsName;
	private DLinkEsDescription dlinkEsDescription;

    private Button checkCopyCaptureSpecs;

    /**
     * Stays false unless the Copy-mode checkbox is selected; the listener added in
     * bindControlsToModel keeps it equal to the checkbox state.
     */
    private boolean copyCaptureSpecifications;

	/**
     * Get the value of copy capture specifications
     * @return copyCaptureSpecifications
     */
    public boolean isCopyCaptureSpecifications() {
        return copyCaptureSpecifications;
    }

	/**
	 * Must be set through setSourceContainsCaptureSpecs before the dialog is opened, because
	 * bindControlsToModel reads it once to enable or disable the Copy checkbox.
	 */
	private boolean sourceContainsCaptureSpecs = false;
	
	public EditEventSpecificationNameDialog(Shell parentShell, EditorMediator editorMediator, EMEventSpecification eMeventSpecification, EditorMode editorMode)
	{
		super(parentShell);
		this.eMeventSpecification = eMeventSpecification;
		this.editorMode = editorMode;
		this.editorMediator = editorMediator;
		
	}


	public void CleanUp() {
		
		// dlinkEsDescription is only assigned in bindControlsToModel, so calling this before the
		// dialog area exists throws a NullPointerException.
		dlinkEsDescription.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);		
		if (nameModelLink != null)
			nameModelLink.dispose();
	}


	@Override
	protected int getShellStyle() {
		// Adds SWT.RESIZE to the inherited style so the user can resize the shell.
		return super.getShellStyle() | SWT.RESIZE;
	}

	/**
	 * Gets the name
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the description
	 * @return description
	 */
	public String getDescription() {
		return description;
	}
	
	private void bindControlsToModel()
	{
		dlinkEsName = eMeventSpecification.getName();
		
		// Binds the name text and its label to the name link without marking the editor dirty or
		// writing the model on each change.
		ModelLink.create(textName, labelName, dlinkEsName, null, UpdateSetsEditorDirty.No, UpdateModelAutomatically.No);
		textName.setData(nameModelLink);
		
		dlinkEsDescription = eMeventSpecification.getDescription();
		
		ModelLink.create(textDescription, label, dlinkEsDescription, null, UpdateSetsEditorDirty.No, UpdateModelAutomatically.No);
		
		if (editorMode == EditorMode.Copy){
		    // The checkbox only exists in Copy mode, where createDialogArea creates it, so this
		    // block must keep the same mode test.
		    checkCopyCaptureSpecs.setEnabled(sourceContainsCaptureSpecs);
		    checkCopyCaptureSpecs.addSelectionListener(new SelectionListener() {
		        
                @Override
                public void widgetSelected(SelectionEvent e) {
                    copyCaptureSpecifications = checkCopyCaptureSpecs.getSelection();
                }
                
                @Override
                public void widgetDefaultSelected(SelectionEvent e) {
                    widgetSelected(e);
                    
                }
            });
		}
		
		// A ModifyListener is used so the text can be validated on every change.
		// The model links do not update the model automatically.
		textName.addModifyListener(new TextModifyListener(textName));
		textDescription.addModifyListener(new TextModifyListener(textDescription));
		
		// Seeds name and description from the current field contents so the getters return them
		// even if the user never edits a field.
		name = textName.getText();
		description = textDescription.getText();
		
		// JFace builds the dialog area before the button bar, so buttonOk is still null here and
		// updateControls does nothing; OK is first enabled by a later edit.
		validateText(textName, scrolledForm);
		validateText(textDescription, scrolledForm);
	}


	/**
	 * One listener instance per text field; it copies the changed field into name or description,
	 * revalidates that field and refreshes OK.
	 */
	private class TextModifyListener implements ModifyListener
	{
		Text text;
		
		public TextModifyListener (Text text)
		{
			this.text = text;
		}
		

		@Override
		public void modifyText(ModifyEvent e) {
			// Identity comparison picks which field changed; a Text that is neither field updates
			// nothing and validateText ignores it too.
			if (text == textName)
				name = textName.getText();
			else if (text == textDescription)
				description = textDescription.getText();
			
			// validate values!			
			validateText(text, scrolledForm);
			
			updateControls();
		}
	}


	public void setSourceContainsCaptureSpecs(boolean sourceContainsCaptureSpecs) {
        this.sourceContainsCaptureSpecs = sourceContainsCaptureSpecs;
    }


	/**
	 * Validate the text field. Make sure OK is only enabled if all text fields
	 * are valid.
	 */
	private void validateText(Text text, ScrolledForm scrolledForm) {

		// A new TextValidator for the given field processes the response, and the result is stored
		// in nameOk or descriptionOk so updateControls can combine both.
		TextValidator textValidator = new TextValidator(text, messageController);
		
		if (text == textName)
		{
			// For example, a name the link reports as TOO_SHORT leaves nameOk not VALID, so OK
			// stays disabled whatever the description is.
			nameOk = dlinkEsName.validate(textName.getText());			
			textValidator.processValidationResponse(nameOk);
		}
		else
		if (text == textDescription)
		{
			descriptionOk = dlinkEsDescription.validate(textDescription.getText());			
			textValidator.processValidationResponse(descriptionOk);
		}
	
		updateControls();
	}


	/**
	 * Update the OK button
	 */
	private void updateControls() {
		// Update UI
		if (buttonOk != null) {
			// Both fields must be VALID; any other response, such as the initial TOO_SHORT for the
			// name, disables OK.
			if (nameOk == ValidationResponse.VALID && descriptionOk == ValidationResponse.VALID)
				buttonOk.setEnabled(true);
			else
				buttonOk.setEnabled(false);
		}
	}

	@Override
	protected void configureShell(Shell newShell) {

		// This default title, with empty icon and image names, is kept only if editorMode matches
		// none of the cases below.
		String title = EditorMessages.getString("EditEventSpecificationName.2"); //$NON-NLS-1$
		String iconName = ""; //$NON-NLS-1$
		String imageName = ""; //$NON-NLS-1$
		
		super.configureShell(newShell);

		switch (editorMode) {
		case Add:
			title = EditorMessages.getString("EditEventSpecificationName.4"); //$NON-NLS-1$
			iconName = "icons/ecl16/eventspecadd.gif"; //$NON-NLS-1$
			imageName = "icons/wizban/eventspecaddwiz.gif"; //$NON-NLS-1$
			break;
		case Edit:
			title = EditorMessages.getString("EditEventSpecificationName.6"); //$NON-NLS-1$
			iconName = "icons/ecl16/eventspecedit.gif"; //$NON-NLS-1$
			imageName = "icons/wizban/eventspeceditwiz.gif"; //$NON-NLS-1$
			break;
		case Copy:
			title = EditorMessages.getString("EditEventSpecificationName.Copy.Event.Specification"); //$NON-NLS-1$
			iconName = "icons/ecl16/eventspeccopy.gif"; //$NON-NLS-1$
            // Copy has its own shell icon but reuses the Add banner image.
            imageName = "icons/wizban/eventspecaddwiz.gif"; //$NON-NLS-1$
			break;
		default:
			break;
		}

		newShell.setText(title);
		newShell.setImage(ImageCache.getImage(iconName));

		setTitleImage(ImageCache.getImage(imageName));
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		buttonOk = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		// OK starts disabled; only updateControls, run on text changes, can enable it.
		buttonOk.setEnabled(false);

		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		setTitle(EditorMessages.getString("EditEventSpecificationName.10")); //$NON-NLS-1$
		setMessage(EditorMessages.getString("EditEventSpecificationName.11")); //$NON-NLS-1$

		Composite body = new Composite(area, SWT.NONE);

		GridData gd_scrolledForm = new GridData(SWT.FILL, SWT.FILL, true, true);
		body.setLayoutData(gd_scrolledForm);

		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		body.setLayout(tableWrapLayout);

		labelName = new Label(body, SWT.NONE);
		if (editorMode == EditorMode.Copy) {
		    labelName.setText(EditorMessages.getString("EditEventSpecificationName.Copy.Name.Label")); //$NON-NLS-1$
		} else {
		    labelName.setText(EditorMessages.getString("EditEventSpecificationName.8")); //$NON-NLS-1$
		}
		TableWrapData twd_label = new TableWrapData(2, 32);
		labelName.setLayoutData(twd_label);

		textName = new Text(body, SWT.BORDER);
		TextInput.setAccessibleLabel(textName, labelName);
		TableWrapData twd_textName = new TableWrapData(128, 16);
		twd_textName.grabHorizontal = true;
		textName.setLayoutData(twd_textName);
		
		String helpID;
		
		if (editorMode == EditorMode.Copy) {
		    // Blank label fills the first column of the two-column layout, so the checkbox sits in
		    // the second column under the name field.
		    new Label(body, SWT.NONE);
		    checkCopyCaptureSpecs = new Button(body, SWT.CHECK);
		    checkCopyCaptureSpecs.setText(EditorMessages.getString("EditEventSpecificationName.Copy.CapSpecs.Check")); //$NON-NLS-1$
		    TableWrapData twd_checkCopyCaptureSpecs = new TableWrapData(128, 16);
		    checkCopyCaptureSpecs.setLayoutData(twd_checkCopyCaptureSpecs);

		    // Copy mode and the other modes get different help IDs, which are attached to the
		    // dialog area below.
		    helpID = "com.ibm.cics.ep.editor.CopyEventSpecification"; //$NON-NLS-1$
		} else {
		    helpID = "com.ibm.cics.ep.editor.AddEventSpecification"; //$NON-NLS-1$
		}

		// The help is set on the dialog area rather than on the individual controls
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				area, helpID);
		
		
		label = new Label(body, SWT.NONE);
		label.setText(EditorMessages.getString("EditEventSpecificationName.9")); //$NON-NLS-1$

		label.setLayoutData(new TableWrapData(2, 16));

		textDescription = new Text(body, SWT.MULTI | SWT.WRAP | SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL);
		TextInput.setAccessibleLabel(textDescription, label);
		TableWrapData twd_textDescription = new TableWrapData(128, 16);
		twd_textDescription.heightHint = 75;
		textDescription.setLayoutData(twd_textDescription);


		// Must run after every control above exists, since it adds listeners to both text fields
		// and, in Copy mode, to the checkbox.
		bindControlsToModel();
		
		return area;
	}
	
	@Override
	protected Control createContents(Composite parent) {

		Control result = super.createContents(parent);

		// Set the help context for the whole dialog
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				result, "com.ibm.cics.ep.editor.pages_EditEventSpecificationName"); //$NON-NLS-1$
		
		return result;
	}

	public EMEventSpecification getEMEventSpecification() {
		
		return eMeventSpecification;
	}


}
