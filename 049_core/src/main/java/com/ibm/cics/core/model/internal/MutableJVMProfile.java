/*
 * Wraps a read-only JVM profile behind the mutable-profile interface and passes every attribute
 * read straight to the wrapped object. It keeps a MutableSMRecord for "JVMPROF" with the same
 * getRecord and isDirty logic as the pool wrapper, but no method in this class writes to that
 * record. getAttributeValue maps each profile attribute constant to its getter and leaves all
 * others to the superclass. The object reference combines the container with the profile name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMProfileReference;
import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.model.IJVMProfile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMProfile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJVMProfile extends MutableCICSResource implements IMutableJVMProfile {

	/**
	 * Supplies every value this class returns; no getter here changes or overrides what it gives
	 * back.
	 */
	private IJVMProfile delegate;
	/**
	 * Pending-change record, read only by getRecord and isDirty in this class.
	 */
	private MutableSMRecord record;

	public MutableJVMProfile(ICPSM cpsm, IContext context, IJVMProfile cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("JVMPROF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Returns a new record built from the pending one, with key values taken from this
		// profile.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Dirty depends only on the record's size, and no method here adds an entry.
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getName() {
		// The delegate's name also identifies the profile in getCICSObjectReference.
		return delegate.getName();
	}

	@Override
	public String getHfsname() {
		return delegate.getHfsname();
	}

	/**
	 * Enum and counter values come back exactly as the delegate holds them, with no conversion
	 * through attribute normalizers.
	 */
	@Override
	public IJVMProfile.ClassCacheStatusValue getClassCacheStatus() {
		return delegate.getClassCacheStatus();
	}

	@Override
	public IJVMProfile.ReusestValue getReusest() {
		return delegate.getReusest();
	}

	@Override
	public Long getCprofilereqs() {
		return delegate.getCprofilereqs();
	}

	@Override
	public Long getUprofilereqs() {
		return delegate.getUprofilereqs();
	}

	@Override
	public Long getCcurprofuse() {
		return delegate.getCcurprofuse();
	}

	@Override
	public Long getUcurprofuse() {
		return delegate.getUcurprofuse();
	}

	@Override
	public Long getCpeakprofuse() {
		return delegate.getCpeakprofuse();
	}

	@Override
	public Long getUpeakprofuse() {
		return delegate.getUpeakprofuse();
	}

	@Override
	public Long getCnewjvmscrt() {
		return delegate.getCnewjvmscrt();
	}

	@Override
	public Long getUnewjvmscrt() {
		return delegate.getUnewjvmscrt();
	}

	@Override
	public Long getCjvmsunreset() {
		return delegate.getCjvmsunreset();
	}

	@Override
	public Long getUjvmsunreset() {
		return delegate.getUjvmsunreset();
	}

	@Override
	public Long getCmismstealer() {
		return delegate.getCmismstealer();
	}

	@Override
	public Long getUmismstealer() {
		return delegate.getUmismstealer();
	}

	@Override
	public Long getCmismavictim() {
		return delegate.getCmismavictim();
	}

	@Override
	public Long getUmismavictim() {
		return delegate.getUmismavictim();
	}

	@Override
	public Long getCleheaphwm() {
		return delegate.getCleheaphwm();
	}

	@Override
	public Long getUleheaphwm() {
		return delegate.getUleheaphwm();
	}

	@Override
	public Long getCjvmheaphwm() {
		return delegate.getCjvmheaphwm();
	}

	@Override
	public Long getUjvmheaphwm() {
		return delegate.getUjvmheaphwm();
	}

	@Override
	public Long getCjvmdestrsos() {
		return delegate.getCjvmdestrsos();
	}

	@Override
	public Long getUjvmdestrsos() {
		return delegate.getUjvmdestrsos();
	}

	@Override
	public String getCprofxmxvalu() {
		return delegate.getCprofxmxvalu();
	}

	@Override
	public String getUprofxmxvalu() {
		return delegate.getUprofxmxvalu();
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against each JVMProfileType constant selects the getter, and any
		// other attribute goes to the superclass. The unchecked cast to V relies on each
		// constant's value type matching what its getter returns.
		if (attribute == JVMProfileType.NAME)
			return (V) getName();
		if (attribute == JVMProfileType.HFSNAME)
			return (V) getHfsname();
		if (attribute == JVMProfileType.CLASS_CACHE_STATUS)
			return (V) getClassCacheStatus();
		if (attribute == JVMProfileType.REUSEST)
			return (V) getReusest();
		if (attribute == JVMProfileType.CPROFILEREQS)
			return (V) getCprofilereqs();
		if (attribute == JVMProfileType.UPROFILEREQS)
			return (V) getUprofilereqs();
		if (attribute == JVMProfileType.CCURPROFUSE)
			return (V) getCcurprofuse();
		if (attribute == JVMProfileType.UCURPROFUSE)
			return (V) getUcurprofuse();
		if (attribute == JVMProfileType.CPEAKPROFUSE)
			return (V) getCpeakprofuse();
		if (attribute == JVMProfileType.UPEAKPROFUSE)
			return (V) getUpeakprofuse();
		if (attribute == JVMProfileType.CNEWJVMSCRT)
			return (V) getCnewjvmscrt();
		if (attribute == JVMProfileType.UNEWJVMSCRT)
			return (V) getUnewjvmscrt();
		if (attribute == JVMProfileType.CJVMSUNRESET)
			return (V) getCjvmsunreset();
		if (attribute == JVMProfileType.UJVMSUNRESET)
			return (V) getUjvmsunreset();
		if (attribute == JVMProfileType.CMISMSTEALER)
			return (V) getCmismstealer();
		if (attribute == JVMProfileType.UMISMSTEALER)
			return (V) getUmismstealer();
		if (attribute == JVMProfileType.CMISMAVICTIM)
			return (V) getCmismavictim();
		if (attribute == JVMProfileType.UMISMAVICTIM)
			return (V) getUmismavictim();
		if (attribute == JVMProfileType.CLEHEAPHWM)
			return (V) getCleheaphwm();
		if (attribute == JVMProfileType.ULEHEAPHWM)
			return (V) getUleheaphwm();
		if (attribute == JVMProfileType.CJVMHEAPHWM)
			return (V) getCjvmheaphwm();
		if (attribute == JVMProfileType.UJVMHEAPHWM)
			return (V) getUjvmheaphwm();
		if (attribute == JVMProfileType.CJVMDESTRSOS)
			return (V) getCjvmdestrsos();
		if (attribute == JVMProfileType.UJVMDESTRSOS)
			return (V) getUjvmdestrsos();
		if (attribute == JVMProfileType.CPROFXMXVALU)
			return (V) getCprofxmxvalu();
		if (attribute == JVMProfileType.UPROFXMXVALU)
			return (V) getUprofxmxvalu();
		return super.getAttributeValue(attribute);
	}

	@Override
	public JVMProfileType getObjectType() {
		return JVMProfileType.getInstance();
	}

	@Override
	public JVMProfileReference getCICSObjectReference() {
		// Unlike a pool, a profile is identified by both its container and its name.
		return new JVMProfileReference(getCICSContainer(), getName());
	}
}
