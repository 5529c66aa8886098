/*
 * Gives each calling thread its own CICSTransaction, kept in a static map keyed by the thread's
 * id, so repeated calls on one thread get the same object. The job id is only stored and returned.
 * init and shutdown do no work beyond tracing entry and exit.
 */
package com.ibm.cics.CN11.services.impl;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.exceptions.TransactionManagementException;
import com.ibm.ws.gridcontainer.services.ITransactionManagementService;
import com.ibm.ws.gridcontainer.transaction.ITransaction;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TransactionManagerImpl implements ITransactionManagementService {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings "
			+ "CICS SupportPac CN11 "
			+ "(c) Copyright Example Holdings 2010. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Holdings";
	private String _jobId;
	private static final String CLASSNAME = TransactionManagerImpl.class
			.getName();
	private static Logger logger = Logger.getLogger(TransactionManagerImpl.class.getPackage().getName());
	/**
	 * Static, so every instance shares one map. It is keyed by the thread id as a decimal string
	 * and holds at most one transaction per thread; this class adds entries but never removes
	 * them.
	 */
	private static HashMap<String, CICSTransaction> currentTransactions = new HashMap<String, CICSTransaction>(
			20);

	/**
	 * Synchronized on the instance. The first call on a thread creates its transaction, and later
	 * calls on that thread return the same object; for example, thread 17 always gets the entry
	 * stored under key "17".
	 */
	public synchronized ITransaction getUserTransaction()
			throws TransactionManagementException {
		final String method = "getUserTransaction";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		String threadId = "" + Thread.currentThread().getId();
		CICSTransaction cicsTransaction = currentTransactions.get(threadId);
		if (cicsTransaction == null) {
			cicsTransaction = new CICSTransaction();
			currentTransactions.put(threadId, cicsTransaction);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
		return cicsTransaction;
	}

	/**
	 * Nothing needs setting up here; entry and exit are only traced.
	 */
	public void init(IPGCConfig pgcConfig) throws GridContainerServiceException {
		final String method = "init";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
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

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}

	}

	public String getJobId() {
		final String method = "getJobId";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
		return _jobId;
	}

	/**
	 * The value is only stored for getJobId; nothing else in this class reads it.
	 */
	public void setJobId(String jobId) {
		final String method = "setJobId";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		_jobId = jobId;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

}
