/*
 * Fetches the per-command threadsafe detail rows for one program summary through the stored
 * procedure call inherited from ThreadsafeReportCommand. The constructor turns the summary into
 * call criteria, and processRow builds one ProgramThreadsafeDetail per row, each linked back to
 * that same summary.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ProgramThreadsafeDetail;
import com.ibm.cics.ia.model.ProgramThreadsafeSummary;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ThreadsafeDetailReportCommand extends ThreadsafeReportCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(ThreadsafeDetailReportCommand.class.getPackage().getName());

	/**
	 * Kept so that every detail row and getSummary refer back to the summary the criteria came
	 * from.
	 */
	private ProgramThreadsafeSummary summary;
	
	public ThreadsafeDetailReportCommand(ProgramThreadsafeSummary summary) {
		super();
		Debug.enter(logger, ThreadsafeDetailReportCommand.class.getName(), "ThreadsafeDetailReportCommand", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		
		
		this.summary = summary;
		
		// Uses call type PGMD with the summary's collection id, its region name, its program name
		// as the query argument and its CICS version as the level. The summary, its region and its
		// program must all be non-null, or this throws NullPointerException.
		this.setCriteria("PGMD", summary.getCollectionId(), summary.getRegion().getName(), summary.getProgram().getName(), summary.getCicsVersion());
		
		Debug.exit(logger, ThreadsafeDetailReportCommand.class.getName(), "ThreadsafeDetailReportCommand"); //NON-NLS-1$		
	}
	
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, ThreadsafeDetailReportCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		ProgramThreadsafeDetail detail = new ProgramThreadsafeDetail();
		detail.setSummary(summary);
		// Columns 5 and 7 are skipped. Every string column read here is trimmed, so a SQL NULL in
		// any of them throws NullPointerException.
		detail.setCommandType(resultSet.getString(1).trim());
		detail.setFunction(resultSet.getString(2).trim());
		detail.setType(resultSet.getString(3).trim());
		detail.setObject(resultSet.getString(4).trim());
		detail.setOffset(resultSet.getString(6).trim());
		// getInt returns 0 for SQL NULL, so a missing use count reads as zero.
		detail.setUseCount(resultSet.getInt(8));
		detail.setThreadsafe(resultSet.getString(9).trim());
		detail.setInhibitor(resultSet.getString(10).trim());
		
		Debug.exit(logger, ThreadsafeDetailReportCommand.class.getName(), "processRow"); //NON-NLS-1$
		return detail;
	}

	public ProgramThreadsafeSummary getSummary() {
		return summary;
	}
}
