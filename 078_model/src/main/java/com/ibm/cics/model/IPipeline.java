package com.ibm.cics.model;

import java.util.Date;

/**
 * Installed pipeline as seen in a CICS region. Getters documented as "or null" may return null
 * when no value is available. Getters without that note still return boxed types, so callers
 * should not assume non-null.
 */
public interface IPipeline extends ICICSResource, IInstalledCICSResource {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IPipeline> getObjectType();

	/**
	 * <p>
	 * Displays the name of the resource.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> PIPELINE
	 * </p>
	 * <p>
	 * <b>Length:</b> 8
	 * </p>
	 * <p>
	 * <b>Case:</b> Folded to upper case; mixed case when quoted.
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getName();

	/**
	 * <p>
	 * Displays the status of the resource.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> PIPESTATUS
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	StatusValue getStatus();

	/**
	 * This attribute value is an unsigned decimal integer representing the
	 * number of tasks that use the pipeline.
	 * 
	 * @return the value
	 */
	Long getUseCount();

	/**
	 * The DFHWS-XML configuration file containing information about the message
	 * handlers and the message structure for this pipeline.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getConfigurationFile();

	/**
	 * A shelf directory for WSDL documents related to the pipeline, or to a
	 * PIPELINE service that you want to deploy to a remote CICS server in
	 * response to a GET request.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getShelf();

	/**
	 * The default WSBIND file to be used when the PIPELINE is used to invoke an
	 * application program.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getWSDirectory();

	/**
	 * The mode of operation, as defined in the configuration file.
	 * 
	 * @return the value, or null if no value is available
	 */
	OperationModeValue getOperationMode();

	/**
	 * An integer value representing the terminal response wait time, in
	 * seconds.The OS/390 or VM subsystem that is providing the terminal support
	 * will timeout other users if this timeout value is too large.
	 * 
	 * @return the value
	 */
	Long getResponseWaitTime();

	/**
	 * The version of SOAP that the pipeline supports. The value is a decimal
	 * number, where the two digits to the right of the decimal point represent
	 * the subrelease of the current SOAP version, for example, 10 is version
	 * 1.0, version 11 is 1.1, and version 12 is 1.2. The subrelease might be
	 * followed by additional version information.
	 * 
	 * @return the value, or null if no value is available
	 */
	Long getSOAPVersion();

	/**
	 * The release of the version of the Simple Object Access Protocol (SOAP)
	 * supported by the pipeline.
	 * 
	 * @return the value, or null if no value is available
	 */
	Long getSOAPRelease();

	/**
	 * The SOAP 1.1 or the W3C SOAP 1.2 Recommendation, for which the pipeline
	 * was configured. This field is blank when no SOAP support was specified,
	 * which is always the case for a pipeline used in a JVM server.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getSOAPLevel();

	/**
	 * The Content-ID domain to be used when generating Content-ID header fields
	 * for MIME attachments in messages handled by this pipeline, or all
	 * messages, if this is a SOAP pipeline. Note that a Content-ID is only
	 * generated if the Content-ID header field is absent from the MIME
	 * attachment.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getContentIDDomain();

	/**
	 * Whether the pipeline supports use of Message Transmission Optimization
	 * Mechanism (MTOM) support in the SOAP Body. This field is only valid for a
	 * CICS-provided transaction. This field is blank for a pipeline provided by
	 * other transaction.
	 * 
	 * @return the value
	 */
	MTOMStatusValue getMTOMStatus();

	/**
	 * Whether or not the SOAP Body in the last response should be Message
	 * Transmission Optimization Mechanism (MTOM) optimized. This field is only
	 * valid for a CICS-provided transaction.
	 * 
	 * @return the value
	 */
	SendMTOMStatusValue getSendMTOMStatus();

	/**
	 * <p>
	 * Only valid when MTOM status is supported. Whether or not to set the
	 * no-XOP header in each WEB service message. Only valid on the output side
	 * and working storage is not optimized.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> MTOMNOXOP
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	ICICSEnums.YesNoValue getMTOMNoXOPStatus();

	/**
	 * This field is valid only for a CICS-provided transaction. This field is
	 * blank for a pipeline provided by another transactions. Whether the
	 * Pipeline supports use of xop support for which the pipeline was
	 * configured. This field is blank when no SOAP support was specified, which
	 * is always the case for a pipeline used in a JVM server.
	 * 
	 * @return the value
	 */
	XOPSupportStatusValue getXOPSupportStatus();

