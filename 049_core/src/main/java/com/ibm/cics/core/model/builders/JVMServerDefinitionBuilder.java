/*
 * Builds a JVM server resource definition in memory. Each typed setter validates its value against
 * the matching JVMServerDefinitionType attribute, converts it to an external string with the
 * record's normalizers, and stores it in one MutableSMRecord under a fixed key. Each getter
 * reverses that conversion. getAttributeValue and setAttributeValue route a generic attribute to
 * those same typed methods, so every path reads and writes the one record that getRecord hands
 * out. The constructors set the five required attributes first, and the copying constructor then
 * applies copyAttributes on top.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMServerDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMServerDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builder object for {@link JVMServerDefinitionType}.
 */
public class JVMServerDefinitionBuilder extends DefinitionBuilder implements IMutableJVMServerDefinition {
	/**
	 * Sole store of attribute values, holding external string forms keyed by names such as NAME,
	 * DEFVER and STATUS. All getters and setters share it, and getRecord returns this same object.
	 */
	private MutableSMRecord record = new MutableSMRecord("JVMSVDEF"); //$NON-NLS-1$

	/**
	 * Applies name, version, profile, enabled status and LE runtime options program through the
	 * validating setters, so a bad argument fails during construction. A null argument skips
	 * validation and is passed to the record as null.
	 */
	public JVMServerDefinitionBuilder(String name, Long version, String jvmProfile, ICICSEnums.EnablementValue enabledStatus, String leRuntimeOptionsProgram) {
		this.setName(name);
		this.setVersion(version);
		this.setJvmProfile(jvmProfile);
		this.setEnabledStatus(enabledStatus);
		this.setLeRuntimeOptionsProgram(leRuntimeOptionsProgram);
	}

