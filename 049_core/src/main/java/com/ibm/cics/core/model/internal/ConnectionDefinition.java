/*
 * Holds a read-only copy of one connection definition built from a system management record. The
 * constructor reads each field from the SMConnectionRecord, converts it through the matching
 * ConnectionDefinitionType attribute with the record's normalizers, and stores the result; the
 * getters just return those stored values. getAttributeValue gives the same values looked up by
 * attribute object and passes anything it does not recognise to CICSDefinition.
 * getCICSObjectReference and findReferences use the CPSM and context to build a reference to this
 * definition and a filtered list factory of objects that point at it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IConnectionDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * A definition
 */
public class ConnectionDefinition extends CICSDefinition implements IConnectionDefinition {

	/* Attributes */

	/** ACCESSMETHOD */
	private IConnectionDefinition.AccessmethodValue _accessmethod;

	/** ATTACHSEC */
	private IConnectionDefinition.AttachsecValue _attachsec;

	/** AUTOCONNECT */
	private IConnectionDefinition.AutoconnectValue _autoconnect;

	/** BINDSECURITY */
	private IConnectionDefinition.BindsecurityValue _bindsecurity;

	/** CONNTYPE */
	private IConnectionDefinition.ConntypeValue _conntype;

	/** DATASTREAM */
	private IConnectionDefinition.DatastreamValue _datastream;

	/** INDSYS */
	private String _indsys;

	/** INSERVICE */
	private ICICSEnums.YesNoValue _inservice;

	/** MAXQTIME */
	private Long _maxqtime;

	/** NETNAME */
	private String _netname;

	/** PROTOCOL */
	private IConnectionDefinition.ProtocolValue _protocol;

	/** PSRECOVERY */
	private IConnectionDefinition.PsrecoveryValue _psrecovery;

	/** QUEUELIMIT */
	private Long _queuelimit;

	/** RECORDFORMAT */
	private IConnectionDefinition.RecordformatValue _recordformat;

	/** REMOTENAME */
	private String _remotename;

	/** REMOTESYSNET */
	private String _remotesysnet;

	/** REMOTESYSTEM */
	private String _remotesystem;

	/** SECURITYNAME */
	private String _securityname;

	/** SINGLESESS */
	private IConnectionDefinition.SinglesessValue _singlesess;

	/** XLNACTION */
	private IConnectionDefinition.XlnactionValue _xlnaction;

	/** USERDATA_1 */
	private String _userdata1;

	/** USERDATA_2 */
	private String _userdata2;

	/** USERDATA_3 */
	private String _userdata3;

	/** USEDFLTUSER */
	private IConnectionDefinition.UsedfltuserValue _usedfltuser;

	/** Constructor */
	public ConnectionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Java requires the superclass to be set up first. The context field used by
		// getCICSObjectReference and findReferences is not declared in this class, so it is
		// inherited.
		super(cpsm, context, record);
		// The normalizer map is fetched once and passed to every conversion below, so all fields
		// are converted with the rules this record supplies.
		Map<String,INormalizer> inputNormalizerMap = record.getNormalizers();

		// This variable is reused for every field: each step overwrites it with the raw string
		// stored under one record key, then converts that string.
		String normalizedString = null;

