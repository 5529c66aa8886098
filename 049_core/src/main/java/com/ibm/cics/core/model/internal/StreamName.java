/*
 * Holds one connection record as a typed, read-only object. The constructor converts 25 raw record
 * fields, each through its StreamNameType attribute and the record's normalizers, and stores them.
 * Typed getters return the stored values. getAttributeValue maps each StreamNameType constant to
 * the matching getter and falls back to CICSResource for anything else. getName reads the
 * STREAMNAME attribute through that same lookup, and getCICSObjectReference wraps this object in a
 * StreamNameReference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.StreamNameReference;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.model.IStreamName;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * StreamName read from one STREAMNM record; each field is converted through its attribute in StreamNameType.
 */
public class StreamName extends CICSResource implements IStreamName {

	/**
	 * All 25 fields are assigned only in the constructor, and no setter is shown, so each keeps
	 * its converted value, possibly null, for the life of the object.
	 */
	private String _streamname;
	/**
	 * Four fields, _status, _systemlog, _dasdonly and _autodel, hold enum values produced by their
	 * attribute conversions. The rest are String or Long.
	 */
	private StatusValue _status;
	private SystemlogValue _systemlog;
	private Long _usecount;
	private Long _writes;
	private Long _bytes;
	private Long _cufwtrs;
	private Long _pkfwtrs;
	private Long _tfcwait;
	private Long _buffwait;
	private Long _brwstrt;
	private Long _brwread;
	private Long _deletes;
	private Long _retryerrs;
	private Long _bufappndrq;
	private DasdonlyValue _dasdonly;
	private String _strcname;
	private Long _maxblk;
	private Long _retpd;
	private AutodelValue _autodel;
	private Long _lggakpfreq;
	private Long _lgglgdefer;
	private Long _lggakpstkn;
	private Long _lgsqueries;
	/**
	 * _rwrites is declared String while the neighbouring counts are Long. Its cast in the
	 * constructor must stay String to match this field's type.
	 */
	private String _rwrites;

	public StreamName(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor runs first, as Java requires, and receives the same record.
		super(cpsm, context, record);
		// The record supplies one normalizer map, shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// record.get reads the raw value by CICS name and the StreamNameType attribute converts
		// it. The cast must fit the converted value, or ClassCastException is thrown while the
		// object is being built.
		_streamname = (String) ((CICSAttribute) StreamNameType.STREAMNAME).get(record.get("STREAMNAME"), normalizers);
		_status = (StatusValue) ((CICSAttribute) StreamNameType.STATUS).get(record.get("STATUS"), normalizers);
		_systemlog = (SystemlogValue) ((CICSAttribute) StreamNameType.SYSTEMLOG).get(record.get("SYSTEMLOG"), normalizers);
		_usecount = (Long) ((CICSAttribute) StreamNameType.USECOUNT).get(record.get("USECOUNT"), normalizers);
		_writes = (Long) ((CICSAttribute) StreamNameType.WRITES).get(record.get("WRITES"), normalizers);
		_bytes = (Long) ((CICSAttribute) StreamNameType.BYTES).get(record.get("BYTES"), normalizers);
		_cufwtrs = (Long) ((CICSAttribute) StreamNameType.CUFWTRS).get(record.get("CUFWTRS"), normalizers);
		_pkfwtrs = (Long) ((CICSAttribute) StreamNameType.PKFWTRS).get(record.get("PKFWTRS"), normalizers);
		_tfcwait = (Long) ((CICSAttribute) StreamNameType.TFCWAIT).get(record.get("TFCWAIT"), normalizers);
		_buffwait = (Long) ((CICSAttribute) StreamNameType.BUFFWAIT).get(record.get("BUFFWAIT"), normalizers);
		_brwstrt = (Long) ((CICSAttribute) StreamNameType.BRWSTRT).get(record.get("BRWSTRT"), normalizers);
		_brwread = (Long) ((CICSAttribute) StreamNameType.BRWREAD).get(record.get("BRWREAD"), normalizers);
		_deletes = (Long) ((CICSAttribute) StreamNameType.DELETES).get(record.get("DELETES"), normalizers);
		_retryerrs = (Long) ((CICSAttribute) StreamNameType.RETRYERRS).get(record.get("RETRYERRS"), normalizers);
		_bufappndrq = (Long) ((CICSAttribute) StreamNameType.BUFAPPNDRQ).get(record.get("BUFAPPNDRQ"), normalizers);
		_dasdonly = (DasdonlyValue) ((CICSAttribute) StreamNameType.DASDONLY).get(record.get("DASDONLY"), normalizers);
		_strcname = (String) ((CICSAttribute) StreamNameType.STRCNAME).get(record.get("STRCNAME"), normalizers);
		_maxblk = (Long) ((CICSAttribute) StreamNameType.MAXBLK).get(record.get("MAXBLK"), normalizers);
		_retpd = (Long) ((CICSAttribute) StreamNameType.RETPD).get(record.get("RETPD"), normalizers);
		_autodel = (AutodelValue) ((CICSAttribute) StreamNameType.AUTODEL).get(record.get("AUTODEL"), normalizers);
		_lggakpfreq = (Long) ((CICSAttribute) StreamNameType.LGGAKPFREQ).get(record.get("LGGAKPFREQ"), normalizers);
		_lgglgdefer = (Long) ((CICSAttribute) StreamNameType.LGGLGDEFER).get(record.get("LGGLGDEFER"), normalizers);
		_lggakpstkn = (Long) ((CICSAttribute) StreamNameType.LGGAKPSTKN).get(record.get("LGGAKPSTKN"), normalizers);
		_lgsqueries = (Long) ((CICSAttribute) StreamNameType.LGSQUERIES).get(record.get("LGSQUERIES"), normalizers);
		// The last conversion. A new field needs a line here, a getter, and a test in
		// getAttributeValue, or generic callers fall through to the superclass.
		_rwrites = (String) ((CICSAttribute) StreamNameType.RWRITES).get(record.get("RWRITES"), normalizers);
	}

