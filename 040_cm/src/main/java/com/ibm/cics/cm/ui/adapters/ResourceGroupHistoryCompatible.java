package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.IHistoryCompatible;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.model.IResourceGroupDefinition;

import java.util.Date;

/**
 * This class wraps an {@link IResourceGroupDefinition} to make it history
 * compatible
 */
class ResourceGroupHistoryCompatible implements IHistoryCompatible {

	/**
	 * Wraps a resource group definition for history lookup. The configuration may be null, and the
	 * change time comes from the definition itself.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
	                                "(c) Copyright Examplesoft 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
	                                "US Government Users Restricted Rights - " + //$NON-NLS-1$
	                                "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	                                "Contract with Examplesoft."; //$NON-NLS-1$
	private Configuration configuration;
	private IHistoryProvider historyProvider;
	private IResourceGroupDefinition resourceGroupDefinition;

	/**
	 * Create a new {@link ResourceGroupHistoryCompatible}
	 * 
	 * @param aConfiguration
	 *            the configuration for this history compatible, may be null
	 * @param aResourceGroupDefinition
	 *            the non null ResourceGroupDefinition for this history
	 *            compatible
	 */
	ResourceGroupHistoryCompatible(Configuration aConfiguration, IResourceGroupDefinition aResourceGroupDefinition) {
		configuration = aConfiguration;
		resourceGroupDefinition = aResourceGroupDefinition;
	}

	public Date getChangeTime() {
			return resourceGroupDefinition.getChangeTime();
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public IHistoryProvider getIHistoryProvider() {
		return historyProvider;
	}

	public String getName() {
		return resourceGroupDefinition.getName();
	}

	/**
	 * Set the history provider for this history compatible
	 * 
	 * @param aHistoryProvider
	 *            an IHistoryProvider to use
	 */
	void setHistoryProvider(IHistoryProvider aHistoryProvider) {
		historyProvider = aHistoryProvider;
	}

}
