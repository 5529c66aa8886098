package com.ibm.cics.model;

/**
 * Model of a CMAS-to-MAS link; all getters are read-only and the nested enums below list every
 * value the link attributes can take.
 */
public interface ICMASToMASLink extends ICPSMManager {
	
	  /**
	   * Get the ICICSType that this object or reference type corresponds to.
	   * 
	   * @return the type - never null
	   */
	public ICICSType<ICMASToMASLink> getObjectType();
	/**
	 * The name of the link
	 */
	public String getName();
	
	/**
	 * The system identifier of the link
	 */
	public String getSysid();
	
	/**
	 * The protocol for the link: ESSS, LU62 , MRO
	 */
	public ProtocolValue getProtocol();
	
	/**
	 * The current state of the CICS connection for the link
	 */
	public CicsconnValue getCicsconn();
	
	/**
	 * The current value of CICSSERV parameter for the link
	 */
	public CicsservValue getCicsserv();
	
	/**
	 * The current availability of the connection according to CMAS conversations
	 */
	public CpsmconnValue getCpsmconn();
	
	/**
	 * Number of CMAS messages for which at least one FMH was in error
	 */
	public Long getMalssent();
	
	/**
	 * Number of CMAS messages ready for transmission
	 */
	public Long getMsgssent();
	
	/**
	 * Number of CMAS message buffers transmitted successfully
	 */
	public Long getTbufsent();
	
	/**
	 * Number of bytes of user data in CMAS messages transmitted successfully
	 */
	public Long getUbytsent();
	
	/**
	 * Number of bytes of CMAS message data transmitted successfully
	 */
	public Long getCbytsent();
	
	/**
	 * Number of received CMAS messages for which at least one FMH was in error
	 */
	public Long getMalsrcvd();
	
	/**
	 * Number of CMAS messages received
	 */
	public Long getMsgsrcvd();
	
	/**
	 * Number of CMAS message buffers received
	 */
	public Long getTbufrcvd();
	
	/**
	 * Number of bytes of user data in CMAS messages received
	 */
	public Long getUbytrcvd();
	
	/**
	 * Number of bytes of CMAS message data received
	 */
	public Long getCbytrcvd();
	
	/**
	 * The date and time at which a CMAS message was received for scheduling at this CICS system
	 */
	public String getSchedclk();
	
	/**
	 * The date and time at which a CMAS message was received from another CICS system for immediate routing to the CICS system to which it relates
	 */
	public String getTransclk();
	
	/**
	 * The date and time at which the processing of a message received by this CICS system was completed, including routing to another CICS system
	 */
	public String getExecclk();
	
	/**
	 * The date and time at which the last received message was completely received
	 */
	public String getRcvclk();
	
	/**
	 * The name of the CICSplex to or from which the connection links
	 */
	public String getPlexname();
	
	/**
	 * This CMAS applid
	 */
	public String getApplid();
	
	/**
	 * Each enum ends with three special values: _UNSPECIFIED is the only one with INOUT direction,
	 * while _UNSUPPORTED and _UNEXPECTED are output-only markers flagged by isSpecialValue.
	 */
	public enum ProtocolValue implements ICICSEnum {
		ESSS(Direction.OUT, false),
		LU62(Direction.OUT, false),
		MRO(Direction.OUT, false),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * The no-argument and one-argument constructors are unused by the constants, which all
		 * pass both arguments; they default to INOUT and non-special.
		 */
		private ProtocolValue() {
			this(Direction.INOUT);
		}
		
		private ProtocolValue(Direction direction) {
			this(direction, false);
		}
		
		private ProtocolValue(Direction direction, boolean special) {
			this.direction = direction;
			specialValue = special;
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
		 * _UNSPECIFIED prints as an empty string, so a display of an unset value shows nothing;
		 * every other constant prints its name.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}
/**
 * This stray semicolon is an empty member declaration and has no effect; the same holds after each
 * enum below.
 */
;
	
	/**
	 * Constants are matched by name, so renaming one changes both toString output and any
	 * name-based lookup.
	 */
	public enum CicsconnValue implements ICICSEnum {
		ACQUIRED(Direction.OUT, false),
		AVAILABLE(Direction.OUT, false),
		FREEING(Direction.OUT, false),
		OBTAINING(Direction.OUT, false),
		RELEASED(Direction.OUT, false),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		private CicsconnValue() {
			this(Direction.INOUT);
		}
		
		private CicsconnValue(Direction direction) {
			this(direction, false);
		}
		
		private CicsconnValue(Direction direction, boolean special) {
			this.direction = direction;
			specialValue = special;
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
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}
;
	
	public enum CicsservValue implements ICICSEnum {
		GOINGOUT(Direction.OUT, false),
		INSERVICE(Direction.OUT, false),
		OUTSERVICE(Direction.OUT, false),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		private CicsservValue() {
			this(Direction.INOUT);
		}
		
		private CicsservValue(Direction direction) {
			this(direction, false);
		}
		
		private CicsservValue(Direction direction, boolean special) {
			this.direction = direction;
			specialValue = special;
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
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}
;
	
	/**
	 * Same layout as the other value enums: real states are output-only, followed by the three
	 * special values.
	 */
	public enum CpsmconnValue implements ICICSEnum {
		CONACT(Direction.OUT, false),
		PENDING(Direction.OUT, false),
		RESET(Direction.OUT, false),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		private CpsmconnValue() {
			this(Direction.INOUT);
		}
		
		private CpsmconnValue(Direction direction) {
			this(direction, false);
		}
		
		private CpsmconnValue(Direction direction, boolean special) {
			this.direction = direction;
			specialValue = special;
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
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}
;
	

	/**
	 * Covariant override narrowing the reference type to the link-specific reference.
	 */
	public ICMASToMASLinkReference getCICSObjectReference();
}
