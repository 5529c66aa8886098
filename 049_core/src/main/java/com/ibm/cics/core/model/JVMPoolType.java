/*
 * Describes the JVM pool resource type as a single shared instance. Each public constant is a
 * typed attribute descriptor made by CICSAttribute.create, which pairs a lower-case Java-side name
 * with an upper-case CICS attribute name, a value class, a validator and, for most of them,
 * CICSRelease values. The private constructor hands the implementation and mutable classes and the
 * "JVMPOOL" name to AbstractCICSResourceType. Callers reach the type through getInstance, and
 * build a key through getPrimaryKey, which needs only an IContext.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMPool;
import com.ibm.cics.core.model.internal.MutableJVMPool;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.mutable.IMutableJVMPool;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class JVMPoolType extends AbstractCICSResourceType<IJVMPool> {

/**
 * Every Long attribute here uses range(Long.MIN_VALUE, Long.MAX_VALUE), which is the whole long
 * range, so the range hint admits any Long value.
 */
public static final ICICSAttribute<Long> PHASING_OUT = CICSAttribute.create("phasingOut", "default", "PHASINGOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
/**
 * STATUS is typed by the EnablementValue enum and uses CICSAttributeHint.NONE, so it gets neither
 * a range hint nor a length hint.
 */
public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
public static final ICICSAttribute<Long> TOTAL = CICSAttribute.create("total", "default", "TOTAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
/**
 * The Java name "current" maps to the CICS name SJGCURRJVMS rather than a matching upper-case
 * name; the same string is also passed to the super constructor below, so the two must be changed
 * together.
 */
public static final ICICSAttribute<Long> CURRENT = CICSAttribute.create("current", "default", "SJGCURRJVMS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGPEAKJVMS = CICSAttribute.create("sjgpeakjvms", "default", "SJGPEAKJVMS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGREQSTOTAL = CICSAttribute.create("sjgreqstotal", "default", "SJGREQSTOTAL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGREQSREUSE = CICSAttribute.create("sjgreqsreuse", "default", "SJGREQSREUSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGREQSINIT = CICSAttribute.create("sjgreqsinit", "default", "SJGREQSINIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGREQSMISMA = CICSAttribute.create("sjgreqsmisma", "default", "SJGREQSMISMA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
public static final ICICSAttribute<Long> SJGREQSTERMI = CICSAttribute.create("sjgreqstermi", "default", "SJGREQSTERMI", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
/**
 * The four trace String attributes and PROFILEDIR are each capped by maxLength(240).
 */
public static final ICICSAttribute<String> JVMLVL_0_TRACE = CICSAttribute.create("jvmlvl0trace", "default", "JVMLVL0TRACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e630, null);
public static final ICICSAttribute<String> JVMLVL_1_TRACE = CICSAttribute.create("jvmlvl1trace", "default", "JVMLVL1TRACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e630, null);
public static final ICICSAttribute<String> JVMLVL_2_TRACE = CICSAttribute.create("jvmlvl2trace", "default", "JVMLVL2TRACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e630, null);
public static final ICICSAttribute<String> JVMUSERTRACE = CICSAttribute.create("jvmusertrace", "default", "JVMUSERTRACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e630, null);
public static final ICICSAttribute<Long> SJGCURRCACHE = CICSAttribute.create("sjgcurrcache", "default", "SJGCURRCACHE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null);
public static final ICICSAttribute<Long> SJGPEAKCACHE = CICSAttribute.create("sjgpeakcache", "default", "SJGPEAKCACHE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null);
public static final ICICSAttribute<Long> SJGREQSCACHE = CICSAttribute.create("sjgreqscache", "default", "SJGREQSCACHE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null);
/**
 * SJGREQSRESET is the only attribute that sets both CICSRelease arguments, e630 and e640; every
 * other attribute leaves the last argument null.
 */
public static final ICICSAttribute<Long> SJGREQSRESET = CICSAttribute.create("sjgreqsreset", "default", "SJGREQSRESET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, CICSRelease.e640);
public static final ICICSAttribute<String> PROFILEDIR = CICSAttribute.create("profiledir", "default", "PROFILEDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e660, null);

/**
 * Created eagerly when the class loads and the constructor is private, so getInstance always
 * returns this one object.
 */
private static final JVMPoolType instance = new JVMPoolType();

public static JVMPoolType getInstance() {
	return instance;
}

private JVMPoolType() {
	// The arguments are the JVMPool implementation class, the IJVMPool interface, the "JVMPOOL"
	// name, the mutable class and interface, "SJGCURRJVMS", and an empty ICICSAttribute array.
	super(JVMPool.class, IJVMPool.class, "JVMPOOL", MutableJVMPool.class, IMutableJVMPool.class, "SJGCURRJVMS", new ICICSAttribute[]{}, null, null);
}

/**
 * Delegates to constructPrimaryKey on the singleton with the given context and an empty Object
 * array, so no attribute values go into the key.
 */
public static IPrimaryKey getPrimaryKey(IContext context) {
	return getInstance().constructPrimaryKey(context, new Object[]{});
}
}
