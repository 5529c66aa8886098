/*
 * Keeps the saved queries and their saved result files in step between the workspace and memory,
 * through one shared instance. The first request for the queries folder, or a refresh, clears the
 * three maps, copies the bundled sample queries into the root project's queries folder, refreshes
 * the project and walks the folder. Each .xml file is parsed into a Presentation, and the matching
 * .csv result files beside it are parsed into QueryResults. The maps link each Presentation to its
 * workspace resource, each query file to its Presentation, and each Presentation to its list of
 * results. Save, update and delete methods change the files and maps together and notify
 * registered listeners. A result file holds key=value header lines, a BEGIN_DATA marker, a
 * comma-separated column header and one line per row.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.QueryResultsCommand;
import com.ibm.cics.ia.controller.FixedLineBufferedReader;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.query.QueryResults;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ide.undo.MoveResourcesOperation;
import org.osgi.framework.Bundle;

public class QueryManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1"
            + " (c) Copyright Example Corp. 2009, 2015 All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure"
            + " restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(QueryManager.class.getPackage().getName());

	/**
	 * Name of the folder created under the root project; the bundled samples are read from the
	 * bundle entry of the same name.
	 */
	public final static String FOLDER_QUERIES = "queries";
	
	public final static String XML_FILE_EXTENSION = "xml";
	/**
	 * Extension of result files, which sit beside their query file and are matched
	 * case-insensitively when loading.
	 */
	public final static String QUERY_RESULTS_FILE_EXTENSIUON= "csv";
	
	/**
	 * These header keys are written by saveQueryResults and read back by
	 * getQueryResults(Presentation, IFile); an index key gives the zero-based column position of
	 * that kind of data.
	 */
	public final static String NAME_KEY = "Name";
    public final static String SCOPE_KEY = "Scope";
	public final static String DATE_KEY = "Date";
	public final static String PROGRAM_INDEX_KEY = "ProgramIndex";
	public final static String TRANSACTION_INDEX_KEY = "TransactionIndex";
	public final static String TASK_INDEX_KEY = "TaskIndex";
	public final static String OBJECT_INDEX_KEY = "ObjectIndex";
	public final static String TYPE_INDEX_KEY = "TypeIndex";
	/**
	 * Line separating the key=value header from the CSV data; the marker line itself is skipped
	 * when reading.
	 */
	public final static String BEGIN_DATA = "<BEGIN_DATA>";
	
	/**
	 * Created eagerly and reached only through getSingleton, because the constructor is private.
	 */
	private static QueryManager singleton = new QueryManager();
	
	// Whilst the presentation knows its name, making it a candidate to be the map key, we cannot rely on the name remaining the same.
	// So register against the resource which has a better identifier
	private Map queriesToResources = new HashMap(); // Key: Query, Value: IResource
	/**
	 * Lets getXMLQuery return the already-built Presentation for a path it has parsed, so one file
	 * never yields two Presentation keys within a single load.
	 */
	private Map filesToQueries = new HashMap(); //key: String(full Path) value: Presentation
	/**
	 * Filled either when a query file is parsed or lazily by getQueryResults(Presentation); the
	 * per-file loader appends to the list found here and relies on it already existing.
	 */
	private Map queryResults = new HashMap(); //Key Query value: List of QueryResults
	
	/**
	 * Stays null until a load gets past looking up the root project; getQueriesFolder uses null as
	 * the signal to load.
	 */
	private IFolder queriesFolder;
	/**
	 * Plain list, so a listener added twice is notified twice; callbacks run on the caller's
	 * thread.
	 */
	private List listeners = new ArrayList();
	
	private QueryManager() {
		super();
	}
	
	public static QueryManager getSingleton() {
		return singleton;
	}
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	/**
	 * Return the queries folder, if it hasn't yet been set then lets load it!
	 * @return
	 */
	public IFolder getQueriesFolder() {
		// If looking up the root project throws, the field stays null and the next call tries the
		// whole load again; later failures still leave the folder handle set.
		if (queriesFolder == null) {
			loadQueriesFromFileSystem();
		}
		return queriesFolder;
	}
	
	/**
	 * Load any queries which are found within the file system
	 *
	 */
	private void loadQueriesFromFileSystem() {
		Debug.enter(logger, QueryManager.class.getName(), "loadQueriesFromFileSystem", "Thread ID: " + Thread.currentThread().getId());
		// All maps are emptied before reloading, so Presentation objects from an earlier load are
		// no longer known to any lookup.
		queriesToResources.clear();
		filesToQueries.clear();
		queryResults.clear();
		try {

			IProject rootProject = IAPlugin.getDefault().getRootProject();
			// getFolder only makes a handle; the folder need not exist yet.
			queriesFolder = rootProject.getFolder(FOLDER_QUERIES);
			
			// Before opening or creating the folder, move the queries over from the old project if there is one
			IResource resource = rootProject.findMember(queriesFolder.getProjectRelativePath());	
			if (resource == null) {
				// getProject returns a handle even for a missing project, which is why exists() is
				// checked before moving.
				IProject oldProject = ResourcesPlugin.getWorkspace().getRoot().getProject("com.ibm.cics.ia.runtime");
				if (oldProject.exists()) {
					moveQueriesFrom(oldProject, rootProject);
				}
			} 

			// Samples are copied before the refresh so the new files are picked up by it; files
			// already on disk are kept.
			createDefaultQueries(queriesFolder);

			// processEntry writes through java.io, outside the workspace, so without this refresh
			// members() would not list the copied files.
			rootProject.refreshLocal(IResource.DEPTH_INFINITE, null);

			loadQueriesFromFolder(queriesFolder);
		} catch (Exception exc) {
			// A failure is logged and not rethrown; callers then get whatever folder handle was
			// assigned, possibly with no queries loaded.
			Debug.warning(logger, QueryManager.class.getName(), "loadQueriesFromFileSystem ", "Unable to open folder containing the queries", exc);
			IAPlugin.getDefault().logError("Unable to open folder containing the queries", exc); //$NON-NLS-1$
		 }
		 Debug.exit(logger, QueryManager.class.getName(), "loadQueriesFromFileSystem");
	}

	
	private void createDefaultQueries(IFolder queriesFolder) {
		Debug.enter(logger, QueryManager.class.getName(), "createDefaultQueries", new String[] { "Thread ID: " + Thread.currentThread().getId(),
				"folder: " + queriesFolder.getName() });
		Bundle plugin = Activator.getDefault().getBundle();
		try {
			// The parent's location is passed because the bundle entry path already begins with
			// the folder name, so the entry "/queries" lands on the queries folder itself.
			processEntry (plugin, "/queries", queriesFolder.getParent().getLocation().toOSString() );
		} catch (IOException ex) {
			Debug.warning(logger, QueryManager.class.getName(), "createDefaultQueries ", "Unable to create sample queries", ex);
			IAPlugin.getDefault().logError("Unable to create sample queries", ex); //$NON-NLS-1$
		}  		 

		Debug.exit(logger, QueryManager.class.getName(), "createDefaultQueries");
	}
	
	private void processEntry (Bundle plugin, String sourceEntry, String targetPath) throws IOException {
		Debug.enter(logger, QueryManager.class.getName(), "processEntry", new String[] { "Thread ID: " + Thread.currentThread().getId(),
				"sourceEntry: " + sourceEntry, " targetPath: " + targetPath });


		// Targets mirror bundle paths under targetPath; for targetPath /ws/root and entry
		// queries/a.xml the file is /ws/root/queries/a.xml.
		File target = new File(targetPath + "/" + sourceEntry);
			// Any entry not ending in "xml" is treated as a directory: it is created if missing,
			// then its children are processed recursively; mkdir creates one level, which works
			// because parents are handled first.
			if (!sourceEntry.endsWith(XML_FILE_EXTENSION)) {
				if (!target.exists())
					target.mkdir();
				// getEntryPaths returns null when the entry has no children, which ends the
				// recursion for that branch.
				Enumeration<String> entries = plugin.getEntryPaths(sourceEntry);
				if (entries != null) {
					while (entries.hasMoreElements()) {					
						String  entry = entries.nextElement();
						processEntry (plugin, entry, targetPath );
					}
				}
			} else if (!target.exists()){
				IPath relativePath = new Path(sourceEntry);
				InputStream in = FileLocator.openStream(plugin, relativePath, true);
				OutputStream out = new FileOutputStream(target);
				byte[] buf = new byte[1024];
				int len;
				// read returns -1 at end of stream, so the > 0 test stops the copy once the whole
				// entry has been written in 1024-byte chunks.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				in.close();
				out.close();				
			}
		Debug.exit(logger, QueryManager.class.getName(), "processEntry");			
	}

	private void moveQueriesFrom(IProject oldProject, IProject newProject) {
		Debug.enter(logger, QueryManager.class.getName(), "moveQueriesFrom", new String[] { "Thread ID: " + Thread.currentThread().getId(),
				"oldProject: " + oldProject.toString(), "newProject: " + newProject.toString() });
		 	 
		// The whole queries folder of the other project is moved to the same-named path in the new
		// project, keeping its subfolders.
		IFolder oldProjectQueriesFolder = oldProject.getFolder(FOLDER_QUERIES);
		IPath newProjectQueriesFolder = newProject.getFolder(FOLDER_QUERIES).getFullPath();
		MoveResourcesOperation moveResourcesOperation = new MoveResourcesOperation(oldProjectQueriesFolder, 
				newProjectQueriesFolder, 
				Messages.getString("EarlyStartup.LoadIAQueriesMessage")); //$NON-NLS-1$
		try {
			// The other project is deleted only when the move returns normally, because an
			// exception skips the delete; either failure is only logged, so loading continues.
			moveResourcesOperation.execute(null, null);
			//delete old project
			oldProject.delete(true, null);
			
		} catch (ExecutionException e) {
			/* Swallow exception */
			Debug.warning(logger, QueryManager.class.getName(), "moveQueriesFrom", "empty catch", e);
		} catch (CoreException e) {
			/* Swallow exception */
			Debug.warning(logger, QueryManager.class.getName(), "moveQueriesFrom", "empty catch", e);
		}
		Debug.exit(logger, QueryManager.class.getName(), "moveQueriesFrom");
	}
	
	
	/**
	 * When copying the IA folder, need to ensure all other folders within it are created
	 * @param rootFolder
	 * @param path
	 * @throws CoreException
	 */
	private void checkFoldersFor(IFolder rootFolder, IPath path) throws CoreException {
		Debug.enter(logger, QueryManager.class.getName(), "checkFoldersFor", new String[] {"Thread ID: " + Thread.currentThread().getId()}, 
				"rootFolder: " + (rootFolder == null ? rootFolder : rootFolder.getName()), "path: " + path);
		// For a path a/b/query.xml the loop visits segments 0 and 1 only, creating rootFolder/a
		// and then rootFolder/a/b when missing; the last segment is taken as the file name and is
		// not created.
		int count = path.segmentCount();
		// For each intermediate segment
		for (int i = 0; i < path.segmentCount() - 1; i++) {
			String parentFolderName = path.segment(i);
			rootFolder = rootFolder.getFolder(path.segment(i));
			if (!rootFolder.exists()) {
				rootFolder.create(true, true, null);
			}
		}
		
		Debug.exit(logger, QueryManager.class.getName(), "checkFoldersFor");
	}

	/**
	 * Iterate through the folders searching for all "XML" resources to load their queries.
	 * @param folder
	 */
	private void loadQueriesFromFolder(IFolder folder) {
		Debug.enter(logger, QueryManager.class.getName(), "loadQueriesFromFolder", new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"folder: " + (folder == null ? folder : folder.getName()) });
		try {
			// members() throws CoreException when the folder is missing or its project is closed;
			// that folder is then skipped and the error logged.
			IResource[] resources = folder.members();
			for (int i = 0; i < resources.length; i++) {
				IResource resource = resources[i];
				
				// Subfolders are searched recursively, so queries may be organised in nested
				// folders.
				if (resource instanceof IFolder) {
					loadQueriesFromFolder((IFolder) resource);
				} else {
					Presentation presentationObject = getXMLQuery(resource);
					
					if (presentationObject != null) {
						// Queries served from the filesToQueries cache are registered again here,
						// since getXMLQuery registers only the ones it parses.
						queriesToResources.put(presentationObject, resource);
					}
				}
			}
		} 
		catch(CoreException exc) {
			Debug.warning(logger, QueryManager.class.getName(), "loadQUeriesFromFolder ", "Unable to load saved queries from folder", exc);
			IAPlugin.getDefault().logError("Unable to load saved queries from folder " + folder.getName(), exc); //$NON-NLS-1$
		}
		
		Debug.exit(logger, QueryManager.class.getName(), "loadQueriesFromFolder");

	}

	/**
	 * Parses a resource into a Presentation only when its extension is xml in any case ("Q.XML"
	 * qualifies); returns null for other files, for a file absent from disk, or on any failure
	 * while reading.
	 */
	public Presentation getXMLQuery(IResource resource) {
		
		Debug.enter(logger, QueryManager.class.getName(), "getXMLQuery",new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"resource: " + (resource == null ? resource : resource.getName()) });
	
		Presentation presentationObject = null;
		
		if (resource.getFileExtension() != null && XML_FILE_EXTENSION.equals(resource.getFileExtension().toLowerCase())) {
			// The cache is keyed by the OS form of the full workspace path, matching the key used
			// by updateXMLQuery.
			Presentation existingPresentation = (Presentation) filesToQueries.get(resource.getFullPath().toOSString());
			if (existingPresentation != null) {
				return existingPresentation;
			}
			try {
				// A folder named like x.xml fails this cast and reaches the catch, so the method
				// returns null for it.
				IFile iFile = (IFile) resource;
				File file = new File(iFile.getLocation().toOSString());
				// The workspace may know of a file that is not on the local disk; such a file
				// yields null and nothing is registered.
				if (!file.exists()) {
					return null;
				}

				presentationObject = (Presentation) PresentationFactory.getInstance().getPresentation(file);
				String fileName = file.getName();
				int index = fileName.lastIndexOf('.');
				// Strips the extension only when the dot is not first and at least one character
				// follows it: "Orders.xml" has index 6 and length 10, so 6 <= 8 gives "Orders",
				// while ".xml" (index 0) is left whole.
				if (index > 0 && index <= fileName.length() - 2) {
					fileName = fileName.substring(0, index);
				}
				// The file name overrides any title stored in the XML, so saving by title writes
				// back to the same file.
				if (!fileName.equals(presentationObject.getTitle()))
				    presentationObject.setTitle(fileName);

				//create the results list for this query
				List<QueryResults>  queryResultList = new ArrayList<QueryResults>();
				// This empty list must be in the map before results are loaded, because the loader
				// appends to the list it finds here without creating one.
				queryResults.put(presentationObject, queryResultList);
				//load results
				getQueryResults(presentationObject, (IFile)resource);
				// The Presentation is put in the path and resource maps only after its results
				// have been read.
				filesToQueries.put(resource.getFullPath().toOSString(), presentationObject);
				queriesToResources.put(presentationObject, resource);

			} catch (Exception ex) {
				Debug.warning(logger, QueryManager.class.getName(), "getXMLQuery exit ", "return null", ex);
				Debug.exit(logger, QueryManager.class.getName(), "getXMLQuery");
				return null;
			}
		}
		Debug.exit(logger, QueryManager.class.getName(), "getXMLQuery", "presentation: " + (presentationObject == null ? presentationObject : presentationObject.getTitle()));

		return presentationObject;
	}

	
	public void getQueryResults(Presentation aPresentation, IFile queryFile) {
		
		Debug.enter(logger, QueryManager.class.getName(), "getQueryResults", new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"Presenteation: " + (aPresentation.getTitle()), "queryFile: " + (queryFile.getName())});
		try {
			String COMMA = Character.toString(',');

			// Drops the last four characters, the ".xml" suffix, so "Orders.xml" gives "Orders".
			String queryFileName = queryFile.getName().substring(0, queryFile.getName().length() - 4);
			IResource[] members = queryFile.getParent().members();
			// A member matches when its name begins with the query name, its last underscore sits
			// right after that name, it is a file and its extension is csv in any case; for
			// "Orders", "Orders_123.csv" matches but "Orders_A_123.csv" (last underscore at 8) and
			// "OrdersX_1.csv" do not.
			for (int i = 0; i < members.length; i++) {
				// for each file starting with that name and ending with .csv
				if (members[i].getName().startsWith(queryFileName)
						&& members[i].getName().lastIndexOf('_') == queryFileName.length()
						&& members[i].getType() == IResource.FILE
						&& members[i].getFileExtension() != null
						&& members[i].getFileExtension().toLowerCase().equals(QueryManager.QUERY_RESULTS_FILE_EXTENSIUON)) {
					String[] columnNames=null;
					// -1 marks a kind of column the header did not name; it never equals a real
					// column position, so such columns stay plain text.
					int programIndex = -1;
					int transactionIndex = -1;
					int objectIndex = -1;
					int typeIndex = -1;
					List interactions = new ArrayList();
					Date queryDate=null;
					String queryName=null;
					String queryScope=null;
					
					// Lines before the marker are key=value header lines; after it the first line
					// is the column header and the rest are rows.
					boolean isReadingData = false;
					
					IFile queryResultsFile = (IFile) members[i];

					InputStream contents = queryResultsFile.getContents();
					InputStreamReader reader = new InputStreamReader(contents);
					FixedLineBufferedReader bufferedReader = new FixedLineBufferedReader(reader, 10 * 1024);
					
					try
					{
						String nextLine = bufferedReader.readLine();
		
						while (nextLine != null) {
					
							if (BEGIN_DATA.equals(nextLine)) {
								isReadingData = true;
								nextLine = bufferedReader.readLine();
								continue;
							} 
						
							if (isReadingData){
								// The first data line fixes the column count; without returned
								// delimiters, empty header names collapse, so "A,,B" gives two
								// names.
								if(columnNames==null){
									StringTokenizer stringTokenizer = new StringTokenizer(nextLine, COMMA);
									columnNames = new String[stringTokenizer.countTokens()];
									int n=0;
		
									while (stringTokenizer.hasMoreElements()) {
										columnNames[n] = stringTokenizer.nextToken();
										n++;
									} 
								}else{
									QueryResultRow row = new QueryResultRow();
									Object[] rowData = new Object[columnNames.length];
		
									// The commas are returned as tokens so that empty fields can
									// be detected. A comma advances n when it starts the line or
									// follows another comma, or when the trailing last column is empty.
									StringTokenizer stringTokenizer = new StringTokenizer(nextLine, COMMA, true);

									String typeName = null;
									String objectID = null;
									int n=0;
									// Starting as true makes a leading comma count as an empty
									// first field: with columns A,B,C the line ",y,z" gives ["",
									// "y", "z"], "x,,z" gives ["x", "", "z"] and "x,y," gives
									// ["x", "y", ""].
									boolean previousWasComma = true;
									int objectColumn = -1;
									
									while (stringTokenizer.hasMoreElements()) {
										String column = stringTokenizer.nextToken();
										if(COMMA.equals(column)){
											// an empty column before this comma, or an empty trailing last column
											if( (previousWasComma)||((n==(columnNames.length-1))&&(!stringTokenizer.hasMoreElements())) ){
												rowData[n]= "";
												n++;
											}
											previousWasComma = true;
										}else{
											// Tabs are turned back into commas, undoing the escape
											// saveQueryResults applies to values on its
											// equal-length path.
											column=column.replace('\t', ',');
											previousWasComma = false;
												// Program and transaction columns become resource
												// objects straight away, while object and type stay
												// text until the row ends, because the type column
												// may follow the object column.
												if(n==programIndex)
													rowData[n] = ResourceFactory.getSingleton().getProgram(column);
												else if(n==transactionIndex)
													rowData[n] = ResourceFactory.getSingleton().getTransaction(column);
												else if(n==objectIndex) {
													objectColumn = n;
													objectID = column;
													rowData[n] = column;
												}
												else if(n==typeIndex) {
													typeName = column;
													rowData[n] = column;
												}
												else
													rowData[n] = column;
												n++;
											}
									} 
									// When a row ends before its last column the final slot is set
									// to IAUtilities.EMPTY_STRING; other missing slots stay null,
									// and a row with more fields than columns throws, which the
									// outer catch logs and which ends the scan for this query.
									if(rowData[rowData.length-1]==null) {
										rowData[rowData.length-1] = IAUtilities.EMPTY_STRING;
									}
									
									// The object text becomes a Resource looked up by type and id
									// only when the row had both an object column and a type
									// value.
									if(objectColumn != -1 && typeName!=null) {
										Resource resource = ResourceFactory.getSingleton().getResource(typeName, objectID);
										rowData[objectColumn] = resource;
									}
									
									row.setData(rowData);
									interactions.add(row);
								}// else reading columnNames
							} else {
								// Splits on '=' and keeps only the second token, so a value
								// containing '=' is cut there; a header line without '=' makes
								// nextToken throw, and the outer catch ends the scan.
								StringTokenizer stringTokenizer = new StringTokenizer(nextLine, "=");
								String key = stringTokenizer.nextToken();
								String value = stringTokenizer.nextToken();
		
								if (NAME_KEY.equals(key)) {
									queryName = value;
								} else if (SCOPE_KEY.equals(key)) {
	                                queryScope = value;								   
								} else if (DATE_KEY.equals(key)) {
									// The date is stored as epoch milliseconds, matching the
									// getTime() value written on save.
									long millisecondTime = Long.parseLong(value);
									queryDate = new Date(millisecondTime);
								} else if(PROGRAM_INDEX_KEY.equals(key)) {
									programIndex = Integer.parseInt(value );
								} else if(TRANSACTION_INDEX_KEY.equals(key)) {
									transactionIndex = Integer.parseInt(value );
								} else if(TYPE_INDEX_KEY.equals(key)) {
									typeIndex = Integer.parseInt(value );
								} else if(OBJECT_INDEX_KEY.equals(key)) {
									// TaskIndex and any unknown key fall through and are ignored
									// when reading.
									objectIndex = Integer.parseInt(value );
								}
							} //if reading data
							nextLine = bufferedReader.readLine();
							
						} //not next Line
						// One QueryResults per file; both column arrays get the same header, so a
						// later save of these results takes the equal-length branch. A file
						// without the marker gives null column names.
						QueryResults queryResults = new QueryResults(queryName, interactions, aPresentation, queryScope);
						queryResults.setDate(queryDate);
						queryResults.setColumnNames(columnNames);
						queryResults.setUserColumnNames(columnNames);
						// Appends to the list the caller prepared (getXMLQuery creates it); if
						// none exists, the add fails and the error is logged.
						List<QueryResults> queryResultsList = (List<QueryResults>) this.queryResults.get(aPresentation);
						queryResultsList.add(queryResults);
					}
					finally
					{
						// The reader is closed for each file even when parsing throws.
						bufferedReader.close();
					}
					
					
				}//if query results
			}
		} catch (Exception e) {
			// The first failure stops the scan; results already added to the list stay there.
			Debug.warning(logger, QueryManager.class.getName(), "getQueryResults ", "Unable to load result data", e);
			IAPlugin.getDefault().logError("Unable to load result data for "+ aPresentation.getTitle(), e); //$NON-NLS-1$
		}
		Debug.exit(logger, QueryManager.class.getName(), "getQueryResults", "queryResults size: " + queryResults.size());

		
	}
		
	/**
	 * Delete the query resource and all query results.
	 * @param presentationObject
	 */
	public void deleteXMLQuery(Presentation presentationObject) {
		Debug.enter(logger, QueryManager.class.getName(), "deleteXMLQuery", new String[] { "Thread ID: " + Thread.currentThread().getId(),
				"presentationObject: " + presentationObject.getTitle() });
		// A Presentation that was never registered makes the whole method do nothing.
		IResource resource = (IResource) queriesToResources.get(presentationObject);
		
		try {
			if (resource != null) {		                
				// If the results editor is showing this query, its dirty state is cleared before
				// the query and its result files go away.
				IEditorPart editor = Activator.findEditor(QueryResultsView.DEFAULT_EDITOR_INPUT);		
				Command command = null;
				if (editor != null)
				{
					command = ((QueryResultsView) editor).getCurrentSearch();
				}
				Presentation presentation = null;
				if (command instanceof QueryCommand) {
					presentation = (((QueryCommand)command).getQuery());
				} else if (command instanceof QueryResultsCommand) {
					presentation = (((QueryResultsCommand)command).getQuery());
				}
				if (command != null)
				{
					if (presentation.equals(presentationObject)) {
						((QueryResultsView)editor).unDirty();
					}
				}
					
				//deleting results
				List<QueryResults> results = getQueryResults(presentationObject);
				// The iterator is handed to deleteQueryResults so that it removes entries through
				// iterator.remove, keeping this loop valid while the list shrinks.
				Iterator iterator = results.iterator();
				while (iterator.hasNext()) {
					 QueryResults queryResults = (QueryResults) iterator.next();				 
					 try {
						 deleteQueryResults(queryResults, iterator);
					 } catch (IOException ex) {
						 // An IOException on one result file is logged and the loop continues; a
						 // CoreException ends the whole delete and leaves the query file in place.
						 Debug.warning(logger, QueryManager.class.getName(), "deleteXMLQuery ", "Unable to delete query results", ex);
							IAPlugin.getDefault().logError("Unable to delete query results "+ queryResults.getDisplayName(), ex); //$NON-NLS-1$ 
					 } 
				}				

				// The query file is deleted after its results, then listeners are told, then the
				// maps are cleared.
				resource.delete(true, null);//deleting the xml resource
				
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((Listener) iter.next()).queryDeleted(presentationObject);
				}
				queriesToResources.remove(presentationObject);
				// Removing through the values view removes one entry whose value is this
				// Presentation, whatever its key.
				Collection values = filesToQueries.values();
				values.remove(presentationObject);
			}
		} catch (CoreException e) {
			Debug.warning(logger, QueryManager.class.getName(), "deleteXMLQuery ", "Unable to delete query", e);
                        IAPlugin.getDefault().logError("Unable to delete query "+ presentationObject.getTitle(), e); //$NON-NLS-1$
		}
		Debug.exit(logger, QueryManager.class.getName(), "deleteXMLQuery");
	}
		
	/**
	 * Delete the query results file from eclipse's file system.
	 * @param queryResult
	 */
	public void deleteQueryResults(QueryResults queryResult, Iterator iterator) throws IOException, CoreException { 
			Debug.enter(logger, QueryManager.class.getName(), "deleteQueryResults", new String[] { "Thread ID: " + Thread.currentThread().getId(),
					"queryResult: " + queryResult.getName() });
			// The query must be registered with an IFile resource; its result file is sought in
			// that file's folder.
			IContainer queryFolder = ((IFile) queriesToResources.get(queryResult.getQuery())).getParent();		

			// The name is rebuilt from the current title and the result date, so both must match
			// those used when saving; otherwise findMember returns null and only the in-memory
			// entry is removed.
			String queryResultsFileName = getFileName(queryResult);	
	
			IPath queryResultsNamePath = new Path(queryResultsFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);

			IResource queryResultsResource = queryFolder.findMember(queryResultsNamePath);  
			if (queryResultsResource != null)
			 queryResultsResource.delete(true, null);
			// With an iterator the caller is looping over the same list, so removal must go
			// through it; otherwise the entry is removed from the query's list directly.
			if(iterator !=null)
				iterator.remove();
			else
				getQueryResults(queryResult.getQuery()).remove(queryResult);			
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				((Listener) iter.next()).queryResultsDeleted(queryResult);
			}		
			Debug.exit(logger, QueryManager.class.getName(), "deleteQueryResults");
	}
	
	/*
	 * Save the query to the specified folder
	 */
	public void saveXMLQuery(Presentation presentationObject, IContainer folder)  throws IOException, CoreException {
		
			Debug.enter(logger, QueryManager.class.getName(), "saveXMLQuery", new String[] { "Thread ID: " + Thread.currentThread().getId(),
					"Presentation: " + presentationObject.toString(), "folder: " + folder.getName() });
			// The file is named from the title, so a query titled Orders is written to Orders.xml
			// in the given folder.
			Path queryNamePath = new Path(presentationObject.getTitle());
			IPath filePath= queryNamePath.addFileExtension(XML_FILE_EXTENSION);
			IFile file =folder.getFile(filePath);
			try{
				// A write failure is logged and rethrown before any map is changed.
				PresentationFactory.getInstance().write(file, presentationObject);
			}catch (Exception ex) {
				Debug.warning(logger, QueryManager.class.getName(), "saveXMLQuery ", "empty catch", ex);
				// The caller shows the failure; the query is not registered as saved.
				throw ex;
			}
			
			//	  Create a proxy resource so that the file will be updated when the folder is refreshed.
			IResource resource = folder.findMember(filePath);
			if (resource == null) {
				resource = folder.getFile(filePath);
				resource.createProxy();
			} 
			
			// Registering the resource lets deleteXMLQuery and saveQueryResults later find the
			// query's folder.
			queriesToResources.put(presentationObject, resource);
			filesToQueries.put(file, presentationObject);
			
			Debug.exit(logger, QueryManager.class.getName(), "saveXMLQuery");
	}
	
	/*
	 * Update the query in the specified folder
	 */
	public void updateXMLQuery(Presentation presentationObject,IContainer container, String oldName)  throws IOException, CoreException {
		
			Debug.enter(logger, QueryManager.class.getName(), "updateXMLQuery", new String[] { "Thread ID: " + Thread.currentThread().getId(),
					"Presentation: " + presentationObject.getTitle(), "container: " + container.getName(), "oldName: " + oldName });
			// The new file name comes from the current title; oldName is the title before a
			// rename.
			Path queryNamePath = new Path(presentationObject.getTitle());
			IPath filePath= queryNamePath.addFileExtension(XML_FILE_EXTENSION);
			//Update the file in case
			IFile file =null;
			// With no old name the query is rewritten in place under its current title.
			if(oldName==null)
				file =container.getFile(filePath);
			else{
				Path oldQueryNamePath = new Path(oldName);
				IPath oldfilePath= oldQueryNamePath.addFileExtension(XML_FILE_EXTENSION);
				file =container.getFile(oldfilePath);
				// On a rename the old file's cache entry and file are removed and the Presentation
				// is registered under the new path before writing.
				filesToQueries.remove(file.getFullPath().toOSString());
		    		file.delete(true, null);
		    		file =container.getFile(filePath);
		    		filesToQueries.put(file.getFullPath().toOSString(), presentationObject);
		    		queriesToResources.remove(presentationObject);
				queriesToResources.put(presentationObject, file);
			}
			try{
				// The target is deleted before writing, so the write always produces the file
				// fresh.
				file.delete(true, null);
				PresentationFactory.getInstance().write(file, presentationObject);
			}catch (Exception ex) {
				Debug.warning(logger, QueryManager.class.getName(), "UpdateXMLQuery", "empty catch", ex);
				throw ex;}
			
			// Each result file is renamed from the old title prefix to the new one, keeping its
			// timestamp suffix; with a null oldName both names use the current title, so nothing
			// moves.
			Iterator iter = getQueryResults(presentationObject).iterator();
			while (iter.hasNext()) {
				QueryResults queryResult = (QueryResults) iter.next();
				String queryResultsOldFileName = getFileName(queryResult, oldName);
				String queryResultsNewFileName = getFileName(queryResult);
				IPath queryResultsOldFilePath = new Path(queryResultsOldFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
				IPath queryResultsNewFilePath = new Path(queryResultsNewFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
				IResource queryResultsResource = container.findMember(queryResultsOldFilePath);
				if(!queryResultsOldFilePath.equals(queryResultsNewFilePath))
				  queryResultsResource.move(queryResultsNewFilePath, true, null);
			 } 
			Debug.exit(logger, QueryManager.class.getName(), "updateXMLQuery");
	}

	/**
	 * Refresh the queries directory
	 */
	public synchronized void refresh() {
		// Only this entry point takes the instance lock; a full reload replaces every
		// Presentation, so instances held by callers are no longer found in the maps.
		loadQueriesFromFileSystem();
	}
	
	/**
	 * Create a results file next to the query and write the query's results into it.
	 * @param aPresentation
	 * @param queryResult
	 */
	public void saveQueryResults(Presentation aPresentation, QueryResults queryResult) throws IOException, CoreException { 
				Debug.enter(logger, QueryManager.class.getName(), "saveQueryResults", new String[] {"Thread ID: " + Thread.currentThread().getId(),
						"presentation: " + aPresentation.getTitle(), "queryResult: " + queryResult.toString() });
				// The query must already be registered; its result file is written in the same
				// folder as the query file.
				IResource resource = (IResource) queriesToResources.get(aPresentation);
	
				// Names have second resolution, so two results of one query dated in the same
				// second map to the same file and the later save replaces it.
				String queryResultsFileName = getFileName(queryResult);	

				IPath queryResultsNamePath = new Path(queryResultsFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
							
				IResource queryResultsResource = resource.getParent().findMember(queryResultsNamePath);			
				IFile file =resource.getParent().getFile(queryResultsNamePath);//create a sandbox(eclipse) resource

				// Header layout: Name, then Scope only when it is not null, then Date in epoch
				// milliseconds, then one index line per recognised column.
				StringBuffer buffer = new StringBuffer();

				//queryResults Info
				buffer.append(NAME_KEY);
				buffer.append('=');
				buffer.append(queryResult.getName());
				buffer.append(IAUtilities.LINE_SEPARATOR);
                if (queryResult.getScope() != null) {
                    buffer.append(SCOPE_KEY);
                    buffer.append('=');
                    buffer.append(queryResult.getScope());
                    buffer.append(IAUtilities.LINE_SEPARATOR);
                }
				buffer.append(DATE_KEY);
				buffer.append('=');
				buffer.append(queryResult.getDate().getTime());
				buffer.append(IAUtilities.LINE_SEPARATOR);
				
				/* Find the position of interest within the columns*/
				String [] columns = queryResult.getColumnNames();
				String [] userColumns = queryResult.getUserColumnNames();
				// Columns [PROGRAM, TRANSID, OBJECT, TYPE] give ProgramIndex=0,
				// TransactionIndex=1, ObjectIndex=2 and TypeIndex=3; if a name repeats, both lines
				// are written and the reader keeps the last.
				for (int i=0; i < columns.length; i++) {
					if(columns[i].equals("PROGRAM")){
						buffer.append(PROGRAM_INDEX_KEY);
						buffer.append('=');
						buffer.append(Integer.toString(i));
						buffer.append(IAUtilities.LINE_SEPARATOR);
					} else if(columns[i].equals("TASKID")){
						buffer.append(TASK_INDEX_KEY);
						buffer.append('=');
						buffer.append(Integer.toString(i));
						buffer.append(IAUtilities.LINE_SEPARATOR);
					} else if(columns[i].equals("TRANSID")){
						buffer.append(TRANSACTION_INDEX_KEY);
						buffer.append('=');
						buffer.append(Integer.toString(i));
						buffer.append(IAUtilities.LINE_SEPARATOR);
					} else if(columns[i].equals("OBJECT")){
						buffer.append(OBJECT_INDEX_KEY);
						buffer.append('=');
						buffer.append(Integer.toString(i));
						buffer.append(IAUtilities.LINE_SEPARATOR);
					} else if(columns[i].equals("TYPE")){
						buffer.append(TYPE_INDEX_KEY);
						buffer.append('=');
						buffer.append(Integer.toString(i));
						buffer.append(IAUtilities.LINE_SEPARATOR);
					} 
				}
				buffer.append(BEGIN_DATA);
				buffer.append(IAUtilities.LINE_SEPARATOR);
				
				// Equal column counts mean each row holds one value per column; otherwise the rows
				// lack the TYPE column and its value is taken from the row's Resource.
				if (columns.length == userColumns.length) {
					for (int i=0; i < columns.length; i++) {
						if(i > 0 & i < columns.length) {
							buffer.append(',');
						}
						buffer.append(columns[i]);
					}
					buffer.append(IAUtilities.LINE_SEPARATOR);

					for(Iterator iter = queryResult.getInteractions().iterator(); iter.hasNext(); ){
						QueryResultRow row = (QueryResultRow) iter.next();
						for (int i=0; i< row.getData().length; i++) {
							if(i > 0 && i < row.getData().length)
								buffer.append(',');
							Object rowItem = row.getData()[i];
							// Resources are written by name, so loading rebuilds them through
							// ResourceFactory; commas become tabs so a value cannot split into two
							// fields.
							String rawData = rowItem instanceof Resource ? ((Resource)rowItem).getName() : rowItem.toString();
							buffer.append(rawData.replace(',', '\t'));
						}
						buffer.append(IAUtilities.LINE_SEPARATOR);
					}					
				} else {					
					int typeIndex = -1;
					for (int i=0; i < columns.length; i++) {
						if(i > 0 & i < columns.length)
							buffer.append(',');
						buffer.append(columns[i]);
						if ("TYPE".equals(columns[i])) {
							typeIndex = i;
						}
					}
					buffer.append(IAUtilities.LINE_SEPARATOR);
					
					for(Iterator iter = queryResult.getInteractions().iterator(); iter.hasNext(); ){
						QueryResultRow row = (QueryResultRow) iter.next();
						// Get the type
						String typeName = "";
						// The type comes from the last Resource in the row, or stays "" when the
						// row has none.
						for (int i=0; i< row.getData().length; i++) {
							Object rowItem = row.getData()[i];
							if (rowItem instanceof Resource) {
								typeName = ((Resource)rowItem).getTypeName();
							}
						}
						
						// j walks the row data while i walks the columns, skipping the type slot:
						// columns [PROGRAM, OBJECT, TYPE] with data [p, r] write p, r's name, r's
						// type name.
						int j=0;
						for (int i=0; i < columns.length; i++) {
							if(i > 0 & i < columns.length)
								buffer.append(',');
							if (i == typeIndex) {
								buffer.append(typeName);
							} else {
								Object rowItem = row.getData()[j];
								String rawData = rowItem instanceof Resource ? ((Resource)rowItem).getName() : rowItem.toString();
								buffer.append(rawData);
								j++;
							}
						}
						buffer.append(IAUtilities.LINE_SEPARATOR);
					}					
				}

				// getBytes uses the platform default charset, as does the InputStreamReader used
				// when loading.
				InputStream fileInput = new ByteArrayInputStream(buffer.toString().getBytes());
				// An existing file is deleted and created again rather than having its contents
				// set.
				if(queryResultsResource==null)
				   file.create(fileInput, true, null);
				else{
				   file.delete(true, null);
				   file.create(fileInput, true, null);
				}
				fileInput.close();
			
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((Listener) iter.next()).queryResultsCreated(queryResult);
				}		
				// The result joins the query's in-memory list only after the file is written and
				// the listeners have been told.
				List results = getQueryResults(aPresentation);
				results.add(queryResult);
				//when saving make sure that the status is unDirty
				IEditorPart editor = Activator.findEditor(QueryResultsView.DEFAULT_EDITOR_INPUT);
				if(editor!=null)
				  ((QueryResultsView)editor).unDirty();
				Debug.exit(logger, QueryManager.class.getName(), "saveQueryResults");
	}

	private String getFileName(QueryResults queryResults) {
	  return getFileName( queryResults, null);	
	}
	
	private String getFileName(QueryResults queryResults, String queryName) {
		Debug.enter(logger, QueryManager.class.getName(), "getFileName", new String[] { "Thread ID: " + Thread.currentThread().getId(),
				"query.Results: " + queryResults.getName(), "queryName: " + queryName });
		StringBuffer sb = new StringBuffer();
		// Gives the title, or the given old name, then '_', then two digits each of year, month,
		// day, hour, minute and second; getQueryResults matches files by this last underscore.
		sb.append(queryName == null ? queryResults.getQuery().getTitle() : queryName);
		sb.append('_');
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss");
		sb.append(dateFormat.format(queryResults.getDate()));

		Debug.exit(logger, QueryManager.class.getName(), "getFileName");
	    return sb.toString();
	}

	/**
	 * Utility method to copy a query
	 * @param presentationObject
	 * @return
	 */
	
	public Presentation copyXMLQuery(Presentation presentationObject) throws Exception {
		Debug.enter(logger, QueryManager.class.getName(), "copyXMLQuery", new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"Presentation: " + presentationObject.getTitle() });
		try {
			// The copy is made by writing the query to a scratch file in the root project's
			// location and parsing it back, so the result shares no objects with the source.
			IFile iFile = IAPlugin.getDefault().getRootProject().getFile("FILE_TO_COPY");
			File file = new File(iFile.getLocation().toOSString());
			if (file.exists()){
				file.delete();
			}
			file.createNewFile();

			PresentationFactory.getInstance().write(file, presentationObject);
			
			Presentation newQuery = (Presentation) PresentationFactory.getInstance().getPresentation(file);
			// The scratch file is removed through java.io, so the workspace is not told about it;
			// any failure is logged and rethrown.
			file.delete();

			Debug.exit(logger, QueryManager.class.getName(), "copyXMLQuery");
			return newQuery;
			
		} catch (Exception e) {
			Debug.warning(logger, QueryManager.class.getName(), "copyXMLQuery ", "Error during copy", e);
			IAPlugin.getDefault().logError("Error during copy", e); //$NON-NLS-1$
			Debug.exit(logger, QueryManager.class.getName(), "copyXMLQuery");
			throw e;
		}
	} 
	
	public boolean existsXML(IContainer container, String queryName) {
		
		Debug.enter(logger, QueryManager.class.getName(), "existsXML", new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"container: " + container.getName(), "queryName: " + queryName});
		
		// The name is checked with an .xml extension added, as saveXMLQuery would store it.
		IFile file = container.getFile(new Path(queryName).addFileExtension("xml"));
		org.eclipse.core.internal.resources.Resource resource = (org.eclipse.core.internal.resources.Resource)file;
		try {
			// checkDoesNotExist throws when the resource already exists, which is reported as
			// true.
			resource.checkDoesNotExist(resource.getFlags(resource.getResourceInfo(false, false)), false);
		}
		catch (CoreException e) {
			Debug.warning(logger, QueryManager.class.getName(), "existsXML", "return true", e);
			Debug.exit(logger, QueryManager.class.getName(), "existsXML", "return true");
			return true;
		}
		// On a case-insensitive file system a file whose name differs only in case also counts, so
		// "orders" reports true when Orders.xml exists.
		if (Workspace.caseSensitive) {
			Debug.exit(logger, QueryManager.class.getName(), "existsXML", "return false");
			return false;
		}
		Debug.exit(logger, QueryManager.class.getName(), "existsXML", "return " + (resource.findExistingResourceVariant(resource.getFullPath()) != null));
		if (resource.findExistingResourceVariant(resource.getFullPath()) != null) {
			return true;
		}
		return false;
	}

	/**
	 * A query may have empty query results, for example
	 * a copy of an existing query.
	 * @param aPresentation
	 * @return
	 */
	public List<QueryResults> getQueryResults(Presentation aPresentation) {
		
		Debug.enter(logger, QueryManager.class.getName(), "getQueryResults", new String[] { "Thread ID: " + Thread.currentThread().getId(), 
				"presentation: " + aPresentation.getTitle()});
		
		// An empty list is created and stored on first request, so every caller gets the same list
		// object, even for a Presentation that was never loaded.
		List<QueryResults> results = (List<QueryResults>) queryResults.get(aPresentation);
		if(results==null){
			results = new ArrayList<QueryResults>();
			queryResults.put(aPresentation, results);
		}
		
		Debug.exit(logger, QueryManager.class.getName(), "getQueryResults");
		return results;
	}
	
	/**
	 * Callbacks run synchronously inside the delete and save methods, on the thread that called
	 * them.
	 */
	public interface Listener {
		/**
		 * Called after the query file is deleted but before the Presentation is removed from the
		 * maps.
		 */
		public void queryDeleted(Presentation command);
		public void queryResultsDeleted(QueryResults queryResult);
		/**
		 * Called after the result file is written, before the result is added to the query's list.
		 */
		public void queryResultsCreated(QueryResults queryResult);	
	}
	
}
