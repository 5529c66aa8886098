/*
 * Defines the metadata for a region definition as a single shared type object. Each public static
 * attribute pairs a Java property name with an upper-case name, a value class and a validator
 * hint, and some also carry a default value and a CICSRelease. The private constructor registers
 * NAME as the only key attribute, and getPrimaryKey builds keys from one name in that same
 * position. GROUP_MEMBERSHIPS lets a region reference reach the system-group entries that list it
 * by filtering on the region's name. Static fields initialize in textual order, so every attribute
 * constant is assigned before the instance is built.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CICSRegionDefinition;
import com.ibm.cics.core.model.internal.MutableCICSRegionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.mutable.IMutableCICSRegionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta model for a CICS region definition
 */
public class CICSRegionDefinitionType extends
		AbstractCPSMDefinitionType<ICICSRegionDefinition> {

	// The uniquely-identifiable name
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	// Dynamic routing
	public static final ICICSAttribute<ICICSRegionDefinition.DynrouteValue> DYNROUTE = CICSAttribute
	.create("dynroute", "default", "DYNROUTE", ICICSRegionDefinition.DynrouteValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), ICICSRegionDefinition.DynrouteValue.YES, null, null); 
	
	// RETENTION parameter
	public static final ICICSAttribute<Long> RETENTION = CICSAttribute.create("retention", "default", "RETENTION",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 1440L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// General sampling interval
	public static final ICICSAttribute<Long> CICSSAMP = CICSAttribute
	.create("cicssamp", "default", "CICSSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 

	// Global sampling interval
	public static final ICICSAttribute<Long> GLBLSAMP = CICSAttribute
	.create("glblsamp", "default", "GLBLSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 

	// Database sampling interval
	public static final ICICSAttribute<Long> DBXSAMP = CICSAttribute
	.create("dbxsamp", "default", "DBXSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 

	// Connection sampling interval
	public static final ICICSAttribute<Long> CONNSAMP = CICSAttribute
	.create("connsamp", "default", "CONNSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// File sampling interval
	public static final ICICSAttribute<Long> FILESAMP = CICSAttribute
	.create("filesamp", "default", "FILESAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// Journal sampling interval
	public static final ICICSAttribute<Long> JRNLSAMP = CICSAttribute
	.create("jrnlsamp", "default", "JRNLSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// Program sampling interval
	public static final ICICSAttribute<Long> PROGSAMP = CICSAttribute
	.create("progsamp", "default", "PROGSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 

	// Terminal sampling interval
	public static final ICICSAttribute<Long> TERMSAMP = CICSAttribute
	.create("termsamp", "default", "TERMSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// TDQueue sampling interval
	public static final ICICSAttribute<Long> TDQSAMP = CICSAttribute
	.create("tdqsamp", "default", "TDQSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 
	
	// Transaction sampling interval
	public static final ICICSAttribute<Long> TRANSAMP = CICSAttribute
	.create("transamp", "default", "TRANSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.rangeAndSpecial(0L, 86400L, null, new Long[] { Long.valueOf(-1L) })), null, null, null); 

	// Monitoring
	public static final ICICSAttribute<ICICSRegionDefinition.MonstatusValue> MONSTATUS = CICSAttribute
			.create("monstatus", "default", "MONSTATUS", ICICSRegionDefinition.MonstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.MonstatusValue.INHERIT, null, null); 

	// RTAPolicy Usage
	public static final ICICSAttribute<ICICSRegionDefinition.RtastatusValue> RTASTATUS = CICSAttribute
	.create("rtastatus", "default", "RTASTATUS", ICICSRegionDefinition.RtastatusValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.RtastatusValue.YES, null, null);
	
	// WLMHealth Usage
	public static final ICICSAttribute<ICICSRegionDefinition.WlmstatusValue> WLMSTATUS = CICSAttribute
	.create("wlmstatus", "default", "WLMSTATUS", ICICSRegionDefinition.WlmstatusValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.WlmstatusValue.YES, null, null); 
	
	// Security - check commands
	public static final ICICSAttribute<ICICSRegionDefinition.SeccmdchkValue> SECCMDCHK = CICSAttribute
	.create("seccmdchk", "default", "SECCMDCHK", ICICSRegionDefinition.SeccmdchkValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SeccmdchkValue.INHERIT, null, null); 
	
	// Security - check resources
	public static final ICICSAttribute<ICICSRegionDefinition.SecreschkValue> SECRESCHK = CICSAttribute
	.create("secreschk", "default", "SECRESCHK", ICICSRegionDefinition.SecreschkValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SecreschkValue.INHERIT, null, null); 
	
	// Resource security bypass
	public static final ICICSAttribute<ICICSRegionDefinition.SecbypassValue> SECBYPASS = CICSAttribute
	.create("secbypass", "default", "SECBYPASS", ICICSRegionDefinition.SecbypassValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SecbypassValue.INHERIT, null, null); 

	// Policy alert level - system availability monitoring
	public static final ICICSAttribute<ICICSRegionDefinition.SamsevValue> SAMSEV = CICSAttribute
	.create("samsev", "default", "SAMSEV", ICICSRegionDefinition.SamsevValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SamsevValue.VHS, null, null);  

	// Policy alert level - short on storage
	public static final ICICSAttribute<ICICSRegionDefinition.SossevValue> SOSSEV = CICSAttribute
	.create("sossev", "default", "SOSSEV", ICICSRegionDefinition.SossevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SossevValue.HS, null, null);  
	
	// Policy alert level - system dump
	public static final ICICSAttribute<ICICSRegionDefinition.SdmsevValue> SDMSEV = CICSAttribute
	.create("sdmsev", "default", "SDMSEV", ICICSRegionDefinition.SdmsevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.SdmsevValue.VHS, null, null);  
	
	// Policy alert level - transaction dump
	public static final ICICSAttribute<ICICSRegionDefinition.TdmsevValue> TDMSEV = CICSAttribute
	.create("tdmsev", "default", "TDMSEV", ICICSRegionDefinition.TdmsevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.TdmsevValue.HW, null, null);  
	
	// Policy alert level - max tasks
	public static final ICICSAttribute<ICICSRegionDefinition.MxtsevValue> MXTSEV = CICSAttribute
	.create("mxtsev", "default", "MXTSEV", ICICSRegionDefinition.MxtsevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.MxtsevValue.HS, null, null);  
	
	// Policy alert level - system stall
	public static final ICICSAttribute<ICICSRegionDefinition.StlsevValue> STLSEV = CICSAttribute
	.create("stlsev", "default", "STLSEV", ICICSRegionDefinition.StlsevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.StlsevValue.VHS, null, null);  
	
	// Policy alert action - system availability monitoring
	public static final ICICSAttribute<String> SAMACTION = CICSAttribute
	.create("samaction", "default", "SAMACTION", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null);  
	
	// Policy alert action - short on storage
	public static final ICICSAttribute<String> SOSACTION = CICSAttribute.create("sosaction", "default",
	"SOSACTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null); 

	// Policy alert action - system dump
	public static final ICICSAttribute<String> SDMACTION = CICSAttribute.create("sdmaction", "default",
	"SDMACTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null); 
	
	// Policy alert action - transaction dump
	public static final ICICSAttribute<String> TDMACTION = CICSAttribute
	.create("tdmaction", "default", "TDMACTION", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null);

	// Policy alert action - max tasks
	public static final ICICSAttribute<String> MXTACTION = CICSAttribute
	.create("mxtaction", "default", "MXTACTION", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null);

	// Policy alert action - system stall
	public static final ICICSAttribute<String> STLACTION = CICSAttribute
	.create("stlaction", "default", "STLACTION", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null); 
	
	// Primary CMAS
	public static final ICICSAttribute<String> PRICMAS = CICSAttribute.create("pricmas", "default", "PRICMAS",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	// Active time period
	public static final ICICSAttribute<String> ACTVTIME = CICSAttribute.create("actvtime", "default",
			"ACTVTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	// Description
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute
			.create("description", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null); 
	
	// Time zone offset
	public static final ICICSAttribute<Long> TMEZONEO = CICSAttribute
			.create("tmezoneo", "default", "TMEZONEO", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(0L, 59L)), null, null, null);
	
	// Time zone code
	public static final ICICSAttribute<String> TMEZONE = CICSAttribute
			.create("tmezone", "default", "TMEZONE", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), "*", null, null); 

	// Daylight savings
	public static final ICICSAttribute<ICICSRegionDefinition.DaylghtsvValue> DAYLGHTSV = CICSAttribute
	.create("daylghtsv", "default", "DAYLGHTSV", ICICSRegionDefinition.DaylghtsvValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSRegionDefinition.DaylghtsvValue.INHERIT, null, null);

	// APPLID
	public static final ICICSAttribute<String> APPL_ID = CICSAttribute
			.create("applID", "default", "APPLID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null); 
	
	// Autoinstall attributes
	public static final ICICSAttribute<ICICSRegionDefinition.AutoinstValue> AUTOINST = CICSAttribute
	.create("autoinst", "default", "AUTOINST", ICICSRegionDefinition.AutoinstValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), ICICSRegionDefinition.AutoinstValue.NEVER, null, null);   
	
	/**
	 * AINSFAIL is an enum attribute whose hint is CICSAttributeHint.NONE, so the hint adds no
	 * constraint beyond the AinsfailValue type. CONTINUE is passed as its default value. Like
	 * AUTOINST above and every attribute before NETWORK_ID, it passes null in the release slot.
	 */
	public static final ICICSAttribute<ICICSRegionDefinition.AinsfailValue> AINSFAIL = CICSAttribute
	.create("ainsfail", "default", "AINSFAIL", ICICSRegionDefinition.AinsfailValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), ICICSRegionDefinition.AinsfailValue.CONTINUE, null, null);   
	
	// SYSID used on inter-region communication (IRC) 
	public static final ICICSAttribute<String> SYS_ID = CICSAttribute.create("sysID", "default", "SYSID",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); 

	// Network ID
	public static final ICICSAttribute<String> NETWORK_ID = CICSAttribute
			.create("networkID", "default", "NETWORKID", String.class, 
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8))
	, null, CICSRelease.e660, null);  
	
	// Host name
	public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST",
	String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(116))
	, null, CICSRelease.e660, null);
	
	// Port, or unspecified
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create("port", "default", "PORT", Long.class,
	new CICSAttributeValidator(attributeHint(1L, 65535L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG)))
	, null, CICSRelease.e660, null);
	
	/**
	 * READRS is limited by CICSAttributeHint.range to 0 through 2000 and has no default value.
	 * Like each attribute from NETWORK_ID on, it passes CICSRelease.e660 as the seventh argument
	 * where the earlier attributes pass null.
	 */
	public static final ICICSAttribute<Long> READRS = CICSAttribute
	.create("readrs", "default", "READRS", Long.class,
	new CICSAttributeValidator(CICSAttributeHint.range(0L, 2000L))
	, null, CICSRelease.e660, null);
	
	/**
	 * UPDATERS has a far narrower range than READRS, 0 to 25, with no default and the same e660
	 * release. Each attribute has its own validator, and nothing in this class checks one of these
	 * values against the other.
	 */
	public static final ICICSAttribute<Long> UPDATERS = CICSAttribute
	.create("updaters", "default", "UPDATERS", Long.class, 	
	new CICSAttributeValidator(CICSAttributeHint.range(0L, 25L))
	, null, CICSRelease.e660, null);
	
	// Maintenance point CMAS ID
	public static final ICICSAttribute<String> MPCMASID = CICSAttribute
	.create("mpcmasid", "default", "MPCMASID", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8))
	, null, CICSRelease.e660, null);
	
	// Context
	public static final ICICSAttribute<String> CONTEXT = CICSAttribute
	.create("context", "default", "CONTEXT", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8))
	, null, CICSRelease.e660, null);
	
	/**
	 * TOPRSUPD and BOTRSUPD below both use the range 1 to 25, so unlike UPDATERS a value of 0
	 * falls outside the hint. No code here relates the two values to each other or to UPDATERS.
	 */
	public static final ICICSAttribute<Long> TOPRSUPD = CICSAttribute
	.create("toprsupd", "default", "TOPRSUPD", Long.class,
	new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L))
	, null, CICSRelease.e660, null);

	/**
	 * BOTRSUPD has the same range and release as TOPRSUPD but is a separate constant, so the two
	 * values are validated and read independently.
	 */
	public static final ICICSAttribute<Long> BOTRSUPD = CICSAttribute
	.create("botrsupd", "default", "BOTRSUPD", Long.class,
	new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L))
	, null, CICSRelease.e660, null);
	
	// WLM threshold
	public static final ICICSAttribute<Long> WLMTHRSH = CICSAttribute.create("wlmthrsh", "default",
	"WLMTHRSH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 100L))
	, Long.valueOf(60L), CICSRelease.e660, null);
	
	/**
	 * WLMQMODE has ALL as its default value and e660 as its release. As with the other enum
	 * attributes, the NONE hint leaves the WlmqmodeValue type as the only limit on what it can
	 * hold. The numeric WLMTHRSH above, by contrast, combines a 1 to 100 range with a default of
	 * 60.
	 */
	public static final ICICSAttribute<ICICSRegionDefinition.WlmqmodeValue> WLMQMODE = CICSAttribute.create("wlmqmode", "default",
	"WLMQMODE", ICICSRegionDefinition.WlmqmodeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE)
	, ICICSRegionDefinition.WlmqmodeValue.ALL, CICSRelease.e660, null);
	
	// WLMHealth Workload Optimization
	public static final ICICSAttribute<ICICSRegionDefinition.WlmoptenValue> WLMOPTEN = CICSAttribute
	.create("wlmopten", "default", "WLMOPTEN", ICICSRegionDefinition.WlmoptenValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE)
	, ICICSRegionDefinition.WlmoptenValue.DISABLED, CICSRelease.e660, null);
	
	// Policy alert level - WLM Health
	public static final ICICSAttribute<ICICSRegionDefinition.NrmsevValue> NRMSEV = CICSAttribute
	.create("nrmsev", "default", "NRMSEV", ICICSRegionDefinition.NrmsevValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE)
	, ICICSRegionDefinition.NrmsevValue.HW, CICSRelease.e670, null);

	// Policy alert action - WLMHealth
	public static final ICICSAttribute<String> NRMACTION = CICSAttribute
	.create("nrmaction", "default", "NRMACTION", String.class,
	new CICSAttributeValidator(CICSAttributeHint.maxLength(8))
	, "*", CICSRelease.e670, null);
	
	// Origin of the definition
	public static final ICICSAttribute<ICICSRegionDefinition.CreateOriginValue> CREATE_ORIGIN = CICSAttribute
	.create("createOrigin", "default", "CREATEORIGIN", ICICSRegionDefinition.CreateOriginValue.class,
	new CICSAttributeValidator(CICSAttributeHint.NONE)
	, null, CICSRelease.e680, null);
	
	
	/**
	 * Singleton CICSRegionDefinitionType instance
	 */
	private static final CICSRegionDefinitionType instance = new CICSRegionDefinitionType();

	/**
	 * @return the singleton CICSRegionDefinitionType instance
	 */
	public static CICSRegionDefinitionType getInstance() {
		// No lazy creation or locking is needed here. The JVM initializes the class once before
		// any call can reach this line, so every caller receives the same object.
		return instance;
	}

	/*
	 * Link attribute from CICS group membership to CICS region
	 */
	public static final IFromReferenceAttribute<ICICSRegionDefinition, ISystemSystemGroupEntry, ICICSRegionDefinitionReference> GROUP_MEMBERSHIPS = new FromReferenceAttribute<ICICSRegionDefinition, ISystemSystemGroupEntry, ICICSRegionDefinitionReference>(
			"groupMemberships", SystemSystemGroupEntryType.getInstance()) {
		// Follows the link in reverse: given a region reference, this looks up the system-group
		// entries that point at that region instead of reading anything stored on the region
		// itself.
		@Override
		public ICICSObjectSet<ISystemSystemGroupEntry> getFrom(ICICSRegionDefinitionReference to) {
			// Asks the container holding the region reference for an object set of the from type.
			// getFromType is inherited from FromReferenceAttribute, whose constructor was given
			// SystemSystemGroupEntryType.getInstance() above, so the lookup stays inside the same
			// container as the reference.
			ICICSObjectSet<ISystemSystemGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			// Narrows the set to entries whose SYSTEM_NAME equals the referenced region's name.
			// For a region named REGA the filter is SYSTEM_NAME is "REGA", so entries for other
			// regions in the same container are excluded. The match uses only the name, not any
			// other attribute of the region.
			objectSet.setFilter(FilterExpression.is(SystemSystemGroupEntryType.SYSTEM_NAME, to.getName()));
			// The set is returned with its filter already applied, so callers such as a
			// reference's getGroupMemberships do not need to narrow it again.
			return objectSet;
		}
	};

	/**
	 * The constructor is private, so getInstance is the only way to obtain this type. It runs
	 * during static initialization, when the instance field above is assigned. Because that field
	 * is declared after every attribute constant, NAME already holds its value when the key array
	 * is built; if the field were moved above NAME, the array would contain null.
	 */
	private CICSRegionDefinitionType() {
		// The arguments are the immutable implementation and interface classes, the string
		// "CSYSDEF", the mutable implementation and interface classes, "NAME" as the key's
		// upper-case name, and a one-element key array holding NAME. Adding a second key attribute
		// here would change the shape of every primary key built by getPrimaryKey.
		super(CICSRegionDefinition.class, ICICSRegionDefinition.class, "CSYSDEF", MutableCICSRegionDefinition.class,
				IMutableCICSRegionDefinition.class, "NAME", new ICICSAttribute[] { NAME }, null, null);
	}

	/**
	 * Builds a primary key for a region definition in the given context from its name alone. The
	 * Object array passed below lines up position by position with the key array given to the
	 * constructor, so each key attribute needs a matching value in the same slot.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// getInstance is used rather than the field directly, so callers go through the same
		// access path as everywhere else in the class.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}

}
