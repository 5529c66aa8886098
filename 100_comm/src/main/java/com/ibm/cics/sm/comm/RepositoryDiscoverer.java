package com.ibm.cics.sm.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Attempt to discover all the {@link IRepository}s available to be installed to, given an
 * {@link ISystemManagerConnection}
 */
public class RepositoryDiscoverer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(RepositoryDiscoverer.class);

	/**
	 * The method works in three phases: it finds the cicsplexes, then the region and group targets
	 * in each, then the CSD file of each region. Connection failures are logged and skipped, but
	 * an authentication failure returns an empty list at once.
	 */
	public static List<IRepository> getRepositories(ISystemManagerConnection conn) {

		// map to be populated for every cicsplex found
		Map<String, List<InstallTarget>> cicsplexMap = new HashMap<String, List<InstallTarget>>();

		// map to be populated providing a list of region names for every cicsplex found
		Map<String, List<String>> cicsplexRegions = new HashMap<String, List<String>>();

		// get list of cicsplex names
		List<String> cicsplexes = new ArrayList<String>();
		try {
			SMConnectionResponse response = conn.getResources("CICSPLEX", new Context(null)); //$NON-NLS-1$
			for (int i = 0; i < response.getRecordCount(); i++) {
				cicsplexes.add(response.getRecord(i).get("PLEXNAME")); //$NON-NLS-1$
			}
		} catch (AuthenticationException e) {
			// if we're connected to the server with no exceptions, this shouldn't happen
			handleAuthException(e);
			// If there is a ConnectionException here instead, the method carries on with no
			// cicsplexes and returns an empty list.
			return Collections.emptyList();
		} catch (ConnectionException e) {
			// TODO if the problem is not a comms-related one, we're probably not connected to a cmas
			debug.event("getRepositories0", e); //$NON-NLS-1$
		}

		// for each cicsplex, search for targets
		List<InstallTarget> cicsplexTargets = new ArrayList<InstallTarget>();
		// These lists are reused across cicsplexes. For that reason, copies are stored into the
		// maps, never the lists themselves.
		List<String> cicsplexRegionNames = new ArrayList<String>();
		for (String cicsplex : cicsplexes) {
			cicsplexTargets.clear();
			cicsplexRegionNames.clear();
			try {
				SMConnectionResponse response = conn.getResources("CSYSDEF", new Context(cicsplex)); //$NON-NLS-1$
				for (int i = 0; i < response.getRecordCount(); i++) {
					String regName = response.getRecord(i).get("NAME"); //$NON-NLS-1$
					cicsplexTargets.add(new CICSRegionDefinitionInstallTarget(cicsplex, regName));
					cicsplexRegionNames.add(regName);
				}
				// The region names are recorded before the CSYSGRP query. A failure there still
				// leaves this cicsplex's regions available for the CSD search.
				cicsplexRegions.put(cicsplex, new ArrayList<String>(cicsplexRegionNames));
				response = conn.getResources("CSYSGRP", new Context(cicsplex)); //$NON-NLS-1$
				for (int i = 0; i < response.getRecordCount(); i++) {
					String groupName = response.getRecord(i).get("GROUP"); //$NON-NLS-1$
					cicsplexTargets.add(new CICSRegionGroupDefinitionInstallTarget(cicsplex, groupName));
				}
				// A cicsplex with no regions and no groups yields no DREPRepository.
				if (cicsplexTargets.size() > 0) {
					cicsplexMap.put(cicsplex, new ArrayList<InstallTarget>(cicsplexTargets));
				}
			} catch (AuthenticationException e) {
				// if we're connected to the server with no exceptions, this shouldn't happen
				handleAuthException(e);
				return Collections.emptyList();
			} catch (ConnectionException e) {
				// if the problem is not a comms-related one, we're probably not connected to a cmas
				debug.event("getRepositories1", e); //$NON-NLS-1$
			}
		}

		// for every region in every cicsplex, search for a csd
		Map<String, List<InstallTarget>> csdMap = new HashMap<String, List<InstallTarget>>();
		for (Entry<String, List<String>> entry : cicsplexRegions.entrySet()) {
			IContext cicsplexContext = new Context(entry.getKey());
			for (String regionName : entry.getValue()) {
				IContext regionContext = new ScopedContext(cicsplexContext, regionName);
				try {
					SMConnectionResponse fileResponse = conn.getResources("LOCFILE", getDFHCSDFilteredContext(regionContext)); //$NON-NLS-1$
					// A region counts only if exactly one DFHCSD file is returned. Zero or several
					// matches are logged, and the region is skipped.
					if (fileResponse.getRecordCount() == 1) {
						String csd = fileResponse.getRecord(0).get("DSNAME"); //$NON-NLS-1$
						// Regions that share a data set name are grouped into one CSDRepository.
						// For example, regions A and B with the same DSNAME give one repository
						// holding two targets.
						if (!csdMap.containsKey(csd)) {
							csdMap.put(csd, new ArrayList<InstallTarget>());
						}
						csdMap.get(csd).add(new CICSRegionDefinitionInstallTarget(cicsplexContext.getContext(), regionName));
					} else {
						// TODO work out what to do in this case.
						debug.event("getRepositories3", new StringBuilder("Couldn't find a csd for region ").append(regionName).toString()); //$NON-NLS-1$
					}
				} catch (AuthenticationException e) {
					// if we're connected to the server with no exceptions, this shouldn't happen
					handleAuthException(e);
					return Collections.emptyList();
				} catch (ConnectionException e) {
					// if the problem is not a comms-related one...
					debug.event("getRepositories2", e); //$NON-NLS-1$
				}
			}
		}

		// collate into list of repositories
		List<IRepository> repos = new ArrayList<IRepository>();

		// The output lists DREP repositories first, then CSD ones. The order within each group
		// follows HashMap iteration and is not fixed.
		for (Entry<String, List<InstallTarget>> entry : cicsplexMap.entrySet()) {
			repos.add(new DREPRepository(entry.getKey(), entry.getValue()));
		}
		for (Entry<String, List<InstallTarget>> entry : csdMap.entrySet()) {
			repos.add(new CSDRepository(entry.getKey(), entry.getValue()));
		}

		return repos;
	}

	public static List<IRepository> getSingleServerRepositories(ISystemManagerConnection conn) {

		List<String> regNames = new ArrayList<String>();
		try {
			// With no cicsplex context, each region name is used directly as the context for its
			// own file query.
			SMConnectionResponse response = conn.getResources("CSYSDEF", new Context(null)); //$NON-NLS-1$
			for (int i = 0; i < response.getRecordCount(); i++) {
				String regName = response.getRecord(i).get("NAME"); //$NON-NLS-1$
				regNames.add(regName);
			}
		} catch (AuthenticationException e) {
			// if we're connected to the server with no exceptions, this shouldn't happen
			handleAuthException(e);
			return Collections.emptyList();
		} catch (ConnectionException e) {
			// if the problem is not a comms-related one, we're probably not connected to a cmas
			debug.event("getSingleServerRepositories1", e); //$NON-NLS-1$
		}

		// for every given region, search for a csd
		Map<String, List<InstallTarget>> csdMap = new HashMap<String, List<InstallTarget>>();
		for (String regionName : regNames) {
			IContext regionContext = new Context(regionName);
			try {
				SMConnectionResponse fileResponse = conn.getResources("LOCFILE", getDFHCSDFilteredContext(regionContext)); //$NON-NLS-1$
				if (fileResponse.getRecordCount() == 1) {
					String csd = fileResponse.getRecord(0).get("DSNAME"); //$NON-NLS-1$
					if (!csdMap.containsKey(csd)) {
						csdMap.put(csd, new ArrayList<InstallTarget>());
					}
					// Here the target's plex argument is the region name itself, because the
					// context was built from it.
					csdMap.get(csd).add(new CICSRegionDefinitionInstallTarget(regionContext.getContext(), regionName));
				} else {
					// TODO work out what to do in this case.
					debug.event("getSingleServerRepositories3", new StringBuilder("Couldn't find a csd for region ").append(regionName).toString()); //$NON-NLS-1$
				}
			} catch (AuthenticationException e) {
				// if we're connected to the server with no exceptions, this shouldn't happen
				handleAuthException(e);
				return Collections.emptyList();
			} catch (ConnectionException e) {
				// if the problem is not a comms-related one...
				debug.event("getSingleServerRepositories2", e); //$NON-NLS-1$
			}
		}

		// collate into list of repositories
		List<IRepository> repos = new ArrayList<IRepository>();

		for (Entry<String, List<InstallTarget>> entry : csdMap.entrySet()) {
			repos.add(new CSDRepository(entry.getKey(), entry.getValue()));
		}

		return repos;
	}

	private static void handleAuthException(AuthenticationException e) {
		// if this happens, something is wrong, so log it
		debug.error("handleAuthException", e); //$NON-NLS-1$
	}

	/**
	 * The query is narrowed to records whose FILE attribute equals DFHCSD.
	 */
	private static IContext getDFHCSDFilteredContext(IContext baseContext) {
		return new FilteredContext(baseContext, FilteredContext.av("FILE", "DFHCSD")); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
