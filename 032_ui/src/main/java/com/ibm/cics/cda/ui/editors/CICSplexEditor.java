/*
 * Multi-page form editor for a CICSplex model element. createPages adds a details page and a
 * specifications page. The details page has a groups tree with New, Edit and Remove buttons, plus
 * region, CMAS and WUI tables; the specifications page has RTA, WLM and MON spec tables. The
 * create methods store each widget in a field, and populateContents later fills every widget from
 * the current CICSplex, clearing old rows first. Group changes go through a modal GroupEditWizard,
 * and Edit and Remove are enabled only while exactly one CICSGroup is selected in the tree.
 */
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
 * CICSplex Editor for CICSPlex Model Elements
 * 
 */
public class CICSplexEditor extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Editor id, which getID returns.
	 */
	public static String ID = "com.ibm.cics.cda.ui.cicsplex.rich.editor"; //$NON-NLS-1$

	private Text nameText;
	private Tree groupsTree;
	private Table monSpecsTable;
	private Table wlmSpecsTable;
	private Table rtaSpecsTable;
	private Button newGroupButton;
	private Button editGroupButton;
	private Button removeGroupButton;
	private Table cmasTable;

	private TableViewer regionTableViewer;
	private ColumnViewer wuiTableViewer;

	protected void createDetailsPage(Composite aComposite) {

		Composite topComposite = createComposite(aComposite, 1, 2);

		createGroups(topComposite);
		createRegions(topComposite);
		createCMASs(topComposite);
		createWUIs(topComposite);

	}

	protected Composite createBasicSection(Composite parentComposite) {
		// Detail section with two columns; its only content is the read-only name field.
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.CICSCMASEditor_detailsSectionLabel, 2, true);
		nameText = createTextAsLabel(basicSection, DAUIMessages.SysplexEditor_name_label);
		return basicSection;
	}

	protected void createSpecPage(Composite aComposite) {
		// Three columns are laid out: the RTA, WLM and MON sections.
		Composite parentComposite = createComposite(aComposite, 1, 3);
		createRTASpecs(parentComposite);
		createWLMSpecs(parentComposite);
		createMONSpecs(parentComposite);

	}

	/**
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The tab title is the localized pattern filled with the CICSplex's display text, and it
		// is set after super.init has stored the input.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CICSPlex, new Object[] { CDAUIActivator.getText(getModelElement()) }));
	}

	protected void populateContents() {

		// Fills widgets from both pages, so it needs every create method to have run first; each
		// populate method dereferences its field without a null check.
		populateRegionsTable();
		populateGroupsTree();
		populateWUIsTable();
		populateCMASTable();
		populateRTASpecsTable();
		populateWLMSpecsTable();
		populateMONSpecsTable();
	}

	private void createCMASs(Composite aComposite) {
		Composite cmasSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_CMASesSectionLabel, 2, false);

		// The CMAS table gets an Open button bound to it, built by the same helper the spec
		// sections use.
		cmasTable = getFormToolkit().createTable(cmasSection, SWT.NONE);
		setTableWrapHeight(cmasTable, 100);

		createOpenButton(cmasSection, cmasTable, getFormToolkit(), getSite());

	}

	private void createGroups(Composite aComposite) {
		Composite groupsSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_groupsSectionLabel, 2, false);

		groupsTree = getFormToolkit().createTree(groupsSection, SWT.NONE);
		// The tree spans four rows so that the three buttons can stack in the second column beside
		// it.
		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB);
		data.heightHint = 125;
		data.rowspan = 4;
		data.grabHorizontal = true;
		data.align = TableWrapData.FILL;
		groupsTree.setLayoutData(data);
		groupsTree.getParent().setLayoutData(data);

		newGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_New, SWT.PUSH);
		newGroupButton.setLayoutData(new TableWrapData(TableWrapData.FILL));

		editGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_Edit, SWT.PUSH);
		editGroupButton.setLayoutData(new TableWrapData(TableWrapData.FILL));
		// Edit and Remove start disabled; the tree's selection listener turns them on.
		editGroupButton.setEnabled(false);

		removeGroupButton = getFormToolkit().createButton(groupsSection, DAUIMessages.Editor_Button_Remove, SWT.PUSH);
		removeGroupButton.setLayoutData(new TableWrapData(TableWrapData.FILL));
		removeGroupButton.setEnabled(false);

		groupsTree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Both buttons are reset first and then enabled only for a single CICSGroup
				// selection. For example, a selected region row or two selected groups leave both
				// disabled.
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

			// A double-click on a single managed region row opens its editor, but only when a
			// registered editor id exists for it.
			public void widgetDefaultSelected(SelectionEvent e) {
				if(groupsTree.getSelectionCount()==1){
					IModelElement aModelElement = (IModelElement)groupsTree.getSelection()[0].getData();
					if(aModelElement instanceof ManagedCICSRegion){
						if(EditDAModelElementsHelper.getEditorID(aModelElement) != null){
							OpenEditorAction.openEditor(aModelElement, getSite());
						}
					}
				}
			};
		});
		
		// One factory is shared by the new, edit and remove wizards.
		final DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
		newGroupButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				NewGroupWizardPage page = new NewGroupWizardPage(getModelElement());
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				// The dialog blocks until it closes; the New flow ignores the result and reselects
				// nothing.
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				wizardDialog.setBlockOnOpen(true);
				wizardDialog.open();
			}
		});

		editGroupButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Item 0 and the cast to CICSGroup are only valid because the button is enabled
				// only when exactly one CICSGroup is selected.
				TreeItem cicsGroupItem = groupsTree.getSelection()[0];
				CICSGroup cicsGroup = (CICSGroup)cicsGroupItem.getData();
				EditGroupWizardPage page = new EditGroupWizardPage(cicsGroup);
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				wizardDialog.setBlockOnOpen(true);
				// On OK the edited group is selected, scrolled into view and expanded.
				if(wizardDialog.open() == Window.OK){
					select(cicsGroup, true);
				}
			}
		});

		removeGroupButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TreeItem cicsGroupItem = groupsTree.getSelection()[0];
				CICSGroup cicsGroup = (CICSGroup)cicsGroupItem.getData();
				RemoveGroupWizardPage page = new RemoveGroupWizardPage(getModelElement(), cicsGroup);
				GroupEditWizard wizard = new GroupEditWizard(page, getModelElement(), factory);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				wizardDialog.setBlockOnOpen(true);
				// select compares items by identity, so if the removed group is no longer a
				// top-level item, nothing changes.
				if(wizardDialog.open() == Window.OK){
					select(cicsGroup, true);
				}
			}
		});

	}

	private void createMONSpecs(Composite aComposite) {
		Composite monSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_monSpecSectionLabel, 2, true);

		monSpecsTable = createTable(monSpecSection, 1, SWT.NONE);
		// The three spec tables share a height of 125 and each has an Open button.
		setTableWrapHeight(monSpecsTable, 125);

		createOpenButton(monSpecSection, monSpecsTable, getFormToolkit(), getSite());

	}

	private void createRTASpecs(Composite aComposite) {
		Composite rtaSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_rtaSpecSectionLabel, 2, true);

		rtaSpecsTable = createTable(rtaSpecSection, 1, SWT.NONE);
		setTableWrapHeight(rtaSpecsTable, 125);

		createOpenButton(rtaSpecSection, rtaSpecsTable, getFormToolkit(), getSite());

	}

	private void createWLMSpecs(Composite aComposite) {
		Composite wlmSpecSection = createSectionClient(aComposite, DAUIMessages.CICSplexEditor_wlmSpecSectionLabel, 2, true);

		wlmSpecsTable = createTable(wlmSpecSection, 1, SWT.NONE);
		setTableWrapHeight(wlmSpecsTable, 125);

		createOpenButton(wlmSpecSection, wlmSpecsTable, getFormToolkit(), getSite());

	}

	private void select(CICSGroup aCICSGroup, boolean expand) {
		// Only top-level items are searched. The match is by identity, and the search stops at the
		// first hit.
		for (TreeItem treeItem : groupsTree.getItems()) {
			if (treeItem.getData() == aCICSGroup) {
				groupsTree.select(treeItem);
				groupsTree.showItem(treeItem);
				if (expand) {
					treeItem.setExpanded(true);
				}
				break;
			}
		}
	}

	private void createWUIs(Composite aComposite) {
		Composite wuiSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_wuiLabel, 2, false);

		// WUI servers are shown in a CPSM server viewer with no fixed height.
		wuiTableViewer = createCPSMServerTableViewer(wuiSection, 1);
	}

	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite, DAUIMessages.CICSPlexEditor_regionsSectionLabel, 2, false);

		regionTableViewer = createRegionTableViewer(regionsSection, 1);
		// Same height of 125 as the spec tables.
		setTableWrapHeight(regionTableViewer.getTable(), 125);
	}

	private void populateGroupsTree() {
		// The tree is cleared before the helper adds items, so repeated populate calls do not add
		// duplicate rows.
		groupsTree.removeAll();
		EditorUIUtilities.populateGroupsTree(groupsTree, getModelElement().getCICSGroups());
		// Keeps Edit and Remove off unless exactly one item is still selected after the rebuild.
		if (groupsTree.getSelectionCount() != 1) {
			editGroupButton.setEnabled(false);
			removeGroupButton.setEnabled(false);
		}
	}

	private void populateCMASTable() {

		cmasTable.removeAll();

		// get the MP CMAS
		ICMAS mpCMAS = getModelElement().getMpCMAS();
		// CMASes are listed in sorted order, and null entries in the collection are skipped.
		for (ICMAS cmas : EditorUIUtilities.asSortedCollection(getModelElement().getCMASes())) {

			if (cmas == null) {
				continue;
			}

			TableItem tableItem = new TableItem(cmasTable, SWT.NONE);

			// add an indicator of which is the MP CMAS
			String name = cmas.getDisplayName();
			// A CMAS shown as CMAS1 that equals the MP CMAS is listed as "CMAS1 (MP)". When
			// getMpCMAS returns null, no row is marked.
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

	private void populateRegionsTable() {
		// The viewer takes a sorted copy of the plex's regions.
		regionTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getCICSRegions()));
	}

	private void populateWUIsTable() {
		wuiTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getCPSMServers()));
	}

	private void populateMONSpecsTable() {
		// Each spec table is cleared and rebuilt in sorted order, and each row keeps its spec as
		// data.
		monSpecsTable.removeAll();
		for (MONSpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getMONSpecs())) {
			TableItem specItem = new TableItem(monSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}

	}

	private void populateRTASpecsTable() {
		rtaSpecsTable.removeAll();
		for (RTASpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getRTASpecs())) {
			TableItem specItem = new TableItem(rtaSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}
	}

	private void populateWLMSpecsTable() {
		wlmSpecsTable.removeAll();
		for (WLMSpec spec : EditorUIUtilities.asSortedCollection(getModelElement().getWLMSpecs())) {
			TableItem specItem = new TableItem(wlmSpecsTable, SWT.NONE);
			specItem.setText(CDAUIActivator.getText(spec));
			specItem.setImage(CDAUIActivator.getImage(spec));
			specItem.setData(spec);
		}
	}

	protected void createPages() {
		// The first page adds a second heading row, filled by createHeading, to the standard page
		// heading.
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

		// The second page uses the default heading and holds the RTA, WLM and MON tables.
		addPage(new EditorPage(this, getFileType(), DAUIMessages.CICSplexEditor_specificationsPageName, getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createSpecPage(aComposite);
			}
		});

	}

	public CICSplex getModelElement() {
		return (CICSplex)super.getModelElement();
	}

	public void doSave(IProgressMonitor monitor) {
		// Saving is left entirely to ModelElementEditor.
		super.doSave(monitor);
	}

	protected Class<? extends IModelElement> getModelElementType() {
		return CICSplex.class;
	}

	/**
	 * Package-private accessor for the static ID.
	 */
	String getID() {
		return ID;
	}

}
