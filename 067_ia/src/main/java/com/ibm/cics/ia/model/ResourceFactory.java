package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.IAtomControllerListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Preferences;

/**
 * This is a singleton factory for generating resources. The purpose of this is to avoid creating 
 * duplicate objects with the same name.
 * As there will be resources with the same name but different type, we create a HashMap of HashMap.
 * </p>
 * 
 * It works in the following way:
 * <ul>
 * <li>There is a HashMap of HashMaps, where the first level is a ResourceType (such as TRANSID) and the 
 * second HashMap is a map with resource names as keys and resources as values.  
 * </ul> 
 * </p>
 */
public class ResourceFactory implements Serializable 
{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; 

	private static final Logger logger = Logger.getLogger(ResourceFactory.class.
	    getPackage().getName());
	private static final long serialVersionUID = 4898870556964721925L;

	/** This is the singleton instance of the factory */
	private static ResourceFactory singleton = new ResourceFactory();
	
	/** The hash map of CICS resources. The first key is a type and the second key a name */
	private Map <String, Map<String,Resource>> resourcesMap = new HashMap<String, Map<String,Resource>>();
	/** The hash map of DB2 resources. The first key is a type and the second key a name */
	private Map <String, Map<String,DB2Resource>> DB2ResourcesMap = new HashMap<String, Map<String,DB2Resource>>();
	/** The hash map of IMS resources. The first key is a type and the second key a name */
	private Map <String, Map<String,IMSResource>> IMSResourcesMap = new HashMap<String, Map<String,IMSResource>>();
	/** The hash map of MQ resources. The first key is a type and the second key a name */
	private Map <String, Map<String,MQResource>> MQResourcesMap = new HashMap<String, Map<String,MQResource>>();
	/** The hash map of programs. The key is the program name */
	private Map <String, Program> programs = new HashMap<String, Program>();
	/** The hash map of transactions. The key is the transaction ID */
	private Map <String, Transaction> transactions = new HashMap<String, Transaction>();
	/** The hash map of webservices. The key is the webservice name */
	private Map <String, Webservice> webservices = new HashMap<String, Webservice>();
	/** The hash map of services. The key is the service name */
	private Map <String, Service> services = new HashMap<String, Service>();
	/** The hash map of applications. The key is the application ID */
	private Map <String, IAApplication> iaApplications = new HashMap<String, IAApplication>();
	/** The hash map of application names. The key is the application full name. First level is based on Platform object*/
	private Map <Platform, Map<String, TSApplication>> tsApplicationsByPlatforms = new HashMap<Platform, Map<String, TSApplication>>();
	/** The hash map of regions. The key is the applid */
	private Map <String, Region> regions = new HashMap<String, Region>();
	/** The hash map of tasks. The key is the task numer */
	private Map <String, Task> tasks = new HashMap<String, Task>();
	/** The hash map of affinity groups. The key is the group name */
	private Map <String, AffGroup> affGroups = new HashMap<String, AffGroup>();
	/** The hash map of CINT collectors. The first key is the connection ID and the second the applid */
  private Map <String, Map<String, CintCollector>> cintCollectors = new HashMap<String, Map<String,CintCollector>>();
  /** The hash map of CINC collectors. The first key is the connection ID and the second the user ID */
  private Map <String, Map<String, CincCollector>> cincCollectors = new HashMap<String, Map<String, CincCollector>>();
  /** The hash map of platforms */
  private Map <String, Platform> platforms = new HashMap<String, Platform>();
  /** For each selected transaction we store tasks in the form: Transaction -> Map<TaskID, Task> */
  private HashMap<Transaction, Map <String, Task>> tasksForTransaction = new HashMap<Transaction, Map <String, Task>>();
		
