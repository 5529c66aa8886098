/*
 * Wraps a read-only JVM server view so that two attributes, enable status and maximum threads, can
 * be changed locally while every other attribute is read straight from the wrapped object. The
 * setters validate a new value, encode it with the record's normalizers and store it as a string
 * in a pending MutableSMRecord. The matching getters decode a stored string if there is one and
 * otherwise fall back to the wrapped object. getRecord hands out a keyed record of the pending
 * values, isDirty reports whether any are held, and getAttributeValue routes generic attribute
 * lookups to the typed getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMServerReference;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.model.IJVMServer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMServer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableJVMServer extends MutableCICSResource implements IMutableJVMServer {


	/**
	 * Source of every value not changed here, and also the baseline each setter compares against
	 * to decide whether a change needs recording.
	 */
	private IJVMServer delegate;
	
	/**
	 * Pending changes keyed by external attribute name and holding encoded strings rather than
	 * typed values; a getter and its setter must use the same key, which is why maximum threads
	 * lives under "THREADLIMIT" and not a key derived from the method name.
	 */
	private MutableSMRecord record;

	public MutableJVMServer(ICPSM cpsm, IContext context, IJVMServer cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("JVMSERV");
	}

	public SMConnectionRecord getRecord() {
		// The key values are set on a new record built from the pending one rather than on the
		// field itself.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Any entry in the pending record counts as a change; nothing here compares entries
		// against the delegate.
		if (record.size() != 0) return true;
		return false;
	}

	// An implementation of the immutable version for a MutableCICSResource
	// is required so any values not explicitly changed on this object will be
	// retrieved from the delegate object
	// These methods also convert any values from their internally normalized or
	// context specific versions to the final values intended for return over the
	// external interface
	
	public String getName() {
		return delegate.getName();
	}

	public EnableStatusValue getEnableStatus() {
		// A stored string means a pending change, and it is decoded back to the typed value with
		// the same normalizers setEnableStatus used to encode it.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getEnableStatus();
		}
		return (EnableStatusValue) ((CICSAttribute) JVMServerType.ENABLE_STATUS).get(result, record.getNormalizers());
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public String getJvmProfile() {
		return delegate.getJvmProfile();
	}

	public String getLerunopts() {
		return delegate.getLerunopts();
	}

	public Long getMaxThreads() {
		// Looked up under the same key setMaxThreads writes: after setMaxThreads(20L) against a
		// delegate reporting 10, this finds the encoded 20 and decodes it, while with no entry the
		// delegate's 10 is returned unchanged.
		String result = record.get("THREADLIMIT");
		if (result == null) {
			return delegate.getMaxThreads();
		}
		return (Long) ((CICSAttribute) JVMServerType.MAX_THREADS).get(result, record.getNormalizers());
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}

	public Long getThreads() {
		return delegate.getThreads();
	}

	public Long getPeakThreads() {
		return delegate.getPeakThreads();
	}

	public Long getThreadWaits() {
		return delegate.getThreadWaits();
	}

	public String getThreadWaitTime() {
		return delegate.getThreadWaitTime();
	}

	public Long getWaitingThreads() {
		return delegate.getWaitingThreads();
	}

	public Long getPeakWaitingThreads() {
		return delegate.getPeakWaitingThreads();
	}

	public Long getHeap() {
		return delegate.getHeap();
	}

	public String getGcPolicy() {
		return delegate.getGcPolicy();
	}

	public Long getInitHeap() {
		return delegate.getInitHeap();
	}

	public Long getMaxHeap() {
		return delegate.getMaxHeap();
	}

	public Long getGcMinHeap() {
		return delegate.getGcMinHeap();
	}

	public Long getPid() {
		return delegate.getPid();
	}

	public Long getSysThreadUsage() {
		return delegate.getSysThreadUsage();
	}

	public Long getSysThreadWaits() {
		return delegate.getSysThreadWaits();
	}

	public Long getSysThreadWaitTime() {
		return delegate.getSysThreadWaitTime();
	}

	public Long getWaitingThreadsSysThread() {
		return delegate.getWaitingThreadsSysThread();
	}

	public Long getSysThreadPeakWait() {
		return delegate.getSysThreadPeakWait();
	}

	public Date getJvmCreatedGMT() {
		return delegate.getJvmCreatedGMT();
	}

	public Date getJvmCreatedLocalTime() {
		return delegate.getJvmCreatedLocalTime();
	}

	public Long getPeakHeap() {
		return delegate.getPeakHeap();
	}

	public Long getGcEventsMajor() {
		return delegate.getGcEventsMajor();
	}

	public Long getGcTimeMajor() {
		return delegate.getGcTimeMajor();
	}

	public Long getGcHeapFreedMajor() {
		return delegate.getGcHeapFreedMajor();
	}

	public Long getGcEventsMinor() {
		return delegate.getGcEventsMinor();
	}

	public Long getGcTimeMinor() {
		return delegate.getGcTimeMinor();
	}

	public Long getGcHeapFreedMinor() {
		return delegate.getGcHeapFreedMinor();
	}

	public String getProfiledir() {
		return delegate.getProfiledir();
	}

	public void setEnableStatus(EnableStatusValue _enableStatus) {
		// Setting the value the delegate already reports stores null instead of an encoded value,
		// and the getter's null check treats that as no change; a null argument throws
		// NullPointerException at this equals call before any validation.
		if (_enableStatus.equals(delegate.getEnableStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Validation happens only for a value that differs from the delegate's, and before the
			// record is touched.
			JVMServerType.ENABLE_STATUS.validate(_enableStatus);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMServerType.ENABLE_STATUS).set(_enableStatus, record.getNormalizers());
			record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}

	public void setMaxThreads(Long _maxThreads) {
		// Same pattern as setEnableStatus: with the delegate reporting 10, setMaxThreads(10L)
		// stores null under "THREADLIMIT", while setMaxThreads(20L) validates 20, encodes it and
		// stores the encoded string.
		if (_maxThreads.equals(delegate.getMaxThreads())) {
			record.set("THREADLIMIT", null);
		} else {
			JVMServerType.MAX_THREADS.validate(_maxThreads);
			String connectionSpecificExternalValue = ((CICSAttribute) JVMServerType.MAX_THREADS).set(_maxThreads, record.getNormalizers());
			record.set("THREADLIMIT", connectionSpecificExternalValue);
		}
	}

	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMServerType.NAME)
			return(V) getName();
		if (attribute == JVMServerType.ENABLE_STATUS)
			return(V) getEnableStatus();
		if (attribute == JVMServerType.INSTALL_AGENT)
			return(V) getInstallAgent();
		if (attribute == JVMServerType.CHANGE_USER_ID)
			return(V) getChangeUserID();
		if (attribute == JVMServerType.CHANGE_AGENT)
			return(V) getChangeAgent();
		if (attribute == JVMServerType.CHANGE_AGENT_RELEASE)
			return(V) getChangeAgentRelease();
		if (attribute == JVMServerType.CHANGE_TIME)
			return(V) getChangeTime();
		if (attribute == JVMServerType.DEFINE_SOURCE)
			return(V) getDefineSource();
		if (attribute == JVMServerType.DEFINE_TIME)
			return(V) getDefineTime();
		if (attribute == JVMServerType.INSTALL_USER_ID)
			return(V) getInstallUserID();
		if (attribute == JVMServerType.INSTALL_TIME)
			return(V) getInstallTime();
		if (attribute == JVMServerType.BASDEFINEVER)
			return(V) getBasdefinever();
		if (attribute == JVMServerType.JVM_PROFILE)
			return(V) getJvmProfile();
		if (attribute == JVMServerType.LERUNOPTS)
			return(V) getLerunopts();
		if (attribute == JVMServerType.MAX_THREADS)
			return(V) getMaxThreads();
		if (attribute == JVMServerType.USE_COUNT)
			return(V) getUseCount();
		if (attribute == JVMServerType.THREADS)
			return(V) getThreads();
		if (attribute == JVMServerType.PEAK_THREADS)
			return(V) getPeakThreads();
		if (attribute == JVMServerType.THREAD_WAITS)
			return(V) getThreadWaits();
		if (attribute == JVMServerType.THREAD_WAIT_TIME)
			return(V) getThreadWaitTime();
		if (attribute == JVMServerType.WAITING_THREADS)
			return(V) getWaitingThreads();
		if (attribute == JVMServerType.PEAK_WAITING_THREADS)
			return(V) getPeakWaitingThreads();
		if (attribute == JVMServerType.HEAP)
			return(V) getHeap();
		if (attribute == JVMServerType.GC_POLICY)
			return(V) getGcPolicy();
		if (attribute == JVMServerType.INIT_HEAP)
			return(V) getInitHeap();
		if (attribute == JVMServerType.MAX_HEAP)
			return(V) getMaxHeap();
		if (attribute == JVMServerType.GC_MIN_HEAP)
			return(V) getGcMinHeap();
		if (attribute == JVMServerType.PID)
			return(V) getPid();
		if (attribute == JVMServerType.SYS_THREAD_USAGE)
			return(V) getSysThreadUsage();
		if (attribute == JVMServerType.SYS_THREAD_WAITS)
			return(V) getSysThreadWaits();
		if (attribute == JVMServerType.SYS_THREAD_WAIT_TIME)
			return(V) getSysThreadWaitTime();
		if (attribute == JVMServerType.WAITING_THREADS_SYS_THREAD)
			return(V) getWaitingThreadsSysThread();
		if (attribute == JVMServerType.SYS_THREAD_PEAK_WAIT)
			return(V) getSysThreadPeakWait();
		if (attribute == JVMServerType.JVM_CREATED_GMT)
			return(V) getJvmCreatedGMT();
		if (attribute == JVMServerType.JVM_CREATED_LOCAL_TIME)
			return(V) getJvmCreatedLocalTime();
		if (attribute == JVMServerType.PEAK_HEAP)
			return(V) getPeakHeap();
		if (attribute == JVMServerType.GC_EVENTS_MAJOR)
			return(V) getGcEventsMajor();
		if (attribute == JVMServerType.GC_TIME_MAJOR)
			return(V) getGcTimeMajor();
		if (attribute == JVMServerType.GC_HEAP_FREED_MAJOR)
			return(V) getGcHeapFreedMajor();
		if (attribute == JVMServerType.GC_EVENTS_MINOR)
			return(V) getGcEventsMinor();
		if (attribute == JVMServerType.GC_TIME_MINOR)
			return(V) getGcTimeMinor();
		if (attribute == JVMServerType.GC_HEAP_FREED_MINOR)
			return(V) getGcHeapFreedMinor();
		if (attribute == JVMServerType.PROFILEDIR)
			return(V) getProfiledir();
		return super.getAttributeValue(attribute);
	}
	
	
	public JVMServerType getObjectType() {
		return JVMServerType.getInstance();
	}

	/**
	 * The reference is built from the container and the name, which always comes from the delegate
	 * because no setter here changes it.
	 */
	public JVMServerReference getCICSObjectReference() {
		return new JVMServerReference(getCICSContainer(), getName());
	}

}
