/*
 * Presents an editable view of a transient data queue definition: each read comes from a map of
 * pending edits when that attribute has been changed, and otherwise from the wrapped read-only
 * definition. Each setter validates its value, turns it into a connection-specific string with the
 * record's normalizers and stores it under a fixed upper-case key. The matching getter reads that
 * key back and decodes it through the same attribute. isDirty looks only at whether the record
 * holds entries, getRecord hands out a copy of the edits with the definition's key added, and
 * getAttributeValue routes generic lookups to the typed getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTDQueueDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Every typed getter and setter for the queue attributes below goes through the private delegate
 * and record, while name, version, CSD group and context come from MutableCICSDefinition.
 */
public class MutableTDQueueDefinition extends MutableCICSDefinition implements IMutableTDQueueDefinition {

	/**
	 * The unedited definition this view wraps; it is the same object handed to the superclass and
	 * answers every getter whose key has no entry in record.
	 */
	private ITDQueueDefinition delegate;
	/**
	 * Holds edited attributes as external strings keyed by attribute name; its normalizers are
	 * used both to encode values in the setters and to decode them in the getters, so the two
	 * directions stay consistent.
	 */
	private MutableSMRecord record;

	public MutableTDQueueDefinition(ICPSM cpsm, IContext context, ITDQueueDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// A new record is created for each instance, so two mutable views of the same definition
		// never share edits.
		this.record = new MutableSMRecord("TDQDEF"); //$NON-NLS-1$
	}

