/*
 * Holds a DB2 transaction definition snapshot of five String fields read from a connection record,
 * each converted through its DB2TransactionDefinitionType attribute. Getters return the stored
 * values, and getAttributeValue maps the five constants to them before deferring to the
 * superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2TransactionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2TransactionDefinition read from one DB2TDEF record; each field is converted through its attribute in DB2TransactionDefinitionType.
 */
public class DB2TransactionDefinition extends CICSDefinition implements IDB2TransactionDefinition {

	private String _db2entry;
	private String _transaction;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * The superclass gets the record first. Then each field is read by key and cast to String, so
	 * an attribute that yields another type fails here with a ClassCastException.
	 */
	public DB2TransactionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// DB2_ENTRY reads the key ENTRY here, while DB2Transaction reads its DB2_ENTRY from the
		// key DB2ENTRY; each class uses its own key.
		_db2entry = (String) ((CICSAttribute) DB2TransactionDefinitionType.DB2_ENTRY).get(record.get("ENTRY"), normalizers);
		_transaction = (String) ((CICSAttribute) DB2TransactionDefinitionType.TRANSACTION).get(record.get("TRANSID"), normalizers);
		_userdata1 = (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) DB2TransactionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public String getDB2Entry() {
		return _db2entry;
	}

	public String getTransaction() {
		return _transaction;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public DB2TransactionDefinitionType getObjectType() {
		return DB2TransactionDefinitionType.getInstance();
	}

	/**
	 * A fresh generic reference is built on each call from the object type, the superclass's
	 * container and this object.
	 */
	public CICSDefinitionReference<IDB2TransactionDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDB2TransactionDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Constants are compared by identity. For example, USERDATA_2 returns getUserdata2() even when
	 * that value is null, whereas an attribute that the superclass also answers with null ends in
	 * IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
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
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2TransactionDefinitionType.getInstance());
	}
}
