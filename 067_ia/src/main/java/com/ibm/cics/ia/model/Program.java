/*
 * Models a CICS program as a resource whose related data (regions, platforms, front transactions,
 * interactions, properties, scan summaries and CSects) is read from the back-end database through
 * command objects. Most getters build a command for this program and run it synchronously. They
 * call start again for as long as status() returns 3, and keep the results in a field that is
 * filled on first use and reused afterwards. Target interactions come from a CICS command plus
 * DB2, IMS and MQ commands switched on by plugin preferences. They are cached either whole or per
 * transaction, and the verb and type lookups reshape them into maps keyed by verb and then by
 * resource type. clearTargetInteractions discards both target caches so the next call queries
 * again, and getPropertyIDs chooses the property names to show from the database version.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.FindCSectsOfProgramCommand;
import com.ibm.cics.ia.commands.FindScanSummaryCommand;
import com.ibm.cics.ia.commands.FrontTransactionsForProgramCommand;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.PropertiesCommand;
import com.ibm.cics.ia.commands.RegionsForProgramCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForProgramCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.TargetCICSInteractionsForProgramCommand;
import com.ibm.cics.ia.commands.TargetDB2InteractionsForProgramCommand;
import com.ibm.cics.ia.commands.TargetIMSInteractionsForProgramCommand;
import com.ibm.cics.ia.commands.TargetMQInteractionsForProgramCommand;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represents a CICS program resource.  This specialised class is required to
 * implement certain 'typed' interactions with the back-end 
 * database. 
 */
