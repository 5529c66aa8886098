package com.ibm.cics.model;

import java.util.Date;

/**
 * This is a read-only view of an installed local file. Every getter returns either an object type
 * such as Long, String or Date, or a nested enum, and each enum has _UNSPECIFIED, _UNSUPPORTED and
 * _UNEXPECTED alongside its real values.
 */
public interface ILocalFile extends ICICSResource, IInstalledCICSResource {
	
	/**
	 * The return type narrows to ICICSType<ILocalFile>, which ties the type descriptor to this
	 * interface.
	 */
	public ICICSType<ILocalFile> getObjectType();
	
	/**
	 * <p>The name of the local file.
	 *
	 */
	
	public String getName();
	
	/**
	 * <p>The access method for this file.
	 *
	 */
	
	public AccessMethodValue getAccessMethod();
	
	/**
	 * <p>Indicates whether records can be added to the local file.
	 *
	 */
	
	public AddValue getAdd();
	
	/**
	 * <p>Specifies the name of the VSAM base if this file describes an  
	 * alternate index. If this attribute contains no value,  
	 * then this is not an alternate index, it describes the  
	 * base itself.
	 *
	 */
	
	public String getBaseDSName();
	
	/**
	 * <p>Specifies the block format for the local file.
	 *
	 */
	
	public BlockFormatValue getBlockFormat();
	
	/**
	 * <p>Specifies the key length of the block for the local file.
	 *
	 */
	
	public Long getBlockKeyLength();
	
	/**
	 * <p>Specifies the block size for the local file.
	 *
	 */
	
	public Long getBlockSize();
	
	/**
	 * <p>Indicates whether records can be browsed in the local file.
	 *
	 */
	
	public BrowseValue getBrowse();
	
	/**
	 * <p>Indicates whether records can be deleted from the local file.
	 *
	 */
	
	public DeleteValue getDelete();
	
	/**
	 * <p>Specifies that the file is to be shared in terms of both its position and  
	 * use. This conforms to the JCL convention. This attribute is applicable 
	 * to QSAM files defined in DASD.
	 *
	 */
	
	public DispositionValue getDisposition();
	
	/**
	 * <p>Specifies the name of the VSAM sphere (base). 
	 * If the entry describes an alternate index path, this is the 
	 * name of the path entry for the path, and the name of 
	 * the base is in BaseDSName. If this is not an alternate index 
	 * path, BaseDSName is blank.
	 *
	 */
	
	public String getDSName();
	
	/**
	 * <p>Determines whether to empty the local DLI file before use, that is, whether to 
	 * erase all data in the file. This option applies to DL/I files accessed 
	 * by the HISAM programming interface, and VSAM files.
	 *
	 */
	
	public EmptyStatusValue getEmptyStatus();
	
	/**
	 * <p>Specifies the status of the file.
	 *
	 */
	
	public StatusValue getStatus();
	
	/**
	 * <p>Determines whether the local file is in exclusive control.
	 *
	 */
	
	public ExclusiveValue getExclusive();
	
	/**
	 * <p>Determines whether you can recover this file using forward recovery 
	 * techniques (sometimes referred to as roll-forward or redo techniques). 
	 *
	 */
	
	public ForwardRecoveryStatusValue getForwardRecoveryStatus();
	
	/**
	 * <p>Specifies the key length of the local file in bytes.
	 *
	 */
	
	public Long getKeyLength();
	
	/**
	 * <p>Specifies the key position of the local file. The first byte of the record is 
	 * 0 (zero).
	 *
	 */
	
	public Long getKeyPosition();
	
	/**
	 * <p>Specifies the DS type for the local file.
	 *
	 */
	
	public DSTypeValue getDSType();
	
	/**
	 * <p>Specifies the open status of the local file.
	 *
	 */
	
	public OpenStatusValue getOpenStatus();
	
	/**
	 * <p>Indicates whether records can be read from the local file.
	 *
	 */
	
	public ReadValue getRead();
	
	/**
	 * <p>Specifies the record format of the local file.
	 *
	 */
	
	public RecordFormatValue getRecordFormat();
	
	/**
	 * <p>Specifies the record size for the local file. 
	 * If RecordFormat is Undefined, RecordSize has no value.
	 *
	 */
	
	public Long getRecordSize();
	
	/**
	 * <p>Specifies the recovery status of the local file.
	 *
	 */
	
	public RecoveryStatusValue getRecoveryStatus();
	
	/**
	 * <p>Specifies the form of relative addressing in relative key files.
	 *
	 */
	
	public RelativeAddressingTypeValue getRelativeAddressingType();
	
