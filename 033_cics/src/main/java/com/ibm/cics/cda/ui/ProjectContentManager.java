/*
 * Builds and caches the top-level children of a deployment project's tree, in this order: the
 * sysplex file, one file per MVS image, then one category list per kind of subsystem. The
 * constructor registers the project, listens for its changes and creates a fixed set of TypeList
 * objects. getChildren assembles the children lazily on first call and fills the lists.
 * projectChanged clears the cached children and sysplex and refills the same TypeList objects, so
 * those objects live for the whole life of the manager. getTypeList maps a model element to the
 * list it belongs in.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.CICSCFDataSubSystem;
import com.ibm.cics.cda.discovery.model.CICSNameCounterSubSystem;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CICSTSQSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.DB2SubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MQSubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.model.resources.IProjectListener;
import com.ibm.cics.cda.ui.model.TypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * Deployment Assistant Content provider. This provides content to the tree viewer in the
 * Deployment Assistant perspective.
 */
public class ProjectContentManager implements IProjectListener {
	/**
	 * Display labels for the categories; WUIS, REGIONS_MANAGED and REGIONS_UNMANAGED are also used
	 * as keys in typeLists.
	 */
	private static final String SUBSYSTEMS = DAUIMessages.DeploymentProjectContentProvider_subsystems;
	private static final String WUIS = DAUIMessages.DeploymentProjectContentProvider_wuis;
	private static final String REGIONS = DAUIMessages.DeploymentProjectContentProvider_regions;
	private static final String CMASES = DAUIMessages.DeploymentProjectContentProvider_cmases;
	private static final String CICSPLEXES = DAUIMessages.DeploymentProjectContentProvider_cicsplexes;
	private static final String MQ = DAUIMessages.DeploymentProjectContentProvider_mq;
	private static final String DB2 = DAUIMessages.DeploymentProjectContentProvider_db2;
	private static final String CICS_TSQ = DAUIMessages.DeploymentProjectContentProvider_ts_queue_servers;
	private static final String CICS_NAME_COUNTER = DAUIMessages.DeploymentProjectContentProvider_cics_name_counters;
	private static final String CICS_CF_DATA_TABLE = DAUIMessages.DeploymentProjectContentProvider_cics_cf_data_table;

	private static final Logger logger = Logger.getLogger(ProjectContentManager.class.getPackage().getName());
	/**
	 * Null means the children must be rebuilt on the next getChildren call; projectChanged resets
	 * it to null.
	 */
	private List<Object> elements = null; // The inputs

	/**
	 * Most keys are file-type strings such as "mq" or "cicsplex", which getTypeList matches
	 * against IModelElement.getFileType(). Region and WUI lists are keyed by their label instead,
	 * because they are chosen by region state rather than by file type.
	 */
	private Map<String, TypeList<?>> typeLists;

	private IProject project;
	/**
	 * Loaded lazily by getSysplex and set back to null by projectChanged so it is fetched again.
	 */
	private Sysplex sysplex;

	private TypeList<CMASSystem> cmasList;
	private static final String REGIONS_MANAGED = DAUIMessages.DeploymentProjectContentProvider_managed_regions;
	private TypeList<CICSSubSystem> managedRegionsList;
	private static final String REGIONS_UNMANAGED = DAUIMessages.DeploymentProjectContentProvider_unmanaged_regions;
	private TypeList<CICSSubSystem> unmanagedRegionsList;

	private TypeList<CICSSubSystem> wuiList;
	private TypeList<MQSubSystem> mqList;
	private TypeList<DB2SubSystem> db2;
	private TypeList<CICSNameCounterSubSystem> cicsNameCounters;
	private TypeList<CICSTSQSubSystem> cicsTSQ;
	private TypeList<CICSCFDataSubSystem> cicsCFDatas;
	private TypeList<CICSPlexElement> cicsplexList;
	/**
	 * Set to true by projectClosing and read by callers through isStale.
	 */
	private boolean stale;

	public ProjectContentManager(IProject project) {
		this.typeLists = new HashMap<String, TypeList<?>>();
		this.project = project;
		// Registration happens before the listener is added; the sysplex returned here is not
		// kept, and getSysplex fetches it when first needed.
		DeploymentProjectRegistry.registerAndGetSysplex(project);
		DeploymentProjectRegistry.addProjectListener(this, project);
		createTypeLists();
		stale = false;
	}

