/*
 * Describes the transaction class resource type as one shared descriptor object. Each public
 * static field is a typed attribute built by CICSAttribute.create from a property name, a category
 * ("default" or "resourcesignature"), an uppercase field name, a Java value type and a validator
 * hint. The private constructor gives the superclass the implementation, interface and mutable
 * classes, the "TRANCLAS" name and NAME as the only key attribute. getPrimaryKey goes through that
 * single instance to build a key from one name value. All attribute fields are declared above the
 * instance field, so Java's textual static-initialisation order has them set before the
 * constructor reads NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionClass;
import com.ibm.cics.core.model.internal.TransactionClass;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITransactionClass;
import com.ibm.cics.model.mutable.IMutableTransactionClass;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class TransactionClassType extends AbstractCICSResourceType<ITransactionClass> {

	/**
	 * Capped at 8 characters by the maxLength hint. It is also the single element of the
	 * key-attribute array passed in the constructor, so it decides how primary keys are built.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(
			"name", "default", "NAME", String.class,
			new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * The range hint spans Long.MIN_VALUE to Long.MAX_VALUE, so the validator accepts every long
	 * value. The same full-range hint recurs on every Long attribute below.
	 */
	public static final ICICSAttribute<Long> MAX_ACTIVE_TRANS = CICSAttribute.create(
			"maxActiveTrans", "default", "MAXACTIVE", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ACTIVE_TRANS = CICSAttribute.create(
			"activeTrans", "default", "ACTIVE", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * First of the attributes that pass CICSRelease.e410 as the sixth argument where NAME,
	 * MAX_ACTIVE_TRANS and ACTIVE_TRANS pass null. The attributes from here through PURGTHRTIMES
	 * follow the same pattern, except PEAK_ACTIVE_TRANS and MAX_REACHED_COUNT.
	 */
	public static final ICICSAttribute<Long> QUEUED = CICSAttribute.create(
			"queued", "default", "QUEUED", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> PURGETHRESH = CICSAttribute.create(
			"purgethresh", "default", "PURGETHRESH", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> ATTACHES = CICSAttribute.create(
			"attaches", "default", "ATTACHES", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> PURGEIMMED = CICSAttribute.create(
			"purgeimmed", "default", "PURGEIMMED", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> TOTQUEDCNT = CICSAttribute.create(
			"totquedcnt", "default", "TOTQUEDCNT", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> ACCEPTIMMED = CICSAttribute.create(
			"acceptimmed", "default", "ACCEPTIMMED", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> ACCEPTAFTRQD = CICSAttribute.create(
			"acceptaftrqd", "default", "ACCEPTAFTRQD", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> PURGEWHILEQD = CICSAttribute.create(
			"purgewhileqd", "default", "PURGEWHILEQD", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> INSTALLDEFS = CICSAttribute.create(
			"installdefs", "default", "INSTALLDEFS", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	/**
	 * The Java property name and the uppercase field name differ here (peakActiveTrans against
	 * ACTIVEPEAK), so search for either form when tracing this value.
	 */
	public static final ICICSAttribute<Long> PEAK_ACTIVE_TRANS = CICSAttribute.create(
			"peakActiveTrans", "default", "ACTIVEPEAK", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> QUEUEDPEAK = CICSAttribute.create(
			"queuedpeak", "default", "QUEUEDPEAK", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Same naming split as above: maxReachedCount maps to the field TIMESATMAX.
	 */
	public static final ICICSAttribute<Long> MAX_REACHED_COUNT = CICSAttribute.create(
			"maxReachedCount", "default", "TIMESATMAX", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PURGTHRTIMES = CICSAttribute.create(
			"purgthrtimes", "default", "PURGTHRTIMES", Long.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 
			null, CICSRelease.e410, null);
	/**
	 * Typed as String with the NONE hint, so its validator sets no length cap, unlike the
	 * 8-character string attributes.
	 */
	public static final ICICSAttribute<String> QUEUETIME = CICSAttribute.create(
			"queuetime", "default", "QUEUETIME", String.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), 
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<String> CURQUEDTIME = CICSAttribute.create(
			"curquedtime", "default", "CURQUEDTIME", String.class, 
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), 
			null, CICSRelease.e410, null);
	/**
	 * Starts the "resourcesignature" group. Each member of this group passes CICSRelease.e660 in
	 * the sixth argument rather than e410 or null.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create(
			"changeUserID", "resourcesignature", "CHANGEUSRID", String.class,
			new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	/**
	 * The value type is the ChangeAgentValue enum nested in ITransactionClass, so values are
	 * limited to that enum's constants instead of free text.
	 */
	public static final ICICSAttribute<ITransactionClass.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create(
			"changeAgent", "resourcesignature", "CHANGEAGENT", ITransactionClass.ChangeAgentValue.class,
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * Capped at 4 characters, shorter than the 8-character user ID and define-source strings in
	 * this group.
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create(
			"changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class,
			new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<ITransactionClass.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create(
			"installAgent", "resourcesignature", "INSTALLAGENT", ITransactionClass.InstallAgentValue.class,
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Typed as java.util.Date with no validator hint.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create(
			"changeTime", "resourcesignature", "CHANGETIME", Date.class,
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create(
			"defineSource", "resourcesignature", "DEFINESOURCE", String.class,
			new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create(
			"defineTime", "resourcesignature", "DEFINETIME", Date.class,
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create(
			"installUserID", "resourcesignature", "INSTALLUSRID", String.class,
			new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create(
			"installTime", "resourcesignature", "INSTALLTIME", Date.class,
			new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * The only attribute here that passes a non-null fifth argument, Long.valueOf(0). It uses the
	 * "default" category but the e660 release of the signature group.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create(
			"basdefinever", "default", "BASDEFINEVER", Long.class,
			new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);

	/**
	 * Must stay below every attribute field. If it moved above NAME, the constructor would run
	 * while NAME was still null and put null into the key-attribute array.
	 */
	private static final TransactionClassType instance = new TransactionClassType();

	/**
	 * Returns the same eagerly created object on every call. No lazy creation or locking is
	 * involved.
	 */
	public static TransactionClassType getInstance() {
		return instance;
	}

	/**
	 * Private, so the static instance is the only object of this type. The "NAME" string and the
	 * {NAME} array name the same key attribute and must be kept consistent if the key changes.
	 */
	private TransactionClassType() {
		super(TransactionClass.class, ITransactionClass.class, "TRANCLAS",
				MutableTransactionClass.class, IMutableTransactionClass.class, "NAME", new ICICSAttribute[] {NAME}, null, null);
	}

	/**
	 * The name is wrapped in a one-element array whose order matches the {NAME} key array given to
	 * the superclass. No length or null check is made here, so an invalid name reaches
	 * constructPrimaryKey unchanged.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,
			String name) {
		return getInstance().constructPrimaryKey(context, new Object[] {name});
	}
}
