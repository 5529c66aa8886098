/*
 * Declares setters for a DB2 connection definition under the IMutableCICSDefinition marker. The
 * nontermrel, drollback, threadwait and resyncmember fields take ICICSEnums.YesNoValue, which is
 * the reason for that import. Other choices, such as connecterror, authtype and priority, take
 * value types that resolve without an import.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2ConnectionDefinition;

public interface IMutableDB2ConnectionDefinition extends
		IDB2ConnectionDefinition, IMutableCICSDefinition {

	public void setConnecterror(ConnecterrorValue connecterror);

	public void setDb2id(String db2id);

	public void setMsgqueue1(String msgqueue1);

	public void setMsgqueue2(String msgqueue2);

	public void setMsgqueue3(String msgqueue3);

	public void setNontermrel(ICICSEnums.YesNoValue nontermrel);

	/**
	 * The purge cycle is split into two Long setters, setPurgecyclem and setPurgecycles.
	 */
	public void setPurgecyclem(Long purgecyclem);

	public void setPurgecycles(Long purgecycles);

	public void setSignid(String signid);

	public void setStandbymode(StandbymodeValue standbymode);

	public void setStatsqueue(String statsqueue);

	/**
	 * This uses a lower-case b; the installed connection interface spells it setTCBLimit.
	 */
	public void setTcblimit(Long tcblimit);

	public void setThreaderror(ThreaderrorValue threaderror);

	public void setAccountrec(AccountrecValue accountrec);

	public void setAuthid(String authid);

	public void setAuthtype(AuthtypeValue authtype);

	public void setDrollback(ICICSEnums.YesNoValue drollback);

	public void setPlan(String plan);

	public void setPlanexitname(String planexitname);

	public void setPriority(PriorityValue priority);

	public void setThreadwait(ICICSEnums.YesNoValue threadwait);

	public void setThreadlimit(Long threadlimit);

	public void setComthreadlim(Long comthreadlim);

	public void setComauthid(String comauthid);

	public void setComauthtype(ComauthtypeValue comauthtype);

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setDb2groupid(String db2groupid);

	public void setResyncmember(ICICSEnums.YesNoValue resyncmember);

    /**
     * The reuse limit is a boxed Long here, as it is on the installed connection.
     */
    public void setReuselimit(Long reuselimit);

}
