/*
 * Wraps a read-only stream name so that two of its attributes, LGGAKPFREQ and LGGLGDEFER, can be
 * edited, while every other attribute comes from the original. Edits are validated, converted to
 * external strings and kept in a private MutableSMRecord. The two matching getters read that
 * record before falling back to the delegate. Setting an attribute back to its original value
 * removes its entry, so isDirty reflects only real changes. getRecord hands out a copy of the
 * pending strings, and getCICSObjectReference identifies the object by its stream name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.StreamNameReference;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.model.IStreamName;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableStreamName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableStreamName extends MutableCICSResource implements IMutableStreamName {

	/**
	 * Source of every original value and the baseline that both setters compare against.
	 */
	private IStreamName delegate;
	/**
	 * Holds only pending edits, keyed by "LGGAKPFREQ" and "LGGLGDEFER". Each getter and its setter
	 * must use the same key text.
	 */
	private MutableSMRecord record;

	public MutableStreamName(ICPSM cpsm, IContext context, IStreamName cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// Each wrapper gets its own empty record, so edits on one wrapper never show on another.
		record = new MutableSMRecord("STREAMNM");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Returns a copy, so the caller's record and this wrapper's pending edits change
		// independently afterwards.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// True while either editable attribute has a pending value.
		if (record.size() != 0) return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getStreamname()
	 */
	public String getStreamname() {
		// Also the key of the reference built in getCICSObjectReference. It is always read from
		// the delegate.
		return delegate.getStreamname(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getStatus()
	 */
	public IStreamName.StatusValue getStatus() {
		// Like each getter here without a setter, this one reads only the delegate, so no edit can
		// change its result.
		return delegate.getStatus(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getSystemlog()
	 */
	public IStreamName.SystemlogValue getSystemlog() {
		return delegate.getSystemlog(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getUsecount()
	 */
	public Long getUsecount() {
		return delegate.getUsecount(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getWrites()
	 */
	public Long getWrites() {
		return delegate.getWrites(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getBytes()
	 */
	public Long getBytes() {
		return delegate.getBytes(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getCufwtrs()
	 */
	public Long getCufwtrs() {
		return delegate.getCufwtrs(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getPkfwtrs()
	 */
	public Long getPkfwtrs() {
		return delegate.getPkfwtrs(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getTfcwait()
	 */
	public Long getTfcwait() {
		return delegate.getTfcwait(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getBuffwait()
	 */
	public Long getBuffwait() {
		return delegate.getBuffwait(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getBrwstrt()
	 */
	public Long getBrwstrt() {
		return delegate.getBrwstrt(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getBrwread()
	 */
	public Long getBrwread() {
		return delegate.getBrwread(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getDeletes()
	 */
	public Long getDeletes() {
		return delegate.getDeletes(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getRetryerrs()
	 */
	public Long getRetryerrs() {
		return delegate.getRetryerrs(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getBufappndrq()
	 */
	public Long getBufappndrq() {
		return delegate.getBufappndrq(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getDasdonly()
	 */
	public IStreamName.DasdonlyValue getDasdonly() {
		return delegate.getDasdonly(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getStrcname()
	 */
	public String getStrcname() {
		return delegate.getStrcname(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getMaxblk()
	 */
	public Long getMaxblk() {
		return delegate.getMaxblk(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getRetpd()
	 */
	public Long getRetpd() {
		return delegate.getRetpd(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getAutodel()
	 */
	public IStreamName.AutodelValue getAutodel() {
		return delegate.getAutodel(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getLggakpfreq()
	 */
	public Long getLggakpfreq() {
		// A pending string wins over the original. Example: after setLggakpfreq(200) on an
		// original of 100, the stored string is converted back, giving 200.
		String result = record.get("LGGAKPFREQ");
		if (result == null) return delegate.getLggakpfreq();
		// The conversion uses the same normalizers that setLggakpfreq used, so the value
		// round-trips. The cast relies on the attribute producing a Long.
		return (Long) ((CICSAttribute) StreamNameType.LGGAKPFREQ).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getLgglgdefer()
	 */
	public Long getLgglgdefer() {
		// Same pending-or-original lookup as getLggakpfreq, under the "LGGLGDEFER" key.
		String result = record.get("LGGLGDEFER");
		if (result == null) return delegate.getLgglgdefer();
		return (Long) ((CICSAttribute) StreamNameType.LGGLGDEFER).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getLggakpstkn()
	 */
	public Long getLggakpstkn() {
		return delegate.getLggakpstkn(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getLgsqueries()
	 */
	public Long getLgsqueries() {
		return delegate.getLgsqueries(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IStreamName#getRwrites()
	 */
	public String getRwrites() {
		return delegate.getRwrites(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableStreamName#setLggakpfreq(java.lang.Long)
	 */
	public void setLggakpfreq(Long _lggakpfreq ) {
		// The argument must be non-null, because equals is called on it. Example: with an original
		// of 100, setLggakpfreq(100) removes any pending entry, while setLggakpfreq(200) validates
		// and stores 200.
		if (_lggakpfreq.equals(delegate.getLggakpfreq())) {
			record.set("LGGAKPFREQ", null);
		} else {
			// Only a changed value is validated, and this happens before the record is written. If
			// it throws, the earlier pending value is kept.
			StreamNameType.LGGAKPFREQ.validate(_lggakpfreq);
			// Produces the external string stored in the record, which getLggakpfreq converts
			// back.
			String connectionSpecificExternalValue = ((CICSAttribute) StreamNameType.LGGAKPFREQ).set(_lggakpfreq, record.getNormalizers());
	 	 	record.set("LGGAKPFREQ", connectionSpecificExternalValue);
		}	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableStreamName#setLgglgdefer(java.lang.Long)
	 */
	public void setLgglgdefer(Long _lgglgdefer ) {
		// Same rule as setLggakpfreq: a value equal to the delegate's clears the entry, and a
		// different value replaces any earlier edit.
		if (_lgglgdefer.equals(delegate.getLgglgdefer())) {
			record.set("LGGLGDEFER", null);
		} else {
			StreamNameType.LGGLGDEFER.validate(_lgglgdefer);
			String connectionSpecificExternalValue = ((CICSAttribute) StreamNameType.LGGLGDEFER).set(_lgglgdefer, record.getNormalizers());
	 	 	record.set("LGGLGDEFER", connectionSpecificExternalValue);
		}	
	}
	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		// Matches by identity against the StreamNameType constants. Only LGGAKPFREQ and LGGLGDEFER
		// can return a pending edit, and the cast to V is unchecked.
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
		// Any other attribute is answered by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public StreamNameType getObjectType() {
		// The shared type instance, not a new one per call.
		return StreamNameType.getInstance();
	}
	
	@Override
	public StreamNameReference getCICSObjectReference() {
		// The reference uses the stream name in place of a name attribute, so pending edits never
		// change it.
		return new StreamNameReference(getCICSContainer(), getStreamname());
	}
	


}
