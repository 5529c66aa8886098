/*
 * Holds one z/OS workload view as read from a single connection record, as a CICSResource rather
 * than a CPSM manager object. The constructor converts fourteen raw record values, each fetched by
 * its CICS name, through the matching attributes of ZosWorkLoadType with the record's normalizers.
 * It stores the results, which the getters return unchanged. getAttributeValue maps each of the
 * type's attribute constants onto its getter and leaves every other attribute to the superclass.
 * getName returns the workload name field directly.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ZosWorkLoadReference;
import com.ibm.cics.core.model.ZosWorkLoadType;
import com.ibm.cics.model.IZosWorkLoad;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * ZosWorkLoad read from one record; each field is converted through its attribute in ZosWorkLoadType.
 */
public class ZosWorkLoad extends CICSResource implements IZosWorkLoad {

	/**
	 * All fourteen fields are set once in the constructor and nothing here changes them
	 * afterwards.
	 */
	private GoalModeValue _goalmode;
	private WlmServerValue _wlmserver;
	private String _serviceclass;
	private String _reportclass;
	private String _resourcegroup;
	private String _workloadname;
	private GoalTypeValue _goaltype;
	/**
	 * The velocity goal and the goal importance are boxed Long, so their converted values must be
	 * Long objects for the casts to succeed.
	 */
	private Long _velocitygoalvalue;
	private CpuCriticalValue _cpucritical;
	private StorageCriticalValue _storagecritical;
	private Long _goalimportance;
	private GoalManagementValue _goalmanagement;
	private String _cecmachinetype;
	private String _cecmodel;

	public ZosWorkLoad(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The same normalizer map, taken from the record, is handed to every attribute conversion
		// below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under its record key and lets the attribute convert it. If
		// the conversion yields an object of another class, the cast fails here with a
		// ClassCastException.
		_goalmode = (GoalModeValue) ((CICSAttribute) ZosWorkLoadType.GOAL_MODE).get(record.get("MNGWLMMD"), normalizers);
		_wlmserver = (WlmServerValue) ((CICSAttribute) ZosWorkLoadType.WLM_SERVER).get(record.get("MNGWLMST"), normalizers);
		_serviceclass = (String) ((CICSAttribute) ZosWorkLoadType.SERVICE_CLASS).get(record.get("MNGWLMSC"), normalizers);
		_reportclass = (String) ((CICSAttribute) ZosWorkLoadType.REPORT_CLASS).get(record.get("MNGWLMRC"), normalizers);
		_resourcegroup = (String) ((CICSAttribute) ZosWorkLoadType.RESOURCE_GROUP).get(record.get("MNGWLMRG"), normalizers);
		_workloadname = (String) ((CICSAttribute) ZosWorkLoadType.WORKLOAD_NAME).get(record.get("MNGWLMWN"), normalizers);
		_goaltype = (GoalTypeValue) ((CICSAttribute) ZosWorkLoadType.GOAL_TYPE).get(record.get("MNGWLMGT"), normalizers);
		_velocitygoalvalue = (Long) ((CICSAttribute) ZosWorkLoadType.VELOCITY_GOAL_VALUE).get(record.get("MNGWLMGV"), normalizers);
		_cpucritical = (CpuCriticalValue) ((CICSAttribute) ZosWorkLoadType.CPU_CRITICAL).get(record.get("MNGWLMCC"), normalizers);
		_storagecritical = (StorageCriticalValue) ((CICSAttribute) ZosWorkLoadType.STORAGE_CRITICAL).get(record.get("MNGWLMSK"), normalizers);
		_goalimportance = (Long) ((CICSAttribute) ZosWorkLoadType.GOAL_IMPORTANCE).get(record.get("MNGWLMGI"), normalizers);
		_goalmanagement = (GoalManagementValue) ((CICSAttribute) ZosWorkLoadType.GOAL_MANAGEMENT).get(record.get("MNGWLMGM"), normalizers);
		// The two machine fields are stored as plain text, exactly as converted.
		_cecmachinetype = (String) ((CICSAttribute) ZosWorkLoadType.CEC_MACHINE_TYPE).get(record.get("MNGMCHTP"), normalizers);
		_cecmodel = (String) ((CICSAttribute) ZosWorkLoadType.CEC_MODEL).get(record.get("MNGMDLID"), normalizers);
	}

