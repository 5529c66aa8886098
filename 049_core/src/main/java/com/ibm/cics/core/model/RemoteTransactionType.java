/*
 * Describes the remote transaction resource type to the model layer as a set of typed attribute
 * descriptors plus one shared instance. Each descriptor maps a Java name and group to an external
 * attribute name, a value type and a validator hint. The shared instance ties the immutable and
 * mutable implementation classes to NAME as the only key. References such as
 * RemoteTransactionReference get that instance from getInstance and fill the key with a
 * transaction ID, and getPrimaryKey builds the same one-part key for a given context. Attributes
 * fall into a default group, a resource-signature group and an application group, and the last two
 * carry later CICSRelease constants.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRemoteTransaction;
import com.ibm.cics.core.model.internal.RemoteTransaction;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IRemoteTransaction;
import com.ibm.cics.model.mutable.IMutableRemoteTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class RemoteTransactionType extends AbstractCICSResourceType<IRemoteTransaction> {

	/**
	 * Sole key attribute: transaction IDs of at most 4 characters under the external name
	 * "TRANID", the same name the constructor passes as its key name.
	 */
	public static final ICICSAttribute<String> NAME = com.ibm.cics.core.model.CICSAttribute.create("name", "default", "TRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * String attributes carry a maxLength hint: 8 for the remote name, profiles and transaction
	 * class, and 4 for the remote system.
	 */
	public static final ICICSAttribute<String> REMOTE_NAME = com.ibm.cics.core.model.CICSAttribute.create("remoteName", "default", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> REMOTE_SYSTEM = com.ibm.cics.core.model.CICSAttribute.create("remoteSystem", "default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> PROFILE = com.ibm.cics.core.model.CICSAttribute.create("profile", "default", "PROFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> TRANSACTION_ROUTING_PROFILE = com.ibm.cics.core.model.CICSAttribute.create("transactionRoutingProfile", "default", "TRPROF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Enum-typed attributes take CICSAttributeHint.NONE, so the hint adds no length or range and
	 * the allowed values are left to the enum type.
	 */
	public static final ICICSAttribute<IRemoteTransaction.RoutingValue> ROUTING = com.ibm.cics.core.model.CICSAttribute.create("routing", "default", "ROUTING", IRemoteTransaction.RoutingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Counters use a range hint from Long.MIN_VALUE to Long.MAX_VALUE, so the hint bounds nothing
	 * beyond what a Long can hold.
	 */
	public static final ICICSAttribute<Long> REMOTE_USE_COUNT = com.ibm.cics.core.model.CICSAttribute.create("remoteUseCount", "default", "REMOTECNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> USE_COUNT = com.ibm.cics.core.model.CICSAttribute.create("useCount", "default", "USECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PRIORITY = com.ibm.cics.core.model.CICSAttribute.create("priority", "default", "PRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<IRemoteTransaction.PurgeabilityValue> PURGEABILITY = com.ibm.cics.core.model.CICSAttribute.create("purgeability", "default", "PURGEABILITY", IRemoteTransaction.PurgeabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> READ_TIMEOUT = com.ibm.cics.core.model.CICSAttribute.create("readTimeout", "default", "RTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<IRemoteTransaction.ScreenSizeValue> SCREEN_SIZE = com.ibm.cics.core.model.CICSAttribute.create("screenSize", "default", "SCRNSIZE", IRemoteTransaction.ScreenSizeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = com.ibm.cics.core.model.CICSAttribute.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> TRANSACTION_CLASS = com.ibm.cics.core.model.CICSAttribute.create("transactionClass", "default", "TRANCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Unlike the other counters, this hint is built with attributeHint and also takes the "N/A"
	 * label with ICICSAttributeConstants.NA_CODE. It also passes CICSRelease.e410 in the slot
	 * where the attributes above it pass null.
	 */
	public static final ICICSAttribute<Long> REMOTE_START_COUNT = com.ibm.cics.core.model.CICSAttribute.create("remoteStartCount", "default", "REMSTARTCNT", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e410, null);

	/** CICS resource signature attributes */
	public static final ICICSAttribute<IRemoteTransaction.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IRemoteTransaction.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * The signature attributes, from CHANGE_AGENT down to INSTALL_TIME, are grouped under
	 * "resourcesignature" and pass CICSRelease.e660. Timestamps are java.util.Date values with no
	 * hint, user IDs and the define source are limited to 8 characters, and the agent release to
	 * 4.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IRemoteTransaction.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IRemoteTransaction.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * Sits in the default group yet carries e660 like the signature attributes. It is the only
	 * attribute of this type given a non-null sixth argument, Long.valueOf(0).
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = com.ibm.cics.core.model.CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);

	/** Application management attributes */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "application", "APPLICATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null);
	/**
	 * Application attributes, from APPLICATION_NAME on, are grouped under "application" and pass
	 * CICSRelease.e700. Names allow up to 64 characters, and the three version parts use the full
	 * Long range.
	 */
	public static final ICICSAttribute<String> PLATFORM_NAME = CICSAttribute.create("platformName", "application", "PLATFORM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null);
	public static final ICICSAttribute<String> OPERATION_NAME = CICSAttribute.create("operationName", "application", "OPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e700, null);
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "application", "APPLMAJORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "application", "APPLMINORVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "application", "APPLMICROVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);
	public static final ICICSAttribute<IRemoteTransaction.AvailabilityValue> AVAILABILITY = CICSAttribute.create("availability", "application", "AVAILSTATUS", IRemoteTransaction.AvailabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e700, null);

	/**
	 * Returns the one instance built at class initialization; RemoteTransactionReference calls
	 * this both when constructing and in getObjectType, so both see the same object.
	 */
	public static RemoteTransactionType getInstance() {
		return instance;
	}

	/**
	 * Declared after every attribute constant because static fields initialize in textual order,
	 * so NAME is already set when the constructor builds its key array. Moved above them, that
	 * array would hold null.
	 */
	private static final RemoteTransactionType instance = new RemoteTransactionType();

	/**
	 * Private, so getInstance is the only way to obtain the type. The arguments pair the immutable
	 * and mutable implementation and interface classes with the "REMTRAN" string, the "TRANID" key
	 * name and NAME as the only key attribute.
	 */
	private RemoteTransactionType() {
		super(RemoteTransaction.class, IRemoteTransaction.class, "REMTRAN", MutableRemoteTransaction.class, IMutableRemoteTransaction.class, "TRANID", new ICICSAttribute<?>[]{NAME}, null, null);
	}

	/**
	 * Builds a one-part key from a transaction ID, matching the single NAME entry in the key
	 * array, by delegating to the shared instance's constructPrimaryKey.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tranid){
		return getInstance().constructPrimaryKey(context, _tranid);
	}
}
