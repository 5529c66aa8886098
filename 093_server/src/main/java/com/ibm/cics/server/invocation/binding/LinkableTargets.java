package com.ibm.cics.server.invocation.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/link}linkableTargetMetadata" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "linkableTargetMetadata"
})
@XmlRootElement(name = "linkableTargets", namespace = "http://www.ibm.com/xmlns/prod/cics/link")
public class LinkableTargets {

    // Each entry is written as a linkableTargetMetadata element in the link namespace, taken from
    // the package default because no namespace is given here. There is no setter; JAXB fills this
    // field directly.
    @XmlElement(required = true)
    protected List<LinkableTargetMetadata> linkableTargetMetadata;

    /**
     * Gets the value of the linkableTargetMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkableTargetMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLinkableTargetMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkableTargetMetadata }
     * 
     * 
     */
    public List<LinkableTargetMetadata> getLinkableTargetMetadata() {
        // The list is created on first access, so this method never returns null. An instance that
        // was never read or unmarshalled has no list and marshals no entries.
        if (linkableTargetMetadata == null) {
            linkableTargetMetadata = new ArrayList<LinkableTargetMetadata>();
        }
        return this.linkableTargetMetadata;
    }

}
