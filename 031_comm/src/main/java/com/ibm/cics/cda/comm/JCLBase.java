package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.cda.comm.http.ZOSHttpConnection;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;
import com.ibm.cics.zos.model.IJob.JobCompletion;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.osgi.util.NLS;

/**
 * Base for classes that build and submit JCL: holds the dataset names derived from the install
 * base, the jobcard body, and the retry count and delay used when polling a submitted job.
 */
abstract class JCLBase implements IZOSConstants, IJCLParameters {

	private static final Logger logger = Logger.getLogger(JCLBase.class.getPackage().getName());

	private final IZOSConnection izosConnection;
	private String                   jclLib, loadLib, authLib, execLib, dumpLib, jobcard;
	private final String                       userid;
	private final JobNameCreator             jobNameCreator;
	protected int commandWaitTime;
	private long     jobStepListRetryDelay;
	private int      jobStepListRetryCount;

	/**
	 * Defaults to true; set at class load from the system property com.ibm.cics.cda.deletejcl,
	 * where any value other than "true" (ignoring case) turns it off.
	 */
	public static boolean cleanUp = true;
    /* Simple switch for people who don't want to delete jobs */
	static {
		String deletejcl = System.getProperty("com.ibm.cics.cda.deletejcl");
		if (deletejcl != null) {
			cleanUp = Boolean.valueOf(deletejcl).booleanValue();
		}
	}

	private static final Debug debug = new Debug(JCLBase.class);


	JCLBase(final IZOSConnection conn, final String installbase,
			final String jobcard, final String jobNamePrefix) {
		this.izosConnection = conn;
		setInstallBase(installbase);
		setJobcard(jobcard);
		userid = conn.getConfiguration().getUserID();
		jobNameCreator = new JobNameCreator(jobNamePrefix);
	}
	
	/**
	 * The jobcard is passed in as one string. 
	 * @param izosConnection 
	 * @param cpsm7InstallBase
	 * @param jobcard 
	 */
	public JCLBase(final IZOSConnection izosConnection,
			String cpsm7InstallBase, String jobcard) {
		// The jobcard is parsed twice, once for each part: [1] becomes the jobcard body and [0]
		// becomes the job name prefix.
		this(izosConnection, cpsm7InstallBase, parseFullJobCard(jobcard)[1], parseFullJobCard(jobcard)[0]);
		debug.event("<init>", new Object[] {this, izosConnection, cpsm7InstallBase, jobcard});
	}
	
	/** parses the jobcard into 2 parts that are needed for the jobcard, part [0] needs to be the jobprefix, part [1] excludes the "//jobprefix" 
	 * Format of jobcard must be :
	 * //JOB string 
	 * @param jobcard 
	 * @return string array with jobprefix in [0] and the rest of the jobcard in [1].
	 */
	public static String[] parseFullJobCard(String jobcard){
		String[] lines = null;
		final String[] jobs = new String[2];
		StringBuffer buff = null;
		if (jobcard != null){
			lines = jobcard.split("\n");
			for (int i = 0; i < lines.length; i++) {
				String oneLine = lines[i];
				if (oneLine != null){
					oneLine = oneLine.trim();
					// Example: "//MYJOBX JOB (ACCT)" gives jobs[0] = "MYJOB" and a body starting
					// "JOB (ACCT)"; the substring ends at a-1, so the character just before the
					// first space is dropped from the prefix.
					if(i == 0){ //Assumes there is only ONE line needed for the JOB enterpreid. i.e. "//" before the JOB, rest of line in a comment.
						int a = oneLine.indexOf(' ');
						// A first line with no space gives a = -1 and substring throws; a first
						// line shorter than "//x" throws as well.
						jobs[0] = oneLine.substring(2, (a-1)); 
						oneLine = oneLine.substring(a).trim();
						buff =  new StringBuffer(oneLine);
					}else{
						if (buff != null){
							buff.append("\n"+ oneLine);
						}
					}
				}
			
			}
			// A non-null jobcard always reaches line 0, so buff is set here; a null jobcard
			// returns both parts as null.
			jobs[1] = buff.toString();
		}
		return jobs;
	}