	/**
	 * <p>Specifies the number of strings defined. This parameter is 
	 * valid for VSAM files only. 
	 *
	 */
	
	public Long getStringCount();
	
	/**
	 * <p>Specifies the type of VSAM data set that the local file refers to. 
	 * If you override the VSAM ESDS type, use BDAM as the AccessMethod. 
	 * You can override the KSDS, RRDS, VRRDS, and ESDS types.
	 *
	 */
	
	public VSAMTypeValue getVSAMType();
	
	/**
	 * <p>Indicates whether records can be updated in the local file.
	 *
	 */
	
	public UpdateValue getUpdate();
	
	/**
	 * <p>Specifies the last time the local file was opened. This is a 21-character 
	 * string in year, month, day, hour, minute, second, .millisecond 
	 * format (yyyymmddhhmmss.mmmmmm). For example, 22 January 2001 at 
	 * 08.15.30 (plus or minus the local time correction) would show as 
	 * 20010122081530.000000. This only applies if OpenStatus is 
	 * Open. Otherwise, it has no value. If the file is an alternate 
	 * index path, its OpenTime and CloseTime attributes have no value.
	 *
	 */
	
	public String getOpenTime();
	
	/**
	 * <p>Specifies the last time the local file was closed. This is in the same 
	 * format and subject to the same rules as OpenTime.
	 *
	 */
	
	public String getCloseTime();
	
	/**
	 * <p>Specifies the read request counter for the local file. This is the number of 
	 * times that records have been read from the file. It includes tasks 
	 * waiting for string becomes available (StringWaitCount). This is 
	 * zero if OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getReadCount();
	
	/**
	 * <p>Specifies the read for update request counter for the local file. 
	 * This is the number of times that records have been read 
	 * from the file and updated. It includes tasks waiting for 
	 * string becomes available (StringWaitCount). This is 
	 * zero if OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getReadUpdateCount();
	
	/**
	 * <p>Specifies the browse request counter for the local file. This is the 
	 * number of times that browse starts have been issued for 
	 * the file. It includes tasks waiting for string becomes 
	 * available (StringWaitCount). This is zero if OpenStatus 
	 * is Closed but otherwise operative.
	 *
	 */
	
	public Long getBrowseCount();
	
	/**
	 * <p>Specifies the add request counter for the local file. This is the number of 
	 * times that records have been added to the file. It includes tasks 
	 * waiting for string becomes available (StringWaitCount). This is 
	 * zero if OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getAddCount();
	
	/**
	 * <p>Specifies the update request counter for the local file. This is the 
	 * number of times that records have been updated in the file. 
	 * It includes tasks waiting for string becomes available 
	 * (StringWaitCount). This is zero if OpenStatus is Closed 
	 * but otherwise operative.
	 *
	 */
	
	public Long getUpdateCount();
	
	/**
	 * <p>Specifies the delete request counter for the local file. This is the 
	 * number of times that records have been deleted from the file. 
	 * It includes tasks waiting for string becomes available 
	 * (StringWaitCount). This is zero if OpenStatus is closed but 
	 * otherwise operative.
	 *
	 */
	
	public Long getLocalDeleteCount();
	
	/**
	 * <p>Specifies the data operations counter for the local file. This is the 
	 * number of data index compaction, data CI splits, and data 
	 * flush operations for the file. This is zero if OpenStatus is 
	 * Closed but otherwise operative. This attribute applies to 
	 * non-RLS files only.
	 *
	 */
	
	public Long getDataOperationCount();
	
	/**
	 * <p>Specifies the index operations counter for the local file. This is the 
	 * number of index index compaction, index CI splits, and index 
	 * flush operations for the file. This is zero if OpenStatus is 
	 * Closed but otherwise operative. This attribute applies to 
	 * non-RLS files only.
	 *
	 */
	
	public Long getIndexOperationCount();
	
	/**
	 * <p>Specifies the total number of times that tasks have had to wait for strings on 
	 * this file since it was opened. This is zero if OpenStatus is Closed but 
	 * otherwise operative.
	 *
	 */
	
	public Long getTotalStringWaitCount();
	
	/**
	 * <p>Specifies an identifier for the journal used for automatic journalling, 
	 * in the range 1–99. You can omit this attribute if 
	 * automatic journalling is not supported.
	 *
	 */
	
	public Long getJournalID();
	
	/**
	 * <p>Specifies the peak number of tasks simultaneously waiting for strings 
	 * on this file. This has been reset to zero if OpenStatus is Closed 
	 * but otherwise operative.
	 *
	 */
	
	public Long getPeakStringWaitCount();
	