	/**
	 * Constructor to create a new builder object by copying values from an existing object
	 * @param anotherDef the definition to copy attributes from
	 * @throws Exception 
	 */
	public JVMServerDefinitionBuilder(String name,Long version,String jvmProfile,ICICSEnums.EnablementValue enabledStatus,String leRuntimeOptionsProgram, IJVMServerDefinition anotherDef) throws Exception {
		// The explicit arguments are set first and copyAttributes runs afterward, so any attribute
		// it writes is applied on top of them. Any exception it raises propagates out of this
		// constructor.
		this(name, version, jvmProfile, enabledStatus, leRuntimeOptionsProgram);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Always throws UnsupportedOperationException, so code handling this type generically must not
	 * ask a builder for its container.
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns the live record rather than a copy, so changes made through it are seen by every
	 * getter in this class.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	/**
	 * Wraps the record's own string form in the class name, for example
	 * com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder[<record text>].
	 */
	@Override
	public String toString() {
		return this.getClass().getName() + "[" + this.getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Every setter below follows this pattern. A null value skips validation and conversion and is
	 * passed to the record as null under the key. A non-null value is validated first, so if
	 * validation throws, record.set is never reached and the earlier entry stays; otherwise the
	 * value is converted to its external string.
	 */
	public void setVersion(Long version) {
		String external = null;
		if (version != null) {
			JVMServerDefinitionType.VERSION.validate(version);
			external = ((CICSAttribute) JVMServerDefinitionType.VERSION).set(version, record.getNormalizers());
		}
		this.record.set("DEFVER", external); //$NON-NLS-1$
	}

	public void setName(String name) {
		String external = null;
		if (name != null) {
			JVMServerDefinitionType.NAME.validate(name);
			external = ((CICSAttribute) JVMServerDefinitionType.NAME).set(name, record.getNormalizers());
		}
		this.record.set("NAME", external); //$NON-NLS-1$
	}

	public void setUserdata1(String userdata1) {
		String external = null;
		if (userdata1 != null) {
			JVMServerDefinitionType.USERDATA_1.validate(userdata1);
			external = ((CICSAttribute) JVMServerDefinitionType.USERDATA_1).set(userdata1, record.getNormalizers());
		}
		this.record.set("USERDATA1", external); //$NON-NLS-1$
	}

	public void setUserdata2(String userdata2) {
		String external = null;
		if (userdata2 != null) {
			JVMServerDefinitionType.USERDATA_2.validate(userdata2);
			external = ((CICSAttribute) JVMServerDefinitionType.USERDATA_2).set(userdata2, record.getNormalizers());
		}
		this.record.set("USERDATA2", external); //$NON-NLS-1$
	}

	public void setUserdata3(String userdata3) {
		String external = null;
		if (userdata3 != null) {
			JVMServerDefinitionType.USERDATA_3.validate(userdata3);
			external = ((CICSAttribute) JVMServerDefinitionType.USERDATA_3).set(userdata3, record.getNormalizers());
		}
		this.record.set("USERDATA3", external); //$NON-NLS-1$
	}

	public void setJvmProfile(String jvmProfile) {
		String external = null;
		if (jvmProfile != null) {
			JVMServerDefinitionType.JVM_PROFILE.validate(jvmProfile);
			external = ((CICSAttribute) JVMServerDefinitionType.JVM_PROFILE).set(jvmProfile, record.getNormalizers());
		}
		this.record.set("JVMPROFILE", external); //$NON-NLS-1$
	}

	/**
	 * The enum value is validated like the others and stored in its external string form under
	 * STATUS, which getEnabledStatus converts back to the enum.
	 */
	public void setEnabledStatus(ICICSEnums.EnablementValue enabledStatus) {
		String external = null;
		if (enabledStatus != null) {
			JVMServerDefinitionType.ENABLED_STATUS.validate(enabledStatus);
			external = ((CICSAttribute) JVMServerDefinitionType.ENABLED_STATUS).set(enabledStatus, record.getNormalizers());
		}
		this.record.set("STATUS", external); //$NON-NLS-1$
	}

	public void setLeRuntimeOptionsProgram(String leRuntimeOptionsProgram) {
		String external = null;
		if (leRuntimeOptionsProgram != null) {
			JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM.validate(leRuntimeOptionsProgram);
			external = ((CICSAttribute) JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM).set(leRuntimeOptionsProgram, record.getNormalizers());
		}
		this.record.set("LERUNOPTS", external); //$NON-NLS-1$
	}

	/**
	 * Example: setThreadlimit(null) leaves external null and calls record.set("THREADLIMIT",
	 * null), while a Long is first validated against THREADLIMIT and then stored as a string.
	 */
	public void setThreadlimit(Long threadlimit) {
		String external = null;
		if (threadlimit != null) {
			JVMServerDefinitionType.THREADLIMIT.validate(threadlimit);
			external = ((CICSAttribute) JVMServerDefinitionType.THREADLIMIT).set(threadlimit, record.getNormalizers());
		}
		this.record.set("THREADLIMIT", external); //$NON-NLS-1$
	}

	public void setDescription(String description) {
		String external = null;
		if (description != null) {
			JVMServerDefinitionType.DESCRIPTION.validate(description);
			external = ((CICSAttribute) JVMServerDefinitionType.DESCRIPTION).set(description, record.getNormalizers());
		}
		this.record.set("DESCRIPTION", external); //$NON-NLS-1$
	}

	/**
	 * Each getter reads the external string from the record. A null entry yields null without
	 * conversion; otherwise the attribute turns the string back into a typed value, using the same
	 * normalizers the setter used.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_1).get(result, record.getNormalizers()));
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_2).get(result, record.getNormalizers()));
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.USERDATA_3).get(result, record.getNormalizers()));
	}

	public String getJvmProfile() {
		String result = record.get("JVMPROFILE"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.JVM_PROFILE).get(result, record.getNormalizers()));
	}

	public ICICSEnums.EnablementValue getEnabledStatus() {
		String result = record.get("STATUS"); //$NON-NLS-1$
		return (result == null ? null : (ICICSEnums.EnablementValue) ((CICSAttribute) JVMServerDefinitionType.ENABLED_STATUS).get(result, record.getNormalizers()));
	}

	public String getLeRuntimeOptionsProgram() {
		String result = record.get("LERUNOPTS"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM).get(result, record.getNormalizers()));
	}

	/**
	 * The cast to Long relies on THREADLIMIT converting its stored string back into a Long.
	 */
	public Long getThreadlimit() {
		String result = record.get("THREADLIMIT"); //$NON-NLS-1$
		return (result == null ? null : (Long) ((CICSAttribute) JVMServerDefinitionType.THREADLIMIT).get(result, record.getNormalizers()));
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		return (result == null ? null : (String) ((CICSAttribute) JVMServerDefinitionType.DESCRIPTION).get(result, record.getNormalizers()));
	}

	/**
	 * Description is settable through setAttributeValue and is read here through getDescription,
	 * like the other attributes.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by identity, so only the constants of JVMServerDefinitionType are
		// recognised. VERSION and NAME are read through getVersion and getName, which this class
		// inherits rather than defines.
		if (attribute == JVMServerDefinitionType.VERSION) {
			return (V) this.getVersion();
		}
		if (attribute == JVMServerDefinitionType.NAME) {
			return (V) this.getName();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_1) {
			return (V) this.getUserdata1();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_2) {
			return (V) this.getUserdata2();
		}
		if (attribute == JVMServerDefinitionType.USERDATA_3) {
			return (V) this.getUserdata3();
		}
		if (attribute == JVMServerDefinitionType.JVM_PROFILE) {
			return (V) this.getJvmProfile();
		}
		if (attribute == JVMServerDefinitionType.ENABLED_STATUS) {
			return (V) this.getEnabledStatus();
		}
		if (attribute == JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM) {
			return (V) this.getLeRuntimeOptionsProgram();
		}
		if (attribute == JVMServerDefinitionType.THREADLIMIT) {
			return (V) this.getThreadlimit();
		}
		if (attribute == JVMServerDefinitionType.DESCRIPTION) {
			return (V) this.getDescription();
		}
		// Any attribute not matched above ends here, including null, because null never equals one
		// of the constants.
		throw new IllegalArgumentException(
				"Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMServerDefinitionType.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		// Each branch casts value to the attribute's declared type before calling the typed
		// setter, so a value of the wrong class fails at the cast. A null value passes the cast
		// and clears that attribute through the setter's null path.
		if (attribute == JVMServerDefinitionType.VERSION) {
			this.setVersion(JVMServerDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.NAME) {
			this.setName(JVMServerDefinitionType.NAME.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.USERDATA_1) {
			this.setUserdata1(JVMServerDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.USERDATA_2) {
			this.setUserdata2(JVMServerDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.USERDATA_3) {
			this.setUserdata3(JVMServerDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.JVM_PROFILE) {
			this.setJvmProfile(JVMServerDefinitionType.JVM_PROFILE.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.ENABLED_STATUS) {
			this.setEnabledStatus(JVMServerDefinitionType.ENABLED_STATUS.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM) {
			this.setLeRuntimeOptionsProgram(JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.THREADLIMIT) {
			this.setThreadlimit(JVMServerDefinitionType.THREADLIMIT.getType().cast(value));
		} else if (attribute == JVMServerDefinitionType.DESCRIPTION) {
			this.setDescription(JVMServerDefinitionType.DESCRIPTION.getType().cast(value));
		} else {
			// Reached for an unmatched or null attribute, and the record is left unchanged.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + JVMServerDefinitionType.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns the shared type instance, whose constants the attribute dispatch methods compare
	 * against.
	 */
	@Override
	public JVMServerDefinitionType getObjectType() {
		return JVMServerDefinitionType.getInstance();
	}

	/**
	 * Always returns null, so callers must handle a missing reference for a builder.
	 */
	@Override
	public ICICSDefinitionReference<IJVMServerDefinition> getCICSObjectReference() {
		return null;
	}
}
