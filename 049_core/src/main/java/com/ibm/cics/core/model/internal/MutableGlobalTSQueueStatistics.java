/*
 * Wraps a read-only global temporary-storage queue statistics object so that one attribute,
 * TSMAINLIMIT, can be edited before it is sent. Reads go to the wrapped delegate unless the TSQGBL
 * record holds a pending string for that attribute. The setter converts a typed value to its
 * string form through the attribute and the record's normalizers and stores it there, or stores
 * null when the value matches the delegate's. getRecord hands out a copy of that record stamped
 * with this object's key, and isDirty reports whether anything is pending. getAttributeValue maps
 * attribute constants to the getters so generic callers see the same pending values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGlobalTSQueueStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableGlobalTSQueueStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable GlobalTSQueueStatistics: changed values are kept, in their external form, in a pending TSQGBL record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableGlobalTSQueueStatistics extends MutableCICSResource implements IMutableGlobalTSQueueStatistics {

	/**
	 * Supplies every value that has no pending change, and is the baseline the setter compares
	 * against; the same object is also passed to the superclass.
	 */
	private final IGlobalTSQueueStatistics delegate;

	/**
	 * Holds pending changes for this instance only, keyed by record field name and stored as
	 * strings; it starts empty, so a freshly built instance is not dirty.
	 */
	private final MutableSMRecord record;

	public MutableGlobalTSQueueStatistics(ICPSM cpsm, IContext context, IGlobalTSQueueStatistics delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TSQGBL");
	}

	/**
	 * Builds a new record from the pending one and sets the key on that copy rather than on the
	 * field, so each call returns a separately built record carrying both the pending values and
	 * this object's key.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty means the pending record currently holds at least one entry; no comparison with the
	 * delegate happens here.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The statistics getters from here on have no setter, so they read straight from the delegate
	 * with no record lookup and never reflect a pending edit.
	 */
	public java.lang.Long getPutqmain() {
		return delegate.getPutqmain();
	}

	public java.lang.Long getGetqmain() {
		return delegate.getGetqmain();
	}

	public java.lang.Long getPeakstg() {
		return delegate.getPeakstg();
	}

	public java.lang.Long getCurrstg() {
		return delegate.getCurrstg();
	}

	public java.lang.Long getPutqaux() {
		return delegate.getPutqaux();
	}

	public java.lang.Long getGetqaux() {
		return delegate.getGetqaux();
	}

	public java.lang.Long getPeakques() {
		return delegate.getPeakques();
	}

	public java.lang.Long getEntlgque() {
		return delegate.getEntlgque();
	}

	public java.lang.Long getQuecrecnt() {
		return delegate.getQuecrecnt();
	}

	public java.lang.Long getCisize() {
		return delegate.getCisize();
	}

	public java.lang.Long getWrtgtcisz() {
		return delegate.getWrtgtcisz();
	}

	public java.lang.Long getCinum() {
		return delegate.getCinum();
	}

	public java.lang.Long getPeakciuse() {
		return delegate.getPeakciuse();
	}

	public java.lang.Long getAuxfull() {
		return delegate.getAuxfull();
	}

	public java.lang.Long getBuffers() {
		return delegate.getBuffers();
	}

	public java.lang.Long getStrings() {
		return delegate.getStrings();
	}

	public java.lang.Long getBuffwaits() {
		return delegate.getBuffwaits();
	}

	public java.lang.Long getPeakuwbuf() {
		return delegate.getPeakuwbuf();
	}

	public java.lang.Long getBufwrites() {
		return delegate.getBufwrites();
	}

	public java.lang.Long getWrtfrecvr() {
		return delegate.getWrtfrecvr();
	}

	public java.lang.Long getBufreads() {
		return delegate.getBufreads();
	}

	public java.lang.Long getFmtwrt() {
		return delegate.getFmtwrt();
	}

	public java.lang.Long getPeakusdstr() {
		return delegate.getPeakusdstr();
	}

	public java.lang.Long getPeakuwstr() {
		return delegate.getPeakuwstr();
	}

	public java.lang.Long getCurruwstr() {
		return delegate.getCurruwstr();
	}

	public java.lang.Long getCurruwbfr() {
		return delegate.getCurruwbfr();
	}

	public java.lang.Long getIoerrs() {
		return delegate.getIoerrs();
	}

	public java.lang.Long getStringwait() {
		return delegate.getStringwait();
	}

	public java.lang.Long getCompressions() {
		return delegate.getCompressions();
	}

	public java.lang.Long getCisinuse() {
		return delegate.getCisinuse();
	}

	public java.lang.Long getNamesinuse() {
		return delegate.getNamesinuse();
	}

	public java.lang.Long getLongauxrec() {
		return delegate.getLongauxrec();
	}

	public java.lang.Long getBytesperci() {
		return delegate.getBytesperci();
	}

	public java.lang.Long getSegsperci() {
		return delegate.getSegsperci();
	}

	public java.lang.Long getBytesperseg() {
		return delegate.getBytesperseg();
	}

	public java.lang.Long getShrdpooldef() {
		return delegate.getShrdpooldef();
	}

	public java.lang.Long getShrdpoolconn() {
		return delegate.getShrdpoolconn();
	}

	public java.lang.Long getShrdreadreq() {
		return delegate.getShrdreadreq();
	}

	public java.lang.Long getShrdwritereq() {
		return delegate.getShrdwritereq();
	}

	/**
	 * Returns the pending value if the record has a non-null string under TSMAINLIMIT, otherwise
	 * the delegate's value. Example: after setTsmainlimit is given a value that differs from the
	 * delegate's, this returns that value converted back from its stored string; after it is set
	 * back to the delegate's value the entry is null and the delegate is read again.
	 */
	public java.lang.Long getTsmainlimit() {
		String result = record.get("TSMAINLIMIT");
		if (result == null) {
			return delegate.getTsmainlimit();
		}
		// Converts the stored string to Long with the attribute's own conversion and the record's
		// normalizers, the inverse of the conversion used in setTsmainlimit; the cast only narrows
		// the constant's static type.
		return ((CICSAttribute<java.lang.Long>) GlobalTSQueueStatisticsType.TSMAINLIMIT).get(result, record.getNormalizers());
	}

	public java.lang.Long getTsmaininuse() {
		return delegate.getTsmaininuse();
	}

	public java.lang.String getTsmainpct() {
		return delegate.getTsmainpct();
	}

	public java.lang.Long getTsmainhit() {
		return delegate.getTsmainhit();
	}

	public java.lang.Long getTsmainmax() {
		return delegate.getTsmainmax();
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * Compares with the delegate first, and Objects.equals also treats null against a null
	 * delegate value as equal. An equal value writes null under the key instead of a string, so
	 * the getter falls back to the delegate. A differing value is validated and then stored in
	 * string form. Example: the delegate holds 100; setTsmainlimit(100) stores null, and
	 * setTsmainlimit(200) validates 200 and stores its converted string.
	 */
	public void setTsmainlimit(Long value) {
		if (Objects.equals(value, delegate.getTsmainlimit())) {
			record.set("TSMAINLIMIT", null);
		} else {
			// Validation runs only on the changed branch, so a value equal to the delegate's is
			// accepted without it. If validate throws, the set below is not reached and the record
			// keeps whatever entry it had before.
			GlobalTSQueueStatisticsType.TSMAINLIMIT.validate(value);
			record.set("TSMAINLIMIT", ((CICSAttribute<Long>) GlobalTSQueueStatisticsType.TSMAINLIMIT).set(value, record.getNormalizers()));
		}
	}

	public GlobalTSQueueStatisticsType getObjectType() {
		return GlobalTSQueueStatisticsType.getInstance();
	}

	public IGlobalTSQueueStatisticsReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Dispatches by identity (==) against this type's attribute constants, so only those exact
	 * instances match. Each match calls the matching getter, which means TSMAINLIMIT yields the
	 * pending value when there is one. The unchecked cast relies on each constant's value type
	 * agreeing with its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == GlobalTSQueueStatisticsType.PUTQMAIN) {
			return (V) getPutqmain();
		}
		if (attribute == GlobalTSQueueStatisticsType.GETQMAIN) {
			return (V) getGetqmain();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKSTG) {
			return (V) getPeakstg();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRSTG) {
			return (V) getCurrstg();
		}
		if (attribute == GlobalTSQueueStatisticsType.PUTQAUX) {
			return (V) getPutqaux();
		}
		if (attribute == GlobalTSQueueStatisticsType.GETQAUX) {
			return (V) getGetqaux();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKQUES) {
			return (V) getPeakques();
		}
		if (attribute == GlobalTSQueueStatisticsType.ENTLGQUE) {
			return (V) getEntlgque();
		}
		if (attribute == GlobalTSQueueStatisticsType.QUECRECNT) {
			return (V) getQuecrecnt();
		}
		if (attribute == GlobalTSQueueStatisticsType.CISIZE) {
			return (V) getCisize();
		}
		if (attribute == GlobalTSQueueStatisticsType.WRTGTCISZ) {
			return (V) getWrtgtcisz();
		}
		if (attribute == GlobalTSQueueStatisticsType.CINUM) {
			return (V) getCinum();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKCIUSE) {
			return (V) getPeakciuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.AUXFULL) {
			return (V) getAuxfull();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFFERS) {
			return (V) getBuffers();
		}
		if (attribute == GlobalTSQueueStatisticsType.STRINGS) {
			return (V) getStrings();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFFWAITS) {
			return (V) getBuffwaits();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUWBUF) {
			return (V) getPeakuwbuf();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFWRITES) {
			return (V) getBufwrites();
		}
		if (attribute == GlobalTSQueueStatisticsType.WRTFRECVR) {
			return (V) getWrtfrecvr();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFREADS) {
			return (V) getBufreads();
		}
		if (attribute == GlobalTSQueueStatisticsType.FMTWRT) {
			return (V) getFmtwrt();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUSDSTR) {
			return (V) getPeakusdstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUWSTR) {
			return (V) getPeakuwstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRUWSTR) {
			return (V) getCurruwstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRUWBFR) {
			return (V) getCurruwbfr();
		}
		if (attribute == GlobalTSQueueStatisticsType.IOERRS) {
			return (V) getIoerrs();
		}
		if (attribute == GlobalTSQueueStatisticsType.STRINGWAIT) {
			return (V) getStringwait();
		}
		if (attribute == GlobalTSQueueStatisticsType.COMPRESSIONS) {
			return (V) getCompressions();
		}
		if (attribute == GlobalTSQueueStatisticsType.CISINUSE) {
			return (V) getCisinuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.NAMESINUSE) {
			return (V) getNamesinuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.LONGAUXREC) {
			return (V) getLongauxrec();
		}
		if (attribute == GlobalTSQueueStatisticsType.BYTESPERCI) {
			return (V) getBytesperci();
		}
		if (attribute == GlobalTSQueueStatisticsType.SEGSPERCI) {
			return (V) getSegsperci();
		}
		if (attribute == GlobalTSQueueStatisticsType.BYTESPERSEG) {
			return (V) getBytesperseg();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDPOOLDEF) {
			return (V) getShrdpooldef();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDPOOLCONN) {
			return (V) getShrdpoolconn();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDREADREQ) {
			return (V) getShrdreadreq();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDWRITEREQ) {
			return (V) getShrdwritereq();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINLIMIT) {
			return (V) getTsmainlimit();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAININUSE) {
			return (V) getTsmaininuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINPCT) {
			return (V) getTsmainpct();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINHIT) {
			return (V) getTsmainhit();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINMAX) {
			return (V) getTsmainmax();
		}
		// Anything unmatched above, including a null attribute, is passed to the superclass.
		return super.getAttributeValue(attribute);
	}
}