	/**
	 * The private constructor. It is private because we use singleton object in this class.
	 */
	private ResourceFactory() {
	  // Registration happens once per instance. Each constructed factory adds its own listeners,
	  // and nothing here removes them.
	  Debug.enter(logger, ResourceFactory.class.getName(),
	      "ResourceFactory", "Thread ID: "+Thread.currentThread().getId());
		
		Preferences preferenceStore = IAPlugin.getDefault().getPluginPreferences();
    // Runs on whichever thread fires the preference event. It reads the programs field at the
    // moment of the event, so after clear() it sees the new, empty map.
    preferenceStore.addPropertyChangeListener(new Preferences.IPropertyChangeListener() {
			public void propertyChange(Preferences.PropertyChangeEvent event) {
        Debug.enter(logger,
            "ResourceFactory.PropertyChangeListener", "propertyChange",
            "Thread ID: " + Thread.currentThread().getId());
		    
			  String propertyName = event.getProperty();

				// When one of the data preferences changes, clear the target data of all programs
				if (("AFFINITY_DATA".equals(propertyName)) || ("CICS_DATA".equals(propertyName)) || ("DB2_DATA".equals(propertyName)) ||
				    ("IMS_DATA".equals(propertyName)) || ("MQ_DATA".equals(propertyName))) {

				  // Only programs lose their target interactions. Transactions, regions and the
				  // typed resource maps keep their contents when a data preference changes.
				  for (Map.Entry<String, Program> entry : programs.entrySet()) {
				    Program program = entry.getValue();
				    // Each program is cleared in place, so every holder of a Program reference
				    // sees the cleared state.
				    program.clearTargetInteractions();
				  }
				}
		    Debug.exit(logger, "ResourceFactory.PropertyChangeListener",
		        "propertyChange");
			}
    });
    
    // Add the atom controller listener
    AtomController.getInstance().addAtomControllerListener(new IAtomControllerListener(){

      // Nothing is created on connect. Collector maps for a connection are created lazily by the
      // get and put methods below.
      public void connected(IConnection connection) {
      }

      // Keyed by the connection configuration ID, the same key the CINT and CINC collector methods
      // use as their first level. Every collector stored for that connection is dropped at once.
      public void disconnected(IConnection connection) {
        Debug.enter(logger, "ResourceFactory.AtomControllerListener",
            "disconnected", "Thread ID: " + Thread.currentThread().getId());
        
        // If we disconnect then remove all the matching collectors
        cincCollectors.remove (connection.getConfiguration().getID());
        // Removing a key that was never added is a no-op, so disconnecting a connection that had
        // no collectors is harmless.
        cintCollectors.remove(connection.getConfiguration().getID());
        
        Debug.exit(logger, "ResourceFactory.AtomControllerListener",
            "disconnected");
      }
      
    });
	}
	
	/**
	 * Clear the factory
	 */
	public void clear() {
	  // Each map is replaced rather than emptied. Maps previously returned by getPrograms,
	  // getTransactions, getRegions or getCintCollectors keep their old contents and no longer
	  // reflect the factory. Objects created before the call are not reused afterwards, so a
	  // second lookup of the same name yields a new instance.
	  Debug.enter(logger, ResourceFactory.class.getName(),
	      "clear", "Thread ID: "+Thread.currentThread().getId());
		resourcesMap = new HashMap <String, Map<String,Resource>>();
		DB2ResourcesMap = new HashMap <String, Map<String,DB2Resource>>();
		IMSResourcesMap = new HashMap <String, Map<String,IMSResource>>();
		MQResourcesMap = new HashMap <String, Map<String,MQResource>>();
    programs = new HashMap <String, Program>();
    transactions = new HashMap <String, Transaction>();
    webservices = new HashMap <String, Webservice>();
    services = new HashMap <String, Service>();
    iaApplications = new HashMap <String, IAApplication>();
    tsApplicationsByPlatforms = new HashMap <Platform, Map<String, TSApplication>>();
    regions = new HashMap <String, Region>();
    tasks = new HashMap <String, Task>();
    affGroups = new HashMap <String, AffGroup>();
    // Collectors are also dropped here, not only on disconnect.
    cintCollectors = new HashMap <String, Map<String, CintCollector>>();
    cincCollectors = new HashMap <String, Map<String, CincCollector>>();
    tasksForTransaction = new HashMap <Transaction, Map <String, Task>>();
	    
		Debug.exit(logger, ResourceFactory.class.getName(),
		    "clear");
	}
	
	/**
	 * Get the singleton instance of the Resource Factory 
	 * @return The factory
	 */
	public static ResourceFactory getSingleton() 
	{
		// Returns whatever setSingleton last installed, which may differ from the instance built
		// at class load.
		return singleton;
	}
	
	/** 
	 * Get a region object.
	 * @param applicationID The applid of the region
	 * @return The region object
	 */
  public Region getRegion(String applicationID) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getRegion", "Thread ID: "+Thread.currentThread().getId());

