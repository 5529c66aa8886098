package com.ibm.cics.model;

import java.util.Date;

/**
 * An installed resource like IEventBinding. Many of its enums declare their real values OUT, so
 * those values are only reported, and in those enums only _UNSPECIFIED is INOUT.
 */
public interface IExtrapartitionTDQueue extends ICICSResource, IInstalledCICSResource {

	/**
	 * Returns the EXTRAPARTITIONTDQUEUE type.
	 * 
	 * @return The EXTRAPARTITIONTDQUEUE type.
	 */
	public ICICSType<IExtrapartitionTDQueue> getObjectType();

	/**
	 * <p>The name of this extrapartition TD queue.</p>
	 * <p>The maximum length is 4 character(s)</p>
	 * <p>Following characters are valid: The characters A-Z, a-z, and 0-9.</p>
	 * 
	 * @return Returns the String value.
	 */
	public String getName();

	/**
	 * <p>For a fixed-length file, indicates whether BLOCKED or UNBLOCKED channel commands are
	 * used.</p>
	 * 
	 * <ul>
	 * <li>BLOCKED - BLOCKED and CHAIN channel commands are used.</li>
	 * <li>NOTAPPLIC - This attribute applies only to FIXED extrapartition queues.</li>
	 * <li>UNBLOCKED - A separate WRITE channel command is issued for each record output.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the BlockFormatValue value.
	 */
	public BlockFormatValue getBlockFormat();

	/**
	 * <p>Specifies whether the queue is empty or full.</p>
	 * 
	 * <ul>
	 * <li>EMPTY - The queue is closed and empty.</li>
	 * <li>FULL - The queue is closed and full.</li>
	 * <li>NOTAPPLIC - This attribute applies only to OUTPUT extrapartition queues.</li>
	 * <li>NOTEMPTY</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the EmptyStatusValue value.
	 */
	public EmptyStatusValue getEmptyStatus();

	/**
	 * <p>Indicates whether the queue is enabled or disabled.</p>
	 * 
	 * <ul>
	 * <li>DISABLED</li>
	 * <li>ENABLED</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the StatusValue value.
	 */
	public StatusValue getStatus();

	/**
	 * <p>Indicates whether the extrapartition queue is for input, for output, or for readback.</p>
	 * 
	 * <ul>
	 * <li>INPUT - CICS can only read records from this queue.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>OUTPUT - CICS can only write records to this queue.</li>
	 * <li>RDBACK - CICS can read or write records to this queue.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the IOTypeValue value.
	 */
	public IOTypeValue getIOType();

	/**
	 * <p>Indicates whether the extrapartition queue is open.</p>
	 * 
	 * <ul>
	 * <li>CLOSED - The queue is closed but, for an INPUT queue, not empty, and for an OUTPUT
	 * queue, not full.</li>
	 * <li>CLOSING - For system normal close.</li>
	 * <li>NOTAPPLIC</li>
	 * <li>OPEN</li>
	 * <li>OPENING - For system normal open.</li>
	 * <li>SWITCHING - This status applies only to MVS data set queues; the queue, even if open,
	 * cannot be used until the current switch is complete.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the OpenStatusValue value.
	 */
	public OpenStatusValue getOpenStatus();

	/**
	 * <p>The CICS printer format that is required for the data being sent to the sequential
	 * queue.</p>
	 * 
	 * <ul>
	 * <li>ASACTL - User applications put ASA control characters at the beginning of each print
	 * line.</li>
	 * <li>MCHCTL - User applications put machine control characters at the beginning of each
	 * print line.</li>
	 * <li>NOCTL - No control information is placed at the beginning of each print line.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues that are for printers
	 * or VARIABLE record format EXTRAPARTITION queues.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the PrintControlValue value.
	 */
	public PrintControlValue getPrintControl();

	/**
	 * <p>Indicates the record format of the extrapartition TD queue.</p>
	 * 
	 * <ul>
	 * <li>FIXED - The extrapartition queue is of fixed record format.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>VARIABLE</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the RecordFormatValue value.
	 */
	public RecordFormatValue getRecordFormat();

