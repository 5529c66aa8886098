/*
 * Declares a read-only view of a region definition as getters, on top of ICPSMDefinition, with a
 * nested enum for each attribute that takes one of a fixed list of values. Every nested enum
 * follows one pattern. Its ordinary members use a no-argument constructor that chains down to
 * Direction.INOUT and a false special flag. Three trailing members, _UNSPECIFIED, _UNSUPPORTED and
 * _UNEXPECTED, are flagged special. Scalar attributes come back as boxed Long or String,
 * getCICSObjectReference links to ICICSRegionDefinitionReference, and getGroupMemberships yields
 * the ISystemSystemGroupEntry set for the region.
 */
package com.ibm.cics.model;

/**
 * A Region Definition
 * 
 * 
 */
public interface ICICSRegionDefinition extends ICPSMDefinition {

	/**
	 * Returns a type token parameterised by ICICSRegionDefinition. ICICSRegionDefinitionReference
	 * declares the same signature, so a definition and its reference report the same type
	 * parameter.
	 */
	public ICICSType<ICICSRegionDefinition> getObjectType();

	/**
	 * A getter with the same signature appears on ICICSRegionDefinitionReference, so code holding
	 * only a reference can still read the name.
	 */
	public String getName();

	/**
	 * Ordinals run NO=0, YES=1, then _UNSPECIFIED=2, _UNSUPPORTED=3, _UNEXPECTED=4. Natural
	 * ordering, values() and EnumSet iteration therefore always put the special members after the
	 * real choices.
	 */
	public enum DynrouteValue implements ICICSEnum {

		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		/**
		 * The only special member that keeps INOUT direction; the two after it are OUT. toString
		 * renders it as the empty string, while name() still returns _UNSPECIFIED.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * Traced through the two-argument constructor, this member gets direction OUT and
		 * specialValue true, and so does _UNEXPECTED.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Final, so it is set once per constant when the enum class initialises. It is true only
		 * for the three underscore members.
		 */
		private final boolean specialValue;
		/**
		 * Also final; OUT for _UNSUPPORTED and _UNEXPECTED, INOUT for every other member.
		 */
		private final Direction direction;

		/**
		 * Used by every member declared without arguments. Trace for YES: this(INOUT) calls the
		 * one-argument form, which calls this(INOUT, false), leaving direction INOUT and
		 * specialValue false.
		 */
		DynrouteValue() {
			this(Direction.INOUT);
		}

		/**
		 * Middle step of the chain; it fixes specialValue to false, so a non-special member could
		 * differ from the default only by direction. No member of this enum calls it directly.
		 */
		DynrouteValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * The only constructor that assigns the fields. Both shorter forms end here, and the three
		 * special members call it directly with explicit arguments.
		 */
		DynrouteValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Lets callers separate the three underscore members from the ordinary choices without
		 * comparing names.
		 */
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		/**
		 * Returns the direction captured at construction; no code here changes it afterwards.
		 */
		public Direction getDirection() {
			return this.direction;
		}

		/**
		 * Changes the string form only for _UNSPECIFIED; all other members print their constant
		 * name.
		 */
		public String toString() {
			// Matches on name() rather than identity. Because Enum.valueOf("") throws
			// IllegalArgumentException, the empty string this returns cannot be parsed back;
			// name() is the form that round-trips.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			// Enum.toString gives the declared name here, so YES prints "YES" and _UNEXPECTED
			// prints "_UNEXPECTED".
			return super.toString();
		}
	}

	/**
	 * Returns the nested DynrouteValue, so a caller can test isSpecialValue on the result before
	 * treating it as NO or YES.
	 */
	public ICICSRegionDefinition.DynrouteValue getDynroute();

	/**
	 * Boxed Long: auto-unboxing the result into a long throws NullPointerException if an
	 * implementation returns null, so check it before arithmetic.
	 */
	public Long getRetention();

	/**
	 * This getter and the next nine share the boxed Long form and the same unboxing rule.
	 */
	public Long getCicssamp();

	public Long getGlblsamp();

	public Long getDbxsamp();

	public Long getConnsamp();

	public Long getFilesamp();

	public Long getJrnlsamp();

	public Long getProgsamp();

