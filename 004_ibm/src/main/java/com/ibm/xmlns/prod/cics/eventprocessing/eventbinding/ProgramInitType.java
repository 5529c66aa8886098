package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for programInitType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="programInitType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}PROGRAM"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}CHANNEL"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programInitType", propOrder = { "program", "channel" })
public class ProgramInitType {

    // Field names are program and channel, and propOrder refers to them, so renaming a field
    // requires updating propOrder too.
    @XmlElement(name = "PROGRAM", required = true)
    protected ProgramInitType.PROGRAM program;
    // Required only in schema terms: the field may still be null, and whether it is rejected on
    // unmarshal depends on validation.
    @XmlElement(name = "CHANNEL", required = true)
    protected ProgramInitType.CHANNEL channel;

    /**
     * Gets the value of the program property.
     * 
     * @return possible object is {@link ProgramInitType.PROGRAM }
     * 
     */
    public ProgramInitType.PROGRAM getPROGRAM() {
        // Null until set or unmarshalled from a PROGRAM element.
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *            allowed object is {@link ProgramInitType.PROGRAM }
     * 
     */
    public void setPROGRAM(ProgramInitType.PROGRAM value) {
        this.program = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return possible object is {@link ProgramInitType.CHANNEL }
     * 
     */
    public ProgramInitType.CHANNEL getCHANNEL() {
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     * @param value
     *            allowed object is {@link ProgramInitType.CHANNEL }
     * 
     */
    public void setCHANNEL(ProgramInitType.CHANNEL value) {
        // A null argument clears the element, so the next marshal leaves CHANNEL out.
        this.channel = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="CHANNEL" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;anyAttribute/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CHANNEL {

        /**
         * The schema fixes this to CHANNEL; null means absent, and getKeyword covers it with the
         * fixed value.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * The anyAttribute wildcard lands here; removing the annotation would silently drop
         * unknown attributes on unmarshal.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the keyword property.
         * 
         * possible object is {@link String }
         * 
         */
        public String getKeyword() {
            // The default is returned, not stored, so output stays without a keyword attribute
            // until one is set.
            if (keyword == null) {
                return "CHANNEL";
            } else {
                return keyword;
            }
        }

        /**
         * Sets the value of the keyword property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setKeyword(String value) {
            this.keyword = value;
        }

        /**
         * Gets the value of the filterOperator property.
         * 
         * @return possible object is {@link TextFilterOperatorType }
         * 
         */
        public TextFilterOperatorType getFilterOperator() {
            // May be null if the attribute was missing or its token is not bound by
            // TextFilterOperatorType.
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *            allowed object is {@link TextFilterOperatorType }
         * 
         */
        public void setFilterOperator(TextFilterOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Gets the value of the filterValue property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFilterValue() {
            // The filter value is kept as an unparsed string; no length or content check is made.
            return filterValue;
        }

        /**
         * Sets the value of the filterValue property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        /**
         * Gets a map that contains attributes that aren't bound to any typed
         * property on this class.
         * 
         * <p>
         * the map is keyed by the name of the attribute and the value is the
         * string value of the attribute.
         * 
         * the map returned by this method is live, and you can add new
         * attribute by updating the map directly. Because of this design, there
         *'s no setter.
         * 
         * 
         * @return always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            // Live map with no setter; callers change attributes through the returned instance.
            return otherAttributes;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PROGRAM" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;anyAttribute/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PROGRAM {

        /**
         * Same layout as CHANNEL except that the fixed keyword is PROGRAM.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the keyword property.
         * 
         * possible object is {@link String }
         * 
         */
        public String getKeyword() {
            // Null yields PROGRAM; any stored value, even a non-conforming one, is returned
            // unchanged.
            if (keyword == null) {
                return "PROGRAM";
            } else {
                return keyword;
            }
        }

        /**
         * Sets the value of the keyword property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setKeyword(String value) {
            this.keyword = value;
        }

        /**
         * Gets the value of the filterOperator property.
         * 
         * @return possible object is {@link TextFilterOperatorType }
         * 
         */
        public TextFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *            allowed object is {@link TextFilterOperatorType }
         * 
         */
        public void setFilterOperator(TextFilterOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Gets the value of the filterValue property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFilterValue() {
            return filterValue;
        }

        /**
         * Sets the value of the filterValue property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        /**
         * Gets a map that contains attributes that aren't bound to any typed
         * property on this class.
         * 
         * <p>
         * the map is keyed by the name of the attribute and the value is the
         * string value of the attribute.
         * 
         * the map returned by this method is live, and you can add new
         * attribute by updating the map directly. Because of this design, there
         *'s no setter.
         * 
         * 
         * @return always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            // Returns the field itself, so changes affect later marshalling of this object.
            return otherAttributes;
        }

    }

}
