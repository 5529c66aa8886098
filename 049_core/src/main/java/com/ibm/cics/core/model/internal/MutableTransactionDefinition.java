/*
 * Presents an editable view of a CICS transaction definition. Reads go first to a record of
 * pending edits and fall back to the wrapped, unchanged definition. Writes validate a typed value,
 * turn it into the connection's external string form, and store it in that record. The record
 * starts empty, so until a setter runs every getter answers from the delegate and isDirty reports
 * false. getRecord hands out a keyed record built from the pending edits, and getAttributeValue
 * lets generic code reach the getters by attribute constant. findReferences and
 * getCICSObjectReference identify this definition by type, context, name, version and CSD group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Edits made through this object's setters land only in the record field. No method here writes to
 * the delegate, so the wrapped definition keeps reporting its original values while edits are
 * pending.
 */
public class MutableTransactionDefinition extends MutableCICSDefinition implements IMutableTransactionDefinition {

	/**
	 * Holds the definition as read, kept under its specific interface so each getter can fall back
	 * to its typed value. The same object also goes to the superclass as the general CICS object.
	 */
	private ITransactionDefinition delegate;

	/**
	 * Holds pending edits, keyed by external attribute names such as "PROGRAM" or "ISOLATE", with
	 * values already converted to connection-specific strings. A null lookup for a key is what
	 * sends a getter to the delegate.
	 */
	private MutableSMRecord record;

	/**
	 * The context passed here reaches the superclass and is read back later as the inherited
	 * context field by findReferences and getCICSObjectReference. cicsObject serves both as the
	 * superclass's object and as the typed delegate.
	 */
	public MutableTransactionDefinition(ICPSM cpsm, IContext context, ITransactionDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is labelled "TRANDEF" and starts with no entries, which is what makes a
		// freshly built object report itself clean.
		this.record = new MutableSMRecord("TRANDEF"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one, so the key values added below go into the
		// returned record rather than into the field that isDirty inspects.
		MutableSMRecord result = new MutableSMRecord(record);
		// Adds this definition's key values to the returned record so the edits are tied to the
		// definition they belong to. The field itself never receives these key entries.
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirtiness is judged only by whether the record holds entries, not by comparing them with the
	 * delegate. Setting an attribute to the value the delegate already reports therefore still
	 * counts as a change once it is stored.
	 */
	@Override
	public boolean isDirty() {
		// Example: a fresh object has size 0 and returns false. After one setTrace call the
		// "TRACE" entry exists, so the size is 1 and the method returns true. Nothing in this type
		// removes entries.
		if (record.size() != 0)
			return true;
		return false;
	}

	@Override
	public String getAlias() {
		// Every getter below follows this pattern. It looks up the external key; a null result
		// means no edit was made, so the delegate's value is returned. Otherwise the stored string
		// goes back through the attribute's get, with the record's normalizers, to become the
		// typed value. The key here must match the one setAlias writes, or reads after a write
		// would fall back to the delegate.
		String result = record.get("ALIAS"); //$NON-NLS-1$
		// Example: after setAlias has stored a value, result is that stored string and the else
		// branch converts it. On a fresh object result is null and the delegate answers.
		if (result == null)
			return delegate.getAlias();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ALIAS).get(result, record.getNormalizers());
	}

	@Override
	public String getProgramName() {
		// The record key is "PROGRAM" while the attribute constant is PROGRAM_NAME. Getter and
		// setter keys are paired by hand, so renaming only one side would make reads miss edits.
		String result = record.get("PROGRAM"); //$NON-NLS-1$
		if (result == null)
			return delegate.getProgramName();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PROGRAM_NAME).get(result, record.getNormalizers());
	}

	@Override
	public String getRemotename() {
		// The remote name and the remote system below are separate entries, so editing one leaves
		// the other reading from the delegate.
		String result = record.get("REMOTENAME"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRemotename();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.REMOTENAME).get(result, record.getNormalizers());
	}

