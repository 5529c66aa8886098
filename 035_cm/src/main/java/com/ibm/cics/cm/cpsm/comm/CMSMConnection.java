package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConnectionRecord.Overrides;
import com.ibm.cics.cm.comm.CMResponse;
import com.ibm.cics.cm.model.CMContext;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CPSMContext;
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
import com.ibm.cics.cm.model.ModelPreferenceInitializer;
import com.ibm.cics.cm.model.OrphanedResourceContext;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.ZfsContext;
import com.ibm.cics.cm.model.definitions.CICSRegionDefinition;
import com.ibm.cics.cm.model.definitions.CPSMNoGroupDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.definitions.WorkloadSpecificationDefinition;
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
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ICompositeConnection;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.CPSM.CompoundFilteredContext;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.GroupContext;
import com.ibm.cics.core.model.IModelVersionChecker;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.CreateException;
import com.ibm.cics.sm.comm.ErrorCodes;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSGetAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IComplexFilteredContext;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.InstallException;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SMUpdateConflictException;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.SystemManagerActions.AddToResourceDescriptionAction;
import com.ibm.cics.sm.comm.SystemManagerActions.AddWorkloadDefinitionToWorkloadGroupAction;
import com.ibm.cics.sm.comm.SystemManagerActions.AddWorkloadGroupToWorkloadSpecificationAction;
import com.ibm.cics.sm.comm.SystemManagerActions.CSDAddAction;
import com.ibm.cics.sm.comm.SystemManagerActions.CSDCopyAction;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.actions.InstallAction;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

public class CMSMConnection extends AbstractSystemManagerConnection implements ICMSMConnection, ISystemManagerConnection, Constants, IModelVersionChecker, ICompositeConnection
{

	/**
	 * Each constructor call overwrites this with the instance just built, so it holds the most
	 * recently constructed connection.
	 */
	private static CMSMConnection current;

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2008, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Used by create to log DFHEDAP warnings that are tolerated rather than thrown.
	 */
	private static final Debug debug = new Debug(CMSMConnection.class);

	/**
	 * Used as an empty object name or group in criteria, and as the "no actions" value in
	 * getActions, where it is compared by identity.
	 */
	private static final String BLANK = ""; //$NON-NLS-1$
	private static final String COMMA = ","; //$NON-NLS-1$

	/**
	 * Set true only when connect completes and false by disconnect; isConnected reports this flag
	 * alone and says nothing about the SM connection.
	 */
	private boolean connected = false;
	/**
	 * Optional sub-connection for non-CM resource types. Null means CM-only operation, and most
	 * forwarding paths check for that before calling it.
	 */
	private ISystemManagerConnection smConnection;
	public static String ID = "com.ibm.cics.cm.comm.connection"; //$NON-NLS-1$
	public static final String CONNECTION_ID = "ID"; //$NON-NLS-1$
	public static final String CONNECTION_NAME = "NAME"; //$NON-NLS-1$
	/**
	 * Key of the extended attribute in the ConnectionConfiguration that names which component
	 * connection to use as the SM connection.
	 */
	public static final String SM_CONFIGURATION_ID = "SM_CONFIGURATION_ID"; //$NON-NLS-1$
	public static final String ONLY_CM = Messages.getString("CMSMConnection.0"); //$NON-NLS-1$
	/**
	 * Created lazily by getCMConnection and reset to null by setConfiguration, so the next use
	 * builds a fresh connection with the new configuration.
	 */
	public CMConnection cmConnection;
	private final String[] SSLSERVER = new String[] {
			"534", //$NON-NLS-1$
			"Unexpected end of file from server", //$NON-NLS-1$
			" refused: connect", //$NON-NLS-1$
			"Unrecognized SSL message, plaintext connection?" //$NON-NLS-1$
	};

	/**
	 * Lists definitions of one type from the CM server and registers the result as a pageable
	 * stub. The scope comes from a resource group context when one can be resolved; otherwise a
	 * filtered context lists the whole configuration. Returns null when neither applies, and get
	 * turns that into an empty response. A not-found error becomes an empty response, and an
	 * invalid-type error becomes a zero-record response whose status reads BADOBJECT. Any other
	 * server error becomes a ConnectionException.
	 */
	private SMConnectionResponse getFromCMConnection(String resourceType, IContext context) throws ConnectionException {

		SMConnectionResponse response = null;
		LocationCriteria locationCriteria = null;
		ObjectCriteria objectCriteria = null;
		RestrictionCriteriaList restrictionCriteriaList = null;

		Configuration configuration = null;

		// The group route sets the resource type on the group context before it asks for object
		// criteria, so the criteria are built for the requested type.
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context, resourceType);
		if (resourceGroupContext != null) {
			configuration = resourceGroupContext.getConfiguration();
			resourceGroupContext.setResourceType(resourceType);
			locationCriteria = resourceGroupContext.getLocationCriteria();
			objectCriteria = resourceGroupContext.getObjectCriteria(resourceType);

		} else if (context instanceof IFilteredContext) {

			configuration = getConfiguration(context);
			locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
			objectCriteria = ObjectCriteria.newObjectCriteria(resourceType);

		}

		// If there is filtering, then by definition ALL attributes must be returned, won't know what criteria may be used
		if (context instanceof IFilteredContext) {
			restrictionCriteriaList = CMUtilities.includeAllAttributes(restrictionCriteriaList, resourceType, configuration, objectCriteria, (IFilteredContext) context);
		} else {
			restrictionCriteriaList = CMUtilities.includeAllAttributes(restrictionCriteriaList, resourceType, configuration);
		}
		// The clone gives this call its own restriction list; a clone failure is reported as a
		// ConnectionException before any server call is made.
		if (restrictionCriteriaList != null) {
			try {
				restrictionCriteriaList = restrictionCriteriaList.clone();
			} catch (CloneNotSupportedException e) {
				throw new ConnectionException(e);
			}
		}

		// objectCriteria is null only when no group context was found and the context is not
		// filtered, so nothing can be listed.
		if (objectCriteria == null) {
			// There is nothing to do!
			return response;
		}

		try {
			// Sanity checks / cleanup
			if (restrictionCriteriaList != null && restrictionCriteriaList.getFirstElementList().isEmpty()) {
				restrictionCriteriaList = null;
			}

			List<CMConnectionRecord> records = new ArrayList<CMConnectionRecord>();
			// The page size preference of the model plug-in caps how many rows the server returns,
			// falling back to ModelPreferenceInitializer.defaultPageSize when unset. For example,
			// a preference of 500 is sent as the display limit "500".
			int displayLimit = Platform.getPreferencesService().getInt("com.ibm.cics.cm.model", "PAGE_SIZE", ModelPreferenceInitializer.defaultPageSize, null); //$NON-NLS-1$ //$NON-NLS-2$
			ListMessageResponse listMessageResponse = getCMConnection().listWithRestrictionCriteriaAndProcessParms(locationCriteria, objectCriteria, restrictionCriteriaList, ProcessParms.getDisplayLimit(Integer.toString(displayLimit)));
			// Overrides are looked up once for the requested type and shared by every record in
			// the listing.
			Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
			for (Map<String, String> attributes : listMessageResponse) {
				records.add(new CMConnectionRecord(attributes, overrides, context));
			}
			CMConnectionRecord[] recordsAsArray = new CMConnectionRecord[records.size()];
			response = new CMResponse(resourceType, records.toArray(recordsAsArray));

		} catch (CMServerException e) {
			// Only these two server conditions are turned into normal responses; every other
			// CMServerException leaves as a ConnectionException carrying the server message.
			if (e.isSpecifiedObjectNotFound()) {
				// If nothing to return, it is simply an empty response. Don't propagate as connection exception
				response = CMResponse.emptyResponse(resourceType);
			} else if (e.isInvalidResourceType()) {
				response = new CMResponse(resourceType, 0) {
					// Report bad object name
					public String getStatus() {
						return "BADOBJECT"; //$NON-NLS-1$
					}
				};
			} else {
				throw new ConnectionException(e.getMessage(), e);
			}
		}

