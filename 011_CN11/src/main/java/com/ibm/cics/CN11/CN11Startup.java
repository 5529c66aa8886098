/*
 * Brings up the grid container inside a CICS task. A single instance, built when the class is
 * first initialized, registers implementation class names with ServicesManager and fetches the
 * controller service. It then starts that service's communication and wraps the service in a
 * CommandProcessor, both exposed through getters. Failures during this setup, and in the work that
 * main runs, become CICS task abends with distinct codes through cicsAbend.
 */
package com.ibm.cics.CN11;

import com.ibm.cics.CN11.services.impl.DelayedScheduler;
import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.Task;
import com.ibm.ws.gridcontainer.communication.CommandProcessor;
import com.ibm.ws.gridcontainer.exceptions.BatchContainerRuntimeException;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.IPGCControllerService;
import com.ibm.ws.gridcontainer.services.ServicesManager;

import java.nio.charset.Charset;
import java.util.Properties;

/**
 * Startup class for the SupportPac CN11. It is a singleton.
 */
public class CN11Startup {
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " + "CICS SupportPac CN11 " +
												"(c) Copyright Acme Systems 2010. " +
												"All Rights Reserved US Government Users " +
												"Restricted Rights - Use, duplication or " +
												"disclosure restricted by GSA ADP " +
												"Schedule Contract with Acme Systems";

	public static final String CICS_PGC_PRETTY_NAME = "CICS Portable Grid Container";

	/**
	 * Resolved once from the JVM's file.encoding property; if that property is unset or names an
	 * unsupported charset, Charset.forName throws and class initialization fails.
	 */
	private static final Charset DEFAULT_EBCDIC_CHARSET = Charset.forName(System.getProperty("file.encoding"));

	private static final String DEFAULT_EBCDIC_CHARSET_NAME = DEFAULT_EBCDIC_CHARSET.name();

	/**
	 * Created eagerly during class initialization, after the fields above, so the first use of the
	 * class, including a call to main, runs the constructor exactly once.
	 */
	private static final CN11Startup PGC = new CN11Startup();
	

	private IPGCControllerService _schedService = null;
	private CommandProcessor _commandProcessor = null; 
	
	private CN11Startup() {
		System.out.println("Initiating SupportPac CN11");
		java.util.Properties cicsPgcServiceImpls = new java.util.Properties();
		
		cicsPgcServiceImpls.put("COMMUNICATION_MANAGER_SERVICE", 
									"com.ibm.cics.CN11.services.impl.HTTPCommunicationManagerImpl");
		cicsPgcServiceImpls.put("PERSISTENCE_MANAGEMENT_SERVICE", 
									"com.ibm.cics.CN11.services.impl.JDBCPersistenceManagerImpl");
		cicsPgcServiceImpls.put("TRANSACTION_MANAGEMENT_SERVICE", 
									"com.ibm.cics.CN11.services.impl.TransactionManagerImpl");
		cicsPgcServiceImpls.put("EXECUTOR_SERVICE", 
									"com.ibm.cics.CN11.services.impl.DefaultExecutorServiceImpl");
		cicsPgcServiceImpls.put("JOB_LOG_MANAGER_SERVICE",
									"com.ibm.cics.CN11.services.impl.JobLogManagerImpl");
		cicsPgcServiceImpls.put("CONFIGURATION_SERVICE", 
									"com.ibm.cics.CN11.services.impl.CICSConfigurationRepositoryServiceImpl");
		cicsPgcServiceImpls.put("CONTAINER_LOGGER_CONFIG_SERVICE",
									"com.ibm.cics.CN11.services.impl.CICSLoggerConfigurationServiceImpl");	

		try	{
			System.out.println("----0");
			ServicesManager sm = ServicesManager.getInstance(cicsPgcServiceImpls);
			System.out.println("----1");
			// 304 is the controller service id
			_schedService = (IPGCControllerService) sm.getService(304);
			System.out.println("----2");
			_schedService.setupCommunication();
			System.out.println("----3");
			_commandProcessor = new CommandProcessor(_schedService);
			System.out.println("SupportPac CN11 Successfully Initiated");
		}
		catch (GridContainerServiceException e)	{
			// If no CICS task can be found, cicsAbend returns, construction completes and both
			// service fields stay null, so the getters then return null.
			cicsAbend(e,"PGCP");
		}
		
	
	}
	
	/**
	 * @return 'DEFAULT' instance of SupportPac CN11.
	 */
	public static CN11Startup getInstance()	{
		return PGC;
	}

	/**
	 * @return command processor used for all commands.
	 */
	public CommandProcessor getCommandProcessor() {
		return _commandProcessor;
	}


	/**
	 * @return Controller service object connecting to the CICS PGC.
	 */
	public IPGCControllerService getSchedulerService()	{
		return _schedService;
	}
	
	/**
	 * Logs the cause with its RESP2 code and stack trace, then abends the current task with the
	 * given code; without a task it only prints a message and returns, so the caller carries on.
	 */
	public static void cicsAbend (Throwable cause,String abcode)	{
		Task t = Task.getTask();
		if (t == null) {
			System.err.println("CICS Portable Grid Container" + "can't get CICS Task.");
			return;
		}

		// Stays -1 for causes that are not CICS conditions, so a GridContainerServiceException is
		// logged as resp2:-1.
		int resp2code = -1;
		if (cause instanceof CicsConditionException)
			resp2code = ((CicsConditionException)cause).getRESP2();

		System.err.println("CICS Portable Grid Container: " + "(resp2:" + resp2code + ") " + cause.getMessage());
		cause.printStackTrace();

		t.abend(abcode);
	}
	


	/*
	 * Executes the work queued on the DelayedScheduler, abending
	 * the CICS task if it fails.
	 */
    public static void main(String[] args)
    {
        // Only two exception types become abends, PGCN for CICS conditions and PGCO for container
        // runtime failures; any other exception propagates out of main.
        try {
        DelayedScheduler.getInstance().executeWork();
        }
        catch (CicsConditionException e) {
           cicsAbend(e, "PGCN");
        }
        catch (BatchContainerRuntimeException e) {
           cicsAbend(e, "PGCO");
        }
    }



}
