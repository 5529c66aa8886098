package com.ibm.cics.model;

import java.util.Date;

/**
 * A resource that represents a CICS EVENT resource from CICS
 * <p>
 * This may also be referred to as a EVENT definition
 * </p>
 */
public interface IEvent extends ICPSMManager {

	/**
	 * Every ordinary event type is OUT only, so these values can be read back but not supplied as
	 * input.
	 */
	public static enum EventTypeValue implements ICICSEnum {
		/**
		 * The explicit OUT direction overrides the INOUT default of the no-argument constructor.
		 */
		APM(Direction.OUT),

		MRM(Direction.OUT),

		SAM(Direction.OUT),

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private EventTypeValue() {
			this(Direction.INOUT);
		}
		private EventTypeValue(Direction direction) {
			this(direction, false);
		}
		private EventTypeValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * All six severities are OUT only, and only _UNSPECIFIED may be used as input.
	 */
	public static enum SeverityValue implements ICICSEnum {
		HS(Direction.OUT),

		HW(Direction.OUT),

		LS(Direction.OUT),

		LW(Direction.OUT),

		VHS(Direction.OUT),

		VLS(Direction.OUT),

		/**
		 * The special constants match those of the other enums, and _UNSPECIFIED stays INOUT even
		 * though every real value is OUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SeverityValue() {
			this(Direction.INOUT);
		}
		private SeverityValue(Direction direction) {
			this(direction, false);
		}
		private SeverityValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The type is narrowed to IEvent, which extends ICPSMManager rather than ICICSResource.
	 */
	ICICSType<IEvent> getObjectType();

	/**
	 * @return the name value, may be <code>null</code>
	 */
	String getName();

	/**
	 * @return the cpsmhost value, may be <code>null</code>
	 */
	String getTarget();

	/**
	 * @return the severity value, may be <code>null</code>
	 */
	SeverityValue getSeverity();

	/**
	 * @return the eventtype value, may be <code>null</code>
	 */
	EventTypeValue getEventType();

	/**
	 * @return the detail value, may be <code>null</code>
	 */
	ICICSEnums.YesNoValue getDetail();

	/**
	 * @return the genextmsg value, may be <code>null</code>
	 */
	ICICSEnums.YesNoValue getGenextmsg();

	/**
	 * @return the genalert value, may be <code>null</code>
	 */
	ICICSEnums.YesNoValue getGenalert();

	/**
	 * @return the rate value, may be <code>null</code>
	 */
	Long getRate();

	/**
	 * @return the vlsentry value, may be <code>null</code>
	 */
	Long getVlsentry();

	/**
	 * @return the lsentry value, may be <code>null</code>
	 */
	Long getLsentry();

	/**
	 * @return the lwentry value, may be <code>null</code>
	 */
	Long getLwentry();

	/**
	 * @return the hwentry value, may be <code>null</code>
	 */
	Long getHwentry();

	/**
	 * @return the hsentry value, may be <code>null</code>
	 */
	Long getHsentry();

	/**
	 * @return the vhsentry value, may be <code>null</code>
	 */
	Long getVhsentry();

	/**
	 * @return the vlsexit value, may be <code>null</code>
	 */
	Long getVlsexit();

	/**
	 * @return the lsexit value, may be <code>null</code>
	 */
	Long getLsexit();

	/**
	 * @return the lwexit value, may be <code>null</code>
	 */
	Long getLwexit();

	/**
	 * @return the hwexit value, may be <code>null</code>
	 */
	Long getHwexit();

	/**
	 * @return the hsexit value, may be <code>null</code>
	 */
	Long getHsexit();

	/**
	 * @return the vhsexit value, may be <code>null</code>
	 */
	Long getVhsexit();

	/**
	 * @return the curvlsentry value, may be <code>null</code>
	 */
	Long getCurvlsentry();

	/**
	 * @return the curlsentry value, may be <code>null</code>
	 */
	Long getCurlsentry();

	/**
	 * @return the curlwentry value, may be <code>null</code>
	 */
	Long getCurlwentry();

	/**
	 * @return the curhwentry value, may be <code>null</code>
	 */
	Long getCurhwentry();

	/**
	 * @return the curhsentry value, may be <code>null</code>
	 */
	Long getCurhsentry();

	/**
	 * @return the curvhsentry value, may be <code>null</code>
	 */
	Long getCurvhsentry();

	/**
	 * @return the curvlsexit value, may be <code>null</code>
	 */
	Long getCurvlsexit();

	/**
	 * @return the curlsexit value, may be <code>null</code>
	 */
	Long getCurlsexit();

	/**
	 * @return the curlwexit value, may be <code>null</code>
	 */
	Long getCurlwexit();

	/**
	 * @return the curhwexit value, may be <code>null</code>
	 */
	Long getCurhwexit();

	/**
	 * @return the curhsexit value, may be <code>null</code>
	 */
	Long getCurhsexit();

	/**
	 * @return the curvhsexit value, may be <code>null</code>
	 */
	Long getCurvhsexit();

	/**
	 * @return the netview value, may be <code>null</code>
	 */
	String getNetview();

	/**
	 * @return the datetime value, may be <code>null</code>
	 */
	Date getDatetime();

	/**
	 * @return the cmas value, may be <code>null</code>
	 */
	String getCmas();

	/**
	 * @return the action value, may be <code>null</code>
	 */
	String getAction();

	/**
	 * @return the view value, may be <code>null</code>
	 */
	String getView();

	/**
	 * @return the priority value, may be <code>null</code>
	 */
	Long getPriority();

	/**
	 * @return the description value, may be <code>null</code>
	 */
	String getDescription();

	/**
	 * @return the sequence value, may be <code>null</code>
	 */
	Long getSequence();

	/**
	 * @return the resourcetype value, may be <code>null</code>
	 */
	String getResourceType();

	/**
	 * @return the resource value, may be <code>null</code>
	 */
	String getResourceName();

	/**
	 * @return the context value, may be <code>null</code>
	 */
	String getContext();

	/**
	 * The reference type is used to refer back to this event without holding its full attribute
	 * set.
	 */
	IEventReference getCICSObjectReference();

}
