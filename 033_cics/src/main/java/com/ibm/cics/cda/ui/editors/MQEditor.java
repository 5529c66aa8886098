/*
 * Editor for an MQ subsystem element, built on AbstractJobSubsystemEditor and extending it through
 * two hooks: createSubcomponents adds a four-column section holding the subcomponents table, and
 * populateRegionContents collects the CICS region of each MQ connection and hands them to
 * populateRegionTable. init sets the part title from the element's text, and getModelElement
 * narrows the element to MQ.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class MQEditor extends AbstractJobSubsystemEditor {
	
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	public static String ID = "com.ibm.cics.cda.ui.mq.rich.editor"; //$NON-NLS-1$
	

	@Override
	public void init(IEditorSite site,
			IEditorInput input) throws PartInitException {
		// Runs first, because the title text is read from getModelElement().
		super.init(site,input);
		//set title
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_MQ,
				CDAUIActivator.getText(getModelElement())));
	}
	
	@Override
	public MQ getModelElement() {
		return (MQ)super.getModelElement();
	}
	
	
	@Override
	protected Composite createSubcomponents(Composite aComposite) {
		final int TABLE_COL_SPAN = 4;
		
		Composite mqSubcomponentsSection = createSectionClient(aComposite, DAUIMessages.MQEditor_MQSubcomponentsSectionTitle,
				TABLE_COL_SPAN, true);
		// The table's composite, not the section, is returned to the caller.
		return createSubcomponentsTable( mqSubcomponentsSection);
	}
	
	@Override
	void populateRegionContents() {
		List<MQConnection> connections = getModelElement().getMqConnections();
		
		// One entry per MQ connection, in connection order; a region shared by two connections is
		// added twice, and an element with no connections gives an empty list.
		List<IManagedCICSRegion> regions = new ArrayList<IManagedCICSRegion>();
		for (MQConnection conn : connections) {
			regions.add(conn.getCICSRegion());
		}
		
		populateRegionTable(regions);
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return MQ.class;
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
