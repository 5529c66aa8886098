/*
 * Wraps a read-only monitor definition so that its resource name, resource class, include flag,
 * description and resource status population can be edited while its name stays fixed. Each setter
 * validates a new value, converts it with the record's normalizers and stores it in a private
 * record under an external key. Each getter converts a stored value back, or returns the
 * delegate's value when nothing is stored. getRecord supplies the edits plus key values, and
 * isDirty tells whether any edit is held.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorDefinitionReference;
import com.ibm.cics.core.model.MonitorDefinitionType;
import com.ibm.cics.model.IMonitorDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitorDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableMonitorDefinition extends MutableCPSMDefinition implements IMutableMonitorDefinition { 

    /**
     * Maps external keys to pending values. The keys are RESNAME, RESCLASS, INCLUDE, DESC and
     * RODMPOP, the last one being the key for the resource status population.
     */
    private MutableSMRecord record;
    private IMonitorDefinition delegate;

	public MutableMonitorDefinition(ICPSM cpsm, IContext context, IMonitorDefinition cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("MONDEF"); //$NON-NLS-1$
    }

	/**
	 * Key values go onto the new record only, so the stored record holds nothing but edits.
	 */
	public SMConnectionRecord getRecord() {
        MutableSMRecord result = new MutableSMRecord(record);
        result.setKeyValueFrom(this);
        return result;
    }

    /**
     * Any entry, for any of the five keys, makes the definition dirty.
     */
    public boolean isDirty() {
        if (record.size() != 0) return true;
        return false;
    }		
	public String getName() {
        return delegate.getName();
    }
	public String getResourceName() {
        // With no stored RESNAME value the delegate answers; otherwise the stored string is turned
        // back into a String by the attribute's get.
        String result = record.get("RESNAME"); //$NON-NLS-1$
        if (result == null) return delegate.getResourceName();
        return (String) ((CICSAttribute)MonitorDefinitionType.RESOURCE_NAME).get(result, record.getNormalizers());
    }
	public ResourceClassValue getResourceClass() {
        String result = record.get("RESCLASS"); //$NON-NLS-1$
        if (result == null) return delegate.getResourceClass();
        return (IMonitorDefinition.ResourceClassValue) ((CICSAttribute)MonitorDefinitionType.RESOURCE_CLASS).get(result, record.getNormalizers());
    }
	public IncludeValue getInclude() {
        String result = record.get("INCLUDE"); //$NON-NLS-1$
        if (result == null) return delegate.getInclude();
        return (IMonitorDefinition.IncludeValue) ((CICSAttribute)MonitorDefinitionType.INCLUDE).get(result, record.getNormalizers());
    }
	public String getDescription() {
        String result = record.get("DESC"); //$NON-NLS-1$
        if (result == null) return delegate.getDescription();
        return (String) ((CICSAttribute)MonitorDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
    }
	/**
	 * Reads the RODMPOP entry, not one named after the method.
	 */
	public ResourceStatusPopulationValue getResourceStatusPopulation() {
        String result = record.get("RODMPOP"); //$NON-NLS-1$
        if (result == null) return delegate.getResourceStatusPopulation();
        return (IMonitorDefinition.ResourceStatusPopulationValue) ((CICSAttribute)MonitorDefinitionType.RESOURCE_STATUS_POPULATION).get(result, record.getNormalizers());
    }
	/**
	 * For example, if the delegate's resource name is A, then setResourceName("A") passes null for
	 * RESNAME, while setResourceName("B") validates B, converts it and stores the result, after
	 * which getResourceName returns the converted-back value. A null argument throws
	 * NullPointerException at equals.
	 */
	public void setResourceName(String resourceName) {
        if (resourceName.equals(delegate.getResourceName())) {
            record.set("RESNAME", null); //$NON-NLS-1$
        } else {
        	MonitorDefinitionType.RESOURCE_NAME.validate(resourceName);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorDefinitionType.RESOURCE_NAME).set(resourceName, record.getNormalizers());
            record.set("RESNAME", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Follows the same steps as setResourceName for RESCLASS: compare with the delegate, then
	 * validate before converting and storing.
	 */
	public void setResourceClass(ResourceClassValue resourceClass) {
        if (resourceClass.equals(delegate.getResourceClass())) {
            record.set("RESCLASS", null); //$NON-NLS-1$
        } else {
        	MonitorDefinitionType.RESOURCE_CLASS.validate(resourceClass);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorDefinitionType.RESOURCE_CLASS).set(resourceClass, record.getNormalizers());
            record.set("RESCLASS", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	public void setInclude(IncludeValue include) {
        if (include.equals(delegate.getInclude())) {
            record.set("INCLUDE", null); //$NON-NLS-1$
        } else {
        	MonitorDefinitionType.INCLUDE.validate(include);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorDefinitionType.INCLUDE).set(include, record.getNormalizers());
            record.set("INCLUDE", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Stores under DESC, and validation happens before the record changes.
	 */
	public void setDescription(String description) {
        if (description.equals(delegate.getDescription())) {
            record.set("DESC", null); //$NON-NLS-1$
        } else {
        	MonitorDefinitionType.DESCRIPTION.validate(description);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorDefinitionType.DESCRIPTION).set(description, record.getNormalizers());
            record.set("DESC", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Stores under RODMPOP and follows the same compare, validate, convert and store order.
	 */
	public void setResourceStatusPopulation(ResourceStatusPopulationValue resourceStatusPopulation) {
        if (resourceStatusPopulation.equals(delegate.getResourceStatusPopulation())) {
            record.set("RODMPOP", null); //$NON-NLS-1$
        } else {
        	MonitorDefinitionType.RESOURCE_STATUS_POPULATION.validate(resourceStatusPopulation);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorDefinitionType.RESOURCE_STATUS_POPULATION).set(resourceStatusPopulation, record.getNormalizers());
            record.set("RODMPOP", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Returns the name from the delegate and the five editable attributes through their
	 * record-aware getters; anything else goes to the superclass.
	 */
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == MonitorDefinitionType.NAME) return (V) getName();
        if (attribute == MonitorDefinitionType.RESOURCE_NAME) return (V) getResourceName();
        if (attribute == MonitorDefinitionType.RESOURCE_CLASS) return (V) getResourceClass();
        if (attribute == MonitorDefinitionType.INCLUDE) return (V) getInclude();
        if (attribute == MonitorDefinitionType.DESCRIPTION) return (V) getDescription();
        if (attribute == MonitorDefinitionType.RESOURCE_STATUS_POPULATION) return (V) getResourceStatusPopulation();
		return super.getAttributeValue(attribute);
	}
	public MonitorDefinitionType getObjectType() {
		return MonitorDefinitionType.getInstance();
	}

	/**
	 * The name is the sole key and cannot be edited, so the reference stays stable across edits.
	 */
	public MonitorDefinitionReference getCICSObjectReference() {
		return new MonitorDefinitionReference(this.getCICSContainer(), getName());
	}

}
