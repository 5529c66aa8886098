/*
 * Describes the ATOMDEF resource table as a singleton type built on AbstractCICSDefinitionType.
 * Each constant binds a model attribute name to its column and to its own validator class nested
 * in AtomServiceDefinitionValidator. ATOMTYPE, STATUS and RESOURCETYPE are typed to value classes
 * nested in IAtomServiceDefinition; the remaining attributes are strings. Unlike
 * ApplicationDefinitionType, the constructor passes no key attribute array, only the column name
 * NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.AtomServiceDefinition;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableAtomServiceDefinition;
import com.ibm.cics.core.model.validator.AtomServiceDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IAtomServiceDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableAtomServiceDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The ATOMDEF resource table and its attributes.
 */
public class AtomServiceDefinitionType extends AbstractCICSDefinitionType<IAtomServiceDefinition> {

	/**
	 * The attribute is typed to AtomTypeValue, so values read through it come back as that nested
	 * type rather than as a string.
	 */
	public static final ICICSAttribute<IAtomServiceDefinition.AtomTypeValue> ATOM_TYPE = CICSAttribute.create("atomType", "default", "ATOMTYPE", IAtomServiceDefinition.AtomTypeValue.class, new AtomServiceDefinitionValidator.AtomType(), null, null, null);

	/**
	 * STATUS and RESOURCETYPE likewise use their own nested value classes from
	 * IAtomServiceDefinition.
	 */
	public static final ICICSAttribute<IAtomServiceDefinition.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IAtomServiceDefinition.StatusValue.class, new AtomServiceDefinitionValidator.Status(), null, null, null);

	public static final ICICSAttribute<IAtomServiceDefinition.ResourcetypeValue> RESOURCETYPE = CICSAttribute.create("resourcetype", "default", "RESOURCETYPE", IAtomServiceDefinition.ResourcetypeValue.class, new AtomServiceDefinitionValidator.Resourcetype(), null, null, null);

	/**
	 * From here on the attributes are strings, each checked by its own
	 * AtomServiceDefinitionValidator class instead of a shared CICSAttributeValidator.
	 */
	public static final ICICSAttribute<String> RESOURCENAME = CICSAttribute.create("resourcename", "default", "RESOURCENAME", String.class, new AtomServiceDefinitionValidator.Resourcename(), null, null, null);

	public static final ICICSAttribute<String> BINDFILE = CICSAttribute.create("bindfile", "default", "BINDFILE", String.class, new AtomServiceDefinitionValidator.Bindfile(), null, null, null);

	public static final ICICSAttribute<String> CONFIGFILE = CICSAttribute.create("configfile", "default", "CONFIGFILE", String.class, new AtomServiceDefinitionValidator.Configfile(), null, null, null);

	/**
	 * There are three user data columns, each with a separate validator class.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new AtomServiceDefinitionValidator.Userdata1(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new AtomServiceDefinitionValidator.Userdata2(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new AtomServiceDefinitionValidator.Userdata3(), null, null, null);

	/**
	 * This is the single instance handed out by getInstance. The constructor is private, so no
	 * other instance can exist.
	 */
	private static final AtomServiceDefinitionType instance = new AtomServiceDefinitionType();

	public static AtomServiceDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Registers the implementation, interface and mutable classes under the ATOMDEF table name,
	 * with NAME as the column name.
	 */
	private AtomServiceDefinitionType() {
		super(AtomServiceDefinition.class, IAtomServiceDefinition.class, "ATOMDEF", MutableAtomServiceDefinition.class, IMutableAtomServiceDefinition.class, "NAME", null, null);
	}
}
