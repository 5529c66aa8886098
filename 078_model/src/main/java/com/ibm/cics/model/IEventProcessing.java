package com.ibm.cics.model;

/**
 * Extends only ICICSResource, so it exposes no install or define metadata. Apart from the status
 * and the schema level, every getter returns a Long counter.
 */
public interface IEventProcessing extends ICICSResource {

	/**
	 * Returns the EVENTPROCESSING type.
	 * 
	 * @return The EVENTPROCESSING type.
	 */
	public ICICSType<IEventProcessing> getObjectType();

	/**
	 * <p>Specifies whether EVENTPROCESSING is STARTED, STOPPED, or in DRAIN mode.</p>
	 * 
	 * <ul>
	 * <li>DRAIN</li>
	 * <li>STARTED - EVENTPROCESSING is started</li>
	 * <li>STOPPED - EVENTPROCESSING is stopped</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the EventProcessingStatusValue value.
	 */
	public EventProcessingStatusValue getEventProcessingStatus();

	/**
	 * <p>Number of filtered operations.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntfiltops();

	/**
	 * <p>Number of captured events.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntfiltcap();

	/**
	 * <p>Number of disabled events.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntdisable();

	/**
	 * <p>Number of emitted events.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getPutEvents();

	/**
	 * <p>Number of committed operations.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntcommit();

	/**
	 * <p>Number of backed out operations.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntbackout();

	/**
	 * <p>Current number of events in the event capture queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getCurrentEventCaptureQueue();

	/**
	 * <p>Peak number of events in the event capture queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntpeakevq();

	/**
	 * <p>Current number of events in the transactional queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getCurrentTransactionalQueue();

	/**
	 * <p>Peak number of events in the transactional queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntpeaktrq();

	/**
	 * <p>Number of assets in the NORMAL priority work queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntnorm();

	/**
	 * <p>Number of assets in the HIGH priority work queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntprio();

	/**
	 * <p>Number of captured operations in the NORMAL priority work queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnttran();

	/**
	 * <p>Number of disabled operations in the NORMAL priority work queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnttrandis();

	/**
	 * <p>Number of failed attempts to capture an operation in the NORMAL priority work queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnttranatt();

	/**
	 * <p>Current number of active emitters.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntcurrdsp();

	/**
	 * <p>Peak number of active emitters.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntpeakdsp();

	/**
	 * <p>Number of assets using the MQ adapter.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntmqadapt();

	/**
	 * <p>Number of assets using a TS queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnttsqstat();

	/**
	 * <p>Number of assets using the transaction adapter.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnttransad();

	/**
	 * <p>Number of assets using additional adapter.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntcustad();

	/**
	 * <p>Number of times event processing was prevented from using the latest event binding
	 * definitions because older versions of those resources were still in use.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntdomstid();

	/**
	 * <p>Number of failed operations.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntfiltopsf();

	/**
	 * <p>Number of events captured in a failed operation.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntcapopsf();

	/**
	 * <p>Number of events lost.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntlostco();

	/**
	 * <p>Number of events overflowed, because the transactional event queue is full.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntlostot();

	/**
	 * <p>Number of failed attempts to connect to the provider.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntdspfailc();

	/**
	 * <p>Number of failed attempts to process an asset.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntdspfailo();

	/**
	 * <p>Number of events that follow a synchronous capture process.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntsynccap();

	/**
	 * <p>Number of events that fail after a synchronous capture process.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntsyncfail();

	/**
	 * <p>Number of HTTP emitter tasks.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvnthttpcnt();

	/**
	 * <p>The version of the event schema that is supported by the EVENTPROCESSING instance.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getSchemalevel();

	/**
	 * <p>Number of events lost.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntlostau();

	/**
	 * <p>Number of system events captured.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getEvntsyscap();

	/**
	 * This method returns a serializable reference to the CICS resource which
	 * can be used to retrieve this resource using
	 * {@link ICICSResourceService#getCurrent(ICICSResourceReference)}
	 * 
	 * @return a serializable reference to this CICS resource
	 */
	public IEventProcessingReference getCICSObjectReference();

	/**
	 * <p>Enumeration class for getEventProcessingStatus values</p>
	 */
	public static enum EventProcessingStatusValue implements ICICSEnum {
		/**
		 * EVENTPROCESSING is in drain mode
		 */
		DRAIN,
		/**
		 * EVENTPROCESSING is started
		 */
		STARTED,
		/**
		 * EVENTPROCESSING is stopped
		 */
		STOPPED,
		/**
		 * Special value which indicates that no value has been specified, or that a value was not available. Used only when the
		 * direction is IN or INOUT. A Value of _UNSPECIFIED on an output parameter means that a value was not available in the
		 * requested scope.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * Special value which indicates that the value returned was not supported by the Java API. Used only for output
		 * parameters.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * Special value which indicates that the value returned was not within the expected value range and therefore not supported by the
		 * Java API. Used only for output parameters.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true),;

		/**
		 * DRAIN, STARTED and STOPPED are all declared without arguments, so all three are INOUT
		 * and not special. Only the three trailing markers are special.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Default path for constants declared without arguments: INOUT, not special.
		 */
		private EventProcessingStatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		/**
		 * Always passes false for specialValue. Only the two-argument form can mark a special
		 * constant.
		 */
		private EventProcessingStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * Both fields are final, so each constant's direction and special flag are fixed once the
		 * enum class is initialised.
		 */
		private EventProcessingStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, never for DRAIN, STARTED or
		 * STOPPED.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT only for _UNSUPPORTED and _UNEXPECTED. Every other constant here is INOUT.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "". Use name() when the literal "_UNSPECIFIED" is needed, because
		 * valueOf("") throws IllegalArgumentException.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}


}
