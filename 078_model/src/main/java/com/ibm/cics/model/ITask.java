/*
 * Models one CICS task as a read-only view: its identity, state, timings, counters and storage
 * figures are exposed through getters, and its coded attributes are typed by nested enums. Each
 * nested enum implements ICICSEnum, and each constant fixes two facts, a Direction and a
 * special-value flag, through constructors that all end in the two-argument form. Every enum ends
 * with _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED; among these three only _UNSPECIFIED is INOUT,
 * and only its toString is empty. Each of the first twenty enums is the return type of exactly one
 * getter; the remaining getters return String, boxed Long, Date or ICICSEnums.YesNoValue.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * Nested enums are implicitly public and static because they are members of an interface, so
 * callers write ITask.RunStatusValue without holding an ITask instance. Getters carry no shared
 * state and may be called in any order.
 */
public interface ITask extends ICICSResource {

	/**
	 * Has two regular constants, both OUT and not special, followed by the three special
	 * constants. It is the model for the enums that follow: each repeats the same fields,
	 * constructor chain and toString, and differs only in its constant list.
	 */
	enum CommandSecurityValue implements ICICSEnum {

		/**
		 * The arguments choose a constructor: CMDSECNO(Direction.OUT) goes to the one-argument
		 * form, which adds false, while _UNSPECIFIED(Direction.INOUT, true) sets both fields
		 * directly. Declaration order fixes ordinal(), so _UNSPECIFIED has ordinal 2 here, and any
		 * code that stores or compares ordinals would see a different value if a constant were
		 * inserted ahead of it.
		 */
		CMDSECNO(Direction.OUT), CMDSECYES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore constants. Being final, it is assigned once per
		 * constant during class initialisation and cannot change afterwards.
		 */
		private final boolean specialValue;
		/**
		 * Always one of the Direction values passed down the constructor chain; no constant is
		 * left without one.
		 */
		private final Direction direction;

		/**
		 * A constant written with no arguments comes through here and, after two delegations, is
		 * stored as (INOUT, false).
		 */
		CommandSecurityValue() {
			this(Direction.INOUT);
		}

		/**
		 * Supplies false for the flag, so a regular constant only has to state its Direction.
		 */
		CommandSecurityValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every constructor path ends here, and this is the only place either final field is
		 * assigned, which Java requires so that both are set exactly once on each path.
		 */
		CommandSecurityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			// Implements the ICICSEnum check that callers use to separate real attribute values
			// from the three placeholder constants before they act on a result.
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}

