/*
 * Writes a job's log to numbered part files in a per-job directory and reads those parts back.
 * Callers queue text through print and println. A single JobLogWriter task, started on an executor
 * by startLogging, takes messages off the shared queue and appends them to part.N.log, moving to
 * the next part after a set number of messages. The required call order is setJobId, then init
 * (which builds the directory from the job id and the configured log base), then startLogging, and
 * shutdown last. Shutdown queues a sentinel string so the writer writes what remains and closes
 * its file. getJobLogPart, getJobLogPartList and purgeJobLogs read, list and delete that same
 * directory.
 */
package com.ibm.cics.CN11.services.impl;

import com.ibm.ws.batch.LoggerUtil;
import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.exceptions.JobLogManagerException;
import com.ibm.ws.gridcontainer.services.IExecutorService;
import com.ibm.ws.gridcontainer.services.IJobLogManagerService;
import com.ibm.ws.gridcontainer.services.ServicesManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Job Log Manager Service for CICS
 */

public class JobLogManagerImpl implements IJobLogManagerService {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings "
			+ "CICS SupportPac CN11 "
			+ "(c) Copyright Example Holdings 2010. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Holdings";

	/**
	 * Orders names of the form part.N.log by the integer N, so part.2.log comes before
	 * part.10.log, although a plain string sort would put part.10.log first. A name that does not
	 * start with part., lacks .log after the prefix, or has a non-integer middle compares equal to
	 * anything.
	 */
	static class PartComparator implements Comparator<String> {
		public int compare(String filea, String fileb) {
			int indexOfLogFile1 = filea.indexOf(LOGFILE_END);
			int indexOfLogFile2 = fileb.indexOf(LOGFILE_END);

			int indexOfPartFile1 = filea.indexOf(LOGFILE_START);
			int indexOfPartFile2 = fileb.indexOf(LOGFILE_START);

			// Both names must start with the prefix at index 0 and contain .log no earlier than
			// index 5, so the text between them is well formed; for part.12.log that text is "12".
			if (indexOfLogFile1 >= LOGFILE_START.length()
					&& indexOfLogFile2 >= LOGFILE_START.length()
					&& indexOfPartFile1 == 0 && indexOfPartFile2 == 0) {
				try {
					String partNoa = filea.substring(LOGFILE_START.length(),
							indexOfLogFile1);
					String partNob = fileb.substring(LOGFILE_START.length(),
							indexOfLogFile2);
					int partForA = Integer.valueOf(partNoa).intValue();
					int partForB = Integer.valueOf(partNob).intValue();
					if (partForA > partForB) {
						return 1;
					} else if (partForA < partForB) {
						return -1;
					} else {
						return 0; // compare equal
					}
				} catch (NumberFormatException numForEx) {
					return 0; // compare equal
				}
			} else {
				return 0; // compare equal
			}
		}
	}

	private static final String CLASSNAME = JobLogManagerImpl.class.getName();

	private static Logger logger = Logger.getLogger(JobLogManagerImpl.class
			.getPackage().getName());

	private IPGCConfig _pgcConfig;

	/**
	 * Sentinel text queued by shutdown; when the writer takes it, the writer writes any messages
	 * still queued and then stops.
	 */
	private static final String LOG_WRITER_THREAD_SHUTDOWN_MESSAGE = "com.ibm.ws.batch.LogWriterThread.shutdown";

	private static final String LOGFILE_START = "part.";
	private static final String LOGFILE_END = ".log";

	/**
	 * Set by init and cleared by shutdown; startLogging throws while it is false, and init ignores
	 * repeat calls while it is true.
	 */
	private boolean _isInited = false;

	/**
	 * True from startLogging until shutdown, so shutdown queues the sentinel only when a writer
	 * exists.
	 */
	private boolean _threadWriterStarted = false;

	private String _jobId = null;

	/**
	 * A new queue is created by each startLogging; print and println need it to exist, so they
	 * must be called after startLogging.
	 */
	private LinkedBlockingQueue<String> _logWriterQueue;
	private JobLogWriter _jobLogWriter;
	private IExecutorService _threadService;
	private String _jobSubDirName = null;
	private String _baseDir = null;
	private CICSOptions cicsOptions = new CICSOptions();

	private String _logMsg = null;

