package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateUnitOfWork;
import com.ibm.cics.delegate.resource.execution.DelegateProgram;

/**
 * The Program class is used to link to a CICS program, optionally passing
 * a COMMAREA or a Channel.
 *
 * @see com.ibm.cics.server.Channel
 */
@InjectLogging(isEnabled = false)
public class Program extends RemotableResource {
  private static final long serialVersionUID = -4417976934390189065L;
  private final static Logger cicsLog = LoggerFactory.getLogger(Program.class);

  /**
   * Creates a Program object. 
   */
  @InjectLogging
  public Program() {
    // The delegate has to be created inside the super call, because that call must be the first
    // statement. Entry is therefore logged only after the delegate exists.
    super(DelegateFactoryLoader.getDelegateFactory().createDelegateProgram());
    cicsLog.logEntry("<init>");
    cicsLog.logExit("<init>");
  }

  /**
   * Creates a Program with the required name.
   * @param name (String) Name of CICS program to be linked to.
   */
  @InjectLogging
  public Program(final String name) {
    super(DelegateFactoryLoader.getDelegateFactory().createDelegateProgram());
    cicsLog.logEntry("<init>", name);
    setName(name);
    cicsLog.logExit("<init>");
  }

  /**
   * Returns the value of the synchronization on return 
   * attribute of this instance of Program.
   *
   * @return boolean true if the syncOnReturn attribute is true
   */
  @InjectLogging
  public boolean getSyncOnReturn() {
    cicsLog.logEntry("getSyncOnReturn");
    boolean syncOnReturn = ((DelegateProgram) getDelegate()).isSyncOnReturn();
    if (cicsLog.shouldTrace(LogType.EXIT)) {
      boolean syncOnReturnValue = syncOnReturn;
      cicsLog.logExit("getSyncOnReturn", syncOnReturnValue);
      syncOnReturn = syncOnReturnValue;
    }
    return syncOnReturn;
  }

  /**
   * Gets the TransId.
   *
   * @return the transaction Id set for this Program.
   * @see #setTransId
   *
   */
  @InjectLogging
  public String getTransId() {
    cicsLog.logEntry("getTransId");
    String transId = ((DelegateProgram) getDelegate()).getTransId();
    cicsLog.logExit("getTransId", transId);
    return transId;
  }

  /**
   * Links to the CICS Program.
   * 
   * @exception InvalidRequestException If the link request is invalid.
   * @exception LengthErrorException If a length error is reported.
   * @exception NotAuthorisedException If the task is not authorized to link to the program.
   * @exception InvalidProgramIdException If the program name is invalid.
   * @exception RolledBackException If the unit of work was rolled back.
   * @exception InvalidSystemIdException If the system Id is invalid.
   * @exception TerminalException If a terminal error is reported.
   */
  @InjectLogging
  public void link() throws InvalidRequestException, LengthErrorException,
      NotAuthorisedException, InvalidProgramIdException, RolledBackException,
      InvalidSystemIdException, TerminalException {
    cicsLog.logEntry("link");
    // Links with no COMMAREA and no channel: the data is null, the length is 0 and the channel
    // name is null.
    try {
      // The unit of work is fetched from the current task on every call. The link therefore runs
      // under whichever unit of work that task has at that moment.
      DelegateUnitOfWork unitOfWork = Task.getTask().getDelegateUnitOfWork();  
      ((DelegateProgram) getDelegate()).link(null, 0, null, unitOfWork);
    }
    catch (DelegateError err) {
      handleLinkError(err);
    }
    cicsLog.logExit("link");
  }

