package com.ibm.cics.sm.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CMASRecord for retrieving data.
 */
public abstract class SMConnectionRecord {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2014 All Rights Reserved.";
     
    /**
     * Normalizer: changes any date to the format
     * <code>NORMALIZED_DATE_FORMAT_STRING</code> without its time zone.
     */
    public static class GenericDateNormalizer implements INormalizer {
        private final String denormalizedDateFormatString;
        
        /**
         * Constructor.
         * 
         * @param denormalizedDateFormatString the <code>SimpleDateFormat</code>
         * pattern of the value to be normalized.
         */
        public GenericDateNormalizer(String denormalizedDateFormatString) {
            this.denormalizedDateFormatString = denormalizedDateFormatString;
        }
        
        @Override
        public String normalize(final String denormalizedValue) {
            // Null input is returned as null; the message is only logged when record debugging is
            // on.
            if (denormalizedValue == null) {
                if (Debug.DEBUG_RECORD) {
                    logger.logp(Level.FINER, getClass().getName(), "normalize", 
                            "No date normalization was performed on null input");
                }
                return denormalizedValue;
            }
            
            Date date = null;
            try {
                // A new SimpleDateFormat is built on every call because instances are not
                // thread-safe and this normalizer may be shared.
                DateFormat myDateFormat = 
                    new SimpleDateFormat(denormalizedDateFormatString);
                date = myDateFormat.parse(denormalizedValue);
            } 
            catch (ParseException ex) {
                if (Debug.DEBUG_RECORD) {
                    logger.logp(Level.FINER, getClass().getName(), "normalize", 
                            "No date normalization was performed on input " +
                            "string '" + denormalizedValue + "' " +
                            "by pattern '" + denormalizedDateFormatString + "'", ex);
                }
                // Unparseable input is passed back unchanged rather than rejected, so callers may
                // receive values in the original format.
                return denormalizedValue;
            }
            DateFormat normalizedDateFormat = 
                new SimpleDateFormat(NORMALIZED_DATE_FORMAT_STRING.substring(0,25));
            return normalizedDateFormat.format(date);
        }

        @Override
        public String denormalize(final String normalizedValue) {
            // Unlike normalize, a null here is always logged at WARNING, whatever the debug
            // setting.
            if (normalizedValue == null) {
                logger.logp(Level.WARNING, getClass().getName(), "denormalize",
                "Can't perform normalization on null input");
                return normalizedValue;
            }
            
            Date date = null;
            try {
                DateFormat normalizedDateFormat = 
                    new SimpleDateFormat(NORMALIZED_DATE_FORMAT_STRING);
                date = normalizedDateFormat.parse(normalizedValue);
            } 
            catch (ParseException ex) {
                if (Debug.DEBUG_RECORD) {
                    logger.logp(Level.FINER, getClass().getName(), "denormalise", 
                            "No date denormalization was performed on input " +
                            "string '" + normalizedValue + "' " +
                            "by pattern '" + NORMALIZED_DATE_FORMAT_STRING + "'", ex);
                }
                return normalizedValue;
            }
            DateFormat myDateFormat = 
                new SimpleDateFormat(denormalizedDateFormatString);
            return myDateFormat.format(date);
        }

    } 
    
    /** The context for which this object is applicable. */
    protected IContext context;

    private final String resourceType;

	private static final String REGION_NAME = "EYU_CICSNAME";

    private static final String CSDGROUP = "CSDGROUP";

     /**
     * The normalization pattern for date fields.
     */
    public static final String NORMALIZED_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final String FORCE_ATTRIBUTE_UNSUPPORTED = "FORCE_ATTRIBUTE_UNSUPPORTED";
    /**
     * Key into normalizers Map referring to the INormallizer implementation to use for Date values  
     */
    public static final String DATE_NORMALIZER_KEY  = "DATE_NORMALIZER_KEY";
    /**
     * Key into normalizers Map referring to the INormallizer implementation to use for String values  
     */
    public static final String STRING_NORMALIZER_KEY  = "STRING_NORMALIZER_KEY";
    /**
     * Key into normalizers Map referring to the INormallizer implementation to use for Long values  
     */
    public static final String LONG_NORMALIZER_KEY  = "LONG_NORMALIZER_KEY";
    /**
     * Key into normalizers Map referring to the INormallizer implementation to use for enum values  
     */
    public static final String ENUM_NORMALIZER_KEY  = "ENUM_NORMALIZER_KEY";
    
    /**
     * Key into normalizers Map referring to the INormallizer implementation to use for Hexadecimal
     * values
     */
    public static final String HEX_NORMALIZER_KEY = "HEX_NORMALIER_KEY";
    
    /**
     * Unspecified date value
     */
    public static final String UNSPECIFIED_DATE_STRING = "0000-00-00T00:00:00.000+0000";
    
    private static Logger logger = Logger.getLogger("com.ibm.cics.sm.comm");

