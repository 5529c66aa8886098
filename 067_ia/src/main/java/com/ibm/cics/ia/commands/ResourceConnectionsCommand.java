/*
 * Builds a distinct SELECT over a table chosen by the subclass and turns each returned row into an
 * array of model objects. getSelectionObject picks the columns according to the database version.
 * It ANDs one equality condition for each non-null field and for a non-empty inherited
 * collectionId. processRow then reads those columns by position in the same order, so the two
 * methods must change together. Subclasses only have to say which table to read, through
 * getTableName.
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
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

abstract public class ResourceConnectionsCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	
	private final static Logger logger = Logger.getLogger(ResourceConnectionsCommand.class.getPackage().getName());

	/**
	 * Resource whose connections are wanted. When null it adds no resource condition; otherwise
	 * its type name decides which columns it is compared with.
	 */
	protected Resource resource;

	/**
	 * Region compared with APPLID. Null leaves regions unfiltered.
	 */
	protected Region region;

	/**
	 * Platform compared with PLATFORM whenever it is non-null. The condition is added without
	 * checking the database version.
	 */
	protected Platform platform;

	/**
	 * Application compared with APPL_NAME and its three version parts. Null leaves applications
	 * unfiltered.
	 */
	protected TSApplication tsApplication;

	/**
	 * Transaction compared with TRANSID. If the resource is itself a TRANSID, both conditions are
	 * ANDed, so a row must match both names.
	 */
	protected Transaction scopingTransaction;

	public ResourceConnectionsCommand (Resource r, Region region, Platform platform, TSApplication tsAppl, Transaction scopingTransaction) {
		super();
		resource = r;
		this.region = region;
		tsApplication = tsAppl;
		this.platform = platform;
		this.scopingTransaction = scopingTransaction;
	}

	/**
	 * Reads one row in the order getSelectionObject added the columns and resolves each value
	 * through the shared ResourceFactory. Every string column is trimmed, so a null column value
	 * raises NullPointerException.
	 */
	@Override
	public Object processRow(ResultSet rs) throws SQLException {
		final String METHODNAME = "processRow"; //$NON-NLS-1$

		Debug.enter(logger, ResourceConnectionsCommand.class.getName(), METHODNAME, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// JDBC column cursor, starting at 1. Each read advances it, so positions follow the
		// version-dependent column list.
		int i = 1;

		ResourceFactory factory = ResourceFactory.getSingleton();

		Region r = factory.getRegion(rs.getString(i++).trim());
		TSApplication a = null;

		// Application columns exist only from CIU_51_VERSION. Below that the row has 6 columns and
		// the application slot stays null.
		if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {
			Platform p = null;

			// PLATFORM precedes APPL_NAME only from CIU_52_VERSION. Otherwise p stays null and is
			// passed to the factory as null.
			if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
				String platformName = rs.getString(i++).trim();
				p = factory.getPlatform(platformName);
			}

			String applName = rs.getString(i++).trim();
			int ver1 = 0;
			int ver2 = 0;
			int ver3 = 0;

			// The version columns are read only when an application name is present. Otherwise the
			// cursor jumps over all three, and the factory is asked for (p, name, 0, 0, 0).
			if (IAUtilities.hasContent(applName)) {
				ver1 = rs.getInt(i++);
				ver2 = rs.getInt(i++);
				ver3 = rs.getInt(i++);
			} else {
				i += 3;
			}

			a = factory.getTSApplication(p, applName, ver1, ver2, ver3);
		}

		Transaction t = factory.getTransaction(rs.getString(i++).trim());
		Program p = factory.getProgram(rs.getString(i++).trim());
		// Arguments are evaluated left to right, so TYPE is read before OBJECT and passed as the
		// first argument.
		Resource r2 = factory.getResource(rs.getString(i++).trim(), rs.getString(i++).trim());
		String function = rs.getString(i++).trim();
		
		// Result slots: region, application, transaction, program, resource and function string.
		// For example, at CIU_52_VERSION the cursor ends at 12 after reading 11 columns.
		Object[] objArray = {r,a,t,p,r2,function};

		Debug.exit(logger, ResourceConnectionsCommand.class.getName(), METHODNAME);
		return objArray;
	}

	/**
	 * Columns are added in the exact order processRow reads them. Conditions are then ANDed for
	 * each scope that is set.
	 */
	@Override
	public SelectionObject getSelectionObject() {
		final String METHODNAME = "getSelectionObject"; //$NON-NLS-1$

		Debug.enter(logger, ResourceConnectionsCommand.class.getName(), METHODNAME, 
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		String tableName = getTableName ();
		
		Selection sel = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// DISTINCT collapses rows that repeat the same connection.
		sel.getSelect().setDistinct(true);
		
		// Select the region, platform, version, scoping transaction, resource, and function

		sel.getSelect().addSelectionColumn("APPLID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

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
		sel.getSelect().addSelectionColumn("TYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		sel.getSelect().addSelectionColumn("OBJECT", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		sel.getSelect().addSelectionColumn("FUNCTION", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$


		// Select the current APPLID

		if (region != null) {
			// Each condition uses Predicate.AND, so every scope given narrows the result further.
			sel.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { region.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the current platform

		if (platform != null) {
			sel.appendCondition("PLATFORM", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { platform.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the current application version

		if (tsApplication != null) {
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
			sel.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { scopingTransaction.getName() }, QueryElement.Predicate.AND, false);
		}

		// Select the resource

		if (resource != null && resource.getTypeName().equals("PROGRAM")) { //$NON-NLS-1$
			// A PROGRAM resource is matched on the PROGRAM column rather than on TYPE and OBJECT.
			sel.appendCondition("PROGRAM", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		} else if (resource != null && resource.getTypeName().equals("TRANSID")) { //$NON-NLS-1$
			sel.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		} else if (resource != null) {
			// Any other resource type must match both its type name and its name.
			sel.appendCondition("TYPE", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false);
			sel.appendCondition("OBJECT", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		}

		// The inherited collectionId is applied only when it has content.
		if (IAUtilities.hasContent(collectionId)) {
			sel.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { collectionId }, QueryElement.Predicate.AND, false);
		}

		Debug.exit(logger, ResourceConnectionsCommand.class.getName(), METHODNAME);
		return sel;
	}

	/**
	 * Table that getSelectionObject reads. It must hold every column that method selects and
	 * filters on.
	 */
	abstract public String getTableName ();

}
