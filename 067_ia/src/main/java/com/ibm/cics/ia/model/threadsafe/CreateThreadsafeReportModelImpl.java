/*
 * Builds a threadsafe report from the stored procedure CIUSPTSR in two passes. The setters collect
 * the query arguments, and validateInput hands them to ProcedureCIUSPTSR for checking.
 * fillReportWithSummaries then runs the summary command once, turns each program row into a report
 * summary and remembers which row made it. fillReportWithDetails walks those remembered rows,
 * running one detail command per program and telling listeners of progress after each one.
 * Summaries must therefore be filled first, or there is nothing to detail, and stopCreatingDetails
 * ends the second pass between programs.
 */
package com.ibm.cics.ia.model.threadsafe;

import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.ThreadsafeDetailReportCommand;
import com.ibm.cics.ia.commands.ThreadsafeSummaryReportCommand;
import com.ibm.cics.ia.model.ProgramThreadsafeDetail;
import com.ibm.cics.ia.model.ProgramThreadsafeSummary;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTSR;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a threadsafe report through the stored procedure CIUSPTSR: one summary per program, and
 * on request the calls of each program.
 */
public class CreateThreadsafeReportModelImpl implements CreateThreadsafeReportModel {

	private final Resource resource;
	private final Region region;

	private String callType;
	private String collectionId;
	private String applId;
	private String queryArg;
	private String cicsTsLevel;

	/**
	 * One command serves every run and is reset before each one.
	 */
	private final ThreadsafeSummaryReportCommand summaryCommand = new ThreadsafeSummaryReportCommand();
	private final ThreadsafeReport report = new ThreadsafeReport();
	/** The rows read for each summary of the report, to ask for its details. */
	private final Map<Summary, ProgramThreadsafeSummary> rows = new LinkedHashMap<Summary, ProgramThreadsafeSummary>();
	private final List<CreateThreadsafeReportModelListener> listeners = new ArrayList<CreateThreadsafeReportModelListener>();
	/**
	 * Volatile, so a stop requested from another thread is seen by the detail loop.
	 */
	private volatile boolean stopped;

	public CreateThreadsafeReportModelImpl(Resource resource, Region region) {
		this.resource = resource;
		this.region = region;
		// The report gets its options and an empty resource entry at once, before any fill.
		ThreadsafeReport.Options options = new ThreadsafeReport.Options();
		options.setResource(new ThreadsafeReport.Options.Resource());
		report.setOptions(options);
	}

	public Resource getResource() {
		return resource;
	}

	public Region getRegion() {
		return region;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	public void setApplId(String applId) {
		this.applId = applId;
	}

	public void setQueryArg(String queryArg) {
		this.queryArg = queryArg;
	}

	public void setCicsTsLevel(String cicsTsLevel) {
		this.cicsTsLevel = cicsTsLevel;
	}

	public String validateInput() {
		return ProcedureCIUSPTSR.validateInput(callType, collectionId, applId, queryArg, cicsTsLevel);
	}

	public ThreadsafeSummaryReportCommand getSummaryCommand() {
		return summaryCommand;
	}

	public void fillReportWithSummaries(EngineShell.EngineListener listener) {
		// The summaries and the remembered rows are cleared together, so a rerun keeps no earlier
		// programs and both stay in step.
		report.getSummaries().clear();
		rows.clear();
		report.setIaVersion(Version.getVersionName(Version.getInstance().getDBVersion()));
		// Local time to the second, such as 14:05:09 after the date.
		report.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); //$NON-NLS-1$
		// The command's engine keeps the previous call and its rows until reset
		summaryCommand.reset();
		summaryCommand.setCriteria(callType, collectionId, applId, queryArg, cicsTsLevel);
		// The listener is attached for this run only and removed in the finally block, even when
		// the run throws.
		summaryCommand.addListener(listener);
		try {
			for (Object row : IASQLCommand.runCommandSynch(summaryCommand)) {
				// Rows of any other type are skipped.
				if (row instanceof ProgramThreadsafeSummary) {
					ProgramThreadsafeSummary programSummary = (ProgramThreadsafeSummary) row;
					Summary summary = toSummary(programSummary);
					report.getSummaries().add(summary);
					// The linked map keeps the order the rows came in, so details are later read
					// in report order.
					rows.put(summary, programSummary);
				}
			}
		} finally {
			summaryCommand.removeListener(listener);
		}
	}

