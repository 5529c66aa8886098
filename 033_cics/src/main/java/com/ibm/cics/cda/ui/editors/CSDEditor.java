/*
 * Shows one CSD model element in a form editor: a details section with its name and a link to its
 * sysplex, and a table of its CICS assets with a button to open them. createDetailsPage builds the
 * widgets and assigns the fields that populateContents then fills from the element.
 * populateContents can run only after the page is built, and it can run again to refresh.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class CSDEditor extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2012 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$
	
	public static String ID = "com.ibm.cics.cda.ui.csd.rich.editor"; //$NON-NLS-1$

	private Table cicsAssetTable;

	private Text nameLabel;
	
	private Hyperlink sysplexHyperlink;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The tab title is the CSD title pattern with the element's display text in its
		// placeholder.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_CSD, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	public CSD getModelElement() {
		// Narrows the inherited element to CSD; an element of any other type fails this cast with
		// a ClassCastException.
		return (CSD) super.getModelElement();
	}

	@Override
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 2);
		setGrabs(parentComposite, false, false);
		
		// Details are created before regions, so the details section comes first in the parent
		// composite.
		createDetails(parentComposite);

		createRegions(parentComposite);
	}

	private void createDetails(Composite parentComposite) {
		/*
		 * Details
		 */
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.SubSystemEditor_detailsSectionTitle, 2, false, true);
		nameLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Name_label);
		// The link is built for the sysplex read at build time; populateContents updates its label
		// later.
		sysplexHyperlink = createOpenHyperlink(basicSection, getModelElement().getSysplex(), DAUIMessages.CSDEditor_Sysplex_label);
	}

	private void createRegions(Composite aComposite) {
		/*
		 * Regions
		 */
		Composite assetSection = createSectionClient(aComposite, DAUIMessages.CSDEditor_cicsAssetSectionTitle, 2, true);
		cicsAssetTable = createTable(assetSection, 1, SWT.NONE);
		setTableWrapHeight(cicsAssetTable, 125);
		createOpenButton(assetSection, cicsAssetTable, getFormToolkit(), getSite());
	}

	@Override
	protected void populateContents() {
		// Refreshes the name, the sysplex link and the asset table from the current element.
		nameLabel.setText(getDisplayString(CDAUIActivator.getText(getModelElement())));
		updateOpenHyperlinkName(sysplexHyperlink, getModelElement().getSysplex());
		populateRegionContents();
	}

	private void populateRegionContents() {
		// Clears old rows first so repeated calls don't stack duplicate entries.
		cicsAssetTable.removeAll();
		for (ICICSAsset cicsAsset : EditorUIUtilities.asSortedCollection(getModelElement().getCICSAssets())) {
			TableItem regionTableItem = new TableItem(cicsAssetTable, SWT.NONE);
			regionTableItem.setText(CDAUIActivator.getText(cicsAsset));
			regionTableItem.setImage(CDAUIActivator.getImage(cicsAsset));
			// Each row keeps the asset object itself, not just its label, so code holding the
			// table can get back to the model element.
			regionTableItem.setData(cicsAsset);
		}
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CSD.class;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Only delegates; the superclass does all of the saving.
		super.doSave(monitor);
	}

	@Override
	String getID() {
		return ID;
	}
}
