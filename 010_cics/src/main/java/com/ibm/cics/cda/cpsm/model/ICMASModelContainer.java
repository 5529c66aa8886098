/*
 * Extends the titled container with a node list, an MP flag and listener registration. Listener
 * receives batches of MAS nodes and CMAS connections.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.discovery.model.ISubSystem;

import java.util.List;

public interface ICMASModelContainer extends IModelContainer{

	
	List<? extends ISubSystem> getNodes();

	boolean isMP();

	void addListener(Listener listener);
	

	
	interface Listener
	{
		void addDetail(List<MASModelNode> addDetail);
		
		void addConnections(List<CMASConnection> connections);
	}
}