    /**
     * Constructor.
     * 
     * @param resourceType the resource type.
     * @param context the context for which this object is applicable.
     */
    protected SMConnectionRecord(final String resourceType, final IContext context) {
        this.resourceType = resourceType;
        this.context = context;
    }

    /**
     * Gets the context excluding resource specific fields.
     * @return the context excluding resource specific fields.
     */
    public IContext getBaseContext() {
        // CICS definitions are based on plex and scope, plus a group if one is known; the CSDGROUP
        // field of the record wins over any group held in the context.
        if (IResourceTables.Helper.isCICSDefinition(resourceType)) {

        	final String plex = context.getContext();
        	final String scope = ContextHelper.findScope(context);

            IContext baseContext;
            
			if (scope != null) {
            	baseContext = new ScopedContext(plex, scope);
            } else {
            	baseContext = new Context(plex);
            }
			
			String group = null;
			String csdGroupString = get(CSDGROUP);
			// An empty CSDGROUP counts as absent, so the group found in the context is used
			// instead.
			if (!"".equals(csdGroupString)) {
				group = csdGroupString;
			}
			
			if (group == null) {
				group = ContextHelper.findGroup(context);
			}
            if (group != null) {
            	baseContext = new GroupContext(baseContext, group);
            }
            return baseContext;
        } 
        
		if (IResourceTables.Helper.isCICSResource(resourceType)) {
			// CICS resources are scoped to the region named in the record, not to the scope of the
			// incoming context.
			ScopedContext scopedContext = new ScopedContext(context.getContext(), get(REGION_NAME));
			IApplicationContext applicationContext = ContextHelper.getContextFrom(context,
					IApplicationContext.class);
			// An application context found in the incoming context is kept on top of the region
			// scope.
			if (applicationContext != null) {
				return new ApplicationContext(scopedContext,
						applicationContext.getPlatformName(), applicationContext.getApplicationName(),
						applicationContext.getApplicationMajorVersion(),
						applicationContext.getApplicationMinorVersion(), applicationContext
								.getApplicationMicroVersion());
			} else {
				return scopedContext;
			}
			
		}
		
		if (IResourceTables.Helper.isCPSMManager(resourceType)) {
			// For these types the record itself names a CMAS, so the returned context reads
			// CMASNAME from this record on each call.
			if (resourceType.equals("CMAS") || resourceType.equals("CMASLIST")
					|| resourceType.equals("CICSPLEX")) {
				return new ICMASContext() {

					@Override
					public String getContext() {
						return get("CMASNAME");
					}
				};
			} else if (resourceType.equals("CMTCMLNK")) {
				// For CMTCMLNK the CMAS is the NAME field of this record.
				return new ICMASContext() {

					@Override
					public String getContext() {
						return get("NAME");
					}
				};
			} else {
				// Other manager types keep the incoming context only if it is already a CMAS
				// context; otherwise they are reduced to the plex alone.
				if (!(context instanceof ICMASContext)) {
					return new Context(context.getContext());
				}
				return context;
			}
		}

		if (IResourceTables.Helper.isCPSMDefinition(resourceType)) {
            return new Context(context.getContext());
        }
        if (IResourceTables.Helper.isCSDDefinition(resourceType)) {
        	final String plex = context.getContext();
        	final String scope = ContextHelper.findScope(context);
        	return new ScopedContext(plex, scope);
        }
        // Types matching none of the categories above get the original context unchanged.
        return context;
    }

    /**
     * Get resource type.
     * @return the name of the resource type.
     */		
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Get the normalizers for this record
     * @return the map whose values are normalizers
     */
    public abstract Map<String, INormalizer> getNormalizers();

    public abstract String get(String fieldName);
    
    /**
     * Get a representation of this record used to recreate it.
     * @return a representation of this record used to recreate it.
     */
    public abstract String toExternalForm();
	
    /**
     * Iterate over the names of the fields contained in this record.
     * @return the names of the fields contained in this record.
     */
    @SuppressWarnings("unchecked")
	public Iterator iterator() {
    	// Default is an empty iteration; subclasses that expose field names override this.
    	return Collections.EMPTY_SET.iterator();
    }
    
	@Override
	public String toString() {
		return getClass().getName() + "[" + toExternalForm() + "]";
	}

	/**
	 * Get the key value.
	 * @return the key value.
	 * @throws ConnectionException 
	 */
	public String getKeyValue() throws ConnectionException {
        return get(getKeyFieldName());
	}

	/**
	 * Get the key field name.
	 * @return the key field name.
	 */
	protected String getKeyFieldName() {
		// CICSRGN records are keyed by region name; every other type is keyed by NAME.
		if ("CICSRGN".equals(getResourceType())) { //$NON-NLS-1$
			return REGION_NAME; 
		}
		return "NAME"; //$NON-NLS-1$ $NON-NLS-2$
	}

}
