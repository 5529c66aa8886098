/*
 * Holds the attributes of an atom service definition that is being built, each stored as an
 * encoded string in one record of type "ATOMDEF", keyed by a field name. Each typed setter checks
 * a non-null value against its descriptor in AtomServiceDefinitionType. It then encodes the value
 * with the record's normalizers and stores it, while null stores null. Each typed getter decodes
 * the stored string through the same descriptor. The generic getAttributeValue and
 * setAttributeValue methods route a descriptor to the matching typed accessor. The copying
 * constructor sets name and version first, then lets BuilderHelper fill the rest from another
 * definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.IAtomServiceDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableAtomServiceDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

abstract class AtomServiceDefinitionBuilderGen extends DefinitionBuilder implements IMutableAtomServiceDefinition {

	/**
	 * The only store for every attribute of this builder; getRecord hands out this same object, so
	 * changes made through it show up in every getter here.
	 */
	private MutableSMRecord record = new MutableSMRecord("ATOMDEF");
	
	/**
	 * Name and version go through the checking setters, so a value that fails validation throws
	 * from the constructor before the object can be used.
	 */
	protected AtomServiceDefinitionBuilderGen(String _name, Long _version) {
		setName(_name);
		setVersion(_version);
	}
	
	/**
	 * copyAttributes calls each public one-argument setter of this builder whose getter still
	 * returns null, passing the source's matching getter value if it is non-null and not a
	 * placeholder. So a non-null name or version given here wins over the source's. A setter that
	 * fails with IllegalCICSAttributeException is logged at FINE and skipped, while any other
	 * failure ends the copy.
	 */
	protected AtomServiceDefinitionBuilderGen(String _name, Long _version, IAtomServiceDefinition anotherDef) throws Exception {
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef,this);
	}
	
	/**
	 * Always throws, so generic code that handles definitions must not ask a builder for its
	 * container.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}
	
	/**
	 * Produces the runtime class name followed by the record's own text in square brackets, e.g.
	 * "SomeBuilder[...]".
	 */
	public String toString() {
		return this.getClass().getName() + "[" + getRecord() + "]";
	}
	
	/**
	 * Null skips validation and stores null under "DEFVER", clearing any earlier version.
	 * Validation runs before encoding, so an invalid value throws and leaves the record unchanged.
	 * The record key "DEFVER" is not the attribute's constant name, so both must be changed
	 * together.
	 */
	public void setVersion(Long _version) {
		String encodedValue = null;
		if (_version != null) {
			AtomServiceDefinitionType.VERSION.validate(_version);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		record.set("DEFVER", encodedValue);
	}

	public void setName(String _name) {
		String encodedValue = null;
		if (_name != null) {
			AtomServiceDefinitionType.NAME.validate(_name);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", encodedValue);
	}

	/**
	 * The enum value is encoded to a string through the STATUS descriptor, and getStatus decodes
	 * it back with the same descriptor and normalizers.
	 */
	public void setStatus(IAtomServiceDefinition.StatusValue _status) {
		String encodedValue = null;
		if (_status != null) {
			AtomServiceDefinitionType.STATUS.validate(_status);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.STATUS).set(_status, record.getNormalizers());
		}
		record.set("STATUS", encodedValue);
	}

	public void setAtomType(IAtomServiceDefinition.AtomTypeValue _atomType) {
		String encodedValue = null;
		if (_atomType != null) {
			AtomServiceDefinitionType.ATOM_TYPE.validate(_atomType);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.ATOM_TYPE).set(_atomType, record.getNormalizers());
		}
		record.set("ATOMTYPE", encodedValue);
	}

	/**
	 * Follows the same clear-on-null and validate-then-encode order as setVersion, under the key
	 * "RESOURCETYPE".
	 */
	public void setResourcetype(IAtomServiceDefinition.ResourcetypeValue _resourcetype) {
		String encodedValue = null;
		if (_resourcetype != null) {
			AtomServiceDefinitionType.RESOURCETYPE.validate(_resourcetype);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.RESOURCETYPE).set(_resourcetype, record.getNormalizers());
		}
		record.set("RESOURCETYPE", encodedValue);
	}

	public void setResourcename(String _resourcename) {
		String encodedValue = null;
		if (_resourcename != null) {
			AtomServiceDefinitionType.RESOURCENAME.validate(_resourcename);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.RESOURCENAME).set(_resourcename, record.getNormalizers());
		}
		record.set("RESOURCENAME", encodedValue);
	}

	public void setBindfile(String _bindfile) {
		String encodedValue = null;
		if (_bindfile != null) {
			AtomServiceDefinitionType.BINDFILE.validate(_bindfile);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.BINDFILE).set(_bindfile, record.getNormalizers());
		}
		record.set("BINDFILE", encodedValue);
	}

	public void setConfigfile(String _configfile) {
		String encodedValue = null;
		if (_configfile != null) {
			AtomServiceDefinitionType.CONFIGFILE.validate(_configfile);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.CONFIGFILE).set(_configfile, record.getNormalizers());
		}
		record.set("CONFIGFILE", encodedValue);
	}

	/**
	 * The three user data setters are alike, and each writes only its own key, so setting one
	 * never changes the other two.
	 */
	public void setUserdata1(String _userdata1) {
		String encodedValue = null;
		if (_userdata1 != null) {
			AtomServiceDefinitionType.USERDATA_1.validate(_userdata1);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		record.set("USERDATA1", encodedValue);
	}

	public void setUserdata2(String _userdata2) {
		String encodedValue = null;
		if (_userdata2 != null) {
			AtomServiceDefinitionType.USERDATA_2.validate(_userdata2);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", encodedValue);
	}

	public void setUserdata3(String _userdata3) {
		String encodedValue = null;
		if (_userdata3 != null) {
			AtomServiceDefinitionType.USERDATA_3.validate(_userdata3);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", encodedValue);
	}

	public void setDescription(String _description) {
		String encodedValue = null;
		if (_description != null) {
			AtomServiceDefinitionType.DESCRIPTION.validate(_description);
			encodedValue = ((CICSAttribute) AtomServiceDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", encodedValue);
	}


	/**
	 * A missing or cleared key gives null without calling the descriptor. Otherwise the stored
	 * string is decoded with the normalizers used when it was set, so a value that was set reads
	 * back through the same conversion.
	 */
	public IAtomServiceDefinition.StatusValue getStatus() {
		String result = record.get("STATUS");
		return result == null ? null : (IAtomServiceDefinition.StatusValue) ((CICSAttribute) AtomServiceDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	public IAtomServiceDefinition.AtomTypeValue getAtomType() {
		String result = record.get("ATOMTYPE");
		return result == null ? null : (IAtomServiceDefinition.AtomTypeValue) ((CICSAttribute) AtomServiceDefinitionType.ATOM_TYPE).get(result, record.getNormalizers());
	}

	public IAtomServiceDefinition.ResourcetypeValue getResourcetype() {
		String result = record.get("RESOURCETYPE");
		return result == null ? null : (IAtomServiceDefinition.ResourcetypeValue) ((CICSAttribute) AtomServiceDefinitionType.RESOURCETYPE).get(result, record.getNormalizers());
	}

	public String getResourcename() {
		String result = record.get("RESOURCENAME");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.RESOURCENAME).get(result, record.getNormalizers());
	}

	public String getBindfile() {
		String result = record.get("BINDFILE");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.BINDFILE).get(result, record.getNormalizers());
	}

	public String getConfigfile() {
		String result = record.get("CONFIGFILE");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.CONFIGFILE).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) AtomServiceDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	/**
	 * Descriptors are matched by reference, so only the constants of AtomServiceDefinitionType are
	 * found. An equal but separate instance falls through to the exception. The unchecked cast
	 * relies on the descriptor's type parameter matching the getter's return type.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == AtomServiceDefinitionType.VERSION)
			return (V)getVersion();
		if (attribute == AtomServiceDefinitionType.NAME)
			return (V)getName();
		if (attribute == AtomServiceDefinitionType.STATUS)
			return (V)getStatus();
		if (attribute == AtomServiceDefinitionType.ATOM_TYPE)
			return (V)getAtomType();
		if (attribute == AtomServiceDefinitionType.RESOURCETYPE)
			return (V)getResourcetype();
		if (attribute == AtomServiceDefinitionType.RESOURCENAME)
			return (V)getResourcename();
		if (attribute == AtomServiceDefinitionType.BINDFILE)
			return (V)getBindfile();
		if (attribute == AtomServiceDefinitionType.CONFIGFILE)
			return (V)getConfigfile();
		if (attribute == AtomServiceDefinitionType.USERDATA_1)
			return (V)getUserdata1();
		if (attribute == AtomServiceDefinitionType.USERDATA_2)
			return (V)getUserdata2();
		if (attribute == AtomServiceDefinitionType.USERDATA_3)
			return (V)getUserdata3();
		if (attribute == AtomServiceDefinitionType.DESCRIPTION)
			return (V)getDescription();
		
		// Reached for any descriptor not handled above, including null; the message names the
		// attribute and the type singleton.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute
				+ "\" was not a valid attribute for type "
				+ AtomServiceDefinitionType.getInstance());
	}

	/**
	 * Each branch casts through the descriptor's declared type, so a value of the wrong class
	 * throws ClassCastException before the setter runs. A null value passes the cast and clears
	 * that field.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute,V value) {
		if (attribute == AtomServiceDefinitionType.VERSION)
			setVersion(AtomServiceDefinitionType.VERSION.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.NAME)
			setName(AtomServiceDefinitionType.NAME.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.STATUS)
			setStatus(AtomServiceDefinitionType.STATUS.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.ATOM_TYPE)
			setAtomType(AtomServiceDefinitionType.ATOM_TYPE.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.RESOURCETYPE)
			setResourcetype(AtomServiceDefinitionType.RESOURCETYPE.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.RESOURCENAME)
			setResourcename(AtomServiceDefinitionType.RESOURCENAME.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.BINDFILE)
			setBindfile(AtomServiceDefinitionType.BINDFILE.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.CONFIGFILE)
			setConfigfile(AtomServiceDefinitionType.CONFIGFILE.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.USERDATA_1)
			setUserdata1(AtomServiceDefinitionType.USERDATA_1.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.USERDATA_2)
			setUserdata2(AtomServiceDefinitionType.USERDATA_2.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.USERDATA_3)
			setUserdata3(AtomServiceDefinitionType.USERDATA_3.getType().cast(value));
		else if (attribute == AtomServiceDefinitionType.DESCRIPTION)
			setDescription(AtomServiceDefinitionType.DESCRIPTION.getType().cast(value));
		else
			throw new IllegalArgumentException("Supplied attribute \"" + attribute
				+ "\" was not settable for type "
				+ AtomServiceDefinitionType.getInstance());
	}

	/**
	 * Returns the shared singleton that the descriptor constants above belong to.
	 */
	public AtomServiceDefinitionType getObjectType() {
		return AtomServiceDefinitionType.getInstance();
	}

	/**
	 * Always returns null, so callers must handle a builder having no reference.
	 */
	public ICICSDefinitionReference<IAtomServiceDefinition> getCICSObjectReference() {
		return null;
	}

}
