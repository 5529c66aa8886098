/*
 * Declares setters for a DB2 entry definition under the IMutableCICSDefinition marker. They
 * include a transaction id, and a thread limit and protection count as Long.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2EntryDefinition;

public interface IMutableDB2EntryDefinition extends IDB2EntryDefinition,
		IMutableCICSDefinition {

	public void setTransid(String transid);

	public void setAccountrec(AccountrecValue accountrec);

	public void setThreadlimit(Long threadlimit);

	public void setAuthid(String authid);

	public void setAuthtype(AuthtypeValue authtype);

	/**
	 * Only drollback takes ICICSEnums.YesNoValue, which is why ICICSEnums is imported; threadwait
	 * uses its own ThreadwaitValue.
	 */
	public void setDrollback(ICICSEnums.YesNoValue drollback);

	public void setPlan(String plan);

	public void setPlanexitname(String planexitname);

	public void setPriority(PriorityValue priority);

	public void setProtectnum(Long protectnum);

	public void setThreadwait(ThreadwaitValue threadwait);

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

}