	/**
	 * @return the commandWaitTime
	 */
	public int getCommandWaitTime() {
		return commandWaitTime;
	}

	/**
	 * @param commandWaitTime the commandWaitTime to set
	 */
	public void setCommandWaitTime(int commandWaitTime) {
		this.commandWaitTime = commandWaitTime;
	}

	/**
	 * @return the jobStepListRetryDelay
	 */
	public long getJobStepListRetryDelay() {
		return jobStepListRetryDelay;
	}

	/**
	 * @param jobStepListRetryDelay the jobStepListRetryDelay to set
	 */
	public void setJobStepListRetryDelay(long jobStepListRetryDelay) {
		debug.event("setJobStepListRetryDelay", this, jobStepListRetryDelay);
		this.jobStepListRetryDelay = jobStepListRetryDelay;
	}

	/**
	 * @return the jobStepListRetryCount
	 */
	public int getJobStepListRetryCount() {
		return jobStepListRetryCount;
	}

	/**
	 * @param jobStepListRetryCount the jobStepListRetryCount to set
	 */
	public void setJobStepListRetryCount(int jobStepListRetryCount) {
		debug.event("setJobStepListRetryCount", this, jobStepListRetryCount);
		this.jobStepListRetryCount = jobStepListRetryCount;
	}

	public IZOSConnection getIZOSConnection() throws ConnectionException {
		// Connects lazily, so every caller that goes through this getter gets a connected
		// instance.
		if(!izosConnection.isConnected()){
			izosConnection.connect();
		}
		return izosConnection;
	}

	public void setJobNamePrefix(String jobNamePrefix) {
		jobNameCreator.setPrefix(jobNamePrefix);
	}

	public String getJclLib() {
		return jclLib;
	}

    public String getExecLib() {
		return execLib;
	}

	public void setInstallBase(String installbase) {
		// Example: "CICS.TS" and "CICS.TS." both yield "CICS.TS.CNTL", "CICS.TS.SCPHLOAD" and so
		// on.
		if (!installbase.endsWith(".")) {
			installbase += ".";
		}
		this.jclLib = installbase + "CNTL";
		this.loadLib = installbase + "SCPHLOAD";
		this.authLib = installbase + "SCPHAUTH";
		this.dumpLib = installbase + "DUMP";
	    this.execLib = installbase + "CPHEXEC";
	}

	public String getLoadLib() {
		return loadLib;
	}
	
	public String getAuthLib(){
		return authLib;
	}
	
	public String getDumpLib(){
		return dumpLib;
	}

	public String getJobcard() {
		return jobcard;
	}

	public void setJobcard(String jobcard) {
		// createJobcard appends the body straight after the job name, so the body must end in a
		// newline before the next JCL statement.
		if (!jobcard.endsWith("\n")) {
			jobcard = jobcard + "\n";
		}
		this.jobcard = jobcard;
	}

	public String getNextJobName() {
		return jobNameCreator.getNextJobName();
	}
	
	public String getLastJobName() {
		return jobNameCreator.getLastName();
	}

	StringBuffer createJobcard() {
		// Each call advances the name sequence, so getLastJobName then returns the name used in
		// this jobcard.
		String jobname = getNextJobName();
		StringBuffer str = new StringBuffer();
		str.append("//" + jobname + " ");
		str.append(getJobcard());
		return str;
	}

