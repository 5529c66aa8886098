/*
 * Builds a partner definition in memory as a mutable record of string fields keyed by names such
 * as "NAME", "DEFVER", "NETNAME" and "TPNAME". Each typed setter validates its value against the
 * matching PartnerDefinitionType attribute, converts it to the external string form with the
 * record's normalizers, and stores it; each typed getter converts the stored string back. The
 * generic getAttributeValue and setAttributeValue route an attribute object to those typed methods
 * by identity. The constructors create the record before any setter runs, because every setter and
 * getter reads the record field.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.PartitionSetDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.IPartitionSetDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePartitionSetDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class PartitionSetDefinitionBuilder extends DefinitionBuilder implements IMutablePartitionSetDefinition {
	
	/**
	 * Holds every attribute value as an external string under its record key; it is assigned once
	 * in the constructor and read by all setters and getters.
	 */
	private MutableSMRecord record;
	
	/**
	 * The record, with type "PRTNDEF", must be created before setName and setVersion run, since
	 * both dereference it. A null name or version is not rejected: each setter skips validation
	 * and stores null under its key.
	 */
	public PartitionSetDefinitionBuilder(String _name, Long _version) {
		super();
		record = new MutableSMRecord("PRTNDEF"); //$NON-NLS-1$
		setName(_name);
		setVersion(_version);
	}
	
	/**
	 * Delegates first, so the record exists and name and version are set before
	 * BuilderHelper.copyAttributes copies values from anotherDef into this builder. Any exception
	 * from that copy reaches the caller unchanged.
	 */
	public PartitionSetDefinitionBuilder(String _name, Long _version, IPartitionSetDefinition anotherDef) throws Exception {
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}	

	public ICICSDefinitionContainer getCICSContainer() {
		// No container is available from this builder: every call throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		// Returns the record object itself, so later setter calls are visible through the returned
		// reference.
		return record;
	}
	
	@Override
	public String toString() {
		// Prints the class name followed by the record's own string form in brackets.
		return getClass().getName() + "[" + getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Every setter follows these steps with its own attribute and key. For example,
	 * setVersion(null) skips validation and passes null to record.set under "DEFVER". For a
	 * non-null value, validate runs before conversion, so if validate throws, record.set is never
	 * reached and the previous value is kept.
	 */
	public void setVersion(Long _version) {
		String connectionSpecificExternalValue = null;
		if (_version!=null) {
			PartitionSetDefinitionType.VERSION.validate(_version);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		// The key "DEFVER" does not match the attribute name VERSION, so any code reading the
		// record directly must use the key, not the attribute name.
		record.set("DEFVER",connectionSpecificExternalValue);
	}

	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if (_name!=null) {
			PartitionSetDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME",connectionSpecificExternalValue);
	}

	/**
	 * The ResidentValue is turned into its string form by the RESIDENT attribute; getResident
	 * reverses the conversion with the same normalizers.
	 */
	public void setResident(ResidentValue _resident) {
		String connectionSpecificExternalValue = null;
		if (_resident!=null) {
			PartitionSetDefinitionType.RESIDENT.validate(_resident);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.RESIDENT).set(_resident, record.getNormalizers());
		}
		record.set("RESIDENT",connectionSpecificExternalValue);
	}

	public void setStatus(StatusValue _status) {
		String connectionSpecificExternalValue = null;
		if (_status!=null) {
			PartitionSetDefinitionType.STATUS.validate(_status);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.STATUS).set(_status, record.getNormalizers());
		}
		record.set("STATUS",connectionSpecificExternalValue);
	}

	public void setUsage(UsageValue _usage) {
		String connectionSpecificExternalValue = null;
		if (_usage!=null) {
			PartitionSetDefinitionType.USAGE.validate(_usage);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.USAGE).set(_usage, record.getNormalizers());
		}
		record.set("USAGE",connectionSpecificExternalValue);
	}

	public void setUselpacopy(UselpacopyValue _uselpacopy) {
		String connectionSpecificExternalValue = null;
		if (_uselpacopy!=null) {
			PartitionSetDefinitionType.USELPACOPY.validate(_uselpacopy);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.USELPACOPY).set(_uselpacopy, record.getNormalizers());
		}
		record.set("USELPACOPY",connectionSpecificExternalValue);
	}

	public void setUserdata1(String _userdata1) {
		String connectionSpecificExternalValue = null;
		if (_userdata1!=null) {
			PartitionSetDefinitionType.USERDATA_1.validate(_userdata1);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		// The key is "USERDATA1" without the underscore used in the USERDATA_1 constant; the two
		// other user data fields follow the same pattern.
		record.set("USERDATA1",connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		String connectionSpecificExternalValue = null;
		if (_userdata2!=null) {
			PartitionSetDefinitionType.USERDATA_2.validate(_userdata2);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2",connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		String connectionSpecificExternalValue = null;
		if (_userdata3!=null) {
			PartitionSetDefinitionType.USERDATA_3.validate(_userdata3);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3",connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description!=null) {
			PartitionSetDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) PartitionSetDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION",connectionSpecificExternalValue);
	}

	/**
	 * Every getter follows these steps: it reads the stored string and, when record.get returns
	 * null, returns null rather than a default. Otherwise the RESIDENT attribute converts the
	 * string back to a ResidentValue using the record's normalizers.
	 */
	public ResidentValue getResident() {
		String result = record.get("RESIDENT"); //$NON-NLS-1$
		return result == null ? null : (ResidentValue) ((CICSAttribute) PartitionSetDefinitionType.RESIDENT).get(result,record.getNormalizers());
	}

	public StatusValue getStatus() {
		String result = record.get("STATUS"); //$NON-NLS-1$
		return result == null ? null : (StatusValue) ((CICSAttribute) PartitionSetDefinitionType.STATUS).get(result,record.getNormalizers());
	}

	public UsageValue getUsage() {
		String result = record.get("USAGE"); //$NON-NLS-1$
		return result == null ? null : (UsageValue) ((CICSAttribute) PartitionSetDefinitionType.USAGE).get(result,record.getNormalizers());
	}

	public UselpacopyValue getUselpacopy() {
		String result = record.get("USELPACOPY"); //$NON-NLS-1$
		return result == null ? null : (UselpacopyValue) ((CICSAttribute) PartitionSetDefinitionType.USELPACOPY).get(result,record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_1).get(result,record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_2).get(result,record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartitionSetDefinitionType.USERDATA_3).get(result,record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartitionSetDefinitionType.DESCRIPTION).get(result,record.getNormalizers());
	}

	/**
	 * Attributes are matched by reference (==), so only the constant objects of
	 * PartitionSetDefinitionType are recognised; any other IAttribute instance falls through to
	 * the exception. The cast to V is unchecked and relies on the attribute's value type matching
	 * the getter's return type.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PartitionSetDefinitionType.VERSION) {
			return (V) getVersion();

		}
		if (attribute == PartitionSetDefinitionType.NAME) {
			return (V) getName();

		}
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
		if (attribute == PartitionSetDefinitionType.DESCRIPTION) {
			return (V) getDescription();

		}
		// The message names both the rejected attribute and the type singleton.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute //$NON-NLS-1$
				+ "\" was not a valid attribute for type " + PartitionSetDefinitionType.getInstance()); //$NON-NLS-1$
	}

	/**
	 * Class.cast on the attribute's declared type throws ClassCastException for a non-null value
	 * of the wrong type before the setter is reached. A null value passes the cast, and the setter
	 * then stores null for that field.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == PartitionSetDefinitionType.VERSION) {
			setVersion(PartitionSetDefinitionType.VERSION.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.NAME) {
			setName(PartitionSetDefinitionType.NAME.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.RESIDENT) {
			setResident(PartitionSetDefinitionType.RESIDENT.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.STATUS) {
			setStatus(PartitionSetDefinitionType.STATUS.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.USAGE) {
			setUsage(PartitionSetDefinitionType.USAGE.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.USELPACOPY) {
			setUselpacopy(PartitionSetDefinitionType.USELPACOPY.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.USERDATA_1) {
			setUserdata1(PartitionSetDefinitionType.USERDATA_1.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.USERDATA_2) {
			setUserdata2(PartitionSetDefinitionType.USERDATA_2.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.USERDATA_3) {
			setUserdata3(PartitionSetDefinitionType.USERDATA_3.getType().cast(value));
			
		} else if (attribute == PartitionSetDefinitionType.DESCRIPTION) {
			setDescription(PartitionSetDefinitionType.DESCRIPTION.getType().cast(value));
			
		} else {
			// An unrecognised attribute leaves the record unchanged, because this branch is
			// reached before any setter call.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute //$NON-NLS-1$
					+ "\" was not settable for type " + PartitionSetDefinitionType.getInstance()); //$NON-NLS-1$
			}
	}

	public PartitionSetDefinitionType getObjectType() {
		// Returns the shared singleton, the same object named in both IllegalArgumentException
		// messages.
		return PartitionSetDefinitionType.getInstance();
	}

	public ICICSDefinitionReference<IPartitionSetDefinition> getCICSObjectReference() {
		// Always returns null, so callers must handle a null reference.
		return null;
	}

 }
