package com.ibm.cics.server;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateApplicationContext;
import com.ibm.cics.delegate.DelegateChannel;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateOwner;
import com.ibm.cics.delegate.DelegatePrincipalFacility;
import com.ibm.cics.delegate.DelegateRetrievedData;
import com.ibm.cics.delegate.DelegateTask;
import com.ibm.cics.delegate.DelegateTaskStartReason;
import com.ibm.cics.delegate.DelegateTransactionWorkArea;
import com.ibm.cics.delegate.DelegateUnitOfWork;
import com.ibm.cics.delegate.DelegateVersion;
import com.ibm.cics.delegate.jdbc.DelegateApplicationReturnCode;
import com.ibm.cics.delegate.terminal.DelegateTerminalPrincipalFacility;

import java.io.BufferedOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.BitSet;

/**
 * This class represents a task within CICS, and provides access to data held
 * as part of the task.
 * <p>
 * The task cannot be created by a Java program, but is instead created by CICS.
 * To access the task, use {@link #getTask()}, which returns the Task for the
 * current thread.
 * <p>
 * A task that has a terminal as its principal facility writes to the terminal
 * through {@link #getOut()} and {@link #getErr()}, unless standard terminal
 * output is disabled. Otherwise these writers go to the JVM lifetime output
 * and error writers.
 */
public class Task extends API implements RetrieveBits {

    /**
     * One logger is shared by all Task instances.
     */
    private static Logger logger = LoggerFactory.getLogger(Task.class);

    private static String localCCSID;
    static {
        // The code page is read once when the class loads. The terminal writers use it to encode
        // characters sent to the terminal.
        localCCSID = EnvironmentConstants.env.getLocalCCSID();
    }

    private static boolean taskTerminalOutputDisabled;
    static {
        // This is read once when the class loads, so changing the setting later has no effect on
        // new tasks in this JVM.
        taskTerminalOutputDisabled = EnvironmentConstants.env.isStandardTerminalOutputDisabled();
    }

    private static boolean isServerJarVersionChecked = false;

    /**
     * A JVM lifetime PrintWriter to use as the output stream for a task. In the
     * event that a Task's out stream is not specified, this can be used.
     * 
     * @deprecated Use instead {@link #getFixedOutForJVMLifetime()} and {@link #setFixedOutForJVMLifetime(PrintWriter)}.
     */
    @Deprecated
    public static PrintWriter fixedOutForJVMLifetime;

    /**
     * A JVM lifetime PrintWriter to use as the error output stream for a task. In the
     * event that a Task's err stream is not specified, this can be used.
     * 
     * @deprecated Use instead {@link #getFixedErrForJVMLifetime()} and {@link #setFixedErrForJVMLifetime(PrintWriter)}.
     */
    @Deprecated
    public static PrintWriter fixedErrForJVMLifetime;

    /**
     * FCI value of a task started without data.
     */
    public static final byte FCI_START_NO_DATA = (byte) 0x00;

    /**
     * FCI value of a task with a facility.
     */
    public static final byte FCI_TASK_WITH_FACILITY = (byte) 0x01;

    /**
     * FCI value of a triggered task without a facility.
     */
    public static final byte FCI_TRIGGERED_NO_FACILITY = (byte) 0x08;

    /**
     * FCI value of a task started with data.
     */
    public static final byte FCI_START_WITH_DATA = (byte) 0x10;

    /**
     * The PrintWriter associated with this Task to use for error output.
     * This is the terminal of a terminal-oriented task, or otherwise the
     * JVM lifetime error writer.
     * 
     * @deprecated Use instead {@link #getErr()} and {@link #setErr(PrintWriter)}.
     */
    @Deprecated
    public PrintWriter err;

    /**
     * The PrintWriter associated with this Task to use for normal output.
     * This is the terminal of a terminal-oriented task, or otherwise the
     * JVM lifetime output writer.
     * 
     * @deprecated Use instead {@link #getOut()} and {@link #setOut(PrintWriter)}.
     */
    @Deprecated
    public PrintWriter out;

    private DelegateTask delegateTask;
    private DelegateUnitOfWork delegateUnitOfWork;
    private DelegateTransactionWorkArea transactionWorkArea;

    /**
     * This field is package-private and has no other use in this class.
     */
    DelegateOwnerAdapter<Task> delegatePrincipalFacilityAdapter;

    private DelegateTaskStartReason startReason;

    private ChannelFactory chanFactory;

    // the task number, cached by getTaskNumberInteger()
    private Integer taskNumberInt;

