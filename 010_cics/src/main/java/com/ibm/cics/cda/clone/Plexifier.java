package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IDiscoveryMonitor;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.cda.model.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Gathers what is needed to turn a discovered CICS region into a managed address space of a
 * CICSplex, rewrites its start JCL when it is started from a dataset, and records the result in
 * the discovery model.
 */
public class Plexifier {

	/**
	 * The logger is named after the package of JCLCreator, which is the same package as this
	 * class, so both share one logger.
	 */
	private static final Logger logger = Logger.getLogger(JCLCreator.class.getPackage().getName());
	
	// system model definitions
	private CICSSubSystem cicsSystem;
	private CICSPlexElement plexElement;
	private Map<String, String> masAttributes = null;
	private List<CICSGroup> groups = null;
	
	// JCL info
	private List<String> regionJesJCL;
	private CMASSystem owningCMAS;
	private CMASAnalyser cmasAnalyser;
	private PlexifyJCLCreator jclCreator;
	private IDAConnectable connectable;
	private List<DatasetModel> seyuathModels;
	private String oldJCLDSN;
	private boolean replaceJCL;
	private String modifiedJCLDSN;
	private String plexifiedJCLDSN;
	List<String> oldJCL;
	
	public Plexifier(CICSSubSystem cicsSystem) {
		Debug.enter(logger, getClass().getName(), "Plexifier", cicsSystem);
		this.cicsSystem = cicsSystem;
		// NAME is not set here, so isReady stays false until setMASName has been called, even when
		// APPLID and SYSID came from the region.
		this.masAttributes = new HashMap<String, String>();
		this.masAttributes.put("APPLID", cicsSystem.getApplid());
		this.masAttributes.put("SYSID", cicsSystem.getSysID());
		this.groups = new ArrayList<CICSGroup>();
		replaceJCL = true;
		Debug.exit(logger, getClass().getName(), "Plexifier");
	}

