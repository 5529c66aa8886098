/*
 * Declares the read-only view of an installed DB2 connection resource: only getters, which return
 * strings, boxed Long counts, Dates and values of nested enums. Each nested enum implements
 * ICICSEnum with the same pattern. Every constant stores a direction and a special-value flag, set
 * through a chain of three private constructors. A constant with no arguments becomes INOUT and
 * not special. Every enum ends with _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, the only constants
 * flagged special, and _UNSPECIFIED alone prints as an empty string.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface IDB2Connection extends ICICSResource, IInstalledCICSResource {

	/**
	 * The type argument ties the returned descriptor to IDB2Connection at compile time, so callers
	 * get it without a cast.
	 */
	public ICICSType<IDB2Connection> getObjectType();

	public String getName();

	public AccountrecValue getAccountrec();

	public String getAuthid();

	public AuthtypeValue getAuthtype();

	/**
	 * The numeric getters here and below return boxed Long, so unboxing one to long without a null
	 * check throws NullPointerException if an implementation returns null.
	 */
	public Long getComthreads();

	public Long getComthreadlim();

	public String getComauthid();

	public ComauthtypeValue getComauthtype();

	public ConnecterrorValue getConnecterror();

	public StatusValue getStatus();

	public String getSubsystemID();

	public String getRelease();

	public DrollbackValue getDrollback();

	public String getMsgqueue1();

	public String getMsgqueue2();

	public String getMsgqueue3();

	public NontermrelValue getNontermrel();

	public String getPlan();

	public String getPlanexitname();

	public PriorityValue getPriority();

	public Long getPurgecyclem();

	public Long getPurgecycles();

	public String getSignid();

	public String getStatsqueue();

	public Long getCurrentTCBs();

	public Long getTCBLimit();

	public ThreaderrorValue getThreaderror();

	public ThreadwaitValue getThreadwait();

	public Long getThreadlimit();

	public Long getThreads();

	public StandbymodeValue getStandbymode();

	public String getCtimegmt();

	public String getCtimeloc();

	public String getDtimegmt();

	public String getDtimeloc();

	public Long getTlimit();

	public Long getThwm();

	public Long getTcurr();

	public Long getPcalls();

	public Long getPsignons();

	public Long getPcommits();

	public Long getPaborts();

	public Long getPsphase();

	public Long getPtreuse();

	public Long getPtterm();

	public Long getPtwait();

	public Long getPtlimit();

	public Long getPtcurr();

	public Long getPthwm();

	public Long getPxcurr();

	public Long getPxhwm();

	public Long getPxtotal();

	public Long getPrqcur();

	public Long getPrqhwm();

	public Long getCcalls();

	public Long getCsignons();

	public Long getCtterm();

	public Long getCtoverf();

	public Long getCtlimit();

	public Long getCtcurr();

	public Long getTcbfree();

	public Long getCthwm();

	public Long getTcbrdyqcurr();

	public Long getTcbrdyqhwm();

	public String getDataSharingGroupID();

	public ResyncmemberValue getResyncmember();

	public String getChangeUserID();

	public ChangeAgentValue getChangeAgent();

	public String getChangeAgentRelease();

	public InstallAgentValue getInstallAgent();

	/**
	 * The three timestamps use java.util.Date, while the other time values above come back as
	 * String.
	 */
	public Date getChangeTime();

	public String getDefineSource();

	public Date getDefineTime();

	public String getInstallUserID();

	public Date getInstallTime();

	public Long getBasdefinever();

	public Long getReuselimit();

	public Long getPreuselimct();

	/**
	 * Narrows the reference type to IDB2ConnectionReference, so callers get the DB2-specific
	 * reference without a cast.
	 */
	public IDB2ConnectionReference getCICSObjectReference();

	/**
	 * Each enum below repeats this layout: constants, two final fields, three constructors that
	 * funnel into one, two accessors and a toString override, so a change to one enum's behaviour
	 * usually has to be copied to all of them.
	 */
	public static enum AccountrecValue implements ICICSEnum {
		/**
		 * Declaration order sets ordinal() and compareTo, so inserting a constant between existing
		 * ones shifts the ordinals of everything after it.
		 */
		NONE,
		TASK,
		TXID,
		UOW,
		/**
		 * The three underscore constants pass true, so isSpecialValue separates them from the
		 * named values; only _UNSPECIFIED keeps INOUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * A constant without arguments, such as NONE, lands here and ends up as INOUT with
		 * specialValue false after two delegations.
		 */
		private AccountrecValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		/**
		 * A constant given only a direction is never special, because this constructor fixes the
		 * flag to false.
		 */
		private AccountrecValue(Direction direction){
			this(direction, false);
		}

		/**
		 * The only constructor that assigns the fields; both final fields are set exactly once per
		 * constant.
		 */
		private AccountrecValue(Direction direction,
				boolean specialValue){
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
			// Compares name(), which Enum declares final, so only the _UNSPECIFIED constant
			// matches. TASK.toString() gives "TASK", while _UNSPECIFIED.toString() gives "".
			// Enum.valueOf matches on name(), so passing it this printed form throws
			// IllegalArgumentException.
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Here NOTAPPLIC is the one ordinary constant marked OUT; the other six named values default
	 * to INOUT.
	 */
	public static enum AuthtypeValue implements ICICSEnum {
		GROUP,
		/**
		 * Goes through the one-argument constructor, so it is OUT but isSpecialValue still returns
		 * false.
		 */
		NOTAPPLIC(Direction.OUT),
		OPID,
		SIGN,
		TERM,
		TX,
		USERID,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private AuthtypeValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private AuthtypeValue(Direction direction){
			this(direction, false);
		}

		private AuthtypeValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Unlike in AuthtypeValue, NOTAPPLIC here takes no argument, so it is INOUT like the other
	 * named constants.
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ChangeAgentValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction){
			this(direction, false);
		}

		private ChangeAgentValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * These names match AuthtypeValue with a leading C, but they are separate constants, so
	 * comparing values of the two enums with == or equals is always false.
	 */
	public static enum ComauthtypeValue implements ICICSEnum {
		CGROUP,
		COPID,
		CSIGN,
		CTERM,
		CTX,
		CUSERID,
		/**
		 * OUT and not special, as in AuthtypeValue.
		 */
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ComauthtypeValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ComauthtypeValue(Direction direction){
			this(direction, false);
		}

		private ComauthtypeValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Both named constants default to INOUT; only the underscore constants set their direction
	 * explicitly.
	 */
	public static enum ConnecterrorValue implements ICICSEnum {
		ABEND,
		SQLCODE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ConnecterrorValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ConnecterrorValue(Direction direction){
			this(direction, false);
		}

		private ConnecterrorValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Both named constants are OUT, which leaves _UNSPECIFIED as the only INOUT constant in this
	 * enum.
	 */
	public static enum DrollbackValue implements ICICSEnum {
		NOROLLBACK(Direction.OUT),
		ROLLBACK(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private DrollbackValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private DrollbackValue(Direction direction){
			this(direction, false);
		}

		private DrollbackValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The agent names overlap with ChangeAgentValue, but this enum has only three named constants
	 * and no NOTAPPLIC.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private InstallAgentValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private InstallAgentValue(Direction direction){
			this(direction, false);
		}

		private InstallAgentValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Two INOUT named constants plus the three special ones; the constructor chain and toString
	 * behave as in AccountrecValue.
	 */
	public static enum NontermrelValue implements ICICSEnum {
		NORELEASE,
		RELEASE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private NontermrelValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private NontermrelValue(Direction direction){
			this(direction, false);
		}

		private NontermrelValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * All three named constants default to INOUT and non-special.
	 */
	public static enum PriorityValue implements ICICSEnum {
		EQUAL,
		HIGH,
		LOW,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private PriorityValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private PriorityValue(Direction direction){
			this(direction, false);
		}

		private PriorityValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NOTAPPLIC here is INOUT, unlike its counterparts in AuthtypeValue and ComauthtypeValue.
	 */
	public static enum ResyncmemberValue implements ICICSEnum {
		NORESYNC,
		NOTAPPLIC,
		RESYNC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ResyncmemberValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ResyncmemberValue(Direction direction){
			this(direction, false);
		}

		private ResyncmemberValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * All three named constants take the no-argument path, so each is INOUT and not special.
	 */
	public static enum StandbymodeValue implements ICICSEnum {
		CONNECT,
		NOCONNECT,
		RECONNECT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private StandbymodeValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private StandbymodeValue(Direction direction){
			this(direction, false);
		}

		private StandbymodeValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The direction is mixed: CONNECTED and NOTCONNECTED default to INOUT, while CONNECTING and
	 * DISCONNING are marked OUT.
	 */
	public static enum StatusValue implements ICICSEnum {
		CONNECTED,
		/**
		 * A direction alone reaches the one-argument constructor, so these two states are not
		 * special values.
		 */
		CONNECTING(Direction.OUT),
		DISCONNING(Direction.OUT),
		NOTCONNECTED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private StatusValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private StatusValue(Direction direction){
			this(direction, false);
		}

		private StatusValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Every named constant here is OUT, so as in DrollbackValue only _UNSPECIFIED has INOUT.
	 */
	public static enum ThreaderrorValue implements ICICSEnum {
		ABEND(Direction.OUT),
		N906(Direction.OUT),
		N906D(Direction.OUT),
		/**
		 * The special trio is declared identically in every enum in this interface, so code that
		 * tests isSpecialValue works the same way for each of them.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ThreaderrorValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ThreaderrorValue(Direction direction){
			this(direction, false);
		}

		private ThreaderrorValue(Direction direction,
				boolean specialValue){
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
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The last enum; the two named values default to INOUT, and the override below blanks only
	 * _UNSPECIFIED.
	 */
	public static enum ThreadwaitValue implements ICICSEnum {
		NOTWAIT,
		TWAIT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ThreadwaitValue(){
			this(ICICSEnum.Direction.INOUT);
		}

		private ThreadwaitValue(Direction direction){
			this(direction, false);
		}

		private ThreadwaitValue(Direction direction,
				boolean specialValue){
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
			// Returns an empty string rather than null, so callers that concatenate or display the
			// value need no null check.
			if ("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}

}
