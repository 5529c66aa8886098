/*
 * Wraps a read-only application definition as an editable copy. Changes are held in a separate
 * record, keyed by external attribute names, and never applied to the wrapped object. The getters
 * for the description and the binding directory first look in that record, decoding any held
 * string through the attribute's normalizers, and otherwise fall back to the wrapped object. Every
 * other getter reads the wrapped object directly. isDirty and getRecord expose the held changes to
 * callers, and getAttributeValue routes attribute lookups through the getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ApplicationDefinitionReference;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.IPlatformDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableApplicationDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableApplicationDefinition extends MutableCPSMDefinition implements IMutableApplicationDefinition {

	/**
	 * Supplies every unedited value. It is also the baseline that each setter compares against
	 * when deciding whether to hold a change.
	 */
	private IApplicationDefinition delegate;
	/**
	 * Holds only the changes made through the setters, under the keys DESCRIPTION and BINDDIR, for
	 * the APPLDEF table.
	 */
	private MutableSMRecord record;

	public MutableApplicationDefinition(ICPSM cpsm, IContext context, IApplicationDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		
		record = new MutableSMRecord("APPLDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The key values are set on a new record built from the held one, not on the field, so the
		// field keeps only attribute entries.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// In this class only setDescription and setBindingDirectory write to record, so these are
		// the only edits this check can see.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	@Override
    public String getDescription() {
		// A null lookup means no change is held for DESCRIPTION, so the wrapped value is returned.
		// A held string is turned back into the attribute's value with the record's normalizers,
		// the reverse of the encoding in setDescription.
		String result = record.get("DESCRIPTION");
		if (result == null) {
        return delegate.getDescription();
		} else {
			return ((CICSAttribute<String>) ApplicationDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
    }

    public String getPlatformDefinition() {
        return delegate.getPlatformDefinition();
    }

    public String getApplicationDirectory() {
        return delegate.getApplicationDirectory();
    }

    public Long getMajorVersion() {
        return delegate.getMajorVersion();
    }

    public Long getMinorVersion() {
        return delegate.getMinorVersion();
    }

    public Long getMicroVersion() {
        return delegate.getMicroVersion();
    }

    public String getBindingDirectory() {
		String result = record.get("BINDDIR");
		if (result == null) {
        return delegate.getBindingDirectory();
		} else {
			return ((CICSAttribute<String>) ApplicationDefinitionType.BINDING_DIRECTORY).get(result, record.getNormalizers());
		}
    }

	public void setDescription(String _description) {
		// Passing the value the wrapped object already has stores null for the key, so
		// getDescription falls back to the wrapped value. A null argument throws
		// NullPointerException at this equals call, before any validation.
		if (_description.equals(delegate.getDescription())) {
			record.set("DESCRIPTION", null);
		} else {
		// Validation runs only for a real change and comes before encoding, so a value it rejects
		// by throwing never reaches the record.
		ApplicationDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) ApplicationDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
		}
	}

	public void setBindingDirectory(String _bindingDirectory) {
		// Follows the same rule as setDescription, under the BINDDIR key that getBindingDirectory
		// reads back.
		if (_bindingDirectory.equals(delegate.getBindingDirectory())) {
			record.set("BINDDIR", null);
		} else {
		ApplicationDefinitionType.BINDING_DIRECTORY.validate(_bindingDirectory);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) ApplicationDefinitionType.BINDING_DIRECTORY).set(_bindingDirectory, record.getNormalizers());
		record.set("BINDDIR", connectionSpecificExternalValue);
		}
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the ApplicationDefinitionType constants.
		// Going through the getters means held edits to the description and binding directory are
		// returned. Anything unmatched goes to the superclass.
		if (attribute == ApplicationDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == ApplicationDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else if (attribute == ApplicationDefinitionType.PLATFORM_DEFINITION) {
			return (V) getPlatformDefinition();
		} else if (attribute == ApplicationDefinitionType.APPLICATION_DIRECTORY) {
			return (V) getApplicationDirectory();
		} else if (attribute == ApplicationDefinitionType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		} else if (attribute == ApplicationDefinitionType.MINOR_VERSION) {
			return (V) getMinorVersion();
		} else if (attribute == ApplicationDefinitionType.MICRO_VERSION) {
			return (V) getMicroVersion();
		} else if (attribute == ApplicationDefinitionType.BINDING_DIRECTORY) {
			return (V) getBindingDirectory();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public ApplicationDefinitionType getObjectType() {
		return ApplicationDefinitionType.getInstance();
	}

	@Override
	public ApplicationDefinitionReference getCICSObjectReference() {
		// Builds the reference from the name, the platform definition and the three version
		// numbers. None of these can be changed through this class, so the reference identifies
		// the wrapped definition whatever edits are held.
		return new ApplicationDefinitionReference(getCICSContainer(), getName(), getPlatformDefinition(), getMajorVersion(), getMinorVersion(), getMicroVersion());
	}

	public IPlatformDefinitionReference getPlatformDefinitionReference() {
	    return ApplicationDefinitionType.PLATFORM_DEFINITION_REFERENCE.getTo(this);
	}
}
