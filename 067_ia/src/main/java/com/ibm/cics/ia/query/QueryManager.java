package com.ibm.cics.ia.query;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Utilities;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringBufferInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * The QueryManager is responsible for loading, saving and updating queries and their results.  It provides the hooks to access and update the resources in the workspace.
 */
public class QueryManager {

    /** The folder in the workspace where the queries are kept */
    public static final String FOLDER_QUERIES = "queries"; //$NON-NLS-1$

    /** The file extension queries are stored in */
    public static final String QUERY_FILE_EXTENSIUON = "qry"; //$NON-NLS-1$

	/** The file extension of query results */
	public static final String QUERY_RESULTS_FILE_EXTENSIUON = "csv"; //$NON-NLS-1$
    
    /** The key for the name of a query in a results file */
	public static final String NAME_KEY = "Name"; //$NON-NLS-1$
	
    /** The key for the date of a query in a results file */
	public static final String DATE_KEY = "Date"; //$NON-NLS-1$

	/** The key for the program column index of a query in a results file */
	public static final String PROGRAM_INDEX_KEY = "ProgramIndex"; //$NON-NLS-1$
	
	/** The key for the transaction column index of a query in a results file */
	public static final String TRANSACTION_INDEX_KEY = "TransactionIndex"; //$NON-NLS-1$
	
	/** The key for the task column index of a query in a results file */
	public static final String TASK_INDEX_KEY = "TaskIndex"; //$NON-NLS-1$
	
	/** The key for the object column index of a query in a results file */
	public static final String OBJECT_INDEX_KEY = "ObjectIndex"; //$NON-NLS-1$
	
	/** The key for the type column index of a query in a results file */
	public static final String TYPE_INDEX_KEY = "TypeIndex"; //$NON-NLS-1$
	
    /** The start of the data in a query results file */
	public static final String BEGIN_DATA = "<BEGIN_DATA>"; //$NON-NLS-1$

    /** singleton instance */
    private static QueryManager singleton;

    /** A map of query instances to eclipse resources */
    private Map queriesToResources = new HashMap();

    /** A map of file names to query instances */
	private Map filesToQueries = new HashMap();
    
    /** The local handle on the queries folder */ 
    private IFolder queriesFolder;

    /** A list of listeners for any changes that occur in results */
    private List listeners = new ArrayList();

    /**
     * Singleton accessor.  Will create an instance is one does not already exist.
     * 
     * @return QueryManager single instance of the class
     */
	public static QueryManager getSingleton() {
        // The instance is created on the first call and never replaced; refresh() reloads state
        // inside the same instance.
        if (singleton == null) {
            singleton = new QueryManager();
        }
        return singleton;
    }

    /**
     * Add listeners to changes made to the queries.
     * 
     * @param aListener
     */
    public void addListener(Listener aListener) {
    	listeners.add(aListener);
    }
    
    /**
     * Remove listeners to changes made to the queries
     * 
     * @param aListener
     */
    public void removeListener(Listener aListener) {
    	listeners.remove(aListener);
	}

	/**
     * The constructor.
     */
    private QueryManager() {
    }

    /**
     * Accessor for the root folder where the queries are stored.
     * 
     * @return IFolder
     */
    public IFolder getQueriesFolder() {
        // The first call loads everything and, on a first run, creates the sample queries. Later
        // calls return the cached handle, and refresh() reloads it.
        if (queriesFolder == null) {
        	loadQueriesFromFileSystem();
        }
        
        return queriesFolder;
    }
    
    /**
     * Load all the queries from the file system into the workspace and keep a
     * local handle on each of the queries in the space.
     */
    private void loadQueriesFromFileSystem() {
    	// Both caches are emptied first, so refresh() rebuilds them from the folder instead of
    	// mixing old and new query objects.
    	queriesToResources.clear();
    	filesToQueries.clear();
    	
    	try {
            IProject rootProject = RuntimePlugin.getDefault().getRootProject();
            queriesFolder = rootProject.getFolder(FOLDER_QUERIES);
            IResource resource = rootProject.findMember(queriesFolder.getProjectRelativePath());
            
            // if this is the first time this is running, the queries folder will need to be created
            if (resource == null) {
            	queriesFolder.create(true, true, null);
            	createDefaultQueries(queriesFolder);
            } else {
            	// check that the queries folder exists, if not then create it
                if (!queriesFolder.exists()) {
        			queriesFolder.create(true, true, null);
                    loadQueriesFromFolder(queriesFolder);
                }
            	// check that the supplied samples folder has not been removed
                IFolder samplesFolder = queriesFolder.getFolder("Supplied Samples");
                resource = rootProject.findMember(samplesFolder.getProjectRelativePath());
                if (resource == null) {
                	samplesFolder.create(true, true, null);
                }
                if (!samplesFolder.exists()) {
        			samplesFolder.create(true, true, null);
                    loadQueriesFromFolder(samplesFolder);
                }
                // Only the Command Flow and Natural sample folders are recreated with their
                // queries when missing. The other sample folders are built only by
                // createDefaultQueries on a first run.
                IFolder commandFlowQueries = samplesFolder.getFolder("Command Flow");
                resource = rootProject.findMember(commandFlowQueries.getProjectRelativePath());
                if (resource == null) {
                	commandFlowQueries.create(true, true, null);
                	createCommandFlowQueries(commandFlowQueries);
                }
                if (!commandFlowQueries.exists()) {
        			commandFlowQueries.create(true, true, null);
                    loadQueriesFromFolder(commandFlowQueries);
                }
                IFolder naturalQueries = samplesFolder.getFolder("Natural");
                resource = rootProject.findMember(naturalQueries.getProjectRelativePath());
                if (resource == null) {
                	naturalQueries.create(true, true, null);
                	createNaturalQueries(naturalQueries);
                }
                if (naturalQueries == null) {
        			naturalQueries.create(true, true, null);
                    loadQueriesFromFolder(naturalQueries);
                }
            }
            
            // This runs on every load, after the folders above exist. It returns early unless
            // Supplied Samples/CICS exists and TS41 migration does not.
            createTS41MigrationFolder(queriesFolder);

		} catch (Exception exc) {
            // Once queriesFolder has been assigned, a failure here is only logged, and
            // getQueriesFolder will not retry the load.
            RuntimePlugin.getDefault().logError("Unable to open folder containing the queries", exc);
		}
	}

	private void createTS41MigrationFolder(IFolder queriesFolder)
			throws IOException, CoreException {
		IFolder folder = queriesFolder.getFolder("Supplied Samples");
		if (folder == null)
			return;
		if (!folder.exists())
			return;
		
		folder = folder.getFolder("CICS");
		if (folder == null)
			return;
		if (!folder.exists())
			return;
				
		// The TS41 migration folder is the only marker that the import has already run. Nothing in
		// this method creates it except the archive's own entries.
		if (folder.getFolder("TS41 migration").exists())
			return;
		
		//copy the bundled zip file into a temporary file in the CICS folder
		InputStream in = this.getClass().getResourceAsStream("/migration/TS41.zip");

        // ZipFile needs a java.io.File, so the bundled stream is first written to a temporary
        // workspace file and opened through its location.
        IFile tempFile = folder.getFile("TS41.zip");
        tempFile.create(in, IResource.FORCE, null);
        
        //we only need the IFile to use for the zip
        ZipFile zipFile = new ZipFile(tempFile.getLocation().toFile());
        for(Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
          ZipEntry ze = entries.nextElement();
          // Directory entries are skipped because checkFoldersFor creates the parent folders of
          // each file. Empty directories in the archive are therefore not recreated.
          if (!ze.isDirectory()) {
        	  Path path = new Path(ze.getName());
        	  checkFoldersFor(folder, path);
        	  IFile file = folder.getFile(path);
        	  file.create(zipFile.getInputStream(ze), IResource.FORCE, null);
          }
        }
        zipFile.close();
        
        //get rid of the temp file
        tempFile.delete(IResource.FORCE, null);
	}

