package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.wizards.EditGroupWizardPage;
import com.ibm.cics.cda.ui.wizards.GroupEditWizard;
import com.ibm.cics.cda.ui.wizards.NewGroupWizardPage;
import com.ibm.cics.cda.ui.wizards.RemoveGroupWizardPage;
import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.EditorPageHeading;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.WLMSpec;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;

/**
 * This editor has two pages. The first shows the CICSplex's groups, regions, CMASes and WUIs, and
 * the second shows its RTA, WLM and MON specifications. The group buttons are the only controls
 * here that change the model.
 */
public class CICSplexEditor extends ModelElementEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.cda.ui.cicsplex.rich.editor"; //$NON-NLS-1$

	/** The Name Text field. */
	private Text nameText;

	/** CICSplex's Groups Tree field. */
	private Tree groupsTree;

	/** MON Spec's Table field. */
	private Table monSpecsTable;

	/** WLM Spec's Table field. */
	private Table wlmSpecsTable;

	/** RTA Spec's Table field. */
	private Table rtaSpecsTable;

	/** New Group Button field. */
	private Button newGroupButton;

	/** Edit Group Button field. */
	private Button editGroupButton;

	/** Delete Group Button field. */
	private Button removeGroupButton;

	/** CMAS's table field. */
	private Table cmasTable;

	/** Regions' table field. */
	private TableViewer regionTableViewer;

	/** WUI's table field. */
	private ColumnViewer wuiTableViewer;

	/**
	 * Create the controls for the Details Page
	 * 
	 * @param aComposite The composite that needs to be populated with the
	 *            details controls.
	 */

	protected void createDetailsPage(Composite aComposite) {
		// The order of these calls sets the order of the sections inside the composite.
		Composite topComposite = createComposite(aComposite, 1, 2);
		createGroups(topComposite);
		createRegions(topComposite);
		createCMASs(topComposite);
		createWUIs(topComposite);
	}

	/**
	 * Creates the basic details section.
	 * 
	 * @param parentComposite The parent composite
	 * @return The Basic Section Composite
	 */
	protected Composite createBasicSection(Composite parentComposite) {
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.CICSCMASEditor_detailsSectionLabel,
				2, true);
		nameText = createTextAsLabel(basicSection, DAUIMessages.SysplexEditor_name_label);
		return basicSection;
	}

	protected void createSpecPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 3);
		// The order of these calls fixes the section order on the specifications page: RTA, then
		// WLM, then MON.
		createRTASpecs(parentComposite);
		createWLMSpecs(parentComposite);
		createMONSpecs(parentComposite);
	}

	/**
	 * Initialize this editor. Ensure the part name is changed to show this
	 * CICSPlex's name.
	 * 
	 * @parameter site The workbench site to initialize in.
	 * @parameter input The data to present in this editor.
	 * @exception PartInitException if the initialization of this editor does
	 *            not succeed..
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CICSPlex, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	protected void populateContents() {
		// Each populate method either clears its widget first or replaces the viewer input.
		// Calling this again therefore refreshes every section without duplicating rows.
		populateRegionsTable();
		populateGroupsTree();
		populateWUIsTable();
		populateCMASTable();
		populateRTASpecsTable();
		populateWLMSpecsTable();
		populateMONSpecsTable();
	}

	/*
	 * Here begins the create table methods
	 */

	/**
	 * Creates the CMAS section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createCMASs(Composite aComposite) {
		Composite cmasSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_CMASesSectionLabel, 2, false);
		cmasTable = getFormToolkit().createTable(cmasSection, SWT.NONE);
		setTableWrapHeight(cmasTable, 100);
		createOpenButton(cmasSection, cmasTable, getFormToolkit(), getSite());
	}

	/**
	 * Creates the groups section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createGroups(Composite aComposite) {
		Composite groupsSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_groupsSectionLabel, 2,
				false);
		groupsTree = getFormToolkit().createTree(groupsSection, SWT.NONE);
		// One TableWrapData instance is shared by the tree and its parent, so any later change to
		// it affects both. A rowspan of 4 lets the three buttons stack in the second column beside
		// the tree.
		TableWrapData data = new TableWrapData(256);
		data.heightHint = 125;
		data.rowspan = 4;
		data.grabHorizontal = true;
		data.align = 128;
		groupsTree.setLayoutData(data);
		groupsTree.getParent().setLayoutData(data);

		newGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_New, SWT.PUSH);
		newGroupButton.setLayoutData(new TableWrapData(128));

		editGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_Edit, SWT.PUSH);
		editGroupButton.setLayoutData(new TableWrapData(128));
		// Edit and Remove start disabled. The tree selection listener enables them only when
		// exactly one CICSGroup is selected.
		editGroupButton.setEnabled(false);

		removeGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_Remove, SWT.PUSH);
		removeGroupButton.setLayoutData(new TableWrapData(128));
		removeGroupButton.setEnabled(false);

		groupsTree.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				// Both buttons are reset first, so any selection other than a single CICSGroup
				// leaves them disabled. This includes multiple items and non-group children. The
				// edit and remove handlers depend on this when they take selection [0] and cast it
				// to CICSGroup.
				editGroupButton.setEnabled(false);
				removeGroupButton.setEnabled(false);

				if (groupsTree.getSelectionCount() == 1) {
					Object selectedItem = groupsTree.getSelection()[0].getData();
					if (selectedItem instanceof CICSGroup) {
						editGroupButton.setEnabled(true);
						removeGroupButton.setEnabled(true);
					}
				}

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click opens an editor only for a single ManagedCICSRegion that has a
				// registered editor ID. Every item's data is cast to IModelElement here.
				if (groupsTree.getSelectionCount() == 1) {
					IModelElement aModelElement = (IModelElement) groupsTree.getSelection()[0].getData();
					if (aModelElement instanceof ManagedCICSRegion) {
						if (EditDAModelElementsHelper.getEditorID(aModelElement) != null) {
							OpenEditorAction.openEditor(aModelElement, getSite());
						}
					}
				}
			}

		});

		// All three group wizards share this one factory.
		final DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
		newGroupButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				NewGroupWizardPage page = new NewGroupWizardPage(getModelElement());
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), wizard);
				// Because the dialog blocks, open() returns only after it closes. The new-group
				// result is not checked, so nothing is re-selected afterwards.
				wizardDialog.setBlockOnOpen(true);
				wizardDialog.open();
			}

		});

		editGroupButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				// This is safe only because the button is enabled solely while exactly one
				// CICSGroup is selected.
				TreeItem cicsGroupItem = groupsTree.getSelection()[0];
				CICSGroup cicsGroup = (CICSGroup) cicsGroupItem.getData();
				EditGroupWizardPage page = new EditGroupWizardPage(cicsGroup);
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), wizard);
				wizardDialog.setBlockOnOpen(true);
				if (wizardDialog.open() == Window.OK) {
					// After a successful edit, the group is re-selected and expanded if it is
					// still a top-level item.
					select(cicsGroup, true);
				}
			}

		});

		removeGroupButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				TreeItem cicsGroupItem = groupsTree.getSelection()[0];
				CICSGroup cicsGroup = (CICSGroup) cicsGroupItem.getData();
				RemoveGroupWizardPage page = new RemoveGroupWizardPage(getModelElement(), cicsGroup);
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), wizard);
				wizardDialog.setBlockOnOpen(true);
				if (wizardDialog.open() == Window.OK) {
					// If the wizard removed the group, no top-level item matches it and select
					// leaves the tree untouched.
					select(cicsGroup, true);
				}
			}

		});
	}

	/**
	 * Creates the MON specs section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createMONSpecs(Composite aComposite) {
		Composite monSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_monSpecSectionLabel, 2,
				true);
		monSpecsTable = createTable(monSpecSection, 1, SWT.NONE);
		setTableWrapHeight(monSpecsTable, 125);
		createOpenButton(monSpecSection, monSpecsTable, getFormToolkit(), getSite());
	}

	/**
	 * Creates the RTA specs section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createRTASpecs(Composite aComposite) {
		Composite rtaSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_rtaSpecSectionLabel, 2,
				true);
		rtaSpecsTable = createTable(rtaSpecSection, 1, SWT.NONE);
		setTableWrapHeight(rtaSpecsTable, 125);
		createOpenButton(rtaSpecSection, rtaSpecsTable, getFormToolkit(), getSite());
	}

	/**
	 * Creates the WLM specs section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createWLMSpecs(Composite aComposite) {
		Composite wlmSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_wlmSpecSectionLabel, 2,
				true);
		wlmSpecsTable = createTable(wlmSpecSection, 1, SWT.NONE);
		setTableWrapHeight(wlmSpecsTable, 125);
		createOpenButton(wlmSpecSection, wlmSpecsTable, getFormToolkit(), getSite());
	}

	/**
	 * Selects the top-level tree item holding the given group.
	 * 
	 * @param aCICSGroup The group to select.
	 * @param expand Whether to expand the selected item.
	 */
	private void select(final CICSGroup aCICSGroup, boolean expand) {
		// Only top-level items are searched. Matching uses identity, not equals, and the first
		// match wins.
		for (TreeItem treeItem : groupsTree.getItems()) {
			if (treeItem.getData() == aCICSGroup) {
				groupsTree.select(treeItem);
				groupsTree.showItem(treeItem);
				if (expand) {
					treeItem.setExpanded(true);
				}
				return;
			}
		}
	}

	/**
	 * Creates the WUI section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createWUIs(Composite aComposite) {
		Composite wuiSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_wuiLabel, 2, false);
		wuiTableViewer = createCPSMServerTableViewer(wuiSection, 1);
	}

	/**
	 * Creates the regions section.
	 * 
	 * @param aComposite The parent composite that will hold this section.
	 */
	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_regionsSectionLabel, 2,
				false);
		regionTableViewer = createRegionTableViewer(regionsSection, 1);
		setTableWrapHeight(regionTableViewer.getTable(), 125);
	}

	/*
	 * Here begins the populate table methods
	 */

	private void populateGroupsTree() {
		groupsTree.removeAll();
		EditorUIUtilities.populateGroupsTree(groupsTree, getModelElement().getCICSGroups());
		// SWT sends no selection event when items are removed, so the buttons could keep stale
		// enabled state after the tree is rebuilt. This check disables them unless exactly one
		// item is selected.
		if (groupsTree.getSelectionCount() != 1) {
			editGroupButton.setEnabled(false);
			removeGroupButton.setEnabled(false);
		}
	}

	/**
	 * Populate the CMAS Table.
	 */
	private void populateCMASTable() {
		cmasTable.removeAll();
		// If there is no MP CMAS this may be null. The equals check below then never matches, so
		// no row gets the suffix.
		ICMAS mpCMAS = getModelElement().getMpCMAS();
		for (ICMAS cmas : EditorUIUtilities.asSortedCollection(getModelElement().getCMASes())) {
			// Null entries in the collection are skipped, so the table can have fewer rows than
			// getCMASes() returns.
			if (cmas == null) {
				continue; // Skip this one
			}
			TableItem tableItem = new TableItem(cmasTable, SWT.NONE);
			String name = cmas.getDisplayName();
			// Only the CMAS equal to the MP CMAS has " (MP)" appended to its display name. For
			// example, a CMAS shown as "CMAS1" becomes "CMAS1 (MP)". The suffix is not translated.
			if (cmas.equals(mpCMAS)) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(name);
				buffer.append(" (MP)"); //$NON-NLS-1$
				name = buffer.toString();
			}
			tableItem.setText(name);
			tableItem.setImage(CDAUIActivator.getImage(cmas));

			tableItem.setData(cmas);
		}
	}

	/**
	 * Populate the Region's Table.
	 */
	private void populateRegionsTable() {
		// setInput replaces the whole viewer content, so no explicit clear is needed, unlike the
		// plain tables.
		regionTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getCICSRegions()));
	}

	/**
	 * Populate the WUI's Table.
	 */
	private void populateWUIsTable() {
		wuiTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getCPSMServers()));
	}

	/**
	 * Populate the MON Spec's Table.
	 */
	private void populateMONSpecsTable() {
		monSpecsTable.removeAll();
		// Rows follow the sorted order from asSortedCollection. Each row keeps its spec as item
		// data, and the image and text come from the activator.
		for (MONSpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getMONSpecs())) {
			TableItem specItem = new TableItem(monSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}
	}

	/**
	 * Populate the RTA Spec's Table.
	 */
	private void populateRTASpecsTable() {
		rtaSpecsTable.removeAll();

		for (RTASpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getRTASpecs())) {
			TableItem specItem = new TableItem(rtaSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}
	}

	/**
	 * Populate the WLM Spec's Table.
	 */
	private void populateWLMSpecsTable() {
		wlmSpecsTable.removeAll();
		for (WLMSpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getWLMSpecs())) {
			TableItem specItem = new TableItem(wlmSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}
	}

	/**
	 * Create Pages method.
	 */
	protected void createPages() {
		// Only the details page overrides the heading, adding a second heading row through
		// createHeading. The specifications page keeps the default heading.
		addPage(new EditorPage(this, getFileType(), DAUIMessages.CICSplexEditor_cicsPageName, getHelpContextID()) {

			protected void createContents(Composite aComposite) {
				createDetailsPage(aComposite);
			}

			protected EditorPageHeading createEditorPageHeading(Composite aComposite, FormToolkit aFormToolkit) {
				return new EditorPageHeading(aComposite, aFormToolkit) {

					protected void createAdditionalHeading(Composite aSecondRowComposite) {
						createHeading(aSecondRowComposite);
					}
				};
			}

		});

		addPage(new EditorPage(this, getFileType(), DAUIMessages.CICSplexEditor_specificationsPageName,
				getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createSpecPage(aComposite);
			}

		});

	}

	/**
	 * Returns the ModelElement for this editor.
	 * 
	 * @return the ModelElement.
	 */
	public CICSplex getModelElement() {
		// This cast holds as long as the editor input's element is a CICSplex, which is the type
		// getModelElementType declares. Other input types would fail here.
		return (CICSplex) super.getModelElement();
	}

	/**
	 * Save this editor's model element by delegating to the superclass.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// This only delegates, and nothing specific to this editor happens on save.
		super.doSave(monitor);
	}

	/**
	 * Returns the ModelElement type.
	 * 
	 * @return the ModelElement type.
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		return CICSplex.class;
	}

	@Override
	String getID() {
		return ID;
	}
}
