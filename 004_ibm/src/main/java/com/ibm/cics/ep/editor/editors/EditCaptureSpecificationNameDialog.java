/*
 * Shows a modal dialog that gathers a name and description for a capture specification and, when
 * copying, a target event specification and whether matching business information is copied too.
 * createDialogArea builds the widgets for the current editorMode, then bindControlsToModel links
 * them to the capture specification's name and description data links without writing to the
 * model, fills the target combo and attaches listeners. Each edit copies the text into a result
 * field, revalidates it through its data link and lets updateControls enable OK only when both
 * name and description are VALID. Callers read the results through the getters after the dialog
 * closes and then call CleanUp.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureName;
import com.ibm.cics.ep.editor.datalinks.IModelLink;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Implements EMConstants so its constants are visible unqualified; editorMode decides the title,
 * icons, extra Copy widgets and the duplicate-name check.
 */
public class EditCaptureSpecificationNameDialog extends TitleAreaDialog implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	private Label label;

	private Label labelName;

	private Text textDescription;

	private Text textName;
	
	/**
	 * Plain result fields, kept up to date by the modify listeners, so the values stay readable
	 * through the getters after the dialog's widgets are disposed on close.
	 */
	private String	name					= "";	//$NON-NLS-1$
	private String	description				= "";	//$NON-NLS-1$
	private String	targetEventSpecName		= "";	//$NON-NLS-1$
	/**
	 * Mirrors the copy check box; only Copy mode changes it, so other modes report the initial
	 * true.
	 */
	private boolean copyMatchingInfoSources = true;

	private IModelLink nameModelLink		= null;
	
	private final EditorMode		editorMode;
	private final EMCaptureSpecification	eMcaptureSpecification;
	private Button					buttonOk;
	private DLinkCaptureName		dlinkCsName;
	private DLinkCaptureDescription	dlinkCsDescription;
	private final Shell parentShell;
	

	/**
	 * Starts as TOO_SHORT so the name counts as invalid until validateText has run on it; the
	 * description starts VALID.
	 */
	private ValidationResponse	nameOk					= ValidationResponse.TOO_SHORT;
	private ValidationResponse	descriptionOk			= ValidationResponse.VALID;
	
	private IMessageController			messageController = new DialogMessageController(this);
	private Combo comboEventSpecName;
	private Label labelES;
	private Button checkCopyMatchInfoSrc;
	private final String sourceEventSpecName;
	private final EMEventBinding				eMeventBinding;
	private final EditorMediator	editorMediator;
	private final boolean sourceHasBusinessInformation;
	private final ArrayList<String>	existingNewNames;
	
	/**
	 * Leaves the mediator, event binding and name list null, so it suits only modes that never
	 * reach them, not Copy or EditCopy.
	 */
	public EditCaptureSpecificationNameDialog(Shell aParentShell, EMCaptureSpecification eMcaptureSpecification, EditorMode editorMode) {
		super(aParentShell);
		this.eMcaptureSpecification = eMcaptureSpecification;
		this.editorMode = editorMode;
		this.parentShell  = aParentShell;
		this.eMeventBinding = null;
		this.sourceEventSpecName = null;
		this.editorMediator = null;
		this.sourceHasBusinessInformation = false;
		this.existingNewNames = null;
	}
	
	/**
	 * Used for Copy mode: the source event specification is looked up by parentName here, and the
	 * returned specification is dereferenced, so parentName must name a specification in the
	 * mediator's binding. The result records whether that source has any event information.
	 */
	public EditCaptureSpecificationNameDialog(Shell aParentShell, EMCaptureSpecification eMcaptureSpecification, EditorMode editorMode
												, EditorMediator editorMediator, String parentName) {
		super(aParentShell);
		this.eMcaptureSpecification = eMcaptureSpecification;
		this.editorMode = editorMode;
		this.parentShell  = aParentShell;
		this.editorMediator  = editorMediator;
		this.eMeventBinding = editorMediator.getEMEventBinding();
		this.sourceEventSpecName = parentName;
		EventBinding eventBinding = editorMediator.getEMEventBinding().getModelEventBinding();
		EventSpecification sourceEventSpec = eventBinding.getEventSpecification(sourceEventSpecName);
		this.sourceHasBusinessInformation = !sourceEventSpec.getEventInformationList().isEmpty();
		this.existingNewNames = null;
	}
	
	// only required for copying a capture spec within a binding
	public EditCaptureSpecificationNameDialog(Shell aParentShell, EMCaptureSpecification eMcaptureSpecification, EditorMode editorMode
												, ArrayList<String> newNamesInTableExcludingSelection) {
		super(aParentShell);
		this.eMcaptureSpecification = eMcaptureSpecification;
		this.editorMode = editorMode;
		this.parentShell  = aParentShell;
		this.eMeventBinding = null;
		this.sourceEventSpecName = null;
		this.editorMediator = null;
		this.sourceHasBusinessInformation = false;
		this.existingNewNames = newNamesInTableExcludingSelection;
	}
	
	/**
	 * Meant to run after the dialog is done: it switches the description link back to automatic
	 * model updates and disposes the name link, so it needs bindControlsToModel to have run first.
	 */
	public void CleanUp() {
		
		this.dlinkCsDescription.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);

		if (this.nameModelLink != null) { 
			this.nameModelLink.dispose();
		}
	}


	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}// getName

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}// getDescription

	/**
	 * @return Returns the target event spec name
	 */
	public String getTargetEventSpecificationName() {
		return targetEventSpecName;
	}// getTargetEventSpecificationName

	/**
	 * @return Returns true if any eventInformation that matches in the target should
	 *    be copied and inserted into the target spec
	 */
	public boolean isCopyMatchingInfoSources() {
		return copyMatchingInfoSources;
	}

	/**
	 * Needs every widget from createDialogArea to exist already, which is why createDialogArea
	 * calls it last.
	 */
	private void bindControlsToModel() {

		// Name
		this.dlinkCsName = eMcaptureSpecification.getName();
		
		// The name link neither marks the editor dirty nor updates the model, so typing changes
		// only the text field and the name field; the link is stored as the text's data and kept
		// for disposal in CleanUp.
		nameModelLink = ModelLink.create(textName, labelName, dlinkCsName, null, UpdateSetsEditorDirty.No, UpdateModelAutomatically.No);
		
		textName.setData(nameModelLink);


		if(editorMode == EditorMode.EditCopy && !existingNewNames.isEmpty())  {
			textName.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String text = textName.getText();
					for (String existingName: existingNewNames) {
						if (existingName.equals(text)) {
							break;
						}
					}
				}
			});
		}
		
		// Description
		this.dlinkCsDescription = eMcaptureSpecification.getDescription();
		
		// do not update the model automatically
		ModelLink.create(textDescription, label, dlinkCsDescription, null, UpdateSetsEditorDirty.No, UpdateModelAutomatically.No);

		// Copy mode: the combo lists every event specification name in the binding and preselects
		// the source, so the copy goes to its own specification by default.
		// targetEventSpecModified is called directly because the combo listener is added only
		// afterwards, so setText does not trigger it.
		if (editorMode == EditorMode.Copy) {
			ArrayList<EMEventSpecification> eventSpecifications = eMeventBinding.getEventSpecifications();
			for (EMEventSpecification eventSpec : eventSpecifications) {
				comboEventSpecName.add(eventSpec.getName().getData());	
			}
			comboEventSpecName.setText(sourceEventSpecName);
			targetEventSpecName = sourceEventSpecName; // default the target to be the source
			
			targetEventSpecModified(); // update the copyMatchingSources flags
			comboEventSpecName.addModifyListener(new ComboModifyListener());			
			// Keeps copyMatchingInfoSources in step with the check box whenever the user toggles
			// it; a default selection is handled the same way.
			checkCopyMatchInfoSrc.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					copyMatchingInfoSources = checkCopyMatchInfoSrc.getSelection();					
				}
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
		}
		
		// end binding definitions
		
		textName.addModifyListener(new TextModifyListener(textName));
		textDescription.addModifyListener(new TextModifyListener(textDescription));

		// 	go through and update these two to cause validation:
		name        = textName.getText();
		description = textDescription.getText();
		validateText(textName);
		validateText(textDescription);

	}// bindControlsToModel


	/**
	 * Validates one text through its data link, shows the response via a TextValidator on the
	 * dialog's message area, and then refreshes the OK button. For example, in EditCopy mode with
	 * existing names ["A","B"], typing "B" first passes the data link's check as VALID, then
	 * matches "B" and becomes DUPLICATE_VALUE, so OK stays disabled.
	 */
	private void validateText(Text text) {
		
		TextValidator textValidator = new TextValidator(text, messageController);
		
		if (text == textName) {
			String value = textName.getText();
			
			nameOk = dlinkCsName.validate(value);
			
			// A duplicate is checked only after the basic validation passes, so an invalid name
			// keeps its own response rather than DUPLICATE_VALUE.
			if (nameOk == ValidationResponse.VALID && editorMode == EditorMode.EditCopy && !existingNewNames.isEmpty())  {
				// Check for duplicate names and flag as a duplicate if so by overiding the
				// nameOK state
				for (String existingName: existingNewNames) {
					if (existingName.equals(value)) {
						nameOk = ValidationResponse.DUPLICATE_VALUE;
						break;
					}
				}
			}
			
			textValidator.processValidationResponse(nameOk);
			
		} else if (text == textDescription) {
			
			// The description is validated only by its data link; there is no duplicate rule for
			// it.
			descriptionOk  = dlinkCsDescription.validate(textDescription.getText());
			textValidator.processValidationResponse(descriptionOk);
		} 
		
		updateControls();

	}// validateText


	/**
	 * The null check covers calls from createDialogArea, which JFace runs before
	 * createButtonsForButtonBar creates the OK button. For example, nameOk TOO_SHORT with
	 * descriptionOk VALID leaves OK disabled.
	 */
	private void updateControls() {
		if (buttonOk != null) {
			if ( nameOk        == ValidationResponse.VALID 
			   && descriptionOk  == ValidationResponse.VALID ) {
				buttonOk.setEnabled(true);
			} else {
				buttonOk.setEnabled(false);
			}
		}// if
	}// updateControls


	/**
	 * Picks the shell title, the shell icon and the title-area banner from editorMode; Copy and
	 * EditCopy share one set, and an unlisted mode leaves all three strings empty.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		
		String title = "";						//$NON-NLS-1$
		String iconName = "";					//$NON-NLS-1$
		String imageName = "";					//$NON-NLS-1$
		
		super.configureShell(newShell);
		switch (editorMode) {
			case Add:
				title    = EditorMessages.getString("EditCaptureSpecificationName.4"); //$NON-NLS-1$
				iconName = "icons/ecl16/capturespecadd.gif";		//$NON-NLS-1$
				imageName = "icons/wizban/capturespecaddwiz.gif";	//$NON-NLS-1$
				break;

			case AddAuto:
				title    = EditorMessages.getString("EditCaptureSpecificationName.6"); //$NON-NLS-1$
				iconName = "icons/ecl16/capturespecadd.gif";		//$NON-NLS-1$
				imageName = "icons/wizban/capturespecaddwiz.gif";	//$NON-NLS-1$
				break;
				
			case Edit:
				title    = EditorMessages.getString("EditCaptureSpecificationName.8");      //$NON-NLS-1$
				iconName = "icons/ecl16/capturespecedit.gif";					//$NON-NLS-1$
				imageName = "icons/wizban/capturespeceditwiz.gif";				//$NON-NLS-1$
				break;
				
			case Copy:
			case EditCopy:
				title = EditorMessages.getString("EditCaptureSpecificationName.Copy.Capture.Specification");
				iconName = "icons/ecl16/capturespeccopy.gif";					//$NON-NLS-1$
				imageName = "icons/wizban/capturespecaddwiz.gif";				//$NON-NLS-1$
				break;
				
			default:
				break;
		}// switch

		newShell.setText(title);
		newShell.setImage(ImageCache.getImage(iconName));
		setTitleImage(ImageCache.getImage(imageName));
		
		// The help context is attached to the parent shell here, while createDialogArea and
		// createContents attach others to the dialog's own controls.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parentShell, "com.ibm.cics.ep.editor.pages.EditEventSpecificationName" ); //$NON-NLS-1$

	}// configureShell

	/**
	 * OK starts disabled, and only updateControls enables it once both fields are VALID.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create OK and Cancel buttons by default
		buttonOk = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		buttonOk.setEnabled(false);//by default
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}// createButtonsForButtonBar

	/**
	 * Lays out label and control pairs in a two-column TableWrapLayout, one pair per row. Copy
	 * mode adds the target combo row and the check box; EditCopy shares Copy's title and message
	 * but keeps the normal name label and gets no combo.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite area = (Composite) super.createDialogArea(parent);

		String title;
		String message;
		
		switch (editorMode) {
			case Copy:
			case EditCopy:
				title   = EditorMessages.getString("EditCaptureSpecificationName.Copy.Section.Title"); //$NON-NLS-1$
				message = EditorMessages.getString("EditCaptureSpecificationName.Copy.Section.Message"); //$NON-NLS-1$
				break;
				
			case AddAuto:
			case Add:				
			case Edit:
			default:
				title   = EditorMessages.getString("EditCaptureSpecificationName.12"); //$NON-NLS-1$
				message = EditorMessages.getString("EditCaptureSpecificationName.13"); //$NON-NLS-1$
				break;
		}// switch
		setTitle(title);
		setMessage(message);

		Composite body = new Composite(area, SWT.NONE);
		GridData gd_scrolledForm = new GridData(SWT.FILL, SWT.FILL, true, true);
		body.setLayoutData(gd_scrolledForm);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		
		body.setLayout(tableWrapLayout);

		// Created before the text so it sits in the left column and can serve as the text's
		// accessible label.
		labelName = new Label(body, SWT.NONE);
		if (editorMode == EditorMode.Copy) {
			labelName.setText(EditorMessages.getString("EditCaptureSpecificationName.Copy.Name.Label")); //$NON-NLS-1$
		} else {
			labelName.setText(EditorMessages.getString("EditCaptureSpecificationName.10")); //$NON-NLS-1$
		}

		TableWrapData twd_label = new TableWrapData(2, 32);
		labelName.setLayoutData(twd_label);

		textName = new Text(body, SWT.BORDER);
		TextInput.setAccessibleLabel(textName, labelName);
		TableWrapData twd_textName = new TableWrapData(128, 16);
		twd_textName.grabHorizontal = true;
		textName.setLayoutData(twd_textName);
		
		if (editorMode == EditorMode.Copy) {
			labelES = new Label(body, SWT.NONE);
			labelES.setText(EditorMessages.getString("EditCaptureSpecificationName.Copy.EventSpec.Label")); //$NON-NLS-1$
			
			TableWrapData twd_labelES = new TableWrapData(2, 32);
			labelES.setLayoutData(twd_labelES);
	
			comboEventSpecName = new Combo(body, SWT.READ_ONLY);
			TableWrapData twd_comboEventSpecName = new TableWrapData(128, 16);
			twd_comboEventSpecName.grabHorizontal = true;
			comboEventSpecName.setLayoutData(twd_comboEventSpecName);		
			
			// Blank Label to take up the left column
			new Label(body, SWT.NONE);
			
			checkCopyMatchInfoSrc = new Button(body, SWT.CHECK);
			checkCopyMatchInfoSrc.setText(EditorMessages.getString("EditCaptureSpecificationName.Copy.EventSpec.Check"));
			TableWrapData twd_checkCopyMatchInfoSrc = new TableWrapData(128, 16);
			checkCopyMatchInfoSrc.setLayoutData(twd_checkCopyMatchInfoSrc);
		}
		
		// Only Copy mode gets the copy help topic; every other mode, EditCopy included, uses the
		// add topic.
		String helpID = "com.ibm.cics.ep.editor.AddCaptureSpecification"; //$NON-NLS-1$
		if (editorMode == EditorMode.Copy) {
			helpID = "com.ibm.cics.ep.editor.CopyCaptureSpecification"; //$NON-NLS-1$
		} 
		PlatformUI.getWorkbench().getHelpSystem().setHelp(area, helpID );


		label = new Label(body, SWT.NONE);
		label.setText(EditorMessages.getString("EditCaptureSpecificationName.11")); //$NON-NLS-1$
		TableWrapData twd_lblDescription = new TableWrapData(2, 16);
		label.setLayoutData(twd_lblDescription);

		textDescription = new Text(body, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		TextInput.setAccessibleLabel(textDescription, label);
		TableWrapData twd_textDescription = new TableWrapData(128, 16);
		// Gives the multi-line, wrapping description field room for several lines.
		twd_textDescription.heightHint = 75;
		textDescription.setLayoutData(twd_textDescription);

		bindControlsToModel();

		return area;
	}// createDialogArea

	/**
	 * Adds RESIZE so the user can enlarge the dialog, for example to see a long description.
	 */
	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}// getShellStyle

	@Override
	protected Control createContents(Composite parent) {
		// Creates the title area, dialog area and button bar through the superclass before the
		// help context is attached to the whole result.
		Control result = super.createContents(parent);
		// context sensitive help for the dialog
		PlatformUI.getWorkbench().getHelpSystem().setHelp(result, "com.ibm.cics.ep.editor.pages_EditCaptureSpecificationName" ); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Sets the check box from the chosen target. When the target is the source, the box is checked
	 * and enabled only if the source has business information. For another target, the box is
	 * enabled only if at least one piece of business information in the source matches the target;
	 * with no match it is also cleared, and with a match the user's current choice is kept.
	 * Finally the copy flag mirrors the box.
	 */
	private void targetEventSpecModified() {
		targetEventSpecName = comboEventSpecName.getText();
		boolean copyingToSameSpec = targetEventSpecName.equals(sourceEventSpecName);
		if (copyingToSameSpec) {	
			// allow toggling the copy only if the source has business information
			checkCopyMatchInfoSrc.setSelection(sourceHasBusinessInformation);
			checkCopyMatchInfoSrc.setEnabled(sourceHasBusinessInformation);
		}
		else {
			// need to know whether any business information in the source
			// matches business information in the target
			EventBinding eventBinding = editorMediator.getEMEventBinding().getModelEventBinding();
			// Looks up both specifications by name in the mediator's binding, so the combo text
			// must name an existing specification; the read-only combo offers only names from that
			// binding.
			EventSpecification sourceEventSpec = eventBinding.getEventSpecification(sourceEventSpecName);
			EventSpecification targetEventSpec = eventBinding.getEventSpecification(targetEventSpecName);
			eventBinding = editorMediator.getEMEventBinding().getModelEventBinding();
			sourceEventSpec = eventBinding.getEventSpecification(sourceEventSpecName);
			targetEventSpec = eventBinding.getEventSpecification(targetEventSpecName);
			boolean atLeastOneMatching = sourceEventSpec.isAtLeastOneMatchingBusinessInformation(targetEventSpec);
			// only allow toggling the copy when something matches
			checkCopyMatchInfoSrc.setEnabled(atLeastOneMatching);
			if (!atLeastOneMatching) {
				checkCopyMatchInfoSrc.setSelection(false);
			}
		}
		copyMatchingInfoSources = checkCopyMatchInfoSrc.getSelection();
		
	}// targetEventSpecModified
	
	/**
	 * The combo is read-only, so this fires when the user picks a different entry and re-evaluates
	 * the copy check box for the new target.
	 */
	private class ComboModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			targetEventSpecModified();
		}// modifyText
	}// ComboModifyListener
	
	/**
	 * One instance per text field; it compares the stored widget with the dialog's fields to
	 * decide which result field to refresh before validating.
	 */
	private class TextModifyListener implements ModifyListener{
		Text text;		

		public TextModifyListener(Text text){
			this.text = text;
		}// TextModifyListener

		public void modifyText(ModifyEvent e) {
		
		if (text == textName) {
			name       = textName.getText();
		} else if (text == textDescription) {
			description = textDescription.getText();
		} 

		// Validation runs on every keystroke, so the message area and the OK button follow the
		// text as it is typed.
		validateText(text);
		updateControls();

		}// modifyText
	}// TextModifyListener
}// EditCaptureSpecificationNameDialog
