/*
 * Wraps one pipeline definition read from a connection record. The constructor decodes eight
 * columns, including an enablement status enum and a numeric response wait. Each goes through its
 * PipelineDefinitionType attribute and the record's normalizers and is stored once in a private
 * field. Getters return those fields unchanged, and getAttributeValue dispatches attribute
 * constants to the getters with the superclass as fallback. findReferences builds a filtered list
 * of the objects whose reference attribute points back at this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IPipelineDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of {@link IPipelineDefinition}
 *
 */
public class PipelineDefinition extends CICSDefinition implements IPipelineDefinition{

	private String _userdata1;

	private String _userdata2;

	private String _userdata3;

	private String _configfile;

	private String _shelf;

	/**
	 * Held as the shared enablement enum decoded from the STATUS column, not as raw text.
	 */
	private ICICSEnums.EnablementValue _status;

	private String _wsdir;

	/**
	 * A boxed Long, so it can hold null if the decode step produces no number.
	 */
	private Long _respwait;

	public PipelineDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String,INormalizer> normalizers = record.getNormalizers();

		String stringValue = record.get("USERDATA1");
		_userdata1 = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_1).get(stringValue, normalizers);
		stringValue = record.get("USERDATA2");
		_userdata2 = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_2).get(stringValue, normalizers);
		stringValue = record.get("USERDATA3");
		_userdata3 = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_3).get(stringValue, normalizers);
		// Keys and constants do not always share a name: CONFIGFILE feeds CONFIGURATION_FILE,
		// WSDIR feeds WS_DIRECTORY and RESPWAIT feeds RESPONSE_WAIT_SECONDS. Renaming either side
		// means updating the pair.
		stringValue = record.get("CONFIGFILE");
		_configfile = ((CICSAttribute<String>)PipelineDefinitionType.CONFIGURATION_FILE).get(stringValue, normalizers);
		stringValue = record.get("SHELF");
		_shelf = ((CICSAttribute<String>)PipelineDefinitionType.SHELF).get(stringValue, normalizers);
		stringValue = record.get("STATUS");
		// The cast fixes the value type to EnablementValue, and the attribute's get is what turns
		// the raw STATUS string into that enum.
		_status = ((CICSAttribute<ICICSEnums.EnablementValue>)PipelineDefinitionType.STATUS).get(stringValue, normalizers);
		stringValue = record.get("WSDIR");
		_wsdir = ((CICSAttribute<String>)PipelineDefinitionType.WS_DIRECTORY).get(stringValue, normalizers);
		stringValue = record.get("RESPWAIT");
		// The same decode path yields a Long here, so the attribute turns the raw RESPWAIT text
		// into a number, not this class.
		_respwait = ((CICSAttribute<Long>)PipelineDefinitionType.RESPONSE_WAIT_SECONDS).get(stringValue, normalizers);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getUserdata1()
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getUserdata2()
	 */
	public String getUserdata2() {
		return _userdata2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getUserdata3()
	 */
	public String getUserdata3() {
		return _userdata3;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getConfigurationFile()
	 */
	public String getConfigurationFile() {
		return _configfile;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getShelf()
	 */
	public String getShelf() {
		return _shelf;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getStatus()
	 */
	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getWSDirectory()
	 */
	public String getWSDirectory() {
		return _wsdir;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPipelineDefinition#getResponseWaitSeconds()
	 */
	public Long getResponseWaitSeconds() {
		return _respwait;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getObjectType()
	 */
	public PipelineDefinitionType getObjectType() {
		return PipelineDefinitionType.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getCICSObjectReference()
	 */
	public CICSDefinitionReference<IPipelineDefinition> getCICSObjectReference() {
		// Each call returns a fresh reference made from the type singleton, the context and this
		// object.
		return new CICSDefinitionReference<IPipelineDefinition>(getObjectType(), context, this);
	}

	/**
	 * The casts are unchecked because each branch casts a concrete field type to V. STATUS yields
	 * an EnablementValue and RESPONSE_WAIT_SECONDS yields a Long, matching the types used in the
	 * constructor casts.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PipelineDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == PipelineDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == PipelineDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == PipelineDefinitionType.CONFIGURATION_FILE) {
			return (V) getConfigurationFile();
		}
		if (attribute == PipelineDefinitionType.SHELF) {
			return (V) getShelf();
		}
		if (attribute == PipelineDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == PipelineDefinitionType.WS_DIRECTORY) {
			return (V) getWSDirectory();
		}
		if (attribute == PipelineDefinitionType.RESPONSE_WAIT_SECONDS) {
			return (V) getResponseWaitSeconds();
		}
		// This is reached only when no constant above matched by identity. The superclass is asked
		// next, and a null answer raises IllegalArgumentException rather than returning null.
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PipelineDefinitionType.getInstance());
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IPipelineDefinition> referenceAttribute) {
		// Lists objects of the reference attribute's source type within this object's CPSM and
		// context. The attribute's filter narrows them to those referring to this pipeline
		// definition.
		CICSObjectListFactory<From> objectList = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(objectList, getCICSObjectReference());
		return objectList;
	}

}
