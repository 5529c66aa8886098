/*
 * Holds one enqueue entry read from an SMConnectionRecord. The constructor converts each raw field
 * through the matching UnitOfWorkEnqueueType attribute constant and stores it, and the getters
 * return the stored values. getAttributeValue maps attribute constants back to those getters and
 * defers the rest to CICSResource. getName reuses that dispatch by looking up the attribute whose
 * CICS name is TRANSID. The reference built by getCICSObjectReference pairs the container with
 * this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.UnitOfWorkEnqueueReference;
import com.ibm.cics.core.model.UnitOfWorkEnqueueType;
import com.ibm.cics.model.IUnitOfWorkEnqueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * UnitOfWorkEnqueue read from one UOWENQ record; each field is converted through its attribute in UnitOfWorkEnqueueType.
 */
public class UnitOfWorkEnqueue extends CICSResource implements IUnitOfWorkEnqueue {

	/**
	 * Fourteen fields, each set once in the constructor and only read afterwards by the getters.
	 */
	private String _unitofworkid;
	private String _transactionid;
	private String _taskid;
	private EnqueueTypeValue _enqueuetype;
	private ResourceTypeValue _resourcetype;
	private RelationValue _relation;
	private Long _enqfails;
	private Long _quallen;
	private Long _reslen;
	private String _resource;
	private String _qualifier;
	private String _netuowid;
	private String _enqscope;
	private String _enqaddress;

