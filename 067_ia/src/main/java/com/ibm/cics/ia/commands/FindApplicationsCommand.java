/*
 * Builds and reads the query that lists applications, using a stored procedure when the connection
 * offers it and otherwise a direct SELECT on the application description table. getSelectionObject
 * must run before processRow, because it sets the storedProcedure flag that tells processRow
 * whether to find APPLIC_CODE and APPLIC_NAME by column name or to take columns 1 and 2. A mask
 * set through setApplicationMask narrows either query by exact match or LIKE pattern. Each row
 * becomes an IAApplication obtained from the ResourceFactory singleton.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Find command for applications.
 * 
 */
public class FindApplicationsCommand extends AbstractFindCICSObjectType {

  /**
   * Logs under the package name rather than the class name.
   */
  private static final Logger logger = Logger.getLogger(FindApplicationsCommand.class.getPackage().getName());

  /**
   * Field storedProcedure.
   */
  private boolean storedProcedure = false;

  /**
   * Field searchMask.
   */
  private String  searchMask;

  /**
   * 
   * @see com.ibm.cics.dbfunc.commands.AbstractQueryCommand#processRow(java.sql.ResultSet)
   * @param resultSet
   * @return Object
   * @throws SQLException
   *           on errors with the SQL.
   */
  public Object processRow(ResultSet resultSet)
      throws SQLException {
    IAApplication application = null;
    String applicationID = null;
    String applicationName = null;
    if (storedProcedure) {
      Map<String, Integer> columns = null;

      try {
        // If the column lookup fails, the warning is logged, columns stays null and this row
        // yields null instead of an application.
        columns = DBUtilities.getColumnsFromResultSet(resultSet);
      } catch (SQLException e) {
        Debug.warning(logger, this.getClass().getName(),
            "processRow", e, new HashMap());
      }
      if (columns != null) {
        // When a column is absent from the procedure's result, its value stays null and is passed
        // to getIAApplication as null.
        if (columns.containsKey("APPLIC_CODE")) { //$NON-NLS-1$
          int columnRef = (columns.get("APPLIC_CODE")).intValue();
          applicationID = resultSet.getString(columnRef).trim();
        }
        if (columns.containsKey("APPLIC_NAME")) { //$NON-NLS-1$
          int columnRef = (columns.get("APPLIC_NAME")).intValue();
          applicationName = resultSet.getString(columnRef).trim();
        }
        application = ResourceFactory.getSingleton().getIAApplication(
            applicationID, applicationName);
      }
    } else {
      // Depends on the select column order built in getSelectionObject, where APPLIC_CODE is added
      // first and APPLIC_NAME second.
      applicationID = resultSet.getString(1).trim();
      applicationName = resultSet.getString(2).trim();
      application = ResourceFactory.getSingleton().getIAApplication(
          applicationID, applicationName);
    }

    return application;
  }

  /**
   * 
   * @see com.ibm.cics.ia.commands.AbstractFindCICSObjectType#getResourceType()
   * @return String
   */
  @Override
  protected String getResourceType() {
    return "APPLICATION"; //$NON-NLS-1$
  }

  /**
   * 
   * @see com.ibm.cics.ia.commands.AbstractFindCICSObjectType#getResourceNameSize()
   * @return int
   */
  @Override
  protected int getResourceNameSize() {
    return 8;
  }

  /**
   * 
   * @param searchMask
   *          mask
   * 
   */
  public void setApplicationMask(String searchMask) {
    this.searchMask = searchMask;
  }

  /**
   * @see com.ibm.cics.dbfunc.commands.AbstractQueryCommand#getSelectionObject()
   * @return SelectionObject
   */
  @Override
  public SelectionObject getSelectionObject() {
    Selection result = null;
    // Availability is checked on the connection named "com.ibm.cics.ia.connection"; the fresh
    // ProcedureCIUSPAPP here serves only as the probe.
    if (DB2Host.getDefault(
        "com.ibm.cics.ia.connection").isProcedureAvailable(
        new ProcedureCIUSPAPP())) {
      // This class never sets the flag back to false, so once the procedure path is chosen, later
      // rows of this instance are read by column name.
      storedProcedure = true;
      ProcedureCIUSPAPP sp = new ProcedureCIUSPAPP();
      // With an empty or absent mask, appCode stays null and the procedure is called without a
      // code filter.
      String appCode = null;
      if (IAUtilities.hasContent(searchMask)) {
        if (IAUtilities.isExactName(searchMask)) {
          appCode = searchMask;
        } else {
          appCode = IAUtilities.toLikeString(searchMask);
        }
      }
      result =  (Selection) sp.getSelectionObject("LIST", appCode, null);
    } else {
      String table = IAUtilities.getApplicationDescriptionTableName();
      result = PresentationFactory.getInstance().createSelectForTable(table,
          null);
      // DISTINCT keeps only one row for each code and name pair repeated in the table.
      result.getSelect().setDistinct(true);
      result.getSelect().addSelectionColumn("APPLIC_CODE", table, //$NON-NLS-1$
          ColumnReference.DataType.String, ColumnReference.Function.NONE);
      result.getSelect().addSelectionColumn("APPLIC_NAME", table, //$NON-NLS-1$
          ColumnReference.DataType.String, ColumnReference.Function.NONE);
      // Without a mask no condition is appended, so every application in the table is listed.
      if (IAUtilities.hasContent(searchMask)) {
        if (IAUtilities.isExactName(searchMask)) {
          result.appendCondition("APPLIC_CODE", table, //$NON-NLS-1$
              ColumnReference.DataType.String,
              Comparator.EQ, new Object[] { searchMask }, QueryElement.Predicate.OR, false);
        } else {
          // A mask that isExactName rejects is converted by toLikeString and compared with LIKE
          // rather than equality.
          result.appendCondition("APPLIC_CODE", table, //$NON-NLS-1$
              ColumnReference.DataType.String, Comparator.LI,
              new Object[] { IAUtilities.toLikeString(searchMask) },
              QueryElement.Predicate.OR, false);
        }
      }
    }
    return result;
  }

}
