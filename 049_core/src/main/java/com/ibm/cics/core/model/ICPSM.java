package com.ibm.cics.core.model;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable2;
import com.ibm.cics.core.comm.IConnectableListener;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.ISystemManager;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.List;

/**
 * Represents a connection to a CICSPlex System Manager.
 * <p>
 * This class is not intended to be extended or implemented by clients.
 *
 */
public interface ICPSM extends ICICSObject, IModelBasedConnectable, ISystemManager, IConnectable2{

	/**
	 * Returns an array of the CICSPlexes to which this ICPSM is connected.
	 *
	 * @return an array of ICICSplex instances.
	 */
	public abstract ICICSplex[] getCICSplexes();

	/**
	 * Returns the CICSplex definitions known to this ICPSM.
	 *
	 * @return an array of ICICSplexDefinition instances.
	 */
	public abstract ICICSplexDefinition[] getCICSplexDefinitions();

	/**
	 * Get the managed regions in the given CICSplex.
	 * @param cicsplex the CICSplex
	 * @return the managed regions
	 */
	public abstract IManagedRegion[] getManagedRegions(ICICSplex cicsplex);
	
	/**
	 * Get the regions model for the given scope.
	 * @param scope CPSM or CICSplex name associated with this connection
	 * @return a regions model
	 */
	public abstract RegionsModel getRegions(String scope);
	
	/**
	 * Get the system group model root.
	 * @return the system group model root
	 */
	public abstract ISystemGroupRoot getSystemGroupRoot();

	/**
	 * @deprecated Use getDefinitions2() instead.
	 * 
	 * Retrieves objects from CPSM that meet the specified criteria.
	 * The ICICSType parameter specifies the category of object to be retrieved.
	 * The context parameter specifies the CPSM repositories from which objects are to be
	 * retrieved as well as control over the navigation scope of retrieved objects.
	 * The array of ICICSObject instances returned can be cast to the specified type.
	 * 
	 * @param type the type of objects to be retrieved
	 * @param context the context in which objects are to be retrieved
	 * @return an array of objects
	 */
	@Deprecated
	public abstract ICICSObject[] getDefinitions(ICICSType<?> type, IContext context);

	/**
	 * Retrieves objects from CPSM that meet the specified criteria.
	 * The ICICSType parameter specifies the category of object to be retrieved.
	 * The context parameter specifies the CPSM repositories from which objects are to be
	 * retrieved as well as control over the navigation scope of retrieved objects.
	 * The array of ICICSObject instances returned can be cast to the specified type.
	 * 
	 * @param type the type of objects to be retrieved
	 * @param context the context in which objects are to be retrieved
	 * @return an array of objects
	 * @throws CICSSystemManagerException
	 */
	public abstract ICICSObject[] getDefinitions2(ICICSType<?> type, IContext context) throws CICSSystemManagerException;
	
	/**
	 * Create a definition in the repositories specified by the !IContext.
	 *
	 * @param context The !IContext.
	 * @param builder The definition to create
	 * @return A mutable core object
	 * @throws CICSSystemManagerException An exception thrown when an API error occurs.
	 */
	public abstract IMutableCoreObject create(IContext context, IDefinitionBuilder builder) throws CICSSystemManagerException;

	/**
	 * Install the definition using the given !IScopedContext.
	 *
	 * @param definition The definition to be installed.
	 * @param context The !IScopedContext.
	 * @return The definition
	 * @throws CICSSystemManagerException An exception thrown when an API error occurs.
	 */
	public abstract IDefinition install(IDefinition definition, IScopedContext context) throws CICSSystemManagerException ;

	/**
	 * Retrieve objects of the given type.
	 *
	 * @param type  The type of objects to be retrieved.
	 * @param context The !IContext
	 * @return the response
	 * @throws CICSSystemManagerException An exception thrown when an API error occurs.
	 */
	public abstract SMConnectionResponse get(String type, IContext context) throws CICSSystemManagerException;
	