	/**
	 * This method is used to clone the non-CICS subsystems ArrayList
	 * 
	 * @param nonCICSes
	 * @param type
	 * @return
	 */
	private Object clone(Map<String, List<ISubSystem>> nonCICSes, String type) {
		// The cast requires the image's map to hold ArrayList instances, or a ClassCastException
		// follows. clone gives a shallow copy, so the TypeList receives a separate list of the
		// same subsystem objects. A type with no entry returns null.
		ArrayList<ISubSystem> arrayList = (ArrayList<ISubSystem>) nonCICSes.get(type);
		if (arrayList != null) {
			return arrayList.clone();
		}
		return null;
	}

	private Sysplex getSysplex() {
		if (this.sysplex == null) {
			this.sysplex = DeploymentProjectRegistry.registerAndGetSysplex(project);
		}
		return this.sysplex;
	}

	public Object[] getChildren() {
		// The children are built once and then reused. The TypeLists come last, in HashMap
		// iteration order, which is unspecified.
		if (this.elements == null) {
			IFile sysplexFile = DeploymentProjectRegistry.getFile(this.getSysplex());
			this.elements = new ArrayList<Object>();
			this.elements.add(sysplexFile);
			List<MVSImage> mvsImages = this.getSysplex().getMvsImages();
			for (MVSImage mvsImage : mvsImages) {
				IFile mvsFile = DeploymentProjectRegistry.getFile(mvsImage);
				this.elements.add(mvsFile);
			}
			this.elements.addAll(this.typeLists.values());
			// The lists are filled after they are added, which still works because elements holds
			// references to the same TypeList objects.
			this.populateTypeLists();
		}
		return this.elements.toArray();
	}

	private void createTypeLists() {
		// For example, an element whose getFileType() is "cmas" resolves through this key to
		// cmasList in getTypeList.
		this.cmasList = new TypeList<CMASSystem>(ProjectContentManager.CMASES);
		this.typeLists.put("cmas", this.cmasList);
		this.managedRegionsList = new TypeList<CICSSubSystem>(ProjectContentManager.REGIONS_MANAGED);
		this.typeLists.put(ProjectContentManager.REGIONS_MANAGED, this.managedRegionsList);
		this.unmanagedRegionsList = new TypeList<CICSSubSystem>(ProjectContentManager.REGIONS_UNMANAGED);
		this.typeLists.put(ProjectContentManager.REGIONS_UNMANAGED, this.unmanagedRegionsList);
		this.wuiList = new TypeList<CICSSubSystem>(ProjectContentManager.WUIS);
		this.typeLists.put(ProjectContentManager.WUIS, this.wuiList);
		this.mqList = new TypeList<MQSubSystem>(ProjectContentManager.MQ);
		this.typeLists.put("mq", this.mqList);
		this.db2 = new TypeList<DB2SubSystem>(ProjectContentManager.DB2);
		this.typeLists.put("db2", this.db2);
		this.cicsTSQ = new TypeList<CICSTSQSubSystem>(ProjectContentManager.CICS_TSQ);
		this.typeLists.put("cicstsqueueserver", this.cicsTSQ);
		this.cicsNameCounters = new TypeList<CICSNameCounterSubSystem>(ProjectContentManager.CICS_NAME_COUNTER);
		this.typeLists.put("cicsnamecounter", this.cicsNameCounters);
		this.cicsCFDatas = new TypeList<CICSCFDataSubSystem>(ProjectContentManager.CICS_CF_DATA_TABLE);
		this.typeLists.put("cicscfdatatable", this.cicsCFDatas);
		this.cicsplexList = new TypeList<CICSPlexElement>(ProjectContentManager.CICSPLEXES);
		this.typeLists.put("cicsplex", this.cicsplexList);
	}

