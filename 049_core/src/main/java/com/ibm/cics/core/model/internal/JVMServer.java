/*
 * Turns one record received over an SM connection into a read-only JVM server resource. The
 * constructor lets CICSResource take the record first, then converts forty-three raw values
 * through their JVMServerType attributes and the record's normalizers. It stores the typed
 * results, which nothing in this class changes later. Many fields are read from record keys
 * spelled differently from the attribute names, so the constructor is the one place that ties the
 * two together. Getters return the stored values, and getAttributeValue maps every JVMServerType
 * constant to its getter, leaving other attributes to CICSResource.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMServerReference;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.model.IJVMServer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMServer read from one JVMSERV record; each field is converted through its attribute in JVMServerType.
 */
public class JVMServer extends CICSResource implements IJVMServer {

	private String _name;
	private EnableStatusValue _enablestatus;
	private InstallAgentValue _installagent;
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	/**
	 * Date fields hold whatever instance the attribute conversion returned, and their getters hand
	 * out that same instance rather than a copy, so a caller that mutates it changes this object's
	 * value.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;
	private String _jvmprofile;
	private String _lerunopts;
	private Long _maxthreads;
	private Long _usecount;
	private Long _threads;
	private Long _peakthreads;
	private Long _threadwaits;
	/**
	 * Unlike _systhreadwaittime, which is Long, this wait time is stored as String, so its
	 * attribute must convert to text.
	 */
	private String _threadwaittime;
	private Long _waitingthreads;
	private Long _peakwaitingthreads;
	/**
	 * The five heap figures come from five separate keys; none is computed from another in this
	 * class.
	 */
	private Long _heap;
	private String _gcpolicy;
	private Long _initheap;
	private Long _maxheap;
	private Long _gcminheap;
	private Long _pid;
	private Long _systhreadusage;
	private Long _systhreadwaits;
	private Long _systhreadwaittime;
	private Long _waitingthreadssysthread;
	private Long _systhreadpeakwait;
	private Date _jvmcreatedgmt;
	private Date _jvmcreatedlocaltime;
	private Long _peakheap;
	private Long _gceventsmajor;
	private Long _gctimemajor;
	private Long _gcheapfreedmajor;
	private Long _gceventsminor;
	private Long _gctimeminor;
	private Long _gcheapfreedminor;
	private String _profiledir;

