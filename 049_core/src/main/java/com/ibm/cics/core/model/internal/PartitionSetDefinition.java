/*
 * Reads one PRTNDEF record into a partition set definition. The constructor converts each of the
 * seven record fields once through its PartitionSetDefinitionType attribute, using the record's
 * normalizers, and caches the result. The getters then return those cached values.
 * getAttributeValue routes this type's constants to those getters and asks CICSDefinition for the
 * rest. If the superclass gives null, it throws IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PartitionSetDefinitionType;
import com.ibm.cics.model.IPartitionSetDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * PartitionSetDefinition read from one PRTNDEF record; each field is converted through its attribute in PartitionSetDefinitionType.
 */
public class PartitionSetDefinition extends CICSDefinition implements IPartitionSetDefinition {

	/**
	 * Typed values converted once at construction; later changes to the record are not reflected.
	 */
	private ResidentValue _resident;
	private StatusValue _status;
	private UsageValue _usage;
	private UselpacopyValue _uselpacopy;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * The superclass is built from the same record before the fields here are read, so inherited
	 * attributes come from that record too.
	 */
	public PartitionSetDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The same normalizer map is used for every field, so all conversions share one record's
		// settings.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_resident = (ResidentValue) ((CICSAttribute) PartitionSetDefinitionType.RESIDENT).get(record.get("RESIDENT"), normalizers);
		_status = (StatusValue) ((CICSAttribute) PartitionSetDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_usage = (UsageValue) ((CICSAttribute) PartitionSetDefinitionType.USAGE).get(record.get("USAGE"), normalizers);
		_uselpacopy = (UselpacopyValue) ((CICSAttribute) PartitionSetDefinitionType.USELPACOPY).get(record.get("USELPACOPY"), normalizers);
		_userdata1 = (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public ResidentValue getResident() {
		return _resident;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public UsageValue getUsage() {
		return _usage;
	}

	public UselpacopyValue getUselpacopy() {
		return _uselpacopy;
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

	public PartitionSetDefinitionType getObjectType() {
		return PartitionSetDefinitionType.getInstance();
	}

	/**
	 * Builds a new reference on every call from the type, the container and this object.
	 */
	public CICSDefinitionReference<IPartitionSetDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IPartitionSetDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Own attributes are matched by identity and return their cached value even when it is null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PartitionSetDefinitionType.RESIDENT) {
			return (V) getResident();
		}
		if (attribute == PartitionSetDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == PartitionSetDefinitionType.USAGE) {
			return (V) getUsage();
		}
		if (attribute == PartitionSetDefinitionType.USELPACOPY) {
			return (V) getUselpacopy();
		}
		if (attribute == PartitionSetDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == PartitionSetDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == PartitionSetDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// The null check treats an inherited attribute whose value is null the same as an unknown
		// attribute.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for any attribute the superclass cannot answer with a non-null value, for
		// example a constant belonging to a different resource type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PartitionSetDefinitionType.getInstance());
	}
}
