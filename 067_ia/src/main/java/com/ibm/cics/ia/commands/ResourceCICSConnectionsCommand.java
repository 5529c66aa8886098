/*
 * Extends the connection query inherited from ResourceConnectionsCommand so that it runs against
 * the CICS data table with two extra constraint groups. getSelectionObject takes the parent's
 * selection and appends both groups with AND, so a row must meet both of them as well as the
 * inherited conditions. One group pairs TYPE = PROGRAM with FUNCTION = INQUIRE, joined by OR. The
 * other pairs TYPE = TRANSID with FUNCTION = INQUIRE, also joined by OR.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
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

public class ResourceCICSConnectionsCommand extends ResourceConnectionsCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public ResourceCICSConnectionsCommand(Resource resource, Region region, Platform platform, TSApplication tsApplication, Transaction scopingTransaction) {
		super(resource, region, platform, tsApplication, scopingTransaction);
	}

	@Override
	public String getTableName() {
		// Returns the table that the added TYPE and FUNCTION conditions refer to.
		return IAUtilities.getCICSDataTableName();
	}

	@Override
	public SelectionObject getSelectionObject() {
		// The cast expects the parent to return a Selection; any other SelectionObject would throw
		// ClassCastException here.
		Selection selection = (Selection) super.getSelectionObject();
		
		String table = getTableName();
		// One TYPE column reference is reused by both the PROGRAM and the TRANSID simple
		// conditions.
		ColumnReference column = PresentationFactory.getInstance().createBasicColumn("TYPE", table, ColumnReference.DataType.String);
		ConstraintElement programCondition = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, new Object[]{"PROGRAM"}, true);
		// The FUNCTION = INQUIRE test is joined to the TYPE = PROGRAM test with OR, and each
		// condition is created with its flag set to true.
		ConstraintElement programInquireCondition = programCondition.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true);
		ConstraintElement transidCondition = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, new Object[]{"TRANSID"}, true);
		ConstraintElement transidInquireCondition = transidCondition.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true);
		
		// Appending with AND makes this group required on top of the inherited conditions.
		selection.appendCondition(programInquireCondition, QueryElement.Predicate.AND);
		
		// The second group is also appended with AND, so both groups must hold for the same row.
		selection.appendCondition(transidInquireCondition, QueryElement.Predicate.AND);
		
	    return selection;
	}
}
