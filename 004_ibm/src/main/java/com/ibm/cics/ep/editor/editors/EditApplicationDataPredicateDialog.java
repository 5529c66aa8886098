/*
 * Edits one string-value data filter of an event binding in a JFace title-area dialog: a
 * comparison operator and value, plus where the compared data lives (location, container, type,
 * offset, length, precision, codepage). createDialogArea builds the widgets, linkControlsToModel
 * binds each one to a model link over the same shared filter, and only then are listeners
 * attached, so building the dialog fires no handlers. Operator, location and length changes go
 * through updateControls, which sets control enablement from the operator, location and type and
 * then refreshes the OK button. Type changes go through setValueValidatorForType, which defers to
 * the display queue to write the data type into the filter and re-bind the value field. The flags
 * updatingControls and settingValueValidatorForType stop the modify events these methods raise
 * themselves from re-entering them.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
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
import org.eclipse.swt.graphics.Color;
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
 * Dialog for editing application data predicates.
 */
public class EditApplicationDataPredicateDialog extends TitleAreaDialog implements EMConstants {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  /**
   * The mediator of the editor which launched this dialog.
   */
  public EditorMediator editorMediator;

  private Button buttonImportCopyBook;
  /**
   * Created in createButtonsForButtonBar, which JFace runs after createDialogArea, so it is still
   * null while the first updateControls runs; updateOKButton checks for that.
   */
  private Button buttonOK;
  private Combo comboCodepage;
  private Combo comboLocation;
  private Combo comboType;
  private Combo comboOperator;
  private Group compositePredicate;
  private Group compositeVariable;

  /**
   * Model link for the type combo; unlike the other links it is built with the editor mediator
   * too.
   */
  private DLinkVdiDataType dataLinkDataType;

  /**
   * Chooses the dialog title in linkControlsToModel and the shell icon and title image in
   * configureShell.
   */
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
   * The filter edited in place: every model link made here wraps this same object, and the
   * copybook import writes the language-structure names straight into it.
   */
  private final StringValueDataFilter stringValueDataFilter;
  private Text textContainer;
  private Text textValue;

  /**
   * One message controller is shared by every ModelLink created in this dialog.
   */
  private DialogMessageController messageController = new DialogMessageController(this);

  /**
   * Icon paths are chosen in configureShell from editorAction and then looked up through
   * ImageCache.
   */
  String iconName = ""; //$NON-NLS-1$

  String imageName = ""; //$NON-NLS-1$

  /**
   * Re-entry guard for updateControls; the setters it calls raise modify events whose listeners
   * call it again.
   */
  private boolean updatingControls = false;
  /**
   * True from the moment a deferred type update is queued until it runs. Calls made in between are
   * dropped, so several quick changes collapse into one update.
   */
  private boolean settingValueValidatorForType = false;
  private Text textSourceFileName;
  private Text textStructureName;
  private Text textVariableName;
  private Label labelSourceFileNameLabel;
  private Label labelStructureNameLabel;
  private Label labelVariableNameLabel;
  /**
   * Kept so updateControls can feed the spinner's length back through this link after a type
   * change has moved the spinner.
   */
  private DlinkVdiLength dlinkVdiLength;

  /**
   * Construct the dialog to edit predicates.
   * 
   * @param parentShell
   *          the parent shell
   * @param editorMediator
   *          the mediator of the editor which launched this dialog
   * @param emEventBinding
   *          the event binding containing the filter to edit
   * @param apiLocationFilter
   *          the API location filter (not used)
   * @param stringValueDataFilter
   *          the filter to edit
   * @param editorAction
   *          the action that launched the dialog, add or edit
   */
  public EditApplicationDataPredicateDialog(Shell parentShell, EditorMediator editorMediator, EMEventBinding emEventBinding,
      ApiLocationFilter apiLocationFilter, StringValueDataFilter stringValueDataFilter, EditorActions editorAction) {
    // Only stores references. JFace builds the widgets later, when the dialog opens, so no control
    // field is usable until createDialogArea has run.
    super(parentShell);
    this.editorMediator = editorMediator;
    this.stringValueDataFilter = stringValueDataFilter;
    this.emEventBinding = emEventBinding;
    this.editorAction = editorAction;
  }

