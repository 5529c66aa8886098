/*
 * Assembles a map set definition as a mutable record keyed by string field names, which getRecord
 * exposes as a connection record. The constructor sets the name and version. The optional settings
 * are residency, status, usage, USELPACOPY, three user data fields and a description, and each
 * goes through a typed setter that validates it, converts it to string form with the record's
 * normalizers and stores it. Getters convert the stored strings back, with null meaning nothing
 * stored. getAttributeValue and setAttributeValue map each attribute constant onto these
 * accessors.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.MapSetDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.IMapSetDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMapSetDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MapSetDefinitionBuilder extends DefinitionBuilder implements IMutableMapSetDefinition {

	/**
	 * The only state; every accessor, toString and getRecord go through this record.
	 */
	private MutableSMRecord record = new MutableSMRecord("MAPDEF");

	/**
	 * Name and version go through the same validating setters as every other field; null for
	 * either stores null under its key.
	 */
	public MapSetDefinitionBuilder(String _name, Long _version) {
		setName(_name);
		setVersion(_version);
	}

	/**
	 * Construct this builder with the attributes copied from the supplied
	 * MapSetDefinition.
	 */
	public MapSetDefinitionBuilder(String _name, Long _version, IMapSetDefinition anotherDef) throws Exception {
		// The key values are set before copying, so the other definition's attributes are added to
		// a record that already holds the name and version.
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		// Throws UnsupportedOperationException on every call; this builder reports no container.
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	/**
	 * The Long version is validated and converted to a string, then stored under the key DEFVER
	 * rather than VERSION, so any lookup by key must use DEFVER; null skips both steps and stores
	 * null.
	 */
	public void setVersion(Long _version) {
		String connectionSpecificExternalValue = null;
		if (_version != null) {
			MapSetDefinitionType.VERSION.validate(_version);
			// The cast to CICSAttribute exposes set, which produces the string form using the
			// record's normalizers.
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		record.set("DEFVER", connectionSpecificExternalValue);
	}


	/**
	 * As in every setter here, validate runs before conversion, so any exception it throws leaves
	 * this method before record.set is reached.
	 */
	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if (_name != null) {
			MapSetDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", connectionSpecificExternalValue);
	}


	@Override
	public void setResident(IMapSetDefinition.ResidentValue _resident) {
		String connectionSpecificExternalValue = null;
		if (_resident != null) {
			MapSetDefinitionType.RESIDENT.validate(_resident);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.RESIDENT).set(_resident, record.getNormalizers());
		}
		record.set("RESIDENT", connectionSpecificExternalValue);
	}


	@Override
	public void setStatus(IMapSetDefinition.StatusValue _status) {
		String connectionSpecificExternalValue = null;
		if (_status != null) {
			MapSetDefinitionType.STATUS.validate(_status);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.STATUS).set(_status, record.getNormalizers());
		}
		record.set("STATUS", connectionSpecificExternalValue);
	}


	@Override
	public void setUsage(IMapSetDefinition.UsageValue _usage) {
		String connectionSpecificExternalValue = null;
		if (_usage != null) {
			MapSetDefinitionType.USAGE.validate(_usage);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.USAGE).set(_usage, record.getNormalizers());
		}
		record.set("USAGE", connectionSpecificExternalValue);
	}


	@Override
	public void setUselpacopy(IMapSetDefinition.UselpacopyValue _uselpacopy) {
		String connectionSpecificExternalValue = null;
		if (_uselpacopy != null) {
			MapSetDefinitionType.USELPACOPY.validate(_uselpacopy);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.USELPACOPY).set(_uselpacopy, record.getNormalizers());
		}
		record.set("USELPACOPY", connectionSpecificExternalValue);
	}


	@Override
	public void setUserdata1(String _userdata1) {
		String connectionSpecificExternalValue = null;
		if (_userdata1 != null) {
			MapSetDefinitionType.USERDATA_1.validate(_userdata1);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		// The attribute constant is USERDATA_1 but the record key is USERDATA1 without an
		// underscore; the other two user data fields follow the same pattern.
		record.set("USERDATA1", connectionSpecificExternalValue);
	}


	@Override
	public void setUserdata2(String _userdata2) {
		String connectionSpecificExternalValue = null;
		if (_userdata2 != null) {
			MapSetDefinitionType.USERDATA_2.validate(_userdata2);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", connectionSpecificExternalValue);
	}


	@Override
	public void setUserdata3(String _userdata3) {
		String connectionSpecificExternalValue = null;
		if (_userdata3 != null) {
			MapSetDefinitionType.USERDATA_3.validate(_userdata3);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", connectionSpecificExternalValue);
	}


	@Override
	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description != null) {
			MapSetDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) MapSetDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}


	@Override
	public IMapSetDefinition.ResidentValue getResident() {
		String result = record.get("RESIDENT");
		// A null stored value yields null; otherwise the RESIDENT attribute converts the string
		// back, and the cast assumes its get returns a ResidentValue.
		return result == null ? null : (IMapSetDefinition.ResidentValue) ((CICSAttribute)MapSetDefinitionType.RESIDENT).get(result, record.getNormalizers());
	}


	@Override
	public IMapSetDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
		return result == null ? null : (IMapSetDefinition.StatusValue) ((CICSAttribute)MapSetDefinitionType.STATUS).get(result, record.getNormalizers());
	}


	@Override
	public IMapSetDefinition.UsageValue getUsage() {
		String result = record.get("USAGE");
		return result == null ? null : (IMapSetDefinition.UsageValue) ((CICSAttribute)MapSetDefinitionType.USAGE).get(result, record.getNormalizers());
	}


	@Override
	public IMapSetDefinition.UselpacopyValue getUselpacopy() {
		String result = record.get("USELPACOPY");
		return result == null ? null : (IMapSetDefinition.UselpacopyValue) ((CICSAttribute)MapSetDefinitionType.USELPACOPY).get(result, record.getNormalizers());
	}


	@Override
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}


	@Override
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}


	@Override
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}


	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute)MapSetDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Ten attributes are recognised, each compared by reference; the first match returns its
		// getter's value, cast unchecked to V.
		if (attribute == MapSetDefinitionType.VERSION) {
			return (V)getVersion();
		}
		if (attribute == MapSetDefinitionType.NAME) {
			return (V)getName();
		}
		if (attribute == MapSetDefinitionType.RESIDENT) {
			return (V)getResident();
		}
		if (attribute == MapSetDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == MapSetDefinitionType.USAGE) {
			return (V)getUsage();
		}
		if (attribute == MapSetDefinitionType.USELPACOPY) {
			return (V)getUselpacopy();
		}
		if (attribute == MapSetDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute == MapSetDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute == MapSetDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute == MapSetDefinitionType.DESCRIPTION) {
			return (V)getDescription();
		}
		// Anything outside the ten constants, including null, throws IllegalArgumentException
		// naming this type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MapSetDefinitionType.getInstance());
	}

	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		// Example: setAttributeValue(USAGE, u) casts u with Class.cast to the USAGE attribute's
		// type and calls setUsage, which validates and converts u and stores the string under
		// USAGE; a value of another class throws ClassCastException before any setter runs.
		if (attribute == MapSetDefinitionType.VERSION) {
			setVersion(MapSetDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.NAME) {
			setName(MapSetDefinitionType.NAME.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.RESIDENT) {
			setResident(MapSetDefinitionType.RESIDENT.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.STATUS) {
			setStatus(MapSetDefinitionType.STATUS.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.USAGE) {
			setUsage(MapSetDefinitionType.USAGE.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.USELPACOPY) {
			setUselpacopy(MapSetDefinitionType.USELPACOPY.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.USERDATA_1) {
			setUserdata1(MapSetDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.USERDATA_2) {
			setUserdata2(MapSetDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.USERDATA_3) {
			setUserdata3(MapSetDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == MapSetDefinitionType.DESCRIPTION) {
			setDescription(MapSetDefinitionType.DESCRIPTION.getType().cast(value));
		} else {
			// An unrecognised attribute throws instead of being ignored, and the record is left
			// unchanged.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + MapSetDefinitionType.getInstance());
		}
	}

	@Override
	public MapSetDefinitionType getObjectType() {
		return MapSetDefinitionType.getInstance();
	}

	@Override
	public ICICSDefinitionReference<IMapSetDefinition> getCICSObjectReference() {
		// This builder provides no reference to a definition, so null is returned.
		return null;
	}

}
