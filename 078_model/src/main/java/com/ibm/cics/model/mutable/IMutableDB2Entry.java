/*
 * Declares setters for an installed DB2 entry, covering accounting, authorization, plan, priority,
 * thread wait and the thread counts.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDB2Entry;

public interface IMutableDB2Entry extends IDB2Entry, IMutableCICSResource {

	public void setAccountrec(AccountrecValue accountrec);

	public void setDisabledact(DisabledactValue disabledact);

	public void setAuthid(String authid);

	public void setAuthtype(AuthtypeValue authtype);

	public void setStatus(StatusValue status);

	public void setPlan(String plan);

	public void setPlanexitname(String planexitname);

	public void setPriority(PriorityValue priority);

	/**
	 * This is spelled setThreadWait and takes ThreadWaitValue, while the entry definition uses
	 * setThreadwait with ThreadwaitValue. The case difference makes them separate names and
	 * separate types.
	 */
	public void setThreadWait(ThreadWaitValue threadWait);

	public void setMaxThreads(Long maxThreads);
	
	public void setProtectnum(Long protectnum);

}
