package com.ibm.cph.common.clone;

import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/** Copies what the server proposed for a clone into the client's proposal. */
public class CloneCommandUtilities {

	private CloneCommandUtilities() {
	}

	/**
	 * Takes the server's proposed new data set names into the local proposal: the data sets of
	 * each key are matched by their old names; the server's entries the local one lacks are added.
	 */
	public static void copyProposedDatasetNameEMap(EMap<String, EList<ProposedDataSetModel>> from, EMap<String, EList<ProposedDataSetModel>> to) {
		for (Map.Entry<String, EList<ProposedDataSetModel>> entry : from) {
			EList<ProposedDataSetModel> local = to.get(entry.getKey());
			if (local == null) {
				// Keys the local proposal lacks get a copied list. EcoreUtil copies, so the two
				// maps share no model objects.
				to.put(entry.getKey(), new org.eclipse.emf.common.util.BasicEList<ProposedDataSetModel>(org.eclipse.emf.ecore.util.EcoreUtil.copyAll(entry.getValue())));
				continue;
			}
			for (ProposedDataSetModel proposed : entry.getValue()) {
				ProposedDataSetModel match = null;
				for (ProposedDataSetModel candidate : local) {
					// The last candidate with the same old name wins. A proposal with a null old
					// name never matches and is added as a copy.
					if (candidate.getOldDSN() != null && candidate.getOldDSN().equals(proposed.getOldDSN())) {
						match = candidate;
					}
				}
				if (match == null) {
					local.add(org.eclipse.emf.ecore.util.EcoreUtil.copy(proposed));
				} else {
					// Only the new name is taken from the server's proposal; the local entry's
					// other fields stay.
					match.setNewDSN(proposed.getNewDSN());
				}
			}
		}
	}
}