    private byte[] originData;
    private byte[] transactionGroupID;

    private Thread taskThread;

    /**
     * The thread local holds one Task per thread, and the thread local itself comes from the CICS
     * thread local manager.
     */
    private static ThreadLocal<Task> theTask = CICSThreadLocalManager.createThreadLocal();

    Task() {
        super(false);
        logger.logEntry("constructor");
        try {
            delegateTask = DelegateFactoryLoader.getDelegateFactory().createDelegateTask();
        }
        catch (DelegateError e) {
            DelegateErrorHandler.handleUncheckedError(e);
        }

        // This must run after delegateTask is assigned, because the check reads the supported
        // version range from it. If createDelegateTask failed, the error handler is expected to
        // have thrown already.
        checkCicsServerJarVersionIsAsExpected();

        delegateUnitOfWork = delegateTask.getUnitOfWork();
        transactionWorkArea = delegateTask.getTransactionWorkArea();
        startReason = delegateTask.getTaskStartReason();

        // The thread has to be recorded during construction, because getTask() builds the Task on
        // the thread that first asks for it. getTaskThread() later reports that thread.
        setTaskThread();
        Object principalFacility = getPrincipalFacility();

        if (!taskTerminalOutputDisabled && principalFacility instanceof Terminal) {
            logger.logDebug("constructor", new Object[] {"principalFacility is a Terminal"});

            try {
                // The out and err writers each get their own TerminalOutputStream on the same
                // terminal. Only out is buffered, and both writers flush on println because of the
                // autoflush flag.
                TerminalOutputStream outStream = new TerminalOutputStream((Terminal) principalFacility);
                BufferedOutputStream outBuffered = new BufferedOutputStream(outStream);
                OutputStreamWriter outWriter = new OutputStreamWriter(outBuffered, localCCSID);
                out = new PrintWriter(outWriter, true);

                TerminalOutputStream errStream = new TerminalOutputStream((Terminal) principalFacility);
                OutputStreamWriter errWriter = new OutputStreamWriter(errStream, localCCSID);
                err = new PrintWriter(errWriter, true);
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // This fallback runs when terminal output is disabled, when there is no terminal facility,
        // or when building the terminal writers threw. In all three cases out is still null at
        // this point.
        if (out == null) {
            // The JVM lifetime writer is created lazily by the first task that needs it, and later
            // tasks share it. It is a plain static with no locking, so tasks created at the same
            // moment on different threads may each build one.
            if (fixedOutForJVMLifetime == null) {
                fixedOutForJVMLifetime = new PrintWriter(System.out, true);
            }

            out = fixedOutForJVMLifetime;
        }

        if (err == null) {
            if (fixedErrForJVMLifetime == null) {
                fixedErrForJVMLifetime = new PrintWriter(System.err, true);
            }

            err = fixedErrForJVMLifetime;
        }
        logger.logExit("constructor");

    }

    /**
     * This logs a warning, and never throws, when the server jar version falls outside the range
     * the delegate supports. The static flag limits the check to the first Task built in the JVM.
     */
    private void checkCicsServerJarVersionIsAsExpected() {
        // Check the CICS server jar version only once
        if (!isServerJarVersionChecked) {
            // The flag is set before the check runs, so a failure part-way through is never
            // retried by later tasks.
            isServerJarVersionChecked = true;

            // The min and max versions are parsed outside the try block, so a problem parsing them
            // propagates out of the Task constructor.
            String minSupportedCicsServerApiVersion = delegateTask.getMinSupportedCicsServerApiVersion();
            Version minVersion = new Version(minSupportedCicsServerApiVersion);

            String maxSupportedCicsServerApiVersion = delegateTask.getMaxSupportedCicsServerApiVersion();
            Version maxVersion = new Version(maxSupportedCicsServerApiVersion);

            try {
                Version cicsServerApiVersion = API.getCICSServerApiVersion();
                if (cicsServerApiVersion.compareTo(minVersion) < 0 ||
                        cicsServerApiVersion.compareTo(maxVersion) > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Version ");
                    builder.append(cicsServerApiVersion.toString());
                    builder.append(" of com.ibm.cics.server.jar is outside the expected range of ");
                    builder.append(minVersion.toString());
                    builder.append(" to ");
                    builder.append(maxVersion.toString());
                    builder.append(".");
                    builder.append(" This could indicate that an application has packaged the jar by mistake.");
                    logger.logWarning("checkCicsServerJarVersionIsAsExpected", new Object[] {builder});
                }
            }
            catch (Exception e) {
                // just in case we can't obtain the CICS server jar version, don't raise exception
            }

        }
    }

    /**
     * CICS abnormally ends the task, producing a dump.
     * 
     * @param abcode
     *            the abend code for this abend. This is a 4-character code. If
     *            you specify a shorter code, it is padded to 4 characters using
     *            spaces. If you specify a longer code, it is truncated to 4
     *            characters. A null abcode is not
     *            allowed.
     */
    public void abend(String abcode) {
        logger.logEntryExit("abend()", new Object[] {abcode});

        abend(abcode, true);
    }

    private void setTaskThread() {
        taskThread = Thread.currentThread();
    }

    /**
     * Returns the Java thread on which this Task was created.
     * 
     * @return the task thread.
     */
    public Thread getTaskThread() {
        return taskThread;
    }

    /**
     * Sets whether DB2 SQLJ/JDBC is active for the unit of work.
     * @param status true or false.
     */
    public void setDB2SQLJJDBCActive(boolean status) {
        delegateUnitOfWork.setDB2JDBCActive(status);
    }

    /**
     * Returns whether DB2 SQLJ/JDBC is active for the unit of work.
     * @return true or false.
     */
    public boolean getDB2SQLJJDBCActive() {
        return delegateUnitOfWork.isDB2JDBCActive();
    }

    /**
     * CICS abnormally ends the task, and optionally produces a dump.
     * 
     * @param abcode
     *            the abend code for this abend. This is a 4-character code. If
     *            you specify a shorter code, it is padded to 4 characters using
     *            spaces. If you specify a longer code, it is truncated to 4
     *            characters. A null abcode is not
     *            allowed.
     * @param causeDump
     *            Boolean value to indicate whether a dump is produced or not.
     */
    public void abend(String abcode, boolean causeDump) {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("abend(...)", new Object[] {abcode, Boolean.toString(causeDump)});
        }

        if (abcode == null) {
            logger.logExit("abend(...)", new Object[] {"null abcode provided"});
            throw new IllegalArgumentException("null abcode provided");
        }

        // Codes shorter than 4 characters get four spaces appended and are then cut back to 4, so
        // "AB" becomes "AB  ". Codes of exactly 4 pass through unchanged, and an empty string
        // becomes four spaces.
        String abcode1 = abcode;
        if (abcode1.length() < 4) {
            abcode1 = abcode1.concat("    ");
        }
        if (abcode1.length() > 4) {
            abcode1 = abcode1.substring(0, 4);
        }

        try {
            // The second argument is false here, and true in forceAbend. That flag is the only
            // difference between abend and forceAbend at the delegate call.
            delegateTask.abend(abcode1, false, causeDump);
        }
        catch (DelegateError e) {
            logger.logExit("abend(...)", new Object[] {"handling error:", e});
            DelegateErrorHandler.handleUncheckedError(e);
        }

        logger.logExit("abend(...)", new Object[] {"normal exit"});

    }

    /**
     * CICS abnormally ends the task, without an abend code and without a dump.
     */
    public void abend() {
        logger.logEntry("abend()");
        try {
            // A null abend code is passed on purpose here. This is the no-code, no-dump form,
            // separate from abend(String), which rejects null.
            delegateTask.abend(null, false, false);
        }
        catch (DelegateError e) {
            logger.logExit("abend()", new Object[] {e});
            DelegateErrorHandler.handleUncheckedError(e);
        }

        logger.logExit("abend()");
    }

    /**
     * Ends a unit of work as successful. Any recoverable changes the program has
     * made in the unit of work are saved as permanent.
     * <p>
     * You can use commit() to take a checkpoint in a long-running program
     * that is performing a sequence of independent operations.
     *
     */
    public void commit() throws InvalidRequestException, RolledBackException {
        logger.logEntry("commit");
        try {
            delegateUnitOfWork.commit();
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case ROLLED_BACK:
                    throw new RolledBackException(e.getMessage(), e.getResp2(), e);
                default:
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }

        logger.logExit("commit");
    }

    /**
     * CICS abnormally ends the task, producing a dump.
     * 
     * @param abcode
     *            the abend code for this abend.
     */
    public void forceAbend(String abcode) {
        logger.logEntryExit("forceAbend", new Object[] {abcode});
        forceAbend(abcode, true);
    }

    /**
     * CICS abnormally ends the task, and optionally produces a dump.
     * 
     * @param abcode
     *            the abend code for this abend.
     * 
     * @param causeDump
     * 			  Boolean value to indicate whether a dump is produced or not.
     */
    public void forceAbend(String abcode, boolean causeDump) {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("forceAbend", new Object[] {abcode, Boolean.toString(causeDump)});
        }

        // Unlike abend(String, boolean), this passes abcode straight through with no null check
        // and no padding or truncation to 4 characters.
        try {
            delegateTask.abend(abcode, true, causeDump);
        }
        catch (DelegateError e) {
            logger.logExit("forceAbend");
            DelegateErrorHandler.handleUncheckedError(e);
        }

        logger.logExit("forceAbend");
    }

