/*
 * Supplies the connections to draw for a model element and merges connections between the same two
 * elements into one named ModelGroup. getSourceConnections and getTargetConnections collect raw
 * outgoing and incoming connections through independent type checks. On a cache miss, the grouped
 * variants first run createGroupsFor to pair connections. They then return that element's groups
 * followed by its still-ungrouped connections and cache the list per element. Groups are indexed
 * by endpoints ordered by display name, so A→B and B→A share a single group.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.damodel.ICMASReference;
import com.ibm.cph.common.model.damodel.IConnection;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.INonCICSVTAMApplication;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.ModelGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle grouping connections between model elements
 *
 */
public class ConnectionsMediatorHelper implements IConnectionsMediator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y29 (c) " //$NON-NLS-1$
		+ "Copyright Acme Corp. 2012, 2015 All Rights Reserved. US Government Users " //$NON-NLS-1$
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Corp."; //$NON-NLS-1$

	/**
	 * Outer key is the endpoint whose display name sorts first, inner key is the other endpoint;
	 * connTargetGroups holds the same group instances with the keys swapped.
	 */
	Map<IModelElement, Map<IModelElement, ModelGroup<IConnection>>> connSourceGroups = new HashMap<IModelElement, Map<IModelElement, ModelGroup<IConnection>>>();
	Map<IModelElement, Map<IModelElement, ModelGroup<IConnection>>> connTargetGroups = new HashMap<IModelElement, Map<IModelElement, ModelGroup<IConnection>>>();
	/**
	 * Per-element results of the grouped methods; a later call returns the same list instance.
	 */
	Map<IModelElement, List<IModelElement>> connSourceCache = new HashMap<IModelElement, List<IModelElement>>();
	Map<IModelElement, List<IModelElement>> connTargetCache = new HashMap<IModelElement, List<IModelElement>>();


	/**
	 * The checks do not exclude each other, so an element that is both a CMAS and a managed region
	 * gets both sets of connections.
	 */
	public List<IConnection> getSourceConnections(IModelElement modelElement) {
		List<IConnection> connectionsTo = new ArrayList<IConnection>();
		if (modelElement instanceof CMAS){
			CMAS cmas = (CMAS)modelElement;
			connectionsTo.addAll(cmas.getCMASesConnectedTo());
		}
		if (modelElement instanceof IManagedCICSRegion) {
			IManagedCICSRegion region = (IManagedCICSRegion) modelElement;
			connectionsTo.addAll(region.getRegionsConnectedTo());
			connectionsTo.addAll(region.getVTAMConnectedTo());

			// Each DB2, MQ and IMS link is a single optional connection, added only when it is
			// set.
			if (region.getDb2Connection() != null)
				connectionsTo.add(region.getDb2Connection());
			if (region.getMqConnection() != null)
				connectionsTo.add(region.getMqConnection());
			if (region.getIMSConnection() != null)
				connectionsTo.add(region.getIMSConnection());
		}

		return connectionsTo;
	}

	public List<IConnection> getTargetConnections(IModelElement modelElement) {
		List<IConnection> connectionsFrom = new ArrayList<IConnection>();
		if (modelElement instanceof ICMASReference){
			ICMASReference cmas = (ICMASReference)modelElement;
			connectionsFrom.addAll(cmas.getCMASesConnectedFrom());
		}
		if (modelElement instanceof ICICSRegionDefinition) {
			ICICSRegionDefinition region = (ICICSRegionDefinition) modelElement;
			connectionsFrom.addAll(region.getRegionsConnectedFrom());
		}

		if (modelElement instanceof DB2) {
			DB2 db2 = (DB2) modelElement;
			connectionsFrom.addAll(db2.getDb2Connections());
		}

		if (modelElement instanceof MQ) {
			MQ mq = (MQ) modelElement;
			connectionsFrom.addAll(mq.getMqConnections());
		}

		if (modelElement instanceof IMS) {
			IMS ims = (IMS) modelElement;
			connectionsFrom.addAll(ims.getIMSConnections());
		}
		
		if (modelElement instanceof INonCICSVTAMApplication){
			INonCICSVTAMApplication vtam = (INonCICSVTAMApplication)modelElement;
			connectionsFrom.addAll(vtam.getRegionsConnectedFrom());
		}

		return connectionsFrom;
	}

	public List<IModelElement> getSourceConnectionsGrouped(IModelElement modelElement) {
		// Even an empty cached list is non-null and counts as a hit, so grouping runs at most once
		// per element.
		if (connSourceCache.get(modelElement) != null)
			return connSourceCache.get(modelElement);
		else
			createGroupsFor(modelElement);

		// A fresh list is built each time, so the removals below do not touch the model's own
		// lists.
		List<IConnection> sourceConns = getSourceConnections(modelElement);

		List<IModelElement> groupedConns = new ArrayList<IModelElement>();

		// add the groups this element is the source of and drop their members from the plain list
		if (connSourceGroups.get(modelElement) != null) {
			// Only groups where this element sorts first are shown here; groups where it sorts
			// second appear in its target-side list.
			for (ModelGroup<IConnection> group : connSourceGroups.get(modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					sourceConns.remove(c);
				}
				groupedConns.add(group);
			}
		}

		// drop connections already grouped with this element as the target
		if (connTargetGroups.get(modelElement) != null) {
			// Removing these members keeps a connection from showing both inside a group and on
			// its own.
			for (ModelGroup<IConnection> group : connTargetGroups.get(modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					sourceConns.remove(c);
				}
			}
		}
		// Ungrouped connections follow the groups, e.g. groups [G1] plus remaining [c3] give [G1,
		// c3].
		groupedConns.addAll(sourceConns);
		connSourceCache.put(modelElement, groupedConns);
		return groupedConns;
	}

	public List<IModelElement> getTargetConnectionsGrouped(IModelElement modelElement) {
		if (connTargetCache.get(modelElement) != null)
			return connTargetCache.get(modelElement);
		else
			createGroupsFor(modelElement);

		List<IConnection> targetConns = getTargetConnections(modelElement);

		List<IModelElement> groupedConns = new ArrayList<IModelElement>();

		// add the groups this element is the target of and drop their members from the plain list
		if (connTargetGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connTargetGroups.get(modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					targetConns.remove(c);
				}
				groupedConns.add(group);
			}
		}
		// drop connections already grouped with this element as the source
		if (connSourceGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connSourceGroups.get(modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					targetConns.remove(c);
				}
			}
		}

		groupedConns.addAll(targetConns);
		connTargetCache.put(modelElement, groupedConns);
		return groupedConns;
	}

	// For each connection check to see if it's 2 way
	// To be 2 way:
	// Both connections must connect the same two entities
	private void createGroupsFor(IModelElement modelElement) {

		List<IConnection> sourceConns = getSourceConnections(modelElement);
		List<IConnection> targetConns = getTargetConnections(modelElement);

		// Every ordered pair is compared, so each match is seen twice; the contains check in
		// addConnectionToGroup keeps members from being added twice.
		for (IConnection conn : sourceConns) {
			for (IConnection c : sourceConns) {
				if (conn.equals(c) == false) {
					if (conn.getEndModelElement().equals(c.getEndModelElement())) {
						addConnectionToGroup(conn);
						addConnectionToGroup(c);
					}
				}
			}
			for (IConnection c : targetConns) {
				if (conn.equals(c) == false) {
					if (conn.getEndModelElement().equals(c.getStartModelElement())) {
						addConnectionToGroup(conn);
						addConnectionToGroup(c);
					}
				}
			}
		}
		for (IConnection conn : targetConns) {
			for (IConnection c : targetConns) {
				if (conn.equals(c) == false) {
					if (conn.getStartModelElement().equals(c.getStartModelElement())) {
						addConnectionToGroup(conn);
						addConnectionToGroup(c);
					}
				}
			}
		}

	}

	private void addConnectionToGroup(IConnection conn) {
		IModelElement source = conn.getStartModelElement();
		IModelElement target = conn.getEndModelElement();

		// Orders endpoints by display name so both directions map to one key. For example, start
		// "REGB" and end "REGA" give source REGA and group name "REGA->REGB"; equal names keep
		// start as source.
		if (conn.getStartModelElement().getDisplayName().compareTo(conn.getEndModelElement().getDisplayName()) > 0) {
			source = conn.getEndModelElement();
			target = conn.getStartModelElement();
		}

		if (connSourceGroups.get(source) == null) {
			Map<IModelElement, ModelGroup<IConnection>> map = new HashMap<IModelElement, ModelGroup<IConnection>>();
			connSourceGroups.put(source, map);
		}

		if (connTargetGroups.get(target) == null) {
			Map<IModelElement, ModelGroup<IConnection>> map = new HashMap<IModelElement, ModelGroup<IConnection>>();
			connTargetGroups.put(target, map);
		}

		// Looked up through the source map only, since both maps are filled together when a group
		// is created.
		ModelGroup<IConnection> group = connSourceGroups.get(source).get(target);

		if (group == null) {
			DAModelFactory factory = DAModelFactory.eINSTANCE;

			group = factory.createModelGroup();
			group.setName(source.getDisplayName() + "->" + target.getDisplayName()); //$NON-NLS-1$
			// The group takes the source endpoint's root as its parent.
			group.setParent(source.getRoot());
			connSourceGroups.get(source).put(target, group);
			connTargetGroups.get(target).put(source, group);
		}

		// Matches are reported twice by createGroupsFor, so this check keeps each connection in
		// the group only once.
		if (group.getChildElements().contains(conn) == false) {
			group.getChildElements().add(conn);
		}

	}

}
