/*
 * Models one zFS file definition in a configuration, with its state held in the inherited
 * attribute map under keys such as CCONFIG, NAME, RELPATH and CHANGETIME. getNewZfsDefinition
 * keeps a static cache keyed by configuration name and then by definition name. Repeat requests
 * for the same pair therefore return one shared object, and its attributes are refreshed rather
 * than a second instance being made. update and delete send requests through the current
 * ConfigurationManager, locating the definition by its configuration name and own name. After that
 * call returns, they notify the registered ZfsDefinitionListeners, as setDeleted does. Change
 * times are read from CHANGETIME using the date format from CMUtilities.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;
import com.ibm.cics.common.util.Debug;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ZfsDefinition extends CMObject implements ICMDefinition2 {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Two-level cache: configuration name, then definition name, then the instance. It is static,
	 * so it is shared by every caller, and this class never removes entries from it.
	 */
	private static Map<String, Map<String, ZfsDefinition>> localDefinitions = new HashMap<String, Map<String,ZfsDefinition>>();

	/**
	 * Kept in insertion order and notified in that order; an ArrayList allows the same listener to
	 * be added twice, and it is then notified twice.
	 */
	private List<ZfsDefinitionListener> listeners = new ArrayList<ZfsDefinitionListener>();
	
	private Date changeTime;
	
	private HistoryProviderDelegate historyProviderDelegate;
	
	protected static Logger logger =  Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$
	
	/* Indicates that this object has been deleted. */
	private boolean deleted = false;

	/**
	 * Private, so instances come only from getNewZfsDefinition and the cache holds the single
	 * object for each configuration and name.
	 */
	private ZfsDefinition(Map<String, String> attributes) {
		super(attributes);
		setName(attributes.get("NAME")); //$NON-NLS-1$
	}

	public static ZfsDefinition getNewZfsDefinition(Map<String, String> attributes) {
		String configName = attributes.get("CCONFIG"); //$NON-NLS-1$
		String name = attributes.get("NAME"); //$NON-NLS-1$
		// HashMap accepts a null key, so definitions with no CCONFIG attribute share one bucket.
		Map<String, ZfsDefinition> defsByConfig = localDefinitions.get(configName);
		if (defsByConfig == null) {
			defsByConfig = new HashMap<String, ZfsDefinition>();
			localDefinitions.put(configName, defsByConfig);
		}
		ZfsDefinition definition = defsByConfig.get(name);
		// Example: a first call with CCONFIG=A and NAME=f creates and caches an object. A second
		// call with the same pair returns that object after fillAttributes copies in the new
		// values.
		if (definition == null) {
			definition = new ZfsDefinition(attributes);
			defsByConfig.put(name, definition);
		} else {
			definition.fillAttributes(attributes);
		}
		return definition;
	}

	public IFilteredCollection<ICMDefinition> getDefinitions() {
		return getDefinitions(true);
	}

	@Override
	public String getType() {
		return "ZFSFILE"; //$NON-NLS-1$
	}

	public IFilteredCollection<ICMDefinition> getDefinitions(boolean skinny) {
		// Matches every group with the "*","*" criteria, at a location built from this object's
		// getName() used as a configuration name.
		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$

		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ICMDefinition>(
			new CMListFactory(locationCriteria, objectCriteria) {
				@SuppressWarnings("unchecked")
				@Override
				public List<ICMObject> getResults() {
					ListMessageResponse response = null;
					// A list failure is logged as a warning and leaves response null, so
					// getResults returns null instead of throwing.
					try {
						response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria, restrictionCriteriaList);
					}
					catch (CMServerListException e) {
						Debug.warning(ZfsDefinition.logger, this.getClass().getName(), "getDefinitions", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
					}
					if (response != null) {
						ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
						Iterator<Map<String, String>> iterator = response.getObjects();
						while(iterator.hasNext()) {
							Map obj = iterator.next();
						}
						return objects;
					}
					return null;
				}
			}
		);
	}

	public ICMDefinition getDefinition(String type, String name) {
		// Narrows the collection to the given name and type, then returns the first match, or null
		// when nothing matches.
		IFilteredCollection<ICMDefinition> definitions = getDefinitions();
		definitions.setObjectName(name);
		definitions.setObjectType(type);
		if (definitions.size()>=1)
			return definitions.iterator().next();
		else
			return null;
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses the same two values as the cache keys: the definition name and the
		// configuration name.
		if (!(o instanceof ZfsDefinition) ||
			!((ZfsDefinition)o).getName().equals(this.getName()) ||
			!((ZfsDefinition)o).getConfigurationName().equals(this.getConfigurationName()))
		{
			return false;
		}
		return true;
		
	}

	public String getConfigurationName() {
		return attributes.get("CCONFIG"); //$NON-NLS-1$
	}

	@Override
	public Configuration getConfiguration() {
		return ConfigurationManager.getCurrent().getConfiguration(attributes.get("CCONFIG")); //$NON-NLS-1$
	}

	public String getLocation() {
		String configName = attributes.get("CCONFIG"); //$NON-NLS-1$
		Configuration config = null;
		// With no CCONFIG attribute, no lookup is made and the method returns null. It also
		// returns null when the configuration is not a ZfsConfiguration.
		if (configName != null)
			config = ConfigurationManager.getCurrent().getConfiguration(configName);
		if (config != null && config instanceof ZfsConfiguration) {
			return ((ZfsConfiguration)config).getZfsRootDir();
		}
		return null;
	}

	public String getDisplayChangeTime() {
		// If the stored text throws ParseException, it is returned unchanged, so the display still
		// shows the raw value.
		try {
			Date date = CMUtilities.getyyyyMMddDateFormat().parse(attributes.get("CHANGETIME")); //$NON-NLS-1$
			return DateFormat.getDateTimeInstance().format(date); 
		} catch (ParseException e) {
			return attributes.get("CHANGETIME"); //$NON-NLS-1$
		}
	}

	@Override
	public Date getChangeTime() {
		// Returns null instead of throwing when CHANGETIME cannot be parsed.
		try {
			return CMUtilities.getyyyyMMddDateFormat().parse(attributes.get("CHANGETIME")); //$NON-NLS-1$
		} catch (ParseException e) {
			return null;
		}
	}
	
	public String getRelPath() {
		return attributes.get("RELPATH"); //$NON-NLS-1$
	}

	public void setRelPath(String path) {
		attributes.put("RELPATH", path); //$NON-NLS-1$
	}

	public String getData1() {
		return attributes.get("DATA1"); //$NON-NLS-1$
	}

	public void setData1(String data) {
		attributes.put("DATA1", data); //$NON-NLS-1$
	}

	public String getData2() {
		return attributes.get("DATA2"); //$NON-NLS-1$
	}

	public void setData2(String data) {
		attributes.put("DATA2", data); //$NON-NLS-1$
	}

	public String getData3() {
		return attributes.get("DATA3"); //$NON-NLS-1$
	}

	public void setData3(String data) {
		attributes.put("DATA3", data); //$NON-NLS-1$
	}

	public String getData4() {
		return attributes.get("DATA4"); //$NON-NLS-1$
	}

	public void setData4(String data) {
		attributes.put("DATA4", data); //$NON-NLS-1$
	}

	public void setIntegrityToken (String token) {
		attributes.put("INTEGRITYTOKEN", token); //$NON-NLS-1$
	}
	
	public MessageResponse update() throws CMServerException {
		// Works on a copy, so removing these keys from the request payload leaves this object's
		// own attributes intact. The integrity token is sent as the separate last argument of
		// update instead.
		HashMap<String, String> tempMap = new HashMap<String, String>(attributes); 
		tempMap.remove("TYPE"); //$NON-NLS-1$
		tempMap.remove("INTEGRITYTOKEN"); //$NON-NLS-1$
		tempMap.remove("OBJECTINSTANCE"); //$NON-NLS-1$
	    ObjectData od = new ObjectData();
		od.setAttributes(tempMap);
		MessageResponse response = ConfigurationManager.getCurrent().
			update(LocationCriteria.newConfigurationLocationCriteria(getConfigurationName()),
				ObjectCriteria.newZfsDefinitionCriteria(name),
				od,
				attributes.get("INTEGRITYTOKEN") //$NON-NLS-1$
			);
		// Reached only when the server call returns; a CMServerException propagates out of update
		// before listeners are told.
		notifyListeners(true);
		return response;
	}

	public boolean delete() throws CMServerDeleteException {
		boolean result = false;
		try {
			LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(this.getConfigurationName());
			ObjectCriteria objectCriteria = ObjectCriteria.newZfsDefinitionCriteria(this.getName());
			// On a CMServerDeleteException the failure is logged and rethrown, and neither the
			// deleted flag nor the listeners are touched.
			result = ConfigurationManager.getCurrent().delete(locationCriteria, objectCriteria);
		} catch (CMServerDeleteException de) {
			Debug.warning(logger, this.getClass().getName(), "delete", "Delete failed.", de); //$NON-NLS-1$ //$NON-NLS-2$
			throw de;
		}
		// The flag follows the server's answer, so a false result clears a flag that setDeleted
		// set earlier.
		if (result) {
			deleted = true;
		} else {
			deleted = false;
		}
		notifyListeners(true);
		return result;
	}

	public boolean isDeleted() {
		return this.deleted;
	}

	public void setDeleted() {
		deleted = true;
		notifyListeners(true);
	}

	public void setDescription(String newDescription) {
		attributes.put("DESCRIPTION", newDescription); //$NON-NLS-1$
	}

	public void setAttributes(Map<String, String> attributes) {
		this.fillAttributes(attributes);
	}

	/**
	 * Abstract class for objects that need to be notified when the definition changes.
	 */
	public abstract class ZfsDefinitionListener {
		private ZfsDefinition host;
		public ZfsDefinitionListener(ZfsDefinition next) {
			this.host = next;
		}
		abstract public void notify(boolean changed, ZfsDefinition definition);
		/**
		 * Uses the host given to the constructor, so the listener detaches from the definition it
		 * was created for.
		 */
		public void dispose() {
			this.host.removeListener(this);
		}
	}

	/**
	 * Add a listener that will be notified if the definition changes
	 * @param listener
	 * @return true if the listener is added to the collection of listeners
	 */
	public boolean addListener(ZfsDefinitionListener listener) {
		return listeners.add(listener);
	}

	/**
	 * Remove a listener that will be notified if the definition changes
	 * @param listener
	 * @return true if the listener is removed from the collection of listeners
	 */
	public boolean removeListener(ZfsDefinitionListener listener) {
		return listeners.remove(listener);
	}

	public void notifyListeners(boolean changed) {
		// Iterates the live list, so a listener must not add or remove listeners from inside
		// notify. ArrayList's iterator would throw ConcurrentModificationException.
		for (ZfsDefinitionListener next : listeners) {
			next.notify(changed, this);
		}
	}

	public boolean hasListeners() {
		return !listeners.isEmpty();
	}
}