		// Each step reads one record key and lets the typed attribute constant turn the string
		// into its Java value. The cast must match that attribute's value type, or a
		// ClassCastException is thrown here while the object is being built.
		normalizedString = record.get("ACCESSMETHOD");
		_accessmethod = (IConnectionDefinition.AccessmethodValue)((CICSAttribute<?>)ConnectionDefinitionType.ACCESSMETHOD).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("ATTACHSEC");
		_attachsec = (IConnectionDefinition.AttachsecValue)((CICSAttribute<?>)ConnectionDefinitionType.ATTACHSEC).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("AUTOCONNECT");
		_autoconnect = (IConnectionDefinition.AutoconnectValue)((CICSAttribute<?>)ConnectionDefinitionType.AUTOCONNECT).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("BINDSECURITY");
		_bindsecurity = (IConnectionDefinition.BindsecurityValue)((CICSAttribute<?>)ConnectionDefinitionType.BINDSECURITY).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("CONNTYPE");
		_conntype = (IConnectionDefinition.ConntypeValue)((CICSAttribute<?>)ConnectionDefinitionType.CONNTYPE).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("DATASTREAM");
		_datastream = (IConnectionDefinition.DatastreamValue)((CICSAttribute<?>)ConnectionDefinitionType.DATASTREAM).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("INDSYS");
		// Text attributes like this one are cast to String, while MAXQTIME and QUEUELIMIT are cast
		// to Long and the rest to their enumerated value types.
		_indsys = (String)((CICSAttribute<?>)ConnectionDefinitionType.INDSYS).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("INSERVICE");
		_inservice = (ICICSEnums.YesNoValue)((CICSAttribute<?>)ConnectionDefinitionType.INSERVICE).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("MAXQTIME");
		_maxqtime = (Long)((CICSAttribute<?>)ConnectionDefinitionType.MAXQTIME).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("NETNAME");
		_netname = (String)((CICSAttribute<?>)ConnectionDefinitionType.NETNAME).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("PROTOCOL");
		_protocol = (IConnectionDefinition.ProtocolValue)((CICSAttribute<?>)ConnectionDefinitionType.PROTOCOL).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("PSRECOVERY");
		_psrecovery = (IConnectionDefinition.PsrecoveryValue)((CICSAttribute<?>)ConnectionDefinitionType.PSRECOVERY).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("QUEUELIMIT");
		_queuelimit = (Long)((CICSAttribute<?>)ConnectionDefinitionType.QUEUELIMIT).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("RECORDFORMAT");
		_recordformat = (IConnectionDefinition.RecordformatValue)((CICSAttribute<?>)ConnectionDefinitionType.RECORDFORMAT).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("REMOTENAME");
		_remotename = (String)((CICSAttribute<?>)ConnectionDefinitionType.REMOTENAME).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("REMOTESYSNET");
		_remotesysnet = (String)((CICSAttribute<?>)ConnectionDefinitionType.REMOTESYSNET).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("REMOTESYSTEM");
		_remotesystem = (String)((CICSAttribute<?>)ConnectionDefinitionType.REMOTESYSTEM).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("SECURITYNAME");
		_securityname = (String)((CICSAttribute<?>)ConnectionDefinitionType.SECURITYNAME).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("SINGLESESS");
		_singlesess = (IConnectionDefinition.SinglesessValue)((CICSAttribute<?>)ConnectionDefinitionType.SINGLESESS).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("XLNACTION");
		_xlnaction = (IConnectionDefinition.XlnactionValue)((CICSAttribute<?>)ConnectionDefinitionType.XLNACTION).get(normalizedString, inputNormalizerMap);

		// The record keys for user data are USERDATA1 to USERDATA3, without the underscore used in
		// the attribute constant names, so a key and its constant must be changed together.
		normalizedString = record.get("USERDATA1");
		_userdata1 = (String)((CICSAttribute<?>)ConnectionDefinitionType.USERDATA_1).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("USERDATA2");
		_userdata2 = (String)((CICSAttribute<?>)ConnectionDefinitionType.USERDATA_2).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("USERDATA3");
		_userdata3 = (String)((CICSAttribute<?>)ConnectionDefinitionType.USERDATA_3).get(normalizedString, inputNormalizerMap);

