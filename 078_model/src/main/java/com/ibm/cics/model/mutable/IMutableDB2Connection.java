/*
 * Declares setters for the editable attributes of an installed DB2 connection, under the
 * IMutableCICSResource marker. Choice fields such as nontermrel, threadwait and resyncmember take
 * their own value types, whereas the definition interface uses ICICSEnums.YesNoValue for them.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDB2Connection;

public interface IMutableDB2Connection extends IDB2Connection, IMutableCICSResource {

	public void setAccountrec(AccountrecValue accountrec);

	public void setAuthid(String authid);

	public void setAuthtype(AuthtypeValue authtype);

	public void setComthreadlim(Long comthreadlim);

	public void setComauthid(String comauthid);

	public void setComauthtype(ComauthtypeValue comauthtype);

	public void setConnecterror(ConnecterrorValue connecterror);

	public void setStatus(StatusValue status);

	public void setSubsystemID(String subsystemID);

	public void setMsgqueue1(String msgqueue1);

	public void setMsgqueue2(String msgqueue2);

	public void setMsgqueue3(String msgqueue3);

	public void setNontermrel(NontermrelValue nontermrel);

	public void setPlan(String plan);

	public void setPlanexitname(String planexitname);

	public void setPriority(PriorityValue priority);

	/**
	 * The purge cycle is set through two Long setters, setPurgecyclem and setPurgecycles.
	 */
	public void setPurgecyclem(Long purgecyclem);

	public void setPurgecycles(Long purgecycles);

	public void setSignid(String signid);

	public void setStatsqueue(String statsqueue);

	/**
	 * This is spelled setTCBLimit here but setTcblimit on the definition interface. Java names are
	 * case-sensitive, so the two are distinct methods.
	 */
	public void setTCBLimit(Long tcbLimit);

	public void setThreadwait(ThreadwaitValue threadwait);

	public void setThreadlimit(Long threadlimit);

	public void setStandbymode(StandbymodeValue standbymode);

	public void setDataSharingGroupID(String dataSharingGroupID);

	public void setResyncmember(ResyncmemberValue resyncmember);

    public void setReuselimit(Long reuselimit);

}
