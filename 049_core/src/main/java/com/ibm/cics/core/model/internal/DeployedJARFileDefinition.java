/*
 * Holds a deployed JAR file definition built from one connection record. The constructor converts
 * five raw values into String fields, each through its attribute constant in
 * DeployedJARFileDefinitionType and the record's normalizers. The getters return those values, and
 * getAttributeValue maps an attribute constant back to its getter, passing any other attribute to
 * the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDeployedJARFileDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DeployedJARFileDefinition read from one EJDJDEF record; each field is converted through its attribute in DeployedJARFileDefinitionType.
 */
public class DeployedJARFileDefinition extends CICSDefinition implements IDeployedJARFileDefinition {

	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _corbaserver;
	private String _hfsfile;

	/**
	 * The superclass constructor runs first with the same record; the normalizer map is fetched
	 * once and shared by all five conversions.
	 */
	public DeployedJARFileDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under a record key, converts it with the attribute and
		// casts the result to String.
		_userdata1 = (String) ((CICSAttribute) DeployedJARFileDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) DeployedJARFileDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) DeployedJARFileDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_corbaserver = (String) ((CICSAttribute) DeployedJARFileDefinitionType.CORBASERVER).get(record.get("CORBASERVER"), normalizers);
		_hfsfile = (String) ((CICSAttribute) DeployedJARFileDefinitionType.HFSFILE).get(record.get("HFSFILE"), normalizers);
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

	public String getCorbaserver() {
		return _corbaserver;
	}

	public String getHfsfile() {
		return _hfsfile;
	}

	public DeployedJARFileDefinitionType getObjectType() {
		return DeployedJARFileDefinitionType.getInstance();
	}

	/**
	 * A new reference is built on every call from this object's type, its container and the object
	 * itself.
	 */
	public CICSDefinitionReference<IDeployedJARFileDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDeployedJARFileDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Matches by identity (==), so only these exact constants reach a branch, and their values are
	 * returned even when null; the (V) casts are unchecked.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DeployedJARFileDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DeployedJARFileDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DeployedJARFileDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == DeployedJARFileDefinitionType.CORBASERVER) {
			return (V) getCorbaserver();
		}
		if (attribute == DeployedJARFileDefinitionType.HFSFILE) {
			return (V) getHfsfile();
		}
		// Any other attribute goes to the superclass; a null result from there ends in
		// IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DeployedJARFileDefinitionType.getInstance());
	}
}
