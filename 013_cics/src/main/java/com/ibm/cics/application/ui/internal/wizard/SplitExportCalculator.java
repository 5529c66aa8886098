package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.viewers.TreeNode;

/**
 * Calculates the lists of bundles, management parts, platforms and applications that would be exported
 * from an export Split operation.
 * <p>
 * The input prerequisites are:
 * <p>
 * the context of the CICSplex from which the exported artefacts have been installed
 * <p>
 * All the bundle projects from which the exported artefacts are installed and from which
 * any application or platform artefacts have been exported to those bundle projects.
 * <p>
 * Outputs are:
 * <p>
 * A list of platforms and applications exported from the CICSplex that (if discovered)
 * will need to be exported as part of the split export.
 * <p>
 * A list of management parts exported from the CICSplex that (if discovered)
 * may need to be exported as part of the split export.
 * <p>
 * A list of bundles exported from the CICSplex that (if discovered)
 * may need to be exported as part of the split export.
 * <p>
 * A list relating management parts to applications and platforms for tree display purposes
 * <p>
 * A list relating bundles to management parts for tree display purposes.
 */
public abstract class SplitExportCalculator {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2013, 2014 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final  ICPSM cpsm;
	private final String cicsplexName;
	private final String platformHome;
	
	/**
	 * Upper bound used to group bundle directory filters into separate compound queries so that no
	 * single query carries too many filter criteria.
	 */
	private final int MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW=20;
	private static final Debug debug = new Debug(SplitExportCalculator.class);
	
	/**
	 * Shared instance whose null project array makes calculateBundleLinks return an empty list
	 * before the null CICSplex name or platform home is ever used, so calculate yields an empty
	 * result without querying CPSM.
	 */
	public static final SplitExportCalculator INCOMPLETE_SPLIT_EXPORT_HANDLER_INSTANCE = new SplitExportCalculator(null, (String)null, null) {
		@Override
		protected ICICSBundleProject[] getAllBundleProjects() {
			return null;
		}
	};

	/**
	 * The links between bundles and bundle projects
	 */
	private List<BundleLink> bundleLinks;

	/**
	 * List of management part id to bundle link
	 */
	private List<ManagementPartLink> managementPartLinks;

	/**
	 * A list of application and platform definition name to management parts
	 */
	private List<ManagementBundleLink> managementBundleLinks;

	private List<BundleLink> nonManagedBundleLinks;

	
	/**
	 * Construct the calculator.
	 * 
	 * @param cpsm the CPSM connection used for the queries
	 * @param cicsplex the CICSplex on which the relationships are to be discovered
	 * @param platformHome the PlatformHome directory
	 */
	public SplitExportCalculator(ICPSM cpsm, ICICSplex cicsplex , String platformHome) {
		this.cpsm=cpsm;
		this.cicsplexName = cicsplex.getName();
		this.platformHome = platformHome;
	}
	
	/**
	 * Construct the calculator.
	 * 
	 * @param cpsm the CPSM connection used for the queries
	 * @param cicsplexName the CICSplex Name on which the relationships are to be discovered
	 * @param platformHome the PlatformHome directory
	 */
	public SplitExportCalculator(ICPSM cpsm, String cicsplexName , String platformHome) {
		this.cpsm=cpsm;
		this.cicsplexName = cicsplexName;
		this.platformHome = platformHome;
	}

	/**
	 * Get the bundles for selecting bundles for exporting
	 * 
	 * @return unmodifiable list of bundle links
	 */
	public List<BundleLink> getBundleLinks() {
		// Only valid after calculate has run; before that bundleLinks is null and wrapping it
		// throws a NullPointerException.
		return Collections.unmodifiableList(bundleLinks);
	}

