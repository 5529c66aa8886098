/*
 * Collects the attributes of a transaction definition in a record typed "TRANDEF", storing and
 * reading each value through the inherited set and get with a TransactionDefinitionType key. All
 * three constructors end in the four-argument one, which first gives type, name and version to the
 * superclass and then stores program name and remote system. The shorter forms supply null for
 * whichever of the two they omit. The remaining getters and setters pair up on the same keys, so
 * callers can fill in further attributes after construction.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.mutable.IMutableTransactionDefinition;

/**
 * Builds a transaction definition ("TRANDEF" record) that runs a program, is routed to a remote
 * system, or both. A null program or remote system leaves that attribute unset.
 */
public class TransactionDefinitionBuilder extends RecordCICSDefinitionBuilder implements IMutableTransactionDefinition {

	public TransactionDefinitionBuilder(String _name, Long _version, String _programName, String _remotesystem) {
		// Both setters run even when their argument is null, so PROGRAM_NAME and REMOTESYSTEM are
		// each passed to set on every construction, null or not.
		super("TRANDEF", _name, _version);
		setProgramName(_programName);
		setRemotesystem(_remotesystem);
	}

	public TransactionDefinitionBuilder(String _name, Long _version, String _programName) {
		// Local form: the remote system is passed as null, so ("TRN1", 1L, "PROG1") stores PROG1
		// as program name and null as remote system.
		this(_name, _version, _programName, null);
	}

	/**
	 * A transaction routed to a remote system; note the version follows the system name.
	 */
	public TransactionDefinitionBuilder(String _name, String _remotesystem, Long _version) {
		// The parameter order (String, String, Long) is what tells this overload apart from the
		// (String, Long, String) one: ("TRN1", "SYSA", 2L) becomes this("TRN1", 2L, null, "SYSA").
		// A call such as ("TRN1", null, null) matches both overloads and does not compile, so a
		// null argument needs a cast to pick one.
		this(_name, _version, null, _remotesystem);
	}

	/**
	 * The four-argument constructor calls this setter too, so a later call writes under the same
	 * PROGRAM_NAME key the constructor used.
	 */
	public void setProgramName(String _programName) {
		set(TransactionDefinitionType.PROGRAM_NAME, _programName);
	}

	public String getProgramName() {
		return get(TransactionDefinitionType.PROGRAM_NAME);
	}

	/**
	 * Shares its key with the constructors in the same way; the remote-system constructor is the
	 * only one that passes a non-null value here from the start.
	 */
	public void setRemotesystem(String _remotesystem) {
		set(TransactionDefinitionType.REMOTESYSTEM, _remotesystem);
	}

	public String getRemotesystem() {
		return get(TransactionDefinitionType.REMOTESYSTEM);
	}

	/**
	 * Returns the shared TransactionDefinitionType instance, the same type whose constants key
	 * every get and set in this class.
	 */
	public TransactionDefinitionType getObjectType() {
		return TransactionDefinitionType.getInstance();
	}

	/**
	 * Always returns null, so a caller holding this builder as an IMutableTransactionDefinition
	 * gets no reference object from it.
	 */
	public ICICSDefinitionReference<ITransactionDefinition> getCICSObjectReference() {
		return null;
	}

	/**
	 * The getters from here on cover attributes no constructor sets; each returns what the
	 * matching setter below stored under the same TransactionDefinitionType key.
	 */
	public String getAlias() {
		return get(TransactionDefinitionType.ALIAS);
	}

	public String getBrexit() {
		return get(TransactionDefinitionType.BREXIT);
	}

	public ICICSEnums.YesNoValue getCmdsec() {
		return get(TransactionDefinitionType.CMDSEC);
	}

	public Long getDtimout() {
		return get(TransactionDefinitionType.DTIMOUT);
	}

	public ICICSEnums.YesNoValue getDump() {
		return get(TransactionDefinitionType.DUMP);
	}

	public ICICSEnums.YesNoValue getDynamicRoutingOption() {
		return get(TransactionDefinitionType.DYNAMIC_ROUTING_OPTION);
	}

	public ITransactionDefinition.FailactionValue getFailaction() {
		return get(TransactionDefinitionType.FAILACTION);
	}

	public ICICSEnums.YesNoValue getIsolation() {
		return get(TransactionDefinitionType.ISOLATION);
	}

	public ITransactionDefinition.LocalQueueingValue getLocalQueueing() {
		return get(TransactionDefinitionType.LOCAL_QUEUEING);
	}

	public String getOtstimeout() {
		return get(TransactionDefinitionType.OTSTIMEOUT);
	}

	public String getPartitionset() {
		return get(TransactionDefinitionType.PARTITIONSET);
	}

	public Long getPriority() {
		return get(TransactionDefinitionType.PRIORITY);
	}

	public String getProfile() {
		return get(TransactionDefinitionType.PROFILE);
	}