		// Registering the stub lets fetch serve later pages from this cached response and lets
		// discard drop it without involving the SM connection.
		if (response != null)
			stubs.put(response.getStub(), response);
		return response;
	}

	private static final Logger logger = Logger.getLogger("com.ibm.cics.sm.comm.cpsm"); //$NON-NLS-1$ 

	/**
	 * definition type CSDGROUP
	 */
	public static final String CSDGROUP = "CSDGROUP"; //$NON-NLS-1$ 

	/**
	 * definition type CSDLIST
	 */
	public static final String CSDLIST = "CSDLIST"; //$NON-NLS-1$ 

	/**
	 * Returns the plex name only for an IGroupContext whose parent is a ConfigurationContext, and
	 * null otherwise. get calls it only after checking that the context's configuration is a
	 * CPSMConfiguration; for such a context getConfiguration returns that same parent's
	 * configuration, so the cast matches.
	 */
	private String getPlexForContext(IContext aContext) {
		if (aContext instanceof IGroupContext) {
			IGroupContext groupContext = (IGroupContext) aContext;
			IContext parentContext = groupContext.getParentContext();
			if (parentContext instanceof ConfigurationContext) {
				ConfigurationContext configurationContext = (ConfigurationContext) parentContext;
				Configuration configuration = configurationContext.getConfiguration();
				// Cast should be safe as method is only ever called for paths that lead to CPSMConfiguration calls
				return ((CPSMConfiguration) configuration).getPlexName();
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.ISMConnection#get(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse get(String resourceType, IContext context) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "get", this, resourceType, context); //$NON-NLS-1$
		SMConnectionResponse response = null;
		// RESGROUP and CSDGROUP list resource groups; RESDESC and CSDLIST below list resource
		// lists. Both go through getGroupDefinitions, which maps the CSD names onto the CM object
		// types.
		if (resourceType.equals("RESGROUP") || resourceType.equals(CSDGROUP)) { //$NON-NLS-1$
			response = getGroupDefinitions(context, resourceType);
		} else if (resourceType.equals("RESDESC") || resourceType.equals(CSDLIST)) { //$NON-NLS-1$
			response = getGroupDefinitions(context, resourceType);
		} else if (resourceType.equals("RESINGRP") || resourceType.equals("CSDINGRP")) { //$NON-NLS-1$ //$NON-NLS-2$
			response = getGroupMembers(context, resourceType);
		} else {

			Configuration configuration = getConfiguration(context);
			if (context instanceof IGroupContext) {

				if (smConnection != null && smConnection.isConnected() && configuration instanceof CPSMConfiguration) {

					// The context is rebuilt at plex level so the SM side sees the plex, not the
					// configuration. For example, a group context under a configuration whose plex
					// name is PLEX1 becomes a GroupContext on Context("PLEX1") with the same
					// resource group.
					String plexName = getPlexForContext(context);
					if (plexName != null) {
						String resourceGroup = ((IGroupContext) context).getResourceGroup();
						context = new GroupContext(new Context(plexName), resourceGroup);
					}
					response = getFromSMConnection(resourceType, context);
				} else {
					// The FilteredContext wrapper makes getFromCMConnection take its filtered
					// branch, which asks for all attributes even though no filter values are set.
					FilteredContext filteredContext = new FilteredContext(context);
					response = getFromCMConnection(resourceType, filteredContext);
				}
			} else if (ResourceDefinitionFactory.isCMResourceType(resourceType) && configuration != null && configuration instanceof CSDConfiguration) {
				// Application and platform definition types cannot be served from a CSD
				// configuration and raise CMInvalidDefinitionForCSDConnectionException before any
				// server call.
				ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);
				if (cicsType instanceof ApplicationDefinitionType || cicsType instanceof PlatformDefinitionType)
					throw new CMInvalidDefinitionForCSDConnectionException();
				else if (context instanceof IFilteredContext) {
					response = getFromCMConnection(resourceType, context);
				} else if (context instanceof CSDContext || context instanceof CPSMContext) {
					FilteredContext filteredContext = new FilteredContext(context);
					response = getFromCMConnection(resourceType, filteredContext);
				} else
					throw new CMFilterConnectionException();
			} else if (smConnection != null && smConnection.isConnected()) {
				// toSMContext rewrites a filtered group context into plex terms when its
				// configuration is CPSM; any other context reaches the SM connection unchanged.
				IContext sm_Context = toSMContext(context);
				response = getFromSMConnection(resourceType, sm_Context);
			} else if (ResourceDefinitionFactory.isCMResourceType(resourceType)) {
				if (!(context instanceof IFilteredContext)) {
					throw new CMFilterConnectionException();
				} else {
					response = getFromCMConnection(resourceType, context);
				}
			}
		}
		if (response == null) {
			response = CMResponse.emptyResponse(resourceType);
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "get", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Lists the members of one group named by the filter: the CSDGROUP attribute for CSDINGRP,
	 * RESGROUP otherwise. Returns null, which get turns into an empty response, when there is no
	 * configuration, no filter, no group name, or any server error. Each row is reshaped before
	 * wrapping: CICSSYS is forced unsupported, DEFNAME copies NAME, DEFTYPE holds the member type
	 * (translated to its CSD form for CSDINGRP), and CPSMTYPE keeps the raw CM TYPE.
	 */
	private SMConnectionResponse getGroupMembers(IContext context, String resourceType) {
		SMConnectionResponse response;
		Configuration configuration = this.getConfiguration(context);
		if (configuration == null)
			return null;
		if (context instanceof IFilteredContext) {
			IFilteredContext ifc = (IFilteredContext) context;

			String groupName = resourceType.equals("CSDINGRP") ? ifc.getAttributeValue(CSDGROUP) : ifc.getAttributeValue("RESGROUP"); //$NON-NLS-1$ //$NON-NLS-2$

			if (StringUtil.hasContent(groupName)) {
				LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
				ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(groupName);

				ListMessageResponse cmResponse = null;
				// Every server error is swallowed here, so a missing group and a failed call both
				// read as an empty result.
				try {
					cmResponse = getCMConnection().listResources(locationCriteria, objectCriteria, null);
				} catch (CMServerException e) {
					//Ignore
				}

				if (cmResponse != null) {
					List<CMConnectionRecord> records = new ArrayList<CMConnectionRecord>();
					for (Map<String, String> attributes : cmResponse) {
						// The server's attribute maps are changed in place before they are
						// wrapped, so the records see the added keys.
						attributes.put("CICSSYS", "FORCE_ATTRIBUTE_UNSUPPORTED"); //$NON-NLS-1$ //$NON-NLS-2$
						attributes.put("DEFNAME", attributes.get("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
						String defType;
						if (resourceType.equals("CSDINGRP")) { //$NON-NLS-1$
							defType = CMUtilities.resolveDeftypeValueFromCMType(attributes.get("TYPE")).name(); //$NON-NLS-1$
						} else {
							defType = attributes.get("TYPE"); //$NON-NLS-1$
						}
						attributes.put("DEFTYPE", defType); //$NON-NLS-1$
						attributes.put("CPSMTYPE", attributes.get("TYPE")); //$NON-NLS-1$ //$NON-NLS-2$
						// Overrides are looked up per row from that row's own TYPE, because one
						// group can hold members of several types.
						Overrides overrides = ConfigurationOverrides.getOverrides(configuration, attributes.get("TYPE")); //$NON-NLS-1$
						CMConnectionRecord record = new CMConnectionRecord(attributes, overrides, context);
						records.add(record);
					}

					CMConnectionRecord[] recordsAsArray = records.toArray(new CMConnectionRecord[records.size()]);
					CMResponse result = new CMResponse(resourceType, recordsAsArray);
					stubs.put(result.getStub(), result);

					return result;

				} else
					return null;

			} else {
				response = null;
			}
		} else {
			response = null;
		}
		return response;

	}

	/**
	 * Only a filtered context whose parent is a group context, and whose configuration (cached
	 * under the group's parent context name) is a CPSMConfiguration, is rewritten. The rewrite
	 * builds a group context on the plex name and an anonymous filtered context that forwards
	 * attribute names and values to the original. Any other context is returned as given.
	 */
	IContext toSMContext(IContext aContext) {

		if (aContext instanceof IFilteredContext && ((IFilteredContext) aContext).getParentContext() instanceof IGroupContext) {
			final IFilteredContext filteredContext = (IFilteredContext) aContext;
			IGroupContext groupContext = (IGroupContext) ((IFilteredContext) aContext).getParentContext();
			String contextName = groupContext.getParentContext().getContext();
			Configuration configuration = ConfigurationManager.getCurrent().getCachedConfiguration(contextName);
			if (configuration instanceof CPSMConfiguration) {

				String plexName = ((CPSMConfiguration) configuration).getPlexName();
				Context topLevelPlexContext = new Context(plexName);
				GroupContext context = new GroupContext(topLevelPlexContext, groupContext.getResourceGroup());
				return new AbstractFilteredContext(context) {

					public Set<String> getAttributeNames() {
						return filteredContext.getAttributeNames();
					}

					public String getAttributeValue(String attributeName) {
						return filteredContext.getAttributeValue(attributeName);
					}
				};
			}
		}
		return aContext;
	}

	/**
	 * Recurses through filtered parents but climbs only one level above a group context. For
	 * example, a filter over a filter over a group whose parent is a configuration context returns
	 * that configuration context.
	 */
	public static IContext getTopLevelContext(IContext aContext) {
		if (aContext instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) aContext;
			return getTopLevelContext(filteredContext.getParentContext());
		} else if (aContext instanceof IGroupContext) {
			IGroupContext groupContext = (IGroupContext) aContext;
			return groupContext.getParentContext();
		}
		return aContext;
	}

	/**
	 * Returns null when nothing matches. A ConfigurationContext supplies its configuration
	 * directly. A scoped context is looked up by scope in the cache, then through the region's
	 * applid. Any other context is looked up by its name in the cache, then as a plex name.
	 */
	public static Configuration getConfiguration(IContext aContext) {

		aContext = getTopLevelContext(aContext);

		if (aContext instanceof ConfigurationContext) {
			ConfigurationContext configurationContext = (ConfigurationContext) aContext;
			return configurationContext.getConfiguration();
		} else if (aContext instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext) aContext;
			Configuration cachedConfiguration = ConfigurationManager.getCurrent().getCachedConfiguration(scopedContext.getScope());
			if (cachedConfiguration != null) {
				return cachedConfiguration;
			} else {
				return getConfigurationForRegion(scopedContext.getScope());
			}
		} else {
			// try matching by plex name
			String configurationOrPlexName = aContext.getContext();
			Configuration cachedConfiguration = ConfigurationManager.getCurrent().getCachedConfiguration(configurationOrPlexName);
			if (cachedConfiguration != null) {
				return cachedConfiguration;
			} else {
				return getConfigurationForPlex(configurationOrPlexName);
			}
		}
	}

	/**
	 * Works only for regions already in regionNameToApplid, which getRegions fills, so it returns
	 * null until the regions have been listed. The applid then selects a configuration connection,
	 * and the configuration that owns that connection is returned.
	 */
	private static Configuration getConfigurationForRegion(String regionName) {
		String applid = getApplidForRegion(regionName);

		if (applid == null) {
			return null;
		}
		ConfigurationConnection configurationConnectionForApplid = ConfigurationConnectionManager.getCurrent().getConfigurationConnectionForApplid(applid);
		if (configurationConnectionForApplid == null) {
			return null;
		}
		CSDConfiguration csdConfiguration = ConfigurationManager.getCurrent().getConfigurationForConnection(configurationConnectionForApplid);
		return csdConfiguration;
	}

	/**
	 * Lists resource groups or resource lists from the CM server. CSDGROUP and CSDLIST are sent as
	 * RESGROUP and RESDESC and their rows are renamed back. A filter can narrow the result by name
	 * and restriction criteria. When the top-level context is an association to a list, only
	 * groups in that list are kept. Returns null, so get answers with an empty response, when
	 * there is no configuration, the list has no groups, or the server reports the object not
	 * found.
	 */
	private CMResponse getGroupDefinitions(IContext aContext, String type) throws ConnectionException {
		Configuration configuration = getConfiguration(aContext);
		if (configuration == null) {
			return null;
		}

		IContext parentContext = getTopLevelContext(aContext);
		Set<String> groupNamesInList = null;
		// Listing the groups of one resource list first needs that list's group names; the group
		// listing below is then trimmed to match.
		if (parentContext instanceof IAssociationContext && (type.equals("RESGROUP") || type.equals("CSDGROUP"))) { //$NON-NLS-1$ //$NON-NLS-2$
			// When listing the groups for a resource description in CSD mode, then
			// we need to determine the list of group names to return first:
			IAssociationContext asocContext = (IAssociationContext) parentContext;
			if (asocContext.getResourceType().equals("RESDESC") || asocContext.getResourceType().equals(CSDLIST)) { //$NON-NLS-1$
				try {
					groupNamesInList = getGroupsInList(configuration, asocContext);
				} catch (CMServerException e) {
					if (e.isSpecifiedObjectNotFound()) {
						// There are no groups in this list.
						return null;
					}
					throw new ConnectionException(e);
				}
				if (groupNamesInList.isEmpty()) {
					// There are no groups in this list.
					return null;
				}
			}
		}

		ObjectCriteria objectCriteria = new ObjectCriteria();
		String cmType = type;
		if (type.equals(CSDGROUP)) {
			cmType = "RESGROUP"; //$NON-NLS-1$
		} else if (type.equals(CSDLIST)) {
			cmType = "RESDESC"; //$NON-NLS-1$
		}
		objectCriteria.setObjectType(cmType);
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());

		RestrictionCriteriaList restrictionCriteriaList = null;
		if (aContext instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) aContext;

			String nameValue = null;
			// CSD types filter on NAME, while the CM types take the filter value from the
			// attribute named after the type, RESGROUP or RESDESC.
			if (type.equals(CSDGROUP) || type.equals(CSDLIST)) {
				nameValue = filteredContext.getAttributeValue("NAME"); //$NON-NLS-1$
			} else {
				nameValue = filteredContext.getAttributeValue(type);
			}

			if (StringUtil.hasContent(nameValue)) {
				objectCriteria.setObjectName(nameValue);
			}

			restrictionCriteriaList = CMUtilities.asRestrictionCriteriaListForResourceGroup(filteredContext, type);

		}

		try {
			ListMessageResponse response = getCMConnection().listResources(locationCriteria, objectCriteria, restrictionCriteriaList);
			List<CMConnectionRecord> records = new ArrayList<CMConnectionRecord>();
			Overrides overrides = ConfigurationOverrides.getOverrides(configuration, type);
			for (Map<String, String> attributes : response) {
				// CSD rows are made to look like CSD records: TYPE is set to the CSD type, NAME is
				// copied from RESGROUP or RESDESC, and CICSSYS is marked unsupported.
				if (type.equals(CSDGROUP)) {
					attributes.put("TYPE", CSDGROUP); //$NON-NLS-1$
					attributes.put("NAME", attributes.get("RESGROUP")); //$NON-NLS-1$ //$NON-NLS-2$
					attributes.put("CICSSYS", ICICSAttributeConstants.UNSUPPORTED_STRING); //$NON-NLS-1$
				} else if (type.equals(CSDLIST)) {
					attributes.put("TYPE", CSDLIST); //$NON-NLS-1$
					attributes.put("NAME", attributes.get("RESDESC")); //$NON-NLS-1$ //$NON-NLS-2$
					attributes.put("CICSSYS", ICICSAttributeConstants.UNSUPPORTED_STRING); //$NON-NLS-1$
				}
				CMConnectionRecord record = new CMConnectionRecord(attributes, overrides, aContext);
				// If the groups in the list was determined above then we need to ensure the group is in that list
				if (CMUtilities.hasContent(groupNamesInList)) {
					String groupName = attributes.get("RESGROUP"); //$NON-NLS-1$
					if (groupNamesInList.contains(groupName)) {
						records.add(record);
					}
				} else {
					records.add(record);
				}
			}
			CMConnectionRecord[] recordsAsArray = records.toArray(new CMConnectionRecord[records.size()]);
			CMResponse result = new CMResponse(type, recordsAsArray);
			stubs.put(result.getStub(), result);

			return result;
		} catch (CMServerException e) {
			// Not-found means an empty list here and is returned as null; any other server error
			// is wrapped.
			if (e.isSpecifiedObjectNotFound())
				return null;
			else
				throw new ConnectionException(e);
		}
	}

	/**
	 * Lists the groups contained in the list named by the association context and collects each
	 * row's RESGROUP; the set drops duplicates. Server errors propagate so getGroupDefinitions can
	 * treat not-found as an empty list.
	 */
	private Set<String> getGroupsInList(Configuration aConfiguration, IAssociationContext aContext) throws CMServerException {

		Set<String> groupsInList = new HashSet<String>();
		LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(aConfiguration.getName());
		ObjectCriteria objectCriteria = ObjectCriteria.newGroupCriteriaForList(aContext.getResourceName());

		ListMessageResponse listResources = getCMConnection().listResources(locationCriteria, objectCriteria, null);
		for (Map<String, String> attributes : listResources) {
			String resourceGroupName = attributes.get("RESGROUP"); //$NON-NLS-1$
			groupsInList.add(resourceGroupName);
		}

		return groupsInList;
	}

	/**
	 * Forwards a get to the SM connection after making sure the context names the plex rather than
	 * the configuration. A stored smException is rethrown instead of each forwarded call. When a
	 * group context resolves to a non-CPSM configuration, nothing is forwarded and null is
	 * returned. After a ManagedRegion listing, the region-to-applid map is refreshed with the
	 * same, possibly rewritten, context.
	 */
	private SMConnectionResponse getFromSMConnection(String resourceType, IContext context) throws ConnectionException {
		Debug.enter(logger, CMSMConnection.class.getName(), "getFromSMConnection", this, resourceType, context); //$NON-NLS-1$
		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(context, resourceType);
		if (resourceGroupContext != null) {
			Configuration configuration = resourceGroupContext.getConfiguration();
			if (configuration instanceof CPSMConfiguration) {

				final CPSMConfiguration cpsmConfiguration = ((CPSMConfiguration) configuration);
				// If the context already names the configuration's CPSM context, it is forwarded
				// unchanged.
				if (context.getContext().equals(cpsmConfiguration.getCPSMContext())) {

					if (smException != null) {
						throw smException;
					} else {
						response = smConnection.get(resourceType, context);
					}

				} else {

					if (context instanceof IFilteredContext) {
						final IFilteredContext filteredContext = (IFilteredContext) context;
						// The anonymous parent reports the CPSM context name. The wrapper below
						// forwards attributes and scope to the original filter but reports this
						// parent, so its getContext also returns the CPSM context.
						IContext parentContext = new IContext() {
							public String getContext() {
								return cpsmConfiguration.getCPSMContext();
							}
						};
						// Need to re-wrap to ensure parent is correct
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
								return cpsmConfiguration.getCPSMContext();
							}
						};
					}

					if (smException != null) {
						throw smException;
					} else {
						response = smConnection.get(resourceType, context);
					}
				}
			}
		} else {
			String contextName = context.getContext();
			Configuration configurationForPlex = getConfigurationForPlex(contextName);

			// getPlexForConfiguration checks the cache and then a full lookup, and gives a plex
			// only for CPSM configurations.
			String plexForConfiguration = getPlexForConfiguration(contextName);
			if (plexForConfiguration != null) {
				// A context that already is the plex name is forwarded as is; otherwise it is
				// rewrapped to name the plex, keeping any filter.
				if (contextName.equals(plexForConfiguration)) {
					if (smException != null) {
						throw smException;
					} else {
						response = smConnection.get(resourceType, context);
					}
				} else if (context instanceof IFilteredContext) {
					final IFilteredContext filteredContext = (IFilteredContext) context;
					IContext parentContext = new IContext() {
						public String getContext() {
							return plexForConfiguration;
						}
					};
					// Need to re-wrap to ensure parent is correct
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
				} else {
					response = smConnection.get(resourceType, context);
				}

			} else if (configurationForPlex != null) {
				if (smException != null) {
					throw smException;
				} else {
					response = smConnection.get(resourceType, context);
				}
			} else {
				if (smException != null) {
					throw smException;
				} else {
					response = smConnection.get(resourceType, context);
				}
			}
		}

		// Track region map
		if (CICSTypes.ManagedRegion.getResourceTableName().equals(resourceType)) {
			getRegions(context);
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "getFromSMConnection", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Lists regions through getResources and stores EYU_CICSNAME to APPLID pairs in the static map
	 * shared by all instances, so a later listing replaces the applid stored for a region of the
	 * same name. Failures are only logged, so the map may stay incomplete and lookups by region
	 * then return null.
	 */
	private void getRegions(IContext context) {
		Debug.enter(logger, CMSMConnection.class.getName(), "getRegions", context); //$NON-NLS-1$
		// Track region map
		try {
			SMConnectionResponse smConnectionResponse = getResources(CICSTypes.Region.getResourceTableName(), context);
			for (SMConnectionRecord smConnectionRecord : smConnectionResponse) {
				String regionName = smConnectionRecord.get("EYU_CICSNAME"); //$NON-NLS-1$
				String applid = smConnectionRecord.get("APPLID"); //$NON-NLS-1$
				regionNameToApplid.put(regionName, applid);
			}
		} catch (ConnectionException e) {
			Debug.event(logger, CMSMConnection.class.getName(), "getRegions", context, e); //$NON-NLS-1$
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "getRegions", context); //$NON-NLS-1$

	}

	/**
	 * Returns the {@link ResourceDefinitionGroupContext} for the supplied context. The resource type of the context must be provided, which is the resource type for which the connection will perform the requested operation. In other words, if you want to perform get(<resourceType>, context) then you would call getResourceGroupContext(context, resourceType);
	 * 
	 * @param context - A pre-compiled context.
	 * @param resourceType - The resource type, which may have a special meaning or value depending on the supplied context
	 * @return the {@link ResourceDefinitionGroupContext}
	 */
	public ResourceDefinitionGroupContext getResourceGroupContext(IContext context, String resourceType) {
		// The group name is taken from the key attribute that suits the type: NAME for CSDGROUP,
		// RESGROUP for RESGROUP, and the CSDGROUP attribute for any other type.
		if (context instanceof IPrimaryKey) {
			IPrimaryKey key = (IPrimaryKey) context;

			String resourceGroupName = null;
			if (CSDGROUP.equals(resourceType)) {
				resourceGroupName = key.getAttributeValue("NAME"); //$NON-NLS-1$
			} else if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$
				resourceGroupName = key.getAttributeValue("RESGROUP"); //$NON-NLS-1$
			} else {
				resourceGroupName = key.getAttributeValue("CSDGROUP"); //$NON-NLS-1$
			}

			Configuration configuration = getConfiguration(key.getParentContext());
			// A group context parent wins over the key's own attribute. For a
			// CPSMDefinitionPrimaryKey, the plex named by the key's context is tried when no
			// configuration was found.
			if (configuration != null && key.getParentContext() instanceof IGroupContext) {
				return new ResourceDefinitionGroupContext(configuration, ((IGroupContext) key.getParentContext()).getResourceGroup());
			} else if (resourceGroupName != null && !resourceGroupName.equals("") && configuration != null) { //$NON-NLS-1$
				return new ResourceDefinitionGroupContext(configuration, resourceGroupName);
			} else if (context instanceof CPSMDefinitionPrimaryKey) {
				CPSMDefinitionPrimaryKey cpsmDefinitionPrimaryKey = (CPSMDefinitionPrimaryKey) context;
				String name = cpsmDefinitionPrimaryKey.getAttributeValue("RESGROUP"); //$NON-NLS-1$
				if (configuration == null) {
					String configName = key.getContext();
					configuration = getConfigurationForPlex(configName);
				}
				if (configuration != null && name != null) {
					return new ResourceDefinitionGroupContext(configuration, name);
				}
			}
		}

		// A primary key is also a filtered context, so a key that yields nothing above is retried
		// through its parent context.
		if (context instanceof IFilteredContext) {
			IFilteredContext aContext = (IFilteredContext) context;
			context = aContext.getParentContext();
			return getResourceGroupContext(context, resourceType);
		} else if (context instanceof CompoundFilteredContext) {
			CompoundFilteredContext aContext = (CompoundFilteredContext) context;
			// Use the first member if there is one
			Iterator<IFilteredContext> it = aContext.iterator();
			if (it.hasNext()) {
				return getResourceGroupContext(it.next(), resourceType);
			} else {
				return getResourceGroupContext(((IFilteredContext) aContext).getParentContext(), resourceType);
			}
		} else if (context instanceof ResourceDefinitionGroupContext) {
			return (ResourceDefinitionGroupContext) context;
		} else if (context instanceof IDefinitionContext) {
			IDefinitionContext definitionContext = (IDefinitionContext) context;
			String topLevelContext = definitionContext.getContext();
			String resourceGroupName = definitionContext.getResourceGroup();
			Configuration configuration = null;
			if (definitionContext instanceof IGroupContext && ((IGroupContext) definitionContext).getParentContext() instanceof IScopedContext) {
				// ICICSRegion
				configuration = getConfiguration(((IGroupContext) definitionContext).getParentContext());
			} else {
				configuration = getConfigurationForPlex(topLevelContext);
			}
			if (resourceGroupName != null) {
				if (configuration != null) {
					return new ResourceDefinitionGroupContext(configuration, resourceGroupName);
				} else {
					// Looks like a managed region, look for a matching configuration
					Configuration configurationForRegion = ConfigurationManager.getCurrent().getCachedConfiguration(topLevelContext);
					if (configurationForRegion != null) {
						return new ResourceDefinitionGroupContext(configurationForRegion, resourceGroupName);
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return the cmConnection
	 */
	public CMConnection getCMConnection() {
		if (cmConnection == null) {
			cmConnection = new CMConnection();
			cmConnection.setConfiguration(getConfiguration());
		}
		return cmConnection;
	}

	/**
	 * @return the smConnection
	 */
	public ISystemManagerConnection getSMConnection() {
		return smConnection;
	}

	/**
	 * Maps stub ids to the listings built by this class in getFromCMConnection, getGroupMembers
	 * and getGroupDefinitions. Entries leave only through discard.
	 */
	private Map<String, SMConnectionResponse> stubs = new HashMap<String, SMConnectionResponse>();

	private ConnectionConfiguration smConfiguration;

	/**
	 * Cleared by connect and checked before each forwarded SM get and getResources call, which
	 * rethrow it instead of calling the SM connection.
	 */
	private ConnectionException smException;

	/**
	 * Static, so every instance shares one region map; getRegions writes it and getApplidForRegion
	 * reads it.
	 */
	private static Map<String, String> regionNameToApplid = new HashMap<String, String>();

	/**
	 * Constructor
	 */
	public CMSMConnection() {
		// Registers the new instance as current.
		super();
		current = this;
	}

	public void setSystemManagerConnection(ISystemManagerConnection systemManagerConnection) {
		this.smConnection = systemManagerConnection;
	}

	/**
	 * Sets the base configuration, drops the CM connection so it is rebuilt with it, and picks the
	 * SM connection. When SM_CONFIGURATION_ID is set, the component with that id is used, and
	 * smConnection becomes null if the map has no such id. Otherwise the first value the map
	 * yields is used if it is an ISystemManagerConnection. With no attribute and an empty map, the
	 * existing SM connection is kept.
	 */
	public void setConfiguration(ConnectionConfiguration connectionConfiguration, Map<String, IConnection> componentConnections) {
		super.setConfiguration(connectionConfiguration);
		this.cmConnection = null;
		String smConnectionId = connectionConfiguration.getExtendedAttribute(SM_CONFIGURATION_ID);
		if (smConnectionId != null) {
			smConnection = (ISystemManagerConnection) componentConnections.get(smConnectionId);
			if (smConnection != null) {
				// Connection fixed up, no further work required until connect
				Debug.event(logger, CMSMConnection.class.getName(), "setConfiguration"); //$NON-NLS-1$
			}
		} else if (!componentConnections.isEmpty()) {

			IConnection connection = componentConnections.values().iterator().next();
			if (connection != null && (connection instanceof ISystemManagerConnection)) {
				smConnection = (ISystemManagerConnection) connection;
				Debug.event(logger, CMSMConnection.class.getName(), "setConfiguration"); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "setConfiguration"); //$NON-NLS-1$
	}

	/**
	 * Passes an empty map, so the SM connection is kept unless SM_CONFIGURATION_ID is set, in
	 * which case it becomes null.
	 */
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		Debug.enter(logger, CMSMConnection.class.getName(), "setConfiguration", this, connectionConfiguration); //$NON-NLS-1$
		Map<String, IConnection> emptyConnections = Collections.emptyMap();
		setConfiguration(connectionConfiguration, emptyConnections);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#connect()
	 */
	public void connect() throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "connect", this); //$NON-NLS-1$

		smException = null;
		getCMConnection().connect();

		// Release numbers go to ConfigurationOverrides before connected is set. getActions later
		// calls ConfigurationOverrides.isValidResourceTypeForRelease.
		ConfigurationOverrides.setConnectionReleaseNumber(getCMConnection().getRelease(), getCMConnection().getCMRelease());

		connected = true;

		Debug.exit(logger, CMSMConnection.class.getName(), "connect", connected); //$NON-NLS-1$
	}

	public void setSMConnection(ISystemManagerConnection aSMConnection) {
		this.smConnection = aSMConnection;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#disconnect()
	 */
	public void disconnect() throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "disconnect", this); //$NON-NLS-1$

		this.connected = false;

		/* sub-connection */

		if (smConnection != null && smConnection.isConnected()) {
			smConnection.disconnect();
		}

		smConnection = null;

		/* Configuration manager */
		ConfigurationManager.getCurrent().dispose();

		Debug.exit(logger, CMSMConnection.class.getName(), "disconnect", connected); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#isConnected()
	 */
	public boolean isConnected() {
		Debug.enter(logger, CMSMConnection.class.getName(), "isConnected", connected); //$NON-NLS-1$
		Debug.exit(logger, CMSMConnection.class.getName(), "isConnected", connected); //$NON-NLS-1$
		return connected;
	}

	/**
	 * A stub built here is removed locally; an unknown stub goes to the SM connection, or is
	 * ignored when there is none.
	 */
	public void discard(String stub) throws ConnectionException {
		if (this.stubs.get(stub) != null) {
			// Since this connection only tracks stubs for some queries,
			// it is okay to ignore the ones we don't know about
			this.stubs.remove(stub);
		} else if (this.smConnection != null) {
			this.smConnection.discard(stub);
		}
	}

	/**
	 * position is 1-based, and count records are copied starting at index position - 1. For
	 * example, position 11 with count 10 copies records 10 through 19. The new response keeps the
	 * original total and stub so the caller can keep paging. An unknown stub goes to the SM
	 * connection, or throws when there is none.
	 */
	public SMConnectionResponse fetch(String stub, int position, int count) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "fetch", this, stub, String.valueOf(position), String.valueOf(count)); //$NON-NLS-1$

		SMConnectionResponse response = this.stubs.get(stub);
		if (response == null && this.smConnection == null) {
			throw new SystemManagerConnectionException("No response is held for stub " + stub); //$NON-NLS-1$
		}
		// A stub this connection created is served from its own cached response. Any other stub
		// goes to the SM connection when there is one.
		if (response != null || this.smConnection == null) {
			CMConnectionRecord[] records = new CMConnectionRecord[count];
			for (int i = position - 1, j = 0; i < count + position - 1; i++, j++) {
				records[j] = (CMConnectionRecord) response.getRecord(i);
			}

			CMResponse cmResponse = new CMResponse(response.getResourceType(), records, response.getRecordTotal());
			cmResponse.setStub(response.getStub());
			response = cmResponse;
		} else {
			response = this.smConnection.fetch(stub, position, count);

		}

		Debug.exit(logger, CMSMConnection.class.getName(), "fetch", response); //$NON-NLS-1$

		return response;
	}

	/**
	 * Delegates to the current ConfigurationManager, which may return null for an unknown plex
	 * name.
	 */
	public static Configuration getConfigurationForPlex(String aPlexName) {

		ConfigurationManager currentConfigurationManager = ConfigurationManager.getCurrent();
		return currentConfigurationManager.getConfigurationForPlex(aPlexName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#getResources(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse getResources(String resourceType, IContext aContext) throws ConnectionException {

		Debug.enter(logger, getClass().getName(), "getResources", resourceType, aContext); //$NON-NLS-1$

		if (aContext instanceof IPrimaryKey && ResourceDefinitionFactory.isCMResourceType(resourceType)) {

			LocationCriteria locationCriteria = null;
			ObjectCriteria objectCriteria = null;
			Configuration configuration = null;

			ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);
			// When the CM branch resolves no location or object criteria, control falls through to
			// the checks after this if-chain.
			if (resourceGroupContext != null) {
				/*
				 * If there is a resource group context then we will use the location and object criteria from that.
				 *  - At the moment this is only a realistic use-case for listings of objects in a resource group
				 * 	- Resource groups must use this route as there is nothing in the PK to indicate the context
				 */
				locationCriteria = resourceGroupContext.getLocationCriteria();
				objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, getPrimaryKeyName((IPrimaryKey) aContext));
				configuration = resourceGroupContext.getConfiguration();
			}
			// types should have a CPSM definition primary key
			else if (aContext instanceof IFilteredContext) {

				IContext parentContext = ((IFilteredContext) aContext).getParentContext();

				if (parentContext instanceof OrphanedResourceContext) {
					OrphanedResourceContext orphanedResourceContext = (OrphanedResourceContext) parentContext;
					locationCriteria = orphanedResourceContext.getLocationCriteria();
					objectCriteria = orphanedResourceContext.getObjectCriteria();
					configuration = orphanedResourceContext.getConfiguration();
				} else if (parentContext instanceof HistoryContext) {

					// History records are answered from the attributes the HistoryContext already
					// holds.
					Map<String, String> definitionAttributes = ((HistoryContext) parentContext).getDefinitionAttributes();
					configuration = ((HistoryContext) parentContext).getConfiguration();
					Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
					CMResponse response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(definitionAttributes, overrides, parentContext) });

					Debug.exit(logger, getClass().getName(), "getResources", response); //$NON-NLS-1$
					return response;
				} else if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$

					configuration = getConfiguration(aContext);
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
					objectCriteria = getResourceGroupObjectCriteria((IPrimaryKey) aContext);

				} else if ("APPLDEF".equals(resourceType)) { //$NON-NLS-1$

					// APPLDEF definitions are found by listing with the key values and are then
					// addressed on the server by their ALIAS attribute.
					ICMDefinition appldef = CMUtils.getCMApplDefByListingWithKeyValues((IPrimaryKey) aContext);
					if (appldef != null) {
						configuration = appldef.getConfiguration();
						locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
						objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, appldef.getAttributes().get("ALIAS")); //$NON-NLS-1$
					}
				} else if ("CSYSGRP".equals(resourceType)) { //$NON-NLS-1$

					// CSYSGRP definitions are keyed by their GROUP attribute, not NAME.
					ICMDefinition cmDefinition = getConfiguration(aContext).getDefinition("CSYSGRP", ((IPrimaryKey) aContext).getAttributeValue("GROUP")); //$NON-NLS-1$ //$NON-NLS-2$

					if (cmDefinition != null) {
						configuration = cmDefinition.getConfiguration();
						locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
						objectCriteria = ObjectCriteria.newObjectCriteriaForCSysGrp(cmDefinition.getAttributes().get("GROUP")); //$NON-NLS-1$
					}
				} else { // Definition
					// Normal case of looking up the relevant configuration and then using the first group
					// found.
					ICMDefinition definition = getCMDefinitionByFindingFirstResourceGroup(resourceType, (IPrimaryKey) aContext);
					if (definition != null) {
						configuration = definition.getConfiguration();
						locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
						objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(definition.getResourceGroupName(), resourceType, definition.getName());
					}
				}
			}
			if (locationCriteria != null && objectCriteria != null) {
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				try {
					InquireMessageResponse messageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
					Map<String, String> attributes = messageResponse.getObject();
					CMResponse cmResponse = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });

					Debug.exit(logger, getClass().getName(), "getResources", cmResponse); //$NON-NLS-1$
					return cmResponse;
				} catch (CMServerException e) {
					// Wrap so that the location and object criteria is preserved
					CMServerListException wrappedCMException = new CMServerListException(e.getMessageResponse(), locationCriteria, objectCriteria);
					// Wrap again for CM/SM convention
					throw new ConnectionException(wrappedCMException);
				}
			}
		} else if (CICSTypes.CICSplexDefinition.getResourceTableName().equals(resourceType) && aContext instanceof IPrimaryKey) {
			// Get the sys def for this plex
			try {
				String plexName = ((IPrimaryKey) aContext).getAttributeValue("NAME"); //$NON-NLS-1$
				// Every configuration in the repository is listed, restricted to CONTEXT equal to
				// the plex name, and the first match is returned.
				ObjectCriteria objectCriteria = ObjectCriteria.newConfigurationCriteria("*"); //$NON-NLS-1$
				RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
				restrictionCriteriaList.add(new RestrictionCriteria("CONTEXT", FilterExpression.Operator.EQ, plexName)); //$NON-NLS-1$
				ListMessageResponse messageResponse = getCMConnection().listResources(LocationCriteria.newRepositoryLocationCriteria(), objectCriteria, restrictionCriteriaList);
				Map<String, String> attributes = messageResponse.getObjects().next();
				CMResponse cmResponse = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, null, aContext) });

				Debug.exit(logger, getClass().getName(), "getResources", cmResponse); //$NON-NLS-1$
				return cmResponse;
			} catch (CMServerException e) {
				throw new ConnectionException(e);
			}
		} else if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$

			if (aContext instanceof CPSMDefinitionPrimaryKey) {

				CPSMDefinitionPrimaryKey cpsmDefinitionPrimaryKey = (CPSMDefinitionPrimaryKey) aContext;
				String attributeValue = cpsmDefinitionPrimaryKey.getAttributeValue("RESGROUP"); //$NON-NLS-1$

				ResourceDefinitionGroupContext resourceGroupContext = null;
				if (attributeValue != null) {

					final String resourceGroup = attributeValue;
					// The anonymous definition context pairs the key's RESGROUP value with its
					// parent's context name, so getResourceGroupContext can take its
					// IDefinitionContext branch.
					IDefinitionContext definitionContext = new IDefinitionContext() {

						public String getResourceGroup() {
							return resourceGroup;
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
				ResourceDefinitionGroup resourceDefinitionGroup = resourceGroupContext.getResourceDefinitionGroup();
				Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				// The group's attributes come from the ResourceDefinitionGroup object, with no
				// server call.
				CMResponse response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(resourceDefinitionGroup.getAttributes(), overrides, aContext) });
				Debug.exit(logger, getClass().getName(), "getResources", response); //$NON-NLS-1$
				return response;
			}

			// When the context name is a configuration rather than a plex, it is replaced by a
			// context naming that configuration's plex before the SM call.
			Configuration configurationForGroups = getConfigurationForPlex(aContext.getContext());
			if (configurationForGroups == null) {
				String plexName = getPlexForConfiguration(aContext.getContext());
				if (plexName != null) {
					aContext = new IContext() {

						public String getContext() {
							return plexName;
						}

					};
				}
			}
			if (smConnection != null) {
				SMConnectionResponse resources = smConnection.getResources(resourceType, aContext);
				Debug.exit(logger, getClass().getName(), "getResources", resources); //$NON-NLS-1$
				return resources;
			}

		} else if (aContext instanceof IPrimaryKey) {
			if (smConnection != null) {
				return smConnection.getResources(resourceType, aContext);
			}
		} else if ("CICSPLEX".equals(resourceType) || "MAS".equals(resourceType)) { //$NON-NLS-1$ //$NON-NLS-2$
			if (smConnection != null) {
				// Track region map
				if (CICSTypes.ManagedRegion.getResourceTableName().equals(resourceType)) {
					getRegions(aContext);
				}
				SMConnectionResponse resources = smConnection.getResources(resourceType, aContext);
				Debug.exit(logger, getClass().getName(), "getResources", resources); //$NON-NLS-1$
				return resources;
			}
		}

		if (resourceType.equals("PLATFORM") && aContext instanceof CMContext) { //$NON-NLS-1$
			if (smConnection == null) {
				throw new MissingSMConnectionException();
			} else if (smException != null) {
				throw smException;
			} else {
				// The Eclipse adapter manager converts a CMContext into a plain IContext when an
				// adapter is registered; otherwise the original context is passed on.
				Object adapter = Platform.getAdapterManager().getAdapter(aContext, IContext.class);
				if (adapter != null) {
					aContext = (IContext) adapter;
				}
				SMConnectionResponse resources = null;
				try {
					resources = smConnection.getResources(resourceType, aContext);
					return resources;
				} catch (ConnectionException ce) {
					throw new ConnectionException(ce);
				}
			}
		}
		// Without an SM connection only group and list data exist, so other resource types get a
		// zero-record response rather than an error.
		if (smConnection == null) {
			// We have CM only - so no resoures other than group members and group definitions to return
			return new CMResponse(resourceType, 0);
		} else if (smException != null) {
			throw smException;
		} else {
			if (aContext instanceof CMContext) {
				Object adapter = Platform.getAdapterManager().getAdapter(aContext, IContext.class);
				if (adapter != null) {
					aContext = (IContext) adapter;
				}
			}
			return smConnection.getResources(resourceType, aContext);
		}
	}

	/**
	 * CPSM definition keys identify their group through RESGROUP; other keys use NAME.
	 */
	private String getPrimaryKeyName(IPrimaryKey key) {
		if (key instanceof CPSMDefinitionPrimaryKey) {
			return key.getAttributeValue("RESGROUP"); //$NON-NLS-1$
		} else {
			return key.getAttributeValue("NAME"); //$NON-NLS-1$
		}
	}

	/**
	 * Criteria for exactly one resource group, named by the key's RESGROUP attribute.
	 */
	private ObjectCriteria getResourceGroupObjectCriteria(IPrimaryKey aContext) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("RESGROUP"); //$NON-NLS-1$
		objectCriteria.setObjectName(aContext.getAttributeValue("RESGROUP")); //$NON-NLS-1$
		return objectCriteria;
	}

	/**
	 * Looks up a definition by the key's NAME in a configuration taken from the key's parent, or
	 * from the grandparent when the parent is itself a filter. The configuration comes from a
	 * ConfigurationContext directly, else by plex name. Returns null when no configuration matches
	 * or the configuration has no such definition.
	 */
	public ICMDefinition getCMDefinitionByFindingFirstResourceGroup(String resourceType, IPrimaryKey context) {
		String resourceName = context.getAttributeValue("NAME"); //$NON-NLS-1$
		IFilteredContext filteredContext = context;
		IContext parentContext = filteredContext.getParentContext();
		if (parentContext instanceof IFilteredContext) {
			IFilteredContext aFilteredContext = (IFilteredContext) parentContext;
			parentContext = aFilteredContext.getParentContext();
		}
		Configuration configuration = (parentContext instanceof ConfigurationContext ? ((ConfigurationContext) parentContext).getConfiguration() : getConfigurationForPlex(parentContext.getContext()));
		if (configuration == null)
			return null;
		return configuration.getDefinition(resourceType, resourceName);
	}

	/**
	 * Returns the CM definition matching the supplied definition from its configuration.
	 * 
	 * @param definition The definition to look up.
	 * @return the definition found or null if none is found.
	 */
	public ICMDefinition getCMDefinitionByFindingFirstResourceGroup(ICICSDefinition definition) {

		String resourceName = definition.getName();

		// Unlike the key-based overload, a non-configuration context falls back from the plex
		// lookup to the cache by name.
		IContext context = CMUtilities.getContext(definition);
		Configuration configuration = null;
		if (context instanceof ConfigurationContext) {

			configuration = ((ConfigurationContext) context).getConfiguration();
		} else {
			configuration = getConfigurationForPlex(context.getContext());
			if (configuration == null) {
				configuration = ConfigurationManager.getCurrent().getCachedConfiguration(context.getContext());
			}
		}
		if (configuration != null) {
			ICMDefinition foundDefinition = configuration.getDefinition(definition.getCICSType().getResourceTableName(), resourceName);

			if (foundDefinition != null) {
				return foundDefinition;
			}
		}

		return null;

	}

	/**
	 * Checks the cache and then a full lookup by name, and returns the plex name only when the
	 * match is a CPSMConfiguration.
	 */
	private String getPlexForConfiguration(String context) {
		Configuration config = ConfigurationManager.getCurrent().getCachedConfiguration(context);
		if (config == null) {
			config = ConfigurationManager.getCurrent().getConfiguration(context);
		}
		if (config != null && config instanceof CPSMConfiguration) {
			return ((CPSMConfiguration) config).getPlexName();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#getServerApplID()
	 */
	public String getServerApplID() {
		return smConnection != null && smConnection.isConnected() ? smConnection.getServerApplID() : Messages.getString("CMSMConnection.17"); //$NON-NLS-1$ 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#getVersion()
	 */
	public String getVersion() {
		if (cmConnection != null) {
			String release = cmConnection.getCicsRelease();
			return asVersion(release);
		}
		return smConnection.getVersion();
	}

	/**
	 * Left-pads the release to four digits, then inserts a zero at offsets 2 and 4. For example,
	 * "750" becomes "0750", then "07050", then "070500".
	 */
	private String asVersion(String release) {
		StringBuilder version = new StringBuilder(release);
		while (version.length() < 4) {
			version.insert(0, '0');
		}
		version.insert(2, '0');
		version.insert(4, '0');
		return version.toString();
	}

	private boolean isCSDResourceGroup(String resourceType, IContext aContext) {
		if (!resourceType.equals(CSDGROUP))
			return false;
		Configuration configuration = getConfiguration(aContext);
		if (configuration instanceof CSDConfiguration)
			return true;
		return false;
	}

	/**
	 * A RESGROUP also counts as CPSM when its top-level context name is a plex with a
	 * CPSMConfiguration, even if getConfiguration found nothing.
	 */
	private boolean isCICSPlexResourceGroup(String resourceType, IContext aContext) {
		if (!resourceType.equals("RESGROUP")) //$NON-NLS-1$
			return false;
		Configuration configuration = getConfiguration(aContext);
		if (configuration instanceof CPSMConfiguration)
			return true;

		aContext = getTopLevelContext(aContext);
		Configuration configurationForPlex = getConfigurationForPlex(aContext.getContext());

		if (configurationForPlex instanceof CPSMConfiguration)
			return true;
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#getActions(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext)
	 */
	public String getActions(String resourceType, IContext aContext) {

		Debug.enter(logger, CMSMConnection.class.getName(), "getActions", this, resourceType, aContext); //$NON-NLS-1$
		String actions;

		if (ResourceDefinitionFactory.isCMResourceType(resourceType) || (isCICSPlexResourceGroup(resourceType, aContext) || isCSDResourceGroup(resourceType, aContext))) {

			if (!ConfigurationOverrides.isValidResourceTypeForRelease(CICSTypes.findForResourceTableName(resourceType))) {
				actions = BLANK;
			} else {
				if (isHistoryContext(aContext) || isOrphanedResourceContext(aContext)) {
					actions = "read,delete"; //$NON-NLS-1$
				} else {

					actions = "read,create,update,delete"; //$NON-NLS-1$

					if (smConnection != null) {
						actions += ",perform"; //$NON-NLS-1$
						if (getConfiguration(aContext) instanceof CPSMConfiguration) {

							actions += ",remove"; //$NON-NLS-1$
						}
					}
				}
			}

		} else {
			if (smConnection != null) {

				Exception smConnectException = null;
				if (!smConnection.isConnected()) {
					try {
						smConnection.connect();
					} catch (ConnectionException e) {
						smConnectException = e;
					}
				}

				if (smConnectException == null) {
					actions = smConnection.getActions(resourceType, aContext);
				} else {
					actions = BLANK;
				}
			} else {
				actions = BLANK;
			}
		}

		// The identity check matches the BLANK assignments made above. For ANY_CONTEXT, list and
		// group types still report read.
		if (actions == BLANK && aContext == IContext.ANY_CONTEXT
				&& isKnownListOrGroupType(resourceType)) {
			actions = "read"; //$NON-NLS-1$
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "getActions", actions); //$NON-NLS-1$

		return actions;
	}

	/**
	 * The four group and list type names, in both their CSD and CM forms.
	 */
	private boolean isKnownListOrGroupType(String resourceType) {
		return resourceType.equals(CSDLIST) || resourceType.equals(CSDGROUP) || resourceType.equals("RESDESC") || resourceType.equals("RESGROUP"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Walks up filtered parents looking for an OrphanedResourceContext.
	 */
	private boolean isOrphanedResourceContext(IContext aContext) {
		if (aContext instanceof OrphanedResourceContext) {
			return true;
		} else if (aContext instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) aContext;
			return isOrphanedResourceContext(filteredContext.getParentContext());
		}
		return false;
	}

	/**
	 * Walks up primary-key parents looking for a HistoryContext.
	 */
	private boolean isHistoryContext(IContext aContext) {
		if (aContext instanceof HistoryContext) {
			return true;
		} else if (aContext instanceof IPrimaryKey) {
			IPrimaryKey primaryKeyContext = (IPrimaryKey) aContext;
			aContext = primaryKeyContext.getParentContext();
			return isHistoryContext(aContext);
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.sm.comm.AbstractSystemManagerConnection#perform(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSAction)
	 */
	public SMConnectionResponse perform(String resourceType, IContext aContext, ICICSAction action) throws SystemManagerConnectionException, ConnectionException {

		if (action instanceof CSDCopyAction) {
			return copy(resourceType, aContext, (CSDCopyAction) action);
		} else if (action instanceof CSDAddAction) {
			return add(resourceType, aContext, (CSDAddAction) action);
		} else if (action instanceof AddToResourceDescriptionAction) {
			return add(resourceType, aContext, (AddToResourceDescriptionAction) action);
		} else if (action instanceof AddWorkloadDefinitionToWorkloadGroupAction) {

			IContext iContext = aContext;
			// From a compound context only the first member is used; the cast below needs that
			// member, or the plain context, to be filtered.
			if (aContext instanceof CompoundFilteredContext) {
				Iterator<IFilteredContext> it = ((CompoundFilteredContext) aContext).iterator();
				if (it.hasNext()) {
					iContext = it.next();
				}
			}
			HashMap<String, String> additionalAttributes = new HashMap<String, String>();
			// The link record names the definition by the context's NAME and the target workload
			// group by the action's RESGROUP parameter.
			additionalAttributes.put("DEF", ((IFilteredContext) iContext).getAttributeValue("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
			additionalAttributes.put("GROUP", action.getParameterValue("RESGROUP")); //$NON-NLS-1$ //$NON-NLS-2$
			return create("WLMINGRP", iContext, CMUtilities.getRecordForCreate(resourceType, null, iContext, additionalAttributes)); //$NON-NLS-1$
		} else if (action instanceof AddWorkloadGroupToWorkloadSpecificationAction) {

			IContext iContext = aContext;
			if (aContext instanceof CompoundFilteredContext) {
				Iterator<IFilteredContext> it = ((CompoundFilteredContext) aContext).iterator();
				if (it.hasNext()) {
					iContext = it.next();
				}
			}
			HashMap<String, String> additionalAttributes = new HashMap<String, String>();
			// Here the context names the workload group and the action's SPEC parameter names the
			// specification.
			additionalAttributes.put("GROUP", ((IFilteredContext) iContext).getAttributeValue("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
			additionalAttributes.put("NAME", action.getParameterValue("SPEC")); //$NON-NLS-1$ //$NON-NLS-2$
			return create("WLMINSPC", iContext, CMUtilities.getRecordForCreate(resourceType, null, iContext, additionalAttributes)); //$NON-NLS-1$
		}

		if (smConnection != null) {
			return smConnection.perform(resourceType, aContext, action);
		} else {
			return super.perform(resourceType, aContext, action);
		}
	}

	/**
	 * Copies every keyed definition from the first key's group into the group named by
	 * TO_CSDGROUP, replacing existing copies. The source group context comes from the first key
	 * only. The response holds just the first copied definition, read back from the target group.
	 * Returns null when there are no keys or no group context.
	 */
	private SMConnectionResponse copy(String resourceType, IContext context, CSDCopyAction action) throws SystemManagerConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "copy", this, resourceType, context, action); //$NON-NLS-1$

		SMConnectionResponse response = null;

		List<IPrimaryKey> iPrimaryKeys = getPrimaryKeys(context);

		if (iPrimaryKeys.size() > 0) {
			ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(iPrimaryKeys.get(0), resourceType);

			if (resourceGroupContext != null) {

				ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
				for (IPrimaryKey iPrimaryKey : iPrimaryKeys) {
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), resourceType, iPrimaryKey.getAttributeValue("NAME")); //$NON-NLS-1$
				}

				if (iPrimaryKeys.size() > 0) {
					// Any context will do, they should be all in the same CM configuration
					Configuration configuration = resourceGroupContext.getConfiguration();
					String configurationName = configuration.getName();
					LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

					ProcessParms processParms = ProcessParms.getReplace(true);

					String groupName = action.getParameterValue("TO_CSDGROUP"); //$NON-NLS-1$
					TargetLocationCriteria targetLocationCriteria = TargetLocationCriteria.newCriteriaForGroup(configurationName, groupName);

					try {
						getCMConnection().copy(locationCriteria, objectCriteriaList, processParms, targetLocationCriteria);
					} catch (CMServerException e) {
						// Allow copy to succeed with resources being replaced
						if (!e.isWarningCopyReplaced()) {
							Debug.event(logger, getClass().getName(), "copy", e); //$NON-NLS-1$
							throw new SystemManagerConnectionException(e);
						}
					}

					ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(groupName, resourceType, iPrimaryKeys.get(0).getAttributeValue("NAME")); //$NON-NLS-1$
					try {
						InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
						Map<String, String> attributes = inquireMessageResponse.getObject();

						Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
						return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, context) });
					} catch (CMServerException e) {
						Debug.event(logger, getClass().getName(), "copy", e); //$NON-NLS-1$
						throw new SystemManagerConnectionException(e);
					}

				}

			}
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "copy", response); //$NON-NLS-1$

		return response;
	}

	/**
	 * Collects keys recursively: members of a compound context first, then the context itself if
	 * it is a key, then keys among its filtered ancestors. For example, a key whose parent is a
	 * group context yields a list holding just that key.
	 */
	private List<IPrimaryKey> getPrimaryKeys(IContext context) {
		List<IPrimaryKey> iPrimaryKeys = new ArrayList<IPrimaryKey>();
		if (context instanceof ICompoundFilteredContext) {
			ICompoundFilteredContext compoundContext = (ICompoundFilteredContext) context;

			Iterator<?> iterator = compoundContext.iterator();
			while (iterator.hasNext()) {

				Object next = iterator.next();
				if (next instanceof IContext) {
					IContext aContext = (IContext) next;
					iPrimaryKeys.addAll(getPrimaryKeys(aContext));
				}
			}
		}

		if (context instanceof IPrimaryKey) {
			IPrimaryKey primaryKeyContext = (IPrimaryKey) context;
			iPrimaryKeys.add(primaryKeyContext);
		}
		if (context instanceof IFilteredContext) {

			iPrimaryKeys.addAll(getPrimaryKeys(((IFilteredContext) context).getParentContext()));
		}
		return iPrimaryKeys;
	}

	/**
	 * Creates a definition in its group, a new resource group, or a definition that lives in no
	 * group. Each CM path then inquires the new object and returns its attributes with overrides.
	 * Types the CM cannot place go to a connected SM connection. Otherwise a CreateException
	 * flagging RESGROUP is thrown.
	 */
	public SMConnectionResponse create(String resourceType, IContext aContext, SMConnectionRecord record) throws ConnectionException {

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);

		if (resourceGroupContext == null) {
			// A new resource group has no group context yet, so one is built from the RESGROUP
			// value in the record.
			if (resourceType.equals(CICSTypes.ResourceGroupDefinition.getResourceTableName())) {

				String name = record.get("RESGROUP"); //$NON-NLS-1$
				Configuration configuration = getConfiguration(aContext);
				if (configuration == null) {
					configuration = getConfigurationForPlex(aContext.getContext());
				}

				if (configuration != null && name != null) {
					resourceGroupContext = new ResourceDefinitionGroupContext(configuration, name);
				}

			}
		}
		if (resourceGroupContext != null) {
			try {
				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				ObjectCriteria objectCriteria = null;
				if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$

					objectCriteria = new ObjectCriteria();
					objectCriteria.setObjectName(record.get("RESGROUP")); //$NON-NLS-1$
					objectCriteria.setObjectType("RESGROUP"); //$NON-NLS-1$
				} else {
					objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, record.get("NAME")); //$NON-NLS-1$

				}

				// The record is augmented by CMUtilities.getRecordForCreate before it becomes
				// object data, so the server receives those added attributes.
				record = CMUtilities.getRecordForCreate(resourceType, record, aContext);
				ObjectData objectData = ObjectData.newFrom(record);

				InquireMessageResponse messageResponse = null;
				try {
					messageResponse = getCMConnection().create(locationCriteria, objectCriteria, objectData);
				} catch (CMServerException e) {
					// Already-exists becomes a plain SMUpdateException and other errors are
					// mapped, but a DFHEDAP warning is logged and creation continues to the
					// inquire.
					if (e.isObjectAlreadyExists()) {
						throw new SMUpdateException(e.getMessage(), e);
					} else if (!e.isDFHEDAPWarning()) {
						throw createSMUpdateException(aContext, e, resourceType);
					}

					debug.error("create", e); //$NON-NLS-1$
				}

				// I don't think listing should be required but the CM connection
				// appears not to return the attributes
				// so a listing is required to get full set of DFH values
				messageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				Map<String, String> attributes = messageResponse.getObject();
				Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });

			} catch (CMServerException e) {
				throw createSMUpdateException(aContext, e, resourceType);
			}

		} else if (CPSMNoGroupDefinition.isCPSMNoGroupDefinitionType(resourceType)) {

			try {

				Configuration configuration = getConfiguration(aContext);
				if (configuration == null) {
					configuration = getConfigurationForPlex(aContext.getContext());
				}
				LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
				ObjectCriteria objectCriteria = new ObjectCriteria();
				objectCriteria.setObjectType(resourceType);
				// The object name comes from NAME for these types, GROUP for CSYSGRP, and is empty
				// for the other no-group types.
				if (resourceType.equals("PLATDEF") || resourceType.equals("CSYSDEF") || resourceType.equals("WLMSPEC") || resourceType.equals("WLMGROUP") || resourceType.equals("WLMDEF") || resourceType.equals("TRANGRP")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					objectCriteria.setObjectName(record.get("NAME")); //$NON-NLS-1$
				} else if (resourceType.equals("CSYSGRP")) { //$NON-NLS-1$
					objectCriteria.setObjectName(record.get("GROUP")); //$NON-NLS-1$
				} else {
					objectCriteria.setObjectName(BLANK);
				}

				ObjectData objectData = ObjectData.newFrom(record);

				// Default BINDDIR from APPLDIR when only APPLDIR is given
				if (record.get("BINDDIR") == null && record.get("APPLDIR") != null) { //$NON-NLS-1$ //$NON-NLS-2$
					objectData.setAttribute("BINDDIR", record.get("APPLDIR")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// Must add the CICS region required attributes
				if (resourceType.equals("CSYSDEF")) { //$NON-NLS-1$
					LinkedHashMap<String, String> reqs = CICSRegionDefinition.getDefaultAttributes();
					for (String req : reqs.keySet()) {
						objectData.setAttribute(req, reqs.get(req));
					}
				} else // Must add the Workload specification required attributes
				if (resourceType.equals("WLMSPEC")) { //$NON-NLS-1$
					LinkedHashMap<String, String> reqs = WorkloadSpecificationDefinition.getDefaultAttributes();
					for (String req : reqs.keySet()) {
						objectData.setAttribute(req, reqs.get(req));
					}
				}

				InquireMessageResponse messageResponse = null;
				try {
					// These application and link types use createAppldef; every other no-group
					// type uses the plain create call.
					if ("APPLDEF".equals(resourceType) || "CSGLCGCS".equals(resourceType) || "LNKSWSCS".equals(resourceType) || "LNKSWSCG".equals(resourceType) || "WLMINSPC".equals(resourceType) || "WLMINGRP".equals(resourceType) || "DTRINGRP".equals(resourceType) || "CSGLCGCG".equals(resourceType)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						messageResponse = getCMConnection().createAppldef(locationCriteria, objectCriteria, objectData);
					} else {
						messageResponse = getCMConnection().create(locationCriteria, objectCriteria, objectData);
					}
				} catch (CMServerException e) {
					// The invalid-resource-group check is reached only for DFHEDAP warnings,
					// because all other errors are thrown by the branch above.
					if (e.isObjectAlreadyExists()) {
						throw new SMUpdateException(e.getMessage(), e);
					} else if (!e.isDFHEDAPWarning()) {
						throw createSMUpdateException(aContext, e, resourceType);
					} else if (e.isInvalidResourceGroup()) {
						SMUpdateException exception = new SMUpdateException(e.getMessage(), e);
						
						SMUpdateException.Error error = exception.createError();
						error.addAttributeName("RESGROUP", resourceType); //$NON-NLS-1$
						throw exception;
					}

					debug.error("create", e); //$NON-NLS-1$
				}

				// I don't think listing should be required but the CM connection
				// appears not to return the attributes
				// so a listing is required to get full set of DFH values
				messageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				Map<String, String> attributes = messageResponse.getObject();
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);

				return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });

			} catch (CMServerException e) {
				throw createSMUpdateException(aContext, e, resourceType);
			}

		} else if (smConnection != null && smConnection.isConnected()) {
			return smConnection.create(resourceType, aContext, record);
		} else {

			// A single error flagged on RESGROUP with a localized server response tells the user
			// that a group is needed.
			List<String> attributeNames = new ArrayList<String>(1);
			attributeNames.add("RESGROUP"); //$NON-NLS-1$

			CreateException result = new CreateException(resourceType, 0, 0, 0, attributeNames);
			List<ISMUpdateException.IError> errors = result.getErrors();
			ISMUpdateException.IError err = errors.get(0);
			err.setServerResponse(Messages.getString("CMSMConnection.32")); //$NON-NLS-1$ 

			throw result;
		}
	}

	/**
	 * Types other than definitions, groups and no-group definitions go to the SM connection.
	 * Grouped definitions are deleted from their group, found through the key when needed; if no
	 * group is found, nothing is deleted. No-group types are addressed by name, alias, GROUP, or a
	 * lookup listing. A zero-record CMResponse is returned after any CM-side delete.
	 */
	public SMConnectionResponse delete(String resourceType, IContext aContext) throws SystemManagerConnectionException {
		if (!IResourceTables.Helper.isCICSDefinition(resourceType) && !resourceType.equals(CICSTypes.ResourceGroupDefinition.getResourceTableName()) && !resourceType.equals(CSDGROUP) && !CPSMNoGroupDefinition.isCPSMNoGroupDefinitionType(resourceType)) {
			return smConnection.delete(resourceType, aContext);
		} else {
			ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);

			if (!CPSMNoGroupDefinition.isCPSMNoGroupDefinitionType(resourceType)) {
				if (resourceGroupContext == null && aContext instanceof IPrimaryKey) {
					// Try sensible fall back for primary key
					resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) aContext, resourceType);
				}

				if (resourceGroupContext != null) {
					LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
					String name = ((IPrimaryKey) aContext).getAttributeValue("NAME"); //$NON-NLS-1$

					ObjectCriteria objectCriteria;
					// A resource group key without NAME is addressed by its RESGROUP value.
					if (name == null && "RESGROUP".equals(resourceType)) { //$NON-NLS-1$
						name = ((IPrimaryKey) aContext).getAttributeValue("RESGROUP"); //$NON-NLS-1$
						objectCriteria = ObjectCriteria.newObjectCriteria("RESGROUP", name); //$NON-NLS-1$
					} else if (CSDGROUP.equals(resourceType)) {
						objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(name);
					} else {
						objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, name);
					}
					try {
						getCMConnection().delete(locationCriteria, objectCriteria);
					} catch (CMServerException e) {
						throw createSMUpdateException(aContext, e, resourceType);
					}
				}
			} else {

				LocationCriteria locationCriteria = null;
				ObjectCriteria objectCriteria = null;
				if ("APPLDEF".equals(resourceType)) { //$NON-NLS-1$
					ICMDefinition appldef = CMUtils.getCMApplDefByListingWithKeyValues((IPrimaryKey) aContext);
					if (appldef != null) {
						Configuration configuration = appldef.getConfiguration();
						locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
						objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, appldef.getAttributes().get("ALIAS")); //$NON-NLS-1$
					}
				} else {
					Configuration configuration = getConfiguration(aContext);
					if (configuration == null) {
						configuration = getConfigurationForPlex(aContext.getContext());
					}
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
					if (resourceType.equals("CSYSGRP")) { //$NON-NLS-1$
						objectCriteria = ObjectCriteria.newObjectCriteriaForCSysGrp(((IPrimaryKey) aContext).getAttributeValue("GROUP")); //$NON-NLS-1$
					} else {
						String name;
						// These link objects are keyed on two attributes, so the listing restricts
						// on both and takes NAME from the first match as the object to delete.
						if ("CSGLCGCS".equals(resourceType) || "LNKSWSCS".equals(resourceType) || "LNKSWSCG".equals(resourceType) || "WLMINGRP".equals(resourceType) || "WLMINSPC".equals(resourceType) || "DTRINGRP".equals(resourceType)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
							ObjectCriteria allObjectCriteria = ObjectCriteria.newObjectCriteria(resourceType);
							IPrimaryKey key = (IPrimaryKey) aContext;
							RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
							if ("CSGLCGCS".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("CICSNAME", FilterExpression.Operator.EQ, key.getAttributeValue("CICSNAME"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("GROUP", FilterExpression.Operator.EQ, key.getAttributeValue("GROUP"))); //$NON-NLS-1$ //$NON-NLS-2$
							} else if ("LNKSWSCS".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("SYSTEM", FilterExpression.Operator.EQ, key.getAttributeValue("SYSTEM"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("SPEC", FilterExpression.Operator.EQ, key.getAttributeValue("SPEC"))); //$NON-NLS-1$ //$NON-NLS-2$
							} else if ("LNKSWSCG".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("SPEC", FilterExpression.Operator.EQ, key.getAttributeValue("SPEC"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("GROUP", FilterExpression.Operator.EQ, key.getAttributeValue("GROUP"))); //$NON-NLS-1$ //$NON-NLS-2$
							} else if ("WLMINGRP".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("DEF", FilterExpression.Operator.EQ, key.getAttributeValue("DEF"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("GROUP", FilterExpression.Operator.EQ, key.getAttributeValue("GROUP"))); //$NON-NLS-1$ //$NON-NLS-2$
							} else if ("WLMINSPC".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("NAME", FilterExpression.Operator.EQ, key.getAttributeValue("NAME"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("GROUP", FilterExpression.Operator.EQ, key.getAttributeValue("GROUP"))); //$NON-NLS-1$ //$NON-NLS-2$
							} else if ("DTRINGRP".equals(resourceType)) { //$NON-NLS-1$
								restrictionCriteriaList.add(new RestrictionCriteria("TRANGRP", FilterExpression.Operator.EQ, key.getAttributeValue("TRANGRP"))); //$NON-NLS-1$ //$NON-NLS-2$
								restrictionCriteriaList.add(new RestrictionCriteria("TRANID", FilterExpression.Operator.EQ, key.getAttributeValue("TRANID"))); //$NON-NLS-1$ //$NON-NLS-2$
							}
							try {
								ListMessageResponse response = getCMConnection().listResources(locationCriteria, allObjectCriteria, restrictionCriteriaList);
								Map<String, String> attributes = response.getObjects().next();
								name = attributes.get("NAME"); //$NON-NLS-1$

							} catch (CMServerException e) {
								throw createSMUpdateException(aContext, e, resourceType);
							}
						} else {
							name = ((IPrimaryKey) aContext).getAttributeValue("NAME"); //$NON-NLS-1$
						}
						objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, name);
					}
				}
				try {
					getCMConnection().delete(locationCriteria, objectCriteria);
				} catch (CMServerException e) {
					throw createSMUpdateException(aContext, e, resourceType);
				}
			}
			return new CMResponse(resourceType, 0);
		}
	}

	/**
	 * Alters one definition and returns its re-read attributes. The target is found through the
	 * group context, or through a primary key for RESGROUP, APPLDEF, CSYSGRP or other definitions;
	 * an unknown definition throws a no-group error. An integrity token mismatch becomes
	 * SMUpdateConflictException. When no criteria can be built, no server call is made and null is
	 * returned.
	 */
	public SMConnectionResponse update(String resourceType, IContext aContext, SMConnectionRecord record) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "update", this, resourceType, aContext, record); //$NON-NLS-1$

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);

		ObjectCriteria objectCriteria = null;
		LocationCriteria locationCriteria = null;
		Configuration configuration = null;

		if (resourceGroupContext != null) {

			// You have to use the object criteria for reading a resource group record
			if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$

				objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, resourceGroupContext.getResourceGroup());
			} else {
				// The definition name is read from the context's NAME filter, so a non-filtered
				// context fails this cast.
				objectCriteria = resourceGroupContext.getObjectCriteria(resourceType, getDefinitionName(record, (IFilteredContext) aContext));
			}
			locationCriteria = resourceGroupContext.getLocationCriteria();
			configuration = resourceGroupContext.getConfiguration();
		} else if (aContext instanceof IPrimaryKey) {

			IPrimaryKey primaryKey = (IPrimaryKey) aContext;
			if ("RESGROUP".equals(resourceType)) { //$NON-NLS-1$

				locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration(aContext).getName());
				objectCriteria = getResourceGroupObjectCriteria(primaryKey);
			} else if ("APPLDEF".equals(resourceType)) { //$NON-NLS-1$
				ICMDefinition cmDefinition = CMUtils.getCMApplDefByListingWithKeyValues((IPrimaryKey) aContext);

				if (cmDefinition != null) {
					configuration = cmDefinition.getConfiguration();
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
					objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, cmDefinition.getAttributes().get("ALIAS")); //$NON-NLS-1$
				}
			} else if ("CSYSGRP".equals(resourceType)) { //$NON-NLS-1$

				ICMDefinition cmDefinition = getConfiguration(aContext).getDefinition("CSYSGRP", ((IPrimaryKey) aContext).getAttributeValue("GROUP")); //$NON-NLS-1$ //$NON-NLS-2$

				if (cmDefinition != null) {
					configuration = cmDefinition.getConfiguration();
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
					objectCriteria = ObjectCriteria.newObjectCriteriaForCSysGrp(cmDefinition.getAttributes().get("GROUP")); //$NON-NLS-1$
				}

			} else {
				ICMDefinition cmDefinition = getCMDefinitionByFindingFirstResourceGroup(resourceType, primaryKey);
				if (cmDefinition == null) {
					throw new SystemManagerConnectionException(Messages.getString("CMSMConnection.update.exception.noGroup")); //$NON-NLS-1$
				} else {
					locationCriteria = LocationCriteria.newConfigurationLocationCriteria(cmDefinition.getConfiguration().getName());
					objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(cmDefinition.getResourceGroupName(), resourceType, cmDefinition.getName());
					configuration = cmDefinition.getConfiguration();
				}
			}
		}

		SMConnectionResponse response = null;
		if ((locationCriteria != null && objectCriteria != null)) {
			try {

				Debug.event(logger, CMSMConnection.class.getName(), "update ", locationCriteria, objectCriteria); //$NON-NLS-1$
				ObjectData objectData = ObjectData.newFrom(record);

				getCMConnection().alter(locationCriteria, objectCriteria, objectData);

				// I don't think listing should be required but the CM connection
				// appears not to return the attributes
				// so a listing is required to get full set of DFH values

				InquireMessageResponse messageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				Map<String, String> attributes = messageResponse.getObject();
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });
			} catch (CMServerException e) {

				if (e.isIntegrityTokenMismatch()) {
					throw new SMUpdateConflictException();
				} else {
					throw createSMUpdateException(aContext, e, resourceType);
				}
			}
		}
		Debug.exit(logger, CMSMConnection.class.getName(), "update", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Picks the error format from the configuration the context resolves to: parsed per-attribute
	 * errors for CPSM, the bare exception for CSD, and raw server messages otherwise. The
	 * configuration is found through the group context, then a CSD or configuration context, then
	 * the cache or plex by the context name.
	 */
	private SMUpdateException createSMUpdateException(IContext aContext, CMServerException e, String resourceType) {

		ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);
		CMContext cmContext = getResourceGroupContext(aContext, resourceType);

		Configuration configuration = null;

		if (cmContext != null) {
			configuration = cmContext.getConfiguration();
		} else if (aContext instanceof CSDContext) {
			CSDContext csdContext = (CSDContext) aContext;
			configuration = csdContext.getConfiguration();
		} else if (aContext instanceof ConfigurationContext) {
			ConfigurationContext contextContext = (ConfigurationContext) aContext;
			configuration = contextContext.getConfiguration();
		} else {
			String configurationOrPlexName = aContext.getContext();
			configuration = ConfigurationManager.getCurrent().getCachedConfiguration(configurationOrPlexName);
			if (configuration == null) {
				configuration = getConfigurationForPlex(configurationOrPlexName);
			}
		}

		if (configuration instanceof CPSMConfiguration) {
			return createSMUpdateExceptionForCPSM(e, cicsType);
		} else if (configuration instanceof CSDConfiguration) {
			return createSMUpdateExceptionForCSD(e, cicsType);
		} else {
			return createSMUpdateException(e, cicsType);
		}
	}

	/**
	 * The record argument is not read; the name comes only from the filter's NAME.
	 */
	private String getDefinitionName(SMConnectionRecord record, IFilteredContext filteredContext) {
		return filteredContext.getAttributeValue("NAME"); //$NON-NLS-1$
	}

	/**
	 * Each server error object becomes one error. Its messages are scanned for ATT1=, ATT2= and so
	 * on; the text between two tokens, trimmed, is added as an attribute name when the type knows
	 * that attribute. For example, "ATT1=NAME ATT2=DESCRIPTION" adds NAME when ATT2 is found and
	 * DESCRIPTION as the leftover text. Only a message with no ATT1 token sets a server response.
	 */
	private SMUpdateException createSMUpdateExceptionForCPSM(CMServerException e, ICICSType cicsType) {

		SMUpdateException exception = new SMUpdateException(e);
		for (MessageResponse.ErrorObject errorObject : e.getMessageResponse().getErrorObjects()) {

			SMUpdateException.Error error = exception.createError();
			for (MessageResponse.ErrorMessage errorMessage : errorObject.getErrorMessages()) {

				String message = errorMessage.getMessage();
				int attributeNumber = 1;
				// Should look like ATT1=[MANNAME] ATT2=[APPLCNTY] ErrorCode=[001634]
				// There may be multiple attribute errors and multiple messages, so ErrorCode is
				// actually indeterminate
				String remainingString = message;

				do {
					String attributeToken = "ATT" + attributeNumber + "="; //$NON-NLS-1$ //$NON-NLS-2$
					int attributeIndex = remainingString.indexOf(attributeToken);
					// No further token: with none at all the message is a general response,
					// otherwise the remainder is the last attribute name.
					if (attributeIndex == -1) {
						// Put any bits left over into the general message
						if (attributeNumber == 1) {
							int errorCodeInt = -1;
							String errorCodeToken = "ErrorCode="; //$NON-NLS-1$
							remainingString = remainingString.trim();
							int errorCodeIndex = remainingString.indexOf(errorCodeToken);
							if (errorCodeIndex != -1) {
								String errorCodeString = remainingString.substring(errorCodeIndex + errorCodeToken.length()).trim();
								// The text after "ErrorCode=", taken from inside its brackets when
								// bracketed, is parsed as an integer.
								if (errorCodeString.startsWith("[") && errorCodeString.indexOf(']') != -1) { //$NON-NLS-1$
									errorCodeString = errorCodeString.substring(1, errorCodeString.indexOf(']'));
								}
								errorCodeInt = new Integer(errorCodeString.trim());
							}
							if (errorCodeInt != -1) {
								IResourceErrors resourceErrors = ErrorCodes.findResourceErrors(cicsType.getResourceTableName());
								IResourceErrorCode errorMneumonic = resourceErrors.findErrorCodeByNumber(errorCodeInt);
								error.setServerResponse(errorMneumonic.getLabel());
							} else {
								// Not a code, just an error string
								error.setServerResponse(remainingString.trim());
							}
						} else {
							// The remainder is the last attribute name
							String attributeName = remainingString.trim();
							ICICSAttribute<?> cicsAttribute = cicsType.findAttributeByCicsName(attributeName);
							if (cicsAttribute != null) {
								error.addAttributeName(attributeName, cicsType.getResourceTableName());
							}
						}
						break;
					} else if (attributeNumber > 1) {
						String attributeName = remainingString.substring(0, attributeIndex).trim();
						ICICSAttribute<?> cicsAttribute = cicsType.findAttributeByCicsName(attributeName);
						if (cicsAttribute != null) {
							error.addAttributeName(attributeName, cicsType.getResourceTableName());
						}
					}
					// Scanning resumes just after the token, so the next pass sees the text
					// following ATTn=.
					remainingString = remainingString.substring(attributeIndex + attributeToken.length());
					remainingString.toString();
					attributeNumber++;
				} while (true);
			}
		}
		return exception;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.sm.comm.AbstractSystemManagerConnection#install(java.lang.String,
	 * com.ibm.cics.sm.comm.IFilteredContext,
	 * com.ibm.cics.sm.comm.ConfigurationConnection[], boolean)
	 */
	@Override
	public SMConnectionResponse install(String resourceType, IFilteredContext aContext, ConfigurationConnection[] targets, boolean quiesce, boolean discard) throws CMServerException {
		Debug.enter(logger, CMSMConnection.class.getName(), "install", this, resourceType, aContext, targets); //$NON-NLS-1$

		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = resolveResourceGroupContext(resourceType, aContext);

		String name = resolveNameOrGroupName(resourceType, aContext);

		if (resourceGroupContext != null) {
			ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
			LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

			ObjectCriteria objectCriteria;
			if (CSDGROUP.equals(resourceType)) {
				// A CSD group is installed as a RESGROUP list element with an empty group, and
				// read back by listing that group.
				objectCriteriaList.addListElement(BLANK, "RESGROUP", name); //$NON-NLS-1$
				objectCriteria = new ObjectCriteria();
				objectCriteria.setObjectType("RESGROUP"); //$NON-NLS-1$
				objectCriteria.setObjectGroup(name);
			} else {
				objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(resourceGroupContext.getResourceGroup(), resourceType, name);
				objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), resourceType, name);
			}
			ProcessParms processParms = resourceGroupContext.getInstallProcessParms(targets, quiesce, discard);

			getCMConnection().install(locationCriteria, objectCriteriaList, processParms);

			Map<String, String> attributes;
			if (CSDGROUP.equals(resourceType)) {
				// Unlike the resource group, we can't do it in one CMI call unfortunately
				ListMessageResponse listMessageResponse = getCMConnection().listResources(locationCriteria, objectCriteria, null);
				Iterator<Map<String, String>> iterator = listMessageResponse.getObjects();
				if (iterator.hasNext()) {
					attributes = iterator.next();
				} else {
					// This can happen if the install failed because it wasn't there after all
					throw new CMServerException(listMessageResponse);
				}
			} else {
				InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				attributes = inquireMessageResponse.getObject();
			}
			Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
			return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "install", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Resource group contexts often lack NAME, so RESGROUP is used instead for that type.
	 */
	private String resolveNameOrGroupName(String resourceType, IFilteredContext aContext) {
		String name = aContext.getAttributeValue("NAME"); //$NON-NLS-1$
		if (name == null && "RESGROUP".equals(resourceType)) { //$NON-NLS-1$
			name = aContext.getAttributeValue("RESGROUP"); //$NON-NLS-1$
		}
		return name;
	}

	/**
	 * Falls back to the key's definition lookup when the context yields no group context.
	 */
	private ResourceDefinitionGroupContext resolveResourceGroupContext(String resourceType, IFilteredContext aContext) {
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);
		if (resourceGroupContext == null && aContext instanceof IPrimaryKey) {

			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) aContext, resourceType);
		}
		return resourceGroupContext;
	}

	/**
	 * Installs to one scoped target. For a CSD configuration, the target's scope is replaced by
	 * the region's applid first. The returned record carries the target as its context. Server
	 * errors with additional info become InstallException with the response, reason and feedback
	 * codes and the attribute; others become ConnectionException.
	 */
	public SMConnectionResponse install(String resourceType, IFilteredContext aContext, IScopedContext target) throws ConnectionException {
		Debug.enter(logger, CMSMConnection.class.getName(), "install", this, resourceType, aContext, target); //$NON-NLS-1$

		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = resolveResourceGroupContext(resourceType, aContext);
		String name = resolveNameOrGroupName(resourceType, aContext);

		if (resourceGroupContext != null) {
			try {
				ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

				ObjectCriteria objectCriteria;
				if (CSDGROUP.equals(resourceType)) {
					// Unlike the multi-target install, the CSD group element here carries the
					// group context's own group name.
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), "RESGROUP", name); //$NON-NLS-1$
					objectCriteria = new ObjectCriteria();
					objectCriteria.setObjectType("RESGROUP"); //$NON-NLS-1$
					objectCriteria.setObjectGroup(name);
				} else {
					objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(resourceGroupContext.getResourceGroup(), resourceType, name);
					objectCriteriaList.addListElement(resourceGroupContext.getResourceGroup(), resourceType, name);
				}

				Configuration configuration = resourceGroupContext.getConfiguration();
				if (configuration instanceof CSDConfiguration) {
					target = getTargetForCSDConfiguration(target);
				}
				ProcessParms processParms = resourceGroupContext.getInstallProcessParms(target);

				getCMConnection().install(locationCriteria, objectCriteriaList, processParms);

				Map<String, String> attributes;
				if (CSDGROUP.equals(resourceType)) {
					// Unlike the resource group, we can't do it in one CMI call unfortunately
					ListMessageResponse listMessageResponse = getCMConnection().listResources(locationCriteria, objectCriteria, null);
					Iterator<Map<String, String>> iterator = listMessageResponse.getObjects();
					if (iterator.hasNext()) {
						attributes = iterator.next();
					} else {
						// This can happen if the install failed because it wasn't there after all
						throw new CMServerException(listMessageResponse);
					}
				} else {
					InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
					attributes = inquireMessageResponse.getObject();
				}
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, target) });
			} catch (CMServerException e) {
				if (e.hasAdditionalInfo()) {
					String attribute = e.getAdditionalAttribute();
					int feedbackErrorCode = e.getFeedbackErrorCode();
					int reason = e.getAdditionalReasonCode();
					int responseCode = e.getAdditionalResponseCode();
					throw new InstallException(e.getMessage(), responseCode, reason, feedbackErrorCode, attribute);
				}
				throw new ConnectionException(e);
			}
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "install", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * The applid comes from the region map, so it is null for a region not yet listed; the context
	 * name is kept.
	 */
	private IScopedContext getTargetForCSDConfiguration(final IScopedContext target) {
		// Target the region by its applid
		final String applid = getApplidForRegion(target.getScope());
		return new IScopedContext() {

			public String getContext() {
				return target.getContext();
			}

			public String getScope() {
				return applid;
			}
		};
	}

	private SMUpdateException createSMUpdateExceptionForCSD(CMServerException e, ICICSType cicsType) {
		return new SMUpdateException(e);
	}

	/**
	 * Each error object becomes one error, and each of its messages overwrites the server
	 * response, so the last message is what remains.
	 */
	private SMUpdateException createSMUpdateException(CMServerException e, ICICSType cicsType) {
		SMUpdateException exception = new SMUpdateException(e);
		for (MessageResponse.ErrorObject errorObject : e.getMessageResponse().getErrorObjects()) {

			SMUpdateException.Error error = exception.createError();
			for (MessageResponse.ErrorMessage errorMessage : errorObject.getErrorMessages()) {

				String message = errorMessage.getMessage();

				error.setServerResponse(message);
			}
		}
		return exception;
	}

	/**
	 * Extract an attribute from aRecord with key attributeKey and place that value in aMap
	 * 
	 * @param aRecord
	 * @param aMap
	 * @param attributeKey
	 */
	private void extractAttribute(SMConnectionRecord aRecord, Map<String, String> aMap, String attributeKey) {
		String attributeValue = aRecord.get(attributeKey);
		if (attributeValue != null) {
			aMap.put(attributeKey, attributeValue);
		}
	}

	/**
	 * Returns true if the cm connection is to be secure.
	 * 
	 * @return true if the connection is to be secure, false otherwise.
	 */
	public boolean isSecure() {
		ConnectionConfiguration configuration = getConfiguration();
		return configuration.getSecureHint();
	}

	/**
	 * The target list name from the action and the TO_CSDLIST parameter are passed on separately;
	 * the private add uses the first to address the list and the second to match an existing one.
	 */
	public SMConnectionResponse add(String resourceType, IContext aContext, CSDAddAction action) throws ConnectionException {
		return add(resourceType, aContext, action.getTargetCSDList(), action.getParameterValue("TO_CSDLIST")); //$NON-NLS-1$
	}

	/**
	 * Adds the context's resource group to the target resource description, then returns that
	 * description's attributes. Errors from the add itself are dropped, so a failed add is not
	 * reported here; only a failing inquire raises an error.
	 */
	public SMConnectionResponse add(String resourceType, IContext aContext, AddToResourceDescriptionAction action) throws ConnectionException {

		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);
		LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();

		try {
			getCMConnection().add(locationCriteria, ObjectCriteria.newObjectCriteria("RESGROUP", resourceGroupContext.getResourceGroup()), ContainerData.newContainerDataForResourceList(action.getTargetResourceDescription())); //$NON-NLS-1$
		} catch (CMServerException e) {
			// Eat any and all errors as no way to detect
			// if RESDESC already exists, thanks to message transparency it doesn't return a
			// usable error in addition to the Duplicate error we want to mask.
		}

		try {
			// Inquire in order to determine the right properties to return
			InquireMessageResponse inquireResponse = getCMConnection().inquire(locationCriteria, ObjectCriteria.newObjectCriteria("RESDESC", action.getTargetResourceDescription())); //$NON-NLS-1$
			Map<String, String> attributes = inquireResponse.getObject();
			Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
			response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });
		} catch (CMServerException e) {
			Debug.event(logger, getClass().getName(), "add", e); //$NON-NLS-1$
			throw new SystemManagerConnectionException(e.getMessage());
		}

		return response;

	}

	/**
	 * Adds the context's group to a CSD list, creating the list when no existing list has the CSD
	 * target name. The new list data keeps all groups already in the matched list and appends this
	 * group once. An existing list is altered, a missing one created, and DFHEDAP warnings from
	 * either are tolerated. Returns null when no group context can be resolved.
	 */
	private SMConnectionResponse add(String resourceType, IContext aContext, String targetList, String csdTargetList) throws ConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "add", this); //$NON-NLS-1$

		SMConnectionResponse response = null;

		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(aContext, resourceType);
		if (resourceGroupContext != null) {

			// The target list may be a pre-existing list in the same configuration
			String toCSDListTarget = csdTargetList;
			ResourceList listTarget = null;
			ArrayList<ResourceList> lists = (ArrayList<ResourceList>) resourceGroupContext.getConfiguration().getResourceLists().getResults();

			// The existing list is matched by csdTargetList, while the criteria below address the
			// list by targetList.
			for (ResourceList rl : lists) {

				String csdListName = rl.getName();
				if (csdListName.equals(toCSDListTarget)) {
					listTarget = rl;
					break;

				}
			}
			LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
			ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteria("RESDESC", targetList); //$NON-NLS-1$
			ResourceListObjectData objData = new ResourceListObjectData();
			objData.setAttribute("NAME", targetList); //$NON-NLS-1$

			// If the list already exists then we want to keep it's groups
			if (listTarget != null) {
				IFilteredCollection<ResourceDefinitionGroup> groups = listTarget.getResourceGroups();
				for (ResourceDefinitionGroup group : groups.getResults()) {
					objData.addGroup(group.getName());
				}
			}

			if (!objData.getGroups().contains(resourceGroupContext.getResourceGroup())) {
				// Now add new group if target doesn't already contain it.
				objData.addGroup(resourceGroupContext.getResourceGroup());
			}

			// The inquire first confirms that the list named by targetList exists before it is
			// altered.
			if (listTarget != null) {
				// Verify that the list exists.
				try {
					getCMConnection().inquire(locationCriteria, objectCriteria);
				} catch (CMServerException e) {
					throw new SystemManagerConnectionException(e.getMessage());
				}

				try {
					getCMConnection().alter(locationCriteria, objectCriteria, objData);
				} catch (CMServerException e) {
					if (!e.isDFHEDAPWarning()) {
						throw new SystemManagerConnectionException(e.getMessage());
					}
				}
			} else {
				try {
					getCMConnection().create(locationCriteria, objectCriteria, objData);
				} catch (CMServerException e) {
					if (!e.isDFHEDAPWarning()) {
						throw new SystemManagerConnectionException(e.getMessage());
					}
				}
			}

			try {
				// Inquire in order to determine the right properties to return
				InquireMessageResponse inquireResponse = getCMConnection().inquire(locationCriteria, objectCriteria);
				Map<String, String> attributes = inquireResponse.getObject();
				Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, aContext) });
			} catch (CMServerException e) {
				Debug.event(logger, getClass().getName(), "add", e); //$NON-NLS-1$
				throw new SystemManagerConnectionException(e.getMessage());
			}

		}

		Debug.exit(logger, CMSMConnection.class.getName(), "add"); //$NON-NLS-1$

		return response;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#add(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse add(String resourceType, IFilteredContext definition, IFilteredContext group) throws SystemManagerConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "add", this, resourceType, definition, group); //$NON-NLS-1$

		SMConnectionResponse response = null;
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(definition, resourceType);

		if (resourceGroupContext == null && definition instanceof IPrimaryKey) {

			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition, resourceType);
		}

		if (resourceGroupContext != null) {

			try {
				Configuration configuration = resourceGroupContext.getConfiguration();
				ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForGroup(resourceGroupContext.getResourceGroup(), resourceType, definition.getAttributeValue("NAME")); //$NON-NLS-1$
				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				ContainerData containerData = ContainerData.newContainerDataForResourceGroup(group.getAttributeValue("RESGROUP")); //$NON-NLS-1$

				getCMConnection().add(locationCriteria, objectCriteria, containerData);

				InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, ObjectCriteria.newObjectCriteriaForGroup(group.getAttributeValue("RESGROUP"), resourceType, definition.getAttributeValue("NAME"))); //$NON-NLS-1$ //$NON-NLS-2$
				Map<String, String> attributes = inquireMessageResponse.getObject();
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);

				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, resourceGroupContext) });

			} catch (CMServerException e) {

				if (e.isObjectAlreadyExists()) {

					SystemManagerConnectionException exception = new SystemManagerConnectionException(1038, 1361, 4, "NAME"); //$NON-NLS-1$
					throw exception;
				}
				throw new SystemManagerConnectionException(e);
			}

		} else {
			try {

				// If the resource group can't be determined and if the context is for a non-auto
				// group resource, then it *should* be ok to implicitly go against the null group
				Configuration configuration = getConfiguration(definition);
				ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, definition.getAttributeValue("NAME")); //$NON-NLS-1$
				objectCriteria.setObjectVersion(definition.getAttributeValue("DEFVER")); //$NON-NLS-1$
				objectCriteria.setObjectGroup(BLANK);
				LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(configuration.getName());
				ContainerData containerData = ContainerData.newContainerDataForResourceGroup(group.getAttributeValue("RESGROUP")); //$NON-NLS-1$

				getCMConnection().add(locationCriteria, objectCriteria, containerData);

				InquireMessageResponse inquireMessageResponse = getCMConnection().inquire(locationCriteria, ObjectCriteria.newObjectCriteriaForGroup(group.getAttributeValue("RESGROUP"), resourceType, definition.getAttributeValue("NAME"))); //$NON-NLS-1$ //$NON-NLS-2$
				Map<String, String> attributes = inquireMessageResponse.getObject();

				// The record's context is recomputed from the key here, so this path needs the
				// definition to be an IPrimaryKey.
				resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition, resourceType);
				Overrides overrides = ConfigurationOverrides.getOverrides(configuration, resourceType);
				response = new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, resourceGroupContext) });

			} catch (CMServerException e) {

				if (e.isObjectAlreadyExists()) {

					SystemManagerConnectionException exception = new SystemManagerConnectionException(1038, 1361, 4, "NAME"); //$NON-NLS-1$
					throw exception;
				}
				throw new SystemManagerConnectionException(e);
			}
		}

		Debug.exit(logger, CMSMConnection.class.getName(), "add"); //$NON-NLS-1$

		return response;
	}

	/**
	 * Finds the definition through its configuration and returns its resource group's IContext,
	 * cast to ResourceDefinitionGroupContext; null when no definition is found.
	 */
	private ResourceDefinitionGroupContext getResourceGroupContextFromKey(IPrimaryKey primaryKey, String resourceType) {
		ICMDefinition cmDefinition = getCMDefinitionByFindingFirstResourceGroup(resourceType, primaryKey);
		if (cmDefinition != null) {
			return (ResourceDefinitionGroupContext) cmDefinition.getResourceGroup().getIContext();
		} else {
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#remove(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse remove(String resourceType, IFilteredContext definition, IFilteredContext group) throws SystemManagerConnectionException {

		Debug.enter(logger, CMSMConnection.class.getName(), "remove", this, resourceType, definition, group); //$NON-NLS-1$

		SMConnectionResponse response = null;
		ResourceDefinitionGroupContext resourceGroupContext = getResourceGroupContext(definition, resourceType);

		// The key fallback needs the definition to be an IPrimaryKey.
		if (resourceGroupContext == null)

			resourceGroupContext = getResourceGroupContextFromKey((IPrimaryKey) definition, resourceType);

		if (resourceGroupContext != null) {
			try {

				LocationCriteria locationCriteria = resourceGroupContext.getLocationCriteria();
				if (resourceType.equals("RESGROUP")) { //$NON-NLS-1$

					ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, definition.getAttributeValue("RESGROUP")); //$NON-NLS-1$
					ContainerData containerData = ContainerData.newContainerDataForResourceList(group.getAttributeValue("RESDESC")); //$NON-NLS-1$
					getCMConnection().remove(locationCriteria, objectCriteria, containerData);
				} else {
					ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteria(resourceType, definition.getAttributeValue("NAME")); //$NON-NLS-1$
					ContainerData containerData = ContainerData.newContainerDataForResourceGroup(group.getAttributeValue("RESGROUP")); //$NON-NLS-1$
					getCMConnection().remove(locationCriteria, objectCriteria, containerData);
				}

				// We have to return something, so if the remove is successful
				// construct a message.
				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put("OBJNAME", definition.getAttributeValue("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
				attributes.put("OBJTYPE", resourceType); //$NON-NLS-1$
				Overrides overrides = ConfigurationOverrides.getOverrides(resourceGroupContext.getConfiguration(), resourceType);
				return new CMResponse(resourceType, new CMConnectionRecord[] { new CMConnectionRecord(attributes, overrides, group) });

			} catch (CMServerException e) {
				throw new SystemManagerConnectionException(e);
			}

		}

		Debug.exit(logger, CMSMConnection.class.getName(), "remove"); //$NON-NLS-1$

		return response;

	}

	/**
	 * True for CICS, CPSM, CPSM configuration and CSD definition types.
	 */
	private boolean isCMSupportedResource(String resourceType) {
		if (!IResourceTables.Helper.isCICSDefinition(resourceType) && !IResourceTables.Helper.isCPSMDefinition(resourceType) && !IResourceTables.Helper.isCPSMConfigurationDefinition(resourceType) && !IResourceTables.Helper.isCSDDefinition(resourceType)) {
			return false;
		}
		return true;
	}

	/**
	 * Vetoes operations the CM side cannot serve. Complex filters are refused for CM types and
	 * checked by the SM connection for other types. ZFS contexts and filters with no parent or a
	 * ZFS parent are refused, as is reading DEFVER on a CSD context. In a CSD configuration,
	 * INSTALL depends on whether a matching connection is acquired. CSDGROUP refuses remove,
	 * install, lock and unlock, and RESDESC refuses create and delete. Everything else goes to the
	 * superclass.
	 */
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {

		if (context instanceof IComplexFilteredContext) {

			// Complex filtering is not supported for CM resources
			if (isCMSupportedResource(resourceType)) {
				return false;
			} else {
				// Forward the check to MI
				if (smConnection == null || !smConnection.checkOperation(resourceType, context, operation)) {
					return false;
				} else {
					return true;
				}
			}
		} else if (context instanceof ZfsContext) {
			// And obviously not supported for ZFS
			return false;
		} else if (context instanceof IFilteredContext) {
			IContext parent = ((IFilteredContext) context).getParentContext();

			if (parent == null || parent instanceof ZfsContext) {
				return false;
			}
		}

		if (context instanceof CSDContext && operation instanceof ICICSGetAction) {
			String attributeName = ((ICICSGetAction) operation).getAttributeName();
			if ("DEFVER".equals(attributeName)) { //$NON-NLS-1$
				// Remove problem having DEFVER on CSD..
				return false;
			}
		}

		// This check comes before the CSDGROUP rule, so an INSTALL in a CSD configuration is
		// decided here by connection state.
		if (operation instanceof ICICSAction && ((ICICSAction) operation).getActionName() == "INSTALL") { //$NON-NLS-1$
			Configuration configuration = getConfiguration(context);
			if (configuration != null && configuration instanceof CSDConfiguration) {
				CSDConfiguration csdConfiguration = (CSDConfiguration) configuration;
				List<ConfigurationConnection> connections = csdConfiguration.getConnections();
				String applid = ""; //$NON-NLS-1$
				boolean targetAquired = false;
				if (operation instanceof InstallAction) {
					InstallAction action = (InstallAction) operation;
					IScopedContext target = action.getTarget();
					if (target != null) {
						String scope = target.getScope();
						applid = getApplidForRegion(scope);
						if (StringUtil.hasContent(applid)) {
							targetAquired = true;
						}
					}
				}
				// With a known target applid, that region's connection must be acquired; otherwise
				// any acquired connection is enough.
				if (targetAquired) {
					return isActiveConnectionToRegion(connections, applid);
				} else {
					return isAtLeastOneActiveConnection(connections);
				}
			}
		}

		// matches with these plain names accepts only the exact action name.
		if (resourceType.equals("CSDGROUP") && operation instanceof ICICSAction //$NON-NLS-1$
				&& (((ICICSAction) operation).getActionName().matches("REMOVE") //$NON-NLS-1$
						|| ((ICICSAction) operation).getActionName().matches("INSTALL") //$NON-NLS-1$
						|| ((ICICSAction) operation).getActionName().matches("CSDLOCK") //$NON-NLS-1$
						|| ((ICICSAction) operation).getActionName().matches("CSDUNLOCK"))) { //$NON-NLS-1$
			return false;
		}

		if (resourceType.equals("RESDESC") && operation instanceof ICICSOperation //$NON-NLS-1$
				&& (ICICSOperation.OperationType.DELETE.equals(operation.getOperationType())
						|| ICICSOperation.OperationType.CREATE.equals(operation.getOperationType()))) {			
			return false;
		}
		return super.checkOperation(resourceType, context, operation);
	}

	private boolean isConfigurationForRegion(CSDConfiguration csdConfiguration, String applid) {
		return isActiveConnectionToRegion(csdConfiguration.getConnections(), applid);
	}

	/**
	 * True only when a connection with the given applid is acquired; a null applid gives false.
	 */
	private boolean isActiveConnectionToRegion(List<ConfigurationConnection> connections, String applid) {
		if (applid == null)
			return false;

		for (ConfigurationConnection configurationConnection : connections) {
			if (applid.equals(configurationConnection.getApplid())) {
				if (configurationConnection.isAcquired()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Stops at the first acquired connection; an empty list gives false.
	 */
	private boolean isAtLeastOneActiveConnection(List<ConfigurationConnection> connections) {

		boolean result = false;
		for (ConfigurationConnection configurationConnection : connections) {
			if (configurationConnection.isAcquired()) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Null for a region that getRegions has not yet recorded.
	 */
	private static String getApplidForRegion(String scope) {
		return regionNameToApplid.get(scope);
	}

	/**
	 * For get actions on definition types, only CSD list, CSD group, resource description and
	 * resource group types are allowed; any other operation or type is allowed.
	 */
	public boolean checkOperationForModelVersion(ICICSOperation operation, ICICSType type) {
		if (operation instanceof ICICSGetAction && type.isDefinition()) {
			ICICSGetAction action = (ICICSGetAction) operation;
			action.getAttributeName();
			if (!type.getInterfaceType().equals(ICSDListDefinition.class) && !type.getInterfaceType().equals(ICSDGroupDefinition.class) && !type.getInterfaceType().equals(IResourceDescriptionDefinition.class) && !type.getInterfaceType().equals(IResourceGroupDefinition.class))
				return false;
		}
		return true;
	}

	/**
	 * Collects the repository of each CPSM or CSD configuration, in the order the
	 * ConfigurationManager returns them; other configuration kinds are skipped.
	 */
	public List<IRepository> getRepositories() {

		IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
		List<IRepository> repositories = new ArrayList<IRepository>();
		for (Configuration configuration : configurations) {

			if (!(configuration instanceof CPSMConfiguration || configuration instanceof CSDConfiguration))
				continue;

			repositories.add(configuration.getRepository());
		}
		return repositories;
	}

}
