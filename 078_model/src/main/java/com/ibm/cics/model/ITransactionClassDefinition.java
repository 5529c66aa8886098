package com.ibm.cics.model;

import java.util.Date;

/**
 * The TransactionClassDefinition resource table (TRNCLDEF), as its attributes are read.
 */
public interface ITransactionClassDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<ITransactionClassDefinition> getObjectType();

	public Long getMaxactive();

	public Long getPurgethresh();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();


	/**
	 * Holds a Long the purge threshold may be compared against.
	 */
	public static interface PurgethreshValue {

		/**
		 * A boxed Long, so compare it with equals; == compares identity.
		 */
		public static final Long NO = new Long(-38140131L);
	}

}
