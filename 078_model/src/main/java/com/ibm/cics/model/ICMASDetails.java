package com.ibm.cics.model;

/**
 * <p>Model interface for Cmasdetails resource.</p>
 * 
 */
public interface ICMASDetails extends ICPSMManager {
	
	/**
	 * Values reported for the AUXSTATUS attribute. Every constant declared without arguments goes
	 * through the no-argument constructor, so it is INOUT and not special. Only the three
	 * underscore constants carry specialValue true.
	 */
	public enum AuxstatusValue implements ICICSEnum {
		/**
		 * _UNSPECIFIED is INOUT, so it can be passed in as well as read back; _UNSUPPORTED and
		 * _UNEXPECTED are OUT only and can appear only in values read back.
		 */
		AUXPAUSE, AUXSTART, AUXSTOP, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		/**
		 * Plain constants land here and default to INOUT, which lets them be both read and
		 * supplied.
		 */
		private AuxstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		/**
		 * A constant that names only a direction is a normal value, so specialValue is false.
		 */
		private AuxstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		/**
		 * All the other constructors end up here, so the two final fields are always set exactly
		 * once.
		 */
		private AuxstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	/**
	 * _UNSPECIFIED prints as the empty string, not its name, so code that writes toString() out as
	 * an attribute value sends nothing for it. Every other constant prints its declared name, e.g.
	 * AUXPAUSE prints "AUXPAUSE".
	 */
	@Override
		public String toString() {
			// The name() check matches only the constant spelled _UNSPECIFIED. If that constant is
			// renamed, the empty-string rule stops applying without any error.
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for AUXSWITCH. The layout matches AuxstatusValue: plain constants are INOUT and
	 * normal, and the underscore constants are special.
	 */
	public enum AuxswitchValue implements ICICSEnum {
		NOSWITCH, SWITCHALL, SWITCHNEXT, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private AuxswitchValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AuxswitchValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private AuxswitchValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			// Gives the empty string for _UNSPECIFIED so it adds no text; any other constant gives
			// its name.
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for CASSTATUS. Every real constant is declared OUT, so only _UNSPECIFIED is INOUT,
	 * and it is the only one that can be supplied as input.
	 */
	public enum CasstatusValue implements ICICSEnum {
		ACTIVE(ICICSEnum.Direction.OUT), INACTIVE(ICICSEnum.Direction.OUT), LOSTCON(ICICSEnum.Direction.OUT), NOTAPPLIC(ICICSEnum.Direction.OUT), WAITING(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private CasstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private CasstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private CasstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	/**
	 * As in the other enums here, _UNSPECIFIED prints as the empty string and the others print
	 * their names.
	 */
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for DREPSTATUS. Every real constant is OUT only, like CasstatusValue, so the only one
	 * with direction IN is the special _UNSPECIFIED.
	 */
	public enum DrepstatusValue implements ICICSEnum {
		CLOSED(ICICSEnum.Direction.OUT), CLOSEREQUEST(ICICSEnum.Direction.OUT), CLOSING(ICICSEnum.Direction.OUT), OPEN(ICICSEnum.Direction.OUT), OPENING(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private DrepstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private DrepstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private DrepstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for GTFSTATUS. GTFSTART and GTFSTOP use the default INOUT direction.
	 */
	public enum GtfstatusValue implements ICICSEnum {
		GTFSTART, GTFSTOP, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private GtfstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private GtfstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private GtfstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for IRCSTATUS, with mixed directions. CLOSED and OPEN are INOUT. IMMCLOSE is IN only,
	 * so it can be sent but is never reported back. CLOSING and IMMCLOSING are OUT only, so they
	 * can be read but are never sent.
	 */
	public enum IrcstatusValue implements ICICSEnum {
		/**
		 * Before reading a value off getDirection(), check it. Passing an OUT-only constant such
		 * as CLOSING as input breaks the direction it declares.
		 */
		CLOSED, CLOSING(ICICSEnum.Direction.OUT), IMMCLOSE(ICICSEnum.Direction.IN), IMMCLOSING(ICICSEnum.Direction.OUT), OPEN, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private IrcstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private IrcstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private IrcstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for NETVPPI. NO and YES are INOUT, but N_A is OUT only, so it can be reported and
	 * never supplied.
	 */
	public enum NetvppiValue implements ICICSEnum {
		NO, YES, N_A(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private NetvppiValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private NetvppiValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private NetvppiValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for SDUMP. All three real values take the default INOUT direction.
	 */
	public enum SdumpValue implements ICICSEnum {
		NEVER, NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SdumpValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SdumpValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private SdumpValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for SOSABOVEBAR. NOTSOS and SOS are both OUT only, so _UNSPECIFIED is the only
	 * constant with the IN direction.
	 */
	public enum SosabovebarValue implements ICICSEnum {
		NOTSOS(ICICSEnum.Direction.OUT), SOS(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SosabovebarValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SosabovebarValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private SosabovebarValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for SOSABOVELINE. The directions match SosabovebarValue; it is a separate type so the
	 * two attributes cannot be mixed up.
	 */
	public enum SosabovelineValue implements ICICSEnum {
		NOTSOS(ICICSEnum.Direction.OUT), SOS(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SosabovelineValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SosabovelineValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private SosabovelineValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for SOSBELOWLINE. The directions match the other two SOS enums.
	 */
	public enum SosbelowlineValue implements ICICSEnum {
		NOTSOS(ICICSEnum.Direction.OUT), SOS(ICICSEnum.Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SosbelowlineValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SosbelowlineValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private SosbelowlineValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for SYSTEMSTATUS. Both real values are INOUT.
	 */
	public enum SystemstatusValue implements ICICSEnum {
		SYSTEMOFF, SYSTEMON, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SystemstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SystemstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private SystemstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for USERSTATUS. Both real values are INOUT.
	 */
	public enum UserstatusValue implements ICICSEnum {
		USEROFF, USERON, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private UserstatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private UserstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private UserstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
	/**
	 * Values for VTAMACB. The split is the widest here: CLOSED and OPEN are INOUT, FORCECLOSE and
	 * IMMCLOSE are IN only, and CLOSING, FORCECLOSING and IMMCLOSING are OUT only. A value read
	 * back can be a "-ING" state but never one of the IN-only requests.
	 */
	public enum VtamacbValue implements ICICSEnum {
		/**
		 * Keep each IN-only request next to the OUT-only state it pairs with, for example IMMCLOSE
		 * with IMMCLOSING. Changing one direction changes which values can be sent.
		 */
		CLOSED, CLOSING(ICICSEnum.Direction.OUT), FORCECLOSE(ICICSEnum.Direction.IN), FORCECLOSING(ICICSEnum.Direction.OUT), IMMCLOSE(ICICSEnum.Direction.IN), IMMCLOSING(ICICSEnum.Direction.OUT), OPEN, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private VtamacbValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private VtamacbValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		
		private VtamacbValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return this.specialValue;
		}

		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
	@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) return "";
			return super.toString();	
		}
	}
    
     /**
	 * <p>
	 * Return the value of the <code>BASTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * BASTRACE: Yes, No
	 * </p>
	 *
	 * @return The BASTRACE value. 
	 */
    public String getBastrace();

    @Override
	public String getName();

     /**
	 * <p>
	 * Return the value of the <code>JOBNAME</code> feature.
	 * </p>
	 *
	 * <p>
	 * JOBNAME:  - the jobname of SMSS
	 * </p>
	 *
	 * @return The JOBNAME value. 
	 */
    public String getJobName();

     /**
	 * <p>
	 * Return the value of the <code>APPLID</code> feature.
	 * </p>
	 *
	 * <p>
	 * APPLID:  - Application ID of CMAS
	 * </p>
	 *
	 * @return The APPLID value. 
	 */
    public String getApplID();

     /**
	 * <p>
	 * Return the value of the <code>MVSLOC</code> feature.
	 * </p>
	 *
	 * <p>
	 * MVSLOC:  - Location of jobname
	 * </p>
	 *
	 * @return The MVSLOC value. 
	 */
    public String getMVSLoc();

     /**
	 * <p>
	 * Return the value of the <code>SYSID</code> feature.
	 * </p>
	 *
	 * <p>
	 * SYSID:  - System ID of CMAS
	 * </p>
	 *
	 * @return The SYSID value. 
	 */
    public String getSysID();

     /**
	 * <p>
	 * Return the value of the <code>CASID</code> feature.
	 * </p>
	 *
	 * <p>
	 * CASID:  - CMAS STC Jobname
	 * </p>
	 *
	 * @return The CASID value. 
	 */
    public String getCasID();

     /**
	 * <p>
	 * Return the value of the <code>CPSMVER</code> feature.
	 * </p>
	 *
	 * <p>
	 * CPSMVER:  - Version of CPSM
	 * </p>
	 *
	 * @return The CPSMVER value. 
	 */
    public String getCpsmver();

     /**
	 * <p>
	 * Return the value of the <code>STRTTIME</code> feature.
	 * </p>
	 *
	 * <p>
	 * STRTTIME:  - Time CPSM CMAS started
	 * </p>
	 *
	 * @return The STRTTIME value. 
	 */
    public String getStrttime();

     /**
	 * <p>
	 * Return the value of the <code>CPUTIME</code> feature.
	 * </p>
	 *
	 * <p>
	 * CPUTIME:  - CPU time taken
	 * </p>
	 *
	 * @return The CPUTIME value. 
	 */
    public String getCputime();

     /**
	 * <p>
	 * Return the value of the <code>PAGEIN</code> feature.
	 * </p>
	 *
	 * <p>
	 * PAGEIN:  - Page in references count
	 * </p>
	 *
	 * @return The PAGEIN value. 
	 */
    public Long getPagein();

     /**
	 * <p>
	 * Return the value of the <code>PAGEOUT</code> feature.
	 * </p>
	 *
	 * <p>
	 * PAGEOUT:  - Page out references count
	 * </p>
	 *
	 * @return The PAGEOUT value. 
	 */
    public Long getPageout();

     /**
	 * <p>
	 * Return the value of the <code>REALSTG</code> feature.
	 * </p>
	 *
	 * <p>
	 * REALSTG:  - Real storage used
	 * </p>
	 *
	 * @return The REALSTG value. 
	 */
    public Long getRealstg();

     /**
	 * <p>
	 * Return the value of the <code>FREEOSSBCNT</code> feature.
	 * </p>
	 *
	 * <p>
	 * FREEOSSBCNT:  - Free OSS size in bytes
	 * </p>
	 *
	 * @return The FREEOSSBCNT value. 
	 */
    public Long getFreeossbcnt();

     /**
	 * <p>
	 * Return the value of the <code>FREEOSSBUSE</code> feature.
	 * </p>
	 *
	 * <p>
	 * FREEOSSBUSE:  - OSS highest use size in bytes
	 * </p>
	 *
	 * @return The FREEOSSBUSE value. 
	 */
    public Long getFreeossbuse();

     /**
	 * <p>
	 * Return the value of the <code>GETMAINOSSB</code> feature.
	 * </p>
	 *
	 * <p>
	 * GETMAINOSSB:  - Total OSS obtained
	 * </p>
	 *
	 * @return The GETMAINOSSB value. 
	 */
    public Long getGetmainossb();

     /**
	 * <p>
	 * Return the value of the <code>VTAMACB</code> feature.
	 * </p>
	 *
	 * <p>
	 * VTAMACB: Closed, Closing, ForceClose, ForceClosing, ImmClose, ImmClosing, Open
	 * </p>
	 *
	 * @return The VTAMACB value.
	 */
    public VtamacbValue getVtamacb();

     /**
	 * <p>
	 * Return the value of the <code>IRCSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * IRCSTATUS: Closed, Closing, ImmClose, ImmClosing, Open
	 * </p>
	 *
	 * @return The IRCSTATUS value.
	 */
    public IrcstatusValue getIrcstatus();

     /**
	 * <p>
	 * Return the value of the <code>DREPSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * DREPSTATUS: Closed, CloseRequest, Closing, Open, Opening
	 * </p>
	 *
	 * @return The DREPSTATUS value.
	 */
    public DrepstatusValue getDrepstatus();

     /**
	 * <p>
	 * Return the value of the <code>SYSTEMSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * SYSTEMSTATUS: SystemOff, SystemOn
	 * </p>
	 *
	 * @return The SYSTEMSTATUS value.
	 */
    public SystemstatusValue getSystemstatus();

     /**
	 * <p>
	 * Return the value of the <code>USERSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * USERSTATUS: UserOff, UserOn
	 * </p>
	 *
	 * @return The USERSTATUS value.
	 */
    public UserstatusValue getUserstatus();

     /**
	 * <p>
	 * Return the value of the <code>AUXSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * AUXSTATUS: AuxPause, AuxStart, AuxStop
	 * </p>
	 *
	 * @return The AUXSTATUS value.
	 */
    public AuxstatusValue getAuxstatus();

     /**
	 * <p>
	 * Return the value of the <code>AUXSWITCH</code> feature.
	 * </p>
	 *
	 * <p>
	 * AUXSWITCH: NoSwitch, SwitchAll, SwitchNext
	 * </p>
	 *
	 * @return The AUXSWITCH value.
	 */
    public AuxswitchValue getAuxswitch();

     /**
	 * <p>
	 * Return the value of the <code>GTFSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * GTFSTATUS: GTFStart, GTFStop
	 * </p>
	 *
	 * @return The GTFSTATUS value.
	 */
    public GtfstatusValue getGtfstatus();

     /**
	 * <p>
	 * Return the value of the <code>CASSTATUS</code> feature.
	 * </p>
	 *
	 * <p>
	 * CASSTATUS: Active, Inactive, LostCon, NotApplic, Waiting
	 * </p>
	 *
	 * @return The CASSTATUS value.
	 */
    public CasstatusValue getCasstatus();

     /**
	 * <p>
	 * Return the value of the <code>TOTLTASKS</code> feature.
	 * </p>
	 *
	 * <p>
	 * TOTLTASKS:  - Total CICS tasks processed
	 * </p>
	 *
	 * @return The TOTLTASKS value. 
	 */
    public Long getTotltasks();

     /**
	 * <p>
	 * Return the value of the <code>CURRTASKS</code> feature.
	 * </p>
	 *
	 * <p>
	 * CURRTASKS:  - Current CICS tasks active
	 * </p>
	 *
	 * @return The CURRTASKS value. 
	 */
    public Long getCurrtasks();

     /**
	 * <p>
	 * Return the value of the <code>AMAXTASK</code> feature.
	 * </p>
	 *
	 * <p>
	 * AMAXTASK:  - Lowest MAXTASK expected this day
	 * </p>
	 *
	 * @return The AMAXTASK value. 
	 */
    public Long getAmaxtask();

     /**
	 * <p>
	 * Return the value of the <code>PEAKAMAX</code> feature.
	 * </p>
	 *
	 * <p>
	 * PEAKAMAX:  - Times AMAXTASK taken
	 * </p>
	 *
	 * @return The PEAKAMAX value. 
	 */
    public Long getPeakamax();

     /**
	 * <p>
	 * Return the value of the <code>MAXTCNT</code> feature.
	 * </p>
	 *
	 * <p>
	 * MAXTCNT:  - Times MAXTASK taken
	 * </p>
	 *
	 * @return The MAXTCNT value. 
	 */
    public Long getMaxtcnt();

     /**
	 * <p>
	 * Return the value of the <code>KNLTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * KNLTRACE: Yes, No
	 * </p>
	 *
	 * @return The KNLTRACE value. 
	 */
    public String getKnltrace();

     /**
	 * <p>
	 * Return the value of the <code>TRATRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * TRATRACE: Yes, No
	 * </p>
	 *
	 * @return The TRATRACE value. 
	 */
    public String getTratrace();

     /**
	 * <p>
	 * Return the value of the <code>MSGTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * MSGTRACE: Yes, No
	 * </p>
	 *
	 * @return The MSGTRACE value. 
	 */
    public String getMsgtrace();

     /**
	 * <p>
	 * Return the value of the <code>SRVTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * SRVTRACE: Yes, No
	 * </p>
	 *
	 * @return The SRVTRACE value. 
	 */
    public String getSrvtrace();

     /**
	 * <p>
	 * Return the value of the <code>CHETRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * CHETRACE: Yes, No
	 * </p>
	 *
	 * @return The CHETRACE value. 
	 */
    public String getChetrace();

     /**
	 * <p>
	 * Return the value of the <code>DATTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * DATTRACE: Yes, No
	 * </p>
	 *
	 * @return The DATTRACE value. 
	 */
    public String getDattrace();

     /**
	 * <p>
	 * Return the value of the <code>QUETRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * QUETRACE: Yes, No
	 * </p>
	 *
	 * @return The QUETRACE value. 
	 */
    public String getQuetrace();

     /**
	 * <p>
	 * Return the value of the <code>COMTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * COMTRACE: Yes, No
	 * </p>
	 *
	 * @return The COMTRACE value. 
	 */
    public String getComtrace();

     /**
	 * <p>
	 * Return the value of the <code>TOPTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * TOPTRACE: Yes, No
	 * </p>
	 *
	 * @return The TOPTRACE value. 
	 */
    public String getToptrace();

     /**
	 * <p>
	 * Return the value of the <code>MONTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONTRACE: Yes, No
	 * </p>
	 *
	 * @return The MONTRACE value. 
	 */
    public String getMontrace();

     /**
	 * <p>
	 * Return the value of the <code>RTATRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * RTATRACE: Yes, No
	 * </p>
	 *
	 * @return The RTATRACE value. 
	 */
    public String getRtatrace();

     /**
	 * <p>
	 * Return the value of the <code>WLMTRACE</code> feature.
	 * </p>
	 *
	 * <p>
	 * WLMTRACE: Yes, No
	 * </p>
	 *
	 * @return The WLMTRACE value. 
	 */
    public String getWlmtrace();

     /**
	 * <p>
	 * Return the value of the <code>MAXTASK</code> feature.
	 * </p>
	 *
	 * <p>
	 * MAXTASK:  - Maximum CICS task at start
	 * </p>
	 *
	 * @return The MAXTASK value. 
	 */
    public Long getMaxtask();

     /**
	 * <p>
	 * Return the value of the <code>TIMEZONE</code> feature.
	 * </p>
	 *
	 * <p>
	 * TIMEZONE:  - Time zone
	 * </p>
	 *
	 * @return The TIMEZONE value. 
	 */
    public String getTimezone();

     /**
	 * <p>
	 * Return the value of the <code>ZONEOFFS</code> feature.
	 * </p>
	 *
	 * <p>
	 * ZONEOFFS:  - Time zone offset
	 * </p>
	 *
	 * @return The ZONEOFFS value. 
	 */
    public Long getZoneoffs();

     /**
	 * <p>
	 * Return the value of the <code>DREPDSN</code> feature.
	 * </p>
	 *
	 * <p>
	 * DREPDSN:  - Repository dataset name
	 * </p>
	 *
	 * @return The DREPDSN value. 
	 */
    public String getDrepdsn();

     /**
	 * <p>
	 * Return the value of the <code>MONMCONN</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMCONN:  - Monitored Connections
	 * </p>
	 *
	 * @return The MONMCONN value. 
	 */
    public Long getMonmconn();

     /**
	 * <p>
	 * Return the value of the <code>MONMFILE</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMFILE:  - Monitored Files
	 * </p>
	 *
	 * @return The MONMFILE value. 
	 */
    public Long getMonmfile();

     /**
	 * <p>
	 * Return the value of the <code>MONMJRNL</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMJRNL:  - Monitored Journals
	 * </p>
	 *
	 * @return The MONMJRNL value. 
	 */
    public Long getMonmjrnl();

     /**
	 * <p>
	 * Return the value of the <code>MONMPROG</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMPROG:  - Monitored Programs
	 * </p>
	 *
	 * @return The MONMPROG value. 
	 */
    public Long getMonmprog();

     /**
	 * <p>
	 * Return the value of the <code>MONMTERM</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMTERM:  - Monitored Terminals
	 * </p>
	 *
	 * @return The MONMTERM value. 
	 */
    public Long getMonmterm();

     /**
	 * <p>
	 * Return the value of the <code>MONMTRAN</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMTRAN:  - Monitored Transactions
	 * </p>
	 *
	 * @return The MONMTRAN value. 
	 */
    public Long getMonmtran();

     /**
	 * <p>
	 * Return the value of the <code>MONMTDQ</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMTDQ:  - Monitored TD Queues
	 * </p>
	 *
	 * @return The MONMTDQ value. 
	 */
    public Long getMonmtdq();

     /**
	 * <p>
	 * Return the value of the <code>MONMSYS</code> feature.
	 * </p>
	 *
	 * <p>
	 * MONMSYS:  - Monitored CICS Regions
	 * </p>
	 *
	 * @return The MONMSYS value.
	 */
    public Long getMonmsys();

     /**
	 * <p>
	 * Return the value of the <code>DAYLIGHT</code> feature.
	 * </p>
	 *
	 * <p>
	 * DAYLIGHT:  - is it daylight saving
	 * </p>
	 *
	 * @return The DAYLIGHT value. 
	 */
    public ICICSEnums.YesNoValue getDaylight();

     /**
	 * <p>
	 * Return the value of the <code>MAXSTCB</code> feature.
	 * </p>
	 *
	 * <p>
	 * MAXSTCB:  - Max TCBs allowed in use
	 * </p>
	 *
	 * @return The MAXSTCB value. 
	 */
    public Long getMaxstcb();

     /**
	 * <p>
	 * Return the value of the <code>NETVPPI</code> feature.
	 * </p>
	 *
	 * <p>
	 * NETVPPI: No, Yes, N/A
	 * </p>
	 *
	 * @return The NETVPPI value. 
	 */
    public NetvppiValue getNetvppi();

     /**
	 * <p>
	 * Return the value of the <code>NETALERT</code> feature.
	 * </p>
	 *
	 * <p>
	 * NETALERT:  - Network alerts allowed
	 * </p>
	 *
	 * @return The NETALERT value. 
	 */
    public Long getNetalert();

     /**
	 * <p>
	 * Return the value of the <code>SDUMP</code> feature.
	 * </p>
	 *
	 * <p>
	 * SDUMP: Never, No, Yes
	 * </p>
	 *
	 * @return The SDUMP value.
	 */
    public SdumpValue getSdump();

     /**
	 * <p>
	 * Return the value of the <code>RODMNAME</code> feature.
	 * </p>
	 *
	 * <p>
	 * RODMNAME:  - RODM object name
	 * </p>
	 *
	 * @return The RODMNAME value. 
	 */
    public String getRodmname();

     /**
	 * <p>
	 * Return the value of the <code>XCFGROUP</code> feature.
	 * </p>
	 *
	 * <p>
	 * XCFGROUP:  - XCF group
	 * </p>
	 *
	 * @return The XCFGROUP value. 
	 */
    public String getXcfgroup();

     /**
	 * <p>
	 * Return the value of the <code>MEMLIMIT</code> feature.
	 * </p>
	 *
	 * <p>
	 * MEMLIMIT:  - Alternate MT MEMLIMIT
	 * </p>
	 *
	 * @return The MEMLIMIT value. 
	 */
    public Long getMemlimit();

     /**
	 * <p>
	 * Return the value of the <code>SOSABOVEBAR</code> feature.
	 * </p>
	 *
	 * <p>
	 * SOSABOVEBAR: NotSOS, SOS
	 * </p>
	 *
	 * @return The SOSABOVEBAR value. 
	 */
    public SosabovebarValue getSosabovebar();

     /**
	 * <p>
	 * Return the value of the <code>SOSABOVELINE</code> feature.
	 * </p>
	 *
	 * <p>
	 * SOSABOVELINE: NotSOS, SOS
	 * </p>
	 *
	 * @return The SOSABOVELINE value. 
	 */
    public SosabovelineValue getSosaboveline();

     /**
	 * <p>
	 * Return the value of the <code>SOSBELOWLINE</code> feature.
	 * </p>
	 *
	 * <p>
	 * SOSBELOWLINE: NotSOS, SOS
	 * </p>
	 *
	 * @return The SOSBELOWLINE value. 
	 */
    public SosbelowlineValue getSosbelowline();

     /**
	 * <p>
	 * Return the value of the <code>JOBID</code> feature.
	 * </p>
	 *
	 * <p>
	 * JOBID:  - jobid of SMSS
	 * </p>
	 *
	 * @return The JOBID value. 
	 */
    public String getJobid();

	/**
	 * Narrows the inherited reference type to ICMASDetailsReference, so callers get a reference
	 * typed to this resource without a cast.
	 */
	public ICMASDetailsReference getCICSObjectReference();

    /**
     * The override narrows the type parameter to ICMASDetails, which lets generic lookups keyed by
     * this type return ICMASDetails directly.
     */
    @Override
	public ICICSType<ICMASDetails> getObjectType();

}
