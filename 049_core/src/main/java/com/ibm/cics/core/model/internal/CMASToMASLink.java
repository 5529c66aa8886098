/*
 * Builds a model of one CMAS-to-MAS link from a connection record. The constructor converts every
 * raw field through the matching attribute of CMASToMASLinkType, using the record's normalizers,
 * and stores the result once; nothing here changes it afterwards. The getters return those stored
 * values as they are. getAttributeValue maps an attribute constant back to its getter, so generic
 * code can read any field without knowing this class. Attributes not declared here fall through to
 * the superclass, and the call throws when that lookup also yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASToMASLinkReference;
import com.ibm.cics.core.model.CMASToMASLinkType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASToMASLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASToMASLink read from one CMTPMLNK record; each field is converted through its attribute in CMASToMASLinkType.
 */
public class CMASToMASLink extends CPSMManager implements ICMASToMASLink {

	/**
	 * Each field holds the already-converted value of the record field with the same name, so the
	 * getters do no parsing.
	 */
	private String _name;
	private String _sysid;
	private ProtocolValue _protocol;
	private CicsconnValue _cicsconn;
	private CicsservValue _cicsserv;
	private CpsmconnValue _cpsmconn;
	/**
	 * The sent and received counters are kept boxed, exactly as the attribute's conversion
	 * produced them.
	 */
	private Long _malssent;
	private Long _msgssent;
	private Long _tbufsent;
	private Long _ubytsent;
	private Long _cbytsent;
	private Long _malsrcvd;
	private Long _msgsrcvd;
	private Long _tbufrcvd;
	private Long _ubytrcvd;
	private Long _cbytrcvd;
	private String _schedclk;
	private String _transclk;
	private String _execclk;
	private String _rcvclk;
	private String _plexname;
	private String _applid;

