package com.ibm.cics.server;

/**
 * Inputs to the Transform.xmlToData and Transform.dataToXML methods
 * 
 */
public class TransformInput {
    
    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fields are nullable until set. Transform checks that the channel and XML container are
     * present, and also the XML transform for dataToXML.
     */
    private Channel    channel;
    private Container  xmlContainer;
    private Container  dataContainer;
    private Container  nsContainer;
    private XmlTransform xmltransform;
    private String     elemname;
    private String     elemns;
    private String     typename;
    private String     typens;

    /**
     * Set Channel resource object
     * 
     * @param channel CHANNEL resource
     */
    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    /**
     * Set The incoming XML data
     * 
     * @param xmlContainer XMLCONTAINER resource
     */
    public void setXmlContainer(Container xmlContainer) {
        this.xmlContainer = xmlContainer;
    }
    
    /**
     * Set DATACONTAINER contains the data structure that
     *  is used and incoming or resultant XML
     *  
     *  @param dataContainer DATACONTAINER resource
     */
    public void setDataContainer(Container dataContainer) {
        this.dataContainer = dataContainer;
    }

    /**
     * Set NSCONTAINER contains the NAMESPACELIST name
     *  
     * @param nsContainer NSCONTAINER resource
     */
    public void setNsContainer(Container nsContainer) {
        this.nsContainer = nsContainer;
    }
    
    /**
     * Set XMLTRANSFORM provides additional data to map
     *  basic data structures to current XML content. 
     *  
     * @param xmltransform XMLTRANSFORM resource
     * @throws IllegalArgumentException if xmltransform name is null
     */
    public void setXmltransform(XmlTransform xmltransform) throws IllegalArgumentException {
        // A null xmltransform throws NullPointerException here rather than
        // IllegalArgumentException, and a transform without a name is rejected before it is
        // stored.
        if (xmltransform.getName() == null)
            throw new IllegalArgumentException("XMLTRANSFORM name is not set");
        this.xmltransform = xmltransform;
    }

    /**
     * Element Name is a valid local name in the prefix mapping
     * 
     * @param elemname String
     */
    public void setElementName(String elemname) {
        this.elemname = elemname;
    }
    
    /**
     * Element Namespace is a valid namespace prefix
     * 
     * @param elemns String
     */
    public void setElementNamespace(String elemns) {
        this.elemns = elemns;
    }

    /**
     * For complexType names there is a local name
     * 
     * @param typename String
     */
    public void setTypeName(String typename) {
        this.typename = typename;
    }

    /**
     * For complexType names there is a namespace
     * 
     * @param typens String
     */
    public void setTypeNamespace(String typens) {
        this.typens = typens;
    }

    /**
     * get ElementNamespace
     * 
     * @return elemns String
     */
    protected String getElementNamespace() {
        return elemns;
    }

    /**
     * get TypeNamespace
     * 
     * @return typens String
     */
    protected String getTypeNamespace() {
        return typens;
    }

    /**
     * These getters are protected, so only code in this package or in subclasses reads the inputs
     * back.
     */
    protected Channel getChannel() {
        return channel;
    }

    protected Container getXmlContainer() {
        return xmlContainer;
    }

    protected Container getDataContainer() {
        return dataContainer;
    }

    protected Container getNsContainer() {
        return nsContainer;
    }

    protected XmlTransform getXmltransform() {
        return xmltransform;
    }

    protected String getElementName() {
        return elemname;
    }

    protected String getTypeName() {
        return typename;
    }
    
}
