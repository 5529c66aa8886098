/*
 * Describes a transaction dump entry through getters: its dump code, counters of dumps taken and
 * suppressed, a maximum, and four enums choosing scope and whether shutdown, system dump and
 * transaction dump apply. Each enum pairs two ordinary INOUT constants with the three special
 * underscore constants, and getCICSObjectReference returns a dedicated reference that exposes the
 * same dump code.
 */
package com.ibm.cics.model;

public interface ITransactionDump extends ICICSResource {

	/**
	 * LOCAL and RELATED reach the two-argument constructor with INOUT and false; _UNSPECIFIED
	 * keeps INOUT but is special, while _UNSUPPORTED and _UNEXPECTED are special and OUT only.
	 */
	public enum TransactionDumpScopeValue implements ICICSEnum {
		LOCAL,
		RELATED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private TransactionDumpScopeValue() {
			this(Direction.INOUT);
		}
		private TransactionDumpScopeValue(Direction direction) {
			this(direction, false);
		}
		private TransactionDumpScopeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			// Gives "" for _UNSPECIFIED and the constant name otherwise, so RELATED prints
			// "RELATED".
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Each option enum holds a negated and a plain constant, here NOSHUTDOWN and SHUTDOWN, with
	 * the same special constants as TransactionDumpScopeValue.
	 */
	public enum ShutdownOptionValue implements ICICSEnum {
		NOSHUTDOWN,
		SHUTDOWN,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private ShutdownOptionValue() {
			this(Direction.INOUT);
		}
		private ShutdownOptionValue(Direction direction) {
			this(direction, false);
		}
		private ShutdownOptionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	public enum SystemDumpOptionValue implements ICICSEnum {
		NOSYSDUMP,
		SYSDUMP,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private SystemDumpOptionValue() {
			this(Direction.INOUT);
		}
		private SystemDumpOptionValue(Direction direction) {
			this(direction, false);
		}
		private SystemDumpOptionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Same layout again: NOTRANDUMP and TRANDUMP are INOUT and not special.
	 */
	public enum TransactionDumpOptionValue implements ICICSEnum {
		NOTRANDUMP,
		TRANDUMP,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private TransactionDumpOptionValue() {
			this(Direction.INOUT);
		}
		private TransactionDumpOptionValue(Direction direction) {
			this(direction, false);
		}
		private TransactionDumpOptionValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	public ICICSType<ITransactionDump> getObjectType();

	public String getTransactionDumpCode();

	/**
	 * Counters come back as Long objects, so unboxing one in arithmetic throws
	 * NullPointerException if an implementation returns null.
	 */
	public Long getTransactionDumpsSinceReset();

	public Long getMaximumTransactionDumps();

	public ShutdownOptionValue getShutdownOption();

	public SystemDumpOptionValue getSystemDumpOption();

	public TransactionDumpOptionValue getTransactionDumpOption();

	public Long getTransactionDumpsTaken();

	public Long getTransactionDumpsSuppressed();

	public Long getSystemDumpsTaken();

	public Long getSystemDumpsSuppressed();

	public TransactionDumpScopeValue getTransactionDumpScope();

	/**
	 * Narrows the return type to ITransactionDumpReference, whose getTransactionDumpCode mirrors
	 * the getter above.
	 */
	public ITransactionDumpReference getCICSObjectReference();}
