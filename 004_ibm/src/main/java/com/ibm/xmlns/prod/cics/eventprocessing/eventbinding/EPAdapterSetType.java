/*
 * Maps an adapter-set XML element to a plain Java bean through JAXB field access. It holds a
 * required description, a repeated adapter-name element kept as a string list, and two required
 * short attributes for schema version and release. JAXB reads and writes the fields directly, so
 * the accessors serve only Java callers.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPAdapterSetType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "description",
    "eventAdapterName"
})
public class EPAdapterSetType {

    @XmlElement(required = true)
    protected String description;
    // No setter exists, so callers add names through the list returned by getEventAdapterName.
    // Each entry is written as its own element, in list order.
    @XmlElement(required = true)
    protected List<String> eventAdapterName;
    @XmlAttribute(name = "CICSEPSchemaVersion", required = true)
    protected short cicsepSchemaVersion;
    @XmlAttribute(name = "CICSEPSchemaRelease", required = true)
    protected short cicsepSchemaRelease;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates an empty list on the first call when none was unmarshalled. The result is therefore
    // never null, and changes to it change this object.
    public List<String> getEventAdapterName() {
        if (eventAdapterName == null) {
            eventAdapterName = new ArrayList<String>();
        }
        return this.eventAdapterName;
    }

    public short getCICSEPSchemaVersion() {
        return cicsepSchemaVersion;
    }

    public void setCICSEPSchemaVersion(short value) {
        this.cicsepSchemaVersion = value;
    }

    public short getCICSEPSchemaRelease() {
        return cicsepSchemaRelease;
    }

    public void setCICSEPSchemaRelease(short value) {
        this.cicsepSchemaRelease = value;
    }

}
