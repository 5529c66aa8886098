/*
 * Fetches threadsafe summary rows through the inherited stored procedure call and maps each row to
 * a ProgramThreadsafeSummary. Criteria come from the five-argument constructor or, with the
 * no-argument form, from a later setCriteria call made before the selection is built. processRow
 * reads twenty fixed columns, plus four more whose presence depends on the database version
 * reported by Version.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ProgramThreadsafeSummary;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ThreadsafeSummaryReportCommand extends ThreadsafeReportCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(ThreadsafeSummaryReportCommand.class.getPackage().getName());

	public ThreadsafeSummaryReportCommand(String callType, String collectionId, String applId, String queryArg, String cicsTsLevel) {
		super();
		Debug.enter(logger, ThreadsafeSummaryReportCommand.class.getName(), "ThreadsafeSummaryReportCommand", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		setCriteria(callType, collectionId, applId, queryArg, cicsTsLevel);
		
		Debug.exit(logger, ThreadsafeSummaryReportCommand.class.getName(), "ThreadsafeSummaryReportCommand"); //NON-NLS-1$
	}
	
	/**
	 * Leaves all criteria null until setCriteria is called.
	 */
	public ThreadsafeSummaryReportCommand() {
		
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {	
		Debug.enter(logger, ThreadsafeSummaryReportCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		ProgramThreadsafeSummary summary = new ProgramThreadsafeSummary();
		// All string columns except 4 and 24 are trimmed, so a SQL NULL in any trimmed column
		// throws NullPointerException.
		summary.setCollectionId(resultSet.getString(1).trim());
		// Region and program are looked up by trimmed name through the ResourceFactory singleton
		// rather than built here.
		summary.setRegion(ResourceFactory.getSingleton().getRegion(resultSet.getString(2).trim()));
		summary.setProgram(ResourceFactory.getSingleton().getProgram(resultSet.getString(3).trim()));
		summary.setLinkeditDate(resultSet.getString(4));
		summary.setLibDatasetName(resultSet.getString(5).trim());
		summary.setApist(resultSet.getString(6).trim());
		summary.setConcurrency(resultSet.getString(7).trim());
		summary.setExecutionKey(resultSet.getString(8).trim());
		summary.setCicsRelease(resultSet.getString(9).trim());
		summary.setCicsVersion(resultSet.getString(10).trim());
		summary.setStorageProtect(resultSet.getString(11).trim());
		// Counts use getInt, so a SQL NULL count becomes 0.
		summary.setTotalCICSCommands(resultSet.getInt(12));
		summary.setDB2Commands(resultSet.getInt(13));
		summary.setMQCommands(resultSet.getInt(14));
		summary.setIMSCommands(resultSet.getInt(15));
		summary.setDynamicCalls(resultSet.getInt(16));
		summary.setThreadsafeCommands(resultSet.getInt(17));
		summary.setNonThreadSafeCommands(resultSet.getInt(18));
		summary.setThreadsafeInhibitorCalls(resultSet.getInt(19));
		summary.setIntermediateThreadsafeCommands(resultSet.getInt(20));

		
		// The CPSM counts and the reentrant flag are only returned from database version 5200 on
		if (Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) {
			// For example, when the database version is below CIU_52_VERSION, columns 21 to 24 are
			// never read, and the CPSM counts and reentrant flag keep whatever values
			// ProgramThreadsafeSummary starts with.
			summary.setTotalCPSMCommands(resultSet.getInt(21));
			summary.setThreadsafeCPSMCommands(resultSet.getInt(22));
			summary.setNonThreadsafeCPSMCommands(resultSet.getInt(23));
			summary.setReenterant(resultSet.getString(24));
		}
		Debug.exit(logger, ThreadsafeSummaryReportCommand.class.getName(), "processRow"); //NON-NLS-1$
		return summary;
	}

}
