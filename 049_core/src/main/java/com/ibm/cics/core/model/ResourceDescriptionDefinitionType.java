/*
 * Describes one resource type as a fixed set of typed attribute descriptors plus one shared type
 * object that binds them to implementation classes. Each attribute is a public static constant
 * built by CICSAttribute.create from a property name, a category string, an upper-case external
 * name, a Java value type, a validator made from a hint, a default value, and, for the later
 * groups, a CICSRelease value. Six general attributes come first. They are followed by trios of
 * resource group, target scope and related scope, all in the resourceAssignment category. The
 * singleton is created after every constant, takes NAME as its only key attribute, and
 * getPrimaryKey uses it to turn a context and a name into a primary key.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableResourceDescriptionDefinition;
import com.ibm.cics.core.model.internal.ResourceDescriptionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.mutable.IMutableResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The type argument is the read-only interface. The mutable implementation and mutable interface
 * reach the superclass only as constructor arguments. The class declares no instance fields of its
 * own, so all per-type data lives in the superclass and in the static constants.
 */
public class ResourceDescriptionDefinitionType extends AbstractCPSMDefinitionType<IResourceDescriptionDefinition> {

	/**
	 * NAME is the key attribute: the constructor lists it as the only entry in the key array, and
	 * getPrimaryKey supplies its value. Its external name RESDESC is the same string passed twice
	 * to the superclass as the type name. The hint bounds values at 8 characters, so a
	 * nine-character name such as ABCDEFGHI falls outside that bound. The default slot is null, so
	 * no fallback value is declared.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "RESDESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Uses the same 8-character bound and null default as NAME, in the default category. Its
	 * external name is LSCOPE, and the related registration setting is a separate enum attribute,
	 * LSREGSTR, further down.
	 */
	public static final ICICSAttribute<String> LOGICAL_SCOPE = CICSAttribute.create("logicalScope", "default", "LSCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Built like LOGICAL_SCOPE but with external name RGSCOPE. All three string attributes at the
	 * top sit in the default category, unlike the per-prefix trios further down, which all use
	 * resourceAssignment.
	 */
	public static final ICICSAttribute<String> RESOURCE_GROUP_SCOPE = CICSAttribute.create("resourceGroupScope", "default", "RGSCOPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Enum-valued, so the hint is CICSAttributeHint.NONE rather than a length bound; the allowed
	 * values are exactly the constants of LogicalScopeRegistrationValue. NO is passed in the
	 * default slot, unlike the string attributes, which pass null there.
	 */
	public static final ICICSAttribute<IResourceDescriptionDefinition.LogicalScopeRegistrationValue> LOGICAL_SCOPE_REGISTRATION = CICSAttribute.create("logicalScopeRegistration", "default", "LSREGSTR", IResourceDescriptionDefinition.LogicalScopeRegistrationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IResourceDescriptionDefinition.LogicalScopeRegistrationValue.NO, null, null);

	/**
	 * Built the same way as LOGICAL_SCOPE_REGISTRATION: enum type AutoinstallValue, no length
	 * hint, NO as its default, and external name AUTOINST.
	 */
	public static final ICICSAttribute<IResourceDescriptionDefinition.AutoinstallValue> AUTOINSTALL = CICSAttribute.create("autoinstall", "default", "AUTOINST", IResourceDescriptionDefinition.AutoinstallValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IResourceDescriptionDefinition.AutoinstallValue.NO, null, null);

	/**
	 * The only string attribute with a bound other than 8: the hint allows up to 58 characters, so
	 * a 60-character text is two over. Its external name, DESCRIPTION, is also the only one here
	 * longer than eight characters.
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESCRIPTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);

	/**
	 * The trios start here, one trio per definition prefix. RESOURCE_GROUP maps to an external
	 * name ending in RG, TARGET_SCOPE to one ending in TS, and RELATED_SCOPE to one ending in RS.
	 * Each trio name is eight characters long, a six-character prefix plus the suffix, so CONDEF
	 * plus RG gives CONDEFRG. Every trio member uses category resourceAssignment, the 8-character
	 * hint and a null default.
	 */
	public static final ICICSAttribute<String> CONNDEF_RESOURCE_GROUP = CICSAttribute.create("conndefResourceGroup", "resourceAssignment", "CONDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The external name differs from CONDEFRG only in its last two letters, so the suffix alone
	 * tells the three siblings apart. Editing TS into RS here would make this constant describe
	 * the related scope instead.
	 */
	public static final ICICSAttribute<String> CONNDEF_TARGET_SCOPE = CICSAttribute.create("conndefTargetScope", "resourceAssignment", "CONDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Closes the CONDEF trio. Its spelling differs from the FLEDEF trio that follows: this trio
	 * uses RESOURCE_GROUP and conndefResourceGroup, while the next ones use RESOUCE_GROUP and
	 * ResouceGroup. Code that finds attributes by property string has to use each spelling exactly
	 * as written.
	 */
	public static final ICICSAttribute<String> CONNDEF_RELATED_SCOPE = CICSAttribute.create("conndefRelatedScope", "resourceAssignment", "CONDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The Java prefix FILEDEF and the external prefix FLEDEF differ. The property string follows
	 * the Java spelling, and the external name uses the six-character form.
	 */
	public static final ICICSAttribute<String> FILEDEF_RESOUCE_GROUP = CICSAttribute.create("filedefResouceGroup", "resourceAssignment", "FLEDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FILEDEF_TARGET_SCOPE = CICSAttribute.create("filedefTargetScope", "resourceAssignment", "FLEDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FILEDEF_RELATED_SCOPE = CICSAttribute.create("filedefRelatedScope", "resourceAssignment", "FLEDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * JRNLDEF and the JRNMDEF trio below are separate trios with external prefixes JRLDEF and
	 * JRMDEF. The two prefixes differ by one letter, so check both when editing either one.
	 */
	public static final ICICSAttribute<String> JRNLDEF_RESOUCE_GROUP = CICSAttribute.create("jrnldefResouceGroup", "resourceAssignment", "JRLDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> JRNLDEF_TARGET_SCOPE = CICSAttribute.create("jrnldefTargetScope", "resourceAssignment", "JRLDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> JRNLDEF_RELATED_SCOPE = CICSAttribute.create("jrnldefRelatedScope", "resourceAssignment", "JRLDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Second journal trio, mapped to JRMDEF. It is built the same way as JRNLDEF, with only the
	 * letter after JR changed in every name.
	 */
	public static final ICICSAttribute<String> JRNMDEF_RESOUCE_GROUP = CICSAttribute.create("jrnmdefResouceGroup", "resourceAssignment", "JRMDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> JRNMDEF_TARGET_SCOPE = CICSAttribute.create("jrnmdefTargetScope", "resourceAssignment", "JRMDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> JRNMDEF_RELATED_SCOPE = CICSAttribute.create("jrnmdefRelatedScope", "resourceAssignment", "JRMDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * LSRDEF keeps the same prefix in the Java name, the property string and the external name, so
	 * each of the three names can be derived from the others here.
	 */
	public static final ICICSAttribute<String> LSRDEF_RESOUCE_GROUP = CICSAttribute.create("lsrdefResouceGroup", "resourceAssignment", "LSRDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> LSRDEF_TARGET_SCOPE = CICSAttribute.create("lsrdefTargetScope", "resourceAssignment", "LSRDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> LSRDEF_RELATED_SCOPE = CICSAttribute.create("lsrdefRelatedScope", "resourceAssignment", "LSRDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * MAPDEF is another prefix that is already six characters, so the external names are the
	 * prefix plus RG, TS or RS with no shortening.
	 */
	public static final ICICSAttribute<String> MAPDEF_RESOUCE_GROUP = CICSAttribute.create("mapdefResouceGroup", "resourceAssignment", "MAPDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> MAPDEF_TARGET_SCOPE = CICSAttribute.create("mapdefTargetScope", "resourceAssignment", "MAPDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> MAPDEF_RELATED_SCOPE = CICSAttribute.create("mapdefRelatedScope", "resourceAssignment", "MAPDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The PRTNDEF constants map to external names starting PARDEF, and the PARTDEF constants below
	 * map to PRTDEF. Lookups by external name must use these pairings rather than assume the
	 * external prefix follows the Java prefix.
	 */
	public static final ICICSAttribute<String> PRTNDEF_RESOUCE_GROUP = CICSAttribute.create("prtndefResouceGroup", "resourceAssignment", "PARDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PRTNDEF_TARGET_SCOPE = CICSAttribute.create("prtndefTargetScope", "resourceAssignment", "PARDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PRTNDEF_RELATED_SCOPE = CICSAttribute.create("prtndefRelatedScope", "resourceAssignment", "PARDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The PARTDEF trio maps to PRTDEF, the reverse of the pairing used by the PRTNDEF trio just
	 * above.
	 */
	public static final ICICSAttribute<String> PARTDEF_RESOUCE_GROUP = CICSAttribute.create("partdefResouceGroup", "resourceAssignment", "PRTDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PARTDEF_TARGET_SCOPE = CICSAttribute.create("partdefTargetScope", "resourceAssignment", "PRTDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PARTDEF_RELATED_SCOPE = CICSAttribute.create("partdefRelatedScope", "resourceAssignment", "PRTDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * PROFDEF is shortened to PRODEF in the external names. PROGDEF below becomes PRGDEF, so the
	 * two trios stay distinct by their third letter.
	 */
	public static final ICICSAttribute<String> PROFDEF_RESOUCE_GROUP = CICSAttribute.create("profdefResouceGroup", "resourceAssignment", "PRODEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROFDEF_TARGET_SCOPE = CICSAttribute.create("profdefTargetScope", "resourceAssignment", "PRODEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROFDEF_RELATED_SCOPE = CICSAttribute.create("profdefRelatedScope", "resourceAssignment", "PRODEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Maps to PRGDEF; see the PROFDEF trio for how the two nearly identical prefixes are told
	 * apart.
	 */
	public static final ICICSAttribute<String> PROGDEF_RESOUCE_GROUP = CICSAttribute.create("progdefResouceGroup", "resourceAssignment", "PRGDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROGDEF_TARGET_SCOPE = CICSAttribute.create("progdefTargetScope", "resourceAssignment", "PRGDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROGDEF_RELATED_SCOPE = CICSAttribute.create("progdefRelatedScope", "resourceAssignment", "PRGDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * SESSDEF drops one S to fit the six-character external prefix SESDEF.
	 */
	public static final ICICSAttribute<String> SESSDEF_RESOUCE_GROUP = CICSAttribute.create("sessdefResouceGroup", "resourceAssignment", "SESDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> SESSDEF_TARGET_SCOPE = CICSAttribute.create("sessdefTargetScope", "resourceAssignment", "SESDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> SESSDEF_RELATED_SCOPE = CICSAttribute.create("sessdefRelatedScope", "resourceAssignment", "SESDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TDQDEF is six characters as written, so its external names are TDQDEFRG, TDQDEFTS and
	 * TDQDEFRS.
	 */
	public static final ICICSAttribute<String> TDQDEF_RESOUCE_GROUP = CICSAttribute.create("tdqdefResouceGroup", "resourceAssignment", "TDQDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TDQDEF_TARGET_SCOPE = CICSAttribute.create("tdqdefTargetScope", "resourceAssignment", "TDQDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TDQDEF_RELATED_SCOPE = CICSAttribute.create("tdqdefRelatedScope", "resourceAssignment", "TDQDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TERMDEF maps to TRMDEF. Together with TRNDEF, TCLDEF and TYPDEF below, four external
	 * prefixes here begin with T and differ in their next two letters.
	 */
	public static final ICICSAttribute<String> TERMDEF_RESOUCE_GROUP = CICSAttribute.create("termdefResouceGroup", "resourceAssignment", "TRMDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TERMDEF_TARGET_SCOPE = CICSAttribute.create("termdefTargetScope", "resourceAssignment", "TRMDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TERMDEF_RELATED_SCOPE = CICSAttribute.create("termdefRelatedScope", "resourceAssignment", "TRMDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TRANDEF maps to TRNDEF.
	 */
	public static final ICICSAttribute<String> TRANDEF_RESOUCE_GROUP = CICSAttribute.create("trandefResouceGroup", "resourceAssignment", "TRNDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TRANDEF_TARGET_SCOPE = CICSAttribute.create("trandefTargetScope", "resourceAssignment", "TRNDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TRANDEF_RELATED_SCOPE = CICSAttribute.create("trandefRelatedScope", "resourceAssignment", "TRNDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TRNCLDEF is the longest Java prefix so far and is cut to TCLDEF in the external names.
	 */
	public static final ICICSAttribute<String> TRNCLDEF_RESOUCE_GROUP = CICSAttribute.create("trncldefResouceGroup", "resourceAssignment", "TCLDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TRNCLDEF_TARGET_SCOPE = CICSAttribute.create("trncldefTargetScope", "resourceAssignment", "TCLDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TRNCLDEF_RELATED_SCOPE = CICSAttribute.create("trncldefRelatedScope", "resourceAssignment", "TCLDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TYPTMDEF maps to TYPDEF.
	 */
	public static final ICICSAttribute<String> TYPTMDEF_RESOUCE_GROUP = CICSAttribute.create("typtmdefResouceGroup", "resourceAssignment", "TYPDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TYPTMDEF_TARGET_SCOPE = CICSAttribute.create("typtmdefTargetScope", "resourceAssignment", "TYPDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TYPTMDEF_RELATED_SCOPE = CICSAttribute.create("typtmdefRelatedScope", "resourceAssignment", "TYPDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The three DB2 trios share the external start D2 and differ in the third letter, C, E or T.
	 * Only this one uses ResourceGroup in its constant and property string; the DB2_EDEF and
	 * DB2_TDEF trios use ResouceGroup.
	 */
	public static final ICICSAttribute<String> DB2_CDEF_RESOURCE_GROUP = CICSAttribute.create("db2cdefResourceGroup", "resourceAssignment", "D2CDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_CDEF_TARGET_SCOPE = CICSAttribute.create("db2cdefTargetScope", "resourceAssignment", "D2CDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_CDEF_RELATED_SCOPE = CICSAttribute.create("db2cdefRelatedScope", "resourceAssignment", "D2CDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Maps to D2EDEF; its property string starts db2edef, with no underscore, unlike the constant
	 * name.
	 */
	public static final ICICSAttribute<String> DB2_EDEF_RESOUCE_GROUP = CICSAttribute.create("db2edefResouceGroup", "resourceAssignment", "D2EDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_EDEF_TARGET_SCOPE = CICSAttribute.create("db2edefTargetScope", "resourceAssignment", "D2EDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_EDEF_RELATED_SCOPE = CICSAttribute.create("db2edefRelatedScope", "resourceAssignment", "D2EDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Maps to D2TDEF; built the same way as the other two DB2 trios.
	 */
	public static final ICICSAttribute<String> DB2_TDEF_RESOUCE_GROUP = CICSAttribute.create("db2tdefResouceGroup", "resourceAssignment", "D2TDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_TDEF_TARGET_SCOPE = CICSAttribute.create("db2tdefTargetScope", "resourceAssignment", "D2TDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DB2_TDEF_RELATED_SCOPE = CICSAttribute.create("db2tdefRelatedScope", "resourceAssignment", "D2TDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * FSEGDEF is shortened to FSGDEF.
	 */
	public static final ICICSAttribute<String> FSEGDEF_RESOUCE_GROUP = CICSAttribute.create("fsegdefResouceGroup", "resourceAssignment", "FSGDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FSEGDEF_TARGET_SCOPE = CICSAttribute.create("fsegdefTargetScope", "resourceAssignment", "FSGDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FSEGDEF_RELATED_SCOPE = CICSAttribute.create("fsegdefRelatedScope", "resourceAssignment", "FSGDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TSMDEF keeps one six-character prefix in every name.
	 */
	public static final ICICSAttribute<String> TSMDEF_RESOUCE_GROUP = CICSAttribute.create("tsmdefResouceGroup", "resourceAssignment", "TSMDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TSMDEF_TARGET_SCOPE = CICSAttribute.create("tsmdefTargetScope", "resourceAssignment", "TSMDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TSMDEF_RELATED_SCOPE = CICSAttribute.create("tsmdefRelatedScope", "resourceAssignment", "TSMDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * ENQMDEF drops the M to give the external prefix ENQDEF.
	 */
	public static final ICICSAttribute<String> ENQMDEF_RESOUCE_GROUP = CICSAttribute.create("enqmdefResouceGroup", "resourceAssignment", "ENQDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> ENQMDEF_TARGET_SCOPE = CICSAttribute.create("enqmdefTargetScope", "resourceAssignment", "ENQDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> ENQMDEF_RELATED_SCOPE = CICSAttribute.create("enqmdefRelatedScope", "resourceAssignment", "ENQDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TCPDEF needs no shortening; its external names are TCPDEFRG, TCPDEFTS and TCPDEFRS.
	 */
	public static final ICICSAttribute<String> TCPDEF_RESOUCE_GROUP = CICSAttribute.create("tcpdefResouceGroup", "resourceAssignment", "TCPDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TCPDEF_TARGET_SCOPE = CICSAttribute.create("tcpdefTargetScope", "resourceAssignment", "TCPDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TCPDEF_RELATED_SCOPE = CICSAttribute.create("tcpdefRelatedScope", "resourceAssignment", "TCPDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * DOCDEF needs no shortening either.
	 */
	public static final ICICSAttribute<String> DOCDEF_RESOUCE_GROUP = CICSAttribute.create("docdefResouceGroup", "resourceAssignment", "DOCDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DOCDEF_TARGET_SCOPE = CICSAttribute.create("docdefTargetScope", "resourceAssignment", "DOCDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> DOCDEF_RELATED_SCOPE = CICSAttribute.create("docdefRelatedScope", "resourceAssignment", "DOCDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * PROCDEF becomes PRCDEF, which sits beside PRODEF and PRGDEF above. The three differ only in
	 * their third letter, so check carefully when adding or renaming.
	 */
	public static final ICICSAttribute<String> PROCDEF_RESOUCE_GROUP = CICSAttribute.create("procdefResouceGroup", "resourceAssignment", "PRCDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROCDEF_TARGET_SCOPE = CICSAttribute.create("procdefTargetScope", "resourceAssignment", "PRCDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PROCDEF_RELATED_SCOPE = CICSAttribute.create("procdefRelatedScope", "resourceAssignment", "PRCDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * RQMDEF keeps one six-character prefix throughout.
	 */
	public static final ICICSAttribute<String> RQMDEF_RESOUCE_GROUP = CICSAttribute.create("rqmdefResouceGroup", "resourceAssignment", "RQMDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> RQMDEF_TARGET_SCOPE = CICSAttribute.create("rqmdefTargetScope", "resourceAssignment", "RQMDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> RQMDEF_RELATED_SCOPE = CICSAttribute.create("rqmdefRelatedScope", "resourceAssignment", "RQMDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The four FE trios map to FPODEF, FTRDEF, FNODEF and FPRDEF, each keeping F plus two letters
	 * taken from the rest of the Java prefix.
	 */
	public static final ICICSAttribute<String> FEPOODEF_RESOUCE_GROUP = CICSAttribute.create("fepoodefResouceGroup", "resourceAssignment", "FPODEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FEPOODEF_TARGET_SCOPE = CICSAttribute.create("fepoodefTargetScope", "resourceAssignment", "FPODEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FEPOODEF_RELATED_SCOPE = CICSAttribute.create("fepoodefRelatedScope", "resourceAssignment", "FPODEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * FETRGDEF maps to FTRDEF.
	 */
	public static final ICICSAttribute<String> FETRGDEF_RESOUCE_GROUP = CICSAttribute.create("fetrgdefResouceGroup", "resourceAssignment", "FTRDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FETRGDEF_TARGET_SCOPE = CICSAttribute.create("fetrgdefTargetScope", "resourceAssignment", "FTRDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FETRGDEF_RELATED_SCOPE = CICSAttribute.create("fetrgdefRelatedScope", "resourceAssignment", "FTRDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * FENODDEF maps to FNODEF.
	 */
	public static final ICICSAttribute<String> FENODDEF_RESOUCE_GROUP = CICSAttribute.create("fenoddefResouceGroup", "resourceAssignment", "FNODEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FENODDEF_TARGET_SCOPE = CICSAttribute.create("fenoddefTargetScope", "resourceAssignment", "FNODEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FENODDEF_RELATED_SCOPE = CICSAttribute.create("fenoddefRelatedScope", "resourceAssignment", "FNODEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * FEPRODEF maps to FPRDEF. FPODEF above differs by a single letter.
	 */
	public static final ICICSAttribute<String> FEPRODEF_RESOUCE_GROUP = CICSAttribute.create("feprodefResouceGroup", "resourceAssignment", "FPRDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FEPRODEF_TARGET_SCOPE = CICSAttribute.create("feprodefTargetScope", "resourceAssignment", "FPRDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> FEPRODEF_RELATED_SCOPE = CICSAttribute.create("feprodefRelatedScope", "resourceAssignment", "FPRDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * EJCODEF maps to EJCDEF, and EJDJDEF below maps to EJDDEF; the fourth letter of the external
	 * name separates them.
	 */
	public static final ICICSAttribute<String> EJCODEF_RESOUCE_GROUP = CICSAttribute.create("ejcodefResouceGroup", "resourceAssignment", "EJCDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> EJCODEF_TARGET_SCOPE = CICSAttribute.create("ejcodefTargetScope", "resourceAssignment", "EJCDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> EJCODEF_RELATED_SCOPE = CICSAttribute.create("ejcodefRelatedScope", "resourceAssignment", "EJCDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Last trio with a null release argument; every trio from here on passes a CICSRelease value
	 * in that slot.
	 */
	public static final ICICSAttribute<String> EJDJDEF_RESOUCE_GROUP = CICSAttribute.create("ejdjdefResouceGroup", "resourceAssignment", "EJDDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> EJDJDEF_TARGET_SCOPE = CICSAttribute.create("ejdjdefTargetScope", "resourceAssignment", "EJDDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> EJDJDEF_RELATED_SCOPE = CICSAttribute.create("ejdjdefRelatedScope", "resourceAssignment", "EJDDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * PIPEDEF maps to PIPDEF. This is the first constant to pass CICSRelease.e640 in the seventh
	 * argument, where every earlier constant passes null. The last argument remains null, as it is
	 * everywhere in this class.
	 */
	public static final ICICSAttribute<String> PIPEDEF_RESOUCE_GROUP = CICSAttribute.create("pipedefResouceGroup", "resourceAssignment", "PIPDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> PIPEDEF_TARGET_SCOPE = CICSAttribute.create("pipedefTargetScope", "resourceAssignment", "PIPDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> PIPEDEF_RELATED_SCOPE = CICSAttribute.create("pipedefRelatedScope", "resourceAssignment", "PIPDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	/**
	 * URIMPDEF maps to URIDEF and, like PIPEDEF, passes e640 on all three members.
	 */
	public static final ICICSAttribute<String> URIMPDEF_RESOUCE_GROUP = CICSAttribute.create("urimpdefResouceGroup", "resourceAssignment", "URIDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> URIMPDEF_TARGET_SCOPE = CICSAttribute.create("urimpdefTargetScope", "resourceAssignment", "URIDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> URIMPDEF_RELATED_SCOPE = CICSAttribute.create("urimpdefRelatedScope", "resourceAssignment", "URIDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	/**
	 * WEBSVDEF maps to WEBDEF and is the last trio tagged e640.
	 */
	public static final ICICSAttribute<String> WEBSVDEF_RESOUCE_GROUP = CICSAttribute.create("websvdefResouceGroup", "resourceAssignment", "WEBDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> WEBSVDEF_TARGET_SCOPE = CICSAttribute.create("websvdefTargetScope", "resourceAssignment", "WEBDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	public static final ICICSAttribute<String> WEBSVDEF_RELATED_SCOPE = CICSAttribute.create("websvdefRelatedScope", "resourceAssignment", "WEBDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);

	/**
	 * IPCONDEF maps to IPCDEF. It is the first trio tagged CICSRelease.e650, and all three members
	 * carry the same value.
	 */
	public static final ICICSAttribute<String> IPCONDEF_RESOUCE_GROUP = CICSAttribute.create("ipcondefResouceGroup", "resourceAssignment", "IPCDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	public static final ICICSAttribute<String> IPCONDEF_TARGET_SCOPE = CICSAttribute.create("ipcondefTargetScope", "resourceAssignment", "IPCDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	public static final ICICSAttribute<String> IPCONDEF_RELATED_SCOPE = CICSAttribute.create("ipcondefRelatedScope", "resourceAssignment", "IPCDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * LIBDEF also carries e650, matching IPCONDEF above.
	 */
	public static final ICICSAttribute<String> LIBDEF_RESOUCE_GROUP = CICSAttribute.create("libdefResouceGroup", "resourceAssignment", "LIBDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	public static final ICICSAttribute<String> LIBDEF_TARGET_SCOPE = CICSAttribute.create("libdefTargetScope", "resourceAssignment", "LIBDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	public static final ICICSAttribute<String> LIBDEF_RELATED_SCOPE = CICSAttribute.create("libdefRelatedScope", "resourceAssignment", "LIBDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * ATOMDEF maps to ATMDEF and starts the e660 group. Like CONNDEF and DB2_CDEF, it spells
	 * ResourceGroup in full.
	 */
	public static final ICICSAttribute<String> ATOMDEF_RESOURCE_GROUP = CICSAttribute.create("atomdefResourceGroup", "resourceAssignment", "ATMDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> ATOMDEF_TARGET_SCOPE = CICSAttribute.create("atomdefTargetScope", "resourceAssignment", "ATMDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> ATOMDEF_RELATED_SCOPE = CICSAttribute.create("atomdefRelatedScope", "resourceAssignment", "ATMDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * BUNDDEF maps to BUNDEF, with e660 and the ResourceGroup spelling, as for ATOMDEF.
	 */
	public static final ICICSAttribute<String> BUNDDEF_RESOURCE_GROUP = CICSAttribute.create("bunddefResourceGroup", "resourceAssignment", "BUNDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> BUNDDEF_TARGET_SCOPE = CICSAttribute.create("bunddefTargetScope", "resourceAssignment", "BUNDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> BUNDDEF_RELATED_SCOPE = CICSAttribute.create("bunddefRelatedScope", "resourceAssignment", "BUNDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * MQCONDEF maps to MQCDEF and carries e660, but returns to the ResouceGroup spelling.
	 */
	public static final ICICSAttribute<String> MQCONDEF_RESOUCE_GROUP = CICSAttribute.create("mqcondefResouceGroup", "resourceAssignment", "MQCDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> MQCONDEF_TARGET_SCOPE = CICSAttribute.create("mqcondefTargetScope", "resourceAssignment", "MQCDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> MQCONDEF_RELATED_SCOPE = CICSAttribute.create("mqcondefRelatedScope", "resourceAssignment", "MQCDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * JVMSVDEF maps to JMSDEF. This is the last trio, and its three members are the last constants
	 * declared before the singleton.
	 */
	public static final ICICSAttribute<String> JVMSVDEF_RESOUCE_GROUP = CICSAttribute.create("jvmsvdefResouceGroup", "resourceAssignment", "JMSDEFRG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> JVMSVDEF_TARGET_SCOPE = CICSAttribute.create("jvmsvdefTargetScope", "resourceAssignment", "JMSDEFTS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String> JVMSVDEF_RELATED_SCOPE = CICSAttribute.create("jvmsvdefRelatedScope", "resourceAssignment", "JMSDEFRS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * Static fields are initialised in textual order, so this field has to stay below every
	 * attribute constant. The constructor reads NAME, and if this line moved above it, NAME would
	 * still be null when the singleton is built.
	 */
	private static final ResourceDescriptionDefinitionType instance = new ResourceDescriptionDefinitionType();

	/**
	 * Returns the one eagerly created instance. No lazy creation or locking is involved, because
	 * class initialisation has already built it.
	 */
	public static ResourceDescriptionDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Private, so getInstance is the only way to get this type. It passes the implementation and
	 * interface classes, the type name RESDESC for both the read-only and the mutable side, a key
	 * array holding only NAME, and two null trailing arguments.
	 */
	private ResourceDescriptionDefinitionType() {
		super(ResourceDescriptionDefinition.class, IResourceDescriptionDefinition.class, "RESDESC", MutableResourceDescriptionDefinition.class, IMutableResourceDescriptionDefinition.class, "RESDESC", new ICICSAttribute[] {NAME}, null, null);
	}

	/**
	 * Static shortcut through the singleton: it wraps name in a one-element array, which lines up
	 * with the single NAME entry in the key array given to the constructor. The context is passed
	 * through unchanged to constructPrimaryKey.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String name) {
		return getInstance().constructPrimaryKey(context, new Object[] {name});
	}

}
