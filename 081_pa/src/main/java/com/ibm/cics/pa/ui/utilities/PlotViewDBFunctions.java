/*
 * Opens a spreadsheet of performance records around an alert by running three queries.
 * openSpreadsheet starts two engines without waiting on either; each selects the first distinct
 * start date and time that the alert element's constraint allows, one with a descending and one
 * with an ascending direction, and the second moves its time back one minute. Each engine's
 * listener stores its result in a shared date-caveat field and sets its completion flag, and only
 * when both flags are set does followUpStep combine the two caveats into a range. followUpStep
 * then selects all rows for the alert's APPLID and transaction within that range, ordered by start
 * date and time, and hands the query to dbQuery for display. The flags are set but never cleared,
 * so each instance serves one openSpreadsheet call.
 */
package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.handlers.CommonHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;

public class PlotViewDBFunctions extends CommonHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(PlotViewDBFunctions.class);
	
	/**
	 * Each is first set to the caveat returned by applyConstraint while its query is built, then
	 * replaced by the row result when its engine returns at least one row; with no rows the
	 * applyConstraint value stays.
	 */
	private DateCaveat dateCaveat1 = null;
	private DateCaveat dateCaveat2 = null;
	private AlertElement alertElement;
	private IViewPart part;
	/**
	 * Read once when the object is constructed, so every query this instance builds uses the same
	 * performance table even if the tracked context changes later.
	 */
	private String perftableRef = PAContextTracker.getInstance().getPerformanceTableReference();

	
	/**
	 * Completion flags for engines 1 and 2; followUpStep runs only after both are true, whichever
	 * engine finishes last.
	 */
	private boolean completion1 = false;
	private boolean completion2 = false;


	public PlotViewDBFunctions(IViewPart part, AlertElement alertElement) {
		this.alertElement = alertElement;
		this.part = part;
	}
	
	/**
	 * Determines the date range around the alert element and then opens
	 * the matching performance records in a spreadsheet
	 */
	public void openSpreadsheet() {
		
		Engine engine = new Engine("com.ibm.cics.pa.connection",  //$NON-NLS-1$
				new RowProcessor() {

					public Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}

					public SelectionObject getSelectionObject() {
						
						Selection selectObj = PresentationFactory.getInstance()
								.createSelectForTable(
										new String[] { perftableRef },
										new String[] { ":schema" }); //$NON-NLS-1$
						
						// Distinct start date and time pairs with the alert constraint applied in
						// descending direction; firstRowOnly keeps just the first pair that comes
						// back.
						selectObj.getSelect().setDistinct(true);
						selectObj.getSelect().addSelectionColumn(ColumnDefinition.START_DATE.getDBColumnRef(), perftableRef, ColumnDefinition.START_DATE.getType(), ColumnReference.Function.NONE);
						selectObj.getSelect().addSelectionColumn(ColumnDefinition.START_TIME.getDBColumnRef(), perftableRef, ColumnDefinition.START_TIME.getType(), ColumnReference.Function.NONE);
						
						dateCaveat1 = alertElement.applyConstraint(selectObj, Direction.DESC);
						
						selectObj.firstRowOnly();
						
						return selectObj;
					
					}
					
					// Column 1 is cast to Date and column 2 to Time, matching the order the two
					// columns were added to the select; an SQLException is logged and yields null
					// for the row.
					public Object processRow(ResultSet resultSet) {
						try {
							
							return DateCaveat.createSpecificDateCaveat( 
									(Date) resultSet.getObject(1), 
									(Time) resultSet.getObject(2));
							
						} catch (SQLException e) {
							debug.error("processRow",e); //$NON-NLS-1$
							return null;
						}
					}
				});

		// Listener number 1 routes this engine's result into dateCaveat1.
		engine.addListener(new DedicatedEngineListener(1));
		engine.setPageSize(10);
		engine.start();
		
		RowProcessor processor = new RowProcessor() {

			public Map<String, Object> getParameterMap() {
				return new HashMap<String, Object>();
			}

			public SelectionObject getSelectionObject() {
				
				Selection selectObj = PresentationFactory.getInstance()
						.createSelectForTable(
								new String[] { perftableRef },
								new String[] { ":schema" }); //$NON-NLS-1$
				
				selectObj.getSelect().setDistinct(true);
				selectObj.getSelect().addSelectionColumn(ColumnDefinition.START_DATE.getDBColumnRef(), perftableRef, ColumnDefinition.START_DATE.getType(), ColumnReference.Function.NONE);
				selectObj.getSelect().addSelectionColumn(ColumnDefinition.START_TIME.getDBColumnRef(), perftableRef, ColumnDefinition.START_TIME.getType(), ColumnReference.Function.NONE);
				
				// Same query as the first engine, except the constraint is applied in ascending
				// direction and the result goes to dateCaveat2.
				dateCaveat2 = alertElement.applyConstraint(selectObj, Direction.ASC);
				
				selectObj.firstRowOnly();
				
				return selectObj;
			
			}
			
			public Object processRow(ResultSet resultSet) {
				try {
					
					// The Time read from the result set is changed in place by setTime below.
					Time time = (Time) resultSet.getObject(2);
					/** 
					 * Make sure we can capture the previous data point
					 * by subtracting 1 minute from the actual time reported
					 */
					time.setTime(time.getTime() - 60000); 
					
					return DateCaveat.createSpecificDateCaveat( 
							(Date) resultSet.getObject(1), 
							time);
					
				} catch (SQLException e) {
					debug.error("processRow",e); //$NON-NLS-1$
					return null;
				}
			}
		};
			
		// Reusing the variable does not stop the first engine, which was already started and keeps
		// its own listener.
		engine = new Engine("com.ibm.cics.pa.connection", processor); //$NON-NLS-1$

		engine.addListener(new DedicatedEngineListener(2));
		engine.setPageSize(10);
		engine.start();
				
	}

	private class DedicatedEngineListener implements EngineShell.EngineListener {
		
		private int sequence;

		DedicatedEngineListener (int engineNumber) {
			this.sequence = engineNumber;
		}

		public void statusUpdate(EngineShell.EngineStatus es) {}


		public void dataAvailable(Collection<Object> rs) {
			
			debug.enter("DedicatedEngineListenerdataAvailable", rs); //$NON-NLS-1$
			
			/**
			 * Take the DateCaveat from the first row of the result set
			 * and mark this engine as complete
			 */
			switch (sequence) {
			case 1 :
				if (!rs.isEmpty()){
					dateCaveat1 = (DateCaveat) rs.toArray()[0];
				}
				completion1 = true;
				break;
			default :
				if (!rs.isEmpty()){
					dateCaveat2 = (DateCaveat) rs.toArray()[0];
				}
				completion2 = true;
				break;
			}
			
			// The engine that finishes first only sets its flag; the one that finishes second
			// finds both flags true and runs the follow-up query.
			if(completion1 && completion2)
				followUpStep();
			
			debug.exit("dataAvailable"); //$NON-NLS-1$
			
		}
	
		public void notifyResultCount(int recordCount) {
			/* for engine listeners, querying the record count here 
			 * is not appropriate since we aren't waiting on any more
			 * than 1 record.
			*/
		}
	}
	
	
	public void followUpStep () {
		// When the combined range is null or a NullRangeDateCaveat, no date condition is added and
		// the query covers every date for the APPLID and transaction.
		DateCaveat dateRange = DateCaveat.createRangeDateCaveat(dateCaveat1,dateCaveat2);
		Selection selectObj = PresentationFactory.getInstance()
				.createSelectAllForTable(perftableRef, ":schema"); //$NON-NLS-1$
		
		selectObj.applyTableMapping(ManifestRecord.getAliasMapping());
		
		if (dateRange != null && !(dateRange instanceof NullRangeDateCaveat)){
			selectObj.appendCondition(dateRange.getConstraint(perftableRef, false),
					QueryElement.Predicate.AND);
		}
		
		// Keyed by database column name; it carries the APPLID and transaction values into the
		// description text and into dbQuery. The TRAN column key takes its value from the TRAN_ID
		// definition.
		Map<String,Object> aliasMap = new HashMap<String,Object>();
		Map<ColumnDefinition, Object> map = alertElement.getDefinitionMapping();
		
		// Restricts rows to the alert's APPLID with an equality test, joined to the earlier
		// conditions by AND.
		selectObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(),
				perftableRef, 
				ColumnReference.DataType.String, 
				Comparator.EQ, 
				new Object[]{map.get(ColumnDefinition.APPLID)},
				QueryElement.Predicate.AND,
				false);
		aliasMap.put(ColumnDefinition.APPLID.getDBColumnRef(),map.get(ColumnDefinition.APPLID));
		aliasMap.put(ColumnDefinition.TRAN.getDBColumnRef(),map.get(ColumnDefinition.TRAN_ID));
		
		selectObj.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(),
				perftableRef, 
				ColumnReference.DataType.String, 
				Comparator.EQ, 
				new Object[]{map.get(ColumnDefinition.TRAN_ID)},
				QueryElement.Predicate.AND,
				false);
		
		// Ascending start date then start time, so the rows come out in time order.
		selectObj.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), perftableRef, Direction.ASC);
		selectObj.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), perftableRef, Direction.ASC);
		
		// The tab label stays empty when no manifest record exists for the table.
		String tabLabel = ""; //$NON-NLS-1$
		ManifestRecord rec = ManifestRecord.getName(perftableRef);
		if(rec != null) {
			tabLabel = rec.getDescription();
		}

		if ( selectObj != null ) {
			selectObj.applyTableMapping(ManifestRecord.getAliasMapping());
			
			// The description is the formatted APPLID and transaction message followed by the text
			// DataTypeUtilities builds from the alias map and the date range.
			String desc = MessageFormat.format(Messages.getString("ContentDescription.Applid.Resource"),map.get(ColumnDefinition.APPLID),map.get(ColumnDefinition.TRAN_ID)); //$NON-NLS-1$
			desc = desc + DataTypeUtilities.interpretStatsElement(aliasMap,dateRange, Collections.<String>emptyList());
			
			// Displays the results in the given view part as a sheet-type view, labelled with the
			// manifest description.
			dbQuery(part, selectObj, desc, aliasMap, 
					SheetViewDefinition.createForType(ChartType.SHEET, null), tabLabel, rec);
		}
		

	}
	
	/**
	 * Does nothing and returns null when invoked as a command; the work is started through
	 * openSpreadsheet instead.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		return null;
	}
}
