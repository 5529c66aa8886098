/*
 * Routes system-management requests between a configuration-manager connection (CM) and an
 * optional system-manager connection (SM). Group and list types, and definition types of CSD
 * configurations, are listed, inquired, created, altered, deleted, copied and installed through CM
 * criteria objects, while other types go to the SM connection, with contexts rewritten to plex
 * names when a CPSM configuration is involved. Responses built from CM are kept in a stub map, so
 * fetch and discard serve them locally and send unknown stubs to SM. connect must run before
 * reads: it connects CM, finds and connects SM, and stores any SM failure, which later SM reads
 * rethrow. Region names seen in SM region listings are cached against their applids for CSD
 * installs and install checks.
 */
package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMResponse;
import com.ibm.cics.cm.model.CMContext;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.CSDContext;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.ConfigurationConnectionManager;
import com.ibm.cics.cm.model.ConfigurationContext;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.HistoryContext;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.OrphanedResourceContext;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ContainerData;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteriaList;
import com.ibm.cics.cm.model.runtime.ObjectData;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.cm.model.runtime.ResourceListObjectData;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.model.runtime.TargetLocationCriteria;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.GroupContext;
import com.ibm.cics.core.model.IModelVersionChecker;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.CreateException;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSGetAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.InstallException;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SMUpdateConflictException;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.actions.InstallAction;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Connection which is a delegate for the CM connection and the SM connection. Hence all CM types are
 * retrieved using the connection to CM, whereas other types are deferred to SM.
 */
