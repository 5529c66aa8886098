/*
 * Declares the attribute descriptors of the JVM profile resource type as public static constants,
 * and builds one shared type object that ties them to the model classes. Each descriptor is made
 * by CICSAttribute.create from a property name, the group string "default", an upper-case name, a
 * Java value type and a validator hint. Text fields carry a maxLength hint. Numeric fields carry a
 * range from Long.MIN_VALUE to Long.MAX_VALUE, which admits any Long. Every Long attribute, and
 * the ProfXMXValu strings, come in pairs whose names differ only by a leading c or u, and only the
 * two JVMsUnReset attributes pass CICSRelease values (e630, e640) in their last two arguments.
 * Callers reach the type through getInstance and build lookup keys with getPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMProfile;
import com.ibm.cics.core.model.internal.MutableJVMProfile;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJVMProfile;
import com.ibm.cics.model.mutable.IMutableJVMProfile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * CICS resource type 'JVMPROFILE'. Special attributes:
 * {@link #NAME} is the key.
 */
public class JVMProfileType extends AbstractCICSResourceType<IJVMProfile> {
	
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
	 * Attribute 'hfsName'
	 */
	public static final ICICSAttribute<String> HFSNAME = CICSAttribute.create(
		"hfsname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"HFSNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * Attribute 'classCacheStatus'
	 */
	public static final ICICSAttribute<IJVMProfile.ClassCacheStatusValue> CLASS_CACHE_STATUS = CICSAttribute.create(
		"classCacheStatus", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CLASSCACHEST", //$NON-NLS-1$
		IJVMProfile.ClassCacheStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'reUseSt'
	 */
	public static final ICICSAttribute<IJVMProfile.ReusestValue> REUSEST = CICSAttribute.create(
		"reusest", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"REUSEST", //$NON-NLS-1$
		IJVMProfile.ReusestValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute 'cProfileReqs'
	 */
	public static final ICICSAttribute<Long> CPROFILEREQS = CICSAttribute.create(
		"cprofilereqs", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CPROFILEREQS", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uProfileReqs'
	 */
	public static final ICICSAttribute<Long> UPROFILEREQS = CICSAttribute.create(
		"uprofilereqs", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UPROFILEREQS", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cCurProfUse'
	 */
	public static final ICICSAttribute<Long> CCURPROFUSE = CICSAttribute.create(
		"ccurprofuse", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CCURPROFUSE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uCurProfUse'
	 */
	public static final ICICSAttribute<Long> UCURPROFUSE = CICSAttribute.create(
		"ucurprofuse", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UCURPROFUSE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cPeakProfUse'
	 */
	public static final ICICSAttribute<Long> CPEAKPROFUSE = CICSAttribute.create(
		"cpeakprofuse", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CPEAKPROFUSE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uPeakProfUse'
	 */
	public static final ICICSAttribute<Long> UPEAKPROFUSE = CICSAttribute.create(
		"upeakprofuse", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UPEAKPROFUSE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cNewJVMsCrt'
	 */
	public static final ICICSAttribute<Long> CNEWJVMSCRT = CICSAttribute.create(
		"cnewjvmscrt", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CNEWJVMSCRT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uNewJVMsCrt'
	 */
	public static final ICICSAttribute<Long> UNEWJVMSCRT = CICSAttribute.create(
		"unewjvmscrt", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UNEWJVMSCRT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cJVMsUnReset'
	 */
	public static final ICICSAttribute<Long> CJVMSUNRESET = CICSAttribute.create(
		"cjvmsunreset", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CJVMSUNRESET", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, CICSRelease.e640);

	/**
	 * Attribute 'uJVMsUnReset'
	 */
	public static final ICICSAttribute<Long> UJVMSUNRESET = CICSAttribute.create(
		"ujvmsunreset", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UJVMSUNRESET", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, CICSRelease.e640);

	/**
	 * Attribute 'cMismStealer'
	 */
	public static final ICICSAttribute<Long> CMISMSTEALER = CICSAttribute.create(
		"cmismstealer", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CMISMSTEALER", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uMismStealer'
	 */
	public static final ICICSAttribute<Long> UMISMSTEALER = CICSAttribute.create(
		"umismstealer", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UMISMSTEALER", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cMismAVictim'
	 */
	public static final ICICSAttribute<Long> CMISMAVICTIM = CICSAttribute.create(
		"cmismavictim", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CMISMAVICTIM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uMismAVictim'
	 */
	public static final ICICSAttribute<Long> UMISMAVICTIM = CICSAttribute.create(
		"umismavictim", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UMISMAVICTIM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cLEHeapHWM'
	 */
	public static final ICICSAttribute<Long> CLEHEAPHWM = CICSAttribute.create(
		"cleheaphwm", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CLEHEAPHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uLEHeapHWM'
	 */
	public static final ICICSAttribute<Long> ULEHEAPHWM = CICSAttribute.create(
		"uleheaphwm", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ULEHEAPHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cJVMHeapHWM'
	 */
	public static final ICICSAttribute<Long> CJVMHEAPHWM = CICSAttribute.create(
		"cjvmheaphwm", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CJVMHEAPHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uJVMHeapHWM'
	 */
	public static final ICICSAttribute<Long> UJVMHEAPHWM = CICSAttribute.create(
		"ujvmheaphwm", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UJVMHEAPHWM", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cJVMDestrSOS'
	 */
	public static final ICICSAttribute<Long> CJVMDESTRSOS = CICSAttribute.create(
		"cjvmdestrsos", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CJVMDESTRSOS", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'uJVMDestrSOS'
	 */
	public static final ICICSAttribute<Long> UJVMDESTRSOS = CICSAttribute.create(
		"ujvmdestrsos", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UJVMDESTRSOS", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Attribute 'cProfXMXValu'
	 */
	public static final ICICSAttribute<String> CPROFXMXVALU = CICSAttribute.create(
		"cprofxmxvalu", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CPROFXMXVALU", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute 'uProfXMXValu'
	 */
	public static final ICICSAttribute<String> UPROFXMXVALU = CICSAttribute.create(
		"uprofxmxvalu", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"UPROFXMXVALU", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Java runs static initialisers in textual order, so this instance is created only after every
	 * attribute constant above. That order matters because the constructor reads NAME: if this
	 * field were moved above the attribute declarations, NAME would still be null when the key
	 * array is built. Keeping the single instance in a static final field lets getInstance return
	 * it without locking, since class initialisation finishes before any caller can see the field.
	 */
	private static final JVMProfileType instance = new JVMProfileType();

	/**
	 * Returns the singleton.
	 */
	public static JVMProfileType getInstance() {
		// This is the only way to reach the instance. The constructor is private, so no other
		// instance of this type can be created outside the class.
		return instance;
	}

	/**
	 * Private, and called only from the static field initialiser, so it runs exactly once, while
	 * the class is being initialised.
	 */
	private JVMProfileType() {
		// Passes, in order, the JVMProfile implementation class, the IJVMProfile interface, the
		// string "JVMPROF", the mutable implementation class and interface, the key attribute's
		// upper-case name "NAME", and an array of key attributes; the last two arguments are null.
		// The array holds NAME alone. It matches the "NAME" string just before it, and
		// getPrimaryKey supplies exactly one value to fill that single slot.
		super(JVMProfile.class,
			  IJVMProfile.class,
			  "JVMPROF", //$NON-NLS-1$
			  MutableJVMProfile.class,
			  IMutableJVMProfile.class,
			  "NAME", //$NON-NLS-1$
			  new ICICSAttribute[]{NAME}, null, null );
	}

	/**
	 * Returns a primary key object, which can be used to get into a context.
	 * @param context
	 * @param _name
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// Wraps the name in a one-element Object array whose only slot lines up with NAME, the
		// single key attribute registered in the constructor. The inherited constructPrimaryKey
		// then builds the key against the given context. For example, getPrimaryKey(ctx, "MYPROF")
		// calls constructPrimaryKey(ctx, new Object[]{"MYPROF"}). NAME's 8-character validator is
		// not consulted here; the value goes into the array as given, null included.
		return getInstance().constructPrimaryKey(context, new Object[]{_name});
	}


}
