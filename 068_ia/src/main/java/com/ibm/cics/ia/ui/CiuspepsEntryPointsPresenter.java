package com.ibm.cics.ia.ui;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.NewBundleProjectWizard;
import com.ibm.cics.bundle.ui.NewCICSBundleProjectWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.CicsBundleResource;
import com.ibm.cics.ia.model.CiuspdepModel;
import com.ibm.cics.ia.model.EntryPoint;
import com.ibm.cics.ia.model.EntryPointTreeItem;
import com.ibm.cics.ia.model.EntryPointsModel;
import com.ibm.cics.ia.model.EntryPointsModel.CallType;
import com.ibm.cics.ia.model.EntryPointsModel.CicsTsLevel;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.EntryPointsTreeUtilities.TreeTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Presenter for Entry Points pages
 */
public class CiuspepsEntryPointsPresenter implements EntryPointsPresenter {

    private static final Logger logger = Logger.getLogger(CiuspepsEntryPointsPresenter.class.getPackage().getName());

    protected String[] columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
            Messages.getString("ApplicationCreationWizard.table.column.applId"), Messages.getString("ApplicationCreationWizard.table.column.type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            BundleUIMessages.EntryPointDialog_nameLabel, BundleUIMessages.EntryPointDialog_operationLabel, Messages.getString("ApplicationCreationWizard.table.column.platform"), //$NON-NLS-1$ //$NON-NLS-2$
            Messages.getString("ApplicationCreationWizard.table.column.application"), Messages.getString("ApplicationCreationWizard.table.column.operation") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    protected EntryPointsView view;
    protected EntryPointsModel model;
    protected Map<Integer, ICellEditorValidator> validators;

    protected Map<Integer, ICellEditorListener> cellEditorListeners;

    /**
     * Creates a new CICS Bundle project and shows user the create project wizard.
     * 
     * @return The name of the created project, or null if the wizard was cancelled.
     */
    public String createProject() {
        Debug.enter(logger, this.getClass().getName(), "createProject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String projectName = null;
        // Show create project wizard
        NewBundleProjectWizard wizard = new NewCICSBundleProjectWizard();
        // The dialog uses the active workbench window's shell, so this must run on the UI thread
        // while a workbench window is active.
        WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
        wizardDialog.setBlockOnOpen(true);
        // Both checks are needed: the wizard may finish without creating a project, and then null
        // is returned just as on cancel.
        if ((wizardDialog.open() == Window.OK) && (wizard.getNewProject() != null)) {
            // Update UI if new project was created
            IProject p = wizard.getNewProject();
            // Update project combo with list of projects
            view.getUpdatePage().setProjectComboContents(
                    IAUtilities.concat(new String[] { Messages.getString("ApplicationCreationWizard.newProject") }, //$NON-NLS-1$
                            model.getCicsBundleProjectNames()));
            projectName = p.getName();
        }
        Debug.exit(logger, this.getClass().getName(), "createProject"); //$NON-NLS-1$
        return projectName;
    }

    @Override
    public void onFinish() {
        // call model to add selected entry points to project
        model.addEntryPointsToProject();
    }

    @Override
    public void setView(EntryPointsView view) {
        this.view = view;
    }

    @Override
    public void setModel(EntryPointsModel model) {
        this.model = model;
    }

    /**
     * @return <code>true</code> if there are valid selected entry points (and we can create the entry points from this page), <code>false</code>
     *         otherwise.
     */
    protected boolean canFinish() {
        Debug.enter(logger, this.getClass().getName(), "canFinish", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // A call type must be selected
        String selectedCombo1Item = view.getUpdatePage().getSelectedCombo1Item();
        // The page can finish only when all of these hold: a call type is chosen, an existing
        // project is chosen (index 0 is the new project item), no error message is shown, and at
        // least one cached entry point is both enabled and selected.
        if (selectedCombo1Item == null) {
            Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
            return false;
        }
        // An existing project must be selected
        if (view.getUpdatePage().getSelectedProjectComboIndex() <= 0) {
            Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
            return false;
        }
        // No general error message may be shown
        if (view.getUpdatePage().getErrorMessage() != null) {
            Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
            return false;
        }
        // Check that there is at least one valid selected entry point
        if (model.getCachedEntryPoints().isEmpty()) {
            Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
            return false;
        }
        // Disabled entry points do not count even when selected, because they can't be edited or
        // added.
        for (EntryPoint entryPoint : model.getCachedEntryPoints()) {
            if (entryPoint.isEnabled() && entryPoint.isSelected()) {
                Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
                return true;
            }
        }
        Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * Populate page with contents.
     */
    @Override
    public void onUpdatePageCreation() {
        Debug.enter(logger, this.getClass().getName(), "onUpdatePageCreation", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The page starts incomplete. Only the handlers that call canFinish can make it complete
        // later.
        view.getUpdatePage().setPageComplete(false);
        // Set call types
        view.getUpdatePage().setCombo1Items(
                new String[] { Messages.getString("ApplicationCreationWizard.type.transaction"), //$NON-NLS-1$
                        Messages.getString("ApplicationCreationWizard.type.urimap") }); //$NON-NLS-1$
        // Update CICS TS level combo with list of values
        view.getUpdatePage()
                .setCicsTsLevelComboContents(
                        new String[] { CicsTsLevel.LEVEL_51.toString(), CicsTsLevel.LEVEL_52.toString(), CicsTsLevel.LEVEL_53.toString(), CicsTsLevel.LEVEL_55.toString(),
                                CicsTsLevel.LEVEL_56.toString(), CicsTsLevel.LEVEL_61.toString(), CicsTsLevel.LEVEL_62.toString() });

        // Update project combo with list of projects
        String[] projectNames = model.getCicsBundleProjectNames();
        // The new project item is placed first, which gives it index 0 as projectSelected and
        // canFinish expect.
        view.getUpdatePage().setProjectComboContents(
                IAUtilities.concat(new String[] { Messages.getString("ApplicationCreationWizard.type.newProject") }, //$NON-NLS-1$
                        projectNames));

        // Create validator for cell editing
        final CellEditorValidator operationValidator = new CellEditorValidator();
        // New listener
        ICellEditorListener cellEditorListener = new ICellEditorListener() {
            @Override
            public void editorValueChanged(boolean oldValidState, boolean newValidState) {
                // While editing, the validator's message replaces the page message; on apply or
                // cancel the model's general message is shown again.
                view.getUpdatePage().setErrorMessage(operationValidator.getErrorMessage());
            }

            @Override
            public void cancelEditor() {
                updateGeneralErrorMessage();
            }

            @Override
            public void applyEditorValue() {
                updateGeneralErrorMessage();
            }
        };
        // Put validator for cell editing
        validators = new HashMap<Integer, ICellEditorValidator>();
        cellEditorListeners = new HashMap<Integer, ICellEditorListener>();

        // input is the model's cached list itself, not a copy, so the tree rows and the cache hold
        // the same EntryPoint objects.
        List<EntryPoint> input = model.getCachedEntryPoints();
        String type = view.getUpdatePage().getTreeType();

        // The tree type chooses the label provider, the column array, the cell modifier and the
        // editable column index together. These four must stay in step, since the modifiers find
        // columns by their position in columnNames.
        if (type.equals(TreeTypes.ByRegion.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByRegionLabelProvider());
            // columnNames is replaced here, so getColumnNames and the cell modifiers then use this
            // layout until the tree type changes again.
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.applId"), Messages.getString("ApplicationCreationWizard.table.column.type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    BundleUIMessages.EntryPointDialog_nameLabel, BundleUIMessages.EntryPointDialog_operationLabel, Messages.getString("ApplicationCreationWizard.table.column.platform"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.application"), Messages.getString("ApplicationCreationWizard.table.column.operation") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            view.getUpdatePage().setCellModifier(new EntryPointCellModifier());
            // In the ByRegion layout the operation column is index 5; in the app layouts it is
            // index 4. The validator and listener maps are keyed by that index.
            validators.put(5, operationValidator);
            cellEditorListeners.put(5, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }

        if (type.equals(TreeTypes.ByApp.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByAppLabelProvider());
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    Messages.getString("ApplicationCreationWizard.table.column.operation"), BundleUIMessages.EntryPointDialog_nameLabel, //$NON-NLS-1$
                    Messages.getString("ApplicationCreationWizard.table.column.type"), Messages.getString("ApplicationCreationWizard.table.column.applId"), //$NON-NLS-1$ //$NON-NLS-2$ 
                    BundleUIMessages.EntryPointDialog_operationLabel };
            view.getUpdatePage().setCellModifier(new EntryPointByAppCellModifier());
            validators.put(4, operationValidator);
            cellEditorListeners.put(4, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }

        if (type.equals(TreeTypes.ByAppWithDep.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByAppWithDepLabelProvider());
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    Messages.getString("ApplicationCreationWizard.table.column.operation"), Messages.getString("ApplicationCreationWizard.table.column.entryType"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    BundleUIMessages.EntryPointDialog_nameLabel, Messages.getString("ApplicationCreationWizard.table.column.type"), //$NON-NLS-1$
                    Messages.getString("ApplicationCreationWizard.table.column.applId"), BundleUIMessages.EntryPointDialog_operationLabel }; //$NON-NLS-1$

            List<EntryPoint> entriesFromDep = new ArrayList<EntryPoint>();
            // A new dependency model is built over the model's resource, and it is read on each
            // call. A null dependency list is treated as having no dependencies.
            CiuspdepModel depModel = new CiuspdepModel(model.getResource());
            List<CicsBundleResource> dependencies = depModel.getFreshDependencies();

            if (dependencies != null) {
                for (CicsBundleResource dep : dependencies) {
                    EntryPoint entry = new EntryPoint(dep.getName(), dep.getApplOperation(), dep.getBundlePartType(), dep.getAdditionalAttributes());
                    entry.setIsDep(true);
                    entry.setEnabled(true);
                    // A dependency may have no operation; an empty string is used instead so the
                    // operation column and the validation of that column always get a string.
                    if (entry.getOperation() == null) {
                        entry.setOperation("");
                    }
                    entriesFromDep.add(entry);
                }
            }

            if (entriesFromDep.size() != 0) {
                // Dependency entries are appended to the model's cached list itself, with no check
                // for entries already there, so each time the page is created with this tree type
                // the same dependencies are added again.
                input.addAll(entriesFromDep);
            }
            // The ByAppWithDep tree uses the ByApp modifier, whose getValue puts name at 5 and
            // type at 6, while the columns from 5 on are entry type, name, type, applId and
            // operation label.
            view.getUpdatePage().setCellModifier(new EntryPointByAppCellModifier());
            validators.put(4, operationValidator);
            cellEditorListeners.put(4, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }

        Debug.exit(logger, this.getClass().getName(), "onUpdatePageCreation"); //$NON-NLS-1$
    }

    /**
     * Get the column names for the input tree
     * 
     * @return A String array representing the names of the columns
     */
    protected String[] getColumnNames() {
        return columnNames;
    }

    /**
     * Occurs when entry point call type is selected. I.e. transaction or urimap.
     */
    @Override
    public void combo1Selected() {
        Debug.enter(logger, this.getClass().getName(), "combo1Selected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // See which combo item is selected
        String selectedCombo1Item = view.getUpdatePage().getSelectedCombo1Item();
        if (selectedCombo1Item != null) {
            // The call type must be set in the model before fresh entry points are fetched, since
            // the fetch is expected to depend on it.
            updateModelOnCombo1Selection(selectedCombo1Item);
            // The current columnNames are reused, but the validator and listener are always put on
            // column 5, which is the operation column only in the ByRegion layout.
            String[] columnNames = getColumnNames();
            List<EntryPoint> entryPoints = model.getFreshEntryPoints();
            model.validateResources();
            updateGeneralErrorMessage();
            // Create validator for cell editing
            final CellEditorValidator operationValidator = new CellEditorValidator();
            // New listener
            ICellEditorListener cellEditorListener = new ICellEditorListener() {
                @Override
                public void editorValueChanged(boolean oldValidState, boolean newValidState) {
                    view.getUpdatePage().setErrorMessage(operationValidator.getErrorMessage());
                }

                @Override
                public void cancelEditor() {
                    updateGeneralErrorMessage();
                }

                @Override
                public void applyEditorValue() {
                    updateGeneralErrorMessage();
                }
            };
            // Put validator for cell editing
            validators = new HashMap<Integer, ICellEditorValidator>();
            validators.put(5, operationValidator);
            cellEditorListeners = new HashMap<Integer, ICellEditorListener>();
            cellEditorListeners.put(5, cellEditorListener);
            view.getUpdatePage().initTable(columnNames, validators, cellEditorListeners, entryPoints);
        }
        // if user just changed selection from valid selection to no selection, don't want to continue from page
        view.getUpdatePage().setPageComplete(canFinish());
        Debug.exit(logger, this.getClass().getName(), "combo1Selected"); //$NON-NLS-1$
    }

    /**
     * combo1Selected helper
     */
    public void updateModelOnCombo1Selection(String selectedCombo1Item) {
        // See which combo item is selected
        Debug.enter(logger, this.getClass().getName(), "updateModelOnCombo1Selection", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The combo text is compared with the same localized strings that filled it. Text matching
        // neither leaves the model's call type as it was.
        if (Messages.getString("ApplicationCreationWizard.type.transaction").equals(selectedCombo1Item)) { //$NON-NLS-1$
            model.setCallTypeParam(CallType.T);
        } else if (Messages.getString("ApplicationCreationWizard.type.urimap").equals(selectedCombo1Item)) { //$NON-NLS-1$
            model.setCallTypeParam(CallType.U);
        }
        Debug.exit(logger, this.getClass().getName(), "updateModelOnCombo1Selection"); //$NON-NLS-1$
    }

    /**
     * Updates general error message on page based on model. Does not actually set message pane to include completionMessages and does not complete page.
     */
    protected void updateGeneralErrorMessage() {
        Debug.enter(logger, this.getClass().getName(), "updateGeneralErrorMessage", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Check for invalid entry points
        if (model.hasInvalidResources()) {
            view.getUpdatePage().setErrorMessage(Messages.getString("ApplicationCreationWizard.EntryPointsPage.invalidEntryPoints")); //$NON-NLS-1$
        } else {
            view.getUpdatePage().setErrorMessage(null);
        }
        Debug.exit(logger, this.getClass().getName(), "updateGeneralErrorMessage"); //$NON-NLS-1$
    }

    /**
     * Helpful method. Checks if user selected new project and then asks for new project if needed. Updates model with new or existing project. Also
     * checks for valid resources and selected entry points and updates the page completion as needed.
     */
    @Override
    public void projectSelected() {
        Debug.enter(logger, this.getClass().getName(), "projectSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String projectName = null;
        // Check if there has been a selection
        if (view.getUpdatePage().getSelectedProjectComboIndex() == 0) {
            // Ask for new project if one not already created with this wizard
            projectName = createProject();
            // Program can programmatically select the project that is created
            view.getUpdatePage().selectProjectComboItem(projectName);
            model.setProjectName(projectName);
            model.validateResources();
            updateGeneralErrorMessage();
        }
        // This is checked again, not joined to the block above with else, because creating a
        // project selects it and so moves the index above 0, which lets the tooltip and model
        // updates run for the new project too.
        if (view.getUpdatePage().getSelectedProjectComboIndex() > 0) {
            // User manually selects existing project
            projectName = view.getUpdatePage().getSelectedProject();
            model.setProjectName(projectName);
            model.validateResources();
            updateGeneralErrorMessage();
            view.getUpdatePage().setProjectComboToolTip(projectName);
        }
        // Page could not be set complete from a selection invalidating the project contents
        view.getUpdatePage().refreshTable();
        view.getUpdatePage().setPageComplete(canFinish());
        Debug.exit(logger, this.getClass().getName(), "projectSelected"); //$NON-NLS-1$
    }

    /**
     * Rebuilds the tree with the columns, label provider and cell modifier of the selected tree type.
     */
    @Override
    public void treeTypeSelected() {
        Debug.enter(logger, this.getClass().getName(), "treeTypeSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String type = view.getUpdatePage().getTreeType();
        // Create validator for cell editing
        final CellEditorValidator operationValidator = new CellEditorValidator();
        // New listener
        ICellEditorListener cellEditorListener = new ICellEditorListener() {
            @Override
            public void editorValueChanged(boolean oldValidState, boolean newValidState) {
                view.getUpdatePage().setErrorMessage(operationValidator.getErrorMessage());
            }

            @Override
            public void cancelEditor() {
                updateGeneralErrorMessage();
            }

            @Override
            public void applyEditorValue() {
                updateGeneralErrorMessage();
            }
        };

        // Cached tree items are cleared first so items from the old layout are not reused under
        // the new column set.
        view.getUpdatePage().cachedTreeItems.clear();

        validators = new HashMap<Integer, ICellEditorValidator>();
        cellEditorListeners = new HashMap<Integer, ICellEditorListener>();

        List<EntryPoint> input = new ArrayList<EntryPoint>();
        // The empty list made just above is replaced right away; the rows come from a fresh model
        // fetch, not the cache.
        input = model.getFreshEntryPoints();

        if (type.equals(TreeTypes.ByRegion.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByRegionLabelProvider());
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.applId"), Messages.getString("ApplicationCreationWizard.table.column.type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    BundleUIMessages.EntryPointDialog_nameLabel, BundleUIMessages.EntryPointDialog_operationLabel, Messages.getString("ApplicationCreationWizard.table.column.platform"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.application"), Messages.getString("ApplicationCreationWizard.table.column.operation") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            view.getUpdatePage().setCellModifier(new EntryPointCellModifier());
            validators.put(5, operationValidator);
            cellEditorListeners.put(5, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }

        if (type.equals(TreeTypes.ByApp.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByAppLabelProvider());
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    Messages.getString("ApplicationCreationWizard.table.column.operation"), BundleUIMessages.EntryPointDialog_nameLabel, //$NON-NLS-1$
                    Messages.getString("ApplicationCreationWizard.table.column.type"), Messages.getString("ApplicationCreationWizard.table.column.applId"), //$NON-NLS-1$ //$NON-NLS-2$
                    BundleUIMessages.EntryPointDialog_operationLabel };
            view.getUpdatePage().setCellModifier(new EntryPointByAppCellModifier());
            validators.put(4, operationValidator);
            cellEditorListeners.put(4, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }

        if (type.equals(TreeTypes.ByAppWithDep.toString())) {
            view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByAppWithDepLabelProvider());
            columnNames = new String[] { "!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), //$NON-NLS-1$ //$NON-NLS-2$
                    Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    Messages.getString("ApplicationCreationWizard.table.column.operation"), Messages.getString("ApplicationCreationWizard.table.column.entryType"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    BundleUIMessages.EntryPointDialog_nameLabel, Messages.getString("ApplicationCreationWizard.table.column.type"), //$NON-NLS-1$
                    Messages.getString("ApplicationCreationWizard.table.column.applId"), BundleUIMessages.EntryPointDialog_operationLabel }; //$NON-NLS-1$
            List<EntryPoint> entriesFromDep = new ArrayList<EntryPoint>();
            CiuspdepModel depModel = new CiuspdepModel(model.getResource());
            List<CicsBundleResource> dependencies = depModel.getFreshDependencies();

            if (dependencies != null) {
                for (CicsBundleResource dep : dependencies) {
                    EntryPoint entry = new EntryPoint(dep.getName(), dep.getApplOperation(), dep.getBundlePartType(), dep.getAdditionalAttributes());
                    entry.setIsDep(true);
                    entry.setEnabled(true);
                    if (entry.getOperation() == null) {
                        entry.setOperation("");
                    }
                    // Dependencies already present in the fresh entry point list, by EntryPoint
                    // equality, are skipped here so the same resource does not show up twice in
                    // the ByAppWithDep tree.
                    if (!input.contains(entry)) {
                        entriesFromDep.add(entry);
                    }
                }
            }

            if (entriesFromDep.size() != 0) {
                input.addAll(entriesFromDep);
            }
            view.getUpdatePage().setCellModifier(new EntryPointByAppCellModifier());
            validators.put(4, operationValidator);
            cellEditorListeners.put(4, cellEditorListener);
            view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
            view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, input);
        }
        Debug.exit(logger, this.getClass().getName(), "treeTypeSelected"); //$NON-NLS-1$
    }

    @Override
    public void onRowSelection() {
        Debug.enter(logger, this.getClass().getName(), "onRowSelection", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        ISelection selection = view.getUpdatePage().getSelectedRow();
        // The null check is covered by instanceof as well. Only tree selections are handled and
        // anything else is ignored.
        if ((selection != null) && (selection instanceof TreeSelection)) {
            try {
                // A NullPointerException from an empty selection or a row with no data is caught
                // below and logged at FINEST, leaving the error message and page completion as
                // they were.
                EntryPointTreeItem treeItem = (EntryPointTreeItem) ((TreeSelection) selection).getFirstElement();
                EntryPoint entryPoint = treeItem.getEntryPoint();
                // A row's own error, when present, replaces the general message while that row is
                // selected.
                if ((entryPoint != null) && (entryPoint.getError() != null)) {
                    view.getUpdatePage().setErrorMessage(entryPoint.getError());
                } else {
                    updateGeneralErrorMessage();
                }
                // Page could not be set complete from a selection invalidating the project contents
                view.getUpdatePage().setPageComplete(canFinish());
            } catch (NullPointerException e) {
                // not interesting for entry point table
                Debug.event(logger, Level.FINEST, this.getClass().getName(), "onRowSelection", e);
            }
        }
        Debug.exit(logger, this.getClass().getName(), "onRowSelection"); //$NON-NLS-1$
    }

    /**
     * Class that handles cell modification and acquisition of cell values in ByRegion Tree. Modifies the tree items (which are also referenced in
     * CachedEntryPoints). The TreeItem objects are cached: if the tree items are selected and modified, they will remain modified until the changes
     * are canceled or the Create button is pressed (saved)
     * 
     * @see org.eclipse.jface.viewers.ICellModifier
     */
    public class EntryPointCellModifier implements ICellModifier {

        /**
         * @return <code>true</code> if the property is modifiable.
         */
        @Override
        public boolean canModify(Object element, String property) {
            // The column index comes from the property name's position in the current column name
            // array, so a property that is not in the array gives -1 and nothing can be modified.
            // Any reorder of columnNames in the tree builders must keep this class's column
            // numbers in step.
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);
            if (element instanceof EntryPointTreeItem) {
                // if the Item is disabled don't allow modification
                // if it is enabled then allow to modify only column 0 or column 5
                if (((EntryPointTreeItem) element).isEnabled() && ((columnIndex == 0) || (columnIndex == 5))) {
                    return true;
                }
                return false;
            } else {
                // Elements that are not tree items are cast straight to EntryPoint, so any other
                // element type here throws ClassCastException.
                if ((((EntryPoint) element).isEnabled()) && ((columnIndex == 0) || (columnIndex == 5))) {
                    return true;
                }
                return false;
            }
        }

        /**
         * @return the value of the column at the given property (column). Must be of the same type as the editor at the given column. In other words,
         *         if the column requires a checkbox, the value returned must be a Boolean.
         */

        @Override
        public Object getValue(Object element, String property) {

            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);

            // Do the value lookup
            EntryPointTreeItem entryPoint = (EntryPointTreeItem) element;
            switch (columnIndex) {
            case 0: // first column: ?
                return entryPoint.isSelected();
            case 1:
                return entryPoint.getCollectionID();
            case 2:
                return entryPoint.getRegion();
            case 3:
                return entryPoint.getType();
            case 4:
                return entryPoint.getName();
            case 5:
                return entryPoint.getOperation();
            case 6:
                return entryPoint.getPlatform();
            case 7:
                return entryPoint.getApplication();
            case 8:
                return entryPoint.getApplOperation();
            case 9: //hidden column
                return entryPoint.getObject();
            default:
                return getEmergencyValue(columnIndex, entryPoint.getEntryPoint());
            }
        }

        /**
         * an alternative emergency value of column at the given column. Never needed in the standard ResourcesTreeByRegion view.
         * 
         * @param columnIndex
         * @param entryPoint
         * @return
         */
        public Object getEmergencyValue(int columnIndex, EntryPoint entryPoint) {
            // Return value unneeded.
            return null;
        }

        /**
         * Modifies the row of the given element. And calls {@link EntryPointsModel#validateResources()} to make sure the entry point remains valid after
         * the modification.
         */
        @Override
        public void modify(Object element, String property, Object value) {

            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);

            TreeItem item = (TreeItem) element;
            EntryPointTreeItem entryPointTreeItem = (EntryPointTreeItem) item.getData();

            // Change the value of the cell
            switch (columnIndex) {
            case 0:// Selected column
                entryPointTreeItem.setSelected((Boolean) value);
                break;
            case 5:
                entryPointTreeItem.setOperation(value.toString());
                break;
            default:
                // Other values are read-only
                break;
            }

            // Apply the changes directly to the corresponding cached EntryPoint object.
            for (int i = 0; i < model.getCachedEntryPoints().size(); i++) {
                EntryPoint entryPoint = model.getCachedEntryPoints().get(i);
                if (entryPoint.equals(entryPointTreeItem.getEntryPoint())) {
                    entryPoint.setSelected(entryPointTreeItem.isSelected());
                    entryPoint.setOperation(entryPointTreeItem.getOperation());
                    // The error is cleared only when the new operation has no invalid characters;
                    // a row that stays invalid keeps its error for validateResources to report.
                    if (!EntryPointsTreeUtilities.containsInvalidCharsInOper(entryPointTreeItem)) {// Only need to do this if going from invalid to valid
                        entryPointTreeItem.setError(null);
                        entryPoint.setError(null);
                    }
                    entryPoint.setOperation(entryPointTreeItem.getOperation()); // Set its validation error checking.
                }
            }

            // Check for errors after updating the cache.
            model.validateResources();

            // Display the error for the selected entry point
            if ((entryPointTreeItem.getError() != null) && entryPointTreeItem.isSelected()) {
                view.getUpdatePage().setErrorMessage(entryPointTreeItem.getError());
            } else { // Remove the error (because its invalid resource has been unselected)
                updateGeneralErrorMessage();
            }

            // Page could not be set complete from a selection invalidating the project
            // contents
            view.getUpdatePage().setPageComplete(canFinish());

            // Update the display
            view.getUpdatePage().updateElem(entryPointTreeItem, null);
            view.getUpdatePage().refreshTable();
        }
    }

    /**
     * Class that handles cell modification and acquisition of cell values for ByApp Tree Modifies the tree items (which are also referenced in
     * CachedEntryPoints). The TreeItem objects are cached: if the tree items are selected and modified, they will remain modified until the changes
     * are canceled or the Create button is pressed (saved)
     * 
     * @see org.eclipse.jface.viewers.ICellModifier
     */
    public class EntryPointByAppCellModifier implements ICellModifier {

        /**
         * @return <code>true</code> if the property is modifiable.
         */
        @Override
        public boolean canModify(Object element, String property) {
            // In the ByApp layout the operation column is at index 4, so only columns 0 and 4 can
            // be edited, and only on enabled rows.
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);
            // if the Item is disabled don't allow modification
            // if it is enabled then allow to modify only column 0 or column 4
            if (element instanceof EntryPointTreeItem) {
                if (((EntryPointTreeItem) element).isEnabled() && ((columnIndex == 0) || (columnIndex == 4))) {
                    return true;
                }
                return false;
            } else {
                if ((((EntryPoint) element).isEnabled()) && ((columnIndex == 0) || (columnIndex == 4))) {
                    return true;
                }
                return false;
            }
        }

        /**
         * @return the value of the column at the given property (column). Must be of the same type as the editor at the given column. In other words,
         *         if the column requires a checkbox, the value returned must be a Boolean.
         */

        @Override
        public Object getValue(Object element, String property) {

            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);

            // Do the value lookup
            EntryPointTreeItem entryPoint = (EntryPointTreeItem) element;
            // These cases follow the ByApp column array order: "!", collection ID, platform,
            // application, operation, name, type, applId, operation label.
            switch (columnIndex) {
            case 0: // first column: ?
                return entryPoint.isSelected();
            case 1:
                return entryPoint.getCollectionID();
            case 2:
                return entryPoint.getPlatform();
            case 3:
                return entryPoint.getApplication();
            case 4:
                return entryPoint.getOperation();
            case 5:
                return entryPoint.getName();
            case 6:
                return entryPoint.getType();
            case 7:
                return entryPoint.getRegion();
            case 8:
                return entryPoint.getApplOperation();
            default:
                return getEmergencyValue(columnIndex, entryPoint.getEntryPoint());
            }
        }

        /**
         * an alternative emergency value of column at the given column. Never needed in the standard ResourcesTreeByRegion view.
         * 
         * @param columnIndex
         * @param entryPoint
         * @return
         */
        public Object getEmergencyValue(int columnIndex, EntryPoint entryPoint) {
            // Return value unneeded.
            return null;
        }

        /**
         * Modifies the row of the given element. And calls {@link EntryPointsModel#validateResources()} to make sure the entry point remains valid after
         * the modification.
         */
        @Override
        public void modify(Object element, String property, Object value) {

            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);

            TreeItem item = (TreeItem) element;
            EntryPointTreeItem entryPointTreeItem = (EntryPointTreeItem) item.getData();

            // Change the value of the cell
            switch (columnIndex) {
            case 0:// Selected column
                entryPointTreeItem.setSelected((Boolean) value);
                break;
            case 4:
                entryPointTreeItem.setOperation(value.toString());
                break;
            default:
                // Other values are read-only
                break;
            }

            // Apply the changes directly to the corresponding cached EntryPoint object.
            for (int i = 0; i < model.getCachedEntryPoints().size(); i++) {
                EntryPoint entryPoint = model.getCachedEntryPoints().get(i);
                if (entryPoint.equals(entryPointTreeItem.getEntryPoint())) {
                    entryPoint.setSelected(entryPointTreeItem.isSelected());
                    entryPoint.setOperation(entryPointTreeItem.getOperation());
                    if (!EntryPointsTreeUtilities.containsInvalidCharsInOper(entryPointTreeItem)) {// Only need to do this if going from invalid to valid
                        entryPointTreeItem.setError(null);
                        entryPoint.setError(null);
                    }
                    entryPoint.setOperation(entryPointTreeItem.getOperation());
                }
            }

            // Check for errors after updating the cache.
            model.validateResources();

            // Display the error for the selected entry point
            if ((entryPointTreeItem.getError() != null) && entryPointTreeItem.isSelected()) {
                view.getUpdatePage().setErrorMessage(entryPointTreeItem.getError());
            } else { // Remove the error (because its invalid resource has been unselected)
                updateGeneralErrorMessage();
            }

            // Page could not be set complete from a selection invalidating the project
            // contents
            view.getUpdatePage().setPageComplete(canFinish());

            // Update the display
            view.getUpdatePage().updateElem(entryPointTreeItem, null);
            view.getUpdatePage().refreshTable();
        }

    }

    /**
     * Class that handles cell modification and acquisition of cell values for ByAppWithDep Tree Modifies the tree items (which are also referenced in
     * CachedEntryPoints). The TreeItem objects are cached: if the tree items are selected and modified, they will remain modified until the changes
     * are canceled or the Create button is pressed (saved)
     * 
     * @see org.eclipse.jface.viewers.ICellModifier
     */
    public class EntryPointByAppWithDepCellModifier implements ICellModifier {

        /**
         * @return <code>true</code> if the property is modifiable.
         */
        @Override
        public boolean canModify(Object element, String property) {
            // This class uses the ByAppWithDep layout, where the operation column is also at index
            // 4.
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);
            // if the Item is disabled don't allow modification
            // if it is enabled then allow to modify only column 0 or column 4
            if (element instanceof EntryPointTreeItem) {
                if (((EntryPointTreeItem) element).isEnabled() && ((columnIndex == 0) || (columnIndex == 4))) {
                    return true;
                }
                return false;
            } else {
                if ((((EntryPoint) element).isEnabled()) && ((columnIndex == 0) || (columnIndex == 4))) {
                    return true;
                }
                return false;
            }
        }

        /**
         * @return the value of the column at the given property (column). Must be of the same type as the editor at the given column. In other words,
         *         if the column requires a checkbox, the value returned must be a Boolean.
         */
        @Override
        public Object getValue(Object element, String property) {
            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);
            // Do the value lookup
            EntryPointTreeItem entryPoint = (EntryPointTreeItem) element;
            // Index 5 (entry type) has no case, so that column falls through to getEmergencyValue
            // and gives null.
            switch (columnIndex) {
            case 0: // first column: ?
                return entryPoint.isSelected();
            case 1:
                return entryPoint.getCollectionID();
            case 2:
                return entryPoint.getPlatform();
            case 3:
                return entryPoint.getApplication();
            case 4:
                return entryPoint.getOperation();
            case 6:
                return entryPoint.getName();
            case 7:
                return entryPoint.getType();
            case 8:
                return entryPoint.getRegion();
            case 9:
                return entryPoint.getApplOperation();
            default:
                return getEmergencyValue(columnIndex, entryPoint.getEntryPoint());
            }
        }

        /**
         * an alternative emergency value of column at the given column. Never needed in the standard ResourcesTreeByRegion view.
         * 
         * @param columnIndex
         * @param entryPoint
         * @return
         */
        public Object getEmergencyValue(int columnIndex, EntryPoint entryPoint) {
            // Return value unneeded.
            return null;
        }

        /**
         * Modifies the row of the given element. And calls {@link EntryPointsModel#validateResources()} to make sure the entry point remains valid after
         * the modification.
         */
        @Override
        public void modify(Object element, String property, Object value) {
            // Find the index of the column
            int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);

            TreeItem item = (TreeItem) element;
            EntryPointTreeItem entryPointTreeItem = (EntryPointTreeItem) item.getData();

            // Change the value of the cell
            switch (columnIndex) {
            case 0:// Selected column
                entryPointTreeItem.setSelected((Boolean) value);
                break;
            case 4:
                entryPointTreeItem.setOperation(value.toString());
                break;
            default:
                // Other values are read-only
                break;
            }

            // Apply the changes directly to the corresponding cached EntryPoint object.
            for (int i = 0; i < model.getCachedEntryPoints().size(); i++) {
                EntryPoint entryPoint = model.getCachedEntryPoints().get(i);
                if (entryPoint.equals(entryPointTreeItem.getEntryPoint())) {
                    entryPoint.setSelected(entryPointTreeItem.isSelected());
                    entryPoint.setOperation(entryPointTreeItem.getOperation());
                    if (!EntryPointsTreeUtilities.containsInvalidCharsInOper(entryPointTreeItem)) {// Only need to do this if going from invalid to valid
                        entryPointTreeItem.setError(null);
                        entryPoint.setError(null);
                    }
                    entryPoint.setOperation(entryPointTreeItem.getOperation());
                }
            }

            // Check for errors after updating the cache.
            model.validateResources();

            // Display the error for the selected entry point
            if ((entryPointTreeItem.getError() != null) && entryPointTreeItem.isSelected()) {
                view.getUpdatePage().setErrorMessage(entryPointTreeItem.getError());
            } else { // Remove the error (because its invalid resource has been unselected)
                updateGeneralErrorMessage();
            }

            // Page could not be set complete from a selection invalidating the project
            // contents
            view.getUpdatePage().setPageComplete(canFinish());

            // Update the display
            view.getUpdatePage().updateElem(entryPointTreeItem, null);
            view.getUpdatePage().refreshTable();
        }

    }

    /**
     * Sets all entry points to selected mode
     */

    @Override
    public void onSelectAll() {
        selectAllEntryPoints(true);
    }

    /**
     * Sets all entry points to deselected mode
     */
    @Override
    public void onDeselectAll() {
        selectAllEntryPoints(false);
    }

    private void selectAllEntryPoints(boolean selected) {
        Debug.enter(logger, this.getClass().getName(), "selectAllEntryPoints", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Set all enabled entry points to the given selection state
        for (EntryPoint entryPoint : model.getCachedEntryPoints()) {
            if (entryPoint.isEnabled()) {
                entryPoint.setSelected(selected);
                view.getUpdatePage().updateElem(entryPoint, null);
            }
        }
        // Call model to check for errors with selections
        model.validateResources();
        // Update the general error message
        updateGeneralErrorMessage();
        view.getUpdatePage().setPageComplete(canFinish());
        // set the input for the tree
        view.getUpdatePage().initTable(getColumnNames(), validators, cellEditorListeners, model.getCachedEntryPoints());
        Debug.exit(logger, this.getClass().getName(), "selectAllEntryPoints"); //$NON-NLS-1$
    }

    /**
     * Handles the selection of a CICS Transaction Server level
     */
    @Override
    public void cicsTsLevelSelected() {
        Debug.enter(logger, this.getClass().getName(), "cicsTsLevelSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // See which combo item is selected and update model
        String cicsTsLevel = view.getUpdatePage().getSelectedCicsTsLevel();
        // Text that matches none of the listed levels leaves the model's level as it was. A null
        // selection throws NullPointerException here.
        if (cicsTsLevel.equals(CicsTsLevel.LEVEL_51.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_51);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_52.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_52);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_53.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_53);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_55.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_55);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_56.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_56);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_61.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_61);
        }
        else if(cicsTsLevel.equals(CicsTsLevel.LEVEL_62.toString())) {
            model.setCicsTsLevel(CicsTsLevel.LEVEL_62);
        }

        // Call model to check for errors with selections
        model.validateResources();
        // Update the general error message
        updateGeneralErrorMessage();
        // update input and error messages
        view.getUpdatePage().setInput(model.getCachedEntryPoints());
        view.getUpdatePage().setPageComplete(canFinish());
        Debug.exit(logger, this.getClass().getName(), "cicsTsLevelSelected"); //$NON-NLS-1$
    }
}
