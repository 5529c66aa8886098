package com.ibm.cics.model;

/**
 * A reference to {@link ISystemParameter}.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getKeyword()}, {@link #getSegnum()}</li>
 * </ul>
 */
public interface ISystemParameterReference extends com.ibm.cics.model.ICICSResourceReference<ISystemParameter> {
	
	/**
	 * @return value of the <code>keyword</code> attribute. 
	 */
	String getKeyword();
	
	/**
	 * @return value of the <code>segnum</code> attribute. 
	 */
	Long getSegnum();
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISystemParameter> getObjectType();
}
