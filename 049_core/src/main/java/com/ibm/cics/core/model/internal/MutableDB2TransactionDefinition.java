/*
 * Wraps a read-only DB2 transaction definition so that its DB2 entry, transaction ID, user data
 * fields and description can be edited before they are sent as a DB2TDEF record. Setters validate
 * each value, convert it to its external string form through the DB2TransactionDefinitionType
 * attribute, and store it under a fixed key in a private pending record. Getters read that key
 * first and fall back to the wrapped definition when it is absent. getRecord, isDirty and
 * getAttributeValue all work from the same pending record, and references are built from the
 * definition's name, version and CSD group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IDB2TransactionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDB2TransactionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * Editable DB2TransactionDefinition: changed values are held in a pending DB2TDEF record until it is sent; getters prefer
 * a pending value over the wrapped definition's.
 */
public class MutableDB2TransactionDefinition extends MutableCICSDefinition implements IMutableDB2TransactionDefinition {

	/**
	 * Consulted only when the pending record has no entry for a key.
	 */
	private final IDB2TransactionDefinition delegate;

	/**
	 * Pending edits held as external strings, keyed by record field name.
	 */
	private final MutableSMRecord record;

	public MutableDB2TransactionDefinition(ICPSM cpsm, IContext context, IDB2TransactionDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DB2TDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The key is applied to a new record built from the pending one, so it is not counted by
		// isDirty.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any stored entry counts; the setters do not compare against the delegate, so setting the
		// current value still makes this true.
		return record.size() != 0;
	}

	public String getDB2Entry() {
		// The record key is ENTRY, not DB2ENTRY as used by the transaction resource wrapper;
		// setDB2Entry writes the same ENTRY key, and the two must stay matched.
		String result = record.get("ENTRY");
		if (result == null) {
			return delegate.getDB2Entry();
		}
		// The stored string is turned back into a String through the attribute's get using the
		// record's normalizers; a null lookup instead returns the wrapped definition's value
		// unchanged.
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.DB2_ENTRY).get(result, record.getNormalizers());
	}

	public String getTransaction() {
		// TRANSID is the record key for the TRANSACTION attribute, and setTransaction writes the
		// same key.
		String result = record.get("TRANSID");
		if (result == null) {
			return delegate.getTransaction();
		}
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.TRANSACTION).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) DB2TransactionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public void setDB2Entry(String value) {
		// Validation runs before storing, so a value rejected by a throwing validate leaves any
		// earlier pending DB2 entry in place.
		DB2TransactionDefinitionType.DB2_ENTRY.validate(value);
		// Each call overwrites the previous pending value under ENTRY, so only the last edit
		// before getRecord is sent.
		record.set("ENTRY", ((CICSAttribute) DB2TransactionDefinitionType.DB2_ENTRY).set(value, record.getNormalizers()));
	}

	public void setTransaction(String value) {
		DB2TransactionDefinitionType.TRANSACTION.validate(value);
		record.set("TRANSID", ((CICSAttribute) DB2TransactionDefinitionType.TRANSACTION).set(value, record.getNormalizers()));
	}

	public void setUserdata1(String value) {
		DB2TransactionDefinitionType.USERDATA_1.validate(value);
		record.set("USERDATA1", ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_1).set(value, record.getNormalizers()));
	}

	public void setUserdata2(String value) {
		DB2TransactionDefinitionType.USERDATA_2.validate(value);
		record.set("USERDATA2", ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_2).set(value, record.getNormalizers()));
	}

	public void setUserdata3(String value) {
		DB2TransactionDefinitionType.USERDATA_3.validate(value);
		record.set("USERDATA3", ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_3).set(value, record.getNormalizers()));
	}

	public void setDescription(String value) {
		DB2TransactionDefinitionType.DESCRIPTION.validate(value);
		record.set("DESCRIPTION", ((CICSAttribute) DB2TransactionDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each constant is compared by identity, and the call is routed through the getter so a
		// pending edit is returned ahead of the delegate's value.
		if (attribute == DB2TransactionDefinitionType.DB2_ENTRY) {
			return (V) getDB2Entry();
		}
		if (attribute == DB2TransactionDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == DB2TransactionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DB2TransactionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DB2TransactionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == DB2TransactionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Attributes not matched above are resolved by the superclass, which has no access to the
		// private record.
		return super.getAttributeValue(attribute);
	}

	@Override
	public DB2TransactionDefinitionType getObjectType() {
		return DB2TransactionDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IDB2TransactionDefinition> referenceAttribute) {
		// Builds a factory for objects of the referring type within this object's CPSM and
		// context, then lets the reference attribute add a filter that selects those pointing at
		// this definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<IDB2TransactionDefinition> getCICSObjectReference() {
		// Name, version and CSD group come from inherited getters that cannot read the private
		// record, so pending edits never change the reference.
		return new CICSDefinitionReference<IDB2TransactionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
