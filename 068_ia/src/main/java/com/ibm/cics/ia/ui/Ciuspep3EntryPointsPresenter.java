/*
 * Presenter for the entry-points update page that builds and fills its table as soon as the page
 * is created. Page creation sets the CICS TS level and project combos, a by-region label provider
 * and a cell modifier that dispatches on tree type. setViewContents then validates the model and
 * attaches a validator and editor listener to column 5. canFinish allows finishing only with an
 * existing project, no error message and at least one usable entry point.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.EntryPoint;
import com.ibm.cics.ia.model.EntryPointsModel;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;

/**
 * Entry points presenter that fills the update page table on creation.
 */
public class Ciuspep3EntryPointsPresenter extends CiuspepsEntryPointsPresenter {

	private static final Logger logger = Logger.getLogger(Ciuspep3EntryPointsPresenter.class.getPackage()
			.getName());

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean canFinish() {
		Debug.enter(logger, getClass().getName(), "canFinish", new StringBuilder().append(
				"Thread ID: ").append(Thread.currentThread().getId()).toString());

		// Index 0 is the new-project entry that onUpdatePageCreation puts first, so an existing
		// bundle project must be chosen; a negative index is rejected too.
		if (view.getUpdatePage().getSelectedProjectComboIndex() <= 0) {
			Debug.exit(logger, getClass().getName(), "canFinish");

			return false;
		}
		if (view.getUpdatePage().getErrorMessage() != null) {
			Debug.exit(logger, getClass().getName(), "canFinish");

			return false;
		}
		// An empty cache fails here before the loop, so an empty list never reaches the final
		// return by accident.
		if (model.getCachedEntryPoints().isEmpty()) {
			Debug.exit(logger, getClass().getName(), "canFinish");

			return false;
		}
		// Returns true at the first entry that is both enabled and selected. For example, entries
		// (enabled, unselected) and (disabled, selected) give false.
		for (EntryPoint entryPoint : model.getCachedEntryPoints()) {
			if (entryPoint.isEnabled() && entryPoint.isSelected()) {
				Debug.exit(logger, getClass().getName(), "canFinish");

				return true;
			}
		}

		Debug.exit(logger, getClass().getName(), "canFinish");

		return false;
	}

	/**
	 * Sets up the update page.
	 */
	@Override
	public void onUpdatePageCreation() {
		Debug.enter(logger, getClass().getName(), "onUpdatePageCreation",
				new StringBuilder().append("Thread ID: ")
						.append(Thread.currentThread().getId()).toString());

		// Disable finish button.
		view.getUpdatePage().setPageComplete(false);

		/*
		 * Custom page elements.
		 */
		view.getUpdatePage().setCicsTsLevelComboContents(
				new String[] { EntryPointsModel.CicsTsLevel.LEVEL_51.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_52.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_53.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_55.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_56.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_61.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_62.toString() });
		String[] projectNames = model.getCicsBundleProjectNames();
		view.getUpdatePage().setProjectComboContents(
				IAUtilities.concat(new String[] { Messages
						.getString("ApplicationCreationWizard.type.newProject") }, new String[][] { projectNames }));
		/*
		 * Table.
		 */
		IBaseLabelProvider labelProvider = new EntryPointsTreeByRegionLabelProvider();
		view.getUpdatePage().setLabelProvider(labelProvider);
		view.getUpdatePage().setCellModifier(new ICellModifier() {
			public Object getEmergencyValue(int columnIndex, EntryPoint obj) {
				switch (columnIndex) {
				case 6:
					return obj.getObject();
				default:
					return null;
				}
			}

			/**
			 * {@inheritDoc}
			 */
			public Object getValue(Object element, String property) {
				// Picks the cell-modifier delegate by the page's current tree type, with
				// EntryPointCellModifier as the default; a new delegate is made on every call.
				if (view
						.getUpdatePage()
						.getTreeType()
						.equals(EntryPointsTreeUtilities.TreeTypes.ByApp
								.toString())) {
					return new EntryPointByAppCellModifier().getValue(element,
							property);
				} else if (view
						.getUpdatePage()
						.getTreeType()
						.equals(EntryPointsTreeUtilities.TreeTypes.ByAppWithDep
								.toString())) {
					return new EntryPointByAppWithDepCellModifier().getValue(
							element, property);
				} else {
					return new EntryPointCellModifier().getValue(element,
							property);
				}
			}

			/**
			 * {@inheritDoc}
			 */
			public boolean canModify(Object element, String property) {
				if (view
						.getUpdatePage()
						.getTreeType()
						.equals(EntryPointsTreeUtilities.TreeTypes.ByApp
								.toString())) {
					return new EntryPointByAppCellModifier().canModify(element,
							property);
				} else if (view
						.getUpdatePage()
						.getTreeType()
						.equals(EntryPointsTreeUtilities.TreeTypes.ByAppWithDep
								.toString())) {
					return new EntryPointByAppWithDepCellModifier()
							.canModify(element, property);
				} else {
					return new EntryPointCellModifier().canModify(element,
							property);
				}
			}

			/**
			 * {@inheritDoc}
			 */
			public void modify(Object element, String property, Object value) {
				// Writes go to EntryPointCellModifier for every tree type.
				new EntryPointCellModifier().modify(element, property, value);
			}
		});

		// Runs last, so the combos, label provider and cell modifier are already on the page when
		// the table is filled.
		setViewContents();

		Debug.exit(logger, getClass().getName(), "onUpdatePageCreation");
	}

	/**
	 * Set up the page with data from the model.
	 */
	private void setViewContents() {
		Debug.enter(logger, getClass().getName(), "setViewContents", new StringBuilder().append(
				"Thread ID: ").append(Thread.currentThread().getId()).toString());

		// The table takes the fresh entry-point list from the model, while canFinish reads the
		// model's cached list.
		String[] columnNames = getColumnNames();
		List<EntryPoint> entryPoints = model.getFreshEntryPoints();

		/*
		 * Initial models state.
		 */
		model.validateResources();
		// Validating before the table is built means the page opens with an error message that
		// matches the initial model state.
		updateGeneralErrorMessage();

		/*
		 * Validation and editor listener for column 5.
		 */
		final CellEditorValidator operationValidator = new CellEditorValidator();
		// During editing, each value change revalidates the model and shows the column 5
		// validator's own message. Cancel and apply revalidate and go back to the general message.
		ICellEditorListener cellEditorListener = new ICellEditorListener() {
			/**
			 * {@inheritDoc}
			 */
			public void editorValueChanged(boolean oldValidState, boolean newValidState) {
				model.validateResources();
				view.getUpdatePage().setErrorMessage(operationValidator.getErrorMessage());
			}

			/**
			 * {@inheritDoc}
			 */
			public void cancelEditor() {
				model.validateResources();
				updateGeneralErrorMessage();
			}

			/**
			 * {@inheritDoc}
			 */
			public void applyEditorValue() {
				model.validateResources();
				updateGeneralErrorMessage();
			}
		};
		// Replaces the inherited maps with new ones keyed by column index; only column 5 gets a
		// validator and a listener.
		validators = new HashMap<Integer, ICellEditorValidator>();
		validators.put(5, operationValidator);

		cellEditorListeners = new HashMap<Integer, ICellEditorListener>();
		cellEditorListeners.put(5, cellEditorListener);

		view.getUpdatePage().initTable(columnNames, validators, cellEditorListeners, entryPoints);

		Debug.exit(logger, getClass().getName(), "setViewContents");
	}
}