    /**
     * CICS abnormally ends the task, without an abend code and without a dump.
     */
    public void forceAbend() {
        forceAbend(null, false);
    }

    /**
     * This method returns the FCI value of the task.
     * 
     * @see #FCI_START_NO_DATA
     * @see #FCI_TASK_WITH_FACILITY
     * @see #FCI_TRIGGERED_NO_FACILITY
     * @see #FCI_START_WITH_DATA
     */
    public byte getFCI() {
        // The returned byte is expected to match one of the FCI_ constants declared above.
        return startReason.getFCI();
    }

    /**
     * This method returns the principal facility of the task, or null if there is none.
     * <p>
     * The Java type of the returned objects depends on the type of the facility:
     * <ul>
     * <li>Terminal returns a {@link TerminalPrincipalFacility} object.</li>
     * <li>Conversation returns a {@link ConversationPrincipalFacility} object.</li>
     * </ul>
     */
    public Object getPrincipalFacility() {
        DelegatePrincipalFacility facility = delegateTask.getPrincipalFacility();
        Object objReturn = null;

        // Each delegate facility is wrapped only once. On the first call it has no owner, so a new
        // JCICS object is created and attached through an adapter. Later calls return that same
        // object by way of the owner.
        if (facility != null) {
            if (facility.getOwner() == null)
                objReturn = wrapDelegatePrincipalFacilityInJCICSObject(facility);
            else
                objReturn = getDelegatePrincipalFacilityWrappingJCICSObject(facility);
        }

        return objReturn;

    }