	/**
	 * Ensure all the folders are created.
	 * @param rootFolder
	 * @param path
	 * @throws CoreException 
	 */
	private void checkFoldersFor(IFolder rootFolder, IPath path) throws CoreException {
		IFolder folder = rootFolder;
		
		// Every segment but the last is a folder; the last is the file name. For "a/b/c.qry",
		// folders a and a/b are created under rootFolder when absent.
		for (int i = 0; i<path.segmentCount()-1; i++) {
			path.segment(i);
			folder = folder.getFolder(path.segment(i));
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
		}

	}

	/**
     * Load all the query resources from the file system.  Note this method will
     * iterate through sub-folders until a query (.qry) file is found, or no more
     * sub-folders are available to iterate through.
     * 
     * @param folder folder to load queries from
     */
    private void loadQueriesFromFolder(IFolder folder) {
    	try {
	        IResource[] resources = folder.members();
	        for (int i=0; i<resources.length; i++) {
	        	IResource resource = resources[i];
	            // Every subfolder is visited, at any depth. A file that is not a query makes
	            // getQuery return null and is skipped.
	            if (resource instanceof IFolder) {
	                loadQueriesFromFolder((IFolder)resource);
	            } else {
	            	Query query = getQuery(resource);
	                if (query != null) {
	                    queriesToResources.put(query, resource);
	                }
	            }
	        }
    	} catch (CoreException exc) {
            RuntimePlugin.getDefault().logError(
                    "Unable to load saved queries from folder " + folder.getName(), exc);
    	}
    }

	/**
	 * Retrieve the given query from the resource passed in.  Note, this will only
	 * load the query if it has a qry extensuion.
	 * 
	 * @param resource
	 * @return query
	 */
	public Query getQuery(IResource resource) {
		// Files without the qry extension, including files with no extension at all, return null
		// without being read.
		if (QUERY_FILE_EXTENSIUON.equals(resource.getFileExtension())) {
			// The cache key is the workspace full path in OS form, so each query file is decoded
			// at most once until refresh() clears the maps.
			Query existingQuery = (Query)filesToQueries.get(resource.getFullPath().toOSString());
			if (existingQuery != null) {
				return existingQuery;
			}
			
			String absoluteFilePath = resource.getLocation().toString();
	        FileInputStream fis = null;
	        BufferedInputStream in = null;
	        try {
	            fis = new FileInputStream(absoluteFilePath);
	            in = new BufferedInputStream(fis);
	            XMLDecoder decoder = new XMLDecoder(in);
	            // The file must hold one object written by XMLEncoder whose class is a Query. Any
	            // failure, including a ClassCastException, is logged and null is returned.
	            Query query = (Query) decoder.readObject();
	            decoder.close();
	        	queriesToResources.put(query, resource);
	            // Results are loaded as part of reading the query. Failures there are logged
	            // inside getQueryResults and do not stop the query from being returned.
	            getQueryResults(query, (IFile)resource);
	        	filesToQueries.put(resource.getFullPath().toOSString(), query);
	            return query;
	        } catch (Exception exc) {
	            RuntimePlugin.getDefault().logError(
	                    "Unable to load saved queries from file " + absoluteFilePath, exc);
	        } finally {
	            try {
	            	if (in != null) {
	            		in.close();
	            	}
				} catch (IOException e) {
					// ignored
				}
	        }
		}
		
		return null;
	}
	