	public String getRemotename() {
		return get(TransactionDefinitionType.REMOTENAME);
	}

	public ICICSEnums.YesNoValue getRessec() {
		return get(TransactionDefinitionType.RESSEC);
	}

	public ICICSEnums.YesNoValue getRestart() {
		return get(TransactionDefinitionType.RESTART);
	}

	public ICICSEnums.YesNoValue getRoutable() {
		return get(TransactionDefinitionType.ROUTABLE);
	}

	public Long getRunawayTime() {
		return get(TransactionDefinitionType.RUNAWAY_TIME);
	}

	public ICICSEnums.EnablementValue getShutdown() {
		return get(TransactionDefinitionType.SHUTDOWN);
	}

	/**
	 * SHUTDOWN and STATUS both hold an ICICSEnums.EnablementValue but are separate keys, so
	 * setting one leaves the other untouched.
	 */
	public ICICSEnums.EnablementValue getStatus() {
		return get(TransactionDefinitionType.STATUS);
	}

	public ICICSEnums.YesNoValue getStorageclear() {
		return get(TransactionDefinitionType.STORAGECLEAR);
	}

	public ICICSEnums.YesNoValue getSuppressUserData() {
		return get(TransactionDefinitionType.SUPPRESS_USER_DATA);
	}

	public ICICSEnums.YesNoValue getSystemPurge() {
		return get(TransactionDefinitionType.SYSTEM_PURGE);
	}

	public ITransactionDefinition.TaskDataKeyValue getTaskDataKey() {
		return get(TransactionDefinitionType.TASK_DATA_KEY);
	}

	public ITransactionDefinition.TaskDataLocationValue getTaskDataLocation() {
		return get(TransactionDefinitionType.TASK_DATA_LOCATION);
	}

	public String getTaskreq() {
		return get(TransactionDefinitionType.TASKREQ);
	}

	public ICICSEnums.YesNoValue getTerminalPurge() {
		return get(TransactionDefinitionType.TERMINAL_PURGE);
	}

	public String getTpname() {
		return get(TransactionDefinitionType.TPNAME);
	}

	public ICICSEnums.YesNoValue getTrace() {
		return get(TransactionDefinitionType.TRACE);
	}

	public String getTranclass() {
		return get(TransactionDefinitionType.TRANCLASS);
	}

	public String getTrprof() {
		return get(TransactionDefinitionType.TRPROF);
	}

	public Long getTwasize() {
		return get(TransactionDefinitionType.TWASIZE);
	}

	public String getUserdata1() {
		return get(TransactionDefinitionType.USERDATA_1);
	}

	public String getUserdata2() {
		return get(TransactionDefinitionType.USERDATA_2);
	}

	public String getUserdata3() {
		return get(TransactionDefinitionType.USERDATA_3);
	}

	public ICICSEnums.YesNoValue getWait() {
		return get(TransactionDefinitionType.WAIT);
	}

	/**
	 * WAITTIMEDD, WAITTIMEHH and WAITTIMEMM are three separate keys; each getter returns only its
	 * own value, and nothing in this class combines them.
	 */
	public Long getWaittimedd() {
		return get(TransactionDefinitionType.WAITTIMEDD);
	}

	public Long getWaittimehh() {
		return get(TransactionDefinitionType.WAITTIMEHH);
	}

	public Long getWaittimemm() {
		return get(TransactionDefinitionType.WAITTIMEMM);
	}

	public String getXtpname() {
		return get(TransactionDefinitionType.XTPNAME);
	}

	public String getXtranid() {
		return get(TransactionDefinitionType.XTRANID);
	}

	/**
	 * The setters from here on mirror the getters above one to one; each passes its argument to
	 * set unchanged, with no range or null check, so for example setPriority(300L) stores 300
	 * exactly as passed.
	 */
	public void setAlias(String _alias) {
		set(TransactionDefinitionType.ALIAS, _alias);
	}

	public void setBrexit(String _brexit) {
		set(TransactionDefinitionType.BREXIT, _brexit);
	}

	public void setCmdsec(ICICSEnums.YesNoValue _cmdsec) {
		set(TransactionDefinitionType.CMDSEC, _cmdsec);
	}

	public void setDtimout(Long _dtimout) {
		set(TransactionDefinitionType.DTIMOUT, _dtimout);
	}

	public void setDump(ICICSEnums.YesNoValue _dump) {
		set(TransactionDefinitionType.DUMP, _dump);
	}

	public void setDynamicRoutingOption(ICICSEnums.YesNoValue _dynamicRoutingOption) {
		set(TransactionDefinitionType.DYNAMIC_ROUTING_OPTION, _dynamicRoutingOption);
	}

	public void setFailaction(ITransactionDefinition.FailactionValue _failaction) {
		set(TransactionDefinitionType.FAILACTION, _failaction);
	}

	public void setIsolation(ICICSEnums.YesNoValue _isolation) {
		set(TransactionDefinitionType.ISOLATION, _isolation);
	}

