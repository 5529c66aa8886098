/*
 * Declares the attributes of an installed terminal resource as accessors only, with no setters,
 * shared state or required call order. Each accessor returns a String, a boxed Long or one of the
 * nested enums. Every nested enum implements ICICSEnum by giving each constant a Direction and a
 * special-value flag. A chain of three constructors fills in INOUT and false as the defaults. Each
 * enum ends with the same three flagged constants, _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, and
 * prints _UNSPECIFIED as an empty string.
 */
package com.ibm.cics.model;

/**
 * Implementations must supply every accessor below in addition to whatever the two extended
 * resource interfaces declare.
 */
public interface ITerminal extends ICICSResource, IInstalledCICSResource{
	/**
	 * Because the type argument is ITerminal, the returned descriptor is tied to this interface at
	 * compile time rather than to a general resource.
	 */
	ICICSType<ITerminal> getObjectType();
	String getName(); 
	/**
	 * Acquisition state of the terminal, and the only enum in this interface with a constant
	 * tagged Direction.IN.
	 */
	public enum AcquireStatusValue implements ICICSEnum {
		/**
		 * ACQUIRED, NOTAPPLIC and RELEASED have no arguments, so they carry INOUT. ACQUIRING and
		 * RELEASING carry OUT, and COLDACQ carries IN. The six ordinary constants take ordinals 0
		 * to 5 and the reserved trio takes 6 to 8, so new ordinary constants go before the trio to
		 * keep it at the end.
		 */
		ACQUIRED, ACQUIRING(Direction.OUT), COLDACQ(Direction.IN), NOTAPPLIC, RELEASED, RELEASING(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		/**
		 * This flag is true only for the three reserved constants, and it is set once for each
		 * constant at class initialisation.
		 */
		private final boolean specialValue;
		/**
		 * Holds the Direction tag given in the constant's declaration, or INOUT when the
		 * declaration passes no arguments.
		 */
		private final ICICSEnum.Direction direction;

		/**
		 * Used by constants declared without arguments, such as ACQUIRED. It delegates with INOUT,
		 * and the next constructor adds false, so the constant ends up as (INOUT, false).
		 */
		AcquireStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * Used by constants that name only a direction. For example, COLDACQ(IN) reaches the
		 * two-argument constructor and becomes (IN, false).
		 */
		AcquireStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * This is the only constructor that assigns the fields. Both shorter forms funnel into it,
		 * so every constant gets both final fields set exactly once.
		 */
		AcquireStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Separates the reserved constants from ordinary states: ACQUIRING returns false and
		 * _UNEXPECTED returns true.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Returns the tag fixed at construction: ACQUIRED gives INOUT, ACQUIRING gives OUT,
		 * COLDACQ gives IN and _UNSUPPORTED gives OUT.
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * Changes only the printed text of one constant. name() and valueOf are unaffected, so
		 * lookups by name still resolve every constant.
		 */
		public String toString() {
			// The test compares name() rather than identity: _UNSPECIFIED prints "" while ACQUIRED
			// prints "ACQUIRED", the default enum text. valueOf("") throws
			// IllegalArgumentException, so use name() rather than this string for any round trip.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	/**
	 * The result can be any of the nine constants, including the reserved ones, so callers looking
	 * for a real acquisition state should test isSpecialValue() first.
	 */
	AcquireStatusValue getAcquireStatus(); 
	/**
	 * ATI and NOATI take no arguments and keep INOUT. Ordinals run ATI 0, NOATI 1, then
	 * _UNSPECIFIED 2 through _UNEXPECTED 4.
	 */
	public enum ATIStatusValue implements ICICSEnum {
		ATI, NOATI, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * This is the same three-step chain as in AcquireStatusValue: ATI and NOATI each end as
		 * (INOUT, false).
		 */
		ATIStatusValue() {
			this(Direction.INOUT);
		}

		ATIStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ATIStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Returns true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED; ATI and NOATI return
		 * false.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * As in every enum here, only _UNSPECIFIED prints as empty, while NOATI prints "NOATI".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	/**
	 * A result whose isSpecialValue() is true is one of the reserved constants, not ATI or NOATI.
	 */
	ATIStatusValue getATIStatus(); 
	/**
	 * CREATE and NOCREATE keep INOUT while NOTAPPLIC carries OUT. ExittracingValue,
	 * ZcptracingValue, AltprtcopystValue and PrtcopystValue follow the same pattern.
	 */
	public enum SessionStatusValue implements ICICSEnum {
		CREATE, NOCREATE, NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		SessionStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * NOTAPPLIC comes through this constructor and ends as (OUT, false); CREATE and NOCREATE
		 * come through the no-argument one.
		 */
		SessionStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		SessionStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	SessionStatusValue getSessionStatus(); 
	/**
	 * All eleven ordinary constants name OUT, from BGAM at ordinal 0 to VTAM at ordinal 10. In
	 * this enum, getDirection() returns INOUT only for _UNSPECIFIED.
	 */
	public enum AccessmethodValue implements ICICSEnum {
		BGAM(Direction.OUT), BSAM(Direction.OUT), BTAMES(Direction.OUT), CONSOLE(Direction.OUT), NETBIOS(Direction.OUT), NOTAPPLIC(Direction.OUT), RPC(Direction.OUT), TCAM(Direction.OUT), TCAMSNA(Direction.OUT), TCPIP(Direction.OUT), VTAM(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AccessmethodValue() {
			this(Direction.INOUT);
		}

		AccessmethodValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AccessmethodValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * For example, TCPIP returns OUT, _UNSPECIFIED returns INOUT and _UNEXPECTED returns OUT.
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * For example, TCPIP prints "TCPIP" and _UNSPECIFIED prints "".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	/**
	 * The result is one of fourteen constants, eleven ordinary and three reserved.
	 */
	AccessmethodValue getAccessmethod(); 
	/**
	 * Both ordinary constants, NOPRESETSEC at ordinal 0 and PRESETSEC at ordinal 1, name OUT, so
	 * no constant here is INOUT except _UNSPECIFIED.
	 */
	public enum SecurityValue implements ICICSEnum {
		NOPRESETSEC(Direction.OUT), PRESETSEC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		SecurityValue() {
			this(Direction.INOUT);
		}

		SecurityValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		SecurityValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	SecurityValue getSecurity(); 
	String getDevice(); 
	/**
	 * EXITTRACE and NOEXITTRACE keep INOUT, while NOTAPPLIC, declared third, carries OUT.
	 */
	public enum ExittracingValue implements ICICSEnum {
		EXITTRACE, NOEXITTRACE, NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ExittracingValue() {
			this(Direction.INOUT);
		}

		ExittracingValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ExittracingValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	/**
	 * As with the other enum accessors, check isSpecialValue() before treating the result as one
	 * of the three ordinary constants.
	 */
	ExittracingValue getExittracing(); 
	/**
	 * The boxed Long type permits null, and unboxing a null into a long throws
	 * NullPointerException. The same holds for every Long accessor in this interface.
	 */
	Long getGchars(); 
	Long getGcodes(); 
	String getModename(); 
	String getNature(); 
	String getNatlang(); 
	String getNetworkName(); 
	String getOperid(); 
	/**
	 * AUTOPAGEABLE and PAGEABLE take no arguments and so are both (INOUT, false).
	 */
	public enum PagestatusValue implements ICICSEnum {
		AUTOPAGEABLE, PAGEABLE, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Reached by AUTOPAGEABLE and PAGEABLE; the reserved constants bypass it by passing both
		 * arguments.
		 */
		PagestatusValue() {
			this(Direction.INOUT);
		}

		PagestatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		PagestatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	PagestatusValue getPagestatus(); 
	/**
	 * Returned as a separate Long from getScreenwidth; this interface states no relation between
	 * the two values.
	 */
	Long getScreenheight(); 
	Long getScreenwidth(); 
	/**
	 * GOINGOUT carries OUT while INSERVICE and OUTSERVICE keep INOUT, so getDirection() tells
	 * GOINGOUT apart from the other two ordinary constants.
	 */
	public enum ServiceStatusValue implements ICICSEnum {
		GOINGOUT(Direction.OUT), INSERVICE, OUTSERVICE, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ServiceStatusValue() {
			this(Direction.INOUT);
		}

		ServiceStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ServiceStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * For example, INSERVICE prints "INSERVICE" and _UNSPECIFIED prints "".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ServiceStatusValue getServiceStatus(); 
	/**
	 * SIGNEDOFF and SIGNEDON both name OUT and sit at ordinals 0 and 1.
	 */
	public enum SignonstatusValue implements ICICSEnum {
		SIGNEDOFF(Direction.OUT), SIGNEDON(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		SignonstatusValue() {
			this(Direction.INOUT);
		}

		SignonstatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		SignonstatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	/**
	 * A caller that needs a signed-on or signed-off answer must first rule out the three reserved
	 * constants.
	 */
	SignonstatusValue getSignonstatus(); 
	Long getTaskID(); 
	Long getTermpriority(); 
	/**
	 * SPECTRACE and STANTRACE take no arguments and so keep the INOUT default.
	 */
	public enum TracingValue implements ICICSEnum {
		SPECTRACE, STANTRACE, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		TracingValue() {
			this(Direction.INOUT);
		}

		TracingValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		TracingValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	TracingValue getTracing(); 
	String getTransactionID(); 
	/**
	 * NOTTI at ordinal 0 and TTI at ordinal 1 both keep INOUT.
	 */
	public enum TTIStatusValue implements ICICSEnum {
		NOTTI, TTI, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		TTIStatusValue() {
			this(Direction.INOUT);
		}

		TTIStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		TTIStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	TTIStatusValue getTTIStatus(); 
	/**
	 * The user area is returned as a String and its length separately as a Long through
	 * getUserarealen.
	 */
	String getUserarea(); 
	Long getTermmodel(); 
	Long getUserarealen(); 
	String getUserID(); 
	/**
	 * NOTAPPLIC is declared first, at ordinal 0, and carries OUT. NOZCPTRACE and ZCPTRACE keep
	 * INOUT.
	 */
	public enum ZcptracingValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), NOZCPTRACE, ZCPTRACE, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ZcptracingValue() {
			this(Direction.INOUT);
		}

		ZcptracingValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ZcptracingValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ZcptracingValue getZcptracing(); 
	String getNexttransid(); 
	/**
	 * All four ordinary constants, APPCPARALLEL, APPCSINGLE, LU61 and NOTAPPLIC, name OUT.
	 */
	public enum SessiontypeValue implements ICICSEnum {
		APPCPARALLEL(Direction.OUT), APPCSINGLE(Direction.OUT), LU61(Direction.OUT), NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		SessiontypeValue() {
			this(Direction.INOUT);
		}

		SessiontypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		SessiontypeValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * For example, LU61 prints "LU61"; only _UNSPECIFIED prints as empty.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	SessiontypeValue getSessiontype(); 
	String getUsername(); 
	String getRemotename(); 
	String getRemotesystem(); 
	String getPollcnt(); 
	/**
	 * All these counters are boxed Long values; see the null note on getGchars.
	 */
	Long getInpmsgcnt(); 
	Long getOutmsgcnt(); 
	Long getTrancnt(); 
	Long getStgvcnt(); 
	Long getXerrcnt(); 
	Long getTerrcnt(); 
	Long getPmsgcnt(); 
	Long getPmsggrpcnt(); 
	Long getPmsgconsec(); 
	Long getTermtype(); 
	String getTcamcontrol(); 
	Long getAltpageht(); 
	Long getAltpagewd(); 
	String getAltprinter(); 
	/**
	 * ALTPRTCOPY and NOALTPRTCOPY keep INOUT while NOTAPPLIC carries OUT.
	 */
	public enum AltprtcopystValue implements ICICSEnum {
		ALTPRTCOPY, NOALTPRTCOPY, NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AltprtcopystValue() {
			this(Direction.INOUT);
		}

		AltprtcopystValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AltprtcopystValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	AltprtcopystValue getAltprtcopyst(); 
	Long getAltscrnht(); 
	Long getAltscrnwd(); 
	/**
	 * APLKYBD at ordinal 0 and NOAPLKYBD at ordinal 1 both carry OUT, and the reserved trio takes
	 * ordinals 2 to 4.
	 */
	public enum AplkybdstValue implements ICICSEnum {
		APLKYBD(Direction.OUT), NOAPLKYBD(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AplkybdstValue() {
			this(Direction.INOUT);
		}

		AplkybdstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AplkybdstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	AplkybdstValue getAplkybdst(); 
	/**
	 * APLTEXT and NOAPLTEXT both name OUT; only _UNSPECIFIED is INOUT.
	 */
	public enum ApltextstValue implements ICICSEnum {
		APLTEXT(Direction.OUT), NOAPLTEXT(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ApltextstValue() {
			this(Direction.INOUT);
		}

		ApltextstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ApltextstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ApltextstValue getApltextst(); 
	/**
	 * AUDALARM and NOAUDALARM both carry OUT.
	 */
	public enum AudalarmstValue implements ICICSEnum {
		AUDALARM(Direction.OUT), NOAUDALARM(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AudalarmstValue() {
			this(Direction.INOUT);
		}

		AudalarmstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AudalarmstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	AudalarmstValue getAudalarmst(); 
	/**
	 * BACKTRANS and NOBACKTRANS both carry OUT.
	 */
	public enum BacktransstValue implements ICICSEnum {
		BACKTRANS(Direction.OUT), NOBACKTRANS(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		BacktransstValue() {
			this(Direction.INOUT);
		}

		BacktransstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		BacktransstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	BacktransstValue getBacktransst(); 
	/**
	 * COLOR and NOCOLOR both carry OUT; getDirection() on COLOR returns OUT.
	 */
	public enum ColorstValue implements ICICSEnum {
		COLOR(Direction.OUT), NOCOLOR(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ColorstValue() {
			this(Direction.INOUT);
		}

		ColorstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ColorstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ColorstValue getColorst(); 
	/**
	 * COPY and NOCOPY both name OUT.
	 */
	public enum CopystValue implements ICICSEnum {
		COPY(Direction.OUT), NOCOPY(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		CopystValue() {
			this(Direction.INOUT);
		}

		CopystValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		CopystValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	CopystValue getCopyst(); 
	/**
	 * The four default page and screen dimensions are independent boxed Long values, each possibly
	 * null.
	 */
	Long getDefpageht(); 
	Long getDefpagewd(); 
	Long getDefscrnht(); 
	Long getDefscrnwd(); 
	/**
	 * Unlike most enums here that have NOTAPPLIC, this one leaves DISCREQ, NODISCREQ and NOTAPPLIC
	 * all at the INOUT default. RelreqstValue does the same.
	 */
	public enum DiscreqstValue implements ICICSEnum {
		DISCREQ, NODISCREQ, NOTAPPLIC, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		DiscreqstValue() {
			this(Direction.INOUT);
		}

		DiscreqstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		DiscreqstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	DiscreqstValue getDiscreqst(); 
	/**
	 * DUALCASE and NODUALCASE both carry OUT.
	 */
	public enum DualcasestValue implements ICICSEnum {
		DUALCASE(Direction.OUT), NODUALCASE(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		DualcasestValue() {
			this(Direction.INOUT);
		}

		DualcasestValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		DualcasestValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	DualcasestValue getDualcasest(); 
	/**
	 * EXTENDEDDS and NOEXTENDEDDS both name OUT.
	 */
	public enum ExtendeddsstValue implements ICICSEnum {
		EXTENDEDDS(Direction.OUT), NOEXTENDEDDS(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ExtendeddsstValue() {
			this(Direction.INOUT);
		}

		ExtendeddsstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ExtendeddsstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ExtendeddsstValue getExtendeddsst(); 
	/**
	 * FMHPARM and NOFMHPARM both carry OUT.
	 */
	public enum FmhparmstValue implements ICICSEnum {
		FMHPARM(Direction.OUT), NOFMHPARM(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		FmhparmstValue() {
			this(Direction.INOUT);
		}

		FmhparmstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		FmhparmstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	FmhparmstValue getFmhparmst(); 
	/**
	 * FORMFEED and NOFORMFEED both carry OUT.
	 */
	public enum FormfeedstValue implements ICICSEnum {
		FORMFEED(Direction.OUT), NOFORMFEED(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		FormfeedstValue() {
			this(Direction.INOUT);
		}

		FormfeedstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		FormfeedstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	FormfeedstValue getFormfeedst(); 
	/**
	 * HILIGHT and NOHILIGHT both name OUT.
	 */
	public enum HilightstValue implements ICICSEnum {
		HILIGHT(Direction.OUT), NOHILIGHT(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		HilightstValue() {
			this(Direction.INOUT);
		}

		HilightstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		HilightstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	HilightstValue getHilightst(); 
	/**
	 * HFORM and NOHFORM both carry OUT.
	 */
	public enum HformstValue implements ICICSEnum {
		HFORM(Direction.OUT), NOHFORM(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		HformstValue() {
			this(Direction.INOUT);
		}

		HformstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		HformstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	HformstValue getHformst(); 
	/**
	 * KATAKANA and NOKATAKANA both carry OUT.
	 */
	public enum KatakanastValue implements ICICSEnum {
		KATAKANA(Direction.OUT), NOKATAKANA(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		KatakanastValue() {
			this(Direction.INOUT);
		}

		KatakanastValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		KatakanastValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	KatakanastValue getKatakanast(); 
	/**
	 * LIGHTPEN and NOLIGHTPEN both name OUT.
	 */
	public enum LightpenstValue implements ICICSEnum {
		LIGHTPEN(Direction.OUT), NOLIGHTPEN(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		LightpenstValue() {
			this(Direction.INOUT);
		}

		LightpenstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		LightpenstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	LightpenstValue getLightpenst(); 
	/**
	 * MSRCONTROL and NOMSRCONTROL both carry OUT.
	 */
	public enum MsrcontrolstValue implements ICICSEnum {
		MSRCONTROL(Direction.OUT), NOMSRCONTROL(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		MsrcontrolstValue() {
			this(Direction.INOUT);
		}

		MsrcontrolstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		MsrcontrolstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	MsrcontrolstValue getMsrcontrolst(); 
	/**
	 * Unlike the neighbouring enums, where both constants of a pair carry OUT, NOOBFORMAT and
	 * OBFORMAT take no arguments and keep INOUT.
	 */
	public enum ObformatstValue implements ICICSEnum {
		NOOBFORMAT, OBFORMAT, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ObformatstValue() {
			this(Direction.INOUT);
		}

		ObformatstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ObformatstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ObformatstValue getObformatst(); 
	/**
	 * The negative constant NOOBOPERID is declared first at ordinal 0 and OBOPERID follows at
	 * ordinal 1; both carry OUT.
	 */
	public enum OboperidstValue implements ICICSEnum {
		NOOBOPERID(Direction.OUT), OBOPERID(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		OboperidstValue() {
			this(Direction.INOUT);
		}

		OboperidstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		OboperidstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	OboperidstValue getOboperidst(); 
	/**
	 * NOOUTLINE at ordinal 0 and OUTLINE at ordinal 1 both carry OUT.
	 */
	public enum OutlinestValue implements ICICSEnum {
		NOOUTLINE(Direction.OUT), OUTLINE(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		OutlinestValue() {
			this(Direction.INOUT);
		}

		OutlinestValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		OutlinestValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	OutlinestValue getOutlinest(); 
	Long getPageht(); 
	Long getPagewd(); 
	/**
	 * NOPARTITIONS and PARTITIONS both name OUT.
	 */
	public enum PartitionsstValue implements ICICSEnum {
		NOPARTITIONS(Direction.OUT), PARTITIONS(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		PartitionsstValue() {
			this(Direction.INOUT);
		}

		PartitionsstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		PartitionsstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	PartitionsstValue getPartitionsst(); 
	/**
	 * NOPRINTADAPT and PRINTADAPT both carry OUT.
	 */
	public enum PrintadaptstValue implements ICICSEnum {
		NOPRINTADAPT(Direction.OUT), PRINTADAPT(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		PrintadaptstValue() {
			this(Direction.INOUT);
		}

		PrintadaptstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		PrintadaptstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	PrintadaptstValue getPrintadaptst(); 
	String getPrinter(); 
	/**
	 * NOPROGSYMBOL and PROGSYMBOL both carry OUT.
	 */
	public enum ProgsymbolstValue implements ICICSEnum {
		NOPROGSYMBOL(Direction.OUT), PROGSYMBOL(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ProgsymbolstValue() {
			this(Direction.INOUT);
		}

		ProgsymbolstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ProgsymbolstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ProgsymbolstValue getProgsymbolst(); 
	/**
	 * NOTAPPLIC sits between NOPRTCOPY and PRTCOPY at ordinal 1 and is the only ordinary constant
	 * here tagged OUT.
	 */
	public enum PrtcopystValue implements ICICSEnum {
		NOPRTCOPY, NOTAPPLIC(Direction.OUT), PRTCOPY, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		PrtcopystValue() {
			this(Direction.INOUT);
		}

		PrtcopystValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		PrtcopystValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	PrtcopystValue getPrtcopyst(); 
	/**
	 * ALLQUERY, COLDQUERY and NOQUERY all name OUT.
	 */
	public enum QuerystValue implements ICICSEnum {
		ALLQUERY(Direction.OUT), COLDQUERY(Direction.OUT), NOQUERY(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		QuerystValue() {
			this(Direction.INOUT);
		}

		QuerystValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		QuerystValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	QuerystValue getQueryst(); 
	/**
	 * NORELREQ, NOTAPPLIC and RELREQ all keep INOUT, matching DiscreqstValue rather than the enums
	 * where NOTAPPLIC carries OUT.
	 */
	public enum RelreqstValue implements ICICSEnum {
		NORELREQ, NOTAPPLIC, RELREQ, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		RelreqstValue() {
			this(Direction.INOUT);
		}

		RelreqstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		RelreqstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	RelreqstValue getRelreqst(); 
	/**
	 * NOSOSI and SOSI both carry OUT.
	 */
	public enum SosistValue implements ICICSEnum {
		NOSOSI(Direction.OUT), SOSI(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		SosistValue() {
			this(Direction.INOUT);
		}

		SosistValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		SosistValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	SosistValue getSosist(); 
	/**
	 * NOTEXTKYBD and TEXTKYBD both carry OUT.
	 */
	public enum TextkybdstValue implements ICICSEnum {
		NOTEXTKYBD(Direction.OUT), TEXTKYBD(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		TextkybdstValue() {
			this(Direction.INOUT);
		}

		TextkybdstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		TextkybdstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	TextkybdstValue getTextkybdst(); 
	/**
	 * NOTEXTPRINT and TEXTPRINT both name OUT.
	 */
	public enum TextprintstValue implements ICICSEnum {
		NOTEXTPRINT(Direction.OUT), TEXTPRINT(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		TextprintstValue() {
			this(Direction.INOUT);
		}

		TextprintstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		TextprintstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	TextprintstValue getTextprintst(); 
	/**
	 * NOUCTRAN, TRANIDONLY and UCTRAN take no arguments, so all three are (INOUT, false).
	 */
	public enum UctranstValue implements ICICSEnum {
		NOUCTRAN, TRANIDONLY, UCTRAN, _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		UctranstValue() {
			this(Direction.INOUT);
		}

		UctranstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		UctranstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	UctranstValue getUctranst(); 
	/**
	 * NOVALIDATION and VALIDATION both carry OUT.
	 */
	public enum ValidationstValue implements ICICSEnum {
		NOVALIDATION(Direction.OUT), VALIDATION(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		ValidationstValue() {
			this(Direction.INOUT);
		}

		ValidationstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		ValidationstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	ValidationstValue getValidationst(); 
	/**
	 * NOVFORM and VFORM both carry OUT.
	 */
	public enum VformstValue implements ICICSEnum {
		NOVFORM(Direction.OUT), VFORM(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		VformstValue() {
			this(Direction.INOUT);
		}

		VformstValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		VformstValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	VformstValue getVformst(); 
	String getAltsuffix(); 
	Long getStorage(); 
	/**
	 * ASCII7, ASCII8 and NOTAPPLIC all name OUT.
	 */
	public enum AsciiValue implements ICICSEnum {
		ASCII7(Direction.OUT), ASCII8(Direction.OUT), NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AsciiValue() {
			this(Direction.INOUT);
		}

		AsciiValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AsciiValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	AsciiValue getAscii(); 
	/**
	 * ALLCONN, AUTOCONN, NONAUTOCONN and NOTAPPLIC all carry OUT, at ordinals 0 to 3.
	 */
	public enum AutoconnectValue implements ICICSEnum {
		ALLCONN(Direction.OUT), AUTOCONN(Direction.OUT), NONAUTOCONN(Direction.OUT), NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		AutoconnectValue() {
			this(Direction.INOUT);
		}

		AutoconnectValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		AutoconnectValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	AutoconnectValue getAutoconnect(); 
	/**
	 * DS3270, NOTAPPLIC and SCS all name OUT.
	 */
	public enum DatastreamValue implements ICICSEnum {
		DS3270(Direction.OUT), NOTAPPLIC(Direction.OUT), SCS(Direction.OUT), _UNSPECIFIED(Direction.INOUT,true), _UNSUPPORTED(Direction.OUT,true), _UNEXPECTED(Direction.OUT,true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		DatastreamValue() {
			this(Direction.INOUT);
		}

		DatastreamValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		DatastreamValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * For example, DS3270 prints "DS3270" and _UNSPECIFIED prints "".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	DatastreamValue getDatastream(); 
	String getMapsetname(); 
	String getMapname(); 
	String getCorrelid(); 
	String getRemotesysnet(); 
	String getLinksystem(); 
	String getConsole(); 
	String getNqname(); 
	/**
	 * Returns the terminal-specific reference type rather than a general one, so callers holding
	 * it need no cast.
	 */
	ITerminalReference getCICSObjectReference(); 
}
