/*
 * Dialog that lets the user enter or change the name, type, length, precision and description of
 * one EMEventInformation item, either wrapping an existing item or creating a new one bound to the
 * mediator's event binding and a given event specification. createDialogArea builds the widgets
 * with settingUp raised, then linkControlsToModel binds each control to its model property through
 * ModelLink and copies the shown values into local fields. Modify listeners keep those fields
 * current and re-run validation, and updateControls applies the shared state: OK is enabled only
 * when name and description validate, and the auto check boxes decide which spinners are editable.
 * The getters return the local copies.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.EMEventInformation;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Dialog for adding new event information to an event specification,
 * or for editing existing event information.
 */
public class EditEventInformationDialog extends TitleAreaDialog implements EMConstants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Copies the combo text into type and recomputes whether precision may be edited for that
	 * type.
	 */
	private class ComboTypeModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e) {
			type = comboType.getText();
			updatePrecision(type);
		}
	}

	/**
	 * Stores the new length and rescales the precision range, so a length of 8 allows a precision
	 * of at most 7.
	 */
	private class SpinnerLengthModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e) {
			length = spinnerLength.getSelection();
			updatePrecisionMax();
		}
	}

	private class SpinnerPrecisionModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e) {
			precision = spinnerPrecision.getSelection();
		}
	}

	/**
	 * Stores the description and validates it; the event source is the description field itself,
	 * so validateText takes its description branch.
	 */
	private class TextDescriptionModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e) {
			description = textDescription.getText();
			Text text = (Text) e.getSource();
			validateText(text);
		}
	}

	/**
	 * Stores the name and validates it through validateText's name branch.
	 */
	private class TextNameModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e) {
			name = textName.getText();
			Text text = (Text) e.getSource();
			validateText(text);
		}
	}

	/**
	 * Placeholder only; both constructors replace it with their own message.
	 */
	private String title = EditorMessages.getString("EditEventInformation.0"); //$NON-NLS-1$
	private String name = ""; //$NON-NLS-1$
	private String type = ""; //$NON-NLS-1$
	private String description = ""; //$NON-NLS-1$
	private int length = 0;
	private int precision = 0;

	private Button buttonOk;
	private Combo comboType;
	/**
	 * Starts as TOO_SHORT so that, until the name has been validated, updateControls keeps OK
	 * disabled.
	 */
	private ValidationResponse nameOk = ValidationResponse.TOO_SHORT;
	private ValidationResponse descriptionOk = ValidationResponse.VALID;
	/**
	 * Applied only once, to the OK button's first enabled state in createButtonsForButtonBar;
	 * after that updateControls decides.
	 */
	private boolean isDialogValid = true;
	/**
	 * Written only by updatePrecision; while false the precision group, check box and spinner are
	 * all disabled.
	 */
	private boolean isPrecisionEnabled;
	private final String imageName;
	private final String iconName;
	private EditorMediator editorMediator;
	private final DialogMessageController messageController = new DialogMessageController(
			this);

	private Group groupLength;

	private Button buttonLengthAuto;

	private Label labelName;
	private Label labelType;
	private Spinner spinnerLength;
	private Label labelLength;
	private Label labelDescription;
	private Text textDescription;
	/**
	 * Raised for the whole of createDialogArea so that updateControls returns at once while
	 * controls it touches are still null.
	 */
	private boolean settingUp = false;
	private Spinner spinnerPrecision;
	private Button buttonPrecisionAuto;
	private Group groupPrecision;
	private Label labelPrecision;
	private Text textName;
	/* True when the dialog adds new event information rather than editing existing information */
	private boolean isAddingNew = false;
	private final EMEventInformation eMeventInformation;
	

	/**
	 * Edits an existing item; OK starts enabled because isDialogValid keeps its default of true.
	 */
	public EditEventInformationDialog(Shell parentShell, EditorMediator editorMediator,
			EMEventInformation eMeventInformation) {
		super(parentShell);
		this.title = EditorMessages.getString("EditEventInformation.4"); //$NON-NLS-1$
		this.editorMediator = editorMediator;
		this.eMeventInformation = eMeventInformation;
		this.imageName = "icons/wizban/bizinfoeditwiz.gif"; //$NON-NLS-1$
		this.iconName = "icons/ecl16/businfoedit.gif"; //$NON-NLS-1$
		
	}
	
	/**
	 * Creates a fresh item for the given specification; isDialogValid is cleared so OK starts
	 * disabled, and isAddingNew later forces automatic precision and picks the add help page.
	 */
	public EditEventInformationDialog(Shell parentShell, EditorMediator editorMediator,
			EMEventSpecification eMeventSpecification) {
		super(parentShell);
		this.title = EditorMessages.getString("EditEventInformation.5"); //$NON-NLS-1$
		isDialogValid = false;
		this.editorMediator = editorMediator;
		this.eMeventInformation = new EMEventInformation(editorMediator.getEMEventBinding(), eMeventSpecification);
		this.imageName = "icons/wizban/bizinfoaddwiz.gif"; //$NON-NLS-1$
		this.iconName = "icons/ecl16/businfoadd.gif"; //$NON-NLS-1$
		isAddingNew = true;
		
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * For a dialog in adding mode this is the item built by the constructor, not one supplied by
	 * the caller.
	 */
	public EMEventInformation getEMeventInformation() {
		return eMeventInformation;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the precision
	 */
	public int getPrecision() {
		return precision;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Must run after every control exists, since it reads the widgets, check boxes and labels, and
	 * while settingUp is still true, so the validateText calls below only record results without
	 * touching controls.
	 */
	private void linkControlsToModel() {
		ModelLink.create(textName, labelName, eMeventInformation.getName(), messageController, UpdateSetsEditorDirty.No);
		ModelLink.create(comboType, null, eMeventInformation.getType(), messageController, UpdateSetsEditorDirty.No);
		ModelLink.create(spinnerPrecision, labelPrecision, eMeventInformation.getPrecision(), messageController, UpdateSetsEditorDirty.No);
		ModelLink.create(spinnerLength, labelLength, eMeventInformation.getLength(), messageController, UpdateSetsEditorDirty.No);
		ModelLink.create(textDescription, labelDescription, eMeventInformation.getDescription(), messageController, UpdateSetsEditorDirty.No);
		// Copy the linked values into the local fields
		name = textName.getText();
		type = comboType.getText();
		length = spinnerLength.getSelection();
		precision = spinnerPrecision.getSelection();
		// Runs after length is read so the precision maximum reflects the model's length.
		updatePrecisionMax();
		// Validate the initial name and description
		description = textDescription.getText();
		// Sets nameOk and descriptionOk from the initial values and shows any validation message
		// for them.
		validateText(textName);
		validateText(textDescription);
		
		
		// A length of 0 means automatic length, so the check box starts ticked and the spinner and
		// its label disabled.
		if (length == 0 ) {
			buttonLengthAuto.setSelection(true);
			spinnerLength.setEnabled(false);
			labelLength.setEnabled(false);
		}
		// A second listener on the length check box; the one added in createDialogArea was
		// registered first and so runs first, forcing precision to automatic before this one
		// refreshes the controls.
		buttonLengthAuto.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			
		});
		// A new entry starts with precision -1 ("auto"), and an item with automatic precision keeps it;
		// the spinner minimum is lowered first because setSelection would otherwise clamp -1 up to the
		// current minimum.
		if(isAddingNew || "-1".equals(eMeventInformation.getPrecision().getData())) {
			precision = -1;
			spinnerPrecision.setMinimum(precision);
			spinnerPrecision.setSelection(precision);
		}
		// Precision -1 stands for automatic precision, shown as a ticked check box with the
		// spinner disabled.
		if (precision == -1 ) {
			buttonPrecisionAuto.setSelection(true);
			spinnerPrecision.setEnabled(false);
			labelPrecision.setEnabled(false);
		}
		buttonPrecisionAuto.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			
		});
		
	}

	/**
	 * Keeps precision strictly below length, e.g. length 5 gives a maximum of 4; the parent group
	 * is then laid out again.
	 */
	private void updatePrecisionMax() {
		spinnerPrecision.setMaximum(length-1);
		spinnerPrecision.getParent().layout();
		
	}

	/**
	 * Builds a TextValidator for the given widget and validates the matching local field, already
	 * updated by the modify listener, against the model property's own rules. Any other Text is
	 * not validated, but controls are still refreshed.
	 */
	private void validateText(Text text) {
		TextValidator textValidator = new TextValidator(text, messageController);
		if (text == textName) {
			nameOk = eMeventInformation.getName().validate(name);
			textValidator.processValidationResponse(nameOk);
		} else if (text == textDescription) {
			descriptionOk  = eMeventInformation.getDescription().validate(description);
			textValidator.processValidationResponse(descriptionOk);
		}
		updateControls();
	}

	/**
	 * Recomputes every enabled state from the validation results, the two auto check boxes and
	 * isPrecisionEnabled; it is called after each validation, check box change and type change.
	 */
	private void updateControls() {
		/* Modify listeners fire while the controls are still being created; skip until setup is done */
		if (settingUp) {
			return;
		}
		
		/* Enable OK only when name and description are valid (once the button exists) */
		if (buttonOk != null)  {
			if (nameOk == ValidationResponse.VALID && descriptionOk == ValidationResponse.VALID) {
				buttonOk.setEnabled(true);
			} else {
				buttonOk.setEnabled(false);
			}
		}
		
		
		// Automatic length is stored as 0, so the minimum drops to 0 and the value is forced to 0;
		// a manual length must be at least 1.
		if (buttonLengthAuto.getSelection()) {
			spinnerLength.setEnabled(false);
			spinnerLength.setMinimum(0);
			spinnerLength.setSelection(0);
			labelLength.setEnabled(false);
		} else {
			spinnerLength.setEnabled(true);
			spinnerLength.setMinimum(1);
			labelLength.setEnabled(true);
		}
		if (isPrecisionEnabled) {
			buttonPrecisionAuto.setEnabled(true);
			groupPrecision.setEnabled(true);
			// Automatic precision is stored as -1; unticking raises the minimum to 0, which lifts
			// a -1 value to 0 for manual entry.
			if (buttonPrecisionAuto.getSelection()) {
				spinnerPrecision.setEnabled(false);
				spinnerPrecision.setMinimum(-1);
				spinnerPrecision.setSelection(-1);
				labelPrecision.setEnabled(false);
			} else {
				spinnerPrecision.setEnabled(true);
				spinnerPrecision.setMinimum(0);
				labelPrecision.setEnabled(true);
			}
		} else {
			// The minimum is lowered to -1 so an automatic value already in the spinner is kept,
			// but the current selection is not changed.
			buttonPrecisionAuto.setEnabled(false);
			spinnerPrecision.setMinimum(-1);
			spinnerPrecision.setEnabled(false);
			labelPrecision.setEnabled(false);
			groupPrecision.setEnabled(false);
		}
	}

	/**
	 * Precision is editable only when length is not automatic and the type equals TYPE_NUMERIC or
	 * TYPE_SCIENTIFIC; a numeric type with automatic length, for example, still disables it.
	 */
	private void updatePrecision(String type) {
		if ( buttonLengthAuto.getSelection() ) {
			isPrecisionEnabled = false;
		} else if ( type.equals(TYPE_NUMERIC) || type.equals(TYPE_SCIENTIFIC) ) {
			isPrecisionEnabled = true;
		} else {
			isPrecisionEnabled = false;
		}
		updateControls();
	}
	
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("EditEventInformation.7")); //$NON-NLS-1$
		newShell.setImage(ImageCache.getImage(iconName));
		// Show the banner image in the title area.
		setTitleImage(ImageCache.getImage(imageName));

	}

	/**
	 * JFace calls this after createDialogArea, so the OK button's first state comes from
	 * isDialogValid: disabled for a new item, enabled for an existing one.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		buttonOk = createButton(parent, IDialogConstants.OK_ID, 
				IDialogConstants.OK_LABEL, true);
		buttonOk.setEnabled(isDialogValid);
		createButton(parent, IDialogConstants.CANCEL_ID,
		IDialogConstants.CANCEL_LABEL, false);	
	}
	
	
	@Override
	protected Control createDialogArea(Composite parent) {
		settingUp = true;
		Composite area = (Composite) super.createDialogArea(parent);
		setTitle(title);
		setMessage(EditorMessages.getString("EditEventInformation.14")); //$NON-NLS-1$
		
		Composite body= new Composite (area, SWT.NULL);
		GridData gd_scrolledForm = new GridData(SWT.FILL, SWT.FILL, false, true);
		body.setLayoutData(gd_scrolledForm);
		
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		body.setLayout(tableWrapLayout);
		
		labelName = new Label(body, 0);
		TableWrapData twd_labelName = new TableWrapData(2, 32);
		twd_labelName.grabVertical = true;
		labelName.setLayoutData(twd_labelName);
		labelName.setText(EditorMessages.getString("EditEventInformation.9")); //$NON-NLS-1$
		
		textName = new Text (body, SWT.BORDER);
		TextInput.setAccessibleLabel(textName, labelName);
		// The listener is attached before the model link sets the text, so the initial value also
		// reaches name and validation.
		textName.addModifyListener(new TextNameModifyListener());
		TableWrapData twd_textName = new TableWrapData(128, 16);
		twd_textName.grabHorizontal = true;
		textName.setLayoutData(twd_textName);
		textName.getAccessible().addAccessibleListener(new AccessibilityListener(textName, labelName));
		
		
		labelType = new Label(body, 0);
		labelType.setLayoutData(new TableWrapData(2, 32));
		labelType.setText(EditorMessages.getString("EditEventInformation.10")); //$NON-NLS-1$
		
		// Read-only, so the type can only be one of the entries the model link supplies.
		comboType = new Combo (body, SWT.READ_ONLY);
		comboType.addModifyListener(new ComboTypeModifyListener());
		comboType.getAccessible().addAccessibleListener(new AccessibilityListener(comboType, labelType));
		
		groupLength = new Group(body, SWT.NONE);
		TableWrapData twd_groupLength = new TableWrapData(4, 16);
		twd_groupLength.grabHorizontal = false;
		twd_groupLength.colspan = 2;
		groupLength.setLayoutData(twd_groupLength);
		groupLength.setText(EditorMessages.getString("EditEventInformation.12")); //$NON-NLS-1$
		
		TableWrapLayout tableWrapLayoutgroupLength = new TableWrapLayout();
		tableWrapLayoutgroupLength.numColumns = 3;
		groupLength.setLayout(tableWrapLayoutgroupLength);
		
		buttonLengthAuto = new Button(groupLength, SWT.CHECK);
		buttonLengthAuto.setLayoutData(new TableWrapData(2, 32));
		buttonLengthAuto.setText(EditorMessages.getString("EditEventInformation.Auto")); //$NON-NLS-1$
		// Ticking automatic length also forces automatic precision, lowering the minimum to -1
		// before selecting it; either way precision enablement is then recomputed for the current
		// combo text.
		buttonLengthAuto.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				if (buttonLengthAuto.getSelection()) {
					buttonPrecisionAuto.setSelection(true);
					precision = -1;
					spinnerPrecision.setMinimum(precision);
					spinnerPrecision.setSelection(precision);
				}
				updatePrecision(comboType.getText());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			
		});
		
		
		labelLength = new Label(groupLength, 0);
		labelLength.setLayoutData(new TableWrapData(2, 32));
		labelLength.setText(EditorMessages.getString("EditEventInformation.12")); //$NON-NLS-1$
		
		spinnerLength = new Spinner(groupLength, SWT.BORDER);
		spinnerLength.addModifyListener(new SpinnerLengthModifyListener());
		spinnerLength.getAccessible().addAccessibleListener(new AccessibilityListener(spinnerLength, labelLength));
		
		groupPrecision = new Group(body, SWT.NONE);
		TableWrapData twd_groupPrecision = new TableWrapData(4, 16);
		twd_groupPrecision.grabHorizontal = true;
		twd_groupPrecision.colspan = 2;
		groupPrecision.setLayoutData(twd_groupPrecision);
		groupPrecision.setText(EditorMessages.getString("EditEventInformation.11")); //$NON-NLS-1$
		
		TableWrapLayout tableWrapLayoutgroupPrecision = new TableWrapLayout();
		tableWrapLayoutgroupPrecision.numColumns = 3;
		groupPrecision.setLayout(tableWrapLayoutgroupPrecision);
		
		buttonPrecisionAuto = new Button(groupPrecision, SWT.CHECK);
		buttonPrecisionAuto.setLayoutData(new TableWrapData(2, 32));
		buttonPrecisionAuto.setText(EditorMessages.getString("EditEventInformation.Auto")); //$NON-NLS-1$
		
		labelPrecision = new Label(groupPrecision, 0);
		labelPrecision.setLayoutData(new TableWrapData(2, 32));
		labelPrecision.setText(EditorMessages.getString("EditEventInformation.11")); //$NON-NLS-1$
		
		spinnerPrecision = new Spinner(groupPrecision, SWT.BORDER);
		spinnerPrecision.addModifyListener(new SpinnerPrecisionModifyListener());
		spinnerPrecision.getAccessible().addAccessibleListener(new AccessibilityListener(spinnerPrecision, labelPrecision));
		
		labelDescription = new Label(body, 0);
		labelDescription.setText(EditorMessages.getString("EditEventInformation.13")); //$NON-NLS-1$
		
		// Multi-line with wrapping and scroll bars; the height hint gives it room for several
		// lines.
		textDescription = new Text(body, SWT.BORDER | SWT.MULTI |SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
		TextInput.setAccessibleLabel(textDescription, labelDescription);
		textDescription.addModifyListener(new TextDescriptionModifyListener());
		TableWrapData twd_textDescription = new TableWrapData(128, 16);
		twd_textDescription.heightHint = 75;
		twd_textDescription.grabHorizontal = true;
		textDescription.setLayoutData(twd_textDescription);
		
		// Must follow creation of the last control, because linking reads and writes every
		// field-bound widget and the auto check boxes.
		linkControlsToModel();
		settingUp = false;
		// The one updateControls call that actually runs during setup, now that settingUp is
		// cleared.
		updateControls();

		return area;
	}

	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}	
	
	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		String helpID;
		if (isAddingNew) {
			helpID = "com.ibm.cics.ep.editor" + ".AddEventInformation";
		} else {
			helpID = "com.ibm.cics.ep.editor" + ".EditEventInformation";
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(result, helpID);
		return result;
	}
}
