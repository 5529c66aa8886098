/*
 * Builds a partner definition in memory as a mutable record of string fields keyed by names such
 * as "NAME", "DEFVER", "NETNAME" and "TPNAME". Each typed setter validates its value against the
 * matching PartnerDefinitionType attribute, converts it to the external string form with the
 * record's normalizers, and stores it; each typed getter converts the stored string back. The
 * generic getAttributeValue and setAttributeValue dispatch an attribute object to those typed
 * methods by identity. The constructors create the record before any setter runs, because the
 * setters dereference it.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.IPartnerDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePartnerDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class PartnerDefinitionBuilder extends DefinitionBuilder implements IMutablePartnerDefinition {
	
	/**
	 * Holds every attribute value as an external string under its record key; it is assigned once
	 * in the constructor and shared by all setters and getters.
	 */
	private MutableSMRecord record;
	
	/**
	 * The record, with type "PARTDEF", is created first, because the four setters that follow all
	 * dereference it. Name, version, netname and tpname are taken here, while network, profile,
	 * xtpname, user data and description are set only through their setters or a copy. Passing
	 * null for any of the four stores null instead of failing.
	 */
	public PartnerDefinitionBuilder(String _name, Long _version, String _netname, String _tpname) {
		super();
		record = new MutableSMRecord("PARTDEF"); //$NON-NLS-1$
		setName(_name);
		setVersion(_version);
		setNetname(_netname);
		setTpname(_tpname);
	}
	
	/**
	 * Delegates first, so the record exists and the four constructor values are set before
	 * BuilderHelper.copyAttributes copies from anotherDef into this builder. Any exception from
	 * that copy reaches the caller unchanged.
	 */
	public PartnerDefinitionBuilder(String _name, Long _version, String _netname, String _tpname, IPartnerDefinition anotherDef) throws Exception {
		this(_name, _version, _netname, _tpname);
		BuilderHelper.copyAttributes(anotherDef, this);
	}	

	public ICICSDefinitionContainer getCICSContainer() {
		// No container is available from this builder: every call throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		// Returns the record object itself, so changes made through later setter calls show in the
		// returned reference.
		return record;
	}
	
	@Override
	public String toString() {
		// Prints the class name followed by the record's own string form in brackets.
		return getClass().getName() + "[" + getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Every setter uses these steps with its own attribute and key. A null argument skips
	 * validation, and null is passed to record.set. For a non-null value, validate runs before
	 * conversion, so if validate throws, record.set is not reached and the earlier value stays in
	 * the record.
	 */
	public void setVersion(Long _version) {
		String connectionSpecificExternalValue = null;
		if (_version!=null) {
			PartnerDefinitionType.VERSION.validate(_version);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		// The record key is "DEFVER", not the attribute name VERSION, so direct reads of the
		// record must use this key.
		record.set("DEFVER",connectionSpecificExternalValue);
	}

	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if (_name!=null) {
			PartnerDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME",connectionSpecificExternalValue);
	}

	/**
	 * Called from the constructor as well, so a netname passed there goes through the same
	 * validation as a later call.
	 */
	public void setNetname(String _netname) {
		String connectionSpecificExternalValue = null;
		if (_netname!=null) {
			PartnerDefinitionType.NETNAME.validate(_netname);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.NETNAME).set(_netname, record.getNormalizers());
		}
		record.set("NETNAME",connectionSpecificExternalValue);
	}

	public void setNetwork(String _network) {
		String connectionSpecificExternalValue = null;
		if (_network!=null) {
			PartnerDefinitionType.NETWORK.validate(_network);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.NETWORK).set(_network, record.getNormalizers());
		}
		record.set("NETWORK",connectionSpecificExternalValue);
	}

	public void setProfile(String _profile) {
		String connectionSpecificExternalValue = null;
		if (_profile!=null) {
			PartnerDefinitionType.PROFILE.validate(_profile);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.PROFILE).set(_profile, record.getNormalizers());
		}
		record.set("PROFILE",connectionSpecificExternalValue);
	}

	/**
	 * Also called from the constructor; tpname and xtpname use separate attributes and separate
	 * keys, "TPNAME" and "XTPNAME".
	 */
	public void setTpname(String _tpname) {
		String connectionSpecificExternalValue = null;
		if (_tpname!=null) {
			PartnerDefinitionType.TPNAME.validate(_tpname);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.TPNAME).set(_tpname, record.getNormalizers());
		}
		record.set("TPNAME",connectionSpecificExternalValue);
	}

	public void setXtpname(String _xtpname) {
		String connectionSpecificExternalValue = null;
		if (_xtpname!=null) {
			PartnerDefinitionType.XTPNAME.validate(_xtpname);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.XTPNAME).set(_xtpname, record.getNormalizers());
		}
		record.set("XTPNAME",connectionSpecificExternalValue);
	}

	public void setUserdata1(String _userdata1) {
		String connectionSpecificExternalValue = null;
		if (_userdata1!=null) {
			PartnerDefinitionType.USERDATA_1.validate(_userdata1);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		// The key "USERDATA1" drops the underscore of the USERDATA_1 constant; the two other user
		// data setters follow the same pattern.
		record.set("USERDATA1",connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		String connectionSpecificExternalValue = null;
		if (_userdata2!=null) {
			PartnerDefinitionType.USERDATA_2.validate(_userdata2);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2",connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		String connectionSpecificExternalValue = null;
		if (_userdata3!=null) {
			PartnerDefinitionType.USERDATA_3.validate(_userdata3);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3",connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description!=null) {
			PartnerDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) PartnerDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION",connectionSpecificExternalValue);
	}

	/**
	 * Every getter uses these steps: it reads the string under its key and returns null when
	 * record.get returns null. Otherwise the NETNAME attribute converts the string back with the
	 * same normalizers used by setNetname.
	 */
	public String getNetname() {
		String result = record.get("NETNAME"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.NETNAME).get(result,record.getNormalizers());
	}

	public String getNetwork() {
		String result = record.get("NETWORK"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.NETWORK).get(result,record.getNormalizers());
	}

	public String getProfile() {
		String result = record.get("PROFILE"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.PROFILE).get(result,record.getNormalizers());
	}

	public String getTpname() {
		String result = record.get("TPNAME"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.TPNAME).get(result,record.getNormalizers());
	}

	public String getXtpname() {
		String result = record.get("XTPNAME"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.XTPNAME).get(result,record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.USERDATA_1).get(result,record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.USERDATA_2).get(result,record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.USERDATA_3).get(result,record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		return result == null ? null : (String) ((CICSAttribute) PartnerDefinitionType.DESCRIPTION).get(result,record.getNormalizers());
	}

	/**
	 * Attributes are compared by reference (==), so only the constant objects of
	 * PartnerDefinitionType match; any other IAttribute instance reaches the exception. The cast
	 * to V is unchecked, so a caller gets the getter's real return type whatever V it expects.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PartnerDefinitionType.VERSION) {
			return (V) getVersion();

		}
		if (attribute == PartnerDefinitionType.NAME) {
			return (V) getName();

		}
		if (attribute == PartnerDefinitionType.NETNAME) {
			return (V) getNetname();

		}
		if (attribute == PartnerDefinitionType.NETWORK) {
			return (V) getNetwork();

		}
		if (attribute == PartnerDefinitionType.PROFILE) {
			return (V) getProfile();

		}
		if (attribute == PartnerDefinitionType.TPNAME) {
			return (V) getTpname();

		}
		if (attribute == PartnerDefinitionType.XTPNAME) {
			return (V) getXtpname();

		}
		if (attribute == PartnerDefinitionType.USERDATA_1) {
			return (V) getUserdata1();

		}
		if (attribute == PartnerDefinitionType.USERDATA_2) {
			return (V) getUserdata2();

		}
		if (attribute == PartnerDefinitionType.USERDATA_3) {
			return (V) getUserdata3();

		}
		if (attribute == PartnerDefinitionType.DESCRIPTION) {
			return (V) getDescription();

		}
		// The message includes the rejected attribute and the type singleton.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute //$NON-NLS-1$
				+ "\" was not a valid attribute for type " + PartnerDefinitionType.getInstance()); //$NON-NLS-1$
	}

	/**
	 * Each branch casts with Class.cast on the attribute's declared type, which throws
	 * ClassCastException for a non-null value of the wrong type before the setter runs. A null
	 * value passes the cast, and the setter then stores null for that field.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == PartnerDefinitionType.VERSION) {
			setVersion(PartnerDefinitionType.VERSION.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.NAME) {
			setName(PartnerDefinitionType.NAME.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.NETNAME) {
			setNetname(PartnerDefinitionType.NETNAME.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.NETWORK) {
			setNetwork(PartnerDefinitionType.NETWORK.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.PROFILE) {
			setProfile(PartnerDefinitionType.PROFILE.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.TPNAME) {
			setTpname(PartnerDefinitionType.TPNAME.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.XTPNAME) {
			setXtpname(PartnerDefinitionType.XTPNAME.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.USERDATA_1) {
			setUserdata1(PartnerDefinitionType.USERDATA_1.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.USERDATA_2) {
			setUserdata2(PartnerDefinitionType.USERDATA_2.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.USERDATA_3) {
			setUserdata3(PartnerDefinitionType.USERDATA_3.getType().cast(value));
			
		} else if (attribute == PartnerDefinitionType.DESCRIPTION) {
			setDescription(PartnerDefinitionType.DESCRIPTION.getType().cast(value));
			
		} else {
			// An unrecognised attribute leaves the record untouched, since no setter has been
			// called on this path.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute //$NON-NLS-1$
					+ "\" was not settable for type " + PartnerDefinitionType.getInstance()); //$NON-NLS-1$
			}
	}

	public PartnerDefinitionType getObjectType() {
		// Returns the shared singleton, also used in both exception messages of the generic
		// accessors.
		return PartnerDefinitionType.getInstance();
	}

	public ICICSDefinitionReference<IPartnerDefinition> getCICSObjectReference() {
		// Always returns null; callers must handle a missing reference.
		return null;
	}

 }
