/*
 * Lays out and fills a details page for a job subsystem element. It shows the name and MVS image
 * link, a table of regions, and a subcomponents section that each subclass supplies.
 * populateContents refreshes the name and link, asks the subclass to fill the regions, then
 * rebuilds the subcomponents table. populateSubcomponents uses subcomponentsTable without a null
 * check, so a subclass's createSubcomponents must build it through createSubcomponentsTable.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAImageFactory;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IJobSubSystem;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.Status;

import java.util.Collection;

import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Abstract editor class used for job subsystems
 */


public abstract class AbstractJobSubsystemEditor extends ModelElementEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 "//$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US " //$NON-NLS-1$
 		+ "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
 		+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
 		+ "IBM Corp."; //$NON-NLS-1$

	private TableViewer regionsTableViewer;
	private Table subcomponentsTable;
	
	private Text nameLabel;
	private Hyperlink mvsHyperlink;
	
	@Override
	public IJobSubSystem getModelElement() {
		return (IJobSubSystem)super.getModelElement();
	}
	
	@Override
	protected void createDetailsPage(Composite aComposite) {
		// Details go into the first child composite. Regions and then subcomponents go into the
		// second, so the order of these calls sets their order on screen.
		Composite parent = createComposite(aComposite, 1, 2);
		
		Composite left = createComposite(parent, 1, 1);
		Composite right = createComposite(parent, 1, 1);

		createDetails(left);
		createRegions(right);
		createSubcomponents(right);
	}

	private void createDetails(Composite parentComposite) {
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.SubSystemEditor_detailsSectionTitle, 2, false);	
		nameLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Name_label);
		// The MVS image target is read once here; populateContents later refreshes the link's
		// name.
		mvsHyperlink = createOpenHyperlink(basicSection, getModelElement().getIMVSImage(), DAUIMessages.Editor_MVSImage_label); 
	}
	
	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite, DAUIMessages.CICSDB2SubsystemEditor_regionsLabel, 2, false);	
		regionsTableViewer = createRegionTableViewer(regionsSection, 1);
		// Caps the wrapped table height at 125.
		setTableWrapHeight(regionsTableViewer.getTable(), 125);
	}
	
	/**
	 * Subclasses build their section here. For it to be populated, its table must come from
	 * createSubcomponentsTable.
	 */
	protected abstract Composite createSubcomponents(Composite parentComposite);
	
	Table createSubcomponentsTable(Composite parentComposite) {
		// Three columns are requested here, which the getColumns()[0..2] lookups below depend on.
		subcomponentsTable = createTable(parentComposite, 1, 3, SWT.NONE);
		subcomponentsTable.setLinesVisible(true);
		subcomponentsTable.setHeaderVisible(true);
		TableLayout layout = new TableLayout();
		subcomponentsTable.setLayout(layout);
		// Each column starts at 80 pixels; populateSubcomponents later packs them to fit their
		// content.
		layout.addColumnData(new ColumnPixelData(80));
		layout.addColumnData(new ColumnPixelData(80));
		layout.addColumnData(new ColumnPixelData(80));
		subcomponentsTable.getColumns()[0].setText(DAUIMessages.AbstractJobSubsystemEditor_name_column_heading);
		subcomponentsTable.getColumns()[1].setText(DAUIMessages.AbstractJobSubsystemEditor_program_column_heading);
		subcomponentsTable.getColumns()[2].setText(DAUIMessages.AbstractJobSubsystemEditor_user_column_heading);	
		setTableWrapHeight(subcomponentsTable, 125);
		
		return subcomponentsTable;
	}

	@Override
	protected void populateContents() {
		nameLabel.setText(getDisplayString(CDAUIActivator.getText(getModelElement())));
		updateOpenHyperlinkName(mvsHyperlink, getModelElement().getIMVSImage());

		// Region filling is delegated to the subclass, which can pass its collection to
		// populateRegionTable.
		populateRegionContents();
		populateSubcomponents();
	}
	
	abstract void populateRegionContents();

	/**
	 * Sorts the regions and replaces the viewer's input with them.
	 */
	protected void populateRegionTable(Collection<IManagedCICSRegion> regions) {
		regionsTableViewer.setInput(EditorUIUtilities.asSortedCollection(regions));
	}
	
	/**
	 * Clears the table, then adds one row per subcomponent in sorted order, with job name, program
	 * and user ID in columns 0 to 2.
	 */
	private void populateSubcomponents() {
		subcomponentsTable.removeAll();
		for (IAddressSpace subsystem : EditorUIUtilities.asSortedCollection(getModelElement().getSubcomponents())) {
			TableItem subcomponent = new TableItem(subcomponentsTable, SWT.NONE);
			subcomponent.setText(subsystem.getJobName());
			subcomponent.setText(1,subsystem.getProgram());
			subcomponent.setText(2,subsystem.getUserID());	
			Image db2SubcompImage = CDAUIActivator.getImage(subsystem); 
			AddressSpaceStatus statusObject = subsystem.getStatus();
			// A subcomponent with no AddressSpaceStatus gives a null status, which is still passed
			// to asOverlay.
			Status status = statusObject == null ? null : statusObject.getStatus();
			db2SubcompImage = DAImageFactory.asOverlay(db2SubcompImage, status); 
			subcomponent.setImage(db2SubcompImage);
			
			
			subcomponent.setData(subsystem);
		}
		// Packing runs after the rows are added, so each column width fits the final content.
		for (TableColumn col : subcomponentsTable.getColumns()) {
			col.pack();
		}
	}
}