	/**
	 * Every list is cleared first, so repeated calls such as those from projectChanged do not
	 * duplicate entries. The lists then collect entries across all MVS images.
	 */
	private void populateTypeLists() {
		for (TypeList<?> typeList : this.typeLists.values()) {
			typeList.clearValues();
		}

		this.cicsplexList.addAll(this.getSysplex().getCICSplexes());

		List<MVSImage> mvsImages = this.getSysplex().getMvsImages();
		for (MVSImage mvsImage : mvsImages) {

			Collection<CMASSystem> cmaSes = mvsImage.getCMASes().values();
			this.cmasList.addAll(cmaSes);

			Collection<CICSSubSystem> cicses = mvsImage.getCicses().values();
			List<CICSSubSystem> managedRegions = new ArrayList<CICSSubSystem>();
			List<CICSSubSystem> unManagedRegions = new ArrayList<CICSSubSystem>();
			for (CICSSubSystem cicsRegion : cicses) {
				// A region with no CICSplex counts as unmanaged; any other region counts as
				// managed.
				if (cicsRegion.getCICSPlex() == null) {
					unManagedRegions.add(cicsRegion);
				} else {
					managedRegions.add(cicsRegion);
				}
			}
			this.managedRegionsList.addAll(managedRegions);
			this.unmanagedRegionsList.addAll(unManagedRegions);

			Collection<CICSSubSystem> wuis = mvsImage.getWuis().values();
			this.wuiList.addAll(wuis);

			// get the non-CICS subsystems list
			Map<String, List<ISubSystem>> nonCICSes = mvsImage.getNonCICSes();

			// add the non-CICS subsystems to individual arraylists
			List<MQSubSystem> mqSystems = (List<MQSubSystem>) this.clone(nonCICSes, "mq");
			this.mqList.addAll(mqSystems);

			List<DB2SubSystem> db2Systems = (List<DB2SubSystem>) this.clone(nonCICSes, "db2");
			this.db2.addAll(db2Systems);

			List<CICSCFDataSubSystem> cfDataTables = (List<CICSCFDataSubSystem>) this.clone(nonCICSes,
					"cicscfdatatable");
			this.cicsCFDatas.addAll(cfDataTables);

			List<CICSNameCounterSubSystem> nameCounters = (List<CICSNameCounterSubSystem>) this.clone(nonCICSes,
					"cicsnamecounter");
			this.cicsNameCounters.addAll(nameCounters);

			Collection<CICSTSQSubSystem> tsqServers = (Collection<CICSTSQSubSystem>) this.clone(nonCICSes,
					"cicstsqueueserver");
			this.cicsTSQ.addAll(tsqServers);

		}
		// The project is set on each list only after all of them are filled.
		Collection<TypeList<?>> values = this.typeLists.values();
		for (TypeList<?> typeList : values) {
			typeList.setProject(this.project);
		}

	}

	/**
	 * An example: a non-WUI region whose getCICSPlex() is non-null maps to REGIONS_MANAGED. A WUI
	 * maps to WUIS even when it belongs to a CICSplex, because isWUI is checked first. A
	 * CMASSystem skips this branch and is looked up by its file type. A key with no list returns
	 * null.
	 */
	public TypeList<?> getTypeList(IModelElement modelElement, IFile file) {
		String key = modelElement.getFileType();
		if (modelElement instanceof CICSSubSystem && !(modelElement instanceof CMASSystem)) {
			CICSSubSystem cicsRegion = (CICSSubSystem) modelElement;
			if (cicsRegion.isWUI()) {
				key = ProjectContentManager.WUIS;
			} else if (cicsRegion.getCICSPlex() == null) {
				key = ProjectContentManager.REGIONS_UNMANAGED;
			} else {
				key = ProjectContentManager.REGIONS_MANAGED;
			}
		}
		return this.typeLists.get(key);
	}

	public void projectChanged(IProject project) {
		// Only changes to this manager's own project count. Clearing elements makes the next
		// getChildren rebuild the file entries, and clearing sysplex makes populateTypeLists fetch
		// the model again.
		if (this.project.equals(project)) {
			this.elements = null;
			this.sysplex = null;
			this.populateTypeLists();
		}
	}

	/**
	 * Sets the stale flag without comparing the project argument.
	 */
	public void projectClosing(IProject project) {
		stale = true;
	}

	public boolean isStale() {
		return stale;
	}

}
