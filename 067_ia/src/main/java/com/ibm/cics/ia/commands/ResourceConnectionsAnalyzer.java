package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.IConnectionsAnalyzerListener;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.INode;
import com.ibm.cics.ia.model.viz.NestedNode;
import com.ibm.cics.ia.model.viz.Node;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.ProgramNode;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.model.viz.RootNode;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ResourceConnectionsAnalyzer extends Job {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ResourceConnectionsAnalyzer.class.getPackage().getName());
	Resource root;
	LinkedList<Resource> searchQueue = new LinkedList<Resource>();
	RootNode rootNode;
	HashSet<Resource> completedResources = new HashSet<Resource>();
	LinkedList<IConnectionsAnalyzerListener> listeners = new LinkedList<IConnectionsAnalyzerListener>();
	private Region rootRegion;
	private Platform rootPlatform;
	private TSApplication rootApplication;
	private Transaction contextTransaction;
	private String taskName;
	private boolean cancelled = false;
	private String INIT = "INIT";
	
	private boolean groupByRegions = false;
	private boolean groupByApplications = false;
	private boolean groupByPlatforms = false;
	
	public ResourceConnectionsAnalyzer(Resource rootResource, Region rootRegion, Platform rootPlatform,
		TSApplication rootApplication, Transaction contextTransaction, boolean groupByRegions, boolean groupByPlatforms, boolean groupByApplications) {
		super(MessageFormat.format(Messages.getString("ResourceConnectionsAnalyzer.taskName.text"), //$NON-NLS-1$
			(rootResource.toString())));
		this.root = rootResource;
		searchQueue.add(root);
		rootNode = new RootNode();
		this.rootRegion = rootRegion;

		this.rootPlatform = rootPlatform;
		this.rootApplication = rootApplication;
		this.contextTransaction = contextTransaction;
		// The scope the search started in, read back by the diagram's edit parts.
		rootNode.setData("CONTEXT_REGION", rootRegion); //$NON-NLS-1$
		rootNode.setData("CONTEXT_PLATFORM", rootPlatform); //$NON-NLS-1$
		rootNode.setData("CONTEXT_APPLICATION", rootApplication); //$NON-NLS-1$

		this.groupByRegions = groupByRegions;
		this.groupByApplications = groupByApplications;
		this.groupByPlatforms = groupByPlatforms;
	}

	/**
	 * Processes the search queue, starting from the root resource, until it is
	 * empty or the job is cancelled.
	 */
	public void start() {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Cancellation is only checked between resources, so a cancel takes effect after the
		// current resource's queries finish.
		while (!searchQueue.isEmpty() && !cancelled) {
			// Every queued resource is either a Program or a Transaction, because only those two
			// types are ever added to the queue.
			Resource currentResource = searchQueue.getFirst();
			if (currentResource instanceof Program) {
				getProgramConnections((Program) currentResource);
			} else {
				// TRANSACTION
				analyzeTransactionConnections((Transaction) currentResource);
			}
			// The current resource is removed from the queue only after it has been analyzed.
			// While its connections are processed it is still in the queue, so a connection back
			// to itself is not queued a second time.
			completedResources.add(currentResource);
			searchQueue.removeFirst();
			// Listeners are told after each resource, so they see the graph grow in steps rather
			// than only once at the end.
			notifyListeners();
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "start"); //$NON-NLS-1$
	}

	/**
	 * Builds the set of connections for the specified program by querying the
	 * database. This method should only be called once per program.
	 * 
	 * @param program
	 *            the program to retrieve connections for
	 */
	public void getProgramConnections(Program program) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Program queries are narrowed to a transaction only when the analysis started from a
		// transaction. When it started from a program, they are narrowed to the context transaction, if any.
		Transaction scopingTransaction = (root instanceof Transaction ? (Transaction) root : contextTransaction);
		// Only the CICS pass queues new resources. The DB2, IMS and MQ passes add graph nodes and
		// edges but never extend the search.
		analyzeProgramCICSConnections(program, scopingTransaction);
		getProgramDB2Connections(program, scopingTransaction);
		getProgramIMSConnections(program, scopingTransaction);
		getProgramMQConnections(program, scopingTransaction);
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramConnections"); //$NON-NLS-1$
	}

	/**
	 * Query and store DB2 connections for the specified program
	 * 
	 * @param program
	 *            the program to query connections for
	 */
	private void getProgramDB2Connections(Program program, Transaction scopingTransaction) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramDB2Connections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		ResourceDB2ConnectionsCommand connectionsCommand = new ResourceDB2ConnectionsCommand(program, rootRegion,
			rootPlatform, rootApplication, scopingTransaction);
		IASQLCommand.runCommandSynch(connectionsCommand);
		// The command is resumed for as long as it reports status 3. Its results are read only
		// after it leaves that status.
		while (connectionsCommand.status() == 3) {
			// Wait for command to complete
			connectionsCommand.resume();
		}
		if (connectionsCommand.getResults() != null) {
			analyzeDB2IMSMQConnections(program, connectionsCommand.getResults());
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramDB2Connections"); //$NON-NLS-1$
	}

	/**
	 * Query and store IMS connections for the specified program
	 * 
	 * @param program
	 *            the program to query connections for
	 */
	private void getProgramIMSConnections(Program program, Transaction scopingTransaction) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramIMSConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		ResourceIMSConnectionsCommand connectionsCommand = new ResourceIMSConnectionsCommand(program, rootRegion,
			rootPlatform, rootApplication, scopingTransaction);
		IASQLCommand.runCommandSynch(connectionsCommand);
		while (connectionsCommand.status() == 3) {
			// Wait for command to complete
			connectionsCommand.resume();
		}
		if (connectionsCommand.getResults() != null) {
			analyzeDB2IMSMQConnections(program, connectionsCommand.getResults());
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramIMSConnections"); //$NON-NLS-1$
	}

	/**
	 * Query and store MQ connections for the specified program
	 * 
	 * @param program
	 *            the program to query connections for
	 */
	private void getProgramMQConnections(Program program, Transaction scopingTransaction) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramMQConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		ResourceMQConnectionsCommand connectionsCommand = new ResourceMQConnectionsCommand(program, rootRegion,
			rootPlatform, rootApplication, scopingTransaction);
		IASQLCommand.runCommandSynch(connectionsCommand);
		while (connectionsCommand.status() == 3) {
			// Wait for command to complete
			connectionsCommand.resume();
		}
		if (connectionsCommand.getResults() != null) {
			analyzeDB2IMSMQConnections(program, connectionsCommand.getResults());
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramMQConnections"); //$NON-NLS-1$
	}

	/**
	 * Parse the connections from command results and add them to the node
	 * graph.
	 * 
	 * @param source
	 *            the source program for the specified connection results
	 * @param results
	 *            the command results for connections to some other resource
	 */
	private void analyzeDB2IMSMQConnections(Program source, List<Object[]> results) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeDB2IMSMQConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Iterator<Object[]> iter = results.iterator();
		while (iter.hasNext()) {
			Object[] row = iter.next();

			Region region = null;

			// A grouping level is applied only when its flag is set and no root of that kind was
			// given. With a root, every node would fall into the same group, so that level is left
			// out and the node sits one level higher.
			if (groupByRegions && rootRegion == null) {
				region = (Region) row[0];
			}

			Platform platform = null;

			if (groupByPlatforms && rootPlatform == null) {
				// The platform comes from the row's application, so platform grouping reads column
				// 1 even when application grouping is off.
				TSApplication application = (TSApplication) row[1];
				platform = application.getPlatform();
			}

			TSApplication application = null;

			if (groupByApplications && rootApplication == null) {
				application = (TSApplication) row[1];
			}

			// Rows are read by position: 0 is the region, 1 is the application, 4 is the target
			// resource and 5 is the verb.
			Resource target = (Resource) row[4];
			String verb = (String) row[5];

			// The source and the target are nested under the same region, platform and application
			// taken from the row. The same program can therefore appear as separate nodes in
			// different groups.
			INode sourceNode = addResourceNode(source, region, platform, application);
			INode targetNode = addResourceNode(target, region, platform, application);
			addConnection(sourceNode, targetNode, verb);
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeDB2IMSMQConnections"); //$NON-NLS-1$
	}

	/**
	 * Query CICS connections for the specified program and add them to the node
	 * graph, queueing newly found programs and transactions.
	 * 
	 * @param source
	 *            the source program
	 * @param scopingTransaction
	 *            the transaction scoping the query (may be null)
	 */
	private void analyzeProgramCICSConnections(Program source, Transaction scopingTransaction) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeProgramCICSConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		ResourceCICSConnectionsCommand connectionsCommand = new ResourceCICSConnectionsCommand(source, rootRegion,
			rootPlatform, rootApplication, scopingTransaction);
		IASQLCommand.runCommandSynch(connectionsCommand);
		while (connectionsCommand.status() == 3) {
			// Wait for command to complete
			connectionsCommand.resume();
		}
		// With no results there is nothing to add or queue, so the rest of the method is skipped.
		if (connectionsCommand.getResults() == null) {
			return;
		}
		List<Object[]> results = connectionsCommand.getResults();
		Iterator<Object[]> iter = results.iterator();
		while (iter.hasNext()) {

			Object[] row = iter.next();

			Region region = null;

			if (groupByRegions && rootRegion == null) {
				region = (Region) row[0];
			}

			Platform platform = null;

			if (groupByPlatforms && rootPlatform == null) {
				TSApplication application = (TSApplication) row[1];
				platform = application.getPlatform();
			}

			TSApplication application = null;

			if (groupByApplications && rootApplication == null) {
				application = (TSApplication) row[1];
			}

			Resource target = (Resource) row[4];
			String verb = (String) row[5];

			INode sourceNode = addResourceNode(source, region, platform, application);
			INode targetNode = addResourceNode(target, region, platform, application);

			addConnection(sourceNode, targetNode, verb);

			// Only programs and transactions are followed further. A resource already completed or
			// already waiting is skipped. This is what keeps cycles in the call graph from looping
			// forever.
			if (target instanceof Program || target instanceof Transaction) {
				if (!completedResources.contains(target) && !searchQueue.contains(target)) {
					searchQueue.addLast(target);
				}
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeProgramCICSConnections"); //$NON-NLS-1$
	}

	/**
	 * Query, parse, and store the initial connections for the specified
	 * transaction.
	 * 
	 * @param transaction
	 *            the transaction to analyze
	 */
	public void analyzeTransactionConnections(Transaction transaction) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeTransactionConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// These entries are arrays of the form {region, application, first program}, with the
		// application possibly null.
		List<Resource[]> initialPgmsByRegionsAndApps = transaction.getFirstProgramsByRegionPlatformAndApplication(
			rootRegion, rootPlatform, rootApplication);
		// rootregion, rootplatform and rootapplication can be null
		if (rootApplication == null) {
			// Application is null
			if (Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION) {
				List<Resource[]> regionsAndApplications = findApplications(transaction);
				// regionsAndApplications. Each entry is a region app pair
				for (Resource[] row : regionsAndApplications) {
					Resource[] existingInitialPgm = null;
					for (Resource[] initialPgmByRegionAndApp : initialPgmsByRegionsAndApps) {
						// A pair matches when the regions are equal and the applications are
						// either equal or both null. The == check covers the case where both are
						// null.
						if (row[0].equals(initialPgmByRegionAndApp[0])
							&& (((row[1] != null && row[1].equals(initialPgmByRegionAndApp[1])) || row[1] == initialPgmByRegionAndApp[1]))) {
							existingInitialPgm = initialPgmByRegionAndApp;
							break;
						}
					}
					// With no known first program for this pair, every resource the transaction
					// uses in that scope is fetched instead.
					if (existingInitialPgm == null) {

						Platform platform = null;

						if (row[1] != null) {
							platform = ((TSApplication) row[1]).getPlatform();
						}
						getProgramsUsedByTransaction(transaction, (Region) row[0], platform, (TSApplication) row[1]);
					} else {

						Platform platform = null;

						if (row[1] != null) {
							platform = ((TSApplication) row[1]).getPlatform();
						}
						createInitialProgramConnection((Region) existingInitialPgm[0], platform,
							(TSApplication) existingInitialPgm[1], transaction, (Program) existingInitialPgm[2]);
					}

				}
			} else {
				// Without a root region, every region the transaction is known in is checked.
				// Otherwise only the root region is checked.
				List<Region> regions;
				if (rootRegion == null) {
					regions = transaction.getRegions();
				} else {
					regions = new ArrayList<Region>();
					regions.add(rootRegion);
				}

				for (Region region : regions) {
					Resource[] existingInitialPgm = null;
					for (Resource[] initialPgmByRegionAndApp : initialPgmsByRegionsAndApps) {
						if (region.equals(initialPgmByRegionAndApp[0])) {
							existingInitialPgm = initialPgmByRegionAndApp;
							break;
						}
					}
					if (existingInitialPgm == null) {

						getProgramsUsedByTransaction(transaction, region, null, null);

					} else {
						createInitialProgramConnection(region, null, null, transaction, (Program) existingInitialPgm[2]);
					}
				}
			}

		} else {
			// Application is specified
			if (rootRegion == null) {
				// Region is null
				for (Resource[] resources : initialPgmsByRegionsAndApps) {
					// With an application given but no region, every known first program gets its
					// own initial connection, one per region.
					createInitialProgramConnection((Region) resources[0], rootPlatform, rootApplication, transaction, (Program) resources[2]);
				}
				
			} else {
				// Region is specified
				if (initialPgmsByRegionsAndApps.size() == 0) {
					getProgramsUsedByTransaction(transaction, rootRegion, rootPlatform, rootApplication);
				} else {
					Program program = (Program) initialPgmsByRegionsAndApps.get(0)[2];
					createInitialProgramConnection(rootRegion, rootPlatform, rootApplication, transaction, program);
				}
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "analyzeTransactionConnections"); //$NON-NLS-1$
	}

	/**
	 * Retrieves all transaction -> resource relationships from a transaction.
	 * 
	 * @param transaction
	 *            a transaction
	 */
	public void getProgramsUsedByTransaction(Transaction transaction, Region region, Platform platform,
		TSApplication application) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramsUsedByTransaction", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The transaction itself is the subject here, so no scoping transaction is passed.
		ResourceCICSConnectionsCommand connectionsCommand = new ResourceCICSConnectionsCommand(transaction, region,
			platform, application, null);
		IASQLCommand.runCommandSynch(connectionsCommand);
		while (connectionsCommand.status() == 3) {
			// Wait for command to complete
			connectionsCommand.resume();
		}
		if (connectionsCommand.getResults() == null) {
			return;
		}
		List<Object[]> results = connectionsCommand.getResults();
		Iterator<Object[]> iter = results.iterator();
		while (iter.hasNext()) {

			Object[] row = iter.next();

			// The region, platform and application parameters are reused as per-row grouping
			// values. The region and platform are reset on every row. The application is replaced
			// only when platform grouping applies; otherwise it keeps the value it had before.
			if (groupByRegions && rootRegion == null) {
				region = (Region) row[0];
			} else {
				region = null;
			}

			if (groupByPlatforms && rootPlatform == null) {
				application = (TSApplication) row[1];
				platform = application.getPlatform();
			} else {
				platform = null;
			}

			Resource target = (Resource) row[4];

			INode sourceNode = addResourceNode(transaction, region, platform, application);
			INode targetNode = addResourceNode(target, region, platform, application);
			addConnection(sourceNode, targetNode, "");

			if (target instanceof Program || target instanceof Transaction) {
				if (!completedResources.contains(target) && !searchQueue.contains(target)) {
					searchQueue.addLast(target);
				}
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "getProgramsUsedByTransaction"); //$NON-NLS-1$
	}

	/**
	 * Stores the initial program connection of a transaction and queues the
	 * program for analysis.
	 * 
	 * @param region
	 *            the first program's region (may be null)
	 * @param transaction
	 *            the specified transaction
	 * @param program
	 *            the specified program
	 */
	public void createInitialProgramConnection(Region region, Platform platform, TSApplication application,
		Transaction transaction, Program program) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "createInitialProgramConnection", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The platform is filled in from the application before the grouping flags are applied, so
		// platform grouping still works when only the application was supplied.
		if (platform == null && application != null) {
			// Set platform based on application
			platform = application.getPlatform();
		}

		// Values for levels that are not grouped are cleared, so these nodes nest exactly like
		// nodes made elsewhere with the same flags.
		if (!groupByRegions || rootRegion != null) {
			region = null;
		}
		if (!groupByPlatforms || rootPlatform != null) {
			platform = null;
		}
		if (!groupByApplications || rootApplication != null) {
			application = null;
		}
		INode sourceNode = addResourceNode(transaction, region, platform, application);
		INode targetNode = addResourceNode(program, region, platform, application);
		// The INIT verb and setFirst mark the program as the transaction's entry point. The cast
		// holds because addResourceNode always creates a ProgramNode for a Program.
		addConnection(sourceNode, targetNode, INIT);
		((ProgramNode) targetNode).setFirst();

		// The same duplicate check as for other connections applies, so a first program reached by
		// several routes is analyzed only once.
		if (!completedResources.contains(program) && !searchQueue.contains(program)) {
			searchQueue.addLast(program);
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "createInitialProgramConnection"); //$NON-NLS-1$
	}

	/**
	 * @return the root node of the graph
	 */
	public RootNode getRootNode() {
		return rootNode;
	}

	/**
	 * Returns the specified INode, creating it if necessary.
	 * 
	 * @param resource
	 *            the resource to traverse to
	 * @return a resource node
	 */
	private INode addResourceNode(Resource resource, Region region, Platform platform, TSApplication application) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "addResourceNode", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		INestedNode regionNode = null;
		INestedNode platformNode = null;
		INestedNode applicationNode = null;
		INode resourceNode = null;
		// Nodes nest in the order root, region, platform, application, resource, with any null
		// level skipped. Each child map is keyed by the model object, so asking again with the
		// same path returns the existing node.
		INestedNode parentNode = rootNode;

		// Check if INestedNode for relevant Region is available
		if (region != null) {
			regionNode = (INestedNode) parentNode.getChildren().get(region);
			if (regionNode == null) {
				// Create a Nested node and set its parent
				regionNode = new NestedNode();
				regionNode.setObject(region);
				regionNode.setParent(parentNode);
				parentNode.getChildren().put(region, regionNode);
			}
			parentNode = regionNode;
		}

		// Check if INestedNode for relevant Platform is available
		if (platform != null) {
			platformNode = (INestedNode) parentNode.getChildren().get(platform);
			if (platformNode == null) {
				// Create a Nested node and set its parent
				platformNode = new NestedNode();
				platformNode.setObject(platform);
				platformNode.setParent(parentNode);
				parentNode.getChildren().put(platform, platformNode);
			}
			parentNode = platformNode;
		}

		// Check if INestedNode for relevant Application is available
		if (application != null) {
			applicationNode = (INestedNode) parentNode.getChildren().get(application);
			if (applicationNode == null) {
				// Create a Nested node and set its parent
				applicationNode = new NestedNode();
				applicationNode.setObject(application);
				applicationNode.setParent(parentNode);
				parentNode.getChildren().put(application, applicationNode);
			}
			parentNode = applicationNode;
		}
		// When the resource is null, this returns null. The group nodes along the path are still
		// created.
		if (resource != null) {
			resourceNode = (INode) parentNode.getChildren().get(resource);
			if (resourceNode == null) {
				// Programs get a ProgramNode so they can later be marked as a transaction's first
				// program. Other resources get a plain Node.
				if (resource instanceof Program) {
					resourceNode = new ProgramNode();
				} else {
					resourceNode = new Node();
				}
				resourceNode.setObject(resource);
				resourceNode.setParent(parentNode);
				parentNode.getChildren().put(resource, resourceNode);
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "addResourceNode"); //$NON-NLS-1$
		return resourceNode;
	}

	/**
	 * 
	 * Finds the applications that use the resource
	 */

	private List<Resource[]> findApplications(Resource resource) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "findApplications", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		LinkedList<Resource[]> applications = new LinkedList<Resource[]>();
		FindApplicationsUsingResourceCommand findAppsCommand = new FindApplicationsUsingResourceCommand(null, resource);
		IASQLCommand.runCommandSynch(findAppsCommand);

		while (findAppsCommand.status() == 3) {
			// Wait for command to complete
			findAppsCommand.resume();
		}

		List<Object[]> results = findAppsCommand.getResults();
		Iterator<Object[]> iter = results.iterator();
		while (iter.hasNext()) {
			Object[] row = iter.next();
			// Rows without an application are dropped, so each returned pair always has a non-null
			// application at index 1.
			if (row[1] != null)
				applications.add(new Resource[] { (Region) row[0], (TSApplication) row[1] });
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "findApplications"); //$NON-NLS-1$
		return applications;
	}

	/**
	 * Adds the verb to the connection between the two specified nodes. If no
	 * connection exists, it is created.
	 * 
	 * @param sourceNode
	 *            the source node
	 * @param targetNode
	 *            the target node
	 * @param verb
	 *            the target resource's verb (BMS, LINK, etc)
	 */
	private void addConnection(INode sourceNode, INode targetNode, String verb) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "addConnection", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// A resource connected to itself would produce an edge from a node to itself, so that case
		// adds nothing.
		if (sourceNode != targetNode) {

			List<NodeConnection> outgoingConnections = sourceNode.getOutgoingConnections();
			List<NodeConnection> incomingConnections = targetNode.getIncomingConnections();
			NodeConnection existingConnection = null;

			// An existing edge is looked up through the target's incoming list. Each edge is
			// stored in both the source's and the target's lists, so either list would find it.
			for (NodeConnection resourceNodeConnection : incomingConnections) {
				if (resourceNodeConnection.getSource().equals(sourceNode)
						&& resourceNodeConnection.getTarget().equals(targetNode)) {
					existingConnection = resourceNodeConnection;
					break;
				}
			}

			if (existingConnection == null) {
				existingConnection = new NodeConnection(sourceNode, targetNode);
				incomingConnections.add(existingConnection);
				outgoingConnections.add(existingConnection);
			}

			List<String> verbs = existingConnection.getVerbs();
			// Each verb is recorded once per edge, however many rows report it.
			if (!verbs.contains(verb)) {
				verbs.add(verb);
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "addConnection"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.
	 * IProgressMonitor)
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		start();
		monitor.done();
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "run"); //$NON-NLS-1$
		return Status.OK_STATUS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.jobs.Job#canceling()
	 */
	@Override
	public void canceling() {
		// The flag is read by start() between resources, which is what actually stops the
		// traversal.
		cancelled = true;
		super.canceling();
	}

	/**
	 * Adds to the graph the resources of the named types of one category (ResourceFilter.CICS,
	 * DB2, IMS or MQ) that the programs analyzed so far use, each beside the program node that
	 * uses it.
	 */
	public void findResources(List<String> resourceNames, String category) {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "findResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		List<Program> programs = new ArrayList<Program>();
		for (Resource resource : completedResources) {
			if (resource instanceof Program) {
				programs.add((Program) resource);
			}
		}
		if (programs.isEmpty() || resourceNames.isEmpty() || cancelled) {
			return;
		}
		ProgramResourceConnectionsCommand command;
		if (ResourceFilter.DB2.equals(category)) {
			command = new ProgramResourceDB2ConnectionsCommand(rootRegion, rootPlatform, rootApplication, programs, resourceNames);
		} else if (ResourceFilter.IMS.equals(category)) {
			command = new ProgramResourceIMSConnectionsCommand(rootRegion, rootPlatform, rootApplication, programs, resourceNames);
		} else if (ResourceFilter.MQ.equals(category)) {
			command = new ProgramResourceMQConnectionsCommand(rootRegion, rootPlatform, rootApplication, programs, resourceNames);
		} else {
			command = new ProgramResourceCICSConnectionsCommand(rootRegion, rootPlatform, rootApplication, programs, resourceNames);
		}
		IASQLCommand.runCommandSynch(command);
		while (command.status() == 3) {
			command.resume();
		}
		List<Object[]> results = command.getResults();
		if (results != null) {
			for (Object[] row : results) {
				List<INode> programNodes = new ArrayList<INode>();
				findNodes(rootNode, row[0], programNodes);
				for (INode programNode : programNodes) {
					INestedNode parent = programNode.getParent();
					Region region = null;
					Platform platform = null;
					TSApplication application = null;
					for (INestedNode group = parent; group != null; group = group.getParent()) {
						Object object = group.getObject();
						if (object instanceof Region) {
							region = (Region) object;
						} else if (object instanceof Platform) {
							platform = (Platform) object;
						} else if (object instanceof TSApplication) {
							application = (TSApplication) object;
						}
					}
					addConnection(programNode, addResourceNode((Resource) row[1], region, platform, application), (String) row[2]);
				}
			}
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "findResources"); //$NON-NLS-1$
	}

	private void findNodes(INestedNode parent, Object object, List<INode> found) {
		for (Object child : parent.getChildren().values()) {
			if (child instanceof INestedNode) {
				findNodes((INestedNode) child, object, found);
			} else if (child instanceof INode && object.equals(((INode) child).getObject())) {
				found.add((INode) child);
			}
		}
	}

	public void addListener(IConnectionsAnalyzerListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IConnectionsAnalyzerListener listener) {
		listeners.remove(listener);
	}

	public void notifyListeners() {
		Debug.enter(logger, ResourceConnectionsAnalyzer.class.getName(), "notifyListeners", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		for (IConnectionsAnalyzerListener listener : listeners) {
			// Every listener receives the same live root node, which is still being changed by
			// this job's thread.
			listener.onRootNodeUpdated(rootNode);
		}
		Debug.exit(logger, ResourceConnectionsAnalyzer.class.getName(), "notifyListeners"); //$NON-NLS-1$
	}
}
