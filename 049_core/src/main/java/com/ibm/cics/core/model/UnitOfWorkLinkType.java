/*
 * Describes the UOWLINK resource type as a set of static attribute descriptors plus one shared
 * type instance. Each descriptor pairs a Java property name with a resource-table attribute name,
 * a value class and a validator hint. The private constructor registers LINK_TOKEN as the only key
 * attribute. UnitOfWorkLinkReference gets this type through getInstance and builds its key value
 * from LINK_TOKEN, and getPrimaryKey turns one link value into a key.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableUnitOfWorkLink;
import com.ibm.cics.core.model.internal.UnitOfWorkLink;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IUnitOfWorkLink;
import com.ibm.cics.model.mutable.IMutableUnitOfWorkLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * All members are static: the descriptors are shared constants and the only object of this class
 * is the one held in instance. The last four descriptors pass a CICSRelease constant (e610, e650,
 * e690) where the others pass null. PORT's range hint spans Long.MIN_VALUE to Long.MAX_VALUE, so
 * it puts no bound on the number.
 */
public class UnitOfWorkLinkType extends AbstractCICSResourceType<IUnitOfWorkLink> {
	
	/** links (bind tokens) enable you to link two systems*/
	public static final ICICSAttribute<String> LINK_TOKEN = CICSAttribute.create
	("linkToken", "default", "LINK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** unitOfWorkID*/
	public static final ICICSAttribute<String> UNIT_OF_WORK_ID = CICSAttribute.create
	("unitOfWorkID", "default", "UOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** linkName*/
	public static final ICICSAttribute<String> LINK_NAME = CICSAttribute.create
	("linkName", "default", "LINKNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/** type*/
	public static final ICICSAttribute<IUnitOfWorkLink.TypeValue> TYPE = CICSAttribute.create
	("type", "default", "TYPE", IUnitOfWorkLink.TypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** remoteSystemName*/
	public static final ICICSAttribute<String> REMOTE_SYSTEM_NAME = CICSAttribute.create
	("remoteSystemName", "default", "SYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * Maps to the RMIQFY table attribute, and its validator hint caps values at 8 characters, the
	 * same limit LINK_NAME uses.
	 */
	public static final ICICSAttribute<String> TASK_RELATED_USER_EXIT_QUALIFIER = CICSAttribute.create
	("taskRelatedUserExitQualifier", "default", "RMIQFY", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/** role*/
	public static final ICICSAttribute<IUnitOfWorkLink.RoleValue> ROLE = CICSAttribute.create
	("role", "default", "ROLE", IUnitOfWorkLink.RoleValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** resynchronizationStatus*/
	public static final ICICSAttribute<IUnitOfWorkLink.ResynchronizationStatusValue> RESYNCHRONIZATION_STATUS = CICSAttribute.create
	("resynchronizationStatus", "default", "RESYNCSTATUS", IUnitOfWorkLink.ResynchronizationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** protocol*/
	public static final ICICSAttribute<IUnitOfWorkLink.ProtocolValue> PROTOCOL = CICSAttribute.create
	("protocol", "default", "PROTOCOL", IUnitOfWorkLink.ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** networkWideUnitOfWorkName*/
	public static final ICICSAttribute<String> NETWORK_WIDE_UNIT_OF_WORK_NAME = CICSAttribute.create
	("networkWideUnitOfWorkName", "default", "NETUOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/** rrmsUnitOfRecoverableWorkID*/
	public static final ICICSAttribute<String> RRMS_UNIT_OF_RECOVERABLE_WORK_ID = CICSAttribute.create
	("rrmsUnitOfRecoverableWorkID", "default", "RRMSURID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);
	
	/** hostAddress*/
	public static final ICICSAttribute<String> HOST_ADDRESS = CICSAttribute.create
	("hostAddress", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null);
	
	/** XIDGlobalTransactionIdentifier*/
	public static final ICICSAttribute<String> XID_GLOBAL_TRANSACTION_IDENTIFIER = CICSAttribute.create
	("XIDGlobalTransactionIdentifier", "default", "XID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	
	/** port*/
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create
	("port", "default", "PORT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e690, null);
	
	/** XIDBranchQualifier*/
	public static final ICICSAttribute<String> XID_BRANCH_QUALIFIER = CICSAttribute.create
	("XIDBranchQualifier", "default", "BRANCHQUAL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	
	/**
	 * Must stay below every descriptor because Java runs static initializers in textual order. If
	 * this line moved above LINK_TOKEN, the constructor would build its key array while LINK_TOKEN
	 * was still null.
	 */
	private static final UnitOfWorkLinkType instance = new UnitOfWorkLinkType();
	
	/**
	 * Returns the instance built eagerly at class initialization, so every caller gets the same
	 * object without locking or lazy creation.
	 */
	public static UnitOfWorkLinkType getInstance() {
		return instance;
	}
	
	/**
	* Constructor for UOWLINK
	*/
	private UnitOfWorkLinkType() {
		// Passes UOWLINK as the resource table name and {LINK_TOKEN} as the key attributes, so a
		// key for this type holds exactly one value. The two trailing arguments are null.
		super(UnitOfWorkLink.class, IUnitOfWorkLink.class, "UOWLINK", MutableUnitOfWorkLink.class, IMutableUnitOfWorkLink.class, "LINK", new ICICSAttribute[] {LINK_TOKEN}, 
			null, null);							 
	}
	
	/**
	 * Get a primary key for IUnitOfWorkLink 
	 * @param context the IContext
	 * @param _link 
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,String _link) {
		// Wraps the link value in a one-element array whose position matches LINK_TOKEN in the
		// constructor's key array. For example, a link of L1 gives the array {L1}. A null _link is
		// placed in the array as is.
		return getInstance().constructPrimaryKey(context,new Object[]{_link});
	}
	
}
