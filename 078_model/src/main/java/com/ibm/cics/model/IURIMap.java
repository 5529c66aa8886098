/*
 * Describes an installed URI map as a set of getters, with one nested enum for each attribute that
 * has a fixed set of values. Every enum follows the same pattern: a constructor chain records a
 * Direction and a special flag on each constant, and ICICSEnum callers read them back through
 * getDirection and isSpecialValue. Each enum ends with the same three special constants,
 * _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, and prints _UNSPECIFIED as an empty string.
 * getCICSObjectReference links an instance to an IURIMapReference carrying its name and type.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * Represents a URIMap resource
 */
public interface IURIMap extends ICICSResource, IInstalledCICSResource {
	
	/**
	 * Every ordinary usage constant passes Direction.OUT explicitly, so none of them gets the
	 * INOUT default of the no-argument constructor.
	 */
	public enum UsageValue implements ICICSEnum  {
		ATOM(Direction.OUT),
		CLIENT(Direction.OUT),
		JVMSERVER(Direction.OUT),
		PIPELINE(Direction.OUT),
		SERVER(Direction.OUT),
		/**
		 * Among the special constants only _UNSPECIFIED is INOUT; _UNSUPPORTED and _UNEXPECTED are
		 * OUT, and all three have specialValue true.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Assigned only by the three-argument constructor; true for exactly the three underscore
		 * constants, false for every ordinary value.
		 */
		private final boolean specialValue;
		/**
		 * Final and set once per constant, so a constant's direction cannot change at run time.
		 */
		private final ICICSEnum.Direction direction;
		
		/**
		 * Delegates with INOUT, so a constant declared without arguments becomes INOUT and not
		 * special.
		 */
		private UsageValue() {
			this(Direction.INOUT);
		}
		
		/**
		 * Delegates with false, so any constant that names only a direction is an ordinary value.
		 */
		private UsageValue(Direction direction) {
			this(direction, false);
		}
		
		/**
		 * Every constructor path ends here, the only place both final fields are assigned; adding
		 * a field means adding it to this signature.
		 */
		private UsageValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Plain getter over the flag fixed at construction; no lookup is done.
		 */
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * Keys on name(), which an enum cannot override, so renaming the constant would break the
		 * match; _UNSPECIFIED gives an empty string, while SERVER gives SERVER through
		 * Enum.toString.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * Same pattern as UsageValue: HTTP and HTTPS are OUT and not special; toString on HTTPS
	 * returns HTTPS.
	 */
	public enum SchemeValue implements ICICSEnum  {
		HTTP(Direction.OUT),
		HTTPS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private SchemeValue() {
			this(Direction.INOUT);
		}
		
		private SchemeValue(Direction direction) {
			this(direction, false);
		}
		
