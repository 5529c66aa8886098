/*
 * Describes the library definition resource: a set of typed attribute constants and one shared
 * type instance. Each constant is created with a property name, the "default" group, an uppercase
 * attribute name, a Java value type, a validator and a default value. Callers reach the type
 * through getInstance. The constructor hands the superclass the read-only and mutable
 * implementation classes with their interfaces, so one object links definition data to both views.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.LibraryDefinition;
import com.ibm.cics.core.model.internal.MutableLibraryDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILibraryDefinition;
import com.ibm.cics.model.mutable.IMutableLibraryDefinition;

public class LibraryDefinitionType extends AbstractCICSDefinitionType<ILibraryDefinition> {
	/**
	 * CRITICAL and STATUS take enum value types, and their validators are built from
	 * CICSAttributeHint.NONE, so no length or range hint applies. New definitions start as NO and
	 * ENABLED respectively.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> CRITICAL = CICSAttribute.create("critical", "default", "CRITICAL", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null);
	/**
	 * Unlike LibraryType.RANKING, whose hint spans the whole long range, this hint is bounded by 1
	 * and 99 and also receives the UNSPECIFIED_LONG constant. The default of 50 sits inside those
	 * bounds, so changing either bound must keep it valid.
	 */
	public static final ICICSAttribute<java.lang.Long> RANKING = CICSAttribute.create("ranking", "default", "RANKING", java.lang.Long.class, new CICSAttributeValidator(attributeHint(1L, 99L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 50L, null, null);
	
	/**
	 * Sixteen DSNAME slots share a 44-character maximum and have no default. Each one is declared
	 * separately with an identical validator, so a change to the length limit must be repeated on
	 * every line down to DSNAME_16.
	 */
	public static final ICICSAttribute<java.lang.String> DSNAME_01 = CICSAttribute.create("dsname01", "default", "DSNAME01", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_02 = CICSAttribute.create("dsname02", "default", "DSNAME02", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_03 = CICSAttribute.create("dsname03", "default", "DSNAME03", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_04 = CICSAttribute.create("dsname04", "default", "DSNAME04", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_05 = CICSAttribute.create("dsname05", "default", "DSNAME05", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_06 = CICSAttribute.create("dsname06", "default", "DSNAME06", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_07 = CICSAttribute.create("dsname07", "default", "DSNAME07", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_08 = CICSAttribute.create("dsname08", "default", "DSNAME08", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_09 = CICSAttribute.create("dsname09", "default", "DSNAME09", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_10 = CICSAttribute.create("dsname10", "default", "DSNAME10", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_11 = CICSAttribute.create("dsname11", "default", "DSNAME11", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_12 = CICSAttribute.create("dsname12", "default", "DSNAME12", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_13 = CICSAttribute.create("dsname13", "default", "DSNAME13", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_14 = CICSAttribute.create("dsname14", "default", "DSNAME14", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_15 = CICSAttribute.create("dsname15", "default", "DSNAME15", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> DSNAME_16 = CICSAttribute.create("dsname16", "default", "DSNAME16", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (java.lang.String)null, null, null);
	
	/**
	 * The three USERDATA attributes share an 8-character maximum and start null.
	 */
	public static final ICICSAttribute<java.lang.String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, null, null);
	public static final ICICSAttribute<java.lang.String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, null, null);
	
	/**
	 * This is declared after every attribute constant above because Java runs static initializers
	 * in textual order, so all those fields are already set when the private constructor runs.
	 */
	private static final LibraryDefinitionType instance = new LibraryDefinitionType();
	
	/**
	 * Returns the one shared instance; the constructor is private, so every caller gets this same
	 * object.
	 */
	public static LibraryDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Passes the read-only LibraryDefinition class and interface, then the mutable pair, with
	 * "LIBDEF" and "NAME" as identifiers. Unlike LibraryType, no key attribute array is passed
	 * here.
	 */
	private LibraryDefinitionType() {
		super(LibraryDefinition.class, ILibraryDefinition.class, "LIBDEF", MutableLibraryDefinition.class, IMutableLibraryDefinition.class, "NAME", null, null);
	}
}
