/*
 * Turns one SMConnectionRecord into a typed snapshot of connection statistics. The constructor
 * first passes the record to CICSResource. It then reads each column by its record key and
 * converts it through the matching WMQConnectionStatisticsType attribute, using the normalizer map
 * that the record supplies. The results sit in private fields that only the constructor assigns,
 * so every getter returns what was read at construction. getAttributeValue serves the same values
 * by attribute constant, tries the superclass when none matches, and throws when that gives null.
 * getObjectType and getCICSObjectReference link the snapshot to its type singleton and its
 * container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionStatisticsReference;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.model.IWMQConnectionStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WMQConnectionStatistics read from one MQCONN record; each field is converted through its attribute in WMQConnectionStatisticsType.
 */
public class WMQConnectionStatistics extends CICSResource implements IWMQConnectionStatistics {

	/**
	 * Filled from the record key MQGQMGRNAME but exposed through WMQConnectionStatisticsType.NAME,
	 * so the attribute name and the column name differ here.
	 */
	private String _name;
	private String _mqgmqrelease;
	/**
	 * Holds the nested MqgconnstatValue enum rather than raw text. The MQGCONNSTAT attribute's get
	 * produces it, and the cast in the constructor throws ClassCastException if that attribute
	 * yields any other class.
	 */
	private IWMQConnectionStatistics.MqgconnstatValue _mqgconnstat;
	private String _mqginitq;
	/**
	 * This and the other counter fields are boxed Long, so they can hold null when the conversion
	 * gives null. Unboxing a getter's null result throws NullPointerException.
	 */
	private Long _mqgttasks;
	private Long _mqgtfutatt;
	private Long _mqgtapi;
	private Long _mqgtapiok;
	private Long _mqgtcall;
	private Long _mqgtcallsync;
	private Long _mqgtcallio;
	private Long _mqgtwaitmsg;
	private Long _mqgtsubtask;
	private Long _mqgtopen;
	private Long _mqgtclose;
	private Long _mqgtget;
	private Long _mqgtgetwait;
	private Long _mqgtput;
	/**
	 * Read from record key MQGTPUT1 but paired with the constant MQGTPUT_1. The constructor and
	 * getAttributeValue must both use that same constant for the value to be found by attribute.
	 */
	private Long _mqgtput1;
	private Long _mqgtinq;
	private Long _mqgtset;
	private Long _mqgindbtuow;
	private Long _mqgunresuow;
	private Long _mqgrescomuw;
	private Long _mqgresbacuw;
	private Long _mqgtbackuow;
	private Long _mqgtcommuow;
	private Long _mqgttaskend;
	private Long _mqgtspcomm;
	/**
	 * Record key MQGT2PCOMM pairs with the constant MQGT_2_PCOMM, another place where the key and
	 * constant spellings differ.
	 */
	private Long _mqgt2pcomm;
	/**
	 * A String among the Long counters, like _name, _mqgmqrelease and _mqginitq. The cast in the
	 * constructor must match what the MQCONNECT attribute returns.
	 */
	private String _mqconnect;
	private Long _mqgtcb;
	private Long _mqgtconsume;
	private Long _mqgtctl;
	private Long _mqgtsub;
	private Long _mqgtsubrq;
	private Long _mqgtstat;
	private Long _mqgtcrtmh;
	private Long _mqgtdltmh;
	private Long _mqgtsetmp;
	private Long _mqgtinqmp;
	private Long _mqgtdltmp;
	private Long _mqgtmhbuf;
	private Long _mqgtbufmh;

