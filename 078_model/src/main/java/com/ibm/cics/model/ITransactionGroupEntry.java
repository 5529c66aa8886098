/*
 * Describes one transaction within a group: the group's name, the transaction ID, its
 * pseudo-conversational mode and a reference to the containing group.
 */
package com.ibm.cics.model;

public interface ITransactionGroupEntry extends ICPSMDefinition {

	/**
	 * START, END and N_A are ordinary INOUT constants; toString turns only _UNSPECIFIED into an
	 * empty string.
	 */
	public enum PseudoConversationalModeValue implements ICICSEnum {
		END,
		N_A,
		START,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private PseudoConversationalModeValue() {
			this(Direction.INOUT);
		}
		private PseudoConversationalModeValue(Direction direction) {
			this(direction, false);
		}
		private PseudoConversationalModeValue(Direction direction, boolean specialValue) {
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
	public ICICSType<ITransactionGroupEntry> getObjectType();

	public String getTransactionGroup();

	public String getTransactionID();

	public PseudoConversationalModeValue getPseudoConversationalMode();

	/**
	 * Returns a reference, whereas getTransactionGroup gives the group name as a plain string.
	 */
	public ITransactionGroupReference getContainingGroup();

	public ITransactionGroupEntryReference getCICSObjectReference();}
