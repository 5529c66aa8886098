/*
 * Holds one region group definition read from a connection record. The constructor converts five
 * record fields through their CICSRegionGroupDefinitionType attributes, and the getters return
 * them. getAttributeValue maps the type's constants back to the getters by identity, defers to the
 * superclass otherwise, and throws when nothing answers. getName reads the GROUP attribute back
 * through that lookup, and the group name then scopes the context in which child definitions and
 * models are read from the connection. getIContext exposes the context this object was read in.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionReference;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CICSRegionGroupDefinition read from one CSYSGRP record; each field is converted through its attribute in CICSRegionGroupDefinitionType.
 */
public class CICSRegionGroupDefinition extends CPSMDefinition implements ICICSRegionGroupDefinition, com.ibm.cics.core.model.IParent, com.ibm.cics.core.model.IContextProvider {

	private String _group;
	private String _description;
	private String _platdef;
	private String _regiontype;
	private CreateOriginValue _createorigin;

	/**
	 * super runs first. Each field is then converted with the record's shared normalizers; as in
	 * the region definition, the description comes from the DESC key.
	 */
	public CICSRegionGroupDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_group = (String) ((CICSAttribute) CICSRegionGroupDefinitionType.GROUP).get(record.get("GROUP"), normalizers);
		_description = (String) ((CICSAttribute) CICSRegionGroupDefinitionType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_platdef = (String) ((CICSAttribute) CICSRegionGroupDefinitionType.PLATDEF).get(record.get("PLATDEF"), normalizers);
		_regiontype = (String) ((CICSAttribute) CICSRegionGroupDefinitionType.REGIONTYPE).get(record.get("REGIONTYPE"), normalizers);
		_createorigin = (CreateOriginValue) ((CICSAttribute) CICSRegionGroupDefinitionType.CREATE_ORIGIN).get(record.get("CREATEORIGIN"), normalizers);
	}

	public String getGroup() {
		return _group;
	}

	public String getDescription() {
		return _description;
	}

	public String getPlatdef() {
		return _platdef;
	}

	public String getRegiontype() {
		return _regiontype;
	}

	public CreateOriginValue getCreateOrigin() {
		return _createorigin;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the name attribute by its CICS name GROUP and reads it back through
		// getAttributeValue. If the lookup yields the GROUP constant, the value is _group. A null
		// value becomes the text "null", and that text would then be the scope for child reads.
		return String.valueOf(getAttributeValue(CICSRegionGroupDefinitionType.getInstance().findAttributeByCicsName("GROUP")));
	}

	public CICSRegionGroupDefinitionType getObjectType() {
		return CICSRegionGroupDefinitionType.getInstance();
	}

	public CICSRegionGroupDefinitionReference getCICSObjectReference() {
		// A new reference is created on each call, pairing the container with this definition.
		return new CICSRegionGroupDefinitionReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against the CICSRegionGroupDefinitionType constants; for example,
		// passing PLATDEF returns the text converted from the PLATDEF key.
		if (attribute == CICSRegionGroupDefinitionType.GROUP) {
			return (V) getGroup();
		}
		if (attribute == CICSRegionGroupDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CICSRegionGroupDefinitionType.PLATDEF) {
			return (V) getPlatdef();
		}
		if (attribute == CICSRegionGroupDefinitionType.REGIONTYPE) {
			return (V) getRegiontype();
		}
		if (attribute == CICSRegionGroupDefinitionType.CREATE_ORIGIN) {
			return (V) getCreateOrigin();
		}
		// Attributes not matched above go to the superclass chain; a null answer from it leads to
		// the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CICSRegionGroupDefinitionType.getInstance());
	}

	/** Children (entries, member groups and regions) are read in the scope of this system group. */
	public IList getChildren(ICICSType childType) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType childType) {
		// Child definitions are read in a ScopedContext of this object's context.getContext() and
		// the group's name from getName. For example, group G1 in context P reads children scoped
		// to G1 within P.
		return getCPSM().getDefinitions(childType, new com.ibm.cics.sm.comm.ScopedContext(context.getContext(), getName()));
	}

	public com.ibm.cics.core.model.ResourcesModel getChildrenAsModel(ICICSType childType) {
		// Uses the same scope as getChildrenAsArray but returns the connection's model, cast to
		// ResourcesModel.
		return (com.ibm.cics.core.model.ResourcesModel) getCPSM().getModel(childType, new com.ibm.cics.sm.comm.ScopedContext(context.getContext(), getName()));
	}

	/**
	 * Returns the IContext this definition was read in, unchanged; its getContext() value is the
	 * outer part of the scope used for child reads.
	 */
	public IContext getIContext() {
		return context;
	}
}
