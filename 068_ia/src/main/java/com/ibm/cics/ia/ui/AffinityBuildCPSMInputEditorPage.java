/*
 * Shows a form page with editable deployment parameters (data set, member, CMAS name, output user,
 * print node, and check or execute mode) plus a checkbox tree of the groups held in an
 * AffinityBuilderOutput, and keeps both in step with the editor's JCL text. Each parameter field
 * pushes its value to the owning AffinityBuildEditor and then calls updateJcl, which rewrites the
 * matching keyword in the JCL. In the other direction, documentChanged parses the keywords back
 * out of a changed document and updates the fields. Tree check states, and the names and
 * attributes edited through the tree's context menu, are written into the model nodes and the
 * shared output, and then the editor is marked dirty. Widgets exist only after createFormContent
 * has run with a non-null output, so the public setters and documentChanged test them for null or
 * disposal.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.ia.controller.CPSMDeploymentController;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.AffinityLifetime;
import com.ibm.cics.ia.model.AffinityRelation;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.views.DataSetWizard;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;

import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.internal.PopupMenuExtender;

public class AffinityBuildCPSMInputEditorPage extends FormPage implements IDocumentListener {

    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft" + " 5655-YB1 " //$NON-NLS-1$ //$NON-NLS-2$
            + "(c) Copyright Examplesoft Corp. 2013, 2015" + " All Rights Reserved." + " US Government Users Restricted Rights" //$NON-NLS-1$ //$NON-NLS-2$
            + " - Use, duplication or disclosure restricted by GSA ADP Schedule" + " Contract with Examplesoft Corp."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * Owning editor, cast from the FormEditor passed to the constructor. Every field edit, rename
     * and check change is reported back through it.
     */
    private AffinityBuildEditor editor;

    /**
     * Model shown by the page: it seeds the field values and the tree input, and the rename
     * actions write into it and its groups directly. When it is null the page builds no controls.
     */
    private AffinityBuilderOutput affinityBuilderOutput;

    public static final String OUTPUT = "OUTPUT"; //$NON-NLS-1$

    private Tree trangroupTree;
    /**
     * ContainerCheckedTreeViewer shows a parent's box from its children's state. The check
     * listener also walks the model ancestors itself, so the node objects keep their own checked
     * flags in step.
     */
    private ContainerCheckedTreeViewer trangroupViewer;
    private TreeSelectionProvider selectionProvider;

    /**
     * Supplies the tree nodes; refresh reads its rootNodes and their children to copy model check
     * states into the viewer.
     */
    private CPSMInputTreeContentProvider treeContentProvider;

    private CPSMInputCellLabelProvider treeCellLabelProvider;
    private CPSMDeploymentController cpsmDeploymentController;

    private IDocument document;

    private Button selectDatasetButton;
    private Button createDatasetButton;
    /**
     * Parameter fields. Each ModifyListener forwards the text to the editor and regenerates the
     * JCL, and documentChanged writes parsed values back into them.
     */
    private Text datasetText;
    private Text memberText;
    private Text cmasNameText;
    private Text outputUserText;
    private Text printNodeText;
    /**
     * Radio pair that decides whether updateJcl writes CHECK or EXECUTE into the JCL.
     */
    private Button checkRadio;
    private Button executeRadio;

    private Action runAction;

    private Form form;

    private static final Logger logger = Logger.getLogger(AffinityBuildCPSMInputEditorPage.class.getPackage().getName());

    /**
     * The editor argument must be an AffinityBuildEditor, or the cast throws ClassCastException.
     * No widgets are built here; that waits until the form content is created.
     */
    public AffinityBuildCPSMInputEditorPage(FormEditor editor, AffinityBuilderOutput affinityBuilderOutput) {
        super(editor, "com.ibm.cics.ia.affinity.report.cpsmInput.page", //$NON-NLS-1$
                Messages.getString("AffinityBuildEditor.CPSMInput.Title")); //$NON-NLS-1$
        this.editor = (AffinityBuildEditor) editor;
        this.affinityBuilderOutput = affinityBuilderOutput;
    }

    @Override
    public void init(IEditorSite site, IEditorInput input) {
        super.init(site, input);

    }

    @Override
    public void dispose() {
        super.dispose();

    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        // Attaches the page's context-help id to the parent composite, so help requested there
        // opens that topic.
        IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
        helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_build_editor"); //$NON-NLS-1$
    }

    @Override
    protected void createFormContent(IManagedForm managedForm) {
        super.createFormContent(managedForm);

        Debug.enter(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "createFormContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        // Assigned before the null check, so the heading form exists even when the page stays
        // empty.
        form = managedForm.getForm().getForm();

        // With no output there is nothing to show: the page stays blank, no controller or widgets
        // are made, and the widget fields stay null, which the public setters and documentChanged
        // check for.
        if (affinityBuilderOutput == null) {
            Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "createFormContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }

        // The controller starts from the parameter values saved in the output, before any field
        // has been edited.
        cpsmDeploymentController = new CPSMDeploymentController(editor, affinityBuilderOutput,
                affinityBuilderOutput.getDataSetName(), affinityBuilderOutput.getMemberName(),
                affinityBuilderOutput.getCmasName(), affinityBuilderOutput.getOutputUserName(),
                affinityBuilderOutput.getPrintNode());

        managedForm.getToolkit().decorateFormHeading(form);
        Composite parent = form.getBody();
        // create the client
        FormToolkit toolkit = new FormToolkit(parent.getDisplay());
        // One column stacks the parameter section above the transaction group section.
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        layout.marginWidth = 6;
        layout.marginHeight = 12;
        parent.setLayout(layout);
        GridData headerData = new GridData(GridData.FILL_HORIZONTAL);
        Section headerSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
        headerSection.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Section.Text")); //$NON-NLS-1$
        headerSection.setDescription(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Section.Description")); //$NON-NLS-1$
        headerSection.setLayoutData(headerData);

        // Four columns hold label and value pairs side by side. With the twelve controls added
        // below, the rows are: data set label and composite, member label and text; CMAS label and
        // text, output user label and text; print node label and text, then the two radios.
        layout = new GridLayout();
        layout.numColumns = 4;
        layout.marginWidth = 3;
        layout.marginHeight = 3;

        Composite headerClient = toolkit.createComposite(headerSection, 64);
        headerClient.setLayout(layout);
        GridData headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);

        Label datasetLabel = new Label(headerClient, SWT.NONE);
        datasetLabel.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.DatasetName.Label")); //$NON-NLS-1$
        datasetLabel.setLayoutData(headerChildrenData);
        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        // Nested three-column composite with zero margins puts the data set text, the select
        // button and the create button on one row, inside a single cell of the four-column grid.
        Composite datasetComposite = new Composite(headerClient, SWT.NONE);
        datasetComposite.setLayoutData(headerChildrenData);
        GridLayout datasetCompositeLayout = new GridLayout(3, false);
        datasetCompositeLayout.marginHeight = 0;
        datasetCompositeLayout.marginWidth = 0;
        datasetCompositeLayout.marginTop = 0;
        datasetCompositeLayout.marginLeft = 0;
        datasetCompositeLayout.marginRight = 0;
        datasetCompositeLayout.marginBottom = 0;

        datasetComposite.setLayout(datasetCompositeLayout);
        GridData datasetGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        datasetText = new Text(datasetComposite, SWT.BORDER);
        // The initial value is set before the listener is attached, so it neither pushes to the
        // editor nor rewrites the JCL.
        datasetText.setText(affinityBuilderOutput.getDataSetName());
        datasetText.setLayoutData(datasetGridData);
        datasetText.setEnabled(true);
        // Every keystroke stores the data set name in the editor and regenerates the JCL from all
        // current field values.
        datasetText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                editor.setDatasetName(datasetText.getText());
                updateJcl();
            }
        });

        // Fixed 24 by 24 pixel cell for the icon buttons; the same GridData object is also given
        // to the create button.
        datasetGridData = new GridData(24, 24);
        selectDatasetButton = new Button(datasetComposite, SWT.FLAT);
        selectDatasetButton.setImage(ImageFactory.getOpenDatasetImage());
        selectDatasetButton.setToolTipText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.OpenDataset.Tooltip")); //$NON-NLS-1$
        selectDatasetButton.setLayoutData(datasetGridData);
        // Enabled only if the z/OS connection is up when the page is built; later changes arrive
        // through setSelectDataSetEnabled.
        selectDatasetButton.setEnabled(ZOSActivator.getZOSConnectable().isConnected());

        selectDatasetButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                Debug.enter(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "widgetSelected", "ThreadId: " + Thread.currentThread().getId()); //$NON-NLS-1$
                Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

                SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell);
                int open = dialog.open();

                // A chosen member fills the data set field with its parent path and the member
                // field with its name. A partitioned data set fills the data set field and clears
                // the member field. Any other entry gets a warning box and leaves the fields
                // unchanged.
                if (open == Window.OK) {
                    DataEntry dataEntry = dialog.getDataEntry();

                    if (dataEntry instanceof Member) {
                        editor.setDatasetName(dataEntry.getParentPath());
                        // Text.setText fires the field's ModifyListener, which itself calls the
                        // editor setter and updateJcl, so the JCL is regenerated during setText as
                        // well as by the explicit call.
                        datasetText.setText(dataEntry.getParentPath());
                        editor.setMemberName(dataEntry.getName());
                        memberText.setText(dataEntry.getName());
                        updateJcl();
                    }
                    else if (dataEntry instanceof PartitionedDataSet) {
                        editor.setDatasetName(((PartitionedDataSet) dataEntry).getFullPath());
                        datasetText.setText(((PartitionedDataSet) dataEntry).getFullPath());
                        editor.setMemberName("");
                        memberText.setText("");
                        updateJcl();
                    }
                    else {
                        MessageBox box = new MessageBox(getSite().getShell(), SWT.ICON_WARNING | SWT.OK);
                        box.setMessage(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.IncorrectDatasetSelected.Message"));
                        box.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.IncorrectDatasetSelected.Text"));
                        box.open();
                    }

                    Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "widgetSelected");
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing

            }
        });

        createDatasetButton = new Button(datasetComposite, SWT.FLAT);
        createDatasetButton.setImage(ImageFactory.getCreateDatasetImage());
        createDatasetButton.setToolTipText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.CreateDataset.Tooltip")); //$NON-NLS-1$
        createDatasetButton.setLayoutData(datasetGridData);
        createDatasetButton.setEnabled(ZOSActivator.getZOSConnectable().isConnected());

        createDatasetButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                Debug.enter(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "widgetSelected", "ThreadId: " + Thread.currentThread().getId()); //$NON-NLS-1$
                // The wizard starts with an empty path and is initialised with the workbench
                // before its dialog opens.
                DataSetWizard wizard = new DataSetWizard();
                wizard.setInitialPath("");
                wizard.setGenerateSourceJCL();
                wizard.init(getEditorSite().getWorkbenchWindow().getWorkbench(), null);

                WizardDialog wizardDialog = new WizardDialog(getEditorSite().getShell(), wizard);
                wizardDialog.open();

                // On OK the new data set is looked up over the z/OS connection, and only a
                // partitioned data set is accepted. No explicit updateJcl is called here; the
                // setText calls still regenerate the JCL through the fields' modify listeners.
                if (wizardDialog.getReturnCode() == Window.OK) {

                    // 作成したデータセットが区分データセットかを確認する
                    try {
                        if (ZOSActivator.getZOSConnectable().getDataSet(wizard.getDatasetName()) instanceof PartitionedDataSet) {
                            datasetText.setText(wizard.getDatasetName());
                            editor.setDatasetName(wizard.getDatasetName());
                            memberText.setText(""); //$NON-NLS-1$
                            editor.setMemberName(""); //$NON-NLS-1$
                        }
                        else {
                            MessageBox box = new MessageBox(getSite().getShell(), SWT.ICON_WARNING | SWT.OK);
                            box.setMessage(Messages
                                    .getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.IncorrectDatasetCreated.Message")); //$NON-NLS-1$
                            box.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.IncorrectDatasetCreated.Text")); //$NON-NLS-1$
                            box.open();
                        }
                    }
                    catch (FileNotFoundException ex) {
                        Debug.warning(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "widgetSelected", "can't be here", ex); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "widgetSelected"); //$NON-NLS-1$
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing

            }
        });

        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);
        Label memberLabel = new Label(headerClient, SWT.NONE);
        memberLabel.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.MemberName.Label")); //$NON-NLS-1$		
        memberLabel.setLayoutData(headerChildrenData);
        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        memberText = new Text(headerClient, SWT.BORDER);
        memberText.setText(affinityBuilderOutput.getMemberName());
        memberText.setLayoutData(headerChildrenData);
        memberText.setEnabled(true);
        // The member, CMAS name, output user and print node fields each accept at most 8
        // characters.
        memberText.setTextLimit(8);
        memberText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                editor.setMemberName(memberText.getText());
                updateJcl();
            }
        });

        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);
        Label cmasNameLabel = new Label(headerClient, SWT.NONE);
        cmasNameLabel.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.CMASName.Label")); //$NON-NLS-1$		
        cmasNameLabel.setLayoutData(headerChildrenData);
        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        cmasNameText = new Text(headerClient, SWT.BORDER);
        cmasNameText.setText(affinityBuilderOutput.getCmasName());
        cmasNameText.setLayoutData(headerChildrenData);
        cmasNameText.setEnabled(true);
        cmasNameText.setTextLimit(8);
        cmasNameText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                editor.setCmasName(cmasNameText.getText());
                updateJcl();
            }
        });

        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);
        Label outputUserLabel = new Label(headerClient, SWT.NONE);
        outputUserLabel.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.OutputUserName.Label")); //$NON-NLS-1$		
        outputUserLabel.setLayoutData(headerChildrenData);
        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        outputUserText = new Text(headerClient, SWT.BORDER);
        outputUserText.setText(affinityBuilderOutput.getOutputUserName());
        outputUserText.setLayoutData(headerChildrenData);
        outputUserText.setEnabled(true);
        outputUserText.setTextLimit(8);
        outputUserText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                editor.setOutputUserName(outputUserText.getText());
                updateJcl();
            }
        });

        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);
        Label printNodeLabel = new Label(headerClient, SWT.NONE);
        printNodeLabel.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.PrintNode.Label")); //$NON-NLS-1$		
        printNodeLabel.setLayoutData(headerChildrenData);
        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        printNodeText = new Text(headerClient, SWT.BORDER);
        printNodeText.setText(affinityBuilderOutput.getPrintNode());
        printNodeText.setLayoutData(headerChildrenData);
        printNodeText.setEnabled(true);
        printNodeText.setTextLimit(8);
        printNodeText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                editor.setPrintNode(printNodeText.getText());
                updateJcl();
            }
        });

        headerChildrenData = new GridData(SWT.FILL, SWT.CENTER, false, false);
        checkRadio = new Button(headerClient, SWT.RADIO);
        checkRadio.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Check.Radio")); //$NON-NLS-1$		
        checkRadio.setLayoutData(headerChildrenData);
        // The radio matching the output's saved action starts selected; if the action is neither
        // Check nor Execute, both start cleared.
        checkRadio.setSelection(AffinityBuilderOutput.Action.Check.equals(affinityBuilderOutput.getAction()));

        checkRadio.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Stores the chosen action in the editor, then regenerates the JCL so the CHECK
                // and EXECUTE words are swapped to match.
                editor.setAction(AffinityBuilderOutput.Action.Check);
                updateJcl();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing

            }
        });

        executeRadio = new Button(headerClient, SWT.RADIO);
        executeRadio.setText(Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Execute.Radio")); //$NON-NLS-1$		
        executeRadio.setLayoutData(headerChildrenData);
        executeRadio.setSelection(AffinityBuilderOutput.Action.Execute.equals(affinityBuilderOutput.getAction()));

        executeRadio.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                editor.setAction(AffinityBuilderOutput.Action.Execute);
                updateJcl();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing

            }
        });

        headerSection.setClient(headerClient);

        layout = new GridLayout();
        layout.numColumns = 4;
        layout.marginWidth = 3;
        layout.marginHeight = 3;

        Section trangroupSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
        trangroupSection.setText(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Text")); //$NON-NLS-1$
        trangroupSection.setDescription(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Description")); //$NON-NLS-1$
        // The section grabs spare vertical space but not horizontal space.
        trangroupSection.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());

        Composite trangroupClient = toolkit.createComposite(trangroupSection, SWT.NONE);
        trangroupClient.setLayout(layout);
        trangroupClient.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());

        // SWT.CHECK gives each row a box. SWT.SINGLE limits selection to one node, which matches
        // the context menu reading only the first selected element.
        trangroupTree = toolkit.createTree(trangroupClient, SWT.CHECK | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
        // The 100 by 100 hint sets the preferred size, while grab lets the tree fill the rest of
        // the section.
        trangroupTree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).create());

        trangroupTree.getHorizontalBar().setVisible(true);

        trangroupViewer = new ContainerCheckedTreeViewer(trangroupTree);

        treeContentProvider = new CPSMInputTreeContentProvider();
        trangroupViewer.setContentProvider(treeContentProvider);

        treeCellLabelProvider = new CPSMInputCellLabelProvider();
        trangroupViewer.setLabelProvider(treeCellLabelProvider);

        trangroupSection.setClient(trangroupClient);

        trangroupViewer.addCheckStateListener(new ICheckStateListener() {

            @Override
            public void checkStateChanged(CheckStateChangedEvent event) {

                Debug.enter(logger, "AffinityBuildCPSMInputEditorPage.createFormContent().trangroupViewer.ICheckStateListener()",
                        "checkStateChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

                if (event.getElement() instanceof CPSMInputTreeViewerNode) {
                    CPSMInputTreeViewerNode node = (CPSMInputTreeViewerNode) event.getElement();

                    // A context node's box is not user-controlled. The click is undone in the
                    // viewer, and the model flag is recomputed from whether the context name has
                    // content, so the node is checked exactly when a name is set. The editor is
                    // not marked dirty in this case.
                    if (node.getType().equals(CPSMInputTreeViewerNode.Type.Context)) {
                        trangroupViewer.setChecked(node, !event.getChecked());
                        node.setChecked(IAUtilities.hasContent((String) node.getData()));
                        Debug.exit(logger, "AffinityBuildCPSMInputEditorPage.createFormContent().trangroupViewer.ICheckStateListener()",
                                "checkStateChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }

                    // For other nodes the model follows the click. Then each ancestor recomputes
                    // its own state, and the walk stops at the first ancestor whose state does not
                    // change, or past the root. For example, checking the last unchecked
                    // transaction under a group changes the group, which is refreshed, and then
                    // the group's parent is tried.
                    node.setChecked(event.getChecked());
                    trangroupViewer.refresh(node);

                    if (node.getParentNode() != null) {
                        CPSMInputTreeViewerNode parentNode = node.getParentNode();

                        boolean stateChanged = true;

                        while (parentNode != null && stateChanged) {
                            stateChanged = parentNode.updateCheckedState();
                            if (stateChanged) {
                                trangroupViewer.refresh(parentNode);
                                parentNode = parentNode.getParentNode();
                            }
                        }
                    }

                    // Every accepted change to a non-context node marks the editor dirty.
                    editor.fireDirty();
                }

                Debug.exit(logger, "AffinityBuildCPSMInputEditorPage.createFormContent().trangroupViewer.ICheckStateListener()",
                        "checkStateChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$			

            }

        });

        // Drops any PopupMenuExtender listener. The extender that registerContextMenu creates
        // therefore gets no menu callbacks, while the page's own listener is still added normally.
        MenuManager mgr = new MenuManager() {
            @Override
            public void addMenuListener(final IMenuListener listener) {
                if (listener instanceof PopupMenuExtender) {
                    return;
                }
                super.addMenuListener(listener);
            }
        };

        // The menu is emptied before each showing and rebuilt by the listener below for the
        // current selection.
        mgr.setRemoveAllWhenShown(true);
        Menu popupMenu = mgr.createContextMenu(trangroupTree);
        trangroupTree.setMenu(popupMenu);
        mgr.addMenuListener(new IMenuListener() {

            @Override
            public void menuAboutToShow(IMenuManager manager) {
                // Only the first selected element is used; with SWT.SINGLE there is at most one.
                ISelection selection = trangroupViewer.getSelection();

                if (selection instanceof IStructuredSelection) {
                    Object object = ((IStructuredSelection) selection).getFirstElement();
                    if (object instanceof CPSMInputTreeViewerNode) {
                        createActions(manager, (CPSMInputTreeViewerNode) object);
                    }
                }
                // The standard additions marker is added on every showing, even when no node is
                // selected.
                manager.add(new Separator("additions")); //$NON-NLS-1$

            }
        });
        getSite().registerContextMenu(mgr, trangroupViewer);

        trangroupSection.setClient(trangroupClient);

        // Loads the model into the tree and copies the check states, then lets the editor
        // recompute whether its run action is enabled.
        refresh();

        editor.updateRunEnablement();

        Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "createFormContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Sets the output as viewer input and expands every level. Then it copies the model's checked
     * flag into the viewer for each root node and each direct child of a root; deeper levels are
     * not visited by this loop.
     */
    private void refresh() {

        Debug.enter(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        trangroupViewer.setInput(affinityBuilderOutput);
        trangroupViewer.expandAll();

        for (CPSMInputTreeViewerNode node : treeContentProvider.rootNodes) {
            trangroupViewer.setChecked(node, node.isChecked());

            if (treeContentProvider.hasChildren(node)) {
                // The cast needs getChildren to return a real CPSMInputTreeViewerNode array; a
                // plain Object array would throw ClassCastException here.
                for (CPSMInputTreeViewerNode childNode : (CPSMInputTreeViewerNode[]) treeContentProvider.getChildren(node)) {
                    trangroupViewer.setChecked(childNode, childNode.isChecked());
                }
            }
        }

        Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String getPartProperty(String key) {
        // Answers the IConnectionCategory key with the z/OS connection category id; every other
        // key is handled by the superclass.
        if (IConnectionCategory.class.getName().equals(key)) {
            return "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$
        }
        return super.getPartProperty(key);
    }

    /**
     * Creates the actions that will be contributed to the context-menu
     * 
     * @param node the selected node
     */

    private void createActions(final IMenuManager manager, final CPSMInputTreeViewerNode node) {
        Debug.enter(logger, AffinityView.class.getName(), "createActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        // A context node holds its name as a String; this adds a single rename action.
        if (node.getType().equals(CPSMInputTreeViewerNode.Type.Context)) {
            final String context = (String) node.getData();

            Action setNameAction = new Action(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetName")) {

                @Override
                public void run() {

                    // The dialog starts from the current name with a limit of 8, and the text is
                    // cut again after OK, so ABCDEFGHIJ becomes ABCDEFGH. An empty name is
                    // accepted here and leaves the context node unchecked.
                    TextDialog dialog = new TextDialog(Display.getDefault().getActiveShell(), Messages
                            .getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Dialog.Context"), context, true, 8);
                    int result = dialog.open();

                    if (result == Window.OK) {
                        String text = dialog.getText();
                        if (text.length() > 8) {
                            text = text.substring(0, 8);
                        }
                        // The name goes into the output and the node's data, and the node's
                        // checked flag follows whether the name is non-empty; that flag is then
                        // mirrored into the viewer.
                        affinityBuilderOutput.setContext(text);
                        node.setData(text);
                        node.setChecked(IAUtilities.hasContent(text));
                        trangroupViewer.setChecked(node, node.isChecked());
                        trangroupViewer.refresh(node);
                        // After the model changes, the editor is marked dirty and its overview is
                        // refreshed.
                        editor.fireDirty();
                        editor.refreshOverview();
                    }
                }
            };
            manager.add(setNameAction);
        }

        if (node.getType().equals(CPSMInputTreeViewerNode.Type.CreateDtringrp)) {
            // The node holds a Transaction and its parent node holds the owning BuiltAffGroup; any
            // other data throws ClassCastException when the menu is built.
            final BuiltAffGroup affGroup = (BuiltAffGroup) node.getParentNode().getData();
            final Transaction transaction = (Transaction) node.getData();

            Action setNameAction = new Action(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetName")) {

                @Override
                public void run() {

                    TextDialog dialog = new TextDialog(
                            Display.getDefault().getActiveShell(),
                            MessageFormat.format(
                                    Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Dialog.Transaction"), transaction.getName()),
                            transaction.getName(), false, 4);
                    int result = dialog.open();

                    // Blank input is ignored, and names are cut to 4 characters, so PAYROLL
                    // becomes PAYR. The factory supplies the transaction for that name, and
                    // nothing changes if the group already contains it, so a rename cannot create
                    // a duplicate.
                    if (result == Window.OK && IAUtilities.hasContent(dialog.getText())) {
                        String text = dialog.getText();
                        if (text.length() > 4) {
                            text = text.substring(0, 4);
                        }
                        Transaction newTransaction = ResourceFactory.getSingleton().getTransaction(text);
                        if (affGroup.getTransactions().contains(newTransaction) == false) {
                            // The new transaction is added with the node's current checked flag
                            // before the old one is removed, and the node is repointed at it. Both
                            // the node and its parent are refreshed so the group's display
                            // follows.
                            affGroup.addTransaction(newTransaction, node.isChecked());
                            affGroup.removeTransaction(transaction);
                            node.setData(newTransaction);
                            trangroupViewer.refresh(node);
                            trangroupViewer.refresh(node.getParentNode());
                            editor.fireDirty();
                            editor.refreshOverview();
                        }
                    }
                }
            };
            manager.add(setNameAction);
        }

        if (node.getType().equals(CPSMInputTreeViewerNode.Type.CreateTrangrp)) {
            // A CreateTrangrp node holds the BuiltAffGroup itself; it gets a rename action plus
            // four attribute submenus.
            final BuiltAffGroup affGroup = (BuiltAffGroup) node.getData();

            Action setNameAction = new Action(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetName")) {

                @Override
                public void run() {

                    TextDialog dialog = new TextDialog(Display.getDefault().getActiveShell(), MessageFormat.format(
                            Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Dialog.Trangroup"), affGroup.getTranGroup()),
                            affGroup.getTranGroup(), false, 8);
                    int result = dialog.open();

                    // Blank input is ignored and names are cut to 8 characters. Only the group's
                    // name changes; the node keeps the same group object, so refreshing the node
                    // shows the new name.
                    if (result == Window.OK && IAUtilities.hasContent(dialog.getText())) {
                        String text = dialog.getText();
                        if (text.length() > 8) {
                            text = text.substring(0, 8);
                        }
                        affGroup.setTranGroup(text);
                        trangroupViewer.refresh(node);
                        editor.fireDirty();
                        editor.refreshOverview();
                    }
                }
            };
            manager.add(setNameAction);

            // Each submenu entry is an AffGroupAction that carries its kind and value string. The
            // entry equal to the group's current value is disabled, so it cannot be chosen again.
            MenuManager affinityMenu = new MenuManager(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetAffinity"));

            AffGroupAction affinityGlobal = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Affinity, "GLOBAL");
            affinityGlobal.setText("GLOBAL");
            if (affGroup.getAffinity().equals(AffinityRelation.GLOBAL)) {
                affinityGlobal.setEnabled(false);
            }
            affinityMenu.add(affinityGlobal);

            AffGroupAction affinityBappl = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Affinity, "BAPPL");
            affinityBappl.setText("BAPPL");
            if (affGroup.getAffinity().equals(AffinityRelation.BAPPL)) {
                affinityBappl.setEnabled(false);
            }
            affinityMenu.add(affinityBappl);

            AffGroupAction affinityLink3270 = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Affinity, "LINK3270");
            affinityLink3270.setText("LINK3270");
            if (affGroup.getAffinity().equals(AffinityRelation.LINK3270)) {
                affinityLink3270.setEnabled(false);
            }
            affinityMenu.add(affinityLink3270);

            AffGroupAction affinityLuname = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Affinity, "LUNAME");
            affinityLuname.setText("LUNAME");
            if (affGroup.getAffinity().equals(AffinityRelation.LUNAME)) {
                affinityLuname.setEnabled(false);
            }
            affinityMenu.add(affinityLuname);

            AffGroupAction affinityUserid = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Affinity, "USERID");
            affinityUserid.setText("USERID");
            if (affGroup.getAffinity().equals(AffinityRelation.USERID)) {
                affinityUserid.setEnabled(false);
            }
            affinityMenu.add(affinityUserid);

            manager.add(affinityMenu);

            MenuManager lifetimeMenu = new MenuManager(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetLifetime"));

            AffGroupAction lifetimePermanent = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime,
                    "PERMANENT");
            lifetimePermanent.setText("PERMANENT");
            if (affGroup.getLifetime().equals(AffinityLifetime.PERMANENT)) {
                lifetimePermanent.setEnabled(false);
            }
            lifetimeMenu.add(lifetimePermanent);

            AffGroupAction lifetimeSystem = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "SYSTEM");
            lifetimeSystem.setText("SYSTEM");
            if (affGroup.getLifetime().equals(AffinityLifetime.SYSTEM)) {
                lifetimeSystem.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeSystem);

            AffGroupAction lifetimeLogon = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "LOGON");
            lifetimeLogon.setText("LOGON");
            // LOGON and the lifetimes after it are also disabled when isSuitable rejects them for
            // the group's current affinity; PERMANENT and SYSTEM have no such check.
            if (affGroup.getLifetime().equals(AffinityLifetime.LOGON) || !AffinityLifetime.LOGON.isSuitable(affGroup.getAffinity())) {
                lifetimeLogon.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeLogon);

            AffGroupAction lifetimePconv = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "PCONV");
            lifetimePconv.setText("PCONV");
            if (affGroup.getLifetime().equals(AffinityLifetime.PCONV) || !AffinityLifetime.PCONV.isSuitable(affGroup.getAffinity())) {
                lifetimePconv.setEnabled(false);
            }
            lifetimeMenu.add(lifetimePconv);

            AffGroupAction lifetimeProcess = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "PROCESS");
            lifetimeProcess.setText("PROCESS");
            if (affGroup.getLifetime().equals(AffinityLifetime.PROCESS) || !AffinityLifetime.PROCESS.isSuitable(affGroup.getAffinity())) {
                lifetimeProcess.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeProcess);

            AffGroupAction lifetimeActivity = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "ACTIVITY");
            lifetimeActivity.setText("ACTIVITY");
            if (affGroup.getLifetime().equals(AffinityLifetime.ACTIVITY) || !AffinityLifetime.ACTIVITY.isSuitable(affGroup.getAffinity())) {
                lifetimeActivity.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeActivity);

            AffGroupAction lifetimeSignon = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "SIGNON");
            lifetimeSignon.setText("SIGNON");
            if (affGroup.getLifetime().equals(AffinityLifetime.SIGNON) || !AffinityLifetime.SIGNON.isSuitable(affGroup.getAffinity())) {
                lifetimeSignon.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeSignon);

            AffGroupAction lifetimeFacility = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Lifetime, "FACILITY");
            lifetimeFacility.setText("FACILITY");
            if (affGroup.getLifetime().equals(AffinityLifetime.FACILITY) || !AffinityLifetime.FACILITY.isSuitable(affGroup.getAffinity())) {
                lifetimeFacility.setEnabled(false);
            }
            lifetimeMenu.add(lifetimeFacility);

            manager.add(lifetimeMenu);

            MenuManager stateMenu = new MenuManager(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetState"));

            AffGroupAction stateActive = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.State, "ACTIVE");
            stateActive.setText("ACTIVE");
            // State and match are compared as plain strings, whereas affinity and lifetime are
            // compared with their enum constants.
            if (affGroup.getState().equals("ACTIVE")) {
                stateActive.setEnabled(false);
            }
            stateMenu.add(stateActive);

            AffGroupAction stateDormant = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.State, "DORMANT");
            stateDormant.setText("DORMANT");
            if (affGroup.getState().equals("DORMANT")) {
                stateDormant.setEnabled(false);
            }
            stateMenu.add(stateDormant);

            manager.add(stateMenu);

            MenuManager matchMenu = new MenuManager(Messages.getString("AffinityBuildEditor.CPSMInput.Trangroup.Section.Action.SetMatch"));

            AffGroupAction matchLuname = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Match, "LUNAME");
            matchLuname.setText("LUNAME");
            if (affGroup.getMatch().equals("LUNAME")) {
                matchLuname.setEnabled(false);
            }
            matchMenu.add(matchLuname);

            AffGroupAction matchUserid = new AffGroupAction(editor, trangroupViewer, node, AffGroupAction.Type.Match, "USERID");
            matchUserid.setText("USERID");
            if (affGroup.getMatch().equals("USERID")) {
                matchUserid.setEnabled(false);
            }
            matchMenu.add(matchUserid);

            manager.add(matchMenu);
        }

        Debug.exit(logger, AffinityView.class.getName(), "createActions");
    }

    /**
     * Reads the editor's JCL, rewrites each keyword from the current field and radio values, and
     * stores the result back with editor.setJcl.
     */
    private void updateJcl() {
        Debug.enter(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "updateJCL", new String[] { "ThreadId: " + Thread.currentThread().getId() }); //$NON-NLS-1$ //$NON-NLS-2$

        String jcl = editor.getJcl();

        // The parentheses in the pattern form a capture group, not literal brackets, so a match
        // runs from the keyword to the end of its line, and replaceAll rewrites every such line.
        Pattern pattern = Pattern.compile("INPUTDSN(.*)"); //$NON-NLS-1$
        Matcher match = pattern.matcher(jcl);

        if (match.find()) {
            // Every character outside the class gets a backslash, so Matcher.replaceAll reads it
            // literally instead of as a group reference or escape. Data set A.B becomes A\.B in
            // the replacement string and INPUTDSN(A.B) in the result.
            jcl = match.replaceAll("INPUTDSN(" + datasetText.getText().replaceAll("([^a-zA-z0-9])", "\\\\$1") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        pattern = Pattern.compile("INPUTMEMBER(.*)"); //$NON-NLS-1$
        match = pattern.matcher(jcl);

        if (match.find()) {
            jcl = match.replaceAll("INPUTMEMBER(" + memberText.getText().replaceAll("([^a-zA-z0-9])", "\\\\$1") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        pattern = Pattern.compile("CMASNAME(.*)"); //$NON-NLS-1$
        match = pattern.matcher(jcl);

        if (match.find()) {
            jcl = match.replaceAll("CMASNAME(" + cmasNameText.getText().replaceAll("([^a-zA-z0-9])", "\\\\$1") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        pattern = Pattern.compile("OUTPUTUSER(.*)"); //$NON-NLS-1$
        match = pattern.matcher(jcl);

        if (match.find()) {
            jcl = match.replaceAll("OUTPUTUSER(" + outputUserText.getText().replaceAll("([^a-zA-z0-9])", "\\\\$1") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        pattern = Pattern.compile("PRINTNODE(.*)"); //$NON-NLS-1$
        match = pattern.matcher(jcl);

        if (match.find()) {
            jcl = match.replaceAll("PRINTNODE(" + printNodeText.getText().replaceAll("([^a-zA-z0-9])", "\\\\$1") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Check mode turns every EXECUTE anywhere in the JCL into CHECK, and execute mode does the
        // reverse. If neither radio is selected, the word is left alone.
        if (checkRadio.getSelection() == true) {
            pattern = Pattern.compile("EXECUTE"); //$NON-NLS-1$
            match = pattern.matcher(jcl);

            if (match.find()) {
                jcl = match.replaceAll("CHECK"); //$NON-NLS-1$
            }
        }

        if (executeRadio.getSelection() == true) {
            pattern = Pattern.compile("CHECK"); //$NON-NLS-1$
            match = pattern.matcher(jcl);

            if (match.find()) {
                jcl = match.replaceAll("EXECUTE"); //$NON-NLS-1$
            }
        }

        editor.setJcl(jcl);

        Debug.exit(logger, AffinityBuildCPSMInputEditorPage.class.getName(), "updateJCL"); //$NON-NLS-1$
    }

    /**
     * Does nothing if the controls were never built or are already disposed; otherwise it enables
     * or disables the select button.
     */
    public void setSelectDataSetEnabled(boolean enabled) {

        if (selectDatasetButton == null || selectDatasetButton.isDisposed()) {
            return;
        }

        selectDatasetButton.setEnabled(enabled);
    }

    /**
     * Same guard as setSelectDataSetEnabled, applied to the create button.
     */
    public void setCreateDataSetEnbled(boolean enabled) {

        if (createDatasetButton == null || createDatasetButton.isDisposed()) {
            return;
        }

        createDatasetButton.setEnabled(enabled);
    }

    @Override
    public void documentAboutToBeChanged(DocumentEvent event) {
        // not needed
    }

    /**
     * Parses the new document text back into the fields. It returns early if any parameter field
     * is null or disposed, so events arriving before the page is built or after it is closed
     * change nothing.
     */
    @Override
    public void documentChanged(DocumentEvent event) {

        String jcl = event.fDocument.get();

        if (datasetText == null || datasetText.isDisposed() || memberText == null || memberText.isDisposed() || cmasNameText == null
                || cmasNameText.isDisposed() || outputUserText == null || outputUserText.isDisposed() || printNodeText == null
                || printNodeText.isDisposed()) {
            return;
        }

        // The non-greedy group takes the text up to the first closing parenthesis of the first
        // match only, so INPUTDSN(A.B) X gives A.B. A field is set only when its value differs,
        // because setText fires the field's ModifyListener, which pushes the value to the editor
        // and rewrites the JCL.
        Pattern pattern = Pattern.compile("INPUTDSN\\((.*?)\\)");
        Matcher match = pattern.matcher(jcl);

        if (match.find()) {
            String newText = match.group(1);
            if (!datasetText.getText().equals(newText)) {
                datasetText.setText(newText);
            }
        }

        pattern = Pattern.compile("INPUTMEMBER\\((.*?)\\)");
        match = pattern.matcher(jcl);

        if (match.find()) {
            String newText = match.group(1);
            if (!memberText.getText().equals(newText)) {
                memberText.setText(newText);
            }
        }

        pattern = Pattern.compile("CMASNAME\\((.*?)\\)");
        match = pattern.matcher(jcl);

        if (match.find()) {
            String newText = match.group(1);
            if (!cmasNameText.getText().equals(newText)) {
                cmasNameText.setText(newText);
            }
        }

        pattern = Pattern.compile("OUTPUTUSER\\((.*?)\\)");
        match = pattern.matcher(jcl);

        if (match.find()) {
            String newText = match.group(1);
            if (!outputUserText.getText().equals(newText)) {
                outputUserText.setText(newText);
            }
        }

        pattern = Pattern.compile("PRINTNODE\\((.*?)\\)");
        match = pattern.matcher(jcl);

        if (match.find()) {
            String newText = match.group(1);
            if (!printNodeText.getText().equals(newText)) {
                printNodeText.setText(newText);
            }
        }

        // EXECUTE anywhere in the text selects the execute radio; otherwise check is selected.
        // Button.setSelection fires no selection event, so this does not call editor.setAction or
        // updateJcl.
        pattern = Pattern.compile("EXECUTE");
        match = pattern.matcher(jcl);

        if (match.find()) {
            executeRadio.setSelection(true);
            checkRadio.setSelection(false);
        }
        else {
            executeRadio.setSelection(false);
            checkRadio.setSelection(true);
        }
    }

}
