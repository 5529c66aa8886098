/*
 * Presents a resizable title-area dialog where the user picks the source of one captured data item
 * and edits its capture details. The source can be a context field, a command keyword or system
 * event item, an application variable location, or typed static data, and each edit is written
 * straight into the InformationSourceDetails passed to the constructor. createDialogArea builds
 * the tree and property controls; createButtonsForButtonBar then creates OK and calls
 * loadDataFromInformationSource, which fills the tree from the ApiLocationFilter, copies model
 * values into the controls, reselects the edited item and clears the constructing flag. After
 * that, widget listeners push values into the model and call updateControls, which derives the
 * data kind and per-type length rules and hands off to setControlsEnabled to enable and revalidate
 * fields, possibly disabling OK. System events get a reduced tree and no application-data widgets,
 * so those fields stay null and are null-checked.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.InformationSourceDetails;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.EventFilterType;
import com.ibm.cics.ep.model.eventbinding.capture.FilterValueType;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Dialog to capture field data.
 */
public class EditInformationSourceDialog extends TitleAreaDialog implements EMConstants
{

    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright Example Vendor Inc. 2009, 2013 " + //$NON-NLS-1$
            "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$
    /**
     * Set by the constructor and never null afterwards, because any other filter type throws
     * there; it supplies the keywords, variable data locations, verb and location name used to
     * fill the tree.
     */
    private ApiLocationFilter apiLocationFilter = null;
    private Button buttonImportCopyBook;
    private Button buttonOk;
    private Combo comboCodepage;
    private Combo comboType;
    /**
     * True until the last step of loadDataFromInformationSource; codepageEdited and typeEdited
     * ignore modify events while it is true, so filling the combos during loading does not write
     * values back into the model.
     */
    private boolean constructing = true;
    /**
     * Top-level tree header whose children are context capture fields; unlike the other headers it
     * is never disposed.
     */
    private TreeItem context;
    /**
     * Top-level header holding command keywords for API events, or variable data locations for
     * system events; loadDataFromInformationSource disposes it and sets it to null when it has no
     * children, which is why later code null-checks it.
     */
    private TreeItem commandOptions;
    private final EditorMediator editorMediator;
    private final DialogMessageController messageController = new DialogMessageController(this);
    /**
     * The model this dialog edits in place; every listener writes into it directly rather than on
     * OK.
     */
    private final InformationSourceDetails isd;
    private Label labelCodepage;
    private Label labelContainer;
    private Label labelLength;
    private Label labelOffset;
    private Label labelPrecision;
    private Label labelType;
    /**
     * Drives updateControls: its parent decides the data kind recorded in the model, and when it
     * is null no field enablement is changed.
     */
    private TreeItem selectedTreeItem = null;
    private Shell shell;
    private Spinner spinnerLength;
    private Spinner spinnerOffset;
    private Spinner spinnerPrecision;
    private Text textContainer;
    private Tree treeAvailableData;
    /**
     * Header for application variable locations, created only for non-system events; null for
     * system events and also after being disposed for having no children.
     */
    private TreeItem applicationData;
    private Label labelSourceFileNameLabel;
    private Text textSourceFileName;
    private Label labelStructureNameLabel;
    private Text textStructureName;
    private Label labelVariableNameLabel;
    private Text textVariableName;
    /**
     * Derived once in the constructor from the filter type; it decides which tree headers and
     * property widgets exist at all.
     */
    private boolean isSystemEvent;
    private Label labelStaticData;
    private Text textStaticData;
    /**
     * Top-level item with no children; updateControls recognises it by identity, not by its text.
     */
    private TreeItem treeItemStaticData;

    /**
     * Creates an instance of EditInformationSource.
     * 
     * @param shell
     *            the current shell
     * @param informationSourceDetails
     *            source data to populate from
     */
    public EditInformationSourceDialog(Shell shell, EditorMediator editorMediator, InformationSourceDetails informationSourceDetails, LocationFilter locationFilter)
    {
        super(shell);
        this.editorMediator = editorMediator;
        this.isd = informationSourceDetails;
        // Only an ApiLocationFilter is accepted, since the tree-building methods read API-specific
        // values (keywords, verb, variable data locations) from it; any other filter ends
        // construction with a RuntimeException.
        if (locationFilter instanceof ApiLocationFilter)
        {
            this.apiLocationFilter=(ApiLocationFilter)locationFilter;
            this.isSystemEvent = apiLocationFilter.getFilterType() == EventFilterType.SYSTEM;

        } else
        {
            throw new RuntimeException("EditInformationSource not passed ApiLocationFilter"); //$NON-NLS-1$
        }
    }

    /**
     * Writes the codepage into the model only after construction, so the setText done while
     * loading, which this combo's modify listener also sees, cannot overwrite the model.
     */
    private void codepageEdited()
    {
        if (!constructing)
        {
            // don't change the value until we're fully constructed
            isd.setCodepage(comboCodepage.getText());
        }
    }

    /**
     * Stores the container, then updateControls re-runs enabling and validation; because
     * updateControls sets OK before revalidating, correcting a bad container name can re-enable OK
     * here.
     */
    private void containerEdited()
    {
        isd.setContainer(textContainer.getText());
        updateControls();
    }
    
    /**
     * Static data is recognised on reload by an empty source plus non-empty static text, so typing
     * here clears the source to keep that rule true.
     */
    private void staticTextEdited()
    {
        // when editing the text, set Source to empty string and update static data
        isd.setSource(""); //$NON-NLS-1$
    	isd.setStaticData(textStaticData.getText());
    	updateControls();
    }

    
    /**
     * Asks the mediator for a language element, and if one is chosen copies its type, length,
     * offset and precision into the widgets and model, then its file, structure and variable
     * names; returns with nothing changed when the user picks nothing.
     */
    private void importCopyBook()
    {
        LanguageElementData languageElementData  = editorMediator.getLanguageElementData(getShell());
        
        if (languageElementData == null)
        {
            // nothing chosen
            return;
        }

        // set the values of the dialog to those chosen
        
        // the type
        String format = languageElementData.getFormat();
        // Example: a format of "" or one starting with "Array" is replaced by the hexadecimal
        // type, so the type combo always gets a concrete type name.
        if ("".equals(format) || format.startsWith("Array",0)) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // default the type to Hexadecimal
            format = EMConstants.TYPE_HEXADECIMAL;
        }
        comboType.setText(format);  
        // Stores the type now so that the updateControls run inside lengthEdited applies this
        // type's length rules.
        typeEdited();
        


