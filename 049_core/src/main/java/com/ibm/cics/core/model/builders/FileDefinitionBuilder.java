/*
 * Collects the attributes of a FILEDEF record before it is created, and exposes them through
 * IMutableFileDefinition so the builder can be handled as a mutable file definition. Each getter
 * and setter pair uses one attribute constant of FileDefinitionType through the inherited get and
 * set, so both methods of a pair address the same stored value. Only the name and version are
 * required at construction. Every other attribute, including the data set name, is optional and is
 * either set afterwards or copied from a source definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IFileDefinition;
import com.ibm.cics.model.mutable.IMutableFileDefinition;

/**
 * Builds a file definition ("FILEDEF" record).
 */
public class FileDefinitionBuilder extends RecordCICSDefinitionBuilder implements IMutableFileDefinition {

	/**
	 * Sets nothing beyond name and version, so each getter below returns whatever the base builder
	 * yields for an unset attribute until a setter or the copy supplies a value.
	 */
	public FileDefinitionBuilder(String _name, Long _version) {
		super("FILEDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public FileDefinitionBuilder(String _name, Long _version, IFileDefinition anotherDef) throws Exception {
		// The delegating constructor runs first, so the name and version are in place before
		// copyAttributes runs with this builder as its target. The copy can throw, which is why
		// this constructor declares Exception.
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * DSNAME sits apart from the alphabetical block below but works like every other pair.
	 */
	public void setDsname(String _dsname) {
		set(FileDefinitionType.DSNAME, _dsname);
	}

	public String getDsname() {
		return get(FileDefinitionType.DSNAME);
	}

	/**
	 * Narrows the return to the concrete type singleton so callers need no cast.
	 */
	public FileDefinitionType getObjectType() {
		return FileDefinitionType.getInstance();
	}

	/**
	 * Returns null rather than a reference, so callers must check before using the result.
	 */
	public ICICSDefinitionReference<IFileDefinition> getCICSObjectReference() {
		return null;
	}

	/**
	 * Getter return types follow each constant's type parameter. ADD, BROWSE, DELETE, READ and
	 * UPDATE use the shared YesNoValue enum, while the others use enums nested in IFileDefinition.
	 */
	public ICICSEnums.YesNoValue getAdd() {
		return get(FileDefinitionType.ADD);
	}

	public IFileDefinition.BackuptypeValue getBackuptype() {
		return get(FileDefinitionType.BACKUPTYPE);
	}

	public ICICSEnums.YesNoValue getBrowse() {
		return get(FileDefinitionType.BROWSE);
	}

	/**
	 * Buffer counts, key length, record size and the other numeric attributes are boxed Long, so
	 * their values can be null.
	 */
	public Long getDatabuffers() {
		return get(FileDefinitionType.DATABUFFERS);
	}

	public ICICSEnums.YesNoValue getDelete() {
		return get(FileDefinitionType.DELETE);
	}

	public IFileDefinition.DispositionValue getDisposition() {
		return get(FileDefinitionType.DISPOSITION);
	}

	public IFileDefinition.DsnsharingValue getDsnsharing() {
		return get(FileDefinitionType.DSNSHARING);
	}

	public Long getFwdrecovlog() {
		return get(FileDefinitionType.FWDRECOVLOG);
	}

	public Long getIndexbuffers() {
		return get(FileDefinitionType.INDEXBUFFERS);
	}

	public IFileDefinition.JnladdValue getJnladd() {
		return get(FileDefinitionType.JNLADD);
	}

	public IFileDefinition.JnlreadValue getJnlread() {
		return get(FileDefinitionType.JNLREAD);
	}

	public ICICSEnums.YesNoValue getJnlsyncread() {
		return get(FileDefinitionType.JNLSYNCREAD);
	}

	public ICICSEnums.YesNoValue getJnlsyncwrite() {
		return get(FileDefinitionType.JNLSYNCWRITE);
	}

	public ICICSEnums.YesNoValue getJnlupdate() {
		return get(FileDefinitionType.JNLUPDATE);
	}

	/**
	 * JOURNAL is numeric, unlike the JNL options above it, which are enums.
	 */
	public Long getJournal() {
		return get(FileDefinitionType.JOURNAL);
	}

	public Long getKeylength() {
		return get(FileDefinitionType.KEYLENGTH);
	}

	public ICICSEnums.YesNoValue getLoadtype() {
		return get(FileDefinitionType.LOADTYPE);
	}

	public Long getLsrpoolid() {
		return get(FileDefinitionType.LSRPOOLID);
	}

	public Long getMaxnumrecs() {
		return get(FileDefinitionType.MAXNUMRECS);
	}

	public String getNsrgroup() {
		return get(FileDefinitionType.NSRGROUP);
	}

	public IFileDefinition.OpentimeValue getOpentime() {
		return get(FileDefinitionType.OPENTIME);
	}

	/**
	 * PASSWORD is a plain String attribute, read through the same get as any other value.
	 */
	public String getPassword() {
		return get(FileDefinitionType.PASSWORD);
	}

	public String getPoolname() {
		return get(FileDefinitionType.POOLNAME);
	}

	public ICICSEnums.YesNoValue getRead() {
		return get(FileDefinitionType.READ);
	}

	public IFileDefinition.ReadintegValue getReadinteg() {
		return get(FileDefinitionType.READINTEG);
	}

	public IFileDefinition.RecordFormatValue getRecordFormat() {
		return get(FileDefinitionType.RECORD_FORMAT);
	}

	public Long getRecordsize() {
		return get(FileDefinitionType.RECORDSIZE);
	}

	public IFileDefinition.RecoveryValue getRecovery() {
		return get(FileDefinitionType.RECOVERY);
	}

	public String getRemotename() {
		return get(FileDefinitionType.REMOTENAME);
	}

	public String getRemotesystem() {
		return get(FileDefinitionType.REMOTESYSTEM);
	}

	public ICICSEnums.YesNoValue getRlsaccess() {
		return get(FileDefinitionType.RLSACCESS);
	}

	public IFileDefinition.StatusValue getStatus() {
		return get(FileDefinitionType.STATUS);
	}

	public Long getStrings() {
		return get(FileDefinitionType.STRINGS);
	}

	public IFileDefinition.TableValue getTable() {
		return get(FileDefinitionType.TABLE);
	}

	public String getTablename() {
		return get(FileDefinitionType.TABLENAME);
	}

	public ICICSEnums.YesNoValue getUpdate() {
		return get(FileDefinitionType.UPDATE);
	}

	public IFileDefinition.UpdatemodelValue getUpdatemodel() {
		return get(FileDefinitionType.UPDATEMODEL);
	}

	/**
	 * USERDATA_1 to USERDATA_3 are three separate String attributes. Each numbered getter and
	 * setter maps to the constant with the same digit.
	 */
	public String getUserdata1() {
		return get(FileDefinitionType.USERDATA_1);
	}

	public String getUserdata2() {
		return get(FileDefinitionType.USERDATA_2);
	}

	public String getUserdata3() {
		return get(FileDefinitionType.USERDATA_3);
	}

	/**
	 * Setters pass their argument to set unchanged; this class adds no checks of its own.
	 */
	public void setAdd(ICICSEnums.YesNoValue _add) {
		set(FileDefinitionType.ADD, _add);
	}

	public void setBackuptype(IFileDefinition.BackuptypeValue _backuptype) {
		set(FileDefinitionType.BACKUPTYPE, _backuptype);
	}

	public void setBrowse(ICICSEnums.YesNoValue _browse) {
		set(FileDefinitionType.BROWSE, _browse);
	}

	/**
	 * Null can be passed to the Long setters because the parameter is boxed; what set does with
	 * null is up to the base builder.
	 */
	public void setDatabuffers(Long _databuffers) {
		set(FileDefinitionType.DATABUFFERS, _databuffers);
	}

	public void setDelete(ICICSEnums.YesNoValue _delete) {
		set(FileDefinitionType.DELETE, _delete);
	}

	public void setDisposition(IFileDefinition.DispositionValue _disposition) {
		set(FileDefinitionType.DISPOSITION, _disposition);
	}

	public void setDsnsharing(IFileDefinition.DsnsharingValue _dsnsharing) {
		set(FileDefinitionType.DSNSHARING, _dsnsharing);
	}

	public void setFwdrecovlog(Long _fwdrecovlog) {
		set(FileDefinitionType.FWDRECOVLOG, _fwdrecovlog);
	}

	public void setIndexbuffers(Long _indexbuffers) {
		set(FileDefinitionType.INDEXBUFFERS, _indexbuffers);
	}

	public void setJnladd(IFileDefinition.JnladdValue _jnladd) {
		set(FileDefinitionType.JNLADD, _jnladd);
	}

	public void setJnlread(IFileDefinition.JnlreadValue _jnlread) {
		set(FileDefinitionType.JNLREAD, _jnlread);
	}

	public void setJnlsyncread(ICICSEnums.YesNoValue _jnlsyncread) {
		set(FileDefinitionType.JNLSYNCREAD, _jnlsyncread);
	}

	public void setJnlsyncwrite(ICICSEnums.YesNoValue _jnlsyncwrite) {
		set(FileDefinitionType.JNLSYNCWRITE, _jnlsyncwrite);
	}

	public void setJnlupdate(ICICSEnums.YesNoValue _jnlupdate) {
		set(FileDefinitionType.JNLUPDATE, _jnlupdate);
	}

	public void setJournal(Long _journal) {
		set(FileDefinitionType.JOURNAL, _journal);
	}

	public void setKeylength(Long _keylength) {
		set(FileDefinitionType.KEYLENGTH, _keylength);
	}

	public void setLoadtype(ICICSEnums.YesNoValue _loadtype) {
		set(FileDefinitionType.LOADTYPE, _loadtype);
	}

	public void setLsrpoolid(Long _lsrpoolid) {
		set(FileDefinitionType.LSRPOOLID, _lsrpoolid);
	}

	public void setMaxnumrecs(Long _maxnumrecs) {
		set(FileDefinitionType.MAXNUMRECS, _maxnumrecs);
	}

	public void setNsrgroup(String _nsrgroup) {
		set(FileDefinitionType.NSRGROUP, _nsrgroup);
	}

	public void setOpentime(IFileDefinition.OpentimeValue _opentime) {
		set(FileDefinitionType.OPENTIME, _opentime);
	}

	public void setPassword(String _password) {
		set(FileDefinitionType.PASSWORD, _password);
	}

	public void setPoolname(String _poolname) {
		set(FileDefinitionType.POOLNAME, _poolname);
	}

	public void setRead(ICICSEnums.YesNoValue _read) {
		set(FileDefinitionType.READ, _read);
	}

	public void setReadinteg(IFileDefinition.ReadintegValue _readinteg) {
		set(FileDefinitionType.READINTEG, _readinteg);
	}

	public void setRecordFormat(IFileDefinition.RecordFormatValue _recordFormat) {
		set(FileDefinitionType.RECORD_FORMAT, _recordFormat);
	}

	public void setRecordsize(Long _recordsize) {
		set(FileDefinitionType.RECORDSIZE, _recordsize);
	}

	/**
	 * RECOVERY uses its own nested enum, not YesNoValue.
	 */
	public void setRecovery(IFileDefinition.RecoveryValue _recovery) {
		set(FileDefinitionType.RECOVERY, _recovery);
	}

	public void setRemotename(String _remotename) {
		set(FileDefinitionType.REMOTENAME, _remotename);
	}

	public void setRemotesystem(String _remotesystem) {
		set(FileDefinitionType.REMOTESYSTEM, _remotesystem);
	}

	public void setRlsaccess(ICICSEnums.YesNoValue _rlsaccess) {
		set(FileDefinitionType.RLSACCESS, _rlsaccess);
	}

	public void setStatus(IFileDefinition.StatusValue _status) {
		set(FileDefinitionType.STATUS, _status);
	}

	public void setStrings(Long _strings) {
		set(FileDefinitionType.STRINGS, _strings);
	}

	/**
	 * TABLE takes an enum while TABLENAME is a String, and the two are set separately.
	 */
	public void setTable(IFileDefinition.TableValue _table) {
		set(FileDefinitionType.TABLE, _table);
	}

	public void setTablename(String _tablename) {
		set(FileDefinitionType.TABLENAME, _tablename);
	}

	public void setUpdate(ICICSEnums.YesNoValue _update) {
		set(FileDefinitionType.UPDATE, _update);
	}

	public void setUpdatemodel(IFileDefinition.UpdatemodelValue _updatemodel) {
		set(FileDefinitionType.UPDATEMODEL, _updatemodel);
	}

	public void setUserdata1(String _userdata1) {
		set(FileDefinitionType.USERDATA_1, _userdata1);
	}

	public void setUserdata2(String _userdata2) {
		set(FileDefinitionType.USERDATA_2, _userdata2);
	}

	/**
	 * Adding another attribute means a new get and set pair over a FileDefinitionType constant,
	 * following the pattern above.
	 */
	public void setUserdata3(String _userdata3) {
		set(FileDefinitionType.USERDATA_3, _userdata3);
	}
}
