/*
 * Builds a definition of a WMQ connection, keeping its nine attributes as connection-specific
 * strings in one MutableSMRecord. The constructor sets name, version and MQNAME, and the other
 * attributes (INITQNAME, RESYNCMEMBER, three user-data fields and DESCRIPTION) are set afterwards
 * through their setters. Every setter validates its value with the matching
 * WMQConnectionDefinitionType attribute, converts it with the record's normalizers and stores it
 * under a fixed key, and the getters reverse that conversion. getAttributeValue and
 * setAttributeValue map each attribute constant to its typed accessor, so the generic and typed
 * paths share the same record.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.IWMQConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWMQConnectionDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class WMQConnectionDefinitionBuilder extends DefinitionBuilder
		implements IMutableWMQConnectionDefinition {

	/**
	 * This record holds every attribute value, and getRecord returns this same object rather than
	 * a copy.
	 */
	private MutableSMRecord record = new MutableSMRecord("MQCONDEF");

	/**
	 * The three values are set in the order name, version, MQNAME. A null for any of them stores
	 * null under its key instead of being rejected.
	 */
	public WMQConnectionDefinitionBuilder(String _name, Long _version, String _mqname) {
		setName(_name);
		setVersion(_version);
		setMqname(_mqname);
	}

	/**
	 * The constructor values are applied first, and then anotherDef and this builder go to
	 * BuilderHelper.copyAttributes; any exception it throws reaches the caller.
	 */
	public WMQConnectionDefinitionBuilder(String _name, Long _version, String _mqname, IWMQConnectionDefinition anotherDef) throws Exception {
		this(_name, _version, _mqname);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * A builder has no container, so any call to this method throws UnsupportedOperationException.
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	/**
	 * The result is the class name followed by the record text in square brackets.
	 */
	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[")
				.append(getRecord()).append("]").toString();
	}

	/**
	 * The VERSION attribute is stored under the key DEFVER, not VERSION, so code reading the
	 * record directly must use DEFVER. A Long is validated and then converted to its external
	 * string, and null clears the key.
	 */
	public void setVersion(Long _version) {
		String connectionSpecificExternalValue = null;
		if(_version != null) {
			WMQConnectionDefinitionType.VERSION.validate(_version);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		record.set("DEFVER", connectionSpecificExternalValue);
	}

	/**
	 * A null name stores null under NAME. Otherwise the name is validated and then converted with
	 * the record's normalizers before it is stored.
	 */
	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if(_name != null) {
			WMQConnectionDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", connectionSpecificExternalValue);
	}

	public void setInitqname(String _initqname) {
		String connectionSpecificExternalValue = null;
		if(_initqname != null) {
			WMQConnectionDefinitionType.INITQNAME.validate(_initqname);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.INITQNAME).set(_initqname, record.getNormalizers());
		}
		record.set("INITQNAME", connectionSpecificExternalValue);
	}

	public void setMqname(String _mqname) {
		String connectionSpecificExternalValue = null;
		if(_mqname != null) {
			WMQConnectionDefinitionType.MQNAME.validate(_mqname);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.MQNAME).set(_mqname, record.getNormalizers());
		}
		record.set("MQNAME", connectionSpecificExternalValue);
	}

	/**
	 * The enumeration value is validated and then turned into a string by the RESYNCMEMBER
	 * attribute, and the getter maps that string back to a ResyncmemberValue.
	 */
	public void setResyncmember(IWMQConnectionDefinition.ResyncmemberValue _resyncmember) {
		String connectionSpecificExternalValue = null;
		if(_resyncmember != null) {
			WMQConnectionDefinitionType.RESYNCMEMBER.validate(_resyncmember);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.RESYNCMEMBER).set(_resyncmember, record.getNormalizers());
		}
		record.set("RESYNCMEMBER", connectionSpecificExternalValue);
	}

	/**
	 * The attribute constant is USERDATA_1 but the record key is USERDATA1, with no underscore.
	 * The same mismatch applies to the second and third user-data setters and getters.
	 */
	public void setUserdata1(String _userdata1) {
		String connectionSpecificExternalValue = null;
		if(_userdata1 != null) {
			WMQConnectionDefinitionType.USERDATA_1.validate(_userdata1);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		String connectionSpecificExternalValue = null;
		if(_userdata2 != null) {
			WMQConnectionDefinitionType.USERDATA_2.validate(_userdata2);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		String connectionSpecificExternalValue = null;
		if(_userdata3 != null) {
			WMQConnectionDefinitionType.USERDATA_3.validate(_userdata3);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if(_description != null) {
			WMQConnectionDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) WMQConnectionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/**
	 * A null stored value returns null with no conversion; otherwise INITQNAME converts the stored
	 * string back using the record's normalizers.
	 */
	public String getInitqname() {
		String result = record.get("INITQNAME");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.INITQNAME).get(result, record.getNormalizers());
	}

	public String getMqname() {
		String result = record.get("MQNAME");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.MQNAME).get(result, record.getNormalizers());
	}

	/**
	 * The object returned by the attribute's get is cast to ResyncmemberValue, so the RESYNCMEMBER
	 * attribute must produce that enumeration type.
	 */
	public IWMQConnectionDefinition.ResyncmemberValue getResyncmember() {
		String result = record.get("RESYNCMEMBER");
		return result == null ? null : (IWMQConnectionDefinition.ResyncmemberValue) ((CICSAttribute) WMQConnectionDefinitionType.RESYNCMEMBER).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/**
	 * Unlike the other getters, this one overrides a declaration from a supertype, so its
	 * signature must keep matching that declaration.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) WMQConnectionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}


	/**
	 * The attribute is compared by reference against the nine WMQConnectionDefinitionType
	 * constants. VERSION and NAME go to getVersion and getName, and the others go to the getters
	 * above; any unmatched attribute, including null, raises IllegalArgumentException.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WMQConnectionDefinitionType.VERSION) {
			return (V) getVersion();
		} else if (attribute == WMQConnectionDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == WMQConnectionDefinitionType.INITQNAME) {
			return (V) getInitqname();
		} else if (attribute == WMQConnectionDefinitionType.MQNAME) {
			return (V) getMqname();
		} else if (attribute == WMQConnectionDefinitionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} else if (attribute == WMQConnectionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WMQConnectionDefinitionType.getInstance());
		}
	}

	/**
	 * For example, setAttributeValue(VERSION, 3L) casts 3L to the attribute's type and calls
	 * setVersion, which validates it and stores the converted string under DEFVER. A value of the
	 * wrong class fails at the cast with ClassCastException, and a null clears the key.
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WMQConnectionDefinitionType.VERSION) {
			setVersion(WMQConnectionDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.NAME) {
			setName(WMQConnectionDefinitionType.NAME.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.INITQNAME) {
			setInitqname(WMQConnectionDefinitionType.INITQNAME.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.MQNAME) {
			setMqname(WMQConnectionDefinitionType.MQNAME.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.RESYNCMEMBER) {
			setResyncmember(WMQConnectionDefinitionType.RESYNCMEMBER.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_1) {
			setUserdata1(WMQConnectionDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_2) {
			setUserdata2(WMQConnectionDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.USERDATA_3) {
			setUserdata3(WMQConnectionDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == WMQConnectionDefinitionType.DESCRIPTION) {
			setDescription(WMQConnectionDefinitionType.DESCRIPTION.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WMQConnectionDefinitionType.getInstance());
		}
	}

	@Override
	public WMQConnectionDefinitionType getObjectType() {
		return WMQConnectionDefinitionType.getInstance();
	}

	/**
	 * This method always returns null, so callers get no definition reference from this builder.
	 */
	@Override
	public ICICSDefinitionReference<IWMQConnectionDefinition> getCICSObjectReference() {
		return null;
	}
}
