package com.ibm.cics.ep.model.eventbinding.exporters;

/**
 * Information about a 'static' item of event data from a policy
 */
public class StaticItemInfo {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The name is held as given; null is not rejected.
	 */
	public StaticItemInfo(String name) {
		super();
		this.name = name;
	}
	
	/**
	 * @return name of the item
	 */
	public String getName() {
		return name;
	}

	private String name;
	
}
