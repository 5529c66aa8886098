package com.ibm.cics.ia.model.threadsafe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * A summary of the analysis results.
 * 
 *
 * <p>Java class for Summary complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Summary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="collection-id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="applid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lib-dataset" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="apist" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="concurrency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="execution-key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reentrant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cics-release-internal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cics-release-external" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="storage-protect" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}details" minOccurs="0"/>
 *         &lt;element name="cics-calls">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="total-cics-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="non-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="db2-mq-calls">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="indeterminate-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="total-db2-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="total-mq-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ims-calls">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="total-ims-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="dynamic-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="threadsafe-inhibitor-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="cpsm-calls" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="total-cpsm-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="non-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Summary", propOrder = {
    "collectionId",
    "applid",
    "program",
    "libDataset",
    "apist",
    "concurrency",
    "executionKey",
    "reentrant",
    "cicsReleaseInternal",
    "cicsReleaseExternal",
    "storageProtect",
    "details",
    "cicsCalls",
    "db2MqCalls",
    "imsCalls",
    "cpsmCalls"
})
public class Summary {

    // Required in the schema, so marshalling with the schema set fails validation while this is
    // null.
    @XmlElement(name = "collection-id", required = true)
    protected String collectionId;
    @XmlElement(required = true)
    protected String applid;
    @XmlElement(required = true)
    protected String program;
    @XmlElement(name = "lib-dataset", required = true)
    protected String libDataset;
    @XmlElement(required = true)
    protected String apist;
    @XmlElement(required = true)
    protected String concurrency;
    @XmlElement(name = "execution-key", required = true)
    protected String executionKey;
    @XmlElement(required = true)
    protected String reentrant;
    @XmlElement(name = "cics-release-internal", required = true)
    protected String cicsReleaseInternal;
    @XmlElement(name = "cics-release-external", required = true)
    protected String cicsReleaseExternal;
    @XmlElement(name = "storage-protect", required = true)
    protected String storageProtect;
    // No required flag, matching minOccurs="0": a summary without details leaves this null, and
    // callers must check before use.
    protected Details details;
    // The three call groups below are required, and their int counters default to 0 when not set,
    // so an element is written even for an empty group.
    @XmlElement(name = "cics-calls", required = true)
    protected CicsCalls cicsCalls;
    @XmlElement(name = "db2-mq-calls", required = true)
    protected Db2MqCalls db2MqCalls;
    @XmlElement(name = "ims-calls", required = true)
    protected ImsCalls imsCalls;
    // Optional element; stays null when the report has no cpsm-calls, and the tree builder skips a
    // null value.
    @XmlElement(name = "cpsm-calls")
    protected CpsmCalls cpsmCalls;

