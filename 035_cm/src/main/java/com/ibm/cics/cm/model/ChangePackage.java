package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.builder.PackageSchemeBuilder;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerAddException;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ContainerData;
import com.ibm.cics.cm.model.runtime.ListElement;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteriaList;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.cm.model.runtime.SelectionCriteria;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChangePackage extends CMObject  {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	//Values for filtering of results
	public static final String DEFINITION_TYPE = "DEFINITION";
	public static final String COMMAND_TYPE = "COMMAND";
	public static final String TARGET_CONTAINER = "TCONTAINER";
	
	private String status;
	private ReadyListError readyListError;
	private List<ChangePackageListener> listeners = new ArrayList<ChangePackage.ChangePackageListener>();
	
	public static final String CREATED = "CREATED";
	public static final String READY = "READY";
	public static final String MIGRATE = "MIGRATE";
	public static final String BACKOUT = "BACKOUT";
	
	
	public ChangePackage(Map<String, String> attributes)
	{
		super(attributes);
		setName(attributes.get("CPID")); //$NON-NLS-1$
		updateStatus();
	}
	/**
	 * Updates the status
	 */
	public void updateStatus()
	{
		// The status is the LC_APICMD attribute. It is null when the server did not send it.
		status = attributes.get("LC_APICMD"); //$NON-NLS-1$
	}
	
	/**
	 * Updates the attributes for this package
	 * @param anAttributesMap the new attributes
	 */
	public void updateAttributes(Map<String, String> anAttributesMap)
	{
		fillAttributes(anAttributesMap);
		// The status is cached, so it must be re-read after the attributes change or getStatus
		// returns the old value.
		updateStatus();
	}
	
	/**
	 * Gets the package status
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}
	
	/**
	 * Gets a list of PackageSchemes. If scheme is null, retrieves all schemes.
	 * @param scheme The migration scheme to filter the list
	 * @return list of scheme objects 
	 */
	public IFilteredCollection<PackageScheme> getPackageSchemes(MigrationScheme scheme)
	{
		// "*" is passed when no scheme is given, so schemes of every name are listed.
		String schemeName = "*";
		if(scheme != null)
		{
			schemeName = scheme.getName();
		}

		return ConfigurationManager.getCurrent().getFilteredCollection(PackageSchemeBuilder.getObjectFactory(),
				ObjectCriteria.newPackageSchemeCriteria(getName(), schemeName));
	}
	
	/**
	 * Finds the most recent migration scheme used for the package
	 * @return the most recently used migration scheme
	 */
	public MigrationScheme getLastScheme()
	{
		IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent().getMigrationSchemes();
		migrationSchemes.addRestrictionField("NAME", FilterExpression.Operator.EQ, attributes.get("LC_SCHEME"));
		// Returns a scheme only when exactly one matches LC_SCHEME. No match and multiple matches
		// both give null.
		if(migrationSchemes.size() == 1)
		{
			return migrationSchemes.get(0);
		}
		return null;
	}
	
	/**
	 * Creates a new MutablePackage (that can be altered until committed) object based on this ChangePackage
	 * @return Note! This will return a new MutablePackage object
	 */
	public MutablePackage asMutablePackage()
	{
		return new MutablePackage(this, ConfigurationManager.getCurrent());
	}
	
	/**
	 * Builds a lazily evaluated collection. Nothing is sent to the server until the collection's
	 * factory asks for results. readyListType is DEFINITION_TYPE, COMMAND_TYPE or null (meaning
	 * all), and scheme may be null or empty to mean no scheme filter.
	 */
	private IFilteredCollection<ICMObject> getReadyListCommon(final String readyListType, final String scheme)
	{
		boolean fullListValue = true;
		boolean commandValue = true;
		if(readyListType != null)
		{
			fullListValue = false;
			// matches() treats the type as a regular expression that must match the whole string.
			// DEFINITION and COMMAND have no special characters, so this acts as an exact
			// comparison.
			if(readyListType.matches(DEFINITION_TYPE))
			{
				commandValue = false;
			}
			else if(readyListType.matches(COMMAND_TYPE))
			{
				commandValue = true;
			}
			else
			{
				fullListValue = true;
			}
		}
		// These are copied into final locals so the anonymous list factory below can read them.
		final boolean fullList = fullListValue;
		final boolean isCommand = commandValue;


		ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForChangePackageList(getName());
		// A null or empty scheme leaves the criteria unscoped by scheme.
		if(StringUtil.hasContent(scheme))
		{
			objectCriteria.setScheme(scheme);
		}
		
		LocationCriteria locationCriteria = LocationCriteria.newRepositoryLocationCriteria();

		return new FilteredCollection<ICMObject>(new CMListFactory(locationCriteria, objectCriteria) {
			
			public List<ICMObject> getResults() {
				ListMessageResponse response = null;
				try {
					response = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.objectCriteria, restrictionCriteriaList);
				} catch (CMServerListException e) {
					// A server response that there are no READY or MIGRATE objects is not treated
					// as a failure. Its response is used so the caller gets an empty list plus the
					// return and reason codes.
					if(e.areNoMigrateOrReadyObjects())
					{
						response = (ListMessageResponse)e.getMessageResponse();
					}
					else
					{
						// Any other list failure leaves response null, so the results are null and
						// readyListError is cleared.
						Debug.warning(ChangePackage.this.logger, this.getClass().getName(), "getReadyListCommon", "CM Server List Exception", e); //$NON-NLS-1$
					}
				}
				if(response != null)
				{
					// This is overwritten on every fetch. getLastReadyListError reports only the
					// most recent getResults call of any ready list from this package.
					readyListError = new ReadyListError(response.returnCode, response.reasonCode);
					ArrayList<ICMObject> objects =  new ArrayList<ICMObject>();

					Iterator<Map<String, String>> iterator = response.getObjects();
					while(iterator.hasNext())
					{
						Map<String, String> attributes = iterator.next();
						ReadyListObject rlo = null;
						if(!fullList)
						{
							// Rows carrying CMDAPOST are commands. Rows without it are definitions
							// and are kept only when definitions were asked for.
							if(attributes.containsKey("CMDAPOST")) //$NON-NLS-1$
							{
								String cmdapost = attributes.get("CMDAPOST"); //$NON-NLS-1$
								if(isCommand)
								{
									// When no scheme is given, only commands whose CMDAPOST is
									// CMDATARGET are kept. When a scheme is given, every command
									// row is kept.
									if(StringUtil.hasContent(scheme) || cmdapost.equals("CMDATARGET")) //$NON-NLS-1$
									{
										rlo = new ReadyListCommand(attributes);
										// Copies CMDAPOST under COMMAND_ASSOCIATION on the new
										// object's attribute map.
										rlo.attributes.put("COMMAND_ASSOCIATION", cmdapost); //$NON-NLS-1$
									}
								}
							}
							else if (!isCommand)
							{
								rlo = new ReadyListObject(attributes);
							}
						
						}
						else
						{
							//Full list : If (we want the full list) then create a ReadyListObject
							rlo = new ReadyListObject(attributes);
						}

						if(rlo != null)
						{
							objects.add(rlo);
						}
					}
					return objects;
				}
				// A null result, as opposed to an empty list, tells the caller the list could not
				// be fetched.
				readyListError = null;
				return null;
			}
		});
	}
	
	/**
	 * Gets a list of resources in a ready list
	 * @param scheme may be null
	 * @return Note! This method will return a new IFilteredCollection<ICMObjct> 
	 */
	public IFilteredCollection<ICMObject> getResources(final String scheme)
	{
		return getReadyListCommon(DEFINITION_TYPE, scheme);
	}
	
	/**
	 * Gets a list of commands in a ready list
	 * @param scheme may be null
	 * @return List of commands
	 */
	public IFilteredCollection<ICMObject> getCommands(final String scheme)
	{
		return getReadyListCommon(COMMAND_TYPE, scheme);
	}
	
	/**
	 * Gets a list of all objects in a ready list
	 * @param scheme may be null 
	 * @return Note! This method will return a new IFilteredCollection<ICMObject>
	 */
	public IFilteredCollection<ICMObject> getReadyList(String scheme) {
		return getReadyListCommon(null, scheme);
	}

	/**
	 * Adds a list of definitions to this package. 
	 * @param cmDefs A list of definition objects
	 * @param sourceConfiguration The configuration that the definition objects are from
	 * @throws CMServerAddException if the server encounters errors
	 */
	@SuppressWarnings("hiding")
	public void addDefinitions(List<ICMDefinition2> cmDefs, Configuration sourceConfiguration) throws CMServerAddException 
	{
		LocationCriteria locCrit = LocationCriteria.newRepositoryLocationCriteria();
		ObjectCriteriaList objCrit = ObjectCriteriaList.newObjectCriteriaList();
		objCrit.addObjectParameter("CCONFIG", sourceConfiguration.getName()); //$NON-NLS-1$
		for (ICMDefinition2 next : cmDefs) {
			// Region group definitions are sent with an empty group and their resource group name
			// in the name slot. Other ICMDefinition objects send their resource group and name.
			// Anything else sends an empty group.
			if (next instanceof CICSRegionGroupDefinition) {
				objCrit.addListElement("", ((CICSRegionGroupDefinition)next).getType(), ((CICSRegionGroupDefinition)next).getResourceGroupName()); //$NON-NLS-1$
			} else if (next instanceof ICMDefinition) {
				objCrit.addListElement(((ICMDefinition)next).getResourceGroupName(), next.getType(), next.getName());
			} else {
				objCrit.addListElement("", next.getType(), next.getName()); //$NON-NLS-1$
			}
		}
		ContainerData conData = ContainerData.newContainerDataForChangePackage(getName());
		com.ibm.cics.cm.model.runtime.MessageResponse response = null;
		try {
			response = ConfigurationManager.getCurrent().add(locCrit,objCrit, conData, null);
		}catch (CMServerException se) {
			Debug.warning(logger, this.getClass().getName(), "addDefinitions", "Error adding definitions to package " + getName(), se); //$NON-NLS-1$ //$NON-NLS-2$
			// Wraps the server's response so the caller can inspect it. Listeners are not notified
			// on failure.
			throw new CMServerAddException(se.getMessageResponse());
		}
		
		notifyListeners(true);
	}
	
	/**
	 * Method to add resource lists to this change package.
	 * Server errors are logged and not rethrown.
	 * @param resourceLists the resource lists to add
	 * @param sourceConfiguration the configuration that the resource lists are from
	 */
	@SuppressWarnings("hiding")
	public void addResourceLists(List<ResourceList> resourceLists, Configuration sourceConfiguration) throws CMServerAddException 
	{
		LocationCriteria locCrit = LocationCriteria.newRepositoryLocationCriteria();
		ObjectCriteriaList objCrit = ObjectCriteriaList.newObjectCriteriaList();
		objCrit.addObjectParameter("CCONFIG", sourceConfiguration.getName()); //$NON-NLS-1$
		for (ResourceList next : resourceLists) {
			objCrit.addListElement(null, "RESDESC", next.getName()); //$NON-NLS-1$
		}
		ContainerData conData = ContainerData.newContainerDataForChangePackage(getName());
		
		try {
			// Failures are only logged, so listeners are notified even when nothing was added.
			ConfigurationManager.getCurrent().add(locCrit,objCrit, conData, null);
		} catch (CMServerException se) {
			Debug.warning(logger, this.getClass().getName(), "addResouceLists", "Error adding resource lists to package " + getName(), se); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		notifyListeners(true);
	}
	/**
	 * Removes resources from this package
	 * @param resources Map of objects as (key,value) pairs where the attributes are {SEL_GROUP,SEL_OBJTYPE,SEL_OBJNAME}
	 * @param configurationName the name of the configuration where the resources are
	 * @throws CMServerRemoveException if the server encounters errors
	 */
	public void removeResources(List<Map<String,String>> resources, String configurationName) throws CMServerRemoveException
	{
		LocationCriteria locCrit = LocationCriteria.newRepositoryLocationCriteria();
		ObjectCriteriaList objCrit = ObjectCriteriaList.newObjectCriteriaList();
		objCrit.addObjectParameter("CCONFIG", configurationName); //$NON-NLS-1$
		for(Map<String,String> next : resources)
		{
			// SEL_OBJTYPE must be present in every map, or this throws NullPointerException.
			// RESDESC entries are sent with a null group.
			if(!next.get("SEL_OBJTYPE").equals("RESDESC"))
			{
				objCrit.addListElement(next.get("SEL_GROUP"), next.get("SEL_OBJTYPE"), next.get("SEL_OBJNAME")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			else
			{
				objCrit.addListElement(null, "RESDESC", next.get("SEL_OBJNAME")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		ContainerData conData = ContainerData.newContainerDataForChangePackage(getName());
		com.ibm.cics.cm.model.runtime.MessageResponse response = null;
		
		try {
			response = ConfigurationManager.getCurrent().remove(locCrit, objCrit, conData);
		} catch (CMServerException se) {
			Debug.warning(logger, this.getClass().getName(), "removeResources", "Error removing resources from package " + getName(), se); //$NON-NLS-1$ //$NON-NLS-2$
			response = se.getMessageResponse();
			throw new CMServerRemoveException(response);
		}
		
		notifyListeners(true);
	}

	
	/**
	 * Adds commands to this package
	 * @param commands the commands to add
	 * @param configForTarget The configuration housing the commands
	 * @throws CMServerAddException if the server encounters errors
	 */
	public MessageResponse addCommands(List<PackageCommand> commands, Configuration configForTarget) throws CMServerAddException 
	{
		LocationCriteria locCrit = LocationCriteria.newRepositoryLocationCriteria();
		ObjectCriteriaList objCrit = ObjectCriteriaList.newObjectCriteriaList();
		objCrit.addObjectParameter("CCONFIG", configForTarget.getName());  //$NON-NLS-1$
		for (PackageCommand next : commands) 
		{
			objCrit.addListElement(next.getListElement());
		}
		ContainerData conData = ContainerData.newContainerDataForChangePackage(getName());
		// Replace mode lets a command that is already in the package be overwritten rather than
		// rejected.
		ProcessParms replaceParms = ProcessParms.getReplace(true);
		com.ibm.cics.cm.model.runtime.MessageResponse response = null;
		try {
			response = ConfigurationManager.getCurrent().add(locCrit,objCrit, conData, replaceParms);
		}catch (CMServerException se) {
			Debug.warning(logger, this.getClass().getName(), "addDefinitions", "Error adding definitions to package " + getName(), se); //$NON-NLS-1$ //$NON-NLS-2$
			throw new CMServerAddException(se.getMessageResponse());
		}
		
		notifyListeners(true);
		return response;
	}

	/**
	 * Removes commands from this package
	 * @param commands Map of objects represented as (key,value) pairs: {SEL_GROUP, SEL_OBJTYPE, SEL_OBJNAME, SEL_COMMAND, SEL_TCONTAINER}
	 * @param configurationName the name of the configuration where the commands are housed
	 * @throws CMServerRemoveException if the server encounters errors
	 */
	public void removeCommands(List<Map<String,String>> commands, String configurationName) throws CMServerRemoveException
	{
		LocationCriteria locCrit = LocationCriteria.newRepositoryLocationCriteria();
		ObjectCriteriaList objCrit = ObjectCriteriaList.newObjectCriteriaList();
		objCrit.addObjectParameter("CCONFIG", configurationName); //$NON-NLS-1$
		
		for(Map<String,String> next : commands)
		{	
			ListElement le = null;
			// Resource group entries are sent with a null group. SEL_OBJTYPE and SEL_COMMAND must
			// be present in every map.
			if(!next.get("SEL_OBJTYPE").equals("RESGROUP")) //$NON-NLS-1$
			{
				le = objCrit.addListElement(next.get("SEL_GROUP"), next.get("SEL_OBJTYPE"), next.get("SEL_OBJNAME")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			}
			else
			{
				le = objCrit.addListElement(null, "RESGROUP", next.get("SEL_OBJNAME")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String commandCode = next.get("SEL_COMMAND"); //$NON-NLS-1$
			String commandText = ""; //$NON-NLS-1$
			// "A" maps to ADD and "R" to REMOVE. Every other code, including an empty one, maps to
			// DELETE.
			if(commandCode.equals("A")) //$NON-NLS-1$
			{
				commandText = PackageCommand.Type.ADD.toString();
			}
			else if(commandCode.equals("R")) //$NON-NLS-1$
			{
				commandText = PackageCommand.Type.REMOVE.toString();
			}
			else
			{
				commandText = PackageCommand.Type.DELETE.toString();
			}
			le.addAttribute("COMMAND", commandText); //$NON-NLS-1$
			le.addAttribute("TCONTAINER", next.get("SEL_TCONTAINER")); //$NON-NLS-1$ //$NON-NLS-2$

		}
		
		ContainerData conData = ContainerData.newContainerDataForChangePackage(getName());

		com.ibm.cics.cm.model.runtime.MessageResponse response = null;
		
		try {
			response = ConfigurationManager.getCurrent().remove(locCrit, objCrit, conData);
		} catch (CMServerException se) {
			Debug.warning(logger, this.getClass().getName(), "removeCommands", "Error removing commands from package " + getName(), se); //$NON-NLS-1$ //$NON-NLS-2$
			response = se.getMessageResponse();
			throw new CMServerRemoveException(response);
		}
		
		notifyListeners(true);
	}


	public boolean deletePackage() throws CMServerDeleteException
	{
		boolean result = false;
		try
		{
			LocationCriteria locationCriteria = LocationCriteria.newRepositoryLocationCriteria();
			ObjectCriteria objectCriteria = ObjectCriteria.newObjectCriteriaForChangePackageDelete(getName());
			
			result = ConfigurationManager.getCurrent().delete(locationCriteria, objectCriteria);
		} 
		catch(CMServerDeleteException de)
		{
			Debug.warning(logger, this.getClass().getName(), "deletePackage", "Delete failed.", de); //$NON-NLS-1$ //$NON-NLS-2$
			// Rethrows the exception after logging, so listeners are notified only when the delete
			// call returned.
			throw de;
		}
		
		notifyListeners(true);
		return result;
	}
	
	public ReadyListError getLastReadyListError() {
		return readyListError;
	}

	public MessageResponse readyPackage(MigrationScheme scheme) {
		com.ibm.cics.cm.model.runtime.MessageResponse result = null;
		try
		{			
			// scheme must not be null. Server errors are returned as the response rather than
			// thrown, and listeners are always notified afterwards.
			SelectionCriteria crit = SelectionCriteria.newSelectionCriteriaForChangePackage(getName(), scheme.getName());

			result = ConfigurationManager.getCurrent().ready(crit);
		}
		catch(CMServerException se)
		{
			Debug.warning(logger, this.getClass().getName(), "readyPackage", "Ready failed.", se); //$NON-NLS-1$ //$NON-NLS-2$
			result = se.getMessageResponse();
		}
		
		notifyListeners(true);
		return result;
	}
	
	public MessageResponse unreadyPackage(MigrationScheme scheme) {
		com.ibm.cics.cm.model.runtime.MessageResponse result = null;
		try
		{			
			// scheme must not be null. A failure is returned as the exception's response, and
			// listeners are still notified.
			SelectionCriteria crit = SelectionCriteria.newSelectionCriteriaForChangePackage(getName(), scheme.getName());
			
			result = ConfigurationManager.getCurrent().unready(crit);
		}
		catch(CMServerException se)
		{
			Debug.warning(logger, this.getClass().getName(), "unreadyPackage", "Unready failed.", se); //$NON-NLS-1$ //$NON-NLS-2$
			result = se.getMessageResponse();
		}
		
		notifyListeners(true);
		return result;
	}

	public MessageResponse migratePackage(MigrationScheme scheme) {
		com.ibm.cics.cm.model.runtime.MessageResponse result = null;
		try
		{			
			// scheme must not be null. A failure is returned as the exception's response, and
			// listeners are still notified.
			SelectionCriteria crit = SelectionCriteria.newSelectionCriteriaForChangePackage(getName(), scheme.getName());
			
			result = ConfigurationManager.getCurrent().migrate(crit);
		}
		catch(CMServerException se)
		{
			Debug.warning(logger, this.getClass().getName(), "migratePackage", "Migrate failed.", se); //$NON-NLS-1$ //$NON-NLS-2$
			result = se.getMessageResponse();
		}
		
		notifyListeners(true);
		return result;
	}
	
	public MessageResponse backoutEvent(MigrationScheme scheme, PackageSchemeEvent backoutEvent) {
		com.ibm.cics.cm.model.runtime.MessageResponse result = null;
		try
		{			
			SelectionCriteria crit = SelectionCriteria.newSelectionCriteriaForChangePackage(getName(), scheme.getName());
			// Scopes the backout to the single event identified by its CH_EVID attribute.
			crit.setEventID(backoutEvent.getAttribute(PackageSchemeEvent.EventAttribute.CH_EVID));
			result = ConfigurationManager.getCurrent().backout(crit);
		}
		catch(CMServerException se)
		{
			Debug.warning(logger, this.getClass().getName(), "backoutEvent", "Backout failed.", se); //$NON-NLS-1$ //$NON-NLS-2$
			result = se.getMessageResponse();
		}
		
		notifyListeners(true);
		return result;
	}

	
	/**
	 * An inner class, so it can only be created through an existing ChangePackage instance. The
	 * host passed to the constructor is the package that dispose() detaches from.
	 */
	public abstract class ChangePackageListener
	{
		private ChangePackage host;
		public ChangePackageListener(ChangePackage next)
		{
			host = next;
		}
		public abstract void notify(boolean changed, ChangePackage changePackage);
		
		public void dispose()
		{
			host.removeListener(this);
		}
	}
	
	public boolean addListener(ChangePackageListener listener)
	{
		return listeners.add(listener);
	}
	public boolean removeListener(ChangePackageListener listener)
	{
		return listeners.remove(listener);
	}
	/**
	 * Iterates a copy of the list, so a listener may call dispose() or addListener from notify().
	 */
	private void notifyListeners(boolean changed)
	{
		for(ChangePackageListener next : new ArrayList<ChangePackageListener>(listeners))
		{
			next.notify(changed, this);
		}
	}
	/**
	 * Holds the return and reason codes from the last ready list fetch. Any nonzero return code
	 * counts as an error.
	 */
	public class ReadyListError
	{
		private int returnCode;
		private String reasonCode;
		
		public ReadyListError(int returnCode, String reasonCode)
		{
			this.returnCode = returnCode;
			this.reasonCode = reasonCode;
		}
		
		public int getReturnCode() {
			return returnCode;
		}

		public String getReasonCode() {
			return reasonCode;
		}
		
		public boolean isInError()
		{
			if(returnCode != 0)
			{
				return true;
			}
			return false;
		}
		
		/**
		 * Return a description of the current state
		 * @return the description, including the reason code when in error
		 */
		public String getDescription()
		{
			if(isInError())
			{
				// Takes characters 4 to 7 of the reason code, so it must be at least 8 characters
				// long or substring throws. For example, "12345678" gives the key suffix "5678".
				String lastDigits = reasonCode.substring(4, 8);
				// The model's own message bundle is tried first. If it has no text for this key,
				// the runtime bundle's ReasonCode_ message is used instead.
				String description = Messages.getString("ReadyListError.reason." + lastDigits); //$NON-NLS-1$
				if(CMUtilities.isNoMessageAvailable(description))
				{
					description = com.ibm.cics.cm.model.runtime.Messages.getString("ReasonCode_" + lastDigits + ".message"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return description + " (Reason : " + reasonCode + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			else
			{
				return Messages.getString("ReadyListError.00000000"); //$NON-NLS-1$
			}
				
		}
	}
}
