package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ExportConfiguration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.List;
import java.util.Map;

/**
 * Configuration object can be built up by repeatedly setting attributes; only when the create method is called
 * is the API call to the connected Configuration Manager made to persist the object.
 */
public class ConfigurationBuilder extends ObjectBuilder {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	private static ConfigurationManager.CMObjectFactory configurationObjectFactory;

	/**
	 * Construct a new Builder for a ConfigurationObject
	 */
	public ConfigurationBuilder() {
		super();
		setConfigurationAttributes("" /*name*/, "" /*Type*/, "" /*CPSMcontext*/, "" /*CSDObject*/, "" /*CSDRLS*/, "OLD", "" /*zRootDir*/, false, 0, ""); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
	}

	
	/**
	 * Construct an new builder for the specific attribute type.
	 * @param name of the configuration
	 * @param cpsmContext name of the CPSM system
	 */
	public ConfigurationBuilder(String name, String cpsmContext) {
		setConfigurationAttributes(name /*name*/, "CPSM" /*Type*/, cpsmContext, "" /*CSDObject*/, "DYNAMIC" /*CSDRLS*/, "OLD", "" /*zRootDir*/, false, 0, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
		
	/**
	 * Construct an new builder for the specific attribute type.
	 * @param name of the configuration
	 * @param csdName name of the CSD
	 * @param csdRLS the CSD RLS setting
	 */
	public ConfigurationBuilder(String name, String csdName, String csdRLS) {
		setConfigurationAttributes(name /*name*/, "CSD" /*Type*/, "" /*CPSMcontext*/, csdName /*CSDObject*/, csdRLS /*CSDRLS*/, "OLD", "" /*zRootDir*/, false, 0, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}


	/**
	 * Construct an new builder for a zFS object.
	 * @param configurationName name of the configuration
	 * @param rootDir name of the zFS root Directory
	 * @param createBackup true if a backup file is created
	 * @param backupCount the number of backup files to keep 
	 * @param backupDirectory location to store backups
	 */
	public ConfigurationBuilder(String configurationName, String rootDir, boolean createBackup, int backupCount, String backupDirectory) {
		setConfigurationAttributes(configurationName, "ZFS", "", "", "DYNAMIC", "OLD", rootDir, createBackup, backupCount, backupDirectory); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}

	private void setConfigurationAttributes(String name, String fileType, String cpsmContext, String csdName, String csdRLS, String expDisp, String rootPath, boolean backup, int backupCount, String backupDir) {
		this.setName(name);
		this.setAttribute("FILETYPE", fileType); //$NON-NLS-1$
		this.setAttribute("CONTEXT", cpsmContext); //$NON-NLS-1$
		this.setAttribute("CSDNAME", csdName); //$NON-NLS-1$
		this.setAttribute("CSDRLS", csdRLS); //$NON-NLS-1$
		this.setAttribute("EXPDISP", expDisp); //$NON-NLS-1$
		// The zFS attributes are sent only when the connected API level is CCV540 or later, by
		// string comparison. Older servers never receive them.
		if (CMConnection.apiLevel.compareTo("CCV540") >= 0) { //$NON-NLS-1$
			this.setAttribute("ZROOTDIR", rootPath); //$NON-NLS-1$
			this.setAttribute("ZBKUPTYPE", backup ? "DIR" : "NONE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// Zero-padded to eight digits, for example 5 gives 00000005. The count is forced to 0
			// when backups are off.
			this.setAttribute("ZBKUPCOUNT", String.format("%08d", backup ? backupCount : 0)); //$NON-NLS-1$ //$NON-NLS-2$
			this.setAttribute("ZBKUPDIR", backup ? backupDir : ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * Lazily created and not synchronized. It picks the Configuration subclass from FILETYPE and
	 * falls back to a plain Configuration for any other or missing type.
	 */
	public static ConfigurationManager.CMObjectFactory getObjectFactory() {
		if (configurationObjectFactory==null) {
			configurationObjectFactory = new ConfigurationManager.CMObjectFactory() {
				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					String fileType = attributes.get("FILETYPE"); //$NON-NLS-1$
					if ("CPSM".equals(fileType)) { //$NON-NLS-1$
						return new CPSMConfiguration(attributes);
					} else if ("CSD".equals(fileType)) { //$NON-NLS-1$
						return new CSDConfiguration(attributes);
					} else if ("EXPORT".equals(fileType)) { //$NON-NLS-1$
						return new ExportConfiguration(attributes);
					} else if ("ZFS".equals(fileType)) { //$NON-NLS-1$
						return new ZfsConfiguration(attributes);
					}
					return new Configuration(attributes);
				}
			};
		}
		return configurationObjectFactory;
	}
	
	/**
	 * Set the configuration name
	 * @param name
	 */
	@Override
	public void setName(String name) {
		this.name = name;
		setAttribute("NAME", name); //$NON-NLS-1$
	}


	@Override
	public void setDescription(String desc) {
		this.setAttribute("DESCRIPTION", desc); //$NON-NLS-1$
	}


	/**
	 * Writes LTVCOUNT, then XNAMEn and XVALUEn pairs numbered from 0 in the map's iteration order.
	 * For example, two variables give 00000002, XNAME0/XVALUE0 and XNAME1/XVALUE1. Entries from an
	 * earlier call with a larger map are not cleared.
	 */
	public void setTransformationVariables(Map<String, String> vars) {
		setAttribute("LTVCOUNT", String.format("%08d", vars.size())); //$NON-NLS-1$ //$NON-NLS-2$
		int count = 0;
		for (String key : vars.keySet()) {
			setAttribute("XNAME" + count, key); //$NON-NLS-1$
			setAttribute("XVALUE" + count, vars.get(key)); //$NON-NLS-1$
			count++;
		}
	}


	/**
	 * Same pattern as the transformation variables: an eight-digit count, then MROLINK0, MROLINK1
	 * and so on, in list order.
	 */
	public void setMROLinks(List<String> conns) {
		setAttribute("MROCOUNT", String.format("%08d", conns.size())); //$NON-NLS-1$ //$NON-NLS-2$
		int count = 0;
		for (String conn : conns) {
			setAttribute("MROLINK" + count, conn); //$NON-NLS-1$
			count++;
		}
	}


	/**
	 * Get the type that is being built
	 */
	@Override
	public String getType() {
		return "CCONFIG"; //$NON-NLS-1$
	}


	/**
	 * Create the configuration on the server
	 * @param aConfigurationManager the ConfigurationManager to use
	 * @return Configuration the configuration if successful otherwise null
	 * @throws CMServerException 
	 */
	@Override
	public Configuration create(ConfigurationManager aConfigurationManager) throws CMServerException {
		MessageResponse messageResponse = null;
		try {
			messageResponse = aConfigurationManager.create(getLocationCriteria(), getObjectCriteria(), getObjectData());
		} catch (CMServerException e) {
			messageResponse = e.getMessageResponse();
			
			// Return code 8 with reason 00040102 is passed on to the caller.
			if ((messageResponse != null) && (messageResponse.returnCode == 8) && "00040102".equals(messageResponse.reasonCode)) { //$NON-NLS-1$
				throw e;
			}
		}
		
		if (messageResponse!=null && messageResponse.returnCode <= 4 && messageResponse instanceof InquireMessageResponse)
			return (Configuration)getObjectFactory().createObject(((InquireMessageResponse)messageResponse).getObject()); 
		
		return null;
	}	
}
