/*
 * Models a CSD-based configuration held as a string attribute map with the keys CSDNAME, AUDCSDUP
 * and CSDRLS. MRO links are stored under MROCOUNT plus MROLINK0, MROLINK1 and so on. The link list
 * is read back from those keys, and the full configuration is fetched from the current
 * ConfigurationManager when the count is absent. Each link name resolves to a cached
 * ConfigurationConnection. These connections become CONNDEF install targets for the CSD
 * repository, and install parameters name the MRO links to install through.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Representation of a CSD Configuration
 *
 */
public class CSDConfiguration extends CICSConfiguration {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Instance logger for failures while fetching the full configuration in getMROlinks.
	 */
	Logger logger = Logger.getLogger("com.ibm.cics.cm.model");
	private List<String> mROLinks;
	private ArrayList<ConfigurationConnection> configurationConnections;

	public CSDConfiguration(Map<String, String> attributes) {
        super(attributes);
    }

	/**
	 * @return CSD name
	 */
	public String getCSDName() {
	        return getAttributes().get("CSDNAME");
	}
	
	public boolean getCSDAudit() {
		// True only for the exact value YES; a missing or any other value gives false.
		return "YES".equals(getAttributes().get("AUDCSDUP"));
	}
	
	public void setCSDAudit(boolean audit) {
		getAttributes().put("AUDCSDUP", audit ? "YES" : "NO");
	}

	/**
	 * @return a list of MRO links
	 */
	public List<String> getMROlinks() {
		mROLinks = new ArrayList<String>();
		String mro = "MROLINK";
		String mROCount = getAttributes().get("MROCOUNT");
		if (mROCount==null) {
			// details not found - fetch the full configuration and fill in the attributes
			try {
				Configuration configuration = ConfigurationManager.getCurrent().getConfiguration(getName());
				Map<String, String> attributes = configuration.getAttributes();
				fillAttributes(attributes);
			} catch (Exception e) {
				// An exception from the fetch or fill is logged, not rethrown. The count is then
				// read again, and if it is still missing, an empty list is returned.
				Debug.event(logger, CSDConfiguration.class.getName(), "getMROlinks", e);
			}
			mROCount = getAttributes().get("MROCOUNT");
		}
		if (mROCount!=null) {
			// setMROLinks stores the count zero-padded. For example, 00000003 parses to 3, so
			// MROLINK0, MROLINK1 and MROLINK2 are read in that order.
			int count = Integer.parseInt(mROCount);
			for (int i = 0; i < count; i++) {
				String link = getAttributes().get(mro + i);
				mROLinks.add(link);
			}
		}
		return mROLinks;
	}

	/**
	 * @see com.ibm.cics.cm.model.Configuration#getInstallProcessParms(com.ibm.cics.sm.comm.IScopedContext, boolean, boolean)
	 */
	@Override
	public ProcessParms getInstallProcessParms(com.ibm.cics.sm.comm.IScopedContext target, boolean quiesce, boolean discard) {
		// The scope is taken as an APPLID. If no connection is registered for it, default
		// ProcessParms without a link are returned and the flags are ignored.
		String applid = target.getScope();
		ConfigurationConnection configurationConnectionForApplid = ConfigurationConnectionManager.getCurrent().getConfigurationConnectionForApplid(applid);
		if (configurationConnectionForApplid==null) {
			return new ProcessParms();
		}
		String mroLink = configurationConnectionForApplid.getName();

		String qParm = quiesce ? "YES" : "NO";
		String dParm = discard ? "YES" : "NO";

		return ProcessParms.getInstallForCSD(qParm, dParm, new String[] {mroLink}); 
	}

	/**
	 * @see com.ibm.cics.cm.model.Configuration#getInstallProcessParms(com.ibm.cics.cm.model.ConfigurationConnection[], boolean, boolean)
	 */
	@Override
	public ProcessParms getInstallProcessParms(ConfigurationConnection[] targets, boolean quiesce, boolean discard) {
		// One MRO link per target, kept in target order; an empty array gives an empty link list.
		String[] mroLinks = new String[targets.length];
		for(int i=0; i<targets.length; i++) {
			mroLinks[i] = targets[i].getName();
		}
		String qParm = quiesce ? "YES" : "NO";
		String dParm = discard ? "YES" : "NO";
		
		return ProcessParms.getInstallForCSD(qParm, dParm, mroLinks);
	}

