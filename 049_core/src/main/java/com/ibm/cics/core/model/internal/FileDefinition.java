/*
 * Represents a file definition read from one connection record as a CICSDefinition. The
 * constructor converts forty-one record fields through FileDefinitionType attributes: ten
 * ICICSEnums.YesNoValue flags, twelve values of types nested in IFileDefinition, nine Long numbers
 * and ten strings. The getters return them exactly as stored. getAttributeValue maps each
 * FileDefinitionType constant by reference to its getter, falls back to the superclass for
 * anything else, and throws IllegalArgumentException if that gives null. References are generic
 * CICSDefinitionReference objects built from getObjectType.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IFileDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * FileDefinition read from one FILEDEF record; each field is converted through its attribute in FileDefinitionType.
 */
public class FileDefinition extends CICSDefinition implements IFileDefinition {

	/**
	 * Ten fields share ICICSEnums.YesNoValue: the five declared here plus JNLSYNCREAD,
	 * JNLSYNCWRITE, JNLUPDATE, RLSACCESS and LOADTYPE. A change to that type affects all of them.
	 */
	private ICICSEnums.YesNoValue _add;
	private ICICSEnums.YesNoValue _browse;
	private ICICSEnums.YesNoValue _delete;
	private ICICSEnums.YesNoValue _read;
	private ICICSEnums.YesNoValue _update;
	/**
	 * Types prefixed IFileDefinition are declared inside IFileDefinition, the interface this class
	 * implements.
	 */
	private IFileDefinition.BackuptypeValue _backuptype;
	/**
	 * Numeric settings are fully qualified java.lang.Long. Null is a possible value, since the
	 * constructor's cast accepts it.
	 */
	private java.lang.Long _databuffers;
	private IFileDefinition.DispositionValue _disposition;
	private IFileDefinition.DsnsharingValue _dsnsharing;
	private java.lang.Long _fwdrecovlog;
	private java.lang.Long _indexbuffers;
	private IFileDefinition.JnladdValue _jnladd;
	private IFileDefinition.JnlreadValue _jnlread;
	private ICICSEnums.YesNoValue _jnlsyncread;
	private ICICSEnums.YesNoValue _jnlsyncwrite;
	private ICICSEnums.YesNoValue _jnlupdate;
	/**
	 * JOURNAL and FWDRECOVLOG are Long numbers, while the JNL-prefixed settings are nested or
	 * yes/no types. When editing, keep each cast aligned with its attribute's value type.
	 */
	private java.lang.Long _journal;
	private java.lang.Long _keylength;
	private java.lang.Long _lsrpoolid;
	private java.lang.Long _maxnumrecs;
	private java.lang.String _nsrgroup;
	private IFileDefinition.OpentimeValue _opentime;
	private java.lang.String _password;
	private IFileDefinition.ReadintegValue _readinteg;
	private IFileDefinition.RecordFormatValue _recordformat;
	private java.lang.Long _recordsize;
	private IFileDefinition.RecoveryValue _recovery;
	private java.lang.String _remotename;
	private java.lang.String _remotesystem;
	private ICICSEnums.YesNoValue _rlsaccess;
	/**
	 * Status is typed as the nested IFileDefinition.StatusValue, and getStatus returns that same
	 * type.
	 */
	private IFileDefinition.StatusValue _status;
	private java.lang.Long _strings;
	private IFileDefinition.TableValue _table;
	/**
	 * DSNAME is read and returned as plain text, and this class does not check it.
	 */
	private java.lang.String _dsname;
	private java.lang.String _userdata1;
	private java.lang.String _userdata2;
	private java.lang.String _userdata3;
	private java.lang.String _poolname;
	private java.lang.String _tablename;
	private IFileDefinition.UpdatemodelValue _updatemodel;
	private ICICSEnums.YesNoValue _loadtype;

