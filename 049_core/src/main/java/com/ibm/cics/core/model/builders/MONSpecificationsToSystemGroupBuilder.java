/*
 * Builds the mutable record for a link between a monitoring specification and a system group,
 * holding just two attributes. Each setter validates a typed value, converts it to the record's
 * string form with the record's normalizers and stores it under its key. Each getter converts the
 * stored string back, returning null when nothing is stored. The generic getAttributeValue and
 * setAttributeValue dispatch by attribute identity to these accessors and throw
 * IllegalArgumentException for anything else.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.MONSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMONSpecificationsToSystemGroup;
import com.ibm.cics.model.IMONSpecificationsToSystemGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MONSpecificationsToSystemGroupBuilder extends DefinitionBuilder implements IMutableMONSpecificationsToSystemGroup {

	/**
	 * The builder's sole state: both attributes are kept here as strings under the keys SPEC and
	 * GROUP.
	 */
	private MutableSMRecord record = new MutableSMRecord("LNKSMSCG");

	public MONSpecificationsToSystemGroupBuilder(String _spec, String _group) {
		setSpec(_spec);
		setGroup(_group);
	}

	/**
	 * Construct this builder with the attributes copied from the supplied
	 * MONSpecificationsToSystemGroup.
	 */
	public MONSpecificationsToSystemGroupBuilder(String _spec, String _group, IMONSpecificationsToSystemGroup anotherDef) throws Exception {
		// Sets spec and group through the validating setters first, then layers the other
		// definition's attributes onto the same record.
		this(_spec, _group);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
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

	public void setSpec(String _spec) {
		String connectionSpecificExternalValue = null;
		// Null bypasses validation and stores null; for a non-null value validate runs before
		// conversion, so any exception it throws is raised before record.set runs.
		if (_spec != null) {
			MONSpecificationsToSystemGroupType.SPEC.validate(_spec);
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemGroupType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}


	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if (_group != null) {
			MONSpecificationsToSystemGroupType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemGroupType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}


	@Override
	public String getSpec() {
		String result = record.get("SPEC");
		// A null stored string yields null; otherwise the SPEC attribute converts it back to a
		// String using the record's normalizers.
		return result == null ? null : (String) ((CICSAttribute)MONSpecificationsToSystemGroupType.SPEC).get(result, record.getNormalizers());
	}


	@Override
	public String getGroup() {
		String result = record.get("GROUP");
		return result == null ? null : (String) ((CICSAttribute)MONSpecificationsToSystemGroupType.GROUP).get(result, record.getNormalizers());
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Reference comparison: an equal but distinct attribute object would not match and would
		// fall through to the exception.
		if (attribute == MONSpecificationsToSystemGroupType.SPEC) {
			return (V)getSpec();
		}
		if (attribute == MONSpecificationsToSystemGroupType.GROUP) {
			return (V)getGroup();
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MONSpecificationsToSystemGroupType.getInstance());
	}

	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == MONSpecificationsToSystemGroupType.SPEC) {
			// The cast throws ClassCastException for a value of the wrong type; a null value casts
			// to null, and the setter then stores null under the key.
			setSpec(MONSpecificationsToSystemGroupType.SPEC.getType().cast(value));
		} else if (attribute == MONSpecificationsToSystemGroupType.GROUP) {
			setGroup(MONSpecificationsToSystemGroupType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + MONSpecificationsToSystemGroupType.getInstance());
		}
	}

	@Override
	public MONSpecificationsToSystemGroupType getObjectType() {
		return MONSpecificationsToSystemGroupType.getInstance();
	}

	@Override
	public IMONSpecificationsToSystemGroupReference getCICSObjectReference() {
		// No object reference is available from this builder, so null is returned.
		return null;
	}

}