	/**
	 * The record goes up to CPSMManager first, then the normalizer map is fetched once and reused
	 * for every field. Each attribute is cast to the raw CICSAttribute to call get, and the result
	 * is cast to the field's type, so an attribute whose converted type differs from its field
	 * fails here with a ClassCastException.
	 */
	public CMASToMASLink(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Record keys are string literals; each must match the CICS name of the attribute on the
		// same line, or the wrong raw value is converted.
		_name = (String) ((CICSAttribute) CMASToMASLinkType.NAME).get(record.get("NAME"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASToMASLinkType.SYSID).get(record.get("SYSID"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) CMASToMASLinkType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_cicsconn = (CicsconnValue) ((CICSAttribute) CMASToMASLinkType.CICSCONN).get(record.get("CICSCONN"), normalizers);
		_cicsserv = (CicsservValue) ((CICSAttribute) CMASToMASLinkType.CICSSERV).get(record.get("CICSSERV"), normalizers);
		_cpsmconn = (CpsmconnValue) ((CICSAttribute) CMASToMASLinkType.CPSMCONN).get(record.get("CPSMCONN"), normalizers);
		_malssent = (Long) ((CICSAttribute) CMASToMASLinkType.MALSSENT).get(record.get("MALSSENT"), normalizers);
		_msgssent = (Long) ((CICSAttribute) CMASToMASLinkType.MSGSSENT).get(record.get("MSGSSENT"), normalizers);
		_tbufsent = (Long) ((CICSAttribute) CMASToMASLinkType.TBUFSENT).get(record.get("TBUFSENT"), normalizers);
		_ubytsent = (Long) ((CICSAttribute) CMASToMASLinkType.UBYTSENT).get(record.get("UBYTSENT"), normalizers);
		_cbytsent = (Long) ((CICSAttribute) CMASToMASLinkType.CBYTSENT).get(record.get("CBYTSENT"), normalizers);
		_malsrcvd = (Long) ((CICSAttribute) CMASToMASLinkType.MALSRCVD).get(record.get("MALSRCVD"), normalizers);
		_msgsrcvd = (Long) ((CICSAttribute) CMASToMASLinkType.MSGSRCVD).get(record.get("MSGSRCVD"), normalizers);
		_tbufrcvd = (Long) ((CICSAttribute) CMASToMASLinkType.TBUFRCVD).get(record.get("TBUFRCVD"), normalizers);
		_ubytrcvd = (Long) ((CICSAttribute) CMASToMASLinkType.UBYTRCVD).get(record.get("UBYTRCVD"), normalizers);
		_cbytrcvd = (Long) ((CICSAttribute) CMASToMASLinkType.CBYTRCVD).get(record.get("CBYTRCVD"), normalizers);
		_schedclk = (String) ((CICSAttribute) CMASToMASLinkType.SCHEDCLK).get(record.get("SCHEDCLK"), normalizers);
		_transclk = (String) ((CICSAttribute) CMASToMASLinkType.TRANSCLK).get(record.get("TRANSCLK"), normalizers);
		_execclk = (String) ((CICSAttribute) CMASToMASLinkType.EXECCLK).get(record.get("EXECCLK"), normalizers);
		_rcvclk = (String) ((CICSAttribute) CMASToMASLinkType.RCVCLK).get(record.get("RCVCLK"), normalizers);
		_plexname = (String) ((CICSAttribute) CMASToMASLinkType.PLEXNAME).get(record.get("PLEXNAME"), normalizers);
		_applid = (String) ((CICSAttribute) CMASToMASLinkType.APPLID).get(record.get("APPLID"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getSysid() {
		return _sysid;
	}

	public ProtocolValue getProtocol() {
		return _protocol;
	}

	public CicsconnValue getCicsconn() {
		return _cicsconn;
	}

	public CicsservValue getCicsserv() {
		return _cicsserv;
	}

	public CpsmconnValue getCpsmconn() {
		return _cpsmconn;
	}

	public Long getMalssent() {
		return _malssent;
	}

	public Long getMsgssent() {
		return _msgssent;
	}

	public Long getTbufsent() {
		return _tbufsent;
	}

	public Long getUbytsent() {
		return _ubytsent;
	}

	public Long getCbytsent() {
		return _cbytsent;
	}

	public Long getMalsrcvd() {
		return _malsrcvd;
	}

	public Long getMsgsrcvd() {
		return _msgsrcvd;
	}

	public Long getTbufrcvd() {
		return _tbufrcvd;
	}

	public Long getUbytrcvd() {
		return _ubytrcvd;
	}

	public Long getCbytrcvd() {
		return _cbytrcvd;
	}

	public String getSchedclk() {
		return _schedclk;
	}

	public String getTransclk() {
		return _transclk;
	}

	public String getExecclk() {
		return _execclk;
	}

	public String getRcvclk() {
		return _rcvclk;
	}

	public String getPlexname() {
		return _plexname;
	}

	public String getApplid() {
		return _applid;
	}

	/**
	 * Returns the shared type instance, the same object the attribute constants belong to.
	 */
	public CMASToMASLinkType getObjectType() {
		return CMASToMASLinkType.getInstance();
	}

	/**
	 * Each call builds a new reference from the manager container and this object.
	 */
	public CMASToMASLinkReference getCICSObjectReference() {
		return new CMASToMASLinkReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are matched with ==, so only the exact constants held by CMASToMASLinkType select
	 * a field; an equal but separate attribute object falls through to the superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CMASToMASLinkType.NAME) {
			return (V) getName();
		}
		if (attribute == CMASToMASLinkType.SYSID) {
			return (V) getSysid();
		}
		if (attribute == CMASToMASLinkType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == CMASToMASLinkType.CICSCONN) {
			return (V) getCicsconn();
		}
		if (attribute == CMASToMASLinkType.CICSSERV) {
			return (V) getCicsserv();
		}
		if (attribute == CMASToMASLinkType.CPSMCONN) {
			return (V) getCpsmconn();
		}
		if (attribute == CMASToMASLinkType.MALSSENT) {
			return (V) getMalssent();
		}
		if (attribute == CMASToMASLinkType.MSGSSENT) {
			return (V) getMsgssent();
		}
		if (attribute == CMASToMASLinkType.TBUFSENT) {
			return (V) getTbufsent();
		}
		if (attribute == CMASToMASLinkType.UBYTSENT) {
			return (V) getUbytsent();
		}
		if (attribute == CMASToMASLinkType.CBYTSENT) {
			return (V) getCbytsent();
		}
		if (attribute == CMASToMASLinkType.MALSRCVD) {
			return (V) getMalsrcvd();
		}
		if (attribute == CMASToMASLinkType.MSGSRCVD) {
			return (V) getMsgsrcvd();
		}
		if (attribute == CMASToMASLinkType.TBUFRCVD) {
			return (V) getTbufrcvd();
		}
		if (attribute == CMASToMASLinkType.UBYTRCVD) {
			return (V) getUbytrcvd();
		}
		if (attribute == CMASToMASLinkType.CBYTRCVD) {
			return (V) getCbytrcvd();
		}
		if (attribute == CMASToMASLinkType.SCHEDCLK) {
			return (V) getSchedclk();
		}
		if (attribute == CMASToMASLinkType.TRANSCLK) {
			return (V) getTransclk();
		}
		if (attribute == CMASToMASLinkType.EXECCLK) {
			return (V) getExecclk();
		}
		if (attribute == CMASToMASLinkType.RCVCLK) {
			return (V) getRcvclk();
		}
		if (attribute == CMASToMASLinkType.PLEXNAME) {
			return (V) getPlexname();
		}
		if (attribute == CMASToMASLinkType.APPLID) {
			return (V) getApplid();
		}
		// A null from the superclass is taken to mean the attribute is not known, so an inherited
		// attribute whose value is null also ends in the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message names both the attribute and the type through their toString forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASToMASLinkType.getInstance());
	}
}
