package com.ibm.cics.dbfunc.debug.ui.providers;

import java.util.Date;

import org.eclipse.core.runtime.IStatus;

/**
 * One row of the debug view: a logged status, when it was logged and the thread that logged it.
 */
public class StatusTableItem {

	private final Date date;
	private final IStatus status;
	private final long threadId;

	/**
	 * The Date is kept as given, so changing it later changes the row's time.
	 */
	public StatusTableItem(Date date, IStatus status, long threadId) {
		this.date = date;
		this.status = status;
		this.threadId = threadId;
	}

	public Date getDate() {
		return date;
	}

	public IStatus getStatus() {
		return status;
	}

	public long getThreadId() {
		return threadId;
	}
}