	public String getJobLogPart(String partNo) throws JobLogManagerException {
		final String method = "getJobLogPart";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, partNo);
		}
		String part = null;
		StringBuffer partStringBuffer = new StringBuffer();

		// The path is built the same way the writer names its parts, so partNo is the N in
		// part.N.log; for example, "3" reads baseDir/jobdir/part.3.log.
		File partFile = new File(_baseDir + File.separator + _jobSubDirName
				+ File.separator + LOGFILE_START + partNo + LOGFILE_END);

		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(partFile)));
			String line = reader.readLine();

			// Lines are joined again with the platform line separator, so the file's own line
			// endings are replaced and the result ends with a separator even when the last line
			// had none.
			while (line != null) {
				partStringBuffer.append(line);
				partStringBuffer.append(System.getProperty("line.separator"));
				line = reader.readLine();
			}
			part = partStringBuffer.toString();

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Read log part: " + partNo + " for JobId: "
						+ _jobId);
			}
		} catch (FileNotFoundException e) {
			// A missing part is reported with its full file path rather than its part number.
			final String msg = "Job.log.part.{0}.does.not.exist";

			throw new JobLogManagerException(e, method, "72", msg,
					new Object[] { partFile });
		} catch (IOException e) {
			final String msg = "IO.Exception.reading.part.{0}:{1}";

			throw new JobLogManagerException(e, method, "75", msg,
					new Object[] { partNo, e });

		} finally {
			// The reader is closed on every path, and a failure to close is raised as its own
			// exception.
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {

				final String msg = "IO.Exception.closing.part.{0}:{1}";

				throw new JobLogManagerException(e, method, "75", msg,
						new Object[] { partNo, e });

			}

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, partNo);
		}
		return part;
	}

	public String[] getJobLogPartList() throws JobLogManagerException {
		final String method = "getJobLogPartList";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		String jobSubDirStr = _baseDir + File.separator + _jobSubDirName;
		File jobSubDir = new File(jobSubDirStr);
		// File.list returns null when the directory is missing or cannot be read; _sortDirList
		// passes that null through, which leads to the exception below. Every entry is returned,
		// not only part files.
		String[] dirList = _sortDirList(jobSubDir.list());
		if (dirList != null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method, dirList);
			}
			return dirList;

		}

		final String msg = "Error.listing.job.dir.{0}";
		Exception e = new Exception(msg);

		throw new JobLogManagerException(e, method, "97", msg,
				new Object[] { jobSubDirStr });
	}

	private String[] _sortDirList(String[] list) {
		final String method = "_sortDirList";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, list);
		}
		// A null or empty list is returned unchanged; otherwise the array is sorted in place and
		// the same array is returned.
		if ((list != null) && (list.length > 0)) {
			Arrays.sort(list, new PartComparator());
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, list);
		}
		return list;
	}

	/**
	 * offer on this unbounded queue does not block, and the writer thread writes the text later,
	 * so returning here does not mean the text is on disk. Null text is dropped.
	 */
	public void print(String msgTxt) throws JobLogManagerException {
		if (msgTxt != null) {
			_logWriterQueue.offer(msgTxt);
		}
	}

	public void println(String msgTxt) throws JobLogManagerException {
		if (msgTxt != null) {
			_logWriterQueue.offer(msgTxt
					+ System.getProperty("line.separator"));
		}
	}

	/**
	 * A throwable with no message gives null, which println drops, so nothing is logged for it;
	 * the stack trace is never written.
	 */
	public void printException(Throwable th) {
		String msg = th.getMessage();
		println(msg);
	}

	public void purgeJobLogs() throws JobLogManagerException {
		final String method = "purgeJobLogs";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		String jobSubDirStr = _baseDir + File.separator + _jobSubDirName;
		File jobSubDir = new File(jobSubDirStr);
		// The result of the delete is not checked; files that cannot be removed only produce
		// warnings.
		_deleteDirectory(jobSubDir);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	public void init(IPGCConfig pgcConfig) throws GridContainerServiceException {
		final String method = "init";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		// Only the first call takes effect; later calls keep the earlier config and directory
		// until shutdown clears the flag.
		if (!_isInited) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Initializing...");
			}
			_pgcConfig = pgcConfig;
			// setJobId must be called first, because the subdirectory name comes from the job id;
			// for example, job id JOB:0042 gives directory JOB_0042.
			_jobSubDirName = generateLogSubDirName();
			_baseDir = _pgcConfig.getLoggerInfo().getLogBase();

			// These options are handed to the executor together with the writer task.
			cicsOptions.setCICSRequired(false);
			_isInited = true;

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	public void startLogging() throws JobLogManagerException {
		final String method = "startLogging";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		if (_isInited) {
			_startLogWriterThread();
			_threadWriterStarted = true;
		} else {
			final String msg = "ERROR job log mgr should be inited before calling enableSystemStreamRedirection";
			Exception e = new Exception(msg);

			throw new JobLogManagerException(e, method, "154", msg,
					new Object[] {});
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	public void shutdown() throws GridContainerServiceException {
		final String method = "shutdown";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		if (_threadWriterStarted) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Stopping logger thread");
			}
			// The sentinel goes to the back of the queue, so every message queued before it is
			// written before the writer stops.
			_logWriterQueue
					.add(JobLogManagerImpl.LOG_WRITER_THREAD_SHUTDOWN_MESSAGE);
			_threadService.shutdown();
			_threadWriterStarted = false;
		}
		// Clearing the flag lets a later init take a new config, and a later startLogging needs
		// that init first.
		_isInited = false;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	/**
	 * Deletes depth first so that each directory is empty before it is deleted. A file that fails
	 * to delete is logged and skipped, which leaves its directory non-empty, so the delete of that
	 * directory returns false.
	 */
	private boolean _deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					_deleteDirectory(files[i]);
				} else {
					if (!files[i].delete()) {
						final String msg = LoggerUtil.getFormattedMessage(
								"File.{0}.could.not.be.deleted",
								new Object[] { files[i] }, false);
						logger.warning(msg);
					}
				}
			}
		}
		// Returns false when the path was missing or still holds entries.
		return (path.delete());
	}

	private void _startLogWriterThread() throws JobLogManagerException {
		final String method = "_startLogWriterThread";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		_logWriterQueue = new LinkedBlockingQueue<String>();

		// A one-thread executor runs the single writer task.
		_threadService = ServicesManager.getInstance().getExecutorService(
				_pgcConfig, 1);

		// Building the writer creates the job directory and opens the first part file, so errors
		// there are thrown from startLogging before any task runs.
		_jobLogWriter = new JobLogWriter();

		_threadService.executeTask(_jobLogWriter, cicsOptions);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	/**
	 * Each colon becomes an underscore; all other characters are kept.
	 */
	private String generateLogSubDirName() {
		return _jobId.replace(':', '_');
	}

	/**
	 * Runs on the executor thread and is the only code that writes part files; it alone uses
	 * _jobLogStream, _count and _currentPartNumber.
	 */
	private class JobLogWriter implements Runnable {

		private PrintStream _jobLogStream = null;
		private int _count = 0;
		/**
		 * The constructor replaces this with the configured part size; it counts messages, not
		 * lines or bytes.
		 */
		private long MAX_COUNT = 1000;
		private int _currentPartNumber = 1;

		public JobLogWriter() throws JobLogManagerException {
			MAX_COUNT = _pgcConfig.getLoggerInfo().getLogPartSize();
			_createJobSubDirectoryIfRequired();
			_openCurrentLogPartFile();

		}

		private String _getCurrentPartFileName() {
			return _baseDir + File.separator + _jobSubDirName + File.separator
					+ LOGFILE_START + _currentPartNumber + LOGFILE_END;
		}

		private void _createJobSubDirectoryIfRequired() {
			final String method = "_createJobSubDirectoryIfRequired";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering("JobLogWriter", method);
			}

			String dirPath = _baseDir + File.separator + _jobSubDirName;
			File jobLogSubDir = new File(dirPath);
			// A new directory starts at part 1. For an existing directory, the next part number is
			// the entry count plus one: three existing parts make the writer start at part.4.log,
			// so earlier parts are kept.
			if (!jobLogSubDir.exists()) {
				_currentPartNumber = 1;
				boolean success = (new File(dirPath)).mkdir();
				if (!success) {
					final String msg = LoggerUtil.getFormattedMessage(
							"Could.not.create.dir.{0}",
							new Object[] { dirPath }, false);
					Exception ex = new Exception(msg);

					throw new JobLogManagerException(ex, method, "228", msg,
							new Object[] { dirPath });
				} else {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Directory: " + dirPath + " created");
					}
				}
			} else {
				String[] children = jobLogSubDir.list();
				// list returns null when the entries cannot be read, and numbering then falls back
				// to 1.
				if (children == null) {
					_currentPartNumber = 1;
				} else {
					_currentPartNumber = children.length + 1;
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Updated current part to "
								+ _currentPartNumber);
					}
				}
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("JobLogWriter", method);
			}

		}

		private void _closeLogFileStream() {
			if (_jobLogStream != null) {
				_jobLogStream.flush();
				_jobLogStream.close();
			}
		}

		private void _openCurrentLogPartFile() throws JobLogManagerException {
			final String method = "_openCurrentLogPartFile";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering("JobLogWriter", method);
			}
			String currentJobLogPartFileName = _getCurrentPartFileName();
			try {
				File outputFile = new File(currentJobLogPartFileName);
				FileOutputStream fos = null;
				// createNewFile succeeds only when the file did not already exist, so an existing
				// part is never overwritten; finding one throws instead.
				if (outputFile.createNewFile()) {
					fos = new FileOutputStream(currentJobLogPartFileName);
				} else {
					Exception e = new Exception("Job log part already exists");
					throw new JobLogManagerException(e, method, "253",
							currentJobLogPartFileName + "already exists! ",
							new Object[] {});
				}
				// Auto-flush is on, and _writeToJobLog also flushes after every message, so text
				// reaches the file as it is written.
				_jobLogStream = new PrintStream(fos, true);
			} catch (FileNotFoundException e) {
				final String msg = "ERROR-->could not open file";

				throw new JobLogManagerException(e, method, "262", msg,
						new Object[] {});

			} catch (IOException e) {
				final String msg = "ERROR-->could not open file";

				throw new JobLogManagerException(e, method, "266", msg,
						new Object[] {});
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("JobLogWriter", method);
			}
		}

		private void _writeToJobLog(String msg) throws JobLogManagerException {
			if (msg != null) {
				_jobLogStream.print(msg);
				_jobLogStream.flush();
				// Each queued message counts once, whatever its length or line count. With a part
				// size of 1000, the 1000th message is the last one in part.1.log and the next part
				// opens at once, so message 1001 goes to part.2.log.
				_count++;
				if (_count >= MAX_COUNT) {
					incrementPart();
				}
			}
		}

		private void incrementPart() throws JobLogManagerException {
			final String method = "incrementPart";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, method);
			}
			_jobLogStream.flush();
			_closeLogFileStream();
			_count = 0;
			// The counter is reset before the next part opens. If opening fails, the exception
			// reaches run, which stops the writer.
			_currentPartNumber++;
			_openCurrentLogPartFile();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method);
			}

		}

		private void _dumpRemainingMessages() {
			ArrayList<String> remainingMessages = new ArrayList<String>();
			// drainTo takes whatever is queued without blocking; any further copy of the sentinel
			// among those messages is skipped rather than written.
			_logWriterQueue.drainTo(remainingMessages);
			for (int i = 0; i < remainingMessages.size(); i++) {
				String msg = remainingMessages.get(i);
				if ((!msg
						.equals(JobLogManagerImpl.LOG_WRITER_THREAD_SHUTDOWN_MESSAGE))) {
					_writeToJobLog(msg);
				}
			}
		}

		public void run() {
			boolean keepAlive = true;
			do {
				try {
					// take blocks until a message arrives; the loop ends only on the sentinel, a
					// write failure or an interrupt.
					String message = _logWriterQueue.take();
					if ((message != null)
							&& (message
									.equals(JobLogManagerImpl.LOG_WRITER_THREAD_SHUTDOWN_MESSAGE))) {
						// Messages queued after the sentinel are still written before the file is
						// closed.
						_dumpRemainingMessages();
						_closeLogFileStream();
						keepAlive = false;

					} else {
						try {
							_writeToJobLog(message);
						} catch (JobLogManagerException e) {
							logger.logp(Level.SEVERE, JobLogWriter.class
									.getName(), "run",
									"Write to job log failed", e);
							keepAlive = false;
							_closeLogFileStream();

						}
					}

				} catch (InterruptedException e) {
					// On interrupt, the messages still queued are written before the file is
					// closed, just as on the sentinel.
					_dumpRemainingMessages();
					logger.logp(Level.FINE, JobLogWriter.class.getName(), "run",
							"Log Writer thread interuppted", e);
					_closeLogFileStream();
					keepAlive = false;
				}
			} while (keepAlive);
		}
	}

	public String getJobId() {
		return _jobId;
	}

	/**
	 * Must be set before init, which builds the log directory name from it.
	 */
	public void setJobId(String jobId) {

		_jobId = jobId;

	}
}