		/**
		 * Replaces the text of _UNSPECIFIED with an empty string, so a display shows a blank where
		 * no value was given.
		 */
		@Override
		public String toString() {
			// Compares against name(), which is final and still returns "_UNSPECIFIED" even though
			// toString is overridden. A side effect is that valueOf(toString()) works for every
			// constant except this one, because valueOf("") throws IllegalArgumentException.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			// Enum.toString returns the declared name, so CMDSECYES prints as "CMDSECYES".
			return super.toString();
		}
	}

	/**
	 * Has five regular constants, all OUT. BACKOUT and COMMIT also name constants in
	 * IndoubtActionValue, but the two enums are separate types, so DTBValue.COMMIT never equals
	 * IndoubtActionValue.COMMIT.
	 */
	enum DTBValue implements ICICSEnum {

		/**
		 * With five regular constants in front, _UNSPECIFIED takes ordinal 5 and values().length
		 * is 8.
		 */
		BACKOUT(Direction.OUT), COMMIT(Direction.OUT), NOTSUPPORTED(Direction.OUT), WAIT(Direction.OUT), N_A(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(
				Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		DTBValue() {
			this(Direction.INOUT);
		}

		DTBValue(Direction direction) {
			this(direction, false);
		}

		DTBValue(Direction direction, boolean specialValue) {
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
			// For example, _UNSPECIFIED.toString() gives "" while WAIT.toString() gives "WAIT".
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Two regular constants, ISOLATE and NOISOLATE, both OUT; it is the type returned by
	 * getDataIsolationType.
	 */
	enum DataIsolationTypeValue implements ICICSEnum {

		ISOLATE(Direction.OUT), NOISOLATE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		DataIsolationTypeValue() {
			this(Direction.INOUT);
		}

		DataIsolationTypeValue(Direction direction) {
			this(direction, false);
		}

		DataIsolationTypeValue(Direction direction, boolean specialValue) {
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
			// Same empty-text rule as the other enums; a caller that needs the real name for
			// lookup should use name() rather than toString().
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, ANY and BELOW, returned by getDataLocation.
	 */
	enum DataLocationValue implements ICICSEnum {

		ANY(Direction.OUT), BELOW(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		DataLocationValue() {
			this(Direction.INOUT);
		}

		DataLocationValue(Direction direction) {
			this(direction, false);
		}

		DataLocationValue(Direction direction, boolean specialValue) {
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
			// For _UNSPECIFIED the result is "", but name() still returns "_UNSPECIFIED".
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, CICSDATAKEY and USERDATAKEY, returned by getDataStorageKey.
	 */
	enum DataStorageKeyValue implements ICICSEnum {

		CICSDATAKEY(Direction.OUT), USERDATAKEY(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		DataStorageKeyValue() {
			this(Direction.INOUT);
		}

		DataStorageKeyValue(Direction direction) {
			this(direction, false);
		}

		DataStorageKeyValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Three regular OUT constants, DEST, TASK and TERM, so _UNSPECIFIED has ordinal 3; returned by
	 * getFacilityType.
	 */
	enum FacilityTypeValue implements ICICSEnum {

		DEST(Direction.OUT), TASK(Direction.OUT), TERM(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		FacilityTypeValue() {
			this(Direction.INOUT);
		}

		FacilityTypeValue(Direction direction) {
			this(direction, false);
		}

		FacilityTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, returned by getIndoubtAction. Their names match two of DTBValue's
	 * constants, but the types differ.
	 */
	enum IndoubtActionValue implements ICICSEnum {

		BACKOUT(Direction.OUT), COMMIT(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		IndoubtActionValue() {
			this(Direction.INOUT);
		}

		IndoubtActionValue(Direction direction) {
			this(direction, false);
		}

		IndoubtActionValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Three regular OUT constants. WAIT also appears in DTBValue, and as with BACKOUT the
	 * constants are distinct and not interchangeable.
	 */
	enum IndoubtWaitValue implements ICICSEnum {

		NOWAIT(Direction.OUT), WAIT(Direction.OUT), NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		IndoubtWaitValue() {
			this(Direction.INOUT);
		}

		IndoubtWaitValue(Direction direction) {
			this(direction, false);
		}

		IndoubtWaitValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Unlike its siblings, this enum declares its four regular constants without arguments. Each
	 * therefore takes the no-argument constructor and ends up INOUT and not special, so
	 * KILL.getDirection() returns INOUT where RunStatusValue.RUNNING returns OUT.
	 */
	enum PurgeTypeValue implements ICICSEnum {

		/**
		 * FORCEPURGE, KILL, N_A and PURGE have no argument list, which is what routes them to the
		 * no-argument constructor; adding "(Direction.OUT)" to any of them would change its
		 * Direction.
		 */
		FORCEPURGE, KILL, N_A, PURGE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Reached by the four regular constants of this enum, each of which is stored as (INOUT,
		 * false) after delegating twice.
		 */
		PurgeTypeValue() {
			this(Direction.INOUT);
		}

		PurgeTypeValue(Direction direction) {
			this(direction, false);
		}

		PurgeTypeValue(Direction direction, boolean specialValue) {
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
			// Gives "" for _UNSPECIFIED and the declared name for everything else, including the
			// INOUT regular constants.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, NOTPURGEABLE and PURGEABLE; returned by getPurgeability, which is
	 * a separate attribute from getPurgeType.
	 */
	enum PurgeabilityValue implements ICICSEnum {

		NOTPURGEABLE(Direction.OUT), PURGEABLE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		PurgeabilityValue() {
			this(Direction.INOUT);
		}

		PurgeabilityValue(Direction direction) {
			this(direction, false);
		}

		PurgeabilityValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, RESSECNO and RESSECYES, returned by getResourceSecurity.
	 */
	enum ResourceSecurityValue implements ICICSEnum {

		RESSECNO(Direction.OUT), RESSECYES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		ResourceSecurityValue() {
			this(Direction.INOUT);
		}

		ResourceSecurityValue(Direction direction) {
			this(direction, false);
		}

		ResourceSecurityValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, DYNAMIC and STATIC, returned by getRoutingType.
	 */
	enum RoutingTypeValue implements ICICSEnum {

		DYNAMIC(Direction.OUT), STATIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		RoutingTypeValue() {
			this(Direction.INOUT);
		}

		RoutingTypeValue(Direction direction) {
			this(direction, false);
		}

		RoutingTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Three regular OUT constants, DISPATCHABLE, RUNNING and SUSPENDED, returned by getRunStatus.
	 * Before switching on a result, check isSpecialValue(), because the type also includes the
	 * three placeholder constants.
	 */
	enum RunStatusValue implements ICICSEnum {

		DISPATCHABLE(Direction.OUT), RUNNING(Direction.OUT), SUSPENDED(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		RunStatusValue() {
			this(Direction.INOUT);
		}

		RunStatusValue(Direction direction) {
			this(direction, false);
		}

		RunStatusValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants. DEFAULT is a legal constant name because Java keywords are
	 * case-sensitive and only lowercase default is reserved.
	 */
	enum ScreenSizeValue implements ICICSEnum {

		ALTERNATE(Direction.OUT), DEFAULT(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		ScreenSizeValue() {
			this(Direction.INOUT);
		}

		ScreenSizeValue(Direction direction) {
			this(direction, false);
		}

		ScreenSizeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, CLEAR and NOCLEAR, returned by getStorageClearanceStatus.
	 */
	enum StorageClearanceStatusValue implements ICICSEnum {

		CLEAR(Direction.OUT), NOCLEAR(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		StorageClearanceStatusValue() {
			this(Direction.INOUT);
		}

		StorageClearanceStatusValue(Direction direction) {
			this(direction, false);
		}

		StorageClearanceStatusValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Four regular OUT constants, so _UNSPECIFIED has ordinal 4 and values().length is 7; returned
	 * by getTCBType.
	 */
	enum TCBTypeValue implements ICICSEnum {

		CKOPEN(Direction.OUT), INTERNAL(Direction.OUT), QR(Direction.OUT), UKOPEN(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		TCBTypeValue() {
			this(Direction.INOUT);
		}

		TCBTypeValue(Direction direction) {
			this(direction, false);
		}

		TCBTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Three regular OUT constants, returned by getTaskTracingType.
	 */
	enum TaskTracingTypeValue implements ICICSEnum {

		SPECTRACE(Direction.OUT), SPRSTRACE(Direction.OUT), STANTRACE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		TaskTracingTypeValue() {
			this(Direction.INOUT);
		}

		TaskTracingTypeValue(Direction direction) {
			this(direction, false);
		}

		TaskTracingTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * The largest enum here, with eighteen regular OUT constants at ordinals 0 to 17, _UNSPECIFIED
	 * at 18 and seven fewer than... values().length of 21. It is returned by getTransOriginType.
	 */
	enum TransOriginTypeValue implements ICICSEnum {

		/**
		 * BRIDGE, NONE and WEB also appear in TransactionTypeDetailsValue, but as members of
		 * different enum types they never compare equal.
		 */
		BRIDGE(Direction.OUT), ECI(Direction.OUT), IIOP(Direction.OUT), IIRQRECVR(Direction.OUT), LU61(Direction.OUT), LU62(Direction.OUT), MRO(Direction.OUT), NONE(
				Direction.OUT), RRS(Direction.OUT), RZSTTRPT(Direction.OUT), SCHEDULED(Direction.OUT), SOCKET(Direction.OUT), START(Direction.OUT), TDQUEUE(
				Direction.OUT), TERMINAL(Direction.OUT), TERMSTART(Direction.OUT), WEB(Direction.OUT), XMRUN(Direction.OUT), _UNSPECIFIED(
				Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		TransOriginTypeValue() {
			this(Direction.INOUT);
		}

		TransOriginTypeValue(Direction direction) {
			this(direction, false);
		}

		TransOriginTypeValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Two regular OUT constants, NOTRANDUMP and TRANDUMP, returned by getTransactionDump.
	 */
	enum TransactionDumpValue implements ICICSEnum {

		NOTRANDUMP(Direction.OUT), TRANDUMP(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		TransactionDumpValue() {
			this(Direction.INOUT);
		}

		TransactionDumpValue(Direction direction) {
			this(direction, false);
		}

		TransactionDumpValue(Direction direction, boolean specialValue) {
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
			return super.toString();
		}
	}

	/**
	 * Eight regular OUT constants followed by the three special ones, eleven in all; returned by
	 * getTransactionTypeDetails.
	 */
	enum TransactionTypeDetailsValue implements ICICSEnum {

		BRIDGE(Direction.OUT), CICSBTS(Direction.OUT), DPL(Direction.OUT), MIRROR(Direction.OUT), NONE(Direction.OUT), ONCRPC(Direction.OUT), SYSTEM(
				Direction.OUT), WEB(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT,
				true);

		private final boolean specialValue;
		private final Direction direction;

		TransactionTypeDetailsValue() {
			this(Direction.INOUT);
		}

		TransactionTypeDetailsValue(Direction direction) {
			this(direction, false);
		}

		TransactionTypeDetailsValue(Direction direction, boolean specialValue) {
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
			// Same empty-text rule; for example, SYSTEM.toString() gives "SYSTEM" and
			// _UNSPECIFIED.toString() gives "".
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * A covariant override: the inherited getObjectType is narrowed to ICICSType<ITask>, so
	 * callers get the task-specific type without a cast.
	 */
	@Override
	ICICSType<ITask> getObjectType();

	String getTaskID();

	String getPrincipalFacility();

	/**
	 * Returns a FacilityTypeValue. Because that type also includes _UNSPECIFIED, _UNSUPPORTED and
	 * _UNEXPECTED, a caller should test isSpecialValue() before treating the result as DEST, TASK
	 * or TERM.
	 */
	FacilityTypeValue getFacilityType();

	/**
	 * Times and durations in this interface are typed as String, not as numbers, so any arithmetic
	 * on them requires the caller to parse them first.
	 */
	String getCurrentSuspendTime();

	String getSuspendReason();

	String getSuspendedForResource();

	/**
	 * Numeric attributes are boxed Long, which can hold null. Auto-unboxing a null into long
	 * throws NullPointerException, so test for null before doing arithmetic.
	 */
	Long getPriority();

	String getLocalUOWID2();

	RunStatusValue getRunStatus();

	String getClassName();

	String getTransactionID();

	String getUserID();

	String getTransactionType();

	String getRecordType();

	String getStartTime();

	String getStopTime();

	String getLUName();

	String getFirstProgram();

	String getOriginSystemNetname();

	/**
	 * Returned as a Long like the counters, so masking or bit tests need the same null check
	 * before unboxing.
	 */
	Long getErrorFlags();

	String getOriginalABENDCode();

	String getCurrentABENDCode();

	Long getRecvdPrimaryTCMsgs();

	Long getRecvdPrimaryTCChars();

	Long getSentPrimaryTCMsgs();

	Long getSentPrimaryTCChars();

	Long getRecvdSecondaryTCMsgs();

	Long getRecvdSecondaryTCChars();

	Long getSentSecondaryTCMsgs();

	Long getSentSecondaryTCChars();

	Long getALLOCATERequestCount();

	Long getUserGETMAINRequestsBelow16MB();

	Long getUserGETMAINRequestsAbove16MB();

	Long getCDSARequestGETMAIN();

	Long getGETMAINRequestsECDSA();

	Long getUDSAPeakBytes();

	Long getEUDSAPeakBytes();

	Long getCDSATaskPeakBytes();

	Long getPeakBytesECDSA();

	Long getAvgStorageUsageBelow16MB();

	Long getAvgStorageUsageAbove16MB();

	Long getAvgCDSAStorage();

	Long getAverageStorageECDSA();

	Long getMaxProgStorageAllDSAs();

	Long getMaxProgStorageBelow16MB();

	Long getMaxProgStorageAbove16MB();

	Long getMaxEUDSAProgramStorage();

	Long getMaxUDSAProgramStorage();

	Long getMaxProgStorageECDSA();

	Long getCDSAMaxProgramStorage();

	Long getMaxStorageERDSA();

	Long getFileREADCount();

	Long getFileREWRITECount();

	Long getFileBrowseCount();

	Long getFileWRITECount();

	Long getFileDELETECount();

	Long getTotalFileControlCount();

	Long getFileAccessCount();

	Long getTDGetCount();

	Long getTDPutCount();

	Long getTDPurgeCount();

	Long getTotalTDCount();

	Long getTSGetCount();

	Long getTSPutAUXCount();

	Long getTSPutMAINCount();

	Long getTSRequestCount();

	Long getBMSMap();

	Long getBMSMapIn();

	Long getBMSMapOut();

	Long getBMSTotal();

	Long getLINKCount();

	Long getXCTLCount();

	Long getProgramLoadCount();

	Long getICSTARTCount();

	Long getSyncpointCount();

	String getDispatchTime();

	String getCPUTime();

	String getTaskSuspendTime();

	String getDispatchWaitTime();

	String getExceptionWaitTime();

	String getTerminalIOWaitTime();

	String getFileIOWaitTime();

	String getJournalIOWaitTime();

	String getTSIOWaitTime();

	String getIRCIOWaitTime();

	String getTDIOWaitTime();

	String getProgramLoadTime();

	String getStartCode();

	/**
	 * Returns the first-group CommandSecurityValue, not CmdsecValue declared further down; the two
	 * are unrelated types with different constants.
	 */
	CommandSecurityValue getCommandSecurity();

	/**
	 * Returns DTBValue. DtbValue, declared later, differs only in letter case, and since Java
	 * names are case-sensitive it is a separate type.
	 */
	DTBValue getDTB();

	Long getDeadlockTimeout();

	TransactionDumpValue getTransactionDump();

	DataIsolationTypeValue getDataIsolationType();

	String getTaskProfile();

	PurgeabilityValue getPurgeability();

	RoutingTypeValue getRoutingType();

	ResourceSecurityValue getResourceSecurity();

	Long getReadTimeout();

	Long getRunawayTaskTime();

	ScreenSizeValue getScreenSize();

	StorageClearanceStatusValue getStorageClearanceStatus();

	DataStorageKeyValue getDataStorageKey();

	DataLocationValue getDataLocation();

	TaskTracingTypeValue getTaskTracingType();

	Long getTransactionPriority();

	String getTransactionRoutingProfileName();

	Long getTWABytes();

	String getRemoteTransaction();

	String getRemoteSystemID();

	Long getRecvdSecondaryLU62Messages();

	Long getSecondaryLU62CharReceiveCount();

	Long getSentSecondaryLU62Message();

	Long getSecondaryLU62CharSendCount();

	Long getMaxRDSAReadOnlyStorage();

	Long getMaxESDSASharedStorage();

	Long getMaxSDSASharedStorage();

	Long getFEPIAllocateRequestCount();

	Long getFEPIReceiveCount();

	Long getFEPISendCount();

	Long getFEPIStartCount();

	Long getFEPICharSendCount();

	Long getFEPICharReceiveCount();

	Long getFEPIAllocateTimeoutCount();

	Long getFEPIReceiveTimeoutCount();

	Long getFEPITotalCount();

	String getFEPISuspendTime();

	String getDispatchDelayTime();

	String getTCLDelayTime();

	String getMXTLimit1stDispatchDelayTime();

	String getEnqueueDelay();

	String getLU61IOWaitTime();

	String getLU62IOWaitTime();

	String getRMITotalTime();

	String getRMISuspendTime();

	Long getPerformanceRecordCount();

	String getRecoveryManagerUOWID();

	String getWLMServiceClassName();

	String getWLMReportClassName();

	String getTransactionFlags();

	String getTerminalConnectionName();

	Long getGETMAINRequestsBelow16MB();

	Long getGETMAINBytesBelow16MB();

	Long getFREEMAINBytesBelow16MB();

	Long getGETMAINRequestsAbove16MB();

	Long getGETMAINBytesAbove16MB();

	Long getFREEMAINBytesAbove16MB();

	Long getJournalWriteCount();

	Long getCICSLoggerWriteCount();

	String getSyncpointWaitTime();

	String getVSAMRecordSharingWaitTime();

	String getTerminalInformation();

	/**
	 * java.util.Date is mutable, so a caller that wants to adjust the returned value should work
	 * on a copy rather than the instance it was given.
	 */
	Date getAttachTime();

	String getUOWID();

	IndoubtActionValue getIndoubtAction();

	Long getIndoubtTime();

	IndoubtWaitValue getIndoubtWait();

	String getBridgeTransactionID();

	/**
	 * Uses the shared ICICSEnums.YesNoValue instead of a task-specific enum, as do the other
	 * yes/no getters in this interface.
	 */
	ICICSEnums.YesNoValue getStartedByBridge();

	String getLockManagerWaitTime();

	String getExternalWaitTime();

	String getCICSEventWait();

	String getICDelay();

	String getControlWaitTime();

	String getSharedTSWaitTime();

	String getVSAMRecordSharingCPUTime();

	Long getTotalICCount();

	String getBridgeIdentifier();

	Long getURMLinkCount();

	String getDB2PlanName();

	String getCFDTWaitTime();

	String getCFDTSyncWaitTime();

	TCBTypeValue getTCBType();

	String getBTSProcessName();

	String getBTSProcessID();

	String getBTSProcessType();

	String getActivityName();

	String getActivityID();

	Long getBTSRunSync();

	Long getBTSRunAsync();

	Long getBTSLink();

	Long getBTSDefineProcess();

	Long getBTSDefineActivity();

	Long getBTSReset();

	Long getBTSSuspend();

	Long getBTSResume();

	Long getBTSDeleteAndCancel();

	Long getBTSAcquire();

	Long getBTSTotal();

	Long getBTSProcessDataContainer();

	Long getBTSActivityDataContainer();

	Long getBTSTotalDataContainer();

	Long getBTSRetrieveReattachEvent();

	Long getBTSDefineInputEvent();

	Long getBTSTimerAssoc();

	Long getBTSTotalEvent();

	String getBTSRunSyncWaitTime();

	String getParentSyncpointWaitTime();

	Long getWEBReceiveCount2();

	Long getRecvdWEBChars();

	Long getWEBSendCount2();

	Long getSentWEBChars();

	Long getWEBTotalCount();

	Long getWEBRepositoryWriteCount();

	Long getDocCreates();

	Long getDocInserts();

	Long getDocSets();

	Long getDocRetrieves();

	Long getTotalDocRequests();

	Long getTotalDocLength();

	String getIMSWaitTime();

	String getDB2ReadyQWaitTime();

	String getDB2ConnWaitTime();

	String getDB2WaitTime();

	String getMaxOpenTCBDelayTime();

	String getQRDelayTime();

	String getQRDispatchTime();

	String getQRCPUTime();

	String getOtherTCBDispatchTime();

	String getOtherTCBCPUTime();

	String getL8CPUTime();

	String getJ8CPUTime();

	String getS8CPUTime();

	Long getTotalIMSCount();

	Long getTotalDB2Requests();

	Long getDispatcherChangeModes();

	Long getDispatcherTCBAttachCount();

	String getGlobalENQDelay();

	String getRRMSWaitTime();

	String getTCPIPIOWaitTime();

	String getRRMSURID();

	Long getDPLCount();

	String getClientIPAddress();

	Long getEncryptedSocketBytes();

	Long getDecryptedSocketBytes();

	String getTerminalID();

	String getTotalJVMElapsedTime();

	String getTotalJVMSuspendTime();

	String getBridgeToken();

	/**
	 * Returns PurgeTypeValue, whose regular constants are INOUT rather than OUT as in the other
	 * enums.
	 */
	PurgeTypeValue getPurgeType();

	Long getTaskStorageUDSA();

	Long getTaskStorageEUDSA();

	Long getTaskStorageCDSA();

	Long getTaskStorageECDSA();

	Long getProgStorageTotal();

	Long getProgStorageAbove();

	Long getProgStorageBelow();

	Long getProgStorageECDSA();

	Long getProgStorageCSDA();

	Long getProgStorageERDSA();

	Long getProgStorageRSDA();

	Long getProgStorageESDSA();

	Long getProgStorageSDSA();

	Long getNonpersistentSockets();

	Long getPersistentSockets();

	String getTransactionApplName();

	String getProgramApplName();

	String getCurrentProgram();

	String getTransSeqNumber();

	String getTransactionGroupID();

	String getNetworkID();

	String getRealLUNAME();

	Long getTCPIPServicePort();

	String getOTSTransactionID();

	Long getOOClassLibraryAPICount();

	Long getRepositoryReadCount();

	Long getWebEXTRACTCount();

	Long getServerWebBrowseCount();

	Long getServerWebREADCount();

	Long getServerWebWRITECount();

	Long getEXTRACTTCPIPAndCERTIFICATECount();

	Long getCREATENonPersistentSocketCount();

	Long getCREATEPersistentSocketCount();

	Long getNonpersistentSocketHWM();

	Long getPersistentSocketHWM();

	Long getSocketReceiveCount();

	Long getRecvdSocketChars();

	Long getSocketSendCount();

	Long getSentSocketChars();

	Long getSocketTotalRequestCount();

	Long getRecvdInboundSocketCount();

	Long getRecvdInboundSocketChars();

	Long getSendInboundSocketCount();

	Long getSendInboundSocketChars();

	String getRODispatchTime();

	String getROCPUTime();

	String getKey8DispatchTime();

	String getKey8CPUTime();

	String getMaxJVMTCBDelayTime();

	String getMaxHotPoolingTCBDelay();

	String getOutboundSocketIOWaitTime();

	String getRequestReceiverWaitTime();

	String getRequestProcessorWaitTime();

	String getOTSInDoubtWaitTime();

	String getJVMInitializeElapsedTime();

	String getJVMResetElapsedTime();

	String getPartnerWaitTime();

	/**
	 * Returns one of the eleven TransactionTypeDetailsValue constants; test for special values
	 * before relying on one of the eight regular ones.
	 */
	TransactionTypeDetailsValue getTransactionTypeDetails();

	ICICSEnums.YesNoValue getBTEPhaseComplete();

	ICICSEnums.YesNoValue getWLMExecComplete();

	ICICSEnums.YesNoValue getWLMSubsetExecComplete();

	/**
	 * Returns one of the twenty-one TransOriginTypeValue constants.
	 */
	TransOriginTypeValue getTransOriginType();

	ICICSEnums.YesNoValue getUOWResolvedIndoubt();

	ICICSEnums.YesNoValue getRecoveryManagerUOWShunted();

	ICICSEnums.YesNoValue getUOWUnshunted();

	ICICSEnums.YesNoValue getIndoubtFailure();

	ICICSEnums.YesNoValue getUOWResourceOwnerFailure();

	String getResponseTime();

	String getLU62UOWSequenceNumber();

	String getTCPIPServiceName();

	String getCORBAServerName();

	Long getDispatcherTCBHWM();

	Long getBeanStateActivationCount();

	Long getBeanStatePassivationCount();

	Long getBeanCreationCount();

	Long getBeanRemovalCount();

	Long getBeanMethodCallCount();

	Long getBeanTotalCount();

	String getKey9DispatchTime();

	String getKey9CPUTime();

	String getJ9CPUTime();

	String getDispatcherTCBMismatchWaitTime();

	String getDSStorageWaitTime();

	String getCorrelationUOW();

	String getNetworkUOWID();

	Long getDPLWithChannelDataLength();

	Long getDPLReturnWithChannelDataLength();

	Long getProgramLinkWithChannelCount();

	Long getXCTLWithChannelCount();

	Long getDPLWithChannelCount();

	Long getProgramReturnWithChannelCount();

	Long getProgramReturnWithChannelDataLength();

	Long getTotalChannelContainerCount();

	Long getChannelContainerBrowseCount();

	Long getChannelContainerGETCount();

	Long getChannelContainerPUTCount();

	Long getChannelContainerMOVECount();

	Long getChannelContainerGETDataLength();

	Long getChannelContainerPUTDataLength();

	Long getInvokeWebServiceCount();

	Long getClientWebREADCount();

	Long getClientWebWRITECount();

	Long getWebRECEIVECount();

	Long getWebRECEIVEBytes();

	Long getWebSENDCount();

	Long getWebSENDBytes();

	Long getWebPARSEURLCount();

	Long getClientWebBrowseCount();

	String getMaxCICSSSLTCBDelayTime();

	String getMaxCICSXPLinkTCBDelayTime();

	String getTCBChangeModeDelayTime();

	String getX8CPUTime();

	String getX9CPUTime();

	Long getLocalSTARTCHANNELTotalCount();

	Long getLocalSTARTCHANNELDataLength();

	Long getRemoteSTARTCHANNELTotalCount();

	Long getRemoteSTARTCHANNELDataLength();

	String getL9CPUTime();

	Long getCurrentDispatcherTCBs();

	Long getRepositoryReadDataLength();

	Long getRepositoryWriteDataLength();

	Long getChannelContainerCreateCount();

	Long getDocumentDeleteCount();

	Long getCurrentContainerStorage();

	Long getMaxContainerStorage();

	Long getAssociatedIPFacilitiesCount();

	String getOriginNetID();

	String getOriginTaskID();

	/**
	 * java.util.Date is written out in full here, but it is the same type as the imported Date
	 * used by getAttachTime.
	 */
	java.util.Date getOriginStartTime();

	String getOriginAPPLID();

	String getOriginTransID();

	String getOriginUserID();

	String getOriginUserCorrelation();

	String getOriginTCPIPSERVICE();

	Long getOriginPort();

	String getOriginClientIP();

	Long getOriginClientPort();

	String getOriginTransFlags();

	String getOriginFacility();

	Long getWMQRequestTotalCount();

	String getWMQGETWAITTime();

	Long getClientPort();

	String getIPCONNName();

	Long getIPCONNAllocateCount();

	String getIPCONNIOWaitTime();

	String getJVMServerThreadWaitTime();

	Long getEXECCICSXMLTRANSFORMCount();

	Long getWSACONTEXTBUILDCount();

	Long getWSACONTEXTGETCount();

	Long getWSAEPRCreateCount();

	Long getWSAddressingRequestCount();

	String getT8CPUTime();

	String getMaxThreadTCBDelayTime();

	Long getTotalEXECCICSCount();

	Long getSIGNALEVENTCount();

	Long getEVENTFilterCount();

	Long getEVENTCapturedCount();

	String getURIMapName();

	String getPipelineName();

	String getAtomServiceName();

	String getWebserviceName();

	String getProgramName();

	Long getEXECCICSASKTIMECount();

	Long getEXECCICSXxxTIMECount();

	Long getBIFDIGESTCount();

	Long getBIFCount();

	Long getTotalDocumentLength();

	String getXMLSSCPUTime();

	String getWebServicesOperationName();

	String getWMQAPISRBTime();

	Long getSyncEmissionEVENTCapturedCount();

	String getTDIntraLockTime();

	String getTDExtraLockTime();

	String getRODelayTime();

	String getSODelayTime();

	String getSessionAllocationWaitTime();

	String getISAllocateWaitTime();

	String getCipherSelected();

	Long getMaxTasks();

	Long getCurrentTasks();

	String getCECMachineType();

	String getCECModel();

	Long getGETMAINRequestsGCDSA();

	Long getPeakStorageGCDSA();

	Long getGETMAINRequestsGUDSA();

	Long getPeakStorageGUDSA();

	Long getGETMAINRequestsAbove2GB();

	Long getGETMAINBytesAbove2GB();

	Long getFREEMAINBytesAbove2GB();

	String getFileExclusiveControlWaitTime();

	String getFileVSAMStringWaitTime();

	String getApplicationName();

	String getApplicationPlatformName();

	String getApplicationOperationName();

	String getApplicationMajorVersion();

	String getApplicationMinorVersion();

	String getApplicationMicroVersion();

	String getCPUTimeOnCP();

	String getOffloadEligibleCPUTimeOnStandardCP();

	String getThresholdCount();

	Long getGCDSAPeakBytes();

	Long getGUDSAPeakBytes();

	Long getWbsfcrct();

	Long getWbsftoct();

	Long getWbissfct();

	Long getWbsreqbl();

	Long getWbsrspbl();

	Long getTSGetSHAREDCount();

	Long getTSPutSHAREDCount();

	Long getNamedCounterGetCount();

	Long getJSONRequestBodyLength();

	Long getJSONResponseBodyLength();

	ITaskReference getCICSObjectReference();


	/**
	 * Declares only the three special constants, so every value of this type reports
	 * isSpecialValue() as true, unlike CommandSecurityValue, which adds CMDSECNO and CMDSECYES.
	 * The public static modifiers repeat what an interface member enum already is.
	 */
	public static enum CmdsecValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Declared before specialValue, the reverse of the first group's order. This does not
		 * matter because the constructor assigns both fields by name.
		 */
		private final Direction direction;

		private final boolean specialValue;

		/**
		 * Sets (INOUT, false) in one step. This group has no one-argument constructor, so a
		 * constant must either pass no arguments or pass both.
		 */
		CmdsecValue() {
			this(Direction.INOUT, false);
		}

		CmdsecValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Over values(), in declaration order, this yields "", "_UNSUPPORTED" and "_UNEXPECTED".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Has the same three-constant layout as CmdsecValue: _UNSPECIFIED is INOUT and the other two
	 * are OUT, and all three are special.
	 */
	public static enum DettrantypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DettrantypeValue() {
			this(Direction.INOUT, false);
		}

		DettrantypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Differs from DTBValue only in letter case and holds none of DTBValue's five regular
	 * constants; a value of one type cannot be assigned to the other.
	 */
	public static enum DtbValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DtbValue() {
			this(Direction.INOUT, false);
		}

		DtbValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, so getDirection() returns INOUT for _UNSPECIFIED and OUT for the
	 * other two.
	 */
	public static enum DumpingValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DumpingValue() {
			this(Direction.INOUT, false);
		}

		DumpingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Differs from FacilityTypeValue only in letter case. getFacilityType returns
	 * FacilityTypeValue, not this type.
	 */
	public static enum FacilitytypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		FacilitytypeValue() {
			this(Direction.INOUT, false);
		}

		FacilitytypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, all three with isSpecialValue() true.
	 */
	public static enum IndoubtValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		IndoubtValue() {
			this(Direction.INOUT, false);
		}

		IndoubtValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Differs from IndoubtWaitValue only in letter case and has none of its NOWAIT, WAIT or
	 * NOTAPPLIC constants.
	 */
	public static enum IndoubtwaitValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		IndoubtwaitValue() {
			this(Direction.INOUT, false);
		}

		IndoubtwaitValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only; _UNSPECIFIED prints as "" and the other two print their names.
	 */
	public static enum IsolatestValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		IsolatestValue() {
			this(Direction.INOUT, false);
		}

		IsolatestValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, as opposed to the twenty-one constants of TransOriginTypeValue.
	 */
	public static enum OrigintypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		OrigintypeValue() {
			this(Direction.INOUT, false);
		}

		OrigintypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Differs from PurgeTypeValue only in letter case. Here every constant is special, while
	 * PurgeTypeValue's four regular constants are INOUT and not special.
	 */
	public static enum PurgetypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		PurgetypeValue() {
			this(Direction.INOUT, false);
		}

		PurgetypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, with the same fields and behaviour as the other enums in this group.
	 */
	public static enum RessecValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		RessecValue() {
			this(Direction.INOUT, false);
		}

		RessecValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only; it is a separate type from RoutingTypeValue, which adds DYNAMIC and
	 * STATIC.
	 */
	public static enum RoutingValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		RoutingValue() {
			this(Direction.INOUT, false);
		}

		RoutingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, with ordinals 0, 1 and 2 for _UNSPECIFIED, _UNSUPPORTED and
	 * _UNEXPECTED.
	 */
	public static enum ScrnsizeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		ScrnsizeValue() {
			this(Direction.INOUT, false);
		}

		ScrnsizeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only; _UNSPECIFIED is the one INOUT value.
	 */
	public static enum StorageclearValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		StorageclearValue() {
			this(Direction.INOUT, false);
		}

		StorageclearValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, separate from DataStorageKeyValue and its CICSDATAKEY and
	 * USERDATAKEY constants.
	 */
	public static enum TaskdatakeyValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TaskdatakeyValue() {
			this(Direction.INOUT, false);
		}

		TaskdatakeyValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, separate from DataLocationValue and its ANY and BELOW constants.
	 */
	public static enum TaskdatalocValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TaskdatalocValue() {
			this(Direction.INOUT, false);
		}

		TaskdatalocValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, separate from TCBTypeValue and its four regular constants.
	 */
	public static enum TcbValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TcbValue() {
			this(Direction.INOUT, false);
		}

		TcbValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only, with the same three-constant layout as the rest of this group.
	 */
	public static enum TracingValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TracingValue() {
			this(Direction.INOUT, false);
		}

		TracingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Returns "" for _UNSPECIFIED and the declared name for _UNSUPPORTED and _UNEXPECTED, the
		 * same rule as every other enum here.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