	/**
	 * @param response the response from a GET 
	 * @param from First row to return
	 * @param size number of rows to return
	 * @return the response
	 * @throws ConnectionException
	 */
	public abstract SMConnectionResponse fetch(SMConnectionResponse response, int from, int size) throws ConnectionException;

	/**
	 * Fetch rows for the given scroll ID.
	 * @param scrollID
	 * @param from first row to fetch
	 * @param size number of rows to fetch
	 * @return the response
	 * @throws CICSSystemManagerException
	 */
	public abstract SMConnectionResponse fetch(String scrollID, int from, int size) throws CICSSystemManagerException;	
	
	/**
	 * Discard the locally stored mapping for the scroll ID.
	 * @param scrollID
	 */
	public abstract void discard(String scrollID);
	
	/**
	 * Discard the data associated with the specified scroll ID.
	 * @param scrollID
	 * @throws CICSSystemManagerException
	 */
	public abstract void discard2(String scrollID) throws CICSSystemManagerException;
	
	/**
	 * @deprecated Use get2() instead.
	 * 
	 * Returns the object specified by the type parameter following the specified key attributes.
	 * @param type the type of the object being retrieved
	 * @param key the primary key attributes of the object
	 * @return the retrieved object.
	 * @throws CICSSystemManagerException
	 */
	@Deprecated
	public abstract ICICSObject get(ICICSType<?> type, IPrimaryKey key) throws CICSSystemManagerException;
	
	/**
	 * Returns the object specified by the type parameter following the specified key attributes.
	 * @param type the type of the object being retrieved
	 * @param key the primary key attributes of the object
	 * @return the retrieved object.
	 * @throws CICSSystemManagerException
	 */
	public abstract ICICSObject get2(ICICSType<?> type, IPrimaryKey key) throws CICSSystemManagerException;

	/**
	 * Perform the specified action on one or more objects.
	 * 
	 * @param objects an array of objects.
	 * @param action the action to be performed on the objects.
	 * @throws CICSSystemManagerException
	 */
	public abstract void perform(ICICSObject[] objects, ICICSAction action)	throws CICSSystemManagerException;

	/**
	 * Perform the specified action on the objects of the given type in the given context.
	 * 
	 * @param context
	 * @param type
	 * @param action the action to be performed
	 * @throws CICSSystemManagerException
	 */
	public void perform(IContext context, ICICSType<?> type, ICICSAction action) throws CICSSystemManagerException;

	/**
	 * Adds the definition to the resource group.
	 *
	 * @param group the resource group.
	 * @param definition the definition.
	 * @throws CICSSystemManagerException
	 */
	public abstract void add(IResourceGroupDefinition group, ICICSDefinition definition)
	throws CICSSystemManagerException;

	/**
	 * Adds the region definition to the region group.
	 *
	 * @param group the region group.
	 * @param definition the definition.
	 * @throws CICSSystemManagerException
	 */
	public abstract void add(ICICSRegionGroupDefinition group,
			ICICSRegionDefinition definition)
			throws CICSSystemManagerException;

	/**
	 * Removes the definition from the resource group.
	 *
	 * @param group the resource group.
	 * @param definition the definition.
	 * @throws CICSSystemManagerException
	 */
	public abstract void remove(IResourceGroupDefinition group, ICICSDefinition definition)
		throws CICSSystemManagerException;

