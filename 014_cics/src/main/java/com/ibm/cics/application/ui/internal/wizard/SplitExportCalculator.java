/*
 * Works out, for a CICSplex, which of the workspace's bundle projects are installed as bundles
 * under a platform home directory, and groups them for a tree view. calculate() runs the steps in
 * order, each feeding the next. First it matches bundle definitions to projects by bundle
 * directory. It then groups the managed bundles by management part and looks those parts up. Each
 * part is then linked to an application definition or, failing that, a platform definition. The
 * resulting lists are kept in fields, so getBundleLinks() only works after calculate().
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.viewers.TreeNode;

/**
 * Subclasses supply the bundle projects. All CICSPlex SM lookups go through cpsm and are scoped by
 * a Context built from cicsplexName.
 */
public abstract class SplitExportCalculator {
	
	final static String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2013, 2019 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final ICPSM cpsm;
	private final String cicsplexName;
	private final String platformHome;
	/**
	 * Most bundle-directory filters put in one compound query; with two map entries per project,
	 * one query covers about ten projects.
	 */
	private final int MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW=20;
	private static final Debug debug = new Debug(SplitExportCalculator.class);
	/**
	 * Built with a null CICSPlex SM connection and names, and returns no bundle projects.
	 * calculate() therefore ends with an empty list without ever calling cpsm.
	 */
	public final static SplitExportCalculator INCOMPLETE_SPLIT_EXPORT_HANDLER_INSTANCE = new SplitExportCalculator(null, (String)null, null) {
		protected ICICSBundleProject[] getAllBundleProjects() {
			return null;
		}
	};
	
	/**
	 * Every field in this group stays null until calculate() assigns it.
	 */
	private List<BundleLink> bundleLinks;
	private List<ManagementPartLink> managementPartLinks;
	private List<ManagementBundleLink> managementBundleLinks;
	private List<BundleLink> nonManagedBundleLinks;
	
	/**
	 * Returning null is allowed and is treated the same as an empty workspace.
	 */
	protected abstract ICICSBundleProject[] getAllBundleProjects();

	/**
	 * The plex object is read only for its name, so it must not be null.
	 */
	public SplitExportCalculator(ICPSM cpsm, ICICSplex cicsplex, String platformHome) {
		this.cpsm = cpsm;
		this.cicsplexName = cicsplex.getName();
		this.platformHome = platformHome;
	}

	public SplitExportCalculator(ICPSM cpsm, String cicsplexName, String platformHome) {
		this.cpsm = cpsm;
		this.cicsplexName = cicsplexName;
		this.platformHome = platformHome;
	}
	
	/**
	 * Wraps a field that is null until calculate() runs, and Collections.unmodifiableList throws
	 * NullPointerException on null, so calculate() must come first.
	 */
	public List<BundleLink> getBundleLinks() {
		return Collections.unmodifiableList(bundleLinks);
	}

	/**
	 * The result holds the unmanaged bundle links first, then the application links, then the
	 * platform links. Any of the three parts may be empty.
	 */
	public List<TreeShowable> calculate(IProgressMonitor monitor) throws InterruptedException,
			CICSSystemManagerException, CICSBundleException {
		
		// The four stages each report 25 of the 100 units.
		monitor.beginTask(Messages.SplitExportCalculator_calculationTask, 100);
		
		monitor.subTask(Messages.SplitExportCalculator_bundlesSubTask);
		bundleLinks = calculateBundleLinks();
		// Throws InterruptedException if the user cancelled, so a later, more costly stage does
		// not start.
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
			
		monitor.subTask(Messages.SplitExportCalculator_managementPartsSubTask);
		managementPartLinks = calculateManagementPartLinks(bundleLinks);
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
		
		monitor.subTask(Messages.SplitExportCalculator_applicationAndPlatformsSubTask);
		managementBundleLinks = calculateManagementBundleLinks(managementPartLinks);
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
		
		monitor.subTask(Messages.SplitExportCalculator_relationshipsSubTask);
		
		// Managed bundles are left out here because they already appear as children of their
		// application or platform node.
		nonManagedBundleLinks = subtractManagedBundleLinks(bundleLinks);
		
		// Sized exactly for the two lists added next.
		List<TreeShowable> shownElements =  new ArrayList<TreeShowable>(nonManagedBundleLinks.size() + managementBundleLinks.size());
		
		shownElements.addAll(nonManagedBundleLinks);
		shownElements.addAll(managementBundleLinks);
		
		monitor.worked(25);
		monitor.done();
		
		return shownElements;
		
	}