	/**
	 * @return the configuration connections for the MRO links of this configuration
	 */
	public List<ConfigurationConnection> getConnections() {
		// Connections are cached on first use; setMROLinks clears the cache so it is rebuilt.
		if (configurationConnections==null) {
			configurationConnections = new ArrayList<ConfigurationConnection>();
			
			// Called to refresh the mROLinks field, which the loop below reads.
			getMROlinks();
			Iterator<String> elements = mROLinks.iterator();
			while(elements.hasNext()) {
				String mROLink = elements.next();
				ConfigurationConnection configurationConnection = ConfigurationConnectionManager.getCurrent().getConfigurationConnection(mROLink);
				// Links with no registered connection are dropped, so the cache can be shorter
				// than the link list.
				if (configurationConnection!=null) {
					configurationConnections.add(configurationConnection);
				}
			}
		}
		return configurationConnections;
	}

	public void setCSDFile(String newCSDFileName) {
		attributes.put("CSDNAME", newCSDFileName);
	}

	public void setCSDRLS(String csdrls) {
		attributes.put("CSDRLS", csdrls);
	}

	/**
	 * Old link keys are removed first so a shorter list leaves no stale entries. For example,
	 * setting two links after four leaves only MROLINK0, MROLINK1 and MROCOUNT 00000002.
	 */
	public void setMROLinks(ArrayList<String> csdConnections) {
		clearMROLinks();
		
		int count = 0;
		for (Iterator<String> iterator = csdConnections.iterator(); iterator.hasNext();) {
			String entry = iterator.next();
			attributes.put("MROLINK" + count, entry);
			count++;
		}
		// Written even for an empty list, as 00000000, so getMROlinks finds a count and skips the
		// server fetch.
		attributes.put("MROCOUNT", String.format("%08d", count));
		configurationConnections = null;
	}

	/**
	 * Copies every entry except MROCOUNT and the keys starting with MROLINK into a new HashMap,
	 * then makes it the attributes field instead of removing from the map while iterating it.
	 */
	private void clearMROLinks() {
		HashMap<String, String> newAttr = new HashMap<String, String>();
		Set<Map.Entry<String, String>> entrySet = attributes.entrySet();
		
		for (Iterator<Map.Entry<String, String>> iterator = entrySet.iterator(); iterator.hasNext();) {
			Map.Entry<String, String> entry = iterator.next();
			String key = entry.getKey();
			if (!key.startsWith("MROLINK") && !key.equals("MROCOUNT")) {
				newAttr.put(key, entry.getValue());
			}
		}
		
		attributes = newAttr;
	}

	/**
	 * @see com.ibm.cics.cm.model.Configuration#getRepository()
	 */
	@Override
	public IRepository getRepository() {
		// Resolving the install targets goes through getConnections, which can fetch the
		// configuration from the server when the MRO count is missing.
		return new CSDRepository(getName(), getInstallTargets());
	}

	/**
	 * @see com.ibm.cics.cm.model.Configuration#getInstallTargets()
	 */
	@Override
	public List<InstallTarget> getInstallTargets() {
		// Each target's name and ID are both the connection name. getContextString calls
		// getCSDName each time, so it reports the CSD name current at that call.
		ArrayList<InstallTarget> list =  new ArrayList<InstallTarget>();
		List<ConfigurationConnection> connections = getConnections();
		for (Iterator<ConfigurationConnection> iterator = connections.iterator(); iterator.hasNext();) {
			final ConfigurationConnection captured = iterator.next();
			list.add(
				new InstallTarget() {
						public String getResourceType() {
							return "CONNDEF";
						}
				
						public String getName() {
							return captured.getName();
						}
				
						public String getID() {
							return captured.getName();
						}
				
						public String getContextString() {
							return CSDConfiguration.this.getCSDName();
						}
				}
			);
		}
		return list;
	}
	
}
