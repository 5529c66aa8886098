package com.ibm.cics.CN11.services.impl;

import com.ibm.cics.server.Task;
import com.ibm.ws.gridcontainer.transaction.ITransaction;

/**
 * The grid container's user transaction in CICS: the unit of work of the current task.
 */
public class CICSTransaction implements ITransaction {

	/**
	 * Both methods act on the unit of work of whichever CICS task is current when they are called.
	 */
	public void commit() throws Exception {
		Task.getTask().commit();
	}

	public void rollback() throws Exception {
		Task.getTask().rollback();
	}
}