	/**
	 * Runs the four phases in dependency order: bundles first, then the management parts those
	 * bundles name, then the applications and platforms those parts name, then the bundles left
	 * unmanaged. Each phase adds 25 of the 100 work units and cancellation is checked between
	 * phases, throwing InterruptedException.
	 */
	public List<TreeShowable> calculate(IProgressMonitor monitor) throws InterruptedException, CICSSystemManagerException, CICSBundleException {
		monitor.beginTask(Messages.SplitExportCalculator_calculationTask, 100);
		monitor.subTask(Messages.SplitExportCalculator_bundlesSubTask);
		bundleLinks=calculateBundleLinks();
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
		monitor.subTask(Messages.SplitExportCalculator_managementPartsSubTask);

		managementPartLinks=calculateManagementPartLinks(bundleLinks);
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
		monitor.subTask(Messages.SplitExportCalculator_applicationAndPlatformsSubTask);
		managementBundleLinks=calculateManagementBundleLinks(managementPartLinks);
		ModalContext.checkCanceled(monitor);
		monitor.worked(25);
		monitor.subTask(Messages.SplitExportCalculator_relationshipsSubTask);

		// The result lists unmanaged bundles at the top level and managed bundles only beneath
		// their application or platform, so no bundle is shown twice.
		nonManagedBundleLinks=subtractManagedBundleLinks(bundleLinks);
		List<TreeShowable> shownElements = new ArrayList<TreeShowable>(nonManagedBundleLinks.size()+managementBundleLinks.size());
		shownElements.addAll(nonManagedBundleLinks);
		shownElements.addAll(managementBundleLinks);

		monitor.worked(25);
		monitor.done();
		return shownElements;
	}

	/**
	 * Keeps the input order and includes a bundle only when isManagedBundle is false for it.
	 */
	private List<BundleLink> subtractManagedBundleLinks(List<BundleLink> bundleLinks) {
		List<BundleLink> nonManagedBundleLinks=new ArrayList<BundleLink>(bundleLinks.size());
		for (BundleLink bundleLink: bundleLinks) {
			if (!isManagedBundle(bundleLink.bundle)) {
				nonManagedBundleLinks.add(bundleLink);
			}
		}

		return nonManagedBundleLinks;
	}

	/**
	 * Link object between the bundle and its bundle project.
	 */
	public class BundleLink implements TreeShowable {
		private final IBundle bundle;
		private final ICICSBundleProject project;
		
		public BundleLink(IBundle bundle, ICICSBundleProject project) {
			this.bundle=bundle;
			this.project=project;
		}

		public IBundle getBundle() {
			return bundle;
		}

		public ICICSBundleProject getProject() {
			return project;
		}

		@Override
		public TreeNode createTreeNode() {
			return new TreeNode(bundle);
		}
	}
	
	/**
	 * Groups the installed bundles that share one management part id with the management part
	 * definition found for that id.
	 */
	public class ManagementPartLink  {
		private final IManagementPart managementPart;
		private final List<BundleLink> bundleLinks;

		public ManagementPartLink(IManagementPart managementPart, List<BundleLink> bundleLinks) {
			this.managementPart=managementPart;
			this.bundleLinks=bundleLinks;
		}
	}
	
	/**
	 * Tree node for an application or platform, with every bundle of every linked management part
	 * flattened into a single level of children.
	 */
	public abstract class ManagementBundleLink implements TreeShowable {
		private final ICPSMManager cpsmManager;
		private final List<ManagementPartLink> managementPartLinks;
		public ManagementBundleLink(ICPSMManager cpsmManager, List<ManagementPartLink> managementPartLinks) {
			this.cpsmManager=cpsmManager;
			this.managementPartLinks=managementPartLinks;
		}

		@Override
		public TreeNode createTreeNode() {
			TreeNode node = new TreeNode(cpsmManager);
			List<TreeNode> children = new ArrayList<TreeNode>();
			for (ManagementPartLink managementPartLink : managementPartLinks) {
				for (BundleLink bundleLink : managementPartLink.bundleLinks) {
					children.add(bundleLink.createTreeNode());
				}
			}
			node.setChildren(children.toArray(new TreeNode[children.size()]));
			return node;
		}
	}

	public class PlatformLink extends ManagementBundleLink {
		public PlatformLink(IPlatform platform, List<ManagementPartLink> managementPartLink) {
			super((ICPSMManager)platform, managementPartLink);
		}
	}
	
