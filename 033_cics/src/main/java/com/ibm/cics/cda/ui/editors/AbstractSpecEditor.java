/*
 * Lays out and fills an editor for a spec element. It shows the spec's name and CICSplex link, a
 * table of managed regions, and a table of CICS system groups, all in one composite.
 * createDetailsPage must run before populateContents, because populate uses the widgets without
 * null checks. Each populate step reads the model again and replaces earlier content.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ISpec;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

public abstract class AbstractSpecEditor extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 "//$NON-NLS-1$
	+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US " //$NON-NLS-1$
		+ "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
		+ "IBM Corp."; //$NON-NLS-1$

	private TableViewer regionsTableViewer;
	private Table cicsGroupsTable;
	
	private Text nameLabel;
	/**
	 * Built with the spec's CICSplex when the page is created; populateContents updates its name.
	 */
	private Hyperlink cicsplexHyperlink;
	
	@Override
	public ISpec getModelElement() {
		return (ISpec)super.getModelElement();
	}
	
	@Override
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 3);
		
		createDetails(parentComposite);
		createRegions(parentComposite);
		createCICSGroups(parentComposite);
	}
	
	private void createDetails(Composite parentComposite) {
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.CICSCMASEditor_detailsSectionLabel, 2, false, true);	
		nameLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Name_label);	
		// The CICSplex is read once here to build the link.
		cicsplexHyperlink = createOpenHyperlink(basicSection, getModelElement().getCICSplex(), DAUIMessages.Editor_CICSplex_label);						
	}
	
	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite, DAUIMessages.AbstractSpecEditor_managedRegions_Section_Title, 2, true);	
		regionsTableViewer = createRegionTableViewer(regionsSection, 1);
		// Caps the wrapped table height at 125.
		setTableWrapHeight(regionsTableViewer.getTable(), 125);
	}
	
	private void createCICSGroups(Composite aComposite) {
		Composite groupsComposite = createSectionClient(aComposite, DAUIMessages.AbstractSpecEditor_cicsSystemGroups_Section_Title, 1, true);	
		cicsGroupsTable = createTable(groupsComposite, 1, SWT.NONE);
		// Fixes the groups table height at 100.
		setHeight(cicsGroupsTable, 100);
	}

	@Override
	protected void populateContents() {
		nameLabel.setText(getDisplayString(CDAUIActivator.getText(getModelElement())));
		updateOpenHyperlinkName(cicsplexHyperlink, getModelElement().getCICSplex());
		populateRegionContents();
		populateCICSGroups();
	}
	
	/**
	 * Keeps only managed regions that are ICICSRegion instances and drops other region
	 * definitions. Example: four entries with one definition only give three rows.
	 */
	private void populateRegionContents() {  
		List <ICICSRegion> regions = new ArrayList<ICICSRegion>();
		for (IManagedCICSRegionDefinition regDef : getModelElement().getRegions()) {
			if (regDef instanceof ICICSRegion) {
				regions.add((ICICSRegion)regDef);
			}
		}
		// The filtered list is sorted before it replaces the viewer's input.
		regionsTableViewer.setInput(EditorUIUtilities.asSortedCollection(regions));
	}
	
	/**
	 * Clears the table, then adds one row per system group in sorted order, storing the group as
	 * the row's data.
	 */
	private void populateCICSGroups() {
		cicsGroupsTable.removeAll();
		for (CICSGroup group : EditorUIUtilities.asSortedCollection(getModelElement().getCICSSystemGroups())) {
			TableItem groupTableItem = new TableItem(cicsGroupsTable, SWT.NONE);
			groupTableItem.setText(CDAUIActivator.getText(group));
			groupTableItem.setImage(CDAUIActivator.getImage(group));
			groupTableItem.setData(group);
		}
	}
	
	/**
	 * Reports ISpec as the element type for spec editors.
	 */
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return ISpec.class;	}

}
