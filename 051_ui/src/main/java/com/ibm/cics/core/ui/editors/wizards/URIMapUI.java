/*
 * Builds the wizard controls for a URI map definition: host and path inputs always, and a usage
 * group of six radio buttons with their inputs only when the validator is not prefilled. A shared
 * listener on the radios enables only the selected usage's inputs, shows or hides their required
 * decorations, turns the entry point UI on or off, and asks for revalidation. The server and file
 * combos rebind their text field to whichever attribute is chosen. validateExtra checks the host
 * and path, then the mandatory field of the selected usage. The usage getters rely on the usage
 * controls, which exist only in the non-prefilled case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class URIMapUI extends AbstractWizardUI {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 " + //$NON-NLS-1$
            "All Rights Reserved. " + "US Government Users Restricted Rights - " + //$NON-NLS-1$ //$NON-NLS-2$
            "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp."; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * There is one constant per usage radio button. getSelectedOption maps the button states to a
     * constant, the radio listener compares constants to spot real changes, and the host check
     * receives the current one.
     */
    public enum URIMAP_OPTION
    {
        OPTION_SERVER_DYNAMIC, OPTION_SERVER_STATIC, OPTION_CLIENT, OPTION_ATOM, OPTION_PIPELINE, OPTION_JVMSERVER
    }

    Text hostText;
    Text pathText;
    Text serverText;
    Text fileText;
    Text atomServiceText;
    Text pipelineText;
    ComboViewer serverType;
    Button serverDynamicButton;
    ComboViewer fileType;
    Button serverStaticButton;
    Button clientButton;
    Button atomButton;
    Button pipelineButton;
    Text clientPortText;
    Button jvmserverButton;
    Text jvmPortText;

    Widget selectedWidget;
    Widget tempWidget;
    /**
     * This holds the attribute currently chosen in the server combo, or null if the selection is
     * not an attribute. validateExtra uses it to name the field in error messages.
     */
    ICICSAttribute<?> selectedServerAttribute;
    ICICSAttribute<?> selectedFileAttribute;

    /**
     * The order matters because it sets the combo indexes: in the server list index 0 is CONVERTER
     * and index 1 is PROGRAM, and in the file list index 0 is HFS_FILE and index 1 is
     * TEMPLATE_NAME.
     */
    ArrayList<ICICSAttribute<String>> serverComboAttributes = new ArrayList<ICICSAttribute<String>>();
    ArrayList<ICICSAttribute<String>> fileComboAttributes = new ArrayList<ICICSAttribute<String>>();

    /**
     * Accepts any run of capital letters, digits and $ @ #, including an empty one. For example,
     * "PROG1" passes but "prog1" or "A B" fails. The message lists the allowed characters for the
     * error text.
     */
    private static ValidationRegexAndMessage serverRegexAndMessage = new ValidationRegexAndMessage("[A-Z0-9$@#]*", //$NON-NLS-1$
            "A-Z, 0-9, $@#"); //$NON-NLS-1$

    /**
     * This stays null until the setter is called, and while it is null setEnablementState skips
     * the entry point toggling.
     */
    private ApplicationEntryPointUI applicationEntryPointUI = null;

    public URIMapUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
        super(aCICSType, sourceObject, newListener, pageComponents);
        // The combo lists are filled before createControls because setInput reads them while the
        // controls are being built.
        serverComboAttributes.add(URIMapDefinitionType.CONVERTER);
        serverComboAttributes.add(URIMapDefinitionType.PROGRAM);

        fileComboAttributes.add(URIMapDefinitionType.HFS_FILE);
        fileComboAttributes.add(URIMapDefinitionType.TEMPLATE_NAME);

        createControls(parent);
    }

    /**
     * The decoration is created hidden. setEnablementState shows it later, once the text is
     * enabled by its radio button.
     */
    private void addRequiredControlDecorationAndHide(Text text) {
        Utilities.addRequiredControlDecorationToLeft(text);
        Utilities.hideRequiredControlDecoration(text);
    }

    private void createControls(Composite parent)  {
        // Host
        createLabelForRequiredAttribute(parent, URIMapDefinitionType.HOST);
        hostText = WizardUtilities.createMultiLineText(parent);

        WizardUtilities.setLayoutData(hostText, 2, 4);

        WizardUtilities.createSpacer(parent, 1);

        validator.bind(hostText, URIMapDefinitionType.HOST);

        // Path
        createLabelForRequiredAttribute(parent, URIMapDefinitionType.PATH);
        pathText = WizardUtilities.createMultiLineText(parent);
        WizardUtilities.setLayoutData(pathText, 2, 4);
        validator.bind(pathText, URIMapDefinitionType.PATH);

        // The usage group and its inputs exist only when not prefilled. validateExtra and
        // validateUrimapHost test the same flag before they touch those controls.
        if (!validator.isPrefilled()) {
            createNonPrefilledControls(parent);
        }
    }

    private void createNonPrefilledControls(Composite parent) {
        // Usage composite
        Group usageComposite = new Group(parent, SWT.NONE);
        usageComposite.setText(Utilities.getDisplayName(propertySource, URIMapDefinitionType.USAGE));

        // Layout for usage composite
        GridLayout layout = new GridLayout(3, false);
        layout.marginLeft = 5;
        layout.horizontalSpacing = 25;

        usageComposite.setLayout(layout);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.horizontalSpan = 7;

        usageComposite.setLayoutData(data);

        serverDynamicButton = new Button(usageComposite, SWT.RADIO);
        serverDynamicButton.setText(Messages.getString("CreateURIMapDefinitionWizardMainPageserver")); //$NON-NLS-1$

        serverType = new ComboViewer(usageComposite, SWT.READ_ONLY);
        serverType.setContentProvider(new ArrayContentProvider());
        serverType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return Utilities.getDisplayName(propertySource, (ICICSAttribute<?>) element);
            }
        });

        serverType.setInput(serverComboAttributes);											
        // Picking a different attribute rebinds serverText to it and revalidates, so checks and
        // messages follow the new attribute.
        serverType.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                selectedServerAttribute = updateTextAttributeForComboViewerSelection(serverType, serverText);
                validator.notifyListenerToValidate(null);
            }
        });
        // This selects PROGRAM by default. A programmatic select sends no selection event, so the
        // listener above does not run and the attribute is read explicitly a few lines below.
        serverType.getCombo().select(1);

        serverText = new Text(usageComposite, SWT.BORDER);

        GridData ld = new GridData(SWT.FILL, SWT.FILL, true, true);
        serverText.setLayoutData(ld);

        EnsureUppercaseListener.attach(serverText);		
        // The decoration stays visible because server dynamic is the default usage. The other
        // usage texts are created with their decorations hidden.
        Utilities.addRequiredControlDecorationToLeft(serverText);

        validator.bind(serverText, URIMapDefinitionType.PROGRAM);
        // This rebinds serverText from PROGRAM to the combo's current selection and records it as
        // the selected server attribute.
        selectedServerAttribute = updateTextAttributeForComboViewerSelection(serverType, serverText);	

        serverStaticButton = new Button(usageComposite, SWT.RADIO);
        serverStaticButton.setText(Messages.getString("CreateURIMapDefinitionWizardMainPagefile")); //$NON-NLS-1$

        fileType = new ComboViewer(usageComposite, SWT.READ_ONLY);
        fileType.setContentProvider(new ArrayContentProvider());
        fileType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return Utilities.getDisplayName(propertySource, (ICICSAttribute<?>) element);
            }
        });

        fileType.setInput(fileComboAttributes);

        fileType.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                selectedFileAttribute = updateTextAttributeForComboViewerSelection(fileType, fileText);	
                validator.notifyListenerToValidate(null);
            }
        });

        // This selects HFS_FILE by default. As with the server combo, no event fires, so
        // selectedFileAttribute is set directly below.
        fileType.getCombo().select(0);

        fileText = new Text(usageComposite, SWT.BORDER);
        GridData ld1 = new GridData(SWT.FILL, SWT.FILL, true, true);
        fileText.setLayoutData(ld1);

        validator.bind(fileText, URIMapDefinitionType.HFS_FILE);
        addRequiredControlDecorationAndHide(fileText);

        selectedFileAttribute = updateTextAttributeForComboViewerSelection(fileType, fileText);

        clientButton = new Button(usageComposite, SWT.RADIO);
        clientButton.setText(Messages.getString("CreateURIMapDefinitionWizardMainPageclient")); //$NON-NLS-1$

        // Port text
        data = new GridData(SWT.LEFT, SWT.NONE, false, false);
        Label l = createLabelForAttribute(usageComposite, URIMapDefinitionType.PORT);
        clientPortText = TextInput.createText(usageComposite, 8, l);
        validator.bind(clientPortText, URIMapDefinitionType.PORT);				 

        clientButton.setLayoutData(data);

        atomButton = new Button(usageComposite, SWT.RADIO);
        atomButton.setText(Messages.getString("CreateURIMapDefinitionWizardMainPageatom")); //$NON-NLS-1$

        l = createLabelForAttribute(usageComposite, URIMapDefinitionType.ATOMSERVICE);
        atomServiceText = TextInput.createText(usageComposite, 8, l);

        addRequiredControlDecorationAndHide(atomServiceText);
        validator.bind(atomServiceText, URIMapDefinitionType.ATOMSERVICE);

        pipelineButton = new Button(usageComposite, SWT.RADIO);
        pipelineButton.setText(Messages.getString("CreateURIMapDefinitionWizardMainPagepipeline")); //$NON-NLS-1$

        l = createLabelForAttribute(usageComposite, URIMapDefinitionType.PIPELINE);
        pipelineText = TextInput.createText(usageComposite, 8, l);
        addRequiredControlDecorationAndHide(pipelineText);
        EnsureUppercaseListener.attach(pipelineText);

        validator.bind(pipelineText, URIMapDefinitionType.PIPELINE);

        // Selection listener for radio buttons.
        // The purpose of this is to detect when a selection
        // event is received, but nothing changes.
        SelectionListener enablementListener = new SelectionAdapter() {
            // It starts as server dynamic to match the default radio set at the end of this
            // method, so the first real change is detected.
            private URIMAP_OPTION lastSelectedOption = URIMAP_OPTION.OPTION_SERVER_DYNAMIC;
            // A click on a radio button can send selection events to both the button losing and
            // the button gaining the selection. Comparing against the last option makes the second
            // event a no-op.
            public void widgetSelected(SelectionEvent e) {
                URIMAP_OPTION option = getSelectedOption();
                if (option != lastSelectedOption) {
                    selectionChanged();
                    // remember for next time
                    lastSelectedOption = option;
                }
            }

            private void selectionChanged()
            {
                setEnablementState();
                // need this to clear down the errors from the field that got disabled
                validator.notifyListenerToValidate(null);					
            }
        };

        jvmserverButton = new Button(usageComposite, SWT.RADIO);
        jvmserverButton.setText(Messages.getString("CreateURIMapDefinitionMainPagejvmserver")); //$NON-NLS-1$
        // The JVM server row also uses the PORT attribute, so both port texts are bound to PORT
        // and each is enabled only with its own radio button.
        l = createLabelForAttribute(usageComposite, URIMapDefinitionType.PORT);
        jvmPortText = TextInput.createText(usageComposite, 8, l);
        validator.bind(jvmPortText, URIMapDefinitionType.PORT);

        // The listener is attached only after every usage control exists, because
        // setEnablementState reads and changes all of them.
        serverDynamicButton.addSelectionListener(enablementListener);
        atomButton.addSelectionListener(enablementListener);
        clientButton.addSelectionListener(enablementListener);		
        pipelineButton.addSelectionListener(enablementListener);
        jvmserverButton.addSelectionListener(enablementListener);
        serverStaticButton.addSelectionListener(enablementListener);				

        // setSelection sends no event, so the initial enablement is applied by a direct call.
        serverDynamicButton.setSelection(true);
        setEnablementState();
    }

    /**
     * The buttons are checked in a fixed order. Pipeline is returned whenever none of the other
     * five is selected, which includes the case where it is selected itself.
     */
    private URIMAP_OPTION getSelectedOption() {

        if (isServerDynamic())
            return URIMAP_OPTION.OPTION_SERVER_DYNAMIC;
        else if (isServerStatic())
            return URIMAP_OPTION.OPTION_SERVER_STATIC;
        else if (isClient()) 			
            return URIMAP_OPTION.OPTION_CLIENT;
        else if (isAtom()) 			
            return URIMAP_OPTION.OPTION_ATOM;
        else if (isJVMServer()) 			
            return URIMAP_OPTION.OPTION_JVMSERVER;
        else
            return URIMAP_OPTION.OPTION_PIPELINE;

    }

    public String getAtomService(){
        return atomServiceText.getText().trim();
    }

    public String getClientPort(){
        return WizardUtilities.getUrimapPortValue(hostText, clientPortText);
    }

    public String getFile(){
        return fileText.getText().trim();
    }

    /**
     * This returns the first selected attribute from fileComboAttributes, or null when the combo
     * has no selection.
     */
    public Object getFileType(){
        return ((IStructuredSelection) fileType.getSelection()).getFirstElement();
    }

    public String getHost() {
        return WizardUtilities.getUrimapHostValue(hostText);
    }

    public String getJVMPort(){
        return jvmPortText.getText().trim();	
    }

    public String getPath(){
        return pathText.getText().trim();
    }

    public String getPipeline(){
        return pipelineText.getText().trim();
    }

    public String getServer(){
        return serverText.getText().trim();
    }

    /**
     * This returns the first selected attribute from serverComboAttributes, or null when the combo
     * has no selection.
     */
    public Object getServerType(){
        return ((IStructuredSelection) serverType.getSelection()).getFirstElement();
    }

    public boolean isAtom() {
        return atomButton.getSelection();
    }

    public boolean isClient(){
        return clientButton.getSelection(); 
    }

    public boolean isServerStatic(){
        return serverStaticButton.getSelection(); 
    }

    public boolean isJVMServer(){
        return jvmserverButton.getSelection();
    }

    public boolean isServerDynamic(){
        return serverDynamicButton.getSelection();
    }

    public void setApplicationEntryPointUI(ApplicationEntryPointUI applicationEntryPointUI)
    {
        this.applicationEntryPointUI = applicationEntryPointUI;
    }

    /**
     * Each usage input is enabled only while its radio button is selected. Required decorations
     * then follow the enabled state, so only the active field shows one. The port texts carry no
     * decoration.
     */
    private void setEnablementState()
    {
        serverText.setEnabled(serverDynamicButton.getSelection());
        Combo serverTypeCombo = serverType.getCombo();
        serverTypeCombo.setEnabled(serverDynamicButton.getSelection());
        setOrClearRequiredDecorator(serverText);

        fileText.setEnabled(serverStaticButton.getSelection());
        Combo fileTypeCombo = fileType.getCombo();
        fileTypeCombo.setEnabled(serverStaticButton.getSelection());
        setOrClearRequiredDecorator(fileText);

        atomServiceText.setEnabled(atomButton.getSelection());
        setOrClearRequiredDecorator(atomServiceText);
        pipelineText.setEnabled(pipelineButton.getSelection());
        setOrClearRequiredDecorator(pipelineText);
        clientPortText.setEnabled(clientButton.getSelection());

        jvmPortText.setEnabled(jvmserverButton.getSelection());

        // The entry point is disabled for the client and atom usages and enabled for every other
        // usage. The step is skipped when no entry point UI has been set.
        if (applicationEntryPointUI!= null)
            if (clientButton.getSelection()) {
                applicationEntryPointUI.setEntryPointEnabled(false);
            } else if (atomButton.getSelection()) {
                applicationEntryPointUI.setEntryPointEnabled(false);
            } else {
                applicationEntryPointUI.setEntryPointEnabled(true);
            }				
    }

    private void setOrClearRequiredDecorator(Control control) {
        Utilities.showRequiredControlDecoration(control, control.isEnabled());
    }

    /**
     * Reads the viewer's first selected element. If it is an attribute, the text is rebound to it
     * and the attribute is returned. Otherwise the binding is left as it was and null is returned.
     */
    private ICICSAttribute<?> updateTextAttributeForComboViewerSelection(ComboViewer comboViewer, Text text) {
        ICICSAttribute<?> selectedCICSAttribute = null;
        Object selectedAttribute = ((IStructuredSelection) comboViewer.getSelection()).getFirstElement();

        if (selectedAttribute instanceof ICICSAttribute<?>) {
            selectedCICSAttribute = (ICICSAttribute<?>) selectedAttribute;
            validator.bind(text, selectedCICSAttribute);
        }
        return selectedCICSAttribute;
    }

    /**
     * Only the server dynamic, server static, atom and pipeline usages get a mandatory check here.
     * The client and JVM server usages have no extra field check.
     */
    @Override
    public void validateExtra()  {
        validateUrimapHost();

        validator.validateMandatory(pathText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.PATH));

        if (!validator.isPrefilled()) {

            if (serverDynamicButton.getSelection()) {
                String serverDisplayName = Utilities.getDisplayName(propertySource, selectedServerAttribute);

                validator.validateMandatory(serverText, serverDisplayName);

                // The character check runs only on non-empty text, so an empty field reports just
                // the mandatory error. The raw text is tested, so an input of spaces reaches the
                // regex and fails it.
                if (!serverText.getText().isEmpty()) {
                    validator.validateCharacters(serverText, serverRegexAndMessage, LabelUtil.appendColon(serverDisplayName));
                }
            }
            else if (serverStaticButton.getSelection()) {

                validator.validateMandatory(fileText, Utilities.getDisplayName(propertySource, selectedFileAttribute));
            }
            else if (atomButton.getSelection()) {
                validator.validateMandatory(atomServiceText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.ATOMSERVICE));

            }
            else if (pipelineButton.getSelection()) {
                validator.validateMandatory(pipelineText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.PIPELINE));
            }
        }

    }

    private void validateUrimapHost() {
        // This mandatory check always runs, even when the usage controls are absent.
        validator.validateMandatory(hostText, Utilities.getDisplayName(propertySource, URIMapDefinitionType.HOST));

        // The detailed host check runs only after the user has changed the host and only when the
        // usage controls exist, and it takes the selected usage into account.
        if (Utilities.isDirty(hostText) && !validator.isPrefilled()){

            // The client port text and the selected usage are passed along with the host so the
            // check can take them into account.
            WizardUtilities.validateUrimapHost(hostText, clientPortText, validator, LabelUtil.appendColon(Utilities.getDisplayName(propertySource, URIMapDefinitionType.HOST)), getSelectedOption());
        }
    }

}
