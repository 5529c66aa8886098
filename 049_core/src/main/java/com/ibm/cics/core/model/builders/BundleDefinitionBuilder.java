/*
 * Builds a bundle definition in memory as a mutable record of type BUNDDEF, with one string field
 * per attribute. Each typed setter validates its value against the matching BundleDefinitionType
 * attribute, converts it to a string with the record's normalizers and stores it under a record
 * key. Each getter reads that key and converts it back with the same attribute and normalizers.
 * The generic getAttributeValue and setAttributeValue route an attribute constant to these
 * accessors, and the record is the only state they all share.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableBundleDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class BundleDefinitionBuilder extends DefinitionBuilder implements IMutableBundleDefinition {
	/**
	 * Holds every attribute as a string keyed by its record field name. The constructor creates it
	 * first because every setter needs its normalizers.
	 */
	private MutableSMRecord record;

	/**
	 * The four values go through the same setters used by later calls, so each is validated and
	 * normalized. A null argument skips validation and leaves that field null.
	 */
	public BundleDefinitionBuilder(String _name, Long _version, String _bundledir, String _basescope) {
		// Must run before the setters below, since each of them calls record.getNormalizers() and
		// would throw NullPointerException on a null record.
		this.record = new MutableSMRecord("BUNDDEF");
		setName(_name);
		setVersion(_version);
		setBundledir(_bundledir);
		setBasescope(_basescope);
	}

	/**
	 * Sets the four given values first, then copies attributes from anotherDef into this builder.
	 * Because the copy runs second, any attribute it writes through this builder overwrites the
	 * value just set. Exceptions from the copy pass to the caller.
	 */
	public BundleDefinitionBuilder(String _name, Long _version, String _bundledir, String _basescope, IBundleDefinition anotherDef) throws Exception {
		this(_name, _version, _bundledir, _basescope);
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	
	/**
	 * A builder has no container, so this throws UnsupportedOperationException.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns the live record rather than a copy, so changes made through it show up in the
	 * getters.
	 */
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	public String toString() {	
		return getClass().getName() + "[" + getRecord() + "]";
	}

	/**
	 * The version is stored under the key DEFVER, not VERSION. For null, validation and conversion
	 * are skipped and DEFVER is set to null, which clears any earlier value.
	 */
	public void setVersion(Long _version) {
		String value = null;
		if (_version != null) {
			BundleDefinitionType.VERSION.validate(_version);
			value = ((CICSAttribute) BundleDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		record.set("DEFVER", value);
	}
	
	public void setName(String _name) {
		String value = null;
		if (_name != null) {
			BundleDefinitionType.NAME.validate(_name);
			value = ((CICSAttribute) BundleDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", value);
	}
	
	/**
	 * For example, setUserdata1("abc") validates "abc" with USERDATA_1, converts it with the
	 * record's normalizers and stores the result under USERDATA1. setUserdata1(null) stores null
	 * there instead.
	 */
	public void setUserdata1(String _userdata1) {
		String value = null;
		if (_userdata1 != null) {
			BundleDefinitionType.USERDATA_1.validate(_userdata1);
			value = ((CICSAttribute) BundleDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		record.set("USERDATA1", value);
	}
	
	public void setUserdata2(String _userdata2) {
		String value = null;
		if (_userdata2 != null) {
			BundleDefinitionType.USERDATA_2.validate(_userdata2);
			value = ((CICSAttribute) BundleDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", value);
	}
	
	public void setUserdata3(String _userdata3) {
		String value = null;
		if (_userdata3 != null) {
			BundleDefinitionType.USERDATA_3.validate(_userdata3);
			value = ((CICSAttribute) BundleDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", value);
	}
	
	/**
	 * The STATUS attribute's set turns the StatusValue into a string before storage, and getStatus
	 * turns it back with the same attribute and normalizers.
	 */
	public void setStatus(StatusValue _status) {
		String value = null;
		if (_status != null) {
			BundleDefinitionType.STATUS.validate(_status);
			value = ((CICSAttribute) BundleDefinitionType.STATUS).set(_status, record.getNormalizers());
		}
		record.set("STATUS", value);
	}
	
	public void setDescription(String _description) {
		String value = null;
		if (_description != null) {
			BundleDefinitionType.DESCRIPTION.validate(_description);
			value = ((CICSAttribute) BundleDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", value);
	}
	
	public void setBundledir(String _bundledir) {
		String value = null;
		if (_bundledir != null) {
			BundleDefinitionType.BUNDLEDIR.validate(_bundledir);
			value = ((CICSAttribute) BundleDefinitionType.BUNDLEDIR).set(_bundledir, record.getNormalizers());
		}
		record.set("BUNDLEDIR", value);
	}
	
	public void setBasescope(String _basescope) {
		String value = null;
		if (_basescope != null) {
			BundleDefinitionType.BASESCOPE.validate(_basescope);
			value = ((CICSAttribute) BundleDefinitionType.BASESCOPE).set(_basescope, record.getNormalizers());
		}
		record.set("BASESCOPE", value);
	}
	
	/**
	 * Returns null when the key holds null. Otherwise it converts the stored string with the
	 * matching attribute and the same normalizers the setter used, so a set followed by a get
	 * passes through both conversions.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}
	
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}
	
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}
	
	public StatusValue getStatus() {
		String result = record.get("STATUS");
		return result == null ? null : (StatusValue) ((CICSAttribute) BundleDefinitionType.STATUS).get(result, record.getNormalizers());
	}
	
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	public String getBundledir() {
		String result = record.get("BUNDLEDIR");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.BUNDLEDIR).get(result, record.getNormalizers());
	}
	
	public String getBasescope() {
		String result = record.get("BASESCOPE");
		return result == null ? null : (String) ((CICSAttribute) BundleDefinitionType.BASESCOPE).get(result, record.getNormalizers());
	}
	
	/**
	 * Matches by object identity against the attribute constants, so only those exact instances
	 * are recognized. The getter's result is cast unchecked to V.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == BundleDefinitionType.VERSION) {
			return (V) this.getVersion();
		}
		if (attribute == BundleDefinitionType.NAME) {
			return (V) this.getName();
		}
		if (attribute == BundleDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == BundleDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == BundleDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		if (attribute == BundleDefinitionType.STATUS) {
			return (V) this.getStatus();
		}
		if (attribute == BundleDefinitionType.DESCRIPTION) {
			return (V) this.getDescription();
		}
		if (attribute == BundleDefinitionType.BUNDLEDIR) {
			return (V) this.getBundledir();
		}
		if (attribute == BundleDefinitionType.BASESCOPE) {
			return (V) this.getBasescope();
		}
		// Any attribute not listed above ends here, including null, which appears as "null" in the
		// message.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute
				+ "\" was not a valid attribute for type "
				+ BundleDefinitionType.getInstance());
	}
	
	/**
	 * Class.cast checks the value against the attribute's declared type and throws
	 * ClassCastException on a mismatch, before any setter runs. A null value passes the cast and
	 * clears the field: setAttributeValue(DESCRIPTION, null) ends in record.set("DESCRIPTION",
	 * null).
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == BundleDefinitionType.VERSION) {
			this.setVersion(BundleDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == BundleDefinitionType.NAME) {
			this.setName(BundleDefinitionType.NAME.getType().cast(value));
		} else if (attribute == BundleDefinitionType.USERDATA_1) {
			this.setUserdata1(BundleDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == BundleDefinitionType.USERDATA_2) {
			this.setUserdata2(BundleDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == BundleDefinitionType.USERDATA_3) {
			this.setUserdata3(BundleDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == BundleDefinitionType.STATUS) {
			this.setStatus(BundleDefinitionType.STATUS.getType().cast(value));
		} else if (attribute == BundleDefinitionType.DESCRIPTION) {
			this.setDescription(BundleDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == BundleDefinitionType.BUNDLEDIR) {
			this.setBundledir(BundleDefinitionType.BUNDLEDIR.getType().cast(value));
		} else if (attribute == BundleDefinitionType.BASESCOPE) {
			this.setBasescope(BundleDefinitionType.BASESCOPE.getType().cast(value));
		}else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute
					+ "\" was not settable for type "
					+ BundleDefinitionType.getInstance());
		}
	}

	public BundleDefinitionType getObjectType() {
		return BundleDefinitionType.getInstance();
	}
	
	/**
	 * Returns null, so callers must check before using the reference.
	 */
	public ICICSDefinitionReference<IBundleDefinition> getCICSObjectReference() {
		return null;
	}
		
}