@SuppressWarnings( { "unchecked" } )
public class Program extends Resource
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." ;
	
	// Shared by every Debug.enter and Debug.exit trace in this class; each enter message carries
	// the calling thread's ID.
	private static final Logger logger =
    	Logger.getLogger( Program.class.getPackage().getName() ) ;
	private static final long serialVersionUID = -7752328353154229301L;

	// Property identifiers for a program; the full set is gathered in ia31propertyIDs, which the
	// lists for later database versions are built on.
	public static final String ACCESS = "ACCESS";
	public static final String APIST = "APIST";
	public static final String APPLID = "APPLID";
	public static final String CONCURRENCY = "CONCURRENCY";
	public static final String DATA_LOCATION = "DATA_LOCATION";
	public static final String DYNAMIC_STATUS = "DYNAMIC_STATUS";
	public static final String EXECUTION_KEY = "EXECUTION_KEY";
	public static final String EXECUTION_SET = "EXECUTION_SET";
	public static final String FIRST_RUN = "FIRST_RUN";
	public static final String HOLD_STATUS = "HOLD_STATUS";
	public static final String HOMESYSID = "HOMESYSID";
	
	public static final String INSTALL_TYPE="INSTALL_TYPE";

	public static final String LANGUAGE_DEDUCED = "LANGUAGE_DEDUCED";
	public static final String LANGUAGE_DEFINED = "LANGUAGE_DEFINED";
	public static final String LAST_RUN = "LAST_RUN";
	public static final String LIB_DATASET_NAME = "LIB_DATASET_NAME";
	public static final String LIB_NAME = "LIB_NAME";
	public static final String LOAD_STATUS = "LOAD_STATUS";
	public static final String LOCATION = "LOCATION";
	public static final String MODULE_TYPE = "MODULE_TYPE";
	public static final String PROGRAM_ATTRIBUTE = "PROGRAM_ATTRIBUTE";
	public static final String PROGRAM_LENGTH="PROGRAM_LENGTH";
	public static final String PROGRAM_TYPE = "PROGRAM_TYPE";
	public static final String PROGRAM_USAGE = "PROGRAM_USAGE";
	public static final String REMOTE_DEFINITION = "REMOTE_DEFINITION";
	public static final String REMOTE_PROGID = "REMOTE_PROGID";
	public static final String REMOTE_SYSID = "REMOTE_SYSID";
	public static final String REMOTE_TRANID = "REMOTE_TRANID";
	public static final String SPECIFIED_AMODE = "SPECIFIED_AMODE";
	public static final String SPECIFIED_RMODE = "SPECIFIED_RMODE";
	
	// Placed ahead of the 3.1 identifiers when ia32propertyIDs is built.
	public static String COLLECTION_ID = "COLLECTION_ID";
	

	// All target interactions of this program across transactions. It is null until
	// getTargetInteractions() fills it, and clearTargetInteractions sets it back to null, which
	// forces a fresh query.
	private List targetInteractions;
    // Per-transaction cache of target interactions, created lazily by
    // getTargetInteractions(Transaction) or getTargetInteractionsForTransaction. A transaction
    // whose commands failed gets no entry, so it is queried again on the next call.
    private Map<Transaction, List> targetInteractionsForTransaction;
    // Front transactions loaded once by getFrontTransactions; clearTargetInteractions does not
    // reset it.
    private List frontTransactions;
    // Overwritten by every getProperties call and never read back as a cache in this class.
    private List properties ;
    // Scan summary rows for this program's name, kept after the first non-null query result.
    private List summaryProperties ;
    // Programs that target this program; it stays null after a failed query so the next call
    // retries.
    private List sourceProgramInteractions;
    // Transactions that target this program, merged from two commands; it is set back to null if
    // the second command fails.
    private List sourceTransactionInteractions;
    
	public Program ( String name )
	{
		// The type string passed here matches the one getTypeName returns.
		super("PROGRAM", name) ;
		if (name.equals("MWARCCIC"))
			name.toString() ;
	}

	/**
	 * Create a command for getting regions where the resource is present.
	 * @return the command.
	 */
	@Override
	public Command createGetRegionsCommand()
	{
		return new RegionsForProgramCommand(this);
	}
	
	/**
	 * Create a command for getting platforms where the resource is present.
	 * @return the command.
	 */
	@Override
	public Command createGetPlatformsCommand()
	{
		return new PlatformsForResourceCommand(this);
	}

    // Queries front transactions for one region on every call, with no caching.
    // getFrontTransactions below passes a null region instead and keeps its result.
    public List getFrontTransaction(Region aRegion) {
        return  IASQLCommand.runCommandSynch(
        		new FrontTransactionsForProgramCommand(this,aRegion)) ;
    }

    // Only a non-null result is reused; if runCommandSynch yields null, the next call runs the
    // command again.
    public List getFrontTransactions() {
        if (frontTransactions==null)
            frontTransactions=IASQLCommand.runCommandSynch(
            		new FrontTransactionsForProgramCommand(this, null)) ;
        return frontTransactions ;
    }

    /**
     * Gets a list of <code>Interactions</code> with this program as source,
	 * for the given transaction. Results are cached per transaction.
	 * @param aTransaction
	 * @return list of <code>Interactions</code>, or null if a command failed
	*/
    public synchronized List getTargetInteractions(Transaction aTransaction)
	{
    	// Lookup uses the transaction's equals and hashCode, and HashMap also accepts a null
    	// transaction as a key. A cached list, even an empty one, is returned without a query. On
    	// a miss, each command's results go into a fresh local list. That list is stored in the
    	// map only after every enabled command succeeds, so a failure returns null and leaves no
    	// partial entry.
    	Debug.enter(logger, Program.class.getName(), "getTargetInteractions",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		if (targetInteractionsForTransaction==null)
		    targetInteractionsForTransaction=new HashMap<Transaction, List>() ;
		List interactionsForTransaction = targetInteractionsForTransaction.get(aTransaction) ;
		if (interactionsForTransaction!=null) {
		    return interactionsForTransaction ;
		}
		else {
		    interactionsForTransaction = new ArrayList() ;
		    SQLCommand command = 
		    	new TargetCICSInteractionsForProgramCommand(this, aTransaction) ;
		    if (!executeAndSaveResults(interactionsForTransaction, command)) {
		    	Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		    	return null ;
		    }
		    // Preferences are read only on a cache miss. Changing DB2_DATA, IMS_DATA or MQ_DATA
		    // after a transaction is cached has no effect until clearTargetInteractions drops the
		    // cache. The CICS command always runs first, then DB2, IMS and MQ in that order.
		    boolean includeDB2 = 
		        IAPlugin.getDefault().getPluginPreferences().getBoolean("DB2_DATA") ;
		    if (includeDB2) {
		        command = new TargetDB2InteractionsForProgramCommand(this, aTransaction) ;
		    	if (!executeAndSaveResults(interactionsForTransaction, command)) {
		        	Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		    	    return null ;
		    	}
		    }
	        boolean includeIMS = 
	            IAPlugin.getDefault().getPluginPreferences().getBoolean("IMS_DATA") ;
	        if (includeIMS) {
	            command = new TargetIMSInteractionsForProgramCommand(this, aTransaction) ;
		    	if (!executeAndSaveResults(interactionsForTransaction, command)) {
		        	Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		    	    return null ;
		    	}
	        }
	        boolean includeMQ = 
	            IAPlugin.getDefault().getPluginPreferences().getBoolean("MQ_DATA") ;
	        if (includeMQ) {
	            command = new TargetMQInteractionsForProgramCommand(this, aTransaction) ;
		    	if (!executeAndSaveResults(interactionsForTransaction, command)) {
		        	Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		    	    return null ;
		    	}
	        }
		    targetInteractionsForTransaction.put(aTransaction, interactionsForTransaction) ;
		    Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		    return interactionsForTransaction ;
		}
	}
	
	/**
	 * Execute a command and save the results for this program.
	 * @param interactionsForTransaction
	 * @param aCommand
	 * @return true if the retrieval succeeded.
	 */
	private boolean executeAndSaveResults(List interactionsForTransaction, SQLCommand aCommand) {
    	// Results are appended to the caller's list rather than replacing it, which lets
    	// getTargetInteractions(Transaction) gather several commands into one list. On status 2 it
    	// returns false having added nothing from this command.
    	Debug.enter(logger, Program.class.getName(), "executeAndSaveResults",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		aCommand.setAsync(false);
		aCommand.start();
		// restart while the command reports status 3
		while (aCommand.status() == 3)  {
		    aCommand.start();
		}
		// status 2 means the command failed
		if (aCommand.status() == 2) {
        	Debug.exit(logger, Program.class.getName(), "executeAndSaveResults") ;
		    return false ;
		}
		else {
			interactionsForTransaction.addAll(aCommand.getResults());
		}
    	Debug.exit(logger, Program.class.getName(), "executeAndSaveResults") ;
		return true ;
	}
	
	/**
	 * Gets a list of <code>Interactions</code> with this program as source.
	 * @return list of <code>Interactions</code>
	*/
	public synchronized List getTargetInteractions()
	{
    	// Builds the all-transactions list once. Command status is not checked here, unlike the
    	// per-transaction form, so once the list is created this method does not return null.
    	// Preferences are read only while the cache is empty, as in the per-transaction form.
    	Debug.enter(logger, Program.class.getName(), "getTargetInteractions",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		if (targetInteractions == null) 
		{
			// The field must be assigned before any command runs, because runCommand appends
			// straight into targetInteractions.
			targetInteractions = new ArrayList();			
			runCommand(new TargetCICSInteractionsForProgramCommand(this));
			boolean db2=IAPlugin.getDefault().getPluginPreferences().getBoolean(
					"DB2_DATA");
			if (db2) {
				runCommand(new TargetDB2InteractionsForProgramCommand(this));
			}
			boolean ims=IAPlugin.getDefault().getPluginPreferences().getBoolean(					"IMS_DATA");
			if (ims)
				runCommand(new TargetIMSInteractionsForProgramCommand(this));
			boolean mq=IAPlugin.getDefault().getPluginPreferences().getBoolean(
					"MQ_DATA");
			if (mq) {
				runCommand(new TargetMQInteractionsForProgramCommand(this));
			}
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetInteractions") ;
		return targetInteractions;
	}

	/**
	 * Run a command to get target interactions, and store the results
	 * @param aCommand
	 */
	private void runCommand(SQLCommand aCommand) {
    	// Appends into the shared targetInteractions field, so callers must create that list
    	// first. There is no failure branch: whatever getResults returns is added.
    	Debug.enter(logger, Program.class.getName(), "runCommand",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		aCommand.setAsync(false) ;
		aCommand.start() ;
		while (aCommand.status() == 3)  {
		    aCommand.start() ;
		}
		targetInteractions.addAll(aCommand.getResults());
    	Debug.exit(logger, Program.class.getName(), "runCommand") ;
	}

	/**
	 * Get targets for a verb, of a particular type, for the specified region
	 * and transaction.
	 * @param verb
	 * @param resourceType
	 * @param aRegion
	 * @param aTransaction
	 * @return a list of targets.
	 */
	public List getTargetsForVerbAndTypeAndTransaction(String verb, String resourceType, Region aRegion, Transaction aTransaction) {
    	// getTargetsForVerbAndTransaction groups all of the transaction's interactions, not just
    	// this verb's; this method then picks one verb and one resource type. For example, with
    	// {LINK={PROGRAM=[P1]}} and verb LINK, type PROGRAM gives [P1] while type FILE gives the
    	// empty list. A failed interaction query also ends in the empty list. That list is
    	// Collections.EMPTY_LIST, which is immutable, so callers must not add to the result.
    	Debug.enter(logger, Program.class.getName(), "getTargetsForVerbAndTypeAndTransaction",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		Map verbsAndTypes = getTargetsForVerbAndTransaction(verb,aRegion, aTransaction) ;
		if (verbsAndTypes != null) {
			Map types = (Map)verbsAndTypes.get(verb);
			if (types != null && types.get(resourceType) != null) {
		    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndTypeAndTransaction") ;
				return (List)types.get(resourceType);
			}		
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndTypeAndTransaction") ;
		return Collections.EMPTY_LIST;
	}	
	
	/**
	 * Get targets for a verb, of a particular type, for the specified region
	 * @param verb
	 * @param resourceType
	 * @param aRegion
	 * @return a list of targets.
	 */
	public List getTargetsForVerbAndType(String verb, String resourceType, Region aRegion) {
    	// Same lookup as the per-transaction form, but over interactions from all transactions,
    	// read from the targetInteractions cache through getTargetsForVerb.
    	Debug.enter(logger, Program.class.getName(), "getTargetsForVerbAndType",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		Map verbsAndTypes = getTargetsForVerb(verb,aRegion);
		if (verbsAndTypes != null) {
			Map types = (Map)verbsAndTypes.get(verb);
			if (types != null && types.get(resourceType) != null) {
		    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndType") ;
				return (List)types.get(resourceType);
			}		
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndType") ;
		return Collections.EMPTY_LIST;
	}	

	/**
	 * Get targets for a set of verbs, of a particular type, for the specified region
	 * @param verbs
	 * @param resourceType
	 * @param aRegion
	 * @return a list of targets.
	 */
	public List getTargetsForVerbsAndType(String[] verbs, String resourceType, Region aRegion) {
    	// Concatenates per-verb results in the order of the verbs array and keeps duplicates when
    	// a target appears under more than one verb. An empty array yields an empty, modifiable
    	// ArrayList.
    	Debug.enter(logger, Program.class.getName(), "getTargetsForVerbsAndType",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		ArrayList result = new ArrayList();
		for (int i=0;i< verbs.length;i++) {
			result.addAll(getTargetsForVerbAndType(verbs[i], resourceType, aRegion));
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbsAndType") ;
		return result;
	}	

	/**
	 * @param verbName
	 * @param aRegion
	 * @param aTransaction
	 * @return Map (keyed by verb) of maps (keyed by resource type) of lists
	 *         of targets, or null if the interactions could not be retrieved.
	 */
	public Map getTargetsForVerbAndTransaction(String verbName, Region aRegion, Transaction aTransaction) {
    	// Returns null when getTargetInteractions(Transaction) fails, which
    	// getTargetsForVerbAndTypeAndTransaction turns into the empty list. A null region skips
    	// Interaction.filterByRegion, so interactions from every region are grouped.
    	Debug.enter(logger, Program.class.getName(), "getTargetsForVerbAndTransaction",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		List targetInteractionsForTransaction = getTargetInteractions(aTransaction) ;
		Map typesAndTargetsByVerb;
		if (targetInteractionsForTransaction == null) {
	    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndTransaction") ;
			return null;
		} else if (aRegion != null) {
			List interactions =
				 Interaction.filterByRegion(targetInteractionsForTransaction,	aRegion);
				typesAndTargetsByVerb = Interaction
					.getTypesAndTargetsByVerb(interactions);
		} else {
			typesAndTargetsByVerb = Interaction
				.getTypesAndTargetsByVerb(targetInteractionsForTransaction);
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerbAndTransaction") ;
		return typesAndTargetsByVerb;
	}

	// Returns the cache map itself, creating it if needed. Entries added or removed through it
	// change what getTargetInteractions(Transaction) returns, without a query. It is not
	// synchronized, unlike the method that fills the map.
	public Map<Transaction, List> getTargetInteractionsForTransaction() {
    	Debug.enter(logger, Program.class.getName(), "getTargetInteractionsForTransaction",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		if (targetInteractionsForTransaction==null)
		    targetInteractionsForTransaction=new HashMap<Transaction, List>() ;
    	Debug.exit(logger, Program.class.getName(), "getTargetInteractionsForTransaction") ;
		return targetInteractionsForTransaction;				
	}
	
	/**
	 * @param verbName
	 * @param aRegion
	 * @return Map (keyed by verb) of maps (keyed by resource type) of lists
	 *         of targets, or null if the interactions could not be retrieved.
	 */
	public Map getTargetsForVerb(String verbName, Region aRegion) {
    	// The local targetInteractions shadows the field of the same name and holds the list
    	// cached by getTargetInteractions(). A null region groups interactions from all regions;
    	// otherwise only those Interaction.filterByRegion keeps are grouped.
    	Debug.enter(logger, Program.class.getName(), "getTargetsForVerb",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		List targetInteractions = getTargetInteractions() ;
		Map typesAndTargetsByVerb;
		if (targetInteractions == null) {
	    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerb") ;
			return null;
		} else if (aRegion != null) {
			List interactions =
				 Interaction.filterByRegion(targetInteractions,	aRegion);
				typesAndTargetsByVerb = Interaction
					.getTypesAndTargetsByVerb(interactions);
		} else {
			typesAndTargetsByVerb = Interaction
				.getTypesAndTargetsByVerb(targetInteractions);
		}
    	Debug.exit(logger, Program.class.getName(), "getTargetsForVerb") ;
		return typesAndTargetsByVerb;
	}

	@Override
	public String getTypeName() {
		return "PROGRAM";
	}
	
	/**
	 * Gets a list of <code>Interactions</code> with this resoure as target
	 * 
	 * @return list of <code>Interactions</code>
	 */
	@Override
	public synchronized List getSourceInteractions() {
    	// Fills the inherited sourceInteractions field once. There is no status 2 check, so
    	// whatever getResults returns after the restart loop is cached.
    	Debug.enter(logger, Program.class.getName(), "getSourceInteractions",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		if (sourceInteractions == null) {
			SourceInteractionsForResourceCommand getInteractionsJob =
				new SourceInteractionsForResourceCommand(this);
			getInteractionsJob.setAsync(false) ;
			getInteractionsJob.start();
			while (getInteractionsJob.status() == 3)  {
				getInteractionsJob.start();
			}
			sourceInteractions = getInteractionsJob.getResults();
		}
    	Debug.exit(logger, Program.class.getName(), "getSourceInteractions") ;
		return sourceInteractions;
	}

    @Override
    public void clearTargetInteractions() {
        // Keeps the superclass clearing, then drops both target caches here. The front
        // transactions, properties, summary and source-interaction fields are left as they are.
        super.clearTargetInteractions();
        this.targetInteractions=null ;
        this.targetInteractionsForTransaction=null ;
    }
    
    /**
     * Gets the properties of this resource.
     */
    @Override
    public List getProperties() {
        // No caching: every call queries again and replaces the properties field.
        properties = IASQLCommand.runCommandSynch(new PropertiesCommand(this)) ;
        return properties;
    }

	public List getSummaryProperties() {
    	Debug.enter(logger, Program.class.getName(), "getSummaryProperties",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		// When IAUtilities.hasContent rejects the name, a new empty list is returned without
		// querying and without touching summaryProperties.
		if (!IAUtilities.hasContent(this.getName())) 
			return new ArrayList();
		
		if(summaryProperties == null) {
			// The command is keyed by program name rather than by this object. Only a non-null
			// result is kept, so a null result triggers a fresh query on the next call.
			final FindScanSummaryCommand getSummaryData = new FindScanSummaryCommand();
			getSummaryData.setProgramName(this.getName());
			summaryProperties = 
				 IASQLCommand.runCommandSynch(getSummaryData);
		}	
    	Debug.exit(logger, Program.class.getName(), "getSummaryProperties") ;
		return summaryProperties;
	}
	
	public List<Map<String, String>> getCsectProperties() {
    	Debug.enter(logger, Program.class.getName(), "getCsectProperties",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		// Queries on every call; the unchecked cast assumes the command yields its rows as string
		// maps.
		FindCSectsOfProgramCommand getCsectData = new FindCSectsOfProgramCommand(this);
    	Debug.exit(logger, Program.class.getName(), "getCsectProperties") ;
		return (List<Map<String,String>>) IASQLCommand.runCommandSynch(getCsectData);
	}
	
    /**
     *
     * Gets a list of <code>Interactions</code> with this resoure as target
     *
     * @return list of <code>Interactions</code>
     */
    @Override
    public List getSourceProgramInteractions() {
    	Debug.enter(logger, Program.class.getName(), "getSourceProgramInteractions",
    			"Thread ID: " + Thread.currentThread().getId()) ;
       // On status 2 the field is still null, so null is returned and the next call runs the
       // command again.
       if (sourceProgramInteractions == null) {
            SourceProgramInteractionsForResourceCommand getInteractionsJob =
                new SourceProgramInteractionsForResourceCommand(this);
            getInteractionsJob.start();
            while (getInteractionsJob.status() == 3)  {
                getInteractionsJob.start();
            }
            // If there is an error in the command return null
            if (getInteractionsJob.status() == 2) {
            	Debug.exit(logger, Program.class.getName(), "getSourceProgramInteractions") ;
                return sourceProgramInteractions;
            }
            sourceProgramInteractions = getInteractionsJob.getResults();
        }
    	Debug.exit(logger, Program.class.getName(), "getSourceProgramInteractions") ;
        return sourceProgramInteractions;
    }

	@Override
	public synchronized List getSourceTransactionInteractions() {
    	Debug.enter(logger, Program.class.getName(), "getSourceTransactionInteractions",
    			"Thread ID: " + Thread.currentThread().getId()) ;
		// Results come from two commands: the resource-level source transactions first, then the
		// program-specific ones appended to the same list. If the first command fails the field
		// stays null. If the second fails, the field is set back to null so the first command's
		// rows are not kept alone, and the next call starts over.
		if (sourceTransactionInteractions == null) {
			SourceTransactionInteractionsForResourceCommand getInteractionsJob =
				new SourceTransactionInteractionsForResourceCommand(this);
			getInteractionsJob.start();
			while (getInteractionsJob.status() == 3)  {
				getInteractionsJob.start();
			}
			// If there is an error in the command return null
            if (getInteractionsJob.status() == 2) {
                return sourceTransactionInteractions;
            }
			sourceTransactionInteractions = getInteractionsJob.getResults();
			SourceTransactionInteractionsForProgramCommand getInteractionsForProgramJob 
				= new SourceTransactionInteractionsForProgramCommand(this);
			getInteractionsForProgramJob.start();
			while (getInteractionsForProgramJob.status() == 3) 
				getInteractionsForProgramJob.start();
			if (getInteractionsForProgramJob.status() == 2) {
				sourceTransactionInteractions = null;
				return sourceTransactionInteractions;
			}
			// Appends into the list that the first command's getResults returned.
			sourceTransactionInteractions.addAll(getInteractionsForProgramJob.getResults());
			
		}	
    	Debug.exit(logger, Program.class.getName(), "getSourceTransactionInteractions") ;
		return sourceTransactionInteractions;	
	}
	
	// The 30 property identifiers used for the 3.1 database version, which getPropertyIDs also
	// falls back to.
	private static final String[] ia31propertyIDs =
	{
		ACCESS,
		APIST,
		APPLID,
		CONCURRENCY,
		DATA_LOCATION,
		DYNAMIC_STATUS,
		EXECUTION_KEY,
		EXECUTION_SET,
		FIRST_RUN,
		HOLD_STATUS,
		HOMESYSID,
		INSTALL_TYPE,
		LANGUAGE_DEDUCED,
		LANGUAGE_DEFINED,
		LAST_RUN,
		LIB_DATASET_NAME,
		LIB_NAME,
		LOAD_STATUS,
		LOCATION,
		MODULE_TYPE,
		PROGRAM_ATTRIBUTE,
		PROGRAM_LENGTH,
		PROGRAM_TYPE,
		PROGRAM_USAGE,
		REMOTE_DEFINITION,
		REMOTE_PROGID,
		REMOTE_SYSID,
		REMOTE_TRANID,
		SPECIFIED_AMODE,
		SPECIFIED_RMODE		
	};
	
	// Must stay below ia31propertyIDs, and ia51propertyIDs below this one: static initializers run
	// in textual order, so moving either up would hand IAUtilities.concat a null array.
	private static final String[] ia32propertyIDs = 
		IAUtilities.concat(new String[] {COLLECTION_ID}, 
				new String[][] {ia31propertyIDs});
		
	private static final String[] ia51propertyIDs =
	IAUtilities.concat(new String[] {
			"APPL_NAME", 
			"APPL_OPER",
			"APPL_VER1",
			"APPL_VER2",
			"APPL_VER3"    }, 
	new String[][] {ia32propertyIDs});
	
	// Chooses the identifier list from the database version. CIU_31_VERSION and any unlisted
	// version get ia31propertyIDs, CIU_32_VERSION gets ia32propertyIDs, and CIU_51_VERSION,
	// CIU_511_VERSION and CIU_52_VERSION share ia51propertyIDs. The static arrays are returned
	// directly, so a caller that writes into one changes it for every later caller.
	public static String[] getPropertyIDs() {
		int db_version = Version.getInstance().getDBVersion() ;
		switch (db_version) {
			case Version.CIU_31_VERSION:
				return ia31propertyIDs;
			case Version.CIU_32_VERSION:
				return ia32propertyIDs;
			case Version.CIU_51_VERSION:
			case Version.CIU_511_VERSION:
			case Version.CIU_52_VERSION:
				return ia51propertyIDs;
			default:
				return ia31propertyIDs;
		}
	}

}