  private static void handleLinkError(final DelegateError err) throws InvalidRequestException,
      LengthErrorException, NotAuthorisedException, InvalidProgramIdException, RolledBackException,
      InvalidSystemIdException, TerminalException {
    // Maps link failures to checked exceptions, keeping message, RESP2 and the original error.
    // InvalidRequestException, LengthErrorException and InvalidSystemIdException also keep the
    // response code. Any new case needs its exception added to the throws clause of every link
    // method.
    switch (err.getCode()) {
      case INVALID_REQUEST:
        throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(),
            err);
      case LENGTH_ERROR:
        throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case NOT_AUTHORISED:
        throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
      case INVALID_PROGRAM_ID:
        throw new InvalidProgramIdException(err.getMessage(), err.getResp2(), err);
      case ROLLED_BACK:
        throw new RolledBackException(err.getMessage(), err.getResp2(), err);
      case INVALID_SYSTEM_ID:
        throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(),
            err);
      case TERMINAL:
        throw new TerminalException(err.getMessage(), err.getResp2(), err);
      case CHANNEL_ERROR:
        // not reported to the caller
        break;
      default:
        DelegateErrorHandler.handleUncheckedError(err);
    }

  }

  /**
   * Links to the CICS Program with the required COMMAREA.
   * 
   * @param CA (byte[]) COMMAREA to be passed to the called program. This can be null.
   *
   * @exception InvalidRequestException If the link request is invalid.
   * @exception LengthErrorException If a length error is reported.
   * @exception NotAuthorisedException If the task is not authorized to link to the program.
   * @exception InvalidProgramIdException If the program name is invalid.
   * @exception RolledBackException If the unit of work was rolled back.
   * @exception InvalidSystemIdException If the system Id is invalid.
   * @exception TerminalException If a terminal error is reported.
   */
  @InjectLogging
  public void link(final byte[] CA) throws InvalidRequestException, LengthErrorException,
      NotAuthorisedException, InvalidProgramIdException, RolledBackException,
      InvalidSystemIdException, TerminalException {
    // Guarded so that the COMMAREA bytes are handed to the logger only when entry tracing is on.
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("link", CA);
    }
    // The length is taken from the array. A null COMMAREA gives 0; a 100-byte array gives 100.
    try {
      DelegateUnitOfWork unitOfWork = Task.getTask().getDelegateUnitOfWork();
      ((DelegateProgram) getDelegate()).link(CA, CA == null ? 0 : CA.length, null, unitOfWork);
    }
    catch (DelegateError err) {
      handleLinkError(err);
    }
    cicsLog.logExit("link");
  }

  /**
   * Links to the CICS Program with the required COMMAREA.
   * 
   * @param CA (byte[]) COMMAREA to be passed to the called program.
   * @param DATALENGTH (int) Datalength of the commarea.
   *
   * @exception InvalidRequestException If the link request is invalid.
   * @exception LengthErrorException If a length error is reported.
   * @exception NotAuthorisedException If the task is not authorized to link to the program.
   * @exception InvalidProgramIdException If the program name is invalid.
   * @exception RolledBackException If the unit of work was rolled back.
   * @exception InvalidSystemIdException If the system Id is invalid.
   * @exception TerminalException If a terminal error is reported.
   */
  @InjectLogging
  public void link(final byte[] CA, final int DATALENGTH) throws InvalidRequestException,
      LengthErrorException, NotAuthorisedException, InvalidProgramIdException, RolledBackException,
      InvalidSystemIdException, TerminalException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("link", CA, new Integer(DATALENGTH));
    }
    try {
      // DATALENGTH is passed as given and is not compared with CA.length.
      DelegateUnitOfWork unitOfWork = Task.getTask().getDelegateUnitOfWork();
      ((DelegateProgram) getDelegate()).link(CA, DATALENGTH, null, unitOfWork);
    }
    catch (DelegateError err) {
      handleLinkError(err);
    }
    cicsLog.logExit("link");
  }

  /**
   * Links to the CICS Program with the required Channel.
   *
   * @param chan (Channel) Channel to be passed to linked Program. This can be null.
   *
   * @throws InvalidRequestException If the link request is invalid.
   * @throws LengthErrorException If a length error is reported.
   * @throws NotAuthorisedException If the task is not authorized to link to the program.
   * @throws InvalidProgramIdException If the program name is invalid.
   * @throws RolledBackException If the unit of work was rolled back.
   * @throws InvalidSystemIdException If the system Id is invalid.
   * @throws TerminalException If a terminal error is reported.
   * @throws ChannelErrorException If there was an error processing the channel. 
   */
  @InjectLogging
  public void link(final Channel chan) throws InvalidRequestException, LengthErrorException,
      NotAuthorisedException, InvalidProgramIdException, RolledBackException,
      InvalidSystemIdException, TerminalException, ChannelErrorException {
    cicsLog.logEntry("link", chan);
    try {
      // Only the channel's name is passed to the delegate. A null channel links with neither a
      // COMMAREA nor a channel, the same as link().
      DelegateUnitOfWork unitOfWork = Task.getTask().getDelegateUnitOfWork();  
      ((DelegateProgram) getDelegate()).link(null, 0, chan == null ? null : chan.getName(),
          unitOfWork);
    }
    catch (DelegateError err) {
      switch (err.getCode()) {
        case CHANNEL_ERROR:
          throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);
        default:
          handleLinkError(err);
      }
    }
    cicsLog.logExit("link");
  }

  /**
   * Sets the value of the <code>syncOnReturn</code> attribute.
   *
   * @param syncOnReturn (boolean) specifies the required syncOnReturn setting
   *
   * @see #getSyncOnReturn
   */
  @InjectLogging
  public void setSyncOnReturn(final boolean syncOnReturn) {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("setSyncOnReturn", syncOnReturn);
    }
    ((DelegateProgram) getDelegate()).setSyncOnReturn(syncOnReturn);
    cicsLog.logExit("setSyncOnReturn");
  }

  /**
   * Sets the TransId.
   * @param TRANSID (String) the transaction Id to set.
   * @see #getTransId
   *
   */
  @InjectLogging
  public void setTransId(final String TRANSID) {
    cicsLog.logEntry("setTransId", TRANSID);
    ((DelegateProgram) getDelegate()).setTransId(TRANSID);
    cicsLog.logExit("setTransId");
  }
}
