/*
 * Declares the attributes of one region definition as an EMF object, each reached through a getter
 * and setter pair. Values are held as String, BigInteger, XMLGregorianCalendar or one of the
 * package's ...Type types. Only the attributes typed with a ...Type also declare unset and isSet,
 * so only those can be cleared and asked whether a value has been set. The String, BigInteger and
 * calendar attributes offer plain get and set.
 */
package com.ibm.cics.platform.model.smw2int;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EObject;

public interface CicsregiondefinitionType extends EObject {

    String getKeydata();

    void setKeydata(String value);

    String getActvtime();

    void setActvtime(String value);

    /**
     * Holds one of AinsfailType's five constants. It is the first of the attributes that carry an
     * unset and isSet pair.
     */
    AinsfailType getAinsfail();

    void setAinsfail(AinsfailType value);

    /**
     * Under EMF's unsettable convention, unsetAinsfail clears the attribute and isSetAinsfail then
     * reports false. The value from getAinsfail alone cannot show that state.
     */
    void unsetAinsfail();

    boolean isSetAinsfail();

    String getApplid();

    void setApplid(String value);

    /**
     * Holds one of AutoinstType's four constants, such as NEVER.
     */
    AutoinstType getAutoinst();

    void setAutoinst(AutoinstType value);

    void unsetAutoinst();

    boolean isSetAutoinst();

    /**
     * BigInteger has no fixed width, so values of any size pass through these accessors without
     * overflow.
     */
    BigInteger getBotrsupd();

    void setBotrsupd(BigInteger value);

    ChangeagentType getChangeagent();

    void setChangeagent(ChangeagentType value);

    void unsetChangeagent();

    boolean isSetChangeagent();

    String getChangeagrel();

    void setChangeagrel(String value);

    /**
     * XMLGregorianCalendar keeps XML date-time fields, including an optional time zone, rather
     * than a java.util time type.
     */
    XMLGregorianCalendar getChangetime();

    void setChangetime(XMLGregorianCalendar value);

    String getChangeusrid();

    void setChangeusrid(String value);

    BigInteger getCicssamp();

    void setCicssamp(BigInteger value);

    BigInteger getConnsamp();

    void setConnsamp(BigInteger value);

    String getContext();

    void setContext(String value);

    CreateoriginType getCreateorigin();

    void setCreateorigin(CreateoriginType value);

    void unsetCreateorigin();

    boolean isSetCreateorigin();

    XMLGregorianCalendar getCreatetime();

    void setCreatetime(XMLGregorianCalendar value);

    DaylghtsvType getDaylghtsv();

    void setDaylghtsv(DaylghtsvType value);

    void unsetDaylghtsv();

    boolean isSetDaylghtsv();

    BigInteger getDbxsamp();

    void setDbxsamp(BigInteger value);

    String getDesc();

    void setDesc(String value);

    BigInteger getDesccodepage();

    void setDesccodepage(BigInteger value);

    DynrouteType getDynroute();

    void setDynroute(DynrouteType value);

    void unsetDynroute();

    boolean isSetDynroute();

    BigInteger getFilesamp();

    void setFilesamp(BigInteger value);

    BigInteger getGlblsamp();

    void setGlblsamp(BigInteger value);

    String getHost();

    void setHost(String value);

    BigInteger getJrnlsamp();

    void setJrnlsamp(BigInteger value);

    MonstatusType getMonstatus();

    void setMonstatus(MonstatusType value);

    void unsetMonstatus();

    boolean isSetMonstatus();

    String getMpcmasid();

    void setMpcmasid(String value);

    String getMxtaction();

    void setMxtaction(String value);

    /**
     * MxtsevType, like NrmsevType and SamsevType, has nine constants, and NA's literal is "N_A".
     * Text lookup through MxtsevType.get therefore needs "N_A", not "NA".
     */
    MxtsevType getMxtsev();

    void setMxtsev(MxtsevType value);

    void unsetMxtsev();

