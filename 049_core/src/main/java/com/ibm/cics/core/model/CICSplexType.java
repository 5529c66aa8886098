package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CICSplex;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Type definition of a CICSplex, associating the {@link ICICSplex} interface
 * with the {@link CICSplex} implementation class and declaring its attributes.
 * The single instance can be obtained using
 * <code>CICSplexType.getInstance()</code>.
 */
public class CICSplexType extends AbstractCICSType<ICICSplex> {

	/**
	 * Plex name attribute, exposed under the resource table field PLEXNAME and capped at 8
	 * characters. It is the first of the two key attributes, so its position in the key array of
	 * the constructor must match the first argument of getPrimaryKey.
	 */
	public static final ICICSAttribute<String> NAME                 	      =
	    CICSAttribute.create("name", "default",                                       //$NON-NLS-1$ //$NON-NLS-2$
	        "PLEXNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null); //$NON-NLS-1$
	

	/**
	 * Name of the CMAS, capped at 8 characters. It is the second key attribute, so a plex is
	 * identified by its name together with this CMAS name, never by its name alone.
	 */
	public static final ICICSAttribute<String> CMAS_NAME   	      =
	    CICSAttribute.create("CMASName", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "CMASNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null); //$NON-NLS-1$
	

	/**
	 * Transit CMAS name, capped at 8 characters like the other CMAS names in this type.
	 */
	public static final ICICSAttribute<String> TRANSIT_CMAS   	      =
	    CICSAttribute.create("transitCMAS", "default",                                //$NON-NLS-1$ //$NON-NLS-2$
	        "TRANSITCMAS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null); //$NON-NLS-1$
	

	/**
	 * Status is typed by the CMASStatusValue enum, so the validator takes no length or range hint;
	 * the enum constants bound the accepted values.
	 */
	public static final ICICSAttribute<com.ibm.cics.model.ICICSplex.CMASStatusValue> CMAS_STATUS =
	    CICSAttribute.create("CMASStatus", "default",                                 //$NON-NLS-1$ //$NON-NLS-2$
	        "STATUS", com.ibm.cics.model.ICICSplex.CMASStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$
	

	public static final ICICSAttribute<com.ibm.cics.model.ICICSplex.AccessTypeValue> ACCESS_TYPE =
	    CICSAttribute.create("accessType", "default",                                 //$NON-NLS-1$ //$NON-NLS-2$
	        "ACCESSTYPE", com.ibm.cics.model.ICICSplex.AccessTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$
	

	public static final ICICSAttribute<com.ibm.cics.model.ICICSEnums.YesNoValue> MP_STATUS =
	    CICSAttribute.create("MPStatus", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "MPSTATUS", com.ibm.cics.model.ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$
	

	/**
	 * The full Long range is given as the hint, so the validator bounds this count only by the
	 * width of Long.
	 */
	public static final ICICSAttribute<Long> TRANSIT_CMAS_COUNT         =
	    CICSAttribute.create("transitCMASCount", "default",                           //$NON-NLS-1$ //$NON-NLS-2$
	        "TRANSITCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$
	

	/**
	 * System ID is capped at 4 characters, half the width of the name fields above.
	 */
	public static final ICICSAttribute<String> CMAS_SYSTEM_ID   	      =
	    CICSAttribute.create("CMASSystemID", "default",                               //$NON-NLS-1$ //$NON-NLS-2$
	        "SYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null); //$NON-NLS-1$
	

	/**
	 * Unlike the attributes above, this one passes a value of 200 and CICSRelease.e660 in the
	 * slots that are null elsewhere. The value 200 lies inside the 0 to 2000 range, so it passes
	 * its own validator; changing the range must keep it inside.
	 */
	public static final ICICSAttribute<Long> READRS                     =
	    CICSAttribute.create("readrs", "default",                                     //$NON-NLS-1$ //$NON-NLS-2$
	        "READRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 2000L)), Long.valueOf(200L), CICSRelease.e660, null); //$NON-NLS-1$
	

	/**
	 * Range is 0 to 25 and the value passed is 15, inside that range. Zero is allowed here, unlike
	 * the two attributes that follow.
	 */
	public static final ICICSAttribute<Long> UPDATERS                   =
	    CICSAttribute.create("updaters", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "UPDATERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 25L)), Long.valueOf(15L), CICSRelease.e660, null); //$NON-NLS-1$
	

	/**
	 * Range starts at 1, not 0 as for UPDATERS, and the value passed is 5.
	 */
	public static final ICICSAttribute<Long> TOPRSUPD                   =
	    CICSAttribute.create("toprsupd", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "TOPRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)), Long.valueOf(5L), CICSRelease.e660, null); //$NON-NLS-1$
	

	/**
	 * Same 1 to 25 range as TOPRSUPD, with a value of 1 at the lower bound, so raising the lower
	 * bound would put that value outside its own range.
	 */
	public static final ICICSAttribute<Long> BOTRSUPD                   =
	    CICSAttribute.create("botrsupd", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "BOTRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)), Long.valueOf(1L), CICSRelease.e660, null); //$NON-NLS-1$
	

	/**
	 * The string passed as the value is 8 characters long, exactly the maxLength limit, so the
	 * limit cannot be lowered without that value failing validation.
	 */
	public static final ICICSAttribute<String> RSPOOLID             =
	    CICSAttribute.create("rspoolid", "default",                                   //$NON-NLS-1$ //$NON-NLS-2$
	        "RSPOOLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), "DFHRSTAT", CICSRelease.e660, null); //$NON-NLS-1$
	    
    /**
     * Eagerly created, so there is only one instance of the type per class loader. It is declared
     * after all the attribute constants so that NAME and CMAS_NAME are already set when the
     * constructor puts them in the key array; moving this line above them would give it null keys.
     */
    private static final CICSplexType instance = new CICSplexType();

    /**
     * Returns the single shared instance; every caller sees the same type object.
     */
    public static CICSplexType getInstance() {
        return instance;
    }

    /**
     * Constructs the CICSplexType, keyed on the NAME and CMAS_NAME attributes.
     */
    private CICSplexType() {
        // Resource table CICSPLEX with PLEXNAME as the name field. The key array order, NAME then
        // CMAS_NAME, fixes the order of the values that getPrimaryKey passes.
        super(CICSplex.class, ICICSplex.class, "CICSPLEX", "PLEXNAME", //$NON-NLS-1$ //$NON-NLS-2$
                new ICICSAttribute[] { NAME, CMAS_NAME }, null, null);
    }

	/**
	 * Constructs a primary key from the given key values.
	 * @param _plexname The key
	 * @param _cmasname The key
	 * @param context The context in which to create the primary key
	 * @return An instance of the primary key
	 */
   	public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _plexname, java.lang.String _cmasname) {
        // The values are placed in the same order as the key attributes given to the constructor,
        // plex name first and CMAS name second; swapping them would build a key for a different
        // plex or CMAS pair.
        return getInstance().constructPrimaryKey(context, new Object[] { _plexname, _cmasname });
    }
}