        // the capture length
        spinnerLength.setSelection(languageElementData.getLength());
        // lengthEdited calls updateControls, which can override the imported length: a halfword
        // type forces it to 2, a fullword to 4, and a floating-point length of 6 is snapped to 4.
        lengthEdited();


        // the offset
        spinnerOffset.setSelection(languageElementData.getOffset());
        // Offset is stored without an updateControls pass, since no enablement depends on it.
        offsetEdited();

        // Precision is copied only for packed and zoned decimal; for other types updateControls
        // resets the precision spinner to 0.
        boolean enablePrecision = false;
        // what else needs enabling?
        if (format.equals(EMConstants.TYPE_PACKED_DECIMAL))
        {
            enablePrecision = true;
        }
        else if (format.equals(EMConstants.TYPE_ZONED_DECIMAL))
        {
            enablePrecision = true;
        }

        if (enablePrecision)
        {
            spinnerPrecision.setSelection(languageElementData.getPrecision());
            precisionEdited();
        }

        // refresh the controls for the new values
        updateControls();

        // now the language structure details
        String filename = editorMediator.getLastCopyBookImportedWithoutPath();
        // set field and model
        this.textSourceFileName.setText(filename);
        isd.setLanguageStructureFilename(filename);
        
        String structurename = languageElementData.getStructureName();
        textStructureName.setText(structurename);
        // copy name into model
        isd.setLanguageStructureName(structurename);
        
        String variablename = languageElementData.getName();
        textVariableName.setText(variablename);
        // copy name into model
        isd.setLanguageVariableName(variablename);
        
        // layout formats the dialog to make the filled contents correctly display
        textVariableName.getParent().layout();
        
        // move the focus to the OK button
        shell.setFocus();
        
