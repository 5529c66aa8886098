package com.ibm.cics.model;

/**
 * A reference to a cics resource
 *
 */
public interface ITransactionClassReference extends ICICSResourceReference<ITransactionClass> {

	/**
	 * @return The names of related Names
	 *
	 */
	String getName();


	/**
	 * The type is narrowed so the reference resolves to an ITransactionClass.
	 */
	ICICSType<ITransactionClass> getObjectType();
}
