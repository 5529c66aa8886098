/*
 * Describes the local file resource type as a set of typed attribute descriptors plus one shared
 * type instance. Each public constant ties a Java-side attribute name and a category string to a
 * CICS attribute name, a value class and a validator. The private constructor registers the
 * implementation, interface and mutable classes and declares NAME as the only key attribute.
 * Callers reach the type through getInstance, and getPrimaryKey uses that instance to build a key
 * from a file name within a context.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.LocalFile;
import com.ibm.cics.core.model.internal.MutableLocalFile;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.mutable.IMutableLocalFile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Type file for ILocalFile
 */
public class LocalFileType extends AbstractCICSResourceType<ILocalFile> {

  /**
   * Listed in the constructor as the only key attribute; its validator caps values at 8
   * characters.
   */
  public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "FILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

  /**
   * Enum-typed attributes such as this one get CICSAttributeHint.NONE, with no length or range
   * hint; the value set is whatever the ILocalFile enum class passed as the value class defines.
   */
  public static final ICICSAttribute<ILocalFile.AccessMethodValue> ACCESS_METHOD = CICSAttribute.create("accessMethod", "default", "ACCESSMETHOD", ILocalFile.AccessMethodValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.AddValue> ADD = CICSAttribute.create("add", "default", "ADD", ILocalFile.AddValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * Data set names (this and DS_NAME) accept up to 44 characters, against 8 for NAME.
   */
  public static final ICICSAttribute<String> BASE_DS_NAME = CICSAttribute.create("baseDSName", "default", "BASEDSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(44))), null, null, null);

  /**
   * The second argument is a category string: this attribute, BLOCK_KEY_LENGTH, BLOCK_SIZE and
   * RELATIVE_ADDRESSING_TYPE use "bdam", most use "default", the counters use "statistics" and the
   * change and install fields use "resourcesignature".
   */
  public static final ICICSAttribute<ILocalFile.BlockFormatValue> BLOCK_FORMAT = CICSAttribute.create("blockFormat", "bdam", "BLOCKFORMAT", ILocalFile.BlockFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * Built with the inherited attributeHint helper rather than a plain range: it adds the pair
   * built by s("N/A", ICICSAttributeConstants.NA_CODE) to the full long range; BLOCK_SIZE and
   * STRING_COUNT use the same form, and no other Long attribute has such a pair.
   */
  public static final ICICSAttribute<Long> BLOCK_KEY_LENGTH = CICSAttribute.create("blockKeyLength", "bdam", "BLOCKKEYLN", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);

  public static final ICICSAttribute<Long> BLOCK_SIZE = CICSAttribute.create("blockSize", "bdam", "BLOCKSIZE", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);

  public static final ICICSAttribute<ILocalFile.BrowseValue> BROWSE = CICSAttribute.create("browse", "default", "BROWSE", ILocalFile.BrowseValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.DeleteValue> DELETE = CICSAttribute.create("delete", "default", "DELETE", ILocalFile.DeleteValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.DispositionValue> DISPOSITION = CICSAttribute.create("disposition", "default", "DISPOSITION", ILocalFile.DispositionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<String> DS_NAME = CICSAttribute.create("DSName", "default", "DSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(44))), null, null, null);

  public static final ICICSAttribute<ILocalFile.EmptyStatusValue> EMPTY_STATUS = CICSAttribute.create("emptyStatus", "default", "EMPTYSTATUS", ILocalFile.EmptyStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * The Java name and CICS name differ here (status against ENABLESTATUS), as they do for DS_TYPE
   * (OBJECT) and STRING_COUNT (STRINGS), so code mapping between the two names must use the pair
   * given here rather than derive one from the other.
   */
  public static final ICICSAttribute<ILocalFile.StatusValue> STATUS = CICSAttribute.create("status", "default", "ENABLESTATUS", ILocalFile.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.ExclusiveValue> EXCLUSIVE = CICSAttribute.create("exclusive", "default", "EXCLUSIVE", ILocalFile.ExclusiveValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.ForwardRecoveryStatusValue> FORWARD_RECOVERY_STATUS = CICSAttribute.create("forwardRecoveryStatus", "default", "FWDRECSTATUS", ILocalFile.ForwardRecoveryStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * A range from Long.MIN_VALUE to Long.MAX_VALUE accepts every long value, so it sets no real
   * bound; LSR_POOL_ID is the only Long attribute with a narrower range.
   */
  public static final ICICSAttribute<Long> KEY_LENGTH = CICSAttribute.create("keyLength", "default", "KEYLENGTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> KEY_POSITION = CICSAttribute.create("keyPosition", "default", "KEYPOSITION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<ILocalFile.DSTypeValue> DS_TYPE = CICSAttribute.create("DSType", "default", "OBJECT", ILocalFile.DSTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.OpenStatusValue> OPEN_STATUS = CICSAttribute.create("openStatus", "default", "OPENSTATUS", ILocalFile.OpenStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.ReadValue> READ = CICSAttribute.create("read", "default", "READ", ILocalFile.ReadValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.RecordFormatValue> RECORD_FORMAT = CICSAttribute.create("recordFormat", "default", "RECORDFORMAT", ILocalFile.RecordFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<Long> RECORD_SIZE = CICSAttribute.create("recordSize", "default", "RECORDSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<ILocalFile.RecoveryStatusValue> RECOVERY_STATUS = CICSAttribute.create("recoveryStatus", "default", "RECOVSTATUS", ILocalFile.RecoveryStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.RelativeAddressingTypeValue> RELATIVE_ADDRESSING_TYPE = CICSAttribute.create("relativeAddressingType", "bdam", "RELTYPE", ILocalFile.RelativeAddressingTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<Long> STRING_COUNT = CICSAttribute.create("stringCount", "default", "STRINGS", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);

  public static final ICICSAttribute<ILocalFile.VSAMTypeValue> VSAM_TYPE = CICSAttribute.create("VSAMType", "default", "VSAMTYPE", ILocalFile.VSAMTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<ILocalFile.UpdateValue> UPDATE = CICSAttribute.create("update", "default", "UPDATE", ILocalFile.UpdateValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * Open and close times, including the GMT ones, are plain Strings, unlike CHANGE_TIME,
   * DEFINE_TIME and INSTALL_TIME, which are typed as Date.
   */
  public static final ICICSAttribute<String> OPEN_TIME = CICSAttribute.create("openTime", "default", "TIMEOPEN", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  public static final ICICSAttribute<String> CLOSE_TIME = CICSAttribute.create("closeTime", "default", "TIMECLOSE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

  /**
   * First of the "statistics" counters; every attribute in that category is a Long with the full
   * long range.
   */
  public static final ICICSAttribute<Long> READ_COUNT = CICSAttribute.create("readCount", "statistics", "GETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> READ_UPDATE_COUNT = CICSAttribute.create("readUpdateCount", "statistics", "GETUPDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> BROWSE_COUNT = CICSAttribute.create("browseCount", "statistics", "BROWSECNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> ADD_COUNT = CICSAttribute.create("addCount", "statistics", "ADDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> UPDATE_COUNT = CICSAttribute.create("updateCount", "statistics", "UPDATECNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> LOCAL_DELETE_COUNT = CICSAttribute.create("localDeleteCount", "statistics", "LOCDELCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> DATA_OPERATION_COUNT = CICSAttribute.create("dataOperationCount", "statistics", "DEXCPCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> INDEX_OPERATION_COUNT = CICSAttribute.create("indexOperationCount", "statistics", "IEXCPCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> TOTAL_STRING_WAIT_COUNT = CICSAttribute.create("totalStringWaitCount", "statistics", "WSTRCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  /**
   * In the "default" category rather than "statistics", though it has the same type and unbounded
   * range as the counters around it.
   */
  public static final ICICSAttribute<Long> JOURNAL_ID = CICSAttribute.create("journalID", "default", "JOURNALNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  public static final ICICSAttribute<Long> PEAK_STRING_WAIT_COUNT = CICSAttribute.create("peakStringWaitCount", "statistics", "WSTRCCURCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

  /**
   * The only Long attribute with a bounded range: the validator's hint allows 0 to 255.
   */
  public static final ICICSAttribute<Long> LSR_POOL_ID = CICSAttribute.create("LSRPoolID", "default", "LSRPOOLID", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 255L)), null, null, null);

  /**
   * The first attribute to pass a CICSRelease (e410) as the seventh argument; all attributes above
   * pass null there, and the later ones use e410, e510, e650 or e660.
   */
  public static final ICICSAttribute<Long> DATA_BUFFERS = CICSAttribute.create("dataBuffers", "default", "NUMDATBUFF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

  public static final ICICSAttribute<Long> INDEX_BUFFERS = CICSAttribute.create("indexBuffers", "default", "NUMINDEXBUFF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

  public static final ICICSAttribute<Long> ACTIVE_STRING_COUNT = CICSAttribute.create("activeStringCount", "statistics", "NUMACTSTRING", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

  public static final ICICSAttribute<String> GMT_OPEN_TIME = CICSAttribute.create("GMTOpenTime", "default", "GMTFILEOPN", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

  public static final ICICSAttribute<String> GMT_CLOSE_TIME = CICSAttribute.create("GMTCloseTime", "default", "GMTFILECLS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

  public static final ICICSAttribute<Long> STRING_WAIT_COUNT = CICSAttribute.create("stringWaitCount", "statistics", "NUMSTRINGWT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

  /**
   * A one-character string, the only attribute capped at length 1.
   */
  public static final ICICSAttribute<String> DS_RECORD_TYPE = CICSAttribute.create("DSRecordType", "default", "DATASETTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(1))), null, CICSRelease.e410, null);

  public static final ICICSAttribute<Long> BROWSE_UPDATE_COUNT = CICSAttribute.create("browseUpdateCount", "statistics", "BROWUPDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

  public static final ICICSAttribute<ILocalFile.ReadIntegrityValue> READ_INTEGRITY = CICSAttribute.create("readIntegrity", "default", "READINTEG", ILocalFile.ReadIntegrityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

  public static final ICICSAttribute<ILocalFile.RLSAccessTypeValue> RLS_ACCESS_TYPE = CICSAttribute.create("RLSAccessType", "default", "RLSACCESS", ILocalFile.RLSAccessTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

  public static final ICICSAttribute<Long> RLS_TIMEOUT_COUNT = CICSAttribute.create("RLSTimeoutCount", "statistics", "RLSREQWTTO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

  public static final ICICSAttribute<ILocalFile.RBATypeValue> RBA_TYPE = CICSAttribute.create("RBAType", "default", "RBATYPE", ILocalFile.RBATypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

  /**
   * Every "resourcesignature" attribute carries e660; the user IDs and define source cap at 8
   * characters and the agent release at 4.
   */
  public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, CICSRelease.e660, null);

  public static final ICICSAttribute<ILocalFile.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ILocalFile.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

  public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, CICSRelease.e660, null);

  public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

  public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, CICSRelease.e660, null);

  public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

  public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, CICSRelease.e660, null);

  public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

  public static final ICICSAttribute<ILocalFile.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", ILocalFile.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

  /**
   * The only attribute with a non-null sixth argument, Long.valueOf(0), where every other
   * attribute passes null; its Java and CICS names differ only in case.
   */
  public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);

  /**
   * Created eagerly during class initialization. It must stay below every attribute constant:
   * static fields initialize in source order, so moving it above NAME would run the constructor
   * while NAME is still null and put null in the key attribute array.
   */
  private final static LocalFileType instance = new LocalFileType();
  /**
   * Returns the one shared instance; the constructor is private, so every caller gets this same
   * object.
   */
  public static LocalFileType getInstance() {
    return instance;
  }

  /**
   * Private so that only the static instance field creates an object.
   */
  private LocalFileType() {
    // Passes the implementation class, the interface, the string "LOCFILE", the mutable
    // implementation and interface, the string "FILE", and NAME as the sole key attribute; the
    // final two arguments are null.
    super(LocalFile.class,
          ILocalFile.class,
          "LOCFILE",
          MutableLocalFile.class,
          IMutableLocalFile.class,
          "FILE",
          new ICICSAttribute<?>[]{NAME},
          null,
          null);
  }

  /**
   * Wraps the file name in a one-element array, one entry to match the single key attribute NAME
   * declared in the constructor, and delegates key construction to the shared instance.
   */
  public static IPrimaryKey getPrimaryKey(IContext context, String _file) {
    return LocalFileType.getInstance().constructPrimaryKey(context, new Object[]{_file});
  }

}
