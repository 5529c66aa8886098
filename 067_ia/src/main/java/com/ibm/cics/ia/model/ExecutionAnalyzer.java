package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Walks outward from a root resource, breadth first, to find what it uses: programs reached by
 * LINK, XCTL, CALL and LOAD, and transactions reached by START, START REQID and RETURN. Each step
 * is reported to the listeners and recorded in totalResourcesAnalyzed.
 */
public class ExecutionAnalyzer extends Command {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y22 (c) Copyright Northwind Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/** This class's logger. */
	private static final Logger logger = Logger.getLogger(Listener.class
			.getPackage().getName());

	protected Region region;
	private Resource root;

	public interface Listener {

		public void resourceComplete(Resource resource);

		public void resourceAnalyzed(ResourceAnalysis resourceAnalysis);

		public void itemsAdded(Collection items);

		public void completed();

	}

	/**
	 * One step of the analysis: resource used, through verb, the resources in the list, at the
	 * given depth in the given region.
	 */
	public static class ResourceAnalysis {
		public Resource resource;
		
		public String verb;
		
		public List<Resource> resources;
		
		public int depth;
		
		public Region region;
		
		

		ResourceAnalysis(Resource resource, Region region, String verb, List<Resource> resources, int depth){
			this.resource = resource;
			this.region = region;
			this.verb = verb;
			this.resources = resources;
			this.depth = depth;
		}
	}

	private ArrayList<Resource> completedResources = new ArrayList<Resource>();

	public List<ResourceAnalysis> totalResourcesAnalyzed = new ArrayList<ResourceAnalysis>();
	
	/**
	 * List of listeners for this command.
	 */
	protected ArrayList<Listener> listeners;

	public List totalInteractions = new ArrayList();

	/**
	 * When set, program targets are fetched only within this transaction. It is set by setRoot for
	 * a transaction root and moves to each new transaction taken from the queue.
	 */
	private Transaction scopingTransaction;

	private LinkedList transactionQueue;

	private LinkedList programQueue;

	private boolean multiRegion = false;

	@Override
	public void start() {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"start",
				"Thread ID: " + (Thread.currentThread().getId()));

		if(IAPlugin.getDefault().isCommandLoggingActive()){
			StringBuffer buffer = new StringBuffer();
			buffer.append(root.toString()); //$NON-NLS-1$
			if(region != null) buffer.append(" for " + region.toString()); //$NON-NLS-1$
			IAPlugin.getDefault().logInformation(">Uses Resources: " + buffer.toString()); //$NON-NLS-1$
		}

		// A status of 1 means an earlier run finished, so a second start does nothing until reset
		// sets the status to -1.
		if (status == 1) {
			Debug.exit(logger, ExecutionAnalyzer.class.getName(),
					"start");
			return;
		}

		status = 0;

		List recursionList = new ArrayList();
		Map recursionMap = new HashMap();

		//no set region
		if(region == null)
		{
			// With no region set, each region of the root is walked in turn. The recursion state
			// and scoping transaction are cleared between regions so that no region skips
			// resources already seen in another.
			multiRegion = true;
			//go through each region, make sure to reset at the end
			List<Region> regions = root.getRegions();
			if(regions != null)
			{
				for(Region nextRegion : regions)
				{
					setRegion(nextRegion);
					addTargetsFor(root, recursionList, recursionMap, 0);
					recursionList.clear();
					recursionMap.clear();
					scopingTransaction = null;
				}
			}
		}
		else
		{
			multiRegion = false;
			addTargetsFor(root, recursionList, recursionMap, 0);
		}
		if(multiRegion)
		{
			// Clears the region that the loop set, so a later start again walks every region.
			setRegion((Region)null);
		}
		// Listeners are called through a copy of the list, so a listener may add or remove
		// listeners during the callback without breaking the iteration.
		if (listeners != null) {
			List copyOfListeners = (List) listeners.clone();
			for (Object o : copyOfListeners) {
				Listener listener = (Listener) o;
				listener.completed();
			}
		}
		// A status of 4 means cancelled and is kept; any other run ends with a status of 1, which
		// blocks a rerun.
		if (status != 4)
			status = 1;

