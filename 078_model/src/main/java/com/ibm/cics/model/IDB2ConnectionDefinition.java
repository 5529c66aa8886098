package com.ibm.cics.model;

/**
 * 
 * CICS DB2 Connection definition model object
 *
 */
public interface IDB2ConnectionDefinition extends ICICSDefinition {

	/**
	 * Narrows the inherited return type so callers get ICICSType<IDB2ConnectionDefinition> without
	 * a cast.
	 */
	@Override
	public ICICSType<IDB2ConnectionDefinition> getObjectType();
	
	/**
	 * An enum-typed getter may return one of the special constants (_UNSPECIFIED, _UNSUPPORTED,
	 * _UNEXPECTED) instead of real data, so test isSpecialValue() before treating the result as an
	 * attribute value.
	 */
	public IDB2ConnectionDefinition.ConnecterrorValue getConnecterror();
	public String getDb2id();
	public String getMsgqueue1();
	public String getMsgqueue2();
	public String getMsgqueue3();
	public ICICSEnums.YesNoValue getNontermrel();
	public Long getPurgecyclem();
	public Long getPurgecycles();
	public String getSignid();
	public IDB2ConnectionDefinition.StandbymodeValue getStandbymode();
	public String getStatsqueue();
	public Long getTcblimit();
	public IDB2ConnectionDefinition.ThreaderrorValue getThreaderror();
	public IDB2ConnectionDefinition.AccountrecValue getAccountrec();
	public String getAuthid();
	public IDB2ConnectionDefinition.AuthtypeValue getAuthtype();
	/**
	 * Drollback is a shared YesNoValue here, while IDB2Entry.getDrollback returns
	 * IDB2Entry.DrollbackValue. The two types share no constants, so neither converts to the other
	 * by name.
	 */
	public ICICSEnums.YesNoValue getDrollback();
	public String getPlan();
	public String getPlanexitname();
	public IDB2ConnectionDefinition.PriorityValue getPriority();
	/**
	 * Threadwait is a YesNoValue on the definition, while IDB2Entry.getThreadWait returns a
	 * three-valued ThreadWaitValue.
	 */
	public ICICSEnums.YesNoValue getThreadwait();
	public Long getThreadlimit();
	public Long getComthreadlim();
	public String getComauthid();
	public IDB2ConnectionDefinition.ComauthtypeValue getComauthtype();
	public String getUserdata1();
	public String getUserdata2();
	public String getUserdata3();
	public String getDb2groupid();
	public ICICSEnums.YesNoValue getResyncmember();
	public Long getReuselimit();
	
	/**
	 * Returns a definition reference typed to this interface, not a resource reference like
	 * IDB2Entry.getCICSObjectReference.
	 */
	public ICICSDefinitionReference<IDB2ConnectionDefinition> getCICSObjectReference();
	
	

	/**
	 * Enumeration for CSD RDO Connecterror attribute
	 */
	public enum ConnecterrorValue implements ICICSEnum {
		/**
		 * Constants without arguments use the no-argument constructor, so they are Direction.INOUT
		 * and not special. Real values come first and the three special constants last, which
		 * fixes their order in values() and ordinal(). Keep the special constants last when adding
		 * values.
		 */
		ABEND, 
		SQLCODE,
		/**
		 * _UNSPECIFIED is the only special constant with Direction.INOUT. _UNSUPPORTED and
		 * _UNEXPECTED are OUT only.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		/**
		 * Constructors chain. No arguments gives INOUT, a direction alone gives a non-special
		 * value, and only the two-argument form can mark a constant special.
		 */
		private ConnecterrorValue(){
			this(Direction.INOUT);
		}
		
		private ConnecterrorValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		
		private ConnecterrorValue(ICICSEnum.Direction direction, boolean specialValue){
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// _UNSPECIFIED prints as an empty string. Every other constant prints its name, e.g.
			// SQLCODE gives "SQLCODE". Because valueOf("") throws IllegalArgumentException,
			// valueOf(toString()) does not round-trip _UNSPECIFIED, so convert through name()
			// instead.
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Standbymode attribute
	 */
	public enum StandbymodeValue implements ICICSEnum {
		/**
		 * Follows the same layout, directions and toString rule as ConnecterrorValue.
		 */
		CONNECT, 
		NOCONNECT, 
		RECONNECT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private StandbymodeValue(){
			this(Direction.INOUT);
		}
		
		private StandbymodeValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		
		private StandbymodeValue(ICICSEnum.Direction direction, boolean specialValue){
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Threaderror attribute
	 */
	public enum ThreaderrorValue implements ICICSEnum {
		/**
		 * Follows the same layout as ConnecterrorValue. N906 and N906D are used as the constant
		 * names exactly as written.
		 */
		ABEND, 
		N906, 
		N906D,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private ThreaderrorValue(){
			this(Direction.INOUT);
		}
		
		private ThreaderrorValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		
		private ThreaderrorValue(ICICSEnum.Direction direction, boolean specialValue){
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Accountrec attribute
	 */
	public enum AccountrecValue implements ICICSEnum {
		/**
		 * Has the same constant names as IDB2Entry.AccountrecValue but is a separate type, so
		 * values must be mapped by name().
		 */
		NONE, 
		TASK, 
		TXID, 
		UOW,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Authtype attribute
	 */
	public enum AuthtypeValue implements ICICSEnum {
		GROUP, 
		NOTAPPLIC, 
		OPID, 
		SIGN, 
		TERM, 
		TX, 
		USERID, 
		/**
		 * N_A is Direction.OUT only, unlike the other real values, and isSpecialValue() still
		 * returns false for it.
		 */
		N_A(Direction.OUT),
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Priority attribute
	 */
	public enum PriorityValue implements ICICSEnum {
		/**
		 * Has the same constants as IDB2Entry.PriorityValue but is a distinct type.
		 */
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}

	/**
	 * Enumeration for CSD RDO Comauthtype attribute
	 */
	public enum ComauthtypeValue implements ICICSEnum {
		/**
		 * Has the same constants and directions as AuthtypeValue, including N_A as OUT only, but
		 * is a separate type. An AuthtypeValue cannot be passed where a ComauthtypeValue is
		 * expected.
		 */
		GROUP, 
		NOTAPPLIC, 
		OPID, 
		SIGN, 
		TERM, 
		TX, 
		USERID, 
		N_A(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private ComauthtypeValue(){
			this(Direction.INOUT);
		}
		
		private ComauthtypeValue(ICICSEnum.Direction direction){
			this(direction, false);
		}
		
		private ComauthtypeValue(ICICSEnum.Direction direction, boolean specialValue){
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
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		@Override
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// Empty output here too for _UNSPECIFIED, so use name() when the exact constant must
			// be recovered.
			if("_UNSPECIFIED".equals(name())) return "";
			return super.toString();
		}
	}



	
	
}