	/**
	 * Each call builds a new MutableSMRecord from record and applies setKeyValueFrom to that new
	 * object rather than to the field, so repeated calls each return a fresh record carrying the
	 * edits plus the definition's key values.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty means the record holds at least one entry, which only the setters below add. Neither
	 * this test nor any setter compares against the delegate, so setting an attribute to the value
	 * it already has is still counted as an edit.
	 */
	@Override
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		}
		return false;
	}


	/**
	 * Every typed getter follows this shape: look up the attribute's key in record; null means no
	 * edit was stored here, so the delegate's current value is returned; otherwise the stored
	 * string is decoded by the attribute's get with the same normalizers used when it was stored.
	 * For example, before setBlockformat is called this returns delegate.getBlockformat(); after
	 * setBlockformat(v) it returns what BLOCKFORMAT.get builds from the string setBlockformat
	 * stored, whatever the delegate holds.
	 */
	public ITDQueueDefinition.BlockformatValue getBlockformat() {
		String result = record.get("BLOCKFORMAT"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getBlockformat();
		} else {
			// The raw CICSAttribute cast exposes the string-to-value conversion; with the raw type
			// the result must be cast back, which relies on BLOCKFORMAT being the attribute that
			// yields a BlockformatValue.
			return (ITDQueueDefinition.BlockformatValue) ((CICSAttribute)TDQueueDefinitionType.BLOCKFORMAT).get(result, record.getNormalizers());
		}
	}

	/**
	 * The key "RECORDFORMAT" must match the one setRecordformat writes; with a mismatch an edit
	 * would be stored yet never read back, and the delegate's value would be returned instead.
	 */
	public ITDQueueDefinition.RecordformatValue getRecordformat() {
		String result = record.get("RECORDFORMAT"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRecordformat();
		} else {
			return (ITDQueueDefinition.RecordformatValue) ((CICSAttribute)TDQueueDefinitionType.RECORDFORMAT).get(result, record.getNormalizers());
		}
	}

	/**
	 * getDisposition through getTypefile repeat the same null check and decode steps, each with
	 * its own key string and attribute constant.
	 */
	public ITDQueueDefinition.DispositionValue getDisposition() {
		String result = record.get("DISPOSITION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDisposition();
		} else {
			return (ITDQueueDefinition.DispositionValue) ((CICSAttribute)TDQueueDefinitionType.DISPOSITION).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.ErroroptionValue getErroroption() {
		String result = record.get("ERROROPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getErroroption();
		} else {
			return (ITDQueueDefinition.ErroroptionValue) ((CICSAttribute)TDQueueDefinitionType.ERROROPTION).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.OpentimeValue getOpentime() {
		String result = record.get("OPENTIME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getOpentime();
		} else {
			return (ITDQueueDefinition.OpentimeValue) ((CICSAttribute)TDQueueDefinitionType.OPENTIME).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.PrintcontrolValue getPrintcontrol() {
		String result = record.get("PRINTCONTROL"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getPrintcontrol();
		} else {
			return (ITDQueueDefinition.PrintcontrolValue) ((CICSAttribute)TDQueueDefinitionType.PRINTCONTROL).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.RewindValue getRewind() {
		String result = record.get("REWIND"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRewind();
		} else {
			return (ITDQueueDefinition.RewindValue) ((CICSAttribute)TDQueueDefinitionType.REWIND).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.AtifacilityValue getAtifacility() {
		String result = record.get("ATIFACILITY"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getAtifacility();
		} else {
			return (ITDQueueDefinition.AtifacilityValue) ((CICSAttribute)TDQueueDefinitionType.ATIFACILITY).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.RecovstatusValue getRecovstatus() {
		String result = record.get("RECOVSTATUS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRecovstatus();
		} else {
			return (ITDQueueDefinition.RecovstatusValue) ((CICSAttribute)TDQueueDefinitionType.RECOVSTATUS).get(result, record.getNormalizers());
		}
	}

	/**
	 * WAIT and WAITACTION are separate keys, so editing one leaves the other still read from the
	 * delegate.
	 */
	public ITDQueueDefinition.WaitValue getWait() {
		String result = record.get("WAIT"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getWait();
		} else {
			return (ITDQueueDefinition.WaitValue) ((CICSAttribute)TDQueueDefinitionType.WAIT).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.WaitactionValue getWaitaction() {
		String result = record.get("WAITACTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getWaitaction();
		} else {
			return (ITDQueueDefinition.WaitactionValue) ((CICSAttribute)TDQueueDefinitionType.WAITACTION).get(result, record.getNormalizers());
		}
	}

	public ITDQueueDefinition.TypefileValue getTypefile() {
		String result = record.get("TYPEFILE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTypefile();
		} else {
			return (ITDQueueDefinition.TypefileValue) ((CICSAttribute)TDQueueDefinitionType.TYPEFILE).get(result, record.getNormalizers());
		}
	}

	/**
	 * The numeric getters return Long, so whatever the delegate returns, null included, passes
	 * straight through when no edit exists; only a stored edit goes through BLOCKSIZE.get and the
	 * Long cast.
	 */
	public Long getBlocksize() {
		String result = record.get("BLOCKSIZE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getBlocksize();
		} else {
			return (Long) ((CICSAttribute)TDQueueDefinitionType.BLOCKSIZE).get(result, record.getNormalizers());
		}
	}

	public Long getRecordsize() {
		String result = record.get("RECORDSIZE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRecordsize();
		} else {
			return (Long) ((CICSAttribute)TDQueueDefinitionType.RECORDSIZE).get(result, record.getNormalizers());
		}
	}

	public Long getDatabuffers() {
		String result = record.get("DATABUFFERS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDatabuffers();
		} else {
			return (Long) ((CICSAttribute)TDQueueDefinitionType.DATABUFFERS).get(result, record.getNormalizers());
		}
	}

	public Long getTriggerlevel() {
		String result = record.get("TRIGGERLEVEL"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTriggerlevel();
		} else {
			return (Long) ((CICSAttribute)TDQueueDefinitionType.TRIGGERLEVEL).get(result, record.getNormalizers());
		}
	}

	public Long getRemotelength() {
		String result = record.get("REMOTELENGTH"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRemotelength();
		} else {
			return (Long) ((CICSAttribute)TDQueueDefinitionType.REMOTELENGTH).get(result, record.getNormalizers());
		}
	}

	/**
	 * The record key here is "TDQTYPE" while the attribute constant is TDQ_TYPE; the key string,
	 * not the constant name, is what setTDQType writes, so both methods must keep using "TDQTYPE".
	 */
	public ITDQueueDefinition.TDQTypeValue getTDQType() {
		String result = record.get("TDQTYPE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTDQType();
		} else {
			return (ITDQueueDefinition.TDQTypeValue) ((CICSAttribute)TDQueueDefinitionType.TDQ_TYPE).get(result, record.getNormalizers());
		}
	}

	/**
	 * The String getters still decode stored edits through the attribute rather than returning the
	 * record entry directly, because what is stored is the connection-specific form produced by
	 * the setter.
	 */
	public String getSysoutclass() {
		String result = record.get("SYSOUTCLASS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSysoutclass();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.SYSOUTCLASS).get(result, record.getNormalizers());
		}
	}

	public String getDdname() {
		String result = record.get("DDNAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDdname();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.DDNAME).get(result, record.getNormalizers());
		}
	}

	public String getDsname() {
		String result = record.get("DSNAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDsname();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.DSNAME).get(result, record.getNormalizers());
		}
	}

	public String getFacilityid() {
		String result = record.get("FACILITYID"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getFacilityid();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.FACILITYID).get(result, record.getNormalizers());
		}
	}

	public String getTransid() {
		String result = record.get("TRANSID"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTransid();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.TRANSID).get(result, record.getNormalizers());
		}
	}

	public String getUserid() {
		String result = record.get("USERID"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserid();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.USERID).get(result, record.getNormalizers());
		}
	}

	public String getIndirectname() {
		String result = record.get("INDIRECTNAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getIndirectname();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.INDIRECTNAME).get(result, record.getNormalizers());
		}
	}

	/**
	 * REMOTENAME, REMOTESYSTEM and REMOTELENGTH are independent entries; changing one through its
	 * setter does not alter what the others return.
	 */
	public String getRemotename() {
		String result = record.get("REMOTENAME"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRemotename();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.REMOTENAME).get(result, record.getNormalizers());
		}
	}

	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRemotesystem();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
		}
	}

	public String getTermid() {
		String result = record.get("TERMID"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTermid();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.TERMID).get(result, record.getNormalizers());
		}
	}

	/**
	 * As with TDQ_TYPE, the constant USERDATA_1 maps to the key "USERDATA1"; getUserdata2 and
	 * getUserdata3 follow the same pattern with their own keys.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	/**
	 * Overrides the inherited description getter so that a description set through setDescription
	 * is seen by callers holding this object; without an edit it returns the delegate's
	 * description.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String) ((CICSAttribute)TDQueueDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	/**
	 * Every setter runs the same three steps in this order: validate, encode, store. validate runs
	 * first, so if it throws, record is not touched and isDirty keeps its earlier answer. The
	 * encoding uses record's normalizers, the same ones getBlockformat decodes with, and the
	 * result goes under the key getBlockformat reads.
	 */
	public void setBlockformat(ITDQueueDefinition.BlockformatValue _blockformat) {
		TDQueueDefinitionType.BLOCKFORMAT.validate(_blockformat);
		// The cast to the typed CICSAttribute lets set accept a BlockformatValue; what it returns
		// is the connection-specific string, and that string, not the enum value, is what record
		// keeps and getRecord copies.
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.BlockformatValue>)TDQueueDefinitionType.BLOCKFORMAT).set(_blockformat, record.getNormalizers());
		record.set("BLOCKFORMAT", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRecordformat(ITDQueueDefinition.RecordformatValue _recordformat) {
		TDQueueDefinitionType.RECORDFORMAT.validate(_recordformat);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.RecordformatValue>)TDQueueDefinitionType.RECORDFORMAT).set(_recordformat, record.getNormalizers());
		record.set("RECORDFORMAT", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDisposition(ITDQueueDefinition.DispositionValue _disposition) {
		TDQueueDefinitionType.DISPOSITION.validate(_disposition);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.DispositionValue>)TDQueueDefinitionType.DISPOSITION).set(_disposition, record.getNormalizers());
		record.set("DISPOSITION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setErroroption(ITDQueueDefinition.ErroroptionValue _erroroption) {
		TDQueueDefinitionType.ERROROPTION.validate(_erroroption);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.ErroroptionValue>)TDQueueDefinitionType.ERROROPTION).set(_erroroption, record.getNormalizers());
		record.set("ERROROPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setOpentime(ITDQueueDefinition.OpentimeValue _opentime) {
		TDQueueDefinitionType.OPENTIME.validate(_opentime);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.OpentimeValue>)TDQueueDefinitionType.OPENTIME).set(_opentime, record.getNormalizers());
		record.set("OPENTIME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setPrintcontrol(ITDQueueDefinition.PrintcontrolValue _printcontrol) {
		TDQueueDefinitionType.PRINTCONTROL.validate(_printcontrol);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.PrintcontrolValue>)TDQueueDefinitionType.PRINTCONTROL).set(_printcontrol, record.getNormalizers());
		record.set("PRINTCONTROL", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRewind(ITDQueueDefinition.RewindValue _rewind) {
		TDQueueDefinitionType.REWIND.validate(_rewind);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.RewindValue>)TDQueueDefinitionType.REWIND).set(_rewind, record.getNormalizers());
		record.set("REWIND", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAtifacility(ITDQueueDefinition.AtifacilityValue _atifacility) {
		TDQueueDefinitionType.ATIFACILITY.validate(_atifacility);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.AtifacilityValue>)TDQueueDefinitionType.ATIFACILITY).set(_atifacility, record.getNormalizers());
		record.set("ATIFACILITY", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRecovstatus(ITDQueueDefinition.RecovstatusValue _recovstatus) {
		TDQueueDefinitionType.RECOVSTATUS.validate(_recovstatus);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.RecovstatusValue>)TDQueueDefinitionType.RECOVSTATUS).set(_recovstatus, record.getNormalizers());
		record.set("RECOVSTATUS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setWait(ITDQueueDefinition.WaitValue _wait) {
		TDQueueDefinitionType.WAIT.validate(_wait);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.WaitValue>)TDQueueDefinitionType.WAIT).set(_wait, record.getNormalizers());
		record.set("WAIT", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setWaitaction(ITDQueueDefinition.WaitactionValue _waitaction) {
		TDQueueDefinitionType.WAITACTION.validate(_waitaction);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.WaitactionValue>)TDQueueDefinitionType.WAITACTION).set(_waitaction, record.getNormalizers());
		record.set("WAITACTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTypefile(ITDQueueDefinition.TypefileValue _typefile) {
		TDQueueDefinitionType.TYPEFILE.validate(_typefile);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.TypefileValue>)TDQueueDefinitionType.TYPEFILE).set(_typefile, record.getNormalizers());
		record.set("TYPEFILE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Numeric setters pass the Long through the same validate, encode and store steps; any range
	 * check lives in BLOCKSIZE.validate, not in this class.
	 */
	public void setBlocksize(Long _blocksize) {
		TDQueueDefinitionType.BLOCKSIZE.validate(_blocksize);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)TDQueueDefinitionType.BLOCKSIZE).set(_blocksize, record.getNormalizers());
		record.set("BLOCKSIZE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRecordsize(Long _recordsize) {
		TDQueueDefinitionType.RECORDSIZE.validate(_recordsize);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)TDQueueDefinitionType.RECORDSIZE).set(_recordsize, record.getNormalizers());
		record.set("RECORDSIZE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDatabuffers(Long _databuffers) {
		TDQueueDefinitionType.DATABUFFERS.validate(_databuffers);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)TDQueueDefinitionType.DATABUFFERS).set(_databuffers, record.getNormalizers());
		record.set("DATABUFFERS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTriggerlevel(Long _triggerlevel) {
		TDQueueDefinitionType.TRIGGERLEVEL.validate(_triggerlevel);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)TDQueueDefinitionType.TRIGGERLEVEL).set(_triggerlevel, record.getNormalizers());
		record.set("TRIGGERLEVEL", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRemotelength(Long _remotelength) {
		TDQueueDefinitionType.REMOTELENGTH.validate(_remotelength);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)TDQueueDefinitionType.REMOTELENGTH).set(_remotelength, record.getNormalizers());
		record.set("REMOTELENGTH", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Writes under "TDQTYPE", the key getTDQType reads; renaming either string alone would leave
	 * edits stored but unseen by the getter and by getAttributeValue.
	 */
	public void setTDQType(ITDQueueDefinition.TDQTypeValue _TDQType) {
		TDQueueDefinitionType.TDQ_TYPE.validate(_TDQType);
		String connectionSpecificExternalValue = ((CICSAttribute<ITDQueueDefinition.TDQTypeValue>)TDQueueDefinitionType.TDQ_TYPE).set(_TDQType, record.getNormalizers());
		record.set("TDQTYPE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * String setters also go through the attribute's set, so what is stored is the output of set
	 * rather than the argument itself, and getSysoutclass decodes it back through get.
	 */
	public void setSysoutclass(String _sysoutclass) {
		TDQueueDefinitionType.SYSOUTCLASS.validate(_sysoutclass);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.SYSOUTCLASS).set(_sysoutclass, record.getNormalizers());
		record.set("SYSOUTCLASS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDdname(String _ddname) {
		TDQueueDefinitionType.DDNAME.validate(_ddname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.DDNAME).set(_ddname, record.getNormalizers());
		record.set("DDNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDsname(String _dsname) {
		TDQueueDefinitionType.DSNAME.validate(_dsname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.DSNAME).set(_dsname, record.getNormalizers());
		record.set("DSNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setFacilityid(String _facilityid) {
		TDQueueDefinitionType.FACILITYID.validate(_facilityid);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.FACILITYID).set(_facilityid, record.getNormalizers());
		record.set("FACILITYID", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTransid(String _transid) {
		TDQueueDefinitionType.TRANSID.validate(_transid);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.TRANSID).set(_transid, record.getNormalizers());
		record.set("TRANSID", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserid(String _userid) {
		TDQueueDefinitionType.USERID.validate(_userid);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.USERID).set(_userid, record.getNormalizers());
		record.set("USERID", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setIndirectname(String _indirectname) {
		TDQueueDefinitionType.INDIRECTNAME.validate(_indirectname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.INDIRECTNAME).set(_indirectname, record.getNormalizers());
		record.set("INDIRECTNAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRemotename(String _remotename) {
		TDQueueDefinitionType.REMOTENAME.validate(_remotename);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		record.set("REMOTENAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRemotesystem(String _remotesystem) {
		TDQueueDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		record.set("REMOTESYSTEM", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTermid(String _termid) {
		TDQueueDefinitionType.TERMID.validate(_termid);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.TERMID).set(_termid, record.getNormalizers());
		record.set("TERMID", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Each of the three user data setters writes its own key, USERDATA1 to USERDATA3, matching the
	 * getters above.
	 */
	public void setUserdata1(String _userdata1) {
		TDQueueDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata2(String _userdata2) {
		TDQueueDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata3(String _userdata3) {
		TDQueueDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Pairs with the getDescription override; an edited description is stored like every other
	 * attribute and so also makes isDirty return true.
	 */
	public void setDescription(String _description) {
		TDQueueDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)TDQueueDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Dispatches a generic attribute lookup to the typed getter for that attribute, so the value
	 * returned includes pending edits exactly as the typed getters do. The unchecked cast to V
	 * relies on each constant's value type matching its getter's return type. Any attribute not
	 * matched here, DESCRIPTION included, goes to the superclass.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Comparison uses ==, so only the exact constant objects held by TDQueueDefinitionType
		// match; any other attribute object falls through to super.getAttributeValue.
		if (attribute == TDQueueDefinitionType.BLOCKFORMAT) {
			return (V) getBlockformat();
		}
		if (attribute == TDQueueDefinitionType.RECORDFORMAT) {
			return (V) getRecordformat();
		}
		if (attribute == TDQueueDefinitionType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == TDQueueDefinitionType.ERROROPTION) {
			return (V) getErroroption();
		}
		if (attribute == TDQueueDefinitionType.OPENTIME) {
			return (V) getOpentime();
		}
		if (attribute == TDQueueDefinitionType.PRINTCONTROL) {
			return (V) getPrintcontrol();
		}
		if (attribute == TDQueueDefinitionType.REWIND) {
			return (V) getRewind();
		}
		if (attribute == TDQueueDefinitionType.ATIFACILITY) {
			return (V) getAtifacility();
		}
		if (attribute == TDQueueDefinitionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TDQueueDefinitionType.WAIT) {
			return (V) getWait();
		}
		if (attribute == TDQueueDefinitionType.WAITACTION) {
			return (V) getWaitaction();
		}
		if (attribute == TDQueueDefinitionType.TYPEFILE) {
			return (V) getTypefile();
		}
		if (attribute == TDQueueDefinitionType.BLOCKSIZE) {
			return (V) getBlocksize();
		}
		if (attribute == TDQueueDefinitionType.RECORDSIZE) {
			return (V) getRecordsize();
		}
		if (attribute == TDQueueDefinitionType.DATABUFFERS) {
			return (V) getDatabuffers();
		}
		if (attribute == TDQueueDefinitionType.TRIGGERLEVEL) {
			return (V) getTriggerlevel();
		}
		if (attribute == TDQueueDefinitionType.REMOTELENGTH) {
			return (V) getRemotelength();
		}
		if (attribute == TDQueueDefinitionType.TDQ_TYPE) {
			return (V) getTDQType();
		}
		if (attribute == TDQueueDefinitionType.SYSOUTCLASS) {
			return (V) getSysoutclass();
		}
		if (attribute == TDQueueDefinitionType.DDNAME) {
			return (V) getDdname();
		}
		if (attribute == TDQueueDefinitionType.DSNAME) {
			return (V) getDsname();
		}
		if (attribute == TDQueueDefinitionType.FACILITYID) {
			return (V) getFacilityid();
		}
		if (attribute == TDQueueDefinitionType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TDQueueDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == TDQueueDefinitionType.INDIRECTNAME) {
			return (V) getIndirectname();
		}
		if (attribute == TDQueueDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == TDQueueDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TDQueueDefinitionType.TERMID) {
			return (V) getTermid();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		return super.getAttributeValue(attribute);
	}

	/**
	 * Returns the shared type descriptor from getInstance; getCICSObjectReference uses the same
	 * object as the type of the reference it builds.
	 */
	@Override
	public TDQueueDefinitionType getObjectType() {
		return TDQueueDefinitionType.getInstance();
	}

	/**
	 * The returned factory is created over the referencing type, not over TD queue definitions,
	 * and the filter added by the reference attribute is what narrows it to objects that refer to
	 * this definition.
	 */
	public <From extends ICICSObject>ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITDQueueDefinition> referenceAttribute) {
		// Reuses the CPSM and context given to this object's superclass, so the list factory works
		// against the same ones this definition was built with.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter is built from getCICSObjectReference, so it uses the name, version and CSD
		// group the inherited getters return at the time of this call.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/**
	 * Identifies this definition by type, context, name, version and CSD group; a new reference is
	 * built on each call rather than cached.
	 */
	@Override
	public CICSDefinitionReference<ITDQueueDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITDQueueDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
