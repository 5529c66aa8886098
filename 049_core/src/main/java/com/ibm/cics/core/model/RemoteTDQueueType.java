/*
 * Holds the single metadata object for remote transient data queues. Each attribute constant pairs
 * a Java name with an external name, a category ("default" or "resourcesignature"), a validator, a
 * default value and a release value. NAME alone is the primary key, so getPrimaryKey takes exactly
 * one value. The constructor uses "REMTDQ" as the table name and "TDQUEUE", which matches NAME's
 * external name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRemoteTDQueue;
import com.ibm.cics.core.model.internal.RemoteTDQueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRemoteTDQueue;
import com.ibm.cics.model.mutable.IMutableRemoteTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Metadata for {@link IRemoteTDQueue IRemoteTDQueue}
 */
public class RemoteTDQueueType extends AbstractCICSResourceType<IRemoteTDQueue> {
	
	//Attributes
	
	/**
	 * <p>Specifies the 1- to 4-character name by which the remote TDQUEUE is known in its local region.</p>
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name","default", "TDQUEUE",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,null,null);

	/**
	 * <p>Specifies the 1- to 4-character name by which the TDQUEUE is known in region named in RemoteSystem attribute.</p>
	 */
	public static final ICICSAttribute<String> REMOTE_NAME = CICSAttribute.create("remoteName","default", "REMOTENAME",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,null,null);

	/**
	 * <p>Specifies the 1- to 4-character name by which the remote system on which the TDQUEUE is defined is known in the local system.</p>
	 */
	public static final ICICSAttribute<String> REMOTE_SYSTEM = CICSAttribute.create("remoteSystem","default", "REMOTESYSTEM",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,null,null);

	/**
	 * <p>The Request Count attribute represents the number of request records sent to a remote target queue.</p>
	 */
	public static final ICICSAttribute<Long> REQUEST_COUNT = CICSAttribute.create("requestCount","default", "OUTCNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * The resource-signature attributes from here down pass CICSRelease.e660 in the release
	 * position, where the attributes above pass null. CHANGE_AGENT uses the NONE hint because its
	 * values are limited by the ChangeAgentValue enum rather than by length.
	 */
	public static final ICICSAttribute<IRemoteTDQueue.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent","resourcesignature", "CHANGEAGENT",IRemoteTDQueue.ChangeAgentValue.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * User IDs allow 8 characters, while CHANGE_AGENT_RELEASE below allows only 4.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID","resourcesignature", "CHANGEUSRID",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease","resourcesignature", "CHANGEAGREL",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,CICSRelease.e660,null);

	/**
	 * Date attributes carry no length or range hint, so the validator does not constrain them.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime","resourcesignature", "CHANGETIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource","resourcesignature", "DEFINESOURCE",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime","resourcesignature", "DEFINETIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID","resourcesignature", "INSTALLUSRID",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime","resourcesignature", "INSTALLTIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * Like CHANGE_AGENT, values are restricted by an enum type, so no validator hint is set.
	 */
	public static final ICICSAttribute<IRemoteTDQueue.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent","resourcesignature", "INSTALLAGENT",IRemoteTDQueue.InstallAgentValue.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * BASDEFINEVER is the only attribute in this type with a non-null default, 0L. Its range
	 * covers all of long, so the validator accepts any long value.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever","default", "BASDEFINEVER",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),0l,CICSRelease.e660,null);

	/**
	 * Declared after every attribute, so NAME is already initialized when the constructor builds
	 * its key array.
	 */
	private static final RemoteTDQueueType instance = new RemoteTDQueueType();

	public static RemoteTDQueueType getInstance() {
		return instance;
	}

	private RemoteTDQueueType() {
		// The key array holds only NAME, which is why getPrimaryKey and the reference constructors
		// each supply one value.
		super(RemoteTDQueue.class, IRemoteTDQueue.class, "REMTDQ", MutableRemoteTDQueue.class, IMutableRemoteTDQueue.class, "TDQUEUE", new ICICSAttribute[]{NAME},null,null);
	}
	
	/**
	 * Passes the single key value through the singleton. For example, _tdqueue "Q1" becomes the
	 * NAME component of the key under the given context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tdqueue) {
		return getInstance().constructPrimaryKey(context,_tdqueue);
	}
	
	
}
