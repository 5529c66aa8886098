/*
 * Compares two resource lists group by group, matching groups by name. A group present on both
 * sides with differing checksums is diffed by the engine the adapter manager supplies, and any
 * findings are wrapped in a StructureCompareResult. Groups found on only one side become
 * DetailCompareResult entries.
 */
package com.ibm.cics.cm.compare.model;

import com.ibm.cics.cm.compare.model.CompareResult.DifferenceType;

import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;

/**
 * Difference engine on lists of resources
 */
final class ResourceListDifferenceEngine extends DifferenceEngine {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	ResourceListDifferenceEngine(ResourceList base) {
		super(base);
	}

	public List<CompareResult> diff(String checksumType) {
		// NONE becomes FULL so that group checksums are available for the comparison below.
		if (checksumType.equals("NONE")) { //$NON-NLS-1$
			checksumType = "FULL"; //$NON-NLS-1$
		}
		ResourceList left = (ResourceList) base;
		ResourceList right = (ResourceList) target;
		List<CompareResult> results = new ArrayList<CompareResult>();

		IFilteredCollection<ResourceDefinitionGroup> rightFiltered = right.getResourceGroupsWithChecksum(checksumType);
		Map<String, ResourceDefinitionGroup> rightMap = asMap(rightFiltered);

		IFilteredCollection<ResourceDefinitionGroup> leftFiltered = left.getResourceGroupsWithChecksum(checksumType);
		Map<String, ResourceDefinitionGroup> leftMap = asMap(leftFiltered);

		// Example: left groups A (checksum 1) and B against right groups A (checksum 2) and C give
		// a nested diff of A, B absent from the right, and C absent from the left.
		for (ResourceDefinitionGroup group : leftFiltered) {
			ResourceDefinitionGroup resourceDefinitionGroup = rightMap.get(group.getName());
			if (resourceDefinitionGroup != null) {
				// Groups with equal checksums are skipped without a nested diff.
				if (checksumType.equals("NONE") || !group.getChecksum().equals(resourceDefinitionGroup.getChecksum())) { //$NON-NLS-1$
					IDifferenceEngine differ = (IDifferenceEngine) Platform.getAdapterManager().loadAdapter(group,
							IDifferenceEngine.class.getName());
					/* Differences */
					if (differ != null) {
						differ.setTarget(resourceDefinitionGroup);
						// A nested diff that finds nothing adds no result, even though the
						// checksums differed.
						List<CompareResult> groupResults = differ.diff(checksumType);
						if (groupResults.size() > 0) {
							results.add(new StructureCompareResult(left, right, group, DifferenceType.CHANGED,
									groupResults));
						}

					}
				}
			} else {
				/* Only in the left list */
				results.add(new DetailCompareResult(left, right, group, DifferenceType.ABSENT_FROM_RIGHT));
			}
		}

		// Only absence on the left is checked here; matched groups were handled in the first loop.
		for (ResourceDefinitionGroup group : rightFiltered) {
			ResourceDefinitionGroup resourceDefinitionGroup = leftMap.get(group.getName());
			if (resourceDefinitionGroup == null) {
				/* Only in the right list */
				results.add(new DetailCompareResult(left, right, group, DifferenceType.ABSENT_FROM_LEFT));
			}
		}
		return results;
	}

	/**
	 * Keys on group name, so when two groups share a name the later one replaces the earlier and
	 * only it can be matched.
	 */
	private Map<String, ResourceDefinitionGroup> asMap(IFilteredCollection<ResourceDefinitionGroup> leftFiltered) {
		HashMap<String, ResourceDefinitionGroup> map = new HashMap<String, ResourceDefinitionGroup>();
		for (ResourceDefinitionGroup resourceDefinitionGroup : leftFiltered) {
			map.put(resourceDefinitionGroup.getName(), resourceDefinitionGroup);
		}
		return map;
	}
}
