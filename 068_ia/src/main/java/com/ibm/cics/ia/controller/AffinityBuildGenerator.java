package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.AffinityLifetime;
import com.ibm.cics.ia.model.AffinityRelation;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.BuiltAffGroup;
import com.ibm.cics.ia.model.IAffinityBuilderInput;
import com.ibm.cics.ia.model.IAffinityBuilderInputGroup;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Activator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Takes input files (affinity reports of type xml or affinity build actions),
 * and collects the data in them to generate a combined affinity build action.
 */
public class AffinityBuildGenerator extends Job {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2009, 2014 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use,"
			+ " duplication or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
			+ " Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AffinityBuildGenerator.class.getPackage().getName());

	private static final String XML_EXTENSION = "xml"; //$NON-NLS-1$
	private static final String GRP_SUFFIX = "GRP"; //$NON-NLS-1$
	private String taskName;
	private boolean cancelled = false;
	private List<IResource> resources;
	private String context;
	private String match;
	private String state;
	private IProject reportsProject;
	private ArrayList<IAffinityBuilderInput> inputReports;
	private ArrayList<IAffinityBuilderInputGroup> inputGroups;
	private ArrayList<IResource> groupToReports;
	/**
	 * Each entry holds the indexes of input groups combined with group i. One index means the
	 * group stands alone, several mean it heads a merge, and an empty set means it was absorbed
	 * into an earlier group.
	 */
	private TreeSet<Integer>[] merges;
	private ArrayList<BuiltAffGroup> outputGroups;

	public AffinityBuildGenerator(List<IResource> resources, String context, String match, String state) {
		super(Messages.getString("AffinityBuildGenerator.taskName.text")); //$NON-NLS-1$
		this.taskName = Messages.getString("AffinityBuildGenerator.taskName.text"); //$NON-NLS-1$
	
		this.resources = resources;
		this.context = context;
		this.match = match;
		this.state = state;	
	}

