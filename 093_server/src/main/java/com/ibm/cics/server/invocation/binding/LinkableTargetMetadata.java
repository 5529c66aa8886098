package com.ibm.cics.server.invocation.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A particular target within a container.
 * 
 * <p>Java class for linkableTargetMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="linkableTargetMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/link}method"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/link}bean"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/CICS/smw2int}cicsdefinitionprogram"/>
 *       &lt;/sequence>
 *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkableTargetMetadata", propOrder = {
    "method",
    "bean",
    "program"
})
public class LinkableTargetMetadata {

    // With FIELD access, JAXB reads and writes these fields directly and never calls the accessors
    // below, so logic added to a getter or setter is skipped on marshal and unmarshal. The names
    // in propOrder must match these field names; renaming a field without updating that list makes
    // JAXB context creation fail.
    @XmlElement(required = true)
    protected LinkableTargetMetadata.Method method;
    // The required flag only shapes the schema JAXB derives. Unmarshalling without a schema set on
    // the unmarshaller leaves a missing element as null rather than failing, so callers of the
    // getters must expect null.
    @XmlElement(required = true)
    protected LinkableTargetMetadata.Bean bean;
    // The Java name is program, but the XML element is cicsdefinitionprogram in the smw2int
    // namespace, not the package's link namespace. Both the name and the namespace must stay as
    // given for documents to bind.
    @XmlElement(name = "cicsdefinitionprogram", namespace = "http://www.ibm.com/xmlns/prod/CICS/smw2int", required = true)
    protected ProgramDefinition program;
    // Attributes carry no namespace. The package schema sets only elementFormDefault, so the
    // attribute form stays unqualified.
    @XmlAttribute(name = "className", required = true)
    protected String className;

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link LinkableTargetMetadata.Method }
     *     
     */
    public LinkableTargetMetadata.Method getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinkableTargetMetadata.Method }
     *     
     */
    public void setMethod(LinkableTargetMetadata.Method value) {
        this.method = value;
    }

    /**
     * Gets the value of the bean property.
     * 
     * @return
     *     possible object is
     *     {@link LinkableTargetMetadata.Bean }
     *     
     */
    public LinkableTargetMetadata.Bean getBean() {
        return bean;
    }

    /**
     * Sets the value of the bean property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinkableTargetMetadata.Bean }
     *     
     */
    public void setBean(LinkableTargetMetadata.Bean value) {
        this.bean = value;
    }

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link ProgramDefinition }
     *     
     */
    public ProgramDefinition getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProgramDefinition }
     *     
     */
    public void setProgram(ProgramDefinition value) {
        this.program = value;
    }

    /**
     * Gets the value of the className property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
        return className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
        this.className = value;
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
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="proxy" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Bean {

        /**
         * Bean and Method are static nested classes with default constructors, which JAXB needs to
         * create them. The empty type name marks them as anonymous types bound only through their
         * enclosing element.
         */
        @XmlAttribute(name = "name", required = true)
        protected String name;
        /**
         * This is a primitive boolean, so an absent proxy attribute unmarshals as false, the same
         * as an explicit false. Marshalling always writes this attribute.
         */
        @XmlAttribute(name = "proxy", required = true)
        protected boolean proxy;
        @XmlAttribute(name = "targetType")
        protected String targetType;

        public void setTargetType(String value) {
            this.targetType = value;
        }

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
         * Gets the value of the proxy property.
         * 
         */
        public boolean isProxy() {
            return proxy;
        }

        /**
         * Sets the value of the proxy property.
         * 
         */
        public void setProxy(boolean value) {
            this.proxy = value;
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
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Method {

        @XmlAttribute(name = "name", required = true)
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

    }

}
