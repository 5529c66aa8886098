package com.ibm.cics.model;

/**
 * A reference to {@link ISystemSystemGroupEntry}.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getGroup()}, {@link #getSystemName()}</li>
 * </ul>
 */
public interface ISystemSystemGroupEntryReference extends com.ibm.cics.model.ICPSMDefinitionReference<ISystemSystemGroupEntry> {
	
	/**
	 * @return value of the <code>group</code> attribute. 
	 */
	String getGroup();
	
	/**
	 * @return value of the <code>systemName</code> attribute. 
	 */
	String getSystemName();
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISystemSystemGroupEntry> getObjectType();
}
