/*
 * Describes the JVM server resource type with public static attribute descriptors, followed by a
 * singleton type object keyed on NAME. Each descriptor is built by CICSAttribute.create from a
 * property name, a group string, an upper-case name, a Java value type and a validator hint. The
 * group strings used are "default", "resourcesignature" (the install, change and define attributes
 * plus basdefinever), "JVMSERV.threads" and "JVMSERV.jvmHeap". Upper-case names do not always echo
 * the property name: maxThreads maps to THREADLIMIT and gcMinHeap to OCCUPANCY. Every attribute
 * from heap through gcHeapFreedMinor passes CICSRelease.e670 in its second-last argument,
 * installAgent passes e660 and profiledir e680, and basdefinever alone passes Long.valueOf(0L) in
 * the slot right after its validator. Callers obtain the singleton through getInstance and a
 * lookup key through getPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMServer;
import com.ibm.cics.core.model.internal.MutableJVMServer;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJVMServer;
import com.ibm.cics.model.mutable.IMutableJVMServer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * CICS resource type 'JVMSERVER'. Special attributes:
 * {@link #NAME} is the key.
 */
public class JVMServerType extends AbstractCICSResourceType<IJVMServer> {
	
	/**
	 * Attribute 'name'
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(
		"name", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"NAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Attribute 'enableStatus'
	 */
	public static final ICICSAttribute<IJVMServer.EnableStatusValue> ENABLE_STATUS = CICSAttribute.create(
		"enableStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ENABLESTATUS", //$NON-NLS-1$
		IJVMServer.EnableStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'installAgent'
	 */
	public static final ICICSAttribute<IJVMServer.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create(
		"installAgent", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLAGENT", //$NON-NLS-1$
		IJVMServer.InstallAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute 'changeUserID'
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create(
		"changeUserID", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEUSRID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'changeAgent'
	 */
	public static final ICICSAttribute<IJVMServer.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create(
		"changeAgent", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEAGENT", //$NON-NLS-1$
		IJVMServer.ChangeAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'changeAgentRelease'
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create(
		"changeAgentRelease", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEAGREL", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute 'changeTime'
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create(
		"changeTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGETIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'defineSource'
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create(
		"defineSource", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"DEFINESOURCE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'defineTime'
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create(
		"defineTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"DEFINETIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'installUserID'
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create(
		"installUserID", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLUSRID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'installTime'
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create(
		"installTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLTIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'basDefineVer'
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create(
		"basdefinever", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"BASDEFINEVER", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0L), null, null);

	/**
	 * Attribute 'jvmProfile'
	 */
	public static final ICICSAttribute<String> JVM_PROFILE = CICSAttribute.create(
		"jvmProfile", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"JVMPROFILE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'LERunOpts'
	 */
	public static final ICICSAttribute<String> LERUNOPTS = CICSAttribute.create(
		"lerunopts", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"LERUNOPTS", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'maxThreads'
	 */
	public static final ICICSAttribute<Long> MAX_THREADS = CICSAttribute.create(
		"maxThreads", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"THREADLIMIT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'useCount'
	 */
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute.create(
		"useCount", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SRVUSECOUNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'threads'
	 */
	public static final ICICSAttribute<Long> THREADS = CICSAttribute.create(
		"threads", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRCURR", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'peakThreads'
	 */
	public static final ICICSAttribute<Long> PEAK_THREADS = CICSAttribute.create(
		"peakThreads", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'threadWaits'
	 */
	public static final ICICSAttribute<Long> THREAD_WAITS = CICSAttribute.create(
		"threadWaits", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRWAITS", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'threadWaitTime'
	 */
	public static final ICICSAttribute<Long> THREAD_WAIT_TIME = CICSAttribute.create(
		"threadWaitTime", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRWTIME", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'waitingThreads'
	 */
	public static final ICICSAttribute<Long> WAITING_THREADS = CICSAttribute.create(
		"waitingThreads", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRWCURR", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'peakWaitingThreads'
	 */
	public static final ICICSAttribute<Long> PEAK_WAITING_THREADS = CICSAttribute.create(
		"peakWaitingThreads", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVTHRWHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'heap'
	 */
	public static final ICICSAttribute<Long> HEAP = CICSAttribute.create(
		"heap", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"CURRENTHEAP", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcPolicy'
	 */
	public static final ICICSAttribute<String> GC_POLICY = CICSAttribute.create(
		"gcPolicy", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"GCPOLICY", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'initHeap'
	 */
	public static final ICICSAttribute<Long> INIT_HEAP = CICSAttribute.create(
		"initHeap", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"INITHEAP", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'MaxHeap'
	 */
	public static final ICICSAttribute<Long> MAX_HEAP = CICSAttribute.create(
		"MaxHeap", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"MAXHEAP", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcMinHeap'
	 */
	public static final ICICSAttribute<Long> GC_MIN_HEAP = CICSAttribute.create(
		"gcMinHeap", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"OCCUPANCY", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'pid'
	 */
	public static final ICICSAttribute<Long> PID = CICSAttribute.create(
		"pid", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PID", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'sysThreadUsage'
	 */
	public static final ICICSAttribute<Long> SYS_THREAD_USAGE = CICSAttribute.create(
		"sysThreadUsage", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVSYSTHCNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'sysThreadWaits'
	 */
	public static final ICICSAttribute<Long> SYS_THREAD_WAITS = CICSAttribute.create(
		"sysThreadWaits", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVSYSTHDWT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'sysThreadWaitTime'
	 */
	public static final ICICSAttribute<Long> SYS_THREAD_WAIT_TIME = CICSAttribute.create(
		"sysThreadWaitTime", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVSYSTHWTT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'waitingThreadsSysThread'
	 */
	public static final ICICSAttribute<Long> WAITING_THREADS_SYS_THREAD = CICSAttribute.create(
		"waitingThreadsSysThread", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVSYSTHNWT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'sysThreadPeakWait'
	 */
	public static final ICICSAttribute<Long> SYS_THREAD_PEAK_WAIT = CICSAttribute.create(
		"sysThreadPeakWait", //$NON-NLS-1$
		"JVMSERV.threads", //$NON-NLS-1$
		"SRVSYSTHPWT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'jvmCreatedGMT'
	 */
	public static final ICICSAttribute<Date> JVM_CREATED_GMT = CICSAttribute.create(
		"jvmCreatedGMT", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SRVCRTTMEGMT", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Attribute 'jvmCreatedLocalTime'
	 */
	public static final ICICSAttribute<Date> JVM_CREATED_LOCAL_TIME = CICSAttribute.create(
		"jvmCreatedLocalTime", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SRVCRTTMELCL", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Attribute 'PeakHeap'
	 */
	public static final ICICSAttribute<Long> PEAK_HEAP = CICSAttribute.create(
		"PeakHeap", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"PEAKHEAP", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcEventsMajor'
	 */
	public static final ICICSAttribute<Long> GC_EVENTS_MAJOR = CICSAttribute.create(
		"gcEventsMajor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMJRCNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcTimeMajor'
	 */
	public static final ICICSAttribute<Long> GC_TIME_MAJOR = CICSAttribute.create(
		"gcTimeMajor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMJRCPU", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcHeapFreedMajor'
	 */
	public static final ICICSAttribute<Long> GC_HEAP_FREED_MAJOR = CICSAttribute.create(
		"gcHeapFreedMajor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMJRFRD", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcEventsMinor'
	 */
	public static final ICICSAttribute<Long> GC_EVENTS_MINOR = CICSAttribute.create(
		"gcEventsMinor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMNRCNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcTimeMinor'
	 */
	public static final ICICSAttribute<Long> GC_TIME_MINOR = CICSAttribute.create(
		"gcTimeMinor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMNRCPU", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'gcHeapFreedMinor'
	 */
	public static final ICICSAttribute<Long> GC_HEAP_FREED_MINOR = CICSAttribute.create(
		"gcHeapFreedMinor", //$NON-NLS-1$
		"JVMSERV.jvmHeap", //$NON-NLS-1$
		"SRVGCMNRFRD", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Attribute 'profiledir'
	 */
	public static final ICICSAttribute<String> PROFILEDIR = CICSAttribute.create(
		"profiledir", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PROFILEDIR", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e680, null);

	/**
	 * Static fields are initialised in textual order, so this line runs only after all the
	 * attribute constants above have been assigned. The constructor relies on that because it
	 * places NAME in its key array. Moving this declaration above NAME would leave a null in that
	 * array. As a static final field, the instance is fully published once class initialisation
	 * completes, so getInstance needs no synchronisation.
	 */
	private static final JVMServerType instance = new JVMServerType();

	/**
	 * Returns the singleton.
	 */
	public static JVMServerType getInstance() {
		// Returns the object built once during class initialisation. The constructor is private
		// and is called only by the field initialiser, so every caller shares this one instance,
		// and getInstance() == getInstance() always holds.
		return instance;
	}

	/**
	 * Private and called only from the instance field initialiser, so it runs exactly once. By
	 * then every attribute constant, NAME included, has already been assigned.
	 */
	private JVMServerType() {
		// Registers, in order, the JVMServer implementation class, the IJVMServer interface, the
		// string "JVMSERV", the mutable implementation class and interface, the key attribute's
		// upper-case name "NAME", and a key array holding only NAME; the last two arguments are
		// null. The "JVMSERV" string matches the prefix of the "JVMSERV.threads" and
		// "JVMSERV.jvmHeap" group strings used above. Of all the attributes declared here, only
		// NAME is handed to the superclass explicitly, and it is the one slot that getPrimaryKey
		// fills.
		super(JVMServer.class,
			  IJVMServer.class,
			  "JVMSERV", //$NON-NLS-1$
			  MutableJVMServer.class,
			  IMutableJVMServer.class,
			  "NAME", //$NON-NLS-1$
			  new ICICSAttribute[]{NAME}, null, null );
	}

	/**
	 * Returns a primary key object, which can be used to get into a context.
	 * @param context
	 * @param _name
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// Builds a key from a single value. _name goes into the only slot of a new Object array,
		// lined up with NAME, the one key attribute from the constructor. The inherited
		// constructPrimaryKey then combines that array with the context. For example,
		// getPrimaryKey(ctx, "SRV1") calls constructPrimaryKey(ctx, new Object[]{"SRV1"}). NAME's
		// 8-character validator is not consulted here, so any string, null included, goes into the
		// array unchanged. Because the method is static and goes through getInstance, callers do
		// not need to hold the type object.
		return getInstance().constructPrimaryKey(context, new Object[]{_name});
	}


}