    DelegateUnitOfWork getDelegateUnitOfWork() {
        return delegateUnitOfWork;
    }

    private Object getDelegatePrincipalFacilityWrappingJCICSObject(DelegatePrincipalFacility facility) {
        API returnPF = null;
        DelegateOwner pfAdapter = facility.getOwner();

        // If the owner is some other kind of DelegateOwner, this returns null instead of a
        // wrapper.
        if (pfAdapter instanceof DelegateOwnerAdapter) {
            if (facility.isDelegateConversationPF()) {
                returnPF = (ConversationPrincipalFacility) (((DelegateOwnerAdapter) pfAdapter).getOwner());
            }
            else {
                returnPF = (TerminalPrincipalFacility) (((DelegateOwnerAdapter) pfAdapter).getOwner());
            }
        }
        return returnPF;
    }

    /**
     * The precondition is a non-null facility that is either a conversation or a terminal. Any
     * other type is reported with an unchecked exception.
     */
    private Object wrapDelegatePrincipalFacilityInJCICSObject(DelegatePrincipalFacility facility) {
        // facility will never be null.
        DelegatePrincipalFacility delegateFacility = facility;
        API returnFacility = null;

        if (facility.isDelegateConversationPF()) {
            ConversationPrincipalFacility conversationPF = new ConversationPrincipalFacility(facility
                    .getDelegateConversationPF());
            // Constructing the adapter and setting its delegate links the facility back to this
            // wrapper. That link is what getDelegatePrincipalFacilityWrappingJCICSObject follows
            // on later calls.
            new DelegateOwnerAdapter<>(conversationPF).setDelegate(delegateFacility);
            returnFacility = conversationPF;
        }
        else if (facility.isDelegateTerminalPF()) {
            DelegateTerminalPrincipalFacility delegateTerminalPF = facility.getDelegateTerminalPF();
            TerminalPrincipalFacility terminalPF;

            try {
                terminalPF = new TerminalPrincipalFacility(delegateTerminalPF);
            }
            catch (InvalidTerminalIdException e) {
                // will not happen
                throw new RuntimeException("Unexpected terminal id error when creating principal terminal.");

            }
            new DelegateOwnerAdapter<>(terminalPF).setDelegate(delegateFacility);
            returnFacility = terminalPF;
        }
        else {
            throw new RuntimeException("Unexpected object type " + facility.getClass().getCanonicalName()
                    + " returned from delegateTask.getPrincipalFacility()");

        }
        return returnFacility;
    }