	/**
	 * <p>Specifies an identifier for the local shared resource pool used for this file, 
	 * in the range 1–255. This is blank if TypeOfFile is not VSAM.
	 *
	 */
	
	public Long getLSRPoolID();
	
	/**
	 * <p>Specifies the number of data buffers on this file. This is zero if 
	 * OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getDataBuffers();
	
	/**
	 * <p>Specifies the number of index-buffers used by the file. This is zero if 
	 * OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getIndexBuffers();
	
	/**
	 * <p>Specifies the number of strings currently in use by the file. 
	 * This is zero if OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getActiveStringCount();
	
	/**
	 * <p>Specifies the last time the local file was opened, as GMT. 
	 * This is a 21-character string in year, month, day, hour, 
	 * minute, second, .millisecond format (yyyymmddhhmmss.mmmmmm). 
	 * For example: 22 January 2001 at 08.55.30 GMT would show as 
	 * 20010122085530.000000.This only applies if OpenStatus is 
	 * Open. Otherwise, it has no value. If the file is an alternate 
	 * index path, its GMTOpenTime and GMTCloseTime attributes have 
	 * no value.
	 *
	 */
	
	public String getGMTOpenTime();
	
	/**
	 * <p>Specifies the last time the file was closed, as GMT. This is in the 
	 * same format and subject to the same rules as GMTOpenTime.
	 *
	 */
	
	public String getGMTCloseTime();
	
	/**
	 * <p>Specifies the cumulative number of times that tasks have had to wait 
	 * for strings on this file since it was opened. This attribute applies 
	 * to non-RLS files only.
	 *
	 */
	
	public Long getStringWaitCount();
	
	/**
	 * <p>Determines whether the file is created as an empty file or as one that 
	 * is reusable.
	 *
	 */
	
	public String getDSRecordType();
	
	/**
	 * <p>Specifies the browse update request counter for the local file. 
	 * This represents the number of times records have been browsed 
	 * from the file and updated.
	 *
	 */
	
	public Long getBrowseUpdateCount();
	
	/**
	 * <p>Specifies the read integrity which determines the type of locking 
	 * that BROWSE or READ command uses for non-RLS files.
	 *
	 */
	
	public ReadIntegrityValue getReadIntegrity();
	
	/**
	 * <p>Specifies whether the file is to be accessed in RLS or non-RLS mode.
	 *
	 */
	
	public RLSAccessTypeValue getRLSAccessType();
	
	/**
	 * <p>Specifies the RLS timeout request counter. This is the number of 
	 * times that RLS timeouts have occurred for the file. It includes 
	 * tasks waiting for string becomes available (StringWaitCount). 
	 * This is zero if OpenStatus is Closed but otherwise operative.
	 *
	 */
	
	public Long getRLSTimeoutCount();
	
	/**
	 * <p>Specifies the type of 4GB relative byte addressing that this file uses.
	 *
	 */
	
	public RBATypeValue getRBAType();
	
	/**
	 * <p>Specifies the ID of the user who made the last changes to this definition.
	 *
	 */
	
	public String getChangeUserID();
	
	/**
	 * <p>Specifies the agent that made the last changes to this definition.
	 *
	 */
	
	public ChangeAgentValue getChangeAgent();
	
	/**
	 * <p>Specifies the level of CICS that made the last changes to this resource's definition.
	 *
	 */
	
	public String getChangeAgentRelease();
	
	/**
	 * <p>Specifies the last time this definition was changed.
	 *
	 */
	
	public Date getChangeTime();
	
	/**
	 * <p>Specifies the name of the originator of the definition.
	 *
	 */
	
	public String getDefineSource();
	
	/**
	 * <p>Specifies the time at which the definition was created.
	 *
	 */
	
	public Date getDefineTime();
	
	/**
	 * <p>Specifies the ID of the user who installed this definition, or is 
	 * currently installing it if the definition is incomplete.
	 *
	 */
	
	public String getInstallUserID();
	
	/**
	 * <p>Specifies the time at which the definition was installed, or is currently 
	 * being installed if the definition is incomplete.
	 *
	 */
	
	public Date getInstallTime();
	
	/**
	 * <p>Specifies the agent that installed the definition.
	 *
	 */
	
	public InstallAgentValue getInstallAgent();
	
	/**
	 * <p>Specifies a system count used at install time to determine if this definition 
	 * is current when updating or adding it to a group.
	 *
	 */
	
	public Long getBasdefinever();
	
	/**
	 * The return type narrows to ILocalFileReference, the reference type specific to local files.
	 */
	public ILocalFileReference getCICSObjectReference();
	
