package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.ConnectionDefinition;
import com.ibm.cics.core.model.internal.MutableConnectionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IConnectionDefinition;
import com.ibm.cics.model.mutable.IMutableConnectionDefinition;

/**
 * Describes the CICS connection definition resource, keyed by its NAME attribute. Each public
 * constant pairs a Java name with the CICS attribute name, the value type, a validator and the
 * default that applies when nothing is set. A null cicsVersion means the attribute is offered on
 * every release; a release value such as e410 or e510 limits it to that release and later.
 */
public class ConnectionDefinitionType extends AbstractCICSDefinitionType<IConnectionDefinition> {

    /**
     * Describes the access method for the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.AccessmethodValue> ACCESSMETHOD = 
    	CICSAttribute.create("accessmethod","default", "ACCESSMETHOD", IConnectionDefinition.AccessmethodValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.AccessmethodValue.VTAM, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the attach-time security for the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.AttachsecValue> ATTACHSEC = 
    	CICSAttribute.create("attachsec","default", "ATTACHSEC", IConnectionDefinition.AttachsecValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.AttachsecValue.LOCAL, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies whether to automatically connect the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.AutoconnectValue> AUTOCONNECT = 
    	CICSAttribute.create("autoconnect","default", "AUTOCONNECT", IConnectionDefinition.AutoconnectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.AutoconnectValue.NO, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies whether bind-time security is used for the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.BindsecurityValue> BINDSECURITY = 
    	CICSAttribute.create("bindsecurity","default", "BINDSECURITY", IConnectionDefinition.BindsecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.BindsecurityValue.NO, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the connection type.
     */
    public static final ICICSAttribute<IConnectionDefinition.ConntypeValue> CONNTYPE = 
    	CICSAttribute.create("conntype","default", "CONNTYPE", IConnectionDefinition.ConntypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.ConntypeValue.NOTAPPLIC, /* cicsVersion= */ CICSRelease.e410, /* deprecatedInVersion= */ null);

    /**
     * Specifies the format of the data stream sent over the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.DatastreamValue> DATASTREAM = 
    	CICSAttribute.create("datastream","default", "DATASTREAM", IConnectionDefinition.DatastreamValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.DatastreamValue.USER, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the indirect system name for the connection.
     */
    public static final ICICSAttribute<String> INDSYS = 
    	CICSAttribute.create("indsys","default", "INDSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Indicates whether the resource is in service.
     */
    public static final ICICSAttribute<ICICSEnums.YesNoValue> INSERVICE = 
    	CICSAttribute.create("inservice","default", "INSERVICE", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the maximum queue time, between 0 and 9999, or NO.
     */
    public static final ICICSAttribute<Long> MAXQTIME = 
    	CICSAttribute.create("maxqtime","default", "MAXQTIME", Long.class, new CICSAttributeValidator(attributeHint(0L, 9999L, s("NO", IConnectionDefinition.MaxqtimeValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IConnectionDefinition.MaxqtimeValue.NO, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the network name for the connection.
     */
    public static final ICICSAttribute<String> NETNAME = 
    	CICSAttribute.create("netname","default", "NETNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the protocol used by the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.ProtocolValue> PROTOCOL = 
    	CICSAttribute.create("protocol","default", "PROTOCOL", IConnectionDefinition.ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.ProtocolValue.APPC, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the session recovery setting for the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.PsrecoveryValue> PSRECOVERY = 
    	CICSAttribute.create("psrecovery","default", "PSRECOVERY", IConnectionDefinition.PsrecoveryValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.PsrecoveryValue.SYSDEFAULT, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Number between 0 and 9999    Specifies the queue limit for the number of transactions waiting for sessions. 
     */
    public static final ICICSAttribute<Long> QUEUELIMIT = 
    	CICSAttribute.create("queuelimit","default", "QUEUELIMIT", Long.class, new CICSAttributeValidator(attributeHint(0L, 9999L, s("NO", IConnectionDefinition.QueuelimitValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IConnectionDefinition.QueuelimitValue.NO, /* cicsVersion= */ CICSRelease.e510, /* deprecatedInVersion= */ null);

    /**
     * Specifies the format of the data records sent over the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.RecordformatValue> RECORDFORMAT = 
    	CICSAttribute.create("recordformat","default", "RECORDFORMAT", IConnectionDefinition.RecordformatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.RecordformatValue.U, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the remote name of the connection.
     */
    public static final ICICSAttribute<String> REMOTENAME = 
    	CICSAttribute.create("remotename","default", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the netname of the remote system to which this connection connects.
     */
    public static final ICICSAttribute<String> REMOTESYSNET = 
    	CICSAttribute.create("remotesysnet","default", "REMOTESYSNET", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the name of the remote system to which this connection connects.
     */
    public static final ICICSAttribute<String> REMOTESYSTEM = 
    	CICSAttribute.create("remotesystem","default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the security name for the connection.
     */
    public static final ICICSAttribute<String> SECURITYNAME = 
    	CICSAttribute.create("securityname","default", "SECURITYNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies whether the connection uses single sessions.
     */
    public static final ICICSAttribute<IConnectionDefinition.SinglesessValue> SINGLESESS = 
    	CICSAttribute.create("singlesess","default", "SINGLESESS", IConnectionDefinition.SinglesessValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.SinglesessValue.NO, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies the exchange log names action for the connection.
     */
    public static final ICICSAttribute<IConnectionDefinition.XlnactionValue> XLNACTION = 
    	CICSAttribute.create("xlnaction","default", "XLNACTION", IConnectionDefinition.XlnactionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.XlnactionValue.N_A, /* cicsVersion= */ CICSRelease.e510, /* deprecatedInVersion= */ null);

    /**
     * User data, up to 8 characters.
     */
    public static final ICICSAttribute<String> USERDATA_1 = 
    	CICSAttribute.create("userdata1","default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * User data, up to 8 characters.
     */
    public static final ICICSAttribute<String> USERDATA_2 = 
    	CICSAttribute.create("userdata2","default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * User data, up to 8 characters.
     */
    public static final ICICSAttribute<String> USERDATA_3 = 
    	CICSAttribute.create("userdata3","default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, /* cicsVersion= */ null, /* deprecatedInVersion= */ null);

    /**
     * Specifies whether the default CICS user ID is used for connection security checking.
     */
    public static final ICICSAttribute<IConnectionDefinition.UsedfltuserValue> USEDFLTUSER = 
    	CICSAttribute.create("usedfltuser","default", "USEDFLTUSER", IConnectionDefinition.UsedfltuserValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IConnectionDefinition.UsedfltuserValue.N_A, /* cicsVersion= */ CICSRelease.e410, /* deprecatedInVersion= */ null);

    /**
     * Eager single instance. The attribute constants above are static finals declared earlier in
     * the class, so they are already initialised before this constructor runs.
     */
    private static final ConnectionDefinitionType instance = new ConnectionDefinitionType();

    /**
     * Returns the one shared instance. The constructor is private, so callers always get this
     * object and type comparisons by identity hold.
     */
    public static ConnectionDefinitionType getInstance() {
        return instance;
    }

    /**
     * Binds the read-only and mutable implementation classes to their interfaces under the
     * resource table name CONNDEF, with NAME as the key attribute. Both trailing arguments are
     * passed as null for this type.
     */
    private ConnectionDefinitionType() {
        super(
            ConnectionDefinition.class, IConnectionDefinition.class, "CONNDEF",
            MutableConnectionDefinition.class, IMutableConnectionDefinition.class, "NAME", null, null);

    }

}