	public Long getTermsamp();

	public Long getTdqsamp();

	public Long getTransamp();

	/**
	 * INHERIT comes ahead of NO and YES, so ordinals become INHERIT=0, NO=1, YES=2,
	 * _UNSPECIFIED=3. Code that stores ordinals rather than names would misread values if members
	 * were reordered.
	 */
	public enum MonstatusValue implements ICICSEnum {

		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		/**
		 * This is the same special trio as in DynrouteValue. Because MonstatusValue is a separate
		 * type, MonstatusValue.NO never equals DynrouteValue.NO, even though both print "NO".
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		MonstatusValue() {
			this(Direction.INOUT);
		}

		MonstatusValue(Direction direction) {
			this(direction, false);
		}

		MonstatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.MonstatusValue getMonstatus();

	/**
	 * Four ordinary members in alphabetical order, so values() returns MRM, NO, SAM, YES and then
	 * the three special ones, seven constants in all.
	 */
	public enum RtastatusValue implements ICICSEnum {

		/**
		 * (MRM)
		 */
		MRM,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (SAM)
		 */
		SAM,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		RtastatusValue() {
			this(Direction.INOUT);
		}

		RtastatusValue(Direction direction) {
			this(direction, false);
		}

		RtastatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.RtastatusValue getRtastatus();

	/**
	 * Same shape as DynrouteValue, two ordinary members then the special trio, but a distinct
	 * type, so values of one cannot be assigned to the other.
	 */
	public enum WlmstatusValue implements ICICSEnum {

		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		WlmstatusValue() {
			this(Direction.INOUT);
		}

		WlmstatusValue(Direction direction) {
			this(direction, false);
		}

		WlmstatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Compare the result with WlmstatusValue constants only; an equals check against another
	 * enum's YES is always false.
	 */
	public ICICSRegionDefinition.WlmstatusValue getWlmstatus();

	/**
	 * Members INHERIT, NO and YES, like MonstatusValue; isSpecialValue is false for all three.
	 */
	public enum SeccmdchkValue implements ICICSEnum {

		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SeccmdchkValue() {
			this(Direction.INOUT);
		}

		SeccmdchkValue(Direction direction) {
			this(direction, false);
		}

		SeccmdchkValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SeccmdchkValue getSeccmdchk();

	/**
	 * Nine ordinary members go through the no-argument constructor, giving nine INOUT, non-special
	 * values and then the special trio, twelve constants in total.
	 */
	public enum SamsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SamsevValue() {
			this(Direction.INOUT);
		}

		SamsevValue(Direction direction) {
			this(direction, false);
		}

		SamsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		/**
		 * For N_A this prints "N_A", not the "N/A" in its Javadoc, and valueOf("N/A") throws
		 * IllegalArgumentException; the slash form appears nowhere in this enum's code.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SamsevValue getSamsev();

	/**
	 * Same member names as SamsevValue, yet a separate enum. SossevValue.valueOf(samsev.name())
	 * converts between them for every member because the names match one for one.
	 */
	public enum SossevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SossevValue() {
			this(Direction.INOUT);
		}

		SossevValue(Direction direction) {
			this(direction, false);
		}

		SossevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SossevValue getSossev();

	/**
	 * Three ordinary members then the trio, so YES has ordinal 2 and _UNEXPECTED has ordinal 5.
	 */
	public enum SecbypassValue implements ICICSEnum {

		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SecbypassValue() {
			this(Direction.INOUT);
		}

		SecbypassValue(Direction direction) {
			this(direction, false);
		}

		SecbypassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SecbypassValue getSecbypass();

	/**
	 * A switch over this type that lists only INHERIT, NO and YES falls to its default branch for
	 * all three special members.
	 */
	public enum SecreschkValue implements ICICSEnum {

		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SecreschkValue() {
			this(Direction.INOUT);
		}

		SecreschkValue(Direction direction) {
			this(direction, false);
		}

		SecreschkValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SecreschkValue getSecreschk();

	/**
	 * Same nine-member severity list as SamsevValue, with N_A at ordinal 6 and VLS at ordinal 8,
	 * then the trio from 9 to 11.
	 */
	public enum SdmsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SdmsevValue() {
			this(Direction.INOUT);
		}

