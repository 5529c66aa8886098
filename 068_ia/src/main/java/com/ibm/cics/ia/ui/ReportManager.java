/*
 * Mirrors the contents of the workspace project named by REPORTS_FOLDER into an SWT tree. Each
 * ReportManager drives one tree and is kept in a static registry so that refreshAll can update
 * every view. refresh() makes sure the project and its top-level folders exist, renaming an older
 * reports folder on disk if one is found. It then walks the project depth-first through
 * processReportsFolder, which reuses or creates folder items and hands each file to
 * processReportFile. Every item carries its resource under IRESOURCE and a kind string under TYPE,
 * while two maps link resources to items and OS paths to resources. The Type chosen at creation
 * decides which files appear, and setTree, plus optionally setRootItem, must be called before any
 * refresh.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.controller.AffinityReportGenerator;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class ReportManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Selects which files processReportFile shows: folders shows no files at all,
	 * affinityFilesAndFolders shows only xml and bld files, and filesAndFolders also shows html,
	 * htm and thr files.
	 */
	public enum Type {
		folders, filesAndFolders, affinityFilesAndFolders 
	}
	
	private static final Logger logger = Logger.getLogger(ReportManager.class.getPackage().getName());
	/**
	 * This is the name of a workspace project, not of a folder; refresh() looks it up with
	 * IWorkspaceRoot.getProject and creates it when it is missing.
	 */
	public final static String REPORTS_FOLDER = "Interdependency Analyzer Reports"; //$NON-NLS-1$
	public final static String THR_EXTENSION = "thr";

	public final static String HTML_EXTENSION = "html";

	private final static String HTM_EXTENSION = "htm";

	public final static String XML_EXTENSION = "xml";

	public final static String BLD_EXTENSION = "bld";

	/**
	 * Keys for TreeItem.setData. Under IRESOURCE the item holds its IResource, and the tree itself
	 * holds the reports project. Under TYPE the item holds one of the TYPE_* strings below.
	 */
	public final static String IRESOURCE = "IRESOURCE";

	public final static String TYPE  = "TYPE";

	/**
	 * Set on files with the thr extension. The other TYPE_* values follow the same scheme: html or
	 * htm, xml and bld files, and every folder.
	 */
	public final static String TYPE_REPORT_THREADSAFE = "TYPE_REPORT_THREADSAFE";

	public final static String TYPE_REPORT_HTML = "TYPE_REPORT_HTML";

	public final static String TYPE_REPORT_XML = "TYPE_REPORT_XML";

	public final static String TYPE_BUILD = "TYPE_BUILD";

	public final static String TYPE_FOLDER = "TYPE_FOLDER";
	
	private Tree tree = null;
	private Type type;
	/**
	 * Matches an underscore followed by exactly twelve digits. The first match in a file name
	 * marks where the timestamp suffix starts, so "orders_123456789012" splits into "orders" and
	 * "_123456789012".
	 */
	private static final Pattern pattern = Pattern.compile("_\\d{12}"); //$NON-NLS-1$

	public static final String PROPERTY_AFFINITY_REPORT_HLQ = "com.ibm.cics.ia.affinityReport";
	public static final String PROPERTY_REGION_FOLDER = "regionFolder";
	
	/**
	 * Both maps are replaced by empty ones at the start of each refresh(), so they are null until
	 * the first refresh. Only getTreeItem and setTreeItem check for that null.
	 */
	private HashMap<IResource, TreeItem> resourcesToTreeItems;
	/**
	 * Keys are absolute OS-specific paths taken from getLocation().toOSString(), not
	 * workspace-relative paths.
	 */
	private HashMap<String, IResource> fileNamesToResources;
	
	/**
	 * Registry of every manager built by createReportManager. A manager stays here until
	 * removeReportManager is called, or until refresh(IContainer) finds that its tree is gone.
	 */
	private static Set<ReportManager> REPORT_MANAGERS = new HashSet<ReportManager>();

	/**
	 * When set, top-level folders and files are created under this item instead of directly under
	 * the tree.
	 */
	private TreeItem rootItem;
	
	/**
	 * Private so that every instance is built by createReportManager and therefore lands in the
	 * registry.
	 */
	private ReportManager(Type aType) {
		super();
		this.type = aType;
	}
	
	public void setTree(Tree tree) {
		this.tree = tree;
	}
	
	public void setRootItem(TreeItem root) {
		this.rootItem = root;
	}

	public Tree getTree() {
		return tree;
	}
	
	/**
	 * Creates the named top-level folder in the project if it is absent. A CoreException is only
	 * logged, so the caller carries on without the folder.
	 */
	private void createRootFolder(final String name, final IProject reportsProject){
		Debug.enter(logger, ReportManager.class.getName(), "createRootFolder", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"name: " + name, //$NON-NLS-1$
				"reportsProject: " + reportsProject.getName()); //$NON-NLS-1$
		final Path path = new Path("/");
		final IFolder rootFolder = reportsProject.getFolder(path.append(name));
		if(!rootFolder.exists()){
			try {
				// force=true creates the folder even if the workspace is out of sync with the
				// disk; local=true creates it on disk as well.
				rootFolder.create(true, true, null);
			} catch (CoreException e) {
				Debug.warning(logger, ReportManager.class.getName(), "createRootFolder", e, new HashMap<String, String>()); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, ReportManager.class.getName(), "createRootFolder"); //$NON-NLS-1$
	}
	
	/**
	 * Renames the old reports folder to the threadsafe reports folder name directly on disk with
	 * java.io.File, bypassing the workspace. It returns true only when that rename succeeded. The
	 * workspace learns of the change only at the later refreshLocal in refresh().
	 */
	private boolean migrateReportsFolder(final IProject reportsProject){
		Debug.enter(logger, ReportManager.class.getName(), "createRootFolder", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"reportsProject: " + reportsProject.getName()); //$NON-NLS-1$
		final Path path = new Path("/");
		final IFolder reportsFolder = reportsProject.getFolder(path.append(Messages.getString("ReportManager.reports.oldReportsFolder")));
		final IFolder threadsafeReportsFolder = reportsProject.getFolder(path.append(Messages.getString("ReportManager.reports.threadsafeReportsFolder")));
		// Migration is considered only when the old folder exists in the workspace and the new one
		// does not.
		if(reportsFolder.exists() && !threadsafeReportsFolder.exists()){
			final String threadsafeReportsStr = threadsafeReportsFolder.getLocation().toOSString();
			final String reportsStr = reportsFolder.getLocation().toOSString();
			final File threadsafeFile = new File(threadsafeReportsStr);
			final File reportsFile = new File(reportsStr);
			// The workspace check above can miss a folder that exists on disk only. Checking the
			// disk as well keeps renameTo from running against an existing target.
			if(!threadsafeFile.exists()){
				final boolean renamed = reportsFile.renameTo(threadsafeFile);
				Debug.exit(logger, ReportManager.class.getName(), "createRootFolder", "return " +  renamed); //$NON-NLS-1$
				return renamed;
			}
		}
		Debug.exit(logger, ReportManager.class.getName(), "createRootFolder", "return false"); //$NON-NLS-1$
		return false;
	}

	/**
	 * Iterates the registry directly, which is fine because refresh() never adds or removes
	 * managers.
	 */
	public static void refreshAll() {		
		Iterator<ReportManager> iter = REPORT_MANAGERS.iterator();
		while(iter.hasNext()){
			ReportManager manager = iter.next();
			manager.refresh();
		}
	}
	
	/**
	 * Iterates a copy because refresh(IContainer) can remove managers from REPORT_MANAGERS, and
	 * removing from the set being walked would break this iterator.
	 */
	public static void refreshAll(IContainer container) {
		Iterator<ReportManager> iter = new ArrayList<ReportManager>(REPORT_MANAGERS).iterator();
		while(iter.hasNext()){
			ReportManager manager = iter.next();
			manager.refresh(container);
		}
	}
	
	/**
	 * Rebuilds this manager's tree from the reports project, creating the project and its root
	 * folders as needed. Errors are logged rather than thrown.
	 */
	public void refresh(){
		
		Debug.enter(logger, ReportManager.class.getName(), "refresh", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Because the maps start empty, processReportsFolder finds no item to reuse. Every folder
		// and file therefore gets a new TreeItem, and all previous top-level items are left in its
		// childItems set and disposed, along with their children.
		resourcesToTreeItems = new HashMap<IResource, TreeItem>();
		fileNamesToResources = new HashMap<String, IResource>();
		
		final IWorkspace workspace = ResourcesPlugin.getWorkspace();
		final IWorkspaceRoot root = workspace.getRoot();
		
		//first refresh the Reports folder itself
		IProject reportsProject = null;

		try {
			// If any of these three calls throws, for example because the project is missing or
			// cannot be refreshed, the catch block tries to create or repair the project.
			reportsProject = root.getProject(REPORTS_FOLDER);
			reportsProject.refreshLocal(IResource.DEPTH_ONE, null);
			reportsProject.open(null);
		} catch (CoreException ex){
			Debug.warning(logger, ReportManager.class.getName(), "refresh", "project does not exist or was removed", ex); //$NON-NLS-1$

			//need to create the project
			try{
				// A project that is still registered in the workspace but whose directory is gone
				// from disk is deleted and created again. That gives it a usable location.
				if(!reportsProject.exists()){
					reportsProject.create(null);
				}else{
					final String reportsPath = reportsProject.getLocation().toOSString();
					final File file = new File(reportsPath);
					if(!file.exists()){
						//must delete and re-create as the location does not exist 
						reportsProject.delete(true, null);
						reportsProject.create(null);
					}
				}
				reportsProject.open(null);
			}catch(CoreException ex2){
				Debug.warning(logger, ReportManager.class.getName(), "refresh", "Unable to create Interdependency Analyzer Reports project", ex2); //$NON-NLS-1$
				// When the project cannot be created, reportsProject is still non-null. The code
				// below therefore runs and fails inside its own try, where the error is logged.
				IAPlugin.getDefault().logError("Unable to create Interdependency Analyzer Reports project", ex2); //$NON-NLS-1$
			}
		}
				
		//ensure that all root folders exist
		
		
		try {
			// Migration must run before the threadsafe folder is created. Otherwise the new, empty
			// folder would already exist and the rename condition in migrateReportsFolder could
			// never hold.
			final boolean migrated = migrateReportsFolder(reportsProject);		
			createRootFolder(Messages.getString("ReportManager.reports.affinityReportsFolder"), reportsProject);
			createRootFolder(Messages.getString("ReportManager.reports.buildsFolder"), reportsProject);
			// After a successful migration the renamed folder exists on disk but not yet in the
			// workspace. Creating it here would fail or duplicate it, and the refreshLocal below
			// brings it into the workspace.
			if(!migrated){
				createRootFolder(Messages.getString("ReportManager.reports.threadsafeReportsFolder"), reportsProject);
			}
			
			
			// Requires setTree to have been called; a null tree throws here, the exception is
			// caught below, and the tree is not populated.
			tree.setData(IRESOURCE, reportsProject);
			reportsProject.refreshLocal(IResource.DEPTH_ONE, null);
	
			//now refresh the contents of the reports folder
			processReportsFolder(reportsProject, null);
		} catch (Exception ex){
			Debug.warning(logger, ReportManager.class.getName(), "refresh", "Unable to process Interdependency Analyzer Reports", ex); //$NON-NLS-1$
			IAPlugin.getDefault().logError("Unable to process Interdependency Analyzer Reports", ex); //$NON-NLS-1$
		}
		
		Debug.exit(logger, ReportManager.class.getName(), "refresh"); //$NON-NLS-1$
	}

	/**
	 * Although this is an instance method, it updates every registered manager, not just this one.
	 * Each manager looks up its own item for the folder. When the folder is unknown to a manager,
	 * processReportsFolder falls back to that manager's rootItem or tree top level.
	 */
	public void refresh(IContainer folder){
		
		Debug.enter(logger, ReportManager.class.getName(), "refresh", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"folder: " + folder.getName()); //$NON-NLS-1$
		
		final ArrayList<ReportManager> managersToDelete = new ArrayList<ReportManager>();
		Iterator<ReportManager> iter = REPORT_MANAGERS.iterator();
		while(iter.hasNext()){
			final ReportManager manager = iter.next();
			final TreeItem treeItem = manager.getTreeItem(folder);
			// A false result means the manager has no live parent item, no live root item and no
			// usable tree. Such a manager is collected here and unregistered after the loop, so
			// the set is not modified while it is being iterated.
			final boolean isNotObsolete = manager.processReportsFolder(folder, treeItem);
			if(!isNotObsolete){
				managersToDelete.add(manager);
			}
		}

		if(managersToDelete.size() > 0){
			for(ReportManager reportManager : managersToDelete){
				removeReportManager(reportManager);
			}
		}

		Debug.exit(logger, ReportManager.class.getName(), "refresh"); //$NON-NLS-1$
	}
	
	/**
	 * Syncs the children of parentItem, or of the top level when parentItem is null, with the
	 * members of parentFolder. Existing items are reused and updated, new ones are created, and
	 * leftovers are disposed. It returns false only when there is nowhere to attach items. Any
	 * other failure, including exceptions, is logged and still returns true.
	 */
	private boolean processReportsFolder(IContainer parentFolder, TreeItem parentItem){
		Debug.enter(logger, ReportManager.class.getName(), "processReportsFolder", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"parentFolder: " + (parentFolder == null ? parentFolder : parentFolder.getName()), //$NON-NLS-1$
				"parentItem: " + ((parentItem == null || parentItem.isDisposed()) ? parentItem : parentItem.getText())); //$NON-NLS-1$
		// Starts as all current child items. Each folder or file that is processed removes its
		// item from the set, and whatever remains at the end no longer matches a resource and is
		// disposed.
		final Set<TreeItem> childItems = new HashSet<TreeItem>();
		try {
			// Refreshing to depth one picks up files that were added or removed on disk outside
			// the workspace before members() is read.
			parentFolder.refreshLocal(IResource.DEPTH_ONE, null);
			final IResource[] resources = parentFolder.members();	

			final TreeItem[] items;
			// The existing children are taken from the first live choice among parentItem,
			// rootItem and the tree. This must match where new items are created further down, or
			// reused items would not be removed from childItems.
			if (parentItem != null && !parentItem.isDisposed()) {
				items = parentItem.getItems();
			} else if (this.rootItem != null && !this.rootItem.isDisposed()) {
				items = this.rootItem.getItems();
			} else if(this.tree == null || this.tree.isDisposed()){
				Debug.exit(logger, ReportManager.class.getName(), "processReportsFolder"); //$NON-NLS-1$
				return false;
			} else {
				items = this.tree.getItems();
			}
							
			
			if(items != null){
				Collections.addAll(childItems, items);
			}

			//sort into folders and files
			final ArrayList<IFolder> folders = new ArrayList<IFolder>();
			final ArrayList<IFile> files = new ArrayList<IFile>();

			for(IResource iResource : resources){
				if(iResource instanceof IFolder){
					folders.add((IFolder)iResource);
				}else{
					// Members of a folder or project are only folders or files, so every
					// non-folder can be cast to IFile.
					files.add((IFile)iResource);
				}
			}

			//start with the folders
			for(final IFolder iFolder : folders){
				// If the tree has been disposed, folders are skipped entirely and nothing is
				// created or recursed into.
				if(this.tree != null && !this.tree.isDisposed()){
					TreeItem folderItem = resourcesToTreeItems.get(iFolder);
					// An item disposed elsewhere cannot be reused. Its map entries are dropped, so
					// a fresh item is created and registered in its place.
					if(folderItem != null && folderItem.isDisposed()){
						resourcesToTreeItems.remove(iFolder);
						fileNamesToResources.remove(iFolder.getLocation().toOSString());
						folderItem = null;
					}
					if(folderItem == null){
						if(parentItem == null) {
							if (this.rootItem != null) {
								folderItem = new TreeItem(this.rootItem, 0);
							} else {
								folderItem = new TreeItem(this.tree, 0);
							}
						}else{
							folderItem = new TreeItem(parentItem, 0);
						}
					}
					folderItem.setImage(ImageFactory.getFolderImage());
					folderItem.setText(iFolder.getName());
					folderItem.setData(IRESOURCE, iFolder);
					folderItem.setData(TYPE, TYPE_FOLDER);
					resourcesToTreeItems.put(iFolder, folderItem);
					fileNamesToResources.put(iFolder.getLocation().toOSString(), iFolder);
					// Recurses depth-first, so a folder's whole subtree is synced before its
					// siblings. The recursive call's return value is ignored.
					processReportsFolder(iFolder, folderItem);
					childItems.remove(folderItem);
				}
			}

			//now deal with files - as required
			if(!type.equals(Type.folders)){
				for(final IFile iFile : files){
					// processReportFile returns null for unsupported extensions, for files missing
					// on disk, and on errors. Removing null changes nothing, so an old item for
					// such a file is disposed.
					final TreeItem fileItem = processReportFile(iFile, parentItem);
					childItems.remove(fileItem);
				}
				

			}

			//Delete any tree items that are now not present in the actual project
			for(TreeItem treeItem : childItems){
				// Disposing a folder item also disposes all of its descendants in SWT.
				treeItem.dispose();
			}
		} catch (Exception ex){
			Debug.warning(logger, ReportManager.class.getName(), "processReportsFolder", "Unable to process Interdependency Analyzer Report folder", ex); //$NON-NLS-1$
			IAPlugin.getDefault().logError("Unable to process Interdependency Analyzer Report folder: " + parentFolder.getName(), ex); //$NON-NLS-1$
		}
		
		Debug.exit(logger, ReportManager.class.getName(), "processReportsFolder"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Displays a single Report file
	 * 
	 * @param iFile IFile of the file to be displayed
	 * @param parentItem Parent TreeItem
	 * @return TreeItem that will now represent that report in the tree
	 */
	private TreeItem processReportFile(final IFile iFile, final TreeItem parentItem){
		Debug.enter(logger, ReportManager.class.getName(), "processReportFile", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"iFile: " + (iFile == null ? iFile : iFile.getName()), //$NON-NLS-1$
				"parentItem: " + (parentItem == null ? parentItem : parentItem.getText())); //$NON-NLS-1$
		
		try{
			if((!Type.affinityFilesAndFolders.equals(type)) && ((HTML_EXTENSION.equals(iFile.getFileExtension()) || HTM_EXTENSION.equals(iFile.getFileExtension())))){
				final String fullFileName = iFile.getLocation().toOSString();
				final File file = new File(fullFileName);
				// A file that the workspace lists but that is gone from disk is deleted from the
				// workspace with force, and the method then returns null, which drops its item
				// from the tree.
				if(file.exists()){
					TreeItem fileItem = resourcesToTreeItems.get(iFile);
					if(fileItem == null || fileItem.isDisposed()){
						if(parentItem == null) {
							if (this.rootItem != null) {
								fileItem = new TreeItem(this.rootItem, 0);
							} else {
								fileItem = new TreeItem(this.tree, 0);
							}
						}else{
							fileItem = new TreeItem(parentItem, 0);
						}
					}
					fileItem.setImage(ImageFactory.getWebpageImage());
					IPath fileWithoutExtension = iFile.getLocation()
							.removeFileExtension();
					// The label is the file name without its extension, so "summary.html" shows as
					// "summary". The thr and bld branches label their items the same way.
					fileItem.setText(fileWithoutExtension.lastSegment());
					fileItem.setData(IRESOURCE, iFile);
					fileItem.setData(TYPE, TYPE_REPORT_HTML);
					resourcesToTreeItems.put(iFile, fileItem);
					fileNamesToResources.put(iFile.getLocation().toOSString(), iFile);
					Debug.exit(logger, ReportManager.class.getName(), "processReportFile", "return " + fileItem.getText()); //$NON-NLS-1$
					return fileItem;
				}else{
					iFile.delete(true, null);
				}
			}else if ((!Type.affinityFilesAndFolders.equals(type)) && (THR_EXTENSION.equals(iFile.getFileExtension()))){
				final String fullFileName = iFile.getLocation().toOSString();
				final File file = new File(fullFileName);
				if(file.exists()){
					TreeItem fileItem = resourcesToTreeItems.get(iFile);
					if(fileItem == null || fileItem.isDisposed()){
						if(parentItem == null) {
							if (this.rootItem != null) {
								fileItem = new TreeItem(this.rootItem, 0);
							} else {
								fileItem = new TreeItem(this.tree, 0);
							}
						}else{
							fileItem = new TreeItem(parentItem, 0);
						}
					}
					fileItem.setImage(ImageFactory.getReportsImage());
					IPath fileWithoutExtension = iFile.getLocation()
							.removeFileExtension();
					fileItem.setText(fileWithoutExtension.lastSegment());
					fileItem.setData(IRESOURCE, iFile);
					fileItem.setData(TYPE, TYPE_REPORT_THREADSAFE);
					resourcesToTreeItems.put(iFile, fileItem);
					fileNamesToResources.put(iFile.getLocation().toOSString(), iFile);
					Debug.exit(logger, ReportManager.class.getName(), "processReportFile", "return " + fileItem.getText()); //$NON-NLS-1$
					return fileItem;
				}else{
					iFile.delete(true, null);
				}
			}else if (XML_EXTENSION.equals(iFile.getFileExtension())){
				final String fullFileName = iFile.getLocation().toOSString();
				final File file = new File(fullFileName);
				if(file.exists()){
					TreeItem fileItem = resourcesToTreeItems.get(iFile);
					if(fileItem == null || fileItem.isDisposed()){
						if(parentItem == null) {
							if (this.rootItem != null) {
								fileItem = new TreeItem(this.rootItem, 0);
							} else {
								fileItem = new TreeItem(this.tree, 0);
							}
						}else{
							fileItem = new TreeItem(parentItem, 0);
						}
					}
					fileItem.setImage(ImageFactory.getAffinityReportImage());
					// xml labels are built differently from the other kinds.
					// "orders_123456789012.xml" is labelled "orders" followed by " : " and the
					// reformatted date. A name without a timestamp keeps its full base name and
					// gets no suffix.
					final String nameWithoutTimestamp = getNameWithoutTimestamp(iFile);
					final String timestamp = getUserTimeStamp(iFile);
					fileItem.setText(nameWithoutTimestamp + timestamp);
					fileItem.setData(IRESOURCE, iFile);
					fileItem.setData(TYPE, TYPE_REPORT_XML);
					resourcesToTreeItems.put(iFile, fileItem);
					fileNamesToResources.put(iFile.getLocation().toOSString(), iFile);
					Debug.exit(logger, ReportManager.class.getName(), "processReportFile", "return " + fileItem.getText()); //$NON-NLS-1$
					return fileItem;
				}else{
					iFile.delete(true, null);
				}
			}else if (BLD_EXTENSION.equals(iFile.getFileExtension())){
				final String fullFileName = iFile.getLocation().toOSString();
				final File file = new File(fullFileName);
				if(file.exists()){
					TreeItem fileItem = resourcesToTreeItems.get(iFile);
					if(fileItem == null || fileItem.isDisposed()){
						if(parentItem == null) {
							if (this.rootItem != null) {
								fileItem = new TreeItem(this.rootItem, 0);
							} else {
								fileItem = new TreeItem(this.tree, 0);
							}
						}else{
							fileItem = new TreeItem(parentItem, 0);
						}
					}
					fileItem.setImage(ImageFactory.getBuildImage());
					final IPath fileWithoutExtension = iFile.getLocation().removeFileExtension();
					fileItem.setText(fileWithoutExtension.lastSegment());
					fileItem.setData(IRESOURCE, iFile);
					fileItem.setData(TYPE, TYPE_BUILD);
					resourcesToTreeItems.put(iFile, fileItem);
					fileNamesToResources.put(iFile.getLocation().toOSString(), iFile);
					Debug.exit(logger, ReportManager.class.getName(), "processReportFile", "return " + fileItem.getText()); //$NON-NLS-1$
					return fileItem;
				}else{
					iFile.delete(true, null);
				}
			}
		} catch (Exception ex){
			Debug.warning(logger, ReportManager.class.getName(), "processReportFile", "Unable to process Interdependency Analyzer Report file", ex); //$NON-NLS-1$
			IAPlugin.getDefault().logError("Unable to process Interdependency Analyzer Report file: " + iFile.getName(), ex); //$NON-NLS-1$
		}
		Debug.exit(logger, ReportManager.class.getName(), "processReportFile", "return null"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Returns the base name without extension, cut at the first underscore-plus-twelve-digits
	 * match, so "orders_123456789012_v2.xml" becomes "orders". Without a match, the whole base
	 * name is returned.
	 */
	public static String getNameWithoutTimestamp(IFile iFile){
		Debug.enter(logger, ReportManager.class.getName(), "getNameWithoutTimestamp", //$NON-NLS-1$
				"ThreadID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"iFile: " + iFile.getName()); //$NON-NLS-1$
		IPath fileWithoutExtension = iFile.getLocation().removeFileExtension();
		String fileName = fileWithoutExtension.lastSegment();
		Matcher matcher = pattern.matcher(fileName);
		if(matcher.find()){
			Debug.exit(logger, ReportManager.class.getName(), "getNameWithoutTimestamp", "return " + fileName.substring(0, matcher.start())); //$NON-NLS-1$
			return fileName.substring(0,matcher.start());
		}else{
			Debug.exit(logger, ReportManager.class.getName(), "getNameWithoutTimestamp", "return " + fileName); //$NON-NLS-1$
			return fileName;
		}
	}
	
	/**
	 * Returns everything from the matched underscore to the end of the base name, keeping the
	 * underscore. For example, "orders_123456789012.xml" gives "_123456789012". Without a match it
	 * returns an empty string.
	 */
	public static String getRawTimeStamp(IFile iFile){
		Debug.enter(logger, ReportManager.class.getName(), "getRawTimestamp", //$NON-NLS-1$
				"ThreadID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"iFile: " + iFile.getName()); //$NON-NLS-1$
		IPath fileWithoutExtension = iFile.getLocation().removeFileExtension();
		String fileName = fileWithoutExtension.lastSegment();
		Matcher matcher = pattern.matcher(fileName);
		if(matcher.find()){
			Debug.exit(logger, ReportManager.class.getName(), "getRawTimestamp", "return " + fileName.substring(matcher.start(),fileName.length())); //$NON-NLS-1$
			return fileName.substring(matcher.start(),fileName.length());
		}else{
			Debug.exit(logger, ReportManager.class.getName(), "getRawTimestamp", "return \"\""); //$NON-NLS-1$
			return "";
		}
	}
	
	/**
	 * Skips the underscore (start + 1), parses the rest with AffinityReportGenerator.DATE_FORMAT
	 * and reformats it with AffinityReport.DATE_FORMAT, prefixed by " : ". If there is no match or
	 * the text cannot be parsed, it returns an empty string, so the label shows only the name.
	 */
	public static String getUserTimeStamp(IFile iFile){
		Debug.enter(logger, ReportManager.class.getName(), "getUserTimeStamp", //$NON-NLS-1$
				"ThreadID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"iFile: " + iFile.getName()); //$NON-NLS-1$
		IPath fileWithoutExtension = iFile.getLocation().removeFileExtension();
		String fileName = fileWithoutExtension.lastSegment();
		Matcher matcher = pattern.matcher(fileName);
		if(matcher.find()){
			try {
				final String result = " : " + AffinityReport.DATE_FORMAT.format(AffinityReportGenerator.DATE_FORMAT.parse(fileName.substring(matcher.start() + 1,fileName.length())));
				Debug.exit(logger, ReportManager.class.getName(), "getUserTimeStamp", "return " + result); //$NON-NLS-1$
				return result;
			} catch (ParseException e) {
				Debug.warning(logger, ReportManager.class.getName(), "getUserTimeStamp", "return \"\"", e); //$NON-NLS-1$
				Debug.exit(logger, ReportManager.class.getName(), "getUserTimeStamp", "return \"\""); //$NON-NLS-1$
				return "";
			}
		}else{
			Debug.exit(logger, ReportManager.class.getName(), "getUserTimeStamp", "return \"\""); //$NON-NLS-1$
			return "";
		}
	}
	
	/**
	 * Returns null before the first refresh() and for resources that have no item.
	 */
	public TreeItem getTreeItem(IResource resource){
		return resourcesToTreeItems != null ? resourcesToTreeItems.get(resource) : null;
	}
	
	/**
	 * Registers an item created outside this class in both maps, under the resource and under its
	 * OS path. refresh() later rebuilds the maps without it.
	 */
	public void setTreeItem(IResource resource, TreeItem treeItem){
		if(resourcesToTreeItems == null){
			resourcesToTreeItems = new HashMap<IResource, TreeItem>();
		}
		resourcesToTreeItems.put(resource, treeItem);
		fileNamesToResources.put(resource.getLocation().toOSString(), resource);
	}
	
	/**
	 * Removes only the map entries; the TreeItem itself is not disposed here.
	 */
	public void removeTreeItem(IResource resource){
		resourcesToTreeItems.remove(resource);
		fileNamesToResources.remove(resource.getLocation().toOSString());
	}
	
	/**
	 * The argument must be an absolute OS path in the same form as getLocation().toOSString(), or
	 * the lookup misses.
	 */
	public IResource getResource(String filePath){
		return fileNamesToResources.get(filePath);
	}
	
	/**
	 * getFile only builds a handle, whether or not the file exists. The cast to the internal
	 * Resource class lets resourceExists use its existence checks.
	 */
	public boolean fileExists(IContainer container, String fileName) {
		IFile file = container.getFile(new Path(fileName));
		Resource resource = (Resource)file;
		return resourceExists(container, resource);
	}

	public boolean folderExists(IContainer container, String folderName) {
		IFolder folder = container.getFolder(new Path(folderName));
		Resource resource = (Resource)folder;
		return resourceExists(container, resource);
	}

	/**
	 * checkDoesNotExist throws a CoreException when the resource exists, so reaching the catch
	 * means true. On a case-sensitive workspace a clean check means false. Otherwise a variant
	 * differing only in case also counts, so "Report.xml" is reported as existing when
	 * "report.xml" exists.
	 */
	public boolean resourceExists(IContainer container, Resource resource) {
		Debug.enter(logger, ReportManager.class.getName(), "resourceExists", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"container: " + container.getName(), //$NON-NLS-1$
				"resource: " + resource.getName()); //$NON-NLS-1$
		try {
			resource.checkDoesNotExist(resource.getFlags(resource
					.getResourceInfo(false, false)), false);
		} catch (CoreException e) {
			Debug.warning(logger, ReportManager.class.getName(), "resourceExists", "return true", e); //$NON-NLS-1$
			// The resource exists...
			Debug.exit(logger, ReportManager.class.getName(), "resourceExists", "return true"); //$NON-NLS-1$
			return true;
		}
		if (Workspace.caseSensitive) {
			Debug.exit(logger, ReportManager.class.getName(), "resourceExists", "return false"); //$NON-NLS-1$
			return false;
		}
		boolean result = resource.findExistingResourceVariant(resource
				.getFullPath()) != null;
		Debug.exit(logger, ReportManager.class.getName(), "resourceExists", "return " + result); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * The only way to create a manager. The caller still has to call setTree, and optionally
	 * setRootItem, before any refresh.
	 */
	public static ReportManager createReportManager(Type aType){
		ReportManager reportManager = new ReportManager(aType);
		REPORT_MANAGERS.add(reportManager);
		return reportManager;
	}
	
	/**
	 * After removal, refreshAll no longer updates this manager's tree; its TreeItems are not
	 * disposed here.
	 */
	public static void removeReportManager(ReportManager aReportManager){
		REPORT_MANAGERS.remove(aReportManager);
	}

}
