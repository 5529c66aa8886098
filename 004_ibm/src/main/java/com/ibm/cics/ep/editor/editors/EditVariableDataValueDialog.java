/*
 * Provides a JFace title-area dialog for adding or editing a string-value data filter on an event
 * binding, with a predicate group (operator and value) and a variable-location group (source,
 * container, type, offset, length, precision, codepage). JFace calls createDialogArea before
 * createButtonsForButtonBar. createDialogArea builds every widget, binds each one through
 * ModelLink to the shared StringValueDataFilter, attaches listeners and sets the value validator's
 * data type. The listeners funnel into updateControls, which enables controls for the current
 * operator, source and type and then re-enables OK only while the filter validates. The copybook
 * import fills type, length, offset and precision from a language element picked through the
 * editor mediator.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiCodepage;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiDataType;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiOperator;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiPrecision;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiSource;
import com.ibm.cics.ep.editor.datalinks.DLinkVdiValue;
import com.ibm.cics.ep.editor.datalinks.DlinkVdiContainer;
import com.ibm.cics.ep.editor.datalinks.DlinkVdiLength;
import com.ibm.cics.ep.editor.datalinks.DlinkVdiOffset;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.ep.resource.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

public class EditVariableDataValueDialog extends TitleAreaDialog implements EMConstants {

	/**
	 * Chooses the dialog title in linkControlsToModel and the shell icon and banner image in
	 * configureShell.
	 */
	public static enum EditorActions {
		Add, Edit
	}

	/**
	 * Runs the copybook import when the import button is pressed.
	 */
	private class ButtonImportCopyBookSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			importCopyBook();
		}
	}

	/**
	 * Shared by the operator, location and codepage combos and the precision spinner, so every one
	 * of them re-runs updateControls; only the location and operator combos also refresh text
	 * fields.
	 */
	private class ComboSelectionListener extends SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			updateControls();
			if (e.widget == comboLocation) {
				// Setting each field to its own text leaves the text unchanged but goes through
				// the text-setting path again, so any modify handling on the field can recheck it
				// under the newly chosen location or operator.
				textContainer.setText(textContainer.getText());
			} else if (e.widget == comboOperator) {
				textContainer.setText(textContainer.getText());
				textValue.setText(textValue.getText());
			}
		}
	}

	/**
	 * A type change must reach the filter's data type before the value is rechecked, so this
	 * listener goes through setValidatorForType and not straight to updateControls.
	 */
	private class ComboTypeSelectionListener extends SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			setValidatorForType();
		}
	}

	/**
	 * Attached to both the value and container fields, so any edit to either one recomputes
	 * enablement and the OK state.
	 */
	private class TextValueModifyListener implements ModifyListener {

		public void modifyText(ModifyEvent e) {
			updateControls();
		}
	}

	public EditorMediator editorMediator;
	private Button buttonImportCopyBook;
	private Button buttonOK;
	private Combo comboCodepage;
	private Combo comboLocation;
	private Combo comboType;
	private Combo comboOperator;
	private Group compositePredicate;
	private Group compositeVariable;
	/**
	 * Created with this dialog and passed to every ModelLink, which report their messages through
	 * it.
	 */
	private DialogMessageController messageController = new DialogMessageController(
			this);
	/**
	 * Kept as a field because importCopyBook pushes an imported type straight to the model through
	 * this link.
	 */
	private DLinkVdiDataType dataLinkDataType;
	private final EditorActions editorAction;
	private final EMEventBinding emEventBinding;
	private Label labelCodepage;
	private Label labelContainer;
	private Label labelLength;
	private Label labelLocation;
	private Label labelOffset;
	private Label labelOperator;
	private Label labelPrecision;
	private Label labelType;
	private Label labelValue;
	private Spinner spinnerLength;
	private Spinner spinnerOffset;
	private Spinner spinnerPrecision;
	/**
	 * The filter being edited; every data link is built on it, and updateOKButton validates it.
	 */
	private final StringValueDataFilter stringValueDataFilter;
	private Text textContainer;
	private Text textValue;
	/**
	 * Holds the dialog shell during a copybook import, so focus can be returned to it once the
	 * element selector closes.
	 */
	private Shell newShell;

	/**
	 * Set in configureShell from editorAction; both paths are resolved through ImageCache.
	 */
	String iconName = ""; //$NON-NLS-1$
	String imageName = "";  //$NON-NLS-1$

	public EditVariableDataValueDialog(Shell parentShell,
			EditorMediator editorMediator,
			EMEventBinding emEventBinding,
			ApiLocationFilter apiLocationFilter,
			StringValueDataFilter stringValueDataFilter,
			EditorActions editorAction) {
		super(parentShell);
		this.editorMediator = editorMediator;
		this.stringValueDataFilter = stringValueDataFilter;
		this.emEventBinding = emEventBinding;
		this.editorAction = editorAction;
	}

	/**
	 * Reads a language element through the mediator; a null result, such as a cancelled selection,
	 * leaves every control as it was.
	 */
	private void importCopyBook() {
		newShell = getShell();
		// the mediator opens the source file and the structure element selector, as for the
		// built application data predicate dialog
		final LanguageElementData copyBookElementSelector = editorMediator.getLanguageElementData(newShell);
		if (copyBookElementSelector != null) {
			String format = copyBookElementSelector.getFormat();
			// An empty format, or one beginning with "Array", is replaced by the type named by
			// EMConstants.49, so the type combo never receives either.
			if ("".equals(format) || format.startsWith("Array", 0))  //$NON-NLS-1$ //$NON-NLS-2$
			{
				format = Messages.getString("EMConstants.49"); //$NON-NLS-1$
			}
			// Setting the combo text in code sends no SWT selection event, so
			// ComboTypeSelectionListener does not run and the chosen type is pushed to the model
			// directly on the next line.
			comboType.setText(format);
			dataLinkDataType.setDataToModel(format);
			spinnerLength.setSelection(copyBookElementSelector.getLength());
			spinnerOffset.setSelection(copyBookElementSelector.getOffset());
			// Precision is copied only for the two types that updateControls treats as having
			// precision (EMConstants.47 and .48); for any other type the imported precision is
			// ignored.
			boolean precision = false;
			if (format.equalsIgnoreCase(Messages.getString("EMConstants.47"))) //$NON-NLS-1$
			{
				precision = true;
			} else if (format.equalsIgnoreCase(Messages
					.getString("EMConstants.48"))) //$NON-NLS-1$
			{
				precision = true;
			}
			if (precision) {
				spinnerPrecision.setSelection(copyBookElementSelector
						.getPrecision());
			}
			// Re-run so the imported type's fixed-length and precision rules, and the OK state,
			// apply at once.
			updateControls();
		}
		// Returns focus to the dialog and its OK button after the selector has taken it.
		newShell.setFocus();
		buttonOK.setFocus();
	}

	private void linkControlsToModel() {
		// Titles come from a switch over both EditorActions values; with a null action the switch
		// itself would throw.
		switch (editorAction) {
		case Add:
			setTitle(EditorMessages.getString("EditVariableDataValue.6")); //$NON-NLS-1$
			break;
		case Edit:
			setTitle(EditorMessages.getString("EditVariableDataValue.7")); //$NON-NLS-1$
			break;
		}

		// Each control is bound to a data link over the same binding and filter, with an optional
		// label and the shared message controller, and is marked so that updates do not make the
		// editor dirty.
		ModelLink.create(textValue, labelValue,
				new DLinkVdiValue(emEventBinding, stringValueDataFilter),
				messageController, UpdateSetsEditorDirty.No);

		ModelLink.create(comboLocation, null, new DLinkVdiSource(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		ModelLink.create(textContainer, labelContainer, new DlinkVdiContainer(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		// Built separately so importCopyBook can reach it through dataLinkDataType.
		dataLinkDataType = new DLinkVdiDataType(emEventBinding, editorMediator,
				stringValueDataFilter);
		ModelLink.create(comboType, null, dataLinkDataType, messageController,
				UpdateSetsEditorDirty.No);

		ModelLink.create(spinnerPrecision, labelPrecision,
				new DLinkVdiPrecision(emEventBinding, stringValueDataFilter),
				messageController, UpdateSetsEditorDirty.No);

		ModelLink.create(comboCodepage, labelCodepage, new DLinkVdiCodepage(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		ModelLink.create(spinnerOffset, labelOffset, new DlinkVdiOffset(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		ModelLink.create(spinnerLength, labelLength, new DlinkVdiLength(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		ModelLink.create(comboOperator, labelOperator, new DLinkVdiOperator(
				emEventBinding, stringValueDataFilter), messageController,
				UpdateSetsEditorDirty.No);

		// Runs once the links are in place, so the initial enablement reflects the values the
		// links hold; buttonOK is still null here, which updateOKButton tolerates.
		updateControls();
	}

	/**
	 * Works at three levels: an "off" operator disables everything; operators EMConstants.9 and
	 * .10 keep only location and container usable; otherwise the type decides length, precision
	 * and codepage. It always ends by recomputing the OK button.
	 */
	private void updateControls() {

		// FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX] is the operator choice that turns the predicate off; while it is
		// selected every value and location control is disabled.
		boolean enableOtherControls = !comboOperator.getText().equals(
				FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);

		if (enableOtherControls) {

			// Container only applies to sources that carry channel data
			String sourceText = comboLocation.getText();
			boolean sourceHasChannelDataValue = false;
			// Matches the source text case-insensitively against SOURCES_WITH_CHANNEL_DATA_VALUE;
			// any other source disables the container field and its label.
			for (String s : SOURCES_WITH_CHANNEL_DATA_VALUE) {
				if (sourceText.equalsIgnoreCase(s)) {
					sourceHasChannelDataValue = true;
					break;
				}
			}

			textContainer.setEnabled(sourceHasChannelDataValue);
			labelContainer.setEnabled(sourceHasChannelDataValue);
			stringValueDataFilter.validateContainer();

			String dataTypeText = comboType.getText();
			String operatorText = comboOperator.getText();

			boolean dataTypeHasPrecision = false;
			boolean enableLengthField = true;
			boolean existOptionsOnly = false;

			// Under these two operators there is no value to compare, so existOptionsOnly later
			// disables the value field and every type, offset, length and precision control.
			if (operatorText.equals(Messages.getString("EMConstants.9")) //$NON-NLS-1$
					|| operatorText.equals(Messages
							.getString("EMConstants.10"))) { //$NON-NLS-1$
				existOptionsOnly = true;
			}

			// Field type
			// Some field types require a specific length
			if (dataTypeText.equals(Messages.getString("EMConstants.50")) //$NON-NLS-1$
					|| dataTypeText.equals(Messages.getString("EMConstants.52"))) { //$NON-NLS-1$
				enableLengthField = false;
				spinnerLength.setSelection(2);
				spinnerPrecision.setSelection(0);
			}

			if (dataTypeText.equals(Messages.getString("EMConstants.51")) //$NON-NLS-1$
					|| dataTypeText.equals(Messages.getString("EMConstants.53"))) { //$NON-NLS-1$
				enableLengthField = false;
				spinnerLength.setSelection(4);
				spinnerPrecision.setSelection(0);
			}

			// Only EMConstants.47 and .48 keep a precision; every other type has precision reset
			// to 0 and its spinner disabled.
			if (dataTypeText.equals(Messages.getString("EMConstants.47"))) { //$NON-NLS-1$
				dataTypeHasPrecision = true;
			} else if (dataTypeText.equals(Messages.getString("EMConstants.48"))) { //$NON-NLS-1$
				dataTypeHasPrecision = true;
			} else {
				spinnerPrecision.setSelection(0);
				dataTypeHasPrecision = false;
			}

			boolean dataTypeHasCodepage = false;
			// Only the type named by EMConstants.46 enables the codepage choice.
			if (dataTypeText.equals(Messages.getString("EMConstants.46"))) { //$NON-NLS-1$
				dataTypeHasCodepage = true;
			}

			if (existOptionsOnly) {
				labelValue.setEnabled(false);
				textValue.setEnabled(false);
				labelCodepage.setEnabled(false);
				comboCodepage.setEnabled(false);
				labelType.setEnabled(false);
				comboType.setEnabled(false);
				labelOffset.setEnabled(false);
				spinnerOffset.setEnabled(false);
				labelLength.setEnabled(false);
				labelPrecision.setEnabled(false);
				spinnerPrecision.setEnabled(false);
				spinnerLength.setEnabled(false);
				buttonImportCopyBook.setEnabled(false);
			} else {
				// This branch lies inside the enableOtherControls check, so the value field and
				// its label always end up enabled here.
				labelValue.setEnabled(enableOtherControls);
				textValue.setEnabled(enableOtherControls);
				labelCodepage.setEnabled(dataTypeHasCodepage);
				comboCodepage.setEnabled(dataTypeHasCodepage);
				labelType.setEnabled(true);
				comboType.setEnabled(true);
				labelOffset.setEnabled(true);
				spinnerOffset.setEnabled(true);
				labelLength.setEnabled(enableLengthField);
				labelPrecision.setEnabled(dataTypeHasPrecision);
				spinnerPrecision.setEnabled(dataTypeHasPrecision);
				spinnerLength.setEnabled(enableLengthField);
				buttonImportCopyBook.setEnabled(true);
			}

			// Location stays usable under every operator except the "off" one, since the container
			// rule above depends on it.
			labelLocation.setEnabled(true);
			comboLocation.setEnabled(true);

		} else {
			labelValue.setEnabled(false);
			textValue.setEnabled(false);
			labelLocation.setEnabled(false);
			comboLocation.setEnabled(false);
			labelContainer.setEnabled(false);
			textContainer.setEnabled(false);
			buttonImportCopyBook.setEnabled(false);
			labelType.setEnabled(false);
			comboType.setEnabled(false);
			labelOffset.setEnabled(false);
			spinnerOffset.setEnabled(false);
			labelLength.setEnabled(false);
			spinnerLength.setEnabled(false);
			labelPrecision.setEnabled(false);
			spinnerPrecision.setEnabled(false);
			labelCodepage.setEnabled(false);
			comboCodepage.setEnabled(false);
		}
		updateOKButton();
	}

	/**
	 * Returns immediately while buttonOK is still null, which is the case during createDialogArea
	 * because JFace builds the button bar after the dialog area.
	 */
	private void updateOKButton() {
		if (buttonOK != null) {

			boolean valid = true;

			// Disabled fields are skipped. For example, with the "off" operator both fields are
			// disabled, so valid stays true and OK is enabled; with a value and container both
			// enabled, an invalid value disables OK without the container being checked.
			if (textValue.isEnabled()) {
				valid = stringValueDataFilter.validateFilterValue()
						.validate() == ValidationResponse.VALID;
			}

			if (valid && textContainer.isEnabled()) {
				valid = stringValueDataFilter.validateContainer()
						.validate() == ValidationResponse.VALID;
			}

			buttonOK.setEnabled(valid);
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("EditVariableDataValue.13")); //$NON-NLS-1$

		// Picks a small shell icon and a larger banner image per action; they stay empty strings
		// if editorAction matches neither case.
		switch (editorAction) {
		case Add:
			iconName = "icons/ecl16/filteradd.gif";  //$NON-NLS-1$
			imageName = "icons/wizban/filteraddwiz.gif";  //$NON-NLS-1$
			break;
		case Edit:
			iconName = "icons/ecl16/filteredit.gif";  //$NON-NLS-1$
			imageName = "icons/wizban/filtereditwiz.gif";  //$NON-NLS-1$
			break;
		}

		newShell.setImage(ImageCache.getImage(iconName));
		setTitleImage(ImageCache.getImage(imageName));
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		buttonOK = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
		// The first call in which the OK button exists, so it takes its state from the controls as
		// createDialogArea left them.
		updateOKButton();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage(EditorMessages.getString("EditVariableDataValue.15")); //$NON-NLS-1$
		Composite area = (Composite) super.createDialogArea(parent);
		Composite body = new Composite(area, SWT.NONE);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Both groups stack vertically in a one-column TableWrapLayout; inside each group,
		// two-column layouts pair every label with its control.
		body.setLayout(new TableWrapLayout());

		compositePredicate = new Group(body, SWT.NULL);
		compositePredicate.setLayoutData(new TableWrapData(4, 16));
		compositePredicate.setText(EditorMessages.getString("EditVariableDataValue.17")); //$NON-NLS-1$
		TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
		tableWrapLayout_1.numColumns = 2;
		compositePredicate.setLayout(tableWrapLayout_1);

		Label labelPredicateDescription = new Label(compositePredicate,
				SWT.NONE);
		labelPredicateDescription.setText(EditorMessages.getString("EditVariableDataValue.16")); //$NON-NLS-1$
		TableWrapData twdlabelPredicateDescription = new TableWrapData(2, 16);
		twdlabelPredicateDescription.colspan = 2;
		labelPredicateDescription.setLayoutData(twdlabelPredicateDescription);

		labelOperator = new Label(compositePredicate, SWT.NONE);
		labelOperator.setText(EditorMessages.getString("EditVariableDataValue.18")); //$NON-NLS-1$
		TableWrapData twd_labelOperator = new TableWrapData(2, 32);
		twd_labelOperator.grabVertical = true;
		labelOperator.setLayoutData(twd_labelOperator);

		comboOperator = new Combo(compositePredicate, SWT.READ_ONLY);
		TableWrapData twd_comboOperator = new TableWrapData(128, 16);
		twd_comboOperator.grabHorizontal = true;
		comboOperator.setLayoutData(twd_comboOperator);

		labelValue = new Label(compositePredicate, SWT.NONE);
		labelValue.setText(EditorMessages.getString("EditVariableDataValue.19")); //$NON-NLS-1$
		TableWrapData twd_labelValue = new TableWrapData(2, 32);
		twd_labelValue.grabVertical = true;
		labelValue.setLayoutData(twd_labelValue);

		textValue = new Text(compositePredicate, SWT.BORDER);
		final TableWrapData twd_textValue = new TableWrapData(128, 16);
		twd_textValue.maxWidth = 275;
		twd_textValue.grabHorizontal = true;
		textValue.setLayoutData(twd_textValue);
		textValue.getAccessible().addAccessibleListener(new AccessibilityListener(textValue, labelValue));

		compositeVariable = new Group(body, SWT.NULL);
		TableWrapData twd_sectionVariable = new TableWrapData(4, 16);
		twd_sectionVariable.grabHorizontal = true;
		compositeVariable.setLayoutData(twd_sectionVariable);
		compositeVariable.setText(EditorMessages.getString("EditVariableDataValue.21")); //$NON-NLS-1$
		TableWrapLayout tableWrapLayoutcompositeVariable = new TableWrapLayout();
		tableWrapLayoutcompositeVariable.numColumns = 2;
		compositeVariable.setLayout(tableWrapLayoutcompositeVariable);

		labelLocation = new Label(compositeVariable, SWT.NONE);
		labelLocation.setText(EditorMessages.getString("EditVariableDataValue.22")); //$NON-NLS-1$
		TableWrapData twd_labelLocation = new TableWrapData(2, 32);
		twd_labelLocation.grabVertical = true;
		labelLocation.setLayoutData(twd_labelLocation);

		comboLocation = new Combo(compositeVariable, SWT.READ_ONLY);
		TableWrapData twd_comboSource = new TableWrapData(128, 16);
		twd_comboSource.grabHorizontal = true;
		comboLocation.setLayoutData(twd_comboSource);

		labelContainer = new Label(compositeVariable, SWT.NONE);
		labelContainer.setText(EditorMessages.getString("EditVariableDataValue.23")); //$NON-NLS-1$
		TableWrapData twd_labelContainer = new TableWrapData(2, 32);
		twd_labelContainer.grabVertical = true;
		labelContainer.setLayoutData(twd_labelContainer);
		// Starts disabled; updateControls enables it only for sources that carry channel data.
		labelContainer.setEnabled(false);

		textContainer = new Text(compositeVariable, SWT.BORDER);
		textContainer.setLayoutData(new TableWrapData(128, 16));
		textContainer.setEnabled(false);

		Label labelVarlocDescription = new Label(compositeVariable, SWT.NONE);
		labelVarlocDescription.setText(EditorMessages.getString("EditVariableDataValue.20")); //$NON-NLS-1$
		TableWrapData twdlabelVarlocDescription = new TableWrapData(2, 16);
		twdlabelVarlocDescription.colspan = 2;
		labelVarlocDescription.setLayoutData(twdlabelVarlocDescription);

		buttonImportCopyBook = new Button(compositeVariable, SWT.PUSH);
		buttonImportCopyBook.setText(EditorMessages.getString("EditVariableDataValue.24")); //$NON-NLS-1$
		TableWrapData twd_buttonImportCopyBook = new TableWrapData(2, 16);
		twd_buttonImportCopyBook.colspan = 2;
		buttonImportCopyBook.setLayoutData(twd_buttonImportCopyBook);
		buttonImportCopyBook.setImage(ImageCache
				.getImage("icons/ecl16/langstructureimport.gif")); //$NON-NLS-1$

		labelType = new Label(compositeVariable, SWT.NONE);
		labelType.setLayoutData(new TableWrapData(2, 32));
		labelType.setText(EditorMessages.getString("EditVariableDataValue.25")); //$NON-NLS-1$

		comboType = new Combo(compositeVariable, SWT.READ_ONLY);
		TableWrapData twd_combo = new TableWrapData(128, 16);
		twd_combo.grabHorizontal = true;
		comboType.setLayoutData(twd_combo);

		labelOffset = new Label(compositeVariable, SWT.NONE);
		labelOffset.setText(EditorMessages.getString("EditVariableDataValue.26")); //$NON-NLS-1$
		final TableWrapData twd_label = new TableWrapData(2, 32);
		twd_label.grabVertical = true;
		labelOffset.setLayoutData(twd_label);

		spinnerOffset = new Spinner(compositeVariable, SWT.BORDER);
		spinnerOffset.setLayoutData(new TableWrapData(2, 16));

		labelLength = new Label(compositeVariable, SWT.NONE);
		labelLength.setText(EditorMessages.getString("EditVariableDataValue.27")); //$NON-NLS-1$
		TableWrapData twd_label_2 = new TableWrapData(2, 32);
		twd_label_2.grabVertical = true;
		labelLength.setLayoutData(twd_label_2);

		spinnerLength = new Spinner(compositeVariable, SWT.BORDER);

		labelPrecision = new Label(compositeVariable, SWT.NONE);
		labelPrecision.setLayoutData(new TableWrapData(2, 32));
		labelPrecision.setText(EditorMessages.getString("EditVariableDataValue.28")); //$NON-NLS-1$

		spinnerPrecision = new Spinner(compositeVariable, SWT.BORDER);
		spinnerPrecision.setLayoutData(new TableWrapData(2, 16));

		labelCodepage = new Label(compositeVariable, SWT.NONE);
		labelCodepage.setText(EditorMessages.getString("EditVariableDataValue.29")); //$NON-NLS-1$
		TableWrapData twd_labelCodepage = new TableWrapData(2, 32);
		twd_labelCodepage.grabVertical = true;
		labelCodepage.setLayoutData(twd_labelCodepage);

		comboCodepage = new Combo(compositeVariable, SWT.READ_ONLY);
		TableWrapData twd_comboCodepage = new TableWrapData(128, 16);
		twd_comboCodepage.grabHorizontal = true;
		comboCodepage.setLayoutData(twd_comboCodepage);

		// Every widget must exist before this call, because linkControlsToModel ends in
		// updateControls, which reads and enables all of them.
		linkControlsToModel();

		// Listeners are attached after linking, so the initial setup runs only through
		// linkControlsToModel's updateControls call.
		comboOperator.addSelectionListener(new ComboSelectionListener());
		comboLocation.addSelectionListener(new ComboSelectionListener());
		buttonImportCopyBook.addSelectionListener(new ButtonImportCopyBookSelectionListener());
		comboType.addSelectionListener(new ComboTypeSelectionListener());
		comboCodepage.addSelectionListener(new ComboSelectionListener());
		spinnerPrecision.addSelectionListener(new ComboSelectionListener());

		textValue.addModifyListener(new TextValueModifyListener());
		textContainer.addModifyListener(new TextValueModifyListener());

		// Sets the filter's data type from the type shown initially, so the value field is
		// validated against that type from the start.
		setValidatorForType();

		return area;
	}

	@Override
	protected int getShellStyle() {
		// Adds resizing to the default dialog shell style.
		return super.getShellStyle() | SWT.RESIZE;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		// Attaches the help context for this dialog to its whole contents.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(result, "com.ibm.cics.ep.editor.pages_EditVariableDataValue"); //$NON-NLS-1$
		return result;
	}

	/**
	 * Maps the combo's display text to its raw value through the mediator, converts that raw value
	 * to a DataType for the filter, then rewrites the value field unchanged so it is checked again
	 * under the new type.
	 */
	private void setValidatorForType() {
		final String friendlyText = comboType.getText();
		final String value = editorMediator.friendlyStringToRawValue(friendlyText);
		stringValueDataFilter.setDataType(DataType.fromValue(value));
		textValue.setText(textValue.getText());
	}

}