	/**
	 * The superclass is built from the same record before any field is read. The normalizers are
	 * fetched once and shared by all fourteen conversions.
	 */
	public UnitOfWorkEnqueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_unitofworkid = (String) ((CICSAttribute) UnitOfWorkEnqueueType.UNIT_OF_WORK_ID).get(record.get("UOWID"), normalizers);
		_transactionid = (String) ((CICSAttribute) UnitOfWorkEnqueueType.TRANSACTION_ID).get(record.get("TRANSID"), normalizers);
		_taskid = (String) ((CICSAttribute) UnitOfWorkEnqueueType.TASK_ID).get(record.get("TASKID"), normalizers);
		// The enqueue type is read from the record key STATE, not from a key named after the
		// field, because record keys must match the record's own field names.
		_enqueuetype = (EnqueueTypeValue) ((CICSAttribute) UnitOfWorkEnqueueType.ENQUEUE_TYPE).get(record.get("STATE"), normalizers);
		// Likewise, the resource type comes from the key TYPE.
		_resourcetype = (ResourceTypeValue) ((CICSAttribute) UnitOfWorkEnqueueType.RESOURCE_TYPE).get(record.get("TYPE"), normalizers);
		_relation = (RelationValue) ((CICSAttribute) UnitOfWorkEnqueueType.RELATION).get(record.get("RELATION"), normalizers);
		// ENQFAILS, QUALLEN and RESLEN convert to Long, so each field cast must stay Long or
		// construction fails with a ClassCastException on a non-null value.
		_enqfails = (Long) ((CICSAttribute) UnitOfWorkEnqueueType.ENQFAILS).get(record.get("ENQFAILS"), normalizers);
		_quallen = (Long) ((CICSAttribute) UnitOfWorkEnqueueType.QUALLEN).get(record.get("QUALLEN"), normalizers);
		_reslen = (Long) ((CICSAttribute) UnitOfWorkEnqueueType.RESLEN).get(record.get("RESLEN"), normalizers);
		_resource = (String) ((CICSAttribute) UnitOfWorkEnqueueType.RESOURCE).get(record.get("RESOURCE"), normalizers);
		_qualifier = (String) ((CICSAttribute) UnitOfWorkEnqueueType.QUALIFIER).get(record.get("QUALIFIER"), normalizers);
		_netuowid = (String) ((CICSAttribute) UnitOfWorkEnqueueType.NETUOWID).get(record.get("NETUOWID"), normalizers);
		_enqscope = (String) ((CICSAttribute) UnitOfWorkEnqueueType.ENQSCOPE).get(record.get("ENQSCOPE"), normalizers);
		_enqaddress = (String) ((CICSAttribute) UnitOfWorkEnqueueType.ENQADDRESS).get(record.get("ENQADDRESS"), normalizers);
	}

	public String getUnitOfWorkID() {
		return _unitofworkid;
	}

	public String getTransactionID() {
		return _transactionid;
	}

	public String getTaskID() {
		return _taskid;
	}

	public EnqueueTypeValue getEnqueueType() {
		return _enqueuetype;
	}

	public ResourceTypeValue getResourceType() {
		return _resourcetype;
	}

	public RelationValue getRelation() {
		return _relation;
	}

	public Long getEnqfails() {
		return _enqfails;
	}

	public Long getQuallen() {
		return _quallen;
	}

	public Long getReslen() {
		return _reslen;
	}

	public String getResource() {
		return _resource;
	}

	public String getQualifier() {
		return _qualifier;
	}

	public String getNetuowid() {
		return _netuowid;
	}

	public String getEnqscope() {
		return _enqscope;
	}

	public String getEnqaddress() {
		return _enqaddress;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is found by its CICS name and read back through getAttributeValue, so the
		// result is whatever that dispatch answers for TRANSID. An attribute neither this class
		// nor CICSResource answers raises IllegalArgumentException, and String.valueOf turns a
		// null value into the text "null".
		return String.valueOf(getAttributeValue(UnitOfWorkEnqueueType.getInstance().findAttributeByCicsName("TRANSID")));
	}

	/**
	 * Returns the instance from UnitOfWorkEnqueueType.getInstance, the same one named in the
	 * exception message of getAttributeValue.
	 */
	public UnitOfWorkEnqueueType getObjectType() {
		return UnitOfWorkEnqueueType.getInstance();
	}

	/**
	 * A new reference is built on every call from the container and this object.
	 */
	public UnitOfWorkEnqueueReference getCICSObjectReference() {
		return new UnitOfWorkEnqueueReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Constants are compared by identity, and a matched attribute returns its field even when
		// that field is null.
		if (attribute == UnitOfWorkEnqueueType.UNIT_OF_WORK_ID) {
			return (V) getUnitOfWorkID();
		}
		if (attribute == UnitOfWorkEnqueueType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == UnitOfWorkEnqueueType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == UnitOfWorkEnqueueType.ENQUEUE_TYPE) {
			return (V) getEnqueueType();
		}
		if (attribute == UnitOfWorkEnqueueType.RESOURCE_TYPE) {
			return (V) getResourceType();
		}
		if (attribute == UnitOfWorkEnqueueType.RELATION) {
			return (V) getRelation();
		}
		if (attribute == UnitOfWorkEnqueueType.ENQFAILS) {
			return (V) getEnqfails();
		}
		if (attribute == UnitOfWorkEnqueueType.QUALLEN) {
			return (V) getQuallen();
		}
		if (attribute == UnitOfWorkEnqueueType.RESLEN) {
			return (V) getReslen();
		}
		if (attribute == UnitOfWorkEnqueueType.RESOURCE) {
			return (V) getResource();
		}
		if (attribute == UnitOfWorkEnqueueType.QUALIFIER) {
			return (V) getQualifier();
		}
		if (attribute == UnitOfWorkEnqueueType.NETUOWID) {
			return (V) getNetuowid();
		}
		if (attribute == UnitOfWorkEnqueueType.ENQSCOPE) {
			return (V) getEnqscope();
		}
		if (attribute == UnitOfWorkEnqueueType.ENQADDRESS) {
			return (V) getEnqaddress();
		}
		// Anything else is handed to CICSResource. A null result there is treated as no match and
		// raises the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message includes the attribute's and the type's string forms, so a caller can see
		// which lookup failed.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + UnitOfWorkEnqueueType.getInstance());
	}
}
