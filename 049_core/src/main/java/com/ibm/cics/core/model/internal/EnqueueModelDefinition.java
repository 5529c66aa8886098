/*
 * Represents one enqueue model definition record as a definition object. The constructor converts
 * six record fields, the scope, status, enqueue name and three user-data strings, through
 * EnqueueModelDefinitionType attributes, and the getters return them unchanged. getAttributeValue
 * routes the type's attribute constants to those getters and passes anything else to the
 * CICSDefinition superclass, whose null answer becomes an IllegalArgumentException. Its reference
 * is a generic CICSDefinitionReference built from getObjectType.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEnqueueModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EnqueueModelDefinition read from one ENQMDEF record; each field is converted through its attribute in EnqueueModelDefinitionType.
 */
public class EnqueueModelDefinition extends CICSDefinition implements IEnqueueModelDefinition {

	private String _enqscope;
	private StatusValue _status;
	private String _enqname;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	public EnqueueModelDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor runs first with the same cpsm, context and record. Only then
		// are this class's six fields read.
		super(cpsm, context, record);
		// All six conversions share this one map. Each gets the raw value stored under the quoted
		// key.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_enqscope = (String) ((CICSAttribute) EnqueueModelDefinitionType.ENQSCOPE).get(record.get("ENQSCOPE"), normalizers);
		_status = (StatusValue) ((CICSAttribute) EnqueueModelDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_enqname = (String) ((CICSAttribute) EnqueueModelDefinitionType.ENQNAME).get(record.get("ENQNAME"), normalizers);
		// USERDATA_1 to USERDATA_3 read the keys USERDATA1 to USERDATA3; the underscore exists
		// only in the constant names.
		_userdata1 = (String) ((CICSAttribute) EnqueueModelDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) EnqueueModelDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) EnqueueModelDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public String getEnqscope() {
		return _enqscope;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public String getEnqname() {
		return _enqname;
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

	public EnqueueModelDefinitionType getObjectType() {
		return EnqueueModelDefinitionType.getInstance();
	}

	public CICSDefinitionReference<IEnqueueModelDefinition> getCICSObjectReference() {
		// A new reference is built on each call from the getInstance result, the container and
		// this object. Two calls therefore return distinct reference objects.
		return new CICSDefinitionReference<IEnqueueModelDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Reference comparisons in field order: only the EnqueueModelDefinitionType constants
		// themselves match, and the (V) casts assume each constant's value type equals its field's
		// type.
		if (attribute == EnqueueModelDefinitionType.ENQSCOPE) {
			return (V) getEnqscope();
		}
		if (attribute == EnqueueModelDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == EnqueueModelDefinitionType.ENQNAME) {
			return (V) getEnqname();
		}
		if (attribute == EnqueueModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == EnqueueModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == EnqueueModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// Reached only when none of the six identity tests matched. For example, STATUS returns
		// _status at the second test and never gets here.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass, for any reason, is reported as an attribute not valid for
		// this type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EnqueueModelDefinitionType.getInstance());
	}
}
