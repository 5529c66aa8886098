/*
 * Represents a configuration bound to a CPSM context, keeping the context name in the CONTEXT
 * entry of its attribute map and also reporting it as the plex name. The orphaned and shared
 * resource views each build a wildcard group query for the configuration's location and hand it to
 * an anonymous list factory. That factory's getResults asks the current ConfigurationManager for
 * the list and turns each returned attribute map into a definition owned by this configuration.
 * Installs use CPSM process parameters and a DREP repository.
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

public class CPSMConfiguration extends Configuration {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	/**
	 * Construct a configuration for a CPSM context
	 * 
	 * @param aConfigurationName
	 *            The context
	 */
	public CPSMConfiguration(String aConfigurationName) {
		// The name becomes the sole CONTEXT entry of a new mutable map, so setCPSMContext can
		// later overwrite it.
		this(getMapForContext(aConfigurationName));
	}

	private static Map<String, String> getMapForContext(String aContextName){
		Map<String, String> result = new HashMap<String, String>(1);
		result.put("CONTEXT", aContextName);
		return result;
	}
	/**
	 * Construct a configuration with map of attributes
	 * 
	 * Suitable for CPSM configuration.
	 * 
	 * @param attributes
	 *            Attributes from CM server
	 */
	public CPSMConfiguration(Map<String, String> attributes) {
		super(attributes);
	}

	public String getCPSMContext() {
		return getAttributes().get("CONTEXT");
	}
	
	public void setCPSMContext(String context) {
		// Writes straight into the attribute map, so getCPSMContext and getPlexName see the new
		// value at once.
		getAttributes().put("CONTEXT", context);
	}
	
	public String getPlexName() {
		return getCPSMContext();
	}
	
	public IFilteredCollection<ICMDefinition> getOrphanedDefinitions(){
		// Query all groups using wildcards
		ObjectCriteria localObjectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*");
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		// No server request happens here; one is made each time the factory's getResults runs.
		return new FilteredCollection<ICMDefinition>(
				new CMListFactory(locationCriteria, localObjectCriteria ) {
					
					@SuppressWarnings({ "unchecked", "rawtypes" })
					@Override
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							// Uses the criteria given to the factory's constructor, read through
							// its inherited fields.
							response = ConfigurationManager.getCurrent().getOrphanedResourcesList(this.locationCriteria, this.objectCriteria);
						} catch (CMServerListException csle){
							// A list failure is only logged; response stays null, and getResults
							// returns null.
							Debug.warning(CPSMConfiguration.logger, this
									.getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", csle);
						}
						
						if (response != null) {
							ArrayList al = new ArrayList();
							Iterator<Map<String, String>> responseObjects = response.getObjects();
							while (responseObjects.hasNext()) {
								Map<String, String> nextEntry = responseObjects.next();
								// CPSMConfiguration.this passes the enclosing configuration, not
								// the factory, as the owner of each definition.
								ICMObject nextDef = ResourceDefinitionFactory.getObject(CPSMConfiguration.this, nextEntry);
								al.add(nextDef);
							}

							return al;

						}

						// Null marks a failed request, while a response with no objects gives an
						// empty list.
						return null;
					}
					
				});		
	}


	/**
	 * Get the process parms for an install operation
	 * 
	 * @param target The target of the install
	 * @param quiesce true if the install should be quiesced (NB does not apply to CPSM)
	 * @param discard true if discarded (NB does not apply to CPSM)
	 */
	@Override
	public ProcessParms getInstallProcessParms(IScopedContext target, boolean quiesce,
			boolean discard) {
		// The quiesce and discard flags are ignored; every CPSM install passes "YES" together with
		// the target's scope.
		return ProcessParms.getInstallForCPSM("YES", target.getScope());
	}
	
	/**
	 * Get the shared resources of this configuration
	 */
	public IFilteredCollection<ICMDefinition> getSharedResources() {
		// Query all groups using wildcards
		ObjectCriteria localObjectCriteria = ObjectCriteria.newObjectCriteriaForGroup("*", "*");
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getName());
		return new FilteredCollection<ICMDefinition>(
				new CMListFactory(locationCriteria, localObjectCriteria ) {
					
					@SuppressWarnings({ "unchecked", "rawtypes" })
					@Override
					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							// Same query shape as the orphaned view; only the server call differs,
							// and a failure again yields null.
							response = ConfigurationManager.getCurrent().getSharedResourcesList(this.locationCriteria, this.objectCriteria);
						} catch (CMServerListException csle){
							Debug.warning(CPSMConfiguration.logger, this
									.getClass().getName(), "getOrphanedDefinitions", "CM Server List Exception", csle);
						}
						
						if (response != null) {
							ArrayList al = new ArrayList();
							Iterator<Map<String, String>> responseObjects = response.getObjects();
							while (responseObjects.hasNext()) {
								Map<String, String> nextEntry = responseObjects.next();
								ICMObject nextDef = ResourceDefinitionFactory.getObject(CPSMConfiguration.this, nextEntry);
								al.add(nextDef);
							}

							return al;

						}

						return null;
					}
					
				});		
	}
	
	/**
	 * A CPSM configuration uses a DREP repository with no install targets
	 */
	@Override
	public IRepository getRepository() {
		// Each call builds a new repository, named after this configuration, with a fresh, empty
		// target list.
		List<InstallTarget> targets = new ArrayList<InstallTarget>(); 
		return new DREPRepository(getName(), targets);
	}
	
}
