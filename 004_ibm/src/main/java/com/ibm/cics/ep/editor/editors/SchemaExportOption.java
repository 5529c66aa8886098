/*
 * Carries the export settings that configure SchemaExportDialog: the target resource type, the
 * preset data formats and whether the user may choose formats. When no formats are preset, user
 * choice is forced on.
 */
package com.ibm.cics.ep.editor.editors;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class SchemaExportOption {
	
	public enum ExportResourceType {
		EXPORT_FOR_EPADAPTER,
		EXPORT_FOR_EPADAPTERSET;
	}

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 "   //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
		+ "with Example Vendor.";   //$NON-NLS-1$ 
	
	/**
	 * TreeSet keeps formats unique and sorted, so {"WBE", "CBER"} iterates "CBER" first;
	 * addDataFormat returns false for a duplicate.
	 */
	private Set<String> dataFormats = new TreeSet<String>();
	private boolean allowUserSelectFormat = false;
	private ExportResourceType exportResourceType;
	private String resourceName = "";
	
	public boolean addDataFormat(String dataformat) {
		assert(!dataformat.isEmpty());
		return dataFormats.add(dataformat);
	}
	
	public Set<String> getDataFormat() {
		// Returns the live set itself, so changes made by a caller change this option.
		return dataFormats;
	}
	
	public boolean exist(String dataformat) {
		return getDataFormat().contains(dataformat);
	}

	public boolean isAllowUserSelectFormat() {
		// With no preset formats, the dialog has to let the user pick one, whatever the flag says.
		if(dataFormatIsEmpty())
			return true;
		return allowUserSelectFormat;
	}

	public void setAllowUserSelectFormat(boolean allowUserSelectFormat) {
		this.allowUserSelectFormat = allowUserSelectFormat;
	}

	public boolean isOnlyOneFormat() {
		if(dataFormats.size()==1)
			return true;
		return false;
	}
	
	public boolean dataFormatIsEmpty() {
		return dataFormats.isEmpty();
	}
	
	public String getFirstDataFormat()
	{
		// Returns the alphabetically lowest format, or null when the set is empty.
		Iterator<String> iter = dataFormats.iterator();
		if(iter.hasNext())
			return iter.next();
		return null;
	}
	
	public ExportResourceType getExportResourceType() {
		return exportResourceType;
	}

	public void setExportResourceType(ExportResourceType exportResourceType) {
		this.exportResourceType = exportResourceType;
	}
	
	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}	
}
