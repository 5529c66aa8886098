/*
 * Finds the distinct applications, by name and three version parts, recorded in the resources
 * table as using a given resource, optionally within one region. getSelectionObject changes its
 * column list with the region and the database version. Without a region it adds APPLID first, and
 * on CIU_52_VERSION or later it adds PLATFORM. processRow replays those same two conditions with a
 * running position counter, so the two methods must change together. Each row becomes a
 * two-element array holding the region and a TSApplication.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Query command whose rows are pairs of region and application for one resource.
 */
public class FindApplicationsUsingResourceCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2012, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(FindApplicationsUsingResourceCommand.class.getPackage().getName());
	
	/**
	 * When null, each row carries its own APPLID, which is resolved to a Region through the
	 * factory. When set, this same object is returned for every row.
	 */
	private Region region;
	private Resource resource;
	
	public FindApplicationsUsingResourceCommand(Region aRegion, Resource aResource){
		 region = aRegion;
		 resource = aResource;
		
	}
	
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, FindApplicationsUsingResourceCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$  //$NON-NLS-2$
		// Element 0 is the Region and element 1 is the TSApplication.
		Object[] result = new Object[2];
		// Pre-incremented before each read so the column index follows whatever columns were
		// selected. With no region on a CIU_52 database the layout is APPLID=1, PLATFORM=2,
		// APPL_NAME=3 and versions 4 to 6. With a region on an older database it is APPL_NAME=1
		// and versions 2 to 4.
		int pos = 0;
		if(region == null ){
			ResourceFactory singleton = ResourceFactory.getSingleton();
			result[0] = singleton.getRegion(resultSet.getString(++pos));
		} else {
			result[0] = region;
		}
		
		Platform platform = null;
		// On older databases the platform stays null and is passed to the factory as null.
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			// Add PLATFORM to the model and derive the object TSApplication from it
			String platformName = resultSet.getString(++pos);
			// Trimmed without a null check, so a null PLATFORM or APPL_NAME column throws here.
			platformName = platformName.trim();
			platform = ResourceFactory.getSingleton().getPlatform(platformName);
		}
		
		TSApplication application = null;
		String applName = resultSet.getString(++pos);
		applName = applName.trim();
		// The version columns are selected as String but read with getInt. Under JDBC a SQL NULL
		// reads as 0.
		int applVer1 = resultSet.getInt(++pos);
		int applVer2 = resultSet.getInt(++pos);
		int applVer3 = resultSet.getInt(++pos);
		application = ResourceFactory.getSingleton().getTSApplication(platform, applName, applVer1, applVer2, applVer3);
		result[1] = application;
		
		Debug.exit(logger, FindApplicationsUsingResourceCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return result;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, FindApplicationsUsingResourceCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$  //$NON-NLS-2$
		String table = IAUtilities.getResourcesTableName();
		Selection selection = PresentationFactory.getInstance()
				.createSelectForTable(table, null);
		selection.getSelect().setDistinct(true);
		
		// The region column is only needed when no region was given, and it becomes the primary
		// sort key.
		if(region == null){
			selection.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
			selection.addOrderByCondition("APPLID", table, Direction.ASC);
		}
		
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			selection.getSelect().addSelectionColumn("PLATFORM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		}
		
		selection.getSelect().addSelectionColumn("APPL_NAME", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER1", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER2", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER3", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		
		// Each filter is added only when IAUtilities.hasContent accepts the value, so a resource
		// with no type or no name widens the search on that attribute.
		if(resource != null && IAUtilities.hasContent(resource.getTypeName())){
			selection.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{resource.getTypeName()}, QueryElement.Predicate.AND, false); 
		}
		
		if(resource != null && IAUtilities.hasContent(resource.getName())){
			selection.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{resource.getName()}, QueryElement.Predicate.AND, false); 
		}
		
		if(region != null && IAUtilities.hasContent(region.getName())){
			selection.appendCondition("APPLID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{region.getName()}, QueryElement.Predicate.AND, false); 
		}
		
		// Added after any APPLID ordering, so results sort by region first, then by application
		// name.
		selection.addOrderByCondition("APPL_NAME", table, Direction.ASC);
		
		Debug.exit(logger, FindApplicationsUsingResourceCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selection;
	}
}
