/*
 * Shows an IMS model element in an editor page: a details section with the element's name and a
 * hyperlink to its MVS image, and a table of the CICS regions reached through its IMS connections.
 * createDetailsPage builds the widgets and keeps them in fields, and populateContents later fills
 * those fields from the model, so the widgets must exist before populateContents runs. init titles
 * the part from the element's text, and getModelElement narrows the inherited element to IMS,
 * matching getModelElementType.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class IMSEditor extends ModelElementEditor {
	
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	public static String ID = "com.ibm.cics.cda.ui.ims.rich.editor"; //$NON-NLS-1$
	private TableViewer regionsTableViewer;
	private Text nameLabel;
	
	/*link to the MVS image associated with this subsystem*/
	private Hyperlink mvsHyperlink;
	
	@Override
	public void init(IEditorSite site,
			IEditorInput input) throws PartInitException {
		// Runs before the title is built, because the title text is read from getModelElement().
		super.init(site,input);
		//set title
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_IMS,
				CDAUIActivator.getText(getModelElement())));
	}
	
	@Override
	public IMS getModelElement() {
		
		// The cast holds only while the editor's element is an IMS; any other type throws
		// ClassCastException here.
		return (IMS)super.getModelElement();
	}
	
	
	
	@Override
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 2); 
		
		// Details are created before regions, so the details section comes first in the parent
		// composite.
		createDetails(parentComposite);
		//2. Create the Regions section (Section 2)
		createRegions(parentComposite);
		
		
	}
	
	private void createDetails(Composite parentComposite) {

		//create details section
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.SubSystemEditor_detailsSectionTitle, 2, false,true);
		//The following should be specified as a label only, not a text box
		nameLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Name_label);
		// The MVS image is read once here to create the link; populateContents later refreshes the
		// link's name from the model.
		mvsHyperlink = createOpenHyperlink(basicSection, getModelElement().getMVSImage(),
				DAUIMessages.Editor_MVSImage_label);


	}
	
	private void createRegions(Composite aComposite) {
		Composite regionsSection = createSectionClient(aComposite,
				DAUIMessages.CICSDB2SubsystemEditor_regionsLabel, 2, false, true);
		
		regionsTableViewer = createRegionTableViewer(regionsSection, 1);
		//set the height of the regions table viewer to be 125
		setTableWrapHeight(regionsTableViewer.getTable(), 125);
		
		
	}
	
	@Override
	protected void populateContents() {	
		// Uses nameLabel and regionsTableViewer, which are set in createDetailsPage; if this runs
		// before that, they are still null.
		nameLabel.setText(getDisplayString(CDAUIActivator.getText(getModelElement())));
		updateOpenHyperlinkName(mvsHyperlink, getModelElement().getMVSImage());
		populateRegionContents();
	}
	
	private void populateRegionContents() {

		// Builds one list entry per IMS connection, in connection order, so a region used by two
		// connections appears twice before sorting; an element with no connections gives an empty
		// table.
		List<IMSConnection> connections = getModelElement().getIMSConnections();
		List<IManagedCICSRegion> regions = new ArrayList<IManagedCICSRegion>();
		for (IMSConnection conn : connections) {
			regions.add(conn.getCICSRegion());
		}
		
		regionsTableViewer.setInput(EditorUIUtilities.asSortedCollection(regions));
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		
		return IMS.class;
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
