/*
 * Exposes one installed connection resource purely through getters: its name, enum-typed states,
 * Long counters, String identifiers and times, Date audit times, and a typed reference to it. The
 * interface holds no state, and implementations supply every value. Each nested enum gives its
 * constants a Direction and a special-value flag through a chain of three constructors. Each one
 * ends with the same three special constants: _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. Only
 * _UNSPECIFIED changes how a constant prints: its toString yields an empty string, while every
 * other constant prints its declared name.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface IConnection extends ICICSResource, IInstalledCICSResource {

	/**
	 * The return type is parameterised on IConnection, so callers holding a connection get a type
	 * descriptor for it without casting.
	 */
	@Override
	ICICSType<IConnection> getObjectType();

	@Override
	String getName();

	/**
	 * Every enum-typed getter can return one of its enum's special constants instead of a regular
	 * one, so check isSpecialValue before treating the result as a real protocol.
	 */
	ProtocolValue getProtocol();

	TypeValue getType();

	AccessmethodValue getAccessmethod();

	StatusValue getStatus();

	AutostatusValue getAutostatus();

	ExittracingValue getExittracing();

	String getNetName();

	ServiceStatusValue getServiceStatus();

	PendingStatusValue getPendingStatus();

	XlnstatusValue getXlnstatus();

	ZcptracingValue getZcptracing();

	/**
	 * Counters from here on are boxed Long, so null is a legal return, and auto-unboxing a null
	 * into a long throws NullPointerException.
	 */
	Long getAids();

	Long getNonspecaids();

	Long getConcurbids();

	Long getMaxsecond();

	Long getMaxbids();

	Long getOutsalloc();

	Long getAtisbpri();

	Long getAtisbsec();

	Long getBidssent();

	Long getAllocates();

	Long getQuedallocate();

	Long getFailinkalloc();

	Long getFailedothers();

	Long getFcfuncship();

	Long getIcfuncship();

	Long getTdfuncship();

	Long getTsfuncship();

	Long getDlifuncship();

	Long getTermsharereq();

	Long getMaxprimaries();

	Long getMaxqtpurgcnt();

	Long getExit_rejallc();

	ConntypeValue getConntype();

	Long getReceivecount();

	Long getSendcount();

	Long getMaxqtime();

	Long getAllocqlimit();

	Long getXziqrejs();

	Long getXziqprgcnt();

	Long getXziqallcprg();

	Long getMaxqtallcprg();

	RecovstatusValue getRecovstatus();

	String getRemotesystem();

	String getRemotesysnet();

	String getRemotename();

	String getLinksystem();

	/**
	 * Creation and deletion times come back as String, unlike the change, define and install times
	 * below, which are java.util.Date, so the two kinds cannot be compared without converting one
	 * of them.
	 */
	String getGmtcreatime();

	String getConncreatime();

	String getGmtdeletime();

	String getConndeletime();

	Long getPricurrused();

	Long getSeccurrused();

	String getGrname();

	String getMembername();

	Long getDplfuncship();

	String getNqname();

	Long getEstpcchnl();

	Long getEstpcchnsent();

	Long getEstpcchnrcvd();

	Long getEsticchnl();

	Long getEsticchnsent();

	Long getEsticchnrcvd();

	Long getEsttcchnl();

	Long getEsttcchnsent();

	Long getEsttcchnrcvd();

	/**
	 * The change and install audit attributes use ChangeAgentValue and InstallAgentValue, two
	 * separate enums whose constant sets differ.
	 */
	ChangeAgentValue getChangeAgent();

	String getChangeUserID();

	String getChangeAgentRelease();

	Date getChangeTime();

	String getDefineSource();

	Date getDefineTime();

	String getInstallUserID();

	Date getInstallTime();

	InstallAgentValue getInstallAgent();

	Long getBasdefinever();

	IConnectionReference getCICSObjectReference();

	/**
	 * Every regular protocol constant is declared with Direction.OUT. For example,
	 * APPC(Direction.OUT) passes through the one-argument constructor into the two-argument one,
	 * ending with direction OUT and specialValue false.
	 */
	static enum ProtocolValue implements ICICSEnum {
		APPC(Direction.OUT), EXCI(Direction.OUT), LU61(Direction.OUT), NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore-prefixed constants, which pass true explicitly; every
		 * other constant reaches false through the one- or zero-argument constructor.
		 */
		private final boolean specialValue;

		/**
		 * Fixed per constant at class initialisation; INOUT is what a constant gets when it names
		 * no direction.
		 */
		private final ICICSEnum.Direction direction;

		/**
		 * No ProtocolValue constant is declared without arguments, so this constructor is never
		 * selected in this enum.
		 */
		ProtocolValue() {
			this(Direction.INOUT);
		}

		/**
		 * Supplies specialValue false, so any constant declared with only a direction is a regular
		 * value.
		 */
		ProtocolValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * The only constructor that assigns the fields, which is why both can be final.
		 */
		ProtocolValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			// Comparing name() is reliable because Enum.name() is final and always returns the
			// declared identifier, whatever toString does.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			// Enum.toString returns the declared name, so _UNSUPPORTED and _UNEXPECTED print with
			// their leading underscore.
			return super.toString();
		}
	}

	/**
	 * LU61 here and LU61 in ProtocolValue are distinct constants of different enum types, so ==
	 * between them does not compile and equals is always false.
	 */
	static enum TypeValue implements ICICSEnum {
		INDIRECT(Direction.OUT), LU61(Direction.OUT), LU62(Direction.OUT), MRO(Direction.OUT), NETBIOS(Direction.OUT), TCPIP(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		TypeValue() {
			this(Direction.INOUT);
		}

		TypeValue(Direction direction) {
			this(direction, false);
		}

		TypeValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * As with TypeValue, every regular access-method constant carries Direction.OUT.
	 */
	static enum AccessmethodValue implements ICICSEnum {
		INDIRECT(Direction.OUT), IRC(Direction.OUT), NETBIOS(Direction.OUT), TCPIP(Direction.OUT), VTAM(Direction.OUT), XCF(Direction.OUT), XM(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		AccessmethodValue() {
			this(Direction.INOUT);
		}

		AccessmethodValue(Direction direction) {
			this(direction, false);
		}

		AccessmethodValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * ACQUIRED and RELEASED are declared without arguments, so they reach the no-argument
	 * constructor and become INOUT and non-special. AVAILABLE, FREEING, NOTAPPLIC and OBTAINING
	 * are OUT.
	 */
	static enum StatusValue implements ICICSEnum {
		ACQUIRED, AVAILABLE(Direction.OUT), FREEING(Direction.OUT), NOTAPPLIC(Direction.OUT), OBTAINING(Direction.OUT), RELEASED, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		/**
		 * Reached by ACQUIRED and RELEASED, then delegates twice: first to set INOUT, then to set
		 * specialValue false.
		 */
		StatusValue() {
			this(Direction.INOUT);
		}

		StatusValue(Direction direction) {
			this(direction, false);
		}

		StatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * All three regular autostatus constants are OUT, so only _UNSPECIFIED carries INOUT here.
	 */
	static enum AutostatusValue implements ICICSEnum {
		ALLCONN(Direction.OUT), AUTOCONN(Direction.OUT), NONAUTOCONN(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		AutostatusValue() {
			this(Direction.INOUT);
		}

		AutostatusValue(Direction direction) {
			this(direction, false);
		}

		AutostatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * EXITTRACE and NOEXITTRACE use the no-argument constructor and so are INOUT, while NOTAPPLIC
	 * is OUT.
	 */
	static enum ExittracingValue implements ICICSEnum {
		EXITTRACE, NOEXITTRACE, NOTAPPLIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		ExittracingValue() {
			this(Direction.INOUT);
		}

		ExittracingValue(Direction direction) {
			this(direction, false);
		}

		ExittracingValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * INSERVICE and OUTSERVICE default to INOUT; GOINGOUT is OUT.
	 */
	static enum ServiceStatusValue implements ICICSEnum {
		GOINGOUT(Direction.OUT), INSERVICE, OUTSERVICE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		ServiceStatusValue() {
			this(Direction.INOUT);
		}

		ServiceStatusValue(Direction direction) {
			this(direction, false);
		}

		ServiceStatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NOTPENDING is the only regular constant left at the INOUT default; NOTAPPLIC and PENDING are
	 * OUT.
	 */
	static enum PendingStatusValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), NOTPENDING, PENDING(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		PendingStatusValue() {
			this(Direction.INOUT);
		}

		PendingStatusValue(Direction direction) {
			this(direction, false);
		}

		PendingStatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Every regular constant here is OUT, matching AutostatusValue and ConntypeValue.
	 */
	static enum XlnstatusValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), XNOTDONE(Direction.OUT), XOK(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		XlnstatusValue() {
			this(Direction.INOUT);
		}

		XlnstatusValue(Direction direction) {
			this(direction, false);
		}

		XlnstatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NOZCPTRACE and ZCPTRACE default to INOUT, mirroring the two tracing constants of
	 * ExittracingValue; NOTAPPLIC is OUT.
	 */
	static enum ZcptracingValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), NOZCPTRACE, ZCPTRACE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		ZcptracingValue() {
			this(Direction.INOUT);
		}

		ZcptracingValue(Direction direction) {
			this(direction, false);
		}

		ZcptracingValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * GENERIC, NOTAPPLIC and SPECIFIC are all OUT.
	 */
	static enum ConntypeValue implements ICICSEnum {
		GENERIC(Direction.OUT), NOTAPPLIC(Direction.OUT), SPECIFIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		ConntypeValue() {
			this(Direction.INOUT);
		}

		ConntypeValue(Direction direction) {
			this(direction, false);
		}

		ConntypeValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NORECOVDATA alone defaults to INOUT; NOTAPPLIC, NRS and RECOVDATA are OUT.
	 */
	static enum RecovstatusValue implements ICICSEnum {
		NORECOVDATA, NOTAPPLIC(Direction.OUT), NRS(Direction.OUT), RECOVDATA(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		RecovstatusValue() {
			this(Direction.INOUT);
		}

		RecovstatusValue(Direction direction) {
			this(direction, false);
		}

		RecovstatusValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Unlike every other enum here, NOTAPPLIC is declared without arguments, so it is INOUT. In
	 * fact all seven regular constants are INOUT.
	 */
	static enum ChangeAgentValue implements ICICSEnum {
		AUTOINSTALL, CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, NOTAPPLIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		ChangeAgentValue() {
			this(Direction.INOUT);
		}

		ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		ChangeAgentValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			// valueOf on this output round-trips for every constant except _UNSPECIFIED, because
			// valueOf("") throws IllegalArgumentException.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * All four regular constants default to INOUT. GRPLIST exists only here, and CSDBATCH,
	 * DREPAPI, DREPBATCH and NOTAPPLIC exist only in ChangeAgentValue, so converting between the
	 * two enums by name or ordinal can fail or give the wrong constant.
	 */
	static enum InstallAgentValue implements ICICSEnum {
		AUTOINSTALL, CREATESPI, CSDAPI, GRPLIST, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;

		private final ICICSEnum.Direction direction;

		InstallAgentValue() {
			this(Direction.INOUT);
		}

		InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * For example, _UNEXPECTED(Direction.OUT, true) calls this directly, storing OUT and
		 * marking the constant as special.
		 */
		InstallAgentValue(Direction direction, boolean specialValue) {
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

		@Override
		public String toString() {
			// As in every enum here, _UNSPECIFIED prints as an empty string rather than its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}
}
