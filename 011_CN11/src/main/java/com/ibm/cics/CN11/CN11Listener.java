/*
 * Serves as the CICS web-support program for the PGC service: main reads the DFHFUNCTION container
 * of the task's current channel and either serves a request or builds an error reply.
 * processRequest sends a GET to _doGet, which answers job-status and job-log queries from the
 * scheduler service, and a POST to _doPost, which deserializes a CommandMessage for the shared
 * command processor. Each reply object goes through _encodeObject and is written to DFHRESPONSE by
 * _setResponseBody. The scheduler service and the command processor are static and are taken from
 * CN11Startup when the class loads. Failures go to cicsAbend, which abends the task with a code
 * from CN11Constants.
 */
package com.ibm.cics.CN11;

import com.ibm.cics.CN11.services.impl.DefaultExecutorServiceImpl;
import com.ibm.cics.server.AbendException;
import com.ibm.cics.server.CCSIDErrorException;
import com.ibm.cics.server.Channel;
import com.ibm.cics.server.ChannelErrorException;
import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.CodePageErrorException;
import com.ibm.cics.server.Container;
import com.ibm.cics.server.ContainerErrorException;
import com.ibm.cics.server.HttpRequest;
import com.ibm.cics.server.InvalidRequestException;
import com.ibm.cics.server.Task;
import com.ibm.ws.gridcontainer.communication.Base64;
import com.ibm.ws.gridcontainer.communication.CommandMessage;
import com.ibm.ws.gridcontainer.communication.CommandProcessor;
import com.ibm.ws.gridcontainer.communication.StatusUpdateMessage;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.IPGCControllerService;
import com.ibm.ws.gridcontainer.status.JobStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton: the constructor is private, and main calls the instance methods through the static
 * PGCListener field; the instance has no fields of its own.
 */
public class CN11Listener {

  //@formatter:off
  private static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor " +
    "CICS SupportPac CN11 (c) Copyright Acme Vendor 2010. All Rights Reserved US Government " +
    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Acme Vendor";
  //@formatter:on

  public static final String CICS_WEB_SAPI_PRETTY_NAME = "CICS Web Support";
  private static final CN11Listener PGCListener = new CN11Listener();
  private static final String STATUS_CONTAINER = "DFHHTTPSTATUS";
  private static final String FUNCTION_CONTAINER = "DFHFUNCTION";
  private static final String REQUEST_BODY_CONTAINER = "DFHREQUEST";
  private static final String RESPONSE_BODY_CONTAINER = "DFHRESPONSE";
  private static final String CONTENT_TYPE_CONTAINER = "DFHMEDIATYPE";
  private static final String ERROR_CONTAINER = "DFHERROR";
  private static final String HTTP_500_STATUS = "HTTP/1.1 500 Internal Server Error";
  /**
   * Text containers are read and written in the JVM's file.encoding charset, while encoded reply
   * payloads use UTF-8.
   */
  private static final Charset DEFAULT_EBCDIC_CHARSET = Charset.forName(System.getProperty("file.encoding"));
  private static final String DEFAULT_EBCDIC_CHARSET_NAME = DEFAULT_EBCDIC_CHARSET.name();
  private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  private static final String UTF8_CHARSET_NAME = UTF8_CHARSET.name();
  /**
   * Resolved once, during class initialisation, from the CN11Startup instance, so that instance
   * must be able to supply both before the first request loads this class; every later request
   * shares them.
   */
  private static IPGCControllerService _schedService = CN11Startup.getInstance().getSchedulerService();
  private static CommandProcessor _commandProcessor = CN11Startup.getInstance().getCommandProcessor();
  /*
   * Logging -------
   */
  private static final String CLASSNAME = DefaultExecutorServiceImpl.class.getName();
  private static Logger logger = Logger.getLogger(DefaultExecutorServiceImpl.class.getPackage().getName());

  private CN11Listener() {

  }

  public static CN11Listener getInstance() {
    return PGCListener;
  }

