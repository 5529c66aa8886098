package com.ibm.cics.server.invocation.binding;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the com.ibm.cics.server.invocation.binding package.
 * <p>
 * An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.cics.server.invocation.binding
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LinkableTargetMetadata }
     * 
     */
    public LinkableTargetMetadata createLinkableTargetMetadata() {
        // A context built from this package name finds the bound classes through this @XmlRegistry
        // class. Each method returns a new instance with every field null or false.
        return new LinkableTargetMetadata();
    }

    /**
     * Create an instance of {@link LinkableTargets }
     * 
     */
    public LinkableTargets createLinkableTargets() {
        // LinkableTargets is the only class in the package with @XmlRootElement, so it is the only
        // one that can be a document root.
        return new LinkableTargets();
    }

    /**
     * Create an instance of {@link ProgramDefinition }
     * 
     */
    public ProgramDefinition createProgramDefinition() {
        return new ProgramDefinition();
    }

    /**
     * Create an instance of {@link LinkableTargetMetadata.Method }
     * 
     */
    public LinkableTargetMetadata.Method createLinkableTargetMetadataMethod() {
        return new LinkableTargetMetadata.Method();
    }

    /**
     * Create an instance of {@link LinkableTargetMetadata.Bean }
     * 
     */
    public LinkableTargetMetadata.Bean createLinkableTargetMetadataBean() {
        return new LinkableTargetMetadata.Bean();
    }

}