	public class ApplicationLink extends ManagementBundleLink {
		public ApplicationLink(IApplication platform, List<ManagementPartLink> managementPartLink) {
			// The double cast goes through Object because the compiler does not accept a direct
			// cast from IApplication to ICPSMManager.
			super((ICPSMManager)(Object)platform, managementPartLink);
		}
	}
	
	private List<ManagementBundleLink> calculateManagementBundleLinks(
			List<ManagementPartLink> managementPartLinks) throws CICSSystemManagerException {
		List<ManagementBundleLink> managementBundleLinks = new ArrayList<ManagementBundleLink>();
		Map<String,List<ManagementPartLink>> applicationManagementPartLinks = new HashMap<String,List<ManagementPartLink>>();
		Map<String,List<ManagementPartLink>> platformManagementPartLinks = new HashMap<String,List<ManagementPartLink>>();
		
		separatePlatformAndApplicationLinks(managementPartLinks,
				applicationManagementPartLinks, platformManagementPartLinks);

		retrieveApplicationBundleLinks(managementBundleLinks,
				applicationManagementPartLinks);

		retrievePlatformBundleLinks(managementBundleLinks,
				platformManagementPartLinks);

		return managementBundleLinks;
	}

	private void retrievePlatformBundleLinks(
			List<ManagementBundleLink> managementBundleLinks,
			Map<String, List<ManagementPartLink>> platformManagementPartLinks)
			throws CICSSystemManagerException {
		for (Map.Entry<String,List<ManagementPartLink>> platformManagementPartLinksEntry:platformManagementPartLinks.entrySet()) {
			IContext context = createPlatformContextFilteredByPlatdef(platformManagementPartLinksEntry.getKey());
			if (context != null) {
				ICICSObject[] objects = cpsm.getDefinitions2(PlatformType.getInstance(), context);
				for (ICICSObject object : objects) {
					if (object instanceof IPlatform) {
						managementBundleLinks.add(new PlatformLink((IPlatform)object, platformManagementPartLinksEntry.getValue()));
					}
				}
			}
		}
	}

	private void retrieveApplicationBundleLinks(
			List<ManagementBundleLink> managementBundleLinks,
			Map<String, List<ManagementPartLink>> applicationManagementPartLinks)
			throws CICSSystemManagerException {
		for (Map.Entry<String,List<ManagementPartLink>> applicationManagementPartLinksEntry:applicationManagementPartLinks.entrySet()) {
			IContext context = createApplicationContextFilteredByAppldef(applicationManagementPartLinksEntry.getKey());

			if (context != null) {
				ICICSObject[] objects = cpsm.getDefinitions2(ApplicationType.getInstance(), context);
				for (ICICSObject object : objects) {
					if (object instanceof IApplication) {
						managementBundleLinks.add(new ApplicationLink((IApplication)object, applicationManagementPartLinksEntry.getValue()));
					}
				}
			}
		}
	}

	/**
	 * A part with no platform definition name is placed in neither map. A part with both names is
	 * grouped under its application only, so each part ends up in at most one map.
	 */
	private void separatePlatformAndApplicationLinks(
			List<ManagementPartLink> managementPartLinks, 
			Map<String, List<ManagementPartLink>> applicationManagementPartLinks,
			Map<String, List<ManagementPartLink>> platformManagementPartLinks) {

		for (ManagementPartLink managementPartLink : managementPartLinks) {
			String platdef = managementPartLink.managementPart.getPlatformDefinitionName();
			if (platdef != null && !platdef.isEmpty()) {
				String appldef = managementPartLink.managementPart.getApplicationDefinitionName();
				if (appldef != null && !appldef.isEmpty()) {
					List<ManagementPartLink> list = applicationManagementPartLinks.get(appldef);
					if (list == null) {
						applicationManagementPartLinks.put(appldef,list = new ArrayList<ManagementPartLink>());
					}
					list.add(managementPartLink);
				}
				else {
					List<ManagementPartLink> list = platformManagementPartLinks.get(platdef);
					if (list == null) {
						platformManagementPartLinks.put(platdef,list = new ArrayList<ManagementPartLink>());
					}
					list.add(managementPartLink);
				}
			}
		}
	}
	
