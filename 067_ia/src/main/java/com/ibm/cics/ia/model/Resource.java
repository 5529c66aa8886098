package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.FindEventsCommand;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IActionFilter;

public abstract class Resource implements IAdaptable, IActionFilter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(Resource.class.getPackage().getName());

	public static final String LINK = "LINK";
	public static final String CALL = "CALL";
	public static final String LOAD = "LOAD";
	public static final String XCTL = "XCTL";
	public static final String START = "START";
	public static final String STARTREQ = "START REQID";
	public static final String RETURN = "RETURN";
	public static final String INIT = "INIT";
	public static final Object READ_UPD = "READ UPD";
	public static final String READQ = "READQ";
	public static final String WRITEQ = "WRITEQ";
	public static final String DELETEQ = "DELETEQ";

	public final static String ATOMSERVICE_TYPE = "ATOMSERVICE";
	public final static String DB2ENTRY_TYPE = "DB2ENTRY";
	public final static String FILE_TYPE = "FILE";
	public final static String TRANSACTION_TYPE = "TRANSID";
	public final static String TASK_TYPE = "TASKID";
	public final static String TDQ_TYPE = "TD";
	public final static String MAP_TYPE = "MAP";
	public final static String PROGRAM_TYPE = "PROGRAM";
	public final static String TS_TYPE = "TSQUEUE";
	public final static String TD_TYPE = "TDQUEUE";
	public final static String CURSOR_TYPE = "CURSOR";
	public final static String TABLE_TYPE = "TABLE";
	public final static String VIEW_TYPE = "VIEW";
	public final static String STATEMENT_TYPE = "STATEMENT";
	public static final String QUEUE_TYPE = "QUEUE";
	public static final String PCB_TYPE = "PCB";
	public static final String PSB_TYPE = "PSB";
	public static final String TSSHR_TYPE = "TSQUEUE SHARED";
	public static final String TSAUX_TYPE = "TSQUEUE AUX";
	public static final String EXIT_TYPE = "EXIT";

	public final static String REGION_TYPE = "APPLID";

	public final static String DB2_ENTRY_TYPE = "DB2ENTRY";
	public final static String DB2_TRANSACTION_TYPE = "DB2TRAN";
	public final static String DOCUMENT_TEMPATE_TYPE = "DOCTEMP";
	public final static String IPCONN_TYPE = "IPCONN";
	public final static String JVM_PROFILE_TYPE = "JVMPROFILE";
	public final static String PIPELINE_TYPE = "PIPELINE";
	public final static String PROCESS_TYPE = "PROCESS";
	public final static String TCPIP_SERVICE_TYPE = "TCPIPSERVICE";
	public final static String TS_MODEL_TYPE = "TSMODEL";
	public final static String UOW_TYPE = "UOW";
	public final static String URIMAP_TYPE = "URIMAP";
	public final static String WEBSERVICE_TYPE = "WEBSERVICE";
	public final static String SERVICE_TYPE = "SERVICE";
	public final static String MAPSET_TYPE = "MAPSET";
	public final static String CHANNEL_TYPE = "CHANNEL";
	public final static String CONTAINER_TYPE = "CONTAINER";
	public final static String EVENT_TYPE = "EVENT";
	public final static String IA_APPLICATION_TYPE = "IA_APPLICATION";
	public final static String TS_APPLICATION_TYPE = "TS_APPLICATION";
	public final static String OPERATION_TYPE = "OPERATION";

	public final static String PLATFORM_TYPE = "PLATFORM";
	private static final String DB_VERSION_GREATER_OR_EQUALS = "DB_VERSION_GREATER_OR_EQUALS";

	// Maps IA resource types to the resource types used in EP
	private static final Map<String, String> iaToEpResourcesMap = createIaToEpResourcesMap();

	/**
	 * Only the types mapped here count as eventable; the value is the EP name returned by
	 * getEpType.
	 */
	private static Map<String, String> createIaToEpResourcesMap() {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put(CHANNEL_TYPE, "CHANNEL");
		result.put(CONTAINER_TYPE, "CONTAINER");
		result.put(EVENT_TYPE, "EVENT");
		result.put(FILE_TYPE, "FILE");
		result.put(MAP_TYPE, "MAP");
		result.put(MAPSET_TYPE, "MAPSET");
		result.put(PROGRAM_TYPE, "PROGRAM");
		result.put(TS_TYPE, "QNAME");
		result.put(TD_TYPE, "QUEUE");
		result.put(Resource.SERVICE_TYPE, "SERVICE");
		result.put(Resource.TRANSACTION_TYPE, "TRANSID");
		result.put(URIMAP_TYPE, "URIMAP");
		return result;
	}

	protected ResourcePropertySource propertySource;

	// Transient so that it doesn't get serialised
	private transient Map adapters;

	/**
	 * The thing that is in the interactions for this Resource - so if this is a
	 * Program, then these interactions are stuff that call this Program. If
	 * this is a Transaction then this interaction is a transaction that invoked
	 * this one.
	 */
	protected List sourceInteractions;

	/**
	 * The thing that is in the interactions for this Resource - so if this is a
	 * Program, then these interactions are the programs that call this Program.
	 */
	protected List sourceProgramInteractions;

	/**
	 * The thing that is in the interactions for this Resource - so if this is a
	 * Transaction, then these interactions are stuff that are started by this
	 * Transaction.
	 */
	protected List sourceTransactionInteractions;

	protected HashMap<String, List> regions;
	protected HashMap<String, List> platforms;

	private final String typeName;
	private final String name;

	/**
	 * A nested HashMap structure or Maps of Lists, where the first level of the
	 * map's key is the verb name and the value is a map containing a List of
	 * resources that this resource CAN INVOKE, but only by the verb.
	 * 
	 * So loading program DFHIGPC would get back a map containing all the verbs
	 * it can use. If you then asked this map for the "CALL" key, then you would
	 * get back a map of resource types (keys) to a List of resource objects
	 * (values). This is because each verb can call multiple resource types.
	 * 
	 * @see Interaction#getTypesAndTargetsByVerb(List)
	 */
	private Map verbNamesAndSources;

	/**
	 * A Map of events that this resource supports, mapped against the verb
	 * associated with the Event.
	 */
	private Map<String, List<Event>> verbToEvents;

	public List getRegions() {
		Debug.enter(logger, Resource.class.getName(), "getRegions", "Thread ID: " + Thread.currentThread().getId());

		if (this.regions == null) {
			this.regions = new HashMap<String, List>();
		}

		// Now get the regions for the selected collection id
		String collectionId = IASQLCommand.getCollectionId();

		// Regions are cached per collection id, so the SQL command runs at most once per
		// collection id for this resource.
		List result = this.regions.get(collectionId);
		// A command that returns null results is cached as null and so is rerun on the next call.
		if (result == null) {
			// First we run the SQL command, so that we get the regions back for
			// this resource. This queries the currently selected collection id.
			// Create the command
			Command getRegionsCommand = createGetRegionsCommand();

			// run the command
			getRegionsCommand.start();

			// and get the results
			result = getRegionsCommand.getResults();

			this.regions.put(collectionId, result);
		}
		Debug.exit(logger, Resource.class.getName(), "getRegions");
		return result;
	}

	public List getPlatforms() {
		Debug.enter(logger, Resource.class.getName(), "getPlatforms", "Thread ID: " + Thread.currentThread().getId());

		if (this.platforms == null) {
			this.platforms = new HashMap<String, List>();
		}

		// Now get the platforms for the selected collection id
		String collectionId = IASQLCommand.getCollectionId();

		List result = this.platforms.get(collectionId);
		if (result == null) {
			// First we run the SQL command, so that we get the platforms back
			// for
			// this resource. This queries the currently selected collection id.
			// Create the command
			Command getPlatformsCommand = createGetPlatformsCommand();
			// there is no platform command for this resource - returning no
			// results.
			if (getPlatformsCommand != null) {
				// run the command
				getPlatformsCommand.start();

				// and get the results
				result = getPlatformsCommand.getResults();

				this.platforms.put(collectionId, result);
			} else {
				result = new ArrayList();
				this.platforms.put(collectionId, result);
			}
		}
		Debug.exit(logger, Resource.class.getName(), "getPlatforms");
		return result;
	}

	public Resource(String typeName, String name) {
		this.name = name;
		this.typeName = typeName;
	}

	/**
	 * 
	 * @return Returns the typeName
	 */
	public String getTypeName() {
		return this.typeName;
	}

	public int hashCode() {
		int shift = 31;
		// Combines type and name; both must be non-null or this throws NullPointerException.
		return typeName.hashCode() * shift + name.hashCode();
	}

	public boolean equals(Object obj) {
		// Equal only for the same concrete class with equal type name and name, consistent with
		// hashCode.
		return (obj == null ? false
				: (obj.getClass().equals(this.getClass()) ? ((((Resource) obj).getTypeName().equals(this.getTypeName())) ? (((Resource) obj)
						.getName().equals(this.getName())) : false) : false));
	}

	/**
	 * 
	 * @return Returns the name.
	 */
	public String getName() {
		return this.name;
	}

	public String toString() {
		return getTypeName() + " (" + getName() + ")";

	}

	/**
	 * Register an adapter, so that getAdapter() can return the right object for
	 * a certain type. This should be called by the subclass.
	 * 
	 * @param adapter
	 */
	public void registerAdapter(Object adapter) {
		if (adapters == null) {
			adapters = new IdentityHashMap();
		}
		// The key is the adapter's own runtime class, so getAdapter finds it only when asked for
		// exactly that class, not a superclass or interface; a second adapter of the same class
		// replaces the first.
		adapters.put(adapter.getClass(), adapter);
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapterType) {
		return adapters == null ? null : adapters.get(adapterType);
	}

	public abstract List getProperties();

	public abstract List getSourceInteractions();

	public abstract List getSourceProgramInteractions();

	public abstract List getSourceTransactionInteractions();

	public abstract Command createGetRegionsCommand();

	public abstract Command createGetPlatformsCommand();

	/**
	 * Get a List of resources that are types of type resourceType and are
	 * invoked by verb verbName.
	 * 
	 * @param verbName
	 *            The verb to inspect
	 * @param resourceType
	 *            The type of Resource to search for
	 * @return a list of resources invoked by the given verb for the given
	 *         resource type.
	 */
	public List getSourcesForVerbAndType(String verbName, String resourceType) {
		List result = (List) getSourcesForVerb(verbName).get(resourceType);
		return result == null ? Collections.EMPTY_LIST : result;
	}

	/**
	 * Get a map of resource types (keys) against lists of resources (values)
	 * that can be invoked by the verb mentioned by verbName. So if this
	 * resource is a call program and you want to find all resources this
	 * program may call dynamically (CALL verb) then find sourcesForVerb("CALL")
	 * and you might get a resource map of 3 keys - TRANSACTION_TYPE,
	 * PROGRAM_TYPE and TDQ_TYPE, and the value for PROGRAM_TYPE will be a List
	 * of 10 resources.
	 * 
	 * @param verbName
	 *            The verb to inspect
	 * @return a map of lists containing resources invoked by the given verb.
	 */
	public Map getSourcesForVerb(String verbName) {
		Debug.enter(logger, Resource.class.getName(), "getSourcesForVerb", "Thread ID: " + Thread.currentThread().getId());
		// A nested HashMap structure or Maps of Lists, where the first level of
		// the map's key is the verb name and the value is a map containing a
		// List
		// of resources that this resource CAN INVOKE, but only by the verb.
		// So loading program DFHIGPC would get back a map containing all the
		// verbs it can use. If you then asked this map for the "CALL" key, then
		// you
		// would get back a map of resource types (keys) to a List of resource
		// objects (values). This is because each verb can call multiple
		// resource types.

		// First get all interactions - this method caches the result
		getSourceInteractions();
		// The verb map is built once and kept until clearSourceInteractions resets it.
		if (verbNamesAndSources == null) {
			verbNamesAndSources = Interaction.getTypesAndTargetsByVerb(sourceInteractions);
		}
		Map result = (Map) verbNamesAndSources.get(verbName);
		Debug.exit(logger, Resource.class.getName(), "getSourcesForVerb");
		// An unknown verb yields an immutable empty map rather than null.
		return result == null ? Collections.EMPTY_MAP : result;
	}

	/**
	 * Clears the cached source interactions so that they will be recalculated
	 * on the next call to getSourceInteractions().
	 * 
	 * @see #getSourceInteractions()
	 */
	public void clearSourceInteractions() {
		sourceInteractions = null;
		sourceProgramInteractions = null;
		sourceTransactionInteractions = null;
		verbNamesAndSources = null;
	}

	/**
	 * Clears cached target interactions; there are none held at this level.
	 */
	public void clearTargetInteractions() {
	}

	/**
	 * Returns whether this resource is eventable, i.e. whether its type has a
	 * matching resource type in EP.
	 * 
	 * @return true if this resource is eventable
	 */
	public boolean isEventable() {
		return iaToEpResourcesMap.containsKey(getTypeName());
	}

	/**
	 * Returns the type of this resource as used in EP.
	 * 
	 * @return The type of resource as used in EP (perhaps different to the type
	 *         in IA) or null if this resource is not eventable
	 */
	public String getEpType() {
		return iaToEpResourcesMap.get(getTypeName());
	}

	/**
	 * Returns the events associated with a specific verb, or null if there are
	 * none.
	 * 
	 * @param verb
	 * @return
	 */
	public List<Event> getEvents(String verb) {
		Debug.enter(logger, Resource.class.getName(), "getEvents", "Thread ID: " + Thread.currentThread().getId());
		if (verbToEvents == null) {
			verbToEvents = new HashMap<String, List<Event>>();
			// Events are only queried at database version 3200 or above; below that the map stays
			// empty and every verb returns null.
			if (Version.getInstance().getDBVersion() >= Version.CIU_32_VERSION) {
				List<?> events = IASQLCommand.runCommandSynch(new FindEventsCommand(this));
				for (Object event : events) {
					// Each row is an array whose index 3 is the verb used as the key; indexes 0 to
					// 2 go to the Event.
					String[] values = (String[]) event;
					if (!verbToEvents.containsKey(values[3])) {
						verbToEvents.put(values[3], new ArrayList<Event>());
					}
					verbToEvents.get(values[3]).add(new Event(values[0], values[1], values[2]));
				}
			}
		}
		Debug.exit(logger, Resource.class.getName(), "getEvents");
		return verbToEvents.get(verb);
	}

	/**
	 * Test the given attribute on the given resource. Only the
	 * DB_VERSION_GREATER_OR_EQUALS attribute is supported; it is true when this
	 * resource is the target and the database version is at least the given
	 * value.
	 */
	public boolean testAttribute(Object target, String name, String value) {
		Debug.enter(logger, Resource.class.getName(), "testAttribute", "Thread ID: " + Thread.currentThread().getId());
		// The attribute is only evaluated when the target equals this resource; any other target
		// gives false.
		if (this.equals(target)) {
			if (DB_VERSION_GREATER_OR_EQUALS.equals(name)) {
				// An unparseable value leaves version at 0, so the test then passes for any
				// non-negative database version.
				int version = 0;
				try {
					version = Integer.parseInt(value);
				} catch (NumberFormatException e) {
					Debug.warning(logger, Resource.class.getName(), "testAttribute", "Couldn't parse version number");
				}
				if (Version.getInstance().getDBVersion() >= version) {
					Debug.exit(logger, Resource.class.getName(), "testAttribute");
					return true;
				}
				Debug.exit(logger, Resource.class.getName(), "testAttribute");
				return false;
			} else {
				// Unknown attribute
				Debug.exit(logger, Resource.class.getName(), "testAttribute");
				return false;
			}
		} else {
			Debug.exit(logger, Resource.class.getName(), "testAttribute");
			return false;
		}
	}
}