    /**
     * Gets the value of the collectionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollectionId() {
        // Null until set or unmarshalled; the tree builder groups summaries by this value with
        // equals, so a null here fails there.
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
     * Gets the value of the applid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplid() {
        // Matched with equals against region names when summaries are grouped, so case and padding
        // must agree with those names.
        return applid;
    }

    /**
     * Sets the value of the applid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplid(String value) {
        this.applid = value;
    }

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the libDataset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibDataset() {
        return libDataset;
    }

    /**
     * Sets the value of the libDataset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibDataset(String value) {
        this.libDataset = value;
    }

    /**
     * Gets the value of the apist property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApist() {
        return apist;
    }

    /**
     * Sets the value of the apist property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApist(String value) {
        this.apist = value;
    }

    /**
     * Gets the value of the concurrency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConcurrency() {
        return concurrency;
    }

    /**
     * Sets the value of the concurrency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConcurrency(String value) {
        this.concurrency = value;
    }

    /**
     * Gets the value of the executionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionKey() {
        return executionKey;
    }

    /**
     * Sets the value of the executionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionKey(String value) {
        this.executionKey = value;
    }

    /**
     * Gets the value of the reentrant property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReentrant() {
        return reentrant;
    }

    /**
     * Sets the value of the reentrant property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReentrant(String value) {
        this.reentrant = value;
    }

    /**
     * Gets the value of the cicsReleaseInternal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCicsReleaseInternal() {
        return cicsReleaseInternal;
    }

    /**
     * Sets the value of the cicsReleaseInternal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCicsReleaseInternal(String value) {
        this.cicsReleaseInternal = value;
    }

    /**
     * Gets the value of the cicsReleaseExternal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCicsReleaseExternal() {
        return cicsReleaseExternal;
    }

    /**
     * Sets the value of the cicsReleaseExternal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCicsReleaseExternal(String value) {
        this.cicsReleaseExternal = value;
    }

    /**
     * Gets the value of the storageProtect property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageProtect() {
        return storageProtect;
    }

    /**
     * Sets the value of the storageProtect property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageProtect(String value) {
        this.storageProtect = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link Details }
     *     
     */
    public Details getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link Details }
     *     
     */
    public void setDetails(Details value) {
        this.details = value;
    }

    /**
     * Gets the value of the cicsCalls property.
     * 
     * @return
     *     possible object is
     *     {@link CicsCalls }
     *     
     */
    public CicsCalls getCicsCalls() {
        return cicsCalls;
    }

    /**
     * Sets the value of the cicsCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link CicsCalls }
     *     
     */
    public void setCicsCalls(CicsCalls value) {
        this.cicsCalls = value;
    }

    /**
     * Gets the value of the db2MqCalls property.
     * 
     * @return
     *     possible object is
     *     {@link Db2MqCalls }
     *     
     */
    public Db2MqCalls getDb2MqCalls() {
        return db2MqCalls;
    }

    /**
     * Sets the value of the db2MqCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link Db2MqCalls }
     *     
     */
    public void setDb2MqCalls(Db2MqCalls value) {
        this.db2MqCalls = value;
    }

    /**
     * Gets the value of the imsCalls property.
     * 
     * @return
     *     possible object is
     *     {@link ImsCalls }
     *     
     */
    public ImsCalls getImsCalls() {
        return imsCalls;
    }

    /**
     * Sets the value of the imsCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImsCalls }
     *     
     */
    public void setImsCalls(ImsCalls value) {
        this.imsCalls = value;
    }

    /**
     * Gets the value of the cpsmCalls property.
     * 
     * @return
     *     possible object is
     *     {@link CpsmCalls }
     *     
     */
    public CpsmCalls getCpsmCalls() {
        return cpsmCalls;
    }

    /**
     * Sets the value of the cpsmCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link CpsmCalls }
     *     
     */
    public void setCpsmCalls(CpsmCalls value) {
        this.cpsmCalls = value;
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
     *         &lt;element name="total-cics-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="non-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
        "totalCicsCalls",
        "threadsafe",
        "nonThreadsafe"
    })
    public static class CicsCalls {

        // Plain int: an absent element reads as 0, so 0 cannot tell "none" from "not given".
        @XmlElement(name = "total-cics-calls")
        protected int totalCicsCalls;
        // No annotation, so the element name defaults to the field name "threadsafe".
        protected int threadsafe;
        @XmlElement(name = "non-threadsafe")
        protected int nonThreadsafe;

        /**
         * Gets the value of the totalCicsCalls property.
         * 
         */
        public int getTotalCicsCalls() {
            return totalCicsCalls;
        }

        /**
         * Sets the value of the totalCicsCalls property.
         * 
         */
        public void setTotalCicsCalls(int value) {
            this.totalCicsCalls = value;
        }

        /**
         * Gets the value of the threadsafe property.
         * 
         */
        public int getThreadsafe() {
            return threadsafe;
        }

        /**
         * Sets the value of the threadsafe property.
         * 
         */
        public void setThreadsafe(int value) {
            this.threadsafe = value;
        }

        /**
         * Gets the value of the nonThreadsafe property.
         * 
         */
        public int getNonThreadsafe() {
            return nonThreadsafe;
        }

        /**
         * Sets the value of the nonThreadsafe property.
         * 
         */
        public void setNonThreadsafe(int value) {
            this.nonThreadsafe = value;
        }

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
     *         &lt;element name="total-cpsm-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="non-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
        "totalCpsmCalls",
        "threadsafe",
        "nonThreadsafe"
    })
    public static class CpsmCalls {

        // Same layout as CicsCalls, but a separate class because its total element has a different
        // name.
        @XmlElement(name = "total-cpsm-calls")
        protected int totalCpsmCalls;
        protected int threadsafe;
        @XmlElement(name = "non-threadsafe")
        protected int nonThreadsafe;

        /**
         * Gets the value of the totalCpsmCalls property.
         * 
         */
        public int getTotalCpsmCalls() {
            return totalCpsmCalls;
        }

        /**
         * Sets the value of the totalCpsmCalls property.
         * 
         */
        public void setTotalCpsmCalls(int value) {
            this.totalCpsmCalls = value;
        }

        /**
         * Gets the value of the threadsafe property.
         * 
         */
        public int getThreadsafe() {
            return threadsafe;
        }

        /**
         * Sets the value of the threadsafe property.
         * 
         */
        public void setThreadsafe(int value) {
            this.threadsafe = value;
        }

        /**
         * Gets the value of the nonThreadsafe property.
         * 
         */
        public int getNonThreadsafe() {
            return nonThreadsafe;
        }

        /**
         * Sets the value of the nonThreadsafe property.
         * 
         */
        public void setNonThreadsafe(int value) {
            this.nonThreadsafe = value;
        }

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
     *         &lt;element name="indeterminate-threadsafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="total-db2-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="total-mq-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
        "indeterminateThreadsafe",
        "totalDb2Calls",
        "totalMqCalls"
    })
    public static class Db2MqCalls {

        // Element order is fixed by propOrder and must match the schema sequence, with
        // indeterminate-threadsafe first.
        @XmlElement(name = "indeterminate-threadsafe")
        protected int indeterminateThreadsafe;
        @XmlElement(name = "total-db2-calls")
        protected int totalDb2Calls;
        @XmlElement(name = "total-mq-calls")
        protected int totalMqCalls;

        /**
         * Gets the value of the indeterminateThreadsafe property.
         * 
         */
        public int getIndeterminateThreadsafe() {
            return indeterminateThreadsafe;
        }

        /**
         * Sets the value of the indeterminateThreadsafe property.
         * 
         */
        public void setIndeterminateThreadsafe(int value) {
            this.indeterminateThreadsafe = value;
        }

        /**
         * Gets the value of the totalDb2Calls property.
         * 
         */
        public int getTotalDb2Calls() {
            return totalDb2Calls;
        }

        /**
         * Sets the value of the totalDb2Calls property.
         * 
         */
        public void setTotalDb2Calls(int value) {
            this.totalDb2Calls = value;
        }

        /**
         * Gets the value of the totalMqCalls property.
         * 
         */
        public int getTotalMqCalls() {
            return totalMqCalls;
        }

        /**
         * Sets the value of the totalMqCalls property.
         * 
         */
        public void setTotalMqCalls(int value) {
            this.totalMqCalls = value;
        }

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
     *         &lt;element ref="{}detail" maxOccurs="unbounded" minOccurs="0"/>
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
        "details"
    })
    public static class Details {

        // Null until the first getDetails call or until unmarshalling finds a detail element; zero
        // detail elements are allowed.
        @XmlElement(name = "detail")
        protected List<Detail> details;

        /**
         * Gets the value of the details property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the details property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDetails().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Detail }
         * 
         * 
         */
        public List<Detail> getDetails() {
            // The list is created lazily so callers never see null; the returned list is the live
            // one, and adding to it changes this object.
            if (details == null) {
                details = new ArrayList<Detail>();
            }
            return this.details;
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
         *         &lt;element name="command-type" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="function" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="object" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="offset" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="use-count" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *         &lt;element name="threadsafe" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="inhibitor" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
            "commandType",
            "function",
            "type",
            "object",
            "offset",
            "useCount",
            "threadsafe",
            "inhibitor"
        })
        public static class Detail {

            @XmlElement(name = "command-type", required = true)
            protected String commandType;
            @XmlElement(required = true)
            protected String function;
            @XmlElement(required = true)
            protected String type;
            @XmlElement(required = true)
            protected String object;
            @XmlElement(required = true)
            protected String offset;
            // Plain int, so a missing use-count reads as 0.
            @XmlElement(name = "use-count")
            protected int useCount;
            @XmlElement(required = true)
            protected String threadsafe;
            @XmlElement(required = true)
            protected String inhibitor;

            /**
             * Gets the value of the commandType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCommandType() {
                return commandType;
            }

            /**
             * Sets the value of the commandType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCommandType(String value) {
                this.commandType = value;
            }

            /**
             * Gets the value of the function property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFunction() {
                return function;
            }

            /**
             * Sets the value of the function property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFunction(String value) {
                this.function = value;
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

            /**
             * Gets the value of the object property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getObject() {
                return object;
            }

            /**
             * Sets the value of the object property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setObject(String value) {
                // The raw value is stored first; the loop below then works on a copy and stores
                // the result again.
                this.object = value;
                
                /*
                 * Replace every SUB character (0x1A) with '?' so the call stays readable.
                 */
                if ((this.object != null) && (!this.object.isEmpty())) {
                    StringBuffer out = new StringBuffer(this.object);
                    for (int i = 0; i < out.length(); i++) {
                      if (out.charAt(i) == (char) 26) {
                        out.setCharAt(i, '?');
                      }
                    }
                    this.object = out.toString();
                }
            }

            /**
             * Gets the value of the offset property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOffset() {
                return offset;
            }

            /**
             * Sets the value of the offset property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOffset(String value) {
                this.offset = value;
            }

            /**
             * Gets the value of the useCount property.
             * 
             */
            public int getUseCount() {
                return useCount;
            }

            /**
             * Sets the value of the useCount property.
             * 
             */
            public void setUseCount(int value) {
                this.useCount = value;
            }

            /**
             * Gets the value of the threadsafe property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThreadsafe() {
                return threadsafe;
            }

            /**
             * Sets the value of the threadsafe property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThreadsafe(String value) {
                this.threadsafe = value;
            }

            /**
             * Gets the value of the inhibitor property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getInhibitor() {
                return inhibitor;
            }

            /**
             * Sets the value of the inhibitor property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setInhibitor(String value) {
                this.inhibitor = value;
            }

        }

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
     *         &lt;element name="total-ims-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="dynamic-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="threadsafe-inhibitor-calls" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
        "totalImsCalls",
        "dynamicCalls",
        "threadsafeInhibitorCalls"
    })
    public static class ImsCalls {

        // The three IMS counters are independent ints; no sum between them is enforced here.
        @XmlElement(name = "total-ims-calls")
        protected int totalImsCalls;
        @XmlElement(name = "dynamic-calls")
        protected int dynamicCalls;
        @XmlElement(name = "threadsafe-inhibitor-calls")
        protected int threadsafeInhibitorCalls;

        /**
         * Gets the value of the totalImsCalls property.
         * 
         */
        public int getTotalImsCalls() {
            return totalImsCalls;
        }

        /**
         * Sets the value of the totalImsCalls property.
         * 
         */
        public void setTotalImsCalls(int value) {
            this.totalImsCalls = value;
        }

        /**
         * Gets the value of the dynamicCalls property.
         * 
         */
        public int getDynamicCalls() {
            return dynamicCalls;
        }

        /**
         * Sets the value of the dynamicCalls property.
         * 
         */
        public void setDynamicCalls(int value) {
            this.dynamicCalls = value;
        }

        /**
         * Gets the value of the threadsafeInhibitorCalls property.
         * 
         */
        public int getThreadsafeInhibitorCalls() {
            return threadsafeInhibitorCalls;
        }

        /**
         * Sets the value of the threadsafeInhibitorCalls property.
         * 
         */
        public void setThreadsafeInhibitorCalls(int value) {
            this.threadsafeInhibitorCalls = value;
        }

    }

}
