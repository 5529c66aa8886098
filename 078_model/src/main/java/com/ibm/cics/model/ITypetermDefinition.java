/*
 * Declares a getter-only view of a typeterm definition: its methods return boxed Long numbers,
 * Strings, or constants of the nested enums, plus an object type and a definition reference that
 * are both parameterised with this interface. Every nested enum follows one template. Its ordinary
 * constants pass through a chain of private constructors that ends with Direction.INOUT and
 * specialValue false. The trailing _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED constants set both
 * fields themselves, with specialValue true. The enums hold only final per-constant fields, so
 * calls share no mutable state and need no particular order.
 */
package com.ibm.cics.model;

/**
 * Extends ICICSDefinition, so an implementation must also supply that interface's members.
 * Everything declared here is either an abstract getter with no default body or a nested type.
 */
public interface ITypetermDefinition extends ICICSDefinition {

	/**
	 * Nested interface that holds a single constant. As a member of an interface it is implicitly
	 * public and static, and its field is implicitly public static final.
	 */
	interface AsciiValue {

		/**
		 * Built with new Long, which yields a distinct object. A Long from getAscii therefore has
		 * to be compared with equals or by unboxing, because == tests object identity and can be
		 * false even when the numbers match.
		 */
		Long NO = new Long(-38160141L);

	}

	/**
	 * The type argument ties the returned descriptor to this interface at compile time, so it
	 * cannot be mixed up with a descriptor for another definition type.
	 */
	ICICSType<ITypetermDefinition> getObjectType();

	/**
	 * Altpagecol/Altpagerow and the later col/row getters come in pairs of boxed Long. If an
	 * implementation returns null, unboxing the result to long throws NullPointerException.
	 */
	Long getAltpagecol();

	Long getAltpagerow();

	Long getAltscreencol();

	Long getAltscreenrow();

	/**
	 * Enum-typed getters such as this one return a constant of the matching nested enum below. A
	 * caller can use isSpecialValue to separate the trailing _UNSPECIFIED, _UNSUPPORTED and
	 * _UNEXPECTED constants from the ordinary ones.
	 */
	AplkybdValue getAplkybd();

	ApltextValue getApltext();

	/**
	 * Numeric like AsciiValue.NO above and of the same boxed type, so the two can be compared with
	 * equals without any conversion.
	 */
	Long getAscii();

	AtiValue getAti();

	AudiblealarmValue getAudiblealarm();

	AutoconnectValue getAutoconnect();

	AutopageValue getAutopage();

	BacktransValue getBacktrans();

	BracketValue getBracket();

	BuildchainValue getBuildchain();

	Long getCgcsgidcode();

	Long getCgcsgidgblid();

	ColorValue getColor();

	CopyValue getCopy();

	CreatesessValue getCreatesess();

	Long getDefscreencol();

	Long getDefscreenrow();

	/**
	 * Device, Ldclist, Logmode, Sessiontype, Altsuffix and the Userdata getters return plain
	 * Strings. No enum constrains their values, so any check on their content rests with the
	 * caller.
	 */
	String getDevice();

	DiscreqValue getDiscreq();

	DualcasekybdValue getDualcasekybd();

	ErrcolorValue getErrcolor();

	ErrhilightValue getErrhilight();

	ErrintensifyValue getErrintensify();

	ErrlastlineValue getErrlastline();

	ExtendeddsValue getExtendedds();

	FmhparmValue getFmhparm();

	FormfeedValue getFormfeed();

	HilightValue getHilight();

	HorizformValue getHorizform();

	/**
	 * Ioarealen and Ioarealenalt are another Long pair. The interface states no range for them, so
	 * sign and size checks rest with the implementation or the caller.
	 */
	Long getIoarealen();

	Long getIoarealenalt();

	KatakanaValue getKatakana();

	String getLdclist();

	LightpenValue getLightpen();

	String getLogmode();

	LogonmsgValue getLogonmsg();

	MsrcontrolValue getMsrcontrol();

	Long getNepclass();

	ObformatValue getObformat();

	OboperidValue getOboperid();

	OutlineValue getOutline();

	Long getPagesizecol();

	Long getPagesizerow();