	public ZOSConnectionResponse submitJCLNoWait(final StringBuffer jclContent,
			final IDiscoveryMonitor monitor) throws ConnectionException,
			InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "submitJCL", jclContent,
				monitor);
		
		// Encoded with the platform default charset.
		final InputStream input = new ByteArrayInputStream(jclContent
				.toString().getBytes());
		final IZOSConnection conn = getIZOSConnection();
		if (monitor != null) {
			// Cancellation is checked after connecting and before submitting, so a cancelled task
			// never submits a job.
			if (monitor.isCancelled()) {
				throw new InterruptedException();
			}
		}
		return conn.submitJob(input);
	}
	
	ZOSConnectionResponse retrieveJobStep(String jobStepToRetrieve, IDiscoveryMonitor monitor, ZOSConnectionResponse job) throws InterruptedException, ConnectionException {

		debug.enter("retrieveJobStep", this, jobStepToRetrieve, monitor, job);
		final String jobID = job.getAttribute("JOB_ID");
		
	    ZOSConnectionResponse finishedIt = getJobDetails(jobID, monitor);
		 
		// With a retry count of 0 or less the loop is skipped and the method always throws a
		// timeout.
		for (int i = jobStepListRetryCount; i > 0	; i--) {
		    if (monitor != null) {
			    if (monitor.isCancelled()) {
				    throw new InterruptedException();
			    }
		    }
		    // Only the OUTPUT status leads to spool retrieval; any other status is polled again
		    // after the delay.
		    if (JobStatus.valueOf(finishedIt.getAttribute("JOB_STATUS")).equals(JobStatus.OUTPUT)) {
		        final ByteArrayOutputStream output = retrieveJobStep(jobID, finishedIt, jobStepToRetrieve, monitor);
		        finishedIt.addAttribute(jobStepToRetrieve, output);
		        debug.exit("retrieveJobStep");
		        return finishedIt;
		    }
		    // finishedIt cannot be null here, since line 252 has already dereferenced it.
		    final String jobStatus = finishedIt == null ? "UNKNOWN" : finishedIt.getAttribute("JOB_STATUS");
			if (monitor != null) {
				monitor.subTask(NLS.bind(DACommMessages.JCLBase_monitor_submitted_message, jobID, jobStatus));
			}
			if (monitor != null) {
				if (monitor.isCancelled()) {
				    throw new InterruptedException();
				}
			}
			sleep();
			finishedIt = getJobDetails(jobID, monitor);
		}
		
		// The retries ran out without reaching OUTPUT, so this is reported as a timeout with the
		// last known job details.
		throw getException(jobID, finishedIt, true);
	}


	private ZOSConnectionResponse getJobDetails(final String jobID,
			IDiscoveryMonitor monitor) throws InterruptedException,
			ConnectionException {
		debug.enter("getJobDetails", this, jobID, monitor);
		// Each attempt sleeps before asking for the job, so even the first lookup waits one retry
		// delay after submission.
		for (int i = jobStepListRetryCount	; i > 0; i--) {
			if (monitor != null) {
				if (monitor.isCancelled()) {
					throw new InterruptedException();
				}
			}

			try {
				if (monitor != null) {
					monitor.subTask(NLS.bind(DACommMessages.JCLBase_monitor_fetching_details_message, jobID));
				}
				sleep();
				debug.event("getJobDetails", jobID);
				ZOSConnectionResponse job = getIZOSConnection().getJob(jobID);
				// A null reply counts as one used attempt and triggers no extra sleep.
				if (job == null) {
					continue;
				}
				debug.exit("getJobDetails", job);
				return job;
			} catch (SpoolConnectionFileNotFoundException e) {
				// do nothing and retry
				sleep();
			} catch (SpoolConnectionInvalidJobIDException e) {
				// do nothing and retry
				sleep();
			} catch (SpoolConnectionException e) {
				// if non specific exception then rethrow as connection
				// exceptions are used lower down
				throw e;
			}

		}

		// Null job details make getException report a timeout with no status information.
		throw getException(jobID, null, true);
	}

	private void sleep() {
		try {
			Thread.sleep(jobStepListRetryDelay);
		} catch (InterruptedException e) {
			//Ignored
		}
	}

	private ConnectionException getException(final String jobID,
			final ZOSConnectionResponse job, final boolean timedOut) {
		if (job == null) {
			final String message = "Did not get JCL output for " + jobID
					+ getTimeOutMessage(timedOut);
			if (timedOut) {
				final String localizedMessage = NLS.bind(DACommMessages.CPHEX500_JobTimeout_nodetails, jobID);
				return new JobTimedOutException(jobID, message, localizedMessage);
			}
			return new ConnectionException(message);
							
		}
		String jobStatus = job.getAttribute("JOB_STATUS");
		String jobCompletion = job.getAttribute("JOB_COMPLETION");
		String errorCode = job.getAttribute("JOB_ERROR_CODE");
		final String message = "Did not get JCL output for " + jobID
				+ ", status: " + jobStatus + ", completion: " + jobCompletion
				+ ", RC=" + errorCode + getTimeOutMessage(timedOut);
		
		// A JCL error takes priority over the timeout flag. jobCompletion may be null here.
		if ("JCLERROR".equals(jobCompletion)) {
			// The message without the error code is chosen when the code is empty.
			final String localizedMessage = StringUtil.isEmpty(errorCode) ?
				NLS.bind(DACommMessages.CPHEX501_JCLError_details, new Object[] {jobID, jobStatus, jobCompletion, errorCode})
				: NLS.bind(DACommMessages.CPHEX501_JCLError_details_errorcode, new Object[] {jobID, jobStatus, jobCompletion, errorCode});
			return new JobJCLErrorException(message, localizedMessage);		
		}
		
		if (timedOut) {
			final String localizedMessage = NLS.bind(DACommMessages.CPHEX500_JobTimeout_details, new Object[] {jobID, jobStatus, jobCompletion, errorCode});
			return new JobTimedOutException(jobID ,message, localizedMessage);
		}
		return new ConnectionException(message);
	}
	
	private String getTimeOutMessage(final boolean timedOut) {
		if (timedOut) {
			return ", job timed out";
		}
		return "";
	}

	private ByteArrayOutputStream retrieveJobStep(String jobID, ZOSConnectionResponse job, String jobStepToRetrieve, IDiscoveryMonitor monitor) throws InterruptedException, ConnectionException {
		
		debug.enter("retrieveJobStep", this, jobID, job, jobStepToRetrieve, monitor);
		
		// valueOf throws IllegalArgumentException for a completion value that is not in
		// JobCompletion.
		JobCompletion completion = JobCompletion.valueOf(job.getAttribute("JOB_COMPLETION"));
		// Only NORMAL and BADRETURNCODE jobs produce usable step output; any other completion
		// fails at once without a timeout.
		if ((!completion.equals(JobCompletion.NORMAL)) && (!completion.equals(JobCompletion.BADRETURNCODE)) ) {
			throw getException(jobID, job, false);
		}
		
		for (int i = jobStepListRetryCount; i > 0; i--) {
			
			debug.event("retrieveJobStep", jobID);
			List<ZOSConnectionResponse> jobSteps = getIZOSConnection().getJobSteps(jobID);

			ByteArrayOutputStream spool = findJobStep(jobSteps, jobID, jobStepToRetrieve, monitor, true);
		
			if (spool != null) {
				return spool;
			}

			if (monitor != null) {
				monitor.subTask(NLS.bind(DACommMessages.JCLBase_monitor_retrieving_message, jobStepToRetrieve, jobID));
			}
			if (monitor != null) {
				if (monitor.isCancelled()) {
					throw new InterruptedException();
				}
			}
			sleep();
		}
		throw getException(jobID, job, true);
	}

	/**
	 * Returns str unchanged if it is already at least length characters; it never truncates.
	 */
	public static String padName(String str, int length) {

		while (str.length() < length) {
			str = str + " ";
		}
		return str;
	}

	
	/**
	 * Checks the job output for JCL errors by checking the JES msg log for IEFC452I and the JES JCL input for "VALUE OF SYSAFF= PARAMETER IS NOT VALID".
	 *
	 * @param spools List of Spool IDs
	 * @param monitor
	 * @param jobID JOB ID
	 * @param conn z/OS connection
	 *
	 * @exception InterruptedException If task cancelled
	 * @exception ConnectionException Something else has gone wrong.
	 *
	 */

	private void checkForJCLError(List<ZOSConnectionResponse> spools,
			IDiscoveryMonitor monitor, String jobID, IZOSConnection conn)
			throws InterruptedException, ConnectionException {

		// Only the first few lines of JESMSGLG are searched for IEFC452I.
		final int maxLn = 10;
		ByteArrayOutputStream output = findJobStep(spools, jobID, "JESMSGLG", monitor, false);
		if (output != null) {
			
			ByteArrayInputStream stdIn = new ByteArrayInputStream(output.toByteArray());
			BufferedReader brHeadIEF = new BufferedReader(new InputStreamReader(stdIn));
		
			int lineNumber = -1;
		
			lineNumber = scanLinesForString(brHeadIEF, "IEFC452I", 0, maxLn);
		
			if (lineNumber > -1) {
				throw new JobJCLErrorException("Submitted job " + jobID + " on "
						+ conn + "Failed with a JCL Error");
			} else {
				// try looking at the JCL input
				output = findJobStep(spools, jobID, "JESJCLIN", monitor, false);
				if (output != null) {
					
					List<String> listCat = readInputLines(output);
					
					lineNumber = scanLinesForString(listCat, "VALUE OF SYSAFF= PARAMETER IS NOT VALID", 0, -1); // do for whole stream
				
					if (lineNumber > -1) {
			      		throw new JobJCLErrorException("Submitted job " + jobID + " on "
								+ conn + "Failed with a JCL Error due to invalid MVS SYS ID value.");
					}
				}
			}
		}
	}

	private ByteArrayOutputStream findJobStep(List<ZOSConnectionResponse> jobSteps,
			String jobID, String jobStepToRetrieve, IDiscoveryMonitor monitor, boolean readAgain) throws InterruptedException, ConnectionException {
		for (ZOSConnectionResponse e : jobSteps) {
			if (monitor != null) {
				if (monitor.isCancelled()) {
					throw new InterruptedException();
				}
			}
			String dsid = e.getAttribute("JOB_DSNAME");
			String ddname = e.getAttribute("JOB_DDNAME");
			// look for the requested step
			if (jobStepToRetrieve.equals(ddname)) {
				ByteArrayOutputStream spool = null;
				try {
					if (monitor != null) {
						monitor.subTask(NLS.bind(DACommMessages.JCLBase_monitor_fetching_spool_message, jobID));
					}
					// try looking for it just once
					spool = getIZOSConnection().getJobStepSpool(dsid);
				} catch (ZOSFileNotFoundException t) {
					// file not found means the output hasn't been generated or is in error
					Debug.event(logger, this.getClass().getName(), "submitJCL", t);
				
					if (monitor != null && monitor.isCancelled()) {
						return null;  // if done, no point in readAgain
					}
					
					// sleep, then try looking for it again using the ddname if we have to
					if (readAgain) {
						sleep();
						if (monitor != null && monitor.isCancelled()) {
							return null;  // no point in trying again if cancelled
						}
						
						spool = getIZOSConnection().getJobStepSpool(ddname);
					}
				}				
				 
				if (monitor != null && monitor.isCancelled()) {
					throw new InterruptedException();
				}
				// An empty spool is treated like a missing one so the caller can retry.
				if (spool!=null && spool.size() > 0) {
					return spool;
				}
			}
		}
		return null;
	}

	/**
	 * Scans input lines for a specific string.
	 * 
	 * @param br 
	 *            buffer reader attached to input stream.
	 * @param strToScanFor
	 *            string to search for
	 * @param startLine
	 *            line to start from (0 based)
	 * @param maxLines
	 *            limit on the lines to read, or -1 for no limit
	 * 
	 * @return int line number where string found, -1 otherwise
	 */
	private int scanLinesForString(BufferedReader br, String strToScanFor,
			int startLine, int maxLines) {

		int lineNumber = -1;
		try {
			int co = 0;
			for (String str = br.readLine(); str != null; str = br.readLine()) {
				if (co >= startLine) {
					if (str.length() > 0) {
						int pos = -1;
						pos = str.indexOf(strToScanFor);
						if (pos >= 0) {
							lineNumber = co;
							break;
						}
					}
				}
				// the line count only advances when a limit is given
				if (maxLines > -1 && co++ > maxLines) {
					//go home
					break;
				}
			}
		} catch (IOException ioe) {
			Debug.event(logger, this.getClass().getName(), "scanLinesForString", ioe);
		}
		return lineNumber;
	}
	
	/**
	 * Scans input lines for a specific string.
	 * 
	 * @param inputlines 
	 *            list of lines to scan .
	 * @param strToScanFor
	 *            string to search for
	 * @param startLine
	 *            line to start from (0 based)
	 * @param maxLines
	 *            maximum number of lines to read
	 * 
	 * @return int line number where string found, -1 otherwise
	 */
	private int scanLinesForString(List<String> inputlines, String strToScanFor,
			int startLine, int maxLines) {

		int lineNumber = -1;
		
		int lines = maxLines;
		// A negative limit means the whole list is scanned.
		if (maxLines < 0) lines = Integer.MAX_VALUE; // just set it to big number
		
		int start = startLine;
		if (startLine < 0) start = 0; // just set it to zero

		for (int i = start; i < lines; i++) {
			if (i >= inputlines.size()) {
				break; // we at the end of the list
			}
			String str = inputlines.get(i);
			if (i >= startLine) {
				if (str.length() > 0) {
					int pos = -1;
					pos = str.indexOf(strToScanFor);
					if (pos >= 0) {
						lineNumber = i;
						break;
					}
				}
			}
		}

		return lineNumber;
	}
	
	private List<String> readInputLines(ByteArrayOutputStream inputStream){
		  ByteArrayInputStream stream = new ByteArrayInputStream(inputStream.toByteArray());
		  BufferedReader br = new BufferedReader(new InputStreamReader(stream));
		  return readInputLines(br);
	}
	
	private List<String> readInputLines(final BufferedReader br){
		 List<String> list = new ArrayList<String>();
		try {
			for (String str = br.readLine(); str != null; str = br.readLine()) {
				list.add(str);
			}
		} catch (IOException ioe) {
			Debug.event(logger, this.getClass().getName(), "readInputLines", ioe);
			if(list.size()>0){
				// On a read failure an empty list is returned rather than partial data.
				list.clear(); // clear out any partials
			}
		}	
		return list;
	}

	public String getUserid() {
		return userid;
	}
	
	protected void parseDiscoveredData(final ByteArrayOutputStream output, final ErrorHandler handler)
			throws Exception {
		
		// Every line is trimmed and joined with single spaces, removing the spool's line breaks
		// and padding before the XML is parsed.
		final ByteArrayInputStream is = trimStream(output);
		if (is != null) {		
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser(); // Creates a parser instance
			ByteArrayInputStream inputstream = ZOSHttpConnection.workaroundInputStream(is);
			parser.parse(inputstream, handler); // Parses with the given handler
			// A handler that recorded an error is turned into an exception even though parsing
			// finished.
			if (handler.isInError()) {
					SpoolConnectionException.throwFor(handler);
			}
		}
	}
	
	private ByteArrayInputStream trimStream(ByteArrayOutputStream inputStream){
		ByteArrayInputStream stream = new ByteArrayInputStream(inputStream.toByteArray());
		BufferedReader br = new BufferedReader(new InputStreamReader(stream));
		try {
			StringBuffer buffer = new StringBuffer();
			String str = br.readLine();
			while (str != null) {
				str = str.trim();
				buffer.append(str);
				buffer.append(" ");
				str = br.readLine();
			}
			String bigstr = buffer.toString();
			return new ByteArrayInputStream(bigstr.getBytes());
		}catch (IOException ioe) {
			Debug.event(logger, this.getClass().getName(), "trimStream", ioe);
		}
		// Returns null only on a read error, in which case parseDiscoveredData skips parsing.
		return null;
	}

}
