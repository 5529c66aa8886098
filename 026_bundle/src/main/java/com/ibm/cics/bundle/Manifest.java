package com.ibm.cics.bundle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{}meta_directives" minOccurs="0"/>
 *         &lt;element ref="{}import" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}export" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}define" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="build" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="bundleRelease" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="bundleVersion" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * This is a generated class from the code used for the runtime, and the
 * runtime takes precedent over this javadoc if there is any disagreement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metaDirectives",
    "_import",
    "export",
    "define",
    "modify"
})
@XmlRootElement(name = "manifest")
public class Manifest {
	// Copyright statement
	private static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
		" All Rights Reserved. " +                                             //$NON-NLS-1$
		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
	
	//Source control ID used to retrieve the correct source code.
	private static final String SCCSID = 
		"@(#) RLJV/Manifest/com/ibm/cics/bundle/Manifest.java, RLJV, EUR, EURINC06-09150 1.7 09/05/08 15:17:28"; //$NON-NLS-1$


    // The schema allows this element to be absent, so null here simply means the element is
    // omitted.
    @XmlElement(name = "meta_directives")
    protected MetaDirectives metaDirectives;
    // The field is named _import because import is a Java keyword, and the annotation maps it back
    // to the element name import. The propOrder list on the class must also use _import.
    @XmlElement(name = "import")
    protected List<Import> _import;
    // With field access and no annotation, the element name defaults to the field name, export.
    protected List<Export> export;
    // The element name defaults to the field name, define.
    protected List<Define> define;
    protected List<Modify> modify;
    @XmlAttribute
    protected String build;
    // Being an Integer, a null value omits the bundleRelease attribute.
    @XmlAttribute
    protected Integer bundleRelease;
    // Because this is a primitive int, an unset value is marshalled as 0 instead of being left
    // out, even though the attribute is required.
    @XmlAttribute(required = true)
    protected int bundleVersion;
    @XmlAttribute
    protected String id;
    @XmlAttribute
    protected Integer bundleMajorVer;
    @XmlAttribute
    protected Integer bundleMinorVer;
    @XmlAttribute
    protected Integer bundleMicroVer;

    /**
     * Gets the value of the metaDirectives property.
     * 
     * @return
     *     possible object is
     *     {@link Manifest.MetaDirectives }
     *     
     */
    public MetaDirectives getMetaDirectives() {
        return metaDirectives;
    }

    /**
     * Sets the value of the metaDirectives property.
     * 
     * @param value
     *     allowed object is
     *     {@link Manifest.MetaDirectives }
     *     
     */
    public void setMetaDirectives(MetaDirectives value) {
        this.metaDirectives = value;
    }

    /**
     * Gets the value of the import property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Java Beans object.
     * This is why there is not a <CODE>set</CODE> method for the import property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImport().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Manifest.Import }
     * 
     * 
     */
    public List<Import> getImport() {
        // Each list is created lazily on first access. A caller can always add to the result, and
        // a list that was never touched stays null and is written as no elements.
        if (_import == null) {
            _import = new ArrayList<Import>();
        }
        return this._import;
    }

    /**
     * Gets the value of the export property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Java Beans object.
     * This is why there is not a <CODE>set</CODE> method for the export property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExport().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Manifest.Export }
     * 
     * 
     */
    public List<Export> getExport() {
        // The list is created lazily, so the returned live list is never null.
        if (export == null) {
            export = new ArrayList<Export>();
        }
        return this.export;
    }

    /**
     * Gets the value of the define property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Java Beans object.
     * This is why there is not a <CODE>set</CODE> method for the define property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefine().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Manifest.Define }
     * 
     * 
     */
    public List<Define> getDefine() {
        // The list is created lazily, so the returned live list is never null.
        if (define == null) {
            define = new ArrayList<Define>();
        }
        return this.define;
    }

    /**
     * Gets the value of the bundleVersion property.
     * 
     */
    public int getBundleVersion() {
        // When no value was set this returns 0, not an absent value.
        return bundleVersion;
    }

    /**
     * Sets the value of the bundleVersion property.
     * 
     */
    public void setBundleVersion(int value) {
        this.bundleVersion = value;
    }

