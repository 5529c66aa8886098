/*
 * Builds the model of one task-related user exit from a connection record. The constructor reads
 * each field by its record key, converts it through the matching TaskRelatedUserExitType attribute
 * and the record's normalizers, and stores the typed result. The getters return those stored
 * values. getAttributeValue lets generic code fetch any of them by attribute constant, deferring
 * to CICSResource for attributes this class does not declare. getName and getObjectType both go
 * through the same type singleton.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskRelatedUserExitReference;
import com.ibm.cics.core.model.TaskRelatedUserExitType;
import com.ibm.cics.model.ITaskRelatedUserExit;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TaskRelatedUserExit read from one EXITTRUE record; each field is converted through its attribute in TaskRelatedUserExitType.
 */
public class TaskRelatedUserExit extends CICSResource implements ITaskRelatedUserExit {

	/**
	 * Each field holds whatever the attribute conversion returned and is assigned only in the
	 * constructor.
	 */
	private String _programname;
	private String _entryname;
	private String _gaentryname;
	private FormatEDFStatusValue _formatedfstatus;
	private ShutdownStatusValue _shutdownstatus;
	private StartStatusValue _startstatus;
	private TaskStartStatusValue _taskstartstatus;
	private Long _gausercount;
	private Long _galength;
	private Long _localworkarealength;
	private String _entry;
	private ConnectStatusValue _connectstatus;
	private INDOUBTWAITStatusValue _indoubtwaitstatus;
	private String _spiqualifier;
	private SPICallEnablementValue _spicallenablement;
	private ConcurrencyTypeValue _concurrencytype;
	private OpenAPIStatusValue _openapistatus;
	private PurgeableStatusValue _purgeablestatus;

	public TaskRelatedUserExit(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is built from the same record before any field is read, and the
		// normalizers map is fetched once and shared by every conversion below.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads a raw value by the record's own key, converts it with the attribute's
		// get, and casts it to the field type; a conversion that returns another type throws
		// ClassCastException here, during construction.
		_programname = (String) ((CICSAttribute) TaskRelatedUserExitType.PROGRAM_NAME).get(record.get("PROGRAM"), normalizers);
		_entryname = (String) ((CICSAttribute) TaskRelatedUserExitType.ENTRY_NAME).get(record.get("ENTRYNAME"), normalizers);
		_gaentryname = (String) ((CICSAttribute) TaskRelatedUserExitType.GA_ENTRY_NAME).get(record.get("GAENTRYNAME"), normalizers);
		_formatedfstatus = (FormatEDFStatusValue) ((CICSAttribute) TaskRelatedUserExitType.FORMAT_EDF_STATUS).get(record.get("FORMATEDFST"), normalizers);
		_shutdownstatus = (ShutdownStatusValue) ((CICSAttribute) TaskRelatedUserExitType.SHUTDOWN_STATUS).get(record.get("SHUTDOWNST"), normalizers);
		_startstatus = (StartStatusValue) ((CICSAttribute) TaskRelatedUserExitType.START_STATUS).get(record.get("STARTSTATUS"), normalizers);
		_taskstartstatus = (TaskStartStatusValue) ((CICSAttribute) TaskRelatedUserExitType.TASK_START_STATUS).get(record.get("TASKSTART"), normalizers);
		// Keys differ from attribute names in places: GAUSECOUNT fills GA_USER_COUNT and TALENGTH
		// fills LOCAL_WORK_AREA_LENGTH, so the key strings, not the constant names, must match the
		// record.
		_gausercount = (Long) ((CICSAttribute) TaskRelatedUserExitType.GA_USER_COUNT).get(record.get("GAUSECOUNT"), normalizers);
		_galength = (Long) ((CICSAttribute) TaskRelatedUserExitType.GA_LENGTH).get(record.get("GALENGTH"), normalizers);
		_localworkarealength = (Long) ((CICSAttribute) TaskRelatedUserExitType.LOCAL_WORK_AREA_LENGTH).get(record.get("TALENGTH"), normalizers);
		_entry = (String) ((CICSAttribute) TaskRelatedUserExitType.ENTRY).get(record.get("ENTRY"), normalizers);
		_connectstatus = (ConnectStatusValue) ((CICSAttribute) TaskRelatedUserExitType.CONNECT_STATUS).get(record.get("CONNECTST"), normalizers);
		_indoubtwaitstatus = (INDOUBTWAITStatusValue) ((CICSAttribute) TaskRelatedUserExitType.INDOUBTWAIT_STATUS).get(record.get("INDOUBTST"), normalizers);
		_spiqualifier = (String) ((CICSAttribute) TaskRelatedUserExitType.SPI_QUALIFIER).get(record.get("QUALIFIER"), normalizers);
		_spicallenablement = (SPICallEnablementValue) ((CICSAttribute) TaskRelatedUserExitType.SPI_CALL_ENABLEMENT).get(record.get("SPIST"), normalizers);
		_concurrencytype = (ConcurrencyTypeValue) ((CICSAttribute) TaskRelatedUserExitType.CONCURRENCY_TYPE).get(record.get("CONCURRENTST"), normalizers);
		_openapistatus = (OpenAPIStatusValue) ((CICSAttribute) TaskRelatedUserExitType.OPEN_API_STATUS).get(record.get("APIST"), normalizers);
		_purgeablestatus = (PurgeableStatusValue) ((CICSAttribute) TaskRelatedUserExitType.PURGEABLE_STATUS).get(record.get("PURGEABLEST"), normalizers);
	}