    /**
     * This method no longer returns a value.
     * 
     * @return null.
     * 
     * @deprecated There is no replacement.
     */
    @Deprecated
    public String getQNAME() {
        return null;
    }

    /**
     * This method returns the start code, as a String, of the task.
     * 
     * @return the start code of the task.
     * 
     * @see #getStartCode()
     */
    @Deprecated
    public String getSTARTCODE() {
        return startReason.getStartCode();
    }

    /**
     * This method returns the <code>StartCode</code> of the task.
     * 
     * @return StartCode of the task.
     * 
     * @see StartCode
     */
    public StartCode getStartCode() {
        // The start code string from the delegate is mapped to the StartCode enum.
        return StartCode.fromShortCode(startReason.getStartCode());
    }

    protected int getThreadPosition() {
        return delegateTask.getThreadPosition();
    }

    /**
     * This method returns the transaction channel of the task.
     * @return the transaction Channel
     */
    public Channel getTransactionChannel() {
        // Unlike getCurrentChannel, this converts the delegate channel without checking it for
        // null first.
        return DelegateOwnerAdapter.toJCICSChannel(delegateTask.getTransactionChannel());
    }

    /**
     * This method gives access to the current Channel for the task.
     * 
     * @see #createChannel(String)
     * 
     * @return the current Channel, or null if the task has no current channel.
     * 
     */
    public Channel getCurrentChannel() {
        logger.logEntry("getCurrentChannel");
        Channel outputChannel = null;
        DelegateChannel delegateChannel = delegateTask.getCurrentChannel();

        if (delegateChannel != null) {
            outputChannel = DelegateOwnerAdapter.toJCICSChannel(delegateChannel);

        }
        logger.logExit("getCurrentChannel");

        return outputChannel;
    }

    /**
     * Create a new Channel.
     * 
     * @see Task#getCurrentChannel()
     * @param channelId The name of the new Channel being created
     * @return a Channel object of the new name
     * @throws ChannelErrorException Thrown if the channel cannot be created
     */
    public Channel createChannel(String channelId) throws ChannelErrorException {
        // The value 16 is the replaceStatus passed by default when the caller gives none.
        return createChannel(channelId, 16);
    }

    /**
     * Create a new Channel.
     * 
     * @see Task#getCurrentChannel()
     * @param channelId The name of the new Channel being created
     * @param replaceStatus the action to take if the channel already exists
     * @return a Channel object of the new name
     * @throws ChannelErrorException Thrown if the channel cannot be created
     */
    public Channel createChannel(String channelId, int replaceStatus) throws ChannelErrorException {
        // The channel factory is created lazily, on the first channel create or lookup, around
        // whatever the current channel is at that moment. It is then kept for the life of the
        // Task.
        if (chanFactory == null) {
            chanFactory = new ChannelFactory(getCurrentChannel());
        }
        return chanFactory.createChannel(channelId, replaceStatus);
    }

    /*
     * Allow sibling channels created within the factory to be removed
     */

    void removeChannel(Channel chan) {
        // This needs createChannel or getChannel to have run first. Otherwise chanFactory is still
        // null.
        chanFactory.remove(chan);
    }

    /**
     * Returns the Channel with the given name.
     * 
     * @see Task#getCurrentChannel()
     * @param channelId The name of the Channel
     * @return the channel
     *
     */
    public Channel getChannel(String channelId) {
        if (chanFactory == null) {
            chanFactory = new ChannelFactory(getCurrentChannel());
        }
        return chanFactory.getChannel(channelId);
    }

    /**
     * Return an existing Channel with the given name.
     * 
     * @see Task#getCurrentChannel()
     * @param channelId The name of the Channel
     * @return the channel
     * @throws ChannelErrorException Thrown if an error occurs
     */
    protected Channel returnChannel(String channelId) throws ChannelErrorException {
        // This also relies on chanFactory already being initialised by an earlier createChannel or
        // getChannel.
        return chanFactory.returnChannel(channelId);
    }

    /**
     * Return an iterator for the current task Channel, or null if there is
     * no current channel.
     * 
     * @see Channel#containerIterator
     */
    @Deprecated
    public ContainerIterator containerIterator() {
        logger.logEntry("containerIterator");
        ContainerIterator containerIterator = null;
        // This goes through getCurrentChannel, so a task with no current channel gets null rather
        // than an exception.
        Channel currentChannel = getCurrentChannel();

        if (currentChannel != null) {
            containerIterator = currentChannel.containerIterator();

        }
        logger.logExit("containerIterator", new Object[] {containerIterator});
        return containerIterator;
    }

