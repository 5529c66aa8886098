/*
 * Finds the applications that use a given resource, paired with the region or platform where each
 * use occurs, from the resources table. The constructor decides from the database version whether
 * platforms are supported. When they are, the query uses PLATFORM as its leading column and
 * filter; otherwise it uses APPLID. getSelectionObject adds that leading column only when no
 * region or platform was given, and processRow makes the same choice so that its column positions
 * line up. Each row becomes a two-element array holding a region (the given one or one looked up
 * by name) and a TSApplication built from the application name and three version numbers.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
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

public class FindPlatformsAndApplicationsUsingResourceCommand extends IASQLCommand {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
                                    "2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                    "Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(FindPlatformsAndApplicationsUsingResourceCommand.class.getPackage().getName());

	/**
	 * Optional. When it is null and platforms are unsupported, each row's APPLID is selected and
	 * looked up as a region.
	 */
	private Region region;
	/**
	 * Optional. When it is null and platforms are supported, PLATFORM becomes the first selected
	 * column.
	 */
	private Platform platform;
	/**
	 * Optional filter. Its type name and its name are each applied only when they have content.
	 */
	private Resource resource;
	/**
	 * Set once in the constructor and never changed afterwards. Both query building and row
	 * reading branch on its value.
	 */
	private boolean platformSupported = false;
	
	/**
	 * The platform is only supported if the database version is 5200 or later
	 * @return Whether the platform is supported
	 */
	public boolean isPlatformSupported() {
		return platformSupported;
	}

	public FindPlatformsAndApplicationsUsingResourceCommand(Region aRegion, Platform aPlatform, Resource aResource) {
		region = aRegion;
		resource = aResource;
		platform = aPlatform;
		// The version is checked only once, at construction, so a later change does not affect
		// this instance.
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
            platformSupported = true;
		}
	}

    @Override
    public Object processRow(ResultSet resultSet) throws SQLException {
        Debug.enter(logger, FindPlatformsAndApplicationsUsingResourceCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        Object[] result = new Object[2];
		int pos = 0;
        // Column 1 holds the APPLID only when no region was given, or the PLATFORM when the platform
        // is supported and none was given. Otherwise reading starts at APPL_NAME; pos tracks this shift.
        if (platformSupported ? platform == null : region == null) {
            ResourceFactory singleton = ResourceFactory.getSingleton();
            pos++;
            // When a region was given it is used and the leading column is skipped. Otherwise the
            // column 1 value, whether PLATFORM or APPLID, is passed to the factory's getRegion.
            result[0] = region != null ? region : singleton.getRegion(resultSet.getString(pos));
        } else {
	        // region may be null here when platforms are supported and a platform was given.
	        result[0] = region;
        }

        TSApplication application = null;

		pos++;
        String applName = resultSet.getString(pos).trim();
		pos++;
        // The version columns are selected as strings but read with getInt, which relies on the
        // driver to convert them.
        int applVer1 = resultSet.getInt(pos);
		pos++;
        int applVer2 = resultSet.getInt(pos);
		pos++;
        int applVer3 = resultSet.getInt(pos);
        // The first argument is null, so the lookup uses only the name and the three version
        // parts.
        application = ResourceFactory.getSingleton().getTSApplication(null, applName, applVer1, applVer2, applVer3);

        result[1] = application;

        Debug.exit(logger, FindPlatformsAndApplicationsUsingResourceCommand.class.getName(), "processRow"); //$NON-NLS-1$
        return result;
    }

	@Override
	public SelectionObject getSelectionObject() {
        Debug.enter(logger, FindPlatformsAndApplicationsUsingResourceCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        String table = IAUtilities.getResourcesTableName();
        Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
        selection.getSelect().setDistinct(true);
	    
        // The two optional leading columns depend on opposite values of platformSupported, so at
        // most one of them comes before APPL_NAME.
        if (!platformSupported && region == null) {
        	selection.getSelect().addSelectionColumn("APPLID", table, DataType.String, Function.NONE); //$NON-NLS-1$
   		 	selection.addOrderByCondition("APPLID", table, Direction.ASC); //$NON-NLS-1$
        }
        if (platformSupported && platform == null) {
        	selection.getSelect().addSelectionColumn("PLATFORM", table, DataType.String, Function.NONE); //$NON-NLS-1$
   		 	selection.addOrderByCondition("PLATFORM", table, Direction.ASC); //$NON-NLS-1$
        }
        selection.getSelect().addSelectionColumn("APPL_NAME", table, DataType.String, Function.NONE); //$NON-NLS-1$
        selection.getSelect().addSelectionColumn("APPL_VER1", table, DataType.String, Function.NONE); //$NON-NLS-1$
        selection.getSelect().addSelectionColumn("APPL_VER2", table, DataType.String, Function.NONE); //$NON-NLS-1$
        selection.getSelect().addSelectionColumn("APPL_VER3", table, DataType.String, Function.NONE); //$NON-NLS-1$
        // APPL_OPER is selected, which makes it part of DISTINCT and the ordering, but processRow
        // never reads it.
        selection.getSelect().addSelectionColumn("APPL_OPER", table, DataType.String, Function.NONE); //$NON-NLS-1$

        // The region filter applies only without platform support, and the platform filter only
        // with it. A blank name adds no condition, which leaves every region or platform in the
        // result.
        if (!platformSupported && region != null && IAUtilities.hasContent(region.getName()))
        	selection.appendCondition("APPLID", table, DataType.String, Comparator.EQ, new Object[] { region.getName() }, Predicate.AND, false); //$NON-NLS-1$
        if (platformSupported && platform != null && IAUtilities.hasContent(platform.getName()))
        	selection.appendCondition("PLATFORM", table, DataType.String, Comparator.EQ, new Object[] { platform.getName() }, Predicate.AND, false); //$NON-NLS-1$
        if (resource != null && IAUtilities.hasContent(resource.getTypeName()))
            selection.appendCondition("TYPE", table, DataType.String, Comparator.EQ, new Object[] { resource.getTypeName() }, Predicate.AND, false); //$NON-NLS-1$
        if (resource != null && IAUtilities.hasContent(resource.getName()))
            selection.appendCondition("OBJECT", table, DataType.String, Comparator.EQ, new Object[] { resource.getName() }, Predicate.AND, false); //$NON-NLS-1$

        // Rows are ordered first by any APPLID or PLATFORM ordering added earlier, then by
        // application name, then by APPL_OPER.
        selection.addOrderByCondition("APPL_NAME", table, Direction.ASC); //$NON-NLS-1$
        selection.addOrderByCondition("APPL_OPER", table, Direction.ASC); //$NON-NLS-1$

        Debug.exit(logger, FindPlatformsAndApplicationsUsingResourceCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
        return selection;
	}

}
