package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.Map;

/**
 * CM System Options 
 */
public class CMSystemOptions extends CMObject {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	/**
	 * Construct and setup system options based on attributes
	 * 
	 * @param anAttributesMap
	 */
	public CMSystemOptions(Map<String, String> anAttributesMap) {
		super(anAttributesMap);
	}
	
	/**
	 * Get the individual attribute of this SysOpt
	 * @param attributeName the name of the required attribute
	 * @return the value of the attribute
	 */
	public String getAttribute(String attributeName) {
		return attributes.get(attributeName);
	}

	/**
	 * Convert this to a MutableCMSystemOptions (which supports updates)
	 * @return the mutable system options
	 */
	public MutableCMSystemOptions asMutableCMSystemOptions() {
		// Binds to whichever ConfigurationManager is current at the time of the call.
		return new MutableCMSystemOptions(ConfigurationManager.getCurrent(), this);
	}

	/**
	 * Updates the system options
	 * @return the message response, or null if the server request failed
	 */	
	public MessageResponse update(){
		// A CMServerException is swallowed, so callers must treat null as failure.
		try {
			return ConfigurationManager.getCurrent().update(asMutableCMSystemOptions());
		} catch (CMServerException e) {
		}
		return null;
	}
}