public class CMSMConnection extends AbstractSystemManagerConnection implements ICMSMConnection,
        ISystemManagerConnection, Constants, IModelVersionChecker {

	/**
	 * Action string that getActions returns when it offers no actions for a type.
	 */
	private static final String BLANK = "";

	/**
	 * Set true at the end of connect even when the SM connection failed, and set false by
	 * disconnect; isConnected reports only this flag, not the live state of CM or SM.
	 */
	private boolean connected = false;
	/**
	 * The SM delegate. It stays null when no SM connection was set or found, so each path that
	 * forwards to it checks for null first or falls back to CM or the superclass.
	 */
	private ISystemManagerConnection smConnection;

	/**
	 * Comma constant
	 */
	private static final String COMMA = ",";

	/**
	 * Lists the resources of the given type from the CM connection, applying the attributes of a
	 * filtered context as criteria
	 * 
	 * @param resourceType
	 * @param context
	 * @throws ConnectionException 
	 */
	private SMConnectionResponse getFromCMConnection(String resourceType, IContext context) throws ConnectionException {
		// Stays null when no criteria can be built; get then replaces null with an empty response.
		SMConnectionResponse response = null;

		LocationCriteria locationCriteria = null;
		ObjectCriteria objectCriteria = null;
		RestrictionCriteriaList restrictionCriteriaList = null;
		Configuration configuration = null;

		// A context inside a resource group supplies the configuration, the location criteria and
		// the object criteria for the type. Otherwise only a filtered context is usable, and it is
		// located by its configuration's name with a criterion on the type alone.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context,
		        resourceType);

		if (resourceGroupContext != null) {
			configuration = resourceGroupContext.getConfiguration();
			resourceGroupContext.setResourceType(resourceType);
			locationCriteria = resourceGroupContext.getLocationCriteria();
			objectCriteria = resourceGroupContext.getObjectCriteria(resourceType);
		} else {
			if (context instanceof IFilteredContext) {
				configuration = getConfiguration(context);
				locationCriteria = LocationCriteria
				        .newConfigurationLocationCriteria(configuration.getName());
				objectCriteria = ObjectCriteria.newObjectCriteria(resourceType);
			}
		}

		// The restriction list is built for the type and configuration, then cloned before the
		// filter attributes below are added to it. A clone failure is rethrown as a
		// ConnectionException.
		restrictionCriteriaList = CMUtilities.includeAllAttributes(restrictionCriteriaList,
		        resourceType, configuration);

		if (restrictionCriteriaList != null) {

			try {
				restrictionCriteriaList = (RestrictionCriteriaList) restrictionCriteriaList.clone();
			} catch (CloneNotSupportedException e) {
				throw new ConnectionException(e);
			}

		}

		// Each filter attribute becomes one criterion. NAME sets the object name, CSDGROUP sets
		// the object group, and any other attribute becomes an EQ restriction. For example,
		// NAME=ABC with STATUS=X gives object name ABC plus the restriction STATUS EQ X.
		if (context instanceof IFilteredContext) {

			IFilteredContext filteredContext = (IFilteredContext) context;

			Set<String> attributeNames = filteredContext.getAttributeNames();
			for (Object object : attributeNames) {
				if (object instanceof String) {
					String attributeName = (String) object;
					if ("NAME".equals(attributeName)) {
						objectCriteria.setObjectName(filteredContext.getAttributeValue(attributeName));
					} else if (CSDGROUP.equals(attributeName)) {
						objectCriteria
						        .setObjectGroup(filteredContext.getAttributeValue(attributeName));
					} else {
						restrictionCriteriaList
						        .add(new RestrictionCriteria(attributeName,
						                FilterExpression.Operator.EQ, filteredContext
						                        .getAttributeValue(attributeName)));
					}
				}
			}
		}

		// With no object criteria (a context that is neither in a group nor filtered), no query is
		// sent and null is returned.
		if (objectCriteria == null) {
			return response;
		}

		try {

			// An empty first element list is replaced by null, so listResources is called with no
			// restriction list at all rather than an empty one.
			if ((restrictionCriteriaList != null)
			        && restrictionCriteriaList.getFirstElementList().isEmpty()) {
				restrictionCriteriaList = null;
			}
			
			List<CMConnectionRecord> records = new ArrayList<CMConnectionRecord>();
			ListMessageResponse listMessageResponse = cmConnection.listResources(
			        locationCriteria, objectCriteria, restrictionCriteriaList);

			// Overrides are looked up once for the type and configuration and applied to every
			// record built from the list.
			CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
			
			for (Map<String, String> attributes : listMessageResponse) {

				records.add(new CMConnectionRecord(attributes, overrides));

			}
			CMConnectionRecord[] recordsAsArray = new CMConnectionRecord[records.size()];
			response = new CMResponse(resourceType, records.toArray(recordsAsArray));

		} catch (CMServerException e) {
			// Object-not-found gives an empty response. An invalid resource type gives a
			// zero-record response whose getStatus reports BADOBJECT, so callers see a bad status
			// rather than an exception. Any other server error is rethrown wrapped in a
			// ConnectionException.
			if (e.isSpecifiedObjectNotFound()) {
				response = CMResponse.emptyResponse(resourceType);
			} else if(e.isInvalidResourceType()){
				//This is an unsupported resource type, so return a bad status
				response = new CMResponse(resourceType, 0){

					@Override
					public String getStatus() {
						return "BADOBJECT";
					}
					
				};
			} else {
				throw new ConnectionException(e);
			}
		}

		// Recording the response under its stub lets fetch page through it and discard drop it
		// without asking SM.
		if (response != null) {
			stubs.put(response.getStub(), response);
		}
		return response;
	}

	private static final Logger logger = Logger.getLogger("com.ibm.cics.sm.comm.cpsm");

	public static final String CSDGROUP = "CSDGROUP";
	public static final String CSDLIST = "CSDLIST";

	/**
	 * Maps a CM release number to the version string that getVersion returns. For example, release
	 * 410 gives "660"; a release with no entry gives null.
	 */
	private static final Map<Integer, String> versions;
	static {
		versions = new HashMap<Integer, String>();
		versions.put(410, "660");
		versions.put(320, "650");
		versions.put(310, "640");
	};

	/**
	 * Returns a plex name only for a group context whose parent is a ConfigurationContext, and it
	 * treats that configuration as CPSM. get calls it only after checking that the context's
	 * configuration is a CPSMConfiguration; any other context gives null.
	 */
	private String getPlexForContext(IContext aContext) {
		if (aContext instanceof IGroupContext) {
			IContext parentContext = ((IGroupContext) aContext).getParentContext();
			if (parentContext instanceof ConfigurationContext) {
				Configuration configuration = ((ConfigurationContext) parentContext)
						.getConfiguration();
				return ((CPSMConfiguration) configuration).getPlexName();
			}
		}

		return null;
	}

	/**
	 * Group and list types are retrieved from CM, group contexts and CM types from either CM or
	 * the SM connection, other types from the SM connection
	 */
	@Override
	public SMConnectionResponse get(String resourceType, IContext context)
	        throws ConnectionException {

		// Dispatch order: group and list types always go to CM. Group contexts go to SM for CPSM
		// configurations when SM is connected, and to CM otherwise. CM types of CSD configurations
		// go to CM. Everything else goes to SM when it is connected, with CM types as the only
		// fallback when it is not.
		Debug.enter(logger, CMSMConnection.class.getName(), "get", this, resourceType, context);

		SMConnectionResponse response = null;

		// Both pairs of types take the same CM path through getGroupDefinitions, whatever the SM
		// state.
		if(resourceType.equals("RESGROUP") || resourceType.equals("CSDGROUP")) {
			response = getGroupDefinitions(context, resourceType);
		} else if (resourceType.equals("RESDESC") || resourceType.equals(CSDLIST)) {
			response = getGroupDefinitions(context, resourceType);
		} else {		
			//We need to understand if we should go down the CM or SM Connection path
			//If we are connected to SM then we go via SM, unless the type is a CM type
			//of a CSD configuration
			//If we come back from SM using a connection, then the response is in the SM format (including errors)
			Configuration configuration = getConfiguration(context);
			
			if(context instanceof IGroupContext) {

				// SM is used only when it is present, connected and serving a CPSM configuration;
				// otherwise a group context is listed through CM.
				if(smConnection != null && smConnection.isConnected() && configuration instanceof CPSMConfiguration) {

					// When the group's parent is a configuration context, the group is rebuilt
					// over a plain Context named by the plex. For example, group G in a
					// configuration for plex P becomes group G under context P, which SM can
					// resolve.
					String plexName = getPlexForContext(context);
					if (plexName != null) {
						String resourceGroup = ((IGroupContext) context).getResourceGroup();
						context = new GroupContext(new Context(plexName), resourceGroup);
					}

					response = getFromSMConnection(resourceType, context);
					
				} else {

					response = getFromCMConnection(resourceType, context);

				}

			} else if(isCMResourceType(resourceType) && configuration != null && configuration instanceof CSDConfiguration) {
				// CSD configurations have no SM path for definitions, so only filtered contexts
				// are accepted here; any other context raises CMFilterConnectionException.
				if (!(context instanceof IFilteredContext)) {
					throw new CMFilterConnectionException();
				}
				
				response = getFromCMConnection(resourceType, context);
				
			} else {
				
				if(smConnection != null && smConnection.isConnected()) {

					// toSMContext rewrites a filter over a configuration-level group so that its
					// parent names the plex before SM sees it.
					response = getFromSMConnection(resourceType, toSMContext(context));
				} else {
					
					/*
					 * If the type is a CM type and we have a filtered context then we can use
					 * CM to get the response
					 */
					
					//If this is not a filter context we must be trying to get type that is
					//not supported under CMAS or not under CPSM
					if(isCMResourceType(resourceType)) {
						// Without SM, only CM definition types can be served, and only from
						// filtered contexts. Other types leave the response null, which becomes an
						// empty response below.
						if(!(context instanceof IFilteredContext)) {
							throw new CMFilterConnectionException();
						} else {
							response = getFromCMConnection(resourceType, context);
						}
					}
					
				}
				
			}
			
		}

		// Every null result, from any branch, becomes an empty response of the requested type, so
		// callers always receive a response object.
		if (response == null) {
			response = CMResponse.emptyResponse(resourceType);
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "get", response);

		return response;

	}

	/**
	 * Rewrites a filtered context whose parent is a group context. The group's parent names a
	 * cached configuration. When that configuration is CPSM, the group is rebuilt over a Context
	 * named by the plex, and a new filtered context passes attribute names and values through to
	 * the original. Any other context, or a non-CPSM configuration, is returned unchanged.
	 */
	IContext toSMContext(IContext aContext) {

		if ((aContext instanceof IFilteredContext)
		        && ((IFilteredContext) aContext).getParentContext() instanceof IGroupContext) {
			final IFilteredContext filteredContext = (IFilteredContext) aContext;
			IGroupContext groupContext = (IGroupContext) ((IFilteredContext) aContext)
			        .getParentContext();
			// The name of the group's parent context is the key used in the configuration cache.
			String contextName = groupContext.getParentContext().getContext();

			Configuration configuration = ConfigurationManager.getCurrent().getCachedConfiguration(
			        contextName);

			if (configuration instanceof CPSMConfiguration) {
				CPSMConfiguration cpsmConfiguration = (CPSMConfiguration) configuration;

				String plexName = cpsmConfiguration.getPlexName();

				IContext topLevelPlexContext = new Context(plexName);

				groupContext = new GroupContext(topLevelPlexContext, groupContext.getResourceGroup());

				// Create a wrapped IFilteredContext, whose parent is now the
				// New topLevelPlexContext
				aContext = new AbstractFilteredContext(groupContext) {

					@Override
					public Set<String> getAttributeNames() {
						return filteredContext.getAttributeNames();
					}

					@Override
					public String getAttributeValue(String attributeName) {
						return filteredContext.getAttributeValue(attributeName);
					}
				};
			}
		}
		return aContext;
	}

	/**
	 * Returns the top level of the hierarchy for a context. This might be a configuration if the
	 * type is a CM type, or a plex if the type is not a CM Type
	 * 
	 * @param aContext
	 * @return the top level context
	 */
	public static IContext getTopLevelContext(IContext aContext){

		// Filtered contexts are unwrapped recursively and a group context yields its parent. For
		// example, a filter over a group over configuration context C returns C. Any other context
		// is returned as it is.
		if (aContext instanceof IFilteredContext) {
			return getTopLevelContext(((IFilteredContext) aContext).getParentContext());
		} else if (aContext instanceof IGroupContext) {
			return ((IGroupContext) aContext).getParentContext();
		} else
			return aContext;

	}

	/**
	 * Retrieve the configuration for the specified context
	 * 
	 * @param context
	 * @return configuration the configuration for the context. This can be null if no configuration
	 *         can be found for the context
	 */
	public static Configuration getConfiguration(IContext context) {

		// Lookup order: a ConfigurationContext gives its configuration directly. A scoped context
		// is tried in the cache by its scope and then as a region name that maps to a CSD
		// configuration. Any other context name is tried in the cache and then as a plex name.
		// Each path may end in null.
		context = getTopLevelContext(context);

		if (context instanceof ConfigurationContext) {
			return ((ConfigurationContext) context).getConfiguration();
		} else if(context instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext)context; 
			Configuration cachedConfiguration = ConfigurationManager.getCurrent().getCachedConfiguration(scopedContext.getScope());
			if (cachedConfiguration != null) {
				return cachedConfiguration;
			}
			return getConfigurationForRegion(scopedContext.getScope());
		} else {

			String configurationOrPlexName = context.getContext();

			Configuration configuration = ConfigurationManager.getCurrent().getCachedConfiguration(configurationOrPlexName);
			if (configuration != null)
				return configuration;

			return getConfigurationForPlex(configurationOrPlexName);
		}

	}

	/**
	 * Retrieves the CSD configuration for the region name
	 * 
	 * @param regionName
	 *            the region name
	 * @return the configuration of the region's connection, or null if none is found
	 */
	private static Configuration getConfigurationForRegion(String regionName) {

		// The region name is turned into an applid through the cache that getRegions fills, so
		// this gives null until an SM region listing has included the region. The applid then
		// leads to a configuration connection and on to its CSD configuration; any missing link
		// gives null.
		String applid = getApplidForRegion(regionName);
		if(applid == null) {
			return null;
		}

		ConfigurationConnection configurationConnectionForApplid = ConfigurationConnectionManager.getCurrent()
		        .getConfigurationConnectionForApplid(applid);

		if (configurationConnectionForApplid == null) {
			return null;
		}

		CSDConfiguration csdConfiguration = ConfigurationManager.getCurrent()
		        .getConfigurationForConnection(configurationConnectionForApplid);

		return csdConfiguration;
	}

	/**
	 * Returns the groups definitions for a CSD Resource Group or a CICSPlex Resource Group
	 * 
	 * @param aContext
	 * @return the groups
	 * @throws ConnectionException
	 */
	private CMResponse getGroupDefinitions(IContext aContext, String type) throws ConnectionException {
		// With no configuration, null is returned, and get turns it into an empty response.
		Configuration configuration = getConfiguration(aContext);
		if(configuration == null) {
			return null;
		}
		
		
		//Groups of a list are restricted to the groups in that list
		IContext parentContext = getTopLevelContext(aContext);
		// When groups are requested and the top-level context is an association with a list
		// (RESDESC or CSDLIST), the result is limited to the groups named in that list. A list
		// that is not found, or that holds no groups, gives null rather than every group.
		Set<String> groupNamesInList = null;
		if (parentContext instanceof IAssociationContext) {
			if(type.equals("RESGROUP") || type.equals("CSDGROUP")) {
				IAssociationContext asocContext = (IAssociationContext)parentContext;
				if(asocContext.getResourceType().equals("RESDESC") || asocContext.getResourceType().equals(CSDLIST)) {
					try {
						groupNamesInList = getGroupsInList(configuration, asocContext);
					} catch (CMServerException e) {
						if (e.isSpecifiedObjectNotFound()) {
							return null;
						} else {
							throw new ConnectionException(e);
						}
					}
					if(groupNamesInList.isEmpty()) {
						return null;
					}
				}
			}
		}
		
		
		// CSD types are requested under their CM names, CSDGROUP as RESGROUP and CSDLIST as
		// RESDESC; RESGROUP and RESDESC pass through unchanged.
		ObjectCriteria objectCriteria = new ObjectCriteria();
		String cmType = type;
		if (type.equals(CSDGROUP)) {
			cmType = "RESGROUP";
		} else if (type.equals(CSDLIST)) {
			cmType = "RESDESC";
		}
		objectCriteria.setObjectType(cmType);
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
		
		RestrictionCriteriaList restrictionCriteriaList = null;

		if (aContext instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) aContext;
			
			String nameValue = null;
				
			// For CSD types the name filter is read from NAME. For CM types it is read from the
			// attribute named after the type, for example RESGROUP for RESGROUP.
			if(type.equals(CSDGROUP) || type.equals(CSDLIST)) {
				nameValue = filteredContext.getAttributeValue("NAME");
			} else {
				nameValue = filteredContext.getAttributeValue(type);
			}
			
			// The object name is set only when the filter value has content, so a blank name
			// filter lists every group or list.
			if(Utilities.hasContent(nameValue)) {
				objectCriteria.setObjectName(nameValue);
			}
			// The remaining filter attributes are turned into restriction criteria for the type.
			restrictionCriteriaList = CMUtilities.asRestrictionCriteriaListForResourceGroup(filteredContext, type);
		}
		
		try {
			ListMessageResponse response = getCMConnection().listResources(locationCriteria,
			        objectCriteria, restrictionCriteriaList);
			List<CMConnectionRecord> records = new ArrayList<CMConnectionRecord>();
			CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, type);
			for (Map<String, String> attributes : response) {
				// Each CM record is relabelled as its CSD type: TYPE becomes the CSD type, NAME is
				// copied from RESGROUP or RESDESC, and CICSSYS is marked unsupported. Records for
				// RESGROUP and RESDESC requests are left as returned.
				if (type.equals(CSDGROUP)) {
					attributes.put("TYPE", "CSDGROUP");
					attributes.put("NAME", attributes.get("RESGROUP"));
					attributes.put("CICSSYS", ICICSAttributeConstants.UNSUPPORTED_STRING);
				} else if (type.equals(CSDLIST)){
					attributes.put("TYPE", CSDLIST);
					attributes.put("NAME", attributes.get("RESDESC"));
					attributes.put("CICSSYS", ICICSAttributeConstants.UNSUPPORTED_STRING);
				}
				
				CMConnectionRecord record = new CMConnectionRecord(attributes, overrides);
				// With no list restriction every record is kept; otherwise only records whose
				// RESGROUP is in the list's group set are kept. For example, a list holding A and
				// B keeps groups A and B and drops C.
				if(!CMUtilities.hasContent(groupNamesInList)) {
					records.add(record);
				} else {
					String groupName = attributes.get("RESGROUP");
					if(groupNamesInList.contains(groupName)) {
						records.add(record);
					}
				}
			}
			CMConnectionRecord[] recordsAsArray = records.toArray(new CMConnectionRecord[records
			        .size()]);
			CMResponse result = new CMResponse(type, recordsAsArray);

			// The result is recorded under its stub so that later fetch and discard calls are
			// served from CM.
			stubs.put(result.getStub(), result);
			return result;
		} catch (CMServerException e) {
			// Object-not-found from the list call means no groups or lists match, so null is
			// returned and get turns it into an empty response.
			if (e.isSpecifiedObjectNotFound()) {
				return null;
			} else {
				throw new ConnectionException(e);
			}
		}
	}
	
	/**
	 * Lists the groups of the association's named list with no restrictions and collects each
	 * record's RESGROUP value; duplicates collapse in the set. Server errors propagate to
	 * getGroupDefinitions, which treats not-found as no groups.
	 */
	private Set<String> getGroupsInList(Configuration aConfiguration, IAssociationContext aContext) throws CMServerException {
		Set<String> groupsInList = new HashSet<String>();
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(aConfiguration.getName());
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(aContext.getResourceName());
		ListMessageResponse listResources = getCMConnection().listResources(locationCriteria, objectCriteria, null);
		for(Map<String, String> attributes : listResources) {
			String resourceGroupName = attributes.get("RESGROUP");
			groupsInList.add(resourceGroupName);
		}

		return groupsInList;
	}

	/**
	 * Every branch rethrows smException, which connect stores, before calling SM, so a failed SM
	 * connection surfaces on each SM read while CM stays usable.
	 */
	private SMConnectionResponse getFromSMConnection(final String resourceType, IContext context)
	        throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "getFromSMConnection", this,
		        resourceType, context);

		SMConnectionResponse response = null;

		// When the context lies in a resource group of a CPSM configuration, the context is
		// pointed at that configuration's CPSM context. A group in a non-CPSM configuration makes
		// no SM call and returns null.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context,
		        resourceType);

		if (resourceGroupContext != null) {

			final Configuration configuration = resourceGroupContext.getConfiguration();

			if (configuration instanceof CPSMConfiguration) {

				final CPSMConfiguration cpsmConfiguration = (CPSMConfiguration) configuration;

				// A context that already names the configuration's CPSM context is passed to SM
				// unchanged; any other context is wrapped first.
				if (context.getContext().equals(cpsmConfiguration.getCPSMContext())) {

					if (smException != null) {
						throw smException;
					}

					response = smConnection.get(resourceType, context);

				} else {

					/*
					 * Wrap up the iContext and change the Context returned by getContext()
					 */
					if (context instanceof IFilteredContext) {

						// The wrapper keeps the attribute names, values and scope of the original
						// filter, but both its parent and getContext report the configuration's
						// CPSM context.
						final IFilteredContext filteredContext = (IFilteredContext) context;

						final IContext parentContext = new IContext() {

							public String getContext() {
								return cpsmConfiguration.getCPSMContext();
							}
						};

						context = new IFilteredContext() {

							public Set<String> getAttributeNames() {
								return filteredContext.getAttributeNames();
							}

							public String getAttributeValue(String attributeName) {
								return filteredContext.getAttributeValue(attributeName);
							}

							public IContext getParentContext() {
								return parentContext;
							}

							public String getScope() {
								return filteredContext.getScope();
							}

							public String getContext() {
								return getParentContext().getContext();
							}

						};
					} else {

						// A non-filtered context is replaced by a bare context that carries only
						// the CPSM context name.
						context = new IContext() {

							public String getContext() {
								return cpsmConfiguration.getCPSMContext();
							}
						};

					}

					if (smException != null) {
						throw smException;
					}

					response = smConnection.get(resourceType, context);

				}

			}

		} else {

			// With no resource group, the context name is first treated as a configuration name so
			// that it can be redirected to a plex.
			String contextName = context.getContext();

			Configuration configurationForPlex = getConfigurationForPlex(contextName);

			/*
			 * If the context names a CPSM configuration, the context is redirected to the plex of
			 * that configuration
			 */
			final String plexForConfiguration = getPlexForConfiguration(contextName);
			// When the name belongs to a CPSM configuration, the context is redirected to its
			// plex. If the name already equals the plex name, the context is passed unchanged.
			if (plexForConfiguration != null) {

				if (contextName.equals(plexForConfiguration)) {

					if (smException != null) {
						throw smException;
					}

					response = smConnection.get(resourceType, context);

				} else {

					// Same wrapping as above, except that the parent and context name are the
					// configuration's plex name.
					if (context instanceof IFilteredContext) {

						final IFilteredContext filteredContext = (IFilteredContext) context;

						final IContext parentContext = new IContext() {

							public String getContext() {
								return plexForConfiguration;
							}
						};

						context = new IFilteredContext() {

							public Set<String> getAttributeNames() {
								return filteredContext.getAttributeNames();
							}

							public String getAttributeValue(String attributeName) {
								return filteredContext.getAttributeValue(attributeName);
							}

							public IContext getParentContext() {
								return parentContext;
							}

							public String getScope() {
								return filteredContext.getScope();
							}

							public String getContext() {
								return getParentContext().getContext();
							}

						};
					} else {

						context = new IContext() {

							public String getContext() {
								return plexForConfiguration;
							}
						};

					}

					if (smException != null) {
						throw smException;
					}

					response = smConnection.get(resourceType, context);

				}

			} else if (configurationForPlex != null) {

				if (smException != null) {
					throw smException;
				}

				response = smConnection.get(resourceType, context);
			} else {

				if (smException != null) {
					throw smException;
				}

				response = smConnection.get(resourceType, context);

			}

		}
		
		//Update the cache of region names to applids
		if (CICSTypes.ManagedRegion.getResourceTableName().equals(resourceType)) {
			// After a managed region listing, the region table is read for the same context so
			// that the region-to-applid cache stays current for CSD installs and install checks.
			getRegions(context);				
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "getFromSMConnection", response);

		return response;

	}

	/**
	 * Reads region records through getResources and maps each EYU_CICSNAME to its APPLID in the
	 * shared static cache. A later entry for the same name replaces the earlier one. A
	 * ConnectionException is only logged, so the read that triggered it still returns normally.
	 */
	private void getRegions(IContext context) {
		Debug.enter(logger, CMSMConnection.class.getName(), "getRegions", context);
		try {
			SMConnectionResponse smConnectionResponse = getResources(CICSTypes.Region.getResourceTableName(), context);
			Iterator<SMConnectionRecord> iterator = smConnectionResponse.iterator();
			while (iterator.hasNext()) {
				SMConnectionRecord smConnectionRecord = iterator.next();
				String regionName = smConnectionRecord.get("EYU_CICSNAME");
				String applid = smConnectionRecord.get("APPLID");
				regionNameToApplid.put(regionName, applid);
			}
		} catch (ConnectionException e) {
			Debug.event(logger, CMSMConnection.class.getName(), "getRegions", context, e);
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "getRegions", context);
	}
	
	/**
	 * Return the context for the ResourceDefinitionGroup or null if other
	 * 
	 * @param context
	 * @return the resource group context, or null
	 */
	@Override
	public ResourceDefinitionGroupContext getResourceGroupContext(IContext context, String resourceType) {

		// A primary key names its group by NAME for CSDGROUP, by RESGROUP for RESGROUP, and by
		// CSDGROUP for other types. When a configuration is found for the key's parent, a group
		// context is built. A CPSM definition key then falls back to its RESGROUP value and to the
		// plex configuration named by the key's context.
		if(context instanceof IPrimaryKey) {
			IPrimaryKey key = (IPrimaryKey)context;
			String resourceGroupName;
			if (CSDGROUP.equals(resourceType)) {
				resourceGroupName = key.getAttributeValue("NAME");
			} else if ("RESGROUP".equals(resourceType)) {
				resourceGroupName = key.getAttributeValue("RESGROUP");
			} else {
				resourceGroupName = key.getAttributeValue(CSDGROUP);
			}
			Configuration configuration = getConfiguration(key.getParentContext());
			if(resourceGroupName != null && configuration != null) {
				return new ResourceDefinitionGroupContext(configuration, resourceGroupName);
			} else if (context instanceof CPSMDefinitionPrimaryKey) {
				CPSMDefinitionPrimaryKey cpsmDefinitionPrimaryKey = (CPSMDefinitionPrimaryKey)context;
				String name = cpsmDefinitionPrimaryKey.getAttributeValue("RESGROUP");
				
				if (configuration == null) {
					String configName = key.getContext();
					configuration = getConfigurationForPlex(configName);
				}
				if(configuration != null && name != null) {
					return new ResourceDefinitionGroupContext(configuration, name);
				} 
			} 
		}
		
		// A filtered context, including a key that resolved to nothing above, is retried with its
		// parent, so the search climbs until a group or definition context is reached.
		if(context instanceof IFilteredContext) {
			context = ((IFilteredContext) context).getParentContext();
			return getResourceGroupContext(context,resourceType);		
		} else if (context instanceof CPSM.CompoundFilteredContext) {
			CPSM.CompoundFilteredContext context1 = (CPSM.CompoundFilteredContext) context;
			// Only the first member of a compound context is examined, because the loop returns on
			// its first pass. An empty compound is resolved through its parent.
			for(Iterator i=((CPSM.CompoundFilteredContext)context1).iterator();i.hasNext();) {
				return getResourceGroupContext((IFilteredContext) i.next(), resourceType);
			}
			return getResourceGroupContext(((IFilteredContext)context1).getParentContext(), resourceType);
		} else if (context instanceof ResourceDefinitionGroupContext) {
			return (ResourceDefinitionGroupContext) context;
		} else if (context instanceof IDefinitionContext) {
			// A group under a scoped context finds its configuration through the scope (a region
			// mapped to a CSD configuration). Any other definition context uses its top-level name
			// as a plex, and then that name in the configuration cache.
			IDefinitionContext definitionContext = (IDefinitionContext) context;
			String topLevelContext = definitionContext.getContext();
			String resourceGroupName = definitionContext.getResourceGroup();
			
			
			Configuration configuration;
			if (definitionContext instanceof IGroupContext && ((IGroupContext)definitionContext).getParentContext() instanceof IScopedContext) {
				IContext parentContext = ((IGroupContext)definitionContext).getParentContext();
				configuration = getConfiguration(parentContext);
			} else {
				configuration = getConfigurationForPlex(topLevelContext);
			}
			
			if(resourceGroupName != null) {
			
				if(configuration != null) {
					return new ResourceDefinitionGroupContext(configuration, resourceGroupName);
				} else {
					
					Configuration config = ConfigurationManager.getCurrent().getCachedConfiguration(topLevelContext);
					if(config != null) {
						return new ResourceDefinitionGroupContext(config, resourceGroupName);
					}
					
				}
				
			}
		}

		// Returning null tells callers that the context is not inside a CM resource group; create,
		// delete, install and update then use their own fallbacks.
		return null;

	}

	/**
	 * Return the associated CM Connection. If a connection does not already exist, then one is
	 * created using this SM Connection's configuration details.
	 * 
	 * @return the CM connection
	 */
	@Override
	public CMConnection getCMConnection() {
		// Created lazily from this connection's name, host, port, user ID and password.
		// setConfiguration clears the field, so the next call rebuilds it with the new details.
		if (cmConnection == null) {
			cmConnection = new CMConnection();
			cmConnection.setConfiguration(new ConnectionConfiguration(getName(), getConfiguration()
			        .getHost(), getConfiguration().getPort(), getConfiguration().getUserID(),
			        getConfiguration().getPassword()));
		}
		return cmConnection;
	}

	public ISystemManagerConnection getSMConnection() {
		return smConnection;
	}

	public CMConnection cmConnection;
	/**
	 * Responses built from CM, keyed by stub; an entry stays until discard removes it. fetch and
	 * discard check this map before going to SM.
	 */
	private Map<String, SMConnectionResponse> stubs = new HashMap<String, SMConnectionResponse>();
	public static String ID = "com.ibm.cics.cm.comm.connection";

	/**
	 * Shared by all instances. Read from the extended attributes on connect when still null, and
	 * cleared by disconnect so that the next connect reads them again.
	 */
	public static String smConnectionId;
	public static String smConnectionName;

	/**
	 * Extended-attribute keys that hold the class and name of the SM connection to use.
	 */
	public static final String CONNECTION_ID = "ID";
	public static final String CONNECTION_NAME = "NAME";

	public static final String ONLY_CM = Messages.getString("CMSMConnection.0");

	/**
	 * The SM connection's configuration, resolved in setConfiguration from the ID and NAME
	 * extended attributes, with the user ID and password copied from the credentials store.
	 */
	private ConnectionConfiguration smConfiguration;

	/**
	 * Failure from the last SM connect. SM reads and the scoped getResources rethrow it instead of
	 * calling SM; connect clears it first.
	 */
	private ConnectionException smException;

	/**
	 * Static cache from region name to applid shared by all instances. getRegions fills it and
	 * getApplidForRegion reads it for CSD configuration lookup, install targets and install
	 * checks.
	 */
	private static Map<String, String> regionNameToApplid = new HashMap<String, String>(); 

	/**
	 * The most recently constructed instance, set by the constructor.
	 */
	public static CMSMConnection current;
	
	public CMSMConnection() {
		current = this;
	}
	
	public void setSystemManagerConnection(ISystemManagerConnection systemManagerConnection) {
		smConnection = systemManagerConnection;
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {

		Debug.enter(logger, CMSMConnection.class.getName(), "setConfiguration", this,
		        connectionConfiguration);

		// The superclass is updated first so that the connection details read by getCMConnection
		// are the new ones when it rebuilds the CM connection.
		super.setConfiguration(connectionConfiguration);

		// If we change the configuration, we need to set the cm connection to null
		cmConnection = null;

		// The SM configuration is looked up only when configurations can be found by ID, and only
		// when both the ID and NAME extended attributes have content.
		if (CMUtilities.explorerSupportsConfigurationsByID()) {
			String smConnClass = connectionConfiguration.getExtendedAttribute(CONNECTION_ID);
			String smConnName = connectionConfiguration.getExtendedAttribute(CONNECTION_NAME);

			if (Utilities.hasContent(smConnClass) && Utilities.hasContent(smConnName)) {
				smConfiguration = CMUtilities.getConnectionConfigurationByNameAndClass(smConnClass,
				        smConnName);
			}

			CredentialsConfiguration smCredentials = null;
			// Credentials are copied onto the SM configuration only when the store holds an entry
			// for its credentials ID.
			if (smConfiguration != null) {
				smCredentials = ConnectionRegistry.getCredentialsStore()
				        .findCredentialsConfigurationByID(smConfiguration.getCredentialsID());
			}
			if (smCredentials != null) {
				smConfiguration.setUserID(smCredentials.getUserID());
				smConfiguration.setPassword(smCredentials.getPassword());
			}
		}
		/*
		 * Now ensure that the SM connection is set to the correct configuration
		 */
		if (smConnection != null) {
			Debug.event(logger, CMSMConnection.class.getName(), "setConfiguration");
			// An SM connection that is already attached is switched to the resolved SM
			// configuration straight away, rather than at the next connect.
			smConnection.setConfiguration(smConfiguration);
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "setConfiguration");

	}

	@Override
	public void connect() throws ConnectionException {
		
		Debug.enter(logger, CMSMConnection.class.getName(), "connect", this);
		
		// Cleared so that a failure from an earlier connect does not block SM reads after this
		// attempt.
		smException = null;
		
		// A CM connect failure propagates before the flag is set, so the connection stays
		// disconnected.
		getCMConnection().connect();

		// The CM and server release numbers are handed to ConfigurationOverrides, which later
		// decides type validity in getActions and the overrides applied to records.
		ConfigurationOverrides.setConnectionReleaseNumber(getCMConnection().getRelease(), getCMConnection().getCMRelease());
		
		//Look up the SM connection unless one has already been set
		if ((smConnection == null) && (UIActivator.getDefault() != null)) {

			// The ID and name are read from the extended attributes only while the static fields
			// are unset. The connection is then looked up in the UI connection manager, and only
			// when the UI activator is running.
			if (smConnectionId == null) {

				smConnectionId = super.getConfiguration().getExtendedAttribute(CONNECTION_ID);
				smConnectionName = super.getConfiguration().getExtendedAttribute(CONNECTION_NAME);

			}

			smConnection = (ISystemManagerConnection) UIPlugin.getDefault()
					.getConnectionManager().findConnection(smConnectionId, smConnectionName);

			Debug.event(logger, CMSMConnection.class.getName(), "connect", this, smConfiguration, smConnection);

		}

		if (smConnection != null) {
			// An SM connect failure is stored rather than thrown, so CM stays usable and each
			// later SM read rethrows it.
			try {
			if (smConfiguration != null) {
				smConnection.setConfiguration(smConfiguration);
			}
			smConnection.connect();
			} catch (ConnectionException e) {
				smException = e;
			}
		}

		// Set even when SM failed, because the CM connection succeeded.
		connected = true;

		Debug.exit(logger, CMSMConnection.class.getName(), "connect", connected);

	}

	public void setSMConnection(ISystemManagerConnection aSMConnection) {
		this.smConnection = aSMConnection;
	}

	@Override
	public void disconnect() throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "disconnect", this);

		// The flag is cleared first. SM is disconnected only when it is connected. The static ID
		// and name and the SM reference are cleared so that the next connect finds SM again, and
		// the configuration manager is disposed.
		connected = false;

		if (smConnection != null && smConnection.isConnected()) {
			smConnection.disconnect();
		}

		smConnectionId = null;
		smConnectionName = null;
		smConnection = null;

		ConfigurationManager.getCurrent().dispose();
		
		Debug.exit(logger, CMSMConnection.class.getName(), "disconnect", connected);

	}
	
	@Override
	public boolean isConnected() {		
		Debug.enter(logger, CMSMConnection.class.getName(), "isConnected", connected);
		Debug.exit(logger, CMSMConnection.class.getName(), "isConnected", connected);
		// Only the local flag is reported; the enter and exit calls are for tracing.
		return connected;
	}

	@Override
	public void discard(String stub) throws ConnectionException {
		// Stubs held from CM are removed locally. Any other stub belongs to SM and is discarded
		// there when SM is present.
		if (stubs.get(stub) != null) {
			stubs.remove(stub);
		} else if (smConnection != null) {
			smConnection.discard(stub);
		}
	}

	@Override
	public SMConnectionResponse fetch(String stub, int position, int i) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "fetch", this, stub,
		        String.valueOf(position), String.valueOf(i));

		// A stub held from CM is paged locally; otherwise the request is forwarded to SM. An
		// unknown stub with no SM raises an exception.
		SMConnectionResponse response = stubs.get(stub);
		if (response == null && smConnection == null) {
			throw new SystemManagerConnectionException("No response is held for stub " + stub);
		}
		if (response != null || smConnection == null) {

			// The page always holds exactly i slots, filled from the held response starting at
			// position.
			CMConnectionRecord[] records = new CMConnectionRecord[i];

			int j = 0;

			/*
			 * CM fetched records are 0 based hence must be adjusted to allow 0 index
			 */
			for (int k = position - 1; k < (i + position - 1); k++) {
				// Positions from the caller are 1-based while CM records are held 0-based, so
				// position 1 with count 10 copies records 0 to 9.
				records[j] = (CMConnectionRecord) response.getRecord(k);
				j++;
			}

			// The page keeps the full record total and the original stub, so callers can keep
			// fetching further pages of the same response.
			CMResponse cmResponse = new CMResponse(response.getResourceType(), records, response
			        .getRecordTotal());

			cmResponse.setStub(response.getStub());

			response = cmResponse;

		} else {
			response = smConnection.fetch(stub, position, i);
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "fetch", response);

		return response;
	}

	private boolean isCMResourceType(String resourceType) {
		
		// True only for types registered in CICSTypes whose type is a definition type or a
		// resource group definition type; an unregistered table name gives false.
		ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);
		if (cicsType != null) {
			if (cicsType instanceof AbstractCICSDefinitionType || cicsType instanceof ResourceGroupDefinitionType) {
				return true;
			}
		}
		
		return false;

	}

	/**
	 * Returns the configuration for the specified plex
	 * 
	 * @param aPlexName
	 * @return the configuration, or null if none is found
	 */
	public static Configuration getConfigurationForPlex(String aPlexName) {
		// Delegates to the configuration manager; callers treat a null result as "not a plex of a
		// known configuration".
		return ConfigurationManager.getCurrent().getConfigurationForPlex(aPlexName);
	}
	
	/**
	 * CM types are retrieved from CM, otherwise the type is retrieved from the SM connection
	 */
	@Override
	public SMConnectionResponse getResources(String resourceType, IContext context)
	        throws ConnectionException {

		// Branches: a CM type with a primary key is inquired on CM; a CICSplex definition key is
		// read from the repository; RESGROUP is served from group state or SM; other keys go to
		// SM; CICSPLEX and MAS lists go to SM. Anything not answered falls through to the
		// superclass.
		Debug.enter(logger, getClass().getName(), "getResources", resourceType, context);

		if (context instanceof IPrimaryKey && isCMResourceType(resourceType)) {

			ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(
			        context, resourceType);

			LocationCriteria locationCriteria = null;
			ObjectCriteria objectCriteria = null;
			Configuration configuration = null;
			if (resourceGroupContext != null) {
				locationCriteria = resourceGroupContext.getLocationCriteria();
				// The object is named by the key's RESGROUP attribute for CPSM definition keys and
				// by NAME otherwise.
				objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, getPrimaryKeyName((IPrimaryKey)context));
				configuration = resourceGroupContext.getConfiguration();
			} else {
				if(context instanceof IFilteredContext) {
					IContext parentContext = ((IFilteredContext)context).getParentContext();
					
					// Orphaned resources carry their own location and object criteria.
					if (parentContext instanceof OrphanedResourceContext) {
						OrphanedResourceContext orphanedResourceContext = (OrphanedResourceContext)parentContext;
						locationCriteria = orphanedResourceContext.getLocationCriteria();
						objectCriteria = orphanedResourceContext.getObjectCriteria();
						configuration = orphanedResourceContext.getConfiguration();
					} else if (parentContext instanceof HistoryContext) {
						HistoryContext historyContext = (HistoryContext)parentContext;
						Map<String, String> definitionAttributes = historyContext.getDefinitionAttributes();
						configuration = historyContext.getConfiguration();
						CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
						CMResponse response = new CMResponse(resourceType, new CMConnectionRecord[]{new CMConnectionRecord(definitionAttributes, overrides)});
						Debug.exit(logger, getClass().getName(), "getResources", response);
						return response;
					} else if ("RESGROUP".equals(resourceType)) {
						configuration = getConfiguration(context);
						locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
						objectCriteria = getResourceGroupObjectCriteria((IPrimaryKey)context);
					} else {
						//Use the definition from the first resource group that holds it
						ICMDefinition definition = getCMDefinitionByFindingFirstResourceGroup(resourceType, (IPrimaryKey) context);
						// When no definition is found, both criteria stay null and the request
						// falls through to the superclass.
						if (definition != null) {
							configuration = definition.getConfiguration();
							locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
							objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(
									definition.getResourceGroupName(), 
									resourceType,
									 definition.getName());
						}
					}
				}
			}

			// Both criteria are needed for an inquire; otherwise the request falls through to the
			// superclass call at the end.
			if (locationCriteria != null && objectCriteria != null) {
				
				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				
				try {

					InquireMessageResponse messageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);

					Map<String, String> attributes = messageResponse.getObject();
										
					CMResponse cmResponse = new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(
					        attributes, overrides)});

					Debug.exit(logger, getClass().getName(), "getResources", cmResponse);

					return cmResponse;

				} catch (CMServerException e) {
					// The server error is wrapped with the criteria used, so the resulting message
					// can refer to the location and object that were asked for.
					CMServerListException wrappedCMException = new CMServerListException(e.getMessageResponse(), locationCriteria, objectCriteria);
					throw new ConnectionException(wrappedCMException);
				}
			}

		} else if(CICSTypes.CICSplexDefinition.getResourceTableName().equals(resourceType) && context instanceof IPrimaryKey) { 
			
			try {
				// A CICSplex definition is found by listing every configuration in the repository
				// with the restriction CONTEXT EQ the key's NAME, and taking the first match. No
				// overrides are applied to it.
				String plexName = ((IPrimaryKey)context).getAttributeValue("NAME");
				ObjectCriteria objectCriteria = ObjectCriteria.newConfigurationCriteria("*");
				RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
				restrictionCriteriaList.add(new RestrictionCriteria("CONTEXT", FilterExpression.Operator.EQ, plexName));
				ListMessageResponse messageResponse = getCMConnection().listResources(LocationCriteria.newRepositoryLocationCriteria(), objectCriteria, restrictionCriteriaList);
				
				Map<String, String> attributes = messageResponse.getObjects().next();
				
				CMResponse cmResponse = new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(attributes, null)});

				Debug.exit(logger, getClass().getName(), "getResources", cmResponse);

				return cmResponse;
			} catch (CMServerException e) {
				throw new ConnectionException(e);
			}
				
		} else if ("RESGROUP".equals(resourceType)) {
			// A CPSM key with a RESGROUP value is turned into a definition context that names that
			// group under the key parent's context name, so the configuration is found through the
			// plex. Without a RESGROUP value, the key's parent is resolved instead.
			if (context instanceof CPSMDefinitionPrimaryKey) {
				CPSMDefinitionPrimaryKey cpsmDefinitionPrimaryKey = (CPSMDefinitionPrimaryKey) context;
				String attributeValue = cpsmDefinitionPrimaryKey.getAttributeValue("RESGROUP");
		
				ResourceDefinitionGroupContext resourceGroupContext;
				if (attributeValue != null) {
					IDefinitionContext definitionContext = new IDefinitionContext() {

						public String getResourceGroup() {
							return attributeValue;
						}

						public String getContext() {
							return cpsmDefinitionPrimaryKey.getParentContext().getContext();
						}

					};
					resourceGroupContext = getResourceGroupContext(definitionContext, resourceType);
				} else {
					IContext parentContext = cpsmDefinitionPrimaryKey.getParentContext();
					resourceGroupContext = getResourceGroupContext(parentContext, resourceType);
				}
				
				
				// The group's attributes come from its ResourceDefinitionGroup object; no inquire
				// call is made in this method.
				ResourceDefinitionGroup resourceDefinitionGroup = resourceGroupContext.getResourceDefinitionGroup();
				
				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				CMResponse response = new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(resourceDefinitionGroup.getAttributes(), overrides)});
				
				Debug.exit(logger, getClass().getName(), "getResources", response);

				return response;
				
			} else {
				// For a context that is not a plex of a known configuration but names a CPSM
				// configuration, a bare context naming the plex is passed to SM instead.
				Configuration configurationForGroups = getConfigurationForPlex(context.getContext());
				
				if (configurationForGroups == null) {
					String plexName = getPlexForConfiguration(context.getContext());
					if (plexName != null) {
						context = new IContext() {

							public String getContext() {
								return plexName;
							}
						};
					}
				}
				
				// With no SM the request falls through to the superclass.
				if(smConnection != null) {
					SMConnectionResponse resources = smConnection.getResources(resourceType, context);
					Debug.exit(logger, getClass().getName(), "getResources", resources);
					return resources;
				}
			}

		} else if (context instanceof IPrimaryKey) {
			// Other keys go to SM; with no SM they fall through to the superclass.
			if (smConnection != null) {
				return smConnection.getResources(resourceType, context);
			}

		} else if (("CICSPLEX".equals(resourceType) || "MAS".equals(resourceType)) && smConnection != null) {
			// The region cache is refreshed first when the requested type is the managed region
			// table.
			if (CICSTypes.ManagedRegion.getResourceTableName().equals(resourceType)) {
				getRegions(context);				
			}
			SMConnectionResponse resources = smConnection.getResources(resourceType, context);
			Debug.exit(logger, getClass().getName(), "getResources", resources);
			return resources;
		}

		// The superclass answers every request that no branch above returned.
		SMConnectionResponse resources = super.getResources(resourceType, context);
		Debug.exit(logger, getClass().getName(), "getResources", resources);
		return resources;
	}

	/**
	 * CPSM definition keys are named by RESGROUP, all other keys by NAME.
	 */
	private String getPrimaryKeyName(IPrimaryKey key) {
		if (key instanceof CPSMDefinitionPrimaryKey) {
			return key.getAttributeValue("RESGROUP");
		} else {
			return key.getAttributeValue("NAME");
		}
	}

	/**
	 * Builds criteria for the RESGROUP object named by the key's RESGROUP attribute.
	 */
	private ObjectCriteria getResourceGroupObjectCriteria(IPrimaryKey aContext) {

		ObjectCriteria objectCriteria = new ObjectCriteria();

		objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("RESGROUP");
		objectCriteria.setObjectName(aContext.getAttributeValue("RESGROUP"));

		return objectCriteria;
	}

	@Override
	public ICMDefinition getCMDefinitionByFindingFirstResourceGroup(String resourceType, IPrimaryKey context) {
		
		// The context must also be a filtered context. Its parent is unwrapped at most twice. The
		// configuration comes from a ConfigurationContext or from a plex lookup on the context
		// name, and the configuration's getDefinition decides which group's definition is
		// returned.
		String resourceName = context.getAttributeValue("NAME");
		IContext parentContext = ((IFilteredContext) context).getParentContext();
		if (parentContext instanceof IFilteredContext) {
			parentContext = ((IFilteredContext)parentContext).getParentContext();
		}

		Configuration configuration;
		if (parentContext instanceof ConfigurationContext) {
			configuration = ((ConfigurationContext) parentContext).getConfiguration();
		} else {
			configuration = getConfigurationForPlex(parentContext.getContext());
		}
		
		return configuration.getDefinition(resourceType, resourceName);
	}
	
	@Override
	public ICMDefinition getCMDefinitionByFindingFirstResourceGroup(ICICSDefinition definition) {
		
		String resourceName = definition.getName();
		// The configuration comes from the definition's context. A non-configuration context is
		// tried as a plex and then in the cache by name; null is returned when neither matches.
		IContext context = CMUtilities.getContext(definition);
		
		Configuration configuration = null;
		if (context instanceof ConfigurationContext) {
			configuration = ((ConfigurationContext)context).getConfiguration();
		} else {

			configuration = getConfigurationForPlex(context.getContext());
			if (configuration == null) {
				String contextName = context.getContext();
				configuration = ConfigurationManager.getCurrent().getCachedConfiguration(contextName);
			}
		}
		if (configuration != null) {
			return configuration.getDefinition(definition.getCICSType().getResourceTableName(), resourceName);
		} 
		
		return null;
	}

	private String getPlexForConfiguration(String context) {

		// The configuration cache is tried first, then a full configuration lookup.
		Configuration config = ConfigurationManager.getCurrent().getCachedConfiguration(context);
		if (config == null) {
			config = ConfigurationManager.getCurrent().getConfiguration(context);
		}

		// Only CPSM configurations have a plex, so a CSD configuration, or a name that is already
		// a plex name with no configuration of its own, gives null.
		if (null != config && config instanceof CPSMConfiguration) {
			return ((CPSMConfiguration) config).getPlexName();
		}

		return null;
	}

	public SMConnectionResponse getResources(String resourceType, final String context, final String scope)
	        throws ConnectionException {

		SMConnectionResponse response;
		// CM types are read through the scoped get; other types go to SM, which rethrows any
		// stored SM connect failure first.
		if(isCMResourceType(resourceType)) {
			response = get(resourceType, context, scope);
		} else {
			
			if (smConnection == null) {
				// With no SM, non-CM types get a zero-record response that is returned directly,
				// without the fetch below.
				return new CMResponse(resourceType, 0);
			}

			if(smException != null) {
				throw smException;
			}

			// When both context and scope are null, SM is called with nulls; otherwise they are
			// wrapped in a scoped context.
			if(context == null && scope == null) {
				response = smConnection.get(resourceType, null, null);
			} else {
				response = smConnection.get(resourceType, new IScopedContext() {
	
					public String getScope() {
						return scope;
					}
	
					public String getContext() {
						return context;
					}
	
				});
			}
		}
		/*
		 * Fetch all records of the response
		 */
		response = fetch(response.getStub(), 1, response.getRecordTotal());
		// The whole response is fetched in one page from position 1. For example, a total of 25
		// gives one page of 25 records, which for a CM response are the held records 0 to 24.
		return response;

	}

	@Override
	public String getServerApplID() {
		// Without SM, a message text is returned in place of an applid.
		return smConnection == null ? Messages.getString("CMSMConnection.17") : smConnection.getServerApplID();
	}

	@Override
	public String getVersion() {
		// Once a CM connection exists, its release is mapped through the versions table, so an
		// unmapped release gives null; otherwise SM answers.
		if (cmConnection != null) {
			return asVersion(cmConnection.getRelease());
		} else {
			return smConnection.getVersion();
		}
	}

	private String asVersion(int release) {
		String version = versions.get(release);
		return version;
	}

	/**
	 * Return true iff resourceType is CSDGROUP and the context provides a CSD resource group
	 * 
	 * @param resourceType
	 * @param aContext
	 * @return whether the context provides a CSD resource group
	 */
	private boolean isCSDResourceGroup(String resourceType, IContext aContext) {
		// True only for CSDGROUP under a CSD configuration.
		if (!resourceType.equals("CSDGROUP")) {
			return false;
		}

		Configuration configuration = getConfiguration(aContext);

		if (configuration instanceof CSDConfiguration) {
			return true;
		}

		return false;
	}

	/**
	 * Return true iff resourceType is RESGROUP and the context provides a CICSplex resource group
	 * 
	 * @param resourceType
	 * @param aContext
	 * @return whether the context provides a CICSplex resource group
	 */
	private boolean isCICSPlexResourceGroup(String resourceType, IContext aContext) {

		// True for RESGROUP when the context's configuration is CPSM, or when the top-level
		// context names a plex whose configuration is CPSM.
		if (!resourceType.equals("RESGROUP")) {
			return false;
		}

		Configuration configuration = getConfiguration(aContext);

		if (configuration instanceof CPSMConfiguration) {
			return true;
		}

		aContext = getTopLevelContext(aContext);

		Configuration configurationForPlex = getConfigurationForPlex(aContext.getContext());

		return configurationForPlex instanceof CPSMConfiguration;
	}

	@Override
	public String getActions(String resourceType, IContext context) {

		Debug.enter(logger, CMSMConnection.class.getName(), "getActions", this, resourceType,
		        context);
		
		String actions;
		// Definition and group types take their actions from CM: none when the type is not valid
		// for the release; read and delete only under history or orphaned contexts; otherwise
		// read, create, update and delete, plus perform when SM is present and remove when the
		// configuration is also CPSM. For example, a CSD configuration with SM gives
		// "read,create,update,delete,perform".
		if (isCMResourceType(resourceType) || isCICSPlexResourceGroup(resourceType, context) || isCSDResourceGroup(resourceType, context)) {
			
			if (!ConfigurationOverrides.isValidResourceTypeForRelease(CICSTypes.findForResourceTableName(resourceType))) { 
				actions = BLANK;
			} else if(isHistoryContext(context) || isOrphanedResourceContext(context)) {
				actions = "read,delete";
			} else {
				actions = "read,create,update,delete";
				if(smConnection != null) {
					actions += ",perform";
					if (getConfiguration(context) instanceof CPSMConfiguration) {
						actions += ",remove";
					}
				}
			}
		} else {
			// Other types ask SM, connecting it on demand; a failed connect gives no actions.
			if (smConnection != null) {
				Exception smConnectException = null;
				if(!smConnection.isConnected()) {
					try {
						smConnection.connect();
					} catch (ConnectionException e) {
						smConnectException = e;
					}
				}

				if(smConnectException == null) {
					actions = smConnection.getActions(resourceType, context);
				} else {
					actions = BLANK;
				}
			} else {
				actions = BLANK;
			}
		}
		
		Debug.exit(logger, CMSMConnection.class.getName(), "getActions", actions);
		
		return actions;
		
	}

	/**
	 * Walks up through filtered parents until an orphaned-resource context is found or the chain
	 * leaves filtered contexts.
	 */
	private boolean isOrphanedResourceContext(IContext context) {

		if (context instanceof OrphanedResourceContext) {
			return true;
		} else if (context instanceof IFilteredContext) {
			return isOrphanedResourceContext(((IFilteredContext) context).getParentContext());
		}

		return false;

	}
	
	/**
	 * Walks up through primary-key parents until a history context is found or the chain leaves
	 * primary keys.
	 */
	private boolean isHistoryContext(IContext context) {
		
		if (context instanceof HistoryContext) {
			return true;
		} else if (context instanceof IPrimaryKey) {
			IPrimaryKey primaryKeyContext = (IPrimaryKey) context;
			context = primaryKeyContext.getParentContext();
			return isHistoryContext(context);
		} 
		
		return false;
		
	}

	@Override
	public SMConnectionResponse perform(String resourceType, IContext context, ICICSAction action)
            throws SystemManagerConnectionException, ConnectionException {

		// CSD copy and CSD add actions are carried out through CM; other actions go to SM, or to
		// the superclass when there is no SM.
		if (action instanceof SystemManagerActions.CSDCopyAction) {
			return copy(resourceType, context, (SystemManagerActions.CSDCopyAction) action);
		} else if (action instanceof SystemManagerActions.CSDAddAction) {
			return add(resourceType, context, (SystemManagerActions.CSDAddAction) action);
		}
		
		if(smConnection != null) {
			return smConnection.perform(resourceType, context, action);
		}
		
		return super.perform(resourceType, context, action);
	}

	private SMConnectionResponse copy(String resourceType, IContext context,
			SystemManagerActions.CSDCopyAction action) throws SystemManagerConnectionException {
		
		Debug.enter(logger, CMSMConnection.class.getName(), "copy", this, resourceType, context, action);
		
		SMConnectionResponse response = null;

		// Keys are gathered from compound, key and filtered structure. The first key decides the
		// source group, and every key is copied by its NAME from that group.
		List<IPrimaryKey> iPrimaryKeys = getPrimaryKeys(context);
		
		if(iPrimaryKeys.size() > 0) {
			
			ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(iPrimaryKeys.get(0), resourceType);
			
			if(resourceGroupContext != null) {
				
				ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
				
				for (IPrimaryKey iPrimaryKey : iPrimaryKeys) {
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), resourceType, iPrimaryKey.getAttributeValue("NAME"));
				}
				
				if(iPrimaryKeys.size() > 0) {

					Configuration configuration = resourceGroupContext.getConfiguration();
					String configurationName = configuration.getName();
					
					/*
					 * Create CM Connection LocationCriteria
					 */
					LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
					
					/*
					 * CM Connection ProcessParms
					 */
					ProcessParms processParms = ProcessParms.getReplaceForCopy(true);
					
					/*
					 * CM TargetLocationCriteria
					 */
					String groupName = action.getParameterValue("TO_CSDGROUP");
					// The target group, from the TO_CSDGROUP parameter, is placed in the same
					// configuration as the source.
					TargetLocationCriteria targetLocationCriteria = TargetLocationCriteria.newCriteriaForGroup(configurationName, groupName);
					
					/*
					 * Copy
					 */
					try {
						
						getCMConnection().copy(locationCriteria, objectCriteriaList, processParms, targetLocationCriteria);

					} catch(CMServerException e) {
						// A warning that an existing definition was replaced is accepted as
						// success; any other server error is logged and thrown.
						if (!e.isWarningCopyReplaced()) {
							Debug.event(logger, getClass().getName(), "copy", e);
							throw new SystemManagerConnectionException(e);
						}
					}
					
					// Only the first key's definition is re-read from the target group and
					// returned, even when several definitions were copied.
					ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(groupName, 
							resourceType, iPrimaryKeys.get(0).getAttributeValue("NAME"));
					
					try {

						InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
						final Map<String, String> attributes = inquireMessageResponse.getObject();
						
						CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
	
						return new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(attributes, overrides)});
												
					} catch (CMServerException e) {
						Debug.event(logger, getClass().getName(), "copy", e);
						throw new SystemManagerConnectionException(e);
					}
					
				}
				
			} 
		}	
		
		Debug.exit(logger, CMSMConnection.class.getName(), "copy", response);
		
		// Null is returned when there are no keys or the first key lies in no resource group.
		return response;
	}
	
	private List<IPrimaryKey> getPrimaryKeys(IContext context) {
		
		// Results are ordered as compound members first, then the context itself when it is a key,
		// then keys found up the filtered parent chain. A key reached through more than one path
		// appears more than once.
		List<IPrimaryKey> iPrimaryKeys = new ArrayList<IPrimaryKey>();
		
		if(context instanceof ICompoundFilteredContext) {
			ICompoundFilteredContext compoundContext = (ICompoundFilteredContext) context;
			Iterator<?> iterator = compoundContext.iterator();
			while(iterator.hasNext()) {
				Object next = iterator.next();
				if(next instanceof IContext) {
					IContext aContext = (IContext)next;
					iPrimaryKeys.addAll(getPrimaryKeys(aContext));
				}
			}
		}
		
		if(context instanceof IPrimaryKey) {
			iPrimaryKeys.add((IPrimaryKey) context);
		}
		
		if(context instanceof IFilteredContext) {
			iPrimaryKeys.addAll(getPrimaryKeys(((IFilteredContext)context).getParentContext()));
		}
		
		return iPrimaryKeys;
	}

	@Override
	public SMConnectionResponse create(String resourceType, IContext context,
	        SMConnectionRecord record) throws ConnectionException {

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context,
		        resourceType);

		// A new resource group has no group context yet, so one is built from the record's
		// RESGROUP value and the context's configuration, trying the context name as a plex when
		// needed.
		if (resourceGroupContext == null && resourceType
		        .equals(CICSTypes.ResourceGroupDefinition.getResourceTableName())) {
			String name = record.get("RESGROUP");

			Configuration configuration = getConfiguration(context);
			if (configuration == null) {
				configuration = getConfigurationForPlex(context.getContext());
			}
			if (configuration != null && name != null) {
				resourceGroupContext = new ResourceDefinitionGroupContext(configuration, name);
			}
		}

		if (resourceGroupContext != null) {

			try {

				/*
				 * Create CM Connection LocationCriteria
				 */
				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

				/*
				 * CM ObjectCriteria
				 */
				ObjectCriteria objectCriteria = null;

				// A new group is named by the record's RESGROUP; any other definition is named by
				// its NAME within the group.
				if ("RESGROUP".equals(resourceType)) {
					objectCriteria = new ObjectCriteria();
					objectCriteria.setObjectName((String) record.get("RESGROUP"));
					objectCriteria.setObjectType("RESGROUP");
				} else {
					objectCriteria = resourceGroupContext.getObjectCriteria(resourceType,
					        record.get("NAME"));
				}

				/*
				 * CM ResourceDefinition
				 */
				record = CMUtilities.getRecordForCreate(resourceType, record);
				
				// The record is adjusted for creation before it is turned into object data.
				ObjectData objectData = ObjectData.newFrom(record);

				/*
				 * CMCreate - DFHEDAP warnings are logged rather than thrown
				 */
				InquireMessageResponse messageResponse = null;
				try {
					
					messageResponse = getCMConnection().create(locationCriteria, objectCriteria, objectData);

				} catch (CMServerException e) {
					// Object-already-exists and non-DFHEDAP errors are thrown. A DFHEDAP warning
					// about an invalid resource group is thrown as an error on RESGROUP. Other
					// DFHEDAP warnings are only logged, and the create counts as done.
					if (e.isObjectAlreadyExists()) {
						throw new SMUpdateException(e.getMessage(), e);
					}
					
					if (!e.isDFHEDAPWarning()) {
						throw createSMUpdateException(context, e, resourceType);
					} else {
						if (e.isInvalidResourceGroup()) {
							SMUpdateException exception = new SMUpdateException(e.getMessage(), e);
							SMUpdateException.Error error = exception.createError();
							error.addAttributeName("RESGROUP", resourceType);
							throw exception;
						}
						UIPlugin.logWarning(e.getMessage() + e.getAdditionalMessages(), e);
					}

				}
				
				// The created object is inquired so that the response holds the attributes the
				// server stored, not the ones that were sent.
				messageResponse= getCMConnection().inquire(locationCriteria, objectCriteria);
				final Map<String, String> attributes = messageResponse.getObject();

				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides)});

			} catch (CMServerException e) {
				throw createSMUpdateException(context, e, resourceType);
			}

			
		} else if (smConnection != null && smConnection.isConnected()) {
			// Without a CM group, the create goes to SM when it is connected; otherwise a
			// CreateException is thrown with one error on RESGROUP and a message server response.
			return smConnection.create(resourceType, context, record);
		} else {
			List<String> attributeNames = new ArrayList<String>(1);
			attributeNames.add("RESGROUP");
			CreateException result = new CreateException(resourceType, 0, 0, 0, attributeNames);
			List<ISMUpdateException.IError> errors = result.getErrors();
			errors.get(0).setServerResponse(Messages.getString("CMSMConnection.32"));
			throw result;
		}
	}

	@Override
	public SMConnectionResponse delete(String resourceType, IContext context)
	        throws SystemManagerConnectionException {
		if (!IResourceTables.Helper.isCICSDefinition(resourceType)
		        && !resourceType.equals(CICSTypes.ResourceGroupDefinition.getResourceTableName())) {
			// Types that are neither CICS definitions nor resource group definitions are deleted
			// through SM.
			return smConnection.delete(resourceType, context);
		}

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context,
		        resourceType);

		// When the context gives no group, the group holding the first matching definition is
		// used.
		if (resourceGroupContext == null && context instanceof IPrimaryKey) {
			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) context,
			        resourceType);
		}

		if (resourceGroupContext != null) {

			/*
			 * Create CM Connection LocationCriteria
			 */
			LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

			/*
			 * CM ObjectCriteria
			 */
			ObjectCriteria objectCriteria;
			// The context is treated as a primary key. A group whose key has no NAME is named by
			// its RESGROUP attribute instead.
			String name = ((IPrimaryKey) context).getAttributeValue("NAME");
			if(name == null && "RESGROUP".equals(resourceType)) {
				name = ((IPrimaryKey) context).getAttributeValue("RESGROUP");
				objectCriteria = ObjectCriteria.newObjectCriteria("RESGROUP", name);
			} else {
				objectCriteria = resourceGroupContext.getObjectCriteria(
					        resourceType, name);
			}

			try {
				getCMConnection().delete(locationCriteria, objectCriteria);
			} catch (CMServerException e) {
				throw createSMUpdateException(context, e, resourceType);
			}

		}

		// A zero-record response is returned whether or not a delete was sent; when no group was
		// found, nothing is sent.
		return new CMResponse(resourceType, 0);

	}

	public SMConnectionResponse update(String resourceType, IContext context,
	        SMConnectionRecord record) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "update", this, resourceType, context, record);

		// Criteria come from the group context when there is one. Otherwise a RESGROUP key is
		// located by its configuration's name, and any other key through the first group that
		// holds the definition.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context, resourceType);

		LocationCriteria locationCriteria = null;
		ObjectCriteria objectCriteria = null;
		Configuration configuration = null;
		if (resourceGroupContext != null) {
			if("RESGROUP".equals(resourceType)) {
				objectCriteria = resourceGroupContext.getObjectCriteria(
						        resourceType, resourceGroupContext.getResourceGroup());
			} else { 
				// The context must be a filtered context; the definition is named by its NAME
				// attribute.
				objectCriteria = resourceGroupContext.getObjectCriteria(
						        resourceType, getDefinitionName(record, (IFilteredContext) context));
			}
			locationCriteria = resourceGroupContext.getLocationCriteria();
			configuration = resourceGroupContext.getConfiguration();
		} else if (context instanceof IPrimaryKey){
			if ("RESGROUP".equals(resourceType)) {
				locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration(context).getName());
				objectCriteria = getResourceGroupObjectCriteria((IPrimaryKey) context);
			} else {
				ICMDefinition cmDefinition = getCMDefinitionByFindingFirstResourceGroup(resourceType, (IPrimaryKey) context);
				if (cmDefinition != null) {
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(cmDefinition.getConfiguration().getName());
					objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(
							cmDefinition.getResourceGroupName(), resourceType,
							cmDefinition.getName());
					configuration = cmDefinition.getConfiguration();
				}
			}
		}
		
		SMConnectionResponse response;
		// The object is altered and then re-inquired, so the response carries the stored
		// attributes. When no criteria could be built, null is returned and no call is made.
		if (locationCriteria != null && objectCriteria != null) {
			try {

				Debug.event(logger, CMSMConnection.class.getName(), "update ",
						locationCriteria, objectCriteria);

				ObjectData objectData = ObjectData.newFrom(record);

				getCMConnection().alter(locationCriteria, objectCriteria,
						objectData);

				InquireMessageResponse messageResponse = getCMConnection()
						.inquire(locationCriteria, objectCriteria);
				Map<String, String> attributes = messageResponse.getObject();

				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);

				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides)});
						
			} catch (CMServerException e) {
				// An integrity token mismatch becomes SMUpdateConflictException; any other server
				// error becomes an update exception shaped for the configuration type.
				if (e.isIntegrityTokenMismatch()) {
					throw new SMUpdateConflictException();
				} else {
					throw createSMUpdateException(context, e, resourceType);
				}
			}
		} else {
			response = null;
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "update", response);
		return response;
	}

	private SMUpdateException createSMUpdateException(IContext context, CMServerException e, String resourceType) {
		// The error is shaped by configuration type: CPSM messages are parsed for attribute
		// tokens, CSD errors are only wrapped, and otherwise each message becomes an error's
		// server response.
		ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);

		/*
		 * ResourceDefinitionGroup
		 */		
		CMContext cmContext = getResourceGroupContext(context, resourceType);
		
		Configuration configuration = null;
		if (cmContext != null) {
			configuration = cmContext.getConfiguration();
		} else if (context instanceof CSDContext) {
			configuration = ((CSDContext)context).getConfiguration(); 
		}
						
		if (configuration instanceof CPSMConfiguration) {
			return createSMUpdateExceptionForCPSM(e, cicsType);
		} else if (configuration instanceof CSDConfiguration) {
			return createSMUpdateExceptionForCSD(e, cicsType);
		} else {
			return createSMUpdateException(e, cicsType);
		}
	}

	/*
	 * Returns the NAME attribute of the filtered context, which names the definition being updated.
	 */
	private String getDefinitionName(SMConnectionRecord record, IFilteredContext filteredContext) {
		
		return filteredContext.getAttributeValue("NAME");
	}

	private SMUpdateException createSMUpdateExceptionForCPSM(
            CMServerException e,
            ICICSType cicsType) {
		
		// Each error object becomes one error. A message with no ATT1= token becomes the server
		// response. Otherwise the text between tokens is taken as attribute names: for "bad
		// ATT1=FOO ATT2=BAR", FOO and BAR are checked against the type, and the text before ATT1=
		// is not used. Names the type does not know are skipped.
		SMUpdateException exception = new SMUpdateException(e);
		
		MessageResponse messageResponse = e.getMessageResponse();
		MessageResponse.ErrorObject[] errorObjects = messageResponse.getErrorObjects();
		for (MessageResponse.ErrorObject errorObject : errorObjects) {
			SMUpdateException.Error error = exception.createError();
			
			MessageResponse.ErrorMessage[] errorMessages = errorObject.getErrorMessages();
			for (MessageResponse.ErrorMessage errorMessage : errorMessages) {
				String message = errorMessage.getMessage();
				int attributeNumber = 1;
				String remainingString = message;
				while(true) {
					String attributeToken = "ATT" + attributeNumber + "=";
					int attributeIndex = remainingString.indexOf(attributeToken);
					if(attributeIndex == -1) {
						if(attributeNumber == 1) {
							/*
							 * No attribute tokens, so the whole message is the server response.
							 */
							error.setServerResponse(remainingString);
						} else {
							String attributeName = remainingString.trim();
							ICICSAttribute<?> cicsAttribute = cicsType.findAttributeByCicsName(attributeName);
							if(cicsAttribute != null) {
								error.addAttributeName(attributeName, cicsType.getResourceTableName());
							}
						}
						break;
					} else {
						if(attributeNumber > 1) {
							String attributeName = remainingString.substring(0, attributeIndex).trim();
							ICICSAttribute<?> cicsAttribute = cicsType.findAttributeByCicsName(attributeName);
							if(cicsAttribute != null) {
								error.addAttributeName(attributeName, cicsType.getResourceTableName());
							}
						}
						remainingString = remainingString.substring(attributeIndex + attributeToken.length());
						remainingString.toString();
						attributeNumber++;
					}
				}
			}
		}

		return exception;
	}

	public SMConnectionResponse install(String resourceType, IFilteredContext definition,
	        IScopedContext target) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "install", this, resourceType,
		        definition, target);

		SMConnectionResponse response = null;

		// When the definition gives no group, the group holding the first matching definition is
		// used; with neither, nothing is installed and null is returned.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(definition,
		        resourceType);

		if (resourceGroupContext == null && definition instanceof IPrimaryKey) {
			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition,
			        resourceType);
		}

		// A group is named by RESGROUP when its key has no NAME.
		String name = definition.getAttributeValue("NAME");
		if(name == null && "RESGROUP".equals(resourceType)) {
			name = definition.getAttributeValue("RESGROUP");
		}
		
		if (resourceGroupContext != null) {

			try {

				/*
				 * Create CM ObjectCriteria
				 */
				ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				
				ObjectCriteria objectCriteria;
				// A CSDGROUP install lists the group as a RESGROUP element, and reads it back
				// afterwards by object group name.
				if(CSDGROUP.equals(resourceType)) {
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), "RESGROUP", name);
					objectCriteria = new ObjectCriteria();
					objectCriteria.setObjectType("RESGROUP");
					objectCriteria.setObjectGroup(name);
				} else {
					objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(resourceGroupContext.getResourceGroup(), resourceType, name);
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), resourceType, name);
				}
				
				Configuration configuration = resourceGroupContext.getConfiguration();
				// For CSD configurations the target scope, a region name, is replaced by that
				// region's applid from the cache.
				if(configuration instanceof CSDConfiguration) {
					target = getTargetForCSDConfiguration(target);
				}

				/*
				 * Create CM ProcessParms
				 */
				ProcessParms processParms = resourceGroupContext.getInstallProcessParms(target);

				Map<String, String> attributes;
				getCMConnection().install(locationCriteria, objectCriteriaList, processParms);

				// A CSDGROUP is read back by listing and taking the first record, and an empty
				// list is turned into a server exception; other types are inquired directly.
				if(CSDGROUP.equals(resourceType)) {
					/*
					 * listMessageResponse
					 */
					ListMessageResponse listMessageResponse = getCMConnection().listResources(locationCriteria, objectCriteria, null);

					Iterator<Map<String, String>> iterator = listMessageResponse.getObjects();
					if(iterator.hasNext()) {
						attributes = iterator.next();
					} else {
						throw new CMServerException(listMessageResponse);
					}
				} else {
					InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
					attributes = inquireMessageResponse.getObject();
				}
				
				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				return new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(attributes, overrides)});

			} catch (CMServerException e) {
				// Errors with additional info become an InstallException carrying the response,
				// reason and feedback codes and the attribute; other errors are wrapped in a
				// ConnectionException.
				if (e.hasAdditionalInfo()) {
					String attribute = e.getAdditionalAttribute();
					int feedbackErrorCode = e.getFeedbackErrorCode();
					int reason = e.getAdditionalReasonCode();
					int responseCode = e.getAdditionalResponseCode();

					throw new InstallException(e.getMessage(), responseCode, reason,
					        feedbackErrorCode, attribute);

				} else {
					throw new ConnectionException(e);
				}
			}

		}

		Debug.exit(logger, CMSMConnection.class.getName(), "install", response);

		return response;
	}
	
