package com.ibm.cics.model;

public interface IIntervalControlRequest
	extends ICICSResource
{

	


	
	

  /**
   * Every ordinary constant is OUT. Only _UNSPECIFIED is INOUT, and it prints as an empty string.
   */
  public enum FmhstatusValue implements ICICSEnum {
		
		/** FMH */
		FMH(Direction.OUT),
		/** NOFMH */
		NOFMH(Direction.OUT),
		/** NOTAPPLIC */
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private FmhstatusValue()
		{
			this(Direction.INOUT);
		}

		private FmhstatusValue(Direction direction) {
			this(direction, false);
		}

		private FmhstatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	


	
	

  /**
   * All three ordinary constants are OUT, as in FmhstatusValue.
   */
  public enum RequestTypeValue implements ICICSEnum {
		
		/** DELAY */
		DELAY(Direction.OUT),
		/** POST */
		POST(Direction.OUT),
		/** START */
		START(Direction.OUT),
		/**
		 * The one INOUT value in this enum.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private RequestTypeValue()
		{
			this(Direction.INOUT);
		}

		private RequestTypeValue(Direction direction) {
			this(direction, false);
		}

		private RequestTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	

	ICICSType<IIntervalControlRequest> getObjectType();

	String getName();
	String getTransID();
	RequestTypeValue getRequestType();
	String getUserID();
	String getTermID();
	String getRtransid();
	String getRtermid();
	String getQueue();
	FmhstatusValue getFmhstatus();
	/**
	 * Returned as a String, not a number, as is getTime.
	 */
	String getInterval();
	String getTime();
	/**
	 * Also exposed by the reference type alongside the name.
	 */
	Long getRseq();
	IIntervalControlRequestReference getCICSObjectReference();

}
