/*
 * Edits one DB2 model element in a rich editor built on the job subsystem editor base class. init
 * titles the part from the element. The subcomponents section wraps a table, and the region table
 * lists the CICS regions reached through the DB2's connections.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * A Rich Editor that allows the user to interact with the specified DB2
 * model element.
 */
public class DB2Editor extends AbstractJobSubsystemEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.cda.ui.db2.rich.editor"; //$NON-NLS-1$

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// This runs after super.init, so the title is set only once the base editor holds its site
		// and input. The element's display text fills the message's single placeholder.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_DB2, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	public DB2 getModelElement() {
		// Narrows the base element to DB2; any other element type makes this cast throw
		// ClassCastException.
		return (DB2) super.getModelElement();
	}

	@Override
	protected Composite createSubcomponents(Composite parentComposite) {
		final Composite db2SubcomponentsSection = createSectionClient(parentComposite, 
				DAUIMessages.DB2Editor_DB2SubcomponentsSectionTitle, 4, false);
		
		return createSubcomponentsTable(db2SubcomponentsSection);
	}
	
	@Override
	void populateRegionContents() {
		// One region is added per connection, in connection order. A region shared by two
		// connections therefore appears twice, and a DB2 with no connections passes an empty list
		// to populateRegionTable.
		List<DB2Connection> connections = getModelElement().getDb2Connections();
		List<IManagedCICSRegion> regions = new ArrayList<IManagedCICSRegion>();
		for (DB2Connection conn: connections){
			regions.add(conn.getCICSRegion());	
		}
		populateRegionTable(regions);
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return DB2.class;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}
	
	@Override
	String getID() {
		return ID;
	}

}