	PartitionsValue getPartitions();

	PrintadapterValue getPrintadapter();

	ProgsymbolsValue getProgsymbols();

	QueryValue getQuery();

	Long getReceivesize();

	RecovnotifyValue getRecovnotify();

	RecovoptionValue getRecovoption();

	RelreqValue getRelreq();

	RoutedmsgsValue getRoutedmsgs();

	Long getSendsize();

	String getSessiontype();

	ShippableValue getShippable();

	SignoffValue getSignoff();

	SosiValue getSosi();

	TextkybdValue getTextkybd();

	TextprintValue getTextprint();

	TtiValue getTti();

	UctranValue getUctran();

	ValidationValue getValidation();

	VerticalformValue getVerticalform();

	Long getUserarealen();

	String getAltsuffix();

	Long getTermmodel();

	/**
	 * Userdata1 to Userdata3 are three separate String getters rather than an array, so a fourth
	 * field would need a new method here and in every implementation.
	 */
	String getUserdata1();

	String getUserdata2();

	String getUserdata3();

	/**
	 * Returns RstsignoffValue, whose ordinary constants are FORCE and NOFORCE rather than NO and
	 * YES, unlike most enum getters here.
	 */
	RstsignoffValue getRstsignoff();

	/**
	 * Parameterised with this interface, matching the type argument used by getObjectType.
	 */
	ICICSDefinitionReference<ITypetermDefinition> getCICSObjectReference();