    /**
     * Returns the task for the current thread. If no Task
     * instance exists for the current thread, one is created.
     * @return The Task for the current thread.
     */
    public static Task getTask() {
        // Each thread holds at most one Task in the thread local. It is built on first use and
        // reused until resetTask() removes it.
        logger.logEntry("getTask");
        Task obj = theTask.get();

        if (obj == null) {
            logger.logDebug("getTask", new Object[] {"Task is null"});
            // When the thread pool is active, the API status check may set up the thread's Task
            // itself. The thread local is therefore read again before a new Task is built here.
            if (EnvironmentConstants.env.isThreadPoolActive()) {
                // Check to see if we need to initialize CICS
                IsCICS.getApiStatus(true);
                obj = theTask.get();
            }
            if (obj == null) {
                obj = new Task();
                theTask.set(obj);
            }
        }
        else {
            logger.logDebug("getTask", new Object[] {"Task is not null: ", obj});
        }

        logger.logExit("getTask", new Object[] {obj});
        return obj;
    }

    /**
     * @return the Task Number assigned to the task containing
     * this program.
     */
    public int getTaskNumber() {
        return delegateTask.getTaskNumber();
    }

    /**
     * Like <code>getTaskNumber</code> but returns an <code>Integer</code>
     * object. The object is created on the first call and reused afterwards.
     * 
     * @return taskNumber The task number associated with the task that this program is running under
     * as an Integer object
     */
    public Integer getTaskNumberInteger() {
        // The Integer is cached after the first call, so later changes in the delegate's task
        // number are not seen here, although getTaskNumber() would see them.
        if (taskNumberInt == null) {
            taskNumberInt = new Integer(delegateTask.getTaskNumber());
        }

        return taskNumberInt;
    }

    /**
     * @return transID The current transaction name 
     */
    public String getTransactionName() {
        // The transaction name is read from the unit of work, not from the task delegate.
        return (delegateUnitOfWork.getTransactionName());
    }

    /**
     * This method returns a copy of the content of the Task's TWA.
     * 
     * @param twa <code>TWAHolder</code> that an array of Bytes specifying the
     *        TWA is written to
     */
    public void getTWA(TWAHolder twa) {
        logger.logEntry("getTWA", new Object[] {twa});
        byte[] bytes;

        // The holder is checked before the delegate is called, so a null holder fails even when
        // the TWA could have been read.
        if (twa == null)
            throw new NullPointerException("null holder in Task.getTWA()");

        try {
            bytes = transactionWorkArea.getContents();
        }
        catch (DelegateError e) {
            // If the error handler returns instead of throwing, the holder is left unchanged and
            // the exit is not logged.
            DelegateErrorHandler.handleUncheckedError(e);
            return;
        }
        twa.setValue(bytes);

        logger.logExit("getTWA", new Object[] {twa});
    }

