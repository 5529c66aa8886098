/*
 * Lists connections held in the DB2 data table with the same row layout as its parent, so the
 * inherited processRow parses the rows. getSelectionObject is replaced so the resource columns are
 * RESTYPE and RESNAME instead of TYPE and OBJECT. Version handling and filtering otherwise repeat
 * the parent step for step, and the column order must stay aligned with processRow.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.logging.Logger;

public class ResourceDB2ConnectionsCommand extends ResourceConnectionsCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	
	private final static Logger logger = Logger.getLogger(ResourceDB2ConnectionsCommand.class.getPackage().getName());

	public ResourceDB2ConnectionsCommand(Resource r, Region region, Platform p, TSApplication tsAppl, Transaction scopingTransaction) {

		// Stores the five scopes in the parent's fields, which getSelectionObject reads.
		super (r, region, p, tsAppl, scopingTransaction);
	}

	/**
	 * Mirrors the parent query but uses RESTYPE and RESNAME. Changing the order of the selected
	 * columns would shift every position the inherited processRow reads.
	 */
	@Override
	public SelectionObject getSelectionObject() {
		final String METHODNAME = "getSelectionObject"; //$NON-NLS-1$

		Debug.enter(logger, ResourceDB2ConnectionsCommand.class.getName(), METHODNAME, 
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Same table that getTableName returns. It is read directly here because this method does
		// not call the parent version.
		String tableName = IAUtilities.getDB2DataTableName();

		Selection sel = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		sel.getSelect().setDistinct(true);

		// Select the region, platform, version, scoping transaction, resource, and function

		sel.getSelect().addSelectionColumn("APPLID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

		// Below CIU_51_VERSION only APPLID, TRANSID, PROGRAM, RESTYPE, RESNAME and FUNCTION are
		// selected, which gives the 6 columns processRow expects.
		if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {

			if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
				sel.getSelect().addSelectionColumn("PLATFORM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
			}

			sel.getSelect().addSelectionColumn("APPL_NAME", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
			sel.getSelect().addSelectionColumn("APPL_VER1", tableName, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$
			sel.getSelect().addSelectionColumn("APPL_VER2", tableName, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$
			sel.getSelect().addSelectionColumn("APPL_VER3", tableName, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$
		}

		sel.getSelect().addSelectionColumn("TRANSID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		sel.getSelect().addSelectionColumn("PROGRAM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

		// RESTYPE and RESNAME take the parent's TYPE and OBJECT positions, so processRow hands
		// them to getResource as type and name.
		sel.getSelect().addSelectionColumn("RESTYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		sel.getSelect().addSelectionColumn("RESNAME", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		sel.getSelect().addSelectionColumn("FUNCTION", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

		// Select the current APPLID

		if (region != null) {
			// The region filters on APPLID and is ANDed with the later conditions.
			sel.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { region.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the current platform

		if (platform != null) {
			// Added whenever a platform is given, whatever the database version.
			sel.appendCondition("PLATFORM", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { platform.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the current application version

		if (tsApplication != null) {
			// An application is matched on its name and all three version parts.
			sel.appendCondition("APPL_NAME", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { tsApplication.getName() }, QueryElement.Predicate.AND, false);
			sel.appendCondition("APPL_VER1", tableName, ColumnReference.DataType.Integer, Comparator.EQ, //$NON-NLS-1$
					new Object[] { tsApplication.getMajorVersion() }, QueryElement.Predicate.AND, false);
			sel.appendCondition("APPL_VER2", tableName, ColumnReference.DataType.Integer, Comparator.EQ, //$NON-NLS-1$
					new Object[] { tsApplication.getMinorVersion() }, QueryElement.Predicate.AND, false);
			sel.appendCondition("APPL_VER3", tableName, ColumnReference.DataType.Integer, Comparator.EQ, //$NON-NLS-1$
					new Object[] { tsApplication.getMicroVersion() }, QueryElement.Predicate.AND, false);
		}


		// Select the scoping transaction, if any

		if (scopingTransaction != null) {
			// Combined with a TRANSID resource, this yields two ANDed TRANSID equalities.
			sel.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { scopingTransaction.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the resource

		if (resource != null && resource.getTypeName().equals("PROGRAM")) { //$NON-NLS-1$
			// PROGRAM and TRANSID resources use their own columns. Any other type is matched on
			// RESTYPE and RESNAME.
			sel.appendCondition("PROGRAM", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		} else if (resource != null && resource.getTypeName().equals("TRANSID")) { //$NON-NLS-1$
			sel.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		} else if (resource != null) {
			sel.appendCondition("RESTYPE", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false);
			sel.appendCondition("RESNAME", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		}

		// Collection scoping is applied only when the inherited collectionId has content.
		if (IAUtilities.hasContent(collectionId)) {
			sel.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { collectionId }, QueryElement.Predicate.AND, false);
		}

		Debug.exit(logger, ResourceDB2ConnectionsCommand.class.getName(), METHODNAME);
		return sel;
	}

	/**
	 * Kept consistent with the table used in getSelectionObject above.
	 */
	@Override
	public String getTableName() {
		return IAUtilities.getDB2DataTableName();
	}

}