		// End the progress monitor.
		IAPlugin.getDefault().taskEnded();

		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"start");
	}

	/**
	 * Adds the resources used by a given resource.
	 * 
	 * @param rootResource
	 *            The resource
	 * @param recursionList
	 *            List keeps track of the transactions interacted with to prevent
	 * infinite recursion.
	 * @param programRecursionMap
	 *            Map keeps track of the programs interacted with and the
	 * transactions the programs have been invoked in - a program may be invoked
	 * from multiple transactions.
	 * @param depth
	 *            The starting depth
	 */
	private void addTargetsFor(Resource rootResource, List recursionList,
			Map programRecursionMap, int depth) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addTargetsFor", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$

		// The queues are created afresh for each root, so in the multi-region case nothing queued
		// for one region is carried into the next.
		transactionQueue = new LinkedList();
		programQueue = new LinkedList();

		if (rootResource instanceof Webservice)
		{
			// get the implementing programs
			List<Resource> invokedByPrograms = ((Webservice) rootResource).getImplementingPrograms(region);

			programQueue.addAll(invokedByPrograms);
		} else if (rootResource instanceof Program) {
			programQueue.addLast(rootResource);
		} else {
			transactionQueue.addLast(rootResource);
		}

		while (!transactionQueue.isEmpty() || !programQueue.isEmpty()) {
			// Queued programs are always drained before the next transaction is taken. Programs
			// found under a transaction therefore run while that transaction is still the scoping
			// transaction.
			if (!programQueue.isEmpty()) {
				Program program = (Program) programQueue.removeFirst();

				List transactions = (List) programRecursionMap.get(program);
				if (transactions == null)
					transactions = new ArrayList();
				// A program is analysed once per scoping transaction. A null entry means it was
				// already analysed unscoped, which covers every transaction, so it is never
				// analysed again. Example: program P seen under T1 and then under T2 is analysed
				// twice, but only once if it was first seen with no scope.
				if (!(transactions.contains(null))
						&& !transactions.contains(scopingTransaction)) {
					transactions.add(this.scopingTransaction);
					programRecursionMap.put(program, transactions);

					addTargetInteractionsFor(program, depth);
					// Depth counts analysis steps taken in this walk, not the distance from the
					// root. A program two LINKs away can therefore have a depth greater than 2.
					depth++;
				}
			} else {
				Transaction transaction = (Transaction) transactionQueue
						.removeFirst();
				if (!recursionList.contains(transaction)) {
					// This is a new transaction that we haven't seen before.
					recursionList.add(transaction);
					// Adjust the scoping transaction so that subsequent
					// interactions get fetched correctly.
					this.scopingTransaction = transaction;

					addProgramsFor(transaction, programRecursionMap, depth);
					depth++;
				}
			}
		}

		// Report the webservice itself with its implementing programs and
		// mark it as completed.
		if (rootResource instanceof Webservice) {
			List<Resource> invokedByPrograms = ((Webservice) rootResource)
					.getImplementingPrograms(this.region);

			// Nothing takes programs off this queue after this point. The queue is only refilled
			// until the next addTargetsFor replaces it.
			programQueue.addAll(invokedByPrograms);
			if (listeners != null) {
				List copyOfListeners = (List) listeners
				.clone();

				for (Iterator iter = copyOfListeners
				.iterator(); iter.hasNext();) {
					if (status == 4) {
						Debug.exit(logger,
								ExecutionAnalyzer.class
								.getName(),
								"addTargetsFor"); //$NON-NLS-1$
						return;
					}

					Listener listener = (Listener) iter.next();
					
					// The webservice is reported at depth 0 under the verb INIT, listing its
					// implementing programs.
					ResourceAnalysis resourceAnalysis = new ResourceAnalysis(
							rootResource, this.region, "INIT", invokedByPrograms, 0); //$NON-NLS-1$
					
					listener.resourceAnalyzed(resourceAnalysis);
					// Recorded once, with the first listener, however many are told.
					if (listener == copyOfListeners.get(0)) {
						totalResourcesAnalyzed.add(resourceAnalysis);
					}

					
				}
			}

			if (!completedResources.contains(rootResource)) {
				completedResources.add(rootResource);
				notifyListenersResourceCompleted(rootResource);
			}
		}
		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"addTargetsFor");
	}

	private List getProgramTargetsFor(Program aProgram, String aVerb,
			String aResourceType) {
		// With no scoping transaction, targets are fetched from all of the program's recorded
		// interactions.
		if (scopingTransaction == null) {
			return aProgram.getTargetsForVerbAndType(aVerb, aResourceType, this.region);
		}
		// The scoping transaction is set, so only targets within that
		// transaction are fetched.
		return aProgram.getTargetsForVerbAndTypeAndTransaction(aVerb,
				aResourceType, this.region, this.scopingTransaction);
	}

	/**
	 * Adds and notifies listeners of interactions for a given program.
	 * 
	 * @param program
	 *            The program
	 * @param depth
	 *            The depth
	 */
	private void addTargetInteractionsFor(Program program, int depth) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addTargetInteractionsFor", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$
		if (status == 4) {
			Debug.exit(logger, ExecutionAnalyzer.class.getName(),
					"addTargetInteractionsFor"); //$NON-NLS-1$
			return;
		}
		/**
		 * Determine if we're tracing from the root or from a transaction.
		 */
		List targetInteractions = scopingTransaction == null ? program
				.getTargetInteractions() : program
				.getTargetInteractions(this.scopingTransaction);

				// A null interaction list is treated as a failure and sets the cancelled status,
				// 4, which stops the rest of the walk.
				if (targetInteractions == null) {
					status = 4;
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addTargetInteractionsFor"); //$NON-NLS-1$
					return;
				}

				// Filter by region
				if(this.region != null)
				{
					targetInteractions = Interaction.filterByRegion(targetInteractions, this.region);
				}
				// Could have cancelled while waiting for the set of interactions
				// to load.
				if (status == 4) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addTargetInteractionsFor"); //$NON-NLS-1$
					return;
				}

				List linkedPrograms = getProgramTargetsFor(program, "LINK",
				"PROGRAM");
				List xctlPrograms = getProgramTargetsFor(program, "XCTL", "PROGRAM");
				List calledPrograms = getProgramTargetsFor(program, "CALL", "PROGRAM");
				List loadPrograms = getProgramTargetsFor(program, "LOAD", "PROGRAM");
				List startedTransactions = getProgramTargetsFor(program, "START", "TRANSID");
				List startReqTransactions = getProgramTargetsFor(program, "START REQID", "TRANSID");
				List returnedTransactions = getProgramTargetsFor(program, "RETURN", "TRANSID");

				if (listeners != null) {
					List copyOfListeners = (List) listeners.clone();

					for (Iterator iterator = copyOfListeners.iterator(); iterator
					.hasNext();) {
						// This return skips the Debug.exit call that every other return in the
						// method makes.
						if (status == 4) {
							return;
						}
						Listener listener = (Listener) iterator.next();
						// The analyses and interactions are recorded once, with the first listener.
						boolean record = listener == copyOfListeners.get(0);

						addAnalyzedResource(program, "LINK", linkedPrograms, depth,
								listener, record);
						addAnalyzedResource(program, "CALL", calledPrograms, depth,
								listener, record);
						addAnalyzedResource(program, "XCTL", xctlPrograms, depth,
								listener, record);
						addAnalyzedResource(program, "LOAD", loadPrograms, depth,
								listener, record);
						addAnalyzedResource(program, "START", startedTransactions,
								depth, listener, record);
						addAnalyzedResource(program, "START REQID", startReqTransactions,
								depth, listener, record);
						addAnalyzedResource(program, "RETURN", returnedTransactions,
								depth, listener, record);

						// Now notify the listener about the items we've found.
						listener.itemsAdded(targetInteractions);

						// Add them to the results.
						if (record) {
							getResults().addAll(targetInteractions);
						}
					}
				}

				if (!completedResources.contains(program)) {
					completedResources.add(program);
					notifyListenersResourceCompleted(program);
				}

				// LOAD targets are only reported and are never queued, since a loaded program is
				// not executed.
				if (addPrograms(linkedPrograms, calledPrograms, xctlPrograms) == 1) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addTargetInteractionsFor"); //$NON-NLS-1$
					return;
				}

				if (addTransactions(startedTransactions, startReqTransactions,
						returnedTransactions) == 1) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addTargetInteractionsFor"); //$NON-NLS-1$
					return;
				}

				// Frees the program's cached interactions once they are reported and its targets
				// queued.
				program.clearTargetInteractions();

				targetInteractions = null;
				calledPrograms = null;
				linkedPrograms = null;
				loadPrograms = null;
				returnedTransactions = null;
				startedTransactions = null;
				xctlPrograms = null;
				Debug.exit(logger, ExecutionAnalyzer.class.getName(),
						"addTargetInteractionsFor"); //$NON-NLS-1$
	}

	/**
	 * Add a list of programs to our collection.
	 * 
	 * @param lists
	 *            One or more lists.
	 * @return 1 if we were cancelled, 0 otherwise.
	 */
	private int addPrograms(final List<Program>... lists) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addPrograms", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$
		for (List<Program> list : lists) {
			for (Program program : list) {
				if (status == 4) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addPrograms"); //$NON-NLS-1$
					return 1;
				}
				programQueue.addLast(program);
			}
		}
		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"addPrograms"); //$NON-NLS-1$
		return 0;
	}

	/**
	 * Add a list of transactions to our collection.
	 * 
	 * @param lists
	 *            One or more lists.
	 * @return 1 if we were cancelled, 0 otherwise.
	 */
	private int addTransactions(final List<Transaction>... lists) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addTransactions", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$
		for (List<Transaction> list : lists) {
			for (Transaction transaction : list) {
				if (status == 4) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addTransactions"); //$NON-NLS-1$
					return 1;
				}
				transactionQueue.addLast(transaction);
			}
		}
		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"addTransactions"); //$NON-NLS-1$
		return 0;
	}

	/**
	 * Find programs used by a transaction and notify listeners.
	 * 
	 * @param transaction
	 *            The transaction
	 */
	private void addProgramsFor(Transaction transaction, Map programRecursionMap, int depth) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addProgramsFor", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$

		if (status == 4) {
			Debug.exit(logger, ExecutionAnalyzer.class.getName(),
					"addProgramsFor"); //$NON-NLS-1$
			return;
		}

		// A null list of used programs is handled like a failed load: the status becomes 4 and the
		// walk stops.
		List interactions = transaction.getUsesPrograms();

		if (interactions == null) {
			Debug.exit(logger, ExecutionAnalyzer.class.getName(),
					"addProgramsFor"); //$NON-NLS-1$
			status = 4;
			return;
		}

		// Filter by region
		if(this.region != null)
		{
			interactions = Interaction.filterByRegion(interactions, this.region);
		}

		// When the transaction has a first program in this region, only interactions of that
		// program are kept.
		Program firstProgram = transaction.getFirstProgram(this.region);
		if(firstProgram != null)
		{
			interactions = Interaction.filterByProgram(interactions, firstProgram);
		}



		List<Resource> usedPrograms = new ArrayList<Resource>(interactions.size());

		Iterator iter;

		// Collect the programs that this transaction is using.
		for (iter = interactions.iterator(); iter.hasNext();) {
			if (status == 4) {
				Debug.exit(logger, ExecutionAnalyzer.class.getName(),
						"addProgramsFor"); //$NON-NLS-1$
				return;
			}

			Interaction interaction = (Interaction) iter.next();

			Resource program = interaction.resource;

			usedPrograms.add(program);
		}

		// Notify listeners
		if (listeners != null) {
			List copyOfListeners = (List) listeners.clone();

			for (iter = copyOfListeners.iterator(); iter.hasNext();) {
				if (status == 4) {
					Debug.exit(logger, ExecutionAnalyzer.class.getName(),
							"addProgramsFor"); //$NON-NLS-1$
					return;
				}

				Listener listener = (Listener) iter.next();


				// For transactions, it's always START
				ResourceAnalysis resourceAnalysis = new ResourceAnalysis(
						transaction, this.region, "START", usedPrograms, depth); //$NON-NLS-1$
	
				listener.resourceAnalyzed(resourceAnalysis);
				listener.itemsAdded(interactions);
				// Add them to the results, once, with the first listener.
				if (listener == copyOfListeners.get(0)) {
					getResults().addAll(interactions);
					totalResourcesAnalyzed.add(resourceAnalysis);
				}
			}
		}

		// Make note if we've completed this resource
		if (!completedResources.contains(transaction)) {
			completedResources.add(transaction);

			// Tell listeners we are done
			notifyListenersResourceCompleted(transaction);
		}

		// Schedule the used programs for processing.
		for (iter = usedPrograms.iterator(); iter.hasNext();) {
			if (status == 4) {
				Debug.exit(logger, ExecutionAnalyzer.class.getName(),
						"addProgramsFor"); //$NON-NLS-1$
				return;
			}

			Program usedProgram = (Program) iter.next();
			programQueue.addLast(usedProgram);
		}

		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"addProgramsFor"); //$NON-NLS-1$
	}

	/**
	 * Forgets the interactions found so far, before the analysis is run again.
	 */
	public void clearInteractions() {
		totalInteractions.clear();
	}

	public void removeListener(Listener executionAnalyzerListener) {
		if (listeners != null)
			listeners.remove(executionAnalyzerListener);
	}

	/**
	 * @return Returns the root resource.
	 */
	public Resource getRoot() {
		return root;
	}

	/**
	 * Adds a listener of this command.
	 * 
	 * @param aListener
	 *            The listener
	 */
	public void addListener(Listener aListener) {
		// Lazy create the collection because many callers don't actually have
		// listeners.
		if (listeners == null) {
			listeners = new ArrayList<Listener>();
		}
		listeners.add(aListener);
	}

	/**
	 * @param aResource
	 *            The root resource to set.
	 */
	public void setRoot(Resource aResource) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"setRoot", "Thread ID: "
				+ (Thread.currentThread().getId())); //$NON-NLS-1$
		root = aResource;
		if (root instanceof Transaction) {
			scopingTransaction = (Transaction) root;
		}
		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"setRoot");
	}

	/**
	 * @param aRegion
	 *            The region to set.
	 */
	public void setRegion(Region aRegion) {
		region = aRegion;
	}

	/**
	 * @return Returns the region.
	 */
	public Region getRegion() {
		return region;
	}



	/**
	 * This is the only synchronized access to completedResources. The walk changes the list
	 * without holding the lock.
	 */
	public synchronized boolean isResourceCompleted(Resource r)
	{
		return completedResources.contains(r);
	}


	public void reset(Resource resource, Region region) {
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"reset", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$

		// Status -1 clears a finished state of 1, so the next start runs the analysis again.
		status = -1;

		this.setRegion(region);

		this.setRoot(resource);

		// blow away any cached information

		this.clear();
		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"reset");
	}

	public void clear() {
		if(this.transactionQueue != null)
		{
			this.transactionQueue.clear();
		}
		if(this.programQueue != null)
		{
			this.programQueue.clear();
		}

		totalInteractions.clear();
		totalResourcesAnalyzed.clear();
		// Cached interactions are dropped on every completed resource before the list is emptied,
		// so a later run fetches them again.
		for (Resource completedResource : completedResources) {
			completedResource.clearTargetInteractions();
		}
		completedResources.clear();
		scopingTransaction = null;
	}
	@Override
	public void cancel() {
		this.clear();
		super.cancel();
	}

	public String[] getColumns() {

		return null;
	}


	private void notifyListenersResourceCompleted(Resource r) {
		// Listeners stays null until a listener is added, and then there is no one to notify.
		if (listeners == null)
			return;
		for (Listener l : listeners) {
			l.resourceComplete(r);
		}
	}

	private void addAnalyzedResource(Resource resource, String verb, List<Resource> resources, int depth, Listener listener, boolean record)
	{
		Debug.enter(logger, ExecutionAnalyzer.class.getName(),
				"addAnalyzedResource", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$,$NON-NLS-2$

		ResourceAnalysis resourceAnalysis = new ResourceAnalysis(
				resource, this.region, verb, resources, depth);
		listener.resourceAnalyzed(resourceAnalysis);
		if (record) {
			totalResourcesAnalyzed.add(resourceAnalysis);
		}

		Debug.exit(logger, ExecutionAnalyzer.class.getName(),
				"addAnalyzedResource");
	}

}
