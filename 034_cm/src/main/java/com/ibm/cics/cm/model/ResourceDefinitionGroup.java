/*
 * Represents a named resource group inside a configuration and fetches its contents from the
 * server when asked. A group built from a name alone reports exists() as false and has no
 * checksum, change time or history delegate. One built from a server attribute map is marked as
 * existing, takes its name from RESGROUP and its checksum from HASHINGVALUE, and gets a history
 * delegate whose window starts three months before construction. Each list method wraps a
 * CMListFactory in a FilteredCollection, and that factory's getResults sends the request to the
 * current ConfigurationManager and turns each returned attribute map into a model object.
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

public class ResourceDefinitionGroup extends CMObject implements
		IContextProvider, IHistoryCompatible {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC "  //$NON-NLS-1$
		+ "(c) Copyright Northwind Ltd. 2011, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Northwind Ltd."; //$NON-NLS-1$
	private Configuration configuration;
	private ResourceList resourceList;
	private HistoryProviderDelegate historyProviderDelegate;
	private Date changeTime;
	private ResourceDefinitionGroupContext resourceDefinitionGroupContext;
	private String checksum;

	/**
	 * The name-only form seeds the CMObject attributes with NAME; exists stays false, and
	 * resourceList, checksum, changeTime and the history delegate stay null, so the history
	 * methods need one of the map-based constructors.
	 */
	public ResourceDefinitionGroup(Configuration aConfiguration, String name) {
		super(getDefaultMap(name));
		setName(name);
		configuration = aConfiguration;
	}
	/**
	 * Returns a fresh mutable map with the single entry NAME → name.
	 */
	static Map<String,String> getDefaultMap(String name){
		Map<String,String> result = new HashMap<String, String>();
		result.put("NAME", name);
		return result;
	}
	/**
	 * Set to true only by the map-based constructor; the name-only constructor leaves it false.
	 */
	boolean exists=false;
	public boolean exists(){
		return exists;
	}
	public ResourceDefinitionGroup(Configuration aConfiguration,
			Map<String, String> anAttributesMap) {
		super(anAttributesMap);
		exists=true;
		setName(anAttributesMap.get("RESGROUP")); //$NON-NLS-1$
		configuration = aConfiguration;
		checksum = anAttributesMap.get("HASHINGVALUE"); //$NON-NLS-1$

		// Starts the history window three months before now; Calendar.add moves the day back when
		// the earlier month is shorter.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, -3);
		Date fromDate = calendar.getTime();
		
		// A missing CHANGETIME, or one that fails to parse with the CMUtilities date format,
		// leaves changeTime null without reporting an error.
		try {
			if (anAttributesMap.get("CHANGETIME") != null) { //$NON-NLS-1$
				changeTime = CMUtilities.getyyyyMMddDateFormat().parse(
						anAttributesMap.get("CHANGETIME")); //$NON-NLS-1$
			}
		} catch (ParseException e) {
		} catch (Exception e) {
		}
		
		// The journal criteria read the configuration name and group name each time they are
		// requested, not once at construction.
		historyProviderDelegate = new HistoryProviderDelegate(this) {

			protected JournalCriteria getJournalCriteria() {
				return JournalCriteria
						.newJournalCriteriaForResourceGroup(
								ResourceDefinitionGroup.this.configuration.getName(), getName());
			}

			protected JournalCriteria getJournalEventCriteria() {
				return JournalCriteria.newJournalEventCriteriaForResourceGroup(
						ResourceDefinitionGroup.this.configuration.getName(), getName());
			}
		};
		historyProviderDelegate.setFromDate(fromDate);
	}

	/**
	 * Takes the configuration from the owning list and then records the list itself.
	 */
	public ResourceDefinitionGroup(ResourceList aResourceList,
			Map<String, String> anAttributesMap) {
		this(aResourceList.getConfiguration(), anAttributesMap);
		resourceList = aResourceList;
	}

	/**
	 * Only builds member-of-group criteria for this configuration here; the server request happens
	 * later, when the collection calls getResults.
	 */
	public IFilteredCollection<ICMDefinition> getDefinitions() {
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName());
		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria(getConfiguration().getName());

		return new FilteredCollection<ICMDefinition>(
				new CMListFactory(locationCriteria, objectCriteria) {
					// Sends the criteria together with the factory's restrictionCriteriaList.
					// After a CMServerListException it logs a warning and returns null, whereas a
					// response with no rows gives an empty list.
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = ConfigurationManager
									.getCurrent()
									.getList(
											locationCriteria,
											objectCriteria,
											restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(ResourceDefinitionGroup.this.logger, getClass()
									.getName(),
									"getDefinitions", "CM Server List Exception", //$NON-NLS-1$ //$NON-NLS-2$
									e);
						}
						if (response != null) {
							ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
							Iterator<Map<String, String>> iterator = response
									.getObjects();

							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator
										.next();
								// Uses the two-argument factory call; the checksum and
								// single-definition paths pass false as a third argument.
								objects.add(ResourceDefinitionFactory
										.getObject(ResourceDefinitionGroup.this.configuration,
												attributes));
							}

							return objects;
						}

						return null;
					}
				});
	}
	
	/**
	 * A checksum type that ResourceDefinition does not support is replaced by NONE, so an input of
	 * "OTHER" is requested as "NONE". The result goes into a final local so that the anonymous
	 * factory can capture it.
	 */
	public IFilteredCollection<ICMDefinition> getDefinitionsWithChecksum(String checksumType) {
		if (! ResourceDefinition.getSupportedChecksums().contains(checksumType)) {
			checksumType = "NONE";
		}
		final String validatedChecksumType = checksumType;
		
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName());
		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria(getConfiguration().getName());

		return new FilteredCollection<ICMDefinition>(
				new CMListFactory(locationCriteria, objectCriteria) {
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = ConfigurationManager
									.getCurrent()
									.getListWithChecksum(
											locationCriteria,
											objectCriteria,
											restrictionCriteriaList,
											validatedChecksumType);
						} catch (CMServerListException e) {
							Debug.warning(ResourceDefinitionGroup.this.logger, getClass()
									.getName(),
									"getDefinitionsWithChecksum", "CM Server List Exception", //$NON-NLS-1$ //$NON-NLS-2$
									e);
						}
						if (response != null) {
							ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
							Iterator<Map<String, String>> iterator = response
									.getObjects();

							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator
										.next();
								// Same conversion as in getDefinitions, except that false is
								// passed as the third argument.
								objects.add(ResourceDefinitionFactory
										.getObject(ResourceDefinitionGroup.this.configuration,
												attributes, false));
							}

							return objects;
						}

						return null;
					}
				});
	}

	/**
	 * Asks for RESINDSC rows tied to this group and wraps each returned row in a new ResourceList
	 * for the same configuration.
	 */
	public IFilteredCollection<ResourceList> getAssociatedLists() {
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(
				getName(),
				"RESINDSC"); //$NON-NLS-1$
		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria(getConfiguration().getName());

		return new FilteredCollection<ResourceList>(
				new CMListFactory(locationCriteria, objectCriteria) {
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = ConfigurationManager
									.getCurrent()
									.getList(
											locationCriteria,
											objectCriteria,
											restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(ResourceDefinitionGroup.this.logger, getClass()
									.getName(),
									"getAssociatedLists", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
						}
						if (response != null) {
							ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
							Iterator<Map<String, String>> iterator = response
									.getObjects();

							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator
										.next();
								objects.add(new ResourceList(ResourceDefinitionGroup.this.configuration,
										attributes));
							}

							return objects;
						}

						return null;
					}
				});
	}

	/**
	 * Creates the context on first use and returns that same instance afterwards; the check is not
	 * synchronized.
	 */
	public IContext getIContext() {
		if (resourceDefinitionGroupContext == null) {
			resourceDefinitionGroupContext = new ResourceDefinitionGroupContext(
					this);
		}
		return resourceDefinitionGroupContext;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * Sends a single inquire for one definition of the given type and name in this group; the
	 * factory casts each result to ICMDefinition.
	 */
	public ICMDefinition getDefinition(final String type, final String name) {
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getName(), type, name);
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());

		ICMObject cmObject = ConfigurationManager.getCurrent().inquire(locationCriteria, objectCriteria, new ConfigurationManager.CMObjectFactory() {
			
			@Override
			public ICMDefinition createObject(Map<String, String> attributes) {
				return (ICMDefinition) ResourceDefinitionFactory
						.getObject(ResourceDefinitionGroup.this.getConfiguration(), attributes, false);
			}
		});
		return (ICMDefinition) cmObject;
	}

	/**
	 * Equality depends only on the group name, so groups with the same name in different
	 * configurations compare equal.
	 */
	public boolean equals(Object o) {
		if (o instanceof ResourceDefinitionGroup) {
			if (((ResourceDefinitionGroup) o).getName().equals(getName())) {
				return true;
			}
		}
		return false;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	/**
	 * The history accessors below all forward to the delegate that the map-based constructor
	 * creates.
	 */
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
	 * Builds a new list on every call, so a caller may change it without affecting later calls.
	 */
	public static ArrayList<String> getSupportedChecksums() {
		ArrayList<String> results = new ArrayList<String>();
		results.add("NONE");
		results.add("PARTIAL");
		results.add("FULL");
		results.add("CRITICAL");
		results.add("NAME");
		return results;
	}
	public HistoryProviderDelegate getHistoryProviderDelegate() {
		return historyProviderDelegate;
	}
	
	public IHistoryProvider getIHistoryProvider() {
		return historyProviderDelegate;
	}
	/**
	 * Returns the cached checksum whenever one is held, from HASHINGVALUE or an earlier call, and
	 * then ignores checksumType. Otherwise it queries RESGROUP rows named after this group with a
	 * "*" group filter and keeps the HASHINGVALUE of the last row. The value stays null after an
	 * error or an empty response, so the next call asks the server again.
	 */
	public String getChecksum(String checksumType) {
		if (checksum == null) {
			ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "RESGROUP", getName()); //$NON-NLS-1$ //$NON-NLS-2$
			LocationCriteria locationCriteria = LocationCriteria
					.newConfigurationLocationCriteria(getConfiguration().getName());

			ListMessageResponse response = null;
			try {
				response = ConfigurationManager
						.getCurrent()
						.getListWithChecksum(
								locationCriteria,
								objectCriteria,
								checksumType);
			} catch (CMServerListException e) {
				Debug.warning(logger, getClass()
						.getName(),
						"getChecksum", "CM Server List Exception", //$NON-NLS-1$ //$NON-NLS-2$
						e);
			}
			
			if (response != null) {
				ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
				Iterator<Map<String, String>> iterator = response
						.getObjects();
				while (iterator.hasNext()) {
					Map<String, String> attributes = iterator
							.next();
					checksum = attributes.get("HASHINGVALUE"); //$NON-NLS-1$
				}
			}
		}

		return checksum;
	}



}