	/**
	 * The input is a list of bundles.
	 * The output is zero or more bundles that are common between a management part and the input bundles.
	 * 
	 * The management part can be used to get the application and or platform that the management part is linked to.
	 * @param installedBundles 
	 * @return list.
	 * @throws CICSSystemManagerException 
	 */
	protected List<ManagementPartLink> calculateManagementPartLinks(List<BundleLink> installedBundles) 
			throws CICSSystemManagerException {
		List<ManagementPartLink> managementPartLinks = new ArrayList<ManagementPartLink>();
		Map<String, List<BundleLink>> mgmtPartMap = new HashMap<String,List<BundleLink>>();

		// Bundles are grouped by management part id so that only one CPSM query is issued per
		// distinct id, however many bundles share it.
		for (BundleLink bundleLink : installedBundles) {
			IBundle bundle = bundleLink.bundle;
			String mgmtPart = bundle.getMgmtpart();
			if (isManagedBundle(bundle)) {
				List<BundleLink> list = mgmtPartMap.get(mgmtPart);
				if (list == null) {
					mgmtPartMap.put(mgmtPart,list=new ArrayList<BundleLink>());
				}
				list.add(bundleLink);
			}
		}


		for (Map.Entry<String,List<BundleLink>> mgmtPartMapEntry:mgmtPartMap.entrySet()) {
			IContext context=createManagementPartContextFilteredById(mgmtPartMapEntry.getKey());
			if (context != null) {
				// Every definition that matches the id gets a link holding the same bundle list,
				// so the same bundles can appear under several parts.
				ICICSObject[] objects=cpsm.getDefinitions2(ManagementPartType.getInstance(), context);
				for (ICICSObject object : objects) {
					if (object instanceof IManagementPart) {
						managementPartLinks.add(new ManagementPartLink((IManagementPart)object, mgmtPartMapEntry.getValue()));
					}
				}
			}
		}
		return managementPartLinks;
	}

