/*
 * Reads the property rows of one event from the event property table and returns each row as a map
 * from column name to value. getSelectionObject builds a distinct select that matches the event's
 * name, capture specification and binding, all joined with AND, and processRow converts each row
 * it returns.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Event;
import com.ibm.cics.ia.model.EventPropertySource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventPropertiesCommand extends IASQLCommand {

   final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private final static Logger logger = Logger.getLogger(EventPropertiesCommand.class.getPackage().getName());
   
   private Event event;
   
   /**
    * The name, capture spec and binding used as filter values are read from the event when
    * getSelectionObject is called, not here.
    */
   public EventPropertiesCommand(Event event) {
      
      this.event = event;
      
   }

   @Override
   public SelectionObject getSelectionObject() {
      
      Debug.enter(logger, EventPropertiesCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
      
      Map<String, String> propertyMap = new HashMap<String, String>();   
      String table = IAUtilities.getEventPropertyTableName();
      Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
      // Identical rows are collapsed, so a property recorded twice with the same values comes back
      // once.
      result.getSelect().setDistinct(true);
      result.appendCondition("EVENT_NAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { event.getName() }, QueryElement.Predicate.AND, false);
      result.appendCondition("CAPTURE_SPEC", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { event.getCaptureSpec() }, QueryElement.Predicate.AND, false);
      result.appendCondition("EVENT_BINDING", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { event.getBinding() }, QueryElement.Predicate.AND, false);

      Debug.exit(logger, EventPropertiesCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
     
      return result;
   }

   @Override
   public Object processRow(ResultSet resultSet) throws SQLException {
      
      Debug.enter(logger, EventPropertiesCommand.class.getName(), "processRow", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
      
      Map<String, String> columnToValue = new HashMap<String, String>();
      // Reads exactly getPropertyCount columns by position starting at 1, so the result must have
      // at least that many columns, or getString throws SQLException.
      for(int i = 1;i <= EventPropertySource.getPropertyCount();i++) {
         String str = resultSet.getString(i);
         // Keys are the column names from the result metadata, and two columns with the same name
         // would keep only the later value. A null becomes an empty string and other values are
         // trimmed, so "ABC  " is stored as "ABC".
         columnToValue.put(resultSet.getMetaData().getColumnName(i), str == null ? "" : str.trim());
      }
      
      Debug.exit(logger, EventPropertiesCommand.class.getName(), "processRow"); //$NON-NLS-1$
      return columnToValue;
   }
   
}
