package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IFileDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableFileDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Editable view of a file definition. Reads come from the pending change record when it holds a
 * value for the attribute, otherwise from the wrapped definition; writes only ever go into the
 * change record, so the wrapped definition is never modified by this class.
 */
public class MutableFileDefinition extends MutableCICSDefinition implements IMutableFileDefinition {
	
	private IFileDefinition delegate;
	/**
	 * Holds only attributes that have been set since construction, keyed by their external
	 * attribute name, for example "DSNAME" or "RECORDFORMAT". It starts empty, so a freshly built
	 * instance reports no changes and every getter falls through to the delegate.
	 */
	private MutableSMRecord record;
	
	public MutableFileDefinition(ICPSM cpsm, IContext context, IFileDefinition cicsObject) {
		super(cpsm,context,cicsObject);
		this.delegate = cicsObject;
		// The record type passed here is the external resource table name the change record is
		// built for; getRecord copies this record, so every record handed out carries the same
		// type.
		this.record = new MutableSMRecord("FILEDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// A fresh copy is returned on each call so the caller can add key values without altering
		// the pending changes. Setting a value after this call does not show up in a record
		// already returned.
		MutableSMRecord result = new MutableSMRecord(record);
		// The key values come from this object, not from the change record, so the copy identifies
		// the definition being changed even when only non-key attributes were set.
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Dirty means at least one setter has run. Setting an attribute back to the value the
		// delegate already holds still leaves an entry, so the object stays dirty; nothing in this
		// class ever removes an entry.
		boolean result;
		if (record.size() == 0) {
			result = false;
		}
		else result = true;
		return result;
	}


	@Override
	public ICICSEnums.YesNoValue getAdd() {
		// A null from the record means the attribute was never set here, so the delegate's value
		// is used. Any non-null string, including an empty one, counts as a pending change and is
		// converted instead of falling back.
		String result = record.get("ADD");
		if (result == null) {
			// Fallback to the wrapped definition. This is the only path by which values that were
			// never edited reach callers.
			return delegate.getAdd();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.ADD).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getBrowse() {
		String result = record.get("BROWSE");
		if (result == null) {
			return delegate.getBrowse();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.BROWSE).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getDelete() {
		String result = record.get("DELETE");
		if (result == null) {
			return delegate.getDelete();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.DELETE).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getRead() {
		String result = record.get("READ");
		if (result == null) {
			return delegate.getRead();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.READ).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getUpdate() {
		String result = record.get("UPDATE");
		if (result == null) {
			return delegate.getUpdate();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.UPDATE).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.BackuptypeValue getBackuptype() {
		// Enum-typed attributes are stored as their connection-specific external string and turned
		// back into the enum on read through the attribute's own converter and the record's
		// normalizers.
		String result = record.get("BACKUPTYPE");
		if (result == null) {
			return delegate.getBackuptype();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.BackuptypeValue>) FileDefinitionType.BACKUPTYPE).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getDatabuffers() {
		// Numeric attributes are also stored as strings in the change record, so every read of a
		// changed value parses the stored text again through the attribute's converter.
		String result = record.get("DATABUFFERS");
		if (result == null) {
			return delegate.getDatabuffers();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.DATABUFFERS).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.DispositionValue getDisposition() {
		String result = record.get("DISPOSITION");
		if (result == null) {
			return delegate.getDisposition();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.DispositionValue>) FileDefinitionType.DISPOSITION).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.DsnsharingValue getDsnsharing() {
		String result = record.get("DSNSHARING");
		if (result == null) {
			return delegate.getDsnsharing();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.DsnsharingValue>) FileDefinitionType.DSNSHARING).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getFwdrecovlog() {
		String result = record.get("FWDRECOVLOG");
		if (result == null) {
			return delegate.getFwdrecovlog();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.FWDRECOVLOG).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getIndexbuffers() {
		String result = record.get("INDEXBUFFERS");
		if (result == null) {
			return delegate.getIndexbuffers();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.INDEXBUFFERS).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.JnladdValue getJnladd() {
		String result = record.get("JNLADD");
		if (result == null) {
			return delegate.getJnladd();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.JnladdValue>) FileDefinitionType.JNLADD).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.JnlreadValue getJnlread() {
		String result = record.get("JNLREAD");
		if (result == null) {
			return delegate.getJnlread();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.JnlreadValue>) FileDefinitionType.JNLREAD).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getJnlsyncread() {
		String result = record.get("JNLSYNCREAD");
		if (result == null) {
			return delegate.getJnlsyncread();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLSYNCREAD).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getJnlsyncwrite() {
		String result = record.get("JNLSYNCWRITE");
		if (result == null) {
			return delegate.getJnlsyncwrite();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLSYNCWRITE).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getJnlupdate() {
		String result = record.get("JNLUPDATE");
		if (result == null) {
			return delegate.getJnlupdate();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLUPDATE).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getJournal() {
		String result = record.get("JOURNAL");
		if (result == null) {
			return delegate.getJournal();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.JOURNAL).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getKeylength() {
		String result = record.get("KEYLENGTH");
		if (result == null) {
			return delegate.getKeylength();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.KEYLENGTH).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getLsrpoolid() {
		String result = record.get("LSRPOOLID");
		if (result == null) {
			return delegate.getLsrpoolid();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.LSRPOOLID).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getMaxnumrecs() {
		String result = record.get("MAXNUMRECS");
		if (result == null) {
			return delegate.getMaxnumrecs();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.MAXNUMRECS).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getNsrgroup() {
		String result = record.get("NSRGROUP");
		if (result == null) {
			return delegate.getNsrgroup();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.NSRGROUP).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.OpentimeValue getOpentime() {
		String result = record.get("OPENTIME");
		if (result == null) {
			return delegate.getOpentime();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.OpentimeValue>) FileDefinitionType.OPENTIME).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getPassword() {
		// Follows the same rule as every other attribute: a pending value in the record wins over
		// the delegate's.
		String result = record.get("PASSWORD");
		if (result == null) {
			return delegate.getPassword();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.PASSWORD).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.ReadintegValue getReadinteg() {
		String result = record.get("READINTEG");
		if (result == null) {
			return delegate.getReadinteg();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.ReadintegValue>) FileDefinitionType.READINTEG).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.RecordFormatValue getRecordFormat() {
		// The record key is "RECORDFORMAT" while the attribute constant is RECORD_FORMAT;
		// setRecordFormat writes under the same key, so both must change together.
		String result = record.get("RECORDFORMAT");
		if (result == null) {
			return delegate.getRecordFormat();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.RecordFormatValue>) FileDefinitionType.RECORD_FORMAT).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getRecordsize() {
		String result = record.get("RECORDSIZE");
		if (result == null) {
			return delegate.getRecordsize();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.RECORDSIZE).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.RecoveryValue getRecovery() {
		String result = record.get("RECOVERY");
		if (result == null) {
			return delegate.getRecovery();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.RecoveryValue>) FileDefinitionType.RECOVERY).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getRemotename() {
		String result = record.get("REMOTENAME");
		if (result == null) {
			return delegate.getRemotename();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.REMOTENAME).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM");
		if (result == null) {
			return delegate.getRemotesystem();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getRlsaccess() {
		String result = record.get("RLSACCESS");
		if (result == null) {
			return delegate.getRlsaccess();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.RLSACCESS).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.StatusValue>) FileDefinitionType.STATUS).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getStrings() {
		String result = record.get("STRINGS");
		if (result == null) {
			return delegate.getStrings();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<Long>) FileDefinitionType.STRINGS).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.TableValue getTable() {
		String result = record.get("TABLE");
		if (result == null) {
			return delegate.getTable();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.TableValue>) FileDefinitionType.TABLE).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getDsname() {
		String result = record.get("DSNAME");
		if (result == null) {
			return delegate.getDsname();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.DSNAME).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getUserdata1() {
		// The record key "USERDATA1" pairs with the constant USERDATA_1; the same key is used in
		// setUserdata1. Userdata 2 and 3 follow the same pattern.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getPoolname() {
		String result = record.get("POOLNAME");
		if (result == null) {
			return delegate.getPoolname();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.POOLNAME).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getTablename() {
		String result = record.get("TABLENAME");
		if (result == null) {
			return delegate.getTablename();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<String>) FileDefinitionType.TABLENAME).get(result, record.getNormalizers());
		}
	}

	@Override
	public IFileDefinition.UpdatemodelValue getUpdatemodel() {
		String result = record.get("UPDATEMODEL");
		if (result == null) {
			return delegate.getUpdatemodel();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<IFileDefinition.UpdatemodelValue>) FileDefinitionType.UPDATEMODEL).get(result, record.getNormalizers());
		}
	}

	@Override
	public ICICSEnums.YesNoValue getLoadtype() {
		String result = record.get("LOADTYPE");
		if (result == null) {
			return delegate.getLoadtype();
		} else {
			// Handle getting if external value is used internally
			return ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.LOADTYPE).get(result, record.getNormalizers());
		}
	}

	@Override
	public void setAdd(ICICSEnums.YesNoValue _add) {
		// Validation runs before conversion and before the record is touched, so a value the
		// attribute rejects leaves any earlier pending value for this attribute in place.
		FileDefinitionType.ADD.validate(_add);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.ADD).set(_add, record.getNormalizers());
		// Writing the same attribute again replaces the earlier pending value under this key
		// rather than adding a second entry, so the record holds at most one value per attribute.
		record.set("ADD", connectionSpecificExternalValue);
	}

	@Override
	public void setBrowse(ICICSEnums.YesNoValue _browse) {
		FileDefinitionType.BROWSE.validate(_browse);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.BROWSE).set(_browse, record.getNormalizers());
		record.set("BROWSE", connectionSpecificExternalValue);
	}

	@Override
	public void setDelete(ICICSEnums.YesNoValue _delete) {
		FileDefinitionType.DELETE.validate(_delete);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.DELETE).set(_delete, record.getNormalizers());
		record.set("DELETE", connectionSpecificExternalValue);
	}

	@Override
	public void setRead(ICICSEnums.YesNoValue _read) {
		FileDefinitionType.READ.validate(_read);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.READ).set(_read, record.getNormalizers());
		record.set("READ", connectionSpecificExternalValue);
	}

	@Override
	public void setUpdate(ICICSEnums.YesNoValue _update) {
		FileDefinitionType.UPDATE.validate(_update);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.UPDATE).set(_update, record.getNormalizers());
		record.set("UPDATE", connectionSpecificExternalValue);
	}

	@Override
	public void setBackuptype(IFileDefinition.BackuptypeValue _backuptype) {
		FileDefinitionType.BACKUPTYPE.validate(_backuptype);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.BackuptypeValue>) FileDefinitionType.BACKUPTYPE).set(_backuptype, record.getNormalizers());
		record.set("BACKUPTYPE", connectionSpecificExternalValue);
	}

	@Override
	public void setDatabuffers(Long _databuffers) {
		// The Long is turned into the string form the connection expects; the getter reverses this
		// with the same normalizers, so a value set here reads back as the same number.
		FileDefinitionType.DATABUFFERS.validate(_databuffers);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.DATABUFFERS).set(_databuffers, record.getNormalizers());
		record.set("DATABUFFERS", connectionSpecificExternalValue);
	}

	@Override
	public void setDisposition(IFileDefinition.DispositionValue _disposition) {
		FileDefinitionType.DISPOSITION.validate(_disposition);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.DispositionValue>) FileDefinitionType.DISPOSITION).set(_disposition, record.getNormalizers());
		record.set("DISPOSITION", connectionSpecificExternalValue);
	}

	@Override
	public void setDsnsharing(IFileDefinition.DsnsharingValue _dsnsharing) {
		FileDefinitionType.DSNSHARING.validate(_dsnsharing);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.DsnsharingValue>) FileDefinitionType.DSNSHARING).set(_dsnsharing, record.getNormalizers());
		record.set("DSNSHARING", connectionSpecificExternalValue);
	}

	@Override
	public void setFwdrecovlog(Long _fwdrecovlog) {
		FileDefinitionType.FWDRECOVLOG.validate(_fwdrecovlog);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.FWDRECOVLOG).set(_fwdrecovlog, record.getNormalizers());
		record.set("FWDRECOVLOG", connectionSpecificExternalValue);
	}

	@Override
	public void setIndexbuffers(Long _indexbuffers) {
		FileDefinitionType.INDEXBUFFERS.validate(_indexbuffers);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.INDEXBUFFERS).set(_indexbuffers, record.getNormalizers());
		record.set("INDEXBUFFERS", connectionSpecificExternalValue);
	}

	@Override
	public void setJnladd(IFileDefinition.JnladdValue _jnladd) {
		FileDefinitionType.JNLADD.validate(_jnladd);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.JnladdValue>) FileDefinitionType.JNLADD).set(_jnladd, record.getNormalizers());
		record.set("JNLADD", connectionSpecificExternalValue);
	}

	@Override
	public void setJnlread(IFileDefinition.JnlreadValue _jnlread) {
		FileDefinitionType.JNLREAD.validate(_jnlread);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.JnlreadValue>) FileDefinitionType.JNLREAD).set(_jnlread, record.getNormalizers());
		record.set("JNLREAD", connectionSpecificExternalValue);
	}

	@Override
	public void setJnlsyncread(ICICSEnums.YesNoValue _jnlsyncread) {
		FileDefinitionType.JNLSYNCREAD.validate(_jnlsyncread);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLSYNCREAD).set(_jnlsyncread, record.getNormalizers());
		record.set("JNLSYNCREAD", connectionSpecificExternalValue);
	}

	@Override
	public void setJnlsyncwrite(ICICSEnums.YesNoValue _jnlsyncwrite) {
		FileDefinitionType.JNLSYNCWRITE.validate(_jnlsyncwrite);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLSYNCWRITE).set(_jnlsyncwrite, record.getNormalizers());
		record.set("JNLSYNCWRITE", connectionSpecificExternalValue);
	}

	@Override
	public void setJnlupdate(ICICSEnums.YesNoValue _jnlupdate) {
		FileDefinitionType.JNLUPDATE.validate(_jnlupdate);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.JNLUPDATE).set(_jnlupdate, record.getNormalizers());
		record.set("JNLUPDATE", connectionSpecificExternalValue);
	}

	@Override
	public void setJournal(Long _journal) {
		FileDefinitionType.JOURNAL.validate(_journal);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.JOURNAL).set(_journal, record.getNormalizers());
		record.set("JOURNAL", connectionSpecificExternalValue);
	}

	@Override
	public void setKeylength(Long _keylength) {
		FileDefinitionType.KEYLENGTH.validate(_keylength);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.KEYLENGTH).set(_keylength, record.getNormalizers());
		record.set("KEYLENGTH", connectionSpecificExternalValue);
	}

	@Override
	public void setLsrpoolid(Long _lsrpoolid) {
		FileDefinitionType.LSRPOOLID.validate(_lsrpoolid);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.LSRPOOLID).set(_lsrpoolid, record.getNormalizers());
		record.set("LSRPOOLID", connectionSpecificExternalValue);
	}

	@Override
	public void setMaxnumrecs(Long _maxnumrecs) {
		FileDefinitionType.MAXNUMRECS.validate(_maxnumrecs);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.MAXNUMRECS).set(_maxnumrecs, record.getNormalizers());
		record.set("MAXNUMRECS", connectionSpecificExternalValue);
	}

	@Override
	public void setNsrgroup(String _nsrgroup) {
		FileDefinitionType.NSRGROUP.validate(_nsrgroup);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.NSRGROUP).set(_nsrgroup, record.getNormalizers());
		record.set("NSRGROUP", connectionSpecificExternalValue);
	}

	@Override
	public void setOpentime(IFileDefinition.OpentimeValue _opentime) {
		FileDefinitionType.OPENTIME.validate(_opentime);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.OpentimeValue>) FileDefinitionType.OPENTIME).set(_opentime, record.getNormalizers());
		record.set("OPENTIME", connectionSpecificExternalValue);
	}

	@Override
	public void setPassword(String _password) {
		// The value is stored in the change record as the converted string and returned as is by
		// getPassword and by copies made in getRecord.
		FileDefinitionType.PASSWORD.validate(_password);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.PASSWORD).set(_password, record.getNormalizers());
		record.set("PASSWORD", connectionSpecificExternalValue);
	}

	@Override
	public void setReadinteg(IFileDefinition.ReadintegValue _readinteg) {
		FileDefinitionType.READINTEG.validate(_readinteg);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.ReadintegValue>) FileDefinitionType.READINTEG).set(_readinteg, record.getNormalizers());
		record.set("READINTEG", connectionSpecificExternalValue);
	}

	@Override
	public void setRecordFormat(IFileDefinition.RecordFormatValue _recordFormat) {
		FileDefinitionType.RECORD_FORMAT.validate(_recordFormat);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.RecordFormatValue>) FileDefinitionType.RECORD_FORMAT).set(_recordFormat, record.getNormalizers());
		// This key must match the one getRecordFormat reads, otherwise a value set here would
		// never be seen and reads would keep falling back to the delegate.
		record.set("RECORDFORMAT", connectionSpecificExternalValue);
	}

	@Override
	public void setRecordsize(Long _recordsize) {
		FileDefinitionType.RECORDSIZE.validate(_recordsize);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.RECORDSIZE).set(_recordsize, record.getNormalizers());
		record.set("RECORDSIZE", connectionSpecificExternalValue);
	}

	@Override
	public void setRecovery(IFileDefinition.RecoveryValue _recovery) {
		FileDefinitionType.RECOVERY.validate(_recovery);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.RecoveryValue>) FileDefinitionType.RECOVERY).set(_recovery, record.getNormalizers());
		record.set("RECOVERY", connectionSpecificExternalValue);
	}

	@Override
	public void setRemotename(String _remotename) {
		FileDefinitionType.REMOTENAME.validate(_remotename);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		record.set("REMOTENAME", connectionSpecificExternalValue);
	}

	@Override
	public void setRemotesystem(String _remotesystem) {
		FileDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		record.set("REMOTESYSTEM", connectionSpecificExternalValue);
	}

	@Override
	public void setRlsaccess(ICICSEnums.YesNoValue _rlsaccess) {
		FileDefinitionType.RLSACCESS.validate(_rlsaccess);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.RLSACCESS).set(_rlsaccess, record.getNormalizers());
		record.set("RLSACCESS", connectionSpecificExternalValue);
	}

	@Override
	public void setStatus(IFileDefinition.StatusValue _status) {
		FileDefinitionType.STATUS.validate(_status);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.StatusValue>) FileDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue);
	}

	@Override
	public void setStrings(Long _strings) {
		FileDefinitionType.STRINGS.validate(_strings);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) FileDefinitionType.STRINGS).set(_strings, record.getNormalizers());
		record.set("STRINGS", connectionSpecificExternalValue);
	}

	@Override
	public void setTable(IFileDefinition.TableValue _table) {
		FileDefinitionType.TABLE.validate(_table);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.TableValue>) FileDefinitionType.TABLE).set(_table, record.getNormalizers());
		record.set("TABLE", connectionSpecificExternalValue);
	}

	@Override
	public void setDsname(String _dsname) {
		FileDefinitionType.DSNAME.validate(_dsname);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.DSNAME).set(_dsname, record.getNormalizers());
		record.set("DSNAME", connectionSpecificExternalValue);
	}

	@Override
	public void setUserdata1(String _userdata1) {
		FileDefinitionType.USERDATA_1.validate(_userdata1);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	@Override
	public void setUserdata2(String _userdata2) {
		FileDefinitionType.USERDATA_2.validate(_userdata2);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	@Override
	public void setUserdata3(String _userdata3) {
		FileDefinitionType.USERDATA_3.validate(_userdata3);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	@Override
	public void setDescription(String _description) {
		FileDefinitionType.DESCRIPTION.validate(_description);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	@Override
	public void setPoolname(String _poolname) {
		FileDefinitionType.POOLNAME.validate(_poolname);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.POOLNAME).set(_poolname, record.getNormalizers());
		record.set("POOLNAME", connectionSpecificExternalValue);
	}

	@Override
	public void setTablename(String _tablename) {
		FileDefinitionType.TABLENAME.validate(_tablename);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<String>) FileDefinitionType.TABLENAME).set(_tablename, record.getNormalizers());
		record.set("TABLENAME", connectionSpecificExternalValue);
	}

	@Override
	public void setUpdatemodel(IFileDefinition.UpdatemodelValue _updatemodel) {
		FileDefinitionType.UPDATEMODEL.validate(_updatemodel);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<IFileDefinition.UpdatemodelValue>) FileDefinitionType.UPDATEMODEL).set(_updatemodel, record.getNormalizers());
		record.set("UPDATEMODEL", connectionSpecificExternalValue);
	}

	@Override
	public void setLoadtype(ICICSEnums.YesNoValue _loadtype) {
		FileDefinitionType.LOADTYPE.validate(_loadtype);
		// May need to convert here for case where external value is used internally
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.YesNoValue>) FileDefinitionType.LOADTYPE).set(_loadtype, record.getNormalizers());
		record.set("LOADTYPE", connectionSpecificExternalValue);
	}

	

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The cast to V is unchecked; it relies on each attribute constant being declared with the
		// same value type its getter returns.
		if (attribute == FileDefinitionType.ADD) {
			return (V) getAdd();
		}
		if (attribute == FileDefinitionType.BROWSE) {
			return (V) getBrowse();
		}
		if (attribute == FileDefinitionType.DELETE) {
			return (V) getDelete();
		}
		if (attribute == FileDefinitionType.READ) {
			return (V) getRead();
		}
		if (attribute == FileDefinitionType.UPDATE) {
			return (V) getUpdate();
		}
		if (attribute == FileDefinitionType.BACKUPTYPE) {
			return (V) getBackuptype();
		}
		if (attribute == FileDefinitionType.DATABUFFERS) {
			return (V) getDatabuffers();
		}
		if (attribute == FileDefinitionType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == FileDefinitionType.DSNSHARING) {
			return (V) getDsnsharing();
		}
		if (attribute == FileDefinitionType.FWDRECOVLOG) {
			return (V) getFwdrecovlog();
		}
		if (attribute == FileDefinitionType.INDEXBUFFERS) {
			return (V) getIndexbuffers();
		}
		if (attribute == FileDefinitionType.JNLADD) {
			return (V) getJnladd();
		}
		if (attribute == FileDefinitionType.JNLREAD) {
			return (V) getJnlread();
		}
		if (attribute == FileDefinitionType.JNLSYNCREAD) {
			return (V) getJnlsyncread();
		}
		if (attribute == FileDefinitionType.JNLSYNCWRITE) {
			return (V) getJnlsyncwrite();
		}
		if (attribute == FileDefinitionType.JNLUPDATE) {
			return (V) getJnlupdate();
		}
		if (attribute == FileDefinitionType.JOURNAL) {
			return (V) getJournal();
		}
		if (attribute == FileDefinitionType.KEYLENGTH) {
			return (V) getKeylength();
		}
		if (attribute == FileDefinitionType.LSRPOOLID) {
			return (V) getLsrpoolid();
		}
		if (attribute == FileDefinitionType.MAXNUMRECS) {
			return (V) getMaxnumrecs();
		}
		if (attribute == FileDefinitionType.NSRGROUP) {
			return (V) getNsrgroup();
		}
		if (attribute == FileDefinitionType.OPENTIME) {
			return (V) getOpentime();
		}
		if (attribute == FileDefinitionType.PASSWORD) {
			return (V) getPassword();
		}
		if (attribute == FileDefinitionType.READINTEG) {
			return (V) getReadinteg();
		}
		if (attribute == FileDefinitionType.RECORD_FORMAT) {
			return (V) getRecordFormat();
		}
		if (attribute == FileDefinitionType.RECORDSIZE) {
			return (V) getRecordsize();
		}
		if (attribute == FileDefinitionType.RECOVERY) {
			return (V) getRecovery();
		}
		if (attribute == FileDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == FileDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == FileDefinitionType.RLSACCESS) {
			return (V) getRlsaccess();
		}
		if (attribute == FileDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == FileDefinitionType.STRINGS) {
			return (V) getStrings();
		}
		if (attribute == FileDefinitionType.TABLE) {
			return (V) getTable();
		}
		if (attribute == FileDefinitionType.DSNAME) {
			return (V) getDsname();
		}
		if (attribute == FileDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == FileDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == FileDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// DESCRIPTION has no branch here, so a description lookup goes to the superclass rather
		// than to getDescription in this class.
		if (attribute == FileDefinitionType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == FileDefinitionType.TABLENAME) {
			return (V) getTablename();
		}
		if (attribute == FileDefinitionType.UPDATEMODEL) {
			return (V) getUpdatemodel();
		}
		if (attribute == FileDefinitionType.LOADTYPE) {
			return (V) getLoadtype();
		}
		// Attributes not listed above, such as the name, version and group used in
		// getCICSObjectReference, are resolved by the superclass.
		return super.getAttributeValue(attribute);
	}

	
	@Override
	public FileDefinitionType getObjectType() {
		// Every instance reports the same shared type object, so identity comparisons against the
		// FileDefinitionType constants hold.
		return FileDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IFileDefinition> referenceAttribute) {
		// The factory lists objects of the reference's source type in this object's context; the
		// filter added next restricts it to those that point at this definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter is built from a reference holding the name, version and CSD group, so
		// references are matched against those values.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		// The factory is returned without running a query; fetching the referring objects is up to
		// the caller.
		return references;
	}

	@Override
	public CICSDefinitionReference<IFileDefinition> getCICSObjectReference() {
		// A new reference is built on every call from the current name, version and CSD group, so
		// it reflects those values at the time of the call.
		return new CICSDefinitionReference<IFileDefinition>(getObjectType(),context,getName(), getVersion(), getCSDGroup());
	}
}
