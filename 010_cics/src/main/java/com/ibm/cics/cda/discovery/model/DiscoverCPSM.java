/*
 * Discovers CICSPlex SM topology through each connected WUI and records what it finds as
 * operations in one OperationsManager per WUI. discover walks the builder's WUIs and calls
 * discoverWUI for each. discoverWUI gets a CPSMDelegate from the registry and reads CMASes and
 * their links first, because the CICSplex step looks CMASes up by name. For each CICSplex it then
 * reads regions, managed regions, groups, connections to other CICS regions, DB2, MQ and IMS, and
 * WLM and RTA specifications. Progress and cancellation go through the optional monitor, and
 * listeners get Started, Ended or Error for each WUI.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.cda.comm.IDiscoveryMonitor;
import com.ibm.cics.cda.discovery.model.operations.CICSRegionDetail;
import com.ibm.cics.cda.discovery.model.operations.CMASDetail;
import com.ibm.cics.cda.discovery.model.operations.OperationsManager;
import com.ibm.cics.cda.model.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICMASDetails;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.model.ICMASToCMASLink;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.IWMQConnectionStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

public class DiscoverCPSM {
	/**
	 * Logger named after the package, not the class, used by every Debug enter, exit, event and
	 * error call here.
	 */
	private static final Logger logger = Logger.getLogger(DiscoverCPSM.class.getPackage().getName());
	
	/**
	 * May be null; checkMonitor and checkAndUpdateMonitor then never cancel and post no messages.
	 */
	private IDiscoveryMonitor monitor;

	private final DeploymentAssistantProjectBuilder builder;
	private List<DiscoverListener> listeners = new ArrayList<DiscoverListener>();
	/**
	 * Taken from the builder once at construction and used by discoverWUI to get a CPSMDelegate
	 * for each WUI.
	 */
	private CPSMHelper cpsmRegistry;

	/**
	 * The builder must be non-null, because its CPSM registry is read right away.
	 */
	public DiscoverCPSM(DeploymentAssistantProjectBuilder builder, IDiscoveryMonitor discoveryMonitor) {
		Debug.enter(logger, getClass().getName(), "DiscoverCPSM", builder, discoveryMonitor);
		
		this.builder = builder;
		this.cpsmRegistry = builder.getCPSMRegistry();
		
		monitor = discoveryMonitor;
		
		Debug.exit(logger, getClass().getName(), "DiscoverCPSM");
	}

	/**
	 * Returns one entry per WUI that reports a connection; WUIs without one are left out of the
	 * map entirely. A failure inside discoverWUI does not leave this loop, but cancellation seen
	 * by checkAndUpdateMonitor before the next connected WUI throws InterruptedException out of
	 * discover.
	 */
	public Map<CICSSubSystem, OperationsManager> discover() throws InterruptedException {
		Debug.enter(logger, getClass().getName(), "discover");
		
		List<CICSSubSystem> wuIs = builder.getWUIs();

		// store operation lists per WUI (operationsManager is returned)
		Map<CICSSubSystem, OperationsManager> map = new HashMap<CICSSubSystem, OperationsManager>();
		
		// iterate of all known WUIs
		for (CICSSubSystem wuiSubSystem : wuIs) {
			// Only WUIs with a connection are queried; others produce no OperationsManager.
			if (wuiSubSystem.hasConnection()) {
				//monitor
				checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_monitor_connecting_message, wuiSubSystem.getName()));

				// discover WUI -> returns OperationsManager
				OperationsManager operationsManager = discoverWUI(wuiSubSystem);
				
				// extend map :-)
				map.put(wuiSubSystem, operationsManager);
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discover", map);
		return map;
	}

	/**
	 * Always returns an OperationsManager, even after a failure; it then holds whatever operations
	 * were recorded before the exception. Every exception is caught below, including the
	 * InterruptedException that checkMonitor throws on cancellation, so a cancel here reports
	 * Error rather than reaching discover's caller.
	 */
	private OperationsManager discoverWUI(CICSSubSystem wuiSubSystem) {
		Debug.enter(logger, getClass().getName(), "discoverWUI", wuiSubSystem);
		
		OperationsManager operationsManager = new OperationsManager();
		
		try {
			checkMonitor(monitor);
			
			// Listeners hear Started before any CPSM call, so each Started is followed by either
			// Ended or Error for the same WUI.
			fireDiscoverStatus(wuiSubSystem, DiscoverListener.Status.Started, null);

			// Get CPSM instance
			final CPSMDelegate cpsm = cpsmRegistry.getCPSMDelegate(wuiSubSystem);
			
			// Messages for the later steps replace this one as each step posts its own sub-task.
			checkAndUpdateMonitor(monitor, Messages.DiscoverCPSM_monitor_getting_message);
			
			// First let's get the CMAS's the WUI in question knows about
			Map<String, CMASDetail> cmasDetailMap = getCMASes(operationsManager, cpsm);
			
			// Get list of CICSplexes
			Set<String> addedCICSplexes = getCICSplexes(wuiSubSystem, operationsManager, cpsm, cmasDetailMap);
			
			// get details (i.e. regions, connections, etc) for each CICSplex
			for (String cicsPlexName : addedCICSplexes) {

				// Built fresh for each CICSplex and keyed by MAS name, so the connection, DB2, MQ,
				// IMS and spec steps below only attach resources to regions found in this
				// CICSplex; resources naming any other region are skipped.
				Map<String, CICSRegionDetail> cicsRegionDetails = new HashMap<String, CICSRegionDetail>(); 
				
				// get regions from current CICSplex
				checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_monitor_fetching_regions_message, cicsPlexName));

				// Scopes every query for this CICSplex; the same context is reused for regions and
				// managed regions.
				final IContext context = new Context(cicsPlexName);
				Iterable<?> resources = cpsm.getResources(CICSTypes.Region, context);
				for (Object object : resources) {
					checkMonitor(monitor);

					// Each resource is cast without a type check, so a resource of another type
					// would throw ClassCastException and end this WUI with an Error status.
					IRegion region = (IRegion) object;
					if (region != null) {
						String applID = region.getApplID();
						String jobName = region.getJobName();
						String masName = region.getRegionName();
						String cicsRelease = region.getCICSRelease();
						// Drops the first character of the release and parses the rest as an int,
						// for example "0700" becomes "700" and version 700; a non-numeric
						// remainder throws NumberFormatException, which the catch below reports as
						// an Error for the whole WUI.
						String substring = cicsRelease.substring(1);
						int version = Integer.parseInt(substring);

						CICSRegionDetail cicsRegionDetail = new CICSRegionDetail(masName, applID, jobName, version);
						// A later region with the same MAS name replaces the earlier entry in the
						// map, though both update operations are still recorded.
						cicsRegionDetails.put(masName, cicsRegionDetail);
						
						// update CICS region
						operationsManager.newUpdateRegionOperation(cicsRegionDetail);
						
						// add region to current CICSplex
						operationsManager.addRegionToCICSplexOperation(cicsRegionDetail, cicsPlexName);
					}
				}
					
				//connections for current CICSplex/region
				
				// First get Managed Regions, and associate MAS with CMAS
				checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_monitor_fetching_managed_regsions_message, cicsPlexName));
				// Reuses the resources variable; managed regions tie a MAS to the CMAS that
				// manages it.
				resources = cpsm.getResources(CICSTypes.ManagedRegion, context);
				for (Object object : resources) {
					IManagedRegion managedRegion = (IManagedRegion) object;
					
					String discoveredCMASMASName = managedRegion.getCMASName();
					// A managed region without a CMAS name is not linked to any CMAS.
					if(StringUtil.hasContent(discoveredCMASMASName)){
						String managedRegionName = managedRegion.getName();
						
						operationsManager.addRegionToCMASOperation(managedRegionName, discoveredCMASMASName, cicsPlexName);
					}
				}
				
				// Groups are discovered here, after all regions of the CICSplex have been added.
				discoverGroupsAndTheirRegions(cicsPlexName, cpsm, operationsManager);
				
				// These five steps all depend on cicsRegionDetails, so they must stay after the
				// region loop above.
				discoverCICSToCICSConnections(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
				discoverDB2(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
				discoverMQ(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
				discoverIMS(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
				
				discoverRTASpecs(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
				discoverWLMSpecs(cicsPlexName, cpsm, operationsManager, cicsRegionDetails);
			}

			// Reached only after every CICSplex has been processed without an exception.
			cpsm.disconnect();
			
			fireDiscoverStatus(wuiSubSystem, DiscoverListener.Status.Ended, null);
			
		} catch (Exception e) {
			// Logged under the method name "discover", not "discoverWUI".
			Debug.error(logger, DiscoverCPSM.class.getName(), "discover", e);
			
			// Marks this WUI as no longer connected before listeners are told of the error.
			wuiSubSystem.isConnected(false);
			// The exception is passed to listeners as the status argument; on Started and Ended it
			// is null.
			fireDiscoverStatus(wuiSubSystem, DiscoverListener.Status.Error, e);
		}

		Debug.exit(logger, getClass().getName(), "discoverWUI", operationsManager);
		return operationsManager;
	}

	/**
	 * Needs the map from getCMASes to attach each CICSplex to its CMAS. The returned set removes
	 * repeated names so each CICSplex is detailed once, but add and WUI operations are recorded
	 * for every entry the delegate returns.
	 */
	private Set<String> getCICSplexes(CICSSubSystem wuiSubSystem, OperationsManager operationsManager, CPSMDelegate cpsm, Map<String, CMASDetail> cmasDetailMap) throws InterruptedException, Exception {
		Debug.enter(logger, getClass().getName(), "getCICSplexes", wuiSubSystem, operationsManager, cpsm, cmasDetailMap);
		
		// Fetched before the first cancellation check, so a cancel during this call is noticed
		// only afterwards.
		final ICICSplex[] cicSplexes = cpsm.getCICSplexes();
		
		checkMonitor(monitor);
		
		Set<String> addedCICSplexes = new HashSet<String>();
		
		for (ICICSplex icicSplex : cicSplexes) {
			checkMonitor(monitor);

			String cicsPlexName = icicSplex.getName();
			addedCICSplexes.add(cicsPlexName);
			
			// add current CICSplex
			operationsManager.newAddCICSplexOperation(cicsPlexName);

			// add WUI to current CICSplex
			operationsManager.addWUIToCICSplexOperation(cicsPlexName, wuiSubSystem);

			// The CICSplex names its CMAS by the name used as the key in cmasDetailMap, that is,
			// the CMAS list name.
			String cmasName = icicSplex.getCMASName();
			CMASDetail cmasDetail = cmasDetailMap.get(cmasName);
			
			// A CMAS the WUI did not return details for, for example one whose CMASDetails query
			// came back empty, gets a placeholder operation carrying only its name, and no version
			// update is recorded for the CICSplex.
			if(cmasDetail!=null){
				//MP?
				ICICSEnums.YesNoValue isMP = icicSplex.getMPStatus();
				//add CMAS to CICSplex
				operationsManager.addCMASToCICSplexOperation(cicsPlexName, cmasDetail, isMP);
				
				//update CICSplex based on CMAS version
				operationsManager.newUpdateCICSplexOperation(cicsPlexName, cmasDetail.getCPSMVer());	
			} else {
				//no details known for this CMAS, add a placeholder CMAS
				operationsManager.addDummyCMASToCICSplexOperation(cicsPlexName,cmasName);
			}
		}
		
		Debug.exit(logger, getClass().getName(), "getCICSplexes", addedCICSplexes);
		return addedCICSplexes;
	}

	/**
	 * Reads the CMAS list with an empty context, then queries each CMAS in its own CMAS context
	 * for details and CMAS-to-CMAS links. The map is keyed by the list name, not by the name
	 * inside the details.
	 */
	private Map<String, CMASDetail> getCMASes(OperationsManager operationsManager, CPSMDelegate cpsm) throws InterruptedException, Exception {
		Debug.enter(logger, getClass().getName(), "getCMASes", operationsManager, cpsm);
		
		checkMonitor(monitor);
		
		Map<String, CMASDetail> cmasDetailMap = new HashMap<String, CMASDetail>();
		
		Iterable<?> cmases = cpsm.getResources(CICSTypes.CMASList, new Context(null));

		for (Object object : cmases) {
			ICMASList cmasList = (ICMASList) object;
			
			String cmasName = cmasList.getName();
			// A CMAS context targets this one CMAS instead of a CICSplex.
			ICMASContext cmasContext = new CMASContext(cmasName);
			
			checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_cmas_monitor_message, cmasName));
			
			Iterable<?> resources = cpsm.getResources(CICSTypes.CMASDetails, cmasContext);
			
			final Iterator<?> iterator = resources.iterator();
			
			// The outer check only exists so an empty detail result can be logged as an event; the
			// while loop alone would simply skip it.
			if(iterator.hasNext()){
				while (iterator.hasNext()) {
					Object detail = iterator.next();
					
					// If several detail records come back for one CMAS, each records an update and
					// link operations, and the last one is the one kept in the map.
					ICMASDetails details = (ICMASDetails) detail;
					if (details != null) {
						String cpsmver = details.getCpsmver();
						String mvsLoc = details.getMVSLoc();
						String applID = details.getApplID();
						String name = details.getName();
						String sysID = details.getSysID();
						
						CMASDetail cmasDetail = new CMASDetail(mvsLoc, applID, sysID, name, cpsmver);
						
						operationsManager.newUpdateCMASOperation(cmasDetail);
						
						// Links are read right after the CMAS update is recorded, so each link
						// operation refers to a CMAS already known to the manager.
						discoverCMASToCMASLinks(operationsManager, cpsm, cmasContext, cmasDetail);
						
						cmasDetailMap.put(cmasName, cmasDetail);
					} else {
						// Null details are only logged; no operation is recorded and the CMAS
						// stays out of the map, so its CICSplexes get placeholder CMASes.
						Debug.event(logger, getClass().getName(), "getCMASes#CMASDetail", details);
					}
				}
			} else {
				Debug.event(logger, getClass().getName(), "getCMASes#Iterator", iterator);
			}
		}
		
		Debug.exit(logger, getClass().getName(), "getCMASes", cmasDetailMap);
		return cmasDetailMap;
	}

	/**
	 * Records one CMAS-to-CMAS operation for each link, naming the partner only by its APPLID.
	 */
	private void discoverCMASToCMASLinks(OperationsManager operationsManager, CPSMDelegate cpsm, ICMASContext cmasContext, CMASDetail cmasDetail) throws InterruptedException, Exception {
		Debug.enter(logger, getClass().getName(), "discoverCMASToCMASLinks", operationsManager, cpsm, cmasContext, cmasDetail);
		
		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_monitor_fetching_cmaslinks_message, cmasContext.getContext()));
		
		Iterable<?> cmasLinks = cpsm.getResources(CICSTypes.CMASToCMASLink, cmasContext);
		for (Object resource : cmasLinks) {
			ICMASToCMASLink cmasLink = (ICMASToCMASLink) resource;
			
			String linkedApplID = cmasLink.getApplid();
			
			operationsManager.addCMASToCMASOperation(cmasDetail, linkedApplID);
		}
		
		Debug.exit(logger, getClass().getName(), "discoverCMASToCMASLinks");
	}
	
	/**
	 * Links each DBCTL subsystem to its region by the subsystem name as returned, without the MSTR
	 * suffix used for DB2 and MQ.
	 */
	private void discoverIMS(String cicsPlexName, CPSMDelegate cpsm, OperationsManager operationsManager, Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverIMS", cicsPlexName, cpsm, operationsManager, cicsRegionDetails);

		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_ims_monitor_message, cicsPlexName));

		final IContext context = new Context(cicsPlexName);
		Iterable<?> dbctls = cpsm.getResources(CICSTypes.DBCTLSubsystem, context);
		
		for (Object aCICSResource : dbctls) {
			// Checked per resource, so a cancel stops this step between DBCTL entries.
			checkMonitor(monitor);
			IDBCTLSubsystem dbctl = (IDBCTLSubsystem) aCICSResource;
			
			String regionName = dbctl.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(regionName);
			if(cicsRegionDetail!=null){
				String imsName = dbctl.getName();
				   
				// add IMS to CICS region
				operationsManager.addIMSToRegionOperation(cicsRegionDetail, imsName);
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discoverIMS");
	}

	/**
	 * Treats both classic connections and IPIC connections as links to another CICS region, both
	 * recorded with the "region" kind. Classic connections name the remote side by net name, IPIC
	 * connections by APPLID.
	 */
	private void discoverCICSToCICSConnections(String cicsplexName, CPSMDelegate cpsm, OperationsManager operationsManager, Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverCICSToCICSConnections", cicsplexName, cpsm, operationsManager, cicsRegionDetails);
		
		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_cics_monitor_message, cicsplexName));

		final IContext context = new Context(cicsplexName);
		Iterable<?> connections = cpsm.getResources(CICSTypes.Connection, context);
		for (Object object : connections) {
			checkMonitor(monitor);
			
			IConnection connection = (IConnection) object;
			
			String remotesystemApplID = connection.getNetName();
			String masName = connection.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
			if(cicsRegionDetail!=null){
			   // add connected remote region to CICS region
			   operationsManager.addToRegionOperation(cicsRegionDetail, remotesystemApplID, "region");
			}
		}
		
		// Same context as the classic connections, so both lists cover the same CICSplex.
		Iterable<?> ipicConns = cpsm.getResources(CICSTypes.IPICConnection, context);
		for (Object object : ipicConns) {
			checkMonitor(monitor);
			
			IIPICConnection connection = (IIPICConnection) object;
			
			String applID = connection.getApplID();
			String masName = connection.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
			if(cicsRegionDetail!=null){
			   // add connected remote region to CICS region
			   operationsManager.addToRegionOperation(cicsRegionDetail, applID, "region");
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discoverCICSToCICSConnections");
	}

	/**
	 * Reads both MQ connections and MQ connection statistics, so a region reported by both queries
	 * gets an MQ operation from each. The MQ name is the reported name with "MSTR" appended, for
	 * example "QM01" becomes "QM01MSTR".
	 */
	private void discoverMQ(String cicsplexName, CPSMDelegate cpsm, OperationsManager operationsManager, Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverMQ", cicsplexName, cpsm, operationsManager, cicsRegionDetails);

		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_mq_monitor_message, cicsplexName));
		
		final IContext context = new Context(cicsplexName);
		Iterable<?> wmqConns = cpsm.getResources(CICSTypes.WMQConnection, context);
		
		for (Object aCICSResource : wmqConns) {
			checkMonitor(monitor);
			
			IWMQConnection wmqConn = (IWMQConnection) aCICSResource;
			
			String masName = wmqConn.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
			if(cicsRegionDetail!=null){
				String mqName = wmqConn.getName()+"MSTR";
				   
				// add MQ to CICS region
				operationsManager.addToRegionOperation(cicsRegionDetail, mqName, "mq");
			}
		}
		
		// The statistics pass follows the same lookup and naming as the connection pass above.
		Iterable<?> wmqConnStats = cpsm.getResources(CICSTypes.WMQConnectionStatistics, context);
		
		for (Object aCICSResource : wmqConnStats) {
			checkMonitor(monitor);
			
			IWMQConnectionStatistics wmqConn = (IWMQConnectionStatistics) aCICSResource;
			
			String masName = wmqConn.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
			if(cicsRegionDetail!=null){
				String mqName = wmqConn.getName()+"MSTR";
				   
				// add MQ to CICS region
				operationsManager.addToRegionOperation(cicsRegionDetail, mqName, "mq");
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discoverMQ");
	}

	/**
	 * Names each DB2 by its subsystem ID with "MSTR" appended, for example "DB2A" becomes
	 * "DB2AMSTR", and records it under the "db2" kind.
	 */
	private void discoverDB2(String cicsplexName, CPSMDelegate cpsm, OperationsManager operationsManager, Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverDB2", cicsplexName, cpsm, operationsManager, cicsRegionDetails);
	
		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_db2_monitor_message, cicsplexName));

		final IContext context = new Context(cicsplexName);
		Iterable<?> db2Conns = cpsm.getResources(CICSTypes.DB2Connection, context);
		
		for (Object aCICSResource : db2Conns) {
			checkMonitor(monitor);
			
			IDB2Connection db2Conn = (IDB2Connection) aCICSResource;
			
			String masName = db2Conn.getRegionName();
			
			CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
			if(cicsRegionDetail!=null){
				String db2Name = db2Conn.getSubsystemID()+"MSTR";
				   
				// add DB2 to CICS region
				operationsManager.addToRegionOperation(cicsRegionDetail, db2Name, "db2");
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discoverDB2");
	}

	/**
	 * WLM specifications go through the shared discoverDetail path; only the resource type differs
	 * from discoverRTASpecs.
	 */
	private void discoverWLMSpecs(String cicsplexName, CPSMDelegate cpsm, OperationsManager operationsManager,
			Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverWLMSpecs", cicsplexName, cpsm, operationsManager, cicsRegionDetails);
		
		discoverDetail(cicsplexName, cpsm, operationsManager, cicsRegionDetails,CICSTypes.WLMSpecificationsToSystem);
		
		Debug.exit(logger, getClass().getName(), "discoverWLMSpecs");
	}
	
	/**
	 * RTA specifications go through the shared discoverDetail path with their own resource type.
	 */
	private void discoverRTASpecs(String cicsplexName, CPSMDelegate cpsm, OperationsManager operationsManager,
			Map<String, CICSRegionDetail> cicsRegionDetails) throws Exception {
		
		Debug.enter(logger, getClass().getName(), "discoverRTASpecs", cicsplexName, cpsm, operationsManager, cicsRegionDetails);

		discoverDetail(cicsplexName, cpsm, operationsManager, cicsRegionDetails,CICSTypes.RTASpecificationsToSystem);

		Debug.exit(logger, getClass().getName(), "discoverRTASpecs");		
	}

	/**
	 * Works for any spec-to-system type that getDetail can wrap. Each resource becomes a Detail,
	 * and only SpecDetail instances whose system matches a region of this CICSplex are attached;
	 * the whole Detail object is passed on, not just its name.
	 */
	private void discoverDetail(String cicsplexName, CPSMDelegate cpsm,
			OperationsManager operationsManager, Map<String, CICSRegionDetail> cicsRegionDetails,
			ICICSType type) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverDetail", cicsplexName, cpsm, operationsManager, cicsRegionDetails, type);

		final IContext context = new Context(cicsplexName);
		
		// Checked before the query so a cancel is noticed even when the type returns no resources.
		checkMonitor(monitor);
		
		Iterable<?> resources = cpsm.getResources(type, context);
		
		for (Object aCICSResource : resources) {
			checkMonitor(monitor);
			
			Detail detail = getDetail(aCICSResource);
			
			// A resource of a type getDetail does not know yields null and is skipped.
			if (detail !=null && detail instanceof SpecDetail) {
				SpecDetail specDetail = (SpecDetail) detail;
				
				// The spec's system name is matched against the MAS names used as keys in
				// cicsRegionDetails.
				String masName = specDetail.getSystem();
				
				CICSRegionDetail cicsRegionDetail = cicsRegionDetails.get(masName);
				
				if(cicsRegionDetail!=null){
					// add spec detail to CICS region
					operationsManager.addDetailToRegion(cicsRegionDetail, detail);
				}
			}
		}
		
		Debug.exit(logger, getClass().getName(), "discoverDetail");
	}

	/**
	 * Wraps a WLM or RTA spec-to-system resource in its matching Detail; any other object,
	 * including null, gives null.
	 */
	private Detail getDetail(Object aCICSResource) {
		Debug.enter(logger, getClass().getName(), "getDetail", aCICSResource);
		
		Detail detail = null;
		
		if(aCICSResource instanceof IWLMSpecificationsToSystem){
			IWLMSpecificationsToSystem spec = (IWLMSpecificationsToSystem)aCICSResource;
			
			detail =  new WLMSpecDetail(spec);
			
		} else if (aCICSResource instanceof IRTASpecificationsToSystem){
			IRTASpecificationsToSystem spec = (IRTASpecificationsToSystem)aCICSResource;
			
			detail = new RTASpecDetail(spec);
		}
		
		Debug.exit(logger, getClass().getName(), "getDetail", detail);
		return detail;
	}

	/**
	 * Reads group definitions and system-to-group entries once, then matches them in memory. Each
	 * group is added before any region or nested group is tied to it. Groups linked from
	 * group-in-group entries are added only through those links, and only groups with definitions
	 * are scanned as parents.
	 */
	private void discoverGroupsAndTheirRegions(String cicsPlexName, CPSMDelegate cpsm, OperationsManager operationsManager) throws Exception {
		Debug.enter(logger, getClass().getName(), "discoverGroupsAndTheirRegions", cicsPlexName, cpsm, operationsManager);
		
		final IContext context = new Context(cicsPlexName);
		
		List<String> groupNames = new ArrayList<String>();
		
		checkAndUpdateMonitor(monitor, NLS.bind(Messages.DiscoverCPSM_getting_groups_monitor_message, cicsPlexName));
		
		Iterable<?> resources = cpsm.getResources(CICSTypes.CICSRegionGroupDefinition, context);
		
		// Fetched once outside the loop and walked again for every group, so the work grows with
		// groups times entries.
		Iterable<?> regionInGroup = cpsm.getResources(CICSTypes.SystemSystemGroupEntry, context);
		
		for (Object aCICSResource : resources) {
			checkMonitor(monitor);
			
			ICICSRegionGroupDefinition group = (ICICSRegionGroupDefinition) aCICSResource;
			
			String groupName = group.getName();
			
			// Collected so the group-in-group pass below only looks at defined groups.
			groupNames.add(groupName);
			
			// add group to CICSplex
			operationsManager.newAddGroupOperation(groupName, cicsPlexName);
			
			for (Object cicsResource : regionInGroup) {
				checkMonitor(monitor);
				
				ISystemSystemGroupEntry systemGroupEntry = (ISystemSystemGroupEntry) cicsResource;
				
				// An entry belongs to this group when its name equals the group name; the name
				// comparison is exact and case-sensitive.
				if(systemGroupEntry.getName().equals(groupName)){
					
					String regionMASName = systemGroupEntry.getSystemName();
					
					// Regions are named by MAS name; the region need not have been found by the
					// region query.
					operationsManager.addRegionToGroupOperation(cicsPlexName, regionMASName, groupName);
				}
			}
		}
		
		//now get group in group details
		Iterable<?> groupsInGroup = cpsm.getResources(CICSTypes.GroupSystemGroupEntry, context);
		
		// Runs after every group has been added, so both ends of a nested link can already exist.
		for (String cicsGroupName : groupNames) {
			checkMonitor(monitor);
			
			for (Object cicsResource : groupsInGroup) {
				checkMonitor(monitor);
				
				IGroupSystemGroupEntry systemGroupEntry = (IGroupSystemGroupEntry) cicsResource;
				
				// The entry's own name is the parent group and getGroupName the group nested
				// inside it.
				if(systemGroupEntry.getName().equals(cicsGroupName)){
					String linkedGroupName = systemGroupEntry.getGroupName();
					
					operationsManager.addGroupToGroupOperation(cicsPlexName, cicsGroupName, linkedGroupName);
				}
			}	
		}
		Debug.exit(logger, getClass().getName(), "discoverGroupsAndTheirRegions");
	}

	/**
	 * Turns a cancel request into InterruptedException; with a null monitor it does nothing.
	 */
	private static void checkMonitor(IDiscoveryMonitor iDiscoveryMonitor) throws InterruptedException {
		if(iDiscoveryMonitor!=null && iDiscoveryMonitor.isCancelled()){
			throw new InterruptedException();
		}
	}

	/**
	 * Cancellation is checked before the message is posted, so a cancelled run never shows the
	 * next step's message.
	 */
	private static void checkAndUpdateMonitor(IDiscoveryMonitor iDiscoveryMonitor, String message) throws InterruptedException {
		if(iDiscoveryMonitor!=null){
			if(iDiscoveryMonitor.isCancelled()){
				throw new InterruptedException();
			}
			iDiscoveryMonitor.subTask(message);
		}
	}

	/**
	 * Calls listeners in the order they were added; an exception from a listener is not caught
	 * here.
	 */
	private void fireDiscoverStatus(ISubSystem aSubSystem, DiscoverListener.Status aStatus, Object arguments) {
		for (DiscoverListener listener : listeners) {
			listener.status(aSubSystem, aStatus, arguments);
		}
	}
	
	/**
	 * Duplicates are not filtered, so a listener added twice is told each status twice.
	 */
	public void addListener(DiscoverListener aListener) {
		listeners.add(aListener);
	}
}
