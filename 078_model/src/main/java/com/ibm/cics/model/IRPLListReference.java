package com.ibm.cics.model;

/** 
 * IRPLListReference is a CPSM reference object for RPLList.
 * 
 */
public interface IRPLListReference extends ICICSResourceReference<IRPLList> {

	/**
	 * The RPLListSequence number for this item
	 * 
	 * @return the RPLListSequence number for this item. This should never be null.
	 */
	public Long getRPLNumber();

	/**
	 * @return the type of this RPLList
	 */
	public ICICSType<IRPLList> getObjectType();

}
