package com.ibm.cics.model;

/**
 * A reference to {@link IStreamName}.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getStreamname()}</li>
 * </ul>
 */
public interface IStreamNameReference extends com.ibm.cics.model.ICICSResourceReference<IStreamName> {
	
	/**
	 * @return value of the <code>streamname</code> attribute. 
	 */
	String getStreamname();
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<IStreamName> getObjectType();
}