  /**
   * Imports data from structures associated with the data capture point
   */
  private void importCopyBook() {
    // When the mediator returns null, nothing is copied, but the controls are still refreshed and
    // OK still gets focus below.
    LanguageElementData d = editorMediator.getLanguageElementData(getShell());
    if (d != null) {
      String type = d.getFormat();
      // An empty format or an array format falls back to a localized default type string, so the
      // type combo is never set to either of those.
      if ("".equals(type) || type.startsWith("Array")) //$NON-NLS-1$ //$NON-NLS-2$
      {
        type = Messages.getString("EMConstants.49");//$NON-NLS-1$
      }

      // Setting the combo text from code raises no selection event in SWT, so the type listener
      // will not run; the deferred type update has to be queued explicitly.
      comboType.setText(type);
      setValueValidatorForType();

      // Offset and length are set now, but the deferred setControlsForDataType runs later and can
      // override the length. For example, a halfword type forces 2, a fullword forces 4, and a
      // float type snaps it to 4 or 8.
      spinnerLength.setSelection(d.getLength());
      spinnerOffset.setSelection(d.getOffset());

      // Precision is copied only for packed or zoned decimal. For any other type the spinner keeps
      // its value until the deferred type step sets it to 0.
      boolean hasprecision = false;
      if (type.equals(EMConstants.TYPE_PACKED_DECIMAL)) {
        hasprecision = true;
      } else if (type.equals(EMConstants.TYPE_ZONED_DECIMAL)) {
        hasprecision = true;
      }
      if (hasprecision) {
        spinnerPrecision.setSelection(d.getPrecision());
      }

      // The file name comes from the mediator's last imported copybook rather than from d. Each of
      // the three names is both shown in its read-only field and written straight into the filter.
      String sourceFileName = editorMediator.getLastCopyBookImportedWithoutPath();
      textSourceFileName.setText(sourceFileName);
      stringValueDataFilter.setLanguageStructureFilename(sourceFileName);

      String structureName = d.getStructureName();
      textStructureName.setText(structureName);
      stringValueDataFilter.setLanguageStructureName(structureName);

      String variableName = d.getName();
      textVariableName.setText(variableName);
      stringValueDataFilter.setLanguageVariableName(variableName);
    }

    // Runs on both paths so that enablement and the OK button reflect whatever was imported.
    updateControls();
    buttonOK.setFocus();
  }

