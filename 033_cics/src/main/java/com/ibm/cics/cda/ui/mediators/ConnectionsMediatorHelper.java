/*
 * Builds the connection lists a UI shows for a model element, and folds connections that link the
 * same two elements into shared ModelGroup nodes. getSourceConnections and getTargetConnections
 * collect outgoing and incoming connections by testing which model types the element implements.
 * The grouped variants first call createGroupsFor, which fills two maps shared by all elements and
 * keyed by each end of a pair. They then replace grouped connections with their group and cache
 * the list per element. Nothing in this class clears the maps or caches, so a grouped list
 * reflects the model as it was on the first grouped call for that element.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.damodel.ICMAS;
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
 * A helper class for UI content model mediators.
 * 
 * This builds a unified view of connections from all provided connection lists, and groups
 * connections that share the same pair of end points.
 * 
 */
public class ConnectionsMediatorHelper implements IConnectionsMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/* Connection groups keyed by source (or target) element, then by the other end */
	Map<IModelElement, Map<IModelElement, ModelGroup<IConnection>>> connSourceGroups = new HashMap<IModelElement, Map<IModelElement, ModelGroup<IConnection>>>();
	/**
	 * Both group maps hold the same ModelGroup objects, so one group can be found from either end.
	 * The outer key is the end whose display name sorts first in connSourceGroups, and the other
	 * end in connTargetGroups. This is not necessarily the connection's start.
	 */
	Map<IModelElement, Map<IModelElement, ModelGroup<IConnection>>> connTargetGroups = new HashMap<IModelElement, Map<IModelElement, ModelGroup<IConnection>>>();

	// Cache of grouped connection lists per element
	Map<IModelElement, List<IModelElement>> connSourceCache = new HashMap<IModelElement, List<IModelElement>>();
	/**
	 * A cached list is returned itself, not a copy, so changes a caller makes to it show up in
	 * later calls for that element.
	 */
	Map<IModelElement, List<IModelElement>> connTargetCache = new HashMap<IModelElement, List<IModelElement>>();

	/**
	 * Builds a new list on each call. An element implementing both ICMAS and IManagedCICSRegion
	 * gets both sets of connections. The single DB2, MQ and IMS connections are added only when
	 * present. Any other element type gets an empty list.
	 */
	public List<IConnection> getSourceConnections(IModelElement modelElement) {
		List<IConnection> connectionsTo = new ArrayList<IConnection>();

		if (modelElement instanceof ICMAS) {
			ICMAS cmas = (ICMAS) modelElement;
			connectionsTo.addAll(cmas.getCMASesConnectedTo());
		}
		if (modelElement instanceof IManagedCICSRegion) {
			IManagedCICSRegion region = (IManagedCICSRegion) modelElement;
			connectionsTo.addAll(region.getRegionsConnectedTo());
			connectionsTo.addAll(region.getVTAMConnectedTo());

			if (region.getDb2Connection() != null) {
				connectionsTo.add(region.getDb2Connection());
			}

			if (region.getMqConnection() != null) {
				connectionsTo.add(region.getMqConnection());
			}

			if (region.getIMSConnection() != null) {
				connectionsTo.add(region.getIMSConnection());
			}
		}

		return connectionsTo;
	}

	/**
	 * Each type test is independent, so an element implementing several of these types gathers the
	 * incoming connections of all of them. Region connections here are found through
	 * ICICSRegionDefinition, while outgoing ones use IManagedCICSRegion.
	 */
	public List<IConnection> getTargetConnections(IModelElement modelElement) {
		List<IConnection> connectionsFrom = new ArrayList<IConnection>();

		if (modelElement instanceof ICMAS) {
			ICMAS cmas = (ICMAS) modelElement;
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
		if (modelElement instanceof INonCICSVTAMApplication) {
			INonCICSVTAMApplication vtam = (INonCICSVTAMApplication) modelElement;
			connectionsFrom.addAll(vtam.getRegionsConnectedFrom());
		}

		return connectionsFrom;
	}

	/**
	 * Example: region R named "A" has connections c1 and c2 to D named "B", and c3 to S named "C".
	 * createGroupsFor puts c1 and c2 into group "A->B" under connSourceGroups[R], and the result
	 * is [A->B, c3]. Groups come first, in map order, followed by ungrouped connections in their
	 * original order. Removing connections uses equals on a fresh list, so the model is untouched.
	 */
	public List<IModelElement> getSourceConnectionsGrouped(
			IModelElement modelElement) {
		if (connSourceCache.get(modelElement) != null) {
			return connSourceCache.get(modelElement);
		}

		createGroupsFor(modelElement);

		List<IConnection> sourceConns = getSourceConnections(modelElement);
		List<IModelElement> groupedConns = new ArrayList<IModelElement>();

		if (connSourceGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connSourceGroups.get(
					modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					sourceConns.remove(c);
				}
				groupedConns.add(group);
			}
		}

		// Groups in which this element is the name-later end are listed by
		// getTargetConnectionsGrouped instead. Here their connections are only dropped, so each
		// group appears on one side only.
		if (connTargetGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connTargetGroups.get(
					modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					sourceConns.remove(c);
				}
			}
		}

		groupedConns.addAll(sourceConns);
		connSourceCache.put(modelElement, groupedConns);
		return groupedConns;
	}

	public List<IModelElement> getTargetConnectionsGrouped(
			IModelElement modelElement) {
		if (connTargetCache.get(modelElement) != null) {
			return connTargetCache.get(modelElement);
		}

		// Calling this again for an element already grouped adds nothing, because
		// addConnectionToGroup reuses existing groups and skips connections already in them.
		createGroupsFor(modelElement);

		List<IConnection> targetConns = getTargetConnections(modelElement);
		List<IModelElement> groupedConns = new ArrayList<IModelElement>();

		// Mirrors the source case. Continuing the example, asking for D's target list gives
		// [A->B], since D is the name-later end of that group.
		if (connTargetGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connTargetGroups.get(
					modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					targetConns.remove(c);
				}
				groupedConns.add(group);
			}
		}

		if (connSourceGroups.get(modelElement) != null) {
			for (ModelGroup<IConnection> group : connSourceGroups.get(
					modelElement).values()) {
				for (IConnection c : group.getChildElements()) {
					targetConns.remove(c);
				}
			}
		}

		groupedConns.addAll(targetConns);
		connTargetCache.put(modelElement, groupedConns);
		return groupedConns;
	}

	/**
	 * Compares every pair of this element's connections, so the cost grows with the square of
	 * their count. A connection is grouped only if another connection links the same two elements.
	 * Each pair is visited in both orders. Groups that involve other elements are built only when
	 * those elements are asked for.
	 */
	private void createGroupsFor(IModelElement modelElement) {
		List<IConnection> sourceConns = getSourceConnections(modelElement);
		List<IConnection> targetConns = getTargetConnections(modelElement);

		for (IConnection conn : sourceConns) {
			for (IConnection c : sourceConns) {
				if (conn.equals(c)) {
					continue;
				}

				if (conn.getEndModelElement().equals(c.getEndModelElement())) {
					addConnectionToGroup(conn);
					addConnectionToGroup(c);
				}
			}

			for (IConnection c : targetConns) {
				if (conn.equals(c)) {
					continue;
				}

				// An outgoing connection ending at X and an incoming connection starting at X link
				// the same pair of elements in opposite directions, so they share a group.
				if (conn.getEndModelElement().equals(c.getStartModelElement())) {
					addConnectionToGroup(conn);
					addConnectionToGroup(c);
				}
			}
		}

		for (IConnection conn : targetConns) {
			for (IConnection c : targetConns) {
				if (conn.equals(c)) {
					continue;
				}

				if (conn.getStartModelElement().equals(
						c.getStartModelElement())) {
					addConnectionToGroup(conn);
					addConnectionToGroup(c);
				}
			}
		}
	}

	/**
	 * Orders the two ends by display name so that both directions between one pair map to the same
	 * key. On a tie the start stays first. Example: start "REG1" and end "DB2A" give a compareTo
	 * result above zero, so source becomes DB2A and the group is named "DB2A->REG1"; the name
	 * therefore does not show direction.
	 */
	private void addConnectionToGroup(IConnection conn) {
		IModelElement source = conn.getStartModelElement();
		IModelElement target = conn.getEndModelElement();

		if (conn.getStartModelElement().getDisplayName()
				.compareTo(conn.getEndModelElement().getDisplayName()) > 0) {
			source = conn.getEndModelElement();
			target = conn.getStartModelElement();
		}

		// Inner maps are created on first use for each end.
		if (connSourceGroups.get(source) == null) {
			connSourceGroups.put(source,
					new HashMap<IModelElement, ModelGroup<IConnection>>());
		}
		if (connTargetGroups.get(target) == null) {
			connTargetGroups.put(target,
					new HashMap<IModelElement, ModelGroup<IConnection>>());
		}

		ModelGroup<IConnection> group = connSourceGroups.get(source)
				.get(target);

		// A new group is parented to the root of its name-earlier end and registered in both maps
		// under the same object.
		if (group == null) {
			DAModelFactory factory = DAModelFactory.eINSTANCE;
			group = factory.createModelGroup();
			group.setName(source.getDisplayName() + "->" //$NON-NLS-1$
					+ target.getDisplayName());
			group.setParent(source.getRoot());

			connSourceGroups.get(source).put(target, group);
			connTargetGroups.get(target).put(source, group);
		}

		// Prevents duplicates, since createGroupsFor adds each connection once for every partner
		// it matches.
		if (!group.getChildElements().contains(conn)) {
			group.getChildElements().add(conn);
		}
	}
}
