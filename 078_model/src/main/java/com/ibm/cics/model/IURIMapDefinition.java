/*
 * Describes a URI map definition through getters and its own nested enums, which reuse the
 * constructor chain and special-value pattern of IURIMap. Its ordinary enum constants take no
 * arguments and so are INOUT, where most of the installed form's are OUT. Status and analyzer use
 * the shared ICICSEnums types instead of nested ones. These enums are separate types from the
 * same-named enums in IURIMap, so values do not convert between the two without a mapping.
 */
package com.ibm.cics.model;

public interface IURIMapDefinition extends ICICSDefinition {
	
	/**
	 * Special value for the port attribute
	 */
	public static interface PortValue {
		/**
		 * Created with new Long, so it is a distinct boxed instance; compare a getPort result
		 * against it with equals, because == on another Long of the same value is not guaranteed
		 * to match.
		 */
		public static final Long NO = new Long(-38330431);
	}
	
	/**
	 * Unlike IURIMap.UsageValue, these ordinary constants take no arguments, so each gets
	 * direction INOUT through the no-argument constructor.
	 */
	public enum UsageValue implements ICICSEnum  {
		ATOM,
		CLIENT,
		JVMSERVER,
		PIPELINE,
		SERVER,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private UsageValue() {
			this(Direction.INOUT);
		}
		
		private UsageValue(Direction direction) {
			this(direction, false);
		}
		
		private UsageValue(Direction direction, boolean specialValue) {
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
		 * Returns an empty string only for _UNSPECIFIED; for example HTTP and ATOM print their own
		 * names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	public enum SchemeValue implements ICICSEnum  {
		HTTP,
		HTTPS,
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
	 * BASIC, NO and N_A are all INOUT; N_A here is an ordinary value, unlike the OUT N_A in
	 * IURIMap.ChangeAgentValue.
	 */
	public enum AuthenticateValue implements ICICSEnum  {
		BASIC,
		NO,
		N_A,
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
	
	@Override
	ICICSType<IURIMapDefinition> getObjectType();
	String getUserdata1();
	String getUserdata2();
	String getUserdata3();
	/**
	 * Uses the shared ICICSEnums.EnablementValue, not a nested enum as IURIMap does for status.
	 */
	ICICSEnums.EnablementValue getStatus();	
	
	UsageValue getUsage();
	SchemeValue getScheme();
	String getHost();
	String getPath();
	String getMediatype();
	String getCharacterset();
	String getHostcodepage();
	String getTemplateName();
	String getHFSFile();
	String getTcpipservice();
	/**
	 * Analyzer is a shared yes/no value here, while IURIMap exposes it through its own
	 * AnalyzerstatValue.
	 */
	ICICSEnums.YesNoValue getAnalyzer();
	String getConverter();
	String getTransaction();
	String getProgram();
	String getPipeline();
	String getWebservice();
	String getUserid();
	String getCertificate();
	String getCiphers();
	String getLocation();
	RedirecttypeValue getRedirecttype();
	/**
	 * May be compared with PortValue.NO using equals.
	 */
	Long getPort();
	String getAtomservice();
	AuthenticateValue getAuthenticate();
	/**
	 * Returned as a String here, while IURIMap.getSocketclose returns a Long; converting between
	 * them needs parsing.
	 */
	String getSocketclose();
	
	
	/**
	 * Uses the generic ICICSDefinitionReference parameterised by IURIMapDefinition, not a
	 * dedicated reference interface.
	 */
	ICICSDefinitionReference<IURIMapDefinition> getCICSObjectReference();
}