    /**
     * Load all the results for the given query and add them to the query object
     * 
     * @param aQuery the query to load the results from
     */
    public void getQueryResults(Query aQuery, IFile queryFile) {
        try {
            String COMMA = Character.toString(',');
            // Cuts the four characters of ".qry" from the file name, so "All tasks.qry" becomes
            // "All tasks". This relies on getQuery passing only files with the qry extension.
            String queryFileName = queryFile.getName().substring(0, queryFile.getName().length() - 4);
        	IResource[] members = queryFile.getParent().members();
            for (int i=0; i<members.length; i++) {
            	// Results files sit beside the query file. Each is named after the query, then an
            	// underscore, then the timestamp from getFileName, with the csv extension. Every
            	// matching file is read, so one query can have several results sets.
            	if (members[i].getName().startsWith(queryFileName + "_") 
            			&& members[i].getFileExtension().equals(QUERY_RESULTS_FILE_EXTENSIUON)) {
		            String[] columnNames = (String[])null;
	                int programIndex = -1;
	                int transactionIndex = -1;
	                int objectIndex = -1;
	                int typeIndex = -1;
		            // Parsing state is fresh for each results file, so header indexes and column
		            // names from one file never carry into the next.
		            List interactions = new ArrayList();
	                Date queryDate = null;
	                String queryName = null;
		            boolean isReadingData = false;
		
		            IFile queryResultsFile = (IFile)members[i];
		    		InputStream contents = queryResultsFile.getContents();
		    		InputStreamReader reader = new InputStreamReader(contents);
		    		BufferedReader bufferedReader = new BufferedReader(reader);
		    		
		    		String nextLine = bufferedReader.readLine();
		            while (nextLine != null) {
		                // The marker must fill the whole line exactly. Lines before it are header
		                // entries, the first line after it holds the column names, and every later
		                // line is a data row.
		                if (BEGIN_DATA.equals(nextLine)) {
		                    isReadingData = true;
		                } else if (isReadingData) {
		                    if (columnNames == null) {
		                        // The column name line is split without returning delimiters, so
		                        // consecutive commas collapse and an empty name is dropped. The
		                        // number of non-empty names fixes the size of every row array:
		                        // "A,B,C" gives three columns and every data row gets three slots.
		                        StringTokenizer stringTokenizer = new StringTokenizer(nextLine, COMMA);
		                        columnNames = new String[stringTokenizer.countTokens()];
		                        int columnIndex = 0;
		                        while (stringTokenizer.hasMoreElements()) {
		                            columnNames[columnIndex] = stringTokenizer.nextToken();
		                            columnIndex++;
		                        }
		                    } else {
		                        QueryResultRow row = new QueryResultRow(aQuery);
		                        Object[] rowData = new Object[columnNames.length];
		                        // Delimiters are returned as tokens here, unlike the column name
		                        // line, so empty cells between commas keep their positions instead
		                        // of collapsing.
		                        StringTokenizer stringTokenizer = new StringTokenizer(nextLine, COMMA, true);
		                        String typeName = null;
		                        String objectID = null;
		                        int columnIndex = 0;
		                        int objectColumn = -1;
		                        boolean previousWasComma = false;
		                        while (stringTokenizer.hasMoreElements()) {
		                        	String column = stringTokenizer.nextToken();
		                        	if (COMMA.equals(column)) {
				                        // only add an empty string if its the
				                        // first token, it follows another comma, or it is
				                        // the last token and there isn't another element in the string
				                        if ((columnIndex == 0) || previousWasComma || ((columnIndex == (columnNames.length - 1)) && (!stringTokenizer.hasMoreElements()))) {
				                            rowData[columnIndex] = "";
				                            columnIndex++;
				                        }
				                        previousWasComma = true;
		                        	} else {
			                            // Indexes with no header line stay at -1 and never match a
			                            // column, so those cells stay plain strings. Program and
			                            // transaction cells are replaced by the objects returned
			                            // from ResourceFactory.
			                            if (columnIndex == programIndex) {
		                            		rowData[columnIndex] = ResourceFactory.getSingleton().getProgram(column);
			                            } else if (columnIndex == transactionIndex) {
		                            		rowData[columnIndex] = ResourceFactory.getSingleton().getTransaction(column);
			                            } else if (columnIndex == objectIndex) {
		                        			objectColumn = columnIndex;
		                        			objectID = column;
		                            		rowData[columnIndex] = column;
			                            } else if (columnIndex == typeIndex) {
		                        			typeName = column;
		                            		rowData[columnIndex] = column;
		                            	} else {
		                        			rowData[columnIndex] = column;
		                                }
		                                columnIndex++;
		                                previousWasComma = false;
		                    		}
		                        }
	
		                        // do a little extra checking here, if literal "," was typed in a column, then this may be missing
		                        if (rowData[rowData.length - 1] == null) {
		                            rowData[rowData.length - 1] = Utilities.EMPTY_STRING; 
		                        }
	
		                        //Load resources
		                        if ((objectColumn != -1) && (typeName != null)) {
		                        	Resource resource = aQuery.getResource(typeName, objectID);
		                        	rowData[objectColumn] = resource;
		                        }
	
		                        row.setData(rowData);
		                        interactions.add(row);
		                    }
		                } else {
		                    // Every line before BEGIN_DATA must be "key=value". A line with no
		                    // value, including a blank line, makes the second nextToken throw. The
		                    // outer catch then logs the error and no further results files are
		                    // read for this query. A value containing "=" is cut at the first "=".
		                    // Keys with no branch below, such as TaskIndex, are read and ignored.
		                    StringTokenizer stringTokenizer = new StringTokenizer(nextLine, "="); //$NON-NLS-1$
		                    String key = stringTokenizer.nextToken();
		                    String value = stringTokenizer.nextToken();
		
		                    if (NAME_KEY.equals(key)) {
		                        queryName = value;
		                    } else if (DATE_KEY.equals(key)) {
		                        // The date is stored as milliseconds since the epoch, matching
		                        // Date.getTime() in saveQueryResults.
		                        long millisecondTime = Long.parseLong(value);
		                        queryDate = new Date(millisecondTime);
		                    } else if (PROGRAM_INDEX_KEY.equals(key)) {
		                        programIndex = Integer.parseInt(value);
		                    } else if (TRANSACTION_INDEX_KEY.equals(key)) {
		                        transactionIndex = Integer.parseInt(value);
		                    } else if (TYPE_INDEX_KEY.equals(key)) {
		                        typeIndex = Integer.parseInt(value);
		                    } else if (OBJECT_INDEX_KEY.equals(key)) {
		                        objectIndex = Integer.parseInt(value);
		                    }
		                }
		                nextLine = bufferedReader.readLine();
		            }
		
		            QueryResults queryResults = new QueryResults(queryName, interactions, aQuery);
		            queryResults.setDate(queryDate);
		            queryResults.setColumnNames(columnNames);
		            queryResults.setUserColumnNames(columnNames);
	            }
            }
            
        } catch (Exception e) {
            RuntimePlugin.getDefault().logError(
                    "Unable to load result data for " + aQuery.getName(), e);
        }
    }
    

