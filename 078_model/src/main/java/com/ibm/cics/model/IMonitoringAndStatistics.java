package com.ibm.cics.model;

import java.util.Date;

/**
 * Configuration and monitoring of statistics generation.
 * <p>
 * Resource Type: {@link ICICSType#MonitoringAndStatistics MONITORINGANDSTATISTICS}<br>
 * Relationships: {@link ICICSRegion region}
 * <p>
 * Supported verbs: INQUIRE SET PERFORM_RESET  
 * 
 */
public interface IMonitoringAndStatistics extends ICICSResource  {

	/**
	 * Narrows the inherited type token so callers get the monitoring-and-statistics type without a
	 * cast.
	 */
	@Override
	public ICICSType<IMonitoringAndStatistics> getObjectType();

	/**
	 * Both real constants are declared OUT, so this attribute is reported by the region but is
	 * never a value to send back.
	 */
	public enum ApplnamestValue implements ICICSEnum {
		/** Option to specify the use of APPLID or NETID.APPLID. **/
		APPLNAME(ICICSEnum.Direction.OUT),
		/** Option to specify the use of APPLID. **/
		NOAPPLNAME(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		/**
		 * Marks the three sentinel constants, which are the only ones built through the
		 * two-argument constructor with true; every real constant gets false.
		 */
		private final boolean specialValue;
		/**
		 * OUT constants are only reported by the region, while INOUT constants may also be sent
		 * back; only _UNSPECIFIED is INOUT among the sentinels.
		 */
		private final Direction direction;

		/**
		 * Bare constants such as COMPRESS take this path and become INOUT and non-special, so
		 * adding a constant without arguments makes it settable.
		 */
		ApplnamestValue() {
			this(Direction.INOUT);
		}
		/**
		 * A constant that names only a direction is never special; only the sentinels pass true
		 * explicitly.
		 */
		ApplnamestValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * All constructors end here, so both fields are always set and never change after the enum
		 * is loaded.
		 */
		ApplnamestValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			// _UNSPECIFIED prints as an empty string so an unset value shows up blank in text
			// output; every other constant prints its own name, including the leading underscore
			// of _UNSUPPORTED and _UNEXPECTED.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ApplnamestValue getApplnamest();

	/**
	 * COMPRESS and NOCOMPRESS have no direction argument and so are INOUT, while N_A is OUT, so
	 * N_A can be reported but not sent back as a setting.
	 */
	public enum CompressstValue implements ICICSEnum {
		/** Specifies whether records are to be compressed. **/
		COMPRESS,
		/** Specifies whether records are to be compressed. **/
		NOCOMPRESS,
		/** Indicates that the compress status is not available because MVS compression is not available on this machine. **/
		N_A(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		CompressstValue() {
			this(Direction.INOUT);
		}
		CompressstValue(Direction direction) {
			this(direction, false);
		}

		CompressstValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public CompressstValue getCompressst();

	/**
	 * Both constants default to INOUT through the no-argument constructor, so either one may be
	 * read or set.
	 */
	public enum ConversestValue implements ICICSEnum {
		/** Conversational output lines to a terminal are collected and printed a screen at a time. **/
		CONVERSE,
		/** Conversational output lines to a terminal are collected and printed a screen at a time. **/
		NOCONVERSE,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		ConversestValue() {
			this(Direction.INOUT);
		}
		ConversestValue(Direction direction) {
			this(direction, false);
		}

		ConversestValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ConversestValue getConversest();

	/**
	 * EXCEPT and NOEXCEPT default to INOUT, which makes them settable as well as readable.
	 */
	public enum ExceptclassValue implements ICICSEnum {
		/** Returns the Exception class. **/
		EXCEPT,
		/** Returns the Exception class. **/
		NOEXCEPT,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		ExceptclassValue() {
			this(Direction.INOUT);
		}
		ExceptclassValue(Direction direction) {
			this(direction, false);
		}

		ExceptclassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ExceptclassValue getExceptclass();

	/** Returns the intervals at which MVS Workload Manager (MVS WLM) real-time data is written to SMF. **/
	public String getFrequency();

	/**
	 * IDNTY and NOIDNTY are INOUT by default, while N_A is OUT and is only ever reported, never
	 * set.
	 */
	public enum IdntyclassValue implements ICICSEnum {
		/** Option to specify that identity class records are to be written. **/
		IDNTY,
		/** Option to specify that identity records are not to be written. **/
		NOIDNTY,
		/** Returned when MVS_ACEE is zero, indicating that MVS decryption or encryption failed. **/
		N_A(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		IdntyclassValue() {
			this(Direction.INOUT);
		}
		IdntyclassValue(Direction direction) {
			this(direction, false);
		}

		IdntyclassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public IdntyclassValue getIdntyclass();

	/** The duration of a monitoring interval in &lt;hours&gt;.&lt;minutes&gt;&lt;seconds&gt;. **/
	public String getInterval();

	/**
	 * Both performance options default to INOUT, so either can be read or set.
	 */
	public enum PerfclassValue implements ICICSEnum {
		/** Specifies that the minimum performance information to satisfy SMF requirements is collected, and no CPU times are collected. **/
		NOPERF,
		/** Specifies that the performance information to be collected. **/
		PERF,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		PerfclassValue() {
			this(Direction.INOUT);
		}
		PerfclassValue(Direction direction) {
			this(direction, false);
		}

		PerfclassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public PerfclassValue getPerfclass();

	/**
	 * ON and OFF default to INOUT; getRecording further down returns this type.
	 */
	public enum RecordingValue implements ICICSEnum {
		/** Recording is not done **/
		OFF,
		/** Recording is done **/
		ON,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		RecordingValue() {
			this(Direction.INOUT);
		}
		RecordingValue(Direction direction) {
			this(direction, false);
		}

		RecordingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Both values are OUT, so the presence of RMI is only reported and cannot be changed through
	 * this type.
	 */
	public enum RmistValue implements ICICSEnum {
		/** Specifies that there is no RMI. **/
		NORMI(ICICSEnum.Direction.OUT),
		/** Specifies that there is an RMI. **/
		RMI(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		RmistValue() {
			this(Direction.INOUT);
		}
		RmistValue(Direction direction) {
			this(direction, false);
		}

		RmistValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public RmistValue getRmist();

	/**
	 * OFF and ON default to INOUT, so the status can be read and set.
	 */
	public enum StatusValue implements ICICSEnum {
		/** Statistical data generation is inhibited. **/
		OFF,
		/** Statistical data generation is enabled. **/
		ON,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		StatusValue() {
			this(Direction.INOUT);
		}
		StatusValue(Direction direction) {
			this(direction, false);
		}

		StatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public StatusValue getStatus();

	public String getSubsystemid();

	/**
	 * Both resource-class options default to INOUT.
	 */
	public enum ResrceclassValue implements ICICSEnum {
		/** Option to specify that resource class records are not to be written. **/
		NORESRCE,
		/** Option to specify that resource class records are to be written. **/
		RESRCE,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		ResrceclassValue() {
			this(Direction.INOUT);
		}
		ResrceclassValue(Direction direction) {
			this(direction, false);
		}

		ResrceclassValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public ResrceclassValue getResrceclass();

	public String getRstawrite();

	/**
	 * Both syncpoint options default to INOUT, so either can be read or set.
	 */
	public enum SyncpointstValue implements ICICSEnum {
		/** Specifies whether the CICS system should output a transaction SMF record at about synchpoint. **/
		NOSYNCPOINT,
		/** Specifies whether the CICS system should output a transaction SMF record at about synchpoint. **/
		SYNCPOINT,
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		SyncpointstValue() {
			this(Direction.INOUT);
		}
		SyncpointstValue(Direction direction) {
			this(direction, false);
		}

		SyncpointstValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public SyncpointstValue getSyncpointst();

	/**
	 * GMT and LOCAL are both OUT, so the time basis is only reported and cannot be set through
	 * this type.
	 */
	public enum TimeValue implements ICICSEnum {
		/** Greenwich Mean Time. **/
		GMT(ICICSEnum.Direction.OUT),
		/** Local time. **/
		LOCAL(ICICSEnum.Direction.OUT),
		/** @see ICICSEnum **/
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/** @see ICICSEnum **/
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/** @see ICICSEnum **/
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		TimeValue() {
			this(Direction.INOUT);
		}
		TimeValue(Direction direction) {
			this(direction, false);
		}

		TimeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public TimeValue getTime();

	/** Returns the maximum addressable MXT limit, for the region, for the allocated storage beyond the DSA limits. **/
	public Long getMnger();

	public Long getMngers();

	public Long getMngpr();

	public Long getMngprs();

	public Long getMngsmfr();

	public Long getMngsmfrs();

	public Long getMngrr();

	public Long getMngrrs();

	public Long getStgnc();

	public Long getStgsmfw();

	public Long getStgldw();

	public Long getStgsmfs();

	public Long getStgsmfe();

	public Long getStgintr();

	public Long getStgeodr();

	public Long getStgussr();

	public Long getStgreqr();

	public Long getStgrrtr();

	public String getStgcstrt();

	public String getStglrt();

	/** Returns the interval between 24-hour periods for mixed log stream and MVS data set recording. Returned as a string in the format hhhh:mm using 24-hour clock: 
	 *  24:mm = MVS SMF data set logging
	 *  00:mm = Log stream logging **/
	public String getEndofday();

	/** Returns the current recording status of monitoring and statistics data, regardless of whether records are created or written to a data set. **/
	public RecordingValue getRecording();

	/** Returns the total number of monitoring SMF records for the CMF that have been unsuccessfully attempted. **/
	public String getNumcmf2smf();

	public String getNumstat2smf();

	public String getPsmfwerrc();

	public String getPsmfwerrs();

	/** Returns the error code when the SMF write task was terminated, if the return code is RSTERR or RDTERR.A record is written to SMF to log the event, unless SMF has been switched off using SET SMF OFF. **/
	public String getRsmfwerrc();

	/** Returns the code Processor Group Management cannot call SMF. If RSTERR or RDTERR was returned, the error code is also in the same record that was written to WTO. **/
	public String getRsmfwerrs();

	/** Returns the number of exception record SUPRs that have occurred. **/
	public String getPexcsupr();

	/** Returns the number of performance records SUPRs that have occurred. **/
	public String getPpersupr();

	/** Returns the number of restart records SUPRs that have occurred. **/
	public String getPressupr();

	/** Returns the number of statistics records SUPRs that have occurred. **/
	public String getPstasupr();

	/** Returns the totals CICS statistics that will be written each time the user correctly logs on or off. **/
	public Long getTotcicsstat();

	public String getRsmfwrite();

	/** Returns the number of times SMF has been used. **/
	public Long getTsmfwrites();

	public Long getFilelimit();

	public Long getTsqueuelimit();

	public Long getDpllimit();

	public Long getMngir();

	public Long getMngirs();

	public String getPidnsupr();

	/** Returns the total number of user transactions that have ended. **/
	public Long getUserTransactionsEndedCount();

	/** Returns the total number of system transactions that have ended. **/
	public Long getSystemTransactionsEndedCount();

	/** Returns the most recent time a user transaction was attached. **/
	public Date getLastUserTransactionAttachedTime();

	/** Returns the time when the most recent user transaction ended. **/
	public Date getLastUserTransactionEndedTime();

	/** Returns the MXT value just before the user transaction was attached. **/
	public Long getMXTAtLastUserTransactionAttach();

	/** Returns the number of tasks in the system just before the user transaction was attached. **/
	public Long getCurrentTasksAtLastAttach();

	/** Returns the average elapsed response time for user transactions. **/
	public String getAverageUserTransactionRespTime();

	/** Returns the highest elapsed response time for user transactions. **/
	public String getPeakUserTransactionRespTime();

	/** Returns the time when the current peak response time was recorded. **/
	public Date getPeakUserTransactionRespTimeRecordedTime();

	/** Returns the total time spent processing all transactions. **/
	public String getTotalTransactionCPUTime();

	/** Returns the total time spent processing transactions using the CP engine. **/
	public String getTotalCPTransactionCPUTime();

	/** Returns the total time spent processing transactions using zAAP, zIIP, and zIIP assisted. **/
	public String getTotalCPOffloadTransactionCPUTime();

	/**
	 * Narrows the reference type so callers get the typed reference for this resource.
	 */
	public IMonitoringAndStatisticsReference getCICSObjectReference();

}
