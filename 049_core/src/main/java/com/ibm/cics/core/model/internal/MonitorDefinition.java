/*
 * Holds one monitor definition record: its name, the resource name and class it applies to, an
 * include setting, a description and a resource status population value. The class is not
 * abstract, so it is constructed directly from the connection record. Its constructor converts
 * each raw column string through the matching MonitorDefinitionType attribute. getAttributeValue
 * maps the six type attributes to their getters before deferring to the parent class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorDefinitionReference;
import com.ibm.cics.core.model.MonitorDefinitionType;
import com.ibm.cics.model.IMonitorDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class MonitorDefinition extends CPSMDefinition implements IMonitorDefinition {

	/**
	 * Each field is filled from one record column and assigned only in the constructor.
	 */
	private String _name;
	private String _resname;
	private ResourceClassValue _resclass;
	private IncludeValue _include;
	private String _desc;
	private ResourceStatusPopulationValue _rodmpop;

	public MonitorDefinition(ICPSM objectFactory, IContext context, SMConnectionRecord record) {
		super(objectFactory, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
			String value = null;
			value = record.get("NAME");
			_name = (String) ((CICSAttribute) MonitorDefinitionType.NAME).get(value, normalizers);
			// Several keys are shorter than their attribute names: "RESNAME" feeds RESOURCE_NAME,
			// "DESC" feeds DESCRIPTION and "RODMPOP" feeds RESOURCE_STATUS_POPULATION. Both sides
			// must change together.
			value = record.get("RESNAME");
			_resname = (String) ((CICSAttribute) MonitorDefinitionType.RESOURCE_NAME).get(value, normalizers);
			value = record.get("RESCLASS");
			// Enumerated columns come back from the attribute as value objects of the field's
			// type. Any other class makes the cast throw ClassCastException while the object is
			// being built.
			_resclass = (ResourceClassValue) ((CICSAttribute) MonitorDefinitionType.RESOURCE_CLASS).get(value, normalizers);
			value = record.get("INCLUDE");
			_include = (IncludeValue) ((CICSAttribute) MonitorDefinitionType.INCLUDE).get(value, normalizers);
			value = record.get("DESC");
			_desc = (String) ((CICSAttribute) MonitorDefinitionType.DESCRIPTION).get(value, normalizers);
			value = record.get("RODMPOP");
			_rodmpop = (ResourceStatusPopulationValue) ((CICSAttribute) MonitorDefinitionType.RESOURCE_STATUS_POPULATION).get(value, normalizers);

	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getResourceName() {
		return _resname;
	}

	@Override
	public ResourceClassValue getResourceClass() {
		return _resclass;
	}

	@Override
	public IncludeValue getInclude() {
		return _include;
	}

	@Override
	public String getDescription() {
		return _desc;
	}

	@Override
	public ResourceStatusPopulationValue getResourceStatusPopulation() {
		return _rodmpop;
	}


	@Override
	public MonitorDefinitionType getObjectType() {
		return MonitorDefinitionType.getInstance();
	}

	@Override
	public MonitorDefinitionReference getCICSObjectReference() {
		return new MonitorDefinitionReference(this.getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// This is identity dispatch. For example, MonitorDefinitionType.DESCRIPTION yields
		// getDescription(), the value read from key "DESC". The type's own attributes are returned
		// even when their value is null.
		if (attribute == MonitorDefinitionType.NAME) {
			return (V)getName();
		} else if (attribute == MonitorDefinitionType.RESOURCE_NAME) {
			return (V)getResourceName();
		} else if (attribute == MonitorDefinitionType.RESOURCE_CLASS) {
			return (V)getResourceClass();
		} else if (attribute == MonitorDefinitionType.INCLUDE) {
			return (V)getInclude();
		} else if (attribute == MonitorDefinitionType.DESCRIPTION) {
			return (V)getDescription();
		} else if (attribute == MonitorDefinitionType.RESOURCE_STATUS_POPULATION) {
			return (V)getResourceStatusPopulation();
		}


		// Only attributes the parent class resolves to a non-null value get past this point. Every
		// other attribute ends in the IllegalArgumentException below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}

	     throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorDefinitionType.getInstance());
	}

}
