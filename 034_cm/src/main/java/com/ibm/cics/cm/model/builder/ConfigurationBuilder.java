/*
 * Collects configuration settings into the inherited attribute map: name, CPSM context, CSD file
 * details, export disposition, and optional variable and link lists. create then sends them to the
 * configuration manager as a CCONFIG object. The server's reply is mapped back through a shared
 * factory, which picks CPSMConfiguration, CSDConfiguration, ExportConfiguration or plain
 * Configuration by the FILETYPE attribute. Every constructor goes through
 * setConfigurationAttributes, so NAME, CONTEXT, CSDNAME, CSDRLS and EXPDISP are always present,
 * blank where not given.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ExportConfiguration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.List;
import java.util.Map;

public class ConfigurationBuilder extends ObjectBuilder {
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2013 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static CMObjectFactory configurationObjectFactory;
	
	public ConfigurationBuilder() {
		setConfigurationAttributes("","","","","OLD");
	}
	
	/**
	 * CPSM form: empty CSD name, CSDRLS set to DYNAMIC, and FILETYPE CPSM.
	 */
	public ConfigurationBuilder(String name, String cpsmContext) {
		setConfigurationAttributes(name, cpsmContext, "", "DYNAMIC", "OLD");
		setAttribute("FILETYPE", "CPSM");
	}
	
	/**
	 * CSD form: empty CPSM context and FILETYPE CSD.
	 */
	public ConfigurationBuilder(String name, String csdName, String csdRLS) {
		setConfigurationAttributes(name,"",csdName,csdRLS,"OLD");
		setAttribute("FILETYPE", "CSD");
	}
	
	public void setConfigurationAttributes(String name, String cpsmContext, String csdName, String csdRLS, String expDisp) {
		setName(name);
		setCPSMContext(cpsmContext);
		setCSDName(csdName);
		setCSDRLS(csdRLS);
		setAttribute("EXPDISP", expDisp);
	}
	
	public static CMObjectFactory getObjectFactory() {
		if (configurationObjectFactory == null) {
			configurationObjectFactory = new CMObjectFactory() {

				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					// A missing or unrecognised FILETYPE falls through to the base Configuration;
					// the equals calls are made on the literals, so a null value needs no check.
					String fileType = attributes.get("FILETYPE");
					if ("CPSM".equals(fileType)){
						return new CPSMConfiguration(attributes);
					}else if ("CSD".equals(fileType)) {
						return new CSDConfiguration(attributes);
					}else if ("EXPORT".equals(fileType)) {
						return new ExportConfiguration(attributes);
					}
					return new Configuration(attributes);
				}
			};
		}
		return configurationObjectFactory;
	}
	
	/**
	 * Unlike the base version, also records the name as the NAME attribute so it travels in the
	 * object data.
	 */
	@Override
	public void setName(String name){
		this.name = name;
		setAttribute("NAME", name);
	}
	
	@Override
	public void setDescription(String desc) {
		setAttribute("DESCRIPTION", desc);
	}
	
	public void setFileType(String fileType){
		this.setAttribute("FILETYPE", fileType);
	}
	
	public void setCPSMContext(String cpsmContext){
		this.setAttribute("CONTEXT", cpsmContext);
	}
	
	public void setCSDName(String csdFile){
		this.setAttribute("CSDNAME", csdFile);
	}
	
	public void setCSDRLS(String csdRLS){
		this.setAttribute("CSDRLS", csdRLS);
	}
	
	// Stored as an 8-digit count followed by indexed XNAMEn/XVALUEn pairs
	public void setTransformationVariables(Map<String,String> vars){
		// Example: two variables give LTVCOUNT 00000002, then XNAME0/XVALUE0 and XNAME1/XVALUE1,
		// in the map's own key order.
		this.setAttribute("LTVCOUNT", String.format("%08d", vars.size()));
		int count = 0;
		for (String key : vars.keySet()){
			this.setAttribute("XNAME" + count, key);
			this.setAttribute("XVALUE" + count, vars.get(key));
			count++;
		}
	}
	
	public void setMROLinks(List<String> conns){
		// Links follow the same scheme: three entries give MROCOUNT 00000003 and MROLINK0 to
		// MROLINK2, in list order.
		this.setAttribute("MROCOUNT", String.format("%08d", conns.size()));
		int count = 0;
		for (String conn : conns){
			this.setAttribute("MROLINK" + count, conn);
			count++;
		}
	}
	
	@Override
	public String getType() {
		return "CCONFIG";
	}
	
	@Override
	public Configuration create(ConfigurationManager aConfigurationManager) {
		MessageResponse messageResponse;
		try {
			messageResponse = aConfigurationManager.create(
					getLocationCriteria(), 
					getObjectCriteria(), 
					getObjectData());
		} catch (CMServerException e) {
			messageResponse = e.getMessageResponse();
		}
		// Only a reply with return code 4 or less that carries an inquired object becomes a
		// Configuration; a server error's response goes through the same test, so failures return
		// null.
		if (messageResponse != null && 
			messageResponse.returnCode <= 4 && 
			messageResponse instanceof InquireMessageResponse) {
			return (Configuration)getObjectFactory().createObject(
						((InquireMessageResponse)messageResponse).getObject());
		}
		return null;
	}

}