    // Names are trimmed before use as keys, so "CICSA " and "CICSA" map to one Region. A null
    // applid fails with a NullPointerException.
    applicationID = applicationID.trim();
    Region theRegion = regions.get(applicationID);
    
    if (theRegion == null) {
      theRegion = new Region(applicationID);
      regions.put (applicationID, theRegion);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getRegion");
    return theRegion;
  }

  /** 
   * Get an application object.
   * @param applicationID The application ID
   * @param applicationDescription The application name
   * @return The application object
   */
  public IAApplication getIAApplication(String applicationID, String applicationDescription) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getIAApplication", "Thread ID: "+Thread.currentThread().getId());

    // A null description is treated as empty, which lets getResource pass null.
    if (applicationDescription == null) {
      applicationDescription = "";
    }
    applicationDescription = applicationDescription.trim();
    // The ID is used as given, without trimming, unlike most lookups here. The description only
    // matters when the application is first created. Later calls with a different description
    // return the existing object unchanged.
    IAApplication theIAApplication = iaApplications.get(applicationID);
    
    if (theIAApplication == null) {
      theIAApplication = new IAApplication(applicationID, applicationDescription);
      iaApplications.put (applicationID, theIAApplication);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getIAApplication");
    return theIAApplication;
  }

  /** 
   * Get an application name object.
   * @param platform The platform of the application
   * @param applicationName The application name
   * @param applicationMajorVersion The application major version
   * @param applicationMinorVersion The application minor version
   * @param applicationMicroVersion The application micro version
   * @return The application name object
   */
  public TSApplication getTSApplication(Platform platform, String applicationName, int applicationMajorVersion, int applicationMinorVersion, int applicationMicroVersion) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getTSApplication", "Thread ID: "+Thread.currentThread().getId());

    // Applications are unique per platform and per name plus version. The same name and version on
    // two platforms gives two distinct objects.
    String fullName = TSApplication.getFullName(applicationName, applicationMajorVersion, applicationMinorVersion, applicationMicroVersion);
    
    // The platform object itself is the first-level key, so lookups rely on Platform equality and
    // hashing. Instances from getPlatform are shared per name.
    Map<String, TSApplication> tsApplications = tsApplicationsByPlatforms.get(platform);
    if (tsApplications == null) {
      tsApplications = new HashMap<String, TSApplication>();
      tsApplicationsByPlatforms.put(platform, tsApplications);
    }
    
    TSApplication theTSApplication = tsApplications.get(fullName);
    
    if (theTSApplication == null) {
      theTSApplication = new TSApplication(platform, applicationName, applicationMajorVersion, applicationMinorVersion, applicationMicroVersion);
      tsApplications.put(fullName, theTSApplication);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getTSApplication");
    return theTSApplication;
  }

  /** 
	 * Get a program resource object.
	 * @param programName The program name
	 * @return The program resource object
	 */
	public Program getProgram(String programName) 
	{
	  Debug.enter(logger, ResourceFactory.class.getName(),
	      "getProgram", "Thread ID: "+Thread.currentThread().getId());

		// Trimming makes names differing only by surrounding blanks share one Program. A null name
		// throws.
		programName = programName.trim();
    Program p = programs.get(programName);
		
		if (p == null) {
			p = new Program(programName);
			programs.put (programName, p);
		}
		
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getProgram");
		return p;
	}

  /** 
   * Get a transaction resource object.
   * @param transactionID The transaction ID
   * @return The transaction resource object
   */
  public Transaction getTransaction(String transactionID) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getTransaction", "Thread ID: "+Thread.currentThread().getId());

    // Transaction IDs are trimmed, so padded IDs resolve to the same object.
    transactionID = transactionID.trim();
    Transaction t = transactions.get(transactionID);
    
    if (t == null) {
      t = new Transaction(transactionID);
      transactions.put (transactionID, t);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getTransaction");
    return t;
  }
	
  /** 
   * Get a webservice resource object.
   * @param webserviceName The webservice name
   * @return The webservice resource object
   */
  public Webservice getWebservice(String webserviceName) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getWebservice", "Thread ID: "+Thread.currentThread().getId());
    
    // Trimmed like the other named lookups, so padded names share one instance.
    webserviceName = webserviceName.trim();
    Webservice ws = webservices.get(webserviceName);
      
