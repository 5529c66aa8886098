/*
 * Wraps one process type definition read from a connection record. The constructor decodes seven
 * columns, among them an audit level and an enablement status. Each goes through its
 * ProcessTypeDefinitionType attribute and the record's normalizers into a private field that is
 * set once. Getters return those fields, and getAttributeValue maps each attribute constant to its
 * getter, otherwise deferring to the superclass. findReferences returns a list factory filtered to
 * the objects that refer to this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IProcessTypeDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of {@link IProcessTypeDefinition}
 *
 */
public class ProcessTypeDefinition extends CICSDefinition implements IProcessTypeDefinition {

	private String _file;

	private String _auditlog;

	/**
	 * AuditlevelValue is used unqualified and is not imported, so it resolves from a supertype or
	 * this package.
	 */
	private AuditlevelValue _auditlevel;

	private ICICSEnums.EnablementValue _status;

	private String _userdata1;

	private String _userdata2;

	private String _userdata3;

	public ProcessTypeDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String,INormalizer> normalizers = record.getNormalizers();

		// Column order does not affect the result, since each pair reads one key and writes one
		// field. The stringValue local is simply overwritten before each decode.
		String stringValue = record.get("FILE");
		_file = ((CICSAttribute<String>)ProcessTypeDefinitionType.FILE).get(stringValue, normalizers);
		stringValue = record.get("AUDITLOG");
		_auditlog = ((CICSAttribute<String>)ProcessTypeDefinitionType.AUDITLOG).get(stringValue, normalizers);
		stringValue = record.get("AUDITLEVEL");
		// The attributes decode AUDITLEVEL and STATUS to enums. The casts fix the value types that
		// getAuditlevel and getStatus return.
		_auditlevel = ((CICSAttribute<AuditlevelValue>)ProcessTypeDefinitionType.AUDITLEVEL).get(stringValue, normalizers);
		stringValue = record.get("STATUS");
		_status = ((CICSAttribute<ICICSEnums.EnablementValue>)ProcessTypeDefinitionType.STATUS).get(stringValue, normalizers);
		// Keys USERDATA1 to USERDATA3 map to the underscored constants USERDATA_1 to USERDATA_3.
		stringValue = record.get("USERDATA1");
		_userdata1 = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_1).get(stringValue, normalizers);
		stringValue = record.get("USERDATA2");
		_userdata2 = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_2).get(stringValue, normalizers);
		stringValue = record.get("USERDATA3");
		_userdata3 = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_3).get(stringValue, normalizers);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getFile()
	 */
	public String getFile() {
		return _file;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getAuditlog()
	 */
	public String getAuditlog() {
		return _auditlog;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getAuditlevel()
	 */
	public AuditlevelValue getAuditlevel() {
		return _auditlevel;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getStatus()
	 */
	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getUserdata1()
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getUserdata2()
	 */
	public String getUserdata2() {
		return _userdata2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IProcessTypeDefinition#getUserdata3()
	 */
	public String getUserdata3() {
		return _userdata3;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getObjectType()
	 */
	public ProcessTypeDefinitionType getObjectType() {
		return ProcessTypeDefinitionType.getInstance();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ICICSObject#getCICSObjectReference()
	 */
	public CICSDefinitionReference<IProcessTypeDefinition> getCICSObjectReference() {
		// A new reference is created on every call, pairing the type singleton and the context
		// with this object.
		return new CICSDefinitionReference<IProcessTypeDefinition>(getObjectType(), context, this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// These are identity checks against the type's constants. Passing AUDITLEVEL returns the
		// decoded AuditlevelValue, while an equal but distinct attribute object would not match
		// here.
		if (attribute == ProcessTypeDefinitionType.FILE) {
			return (V) getFile();
		}
		if (attribute == ProcessTypeDefinitionType.AUDITLOG) {
			return (V) getAuditlog();
		}
		if (attribute == ProcessTypeDefinitionType.AUDITLEVEL) {
			return (V) getAuditlevel();
		}
		if (attribute == ProcessTypeDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// This is the fallback for attributes this class does not define. A non-null superclass
		// value is returned; otherwise the call fails with an IllegalArgumentException citing the
		// attribute and ProcessTypeDefinitionType.
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ProcessTypeDefinitionType.getInstance());
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IProcessTypeDefinition> referenceAttribute) {
		// The factory covers the referring type within this object's CPSM and context. The
		// reference attribute then narrows it to entries pointing at this process type definition.
		CICSObjectListFactory<From> objectList = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(objectList, getCICSObjectReference());
		return objectList;
	}


}
