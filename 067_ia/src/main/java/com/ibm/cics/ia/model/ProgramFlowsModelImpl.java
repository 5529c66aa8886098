/*
 * Loads program flow trees for one transaction and region, then tells registered listeners when
 * they are ready. The setters store the flow id, region and transaction name. runSearch's
 * background job passes these to a stored procedure, then queries groups of identical flow trees.
 * It builds one TreeNode tree per group from parent-linked rows and replaces programFlows with
 * pairs of root node and group count, sorted by count. When the job ends with an OK status, each
 * listener's onProgramFlowsAvailable is called, and getProgramFlows then returns the new list.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.commands.GetIdenticalProgramFlowsCommand;
import com.ibm.cics.ia.commands.GetProgramFlowCommand;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTF1;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class ProgramFlowsModelImpl implements ProgramFlowsModel {

	/**
	 * Single shared instance, created on the first getInstance call and returned by every later
	 * one.
	 */
	private static ProgramFlowsModelImpl instance;

	private List<ProgramFlowsModelListener> listeners;

	private String cmdFlowId;

	private String regionName;

	private String transactionName;

	private Transaction transaction;

	/**
	 * Each element is {TreeNode<Resource> root, Integer count of identical trees}. A new list
	 * replaces it at the start of every search, so a list fetched earlier from getProgramFlows
	 * keeps its old contents.
	 */
	private List<Object[]> programFlows = new ArrayList<Object[]>();

	private static final Logger logger = Logger.getLogger(ProgramFlowsModelImpl.class
			.getPackage().getName());

	/**
	 * Source Function where the TREE started
	 */
	protected static final String SOURCE_FUNCTION_START_OF_TRANSACTION = "S";

	/**
	 * A node of type PROGRAM
	 */
	protected static final String NODE_TYPE_PROGRAM = "P";

	/**
	 * The node has been called by a LINK
	 */
	protected static final String SOURCE_FUNCTION_LINK = "L";

	private ProgramFlowsModelImpl() {
		listeners = new ArrayList<ProgramFlowsModelListener>();
	}

	public static ProgramFlowsModelImpl getInstance() {
		if (instance == null) {
			instance = new ProgramFlowsModelImpl();
		}

		return instance;
	}

	@Override
	public void addListener(ProgramFlowsModelListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(ProgramFlowsModelListener listener) {
		listeners.remove(listener);
	}

	@Override
	public Transaction getTransaction() {
		return transaction;
	}

	@Override
	public Job runSearch() {

		String taskName = Messages.getString("ProgramFlowsModelImpl.getProgramFlows"); //$NON-NLS-1$

		Job job = new Job(taskName) {
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
			 */
			@Override
			protected IStatus run(IProgressMonitor monitor) {

				String methodName = "run"; //$NON-NLS-1$

				Debug.enter(logger, "ProgramFlowsModelImpl.runSearch().ProgressMonitorDialog", methodName, //$NON-NLS-1$
						new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

				// The total is UNKNOWN because the number of groups and rows is not known until
				// the queries return.
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

				// Call the stored procedure
				StoredProcedureCommand command = new StoredProcedureCommand() {
					// Built on the first request and reused, so the flow id, region and
					// transaction name are read once, at that first call.
					private SelectionObject selectionObject;

					@Override
					public Object processRow(ResultSet rs) throws SQLException {
						// Result rows are ignored; the procedure is called only for its effect
						// before the flow queries below.
						return null;
					}

					@Override
					public SelectionObject getSelectionObject() {

						SelectionObject selection;

						if (selectionObject == null) {
							selectionObject = selection = new ProcedureCIUSPTF1()
							.getSelectionObject(
									cmdFlowId, regionName,
									transactionName);

						} else {
							selection = selectionObject;
						}
						return selection;
					}
				};
				command.setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				// Run synchronously, so the procedure finishes before the flow queries below are
				// issued.
				command.setAsync(false);
				command.start();

				programFlows = new ArrayList<Object[]>();


				List treeInfos = IASQLCommand.runCommandSynch(new GetIdenticalProgramFlowsCommand());

				// Keyed by tree group id, with values {identical tree count, root task id}. If two
				// rows share a group id, the later row overwrites the earlier one.
				Map<Integer, Integer[]> treeGroupId2CountAndRootTaskId = new HashMap<Integer, Integer[]>();

				for (Object rawTreeInfo : treeInfos) {

					Object[] treeInfo = (Object[]) rawTreeInfo;
					// Columns 0 to 2 must be Integer, or the cast throws ClassCastException and
					// the job ends without notifying listeners.
					treeGroupId2CountAndRootTaskId.put((Integer)treeInfo[0], new Integer[]{(Integer)treeInfo[1], (Integer)treeInfo[2]});
				}

				for(Map.Entry<Integer, Integer[]> e : treeGroupId2CountAndRootTaskId.entrySet()){

					Integer treeId = e.getKey();
					Integer identicalTrees = e.getValue()[0];
					Integer rootTaskId = e.getValue()[1];

					// One query per group: its rows are the nodes of the tree that starts at that
					// group's root task.
					List programFlowNodeInfos = IASQLCommand.runCommandSynch(new GetProgramFlowCommand(rootTaskId));

					// Maps each row id to its node. An id is repointed to another node when a
					// pseudo node takes over its child's data.
					Map<Integer, TreeNode<Resource>> id2Node = new HashMap<Integer, TreeNode<Resource>>();

					for (Object rawProgramFlowNodeInfo : programFlowNodeInfos) {

						Object[] programFlowNodeInfo = (Object[]) rawProgramFlowNodeInfo;

						TreeNode<Resource> node  = null;

						// A type P row becomes a Program node. Otherwise, source S becomes a
						// Transaction and source L becomes a pseudo node with no data. Any other
						// row gets no node and no map entry, so node stays null.
						if(NODE_TYPE_PROGRAM.equals(programFlowNodeInfo[3])){
							node = new TreeNode<Resource>(new Program(((String)programFlowNodeInfo[2]).trim()));
							id2Node.put((Integer)programFlowNodeInfo[0], node);
						} else if(SOURCE_FUNCTION_START_OF_TRANSACTION.equals(programFlowNodeInfo[4])){
							node = new TreeNode<Resource>(new Transaction(((String)programFlowNodeInfo[2]).trim()));
							id2Node.put((Integer)programFlowNodeInfo[0], node);
						} else if(SOURCE_FUNCTION_LINK.equals(programFlowNodeInfo[4])){
							node = new TreeNode<Resource>();
							id2Node.put((Integer)programFlowNodeInfo[0], node);
						}

						Integer parentId = (Integer)programFlowNodeInfo[1];

						// A row with no parent is a root and is added with its group count, even
						// when node is null.
						if(parentId == null){
							programFlows.add(new Object[]{node, identicalTrees});
						} else if (node != null){

							// Parents are looked up only among rows already seen, so a child whose
							// parent row comes later, or was never mapped, is dropped.
							TreeNode<Resource> parent = id2Node.get(parentId);

							if(parent != null){

								if(parent.getData() != null){

									parent.addChild(node);
									node.setParent(parent);

								} else {
									// Root node - it was a pseudo node, replace it with real resoure(Transaction or Program)
									parent.setData(node.getData());
									// The new node object is discarded; later rows naming this row
									// as parent attach to the pseudo node instead. Example: a link
									// row 5 under program 4, then program row 6 with parent 5.
									// Node 5 takes row 6's Program and id 6 maps to node 5, so a
									// row 7 with parent 6 becomes node 5's child.
									id2Node.put((Integer)programFlowNodeInfo[0], parent);

								}
							}
						}
					}

					// Remove non necessary pseudo nodes
					for(Map.Entry<Integer, TreeNode<Resource>> entry : id2Node.entrySet()){
						TreeNode<Resource> treeNode = entry.getValue();
						// Only pseudo nodes that never received data and hang under a parent are
						// detached; an empty root pseudo node stays in programFlows.
						if(treeNode.getData() == null && treeNode.getParent() != null){
							treeNode.getParent().removeChild(treeNode);
						}
					}

					// Sorts by descending identical count, so counts 2, 9, 5 become 9, 5, 2. The
					// list is re-sorted after each group, so the final order covers all groups.
					programFlows.sort(new Comparator<Object[]>() {
						@Override
						public int compare(Object[] o1, Object[] o2){
							if((Integer)o1[1] <(Integer)o2[1])
								return 1;
							else if(((Integer)o1[1]).intValue() == ((Integer)o2[1]).intValue())
								return 0;
							else
								return -1;
						}
					});

				}

				Debug.exit(logger, "ProgramFlowsModelImpl.runSearch().ProgressMonitorDialog", methodName); //$NON-NLS-1$

				monitor.done();

				return Status.OK_STATUS;
			};
		};

		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Listeners hear only of a successful run. A job whose run throws ends with a
				// non-OK status and notifies nobody.
				if(event.getResult().isOK()){
					for(ProgramFlowsModelListener listener : listeners){
						listener.onProgramFlowsAvailable();
					}
				}
			}
		});

		job.schedule();

		return job;
	}

	@Override
	public List<Object[]> getProgramFlows() {
		// Returns the live list of the latest search, not a copy.
		return programFlows;
	}

	@Override
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	@Override
	public void setCmdFlowId(String cmdFlowId) {
		this.cmdFlowId = cmdFlowId;
	}

	@Override
	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	@Override
	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
		// transaction must not be null, since its name is read; this also overwrites any name set
		// by setTransactionName.
		this.transactionName = transaction.getName();
	}
}
