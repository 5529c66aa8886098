/*
 * Builds a distinct query over the affinity group data table and turns each returned row into an
 * affinity builder input group. getSelectionObject always filters on the group type, adds an
 * APPLID filter when a region is given, and for a PROGRAM or TRANSID resource also reads the
 * affinity command table to keep only groups whose commands name that resource. processRow then
 * reads the fourteen selected columns by position, so the order of addSelectionColumn calls and
 * the getString indices must stay in step. The three fields are set once in the constructor and
 * only read afterwards.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.IAffinityBuilderInputGroup;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Query command for affinity groups, scoped by a required group type and an optional region and
 * resource.
 */
public class FindAffGroupsCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(FindAffGroupsCommand.class.getPackage().getName());

	/**
	 * Optional; when null the query is not restricted to one APPLID.
	 */
	private Region region;
	/**
	 * Optional; when null only the group table is read and no command-table conditions are added.
	 */
	private Resource resource;
	/**
	 * Matched with EQ against the GROUPTYPE column of every returned group.
	 */
	private String groupType;

	/**
	 * Constructor which allows the developer to specify the desired group type.
	 * 
	 * @param aRegion
	 * @param aResource
	 * @param aGroupType
	 */
	public FindAffGroupsCommand(Region aRegion, Resource aResource, String aGroupType){
		// None of the arguments is checked here; a null region or resource simply drops its filter
		// in getSelectionObject.
		region = aRegion;
		resource = aResource;
		groupType = aGroupType;
	}

	/*
	 * processRow()
	 *   - Use resultSet to build a map of the affinity group column values
	 *   - Return the affinity builder input group for the row's TRANGROUP, or null if it has none
	 *
	 * Input:  ResultSet 
	 * Output: IAffinityBuilderInputGroup
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, FindAffGroupsCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$  //$NON-NLS-2$
		// Keys are the selected column names, and each value is the trimmed column text.
		HashMap <String, String> values = new HashMap();
		// Indices 1 to 14 follow the addSelectionColumn order in getSelectionObject. The local
		// groupType and resource hide the fields of the same name inside this method.
		String applid = resultSet.getString(1);
		String trangroup = resultSet.getString(2);
		String affType = resultSet.getString(3);
		String groupType = resultSet.getString(4);
		String affinity = resultSet.getString(5);
		String affWorsened = resultSet.getString(6);
		String lifetime = resultSet.getString(7);
		String lifeWorsened = resultSet.getString(8);
		String recovery = resultSet.getString(9);
		String resource = resultSet.getString(10);
		String affGrpType = resultSet.getString(11);
		String affGrpTranCount = resultSet.getString(12);
		String affGrpProgCount = resultSet.getString(13);
		String affGrpBuild = resultSet.getString(14);
		// A null column is stored as an empty string, so every key is present in the map even for
		// sparse rows.
		values.put("APPLID", (applid == null ? "" : applid.trim())); //$NON-NLS-1$
		values.put("TRANGROUP", (trangroup == null ? "" : trangroup.trim())); //$NON-NLS-1$
		values.put("AFFTYPE", (affType == null ? "" : affType.trim())); //$NON-NLS-1$
		values.put("GROUPTYPE", (groupType == null ? "" : groupType.trim())); //$NON-NLS-1$
		values.put("AFFINITY", (affinity == null ? "" : affinity.trim())); //$NON-NLS-1$
		values.put("AFFWORSENED", (affWorsened == null ? "" : affWorsened.trim())); //$NON-NLS-1$
		values.put("LIFETIME", (lifetime == null ? "" : lifetime.trim())); //$NON-NLS-1$
		values.put("LIFEWORSENED", (lifeWorsened == null ? "" : lifeWorsened.trim())); //$NON-NLS-1$
		values.put("RECOVERY", (recovery == null ? "" : recovery.trim())); //$NON-NLS-1$
		values.put("RESOURCE", (resource == null ? "" : resource.trim())); //$NON-NLS-1$
		values.put("TYPE", (affGrpType == null ? "" : affGrpType.trim())); //$NON-NLS-1$
		values.put("TRANCOUNT", (affGrpTranCount == null ? "" : affGrpTranCount.trim())); //$NON-NLS-1$
		values.put("PROGCOUNT", (affGrpProgCount == null ? "" : affGrpProgCount.trim())); //$NON-NLS-1$
		values.put("BUILD", (affGrpBuild == null ? "" : affGrpBuild.trim())); //$NON-NLS-1$
		//Get and return the affinity builder inputs group
		if(trangroup == null) {
			Debug.exit(logger, FindAffGroupsCommand.class.getName(), "processRow"); //$NON-NLS-1$
			return null;}
		else {
			// The factory receives the untrimmed TRANGROUP as the group key, together with the
			// trimmed values map.
			IAffinityBuilderInputGroup result = ResourceFactory.getSingleton().getAffGroup(trangroup, values);
			Debug.exit(logger, FindAffGroupsCommand.class.getName(), "processRow"); //$NON-NLS-1$
			return result;
		}
	}


	/*
	 * getSelectionObject()
	 *   - Create Selection Object
	 *     - Add the affinity group data columns in the selection object
	 *     - Scope to 
	 *         groupType
	 *         AFFINITY_DATA.APPLID if a region is specified
	 *         AFFINITY_COMMAND.AFFGROUP == AFFINITY_DATA.TRANGROUP 
	 *         if a transaction or program with a specified value is restricted
	 *       
	 * Input:  None 
	 * Output: Selection Object
	 */
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, FindAffGroupsCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$  //$NON-NLS-2$
		// The table names come from IAUtilities rather than literals, so both the column and the
		// join references use the same resolved names.
		String affGroupsTableName = IAUtilities.getAffinityGroupDataTableName();
		String affCommandsTableName = IAUtilities.getAffinityCommandTableName();
		Selection result = null;
		
		// Without a resource only the group table is selected. With a resource both tables are
		// listed so extendSelectionObject can join them; the array of two nulls pairs with the two
		// table names.
		if (resource == null) {
			result = PresentationFactory.getInstance()
					.createSelectForTable(affGroupsTableName, null);
		} else {
			result = PresentationFactory.getInstance()
					.createSelectForTable(new String[] {affGroupsTableName, affCommandsTableName}, new String[2]);
		}
		// DISTINCT is needed because, once joined, one group row matching several command rows
		// would otherwise repeat, since only group-table columns are selected.
		result.getSelect().setDistinct(true);
		
		// This order fixes the indices read in processRow: APPLID is 1, TRANGROUP is 2, and so on
		// up to BUILD at 14.
		result.getSelect().addSelectionColumn("APPLID", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("TRANGROUP", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("AFFTYPE", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("GROUPTYPE", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("AFFINITY", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("AFFWORSENED", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("LIFETIME", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("LIFEWORSENED", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("RECOVERY", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("RESOURCE", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("TYPE", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("TRANCOUNT", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("PROGCOUNT", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().addSelectionColumn("BUILD", affGroupsTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		
		// Always ANDed, whatever the region or resource.
		result.appendCondition("GROUPTYPE", affGroupsTableName, ColumnReference.DataType.String, Comparator.EQ, new Object[]{groupType}, QueryElement.Predicate.AND, false);
		
		if (region != null) {
			// Compares APPLID with the region's name as given; it is not trimmed here.
			result.appendCondition("APPLID", affGroupsTableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {region.getName()}, QueryElement.Predicate.AND, false);
		}

		// For a program resource, this adds the join to the command table plus a PROGRAM = name
		// condition.
		if (resource != null && resource.getTypeName() == "PROGRAM") {
			result = extendSelectionObject(result, affGroupsTableName, affCommandsTableName, "PROGRAM");
		}

		// Same as the PROGRAM branch, but the command-table column filtered is TRANSID.
		if (resource != null && resource.getTypeName() == "TRANSID") {
			result = extendSelectionObject(result, affGroupsTableName, affCommandsTableName, "TRANSID");
		}

		Debug.exit(logger, FindAffGroupsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}

	/**
	 * Adds two ANDed conditions to the same Selection and returns it. The first links TRANGROUP to
	 * the AFFGROUP column of the command table, a column reference rather than a literal. The
	 * second compares the command-table column named by type with the resource name. For a program
	 * resource named ABC, the query gains TRANGROUP = AFFGROUP AND PROGRAM = 'ABC'. It reads the
	 * resource field, so it is only called when that field is non-null.
	 */
	private Selection extendSelectionObject(Selection result, String affGroupsTableName, String affCommandsTableName, String type) {
		Debug.enter(logger, FindAffGroupsCommand.class.getName(), "extendSelectionObject", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$  //$NON-NLS-2$
		Object[] values = new Object[] {PresentationFactory.getInstance().createBasicColumn("AFFGROUP", affCommandsTableName, ColumnReference.DataType.String)};
		result.appendCondition("TRANGROUP", affGroupsTableName, ColumnReference.DataType.String, Comparator.EQ, values, QueryElement.Predicate.AND, false);
		result.appendCondition(type, affCommandsTableName, ColumnReference.DataType.String, Comparator.EQ, new Object[]{resource.getName()}, QueryElement.Predicate.AND, false);
		Debug.exit(logger, FindAffGroupsCommand.class.getName(), "extendSelectionObject");  //$NON-NLS-1$
		return result;
	}
}