	public void fillReportWithDetails() {
		// Cleared first, so a stop from an earlier run does not end this one. The flag is checked
		// only before each program, so a query already running completes.
		stopped = false;
		// The total sent with each progress call: with 3 programs, listeners get (1, 3), (2, 3)
		// and (3, 3).
		int howMany = rows.size();
		int didSoFar = 0;
		for (Map.Entry<Summary, ProgramThreadsafeSummary> entry : rows.entrySet()) {
			if (stopped) {
				return;
			}
			Summary.Details details = new Summary.Details();
			for (Object row : IASQLCommand.runCommandSynch(new ThreadsafeDetailReportCommand(entry.getValue()))) {
				if (row instanceof ProgramThreadsafeDetail) {
					details.getDetails().add(toDetail((ProgramThreadsafeDetail) row));
				}
			}
			// Replaces any details the summary held before. If the loop stops, later summaries get
			// no new details.
			entry.getKey().setDetails(details);
			didSoFar++;
			// Listeners are called on a copy, so one may add or remove listeners while being told
			// without breaking the loop.
			for (CreateThreadsafeReportModelListener listener : new ArrayList<CreateThreadsafeReportModelListener>(listeners)) {
				listener.afterCreatingDetails(didSoFar, howMany);
			}
		}
	}

	public void stopCreatingDetails() {
		stopped = true;
	}

	public ThreadsafeReport getReport() {
		return report;
	}

	public void addListener(CreateThreadsafeReportModelListener listener) {
		listeners.add(listener);
	}

	public void removeListener(CreateThreadsafeReportModelListener listener) {
		listeners.remove(listener);
	}

	private static Summary toSummary(ProgramThreadsafeSummary row) {
		Summary summary = new Summary();
		summary.setCollectionId(row.getCollectionId());
		// The region and program are copied as names only.
		summary.setApplid(row.getRegion().getName());
		summary.setProgram(row.getProgram().getName());
		summary.setLibDataset(row.getLibDatasetName());
		summary.setApist(row.getApist());
		summary.setConcurrency(row.getConcurrency());
		summary.setExecutionKey(row.getExecutionKey());
		summary.setReentrant(row.getReenterant());
		// The procedure's release value becomes the internal release and its version becomes the
		// external one.
		summary.setCicsReleaseInternal(row.getCicsRelease());
		summary.setCicsReleaseExternal(row.getCicsVersion());
		summary.setStorageProtect(row.getStorageProtect());
		Summary.CicsCalls cicsCalls = new Summary.CicsCalls();
		cicsCalls.setTotalCicsCalls(row.getTotalCICSCommands());
		cicsCalls.setThreadsafe(row.getThreadsafeCommands());
		cicsCalls.setNonThreadsafe(row.getNonThreadSafeCommands());
		summary.setCicsCalls(cicsCalls);
		Summary.Db2MqCalls db2MqCalls = new Summary.Db2MqCalls();
		// One indeterminate count covers Db2 and MQ calls together.
		db2MqCalls.setIndeterminateThreadsafe(row.getIndeterminateThreadsafeCommands());
		db2MqCalls.setTotalDb2Calls(row.getDB2Commands());
		db2MqCalls.setTotalMqCalls(row.getMQCommands());
		summary.setDb2MqCalls(db2MqCalls);
		Summary.ImsCalls imsCalls = new Summary.ImsCalls();
		imsCalls.setTotalImsCalls(row.getIMSCommands());
		imsCalls.setDynamicCalls(row.getDynamicCalls());
		imsCalls.setThreadsafeInhibitorCalls(row.getThreadsafeInhibitorCalls());
		summary.setImsCalls(imsCalls);
		Summary.CpsmCalls cpsmCalls = new Summary.CpsmCalls();
		cpsmCalls.setTotalCpsmCalls(row.getTotalCPSMCommands());
		cpsmCalls.setThreadsafe(row.getThreadsafeCPSMCommands());
		cpsmCalls.setNonThreadsafe(row.getNonThreadsafeCPSMCommands());
		summary.setCpsmCalls(cpsmCalls);
		return summary;
	}

	/**
	 * Copies each field of a detail row one to one into the report's detail.
	 */
	private static Summary.Details.Detail toDetail(ProgramThreadsafeDetail row) {
		Summary.Details.Detail detail = new Summary.Details.Detail();
		detail.setCommandType(row.getCommandType());
		detail.setFunction(row.getFunction());
		detail.setType(row.getType());
		detail.setObject(row.getObject());
		detail.setOffset(row.getOffset());
		detail.setUseCount(row.getUseCount());
		detail.setThreadsafe(row.getThreadsafe());
		detail.setInhibitor(row.getInhibitor());
		return detail;
	}
}
