package com.ibm.cics.server;

/**
 * Outputs from the Transform.xmlToData and Transform.dataToXML methods
 * 
 */
public class TransformOutput {
    
    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String elemname;
    private String elemns;
    private String typename;
    private String typens;
    
    /**
     * The constructor is private, so instances are created only from inside this class or by the
     * native transform code.
     */
    TransformOutput(String elemname, String elemns, String typename, String typens) {
        this.elemname = elemname;
        this.elemns = elemns;
        this.typename = typename;
        this.typens = typens;
    }

    /**
     * Get Element Name 
     * Element Name is a valid local name in the prefix mapping
     * 
     * @return String
     */
    public String getElementName() {
        return elemname;
    }
    
    /**
     * Get Element Namespace
     * 
     * @return String
     */
    public String getElementNamespace() {
        return elemns;
    }

    /**
     * Get Type Name 
     * For complexType names there is a local name
     * 
     * @return String
     */
    public String getTypeName() {
        return typename;
    }

    /**
     * Get Type Namespace
     * For complexType names there is a namespace
     * 
     * @return String
     */
    public String getTypeNamespace() {
        return typens;
    }
    
    /**
     * The type fields can be changed after construction, but the element fields cannot.
     */
    protected void setTypeName(String typename) {
        this.typename = typename;
    }

    protected void setTypeNamespace(String typens) {
        this.typens = typens;
    }
}
