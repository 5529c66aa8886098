package com.ibm.cics.ia.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Represents the contents of an XML file containing affinity output from
 * Interdependency Analyzer.
 */
public interface IAffinityBuilderInput {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2013 "+ //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";  //$NON-NLS-1$
	
	/**
	 * SimpleDateFormat is not thread-safe, and this one instance is shared by every user of the
	 * interface, so concurrent formatting or parsing with it needs outside synchronisation.
	 */
	static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$

	/**
	 * Returns all of the affinity groups that were defined in this Affinity data.
	 */
	public List<? extends IAffinityBuilderInputGroup> getAffinityGroups();
	
	/**
	 * The date that this Affinity data was generated
	 */
	public Date getGenerationDate();
	
	/**
	 * The description of this data
	 */
	public String getDescription();
	
}
