/*
 * Describes the FILEDEF resource type: a fixed set of attributes, each with a lowercase property
 * id, a category such as "vsam" or "recovery", an uppercase CICS name, a value class, a validator
 * and a default value. All attributes are built with CICSAttribute.create and held in public
 * static final fields, so callers refer to them directly rather than looking them up. Enum and
 * yes/no attributes use CICSAttributeHint.NONE. Strings use a maxLength hint, for example 44 for
 * DSNAME and 4 for REMOTESYSTEM. Long attributes use a range hint with extra s pairs, for example
 * FWDRECOVLOG with 1 to 99, pairs for "NO" and "", and default FwdrecovlogValue.NO. A few
 * attributes, such as READINTEG and the coupling-facility ones, pass a CICSRelease in the seventh
 * argument where the others pass null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.FileDefinition;
import com.ibm.cics.core.model.internal.MutableFileDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IFileDefinition;
import com.ibm.cics.model.mutable.IMutableFileDefinition;

/**
 * FILEDEF Type.
 */
public class FileDefinitionType extends AbstractCICSDefinitionType<IFileDefinition> {
	
	
	/**
	 * Add attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> ADD = CICSAttribute.create("add", "operations", "ADD", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * Browse attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> BROWSE = CICSAttribute.create("browse", "operations", "BROWSE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * Delete attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DELETE = CICSAttribute.create("delete", "operations", "DELETE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * Read attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> READ = CICSAttribute.create("read", "operations", "READ", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	
	/**
	 * Update attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> UPDATE = CICSAttribute.create("update", "operations", "UPDATE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * BackupType attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.BackuptypeValue> BACKUPTYPE = CICSAttribute.create("backuptype", "recovery", "BACKUPTYPE", IFileDefinition.BackuptypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.BackuptypeValue.STATIC, null, null);
	
	/**
	 * DataBuffers attribute.
	 */
	public static final ICICSAttribute<Long> DATABUFFERS = CICSAttribute.create("databuffers", "buffers", "DATABUFFERS", Long.class, new CICSAttributeValidator(attributeHint(2L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 2L, null, null);
	
	/**
	 * Disposition attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.DispositionValue> DISPOSITION = CICSAttribute.create("disposition", "details", "DISPOSITION", IFileDefinition.DispositionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.DispositionValue.SHARE, null, null);
	
	/**
	 * DsnSharing attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.DsnsharingValue> DSNSHARING = CICSAttribute.create("dsnsharing", "vsam", "DSNSHARING", IFileDefinition.DsnsharingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.DsnsharingValue.ALLREQS, null, null);
	
	/**
	 * FwdRecovLog attribute.
	 */
	public static final ICICSAttribute<Long> FWDRECOVLOG = CICSAttribute.create("fwdrecovlog", "recovery", "FWDRECOVLOG", Long.class, new CICSAttributeValidator(attributeHint(1L, 99L, s("NO", IFileDefinition.FwdrecovlogValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IFileDefinition.FwdrecovlogValue.NO, null, null);
	
	/**
	 * IndexBuffers attribute.
	 */
	public static final ICICSAttribute<Long> INDEXBUFFERS = CICSAttribute.create("indexbuffers", "buffers", "INDEXBUFFERS", Long.class, new CICSAttributeValidator(attributeHint(1L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);
	
	/**
	 * JnlAdd attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.JnladdValue> JNLADD = CICSAttribute.create("jnladd", "autojournalling", "JNLADD", IFileDefinition.JnladdValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.JnladdValue.NONE, null, null);
	
	/**
	 * JnlRead attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.JnlreadValue> JNLREAD = CICSAttribute.create("jnlread", "autojournalling", "JNLREAD", IFileDefinition.JnlreadValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.JnlreadValue.NONE, null, null);
	
	/**
	 * JnlSyncRead attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> JNLSYNCREAD = CICSAttribute.create("jnlsyncread", "autojournalling", "JNLSYNCREAD", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * JnlSyncWrite attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> JNLSYNCWRITE = CICSAttribute.create("jnlsyncwrite", "autojournalling", "JNLSYNCWRITE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	
	/**
	 * JnlUpdate attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> JNLUPDATE = CICSAttribute.create("jnlupdate", "autojournalling", "JNLUPDATE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * Journal attribute.
	 */
	public static final ICICSAttribute<Long> JOURNAL = CICSAttribute.create("journal", "autojournalling", "JOURNAL", Long.class, new CICSAttributeValidator(attributeHint(1L, 99L, s("NO", IFileDefinition.JournalValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IFileDefinition.JournalValue.NO, null, null);
	
	/**
	 * KeyLength attribute.
	 */
	public static final ICICSAttribute<Long> KEYLENGTH = CICSAttribute.create("keylength", "couplingfacilityandremote", "KEYLENGTH", Long.class, new CICSAttributeValidator(attributeHint(1L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), null, null, null);
	
	/**
	 * LsrPoolID attribute.
	 */
	public static final ICICSAttribute<Long> LSRPOOLID = CICSAttribute.create("lsrpoolid", "vsam", "LSRPOOLID", Long.class, new CICSAttributeValidator(attributeHint(1L, 255L, s("NONE", IFileDefinition.LsrpoolidValue.NONE), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);
	
	/**
	 * MaxNumRecs attribute.
	 */
	public static final ICICSAttribute<Long> MAXNUMRECS = CICSAttribute.create("maxnumrecs", "datatable", "MAXNUMRECS", Long.class, new CICSAttributeValidator(attributeHint(1L, 99999999L, s("NOLIMIT", IFileDefinition.MaxnumrecsValue.NOLIMIT), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IFileDefinition.MaxnumrecsValue.NOLIMIT, null, null);
	
	/**
	 * NSRGroup attribute.
	 */
	public static final ICICSAttribute<String> NSRGROUP = CICSAttribute.create("nsrgroup", "vsam", "NSRGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * OpenTime attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.OpentimeValue> OPENTIME = CICSAttribute.create("opentime", "default", "OPENTIME", IFileDefinition.OpentimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.OpentimeValue.FIRSTREF, null, null);
	
	/**
	 * Password attribute.
	 */
	public static final ICICSAttribute<String> PASSWORD = CICSAttribute.create("password", "vsam", "PASSWORD", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * ReadInteg attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.ReadintegValue> READINTEG = CICSAttribute.create("readinteg", "vsam", "READINTEG", IFileDefinition.ReadintegValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.ReadintegValue.UNCOMMITTED, CICSRelease.e410, null);
	
	/**
	 * RecordFormat attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.RecordFormatValue> RECORD_FORMAT = CICSAttribute.create("recordFormat", "details", "RECORDFORMAT", IFileDefinition.RecordFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.RecordFormatValue.VARIABLE, null, null);
	
	/**
	 * RecordSize attribute.
	 */
	public static final ICICSAttribute<Long> RECORDSIZE = CICSAttribute.create("recordsize", "couplingfacilityandremote", "RECORDSIZE", Long.class, new CICSAttributeValidator(attributeHint(1L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), null, null, null);
	
	/**
	 * Recovery attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.RecoveryValue> RECOVERY = CICSAttribute.create("recovery", "recovery", "RECOVERY", IFileDefinition.RecoveryValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.RecoveryValue.NONE, null, null);
	
	/**
	 * RemoteName attribute.
	 */
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "remote", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * RemoteSystem attribute.
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "remote", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), (String) null, null, null);
	
	/**
	 * RlsAccess attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RLSACCESS = CICSAttribute.create("rlsaccess", "vsam", "RLSACCESS", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	
	/**
	 * Status attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.StatusValue> STATUS = CICSAttribute.create("status", "details", "STATUS", IFileDefinition.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.StatusValue.ENABLED, null, null);
	
	/**
	 * Strings attribute.
	 */
	public static final ICICSAttribute<Long> STRINGS = CICSAttribute.create("strings", "vsam", "STRINGS", Long.class, new CICSAttributeValidator(attributeHint(1L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1L, null, null);
	
	/**
	 * Table attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.TableValue> TABLE = CICSAttribute.create("table", "datatable", "TABLE", IFileDefinition.TableValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.TableValue.NO, null, null);
	
	/**
	 * Dsname attribute.
	 */
	public static final ICICSAttribute<String> DSNAME = CICSAttribute.create("dsname", "vsam", "DSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (String) null, null, null);
	
	/**
	 * UserData 1 attribute.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "userdata", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * UserData 2 attribute.
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "userdata", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * UserData 3 attribute.
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "userdata", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, null, null);
	
	/**
	 * PoolName attribute.
	 */
	public static final ICICSAttribute<String> POOLNAME = CICSAttribute.create("poolname", "couplingfacility", "POOLNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, CICSRelease.e530, null);
	
	/**
	 * TableName attribute.
	 */
	public static final ICICSAttribute<String> TABLENAME = CICSAttribute.create("tablename", "couplingfacility", "TABLENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null, CICSRelease.e530, null);
	
	/**
	 * UpdateModel attribute.
	 */
	public static final ICICSAttribute<IFileDefinition.UpdatemodelValue> UPDATEMODEL = CICSAttribute.create("updatemodel", "couplingfacility", "UPDATEMODEL", IFileDefinition.UpdatemodelValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IFileDefinition.UpdatemodelValue.LOCKING, CICSRelease.e530, null);
	
	/**
	 * LoadType attribute.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> LOADTYPE = CICSAttribute.create("loadtype", "couplingfacility", "LOADTYPE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, CICSRelease.e530, null);
	
	/**
	 * Create the singleton type for FILEDEF resources.
	 */
	@SuppressWarnings("deprecation")
	private FileDefinitionType() {
		// Passes the base class the read-only and mutable implementation classes with their
		// interfaces, the type name "FILEDEF" and the attribute name "NAME", and null for the last
		// two arguments. Being private, the constructor runs only through the static instance
		// field below.
		super(FileDefinition.class, IFileDefinition.class, "FILEDEF", MutableFileDefinition.class, IMutableFileDefinition.class, "NAME", null, null);
	}
	
	
	/**
	 * This field is declared after every attribute constant on purpose, because static fields are
	 * initialised in textual order. That way all the constants are already set when the
	 * constructor runs during class initialisation. If the field were moved above them, the
	 * instance would be built while those constants were still null.
	 */
	private static final FileDefinitionType instance = new FileDefinitionType();

	/**
	 * @return singleton
	 */
	public static FileDefinitionType getInstance() {
		// Returns the instance created during class initialisation. The JVM runs that
		// initialisation once per class loader, so every call returns the same object.
		return instance;
	}
	
}
