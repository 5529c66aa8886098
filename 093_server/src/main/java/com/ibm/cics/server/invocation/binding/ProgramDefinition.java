package com.ibm.cics.server.invocation.binding;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *       &lt;attribute name="_keydata" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="api" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="cedf" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="changeagent" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="changeagrel" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="changetime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="changeusrid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="concurrency" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="createtime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="csdgroup" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="datalocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defver" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="desccodepage" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dynamic" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="execkey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="executionset" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="hotpool" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jvm" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jvmclass" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jvmprofile" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jvmserver" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="reload" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="remotename" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="remotesystem" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resident" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="rsl" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="transid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="usage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="uselpacopy" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userdata1" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userdata2" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userdata3" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ProgramDefinition {

    /**
     * With FIELD access, JAXB binds these fields directly and bypasses the accessors. The Java
     * field is keydata, but the attribute name must stay _keydata, leading underscore included, or
     * existing documents stop binding to it.
     */
    @XmlAttribute(name = "_keydata")
    protected String keydata;
    /**
     * No attribute here is marked required, so any of them may be absent, and its getter then
     * returns null; there are no default values. A field left null is omitted when marshalling.
     */
    @XmlAttribute(name = "api")
    protected String api;
    /**
     * Values that look like fixed keywords are kept as plain strings. JAXB accepts any text for
     * them and checks nothing against a list of allowed values.
     */
    @XmlAttribute(name = "cedf")
    protected String cedf;
    /**
     * This type is bound to the cicsdefinitionprogram element in the smw2int namespace, but its
     * attributes are unqualified, because no namespace is given on them.
     */
    @XmlAttribute(name = "changeagent")
    protected String changeagent;
    @XmlAttribute(name = "changeagrel")
    protected String changeagrel;
    /**
     * Bound as xsd:dateTime. XMLGregorianCalendar keeps whatever timezone the text carried; text
     * without one gives a timezone of DatatypeConstants.FIELD_UNDEFINED. Comparing such a value
     * with one that has a timezone can return INDETERMINATE instead of an order.
     */
    @XmlAttribute(name = "changetime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar changetime;
    @XmlAttribute(name = "changeusrid")
    protected String changeusrid;
    @XmlAttribute(name = "concurrency")
    protected String concurrency;
    /**
     * Same binding and timezone rules as changetime. The two fields are independent, and nothing
     * here checks that createtime comes before changetime.
     */
    @XmlAttribute(name = "createtime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createtime;
    @XmlAttribute(name = "csdgroup")
    protected String csdgroup;
    @XmlAttribute(name = "datalocation")
    protected String datalocation;
    /**
     * xsd:integer has no bound, hence BigInteger. Converting with intValue() silently keeps only
     * the low 32 bits, so 4294967296 becomes 0 and 2147483648 becomes -2147483648; intValueExact()
     * throws instead.
     */
    @XmlAttribute(name = "defver")
    protected BigInteger defver;
    /**
     * This uses the same unbounded type as defver, and a negative value is also accepted, since
     * xsd:integer allows a sign.
     */
    @XmlAttribute(name = "desccodepage")
    protected BigInteger desccodepage;
    /**
     * Attribute values go through XML attribute-value normalization during parsing. A literal tab
     * or line break in the description therefore arrives as a space, while runs of spaces are
     * kept.
     */
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "dynamic")
    protected String dynamic;
    @XmlAttribute(name = "execkey")
    protected String execkey;
    @XmlAttribute(name = "executionset")
    protected String executionset;
    @XmlAttribute(name = "hotpool")
    protected String hotpool;
    @XmlAttribute(name = "jvm")
    protected String jvm;
    @XmlAttribute(name = "jvmclass")
    protected String jvmclass;
    @XmlAttribute(name = "jvmprofile")
    protected String jvmprofile;
    @XmlAttribute(name = "jvmserver")
    protected String jvmserver;
    @XmlAttribute(name = "language")
    protected String language;
    /**
     * This name is independent of the name attributes on LinkableTargetMetadata.Bean and Method;
     * no code here ties them together.
     */
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "reload")
    protected String reload;
    @XmlAttribute(name = "remotename")
    protected String remotename;
    @XmlAttribute(name = "remotesystem")
    protected String remotesystem;
    @XmlAttribute(name = "resident")
    protected String resident;
    @XmlAttribute(name = "rsl")
    protected String rsl;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "transid")
    protected String transid;
    @XmlAttribute(name = "usage")
    protected String usage;
    @XmlAttribute(name = "uselpacopy")
    protected String uselpacopy;
    /**
     * userdata1 to userdata3 are independent optional strings, and the class sets no length or
     * content limit on them.
     */
    @XmlAttribute(name = "userdata1")
    protected String userdata1;
    @XmlAttribute(name = "userdata2")
    protected String userdata2;
    /**
     * XML gives attribute order no meaning, so reordering these fields changes only the order of
     * attributes in the output, not how a document is read.
     */
    @XmlAttribute(name = "userdata3")
    protected String userdata3;

    /**
     * Gets the value of the keydata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeydata() {
        return keydata;
    }

    /**
     * Sets the value of the keydata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeydata(String value) {
        this.keydata = value;
    }

    /**
     * Gets the value of the api property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApi() {
        return api;
    }

    /**
     * Sets the value of the api property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApi(String value) {
        this.api = value;
    }

    /**
     * Gets the value of the cedf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCedf() {
        return cedf;
    }

    /**
     * Sets the value of the cedf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCedf(String value) {
        this.cedf = value;
    }

    /**
     * Gets the value of the changeagent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeagent() {
        return changeagent;
    }

    /**
     * Sets the value of the changeagent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeagent(String value) {
        this.changeagent = value;
    }

    /**
     * Gets the value of the changeagrel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeagrel() {
        return changeagrel;
    }

    /**
     * Sets the value of the changeagrel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeagrel(String value) {
        this.changeagrel = value;
    }

    /**
     * Gets the value of the changetime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getChangetime() {
        // Returns null when the attribute was absent. Otherwise it returns the mutable instance
        // held here, so changes made by the caller alter this object.
        return changetime;
    }

    /**
     * Sets the value of the changetime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setChangetime(XMLGregorianCalendar value) {
        // The calendar is stored by reference, not copied. Because XMLGregorianCalendar is
        // mutable, later changes through the caller's reference also change this object's
        // changetime.
        this.changetime = value;
    }

    /**
     * Gets the value of the changeusrid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeusrid() {
        return changeusrid;
    }

    /**
     * Sets the value of the changeusrid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeusrid(String value) {
        this.changeusrid = value;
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
     * Gets the value of the createtime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatetime() {
        // Same null and shared-instance rules as getChangetime.
        return createtime;
    }

    /**
     * Sets the value of the createtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatetime(XMLGregorianCalendar value) {
        // Stored by reference like changetime; pass a clone if the caller keeps changing its own
        // calendar.
        this.createtime = value;
    }

    /**
     * Gets the value of the csdgroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsdgroup() {
        return csdgroup;
    }

    /**
     * Sets the value of the csdgroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsdgroup(String value) {
        this.csdgroup = value;
    }

    /**
     * Gets the value of the datalocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatalocation() {
        return datalocation;
    }

    /**
     * Sets the value of the datalocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatalocation(String value) {
        this.datalocation = value;
    }

    /**
     * Gets the value of the defver property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDefver() {
        // Returns null when the attribute is absent, so check before calling intValueExact() or
        // similar.
        return defver;
    }

    /**
     * Sets the value of the defver property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDefver(BigInteger value) {
        // BigInteger is immutable, so keeping the caller's reference needs no copy.
        this.defver = value;
    }

    /**
     * Gets the value of the desccodepage property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDesccodepage() {
        return desccodepage;
    }

    /**
     * Sets the value of the desccodepage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDesccodepage(BigInteger value) {
        this.desccodepage = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the dynamic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDynamic() {
        return dynamic;
    }

    /**
     * Sets the value of the dynamic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDynamic(String value) {
        this.dynamic = value;
    }

    /**
     * Gets the value of the execkey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExeckey() {
        return execkey;
    }

    /**
     * Sets the value of the execkey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExeckey(String value) {
        this.execkey = value;
    }

    /**
     * Gets the value of the executionset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionset() {
        return executionset;
    }

    /**
     * Sets the value of the executionset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionset(String value) {
        this.executionset = value;
    }

    /**
     * Gets the value of the hotpool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHotpool() {
        return hotpool;
    }

    /**
     * Sets the value of the hotpool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHotpool(String value) {
        this.hotpool = value;
    }

    /**
     * Gets the value of the jvm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvm() {
        return jvm;
    }

    /**
     * Sets the value of the jvm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvm(String value) {
        this.jvm = value;
    }

    /**
     * Gets the value of the jvmclass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvmclass() {
        return jvmclass;
    }

    /**
     * Sets the value of the jvmclass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvmclass(String value) {
        this.jvmclass = value;
    }

    /**
     * Gets the value of the jvmprofile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvmprofile() {
        return jvmprofile;
    }

    /**
     * Sets the value of the jvmprofile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvmprofile(String value) {
        this.jvmprofile = value;
    }

    /**
     * Gets the value of the jvmserver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvmserver() {
        return jvmserver;
    }

    /**
     * Sets the value of the jvmserver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvmserver(String value) {
        this.jvmserver = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        this.language = value;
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
        // This may be null, because name is optional in this type, unlike the required name
        // attributes of Bean and Method.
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
     * Gets the value of the reload property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReload() {
        return reload;
    }

    /**
     * Sets the value of the reload property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReload(String value) {
        this.reload = value;
    }

    /**
     * Gets the value of the remotename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemotename() {
        return remotename;
    }

    /**
     * Sets the value of the remotename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemotename(String value) {
        this.remotename = value;
    }

    /**
     * Gets the value of the remotesystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemotesystem() {
        return remotesystem;
    }

    /**
     * Sets the value of the remotesystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemotesystem(String value) {
        this.remotesystem = value;
    }

    /**
     * Gets the value of the resident property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResident() {
        return resident;
    }

    /**
     * Sets the value of the resident property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResident(String value) {
        this.resident = value;
    }

    /**
     * Gets the value of the rsl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRsl() {
        return rsl;
    }

    /**
     * Sets the value of the rsl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRsl(String value) {
        this.rsl = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the transid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransid() {
        return transid;
    }

    /**
     * Sets the value of the transid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransid(String value) {
        this.transid = value;
    }

    /**
     * Gets the value of the usage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Sets the value of the usage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsage(String value) {
        this.usage = value;
    }

    /**
     * Gets the value of the uselpacopy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUselpacopy() {
        return uselpacopy;
    }

    /**
     * Sets the value of the uselpacopy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUselpacopy(String value) {
        this.uselpacopy = value;
    }

    /**
     * Gets the value of the userdata1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserdata1() {
        return userdata1;
    }

    /**
     * Sets the value of the userdata1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserdata1(String value) {
        this.userdata1 = value;
    }

    /**
     * Gets the value of the userdata2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserdata2() {
        return userdata2;
    }

    /**
     * Sets the value of the userdata2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserdata2(String value) {
        this.userdata2 = value;
    }

    /**
     * Gets the value of the userdata3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserdata3() {
        return userdata3;
    }

    /**
     * Sets the value of the userdata3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserdata3(String value) {
        this.userdata3 = value;
    }

}