  /**
   * Bind data link controls to the data link values in the filter being edited by this dialog
   */
  private void linkControlsToModel() {
    // The enum has only Add and Edit, so one of the two titles is always set.
    switch (editorAction) {
    case Add:
      setTitle(EditorMessages.getString("EditVariableDataValue.6")); //$NON-NLS-1$
      break;
    case Edit:
      setTitle(EditorMessages.getString("EditVariableDataValue.7")); //$NON-NLS-1$
      break;
    }

    // Each ModelLink ties a control, plus an optional label used for its messages, to a data link
    // over the shared filter. The location and type combos get no label, and every link is created
    // with UpdateSetsEditorDirty.No.
    ModelLink.create(textValue, labelValue, new DLinkVdiValue(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(comboLocation, null, new DLinkVdiSource(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(textContainer, labelContainer, new DlinkVdiContainer(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    // Stored in a field, unlike most of the other data links.
    dataLinkDataType = new DLinkVdiDataType(emEventBinding, editorMediator, stringValueDataFilter);
    ModelLink.create(comboType, null, dataLinkDataType, messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(spinnerPrecision, labelPrecision, new DLinkVdiPrecision(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(comboCodepage, labelCodepage, new DLinkVdiCodepage(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(spinnerOffset, labelOffset, new DlinkVdiOffset(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);
    // Stored so updateControls can later send the spinner's text through it.
    dlinkVdiLength = new DlinkVdiLength(emEventBinding, stringValueDataFilter);
    ModelLink.create(spinnerLength, labelLength, dlinkVdiLength, messageController, UpdateSetsEditorDirty.No);
    ModelLink.create(comboOperator, labelOperator, new DLinkVdiOperator(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);

    // Update language structure data
    textSourceFileName.setText(stringValueDataFilter.getLanguageStructureFilename());
    // These three fields have no model link; they are filled once here, and again only by
    // importCopyBook.
    textStructureName.setText(stringValueDataFilter.getLanguageStructureName());
    textVariableName.setText(stringValueDataFilter.getLanguageVariableName());

    // Sets enablement to match the loaded filter. buttonOK is still null here, so OK enablement is
    // left to createButtonsForButtonBar.
    updateControls();
  }

  /**
   * Update the contents of controls based on communication between control states.
   */
  private void updateControls() {
    if (updatingControls) // Updating controls causes modify events, so we don't want to these to cause more calls to this, possibly updating other controls
    {
      return;
    }

    // Set before any setter runs, so modify events raised from here return at once.
    updatingControls = true;

    // An operator equal to the "off" entry of FRIENDLY_VALUES disables every other input.
    boolean enableOtherControls = !comboOperator.getText().equals(EMConstants.FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);

    if (enableOtherControls) {
      setControlsForLocation();
      setControlsForDataType();
      String comboValue = comboOperator.getText();
      // For exists and does-not-exist, the value and layout controls are switched off. This call
      // has to come after setControlsForDataType, which would otherwise enable length, precision
      // or codepage again.
      if (comboValue.equals(EMConstants.OPERATOR_EXISTS) || comboValue.equals(EMConstants.OPERATOR_DOES_NOT_EXIST)) {
        setControlsForExistOptions();
      } else {
        // enableOtherControls is always true in this branch, so the value field is enabled.
        // Length, precision and codepage keep the state setControlsForDataType just gave them.
        labelValue.setEnabled(enableOtherControls);
        textValue.setEnabled(enableOtherControls);
        labelType.setEnabled(true);
        comboType.setEnabled(true);
        labelOffset.setEnabled(true);
        spinnerOffset.setEnabled(true);
        buttonImportCopyBook.setEnabled(true);
      }

      // Location stays enabled for every operator other than off, including the exists options.
      labelLocation.setEnabled(true);
      comboLocation.setEnabled(true);
    } else {
      setControlsDisabledForOperatorOff();

    }

    // Runs in both branches, after setControlsForDataType may have clamped or forced the spinner.
    // It passes false as the second argument.
    dlinkVdiLength.setData(spinnerLength.getText(), false); // Updates length to reset it when data type changed

    updateOKButton();

    // Cleared only after the OK button refresh, so every event raised above was absorbed by the
    // guard.
    updatingControls = false;
  }

  /**
   * Disables every editable input in both groups except the operator combo, so the operator can
   * still be switched back on. The read-only language-structure fields are left as they are.
   */
  private void setControlsDisabledForOperatorOff() {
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

  /**
   * Setup the controls when the comparison operator is either 'Exists' or 'Does Not Exist'
   */
  private void setControlsForExistOptions() {
    // Location and container are left as setControlsForLocation set them, since an existence test
    // still needs to know where the data is.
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
  }

  /**
   * Setup the controls when the location is selected
   */
  private void setControlsForLocation() {
    // The location text is compared case-insensitively with each entry of
    // SOURCES_WITH_CHANNEL_DATA_VALUE, and the container field is enabled only on a match.
    String location = comboLocation.getText();
    boolean enableContainer = false;
    for (String s : EMConstants.SOURCES_WITH_CHANNEL_DATA_VALUE) {
      if (location.equalsIgnoreCase(s)) {
        enableContainer = true;
        break;
      }
    }
    textContainer.setEnabled(enableContainer);
    labelContainer.setEnabled(enableContainer);
    // Re-runs container validation here. updateOKButton runs its own check later in
    // updateControls.
    stringValueDataFilter.validateContainer();
  }

  /**
   * Setup the type dependent controls
   */
  private void setControlsForDataType() {
    String typeValue = comboType.getText();
    boolean enablePrecision = false;
    boolean enableLength = true;

    // The range is reset to 1..255 with step 1 on every call, so leaving a restricted type undoes
    // its limits. For example, a packed decimal capped at 16 goes back to 255 when the type
    // becomes character.
    spinnerLength.setIncrement(1);
    spinnerLength.setMaximum(255);
    spinnerLength.setMinimum(1);

    // Halfword and fullword types have fixed sizes of 2 and 4 bytes, so length is forced and the
    // spinner disabled.
    if (typeValue.equals(EMConstants.TYPE_UNSIGNED_HALFWORD) || typeValue.equals(EMConstants.TYPE_SIGNED_HALFWORD)) {
      enableLength = false;
      spinnerLength.setSelection(2);
    } else if (typeValue.equals(EMConstants.TYPE_UNSIGNED_FULLWORD) || typeValue.equals(EMConstants.TYPE_SIGNED_FULLWORD)) {
      enableLength = false;
      spinnerLength.setSelection(4);
    } else if (typeValue.equals(EMConstants.TYPE_PACKED_DECIMAL)) {
      enablePrecision = true;
      spinnerLength.setMaximum(16);
      spinnerLength.setMinimum(1);
    } else if (typeValue.equals(EMConstants.TYPE_ZONED_DECIMAL)) {
      enablePrecision = true;
      spinnerLength.setMaximum(32);
      spinnerLength.setMinimum(1);
    }
    
    // Float types reuse the length chosen above.
    for (String t : EMConstants.TYPES_FLOATING_POINT) {
      if (typeValue.equals(t)) {
        // The selection is read before the range changes, because changing the minimum or maximum
        // may clamp it.
        int length = spinnerLength.getSelection();
        spinnerLength.setMinimum(DATATYPE_FLOAT_MINLENGTH);
        spinnerLength.setMaximum(DATATYPE_FLOAT_MAXLENGTH);
        spinnerLength.setIncrement(DATATYPE_FLOAT_INCREMENT);

        // Snaps to one of two sizes: a prior length of 6 becomes 4, and a length of 10 becomes 8.
        if ( length < 7) {
          spinnerLength.setSelection(4);
        } else {
          spinnerLength.setSelection(8);
        }
        enablePrecision = false;
        break;
      }
    }

    labelPrecision.setEnabled(enablePrecision);
    spinnerPrecision.setEnabled(enablePrecision);

    labelLength.setEnabled(enableLength);
    spinnerLength.setEnabled(enableLength);
    // Lays the parent out again so the change in enablement and value is drawn at once.
    spinnerLength.getParent().layout();

    // Precision is zeroed whenever it is disabled, so a value left over from a decimal type does
    // not stay in the filter's spinner.
    if (!enablePrecision) {
      spinnerPrecision.setSelection(0);
    }

    boolean enableCodepage = false;
    // A codepage applies only to the two character types; every other type disables it.
    if (typeValue.equals(EMConstants.TYPE_CHARACTER) || typeValue.equals(EMConstants.TYPE_CHARACTERZ)) {
      enableCodepage = true;
    }

    labelCodepage.setEnabled(enableCodepage);
    comboCodepage.setEnabled(enableCodepage);
  }

  /**
   * Update the OK button enablement based on control enablement and data
   */
  private void updateOKButton() {
    // Null while createDialogArea is still running; createButtonsForButtonBar calls this again
    // once the button exists.
    if (buttonOK != null) {
      boolean enableOK = true;

      // Only enabled fields are validated, value first and then container, and only if the value
      // passed. With the operator off both fields are disabled, so OK stays enabled.
      if (textValue.isEnabled()) {
        enableOK = stringValueDataFilter.validateFilterValue().validate() == ValidationResponse.VALID;
      }

      if (enableOK && textContainer.isEnabled()) {
        enableOK = stringValueDataFilter.validateContainer().validate() == ValidationResponse.VALID;
      }

      buttonOK.setEnabled(enableOK);
    }
  }

  /**
   * Customize the window's title bar.
   * 
   * @param newShell
   *          the shell
   */
  @Override
  protected void configureShell(Shell newShell) {
    // JFace calls this when the shell is created, before any contents exist.
    super.configureShell(newShell);
    newShell.setText(EditorMessages.getString("EditVariableDataValue.13")); //$NON-NLS-1$
    switch (editorAction) {
    case Add:
      iconName = "icons/ecl16/filteradd.gif"; //$NON-NLS-1$
      imageName = "icons/wizban/filteraddwiz.gif"; //$NON-NLS-1$
      break;
    case Edit:
      iconName = "icons/ecl16/filteredit.gif"; //$NON-NLS-1$
      imageName = "icons/wizban/filtereditwiz.gif"; //$NON-NLS-1$
      break;
    }

    // Icon paths depend on editorAction: one pair for Add, another for Edit.
    newShell.setImage(ImageCache.getImage(iconName));
    setTitleImage(ImageCache.getImage(imageName));
  }

  /**
   * Create the OK and Cancel buttons.
   */
  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    // OK is the default button. It is stored so enablement can track validation.
    buttonOK = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    // Needed because the earlier updateControls ran before this button existed.
    updateOKButton();
  }

  /**
   * Create the dialog's contents.
   */
  @Override
  protected Control createDialogArea(Composite parent) {
    // The body uses TableWrapLayout. The predicate group has two columns (label, input); the
    // variable group has three, with labels in the first column and inputs spanning the other two.
    setMessage(EditorMessages.getString("EditVariableDataValue.15")); //$NON-NLS-1$

    Composite area = (Composite) super.createDialogArea(parent);

    Composite body = new Composite(area, SWT.NONE);
    body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    body.setLayout(new TableWrapLayout());

    compositePredicate = new Group(body, SWT.NONE);
    compositePredicate.setLayoutData(new TableWrapData(TableWrapData.CENTER, TableWrapData.TOP));
    compositePredicate.setText(EditorMessages.getString("EditVariableDataValue.17")); //$NON-NLS-1$
    TableWrapLayout tableWrapLayoutPredicate = new TableWrapLayout();
    tableWrapLayoutPredicate.numColumns = 2;
    compositePredicate.setLayout(tableWrapLayoutPredicate);

    Label labelPredicateDescription = new Label(compositePredicate, SWT.NONE);
    labelPredicateDescription.setText(EditorMessages.getString("EditVariableDataValue.16")); //$NON-NLS-1$
    TableWrapData twdlabelPredicateDescription = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twdlabelPredicateDescription.colspan = 2;
    labelPredicateDescription.setLayoutData(twdlabelPredicateDescription);


    labelOperator = new Label(compositePredicate, SWT.NONE);
    labelOperator.setText(EditorMessages.getString("EditVariableDataValue.18")); //$NON-NLS-1$
    TableWrapData twd_labelOperator = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_labelOperator.grabVertical = true;
    labelOperator.setLayoutData(twd_labelOperator);

    comboOperator = new Combo(compositePredicate, SWT.READ_ONLY);
    TableWrapData twd_comboOperator = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_comboOperator.grabHorizontal = true;
    comboOperator.setLayoutData(twd_comboOperator);

    labelValue = new Label(compositePredicate, SWT.NONE);
    labelValue.setText(EditorMessages.getString("EditVariableDataValue.19")); //$NON-NLS-1$
    TableWrapData twd_labelValue = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_labelValue.grabVertical = true;
    labelValue.setLayoutData(twd_labelValue);

    textValue = new Text(compositePredicate, SWT.BORDER);
    // Pairs the text with its label for accessibility; the AccessibilityListener below does the
    // same through the accessible object.
    TextInput.setAccessibleLabel(textValue, labelValue);
    TableWrapData twd_textValue = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
    // Width cap on the value field so long values do not stretch the dialog.
    twd_textValue.maxWidth = 275;
    twd_textValue.grabHorizontal = true;
    textValue.setLayoutData(twd_textValue);
    textValue.getAccessible().addAccessibleListener(new AccessibilityListener(textValue, labelValue));

    Label sep1 = new Label(body, SWT.HORIZONTAL | SWT.SEPARATOR);
    TableWrapData twd_sep1 = new TableWrapData(TableWrapData.FILL);
    twd_sep1.heightHint = 20;
    sep1.setLayoutData(twd_sep1);

    compositeVariable = new Group(body, SWT.NONE);
    TableWrapData twd_sectionVariable = new TableWrapData(TableWrapData.CENTER, TableWrapData.TOP);
    twd_sectionVariable.grabHorizontal = true;
    compositeVariable.setLayoutData(twd_sectionVariable);
    compositeVariable.setText(EditorMessages.getString("EditVariableDataValue.21")); //$NON-NLS-1$
    TableWrapLayout tableWrapLayoutcompositeVariable = new TableWrapLayout();
    tableWrapLayoutcompositeVariable.numColumns = 3;
    compositeVariable.setLayout(tableWrapLayoutcompositeVariable);

    labelLocation = new Label(compositeVariable, SWT.NONE);
    labelLocation.setText(EditorMessages.getString("EditVariableDataValue.22")); //$NON-NLS-1$
    TableWrapData twd_labelLocation = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_labelLocation.grabVertical = true;
    labelLocation.setLayoutData(twd_labelLocation);

    comboLocation = new Combo(compositeVariable, SWT.READ_ONLY);
    TableWrapData twd_comboSource = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_comboSource.grabHorizontal = true;
    twd_comboSource.colspan = 2;
    comboLocation.setLayoutData(twd_comboSource);

    labelContainer = new Label(compositeVariable, SWT.NONE);
    labelContainer.setText(EditorMessages.getString("EditVariableDataValue.23")); //$NON-NLS-1$
    TableWrapData twd_labelContainer = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_labelContainer.grabVertical = true;
    labelContainer.setLayoutData(twd_labelContainer);
    // The container starts disabled; setControlsForLocation enables it only for locations that
    // carry channel data.
    labelContainer.setEnabled(false);

    textContainer = new Text(compositeVariable, SWT.BORDER);
    TextInput.setAccessibleLabel(textContainer, labelContainer);
    TableWrapData twd_textContainer = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
    twd_textContainer.grabHorizontal = true;
    twd_textContainer.colspan = 2;
    textContainer.setLayoutData(twd_textContainer);
    textContainer.setEnabled(false);

    Label sep2 = new Label(compositeVariable, SWT.HORIZONTAL | SWT.SEPARATOR);
    TableWrapData twd_sep2 = new TableWrapData(TableWrapData.FILL);
    twd_sep2.heightHint = 20;
    twd_sep2.colspan = 3;
    sep2.setLayoutData(twd_sep2);

    Label labelVarlocDescription = new Label(compositeVariable, SWT.NONE);
    labelVarlocDescription.setText(EditorMessages.getString("EditVariableDataValue.20")); //$NON-NLS-1$
    TableWrapData twdlabelVarlocDescription = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twdlabelVarlocDescription.colspan = 3;
    labelVarlocDescription.setLayoutData(twdlabelVarlocDescription);


    buttonImportCopyBook = new Button(compositeVariable, SWT.PUSH);
    buttonImportCopyBook.setText(EditorMessages.getString("EditVariableDataValue.24")); //$NON-NLS-1$
    TableWrapData twd_buttonImportCopyBook = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_buttonImportCopyBook.colspan = 3;
    buttonImportCopyBook.setLayoutData(twd_buttonImportCopyBook);
    buttonImportCopyBook.setImage(ImageCache.getImage("icons/ecl16/langstructureimport.gif")); //$NON-NLS-1$

    // Make read only controls look non-editable
    labelVariableNameLabel = new Label(compositeVariable, SWT.NONE);
    labelVariableNameLabel.setText(EditorMessages.getString("EditVariableDataValue.VariableName"));
    editorMediator.createTableWrapDataForControl(labelVariableNameLabel, 10, 1);

    textVariableName = new Text(compositeVariable, SWT.READ_ONLY);
    TextInput.setAccessibleLabel(textVariableName, labelVariableNameLabel);
    // The label's background is reused so the read-only name fields blend in with the group.
    Color grayColour = labelVariableNameLabel.getBackground();
    textVariableName.setBackground(grayColour);
    editorMediator.createTableWrapDataForControl(textVariableName, 10, 2);

    labelStructureNameLabel = new Label(compositeVariable, SWT.NONE);
    labelStructureNameLabel.setText(EditorMessages.getString("EditVariableDataValue.StructureName"));
    editorMediator.createTableWrapDataForControl(labelStructureNameLabel, 10, 1);

    textStructureName = new Text(compositeVariable, SWT.READ_ONLY);
    TextInput.setAccessibleLabel(textStructureName, labelStructureNameLabel);
    textStructureName.setBackground(grayColour);
    editorMediator.createTableWrapDataForControl(textStructureName, 10, 2);

    labelSourceFileNameLabel = new Label(compositeVariable, SWT.NONE);
    labelSourceFileNameLabel.setText(EditorMessages.getString("EditVariableDataValue.SourceFileName"));
    editorMediator.createTableWrapDataForControl(labelSourceFileNameLabel, 10, 1);

    textSourceFileName = new Text(compositeVariable, SWT.READ_ONLY);
    TextInput.setAccessibleLabel(textSourceFileName, labelSourceFileNameLabel);
    textSourceFileName.setBackground(grayColour);
    editorMediator.createTableWrapDataForControl(textSourceFileName, 10, 2);

    Label sep3 = new Label(compositeVariable, SWT.HORIZONTAL | SWT.SEPARATOR);
    TableWrapData twd_sep3 = new TableWrapData(TableWrapData.FILL);
    twd_sep3.heightHint = 15;
    twd_sep3.colspan = 3;
    sep3.setLayoutData(twd_sep3);

    labelType = new Label(compositeVariable, SWT.NONE);
    labelType.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
    labelType.setText(EditorMessages.getString("EditVariableDataValue.25")); //$NON-NLS-1$

    comboType = new Combo(compositeVariable, SWT.READ_ONLY);
    TableWrapData twd_combo = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_combo.grabHorizontal = true;
    twd_combo.colspan = 2;
    comboType.setLayoutData(twd_combo);

    labelOffset = new Label(compositeVariable, SWT.NONE);
    labelOffset.setText(EditorMessages.getString("EditVariableDataValue.26")); //$NON-NLS-1$
    TableWrapData twd_label = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_label.grabVertical = true;
    labelOffset.setLayoutData(twd_label);

    spinnerOffset = new Spinner(compositeVariable, SWT.BORDER);
    TableWrapData twd_spinnerOffset = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_spinnerOffset.grabHorizontal = true;
    twd_spinnerOffset.colspan = 2;
    spinnerOffset.setLayoutData(twd_spinnerOffset);

    labelLength = new Label(compositeVariable, SWT.NONE);
    labelLength.setText(EditorMessages.getString("EditVariableDataValue.27")); //$NON-NLS-1$
    TableWrapData twd_label_2 = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_label_2.grabVertical = true;
    labelLength.setLayoutData(twd_label_2);

    spinnerLength = new Spinner(compositeVariable, SWT.BORDER);
    TableWrapData twd_spinnerLength = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_spinnerLength.colspan = 2;
    twd_spinnerLength.grabHorizontal = true;
    spinnerLength.setLayoutData(twd_spinnerLength);

    labelPrecision = new Label(compositeVariable, SWT.NONE);
    labelPrecision.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
    labelPrecision.setText(EditorMessages.getString("EditVariableDataValue.28")); //$NON-NLS-1$

    spinnerPrecision = new Spinner(compositeVariable, SWT.BORDER);
    TableWrapData twd_spinnerPrecision = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
    twd_spinnerPrecision.grabHorizontal = true;
    twd_spinnerPrecision.colspan = 2;
    spinnerPrecision.setLayoutData(twd_spinnerPrecision);

    Label sep4 = new Label(compositeVariable, SWT.HORIZONTAL | SWT.SEPARATOR);
    TableWrapData twd_sep4 = new TableWrapData(TableWrapData.FILL);
    twd_sep4.heightHint = 15;
    twd_sep4.colspan = 3;
    sep4.setLayoutData(twd_sep4);

    labelCodepage = new Label(compositeVariable, SWT.NONE);
    labelCodepage.setText(EditorMessages.getString("EditVariableDataValue.29")); //$NON-NLS-1$
    TableWrapData twd_labelCodepage = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
    twd_labelCodepage.grabVertical = true;
    labelCodepage.setLayoutData(twd_labelCodepage);

    comboCodepage = new Combo(compositeVariable, SWT.READ_ONLY);
    TableWrapData twd_comboCodepage = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
    twd_comboCodepage.grabHorizontal = true;
    comboCodepage.setLayoutData(twd_comboCodepage);

    // Binding happens after every control exists, because linkControlsToModel and updateControls
    // touch all of them.
    linkControlsToModel();

    // Set listeners after linking to model so as not to trigger any events during initialisation
    comboOperator.addSelectionListener(new ComboSelectionListener());
    comboLocation.addSelectionListener(new ComboSelectionListener());
    buttonImportCopyBook.addSelectionListener(new ButtonImportCopyBookSelectionListener());
    comboType.addSelectionListener(new ComboTypeSelectionListener());
    comboCodepage.addSelectionListener(new ComboSelectionListener());

    // The value text refreshes only the OK button; it does not change which controls are enabled.
    textValue.addModifyListener(new ModifyListener() {
      public void modifyText(ModifyEvent e) {
        updateOKButton();
      }
    });

    // Container and length edits go through ValueModifyListener and so trigger a full
    // updateControls.
    textContainer.addModifyListener(new ValueModifyListener());

   spinnerLength.addModifyListener(new ValueModifyListener());

    // A precision change re-sets the value text to itself, which raises a modify event and makes
    // the value's model link revalidate.
    spinnerPrecision.addModifyListener(new ModifyListener() {

      public void modifyText(ModifyEvent e) {
        textValue.setText(textValue.getText());
      }
    });

    // Queues the first type update, which writes the combo's type into the filter after the dialog
    // area is built.
    setValueValidatorForType();

    return area;
  }

  @Override
  protected int getShellStyle() {
    // Adds resizing to the default dialog shell style.
    return super.getShellStyle() | SWT.RESIZE;
  }

  /**
   * <b>Required for eclipse help framework for F1 help</b>
   */
  @Override
  protected Control createContents(Composite parent) {
    // The help context id is bound to the control that super builds, so F1 help works anywhere in
    // the dialog.
    Control result = super.createContents(parent);

    PlatformUI.getWorkbench().getHelpSystem().setHelp(result, "com.ibm.cics.ep.editor.pages_EditVariableDataValue"); //$NON-NLS-1$

    return result;
  }

  /**
   * Set a filter for the type of the {@link #textValue} text control.
   */
  private void setValueValidatorForType() {
    // Only one deferred update is queued at a time; repeated calls before it runs are ignored.
    if (!settingValueValidatorForType) {
      settingValueValidatorForType = true;
      /*
       * The update is delayed with an async call so that many calls coalesce into one and give a more responsive feeling editor.
       */
      comboType.getDisplay().asyncExec(new Runnable() {

        public void run() {
          // The dialog may have closed before the queued runnable runs, so disposed widgets are
          // skipped.
          if (!comboType.isDisposed()) {
            String rawValue = comboType.getText();

            // The combo shows a friendly string; the mediator maps it to the raw value that
            // DataType.fromValue takes.
            rawValue = editorMediator.friendlyStringToRawValue(rawValue);
            stringValueDataFilter.setDataType(DataType.fromValue(rawValue));

            // A fresh value link is created after the filter's data type changes.
            ModelLink.create(textValue, labelValue, new DLinkVdiValue(emEventBinding, stringValueDataFilter), messageController, UpdateSetsEditorDirty.No);

            // Forces the text in the value field to be revalidated in line with the change in the type of data
            textValue.setText(textValue.getText());
            // Runs here rather than in the listener so the length and precision limits follow the
            // type just stored.
            setControlsForDataType();
            // Cleared last. The spinner changes made by setControlsForDataType reach
            // ValueModifyListener while the flag is still true, so they do not queue another
            // update.
            settingValueValidatorForType = false;
          }
        }
      });
    }
  }

  /**
   * Chooses the dialog title, shell icon and title image.
   */
  public enum EditorActions {
    Add, Edit
  }

  /**
   * Runs the copybook import when the import button is pressed.
   */
  private class ButtonImportCopyBookSelectionListener extends SelectionAdapter {

    public void widgetSelected(final SelectionEvent e) {
      importCopyBook();
    }

  }

  /**
   * Shared by the operator, location and codepage combos. Each widget then adds its own
   * revalidation after updateControls.
   */
  private class ComboSelectionListener extends SelectionAdapter {

    public void widgetSelected(final SelectionEvent e) {
      // Forces the text in the value field or container fields to be revalidated in line with the change in the location, type or format of data
      // Needed to ensure that the red exclamation mark appears on the text fields as intended.
      if (e.widget == comboCodepage) {
        // A codepage change also re-runs the deferred type update.
        setValueValidatorForType();
      }
      updateControls();
      if (e.widget == comboLocation) {
        // Re-setting the text to itself raises a modify event. That revalidates the container's
        // model link and, through ValueModifyListener, runs updateControls again.
        textContainer.setText(textContainer.getText());
      } else if (e.widget == comboOperator) {
        // operator also affects the validation of the container and value fields so revalidate
        textContainer.setText(textContainer.getText());
        textValue.setText(textValue.getText());
      }
    }
  }

  /**
   * A type change only queues the deferred update. The OK button is refreshed through the value
   * text's modify listener when that step re-sets the text.
   */
  private class ComboTypeSelectionListener extends SelectionAdapter {

    public void widgetSelected(final SelectionEvent e) {
      setValueValidatorForType();
    }
  }

  /**
   * Attached to the container text and the length spinner.
   */
  private class ValueModifyListener implements ModifyListener {

    public void modifyText(final ModifyEvent e) {
      // Forces revalidation on the container or length fields
      // needed to ensure that the red exclamation mark appears on the text field as intended
      if ((e.widget == spinnerLength) & !settingValueValidatorForType) {
        setValueValidatorForType();
      }
      // Always runs; when called from inside updateControls it returns at once because of the
      // updatingControls guard.
      updateControls();

    }
  }
}
