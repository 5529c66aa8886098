/*
 * Loads presentation definitions from the bundle's HST*.xml files under /queries and then from
 * every xml file in accessible workspace projects that have the PA nature, indexing each one by
 * code and version range. createPresentationFromInput parses each stream, builds a QueryCacheKey
 * from the presentation's minimum and maximum version, and fills versionedQueryMap,
 * versionedKeyMap, columnsMap and tablesMap, which every later lookup reads.
 * getAppropriatePresentation picks the best-scoring variant for a version, and the link, category
 * and alias queries build on it or on the same maps. updateReference and removeReference keep the
 * maps in step with workspace files and then queue a report view refresh on the UI thread.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.builder.ResourceChangeListener;
import com.ibm.cics.pa.ui.views.ReportList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * A cache of all the queries
 */
public class QueryCache {
	
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	public static final String QUERYS_DIR = "/queries";
	public static final String PATTERN_NAME = "HST*.xml";
	public static final String DTD_NAME = "presentation.dtd";
	
	/**
	 * Built on the first getInstance call; resetInstance clears it so the next call rereads every
	 * file.
	 */
	private static QueryCache instance = null;
	public static final String FOLDER_QUERIES = "queries";
	public static final String QUERY_FILE_EXTENSIUON = "xml";
	
	/**
	 * Code to every key parsed for that code, in parse order, so one code can have several
	 * version-ranged variants.
	 */
	private Map<String, List<QueryCacheKey>> versionedKeyMap = new HashMap<String, List<QueryCacheKey>>();
	/**
	 * Keys compare by code and both bounds, so a later file with the same code and range replaces
	 * the earlier presentation.
	 */
	private Map<QueryCacheKey, Presentation> versionedQueryMap = new HashMap<QueryCacheKey, Presentation>();
	/**
	 * Keyed by code alone, so when a code has several variants the last one parsed supplies the
	 * columns; tablesMap below works the same way.
	 */
	private Map<String, Map<ColumnReference, String>> columnsMap = new HashMap<String, Map<ColumnReference, String>>();
	private Map<String, Collection<String>> tablesMap = new HashMap<String, Collection<String>>();
	/**
	 * Null until the first getIntervalAliasList call; after that it is kept and is not rebuilt
	 * when references change.
	 */
	private Collection<String> intervalAliasList;

	
	/**
	 * The constructor parses every query file, so the first call carries the whole load cost.
	 */
	public static QueryCache getInstance() {
		if (instance == null) instance = new QueryCache();
		return instance;
	}

	
	public static void resetInstance() {
		instance = null;
	}
	
	
	/*
	 * Read in all XML files and convert to java object model
	 */
	private QueryCache() {
		Debug.enter(logger, getClass().getName(), "QueryCache()");
		
		// Fetched once and applied to every presentation parsed during construction.
		Map<String, String> mapping = ManifestRecord.getAliasMapping();
		
		@SuppressWarnings("unchecked")
		Enumeration<URL> urls = Activator.getDefault().getBundle().findEntries(QUERYS_DIR, PATTERN_NAME, true);
		// With no bundle entries the constructor returns here, so workspace projects are not
		// scanned either.
		if (urls == null) return;
		while (urls.hasMoreElements()) {
			URL element = urls.nextElement();	
			// A null code keeps whatever code the XML itself declares; the parse call also stores
			// the result in the maps.
			final Presentation pres = createPresentationFromInput(openContentStream(element),null);
			if (pres != null) {
				// The presentation is already stored in the maps at this point, so the mapping
				// acts on the cached object.
				pres.applyTableMapping(mapping);
				PersistedChartDefinition.updateDefinition(pres);
			}
			else {				
				// Logs the URL of a bundle file that could not be parsed; construction carries on
				// with the next entry.
				Debug.warning(logger, getClass().getName(), "QueryCache()", element);
			}
		}
		
		//go through all projects for additional XML files
		List<IProject> externalProjects = getExternalProjects();
		analyseProjects(externalProjects, mapping);
		Debug.exit(logger, getClass().getName(), "QueryCache()");
	}
	
	
	private void analyseProjects(List<IProject> externalProjects, Map<String, String> mapping) {
		for (IProject project : externalProjects) {
			analyseSubFolder(project, mapping);
		}
	}
	
	
	/**
	 * Each call also registers a new ResourceChangeListener with the workspace, which happens once
	 * per cache construction.
	 */
	private List<IProject> getExternalProjects() {
		List<IProject> projects = new ArrayList<IProject>();
		IWorkspace workspace= ResourcesPlugin.getWorkspace();
		ResourceChangeListener listener = new ResourceChangeListener();
		workspace.addResourceChangeListener(listener);
		IWorkspaceRoot root = workspace.getRoot();
		for (IProject aProject : root.getProjects()) {
			try {
				// Closed or missing projects are skipped before the nature check is made.
				if (!aProject.isAccessible()) continue;
				if (aProject.hasNature("com.ibm.cics.pa.ui.panature")) { //PA project nature
					projects.add(aProject);
				}
			} 
			catch (CoreException e) {
				// A failure on one project is logged and the loop moves on to the next project.
				Debug.error(logger, getClass().getName(), "getExternalProjects", e);
			}
		}
		return projects;
	}
	
	
	/**
	 * Walks the container depth first: subfolders recurse, and xml files are parsed with their
	 * workspace path as the code.
	 */
	private void analyseSubFolder(IContainer folder, Map<String, String> mapping) {
		Debug.enter(logger,getClass().getName(),"analyseSubFolder",folder);	
		// A null or inaccessible container yields nothing, and only the exit trace is written.
		if (folder==null || !folder.isAccessible()) {
			//do nothing
		}
		else {
			try {
				for (IResource resource : folder.members()) {
					if (resource.getType() == IResource.FOLDER) {//analyse subfolders
						analyseSubFolder((IFolder)resource, mapping);
					}
					else if (resource.getType() == IResource.FILE) {
						// A member with no extension gives null here and is skipped; only files
						// ending in xml, in any case, are parsed.
						if (QUERY_FILE_EXTENSIUON.equalsIgnoreCase(((IFile)resource).getFileExtension())) {
							// The full workspace path, for example /proj/queries/HST1.xml,
							// replaces the code in the XML, so two files never share a code.
							String code = ((IFile)resource).getFullPath().toString();
							Presentation pres = createPresentationFromInput(((IFile)resource).getContents(),code);
							if (pres != null) {
								pres.applyTableMapping(mapping);
								PersistedChartDefinition.updateDefinition(pres);
							}
						}
					}
				}
			} 
			catch (CoreException e) {
				// A CoreException from members or getContents stops this folder's remaining
				// members; parent folders keep going with their own siblings.
				logger.logp(Level.SEVERE, QueryCache.class.getName(), "analyseSubFolder", "Core exception",e);
			}
		}
		Debug.exit(logger,getClass().getName(),"analyseSubFolder");
	}
	
	
	