	/**
	 * Template shared by the nested enums: each constant carries a Direction and a specialValue
	 * flag. Both are final and set once in a constructor, and getDirection and isSpecialValue
	 * return them unchanged.
	 */
	public enum AplkybdValue implements ICICSEnum {
		/**
		 * NO and YES take the no-argument constructor, so they end up INOUT and not special.
		 * _UNSPECIFIED is INOUT but special, while _UNSUPPORTED and _UNEXPECTED are both OUT and
		 * special. Ordinals follow declaration order: NO 0, YES 1, _UNSPECIFIED 2, _UNSUPPORTED 3,
		 * _UNEXPECTED 4.
		 */
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		/**
		 * True only for the three underscore-prefixed constants; ordinary values get false through
		 * the constructor chain.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Delegates rather than assigning fields, so each default lives in one place. A constant
		 * declared without arguments, such as YES, runs this constructor, then the one-argument
		 * form, then the two-argument form.
		 */
		private AplkybdValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AplkybdValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * The only constructor that assigns fields. Because both fields are final, every path must
		 * end here exactly once, which the this(...) chain ensures.
		 */
		private AplkybdValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * Compares name() with a literal, so renaming _UNSPECIFIED without updating this string
		 * would make it print its name again. Example: YES gives "YES" through Enum.toString,
		 * _UNSPECIFIED gives "", and _UNEXPECTED gives "_UNEXPECTED".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same NO/YES layout as AplkybdValue, so values() has five entries and ordinal 2 is
	 * _UNSPECIFIED. The two enums are distinct types, so a constant of one cannot be passed where
	 * the other is expected.
	 */
	public enum ApltextValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ApltextValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ApltextValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ApltextValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * Only toString is overridden, so valueOf still needs the declared name.
		 * ApltextValue.valueOf("") throws IllegalArgumentException instead of returning
		 * _UNSPECIFIED, which means the empty string from toString does not round-trip.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * isSpecialValue is false for NO and YES and true for the three trailing constants, so
	 * filtering values() on it leaves exactly NO and YES.
	 */
	public enum AtiValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private AtiValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AtiValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private AtiValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		/**
		 * Returns the Direction fixed at construction: INOUT for NO, YES and _UNSPECIFIED, OUT for
		 * _UNSUPPORTED and _UNEXPECTED. It never changes after class initialisation.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO and YES get INOUT from the no-argument constructor rather than from an explicit argument.
	 * Changing that default would change them without touching this line.
	 */
	public enum AudiblealarmValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private AudiblealarmValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AudiblealarmValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private AudiblealarmValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Three ordinary constants here, ALL, NO and YES, so ordinals shift: _UNSPECIFIED is 3,
	 * _UNEXPECTED is 5, and values() returns six entries. Code that stores ordinals rather than
	 * names would misread values if a constant were inserted.
	 */
	public enum AutoconnectValue implements ICICSEnum {
		ALL, NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private AutoconnectValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AutoconnectValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private AutoconnectValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Enum constants compare by identity, so getAutopage() == AutopageValue.YES works without
	 * equals. A switch over this enum may list the special constants as cases, but switching on a
	 * null reference throws NullPointerException.
	 */
	public enum AutopageValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private AutopageValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private AutopageValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private AutopageValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO, YES and the three special constants. Enum constructors cannot be invoked outside the
	 * constant list, so the set of instances is fixed at exactly these five.
	 */
	public enum BacktransValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private BacktransValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private BacktransValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private BacktransValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * String concatenation calls this method, so "" + BacktransValue._UNSPECIFIED yields an
		 * empty string while "" + BacktransValue.NO yields "NO".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Yes/no enum; every toString call, even for NO, performs one string comparison on name()
	 * before falling through to Enum.toString.
	 */
	public enum BracketValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private BracketValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private BracketValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private BracketValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * name() is final in Enum and is untouched by the override.
	 * BuildchainValue._UNSPECIFIED.name() still returns "_UNSPECIFIED"; only toString hides it.
	 */
	public enum BuildchainValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private BuildchainValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private BuildchainValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private BuildchainValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Only NO and YES plus the specials, so EnumSet.allOf(ColorValue.class) contains five
	 * elements, iterated in ordinal order.
	 */
	public enum ColorValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ColorValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ColorValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ColorValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Both fields are final and set during class initialisation, so reading getDirection or
	 * isSpecialValue from several threads needs no locking for this enum's own state.
	 */
	public enum CopyValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private CopyValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private CopyValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private CopyValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * compareTo orders by ordinal, so NO.compareTo(YES) is negative and either ordinary constant
	 * sorts before _UNSPECIFIED.
	 */
	public enum CreatesessValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private CreatesessValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private CreatesessValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private CreatesessValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The specials are declared last. A loop over values() that stops at the first constant whose
	 * isSpecialValue is true therefore sees only NO and YES.
	 */
	public enum DiscreqValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private DiscreqValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private DiscreqValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private DiscreqValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * equals and hashCode come from Enum and are identity based, so these constants work as keys
	 * in an EnumMap or HashMap without further code.
	 */
	public enum DualcasekybdValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private DualcasekybdValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private DualcasekybdValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private DualcasekybdValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The largest ordinary set here: BLUE, GREEN, NEUTRAL, NO, PINK, RED, TURQUOISE and YELLOW,
	 * listed alphabetically with NO among them. values() therefore holds eleven entries, and
	 * _UNSPECIFIED has ordinal 8.
	 */
	public enum ErrcolorValue implements ICICSEnum {
		BLUE, GREEN, NEUTRAL, NO, PINK, RED, TURQUOISE, YELLOW, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ErrcolorValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ErrcolorValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ErrcolorValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * For a colour constant such as RED the check fails and Enum.toString returns "RED". Only
		 * _UNSPECIFIED is rewritten, so NO still prints "NO".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Four ordinary constants, BLINK, NO, REVERSE and UNDERLINE, giving seven in all; _UNSPECIFIED
	 * is ordinal 4, _UNSUPPORTED 5 and _UNEXPECTED 6.
	 */
	public enum ErrhilightValue implements ICICSEnum {
		BLINK, NO, REVERSE, UNDERLINE, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ErrhilightValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ErrhilightValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ErrhilightValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Back to the NO/YES layout. There is no third ordinary constant, so YES is the last value
	 * before the specials, at ordinal 1.
	 */
	public enum ErrintensifyValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ErrintensifyValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ErrintensifyValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ErrintensifyValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * _UNSUPPORTED and _UNEXPECTED are the only constants here marked OUT, so getDirection() ==
	 * Direction.OUT picks out exactly those two.
	 */
	public enum ErrlastlineValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ErrlastlineValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ErrlastlineValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ErrlastlineValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO and YES never pass a Direction explicitly. Each special constant passes both arguments
	 * and skips the first two constructors.
	 */
	public enum ExtendeddsValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ExtendeddsValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ExtendeddsValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ExtendeddsValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * toString gives "" for _UNSPECIFIED, so text produced by toString cannot tell _UNSPECIFIED
	 * from an empty value, whereas name() can.
	 */
	public enum FmhparmValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private FmhparmValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private FmhparmValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private FmhparmValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO and YES occupy ordinals 0 and 1 ahead of the specials, so EnumSet.range(NO, YES) covers
	 * just the ordinary constants.
	 */
	public enum FormfeedValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private FormfeedValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private FormfeedValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private FormfeedValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * A yes/no enum distinct from ErrhilightValue, which has BLINK, REVERSE and UNDERLINE.
	 * Although both contain a NO, the two cannot be assigned to each other.
	 */
	public enum HilightValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private HilightValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private HilightValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private HilightValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	public enum HorizformValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private HorizformValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private HorizformValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private HorizformValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		/**
		 * Reads the stored flag rather than checking the name prefix. The underscore in a name and
		 * this result agree only because the declarations pass true for exactly the three
		 * underscore constants.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO.ordinal() is 0 and YES.ordinal() is 1, so values()[1] is YES and values()[2] is
	 * _UNSPECIFIED.
	 */
	public enum KatakanaValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private KatakanaValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private KatakanaValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private KatakanaValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * As a member of an interface this enum is implicitly static, so it is referred to as
	 * ITypetermDefinition.LightpenValue with no instance of the interface.
	 */
	public enum LightpenValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private LightpenValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private LightpenValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private LightpenValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Every constant is created once during class initialisation, so these constructors run once
	 * per constant and never again.
	 */
	public enum LogonmsgValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private LogonmsgValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private LogonmsgValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private LogonmsgValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * valueOf("YES") returns YES, and valueOf("_UNSUPPORTED") also succeeds because special
	 * constants keep their names. Only the empty string shown by toString fails to parse back.
	 */
	public enum MsrcontrolValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private MsrcontrolValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private MsrcontrolValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private MsrcontrolValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The specials are not interleaved with NO and YES, so an ordinal of 2 or more identifies a
	 * special constant here, matching isSpecialValue for this enum.
	 */
	public enum ObformatValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ObformatValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ObformatValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ObformatValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Every constant reaches the two-argument constructor: the specials directly, and NO and YES
	 * after two delegations.
	 */
	public enum OboperidValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private OboperidValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private OboperidValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private OboperidValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The override does not affect name(). Logging name() instead of toString() would show
	 * "_UNSPECIFIED" where toString() shows nothing.
	 */
	public enum OutlineValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private OutlineValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private OutlineValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private OutlineValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * values() returns a fresh copy of the constant array on each call, so calling it in a loop
	 * copies five references every time.
	 */
	public enum PartitionsValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private PartitionsValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private PartitionsValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private PartitionsValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * A switch over this enum matches constants by name, so adding a constant leaves existing
	 * cases intact, although the ordinals of constants after it would move.
	 */
	public enum PrintadapterValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private PrintadapterValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private PrintadapterValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private PrintadapterValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * equals is final and identity based in Enum, so two references to YES are always == and YES
	 * never equals NO.
	 */
	public enum ProgsymbolsValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ProgsymbolsValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ProgsymbolsValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ProgsymbolsValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Ordinary constants ALL, COLD and NO, with no YES; _UNSPECIFIED has ordinal 3 and values()
	 * returns six entries.
	 */
	public enum QueryValue implements ICICSEnum {
		ALL, COLD, NO, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private QueryValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private QueryValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private QueryValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * MESSAGE, NONE and TRANSACTION are the ordinary values, none of them named NO. _UNSPECIFIED
	 * is ordinal 3 and _UNEXPECTED ordinal 5.
	 */
	public enum RecovnotifyValue implements ICICSEnum {
		MESSAGE, NONE, TRANSACTION, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RecovnotifyValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private RecovnotifyValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RecovnotifyValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Five ordinary constants, CLEARCONV, NONE, RELEASESESS, SYSDEFAULT and UNCONDREL, in
	 * alphabetical order, then the specials, for eight in total; _UNSPECIFIED is ordinal 5.
	 */
	public enum RecovoptionValue implements ICICSEnum {
		CLEARCONV, NONE, RELEASESESS, SYSDEFAULT, UNCONDREL, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RecovoptionValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private RecovoptionValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RecovoptionValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * SYSDEFAULT prints "SYSDEFAULT" like any ordinary constant. Only the exact name
		 * "_UNSPECIFIED" is matched, so no other value turns into an empty string.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The template is copied separately into each enum, so a change to the toString rule or to the
	 * defaults has to be made in every enum, not once.
	 */
	public enum RelreqValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RelreqValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private RelreqValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RelreqValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * ALL, NONE and SPECIFIC give three ordinary constants, so the specials start at ordinal 3,
	 * the same offset as in AutoconnectValue and QueryValue.
	 */
	public enum RoutedmsgsValue implements ICICSEnum {
		ALL, NONE, SPECIFIC, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RoutedmsgsValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private RoutedmsgsValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RoutedmsgsValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Only two ordinary constants, FORCE and NOFORCE. The enums are ordered by name, which places
	 * this one before ShippableValue although its getter is listed after the Userdata getters.
	 */
	public enum RstsignoffValue implements ICICSEnum {
		FORCE, NOFORCE, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RstsignoffValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private RstsignoffValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RstsignoffValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The private constructors are reachable only from the constant list, so no code outside it
	 * can create a ShippableValue.
	 */
	public enum ShippableValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ShippableValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ShippableValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ShippableValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * LOGOFF, NO and YES in alphabetical order, so LOGOFF takes ordinal 0 and YES ordinal 2; the
	 * specials follow at 3 to 5.
	 */
	public enum SignoffValue implements ICICSEnum {
		LOGOFF, NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private SignoffValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SignoffValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private SignoffValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * getDirection on _UNSPECIFIED returns INOUT, the same as NO and YES. Direction alone
	 * therefore does not separate it from ordinary values; isSpecialValue does.
	 */
	public enum SosiValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private SosiValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private SosiValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private SosiValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * getTextkybd is declared to return this enum, so its result can be any of these five
	 * constants, the three specials included.
	 */
	public enum TextkybdValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private TextkybdValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private TextkybdValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private TextkybdValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same five constants as TextkybdValue, yet the types are unrelated. One cannot stand in for
	 * the other, and code handling both has to go through the shared ICICSEnum type.
	 */
	public enum TextprintValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private TextprintValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private TextprintValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private TextprintValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * An EnumMap keyed by TtiValue keeps entries in ordinal order, so NO comes first and
	 * _UNEXPECTED last.
	 */
	public enum TtiValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private TtiValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private TtiValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private TtiValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NO, TRANID and YES, alphabetical, so TRANID sits at ordinal 1 and YES moves to 2. Code that
	 * assumed YES has ordinal 1, as in most enums here, would be wrong for this one.
	 */
	public enum UctranValue implements ICICSEnum {
		NO, TRANID, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private UctranValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private UctranValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private UctranValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Enum.toString returns the name, so the override changes output only for _UNSPECIFIED and
	 * leaves the other four constants printing their names.
	 */
	public enum ValidationValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ValidationValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private ValidationValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ValidationValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Like the rest, this enum sets specialValue true only through the explicit two-argument form.
	 * A new special constant must pass true, or it counts as ordinary.
	 */
	public enum VerticalformValue implements ICICSEnum {
		NO, YES, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private VerticalformValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		
		private VerticalformValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private VerticalformValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * Returns the empty string for _UNSPECIFIED and the declared name otherwise; for example
		 * VerticalformValue._UNSUPPORTED prints "_UNSUPPORTED", not an empty string.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
