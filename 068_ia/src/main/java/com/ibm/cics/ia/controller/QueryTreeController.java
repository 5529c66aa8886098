/*
 * Builds and maintains an SWT tree that mirrors a workspace queries folder: subfolders become
 * folder items, XML files that parse into a Presentation become query items, and each query's
 * stored results become child items beneath them. refresh() clears the lookup maps, refreshes the
 * folder from disk in a background job, then rebuilds items on the display thread through the
 * recursive processQueriesFolder and processXMLFile walk. The maps from data, containers and files
 * to items let later calls find, reveal or dispose items, and registered listeners hear of each
 * folder and query item as it is created. setTree, and optionally setRootItem, should be called
 * before a refresh, since with no live tree no items are built.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.query.QueryResults;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class QueryTreeController {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "+ //$NON-NLS-1$
	    "5655-YB1 " + //$NON-NLS-1$
	    "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with IBM Corp.";	 //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(QueryTreeController.class.getPackage().getName());

	// the listener interface
	public interface Listener {

		/**
		 * Called after the folder item is built and registered in the container map but before its
		 * contents are walked, so a listener sees the item before any children exist.
		 */
		void queryFolderCreated(IContainer resource, TreeItem treeItem);

		void queryItemCreated(IFile resource, Query query, TreeItem treeItem);
		/**
		 * Called for each parsed XML file once the item's text, image and data are set, and before
		 * its result children are added.
		 */
		void queryItemCreated(IFile resource, Presentation p, TreeItem treeItem);

	}

	// view and listeners

	private List checkedQueries = new ArrayList();

	// data

	public static final String IRESOURCE = "IRESOURCE";
	
	private static final String CHILD_RESOURCES_TO_ITEMS = "CHILD_RESOURCES_TO_ITEMS";
	/**
	 * Target tree; while it is null or disposed the walk adds no folder or query items.
	 */
	private Tree tree;
	
	/**
	 * Listeners are notified in the order they were added; adding the same one twice means it is
	 * notified twice.
	 */
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	
	}
	// no removal once added - up to client to manage that

	
	///////////////////////////////////////////////////////////////////////////////////////
	// data
	private List listeners = new ArrayList();
	/**
	 * Maps each Presentation and QueryResults to its item; cleared by refresh(), filled by
	 * processXMLFile and createQueryResultItem, and read by setSource and deleteQueryResultItem.
	 */
	private Map dataToItems = new HashMap();
	/**
	 * Maps each folder to its item, plus any container registered through setTreeItem;
	 * refresh(container, itemName) reads it to find where to rebuild, and refresh() clears it.
	 */
	private Map containersToItems = new HashMap();
	/**
	 * Maps query files to their items; refresh() does not clear it, so a file's entry is replaced
	 * only when that file is processed again.
	 */
	private Map filesToTreeItems = new HashMap();

	/**
	 * Data to reveal once a build finishes; setSource records it only while dataToItems is empty.
	 */
	private Object sourceData;
	/**
	 * When set, top-level folders and files hang under this item instead of directly under the
	 * tree, and the post-refresh expansion and reveal are skipped.
	 */
	private TreeItem rootItem;


	///////////////////////////////////////////////////////////////////////////////////////
	// initialization
	
	public void setTree(Tree aTree) {
		this.tree = aTree;
	}


	public void setRootItem(TreeItem root) {
		rootItem = root;
	}


	///////////////////////////////////////////////////////////////////////
	// building the tree
	
	/**
	 * Refreshes query items.
	 */
	public void refresh() {
		Debug.enter(logger, QueryTreeController.class.getName(), "refresh", 
			   "Thread ID: " + Thread.currentThread().getId());

		// With the maps empty, a setSource call arriving before the asynchronous build only
		// records sourceData instead of looking up an outdated item.
		dataToItems.clear(); // the data is all outdated
		containersToItems.clear();
		
		QueryManager queryManager = QueryManager.getSingleton();

		queryManager.refresh(); // refresh folders etc.

		
		// refresh the queries folder in a job, then build the tree items on the display thread
		final IFolder queriesFolder = queryManager.getQueriesFolder();
		JobWithCancelingSupport job = new JobWithCancelingSupport(Messages.getString("QueryTreeController.refreshingQueriesJob0")) { //$NON-NLS-1$
			// Nothing to undo on cancel; the job keeps no partial state of its own.
			protected void cancelingSub() {
				
			}
			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "QueryTreeController.refresh().JobWithCancelingSupport", "runSub",
						"Thread ID: " + Thread.currentThread().getId());

				try {
					// DEPTH_INFINITE resyncs the whole subtree with the file system, so members()
					// in the walk sees files added or removed outside the workbench.
					queriesFolder.refreshLocal(IResource.DEPTH_INFINITE,  monitor);
					Display d = Display.getDefault(); // main workbench display
					
					// The walk creates SWT widgets, which must happen on the UI thread, so it is
					// posted with asyncExec; the job reports OK as soon as it is posted, before
					// any item exists.
					d.asyncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "QueryTreeController.refresh().JobWithCancelingSupport.runSub().Runnable", "run",
									"Thread ID: " + Thread.currentThread().getId());
							
							processQueriesFolder(queriesFolder, null);  // null goes to root node

							// expand the first four items - but only if we haven't got a root one
							if (rootItem == null && tree != null && !tree.isDisposed()) {
								TreeItem[] rootItems = tree.getItems();
								// Math.min caps the loop at the number of top-level items: with 2
								// items both are expanded, with 7 only the first 4.
								for (int i = 0; i < Math.min(4, rootItems.length); i++) {
									rootItems[i].setExpanded(true);
								}
								// ensure we have the current selection visible and checked
								TreeItem queryTreeItem = (TreeItem)dataToItems.get(sourceData);
								if (queryTreeItem != null) {
									tree.showItem(queryTreeItem);
									queryTreeItem.setChecked(true);
								}
							}
							Debug.exit(logger, "QueryTreeController.refresh().JobWithCancelingSupport.runSub().Runnable", "run",
									"Thread ID: " + Thread.currentThread().getId());
						}
					});
				} catch (CoreException e) {
					// On a refresh failure the job ends with ERROR status and no rebuild is
					// posted, so the tree stays empty of new items.
					Debug.warning(logger, "QueryTreeController.refresh().JobWithCancelingSupport", "runSub",
							"Error refreshing queries", e);
					Debug.exit(logger, "QueryTreeController.refresh().JobWithCancelingSupport", "runSub",
							new String[]{"Thread ID: " + Thread.currentThread().getId(), 
							"return ERROR"});
					return new Status(IStatus.ERROR, "com.ibm.cics.ia.ui", "Error refreshing queries", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				Debug.exit(logger, "QueryTreeController.refresh().JobWithCancelingSupport", "runSub",
						new String[]{"Thread ID: " + Thread.currentThread().getId(), 
						"return OK_STATUS"});
				return Status.OK_STATUS;

			}
		};
		job.schedule();

	}
	
	/**
	 * Used to refresh a single folder and return the tree item of a contained file that has changed.
	 */
	public TreeItem refresh(IContainer container, String itemName) {
		Debug.enter(logger, QueryTreeController.class.getName(), "refresh",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"container: " + (container == null ? container : container.getName()), 
				"itemName: " + itemName});  
		// Rebuilds the children under the container's existing item synchronously on the calling
		// thread, then returns the first direct child whose text equals itemName, or null if none
		// matches.
		TreeItem containerItem = (TreeItem)containersToItems.get(container);
		processQueriesFolder(container, containerItem);
		TreeItem result = null;
		TreeItem[] items = containerItem.getItems();
		for (int i = 0; i < items.length; i++) {
			// Query items show the Presentation title, so itemName must be that title rather than
			// the file name; with two children of the same title the first wins.
			if (items[i].getText().equals(itemName)) {
				result = items[i];
				break;
			}
		}
		
		Debug.exit(logger, QueryTreeController.class.getName(), "refresh",
				"result: " + (result == null ? result : result.getText()));
		return result;
	}

	/**
	 * Depth-first walk of one container; a null parentItem means the members belong at the top
	 * level, under rootItem if set or else directly under the tree.
	 */
	private void processQueriesFolder(IContainer queriesFolder, TreeItem parentItem) {
		Debug.enter(logger, QueryTreeController.class.getName(), "processQueriesFolder",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"queriesFolder: " + (queriesFolder == null ? queriesFolder : queriesFolder.getName()), 
				"parentItem: " + (parentItem == null ? parentItem : parentItem.getText())});  
				
		
		try {
			// members() throws CoreException for a container that does not exist or is closed; the
			// catch logs it and keeps whatever items were already created.
			IResource[] resources = queriesFolder.members();
			for (int i = 0; i < resources.length; i++) {
				IResource resource = resources[i];
				if (resource instanceof IFolder) {
					// Checked for each folder, so if the tree is disposed partway through, no
					// further folders are added; files do the same check in processXMLFile.
					if (tree == null || tree.isDisposed()) {
						// the world is closing down - skip this folder
						continue;
					}
					TreeItem folderItem;
					if (parentItem == null) {
						// the IFolder identifies a serviceItem - make it a child of the rootItem
						if (rootItem != null) {
							folderItem = new TreeItem(rootItem, SWT.NONE);
						} else {
							folderItem = new TreeItem(tree, SWT.NONE);
						}
					} else {
						folderItem = new TreeItem(parentItem, SWT.NONE);
					}
					folderItem.setImage(ImageFactory.getFolderImage());
					folderItem.setText(resource.getName());
					folderItem.setData(IRESOURCE, resource);
					// Registered before listeners run and before recursing, so getContainerItem
					// already resolves this folder inside queryFolderCreated.
					containersToItems.put(resource, folderItem); // Map IFolder to TreeItem
					for (Iterator iter = listeners.iterator(); iter.hasNext();) {
						QueryTreeController.Listener l = (QueryTreeController.Listener) iter.next();
						IFolder folder = (IFolder)resource;
						l.queryFolderCreated(folder, folderItem);					
					}
					
					// Passing folderItem as the parent makes nested folders nest their items to
					// whatever depth the folder tree has.
					processQueriesFolder((IFolder) resource, folderItem); // recurse
				} else if (resource instanceof IFile) {
					processXMLFile((IFile) resource, parentItem);
				}
			}
		} catch (CoreException e) {
			Debug.event(logger, Level.FINEST, QueryTreeController.class.getName(), "processQueriesFolder",
					new String[]{e.toString(), "cause: " + e.getCause()});  
			IAPlugin.getDefault().logError("Unable to load queries folder " + queriesFolder.getName(), e); //$NON-NLS-1$
		}
		
		Debug.exit(logger, QueryTreeController.class.getName(), "processQueriesFolder");
	}
	
	private void processXMLFile(IFile file, TreeItem parentItem) {
		Debug.enter(logger, QueryTreeController.class.getName(), "processXMLFile",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"file: " + (file == null ? file : file.getName()), 
				"parentItem: " + (parentItem == null ? parentItem : parentItem.getText())});  

		// Extension is compared case-insensitively: "a.XML" and "a.xml" are processed, while
		// "a.txt" or a file with no extension gets no item.
		if (file.getFileExtension() != null && "xml".equals(file.getFileExtension().toLowerCase())) { //$NON-NLS-1$
			Presentation presentationObject = QueryManager.getSingleton().getXMLQuery(file);
			if (presentationObject != null) {
				if (tree != null && !tree.isDisposed()) {

					TreeItem treeItem;
					if (parentItem == null) {
						// make this a child of the root
						if (rootItem != null) {
							treeItem = new TreeItem(rootItem, SWT.NONE);
						} else {
							treeItem = new TreeItem(tree, SWT.NONE);
						}
					} else {
						treeItem = new TreeItem(parentItem, SWT.NONE);
					}
					treeItem.setImage(ImageFactory.getQueryImage());
					treeItem.setText(presentationObject.getTitle());
					treeItem.setData(IRESOURCE, file);
					// The IRESOURCE key holds the IFile while the plain data slot holds the
					// Presentation, so handlers can get either from one item.
					treeItem.setData(presentationObject);
					
					filesToTreeItems.put(file, treeItem);

					dataToItems.put(presentationObject, treeItem); // Map Presentation to TreeItem
					for (Iterator iter = listeners.iterator(); iter.hasNext();) {
						QueryTreeController.Listener l = (QueryTreeController.Listener) iter.next();
						l.queryItemCreated(file, presentationObject, treeItem);					
					}
					// Result children are added after listeners are notified, so listeners see the
					// query item with no result children yet.
					createQueryResultItems(treeItem, presentationObject, file);
				}
			} else {
				//query model is null so it couldnt be parsed probably, so dont display it, just remove the file from file system
				try {
					// A file that yields no Presentation is force-deleted so it is not met again
					// on the next refresh; a failed delete is only logged.
					file.delete(true, null);
				} catch (Exception ex) {
					//we dont care, this shouldnt happen
					Debug.warning(logger, QueryTreeController.class.getName(), "processXMLFile", "empty catch", ex);
				}
			}

		}
		Debug.exit(logger, QueryTreeController.class.getName(), "processXMLFile");
	}

	/**
	 * Adds one child item per stored result of the query, in the order QueryManager returns them;
	 * a null list adds nothing.
	 */
	public void createQueryResultItems(TreeItem parentItem, Presentation presentationObject, IFile queryFile) {
		Debug.enter(logger, QueryTreeController.class.getName(), "createQueryResultItems",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"parentItem: " + (parentItem == null ? parentItem : parentItem.getText()), 
				"presentationObject: " + (presentationObject == null ? presentationObject : presentationObject.getTitle()), 
				"queryFile: " + (queryFile == null ? queryFile : queryFile.getName())});  

		List<QueryResults> queryResultsList = QueryManager.getSingleton().getQueryResults(presentationObject);
		if (queryResultsList != null) {
			Iterator iter = QueryManager.getSingleton().getQueryResults(presentationObject).iterator();
			while (iter.hasNext()) {
				QueryResults queryResult = (QueryResults) iter.next();

				createQueryResultItem(queryResult, parentItem);
			}
		}
		Debug.exit(logger, QueryTreeController.class.getName(), "createQueryResultItems");
	}


	public void createQueryResultItem(QueryResults queryResult, TreeItem queryTreeItem) {
		Debug.enter(logger, QueryTreeController.class.getName(), "createQueryResultItem",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"queryResult: " + (queryResult == null ? queryResult : queryResult.getName()), 
				"queryTreeItem: " + (queryTreeItem == null ? queryTreeItem : queryTreeItem.getText())});  
		// Appended after any existing children of the query item, so a result added later appears
		// last.
		TreeItem resultTreeItem = new TreeItem(queryTreeItem, SWT.NONE);
		resultTreeItem.setText(queryResult.getDisplayName());
		resultTreeItem.setImage(ImageFactory.getQueryResultImage());
		resultTreeItem.setData(queryResult); // the underlying object

		// This mapping is what lets deleteQueryResultItem find the item; putting the same result
		// again replaces the mapping with the newer item.
		dataToItems.put(queryResult, resultTreeItem); // Map QueryResult to TreeItem
		Debug.exit(logger, QueryTreeController.class.getName(), "createQueryResultItem");
	}

	public void deleteQueryResultItem(QueryResults queryResult) {
		Debug.enter(logger, QueryTreeController.class.getName(), "deleteQueryResultItem",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"queryResult: " + (queryResult == null ? queryResult : queryResult.getName())});  

		// Expects a result created through createQueryResultItem since the last refresh(); the
		// item is disposed first and its mapping then dropped.
		TreeItem queryResultItem = (TreeItem)dataToItems.get(queryResult);
		queryResultItem.dispose();
		dataToItems.remove(queryResult);  // remove QueryResult to TreeItem mapping
		Debug.exit(logger, QueryTreeController.class.getName(), "deleteQueryResultItem");
	}

	
	public void setSource(Object data) {
		Debug.enter(logger, QueryTreeController.class.getName(), "setSource",
				new String[]{"Thread ID: " + Thread.currentThread().getId(), 
				"data: " + data});  
		// An empty map means no build has filled it since the last clear, so the data is stored
		// for the asynchronous build to reveal; otherwise its item is revealed now.
		if (dataToItems.isEmpty()) {
			sourceData = data;
		} else {
			TreeItem queryTreeItem = (TreeItem)dataToItems.get(data);
			tree.showItem(queryTreeItem);
		}
		Debug.exit(logger, QueryTreeController.class.getName(), "setSource");
	}

	// public methods

	public Query getInQuery() {
		return (Query)checkedQueries.get(0);
	}
	
	public TreeItem getContainerItem(IContainer aResource) {
		return (TreeItem)containersToItems.get(aResource);
	}
	
	/**
	 * Lets a caller register an item for a container so that refresh(container, itemName) and
	 * getTreeItem can use it; refresh() discards such entries.
	 */
	public void setTreeItem(IContainer aResource, TreeItem item) {
		containersToItems.put(aResource, item);
	}

	/**
	 * Containers are looked up before files; a resource in neither map yields null.
	 */
	public TreeItem getTreeItem(IResource resource) {
		TreeItem treeItem = (TreeItem)containersToItems.get(resource);
		if (treeItem == null) {
			treeItem = (TreeItem)filesToTreeItems.get(resource);
		}
		return treeItem;
	}



}
