/*
 * Describes DB2 transaction definitions as one shared descriptor, pairing five string attributes
 * with DB2TransactionDefinition and its mutable form under the type name "DB2TDEF". Unlike
 * DB2TransactionType, it extends AbstractCICSDefinitionType, passes no key-attribute array and
 * offers no getPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2TransactionDefinition;
import com.ibm.cics.core.model.internal.MutableDB2TransactionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDB2TransactionDefinition;
import com.ibm.cics.model.mutable.IMutableDB2TransactionDefinition;

public class DB2TransactionDefinitionType extends AbstractCICSDefinitionType<IDB2TransactionDefinition> {

	/**
	 * Grouped under "details" and mapped to "ENTRY", whereas DB2TransactionType maps its DB2_ENTRY
	 * to "DB2ENTRY" in "default". The two constants are not interchangeable.
	 */
	public static final ICICSAttribute<String> DB2_ENTRY = CICSAttribute.create("DB2Entry",
			"details", "ENTRY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Capped at 4 characters, unlike the 8 allowed for the other strings here.
	 */
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute.create("transaction",
			"details", "TRANSID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * The three USERDATA attributes share the "userdata" group and the 8-character cap.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1",
			"userdata", "USERDATA1", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2",
			"userdata", "USERDATA2", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3",
			"userdata", "USERDATA3", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);


	public static DB2TransactionDefinitionType getInstance() {
		return instance;
	}

	private DB2TransactionDefinitionType() {
		// The constructor reads none of the constants above, so here the order of instance
		// relative to them carries no risk.
		super(DB2TransactionDefinition.class, IDB2TransactionDefinition.class, "DB2TDEF",
			MutableDB2TransactionDefinition.class, IMutableDB2TransactionDefinition.class, "NAME", null, null);
	}

	private static final DB2TransactionDefinitionType instance = new DB2TransactionDefinitionType();

}
