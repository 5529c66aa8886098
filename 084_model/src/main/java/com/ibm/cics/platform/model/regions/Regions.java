/*
 * Container of Region children plus wildcard content, with release and version integers that each
 * track whether they were set, so an unset value can differ from zero.
 */
package com.ibm.cics.platform.model.regions;

import com.ibm.cics.platform.model.regions.Region;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface Regions extends EObject {
	EList<Region> getRegion();

	FeatureMap getAny();

	int getRegionsRelease();

	void setRegionsRelease(int value);

	void unsetRegionsRelease();

	boolean isSetRegionsRelease();

	int getRegionsVersion();

	void setRegionsVersion(int value);

	void unsetRegionsVersion();

	boolean isSetRegionsVersion();
}