	@Override
	public String getRemotesystem() {
		// The key "REMOTESYSTEM" must stay identical to the one setRemotesystem writes.
		String result = record.get("REMOTESYSTEM"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRemotesystem();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
	}

	@Override
	public String getProfile() {
		// PROFILE and the TRPROF attribute further down use distinct keys and are edited
		// independently.
		String result = record.get("PROFILE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getProfile();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PROFILE).get(result, record.getNormalizers());
	}

	@Override
	public ITransactionDefinition.FailactionValue getFailaction() {
		// Enum-typed attributes take the same route. The cast assumes the FAILACTION attribute
		// converts the stored string to a FailactionValue, so the constant and the return type
		// must stay paired.
		String result = record.get("FAILACTION"); //$NON-NLS-1$
		if (result == null)
			return delegate.getFailaction();
		else
			return (ITransactionDefinition.FailactionValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.FAILACTION).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getCmdsec() {
		// The cast to YesNoValue relies on the CMDSEC attribute producing that enum from the
		// stored string. The same holds for the other yes/no getters that follow.
		String result = record.get("CMDSEC"); //$NON-NLS-1$
		if (result == null)
			return delegate.getCmdsec();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.CMDSEC).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.EnablementValue getShutdown() {
		// SHUTDOWN has its own entry; editing STATUS does not change what this returns.
		String result = record.get("SHUTDOWN"); //$NON-NLS-1$
		if (result == null)
			return delegate.getShutdown();
		else
			return (com.ibm.cics.model.ICICSEnums.EnablementValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SHUTDOWN).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.EnablementValue getStatus() {
		// STATUS shares the EnablementValue type with SHUTDOWN but is read under its own key,
		// "STATUS".
		String result = record.get("STATUS"); //$NON-NLS-1$
		if (result == null)
			return delegate.getStatus();
		else
			return (com.ibm.cics.model.ICICSEnums.EnablementValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	@Override
	public ITransactionDefinition.TaskDataKeyValue getTaskDataKey() {
		String result = record.get("TASKDATAKEY"); //$NON-NLS-1$
		// The key "TASKDATAKEY" pairs with the TASK_DATA_KEY constant and with setTaskDataKey's
		// write.
		if (result == null)
			return delegate.getTaskDataKey();
		else
			return (ITransactionDefinition.TaskDataKeyValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_KEY).get(result, record.getNormalizers());
	}

	@Override
	public ITransactionDefinition.TaskDataLocationValue getTaskDataLocation() {
		String result = record.get("TASKDATALOC"); //$NON-NLS-1$
		// The record key is the shortened "TASKDATALOC", which differs from the method name.
		// setTaskDataLocation uses the same spelling.
		if (result == null)
			return delegate.getTaskDataLocation();
		else
			return (ITransactionDefinition.TaskDataLocationValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_LOCATION).get(result, record.getNormalizers());
	}

	@Override
	public String getTaskreq() {
		// TASKREQ is converted back as text, so the result is whatever string the attribute's get
		// yields.
		String result = record.get("TASKREQ"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTaskreq();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASKREQ).get(result, record.getNormalizers());
	}

	@Override
	public ITransactionDefinition.LocalQueueingValue getLocalQueueing() {
		String result = record.get("LOCALQ"); //$NON-NLS-1$
		// The key "LOCALQ" pairs with the LOCAL_QUEUEING constant and must match setLocalQueueing.
		if (result == null)
			return delegate.getLocalQueueing();
		else
			return (ITransactionDefinition.LocalQueueingValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.LOCAL_QUEUEING).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getRessec() {
		// RESSEC is a separate entry from CMDSEC, even though both return YesNoValue.
		String result = record.get("RESSEC"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRessec();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RESSEC).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getStorageclear() {
		// The key "STORAGECLEAR" is spelled the same in the getter and setter.
		String result = record.get("STORAGECLEAR"); //$NON-NLS-1$
		if (result == null)
			return delegate.getStorageclear();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.STORAGECLEAR).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getRestart() {
		// RESTART follows the same yes/no conversion. With no edit, the delegate's value is
		// returned without passing through the attribute.
		String result = record.get("RESTART"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRestart();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RESTART).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getSystemPurge() {
		// The key "SPURGE" stands in the record for the SYSTEM_PURGE attribute. The terminal
		// counterpart below uses "TPURGE".
		String result = record.get("SPURGE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getSystemPurge();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SYSTEM_PURGE).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getTerminalPurge() {
		// The key "TPURGE" pairs with TERMINAL_PURGE and with setTerminalPurge's write.
		String result = record.get("TPURGE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTerminalPurge();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TERMINAL_PURGE).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getWait() {
		// WAIT is a yes/no attribute read under "WAIT" and is unrelated to the three wait-time
		// entries further down.
		String result = record.get("WAIT"); //$NON-NLS-1$
		if (result == null)
			return delegate.getWait();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAIT).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getTrace() {
		// The "TRACE" entry is the one used in the isDirty example: once it is set, this getter
		// stops consulting the delegate.
		String result = record.get("TRACE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTrace();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRACE).get(result, record.getNormalizers());
	}

	@Override
	public String getTrprof() {
		// TRPROF is read under its own key and is independent of the PROFILE entry.
		String result = record.get("TRPROF"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTrprof();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRPROF).get(result, record.getNormalizers());
	}

	@Override
	public String getTranclass() {
		// TRANCLASS is returned as a String, converted by the attribute from the stored external
		// value.
		String result = record.get("TRANCLASS"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTranclass();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRANCLASS).get(result, record.getNormalizers());
	}

	@Override
	public Long getTwasize() {
		// Numeric attributes come back as Long from the attribute's conversion. With no edit, the
		// delegate's Long is returned directly.
		String result = record.get("TWASIZE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTwasize();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TWASIZE).get(result, record.getNormalizers());
	}

	@Override
	public String getPartitionset() {
		// PARTITIONSET uses the same key spelling as the method and the constant.
		String result = record.get("PARTITIONSET"); //$NON-NLS-1$
		if (result == null)
			return delegate.getPartitionset();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PARTITIONSET).get(result, record.getNormalizers());
	}

	@Override
	public String getXtranid() {
		// XTRANID and the XTPNAME attribute below are separate entries with separate keys.
		String result = record.get("XTRANID"); //$NON-NLS-1$
		if (result == null)
			return delegate.getXtranid();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.XTRANID).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getIsolation() {
		// The key "ISOLATE" differs from the ISOLATION constant. setIsolation writes the same
		// shortened key.
		String result = record.get("ISOLATE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getIsolation();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ISOLATION).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getDump() {
		// DUMP follows the yes/no pattern under the key "DUMP".
		String result = record.get("DUMP"); //$NON-NLS-1$
		if (result == null)
			return delegate.getDump();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DUMP).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getDynamicRoutingOption() {
		// The key "DYNAMIC" pairs with the DYNAMIC_ROUTING_OPTION constant.
		String result = record.get("DYNAMIC"); //$NON-NLS-1$
		if (result == null)
			return delegate.getDynamicRoutingOption();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DYNAMIC_ROUTING_OPTION).get(result, record.getNormalizers());
	}

	@Override
	public Long getPriority() {
		// Example: after setPriority(5L), this lookup finds the external string stored for 5 and
		// converts it back to a Long through PRIORITY. Before that call, it returns whatever the
		// delegate reports.
		String result = record.get("PRIORITY"); //$NON-NLS-1$
		if (result == null)
			return delegate.getPriority();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PRIORITY).get(result, record.getNormalizers());
	}

	@Override
	public Long getRunawayTime() {
		// The key "RUNAWAY" pairs with the RUNAWAY_TIME constant and must match setRunawayTime.
		String result = record.get("RUNAWAY"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRunawayTime();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RUNAWAY_TIME).get(result, record.getNormalizers());
	}

	@Override
	public Long getDtimout() {
		// DTIMOUT is a Long like PRIORITY, read under the same spelling as the constant.
		String result = record.get("DTIMOUT"); //$NON-NLS-1$
		if (result == null)
			return delegate.getDtimout();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DTIMOUT).get(result, record.getNormalizers());
	}

	@Override
	public Long getWaittimedd() {
		// The wait time is held as three independent entries for days, hours and minutes. If only
		// the hours are edited, this getter still returns the delegate's days while getWaittimehh
		// returns the edited hours. A whole new wait time therefore needs all three setters.
		String result = record.get("WAITTIMEDD"); //$NON-NLS-1$
		if (result == null)
			return delegate.getWaittimedd();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEDD).get(result, record.getNormalizers());
	}

	@Override
	public Long getWaittimehh() {
		// The hours entry is read on its own; see the days getter above for how the three parts
		// combine.
		String result = record.get("WAITTIMEHH"); //$NON-NLS-1$
		if (result == null)
			return delegate.getWaittimehh();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEHH).get(result, record.getNormalizers());
	}

	@Override
	public Long getWaittimemm() {
		// The minutes entry is read on its own, like the days and hours entries.
		String result = record.get("WAITTIMEMM"); //$NON-NLS-1$
		if (result == null)
			return delegate.getWaittimemm();
		else
			return (Long) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEMM).get(result, record.getNormalizers());
	}

	@Override
	public String getTpname() {
		// TPNAME and XTPNAME below are separate string entries.
		String result = record.get("TPNAME"); //$NON-NLS-1$
		if (result == null)
			return delegate.getTpname();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TPNAME).get(result, record.getNormalizers());
	}

	@Override
	public String getXtpname() {
		// The key "XTPNAME" matches the constant and setXtpname.
		String result = record.get("XTPNAME"); //$NON-NLS-1$
		if (result == null)
			return delegate.getXtpname();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.XTPNAME).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getSuppressUserData() {
		// The key "CONFDATA" pairs with the SUPPRESS_USER_DATA constant and with the key
		// setSuppressUserData writes.
		String result = record.get("CONFDATA"); //$NON-NLS-1$
		if (result == null)
			return delegate.getSuppressUserData();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SUPPRESS_USER_DATA).get(result, record.getNormalizers());
	}

	@Override
	public String getUserdata1() {
		// The keys "USERDATA1" to "USERDATA3" have no underscore, while the constants USERDATA_1
		// to USERDATA_3 do.
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata1();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	@Override
	public String getUserdata2() {
		// The second user-data field is independent of the first and third.
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata2();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	@Override
	public String getUserdata3() {
		// The third user-data field is read under "USERDATA3".
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null)
			return delegate.getUserdata3();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null)
			return delegate.getDescription();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	@Override
	public String getBrexit() {
		// BREXIT is read as text under a key spelled like the constant.
		String result = record.get("BREXIT"); //$NON-NLS-1$
		if (result == null)
			return delegate.getBrexit();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.BREXIT).get(result, record.getNormalizers());
	}

	@Override
	public com.ibm.cics.model.ICICSEnums.YesNoValue getRoutable() {
		// ROUTABLE follows the yes/no conversion under the key "ROUTABLE".
		String result = record.get("ROUTABLE"); //$NON-NLS-1$
		if (result == null)
			return delegate.getRoutable();
		else
			return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ROUTABLE).get(result, record.getNormalizers());
	}

	@Override
	public String getOtstimeout() {
		// OTSTIMEOUT is cast to String, not Long, so the attribute's conversion for it yields
		// text.
		String result = record.get("OTSTIMEOUT"); //$NON-NLS-1$
		if (result == null)
			return delegate.getOtstimeout();
		else
			return (String) ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.OTSTIMEOUT).get(result, record.getNormalizers());
	}

	@Override
	public void setAlias(String _alias) {
		// Every setter follows this order: validate the typed value, convert it, then store it.
		// Because validation runs first, an exception from it leaves the record, and therefore
		// isDirty, unchanged.
		com.ibm.cics.core.model.TransactionDefinitionType.ALIAS.validate(_alias);
		// set turns the typed value into the connection-specific external string, using the same
		// normalizers that getAlias passes to get when reading it back.
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ALIAS).set(_alias, record.getNormalizers());
		// A later call stores under the same key, so getAlias then reads the most recent value
		// set.
		record.set("ALIAS", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setProgramName(String _programName) {
		com.ibm.cics.core.model.TransactionDefinitionType.PROGRAM_NAME.validate(_programName);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PROGRAM_NAME).set(_programName, record.getNormalizers());
		// The value is written under "PROGRAM", the key getProgramName reads. The constant's name
		// PROGRAM_NAME is not used as the key.
		record.set("PROGRAM", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRemotename(String _remotename) {
		com.ibm.cics.core.model.TransactionDefinitionType.REMOTENAME.validate(_remotename);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		// The key "REMOTENAME" must match the one getRemotename reads.
		record.set("REMOTENAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRemotesystem(String _remotesystem) {
		com.ibm.cics.core.model.TransactionDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		// Editing the remote system leaves the remote name entry as it was.
		record.set("REMOTESYSTEM", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setProfile(String _profile) {
		com.ibm.cics.core.model.TransactionDefinitionType.PROFILE.validate(_profile);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PROFILE).set(_profile, record.getNormalizers());
		// PROFILE is stored under its own key, separate from "TRPROF".
		record.set("PROFILE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setFailaction(ITransactionDefinition.FailactionValue _failaction) {
		// Validation receives the enum value itself. The attribute decides which values it
		// accepts.
		com.ibm.cics.core.model.TransactionDefinitionType.FAILACTION.validate(_failaction);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.FAILACTION).set(_failaction, record.getNormalizers());
		record.set("FAILACTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setCmdsec(com.ibm.cics.model.ICICSEnums.YesNoValue _cmdsec) {
		com.ibm.cics.core.model.TransactionDefinitionType.CMDSEC.validate(_cmdsec);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.CMDSEC).set(_cmdsec, record.getNormalizers());
		// The value is written as "CMDSEC" to match getCmdsec.
		record.set("CMDSEC", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setShutdown(com.ibm.cics.model.ICICSEnums.EnablementValue _shutdown) {
		com.ibm.cics.core.model.TransactionDefinitionType.SHUTDOWN.validate(_shutdown);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SHUTDOWN).set(_shutdown, record.getNormalizers());
		// SHUTDOWN is stored separately from STATUS.
		record.set("SHUTDOWN", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setStatus(com.ibm.cics.model.ICICSEnums.EnablementValue _status) {
		com.ibm.cics.core.model.TransactionDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.STATUS).set(_status, record.getNormalizers());
		// The value is written as "STATUS" to match getStatus.
		record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTaskDataKey(ITransactionDefinition.TaskDataKeyValue _taskDataKey) {
		com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_KEY.validate(_taskDataKey);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_KEY).set(_taskDataKey, record.getNormalizers());
		// The value is written as "TASKDATAKEY" to match getTaskDataKey.
		record.set("TASKDATAKEY", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTaskDataLocation(ITransactionDefinition.TaskDataLocationValue _taskDataLocation) {
		com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_LOCATION.validate(_taskDataLocation);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_LOCATION).set(_taskDataLocation, record.getNormalizers());
		// The value is written as "TASKDATALOC", the shortened key getTaskDataLocation reads.
		record.set("TASKDATALOC", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTaskreq(String _taskreq) {
		com.ibm.cics.core.model.TransactionDefinitionType.TASKREQ.validate(_taskreq);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TASKREQ).set(_taskreq, record.getNormalizers());
		// TASKREQ is a string that still passes through validation and conversion like the enum
		// attributes.
		record.set("TASKREQ", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setLocalQueueing(ITransactionDefinition.LocalQueueingValue _localQueueing) {
		com.ibm.cics.core.model.TransactionDefinitionType.LOCAL_QUEUEING.validate(_localQueueing);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.LOCAL_QUEUEING).set(_localQueueing, record.getNormalizers());
		// The value is written as "LOCALQ" to match getLocalQueueing.
		record.set("LOCALQ", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRessec(com.ibm.cics.model.ICICSEnums.YesNoValue _ressec) {
		com.ibm.cics.core.model.TransactionDefinitionType.RESSEC.validate(_ressec);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RESSEC).set(_ressec, record.getNormalizers());
		// RESSEC is stored independently of CMDSEC.
		record.set("RESSEC", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setStorageclear(com.ibm.cics.model.ICICSEnums.YesNoValue _storageclear) {
		com.ibm.cics.core.model.TransactionDefinitionType.STORAGECLEAR.validate(_storageclear);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.STORAGECLEAR).set(_storageclear, record.getNormalizers());
		// The value is written as "STORAGECLEAR" to match getStorageclear.
		record.set("STORAGECLEAR", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRestart(com.ibm.cics.model.ICICSEnums.YesNoValue _restart) {
		com.ibm.cics.core.model.TransactionDefinitionType.RESTART.validate(_restart);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RESTART).set(_restart, record.getNormalizers());
		// The value is written as "RESTART" to match getRestart.
		record.set("RESTART", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setSystemPurge(com.ibm.cics.model.ICICSEnums.YesNoValue _systemPurge) {
		com.ibm.cics.core.model.TransactionDefinitionType.SYSTEM_PURGE.validate(_systemPurge);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SYSTEM_PURGE).set(_systemPurge, record.getNormalizers());
		// The value is written as "SPURGE", the key getSystemPurge reads.
		record.set("SPURGE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTerminalPurge(com.ibm.cics.model.ICICSEnums.YesNoValue _terminalPurge) {
		com.ibm.cics.core.model.TransactionDefinitionType.TERMINAL_PURGE.validate(_terminalPurge);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TERMINAL_PURGE).set(_terminalPurge, record.getNormalizers());
		// The value is written as "TPURGE", the key getTerminalPurge reads.
		record.set("TPURGE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setWait(com.ibm.cics.model.ICICSEnums.YesNoValue _wait) {
		com.ibm.cics.core.model.TransactionDefinitionType.WAIT.validate(_wait);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAIT).set(_wait, record.getNormalizers());
		// The value is written as "WAIT"; this entry is unrelated to the wait-time parts.
		record.set("WAIT", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTrace(com.ibm.cics.model.ICICSEnums.YesNoValue _trace) {
		com.ibm.cics.core.model.TransactionDefinitionType.TRACE.validate(_trace);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRACE).set(_trace, record.getNormalizers());
		// Storing this entry is enough to make isDirty return true.
		record.set("TRACE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTrprof(String _trprof) {
		com.ibm.cics.core.model.TransactionDefinitionType.TRPROF.validate(_trprof);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRPROF).set(_trprof, record.getNormalizers());
		// The value is written as "TRPROF", separate from "PROFILE".
		record.set("TRPROF", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTranclass(String _tranclass) {
		com.ibm.cics.core.model.TransactionDefinitionType.TRANCLASS.validate(_tranclass);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TRANCLASS).set(_tranclass, record.getNormalizers());
		// The value is written as "TRANCLASS" to match getTranclass.
		record.set("TRANCLASS", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTwasize(Long _twasize) {
		// Long values pass validation before conversion, so a number the attribute rejects never
		// reaches the record.
		com.ibm.cics.core.model.TransactionDefinitionType.TWASIZE.validate(_twasize);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TWASIZE).set(_twasize, record.getNormalizers());
		record.set("TWASIZE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setPartitionset(String _partitionset) {
		com.ibm.cics.core.model.TransactionDefinitionType.PARTITIONSET.validate(_partitionset);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PARTITIONSET).set(_partitionset, record.getNormalizers());
		// The value is written as "PARTITIONSET" to match getPartitionset.
		record.set("PARTITIONSET", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setXtranid(String _xtranid) {
		com.ibm.cics.core.model.TransactionDefinitionType.XTRANID.validate(_xtranid);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.XTRANID).set(_xtranid, record.getNormalizers());
		// The value is written as "XTRANID" to match getXtranid.
		record.set("XTRANID", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setIsolation(com.ibm.cics.model.ICICSEnums.YesNoValue _isolation) {
		com.ibm.cics.core.model.TransactionDefinitionType.ISOLATION.validate(_isolation);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ISOLATION).set(_isolation, record.getNormalizers());
		// The value is written as "ISOLATE" to match getIsolation.
		record.set("ISOLATE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setDump(com.ibm.cics.model.ICICSEnums.YesNoValue _dump) {
		com.ibm.cics.core.model.TransactionDefinitionType.DUMP.validate(_dump);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DUMP).set(_dump, record.getNormalizers());
		// The value is written as "DUMP" to match getDump.
		record.set("DUMP", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setDynamicRoutingOption(com.ibm.cics.model.ICICSEnums.YesNoValue _dynamicRoutingOption) {
		com.ibm.cics.core.model.TransactionDefinitionType.DYNAMIC_ROUTING_OPTION.validate(_dynamicRoutingOption);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DYNAMIC_ROUTING_OPTION).set(_dynamicRoutingOption, record.getNormalizers());
		// The value is written as "DYNAMIC" to match getDynamicRoutingOption.
		record.set("DYNAMIC", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setPriority(Long _priority) {
		com.ibm.cics.core.model.TransactionDefinitionType.PRIORITY.validate(_priority);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.PRIORITY).set(_priority, record.getNormalizers());
		// The stored string is what getPriority later turns back into a Long.
		record.set("PRIORITY", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRunawayTime(Long _runawayTime) {
		com.ibm.cics.core.model.TransactionDefinitionType.RUNAWAY_TIME.validate(_runawayTime);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.RUNAWAY_TIME).set(_runawayTime, record.getNormalizers());
		// The value is written as "RUNAWAY" to match getRunawayTime.
		record.set("RUNAWAY", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setDtimout(Long _dtimout) {
		com.ibm.cics.core.model.TransactionDefinitionType.DTIMOUT.validate(_dtimout);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DTIMOUT).set(_dtimout, record.getNormalizers());
		// The value is written as "DTIMOUT" to match getDtimout.
		record.set("DTIMOUT", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setWaittimedd(Long _waittimedd) {
		com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEDD.validate(_waittimedd);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEDD).set(_waittimedd, record.getNormalizers());
		// Setting the days alone leaves the hours and minutes entries absent, so their getters
		// keep returning the delegate's values.
		record.set("WAITTIMEDD", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setWaittimehh(Long _waittimehh) {
		com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEHH.validate(_waittimehh);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEHH).set(_waittimehh, record.getNormalizers());
		// The hours are stored separately from the days and minutes.
		record.set("WAITTIMEHH", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setWaittimemm(Long _waittimemm) {
		com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEMM.validate(_waittimemm);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEMM).set(_waittimemm, record.getNormalizers());
		// The minutes are stored separately from the days and hours.
		record.set("WAITTIMEMM", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setTpname(String _tpname) {
		com.ibm.cics.core.model.TransactionDefinitionType.TPNAME.validate(_tpname);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.TPNAME).set(_tpname, record.getNormalizers());
		// The value is written as "TPNAME", separate from "XTPNAME".
		record.set("TPNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setXtpname(String _xtpname) {
		com.ibm.cics.core.model.TransactionDefinitionType.XTPNAME.validate(_xtpname);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.XTPNAME).set(_xtpname, record.getNormalizers());
		// The value is written as "XTPNAME" to match getXtpname.
		record.set("XTPNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setSuppressUserData(com.ibm.cics.model.ICICSEnums.YesNoValue _suppressUserData) {
		com.ibm.cics.core.model.TransactionDefinitionType.SUPPRESS_USER_DATA.validate(_suppressUserData);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.SUPPRESS_USER_DATA).set(_suppressUserData, record.getNormalizers());
		// The value is written as "CONFDATA", the key getSuppressUserData reads.
		record.set("CONFDATA", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setUserdata1(String _userdata1) {
		com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		// The key has no underscore, unlike the USERDATA_1 constant.
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setUserdata2(String _userdata2) {
		com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		// The value is written as "USERDATA2" to match getUserdata2.
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setUserdata3(String _userdata3) {
		com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		// The value is written as "USERDATA3" to match getUserdata3.
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setDescription(String _description) {
		com.ibm.cics.core.model.TransactionDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		// The value is written as "DESCRIPTION" to match getDescription.
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setBrexit(String _brexit) {
		com.ibm.cics.core.model.TransactionDefinitionType.BREXIT.validate(_brexit);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.BREXIT).set(_brexit, record.getNormalizers());
		// The value is written as "BREXIT" to match getBrexit.
		record.set("BREXIT", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setRoutable(com.ibm.cics.model.ICICSEnums.YesNoValue _routable) {
		com.ibm.cics.core.model.TransactionDefinitionType.ROUTABLE.validate(_routable);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.ROUTABLE).set(_routable, record.getNormalizers());
		// The value is written as "ROUTABLE" to match getRoutable.
		record.set("ROUTABLE", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	@Override
	public void setOtstimeout(String _otstimeout) {
		com.ibm.cics.core.model.TransactionDefinitionType.OTSTIMEOUT.validate(_otstimeout);
		String connectionSpecificExternalValue = ((CICSAttribute) com.ibm.cics.core.model.TransactionDefinitionType.OTSTIMEOUT).set(_otstimeout, record.getNormalizers());
		// OTSTIMEOUT is stored from a String value under a key spelled like the constant.
		record.set("OTSTIMEOUT", connectionSpecificExternalValue); //$NON-NLS-1$
	}
	/**
	 * Maps an attribute constant to its getter by reference equality, testing the constants in
	 * turn and returning on the first match. The unchecked cast to V relies on each constant's
	 * type parameter matching its getter's return type, as the trailing type comments record. Any
	 * attribute not matched here goes to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Because each branch calls the getter rather than the delegate, pending edits are visible
		// through this route too. An edited alias comes back edited, not as the delegate reports
		// it.
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.ALIAS)  return (V) getAlias();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.PROGRAM_NAME)  return (V) getProgramName();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.REMOTENAME)  return (V) getRemotename();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.REMOTESYSTEM)  return (V) getRemotesystem();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.PROFILE)  return (V) getProfile();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.FAILACTION)  return (V) getFailaction();// FailactionValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.CMDSEC)  return (V) getCmdsec();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.SHUTDOWN)  return (V) getShutdown();// EnablementValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.STATUS)  return (V) getStatus();// EnablementValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_KEY)  return (V) getTaskDataKey();// TaskDataKeyValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TASK_DATA_LOCATION)  return (V) getTaskDataLocation();// TaskDataLocationValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TASKREQ)  return (V) getTaskreq();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.LOCAL_QUEUEING)  return (V) getLocalQueueing();// LocalQueueingValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.RESSEC)  return (V) getRessec();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.STORAGECLEAR)  return (V) getStorageclear();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.RESTART)  return (V) getRestart();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.SYSTEM_PURGE)  return (V) getSystemPurge();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TERMINAL_PURGE)  return (V) getTerminalPurge();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.WAIT)  return (V) getWait();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TRACE)  return (V) getTrace();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TRPROF)  return (V) getTrprof();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TRANCLASS)  return (V) getTranclass();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TWASIZE)  return (V) getTwasize();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.PARTITIONSET)  return (V) getPartitionset();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.XTRANID)  return (V) getXtranid();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.ISOLATION)  return (V) getIsolation();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.DUMP)  return (V) getDump();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.DYNAMIC_ROUTING_OPTION)  return (V) getDynamicRoutingOption();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.PRIORITY)  return (V) getPriority();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.RUNAWAY_TIME)  return (V) getRunawayTime();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.DTIMOUT)  return (V) getDtimout();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEDD)  return (V) getWaittimedd();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEHH)  return (V) getWaittimehh();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.WAITTIMEMM)  return (V) getWaittimemm();// java.lang.Long
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.TPNAME)  return (V) getTpname();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.XTPNAME)  return (V) getXtpname();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.SUPPRESS_USER_DATA)  return (V) getSuppressUserData();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_1)  return (V) getUserdata1();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_2)  return (V) getUserdata2();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.USERDATA_3)  return (V) getUserdata3();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.BREXIT)  return (V) getBrexit();// String
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.ROUTABLE)  return (V) getRoutable();// YesNoValue
		if (attribute == com.ibm.cics.core.model.TransactionDefinitionType.OTSTIMEOUT)  return (V) getOtstimeout();// String
		// The comparison is by identity, so an equal but distinct attribute object would match no
		// branch above and would be handled here.
		return super.getAttributeValue(attribute);
	}

	@Override
	public TransactionDefinitionType getObjectType() {
		// Returns the type from TransactionDefinitionType.getInstance, which
		// getCICSObjectReference passes on as the reference's type.
		return TransactionDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITransactionDefinition> referenceAttribute) {
		// The factory is created for the objects on the other side of referenceAttribute, using
		// its from-type together with this object's CPSM and context.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The attribute adds a filter built from getCICSObjectReference, so the returned factory
		// is narrowed to objects that refer to this definition.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<ITransactionDefinition> getCICSObjectReference() {
		// Builds a new reference on each call from getObjectType, the context field and the
		// inherited name, version and CSD group accessors. Nothing in the record of pending edits
		// is read here.
		return new CICSDefinitionReference<ITransactionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
