/*
 * Assembles a journal model definition in memory, keeping every attribute as an external string in
 * a single MutableSMRecord. Typed setters validate a value against its JournalModelDefinitionType
 * attribute, convert it with the record's normalizers and store it under a fixed key, and typed
 * getters convert it back. The generic getAttributeValue and setAttributeValue dispatch to those
 * typed methods, so all access goes through the same record. Only name and version are required at
 * construction, and the copying constructor adds attributes from another definition after them.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.IJournalModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJournalModelDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builder object for {@link JournalModelDefinitionType}.
 */
public class JournalModelDefinitionBuilder extends DefinitionBuilder implements IMutableJournalModelDefinition {
	/**
	 * Holds every attribute as an external string under keys such as NAME, JOURNALNAME and
	 * STREAMTYPE. getRecord exposes this very object.
	 */
	private MutableSMRecord record = new MutableSMRecord("JRNMDEF"); //$NON-NLS-1$

	/**
	 * Name is set before version, each through its validating setter, so invalid input throws here
	 * and a null argument is stored as null.
	 */
	public JournalModelDefinitionBuilder(String name, Long version) {
		this.setName(name);
		this.setVersion(version);
	}

	/**
	 * Constructor to create a new builder object by copying values from an existing object
	 * @param anotherDef the definition to copy attributes from
	 * @throws Exception 
	 */
	public JournalModelDefinitionBuilder(String name,Long version, IJournalModelDefinition anotherDef) throws Exception {
		// copyAttributes runs only after name and version are set, so anything it writes lands on
		// top of those arguments. Its exceptions leave the constructor.
		this(name, version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Throws on every call, because a builder offers no container.
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return this.getClass().getName() + "[" + this.getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A null version skips validation and conversion and reaches the record as null. Otherwise
	 * validation runs before anything is stored, so if it throws, the previous DEFVER entry stays
	 * in place.
	 */
	public void setVersion(Long version) {
		String external = null;
		if (version != null) {
			JournalModelDefinitionType.VERSION.validate(version);
			external = ((CICSAttribute) JournalModelDefinitionType.VERSION).set(version, record.getNormalizers());
		}
		this.record.set("DEFVER", external); //$NON-NLS-1$
	}

	public void setName(String name) {
		String external = null;
		if (name != null) {
			JournalModelDefinitionType.NAME.validate(name);
			external = ((CICSAttribute) JournalModelDefinitionType.NAME).set(name, record.getNormalizers());
		}
		this.record.set("NAME", external); //$NON-NLS-1$
	}

	public void setJournalname(String journalname) {
		String external = null;
		if (journalname != null) {
			JournalModelDefinitionType.JOURNALNAME.validate(journalname);
			external = ((CICSAttribute) JournalModelDefinitionType.JOURNALNAME).set(journalname, record.getNormalizers());
		}
		this.record.set("JOURNALNAME", external); //$NON-NLS-1$
	}

	/**
	 * The enum is stored as a string under STREAMTYPE, and getStreamtype turns it back into a
	 * StreamtypeValue through the same attribute.
	 */
	public void setStreamtype(IJournalModelDefinition.StreamtypeValue streamtype) {
		String external = null;
		if (streamtype != null) {
			JournalModelDefinitionType.STREAMTYPE.validate(streamtype);
			external = ((CICSAttribute) JournalModelDefinitionType.STREAMTYPE).set(streamtype, record.getNormalizers());
		}
		this.record.set("STREAMTYPE", external); //$NON-NLS-1$
	}

	public void setStreamname(String streamname) {
		String external = null;
		if (streamname != null) {
			JournalModelDefinitionType.STREAMNAME.validate(streamname);
			external = ((CICSAttribute) JournalModelDefinitionType.STREAMNAME).set(streamname, record.getNormalizers());
		}
		this.record.set("STREAMNAME", external); //$NON-NLS-1$
	}

	public void setUserdata1(String userdata1) {
		String external = null;
		if (userdata1 != null) {
			JournalModelDefinitionType.USERDATA_1.validate(userdata1);
			external = ((CICSAttribute) JournalModelDefinitionType.USERDATA_1).set(userdata1, record.getNormalizers());
		}
		this.record.set("USERDATA1", external); //$NON-NLS-1$
	}

	public void setUserdata2(String userdata2) {
		String external = null;
		if (userdata2 != null) {
			JournalModelDefinitionType.USERDATA_2.validate(userdata2);
			external = ((CICSAttribute) JournalModelDefinitionType.USERDATA_2).set(userdata2, record.getNormalizers());
		}
		this.record.set("USERDATA2", external); //$NON-NLS-1$
	}

	public void setUserdata3(String userdata3) {
		String external = null;
		if (userdata3 != null) {
			JournalModelDefinitionType.USERDATA_3.validate(userdata3);
			external = ((CICSAttribute) JournalModelDefinitionType.USERDATA_3).set(userdata3, record.getNormalizers());
		}
		this.record.set("USERDATA3", external); //$NON-NLS-1$
	}

	public void setDescription(String description) {
		String external = null;
		if (description != null) {
			JournalModelDefinitionType.DESCRIPTION.validate(description);
			external = ((CICSAttribute) JournalModelDefinitionType.DESCRIPTION).set(description, record.getNormalizers());
		}
		this.record.set("DESCRIPTION", external); //$NON-NLS-1$
	}

	/**
	 * All getters share one shape. A null entry returns null directly; anything else is decoded by
	 * the matching attribute with the record's normalizers and cast to the getter's return type.
	 */
	public String getJournalname() {
		String result = record.get("JOURNALNAME"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.JOURNALNAME).get(result, record.getNormalizers()));
	}

	public IJournalModelDefinition.StreamtypeValue getStreamtype() {
		String result = record.get("STREAMTYPE"); //$NON-NLS-1$
		return (result == null ? null : (IJournalModelDefinition.StreamtypeValue) ((CICSAttribute) JournalModelDefinitionType.STREAMTYPE).get(result, record.getNormalizers()));
	}

	public String getStreamname() {
		String result = record.get("STREAMNAME"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.STREAMNAME).get(result, record.getNormalizers()));
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_1).get(result, record.getNormalizers()));
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_2).get(result, record.getNormalizers()));
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_3).get(result, record.getNormalizers()));
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JournalModelDefinitionType.DESCRIPTION).get(result, record.getNormalizers()));
	}

	/**
	 * Description is settable through setAttributeValue and is also read here through
	 * getDescription; any other attribute throws IllegalArgumentException.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by reference against the type's constants. Version and name come
		// from getVersion and getName, which are defined outside this class.
		if (attribute == JournalModelDefinitionType.VERSION) {
			return (V) this.getVersion();
		}
		if (attribute == JournalModelDefinitionType.NAME) {
			return (V) this.getName();
		}
		if (attribute == JournalModelDefinitionType.JOURNALNAME) {
			return (V) this.getJournalname();
		}
		if (attribute == JournalModelDefinitionType.STREAMTYPE) {
			return (V) this.getStreamtype();
		}
		if (attribute == JournalModelDefinitionType.STREAMNAME) {
			return (V) this.getStreamname();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		if (attribute == JournalModelDefinitionType.DESCRIPTION) {
			return (V) this.getDescription();
		}
		// A null attribute, or one from another type, matches no branch and is rejected here.
		throw new IllegalArgumentException(
				"Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JournalModelDefinitionType.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		// Casting through the attribute's type rejects a value of the wrong class before any
		// setter runs, while null casts to null and so clears the entry. For example,
		// setAttributeValue(JOURNALNAME, null) ends in record.set("JOURNALNAME", null).
		if (attribute == JournalModelDefinitionType.VERSION) {
			this.setVersion(JournalModelDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.NAME) {
			this.setName(JournalModelDefinitionType.NAME.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.JOURNALNAME) {
			this.setJournalname(JournalModelDefinitionType.JOURNALNAME.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.STREAMTYPE) {
			this.setStreamtype(JournalModelDefinitionType.STREAMTYPE.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.STREAMNAME) {
			this.setStreamname(JournalModelDefinitionType.STREAMNAME.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.USERDATA_1) {
			this.setUserdata1(JournalModelDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.USERDATA_2) {
			this.setUserdata2(JournalModelDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.USERDATA_3) {
			this.setUserdata3(JournalModelDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == JournalModelDefinitionType.DESCRIPTION) {
			this.setDescription(JournalModelDefinitionType.DESCRIPTION.getType().cast(value));
		} else {
			// An unknown attribute leaves the record unchanged.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + JournalModelDefinitionType.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns the type instance whose constants the dispatch methods compare with.
	 */
	@Override
	public JournalModelDefinitionType getObjectType() {
		return JournalModelDefinitionType.getInstance();
	}

	/**
	 * Returns null for every builder, so callers must not expect a reference.
	 */
	@Override
	public ICICSDefinitionReference<IJournalModelDefinition> getCICSObjectReference() {
		return null;
	}
}