	/**
	 * Keeps the input order; a bundle counts as unmanaged only when its management part parses to
	 * 0.
	 */
	private List<BundleLink> subtractManagedBundleLinks(List<BundleLink> bundleLinks) {
		
		List<BundleLink> nonManagedBundleLinks = new ArrayList<BundleLink>(bundleLinks.size());
		for(BundleLink bundleLink:bundleLinks){
			if (!isManagedBundle(bundleLink.bundle)) {
				nonManagedBundleLinks.add(bundleLink);
			}
		}
		return nonManagedBundleLinks;
	}

	
	/**
	 * Pairs a bundle definition found in the plex with the workspace project whose installed
	 * directory matched it; the tree node shows only the bundle.
	 */
	public class BundleLink implements TreeShowable {
		
		private final IBundle bundle;
		private final ICICSBundleProject project;

		public BundleLink(IBundle bundle, ICICSBundleProject project) {
			this.bundle = bundle;
			this.project = project;
		}

		public IBundle getBundle() {
			return bundle;
		}

		public ICICSBundleProject getProject() {
			return project;
		}

		public TreeNode createTreeNode() {
			return new TreeNode(bundle);
		}
		
	}
	
	
	/**
	 * One management part definition together with the installed bundles whose management part id
	 * it matched; several parts found for one id share the same list.
	 */
	public class ManagementPartLink {
		
		
		private final IManagementPart managementPart;
		private final List<BundleLink> bundleLinks;

		public ManagementPartLink(IManagementPart managementPart, List<BundleLink> bundleLinks) {
			this.managementPart = managementPart;
			this.bundleLinks = bundleLinks;
		}

	}
	
	/**
	 * Tree root for one application or platform definition.
	 */
	public abstract class ManagementBundleLink implements TreeShowable {
		
		private final ICPSMManager cpsmManager;
		private final List<ManagementPartLink> managementPartLinks;

		public ManagementBundleLink(ICPSMManager cpsmManager, List<ManagementPartLink> managementPartLinks) {
			this.cpsmManager = cpsmManager;
			this.managementPartLinks = managementPartLinks;
		}

		/**
		 * Flattens every bundle of every management part into one child level, so the part itself
		 * gets no node.
		 */
		public TreeNode createTreeNode(){
			TreeNode node = new TreeNode(cpsmManager);
			
			List<TreeNode> children = new ArrayList<TreeNode>();
			for(ManagementPartLink managementPartLink:managementPartLinks){
				for(BundleLink bundleLink:managementPartLink.bundleLinks){
					children.add(bundleLink.createTreeNode());
				}				
			}
			
			node.setChildren(children.toArray(new TreeNode[children.size()]));	
			
			return node;
		}

	}
	
	/**
	 * Holds a platform found by platform definition name, for parts that have no application
	 * definition name.
	 */
	public class PlatformLink extends ManagementBundleLink {

		public PlatformLink(IPlatform platform, List<ManagementPartLink> managementPartLinks) {
			super (platform, managementPartLinks);
		}

	}
	
	/**
	 * Holds an application found by application definition name.
	 */
	public class ApplicationLink extends ManagementBundleLink {

		public ApplicationLink(IApplication application, List<ManagementPartLink> managementPartLinks) {
			super (application, managementPartLinks);
		}

	}
	
