/*
 * Presents the zFS settings of a configuration as typed getters and setters over the attribute map
 * from getAttributes, converting the backup flag and count to and from their stored strings.
 */
package com.ibm.cics.cm.model;

import java.util.Map;
import java.util.logging.Logger;

public class ZfsConfiguration extends Configuration {
	
	 static final String COPYRIGHT =
       "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2017 All Rights Reserved. US Government Users Restricted Rights -" +
       " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	Logger logger = Logger.getLogger("com.ibm.cics.cm.model");

	public ZfsConfiguration(Map<String, String> attributes) {
		super(attributes);
	}
	
	public String getZfsRootDir() {
		return getAttributes().get("ZROOTDIR");
	}

	public void setZfsRootDir(String dir) {
		getAttributes().put("ZROOTDIR", dir);
	}

	public boolean getZfsBackup() {
		// Returns true only for the exact value DIR; any other value or a missing key reads as no
		// backup.
		return "DIR".equals(getAttributes().get("ZBKUPTYPE"));
	}

	public void setZfsBackup(boolean backup) {
		getAttributes().put("ZBKUPTYPE", backup ? "DIR" : "NONE");
	}

	public int getZfsBackupCount() {
		// Throws NumberFormatException if ZBKUPCOUNT is missing or is not a decimal integer.
		return Integer.parseInt(getAttributes().get("ZBKUPCOUNT"));
	}

	public void setZfsBackupCount(int count) {
		getAttributes().put("ZBKUPCOUNT", String.valueOf(count));
	}

	public String getZfsBackupDir() {
		return getAttributes().get("ZBKUPDIR");
	}

	public void setZfsBackupDir(String dir) {
		getAttributes().put("ZBKUPDIR", dir);
	}

}
