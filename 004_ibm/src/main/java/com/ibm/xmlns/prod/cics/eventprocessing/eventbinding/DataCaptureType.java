package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dataCaptureType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataCaptureType", propOrder = {
    "captureItem"
})
public class DataCaptureType {
    // There is no setter; callers change the list through the getter.
    protected List<CaptureItem> captureItem;

    /**
     * Gets the value of the captureItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the captureItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCaptureItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaptureItem }
     * 
     * 
     */
    public List<CaptureItem> getCaptureItem() {
        // Created lazily, so the getter never returns null and an empty list marshals as no
        // elements.
        if (captureItem == null) {
            captureItem = new ArrayList<CaptureItem>();
        }
        return this.captureItem;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dataCaptureItem",
        "keywordCaptureItem",
        "contextCaptureItem"
    })
    public static class CaptureItem {
        // Each CaptureItem is meant to hold one of these three; nothing here stops several being
        // set or all being null.
        protected DataCaptureItemType dataCaptureItem;
        protected KeywordCaptureItemType keywordCaptureItem;
        protected ContextCaptureItemType contextCaptureItem;

        /**
         * Gets the value of the dataCaptureItem property.
         * 
         * @return
         *     possible object is
         *     {@link DataCaptureItemType }
         *     
         */
        public DataCaptureItemType getDataCaptureItem() {
            return dataCaptureItem;
        }

        /**
         * Sets the value of the dataCaptureItem property.
         * 
         * @param value
         *     allowed object is
         *     {@link DataCaptureItemType }
         *     
         */
        public void setDataCaptureItem(DataCaptureItemType value) {
            this.dataCaptureItem = value;
        }

        /**
         * Gets the value of the keywordCaptureItem property.
         * 
         * @return
         *     possible object is
         *     {@link KeywordCaptureItemType }
         *     
         */
        public KeywordCaptureItemType getKeywordCaptureItem() {
            return keywordCaptureItem;
        }

        /**
         * Sets the value of the keywordCaptureItem property.
         * 
         * @param value
         *     allowed object is
         *     {@link KeywordCaptureItemType }
         *     
         */
        public void setKeywordCaptureItem(KeywordCaptureItemType value) {
            this.keywordCaptureItem = value;
        }

        /**
         * Gets the value of the contextCaptureItem property.
         * 
         * @return
         *     possible object is
         *     {@link ContextCaptureItemType }
         *     
         */
        public ContextCaptureItemType getContextCaptureItem() {
            return contextCaptureItem;
        }

        /**
         * Sets the value of the contextCaptureItem property.
         * 
         * @param value
         *     allowed object is
         *     {@link ContextCaptureItemType }
         *     
         */
        public void setContextCaptureItem(ContextCaptureItemType value) {
            this.contextCaptureItem = value;
        }

    }

}
