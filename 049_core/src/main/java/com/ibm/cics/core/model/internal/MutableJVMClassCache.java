/*
 * Lets a caller stage a change to a JVM class cache's autostart setting while every other
 * attribute is read from the wrapped object. setAutostartst validates and converts a new value
 * into a string stored in a pending-change record, and getAutostartst reads that record before
 * falling back to the wrapped object. isDirty and getRecord expose the staged entries. References
 * to the cache are built from the container alone, with no name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMClassCacheReference;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMClassCache;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMClassCache;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableJVMClassCache extends MutableCICSResource implements IMutableJVMClassCache {

	/**
	 * Current cache values; setAutostartst compares against it.
	 */
	private IJVMClassCache delegate;

	/**
	 * Staged changes; only AUTOSTARTST is ever written here.
	 */
	private MutableSMRecord record;

	public MutableJVMClassCache(ICPSM cpsm, IContext context, IJVMClassCache cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("CLCACHE");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SMConnectionRecord getRecord() {
		// Returns a new record holding the staged change plus key values taken from this object,
		// set on the new record.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// True as soon as any entry is staged.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	public Long getPhasingOut() {
		return delegate.getPhasingOut();
	}

	public ICICSEnums.EnablementValue getAutostartst() {
		// null means nothing is staged, either never set or reset to the current value, so the
		// wrapped value is used.
		String result = record.get("AUTOSTARTST");
		if (result == null) {
			return delegate.getAutostartst();
		}
		// The stored string is converted back to the enablement value with the same normalizers
		// the setter used.
		return (ICICSEnums.EnablementValue) ((CICSAttribute) JVMClassCacheType.AUTOSTARTST).get(result,
				record.getNormalizers());
	}

	public Long getOldcaches() {
		return delegate.getOldcaches();
	}

	public String getProfile() {
		return delegate.getProfile();
	}

	public Long getCachesize() {
		return delegate.getCachesize();
	}

	public Long getCachefree() {
		return delegate.getCachefree();
	}

	public IJVMClassCache.StatusValue getStatus() {
		return delegate.getStatus();
	}

	public Date getStarttime() {
		return delegate.getStarttime();
	}

	public Long getTotaljvms() {
		return delegate.getTotaljvms();
	}

	public IJVMClassCache.ReusestValue getReusest() {
		return delegate.getReusest();
	}

	public Long getPeakcachejvm() {
		return delegate.getPeakcachejvm();
	}

	public Long getJvmreqscache() {
		return delegate.getJvmreqscache();
	}

	public void setAutostartst(ICICSEnums.EnablementValue _autostartst) {
		// The argument must not be null, since equals is called on it. Passing the value the cache
		// already has stores null, which cancels any earlier staged change.
		if (_autostartst.equals(delegate.getAutostartst())) {
			record.set("AUTOSTARTST", null); //$NON-NLS-1$
		} else {
			// Only a differing value is validated; a failure throws and leaves the record
			// unchanged.
			JVMClassCacheType.AUTOSTARTST.validate(_autostartst);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMClassCacheType.AUTOSTARTST).set(
					_autostartst, record.getNormalizers());
			record.set("AUTOSTARTST", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity; only AUTOSTARTST can return a staged value.
		if (attribute == JVMClassCacheType.PHASING_OUT) {
			return (V) getPhasingOut();
		}
		if (attribute == JVMClassCacheType.AUTOSTARTST) {
			return (V) getAutostartst();
		}
		if (attribute == JVMClassCacheType.OLDCACHES) {
			return (V) getOldcaches();
		}
		if (attribute == JVMClassCacheType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == JVMClassCacheType.CACHESIZE) {
			return (V) getCachesize();
		}
		if (attribute == JVMClassCacheType.CACHEFREE) {
			return (V) getCachefree();
		}
		if (attribute == JVMClassCacheType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == JVMClassCacheType.STARTTIME) {
			return (V) getStarttime();
		}
		if (attribute == JVMClassCacheType.TOTALJVMS) {
			return (V) getTotaljvms();
		}
		if (attribute == JVMClassCacheType.REUSEST) {
			return (V) getReusest();
		}
		if (attribute == JVMClassCacheType.PEAKCACHEJVM) {
			return (V) getPeakcachejvm();
		}
		if (attribute == JVMClassCacheType.JVMREQSCACHE) {
			return (V) getJvmreqscache();
		}
		// Unmatched attributes go to the superclass.
		return super.getAttributeValue(attribute);

	}

	@Override
	public JVMClassCacheType getObjectType() {
		return JVMClassCacheType.getInstance();
	}

	@Override
	public JVMClassCacheReference getCICSObjectReference() {
		// No name is passed, so the reference is identified by the container alone.
		return new JVMClassCacheReference(getCICSContainer());
	}

}