	/**
	 * Getters return the stored field as is, with no conversion or copy, so null comes back
	 * wherever the conversion gave null.
	 */
	public String getStreamname() {
		return _streamname;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public SystemlogValue getSystemlog() {
		return _systemlog;
	}

	public Long getUsecount() {
		return _usecount;
	}

	public Long getWrites() {
		return _writes;
	}

	public Long getBytes() {
		return _bytes;
	}

	public Long getCufwtrs() {
		return _cufwtrs;
	}

	public Long getPkfwtrs() {
		return _pkfwtrs;
	}

	public Long getTfcwait() {
		return _tfcwait;
	}

	public Long getBuffwait() {
		return _buffwait;
	}

	public Long getBrwstrt() {
		return _brwstrt;
	}

	public Long getBrwread() {
		return _brwread;
	}

	public Long getDeletes() {
		return _deletes;
	}

	public Long getRetryerrs() {
		return _retryerrs;
	}

	public Long getBufappndrq() {
		return _bufappndrq;
	}

	public DasdonlyValue getDasdonly() {
		return _dasdonly;
	}

	public String getStrcname() {
		return _strcname;
	}

	public Long getMaxblk() {
		return _maxblk;
	}

	public Long getRetpd() {
		return _retpd;
	}

	public AutodelValue getAutodel() {
		return _autodel;
	}

	public Long getLggakpfreq() {
		return _lggakpfreq;
	}

	public Long getLgglgdefer() {
		return _lgglgdefer;
	}

	public Long getLggakpstkn() {
		return _lggakpstkn;
	}

	public Long getLgsqueries() {
		return _lgsqueries;
	}

	public String getRwrites() {
		return _rwrites;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the attribute whose CICS name is "STREAMNAME" and reads it through
		// getAttributeValue. If that value is null, String.valueOf returns the text "null", not
		// null.
		return String.valueOf(getAttributeValue(StreamNameType.getInstance().findAttributeByCicsName("STREAMNAME")));
	}

	public StreamNameType getObjectType() {
		// Returns the StreamNameType instance, the same accessor the error message in
		// getAttributeValue uses.
		return StreamNameType.getInstance();
	}

	public StreamNameReference getCICSObjectReference() {
		// A new StreamNameReference is created on each call from the container and this object.
		return new StreamNameReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched with ==, so only the StreamNameType constant objects themselves
		// count. For example, RWRITES fails the first 24 tests and returns getRwrites(). A matched
		// attribute returns its field even when null.
		if (attribute == StreamNameType.STREAMNAME) {
			return (V) getStreamname();
		}
		if (attribute == StreamNameType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == StreamNameType.SYSTEMLOG) {
			return (V) getSystemlog();
		}
		if (attribute == StreamNameType.USECOUNT) {
			return (V) getUsecount();
		}
		if (attribute == StreamNameType.WRITES) {
			return (V) getWrites();
		}
		if (attribute == StreamNameType.BYTES) {
			return (V) getBytes();
		}
		if (attribute == StreamNameType.CUFWTRS) {
			return (V) getCufwtrs();
		}
		if (attribute == StreamNameType.PKFWTRS) {
			return (V) getPkfwtrs();
		}
		if (attribute == StreamNameType.TFCWAIT) {
			return (V) getTfcwait();
		}
		if (attribute == StreamNameType.BUFFWAIT) {
			return (V) getBuffwait();
		}
		if (attribute == StreamNameType.BRWSTRT) {
			return (V) getBrwstrt();
		}
		if (attribute == StreamNameType.BRWREAD) {
			return (V) getBrwread();
		}
		if (attribute == StreamNameType.DELETES) {
			return (V) getDeletes();
		}
		if (attribute == StreamNameType.RETRYERRS) {
			return (V) getRetryerrs();
		}
		if (attribute == StreamNameType.BUFAPPNDRQ) {
			return (V) getBufappndrq();
		}
		if (attribute == StreamNameType.DASDONLY) {
			return (V) getDasdonly();
		}
		if (attribute == StreamNameType.STRCNAME) {
			return (V) getStrcname();
		}
		if (attribute == StreamNameType.MAXBLK) {
			return (V) getMaxblk();
		}
		if (attribute == StreamNameType.RETPD) {
			return (V) getRetpd();
		}
		if (attribute == StreamNameType.AUTODEL) {
			return (V) getAutodel();
		}
		if (attribute == StreamNameType.LGGAKPFREQ) {
			return (V) getLggakpfreq();
		}
		if (attribute == StreamNameType.LGGLGDEFER) {
			return (V) getLgglgdefer();
		}
		if (attribute == StreamNameType.LGGAKPSTKN) {
			return (V) getLggakpstkn();
		}
		if (attribute == StreamNameType.LGSQUERIES) {
			return (V) getLgsqueries();
		}
		if (attribute == StreamNameType.RWRITES) {
			return (V) getRwrites();
		}
		// Reached only when no StreamNameType constant matched. CICSResource is then asked for the
		// value.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass is taken as "not an attribute of this type", so any attribute
		// for which the superclass returns null ends in this exception, naming the attribute and
		// StreamNameType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + StreamNameType.getInstance());
	}
}