    if (ws == null) {
      ws = new Webservice(webserviceName);
      webservices.put (webserviceName, ws);
    }
      
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getWebservice");
    return ws;
  }
  
  /** 
   * Get a affGroup object.
   * @param groupName The affity group name
   * @param tranMap The values used to create a new group
   * @return The affinity group object
   */
  public IAffinityBuilderInputGroup getAffGroup (String groupName, HashMap<String, String> tranMap) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getAffGroup", "Thread ID: "+Thread.currentThread().getId());
    
    // The group name is not trimmed. tranMap is used only when the group is first created; later
    // calls ignore it and return the existing group.
    AffGroup ag = affGroups.get(groupName);
      
    if (ag == null) {
      ag = new AffGroup(groupName, tranMap);
      affGroups.put (groupName, ag);
    }
      
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getAffGroup");
    return ag;

  }
  
  /** 
   * Get a service resource object.
   * @param serviceName The service name
   * @return The service resource object
   */
  public Service getService(String serviceName) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getService", "Thread ID: "+Thread.currentThread().getId());
    
    // Trimmed like the other named lookups, so padded names share one instance.
    serviceName = serviceName.trim();
    Service service = services.get(serviceName);
      
    if (service == null) {
      service = new Service(serviceName);
      services.put (serviceName, service);
    }
      
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getService");
    return service;
  }
  
  /**
   * Get a DB2 resource.
   * @param type The type of the DB2 resource
   * @param fullName The full name of the resource, which also needs to be unique
   * @return The DB2Resource object
   */
  public DB2Resource getDB2Resource (String type, String fullName) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getDB2Resource", "Thread ID: "+Thread.currentThread().getId());

    // Both type and name are trimmed before lookup, so padded inputs resolve to the same object. A
    // null for either throws.
    fullName = fullName.trim();
    type = type.trim();
    Map <String,DB2Resource> DB2ResourcesHash = DB2ResourcesMap.get(type);  // Get the subhash for a specific type
    
    // No hash for that type exists yet => create new one
    if (DB2ResourcesHash == null) {
      // When the type is new, the resource is created and stored directly because the fresh map
      // cannot already contain the name.
      DB2ResourcesHash = new HashMap <String,DB2Resource> ();
      DB2ResourcesMap.put (type, DB2ResourcesHash);

      DB2Resource h = new DB2Resource (type, fullName);
      DB2ResourcesHash.put (fullName, h);
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getDB2Resource");
      return h;
    }

    // return an existing resource, if we have one
    DB2Resource h = DB2ResourcesHash.get(fullName);
    
    // Resources are unique per type and full name. The same name under two types yields two
    // objects.
    if (h == null) {
      h = new DB2Resource(type, fullName);
      DB2ResourcesHash.put (fullName, h);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getDB2Resource");
    return h;
  }
  
  /**
   * Get an IMS resource.
   * @param type The type of the IMS resource
   * @param fullName The full name of the resource, which also needs to be unique
   * @return The IMSResource object
   */
  public IMSResource getIMSResource (String type, String fullName) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getIMSResource", "Thread ID: "+Thread.currentThread().getId());

    // Both type and name are trimmed before lookup, so padded inputs resolve to the same object.
    fullName = fullName.trim();
    type = type.trim();
    Map <String,IMSResource> IMSResourcesHash = IMSResourcesMap.get(type);  // Get the subhash for a specific type
    
    // No hash for that type exists yet => create new one
    if (IMSResourcesHash == null) {
      // For a new type, the map and the first resource are created together and returned at once.
      IMSResourcesHash = new HashMap <String,IMSResource> ();
      IMSResourcesMap.put (type, IMSResourcesHash);

      IMSResource h = new IMSResource(type, fullName);
      IMSResourcesHash.put (fullName, h);
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getIMSResource");
      return h;
    }

    // return an existing resource, if we have one
    IMSResource h = IMSResourcesHash.get(fullName);
    
    if (h == null) {
      h = new IMSResource(type, fullName);
      IMSResourcesHash.put (fullName, h);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getIMSResource");
    return h;
  }
  
  /**
   * Get a MQ resource.
   * @param type The type of the MQ resource
   * @param fullName The full name of the resource, which also needs to be unique
   * @return The MQResource object
   */
  public MQResource getMQResource (String type, String fullName) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getMQResource", "Thread ID: "+Thread.currentThread().getId());

    // Both type and name are trimmed before lookup, so padded inputs resolve to the same object.
    fullName = fullName.trim();
    type = type.trim();
    Map <String,MQResource> MQResourcesHash = MQResourcesMap.get(type);  // Get the subhash for a specific type
    
    // No hash for that type exists yet => create new one
    if (MQResourcesHash == null) {
      // For a new type, the map and the first resource are created together and returned at once.
      MQResourcesHash = new HashMap <String,MQResource> ();
      MQResourcesMap.put (type, MQResourcesHash);

      MQResource h = new MQResource(type, fullName);
      MQResourcesHash.put (fullName, h);
      Debug.exit(logger, ResourceFactory.class.getName(),
      "getMQResource");
      return h;
    }
    
    // return an existing resource, if we have one
    MQResource h = MQResourcesHash.get(fullName);
    
    if (h == null) {
      h = new MQResource(type, fullName);
      MQResourcesHash.put (fullName, h);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getMQResource");
    return h;
  }
  
	/** 
	 * Get a resource object. We first check, if we have a resource with the same name already and
	 * we return that object if we have one,
	 * @param objectType The Resource type such File, TDQueue, TSQueue, etc
	 * @param objectName The Resource name such the File name, ddname, exit name, etc
	 * @return The Resource object
	 */
	public Resource getResource(String objectType, String objectName) 
	{
	  Debug.enter(logger, ResourceFactory.class.getName(),
	      "getResource", "Thread ID: "+Thread.currentThread().getId());
	  
    // Only trailing blanks are stripped from the name, so leading blanks stay significant for the
    // generic types. The delegated getters below trim both ends.
    objectName = IAUtilities.removeTrailingBlanks(objectName);
		objectType = objectType.trim();
		
		// These types are served from their own dedicated maps, never from resourcesMap. For
		// example, asking for ("PROGRAM", "X") returns the same object as getProgram("X").
		if ("TRANSID".equals(objectType)) 
		{
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
			return getTransaction(objectName);			
		} 
		else if ("PROGRAM".equals(objectType)) 
		{
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
			return getProgram(objectName);			
		} 
    else if ("IA_APPLICATION".equals(objectType)) 
    {
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
      // Passing null gives a new application an empty description.
      return getIAApplication(objectName, null);      
    } 
    else if ("WEBSERVICE".equals(objectType)) 
    {
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
      return getWebservice(objectName);     
    } 
    else if ("SERVICE".equals(objectType)) 
    {
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
      return getService(objectName);     
    } 
		
		// All other types share one map keyed by exact type string. "TSQUEUE" and "TSQUEUE SHARED"
		// are separate namespaces.
		Map <String,Resource> resourcesHash = resourcesMap.get(objectType);  // Get the HashMap for a specific ResourceType
		
		// No hash for that type exists yet => create new one
		if (resourcesHash == null) {
			// A new per-type map is always empty, so creation can skip the name lookup.
			resourcesHash = new HashMap <String,Resource> ();
			resourcesMap.put (objectType, resourcesHash);
			
      Debug.exit(logger, ResourceFactory.class.getName(),
          "getResource");
			return createResource(objectType, objectName, resourcesHash);
		}
		
		// return an existing resource, if we have one
		Resource r = resourcesHash.get(objectName);
		
		if (r == null) {
			r = createResource(objectType, objectName, resourcesHash);
		}
		
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getResource");
		return r;
	}
	
	/**
	 * This is a private method that obviously creates a new resource from scratch depending on the type
	 * @param objectType The Resource type such File, TDQueue, TSQueue, etc
   * @param objectName The Resource name such the File name, ddname, exit name, etc
	 * @param resourcesHash The HashMap from which we can add the object as well
	 * @return the CICSResource object
	 */
	private Resource createResource (String objectType, String objectName, Map <String,Resource> resourcesHash) 
	{
	  Debug.enter(logger, ResourceFactory.class.getName(),
	      "createResource", "Thread ID: "+Thread.currentThread().getId());
	  
	  Resource resource;
	  
		// Type strings are matched exactly and case-sensitively. Anything unrecognised becomes a
		// plain CICSResource instead of failing.
		if ("FILE".equals(objectType)) {
			resource = new File (objectName);
		} else if ("TDQUEUE".equals(objectType)) {
			resource = new TDQueue(objectName);
		} else if ("TSQUEUE".equals(objectType)) {
			resource = new TSQueue("TSQUEUE", objectName);
		} else if ("TSQUEUE SHARED".equals(objectType)) {
			resource = new TSQueue("TSQUEUE SHARED", objectName);
		} else if ("TSQUEUE AUX".equals(objectType)) {
			resource = new TSQueue("TSQUEUE AUX", objectName);
		} else if ("EXIT".equals(objectType)) {	
			resource = new Exit (objectName);
		} else if ("APPLID".equals(objectType)) {	
			// Objects created here are stored only in resourcesMap, apart from the regions map, so
			// getResource("APPLID", x) and getRegion(x) return different objects.
			resource = new Region (objectName);
		} else if (isMQType (objectType)) {
      resource = new MQResource (objectType, objectName); 
		} else if (isDB2Type (objectType)) {
       resource = new DB2Resource (objectType, objectName);
    } else if (isIMSType (objectType)) {
      resource = new IMSResource (objectType, objectName);
		} else {
			resource = new CICSResource (objectType, objectName);
		}

		// The new resource is stored under its name before returning, so the caller need not put
		// it.
		resourcesHash.put(objectName, resource);
		Debug.exit(logger, ResourceFactory.class.getName(),
		    "createResource");
		return resource;
	}
	
  private boolean isIMSType(String objectType)
  {
    return contains (SQLDefinitions.IMS_TYPES, objectType);
  }

  private boolean isDB2Type(String objectType)
  {
    return contains (SQLDefinitions.DB2_TYPES, objectType);
  }

  private boolean isMQType(String objectType)
  {
    return contains (SQLDefinitions.MQ_TYPES, objectType);
  }
  
  private boolean contains (String [] values, String stringToCheck)
  {
    // A linear scan over the type array, done for every new resource whose type is not one of the
    // named ones above.
    return Arrays.asList(values).contains(stringToCheck);
  }
  
  
  /**
   * The interface we use to notify a listener that we have changed
   */
  public interface Listener 
  {
    /**
     * Called whenever the factory has to be reset.
     */
    public void reset();
  }
  
  /**
   * Replaces the shared instance for all later getSingleton callers. Listeners registered by the
   * old instance's constructor are not removed.
   */
  public static void setSingleton(ResourceFactory singleton)
  {
    ResourceFactory.singleton = singleton;
  }

  public Map<String, Program> getPrograms() 
  {
    // Returns the live map, not a copy. Changes by callers affect the factory, and clear() will
    // stop this reference tracking it.
    return programs;
  }

  public Map<String, Transaction> getTransactions() 
  {
    return transactions;
  }

  public Map<String, Region> getRegions() {
    return regions;
  }

  /**
   * Get a task for a specific transaction
   */
  public Task getTask(String taskNumber, Transaction transaction) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getTask", "Thread ID: "+Thread.currentThread().getId());
    
    // The tasks are kept per transaction, so the selected task is linked with a specific transaction
    taskNumber = taskNumber.trim();
    // Tasks are scoped by transaction object. The same task number under two transactions gives
    // two Task objects. The tasks field is reassigned to the current transaction's map on every
    // call.
    tasks = tasksForTransaction.get(transaction);
    
    if (tasks == null) {
      tasks = new HashMap <String, Task>();
      tasksForTransaction.put(transaction, tasks);
    }
    // Trimmed task numbers are the key, so padded numbers match.
    Task t = tasks.get(taskNumber);
    
    if (t == null) {
      t = new Task(taskNumber, transaction);
      tasks.put (taskNumber, t);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getTask");
    return t;
  }
  
  /**
   * Get a task of a transaction in a region (APPLID); the same task number in another region is
   * another task.
   */
  public Task getTask(Transaction transaction, String taskNumber, String applId) {
    return getTask(transaction, taskNumber, applId, null);
  }

  /**
   * Get a task of a transaction in a region (APPLID) and command flow trace (TRACE_ID); with
   * neither it is the task {@link #getTask(String, Transaction)} gives.
   */
  public Task getTask(Transaction transaction, String taskNumber, String applId, String traceId) {
    if (applId == null && traceId == null) {
      return getTask(taskNumber, transaction);
    }
    taskNumber = taskNumber.trim();
    applId = applId == null ? null : applId.trim();
    traceId = traceId == null ? null : traceId.trim();
    Map<String, Task> transactionTasks = tasksForTransaction.get(transaction);
    if (transactionTasks == null) {
      transactionTasks = new HashMap<String, Task>();
      tasksForTransaction.put(transaction, transactionTasks);
    }
    String key = taskNumber + ' ' + applId + ' ' + traceId;
    Task t = transactionTasks.get(key);
    if (t == null) {
      t = new Task(taskNumber, transaction, applId, traceId);
      transactionTasks.put(key, t);
    }
    return t;
  }

  /**
   * Get a a specific CINT collector
   */
  public CintCollector getCintCollector  (String connectConfigId, String applid) {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getCintCollector", "Thread ID: "+Thread.currentThread().getId());
    
    // Looking up an unknown connection creates and stores an empty map as a side effect. The
    // result is null when no collector exists for that applid.
    Map<String, CintCollector> specificCintCollectors = cintCollectors.get(connectConfigId);
    if (specificCintCollectors == null) {
      specificCintCollectors = new HashMap<String, CintCollector>();
      cintCollectors.put(connectConfigId, specificCintCollectors);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getCintCollector");
    return specificCintCollectors.get(applid);
  }

  /**
   * Get all CINT collectors for a specific connection
   */
  public Map<String, CintCollector> getCintCollectors (String connectConfigId) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getCintCollectors", "Thread ID: "+Thread.currentThread().getId());
    
    // Never returns null. The returned map is the live inner map, so adding to it stores
    // collectors in the factory.
    Map<String, CintCollector> specificCintCollectors = cintCollectors.get(connectConfigId);
    
    if (specificCintCollectors == null) {
      specificCintCollectors = new HashMap<String, CintCollector>();
      cintCollectors.put(connectConfigId, specificCintCollectors);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getCintCollectors");
    return specificCintCollectors;
  }
  
  /**
   * Put a value into hashmap A => HashMap => HashMap (two-level)
   */
  public void putCintCollector (String connectConfigId, String applid, CintCollector cintCollector) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "putCintCollector", "Thread ID: "+Thread.currentThread().getId());
    
    // A later put for the same connection and applid replaces the earlier collector.
    Map<String, CintCollector> specificCintCollectors = cintCollectors.get(connectConfigId);
    if (specificCintCollectors == null) {
      specificCintCollectors = new HashMap<String, CintCollector>();
      cintCollectors.put (connectConfigId, specificCintCollectors);
    }
    
    specificCintCollectors.put (applid, cintCollector);
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "putCintCollector");
  }
  
  /**
   * Get a a specific CINC collector
   */
  public CincCollector getCincCollector (String connectConfigId, String userId) {
    
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getCincCollector", "Thread ID: "+Thread.currentThread().getId());
    
    // Like the CINT lookup, an unknown connection gets an empty map stored. The result is null
    // when no collector exists for that user ID.
    Map<String, CincCollector> specificCincCollectors = cincCollectors.get(connectConfigId);
    if (specificCincCollectors == null) {
      specificCincCollectors = new HashMap<String, CincCollector>();
      cincCollectors.put(connectConfigId, specificCincCollectors);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getCincCollector");
    return specificCincCollectors.get(userId);
    
  }
  
  /**
   * Put a value into hashmap A => HashMap => HashMap (two-level)
   */
  public void putCincCollector (String connectConfigId, String userId, CincCollector cincCollector) 
  {
    Debug.enter(logger, ResourceFactory.class.getName(),
        "putCincCollector", "Thread ID: "+Thread.currentThread().getId());
    
    // A later put for the same connection and user ID replaces the earlier collector.
    Map<String, CincCollector> specificCincCollectors = cincCollectors.get(connectConfigId);
    if (specificCincCollectors == null) {
      specificCincCollectors = new HashMap<String, CincCollector>();
      cincCollectors.put(connectConfigId, specificCincCollectors);
    }
    
    specificCincCollectors.put (userId, cincCollector);
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "putCincCollector");
  }

  /**
   * Get a platform by platform name. If the platform doesn't exist, we create it
   * @param platformName The Platform name
   * @return The platform
   */
  public Platform getPlatform(String platformName) 
  {
    
    Debug.enter(logger, ResourceFactory.class.getName(),
        "getPlatform", "Thread ID: "+Thread.currentThread().getId());
    
    // We may have the platform already generated
    Platform platform = platforms.get(platformName);
    
    if (platform == null) {
      platform = new Platform(platformName);
      platforms.put(platformName, platform);
    }
    
    Debug.exit(logger, ResourceFactory.class.getName(),
        "getPlatform");
    return platform;
  }
}
