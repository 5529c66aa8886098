/*
 * Makes a transaction definition editable through IMutableCICSDefinition with 43 void setters.
 * Thirteen yes/no settings share ICICSEnums.YesNoValue and two use ICICSEnums.EnablementValue.
 * Four choices have their own value types, seven numeric settings take boxed Long, and the
 * remaining seventeen take String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITransactionDefinition;

public interface IMutableTransactionDefinition extends ITransactionDefinition, IMutableCICSDefinition {
	public void setAlias(String alias);
	public void setProgramName(String programname);
	public void setRemotename(String valueOf);
	public void setRemotesystem(String remotesystem);
	public void setProfile(String profile);
	public void setFailaction(FailactionValue failaction);
	public void setCmdsec(ICICSEnums.YesNoValue cmdsec);
	/**
	 * Shutdown and status both take EnablementValue rather than YesNoValue, so they accept a
	 * different set of values from the yes/no setters around them.
	 */
	public void setShutdown(ICICSEnums.EnablementValue shutdown);
	public void setStatus(ICICSEnums.EnablementValue status);
	public void setTaskDataKey(TaskDataKeyValue taskdatakey);
	public void setTaskDataLocation(TaskDataLocationValue taskDataLocation);
	public void setTaskreq(String taskreq);
	public void setLocalQueueing(LocalQueueingValue localqueuing);
	public void setRessec(ICICSEnums.YesNoValue ressec);
	public void setStorageclear(ICICSEnums.YesNoValue storageclear);
	public void setRestart(ICICSEnums.YesNoValue restart);
	public void setSystemPurge(ICICSEnums.YesNoValue sysPurge);
	public void setTerminalPurge(ICICSEnums.YesNoValue termpurge);
	public void setWait(ICICSEnums.YesNoValue waitEnum);
	public void setTrace(ICICSEnums.YesNoValue trace);
	public void setTrprof(String trprof);
	public void setTranclass(String tranclass);
	public void setTwasize(Long twasize);
	public void setPartitionset(String partitionset);
	public void setXtranid(String xtranid);
	public void setIsolation(ICICSEnums.YesNoValue isolation);
	public void setDump(ICICSEnums.YesNoValue dump);
	public void setDynamicRoutingOption(ICICSEnums.YesNoValue dynamic);
	public void setPriority(Long priority);
	public void setRunawayTime(Long runaway);
	public void setDtimout(Long dtimout);
	/**
	 * The wait time is split over three separate Long setters for the dd, hh and mm parts. The
	 * signatures neither combine nor bound them, so a caller sets each part with its own call.
	 */
	public void setWaittimedd(Long waittimeDaytimedd);
	public void setWaittimehh(Long waittimehh);
	public void setWaittimemm(Long waittimemm);
	public void setTpname(String tpname);
	public void setXtpname(String xtpname);
	public void setSuppressUserData(ICICSEnums.YesNoValue cntrlusedfltuser);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);
	public void setBrexit(String brexit);
	public void setRoutable(ICICSEnums.YesNoValue routable);
	/**
	 * setOtstimeout takes a String, unlike the Long timing setters above for runaway, dtimout and
	 * wait time, so any numeric value has to be supplied as text.
	 */
	public void setOtstimeout(String otstimeout);
}