	/**
	 * The superclass constructor runs first with the same three arguments. Only after it returns
	 * are the forty-one fields read from the record.
	 */
	public FileDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map serves all forty-one conversions. Each passes the raw value under the
		// quoted key to the attribute and casts the result to the field's declared type.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Keys equal the constant names apart from underscores: RECORD_FORMAT reads RECORDFORMAT,
		// and USERDATA_1 to USERDATA_3 read USERDATA1 to USERDATA3.
		_add = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.ADD).get(record.get("ADD"), normalizers);
		_browse = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.BROWSE).get(record.get("BROWSE"), normalizers);
		_delete = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.DELETE).get(record.get("DELETE"), normalizers);
		_read = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.READ).get(record.get("READ"), normalizers);
		_update = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.UPDATE).get(record.get("UPDATE"), normalizers);
		// A cast failure, such as an attribute returning something other than a BackuptypeValue,
		// stops construction with ClassCastException before any later field is set.
		_backuptype = (IFileDefinition.BackuptypeValue) ((CICSAttribute) FileDefinitionType.BACKUPTYPE).get(record.get("BACKUPTYPE"), normalizers);
		_databuffers = (java.lang.Long) ((CICSAttribute) FileDefinitionType.DATABUFFERS).get(record.get("DATABUFFERS"), normalizers);
		_disposition = (IFileDefinition.DispositionValue) ((CICSAttribute) FileDefinitionType.DISPOSITION).get(record.get("DISPOSITION"), normalizers);
		_dsnsharing = (IFileDefinition.DsnsharingValue) ((CICSAttribute) FileDefinitionType.DSNSHARING).get(record.get("DSNSHARING"), normalizers);
		_fwdrecovlog = (java.lang.Long) ((CICSAttribute) FileDefinitionType.FWDRECOVLOG).get(record.get("FWDRECOVLOG"), normalizers);
		_indexbuffers = (java.lang.Long) ((CICSAttribute) FileDefinitionType.INDEXBUFFERS).get(record.get("INDEXBUFFERS"), normalizers);
		_jnladd = (IFileDefinition.JnladdValue) ((CICSAttribute) FileDefinitionType.JNLADD).get(record.get("JNLADD"), normalizers);
		_jnlread = (IFileDefinition.JnlreadValue) ((CICSAttribute) FileDefinitionType.JNLREAD).get(record.get("JNLREAD"), normalizers);
		_jnlsyncread = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.JNLSYNCREAD).get(record.get("JNLSYNCREAD"), normalizers);
		_jnlsyncwrite = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.JNLSYNCWRITE).get(record.get("JNLSYNCWRITE"), normalizers);
		_jnlupdate = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.JNLUPDATE).get(record.get("JNLUPDATE"), normalizers);
		_journal = (java.lang.Long) ((CICSAttribute) FileDefinitionType.JOURNAL).get(record.get("JOURNAL"), normalizers);
		_keylength = (java.lang.Long) ((CICSAttribute) FileDefinitionType.KEYLENGTH).get(record.get("KEYLENGTH"), normalizers);
		_lsrpoolid = (java.lang.Long) ((CICSAttribute) FileDefinitionType.LSRPOOLID).get(record.get("LSRPOOLID"), normalizers);
		_maxnumrecs = (java.lang.Long) ((CICSAttribute) FileDefinitionType.MAXNUMRECS).get(record.get("MAXNUMRECS"), normalizers);
		_nsrgroup = (java.lang.String) ((CICSAttribute) FileDefinitionType.NSRGROUP).get(record.get("NSRGROUP"), normalizers);
		_opentime = (IFileDefinition.OpentimeValue) ((CICSAttribute) FileDefinitionType.OPENTIME).get(record.get("OPENTIME"), normalizers);
		// The PASSWORD value is stored and exposed like any other string field, through
		// getPassword and the PASSWORD branch of getAttributeValue.
		_password = (java.lang.String) ((CICSAttribute) FileDefinitionType.PASSWORD).get(record.get("PASSWORD"), normalizers);
		_readinteg = (IFileDefinition.ReadintegValue) ((CICSAttribute) FileDefinitionType.READINTEG).get(record.get("READINTEG"), normalizers);
		_recordformat = (IFileDefinition.RecordFormatValue) ((CICSAttribute) FileDefinitionType.RECORD_FORMAT).get(record.get("RECORDFORMAT"), normalizers);
		_recordsize = (java.lang.Long) ((CICSAttribute) FileDefinitionType.RECORDSIZE).get(record.get("RECORDSIZE"), normalizers);
		_recovery = (IFileDefinition.RecoveryValue) ((CICSAttribute) FileDefinitionType.RECOVERY).get(record.get("RECOVERY"), normalizers);
		_remotename = (java.lang.String) ((CICSAttribute) FileDefinitionType.REMOTENAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (java.lang.String) ((CICSAttribute) FileDefinitionType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_rlsaccess = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.RLSACCESS).get(record.get("RLSACCESS"), normalizers);
		_status = (IFileDefinition.StatusValue) ((CICSAttribute) FileDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_strings = (java.lang.Long) ((CICSAttribute) FileDefinitionType.STRINGS).get(record.get("STRINGS"), normalizers);
		_table = (IFileDefinition.TableValue) ((CICSAttribute) FileDefinitionType.TABLE).get(record.get("TABLE"), normalizers);
		_dsname = (java.lang.String) ((CICSAttribute) FileDefinitionType.DSNAME).get(record.get("DSNAME"), normalizers);
		_userdata1 = (java.lang.String) ((CICSAttribute) FileDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (java.lang.String) ((CICSAttribute) FileDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (java.lang.String) ((CICSAttribute) FileDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_poolname = (java.lang.String) ((CICSAttribute) FileDefinitionType.POOLNAME).get(record.get("POOLNAME"), normalizers);
		_tablename = (java.lang.String) ((CICSAttribute) FileDefinitionType.TABLENAME).get(record.get("TABLENAME"), normalizers);
		_updatemodel = (IFileDefinition.UpdatemodelValue) ((CICSAttribute) FileDefinitionType.UPDATEMODEL).get(record.get("UPDATEMODEL"), normalizers);
		// LOADTYPE is the last conversion. Adding a field means adding a line here, a field, a
		// getter and a branch in getAttributeValue, since nothing ties them together
		// automatically.
		_loadtype = (ICICSEnums.YesNoValue) ((CICSAttribute) FileDefinitionType.LOADTYPE).get(record.get("LOADTYPE"), normalizers);
	}

	/**
	 * Getters do no conversion or lookup; each returns the object the constructor stored, possibly
	 * null.
	 */
	public ICICSEnums.YesNoValue getAdd() {
		return _add;
	}

	public ICICSEnums.YesNoValue getBrowse() {
		return _browse;
	}

	public ICICSEnums.YesNoValue getDelete() {
		return _delete;
	}

	public ICICSEnums.YesNoValue getRead() {
		return _read;
	}

	public ICICSEnums.YesNoValue getUpdate() {
		return _update;
	}

	public IFileDefinition.BackuptypeValue getBackuptype() {
		return _backuptype;
	}

	public java.lang.Long getDatabuffers() {
		return _databuffers;
	}

	public IFileDefinition.DispositionValue getDisposition() {
		return _disposition;
	}

	public IFileDefinition.DsnsharingValue getDsnsharing() {
		return _dsnsharing;
	}

	public java.lang.Long getFwdrecovlog() {
		return _fwdrecovlog;
	}

	public java.lang.Long getIndexbuffers() {
		return _indexbuffers;
	}

	public IFileDefinition.JnladdValue getJnladd() {
		return _jnladd;
	}

	public IFileDefinition.JnlreadValue getJnlread() {
		return _jnlread;
	}

	public ICICSEnums.YesNoValue getJnlsyncread() {
		return _jnlsyncread;
	}

	public ICICSEnums.YesNoValue getJnlsyncwrite() {
		return _jnlsyncwrite;
	}

	public ICICSEnums.YesNoValue getJnlupdate() {
		return _jnlupdate;
	}

	public java.lang.Long getJournal() {
		return _journal;
	}

	public java.lang.Long getKeylength() {
		return _keylength;
	}

	public java.lang.Long getLsrpoolid() {
		return _lsrpoolid;
	}

	public java.lang.Long getMaxnumrecs() {
		return _maxnumrecs;
	}

	public java.lang.String getNsrgroup() {
		return _nsrgroup;
	}

	public IFileDefinition.OpentimeValue getOpentime() {
		return _opentime;
	}

	public java.lang.String getPassword() {
		return _password;
	}

	public IFileDefinition.ReadintegValue getReadinteg() {
		return _readinteg;
	}

	public IFileDefinition.RecordFormatValue getRecordFormat() {
		return _recordformat;
	}

	public java.lang.Long getRecordsize() {
		return _recordsize;
	}

	public IFileDefinition.RecoveryValue getRecovery() {
		return _recovery;
	}

	public java.lang.String getRemotename() {
		return _remotename;
	}

	public java.lang.String getRemotesystem() {
		return _remotesystem;
	}

	public ICICSEnums.YesNoValue getRlsaccess() {
		return _rlsaccess;
	}

	public IFileDefinition.StatusValue getStatus() {
		return _status;
	}

	public java.lang.Long getStrings() {
		return _strings;
	}

	public IFileDefinition.TableValue getTable() {
		return _table;
	}

	public java.lang.String getDsname() {
		return _dsname;
	}

	public java.lang.String getUserdata1() {
		return _userdata1;
	}

	public java.lang.String getUserdata2() {
		return _userdata2;
	}

	public java.lang.String getUserdata3() {
		return _userdata3;
	}

	public java.lang.String getPoolname() {
		return _poolname;
	}

	public java.lang.String getTablename() {
		return _tablename;
	}

	public IFileDefinition.UpdatemodelValue getUpdatemodel() {
		return _updatemodel;
	}

	public ICICSEnums.YesNoValue getLoadtype() {
		return _loadtype;
	}

	/**
	 * Returns the FileDefinitionType.getInstance result, the same object getCICSObjectReference
	 * passes to the reference it builds.
	 */
	public FileDefinitionType getObjectType() {
		return FileDefinitionType.getInstance();
	}

	public CICSDefinitionReference<IFileDefinition> getCICSObjectReference() {
		// A fresh CICSDefinitionReference typed to IFileDefinition is built on each call from the
		// type, the container and this object.
		return new CICSDefinitionReference<IFileDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Unchecked casts: each branch trusts that the attribute constant's value type equals the
	 * field type, which erasure cannot verify. A mismatch surfaces as ClassCastException only
	 * where the caller uses the value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Forty-one reference comparisons in field order: ADD is found at the first, LOADTYPE only
		// after forty misses. Anything not among them, including an equal but separate attribute
		// instance, goes to the superclass.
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
		// Numeric attributes such as DATABUFFERS come back boxed as Long and may be null.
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
		// RECORD_FORMAT maps to getRecordFormat, one of the few getters whose name is split into
		// words. The key it was read from is RECORDFORMAT.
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
		// Reached only after every one of the forty-one checks fails. The superclass then gets the
		// attribute, and a non-null answer is returned unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Any null from the superclass ends here, so an attribute the superclass knows but reports
		// as null is also rejected. The message uses the attribute's and the type's string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + FileDefinitionType.getInstance());
	}
}
