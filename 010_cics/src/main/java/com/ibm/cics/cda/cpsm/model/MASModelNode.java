/*
 * Models one managed region in the topology. The constructor fetches the region's TCP/IP services,
 * JVM pools, DB2 and MQ connections and event processing from the SystemModel singleton by region
 * name. When the managed region is an IChild, it also finds the matching region to read its
 * APPLID, CICS TS level and release. The has* methods and port getters summarise this data, and
 * listeners receive the APPLID as a key/value detail. Most ISubSystem methods return null or do
 * nothing.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.IEventProcessing;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.IWMQConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A single node in the CPSM topology
 *
 *
 */
public class MASModelNode implements IModelContainer, ISubSystem
{

	private final IManagedRegion managedRegion;

	private ITCPIPService wuiService;

	private ITCPIPService cmciService;

	private List<IJVMPool> pools;

	private List<IDB2Connection> db2Conns;

	private List<IWMQConnection> mqConns;

	private List<IEventProcessing> events;

	private String name;
	
	private final CMASModelContainer container;

	private List<Listener> listeners = new ArrayList<MASModelNode.Listener>();

	protected String tsLevel;

	private IRegion region;

	private String regionApplID;

	private String release;

	public interface Listener
	{
		void addDetail(String key, String value);
	}

	public IManagedRegion getManagedRegion()
	{
		return managedRegion;
	}

	public String getRegionApplID()
	{
		return regionApplID;
	}
	
	/**
	 * Keeps the last service SystemModel classes as CMCI and the last it classes as WUI, and one
	 * service may fill both. A null list, or no match, leaves earlier values in place.
	 */
	public void addServices(List<ITCPIPService> services)
	{
		if (services==null) {
			return;
		}
		for (ITCPIPService itcpipService : services) {
			if (SystemModel.isCMCI(itcpipService))
			{
				cmciService = itcpipService;
			}
			if (SystemModel.isWUI(itcpipService))
			{
				wuiService = itcpipService;
			}
		}
	}

	
	/**
	 * Replaces rather than appends and stores the list as given, null included; hasPools judges it
	 * through Utilities.hasContent.
	 */
	public void addPools(List<IJVMPool> pools)
	{
		this.pools = pools;
	}
	
	public void addDB2Conns(List<IDB2Connection> db2Conns)
	{
		this.db2Conns = db2Conns;
	}
	
	public void addMQConns(List<IWMQConnection> mqConns)
	{
		this.mqConns = mqConns;
	}
	
	public void addEvents(List<IEventProcessing> events)
	{
		this.events = events;
	}
	
	public MASModelNode(CMASModelContainer aContainer, IManagedRegion managedRegion)
	{
		
		this.container = aContainer;
		this.managedRegion = managedRegion;
		
		this.name = managedRegion.getName();
		
		SystemModel systemModel = SystemModel.getSingleton();
		
		List<ITCPIPService> services = systemModel.getServicesForRegion(name);
		addServices(services);

		List<IJVMPool> pools = systemModel.getPoolsForRegion(name);
		addPools(pools);
	
		List<IDB2Connection> db2Conns = systemModel.getDB2ConnForRegion(name);
		addDB2Conns(db2Conns);
		
		List<IWMQConnection> mqConns = systemModel.getMQForRegion(name);
		addMQConns(mqConns);
		
		List<IEventProcessing> events = systemModel.getEventsForRegion(name);
		addEvents(events);
		
		// Details are resolved only for an IChild whose parent is an ICICSplex; the cast throws
		// ClassCastException for any other parent type.
		if (managedRegion instanceof IChild)
		{
			IChild child = (IChild)managedRegion;
			ICICSplex cicsPlex = (ICICSplex)child.getParent();
			
			region = ModelUtilities.findRegion(cicsPlex, managedRegion.getName());
			
			if (region!=null)
			{
				regionApplID = region.getApplID();
				tsLevel = region.getCICSTSLevel();
				release = region.getRelease();
				
				// No listener can be registered during construction, so late listeners get the
				// APPLID from addListener's replay.
				notifyListeners();
			}
		}
	}
	
	/**
	 * Sends the APPLID under the key "APPLID" to every registered listener.
	 */
	protected void notifyListeners()
	{
		for (Listener listener : listeners)
		{
			listener.addDetail("APPLID", regionApplID);
		}
	}
	
	public String getName()
	{
		return name;
	}

	public String getRelease() {
		return release;
	}
	
	public String getTSLevel() {
		return tsLevel;
	}
	
	public boolean hasPools() {
		return Utilities.hasContent(pools);
	}
	
	public boolean hasDB2() {
		return Utilities.hasContent(db2Conns);
	}
	
	public boolean hasMQ() {
		return Utilities.hasContent(mqConns);
	}
	
	public boolean hasEvents() {
		return Utilities.hasContent(events);
	}
	
	/**
	 * True when a WUI or a CMCI service was found, so a region with only CMCI still counts.
	 */
	public boolean isWUI() {
		return !(wuiService==null && cmciService==null);
	}
	public Long getCPSMPort() {
		return (wuiService!=null)?wuiService.getPort():null;
	}

	public Long getCMCIPort() {
		return (cmciService!=null)?cmciService.getPort():null;
	}

	/**
	 * Registers the listener and sends it the APPLID at once if already known; a null APPLID sends
	 * nothing.
	 */
	public void addListener(Listener listener)
	{
		listeners.add(listener);

		if (regionApplID!=null)
		{
			listener.addDetail("APPLID", regionApplID);
		}
	}

	public String getTitle() {
		return getName();
	}

	public Map<String, Object> getAttributes() {
		return null;
	}

	public String getFileType() {
		return null;
	}

	public Map<String, Object> getPrimaryAttributes() {
		return null;
	}

	public MVSImage getParent() {
		return null;
	}

	public String getJobID() {
		return null;
	}

	public String getJobName() {
		return null;
	}

	public void setJobID(String aJobID) {}

	public String getUserID() {
		return null;
	}

	public void setUserID(String userID) {}

	public Map<String, Object> getTransientAttributes() {
		return null;
	}

	public List<String> getTransientAttributeKeys() {
		return null;
	}

	public void setTransientAttribute(String key, Object value) {}

	public void setParent(MVSImage mvsImage) {}

	public String getFileName() {
		return null;
	}
}
