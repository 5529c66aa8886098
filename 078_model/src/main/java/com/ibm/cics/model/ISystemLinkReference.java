package com.ibm.cics.model;

/**
 * A reference to {@link ISystemLink}.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getFromcsys()}, {@link #getTocsys()}, {@link #getConndef()}, {@link #getSessdef()}, {@link #getConndefver()}, {@link #getSessdefver()}, {@link #getLinktype()}</li>
 * </ul>
 */
public interface ISystemLinkReference extends com.ibm.cics.model.ICPSMDefinitionReference<ISystemLink> {
	
	/**
	 * @return value of the <code>fromcsys</code> attribute. 
	 */
	String getFromcsys();
	
	/**
	 * @return value of the <code>tocsys</code> attribute. 
	 */
	String getTocsys();
	
	/**
	 * @return value of the <code>conndef</code> attribute. 
	 */
	String getConndef();
	
	/**
	 * @return value of the <code>sessdef</code> attribute. 
	 */
	String getSessdef();
	
	/**
	 * @return value of the <code>conndefver</code> attribute. 
	 */
	Long getConndefver();
	
	/**
	 * @return value of the <code>sessdefver</code> attribute. 
	 */
	Long getSessdefver();
	
	/**
	 * @return value of the <code>linktype</code> attribute. 
	 */
	ISystemLink.LinktypeValue getLinktype();
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISystemLink> getObjectType();
}