    /**
     * Returns the userid signed on to the current task.
     * 
     * @return the user ID signed on to the current task.
     * @throws InvalidRequestException
     *             If the user ID cannot be obtained.
     */
    public String getUSERID() throws InvalidRequestException {
        String userId;
        try {
            userId = delegateTask.getUserId();
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
                // This null return is reached only if the error handler returns instead of
                // throwing.
                return null;
            }
        }
        logger.logEntryExit("getUSERID", new Object[] {userId});
        return userId;
    }

    /**
     * Returns the name of the current program running in the task.
     * 
     * @return progName The current program name 
     */
    public String getProgramName() {
        return delegateTask.getProgramName();
    }

    /**
     * Returns the name of the program that invoked the current
     * program.
     * 
     * @return progName The invoking program name 
     */
    public String getInvokingProgramName() {
        return startReason.getInvokingProgramName();
    }

    /**
     * Returns the ApplicationContext of the task.
     * 
     * @return
     * The {@link ApplicationContext}, containing the operation, application name,
     * platform and version for the task.
     * @throws InvalidRequestException If the application context cannot be obtained.
     */
    public ApplicationContext getApplicationContext() throws InvalidRequestException {

        DelegateApplicationContext delegateContext;
        try {
            delegateContext = delegateTask.getApplicationContext();
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
                // Null is returned only when the error handler does not throw. Otherwise the
                // context is always built from the delegate's version.
                return null;
            }
        }
        DelegateVersion delegateVersion = delegateContext.getVersion();

        ApplicationContext context = new ApplicationContext(delegateContext.getOperation(), delegateContext.getApplication(),
                delegateContext.getPlatform(), delegateVersion.getMajorVersion(), delegateVersion.getMinorVersion(), delegateVersion.getMicroVersion());
        logger.logEntryExit("getApplicationContext", new Object[] {context });
        return context;
    }

    /**
     * Only the current thread's Task is forgotten. Tasks held on other threads are left alone.
     */
    static void resetTask() {
        logger.logEntry("resetTask");
        Task values = theTask.get();
        // Forget the task object
        if (values != null) {
            logger.logDebug("resetTask", new Object[]{"Task object = ", values});
            theTask.remove();
        } else {
            logger.logDebug("resetTask", new Object[]{"Task object = null"});
        }
        logger.logExit("resetTask");
    }

    /**
     * This method retrieves the data with which the task was started.
     * 
     * @param returnOptions <code>BitSet</code> specifying which data is to be
     *        returned: bit 0 the data, bit 1 the transaction id, bit 2 the
     *        terminal id and bit 3 the queue name
     * @param retrievedDataHolder <code>RetrievedDataHolder</code> object to which the
     * retrieved data is written
     */
    public void retrieve(BitSet returnOptions, RetrievedDataHolder retrievedDataHolder)
            throws EndOfDataException, InvalidRequestException, InvalidRetrieveOptionException, IOErrorException,
            LengthErrorException, RecordNotFoundException {
        // These are the bit positions in returnOptions: 0 for the data, 1 for the transaction id,
        // 2 for the terminal id and 3 for the queue name. Bits set above 3 are ignored.
        int RO_QNAME_TMP = 3;
        int RO_DATA_TMP = 0;
        int RO_TRANSID_TMP = 1;
        int RO_TERMID_TMP = 2;

        boolean requestData = returnOptions.get(RO_DATA_TMP); // params to pass to startReason.retrieve()
        boolean requestTransaction = returnOptions.get(RO_TRANSID_TMP);
        boolean requestTerminal = returnOptions.get(RO_TERMID_TMP);
        boolean requestQueue = returnOptions.get(RO_QNAME_TMP);

        logger.logEntry("retrieve(...)", new Object[] {" isDataRequired", Boolean.toString(requestData)
                , " isTransIdRequired", Boolean.toString(requestTransaction)
                , " isTermIdRequired", Boolean.toString(requestTerminal)
                , " isQueueNameRequired", Boolean.toString(requestQueue)});

        // create an empty RetrievedData whose delegate receives the retrieved values

        RetrievedData retrieve = new RetrievedData(null, null, null, null);
        // The delegate of the empty RetrievedData is filled in by startReason.retrieve. The
        // RetrievedData wrapper itself is what reaches the holder.
        DelegateRetrievedData delegateRetrieve = retrieve.getDelegate();
        try {
            startReason.retrieve(requestData, requestTransaction, requestTerminal, requestQueue, delegateRetrieve);
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), 
                    e.getResp2(), e.getResponseCode(), e);
            case END_OF_DATA:
                throw new EndOfDataException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            case INVALID_RETRIEVE_OPTION:
                throw new InvalidRetrieveOptionException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            case RECORD_NOT_FOUND:
                throw new RecordNotFoundException(e.getMessage(),
                    e.getResp2(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
                return;
            }
        }
        finally {

            // populate data that was explicitly requested.
            retrievedDataHolder.setValue(retrieve);
            logger.logExit("retrieve(...)", new Object[] {delegateRetrieve});
        }

    }

    /** Ends a unit of work as unsuccessful. Any recoverable changes
     * which the program has made in the unit of work are backed out.
     *@throws InvalidRequestException
     *             If the rollback request is not valid.
     */
    public void rollback() throws InvalidRequestException {
        // Entry and exit are logged together before the rollback runs, so a failure is not shown
        // in the exit trace.
        logger.logEntryExit("rollback", new Object[0]);
        try {
            delegateUnitOfWork.rollback();
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }

    }

    /**
     * This method sets the contents of the Task's TWA.
     * 
     * @param twa The byte array to copy into the TWA.
     * @throws InvalidRequestException If the TWA cannot be set.
     */
    public void setTWA(byte[] twa) throws InvalidRequestException {
        logger.logEntry("setTWA", new Object[] {twa});
        try {
            // The array is passed straight to the delegate. This code does no length check.
            transactionWorkArea.setContents(twa);
        }
        catch (DelegateError e) {
            switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(),
                    e.getResp2(), e.getResponseCode(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }

        logger.logExit("setTWA");

    }

    /**
     * Sets whether a JTA transaction is active for the unit of work.
     * 
     * @param active true if a JTA transaction is active.
     * @see #isJTATranActive()
     */
    public void setJTATranActive(boolean active) {
        // The new value is not logged, only the call itself.
        logger.logEntryExit("setJTATranActive", new Object[0]);
        delegateUnitOfWork.setJTATranActive(active);
    }

    /**
     * The arrays are stored by reference, not copied.
     */
    protected void setOriginData(byte[] orgDataBytes, byte[] orgTranGroupID) {
        logger.logEntryExit("setOriginData", new Object[] {orgDataBytes, orgTranGroupID});
        originData = orgDataBytes;
        transactionGroupID = orgTranGroupID;
    }

    protected byte[] getOriginData() {
        return originData;
    }

    protected byte[] getTransactionGroupID() {
        return transactionGroupID;
    }

    /**
     * @return the Java thread name the Task is running under.
     */
    public String getThreadName() {
        return delegateTask.getThreadName();
    }

    /**
     * @return true if a JTA transaction is active.
     * @see #setJTATranActive(boolean)
     */
    public boolean isJTATranActive() {
        return delegateUnitOfWork.isJTATranActive();
    }

    /**
     * Sets the JVM lifetime <code>PrintWriter</code> for Task err
     * 
     * @param fixedErrForJVMLifetime
     */
    public static void setFixedErrForJVMLifetime(PrintWriter fixedErrForJVMLifetime) {
        logger.logEntryExit("setFixedErrForJVMLifetime", new Object[] {fixedErrForJVMLifetime});
        // This changes only the fallback for Tasks built later. Tasks that already exist keep the
        // writer they were given.
        Task.fixedErrForJVMLifetime = fixedErrForJVMLifetime;
    }

    /**
     * Gets the JVM lifetime <code>PrintWriter</code> for Task err
     * 
     * @return fixedErrForJVMLifetime
     */
    public static PrintWriter getFixedErrForJVMLifetime() {
        return Task.fixedErrForJVMLifetime;
    }

    /**
     * Sets the JVM lifetime <code>PrintWriter</code> for Task out
     * 
     * @param fixedOutForJVMLifetime
     */
    public static void setFixedOutForJVMLifetime(PrintWriter fixedOutForJVMLifetime) {
        logger.logEntryExit("setFixedOutForJVMLifetime", new Object[] {fixedOutForJVMLifetime});
        Task.fixedOutForJVMLifetime = fixedOutForJVMLifetime;
    }

    /**
     * Gets the JVM lifetime <code>PrintWriter</code> for Task out
     * 
     * @return fixedOutForJVMLifetime
     */
    public static PrintWriter getFixedOutForJVMLifetime() {
        return Task.fixedOutForJVMLifetime;
    }

    /**
     * Sets the current <code>PrintWriter</code> for Task out
     * 
     * @param out
     */
    public void setOut(PrintWriter out) {
        logger.logEntryExit("setOut", new Object[] {out});
        // This replaces only this task's writer. Neither the JVM lifetime writer nor the terminal
        // stream is closed.
        this.out = out;
    }

    /**
     * Gets the current <code>PrintWriter</code> for Task out
     * 
     * @return out The PrintWriter for the current Task
     */
    public PrintWriter getOut() {
        return out;
    }

    /**
     * Sets the current <code>PrintWriter</code> for Task err
     * 
     * @param err
     */
    public void setErr(PrintWriter err) {
        logger.logEntryExit("setErr", new Object[] {err});
        this.err = err;
    }

    /**
     * Gets the current <code>PrintWriter</code> for Task err
     * 
     * @return err The PrintWriter for the current Task
     */
    public PrintWriter getErr() {
        return err;
    }

    @Override
    public String toString() {
        StringBuilder me = new StringBuilder();
        me.append("Task (");
        // The identity hash code is included so that different Task objects in the trace can be
        // told apart.
        me.append(Integer.toString(hashCode()));
        me.append(") ");
        // The delegate task can still be null here when createDelegateTask failed and the error
        // handler returned instead of throwing.
        if (delegateTask == null) {
            me.append("(no delegate task");
        }
        else {
            me.append(delegateTask.toString());
        }
        return me.toString();
    }

    /**
     * 
     * @return the jdbc result of the reset
     */
    protected DelegateApplicationReturnCode jdbcReset() {
        DelegateApplicationReturnCode rc = DelegateApplicationReturnCode.SUCCESS;
        // If there is no unit of work, this reports SUCCESS without calling the delegate.
        if (this.delegateUnitOfWork != null) {
            rc = delegateUnitOfWork.jdbcReset();
        }
        logger.logEntryExit("jdbcReset", new Object[] {rc});
        return rc;
    }

}