    boolean isSetMxtsev();

    String getName();

    void setName(String value);

    String getNetworkid();

    void setNetworkid(String value);

    String getNrmaction();

    void setNrmaction(String value);

    NrmsevType getNrmsev();

    void setNrmsev(NrmsevType value);

    void unsetNrmsev();

    boolean isSetNrmsev();

    /**
     * Port is typed String, not BigInteger, so the interface places no numeric form on it.
     */
    String getPort();

    void setPort(String value);

    String getPricmas();

    void setPricmas(String value);

    BigInteger getProgsamp();

    void setProgsamp(BigInteger value);

    BigInteger getReadrs();

    void setReadrs(BigInteger value);

    BigInteger getRetention();

    void setRetention(BigInteger value);

    /**
     * RtastatusType offers four constants, MRM, NO, SAM and YES, and each one's name and literal
     * match.
     */
    RtastatusType getRtastatus();

    void setRtastatus(RtastatusType value);

    void unsetRtastatus();

    boolean isSetRtastatus();

    String getSamaction();

    void setSamaction(String value);

    /**
     * SamsevType shares the nine constants and int values of MxtsevType and NrmsevType, but it is
     * a distinct type, so a constant from either of those cannot be passed here.
     */
    SamsevType getSamsev();

    void setSamsev(SamsevType value);

    void unsetSamsev();

    boolean isSetSamsev();

    String getSdmaction();

    void setSdmaction(String value);

    SdmsevType getSdmsev();

    void setSdmsev(SdmsevType value);

    void unsetSdmsev();

    boolean isSetSdmsev();

    SecbypassType getSecbypass();

    void setSecbypass(SecbypassType value);

    void unsetSecbypass();

    boolean isSetSecbypass();

    SeccmdchkType getSeccmdchk();

    void setSeccmdchk(SeccmdchkType value);

    void unsetSeccmdchk();

    boolean isSetSeccmdchk();

    SecreschkType getSecreschk();

    void setSecreschk(SecreschkType value);

    void unsetSecreschk();

    boolean isSetSecreschk();

    String getSosaction();

    void setSosaction(String value);

    SossevType getSossev();

    void setSossev(SossevType value);

    void unsetSossev();

    boolean isSetSossev();

    String getStlaction();

    void setStlaction(String value);

    StlsevType getStlsev();

    void setStlsev(StlsevType value);

    void unsetStlsev();

    boolean isSetStlsev();

    String getSysid();

    void setSysid(String value);

    String getTdmaction();

    void setTdmaction(String value);

    TdmsevType getTdmsev();

    void setTdmsev(TdmsevType value);

    void unsetTdmsev();

    boolean isSetTdmsev();

    BigInteger getTdqsamp();

    void setTdqsamp(BigInteger value);

    BigInteger getTermsamp();

    void setTermsamp(BigInteger value);

    String getTmezone();

    void setTmezone(String value);

    BigInteger getTmezoneo();

    void setTmezoneo(BigInteger value);

    BigInteger getToprsupd();

    void setToprsupd(BigInteger value);

    BigInteger getTransamp();

    void setTransamp(BigInteger value);

    BigInteger getUpdaters();

    void setUpdaters(BigInteger value);

    WlmoptenType getWlmopten();

    void setWlmopten(WlmoptenType value);

    void unsetWlmopten();

    boolean isSetWlmopten();

    WlmqmodeType getWlmqmode();

    void setWlmqmode(WlmqmodeType value);

    void unsetWlmqmode();

    boolean isSetWlmqmode();

    WlmstatusType getWlmstatus();

    void setWlmstatus(WlmstatusType value);

    void unsetWlmstatus();

    boolean isSetWlmstatus();

    /**
     * This is the last attribute. Unlike the Wlm-prefixed attributes above it, it has only get and
     * set.
     */
    BigInteger getWlmthrsh();

    void setWlmthrsh(BigInteger value);

} // CicsregiondefinitionType
