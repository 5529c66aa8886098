package com.ibm.cics.model;

import java.util.Date;

/**
 * Read-only view of an installed data table. Every member is a getter, and each nested enum is the
 * closed set of values that one state getter can return. Each getter is documented never to return
 * null; a blank state is listed as the _UNSPECIFIED constant of its enum.
 */
public interface IDataTable extends ICICSResource, IInstalledCICSResource {

	/**
	 * Values for getAdd. Every nested enum here has the same layout. Ordinary states carry a
	 * direction and are not special. The three underscore markers carry isSpecialValue true and
	 * are not states of the table itself: _UNSPECIFIED is blank, _UNSUPPORTED is a state the CICS
	 * version lacks, and _UNEXPECTED is a state this model does not know.
	 */
	public static enum AddValue implements ICICSEnum {
		/**
		 * Constants without arguments use the no-argument constructor, so they get Direction.INOUT
		 * and are not special. Declaration order fixes ordinal() and compareTo, so here ADDABLE is
		 * 0, NOTADDABLE is 1, and the markers follow at 2 to 4. A new state placed after the
		 * markers would sort among them.
		 */
		ADDABLE, NOTADDABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Set once per constant by the three-argument constructor and never changed.
		 * isSpecialValue returns it as is.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Default for plain constants is Direction.INOUT. A state that must differ has to name its
		 * direction, as the OUT states in other enums here do.
		 */
		private AddValue() {
			this(Direction.INOUT);
		}

		/**
		 * This path always passes false, so only the three-argument constructor can mark a
		 * constant special. In practice that means only the three underscore markers.
		 */
		private AddValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every constant ends up here exactly once, when the enum class is initialised.
		 */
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

		/**
		 * The blank form is chosen by comparing name(), not by identity. Renaming _UNSPECIFIED
		 * would quietly drop the blank output without any compile error.
		 */
		@Override
		public String toString() {
			// Enum.valueOf("") throws IllegalArgumentException, so the blank text does not turn
			// back into _UNSPECIFIED. Any code that parses the string form has to map "" to
			// _UNSPECIFIED itself.
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			// Enum.toString returns name(), so every other constant prints exactly as declared.
			// For example ADDABLE prints "ADDABLE", which matches the "ADDABLE: ADDABLE" entry in
			// the getAdd list. The other markers print with their leading underscore, as
			// "_UNSUPPORTED".
			return super.toString();
		}
	}

	/**
	 * Values for getBrowse, in the same layout as AddValue. BROWSABLE is ordinal 0, and both
	 * ordinary states are INOUT.
	 */
	public static enum BrowseValue implements ICICSEnum {
		BROWSABLE, NOTBROWSABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getChangeAgent. CREATESPI, CSDAPI, SYSTEM and TABLE share names with constants in
	 * InstallAgentValue, but the two enums are separate types. A constant from one never equals
	 * the like-named constant from the other, so they can only be matched by name().
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		/**
		 * All eight ordinary agents are INOUT. NOTAPPLIC is one of these ordinary states, not a
		 * marker, so isSpecialValue is false for it.
		 */
		CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, NOTAPPLIC, SYSTEM, TABLE, _UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getDelete, in the same layout as AddValue. DELETABLE is ordinal 0.
	 */
	public static enum DeleteValue implements ICICSEnum {
		DELETABLE, NOTDELETABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getDisposition. OLD and SHARE are both INOUT and not special.
	 */
	public static enum DispositionValue implements ICICSEnum {
		OLD, SHARE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getForwardRecoveryStatus. Every ordinary state is declared OUT, so _UNSPECIFIED
	 * is the only INOUT constant in this enum.
	 */
	public static enum ForwardRecoveryStatusValue implements ICICSEnum {
		/**
		 * The one-argument constructor is used here only to set OUT. These constants still report
		 * isSpecialValue false.
		 */
		FWDRECOVABLE(Direction.OUT), NOTFWDRCVBLE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getInstallAgent. GRPLIST exists only here. Unlike ChangeAgentValue, this enum has
	 * no NOTAPPLIC.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		/**
		 * All five ordinary agents take the no-argument constructor, so they are INOUT and not
		 * special.
		 */
		CREATESPI, CSDAPI, GRPLIST, SYSTEM, TABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT,
				true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getLoadtype. LOAD, NOLOAD and NOTAPPLIC are all INOUT, and NOTAPPLIC is ordinary,
	 * not special.
	 */
	public static enum LoadtypeValue implements ICICSEnum {
		LOAD, NOLOAD, NOTAPPLIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private LoadtypeValue() {
			this(Direction.INOUT);
		}

