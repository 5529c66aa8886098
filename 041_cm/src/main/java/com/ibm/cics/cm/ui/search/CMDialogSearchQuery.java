package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A search for definitions by name and type (with * patterns) and further restrictions, in each of
 * the configurations given: the search that the search dialog and the "search for" actions run.
 */
public class CMDialogSearchQuery extends CMSearchQuery {

	protected final String resourceName;
	protected final String resourceType;
	protected final RestrictionCriteriaList restrictionCriteriaList;
	/** Results already read, by configuration. */
	protected final Map<Configuration, List<ICMDefinition>> configurationsToResults = new HashMap<Configuration, List<ICMDefinition>>();

	public CMDialogSearchQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, List<Configuration> configurationList) {
		super(description, configurationList);
		this.resourceName = resourceName;
		this.resourceType = resourceType;
		this.restrictionCriteriaList = restrictionCriteriaList;
	}

	public CMDialogSearchQuery(String description, String resourceName, String resourceType, RestrictionCriteriaList restrictionCriteriaList, Configuration configuration) {
		this(description, resourceName, resourceType, restrictionCriteriaList, Collections.singletonList(configuration));
	}

	@Override
	public boolean hasMultipleTypes() {
		// A null type, or one containing *, may match several types, so the results are split by
		// type.
		return resourceType == null || resourceType.contains("*"); //$NON-NLS-1$
	}

	/** @return the definitions of the configuration that match the name, type and restrictions */
	protected synchronized List<ICMDefinition> getDefinitions(Configuration configuration) {
		// Each configuration is read once and later calls return the cached list. synchronized
		// stops two calls for one configuration from both reading it.
		List<ICMDefinition> results = configurationsToResults.get(configuration);
		if (results == null) {
			IFilteredCollection<ICMDefinition> definitions = configuration.getDefinitions();
			definitions.setObjectName(resourceName);
			definitions.setObjectType(resourceType);
			if (restrictionCriteriaList != null) {
				// Each configuration's collection gets its own copy, so no two collections share
				// one restriction list.
				definitions.setRestrictionCriteriaList(copyRestrictionCriteriaList(restrictionCriteriaList));
			}
			results = definitions.getResults();
			configurationsToResults.put(configuration, results);
		}
		return results;
	}

	/** @return a copy of the restrictions, so that each request gets its own */
	protected RestrictionCriteriaList copyRestrictionCriteriaList(RestrictionCriteriaList aRestrictionCriteriaList) {
		try {
			return aRestrictionCriteriaList.clone();
		} catch (CloneNotSupportedException e) {
			// A failure to clone becomes an unchecked exception. It ends the search job, and the
			// completion listeners are still told.
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		return getDefinitions(configuration);
	}
}