	/**
	 * Queries applications first, so application links come before platform links in the returned
	 * list.
	 */
	private List<ManagementBundleLink> calculateManagementBundleLinks(List<ManagementPartLink> managementPartLinks)
	throws CICSSystemManagerException {
		
		List<ManagementBundleLink> managementBundleLinks = new ArrayList<ManagementBundleLink>();
		
		Map<String, List<ManagementPartLink>> applicationManagementPartLinks = new HashMap<String, List<ManagementPartLink>>();
		Map<String, List<ManagementPartLink>> platformManagementPartLinks = new HashMap<String, List<ManagementPartLink>>();
		
		// Fills the two maps, which start empty; a part named in neither map drops out here.
		separatePlatformAndApplicationLinks(managementPartLinks, applicationManagementPartLinks, platformManagementPartLinks);
		
		retrieveApplicationBundleLinks(managementBundleLinks, applicationManagementPartLinks);
		
		retrievePlatformBundleLinks(managementBundleLinks, platformManagementPartLinks);
		
		return managementBundleLinks;
	}

	/**
	 * Runs one platform query per distinct platform definition name. Each platform found gets the
	 * whole list of parts for that name.
	 */
	private void retrievePlatformBundleLinks(List<ManagementBundleLink> managementBundleLinks,
			Map<String, List<ManagementPartLink>> platformManagementPartLinks)
			throws CICSSystemManagerException {
		for (Entry<String, List<ManagementPartLink>> platformManagementPartLinksEntry : platformManagementPartLinks.entrySet()) {
			
			IContext context = createPlatformContextFilteredByPlatdef(platformManagementPartLinksEntry.getKey());
			
			if (context!=null) {
				// The returned objects are checked with instanceof rather than cast, so any other
				// type is ignored.
				ICICSObject[] objects = cpsm.getDefinitions2(PlatformType.getInstance(), context);
				for(ICICSObject object:objects){
					if (object instanceof IPlatform) {
						managementBundleLinks.add(new PlatformLink((IPlatform)object, platformManagementPartLinksEntry.getValue()));
					}
				}
			}
		}
	}

	/**
	 * Same pattern as the platform lookup, but keyed and filtered by application definition name.
	 */
	private void retrieveApplicationBundleLinks(List<ManagementBundleLink> managementBundleLinks,
			Map<String, List<ManagementPartLink>> applicationManagementPartLinks)
			throws CICSSystemManagerException {
		for (Entry<String, List<ManagementPartLink>> applicationManagementPartLinksEntry : applicationManagementPartLinks.entrySet()) {
			
			IContext context = createApplicationContextFilteredByAppldef(applicationManagementPartLinksEntry.getKey());
			
			if (context!=null) {
				ICICSObject[] objects = cpsm.getDefinitions2(ApplicationType.getInstance(), context);
				for(ICICSObject object:objects){
					if (object instanceof IApplication) {
						managementBundleLinks.add(new ApplicationLink((IApplication)object, applicationManagementPartLinksEntry.getValue()));
					}
				}
			}
		}
		
	}

