package com.ibm.cics.ia.ui;

import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.CicsBundleResource;
import com.ibm.cics.ia.model.EntryPoint;
import com.ibm.cics.ia.model.EntryPointTreeItem;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.EntryPointsTreeUtilities.TreeTypes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Presenter for the dependencies page of the application creation wizard.
 *
 */
public class CiuspdepPresenter extends CiuspepsEntryPointsPresenter {
	
	private static final Logger LOGGER = Logger.getLogger(CiuspdepPresenter.class.getPackage().getName());

	private CicsBundleResource selectedDependency;

	private boolean dependenciesLoaded;

	private ICellModifier cellModifier;

	
	/**
	 * Check if the state of the view should allow the wizard to finish
	 * 
	 * @return Whether the view should allow finish or not.
	 */
	protected boolean canFinish() {
		// Finish needs all three: a project chosen from the combo, no page error, and at least one
		// selected dependency.
		Debug.enter(LOGGER, getClass().getName(), "canFinish", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// there must be an existing project selected
		if (view.getUpdatePage().getSelectedProjectComboIndex() <= 0) {
			Debug.exit(LOGGER, getClass().getName(), "canFinish"); //$NON-NLS-1$
			return false;
		}
		// there should be no error message
		if (view.getUpdatePage().getErrorMessage() != null) {
			Debug.exit(LOGGER, getClass().getName(), "canFinish"); //$NON-NLS-1$
			return false;
		}
		// there must be at least one dependency selected
		for (CicsBundleResource dep : model.getCachedDependencies()) {
			if (dep.isSelected()) {
				Debug.exit(LOGGER, getClass().getName(), "canFinish"); //$NON-NLS-1$
				return true;
			}
		}
				
		Debug.exit(LOGGER, getClass().getName(), "canFinish"); //$NON-NLS-1$
		return false;
	}

	/**
	 * Fill the page controls, register the cell modifier and
	 * initialise the table viewer.
	 */
	@SuppressWarnings("synthetic-access") 
	public void onUpdatePageCreation() {
		Debug.enter(LOGGER, getClass().getName(), "onUpdatePageCreation", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		view.getUpdatePage().setPageComplete(false);
		
		String projectNames[] = model.getCicsBundleProjectNames();		
		
		// The "new project" label is prepended so that the project names start at combo index 1,
		// which canFinish relies on.
		view.getUpdatePage().setProjectComboContents(IAUtilities.
				concat(new String[] {Messages.getString("ApplicationCreationWizard.type.newProject")}, //$NON-NLS-1$
						new String[][] {projectNames}));		
		IBaseLabelProvider tableLabelProvider = new EntryPointsTreeByRegionLabelProvider();		
		view.getUpdatePage().setLabelProvider(tableLabelProvider);
		cellModifier = new ICellModifier() {

			@Override
			public boolean canModify(Object element, String property) {
				// The column index comes from the viewer's current column properties, so it
				// follows the layout installed by treeTypeSelected.
				int columnIndex = Arrays.asList(view.getUpdatePage().getTreeViewer().getColumnProperties()).indexOf(property);
				EntryPointTreeItem item = (EntryPointTreeItem) element;
				// The by-application layout puts the name at column 5; the by-region layout puts
				// it at column 4. Column 0 is the selection check box in both.
				if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByApp.toString())) {								
					CicsBundleResource dep = item.getEntryPoint();					
					// Only the "Selected" column and, for DB2CONN and MQCONN
					// dependencies, the name column are editable
					
					if (columnIndex == 0 || (columnIndex == 5 && (dep.getBundlePartType().equals(BundlePartType.DB2CONN) || 
							dep.getBundlePartType().equals(BundlePartType.MQCONN)))) {
						return true;
					}
					return false;
					
				} else {
					EntryPoint depItem = ((EntryPointTreeItem) element).getEntryPoint();
					if (columnIndex == 0 || (columnIndex == 4 && (depItem.getBundlePartType().equals(BundlePartType.DB2CONN) || 
							depItem.getBundlePartType().equals(BundlePartType.MQCONN)))) {
						return true;
					}
					return false;
				}
			}


			@Override
			public Object getValue(Object element, String property) {	
				
				// Tree items delegate to the cell modifier of the current layout; when the tree
				// type matches neither layout, the element falls through and is cast to
				// CicsBundleResource.
				if (element instanceof EntryPointTreeItem) {
					if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByApp.toString())) {
						// getColumnNames gives the by-region order, so the by-region lookup finds the
						// value of a by-application column by its name too
						return new EntryPointCellModifier().getValue(element, property);
					} else if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByRegion.toString())) {
						//delegate this getValue() to the one defined in the parent class
						return new EntryPointCellModifier().getValue(element, property);
					}
				}
				
				int columnIndex = Arrays.asList(getColumnNames()).indexOf(property);
				CicsBundleResource dep = (CicsBundleResource) element;
				switch (columnIndex) {
				case 0:
					return dep.isSelected();
				case 1:
					return dep.getCollectionId();
				case 2:
					return dep.getApplid();
				case 3:
					return dep.getUserFriendlyType();					
				case 4:
					return dep.getName();
				case 5:
					return dep.getApplOperation();
				case 6:
					return dep.getPlatform();
				case 7:
					return dep.getFullApplName();
				case 8:
					return dep.getApplOperation();
				case 9:
					return dep.getObject();
				}
				return null;
			}

			@SuppressWarnings("synthetic-access")
			@Override
			public void modify(Object element, String property, Object value) {
				int columnIndex = Arrays.asList(view.getUpdatePage().getTreeViewer().getColumnProperties()).indexOf(property);				
				
				// The element passed to modify is the SWT TreeItem; the model object is in its
				// data.
				TreeItem item = (TreeItem) element;
				EntryPointTreeItem dep = (EntryPointTreeItem) item.getData();
				if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByApp.toString())) {					

					switch (columnIndex) {
					case 0:
						dep.setSelected((Boolean) value);
						break;
					case 5:
						dep.setName(value.toString());
						break;					
					}
					
				} else if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByRegion.toString())) { 				
					switch (columnIndex) {
					case 0:
						dep.setSelected((Boolean) value);
						break;
					case 4:
						dep.setName(value.toString());
						break;					
					}				
				}
				// Validation reruns after every edit so that a per-row error takes precedence and
				// the general message is shown otherwise, before page completion is recalculated.
				model.validateResources();
				if (dep.getError() != null) {
					view.getUpdatePage().setErrorMessage(dep.getError());
				} else {
					updateGeneralErrorMessage();
				}
				view.getUpdatePage().setPageComplete(canFinish());
				view.getUpdatePage().updateElem(dep, null);	
				view.getUpdatePage().refreshTable();
			}			
		};
		view.getUpdatePage().setCellModifier(cellModifier);
		setViewContents();
		Debug.exit(LOGGER, getClass().getName(), "onUpdatePageCreation"); //$NON-NLS-1$
	}
	
	/**
	 * Prepare the dependencies from the model and the necessary
	 * cell editor listeners, cell editor validators, and cell modifier,
	 * then send them to the view.
	 */
	private void setViewContents() {
		Debug.enter(LOGGER, getClass().getName(), "setViewContents", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		List<CicsBundleResource> input = dependenciesLoaded ? model.getCachedDependencies() : model.getFreshDependencies();
		dependenciesLoaded = true;
		model.validateResources();
		updateGeneralErrorMessage();		
		CellEditorValidator cellEditorValidator = new CellEditorValidator() {

			@Override
			public String isValid(Object value) {				
				ISelection selectedRow = view.getUpdatePage().getSelectedRow();
				
				if (selectedRow != null && selectedRow instanceof StructuredSelection) {
					// The selected row is remembered in a field because the verify listener reads
					// it later; if no row has yet been selected, the field stays null.
					selectedDependency = ((EntryPointTreeItem) ((StructuredSelection) selectedRow).getFirstElement()).getEntryPoint();
				} 

				// A temporary resource with the typed name and the selected row's part type is
				// built so the model's name and duplicate checks can be reused.
				CicsBundleResource testedDependency = new CicsBundleResource(value.toString(), selectedDependency.getBundlePartType(), new HashMap<String, String>());
				
				setErrorMessage(model.hasValidName(testedDependency));
				if (getErrorMessage() != null) {
					return getErrorMessage();
				}

				for (CicsBundleResource dependency : model.getCachedDependencies()) {
					// The identity check skips the row being edited, so keeping its current name
					// is not reported as a duplicate.
					if ((dependency != selectedDependency) && dependency.equals(testedDependency)) {
						setErrorMessage(Messages.getString("ApplicationCreationWizard.err.dependency.alreadyExists")); //$NON-NLS-1$
						return getErrorMessage();
					}
				}		
				
				setErrorMessage(model.availableInCurrentProject(testedDependency));
				return getErrorMessage();
			}
		};
		ICellEditorListener cellEditorListener = new ICellEditorListener() {
			@SuppressWarnings("synthetic-access") 
			@Override
			public void editorValueChanged(boolean oldValidState, boolean newValidState) {				
				view.getUpdatePage().setErrorMessage(cellEditorValidator.getErrorMessage());				
			}

			@SuppressWarnings("synthetic-access") 
			@Override
			public void cancelEditor() {
				model.validateResources();
				updateGeneralErrorMessage();
			}

			@SuppressWarnings("synthetic-access") 
			@Override
			public void applyEditorValue() {
				model.validateResources();
				updateGeneralErrorMessage();
			}			
		};	
		
		// The editable name column differs by layout: 5 by application, 4 by region, matching
		// canModify and modify.
		int nameColumn;
		if (view.getUpdatePage().getTreeType().equals(TreeTypes.ByApp.toString())) {
			nameColumn = 5;
		} else {
			nameColumn = 4;
		}
		Map<Integer, ICellEditorValidator> cellEditorValidators = new HashMap<>();
		cellEditorValidators.put(nameColumn, cellEditorValidator);
		
		Map<Integer, ICellEditorListener> cellEditorListeners = new HashMap<>();
		cellEditorListeners.put(nameColumn, cellEditorListener);
		view.getUpdatePage().initTable(nameColumn == 5 ? columnNames : getColumnNames(), cellEditorValidators, cellEditorListeners, input);
		view.getUpdatePage().addVerifyListener(view.getUpdatePage().getTreeType().equals(TreeTypes.ByApp.toString()) ? 5 : 4, new VerifyListener() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void verifyText(VerifyEvent e) {
				// Each bundle part type may supply its own keystroke filter; types without one
				// accept any text.
				ISelection selectedRow = view.getUpdatePage().getSelectedRow();
				if (selectedRow instanceof StructuredSelection && !selectedRow.isEmpty()) {
					selectedDependency = ((EntryPointTreeItem) ((StructuredSelection) selectedRow).getFirstElement()).getEntryPoint();
				}
				VerifyListener verifyListener = selectedDependency == null ? null : selectedDependency.getBundlePartType().getVerifyListener();
				if (verifyListener != null) {
					verifyListener.verifyText(e);
				}
			}
		});
		Debug.exit(LOGGER, getClass().getName(), "setViewContents"); //$NON-NLS-1$
	}
	
	/**
	 * Fill the selected project with the data selected in the dependencies table.
	 * This only happens when the page is completed, i.e. at Wizard finish.
	 */
	public void onFinish() {
		Debug.enter(LOGGER, getClass().getName(), "onFinish", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		model.addDependenciesToProject();
		Debug.exit(LOGGER, getClass().getName(), "onFinish"); //$NON-NLS-1$
	}
	
	/**
	 * Select all the entries in the dependencies table, then
	 * refresh the view and update the page status.
	 */
	@SuppressWarnings("synthetic-access") 
	public void onSelectAll() {
		selectAllDependencies(true);
	}
	
	/**
	 * Deselect all the entries in the dependencies table, then
	 * refresh the view and update the page status.
	 */
	@SuppressWarnings("synthetic-access") 
	public void onDeselectAll() {
		selectAllDependencies(false);
	}
	
	/**
	 * Select or deselect all the entries in the dependencies table, then refresh the view
	 * and update the status of the page.
	 * @param selected The new status of the dependencies: <code>true</code> if selected,
	 * <code>false</code> when unselecting all dependencies.
	 */
	private void selectAllDependencies(boolean selected) {
		Debug.enter(LOGGER, getClass().getName(), "selectAllDependencies", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Each row is refreshed individually, then validation and page completion are recomputed
		// once for the whole batch.
		for (CicsBundleResource dependency : model.getCachedDependencies()) {				
			dependency.setSelected(selected);
			view.getUpdatePage().updateElem(dependency, null);
		}
		model.validateResources();
		updateGeneralErrorMessage();
		view.getUpdatePage().setPageComplete(canFinish());
		view.getUpdatePage().refreshTable();
		Debug.exit(LOGGER, getClass().getName(), "selectAllDependencies"); //$NON-NLS-1$
	}	
	
	/**
	 * Return the column names for the dependencies table.
	 * @return The column names for the dependencies table.
	 */
	@Override	
	public String[] getColumnNames() {
		Debug.enter(LOGGER, getClass().getName(), "getColumnNames", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String[] columnNames;
		// Column order is the by-region layout, with the name at index 4.
		columnNames = new String[] {"!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), Messages.getString("ApplicationCreationWizard.table.column.applId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				Messages.getString("ApplicationCreationWizard.table.column.type"), BundleUIMessages.ImportPropertiesDialog_nameLabel, Messages.getString("ApplicationCreationWizard.table.column.operation"),  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application")}; //$NON-NLS-1$ //$NON-NLS-2$
		Debug.exit(LOGGER, getClass().getName(), "getColumnNames"); //$NON-NLS-1$
		return columnNames;
	}

	@Override
	public void combo1Selected() {
		// DO NOTHING
		
	}

	@Override
	public void cicsTsLevelSelected() {
		// DO NOTHING
		
	}	

	@Override
	public void treeTypeSelected() {		
		Debug.enter(LOGGER, getClass().getName(), "projectSelected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		String type = view.getUpdatePage().getTreeType();	
		
		// This plain validator carries only the error message; the name checks are installed by
		// setViewContents.
		CellEditorValidator cellEditorValidator = new CellEditorValidator(); 
		ICellEditorListener cellEditorListener = new ICellEditorListener() {

			@Override
			public void editorValueChanged(boolean oldValidState, boolean newValidState) {				
				view.getUpdatePage().setErrorMessage(cellEditorValidator.getErrorMessage());				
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
		
		validators = new HashMap<>();
		cellEditorListeners = new HashMap<>();
	
		List<CicsBundleResource> input = model.getCachedDependencies();
			
				
		
		// Each layout installs its own label provider, column properties and cell modifier, then
		// rebuilds the table from the cached dependencies.
		if (type.equals(TreeTypes.ByRegion.toString())) {
			view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByRegionLabelProvider());
			
			columnNames = new String[] {"!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), Messages.getString("ApplicationCreationWizard.table.column.applId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					Messages.getString("ApplicationCreationWizard.table.column.type"), BundleUIMessages.ImportPropertiesDialog_nameLabel, Messages.getString("ApplicationCreationWizard.table.column.operation"),  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					Messages.getString("ApplicationCreationWizard.table.column.platform"), Messages.getString("ApplicationCreationWizard.table.column.application")}; //$NON-NLS-1$ //$NON-NLS-2$
			view.getUpdatePage().setCellModifier(cellModifier);		
			// Uses index 5 for the by-region layout, while setViewContents registers index 4 for
			// that layout.
			validators.put(5, cellEditorValidator);
			cellEditorListeners.put(5, cellEditorListener);

			view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
			
			view.getUpdatePage().initTable(columnNames, validators, cellEditorListeners, input);
		} 
		
		
		if (type.equals(TreeTypes.ByApp.toString())) {	
			view.getUpdatePage().getTreeViewer().setLabelProvider(new EntryPointsTreeByAppLabelProvider());	
			
			// By-application order puts platform, application and operation before the name at
			// index 5.
			columnNames = new String[] {"!", Messages.getString("ApplicationCreationWizard.table.column.collectionId"), Messages.getString("ApplicationCreationWizard.table.column.platform"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					Messages.getString("ApplicationCreationWizard.table.column.application"), Messages.getString("ApplicationCreationWizard.table.column.operation"), BundleUIMessages.ImportPropertiesDialog_nameLabel, Messages.getString("ApplicationCreationWizard.table.column.type"), Messages.getString("ApplicationCreationWizard.table.column.applId")}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$			
			view.getUpdatePage().setCellModifier(cellModifier);		
			validators.put(4, cellEditorValidator);
			cellEditorListeners.put(4, cellEditorListener);

			view.getUpdatePage().getTreeViewer().setColumnProperties(columnNames);
			view.getUpdatePage().initTable(columnNames, validators, cellEditorListeners, input);	
		
		}
	
		// Runs after the layout switch and rebuilds the table again from the cached dependencies
		// with the name-column validator and verify listener.
		setViewContents();
		
		Debug.exit(LOGGER, getClass().getName(), "projectSelected"); //$NON-NLS-1$
		
		}
	
	/**
	 * Put in place the right general error message. This either indicates that
	 * some of the selected dependencies have an invalid or missing name,
	 * or clears the general error message if they're all valid.
	 */
	@SuppressWarnings("synthetic-access") 
	protected void updateGeneralErrorMessage () {
		Debug.enter(LOGGER, getClass().getName(), "updateGeneralErrorMessage", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// One summary message covers all selected dependencies with invalid or missing names; null
		// clears the page error.
		if (model.hasInvalidResources()) {
			view.getUpdatePage().setErrorMessage(Messages.getString("ApplicationCreationWizard.DependenciesPage.invalidDependencies")); //$NON-NLS-1$
		} else {
			view.getUpdatePage().setErrorMessage(null);
		}
		Debug.exit(LOGGER, getClass().getName(), "updateGeneralErrorMessage"); //$NON-NLS-1$
	}
	
}
