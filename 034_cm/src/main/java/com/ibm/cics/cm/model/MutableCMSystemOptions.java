/*
 * Editable view of a SYSOPTS object; its attribute map is the one returned by the wrapped options'
 * getAttributes, so local reads and edits use that map.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

/**
 * System options objects. Provides Mutable access to SYSOPTS nouns
 * 
 * @see CMObject.java
 * 
 */
public class MutableCMSystemOptions extends MutableCMObject {	
	private CMSystemOptions cmSysOpt = null;
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; 

	/**
	 * Create instance of MutableCMSystemOptions with required attributes
	 * 
	 * @param aConfigurationManager
	 * @param cmSysOpt
	 */
	protected MutableCMSystemOptions(ConfigurationManager aConfigurationManager, CMSystemOptions cmSysOpt) {
		super(aConfigurationManager, cmSysOpt);
		setCMSystemOptions(cmSysOpt);
	}

	@Override
	public String getObjectType() {
		return "SYSOPTS";
	}
	
	@Override
	public String getName() {
		// Reads NAME from that map rather than asking the wrapped object for its name.
		return attributes.get("NAME");
	}

	/**
	 * Nothing is reloaded; the object stays as it was built.
	 */
	@Override
	public void refresh() {
		
	}

	
    private void setCMSystemOptions(CMSystemOptions cmSysOpt) {
      this.cmSysOpt = cmSysOpt;
      // Replaces the empty map set up by the base class, so getDescription and getObjectData see
      // the wrapped object's values.
      attributes = cmSysOpt.getAttributes();
    }
}