	/**
	 * This field is valid only for a CICS-provided transaction. This field is
	 * blank for a pipeline provided by another transactions. Whether the
	 * Pipeline supports use of xop. . Whether the YES value for
	 * CPLXOperationSupport[6.15]is true or not.
	 * 
	 * @return the value
	 */
	XOPDirectStatusValue getXOPDirectStatus();

	/**
	 * The user ID associated with the last change to the definition of the
	 * resource. This is the ID associated with the change agent of the CHAGENT
	 * field. This field might represent an individual or organization, or the
	 * resource name for an executable unit of work.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getChangeUserID();

	/**
	 * The type of agent that last changed the definition of the resource. For
	 * resources created dynamically, there might have been no change agent, and
	 * this field might have no meaning.Some resources can have more than one
	 * change agent. For example, the change agent for an enterprise bean is the
	 * agent that last set the attribute bean definition. The change agent
	 * release can identify the CICSPlex SM instance, if that was the agent.
	 * 
	 * @return the value
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * A 4-byte hex representation of the release level of the product that made
	 * the change. For products other than CICS, this is a 1-byte value that
	 * represents the version of the product that made the change; for example,
	 * the version of CICSPlex SM.Releases of CICS prior to CICS Transaction
	 * Server for z/OS, Version 4 Release 2 contain change-agent values for only
	 * those resources that existed before Version 4 Release 2. Those resources
	 * are enterprise beans, Java objects, JVM profiles, TCP/IP services, URI
	 * maps, and Web services.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getChangeAgentRelease();

	/**
	 * The CICS agent used for the installation of a resource. For enterprise
	 * beans, this is the agent used for the last update of the platform
	 * containing the bean.
	 * 
	 * @return the value
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * The time at which the resource was changed; that is, the time at which
	 * the last change agent made a change.
	 * 
	 * @return the value, or null if no value is available
	 */
	Date getChangeTime();

	/**
	 * The originating source (the name of the resource group originally
	 * providing the resource) if the resource is installed from a CSD group.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getDefineSource();

	/**
	 * The time at which the resource was defined. The time is in the format of
	 * the time of day in local time as stored in CICS local time, which is
	 * derived from the ABSTIME option of the EXEC CICS ASKTIME command.
	 * 
	 * @return the value, or null if no value is available
	 */
	Date getDefineTime();

	/**
	 * The user ID associated with the installation of the resource.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getInstallUserID();

	/**
	 * The time at which the resource was installed. This value is in local time
	 * format as stored in CICS local time, which is derived from the ABSTIME
	 * option of the EXEC CICS ASKTIME command.
	 * 
	 * @return the value, or null if no value is available
	 */
	Date getInstallTime();

	/**
	 * The sequence number of the last change to the base definition of the
	 * resource by the change agent.
	 * 
	 * @return the value
	 */
	Long getBasdefinever();

	/**
	 * The message format to use when running a non-SOAP pipeline.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getMessageFormat();

	/**
	 * A convenience method for creating an {@link IPipelineReference} instance
	 * to represent this object
	 * 
	 * @return a reference to this object
	 */
	public IPipelineReference getCICSObjectReference();

	/**
	 * Values CICS reports for the last change agent of a pipeline. The three underscore constants
	 * are special values outside the CICS set; every other constant is both readable and settable
	 * (INOUT).
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		/**
		 * CPSM batch program DFHBMUEX.
		 */
		CREATESPI,
		/**
		 * CICS dynamic resource creation manager.
		 */
		CSDAPI,
		/**
		 * CICS CSD batch plt program.
		 */
		CSDBATCH,
		/**
		 * CICS resource definition program DFHEDAP.
		 */
		DREPAPI,
		/**
		 * CICS DREP batch program.
		 */
		DREPBATCH,
		/**
		 * The resource associated with this resource is not installed.
		 */
		NOTAPPLIC,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		/**
		 * True only for the underscore constants, so callers can tell real CICS values from
		 * placeholders without comparing names.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Constants declared without arguments take this constructor, so plain values default to
		 * INOUT and not special.
		 */
		ChangeAgentValue() {
			this(Direction.INOUT);
		}

		ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * All other constructors chain here, and this is the only place the two fields are
		 * assigned.
		 */
		ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			// Matching on name() rather than identity keeps this body identical across every enum
			// in these files. An unset criteria value then prints as an empty string, and every
			// other constant prints its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Agents that can have installed a pipeline. BUNDLE is in this set but not in the process
	 * type's install agents.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		/**
		 * CICS bundle resource create command
		 */
		BUNDLE,
		/**
		 * CPSM batch program DFHBMUEX.
		 */
		CREATESPI,
		/**
		 * CICS dynamic resource creation manager.
		 */
		CSDAPI,
		/**
		 * Resource group list
		 */
		GRPLIST,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		InstallAgentValue() {
			this(Direction.INOUT);
		}

		InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Every real value is OUT only, so it can be reported but not used as a value to set. Only
	 * _UNSPECIFIED is INOUT.
	 */
	public static enum MTOMStatusValue implements ICICSEnum {
		/**
		 * Pipeline does not support use of MTOM status.
		 */
		NOTSUPPORTED(Direction.OUT),
		/**
		 * Pipeline supports use of MTOM status.
		 */
		SUPPORTED(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		MTOMStatusValue() {
			this(Direction.INOUT);
		}

		MTOMStatusValue(Direction direction) {
			this(direction, false);
		}

		MTOMStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Pipeline mode is output only. UNKNOWN is a real CICS value and is not special, unlike
	 * _UNEXPECTED.
	 */
	public static enum OperationModeValue implements ICICSEnum {
		/**
		 * Provider mode.
		 */
		PROVIDER(Direction.OUT),
		/**
		 * Requestor mode.
		 */
		REQUESTER(Direction.OUT),
		/**
		 * Unknown mode.
		 */
		UNKNOWN(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		OperationModeValue() {
			this(Direction.INOUT);
		}

		OperationModeValue(Direction direction) {
			this(direction, false);
		}

		OperationModeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * SAME means the response follows the MTOM form of the request, so it is neither yes nor no.
	 */
	public static enum SendMTOMStatusValue implements ICICSEnum {
		/**
		 * Pipeline did not send an MTOM status.
		 */
		NO(Direction.OUT),
		/**
		 * The SOAP Body in the request gets same MTOM status in the response.
		 */
		SAME(Direction.OUT),
		/**
		 * Pipeline does send an MTOM status.
		 */
		YES(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		SendMTOMStatusValue() {
			this(Direction.INOUT);
		}

		SendMTOMStatusValue(Direction direction) {
			this(direction, false);
		}

		SendMTOMStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * DISABLED and ENABLED use the no-argument constructor and so are INOUT, which makes them the
	 * only statuses that can be requested. The transitional states DISABLING, DISCARDING and
	 * ENABLING are OUT only.
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		 * Pipeline is disabled.
		 */
		DISABLED,
		/**
		 * Pipeline is disabling and is not available for use.
		 */
		DISABLING(Direction.OUT),
		/**
		 * The pipeline is being deleted. It was either previously disabled or
		 * in the process of being disabled.
		 */
		DISCARDING(Direction.OUT),
		/**
		 * Pipeline is enabled and ready to be used.
		 */
		ENABLED,
		/**
		 * Pipeline is enabling or is waiting for temporary storage recovery to
		 * complete.
		 */
		ENABLING(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * An argument-less constant such as ENABLED comes through here and becomes INOUT and not
		 * special.
		 */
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

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Reports whether the pipeline can process XOP documents directly. All real values are output
	 * only.
	 */
	public static enum XOPDirectStatusValue implements ICICSEnum {
		/**
		 * Pipeline does not support use of XOP direct status.
		 */
		NOTSUPPORTED(Direction.OUT),
		/**
		 * Pipeline supports use of XOP direct status.
		 */
		SUPPORTED(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		XOPDirectStatusValue() {
			this(Direction.INOUT);
		}

		XOPDirectStatusValue(Direction direction) {
			this(direction, false);
		}

		XOPDirectStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Output-only XOP support flag. It is separate from the direct status above and the two may
	 * differ.
	 */
	public static enum XOPSupportStatusValue implements ICICSEnum {
		/**
		 * Pipeline does not support use of XOP support status.
		 */
		NOTSUPPORTED(Direction.OUT),
		/**
		 * Pipeline supports use of XOP support status.
		 */
		SUPPORTED(Direction.OUT),
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		XOPSupportStatusValue() {
			this(Direction.INOUT);
		}

		XOPSupportStatusValue(Direction direction) {
			this(direction, false);
		}

		XOPSupportStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

}
