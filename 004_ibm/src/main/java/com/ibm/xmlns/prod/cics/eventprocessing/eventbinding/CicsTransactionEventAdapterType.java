package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for cicsTransactionEventAdapterType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cicsTransactionEventAdapterType", propOrder = {
    "transactionId",
    "sysid",
    "userid",
    "format"
})
public class CicsTransactionEventAdapterType {
    // propOrder fixes the order transactionId, sysid, userid, format on output.
    @XmlElement(required = true)
    protected String transactionId;
    @XmlElement(required = true)
    protected String sysid;
    // Userid is an element whose text is the id and whose useContextUserid attribute is a flag.
    @XmlElement(required = true)
    protected Userid userid;
    @XmlElement(required = true)
    protected String format;

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the sysid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSysid() {
        return sysid;
    }

    /**
     * Sets the value of the sysid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSysid(String value) {
        this.sysid = value;
    }

    /**
     * Gets the value of the userid property.
     * 
     * @return
     *     possible object is
     *     {@link Userid }
     *     
     */
    public Userid getUserid() {
        return userid;
    }

    /**
     * Sets the value of the userid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Userid }
     *     
     */
    public void setUserid(Userid value) {
        this.userid = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Userid {
        // The element's text content maps here; an empty element yields an empty string rather
        // than null.
        @XmlValue
        protected String value;
        // A Boolean rather than a boolean, so an absent attribute stays null and is not written on
        // marshal.
        @XmlAttribute
        protected Boolean useContextUserid;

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
         * Gets the value of the useContextUserid property.
         * 
         */
        public boolean isUseContextUserid() {
            // An absent attribute reads as false, so callers cannot tell "not given" from false;
            // use the field itself to tell them apart.
            if (useContextUserid == null) {
                return false;
            } else {
                return useContextUserid;
            }
        }

        /**
         * Sets the value of the useContextUserid property.
         * 
         */
        public void setUseContextUserid(Boolean value) {
            this.useContextUserid = value;
        }

    }

}