		private LoadtypeValue(Direction direction) {
			this(direction, false);
		}

		private LoadtypeValue(Direction direction, boolean specialValue) {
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getOpenstatus. Only the settled states CLOSED and OPEN are INOUT. CLOSEREQUEST,
	 * CLOSING and OPENING are declared OUT.
	 */
	public static enum OpenstatusValue implements ICICSEnum {
		/**
		 * Ordinals follow this order, 0 to 4 for the states. Comparing constants therefore orders
		 * by declaration, which is alphabetical here and not the open/close sequence.
		 */
		CLOSED, CLOSEREQUEST(Direction.OUT), CLOSING(Direction.OUT), OPEN, OPENING(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private OpenstatusValue() {
			this(Direction.INOUT);
		}

		private OpenstatusValue(Direction direction) {
			this(direction, false);
		}

		private OpenstatusValue(Direction direction, boolean specialValue) {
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getRead. NOTREADABLE is declared first, so the negative state is ordinal 0 here,
	 * while in AddValue the positive state is 0. Ordinals do not line up across these enums.
	 */
	public static enum ReadValue implements ICICSEnum {
		NOTREADABLE, READABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getRecordFormat. FIXED, UNDEFINED and VARIABLE are all OUT, so as in
	 * ForwardRecoveryStatusValue only _UNSPECIFIED is INOUT.
	 */
	public static enum RecordFormatValue implements ICICSEnum {
		/**
		 * UNDEFINED is an ordinary record format, not a marker. Its isSpecialValue is false, and
		 * it prints as "UNDEFINED", not blank.
		 */
		FIXED(Direction.OUT), UNDEFINED(Direction.OUT), VARIABLE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getRecovstatus. Both ordinary states are OUT, and NOTRECOVABLE is ordinal 0.
	 */
	public static enum RecovstatusValue implements ICICSEnum {
		NOTRECOVABLE(Direction.OUT), RECOVERABLE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private RecovstatusValue() {
			this(Direction.INOUT);
		}

		private RecovstatusValue(Direction direction) {
			this(direction, false);
		}

		private RecovstatusValue(Direction direction, boolean specialValue) {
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getStatus. DISABLED and ENABLED are INOUT. DISABLING, UNENABLED and UNENABLING
	 * are declared OUT.
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		 * UNENABLED is OUT even though it is not a transitional name. The direction of each state
		 * is set one by one and cannot be guessed from its name.
		 */
		DISABLED, DISABLING(Direction.OUT), ENABLED, UNENABLED(Direction.OUT), UNENABLING(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getTable. NOTAPPLIC is OUT here, while the NOTAPPLIC constants in LoadtypeValue,
	 * UpdatemodelValue, VSAMTypeValue and ChangeAgentValue are INOUT. The same name does not imply
	 * the same direction.
	 */
	public static enum TableValue implements ICICSEnum {
		/**
		 * CFTABLE, CICSTABLE, NOTTABLE and USERTABLE use the no-argument constructor and are
		 * INOUT.
		 */
		CFTABLE, CICSTABLE, NOTAPPLIC(Direction.OUT), NOTTABLE, USERTABLE, _UNSPECIFIED(Direction.INOUT,
				true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TableValue() {
			this(Direction.INOUT);
		}

		private TableValue(Direction direction) {
			this(direction, false);
		}

		private TableValue(Direction direction, boolean specialValue) {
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getUpdate. As in ReadValue, the negative state NOTUPDATABLE is declared first and
	 * is ordinal 0.
	 */
	public static enum UpdateValue implements ICICSEnum {
		NOTUPDATABLE, UPDATABLE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getUpdatemodel. CONTENTION, LOCKING and NOTAPPLIC are all INOUT and not special.
	 */
	public static enum UpdatemodelValue implements ICICSEnum {
		CONTENTION, LOCKING, NOTAPPLIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private UpdatemodelValue() {
			this(Direction.INOUT);
		}

		private UpdatemodelValue(Direction direction) {
			this(direction, false);
		}

		private UpdatemodelValue(Direction direction, boolean specialValue) {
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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Values for getVSAMType. ESDS, KSDS, RRDS and VRRDS are OUT. NOTAPPLIC is the only ordinary
	 * INOUT state, which is the reverse of TableValue.
	 */
	public static enum VSAMTypeValue implements ICICSEnum {
		/**
		 * NOTAPPLIC sits third, between KSDS and RRDS, so it is ordinal 2 and not grouped with the
		 * markers at 5 to 7.
		 */
		ESDS(Direction.OUT), KSDS(Direction.OUT), NOTAPPLIC, RRDS(Direction.OUT), VRRDS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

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
			if("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * <p>
	 * Returns the type of CICS object represented
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>NUMBER</em>: MANDATORY
	 * 
	 * @return the objectType
	 */
	@Override
	ICICSType<IDataTable> getObjectType();

	/**
	 * <p>
	 * Returns Object name
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY IDEMPOTENCY
	 * 
	 * @return the name
	 */
	@Override
	String getName();

	/**
	 * <p>
	 * Add state
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>ADDABLE: ADDABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>NOTADDABLE: NOTADDABLE </li>
	 * </ul>
	 * @return the add
	 */
	AddValue getAdd();

	/**
	 * <p>
	 * Browse state
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>BROWSABLE: BROWSABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>NOTBROWSABLE: NOTBROWSABLE </li>
	 * </ul>
	 * @return the browse
	 */
	BrowseValue getBrowse();

	/**
	 * <p>
	 * Delete state
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>DELETABLE: DELETABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>NOTDELETABLE: NOTDELETABLE </li>
	 * </ul>
	 * @return the delete
	 */
	DeleteValue getDelete();

	/**
	 * <p>
	 * Dataset disposition
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>OLD: OLD </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>SHARE: SHARE </li>
	 * </ul>
	 * @return the disposition
	 */
	DispositionValue getDisposition();

	/**
	 * <p>
	 * Dataset name
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the dsname
	 */
	String getDsname();

	/**
	 * <p>
	 * Enable status
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>DISABLED: DISABLED </li>
	 * <li>DISABLING(OUT): DISABLING </li>
	 * <li>ENABLED: ENABLED </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>UNENABLED(OUT): UNENABLED </li>
	 * <li>UNENABLING(OUT): UNENABLING </li>
	 * </ul>
	 * @return the status
	 */
	StatusValue getStatus();

	/**
	 * <p>
	 * Forward Recovery Status
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>FWDRECOVABLE(OUT): FWDRECOVABLE </li>
	 * <li>NOTFWDRCVBLE(OUT): NOTFWDRCVBLE </li>
	 * </ul>
	 * @return the forwardRecoveryStatus
	 */
	ForwardRecoveryStatusValue getForwardRecoveryStatus();

	/**
	 * <p>
	 * Record key length
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the keyLength
	 */
	Long getKeyLength();

	/**
	 * <p>
	 * Record key position
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the keyPosition
	 */
	Long getKeyPosition();

	/**
	 * <p>
	 * Maximum number of records
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the maxnumrecs
	 */
	Long getMaxnumrecs();

	/**
	 * <p>
	 * Open status
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>CLOSED: CLOSED </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>CLOSEREQUEST(OUT): CLOSEREQUEST </li>
	 * <li>CLOSING(OUT): Closing the underlying dataset </li>
	 * <li>OPEN: OPEN </li>
	 * <li>OPENING(OUT): Opening the underlying dataset </li>
	 * </ul>
	 * @return the openstatus
	 */
	OpenstatusValue getOpenstatus();

	/**
	 * <p>
	 * Read state
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>NOTREADABLE: NOTREADABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>READABLE: READABLE </li>
	 * </ul>
	 * @return the read
	 */
	ReadValue getRead();

	/**
	 * <p>
	 * Record format
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>FIXED(OUT): FIXED </li>
	 * <li>UNDEFINED(OUT): UNDEFINED </li>
	 * <li>VARIABLE(OUT): VARIABLE </li>
	 * </ul>
	 * @return the recordFormat
	 */
	RecordFormatValue getRecordFormat();

	/**
	 * <p>
	 * Record size
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the recordsize
	 */
	Long getRecordsize();

	/**
	 * <p>
	 * Coordinated recovery status
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>NOTRECOVABLE(OUT): NOTRECOVABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>RECOVERABLE(OUT): RECOVERABLE </li>
	 * </ul>
	 * @return the recovstatus
	 */
	RecovstatusValue getRecovstatus();

	/**
	 * <p>
	 * Number of strings
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the strings
	 */
	Long getStrings();

	/**
	 * <p>
	 * Resource Type
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>CFTABLE: CFTABLE </li>
	 * <li>CICSTABLE: CICSTABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>NOTAPPLIC(OUT): NOTAPPLIC </li>
	 * <li>NOTTABLE: NOTTABLE </li>
	 * <li>USERTABLE: USERTABLE </li>
	 * </ul>
	 * @return the table
	 */
	TableValue getTable();

	/**
	 * <p>
	 * VSAM File type
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>ESDS(OUT): ESDS </li>
	 * <li>KSDS(OUT): KSDS </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>NOTAPPLIC: NOTAPPLIC </li>
	 * <li>RRDS(OUT): RRDS </li>
	 * <li>VRRDS(OUT): VRRDS </li>
	 * </ul>
	 * @return the VSAMType
	 */
	VSAMTypeValue getVSAMType();

	/**
	 * <p>
	 * Update state
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>NOTUPDATABLE: NOTUPDATABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * <li>UPDATABLE: UPDATABLE </li>
	 * </ul>
	 * @return the update
	 */
	UpdateValue getUpdate();

	/**
	 * <p>
	 * Date resource was opened (Unit Of Worker's Time Zone)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the openTime
	 */
	String getOpenTime();

	/**
	 * <p>
	 * Date resource was closed (Unit Of Worker's Time Zone)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the closeTime
	 */
	String getCloseTime();

	/**
	 * <p>
	 * Total number of reads for data table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the readCount
	 */
	Long getReadCount();

	/**
	 * <p>
	 * Total number of reads for update
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the readUpdateCount
	 */
	Long getReadUpdateCount();

	/**
	 * <p>
	 * Total number of browse requests for data table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the browseCount
	 */
	Long getBrowseCount();

	/**
	 * <p>
	 * Total number of adds for data table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the addCount
	 */
	Long getAddCount();

	/**
	 * <p>
	 * Total number of updates for data table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the updateCount
	 */
	Long getUpdateCount();

	/**
	 * <p>
	 * Total number of deletes
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the deleteCount
	 */
	Long getDeleteCount();

	/**
	 * <p>
	 * Count of all data buffer VSAM operations for file
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the dataOperationCount
	 */
	Long getDataOperationCount();

	/**
	 * <p>
	 * Count of all index buffer VSAM operations for the file
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the indexOperationCount
	 */
	Long getIndexOperationCount();

	/**
	 * <p>
	 * Total requests queued over strings used
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the totalRequestsQueuedStringsInUseCount
	 */
	Long getTotalRequestsQueuedStringsInUseCount();

	/**
	 * <p>
	 * Total number of successful read requests for table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the readSuccessCount
	 */
	Long getReadSuccessCount();

	/**
	 * <p>
	 * Number of records not found in the table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordNotFoundCount
	 */
	Long getRecordNotFoundCount();

	/**
	 * <p>
	 * Number of ADD requests for records on RLS @DSI table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the addReadRecCount
	 */
	Long getAddReadRecCount();

	/**
	 * <p>
	 * Number of ADD requests for records on RLS @DSI table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the addWriteRecCount
	 */
	Long getAddWriteRecCount();

	/**
	 * <p>
	 * Number of ADD requests that CICS rejected because the @DLT @ADD exit rejected them
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the addRejectUserExitCount
	 */
	Long getAddRejectUserExitCount();

	/**
	 * <p>
	 * Number of ADD requests that CICS rejected because the in-storage table was full
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the addRejectTabFullCount
	 */
	Long getAddRejectTabFullCount();

	/**
	 * <p>
	 * Number of not-updated records replaced by subsequently issuing the REWRITE  command in an attempst to release a previously locked record
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the rewriteCount
	 */
	Long getRewriteCount();

	/**
	 * <p>
	 * Delete requests
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the deleteRequestCount
	 */
	Long getDeleteRequestCount();

	/**
	 * <p>
	 * Maximum number of records requested for in-memory table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the maxTableSize
	 */
	Long getMaxTableSize();

	/**
	 * <p>
	 * Number of records in the table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordCount
	 */
	Long getRecordCount();

	/**
	 * <p>
	 * Number of retries for read operations for table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the readRetryCount
	 */
	Long getReadRetryCount();

	/**
	 * <p>
	 * Storage (Mb) allocated to data table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the storageAllocated
	 */
	Long getStorageAllocated();

	/**
	 * <p>
	 * Percentage of storage used
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the storageUsed
	 */
	Long getStorageUsed();

	/**
	 * <p>
	 * Number of blocks  of record entries allocated for the table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordEntryBlockStorageAllocated
	 */
	Long getRecordEntryBlockStorageAllocated();

	/**
	 * <p>
	 * Number of blocks in use in the record entries for the table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordEntryBlockStorageUsed
	 */
	Long getRecordEntryBlockStorageUsed();

	/**
	 * <p>
	 * Number of storage blocks allocated  to the index for this table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the indexStorageAllocated
	 */
	Long getIndexStorageAllocated();

	/**
	 * <p>
	 * Number of storage blocks in use in the index for this table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the indexStorageUsed
	 */
	Long getIndexStorageUsed();

	/**
	 * <p>
	 * Number of storage blocks allocated to the data for this table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordStorageAllocated
	 */
	Long getRecordStorageAllocated();

	/**
	 * <p>
	 * Number of storage blocks in use for the data for this table
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the recordStorageUsed
	 */
	Long getRecordStorageUsed();

	/**
	 * <p>
	 * Undocumented.
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * <p>The interface documentation for {@link com.ibm.cics.model.IDataTable#getJournalID} therefore may not be complete.</p>
	 * 
	 * @return the journalID
	 */
	Long getJournalID();

	/**
	 * <p>
	 * Peak number of requests against this file that had to wait because the strings were busy
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the peakRequestsQueuedCount
	 */
	Long getPeakRequestsQueuedCount();

	/**
	 * <p>
	 * LSR pool id where the dataset resides. Null if dataset does not reside in LSR pool.
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the lsrpoolid
	 */
	Long getLsrpoolid();

	/**
	 * <p>
	 * Number of data buffers
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the dataBufferCount
	 */
	Long getDataBufferCount();

	/**
	 * <p>
	 * Number of index buffers
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the indexBufferCount
	 */
	Long getIndexBufferCount();

	/**
	 * <p>
	 * Number of strings used
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the activeStringCount
	 */
	Long getActiveStringCount();

	/**
	 * <p>
	 * Datetime that the resource  was opened (GMT aware)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the GMTOpenTime
	 */
	String getGMTOpenTime();

	/**
	 * <p>
	 * Datetime that the resource was closed  (GMT aware)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the GMTCloseTime
	 */
	String getGMTCloseTime();

	/**
	 * <p>
	 * Times that a string was needed but an AWE could not be obtained  because all the strings were busy 
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the activeStringWaitCount
	 */
	Long getActiveStringWaitCount();

	/**
	 * <p>
	 * DS record type 
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the DSRecordType
	 */
	String getDSRecordType();

	/**
	 * <p>
	 * Undocumented
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * <p>The interface documentation for {@link com.ibm.cics.model.IDataTable#getPoolname} therefore may not be complete.</p>
	 * 
	 * @return the poolname
	 */
	String getPoolname();

	/**
	 * <p>
	 * Undocumented
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <p>The interface documentation for {@link com.ibm.cics.model.IDataTable#getTablename} therefore may not be complete.</p>
	 * 
	 * @return the tablename
	 */
	String getTablename();

	/**
	 * <p>
	 * Undocumented.
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>CONTENTION: CONTENTION </li>
	 * <li>LOCKING: LOCKING </li>
	 * <li>NOTAPPLIC: NOTAPPLIC </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * </ul>
	 * <p>The interface documentation for {@link com.ibm.cics.model.IDataTable#getUpdatemodel} therefore may not be complete.</p>
	 * 
	 * @return the updatemodel
	 */
	UpdatemodelValue getUpdatemodel();

	/**
	 * <p>
	 * When the data is loaded
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>LOAD: LOAD </li>
	 * <li>NOLOAD: NOLOAD </li>
	 * <li>NOTAPPLIC: NOTAPPLIC </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * </ul>
	 * <p>The interface documentation for {@link com.ibm.cics.model.IDataTable#getLoadtype} therefore may not be complete.</p>
	 * 
	 * @return the loadtype
	 */
	LoadtypeValue getLoadtype();

	/**
	 * <p>
	 * An set of metrics to monitor activity on the data table to determine contention between UOWs
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>STORAGE2</em>: MANDATORY
	 * 
	 * @return the CFDTContentionCount
	 */
	Long getCFDTContentionCount();

	/**
	 * <p>
	 * Userid associated with the change state of the resource (CSD)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the changeUserID
	 */
	String getChangeUserID();

	/**
	 * <p>
	 * Agent that changed the state of the CSD resource
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>CREATESPI: CREATESPI </li>
	 * <li>CSDAPI: CSDAPI </li>
	 * <li>CSDBATCH: CSDBATCH </li>
	 * <li>DREPAPI: DREPAPI </li>
	 * <li>DREPBATCH: DREPBATCH </li>
	 * <li>NOTAPPLIC: NOTAPPLIC </li>
	 * <li>SYSTEM: SYSTEM </li>
	 * <li>TABLE: TABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * </ul>
	 * @return the changeAgent
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * <p>
	 * Version of the agent  that changed the state of the CSD resource
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the changeAgentRelease
	 */
	String getChangeAgentRelease();

	/**
	 * <p>
	 * Date/time (UOW's time zone) the resource's change state last updated (CSD)
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>DATETIME</em>: MANDATORY
	 * 
	 * @return the changeTime
	 */
	Date getChangeTime();

	/**
	 * <p>
	 * Source of the CSD definition
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the defineSource
	 */
	String getDefineSource();

	/**
	 * <p>
	 * Date/time (UOW's time zone) the resource was defined in the CSD
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>DATETIME</em>: MANDATORY
	 * 
	 * @return the defineTime
	 */
	Date getDefineTime();

	/**
	 * <p>
	 * Userid associated with the install phase of the resource
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * 
	 * @return the installUserID
	 */
	String getInstallUserID();

	/**
	 * <p>
	 * Date/time (UOW's time zone) the resource was installed
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>DATETIME</em>: MANDATORY
	 * 
	 * @return the installTime
	 */
	Date getInstallTime();

	/**
	 * <p>
	 * Agent that installed the resource
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY
	 * <ul>
	 * <li>_UNSPECIFIED(INOUT): blank </li>
	 * <li>CREATESPI: CREATESPI </li>
	 * <li>CSDAPI: CSDAPI </li>
	 * <li>GRPLIST: GRPLIST </li>
	 * <li>SYSTEM: SYSTEM </li>
	 * <li>TABLE: TABLE </li>
	 * <li>_UNSUPPORTED(OUT): CICS version does not support this state </li>
	 * <li>_UNEXPECTED(OUT): Unexpected CICSPlex SM state </li>
	 * </ul>
	 * @return the installAgent
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * <p>
	 * Base Definition changed version number
	 * </p>
	 * 
	 *
	 * <p>
	 * This method will not return null.
	 * </p>
	 * 
	 * <em>BINARY</em>: MANDATORY
	 * 
	 * @return the basdefinever
	 */
	Long getBasdefinever();

	/**
	 * Get a reference to this resource.
	 * @return a reference
	 */
	IDataTableReference getCICSObjectReference();
}
