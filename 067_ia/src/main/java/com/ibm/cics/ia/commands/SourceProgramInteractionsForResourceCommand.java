package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Resource;

/**
 * This class obtains APPLID, PROGRAM, FUNCTION for a resource, with a description naming the programs for that resource.
 * APPLID is really region
 */
public class SourceProgramInteractionsForResourceCommand extends SourceInteractionsForResourceCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Resource for interaction.
	 */
	protected Resource resource;

	public SourceProgramInteractionsForResourceCommand(Resource aResource) {
		super(aResource);
		this.resource = aResource;
		// The description uses the resource's toString, giving "Programs for null" when the
		// resource is null.
		this.setDescription(new StringBuilder("Programs for ").append(aResource).toString()); //$NON-NLS-1$
	}

}
