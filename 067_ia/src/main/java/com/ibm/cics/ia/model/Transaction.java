package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.commands.PlatformsForResourceCommand;
import com.ibm.cics.ia.commands.PropertiesCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.RegionsForTransactionCommand;
import com.ibm.cics.ia.commands.SourceInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceProgramInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.SourceTransactionInteractionsForResourceCommand;
import com.ibm.cics.ia.commands.TransactionInitialProgramCommand1;
import com.ibm.cics.ia.commands.TransactionInitialProgramCommand2;
import com.ibm.cics.ia.commands.TransactionTasksCommand;
import com.ibm.cics.ia.commands.TransactionOwnerUserIdsCommand;
import com.ibm.cics.ia.commands.TransactionUserIdsCommand;
import com.ibm.cics.ia.commands.TransactionUsesProgramsCommand;
import com.ibm.cics.ia.query.CommandFlowQuery;
import com.ibm.cics.ia.query.InValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Represents a CICS transaction resource.
 * 
 */
public class Transaction extends Resource {

	@SuppressWarnings("unused")
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static Logger logger = Logger.getLogger(Transaction.class.getPackage().getName());

	private static final long serialVersionUID = 9058246018029955634L;

	/**
	 * These lists are filled lazily by their getters. A null value means the list has not been
	 * loaded yet or the last query returned status 2; it does not mean the list is empty.
	 */
	protected List programs;
	
	private Program initialPgm;
	private Region initialPgmRegion;
	private boolean impliedInitialPgm = false;
	private List properties;
	
	private List tasks;
	private List userIds;

	private QueryCommand tasksCommand;
	
	/**
	 * This flag records that the initial-program lookup has already run, so a null initialPgm
	 * after a search is not looked up again.
	 */
	private boolean initialPgmSearched = false;

	/**
	 * Constructs a new transaction resource of the specified name.
	 * @param name the name of the transaction
	 */
	public Transaction(String name) {
		super("TRANSID", name); //$NON-NLS-1$
	}

	/**
	 * Returns a command that is used to get a list of regions with which this resource is associated.
	 * @return a command that is used to get a list of regions with which this resource is associated.
	 * @see com.ibm.cics.ia.model.Resource#createGetRegionsCommand()
	 */
	@Override
	public Command createGetRegionsCommand() {{
		return new RegionsForTransactionCommand(this);
	}}
	
	@Override
	public Command createGetPlatformsCommand() {{
		return new PlatformsForResourceCommand(this);
	}}

