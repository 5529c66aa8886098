/*
 * Runs a purge, inside a progress-reporting operation, for the program, regions and tables held in
 * a PurgeDataCollector. For every region and every selected table it calls the CIUSPDPG stored
 * procedure twice: first to lock, then to delete. A failed call shows an error dialog instead of
 * stopping the loop. The lastExecuteFailed flag links the two calls: storedProcedureExecute sets
 * it, and run reads it to decide whether the delete goes ahead.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDPG;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;

public class PurgeRunnable implements IRunnableWithProgress {
	static final String COPYRIGHT =
    		"Licensed Materials - Property of Example Corp 5655-YB1 " + //$NON-NLS-1$
    		"(c) Copyright Example Corp. 2009, 2015 " + //$NON-NLS-1$
    		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
    		"Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(PurgeRunnable.class.getPackage().getName());
	/**
	 * Read afresh on each run. Its program must be non-null, because the program's name is both
	 * the task name and a procedure argument.
	 */
	private PurgeDataCollector data;
	/**
	 * Reset at the start of each storedProcedureExecute and set only on status 2, so it reflects
	 * only the most recent call.
	 */
	private boolean lastExecuteFailed;

	public PurgeDataCollector getData() {
		return data;
	}

	public void setData(PurgeDataCollector data) {
		this.data = data;
	}

	public PurgeRunnable(PurgeDataCollector data) {
		super();
		this.data = data;
	}

	public void run(final IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {

		Debug.enter(logger,PurgeRunnable.class.getName(), "run",new String[] { //$NON-NLS-1$
				new StringBuilder("ThreadID = ").append(Thread //$NON-NLS-1$
						.currentThread().getId()).toString(),
				new StringBuilder("regions: ").append(data.getRegions().toString()).toString(),	//$NON-NLS-1$
				new StringBuilder("tables: ").append(data.getSelectedTables().toString()).toString()});	//$NON-NLS-1$
		
		monitor.beginTask(data.getProgram().getName(), IProgressMonitor.UNKNOWN);

		// Call the stored procedure for each table and region
		for (Region region : data.getRegions())	//for each region
			for (String table : data.getSelectedTables())	//for each table
			{
				// For each table, lock comes before delete. A failed lock shows a dialog and
				// skips the delete; the loop then goes on to the next table.
				storedProcedureExecute("L", region, table);	//lock
				if (!lastExecuteFailed)
					storedProcedureExecute("D", region, table);	//delete
			}
		
		monitor.done();

		Debug.exit(logger,PurgeRunnable.class.getName(), "run");	//$NON-NLS-1$
	}
	
	/**
	 * executionType is passed to the procedure unchanged; run uses L for lock and D for delete.
	 */
	public void storedProcedureExecute(final String executionType, final Region region, final String table)
	{
		Debug.enter(logger,PurgeRunnable.class.getName(), "storedProcedureExecute",new String[] { //$NON-NLS-1$
				new StringBuilder("ThreadID = ").append(Thread //$NON-NLS-1$
						.currentThread().getId()).toString(),
				new StringBuilder("execution type: ").append(executionType).toString(),	//$NON-NLS-1$
				new StringBuilder("region: ").append(region.getName()).toString(),	//$NON-NLS-1$
				new StringBuilder("table: ").append(table).toString()});	//$NON-NLS-1$
		lastExecuteFailed = false;

		// Call the stored procedure
		StoredProcedureCommand command = new StoredProcedureCommand() {

			@Override
			public Object processRow(ResultSet resultSet) throws SQLException {
				// Returns each row's first column as a String; the result is not read in this
				// class.
				return resultSet.getString(1);
			}

			@Override
			public SelectionObject getSelectionObject() {
				// Builds a new selection object on each call from this call's execution type,
				// region and table and the collector's program.
				return new ProcedureCIUSPDPG().getSelectionObject(executionType, region.getName(),	//execution type: Lock/Delete, region, program, current table
									data.getProgram().getName(), table);
			}
		};
		command.setCategory("com.ibm.cics.ia.connection.db2");	//database
		command.setAsync(false);
		command.start();
		
		// Statuses 1 and 3, and any value other than 2, take the normal exit; only status 2 marks
		// the call as failed.
		if (command.status() == 1
				|| command.status() == 3)
		{
			//processing
		}
		else
			if (command.status() == 2)	//SQL exception
			{
				lastExecuteFailed = true;
				String message = Messages.getString("PurgeWizard.procedureExecuteError.message"); //$NON-NLS-1$

				// Opened with no parent shell and a fixed title; the message text comes from the
				// resource bundle.
				MessageDialog.open(SWT.ICON_ERROR, null, "Error", //$NON-NLS-1$
						message, SWT.ICON_ERROR);

				Debug.exit(logger,PurgeRunnable.class.getName(), "storedProcedureExecute", "SQL error");	//$NON-NLS-1$
				// Returns early so that only the error exit is logged for this call.
				return;
			}
		
		Debug.exit(logger,PurgeRunnable.class.getName(), "storedProcedureExecute");	//$NON-NLS-1$
	}
}
