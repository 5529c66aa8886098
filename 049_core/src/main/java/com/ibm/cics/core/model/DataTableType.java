/*
 * Describes the data table resource type as a single shared object that holds typed attribute
 * descriptors. Each descriptor ties a property name and a category to a CICS attribute name, a
 * Java value type and a validator, and some also carry a CICSRelease value. The private
 * constructor hands the implementation classes, the mutable classes and the key attribute list to
 * AbstractCICSResourceType. getPrimaryKey goes through that single instance to build a key from a
 * context and one file name. Static fields are set in the order they are written, so every
 * attribute descriptor exists before the instance is built.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DataTable;
import com.ibm.cics.core.model.internal.MutableDataTable;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IDataTable;
import com.ibm.cics.model.mutable.IMutableDataTable;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Typed on IDataTable, so the superclass's generic operations work with data table objects. The
 * public constants below are the attribute descriptors callers use to read or set fields by type.
 */
public class DataTableType extends AbstractCICSResourceType<IDataTable> {

	/**
	 * NAME is the only key attribute passed to the constructor, and its CICS name "FILE" matches
	 * the second name string given there. The maxLength hint of 8 accepts names up to eight
	 * characters, so a nine-character name such as "ABCDEFGHI" is outside the hint.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name","default","FILE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,null ,null );

	/**
	 * Attributes in the "operations" category are typed by nested IDataTable value enums, not
	 * strings, so callers can only supply constants of those types. CICSAttributeHint.NONE gives
	 * no length or range limit, which is why enum-typed attributes use it.
	 */
	public static final ICICSAttribute<IDataTable.AddValue> ADD = CICSAttribute.create("add","operations","ADD",IDataTable.AddValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.BrowseValue> BROWSE = CICSAttribute.create("browse","operations","BROWSE",IDataTable.BrowseValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.DeleteValue> DELETE = CICSAttribute.create("delete","operations","DELETE",IDataTable.DeleteValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.DispositionValue> DISPOSITION = CICSAttribute.create("disposition","default","DISPOSITION",IDataTable.DispositionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	/**
	 * The maxLength hint of 44 allows longer strings than the 8-character names. A 45-character
	 * string is outside the hint.
	 */
	public static final ICICSAttribute<String> DSNAME = CICSAttribute.create("dsname","vsam","DSNAME",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(44))),null ,null ,null );

	/**
	 * The property name "status" maps to the CICS name "ENABLESTATUS". The two names are given
	 * separately in each call, so a property name need not match its CICS name.
	 */
	public static final ICICSAttribute<IDataTable.StatusValue> STATUS = CICSAttribute.create("status","default","ENABLESTATUS",IDataTable.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.ForwardRecoveryStatusValue> FORWARD_RECOVERY_STATUS = CICSAttribute.create("forwardRecoveryStatus","default","FWDRECSTATUS",IDataTable.ForwardRecoveryStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so this hint never limits
	 * the value. It only records that the attribute is numeric. The same full range is used by
	 * most Long attributes below.
	 */
	public static final ICICSAttribute<Long> KEY_LENGTH = CICSAttribute.create("keyLength","default","KEYLENGTH",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> KEY_POSITION = CICSAttribute.create("keyPosition","default","KEYPOSITION",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	/**
	 * Unlike the full-range numeric attributes, this one has a real bound: 0 to 99999999
	 * inclusive. So 99999999 is within the hint, while 100000000 and -1 are outside it.
	 */
	public static final ICICSAttribute<Long> MAXNUMRECS = CICSAttribute.create("maxnumrecs","datatable","MAXNUMRECS",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 99999999L)),null ,null ,null );

	public static final ICICSAttribute<IDataTable.OpenstatusValue> OPENSTATUS = CICSAttribute.create("openstatus","default","OPENSTATUS",IDataTable.OpenstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.ReadValue> READ = CICSAttribute.create("read","operations","READ",IDataTable.ReadValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.RecordFormatValue> RECORD_FORMAT = CICSAttribute.create("recordFormat","details","RECORDFORMAT",IDataTable.RecordFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	/**
	 * The category string "couplingfacilityandremote" is just a grouping label given as the second
	 * argument. It is separate from the Long type and the full-range hint.
	 */
	public static final ICICSAttribute<Long> RECORDSIZE = CICSAttribute.create("recordsize","couplingfacilityandremote","RECORDSIZE",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<IDataTable.RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus","default","RECOVSTATUS",IDataTable.RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<Long> STRINGS = CICSAttribute.create("strings","vsam","STRINGS",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<IDataTable.TableValue> TABLE = CICSAttribute.create("table","datatable","TABLE",IDataTable.TableValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.VSAMTypeValue> VSAM_TYPE = CICSAttribute.create("VSAMType","default","VSAMTYPE",IDataTable.VSAMTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<IDataTable.UpdateValue> UPDATE = CICSAttribute.create("update","operations","UPDATE",IDataTable.UpdateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	/**
	 * Open and close times are typed as String here. The resource signature times further down use
	 * java.util.Date, so callers have to handle the two kinds of time differently.
	 */
	public static final ICICSAttribute<String> OPEN_TIME = CICSAttribute.create("openTime","default","TIMEOPEN",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	public static final ICICSAttribute<String> CLOSE_TIME = CICSAttribute.create("closeTime","default","TIMECLOSE",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,null ,null );

	/**
	 * This begins a run of "statistics" attributes, all typed Long with the full-range hint. Each
	 * maps a camel-case property name to a short CICS name, for example readCount to GETCNT. No
	 * default value or release is given for any of them.
	 */
	public static final ICICSAttribute<Long> READ_COUNT = CICSAttribute.create("readCount","statistics","GETCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> READ_UPDATE_COUNT = CICSAttribute.create("readUpdateCount","statistics","GETUPDCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> BROWSE_COUNT = CICSAttribute.create("browseCount","statistics","BROWSECNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> ADD_COUNT = CICSAttribute.create("addCount","statistics","ADDCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> UPDATE_COUNT = CICSAttribute.create("updateCount","statistics","UPDATECNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	/**
	 * The property name deleteCount maps to LOCDELCNT, while deleteRequestCount further down maps
	 * to DELETEREQ. These are two distinct CICS names even though the property names are alike.
	 */
	public static final ICICSAttribute<Long> DELETE_COUNT = CICSAttribute.create("deleteCount","statistics","LOCDELCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> DATA_OPERATION_COUNT = CICSAttribute.create("dataOperationCount","statistics","DEXCPCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> INDEX_OPERATION_COUNT = CICSAttribute.create("indexOperationCount","statistics","IEXCPCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> TOTAL_REQUESTS_QUEUED_STRINGS_IN_USE_COUNT = CICSAttribute.create("totalRequestsQueuedStringsInUseCount","statistics","WSTRCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> READ_SUCCESS_COUNT = CICSAttribute.create("readSuccessCount","statistics","READS",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> RECORD_NOT_FOUND_COUNT = CICSAttribute.create("recordNotFoundCount","statistics","RECNOTFND",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> ADD_READ_REC_COUNT = CICSAttribute.create("addReadRecCount","statistics","ADDFRREAD",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> ADD_WRITE_REC_COUNT = CICSAttribute.create("addWriteRecCount","statistics","ADDREQ",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> ADD_REJECT_USER_EXIT_COUNT = CICSAttribute.create("addRejectUserExitCount","statistics","ADDREJ",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> ADD_REJECT_TAB_FULL_COUNT = CICSAttribute.create("addRejectTabFullCount","statistics","ADDTFULL",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> REWRITE_COUNT = CICSAttribute.create("rewriteCount","statistics","REWRITE",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> DELETE_REQUEST_COUNT = CICSAttribute.create("deleteRequestCount","statistics","DELETEREQ",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> MAX_TABLE_SIZE = CICSAttribute.create("maxTableSize","statistics","MAXTSIZE",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	/**
	 * The property name "RecordCount" starts with a capital letter, unlike most neighbouring
	 * properties. Any lookup by property string must use exactly this spelling.
	 */
	public static final ICICSAttribute<Long> RECORD_COUNT = CICSAttribute.create("RecordCount","statistics","CURCOUNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> READ_RETRY_COUNT = CICSAttribute.create("readRetryCount","statistics","READRETRY",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> STORAGE_ALLOCATED = CICSAttribute.create("storageAllocated","statistics","STGALCTOT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> STORAGE_USED = CICSAttribute.create("storageUsed","statistics","STGALCINU",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> RECORD_ENTRY_BLOCK_STORAGE_ALLOCATED = CICSAttribute.create("recordEntryBlockStorageAllocated","statistics","STGENTTOT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> RECORD_ENTRY_BLOCK_STORAGE_USED = CICSAttribute.create("recordEntryBlockStorageUsed","statistics","STGENTINU",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> INDEX_STORAGE_ALLOCATED = CICSAttribute.create("indexStorageAllocated","statistics","STGIDXTOT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> INDEX_STORAGE_USED = CICSAttribute.create("indexStorageUsed","statistics","STGIDXINU",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> RECORD_STORAGE_ALLOCATED = CICSAttribute.create("recordStorageAllocated","statistics","STGDTATOT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> RECORD_STORAGE_USED = CICSAttribute.create("recordStorageUsed","statistics","STGDTAINU",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	/**
	 * Grouped under "default", not "statistics", even though it uses the same full-range Long hint
	 * as the counters.
	 */
	public static final ICICSAttribute<Long> JOURNAL_ID = CICSAttribute.create("journalID","default","JOURNALNUM",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> PEAK_REQUESTS_QUEUED_COUNT = CICSAttribute.create("peakRequestsQueuedCount","statistics","WSTRCCURCNT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	public static final ICICSAttribute<Long> LSRPOOLID = CICSAttribute.create("lsrpoolid","vsam","LSRPOOLID",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,null ,null );

	/**
	 * From here on, the seventh argument carries CICSRelease.e410 where the earlier attributes
	 * pass null. This links each of these attributes to that release value.
	 */
	public static final ICICSAttribute<Long> DATA_BUFFER_COUNT = CICSAttribute.create("dataBufferCount","statistics","NUMDATBUFF",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,CICSRelease.e410,null );

	public static final ICICSAttribute<Long> INDEX_BUFFER_COUNT = CICSAttribute.create("indexBufferCount","statistics","NUMINDEXBUFF",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,CICSRelease.e410,null );

	public static final ICICSAttribute<Long> ACTIVE_STRING_COUNT = CICSAttribute.create("activeStringCount","statistics","NUMACTSTRING",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,CICSRelease.e410,null );

	/**
	 * The GMT open and close times are String-typed like OPEN_TIME and CLOSE_TIME, but they carry
	 * the e410 release value.
	 */
	public static final ICICSAttribute<String> GMT_OPEN_TIME = CICSAttribute.create("GMTOpenTime","default","GMTFILEOPN",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e410,null );

	public static final ICICSAttribute<String> GMT_CLOSE_TIME = CICSAttribute.create("GMTCloseTime","default","GMTFILECLS",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e410,null );

	public static final ICICSAttribute<Long> ACTIVE_STRING_WAIT_COUNT = CICSAttribute.create("activeStringWaitCount","statistics","NUMSTRINGWT",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),null ,CICSRelease.e410,null );

	/**
	 * The maxLength hint of 1 limits this attribute to a single character. An empty string is
	 * within the hint, and a two-character value is not.
	 */
	public static final ICICSAttribute<String> DS_RECORD_TYPE = CICSAttribute.create("DSRecordType","default","DATASETTYPE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(1))),null ,CICSRelease.e410,null );

	/**
	 * The coupling facility attributes carry CICSRelease.e530 instead of e410 or null. POOLNAME
	 * and TABLENAME each keep the 8-character maximum.
	 */
	public static final ICICSAttribute<String> POOLNAME = CICSAttribute.create("poolname","couplingfacility","POOLNAME",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,CICSRelease.e530,null );

	public static final ICICSAttribute<String> TABLENAME = CICSAttribute.create("tablename","couplingfacility","TABLENAME",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,CICSRelease.e530,null );

	public static final ICICSAttribute<IDataTable.UpdatemodelValue> UPDATEMODEL = CICSAttribute.create("updatemodel","couplingfacility","UPDATEMODEL",IDataTable.UpdatemodelValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e530,null );

	public static final ICICSAttribute<IDataTable.LoadtypeValue> LOADTYPE = CICSAttribute.create("loadtype","couplingfacility","LOADTYPE",IDataTable.LoadtypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e530,null );

	/**
	 * The only attribute here built with attributeHint instead of CICSAttributeHint directly.
	 * Along with the full long range, it pairs the display text "N/A" with
	 * ICICSAttributeConstants.NA_CODE through s(...), so that special pair travels with the
	 * numeric range in one validator.
	 */
	public static final ICICSAttribute<Long> CFDT_CONTENTION_COUNT = CICSAttribute.create("CFDTContentionCount","statistics","CONTENTION",Long.class, new CICSAttributeValidator(attributeHint(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE,s("N/A", ICICSAttributeConstants.NA_CODE))),null ,CICSRelease.e530,null );

	/**
	 * The "resourcesignature" attributes all carry CICSRelease.e660. The user ID and define source
	 * strings are limited to 8 characters, and the release string to 4.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID","resourcesignature","CHANGEUSRID",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<IDataTable.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent","resourcesignature","CHANGEAGENT",IDataTable.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease","resourcesignature","CHANGEAGREL",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))),null ,CICSRelease.e660,null );

	/**
	 * Typed as java.util.Date, as are DEFINE_TIME and INSTALL_TIME, while the earlier open and
	 * close times are String.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime","resourcesignature","CHANGETIME",Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource","resourcesignature","DEFINESOURCE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime","resourcesignature","DEFINETIME",Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID","resourcesignature","INSTALLUSRID",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime","resourcesignature","INSTALLTIME",Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e660,null );

	public static final ICICSAttribute<IDataTable.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent","resourcesignature","INSTALLAGENT",IDataTable.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),null ,CICSRelease.e660,null );

	/**
	 * The only attribute that passes a default value, Long.valueOf(0), as the sixth argument.
	 * Every other call passes null there. It also carries the e660 release value.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever","default","BASDEFINEVER",Long.class, new CICSAttributeValidator(CICSAttributeHint.range(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE)),Long.valueOf(0),CICSRelease.e660,null );

	/**
	 * Created eagerly during class initialization and declared after every attribute constant. The
	 * constructor reads NAME, so if this line moved above NAME, the key array would capture null
	 * because static fields are set in the order they are written.
	 */
	private static final DataTableType instance = new DataTableType();

	/**
	 * The singleton instance method for this resource type
	 * @return this singleton
	 */
	public static DataTableType getInstance() {
		// Always returns the object made during class initialization. The JVM runs that
		// initialization once, so every caller gets the same instance, and no lazy check is
		// needed.
		return instance;
	}
	
	/**
	 * Private, so the single static instance is the only way to reach this type.
	 */
	private DataTableType() {
		// Arguments in order: the DataTable implementation, the IDataTable interface, the name
		// string "CMDT", the MutableDataTable implementation, the IMutableDataTable interface, the
		// name "FILE", a key array holding only NAME, and two nulls. Because the key array has one
		// element, a primary key needs exactly one value.
		super(
				 DataTable.class,
				 IDataTable.class,
				 "CMDT", //$NON-NLS-1$
				 MutableDataTable.class,
				 IMutableDataTable.class,
				 "FILE", //$NON-NLS-1$
				 new ICICSAttribute<?>[]{ NAME}, null, null);
	}
	
	/**
	 * Construct a primary key used to identify a particular resource instance
	 * 
	 * @param context The context for the resource
	 * @param _file The name of the file
	 * @return primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _file)	{
		// Goes through getInstance so the key is built by the single registered type with NAME as
		// its only key attribute. The one string argument fills that single key slot, for example
		// getPrimaryKey(ctx, "MYFILE") builds a key whose NAME part is "MYFILE". How a null or
		// over-long name is handled is left to constructPrimaryKey.
		return getInstance().constructPrimaryKey(context,  _file);
	}


}