        // Focus ends on the default OK button so pressing Enter accepts the imported values.
        buttonOk.setFocus();
        shell.layout();
    }
    

    /**
     * Stores the length, then refreshes controls so type-specific length limits are applied to the
     * new value.
     */
    private void lengthEdited()
    {
        isd.setCaptureLength(spinnerLength.getSelection());
        updateControls();
    }

    /**
     * Load the data into controls.
     */
    private void loadDataFromInformationSource()
    {


        // Fills the tree groups first, because reselecting the edited item below searches their
        // children by text; context items are added for every event type.
        setUpDataValuesForContextData();


       // if API/SPI get the standard data
        if (!isSystemEvent)
        {
            // Command keywords are offered only for API events; for system events the same header
            // holds variable data locations instead.
            setUpDataValuesForApiLocation();
        }

        // this is done for both API and System as on System APPLICATIONDATA is not present!
        setUpVariableLengthDataValuesForApiLocation();
        
        // always expect there to be Static Data too
        textStaticData.setText(isd.getStaticData());
        // and listen for edits of it
        textStaticData.addModifyListener(new StaticDataTextModifyListener());
        
        
        // The dialog title is a message bundle prefix followed by the information source name.
        String nameText = isd.getName();
        // Uses the shell kept by configureShell, which JFace calls before the dialog contents are
        // built.
        shell.setText(EditorMessages.getString("EditInformationSource.6") + nameText); //$NON-NLS-1$

        // Container, type, codepage, spinners and copybook fields exist only for non-system
        // events, so they are loaded only then.
        if (!isSystemEvent){
            // don't set for Systems Events as it is unclear we should be able to set Container here
            textContainer.setText(isd.getContainer());
            // The listener is attached after the text is set, so loading the stored container does
            // not trigger containerEdited.
            textContainer.addModifyListener(new ContainerTextModifyListener());
            // A scientific type is offered the floating-point type list; any other type is offered
            // the general data type list.
            if (isd.getType().equals(EMConstants.TYPE_SCIENTIFIC))
            {
                comboType.setItems(editorMediator.getFloatDataTypeOperatorChoices());
            }
            else
            {
                comboType.setItems(editorMediator.getDataTypeOperatorChoices());
            }
            comboType.setText(isd.getCaptureType());
            // Attached after setText for the same reason as the container listener: the initial
            // value must not be echoed back through typeEdited.
            comboType.addModifyListener(new ComboTypeModifyListener());
            comboCodepage.setItems(editorMediator.getCodepagesAvailable());
            // A missing or empty codepage is replaced in the model by the default codepage string
            // from the message bundle before it is shown.
            if (isd.getCodepage() == null || isd.getCodepage().equals(""))
            {
                isd.setCodepage(EditorMessages.getString("EventBindingEditor.4"));
            }
            // The codepage combo already has its modify listener from createDialogArea;
            // codepageEdited ignores the resulting event while constructing is still true.
            comboCodepage.setText(isd.getCodepage());
            // Replaces the maximum of 9 set in createDialogArea with PRECISION_DEFAULT_MAX, while
            // restoring the stored precision.
            spinnerPrecision.setValues(isd.getCapturePrecision(), 0, PRECISION_DEFAULT_MAX, 0, 1, 10);
            spinnerOffset.setValues(isd.getOffset(), 0, Integer.MAX_VALUE, 0, 1, 10);
            //spinnerLength Range and increment set within updateControls
            spinnerLength.setValues(isd.getCaptureLength(), 0, Integer.MAX_VALUE, 0, 1, 10);
            // Writes back the length the spinner actually holds after setValues, so the model
            // matches what is displayed.
            isd.setCaptureLength(spinnerLength.getSelection());
            
            // The copybook names are display-only, read-only fields restored from the model.
            textSourceFileName.setText(isd.getLanguageStructureFilename());
            textStructureName.setText(isd.getLanguageStructureName());
            textVariableName.setText(isd.getLanguageVariableName());
        }

        // Reselection looks only in the group that held the source before editing, matching child
        // text exactly.
        TreeItem[] available = null;
        // make sure we select the right one!!
        selectedTreeItem = null;

        // The data kind recorded before this edit decides which tree group is searched.
        InformationSourceDetails.AvailableDataType availableType = isd.getAvailableTypeBeforeEdit();
        
        String theSource = isd.getSource();

        // Example: a CONTEXT source whose text equals a context child's text selects that child;
        // if no child matches, nothing is selected and the fields keep their initial state.
        if (theSource.length() > 0)
        {
            switch (availableType)
            {
                case CONTEXT:
                    available = context.getItems();
                    for (TreeItem element : available) {
                        if (element.getText().equals(theSource))
                        {
                            selectedTreeItem = element;
                            break;
                        }
                    }

                    break;

                case KEYWORD:
                    available = commandOptions.getItems();
                    for (TreeItem element : available) {
                        if (element.getText().equals(theSource))
                        {
                            selectedTreeItem = element;
                            break;
                        }
                    }
                    break;
                case VARIABLE:
                    available = applicationData.getItems();
                    for (TreeItem element : available) {
                        if (element.getText().equals(theSource))
                        {
                            selectedTreeItem = element;
                            break;
                        }
                    }
                    break;
                    
                // STATIC and UNKNOWN find nothing by source; static data is handled by the
                // empty-source branch below.
                case STATIC:
                case UNKNOWN:
                default:
            }
        }
        else
        {
        	// we expect source "" when static data
            // check if static data has any text
            if(textStaticData.getText().length() > 0)
            {
                // An empty source with static text present means the item was static data, so the
                // static item is reselected.
                selectedTreeItem = treeItemStaticData;
            }
        }
        

        // The tree selection is set programmatically here, so updateControls is called directly to
        // enable the fields for that item.
        if (selectedTreeItem != null)
        {
            // select the item we're editing
            treeAvailableData.setSelection(selectedTreeItem);
            // configure the controls appropriate for it
            updateControls();
        }

        // Empty headers are removed only after reselection; the field is then nulled so
        // updateControls and setControlsEnabled skip it by their null checks.
        if (commandOptions.getItemCount() > 0)
        {
            // only bother to show the header if we have values
            commandOptions.setExpanded(true);
        }
        else
        {
            // or remove it
            commandOptions.dispose();
            commandOptions = null;
        }

        // applicationData is null for system events, so it needs a null check that commandOptions
        // does not.
        if (applicationData != null)
        {
            if (applicationData.getItemCount() > 0)
            {
                // only bother to show the header if we have values
                applicationData.setExpanded(true);
            }
            else
            {
                // or remove it
                applicationData.dispose();
                applicationData = null;
            }
        }
        // Cleared last, so from here on type and codepage modify events reach the model.
        constructing = false;
    }

    /**
     * Offset needs no updateControls pass; it is only stored.
     */
    private void offsetEdited()
    {
        isd.setOffset(spinnerOffset.getSelection());
    }

    /**
     * Precision is only stored; updateControls decides whether the spinner is enabled and resets
     * it to 0 when the type has none.
     */
    private void precisionEdited()
    {
        isd.setCapturePrecision(spinnerPrecision.getSelection());
    }

    /**
     * Can only disable OK, never enable it; enabling is left to updateControls, which runs before
     * each revalidation made through setControlsEnabled.
     */
    private void revalidateContainer(Text textbox)
    {
    	// this field is only used for application containers
        FieldValidator containerValidator = new FieldValidator(textbox.getText(), 1, 16, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", 
                "A-Z, a-z, 0-9, $@#/%&?!:|\"=,;<>.-_", null, false); 
        // Validation problems are reported through the dialog message controller into the title
        // area.
        TextValidator validator = new TextValidator(textbox, messageController);
        ValidationResponse resp = validator.validate(containerValidator);
        // A response of VALIDATION_DISABLED is treated like VALID, so OK is left as it was.
        if (resp != ValidationResponse.VALID && resp != ValidationResponse.VALIDATION_DISABLED)
        {
            buttonOk.setEnabled(false);
        }       
    }

    /**
     * Checks the type combo text against the mediator's data type choices and disables OK when it
     * is not accepted.
     */
    private void revalidateType(Combo comboData)
    {
        // prepare list of valid operators
        List<String> values = new ArrayList<String>();
        for (String type : editorMediator.getDataTypeOperatorChoices())
        {
            values.add(type);
        }

        FieldValidator datatypeValidator = new FieldValidator(comboData.getText(), values); 
        TextValidator validator = new TextValidator(comboData, messageController);
        ValidationResponse resp = validator.validate(datatypeValidator);
        if (resp != ValidationResponse.VALID && resp != ValidationResponse.VALIDATION_DISABLED)
        {
            buttonOk.setEnabled(false);
        }       
    }
    
    /**
     * Checks static data against a wide character set; as with the container, a failure only
     * disables OK.
     */
    private void revalidateStaticData(Text textbox)
    {
    	// static data allows a wide range of characters
        FieldValidator staticDataValidator = new FieldValidator(textbox.getText(), 1, 255,
                "[A-Za-z0-9`\u00ac\u00a6!\"\u00a3$%^&*()_+-={}:@~;'#<>?,./| ]*",
                "A-Z, a-z, 0-9, `\u00ac\u00a6!\"\u00a3$%^&*()_+-={}:@~;'#<>?,./|", null, true);
        TextValidator validator = new TextValidator(textbox, messageController);
        ValidationResponse resp = validator.validate(staticDataValidator);
        if (resp != ValidationResponse.VALID && resp != ValidationResponse.VALIDATION_DISABLED)
        {
            buttonOk.setEnabled(false);
        }
    }
    
    /**
     * base enables application data fields, channel the container, and the other flags narrow the
     * base fields per type; staticDataEnabled controls only the static data pair.
     */
    private void setControlsEnabled(boolean base, boolean channel, boolean codepage, boolean hasPrecision, boolean lengthEnabled, boolean offsetEnabled, boolean staticDataEnabled)
    {
        // Widget enablement changes only when an item is selected; the revalidation at the end of
        // this method runs either way.
        if (selectedTreeItem != null)
        {
            // Enabled for application data:
            if (labelType != null)
            {
                labelType.setEnabled(base);
            }
            if (comboType != null)
            {
                comboType.setEnabled(base);
            }
            // Dependant on selected data type:
            if (labelPrecision != null)
            {
                labelPrecision.setEnabled(base && hasPrecision);
            }
            if (spinnerPrecision != null)
            {
                spinnerPrecision.setEnabled(base && hasPrecision);
            }
            if (labelOffset != null)
            {
                labelOffset.setEnabled(base && offsetEnabled);
            }
            if (spinnerOffset != null)
            {
                spinnerOffset.setEnabled(base && offsetEnabled);
            }
            if (labelLength != null)
            {
                labelLength.setEnabled(base && lengthEnabled);
            }
            if (spinnerLength != null)
            {
                spinnerLength.setEnabled(base && lengthEnabled);
            }

            // The container is only enabled for channel data
            if (textContainer != null)
            {
                textContainer.setEnabled(channel);
            }
            if (labelContainer != null)
            {
                labelContainer.setEnabled(channel);
            }

            if (labelCodepage != null)
            {
                labelCodepage.setEnabled(base && codepage);
            }
            if (comboCodepage != null)
            {
                comboCodepage.setEnabled(base && codepage);
            }

            // the import is only enabled for application data
            if ( buttonImportCopyBook != null )
            {
                buttonImportCopyBook.setEnabled(base);
            }

            // copybook details
            if (labelSourceFileNameLabel != null)
            {
                labelSourceFileNameLabel.setEnabled(base);
            }
            if (textSourceFileName != null)
            {
                textSourceFileName.setEnabled(base);
            }
            if (labelStructureNameLabel != null)
            {
                labelStructureNameLabel.setEnabled(base);
            }
            if (textStructureName != null)
            {
                textStructureName.setEnabled(base);
            }
            if (labelVariableNameLabel != null)
            {
                labelVariableNameLabel.setEnabled(base);
            }
            if (textVariableName != null)
            {
                textVariableName.setEnabled(base);
            }
            
            // static data fields
            labelStaticData.setEnabled(staticDataEnabled);
            // The static data label and text are created for every event type, so they need no
            // null check.
            textStaticData.setEnabled(staticDataEnabled);
        }
        
        // validate the field only if it's being shown, otherwise we may
        // get error messages from the field when no field could be in an error state
        if (textContainer != null && textContainer.getEnabled()) {
            // Validation runs only on enabled fields, so a disabled container, type or static
            // field never shows an error or disables OK.
            revalidateContainer(textContainer);
        }
        
        if (comboType != null && comboType.getEnabled()) {
            revalidateType(comboType);
        }
        
        if (textStaticData != null && textStaticData.getEnabled()) {
            revalidateStaticData(textStaticData);
        }    
    }

    /**
     * Adds one child under commandOptions for each command keyword that can supply a value.
     */
    private void setUpDataValuesForApiLocation()
    {
        // The PROGRAM INIT location gets no keyword items at all.
        if (!this.apiLocationFilter.getLocationName().equals("PROGRAM INIT"))
        {
            // offer each non-boolean keyword of the command
            List<KeywordPredicate> keywordPredicateList = this.apiLocationFilter.getKeywordPredicateList();
            if ( keywordPredicateList.size() > 0 )
            {
                for ( KeywordPredicate keywordPredicate : keywordPredicateList )
                {
                    // Keywords with a BOOLEAN filter value type are left out, so only
                    // value-carrying keywords become selectable.
                    if ( !keywordPredicate.getFilterValueType().equals (FilterValueType.BOOLEAN))
                    {
                        TreeItem tmp=new TreeItem(commandOptions,1);
                        tmp.setText(keywordPredicate.getKeyword());
                    }
                }
            }
            
        }
    }

    /**
     * The context capture list depends on whether this is a system event.
     */
    private void setUpDataValuesForContextData()
    {
        // create the aggregated Context data fields
        List<String> contextDataList = ContextCaptureSources.getValueList(isSystemEvent);
        if (contextDataList.size() > 0)
        {
            // don't offer TRANSID for TRANSACTION_ABEND system event
            for (String contextData : contextDataList) {
                // TRANSID is omitted only when both conditions hold: a system event whose verb is
                // TRANSACTION_ABEND.
                if (!(this.isSystemEvent && this.apiLocationFilter.getVerb().equals("TRANSACTION_ABEND") 
                        && contextData.equals("TRANSID")))
                {
                    TreeItem tmp = new TreeItem(context, 1);
                    tmp.setText(contextData);
                }
            }
        }
        // Context is expanded even when empty, since this header is never removed.
        context.setExpanded(true);

    }

    /**
     * Adds each variable data location from the filter as a child of the header chosen by event
     * type.
     */
    private void setUpVariableLengthDataValuesForApiLocation()
    {
        TreeItem target = null;
        
        // System events have no applicationData header, so their variable locations go under
        // commandOptions.
        if (this.isSystemEvent)
        {
            target = commandOptions;
        }
        else
        {
            target = applicationData;
        }
        
        String[] varLengthData=this.apiLocationFilter.getVariableDataLocations();
        for (String element : varLengthData) {
            TreeItem tmp=new TreeItem(target,SWT.NULL);
            tmp.setText(element);
        }
        // target is never null here: both headers are created in createDialogArea, and disposal of
        // empty headers happens later in loadDataFromInformationSource.
        target.setExpanded(true);
    }

    /**
     * Records the clicked item and, for child items only, its text as the model source, then
     * refreshes the controls.
     */
    private void treeSelectionChanged()
    {
        int selectionCount = treeAvailableData.getSelectionCount();
        if (selectionCount > 0)
        {
            // only interested in the first
            selectedTreeItem = treeAvailableData.getSelection()[0];
        }
        else
        {
            selectedTreeItem = null;
        }
        // Headers and the static data item have no parent, so selecting them leaves the stored
        // source unchanged.
        if (selectedTreeItem != null && selectedTreeItem.getParentItem() != null)
        {
            // this is a child and its data we can use for the source of the data
            isd.setSource(selectedTreeItem.getText());
        }

        // Runs even when nothing is selected, so validation of enabled fields is still repeated.
        updateControls();
    }

    /**
     * Guarded like codepageEdited, so the combo setText done while loading leaves the model's
     * capture type untouched.
     */
    private void typeEdited()
    {
        if (!constructing)
        {
            // don't change the value until we're fully constructed
            isd.setCaptureType(comboType.getText());
        }
    }

    /**
     * Updates all controls to display appropriate settings for the selected Information Source.
     */
    private void updateControls()
    {
        // Every flag starts off except lengthEnabled and offsetEnabled, which only matter when
        // combined with base in setControlsEnabled.
        boolean base = false;
        boolean channel = false;
        boolean codepage = false;
        boolean staticDataEnabled = false;
        boolean hasPrecision = false;
        boolean lengthEnabled = true;
        boolean offsetEnabled = true;

        // as default for lengthSpinner
        if (spinnerLength != null)
        {
            // The range is reset on every call so limits from a previously chosen type (such as 1
            // to 16 for packed decimal) do not linger after the type changes.
            spinnerLength.setIncrement(1);
            spinnerLength.setMaximum(Integer.MAX_VALUE);
            spinnerLength.setMinimum(0);
        }
        
        // With no selection the model's data kind and OK state are left untouched, and only
        // revalidation happens.
        if (selectedTreeItem != null)
        {

            // Static data is recognised by identity with its tree item, not by its label text.
            if (selectedTreeItem == treeItemStaticData)
            {
            	// when static data always enable static data!
            	staticDataEnabled = true;
                // only thing that matters is we have static data
                isd.setAvailableTypeAfterEdit(InformationSourceDetails.AvailableDataType.STATIC);
                // OK is enabled only while some static text has been typed.
                this.buttonOk.setEnabled(this.textStaticData.getText().length() > 0);
            }
            else // one of the other options selected
            {
	            // The parent header decides the kind; a selected header itself has a null parent
	            // and falls through to UNKNOWN.
	            TreeItem selectedParent = selectedTreeItem.getParentItem();
	
	            // Only application data on a non-system event sets base, which is what enables the
	            // type, length, offset, codepage and copybook fields.
	            if (applicationData != null && selectedParent == applicationData && !isSystemEvent)
	            {
	                base = true;
	                isd.setAvailableTypeAfterEdit(InformationSourceDetails.AvailableDataType.VARIABLE);
	                this.buttonOk.setEnabled(true);
	            }
	            else if (commandOptions != null && selectedParent == commandOptions)
	            {
	                isd.setAvailableTypeAfterEdit(InformationSourceDetails.AvailableDataType.KEYWORD);
	                this.buttonOk.setEnabled(true);
	            }
	            else if (selectedParent == context)
	            {
	                isd.setAvailableTypeAfterEdit(InformationSourceDetails.AvailableDataType.CONTEXT);
	                this.buttonOk.setEnabled(true);
	            }
	            else
	            {
	                // Reached when a header is selected rather than a child; OK is disabled so
	                // neither OK nor double-click can accept it.
	                isd.setAvailableTypeAfterEdit(InformationSourceDetails.AvailableDataType.UNKNOWN);
	                this.buttonOk.setEnabled(false);
	            }
	
	            // Example: a child labelled CHANNEL or FROMCHANNEL under the application data
	            // header enables the container field; the same text under any other header does
	            // not.
	            boolean isChannelItem = ((selectedTreeItem.getText().equals("CHANNEL")) || (selectedTreeItem.getText().equals("FROMCHANNEL")));
	            channel = (isChannelItem & selectedParent == applicationData);
	    
	            if (channel)
	            {
	                // When a channel item is chosen, the container text is copied into the model
	                // at once.
	                isd.setContainer(this.textContainer.getText());
	            }
	    
	            // These type widgets exist only for non-system events; this block also runs for
	            // keyword and context items, but base is false for them, so the affected fields
	            // stay disabled.
	            if (!isSystemEvent)
	            {
	                String capType = this.comboType.getText();
	                if (!capType.isEmpty())
	                {
	                    // Only the character types enable the codepage field.
	                    if (capType.equals(EMConstants.TYPE_CHARACTER) || capType.equals(EMConstants.TYPE_CHARACTERZ))
	                    {
	                        codepage = true;
	                    }
	                    // Example: packed decimal limits length to 1 through 16, and the model is
	                    // given whatever length the spinner then holds, so it always matches the
	                    // display.
	                    if (capType.equals(EMConstants.TYPE_PACKED_DECIMAL))
	                    {
	                        hasPrecision = true;
	                        spinnerLength.setMaximum(16);
	                        spinnerLength.setMinimum(1);
	                        this.isd.setCaptureLength(spinnerLength.getSelection());
	                    }
	                    else if (capType.equals(EMConstants.TYPE_ZONED_DECIMAL))
	                    {
	                        // Zoned decimal has the same rule as packed decimal, but with lengths
	                        // up to 32.
	                        hasPrecision = true;
	                        spinnerLength.setMaximum(32);
	                        spinnerLength.setMinimum(1);
	                        this.isd.setCaptureLength(spinnerLength.getSelection());
	                    }
	                    // Halfword types fix the length at 2 in both spinner and model, and
	                    // lengthEnabled=false locks the length field.
	                    if (capType.equals(EMConstants.TYPE_UNSIGNED_HALFWORD) || capType.equals(EMConstants.TYPE_SIGNED_HALFWORD))
	                    {
	                        lengthEnabled = false;
	                        spinnerLength.setSelection(2);
	                        this.isd.setCaptureLength(2);
	                    }
	                    // Fullword types fix the length at 4 in the same way.
	                    if (capType.equals(EMConstants.TYPE_UNSIGNED_FULLWORD) || capType.equals(EMConstants.TYPE_SIGNED_FULLWORD))
	                    {
	                        lengthEnabled = false;
	                        spinnerLength.setSelection(4);
	                        this.isd.setCaptureLength(4);
	                    }
	    
	                    // support floating point data types
	                    for (String element : TYPES_FLOATING_POINT){
	                        // A floating-point type narrows the length range with the float
	                        // constants and snaps the current value: 1 to 6 becomes 4, 7 or more
	                        // becomes 8; it then drops precision and stops scanning.
	                        if (capType.equals(element))
	                        {
	                        	int currentLength = spinnerLength.getSelection();
	                            
	                        	// for floating point capability is 4 to 8
	                        	spinnerLength.setMinimum(DATATYPE_FLOAT_MINLENGTH);
	                            spinnerLength.setMaximum(DATATYPE_FLOAT_MAXLENGTH);
	                            spinnerLength.setIncrement(DATATYPE_FLOAT_INCREMENT);
	                            
	                            // user may have entered an invalid value for the floating point type, so set to lengths 4 or 8 
	                        	if (currentLength < 7 ) { // if had set 6 expect they wanted short so 4
	                        		spinnerLength.setSelection(4);
	                        	} else { // 7 and above 
	                        		spinnerLength.setSelection(8);
	                        	}
	                        	
	                            this.isd.setCaptureLength(spinnerLength.getSelection());
	                            hasPrecision = false;
	                            break;
	                        }
	                    }
	    
	                }
	                else
	                {
	                    // With no type chosen, length and offset fields are disabled as well.
	                    lengthEnabled = false;
	                    offsetEnabled = false;
	                }
	                if (spinnerLength != null)
	                {
	                    // Re-lays out the property group so resized spinners display correctly.
	                    spinnerLength.getParent().layout();
	                }
	                // Types without precision get it reset to 0, so a stale precision from an
	                // earlier decimal type is not kept.
	                if (!hasPrecision)
	                {
	                    spinnerPrecision.setSelection(0);
	                }
	            }
	        }
        }
        // Applies the flags computed above; this is also where the enabled fields are revalidated.
        setControlsEnabled(base, channel, codepage, hasPrecision, lengthEnabled, offsetEnabled, staticDataEnabled);
    }

    /**
     * Keeps the shell in a field because title updates and focus handling use it later.
     */
    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        shell = newShell;
        newShell.setImage(ImageCache.getImage("icons/ecl16/infosourceedit.gif")); //$NON-NLS-1$
        setTitleImage(ImageCache.getImage("icons/wizban/infosourceeditwiz.gif")); //$NON-NLS-1$
    }

    /**
     * Data is loaded here rather than in createDialogArea because loading calls updateControls,
     * which sets OK's enabled state; JFace builds the dialog area before the button bar, so every
     * control exists by now.
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        buttonOk = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

        // This load is the only place where constructing becomes false.
        loadDataFromInformationSource();
    }

    /**
     * Builds a two-column body: the tree of available data in a group on the left and its property
     * fields in a group on the right. Header items and field widgets differ by event type, and
     * only the static data field is always created.
     */
    @Override
    protected Control createDialogArea(Composite parent)
    {

        // Create the dialog area for this dialog
        Composite area = (Composite) super.createDialogArea(parent);

        // for the title area at top of dialog
        this.setTitle(EditorMessages.getString("EditInformationSource.24")); //$NON-NLS-1$
        // set appropriate message
        if (this.isSystemEvent) {
            this.setMessage(EditorMessages.getString("EditInformationSource.25a")); //$NON-NLS-1$
        } else {
            this.setMessage(EditorMessages.getString("EditInformationSource.25")); //$NON-NLS-1$
        }

        // indicate where things should be layed out
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);

        // for main body of dialog not prefixed with appropriate title bar
        final Composite body = new Composite(area, SWT.NONE);
        // The body fills horizontally and grabs space but is aligned to the top of the dialog
        // area.
        body.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
        // place in area
        area.setLayoutData(data);

        // with span the dialog 2 columns, the LHS is a group containing the available data tree and header, the RHS is properties for the available data
        TableWrapLayout tableWrapLayout = new TableWrapLayout();
        // Two columns: the available data group and the properties group.
        tableWrapLayout.numColumns = 2;
        body.setLayout(tableWrapLayout);

        // group labelled as 'available data' for dialog LHS
        final Group availableDataSection = new Group(body, SWT.NONE);
        availableDataSection.setText(EditorMessages.getString("EditInformationSource.16")); //$NON-NLS-1$
        final TableWrapData twd_availableDataSection = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
        twd_availableDataSection.grabVertical = true;
        availableDataSection.setLayoutData(twd_availableDataSection);

        // tree of available data sources for the LHS of dialog
        treeAvailableData = new Tree(availableDataSection, SWT.BORDER);
        final TableWrapData twd_treeAvailableData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
        twd_treeAvailableData.grabVertical = true;
        treeAvailableData.setLayoutData(twd_treeAvailableData);
        // The mouse listener is there to accept the dialog on a double-click; single selection is
        // handled by the selection listener added below.
        treeAvailableData.addMouseListener(new TreeMouseListener());

        treeAvailableData.setBounds(5, 20, 246, 320);

        // setup the items for the tree depending whether this is System Event or otherwise
        this.context = new TreeItem(treeAvailableData, SWT.NONE);
        // Context and command option headers are created for every event type; only their labels
        // differ.
        this.commandOptions = new TreeItem(treeAvailableData, SWT.NONE);

        // System events relabel the headers and get no application data header, since their
        // variable locations sit under commandOptions.
        if (this.isSystemEvent)
        {
            this.context.setText(EditorMessages.getString("EditInformationSource.Context")); //$NON-NLS-1$
            this.commandOptions.setText(EditorMessages.getString("EditInformationSource.SysEventData")); //$NON-NLS-1$
        }
        else
        {
            this.context.setText(EditorMessages.getString("EditInformationSource.AppContext")); //$NON-NLS-1$
            this.commandOptions.setText(EditorMessages.getString("EditInformationSource.AppCmdOpts")); //$NON-NLS-1$
            // Application data header is created only here, leaving the field null for system
            // events.
            this.applicationData = new TreeItem(treeAvailableData, SWT.NONE);
            this.applicationData.setText(EditorMessages.getString("EditInformationSource.AppData")); //$NON-NLS-1$
        }
        
        // Static Data option is common
        this.treeItemStaticData = new TreeItem(treeAvailableData, SWT.NONE);
        // Static data is the last top-level item for every event type.
        this.treeItemStaticData.setText(EditorMessages.getString("EditInformationSource.StaticData")); //$NON-NLS-1$
        
        // and listen for changes in selection made by the user on this Tree
        treeAvailableData.addSelectionListener(new TreeSelectionListener());

        // group labelled Properties for dialog RHS
        final Group sectionEditValues = new Group(body, SWT.NONE);
        final TableWrapData twd_sectionEditValues = new TableWrapData(TableWrapData.LEFT, TableWrapData.FILL_GRAB);
        twd_sectionEditValues.grabVertical = true;
        twd_sectionEditValues.grabHorizontal = true;
        sectionEditValues.setLayoutData(twd_sectionEditValues);
        TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
        tableWrapLayout_1.numColumns = 2;
        sectionEditValues.setLayout(tableWrapLayout_1);
        
        // Copybook, container, type, offset, length, precision and codepage controls exist only
        // for non-system events; for system events these fields stay null.
        if (!isSystemEvent) {

            // button to import copybook information
            buttonImportCopyBook = new Button (sectionEditValues, SWT.PUSH );
            buttonImportCopyBook.setText(EditorMessages.getString("EditInformationSource.17"));
            buttonImportCopyBook.addSelectionListener(new ButtonImportCopyBookSelectionListener());
            TableWrapData twd_buttonImportCopyBook = new TableWrapData(TableWrapData.LEFT,TableWrapData.TOP);
            twd_buttonImportCopyBook.colspan = 2;
            buttonImportCopyBook.setLayoutData(twd_buttonImportCopyBook);
            // Starts disabled; setControlsEnabled turns it on when an application data item is
            // selected.
            buttonImportCopyBook.setEnabled(false);
            buttonImportCopyBook.setImage(ImageCache.getImage("icons/ecl16/langstructureimport.gif")); //$NON-NLS-1$ 
            
            labelVariableNameLabel = new Label(sectionEditValues, SWT.NONE);
            labelVariableNameLabel.setText(EditorMessages.getString("EditVariableDataValue.VariableName"));
            editorMediator.createTableWrapDataForControl(labelVariableNameLabel, 10, 1);
            // Read-only fields that display the copybook names filled by importCopyBook or loaded
            // from the model.
            textVariableName = new Text(sectionEditValues, SWT.READ_ONLY);
            TextInput.setAccessibleLabel(textVariableName, labelVariableNameLabel);
            // use the label background for the read-only text
            Color dialogBackgroundColor=labelVariableNameLabel.getBackground();
            textVariableName.setBackground(dialogBackgroundColor);
            editorMediator.createTableWrapDataForControl(textVariableName, 10, 1);
            
            labelStructureNameLabel = new Label(sectionEditValues, SWT.NONE);
            labelStructureNameLabel.setText(EditorMessages.getString("EditVariableDataValue.StructureName"));
            editorMediator.createTableWrapDataForControl(labelStructureNameLabel, 10, 1);
            textStructureName = new Text(sectionEditValues, SWT.READ_ONLY);
            TextInput.setAccessibleLabel(textStructureName, labelStructureNameLabel);
            textStructureName.setBackground(dialogBackgroundColor);
            editorMediator.createTableWrapDataForControl(textStructureName, 10, 1);

            labelSourceFileNameLabel = new Label(sectionEditValues, SWT.NONE);
            labelSourceFileNameLabel.setText(EditorMessages.getString("EditVariableDataValue.SourceFileName"));
            editorMediator.createTableWrapDataForControl(labelSourceFileNameLabel, 10, 1);
            textSourceFileName = new Text(sectionEditValues, SWT.READ_ONLY);
            TextInput.setAccessibleLabel(textSourceFileName, labelSourceFileNameLabel);
            textSourceFileName.setBackground(dialogBackgroundColor);
            editorMediator.createTableWrapDataForControl(textSourceFileName, 10, 1);
            
            // separator between the capture details and the copybook details
            Label sep3 = new Label(sectionEditValues, SWT.SEPARATOR | SWT.HORIZONTAL);
            TableWrapData twd_sep3 = new TableWrapData(TableWrapData.FILL);
            twd_sep3.colspan = 2;
            sep3.setLayoutData(twd_sep3);
            
            // some spacing
            Label label = new Label(sectionEditValues, SWT.NONE);
            TableWrapData twd_label = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
            twd_label.grabVertical = true;
            twd_label.colspan = 2;
            twd_label.grabHorizontal = true;
            label.setLayoutData(twd_label);
    
            // start to put in the main fields of data
            labelContainer = new Label(sectionEditValues, SWT.NONE);
            labelContainer.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelContainer.setText(EditorMessages.getString("EditInformationSource.18")); //$NON-NLS-1$
            textContainer = new Text(sectionEditValues, SWT.BORDER);
            TextInput.setAccessibleLabel(textContainer, labelContainer);
            // Caps how many characters the container field accepts.
            textContainer.setTextLimit(17);
            // Key releases trigger revalidation; the modify listener attached during loading also
            // stores the value.
            textContainer.addKeyListener(new ContainerTextKeyListener());
            final TableWrapData twd_containertext = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
            textContainer.setLayoutData(twd_containertext);
            textContainer.getAccessible().addAccessibleListener(new AccessibilityListener(textContainer, labelContainer));
    
            labelType = new Label(sectionEditValues, SWT.NONE);
            labelType.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelType.setText(EditorMessages.getString("EditInformationSource.19")); //$NON-NLS-1$
            // The read-only combo restricts input to the listed types; its items are filled in
            // loadDataFromInformationSource.
            comboType = new Combo(sectionEditValues, SWT.READ_ONLY);
            // Choosing a type refreshes enablement and length rules; the type's modify listener is
            // attached later, during loading.
            comboType.addSelectionListener(new ComboSelectionListener());
            final TableWrapData twd_combo = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
            twd_combo.grabHorizontal = true;
            comboType.setLayoutData(twd_combo);
            comboType.getAccessible().addAccessibleListener(new AccessibilityListener(comboType, labelType));
    
            labelOffset = new Label(sectionEditValues, SWT.NONE);
            labelOffset.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelOffset.setText(EditorMessages.getString("EditInformationSource.20")); //$NON-NLS-1$
            spinnerOffset = new Spinner(sectionEditValues, SWT.BORDER);
            spinnerOffset.addSelectionListener(new SpinnerOffsetSelectionListener());
            spinnerOffset.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP));
            spinnerOffset.getAccessible().addAccessibleListener(new AccessibilityListener(spinnerOffset, labelOffset));
    
            labelLength = new Label(sectionEditValues, SWT.NONE);
            labelLength.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelLength.setText(EditorMessages.getString("EditInformationSource.21")); //$NON-NLS-1$
            spinnerLength = new Spinner(sectionEditValues, SWT.BORDER);
            spinnerLength.addSelectionListener(new SpinnerLengthSelectionListener());
            spinnerLength.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP));
            spinnerLength.getAccessible().addAccessibleListener(new AccessibilityListener(spinnerLength, labelLength));
    
            labelPrecision = new Label(sectionEditValues, SWT.NONE);
            labelPrecision.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelPrecision.setText(EditorMessages.getString("EditInformationSource.22")); //$NON-NLS-1$
            spinnerPrecision = new Spinner(sectionEditValues, SWT.BORDER);
            // Initial maximum of 9, replaced by loadDataFromInformationSource.
            spinnerPrecision.setMaximum(9);
            spinnerPrecision.addSelectionListener(new SpinnerPrecisionSelectionListener());
            spinnerPrecision.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP));
            spinnerPrecision.getAccessible().addAccessibleListener(new AccessibilityListener(spinnerPrecision, labelPrecision));
            
            labelCodepage = new Label(sectionEditValues, SWT.NONE);
            labelCodepage.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
            labelCodepage.setText(EditorMessages.getString("EditInformationSource.23")); //$NON-NLS-1$
            comboCodepage = new Combo(sectionEditValues, SWT.READ_ONLY);
            // The codepage combo gets a modify listener to store the value and a selection
            // listener to refresh the controls.
            comboCodepage.addModifyListener(new ComboCodepageModifyListener());
            comboCodepage.addSelectionListener(new ComboSelectionListener());
            final TableWrapData twd_comboCodepage = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
            twd_comboCodepage.grabHorizontal = true;
            comboCodepage.setLayoutData(twd_comboCodepage);
            comboCodepage.getAccessible().addAccessibleListener(new AccessibilityListener(comboCodepage, labelCodepage));
    
            // separator between static data
            Label sep4 = new Label(sectionEditValues, SWT.SEPARATOR | SWT.HORIZONTAL);
            TableWrapData twd_sep4 = new TableWrapData(TableWrapData.FILL);
            twd_sep4.colspan = 2;
            sep4.setLayoutData(twd_sep4);
        }
        
        // static data field
        labelStaticData = new Label(sectionEditValues, SWT.NONE);
        // Static data controls are created for every event type, because setControlsEnabled uses
        // them without null checks.
        labelStaticData.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));
        labelStaticData.setText(EditorMessages.getString("EditInformationSource.StaticData")); //$NON-NLS-1$
        textStaticData = new Text(sectionEditValues, SWT.BORDER);
        TextInput.setAccessibleLabel(textStaticData, labelStaticData);
        // Caps the static data input length.
        textStaticData.setTextLimit(256);
        final TableWrapData twd_textStaticData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL);
        // A maximum width keeps long static text from widening the dialog.
        twd_textStaticData.maxWidth = 235;
        textStaticData.setLayoutData(twd_textStaticData);
        textStaticData.getAccessible().addAccessibleListener(new AccessibilityListener(textStaticData, labelStaticData));

        // Returns the default dialog area that now holds the body.
        return area;
    }

    /**
     * Handles double click events on the tree in the dialog LHS.
     * <p>
     * 
     * @see TreeMouseListener
     */
    private void closeOnDoubleClickItem()
    {
        // simulate clicking on the OK button so save and close the dialog
        setReturnCode(IDialogConstants.OK_ID); 
        // Sets the OK return code and closes; the model already holds the edits because each
        // listener writes them as they happen.
        close();
    }

    /**
     * Adds SWT.RESIZE to the default style so the user can resize the dialog.
     */
    @Override
    protected int getShellStyle()
    {
        // allow the dialog to be resized
        return super.getShellStyle() | SWT.RESIZE;
    }

    /**
     * Attaches the context help ID to the whole dialog contents after JFace builds them.
     */
    @Override
    protected Control createContents(Composite parent)
    {
        Control result = super.createContents(parent);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(result, "com.ibm.cics.ep.editor.pages_EditInformationSource"); //$NON-NLS-1$
        return result;
    }

    /**
     * Runs the copybook import when the import button is pressed.
     */
    private class ButtonImportCopyBookSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            importCopyBook();
        }
    }

    /**
     * Forwards codepage text changes, which are ignored until loading finishes.
     */
    private class ComboCodepageModifyListener implements ModifyListener {
        public void modifyText(ModifyEvent e) {
            codepageEdited();
        }
    }

    /**
     * Used by both combos: any selection re-derives which fields are enabled and reapplies length
     * rules.
     */
    private class ComboSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            updateControls();
        }
    }

    /**
     * Stores the type (after loading) and checks it against the allowed types, which may disable
     * OK.
     */
    private class ComboTypeModifyListener implements ModifyListener {
        public void modifyText(ModifyEvent e) {
            typeEdited();
            revalidateType(comboType);
        }
    }

    /**
     * Key listener to validate the container field of the dialog.
     * 
     */
    private class ContainerTextKeyListener implements KeyListener {

        /**
         * Only key releases matter, so that the field already holds the new text when it is
         * validated.
         */
        public void keyPressed(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {

            // Revalidation alone can only disable OK; re-enabling relies on the modify listener's
            // updateControls pass.
            revalidateContainer(textContainer);
        }
    }

    /**
     * Attached only after loading, so it reacts to user edits only.
     */
    private class ContainerTextModifyListener implements ModifyListener {
        public void modifyText(ModifyEvent e) {
            containerEdited();
        }
    }
    
    /**
     * Spinner changes go through lengthEdited so type-specific length limits are enforced again.
     */
    private class SpinnerLengthSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            lengthEdited();
        }
    }


    private class SpinnerOffsetSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            offsetEdited();
        }
    }

    private class SpinnerPrecisionSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            precisionEdited();
        }
    }

    /**
     * Attached in loadDataFromInformationSource after the stored static text is set, so loading
     * does not clear the source.
     */
    private class StaticDataTextModifyListener implements ModifyListener {
        public void modifyText(ModifyEvent e) {
            staticTextEdited();
        }
    }

    /**
     * Tree listener to react to mouse events.
     *  
     */
    private class TreeMouseListener extends MouseAdapter {
        /**
         * Double-clicking accepts the dialog, but only under the same conditions that allow
         * pressing OK.
         */
        @Override
        public void mouseDoubleClick(MouseEvent e) {
            // Requires the OK button to exist, a selection, and OK enabled; a double-click on a
            // header, which sets UNKNOWN and disables OK, therefore does nothing.
            if (buttonOk != null && treeAvailableData.getSelectionCount() > 0 && buttonOk.isEnabled()) {
                closeOnDoubleClickItem();
            }
        }
    }
    
    /**
     * Any tree selection change goes through treeSelectionChanged to update the model source and
     * the controls.
     */
    private class TreeSelectionListener extends SelectionAdapter {
        @Override
        public void widgetSelected(SelectionEvent e) {
            treeSelectionChanged();
        }
    }

}
