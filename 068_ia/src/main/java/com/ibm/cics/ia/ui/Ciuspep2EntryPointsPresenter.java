/*
 * Presenter for the entry-points update page that adds a resource column and a resource-type
 * chooser to what its superclass provides. When the page is created it fills the resource-type,
 * CICS TS level and project combos. It installs a label provider that shows each entry point's
 * object in column 9. It also installs a cell modifier that picks a delegate from the page's
 * current tree type on every call. Picking a resource type then stores a filter category and the
 * type name in the shared model.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.EntryPoint;
import com.ibm.cics.ia.model.EntryPointTreeItem;
import com.ibm.cics.ia.model.EntryPointsModel;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICellModifier;

/**
 * Entry points presenter that adds a resource column and resource type selection.
 */
public class Ciuspep2EntryPointsPresenter extends
		CiuspepsEntryPointsPresenter {

	private static final Logger logger = Logger.getLogger(Ciuspep2EntryPointsPresenter.class.getPackage()
			.getName());

	/**
	 * Resource types offered in combo 1, in display order; each of the 13 values matches exactly
	 * one branch of updateModelOnCombo1Selection, so every choice sets a category.
	 */
	private static final String[] OBJECT_TYPES2 = new String[] { "CHANNEL",
			"CONTAINER", "CURSOR", "FILE", "MAP", "MAPSET", "PCB", "PSB",
			"QUEUE", "TABLE", "TDQUEUE", "TSQUEUE", "VIEW" };

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getColumnNames() {
		// Takes the superclass column names and appends one resource column at the end, so
		// existing column indexes keep their meaning.
		return IAUtilities
				.concat(
						super.getColumnNames(),
						new String[][] { new String[] { Messages
								.getString("ApplicationCreationWizard.table.column.resource") } });
	}

	/**
	 * {@inheritDoc}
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
		view.getUpdatePage().setCombo1Items(OBJECT_TYPES2);
		view.getUpdatePage().setCicsTsLevelComboContents(
				new String[] { EntryPointsModel.CicsTsLevel.LEVEL_51.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_52.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_53.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_55.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_56.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_61.toString(),
						EntryPointsModel.CicsTsLevel.LEVEL_62.toString() });
		String[] projectNames = model.getCicsBundleProjectNames();
		// The new-project entry is placed first, so index 0 always means a new project and
		// existing bundle projects start at index 1.
		view.getUpdatePage().setProjectComboContents(
				IAUtilities
						.concat(
								new String[] { Messages
										.getString("ApplicationCreationWizard.type.newProject") },
								new String[][] { projectNames }));
		// Overrides only column 9 to show the entry point's object and leaves every other column
		// to the by-region provider; the cast means every tree element must be an
		// EntryPointTreeItem.
		IBaseLabelProvider labelProvider = new EntryPointsTreeByRegionLabelProvider() {
			/**
			 * {@inheritDoc}
			 */
			public String getColumnText(Object element, int columnIndex) {
				EntryPointTreeItem entryPoint = (EntryPointTreeItem) element;
				switch (columnIndex) {
				case 9:
					return entryPoint.getObject();
				default:
					return super.getColumnText(element, columnIndex);
				}
			}
		};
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
				// Compares the page's tree type string against ByApp, then ByAppWithDep, and falls
				// back to the plain modifier; a fresh delegate is built per call, so none keeps
				// state between calls.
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
				// Uses the same tree-type dispatch as getValue, so editability and the shown value
				// always come from the same delegate.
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
				// Writes always go through EntryPointCellModifier, whatever the current tree type.
				new EntryPointCellModifier().modify(element, property, value);
			}
		});

		Debug.exit(logger, getClass().getName(), "onUpdatePageCreation");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateModelOnCombo1Selection(String selectedCombo1Item) {
		Debug.enter(logger, getClass().getName(),
				"updateModelOnCombo1Selection", new StringBuilder().append(
						"Thread ID: ").append(Thread.currentThread().getId())
						.toString());

		// String.matches needs the whole string to match, so "MAP" hits the first pattern only as
		// itself, giving CICS and "MAP". An item matching no pattern leaves both model parameters
		// unchanged, and a null item throws.
		if (selectedCombo1Item
				.matches("(FILE|MAPSET|MAP|TDQUEUE|TSQUEUE|CONTAINER|CHANNEL)")) {
			model.setObjectType1Param(ResourceFilter.CICS);
			model.setObjectType2Param(selectedCombo1Item);
		} else if (selectedCombo1Item.matches("(TABLE|VIEW|CURSOR)")) {
			model.setObjectType1Param(ResourceFilter.DB2);
			model.setObjectType2Param(selectedCombo1Item);
		} else if (selectedCombo1Item.equals("QUEUE")) {
			model.setObjectType1Param(ResourceFilter.MQ);
			model.setObjectType2Param(selectedCombo1Item);
		} else if (selectedCombo1Item.matches("(PCB|PSB)")) {
			model.setObjectType1Param(ResourceFilter.IMS);
			model.setObjectType2Param(selectedCombo1Item);
		}

		Debug.exit(logger, getClass().getName(),
				"updateModelOnCombo1Selection");
	}
}
