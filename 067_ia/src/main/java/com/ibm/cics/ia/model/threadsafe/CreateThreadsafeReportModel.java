package com.ibm.cics.ia.model.threadsafe;

import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.ThreadsafeSummaryReportCommand;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;

/**
 * The model of the threadsafe report wizard: the query arguments the user chose and the report
 * built from the stored procedure's rows.
 */
public interface CreateThreadsafeReportModel {

	public Resource getResource();

	public Region getRegion();

	/**
	 * The setters only hold arguments; validateInput and fillReportWithSummaries read them later.
	 */
	public void setCallType(String callType);

	public void setCollectionId(String collectionId);

	public void setApplId(String applId);

	public void setQueryArg(String queryArg);

	public void setCicsTsLevel(String cicsTsLevel);

	/**
	 * @return the message of the first invalid argument, or null when all are valid
	 */
	public String validateInput();

	/**
	 * The command the summaries run on, which a caller may watch or cancel.
	 */
	public ThreadsafeSummaryReportCommand getSummaryCommand();

	/**
	 * Reads the summary of each program that matches the arguments into the report.
	 */
	public void fillReportWithSummaries(EngineShell.EngineListener listener);

	/**
	 * Reads the calls of each program of the report into its summary.
	 */
	public void fillReportWithDetails();

	/**
	 * Asks a running fillReportWithDetails to end before its next program; the program being read
	 * still finishes.
	 */
	public void stopCreatingDetails();

	public ThreadsafeReport getReport();

	/**
	 * Listeners are told the progress of fillReportWithDetails.
	 */
	public void addListener(CreateThreadsafeReportModelListener listener);

	public void removeListener(CreateThreadsafeReportModelListener listener);
}