	/**
	 * The superclass constructor runs first with the same record, then the fields are filled one
	 * line at a time in declaration order. If any attribute's get returns a class other than the
	 * cast expects, a ClassCastException ends construction, so the caller never receives a partly
	 * filled object.
	 */
	public WMQConnectionStatistics(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and passed to every conversion below, so all fields
		// of one instance are converted with the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every line follows one pattern. record.get(key) fetches the raw column, and the type
		// constant is cast to the raw CICSAttribute so its get can take that value and the
		// normalizers. The result is then cast to the field's type. For example, the raw
		// MQGQMGRNAME column becomes _name through the NAME attribute.
		_name = (String) ((CICSAttribute) WMQConnectionStatisticsType.NAME).get(record.get("MQGQMGRNAME"), normalizers);
		_mqgmqrelease = (String) ((CICSAttribute) WMQConnectionStatisticsType.MQGMQRELEASE).get(record.get("MQGMQRELEASE"), normalizers);
		// Here the attribute's get hands back the enum value itself, so the cast is to
		// MqgconnstatValue and no text parsing happens in this class.
		_mqgconnstat = (IWMQConnectionStatistics.MqgconnstatValue) ((CICSAttribute) WMQConnectionStatisticsType.MQGCONNSTAT).get(record.get("MQGCONNSTAT"), normalizers);
		_mqginitq = (String) ((CICSAttribute) WMQConnectionStatisticsType.MQGINITQ).get(record.get("MQGINITQ"), normalizers);
		_mqgttasks = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTTASKS).get(record.get("MQGTTASKS"), normalizers);
		_mqgtfutatt = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTFUTATT).get(record.get("MQGTFUTATT"), normalizers);
		_mqgtapi = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTAPI).get(record.get("MQGTAPI"), normalizers);
		_mqgtapiok = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTAPIOK).get(record.get("MQGTAPIOK"), normalizers);
		_mqgtcall = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCALL).get(record.get("MQGTCALL"), normalizers);
		_mqgtcallsync = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCALLSYNC).get(record.get("MQGTCALLSYNC"), normalizers);
		_mqgtcallio = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCALLIO).get(record.get("MQGTCALLIO"), normalizers);
		_mqgtwaitmsg = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTWAITMSG).get(record.get("MQGTWAITMSG"), normalizers);
		_mqgtsubtask = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSUBTASK).get(record.get("MQGTSUBTASK"), normalizers);
		_mqgtopen = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTOPEN).get(record.get("MQGTOPEN"), normalizers);
		_mqgtclose = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCLOSE).get(record.get("MQGTCLOSE"), normalizers);
		_mqgtget = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTGET).get(record.get("MQGTGET"), normalizers);
		_mqgtgetwait = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTGETWAIT).get(record.get("MQGTGETWAIT"), normalizers);
		_mqgtput = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTPUT).get(record.get("MQGTPUT"), normalizers);
		_mqgtput1 = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTPUT_1).get(record.get("MQGTPUT1"), normalizers);
		_mqgtinq = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTINQ).get(record.get("MQGTINQ"), normalizers);
		_mqgtset = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSET).get(record.get("MQGTSET"), normalizers);
		_mqgindbtuow = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGINDBTUOW).get(record.get("MQGINDBTUOW"), normalizers);
		_mqgunresuow = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGUNRESUOW).get(record.get("MQGUNRESUOW"), normalizers);
		_mqgrescomuw = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGRESCOMUW).get(record.get("MQGRESCOMUW"), normalizers);
		_mqgresbacuw = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGRESBACUW).get(record.get("MQGRESBACUW"), normalizers);
		_mqgtbackuow = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTBACKUOW).get(record.get("MQGTBACKUOW"), normalizers);
		_mqgtcommuow = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCOMMUOW).get(record.get("MQGTCOMMUOW"), normalizers);
		_mqgttaskend = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTTASKEND).get(record.get("MQGTTASKEND"), normalizers);
		_mqgtspcomm = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSPCOMM).get(record.get("MQGTSPCOMM"), normalizers);
		_mqgt2pcomm = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGT_2_PCOMM).get(record.get("MQGT2PCOMM"), normalizers);
		// Cast to String, unlike the Long casts around it. Changing the attribute's value type
		// needs this cast and the field type changed together.
		_mqconnect = (String) ((CICSAttribute) WMQConnectionStatisticsType.MQCONNECT).get(record.get("MQCONNECT"), normalizers);
		_mqgtcb = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCB).get(record.get("MQGTCB"), normalizers);
		_mqgtconsume = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCONSUME).get(record.get("MQGTCONSUME"), normalizers);
		_mqgtctl = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCTL).get(record.get("MQGTCTL"), normalizers);
		_mqgtsub = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSUB).get(record.get("MQGTSUB"), normalizers);
		_mqgtsubrq = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSUBRQ).get(record.get("MQGTSUBRQ"), normalizers);
		_mqgtstat = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSTAT).get(record.get("MQGTSTAT"), normalizers);
		_mqgtcrtmh = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTCRTMH).get(record.get("MQGTCRTMH"), normalizers);
		_mqgtdltmh = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTDLTMH).get(record.get("MQGTDLTMH"), normalizers);
		_mqgtsetmp = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTSETMP).get(record.get("MQGTSETMP"), normalizers);
		_mqgtinqmp = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTINQMP).get(record.get("MQGTINQMP"), normalizers);
		_mqgtdltmp = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTDLTMP).get(record.get("MQGTDLTMP"), normalizers);
		_mqgtmhbuf = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTMHBUF).get(record.get("MQGTMHBUF"), normalizers);
		_mqgtbufmh = (Long) ((CICSAttribute) WMQConnectionStatisticsType.MQGTBUFMH).get(record.get("MQGTBUFMH"), normalizers);
	}

	/**
	 * Returns the value converted from MQGQMGRNAME at construction, which may be null if the
	 * conversion gave null. The record is not consulted again.
	 */
	public String getName() {
		return _name;
	}

	public String getMqgmqrelease() {
		return _mqgmqrelease;
	}

	/**
	 * Returns the enum chosen at construction, not the raw MQGCONNSTAT text.
	 */
	public IWMQConnectionStatistics.MqgconnstatValue getMqgconnstat() {
		return _mqgconnstat;
	}

	public String getMqginitq() {
		return _mqginitq;
	}

	public Long getMqgttasks() {
		return _mqgttasks;
	}

	public Long getMqgtfutatt() {
		return _mqgtfutatt;
	}

	public Long getMqgtapi() {
		return _mqgtapi;
	}

	public Long getMqgtapiok() {
		return _mqgtapiok;
	}

	public Long getMqgtcall() {
		return _mqgtcall;
	}

	public Long getMqgtcallsync() {
		return _mqgtcallsync;
	}

	public Long getMqgtcallio() {
		return _mqgtcallio;
	}

	public Long getMqgtwaitmsg() {
		return _mqgtwaitmsg;
	}

	public Long getMqgtsubtask() {
		return _mqgtsubtask;
	}

	public Long getMqgtopen() {
		return _mqgtopen;
	}

	public Long getMqgtclose() {
		return _mqgtclose;
	}

	public Long getMqgtget() {
		return _mqgtget;
	}

	public Long getMqgtgetwait() {
		return _mqgtgetwait;
	}

	public Long getMqgtput() {
		return _mqgtput;
	}

	public Long getMqgtput1() {
		return _mqgtput1;
	}

	public Long getMqgtinq() {
		return _mqgtinq;
	}

	public Long getMqgtset() {
		return _mqgtset;
	}

	public Long getMqgindbtuow() {
		return _mqgindbtuow;
	}

	public Long getMqgunresuow() {
		return _mqgunresuow;
	}

	public Long getMqgrescomuw() {
		return _mqgrescomuw;
	}

	public Long getMqgresbacuw() {
		return _mqgresbacuw;
	}

	public Long getMqgtbackuow() {
		return _mqgtbackuow;
	}

	public Long getMqgtcommuow() {
		return _mqgtcommuow;
	}

	public Long getMqgttaskend() {
		return _mqgttaskend;
	}

	public Long getMqgtspcomm() {
		return _mqgtspcomm;
	}

	public Long getMqgt2pcomm() {
		return _mqgt2pcomm;
	}

	public String getMqconnect() {
		return _mqconnect;
	}

	public Long getMqgtcb() {
		return _mqgtcb;
	}

	public Long getMqgtconsume() {
		return _mqgtconsume;
	}

	public Long getMqgtctl() {
		return _mqgtctl;
	}

	public Long getMqgtsub() {
		return _mqgtsub;
	}

	public Long getMqgtsubrq() {
		return _mqgtsubrq;
	}

	public Long getMqgtstat() {
		return _mqgtstat;
	}

	public Long getMqgtcrtmh() {
		return _mqgtcrtmh;
	}

	public Long getMqgtdltmh() {
		return _mqgtdltmh;
	}

	public Long getMqgtsetmp() {
		return _mqgtsetmp;
	}

	public Long getMqgtinqmp() {
		return _mqgtinqmp;
	}

	public Long getMqgtdltmp() {
		return _mqgtdltmp;
	}

	public Long getMqgtmhbuf() {
		return _mqgtmhbuf;
	}

	public Long getMqgtbufmh() {
		return _mqgtbufmh;
	}

	/**
	 * Returns the shared instance from WMQConnectionStatisticsType.getInstance(), not a per-object
	 * type. The same instance names the type in getAttributeValue's error message.
	 */
	public WMQConnectionStatisticsType getObjectType() {
		return WMQConnectionStatisticsType.getInstance();
	}

	/**
	 * Builds a new reference on each call from getCICSContainer() and this object, so two calls
	 * yield two distinct reference objects.
	 */
	public WMQConnectionStatisticsReference getCICSObjectReference() {
		return new WMQConnectionStatisticsReference(getCICSContainer(), this);
	}

	/**
	 * Matches the attribute by reference equality, so only the exact constants from
	 * WMQConnectionStatisticsType are recognised here. An equal but separate attribute object
	 * falls through to the superclass. The unchecked casts to V rely on each constant's type
	 * parameter agreeing with its getter's return type. A matched attribute returns its field even
	 * when that field is null, without reaching the exception.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each field has one branch here that mirrors its line in the constructor. A field added
		// without a branch is reachable only through its getter, and lookups by its attribute go
		// to the superclass instead.
		if (attribute == WMQConnectionStatisticsType.NAME) {
			return (V) getName();
		}
		if (attribute == WMQConnectionStatisticsType.MQGMQRELEASE) {
			return (V) getMqgmqrelease();
		}
		if (attribute == WMQConnectionStatisticsType.MQGCONNSTAT) {
			return (V) getMqgconnstat();
		}
		if (attribute == WMQConnectionStatisticsType.MQGINITQ) {
			return (V) getMqginitq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTTASKS) {
			return (V) getMqgttasks();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTFUTATT) {
			return (V) getMqgtfutatt();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTAPI) {
			return (V) getMqgtapi();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTAPIOK) {
			return (V) getMqgtapiok();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALL) {
			return (V) getMqgtcall();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALLSYNC) {
			return (V) getMqgtcallsync();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALLIO) {
			return (V) getMqgtcallio();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTWAITMSG) {
			return (V) getMqgtwaitmsg();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUBTASK) {
			return (V) getMqgtsubtask();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTOPEN) {
			return (V) getMqgtopen();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCLOSE) {
			return (V) getMqgtclose();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTGET) {
			return (V) getMqgtget();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTGETWAIT) {
			return (V) getMqgtgetwait();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTPUT) {
			return (V) getMqgtput();
		}
		// Tests MQGTPUT_1, the same constant the constructor converts with, and returns the value
		// read from key MQGTPUT1.
		if (attribute == WMQConnectionStatisticsType.MQGTPUT_1) {
			return (V) getMqgtput1();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTINQ) {
			return (V) getMqgtinq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSET) {
			return (V) getMqgtset();
		}
		if (attribute == WMQConnectionStatisticsType.MQGINDBTUOW) {
			return (V) getMqgindbtuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGUNRESUOW) {
			return (V) getMqgunresuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGRESCOMUW) {
			return (V) getMqgrescomuw();
		}
		if (attribute == WMQConnectionStatisticsType.MQGRESBACUW) {
			return (V) getMqgresbacuw();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTBACKUOW) {
			return (V) getMqgtbackuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCOMMUOW) {
			return (V) getMqgtcommuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTTASKEND) {
			return (V) getMqgttaskend();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSPCOMM) {
			return (V) getMqgtspcomm();
		}
		// Tests MQGT_2_PCOMM and returns the value read from key MQGT2PCOMM.
		if (attribute == WMQConnectionStatisticsType.MQGT_2_PCOMM) {
			return (V) getMqgt2pcomm();
		}
		if (attribute == WMQConnectionStatisticsType.MQCONNECT) {
			return (V) getMqconnect();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCB) {
			return (V) getMqgtcb();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCONSUME) {
			return (V) getMqgtconsume();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCTL) {
			return (V) getMqgtctl();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUB) {
			return (V) getMqgtsub();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUBRQ) {
			return (V) getMqgtsubrq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSTAT) {
			return (V) getMqgtstat();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCRTMH) {
			return (V) getMqgtcrtmh();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTDLTMH) {
			return (V) getMqgtdltmh();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSETMP) {
			return (V) getMqgtsetmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTINQMP) {
			return (V) getMqgtinqmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTDLTMP) {
			return (V) getMqgtdltmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTMHBUF) {
			return (V) getMqgtmhbuf();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTBUFMH) {
			return (V) getMqgtbufmh();
		}
		// Attributes not tested above go to CICSResource's lookup, and a non-null result from it
		// is returned unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached whenever the superclass lookup gives null, whether because the attribute is
		// unknown there or because its value is null. The message embeds the attribute's string
		// form in quotes and then the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WMQConnectionStatisticsType.getInstance());
	}
}
