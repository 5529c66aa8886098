/*
 * Extends the generated table of type names with deprecated aliases and extra names, and adds
 * Helper for reflection over them. Helper.values returns every non-deprecated public String field,
 * inherited ones included, whose name starts with a known prefix. The is* methods classify a type
 * string by looking for a field named prefix plus that string, so a new field with a recognised
 * prefix changes both results.
 */
package com.ibm.cics.sm.comm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public interface IResourceTables extends IGenResourceTables {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
    /**
     * Deprecated, so Helper skips it: isCPSMDefinition("CPLEXDEF") is false. The same string still
     * comes out of values and isCPSMConfigurationDefinition through
     * CPSM_CONFIG_DEFINITION_CPLEXDEF.
     */
    @Deprecated
	public static final String CPSM_DEFINITION_CPLEXDEF = "CPLEXDEF";

    // Deprecated. Use MANAGER_CICSPLEX instead
    @Deprecated
    public static final String DEFINITION_CICSPLEX = CPSM_DEFINITION_CPLEXDEF;
    
    // Managed region is now represented by a MAS. Use MANAGER_MAS instead
    @Deprecated
    public static final String RESOURCE_MANAGED_REGION = MANAGER_MAS;

    /**
     * Intermediate resource for transaction to program definition
     */
    public static final String TOPOLOGY_PROGRAM = "CRESPRGM";

    /**
     * Intermediate resource for transaction to terminal definition
     */
    public static final String TOPOLOGY_TERMNL = "CRESTERM";
    
    /**
     * Get list group entries
     */
    public static final String LIST_GROUP_ENTRY = "RESINDSC";

    /**
     * Get list group entries
     */
    public static final String CSD_DEFINITION_CSDINLST = "CSDINLST";

    /**
     * TOPOLOGY_ and LIST_GROUP_ENTRY names match no prefix, so values omits them and no is* method
     * accepts them. The deprecated DEFINITION_CICSPLEX and RESOURCE_MANAGED_REGION are skipped,
     * while CSD_DEFINITION_CSDINLST counts as a CSD definition.
     */
    public static class Helper {
        
        
        private static final Logger logger = Logger.getLogger(IResourceTables.class.getPackage().getName());

        
        /**
         * Result order follows Class.getFields, which Java leaves unspecified, and equal values
         * from different fields are not merged.
         */
        public static String[] values() {
            
            Field[] fields = IResourceTables.class.getFields();
            List staticFields = new LinkedList();
            for(int i=0; i<fields.length; i++) {
                Field field = fields[i];
                int modifiers = field.getModifiers();
                String fieldName = field.getName();
                if(Modifier.isStatic(modifiers) 
                    && field.getType() == String.class 
                    && !isDeprecated(field)
                    && (fieldName.startsWith(CICS_RESOURCE_PREFIX)
                        ||
                        fieldName.startsWith(CICS_DEFINITION_PREFIX)
                        ||
                        fieldName.startsWith(CPSM_DEFINITION_PREFIX)
                        ||
                        fieldName.startsWith(CSD_DEFINITION_PREFIX)
                        ||
                        fieldName.startsWith("GROUP_")
                        ||
                        fieldName.startsWith(CPSM_MANAGER_PREFIX)
                        ||
                        fieldName.startsWith(CPSM_CONFIG_DEFINITION_PREFIX))) {
                    // A field that cannot be read is logged at SEVERE and left out, so one failure
                    // does not abort the whole list.
                    try {
                        staticFields.add(field.get(null));
                    } catch(Exception ex) {
                        logger.logp(Level.SEVERE, Helper.class.getName(), "values", ex.getLocalizedMessage(), ex);
                    }
                }
            }
            String[] values = new String[staticFields.size()];
            staticFields.toArray(values);
            return values;
        }
        /**
         * CSD_DEFINITION_ does not start with DEFINITION_, so CSD names are never counted as CICS
         * definitions.
         */
        private static String CICS_DEFINITION_PREFIX = "DEFINITION_";
        private static String CSD_DEFINITION_PREFIX = "CSD_DEFINITION_";
        private static String CPSM_DEFINITION_PREFIX = "CPSM_DEFINITION_";
        private static String CPSM_MANAGER_PREFIX = "MANAGER_";
        private static String CICS_RESOURCE_PREFIX = "RESOURCE_";
        private static String CPSM_CONFIG_DEFINITION_PREFIX = "CPSM_CONFIG_DEFINITION_";
        
        
        public static boolean isCICSDefinition(String resourceType) {
            return fieldExistsWithPrefix(CICS_DEFINITION_PREFIX, resourceType);
        }

        public static boolean isCSDDefinition(String resourceType) {
            return fieldExistsWithPrefix(CSD_DEFINITION_PREFIX, resourceType);
        }
        
        public static boolean isCPSMDefinition(String resourceType) {
            return fieldExistsWithPrefix(CPSM_DEFINITION_PREFIX, resourceType);
        }

        public static boolean isCPSMManager(String resourceType) {
            return fieldExistsWithPrefix(CPSM_MANAGER_PREFIX, resourceType);
        }

        public static boolean isCICSResource(String resourceType) {
            return fieldExistsWithPrefix(CICS_RESOURCE_PREFIX, resourceType);
        }
        
        public static boolean isCPSMConfigurationDefinition(String resourceType) {
            return fieldExistsWithPrefix(CPSM_CONFIG_DEFINITION_PREFIX, resourceType);            
        }
        
        /**
         * Looks up prefix plus name, inherited fields included, so isCICSResource("PROGRAM") finds
         * RESOURCE_PROGRAM and is true. The match uses the field name, not its value, and is
         * case-sensitive, so "program" or "CRESPRGM" gives false. A missing field throws and
         * yields false, and a null name becomes "RESOURCE_null".
         */
        private static boolean fieldExistsWithPrefix(String prefix, String name) {
            boolean result = false;
            String fieldName = prefix+name;
            try {
                Field field = IResourceTables.class.getField(fieldName);
                if(!isDeprecated(field))
                        result = true;
            } catch(Exception e) {
                // field doesn't exist - return false
            }
            return result;
        }
        
        private static boolean isDeprecated(Field field) {
            return field.isAnnotationPresent(java.lang.Deprecated.class);
        }
    }

}
