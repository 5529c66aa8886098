/*
 * Describes the BUNDDEF resource table as a singleton type built on AbstractCICSDefinitionType.
 * Each constant binds a model attribute name to its column and to a validator nested in
 * BundleDefinitionValidator. The private constructor registers the implementation, interface and
 * mutable classes with the column name NAME, and passes no key attribute array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.BundleDefinition;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableBundleDefinition;
import com.ibm.cics.core.model.validator.BundleDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableBundleDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The BUNDDEF resource table and its attributes.
 */
public class BundleDefinitionType extends AbstractCICSDefinitionType<IBundleDefinition> {

	/**
	 * STATUS values are typed to the nested StatusValue class of IBundleDefinition. Every other
	 * attribute here is a string.
	 */
	public static final ICICSAttribute<IBundleDefinition.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IBundleDefinition.StatusValue.class, new BundleDefinitionValidator.Status(), null, null, null);

	/**
	 * There are three user data columns, each with its own validator class.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new BundleDefinitionValidator.Userdata1(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new BundleDefinitionValidator.Userdata2(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new BundleDefinitionValidator.Userdata3(), null, null, null);

	/**
	 * BUNDLEDIR and BASESCOPE are strings, each checked by its own validator.
	 */
	public static final ICICSAttribute<String> BUNDLEDIR = CICSAttribute.create("bundledir", "default", "BUNDLEDIR", String.class, new BundleDefinitionValidator.Bundledir(), null, null, null);

	public static final ICICSAttribute<String> BASESCOPE = CICSAttribute.create("basescope", "default", "BASESCOPE", String.class, new BundleDefinitionValidator.Basescope(), null, null, null);

	/**
	 * The one instance getInstance returns. Because the constructor is private, no other instance
	 * can be made.
	 */
	private static final BundleDefinitionType instance = new BundleDefinitionType();

	public static BundleDefinitionType getInstance() {
		return instance;
	}

	private BundleDefinitionType() {
		super(BundleDefinition.class, IBundleDefinition.class, "BUNDDEF", MutableBundleDefinition.class, IMutableBundleDefinition.class, "NAME", null, null);
	}
}