	/**
	 * Returns a list of Program objects that are invoked by this transaction.
	 * @return a list of Program objects that are invoked by this transaction
	 */
	public synchronized List getUsesPrograms() {{
		Debug.enter(logger, Transaction.class.getName(), "getUsesPrograms", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (programs == null) {
			TransactionUsesProgramsCommand pgmCmd = new TransactionUsesProgramsCommand(this);
			pgmCmd.start();
			// status 3: retry, status 2: no results taken
			while (pgmCmd.status() == 3) {
				pgmCmd.start();
			}
			if (pgmCmd.status() != 2) {
				programs = pgmCmd.getResults();
			}
		}

		Debug.exit(logger, Transaction.class.getName(), "getUsesPrograms"); //$NON-NLS-1$
		return programs;
	}}

	/**
	 * Returns the rows associated with this transaction that represent the
	 * first program(s) invoked on the specified platform and application in the specified
	 * region.
	 * 
	 * @param region the region to search
	 * @param platform the platform to search
	 * @param application the application to search
	 * @return a list of result rows that are associated with the specified region, platform
	 * and application.
	 */
	public List<Resource[]> getFirstProgramsByRegionPlatformAndApplication(Region region, Platform platform, TSApplication application){
		Debug.enter(logger, Transaction.class.getName(), "getFirstProgramsByRegionAndApplication", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		TransactionInitialProgramCommand1 initialPgmCmd1 = new TransactionInitialProgramCommand1(this, region, platform, application);
		List results = new ArrayList();
		initialPgmCmd1.start();
		while (initialPgmCmd1.status() == 3){
			initialPgmCmd1.start();
		}
		if (initialPgmCmd1.status() != 2){
			results = initialPgmCmd1.getResults();
		}
		
		TransactionInitialProgramCommand2 initialPgmCmd2 = new TransactionInitialProgramCommand2(this, region, platform, application);
		initialPgmCmd2.start();
		while (initialPgmCmd2.status() == 3){
			initialPgmCmd2.start();
		}
		if (initialPgmCmd2.status() != 2){
			List rsltList = initialPgmCmd2.getResults();
			for (Iterator iterator = rsltList.iterator(); iterator.hasNext();) {
				Object[] row = (Object[]) iterator.next();
				Region r1 = (Region) row[0];
				TSApplication a1 = (TSApplication) row[1];
				boolean matchFound = false;
				// Rows from the second query are added only when no row from the first query has
				// the same region and application, so an explicit first program always wins over
				// an implied one for that pair. The application is compared by reference first so
				// that two null applications count as a match. If the first query returned status
				// 2, results is still an empty list here.
				for (Iterator iterator2 = results.iterator(); iterator2.hasNext();){
					Object[] row2 = (Object[]) iterator2.next();
					Region r2 = (Region) row2[0];
					TSApplication a2 = (TSApplication) row2[1];
					if (r1.equals(r2) && (a2 == a1 || (a2 != null && a2.equals(a1)))){
						matchFound = true;
					}
				}
				if (!matchFound)  results.add(row);
			}
		}

		// When the first query succeeded with an empty list and the second added nothing, the
		// caller gets a fresh list instead of the command's own empty list.
		if (results.size() <= 0){
			results = new ArrayList();
		}

		Debug.exit(logger, Transaction.class.getName(), "getFirstProgramsByRegionAndApplication"); //$NON-NLS-1$
		return results;
		
	}
	
	/**
	 * Sets the initial program attribute for this transaction.
	 * This program may be explicitly set for the transaction, or it may be inferred if there
	 * is only one program possible.
	 * 
	 * @param region the region to search
	 * @return the program representing the initial program invoked by this transaction
	 */
	public Program getFirstProgram(Region region){
		Debug.enter(logger, Transaction.class.getName(), "getFirstProgram", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The lookup runs at most once per region, even when it finds nothing, because
		// initialPgmSearched is set before any query. A call with another region looks it up
		// again for that region.
		if ((initialPgm == null && !initialPgmSearched) || initialPgmRegion != region){
			initialPgmSearched = true;
			initialPgmRegion = region;
			initialPgm = null;
			impliedInitialPgm = false;
			List results = null;
			TransactionInitialProgramCommand1 initialPgmCmd1 = new TransactionInitialProgramCommand1(this, region);
			initialPgmCmd1.start();
			while (initialPgmCmd1.status() == 3){
				initialPgmCmd1.start();
			}
			if (initialPgmCmd1.status() != 2){
				results = initialPgmCmd1.getResults();
				if (results.size() > 0){
					Resource[] row = (Resource[]) results.get(0);
					initialPgm = (Program) row[2];
				}
			}
			
			// An explicit first program from the first query takes precedence, and the second
			// query is run only when none was found.
			if (initialPgm == null) {
				// find the implied program
				TransactionInitialProgramCommand2 initialPgmCmd2 = new TransactionInitialProgramCommand2(this, region);
				initialPgmCmd2.start();
				while (initialPgmCmd2.status() == 3){
					initialPgmCmd2.start();
				}
				if (initialPgmCmd2.status() != 2){
					results = initialPgmCmd2.getResults();
					if (results.size() > 0){
						Resource[] row = (Resource[]) results.get(0);
						Program program1 = (Program)row[2];
						boolean foundMultiple = false;
						// Loop, to make sure this it the only pgm returned
						for (Iterator iterator = results.iterator(); iterator.hasNext();) {
							row = (Resource[]) iterator.next();
							Program program2 = (Program)row[2];
							if (!program1.equals(program2)){
								foundMultiple = true;
								break;
							}
						}
						if (!foundMultiple){
							row = (Resource[]) results.get(0);
							initialPgm = (Program) row[2];
							impliedInitialPgm = true;
						}
					} 
				}
			} 
		}
		Debug.exit(logger, Transaction.class.getName(), "getFirstProgram"); //$NON-NLS-1$
		return initialPgm;
	}
	
	/**
	 * This returns only the cached value and never runs a query. It is null until
	 * getFirstProgram(Region) has found a program.
	 */
	public Program getFirstProgram(){
		return initialPgm;
	}
	
	/**
	 * Indicates whether or not the initial program is implied by this transaction.
	 * 
	 * @return <code>true</code> if the initial program is implied by this transaction
	 */
	public boolean isFirstProgramImplied(){
		return impliedInitialPgm;
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.Resource#getTypeName()
	 */
	@Override
	public String getTypeName(){ {
		return "TRANSID"; //$NON-NLS-1$
	}}
	
	@Override
	public synchronized List getSourceInteractions(){ {
		Debug.enter(logger, Transaction.class.getName(), "getSourceInteractions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (sourceInteractions == null) {
			SourceInteractionsForResourceCommand sourceCmd = new SourceInteractionsForResourceCommand(this);
			// The command runs synchronously so that its results are ready when getResults is
			// called on the next lines. Unlike the other getters, this one stores the results
			// whatever the final status is.
			sourceCmd.setAsync(false);
			sourceCmd.start();
			while (sourceCmd.status() == 3) {
				sourceCmd.start();
			}
			sourceInteractions = sourceCmd.getResults();
		}

		Debug.exit(logger, Transaction.class.getName(), "getSourceInteractions"); //$NON-NLS-1$
		return sourceInteractions;
	}}
	
	@Override
	public Object getAdapter(Class adapter)
	{
		if (adapter == IPropertySource.class)
		{
			if (propertySource == null) propertySource = new TransactionPropertySource(this);
			return propertySource;
		}
		return super.getAdapter(adapter);
	}
	
	@Override
	public List getProperties(){
		Debug.enter(logger, Transaction.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// A new query runs on every call, and its results are not cached. The call does not wait
		// for the command or check its status before reading the results.
		PropertiesCommand props = new PropertiesCommand(this);
		props.start();
		properties = props.getResults();
		
		Debug.exit(logger, Transaction.class.getName(), "getProperties"); //$NON-NLS-1$
		return properties;
	}
	
	@Override
	public synchronized List getSourceProgramInteractions(){ {
		Debug.enter(logger, Transaction.class.getName(), "getSourceProgramInteractions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (sourceProgramInteractions == null) {
			SourceProgramInteractionsForResourceCommand sourceCmd = new SourceProgramInteractionsForResourceCommand(this);
			sourceCmd.setAsync(false);
			sourceCmd.start();
			while (sourceCmd.status() == 3) {
				sourceCmd.start();
			}
			sourceProgramInteractions = sourceCmd.getResults();
		}

		Debug.exit(logger, Transaction.class.getName(), "getSourceProgramInteractions"); //$NON-NLS-1$
		return sourceProgramInteractions;
	}}
	
	@Override
	public synchronized List getSourceTransactionInteractions(){ {
		Debug.enter(logger, Transaction.class.getName(), "getSourceTransactionInteractions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (sourceTransactionInteractions == null) {
			SourceTransactionInteractionsForResourceCommand sourceCmd = new SourceTransactionInteractionsForResourceCommand(this);
			sourceCmd.setAsync(false);
			sourceCmd.start();
			while (sourceCmd.status() == 3) {
				sourceCmd.start();
			}
			sourceTransactionInteractions = sourceCmd.getResults();
		}

		Debug.exit(logger, Transaction.class.getName(), "getSourceTransactionInteractions"); //$NON-NLS-1$
		return sourceTransactionInteractions;
	}}
	
	/**
	 * Returns a list of tasks which involve this transaction.
	 * 
	 * @return a list of tasks
	 */
	public List getTasks() {{
		Debug.enter(logger, Transaction.class.getName(), "getTasks", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (tasks == null) {
			TransactionTasksCommand tasksCmd = new TransactionTasksCommand(this);
			tasksCmd.start();
			while (tasksCmd.status() == 3) {
				tasksCmd.start();
			}
			if (tasksCmd.status() != 2) {
				tasks = tasksCmd.getResults();
			}
		}
		
		Debug.exit(logger, Transaction.class.getName(), "getTasks"); //$NON-NLS-1$
		return tasks;
	}}
	
	/**
	 * Used to find the user ids which have used this transaction
	 * 
	 * @return a list of user ids
	 */
	public List getUserIds() {{
		Debug.enter(logger, Transaction.class.getName(), "getUserIds", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (userIds == null) {
			TransactionUserIdsCommand userIdsCmd = new TransactionUserIdsCommand(this);
			userIdsCmd.start();
			while (userIdsCmd.status() == 3) {
				userIdsCmd.start();
			}
			if (userIdsCmd.status() != 2) {
				userIds = userIdsCmd.getResults();
			}
		}
		
		Debug.exit(logger, Transaction.class.getName(), "getUserIds"); //$NON-NLS-1$
		return userIds;
	}}
	
	/**
	 * Used to find the owner user ids recorded (command flow index) for the starts of this
	 * transaction; each call queries again.
	 * 
	 * @return a list of user ids, empty when the query fails
	 */
	public List getOwnerUserIds() {
		TransactionOwnerUserIdsCommand ownersCmd = new TransactionOwnerUserIdsCommand(this);
		ownersCmd.start();
		while (ownersCmd.status() == 3) {
			ownersCmd.start();
		}
		return ownersCmd.status() != 2 ? ownersCmd.getResults() : Collections.EMPTY_LIST;
	}

	/**
	 * This will return a <code>QueryCommand</code> object that queries the command flow
	 * records for the task ids of this transaction. The command is created once and reused.
	 * 
	 * @return a <code>QueryCommand</code> object that finds the tasks of this transaction
	 */
	public QueryCommand createGetTasksCommand() {{
		Debug.enter(logger, Transaction.class.getName(), "createGetTasksCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The command is built on the first call and then reused, so a later change to the name is
		// not reflected in it.
		if (tasksCommand == null) {
			CommandFlowQuery cmd = new CommandFlowQuery();
			cmd.setUserColumns(new String[] { "TASKID" }); //$NON-NLS-1$
			
			cmd.addExpression("TRANSID", "=", getName()); //$NON-NLS-1$ //$NON-NLS-2$
			
			tasksCommand = cmd.createQueryCommand();
		}
		
		Debug.exit(logger, Transaction.class.getName(), "createGetTasksCommand"); //$NON-NLS-1$
		return tasksCommand;
	}}
	
	/**
	 * This will return a <code>QueryCommand</code> object that queries the command flow
	 * records for the starts of this transaction, optionally limited to one region.
	 * 
	 * @param region	the region to limit the query to, or <code>null</code> for all regions
	 * @return	a <code>QueryCommand</code> object which finds the command flow runs
	 */
	public QueryCommand createGetCommandFlowRunsCommand(Region region) {{
		Debug.enter(logger, Transaction.class.getName(), "createGetCommandFlowRunsCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		CommandFlowQuery cmd = new CommandFlowQuery();
		cmd.setUserColumns(new String[] { "USERID", "CMDFLOW_ID", "APPLID", "CMD_TIME_LOCAL", "TASKID" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		cmd.addExpression("TRANSID", "=", getName()); //$NON-NLS-1$ //$NON-NLS-2$
		cmd.addExpression("FUNCTION", "=", "START OF TRANSACTION"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// A null region leaves out the APPLID filter, so starts are returned from every region.
		if (region != null) {
			cmd.addExpression("APPLID", "=", region.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		Debug.exit(logger, Transaction.class.getName(), "createGetCommandFlowRunsCommand"); //$NON-NLS-1$
		return cmd.createQueryCommand();
	}}

	/**
	 * This will return a <code>QueryCommand</code> object that queries the command flow
	 * records for the starts of this transaction, optionally limited to the given user ids.
	 *
	 * @param userIds	the user ids to limit the query to, or <code>null</code> for all users
	 * @return	a <code>QueryCommand</code> object which finds the command flow runs
	 */
	public QueryCommand createGetCommandFlowRunsForSpecificUserCommand(List<String> userIds) {{
		Debug.enter(logger, Transaction.class.getName(), "createGetCommandFlowRunsForSpecificUserCommand", "Thread ID: "+Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		CommandFlowQuery cmd = new CommandFlowQuery();
		cmd.setUserColumns(new String[] { "CMDFLOW_ID", "APPLID", "CMD_TIME_LOCAL", "TASKID" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		cmd.addExpression("TRANSID", "=", getName()); //$NON-NLS-1$ //$NON-NLS-2$
		cmd.addExpression("FUNCTION", "=", "START OF TRANSACTION"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// A null list leaves out the USERID filter. Each element is converted with toString, so a
		// null element throws an exception. An empty list still adds an IN filter with no values.
		if (userIds != null) {
			Object[] ids = userIds.toArray();
			String[] s = new String[ids.length];

			for (int i = 0; i < ids.length; i++) {
				s[i] = ids[i].toString();
			}
			
			cmd.addExpression("USERID", "IN", new InValues(s)); //$NON-NLS-1$ //$NON-NLS-2$
		}


		Debug.exit(logger, Transaction.class.getName(), "createGetCommandFlowRunsForSpecificUserCommand"); //$NON-NLS-1$
		return cmd.createQueryCommand();
	}}

	/**
	 * Only the cached data that comes from this transaction is cleared, along with the search
	 * flags, so the next getFirstProgram(Region) call queries again. Tasks, user ids and the tasks
	 * command are kept.
	 */
	@Override
	public void clearTargetInteractions(){
		super.clearTargetInteractions();
		programs = null;
		initialPgm = null;
		initialPgmSearched = false;
		impliedInitialPgm = false;
	}
}
