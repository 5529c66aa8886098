/*
 * Shows a read-only details page for a CMAS model element within the asset editor framework
 * inherited from AbstractCICSAssetEditor. createDetailsPage builds the widgets once and stores the
 * text fields, tables and region viewer in fields. populateContents then fills those fields from
 * the model, so it relies on createDetailsPage having run first. Each table is cleared and
 * refilled from a sorted copy of the model's collections. Rows for a CMAS that is the MP CMAS of a
 * CICSplex get an " (MP)" suffix.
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

public class CMASEditor extends AbstractCICSAssetEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Identifier returned by getID.
	 */
	public static String ID = "com.ibm.cics.cda.ui.cmas.rich.editor";
	private Table cicsplexesTable;
	private Table cmasTable;
	private Text cpsmVersion;
	private Text cmasText;
	private TableViewer regionTableViewer;
	
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CMAS.class;
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The title is the Editor_title_CMAS pattern with the element's display text filled in,
		// built after super.init has taken the input.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CMAS, CDAUIActivator.getText(getModelElement())));
	}
	
	public CMAS getModelElement() {
		// Narrows the inherited element to CMAS; any other element type would throw
		// ClassCastException here.
		return (CMAS) super.getModelElement();
	}
	
	protected void createDetailsPage(Composite aComposite) {

		// The order of the calls below sets the order in which the sections are added to this
		// composite.
		Composite parentComposite = createComposite(aComposite, 1, 3);

		Composite basicSection = createBasicSection(parentComposite);
		cmasText = createTextAsLabel(basicSection, DAUIMessages.CMASEditor_CMAS_Name_label);
		cpsmVersion = createTextAsLabel(basicSection, DAUIMessages.Editor_CPSM_Version_label);
		span(basicSection, 1, 2);
		
		Composite startPolicySection = createStartAndStopPoliciesUI(parentComposite);
		span(startPolicySection.getParent(), 2, 1);
		
		createRegions(parentComposite);
		createCICSPlexes(parentComposite);
		
		createAddressSpaceSection(parentComposite);
		createCMASes(parentComposite);
	}
	
	@Override
	protected void populateContents() {
		super.populateContents();
		
		// The inherited sysid field is filled here along with the two text fields created in
		// createDetailsPage.
		sysidText.setText(getDisplayString(getModelElement().getSysid()));
		cmasText.setText(getDisplayString(getModelElement().getCMASName()));
		String version = getModelElement().getCPSMVersion();
		// A mapped version shows as its readable form followed by the raw code in brackets, so a
		// code K mapped to R shows as "R (K)". An unmapped code is shown unchanged.
		String readableVersion = CDAUIActivator.CPSMVersionMap.get(version);
		if (readableVersion == null) {
			readableVersion = version;
		} else {
			readableVersion = new StringBuilder(readableVersion)
					.append(" (").append(version).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		cpsmVersion.setText(getDisplayString(readableVersion));

		// The table is cleared first so that calling populateContents again replaces the rows
		// instead of adding to them.
		cicsplexesTable.removeAll();
		for (CICSplex cicsplex : EditorUIUtilities.asSortedCollection(getModelElement().getCICSplexes())) {
			TableItem plexTableItem = new TableItem(cicsplexesTable, SWT.NONE);
			StringBuffer buffer = new StringBuffer();
			buffer.append(CDAUIActivator.getText(cicsplex));
			ICMAS mpCMAS = cicsplex.getMpCMAS();
			// Uses equals against this editor's CMAS, so a plex whose MP CMAS is this CMAS gets
			// the suffix; a plex with a null MP CMAS never does.
			if (mpCMAS != null && mpCMAS.equals(getModelElement())) {
				buffer.append(" (MP)");
			}
			plexTableItem.setText(buffer.toString());
			// Each row keeps its model object as item data, so code working from the table
			// selection can reach the CICSplex.
			plexTableItem.setData(cicsplex);
			plexTableItem.setImage(CDAUIActivator.getImage(cicsplex));
		}
		
		populateRegionsTable();
		populateCMASes();
	}
	
	private void populateRegionsTable() {
		// The viewer is given a sorted collection as its input rather than individual items.
		regionTableViewer.setInput(EditorUIUtilities.asSortedCollection(getModelElement().getManagedCICSRegions()));
	}
	
	private void populateCMASes() {
		cmasTable.removeAll();
		// Each link contributes its end CMAS. These are gathered into one list first so they can
		// be sorted together.
		List<CMASToCMASLink> cmasLinks = getModelElement().getCMASesConnectedTo();
		List<ICMAS> cmases = new ArrayList<ICMAS>();
		for (CMASToCMASLink link: cmasLinks) {
			cmases.add(link.getEndCMAS());
		}
		
		for (ICMAS cmas: EditorUIUtilities.asSortedCollection(cmases)) {
			TableItem tableItem = new TableItem(cmasTable, SWT.NONE);
			String name = cmas.getDisplayName();
			boolean mpCMAS = false;
			for (CICSplex plex: cmas.getCICSplexes()) {
				// Compares by reference. The linked CMAS is marked " (MP)" if it is the MP CMAS of
				// at least one of its own CICSplexes, and the search stops at the first match.
				if (cmas == plex.getMpCMAS()) {
					mpCMAS = true;
					break;
				}
			}
			if (mpCMAS) {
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
		Composite cicsplexesSection = createSectionClient(aComposite, DAUIMessages.CICSCMASEditor_cicsplexes_label, 2, false); 
		cicsplexesTable = createTable(cicsplexesSection, 1, SWT.NONE); 
		// Sets a height hint of 125 for the table; createOpenButton then adds a button tied to
		// this table's rows.
		setTableWrapHeight(cicsplexesTable, 125);
		createOpenButton(cicsplexesSection, cicsplexesTable, getFormToolkit(), getSite());
	}
	
	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite,
				DAUIMessages.CICSPlexEditor_regionsSectionLabel, 2, false);
		regionTableViewer = createRegionTableViewer(regionsSection, 1);
	}
	
	private void createCMASes(Composite aComposite) {
		Composite cmasSection = createSectionClient(aComposite, DAUIMessages.CICSCMASEditor_directlyLinkedCMASesSectionLabel, 2, false); 
		cmasTable = getFormToolkit().createTable(cmasSection, SWT.NONE);
		setTableWrapHeight(cmasTable, 125);
		createOpenButton(cmasSection, cmasTable, getFormToolkit(), getSite());
	}

	String getID() {
		return ID;
	}
}
