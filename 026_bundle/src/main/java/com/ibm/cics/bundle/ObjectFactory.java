package com.ibm.cics.bundle;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry that JAXB scans when the context is built from this package name; it supplies the
 * manifest and its nested elements.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2008, 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String SCCSID = "@(#) RLJV/Manifest/com/ibm/cics/bundle/ObjectFactory.java, RLJV, EUR, EURINC06-09150 1.6 09/05/14 12:32:15";

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.cics.bundle
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Manifest.MetaDirectives }
     * 
     */
    public Manifest.MetaDirectives createManifestMetaDirectives() {
        // Each call returns a new, empty instance; no instance is cached or shared.
        return new Manifest.MetaDirectives();
    }

    /**
     * Create an instance of {@link Manifest.Define }
     * 
     */
    public Manifest.Define createManifestDefine() {
        return new Manifest.Define();
    }

    /**
     * Create an instance of {@link Manifest.Export }
     * 
     */
    public Manifest.Export createManifestExport() {
        return new Manifest.Export();
    }

    /**
     * Create an instance of {@link Manifest.Import }
     * 
     */
    public Manifest.Import createManifestImport() {
        return new Manifest.Import();
    }

    /**
     * Create an instance of {@link Manifest }
     * 
     */
    public Manifest createManifest() {
        // Returns a plain Manifest, not a ManifestImpl, so the helper methods of ManifestImpl are
        // not available on the result.
        return new Manifest();
    }

}
