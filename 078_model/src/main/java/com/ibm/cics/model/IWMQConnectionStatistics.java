package com.ibm.cics.model;

/**
 * 
 * A WMQConnectionStatistics object represents an instance of a connection between CICS and a WebSphere MQ queue
 * manager for which CICS collects statistics.
 * <p>
 * 
 */
public interface IWMQConnectionStatistics extends ICICSResource {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQConnectionStatistics> getObjectType();

	/**
	 * <p>Get the queue manager name.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the current version for the WebSphere MQ product in form vv.rr.mm.se where: vv = version; rr = release; mm =
	 * modification level; se = service level.
	 * </p>
	 */
	public String getMqgmqrelease();

	/**
	 * <p>Get an indication of the status of the WebSphere MQ connection.
	 * </p>
	 */
	public IWMQConnectionStatistics.MqgconnstatValue getMqgconnstat();

	/**
	 * <p>Get the name of the WebSphere MQ initiation queue used by this CICS system.
	 * </p>
	 */
	public String getMqginitq();

	/**
	 * <p>Get the current number of tasks using the connection.
	 * </p>
	 */
	public Long getMqgttasks();

	/**
	 * <p>Get the number of times that CICS was suspended.
	 * </p>
	 */
	public Long getMqgtfutatt();

	/**
	 * <p>Get the total number of WebSphere MQ MQI API calls issued.
	 * </p>
	 */
	public Long getMqgtapi();

	/**
	 * <p>Get the total number of WebSphere MQ MQI API calls that returned a successful response, either OK or WARNING.
	 * </p>
	 */
	public Long getMqgtapiok();

	/**
	 * <p>Get the number of CALL requests issued by a CICS transaction to access the queue manager.
	 * </p>
	 */
	public Long getMqgtcall();

	/**
	 * <p>Get the number of successful synchronous calls to the WebSphere MQ queue manager (successful means
	 * successful in passing control to the queue manager as opposed to the queue manager returning a success code on
	 * the actual command).
	 * </p>
	 */
	public Long getMqgtcallsync();

	/**
	 * <p>Get the number of failed synchronous I/O calls to the WebSphere MQ queue manager.
	 * </p>
	 */
	public Long getMqgtcallio();

	/**
	 * <p>Get the number of times that a wait request was issued, ending when a message arrived that satisfies the original
	 * request or when the wait times out.
	 * </p>
	 */
	public Long getMqgtwaitmsg();

	/**
	 * <p>Get the number of times that the adapter subtask was used to issue calls to the queue manager.
	 * </p>
	 */
	public Long getMqgtsubtask();

	/**
	 * <p>Get the number of queues that are opened.
	 * </p>
	 */
	public Long getMqgtopen();

	/**
	 * <p>Get the number of queues that are closed.
	 * </p>
	 */
	public Long getMqgtclose();

	/**
	 * <p>Get the number of destructive GETS, which get a message from a queue and lock the message so that other
	 * applications cannot get at it.
	 * </p>
	 */
	public Long getMqgtget();

	/**
	 * <p>Get the number of pending GETS in progress.
	 * </p>
	 */
	public Long getMqgtgetwait();

	/**
	 * <p>Get the number of successful PUTS, which put messages to an open queue.
	 * </p>
	 */
	public Long getMqgtput();

	/**
	 * <p>Get the number of successful PUTS, which open a queue, put a message to the queue, and close the queue.
	 * </p>
	 */
	public Long getMqgtput1();

	/**
	 * <p>Get the number of INQS, which query attributes of an open queue.
	 * </p>
	 */
	public Long getMqgtinq();

	/**
	 * <p>Get the number of SETS, which modify attributes of an open queue.
	 * </p>
	 */
	public Long getMqgtset();

	/**
	 * <p>Get the number of indoubt units-of-work involving this connection.
	 * </p>
	 */
	public Long getMqgindbtuow();

	/**
	 * <p>Get the number of unresolved units-of-work involving this connection.
	 * </p>
	 */
	public Long getMqgunresuow();

	/**
	 * <p>Get the number of units-of-work on this connection that did a sync point commit with the WebSphere MQ queue
	 * manager.
	 * </p>
	 */
	public Long getMqgrescomuw();

	/**
	 * <p>Get the number of units-of-work on this connection that did a sync point roll back with the WebSphere MQ queue
	 * manager.
	 * </p>
	 */
	public Long getMqgresbacuw();

	/**
	 * <p>Get the number of sync point roll backs for this connection.
	 * </p>
	 */
	public Long getMqgtbackuow();

	/**
	 * <p>Get the number of sync point commits on this connection.
	 * </p>
	 */
	public Long getMqgtcommuow();

	/**
	 * <p>Get the number of tasks ending on this connection.
	 * </p>
	 */
	public Long getMqgttaskend();

	/**
	 * <p>Get the number of units-of-work using a one-phase sync point protocol.
	 * </p>
	 */
	public Long getMqgtspcomm();

	/**
	 * <p>Get the number of units-of-work using a two-phase sync point protocol.
	 * </p>
	 */
	public Long getMqgt2pcomm();

	/**
	 * <p>Get the last time that CICS connected to the queue manager.
	 * </p>
	 */
	public String getMqconnect();

	/**
	 * <p>Get the number of MQCB calls issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtcb();

	/**
	 * <p>Get the number of MQCB message consumer requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtconsume();

	/**
	 * <p>Get the number of MQCTL requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtctl();

	/**
	 * <p>Get the number of MQSUB requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtsub();

	/**
	 * <p>Get the number of MQSUBRQ requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtsubrq();

	/**
	 * <p>Get the number of MQSTAT requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtstat();

	/**
	 * <p>Get the number of MQCRTMH requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtcrtmh();

	/**
	 * <p>Get the number of MQDLTMH requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtdltmh();

	/**
	 * <p>Get the number of MQSETMP requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtsetmp();

	/**
	 * <p>Get the number of MQINQMP requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtinqmp();

	/**
	 * <p>Get the number of MQDLTMP requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtdltmp();

	/**
	 * <p>Get the number of MQMHBUF requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtmhbuf();

	/**
	 * <p>Get the number of MQBUFMH requests issued by CICS tasks.
	 * </p>
	 */
	public Long getMqgtbufmh();

	/**
	 * Narrows the reference type to the statistics reference, which is keyed by queue manager
	 * name.
	 */
	public IWMQConnectionStatisticsReference getCICSObjectReference();

	/**
	 * Indication of the status of the WebSphere MQ connection.
	 */
	public enum MqgconnstatValue implements ICICSEnum {
		/** CONNECTED */
		CONNECTED(Direction.OUT),
		/** NOTCONNECTED */
		NOTCONNECTED(Direction.OUT),
		/** Placeholder for an unspecified MqgconnstatValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported MqgconnstatValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected MqgconnstatValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Not used by any constant here, since both real values are declared OUT; a constant added
		 * with no arguments would get INOUT.
		 */
		private MqgconnstatValue() {
			this(Direction.INOUT);
		}

		private MqgconnstatValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true; _UNSPECIFIED is the only INOUT constant.
		 */
		private MqgconnstatValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * _UNSPECIFIED prints as an empty string; all other constants print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};
}
