package com.ibm.cics.model;

public  interface IIPICConnectionDefinition extends ICICSDefinition
{

	


	
	
  /**
   * Each enum here follows the same pattern: ordinary constants, then three special constants,
   * each carrying a direction and a special-value flag.
   */
  public enum AutoconnectValue implements ICICSEnum {
		
		/** NO */
		NO,
		/** YES */
		YES,
		/**
		 * This is the only special constant marked INOUT. It is also the only constant whose
		 * toString returns an empty string.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Marked OUT rather than INOUT, as is _UNEXPECTED, so getDirection tells these apart from
		 * _UNSPECIFIED.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * A constant declared without arguments gets INOUT and is not special. Every ordinary
		 * constant here is declared that way.
		 */
		private AutoconnectValue()
		{
			this(Direction.INOUT);
		}

		private AutoconnectValue(Direction direction) {
			// Only the three-argument constructor can set the special flag, so a one-argument
			// constant is always treated as ordinary.
			this(direction, false);
		}

		private AutoconnectValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		/**
		 * Returns an empty string for _UNSPECIFIED and the constant name for all others, since an
		 * enum's default toString is its name.
		 */
		public String toString()
		{
			// The match is on the name string, so renaming _UNSPECIFIED silently changes what this
			// returns.
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Same pattern as AutoconnectValue: NO and YES are INOUT, the special constants work as
   * described there.
   */
  public enum HighAvailabilityValue implements ICICSEnum {
		
		/** NO */
		NO,
		/** YES */
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private HighAvailabilityValue()
		{
			this(Direction.INOUT);
		}

		private HighAvailabilityValue(Direction direction) {
			this(direction, false);
		}

		private HighAvailabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Three ordinary INOUT constants plus the usual three special constants.
   */
  public enum IdpropValue implements ICICSEnum {
		
		/** NOTALLOWED */
		NOTALLOWED,
		/** OPTIONAL */
		OPTIONAL,
		/** REQUIRED */
		REQUIRED,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private IdpropValue()
		{
			this(Direction.INOUT);
		}

		private IdpropValue(Direction direction) {
			this(direction, false);
		}

		private IdpropValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Same two-valued NO/YES pattern as AutoconnectValue.
   */
  public enum InserviceValue implements ICICSEnum {
		
		/** NO */
		NO,
		/** YES */
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private InserviceValue()
		{
			this(Direction.INOUT);
		}

		private InserviceValue(Direction direction) {
			this(direction, false);
		}

		private InserviceValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Same pattern, with CERTUSER and SECUSER as the ordinary constants.
   */
  public enum LinkauthValue implements ICICSEnum {
		
		/** CERTUSER */
		CERTUSER,
		/** SECUSER */
		SECUSER,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private LinkauthValue()
		{
			this(Direction.INOUT);
		}

		private LinkauthValue(Direction direction) {
			this(direction, false);
		}

		private LinkauthValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * N_A is the one ordinary constant in this file declared OUT. Its toString gives "N_A", not the
   * "N/A" in its doc comment.
   */
  public enum MirrorlifeValue implements ICICSEnum {
		
		/** REQUEST */
		REQUEST,
		/** TASK */
		TASK,
		/** UOW */
		UOW,
		/** N/A */
		N_A(Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private MirrorlifeValue()
		{
			this(Direction.INOUT);
		}

		private MirrorlifeValue(Direction direction) {
			this(direction, false);
		}

		private MirrorlifeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Same NO/YES pattern as AutoconnectValue.
   */
  public enum SslValue implements ICICSEnum {
		
		/** NO */
		NO,
		/** YES */
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private SslValue()
		{
			this(Direction.INOUT);
		}

		private SslValue(Direction direction) {
			this(direction, false);
		}

		private SslValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Four ordinary INOUT constants plus the three special constants.
   */
  public enum UserauthValue implements ICICSEnum {
		
		/** DEFAULTUSER */
		DEFAULTUSER,
		/** IDENTIFY */
		IDENTIFY,
		/** LOCAL */
		LOCAL,
		/** VERIFY */
		VERIFY,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private UserauthValue()
		{
			this(Direction.INOUT);
		}

		private UserauthValue(Direction direction) {
			this(direction, false);
		}

		private UserauthValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

	
	
  /**
   * Same pattern, with FORCE and KEEP as the ordinary constants.
   */
  public enum XlnactionValue implements ICICSEnum {
		
		/** FORCE */
		FORCE,
		/** KEEP */
		KEEP,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private XlnactionValue()
		{
			this(Direction.INOUT);
		}

		private XlnactionValue(Direction direction) {
			this(direction, false);
		}

		private XlnactionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	
	

  /**
   * Holds a single sentinel constant for the queue limit value, not an enum.
   */
  public interface QueuelimitValue {
		
		/**
		 * new Long always creates a distinct object, so compare against this with equals, never
		 * ==.
		 */
		Long NO = new Long(-38360171L);
	
		
	};
	

  /**
   * Sentinel holder for the max queue time value. It works the same way as QueuelimitValue.
   */
  public interface MaxqtimeValue {
		
		/**
		 * A distinct boxed instance, so compare it with equals.
		 */
		Long NO = new Long(-38360181L);
	
		
	};
	

  /**
   * Sentinel holder for the port value, in the same form as QueuelimitValue.
   */
  public interface PortValue {
		
		/**
		 * A distinct boxed instance, so compare it with equals.
		 */
		Long NO = new Long(-38360131L);
	
		
	};
	

	ICICSType<IIPICConnectionDefinition> getObjectType();

	AutoconnectValue getAutoconnect();
	InserviceValue getInservice();
	XlnactionValue getXlnaction();
	SslValue getSsl();
	UserauthValue getUserauth();
	/**
	 * PortValue.NO is the sentinel declared for this value; compare it with equals.
	 */
	Long getPort();
	String getTCPIPService();
	String getNetworkid();
	String getApplicationID();
	/**
	 * QueuelimitValue.NO is the sentinel declared for this value.
	 */
	Long getQueuelimit();
	/**
	 * MaxqtimeValue.NO is the sentinel declared for this value.
	 */
	Long getMaxqtime();
	String getUserdata1();
	String getUserdata2();
	String getUserdata3();
	String getHost();
	Long getReceivecount();
	Long getSendcount();
	String getCertificate();
	String getCiphers();
	String getSecurityname();
	LinkauthValue getLinkauth();
	IdpropValue getIdprop();
	MirrorlifeValue getMirrorlife();
	HighAvailabilityValue getHighAvailability();
	/**
	 * Typed as a definition reference, unlike the resource-reference return types in the other
	 * files.
	 */
	ICICSDefinitionReference<IIPICConnectionDefinition> getCICSObjectReference();

}
