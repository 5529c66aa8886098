package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.UnitOfWorkEnqueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IUnitOfWorkEnqueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 *
 * <p>An object describing UOWENQ
 */
public class UnitOfWorkEnqueueType
	extends AbstractCICSResourceType<IUnitOfWorkEnqueue> {

    /**
	 * A constant representing the unitOfWorkID attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> UNIT_OF_WORK_ID = CICSAttribute.create("unitOfWorkID", "default", "UOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the transactionID attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute.create("transactionID", "default", "TRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * A constant representing the taskID attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> TASK_ID = CICSAttribute.create("taskID", "default", "TASKID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the enqueueType attribute
	 *
	 * <p>Type: EnqueueTypeValue</p>
	 */
	public static final ICICSAttribute<IUnitOfWorkEnqueue.EnqueueTypeValue> ENQUEUE_TYPE = CICSAttribute.create("enqueueType", "default", "STATE", IUnitOfWorkEnqueue.EnqueueTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the resourceType attribute
	 *
	 * <p>Type: ResourceTypeValue</p>
	 */
	public static final ICICSAttribute<IUnitOfWorkEnqueue.ResourceTypeValue> RESOURCE_TYPE = CICSAttribute.create("resourceType", "default", "TYPE", IUnitOfWorkEnqueue.ResourceTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the relation attribute
	 *
	 * <p>Type: RelationValue</p>
	 */
	public static final ICICSAttribute<IUnitOfWorkEnqueue.RelationValue> RELATION = CICSAttribute.create("relation", "default", "RELATION", IUnitOfWorkEnqueue.RelationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the enqfails attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> ENQFAILS = CICSAttribute.create("enqfails", "default", "ENQFAILS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the quallen attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> QUALLEN = CICSAttribute.create("quallen", "default", "QUALLEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the reslen attribute
	 *
	 * <p>Type: Long</p>
	 */
	public static final ICICSAttribute<Long> RESLEN = CICSAttribute.create("reslen", "default", "RESLEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * A constant representing the resource attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> RESOURCE = CICSAttribute.create("resource", "default", "RESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	
	/**
	 * A constant representing the qualifier attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> QUALIFIER = CICSAttribute.create("qualifier", "default", "QUALIFIER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	
	/**
	 * A constant representing the netuowid attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> NETUOWID = CICSAttribute.create("netuowid", "default", "NETUOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * A constant representing the enqscope attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> ENQSCOPE = CICSAttribute.create("enqscope", "default", "ENQSCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e530, null);
	
	/**
	 * A constant representing the enqaddress attribute
	 *
	 * <p>Type: String</p>
	 */
	public static final ICICSAttribute<String> ENQADDRESS = CICSAttribute.create("enqaddress", "default", "ENQADDRESS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	

	/**
	 * The instance of this resource type object.
	 */
	private static final UnitOfWorkEnqueueType instance = new UnitOfWorkEnqueueType();

	/**
	 * Get the instance of this type.
	 * 
	 * @return an IResourceType object for UOWENQ
	 */
	public static UnitOfWorkEnqueueType getInstance() {	
		// Returns the single instance, built once during class initialisation through the private
		// constructor.
		return instance;
	}
	
	/*
	 * Constructor.
	 */
	private UnitOfWorkEnqueueType() {
		// Static fields are initialised in source order, so UNIT_OF_WORK_ID and RESOURCE are set
		// before this runs. Moving the instance field above them would put nulls into the key
		// array. The primary key has two attributes, and their order here fixes the order of
		// values that getPrimaryKey must supply. The string argument "TRANSID" is not one of the
		// key attributes. This constructor passes no mutable classes, unlike the URIMAP type.
		super(UnitOfWorkEnqueue.class, IUnitOfWorkEnqueue.class, "UOWENQ", "TRANSID", new ICICSAttribute<?>[] {UNIT_OF_WORK_ID,RESOURCE}, null, null); //$NON-NLS-1$
	}

	/**
	 * Get a primary key for a resource of this type with the given attribute values.
	 *
	 * @param context the context in which the resource lives.
	 * @param _uowid the value of the uowid primary key attribute
	 * @param _resource the value of the resource primary key attribute
	 * 
	 * @return a primary key for the specified resource
	 *
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _uowid, String _resource) {
		// The value order must match {UNIT_OF_WORK_ID, RESOURCE} from the constructor. Swapping
		// the arguments would put the resource value in the uowid slot. Both strings have the same
		// Java type, so the compiler would not catch that.
		return getInstance().constructPrimaryKey(context, new Object[] {_uowid, _resource});
	}

}
