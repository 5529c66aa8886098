/*
 * Turns one SMConnectionRecord into fourteen typed workload values that are fixed once built. The
 * constructor reads each raw string by its record key and converts it through the matching
 * ZosWorkLoadType attribute. The getters then only return the stored results. getAttributeValue
 * maps each of those attribute constants to its getter so callers can read values generically, and
 * hands any other attribute to CICSResource. The class is abstract, so a subclass is what gets
 * constructed, and nothing here changes the fields after the constructor has filled them.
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

import java.util.Map;

public abstract class ZosWorkLoadGen extends CICSResource implements IZosWorkLoad {

	/**
	 * Each field is named after the record key it comes from, in lower case with a leading
	 * underscore (for example _mngwlmmd holds key MNGWLMMD). It stores whatever the attribute
	 * conversion returned for that key.
	 */
	private IZosWorkLoad.GoalModeValue _mngwlmmd;
	private IZosWorkLoad.WlmServerValue _mngwlmst;
	private String _mngwlmsc;
	private String _mngwlmrc;
	private String _mngwlmrg;
	private String _mngwlmwn;
	private IZosWorkLoad.GoalTypeValue _mngwlmgt;
	private Long _mngwlmgv;
	private IZosWorkLoad.CpuCriticalValue _mngwlmcc;
	private IZosWorkLoad.StorageCriticalValue _mngwlmsk;
	private Long _mngwlmgi;
	private IZosWorkLoad.GoalManagementValue _mngwlmgm;
	private String _mngmchtp;
	private String _mngmdlid;

	/**
	 * The superclass constructor runs first with the same cpsm, context and record. The normalizer
	 * map is then fetched once from the record and shared by all fourteen conversions below.
	 */
	public ZosWorkLoadGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
	     super(cpsm, context, record);
	     Map<String, INormalizer> normalizers = record.getNormalizers();
	     String attributeValue;

		 // Each line looks up one key's raw string, passes it with the normalizers to the
		 // attribute's get, and casts the result to the field's declared type. If a key were
		 // paired with an attribute producing another type, the cast would throw
		 // ClassCastException during construction.
		 _mngwlmmd = (IZosWorkLoad.GoalModeValue)((CICSAttribute) ZosWorkLoadType.GOAL_MODE).get(attributeValue = record.get("MNGWLMMD"), normalizers);
		 _mngwlmst = (IZosWorkLoad.WlmServerValue)((CICSAttribute) ZosWorkLoadType.WLM_SERVER).get(attributeValue = record.get("MNGWLMST"), normalizers);
		 _mngwlmsc = (String)((CICSAttribute) ZosWorkLoadType.SERVICE_CLASS).get(attributeValue = record.get("MNGWLMSC"), normalizers);
		 _mngwlmrc = (String)((CICSAttribute) ZosWorkLoadType.REPORT_CLASS).get(attributeValue = record.get("MNGWLMRC"), normalizers);
		 _mngwlmrg = (String)((CICSAttribute) ZosWorkLoadType.RESOURCE_GROUP).get(attributeValue = record.get("MNGWLMRG"), normalizers);
		 _mngwlmwn = (String)((CICSAttribute) ZosWorkLoadType.WORKLOAD_NAME).get(attributeValue = record.get("MNGWLMWN"), normalizers);
		 _mngwlmgt = (IZosWorkLoad.GoalTypeValue)((CICSAttribute) ZosWorkLoadType.GOAL_TYPE).get(attributeValue = record.get("MNGWLMGT"), normalizers);
		 _mngwlmgv = (Long)((CICSAttribute) ZosWorkLoadType.VELOCITY_GOAL_VALUE).get(attributeValue = record.get("MNGWLMGV"), normalizers);
		 _mngwlmcc = (IZosWorkLoad.CpuCriticalValue)((CICSAttribute) ZosWorkLoadType.CPU_CRITICAL).get(attributeValue = record.get("MNGWLMCC"), normalizers);
		 _mngwlmsk = (IZosWorkLoad.StorageCriticalValue)((CICSAttribute) ZosWorkLoadType.STORAGE_CRITICAL).get(attributeValue = record.get("MNGWLMSK"), normalizers);
		 _mngwlmgi = (Long)((CICSAttribute) ZosWorkLoadType.GOAL_IMPORTANCE).get(attributeValue = record.get("MNGWLMGI"), normalizers);
		 _mngwlmgm = (IZosWorkLoad.GoalManagementValue)((CICSAttribute) ZosWorkLoadType.GOAL_MANAGEMENT).get(attributeValue = record.get("MNGWLMGM"), normalizers);
		 _mngmchtp = (String)((CICSAttribute) ZosWorkLoadType.CEC_MACHINE_TYPE).get(attributeValue = record.get("MNGMCHTP"), normalizers);
		 _mngmdlid = (String)((CICSAttribute) ZosWorkLoadType.CEC_MODEL).get(attributeValue = record.get("MNGMDLID"), normalizers);
	}

	@Override
	public IZosWorkLoad.GoalModeValue getGoalMode() {
		return _mngwlmmd;
	}

	@Override
	public IZosWorkLoad.WlmServerValue getWlmServer() {
		return _mngwlmst;
	}

	@Override
	public String getServiceClass() {
		return _mngwlmsc;
	}

	@Override
	public String getReportClass() {
		return _mngwlmrc;
	}

	@Override
	public String getResourceGroup() {
		return _mngwlmrg;
	}

	@Override
	public String getWorkloadName() {
		return _mngwlmwn;
	}

	@Override
	public IZosWorkLoad.GoalTypeValue getGoalType() {
		return _mngwlmgt;
	}

	@Override
	public Long getVelocityGoalValue() {
		return _mngwlmgv;
	}

	@Override
	public IZosWorkLoad.CpuCriticalValue getCpuCritical() {
		return _mngwlmcc;
	}

	@Override
	public IZosWorkLoad.StorageCriticalValue getStorageCritical() {
		return _mngwlmsk;
	}

	@Override
	public Long getGoalImportance() {
		return _mngwlmgi;
	}

	@Override
	public IZosWorkLoad.GoalManagementValue getGoalManagement() {
		return _mngwlmgm;
	}

	@Override
	public String getCECMachineType() {
		return _mngmchtp;
	}

	@Override
	public String getCECModel() {
		return _mngmdlid;
	}

  /**
   * Returns the instance from ZosWorkLoadType.getInstance(), the same type that the error message
   * in getAttributeValue names.
   */
  @Override
  public ZosWorkLoadType getObjectType() {
    return ZosWorkLoadType.getInstance();
  }
  
  /**
   * Builds a new reference on every call, from the container the superclass reports and this
   * object.
   */
  @Override
  public ZosWorkLoadReference getCICSObjectReference() {
    return new ZosWorkLoadReference(getCICSContainer(), this);
  }

	/**
	 * Dispatch uses reference equality against the ZosWorkLoadType constants, so only those exact
	 * attribute objects match. A matched attribute returns its getter's value, even when that is
	 * null, without reaching the fallback.
	 */
	@Override
  public <V> V getAttributeValue(IAttribute<V> attribute) {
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
    // Any attribute not listed above goes to CICSResource, and a non-null answer is passed
    // straight back. A null answer from it, for whatever reason, ends in IllegalArgumentException
    // naming the attribute and this type.
    V result = super.getAttributeValue(attribute);
    if(result != null)return result;
    throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ZosWorkLoadType.getInstance());
  }

 
}