    /**
     * Populate the folder passed in with the default queries.   The default queries will be
     * grouped as follows: 
     * <ul>
     * 	<li>Supplied Samples - Default queries supplied with Interaction Analyser
     * 		<ul>
     * 			<li>CICS - Default CICS queries, including Affinities, Threadsafe and Migration queries</li>
     * 			<li>DB2 - Default DB2 queries</li>
     * 			<li>MQ - Default MQ queries</li>
     * 			<li>IMS - Default IMS queries</li>
     * 			<li>Command Flow - Default command flow queries</li>
     * 			<li>Natural - Default Natural queries</li>
     * 		</ul>
     * 	</li>
     * 	<li>User Queries - An empty folder for the user's own queries</li>
     * </ul>
     * 
     * @param folder the folder to create the default queries for
     * @throws Exception 
     */
	public void createDefaultQueries(IFolder folder) throws Exception {
		
    	// Each folder is created before its queries are saved, because a file cannot be created in
    	// a folder that does not exist.
    	IFolder suppliedSamples = folder.getFolder("Supplied Samples");
    	suppliedSamples.create(true, true, null);

    	IFolder cicsFolder = suppliedSamples.getFolder("CICS");
    	cicsFolder.create(true, true, null);

    	IFolder generalFolder = cicsFolder.getFolder("General");
    	generalFolder.create(true, true, null);
        
    	createCICSDefaultQueries(generalFolder);
    	
    	IFolder affinitiesFolder = cicsFolder.getFolder("Affinities");
    	affinitiesFolder.create(true, true, null);

    	createAffinityQueries(affinitiesFolder);

    	IFolder db2Folder = suppliedSamples.getFolder("DB2");
    	db2Folder.create(true, true, null);

    	createDB2DefaultQueries(db2Folder);
    	
    	IFolder mqFolder = suppliedSamples.getFolder("MQ");
    	mqFolder.create(true, true, null);

    	createMQDefaultQueries(mqFolder);

    	IFolder imsFolder = suppliedSamples.getFolder("IMS");
    	imsFolder.create(true, true, null);

    	createIMSDefaultQueries(imsFolder);
    	

    	IFolder specificFolder = cicsFolder.getFolder("Specific");
    	specificFolder.create(true, true, null);
        
    	createSpecificQueries(specificFolder);
    	
    	IFolder webservicesFolder = cicsFolder.getFolder("Webservices");
    	webservicesFolder.create(true, true, null);
    	
    	createWebservicesQueries(webservicesFolder);
        
    	IFolder exitsFolder = cicsFolder.getFolder("Exits");
    	exitsFolder.create(true, true, null);
    	
    	createExitsQueries(exitsFolder);
        
    	IFolder threadsafeFolder = cicsFolder.getFolder("Threadsafe");
    	threadsafeFolder.create(true, true, null);
    	
    	createThreadsafeQueries(threadsafeFolder);

    	IFolder migrationFolder = cicsFolder.getFolder("Migration");
    	migrationFolder.create(true, true, null);

    	IFolder m131folder = migrationFolder.getFolder("TS13 to TS31");
    	m131folder.create(true, true, null);

    	// The same helper may fill several migration folders, but only once per folder, since
    	// saveQuery fails when a query of the same name is already there.
    	createBTAMQueries(m131folder);
    	createFILEQueries(m131folder);
    	createPROG2Queries(m131folder);
    	createPROG3Queries(m131folder);
    	createCORBAQueries(m131folder);
    	createTCPIPQueries(m131folder);
    	createTRANSQueries(m131folder);
    	
    	IFolder m132folder = migrationFolder.getFolder("TS13 to TS32");
    	m132folder.create(true, true, null);

    	createBTAMQueries(m132folder);
    	createCONTQueries(m132folder);
    	createJVMQueries(m132folder);
    	createJVMPOOLQueries(m132folder);
    	createPIPEQueries(m132folder);
    	createTCPIPQueries(m132folder);
    	createWEBSERVICEQueries(m132folder);
    	createPROGQueries(m132folder);
    	createPROG2Queries(m132folder);
    	createPROG3Queries(m132folder);
    	createTRANSQueries(m132folder);
    	createCORBAQueries(m132folder);
    	createFILESPIQueries(m132folder);
    	createFILEQueries(m132folder);
    	createWEBQueries(m132folder);
    	createDOCQueries(m132folder);

    	IFolder m231folder = migrationFolder.getFolder("TS22 to TS31");
    	m231folder.create(true, true, null);

    	createBTAMQueries(m231folder);
    	createPROG2Queries(m231folder);
    	createPROG3Queries(m231folder);
    	createCORBAQueries(m231folder);
    	
    	IFolder m232folder = migrationFolder.getFolder("TS22 to TS32");
    	m232folder.create(true, true, null);

    	createBTAMQueries(m232folder);
    	createCONTQueries(m232folder);
    	createJVMQueries(m232folder);
    	createJVMPOOLQueries(m232folder);
    	createPIPEQueries(m232folder);
    	createTCPIPQueries(m232folder);
    	createWEBSERVICEQueries(m232folder);
    	createPROGQueries(m232folder);
    	createPROG2Queries(m232folder);
    	createPROG3Queries(m232folder);
    	createTRANSQueries(m232folder);
    	createCORBAQueries(m232folder);
    	createFILESPIQueries(m232folder);
    	createFILEQueries(m232folder);
    	createWEBQueries(m232folder);
    	createDOCQueries(m232folder);

    	IFolder m233folder = migrationFolder.getFolder("TS23 to TS31");
    	m233folder.create(true, true, null);

    	createBTAMQueries(m233folder);
    	createPROG2Queries(m233folder);
    	
    	IFolder m234folder = migrationFolder.getFolder("TS23 to TS32");
    	m234folder.create(true, true, null);

    	createCONTQueries(m234folder);
    	createJVMQueries(m234folder);
    	createJVMPOOLQueries(m234folder);
    	createPIPEQueries(m234folder);
    	createTCPIPQueries(m234folder);
    	createWEBSERVICEQueries(m234folder);
    	createPROGQueries(m234folder);
    	createFILESPIQueries(m234folder);
    	createFILEQueries(m234folder);
    	createWEBQueries(m234folder);
    	createDOCQueries(m234folder);
   	
    	IFolder m341folder = migrationFolder.getFolder("TS31 to TS32");
    	m341folder.create(true, true, null);

    	createCONTQueries(m341folder);
    	createJVMQueries(m341folder);
    	createPIPEQueries(m341folder);
    	createTCPIPQueries(m341folder);
    	createWEBSERVICEQueries(m341folder);
    	createPROGQueries(m341folder);
    	createFILESPIQueries(m341folder);
    	createFILEQueries(m341folder);
    	createWEBQueries(m341folder);
    	createDOCQueries(m341folder);

    	IFolder commandFlowQueries = suppliedSamples.getFolder("Command Flow");
    	commandFlowQueries.create(true, true, null);
    	
    	createCommandFlowQueries(commandFlowQueries);

    	IFolder naturalQueries = suppliedSamples.getFolder("Natural");
    	naturalQueries.create(true, true, null);
    	
    	createNaturalQueries(naturalQueries);
    	
        // User Queries is created empty.
        IFolder userQueries = folder.getFolder("User Queries");
        userQueries.create(true, true, null);
	}
    
    /**
     * Create the queries for the Natural folder
     * 
     * @param folder
     * @throws CoreException 
     * @throws IOException 
     */
    private void createNaturalQueries(IFolder folder) throws IOException, CoreException {
    	Query query;
    	
        // All Natural programs
    	query = new NaturalQuery("All Natural programs");
    	query.setUserColumns(new String[]{"PROGRAM"});
    	saveQuery(query, folder);        

        // All ADABAS file usage by region and program.
    	query = new NaturalQuery("All ADABAS file usage by region and program.");
    	query.setUserColumns(new String[]{"APPLID", "PROGRAM", "DATABASE_ID", "FILE_NUMBER", "COMMAND_DESC"});
    	query.addExpression("TYPE", "=", "ADABAS");
    	saveQuery(query, folder);        

        // All Natural program calls by region and program
    	query = new NaturalQuery("All Natural program calls by region and program");
    	query.setUserColumns(new String[]{"APPLID", "PROGRAM", "OBJECT", "LOCATION", "LINE"});
    	query.addExpression("TYPE", "=", "PROGRAM");
    	saveQuery(query, folder);        
    }

    /**
     * Create the queries for the CommandFlowQueries folder
     * 
     * @param folder
     * @throws CoreException 
     * @throws IOException 
     */
    private void createCommandFlowQueries(IFolder folder) throws IOException, CoreException {
    	Query query;
    	
        // All tasks
    	query = new CommandFlowQuery("All tasks");
    	query.setUserColumns(new String[]{"TRANSID", "TASKID"});
    	saveQuery(query, folder);        

        // Tasks with a before modeswitch
    	query = new CommandFlowQuery("Tasks with a before modeswitch");
    	query.setUserColumns(new String[]{"TRANSID", "TASKID"});
    	query.addExpression("BEFORE_MODESWITCH", "=", new StringValue("Y"));
    	saveQuery(query, folder);        

        // Tasks with an after modeswitch
    	query = new CommandFlowQuery("Tasks with an after modeswitch");
    	query.setUserColumns(new String[]{"TRANSID", "TASKID"});
    	query.addExpression("AFTER_MODESWITCH", "=", new StringValue("Y"));
    	saveQuery(query, folder);
    	
    	// TCB Mode changes
    	query = new CommandFlowQuery("TCB Mode changes");
    	query.setUserColumns(new String[]{"TRANSID", "TASKID", "PROGRAM", "TCBMODE", "PREV_TCBMODE", "FUNCTION", "RESOURCE_NAME"});
    	query.addExpression("TCBMODE", "<>", new ColumnValue("PREV_TCBMODE"));
    	saveQuery(query, folder);
    }
    
    /**
     * Create the queries for the Exits folder
     * 
     * @param exitsFolder
     * @throws Exception 
     */
   private void createExitsQueries(IFolder exitsFolder) throws Exception {
        Query query = new CICSQuery("Programs that are exits");
        query.addExpression("TYPE", "=", new StringValue("EXIT"));
        query.setUserColumns(new String[]{"TYPE", "OBJECT", "FUNCTION"});
        saveQuery(query, exitsFolder);        
   }