	public GoalModeValue getGoalMode() {
		return _goalmode;
	}

	public WlmServerValue getWlmServer() {
		return _wlmserver;
	}

	public String getServiceClass() {
		return _serviceclass;
	}

	public String getReportClass() {
		return _reportclass;
	}

	public String getResourceGroup() {
		return _resourcegroup;
	}

	public String getWorkloadName() {
		return _workloadname;
	}

	public GoalTypeValue getGoalType() {
		return _goaltype;
	}

	public Long getVelocityGoalValue() {
		return _velocitygoalvalue;
	}

	public CpuCriticalValue getCpuCritical() {
		return _cpucritical;
	}

	public StorageCriticalValue getStorageCritical() {
		return _storagecritical;
	}

	public Long getGoalImportance() {
		return _goalimportance;
	}

	public GoalManagementValue getGoalManagement() {
		return _goalmanagement;
	}

	public String getCECMachineType() {
		return _cecmachinetype;
	}

	public String getCECModel() {
		return _cecmodel;
	}

	/** Named by its workload name. */
	public String getName() {
		// Unlike the sibling classes, the name does not go through getAttributeValue, so a null
		// workload name is returned as null rather than as the text "null".
		return getWorkloadName();
	}

	public ZosWorkLoadType getObjectType() {
		return ZosWorkLoadType.getInstance();
	}

	public ZosWorkLoadReference getCICSObjectReference() {
		return new ZosWorkLoadReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by identity against the type's constants, one test at a time. For example,
		// CEC_MODEL passes thirteen failed comparisons before returning the stored model.
		if (attribute == ZosWorkLoadType.GOAL_MODE) {
			return (V) getGoalMode();
		}
		if (attribute == ZosWorkLoadType.WLM_SERVER) {
			return (V) getWlmServer();
		}
		if (attribute == ZosWorkLoadType.SERVICE_CLASS) {
			return (V) getServiceClass();
		}
		if (attribute == ZosWorkLoadType.REPORT_CLASS) {
			return (V) getReportClass();
		}
		if (attribute == ZosWorkLoadType.RESOURCE_GROUP) {
			return (V) getResourceGroup();
		}
		if (attribute == ZosWorkLoadType.WORKLOAD_NAME) {
			return (V) getWorkloadName();
		}
		if (attribute == ZosWorkLoadType.GOAL_TYPE) {
			return (V) getGoalType();
		}
		if (attribute == ZosWorkLoadType.VELOCITY_GOAL_VALUE) {
			return (V) getVelocityGoalValue();
		}
		if (attribute == ZosWorkLoadType.CPU_CRITICAL) {
			return (V) getCpuCritical();
		}
		if (attribute == ZosWorkLoadType.STORAGE_CRITICAL) {
			return (V) getStorageCritical();
		}
		if (attribute == ZosWorkLoadType.GOAL_IMPORTANCE) {
			return (V) getGoalImportance();
		}
		if (attribute == ZosWorkLoadType.GOAL_MANAGEMENT) {
			return (V) getGoalManagement();
		}
		if (attribute == ZosWorkLoadType.CEC_MACHINE_TYPE) {
			return (V) getCECMachineType();
		}
		if (attribute == ZosWorkLoadType.CEC_MODEL) {
			return (V) getCECModel();
		}
		// Any other attribute is asked of the superclass. Only a non-null answer is returned; a
		// null answer raises IllegalArgumentException naming the attribute and ZosWorkLoadType.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ZosWorkLoadType.getInstance());
	}
}
