/*
 * Describes the IPIC connection resource to the generic resource-type machinery through a set of
 * public static ICICSAttribute constants and one shared singleton. Each constant is built by
 * CICSAttribute.create from a property name, a category string, an upper-case attribute name, a
 * Java value type, a validator, an optional default and an optional CICSRelease value. The
 * singleton is created eagerly during class initialisation, after every attribute constant. It
 * hands the implementation, interface and mutable classes to AbstractCICSResourceType, with NAME
 * as the sole key attribute. Callers reach it through getInstance, and getPrimaryKey routes a
 * connection name through it to build the key that addresses one connection.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSRelease.e660;
import static com.ibm.cics.model.CICSRelease.e670;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.IPICConnection;
import com.ibm.cics.core.model.internal.MutableIPICConnection;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.IIPICConnection.AutoconnectValue;
import com.ibm.cics.model.IIPICConnection.ChangeAgentValue;
import com.ibm.cics.model.IIPICConnection.ConnectionStatusValue;
import com.ibm.cics.model.IIPICConnection.HighAvailabilityStatusValue;
import com.ibm.cics.model.IIPICConnection.HosttypeValue;
import com.ibm.cics.model.IIPICConnection.IdpropValue;
import com.ibm.cics.model.IIPICConnection.InstallAgentValue;
import com.ibm.cics.model.IIPICConnection.IpfamilyValue;
import com.ibm.cics.model.IIPICConnection.LinkauthValue;
import com.ibm.cics.model.IIPICConnection.MirrorlifeValue;
import com.ibm.cics.model.IIPICConnection.PendstatusValue;
import com.ibm.cics.model.IIPICConnection.PurgetypeValue;
import com.ibm.cics.model.IIPICConnection.RecovstatusValue;
import com.ibm.cics.model.IIPICConnection.ServiceStatusValue;
import com.ibm.cics.model.IIPICConnection.SsltypeValue;
import com.ibm.cics.model.IIPICConnection.UowactionValue;
import com.ibm.cics.model.IIPICConnection.UserauthValue;
import com.ibm.cics.model.mutable.IMutableIPICConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Being typed on IIPICConnection, the superclass's generic members work with that interface. The
 * class adds no instance state of its own beyond what it passes to the superclass constructor.
 */
public class IPICConnectionType extends AbstractCICSResourceType<IIPICConnection> {

