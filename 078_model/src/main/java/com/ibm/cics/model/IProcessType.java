package com.ibm.cics.model;

import java.util.Date;

/**
 * Installed BTS process type in a region. Its status uses the shared enablement enum.
 */
public interface IProcessType extends ICICSResource, IInstalledCICSResource {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IProcessType> getObjectType();

	/**
	 * <p>
	 * Displays the name of the resource.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> PROCESSTYPE
	 * </p>
	 * <p>
	 * <b>Length:</b> 8
	 * </p>
	 * <p>
	 * <b>Case:</b> Folded to upper case; mixed case when quoted.
	 * </p>
	 * <p>
	 * <b>Displayed name:</b> Name
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getName();

	/**
	 * The name of the backend FILE assigned to the resource.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getFile();

	/**
	 * The name of the AUDITLOG file assigned to the resource.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getAuditLog();

	/**
	 * The level at which an auditing record is generated during the automatic
	 * log and restart process.
	 * 
	 * @return the value
	 */
	AuditLevelValue getAuditLevel();

	/**
	 * <p>
	 * Description not available
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> PRVALUE
	 * </p>
	 * <p>
	 * <b>Length:</b> 1
	 * </p>
	 * <p>
	 * <b>Displayed name:</b> Status
	 * </p>
	 * 
	 * @return the value
	 */
	ICICSEnums.EnablementValue getStatus();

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
	 * The user ID associated with the last change to the definition of the
	 * resource. This is the ID associated with the change agent of the CHAGENT
	 * field. This field might represent an individual or organization, or the
	 * resource name for an executable unit of work.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getChangeUserID();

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
	 * The CICS agent used for the installation of a resource. For enterprise
	 * beans, this is the agent used for the last update of the platform
	 * containing the bean.
	 * 
	 * @return the value
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * The sequence number of the last change to the base definition of the
	 * resource by the change agent.
	 * 
	 * @return the value
	 */
	Long getBasdefinever();

	/**
	 * A convenience method for creating an {@link IProcessTypeReference}
	 * instance to represent this object
	 * 
	 * @return a reference to this object
	 */
	public IProcessTypeReference getCICSObjectReference();

	/**
	 * Audit levels as reported for an installed process type. The definition-side enum has the
	 * same four names but documents different meanings.
	 */
	public static enum AuditLevelValue implements ICICSEnum {
		/**
		 * Generate an auditing record when process activity was last checked
		 * for backout, as a result of a sync point, a sync point rollback, or a
		 * new task attaching.
		 */
		ACTIVITY,
		/**
		 * Generate an auditing record every time the process activity was
		 * checked for backout, as a result of a sync point, a sync point
		 * rollback, or a new task attaching.
		 */
		FULL,
		/**
		 * Clear the current log, and only generate an auditing record when an
		 * outstanding unit of work is backed out.
		 */
		OFF,
		/**
		 * Generate an auditing record when process activity was first checked
		 * for backout, as a result of a sync recovery request.
		 */
		PROCESS,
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

		AuditLevelValue() {
			this(Direction.INOUT);
		}

		AuditLevelValue(Direction direction) {
			this(direction, false);
		}

		AuditLevelValue(Direction direction, boolean specialValue) {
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
	 * Same constants as the pipeline's change agent enum, but a separate type, so the two cannot
	 * be assigned to each other.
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

		private final boolean specialValue;
		private final Direction direction;

		ChangeAgentValue() {
			this(Direction.INOUT);
		}

		ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Install agents for a process type. BUNDLE is not among them.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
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

}
