/*
 * Models a CICSPlex SM configuration identified by its CONTEXT attribute, which also serves as the
 * plex name. The orphaned and shared resource listings are filtered collections. Their list
 * factory asks the current ConfigurationManager for matching resources in all groups of this
 * configuration, and turns each returned attribute map into a definition owned by this
 * configuration. Install parameters target a CPSM scope, and the repository is a DREP repository
 * with no install targets.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.DREPRepository;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CPSMConfiguration extends CICSConfiguration {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Starts the configuration with an attribute map holding only the CONTEXT entry.
	 */
	public CPSMConfiguration(String aConfigurationName) {
		this(getMapForContext(aConfigurationName));
	}

	/**
	 * A context of PLEX1, for example, gives the one-entry map {CONTEXT=PLEX1}.
	 */
	private static Map<String, String> getMapForContext(String aContextName) {
		Map<String, String> result = new HashMap<String, String>(1);
		result.put("CONTEXT", aContextName);
		return result;
	}
	
	public CPSMConfiguration(Map<String, String> attributes) {
		super(attributes);
	}

	
	public String getCPSMContext() {
		return getAttributes().get("CONTEXT");
	}
	
	public void setCPSMContext(String context) {
		getAttributes().put("CONTEXT", context);
	}
	
	/**
	 * The plex name has no attribute of its own; it is the CPSM context.
	 */
	public String getPlexName() {
		return getCPSMContext();
	}

	/**
	 * The two wildcards select every resource in every group, and the location criteria limit the
	 * query to this configuration by name. The server call is made from the factory's getResults,
	 * not here.
	 */
	public IFilteredCollection<ICMDefinition> getOrphanedDefinitions() {
		ObjectCriteria objectCriteria = 
			ObjectCriteria.newObjectCriteriaForGroup("*", "*");
		LocationCriteria locationCriteria = 
			LocationCriteria.newConfigurationLocationCriteria(getName());
		IFilteredCollection<ICMDefinition> definitions = 
			new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
				@Override
				public List<ICMObject> getResults() {
					ListMessageResponse response = null;
					try {
						response = ConfigurationManager.getCurrent().getOrphanedResourcesList(this.locationCriteria, this.objectCriteria);
					} catch (CMServerListException e) {
						// A list failure is logged as a warning and leaves response null, so
						// getResults returns null instead of throwing.
						Debug.warning(CPSMConfiguration.logger, getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", e);
					}
					if(response != null) {
						ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
						Iterator<Map<String, String>> iterator = response.getObjects();
						while(iterator.hasNext()) {
							Map<String, String> attributes = iterator.next();
							// The owner passed to ResourceDefinitionFactory is the enclosing
							// CPSMConfiguration, not the anonymous factory.
							objects.add(ResourceDefinitionFactory.getObject(CPSMConfiguration.this, attributes));
						}

						return objects;						
					}
					return null;
				}
			});
		return definitions;
	}
	
	/**
	 * The quiesce and discard flags are not used: every CPSM install passes YES with the target's
	 * scope.
	 */
	@Override
	public ProcessParms getInstallProcessParms(IScopedContext target, boolean quiesce, boolean discard) {
		return ProcessParms.getInstallForCPSM("YES", target.getScope());		
	}


	/**
	 * Same criteria and conversion as getOrphanedDefinitions, but the server is asked for the
	 * shared resources list.
	 */
	public IFilteredCollection<ICMDefinition> getSharedResources() {
		ObjectCriteria objectCriteria = 
			ObjectCriteria.newObjectCriteriaForGroup("*", "*");
		LocationCriteria locationCriteria = 
			LocationCriteria.newConfigurationLocationCriteria(getName());
		IFilteredCollection<ICMDefinition> definitions = 
			new FilteredCollection<ICMDefinition>(new CMListFactory(locationCriteria, objectCriteria) {
				@Override
				public List<ICMObject> getResults() {
					ListMessageResponse response = null;
					try {
						response = ConfigurationManager.getCurrent().getSharedResourcesList(this.locationCriteria, this.objectCriteria);
					} catch (CMServerListException e) {
						Debug.warning(CPSMConfiguration.logger, getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", e);
					}
					if(response != null) {
						ArrayList<ICMObject> objects = new ArrayList<ICMObject>();
						Iterator<Map<String, String>> iterator = response.getObjects();
						while(iterator.hasNext()) {
							Map<String, String> attributes = iterator.next();
							objects.add(ResourceDefinitionFactory.getObject(CPSMConfiguration.this, attributes));
						}
						return objects;						
					}
					return null;
				}
			});
		return definitions;
	}

	/**
	 * Builds a new DREP repository on each call, named after this configuration, with an empty
	 * install target list.
	 */
	@Override
	public IRepository getRepository() {
		List<InstallTarget> targets = new ArrayList<InstallTarget>();
		return new DREPRepository(getName(), targets);
	}
}
