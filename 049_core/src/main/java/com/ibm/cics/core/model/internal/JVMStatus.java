/*
 * Holds a read-only snapshot of one JVM status record. The constructor reads nine raw values from
 * the SMConnectionRecord by key. It converts each one through the matching JVMStatusType
 * attribute, using the record's normalizer map, and stores the typed result. The getters only
 * return those stored values, so a newer record needs a new instance. getAttributeValue maps an
 * attribute constant to its getter and falls back to the CICSResource superclass for attributes it
 * does not own.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMStatusReference;
import com.ibm.cics.core.model.JVMStatusType;
import com.ibm.cics.model.IJVMStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMStatus read from one JVM record; each field is converted through its attribute in JVMStatusType.
 */
public class JVMStatus extends CICSResource implements IJVMStatus {

	private String _name;
	private String _profile;
	private Long _age;
	private ExeckeyValue _execkey;
	private String _task;
	private Long _allocage;
	private ClasscachestValue _classcachest;
	private PhasingOutStatusValue _phasingoutstatus;
	private ReusestValue _reusest;

	public JVMStatus(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map, taken from the record itself, serves every conversion below; each
		// attribute's get receives it together with the raw value found under that attribute's
		// key.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each assignment casts the attribute to raw CICSAttribute so get can be called, then
		// casts the result to the field's type; if an attribute yields a different type, the cast
		// throws ClassCastException and the object is never built.
		_name = (String) ((CICSAttribute) JVMStatusType.NAME).get(record.get("NAME"), normalizers);
		_profile = (String) ((CICSAttribute) JVMStatusType.PROFILE).get(record.get("PROFILE"), normalizers);
		_age = (Long) ((CICSAttribute) JVMStatusType.AGE).get(record.get("AGE"), normalizers);
		_execkey = (ExeckeyValue) ((CICSAttribute) JVMStatusType.EXECKEY).get(record.get("EXECKEY"), normalizers);
		_task = (String) ((CICSAttribute) JVMStatusType.TASK).get(record.get("TASK"), normalizers);
		_allocage = (Long) ((CICSAttribute) JVMStatusType.ALLOCAGE).get(record.get("ALLOCAGE"), normalizers);
		_classcachest = (ClasscachestValue) ((CICSAttribute) JVMStatusType.CLASSCACHEST).get(record.get("CLASSCACHEST"), normalizers);
		// The record key PHASINGOUTSTATUS has no underscores although the constant is
		// PHASING_OUT_STATUS, so it is the key string, not the constant name, that has to match
		// the record.
		_phasingoutstatus = (PhasingOutStatusValue) ((CICSAttribute) JVMStatusType.PHASING_OUT_STATUS).get(record.get("PHASINGOUTSTATUS"), normalizers);
		_reusest = (ReusestValue) ((CICSAttribute) JVMStatusType.REUSEST).get(record.get("REUSEST"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getProfile() {
		return _profile;
	}

	public Long getAge() {
		return _age;
	}

	public ExeckeyValue getExeckey() {
		return _execkey;
	}

	public String getTask() {
		return _task;
	}

	public Long getAllocage() {
		return _allocage;
	}

	public ClasscachestValue getClasscachest() {
		return _classcachest;
	}

	public PhasingOutStatusValue getPhasingOutStatus() {
		return _phasingoutstatus;
	}

	public ReusestValue getReusest() {
		return _reusest;
	}

	public JVMStatusType getObjectType() {
		return JVMStatusType.getInstance();
	}

	/**
	 * A new JVMStatusReference is built on every call, pairing this resource with its CICS
	 * container.
	 */
	public JVMStatusReference getCICSObjectReference() {
		return new JVMStatusReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared with ==, so only the exact constant objects from JVMStatusType
		// reach these branches, and the first matching branch wins; any other attribute object
		// falls through to the superclass.
		if (attribute == JVMStatusType.NAME) {
			return (V) getName();
		}
		if (attribute == JVMStatusType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == JVMStatusType.AGE) {
			return (V) getAge();
		}
		if (attribute == JVMStatusType.EXECKEY) {
			return (V) getExeckey();
		}
		if (attribute == JVMStatusType.TASK) {
			return (V) getTask();
		}
		if (attribute == JVMStatusType.ALLOCAGE) {
			return (V) getAllocage();
		}
		if (attribute == JVMStatusType.CLASSCACHEST) {
			return (V) getClasscachest();
		}
		if (attribute == JVMStatusType.PHASING_OUT_STATUS) {
			return (V) getPhasingOutStatus();
		}
		if (attribute == JVMStatusType.REUSEST) {
			return (V) getReusest();
		}
		// Only a non-null result from the superclass is returned, so a null from it ends in the
		// exception below. An attribute owned by this class returns its field from its branch
		// above even when that field is null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMStatusType.getInstance());
	}
}
