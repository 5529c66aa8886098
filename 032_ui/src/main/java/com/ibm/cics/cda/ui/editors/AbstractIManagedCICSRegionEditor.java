/*
 * Base for editors of managed CICS regions: it builds the shared widgets and refreshes them from
 * the current model element for subclasses to call. The create methods build hyperlinks, a groups
 * table and a table of connected regions, and keep each one in a field. The update and populate
 * methods later read the model again and refresh those same widgets. Hyperlink updates and
 * populateGroups skip any widget that was never created, but populateCICSToCICS does not, so
 * createCICSToCICSSection must run before it.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.ICICSConnection;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

public abstract class AbstractIManagedCICSRegionEditor extends AbstractCICSRegionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * @see com.ibm.cics.cda.ui.editors.AbstractCICSRegionEditor#getModelElement()
	 */
	public IManagedCICSRegion getModelElement() {
		// The cast holds when the editor was opened on an element of the type that
		// getModelElementType returns, IManagedCICSRegion.
		return (IManagedCICSRegion)super.getModelElement();
	}

	/**
	 * Stays null until createGroupsSection runs, and populateGroups checks for that.
	 */
	private Table groupsTable;
	/**
	 * Each connection or spec hyperlink stays null unless its create method made it, and the
	 * update methods then skip it.
	 */
	protected Hyperlink db2Hyperlink;
	protected Hyperlink mqHyperlink;
	protected Hyperlink imsHyperlink;

	//Zos attrs
	protected Hyperlink monSpecHyperlink;
	protected Hyperlink rtaSpecHyperlink;
	protected Hyperlink wlmSpecHyperlink;
	protected Hyperlink cmasHyperlink;
	protected Hyperlink cicsplexHyperlink;
	/**
	 * Assigned by createMASDetails.
	 */
	protected Text masLabel;

	static String APPLID_ID = "APPLID"; //$NON-NLS-1$
	/**
	 * Assigned by createCICSToCICSSection; populateCICSToCICS uses it with no null check.
	 */
	private TableViewer cicsToCICSTableViewer;

	/**
	 * @param aComposite Composite
	 */
	protected void createMASDetails(Composite aComposite){
		//Create row containing textbox label for MAS
		masLabel = createTextAsLabel(aComposite, DAUIMessages.Editor_MAS_label);
	}
	
	/**
	 * @param aComposite
	 */
	protected void createCICSToCICSSection(Composite aComposite, int span) {

		Composite cicsToCICSComposite;
		cicsToCICSComposite = createSectionClient(aComposite, DAUIMessages.CICSRegionEditor_CICSconnectivityTableLabel, 2, true);
		// span widens the section, which is the client's parent, across the given number of
		// columns in the outer layout.
		span(cicsToCICSComposite.getParent(), span);
		
		cicsToCICSTableViewer = createRegionTableViewer(cicsToCICSComposite, 1);
		// Uses the same height of 100 as the groups table.
		setHeight(cicsToCICSTableViewer.getTable(), 100);

	}

	/**
	 * 
	 * @param aComposite
	 */
	protected void createGroupsSection(Composite aComposite, int span) {
		Composite groupsComposite = createSectionClient(aComposite, DAUIMessages.Editor_groups_heading, 1, true);
		span(groupsComposite.getParent(), span);
		groupsTable = createTable(groupsComposite, 1, SWT.NONE);
		setHeight(groupsTable, 100);
	}

	/**
	 * Creates the DB2, MQ and IMS connection details overviews
	 * @param comp	The composite these records should be added to
	 */
	protected void createDB2MQIMSDetails(Composite comp, boolean showIfMissing) {
		// A missing connection yields a null target, and the ternary keeps getDB2 from being
		// called on null.
		DB2Connection db2Conn = getModelElement().getDb2Connection();
		DB2 db2 = (db2Conn == null ? null : db2Conn.getDB2());
		// With showIfMissing false and no DB2 connection, no link is made and db2Hyperlink keeps
		// its old value, null on a fresh editor.
		if (showIfMissing || db2Conn != null) {
			db2Hyperlink = createOpenHyperlink(comp, db2, DAUIMessages.Editor_DB2_label);
		}

		MQConnection mqConn = getModelElement().getMqConnection();
		MQ mq = (mqConn == null ? null : mqConn.getMQ());
		if (showIfMissing || mqConn != null) {
			mqHyperlink = createOpenHyperlink(comp, mq, DAUIMessages.Editor_MQ_label);
		}

		IMSConnection imsConn = getModelElement().getIMSConnection();
		IMS ims = (imsConn == null ? null : imsConn.getIMS());
		if (showIfMissing || imsConn != null) {
			imsHyperlink = createOpenHyperlink(comp, ims, DAUIMessages.Editor_IMS_label);
		}
	}

	/**
	 * Creates the MONSpec, RTASpec and WLMSpec overviews
	 * @param comp	The composite these records should be added to
	 */
	protected void createSpecDetails(Composite comp, boolean showIfMissing) {
		// Same rule as the connection links: a link is made for a missing spec only when
		// showIfMissing is true, and it then points at null.
		MONSpec monSpec = getModelElement().getMonSpec();
		if (showIfMissing || monSpec != null) {
			monSpecHyperlink = createOpenHyperlink(comp, monSpec, DAUIMessages.AbstractIManagedCICSRegionEditor_MONSpec_label);
		}

		RTASpec rtaSpec = getModelElement().getRtaSpec();
		if (showIfMissing || rtaSpec != null) {
			rtaSpecHyperlink = createOpenHyperlink(comp, rtaSpec, DAUIMessages.AbstractIManagedCICSRegionEditor_RTASpec_label);
		}

		WLMSpec wlmSpec = getModelElement().getWlmSpec();
		if (showIfMissing || wlmSpec != null) {
			wlmSpecHyperlink = createOpenHyperlink(comp, wlmSpec, DAUIMessages.AbstractIManagedCICSRegionEditor_WLMSpec_label);
		}
	}

	/**
	 * Updates the hyperlink text values for the DB2, MQ and IMS overviews
	 */
	protected void updateDB2MQhyperlinks() {
		// Connections are read again from the model on each call, so a changed or removed target
		// shows the current name. The IMS link is refreshed here as well.
		if (db2Hyperlink != null) {
			DB2Connection db2Conn = getModelElement().getDb2Connection();
			DB2 db2 = (db2Conn == null ? null : db2Conn.getDB2());
			updateOpenHyperlinkName(db2Hyperlink, db2);
		}
		if (mqHyperlink != null) {
			MQConnection mqConn = getModelElement().getMqConnection();
			MQ mq = (mqConn == null ? null : mqConn.getMQ());
			updateOpenHyperlinkName(mqHyperlink, mq);
		}
		if (imsHyperlink != null) {
			IMSConnection imsConn = getModelElement().getIMSConnection();
			IMS ims = (imsConn == null ? null : imsConn.getIMS());
			updateOpenHyperlinkName(imsHyperlink, ims);
		}
	}

	/**
	 * Updates the hyperlink text values for the MonSpec, RTASpec and WLMSpec
	 */
	protected void updateSpecHyperlinks() {
		// The specs are fetched again and passed straight through, so null is passed when a spec
		// has been removed.
		if (monSpecHyperlink != null) {
			updateOpenHyperlinkName(monSpecHyperlink, getModelElement().getMonSpec());

		}
		if (rtaSpecHyperlink != null) {
			updateOpenHyperlinkName(rtaSpecHyperlink, getModelElement().getRtaSpec());

		}
		if (wlmSpecHyperlink != null) {
			updateOpenHyperlinkName(wlmSpecHyperlink, getModelElement().getWlmSpec());

		}
	}

	/**
	 * Fills the groups table with the CICS groups of the region, when it is managed by a CICSplex
	 */
	protected void populateGroups() {

		CICSplex cicsplex = getModelElement().getManagingCICSplex();
		// A region with no managing CICSplex leaves the table untouched. Otherwise all rows are
		// cleared and rebuilt in sorted order.
		if (cicsplex != null && groupsTable != null) {
			groupsTable.removeAll();
			for (IModelElement cicsGroup : EditorUIUtilities.asSortedCollection(getModelElement().getCICSGroups())) {
				TableItem groupTableItem = new TableItem(groupsTable, SWT.NONE);
				groupTableItem.setText(CDAUIActivator.getText(cicsGroup));
				groupTableItem.setImage(CDAUIActivator.getImage(cicsGroup));
				// Stores the group element on the row so it can be read back from the table item.
				groupTableItem.setData(cicsGroup);
			}
		}

	}

	/**
	 * Populates the CICSToCICS Table with the regions the current region is connected to
	 */
	protected void populateCICSToCICS() {

		List<ICICSConnection> list = getModelElement().getRegionsConnectedTo();
		List<ICICSRegion> regions = new ArrayList<ICICSRegion>();

		// We only want to show actual regions for which we have already created a model, rather than just their definitions
		for (ICICSConnection conn : list) {
			ICICSRegionDefinition region = conn.getEndCICSRegion();
			// A connection whose end is only a region definition, not an ICICSRegion, is left out
			// of the list.
			if (region instanceof ICICSRegion) {
				regions.add(region);
			}
		}
		// The viewer gets a sorted copy of the filtered regions; an empty list shows an empty
		// table.
		cicsToCICSTableViewer.setInput(EditorUIUtilities.asSortedCollection(regions));
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		// Tells the base editor which element type this editor works on; it matches the cast in
		// getModelElement.
		return IManagedCICSRegion.class;
	}

}
