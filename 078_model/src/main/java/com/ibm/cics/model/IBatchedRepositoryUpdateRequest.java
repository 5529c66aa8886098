package com.ibm.cics.model;

/**
 * The &lt;em&gt;batchedRepositoryUpdateRequest&lt;/em&gt; CICSPlex SM object represents the functionality 
 * provided by the BATCHREPOSITORY command.
 */
public interface IBatchedRepositoryUpdateRequest extends ICPSMManager {

	/**
	 * Both named constants are Direction.OUT. Among all constants, only _UNSPECIFIED carries
	 * INOUT.
	 */
	public enum ProcessingStateValue implements ICICSEnum {
		/**
		 * Passing a direction alone routes through the two-argument constructor, so STARTED is not
		 * special.
		 */
		STARTED(Direction.OUT),
		STOPPED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		ProcessingStateValue() {
			this(Direction.INOUT);
		}
		
		ProcessingStateValue(Direction direction) {
			this(direction, false);
		}
		
		ProcessingStateValue(Direction direction, boolean specialValue) {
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

	/**
	 * Both named constants take the no-argument constructor and therefore get Direction.INOUT.
	 */
	public enum RuntypeValue implements ICICSEnum {
		CHECK,
		EXECUTE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final Direction direction;
		private final boolean specialValue;
		
		RuntypeValue() {
			this(Direction.INOUT);
		}
		
		RuntypeValue(Direction direction) {
			this(direction, false);
		}
		
		RuntypeValue(Direction direction, boolean specialValue) {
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
			// _UNSPECIFIED renders as "", so valueOf(toString()) fails for it; use name() when
			// converting back.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Return the CICS object type
	 *
	 * Get an ICICSType object representing the type of this resource
	 *
	 * @return the object type
	 */
	ICICSType<IBatchedRepositoryUpdateRequest> getObjectType();

	/**
	 * <p>
	 * Indicates the current processing state of the repository server task in the SMSS 
	 * group.
	 * </p>
	 */
	ProcessingStateValue getProcessingState();

	/**
	 * <p>
	 * Indicates the runtype for push processing.
	 * </p>
	 * <p>
	 * Default: EXECUTE
	 * </p>
	 */
	RuntypeValue getRuntype();

	/**
	 * <p>
	 * Indicates the name of the current batch repository update request.
	 * </p>
	 */
	String getName();

	/**
	 * <p>
	 * Indicates the input member specified with the last INSTALL command.
	 * </p>
	 */
	String getInputMember();

	/**
	 * <p>
	 * Indicates the print class for the user process output.
	 * </p>
	 */
	String getPrintclass();

	/**
	 * <p>
	 * Indicates the print node name for the user process output. This node and 
	 * output user name determines the eventual destination of the job output.
	 * </p>
	 */
	String getPrintnode();

	/**
	 * <p>
	 * Indicates the output user name for the user process job output. This user 
	 * name and print node name determines the eventual destination for the job 
	 * output.
	 * </p>
	 */
	String getOutputuser();

	/**
	 * Returns the reference for this BatchedRepositoryUpdateRequest
	 *
	 * @return reference
	 */
	IBatchedRepositoryUpdateRequestReference getCICSObjectReference();

}
