/*
 * Wraps one partner definition read from a connection record and exposes its columns through typed
 * getters and a generic attribute lookup. The constructor lets the superclass set up shared state.
 * It then decodes each raw string column through its PartnerDefinitionType attribute and the
 * record's normalizers, storing the result in a private field. getAttributeValue routes attribute
 * constants to those getters before deferring to the superclass. findReferences uses
 * getCICSObjectReference to filter the objects that point at this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IPartnerDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of {@link IPartnerDefinition}
 *
 */
public class PartnerDefinition extends CICSDefinition implements IPartnerDefinition {

	/**
	 * These fields are set only in the constructor, and nothing in this class changes them
	 * afterwards.
	 */
	private String _netname;

	private String _network;

	private String _profile;

	private String _tpname;

	private String _xtpname;

	private String _userdata1;

	private String _userdata2;

	private String _userdata3;


	/**
	 * Each column is fetched by its literal key and decoded by the attribute's get using the
	 * record's normalizers. The key and the constant in each pair must name the same column.
	 */
	public PartnerDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String,INormalizer> normalizers = record.getNormalizers();

		String stringValue = record.get("NETNAME");
		_netname = ((CICSAttribute<String>)PartnerDefinitionType.NETNAME).get(stringValue, normalizers);
		stringValue = record.get("NETWORK");
		_network = ((CICSAttribute<String>)PartnerDefinitionType.NETWORK).get(stringValue, normalizers);
		stringValue = record.get("PROFILE");
		_profile = ((CICSAttribute<String>)PartnerDefinitionType.PROFILE).get(stringValue, normalizers);
		stringValue = record.get("TPNAME");
		_tpname = ((CICSAttribute<String>)PartnerDefinitionType.TPNAME).get(stringValue, normalizers);
		stringValue = record.get("XTPNAME");
		_xtpname = ((CICSAttribute<String>)PartnerDefinitionType.XTPNAME).get(stringValue, normalizers);
		stringValue = record.get("USERDATA1");
		// Record keys USERDATA1 to USERDATA3 pair with the constants USERDATA_1 to USERDATA_3. The
		// spellings differ, so keep both sides in step when editing.
		_userdata1 = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_1).get(stringValue, normalizers);
		stringValue = record.get("USERDATA2");
		_userdata2 = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_2).get(stringValue, normalizers);
		stringValue = record.get("USERDATA3");
		_userdata3 = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_3).get(stringValue, normalizers);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getNetname()
	 */
	public String getNetname() {
		return _netname;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getNetwork()
	 */
	public String getNetwork() {
		return _network;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getProfile()
	 */
	public String getProfile() {
		return _profile;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getTpname()
	 */
	public String getTpname() {
		return _tpname;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getXtpname()
	 */
	public String getXtpname() {
		return _xtpname;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getUserdata1()
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getUserdata2()
	 */
	public String getUserdata2() {
		return _userdata2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IPartnerDefinition#getUserdata3()
	 */
	public String getUserdata3() {
		return _userdata3;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getObjectType()
	 */
	public PartnerDefinitionType getObjectType() {
		return PartnerDefinitionType.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getCICSObjectReference()
	 */
	public CICSDefinitionReference<IPartnerDefinition> getCICSObjectReference() {
		// Builds a new reference on each call from the type singleton, the shared context and this
		// object.
		return new CICSDefinitionReference<IPartnerDefinition>(getObjectType(), context, this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Constants are compared by identity, so only these exact instances match. For example,
		// passing TPNAME returns getTpname(), and a null field comes back as null rather than
		// reaching the exception.
		if (attribute == PartnerDefinitionType.NETNAME) {
			return (V) getNetname();
		}
		if (attribute == PartnerDefinitionType.NETWORK) {
			return (V) getNetwork();
		}
		if (attribute == PartnerDefinitionType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == PartnerDefinitionType.TPNAME) {
			return (V) getTpname();
		}
		if (attribute == PartnerDefinitionType.XTPNAME) {
			return (V) getXtpname();
		}
		if (attribute == PartnerDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == PartnerDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == PartnerDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// Any other attribute goes to the superclass, and a null from there is handled like an
		// unknown attribute. So a constant from another type, such as
		// PipelineDefinitionType.SHELF, ends in an IllegalArgumentException that names it and this
		// type.
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PartnerDefinitionType.getInstance());
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IPartnerDefinition> referenceAttribute) {
		// The factory targets the referring type using this object's CPSM and context. The
		// reference attribute then adds a filter pointing at this definition before the factory is
		// returned.
		CICSObjectListFactory<From> objectList = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(objectList, getCICSObjectReference());
		return objectList;
	}

}