	/**
	 * Returns null when the factory cannot parse the stream or a version bound is not numeric, and
	 * in either case nothing is cached.
	 */
	private Presentation createPresentationFromInput(InputStream stream,String code) {
		Debug.enter(logger, getClass().getName(), "createPresentationFromInput");
		Presentation pres = (Presentation) PresentationFactory.getInstance().getPresentation(stream);
		if (pres != null) {			
			if (code != null) {
				// Workspace files pass their path as the code; bundle files pass null and keep the
				// XML's own code.
				pres.setCode(code);
			}
			QueryCacheKey advancedKey;
			try {
				// The key constructor throws NumberFormatException for a non-numeric bound such as
				// 6.5, and the presentation is then dropped.
				advancedKey = new QueryCacheKey(pres.getCode(), pres.getMinimumVersion(), pres.getMaximumVersion());
			}
			catch (NumberFormatException e) {
				logger.logp(Level.WARNING, QueryCache.class.getName(), "createPresentationFromInput", pres.getCode(), e);
				Debug.exit(logger, getClass().getName(), "createPresentationFromInput", "?");
				return null;
			}
			versionedQueryMap.put(advancedKey,pres);
			// The key is appended even when an equal one is already listed, so a reparsed file can
			// leave duplicate keys for its code.
			if (!versionedKeyMap.containsKey(pres.getCode())) {	
				versionedKeyMap.put(pres.getCode(), new ArrayList<QueryCacheKey>());	
			}
			List<QueryCacheKey> keyCache = versionedKeyMap.get(pres.getCode());
			keyCache.add(advancedKey);

			columnsMap.put(pres.getCode(), pres.getInputColumns());
			tablesMap.put(pres.getCode(), pres.getTargetTables());
			for (ColumnReference ref : pres.getInputColumns().keySet()) {
				// A column whose declared type differs from the known definition is only logged
				// and is still kept.
				if (ref.getType() != ColumnDefinition.getByDBColumnRef(ref.getColumnName()).getType()) {
					logger.warning("QueryCache, invalid types in "+pres.getCode()+" column "+ref.getColumnName()+" type "+ref.getType().name());
				}
				
				// This trace sits inside the loop, so it is written once for each input column.
				Debug.event(logger,getClass().getName(),"createPresentationFromInput","Parsed "+pres.getTitle());
			}
			
		}
		else {
			// On a parse failure no map changes; a fixed status error is shown on the active
			// workbench part.
			ViewHelper.setStatusErrorMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart(),"An error message with a code");	
		}
		Debug.exit(logger, getClass().getName(), "createPresentationFromInput",pres != null ? pres.getCode() : "?");
		return pres;
	}
	
	
	
	/**
	 * Resolves the bundle URL's path through this class's class loader instead of opening the URL
	 * itself.
	 */
	private InputStream openContentStream(URL aFile) {
		return getClass().getResourceAsStream(aFile.getPath());
	}
	
	
	/**
	 * Accessor for all presentation objects
	 * @return all presentations sorted by menu
	 */
	public Presentation[] getAllPresentations() {
		Debug.enter(logger, getClass().getName(), "getAllPresentations");
		// The exit trace is written before the array is built and sorted.
		Debug.exit(logger, getClass().getName(), "getAllPresentations", versionedQueryMap.values());
		Presentation[] array = versionedQueryMap.values().toArray(new Presentation[versionedQueryMap.size()]);
		Arrays.sort(array,new Comparator<Presentation>() {
			@Override
			public int compare(Presentation pres1, Presentation pres2) {
				// Orders by the natural ordering of the menu strings.
				return pres1.getMenu().compareTo(pres2.getMenu());
			}
		});
		return array;
	}
	
	
	/**
	 * See what other chart types it is possible to display
	 * @param columnHeadings
	 * @return possible implementation type values
	 */
	public Set<String> findPossbleLinks(ColumnDefinition[] columnHeadings, String currentTable, Collection<ColumnDefinition> restrictMutations, String vrm) {
		Debug.enter(logger, getClass().getName(), "findPossbleLinks");
		Set<String> links = new HashSet<String>();
		Iterator<String> iterator = columnsMap.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			Map<ColumnReference, String> mapping = columnsMap.get(key);
			// A code with no input columns starts as unmatched, so it is never offered.
			boolean matchedSoFar = !mapping.isEmpty();
			Iterator columnIterator = mapping.keySet().iterator();
			while (columnIterator.hasNext() && matchedSoFar) {
				ColumnReference ref = (ColumnReference)columnIterator.next();
				boolean innerMatch = false;
				for (int i = 0; i < columnHeadings.length; i++) {
					innerMatch = columnHeadings[i].getDBColumnRef().equals(ref.getColumnName()) ||
								 (columnHeadings[i].canMutateTo(ref.getColumnName()) && (restrictMutations == null || restrictMutations.contains(ColumnDefinition.getByDBColumnRef(ref.getColumnName()))));
					if (innerMatch) break;
				}
				// Once one column fails, the loop ends and later columns are not checked.
				matchedSoFar = matchedSoFar ? innerMatch : false;
			}
			if (matchedSoFar)
			{
				if (Utilities.hasContent(currentTable))
				{				
					Presentation p = getAppropriatePresentation(key, vrm);
					//Possible NPE here with removed resources, check for NULL
					if( p != null )
					{
						Collection<String> col = getAppropriatePresentation(key, vrm).getTargetTables();
						// Only the first target table is compared; a Link that reads the current
						// table is left out.
						if (!currentTable.equals(col.iterator().next()))
						{
							if (getAppropriatePresentation(key, vrm).getImplType().equals("Link"))
							{
								links.add(key);
							}
						}
					}
				}
				else
				{
					if (getAppropriatePresentation(key, vrm) != null && getAppropriatePresentation(key, vrm).getImplType().equals("Link"))
					{
						links.add(key);
					}
				}
			}
		}
		Debug.exit(logger, getClass().getName(), "findPossbleLinks", links);
		return links;
	}
	
	public String getCategorizationFor(String code) {
		Debug.enter(logger, getClass().getName(), "getCategorizationFor");
		String ctg = null;
		// Passes a null version, so only a lone variant or a generic variant is found; a code with
		// several ranged variants and no generic one gives null.
		Presentation p = getAppropriatePresentation(code, null);
		//Possible NPE here with removed resources, check for NULL
		if( p != null )
		{
			ctg = p.getCategorization();
		}
		Debug.exit(logger, getClass().getName(), "getCategorizationFor", ctg);
		return ctg;
	}
	
	
	/**
	 * Get the best picture we can for the given version
	 * @param code
	 * @param version
	 * @return
	 */
	public Presentation getAppropriatePresentation(String code, String version) {
		Debug.enter(logger, getClass().getName(), "getAppropriatePresentation", code, version);
		QueryCacheKey bestKey = null;
		Presentation presentation = null;
		List<QueryCacheKey> options = versionedKeyMap.get(code);
		if (options != null) {
			if (options.size() == 1) {
				bestKey = options.get(0);
			}
			else {
				int bestScore = -1;
				for (QueryCacheKey key : options) {
					int score = key.evaluate(version);
					if (score > bestScore) {
						bestKey = key;
						bestScore = score;
					}
				}
			}
			presentation = versionedQueryMap.get(bestKey);
		}
		Debug.exit(logger, getClass().getName(), "getAppropriatePresentation", presentation);
		return presentation;
	}

	
	/**
	 * Returns a sublist.
	 * @param allCheckedEnums
	 * @return
	 */
	public Presentation[] getPresentationsForCategories(Set<String> allCheckedEnums) {
		Debug.enter(logger, getClass().getName(), "getPresentationsForCategories");
		List<Presentation> subset = new ArrayList<Presentation>();
		for (Presentation presentation : getAllPresentations()) {
			if (allCheckedEnums.contains(presentation.getCategorization())) {
				subset.add(presentation);
			}
		}
		Debug.exit(logger, getClass().getName(), "getPresentationsForCategories", subset);
		return subset.toArray(new Presentation[subset.size()]);
	}
	
	
	
	/**
	 * The xml file associated with this report is being deleted
	 * @param key
	 */
	public void removeReference(String key) {
		Debug.enter(logger, getClass().getName(), "removeReference");
		columnsMap.remove(key);
		tablesMap.remove(key);
		// A code with no keys here is skipped, and the key list itself stays
		// in versionedKeyMap after removal.
		List<QueryCacheKey> myKeys = versionedKeyMap.get(key);
		if (myKeys != null) {
			for (QueryCacheKey myKey : myKeys) {
				// Removing every key empties the variants, so getAppropriatePresentation later
				// finds keys for this code but no presentation.
				versionedQueryMap.remove(myKey);
			}
		}
		// Queues a refresh of the report view.
		reassess();
		Debug.exit(logger, getClass().getName(), "removeReference", key);
	}

	
	
	/**
	 * A new dom document is being presented to the query cache.
	 * We should attempt to parse it.
	 * @param inputStream
	 * @param resource
	 */
	public void updateReference(InputStream inputStream, IFile resource) {
		Debug.enter(logger, getClass().getName(), "updateReference");
		Presentation presentation = createPresentationFromInput(inputStream, resource.getFullPath().toString());
		if (presentation != null) {
			presentation.applyTableMapping(ManifestRecord.getAliasMapping());
			PersistedChartDefinition.updateDefinition(presentation);
			correctCategorization(presentation, resource);
		}
		reassess();
		Debug.exit(logger, getClass().getName(), "updateReference",presentation != null ? presentation.getCode() : "?");
	}
	
	
	/**
	 * Uses asyncExec so that callers on any thread can request it; the work then runs later on the
	 * display thread. Nothing happens when the report view is not open in the active page.
	 */
	private void reassess() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				ReportList mainview = (ReportList)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("com.ibm.cics.pa.ui.reportview");
				if (mainview != null) mainview.reassess();
			}
		});
	}
	
	
	/**
	 * Put a technically correct categorization id from a foldername if it is there.
	 * @param presentation
	 * @param resource
	 */
	private void correctCategorization(Presentation presentation, IFile resource) {
		Debug.enter(logger, getClass().getName(), "correctCategorization", resource);
		String cat = null;
		IPath path = resource.getProjectRelativePath();
		for (TableCategorisationEnum en : EnumSet.allOf(TableCategorisationEnum.class)) {
			if (path.toString().toUpperCase().indexOf(en.getLabel().toUpperCase()) > -1) {
				cat = en.getId();
				break;
			}
		}
		// With no matching label, or with the category already equal, nothing changes and no extra
		// refresh is queued.
		if (cat == null || presentation.getCategorization().equals(cat)) {
			Debug.exit(logger, getClass().getName(), "correctCategorization", null);
			return;
		}
		presentation.setCategorization(cat);
		// This refresh comes on top of the one updateReference queues afterwards.
		reassess();
		Debug.exit(logger, getClass().getName(), "correctCategorization", cat);
	}


	public Collection<Presentation> getPossibleTops() {
		Collection<Presentation> pressies = new ArrayList<Presentation>();
		for (Presentation presentation : versionedQueryMap.values()) {
			// Selects presentations whose impl type begins with Snippet, one for each cached key.
			if (presentation.getImplType().startsWith("Snippet")) {
				pressies.add(presentation);
			}
		}
		return pressies;
	}

	/**
	 * Creates a list of all possible aliases.
	 * @return
	 */
	public Collection<String> getIntervalAliasList() {
		if (intervalAliasList == null) {
			intervalAliasList = new ArrayList<String>();
			for (Presentation presentation : versionedQueryMap.values()) {				
				if (PersistedChartDefinition.getDefinition(presentation).getType() == ChartType.INTERVAL_PLOT) {
					intervalAliasList.add(presentation.getSelection().getTargetTables().iterator().next());
				}
			}
		}
		return intervalAliasList;
	}
	
	/**
	 * Identifies a variant by code and an inclusive version range. A missing bound falls back to 0
	 * or 99999, and a key using both defaults counts as generic.
	 */
	class QueryCacheKey {
		private static final int MIN = 0;
		private static final int MAX = 99999;
		private String code;
		private int min_version = MIN;
		private int max_version = MAX;
		public QueryCacheKey(String code, String min_version, String max_version) {
			this.code = code;
			// new Integer throws NumberFormatException for a non-numeric bound, and
			// createPresentationFromInput catches it.
			if (StringUtil.hasContent(min_version)) this.min_version = new Integer(min_version);
			if (StringUtil.hasContent(max_version)) this.max_version = new Integer(max_version);
		}
		String getCode() {return code;}
		int getMin_version() {return min_version;}
		int getMax_version() {return max_version;}
		@Override
		public boolean equals(Object other) {
			return other instanceof QueryCacheKey && code.equals(((QueryCacheKey) other).code)
					&& min_version == ((QueryCacheKey) other).min_version && max_version == ((QueryCacheKey) other).max_version;
		}
		@Override
		public int hashCode() {
			// Combines the code's hash with both bounds, weighted by 31 and 961, so it agrees with
			// equals.
			return code.hashCode() + 31 * min_version + 961 * max_version;
		}
		public String toString() {
			if (max_version == MAX && min_version == MIN) {
				return code+" generic";
			}
			else {
				return code+" minimum "+min_version+" maximum "+max_version;
			}
		}
		/**
		 * 0 generic
		 * 1 within the version bounds
		 * -1 doesn't match
		 * @param ver
		 * @return
		 */
		int evaluate(String ver) {
			int result = -1;
			if (max_version == MAX && min_version == MIN) {
				result = 0; //generic is better than no match
			}
			else {
				if (StringUtil.hasContent(ver)) {
					int version = new Integer(ver);
					if (min_version <= version && max_version >= version) {
						result = 1;
					}
				}
			}
			return result;
		}
		
	}
}
