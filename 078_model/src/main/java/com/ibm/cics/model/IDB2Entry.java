package com.ibm.cics.model;

import java.util.Date;

/**
 * 	DB2Entry resource model object
 */
public interface IDB2Entry  extends ICICSResource, IInstalledCICSResource {


	/**
	 * Narrows the inherited return type to ICICSType<IDB2Entry>.
	 */
	@Override
	public ICICSType<IDB2Entry> getObjectType();
	@Override
	public String getName();
	/**
	 * These unqualified enum types resolve to the nested enums declared in IDB2Entry, not to the
	 * same-named ones in IDB2ConnectionDefinition.
	 */
	public AccountrecValue getAccountrec();
	public DisabledactValue getDisabledact();
	public Long getPthreads();
	public Long getActiveThreads();
	public String getAuthid();
	/**
	 * This AuthtypeValue has no N_A and makes NOTAPPLIC OUT only, unlike
	 * IDB2ConnectionDefinition.AuthtypeValue, where NOTAPPLIC is INOUT.
	 */
	public AuthtypeValue getAuthtype();
	/**
	 * Returns DrollbackValue, whose real values are both OUT only, not the YesNoValue used on the
	 * definition.
	 */
	public DrollbackValue getDrollback();
	public StatusValue getStatus();
	public String getPlan();
	public String getPlanexitname();
	public PriorityValue getPriority();
	/**
	 * Returns the three-valued ThreadWaitValue, while the definition's getThreadwait returns
	 * YesNoValue.
	 */
	public ThreadWaitValue getThreadWait();
	public Long getMaxThreads();
	public Long getProtectnum();
	public Long getCalls();
	public Long getSignons();
	public Long getCommits();
	public Long getAborts();
	public Long getSphase();
	public Long getTreuse();
	public Long getTterm();
	public Long getTworo();
	public Long getTlimit();
	public Long getTcurr();
	public Long getThwm();
	public Long getPtlim();
	public Long getPtcurr();
	public Long getPthwm();
	public Long getXcurr();
	public Long getXhwm();
	public Long getXtotal();
	public Long getRqcur();
	public Long getRqhwm();
	/**
	 * The qualified and unqualified forms both name the nested enum of this interface.
	 */
	public IDB2Entry.ChangeAgentValue getChangeAgent();
	public String getChangeUserID();
	public String getChangeAgentRelease();
	public Date getChangeTime();
	public String getDefineSource();
	public Date getDefineTime();
	public String getInstallUserID();
	public Date getInstallTime();
	public InstallAgentValue getInstallAgent();
	public Long getBasdefinever();
	public Long getReuselimct();
	
	
	/**
	 * Returns the resource reference type, while the definition returns an
	 * ICICSDefinitionReference.
	 */
	public IDB2EntryReference getCICSObjectReference();


	/**
	 * Has the same constants as IDB2ConnectionDefinition.AccountrecValue but is a separate type.
	 * Map by name, e.g. IDB2ConnectionDefinition.AccountrecValue.valueOf(v.name()), and never by
	 * toString(), which is "" for _UNSPECIFIED.
	 */
	public enum AccountrecValue implements ICICSEnum {
		NONE, 
		TASK, 
		TXID, 
		UOW, 
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		/**
		 * Constructors chain as in the other enums. No arguments gives INOUT and not special, and
		 * only the two-argument form sets the special flag.
		 */
		private AccountrecValue(){
			this(Direction.INOUT);
		}
		private AccountrecValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private AccountrecValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			// _UNSPECIFIED prints as "" and every other constant prints its name, e.g. UOW gives
			// "UOW".
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	public enum AuthtypeValue implements ICICSEnum {
		GROUP, 
		OPID, 
		SIGN, 
		TERM, 
		TX, 
		USERID, 
		/**
		 * NOTAPPLIC is OUT only here, so among the real values it alone is not INOUT.
		 */
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private AuthtypeValue(){
			this(Direction.INOUT);
		}
		private AuthtypeValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private AuthtypeValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * All three real values are INOUT, and only the trailing three constants are special.
	 */
	public enum DisabledactValue implements ICICSEnum {
		ABEND, 
		POOL, 
		SQLCODE, 
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private DisabledactValue(){
			this(Direction.INOUT);
		}
		private DisabledactValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private DisabledactValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	public enum DrollbackValue implements ICICSEnum {
		/**
		 * Both real values are OUT only, so _UNSPECIFIED is the only INOUT constant in this enum.
		 */
		NOROLLBACK(Direction.OUT),
		ROLLBACK(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private DrollbackValue(){
			this(Direction.INOUT);
		}
		private DrollbackValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private DrollbackValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	public enum StatusValue implements ICICSEnum {
		DISABLED,
		/**
		 * DISABLING is OUT only, while DISABLED and ENABLED are INOUT. Keep this distinction if
		 * statuses are added.
		 */
		DISABLING(Direction.OUT),
		ENABLED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private StatusValue(){
			this(Direction.INOUT);
		}
		private StatusValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private StatusValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Has the same constants as IDB2ConnectionDefinition.PriorityValue but is a distinct type.
	 * Convert by name().
	 */
	public enum PriorityValue implements ICICSEnum {
		EQUAL,
		HIGH,
		LOW,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private PriorityValue(){
			this(Direction.INOUT);
		}
		private PriorityValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private PriorityValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * All three real values are INOUT, and only the last three constants are special.
	 */
	public enum ThreadWaitValue implements ICICSEnum {
		NOTWAIT,
		TPOOL,
		TWAIT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private ThreadWaitValue(){
			this(Direction.INOUT);
		}
		private ThreadWaitValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private ThreadWaitValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	public enum ChangeAgentValue implements ICICSEnum {
	
		/**
		 * Every real constant here is INOUT, including NOTAPPLIC, which is OUT only in
		 * AuthtypeValue.
		 */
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
			this(Direction.INOUT);
		}
		private ChangeAgentValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private ChangeAgentValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Real values are INOUT, and special constants follow them as in every enum here.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		private InstallAgentValue(){
			this(Direction.INOUT);
		}
		private InstallAgentValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		private InstallAgentValue(ICICSEnum.Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Testing if this ENUM value is a special value.
		 * 
		 * <p>
		 * A special value is a value which defines a state of
		 * data, rather than an actual value. It's existence is 
		 * for use by the SPI when providing data to the cicsplex.
		 * 
		 * The following is an example how it might be used.
		 * 
		 * <code>
		 * value = enum.getValue();
		 * 
		 * if(value.isSpecialValue()){
		 * 		if(value == enum._UNSUPPORTED){
		 * 			//Do something for unsupported
		 * 		}
		 * 		else {
		 * 			//Do something else like for unkown values
		 * 		}
		 * } else {
		 * 		//We have a value which is valid data and can be used.
		 * }
		 * </code>
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}
}