		normalizedString = record.get("USEDFLTUSER");
		_usedfltuser = (IConnectionDefinition.UsedfltuserValue)((CICSAttribute<?>)ConnectionDefinitionType.USEDFLTUSER).get(normalizedString, inputNormalizerMap);
	}
	
	/**
	 * Every getter returns the value fixed in the constructor. The fields are private and this
	 * class has no setters, so the values stay as read from the record for the object's lifetime.
	 */
	public IConnectionDefinition.AccessmethodValue getAccessmethod() {
		return _accessmethod;
	}

	public IConnectionDefinition.AttachsecValue getAttachsec() {
		return _attachsec;
	}

	public IConnectionDefinition.AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public IConnectionDefinition.BindsecurityValue getBindsecurity() {
		return _bindsecurity;
	}

	public IConnectionDefinition.ConntypeValue getConntype() {
		return _conntype;
	}

	public IConnectionDefinition.DatastreamValue getDatastream() {
		return _datastream;
	}

	public String getIndsys() {
		return _indsys;
	}

	public ICICSEnums.YesNoValue getInservice() {
		return _inservice;
	}

	public Long getMaxqtime() {
		return _maxqtime;
	}

	public String getNetname() {
		return _netname;
	}

	public IConnectionDefinition.ProtocolValue getProtocol() {
		return _protocol;
	}

	public IConnectionDefinition.PsrecoveryValue getPsrecovery() {
		return _psrecovery;
	}

	public Long getQueuelimit() {
		return _queuelimit;
	}

	public IConnectionDefinition.RecordformatValue getRecordformat() {
		return _recordformat;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getRemotesysnet() {
		return _remotesysnet;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getSecurityname() {
		return _securityname;
	}

	public IConnectionDefinition.SinglesessValue getSinglesess() {
		return _singlesess;
	}

	public IConnectionDefinition.XlnactionValue getXlnaction() {
		return _xlnaction;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public IConnectionDefinition.UsedfltuserValue getUsedfltuser() {
		return _usedfltuser;
	}

	/**
	 * Returns the instance from ConnectionDefinitionType.getInstance(). Its constants are the
	 * attribute keys that getAttributeValue compares against.
	 */
	public ConnectionDefinitionType getObjectType() {
		return ConnectionDefinitionType.getInstance();
	}

	@Override
	public CICSDefinitionReference<IConnectionDefinition> getCICSObjectReference() {
		// A new reference is built on every call from the object type, the inherited context and
		// this object. findReferences uses it as the target that other objects must point to.
		return new CICSDefinitionReference<IConnectionDefinition>(getObjectType(), context, this);
 	}

	/**
	 * Attributes are matched by identity, not equals, so only the exact constant objects from
	 * ConnectionDefinitionType match. A matched attribute returns its field even when that field
	 * is null. The (V) casts are unchecked and rely on each constant's value type agreeing with
	 * its getter's return type.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute==ConnectionDefinitionType.ACCESSMETHOD) {
			return (V)getAccessmethod();
		}
		if (attribute==ConnectionDefinitionType.ATTACHSEC) {
			return (V)getAttachsec();
		}
		if (attribute==ConnectionDefinitionType.AUTOCONNECT) {
			return (V)getAutoconnect();
		}
		if (attribute==ConnectionDefinitionType.BINDSECURITY) {
			return (V)getBindsecurity();
		}
		if (attribute==ConnectionDefinitionType.CONNTYPE) {
			return (V)getConntype();
		}
		if (attribute==ConnectionDefinitionType.DATASTREAM) {
			return (V)getDatastream();
		}
		if (attribute==ConnectionDefinitionType.INDSYS) {
			return (V)getIndsys();
		}
		if (attribute==ConnectionDefinitionType.INSERVICE) {
			return (V)getInservice();
		}
		if (attribute==ConnectionDefinitionType.MAXQTIME) {
			return (V)getMaxqtime();
		}
		if (attribute==ConnectionDefinitionType.NETNAME) {
			return (V)getNetname();
		}
		if (attribute==ConnectionDefinitionType.PROTOCOL) {
			return (V)getProtocol();
		}
		if (attribute==ConnectionDefinitionType.PSRECOVERY) {
			return (V)getPsrecovery();
		}
		if (attribute==ConnectionDefinitionType.QUEUELIMIT) {
			return (V)getQueuelimit();
		}
		if (attribute==ConnectionDefinitionType.RECORDFORMAT) {
			return (V)getRecordformat();
		}
		if (attribute==ConnectionDefinitionType.REMOTENAME) {
			return (V)getRemotename();
		}
		if (attribute==ConnectionDefinitionType.REMOTESYSNET) {
			return (V)getRemotesysnet();
		}
		if (attribute==ConnectionDefinitionType.REMOTESYSTEM) {
			return (V)getRemotesystem();
		}
		if (attribute==ConnectionDefinitionType.SECURITYNAME) {
			return (V)getSecurityname();
		}
		if (attribute==ConnectionDefinitionType.SINGLESESS) {
			return (V)getSinglesess();
		}
		if (attribute==ConnectionDefinitionType.XLNACTION) {
			return (V)getXlnaction();
		}
		if (attribute==ConnectionDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute==ConnectionDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute==ConnectionDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute==ConnectionDefinitionType.USEDFLTUSER) {
			return (V)getUsedfltuser();
		}
		// Attributes that this type does not define are tried against the superclass. Only a
		// non-null result is returned, so a superclass attribute whose value is null reaches the
		// same exception as an unknown one.
		V superValue = super.getAttributeValue(attribute);
		if (superValue!=null) {
			return superValue;
		}
		// The message names both the attribute and the type, so an attribute from another
		// definition type can be told apart here.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ConnectionDefinitionType.getInstance());
	}

	/**
	 * Builds a list factory for the type given by referenceType.getFromType(), with the same CPSM
	 * and context as this definition. The reference attribute then attaches a filter aimed at this
	 * definition's reference. The factory is returned after the filter is added, so callers
	 * receive a factory, not a list of results.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IConnectionDefinition> referenceType) {
		CICSObjectListFactory<From> referenceFilter = new CICSObjectListFactory<From>(getCPSM(), referenceType.getFromType(), context);
		referenceType.addReferenceFilter(referenceFilter, getCICSObjectReference()); 
		return referenceFilter;
	}

}
