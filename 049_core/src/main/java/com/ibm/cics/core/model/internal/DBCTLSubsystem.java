/*
 * Holds a DBCTL subsystem resource as read from one connection record. The constructor passes the
 * record to the superclass, then reads sixteen fields by keys identical to their attribute names.
 * It converts each through its DBCTLSubsystemType attribute with the record's normalizers. Getters
 * expose the stored values, and getAttributeValue routes attribute constants to them, deferring
 * anything else to the superclass. No method here writes a field after construction.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DBCTLSubsystemReference;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DBCTLSubsystem read from one DBCTLSS record; each field is converted through its attribute in DBCTLSubsystemType.
 */
public class DBCTLSubsystem extends CICSResource implements IDBCTLSubsystem {

	private String _name;
	private String _location;
	private StatusValue _status;
	private String _cicsname;
	private String _prpname;
	private String _rsename;
	/**
	 * The on and off times are kept as the String the attribute returns; nothing here parses them
	 * into Date values.
	 */
	private String _timeon;
	private String _timeoff;
	/**
	 * Thread limits and counts are stored as given. No code here checks that a minimum is at most
	 * its maximum, or that a value is non-negative.
	 */
	private Long _minthread;
	private Long _maxthread;
	private Long _minthrdcnt;
	private Long _maxthrdcnt;
	private Long _maxthrdtime;
	private Long _peakthreads;
	private Long _psbsched;
	private String _dbctloveride;

	/**
	 * Every key below equals its attribute's name; for example, MINTHRDCNT feeds
	 * DBCTLSubsystemType.MINTHRDCNT. A new field therefore needs a matching key string, attribute
	 * constant, field, getter and dispatch branch.
	 */
	public DBCTLSubsystem(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) DBCTLSubsystemType.NAME).get(record.get("NAME"), normalizers);
		_location = (String) ((CICSAttribute) DBCTLSubsystemType.LOCATION).get(record.get("LOCATION"), normalizers);
		// STATUS is cast to StatusValue. If the attribute returns another type, the cast throws
		// and no object is built.
		_status = (StatusValue) ((CICSAttribute) DBCTLSubsystemType.STATUS).get(record.get("STATUS"), normalizers);
		_cicsname = (String) ((CICSAttribute) DBCTLSubsystemType.CICSNAME).get(record.get("CICSNAME"), normalizers);
		_prpname = (String) ((CICSAttribute) DBCTLSubsystemType.PRPNAME).get(record.get("PRPNAME"), normalizers);
		_rsename = (String) ((CICSAttribute) DBCTLSubsystemType.RSENAME).get(record.get("RSENAME"), normalizers);
		_timeon = (String) ((CICSAttribute) DBCTLSubsystemType.TIMEON).get(record.get("TIMEON"), normalizers);
		_timeoff = (String) ((CICSAttribute) DBCTLSubsystemType.TIMEOFF).get(record.get("TIMEOFF"), normalizers);
		_minthread = (Long) ((CICSAttribute) DBCTLSubsystemType.MINTHREAD).get(record.get("MINTHREAD"), normalizers);
		_maxthread = (Long) ((CICSAttribute) DBCTLSubsystemType.MAXTHREAD).get(record.get("MAXTHREAD"), normalizers);
		_minthrdcnt = (Long) ((CICSAttribute) DBCTLSubsystemType.MINTHRDCNT).get(record.get("MINTHRDCNT"), normalizers);
		_maxthrdcnt = (Long) ((CICSAttribute) DBCTLSubsystemType.MAXTHRDCNT).get(record.get("MAXTHRDCNT"), normalizers);
		_maxthrdtime = (Long) ((CICSAttribute) DBCTLSubsystemType.MAXTHRDTIME).get(record.get("MAXTHRDTIME"), normalizers);
		_peakthreads = (Long) ((CICSAttribute) DBCTLSubsystemType.PEAKTHREADS).get(record.get("PEAKTHREADS"), normalizers);
		_psbsched = (Long) ((CICSAttribute) DBCTLSubsystemType.PSBSCHED).get(record.get("PSBSCHED"), normalizers);
		_dbctloveride = (String) ((CICSAttribute) DBCTLSubsystemType.DBCTLOVERIDE).get(record.get("DBCTLOVERIDE"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getLocation() {
		return _location;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public String getCicsname() {
		return _cicsname;
	}

	public String getPrpname() {
		return _prpname;
	}

	public String getRsename() {
		return _rsename;
	}

	public String getTimeon() {
		return _timeon;
	}

	public String getTimeoff() {
		return _timeoff;
	}

	public Long getMinthread() {
		return _minthread;
	}

	public Long getMaxthread() {
		return _maxthread;
	}

	public Long getMinthrdcnt() {
		return _minthrdcnt;
	}

	public Long getMaxthrdcnt() {
		return _maxthrdcnt;
	}

	public Long getMaxthrdtime() {
		return _maxthrdtime;
	}

	public Long getPeakthreads() {
		return _peakthreads;
	}

	public Long getPsbsched() {
		return _psbsched;
	}

	public String getDbctloveride() {
		return _dbctloveride;
	}

	public DBCTLSubsystemType getObjectType() {
		return DBCTLSubsystemType.getInstance();
	}

	/**
	 * Builds a new type-specific DBCTLSubsystemReference from the container and this object on
	 * each call.
	 */
	public DBCTLSubsystemReference getCICSObjectReference() {
		return new DBCTLSubsystemReference(getCICSContainer(), this);
	}

	/**
	 * Sixteen identity comparisons select the getter. For example, DBCTLSubsystemType.PEAKTHREADS
	 * returns getPeakthreads(), the value read from key PEAKTHREADS, even if it is null.
	 * Attributes of other types reach the superclass.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DBCTLSubsystemType.NAME) {
			return (V) getName();
		}
		if (attribute == DBCTLSubsystemType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == DBCTLSubsystemType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DBCTLSubsystemType.CICSNAME) {
			return (V) getCicsname();
		}
		if (attribute == DBCTLSubsystemType.PRPNAME) {
			return (V) getPrpname();
		}
		if (attribute == DBCTLSubsystemType.RSENAME) {
			return (V) getRsename();
		}
		if (attribute == DBCTLSubsystemType.TIMEON) {
			return (V) getTimeon();
		}
		if (attribute == DBCTLSubsystemType.TIMEOFF) {
			return (V) getTimeoff();
		}
		if (attribute == DBCTLSubsystemType.MINTHREAD) {
			return (V) getMinthread();
		}
		if (attribute == DBCTLSubsystemType.MAXTHREAD) {
			return (V) getMaxthread();
		}
		if (attribute == DBCTLSubsystemType.MINTHRDCNT) {
			return (V) getMinthrdcnt();
		}
		if (attribute == DBCTLSubsystemType.MAXTHRDCNT) {
			return (V) getMaxthrdcnt();
		}
		if (attribute == DBCTLSubsystemType.MAXTHRDTIME) {
			return (V) getMaxthrdtime();
		}
		if (attribute == DBCTLSubsystemType.PEAKTHREADS) {
			return (V) getPeakthreads();
		}
		if (attribute == DBCTLSubsystemType.PSBSCHED) {
			return (V) getPsbsched();
		}
		if (attribute == DBCTLSubsystemType.DBCTLOVERIDE) {
			return (V) getDbctloveride();
		}
		// The superclass result is returned only when it is non-null. Otherwise
		// IllegalArgumentException reports the attribute and DBCTLSubsystemType, so a caller
		// asking for an unsupported attribute gets an exception rather than null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DBCTLSubsystemType.getInstance());
	}
}