	/**
	 * Sorts the parts into the two maps by definition name. Parts with an application definition
	 * name go to the application map, and the rest go to the platform map.
	 */
	private void separatePlatformAndApplicationLinks(
			List<ManagementPartLink> managementPartLinks,
			Map<String, List<ManagementPartLink>> applicationManagementPartLinks,
			Map<String, List<ManagementPartLink>> platformManagementPartLinks) {
		for (ManagementPartLink managementPartLink : managementPartLinks) {
			
			String platdef = managementPartLink.managementPart.getPlatformDefinitionName();
			// A part with no platform definition name gets neither an application nor a platform
			// link, even when it has an application definition name.
			if (platdef == null || platdef.isEmpty()) {
				continue;
			}
			
			String appldef = managementPartLink.managementPart.getApplicationDefinitionName();
			
			// The application definition name wins when present, so a part lands in exactly one
			// map.
			if (appldef!=null && !appldef.isEmpty()) {
				List<ManagementPartLink> list = applicationManagementPartLinks.get(appldef);
				
				if (list==null) {
					applicationManagementPartLinks.put(appldef, list = new ArrayList<SplitExportCalculator.ManagementPartLink>());
				}
				
				list.add(managementPartLink);
			} else {
				// For example, parts P1 and P2 with platform "PLAT1" and no application both end
				// up in one list under "PLAT1".
				List<ManagementPartLink> list = platformManagementPartLinks.get(platdef);
				
				if (list==null) {
					platformManagementPartLinks.put(platdef, list = new ArrayList<SplitExportCalculator.ManagementPartLink>());
				}
				
				list.add(managementPartLink);
			}
		}
	}

	
	/**
	 * Groups the managed bundles by their management part string, then issues one query per
	 * distinct id. For example, three bundles with parts "5", "5" and "7" give two queries.
	 */
	protected List<ManagementPartLink> calculateManagementPartLinks(List<BundleLink> installedBundles)
	throws CICSSystemManagerException {
		List<ManagementPartLink> managementPartLinks = new ArrayList<ManagementPartLink>();
		
		Map<String, List<BundleLink>> mgmtPartMap = new HashMap<String, List<BundleLink>>();
		
		for (BundleLink bundleLink : installedBundles) {
			
			IBundle bundle = bundleLink.bundle;
			String mgmtPart = bundle.getMgmtpart();
			
			// Bundles whose management part is 0 are skipped here, so they never reach a
			// management part.
			if (isManagedBundle(bundle)) {
				List<BundleLink> list = mgmtPartMap.get(mgmtPart);
				
				if (list==null) {
					mgmtPartMap.put(mgmtPart, list = new ArrayList<BundleLink>());
				}
				
				list.add(bundleLink);
			}
		}
		
		// HashMap iteration gives no fixed order, so the order of the result list is not defined.
		for (Entry<String, List<BundleLink>> mgmtPartMapEntry : mgmtPartMap.entrySet()) {
			IContext context = createManagementPartContextFilteredById(mgmtPartMapEntry.getKey());
			
			if (context!=null) {
				ICICSObject[] objects = cpsm.getDefinitions2(ManagementPartType.getInstance(), context);
				for(ICICSObject object:objects){
					if (object instanceof IManagementPart) {
						// If a query returns no management part, that group's bundles appear in no
						// link at all.
						managementPartLinks.add(new ManagementPartLink((IManagementPart)object, mgmtPartMapEntry.getValue()));
					}
				}
			}
			
		}
		
		return managementPartLinks;
	}