	public void start() {
		Debug.enter(logger, AffinityBuildGenerator.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		inputReports = new ArrayList<IAffinityBuilderInput>();
		for (IResource resource : resources) {
			// Parse the input report or build action
			IFile file = (IFile)resource;
			String fullFileName = file.getLocation().toOSString();
			File inputFile = new File(fullFileName);
			
			// An xml extension is read as an affinity report. Any other extension is read as a
			// build action.
			if (resource.getFileExtension().toLowerCase().equals(XML_EXTENSION)) {
				AffinityReport inputReport = AffinityReport.parse(inputFile);
				inputReports.add(inputReport);
			} else {
				AffinityBuilderOutput inputBuild = AffinityBuilderOutput.parse(inputFile);
				inputReports.add(inputBuild);
			}
		}
		
		// Phase 1: Collect the combined list, and note which groups
		// need to be merged.
		this.fillInputGroups();
		// Must follow fillInputGroups, which sizes and seeds merges.
		this.mergeAffinityGroups();
		
		// Phase 2: Actually merge overlapping groups
		this.fillOutputGroups();

		// Write out Build Action
		final AffinityBuilderOutput outputReport = new AffinityBuilderOutput();
		outputReport.setContext(this.context);
		outputReport.setMatch(this.match);
		outputReport.setState(this.state);
		outputReport.setAffinityGroups(this.outputGroups);
		outputReport.setDataSetName("");
		outputReport.setMemberName("");
		outputReport.setCmasName("");
		outputReport.setOutputUserName("");	
		outputReport.setPrintNode("");
		outputReport.setAction(AffinityBuilderOutput.Action.Execute);
		
		// The JCL is generated from the output report with empty values for the other arguments.
		CPSMDeploymentController controller = new CPSMDeploymentController(null, outputReport, "", "", "", "", "");
		outputReport.setJcl(controller.generateJCL());
		
		final IWorkspace workspace = ResourcesPlugin.getWorkspace();
		final IWorkspaceRoot root = workspace.getRoot();
		IProject reportsProject = null;
		reportsProject = root.getProject("Interdependency Analyzer Reports"); //$NON-NLS-1$
		IPath rootFolderName = reportsProject.getLocation();
		// Add Extension and filename
 	    rootFolderName = rootFolderName.append("build").addFileExtension("tmp");  //$NON-NLS-1$ //$NON-NLS-2$
		final IFile reportFile = reportsProject.getFile(new Path("build." + "tmp")); //$NON-NLS-1$ 

		String outFileName = rootFolderName.toOSString();
 		File outputFile = new File(outFileName);
 		// The temporary file is deleted when the JVM exits.
 		outputFile.deleteOnExit();
 		outputReport.write(outputFile);
 		
		// Editor opening must run on the UI thread, and this job runs on a worker thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
		 		FileEditorInput editorInput = new FileEditorInput(reportFile);
		 		Activator.getAffinityBuildEditor(editorInput);
			}
 		});
		
 		Debug.exit(logger, AffinityBuildGenerator.class.getName(), "start"); //$NON-NLS-1$
		return;
	}
	
	/**
	 * Fill inputGroups with the groups retrieved from the input reports, 
	 * and initialize the merge fields.
	 */
	@SuppressWarnings("unchecked")
	private void fillInputGroups() {
		Debug.enter(logger, AffinityBuildGenerator.class.getName(), "fillInputGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.inputGroups = new ArrayList<IAffinityBuilderInputGroup>();
		this.groupToReports = new ArrayList<IResource>();
		for (int i = 0; i < inputReports.size(); i++) {
			IAffinityBuilderInput affinityReport = inputReports.get(i);			
			List<? extends IAffinityBuilderInputGroup> affGroupsToBuild = affinityReport.getAffinityGroups();
			inputGroups.addAll(affGroupsToBuild);

			// One entry per group keeps groupToReports index-aligned with inputGroups.
			for (int j = 0; j < affGroupsToBuild.size(); j++) {
				// Map the group back to the report from which it came
				groupToReports.add(resources.get(i));
			}
		}
		
		// Initially each group is a separate grouping. merges keeps track of this
		this.merges = (TreeSet<Integer>[]) new TreeSet[this.inputGroups.size()];
		for (int i = 0; i < this.merges.length; i++) {
			TreeSet<Integer> group = new TreeSet<Integer>();
			this.merges[i] = group;
			group.add(i);
		}
		Debug.exit(logger, AffinityBuildGenerator.class.getName(), "fillInputGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Find overlapping intersections in list of affinity groups.  For each
	 * intersection found, fill in the details of the new affinity group in the
	 * list of merges.
	 */
	private void mergeAffinityGroups() {
		Debug.enter(logger, AffinityBuildGenerator.class.getName(), "mergeAffinityGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		/*
    	 * The strategy for detecting overlaps is to start with each affinity group in the combined list (including overlapping
    	 * groups). Then add each subsequent group and see if there is an intersection of its transactions and those of the first group.  
    	 * If there is, the groups will be merged.
    	 */
		// merges keeps track of which grouping each group is assigned to.
		
    	for (int i = 0 ; i < inputGroups.size(); i++) {
    		IAffinityBuilderInputGroup firstGroup = inputGroups.get(i);
    		Set<Transaction> allTransactions = new HashSet<Transaction>();
    		allTransactions.addAll(firstGroup.getTransactions());
    		
			// Only later groups are compared. allTransactions grows as groups join, so a group
			// that overlaps any joined group also joins, not just one that overlaps group i. For
			// example, with i={A}, i+1={A,B} and i+2={B}, all three end up together.
			for (int j = i+1; j < inputGroups.size(); j++) {
    			Set<Transaction> intersection = new HashSet<Transaction>();
    			intersection.addAll(allTransactions);
    			
				IAffinityBuilderInputGroup otherGroup = inputGroups.get(j);
				
				Set<Transaction> otherTransactions = otherGroup.getTransactions();
    			intersection.retainAll(otherTransactions);
    			if (intersection.size() > 0) {
    				// Sets of non-disjoint groups are unioned.
    				merges[i].addAll(merges[j]);
    				for (Integer k : merges[i]) {
    					if (k != i) {
    						merges[k].addAll(merges[i]);
    					}
    				}
    				// Consider all transactions in more than one group to be one group.
    				allTransactions.addAll(otherTransactions);
				}
			}
    	}
    		
		Debug.exit(logger, AffinityBuildGenerator.class.getName(), "mergeAffinityGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
		Generate merged affinity group outputs, in fact, both find the union
		of transactions in multiple groups and the relation and lifetime
		of the output group.
	 */
	private void fillOutputGroups() {
		Debug.enter(logger, AffinityBuildGenerator.class.getName(), "fillOutputGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		this.outputGroups = new ArrayList<BuiltAffGroup>();
		for (int i = 0; i < this.merges.length; i++) {
			Set<Transaction> mergeTransactions = null;
			AffinityRelation mergeRelation;
			AffinityLifetime mergeLifetime;
			
			HashMap<String, List<String>> derivedGroups = new HashMap<String, List<String>>();
			
			// Size decides the case: more than one index is a merge head, exactly one is an
			// unmerged group, and zero is a group already absorbed.
			if (this.merges[i].size() > 1) {
				// Handle merges
				mergeTransactions = new HashSet<Transaction>();
				// Absorbed groups are emptied so the outer loop skips them later. Group i keeps
				// its own set.
				for (Integer j : this.merges[i]) {
					IAffinityBuilderInputGroup sourceGroup = this.inputGroups.get(j);
					mergeTransactions.addAll(sourceGroup.getTransactions());
					// If this isn't the "root" of the merge we can empty it once it
					// is included in a merge.
					if (i != j) {
						// This group has been merged into group i.
						this.merges[j].clear();
					}
				}
				// Merged group has relation-lifetime derived from first group in list.
				IAffinityBuilderInputGroup firstGroup = this.inputGroups.get(this.merges[i].first());
				
				// The derived-from entry for the root is keyed by the project-relative path of the
				// report group i came from.
				IResource resource = this.groupToReports.get(i);
				IFile file = (IFile)resource;
				
				String prevReportName = file.getProjectRelativePath().toPortableString();
				String reportName = prevReportName;
				mergeRelation = firstGroup.getAffinity();
				mergeLifetime = firstGroup.getLifetime();

				String groupName = firstGroup.getTranGroup();
				String groupDesc = groupName + "(" + mergeRelation.toString() + " " + mergeLifetime.toString() + ")";
				
				List<String> derivedList = new ArrayList<String>();
				derivedGroups.put(reportName, derivedList);
				derivedList.add(groupDesc);
			    
				// Find the resulting relation and lifetime by comparing each possible pair
				// of groups.
				for (Integer j : this.merges[i]) {
					if (this.inputGroups.get(j) == firstGroup) {
						continue;
					}
		    	
					// Relation is folded in first because the lifetime result depends on the new
					// relation. Both accumulate over the groups in ascending index order.
					mergeRelation = mergeRelation.getResultingRelation(this.inputGroups.get(j).getAffinity());
					mergeLifetime = mergeLifetime.getResultingLifetime(this.inputGroups.get(j).getLifetime(), mergeRelation);
					
					groupName = this.inputGroups.get(j).getTranGroup();
					groupDesc = groupName + "(" + mergeRelation.toString() + " " + mergeLifetime.toString() + ")";

					resource = this.groupToReports.get(j);
					file = (IFile)resource;
					
					reportName = file.getProjectRelativePath().toPortableString();
					// Groups from one report sit at consecutive indexes, because groupToReports
					// was filled report by report. A new list starts each time the report path
					// changes.
					if (!reportName.equals(prevReportName)) {
						derivedList = new ArrayList<String>();
						derivedGroups.put(reportName, derivedList);
						prevReportName = reportName;
					}
					derivedList.add(groupDesc);				    			    	
				}						
			} else if (this.merges[i].size() > 0) {
				// Handle single groups.  Just copy the input directly.
				mergeTransactions = this.inputGroups.get(i).getTransactions();
				mergeRelation = this.inputGroups.get(i).getAffinity();
				mergeLifetime = this.inputGroups.get(i).getLifetime();

				IResource resource = this.groupToReports.get(i);
				IFile file = (IFile)resource;
				
				String reportName = file.getProjectRelativePath().toPortableString();
				
				String groupDesc = this.inputGroups.get(i).getTranGroup()  + "(" + mergeRelation.toString() + " " + mergeLifetime.toString() + ")";
				List<String> derivedList = new ArrayList<String>();
				derivedGroups.put(reportName, derivedList);
				derivedList.add(groupDesc);	
			} else {
				// Group has been merged into an earlier group and no longer exists.
				continue;
			}

			// Set transaction group name.  Pick alphabetically first transaction name.
			Iterator<Transaction> iter;
			
			TreeSet<String> sortedTransactionNames = new TreeSet<String>();
			iter = mergeTransactions.iterator();
			while (iter.hasNext()) {
				Transaction tran = iter.next();
				sortedTransactionNames.add(tran.getName());
			}
			
			// TreeSet sorts the names, so transactions TRNB and TRNA give "TRNAGRP". With no
			// transactions, pollFirst returns null and the name becomes "nullGRP".
			String outputGroupName = sortedTransactionNames.pollFirst() + GRP_SUFFIX;
			
			BuiltAffGroup outputGroup = new BuiltAffGroup(outputGroupName);
			outputGroup.setDerivedFrom(derivedGroups);
			outputGroup.setAffinity(mergeRelation);
			outputGroup.setLifetime(mergeLifetime);
			outputGroup.setMatch(this.match);
			outputGroup.setState(this.state);
			outputGroup.setTransactions(mergeTransactions);
			outputGroup.setDoCreate(true);
			outputGroup.setDoRemove(false);
					
			this.outputGroups.add(outputGroup);
		}
		Debug.exit(logger, AffinityBuildGenerator.class.getName(), "fillOutputGroups", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * All work is done synchronously inside start. The status returned is always OK.
	 */
	protected IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, AffinityBuildGenerator.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		
		this.start();
		
		monitor.done();
		Debug.exit(logger, AffinityBuildGenerator.class.getName(), "run"); //$NON-NLS-1$
		return Status.OK_STATUS;
	}

	@Override
	protected void canceling() {
		cancelled = true;
		super.canceling();
	}
}
