/*
 * Builds a distinct query for the regions, platforms and applications linked to one program, and
 * turns each result row into a three-slot array. getSelectionObject and processRow must agree on
 * which columns exist and in what order: APPLID, then PLATFORM, then the application name and
 * three version numbers. Both methods gate each group on the same flag, and the platform and
 * application groups also on the same DB version check, so the positions read per row match the
 * columns selected.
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
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ResourceConnectionsInitialProgramsCommand extends IASQLCommand {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  private static final Logger logger = Logger.getLogger(ResourceConnectionsInitialProgramsCommand.class.getPackage().getName());

  private Program program;
  /**
   * Each flag adds a column group to the query and fills one slot of each row result; a false flag
   * leaves that slot null.
   */
  private boolean regionSearch;
  private boolean platformSearch;
  private boolean applicationSearch;
  
  public ResourceConnectionsInitialProgramsCommand(Program program, boolean regionSearch, boolean platformSearch, boolean applicationSearch) {
    super();
    this.program = program;
    this.regionSearch = regionSearch;
    this.platformSearch = platformSearch;
    this.applicationSearch = applicationSearch;
  }

  @Override
  public Object processRow(ResultSet resultSet) throws SQLException {
    Debug.enter(logger, ResourceConnectionsInitialProgramsCommand.class.getName(),
        "processRow", "Thread ID: " + Thread.currentThread().getId());
    // Tracks the next JDBC column, starting at 1, and advances on every read, so a skipped group
    // moves later ones forward; with the region flag off and platform columns selected, PLATFORM
    // is read from column 1.
    int pos = 1;
    Region region = null;
    Platform platform = null;
    TSApplication application = null;
    if (this.regionSearch) { 
      // trim is called directly on the value, so this column must not come back null.
      region = ResourceFactory.getSingleton().getRegion(resultSet.getString(pos++).trim());
    }
    if (this.platformSearch && Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) { 
      platform = ResourceFactory.getSingleton().getPlatform(resultSet.getString(pos++).trim());
    }
    // The platform passed to the factory below is null whenever the platform group was skipped.
    if (this.applicationSearch && Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {
      String applName = resultSet.getString(pos++).trim();
      int ver1 = resultSet.getInt(pos++);
      int ver2 = resultSet.getInt(pos++);
      int ver3 = resultSet.getInt(pos++);
      application = ResourceFactory.getSingleton().getTSApplication(platform, applName, ver1, ver2, ver3);
    }
    
    Debug.exit(logger, ResourceConnectionsInitialProgramsCommand.class.getName(),
        "processRow");
    // Slots stay in region, platform, application order, with null for any group not selected.
    return new Object[]{region, platform, application};
  }
  
  /* (non-Javadoc)
   * @see com.ibm.cics.ia.commands.IASQLCommand#getSelectionObject()
   */
  @Override
  public SelectionObject getSelectionObject() {
    Debug.enter(logger, ResourceConnectionsInitialProgramsCommand.class.getName(),
        "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

    String table = IAUtilities.getCICSDataTableName();

    Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);
    // Distinct keeps one row per combination of selected columns, even when the program appears in
    // many table rows.
    selection.getSelect().setDistinct(true);

    if (this.regionSearch) {
      selection.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
    }
    // When the DB version is below 5200, the platform flag adds no column and processRow reads
    // none, so the later reads stay in line. The application flag has the same link to
    // version 5100.
    if (this.platformSearch && Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION ) {
      selection.getSelect().addSelectionColumn("PLATFORM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
    }
    if (this.applicationSearch && Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION ) {
      // Added in the order processRow reads them: the name as a string, then three integer
      // versions.
      selection.getSelect().addSelectionColumn("APPL_NAME", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      selection.getSelect().addSelectionColumn("APPL_VER1", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE);
      selection.getSelect().addSelectionColumn("APPL_VER2", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE);
      selection.getSelect().addSelectionColumn("APPL_VER3", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE);
    }
    
    // With no collection id set, no collection filter is added and rows from every collection
    // match.
    if (IAUtilities.hasContent(collectionId)) {
      selection.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{collectionId}, QueryElement.Predicate.AND, false);
    }    
    // The program name filter is always applied and is ANDed with any collection filter.
    selection.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{this.program.getName()}, QueryElement.Predicate.AND, false);

    Debug.exit(logger, ResourceConnectionsInitialProgramsCommand.class.getName(),
        "getSelectionObject");
    return selection;
  }  
}
