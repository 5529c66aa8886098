/*
 * JAXB binding for an EIBAID context filter. Both values are XML attributes read and written
 * directly through the fields; the getters and setters only expose them.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eibAidContextOptionType: the EIBAID context filter (an attention identifier
 * such as DFHENTER, with its operator).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eibAidContextOptionType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class EibAidContextOptionType {

    @XmlAttribute(required = true)
    protected NumericFilterOperatorType filterOperator;
    /**
     * The Java field is named value, but the explicit name maps it to the filterValue attribute,
     * so renaming the field leaves the XML unchanged.
     */
    @XmlAttribute(name = "filterValue", required = true)
    protected String value;

    public NumericFilterOperatorType getFilterOperator() {
        return filterOperator;
    }

    public void setFilterOperator(NumericFilterOperatorType value) {
        this.filterOperator = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
