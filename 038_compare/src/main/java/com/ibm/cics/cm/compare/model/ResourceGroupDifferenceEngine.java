/*
 * Compares two resource definition groups in stages, so that full attribute data is fetched only
 * where needed. diff first compares the group checksums and stops when they match. Otherwise it
 * fetches each side's definitions with checksums, pairs them by type and name, and gathers the
 * types that hold any added, removed or changed definition. Only for those types does it fetch the
 * definitions again with all attributes. Each changed pair then becomes a StructureCompareResult
 * holding a nested per-attribute diff, and each unpaired definition becomes a DetailCompareResult.
 */
package com.ibm.cics.cm.compare.model;

import com.ibm.cics.cm.compare.model.CompareResult.DifferenceType;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.model.ICICSObject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.Platform;

/**
 * Difference engine for resource definition groups
 */
final class ResourceGroupDifferenceEngine extends DifferenceEngine {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	ResourceGroupDifferenceEngine(ResourceDefinitionGroup base) {
		super(base);
	}

	public List<CompareResult> diff(String checksumType) {
		// Checksums drive every step below, so NONE is replaced by FULL, and nested diffs receive
		// FULL as well.
		if (checksumType.equals("NONE")) { //$NON-NLS-1$
			checksumType = "FULL"; //$NON-NLS-1$
		}
		List<CompareResult> results = new ArrayList<CompareResult>();
		ResourceDefinitionGroup left = (ResourceDefinitionGroup) base;
		String leftChecksum = left.getChecksum(checksumType);
		ResourceDefinitionGroup right = (ResourceDefinitionGroup) target;
		String rightChecksum = right.getChecksum(checksumType);
		// A null left checksum never counts as a match, so the group is then compared in full;
		// equal non-null checksums return an empty list.
		if (leftChecksum != null && leftChecksum.equals(rightChecksum)) {
			return results;
		}

		/* Find differences */
		IFilteredCollection<ICMDefinition> leftDefinitionsWithChecksum = left.getDefinitionsWithChecksum(checksumType);
		IFilteredCollection<ICMDefinition> rightDefinitionsWthChecksum = right
				.getDefinitionsWithChecksum(checksumType);
		notifyProgress(MessageFormat.format(Messages.ResourceGroupDifferenceEngine_progress, left.getConfiguration()
				.getName(), left.getName()));
		List<ICMDefinition> leftDefinitions = leftDefinitionsWithChecksum.getResults();
		notifyProgress(MessageFormat.format(Messages.ResourceGroupDifferenceEngine_progress, right.getConfiguration()
				.getName(), right.getName()));
		List<ICMDefinition> rightDefinitions = rightDefinitionsWthChecksum.getResults();
		// Maps are keyed by type and then by name, so a definition pairs only with one of the same
		// type and name.
		Map<String, Map<String, ICMDefinition>> rightMap = CMUtilities.asTypeNameMap(rightDefinitions);
		Map<String, Map<String, ICMDefinition>> leftMap = CMUtilities.asTypeNameMap(leftDefinitions);

		// A TreeSet keeps the types unique and in string order, so each type is fetched once
		// below.
		Set<String> types = new TreeSet<String>();

		/* Find added */
		for (ICMDefinition def : leftDefinitions) {
			// Example: left TRAN A with checksum X against right TRAN A with checksum Y adds TRAN;
			// equal checksums add nothing; a left definition with no right match also adds its
			// type.
			Map<String, ICMDefinition> map = rightMap.get(def.getType());
			if (map != null && map.containsKey(def.getName())) {
				ICMDefinition rightDef = map.get(def.getName());
				if (def.getChecksum().equals(rightDef.getChecksum())) {
					continue;
				}
				types.add(def.getType());
			} else {
				types.add(def.getType());
			}
		}

		/* Find removed */
		for (ICMDefinition def : rightDefinitions) {
			// Only presence matters here, because pairs found on both sides were already checked
			// in the loop above.
			Map<String, ICMDefinition> map = leftMap.get(def.getType());
			if (map != null && map.containsKey(def.getName())) {
				continue;
			} else {
				types.add(def.getType());
			}
		}

		// The group checksums differed but no definition did, so an empty list is returned without
		// fetching any attributes.
		if (types.isEmpty()) {
			return results;
		}

		notifyProgress(Messages.ResourceGroupDifferenceEngine_compareDetailProgress);

		/* Need to go and get the actual attribute checksums */
		leftDefinitions = new ArrayList<ICMDefinition>();
		rightDefinitions = new ArrayList<ICMDefinition>();
		for (String type : types) {
			// A fresh collection is requested for each type, because each pass sets its own object
			// type and restriction list on it.
			leftDefinitionsWithChecksum = left.getDefinitionsWithChecksum(checksumType);
			leftDefinitionsWithChecksum.setObjectType(type);
			leftDefinitionsWithChecksum.setRestrictionCriteriaList(CMUtilities.includeAllAttributes(null, type,
					left.getConfiguration()));
			leftDefinitions.addAll(leftDefinitionsWithChecksum.getResults());

			rightDefinitionsWthChecksum = right.getDefinitionsWithChecksum(checksumType);
			rightDefinitionsWthChecksum.setRestrictionCriteriaList(CMUtilities.includeAllAttributes(null, type,
					left.getConfiguration()));
			rightDefinitionsWthChecksum.setObjectType(type);
			rightDefinitions.addAll(rightDefinitionsWthChecksum.getResults());
		}
		rightMap = CMUtilities.asTypeNameMap(rightDefinitions);
		leftMap = CMUtilities.asTypeNameMap(leftDefinitions);

		/* Find added */
		for (ICMDefinition def : leftDefinitions) {
			// Same pairing as the first stage, now on the detailed definitions.
			Map<String, ICMDefinition> map = rightMap.get(def.getType());
			if (map != null && map.containsKey(def.getName())) {
				ICMDefinition rightDef = map.get(def.getName());
				if (def.getChecksum().equals(rightDef.getChecksum())) {
					continue;
				}
				/* Differences */
				ICICSObject leftObj = (ICICSObject) Platform.getAdapterManager().loadAdapter(def,
						ICICSObject.class.getName());
				ICICSObject rightObj = (ICICSObject) Platform.getAdapterManager().loadAdapter(rightDef,
						ICICSObject.class.getName());
				if (leftObj != null && rightObj != null) {

					IDifferenceEngine differ = (IDifferenceEngine) Platform.getAdapterManager().loadAdapter(leftObj,
							IDifferenceEngine.class.getName());
					if (differ != null) {
						differ.setTarget(rightObj);
						List<CompareResult> childResults = differ.diff(checksumType);
						// A pair whose checksums differ but whose attributes all match adds no
						// result.
						if (childResults.size() > 0) {
							StructureCompareResult result = new StructureCompareResult(left, right, leftObj,
									DifferenceType.CHANGED, childResults);
							results.add(result);
						}

					}
				}
			} else {
				/* Added */
				DetailCompareResult result = new DetailCompareResult(left, right, def, DifferenceType.ABSENT_FROM_RIGHT) {
					private ICICSObject dif;

					public Object getDifferingObject() {
						if (dif == null) {
							dif = (ICICSObject) Platform.getAdapterManager().loadAdapter(differingObject,
									ICICSObject.class.getName());
						}
						return dif;
					}
				};
				results.add(result);
			}
		}

		/* Find removed */
		for (ICMDefinition def : rightDefinitions) {
			Map<String, ICMDefinition> map = leftMap.get(def.getType());
			if (map != null && map.containsKey(def.getName())) {
				continue;
			} else {
				// Definitions found only on the right are reported the same way, as
				// ABSENT_FROM_LEFT.
				DetailCompareResult result = new DetailCompareResult(left, right, def, DifferenceType.ABSENT_FROM_LEFT) {
					private ICICSObject dif;

					public Object getDifferingObject() {
						if (dif == null) {
							dif = (ICICSObject) Platform.getAdapterManager().loadAdapter(differingObject,
									ICICSObject.class.getName());
						}
						return dif;
					}
				};
				results.add(result);
			}
		}

		// Changed and left-only entries come in left list order, followed by right-only entries.
		return results;
	}
}
