package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMClassCache;
import com.ibm.cics.core.model.internal.MutableJVMClassCache;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMClassCache;
import com.ibm.cics.model.mutable.IMutableJVMClassCache;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Generated class for JVMClassCacheType.
 * 
 * @see JVMClassCache
 * @see MutableJVMClassCache
 * 
 */
public class JVMClassCacheType extends AbstractCICSResourceType<IJVMClassCache> {

	/**
	 * The number of class-cache JVMs which are marked for phase-out or which are
	 * about to phase out.
	 */
	public static final ICICSAttribute<Long> PHASING_OUT = CICSAttribute.create("phasingOut", "default", "PHASINGOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Indicates whether the class cache JVM pool is autostarted.
	 * 
	 * <pre>
	 * Enabled
	 * </pre>
	 * 
	 * <pre>
	 * The class cache JVM pool is set to start automatically when CICS
	 * </pre>
	 * 
	 * <pre>
	 * initializes.
	 * </pre>
	 * 
	 * <pre>
	 * Disabled
	 * </pre>
	 * 
	 * <pre>
	 * The class cache JVM pool is not set to start automatically when CICS
	 * </pre>
	 * 
	 * <pre>
	 * initializes, but can be started manually.
	 * </pre>
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> AUTOSTARTST = CICSAttribute.create("autostartst", "default", "AUTOSTARTST", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The number of JVMs which have been phased out as a result of the presence of
	 * newer version caches.
	 */
	public static final ICICSAttribute<Long> OLDCACHES = CICSAttribute.create("oldcaches", "default", "OLDCACHES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The name of the JVM profile that CICS uses to start class cache JVMs.
	 */
	public static final ICICSAttribute<String> PROFILE = CICSAttribute.create("profile", "default", "PROFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e630, CICSRelease.e650); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The JVM class cache size, which is an estimate of the amount of storage used
	 * for caching classes by the JVM class cache manager.
	 */
	public static final ICICSAttribute<Long> CACHESIZE = CICSAttribute.create("cachesize", "default", "CACHESIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The JVM class cache free space, which is an estimate of the amount of storage
	 * within the JVM class cache which can be reused for caching new classes.
	 * 'Free' in this context refers to classes which have been unloaded either
	 * explicitly or to free space for other classes.
	 */
	public static final ICICSAttribute<Long> CACHEFREE = CICSAttribute.create("cachefree", "default", "CACHEFREE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Indicates the status of the JVM class cache manager.
	 * 
	 * <pre>
	 * Enabled
	 * </pre>
	 * 
	 * <pre>
	 * The JVM class cache manager has been initialized and is in use.
	 * </pre>
	 * 
	 * <pre>
	 * Disabled
	 * </pre>
	 * 
	 * <pre>
	 * The JVM class cache manager is unavailable for use.
	 * </pre>
	 */
	public static final ICICSAttribute<IJVMClassCache.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IJVMClassCache.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The date and time when the JVMs were started.
	 */
	public static final ICICSAttribute<Date> STARTTIME = CICSAttribute.create("starttime", "default", "STARTTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The total number of JVMs using the class cache.
	 */
	public static final ICICSAttribute<Long> TOTALJVMS = CICSAttribute.create("totaljvms", "default", "TOTALJVMS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * REUSEST indicates whether CICS can cause dead JVMs to be reused.
	 * 
	 * <pre>
	 * Enabled
	 * </pre>
	 * 
	 * <pre>
	 * The JVM pool manager can recover and reinitialize dead JVMs that are eligible for reuse
	 * </pre>
	 * 
	 * <pre>
	 * Disabled
	 * </pre>
	 * 
	 * <pre>
	 * The JVM pool manager cannot recover any dead JVMs.
	 * </pre>
	 */
	public static final ICICSAttribute<IJVMClassCache.ReusestValue> REUSEST = CICSAttribute.create("reusest", "default", "REUSEST", IJVMClassCache.ReusestValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The peak number of JVMs using the class cache.
	 */
	public static final ICICSAttribute<Long> PEAKCACHEJVM = CICSAttribute.create("peakcachejvm", "default", "PEAKCACHEJVM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The total number of requests for class cache JVMs.
	 */
	public static final ICICSAttribute<Long> JVMREQSCACHE = CICSAttribute.create("jvmreqscache", "default", "JVMREQSCACHE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * This must stay after the attribute constants, because class initialisation runs in
	 * declaration order and the constructor would otherwise see null constants.
	 */
	private static final JVMClassCacheType instance = new JVMClassCacheType();

	/**
	 * @return The singleton instance of this class
	 */
	public static JVMClassCacheType getInstance() {
		return instance;
	}

	/**
	 * Private constructor to enforce singleton
	 */
	private JVMClassCacheType() {
		// The key array is empty, so the class cache is keyed by context alone and each context
		// has at most one key. PROFILE is named as the mutable key name even though the PROFILE
		// attribute is bounded to releases e630 to e650.
		super(JVMClassCache.class, IJVMClassCache.class, "CLCACHE", //$NON-NLS-1$
				MutableJVMClassCache.class, IMutableJVMClassCache.class, "PROFILE", //$NON-NLS-1$
				new ICICSAttribute[] {  }, null, null);
	}

	/**
	 * Gets a primary key.
	 * 
	 * @param context
	 * @return An instance of {@link IPrimaryKey}
	 */
	public static IPrimaryKey getPrimaryKey(IContext context) {
		// The empty value array must match the empty key array given to the constructor.
		return getInstance().constructPrimaryKey(context, new Object[] {  });
	}
}
