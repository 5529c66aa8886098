package com.ibm.cics.bundle.core;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry that holds the information about variables 
 *
 */
public class BundleVariableRegistry {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$

    private List<BundleVariableInformation> variableInformations = new ArrayList<BundleVariableInformation>();

    /**
     * Stores a {@link BundleVariableInformation}
     * 
     * @param bvi
     *            the bundle variable information to store
     */
    public void addBundleVariableInformation(BundleVariableInformation bvi) {
        // Type and name together form the key; adding with an existing key replaces that entry.
        BundleVariableInformation existingBvi = getBundleVariableInformation(bvi.getType(), bvi.getName());

        // The lookup never returns null, so this test always passes; remove leaves the list
        // unchanged when the returned object is the fresh empty one.
        if (existingBvi != null) {
            variableInformations.remove(existingBvi);
        }

        variableInformations.add(bvi);
    }

    /**
     * Returns the {@link BundleVariableInformation} for a certain type and name. If no stored information matches the given parameters, a new one with empty {@link Variables} is returned.
     * 
     * @param type
     * @param name
     * @return the stored information, or new empty information if there is none stored
     */
    public BundleVariableInformation getBundleVariableInformation(ICICSType<?> type, String name) {
        for (BundleVariableInformation bvi : variableInformations) {
            if (bvi.getType().equals(type) && bvi.getName().equals(name)) {
                return bvi;
            }
        }

        // The fresh information is not added to the registry, so changes to it are lost unless
        // passed to addBundleVariableInformation.
        return new BundleVariableInformation(type, name, new Variables());
    }

    /**
     * Simple data holder for the variable info of a given file
     * 
     */
    public static class BundleVariableInformation {
        static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$
        private Map<ICICSAttribute<?>, String> storedVariables = new HashMap<ICICSAttribute<?>, String>();
        private String name;
        private ICICSType<?> type;
        private Variables variables;

        public BundleVariableInformation(ICICSType<?> type, String name, Variables variables) {
            this.type = type;
            this.name = name;
            this.variables = variables;
        }

        public Variables getVariables() {
            return variables;
        }

        public Map<ICICSAttribute<?>, String> getStoredVariables() {
            return storedVariables;
        }

        public void setStoredVariables(Map<ICICSAttribute<?>, String> storedVariables) {
            this.storedVariables = storedVariables;
        }

        public String getName() {
            return name;
        }

        public ICICSType<?> getType() {
            return type;
        }

        /**
         * Returns the variable name that is used by the given attribute. The given attribute id needs to be written in lower case.
         * 
         * @param attributeId
         * @return the variable name, or null if the attribute has no variable
         */
        public String useVariableForAttributeId(String attributeId) {
            ICICSAttribute<?> foundAttribute = null;
            for (ICICSAttribute<?> attribute : storedVariables.keySet()) {
                // Only the stored CICS name is lowercased, so an attribute id in upper or mixed
                // case never matches.
                if (attribute.getCicsName().toLowerCase().equals(attributeId)) {
                    foundAttribute = attribute;
                    break;
                }
            }
            if (foundAttribute != null) {
                return storedVariables.get(foundAttribute);
            } else {
                return null;
            }
        }
    }
}
