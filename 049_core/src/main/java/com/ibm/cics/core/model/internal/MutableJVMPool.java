/*
 * Wraps a read-only JVM pool so that its status and four trace settings can be edited locally and
 * sent as a pending update, while every other attribute is read straight from the wrapped object.
 * Setters store each new value in its connection-specific string form in a MutableSMRecord keyed
 * by attribute name. The matching getters read that record first and fall back to the delegate
 * only when it returns null for the key. getRecord hands out the pending changes together with the
 * resource key, and getAttributeValue routes generic lookups through the same getters, so it sees
 * pending edits too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMPoolReference;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMPool;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJVMPool extends MutableCICSResource implements IMutableJVMPool {

	/**
	 * The unedited resource: it supplies every value that has no pending change, and it is the
	 * baseline the setters compare against.
	 */
	private IJVMPool delegate;
	/**
	 * Pending edits as external strings keyed by attribute name, for example STATUS; getters and
	 * setters share these keys.
	 */
	private MutableSMRecord record;

	public MutableJVMPool(ICPSM cpsm, IContext context, IJVMPool cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("JVMPOOL");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one and fills in this resource's key values, so the
		// caller gets the changes together with what identifies their target.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Dirty depends only on the record's size; nothing here compares the stored values with
		// the delegate.
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Long getPhasingOut() {
		return delegate.getPhasingOut();
	}

	@Override
	public ICICSEnums.EnablementValue getStatus() {
		// A stored string is converted back to an enum through the STATUS attribute, using the
		// same normalizers that produced it. Only a null lookup returns the delegate's value.
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			return (ICICSEnums.EnablementValue) ((CICSAttribute) JVMPoolType.STATUS).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getTotal() {
		return delegate.getTotal();
	}

	@Override
	public Long getCurrent() {
		return delegate.getCurrent();
	}

	@Override
	public Long getSjgpeakjvms() {
		return delegate.getSjgpeakjvms();
	}

	@Override
	public Long getSjgreqstotal() {
		return delegate.getSjgreqstotal();
	}

	@Override
	public Long getSjgreqsreuse() {
		return delegate.getSjgreqsreuse();
	}

	@Override
	public Long getSjgreqsinit() {
		return delegate.getSjgreqsinit();
	}

	@Override
	public Long getSjgreqsmisma() {
		return delegate.getSjgreqsmisma();
	}

	@Override
	public Long getSjgreqstermi() {
		return delegate.getSjgreqstermi();
	}

	@Override
	public String getJvmlvl0trace() {
		// Each trace getter follows the same order as getStatus: a pending value converted through
		// its attribute, otherwise the delegate's value.
		String result = record.get("JVMLVL0TRACE");
		if (result == null) {
			return delegate.getJvmlvl0trace();
		} else {
			return (String) ((CICSAttribute) JVMPoolType.JVMLVL_0_TRACE).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getJvmlvl1trace() {
		String result = record.get("JVMLVL1TRACE");
		if (result == null) {
			return delegate.getJvmlvl1trace();
		} else {
			return (String) ((CICSAttribute) JVMPoolType.JVMLVL_1_TRACE).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getJvmlvl2trace() {
		String result = record.get("JVMLVL2TRACE");
		if (result == null) {
			return delegate.getJvmlvl2trace();
		} else {
			return (String) ((CICSAttribute) JVMPoolType.JVMLVL_2_TRACE).get(result, record.getNormalizers());
		}
	}

	@Override
	public String getJvmusertrace() {
		String result = record.get("JVMUSERTRACE");
		if (result == null) {
			return delegate.getJvmusertrace();
		} else {
			return (String) ((CICSAttribute) JVMPoolType.JVMUSERTRACE).get(result, record.getNormalizers());
		}
	}

	@Override
	public Long getSjgcurrcache() {
		return delegate.getSjgcurrcache();
	}

	@Override
	public Long getSjgpeakcache() {
		return delegate.getSjgpeakcache();
	}

	@Override
	public Long getSjgreqscache() {
		return delegate.getSjgreqscache();
	}

	@Override
	public Long getSjgreqsreset() {
		return delegate.getSjgreqsreset();
	}

	@Override
	public String getProfiledir() {
		return delegate.getProfiledir();
	}

	@Override
	public void setStatus(ICICSEnums.EnablementValue status) {
		// Setting the value the delegate already has stores null under STATUS, so getStatus falls
		// back to the delegate. For example, if the delegate reports A, then setStatus(A) undoes
		// an earlier setStatus(B). The argument must not be null, because equals is called on it.
		if (status.equals(delegate.getStatus()))
			record.set("STATUS", null);
		else {
			// Validation runs before conversion and storage, so if validate throws, the record
			// stays as it was.
			JVMPoolType.STATUS.validate(status);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMPoolType.STATUS).set(status, record.getNormalizers());
			record.set("STATUS", connectionSpecificExternalValue);
		}
	}

	@Override
	public void setJvmlvl0trace(String jvmlvl0trace) {
		// Each trace setter follows the setStatus rules: a value equal to the delegate's stores
		// null, and any other value is validated, converted and stored under the key its getter
		// reads.
		if (jvmlvl0trace.equals(delegate.getJvmlvl0trace()))
			record.set("JVMLVL0TRACE", null);
		else {
			JVMPoolType.JVMLVL_0_TRACE.validate(jvmlvl0trace);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMPoolType.JVMLVL_0_TRACE).set(jvmlvl0trace, record.getNormalizers());
			record.set("JVMLVL0TRACE", connectionSpecificExternalValue);
		}
	}

	@Override
	public void setJvmlvl1trace(String jvmlvl1trace) {
		if (jvmlvl1trace.equals(delegate.getJvmlvl1trace()))
			record.set("JVMLVL1TRACE", null);
		else {
			JVMPoolType.JVMLVL_1_TRACE.validate(jvmlvl1trace);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMPoolType.JVMLVL_1_TRACE).set(jvmlvl1trace, record.getNormalizers());
			record.set("JVMLVL1TRACE", connectionSpecificExternalValue);
		}
	}

	@Override
	public void setJvmlvl2trace(String jvmlvl2trace) {
		if (jvmlvl2trace.equals(delegate.getJvmlvl2trace()))
			record.set("JVMLVL2TRACE", null);
		else {
			JVMPoolType.JVMLVL_2_TRACE.validate(jvmlvl2trace);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMPoolType.JVMLVL_2_TRACE).set(jvmlvl2trace, record.getNormalizers());
			record.set("JVMLVL2TRACE", connectionSpecificExternalValue);
		}
	}

	@Override
	public void setJvmusertrace(String jvmusertrace) {
		if (jvmusertrace.equals(delegate.getJvmusertrace()))
			record.set("JVMUSERTRACE", null);
		else {
			JVMPoolType.JVMUSERTRACE.validate(jvmusertrace);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMPoolType.JVMUSERTRACE).set(jvmusertrace, record.getNormalizers());
			record.set("JVMUSERTRACE", connectionSpecificExternalValue);
		}
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the JVMPoolType constants, and unmatched ones
		// go to the superclass. The unchecked cast to V relies on each constant's value type
		// matching its getter's return type.
		if (attribute == JVMPoolType.PHASING_OUT)
			return (V) getPhasingOut();
		if (attribute == JVMPoolType.STATUS)
			return (V) getStatus();
		if (attribute == JVMPoolType.TOTAL)
			return (V) getTotal();
		if (attribute == JVMPoolType.CURRENT)
			return (V) getCurrent();
		if (attribute == JVMPoolType.SJGPEAKJVMS)
			return (V) getSjgpeakjvms();
		if (attribute == JVMPoolType.SJGREQSTOTAL)
			return (V) getSjgreqstotal();
		if (attribute == JVMPoolType.SJGREQSREUSE)
			return (V) getSjgreqsreuse();
		if (attribute == JVMPoolType.SJGREQSINIT)
			return (V) getSjgreqsinit();
		if (attribute == JVMPoolType.SJGREQSMISMA)
			return (V) getSjgreqsmisma();
		if (attribute == JVMPoolType.SJGREQSTERMI)
			return (V) getSjgreqstermi();
		if (attribute == JVMPoolType.JVMLVL_0_TRACE)
			return (V) getJvmlvl0trace();
		if (attribute == JVMPoolType.JVMLVL_1_TRACE)
			return (V) getJvmlvl1trace();
		if (attribute == JVMPoolType.JVMLVL_2_TRACE)
			return (V) getJvmlvl2trace();
		if (attribute == JVMPoolType.JVMUSERTRACE)
			return (V) getJvmusertrace();
		if (attribute == JVMPoolType.SJGCURRCACHE)
			return (V) getSjgcurrcache();
		if (attribute == JVMPoolType.SJGPEAKCACHE)
			return (V) getSjgpeakcache();
		if (attribute == JVMPoolType.SJGREQSCACHE)
			return (V) getSjgreqscache();
		if (attribute == JVMPoolType.SJGREQSRESET)
			return (V) getSjgreqsreset();
		if (attribute == JVMPoolType.PROFILEDIR)
			return (V) getProfiledir();
		return super.getAttributeValue(attribute);
	}

	@Override
	public JVMPoolType getObjectType() {
		return JVMPoolType.getInstance();
	}

	@Override
	public JVMPoolReference getCICSObjectReference() {
		// A pool reference is built from the container alone, with no name.
		return new JVMPoolReference(getCICSContainer());
	}
}
