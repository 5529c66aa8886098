package com.ibm.cph.common.connections;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ISMConnection;
import com.ibm.cph.common.model.damodel.ISpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the system management connections through which a model element can be reached: the
 * CICSplexes the element is in and the CPSM servers of those CICSplexes (a CPSM server itself
 * first), and of each server the connection of one kind.
 */
public abstract class ModelElementSMConnectionListAdapterFactory {

	/** The connection of this kind of the server, or null. */
	protected abstract ISMConnection connectionOf(CPSMServer server);

	/** The CICSplexes the element is in. */
	public List<CICSplex> getCICSplexes(IModelElement element) {
		// A linked set keeps the order found and drops duplicates. An element of none of the kinds
		// below gives an empty list.
		Set<CICSplex> plexes = new LinkedHashSet<CICSplex>();
		if (element instanceof CICSplex) {
			plexes.add((CICSplex) element);
		} else if (element instanceof CPSMServer) {
			// A server belongs to the CICSplex that manages it; a null CICSplex adds nothing.
			add(plexes, ((CPSMServer) element).getManagingCICSplex());
		} else if (element instanceof IManagedCICSRegionDefinition) {
			add(plexes, ((IManagedCICSRegionDefinition) element).getCICSplex());
		} else if (element instanceof CICSGroup) {
			add(plexes, ((CICSGroup) element).getCICSplex());
		} else if (element instanceof ISpec) {
			add(plexes, ((ISpec) element).getCICSplex());
		} else if (element instanceof ICMAS) {
			// A CMAS, like a CMAS network, may be in several CICSplexes.
			plexes.addAll(((ICMAS) element).getCICSplexes());
		} else if (element instanceof CMASNetwork) {
			plexes.addAll(((CMASNetwork) element).getCICSplexes());
		}
		return new ArrayList<CICSplex>(plexes);
	}

	private static void add(Set<CICSplex> plexes, CICSplex plex) {
		if (plex != null) {
			plexes.add(plex);
		}
	}

	/** The CPSM servers of the element's CICSplexes that have a connection of this kind. */
	public List<CPSMServer> getCPSMServers(IModelElement element) {
		Set<CPSMServer> servers = new LinkedHashSet<CPSMServer>();
		// A CPSM server comes first; if its CICSplex lists it too, the set keeps it once, in first
		// place.
		if (element instanceof CPSMServer) {
			servers.add((CPSMServer) element);
		}
		for (CICSplex plex : getCICSplexes(element)) {
			servers.addAll(plex.getCPSMServers());
		}
		List<CPSMServer> result = new ArrayList<CPSMServer>();
		for (CPSMServer server : servers) {
			// Servers without a connection of this kind are left out.
			if (connectionOf(server) != null) {
				result.add(server);
			}
		}
		return result;
	}

	/** The connections of this kind of the servers, in their order. */
	public List<ISMConnection> getSMConnections(List<CPSMServer> servers) {
		List<ISMConnection> result = new ArrayList<ISMConnection>();
		for (CPSMServer server : servers) {
			// Servers without a connection of this kind are skipped, so the result can be shorter
			// than the list passed in.
			if (connectionOf(server) != null) {
				result.add(connectionOf(server));
			}
		}
		return result;
	}
}
