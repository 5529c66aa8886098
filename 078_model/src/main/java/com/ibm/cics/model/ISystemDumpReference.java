package com.ibm.cics.model;

/**
 * A reference to {@link ISystemDump}.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getSystemDumpCode()}</li>
 * </ul>
 */
public interface ISystemDumpReference extends com.ibm.cics.model.ICICSResourceReference<ISystemDump> {
	
	/**
	 * @return value of the <code>systemDumpCode</code> attribute. 
	 */
	String getSystemDumpCode();
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISystemDump> getObjectType();
}