    /**
     * Every constant follows the same argument order: property name, category ("default" or
     * "resourcesignature"), upper-case attribute name, value class, validator, default value,
     * CICSRelease value, and a final argument that is null for every attribute here. NAME is the
     * only attribute listed as a key in the constructor. Its validator caps it at 8 characters, so
     * a name such as "IPCONN01" fits, while a ninth character would fall outside the maxLength
     * hint.
     */
    public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    public static final ICICSAttribute<String> APPL_ID = CICSAttribute.create("applID", "default", "APPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    /**
     * Enum-valued attributes like this one take their type from a nested value type of
     * IIPICConnection. They are paired with CICSAttributeHint.NONE, so their validator is given no
     * length or range bound.
     */
    public static final ICICSAttribute<AutoconnectValue> AUTOCONNECT = CICSAttribute.create("autoconnect", "default", "AUTOCONNECT", AutoconnectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<ConnectionStatusValue> CONNECTION_STATUS = CICSAttribute.create("connectionStatus", "default", "CONNSTATUS", ConnectionStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    /**
     * HOST allows up to 116 characters, the widest string limit in this class. The other String
     * limits run from 4 (CHANGE_AGENT_RELEASE) through 8, 32, 39, 56 and 64 (PARTNER), each chosen
     * per attribute rather than shared.
     */
    public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(116)), null, null, null);
    /**
     * Most Long attributes pass range(Long.MIN_VALUE, Long.MAX_VALUE), which spans every value a
     * Long can hold, so the hint adds no bound beyond the type itself. SENDCOUNT is the one
     * numeric attribute given a narrower range.
     */
    public static final ICICSAttribute<Long> MAXQTIME = CICSAttribute.create("maxqtime", "default", "MAXQTIME", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<PendstatusValue> PENDSTATUS = CICSAttribute.create("pendstatus", "default", "PENDSTATUS", PendstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<Long> PORT = CICSAttribute.create("port", "default", "PORT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> QUEUELIMIT = CICSAttribute.create("queuelimit", "default", "QUEUELIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> RECEIVECOUNT = CICSAttribute.create("receivecount", "default", "RECEIVECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus", "default", "RECOVSTATUS", RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    /**
     * Unlike the neighbouring RECEIVECOUNT, SENDCOUNT's hint is range(0L, 999L). For example, 0
     * and 999 lie inside the range passed, while -1 or 1000 lie outside it.
     */
    public static final ICICSAttribute<Long> SENDCOUNT = CICSAttribute.create("sendcount", "default", "SENDCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 999L)), null, null, null);
    public static final ICICSAttribute<ServiceStatusValue> SERVICE_STATUS = CICSAttribute.create("serviceStatus", "default", "SERVSTATUS", ServiceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> TCPIP_SERVICE = CICSAttribute.create("tcpipService", "default", "TCPIPSERVICE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    public static final ICICSAttribute<String> NETWORKID = CICSAttribute.create("networkid", "default", "NETWORKID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    public static final ICICSAttribute<LinkauthValue> LINKAUTH = CICSAttribute.create("linkauth", "default", "LINKAUTH", LinkauthValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<PurgetypeValue> PURGETYPE = CICSAttribute.create("purgetype", "default", "PURGETYPE", PurgetypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<UowactionValue> UOWACTION = CICSAttribute.create("uowaction", "default", "UOWACTION", UowactionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<Long> FSPCBYTESENT = CICSAttribute.create("fspcbytesent", "default", "FSPCBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> FSPCBYTERECD = CICSAttribute.create("fspcbyterecd", "default", "FSPCBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    /**
     * The four time attributes LOCCTIME, LOCDTIME, GMTCTIME and GMTDTIME are typed as String with
     * no hint. CHANGE_TIME, DEFINE_TIME and INSTALL_TIME further down are typed as java.util.Date
     * instead, so values of the two groups are not interchangeable.
     */
    public static final ICICSAttribute<String> LOCCTIME = CICSAttribute.create("locctime", "default", "LOCCTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> LOCDTIME = CICSAttribute.create("locdtime", "default", "LOCDTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> GMTCTIME = CICSAttribute.create("gmtctime", "default", "GMTCTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> GMTDTIME = CICSAttribute.create("gmtdtime", "default", "GMTDTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<Long> CSENDSESS = CICSAttribute.create("csendsess", "default", "CSENDSESS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> PSENDSESS = CICSAttribute.create("psendsess", "default", "PSENDSESS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> CRECVSESS = CICSAttribute.create("crecvsess", "default", "CRECVSESS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> PRECVSESS = CICSAttribute.create("precvsess", "default", "PRECVSESS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> TOTALLOC = CICSAttribute.create("totalloc", "default", "TOTALLOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> CURRQUEUED = CICSAttribute.create("currqueued", "default", "CURRQUEUED", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> PEAKQUEUED = CICSAttribute.create("peakqueued", "default", "PEAKQUEUED", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> ALLCFAILLINK = CICSAttribute.create("allcfaillink", "default", "ALLCFAILLINK", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> ALLCFAILOTH = CICSAttribute.create("allcfailoth", "default", "ALLCFAILOTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> QLIMALLOCREJ = CICSAttribute.create("qlimallocrej", "default", "QLIMALLOCREJ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> MQTALLQPURG = CICSAttribute.create("mqtallqpurg", "default", "MQTALLQPURG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> MQTALLPURG = CICSAttribute.create("mqtallpurg", "default", "MQTALLPURG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> EXITALLCREJ = CICSAttribute.create("exitallcrej", "default", "EXITALLCREJ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> EXITALLCQPUR = CICSAttribute.create("exitallcqpur", "default", "EXITALLCQPUR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> EXITALLCPUR = CICSAttribute.create("exitallcpur", "default", "EXITALLCPUR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> TRANSATTCH = CICSAttribute.create("transattch", "default", "TRANSATTCH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> FSPGREQS = CICSAttribute.create("fspgreqs", "default", "FSPGREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<SsltypeValue> SSLTYPE = CICSAttribute.create("ssltype", "default", "SSLTYPE", SsltypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<UserauthValue> USERAUTH = CICSAttribute.create("userauth", "default", "USERAUTH", UserauthValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute.create("certificate", "default", "CERTIFICATE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);
    public static final ICICSAttribute<Long> NUMCIPHERS = CICSAttribute.create("numciphers", "default", "NUMCIPHERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    /**
     * CERTIFICATE holds up to 32 characters and CIPHERS up to 56. NUMCIPHERS beside them is a Long
     * with the full-range hint, and nothing in this class ties that count to the length of the
     * CIPHERS string.
     */
    public static final ICICSAttribute<String> CIPHERS = CICSAttribute.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, null, null);
    public static final ICICSAttribute<String> SECURITYNAME = CICSAttribute.create("securityname", "default", "SECURITYNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    /**
     * The nine attributes from CHANGE_AGENT to INSTALL_AGENT use the "resourcesignature" category
     * instead of "default". They, and every attribute after them down to REMTRMSTRT, pass e660 as
     * the release argument, whereas all attributes declared above pass null there.
     */
    public static final ICICSAttribute<ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, e660, null);
    public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, e660, null);
    public static final ICICSAttribute<java.util.Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, e660, null);
    public static final ICICSAttribute<java.util.Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, e660, null);
    public static final ICICSAttribute<java.util.Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    /**
     * BASDEFINEVER is the only attribute with a non-null default, Long.valueOf(0), passed in the
     * sixth argument; every other constant passes null in that position.
     */
    public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), e660, null);
    public static final ICICSAttribute<String> CLIENTLOC = CICSAttribute.create("clientloc", "default", "CLIENTLOC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, e660, null);
    public static final ICICSAttribute<String> PARTNER = CICSAttribute.create("partner", "default", "PARTNER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, e660, null);
    /**
     * IPRESOLVED is limited to 39 characters, between CLIENTLOC's 32 and PARTNER's 64. The length
     * hint is the only per-attribute constraint these String attributes carry here.
     */
    public static final ICICSAttribute<String> IPRESOLVED = CICSAttribute.create("ipresolved", "default", "IPRESOLVED", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, e660, null);
    public static final ICICSAttribute<IpfamilyValue> IPFAMILY = CICSAttribute.create("ipfamily", "default", "IPFAMILY", IpfamilyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<HosttypeValue> HOSTTYPE = CICSAttribute.create("hosttype", "default", "HOSTTYPE", HosttypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<Long> TRREQS = CICSAttribute.create("trreqs", "default", "TRREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<Long> TRBYTESENT = CICSAttribute.create("trbytesent", "default", "TRBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<Long> TRBYTERECD = CICSAttribute.create("trbyterecd", "default", "TRBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<Long> FSICREQS = CICSAttribute.create("fsicreqs", "default", "FSICREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<Long> FSICBYTESENT = CICSAttribute.create("fsicbytesent", "default", "FSICBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<Long> FSICBYTERECD = CICSAttribute.create("fsicbyterecd", "default", "FSICBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    public static final ICICSAttribute<IdpropValue> IDPROP = CICSAttribute.create("idprop", "default", "IDPROP", IdpropValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, e660, null);
    public static final ICICSAttribute<Long> REMTRMSTRT = CICSAttribute.create("remtrmstrt", "default", "REMTRMSTRT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e660, null);
    /**
     * From MIRRORLIFE through UNSUPREQS the release argument is e670. MIRRORLIFE spells it
     * CICSRelease.e670 while the rest use the static import, and both forms name the same
     * constant.
     */
    public static final ICICSAttribute<MirrorlifeValue> MIRRORLIFE = CICSAttribute.create("mirrorlife", "default", "MIRRORLIFE", MirrorlifeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
    public static final ICICSAttribute<Long> FSFCREQS = CICSAttribute.create("fsfcreqs", "default", "FSFCREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSFCBYTESENT = CICSAttribute.create("fsfcbytesent", "default", "FSFCBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSFCBYTERECD = CICSAttribute.create("fsfcbyterecd", "default", "FSFCBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTDREQS = CICSAttribute.create("fstdreqs", "default", "FSTDREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTDBYTESENT = CICSAttribute.create("fstdbytesent", "default", "FSTDBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTDBYTERECD = CICSAttribute.create("fstdbyterecd", "default", "FSTDBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTSREQS = CICSAttribute.create("fstsreqs", "default", "FSTSREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTSBYTESENT = CICSAttribute.create("fstsbytesent", "default", "FSTSBYTESENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> FSTSBYTERECD = CICSAttribute.create("fstsbyterecd", "default", "FSTSBYTERECD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    public static final ICICSAttribute<Long> UNSUPREQS = CICSAttribute.create("unsupreqs", "default", "UNSUPREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, e670, null);
    /**
     * This is the only attribute that passes CICSRelease.e690. Its upper-case name is "HA" rather
     * than a spelling of the property name, so a lookup by upper-case name must use "HA".
     */
    public static final ICICSAttribute<HighAvailabilityStatusValue> HIGH_AVAILABILITY_STATUS = CICSAttribute.create("highAvailabilityStatus", "default", "HA", HighAvailabilityStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);

    /**
     * Java runs static initialisers in textual order, so placing this after every attribute
     * constant means the constructor call sees NAME already assigned. Moving this line above NAME
     * would put null into the key attribute array handed to the superclass.
     */
    private static final IPICConnectionType instance = new IPICConnectionType();

    /**
     * Returns the one eagerly built instance. No lazy creation or locking is needed, because class
     * initialisation finishes before any caller can reach this method.
     */
    public static IPICConnectionType getInstance() {
        return instance;
    }

    /**
     * Being private, the constructor can only be called from within this class, which calls it
     * once, for the instance field.
     */
    private IPICConnectionType() {
        // The superclass receives the implementation class IPICConnection, the interface
        // IIPICConnection, the string "IPCONN", the mutable implementation and interface, the key
        // name "NAME", a key attribute array holding only NAME, and two nulls. The string "NAME"
        // matches the upper-case name given to the NAME constant.
        super(IPICConnection.class, IIPICConnection.class, "IPCONN", MutableIPICConnection.class, IMutableIPICConnection.class, "NAME", new ICICSAttribute[]{ NAME }, null, null); //$NON-NLS-1$
    }

    /**
     * Returns a primary key for addressing an IPIC connection
     *
     * @param context the context for the primary key
     * @param _name the name
     * @return a primary key for addressing the IPIC connection
     */
    public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _name) {
        // Wraps the name in a one-element Object array and delegates to the singleton's inherited
        // constructPrimaryKey. For example, getPrimaryKey(ctx, "IPCONN01") passes new
        // Object[]{"IPCONN01"}, whose single slot lines up with the single key attribute NAME
        // given to the constructor. Going through getInstance means calling this triggers class
        // initialisation, so all attribute constants exist before the key is built.
        return getInstance().constructPrimaryKey(context, new Object[]{_name});
    }
}
