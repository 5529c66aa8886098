/*
 * Shows the datasets a clone builder proposes in a checkable table and lets the user choose which
 * to share, edit the new dataset names and set a new job name. When the container reports page
 * changes, every visit to this page rebuilds the table through derive() from the builder's CICS
 * datasets, plus CPSM datasets for a managed-region builder, and swaps the hidden job-name row
 * into view. Checkbox toggles write the share flag to each row's ProposedDataSetModel, and a
 * single inline Text editor in the new-name column writes valid names back to that model.
 * Dataset-name errors are kept under the DATASETNAME key and job-name errors under their own
 * message key. The page is complete only when no error is shown and the builder reports it is
 * ready to clone.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.model.clone.clonemodel.DS_SHARING;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

public class DeriveDatasetsWizardPage extends ErrorWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y29 " + "(c) Copyright IBM Corp. 2010, 2014 " + "All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    /**
     * Error key shared by every row's dataset-name editor, so a later valid edit on any row clears
     * an earlier row's error.
     */
    protected static final String DATASETNAME = "DATASETNAME"; //$NON-NLS-1$

    private Composite mainComposite;

    /**
     * Source of the proposed datasets and job names, and the target of the user's share, name and
     * job-name edits.
     */
    private final CloneBuilder cloner;

    private Table table;

    protected boolean firstPass = true;

    private Composite jobNameComposite;

    /**
     * Holds the blank and job-name composites under a StackLayout, so the job-name row stays
     * hidden until the page is first shown.
     */
    private Composite stackComposite;

    private Text jobNameText;

    private StackLayout stackLayout;

    private Composite blankComposite;

    /**
     * Column order set up in createTable: 0 share checkbox, 1 DD name, 2 existing dataset, 3 new
     * dataset.
     */
    private final int EDITABLECOLUMN = 3;

    /**
     * The DD name column, read by the inline editor as its accessible name and description.
     */
    private final int EDITABLELABELCOLUMN = 1;

    private List<TableEditor> editors = new ArrayList<TableEditor>();

    /**
     * Created lazily by getFocusListener, so the same instance is added to every row and editor.
     */
    private Listener editableTextFocusListener;

    Widget widgetWithFocus;

    /**
     * The deployment project comes from the registry, looked up by the builder's root.
     */
    public DeriveDatasetsWizardPage(CloneBuilder cloner) {
        super(Messages.DeriveDatasetsWizardPage_pageName,
                DeploymentProjectRegistry.getInstance().getProject(cloner.getRoot()));
        this.cloner = cloner;
        this.setTitle(Messages.DeriveDatasetsWizardPage_derive_and_confirm_message);
        this.setDescription(Messages.DeriveDatasetsWizardPage_derive_values_message);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent) {

        mainComposite = new Composite(parent, SWT.NONE);

        this.setControl(mainComposite);

        GridLayout gridLayout = new GridLayout(1, false);
        mainComposite.setLayout(gridLayout);
        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        mainComposite.setLayoutData(layoutData);

        Composite tableComposite = new Composite(mainComposite, SWT.NONE);
        gridLayout = new GridLayout(2, false);
        tableComposite.setLayout(gridLayout);
        layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableComposite.setLayoutData(layoutData);

        table = createGroupAndTable(Messages.DeriveDatasetsWizardPage_group_dataset_table, tableComposite);

        // Without a page-change provider nothing here calls derive, so the table stays empty and
        // the job-name row stays hidden.
        IWizardContainer container = this.getContainer();
        if (container instanceof IPageChangeProvider) {
            IPageChangedListener listener = new IPageChangedListener() {

                public void pageChanged(PageChangedEvent event) {
                    // Runs on every visit to this page, so each visit rebuilds the table from the
                    // builder's current data.
                    if (event.getSelectedPage().equals(DeriveDatasetsWizardPage.this)) {
                        derive();
                        DeriveDatasetsWizardPage.this.getContainer().updateButtons();
                        // Switches the stack from the blank composite to the job-name row and
                        // restores the 35-pixel height before laying it out again.
                        stackLayout.topControl = jobNameComposite;
                        GridData data = (GridData) stackComposite.getLayoutData();
                        data.heightHint = 35;
                        stackComposite.pack();
                        jobNameComposite.pack();
                        stackComposite.layout();
                    }
                }
            };
            ((IPageChangeProvider) container).addPageChangedListener(listener);
        }

        // The listener above reaches this field only once the page changes, which happens after
        // createControl has assigned it.
        stackComposite = new Composite(mainComposite, SWT.NONE);
        stackLayout = new StackLayout();
        stackComposite.setLayout(stackLayout);
        layoutData = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
        layoutData.heightHint = 35;
        stackComposite.setLayoutData(layoutData);

        jobNameComposite = new Composite(stackComposite, SWT.NONE);
        gridLayout = new GridLayout(2, false);
        jobNameComposite.setLayout(gridLayout);
        layoutData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        layoutData.heightHint = 25;
        jobNameComposite.setLayoutData(layoutData);

        Label jobNameLabel = new Label(jobNameComposite, SWT.NONE);
        jobNameLabel.setText(Messages.DeriveDatasetsWizardPage_Job_Name_label);

        // Limits the job-name field to JOBNAME_LENGTH characters.
        TextInput textInput = new TextInput(jobNameComposite, jobNameLabel); 
        textInput.setNumberOfCharacters(JOBNAME_LENGTH);

        jobNameText = textInput.text;

        layoutData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        layoutData.heightHint = 25;
        jobNameText.setLayoutData(layoutData);

        jobNameText.setToolTipText(Messages.DeriveDatasetsWizardPage_New_Job_Name_label);

        // A builder with no old job name gets an empty string, so setData never receives null.
        String jobname = cloner.getOldJobName();
        if (jobname == null) {
            jobname = ""; //$NON-NLS-1$
        }
        setData(jobNameText, JOBNAME_LENGTH, Messages.DeriveDatasetsWizardPage_0, jobname);

        // Forces typed job names to upper case.
        EnsureUppercaseListener.attach(jobNameText);

        // Fires on every change, including the text derive() sets; only batch jobs are checked,
        // and a name reaches the builder only if both the generic check and the job-name rules
        // pass.
        jobNameText.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                String text = jobNameText.getText();
                if (cloner.isBatchJob()) {
                    if (validate(jobNameText)) {
                        if (validateJobName(text)) {
                            cloner.setNewJobName(text);
                        }
                    }
                }
            }

            // Passes the validator's result (null when the name is valid) to setErrorMessage under
            // the job-name key, then returns true only for that null.
            private boolean validateJobName(String jobName) {
                String message = DAValidationUtilities.validateJobName(jobName);
                setErrorMessage(Messages.DeriveDatasetsWizardPage_0, message);
                if (message == null) {
                    return true;
                }
                return false;
            }
        });

        // The blank composite starts as the visible control, so the job-name row appears only
        // after the page-changed handler runs.
        blankComposite = new Composite(stackComposite, SWT.NONE);
        layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        layoutData.heightHint = 25;
        blankComposite.setLayoutData(layoutData);
        stackLayout.topControl = blankComposite;
        blankComposite.pack();
        jobNameComposite.pack();
        stackComposite.pack();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
    }

    private String getHelpContextID() {
        return "com.ibm.cics.cda.ui.wizard_clone_region"; //$NON-NLS-1$
    }

    @Override
    public boolean isCurrentPage() {
        return super.isCurrentPage();
    }

    /**
     * Assigns the new table to the table field as well as returning it.
     */
    private Table createGroupAndTable(String groupName, Composite parent) {

        Group group = new Group(parent, SWT.None);

        GridLayout gridLayout = new GridLayout(1, false);
        group.setLayout(gridLayout);

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        group.setLayoutData(layoutData);

        group.setText(groupName);

        table = createTable(group);
        return table;
    }

    /**
     * Builds a four-column check table whose single TableEditor is shared by every row; derive
     * disposes the previous table and calls this again.
     */
    private Table createTable(Group aGroup) {

        Table table = new Table(aGroup, SWT.CHECK | SWT.FULL_SELECTION | SWT.BORDER);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.heightHint = 200;
        table.setLayoutData(data);

        TableColumn shareColumn = new TableColumn(table, SWT.NONE);
        shareColumn.setText(Messages.DeriveDatasetsWizardPage_share_column_label);
        shareColumn.setToolTipText(Messages.DeriveDatasetsWizardPage_share_column_tooltip);
        shareColumn.pack();

        TableColumn ddnameColumn = new TableColumn(table, SWT.NONE);
        ddnameColumn.setText(Messages.DeriveDatasetsWizardPage_ddname_column_label);
        ddnameColumn.pack();

        TableColumn existingDatasetColumn = new TableColumn(table, SWT.NONE);
        existingDatasetColumn.setText(Messages.DeriveDatasetsWizardPage_existing_dataset_column_label);
        existingDatasetColumn.pack();

        TableColumn newDatasetColumn = new TableColumn(table, SWT.NONE);
        newDatasetColumn.setText(Messages.DeriveDatasetsWizardPage_new_dataset_column_label);
        newDatasetColumn.pack();

        TableLayout tableLayout = new TableLayout();
        table.setLayout(tableLayout);

        // This one editor is captured by both listeners below and by refreshEditor, so only one
        // inline Text exists at a time.
        final TableEditor editor = new TableEditor(table);
        // the editor must have a minimum width
        editor.horizontalAlignment = SWT.LEFT;
        editor.grabHorizontal = true;
        editor.minimumWidth = 50;

        // A checkbox click updates the row's model and display; any other selection opens the
        // inline editor on the selected row.
        table.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event e) {

                // Grayed rows are the NO_SHARE and SHARE_REQUIRED rows set up in addToTable.
                if (e.detail == SWT.CHECK) {
                    TableItem tableItem = (TableItem) e.item;
                    if (tableItem.getGrayed()) {
                        // a grayed row keeps its checked state, so undo the user's toggle
                        tableItem.setChecked(!tableItem.getChecked());
                        return;
                    }
                    ProposedDataSetModel datasetModel = (ProposedDataSetModel) tableItem.getData();
                    datasetModel.setShareDataset(tableItem.getChecked());
                    setShare(tableItem.getChecked(), tableItem);
                } else {
                    refreshEditor(editor, table);
                }
            }

        });

        // Setting doit false keeps Return and the right arrow from also performing their normal
        // dialog traversal.
        table.addTraverseListener(new TraverseListener() {

            public void keyTraversed(TraverseEvent e) {

                // Return and the right arrow open the editor on the selected row.
                switch (e.detail) {
                // Return falls into the next case, where the key code is tested again, so Return
                // opens the editor once and the right arrow opens it through the second call.
                case SWT.TRAVERSE_RETURN:
                    e.doit = false;
                    refreshEditor(editor, table);
                    // falls through
                case SWT.TRAVERSE_ARROW_NEXT:
                    if (e.keyCode == SWT.ARROW_RIGHT) {
                        e.doit = false;
                        refreshEditor(editor, table);
                    }
                    break;
                default:
                    break;
                }

            }

        });
        table.layout();
        return table;
    }

    /**
     * Always disposes the current inline editor first, then opens a new one only when a row is
     * selected, that row is unchecked, and its dataset is not SHARE_REQUIRED.
     */
    private void refreshEditor(final TableEditor editor, final Table table) {
        // With no selection, getSelectionIndex() is -1 and item is null, so the null check below
        // returns after closing any previous editor.
        final TableItem item = table.getSelectionIndex() < 0 ? null : table.getItem(table.getSelectionIndex());

        // close any previous editor
        Control oldEditor = editor.getEditor();
        if (oldEditor != null) {
            oldEditor.dispose();
        }

        if (item == null) {
            return;
        }
        // Checked rows show the old dataset name in gray and are not editable.
        if (item.getChecked()) {
            return;
        }

        ProposedDataSetModel proposedDataSetModel = (ProposedDataSetModel) item.getData();
        if (DS_SHARING.SHARE_REQUIRED.equals(proposedDataSetModel.getSharingStatus())) {
            // we don't need to show an editor
            return;
        }

        final Text newEditor = new Text(table, SWT.NONE);
        // The editor starts from the model's new name, not from the cell text, which can hold a
        // rejected entry.
        newEditor.setText(proposedDataSetModel.getNewDSN());
        // Create an accessible listener on our new SWT text element and apply it to the JFace
        // element. They don't talk transitively...
        newEditor.getAccessible().addAccessibleListener(new AccessibleAdapter() {

            public void getName(AccessibleEvent e) {
                e.result = item.getText(EDITABLELABELCOLUMN);
            }

            public void getDescription(AccessibleEvent e) {
                e.result = item.getText(EDITABLELABELCOLUMN);
            }
        });

        // Validates each keystroke: only a valid name reaches the model, but the cell always shows
        // the typed text, so an invalid name stays visible beside its error.
        newEditor.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                Text newDSNameText = (Text) e.widget;
                String text = newDSNameText.getText();
                String validationText = DAValidationUtilities.validateDatasetName(text);

                if (validationText == null) { // no error
                    ((ProposedDataSetModel) editor.getItem().getData()).setNewDSN(text);
                }
                setErrorMessage(DATASETNAME, validationText);

                editor.getItem().setText(EDITABLECOLUMN, text);
            }

        });

        // FocusOut, Return and Escape close the editor; the up and down arrows move the selection
        // one row and reopen the editor there, within 0 to itemCount-1. On row 0, for example, the
        // up arrow neither moves nor closes the editor.
        final Listener textListener = new Listener() {

            public void handleEvent(final Event e) {

                final Text newDSNameText = (Text) e.widget;
                if (newDSNameText == null) {
                    return;
                }

                switch (e.type) {
                case SWT.FocusOut:
                    newDSNameText.dispose();
                    break;
                case SWT.Traverse:
                    switch (e.detail) {
                    case SWT.TRAVERSE_RETURN:
                    case SWT.TRAVERSE_ESCAPE:
                        newDSNameText.dispose();
                        e.doit = false;
                        break;
                    case SWT.TRAVERSE_ARROW_PREVIOUS:
                        // The arrow indicates row-change actions.
                        if (e.keyCode == SWT.ARROW_UP && table.getSelectionIndex() - 1 >= 0) {
                            newDSNameText.dispose();
                            e.doit = false;
                            table.setSelection(table.getSelectionIndex() - 1);
                            refreshEditor(editor, table);
                        }
                        break;
                    case SWT.TRAVERSE_ARROW_NEXT:
                        // The arrow indicates row-change actions.
                        if (e.keyCode == SWT.ARROW_DOWN && table.getSelectionIndex() + 1 < table.getItemCount()) {
                            newDSNameText.dispose();
                            e.doit = false;
                            table.setSelection(table.getSelectionIndex() + 1);
                            refreshEditor(editor, table);
                        }
                        break;
                    }
                    break;
                }
            }
        };

        // FocusOut reaches both this closing listener and the shared focus listener.
        newEditor.addListener(SWT.FocusOut, textListener);
        newEditor.addListener(SWT.Traverse, textListener);
        newEditor.addListener(SWT.FocusOut, getFocusListener());
        newEditor.addListener(SWT.FocusIn, getFocusListener());

        // Selecting all the text makes the first keystroke replace the proposed name.
        newEditor.selectAll();
        newEditor.setFocus();
        // Places the editor over the new-dataset column of the chosen row.
        editor.setEditor(newEditor, item, EDITABLECOLUMN);
    }

    /**
     * Replaces the table with a fresh one, which drops the old rows, editor and listeners, then
     * refills it from the builder with redrawing turned off until the end.
     */
    protected void derive() {
        Group tableParent = (Group) table.getParent();
        table.dispose();
        table = createTable(tableParent);
        table.setFocus();
        table.setRedraw(false);
        tableParent.layout();

        // Clearing the field fires the job-name modify listener; the setErrorMessage(null) below
        // then clears the page's error message before the rows are added.
        jobNameText.setText(""); //$NON-NLS-1$
        for (TableEditor editor : editors) {
            editor.dispose();
        }

        setErrorMessage(null);

        // CICS datasets are added first; for a managed-region builder the CPSM datasets follow,
        // and rows for model objects already shown are reused.
        EMap<String, EList<ProposedDataSetModel>> cicsDatasets = cloner.getClonableCICSDatasets();
        addToTable(cicsDatasets);

        if (this.cloner instanceof CloneManagedRegionBuilder) {
            CloneManagedRegionBuilder cpsmBuilder = (CloneManagedRegionBuilder) this.cloner;
            EMap<String, EList<ProposedDataSetModel>> cpsmDatasets = cpsmBuilder.getClonableCPSMDatasets();
            addToTable(cpsmDatasets);
        }

        // Setting the builder's new job name fires the modify listener again, which may show a
        // job-name error.
        String jobname = cloner.getNewJobname();
        if (jobname != null) {
            jobNameText.setText(jobname);
        }

        // Buttons are updated so isPageComplete is checked against the rebuilt state.
        getContainer().updateButtons();
        table.setRedraw(true);
    }

    /**
     * Changes only the row's check state and how it shows the new-dataset column: shared rows show
     * the old name in gray, unshared rows the new name in black. It does not write to the model.
     */
    private void setShare(boolean share, TableItem tableItem) {
        if (share) {
            tableItem.setChecked(true);
            tableItem.setForeground(EDITABLECOLUMN, Display.getDefault().getSystemColor(SWT.COLOR_GRAY));
            tableItem.setText(EDITABLECOLUMN, ((ProposedDataSetModel) tableItem.getData()).getOldDSN());
        } else {
            tableItem.setChecked(false);
            tableItem.setForeground(EDITABLECOLUMN, Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
            tableItem.setText(EDITABLECOLUMN, ((ProposedDataSetModel) tableItem.getData()).getNewDSN());
        }
    }

    /**
     * DD names are sorted, so rows appear in DD-name order within each map; a null or empty map
     * adds no rows but the columns are still packed.
     */
    private void addToTable(EMap<String, EList<ProposedDataSetModel>> cicsDatasets) {

        List<String> ddNames;
        if (cicsDatasets == null || cicsDatasets.size() <= 0) {
            ddNames = new ArrayList<String>();
        } else {
            ddNames = new ArrayList<String>(cicsDatasets.keySet());
            Collections.sort(ddNames);
        }

        for (String ddName : ddNames) {
            EList<ProposedDataSetModel> value = cicsDatasets.get(ddName);
            for (ProposedDataSetModel datasetModel : value) {
                TableItem tableItem = null;
                // Rows are matched by model identity, so a model object already in the table
                // updates its row rather than adding a second one.
                for (TableItem existingTableItem : table.getItems()) {
                    ProposedDataSetModel existingDataSetModel = (ProposedDataSetModel) existingTableItem.getData();
                    if (datasetModel == existingDataSetModel) {
                        tableItem = existingTableItem;
                        break;
                    }
                }

                if (tableItem == null) {
                    tableItem = new TableItem(table, SWT.NONE);
                    tableItem.addListener(SWT.FocusIn, getFocusListener());
                    tableItem.addListener(SWT.FocusOut, getFocusListener());
                }
                String datasetName = datasetModel.getNewDSN();
                String oldDsName = datasetModel.getOldDSN();
                tableItem.setText(new String[] { null, ddName, oldDsName, datasetName });
                tableItem.setData(datasetModel);

                DS_SHARING dsSharing = datasetModel.getSharingStatus();
                // NO_SHARE locks the row unchecked; SHARE_SUGGESTED checks it but leaves it
                // editable; SHARE_REQUIRED locks it checked with the whole row grayed; any other
                // status shows the model's own share flag.
                switch (dsSharing) {
                case NO_SHARE:
                    tableItem.setGrayed(true);
                    setShare(false, tableItem);
                    break;
                case SHARE_SUGGESTED:
                    tableItem.setGrayed(false);
                    setShare(true, tableItem);
                    break;
                case SHARE_REQUIRED:
                    tableItem.setGrayed(true);
                    tableItem.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_GRAY));
                    setShare(true, tableItem);
                    break;
                default:
                    tableItem.setGrayed(false);
                    // display what is the model's current setting
                    setShare(datasetModel.isShareDataset(), tableItem);
                }
            }
        }

        // Packs each column to fit the text just set.
        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumn(i).pack();
        }
    }

    /**
     * Returns the same listener on every call, so each row and editor is registered with one
     * instance that tracks widgetWithFocus.
     */
    private Listener getFocusListener() {
        if (editableTextFocusListener == null) {
            editableTextFocusListener = new Listener() {

                public void handleEvent(final Event e) {
                    if (e.detail == SWT.FocusIn) {
                        widgetWithFocus = e.widget;
                        ((DAWizardDialog) getContainer()).setAllowFinishAsDefault(false);
                        getShell().setDefaultButton(null);
                    }
                    if (e.detail == SWT.FocusIn && e.widget == widgetWithFocus) {
                        widgetWithFocus = null;
                        ((DAWizardDialog) getContainer()).setAllowFinishAsDefault(true);
                    }
                }
            };
        }
        return editableTextFocusListener;
    }

    /**
     * Both conditions are needed: no error of any key may be shown, and the builder must report
     * that the clone is ready.
     */
    @Override
    public boolean isPageComplete() {
        if (getErrorMessage() == null && cloner.isCloneReady()) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to the builder.
     */
    public boolean hasJCLIncludes() {
        return cloner.hasJCLIncludes();
    }

    public boolean isBatchJob() {
        return cloner.isBatchJob();
    }

}
