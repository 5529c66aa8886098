/*
 * Holds one IntervalControlRequest record as a Java object with twelve private fields, each
 * decoded in the constructor and not reassigned afterwards. Typed getters return those fields.
 * getAttributeValue exposes the same values by IntervalControlRequestType attribute constant,
 * defers to CICSResource for the rest, and throws when neither side knows the attribute.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IntervalControlRequestReference;
import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.model.IIntervalControlRequest;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * IntervalControlRequest read from one REQID record; each field is converted through its attribute in IntervalControlRequestType.
 */
public class IntervalControlRequest extends CICSResource implements IIntervalControlRequest {

	private String _name;
	private String _transid;
	private RequestTypeValue _requesttype;
	private String _userid;
	private String _termid;
	private String _rtransid;
	private String _rtermid;
	private String _queue;
	private FmhstatusValue _fmhstatus;
	/**
	 * Interval and time are kept as the Strings the attribute conversion yields; nothing here
	 * parses them into dates or numbers.
	 */
	private String _interval;
	private String _time;
	private Long _rseq;

	/**
	 * Calls the superclass with the same record before decoding. Each line then fetches a raw
	 * value by key, converts it with the record's normalizers through its attribute constant, and
	 * casts it. A type mismatch between attribute and field throws ClassCastException during
	 * construction.
	 */
	public IntervalControlRequest(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) IntervalControlRequestType.NAME).get(record.get("NAME"), normalizers);
		_transid = (String) ((CICSAttribute) IntervalControlRequestType.TRANS_ID).get(record.get("TRANSID"), normalizers);
		// REQUEST_TYPE is read from the key REQTYPE; key and attribute spellings differ here, so
		// both must be kept in step when editing.
		_requesttype = (RequestTypeValue) ((CICSAttribute) IntervalControlRequestType.REQUEST_TYPE).get(record.get("REQTYPE"), normalizers);
		_userid = (String) ((CICSAttribute) IntervalControlRequestType.USER_ID).get(record.get("USERID"), normalizers);
		_termid = (String) ((CICSAttribute) IntervalControlRequestType.TERM_ID).get(record.get("TERMID"), normalizers);
		_rtransid = (String) ((CICSAttribute) IntervalControlRequestType.RTRANSID).get(record.get("RTRANSID"), normalizers);
		_rtermid = (String) ((CICSAttribute) IntervalControlRequestType.RTERMID).get(record.get("RTERMID"), normalizers);
		_queue = (String) ((CICSAttribute) IntervalControlRequestType.QUEUE).get(record.get("QUEUE"), normalizers);
		_fmhstatus = (FmhstatusValue) ((CICSAttribute) IntervalControlRequestType.FMHSTATUS).get(record.get("FMHSTATUS"), normalizers);
		_interval = (String) ((CICSAttribute) IntervalControlRequestType.INTERVAL).get(record.get("INTERVAL"), normalizers);
		_time = (String) ((CICSAttribute) IntervalControlRequestType.TIME).get(record.get("TIME"), normalizers);
		// RSEQ becomes a Long through its attribute; the Long cast holds only while that
		// attribute's conversion produces a Long.
		_rseq = (Long) ((CICSAttribute) IntervalControlRequestType.RSEQ).get(record.get("RSEQ"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getTransID() {
		return _transid;
	}

	public RequestTypeValue getRequestType() {
		return _requesttype;
	}

	public String getUserID() {
		return _userid;
	}

	public String getTermID() {
		return _termid;
	}

	public String getRtransid() {
		return _rtransid;
	}

	public String getRtermid() {
		return _rtermid;
	}

	public String getQueue() {
		return _queue;
	}

	public FmhstatusValue getFmhstatus() {
		return _fmhstatus;
	}

	public String getInterval() {
		return _interval;
	}

	public String getTime() {
		return _time;
	}

	public Long getRseq() {
		return _rseq;
	}

	public IntervalControlRequestType getObjectType() {
		return IntervalControlRequestType.getInstance();
	}

	/**
	 * Returns a new reference on each call, built from the container and this object.
	 */
	public IntervalControlRequestReference getCICSObjectReference() {
		return new IntervalControlRequestReference(getCICSContainer(), this);
	}

	/**
	 * Each branch compares the argument with a constant by ==, so an equal but distinct attribute
	 * instance falls through to the superclass. A match returns its stored field, null included,
	 * cast to V unchecked; for example, TRANS_ID yields the String decoded from TRANSID.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == IntervalControlRequestType.NAME) {
			return (V) getName();
		}
		if (attribute == IntervalControlRequestType.TRANS_ID) {
			return (V) getTransID();
		}
		if (attribute == IntervalControlRequestType.REQUEST_TYPE) {
			return (V) getRequestType();
		}
		if (attribute == IntervalControlRequestType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == IntervalControlRequestType.TERM_ID) {
			return (V) getTermID();
		}
		if (attribute == IntervalControlRequestType.RTRANSID) {
			return (V) getRtransid();
		}
		if (attribute == IntervalControlRequestType.RTERMID) {
			return (V) getRtermid();
		}
		if (attribute == IntervalControlRequestType.QUEUE) {
			return (V) getQueue();
		}
		if (attribute == IntervalControlRequestType.FMHSTATUS) {
			return (V) getFmhstatus();
		}
		if (attribute == IntervalControlRequestType.INTERVAL) {
			return (V) getInterval();
		}
		if (attribute == IntervalControlRequestType.TIME) {
			return (V) getTime();
		}
		if (attribute == IntervalControlRequestType.RSEQ) {
			return (V) getRseq();
		}
		// A null from CICSResource is read as not handled, so the exception below fires both for
		// foreign attributes and for superclass attributes whose value is null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + IntervalControlRequestType.getInstance());
	}
}