   /**
    * Create the BTAM command queries in the given migration folder
    * 
    * @param migFolder
    * @throws Exception 
    */
  private void createBTAMQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("BTAM commands");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"CONVERSE", "RECEIVE", "SEND"}));
      query.addExpression("TYPE", "IN", new InValues(new String[]{"SESSION", "CONVID"}));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createCONTQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("CONTAINER APIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"GET", "PUT"}));
      query.addExpression("TYPE", "=", new StringValue("CONTAINER"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
}

  private void createJVMQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("JVM PROFILE SPIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT"}));
      query.addExpression("TYPE", "=", new StringValue("JVMPROF"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createJVMPOOLQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("SET JVMPOOL");
      query.addExpression("FUNCTION", "=", new StringValue("SET"));
      query.addExpression("TYPE", "=", new StringValue("JVMPOOL"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createPIPEQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("PIPELINE SPIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "SET"}));
      query.addExpression("TYPE", "=", new StringValue("PIPELINE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createTCPIPQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("TCPIP Service SPIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "SET"}));
      query.addExpression("TYPE", "=", new StringValue("TCPIPSERVICE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createWEBSERVICEQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("WEB Service SPIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT"}));
      query.addExpression("TYPE", "=", new StringValue("WEBSERVICE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }

  private void createPROGQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("Program SPIs - INQUIRE,ENABLE");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "ENABLE"}));
      query.addExpression("TYPE", "=", new StringValue("PROGRAM"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createPROG2Queries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("Program SPIs - INQUIRE,SET,CREATE");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "SET"}));
      query.addExpression("TYPE", "=", new StringValue("PROGRAM"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }

  private void createPROG3Queries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("Program APIs - LINK,LOAD,RELEASE");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"LINK", "LOAD", "RELEASE"}));
      query.addExpression("TYPE", "=", new StringValue("PROGRAM"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }  

  private void createTRANSQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("Transid SPIs - INQ,CREATE,SET");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "SET"}));
      query.addExpression("TYPE", "=", new StringValue("TRANSID"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
   
  private void createCORBAQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("CORBA Server SPIs - INQ,CREATE,SET");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "SET", "PERFORM"}));
      query.addExpression("TYPE", "=", new StringValue("CORBASERVICE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
   
  private void createFILESPIQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("INQUIRE FILEs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT"}));
      query.addExpression("TYPE", "=", new StringValue("FILE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
   
  private void createDOCQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("DOCTEMPLATE SPIs");
      query.addExpression("FUNCTION", "IN", new InValues(new String[]{"INQUIRE", "INQUIRE NEXT", "CREATE", "DISCARD", "SET"}));
      query.addExpression("TYPE", "=", new StringValue("DOCTEMPLATE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }

  private void createWEBQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("WEB APIs");
      query.addExpression("TYPE", "=", new StringValue("WEB"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }
  
  private void createFILEQueries(IFolder migFolder) throws Exception {
      Query query = new CICSQuery("FILE APIs - new XRBA option");
      query.addExpression("TYPE", "=", new StringValue("FILE"));
      query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
      saveQuery(query, migFolder);        
  }

   
    /**
     * Create the queries for the Webservices folder
     * 
     * @param webservicesFolder
     * @throws Exception 
     */
    private void createWebservicesQueries(IFolder webservicesFolder) throws Exception {
        Query query = new CICSQuery("Programs that INVOKE a webservice");
        query.addExpression("FUNCTION", "=", new StringValue("INVOKE"));
        query.addExpression("TYPE", "=", new StringValue("WEBSERVICE"));
        query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, webservicesFolder);        
        
        query = new CICSQuery("Programs that contain presentation logic");
        query.addExpression("FUNCTION", "IN", new InValues(new String[]{"ADDRESS", "ASSIGN", "CONVERSE", "DISCPSET", "EXTRACTC", "EXTRACTF", "EXTRACTS", "RECEIVE", "SEND"}));
        query.setUserColumns(new String[]{"APPLID", "PROGRAM"});
        saveQuery(query, webservicesFolder);
    }

   
    /**
     * Create the queries for the Affinities folder
     * 
     * @param folder
     * @throws Exception 
     */
    private void createAffinityQueries(IFolder folder) throws Exception {
        Query query = new AffinityQuery("Affinity groups by region");
        query.setUserColumns(new String[]{"APPLID", "TRANGROUP"});
        saveQuery(query, folder);        

        query = new AffinityQuery("ENQ Affinities by Program");
        query.addExpression("GROUPTYPE", "=", new StringValue("ENQ/DEQ"));
        query.setUserColumns(new String[]{"PROGRAM", "COMMAND", "RESOURCE"});
        saveQuery(query, folder);        

        query = new AffinityQuery("All Affinities for programs EQZ%");
        query.addExpression("PROGRAM", "LIKE", new StringValue("EQZ%"));
        query.setUserColumns(new String[]{"PROGRAM", "GROUPTYPE", "COMMAND", "RESOURCE"});
        saveQuery(query, folder);        

        query = new CICSQuery("All programs with potential affinities");
        query.addExpression("AFFINITY", "=", new StringValue("Y"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    }

    /**
     * Create the queries for the Threadsafe folder
     * 
     * @param folder
     * @throws Exception 
     */
    private void createThreadsafeQueries(IFolder folder) throws Exception {
        Query query = new CICSQuery("All programs which may have threadsafe data integrity issues");
        query.addExpression("FUNCTION", "IN", new InValues(new String[]{"ADDRESS", "EXTRACT", "GETMAIN SHARED", "LOAD"}));
        query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    	
        // All programs that issue an ADDRESS CWA
        query = new CICSQuery("All programs that issue an ADDRESS CWA");
        query.addExpression("FUNCTION", "=", new StringValue("ADDRESS"));
        query.addExpression("OBJECT", "LIKE", new StringValue("CWA%"));
        query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    	
        // All programs that issue an EXTRACT EXIT
        query = new CICSQuery("All programs that issue an EXTRACT EXIT");
        query.addExpression("FUNCTION", "=", new StringValue("EXTRACT"));
        query.addExpression("TYPE", "=", new StringValue("EXIT"));
        query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    	
        // All programs that issue a GETMAIN
        query = new CICSQuery("All programs that issue a GETMAIN");
        query.addExpression("FUNCTION", "=", new StringValue("GETMAIN SHARED"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    	
        // All programs that issue an LOAD
        query = new CICSQuery("All programs that issue an LOAD");
        query.addExpression("FUNCTION", "=", new StringValue("LOAD"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);        

        // CICS commands by TCB mode and program
        query = new CICSQuery("CICS commands by TCB mode and program");
        query.setUserColumns(new String[]{"PROGRAM", "TCBMODE", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        

        // IMS commands by TCB mode and program
        query = new IMSQuery("IMS commands by TCB mode and program");
        query.setUserColumns(new String[]{"PROGRAM", "TCBMODE", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        

        // DB2 commands by TCB mode and program
        query = new DB2Query("DB2 commands by TCB mode and program");
        query.setUserColumns(new String[]{"PROGRAM", "TCBMODE", "FUNCTION", "RESTYPE", "RESNAME"});
        saveQuery(query, folder);        

        // MQ commands by TCB mode and program
        query = new MQQuery("MQ commands by TCB mode and program");
        query.setUserColumns(new String[]{"PROGRAM", "TCBMODE", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);        
    }

    /**
     * Populate the CICS queries and save them under the given parent folder.
     * 
     * @param folder the folder the queries are in.  Must be part of the workspace.
     * @throws Exception 
     */
    private void createCICSDefaultQueries(IFolder folder) throws Exception {
        Query query = new CICSQuery("All programs using files");
        query.setName("All programs using files");
        query.addExpression("TYPE", "=", new StringValue("FILE"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);

        query = new CICSQuery("All transactions by region");
        query.setName("All transactions by region");
        query.setUserColumns(new String[]{"APPLID", "TRANSID"});
        saveQuery(query, folder);

        query = new CICSQuery("Resource usage by program");
        query.setName("Resource usage by program");
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT", "FUNCTION"});
        saveQuery(query, folder);

        query = new CICSQuery("Programs that use resources starting with EMS");
        query.setName("Programs that use resources starting with EMS");
        query.addExpression("OBJECT", "LIKE", new StringValue("EMS%"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);

        query = new CICSQuery("Programs last used before a given date");
        query.setName("Programs last used before a given date");
        Calendar c = Calendar.getInstance();
        c.set(2007, 8, 9, 10, 14, 0);
		TimeValue value = new TimeValue(c);
        query.addExpression("LAST_RUN", "<", value);
        query.setUserColumns(new String[]{"PROGRAM", "LAST_RUN"});
        saveQuery(query, folder);

        query = new CICSQuery("Commands in QR mode by program");
        query.setName("Commands in QR mode by program");
        query.addExpression("TCBMODE", "=", SQLDefinitions.CICS_TCBMODES[0]);
        query.setUserColumns(new String[]{"PROGRAM", "OFFSET", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);

        query = new CICSQuery("Dynamic COBOL calls by program");
        query.setName("Dynamic COBOL calls by program");
        query.addExpression("FUNCTION", "=", new StringValue("CALL"));
        query.addExpression("TYPE", "=", new StringValue("PROGRAM"));
        query.setUserColumns(new String[]{"PROGRAM", "FUNCTION", "TYPE", "OBJECT"});
        saveQuery(query, folder);
    }
    
    /**
     * Populate the DB2 queries and save them under the given parent folder.
     * 
     * @param folder the folder the queries are in.  Must be part of the workspace.
     * @throws Exception 
     */
    private void createDB2DefaultQueries(IFolder folder) throws Exception {
        Query query = new DB2Query("DB2 Resources by subsystem");
        query.setName("DB2 Resources by subsystem");
        query.setUserColumns(new String[]{"DB2ID", "RESTYPE", "RESNAME", "FUNCTION"});
        saveQuery(query, folder);

        query = new DB2Query("Cursor resources by region");
        query.setName("Cursor resources by region");
        query.addExpression("RESTYPE", "=", new StringValue("CURSOR"));
        query.setUserColumns(new String[]{"APPLID", "RESTYPE", "RESNAME", "FUNCTION"});
        saveQuery(query, folder);

        query = new DB2Query("All plans by region");
        query.setName("All plans by region");
        query.setUserColumns(new String[]{"APPLID", "PLAN"});
        saveQuery(query, folder);
    }
    
    /**
     * Populate the IMS queries and save them under the given parent folder.
     * 
     * @param folder the folder the queries are in.  Must be part of the workspace.
     * @throws Exception 
     */
    private void createIMSDefaultQueries(IFolder folder) throws Exception {
        Query query = new IMSQuery("All PSB resources by region");
        query.setName("All PSB resources by region");
        query.addExpression("TYPE", "=", new StringValue("PSB"));
        query.setUserColumns(new String[]{"APPLID", "TYPE", "OBJECT"});
        saveQuery(query, folder);

        query = new IMSQuery("All PCB usage by program and region");
        query.setName("All PCB usage by program and region");
        query.addExpression("TYPE", "=", new StringValue("PCB"));
        query.setUserColumns(new String[]{"APPLID", "PROGRAM", "TYPE", "OBJECT", "FUNCTION"});
        saveQuery(query, folder);

        query = new IMSQuery("All IMS resources for region IYCYZC38");
        query.setName("All IMS resources for region IYCYZC38");
        query.addExpression("APPLID", "=", new StringValue("IYCYZC38"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);
    }

    /**
     * Populate the MQ queries and save them under the given parent folder.
     * 
     * @param folder the folder the queries are in.  Must be part of the workspace.
     * @throws Exception 
     */
    private void createMQDefaultQueries(IFolder folder) throws Exception {
        Query query = new MQQuery("MQ resource usage by region");
        query.setName("MQ resource usage by region");
        query.setUserColumns(new String[]{"APPLID", "TYPE", "OBJECT", "FUNCTION"});
        saveQuery(query, folder);

        query = new MQQuery("All Queues that issue an MQPUT1 by program");
        query.setName("All Queues that issue an MQPUT1 by program");
        query.addExpression("FUNCTION", "=", new StringValue("PUT1"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT"});
        saveQuery(query, folder);

        query = new MQQuery("MQ resources for transaction TEST");
        query.setName("MQ resources for transaction TEST");
        query.addExpression("TRANSID", "LIKE", new StringValue("TEST%"));
        query.setUserColumns(new String[]{"PROGRAM", "TYPE", "OBJECT", "FUNCTION"});
        saveQuery(query, folder);
    }

    /**
     * Populate the specific query folder with some specific queries.
     * 
     * @param specificFolder the folder to put the queries in
     * @throws Exception if there is a problem generating one ore more queries
     */
    private void createSpecificQueries(IFolder specificFolder) throws Exception {
      Query query = new CICSQuery("Maps starting with C");
      query.addExpression("TYPE", "=", new StringValue("MAP"));
      query.addExpression("OBJECT", "LIKE", new StringValue("C%"));
      saveQuery(query, specificFolder);

      query = new CICSQuery("Maps starting with C and their programs");
      query.addExpression("TYPE", "=", new StringValue("MAP"));
      query.addExpression("OBJECT", "LIKE", new StringValue("C%"));
      query.setUserColumns(new String[]{"OBJECT", "FUNCTION", "PROGRAM"});
      saveQuery(query, specificFolder);

      query = new CICSQuery("Read updates on files starting ABC and their programs");
      query.addExpression("TYPE", "=", new StringValue("FILE"));
      query.addExpression("FUNCTION", "=", new StringValue("READ FOR UPDATE"));
      query.addExpression("OBJECT", "LIKE", new StringValue("ABC"));
      query.setUserColumns(new String[]{"LAST_RUN", "OBJECT", "PROGRAM"});
      saveQuery(query, specificFolder);

      query = new CICSQuery("Analyze program ABCA100C");
      query.addExpression("PROGRAM", "=", new StringValue("ABCA100C"));
      query.setUserColumns(new String[]{"PROGLEN", "OFFSET", "FUNCTION"});
      saveQuery(query, specificFolder);
    }

    /**
     * Delete the query and any associated results from the configuration.
     * 
     * @param query the query to delete
     */
    public void deleteQuery(Query query) {
        // The query must have been loaded or saved through this manager, or there is no resource
        // to delete.
        IResource resource = (IResource) queriesToResources.get(query);
    	try {
    		resource.delete(true, null);
    		
            // Listeners are told after the file is deleted but before the maps are cleared, so
            // they can still look up the query's resource. If the delete throws, no listener is
            // notified and the maps are left unchanged.
            Iterator iter = listeners.iterator();
            while (iter.hasNext()) {
            	((QueryManager.Listener)iter.next()).queryDeleted(query);
            }

    		queriesToResources.remove(query);
    		
    		Collection values = filesToQueries.values();
    		// Removing through the values view drops one entry whose value equals the query.
    		values.remove(query);
    		
    	} catch (CoreException e) {
            RuntimePlugin.getDefault().logError(
                    "Unable to delete query " + query.getName(), e);
		}
    }

    /**
     * Delete the results from the query passed in
     * 
     * @param queryResult
     * @throws IOException
     * @throws CoreException 
     */
    public void deleteQueryResults(QueryResults queryResult) throws IOException, CoreException {
        IContainer queryFolder = ((IFile) queriesToResources.get(queryResult.getQuery())).getParent();

    	String queryResultsFileName = getFileName(queryResult);
    	IPath queryResultsNamePath = new Path(queryResultsFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
    	
    	// A results file that is already gone is tolerated. The results are still removed from the
    	// query and listeners are still told.
    	IResource queryResultsResource = queryFolder.findMember(queryResultsNamePath);

    	if (queryResultsResource != null) {
    		queryResultsResource.delete(true, null);
    	}

        queryResult.getQuery().removeQueryResult(queryResult);

        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
        	((QueryManager.Listener)iter.next()).queryResultsDeleted(queryResult);
        }
    }

    /**
     * Save the query to the folder provided.
     * 
     * @param query The query to save
     * @param folder The folder to save the query in
     * @throws IOException Thrown if there is a problem writing the query to the folder
     * @throws CoreException Thrown if there is a problem getting a handle on the folder
     */
    public void saveQuery(Query query, IContainer folder) throws IOException, CoreException {
        // The query name becomes the file name, so a name containing a path separator places the
        // file in a subfolder of the given folder.
        Path queryNamePath = new Path(query.getName());
		IPath filePath = queryNamePath.addFileExtension(QUERY_FILE_EXTENSIUON);
		IFile file = folder.getFile(filePath);
		// Creating the file with no contents registers it in the workspace; the XML is then
		// written straight to its location on disk. The create call fails if a query file of the
		// same name already exists in the folder, which is what exists() checks.
		file.create(null, true, null);
        XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(file.getLocation().toOSString())));
        encoder.writeObject(query);
        encoder.close();

		IResource resource = folder.findMember(filePath);
		if (resource == null) {
			resource = folder.getFile(filePath);
			resource.createProxy();
		}
        
    	queriesToResources.put(query, resource);
    	filesToQueries.put(file, query);
    }

    /**
     * Update the query passed in and potentially rename the file.
     * 
     * @param query
     * @throws IOException 
     * @throws CoreException 
     */
    public void updateQuery(Query query, IContainer container, String oldName) throws IOException, CoreException {
        Path queryNamePath = new Path(query.getName());
		IPath filePath = queryNamePath.addFileExtension(QUERY_FILE_EXTENSIUON);
		IFile file = null;
		// When there is an old name, the old .qry is deleted and an empty file is created under
		// the new name. Each results file is then moved from its old name to its new one. Without
		// an old name, the existing file is overwritten in place.
		if (oldName != null) {
	        Path oldQueryNamePath = new Path(oldName);
			IPath oldFilePath = oldQueryNamePath.addFileExtension(QUERY_FILE_EXTENSIUON);
			file = container.getFile(oldFilePath);
			file.delete(true, null);
			
			file = container.getFile(filePath);
			file.create(null, true, null);
			file = container.getFile(filePath);
			
	        Iterator iter = query.getQueryResults().iterator();
	        while (iter.hasNext()) {
	            QueryResults queryResult = (QueryResults) iter.next();
	        	// Old and new results names differ only in the query name part, because both use
	        	// the same results date. Every results file must still exist under the old name.
	        	String queryResultsOldFileName = getFileName(queryResult, oldName);
	        	String queryResultsNewFileName = getFileName(queryResult);
	        	IPath queryResultsOldFilePath = new Path(queryResultsOldFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
	        	IPath queryResultsNewFilePath = new Path(queryResultsNewFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
	        	IResource queryResultsResource = container.findMember(queryResultsOldFilePath);
	        	queryResultsResource.move(queryResultsNewFilePath, true, null);
	        }
		} else {
			file = container.getFile(filePath);
		}
        // The XML is written straight to the file's location on disk.
        XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(file.getLocation().toOSString())));
        encoder.writeObject(query);
        encoder.close();
    }
    
    /**
     * Refresh the queries from the file system
     */
    public void refresh() {
		loadQueriesFromFileSystem();
	}

    /**
     * Save the query results to the file system.
     * 
     * @param query The parent query
     * @param queryResult The query results to save
     * @throws IOException thrown if the results cannot be saved to the file system
     * @throws CoreException thrown if the file cannot be created
     */
    public void saveQueryResults(Query query, QueryResults queryResult) throws IOException, CoreException {
    	// The query must already be registered in queriesToResources. Its results file is written
    	// in the same folder as its query file.
    	IResource resource = (IResource) queriesToResources.get(query);
		String queryResultsFileName = getFileName(queryResult);
    	IPath queryResultsNamePath = new Path(queryResultsFileName).addFileExtension(QUERY_RESULTS_FILE_EXTENSIUON);
    	IResource queryResultsResource = resource.getParent().findMember(queryResultsNamePath);
    	IFile file = resource.getParent().getFile(queryResultsNamePath);

        StringBuffer buffer = new StringBuffer();
        
        buffer.append(NAME_KEY);
        buffer.append('=');
        buffer.append(queryResult.getName());
        buffer.append(Utilities.LINE_SEPARATOR);
        
        buffer.append(DATE_KEY);
        buffer.append('=');
        buffer.append(queryResult.getDate().getTime());
        buffer.append(Utilities.LINE_SEPARATOR);
        
        // Index keys are written only when set. A missing key reads back as -1 in getQueryResults.
        if (query.programIndex != -1) {
            buffer.append(PROGRAM_INDEX_KEY);
            buffer.append('=');
            buffer.append(Integer.toString(query.programIndex));
            buffer.append(Utilities.LINE_SEPARATOR);
        }

        if (query.taskIndex != -1) {
            buffer.append(TASK_INDEX_KEY);
            buffer.append('=');
            buffer.append(Integer.toString(query.taskIndex));
            buffer.append(Utilities.LINE_SEPARATOR);
        }

        if (query.transactionIndex != -1) {
            buffer.append(TRANSACTION_INDEX_KEY);
            buffer.append('=');
            buffer.append(Integer.toString(query.transactionIndex));
            buffer.append(Utilities.LINE_SEPARATOR);
        }

        if (query.objectIndex != -1) {
            buffer.append(OBJECT_INDEX_KEY);
            buffer.append('=');
            buffer.append(Integer.toString(query.objectIndex));
            buffer.append(Utilities.LINE_SEPARATOR);
        }

        if (query.typeColumnIndex != -1) {
            buffer.append(TYPE_INDEX_KEY);
            buffer.append('=');
            buffer.append(Integer.toString(query.typeColumnIndex));
            buffer.append(Utilities.LINE_SEPARATOR);
        }
            
        buffer.append(BEGIN_DATA);
        buffer.append(Utilities.LINE_SEPARATOR);
        
        // When the column name and user column name arrays have equal length, each row cell maps
        // to one column in order. Otherwise the branch below fills a TYPE column that has no cell
        // of its own in the row.
        String[] columns = queryResult.getColumnNames();
        String[] userColumns = queryResult.getUserColumnNames();
        if (columns.length == userColumns.length) {
        	for (int i = 0; i<columns.length; i++) {
	            // A comma goes before every value except the first. Values are neither quoted nor
	            // escaped, so a comma inside a value splits it into an extra cell when the file is
	            // read back.
	            if (i > 0 & i < columns.length)
	                buffer.append(',');
	            buffer.append(columns[i]);
        	}
            buffer.append(Utilities.LINE_SEPARATOR);
        	Iterator iter = queryResult.getInteractions().iterator();
        	while (iter.hasNext()) {
        		QueryResultRow row = (QueryResultRow)iter.next();
        		Object[] rowData = row.data;
        		for (int i = 0; i<rowData.length; i++) {
    	            if (i > 0 & i < rowData.length)
    	                buffer.append(',');
    	        	Object rowItem = rowData[i];
    	            // Resources are written by name only. getQueryResults turns the name back into
    	            // an object through ResourceFactory or aQuery.getResource, using the saved
    	            // index keys.
    	            String rawData = (rowItem instanceof Resource) ? ((Resource)rowItem).getName() : rowItem.toString();
    	            buffer.append(rawData);
        		}
	            buffer.append(Utilities.LINE_SEPARATOR);
        	}
        } else {
            // the row data has no TYPE column, so the type is taken from the resource in the row
            int typeIndex = -1;
        	for (int i = 0; i<columns.length; i++) {
	            if (i > 0 & i < columns.length)
	                buffer.append(',');
	            buffer.append(columns[i]);
	            if ("TYPE".equals(columns[i])) {
	            	typeIndex = i;
	            }
        	}
            buffer.append(Utilities.LINE_SEPARATOR);
        	Iterator iter = queryResult.getInteractions().iterator();
        	while (iter.hasNext()) {
        		QueryResultRow row = (QueryResultRow)iter.next();
        		Object[] rowData = row.data;
        		String typeName = "";
        		// If a row holds more than one Resource, the type of the last one is used.
        		for (int i = 0; i<rowData.length; i++) {
        			Object rowItem = rowData[i];
        			if (rowItem instanceof Resource) {
        				typeName = ((Resource)rowItem).getTypeName();
        			}
        		}
        		// j walks the row data while i walks the columns, skipping the TYPE column. With
        		// columns PROGRAM, TYPE, OBJECT and a row holding a program and a Resource, the
        		// output is the program, the resource's type name, then the resource's name. When
        		// a TYPE column is present, the row must hold one cell fewer than there are
        		// columns.
        		int j = 0;
        		for (int i = 0; i<columns.length; i++) {
    	            if (i > 0 & i < columns.length)
    	                buffer.append(',');
    	            if (i == typeIndex) {
    	            	
            	            buffer.append(typeName);
                	} else {
	    	        	Object rowItem = rowData[j];
	    	            String rawData = (rowItem instanceof Resource) ? ((Resource)rowItem).getName() : rowItem.toString();
	    	            buffer.append(rawData);
	    	            j++;
                	}
        		}
	            buffer.append(Utilities.LINE_SEPARATOR);
        	}
        }
        
        // StringBufferInputStream keeps only the low eight bits of each character, so characters
        // above U+00FF are not written unchanged.
        InputStream fileInput = new StringBufferInputStream(buffer.toString());
        
        if (queryResultsResource == null) {
            file.create(fileInput, true, null);
        } else {
        	// IFile.create fails when the file already exists, so an existing results file is
        	// deleted first and then written afresh.
        	file.delete(true, null);
            file.create(fileInput, true, null);
        }
        fileInput.close();
        
        // Listeners hear about the results only after the file has been written.
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
        	((QueryManager.Listener)iter.next()).queryResultsCreated(queryResult);
        }
    }

	private String getFileName(QueryResults queryResults) {
		return getFileName(queryResults, null);
	}

	private String getFileName(QueryResults queryResults, String queryName) {
    	StringBuffer sb = new StringBuffer();
    	// An old name is passed only by updateQuery, so the results files of a renamed query can
    	// be found under their old names before they are moved.
    	sb.append(queryName == null ? queryResults.getQuery().getName() : queryName);
    	sb.append('_');
    	// The timestamp has twelve digits, two each for year, month, day, hour, minute and second.
    	// Results of the same query saved within the same second get the same file name, and
    	// saveQueryResults then replaces the earlier file.
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss");
    	sb.append(dateFormat.format(queryResults.getDate()));
    	return sb.toString();
	}
	
    /**
     * Create a copy of the query by writing it to a file and reading it back.
     * 
     * @param queryToCopy the query to copy
     * @return the copy of the query
     * @throws IOException if the query cannot be written or read
     */
	public Query copyQuery(Query queryToCopy) throws IOException {
        try {
            // The copy is a round trip through XMLEncoder and XMLDecoder, so only the state the
            // encoder writes out survives. The scratch file FILE_TO_COPY in the root project is
            // overwritten on each call and left in place.
            IFile file = RuntimePlugin.getDefault().getRootProject().getFile("FILE_TO_COPY");
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(file.getLocation().toOSString())));
            encoder.writeObject(queryToCopy);
            encoder.close();
            XMLDecoder decoder = new XMLDecoder(new FileInputStream(file.getLocation().toOSString()));
            Query query = (Query) decoder.readObject();
            decoder.close();
            return query;
        } catch (IOException e) {
            RuntimePlugin.getDefault().logError("Error during copy", e);
            throw e;
        }
    }

	/**
	 * Determine whether the query name already exists in the container passed in
	 * 
	 * @param container
	 * @param queryName
	 * @return boolean true if a query with that name exists, false otherwise
	 */
	public boolean exists(IContainer container, String queryName) {
		IFile file = container.getFile(new Path(queryName).addFileExtension(QUERY_FILE_EXTENSIUON));
		org.eclipse.core.internal.resources.Resource resource = (org.eclipse.core.internal.resources.Resource)file;
		try {
			  // checkDoesNotExist throws when a resource with exactly this path exists, which
			  // means the name is taken.
			  resource.checkDoesNotExist(resource.getFlags(resource.getResourceInfo(false, false)), false);
		  } catch (CoreException e) {
			  return true;
		  }

		// On a case-sensitive file system, an exact match is the only possible clash.
		if (Workspace.caseSensitive) {
			  return false;
		  }
		 
		// Otherwise a file whose name differs only in case also counts, since it would occupy the
		// same file on disk.
		if (resource.findExistingResourceVariant(resource.getFullPath()) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * This is the listener interface for items that are interested in changes to 
	 * queries and their results.
	 *
	 */
	public interface Listener {

		/**
		 * Tells the listener when a query is deleted
		 * 
		 * @param query
		 */
		public void queryDeleted(Query query);

		/**
		 * Tells the listener when query results are deleted
		 * 
		 * @param queryResult
		 */
		public void queryResultsDeleted(QueryResults queryResult);

		/**
		 * Tells the listener when query results are created.
		 * 
		 * @param queryResult
		 */
		public void queryResultsCreated(QueryResults queryResult);
		
	}
}