/**
 * Keeps the target's context but replaces its scope with the applid cached for the region name,
 * which is null when getRegions has not yet seen the region.
 */
private IScopedContext getTargetForCSDConfiguration(final IScopedContext target) {
		
		String applid = getApplidForRegion(target.getScope());

		IScopedContext newtarget = new IScopedContext() {

			public String getContext() {
				return target.getContext();
			}

			public String getScope() {
				return applid;
			}
		};

		return newtarget;
	}

	private SMUpdateException createSMUpdateExceptionForCSD(
            CMServerException e,
            ICICSType cicsType) {
		
			// CSD errors are wrapped as they are, with no attribute parsing.
			SMUpdateException exception = new SMUpdateException(e);
			return exception;
	}

	private SMUpdateException createSMUpdateException(CMServerException e,
	        ICICSType cicsType) {
		
		// Each error object becomes one error, and its messages are set as that error's server
		// response.
		SMUpdateException exception = new SMUpdateException(e);
		
		MessageResponse messageResponse = e.getMessageResponse();
		MessageResponse.ErrorObject[] errorObjects = messageResponse.getErrorObjects();
		for (MessageResponse.ErrorObject errorObject : errorObjects) {
			SMUpdateException.Error error = exception.createError();
			
			MessageResponse.ErrorMessage[] errorMessages = errorObject.getErrorMessages();
			for (MessageResponse.ErrorMessage errorMessage : errorMessages) {
				String message = errorMessage.getMessage();
				error.setServerResponse(message);
			}
		}

		return exception;
	}

	@SuppressWarnings("unused")
    private void extractAttribute(SMConnectionRecord aRecord, Map<String, String> aMap,
	        String attributeKey) {
		// Copies the attribute only when the record holds a value, so absent keys are not added to
		// the map.
		String attributeValue = aRecord.get(attributeKey);
		if (attributeValue != null) {
			aMap.put(attributeKey, attributeValue);
		}
	}

	public boolean isSecure() {
		// Always reports the connection as not secure.
		return false;
	}
	
	/**
	 * Adds a resource group to a list
	 */
	public SMConnectionResponse add(String resourceType, IContext context,
			SystemManagerActions.CSDAddAction action) throws ConnectionException {

		// Adds the context's resource group to the CSD list named by the action, creating the list
		// when it does not exist, and returns the list as re-read from CM. Null is returned when
		// the context is in no resource group.
		Debug.enter(logger, CMSMConnection.class.getName(), "add", this);
		
		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context, resourceType);
		if (resourceGroupContext != null) {
			
			ObjectCriteria objectCriteria;
			
			/*
			 * Find target list if it exists
			 */
			String toCSDListTarget = action.getParameterValue("TO_CSDLIST");
			// The TO_CSDLIST value is matched by exact name against the configuration's resource
			// lists, and the first match is the existing list.
			ResourceList listTarget = null;
			@SuppressWarnings("unchecked")
			ArrayList<ResourceList> lists = (ArrayList<ResourceList>) resourceGroupContext.getConfiguration().getResourceLists().getResults();
			for (ResourceList rl : lists) {
				if (rl.getName().equals(toCSDListTarget)) {
					listTarget = rl;
					break;
				}
			}
			
			/*
			 * Set up location criteria
			 */
			LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
			
			/*
			 * Set up object criteria
			 */
			objectCriteria = ObjectCriteria.newObjectCriteria("RESDESC", action.getTargetCSDList());

			/*
			 * Set up resource list object data
			 */
			ResourceListObjectData objData = new ResourceListObjectData();
			// The new data keeps the list's current groups and appends the context's group only
			// when it is missing. For example, list [A,B] with group C gives [A,B,C], while group
			// A leaves [A,B].
			objData.setAttribute("NAME", action.getTargetCSDList());
			if (listTarget != null) {
				IFilteredCollection<ResourceDefinitionGroup> groups = listTarget.getResourceGroups();
				for (ResourceDefinitionGroup group : groups.getResults()) {
					objData.addGroup(group.getName());
				}
			}
			
			if (!(objData.getGroups().contains(resourceGroupContext.getResourceGroup()))) {
				objData.addGroup(resourceGroupContext.getResourceGroup());
			}
			
			/*
			 * Create the list or replace the list with the changed group list,
			 * inquiring on an existing list first
			 */
			if (listTarget != null) {
				// An existing list is inquired first; failure aborts with an exception that
				// carries only the message.
				try {
					getCMConnection().inquire(locationCriteria, objectCriteria);
				} catch (CMServerException e) {
					throw new SystemManagerConnectionException(e.getMessage());
					}
				}

				// An existing list is altered and a new one is created; a DFHEDAP warning from
				// either is accepted.
				try {
					if (listTarget != null) {
						getCMConnection().alter(locationCriteria, objectCriteria, objData);
					} else {
						getCMConnection().create(locationCriteria, objectCriteria, objData);
					}

				} catch (CMServerException e) {
					if(! e.isDFHEDAPWarning()) {
					throw new SystemManagerConnectionException(e.getMessage());
					}
				}
			

			/*
			 * Read the updated list
			 */
			try {
				// The list is read back so the response shows its stored group membership.
				InquireMessageResponse inquireResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				
				final Map<String, String> attributes = inquireResponse.getObject();

				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				
				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides)});

			} catch (CMServerException e) {
				Debug.event(logger, getClass().getName(), "add", e);
				throw new SystemManagerConnectionException(e.getMessage());
				}
		}
		
		Debug.exit(logger, CMSMConnection.class.getName(), "add");

		return response;
	}

	public SMConnectionResponse add(String resourceType,
	        IFilteredContext definition, IFilteredContext group)
	        throws SystemManagerConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "add", this, resourceType, definition, group);
		
		SMConnectionResponse response = null;

		// Adds a definition to another group. The definition is located in its own group, the
		// target is named by the group's RESGROUP, and the result is inquired in the target group.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(definition, resourceType);

		if (resourceGroupContext == null && definition instanceof IPrimaryKey) {
			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition, resourceType);
		}

		if (resourceGroupContext != null) {

			try {

				Configuration configuration = resourceGroupContext.getConfiguration();
				
				/*
				 * Create ObjectCriteria - ends up in the path
				 */
				ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(
						        resourceGroupContext.getResourceGroup(), resourceType,
						        definition.getAttributeValue("NAME"));

				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				
				/*
				 * Create ContainerData
				 */
				ContainerData containerData = ContainerData.newContainerDataForResourceGroup(
				        group.getAttributeValue("RESGROUP"));

				getCMConnection().add(locationCriteria, objectCriteria, containerData);

				InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, ObjectCriteria.newObjectCriteriaForGroup(
				        group.getAttributeValue("RESGROUP"), resourceType,
				        definition.getAttributeValue("NAME")));
				
				final Map<String, String> attributes = inquireMessageResponse.getObject();

				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				
				return new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(attributes, overrides)});

			} catch (CMServerException e) {
				
				// An object that already exists in the target group becomes a specific exception
				// that names the NAME attribute; other errors are wrapped.
				if(e.isObjectAlreadyExists()) {
					
					SystemManagerConnectionException exception = new SystemManagerConnectionException(1038,1361, 4, "NAME");
					
					throw exception;
				}
				
				throw new SystemManagerConnectionException(e);
			}
		}
		
		Debug.exit(logger, CMSMConnection.class.getName(), "add");
		
		return response;
	}

	/**
	 * The definition is found through the first group that holds it, and that group's context is
	 * returned; null when no definition is found.
	 */
	private ResourceDefinitionGroupContext getResourceGroupContextFromKey(IPrimaryKey definition, String resourceType) {

		// The resource group is determined from the first definition found

		ICMDefinition cmDefinition = getCMDefinitionByFindingFirstResourceGroup(
		        resourceType, definition);

		if (cmDefinition != null) {
		    ResourceDefinitionGroup resourceDefinitionGroup = cmDefinition.getResourceGroup();
		    return (ResourceDefinitionGroupContext) resourceDefinitionGroup.getIContext();
		}

		return null;
	}

	public SMConnectionResponse remove(String resourceType,
	        IFilteredContext definition, IFilteredContext group)
	        throws SystemManagerConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "remove", this, resourceType, definition, group);
		
		SMConnectionResponse response = null;

		// Removes a definition from the group named by the group's RESGROUP. The response is a
		// synthetic record holding only OBJNAME and OBJTYPE, because nothing is read back.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(definition,
		        resourceType);

		// The fallback treats the definition context as a primary key.
		if (resourceGroupContext == null) {
			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition,
			        resourceType);
		}

		if (resourceGroupContext != null) {

			try {

				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				
				ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteria(resourceType,
				        definition.getAttributeValue("NAME"));

				ContainerData containerData = ContainerData.newContainerDataForResourceGroup(
				        group.getAttributeValue("RESGROUP"));

				getCMConnection().remove(locationCriteria, objectCriteria, containerData);

				Map<String, String> attributes = new HashMap<String, String>();

				attributes.put("OBJNAME", (String) definition.getAttributeValue("NAME"));
				attributes.put("OBJTYPE", resourceType);

				CMConnectionRecord.Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				
				return new CMResponse(resourceType, new CMConnectionRecord[] {new CMConnectionRecord(attributes, overrides)});

			} catch (CMServerException e) {
				throw new SystemManagerConnectionException(e);
			}

		}

		
		Debug.exit(logger, CMSMConnection.class.getName(), "remove");
		
		return response;
	}

	/**
	 * Checks in order: DEFVER reads are refused for CSD contexts; installs under CSD
	 * configurations with SM present are allowed only into regions that the configuration holds an
	 * acquired connection for; four CSDGROUP actions are refused; everything else goes to the
	 * superclass.
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context,
			ICICSOperation operation) {
		
		//The DEFVER attribute is not returned for CSD definitions
		if (context instanceof CSDContext && operation instanceof ICICSGetAction) {
			String attributeName = ((ICICSGetAction)operation).getAttributeName();	
			if("DEFVER".equals(attributeName)) {
				return false;
			}
		}
		
		if (operation instanceof InstallAction && smConnection != null) {
			Configuration configuration = getConfiguration(context);
			if (null != configuration && configuration instanceof CSDConfiguration) {
				CSDConfiguration csdConfiguration = (CSDConfiguration) configuration;
				InstallAction action = (InstallAction) operation;
				IScopedContext target = action.getTarget();
				String scope = target.getScope();
				String applid = getApplidForRegion(scope);
				return isConfigurationForRegion(csdConfiguration, applid);
			}
		}
		
		if (resourceType.equals("CSDGROUP")) {
			if (operation instanceof ICICSAction) {
				// matches compares against the whole action name, and these patterns are plain
				// words, so each test is an exact name comparison.
				if (((ICICSAction) operation).getActionName().matches("REMOVE")
						|| ((ICICSAction) operation).getActionName().matches("INSTALL")
				        || ((ICICSAction) operation).getActionName().matches("CSDLOCK")
              		    || ((ICICSAction) operation).getActionName().matches("CSDUNLOCK")) {
					return false;
				}
			}
		}

		
		return super.checkOperation(resourceType, context, operation);
	}

	/**
	 * We need to check if we are connected to the region for this CSD configuration
	 * 
	 * @param csdConfiguration
	 * @param applid
	 * @return whether an acquired connection of the configuration has the applid
	 */
	private boolean isConfigurationForRegion(CSDConfiguration csdConfiguration,
            String applid) {
		// A null applid, meaning the region is not in the cache, fails the check. Otherwise a
		// connection must both carry the applid and be acquired.
		if (null == applid) {
			return false;
		}
		
		List<ConfigurationConnection> connections = csdConfiguration.getConnections();
		for (Iterator iterator = connections.iterator(); iterator.hasNext();) {
			ConfigurationConnection configurationConnection = (ConfigurationConnection) iterator.next();
			if (applid.equals(configurationConnection.getApplid()) && configurationConnection.isAcquired()) {
					return true;
				}
		}
		
		return false;
	}
	
	/**
	 * Retrieves the CICS region applid for the region name
	 * 
	 * @param scope the region name
	 * 
	 * @return the region applid 
	 */
	private static String getApplidForRegion(String scope) {
		// Null until getRegions has seen the region.
		return regionNameToApplid.get(scope); 
	}

	public boolean checkOperationForModelVersion(ICICSOperation operation,
			ICICSType type) {
		// For get actions on definition types, only the CSDGROUP attribute passes; every other
		// operation and type passes.
		if(operation instanceof ICICSGetAction && type.isDefinition()) {
			ICICSGetAction action = (ICICSGetAction)operation;
			String attributeName = action.getAttributeName();
			return attributeName.equals(CSDGROUP);
		}
		return true;
	}
	
}
