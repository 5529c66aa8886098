/*
 * Keeps one AbstractType descriptor for ICICSRegionGroupDefinitionAddtogrp and declares its single
 * String attribute, TOGROUP; getInstance returns the eagerly built instance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSRegionGroupDefinitionAddtogrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionGroupDefinitionAddtogrpType extends AbstractType<ICICSRegionGroupDefinitionAddtogrp> {

	private static final CICSRegionGroupDefinitionAddtogrpType INSTANCE = new CICSRegionGroupDefinitionAddtogrpType();

	public static CICSRegionGroupDefinitionAddtogrpType getInstance() {
		return INSTANCE;
	}

	private CICSRegionGroupDefinitionAddtogrpType() {
		super(ICICSRegionGroupDefinitionAddtogrp.class);
	}

	/**
	 * The "togroup" key equals the one in CICSRegionDefinitionAddtogrpType, yet this is a separate
	 * Attribute object, and here it has no "_inhrt" companions.
	 */
	public static final IAttribute<String> TOGROUP = new Attribute<String>("togroup", String.class, "Basic");

}
