/*
 * Displays one CMAS model element for inspection: its name, a readable CPSM version, its managed
 * regions, the CICSplexes it belongs to and the CMASes its links lead to. createDetailsPage builds
 * every section and stores the widgets in fields, and populateContents later fills those widgets
 * from getModelElement(), so the details page must exist before any populate call. Table rows keep
 * their model object through setData, and rows tied to a maintenance point carry an " (MP)"
 * suffix.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASToCMASLink;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * General editor for inspecting a CMAS
 */
public class CMASEditor extends AbstractCICSAssetEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The editors id */
	public static String ID = "com.ibm.cics.cda.ui.cmas.rich.editor"; //$NON-NLS-1$

	/**
	 * Filled by populateContents; each row holds its CICSplex as data.
	 */
	private Table cicsplexesTable;

	private Table regionsTable;

	/**
	 * Lists the end CMAS of each link from this CMAS, filled by populateCMASes.
	 */
	private Table cmasTable;

	private Text cpsmVersion;

	private Text cmasText;

	/**
	 * Unlike the other tables, the regions are handed to this viewer as a sorted input collection
	 * rather than built item by item.
	 */
	private TableViewer regionTableViewer;

	/**
	 * @see com.ibm.cics.cda.ui.editors.ModelElementEditor#getModelElementType()
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		return CMAS.class;
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.ModelElementEditor#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CMAS, CDAUIActivator.getText(getModelElement())));
	}

	public CMAS getModelElement() {
		// Narrows the inherited element to CMAS, the type reported by getModelElementType.
		return (CMAS) super.getModelElement();
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.MultiPageEditor#createDetailsPage(org.eclipse.swt.widgets.Composite)
	 */
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 3);

		Composite basicSection = createBasicSection(parentComposite);

		cmasText = createTextAsLabel(basicSection, DAUIMessages.CMASEditor_CMAS_Name_label);

		cpsmVersion = createTextAsLabel(basicSection, DAUIMessages.Editor_CPSM_Version_label);

		span(basicSection, 1, 2);
		Composite startPolicySection = createStartAndStopPoliciesUI(parentComposite);
		span(startPolicySection.getParent(), 2, 1);
		// The call order here sets the order in which the sections are added to the parent
		// composite.
		createRegions(parentComposite);
		createCICSPlexes(parentComposite);
		createAddressSpaceSection(parentComposite);
		createCMASes(parentComposite);
	}

	protected void populateContents() {

		// Inherited content is filled first, then the fields created by this editor.
		super.populateContents();
		cmasText.setText(getDisplayString(getModelElement().getCMASName()));
		// Reverse map version to readable form when given a chance
		String version = getModelElement().getCPSMVersion();
		// Reverse mapping here
		String readableVersion = CDAUIActivator.CPSMVersionMap.get(version);
		// Worked case: if the map has an entry "X" for version "v", the field shows "X (v)"; a
		// version with no entry is shown unchanged.
		if (readableVersion == null) {
			// No mapping
			readableVersion = version;
		} else {
			readableVersion = new StringBuilder(readableVersion).append(" (").append(version).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		cpsmVersion.setText(getDisplayString(readableVersion));

		// Clearing first keeps repeated populate calls from piling up duplicate rows.
		cicsplexesTable.removeAll();
		for (CICSplex cicsplex : EditorUIUtilities.asSortedCollection(getModelElement().getCICSplexes())) {
			TableItem plexTableItem = new TableItem(cicsplexesTable, SWT.NONE);
			StringBuffer buffer = new StringBuffer();
			buffer.append(CDAUIActivator.getText(cicsplex));
			// Include MP if appropriate
			ICMAS mpCMAS = cicsplex.getMpCMAS();
			// The suffix is added only when the plex's MP CMAS equals this editor's CMAS; a null
			// MP CMAS leaves the plain name.
			if (mpCMAS != null && mpCMAS.equals(getModelElement())) {
				buffer.append(" (MP)");
			}
			plexTableItem.setText(buffer.toString());
			plexTableItem.setData(cicsplex);
			plexTableItem.setImage(CDAUIActivator.getImage(cicsplex));
		}

		populateRegionsTable();

		populateCMASes();
	}

	private void populateRegionsTable() {
		regionTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getManagedCICSRegions()));
	}

	/**
	 * Collects the end CMAS of every link, sorts them, and rebuilds the table from scratch. Each
	 * link adds one entry to the list, and no step here merges repeats.
	 */
	private void populateCMASes() {
		cmasTable.removeAll();
		List<CMASToCMASLink> cmasLinks = getModelElement().getCMASesConnectedTo();
		List<ICMAS> cmases = new ArrayList<ICMAS>();
		for (CMASToCMASLink link : cmasLinks) {
			cmases.add(link.getEndCMAS());
		}
		for (ICMAS cmas : EditorUIUtilities.asSortedCollection(cmases)) {
			TableItem tableItem = new TableItem(cmasTable, SWT.NONE);
			String name = cmas.getDisplayName();
			boolean mpCMAS = false;
			// Unlike the CICSplexes table, this check concerns the linked CMAS rather than this
			// one. It uses identity (==), and any one of that CMAS's plexes naming it as MP is
			// enough.
			for (CICSplex plex : cmas.getCICSplexes()) {
				if (cmas == plex.getMpCMAS()) {
					mpCMAS = true;
					break;
				}
			}
			if(mpCMAS) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(name);
				buffer.append(" (MP)");
				name = buffer.toString();
			}
			tableItem.setText(name);
			tableItem.setImage(CDAUIActivator.getImage(cmas));
			tableItem.setData(cmas);
		}
	}

	private void createCICSPlexes(Composite aComposite) {
		Composite cicsplexesSection = createSectionClient(aComposite,
				DAUIMessages.CICSCMASEditor_cicsplexes_label, 2, false);
		cicsplexesTable = createTable(cicsplexesSection, 1, SWT.NONE);
		setTableWrapHeight(cicsplexesTable, 125);

		createOpenButton(cicsplexesSection, cicsplexesTable, getFormToolkit(),
				getSite());
	}

	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite,
				DAUIMessages.CICSPlexEditor_regionsSectionLabel, 2, false);
		regionTableViewer = createRegionTableViewer(regionsSection, 1);
	}

	private void createCMASes(Composite aComposite) {
		Composite cmasSection = createSectionClient(aComposite,
				DAUIMessages.CICSCMASEditor_directlyLinkedCMASesSectionLabel,
				2, false);
		// Built with the form toolkit directly and SWT.NULL, not with the createTable helper used
		// for the CICSplexes table.
		cmasTable = getFormToolkit().createTable(cmasSection, SWT.NULL);
		setTableWrapHeight(cmasTable, 125);
		createOpenButton(cmasSection, cmasTable, getFormToolkit(), getSite());
	}

	@Override
	String getID() {
		return ID;
	}
}
