package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * Match on the region type of a region group definition.
 * The label is the region type of the region group.
 */
public class RulesMatchRegionType extends AbstractRulesMatch {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	RulesMatchRegionType(ICICSRegionGroupDefinition regionGroup) {
		super(regionGroup);
	}

	/**
	 * The label is the region type of the wrapped definition, which the constructor requires to be
	 * an ICICSRegionGroupDefinition.
	 */
	@Override
	public String toString() {
		return ((ICICSRegionGroupDefinition) getItem()).getRegiontype();
	};

}