  /**
   * Entry point for each CICS task; the name in DFHFUNCTION picks the path, and any value other
   * than the two handled ones does nothing.
   */
  public static void main(String[] args) {
    Channel channel;
    Container container;
    Task task;
    String function = null;
    task = Task.getTask();
    channel = task.getCurrentChannel();
    try {
      container = channel.getContainer(FUNCTION_CONTAINER);
      // The container text is trimmed before the comparison, so padding around the function name
      // does not prevent a match.
      function = new String(container.get(DEFAULT_EBCDIC_CHARSET_NAME)).trim();

      if ("PROCESS-REQUEST".equals(function)) {
        try {
          /*
           * Go and process the request
           */
          PGCListener.processRequest(task, channel);
        } catch (Throwable t) {
          // An AbendException, such as one raised by a nested cicsAbend, is rethrown as is, so its
          // own abend code is kept instead of being replaced by PGCQ.
          if (t instanceof AbendException) {
            throw (AbendException) t;
          }
          // Any other throwable from request processing abends the task with PGCQ.
          cicsAbend(t, CN11Constants.ABEND_CODE_PGCQ);
        }
      } else if ("HANDLER-ERROR".equals(function)) {
        /*
         * Always return an HTTP 500 status plus some reasonably useful information in the body.
         */
        PGCListener.handleError(task, channel);
      }
    } catch (CicsConditionException e) {
      // PGCR covers a CICS condition while DFHFUNCTION is fetched or read.
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCR);
    }
  }

  private void processRequest(Task task, final Channel channel) {
    String method = "processRequest";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    try {
      Container requestContainer = channel.getContainer(REQUEST_BODY_CONTAINER);
      String requestString = new String(requestContainer.get(DEFAULT_EBCDIC_CHARSET_NAME));
      HttpRequest request = HttpRequest.getHttpRequestInstance();
      // Only POST and GET are served, and the method is compared case-sensitively; any other
      // method abends with PGCM.
      if (request.getHttpMethod().equals("POST")) {
        _doPost(request, channel);
      } else if (request.getHttpMethod().equals("GET")) {
        _doGet(request, channel);
      } else {
        cicsAbend(new Exception("Unexpected http method " + request.getHttpMethod()), CN11Constants.ABEND_CODE_PGCM);
        System.err.println("Unexpected http method : " + request.getHttpMethod());
      }
    } catch (CicsConditionException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCK);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /*
   * Dispatches a GET request on its "command" query parameter.
   */
  private void _doGet(HttpRequest request, Channel channel) {
    String method = "_doGet";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    try {
      String command = request.getQueryParm("command");
      // A missing, empty or unknown command leaves the response body untouched and reports
      // nothing.
      if (command != null && !command.equals("")) {
        if (command.equals("getAllJobStatus")) {
          _processGetAllJobStatusCommand(request, channel);
        } else if (command.equals("getLogPartList")) {
          _processGetLogPartList(request, channel);
        } else if (command.equals("getLogPart")) {
          _processGetLogPart(request, channel);
        }
      }
    } catch (InvalidRequestException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCL);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /*
   * Decodes a serialized CommandMessage from the POST body, processes it and returns the encoded result.
   */
  private void _doPost(HttpRequest request, Channel channel) {
    String method = "_doPost";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    String urlDecodedString;
    byte[] byteArr;
    ByteArrayInputStream bis;
    ObjectInputStream ois;
    CommandMessage command;

    try {
      // The body is fetched as UTF-8 and turned back into a string with the same charset.
      byte[] initialbyteArr = request.getContent("UTF-8", "UTF-8");
      String encodedString = new String(initialbyteArr, "UTF-8");
      // An empty body skips all processing, so no response body is set.
      if (encodedString != null && !encodedString.equals("")) {
        // Undoes _encodeObject in reverse order: URL-decode, then Base64-decode, then Java
        // deserialization.
        urlDecodedString = URLDecoder.decode(encodedString, "UTF-8");
        byteArr = Base64.decode(urlDecodedString);
        bis = new ByteArrayInputStream(byteArr);
        // resolveClass is overridden so that, while the message is read, only classes whose names
        // start with one of the listed prefixes, or array descriptors starting with "[", are
        // loaded. Any other name throws InvalidClassException, which the catch below turns into
        // abend PGC1.
        ois = new ObjectInputStream(bis) {
          @Override
          protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            String name = desc.getName();
            if (!name.startsWith("com.ibm.ws.gridcontainer.") && !name.startsWith("java.lang.")
                && !name.startsWith("java.util.") && !name.startsWith("java.math.") && !name.startsWith("[")) {
              throw new InvalidClassException(name, "class not permitted in command message");
            }
            return super.resolveClass(desc);
          }
        };
        // If the stream holds a permitted object that is not a CommandMessage, the cast throws
        // ClassCastException, which also ends in PGC1.
        command = (CommandMessage) ois.readObject();
        Object result = _commandProcessor.processCommand(command);
        String finalPayLoadString = _encodeObject(result);
        _setResponseBody(finalPayLoadString.getBytes(UTF8_CHARSET_NAME), channel);
      }
    } catch (Throwable e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC1);

    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /**
   * Builds the HTTP 500 reply for the HANDLER-ERROR function.
   */
  private void handleError(Task task, Channel channel) {
    String method = "handleError";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    try {
      String errorMessage = "<h1> CICS PGC error</h1><br/>";
      try {
        // The rollback runs first to back out the failed task's recoverable work, and its outcome
        // is added to the page whether it succeeds or not.
        task.rollback();
        errorMessage += "CICS rolled back";
      } catch (CicsConditionException e) {
        errorMessage += "CICS failed to roll back";
      }
      /*
       * Force the error status
       */
      Container cstatus = channel.createContainer(STATUS_CONTAINER);
      cstatus.put(HTTP_500_STATUS.getBytes(DEFAULT_EBCDIC_CHARSET), DEFAULT_EBCDIC_CHARSET_NAME);
      Container cmediatype = channel.createContainer(CONTENT_TYPE_CONTAINER);
      cmediatype.put("text/html".getBytes(DEFAULT_EBCDIC_CHARSET), DEFAULT_EBCDIC_CHARSET_NAME);

      Container cerror = channel.getContainer(ERROR_CONTAINER);
      byte[] errorBytes = cerror.get(DEFAULT_EBCDIC_CHARSET_NAME);
      // Bytes from offset 4 onward are taken as the abend code. For example, a 12-byte container
      // yields an 8-character string, and a container of 4 bytes or fewer adds no abend line.
      if (errorBytes.length > 4) {
        String abendCode = new String(errorBytes, 4, errorBytes.length - 4);
        if (logger.isLoggable(Level.INFO)) {
          logger.log(Level.INFO, "3176", new Object[] {
              abendCode, errorBytes
          });
        }
        errorMessage += "<br/>Abend Code is " + abendCode;
      }
      Container cresp = channel.getContainer(RESPONSE_BODY_CONTAINER);
      cresp.put(errorMessage.getBytes(DEFAULT_EBCDIC_CHARSET), DEFAULT_EBCDIC_CHARSET_NAME);
      // DFHERROR is deleted only after its contents have been copied into the page.
      channel.deleteContainer(ERROR_CONTAINER);
    } catch (Exception e) {
      if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "3175", new Object[] {
          e
        });
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /**
   * Static so that main can call it. The throwable's message, a RESP2 value and the stack trace go
   * to standard error before the task is abended with abcode; RESP2 stays -1 unless the cause is a
   * CicsConditionException.
   */
  public static void cicsAbend(Throwable cause, String abcode) {
    String method = "cicsAbend";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    /*
     * Report the cause and abnormally terminate the task
     */
    Task t = Task.getTask();
    // With no current task it only prints and returns, so the caller carries on past the call.
    if (t == null) {
      System.err.println(CICS_WEB_SAPI_PRETTY_NAME + "can't get CICS Task.");
      return;
    }
    int resp2code = -1;
    if (cause instanceof CicsConditionException) {
      resp2code = ((CicsConditionException) cause).getRESP2();
    }
    System.err.println(CICS_WEB_SAPI_PRETTY_NAME + ": (resp2:" + resp2code + ") " + cause.getMessage());
    cause.printStackTrace();
    t.abend(abcode);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /*
   * Serializes the object, Base64-encodes it and URL-encodes the result.
   */
  private String _encodeObject(Object x) throws IOException {
    String method = "_encodeObject";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(bos);
    oos.writeObject(x);
    // The stream is flushed and closed before toByteArray, so all of its buffered data is in the
    // byte array.
    oos.flush();
    oos.close();
    bos.close();
    byte[] payLoadByteArray = bos.toByteArray();
    String encodedPayLoadString = Base64.encode(payLoadByteArray);
    String finalPayLoadString = URLEncoder.encode(encodedPayLoadString, UTF8_CHARSET_NAME);
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
    return finalPayLoadString;
  }

  /**
   * Copies ten fields of each JobStatus into a StatusUpdateMessage and returns the encoded list;
   * an empty status list still yields an encoded empty list.
   */
  private void _processGetAllJobStatusCommand(HttpRequest request, Channel channel) {
    String method = "_processAllJobStatusCommand";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    StatusUpdateMessage updateMessage = null;
    List<StatusUpdateMessage> jobStatusUpdateList = new ArrayList<StatusUpdateMessage>();
    try {
      // Elements of the raw list are cast to JobStatus; any other element type ends in PGC4
      // through the Throwable catch.
      List jobStatusList = _schedService.getAllJobStatus();
      Iterator it = jobStatusList.iterator();
      while (it.hasNext()) {
        JobStatus jobStatus = (JobStatus) it.next();
        updateMessage = new StatusUpdateMessage(jobStatus.getBjeeName(), jobStatus.getStatus(), jobStatus.getJobId(),
            jobStatus.getCurrentStep(), jobStatus.getCurrentStepStatus(), jobStatus.getCurrentStepReturnCode(),
            jobStatus.getSuspendedUntil(), jobStatus.getReturnCode(), jobStatus.getLastUpdate(),
            jobStatus.getUpdateCount());
        jobStatusUpdateList.add(updateMessage);
      }

      String finalPayLoadString = _encodeObject(jobStatusUpdateList);
      _setResponseBody(finalPayLoadString.getBytes(UTF8_CHARSET_NAME), channel);

    } catch (GridContainerServiceException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC2);
    } catch (IOException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC3);
    } catch (Throwable e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC4);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }

  }

  /*
   * _processGetLogPartList --------------------- Returns the list of log parts for the job given by "jobid".
   */
  private void _processGetLogPartList(HttpRequest request, Channel channel) {
    String method = "_processGetLogPartList";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    try {
      String jobId = request.getQueryParm("jobid");
      String[] jobLogPartList = null;
      if (jobId != null && !jobId.equals("")) {
        // The job id goes through convertJobId before the scheduler is queried.
        jobId = convertJobId(channel, jobId);
        jobLogPartList = _schedService.getJobLogPartList(jobId);
        if (jobLogPartList != null) {
          String finalPayLoadString = _encodeObject(jobLogPartList);
          _setResponseBody(finalPayLoadString.getBytes(UTF8_CHARSET_NAME), channel);
        } else {
          cicsAbend(new Exception("job log part list is null"), CN11Constants.ABEND_CODE_PGCA);
        }
      } else {
        /*
         * Report error
         */
        cicsAbend(new Exception("job id is null"), CN11Constants.ABEND_CODE_PGCB);
      }
    } catch (GridContainerServiceException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCC);

    } catch (IOException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCD);

    } catch (Throwable e) {
      // The literal "PGCF" has the same value as ABEND_CODE_PGCF.
      cicsAbend(e, "PGCF");

    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }

  }

  /*
   * _processGetLogPart -------------------- Returns the log part given by "part" for the job given by "jobid".
   */
  private void _processGetLogPart(HttpRequest request, Channel channel) {
    String method = "_ProcessGetLogPart";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    try {
      String jobId = request.getQueryParm("jobid");
      String partNo = request.getQueryParm("part");
      String partString = null;
      if (jobId != null && !jobId.equals("")) {
        jobId = convertJobId(channel, jobId);
        partString = _schedService.getJobLogPart(jobId, partNo);
        if (partString != null) {
          String finalPayLoadString = _encodeObject(partString);
          _setResponseBody(finalPayLoadString.getBytes(UTF8_CHARSET_NAME), channel);
        } else {
          // A null part from the service abends with the literal "PGCE", and a missing jobid
          // abends with PGCG.
          cicsAbend(new Exception("part no is null"), "PGCE");
        }
      } else {
        /*
         * Report error
         */
        cicsAbend(new Exception("job Id is null"), CN11Constants.ABEND_CODE_PGCG);
      }

    } catch (GridContainerServiceException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCH);

    } catch (IOException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCI);

    } catch (Throwable e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGCJ);

    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /*
   * Replaces the response body container with the given bytes, or deletes it when they are empty.
   */
  private void _setResponseBody(byte[] outarray, Channel channel) {
    String method = "_setResponseBody";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }
    try {
      // A non-empty payload replaces DFHRESPONSE: any existing container is deleted first and a
      // new one is created. An empty payload only removes the container, leaving no body.
      if (outarray.length > 0) {
        Container cresp = channel.getContainer(RESPONSE_BODY_CONTAINER);
        if (cresp != null) {
          cresp.delete();
        }
        cresp = channel.createContainer(RESPONSE_BODY_CONTAINER);
        // The bytes are tagged with the UTF-8 code page name.
        cresp.put(outarray, UTF8_CHARSET_NAME);
      } else {
        Container container = channel.getContainer(RESPONSE_BODY_CONTAINER);
        if (container != null) {
          container.delete();
        }
      }
    } catch (ContainerErrorException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC5);
    } catch (ChannelErrorException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC6);
    } catch (InvalidRequestException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC7);
    } catch (CCSIDErrorException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC8);
    } catch (CodePageErrorException e) {
      cicsAbend(e, CN11Constants.ABEND_CODE_PGC9);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }
  }

  /**
   * Round-trips the job id through a temporary PGCDATACONV container. The second put, which has no
   * code page, replaces the first, and getNoConvert returns the stored bytes unchanged; those
   * bytes are then decoded with the platform default charset. The container is deleted before
   * returning, and a CICS failure throws CicsConditionException to the caller.
   */
  private String convertJobId(Channel channel, String jobId) throws CicsConditionException {
    byte[] dummy;
    dummy = jobId.getBytes();
    /*
     * Now get the data converted
     */
    Container dataConversionContainer = channel.createContainer("PGCDATACONV");
    dataConversionContainer.put(dummy, DEFAULT_EBCDIC_CHARSET_NAME);

    /*
     * Don't want CICS to try and convert anything
     */
    dataConversionContainer.put(dummy);
    dummy = dataConversionContainer.getNoConvert();
    String newJobId = new String(dummy);
    channel.deleteContainer("PGCDATACONV");
    return newJobId;
  }

}
