/*
 * Turns one record received over an SM connection into a read-only JVM server definition, built on
 * CICSDefinition rather than CICSResource. The constructor converts seven raw values through their
 * JVMServerDefinitionType attributes and the record's normalizers and stores them. Getters return
 * these values, and getAttributeValue maps each JVMServerDefinitionType constant to its getter,
 * leaving other attributes to CICSDefinition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.model.IJVMServerDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMServerDefinition read from one JVMSVDEF record; each field is converted through its attribute in JVMServerDefinitionType.
 */
public class JVMServerDefinition extends CICSDefinition implements IJVMServerDefinition {

	private ICICSEnums.EnablementValue _enabledstatus;
	private String _jvmprofile;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _leruntimeoptionsprogram;
	private Long _threadlimit;

	public JVMServerDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Key and attribute names differ: ENABLED_STATUS is read from STATUS, and
		// LE_RUNTIME_OPTIONS_PROGRAM below from LERUNOPTS.
		_enabledstatus = (ICICSEnums.EnablementValue) ((CICSAttribute) JVMServerDefinitionType.ENABLED_STATUS).get(record.get("STATUS"), normalizers);
		_jvmprofile = (String) ((CICSAttribute) JVMServerDefinitionType.JVM_PROFILE).get(record.get("JVMPROFILE"), normalizers);
		_userdata1 = (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_leruntimeoptionsprogram = (String) ((CICSAttribute) JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM).get(record.get("LERUNOPTS"), normalizers);
		_threadlimit = (Long) ((CICSAttribute) JVMServerDefinitionType.THREADLIMIT).get(record.get("THREADLIMIT"), normalizers);
	}

	public ICICSEnums.EnablementValue getEnabledStatus() {
		return _enabledstatus;
	}

	public String getJvmProfile() {
		return _jvmprofile;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getLeRuntimeOptionsProgram() {
		return _leruntimeoptionsprogram;
	}

	public Long getThreadlimit() {
		return _threadlimit;
	}

	public JVMServerDefinitionType getObjectType() {
		return JVMServerDefinitionType.getInstance();
	}

	public CICSDefinitionReference<IJVMServerDefinition> getCICSObjectReference() {
		// Uses the generic CICSDefinitionReference and passes getObjectType() so the reference
		// carries JVMServerDefinitionType; a new reference is made on each call.
		return new CICSDefinitionReference<IJVMServerDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Matching is by identity with ==, so only JVMServerDefinitionType constants select a getter,
	 * and a stored null comes back as null. Example: THREADLIMIT returns getThreadlimit(), the
	 * value converted from the THREADLIMIT key.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMServerDefinitionType.ENABLED_STATUS) {
			return (V) getEnabledStatus();
		}
		if (attribute == JVMServerDefinitionType.JVM_PROFILE) {
			return (V) getJvmProfile();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM) {
			return (V) getLeRuntimeOptionsProgram();
		}
		if (attribute == JVMServerDefinitionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Attributes that CICSDefinition does not know, or whose value there is null, end in this
		// exception naming JVMServerDefinitionType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMServerDefinitionType.getInstance());
	}
}
