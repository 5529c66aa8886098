package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.model.Messages;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICMASDetails;
import com.ibm.cics.model.ICMASToCMASLink;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class SystemModel {
	private static final Logger logger = Logger.getLogger(SystemModel.class.getPackage().getName());
	
	static private SystemModel singleton = new SystemModel();
	
	private IConnectable connectable;
	private ICPSM cpsm;
	
	/**
	 * Keyed by MVS location; strongly held, unlike the CMAS and plex maps.
	 */
	Map<String, MVSImageProxy> mvsimages = Collections.synchronizedMap(new HashMap<String, MVSImageProxy>());
	/**
	 * Weak keys let entries vanish once no strong reference to the key string remains, so lookups
	 * here and in the maps below can miss entries that were added earlier.
	 */
	Map<String, CMASModelContainer> cmases = Collections.synchronizedMap(new WeakHashMap<String, CMASModelContainer>());
	private Map<String, Plex> plexes = Collections.synchronizedMap(new WeakHashMap<String, Plex>());
	
	// TODO note these maybe should actually belong in the MASModelNode
	protected Map<String, List<ITCPIPService>> servicesByRegion = Collections.synchronizedMap(new WeakHashMap<String, List<ITCPIPService>>());
	private Map<String, List<IJVMPool>> poolsByRegion = Collections.synchronizedMap(new WeakHashMap<String, List<IJVMPool>>());
	protected Map<String, List<IDB2Connection>> db2ConnByRegion = Collections.synchronizedMap(new WeakHashMap<String, List<IDB2Connection>>());
	private Map<String, List<IWMQConnection>> mqByRegion = Collections.synchronizedMap(new WeakHashMap<String, List<IWMQConnection>>());
	private Map<String, List<IEventProcessing>> eventsByRegion = Collections.synchronizedMap(new WeakHashMap<String, List<IEventProcessing>>());
	
	private SystemModel() {
	}
	
	// ------------------------------------------------------------
	// only methods visible to the graph classes are for adding to the model
	
	// adds a plex, and cmas list, reusing 'plexes' and 'cmases' where possible
	protected void addToModel(ICICSplex icicsplex) {
		// is the cmas known about yet?
		CMASModelContainer cmas = cmases.get(icicsplex.getCMASName());
		if (cmas == null) {
			final String cmasName = icicsplex.getCMASName();
			// build a context for this cmas/plex
			IContext context = new IContext() {
				public String getContext() {
					return cmasName;
				}
			};
			
			// get the cmasDetails for this plex/cpsm
			ResourcesModel cmasDetails = getResourcesModel(cpsm, 
					CICSTypes.CMASDetails, context);
			
			// by definition, it will only contain 1 object
			ICMASDetails cmasDetailsObject = (ICMASDetails) cmasDetails.get(0);
			// cache this cmas plex and cmasDetails I guess
			cmas = new CMASModelContainer(icicsplex, cmasDetailsObject);
			// and allocate this cmas to an MVS image
			String mvsloc;
			// The lookup can come back empty; the CMAS is then filed under a placeholder MVS image
			// name so it still appears in the graph.
			if (cmasDetailsObject == null) {
				// TODO test and react accordingly then with - doing something
				// neat to stop cmci gettin it for this cmas
				mvsloc = "CMAS DETAILS NOT FOUND";
			} else {
				mvsloc = cmasDetailsObject.getMVSLoc();
			}
			
			MVSImageProxy mvsimage = addMVSImage(mvsloc);
			mvsimage.addSubSystem(cmas);
			cmas.setMVSImage(mvsimage);
		}
		
		// is the plex also known about? i.e. we'been previously process it anyhow
		// as only one person is likely te hold the cpsmProxy's
		String name = icicsplex.getName();
		Plex plex = plexes.get(name);
		if (plex == null) {
			plex = new Plex(icicsplex);
			plexes.put(name, plex);
		}
		
		// at this point, we have a plex and a cmas	
		// add this plex to the cmas and the cmas to the plex
		plex.addCMASModelContainer(cmas);
		cmas.addPlex(plex);
		
		// NOTE the above didn't update the CMAS w.r.t. the regionlist property - is this needed?
		cmas.addCICSplex(icicsplex);
		
		// Only a CMAS created above is missing from the map; a reused one is already stored under
		// its name, so this put adds each CMAS once.
		if (!cmases.containsValue(cmas)) {
			cmases.put(cmas.getCMASName(), cmas);
		}
	}

	/**
	 * Returns the existing proxy for a location, creating and announcing it on first use.
	 */
	protected MVSImageProxy addMVSImage(String mvsloc) {
		MVSImageProxy mvsimage = mvsimages.get(mvsloc);
		if (mvsimage == null) {
			mvsimage = new MVSImageProxy(mvsloc);
			mvsimages.put(mvsloc, mvsimage);
			notifyListenersMVSImageAdded(mvsimage);
		}
		return mvsimage;
	}

	protected MASModelNode createNode(CMASModelContainer cmas, IManagedRegion mas) {
		return new MASModelNode(cmas, mas);
	}
	
	/**
	 * The same connection object is registered on both ends; cmasLink is not stored.
	 */
	protected void addConnection(CMASModelContainer cmas_from, CMASModelContainer cmas_to, ICMASToCMASLink cmasLink) {
		CMASConnection connection = new CMASConnection(cmas_from, cmas_to);
		cmas_from.addConnection(connection);
		cmas_to.addConnection(connection);
	}
	
	private List<SystemModelListener> systemModelListeners = new ArrayList<SystemModelListener>();
	
	/**
	 * Called from addMVSImage only when a new image is created, so each image is announced once
	 * per reset.
	 */
	private void notifyListenersMVSImageAdded(MVSImageProxy mvsimage) {
		for (SystemModelListener listener: systemModelListeners) {
			listener.addMVSImage(mvsimage);
		}
	}

	protected void notifyListenersDone() {
		for (SystemModelListener listener: systemModelListeners) {
			listener.signalDone();
		}
	}
	

	public interface SystemModelListener {
		public void addMVSImage(MVSImageProxy mvsImage);
		public void signalDone();
	}
	
	public void addListener(SystemModelListener smListener) {
		systemModelListeners.add(smListener);
	}
	
	// ---
	
	public void setInput(IConnectable connectable) {
		this.connectable = connectable;
		// Only an ICPSM input is kept as cpsm; for any other input the previous cpsm, or null, is
		// used by the job.
		if (connectable instanceof ICPSM) {
			this.cpsm = (ICPSM) connectable;
		}
		// Clears old data before the background job refills it; getters called meanwhile may see
		// empty results. The job clears again once an earlier job has finished.
		reset();
		populateModel();
	}
	
	private void reset() {
		mvsimages.clear();
		cmases.clear();
		plexes.clear();
		servicesByRegion.clear();
		poolsByRegion.clear();
		db2ConnByRegion.clear();
		mqByRegion.clear();
		eventsByRegion.clear();
	}
	
	// populates the model in a background job and notifies the listeners when done
	private void populateModel() {
		JobWithCancelingSupport job = new JobWithCancelingSupport(Messages.SystemModel_jobName) {
			
			@Override
			protected IStatus runSub(IProgressMonitor monitor) {
				// Always reports OK; failures surface as exceptions, not as a status.
				synchronized (SystemModel.this) {
					reset();
					populateFromCPSM();
				}
				return Status.OK_STATUS;
			}
			
			private void populateFromCPSM() {
				ICICSplex[] icicsplexes = cpsm.getCICSplexes();
				// just need to get the plexes to 'kick' this process off
				for (ICICSplex splex : icicsplexes) {
					addToModel(splex);
				}
				// we need to do this to ensure all CMASes are represented even if they have no managed regions
				Map<String, List<IManagedRegion>> allMASes = new WeakHashMap<String, List<IManagedRegion>>();
				
				// and all their regions are known about
				for (Plex plex : plexes.values()) {
					// with the right context, get the MASes for this plex
					ICICSplex splex = plex.getCICSplex();
					// ensure the plex is populated with its regions, we don't care
					// what comes back, we just want it done
					if (splex instanceof IParent) {
						// Called for its side effect of loading the plex's regions before the
						// adapter lists its children; the result is ignored.
						ModelUtilities.getRegions((IParent)splex);
					}
					
					// put all the MASes in a big list
					// TODO - this would get much simpler if hooked up to proper model...
					IDeferredWorkbenchAdapter wbAdapter = Platform.getAdapterManager().getAdapter(splex, IDeferredWorkbenchAdapter.class);
					// Every child is assumed to be an IManagedRegion; any other child type throws
					// ClassCastException and ends the job.
					Object[] children = wbAdapter.getChildren(splex);
					for (Object child : children) {
						IManagedRegion mas = (IManagedRegion) child;
						String masCmasName = mas.getCMASName();
						List<IManagedRegion> regions = allMASes.get(masCmasName);
						if (regions == null) {
							regions = new ArrayList<IManagedRegion>();
							allMASes.put(masCmasName, regions);
						}
						regions.add(mas);
					}
					// get the CMCI/WUI's for this plex
					IContext context = ((IContextProvider) splex).getIContext();
					populateTCPIPServices(context);
					populateMap(poolsByRegion, CICSTypes.JVMPool, context);
					populateMap(db2ConnByRegion, CICSTypes.DB2Connection,context);
					populateMap(mqByRegion, CICSTypes.WMQConnection, context);
					populateMap(eventsByRegion, CICSTypes.EventProcessing, context);
				}
				
				// when all the plexes are done, go through every CMAS connection
				// populating the regions and adding their links
				for (CMASModelContainer cmas_from: cmases.values()) {
					String cmasname = cmas_from.getCMASName();
					IContext context = new IContext() {
						public String getContext() {
							return cmasname;
						}
					};
					ICMASDetails cmasdetails = cmas_from.getDetails();
					if (cmasdetails != null) {
						// test to see if this is actually a CMAS or maybe a member from a sysplex on the far side of the world
						List<IManagedRegion> regions = allMASes.get(cmasdetails.getName());
						List<MASModelNode> regionNodes = new ArrayList<MASModelNode>();
						if (regions != null) {
							// its a CMAS - do stuff
							for (IManagedRegion region : regions) {
								MASModelNode masmnode = createNode(cmas_from, region);
								regionNodes.add(masmnode);
							}
							// might be better to pass the whole list for them to be connected up
							// first then they can be added in a go - instead of gradually growing!
							cmas_from.addNodes(regionNodes);
						}
					}
					
					// find all the cmas's this one might be connected to
					ResourcesModel cmasLinks = getResourcesModel(cpsm, CICSTypes.CMASToCMASLink, context);
					int linksize = cmasLinks.size();
					for (int i = 0; i < linksize; i++) {
						ICMASToCMASLink cmasLink = (ICMASToCMASLink) cmasLinks.get(i);
						// The link's applid is used as the key into cmases, so it must equal the
						// CMAS name the plex reported for the lookup to succeed.
						CMASModelContainer cmas_to = cmases.get(cmasLink.getApplid()); // TODO is SMSS applid always cmas applid?
	
						// check there isn't already a connection between these 2 cmases as we'll end up adding a link to the last of them
						if (!cmas_from.hasConnectionTo(cmas_to) && cmas_to != null) {
							addConnection(cmas_from, cmas_to, cmasLink);
						}
					}
				}
				
				// Listeners are told only after every plex and CMAS link has been processed, and
				// they run on the job thread.
				notifyListenersDone();

			}

			@Override
			protected void cancelingSub() {
			}
		};
		job.schedule();
	}

	/**
	 * True when the service is either the WUI or the CMCI service.
	 */
	protected boolean isWUIorCMCI(ITCPIPService itcpipService) {
		if (!isWUI(itcpipService) && !isCMCI(itcpipService)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Matched by exact, case-sensitive service name.
	 */
	public static boolean isCMCI(ITCPIPService itcpipService) {
		return itcpipService.getName().equals("EYUCMCIT");
	}
	
	public static boolean isWUI(ITCPIPService itcpipService) {
		return itcpipService.getName().equals("EYUWUI");
	}



	/**
	 * Groups every fetched resource by region name, appending to lists that may already exist, so
	 * a second plex adds to the same region's list.
	 */
	protected <T extends ICICSResource, E extends ICICSType> void populateMap(Map<String, List<T>> map, E type, IContext context) {
		ResourcesModel updateModel = getResourcesModel(cpsm, type, context);
		
		int size = updateModel.size();
		for (int i = 0; i < size; i++) {
			@SuppressWarnings("unchecked")
			T object = (T) updateModel.get(i);
			String regionName = object.getRegionName();
			List<T> regionList = map.get(regionName);
			if (regionList == null) {
				regionList = new ArrayList<T>();
				map.put(regionName, regionList);
			}
			regionList.add(object);
		}
	}


	/**
	 * Keeps only WUI and CMCI services, grouped by region name.
	 */
	private void populateTCPIPServices(IContext context) {
		ResourcesModel allTCPIPServices = getResourcesModel(cpsm, CICSTypes.TCPIPService, context);
		int tcpipSize = allTCPIPServices.size();
		for (int i = 0; i < tcpipSize; i++) {
			ITCPIPService itcpipService = (ITCPIPService) allTCPIPServices.get(i);
			if (isWUIorCMCI(itcpipService)) {
				// only interested in the WUI or CMCI
				// TODO can context just in theory be null? or might it be junk?
	
				String regionName = itcpipService.getRegionName();
				List<ITCPIPService> tcpips = servicesByRegion.get(regionName);
				if (tcpips == null) {
					 tcpips = new ArrayList<ITCPIPService>();
					 servicesByRegion.put(regionName, tcpips);
				}
				tcpips.add(itcpipService);
			}
		}
	}
	
	private ResourcesModel getResourcesModel(ICPSM cpsm, ICICSType type, IContext context) {
		ResourcesModel requestModel = new ResourcesModel(cpsm, type, context);
		requestModel.activate();
		// do synchronous fetching
		requestModel.maybeFetch(0, Integer.MAX_VALUE);
		return requestModel;
	}

	
	
	
	// ---
	
	// use the Singleton!
	public List<ITCPIPService> getServicesForRegion(String regionName) {
		return servicesByRegion.get(regionName);
	}

	public List<IJVMPool> getPoolsForRegion(String regionName) {
		return poolsByRegion.get(regionName);
	}

	public List<IDB2Connection> getDB2ConnForRegion(String regionName) {
		return db2ConnByRegion.get(regionName);
	}

	public List<IWMQConnection> getMQForRegion(String regionName) {
		return mqByRegion.get(regionName);
	}

	public List<IEventProcessing> getEventsForRegion(String regionName) {
		return eventsByRegion.get(regionName);
	}

	/**
	 * Returns null for non-plex input or a plex not yet added.
	 */
	public Plex getPlexFor(Object inputObject) {
		if (inputObject instanceof ICICSplex) {
			ICICSplex icicsplex = (ICICSplex) inputObject;
			String name = icicsplex.getName();
			Plex plex = plexes.get(name);
			if (plex != null) {
				return plex;
			}
		}
		return null;
	}
	
	public static SystemModel getSingleton() {
		return singleton;
	}

}
