/*
 * Builds the lines between regions once, at construction, and answers which lines start or end at
 * a given region. The constructor walks each region's related regions and keeps one line per
 * unordered pair. The region parts then query this list by source and by target.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConnectionManager {

	private List<CICSToCICSConnection> connections = new ArrayList<CICSToCICSConnection>();

	public ConnectionManager(Collection<CICSSubSystem> regions) {

		connections.clear();

		for (CICSSubSystem sourceRegion : regions) {
			for (CICSSubSystem targetRegion : sourceRegion.getRegions()) {
				// The lookup matches either direction, so if A lists B and B lists A, only the
				// first pair seen, A to B, is kept.
				CICSToCICSConnection existingConnection = findConnection(sourceRegion, targetRegion);
				if (existingConnection == null) {
					CICSToCICSConnection newConnection = new CICSToCICSConnection(sourceRegion, targetRegion);
					connections.add(newConnection);
				}
			}

		}

	}

	/**
	 * Linear scan that returns the line for the pair in either orientation, or null when there is
	 * none.
	 */
	public CICSToCICSConnection findConnection(CICSSubSystem sourceRegion, CICSSubSystem targetRegion) {
		for (CICSToCICSConnection connection : connections) {
			if (connection.source.equals(sourceRegion) && connection.target.equals(targetRegion)) return connection;
			else if (connection.target.equals(sourceRegion) && connection.source.equals(targetRegion)) return connection;
		}
		return null;
	}

	/**
	 * Only lines whose stored source equals the region; with the pair dedup above, a reverse link
	 * shows up in the other list.
	 */
	public List<CICSToCICSConnection> getSourceConnections(CICSSubSystem model) {
		List<CICSToCICSConnection> result = new ArrayList<CICSToCICSConnection>();
		for (CICSToCICSConnection connection : connections) {
			if (connection.source.equals(model)) result.add(connection);
		}
		return result;
	}

	public List<CICSToCICSConnection> getTargetConnections(CICSSubSystem model) {
		List<CICSToCICSConnection> result = new ArrayList<CICSToCICSConnection>();
		for (CICSToCICSConnection connection : connections) {
			if (connection.target.equals(model)) result.add(connection);
		}
		return result;
	}

}