	/**
	 * <p>The length, in bytes, of the largest record expected to occur on this queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getRecordLength();

	/**
	 * <p>Indicates the number of requests incurred by this queue.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getRequestCount();

	/**
	 * <p>The name of the file to be assigned to this queue. The DDNAME is a 1-8 character
	 * symbolic name (DD statement) that identifies the file to be assigned to the queue.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getDDName();

	/**
	 * <p>The fully qualified name of the data set that is opened for this queue.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getDSName();

	/**
	 * <p>When a new output file is to be opened, indicates whether an existing file is to be
	 * overwritten (OLD), or to be appended to (MOD), or relating to a data set whose records are
	 * to be shared (SHARE) with another address space. When an input data set is to be opened,
	 * indicates whether it is to be shared with the use of an ENQ (SHARE) or not (OLD).</p>
	 * 
	 * <ul>
	 * <li>MOD - A new output file or data set is to be appended to.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>OLD - An output file or data set is to be overwritten. An input data set is not to be
	 * shared.</li>
	 * <li>SHARE - A new output file or data set is to be shared with another address space. An
	 * input data set is to be shared with the use of an ENQ.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the DispositionValue value.
	 */
	public DispositionValue getDisposition();

	/**
	 * <p>Indicates the action to be taken when an I/O error occurs on an extrapartition
	 * queue.</p>
	 * 
	 * <ul>
	 * <li>IGNORERR - Ignore the error and continue processing.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>SKIP - Skip to the next block and continue processing.</li>
	 * <li>N_A</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the ErrorOptionValue value.
	 */
	public ErrorOptionValue getErrorOption();

	/**
	 * <p>Indicates how an extrapartition queue is to be treated when it is opened or closed.</p>
	 * 
	 * <ul>
	 * <li>LEAVE - Leave the queue where it is in its volume.</li>
	 * <li>NOTAPPLIC - This attribute applies only to EXTRAPARTITION queues.</li>
	 * <li>REREAD - Position the queue at its start.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the RewindValue value.
	 */
	public RewindValue getRewind();

	/**
	 * <p>The maximum size, in bytes, of block being used.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getBlockSize();

	/**
	 * <p>The number of buffers to be used for blocking records.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getDataBuffers();

	/**
	 * <p>The SYSOUT class to be assigned to the extrapartition queue, as a single
	 * character.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getSysoutClass();

	/**
	 * <p>The member name of the data set used by this queue.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getMember();

	/**
	 * <p>How this resource was created.</p>
	 * 
	 * <ul>
	 * <li>CREATESPI - Installation by CREATE command or CICS-supplied transaction.</li>
	 * <li>CSDAPI - Installation by CSD file, using EXEC CICS or DFHCSDUP commands.</li>
	 * <li>CSDBATCH - Installation by CSD file, using the CSD as sysin to Batch DFHCSDUP.</li>
	 * <li>DREPAPI</li>
	 * <li>DREPBATCH</li>
	 * <li>NOTAPPLIC - Unable to determine source, or determined to be not applicable</li>
	 * <li>SYSTEM - Automatically generated by CICS.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the ChangeAgentValue value.
	 */
	public ChangeAgentValue getChangeAgent();

	/**
	 * <p>The user ID of the application that changed the definition.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getChangeUserID();

	/**
	 * <p>The release level of the product in which this resource was created.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getChangeAgentRelease();

	/**
	 * <p>How this resource was installed.</p>
	 * 
	 * <ul>
	 * <li>CREATESPI - Installation by CREATE command or CICS-supplied transaction.</li>
	 * <li>CSDAPI - Installation by CSD file, using EXEC CICS or DFHCSDUP commands.</li>
	 * <li>GRPLIST - Installation by CSD file as part of a GRPLIST.</li>
	 * <li>SYSTEM - Existing resource installed by the system.</li>
	 * <li>_UNSPECIFIED</li>
	 * </ul>
	 * 
	 * @return Returns the InstallAgentValue value.
	 */
	public InstallAgentValue getInstallAgent();

