/*
 * Turns one CMTCMLNK connection record into a typed object. After CPSMManager takes the record,
 * the constructor converts twenty-one values through the CMASToCMASLinkType attribute constants
 * with the record's normalizers. Plain getters serve those values directly. getAttributeValue
 * serves them to generic callers by attribute identity and falls back to the superclass, throwing
 * when nothing answers. getCICSObjectReference ties the object to its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASToCMASLinkReference;
import com.ibm.cics.core.model.CMASToCMASLinkType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASToCMASLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASToCMASLink read from one CMTCMLNK record; each field is converted through its attribute in CMASToCMASLinkType.
 */
public class CMASToCMASLink extends CPSMManager implements ICMASToCMASLink {

	/**
	 * Every field is set once in the constructor and never reassigned by this class, so getter
	 * results stay the same for the life of the object.
	 */
	private String _name;
	private String _sysid;
	private ProtocolValue _protocol;
	private CicsconnValue _cicsconn;
	private CicsservValue _cicsserv;
	private CpsmconnValue _cpsmconn;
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
	private String _applid;

	public CMASToCMASLink(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor runs before any field is converted, and the single normalizer
		// map fetched next is reused by every conversion below.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line takes the raw value under its record key, converts it through the attribute's
		// get, and casts it to the field type. A type mismatch between attribute and field throws
		// ClassCastException here and aborts construction. All twenty-one keys equal their
		// attribute constant's name.
		_name = (String) ((CICSAttribute) CMASToCMASLinkType.NAME).get(record.get("NAME"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASToCMASLinkType.SYSID).get(record.get("SYSID"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) CMASToCMASLinkType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_cicsconn = (CicsconnValue) ((CICSAttribute) CMASToCMASLinkType.CICSCONN).get(record.get("CICSCONN"), normalizers);
		_cicsserv = (CicsservValue) ((CICSAttribute) CMASToCMASLinkType.CICSSERV).get(record.get("CICSSERV"), normalizers);
		_cpsmconn = (CpsmconnValue) ((CICSAttribute) CMASToCMASLinkType.CPSMCONN).get(record.get("CPSMCONN"), normalizers);
		// The ten sent and received counters are all stored as Long, exactly as the attribute
		// conversion returns them; no arithmetic or totals are derived from them in this class.
		_malssent = (Long) ((CICSAttribute) CMASToCMASLinkType.MALSSENT).get(record.get("MALSSENT"), normalizers);
		_msgssent = (Long) ((CICSAttribute) CMASToCMASLinkType.MSGSSENT).get(record.get("MSGSSENT"), normalizers);
		_tbufsent = (Long) ((CICSAttribute) CMASToCMASLinkType.TBUFSENT).get(record.get("TBUFSENT"), normalizers);
		_ubytsent = (Long) ((CICSAttribute) CMASToCMASLinkType.UBYTSENT).get(record.get("UBYTSENT"), normalizers);
		_cbytsent = (Long) ((CICSAttribute) CMASToCMASLinkType.CBYTSENT).get(record.get("CBYTSENT"), normalizers);
		_malsrcvd = (Long) ((CICSAttribute) CMASToCMASLinkType.MALSRCVD).get(record.get("MALSRCVD"), normalizers);
		_msgsrcvd = (Long) ((CICSAttribute) CMASToCMASLinkType.MSGSRCVD).get(record.get("MSGSRCVD"), normalizers);
		_tbufrcvd = (Long) ((CICSAttribute) CMASToCMASLinkType.TBUFRCVD).get(record.get("TBUFRCVD"), normalizers);
		_ubytrcvd = (Long) ((CICSAttribute) CMASToCMASLinkType.UBYTRCVD).get(record.get("UBYTRCVD"), normalizers);
		_cbytrcvd = (Long) ((CICSAttribute) CMASToCMASLinkType.CBYTRCVD).get(record.get("CBYTRCVD"), normalizers);
		// The four clock values are kept as String, so no numeric or time parsing happens in this
		// class.
		_schedclk = (String) ((CICSAttribute) CMASToCMASLinkType.SCHEDCLK).get(record.get("SCHEDCLK"), normalizers);
		_transclk = (String) ((CICSAttribute) CMASToCMASLinkType.TRANSCLK).get(record.get("TRANSCLK"), normalizers);
		_execclk = (String) ((CICSAttribute) CMASToCMASLinkType.EXECCLK).get(record.get("EXECCLK"), normalizers);
		_rcvclk = (String) ((CICSAttribute) CMASToCMASLinkType.RCVCLK).get(record.get("RCVCLK"), normalizers);
		_applid = (String) ((CICSAttribute) CMASToCMASLinkType.APPLID).get(record.get("APPLID"), normalizers);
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

	public String getApplid() {
		return _applid;
	}

	public CMASToCMASLinkType getObjectType() {
		return CMASToCMASLinkType.getInstance();
	}

	public CMASToCMASLinkReference getCICSObjectReference() {
		// Each call builds a fresh reference from the current container and this object.
		return new CMASToCMASLinkReference(getCICSContainer(), this);
	}

	/**
	 * Matching is by identity (==) against the CMASToCMASLinkType constants, checked in
	 * declaration order. For example, APPLID fails twenty comparisons before it matches. The (V)
	 * casts are unchecked and depend on each constant's type matching its field.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A matched attribute returns its field even when the field is null, so only unmatched
		// attributes reach the fallback.
		if (attribute == CMASToCMASLinkType.NAME) {
			return (V) getName();
		}
		if (attribute == CMASToCMASLinkType.SYSID) {
			return (V) getSysid();
		}
		if (attribute == CMASToCMASLinkType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == CMASToCMASLinkType.CICSCONN) {
			return (V) getCicsconn();
		}
		if (attribute == CMASToCMASLinkType.CICSSERV) {
			return (V) getCicsserv();
		}
		if (attribute == CMASToCMASLinkType.CPSMCONN) {
			return (V) getCpsmconn();
		}
		if (attribute == CMASToCMASLinkType.MALSSENT) {
			return (V) getMalssent();
		}
		if (attribute == CMASToCMASLinkType.MSGSSENT) {
			return (V) getMsgssent();
		}
		if (attribute == CMASToCMASLinkType.TBUFSENT) {
			return (V) getTbufsent();
		}
		if (attribute == CMASToCMASLinkType.UBYTSENT) {
			return (V) getUbytsent();
		}
		if (attribute == CMASToCMASLinkType.CBYTSENT) {
			return (V) getCbytsent();
		}
		if (attribute == CMASToCMASLinkType.MALSRCVD) {
			return (V) getMalsrcvd();
		}
		if (attribute == CMASToCMASLinkType.MSGSRCVD) {
			return (V) getMsgsrcvd();
		}
		if (attribute == CMASToCMASLinkType.TBUFRCVD) {
			return (V) getTbufrcvd();
		}
		if (attribute == CMASToCMASLinkType.UBYTRCVD) {
			return (V) getUbytrcvd();
		}
		if (attribute == CMASToCMASLinkType.CBYTRCVD) {
			return (V) getCbytrcvd();
		}
		if (attribute == CMASToCMASLinkType.SCHEDCLK) {
			return (V) getSchedclk();
		}
		if (attribute == CMASToCMASLinkType.TRANSCLK) {
			return (V) getTransclk();
		}
		if (attribute == CMASToCMASLinkType.EXECCLK) {
			return (V) getExecclk();
		}
		if (attribute == CMASToCMASLinkType.RCVCLK) {
			return (V) getRcvclk();
		}
		if (attribute == CMASToCMASLinkType.APPLID) {
			return (V) getApplid();
		}
		// Attributes not declared here go to the superclass. A null from it counts as not found,
		// so an inherited attribute whose value is null also results in IllegalArgumentException
		// naming the attribute and this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASToCMASLinkType.getInstance());
	}
}