	public String getProgramName() {
		return _programname;
	}

	public String getEntryName() {
		return _entryname;
	}

	public String getGAEntryName() {
		return _gaentryname;
	}

	public FormatEDFStatusValue getFormatEDFStatus() {
		return _formatedfstatus;
	}

	public ShutdownStatusValue getShutdownStatus() {
		return _shutdownstatus;
	}

	public StartStatusValue getStartStatus() {
		return _startstatus;
	}

	public TaskStartStatusValue getTaskStartStatus() {
		return _taskstartstatus;
	}

	public Long getGAUserCount() {
		return _gausercount;
	}

	public Long getGALength() {
		return _galength;
	}

	public Long getLocalWorkAreaLength() {
		return _localworkarealength;
	}

	public String getEntry() {
		return _entry;
	}

	public ConnectStatusValue getConnectStatus() {
		return _connectstatus;
	}

	public INDOUBTWAITStatusValue getINDOUBTWAITStatus() {
		return _indoubtwaitstatus;
	}

	public String getSPIQualifier() {
		return _spiqualifier;
	}

	public SPICallEnablementValue getSPICallEnablement() {
		return _spicallenablement;
	}

	public ConcurrencyTypeValue getConcurrencyType() {
		return _concurrencytype;
	}

	public OpenAPIStatusValue getOpenAPIStatus() {
		return _openapistatus;
	}

	public PurgeableStatusValue getPurgeableStatus() {
		return _purgeablestatus;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Looks the attribute up by its CICS name PROGRAM and routes it through getAttributeValue,
		// so when the lookup yields the PROGRAM_NAME constant the result is the program name;
		// String.valueOf turns a null value into the text "null" rather than returning null.
		return String.valueOf(getAttributeValue(TaskRelatedUserExitType.getInstance().findAttributeByCicsName("PROGRAM")));
	}

	public TaskRelatedUserExitType getObjectType() {
		// Returns the shared singleton, the same instance whose constants getAttributeValue
		// compares against.
		return TaskRelatedUserExitType.getInstance();
	}

	public TaskRelatedUserExitReference getCICSObjectReference() {
		// A new reference is created on each call, pairing this object with the value of
		// getCICSContainer().
		return new TaskRelatedUserExitReference(getCICSContainer(), this);
	}

	/**
	 * Dispatches by reference identity, not equals, against TaskRelatedUserExitType's constants;
	 * the first match returns its stored field unchanged even when it is null, and only unmatched
	 * attributes reach the superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// For example, TaskRelatedUserExitType.LOCAL_WORK_AREA_LENGTH fails the first nine checks
		// and returns the Long read from TALENGTH.
		if (attribute == TaskRelatedUserExitType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == TaskRelatedUserExitType.ENTRY_NAME) {
			return (V) getEntryName();
		}
		if (attribute == TaskRelatedUserExitType.GA_ENTRY_NAME) {
			return (V) getGAEntryName();
		}
		if (attribute == TaskRelatedUserExitType.FORMAT_EDF_STATUS) {
			return (V) getFormatEDFStatus();
		}
		if (attribute == TaskRelatedUserExitType.SHUTDOWN_STATUS) {
			return (V) getShutdownStatus();
		}
		if (attribute == TaskRelatedUserExitType.START_STATUS) {
			return (V) getStartStatus();
		}
		if (attribute == TaskRelatedUserExitType.TASK_START_STATUS) {
			return (V) getTaskStartStatus();
		}
		if (attribute == TaskRelatedUserExitType.GA_USER_COUNT) {
			return (V) getGAUserCount();
		}
		if (attribute == TaskRelatedUserExitType.GA_LENGTH) {
			return (V) getGALength();
		}
		if (attribute == TaskRelatedUserExitType.LOCAL_WORK_AREA_LENGTH) {
			return (V) getLocalWorkAreaLength();
		}
		if (attribute == TaskRelatedUserExitType.ENTRY) {
			return (V) getEntry();
		}
		if (attribute == TaskRelatedUserExitType.CONNECT_STATUS) {
			return (V) getConnectStatus();
		}
		if (attribute == TaskRelatedUserExitType.INDOUBTWAIT_STATUS) {
			return (V) getINDOUBTWAITStatus();
		}
		if (attribute == TaskRelatedUserExitType.SPI_QUALIFIER) {
			return (V) getSPIQualifier();
		}
		if (attribute == TaskRelatedUserExitType.SPI_CALL_ENABLEMENT) {
			return (V) getSPICallEnablement();
		}
		if (attribute == TaskRelatedUserExitType.CONCURRENCY_TYPE) {
			return (V) getConcurrencyType();
		}
		if (attribute == TaskRelatedUserExitType.OPEN_API_STATUS) {
			return (V) getOpenAPIStatus();
		}
		// This is the last check; an attribute added to the constructor also needs a branch here,
		// or requests for it fall through to the superclass.
		if (attribute == TaskRelatedUserExitType.PURGEABLE_STATUS) {
			return (V) getPurgeableStatus();
		}
		// Reached only for attributes not matched above.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Any null from the superclass ends here as an IllegalArgumentException naming the
		// attribute and this type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TaskRelatedUserExitType.getInstance());
	}
}
