/*
 * Model type bound to IWLMSpecificationsToSystemRemove, with one instance created at class load
 * and String descriptors named scope and specname.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IWLMSpecificationsToSystemRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemRemoveType extends AbstractType<IWLMSpecificationsToSystemRemove> {

	private static final WLMSpecificationsToSystemRemoveType INSTANCE = new WLMSpecificationsToSystemRemoveType();

	public static WLMSpecificationsToSystemRemoveType getInstance() {
		return INSTANCE;
	}

	private WLMSpecificationsToSystemRemoveType() {
		super(IWLMSpecificationsToSystemRemove.class);
	}

	/**
	 * Both fields cast a raw Attribute without a compile-time check, so the String type argument
	 * must agree with String.class.
	 */
	public static final IAttribute<String> SCOPE = (IAttribute<String>) new Attribute("scope", String.class, "Basic");
	public static final IAttribute<String> SPECNAME = (IAttribute<String>) new Attribute("specname", String.class, "Basic");

}
