package com.ibm.cics.cda.discovery.model;

import java.util.List;
import java.util.Map;

/**
 * A discovered subsystem on an MVS image, identified by job, user and the transient attributes
 * gathered during discovery.
 */
public interface ISubSystem extends IChild {
		
	public String getJobID();
	
	public String getJobName();
	
	public String getUserID();
	
	/**
	 * Sets the job id of the connectable. This should not have other side affects. 
	 * Changes to the ID has to be persisted to disk.
	 * 
	 * @param aJobId
	 */
	public void setJobID(String aJobId);
	
	/**
	 * Sets the owner of the connectable. This should not have other side affects.
	 * Changes to the name has to be persisted to disk.
	 * 
	 * @param aUserId
	 */
	public void setUserID(String aUserId);
	
	/**
	 * @return A list of keys for a connectable's values that are persisted by the xml tooling. 
	 * This specifies the attributes of model that the connections will add to during the discovery process.
	 * @see Sysplex#getTransientAttributes()
	 */
	public Map<String, Object> getTransientAttributes();
	
	/**
	 * Keys of the transient attributes that discovery may fill in.
	 */
	public List<String> getTransientAttributeKeys();
	
	
	/**
	 * @param aKey key of a transient attribute
	 * @param aValue value of an attribute
	 * Sets an attribute.
	 */
	public void setTransientAttribute(String aKey, Object aValue);

    /**
     * Sets the Mvs Image for this subsystem. {@link SubSystem#getParent()} can be used to get the associated image.
	 * Having an image is essential for carrying out some actions through {@link IDAConnection}
     * @param. the MVS Image to associate with this subsystem
     */
    public void setParent(MVSImage aParentImage);
	
    /**
     * @return the MVSImage to which this subsystem is tied. May be null.
     */
    public MVSImage getParent();
    
	
}
