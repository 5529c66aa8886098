package com.ibm.cics.resourcebuilder.yaml;

/**
 * This class is a wrapper for the schema version and the resource import
 * entry of an import YAML file.
 */
public class Import {
    static final String COPYRIGHT =
            "Copyright IBM Corp. 2022.";

    private String schemaVersion;

    private ImportEntry resourceImport;

    /**
     * Getter method.
     * @return Returns schemaVersion
     */
    public String getschemaVersion() {
        return schemaVersion;
    }

    /**
     * Getter method.
     * @return Returns resourceImport
     */
    public ImportEntry getResourceImport() {
        return resourceImport;
    }

}
