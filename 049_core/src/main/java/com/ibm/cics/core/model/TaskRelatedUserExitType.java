package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTaskRelatedUserExit;
import com.ibm.cics.core.model.internal.TaskRelatedUserExit;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITaskRelatedUserExit;
import com.ibm.cics.model.mutable.IMutableTaskRelatedUserExit;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Singleton type descriptor for task-related user exit resources, whose attributes are the public
 * constants below. Each constant passes a property id, the "default" category, the resource-table
 * attribute name, the Java value type, a validator, a default value and two release bounds to
 * CICSAttribute.create. Attributes that pass a release in the seventh argument, such as
 * CONNECT_STATUS with e510 or PURGEABLE_STATUS with e620, carry that release as a bound, while the
 * rest pass null there. String attributes are limited by maxLength, for example 8 characters for
 * PROGRAM_NAME and ENTRY_NAME. Long attributes use a range of Long.MIN_VALUE to Long.MAX_VALUE, so
 * their validator sets no practical numeric limit.
 */
public class TaskRelatedUserExitType extends AbstractCICSResourceType<ITaskRelatedUserExit> {

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getProgramName() PROGRAM NAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> PROGRAM_NAME = CICSAttribute.create(
		"programName", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PROGRAM", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getEntryName() ENTRY NAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> ENTRY_NAME = CICSAttribute.create(
		"entryName", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ENTRYNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getGAEntryName() GA ENTRY NAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> GA_ENTRY_NAME = CICSAttribute.create(
		"GAEntryName", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"GAENTRYNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getFormatEDFStatus() FORMAT EDF STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.FormatEDFStatusValue> FORMAT_EDF_STATUS = CICSAttribute.create(
		"formatEDFStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"FORMATEDFST", //$NON-NLS-1$
		ITaskRelatedUserExit.FormatEDFStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getShutdownStatus() SHUTDOWN STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.ShutdownStatusValue> SHUTDOWN_STATUS = CICSAttribute.create(
		"shutdownStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SHUTDOWNST", //$NON-NLS-1$
		ITaskRelatedUserExit.ShutdownStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getStartStatus() START STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.StartStatusValue> START_STATUS = CICSAttribute.create(
		"startStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"STARTSTATUS", //$NON-NLS-1$
		ITaskRelatedUserExit.StartStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getTaskStartStatus() TASK START STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.TaskStartStatusValue> TASK_START_STATUS = CICSAttribute.create(
		"taskStartStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TASKSTART", //$NON-NLS-1$
		ITaskRelatedUserExit.TaskStartStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getGAUserCount() GA USER COUNT} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> GA_USER_COUNT = CICSAttribute.create(
		"GAUserCount", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"GAUSECOUNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getGALength() GA LENGTH} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> GA_LENGTH = CICSAttribute.create(
		"GALength", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"GALENGTH", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getLocalWorkAreaLength() LOCAL WORK AREA LENGTH} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> LOCAL_WORK_AREA_LENGTH = CICSAttribute.create(
		"localWorkAreaLength", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TALENGTH", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getEntry() ENTRY} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> ENTRY = CICSAttribute.create(
		"entry", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ENTRY", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getConnectStatus() CONNECT STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.ConnectStatusValue> CONNECT_STATUS = CICSAttribute.create(
		"connectStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CONNECTST", //$NON-NLS-1$
		ITaskRelatedUserExit.ConnectStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e510,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getINDOUBTWAITStatus() INDOUBTWAIT STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.INDOUBTWAITStatusValue> INDOUBTWAIT_STATUS = CICSAttribute.create(
		"INDOUBTWAITStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"INDOUBTST", //$NON-NLS-1$
		ITaskRelatedUserExit.INDOUBTWAITStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e510,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getSPIQualifier() SPI QUALIFIER} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> SPI_QUALIFIER = CICSAttribute.create(
		"SPIQualifier", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"QUALIFIER", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		CICSRelease.e510,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getSPICallEnablement() SPI CALL ENABLEMENT} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.SPICallEnablementValue> SPI_CALL_ENABLEMENT = CICSAttribute.create(
		"SPICallEnablement", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SPIST", //$NON-NLS-1$
		ITaskRelatedUserExit.SPICallEnablementValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e510,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getConcurrencyType() CONCURRENCY TYPE} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.ConcurrencyTypeValue> CONCURRENCY_TYPE = CICSAttribute.create(
		"concurrencyType", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CONCURRENTST", //$NON-NLS-1$
		ITaskRelatedUserExit.ConcurrencyTypeValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e530,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getOpenAPIStatus() OPEN API STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.OpenAPIStatusValue> OPEN_API_STATUS = CICSAttribute.create(
		"openAPIStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"APIST", //$NON-NLS-1$
		ITaskRelatedUserExit.OpenAPIStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e530,
		null
);

	/**
	 * The attribute identifying the {@link ITaskRelatedUserExit#getPurgeableStatus() PURGEABLE STATUS} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITaskRelatedUserExit.PurgeableStatusValue> PURGEABLE_STATUS = CICSAttribute.create(
		"purgeableStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PURGEABLEST", //$NON-NLS-1$
		ITaskRelatedUserExit.PurgeableStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e620,
		null
);

	
	/**
	 * Created during class initialisation after every attribute constant above, because the
	 * constructor reads PROGRAM_NAME and ENTRY_NAME. Moving this field above those constants would
	 * pass nulls into the key array.
	 */
	private static final TaskRelatedUserExitType instance = new TaskRelatedUserExitType();
	
	/**
	 * Returns the single shared descriptor, and the private constructor allows no other instance.
	 */
	public static TaskRelatedUserExitType getInstance() {
		return instance;
	}
	
	/**
	 * Registers the implementation, interface and mutable classes under the resource table name
	 * "EXITTRUE". The key attribute array lists PROGRAM_NAME first and ENTRY_NAME second, and
	 * getPrimaryKey supplies its values in that same order.
	 */
	private TaskRelatedUserExitType() {
		super(TaskRelatedUserExit.class,
			ITaskRelatedUserExit.class,
			"EXITTRUE", //$NON-NLS-1$
			MutableTaskRelatedUserExit.class,
			IMutableTaskRelatedUserExit.class,
			"PROGRAM", //$NON-NLS-1$
			new ICICSAttribute[] { PROGRAM_NAME, ENTRY_NAME },
			null,
			null);
	}
	

	/**
	 * A helper method for constructing the primary key for this type from the component elements.
	 */ 
	public static IPrimaryKey getPrimaryKey(IContext context, String _program, String _entryname) {
		// The element order must match the key attribute array in the constructor, with the
		// program first and the entry name second. Passing the values swapped would build a key
		// for a different exit.
		return TaskRelatedUserExitType.getInstance().constructPrimaryKey(context, new Object[] { _program, _entryname });
	}

	
}
