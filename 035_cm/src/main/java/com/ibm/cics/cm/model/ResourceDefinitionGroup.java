/*
 * Models a named group of resource definitions inside one configuration and answers queries about
 * it through the current ConfigurationManager. A group built from a name alone is marked as not
 * existing. A group built from a server attribute map takes its name, checksum and change time
 * from that map and gets a history delegate whose window starts three months back. The list
 * queries each pair an object criteria with a location criteria for the configuration and leave
 * the server call to a CMListFactory. That factory converts each returned attribute map into a
 * definition or a resource list.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.sm.comm.IContext;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceDefinitionGroup extends CMObject implements IContextProvider, IHistoryCompatible {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private Configuration configuration;
	private ResourceList resourceList;
	private HistoryProviderDelegate historyProviderDelegate;
	private Date changeTime;
	private ResourceDefinitionGroupContext resourceDefinitionGroupContext;
	private String checksum;

	/**
	 * Package-visible flag, set to true only by the constructors that take a server attribute map.
	 */
	boolean exists = false;

	/**
	 * Builds a group that is not known to exist on the server. Its attribute map holds only NAME,
	 * and neither a history delegate nor a checksum is set here.
	 */
	public ResourceDefinitionGroup(Configuration aConfiguration, String name) {
		super(getDefaultMap(name));
		setName(name);
		this.configuration = aConfiguration;

	}

	static Map<String, String> getDefaultMap(String name) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("NAME", name); //$NON-NLS-1$

		return result;
	}

	public boolean exists() {
		return exists;
	}

	public ResourceDefinitionGroup(Configuration aConfiguration, Map<String, String> anAttributesMap) {
		super(anAttributesMap);
		exists = true;
		// The group name comes from the RESGROUP attribute, not NAME.
		setName(anAttributesMap.get("RESGROUP")); //$NON-NLS-1$
		configuration = aConfiguration;
		checksum = anAttributesMap.get("HASHINGVALUE"); //$NON-NLS-1$

		// The history window start is three calendar months before the moment of construction.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, -3);
		Date fromDate = calendar.getTime();
		try {
			// CHANGETIME is parsed with the yyyyMMdd format. If it is absent or fails to parse,
			// changeTime stays null.
			if (anAttributesMap.get("CHANGETIME") != null) { //$NON-NLS-1$
				changeTime = CMUtilities.getyyyyMMddDateFormat().parse(anAttributesMap.get("CHANGETIME")); //$NON-NLS-1$
			}
		} catch (ParseException p) {
		} catch (Exception e) {
		}
		// The history delegate is created only in this constructor. Its criteria read the
		// configuration field and the group name at each call, not at construction.
		historyProviderDelegate = new HistoryProviderDelegate(this) {

			@Override
			protected JournalCriteria getJournalCriteria() {
				return JournalCriteria.newJournalCriteriaForResourceGroup(ResourceDefinitionGroup.this.configuration.getName(), getName());
			}

			@Override
			protected JournalCriteria getJournalEventCriteria() {
				return JournalCriteria.newJournalEventCriteriaForResourceGroup(ResourceDefinitionGroup.this.configuration.getName(), getName());
			}

		};
		// initialize from date to 3 months ago
		historyProviderDelegate.setFromDate(fromDate);

	}

	public ResourceDefinitionGroup(ResourceList aResourceList, Map<String, String> anAttributesMap) {
		// Delegates to the map constructor first, because this() must be the first statement, and
		// then records the owning list.
		this(aResourceList.getConfiguration(), anAttributesMap);
		this.resourceList = aResourceList;
	}

	/**
	 * @return A list of resource definitions contained in the group.
	 */
	public IFilteredCollection<ICMDefinition> getDefinitions() {
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName());
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		IFilteredCollection<ICMDefinition> definitions = new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
			@Override
			public List<ICMObject> getResults() {
				// The server call happens inside getResults, not when getDefinitions runs.
				// restrictionCriteriaList is the list held by the CMListFactory.
				ListMessageResponse response = null;
				try {
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria,
							restrictionCriteriaList);
				} catch (CMServerListException e) {
					Debug.warning(ResourceDefinitionGroup.this.logger, getClass().getName(), "getDefinitions", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// A server list exception is logged and leaves the response null, so getResults
				// returns null rather than an empty list. A response with no objects gives an
				// empty list.
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();

					// Retrieve the objects from the cm list response
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						// Each attribute map becomes a definition through the factory, bound to
						// this group's configuration.
						objects.add(ResourceDefinitionFactory.getObject(ResourceDefinitionGroup.this.configuration, attributes));
					}
					return objects;
				}
				return null;
			}

		});

		return definitions;
	}

	/**
	 * Get the definitions in a group using checksum functionality.
	 *
	 * @param checksumType
	 *            the checksum type; unsupported types are replaced by NONE
	 * @return A list of resource definitions contained in the group.
	 */
	public IFilteredCollection<ICMDefinition> getDefinitionsWithChecksum(String checksumType) {
		// only allow supported checksums
		if (!ResourceDefinition.getSupportedChecksums().contains(checksumType)) {
			checksumType = "NONE";
		}
		// A final copy is needed because the anonymous factory below captures it and sends it with
		// the list request.
		final String validatedChecksumType = checksumType;

		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName());
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		IFilteredCollection<ICMDefinition> definitions = new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
			@Override
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					response = ConfigurationManager.getCurrent().getListWithChecksum(this.locationCriteria, this.objectCriteria, restrictionCriteriaList,
							validatedChecksumType);
				} catch (CMServerListException e) {
					Debug.warning(ResourceDefinitionGroup.this.logger, getClass().getName(), "getDefinitionsWithChecksum", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();

					// Retrieve the objects from the cm list response
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						// Uses the factory overload with false as the third argument, as
						// getDefinition also does.
						objects.add(ResourceDefinitionFactory.getObject(ResourceDefinitionGroup.this.configuration, attributes, false));
					}
					return objects;
				}
				return null;
			}

		});

		return definitions;
	}

	public IFilteredCollection<ResourceList> getAssociatedLists() {
		// Selects the RESINDSC objects tied to this group. Each returned row becomes a
		// ResourceList in the same configuration, and a failed request gives null, as in
		// getDefinitions.
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName(), "RESINDSC"); //$NON-NLS-1$
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		IFilteredCollection<ResourceList> definitions = new FilteredCollection<ResourceList>(new CMListFactory(locationCriteria, objectCriteria) {
			@Override
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria, restrictionCriteriaList);
				} catch (CMServerListException e) {
					Debug.warning(ResourceDefinitionGroup.this.logger, getClass().getName(), "getAssociatedLists", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();

					// Retrieve the objects from the cm list response
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(new ResourceList(ResourceDefinitionGroup.this.configuration, attributes));
					}
					return objects;
				}
				return null;
			}

		});

		return definitions;
	}

	public IContext getIContext() {
		// Created on the first call and reused afterwards.
		if (resourceDefinitionGroupContext == null) {
			resourceDefinitionGroupContext = new ResourceDefinitionGroupContext(this);
		}
		return resourceDefinitionGroupContext;
	}

	@Override
	public Configuration getConfiguration() {
		return configuration;
	}

	public ICMDefinition getDefinition(String type, String name) {

		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName(), type, name);
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		// A single inquire builds the result through the factory below, so the cast on the
		// returned object relies on that factory producing definitions.
		ICMObject cmObject = ConfigurationManager.getCurrent().inquire(locationCriteria, objectCriteria, new ConfigurationManager.CMObjectFactory() {
			@Override
			public ICMDefinition createObject(Map<String, String> attributes) {
				return (ICMDefinition) ResourceDefinitionFactory.getObject(ResourceDefinitionGroup.this.getConfiguration(), attributes, false);
			}
		});
		return (ICMDefinition) cmObject;
	}

	@Override
	public boolean equals(Object o) {
		// Equality compares names only, so groups with the same name in different configurations
		// are equal.
		if (((o instanceof ResourceDefinitionGroup) && ((ResourceDefinitionGroup) o).getName().equals(getName()))) {
			return true;
		}
		return false;
	}

	@Override
	public Date getChangeTime() {
		return changeTime;
	}

	public IFilteredCollection<History> getHistory(List<IRestrictionCriteria> filters) {
		return historyProviderDelegate.getHistory(filters);
	}

	public Date getHistoryFromDate() {
		return historyProviderDelegate.getHistoryFromDate();
	}

	public Date getHistoryToDate() {
		return historyProviderDelegate.getHistoryToDate();
	}

	public void setToDate(Date toDate) {
		historyProviderDelegate.setToDate(toDate);
	}

	public void setFromDate(Date fromDate) {
		historyProviderDelegate.setFromDate(fromDate);

	}

	public String getHistoryFromDateAsDisplay() {
		return historyProviderDelegate.getHistoryFromDateAsDisplay();
	}

	public String getHistoryToDateAsDisplay() {
		return historyProviderDelegate.getHistoryToDateAsDisplay();
	}

	public String getChecksum() {
		return checksum;
	}

	/**
	 * Returns a new list of five types on each call. getDefinitionsWithChecksum validates against
	 * ResourceDefinition's list, not this one.
	 */
	public static ArrayList<String> getSupportedChecksums() {
		ArrayList<String> results = new ArrayList<String>();
		results.add("NONE"); //$NON-NLS-1$
		results.add("PARTIAL"); //$NON-NLS-1$
		results.add("FULL"); //$NON-NLS-1$
		results.add("CRITICAL"); //$NON-NLS-1$
		results.add("NAME"); //$NON-NLS-1$
		return results;

	}

	public HistoryProviderDelegate getHistoryProviderDelegate() {
		return historyProviderDelegate;
	}

	@Override
	public IHistoryProvider getIHistoryProvider() {
		return historyProviderDelegate;
	}

	public String getChecksum(String checksumType) {
		// use previously retrieved checksum if possible
		if (checksum == null) {
			ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "RESGROUP", getName()); //$NON-NLS-1$ //$NON-NLS-2$
			LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
			ListMessageResponse response = null;
			try {
				response = ConfigurationManager.getCurrent().getListWithChecksum(locationCriteria, objectCriteria, checksumType);
			} catch (CMServerListException e1) {
				Debug.warning(logger, getClass().getName(), "getChecksum", "CM Server List Exception", e1); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (response != null) {
				ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
				Iterator<Map<String, String>> iterator = response.getObjects();

				// If several rows come back, the last row's HASHINGVALUE is kept. If the query
				// fails or returns nothing, checksum stays null and the next call queries again.
				while (iterator.hasNext()) {
					Map<String, String> attributes = iterator.next();
					checksum = attributes.get("HASHINGVALUE");
				}
			}

		}
		return checksum;
	}

}
