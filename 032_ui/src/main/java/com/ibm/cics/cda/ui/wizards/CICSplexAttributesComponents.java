/*
 * Builds a wizard section of three linked SWT tables (the CICSplexes reachable from the current
 * MVS image, plus the CICS system groups and local CMASes of the chosen CICSplex) and copies every
 * choice into an ICPSMRelatedBuilder. Selecting a CICSplex checks it against the builder's new
 * SYSID and then refills the group and CMAS tables. Check changes in the group table and
 * selections in the CMAS table are copied back to the builder, and the wizard buttons are
 * refreshed. Source-system defaults are applied by selecting rows in code and firing synthetic
 * selection events, guarded by one-shot flags so each default is applied only after its table has
 * been filled. Problems are reported to the ErrorWizardPage under fixed keys so a later check can
 * clear them.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.ModelCommandUtilities;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;

/**
 * GUI components for making changes to the attributes of the CICSplex.
 * 
 */
public class CICSplexAttributesComponents {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CICSplexAttributesComponents.class);

	private Table cicsplexTable;
	private Table groupsTable;
	private Table cmasTable;
	/**
	 * Wraps groupsTable; its checked elements are what updateBuilderFromGroupsTable copies into
	 * the builder.
	 */
	private CheckboxTableViewer viewer;

	private final ErrorWizardPage wizardPage;
	private final IWizardContainer container;
	private final ICPSMRelatedBuilder builder;

	/**
	 * Defaults taken from the builder's source system at construction and only read afterwards.
	 */
	private final CICSplex defaultCicsplex;
	private final List<CICSGroup> defaultCICSGroups;

	/**
	 * When true, CICSplexes reached only through CMASes whose status is not ACTIVE are left out of
	 * the CICSplex table.
	 */
	private boolean requireActiveCMAS;

	/**
	 * Supplies the CMASes that populate the CICSplex table and the local CMAS lookup; it is
	 * replaced only through setMVSImage.
	 */
	private IMVSImage mvsImage;
	/**
	 * Keys under which messages are set and cleared on the wizard page, so each problem can be
	 * cleared independently.
	 */
	protected static final String OWNING_CMAS_NOT_FOUND = "CMAS_NOT_FOUND"; //$NON-NLS-1$
	protected static final String OWNING_CMAS_NOT_SELECTED = "CMAS_NOT_SELECTED"; //$NON-NLS-1$
	protected static final String CICSPLEX_NOT_SELECTED = "CICSPLEX_NOT_SELECTED"; //$NON-NLS-1$

	/**
	 * One-shot flags: setDefaults sets them, and updateGroupTable and updateCMASTable clear them
	 * once their table has been filled.
	 */
	private boolean selectDefaultCICSGroups;
	private boolean selectDefaultOwningCMAS;

	/**
	 * Lets the very first CICSplex selection through even when it equals the builder's current
	 * CICSplex.
	 */
	private boolean firstInstance = true;

	/**
	 * Rebuilt by each initialiseCICSplexTable call; updateCICSplexTable uses it to tell whether
	 * the current CICSplex is still offered.
	 */
	private Set<CICSplex> availableCICSplexes = new HashSet<CICSplex>();

	CICSplexAttributesComponents(ErrorWizardPage wizard, Composite composite, IWizardContainer container, ICPSMRelatedBuilder builder,
			boolean requireActiveCMAS) {
		super();
		String METHOD_NAME = "CICSplexAttributesComponents"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, wizard, composite, container, builder);
		this.wizardPage = wizard;
		this.container = container;
		this.builder = builder;
		this.requireActiveCMAS = requireActiveCMAS;

		mvsImage = builder.getMVSImage();
		defaultCicsplex = builder.getSourceSystemCICSplex();

		// Copying only a non-empty list keeps defaultCICSGroups non-null even when the builder
		// returns null.
		defaultCICSGroups = new ArrayList<CICSGroup>();
		List<CICSGroup> cicsSystemGroups = builder.getSourceCICSSystemGroups();
		if (cicsSystemGroups != null && cicsSystemGroups.size() > 0) {
			defaultCICSGroups.addAll(cicsSystemGroups);
		}

		// The UI is built right away, and initialiseCICSplexTable reads mvsImage.getCMASes(), so
		// the builder must already return an MVS image here.
		createCICSplexGroupCMASComposite(composite);
		debug.exit(METHOD_NAME);
	}

	/**
	 * Lays out two equal-width columns: the CICSplex group on the left, and the system group and
	 * CMAS groups stacked on the right.
	 */
	private void createCICSplexGroupCMASComposite(Composite mainComposite) {
		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gridData);
		GridLayout gridLayout = new GridLayout(2, true);
		tableComposite.setLayout(gridLayout);

		// Create two columns
		Composite left = new Composite(tableComposite, SWT.NONE);
		left.setLayout(GridLayoutFactory.fillDefaults().create());
		left.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite right = new Composite(tableComposite, SWT.NONE);
		right.setLayout(GridLayoutFactory.fillDefaults().create());
		right.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		final Group cicsplexGroup = new Group(left, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		cicsplexGroup.setLayout(gridLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		cicsplexGroup.setLayoutData(gridData);
		cicsplexGroup.setText(Messages.PlexifyRegionWizardPage_select_label);

		// Without SWT.MULTI at most one CICSplex can be selected; the table is filled straight
		// away from the current image.
		cicsplexTable = new Table(cicsplexGroup, SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 100;
		cicsplexTable.setLayoutData(gridData);
		// Gives screen readers the group's title as the table's name.
		cicsplexTable.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = cicsplexGroup.getText();
			}
		});
		initialiseCICSplexTable();

		cicsplexTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TableItem[] selection = cicsplexTable.getSelection();
				if (selection.length == 1) {
					TableItem tableItem = selection[0];
					CICSplex cicsplex = (CICSplex) tableItem.getData();
					CICSplex currentCICSplex = builder.getCICSplex();
					// Ignore a repeated selection of the same CICSplex unless
					// defaults still have to be applied.
					if (!cicsplex.equals(currentCICSplex) || firstInstance || selectDefaultCICSGroups) {

						firstInstance = false;

						// The plex is revalidated and the dependent tables rebuilt when the
						// selection changed, or when it is the source system's default plex. A
						// repeated selection of a non-default plex, let through only by
						// firstInstance or the group flag, just refreshes the error message and
						// buttons.
						if (currentCICSplex == null || !currentCICSplex.equals(cicsplex) || cicsplex.equals(defaultCicsplex)) {
							// A plex that already contains a region with this SYSID is rejected by
							// validatePlex.
							String regionSysid = builder.getNewSysID();
							boolean plexValid = validatePlex(cicsplex, regionSysid);
							if (plexValid) {
								builder.setCICSplex(cicsplex);
								updateGroupTable(cicsplex);
								updateCMASTable(cicsplex);
							} else {
								// On a duplicate SYSID the builder's plex is cleared and both
								// dependent tables are emptied, so no groups or CMAS from a
								// rejected plex remain visible.
								builder.setCICSplex(null);
								updateGroupTable(null);
								updateCMASTable(null);
							}
						}
						// Called for its side effect of setting or clearing the
						// CICSPLEX_NOT_SELECTED message.
						isCICSplexSelected();
						getContainer().updateButtons();

					}
				}
			}
		});

		final Group sysGroupGroup = new Group(right, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		sysGroupGroup.setLayout(gridLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		sysGroupGroup.setLayoutData(gridData);
		sysGroupGroup.setText(Messages.PlexifyRegionWizardPage_group_label);

		createGroupsTable(sysGroupGroup);

		final Group cmasGroup = new Group(right, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		cmasGroup.setLayout(gridLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		cmasGroup.setLayoutData(gridData);
		cmasGroup.setText(Messages.PlexifyRegionWizardPage_cmas_label);

		// SWT.MULTI allows several rows to be selected, but updateBuilderFromCMASTable acts only
		// on exactly one, and isCMASSelected reports an error otherwise.
		cmasTable = new Table(cmasGroup, SWT.MULTI | SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 100;
		cmasTable.setLayoutData(gridData);

		cmasTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateBuilderFromCMASTable(true);
			}
		});
		cmasTable.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = cmasGroup.getText();
			}
		});

	}

	/**
	 * Copies the single selected CMAS into the builder; with zero or several rows selected, the
	 * builder keeps whatever CMAS it had. Passing false syncs the builder without touching
	 * messages or buttons.
	 */
	protected void updateBuilderFromCMASTable(boolean updateUI) {
		TableItem[] selection = cmasTable.getSelection();
		if (selection.length == 1) {
			TableItem tableItem = selection[0];
			CMAS cmas = (CMAS) tableItem.getData();
			builder.setManagingCMAS(cmas);
			if (updateUI) {
				isCMASSelected();
			}
		}
		if (updateUI) {
			getContainer().updateButtons();
		}
	}

	/**
	 * Set the current MVS image, if this is different from the existing image, then the
	 * CICSplex Table values will be updated with those from the new image.
	 * 
	 * @param newMVSImage
	 */
	void setMVSImage(IMVSImage newMVSImage) {
		String METHOD_NAME = "setMVSImage"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, newMVSImage);
		// A null or unchanged image is ignored, so the CICSplex table is rebuilt only when the
		// image really changes.
		if (newMVSImage != null && !newMVSImage.equals(mvsImage)) {
			mvsImage = newMVSImage;
			CICSplex currPlex = builder.getCICSplex();
			updateCICSplexTable(currPlex);
		}

		debug.exit(METHOD_NAME);
	}

	/**
	 * Selects the source system's CICSplex if the table lists it, arms both default flags, and
	 * then fires a selection event, because setSelection alone does not notify listeners. The
	 * listener then fills the group and CMAS tables, which consume the flags. If the default plex
	 * is not listed, nothing happens.
	 */
	void setDefaults() {
		String METHOD_NAME = "setDefaults"; //$NON-NLS-1$
		debug.enter(METHOD_NAME);
		if (defaultCicsplex != null) {
			// Find the CICSplex
			for (TableItem cicsplexTableItem : cicsplexTable.getItems()) {
				if (defaultCicsplex.equals(cicsplexTableItem.getData())) {
					cicsplexTable.setSelection(cicsplexTableItem);
					selectDefaultCICSGroups = true; // We'll only enable the
					// CICS group
					// defaults once we have
					// the list.
					selectDefaultOwningCMAS = true;
					fireSelectionEvent(cicsplexTable, cicsplexTableItem);
					break;
				}
			}
		}

		debug.exit(METHOD_NAME);
	}

	/**
	 * Unchecks everything, then checks each row whose data is one of the default groups; index i
	 * matches viewer.getElementAt(i) because both follow the table's row order. Checking rows in
	 * code does not notify the check-state listener, so the builder is updated explicitly
	 * afterwards.
	 */
	private void setGroupTableDefaultSelections() {
		if (defaultCICSGroups != null) {
			TableItem[] items = groupsTable.getItems();
			if (items != null && items.length > 0) {
				viewer.setAllChecked(false);
				for (int i = 0; i < items.length; i++) {
					TableItem item = items[i];
					if (defaultCICSGroups.contains(item.getData())) {
						Object element = viewer.getElementAt(i);
						viewer.setChecked(element, true);
					}
				}
				fireSelectionEvent(groupsTable, items[0]);
				updateBuilderFromGroupsTable(false);
			}
		}
	}

	/**
	 * If the lookup fails, the error is shown under OWNING_CMAS_NOT_FOUND and the current
	 * selection is kept. A default CMAS that is not among the rows leaves the table with nothing
	 * selected. A match is selected, and the fired event runs updateBuilderFromCMASTable(true).
	 */
	private void setManagingCMASDefaultSelection() {
		ICMAS defaultManagingCMAS = null;
		try {
			defaultManagingCMAS = builder.getDefaultManagingCMAS();
		} catch (CPHModelCommandException e) {
			wizardPage.setErrorMessage(OWNING_CMAS_NOT_FOUND, e.getMessageText());
		}
		if (defaultManagingCMAS != null) {
			cmasTable.deselectAll();
			for (TableItem cmasTableItem : cmasTable.getItems()) {
				if (defaultManagingCMAS.equals(cmasTableItem.getData())) {
					cmasTable.setSelection(cmasTableItem);
					fireSelectionEvent(cmasTable, cmasTableItem);
					break;
				}
			}
		}
	}

	/**
	 * A check-style table driven by a CheckboxTableViewer with array content; every user check
	 * change is copied to the builder and refreshes the buttons.
	 */
	private void createGroupsTable(Composite column) {
		groupsTable = new Table(column, SWT.CHECK | SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 100;
		groupsTable.setLayoutData(gridData);

		viewer = new CheckboxTableViewer(groupsTable);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(CDAUIActivator.getLabelProvider());

		viewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent e) {
				debug.enter("checkStateChanged_CSYSGRPS", e,
						"builder: " + builder, //$NON-NLS-1$
						"checked: " + viewer.getCheckedElements()); //$NON-NLS-1$
				updateBuilderFromGroupsTable(true);
			}
		});
		viewer.getTable().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = Messages.PlexifyRegionWizardPage_group_label;
			}
		});

	}

	/**
	 * Rebuilds the builder's group list from scratch out of the checked elements each time, so
	 * nothing checked yields an empty list.
	 */
	private void updateBuilderFromGroupsTable(boolean updateButtons) {
		if (builder != null) {
			List<CICSGroup> newGroups = new ArrayList<CICSGroup>();
			for (Object obj : viewer.getCheckedElements()) {
				if (obj instanceof CICSGroup) {
					newGroups.add((CICSGroup) obj);
				}
			}
			builder.setCICSSystemGroups(newGroups);
			if (updateButtons) {
				getContainer().updateButtons();
			}
		}
	}

	/**
	 * Refills the CICSplex list from the current image and keeps currPlex selected if it is still
	 * offered, refreshing only the CMAS table. Otherwise, including when currPlex is null, the
	 * builder's plex, CMAS and groups are cleared along with both dependent tables.
	 */
	protected void updateCICSplexTable(CICSplex currPlex) {
		String METHOD_NAME = "updateCICSplexTable"; //$NON-NLS-1$
		debug.enter(METHOD_NAME);
		cicsplexTable.removeAll();
		initialiseCICSplexTable();

		if (availableCICSplexes.contains(currPlex)) {
			// Select the existing CICSplex in the list
			for (TableItem cicsplexTableItem : cicsplexTable.getItems()) {
				if (currPlex.equals(cicsplexTableItem.getData())) {
					cicsplexTable.setSelection(cicsplexTableItem);
					break;
				}
			}
			updateCMASTable(currPlex);

		} else {
			// The current CICSplex is no longer available
			builder.setCICSplex(null);
			builder.setManagingCMAS(null);
			builder.setCICSSystemGroups(null);
			updateGroupTable(null);
			updateCMASTable(null);
		}
		debug.exit(METHOD_NAME);
	}

	/**
	 * Reads all three tables back into the builder without updating the UI; the plex becomes null
	 * unless exactly one row is selected.
	 */
	protected void updateBuilderWithCurrentSelections() {
		CICSplex cicsplex = null;
		TableItem[] cicsplexSelection = cicsplexTable.getSelection();
		if (cicsplexSelection.length == 1) {
			TableItem tableItem = cicsplexSelection[0];
			cicsplex = (CICSplex) tableItem.getData();
		}
		builder.setCICSplex(cicsplex);
		updateBuilderFromGroupsTable(false);
		updateBuilderFromCMASTable(false);
	}

	/**
	 * Gathers the distinct CICSplexes of each qualifying CMAS into a set, so a plex shared by two
	 * CMASes appears once, then adds one sorted row per plex with the model object as row data.
	 * For example, with active CMAS A holding P1 and P2 and inactive CMAS B holding P3,
	 * requireActiveCMAS true lists only P1 and P2. Existing rows are not removed here.
	 */
	private void initialiseCICSplexTable() {
		String METHOD_NAME = "initialiseCICSplexTable"; //$NON-NLS-1$
		debug.enter(METHOD_NAME);
		availableCICSplexes.clear();
		List<CMAS> cmases = mvsImage.getCMASes();
		for (CMAS cmas : cmases) {
			if (requireActiveCMAS && cmas.getStatus().getStatus() != Status.ACTIVE) {
				continue;
			}
			availableCICSplexes.addAll(cmas.getCICSplexes());
		}
		for (CICSplex cicsplex : EditorUIUtilities.asSortedCollection(availableCICSplexes)) {
			TableItem cicsPlexTableItem = new TableItem(cicsplexTable, SWT.NONE);
			cicsPlexTableItem.setText(CDAUIActivator.getText(cicsplex));
			cicsPlexTableItem.setImage(CDAUIActivator.getImage(cicsplex));
			cicsPlexTableItem.setData(cicsplex);
		}
		debug.exit(METHOD_NAME);
	}

	/**
	 * Clears the viewer and the builder's groups first, so a new or null plex never leaves stale
	 * groups behind.
	 */
	protected void updateGroupTable(CICSplex cicsplex) {
		viewer.setInput(null);
		builder.setCICSSystemGroups(null);
		if (cicsplex != null) {
			EList<CICSGroup> cicsGroups = cicsplex.getCICSGroups();
			List<CICSGroup> filteredGroups = new ArrayList<CICSGroup>();
			for (CICSGroup group : cicsGroups) {
				// Ignore Platform definition groups
				if (group != null && (group.getPlatDef() == null || group.getPlatDef().trim().equals(""))) { //$NON-NLS-1$
					filteredGroups.add(group);
				}

			}
			viewer.setInput(EditorUIUtilities.asSortedCollection(filteredGroups));
			if (selectDefaultCICSGroups) {
				// If in the Plexify case ensure that any immediate context group
				// is checked (default) here
				selectDefaultCICSGroups = false;
				setGroupTableDefaultSelections();
			}
		}
	}

	/**
	 * Lists the plex's local CMASes on this image in sorted order. A single candidate is
	 * auto-selected, and the fired event passes it to the builder. The default owning CMAS is
	 * applied afterwards and can replace that choice. A null plex only empties the table and
	 * leaves the builder's CMAS unchanged.
	 */
	protected void updateCMASTable(CICSplex cicsplex) {
		cmasTable.removeAll();
		if (cicsplex != null) {

			Collection<CMAS> cmases = ModelCommandUtilities.findLocalCMASes(cicsplex, mvsImage);
			if (cmases != null) {
				for (CMAS cmas : EditorUIUtilities.asSortedCollection(cmases)) {
					TableItem cmasTableItem = new TableItem(cmasTable, SWT.NONE);
					cmasTableItem.setText(CDAUIActivator.getText(cmas));
					cmasTableItem.setImage(CDAUIActivator.getImage(cmas));
					cmasTableItem.setData(cmas);
				}
				if (cmasTable.getItemCount() == 1) {
					// Only one possible option, so select it
					cmasTable.setSelection(0);
					fireSelectionEvent(cmasTable, cmasTable.getSelection()[0]);
				}
			}
			// Apply the default owning CMAS once the CMAS table has been
			// filled out
			if (selectDefaultOwningCMAS) {
				selectDefaultOwningCMAS = false;
				setManagingCMASDefaultSelection();
			}
		}
	}

	/**
	 * Every region is scanned, and any SYSID match yields the duplicate message. The "SYSID"
	 * message is set on each call, so a valid plex clears an earlier error. regionSysid is
	 * dereferenced, so it must not be null.
	 */
	protected boolean validatePlex(CICSplex cicsplex, String regionSysid) {
		String message = null;
		for (IManagedCICSRegion region : cicsplex.getCICSRegions()) {
			if (regionSysid.equals(region.getSysid())) {
				message = NLS.bind(Messages.PlexifyRegionWizardPage_plex_duplicate_sysid, regionSysid);
			}
		}
		wizardPage.setErrorMessage("SYSID", message); //$NON-NLS-1$
		if (message == null) {
			return true;
		} else {
			return false;
		}
	}

	private IWizardContainer getContainer() {
		return container;
	}

	/**
	 * Builds a minimal Selection event and delivers it to the source's listeners, which a
	 * programmatic setSelection would not reach.
	 */
	private void fireSelectionEvent(Widget source, Widget item) {
		Event e = new Event();
		e.item = item;
		e.widget = source;
		e.type = SWT.Selection;
		source.notifyListeners(SWT.Selection, e);
	}

	/**
	 * True when any row is selected, clearing CICSPLEX_NOT_SELECTED; otherwise it sets that
	 * message.
	 */
	public boolean isCICSplexSelected() {
		TableItem[] selection = cicsplexTable.getSelection();
		if (selection != null && selection.length > 0) {
			wizardPage.setErrorMessageOnce(CICSPLEX_NOT_SELECTED, null);
			return true;
		}
		wizardPage.setErrorMessageOnce(CICSPLEX_NOT_SELECTED, Messages.CloneMoveRegionPage_no_CICSplex_selected_error);
		return false;
	}

	/**
	 * Requires exactly one selected CMAS; setErrorMessageOnce sets or clears
	 * OWNING_CMAS_NOT_SELECTED to match.
	 */
	public boolean isCMASSelected() {
		if (cmasTable.getSelectionCount() == 1) {
			wizardPage.setErrorMessageOnce(OWNING_CMAS_NOT_SELECTED, null);
			return true;
		}
		wizardPage.setErrorMessageOnce(OWNING_CMAS_NOT_SELECTED, Messages.CloneMoveRegionPage_no_CMAS_selected_error);
		return false;
	}

}
