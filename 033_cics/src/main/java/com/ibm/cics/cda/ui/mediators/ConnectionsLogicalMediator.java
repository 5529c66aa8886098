/*
 * Builds a connection-centred tree. The root lists elements that can take part in connections, a
 * CMAS network lists its CMASes, a CMAS lists the CICSplexes it is maintenance point for, and a
 * CICSplex lists its regions. getParent walks the same chain back up and sends each root-level
 * kind to the model root. Connection queries go to a ConnectionsMediatorHelper. The
 * showUnconnected flag chosen at construction decides whether root children are filtered by having
 * actual connections.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IConnection;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsLogicalMediator implements IMediator, IConnectionsMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 " +
			"(c) Copyright Example Corp. 2012, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication " +
			"or disclosure restricted by GSA ADP Schedule Contract " +
			"with Example Corp."; //$NON-NLS-1$

	ConnectionsMediatorHelper helper = new ConnectionsMediatorHelper();
	/**
	 * When true, the root shows every connectable kind; when false, it keeps CMAS networks plus
	 * only those elements whose connection list is non-empty.
	 */
	boolean showUnconnected;

	public ConnectionsLogicalMediator(boolean showUnconnected) {
		this.showUnconnected = showUnconnected;
	}

	@Override
	public List<IConnection> getSourceConnections(IModelElement modelElement) {
		return helper.getSourceConnections(modelElement);
	}

	@Override
	public List<IConnection> getTargetConnections(IModelElement modelElement) {
		return helper.getTargetConnections(modelElement);
	}

	@Override
	public List<IModelElement> getSourceConnectionsGrouped(IModelElement modelElement) {
		return helper.getSourceConnectionsGrouped(modelElement);
	}

	@Override
	public List<IModelElement> getTargetConnectionsGrouped(IModelElement modelElement) {
		return helper.getTargetConnectionsGrouped(modelElement);
	}

	/**
	 * The type checks are independent ifs rather than an else-if chain, so an element matching
	 * several types collects the children of each. An element matching none gets an empty list,
	 * never null.
	 */
	@Override
	public List<IModelElement> getChildren(IModelElement modelElement) {
		List<IModelElement> children = new ArrayList<IModelElement>();

		if (modelElement instanceof RootModelElement) {
			RootModelElement root = (RootModelElement) modelElement;
			for (IModelElement child : root.getModelElements()) {
				if (showUnconnected) {
					// Only add the elements which may have connections
					if (child instanceof CMASNetwork || child instanceof DB2 || child instanceof MQ
							|| child instanceof IMS || child instanceof IMSRegionSubcomponent
							|| child instanceof UnmanagedCICSRegion
							|| child instanceof CICSTG || child instanceof CICSNameCounter
							|| child instanceof CICSCFDataTable
							|| child instanceof CICSTSQueueServer) {
						children.add(child);
					}
				} else {
					// Only connected components shown
					if (child instanceof CMASNetwork) {
						children.add(child);
					} else if (child instanceof DB2 && !((DB2) child).getDb2Connections().isEmpty()) {
						children.add(child);
					} else if (child instanceof MQ && !((MQ) child).getMqConnections().isEmpty()) {
						children.add(child);
					} else if (child instanceof IMS && !((IMS) child).getIMSConnections().isEmpty()) {
						children.add(child);
					} else if (child instanceof UnmanagedCICSRegion
							&& !((UnmanagedCICSRegion) child).getRegionsConnectedFrom().isEmpty()) {
						// An unmanaged region counts when getRegionsConnectedFrom is non-empty.
						// IMS region subcomponents, gateways, name counters, CF data tables and TS
						// queue servers have no branch here, so they never appear in this mode.
						children.add(child);
					}
				}
			}
		}

		if (modelElement instanceof CMASNetwork) {
			CMASNetwork cmasNetwork = (CMASNetwork) modelElement;

			for (IModelElement child : cmasNetwork.getCMASes()) {
				children.add(child);
			}
		}

		if (modelElement instanceof ICMAS) {
			ICMAS cmas = (ICMAS) modelElement;

			// Lists only the CICSplexes for which this CMAS is maintenance point, which pairs with
			// getParent returning getMpCMAS for a CICSplex.
			for (IModelElement child : cmas.getMaintenancePointCICSplexes()) {
				children.add(child);
			}
		}

		if (modelElement instanceof CICSplex) {
			CICSplex cicsPlex = (CICSplex) modelElement;

			for (IModelElement child : cicsPlex.getCICSRegions()) {
				children.add(child);
			}
		}

		return children;
	}

	/**
	 * Each matching block overwrites parent, so for an element of several tested types the last
	 * matching block decides. The final broad check sends every root-level kind, CMAS networks
	 * again included, to getRoot; untested types give null.
	 */
	@Override
	public IModelElement getParent(IModelElement modelElement) {
		IModelElement parent = null;
		if (modelElement instanceof RootModelElement) {
			parent = null;
		} else {
			if (modelElement instanceof CMASNetwork) {
				CMASNetwork cmasNetwork = (CMASNetwork) modelElement;
				parent = cmasNetwork.getRoot();
			}

			if (modelElement instanceof ICMAS) {
				ICMAS cmas = (ICMAS) modelElement;
				parent = cmas.getCmasNetwork();
			}

			if (modelElement instanceof CICSplex) {
				CICSplex cicsPlex = (CICSplex) modelElement;
				parent = cicsPlex.getMpCMAS();
			}

			if (modelElement instanceof IManagedCICSRegion) {
				IManagedCICSRegion region = (IManagedCICSRegion) modelElement;
				// A managed region sits under the CICSplex that lists it, matching getChildren.
				parent = region.getCICSplex();
			}

			if (modelElement instanceof CMASNetwork || modelElement instanceof DB2
					|| modelElement instanceof MQ || modelElement instanceof IMS
					|| modelElement instanceof IMSRegionSubcomponent
					|| modelElement instanceof UnmanagedCICSRegion || modelElement instanceof CICSTG
					|| modelElement instanceof CICSNameCounter
					|| modelElement instanceof CICSCFDataTable
					|| modelElement instanceof CICSTSQueueServer) {
				parent = modelElement.getRoot();
			}
		}
		return parent;
	}
}
