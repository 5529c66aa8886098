/*
 * Describes the attributes of a WMQ initiation queue resource as typed ICICSAttribute constants
 * and exposes a single shared type object built from them. Each constant ties a camel-case
 * property name, a group string and an upper-case external name to a Java value type and a
 * validator. The private constructor hands AbstractCICSResourceType the implementation, interface
 * and mutable classes, the "MQINI" name and the key attribute array. Code outside the class cannot
 * construct the type, so getPrimaryKey and every other caller go through getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWMQInitiationQueue;
import com.ibm.cics.core.model.internal.WMQInitiationQueue;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWMQInitiationQueue;
import com.ibm.cics.model.mutable.IMutableWMQInitiationQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class WMQInitiationQueueType extends AbstractCICSResourceType<IWMQInitiationQueue> {
	
	/**
	 * NAME is both a readable attribute and the only key attribute passed to the constructor; its
	 * validator caps values at 8 characters.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> INITQNAME = CICSAttribute.create("initqname", "default", "INITQNAME", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(48)) ), null, null, null);
	/**
	 * The "resourcesignature" attributes carry CICSRelease.e660, except CHANGE_TIME, DEFINE_TIME
	 * and INSTALL_TIME, which pass null in that position.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWMQInitiationQueue.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IWMQInitiationQueue.ChangeAgentValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(4)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, null, null);
	public static final ICICSAttribute<IWMQInitiationQueue.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IWMQInitiationQueue.InstallAgentValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), null, CICSRelease.e660, null);
	/**
	 * BASDEFINEVER is the only attribute here with a non-null sixth argument, Long 0. Its range
	 * spans the whole long type, so the range admits every Long.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE) ), Long.valueOf("0"), null, null);
	
	/**
	 * Declared after every attribute constant because Java runs static initializers in textual
	 * order, so NAME is already set when the constructor puts it in the key array. Moving this
	 * line above the constants would pass null instead.
	 */
	private static final WMQInitiationQueueType instance = new WMQInitiationQueueType();
	public static WMQInitiationQueueType getInstance(){
		return instance;
	}
	
	private WMQInitiationQueueType(){
		super(WMQInitiationQueue.class, IWMQInitiationQueue.class, "MQINI", MutableWMQInitiationQueue.class, IMutableWMQInitiationQueue.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}
		
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _name) {
		// One name value is wrapped in an array, matching the one-element key array {NAME} given
		// to the constructor. This method does no checking of _name itself.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
}