	public void setLocalQueueing(ITransactionDefinition.LocalQueueingValue _localQueueing) {
		set(TransactionDefinitionType.LOCAL_QUEUEING, _localQueueing);
	}

	public void setOtstimeout(String _otstimeout) {
		set(TransactionDefinitionType.OTSTIMEOUT, _otstimeout);
	}

	public void setPartitionset(String _partitionset) {
		set(TransactionDefinitionType.PARTITIONSET, _partitionset);
	}

	public void setPriority(Long _priority) {
		set(TransactionDefinitionType.PRIORITY, _priority);
	}

	public void setProfile(String _profile) {
		set(TransactionDefinitionType.PROFILE, _profile);
	}

	public void setRemotename(String _remotename) {
		set(TransactionDefinitionType.REMOTENAME, _remotename);
	}

	public void setRessec(ICICSEnums.YesNoValue _ressec) {
		set(TransactionDefinitionType.RESSEC, _ressec);
	}

	public void setRestart(ICICSEnums.YesNoValue _restart) {
		set(TransactionDefinitionType.RESTART, _restart);
	}

	public void setRoutable(ICICSEnums.YesNoValue _routable) {
		set(TransactionDefinitionType.ROUTABLE, _routable);
	}

	public void setRunawayTime(Long _runawayTime) {
		set(TransactionDefinitionType.RUNAWAY_TIME, _runawayTime);
	}

	public void setShutdown(ICICSEnums.EnablementValue _shutdown) {
		set(TransactionDefinitionType.SHUTDOWN, _shutdown);
	}

	public void setStatus(ICICSEnums.EnablementValue _status) {
		set(TransactionDefinitionType.STATUS, _status);
	}

	public void setStorageclear(ICICSEnums.YesNoValue _storageclear) {
		set(TransactionDefinitionType.STORAGECLEAR, _storageclear);
	}

	public void setSuppressUserData(ICICSEnums.YesNoValue _suppressUserData) {
		set(TransactionDefinitionType.SUPPRESS_USER_DATA, _suppressUserData);
	}

	public void setSystemPurge(ICICSEnums.YesNoValue _systemPurge) {
		set(TransactionDefinitionType.SYSTEM_PURGE, _systemPurge);
	}

	public void setTaskDataKey(ITransactionDefinition.TaskDataKeyValue _taskDataKey) {
		set(TransactionDefinitionType.TASK_DATA_KEY, _taskDataKey);
	}

	public void setTaskDataLocation(ITransactionDefinition.TaskDataLocationValue _taskDataLocation) {
		set(TransactionDefinitionType.TASK_DATA_LOCATION, _taskDataLocation);
	}

	public void setTaskreq(String _taskreq) {
		set(TransactionDefinitionType.TASKREQ, _taskreq);
	}

	public void setTerminalPurge(ICICSEnums.YesNoValue _terminalPurge) {
		set(TransactionDefinitionType.TERMINAL_PURGE, _terminalPurge);
	}

	public void setTpname(String _tpname) {
		set(TransactionDefinitionType.TPNAME, _tpname);
	}

	public void setTrace(ICICSEnums.YesNoValue _trace) {
		set(TransactionDefinitionType.TRACE, _trace);
	}

	public void setTranclass(String _tranclass) {
		set(TransactionDefinitionType.TRANCLASS, _tranclass);
	}

	public void setTrprof(String _trprof) {
		set(TransactionDefinitionType.TRPROF, _trprof);
	}

	public void setTwasize(Long _twasize) {
		set(TransactionDefinitionType.TWASIZE, _twasize);
	}

	public void setUserdata1(String _userdata1) {
		set(TransactionDefinitionType.USERDATA_1, _userdata1);
	}

	public void setUserdata2(String _userdata2) {
		set(TransactionDefinitionType.USERDATA_2, _userdata2);
	}

	public void setUserdata3(String _userdata3) {
		set(TransactionDefinitionType.USERDATA_3, _userdata3);
	}

	public void setWait(ICICSEnums.YesNoValue _wait) {
		set(TransactionDefinitionType.WAIT, _wait);
	}

	/**
	 * The three wait-time setters are independent calls on separate keys; callers that need all
	 * three must set each one.
	 */
	public void setWaittimedd(Long _waittimedd) {
		set(TransactionDefinitionType.WAITTIMEDD, _waittimedd);
	}

	public void setWaittimehh(Long _waittimehh) {
		set(TransactionDefinitionType.WAITTIMEHH, _waittimehh);
	}

	public void setWaittimemm(Long _waittimemm) {
		set(TransactionDefinitionType.WAITTIMEMM, _waittimemm);
	}

	public void setXtpname(String _xtpname) {
		set(TransactionDefinitionType.XTPNAME, _xtpname);
	}

	public void setXtranid(String _xtranid) {
		set(TransactionDefinitionType.XTRANID, _xtranid);
	}
}
