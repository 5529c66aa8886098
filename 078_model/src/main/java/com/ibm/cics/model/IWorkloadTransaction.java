/*
 * Declares a getter-only view of a workload transaction entry: strings for the transaction ID,
 * group, workload and owner, one enum-typed getter for the pseudo mode, and a reference keyed by
 * transaction ID, workload and workload owner. PseudoModeValue uses the shared constructor chain:
 * START, END and N_A are OUT, and only _UNSPECIFIED prints as an empty string.
 */
package com.ibm.cics.model;

public interface IWorkloadTransaction extends ICPSMManager {

	public enum PseudoModeValue implements ICICSEnum {
		END(Direction.OUT), N_A(Direction.OUT), START(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private PseudoModeValue() {
			this(Direction.INOUT);
		}

		private PseudoModeValue(Direction direction) {
			this(direction, false);
		}

		private PseudoModeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	@Override
	public ICICSType<IWorkloadTransaction> getObjectType();

	String getTransactionID();

	PseudoModeValue getPseudoMode();

	String getTransactionGroup();

	String getWorkload();

	String getWorkloadOwner();

	IWorkloadTransactionReference getCICSObjectReference();

}
