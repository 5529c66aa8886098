/*
 * Lists every definition of each configuration. It keeps the base flags, so results may be shown
 * under their groups and may span several types.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * All definitions of each configuration.
 */
public class AllResourcesForConfigurationSearchQuery extends CMSearchQuery {

	public AllResourcesForConfigurationSearchQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		return configuration.getDefinitions().getResults();
	}
}
