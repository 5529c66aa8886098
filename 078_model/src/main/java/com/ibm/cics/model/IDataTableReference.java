package com.ibm.cics.model;

/**
 * Reference class for a {@link IDataTable}.
 *
 */
public interface IDataTableReference extends ICICSResourceReference<IDataTable> {
	
	/**
	 * <p>
	 * Returns Object name
	 * </p>
	 * 
	 * <p>This method will not return null.</p>
	 * 
	 * <em>CHARACTER</em>: MANDATORY IDEMPOTENCY
	 * 
	 * @return the name
	 */
	String getName();
	
	/**
	 * <p>
	 * Returns the type of CICS object represented
	 * </p>
	 * 
	 * <p>This method will not return null.</p>
	 * 
	 * <em>NUMBER</em>: MANDATORY
	 * 
	 * @return the objectType
	 */
	ICICSType<IDataTable> getObjectType();
	
}
