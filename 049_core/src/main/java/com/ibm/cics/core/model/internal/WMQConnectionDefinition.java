/*
 * Holds six values of a definition taken from one connection record: INITQNAME, MQNAME, a
 * ResyncmemberValue and three user data strings. The constructor converts each raw record field
 * through its attribute in WMQConnectionDefinitionType using the record's normalizers. Getters
 * return the stored results, and getAttributeValue routes attribute constants to them before
 * falling back to the superclass and finally throwing IllegalArgumentException. Unlike the other
 * classes here, it builds its reference from the object type and the inherited context rather than
 * from a container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.model.IWMQConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WMQConnectionDefinition read from one record; each field is converted through its attribute in WMQConnectionDefinitionType.
 */
public class WMQConnectionDefinition extends CICSDefinition implements IWMQConnectionDefinition {

	private String _initqname;
	private String _mqname;
	private IWMQConnectionDefinition.ResyncmemberValue _resyncmember;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	public WMQConnectionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map serves all six conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_initqname = (String) ((CICSAttribute) WMQConnectionDefinitionType.INITQNAME).get(record.get("INITQNAME"), normalizers);
		_mqname = (String) ((CICSAttribute) WMQConnectionDefinitionType.MQNAME).get(record.get("MQNAME"), normalizers);
		_resyncmember = (IWMQConnectionDefinition.ResyncmemberValue) ((CICSAttribute) WMQConnectionDefinitionType.RESYNCMEMBER).get(record.get("RESYNCMEMBER"), normalizers);
		// Constant USERDATA_1 reads key USERDATA1, with no underscore in the record key;
		// USERDATA_2 and USERDATA_3 follow the same rule.
		_userdata1 = (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public String getInitqname() {
		return _initqname;
	}

	public String getMqname() {
		return _mqname;
	}

	public IWMQConnectionDefinition.ResyncmemberValue getResyncmember() {
		return _resyncmember;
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

	public WMQConnectionDefinitionType getObjectType() {
		return WMQConnectionDefinitionType.getInstance();
	}

	public CICSDefinitionReference<IWMQConnectionDefinition> getCICSObjectReference() {
		// Built from getObjectType() and the inherited context field instead of a container; a new
		// reference, typed to IWMQConnectionDefinition, is made on each call.
		return new CICSDefinitionReference<IWMQConnectionDefinition>(getObjectType(), context, this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against WMQConnectionDefinitionType constants; a stored null field
		// is returned directly.
		if (attribute == WMQConnectionDefinitionType.INITQNAME) {
			return (V) getInitqname();
		}
		if (attribute == WMQConnectionDefinitionType.MQNAME) {
			return (V) getMqname();
		}
		if (attribute == WMQConnectionDefinitionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// Unmatched attributes go to the superclass; a null result, for an unknown attribute or a
		// null inherited value, ends in the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WMQConnectionDefinitionType.getInstance());
	}
}
