/*
 * Builds a ZFSFILE definition from a name, description, relative path and four data attributes,
 * then asks a ConfigurationManager to create it in the configuration named by configName. The
 * create method returns a ZfsDefinition made by the shared static factory when the response
 * carries an object and a return code of at most 4. Otherwise it returns null, and the response is
 * kept in lastMessageResponse. Location criteria are built on first use from configName.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.Map;

public class ZfsDefinitionBuilder extends ObjectBuilder {

	/**
	 * The copyright notice.
	 */
	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Cleared at the start of each create, then set to the response from that call, whether or not
	 * an object came back; it stays null if the call rethrew or produced no response.
	 */
	private MessageResponse lastMessageResponse = null; 
	
	/**
	 * Static, so one factory is shared by every builder; it is created on the first
	 * getObjectFactory call.
	 */
	private static ConfigurationManager.CMObjectFactory zfsDefinitionObjectFactory;

	private String configName;

	/**
	 * configName is only read by getLocationCriteria; DATA1 to DATA4 start as empty strings so all
	 * four keys are present even when no setter is called.
	 */
	public ZfsDefinitionBuilder(String name, String description, String configName, String relativePath) {
		setName(name);
		this.setAttribute("DESCRIPTION", description);
		this.configName = configName;
		setAttribute("RELPATH", relativePath);
		// initialize all data properties
		setAttribute("DATA1", "");
		setAttribute("DATA2", "");
		setAttribute("DATA3", "");
		setAttribute("DATA4", "");


	}

	/**
	 * Each setter overwrites the empty value the constructor put under the same key.
	 */
	public void setData1(String data) {
		setAttribute("DATA1", data);
	}
	public void setData2(String data) {
		setAttribute("DATA2", data);
	}
	public void setData3(String data) {
		setAttribute("DATA3", data);
	}
	public void setData4(String data) {
		setAttribute("DATA4", data);
	}


	/**
	 * Returns the factory that builds ZFS definitions.
	 */
	public static ConfigurationManager.CMObjectFactory getObjectFactory(){
		if (zfsDefinitionObjectFactory == null) zfsDefinitionObjectFactory = new ConfigurationManager.CMObjectFactory() {
			@Override
			public ICMObject createObject(Map<String, String> attributes) {
				// Turns the attribute map returned by the server into a ZfsDefinition.
				return ZfsDefinition.getNewZfsDefinition(attributes);
			}
		};
		return zfsDefinitionObjectFactory;
	}

	@Override
	public String getType() {
		return "ZFSFILE";
	}    


	@Override
	public ZfsDefinition create(ConfigurationManager aConfigurationManager) throws CMServerException {
		lastMessageResponse = null;
		MessageResponse messageResponse;
		try{
			// Sends the location, the object criteria and the object data built up in this
			// builder's attributes.
			messageResponse = aConfigurationManager.create(getLocationCriteria(), getObjectCriteria(), getObjectData());
		} catch (CMServerException e) {
			messageResponse = e.getMessageResponse();
			// Return code 8 or above is rethrown; a lower failing code falls through and is kept as
			// the last response, with null returned.
			if (messageResponse.returnCode >= 8){
				throw e;
			}
		}
		if (messageResponse != null){
			// Return code 0 or 4 with an InquireMessageResponse gives a new object; code 4 with a
			// plain MessageResponse, or a caught code such as 6, gives null with the response
			// kept.
			if (messageResponse.returnCode <=4 && messageResponse instanceof InquireMessageResponse){
				lastMessageResponse = messageResponse;
				return (ZfsDefinition)getObjectFactory().createObject(((InquireMessageResponse)messageResponse).getObject());
			} else {
				lastMessageResponse = messageResponse;
			}
		}
		return null;
	}

	@Override
	public LocationCriteria getLocationCriteria() {
		// Built once from configName and then reused by later calls.
		if (locationCriteria == null){
			locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configName);
		}
		return locationCriteria;
	}



}
