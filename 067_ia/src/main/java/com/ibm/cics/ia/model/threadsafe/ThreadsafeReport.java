package com.ibm.cics.ia.model.threadsafe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The root type for the report.
 * 
 *
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}options"/>
 *         &lt;element ref="{}summary" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ia-version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="date" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "options",
    "summaries"
})
@XmlRootElement(name = "threadsafe-report")
public class ThreadsafeReport {

    // Required by the schema, so a null value fails validation on save.
    @XmlElement(required = true)
    protected Options options;
    // maxOccurs is unbounded with no minOccurs, so the schema wants at least one summary and an
    // empty list fails validation.
    @XmlElement(name = "summary", required = true)
    protected List<Summary> summaries;
    @XmlAttribute(name = "ia-version", required = true)
    protected String iaVersion;
    @XmlAttribute(name = "date", required = true)
    protected String date;

    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link Options }
     *     
     */
    public Options getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link Options }
     *     
     */
    public void setOptions(Options value) {
        this.options = value;
    }

    /**
     * Gets the value of the summaries property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the summaries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSummaries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Summary }
     * 
     * 
     */
    public List<Summary> getSummaries() {
        // Created lazily so callers never get null; changes to the returned list go straight into
        // the report.
        if (summaries == null) {
            summaries = new ArrayList<Summary>();
        }
        return this.summaries;
    }

    /**
     * Gets the value of the iaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIaVersion() {
        return iaVersion;
    }

    /**
     * Sets the value of the iaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIaVersion(String value) {
        this.iaVersion = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDate(String value) {
        this.date = value;
    }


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
     *         &lt;element name="collection-id" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="region" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="resource">
     *           &lt;complexType>
     *             &lt;simpleContent>
     *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *                 &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/extension>
     *             &lt;/simpleContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="cics-ts-level" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "collectionId",
        "region",
        "resource",
        "cicsTsLevel"
    })
    public static class Options {

        // Options holds its own collection-id, separate from the one on each Summary; nothing here
        // keeps the two the same.
        @XmlElement(name = "collection-id", required = true)
        protected String collectionId;
        @XmlElement(required = true)
        protected String region;
        @XmlElement(required = true)
        protected Resource resource;
        @XmlElement(name = "cics-ts-level", required = true)
        protected String cicsTsLevel;

        /**
         * Gets the value of the collectionId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCollectionId() {
            return collectionId;
        }

        /**
         * Sets the value of the collectionId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCollectionId(String value) {
            this.collectionId = value;
        }

        /**
         * Gets the value of the region property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRegion() {
            return region;
        }

        /**
         * Sets the value of the region property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRegion(String value) {
            this.region = value;
        }

        /**
         * Gets the value of the resource property.
         * 
         * @return
         *     possible object is
         *     {@link Resource }
         *     
         */
        public Resource getResource() {
            return resource;
        }

        /**
         * Sets the value of the resource property.
         * 
         * @param value
         *     allowed object is
         *     {@link Resource }
         *     
         */
        public void setResource(Resource value) {
            this.resource = value;
        }

        /**
         * Gets the value of the cicsTsLevel property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCicsTsLevel() {
            return cicsTsLevel;
        }

        /**
         * Sets the value of the cicsTsLevel property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCicsTsLevel(String value) {
            this.cicsTsLevel = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Resource {

            // With @XmlValue this becomes the text content of the resource element, and type
            // becomes its attribute, so propOrder names only value.
            @XmlValue
            protected String value;
            @XmlAttribute(name = "type", required = true)
            protected String type;

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }

        }

    }

}