		private SchemeValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * ANALYZER and NOANALYZER are both OUT; a caller checking isSpecialValue sees false for them
	 * and true only for the three underscore constants.
	 */
	public enum AnalyzerstatValue implements ICICSEnum  {
		ANALYZER(Direction.OUT),
		NOANALYZER(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private AnalyzerstatValue() {
			this(Direction.INOUT);
		}
		
		private AnalyzerstatValue(Direction direction) {
			this(direction, false);
		}
		
		private AnalyzerstatValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * NONE, PERMANENT and TEMPORARY take no arguments, so the chain makes them INOUT and not
	 * special; for example PERMANENT goes through the no-argument, one-argument and three-argument
	 * constructors and ends with direction INOUT, specialValue false.
	 */
	public enum RedirecttypeValue implements ICICSEnum  {
		NONE,
		PERMANENT,
		TEMPORARY,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private RedirecttypeValue() {
			this(Direction.INOUT);
		}
		
		private RedirecttypeValue(Direction direction) {
			this(direction, false);
		}
		
		private RedirecttypeValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * The mixed case: the eight argument-less agents are INOUT, while N_A passes Direction.OUT and
	 * so is OUT but still not special.
	 */
	public enum ChangeAgentValue implements ICICSEnum  {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		DYNAMIC,
		NOTAPPLIC,
		SYSTEM,
		N_A(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * All five install agents are argument-less and therefore INOUT; only the underscore constants
	 * differ.
	 */
	public enum InstallAgentValue implements ICICSEnum  {
		BUNDLE,
		CREATESPI,
		CSDAPI,
		DYNAMIC,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * IPV4 and IPV6 here are distinct constants from the same-named ones in HosttypeValue;
	 * comparing across the two enums with equals is always false.
	 */
	public enum IpfamilyValue implements ICICSEnum  {
		IPV4(Direction.OUT),
		IPV6(Direction.OUT),
		UNKNOWN(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private IpfamilyValue() {
			this(Direction.INOUT);
		}
		
		private IpfamilyValue(Direction direction) {
			this(direction, false);
		}
		
		private IpfamilyValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * All four ordinary values are OUT; NOTAPPLIC is an ordinary constant, not one of the special
	 * ones, so isSpecialValue returns false for it.
	 */
	public enum HosttypeValue implements ICICSEnum  {
		HOSTNAME(Direction.OUT),
		IPV4(Direction.OUT),
		IPV6(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private HosttypeValue() {
			this(Direction.INOUT);
		}
		
		private HosttypeValue(Direction direction) {
			this(direction, false);
		}
		
		private HosttypeValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * These names differ from the authenticate values in IURIMapDefinition, so moving a value
	 * between the installed and defined forms needs an explicit mapping.
	 */
	public enum AuthenticateValue implements ICICSEnum  {
		BASICAUTH(Direction.OUT),
		NOAUTHENTIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private AuthenticateValue() {
			this(Direction.INOUT);
		}
		
		private AuthenticateValue(Direction direction) {
			this(direction, false);
		}
		
		private AuthenticateValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * NONE is an ordinary OUT value here, distinct from a special constant; only the underscore
	 * constants report isSpecialValue true.
	 */
	public enum AvailabilityValue implements ICICSEnum  {
		AVAILABLE(Direction.OUT),
		NONE(Direction.OUT),
		UNAVAILABLE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private AvailabilityValue() {
			this(Direction.INOUT);
		}
		
		private AvailabilityValue(Direction direction) {
			this(direction, false);
		}
		
		private AvailabilityValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * DISABLED and ENABLED are argument-less and so INOUT, while DISABLEDHOST is declared OUT;
	 * code that lets a caller pick a status can use getDirection to tell them apart.
	 */
	public enum StatusValue implements ICICSEnum  {
		DISABLED,
		DISABLEDHOST(Direction.OUT),
		ENABLED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Narrows the object type to ICICSType of IURIMap, so generic code holding this type can be
	 * typed to URI maps.
	 */
	ICICSType<IURIMap> getObjectType();
	String getName();	
	/**
	 * Returns the nested StatusValue, not a shared enum, so comparisons must use
	 * IURIMap.StatusValue constants.
	 */
	StatusValue getStatus();
	UsageValue getUsage();

	SchemeValue getScheme();
	String getHost();
	String getPath();
	String getMediatype();
	String getCharacterset();
	String getHostcodepage();
	String getTemplatename();
	String getHfsfile();
	String getTCPIPService();
	AnalyzerstatValue getAnalyzerstat();
	String getConverter();
	String getTransaction();
	String getProgram();
	String getPipeline();
	String getWebService();
	String getUserid();
	String getCertificate();
	String getCiphers();
	String getLocation();
	/**
	 * Counters are boxed Long rather than long, so callers unboxing them must be ready for a null
	 * result.
	 */
	Long getReferenceCount();
	Long getMatchdisabld();
	Long getMatchredirec();
	Long getNumciphers();
	RedirecttypeValue getRedirecttype();
	String getChangeUserID();
	ChangeAgentValue getChangeAgent();
	String getChangeAgentRelease();
	InstallAgentValue getInstallAgent();
	/**
	 * Change, define and install times come back as java.util.Date, which is mutable; copy it
	 * before storing or changing it.
	 */
	Date getChangeTime();
	String getDefineSource();
	Date getDefineTime();
	String getInstallUserID();
	Date getInstallTime();
	Long getBasdefinever();
	String getAtomservice();
	String getIpresolved();
	IpfamilyValue getIpfamily();
	HosttypeValue getHosttype();
	Long getPort();
	AuthenticateValue getAuthenticate();
	Long getSocketclose();
	Long getSockpoolsize();
	Long getSockplszpeak();
	Long getSockreclaimd();
	Long getSocktimedout();
	String getApplicationName();
	String getPlatformName();
	String getOperationName();
	Long getMajorVersion();
	Long getMinorVersion();
	Long getMicroVersion();
	AvailabilityValue getAvailability();
	

	/**
	 * Returns the dedicated IURIMapReference, whose getName and getObjectType identify this
	 * resource.
	 */
	IURIMapReference getCICSObjectReference();
}