	/**
	 * Each nested enum follows the same pattern: the plain constants come first, then the three
	 * special constants _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, and those three are the only
	 * ones built with specialValue true. A constant written with no arguments gets Direction.INOUT
	 * through the no-argument constructor, and a constant given only a direction gets specialValue
	 * false. Here every ordinary constant is OUT, so none of them carries the INOUT direction that
	 * _UNSPECIFIED has.
	 */
	public enum AccessMethodValue implements ICICSEnum {
		BDAM(Direction.OUT),
		DB2(Direction.OUT),
		VSAM(Direction.OUT),
		/**
		 * _UNSPECIFIED is the only special constant marked INOUT; _UNSUPPORTED and _UNEXPECTED are
		 * OUT only. Any new special constant has to pass true as the second argument, or
		 * isSpecialValue will report it as an ordinary value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * The constructors chain from the no-argument form, which gives INOUT, to the one-argument
		 * form, which gives a non-special value, and then to the two-argument form, which is the
		 * only one that assigns the fields. Both fields are final, so each constant's direction
		 * and special flag are fixed once the enum class is initialised.
		 */
		private AccessMethodValue() {
			this(Direction.INOUT);
		}
		
		private AccessMethodValue(Direction direction) {
			this(direction, false);
		}
		
		private AccessMethodValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// Only _UNSPECIFIED maps to the empty string; every other constant, including
			// _UNSUPPORTED and _UNEXPECTED, prints its own name through Enum.toString. Code that
			// turns toString output back into a constant with valueOf must treat "" as
			// _UNSPECIFIED, since valueOf("") throws IllegalArgumentException.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * Both ordinary constants are written with no arguments, so they are INOUT. This sets them
	 * apart from the OUT-only enums such as AccessMethodValue, and the same holds for BrowseValue,
	 * DeleteValue, DispositionValue, EmptyStatusValue, ExclusiveValue, ReadValue and UpdateValue.
	 */
	public enum AddValue implements ICICSEnum {
		ADDABLE,
		NOTADDABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private AddValue() {
			this(Direction.INOUT);
		}
		
		private AddValue(Direction direction) {
			this(direction, false);
		}
		