	private IContext createPlatformContextFilteredByPlatdef(String platdef) {
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME, platdef);
		return filteredContext;
	}

	private IContext createApplicationContextFilteredByAppldef(String appldef) {
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(ApplicationType.APPLICATION_DEFINITION_NAME, appldef);
		return filteredContext;
	}

	private IContext createManagementPartContextFilteredById(String mgmtPartId) {
		Context basicContext = new Context(cicsplexName);
		FilteredContext filteredContext = new FilteredContext(basicContext);
		filteredContext.setAttributeValue(ManagementPartType.ID, mgmtPartId);
		return filteredContext;
	}
	/**
	 * Get all the bundles that are present in the CICSplex and have
	 * their installation directories under the Platform Home Directory,
	 * and represented in the bundle projects.
	 * 
	 * @return list
	 * @throws CICSBundleException 
	 * @throws CICSSystemManagerException 
	 */
	protected List<BundleLink> calculateBundleLinks() throws CICSSystemManagerException, CICSBundleException {
		List<BundleLink> installedBundles = new ArrayList<BundleLink>();
		// A null project array, as returned by the shared incomplete instance, produces an empty
		// list rather than an error.
		ICICSBundleProject[] allBundleProjects = getAllBundleProjects();
		if (allBundleProjects == null) {
			return installedBundles;
		}
		Map<ICICSBundleProject, IBundle> projectToBundleMap = calculateInstalledBundlesForBundleProjects(allBundleProjects);
		// Null means CPSM returned no bundle definitions at all; it is turned into an empty list
		// here.
		if (projectToBundleMap == null) {
			return installedBundles;
		}
		
		for (Map.Entry<ICICSBundleProject,IBundle> entry : projectToBundleMap.entrySet()) {
			installedBundles.add(new BundleLink(entry.getValue(), entry.getKey()));
		}
		return installedBundles;
	}

	abstract protected ICICSBundleProject[] getAllBundleProjects();

	private Map<ICICSBundleProject, IBundle> calculateInstalledBundlesForBundleProjects(
			ICICSBundleProject[] bundleProjects) throws CICSBundleException, CICSSystemManagerException {
		String platformHomeDirectory = getNormalisedPlatformHomeDirectory();
		// Each project contributes two keys, its install path with and without a trailing slash.
		// For example, 10 projects give 20 keys.
		Map<String, ICICSBundleProject> pathToProjectMap = createBundleDirectoryMap(platformHomeDirectory, bundleProjects);

		if (pathToProjectMap.isEmpty()) {
			// no bundle directories to filter on, so query all bundles in the CICSplex
			Context context = new Context(cicsplexName);
			ICICSObject[] emptyBundleObjects = cpsm.getDefinitions2(BundleType.getInstance(), context);
			// Null here means the CICSplex returned no bundles. An empty map means bundles came
			// back but none matched a project directory.
			if (emptyBundleObjects.length == 0) {
				return null;
			}

			Map<ICICSBundleProject,IBundle> projectToBundleMap = new HashMap<ICICSBundleProject, IBundle>(emptyBundleObjects.length);
			for (ICICSObject object : emptyBundleObjects) {
				if (object instanceof IBundle) {
					IBundle bundle = (IBundle)object;
					String bundleDir = bundle.getBundledir();
					if (bundleDir != null) {
						// A bundle counts only when its bundledir exactly equals one of the
						// generated paths. If two bundles map to the same project, the one met
						// later replaces the earlier one.
						ICICSBundleProject bundleProject = pathToProjectMap.get(bundleDir);
						if (bundleProject != null) {
							projectToBundleMap.put(bundleProject, bundle);
						}
					}
				}
			}
			return projectToBundleMap;
		}

		// The directory filters are split across several compound contexts, and the results of all
		// of those queries are merged below before matching.
		List<IContext> contexts = createContextFilteredByBundleDirectories(pathToProjectMap);

		
		ArrayList<ICICSObject> objectsArrayList = new ArrayList<ICICSObject>();

		for (IContext iContext : contexts) {

			ICICSObject[] objects = cpsm.getDefinitions2(BundleType.getInstance(), iContext);

			for (ICICSObject object : objects) {
				objectsArrayList.add(object);            
			}
		}

		ICICSObject[] objects = new ICICSObject[0];
		objects = objectsArrayList.toArray(objects);

		if (objects.length == 0) {
			return null;
		}

		Map<ICICSBundleProject,IBundle> projectToBundleMap = new HashMap<ICICSBundleProject, IBundle>(objects.length);

		for (ICICSObject bundleObject : objects) {
			if (bundleObject instanceof IBundle) {
				IBundle bundle = (IBundle)bundleObject;
				String bundleDir = bundle.getBundledir();
				if (bundleDir != null) {
					ICICSBundleProject bundleProject = pathToProjectMap.get(bundleDir);
					if (bundleProject != null) {
						projectToBundleMap.put(bundleProject, bundle);
					}
				}
			}
		}
		return projectToBundleMap;
	}

	private Map<String, ICICSBundleProject> createBundleDirectoryMap(
			String platformHomeDirectory, 
			ICICSBundleProject[] bundles) throws CICSBundleException {
		// Initial capacity is twice the number of projects because each project adds two keys.
		Map<String, ICICSBundleProject> pathToProjectMap = new HashMap<String, ICICSBundleProject>(bundles.length*2);
		for (ICICSBundleProject bundle : bundles) {
			String bundleFolderName = ExportUtilities.getBundleProjectFolderName(bundle);
			// Builds the path as the platform home followed by bundles/ and the project folder.
			// For example, /u/ph/ and folder b1 give /u/ph/bundles/b1.
			String installedPathWithoutSlash = new StringBuilder(platformHomeDirectory).append("bundles").append('/').append(bundleFolderName).toString(); //$NON-NLS-1$ 
			String installedPathWithSlash = new StringBuilder(installedPathWithoutSlash).append('/').toString(); // cater for bundledir's with slashes
			pathToProjectMap.put(installedPathWithoutSlash, bundle); // relative to PlatformHome installation without "/" at end
			pathToProjectMap.put(installedPathWithSlash, bundle); // relative to PlatformHome installation with "/" at the end
		}
		return pathToProjectMap;
	}

	private List<IContext> createContextFilteredByBundleDirectories(Map<String, ICICSBundleProject> pathToProjectMap) throws CICSBundleException {
		debug.enter("createContextFilteredByBundleDirectories", pathToProjectMap);

		// base context on the CICSplex 
		Context basicContext = new Context(cicsplexName);
		ICICSAttribute<String> bundleDirectoryAttribute = BundleType.BUNDLEDIR; 

		// list of list ,size of the list is the actual query objects; 
		//inner list has filterdContext {maximum 20 bundles each inner list} 
		ArrayList<List<IFilteredContext>> listsArrayList = new ArrayList<List<IFilteredContext>>();
		int bundleEntryCount = pathToProjectMap.entrySet().size();
		debug.event("createContextFilteredByBundleDirectories", "Total bundle entries", Integer.valueOf(bundleEntryCount));

		// one query per started block of MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW entries
		int numberOfSeparatedQueries = (bundleEntryCount+MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW) / MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW ; 

		debug.event("createContextFilteredByBundleDirectories", "The number of separated queries", Integer.valueOf(numberOfSeparatedQueries));

		for (int separatedQuery = 0; separatedQuery < numberOfSeparatedQueries ; separatedQuery++) {
			listsArrayList.add(new ArrayList<IFilteredContext>());
		}

		int index=0;
		int numberOfBundleEntry=0;

		for (Map.Entry<String,ICICSBundleProject> entry : pathToProjectMap.entrySet()) {
			numberOfBundleEntry++;
			// if 24 bundles and prevent filter overflow(y=20) return 1(24/20)
			// if 55 bundles and prevent filter overflow(y=20) return 2(55/20) 
			index = numberOfBundleEntry/MAX_BUNDLES_TO_PREVENT_FILTER_CRITERIA_OVERFLOW;
			FilteredContext subContext = new FilteredContext(basicContext);
			subContext.setAttributeValue(bundleDirectoryAttribute, entry.getKey());
			listsArrayList.get(index).add(subContext);
		}

		debug.event("createContextFilteredByBundleDirectories", "The total numbers of bundle entry", Integer.valueOf(numberOfBundleEntry));

		ArrayList<IContext> contextListResult  = new ArrayList<IContext>();
		for (final List<IFilteredContext> list : listsArrayList) {
			// Each compound context combines the single bundledir filters of one list. Its parent,
			// and therefore the context string, is taken from the first filter in the list.
			contextListResult.add(new ICompoundFilteredContext() {
				public String getContext() {
					return getParentContext().getContext();
				}
				public Iterator iterator() {
					return list.iterator();
				}
				public IContext getParentContext() {
					return (IContext) list.get(0);
				}
			});
		}
		debug.exit("createContextFilteredByBundleDirectories");

		//Return contextListResult, it will be actual query number ; 
		return contextListResult;
	}

	/**
	 * Requires platformHome to be non-null. Adds a trailing slash only when the last character is
	 * not already one, so /u/ph becomes /u/ph/ and /u/ph/ stays unchanged.
	 */
	private String getNormalisedPlatformHomeDirectory() {
		// normalise the path 
		String normalisedPlatformHomeDirectory = platformHome;
		// ensure the path ends in a slash for platform home
		int pos = normalisedPlatformHomeDirectory.lastIndexOf('/');
		if (pos != normalisedPlatformHomeDirectory.length() - 1) {
			normalisedPlatformHomeDirectory = new StringBuilder(normalisedPlatformHomeDirectory).append('/').toString();
		}
		return normalisedPlatformHomeDirectory;
	}

	// Managed bundles are those that have a non zero or non numeric mgmtpart. 
	private boolean isManagedBundle(IBundle bundle) {
		String mgmtPart = bundle.getMgmtpart();
		try {
			int mgmtPartAsInt  = Integer.parseInt(mgmtPart);
			if (mgmtPartAsInt != 0) {
				return true;
			}
		}
		catch (NumberFormatException e) {
			return true;
		}
		return false;
	}
	
	public interface TreeShowable {
		TreeNode createTreeNode();
	}
}