		SdmsevValue(Direction direction) {
			this(direction, false);
		}

		SdmsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.SdmsevValue getSdmsev();

	/**
	 * A severity enum with the same member list; a TdmsevValue and an SdmsevValue with the same
	 * name are still unequal.
	 */
	public enum TdmsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		TdmsevValue() {
			this(Direction.INOUT);
		}

		TdmsevValue(Direction direction) {
			this(direction, false);
		}

		TdmsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.TdmsevValue getTdmsev();

	/**
	 * Follows the severity pattern; INHERIT sits at ordinal 2, between HW and LS, because members
	 * are listed alphabetically.
	 */
	public enum MxtsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		MxtsevValue() {
			this(Direction.INOUT);
		}

		MxtsevValue(Direction direction) {
			this(direction, false);
		}

		MxtsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.MxtsevValue getMxtsev();

	/**
	 * The last severity enum before the action getters; isSpecialValue is false for all nine
	 * ordinary members, N_A included.
	 */
	public enum StlsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		StlsevValue() {
			this(Direction.INOUT);
		}

		StlsevValue(Direction direction) {
			this(direction, false);
		}

		StlsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.StlsevValue getStlsev();

	/**
	 * The action getters return plain String rather than an enum, so nothing maps an empty or null
	 * string to _UNSPECIFIED, and no special-member check applies.
	 */
	public String getSamaction();

	public String getSosaction();

	public String getSdmaction();

	public String getTdmaction();

	public String getMxtaction();

	public String getStlaction();

	public String getPricmas();

	/**
	 * Description: The timestamp of the activation of the region definition.
	 */
	public String getActvtime();

	public String getDescription();

	/**
	 * Description: Local time zone offset in relation to GMT.
	 */
	public Long getTmezoneo();

	/**
	 * Description: The local time zone in relation to GMT.
	 */
	public String getTmezone();

	/**
	 * Same members as MonstatusValue; getDaylghtsv returns this type.
	 */
	public enum DaylghtsvValue implements ICICSEnum {

		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (YES)
		 */
		YES,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		DaylghtsvValue() {
			this(Direction.INOUT);
		}

		DaylghtsvValue(Direction direction) {
			this(direction, false);
		}

		DaylghtsvValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Description: Controls whether the regionS system clock is manually
	 * adjusted for daylight savings
	 */
	public ICICSRegionDefinition.DaylghtsvValue getDaylghtsv();

	/**
	 * Description: The specified value or values for the APPLID SIT parameter
	 * in a CICS region.
	 */
	public String getApplID();

	/**
	 * Four ordinary members in alphabetical order, ALWAYS=0, COLDONLY=1, NEVER=2, WARMONLY=3; the
	 * special trio takes ordinals 4 to 6.
	 */
	public enum AutoinstValue implements ICICSEnum {

		/**
		 * (ALWAYS)
		 */
		ALWAYS,
		/**
		 * (COLDONLY)
		 */
		COLDONLY,
		/**
		 * (NEVER)
		 */
		NEVER,
		/**
		 * (WARMONLY)
		 */
		WARMONLY,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		AutoinstValue() {
			this(Direction.INOUT);
		}

		AutoinstValue(Direction direction) {
			this(direction, false);
		}

		AutoinstValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Description: Whether this managed region can be automatically installed
	 * by a managing region
	 */
	public ICICSRegionDefinition.AutoinstValue getAutoinst();

	/**
	 * Five ordinary members, so _UNSPECIFIED has ordinal 5 and values().length is 8.
	 */
	public enum AinsfailValue implements ICICSEnum {

		/**
		 * (CONTINUE)
		 */
		CONTINUE,
		/**
		 * (IMMEDIATE)
		 */
		IMMEDIATE,
		/**
		 * (NORMAL)
		 */
		NORMAL,
		/**
		 * (PROMPT)
		 */
		PROMPT,
		/**
		 * (TERMINATE)
		 */
		TERMINATE,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		AinsfailValue() {
			this(Direction.INOUT);
		}

		AinsfailValue(Direction direction) {
			this(direction, false);
		}

		AinsfailValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Description: The action taken when an auto install request by this
	 * managed region fails
	 */
	public ICICSRegionDefinition.AinsfailValue getAinsfail();

	/**
	 * Description: The 4 character system identifier corresponding to the SYSID
	 * SIT parameter in the specified region
	 */
	public String getSysID();

	/**
	 * Description: The Network ID for this managed region
	 */
	public String getNetworkID();

	public String getHost();

	/**
	 * Boxed Long rather than int; narrowing it needs a null check and then intValue(), which keeps
	 * only the low 32 bits of a larger value.
	 */
	public Long getPort();

	public Long getReadrs();

	public Long getUpdaters();

	public String getMpcmasid();

	public String getContext();

	public Long getToprsupd();

	public Long getBotrsupd();

	/**
	 * Description: Workload threshold at which new work is no longer routed to
	 * this managed region.
	 */
	public Long getWlmthrsh();

	/**
	 * Two ordinary members, ALL=0 and MAXTASK=1, followed by the special trio.
	 */
	public enum WlmqmodeValue implements ICICSEnum {

		/**
		 * (ALL)
		 */
		ALL,
		/**
		 * (MAXTASK)
		 */
		MAXTASK,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		WlmqmodeValue() {
			this(Direction.INOUT);
		}

		WlmqmodeValue(Direction direction) {
			this(direction, false);
		}

		WlmqmodeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Description: How work queuing by the managed region is measured against
	 * WLMTHRSH.
	 */
	public ICICSRegionDefinition.WlmqmodeValue getWlmqmode();

	/**
	 * DISABLED=0, ENABLED=1. Because this is an enum rather than a boolean, a caller must also
	 * handle the three special members.
	 */
	public enum WlmoptenValue implements ICICSEnum {

		/**
		 * (DISABLED)
		 */
		DISABLED,
		/**
		 * (ENABLED)
		 */
		ENABLED,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		WlmoptenValue() {
			this(Direction.INOUT);
		}

		WlmoptenValue(Direction direction) {
			this(direction, false);
		}

		WlmoptenValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Returns DISABLED or ENABLED instead of the NO or YES that getWlmstatus returns, so the two
	 * results cannot be compared directly.
	 */
	public ICICSRegionDefinition.WlmoptenValue getWlmopten();

	/**
	 * Same nine severity members as the other severity enums in this interface, kept as its own
	 * distinct type.
	 */
	public enum NrmsevValue implements ICICSEnum {

		/**
		 * (HS)
		 */
		HS,
		/**
		 * (HW)
		 */
		HW,
		/**
		 * (INHERIT)
		 */
		INHERIT,
		/**
		 * (LS)
		 */
		LS,
		/**
		 * (LW)
		 */
		LW,
		/**
		 * (NO)
		 */
		NO,
		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (VHS)
		 */
		VHS,
		/**
		 * (VLS)
		 */
		VLS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		NrmsevValue() {
			this(Direction.INOUT);
		}

		NrmsevValue(Direction direction) {
			this(direction, false);
		}

		NrmsevValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.NrmsevValue getNrmsev();

	public String getNrmaction();

	/**
	 * N_A comes first here at ordinal 0, ahead of PLATFORM=1, and its toString is "N_A".
	 */
	public enum CreateOriginValue implements ICICSEnum {

		/**
		 * (N/A)
		 */
		N_A,
		/**
		 * (PLATFORM)
		 */
		PLATFORM,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		CreateOriginValue() {
			this(Direction.INOUT);
		}

		CreateOriginValue(Direction direction) {
			this(direction, false);
		}

		CreateOriginValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
	}

	public ICICSRegionDefinition.CreateOriginValue getCreateOrigin();

	/**
	 * Returns a set typed by ISystemSystemGroupEntry. ICICSRegionDefinitionReference declares the
	 * same signature, so membership can be read from either the definition or its reference.
	 */
	public ICICSObjectSet<ISystemSystemGroupEntry> getGroupMemberships();

	/**
	 * Returns ICICSRegionDefinitionReference, whose getObjectType and getGroupMemberships have the
	 * same signatures as the ones declared here.
	 */
	public ICICSRegionDefinitionReference getCICSObjectReference();

}
