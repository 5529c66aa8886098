package com.ibm.cics.model;

import java.util.Date;

/**
 * <p>
 * Provides access to <b>WEBSERVICE</b> objects in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * To create an {@link IWebService} use {@link IWebServices#createWebService(java.util.Map)}.
 * </p>
 * <p>
 * To obtain an existing web service use {@link IWebServices#getWebService(com.ibm.cics.model.IWebServiceReference)} or
 * use {@link IWebServices#getWebService(IRegion, String)}.
 * </p>
 * <p>
 * To obtain all the web services in a region use the <i>implicit attributes</i> {@code webservices} on an {@link ICICSRegion}. For example
 * <pre>{@code
 *     IRegion region;
 *     ...
 *     ISession session = region.getSession();
 *     IWebServices webservices = session.getWebServices();
 *     ICICSObjectSet<IWebService> list = webservices.getAllInstances();
 * }</pre>
 * </p>
 * 
 *
 * @covariant CICSObjectReference {@link IWebServiceReference}
 * @see IWebServices
 */
public interface IWebService extends ICICSResource, IInstalledCICSResource {

		/**
	 * Providing a unique implementation of ChangeAgentValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum ChangeAgentValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		CREATESPI(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		CSDAPI(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		CSDBATCH(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		DREPAPI(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		DREPBATCH(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		DYNAMIC(),


		/**
		 * Retrieves (and returns) values of -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was CSDBATCH. -
		 * This value indicates the value was DREPAPI. -
		 * This value indicates the value was DREPBATCH. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was NOTAPPLIC. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		NOTAPPLIC(),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Both fields are final and fixed for each constant when the enum class is initialised.
		 * Because enum constants are shared singletons, they must stay immutable.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * All seven real change agents, CREATESPI through NOTAPPLIC, are declared with empty
		 * arguments and come through here. Each of them is therefore INOUT and not special.
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		/**
		 * Chains with specialValue false, so a constant can be marked special only through the
		 * two-argument form.
		 */
		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Every other constructor ends here, and both fields are assigned only here. The three
		 * underscore constants are the only ones that pass true; _UNSPECIFIED passes INOUT, while
		 * _UNSUPPORTED and _UNEXPECTED pass OUT.
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. These mark a missing,
	    * unrecognised or failed value rather than an actual change agent, so this lets a caller
	    * separate them before using the value.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for the seven real agents and for _UNSPECIFIED; OUT only for _UNSUPPORTED and
		 * _UNEXPECTED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED renders as an empty string. Every other constant, including
			// _UNSUPPORTED and _UNEXPECTED, falls through to Enum.toString and renders as its
			// constant name, so CSDAPI gives "CSDAPI". Code that builds text from these values
			// therefore gets nothing for a missing value.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of InstallAgentValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum InstallAgentValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was BUNDLE. -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was GRPLIST. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		BUNDLE(),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was BUNDLE. -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was GRPLIST. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		CREATESPI(),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was BUNDLE. -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was GRPLIST. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		CSDAPI(),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was BUNDLE. -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was GRPLIST. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		DYNAMIC(),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was BUNDLE. -
		 * This value indicates the value was CREATESPI. -
		 * This value indicates the value was CSDAPI. -
		 * This value indicates the value was DYNAMIC. -
		 * This value indicates the value was GRPLIST. 
		 * <br/>Or passes in values of -
		 * Give this attribute the value CREATESPI. -
		 * Give this attribute the value CSDAPI. -
		 * Give this attribute the value DYNAMIC. 
		 */
		GRPLIST(),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * The declaration order of the constants fixes ordinal(), compareTo() and the order of
		 * values(). Inserting a constant between existing ones shifts the ordinal of every
		 * constant after it.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * BUNDLE, CREATESPI, CSDAPI, DYNAMIC and GRPLIST all use this form, so all five are INOUT
		 * and not special.
		 */
		private InstallAgentValue() {
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants reach this with true. All three pass their direction
		 * explicitly rather than relying on the INOUT default.
		 */
		private InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * True for the three underscore constants and false for the five install agents.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for the five install agents and _UNSPECIFIED, OUT for _UNSUPPORTED and
		 * _UNEXPECTED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Returns "" only for _UNSPECIFIED; any other constant keeps its name, so GRPLIST
			// gives "GRPLIST". InstallAgentValue.CSDAPI and ChangeAgentValue.CSDAPI print the same
			// text but are different constants of different types, so they never compare equal.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of ProgramInterfaceValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum ProgramInterfaceValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was CHANNEL. -
		 * This value indicates the value was COMMAREA. -
		 * This value indicates the value was NOTAPPLIC.
		 */
		CHANNEL(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was CHANNEL. -
		 * This value indicates the value was COMMAREA. -
		 * This value indicates the value was NOTAPPLIC.
		 */
		COMMAREA(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was CHANNEL. -
		 * This value indicates the value was COMMAREA. -
		 * This value indicates the value was NOTAPPLIC.
		 */
		NOTAPPLIC(Direction.OUT),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private ProgramInterfaceValue() {
			this(Direction.INOUT);
		}

		/**
		 * CHANNEL, COMMAREA and NOTAPPLIC all pass OUT here. In this enum, _UNSPECIFIED is
		 * therefore the only INOUT constant.
		 */
		private ProgramInterfaceValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Sets both final fields. specialValue is true only for _UNSPECIFIED, _UNSUPPORTED and
		 * _UNEXPECTED.
		 */
		private ProgramInterfaceValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for CHANNEL, COMMAREA and NOTAPPLIC; true for the underscore constants.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for every constant here except _UNSPECIFIED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Empty text only for _UNSPECIFIED. NOTAPPLIC is an ordinary constant and prints
			// "NOTAPPLIC", so "not applicable" and "no value" stay distinguishable in text.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of StateValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum StateValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		DISABLED(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		DISABLING(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		DISCARDING(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		INITING(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		INSERVICE(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		UNUSABLE(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was DISABLED. -
		 * This value indicates the value was DISABLING. -
		 * This value indicates the value was DISCARDING. -
		 * This value indicates the value was INITING. -
		 * This value indicates the value was INSERVICE. -
		 * This value indicates the value was UNUSABLE. -
		 * This value indicates the value was UPDATING.
		 */
		UPDATING(Direction.OUT),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StateValue() {
			this(Direction.INOUT);
		}

		/**
		 * All seven states, DISABLED through UPDATING, pass OUT through this constructor. No state
		 * constant is INOUT.
		 */
		private StateValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Special flags are set only for the three underscore constants; the seven states are all
		 * non-special.
		 */
		private StateValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * A true result means the value is not one of the seven states but a placeholder for
	    * missing, unsupported or failed data.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for all seven states; _UNSPECIFIED is the only INOUT constant in this enum.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as ""; each state such as INSERVICE or UNUSABLE prints as
			// its own name.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of ValidationStatusValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum ValidationStatusValue implements ICICSEnum {

		/**
		 * Indicates the value was NOVALIDATION.
		 */
		NOVALIDATION(),


		/**
		 * Indicates the value was VALIDATION.
		 */
		VALIDATION(),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * NOVALIDATION and VALIDATION are declared with empty arguments and so are INOUT. Unlike
		 * the state and interface values, these two carry the default direction.
		 */
		private ValidationStatusValue() {
			this(Direction.INOUT);
		}

		private ValidationStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Receives true only from the three underscore constants.
		 */
		private ValidationStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NOVALIDATION and VALIDATION.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for NOVALIDATION, VALIDATION and _UNSPECIFIED; OUT for the other two special
		 * constants.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Returns "" for _UNSPECIFIED and the constant name otherwise, so VALIDATION gives
			// "VALIDATION".
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of XOPDirectStatusValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum XOPDirectStatusValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was NOTSUPPORTED. -
		 * This value indicates the value was SUPPORTED.
		 */
		NOTSUPPORTED(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was NOTSUPPORTED. -
		 * This value indicates the value was SUPPORTED.
		 */
		SUPPORTED(Direction.OUT),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private XOPDirectStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * NOTSUPPORTED and SUPPORTED both pass OUT, so _UNSPECIFIED is the only INOUT constant in
		 * this enum.
		 */
		private XOPDirectStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private XOPDirectStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NOTSUPPORTED and SUPPORTED.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for all but _UNSPECIFIED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// SUPPORTED prints "SUPPORTED" here and in XOPSupportStatusValue, yet the two are
			// distinct constants of distinct types and are never equal. Text comparison is the
			// only way the two sets match.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of XOPSupportStatusValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum XOPSupportStatusValue implements ICICSEnum {

		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was NOTSUPPORTED. -
		 * This value indicates the value was SUPPORTED.
		 */
		NOTSUPPORTED(Direction.OUT),


		/**
		 * Retrieves (and returns) these values -
		 * This value indicates the value was NOTSUPPORTED. -
		 * This value indicates the value was SUPPORTED.
		 */
		SUPPORTED(Direction.OUT),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private XOPSupportStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * NOTSUPPORTED and SUPPORTED pass OUT here, as in XOPDirectStatusValue.
		 */
		private XOPSupportStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private XOPSupportStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NOTSUPPORTED and SUPPORTED.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for all but _UNSPECIFIED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Empty text only for _UNSPECIFIED. The names match XOPDirectStatusValue, but the
			// constants belong to a separate enum and cannot be swapped for one another.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Get the {@link INamed#getName()} of a {@code IWebService} object. <br/>
	* 
	* The name of the WEBSERVICE definition. 
	* <br/>An {@link ICICSObject} that is installed into CICS, is identified by both its {@code name} and its {@code resid}.
	* 
	 */
	String getName();

		/**
	 * Get the {@code WsBindFile} attribute of a {@code IWebService} object. <br/>
	* 
	* The name of the WEBSERVICE binding file.
	* 
	 *
	 * @resid_name wsbindfile
	 */
	String getWSBindFile();

		/**
	 * Get the {@code WsdlFile} attribute of a {@code IWebService} object. <br/>
	* 
	* The name of the WSDL file.
	* 
	 *
	 * @resid_name wsdlfile
	 */
	String getWSDLFile();

		/**
	 * Get the {@code Pipeline} attribute of a {@code IWebService} object. <br/>
	* 
	* Pipeline name.
	* 
	 *
	 * @resid_name pipeline
	 */
	String getPipeline();

		/**
	 * Get the {@code ValidationStatus} attribute of a {@link ValidationStatusValue} object. <br/>
	* 
	* Whether a pipeline XML Schema will be used for message validation.  
	* <br/>Note :
	* If WSDL based rather than WSBIND based, the WSDL file for this
	* WEBSERVICE might be able to specify that validation is required. In
	* this case, it will not be overridden by the value specified here.
	* 
	 *
	 * @resid_name validationstatus
	 */
	ValidationStatusValue getValidationStatus();

		/**
	 * Get the {@code Urimap} attribute of a {@code IWebService} object. <br/>
	* 
	* URI map name.
	* 
	 *
	 * @resid_name urimap
	 */
	String getURIMap();

		/**
	 * Get the {@code ProgramName} attribute of a {@code IWebService} object. <br/>
	* 
	* Program name.
	* 
	 *
	 * @resid_name programname
	 */
	String getProgram();

		/**
	 * Get the {@code Endpoint} attribute of a {@code IWebService} object. <br/>
	* 
	* Endpoint mapping.
	* 
	 *
	 * @resid_name endpoint
	 */
	String getEndpoint();

		/**
	 * Get the {@code Binding} attribute of a {@code IWebService} object. <br/>
	* 
	* The name of the wsbind archive file, a PDS member or zFS file that contains
	* the binding information. If this is specified, it overrides any value
	* specified in the BINDING option in the associated WEBSERVICE. If this is
	* not specified, the wsbind file that was used to create this WEBSERVICE
	* definition will be used.
	* 
	 *
	 * @resid_name binding
	 */
	String getBinding();

		/**
	 * Get the {@code ProgramInterface} attribute of a {@link ProgramInterfaceValue} object. <br/>
	* 
	* Interface that determines how programs will exchange information with requesters.
	* 
	 *
	 * @resid_name programinterface
	 */
	ProgramInterfaceValue getProgramInterface();

		/**
	 * Get the {@code Container} attribute of a {@code IWebService} object. <br/>
	* 
	* The container into which the response to an inbound request will be put.
	* 
	 *
	 * @resid_name container
	 */
	String getContainer();

		/**
	 * Get the {@code Modified} attribute of a {@code IWebService} object. <br/>
	* 
	* The modification time of the wsbind archive file used to define this WEBSERVICE.
	* 
	 *
	 * @resid_name modified
	 */
	Date getModified();

		/**
	 * Get the {@code State} attribute of a {@link StateValue} object. <br/>
	* 
	* State of an entry in a pipeline web service.
	* 
	 *
	 * @resid_name state
	 */
	StateValue getState();

		/**
	 * Get the {@code UseCount} attribute of a {@code IWebService} object. <br/>
	* 
	* The number of active tasks using this WEBSERVICE object.
	* 
	 *
	 * @resid_name usecount
	 */
	Long getUseCount();

		/**
	 * Get the {@code Ccsid} attribute of a {@code IWebService} object. <br/>
	* 
	* Coded Character Set Identifier. An integer value representing the
	* Coded Character Set to use for the document in the container.
	* 
	 */
	Long getCcsid();

		/**
	 * Get the {@code WsdlMappingLevelStr} attribute of a {@code IWebService} object. <br/>
	* 
	* The mapping level of the language structures for which this WEBSERVICE
	* is generated from the WSDL or from the WSBIND.
	* 
	 *
	 * @resid_name wsdlmappinglevelstr
	 */
	String getMappingLevel();

		/**
	 * Get the {@code WsdlMappingVersion} attribute of a {@code IWebService} object. <br/>
	* 
	* The mapping level of the language structures for which this WEBSERVICE
	* is generated from the WSDL or from the WSBIND.
	* 
	 *
	 * @resid_name wsdlmappingversion
	 */
	Long getMappingVersion();

		/**
	 * Get the {@code WsdlMappingRelease} attribute of a {@code IWebService} object. <br/>
	* 
	* The mapping level of the language structures for which this WEBSERVICE
	* is generated from the WSDL or from the WSBIND.
	* 
	 *
	 * @resid_name wsdlmappingrelease
	 */
	Long getMappingRelease();

		/**
	 * Get the {@code MinRuntimeLevelStr} attribute of a {@code IWebService} object. <br/>
	* 
	* The version of CICS where the DFHLS2WS utility that generated this
	* WEBSERVICE was run.
	* 
	 *
	 * @resid_name minruntimelevelstr
	 */
	String getMinimumRuntimeLevel();

		/**
	 * Get the {@code MinRuntimeVersion} attribute of a {@code IWebService} object. <br/>
	* 
	* The major component of the version of CICS where the DFHLS2WS utility that generated this WEBSERVICE was run.
	* 
	 *
	 * @resid_name minruntimeversion
	 */
	Long getMinimumRuntimeVersion();

		/**
	 * Get the {@code MinRuntimeRelease} attribute of a {@code IWebService} object. <br/>
	* 
	* The minor component of the version of CICS where the DFHLS2WS
	* utility that generated this WEBSERVICE was run.
	* 
	 *
	 * @resid_name minruntimerelease
	 */
	Long getMinimumRuntimeRelease();

		/**
	 * Get the {@code WSDLXOPSTAT} attribute of a {@link XOPSupportStatusValue} object. <br/>
	* 
	* Whether the original WSDL document was defined to support XML
	* 		optimized packaging, or SOAP with Attachments. If this
	* 		WEBSERVICE is WSDL-based, and the WSDL document indicates
	* 		that XOP support is required or allowed, this attribute
	* 		may be overridden by the WSDL document.
	* 
	 *
	 * @resid_name wsdlxopstatus
	 */
	XOPSupportStatusValue getXOPSupportStatus();

		/**
	 * Get the {@code WSDLXOPDRCT} attribute of a {@link XOPDirectStatusValue} object. <br/>
	* 
	* Whether this WSDL document was defined to support direct XML optimized packaging SOAP transmission. 
	* 		If this WEBSERVICE is WSDL-based, and the WSDL document 
	* 	    indicates that direct XOP support is required or allowed, 
	* 	    this attribute may be overridden by the WSDL document.
	* 
	 *
	 * @resid_name wsdlxopdirectstatus
	 */
	XOPDirectStatusValue getXOPDirectStatus();

		/**
	 * Get the {@code ChangeUserID} attribute of a {@code IWebService} object. <br/>
	* 
	* This attribute shows either dynamic if the WEBSERVICE was installed dynamically,
	* or the last userid of the change agent.
	
* 
	 *
	 * @resid_name changeuserid
	 */
	String getChangeUserID();

		/**
	 * Get the {@code ChangeAgent} attribute of a {@link ChangeAgentValue} object. <br/>
	* 
	* Agent that was used to make the last change to the definition.
	
* 
	 * @see ChangeAgentValue
	 *
	 * @resid_name changeagent
	 */
	ChangeAgentValue getChangeAgent();

		/**
	 * Get the {@code ChangeAgentRelease} attribute of a {@code IWebService} object. <br/>
	* 
	* Identifies the release of the CICS system that made the last change to the definition.
	
* 
	 *
	 * @resid_name changeagentrelease
	 */
	String getChangeAgentRelease();

		/**
	 * Get the {@code InstallAgent} attribute of a {@link InstallAgentValue} object. <br/>
	* 
	* The agent that installed the WEBSERVICE into the CICS region.
	
* 
	 * @see InstallAgentValue
	 *
	 * @resid_name installagent
	 */
	InstallAgentValue getInstallAgent();

		/**
	 * Get the {@code ChangeTime} attribute of a {@code IWebService} object. <br/>
	* 
	* Time stamp indicating when the definition for this object was last changed.
	
* 
	 */
	Date getChangeTime();

		/**
	 * Get the {@code DefineSource} attribute of a {@code IWebService} object. <br/>
	* 
	* Shows the source from where this definition came such as DYNAMIC.
	
* 
	 *
	 * @resid_name definesource
	 */
	String getDefineSource();

		/**
	 * Get the {@code DefineTime} attribute of a {@code IWebService} object. <br/>
	* 
	* Time stamp indicating when this definition was created.
	
* 
	 */
	Date getDefineTime();

		/**
	 * Get the {@code InstallUserID} attribute of a {@code IWebService} object. <br/>
	* 
	* The user ID that installed the WEBSERVICE.
	* 
	 *
	 * @resid_name installuserid
	 */
	String getInstallUserID();

		/**
	 * Get the {@code InstallTime} attribute of a {@code IWebService} object. <br/>
	* 
	* Time stamp indicating when this definition was installed.
	
* 
	 */
	Date getInstallTime();

		/**
	 * Get the {@code Basdefinever} attribute of a {@code IWebService} object. <br/>
	* 
	* The format of the web service definiton in the data repository. This 
	* 	  is incremented when the attributes for a web service are changed, or 
	* 	  any of the existing attribute datatypes are changed. 
	* 	  
* 
	 */
	Long getBasdefinever();

		/**
	 * Get the {@code archivefile} attribute of a {@code IWebService} object. <br/>
	* 
	* Returns the archive file name if the WEBSERVICE was dynamically installed from an archive file, or set if the WEBSERVICE was installed as part of a WSBIND install.
	* 
	 */
	String getArchivefile();

	/**
	 * Get a reference to this object.
	 * <p>
	 * A reference is a lightweight object,
	 * that can be passed around more easily
	 * than this IWebService object, but which can be resolved against a repository
	 * to yield this IWebService object.
	 *
	 * @return A reference to this IWebService object.
	 */
	IWebServiceReference getCICSObjectReference();

	/**
	 * The object type of an {@code IWebService}.
	 * <p>
	 * Use {@link ICICSType#equals(Object)} to compare
	 * one object type with another. The following
	 * constants may be used with that method:
	 * @ict IWebService.TYPE
	 *
	 * @return the type of this {@code IWebService} object.
	 */
	ICICSType<IWebService> getObjectType();

}
