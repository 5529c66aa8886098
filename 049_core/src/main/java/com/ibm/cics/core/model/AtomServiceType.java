/*
 * Describes the CICS atom service resource as typed attributes and publishes one shared descriptor
 * for it. Status, file, counter and name fields use the "default" group, while the fields
 * recording who changed, defined and installed the resource use the "resourcesignature" group. The
 * private constructor registers the implementation and mutable classes with NAME as the sole key
 * attribute, and getPrimaryKey builds a key from a single name through the same instance. The
 * attributes must stay declared above instance, because static fields initialize in textual order
 * and the constructor reads NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.AtomService;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableAtomService;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IAtomService;
import com.ibm.cics.model.IAtomService.AtomTypeValue;
import com.ibm.cics.model.IAtomService.ChangeAgentValue;
import com.ibm.cics.model.IAtomService.EnablestatusValue;
import com.ibm.cics.model.IAtomService.InstallAgentValue;
import com.ibm.cics.model.IAtomService.ResourcetypeValue;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableAtomService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class AtomServiceType extends AbstractCICSResourceType<IAtomService> {

	/**
	 * NAME is the only key attribute and is limited by maxLength(8).
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<EnablestatusValue> ENABLESTATUS = CICSAttribute.create("enablestatus", "default", "ENABLESTATUS", EnablestatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<AtomTypeValue> ATOM_TYPE = CICSAttribute.create("atomType", "default", "ATOMTYPE", AtomTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ResourcetypeValue> RESOURCETYPE = CICSAttribute.create("resourcetype", "default", "RESOURCETYPE", ResourcetypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * INSTALL_AGENT sits among the "default" fields but uses the "resourcesignature" group. Like
	 * URIMAPNAME and XMLTRANSNAME, it passes CICSRelease.e670 where most attributes here pass
	 * null.
	 */
	public static final ICICSAttribute<InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	/**
	 * RESOURCENAME allows 16 characters, twice NAME's 8; BINDFILE and CONFIGFILE each allow 255.
	 */
	public static final ICICSAttribute<String> RESOURCENAME = CICSAttribute.create("resourcename", "default", "RESOURCENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);
	public static final ICICSAttribute<String> BINDFILE = CICSAttribute.create("bindfile", "default", "BINDFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	public static final ICICSAttribute<String> CONFIGFILE = CICSAttribute.create("configfile", "default", "CONFIGFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	/**
	 * Every attribute from here through INSTALL_TIME uses the "resourcesignature" group. User IDs
	 * and DEFINESOURCE are capped at 8 characters, CHANGEAGREL at 4, and the time fields carry
	 * Date values with no hint.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * BASDEFINEVER is the only attribute in this type with a non-null sixth argument, 0L; every
	 * other attribute leaves that position null.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, null, null);
	/**
	 * From ATMSRVREFCT through ATMSRVDELENT the validators use the full long range, so they
	 * constrain only the value class.
	 */
	public static final ICICSAttribute<Long> ATMSRVREFCT = CICSAttribute.create("atmsrvrefct", "default", "ATMSRVREFCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVREFDIS = CICSAttribute.create("atmsrvrefdis", "default", "ATMSRVREFDIS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVPSTFED = CICSAttribute.create("atmsrvpstfed", "default", "ATMSRVPSTFED", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVGETFED = CICSAttribute.create("atmsrvgetfed", "default", "ATMSRVGETFED", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVGETENT = CICSAttribute.create("atmsrvgetent", "default", "ATMSRVGETENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVPUTENT = CICSAttribute.create("atmsrvputent", "default", "ATMSRVPUTENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ATMSRVDELENT = CICSAttribute.create("atmsrvdelent", "default", "ATMSRVDELENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * URIMAPNAME allows 8 characters and XMLTRANSNAME allows 32. Both are tagged with
	 * CICSRelease.e670, unlike the older name and file fields.
	 */
	public static final ICICSAttribute<String> URIMAPNAME = CICSAttribute.create("urimapname", "default", "URIMAPNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> XMLTRANSNAME = CICSAttribute.create("xmltransname", "default", "XMLTRANSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e670, null);

	/**
	 * Because this is created after every attribute above it, the key array built in the
	 * constructor holds initialized attributes rather than nulls.
	 */
	private static final AtomServiceType instance = new AtomServiceType();

	public static AtomServiceType getInstance() {
		return instance;
	}

	private AtomServiceType() {
		// The "NAME" argument matches NAME's external name. The single-element key array means
		// atom services within a context are told apart by name alone.
		super(AtomService.class, IAtomService.class, "ATOMSERV", MutableAtomService.class, IMutableAtomService.class, "NAME", new ICICSAttribute[] {  NAME }, null, null);
	}

	/**
	 * The single argument fills the single key slot, so for example "ATOM1" yields a key holding
	 * only that value for the given context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, final String _name) {

		return getInstance().constructPrimaryKey(context, new Object[] { _name });

	}

}