	/**
	 * <p>The time when the definition was last changed. The format is day mmm dd hh:mm:ss yyyy,
	 * in your CICSplex's default time zone.</p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getChangeTime();

	/**
	 * <p>The source of the last EXTRAPARTITION definition.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getDefineSource();

	/**
	 * <p>The time when the definition was created. The format is day mmm dd hh:mm:ss yyyy, in
	 * your CICSplex's default time zone.</p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getDefineTime();

	/**
	 * <p>The user ID of the application that caused this resource to be installed. A user ID is
	 * recorded when an installation on this resource occurs.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getInstallUserID();

	/**
	 * <p>The time when the last resource definition install was done. The format is day mmm dd
	 * hh:mm:ss yyyy, in your CICSplex's default time zone. </p>
	 * 
	 * 
	 * @return Returns the Date value.
	 */
	public Date getInstallTime();

	/**
	 * <p>The BAS definition version of this resource.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getBasdefinever();

	/**
	 * This method returns a serializable reference to the CICS resource which
	 * can be used to retrieve this resource using
	 * {@link ICICSResourceService#getCurrent(ICICSResourceReference)}
	 * 
	 * @return a serializable reference to this CICS resource
	 */
	public IExtrapartitionTDQueueReference getCICSObjectReference();

	/**
	 * <p>Enumeration class for getBlockFormat values</p>
	 */
	public static enum BlockFormatValue implements ICICSEnum {
		/**
		 * BLOCKED and CHAIN channel commands are used
		 */
		BLOCKED(Direction.OUT),
		/**
		 * This attribute applies only to FIXED extrapartition queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * A separate WRITE channel command is issued for each record output
		 */
		UNBLOCKED(Direction.OUT),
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
		 * BLOCKED, NOTAPPLIC and UNBLOCKED are all declared OUT. So the only INOUT constant here
		 * is _UNSPECIFIED, and any real block format is output only.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Constants declared without arguments would get INOUT and not special here.
		 */
		private BlockFormatValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		/**
		 * Keeps the given direction and always passes false for specialValue. This is how BLOCKED,
		 * NOTAPPLIC and UNBLOCKED become OUT and not special.
		 */
		private BlockFormatValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * Only this form can set specialValue to true, and only the three trailing markers use it.
		 */
		private BlockFormatValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * True for exactly _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "" while name() keeps "_UNSPECIFIED". valueOf(toString())
		 * therefore works for every other constant but throws IllegalArgumentException for this
		 * one.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getChangeAgent values</p>
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		/**
		 * Installation by CREATE command or CICS-supplied transaction
		 */
		CREATESPI,
		/**
		 * Installation by CSD file, using EXEC CICS or DFHCSDUP commands
		 */
		CSDAPI,
		/**
		 * Installation by CSD file, using the CSD as sysin to Batch DFHCSDUP
		 */
		CSDBATCH,
		/**
		 * DREPAPI and DREPBATCH have no description and take the no-argument constructor, so they
		 * are INOUT and not special.
		 */
		DREPAPI,
		DREPBATCH,
		/**
		 * Unable to determine source, or determined to be not applicable
		 */
		NOTAPPLIC,
		/**
		 * Automatically generated by CICS
		 */
		SYSTEM,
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
		 * A separate type from IEventBinding.ChangeAgentValue that also has SYSTEM. Converting
		 * between the two by name() fails for SYSTEM, because valueOf("SYSTEM") on the other enum
		 * throws IllegalArgumentException.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Every real value here, including SYSTEM, is declared without arguments and so is INOUT
		 * and not special.
		 */
		private ChangeAgentValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private ChangeAgentValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ChangeAgentValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for all real values and _UNSPECIFIED. OUT only for _UNSUPPORTED and _UNEXPECTED.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An unspecified change agent prints as an empty string. SYSTEM prints "SYSTEM".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getDisposition values</p>
	 */
	public static enum DispositionValue implements ICICSEnum {
		/**
		 * A new output file or data set is to be appended to
		 */
		MOD(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * An output file or data set is to be overwritten. An input data set is not to be shared
		 */
		OLD(Direction.OUT),
		/**
		 * A new output file or data set is to be shared with another address space. An input data set is to be shared with the use of an ENQ
		 */
		SHARE(Direction.OUT),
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
		 * MOD, NOTAPPLIC, OLD and SHARE are all declared OUT, so a disposition here is output
		 * only. Only _UNSPECIFIED is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private DispositionValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private DispositionValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the three trailing markers reach this form with true. Every disposition value
		 * passes through the one-argument form and gets false.
		 */
		private DispositionValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "". Use name() when the literal constant name must appear.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getEmptyStatus values</p>
	 */
	public static enum EmptyStatusValue implements ICICSEnum {
		/**
		 * The queue is closed and empty
		 */
		EMPTY(Direction.OUT),
		/**
		 * The queue is closed and full
		 */
		FULL(Direction.OUT),
		/**
		 * This attribute applies only to OUTPUT extrapartition queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * NOTEMPTY has no description but, like EMPTY, FULL and NOTAPPLIC, it is declared OUT and
		 * not special.
		 */
		NOTEMPTY(Direction.OUT),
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
		 * Every real empty status is OUT, so only _UNSPECIFIED is INOUT. NOTAPPLIC and NOTEMPTY
		 * are distinct constants with different meanings.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private EmptyStatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private EmptyStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private EmptyStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An _UNSPECIFIED empty status prints as "". The other constants print their names, for
		 * example NOTEMPTY prints "NOTEMPTY".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getErrorOption values</p>
	 */
	public static enum ErrorOptionValue implements ICICSEnum {
		/**
		 * Ignore the error and continue processing
		 */
		IGNORERR(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * Skip to the next block and continue processing
		 */
		SKIP(Direction.OUT),
		/**
		 * N_A and NOTAPPLIC are separate constants. A check against one does not match the other,
		 * so code testing for "not applicable" must name both.
		 */
		N_A(Direction.OUT),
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
		 * IGNORERR, NOTAPPLIC, SKIP and N_A are all OUT and not special. Only the three trailing
		 * markers return true from isSpecialValue().
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private ErrorOptionValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private ErrorOptionValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private ErrorOptionValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "" but N_A prints "N_A". The two must not be treated as the same
		 * printed value.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getIOType values</p>
	 */
	public static enum IOTypeValue implements ICICSEnum {
		/**
		 * CICS can only read records from this EXTRAPARTITION queue
		 */
		INPUT(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * CICS can only write records to this EXTRAPARTITION queue
		 */
		OUTPUT(Direction.OUT),
		/**
		 * CICS can read or write records to this EXTRAPARTITION queue
		 */
		RDBACK(Direction.OUT),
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
		 * INPUT, NOTAPPLIC, OUTPUT and RDBACK are all declared OUT, so the I/O type is reported
		 * but not taken as input. Only _UNSPECIFIED is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private IOTypeValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private IOTypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private IOTypeValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An unspecified I/O type prints as an empty string. valueOf on that string throws
		 * IllegalArgumentException instead of returning _UNSPECIFIED.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getInstallAgent values</p>
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		/**
		 * Installation by CREATE command or CICS-supplied transaction
		 */
		CREATESPI,
		/**
		 * Installation by CSD file, using EXEC CICS or DFHCSDUP commands
		 */
		CSDAPI,
		/**
		 * Installation by CSD file as part of a GRPLIST
		 */
		GRPLIST,
		/**
		 * Existing resource installed by the system
		 */
		SYSTEM,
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
		 * CREATESPI, CSDAPI, GRPLIST and SYSTEM are declared without arguments, so all are INOUT.
		 * This differs from IEventBinding.InstallAgentValue, whose only real value is BUNDLE.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * The default path for every real install agent: INOUT, not special.
		 */
		private InstallAgentValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private InstallAgentValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private InstallAgentValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "". Every other constant prints its own name.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getOpenStatus values</p>
	 */
	public static enum OpenStatusValue implements ICICSEnum {
		/**
		 * The queue is closed but, for an INPUT queue, not empty, and for an OUTPUT queue, not full
		 */
		CLOSED,
		/**
		 * For system normal close
		 */
		CLOSING(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * OPEN has no description. Like CLOSED it uses the no-argument constructor, so these two
		 * are the only INOUT real values here.
		 */
		OPEN,
		/**
		 * For system normal open
		 */
		OPENING(Direction.OUT),
		/**
		 * This status applies only to MVS data set queues; the queue, even if open, cannot be used until the current switch is complete
		 */
		SWITCHING(Direction.OUT),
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
		 * Mixed directions: CLOSED and OPEN are INOUT, while CLOSING, NOTAPPLIC, OPENING and
		 * SWITCHING are OUT. A value is usable as input only when getDirection() is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		/**
		 * Used by CLOSED and OPEN.
		 */
		private OpenStatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		/**
		 * Used by the OUT-only states CLOSING, NOTAPPLIC, OPENING and SWITCHING. It always passes
		 * false for specialValue.
		 */
		private OpenStatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private OpenStatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Tells the INOUT states CLOSED and OPEN apart from the transitional and not-applicable
		 * OUT states.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "". OPENING and OPEN print different names, as expected.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getPrintControl values</p>
	 */
	public static enum PrintControlValue implements ICICSEnum {
		/**
		 * User applications put ASA control characters at the beginning of each print line
		 */
		ASACTL(Direction.OUT),
		/**
		 * User applications put machine control characters at the beginning of each print line
		 */
		MCHCTL(Direction.OUT),
		/**
		 * No control information is placed at the beginning of each print line
		 */
		NOCTL(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues that are for printers or VARIABLE record format EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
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
		 * ASACTL, MCHCTL, NOCTL and NOTAPPLIC are all declared OUT, so print control is output
		 * only. Only _UNSPECIFIED is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private PrintControlValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private PrintControlValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private PrintControlValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An unspecified print control prints as an empty string. Use name() to get
		 * "_UNSPECIFIED".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getRecordFormat values</p>
	 */
	public static enum RecordFormatValue implements ICICSEnum {
		/**
		 * The extrapartition queue is of fixed record format
		 */
		FIXED(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * VARIABLE has no description but, like FIXED and NOTAPPLIC, is declared OUT and not
		 * special.
		 */
		VARIABLE(Direction.OUT),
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
		 * All real record formats are OUT. Only _UNSPECIFIED is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RecordFormatValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private RecordFormatValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RecordFormatValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "", so valueOf(toString()) throws IllegalArgumentException for it
		 * alone.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getRewind values</p>
	 */
	public static enum RewindValue implements ICICSEnum {
		/**
		 * Leave the queue where it is in its volume
		 */
		LEAVE(Direction.OUT),
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
		/**
		 * Position the queue at its start
		 */
		REREAD(Direction.OUT),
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
		 * LEAVE, NOTAPPLIC and REREAD are all declared OUT, so the rewind option is reported but
		 * not taken as input. Only _UNSPECIFIED is INOUT.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private RewindValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private RewindValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private RewindValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * An unspecified rewind option prints as an empty string. The other constants print their
		 * names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}

	/**
	 * <p>Enumeration class for getStatus values</p>
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		 * DISABLED and ENABLED are declared without arguments, so they are INOUT. NOTAPPLIC below
		 * is OUT only.
		 */
		DISABLED,
		ENABLED,
		/**
		 * This attribute applies only to EXTRAPARTITION queues
		 */
		NOTAPPLIC(Direction.OUT),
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
		 * A separate type from IEventBinding.StatusValue, and only this one has NOTAPPLIC.
		 * Converting by name() fails for NOTAPPLIC, because the other enum's valueOf throws
		 * IllegalArgumentException.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;

		private StatusValue() {
			this(ICICSEnum.Direction.INOUT);
		}

		private StatusValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}

		private StatusValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for DISABLED, ENABLED and _UNSPECIFIED. OUT for NOTAPPLIC, _UNSUPPORTED and
		 * _UNEXPECTED.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as "" while name() still returns "_UNSPECIFIED".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			}
			return super.toString();
		}
		
	}


}