    /**
     * Removes a {@link ICSDGroupDefinition} from an {@link ICSDListDefinition}.
     *
     * @param group {@link ICSDListDefinition}
     * @param definition {@link ICSDGroupDefinition}
     * @throws CICSSystemManagerException
     */
    public abstract void remove(ICSDListDefinition group, ICSDGroupDefinition definition)
        throws CICSSystemManagerException;

	
	/**
	 * Removes a {@link IResourceGroupDefinition} from an {@link IResourceDescriptionDefinition}.
	 *
	 * @param description the resource description.
	 * @param group the resource group.
	 * @throws CICSSystemManagerException
	 */
	public abstract void remove(
			IResourceDescriptionDefinition description,
			IResourceGroupDefinition group) throws CICSSystemManagerException;

	
	/**
	 * Removes the region definition from the region group.
	 *
	 * @param group the region group.
	 * @param definition the definition.
	 * @throws CICSSystemManagerException
	 */
	public abstract void remove(ICICSRegionGroupDefinition group, ICICSRegionDefinition definition)
			throws CICSSystemManagerException;

	/**
	 * Removes a region group from another region group.
	 *
	 * @param updateGroup the region group to be updated.
	 * @param regionGroup the region group to be removed.
	 * @throws CICSSystemManagerException
	 */
	public abstract void remove(
			ICICSRegionGroupDefinition updateGroup, ICICSRegionGroupDefinition regionGroup)
			throws CICSSystemManagerException;

	/**
	 * Instructs the ICPSM to update the specified object.
	 * @param object the object to update.
	 * @return the updated object
	 * @throws CICSSystemManagerException
	 */
	public abstract IMutableCoreObject update(IMutableCoreObject object) throws CICSSystemManagerException;
	
	/**
	 * Discard the specified object.
	 * @param object the object to discard.
	 * @throws CICSSystemManagerException
	 */
	public abstract void discard(ICICSObject object) throws CICSSystemManagerException;	
	
	/**
	 * Discard the object(s) for a given type and primary key.
	 * 
	 * @param type
	 * @param key
	 * @throws CICSSystemManagerException
	 */
	public abstract void discard(ICICSType<?> type, IPrimaryKey key) throws CICSSystemManagerException;

	/**
	 * Discard the given set of resources.
	 * 
	 * @param resources the resources to discard
	 * @throws CICSSystemManagerException an exception thrown when an API error occurs.
	 */
	public abstract void discardResource(ICICSResource[] resources) throws CICSSystemManagerException;	

	/**
	 * Delete a definition.
	 *
	 * @param definition the !IDefinition to be deleted.
	 * @throws CICSSystemManagerException
	 */
	public abstract void delete(IDefinition definition) throws CICSSystemManagerException ;	

	/**
	 * Delete the definitions of the given type in the given context.
	 *
	 * @param type The type of definitions to be deleted.
	 * @param context The context in which the definitions are to be deleted. 
	 * @throws CICSSystemManagerException
	 */
	public abstract void delete(ICICSType<?> type, IContext context) throws CICSSystemManagerException ;
	
	/**
	 * Return the repositories.
	 * @return a list of repositories in CPSM
	 */
	public abstract List<IRepository> getRepositories();

	/**
	 * Return the version.
	 * @return the version.
	 */
	public abstract CICSRelease getVersion();

	/**
	 * Whether the CICSplex map can show objects of this type through this connection.
	 */
	public boolean isMappable(ICICSType<?> type);
	
	/**
	 * @deprecated - This should be unnecessary with getConnection().
	 *
	 * @param listener the listener.
	 */
	@Deprecated
	public void addListener(IConnectableListener listener);
	
	/**
	 * @deprecated - This should be unnecessary with getConnection().
	 *
	 * @param listener the listener.
	 */
	@Deprecated
	public void removeListener(IConnectableListener listener);

	/**
	 * @deprecated - This should be unnecessary with getConnection().
	 *
	 * @param user - the user ID that logged in.
	 * @param objectToCheck - the object that a check is being performed against. 
	 * @return whether or not the user is authorised to view this object.
	 */
	@Deprecated
	public boolean checkPermission(String user, ICICSObject objectToCheck);
	
	/**
	 * Get the {@link ISystemManagerConnection} of this ICPSM.
	 *
	 * @return the {@link ISystemManagerConnection}
	 */
	public ISystemManagerConnection getConnection();

}
