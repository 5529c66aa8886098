/*
 * Exposes a DBCTL subsystem through the mutable interface, where every getter simply forwards to
 * the wrapped object. It declares no setters, and nothing in this class writes to its DBCTLSS
 * record. As a result, isDirty is false here, and getRecord yields a record whose only entries are
 * whatever setKeyValueFrom adds. getAttributeValue maps each DBCTLSubsystemType constant onto the
 * matching getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDBCTLSubsystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DBCTLSubsystem: changed values are kept, in their external form, in a pending DBCTLSS record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDBCTLSubsystem extends MutableCICSResource implements IMutableDBCTLSubsystem {

	private final IDBCTLSubsystem delegate;

	/**
	 * Private and never written in this class, so it stays empty for the object's whole life.
	 */
	private final MutableSMRecord record;

	public MutableDBCTLSubsystem(ICPSM cpsm, IContext context, IDBCTLSubsystem delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DBCTLSS");
	}

	public SMConnectionRecord getRecord() {
		// Keys are set on a new record built from the empty pending one, so the result identifies
		// the subsystem but carries no edited values.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Since no method here stores into the record, its size stays 0 and this returns false.
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public String getLocation() {
		return delegate.getLocation();
	}

	public StatusValue getStatus() {
		return delegate.getStatus();
	}

	public String getCicsname() {
		return delegate.getCicsname();
	}

	public String getPrpname() {
		return delegate.getPrpname();
	}

	public String getRsename() {
		return delegate.getRsename();
	}

	public String getTimeon() {
		return delegate.getTimeon();
	}

	public String getTimeoff() {
		return delegate.getTimeoff();
	}

	public Long getMinthread() {
		return delegate.getMinthread();
	}

	public Long getMaxthread() {
		return delegate.getMaxthread();
	}

	public Long getMinthrdcnt() {
		return delegate.getMinthrdcnt();
	}

	public Long getMaxthrdcnt() {
		return delegate.getMaxthrdcnt();
	}

	public Long getMaxthrdtime() {
		return delegate.getMaxthrdtime();
	}

	public Long getPeakthreads() {
		return delegate.getPeakthreads();
	}

	public Long getPsbsched() {
		return delegate.getPsbsched();
	}

	public String getDbctloveride() {
		return delegate.getDbctloveride();
	}

	public DBCTLSubsystemType getObjectType() {
		return DBCTLSubsystemType.getInstance();
	}

	/**
	 * The reference is taken from the wrapped object rather than rebuilt.
	 */
	public IDBCTLSubsystemReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against DBCTLSubsystemType constants; every branch
		// ends in a plain forwarding getter, so results equal the delegate's.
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
		// Anything not matched above, such as an attribute of another type, is handed to the
		// superclass.
		return super.getAttributeValue(attribute);
	}
}