	/**
	 * The superclass constructor must run first; the same record is then read again for the
	 * server-specific keys, each converted with one shared normalizer map.
	 */
	public JVMServer(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each step reads a raw value by record key, casts the attribute to raw CICSAttribute to
		// call get(value, normalizers), and casts the result to the field type; a mismatch between
		// what an attribute returns and the field's type throws ClassCastException while
		// constructing.
		_name = (String) ((CICSAttribute) JVMServerType.NAME).get(record.get("NAME"), normalizers);
		_enablestatus = (EnableStatusValue) ((CICSAttribute) JVMServerType.ENABLE_STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) JVMServerType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// Key and attribute spellings part ways here: CHANGE_USER_ID reads CHANGEUSRID,
		// CHANGE_AGENT_RELEASE reads CHANGEAGREL and INSTALL_USER_ID reads INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) JVMServerType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) JVMServerType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) JVMServerType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// Change, define and install times are each converted to Date by their own attribute.
		_changetime = (Date) ((CICSAttribute) JVMServerType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) JVMServerType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) JVMServerType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) JVMServerType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) JVMServerType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) JVMServerType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_jvmprofile = (String) ((CICSAttribute) JVMServerType.JVM_PROFILE).get(record.get("JVMPROFILE"), normalizers);
		_lerunopts = (String) ((CICSAttribute) JVMServerType.LERUNOPTS).get(record.get("LERUNOPTS"), normalizers);
		// Several attributes read differently named keys from here on: MAX_THREADS reads
		// THREADLIMIT, USE_COUNT reads SRVUSECOUNT and THREADS reads SRVTHRCURR. Renaming a key
		// means editing only the string here.
		_maxthreads = (Long) ((CICSAttribute) JVMServerType.MAX_THREADS).get(record.get("THREADLIMIT"), normalizers);
		_usecount = (Long) ((CICSAttribute) JVMServerType.USE_COUNT).get(record.get("SRVUSECOUNT"), normalizers);
		_threads = (Long) ((CICSAttribute) JVMServerType.THREADS).get(record.get("SRVTHRCURR"), normalizers);
		_peakthreads = (Long) ((CICSAttribute) JVMServerType.PEAK_THREADS).get(record.get("SRVTHRHWM"), normalizers);
		_threadwaits = (Long) ((CICSAttribute) JVMServerType.THREAD_WAITS).get(record.get("SRVTHRWAITS"), normalizers);
		_threadwaittime = (String) ((CICSAttribute) JVMServerType.THREAD_WAIT_TIME).get(record.get("SRVTHRWTIME"), normalizers);
		_waitingthreads = (Long) ((CICSAttribute) JVMServerType.WAITING_THREADS).get(record.get("SRVTHRWCURR"), normalizers);
		_peakwaitingthreads = (Long) ((CICSAttribute) JVMServerType.PEAK_WAITING_THREADS).get(record.get("SRVTHRWHWM"), normalizers);
		// HEAP is filled from CURRENTHEAP, and GC_MIN_HEAP a few steps below from OCCUPANCY.
		_heap = (Long) ((CICSAttribute) JVMServerType.HEAP).get(record.get("CURRENTHEAP"), normalizers);
		_gcpolicy = (String) ((CICSAttribute) JVMServerType.GC_POLICY).get(record.get("GCPOLICY"), normalizers);
		_initheap = (Long) ((CICSAttribute) JVMServerType.INIT_HEAP).get(record.get("INITHEAP"), normalizers);
		_maxheap = (Long) ((CICSAttribute) JVMServerType.MAX_HEAP).get(record.get("MAXHEAP"), normalizers);
		_gcminheap = (Long) ((CICSAttribute) JVMServerType.GC_MIN_HEAP).get(record.get("OCCUPANCY"), normalizers);
		_pid = (Long) ((CICSAttribute) JVMServerType.PID).get(record.get("PID"), normalizers);
		// The five system-thread values come from keys starting with SRVSYSTH, and the wait time
		// among them is kept as Long.
		_systhreadusage = (Long) ((CICSAttribute) JVMServerType.SYS_THREAD_USAGE).get(record.get("SRVSYSTHCNT"), normalizers);
		_systhreadwaits = (Long) ((CICSAttribute) JVMServerType.SYS_THREAD_WAITS).get(record.get("SRVSYSTHDWT"), normalizers);
		_systhreadwaittime = (Long) ((CICSAttribute) JVMServerType.SYS_THREAD_WAIT_TIME).get(record.get("SRVSYSTHWTT"), normalizers);
		_waitingthreadssysthread = (Long) ((CICSAttribute) JVMServerType.WAITING_THREADS_SYS_THREAD).get(record.get("SRVSYSTHNWT"), normalizers);
		_systhreadpeakwait = (Long) ((CICSAttribute) JVMServerType.SYS_THREAD_PEAK_WAIT).get(record.get("SRVSYSTHPWT"), normalizers);
		// Both creation times are Date values converted separately from their own keys, so neither
		// is derived from the other here.
		_jvmcreatedgmt = (Date) ((CICSAttribute) JVMServerType.JVM_CREATED_GMT).get(record.get("SRVCRTTMEGMT"), normalizers);
		_jvmcreatedlocaltime = (Date) ((CICSAttribute) JVMServerType.JVM_CREATED_LOCAL_TIME).get(record.get("SRVCRTTMELCL"), normalizers);
		_peakheap = (Long) ((CICSAttribute) JVMServerType.PEAK_HEAP).get(record.get("PEAKHEAP"), normalizers);
		// The three MJR keys feed the major collection fields and the three MNR keys the minor
		// ones, each group giving a count, a time and an amount freed.
		_gceventsmajor = (Long) ((CICSAttribute) JVMServerType.GC_EVENTS_MAJOR).get(record.get("SRVGCMJRCNT"), normalizers);
		_gctimemajor = (Long) ((CICSAttribute) JVMServerType.GC_TIME_MAJOR).get(record.get("SRVGCMJRCPU"), normalizers);
		_gcheapfreedmajor = (Long) ((CICSAttribute) JVMServerType.GC_HEAP_FREED_MAJOR).get(record.get("SRVGCMJRFRD"), normalizers);
		_gceventsminor = (Long) ((CICSAttribute) JVMServerType.GC_EVENTS_MINOR).get(record.get("SRVGCMNRCNT"), normalizers);
		_gctimeminor = (Long) ((CICSAttribute) JVMServerType.GC_TIME_MINOR).get(record.get("SRVGCMNRCPU"), normalizers);
		_gcheapfreedminor = (Long) ((CICSAttribute) JVMServerType.GC_HEAP_FREED_MINOR).get(record.get("SRVGCMNRFRD"), normalizers);
		_profiledir = (String) ((CICSAttribute) JVMServerType.PROFILEDIR).get(record.get("PROFILEDIR"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public String getDefineSource() {
		return _definesource;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getJvmProfile() {
		return _jvmprofile;
	}

	public String getLerunopts() {
		return _lerunopts;
	}

	public Long getMaxThreads() {
		return _maxthreads;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getThreads() {
		return _threads;
	}

	public Long getPeakThreads() {
		return _peakthreads;
	}

	public Long getThreadWaits() {
		return _threadwaits;
	}

	/**
	 * Returns text, not a number; compare getSysThreadWaitTime, which returns Long.
	 */
	public String getThreadWaitTime() {
		return _threadwaittime;
	}

	public Long getWaitingThreads() {
		return _waitingthreads;
	}

	public Long getPeakWaitingThreads() {
		return _peakwaitingthreads;
	}

	public Long getHeap() {
		return _heap;
	}

	public String getGcPolicy() {
		return _gcpolicy;
	}

	public Long getInitHeap() {
		return _initheap;
	}

	public Long getMaxHeap() {
		return _maxheap;
	}

	public Long getGcMinHeap() {
		return _gcminheap;
	}

	public Long getPid() {
		return _pid;
	}

	public Long getSysThreadUsage() {
		return _systhreadusage;
	}

	public Long getSysThreadWaits() {
		return _systhreadwaits;
	}

	public Long getSysThreadWaitTime() {
		return _systhreadwaittime;
	}

	public Long getWaitingThreadsSysThread() {
		return _waitingthreadssysthread;
	}

	public Long getSysThreadPeakWait() {
		return _systhreadpeakwait;
	}

	public Date getJvmCreatedGMT() {
		return _jvmcreatedgmt;
	}

	public Date getJvmCreatedLocalTime() {
		return _jvmcreatedlocaltime;
	}

	public Long getPeakHeap() {
		return _peakheap;
	}

	public Long getGcEventsMajor() {
		return _gceventsmajor;
	}

	public Long getGcTimeMajor() {
		return _gctimemajor;
	}

	public Long getGcHeapFreedMajor() {
		return _gcheapfreedmajor;
	}

	public Long getGcEventsMinor() {
		return _gceventsminor;
	}

	public Long getGcTimeMinor() {
		return _gctimeminor;
	}

	public Long getGcHeapFreedMinor() {
		return _gcheapfreedminor;
	}

	public String getProfiledir() {
		return _profiledir;
	}

	public JVMServerType getObjectType() {
		return JVMServerType.getInstance();
	}

	public JVMServerReference getCICSObjectReference() {
		// Builds a new JVMServerReference from the current container and this object on every
		// call.
		return new JVMServerReference(getCICSContainer(), this);
	}

	/**
	 * Dispatch matches by identity with ==, so only the exact JVMServerType constants select a
	 * getter, and a stored null is returned as null. Example: JVMServerType.MAX_THREADS returns
	 * getMaxThreads(), the value read from the THREADLIMIT key. The (V) casts are unchecked
	 * because V is erased at run time.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMServerType.NAME) {
			return (V) getName();
		}
		if (attribute == JVMServerType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		}
		if (attribute == JVMServerType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == JVMServerType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == JVMServerType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == JVMServerType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == JVMServerType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == JVMServerType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == JVMServerType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == JVMServerType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == JVMServerType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == JVMServerType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == JVMServerType.JVM_PROFILE) {
			return (V) getJvmProfile();
		}
		if (attribute == JVMServerType.LERUNOPTS) {
			return (V) getLerunopts();
		}
		if (attribute == JVMServerType.MAX_THREADS) {
			return (V) getMaxThreads();
		}
		if (attribute == JVMServerType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == JVMServerType.THREADS) {
			return (V) getThreads();
		}
		if (attribute == JVMServerType.PEAK_THREADS) {
			return (V) getPeakThreads();
		}
		if (attribute == JVMServerType.THREAD_WAITS) {
			return (V) getThreadWaits();
		}
		if (attribute == JVMServerType.THREAD_WAIT_TIME) {
			return (V) getThreadWaitTime();
		}
		if (attribute == JVMServerType.WAITING_THREADS) {
			return (V) getWaitingThreads();
		}
		if (attribute == JVMServerType.PEAK_WAITING_THREADS) {
			return (V) getPeakWaitingThreads();
		}
		if (attribute == JVMServerType.HEAP) {
			return (V) getHeap();
		}
		if (attribute == JVMServerType.GC_POLICY) {
			return (V) getGcPolicy();
		}
		if (attribute == JVMServerType.INIT_HEAP) {
			return (V) getInitHeap();
		}
		if (attribute == JVMServerType.MAX_HEAP) {
			return (V) getMaxHeap();
		}
		if (attribute == JVMServerType.GC_MIN_HEAP) {
			return (V) getGcMinHeap();
		}
		if (attribute == JVMServerType.PID) {
			return (V) getPid();
		}
		if (attribute == JVMServerType.SYS_THREAD_USAGE) {
			return (V) getSysThreadUsage();
		}
		if (attribute == JVMServerType.SYS_THREAD_WAITS) {
			return (V) getSysThreadWaits();
		}
		if (attribute == JVMServerType.SYS_THREAD_WAIT_TIME) {
			return (V) getSysThreadWaitTime();
		}
		if (attribute == JVMServerType.WAITING_THREADS_SYS_THREAD) {
			return (V) getWaitingThreadsSysThread();
		}
		if (attribute == JVMServerType.SYS_THREAD_PEAK_WAIT) {
			return (V) getSysThreadPeakWait();
		}
		if (attribute == JVMServerType.JVM_CREATED_GMT) {
			return (V) getJvmCreatedGMT();
		}
		if (attribute == JVMServerType.JVM_CREATED_LOCAL_TIME) {
			return (V) getJvmCreatedLocalTime();
		}
		if (attribute == JVMServerType.PEAK_HEAP) {
			return (V) getPeakHeap();
		}
		if (attribute == JVMServerType.GC_EVENTS_MAJOR) {
			return (V) getGcEventsMajor();
		}
		if (attribute == JVMServerType.GC_TIME_MAJOR) {
			return (V) getGcTimeMajor();
		}
		if (attribute == JVMServerType.GC_HEAP_FREED_MAJOR) {
			return (V) getGcHeapFreedMajor();
		}
		if (attribute == JVMServerType.GC_EVENTS_MINOR) {
			return (V) getGcEventsMinor();
		}
		if (attribute == JVMServerType.GC_TIME_MINOR) {
			return (V) getGcTimeMinor();
		}
		if (attribute == JVMServerType.GC_HEAP_FREED_MINOR) {
			return (V) getGcHeapFreedMinor();
		}
		if (attribute == JVMServerType.PROFILEDIR) {
			return (V) getProfiledir();
		}
		// Only attributes that none of the forty-three branches own get here; a non-null
		// superclass value is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A superclass null, for an attribute it does not know or one whose value is null, ends
		// here with an exception naming the attribute and JVMServerType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMServerType.getInstance());
	}
}
