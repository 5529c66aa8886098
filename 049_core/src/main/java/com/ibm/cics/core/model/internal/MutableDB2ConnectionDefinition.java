/*
 * Gives an editable view of a DB2 connection definition by laying a record of pending changes over
 * a read-only definition. Each getter first looks up its attribute's string key in that record and
 * falls back to the wrapped definition when the key returns null. Each setter validates a typed
 * value, converts it to an external string through the attribute and the record's normalizers, and
 * stores it under the same key, so the wrapped definition is only read. getRecord hands out the
 * pending changes with this object's key values added, and isDirty reports whether any change is
 * pending. getAttributeValue routes generic attribute lookups to the typed getters, so both kinds
 * of read see the same overlay-then-delegate result.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IDB2ConnectionDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2ConnectionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Keeps two sources for every attribute: the delegate with the definition as it was loaded, and
 * the record of values set through this object. Once a setter has stored a key, the getter for
 * that attribute answers from the record rather than the delegate.
 */
public class MutableDB2ConnectionDefinition extends MutableCICSDefinition implements IMutableDB2ConnectionDefinition {
	
	/**
	 * Pending changes, keyed by the upper-case attribute strings used below, for example "DB2ID"
	 * or "TCBLIMIT". Its entry count decides isDirty, and its contents are the basis of the record
	 * that getRecord returns.
	 */
	private MutableSMRecord record;
	/**
	 * Source of each value the record does not override. It is the same object handed to the
	 * superclass constructor, kept here under its DB2 connection type so the getters can call the
	 * attribute-specific methods without casting.
	 */
	private IDB2ConnectionDefinition delegate;

	/**
	 * Starts with a newly built change record created with the string DB2CDEF, so what isDirty
	 * reports at first depends on that new record and not on the delegate.
	 */
	public MutableDB2ConnectionDefinition(ICPSM cpsm, IContext context, IDB2ConnectionDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("DB2CDEF"); 
	}
	
	/**
	 * Gets the modifications and keyvalue for this CICS object
	 * as a record
	 */
	@Override
	public SMConnectionRecord getRecord() {
		// Builds a separate MutableSMRecord from the pending changes, so the key values added on
		// the next line go onto this new object and not onto the field that later setters keep
		// writing to.
		MutableSMRecord result = new MutableSMRecord(this.record);
		// Adds the key values taken from this object, which tie the change set to this particular
		// definition.
		result.setKeyValueFrom(this);
		return result;
	}
	
	/**
	 * Counts entries and does not compare values. Setting an attribute to the value the delegate
	 * already has still adds an entry, so the object then reports dirty.
	 */
	@Override
	public boolean isDirty() {
		if (record.size() != 0 )
			return true;
		return false;
	}
	
	/**
	 * Shows the lookup every getter below uses. A null from the record means no override, and the
	 * delegate answers. Otherwise the stored string goes through the attribute's get with the
	 * record's normalizers, which reverses the conversion setConnecterror made through set. For
	 * example, after setConnecterror(v) the record holds set's string for v, and this returns
	 * get's result for that string instead of the delegate's value.
	 */
	public IDB2ConnectionDefinition.ConnecterrorValue getConnecterror() {
		String result =  record.get("CONNECTERROR");
		if (result == null)
			return delegate.getConnecterror();
		return (IDB2ConnectionDefinition.ConnecterrorValue)
			((CICSAttribute)DB2ConnectionDefinitionType.CONNECTERROR).get(result, record.getNormalizers());
	}

