/*
 * Wraps one map set definition record from an SM connection as a read-only model object, in the
 * same way LibraryDefinition does. The constructor converts seven columns through the
 * MapSetDefinitionType attributes and the getters return the stored values. getAttributeValue
 * routes attribute constants to those getters before falling back to CICSDefinition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MapSetDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IMapSetDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class MapSetDefinition extends CICSDefinition implements IMapSetDefinition {

	
	/**
	 * ResidentValue, StatusValue, UsageValue and UselpacopyValue are not imported, so by Java's
	 * rules they resolve either within this package or as member types inherited from a supertype.
	 * All seven fields are assigned only in the constructor.
	 */
	private ResidentValue _resident;
	private StatusValue _status;
	private UsageValue _usage;
	private UselpacopyValue _uselpacopy;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	
	public MapSetDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;
		
		value = record.get("RESIDENT");
		// Each column string is converted by its MapSetDefinitionType attribute with the record's
		// normalizers. The cast must match that attribute's value type, for example RESIDENT to
		// ResidentValue, or a ClassCastException is thrown during construction.
		_resident = (ResidentValue) ((CICSAttribute)MapSetDefinitionType.RESIDENT).get(value, normalizers);

		value = record.get("STATUS");
		_status = (StatusValue) ((CICSAttribute)MapSetDefinitionType.STATUS).get(value, normalizers);

		value = record.get("USAGE");
		_usage = (UsageValue) ((CICSAttribute)MapSetDefinitionType.USAGE).get(value, normalizers);

		value = record.get("USELPACOPY");
		_uselpacopy = (UselpacopyValue) ((CICSAttribute)MapSetDefinitionType.USELPACOPY).get(value, normalizers);

		value = record.get("USERDATA1");
		_userdata1 = (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_1).get(value, normalizers);

		value = record.get("USERDATA2");
		_userdata2 = (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_2).get(value, normalizers);

		value = record.get("USERDATA3");
		_userdata3 = (String) ((CICSAttribute)MapSetDefinitionType.USERDATA_3).get(value, normalizers);

	}

	/** {@inheritDoc} */
	public ResidentValue getResident() {
		return _resident;
	}

	/** {@inheritDoc} */
	public StatusValue getStatus() {
		return _status;
	}

	/** {@inheritDoc} */
	public UsageValue getUsage() {
		return _usage;
	}

	/** {@inheritDoc} */
	public UselpacopyValue getUselpacopy() {
		return _uselpacopy;
	}

	/** {@inheritDoc} */
	public String getUserdata1() {
		return _userdata1;
	}

	/** {@inheritDoc} */
	public String getUserdata2() {
		return _userdata2;
	}

	/** {@inheritDoc} */
	public String getUserdata3() {
		return _userdata3;
	}

	/** {@inheritDoc} */
	public MapSetDefinitionType getObjectType() {
		return MapSetDefinitionType.getInstance();
	}
	
	/** {@inheritDoc} */
	public CICSDefinitionReference<IMapSetDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IMapSetDefinition>(getObjectType(), context, this);
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by identity with the MapSetDefinitionType constants, so only those exact
		// objects select a getter here. The unchecked cast to V holds as long as each constant's
		// value type equals its getter's return type.
		if (attribute == MapSetDefinitionType.RESIDENT) {
			return (V) getResident();
		}
		
		if (attribute == MapSetDefinitionType.STATUS) {
			return (V) getStatus();
		}
		
		if (attribute == MapSetDefinitionType.USAGE) {
			return (V) getUsage();
		}
		
		if (attribute == MapSetDefinitionType.USELPACOPY) {
			return (V) getUselpacopy();
		}
		
		if (attribute == MapSetDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		
		if (attribute == MapSetDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		
		if (attribute == MapSetDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		
        // Remaining attributes go to CICSDefinition. A null result there is not returned; it leads
        // to the IllegalArgumentException, which names the attribute and MapSetDefinitionType.
        V value = super.getAttributeValue(attribute);
        if(value != null) return value;
        
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MapSetDefinitionType.getInstance());
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IMapSetDefinition> referenceAttribute) {
		// Builds a list factory for the attribute's source type on this CPSM and context. The
		// reference attribute then adds a filter keyed on this map set's reference. The factory is
		// returned without being fetched here.
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}
	
}
