package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionClassDefinition;
import com.ibm.cics.core.model.internal.TransactionClassDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITransactionClassDefinition;
import com.ibm.cics.model.mutable.IMutableTransactionClassDefinition;

/**
 * Singleton descriptor for transaction class definitions stored under the "TRNCLDEF" table name.
 * MAXACTIVE accepts 0 to 999 or an empty string mapped to UNSPECIFIED_LONG, and defaults to 0.
 * PURGETHRESH accepts 1 to 1000000, the string "NO" mapped to PurgethreshValue.NO, or an empty
 * string mapped to UNSPECIFIED_LONG. Its default is PurgethreshValue.NO rather than a number
 * within that range.
 */
public class TransactionClassDefinitionType extends AbstractCICSDefinitionType<ITransactionClassDefinition> {

	/**
	 * The attribute identifying the {@link ITransactionClassDefinition#getMaxactive() MAXACTIVE} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> MAXACTIVE = CICSAttribute.create(
		"maxactive", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"MAXACTIVE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITransactionClassDefinition#getPurgethresh() PURGETHRESH} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> PURGETHRESH = CICSAttribute.create(
		"purgethresh", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PURGETHRESH", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(1L, 1000000L, s("NO", ITransactionClassDefinition.PurgethreshValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		ITransactionClassDefinition.PurgethreshValue.NO,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITransactionClassDefinition#getUserdata1() USERDATA 1} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create(
		"userdata1", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA1", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITransactionClassDefinition#getUserdata2() USERDATA 2} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create(
		"userdata2", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA2", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITransactionClassDefinition#getUserdata3() USERDATA 3} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create(
		"userdata3", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA3", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	
	/**
	 * Must be declared after the attribute constants so that they are initialised before the
	 * singleton is constructed.
	 */
	private static final TransactionClassDefinitionType instance = new TransactionClassDefinitionType();
	
	public static TransactionClassDefinitionType getInstance() {
		return instance;
	}
	
	private TransactionClassDefinitionType() {
		super(TransactionClassDefinition.class,
			ITransactionClassDefinition.class,
			"TRNCLDEF", //$NON-NLS-1$
			MutableTransactionClassDefinition.class,
			IMutableTransactionClassDefinition.class,
			"NAME", //$NON-NLS-1$
			null,
			null);
	}
	

	
}