		private AddValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum BlockFormatValue implements ICICSEnum {
		BLOCKED(Direction.OUT),
		UNBLOCKED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private BlockFormatValue() {
			this(Direction.INOUT);
		}
		
		private BlockFormatValue(Direction direction) {
			this(direction, false);
		}
		
		private BlockFormatValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum BrowseValue implements ICICSEnum {
		BROWSABLE,
		NOTBROWSABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private BrowseValue() {
			this(Direction.INOUT);
		}
		
		private BrowseValue(Direction direction) {
			this(direction, false);
		}
		
		private BrowseValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * All of the ordinary constants here take the default INOUT direction. That means the agent
	 * values, unlike the special constants _UNSUPPORTED and _UNEXPECTED, are not limited to OUT.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		SYSTEM,
		TABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}
		
		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}
		
		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum DSTypeValue implements ICICSEnum {
		BASE(Direction.OUT),
		PATH(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private DSTypeValue() {
			this(Direction.INOUT);
		}
		
		private DSTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private DSTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum DeleteValue implements ICICSEnum {
		DELETABLE,
		NOTDELETABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private DeleteValue() {
			this(Direction.INOUT);
		}
		
		private DeleteValue(Direction direction) {
			this(direction, false);
		}
		
		private DeleteValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum DispositionValue implements ICICSEnum {
		OLD,
		SHARE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private DispositionValue() {
			this(Direction.INOUT);
		}
		
		private DispositionValue(Direction direction) {
			this(direction, false);
		}
		
		private DispositionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum EmptyStatusValue implements ICICSEnum {
		EMPTYREQ,
		NOEMPTYREQ,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private EmptyStatusValue() {
			this(Direction.INOUT);
		}
		
		private EmptyStatusValue(Direction direction) {
			this(direction, false);
		}
		
		private EmptyStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum ExclusiveValue implements ICICSEnum {
		EXCTL,
		NOEXCTL,
		NOTAPPLIC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ExclusiveValue() {
			this(Direction.INOUT);
		}
		
		private ExclusiveValue(Direction direction) {
			this(direction, false);
		}
		
		private ExclusiveValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum ForwardRecoveryStatusValue implements ICICSEnum {
		FWDRECOVABLE(Direction.OUT),
		NOTFWDRCVBLE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ForwardRecoveryStatusValue() {
			this(Direction.INOUT);
		}
		
		private ForwardRecoveryStatusValue(Direction direction) {
			this(direction, false);
		}
		
		private ForwardRecoveryStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum InstallAgentValue implements ICICSEnum {
		BUNDLE,
		CREATESPI,
		CSDAPI,
		GRPLIST,
		SYSTEM,
		TABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private InstallAgentValue() {
			this(Direction.INOUT);
		}
		
		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}
		
		private InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * The directions are mixed. CLOSED and OPEN are INOUT, while the in-between states
	 * CLOSEREQUEST, CLOSING and OPENING are OUT only. A transitional state can therefore be
	 * reported, but only CLOSED or OPEN has the INOUT direction.
	 */
	public enum OpenStatusValue implements ICICSEnum {
		CLOSED,
		CLOSEREQUEST(Direction.OUT),
		CLOSING(Direction.OUT),
		OPEN,
		OPENING(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private OpenStatusValue() {
			this(Direction.INOUT);
		}
		
		private OpenStatusValue(Direction direction) {
			this(direction, false);
		}
		
		private OpenStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * NOTAPPLIC is a regular constant with specialValue false, so isSpecialValue does not treat it
	 * like the special constants such as _UNSPECIFIED.
	 */
	public enum RBATypeValue implements ICICSEnum {
		EXTENDED(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		NOTEXTENDED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private RBATypeValue() {
			this(Direction.INOUT);
		}
		
		private RBATypeValue(Direction direction) {
			this(direction, false);
		}
		
		private RBATypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * NOTAPPLIC is OUT only, while NOTRLS and RLS take the default INOUT direction.
	 */
	public enum RLSAccessTypeValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT),
		NOTRLS,
		RLS,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private RLSAccessTypeValue() {
			this(Direction.INOUT);
		}
		
		private RLSAccessTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private RLSAccessTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * NOTAPPLIC is OUT only, while CONSISTENT, REPEATABLE and UNCOMMITTED are INOUT.
	 */
	public enum ReadIntegrityValue implements ICICSEnum {
		CONSISTENT,
		NOTAPPLIC(Direction.OUT),
		REPEATABLE,
		UNCOMMITTED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ReadIntegrityValue() {
			this(Direction.INOUT);
		}
		
		private ReadIntegrityValue(Direction direction) {
			this(direction, false);
		}
		
		private ReadIntegrityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum ReadValue implements ICICSEnum {
		NOTREADABLE,
		READABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ReadValue() {
			this(Direction.INOUT);
		}
		
		private ReadValue(Direction direction) {
			this(direction, false);
		}
		
		private ReadValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum RecordFormatValue implements ICICSEnum {
		FIXED(Direction.OUT),
		UNDEFINED(Direction.OUT),
		VARIABLE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private RecordFormatValue() {
			this(Direction.INOUT);
		}
		
		private RecordFormatValue(Direction direction) {
			this(direction, false);
		}
		
		private RecordFormatValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum RecoveryStatusValue implements ICICSEnum {
		NOTRECOVABLE(Direction.OUT),
		RECOVERABLE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private RecoveryStatusValue() {
			this(Direction.INOUT);
		}
		
		private RecoveryStatusValue(Direction direction) {
			this(direction, false);
		}
		
		private RecoveryStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * Every ordinary constant in this enum, NOTAPPLIC included, is OUT only.
	 */
	public enum RelativeAddressingTypeValue implements ICICSEnum {
		BLK(Direction.OUT),
		DEC(Direction.OUT),
		HEX(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private RelativeAddressingTypeValue() {
			this(Direction.INOUT);
		}
		
		private RelativeAddressingTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private RelativeAddressingTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * DISABLED and ENABLED are INOUT, while DISABLING, UNENABLED and UNENABLING are OUT only.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED,
		DISABLING(Direction.OUT),
		ENABLED,
		UNENABLED(Direction.OUT),
		UNENABLING(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private StatusValue() {
			this(Direction.INOUT);
		}
		
		private StatusValue(Direction direction) {
			this(direction, false);
		}
		
		private StatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	public enum UpdateValue implements ICICSEnum {
		NOTUPDATABLE,
		UPDATABLE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private UpdateValue() {
			this(Direction.INOUT);
		}
		
		private UpdateValue(Direction direction) {
			this(direction, false);
		}
		
		private UpdateValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
	/**
	 * NOTAPPLIC is the only INOUT data set type here; ESDS, KSDS, RRDS and VRRDS are OUT only.
	 */
	public enum VSAMTypeValue implements ICICSEnum {
		ESDS(Direction.OUT),
		KSDS(Direction.OUT),
		NOTAPPLIC,
		RRDS(Direction.OUT),
		VRRDS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private VSAMTypeValue() {
			this(Direction.INOUT);
		}
		
		private VSAMTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private VSAMTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}
}
