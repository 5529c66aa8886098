/*
 * Models one CMAS as a subsystem, holding the CICSplexes it takes part in, the MAS nodes gathered
 * under it, its links to other CMASes and its MVS image. Nodes and connections are pushed to
 * registered listeners when they are added. They are also replayed to a listener when it
 * registers, so a late listener still sees everything added so far. setCurrentPlex looks up the
 * matching CICSplex by name to set the MP flag, so that plex must already be stored by the
 * constructor or addCICSplex. Most ISubSystem methods return null or do nothing.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICMASDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Contains all other nodes
 * 
 *
 */
public class CMASModelContainer implements ICMASModelContainer, ISubSystem
{
    /**
     * Keyed by plex name in a WeakHashMap, so an entry can vanish once nothing else refers to its
     * key string.
     */
    private Map<String, Plex> plexes;
    
    private Plex currentPlex;
    
    /**
     * CICSplexes keyed by name, seeded by the constructor and extended by addCICSplex;
     * setCurrentPlex reads it to decide isMP.
     */
    private Map<String, ICICSplex> cicsPlexes;
    
    private List<MASModelNode> nodes = new ArrayList<MASModelNode>();
    
    private List<Listener> listeners = new ArrayList<ICMASModelContainer.Listener>();

    private String cmasName;
    
    private String cmasSystemID;
    
    private MVSImageProxy mvsImage;

	private List<CMASConnection> connections = new ArrayList<CMASConnection>();

	private ICMASDetails details;

	/**
	 * Built once on the first toString call; name and system ID are set only in the constructor,
	 * so the cache stays accurate.
	 */
	private String toString;

	private boolean isMP;
    
    public String getCMASName()
    {
        return cmasName;
    }

    public String getCMASSystemID()
    {
        return cmasSystemID;
    }
    
    
    public boolean isMP()
    {
    	return isMP;
    }
    
    public String toString()

    {
    	if (toString == null)
    	{
    		StringBuffer buffer = new StringBuffer();
    		buffer.append(getCMASName());
    		buffer.append("(");
    		buffer.append(getCMASSystemID());
    		buffer.append(")");
    		toString = buffer.toString();
    	}
    	
    	return toString;
    }
    
    public void setMVSImage(MVSImageProxy mvsImage)
    {
    	this.mvsImage = mvsImage;
    }
    
    public MVSImageProxy getMVSImage()
    {
    	return mvsImage;
    }
    
    
    private void notifyListeners()
	{
		for (Listener listener : listeners) {
			// Each listener gets the whole accumulated node list, not just the new nodes, so
			// earlier nodes arrive again on every addNodes call.
			listener.addDetail(nodes);
		}
		
	}
    

	public CMASModelContainer(ICICSplex icicSplex, ICMASDetails details) {
		
		this.plexes = new WeakHashMap<String, Plex>();
		this.cicsPlexes = new WeakHashMap<String, ICICSplex>();
		
		this.cicsPlexes.put(icicSplex.getName(), icicSplex);;
		
		this.cmasName = icicSplex.getCMASName();
		this.cmasSystemID = icicSplex.getCMASSystemID();
		
		this.details = details;
		
	}

	public void addPlex(Plex plex)
	{
		plexes.put(plex.getName(), plex);
	}
	
    public List<MASModelNode> getNodes()
    {
        return nodes;
    }

	public void addNodes(List<MASModelNode> someNodes) {
		nodes.addAll(someNodes);
		
		
		notifyListeners();
		
	}
	
	/**
	 * Registers the listener and replays existing nodes and connections to it alone, skipping
	 * either call while that list is empty.
	 */
	public void addListener(Listener listener)
	{
		listeners.add(listener);
		
		if (!nodes.isEmpty())
		{
			listener.addDetail(nodes);
		}
		
		if (!connections.isEmpty())
		{
			listener.addConnections(connections);
		}
	}

	public String getTitle() {
		
		return cmasName + " " +  getCMASSystemID();
		
	}

	/**
	 * Listeners receive a one-element list holding only this connection, unlike addNodes, which
	 * sends every node held.
	 */
	public void addConnection(CMASConnection connection) {
		connections.add(connection);
		
		List<CMASConnection> newConnections = new ArrayList<CMASConnection>();
		newConnections.add(connection);
		
		notifyListenersConnectionAdded(newConnections);
	}

	private void notifyListenersConnectionAdded(List<CMASConnection> newConnections) {
		for (Listener listener : listeners)
		{
			listener.addConnections(newConnections);
		}
		
	}

	public ICMASDetails getDetails() {
		return details;
	}

	/**
	 * A null plex gives false. Otherwise the CICSplex stored under the plex's name must exist and
	 * report MP status YES. A status of NO, a null status or no stored CICSplex all give false.
	 */
	public void setCurrentPlex(Plex plex)
	{
		currentPlex = plex;
		if (currentPlex == null)
		{
			isMP = false;
		} else
		{
			
			ICICSplex cicsPlex = cicsPlexes.get(plex.getName());
			if (cicsPlex != null)
			{
				ICICSEnums.YesNoValue mpStatus = cicsPlex.getMPStatus();
				isMP = (mpStatus!=null && mpStatus.equals(ICICSEnums.YesNoValue.YES));
			} else
			{
				isMP = false;
			}
			
		}
		
	}

	public void addCICSplex(ICICSplex additionalPlex) {
		cicsPlexes.put(additionalPlex.getName(), additionalPlex);
	}
	
	/**
	 * True when any stored connection has the given container at either end. equals is not
	 * overridden in this class, so the match is by identity.
	 */
	public boolean hasConnectionTo(CMASModelContainer cMASModelContainer)
	{
		for (CMASConnection connection : connections)
		{
			if (connection.getFromContainer().equals(cMASModelContainer))
			{
				return true;
			}
			
			if (connection.getToContainer().equals(cMASModelContainer))
			{
				return true;
			}
		}
		
		
		return false;
	}

	public String getName() {
		
		return cmasName;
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

	public void setJobID(String aJobID) {
		
	}

	public void setUserID(String userID) {
	}

	public String getUserID() {
		return null;
	}

	public Map<String, Object> getTransientAttributes() {
		return null;
	}

	public List<String> getTransientAttributeKeys() {
		return null;
	}

	public void setTransientAttribute(String key, Object value) {
	}

	public void setParent(MVSImage mvsImage) {}

	public String getFileName() {
		return null;
	}
}
