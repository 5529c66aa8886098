/*
 * Describes ICICSRegionDefinitionAddtogrp with one shared AbstractType instance and four attribute
 * constants. Three of them, whose keys end in "_inhrt", are typed by value classes nested in
 * ICICSRegionDefinitionAddtogrp; TOGROUP alone is a String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSRegionDefinitionAddtogrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionDefinitionAddtogrpType extends AbstractType<ICICSRegionDefinitionAddtogrp> {

	private static final CICSRegionDefinitionAddtogrpType INSTANCE = new CICSRegionDefinitionAddtogrpType();

	public static CICSRegionDefinitionAddtogrpType getInstance() {
		return INSTANCE;
	}

	private CICSRegionDefinitionAddtogrpType() {
		super(ICICSRegionDefinitionAddtogrp.class);
	}

	/**
	 * Each key matches the lowercased constant name; for example, MONSPC_INHRT uses "monspc_inhrt"
	 * with Monspc_inhrtValue as its value class and the "Basic" label, and RTASPC_INHRT and
	 * WLMSPC_INHRT follow the same pattern.
	 */
	public static final IAttribute<ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue> MONSPC_INHRT = new Attribute<ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue>("monspc_inhrt", ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue.class, "Basic");
	public static final IAttribute<String> TOGROUP = new Attribute<String>("togroup", String.class, "Basic");
	public static final IAttribute<ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue> RTASPC_INHRT = new Attribute<ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue>("rtaspc_inhrt", ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue.class, "Basic");
	public static final IAttribute<ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue> WLMSPC_INHRT = new Attribute<ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue>("wlmspc_inhrt", ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue.class, "Basic");

}
