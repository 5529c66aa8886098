package com.ibm.cics.model;

import java.util.Date;

/**
 * 
 * A WMQConnection object represents an instance of a connection between CICS and a WebSphere MQ queue manager.
 * <p>
 * 
 */
public interface IWMQConnection extends ICICSResource, IInstalledCICSResource {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQConnection> getObjectType();

	/**
	 * <p>Get the name of the connection.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the WebSphere MQ queue manager name.
	 * </p>
	 */
	public String getMqname();

	/**
	 * <p>Get the name of the queue manager that runs the adapter and allocates the thread.
	 * </p>
	 */
	public String getMqqmgr();

	/**
	 * <p>Get the WebSphere MQ product version in the form vv.rr.mm.se, where vv is the version, rr is the release, mm is
	 * the modification level, and se is the service level.
	 * </p>
	 */
	public String getMqrelease();

	/**
	 * <p>Get whether the WebSphere MQ resource manager is required to be in, or out of, the unit of recovery resource
	 * synchronization group for this CICS WMQ connection.
	 * </p>
	 */
	public IWMQConnection.ResyncmemberValue getResyncmember();

	/**
	 * <p>Get the status of the connection.
	 * </p>
	 */
	public IWMQConnection.ConnectstValue getConnectst();

	/**
	 * <p>Get the number of tasks using the connection.
	 * </p>
	 */
	public Long getTasks();

	/**
	 * <p>Get the number of trigger monitor tasks for the initiation queues that are using the connection.
	 * </p>
	 */
	public Long getTrigmontasks();

	/**
	 * <p>Get the name of the WebSphere MQ initiation queue used by this CICS system.
	 * </p>
	 */
	public String getMqginitq();

	/**
	 * <p>Get the number of times that CICS was suspended.
	 * </p>
	 */
	public Long getMqgtfutatt();

	/**
	 * <p>Get the total number of WebSphere MQ MQI API calls.
	 * </p>
	 */
	public Long getMqgtapi();

	/**
	 * <p>Get the total number of WebSphere MQ MQI API calls that returned a successful response, either OK or WARNING.
	 * </p>
	 */
	public Long getMqgtapiok();

	/**
	 * <p>Get the number of calls to the WebSphere MQ queue manager.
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
	 * <p>Get the number of successful sync point commits for a connection to a WebSphere MQ queue manager.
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
	 * <p>Get the last recorded GMT (Greenwich Mean Time) of the CICS connection to the queue manager.
	 * </p>
	 */
	public Date getMqggmtconn();

	/**
	 * <p>Get the last recorded local time of the CICS connection to the queue manager.
	 * </p>
	 */
	public Date getMqglocconn();

	/**
	 * <p>Get the last recorded GMT of the disconnection from the queue manager.
	 * </p>
	 */
	public Date getMqggmtdisc();

	/**
	 * <p>Get the last recorded local time of the disconnection from the queue manager.
	 * </p>
	 */
	public Date getMqglocdisc();

	/**
	 * <p>Get the network user ID of the user who last changed the resource.
	 * </p>
	 */
	public String getChangeUserID();

	/**
	 * <p>Get the way in which the resource was created or changed.
	 * </p>
	 */
	public IWMQConnection.ChangeAgentValue getChangeAgent();

	/**
	 * <p>Get the CICS release level in which the change agent was used.
	 * </p>
	 */
	public String getChangeAgentRelease();

	/**
	 * <p>Get the time at which the resource was last changed.
	 * </p>
	 */
	public Date getChangeTime();

	/**
	 * <p>Get the name of the CSD group from which the resource was installed (blank if not installed from a CSD group).
	 * </p>
	 */
	public String getDefineSource();

	/**
	 * <p>Get the time at which the resource was defined.
	 * </p>
	 */
	public Date getDefineTime();

	/**
	 * <p>Get the network user ID of the user who installed the resource (blank if not installed).
	 * </p>
	 */
	public String getInstallUserID();

	/**
	 * <p>Get the time at which the resource was installed (blank if not installed).
	 * </p>
	 */
	public Date getInstallTime();

	/**
	 * <p>Get the way in which the resource was installed (blank if not installed).
	 * </p>
	 */
	public IWMQConnection.InstallAgentValue getInstallAgent();

	/**
	 * <p>Get the version of the resource definition, if it has the BASIC definition signature.
	 * </p>
	 */
	public Long getBasdefinever();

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
	 * Narrows the reference type to the WMQ connection reference, which is keyed by connection
	 * name.
	 */
	public IWMQConnectionReference getCICSObjectReference();

	/**
	 * Way in which the resource was created or changed.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		/** CREATESPI */
		CREATESPI,
		/** CSDAPI */
		CSDAPI,
		/** CSDBATCH */
		CSDBATCH,
		/** DREPAPI */
		DREPAPI,
		/** DREPBATCH */
		DREPBATCH,
		/** NOTAPPLIC */
		NOTAPPLIC,
		/** Placeholder for an unspecified ChangeAgentValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ChangeAgentValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ChangeAgentValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * All six real change agents, from CREATESPI through NOTAPPLIC, are declared without
		 * arguments and so get INOUT and are not special.
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true; _UNSPECIFIED is INOUT, and _UNSUPPORTED and _UNEXPECTED
		 * are OUT.
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue) {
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

	/**
	 * Status of the connection.
	 */
	public enum ConnectstValue implements ICICSEnum {
		/** CONNECTED */
		CONNECTED,
		/** CONNECTING */
		CONNECTING(Direction.OUT),
		/** DISCONNING */
		DISCONNING(Direction.OUT),
		/** NOTCONNECTED */
		NOTCONNECTED,
		/** Placeholder for an unspecified ConnectstValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ConnectstValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ConnectstValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * CONNECTED and NOTCONNECTED come here and get INOUT, while CONNECTING and DISCONNING are
		 * declared OUT. So only the two settled states are INOUT.
		 */
		private ConnectstValue() {
			this(Direction.INOUT);
		}

		private ConnectstValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true. Directions are mixed in this enum, so check
		 * getDirection per constant rather than assuming one value for all.
		 */
		private ConnectstValue(Direction direction, boolean specialValue) {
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

	/**
	 * Way in which the resource was installed.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		/** CREATESPI */
		CREATESPI,
		/** CSDAPI */
		CSDAPI,
		/** GRPLIST */
		GRPLIST,
		/** Placeholder for an unspecified InstallAgentValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported InstallAgentValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected InstallAgentValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * CREATESPI, CSDAPI and GRPLIST are declared without arguments and get INOUT.
		 */
		private InstallAgentValue() {
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true.
		 */
		private InstallAgentValue(Direction direction, boolean specialValue) {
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

	/**
	 * Whether the WebSphere MQ resource manager is in or out of the unit of recovery resource synchronization group for
	 * this connection.
	 */
	public enum ResyncmemberValue implements ICICSEnum {
		/** GROUPRESYNC */
		GROUPRESYNC,
		/** NORESYNC */
		NORESYNC,
		/** NOTAPPLIC */
		NOTAPPLIC(Direction.OUT),
		/** RESYNC */
		RESYNC,
		/** Placeholder for an unspecified ResyncmemberValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ResyncmemberValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ResyncmemberValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * GROUPRESYNC, NORESYNC and RESYNC get INOUT here. NOTAPPLIC is the only real value
		 * declared OUT.
		 */
		private ResyncmemberValue() {
			this(Direction.INOUT);
		}

		private ResyncmemberValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true; NOTAPPLIC is OUT but still not special.
		 */
		private ResyncmemberValue(Direction direction, boolean specialValue) {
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
