/*
 * Models a transaction class definition read from a connection record, holding its maximum active
 * count, its purge threshold and three user data strings. The constructor converts each column
 * through a TransactionClassDefinitionType attribute and the record's normalizers, and the getters
 * return the stored values. getAttributeValue dispatches on those same constants before deferring
 * to CICSDefinition, and findReferences builds a filtered list factory of objects that refer to
 * this definition.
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
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class TransactionClassDefinition extends CICSDefinition implements ITransactionClassDefinition {

	/**
	 * Both counts are kept as boxed Long, exactly as the attribute conversion returns them, and no
	 * range is enforced here.
	 */
	private Long _maxactive;
	private Long _purgethresh;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * The superclass receives the record first, and the normalizers are then fetched once for all
	 * five conversions.
	 */
	public TransactionClassDefinition(ICPSM cpsm, IContext context, SMConnectionRecord sourcedata) {
		super(cpsm, context, sourcedata);

		Map<String, INormalizer> normalizers = sourcedata.getNormalizers();

		// Each key string must name the column that its attribute constant describes, because
		// nothing here checks the pair. The erased cast means a type mismatch surfaces as a
		// ClassCastException at the assignment.
		String obj = sourcedata.get("MAXACTIVE");
		_maxactive = ((CICSAttribute<Long>)TransactionClassDefinitionType.MAXACTIVE).get(
				obj, normalizers);

		obj = sourcedata.get("PURGETHRESH");
		_purgethresh = ((CICSAttribute<Long>)TransactionClassDefinitionType.PURGETHRESH).get(
				obj, normalizers);

		obj = sourcedata.get("USERDATA1");
		_userdata1 = ((CICSAttribute<String>)TransactionClassDefinitionType.USERDATA_1).get(
				obj, normalizers);

		obj = sourcedata.get("USERDATA2");
		_userdata2 = ((CICSAttribute<String>)TransactionClassDefinitionType.USERDATA_2).get(
				obj, normalizers);

		obj = sourcedata.get("USERDATA3");
		_userdata3 = ((CICSAttribute<String>)TransactionClassDefinitionType.USERDATA_3).get(
				obj, normalizers);

	}

	@Override
	public Long getMaxactive() {
		return _maxactive;
	}

	@Override
	public Long getPurgethresh() {
		return _purgethresh;
	}

	@Override
	public String getUserdata1() {
		return _userdata1;
	}

	@Override
	public String getUserdata2() {
		return _userdata2;
	}

	@Override
	public String getUserdata3() {
		return _userdata3;
	}

	@Override
	public TransactionClassDefinitionType getObjectType() {
		return TransactionClassDefinitionType.getInstance();
	}

	@Override
	public CICSDefinitionReference<ITransactionClassDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITransactionClassDefinition>(getObjectType(), context, this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		V value;

		// Identity comparison is made against the five constants, so any other attribute,
		// including an equal but distinct instance, goes to the superclass.
		if (attribute == TransactionClassDefinitionType.MAXACTIVE) {
			value = (V) getMaxactive();
		} else if (attribute == TransactionClassDefinitionType.PURGETHRESH) {
			value = (V) getPurgethresh();
		} else if (attribute == TransactionClassDefinitionType.USERDATA_1) {
			value = (V) getUserdata1();
		} else if (attribute == TransactionClassDefinitionType.USERDATA_2) {
			value = (V) getUserdata2();
		} else if (attribute == TransactionClassDefinitionType.USERDATA_3) {
			value = (V) getUserdata3();
		} else {
			// A non-null superclass result is returned. A null result, whether the attribute is
			// unknown or its value is null, ends in an IllegalArgumentException naming the
			// attribute and this type.
			value = super.getAttributeValue(attribute);
			if (value != null) {
				return value;
			}
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionClassDefinitionType.getInstance());
		}
		return value;
	}

	/**
	 * The factory targets the attribute's source type in this definition's context. The attribute
	 * then filters it by this definition's reference, so only objects pointing at this transaction
	 * class are included.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, ITransactionClassDefinition> referenceAttribute) {
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}

}
