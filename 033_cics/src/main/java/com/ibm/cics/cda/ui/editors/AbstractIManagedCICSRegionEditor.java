/*
 * Builds and refreshes the shared parts of editors for a managed CICS region element. These parts
 * are hyperlink rows for the connected DB2, MQ and IMS subsystems, links for the MON, RTA and WLM
 * specs, a groups table and a table of connected regions. Subclasses call the create methods while
 * building their page, then the update and populate methods when refreshing. Each update method
 * only touches a hyperlink that its create method actually made, so a link is refreshed only if it
 * was created first. The populate methods read the current model each time and replace whatever
 * the tables held before.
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

/**
 * Abstract class for {@link ICICSRegion} and {@link ICICSRegionDefinition}
 *
 */

public abstract class AbstractIManagedCICSRegionEditor extends
		AbstractCICSAssetEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 "//$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US " //$NON-NLS-1$
 		+ "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
 		+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
 		+ "IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Stays null until createGroupsSection runs; populateGroups checks for null and then does
	 * nothing.
	 */
	private Table groupsTable;
	
	/**
	 * Each hyperlink field stays null if its create method skipped it, which happens when
	 * showIfMissing was false and the model had no target. The update methods use that null to
	 * skip the link.
	 */
	protected Hyperlink db2Hyperlink;
	protected Hyperlink mqHyperlink;
	protected Hyperlink imsHyperlink;
	protected Hyperlink monSpecHyperlink;
	protected Hyperlink rtaSpecHyperlink;
	protected Hyperlink wlmSpecHyperlink;
	/**
	 * Assigned only by createMASDetails.
	 */
	protected Text masLabel;
	protected Hyperlink cmasHyperlink;
	protected Hyperlink cicsplexHyperlink;

	static String APPLID_ID = "APPLID"; //$NON-NLS-1$

	/**
	 * Set by createCICSToCICSSection. populateCICSToCICS uses it with no null check, so that
	 * section must be created before it is populated.
	 */
	private TableViewer cicsToCICSTableViewer;
	
	/**
	 * The cast assumes the editor's element is an IManagedCICSRegion, which is the type this class
	 * reports from getModelElementType.
	 */
	@Override
	public IManagedCICSRegion getModelElement() {
		return (IManagedCICSRegion) super.getModelElement();
	}
	
	
	protected void createMASDetails(Composite comp) {	
		masLabel = createTextAsLabel(comp, DAUIMessages.Editor_MAS_label);		
	}

	protected void createCICSToCICSSection(Composite mainSectionComposite, int nColumns) {
		// The section client uses a two-column grid. Its parent section is then spanned across
		// nColumns so it fills a whole row of the main composite.
		Composite cicsToCICSComposite = createSectionClient(mainSectionComposite, DAUIMessages.CICSRegionEditor_CICSconnectivityTableLabel, 2, true);
		span(cicsToCICSComposite.getParent(), nColumns);
		// The viewer gets one column, and its height is fixed at 100 so the section stays compact.
		cicsToCICSTableViewer = createRegionTableViewer(cicsToCICSComposite, 1);
		setHeight(cicsToCICSTableViewer.getTable(), 100);	
	}
	
	protected void createGroupsSection(Composite mainSectionComposite,
			int numColumns) {
		Composite groupsComposite = createSectionClient(
				mainSectionComposite, DAUIMessages.Editor_groups_heading, 1, true);	
		// Spans the section, not the client composite, across numColumns, in the same way as the
		// connectivity section.
		span(groupsComposite.getParent(), numColumns);

		// The table is created empty; populateGroups fills it.
		groupsTable = createTable(groupsComposite, 1, SWT.NONE);
		setHeight(groupsTable, 100);
	}

	
	/**
	 * For each of DB2, MQ and IMS, a hyperlink row is made when showIfMissing is true or the
	 * region has that connection. A connection whose target is null still gets a row, with a null
	 * target. Example: with showIfMissing false and only an MQ connection, only mqHyperlink is
	 * assigned, and the DB2 and IMS fields keep their earlier values.
	 */
	protected void createDB2MQIMSDetails(Composite comp, boolean showIfMissing) {	
		
		DB2Connection db2Conn = getModelElement().getDb2Connection();
		DB2 db2 = db2Conn == null ? null : db2Conn.getDB2();
		if (showIfMissing || db2Conn != null) {
			db2Hyperlink = createOpenHyperlink(comp, db2, DAUIMessages.Editor_DB2_label);		
		}
		
		MQConnection mqConn = getModelElement().getMqConnection();
		MQ mq = mqConn == null ? null : mqConn.getMQ();
		if (showIfMissing || mqConn != null) {
			mqHyperlink = createOpenHyperlink(comp, mq, DAUIMessages.Editor_MQ_label);		
		}

		IMSConnection imsConn = getModelElement().getIMSConnection();
		IMS ims = imsConn == null ? null : imsConn.getIMS();
		if (showIfMissing || imsConn != null) {
			imsHyperlink = createOpenHyperlink(comp, ims, DAUIMessages.Editor_IMS_label);		
		}
	}
	
	/**
	 * Same rule as createDB2MQIMSDetails, but each spec is read straight from the region, with no
	 * connection object in between.
	 */
	protected void createSpecDetails(Composite comp, boolean showIfMissing) {	
		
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
	 * Reads the connection chain again on each call. A connection removed since the page was built
	 * gives a null target to updateOpenHyperlinkName.
	 */
	protected void updateDB2MQhyperlinks() {
		if (db2Hyperlink != null) { 
			DB2Connection db2Conn = getModelElement().getDb2Connection();
			DB2 db2 = db2Conn == null ? null : db2Conn.getDB2();
			updateOpenHyperlinkName(db2Hyperlink, db2);
		}
		if (mqHyperlink != null) {
			MQConnection mqConn = getModelElement().getMqConnection();
			MQ mq = mqConn == null ? null : mqConn.getMQ();
			updateOpenHyperlinkName(mqHyperlink, mq);
		}
		if (imsHyperlink != null) {
			IMSConnection imsConn = getModelElement().getIMSConnection();
			IMS ims = imsConn == null ? null : imsConn.getIMS();
			updateOpenHyperlinkName(imsHyperlink, ims);
		}
	}
	
	/**
	 * Looks each spec up again, so a spec changed since creation is reflected in the link.
	 */
	protected void updateSpecHyperlinks() {
		if (monSpecHyperlink != null) { 
			MONSpec monSpec = getModelElement().getMonSpec();
			updateOpenHyperlinkName(monSpecHyperlink, monSpec);
		}
		if (rtaSpecHyperlink != null) { 
			RTASpec rtaSpec = getModelElement().getRtaSpec();
			updateOpenHyperlinkName(rtaSpecHyperlink, rtaSpec);
		}
		if (wlmSpecHyperlink != null) { 
			WLMSpec wlmSpec = getModelElement().getWlmSpec();
			updateOpenHyperlinkName(wlmSpecHyperlink, wlmSpec);
		}
	}

	/**
	 * Returns without touching the table when the region has no managing CICSplex or the table was
	 * never created, so earlier rows stay. Otherwise it rebuilds one row per group in sorted
	 * order.
	 */
	protected void populateGroups() {
		CICSplex cicsplex = getModelElement().getManagingCICSplex();
		if (cicsplex == null || groupsTable == null) {
			return;
		}
		// Clearing before the refill stops rows from doubling on each refresh.
		groupsTable.removeAll();
		for (IModelElement cicsGroup : EditorUIUtilities.asSortedCollection(getModelElement().getCICSGroups())) {
			TableItem groupTableItem = new TableItem(groupsTable, SWT.NONE);
			groupTableItem.setText(CDAUIActivator.getText(cicsGroup));
			groupTableItem.setImage(CDAUIActivator.getImage(cicsGroup));
			// Stores the group itself on the row so that later handling of the item can get back
			// to the model element.
			groupTableItem.setData(cicsGroup);
		}
	}
	
	/**
	 * Only end regions that are ICICSRegion instances are kept; other region definitions are
	 * dropped. Example: three connections, one ending at a definition only, give a table of two
	 * regions.
	 */
	protected void populateCICSToCICS() {
		List <ICICSConnection> list = getModelElement().getRegionsConnectedTo();
		List<ICICSRegion> regions = new ArrayList<ICICSRegion>();
		for (ICICSConnection conn : list) {
			ICICSRegionDefinition region = conn.getEndCICSRegion();
			if (region instanceof ICICSRegion) {
				regions.add((ICICSRegion)region);
			}
		}
		// setInput replaces the viewer's earlier content rather than adding to it.
		cicsToCICSTableViewer.setInput(EditorUIUtilities.asSortedCollection(regions));
	}


	/**
	 * Reports IManagedCICSRegion as the element type for editors built on this class.
	 */
	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return IManagedCICSRegion.class;
	}

}
