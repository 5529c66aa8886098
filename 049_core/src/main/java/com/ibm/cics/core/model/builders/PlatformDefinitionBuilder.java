/*
 * Builds a platform definition by holding its name, platform directory and description as strings
 * in one MutableSMRecord. Each typed setter validates its argument and converts it through the
 * matching PlatformDefinitionType attribute with the record's normalizers, and each getter
 * converts the stored string back the same way. The generic getAttributeValue and
 * setAttributeValue pick one of these typed accessors by attribute constant. The container, the
 * application definitions and the object reference are not provided by this builder.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.IPlatformDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePlatformDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class PlatformDefinitionBuilder extends DefinitionBuilder implements IMutablePlatformDefinition {

	/**
	 * This single record backs every setter and getter, under the keys NAME, PLATDIR and
	 * DESCRIPTION, and getRecord returns this same instance.
	 */
	private MutableSMRecord record = new MutableSMRecord("PLATDEF");

	/**
	 * Each setter validates its own argument, and a null argument leaves that key null rather than
	 * failing.
	 */
	public PlatformDefinitionBuilder(String name, String platformDirectory, String description) {
		setName(name);
		setPlatformDirectory(platformDirectory);
		setDescription(description);
	}

	public PlatformDefinitionBuilder(String name, String platformDirectory, String description, IPlatformDefinition anotherDef) throws Exception {
		// The delegated constructor sets the three given values first, so the copy from anotherDef
		// runs afterwards and any attribute it writes replaces them.
		this(name, platformDirectory, description);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		// Calling this always throws UnsupportedOperationException, so callers must not ask a
		// builder for its container.
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[").append(getRecord()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Set the name of the definition.
	 * 
	 * @param name The name of this definition
	 */
	public void setName(String name) {
		// Null skips validation and conversion entirely, so passing null clears the key instead of
		// being rejected.
		String newValue = null;
		if (name != null) {
			((CICSAttribute<String>)PlatformDefinitionType.NAME).validate(name);
			// validate runs before set so the value is checked before it is converted into the
			// stored string.
			newValue = ((CICSAttribute<String>)PlatformDefinitionType.NAME).set(name, record.getNormalizers());
		}
		record.set("NAME",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the description of the definition.
	 * 
	 * @param description The description of this definition
	 */
	public void setDescription(String description) {
		String newValue = null;
		if (description != null) {
			((CICSAttribute<String>)PlatformDefinitionType.DESCRIPTION).validate(description);
			newValue = ((CICSAttribute<String>)PlatformDefinitionType.DESCRIPTION).set(description, record.getNormalizers());
		}
		record.set("DESCRIPTION",newValue); //$NON-NLS-1$
	}

	/**
	 * Set the platform directory of the definition.
	 * 
	 * @param platformDirectory The platform directory of this definition
	 */
	public void setPlatformDirectory(String platformDirectory) {
		String newValue = null;
		if (platformDirectory != null) {
			((CICSAttribute<String>)PlatformDefinitionType.PLATFORM_DIRECTORY).validate(platformDirectory);
			newValue = ((CICSAttribute<String>)PlatformDefinitionType.PLATFORM_DIRECTORY).set(platformDirectory, record.getNormalizers());
		}
		record.set("PLATDIR",newValue); //$NON-NLS-1$
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		String stringValue = record.get("NAME"); //$NON-NLS-1$
		// A missing key gives null without calling the attribute; otherwise the stored string is
		// converted back with the same normalizers used when setting.
		return stringValue == null ? null : ((CICSAttribute<String>) PlatformDefinitionType.NAME).get(stringValue, record.getNormalizers());
	}

	/**
	 * @return the description
	 */
	@Override
	public String getDescription() {
		String stringValue = record.get("DESCRIPTION"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PlatformDefinitionType.DESCRIPTION).get(stringValue, record.getNormalizers());
	}

	/**
	 * @return the platformDirectory
	 */
	public String getPlatformDirectory() {
		String stringValue = record.get("PLATDIR"); //$NON-NLS-1$
		return stringValue == null ? null : ((CICSAttribute<String>) PlatformDefinitionType.PLATFORM_DIRECTORY).get(stringValue, record.getNormalizers());
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the three PlatformDefinitionType constants,
		// so any other attribute, including null, reaches the exception.
		if (attribute == PlatformDefinitionType.NAME) {
			return (V) getName();
		}		if (attribute == PlatformDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}		if (attribute == PlatformDefinitionType.PLATFORM_DIRECTORY) {
			return (V) getPlatformDirectory();
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + ("\" was not a valid attribute for type ") + (PlatformDefinitionType.getInstance())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == PlatformDefinitionType.NAME) {
			setName(PlatformDefinitionType.NAME.getType().cast(value));
		} else if (attribute == PlatformDefinitionType.DESCRIPTION) {
			setDescription(PlatformDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == PlatformDefinitionType.PLATFORM_DIRECTORY) {
			// For example, PLATFORM_DIRECTORY with a String value is passed through getType().cast
			// and then setPlatformDirectory, which stores it under PLATDIR.
			setPlatformDirectory(PlatformDefinitionType.PLATFORM_DIRECTORY.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + ("\" was not settable for type ") + (PlatformDefinitionType.getInstance())); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public PlatformDefinitionType getObjectType() {
		return PlatformDefinitionType.getInstance();
	}

	@Override
	public IPlatformDefinitionReference getCICSObjectReference() {
		// Callers must handle a null reference here.
		return null; // no meaningful reference right now
	}

	/**
	 * A builder offers no application definitions; this always throws.
	 */
	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions() {
		throw new UnsupportedOperationException();
	}

}