	/**
	 * Each of these three builders returns a new filter on one attribute over the plex context.
	 */
	private IContext createPlatformContextFilteredByPlatdef(String platdef) {
		// Context for the CICSplex, filtered by platform definition name
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME, platdef);
		return filteredContext;
	}
	
	private IContext createApplicationContextFilteredByAppldef(String appldef) {
		// Context for the CICSplex, filtered by application definition name
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(ApplicationType.APPLICATION_DEFINITION_NAME, appldef);
		return filteredContext;
	}

	private IContext createManagementPartContextFilteredById(String mgmtPartId) {
		// Context for the CICSplex, filtered by management part id
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(ManagementPartType.ID, mgmtPartId);
		return filteredContext;
	}
	
	/**
	 * Converts the project-to-bundle map into BundleLink objects. A project with no matching
	 * installed bundle gets no link.
	 */
	protected List<BundleLink> calculateBundleLinks() throws CICSSystemManagerException,
			CICSBundleException {
		List<BundleLink> installedBundles = new ArrayList<BundleLink>();
		ICICSBundleProject[] allBundleProjects = getAllBundleProjects();
		// Null from the subclass yields an empty list, so no connection is needed.
		if (allBundleProjects!=null) {
			Map<ICICSBundleProject, IBundle> projectToBundleMap = 
				calculateInstalledBundlesForBundleProjects(allBundleProjects);
			for (Entry<ICICSBundleProject, IBundle> entry : projectToBundleMap.entrySet()) {
				installedBundles.add(new BundleLink(entry.getValue(), entry.getKey()));
			}
			return installedBundles;
		} else {
			// No bundle projects, so no installed bundles
			return installedBundles;
		}
	}

	/**
	 * Builds the expected install paths, queries bundle definitions by those paths in batches,
	 * then maps each bundle back to its project by exact directory string.
	 */
	private Map<ICICSBundleProject, IBundle> calculateInstalledBundlesForBundleProjects(
			ICICSBundleProject[] bundleProjects) throws CICSBundleException,
			CICSSystemManagerException {
		final Map<ICICSBundleProject, IBundle> projectToBundleMap;
		// Throws NullPointerException if platformHome is null.
		String platformHomeDirectory = getNormalisedPlatformHomeDirectory();
		Map<String, ICICSBundleProject> pathToProjectMap = 
			createBundleDirectoryMap(platformHomeDirectory, bundleProjects);
		// Skipping the query when no paths exist also keeps every compound filter non-empty.
		if (!pathToProjectMap.isEmpty()) {
			List<IContext> contexts = createContextFilteredByBundleDirectories(pathToProjectMap);
			ArrayList<IBundle> allBundles = new ArrayList<IBundle>();
			for (IContext iContext : contexts) {
				// Each batch is queried separately, so one batch failing with a not-available
				// scope does not drop the others.
				try {
					IBundle[] theseBundles = (IBundle[]) 
						cpsm.getDefinitions2(BundleType.getInstance(), iContext);
					allBundles.addAll(Arrays.asList(theseBundles));
				} catch (CICSSystemManagerException e) {
					// A scope reported as not available is skipped rather than treated as an error
					if (!isNotAvailableScope(e)) {
						throw e;
					}
				}
			}
			// If two bundles share a directory, the later one in the query results replaces the
			// earlier for that project.
			projectToBundleMap = new HashMap<ICICSBundleProject, IBundle>(allBundles.size());
			for (IBundle bundle : allBundles) {
				// Bundles with no directory cannot match any path and are ignored.
				String bundleDir = bundle.getBundledir();
				if (bundleDir != null) {
					// The map holds each path both with and without the trailing slash
					ICICSBundleProject bundleProject = pathToProjectMap.get(bundleDir);
					if (bundleProject != null) {
						projectToBundleMap.put(bundleProject, bundle);
					}
				}
			}
		} else {
			projectToBundleMap = Collections.emptyMap();
		}
		return projectToBundleMap;
	}

	/**
	 * Recognises one specific response and reason pair from the connection exception wrapped as
	 * the cause; any other cause or code counts as a real failure.
	 */
	private boolean isNotAvailableScope(CICSSystemManagerException e) {
		Throwable cause = e.getCause();
		if (cause instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException smce = (SystemManagerConnectionException) cause;
			if (smce.getResponse() == 1034 &&
				smce.getReason() == 1294) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Capacity is twice the project count because each project adds two keys.
	 */
	private Map<String, ICICSBundleProject> createBundleDirectoryMap(
			String platformHomeDirectory, ICICSBundleProject[] bundles) throws CICSBundleException {
		Map<String, ICICSBundleProject> pathToProjectMap = new HashMap<String, ICICSBundleProject>(bundles.length*2);
		for (ICICSBundleProject bundle : bundles) {
			String bundleFolderName = ExportUtilities.getBundleProjectFolderName(bundle);
			// With home "/u/plat/" and folder "b1", the keys are "/u/plat/bundles/b1" and
			// "/u/plat/bundles/b1/".
			String installedPathWithoutSlash = platformHomeDirectory+"bundles"+'/'+bundleFolderName; //$NON-NLS-1$
			String installedPathWithSlash = installedPathWithoutSlash+'/'; 
			pathToProjectMap.put(installedPathWithoutSlash, bundle);
			pathToProjectMap.put(installedPathWithSlash, bundle);
		}
		return pathToProjectMap;
	}

	/**
	 * Splits the directory filters into compound contexts, one per query, and each one combines
	 * one filtered sub-context per path.
	 */
	private List<IContext> createContextFilteredByBundleDirectories(
			Map<String, ICICSBundleProject> pathToProjectMap) throws CICSBundleException {
		debug.enter("createContextFilteredByBundleDirectories", pathToProjectMap);
		final Context basicContext = new Context(cicsplexName);
		// Only the attribute reference is deprecated; it is still the filter key for the bundle
		// directory.
		@SuppressWarnings("deprecation")
		final ICICSAttribute<String> bundleDirectoryAttribute = BundleType.BUNDLEDIR;
		ArrayList <List<IFilteredContext>> listsArrayList = new ArrayList <List<IFilteredContext>>();
		
		// The bundle directory filters are split into several queries to limit the filter criteria of each
		int bundleEntryCount = pathToProjectMap.entrySet().size();
		debug.event("createContextFilteredByBundleDirectories", "Total bundle entries", bundleEntryCount);
		// Gives floor(n/20)+1 buckets. For example, 45 entries give (45+20)/20 = 3.
		int numberOfSeparatedQueries=(bundleEntryCount+MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW)/MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW;
		debug.event("createContextFilteredByBundleDirectories", "The number of separated queries", numberOfSeparatedQueries);
		for(int separatedQuery=0;separatedQuery<numberOfSeparatedQueries;separatedQuery++){
			listsArrayList.add(new ArrayList <IFilteredContext>());
		}
		int index=0;
		int numberOfBundleEntry=0;
		for (Entry<String, ICICSBundleProject> entry : pathToProjectMap.entrySet()) {
			numberOfBundleEntry++;
			// The counter is incremented before the division, so bucket 0 gets entries 1 to 19 and
			// later buckets get 20 each. With 45 entries, entries 20 to 39 go to bucket 1 and 40
			// to 45 go to bucket 2. The last bucket always gets entry n, so no bucket is empty
			// when n is at least 1.
			index = (numberOfBundleEntry/MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW);
			FilteredContext subContext = new FilteredContext(basicContext);
			subContext.setAttributeValue(bundleDirectoryAttribute, entry.getKey());
			listsArrayList.get(index).add(subContext);
		}
		
		debug.event("createContextFilteredByBundleDirectories", "The total numbers of bundle entry", numberOfBundleEntry);
		final List<IContext> contextListResult = new ArrayList<IContext>();
		// Each anonymous compound context iterates its own bucket of sub-contexts.
		for(final List<IFilteredContext> list:listsArrayList){
			contextListResult.add(new ICompoundFilteredContext() {
				public String getContext() {
					return getParentContext().getContext();
				}
				public Iterator iterator() {
					return list.iterator();
				}
				// Uses the first sub-context as parent; this works because every bucket holds at
				// least one entry.
				public IContext getParentContext() {
					return list.get(0);
				}
			});
		}
		
		debug.exit("createContextFilteredByBundleDirectories");
		return contextListResult;
	}
	
	/**
	 * Ensures that the returned path finishes in a slash
	 */
	private String getNormalisedPlatformHomeDirectory() {
		String normalisedPlatformHomeDirectory = platformHome;
		// For "/u/home" the last slash is at 2, not 6, so a slash is appended; "/u/home/" is
		// returned unchanged.
		int pos = normalisedPlatformHomeDirectory.lastIndexOf('/');
		if (pos != normalisedPlatformHomeDirectory.length() - 1) {
			normalisedPlatformHomeDirectory += '/';
		}
		return normalisedPlatformHomeDirectory;
	}
	
	/**
	 * Decides whether a bundle belongs to a management part, going only by its management part
	 * string.
	 */
	private boolean isManagedBundle(IBundle bundle) {
		
		String mgmtPart = bundle.getMgmtpart();
		try {
			// Integer.parseInt throws NumberFormatException on null too, so a missing management
			// part also counts as managed. Only a value that parses to 0, such as "0" or "00",
			// counts as unmanaged.
			int mgmtPartAsInt = Integer.parseInt(mgmtPart);
			if (mgmtPartAsInt != 0) {
				return true;
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			// A management part that is not a number is treated as managed
			return true;
		}
		
	}

	/**
	 * Implemented by BundleLink and ManagementBundleLink so that calculate() can return both kinds
	 * as tree roots in one list.
	 */
	public interface TreeShowable {
		public TreeNode createTreeNode();
	}
	
}
