package com.ibm.cics.model;

import java.util.Date;

/**
 * The TransactionClassDefinition resource table (TRNCLDEF), as its attributes are read.
 */
public interface ITransactionClassDefinition extends ICICSDefinition {

	public ICICSType<ITransactionClassDefinition> getObjectType();

	public Long getMaxactive();

	public Long getPurgethresh();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();


	public static enum PurgethreshValue implements ICICSEnum {
		NO,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		PurgethreshValue() {
			this(Direction.INOUT, false);
		}

		PurgethreshValue(Direction direction, boolean specialValue) {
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
			}
			return super.toString();
		}
	}

}
