/*
 * Holds edits to a transaction class definition. Each setter validates a value, converts it to its
 * connection-specific external string with the record's normalizers, and stores it under a fixed
 * key in the pending TRNCLDEF record. Each getter reads that key first and converts it back, or
 * returns the wrapped definition's value when the key is empty. isDirty and getRecord both work
 * from that pending record. getAttributeValue sends the six editable attributes through the same
 * getters. findReferences and getCICSObjectReference identify this definition to other objects by
 * type, context, name, version and CSD group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionClassDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITransactionClassDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionClassDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Editable view of a transaction class definition. Reads come from the wrapped definition until an
 * attribute is set; changes are collected in a separate record that getRecord supplies.
 */
public class MutableTransactionClassDefinition extends MutableCICSDefinition implements IMutableTransactionClassDefinition {

	/**
	 * Source of every value not yet set here; assigned only in the constructor.
	 */
	private ITransactionClassDefinition delegate;

	/**
	 * Created for the TRNCLDEF record type; only the setters in this class write to it.
	 */
	private MutableSMRecord record;

	public MutableTransactionClassDefinition(ICPSM cpsm, IContext context, ITransactionClassDefinition cicsObject) {
		super (cpsm, context, cicsObject);
		this.delegate = cicsObject;
		record =new MutableSMRecord("TRNCLDEF");
	}

	/**
	 * Builds a new record from the pending one and lets setKeyValueFrom take the key from this
	 * object, so the key goes onto the returned record and not onto the pending one that isDirty
	 * measures.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Every setter stores an entry without comparing against the wrapped definition's value, so
	 * after any successful set call this reports true, even if the value matches the original.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * A null lookup means no pending edit, so the wrapped value is returned; otherwise the stored
	 * string is parsed back with the same normalizers used to store it. Example: after
	 * setMaxactive(5) the record holds the external form of 5, and this returns 5 without
	 * consulting the delegate.
	 */
	public Long getMaxactive() {
		String result = this.record.get("MAXACTIVE");
		if (result == null) {
			return this.delegate.getMaxactive();
		} else {
			return  (Long) ((CICSAttribute<?>)TransactionClassDefinitionType.MAXACTIVE).get(result,record.getNormalizers());
		}
	}

	public Long getPurgethresh() {
		String result = this.record.get("PURGETHRESH");
		if (result == null) {
			return this.delegate.getPurgethresh();
		} else {
			return  (Long) ((CICSAttribute<?>)TransactionClassDefinitionType.PURGETHRESH).get(result,record.getNormalizers());
		}
	}

	/**
	 * The user data and description getters follow the same pattern, each with its own key; a key
	 * here must match the one its setter writes, or edits are never read back.
	 */
	public String getUserdata1() {
		String result = this.record.get("USERDATA1");
		if (result == null) {
			return this.delegate.getUserdata1();
		} else {
			return  (String) ((CICSAttribute<?>)TransactionClassDefinitionType.USERDATA_1).get(result,record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = this.record.get("USERDATA2");
		if (result == null) {
			return this.delegate.getUserdata2();
		} else {
			return  (String) ((CICSAttribute<?>)TransactionClassDefinitionType.USERDATA_2).get(result,record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = this.record.get("USERDATA3");
		if (result == null) {
			return this.delegate.getUserdata3();
		} else {
			return  (String) ((CICSAttribute<?>)TransactionClassDefinitionType.USERDATA_3).get(result,record.getNormalizers());
		}
	}

	public String getDescription() {
		String result = this.record.get("DESCRIPTION");
		if (result == null) {
			return this.delegate.getDescription();
		} else {
			return  (String) ((CICSAttribute<?>)TransactionClassDefinitionType.DESCRIPTION).get(result,record.getNormalizers());
		}
	}

	/**
	 * Validation runs before conversion, so if validate rejects the value by throwing, nothing is
	 * written and any earlier pending value for MAXACTIVE stays in place.
	 */
	public void setMaxactive(Long _maxactive) {
		TransactionClassDefinitionType.MAXACTIVE.validate(_maxactive);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.MAXACTIVE).set(_maxactive, record.getNormalizers());
		record.set("MAXACTIVE",connectionSpecificExternalValue);
	}

	public void setPurgethresh(Long _purgethresh) {
		TransactionClassDefinitionType.PURGETHRESH.validate(_purgethresh);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.PURGETHRESH).set(_purgethresh, record.getNormalizers());
		record.set("PURGETHRESH",connectionSpecificExternalValue);
	}

	public void setUserdata1(String _userdata1) {
		TransactionClassDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1",connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		TransactionClassDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2",connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		TransactionClassDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3",connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		TransactionClassDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute)TransactionClassDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION",connectionSpecificExternalValue);
	}

	/**
	 * Matches by identity against the type's attribute constants; any other attribute goes to the
	 * superclass.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute)
	{
		if (attribute == TransactionClassDefinitionType.MAXACTIVE) {
			return (V) getMaxactive();
		}
		if (attribute == TransactionClassDefinitionType.PURGETHRESH) {
			return (V) getPurgethresh();
		}
		if (attribute == TransactionClassDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TransactionClassDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TransactionClassDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == TransactionClassDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public TransactionClassDefinitionType getObjectType() {
		return TransactionClassDefinitionType.getInstance();
	}

	/**
	 * Creates a list factory over the reference's source type in this context, then has the
	 * reference attribute add a filter for this definition's reference to it.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences (IReferenceAttribute<From,ITransactionClassDefinition> referenceAttribute) {
		CICSObjectListFactory<From>  references =new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/**
	 * Builds a fresh reference on each call; the name, version and CSD group come from the
	 * superclass getters.
	 */
	public CICSDefinitionReference<ITransactionClassDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITransactionClassDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
