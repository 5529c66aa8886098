/*
 * Holds a read-only snapshot of one TCP/IP service definition taken from an SMConnectionRecord.
 * The constructor reads each named field of the record and converts it through the matching
 * attribute descriptor on TCPIPServiceDefinitionType, using the record's normalizers, then stores
 * the typed result in a private field. The getters return those stored values, and
 * getAttributeValue maps a descriptor to the matching getter so callers can read any attribute
 * generically. getCICSObjectReference wraps the type, the inherited context and this object into a
 * reference, and findReferences uses that reference to filter a list factory of objects that point
 * at this definition. Fields are assigned only in the constructor, so an instance keeps the values
 * the record held when it was built.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Extends CICSDefinition for the attributes shared by all definitions and adds the attributes
 * specific to TCP/IP services, each exposed through a typed getter.
 */
public class TCPIPServiceDefinition extends CICSDefinition implements
		ITCPIPServiceDefinition {

	/**
	 * Each field holds the value already converted from record text by its descriptor, in the Java
	 * type the descriptor yields (Long, String or one of the nested value types).
	 */
	private Long _portnumber;
	private StatusValue _status;
	private String _transaction;
	private String _urm;
	private Long _backlog;
	private SslValue _ssl;
	private String _certificate;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _tsqprefix;
	private String _ipaddress;
	private String _socketclose;
	private AuthenticateValue _authenticate;
	private ProtocolValue _protocol;
	private String _dnsgroup;
	private GrpcriticalValue _grpcritical;
	private AttachsecValue _attachsec;
	private PrivacyValue _privacy;
	private String _ciphers;
	private Long _maxdatalen;
	private String _realm;
	private String _host;
	private String _specifictcpipservice;
	private Long _maxpersist;

	/**
	 * The superclass constructor receives the same record first, then each type-specific field is
	 * converted in turn. Each result of CICSAttribute.get is cast to the field's type, so a
	 * descriptor that yields a different type makes construction fail with ClassCastException.
	 */
	public TCPIPServiceDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		
		// Fetched once and passed to every conversion below, so all attributes of this record are
		// normalized with the same map.
		Map<String,INormalizer> normalizers = record.getNormalizers();
		// Reused as scratch space for the raw text of each record field before it is converted.
		String stringValue; 

		// Calculate the value of the portnumber attribute
		stringValue = record.get("PORTNUMBER");
		// For example, the raw text under record key "PORTNUMBER" goes through the PORTNUMBER
		// descriptor and the result is cast to Long.
		_portnumber = (Long) ((CICSAttribute) TCPIPServiceDefinitionType.PORTNUMBER).get(stringValue, normalizers);
		
		// Calculate the value of the status attribute
		stringValue = record.get("STATUS");
		_status = (StatusValue) ((CICSAttribute) TCPIPServiceDefinitionType.STATUS).get(stringValue, normalizers);
		
		// Calculate the value of the transaction attribute
		stringValue = record.get("TRANSACTION");
		_transaction = (String) ((CICSAttribute) TCPIPServiceDefinitionType.TRANSACTION).get(stringValue, normalizers);
		
		// Calculate the value of the urm attribute
		stringValue = record.get("URM");
		_urm = (String) ((CICSAttribute) TCPIPServiceDefinitionType.URM).get(stringValue, normalizers);
		
		// Calculate the value of the backlog attribute
		stringValue = record.get("BACKLOG");
		_backlog = (Long) ((CICSAttribute) TCPIPServiceDefinitionType.BACKLOG).get(stringValue, normalizers);
		
		// Calculate the value of the ssl attribute
		stringValue = record.get("SSL");
		_ssl = (SslValue) ((CICSAttribute) TCPIPServiceDefinitionType.SSL).get(stringValue, normalizers);
		
		// Calculate the value of the certificate attribute
		stringValue = record.get("CERTIFICATE");
		_certificate = (String) ((CICSAttribute) TCPIPServiceDefinitionType.CERTIFICATE).get(stringValue, normalizers);
		
		// Calculate the value of the userdata1 attribute
		stringValue = record.get("USERDATA1");
		// The record keys have no underscore ("USERDATA1") while the descriptor constants do
		// (USERDATA_1); the key string must match the record's field name, not the constant's
		// name.
		_userdata1 = (String) ((CICSAttribute) TCPIPServiceDefinitionType.USERDATA_1).get(stringValue, normalizers);
		
		// Calculate the value of the userdata2 attribute
		stringValue = record.get("USERDATA2");
		_userdata2 = (String) ((CICSAttribute) TCPIPServiceDefinitionType.USERDATA_2).get(stringValue, normalizers);
		
		// Calculate the value of the userdata3 attribute
		stringValue = record.get("USERDATA3");
		_userdata3 = (String) ((CICSAttribute) TCPIPServiceDefinitionType.USERDATA_3).get(stringValue, normalizers);
		
		// Calculate the value of the tsqprefix attribute
		stringValue = record.get("TSQPREFIX");
		_tsqprefix = (String) ((CICSAttribute) TCPIPServiceDefinitionType.TSQPREFIX).get(stringValue, normalizers);
		
		// Calculate the value of the ipaddress attribute
		stringValue = record.get("IPADDRESS");
		_ipaddress = (String) ((CICSAttribute) TCPIPServiceDefinitionType.IPADDRESS).get(stringValue, normalizers);
		
		// Calculate the value of the socketclose attribute
		stringValue = record.get("SOCKETCLOSE");
		_socketclose = (String) ((CICSAttribute) TCPIPServiceDefinitionType.SOCKETCLOSE).get(stringValue, normalizers);
		
		// Calculate the value of the authenticate attribute
		stringValue = record.get("AUTHENTICATE");
		_authenticate = (AuthenticateValue) ((CICSAttribute) TCPIPServiceDefinitionType.AUTHENTICATE).get(stringValue, normalizers);
		
		// Calculate the value of the protocol attribute
		stringValue = record.get("PROTOCOL");
		_protocol = (ProtocolValue) ((CICSAttribute) TCPIPServiceDefinitionType.PROTOCOL).get(stringValue, normalizers);
		
		// Calculate the value of the dnsgroup attribute
		stringValue = record.get("DNSGROUP");
		_dnsgroup = (String) ((CICSAttribute) TCPIPServiceDefinitionType.DNSGROUP).get(stringValue, normalizers);
		
		// Calculate the value of the grpcritical attribute
		stringValue = record.get("GRPCRITICAL");
		_grpcritical = (GrpcriticalValue) ((CICSAttribute) TCPIPServiceDefinitionType.GRPCRITICAL).get(stringValue, normalizers);
		
		// Calculate the value of the attachsec attribute
		stringValue = record.get("ATTACHSEC");
		_attachsec = (AttachsecValue) ((CICSAttribute) TCPIPServiceDefinitionType.ATTACHSEC).get(stringValue, normalizers);
		
		// Calculate the value of the privacy attribute
		stringValue = record.get("PRIVACY");
		_privacy = (PrivacyValue) ((CICSAttribute) TCPIPServiceDefinitionType.PRIVACY).get(stringValue, normalizers);
		
		// Calculate the value of the ciphers attribute
		stringValue = record.get("CIPHERS");
		_ciphers = (String) ((CICSAttribute) TCPIPServiceDefinitionType.CIPHERS).get(stringValue, normalizers);
		
		// Calculate the value of the maxdatalen attribute
		stringValue = record.get("MAXDATALEN");
		_maxdatalen = (Long) ((CICSAttribute) TCPIPServiceDefinitionType.MAXDATALEN).get(stringValue, normalizers);
		
		// Calculate the value of the realm attribute
		stringValue = record.get("REALM");
		_realm = (String) ((CICSAttribute) TCPIPServiceDefinitionType.REALM).get(stringValue, normalizers);
		
		// Calculate the value of the host attribute
		stringValue = record.get("HOST");
		_host = (String) ((CICSAttribute) TCPIPServiceDefinitionType.HOST).get(stringValue, normalizers);
		// This key, "SPECIFTCPS", is not spelled like its descriptor SPECIFIC_TCPIP_SERVICE, and
		// the raw value is passed straight in rather than through stringValue; a change to either
		// name must keep the pair in step.
		_specifictcpipservice = (String) ((CICSAttribute) TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE).get(record.get("SPECIFTCPS"), normalizers);
		
		// Calculate the value of the maxpersist attribute
		stringValue = record.get("MAXPERSIST");
		_maxpersist = (Long) ((CICSAttribute) TCPIPServiceDefinitionType.MAXPERSIST).get(stringValue, normalizers);
		
	}

	/**
	 * Each getter returns the field set in the constructor; nothing here reads the record again,
	 * so values do not change after construction.
	 */
	@Override
	public Long getPortnumber() {
		return _portnumber;
	}
	
	@Override
	public StatusValue getStatus() {
		return _status;
	}
	
	@Override
	public String getTransaction() {
		return _transaction;
	}
	
	@Override
	public String getUrm() {
		return _urm;
	}
	
	@Override
	public Long getBacklog() {
		return _backlog;
	}
	
	@Override
	public SslValue getSsl() {
		return _ssl;
	}
	
	@Override
	public String getCertificate() {
		return _certificate;
	}
	
	@Override
	public String getUserdata1() {
		return _userdata1;
	}
	
	@Override
	public String getUserdata2() {
		return _userdata2;
	}
	
	@Override
	public String getUserdata3() {
		return _userdata3;
	}
	
	@Override
	public String getTsqprefix() {
		return _tsqprefix;
	}
	
	@Override
	public String getIpaddress() {
		return _ipaddress;
	}
	
	@Override
	public String getSocketclose() {
		return _socketclose;
	}
	
	@Override
	public AuthenticateValue getAuthenticate() {
		return _authenticate;
	}
	
	@Override
	public ProtocolValue getProtocol() {
		return _protocol;
	}
	
	@Override
	public String getDnsgroup() {
		return _dnsgroup;
	}
	
	@Override
	public GrpcriticalValue getGrpcritical() {
		return _grpcritical;
	}
	
	@Override
	public AttachsecValue getAttachsec() {
		return _attachsec;
	}
	
	@Override
	public PrivacyValue getPrivacy() {
		return _privacy;
	}
	
	@Override
	public String getCiphers() {
		return _ciphers;
	}
	
	@Override
	public Long getMaxdatalen() {
		return _maxdatalen;
	}
	
	@Override
	public String getRealm() {
		return _realm;
	}
	
	@Override
	public String getHost() {
		return _host;
	}

	/**
	 * Returns the value read from record key "SPECIFTCPS"; getAttributeValue reaches it for the
	 * SPECIFIC_TCPIP_SERVICE descriptor.
	 */
	public String getSpecificTCPIPService() {
		return _specifictcpipservice;
	}
	
	@Override
	public Long getMaxpersist() {
		return _maxpersist;
	}
	
	/**
	 * Returns the shared type instance; getCICSObjectReference and the error message in
	 * getAttributeValue both use it.
	 */
	@Override
	public TCPIPServiceDefinitionType getObjectType() {
		return TCPIPServiceDefinitionType.getInstance();
	}
	
	@Override
	public CICSDefinitionReference<ITCPIPServiceDefinition> getCICSObjectReference() {
		// A new reference is built on each call from the object type, the inherited context and
		// this instance.
		return new CICSDefinitionReference<ITCPIPServiceDefinition>(getObjectType(), context, this);
	}
	
	/**
	 * Matches descriptors by reference with ==, so only the constants on
	 * TCPIPServiceDefinitionType hit these branches; an equal but distinct attribute object falls
	 * through to the superclass. The unchecked cast to V relies on each descriptor's value type
	 * matching its getter's return type. A type-specific attribute whose field is null returns
	 * null without reaching the exception.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TCPIPServiceDefinitionType.PORTNUMBER) {
			return (V) getPortnumber();
		}
		if (attribute == TCPIPServiceDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == TCPIPServiceDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == TCPIPServiceDefinitionType.URM) {
			return (V) getUrm();
		}
		if (attribute == TCPIPServiceDefinitionType.BACKLOG) {
			return (V) getBacklog();
		}
		if (attribute == TCPIPServiceDefinitionType.SSL) {
			return (V) getSsl();
		}
		if (attribute == TCPIPServiceDefinitionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == TCPIPServiceDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TCPIPServiceDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TCPIPServiceDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == TCPIPServiceDefinitionType.TSQPREFIX) {
			return (V) getTsqprefix();
		}
		if (attribute == TCPIPServiceDefinitionType.IPADDRESS) {
			return (V) getIpaddress();
		}
		if (attribute == TCPIPServiceDefinitionType.SOCKETCLOSE) {
			return (V) getSocketclose();
		}
		if (attribute == TCPIPServiceDefinitionType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == TCPIPServiceDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == TCPIPServiceDefinitionType.DNSGROUP) {
			return (V) getDnsgroup();
		}
		if (attribute == TCPIPServiceDefinitionType.GRPCRITICAL) {
			return (V) getGrpcritical();
		}
		if (attribute == TCPIPServiceDefinitionType.ATTACHSEC) {
			return (V) getAttachsec();
		}
		if (attribute == TCPIPServiceDefinitionType.PRIVACY) {
			return (V) getPrivacy();
		}
		if (attribute == TCPIPServiceDefinitionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == TCPIPServiceDefinitionType.MAXDATALEN) {
			return (V) getMaxdatalen();
		}
		if (attribute == TCPIPServiceDefinitionType.REALM) {
			return (V) getRealm();
		}
		if (attribute == TCPIPServiceDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE) {
			return (V) getSpecificTCPIPService();
		}
		if (attribute == TCPIPServiceDefinitionType.MAXPERSIST) {
			return (V) getMaxpersist();
		}
		// Attributes common to all definitions are resolved by the superclass. A null from it is
		// treated as not found here.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for an attribute unknown to both this class and the superclass, and also for an
		// inherited attribute whose value is null, since null cannot be told apart from not found
		// above.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TCPIPServiceDefinitionType.getInstance());
	}
	
	/**
	 * Builds a list factory over the source type named by referenceAttribute, limited to objects
	 * whose reference attribute points at this definition; the caller obtains the objects from the
	 * returned factory.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITCPIPServiceDefinition> referenceAttribute) {
		// Uses the same CPSM and context as this object, so the referring objects are looked up
		// through the same connection scope.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter is added before the factory is returned; without it the factory would cover
		// every object of the source type rather than only those referring to this definition.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
}
