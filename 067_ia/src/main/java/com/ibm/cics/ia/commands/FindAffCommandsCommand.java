/*
 * Lists the affinity commands recorded for one affinity group in one region and turns each row
 * into an AffCommand tied to that group. getSelectionObject selects eleven columns from the
 * affinity command table with DISTINCT, filtered on the group's transaction group and its region
 * name. processRow reads the same columns back by position and builds a name-to-value map with
 * trimmed values. Both constructors switch off async mode.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

public class FindAffCommandsCommand extends IASQLCommand {

   final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private final static Logger logger = Logger
            .getLogger(FindAffCommandsCommand.class.getPackage().getName());

   /**
    * Set by the one-argument constructor; the no-argument form leaves it null, and each AffCommand
    * built by processRow then carries a null group.
    */
   private AffGroup affGroup;

   public FindAffCommandsCommand(AffGroup anAffGroup) {

      this.affGroup = anAffGroup;

      setAsync(false);

   }

   public FindAffCommandsCommand() {

      this.affGroup = null;

      setAsync(false);

   }

   @Override
   public Object processRow(ResultSet resultSet) throws SQLException {

      Debug.enter(logger, FindAffCommandsCommand.class.getName(), "processRow", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      // Keys match the selected column names, so for example values.get("TRANSID") gives that
      // row's transaction. The indexes read below, 1 to 11, follow the order of the
      // addSelectionColumn calls in getSelectionObject, so adding, removing or reordering a column
      // there shifts every index here.
      HashMap<String, String> values = new HashMap<String, String>();

      // identify all the "columns" returned
      String applid = resultSet.getString(1); // APPLID
      String transid = resultSet.getString(2); // TRANSID
      String program = resultSet.getString(3); // PROGRAM
      String offset = resultSet.getString(4); // OFFSET
      String affCmdCommand = resultSet.getString(5); // COMMAND
      String affCmdResType = resultSet.getString(6); // RESTYPE
      String affCmdAffGroup = resultSet.getString(7); // AFFGROUP
      String affCmdTerminal = resultSet.getString(8); // TERMINAL
      String affCmdBTS = resultSet.getString(9); // BTS
      String affCmdLINK3270 = resultSet.getString(10); // LINK3270
      String affCmdUsage = resultSet.getString(11); // USAGE

      // If there is no entry in the database - then data is null
      // So, if null, then make it an empty string
      values.put("APPLID", applid == null ? "" : applid.trim());
      // Values are trimmed as well, so a padded "TRN1    " is stored as "TRN1"; a null value and
      // an all-blank value both end up as an empty string.
      values.put("TRANSID", transid == null ? "" : transid.trim());
      values.put("PROGRAM", program == null ? "" : program.trim());
      values.put("OFFSET", offset == null ? "" : offset.trim());
      values.put("COMMAND", affCmdCommand == null ? "" : affCmdCommand.trim());
      values.put("RESTYPE", affCmdResType == null ? "" : affCmdResType.trim());
      values.put("AFFGROUP", affCmdAffGroup == null ? "" : affCmdAffGroup.trim());
      values.put("TERMINAL", affCmdTerminal == null ? "" : affCmdTerminal.trim());
      values.put("BTS", affCmdBTS == null ? "" : affCmdBTS.trim());
      values.put("LINK3270", affCmdLINK3270 == null ? "" : affCmdLINK3270.trim());
      values.put("USAGE", affCmdUsage == null ? "" : affCmdUsage.trim());

      // The AffCommand receives this command's own group object together with the row map; the
      // query's filter already makes the row's AFFGROUP equal to that group's transaction group.
      AffCommand affCommand = new AffCommand(affGroup, values);

      Debug.exit(logger, FindAffCommandsCommand.class.getName(), "processRow"); //$NON-NLS-1$
      return affCommand;
   }

   @Override
   public SelectionObject getSelectionObject() {

      Debug.enter(logger, FindAffCommandsCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      String tableName = IAUtilities.getAffinityCommandTableName();

      Selection result = PresentationFactory.getInstance().createSelectForTable(tableName, null);
      // Rows that match in all eleven columns are returned once.
      result.getSelect().setDistinct(true);

      // This order sets the column positions that processRow reads: APPLID is 1 and USAGE is 11.
      result.getSelect().addSelectionColumn("APPLID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("TRANSID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("PROGRAM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("OFFSET", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("COMMAND", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("RESTYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("AFFGROUP", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("TERMINAL", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("BTS", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect()
               .addSelectionColumn("LINK3270", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("USAGE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);

      // Both filters read affGroup, so it must be non-null when the query is built. They are
      // joined with AND, so only rows for that transaction group whose APPLID equals the group's
      // region name are returned.
      result.appendCondition("AFFGROUP",
               tableName,
               ColumnReference.DataType.String,
               Comparator.EQ,
               new Object[] { affGroup.getTranGroup() },
               QueryElement.Predicate.AND,
               false);

      result.appendCondition("APPLID",
               tableName,
               ColumnReference.DataType.String,
               Comparator.EQ,
               new Object[] { affGroup.getRegionName() },
               QueryElement.Predicate.AND,
               false);

      Debug.exit(logger, FindAffCommandsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

      return result;
   }

}