    /**
     * Gets the value of the bundleRelease property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBundleRelease() {
        return bundleRelease;
    }

    /**
     * Sets the value of the bundleRelease property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBundleRelease(Integer value) {
        // Passing null removes the bundleRelease attribute from the output.
        this.bundleRelease = value;
    }

    /**
     * Gets the value of the build property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuild() {
        return build;
    }

    /**
     * Sets the value of the build property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuild(String value) {
        // Passing null removes the build attribute from the output.
        this.build = value;
    }

    /**
     * The live list of modify elements (entry points and policy scopes the bundle declares).
     */
    public List<Modify> getModify() {
        if (modify == null) {
            modify = new ArrayList<Modify>();
        }
        return this.modify;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Integer getBundleMajorVer() {
        return bundleMajorVer;
    }

    public void setBundleMajorVer(Integer value) {
        this.bundleMajorVer = value;
    }

    public Integer getBundleMinorVer() {
        return bundleMinorVer;
    }

    public void setBundleMinorVer(Integer value) {
        this.bundleMinorVer = value;
    }

    public Integer getBundleMicroVer() {
        return bundleMicroVer;
    }

    public void setBundleMicroVer(Integer value) {
        this.bundleMicroVer = value;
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
     *       &lt;attribute name="warn" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="optional" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="path" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * This is a generated class from the code used for the runtime, and the
     * runtime takes precedent over this javadoc if there is any disagreement.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Define {
    	// Copyright statement
    	private static final String COPYRIGHT = 
    		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
    		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
    		" All Rights Reserved. " +                                             //$NON-NLS-1$
    		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
    		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
    	
    	//Source control ID used to retrieve the correct source code.
    	private static final String SCCSID = 
    		"@(#) RLJV/Manifest/com/ibm/cics/bundle/Manifest.java, RLJV, EUR, EURINC06-09150 1.7 09/05/08 15:17:28"; //$NON-NLS-1$

        /**
         * The Boolean types let warn be absent; null omits the attribute, while false writes it
         * explicitly.
         */
        @XmlAttribute
        protected Boolean warn;
        /**
         * Null omits the optional attribute, while false writes it explicitly.
         */
        @XmlAttribute
        protected Boolean optional;
        /**
         * Required only in the schema. A null path is not rejected when set, and Bundle also uses
         * this value as the archive entry name.
         */
        @XmlAttribute(required = true)
        protected String path;
        /**
         * Type and name together form the key that Bundle uses to keep define records unique.
         */
        @XmlAttribute(required = true)
        protected String type;
        /**
         * The required flag is not checked by this setter, so null can still be stored.
         */
        @XmlAttribute(required = true)
        protected String name;

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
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
         * Gets the value of the path property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPath() {
            return path;
        }

        /**
         * Sets the value of the path property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPath(String value) {
            this.path = value;
        }

        /**
         * Gets the value of the optional property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isOptional() {
            // This may return null; callers that unbox the result must handle that case.
            return optional;
        }

        /**
         * Sets the value of the optional property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setOptional(Boolean value) {
            this.optional = value;
        }

        /**
         * Gets the value of the warn property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isWarn() {
            // This may return null when warn was never set or has been cleared.
            return warn;
        }

        /**
         * Sets the value of the warn property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setWarn(Boolean value) {
            this.warn = value;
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
     *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * This is a generated class from the code used for the runtime, and the
     * runtime takes precedent over this javadoc if there is any disagreement.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Export {
    	// Copyright statement
    	private static final String COPYRIGHT = 
    		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
    		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
    		" All Rights Reserved. " +                                             //$NON-NLS-1$
    		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
    		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
    	
    	//Source control ID used to retrieve the correct source code.
    	private static final String SCCSID = 
    		"@(#) RLJV/Manifest/com/ibm/cics/bundle/Manifest.java, RLJV, EUR, EURINC06-09150 1.7 09/05/08 15:17:28"; //$NON-NLS-1$

        /**
         * Type and name are the only content of an export and together form its identity in
         * Bundle.
         */
        @XmlAttribute(required = true)
        protected String type;
        /**
         * The required flag is not checked by this setter.
         */
        @XmlAttribute(required = true)
        protected String name;

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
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


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="warn" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="optional" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * This is a generated class from the code used for the runtime, and the
     * runtime takes precedent over this javadoc if there is any disagreement.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Import {
    	// Copyright statement
    	private static final String COPYRIGHT = 
    		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
    		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
    		" All Rights Reserved. " +                                             //$NON-NLS-1$
    		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
    		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
    	
    	//Source control ID used to retrieve the correct source code.
    	private static final String SCCSID = 
    		"@(#) RLJV/Manifest/com/ibm/cics/bundle/Manifest.java, RLJV, EUR, EURINC06-09150 1.7 09/05/08 15:17:28"; //$NON-NLS-1$

        /**
         * Null omits the warn attribute. Bundle only sets warn when optional is true.
         */
        @XmlAttribute
        protected Boolean warn;
        /**
         * Null omits the optional attribute; Boolean allows three states.
         */
        @XmlAttribute
        protected Boolean optional;
        /**
         * Type and name together form the key for import records.
         */
        @XmlAttribute(required = true)
        protected String type;
        /**
         * The required flag is not checked by this setter, so null can be stored.
         */
        @XmlAttribute(required = true)
        protected String name;

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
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
         * Gets the value of the optional property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isOptional() {
            // This may return null; Bundle.addImport(Import) unboxes this value.
            return optional;
        }

        /**
         * Sets the value of the optional property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setOptional(Boolean value) {
            this.optional = value;
        }

        /**
         * Gets the value of the warn property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isWarn() {
            // This may return null; Bundle.addImport(Import) unboxes this value as well.
            return warn;
        }

        /**
         * Sets the value of the warn property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setWarn(Boolean value) {
            this.warn = value;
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
     *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;any/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * This is a generated class from the code used for the runtime, and the
     * runtime takes precedent over this javadoc if there is any disagreement.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "timestamp",
        "any"
    })
    public static class MetaDirectives {
    	// Copyright statement
    	private static final String COPYRIGHT = 
    		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
    		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
    		" All Rights Reserved. " +                                             //$NON-NLS-1$
    		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
    		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
    		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
    	
    	//Source control ID used to retrieve the correct source code.
    	private static final String SCCSID = 
    		"@(#) RLJV/Manifest/com/ibm/cics/bundle/Manifest.java, RLJV, EUR, EURINC06-09150 1.7 09/05/08 15:17:28"; //$NON-NLS-1$

        // The timestamp element is required by the schema, but a null value is not rejected when
        // set.
        @XmlElement(required = true)
        protected XMLGregorianCalendar timestamp;
        // With lax set, unknown elements are unmarshalled as bound objects when their type is
        // known to the context, and kept as DOM elements otherwise.
        @XmlAnyElement(lax = true)
        protected List<Object> any;

        /**
         * Gets the value of the timestamp property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getTimestamp() {
            return timestamp;
        }

        /**
         * Sets the value of the timestamp property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setTimestamp(XMLGregorianCalendar value) {
            this.timestamp = value;
        }

        /**
         * Gets the value of the any property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * 
         * 
         */
        public List<Object> getAny() {
            // The list is created lazily, so the returned live list is never null.
            if (any == null) {
                any = new ArrayList<Object>();
            }
            return this.any;
        }

    }


    /**
     * A modify element: an entry point or a policy scope, each named by name, type and operation.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entrypoint",
        "policyscope"
    })
    public static class Modify {

        protected Entrypoint entrypoint;
        protected Policyscope policyscope;

        public Entrypoint getEntrypoint() {
            return entrypoint;
        }

        public void setEntrypoint(Entrypoint value) {
            this.entrypoint = value;
        }

        public Policyscope getPolicyscope() {
            return policyscope;
        }

        public void setPolicyscope(Policyscope value) {
            this.policyscope = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Entrypoint {
            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute(required = true)
            protected String type;
            @XmlAttribute(required = true)
            protected String operation;

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getType() {
                return type;
            }

            public void setType(String value) {
                this.type = value;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String value) {
                this.operation = value;
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Policyscope {
            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute(required = true)
            protected String type;
            @XmlAttribute(required = true)
            protected String operation;

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getType() {
                return type;
            }

            public void setType(String value) {
                this.type = value;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String value) {
                this.operation = value;
            }
        }
    }
}