	/**
	 * Returns the CMASes of the plex whose parent MVS image is the region's own; null, not an
	 * empty list, when there are none or no region is set.
	 */
	public List<CMASSystem> findLocalCMASes(CICSPlexElement plexElement) {
		Debug.enter(logger, this.getClass().getName(), "findLocalCMASes", plexElement);
		List<CMASSystem> localCMASes = null;
		if (this.cicsSystem!=null) {
			MVSImage mvsImage = this.cicsSystem.getParent();
			List<CMASSystem> cmases = plexElement.getCmases();
			if (cmases!=null) {
				for (CMASSystem cmas : cmases) {
					// Compares from the region's image so a CMAS with no parent simply does not
					// match.
					if (mvsImage.equals(cmas.getParent())) {
						if (localCMASes==null) {
							localCMASes = new ArrayList<CMASSystem>();
						}
						localCMASes.add(cmas);
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "findLocalCMASes", localCMASes);
		return localCMASes;
	}

	// getters and setters
	public CICSSubSystem getCICSSubSystem() {
		return cicsSystem;
	}

	public void setConnectable(IDAConnectable connectable) {
		this.connectable = connectable;
	}

	public void setCICSplex(CICSPlexElement plexElement) {
		this.plexElement = plexElement;
	}
	
	public CICSPlexElement getCICSplexElement() {
		return plexElement;
	}
	
	public String getCICSplexName() {
		if (plexElement != null) {
			return plexElement.getName();
		}
		return null;
	}

	public String getMASName() {
		if (this.masAttributes != null) {
			return this.masAttributes.get("NAME");
		}
		return null;
	}

	public void setMASName(String masName) {
		// Throws if masAttributes were ever null, but the constructor always creates the map.
		this.masAttributes.put("NAME", masName);
		
	}

	public String getApplid() {
		if (masAttributes != null) {
			return masAttributes.get("APPLID");
		}
		return null;
	}

	public void setApplid(String applid) {
		this.masAttributes.put("APPLID", applid);
	}

	public void setCPSMSysID(String cpsmSysID) {
		this.masAttributes.put("SYSID", cpsmSysID);
	}

	public void setOwningCMAS(CMASSystem owningCMAS) {
		this.owningCMAS = owningCMAS;
	}

	public void setDescription(String description) {
		masAttributes.put("DESCRIPTION", description);
		
	}

	public boolean isReady() {
		Debug.enter(logger, this.getClass().getName(), "isReady");
		// is there enough info to start the CLONE process?
		boolean result = false;
		// JCL may be left unreplaced only when a target DSN for the modified JCL has been given.
		result = plexElement!=null
				&& cicsSystem!=null
				&& connectable!=null
				&& owningCMAS!=null
				&& (replaceJCL || modifiedJCLDSN!=null)
				&& masAttributes.containsKey("NAME")
				&& masAttributes.containsKey("APPLID")
				&& masAttributes.containsKey("SYSID");
		Debug.exit(logger, this.getClass().getName(), "isReady", result);
		return result;
	}

	/**
	 * Reads the JCL from JES specific to this CICS region
	 */
	public void readJESJCL() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "readJESJCL");
		if (connectable!=null) {
			// do a status query on the region first, then fetch its JES JCL
			connectable.getStatus(cicsSystem);
			ByteArrayOutputStream jesJCLStream = connectable.getJesJCL(cicsSystem);
			BufferedReader jesJCLReader = CloneUtilities.convertStream(jesJCLStream);
			regionJesJCL = CloneUtilities.readInputLines(jesJCLReader);
		}
		else {
			// if we have no connection defined, there's nothing we can do
			throw new ConnectionException("No Connection defined to cloner");
		}
		Debug.exit(logger, this.getClass().getName(), "readJESJCL");
	}

	/**
	 * Reads the DSN containing the existing JCL for the region.
	 * The DSN is taken from the start policy of the CICSSubSystem
	 * @throws FileNotFoundException
	 * @throws PermissionDeniedException
	 * @throws ConnectionException
	 */
	public void readOldJCL() throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "readOldJCL");
		// Regions not started from a DSN keep oldJCL and oldJCLDSN null, which makes modifyJCL
		// return without doing anything.
		if (isBatchJCL()) {
			StartPolicy startPolicy = cicsSystem.getStartPolicy();
			this.oldJCLDSN = startPolicy.getValue();
			this.oldJCL = CloneUtilities.readOldJCL(this.connectable, oldJCLDSN);
		}
		Debug.exit(logger, this.getClass().getName(), "readOldJCL");
	}

	public void addGroup(CICSGroup selectedGroup) {
		groups.add(selectedGroup);
	}

	/**
	 * @return a list of the names of the groups the system has been
	 * added to
	 */
	public List<String> getGroupNames() {
		Debug.enter(logger, this.getClass().getName(), "getGroupNames");
		// Returns null rather than an empty list when no group has a name.
		List<String> groupNames = null;
		if (groups!=null && groups.size()>0) {
			for (CICSGroup group : groups) {
				String groupName = group.getName();
				if (groupName!=null) {
					if (groupNames==null) {
						groupNames = new ArrayList<String>();
					}
					groupNames.add(groupName);
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getGroupNames", groupNames);
		return groupNames;
	}

	public void clearGroups() {
		this.groups.clear();
	}

	public boolean isReplaceJCL() {
		return replaceJCL ;
	}

	public boolean isBatchJCL() {
		// Throws if the region has no start policy; a null type counts as not batch.
		StartPolicy startPolicy = this.cicsSystem.getStartPolicy();
		if (startPolicy.getType()!=null
				&& startPolicy.getType().equals("DSN")) {
			return true;
		}
		return false;
	}

	public void setReplaceJCL(boolean replaceJCL) {
		this.replaceJCL = replaceJCL;
		
	}

	public String getModifiedJCLDSN() {
		return this.modifiedJCLDSN;
	}

	public void setModifiedJCLDSN(String modifiedJCLDSN) {
		this.modifiedJCLDSN = modifiedJCLDSN;
	}

	/**
	 * Steps run in a fixed order: read CPSM library models, rewrite the JCL, add the region to the
	 * plex in the WUI, then to groups, then update the local model. A cancel between steps throws
	 * InterruptedException and leaves earlier steps already applied.
	 */
	public void plexify(IDiscoveryMonitor monitor) throws InterruptedException, ConnectionException, CPSMArtifactsFoundException {
		Debug.enter(logger,this.getClass().getName(),"plexify",monitor);
		
		checkMonitor(monitor, Messages.Plexifier_starting_monitor_message);
		
		// get a CMASAnalyser for the maintenance point CMAS of the CICSplex
		if (cmasAnalyser==null) {
			cmasAnalyser = CMASAnalyser.getMPCMASAnalyser(plexElement, connectable);
		}
		seyuathModels = cmasAnalyser.getSeyuathModels();
		
		String mvsImageSysID = cicsSystem.getParent().getSYSAff();

		checkMonitor(monitor, Messages.Plexifier_modifying_monitor_message);
		
		// if the region is started from a JCL dataset, modify the JCL
		if ("DSN".equals(cicsSystem.getStartPolicy().getType())) {
			// Must run before the WUI updates: if the JCL already names SEYULOAD or SEYUAUTH,
			// CPSMArtifactsFoundException stops plexify before the plex is changed.
			modifyJCL();
		}
		
		checkMonitor(monitor, Messages.Plexifier_adding_to_plex_monitor_message);
		// update the CPSM WUI
		connectable.addLMASToPlex(seyuathModels, masAttributes, plexElement, mvsImageSysID);
		
		checkMonitor(monitor, Messages.Plexifier_adding_to_groups__monitor_message);
		// if there were any groups selected, update the WUI to add the new CICS to the group
		if (groups.size()>0) {
			connectable.addLMASToGroups(seyuathModels, groups, masAttributes, plexElement, mvsImageSysID, null, null);
			// add the new CICS to the groups in the model as well
			for (CICSGroup group : groups) {
				group.addRegion(cicsSystem);
			}
		}
		checkMonitor(monitor, Messages.Plexifier_updating_monitor_message);
		
		// now get the DA model up to date
		// and store the start up info so the CLONE process is restartable
		this.cicsSystem.setMASName(getMASName());
		this.plexElement.addCICSSubSystem(cicsSystem);
		this.cicsSystem.setCICSPlex(plexElement);
		
		CMASSystem mpCMAS = plexElement.getMpCMAS();
		// Without a maintenance point CMAS the region is filed under the owning CMAS, which
		// isReady requires to be set.
		if (mpCMAS==null) {
			Debug.event(logger, getClass().getName(), "plexify#NullMPCMAS", plexElement);
			// no maintenance point CMAS, so add it to the owning CMAS instead
			owningCMAS.addCICSSubSystem(cicsSystem);
		}
		else {
			// and add it
			mpCMAS.addCICSSubSystem(cicsSystem);
		}
		// Points the start policy at the new DSN so a rerun reads the already modified JCL; when
		// replacing, the policy already names the same DSN.
		if (replaceJCL==false) {
			// set up JCL info in case we have to rerun the CLONE
			StartPolicy startPolicy = new StartPolicy(getModifiedJCLDSN(), "DSN", cicsSystem);
			cicsSystem.setStartPolicy(startPolicy);
		}
		// done!
		Debug.exit(logger,this.getClass().getName(),"plexify");
	}

	public boolean isJCLCreated() {
		if (plexifiedJCLDSN!=null) {
			return true;
		}
		return false;
	}

	public String getPlexifiedJCLDSN() {
		return plexifiedJCLDSN;
	}

	public List<String> getAddedSITOverrides() {
		
		Debug.enter(logger,this.getClass().getName(),"getAddedSITOverrides");
		
		// did I find a SYSIN in the JCL to add the extra SIT parms to?
		if (jclCreator!=null && jclCreator.isAddedSITValues()) {
			List<String> lines = jclCreator.getNewSITLines();
			Debug.exit(logger,this.getClass().getName(),"getAddedSITOverrides",lines);
			return lines;
		}
		Debug.exit(logger,this.getClass().getName(),"getAddedSITOverrides#null");
		return null;
	}

	public List<String> getAddedEYUPARMValues() {
		
		Debug.enter(logger,this.getClass().getName(),"getAddedEYUPARMValues");
		
		// did I find an EYUPARM DD statement in the JCL to add the extra parms to?
		if (jclCreator!=null && jclCreator.isAddedEYUPARMValues()) {
			List<String> lines = jclCreator.getNewEYUPARMLines(false);
			Debug.exit(logger,this.getClass().getName(),"getAddedEYUPARMValues");
			return lines;
		}
		else {
			Debug.exit(logger,this.getClass().getName(),"getAddedEYUPARMValues#null");
			return null;
		}
	}

	public List<String> getOutstandingSITOverrides() {
		
		Debug.enter(logger,this.getClass().getName(),"getOutstandingSITOverrides");
		
		// are there any outstanding SIT overrides required for this region?
		// the map is also provided when the jclCreator is not present
		Map<String,String> outstandingSITMap;
		// Without a creator no JCL was changed, so every required SIT override is still
		// outstanding.
		if (jclCreator!=null) {
			outstandingSITMap = jclCreator.getOutstandingSITUpdates();
		}
		else {
			outstandingSITMap = PlexifyJCLCreator.getRequiredSITOverrideMap();
		}
		List<String> outstanding = null;
		if (outstandingSITMap!=null && outstandingSITMap.size()>0) {
			for (String name : outstandingSITMap.keySet()) {
				// get the value and write the SITparm
				String value = outstandingSITMap.get(name);
				if (outstanding==null) {
					outstanding = new ArrayList<String>();
				}
				// Each entry is written as NAME(value), for example CPSMCONN(LMAS). Order follows
				// the HashMap and is not fixed.
				outstanding.add(name+"("+value+")");
			}
		}
		Debug.exit(logger,this.getClass().getName(),"getOutstandingSITOverrides",outstanding);
		return outstanding;
	}

	public List<String> getOutstandingEYUPARMvalues() {
		
		Debug.enter(logger,this.getClass().getName(),"getOutstandingEYUPARMvalues");
		
		// are there any outstanding EYUPARM keywords requiring values for this region?
		// the map is also provided when the jclCreator is not present, but
		// we have to recreate it
		Map<String, String> outstandingEYUMap;
		if (jclCreator!=null) {
			outstandingEYUMap = jclCreator.getOutstandingEYUPARMUpdates();
		}
		else {
			// Needs plexElement and owningCMAS to be set, otherwise this throws.
			String plexName = plexElement.getName();
			String masName = masAttributes.get("NAME");
			String cmasSysID = owningCMAS.getSysID();
			outstandingEYUMap = PlexifyJCLCreator.getRequiredEYUPARMMap(plexName, masName, cmasSysID);
		}
		List<String> outstanding = null;
		if (outstandingEYUMap!=null && outstandingEYUMap.size()>0) {
			for (String name : outstandingEYUMap.keySet()) {
				// get the value and write the EYUPARM clause
				String value = outstandingEYUMap.get(name);
				if (outstanding==null) {
					outstanding = new ArrayList<String>();
				}
				outstanding.add(name+"("+value+")");
			}
		}
		Debug.exit(logger,this.getClass().getName(),"getOutstandingEYUPARMvalues",outstanding);
		return outstanding;
	}

	/**
	 * Lists CPSM load and auth DSNs already in the running region's JES JCL, plus the marker
	 * EYUPARM when such a DD exists; null when none are found or readJESJCL has not run.
	 */
	public List<String> getCPSMArtifactsInJESJCL() {
		Debug.enter(logger, getClass().getName(), "getCPSMArtifactsInJESJCL");
		List<String> cpsmArtifacts = null;
		if (regionJesJCL!=null) {
			ParseJESJCL parsedJesJCL = new ParseJESJCL(regionJesJCL);
			// look for any CPSM artifacts like SEYULOAD and SEYUAUTH in the JESJCL
			List<DatasetModel> seyuloadModel = parsedJesJCL.getSEYULOADModels(false);
			List<String> seyuloadDSNs = listOldDSNs(seyuloadModel);
			if (seyuloadDSNs!=null) {
				if (cpsmArtifacts==null) {
					// The list from listOldDSNs is reused directly, so later addAll calls extend
					// that same new list.
					cpsmArtifacts = seyuloadDSNs;
				}
				else {
					cpsmArtifacts.addAll(seyuloadDSNs);
				}
			}
			List<DatasetModel> seyuauthModel = parsedJesJCL.getSEYUAUTHModels(false);
			List<String> seyuauthDSNs = listOldDSNs(seyuauthModel);
			if (seyuauthDSNs!=null) {
				if (cpsmArtifacts==null) {
					cpsmArtifacts = seyuauthDSNs;
				}
				else {
					cpsmArtifacts.addAll(seyuauthDSNs);
				}
			}
			// look for an EYUPARM DD statement in the JESJCL
			Map<String,List<DatasetModel>> otherDatasets = parsedJesJCL.getOtherDatsetModelMap();
			boolean foundEYUPARM = otherDatasets.containsKey("EYUPARM");
			if (foundEYUPARM) {
				if (cpsmArtifacts==null) {
					cpsmArtifacts = new ArrayList<String>();
				}
				cpsmArtifacts.add("EYUPARM");
			}
		}
		Debug.exit(logger, getClass().getName(), "getCPSMArtifactsInJESJCL", cpsmArtifacts);
		return cpsmArtifacts;
	}

	private List<String> listOldDSNs(List<DatasetModel> datasets) {
		Debug.enter(logger,this.getClass().getName(),"listOldDSNs");
		// Null for a null or empty input so callers can test for null alone.
		if (datasets!=null && datasets.size()!=0) {
			List<String> dsns = new ArrayList<String>();
			for (DatasetModel model : datasets) {
				dsns.add(model.getOldDsName());
			}
			Debug.exit(logger,this.getClass().getName(),"listOldDSNs", dsns);
			return dsns;
		}
		Debug.exit(logger,this.getClass().getName(),"listOldDSNs#null");
		return null;
	}

	private void checkMonitor(IDiscoveryMonitor monitor, String message) throws InterruptedException {
		Debug.enter(logger,this.getClass().getName(),"checkMonitor",monitor,message);
		// Cancel is checked before the message is shown, so a cancelled step never announces
		// itself.
		if (monitor!=null && monitor.isCancelled()) {
			throw new InterruptedException();
		}
		if (monitor!=null) {
			// display the current task
			monitor.subTask(message);
		}
		Debug.exit(logger,this.getClass().getName(),"checkMonitor");
	}

	/**
	 * Adds the CPSM datasets and parameters to the JCL and saves it,
	 * either over the old DSN or to the requested new DSN
	 */
	private void modifyJCL() throws ConnectionException, CPSMArtifactsFoundException {
		Debug.enter(logger,this.getClass().getName(),"modifyJCL");
		// first, do we need to do the work?
		if (oldJCL==null && oldJCLDSN==null && modifiedJCLDSN==null) {
			// no
			return;
		}
		// first lets get the right SEYUAUTH and SEYULOAD datasets
		if (cmasAnalyser==null) {
			cmasAnalyser = CMASAnalyser.getMPCMASAnalyser(plexElement, connectable);
		}
		List<DatasetModel> seyuauthList = cmasAnalyser.getSeyuathModels();
		List<DatasetModel> seyuloadList = cmasAnalyser.getSeyuloadModels();
		// carry out any other modifications required to the JCL for this clone
		jclCreator = new PlexifyJCLCreator(oldJCL);
		// create a list of lines representing the modified JCL
		List<String> modifiedJCL = jclCreator.plexifyJCL(seyuauthList, seyuloadList, masAttributes, plexElement, owningCMAS);
		plexifiedJCLDSN = null;
		if (replaceJCL) {
			// replace the old jcl DSN
			plexifiedJCLDSN = oldJCLDSN;
		}
		else {
			// put it in the new DSN the user requested
			plexifiedJCLDSN = modifiedJCLDSN;
		}
		// The old DSN is passed as well as the target so the save can refer to the original
		// dataset even when writing elsewhere.
		CloneUtilities.saveJCL(modifiedJCL, plexifiedJCLDSN, connectable, oldJCLDSN);
		Debug.exit(logger,this.getClass().getName(),"modifyJCL");
	}
}