	/**
	 * If DB2ID has been set, its stored string is read back through DB2_ID's get. If it has not
	 * been set, this returns whatever the delegate holds, null included.
	 */
	public String getDb2id() {
		String result =  record.get("DB2ID");
		if (result == null)
			return delegate.getDb2id();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.DB2_ID).get(result, record.getNormalizers());
	}

	/**
	 * One of three parallel queue getters, each with its own key. An override of MSGQUEUE1 does
	 * not affect MSGQUEUE2 or MSGQUEUE3, which still come from the delegate until they are set.
	 */
	public String getMsgqueue1() {
		String result =  record.get("MSGQUEUE1");
		if (result == null)
			return delegate.getMsgqueue1();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.MSGQUEUE_1).get(result, record.getNormalizers());
	}

	public String getMsgqueue2() {
		String result =  record.get("MSGQUEUE2");
		if (result == null)
			return delegate.getMsgqueue2();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.MSGQUEUE_2).get(result, record.getNormalizers());
	}

	public String getMsgqueue3() {
		String result =  record.get("MSGQUEUE3");
		if (result == null)
			return delegate.getMsgqueue3();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.MSGQUEUE_3).get(result, record.getNormalizers());
	}

	/**
	 * The yes/no value comes from NONTERMREL's get, and the cast to YesNoValue depends on that
	 * attribute producing that enum type.
	 */
	public ICICSEnums.YesNoValue getNontermrel() {
		String result =  record.get("NONTERMREL");
		if (result == null)
			return delegate.getNontermrel();
		return (ICICSEnums.YesNoValue)
			((CICSAttribute)DB2ConnectionDefinitionType.NONTERMREL).get(result, record.getNormalizers());
	}

	/**
	 * Numeric attributes are stored as strings too. After setPurgecyclem(30L), the record holds
	 * the string that PURGECYCLEM's set produced for 30, and this returns get's conversion of that
	 * string, cast to Long.
	 */
	public Long getPurgecyclem() {
		String result =  record.get("PURGECYCLEM");
		if (result == null)
			return delegate.getPurgecyclem();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.PURGECYCLEM).get(result, record.getNormalizers());
	}

	/**
	 * Uses a separate key from PURGECYCLEM, so the two purge cycle values are overridden
	 * independently.
	 */
	public Long getPurgecycles() {
		String result =  record.get("PURGECYCLES");
		if (result == null)
			return delegate.getPurgecycles();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.PURGECYCLES).get(result, record.getNormalizers());
	}

	public String getSignid() {
		String result =  record.get("SIGNID");
		if (result == null)
			return delegate.getSignid();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.SIGNID).get(result, record.getNormalizers());
	}

	/**
	 * Returns the nested StandbymodeValue type. The cast is correct only as long as STANDBYMODE's
	 * get yields that enum.
	 */
	public IDB2ConnectionDefinition.StandbymodeValue getStandbymode() {
		String result =  record.get("STANDBYMODE");
		if (result == null)
			return delegate.getStandbymode();
		return (IDB2ConnectionDefinition.StandbymodeValue)
			((CICSAttribute)DB2ConnectionDefinitionType.STANDBYMODE).get(result, record.getNormalizers());
	}

	public String getStatsqueue() {
		String result =  record.get("STATSQUEUE");
		if (result == null)
			return delegate.getStatsqueue();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.STATSQUEUE).get(result, record.getNormalizers());
	}

	/**
	 * Same overlay rule for TCBLIMIT. Setting any other limit attribute leaves this value coming
	 * from the delegate.
	 */
	public Long getTcblimit() {
		String result =  record.get("TCBLIMIT");
		if (result == null)
			return delegate.getTcblimit();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.TCBLIMIT).get(result, record.getNormalizers());
	}

	public IDB2ConnectionDefinition.ThreaderrorValue getThreaderror() {
		String result =  record.get("THREADERROR");
		if (result == null)
			return delegate.getThreaderror();
		return (IDB2ConnectionDefinition.ThreaderrorValue)
			((CICSAttribute)DB2ConnectionDefinitionType.THREADERROR).get(result, record.getNormalizers());
	}

	public IDB2ConnectionDefinition.AccountrecValue getAccountrec() {
		String result =  record.get("ACCOUNTREC");
		if (result == null)
			return delegate.getAccountrec();
		return (IDB2ConnectionDefinition.AccountrecValue)
			((CICSAttribute)DB2ConnectionDefinitionType.ACCOUNTREC).get(result, record.getNormalizers());
	}

	/**
	 * AUTHID and AUTHTYPE are separate keys, so changing one here leaves the other's source
	 * unchanged.
	 */
	public String getAuthid() {
		String result =  record.get("AUTHID");
		if (result == null)
			return delegate.getAuthid();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.AUTHID).get(result, record.getNormalizers());
	}

	public IDB2ConnectionDefinition.AuthtypeValue getAuthtype() {
		String result =  record.get("AUTHTYPE");
		if (result == null)
			return delegate.getAuthtype();
		return (IDB2ConnectionDefinition.AuthtypeValue)
			((CICSAttribute)DB2ConnectionDefinitionType.AUTHTYPE).get(result, record.getNormalizers());
	}

	/**
	 * Another YesNoValue attribute, read back through DROLLBACK's get when overridden.
	 */
	public ICICSEnums.YesNoValue getDrollback() {
		String result =  record.get("DROLLBACK");
		if (result == null)
			return delegate.getDrollback();
		return (ICICSEnums.YesNoValue)
			((CICSAttribute)DB2ConnectionDefinitionType.DROLLBACK).get(result, record.getNormalizers());
	}

	/**
	 * Reads the stored PLAN string through PLAN's get. When PLAN has no entry, the delegate's plan
	 * is returned unchanged.
	 */
	public String getPlan() {
		String result =  record.get("PLAN");
		if (result == null)
			return delegate.getPlan();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.PLAN).get(result, record.getNormalizers());
	}

	public String getPlanexitname() {
		String result =  record.get("PLANEXITNAME");
		if (result == null)
			return delegate.getPlanexitname();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.PLANEXITNAME).get(result, record.getNormalizers());
	}

	public IDB2ConnectionDefinition.PriorityValue getPriority() {
		String result =  record.get("PRIORITY");
		if (result == null)
			return delegate.getPriority();
		return (IDB2ConnectionDefinition.PriorityValue)
			((CICSAttribute)DB2ConnectionDefinitionType.PRIORITY).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getThreadwait() {
		String result =  record.get("THREADWAIT");
		if (result == null)
			return delegate.getThreadwait();
		return (ICICSEnums.YesNoValue)
			((CICSAttribute)DB2ConnectionDefinitionType.THREADWAIT).get(result, record.getNormalizers());
	}

	/**
	 * THREADLIMIT and COMTHREADLIM, below, use different keys, so each limit falls back to the
	 * delegate on its own.
	 */
	public Long getThreadlimit() {
		String result =  record.get("THREADLIMIT");
		if (result == null)
			return delegate.getThreadlimit();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.THREADLIMIT).get(result, record.getNormalizers());
	}

	public Long getComthreadlim() {
		String result =  record.get("COMTHREADLIM");
		if (result == null)
			return delegate.getComthreadlim();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.COMTHREADLIM).get(result, record.getNormalizers());
	}

	/**
	 * COMAUTHID and COMAUTHTYPE mirror AUTHID and AUTHTYPE under their own keys, and they are
	 * overridden separately from them.
	 */
	public String getComauthid() {
		String result =  record.get("COMAUTHID");
		if (result == null)
			return delegate.getComauthid();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.COMAUTHID).get(result, record.getNormalizers());
	}

	public IDB2ConnectionDefinition.ComauthtypeValue getComauthtype() {
		String result =  record.get("COMAUTHTYPE");
		if (result == null)
			return delegate.getComauthtype();
		return (IDB2ConnectionDefinition.ComauthtypeValue)
			((CICSAttribute)DB2ConnectionDefinitionType.COMAUTHTYPE).get(result, record.getNormalizers());
	}

	/**
	 * One of three user data getters, each tied to its own key and attribute constant.
	 */
	public String getUserdata1() {
		String result =  record.get("USERDATA1");
		if (result == null)
			return delegate.getUserdata1();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result =  record.get("USERDATA2");
		if (result == null)
			return delegate.getUserdata2();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result =  record.get("USERDATA3");
		if (result == null)
			return delegate.getUserdata3();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/**
	 * Overrides the superclass getter so that a pending DESCRIPTION change is visible through this
	 * method. It uses the same record-first lookup as the other getters.
	 */
	@Override
	public String getDescription() {
		String result =  record.get("DESCRIPTION");
		if (result == null)
			return delegate.getDescription();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/**
	 * The DB2GROUPID key is separate from DB2ID, so an override of one leaves the other reading
	 * from the delegate.
	 */
	public String getDb2groupid() {
		String result =  record.get("DB2GROUPID");
		if (result == null)
			return delegate.getDb2groupid();
		return (String)
			((CICSAttribute)DB2ConnectionDefinitionType.DB2_GROUPID).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getResyncmember() {
		String result =  record.get("RESYNCMEMBER");
		if (result == null)
			return delegate.getResyncmember();
		return (ICICSEnums.YesNoValue)
			((CICSAttribute)DB2ConnectionDefinitionType.RESYNCMEMBER).get(result, record.getNormalizers());
	}

	/**
	 * The last typed getter. It follows the same rule: a stored REUSELIMIT string wins, and
	 * otherwise the delegate's Long is returned.
	 */
	public Long getReuselimit() {
		String result =  record.get("REUSELIMIT");
		if (result == null)
			return delegate.getReuselimit();
		return (Long)
			((CICSAttribute)DB2ConnectionDefinitionType.REUSELIMIT).get(result, record.getNormalizers());
	}

	/**
	 * Each setter runs three steps in this order: validate, convert, store. validate runs before
	 * anything is written, so if it throws, the record keeps its previous state and isDirty does
	 * not change because of this call.
	 */
	public void setConnecterror(IDB2ConnectionDefinition.ConnecterrorValue _connecterror) {
		DB2ConnectionDefinitionType.CONNECTERROR.validate(_connecterror);
		// The stored form is connection-specific and produced with the record's normalizers. These
		// are the same normalizers the getter passes to get, which lets the getter read the value
		// back.
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.CONNECTERROR).set(_connecterror, record.getNormalizers());
		record.set("CONNECTERROR", connectionSpecificExternalValue);
	}

	/**
	 * Only the external string produced by DB2_ID's set is kept. The typed argument itself is not
	 * stored.
	 */
	public void setDb2id(String _db2id) {
		DB2ConnectionDefinitionType.DB2_ID.validate(_db2id);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.DB2_ID).set(_db2id, record.getNormalizers());
		record.set("DB2ID", connectionSpecificExternalValue);
	}

	public void setMsgqueue1(String _msgqueue1) {
		DB2ConnectionDefinitionType.MSGQUEUE_1.validate(_msgqueue1);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_1).set(_msgqueue1, record.getNormalizers());
		record.set("MSGQUEUE1", connectionSpecificExternalValue);
	}

	public void setMsgqueue2(String _msgqueue2) {
		DB2ConnectionDefinitionType.MSGQUEUE_2.validate(_msgqueue2);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_2).set(_msgqueue2, record.getNormalizers());
		record.set("MSGQUEUE2", connectionSpecificExternalValue);
	}

	public void setMsgqueue3(String _msgqueue3) {
		DB2ConnectionDefinitionType.MSGQUEUE_3.validate(_msgqueue3);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_3).set(_msgqueue3, record.getNormalizers());
		record.set("MSGQUEUE3", connectionSpecificExternalValue);
	}

	/**
	 * The enum value is converted by NONTERMREL's set into the string form the record holds.
	 * getNontermrel converts that string back with get.
	 */
	public void setNontermrel(ICICSEnums.YesNoValue _nontermrel) {
		DB2ConnectionDefinitionType.NONTERMREL.validate(_nontermrel);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.NONTERMREL).set(_nontermrel, record.getNormalizers());
		record.set("NONTERMREL", connectionSpecificExternalValue);
	}

	/**
	 * A Long goes through validate and then PURGECYCLEM's set. The record stores the resulting
	 * string, not the number.
	 */
	public void setPurgecyclem(Long _purgecyclem) {
		DB2ConnectionDefinitionType.PURGECYCLEM.validate(_purgecyclem);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.PURGECYCLEM).set(_purgecyclem, record.getNormalizers());
		record.set("PURGECYCLEM", connectionSpecificExternalValue);
	}

	public void setPurgecycles(Long _purgecycles) {
		DB2ConnectionDefinitionType.PURGECYCLES.validate(_purgecycles);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.PURGECYCLES).set(_purgecycles, record.getNormalizers());
		record.set("PURGECYCLES", connectionSpecificExternalValue);
	}

	public void setSignid(String _signid) {
		DB2ConnectionDefinitionType.SIGNID.validate(_signid);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.SIGNID).set(_signid, record.getNormalizers());
		record.set("SIGNID", connectionSpecificExternalValue);
	}

	/**
	 * After this call, getStandbymode stops consulting the delegate and reads from the record.
	 */
	public void setStandbymode(IDB2ConnectionDefinition.StandbymodeValue _standbymode) {
		DB2ConnectionDefinitionType.STANDBYMODE.validate(_standbymode);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.STANDBYMODE).set(_standbymode, record.getNormalizers());
		record.set("STANDBYMODE", connectionSpecificExternalValue);
	}

	public void setStatsqueue(String _statsqueue) {
		DB2ConnectionDefinitionType.STATSQUEUE.validate(_statsqueue);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.STATSQUEUE).set(_statsqueue, record.getNormalizers());
		record.set("STATSQUEUE", connectionSpecificExternalValue);
	}

	/**
	 * Once TCBLIMIT has an entry, getRecord includes it among the pending changes.
	 */
	public void setTcblimit(Long _tcblimit) {
		DB2ConnectionDefinitionType.TCBLIMIT.validate(_tcblimit);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.TCBLIMIT).set(_tcblimit, record.getNormalizers());
		record.set("TCBLIMIT", connectionSpecificExternalValue);
	}

	public void setThreaderror(IDB2ConnectionDefinition.ThreaderrorValue _threaderror) {
		DB2ConnectionDefinitionType.THREADERROR.validate(_threaderror);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.THREADERROR).set(_threaderror, record.getNormalizers());
		record.set("THREADERROR", connectionSpecificExternalValue);
	}

	public void setAccountrec(IDB2ConnectionDefinition.AccountrecValue _accountrec) {
		DB2ConnectionDefinitionType.ACCOUNTREC.validate(_accountrec);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.ACCOUNTREC).set(_accountrec, record.getNormalizers());
		record.set("ACCOUNTREC", connectionSpecificExternalValue);
	}

	/**
	 * Writes only the AUTHID key. AUTHTYPE keeps its own source.
	 */
	public void setAuthid(String _authid) {
		DB2ConnectionDefinitionType.AUTHID.validate(_authid);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.AUTHID).set(_authid, record.getNormalizers());
		record.set("AUTHID", connectionSpecificExternalValue);
	}

	public void setAuthtype(IDB2ConnectionDefinition.AuthtypeValue _authtype) {
		DB2ConnectionDefinitionType.AUTHTYPE.validate(_authtype);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.AUTHTYPE).set(_authtype, record.getNormalizers());
		record.set("AUTHTYPE", connectionSpecificExternalValue);
	}

	public void setDrollback(ICICSEnums.YesNoValue _drollback) {
		DB2ConnectionDefinitionType.DROLLBACK.validate(_drollback);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.DROLLBACK).set(_drollback, record.getNormalizers());
		record.set("DROLLBACK", connectionSpecificExternalValue);
	}

	/**
	 * The string written under PLAN is the one getPlan reads and converts back first.
	 */
	public void setPlan(String _plan) {
		DB2ConnectionDefinitionType.PLAN.validate(_plan);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.PLAN).set(_plan, record.getNormalizers());
		record.set("PLAN", connectionSpecificExternalValue);
	}

	public void setPlanexitname(String _planexitname) {
		DB2ConnectionDefinitionType.PLANEXITNAME.validate(_planexitname);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.PLANEXITNAME).set(_planexitname, record.getNormalizers());
		record.set("PLANEXITNAME", connectionSpecificExternalValue);
	}

	public void setPriority(IDB2ConnectionDefinition.PriorityValue _priority) {
		DB2ConnectionDefinitionType.PRIORITY.validate(_priority);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.PRIORITY).set(_priority, record.getNormalizers());
		record.set("PRIORITY", connectionSpecificExternalValue);
	}

	public void setThreadwait(ICICSEnums.YesNoValue _threadwait) {
		DB2ConnectionDefinitionType.THREADWAIT.validate(_threadwait);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.THREADWAIT).set(_threadwait, record.getNormalizers());
		record.set("THREADWAIT", connectionSpecificExternalValue);
	}

	/**
	 * Writes only THREADLIMIT. COMTHREADLIM is kept under its own key by setComthreadlim.
	 */
	public void setThreadlimit(Long _threadlimit) {
		DB2ConnectionDefinitionType.THREADLIMIT.validate(_threadlimit);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.THREADLIMIT).set(_threadlimit, record.getNormalizers());
		record.set("THREADLIMIT", connectionSpecificExternalValue);
	}

	public void setComthreadlim(Long _comthreadlim) {
		DB2ConnectionDefinitionType.COMTHREADLIM.validate(_comthreadlim);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.COMTHREADLIM).set(_comthreadlim, record.getNormalizers());
		record.set("COMTHREADLIM", connectionSpecificExternalValue);
	}

	public void setComauthid(String _comauthid) {
		DB2ConnectionDefinitionType.COMAUTHID.validate(_comauthid);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.COMAUTHID).set(_comauthid, record.getNormalizers());
		record.set("COMAUTHID", connectionSpecificExternalValue);
	}

	public void setComauthtype(IDB2ConnectionDefinition.ComauthtypeValue _comauthtype) {
		DB2ConnectionDefinitionType.COMAUTHTYPE.validate(_comauthtype);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.COMAUTHTYPE).set(_comauthtype, record.getNormalizers());
		record.set("COMAUTHTYPE", connectionSpecificExternalValue);
	}

	/**
	 * One of three user data setters, each validating against its own attribute constant before
	 * storing under its own key.
	 */
	public void setUserdata1(String _userdata1) {
		DB2ConnectionDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		DB2ConnectionDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		DB2ConnectionDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	/**
	 * Uses the same validate, convert and store steps as the other setters. The overridden
	 * getDescription above reads this DESCRIPTION key back before consulting the delegate.
	 */
	public void setDescription(String _description) {
		DB2ConnectionDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/**
	 * Writes DB2GROUPID, which is independent of the DB2ID key written by setDb2id.
	 */
	public void setDb2groupid(String _db2groupid) {
		DB2ConnectionDefinitionType.DB2_GROUPID.validate(_db2groupid);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.DB2_GROUPID).set(_db2groupid, record.getNormalizers());
		record.set("DB2GROUPID", connectionSpecificExternalValue);
	}

	public void setResyncmember(ICICSEnums.YesNoValue _resyncmember) {
		DB2ConnectionDefinitionType.RESYNCMEMBER.validate(_resyncmember);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.RESYNCMEMBER).set(_resyncmember, record.getNormalizers());
		record.set("RESYNCMEMBER", connectionSpecificExternalValue);
	}

	/**
	 * The last typed setter. After it runs, getReuselimit returns the converted override instead
	 * of the delegate's value.
	 */
	public void setReuselimit(Long _reuselimit) {
		DB2ConnectionDefinitionType.REUSELIMIT.validate(_reuselimit);
		String connectionSpecificExternalValue = ((CICSAttribute) DB2ConnectionDefinitionType.REUSELIMIT).set(_reuselimit, record.getNormalizers());
		record.set("REUSELIMIT", connectionSpecificExternalValue);
	}

	/**
	 * Matches by reference equality against the constants in DB2ConnectionDefinitionType, so only
	 * those exact attribute objects reach the typed getters. The result therefore comes from the
	 * same record-first lookup those getters use.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DB2ConnectionDefinitionType.CONNECTERROR) {
			// Unchecked cast to V. It holds when the constant's value type matches the getter's
			// return type, here ConnecterrorValue.
			return (V) this.getConnecterror();
		}
		if (attribute == DB2ConnectionDefinitionType.DB2_ID) {
			return (V) this.getDb2id();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_1) {
			return (V) this.getMsgqueue1();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_2) {
			return (V) this.getMsgqueue2();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_3) {
			return (V) this.getMsgqueue3();
		}
		if (attribute == DB2ConnectionDefinitionType.NONTERMREL) {
			return (V) this.getNontermrel();
		}
		if (attribute == DB2ConnectionDefinitionType.PURGECYCLEM) {
			return (V) this.getPurgecyclem();
		}
		if (attribute == DB2ConnectionDefinitionType.PURGECYCLES) {
			return (V) this.getPurgecycles();
		}
		if (attribute == DB2ConnectionDefinitionType.SIGNID) {
			return (V) this.getSignid();
		}
		if (attribute == DB2ConnectionDefinitionType.STANDBYMODE) {
			return (V) this.getStandbymode();
		}
		if (attribute == DB2ConnectionDefinitionType.STATSQUEUE) {
			return (V) this.getStatsqueue();
		}
		// Returns getTcblimit's Long through the same cast. The result may be an override or the
		// delegate's value.
		if (attribute == DB2ConnectionDefinitionType.TCBLIMIT) {
			return (V) this.getTcblimit();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADERROR) {
			return (V) this.getThreaderror();
		}
		if (attribute == DB2ConnectionDefinitionType.ACCOUNTREC) {
			return (V) this.getAccountrec();
		}
		if (attribute == DB2ConnectionDefinitionType.AUTHID) {
			return (V) this.getAuthid();
		}
		if (attribute == DB2ConnectionDefinitionType.AUTHTYPE) {
			return (V) this.getAuthtype();
		}
		if (attribute == DB2ConnectionDefinitionType.DROLLBACK) {
			return (V) this.getDrollback();
		}
		if (attribute == DB2ConnectionDefinitionType.PLAN) {
			return (V) this.getPlan();
		}
		if (attribute == DB2ConnectionDefinitionType.PLANEXITNAME) {
			return (V) this.getPlanexitname();
		}
		if (attribute == DB2ConnectionDefinitionType.PRIORITY) {
			return (V) this.getPriority();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADWAIT) {
			return (V) this.getThreadwait();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADLIMIT) {
			return (V) this.getThreadlimit();
		}
		if (attribute == DB2ConnectionDefinitionType.COMTHREADLIM) {
			return (V) this.getComthreadlim();
		}
		if (attribute == DB2ConnectionDefinitionType.COMAUTHID) {
			return (V) this.getComauthid();
		}
		if (attribute == DB2ConnectionDefinitionType.COMAUTHTYPE) {
			return (V) this.getComauthtype();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		// DB2_GROUPID is matched here, but DESCRIPTION is not among these checks, so it goes on to
		// the superclass lookup below.
		if (attribute == DB2ConnectionDefinitionType.DB2_GROUPID) {
			return (V) this.getDb2groupid();
		}
		if (attribute == DB2ConnectionDefinitionType.RESYNCMEMBER) {
			return (V) this.getResyncmember();
		}
		if (attribute == DB2ConnectionDefinitionType.REUSELIMIT) {
			return (V) this.getReuselimit();
		}
		// Any attribute not matched above, DESCRIPTION among them, is answered by the superclass's
		// getAttributeValue.
		return super.getAttributeValue(attribute);
	}

	@Override
	public DB2ConnectionDefinitionType getObjectType() {
		// Returns the type instance that getCICSObjectReference also uses to build this object's
		// reference.
		return DB2ConnectionDefinitionType.getInstance();
	}
	
	/**
	 * Builds a list factory for objects of the reference attribute's source type, using the same
	 * CPSM and context as this object. It then lets the reference attribute add a filter that
	 * points at this definition before returning the factory.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IDB2ConnectionDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute
				.getFromType(), context);
		// The reference comes from getCICSObjectReference and is built from name, version and CSD
		// group. None of these have setters here, so pending changes in the record do not alter
		// which definition the filter matches.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
		
	/**
	 * Returns a reference to the CICS definition value of this object
	 * @return a reference to the CSD object value
	 */
	@Override
	public CICSDefinitionReference<IDB2ConnectionDefinition> getCICSObjectReference() {
		// Builds a new reference on each call from the inherited identity getters and this
		// object's context, typed as a DB2 connection definition reference.
		return new CICSDefinitionReference<IDB2ConnectionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
