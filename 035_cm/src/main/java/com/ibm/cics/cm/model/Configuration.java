/*
 * Represents one named configuration on the configuration manager server, built from a map of
 * string attributes. It serves lazy collections of the configuration's definitions, resource
 * groups, resource lists, orphaned groups, duplicates and unique names. Each collection wraps a
 * CMListFactory whose getResults sends location and object criteria to
 * ConfigurationManager.getCurrent() and turns each returned attribute map into a model object,
 * logging and tolerating list failures. Update, delete, setDeleted and getFullConfiguration notify
 * registered listeners, and setAttributes does so only when CHANGETIME moves forward. History
 * queries go through a delegate whose start date defaults to three months back.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class Configuration extends CMObject implements IHistoryCompatible, IContextProvider, IRepository {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft 2011, 2018 " +
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	/**
	 * Cache of resource groups keyed by group name; it stays null until getResourceGroup first
	 * needs it and is rebuilt whole on any miss.
	 */
	private Map<String, ResourceDefinitionGroup> resourceGroupsByName;
	/**
	 * Holds the last successfully parsed CHANGETIME and keeps it when a later value fails to
	 * parse.
	 */
	private Date changeTime;

	
	/**
	 * Supplies history for this configuration; its journal criteria read getName() when a query
	 * runs, not at construction.
	 */
	private HistoryProviderDelegate historyProviderDelegate;
	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	/**
	 * An inner, non-static class, so a listener is created from a Configuration instance; host is
	 * the configuration that dispose unregisters it from.
	 */
	public abstract class ConfigurationListener {
		private Configuration host;

		public ConfigurationListener(Configuration next) {
			this.host = next;
		}

		/**
		 * Every call in this class passes true for changed.
		 */
		public abstract void notify(boolean changed, Configuration aConfiguration);
		
		public void dispose() {
			host.removeListener(this);
		}
	}

	/**
	 * Kept in registration order; add does not check for duplicates, and remove drops only the
	 * first matching entry.
	 */
	private List<ConfigurationListener> listeners = new ArrayList<ConfigurationListener>();
	
	public boolean addListener(ConfigurationListener listener) {
		return listeners.add(listener);
	}
	
	public boolean removeListener(ConfigurationListener listener) {
		return listeners.remove(listener);
	}
	
	private void notifyListeners(boolean changed) {
		// Listeners must not add or remove listeners, dispose included, from inside notify,
		// because this for-each loop over the ArrayList would then throw
		// ConcurrentModificationException.
		for (ConfigurationListener next : listeners) {
			next.notify(changed, this);
		}
	}
	
	public Configuration(Map<String, String> attributes) {
		super(attributes);
		setName(attributes.get("NAME")); //$NON-NLS-1$
		
		// set the default history search date to 3 months ago
		Calendar calendar = Calendar.getInstance();
		// Calendar.add works in calendar months and clamps the day, e.g. from the 31st of May it
		// gives the 28th or 29th of February.
		calendar.add(Calendar.MONTH, -3);
		Date fromDate = calendar.getTime();
		// Called only for its side effect of parsing CHANGETIME into the changeTime field; the
		// returned date is discarded.
		getChangeTime();
		this.historyProviderDelegate = new HistoryProviderDelegate(this) {
			@Override
			protected JournalCriteria getJournalCriteria() {
				return JournalCriteria.newJournalCriteriaForConfiguration(getName());
			}
			@Override
			protected JournalCriteria getJournalEventCriteria() {
				return JournalCriteria.newJournalEventCriteriaForConfiguration(getName());
			}		
		};
		this.historyProviderDelegate.setFromDate(fromDate);
	}

	/**
	 * Converts this configuration to a mutable configuration
	 *
	 * @return BOM for a mutable configuration
	 */
	public MutableConfiguration asMutableConfiguration() {
		// Each call builds a new MutableConfiguration over this object and the current manager.
		return new MutableConfiguration(this, ConfigurationManager.getCurrent());
	}

	public IFilteredCollection<ICMDefinition> getDefinitions() {
		// Defaults to skinny = true, which is passed to ResourceDefinitionFactory for every
		// returned definition.
		return getDefinitions(true);
	}

	public IFilteredCollection<ICMDefinition> getDefinitions(final boolean skinny) {
		// Wildcards for both group and name, so every definition in every group of this
		// configuration is listed unless the collection's filters narrow it.
		final ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					// The server call runs each time getResults runs and uses the criteria held by
					// the factory, including its restrictionCriteriaList.
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria,
							this.restrictionCriteriaList);
				} catch (CMServerListException e) {
					Debug.warning(Configuration.logger, getClass().getName(), "getDefinitions", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(ResourceDefinitionFactory.getObject(Configuration.this, attributes, skinny));
					}
					return objects;
				}
				// Yields null, not an empty list, when the listing threw or gave no response.
				return null;
			}
		});
	}

	public ResourceDefinitionGroup getResourceGroup(String aResourceGroupName) {

		// A miss refreshes the whole map from the server, so looking up a name that does not exist
		// costs one full group listing per call and still returns null.
		if (resourceGroupsByName == null || resourceGroupsByName.get(aResourceGroupName) == null) {
			refreshResourceGroups();
		}
		return resourceGroupsByName.get(aResourceGroupName);
	}

	private void refreshResourceGroups() {

		// A new map replaces the old one before filling, so groups no longer on the server drop
		// out of the cache.
		resourceGroupsByName = new HashMap<String, ResourceDefinitionGroup>();
		IFilteredCollection<ResourceDefinitionGroup> groups = getResourceGroups();
		for (ResourceDefinitionGroup resourceGroup: groups) {
			resourceGroupsByName.put(resourceGroup.getName(), resourceGroup);
		}
	}

	public ResourceList getResourceList(String aResourceListName) {

		IFilteredCollection<ResourceList> resourceLists = getResourceLists();
		// Narrows the listing to the given name and returns the first match, or null when there is
		// none.
		resourceLists.setObjectName(aResourceListName);
		return (resourceLists.size() > 0)?resourceLists.get(0):null;
	}

	public IFilteredCollection<ResourceList> getResourceLists() {
		final ObjectCriteria objectCriteria = ObjectCriteria.newResourceListCriteria();
		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ResourceList>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null ;
				try {
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria,
							this.restrictionCriteriaList);
				} catch (CMServerListException e) {
					Debug.warning(Configuration.logger, getClass().getName(), "getResourceLists", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(new ResourceList(Configuration.this, attributes));
					}
					return objects;
				}
				// On failure this returns the shared empty list rather than null, unlike
				// getDefinitions.
				return CMObject.EMPTY_LIST;
			}
		});
	}

	public IFilteredCollection<ResourceDefinitionGroup> getResourceGroups() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		// Lists RESGROUP objects in this configuration; no group or name filter is set here.
		objectCriteria.setObjectType("RESGROUP"); //$NON-NLS-1$

		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(
				locationCriteria, objectCriteria) {
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria,
									this.restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(Configuration.logger, getClass().getName(), "getResourceGroups", "CM Server List Exception", e);
						}
						if (response != null) {
							ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
							Iterator<Map<String, String>> iterator = response.getObjects();
							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator.next();

								objects.add(new ResourceDefinitionGroup(Configuration.this, attributes));
							}
							return objects;
						}
						return CMObject.EMPTY_LIST;
					}
				});
	}

	public ICMDefinition getDefinition(String type, String name) {
		
		// Reuses the full wildcard listing narrowed by name and type; when several match, the
		// first one the iterator returns wins.
		IFilteredCollection<ICMDefinition> definitions = getDefinitions();
		definitions.setObjectName(name);
		definitions.setObjectType(type);

		if (definitions.size() >= 1) {
			return definitions.iterator().next();
		} else {
			return null;
		}
	}

	/**
	 * Returns the set of ResourceDefinitionGroup that are not referenced
	 * by any of the selected ResourceDefinition objects
	 * 
	 * @return ResourceDefinitionGroup for orphaned groups
	 */
	public IFilteredCollection<ResourceDefinitionGroup> getOrphanedGroups() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		// Each RESINDSC record returned across all groups ("*") carries a RESGROUP attribute,
		// which is read below.
		objectCriteria.setObjectType("RESINDSC"); //$NON-NLS-1$
		objectCriteria.setObjectGroup("*"); //$NON-NLS-1$

		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ResourceDefinitionGroup>(new CMListFactory(
				locationCriteria, objectCriteria) {
					public List<ICMObject> getResults() {
						IFilteredCollection<ResourceDefinitionGroup> allResourceGroups = Configuration.this.getResourceGroups();
						// The LinkedHashMap keeps listing order; a later group with the same name
						// replaces the earlier value but keeps its position.
						Map<String, ResourceDefinitionGroup> groups = new LinkedHashMap<String, ResourceDefinitionGroup>();
						for (ResourceDefinitionGroup resourceDefinitionGroup : allResourceGroups) {
							groups.put(resourceDefinitionGroup.getName(), resourceDefinitionGroup);
						}
						ListMessageResponse response = null;
						try {
							response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria,
									this.restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(Configuration.logger, getClass().getName(), "getOrphanedGroups", "CM Server List Exception", e);
						}
						if (response != null) {
							Iterator<Map<String, String>> iterator = response.getObjects();
							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator.next();

								// Drops every group named by some record, e.g. groups A, B and C
								// with records naming A and C leave [B]. If the listing failed,
								// nothing is removed and every group is returned.
								groups.remove(attributes.get("RESGROUP")); //$NON-NLS-1$
							}
						}
						return new ArrayList<ICMObject>(groups.values());
					}
				});
	}

	@Override
	public boolean equals(Object o) {
		// Equality rests on the name alone, so two different Configuration subclasses with the
		// same name are equal.
		if (o instanceof Configuration && ((Configuration)o).getName().equals(this.getName())) {
			return true;
		}
		return false;
	}

	public ProcessParms getInstallProcessParms(IScopedContext target, boolean quiesce, boolean discard) {
		return null;
	}

	public ProcessParms getInstallProcessParms(ConfigurationConnection[] targets, boolean quiesce, boolean discard) {
		return null;
	}

	public IFilteredCollection<ICMDefinition> getDuplicatesByNameAndType() {
		final ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					// Asks the server for definitions that share a name and type instead of a
					// plain listing; restriction criteria are not sent.
					response = ConfigurationManager.getCurrent().getDuplicatesByNameAndTypeList(this.locationCriteria,
							this.objectCriteria);
				} catch (CMServerListException e) {
					Debug.warning(Configuration.logger, getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(ResourceDefinitionFactory.getObject(Configuration.this, attributes));
					}
					return objects;
				}
				return null;
			}
		});
		}

	public IFilteredCollection<ICMDefinition> getUniqueNames() {
		final ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		final LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					// Runs the server-side unique-name query; like getDuplicatesByNameAndType, it
					// sends no restriction criteria and yields null on failure.
					response = ConfigurationManager.getCurrent().getUniqueNames(this.locationCriteria, this.objectCriteria);
				} catch (CMServerListException e) {
					Debug.warning(Configuration.logger, getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", e);
				}
				if (response != null) {
					ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
					Iterator<Map<String, String>> iterator = response.getObjects();
					while (iterator.hasNext()) {
						Map<String, String> attributes = iterator.next();
						objects.add(ResourceDefinitionFactory.getObject(Configuration.this, attributes));
					}
					return objects;
				}
				return null;
			}
		});
		}



	public void setFromDate(Date fromDate) {
		this.historyProviderDelegate.setFromDate(fromDate);
	}

	public Configuration getConfiguration() {
		return this;
	}

	public Date getChangeTime() {
		// Reparsed on every call so the result tracks the current attributes, using the date
		// format CMUtilities supplies.
		String changeTimeAttrib = attributes.get("CHANGETIME"); //$NON-NLS-1$
		if(changeTimeAttrib != null) {
			try {
				changeTime = CMUtilities.getyyyyMMddDateFormat().parse(changeTimeAttrib);
			} catch (ParseException e) {
				// A bad value leaves changeTime at its previous parse, or null if no parse has
				// succeeded.
				Debug.event(logger, this.getClass().getName(), "Configuration", new Object[] { attributes, e }); //$NON-NLS-1$
			} catch (Exception e) {
				Debug.event(logger, this.getClass().getName(), "Configuration", new Object[] { attributes, e }); //$NON-NLS-1$
			}
		}
		return changeTime;
	}

	public IFilteredCollection<History> getHistory(List<IRestrictionCriteria> filters) {
		return this.historyProviderDelegate.getHistory(true, filters);
	}

	public IHistoryProvider getIHistoryProvider() {
		return this.historyProviderDelegate;
	}

	/**
	 * MRO criteria
	 */
	public static RestrictionCriteria getMRORestrictionCriteria() {
		// Restricts RGroup to equal "*"; a new criteria object is built on each call.
		return new RestrictionCriteria("RGroup", FilterExpression.Operator.EQ, "*"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public IContext getIContext() {
		// Throws RuntimeException unless this object is a CSDConfiguration, CPSMConfiguration or
		// ZfsConfiguration, as decided by ConfigurationContext.newFrom.
		return ConfigurationContext.newFrom(this);
	}

	public HashMap<String, String> getTransformationVariables() {
		HashMap<String, String> transVars = new HashMap<String, String>();

		try {
			// LTVCOUNT is the zero-padded count that setTransformationVariables writes, e.g.
			// "00000002" parses to 2, so XNAME0/XVALUE0 and XNAME1/XVALUE1 are read. A missing or
			// non-numeric count makes parseInt throw NumberFormatException, and the map comes back
			// empty.
			int transVarCount = Integer.parseInt(attributes.get("LTVCOUNT")); //$NON-NLS-1$

			for(int i=0; i<transVarCount; i++) {
				String name = attributes.get("XNAME"+i); //$NON-NLS-1$
				// A pair with a missing name or value is skipped; if a name repeats, the value at
				// the later index wins.
				if(name !=null) {
					String value = attributes.get("XVALUE"+i); //$NON-NLS-1$
					if(value!=null) {
						transVars.put(name, value);
					}
				}
			}
			return transVars;
		} catch (NumberFormatException e) {}

		return transVars;
	}

	public MessageResponse update() throws CMServerException {
		// Sends a fresh mutable copy to the server; listeners are told only if update returns
		// without throwing.
		MessageResponse response = ConfigurationManager.getCurrent().update(this.asMutableConfiguration());
		this.notifyListeners(true);
		return response;
	}

	public boolean delete() throws CMServerDeleteException  {
		boolean result = false;
		try {
			// Deletes at repository level with object criteria naming this configuration.
			LocationCriteria locationCriteria = LocationCriteria.newRepositoryLocationCriteria();
			ObjectCriteria objectCriteria = ObjectCriteria.newConfigurationCriteria(getName());

			result = ConfigurationManager.getCurrent().delete(locationCriteria, objectCriteria);
		} catch (CMServerDeleteException de) {
			Debug.warning(logger, this.getClass().getName(),"delete","Delete failed.", de);
			// Rethrown after logging, so on failure neither deleted nor the listeners are touched.
			throw de;
		}
		// deleted mirrors the server's answer, and listeners are notified whether or not the
		// delete succeeded.
		if(result) {
			deleted = true;
		} else {
			deleted = false;
		}
		this.notifyListeners(true);
		return result;
	}

	public void setDescription(String newDescription) {
		attributes.put("DESCRIPTION", newDescription); //$NON-NLS-1$
	}

	public void setTransformationVariables(HashMap<String, String> transformationVariables) {
		// Old entries are cleared first so that a shorter new map leaves no stale XNAMEn or
		// XVALUEn entries beyond its count.
		clearTransformationVariables();
		int count = 0;
		for(Map.Entry<String, String> entry : transformationVariables.entrySet()) {
			// Indices follow the HashMap's iteration order, which is unspecified, so the same
			// variables may be numbered differently between calls.
			attributes.put("XNAME"+count, entry.getKey() ); //$NON-NLS-1$
			attributes.put("XVALUE"+count, entry.getValue() ); //$NON-NLS-1$
			count++;
		}
		// The count is zero-padded to eight digits, e.g. 3 becomes "00000003", which
		// getTransformationVariables parses back to 3.
		attributes.put("LTVCOUNT", String.format("%08d", count)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void clearTransformationVariables() {
		HashMap<String, String> newAttr = new HashMap<String, String>();
		for(Map.Entry<String, String> entry : attributes.entrySet()) {
			String key = entry.getKey();
			// Drops any key starting with XNAME or XVALUE, not only the numbered ones.
			if(!key.startsWith("XNAME") && //$NON-NLS-1$
					!key.startsWith("XVALUE") && //$NON-NLS-1$
					!key.equals("LTVCOUNT")) { //$NON-NLS-1$
				newAttr.put(key, entry.getValue());
			}
		}
		// The field is replaced by a new HashMap rather than edited in place.
		attributes = newAttr;
	}

	private boolean deleted;

	public void getFullConfiguration() {
		// The server copy's attributes overwrite local ones of the same name, and keys held only
		// locally stay.
		Configuration config = ConfigurationManager.getCurrent().getConfiguration(this.getName());
		attributes.putAll(config.getAttributes());
		this.notifyListeners(true);
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted() {
		// Marks the configuration deleted locally without any server call, then notifies.
		deleted = true;
		this.notifyListeners(true);
	}

	public boolean hasListeners() {
		return !listeners.isEmpty();
	}

	public void setAttributes(Map<String, String> attributes) {
		// Read before fillAttributes because getChangeTime parses whatever the attributes hold at
		// call time. If the new CHANGETIME fails to parse, the old cached date comes back and no
		// notification happens.
		Date oldChangeTime = getChangeTime();
		fillAttributes(attributes);
		Date newChangeTime = getChangeTime();
		// getChangeTime returns null when CHANGETIME is absent or never parsed, and no comparison
		// is made in that case; listeners are told only when the new time is
		// strictly later.
		if (oldChangeTime != null && newChangeTime != null && oldChangeTime.compareTo(newChangeTime) < 0) {
			notifyListeners(true);
		}
	}

	public IRepository getRepository() {
		return this;
	}

	public List<InstallTarget> getInstallTargets() {
		return null;
	}
}
