package com.ibm.cics.cda.discovery.model;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Instances of this class represents the Details for a CICS region 
 */
public abstract class Detail implements IChild {
	
	/**
	 * The parent CICS Subsystem 
	 */
	private CICSSubSystem cicsSubSystem;
	
	/**
	 * The detail's name doubles as its file name.
	 */
	@Override
	public String getFileName() {
		return getName();
	}
	
	/**
	 * All detail elements are primary attributes
	 */
	@Override
	public Map<String, Object> getPrimaryAttributes() {
		return getAttributes();
	}
	
	@Override
	public IParent getParent() {
		return cicsSubSystem;
	}
	
	/**
	 * Compares attributes of this Detail to another
	 * 
	 * @param object the object to compare
	 * 
	 * @return true if the given object is equivalent else false
     **/
	@Override
	public boolean equals(Object object) {
		// Only the keys of this detail are checked, so a detail with extra attributes can equal
		// this one while the reverse comparison fails.
		if (object instanceof Detail) {
			Detail other = (Detail)object;
			if (getFileType().equals(other.getFileType())) {
				for (Entry<String, Object> attribute : this.getAttributes().entrySet()) {
					String key = attribute.getKey();
					Object thisValue = attribute.getValue();
					Object thatValue = other.getAttributes().get(key);
					
					// A null value on this side throws NullPointerException; a key absent from the
					// other detail compares as unequal.
					if (!thisValue.equals(thatValue)) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * @param subSystem the parent subsytem
	 */
	public void setParent(CICSSubSystem subSystem){
		this.cicsSubSystem = subSystem;
	}

}
