/*
 * Builds a read-only snapshot of one task-association record received over a system-management
 * connection. The constructor passes the parent, context and record to CICSResource and takes the
 * record's normalizer map once. For every column it then reads the raw string by its key, converts
 * it through the matching TaskAssociationType attribute and casts the result to the field's type.
 * All conversion happens during construction. The getters only return the stored fields and never
 * read the record again, so a later change to the record is not seen through this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implements ITaskAssociation from values decoded once. The fields are private and are assigned
 * only in the constructor, so each keeps whatever was stored there for the life of the object. The
 * class is abstract, so only a subclass can be created.
 */
public abstract class TaskAssociationGen extends CICSResource implements ITaskAssociation {

    /**
     * String fields hold the result of the attribute conversion, not the raw record text, so their
     * content depends on the normalizers applied at construction.
     */
    private String _taskid;

    private String _trngrpid;

    /**
     * Held as a boxed Long exactly as the attribute returns it; a caller that auto-unboxes a null
     * return would get a NullPointerException.
     */
    private Long _odclntport;

    /**
     * The cast in the constructor requires the attribute to yield exactly this value type,
     * otherwise construction fails.
     */
    private OriginFacilityTypeValue _odfaciltype;

    private FaciltypeValue _faciltype;

    private IpfamilyValue _ipfamily;

    private OriginIPAddressFormatValue _odipfamily;

    private Long _serverport;

    private String _starttime;

    private String _odstarttime;

    private String _appldata;

    private String _applid;

    private Long _clientport;

    private String _inituserid;

    private String _ipconn;

    private String _luname;

    private String _facilname;

    private String _mvsimage;

    private String _odapplid;

    private String _odfacilname;

    private String _odluname;

    private String _odtaskid;

    private String _odtransid;

    private String _oduserid;

    private String _program;

    private String _tcpipjob;

    private String _tcpipservice;

    private String _tcpipzone;

    private String _transaction;

    private String _usercorrdata;

    private String _userid;

    private String _odnetworkid;

    private String _netid;

    private String _odnetid;

    private String _clientipaddr;

    private String _odclntipaddr;

    private String _serveripaddr;

    private String _starttm;

    private String _odstarttm;

    private String _clientloc;

    private ClntipfamilyValue _clntipfamily;

    private String _dname;

    private String _realm;

    /**
     * Java requires the super call first, so the base resource is set up before any field is
     * decoded. The record must already hold the keyed columns read below and supply the
     * normalizers.
     */
    public TaskAssociationGen(ICPSM parent, IContext context, SMConnectionRecord record) {
        super(parent, context, record);
        // Fetched once and reused for every conversion below, so all attributes of this object are
        // normalized with the same map.
        Map<String, INormalizer> normalizers = record.getNormalizers();
        // Scratch variable that each step overwrites with the next raw column. The read line must
        // stay directly before its convert line, or a field would be decoded from the previous
        // column.
        String value;

        // Every pair follows one pattern: read the raw column by its upper-case key, then convert
        // it through the attribute constant. The cast throws ClassCastException here, at
        // construction, if the attribute returns a type other than the field's.
        value = record.get("TASKID");
        this._taskid = (String) ((CICSAttribute) TaskAssociationType.TASK_ID).get(value, normalizers);
      
        value = record.get("TRNGRPID");
        this._trngrpid = (String) ((CICSAttribute) TaskAssociationType.TRNGRPID).get(value, normalizers);
      

        value = record.get("ODCLNTPORT");
        // The record key and the attribute constant do not always share a name, as here. When
        // adding a column, the key must match the record and the constant must produce the type
        // the field is cast to.
        this._odclntport = (Long) ((CICSAttribute) TaskAssociationType.ORIGIN_PORT).get(value, normalizers);
      

        value = record.get("ODFACILTYPE");
        this._odfaciltype = (OriginFacilityTypeValue) ((CICSAttribute) TaskAssociationType.ORIGIN_FACILITY_TYPE).get(value, normalizers);
      

        value = record.get("FACILTYPE");
        this._faciltype = (FaciltypeValue) ((CICSAttribute) TaskAssociationType.FACILTYPE).get(value, normalizers);
      

        value = record.get("IPFAMILY");
        this._ipfamily = (IpfamilyValue) ((CICSAttribute) TaskAssociationType.IPFAMILY).get(value, normalizers);
      

        value = record.get("ODIPFAMILY");
        // Converted through a different attribute and value type than IPFAMILY, so the two fields
        // cannot be swapped even though both are read the same way.
        this._odipfamily = (OriginIPAddressFormatValue) ((CICSAttribute) TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT).get(value, normalizers);
      

        value = record.get("SERVERPORT");
        this._serverport = (Long) ((CICSAttribute) TaskAssociationType.SERVERPORT).get(value, normalizers);
      

        value = record.get("STARTTIME");
        // STARTTIME and the later STARTTM are separate columns, converted by separate attributes
        // into separate fields, and both are kept as strings.
        this._starttime = (String) ((CICSAttribute) TaskAssociationType.START_TIME).get(value, normalizers);
      

        value = record.get("ODSTARTTIME");
        this._odstarttime = (String) ((CICSAttribute) TaskAssociationType.ODSTARTTIME).get(value, normalizers);
      

        value = record.get("APPLDATA");
        this._appldata = (String) ((CICSAttribute) TaskAssociationType.APPLDATA).get(value, normalizers);
      

        value = record.get("APPLID");
        this._applid = (String) ((CICSAttribute) TaskAssociationType.APPLID).get(value, normalizers);
      

        value = record.get("CLIENTPORT");
        this._clientport = (Long) ((CICSAttribute) TaskAssociationType.CLIENTPORT).get(value, normalizers);
      

        value = record.get("INITUSERID");
        this._inituserid = (String) ((CICSAttribute) TaskAssociationType.INITUSERID).get(value, normalizers);
      

        value = record.get("IPCONN");
        this._ipconn = (String) ((CICSAttribute) TaskAssociationType.IPCONN).get(value, normalizers);
      

        value = record.get("LUNAME");
        this._luname = (String) ((CICSAttribute) TaskAssociationType.LUNAME).get(value, normalizers);
      

        value = record.get("FACILNAME");
        this._facilname = (String) ((CICSAttribute) TaskAssociationType.FACILNAME).get(value, normalizers);
      

        value = record.get("MVSIMAGE");
        this._mvsimage = (String) ((CICSAttribute) TaskAssociationType.MVSIMAGE).get(value, normalizers);
      

        value = record.get("ODAPPLID");
        this._odapplid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_APPL_ID).get(value, normalizers);
      

        value = record.get("ODFACILNAME");
        this._odfacilname = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_FACILITY_NAME).get(value, normalizers);
      

        value = record.get("ODLUNAME");
        this._odluname = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_VTAMLU_NAME).get(value, normalizers);
      

        value = record.get("ODTASKID");
        this._odtaskid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TASK).get(value, normalizers);
      

        value = record.get("ODTRANSID");
        this._odtransid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TRANSACTION_ID).get(value, normalizers);
      

        value = record.get("ODUSERID");
        this._oduserid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_USER_ID).get(value, normalizers);
      

        value = record.get("PROGRAM");
        this._program = (String) ((CICSAttribute) TaskAssociationType.PROGRAM).get(value, normalizers);
      

        value = record.get("TCPIPJOB");
        this._tcpipjob = (String) ((CICSAttribute) TaskAssociationType.TCPIPJOB).get(value, normalizers);
      

        value = record.get("TCPIPSERVICE");
        this._tcpipservice = (String) ((CICSAttribute) TaskAssociationType.TCPIPSERVICE).get(value, normalizers);
      

        value = record.get("TCPIPZONE");
        this._tcpipzone = (String) ((CICSAttribute) TaskAssociationType.TCPIPZONE).get(value, normalizers);
      

        value = record.get("TRANSACTION");
        this._transaction = (String) ((CICSAttribute) TaskAssociationType.TRANSACTION).get(value, normalizers);
      

        value = record.get("USERCORRDATA");
        this._usercorrdata = (String) ((CICSAttribute) TaskAssociationType.USER_CORRELATION_DATA).get(value, normalizers);
      

        value = record.get("USERID");
        this._userid = (String) ((CICSAttribute) TaskAssociationType.USERID).get(value, normalizers);
      

        value = record.get("ODNETWORKID");
        this._odnetworkid = (String) ((CICSAttribute) TaskAssociationType.ODNETWORKID).get(value, normalizers);
      

        value = record.get("NETID");
        this._netid = (String) ((CICSAttribute) TaskAssociationType.NETID).get(value, normalizers);
      

        value = record.get("ODNETID");
        this._odnetid = (String) ((CICSAttribute) TaskAssociationType.ODNETID).get(value, normalizers);
      

        value = record.get("CLIENTIPADDR");
        this._clientipaddr = (String) ((CICSAttribute) TaskAssociationType.CLIENTIPADDR).get(value, normalizers);
      

        value = record.get("ODCLNTIPADDR");
        // Key ODCLNTIPADDR goes through ORIGIN_IP_ADDRESS into _odclntipaddr, which
        // getOriginIPAddress returns.
        this._odclntipaddr = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_IP_ADDRESS).get(value, normalizers);
      

        value = record.get("SERVERIPADDR");
        this._serveripaddr = (String) ((CICSAttribute) TaskAssociationType.SERVERIPADDR).get(value, normalizers);
      

        value = record.get("STARTTM");
        this._starttm = (String) ((CICSAttribute) TaskAssociationType.STARTTM).get(value, normalizers);
      

        value = record.get("ODSTARTTM");
        this._odstarttm = (String) ((CICSAttribute) TaskAssociationType.ODSTARTTM).get(value, normalizers);
      

        value = record.get("CLIENTLOC");
        this._clientloc = (String) ((CICSAttribute) TaskAssociationType.CLIENTLOC).get(value, normalizers);
      

        value = record.get("CLNTIPFAMILY");
        // Another address-family field with its own value type, distinct from both _ipfamily and
        // _odipfamily.
        this._clntipfamily = (ClntipfamilyValue) ((CICSAttribute) TaskAssociationType.CLNTIPFAMILY).get(value, normalizers);
      

        value = record.get("DNAME");
        // The DNAME column is stored in _dname and exposed through getDistinguishedName.
        this._dname = (String) ((CICSAttribute) TaskAssociationType.DISTINGUISHED_NAME).get(value, normalizers);
      

        value = record.get("REALM");
        // Last conversion. No check follows it, so the object is complete once this assignment
        // runs, whatever values the attributes produced.
        this._realm = (String) ((CICSAttribute) TaskAssociationType.REALM).get(value, normalizers);
      
    }

    /**
     * Each getter returns its stored field directly, with no conversion or lookup, so repeated
     * calls give the same reference.
     */
    public String getTaskID() {
        return this._taskid;
    }

    public String getTrngrpid() {
        return this._trngrpid;
    }

    /**
     * Returns the value from the ODCLNTPORT column, not CLIENTPORT; getClientport returns that
     * one.
     */
    public Long getOriginPort() {
        return this._odclntport;
    }

    /**
     * Comes from ODFACILTYPE, kept apart from getFaciltype, which returns the FACILTYPE column.
     */
    public OriginFacilityTypeValue getOriginFacilityType() {
        return this._odfaciltype;
    }

    public FaciltypeValue getFaciltype() {
        return this._faciltype;
    }

    public IpfamilyValue getIpfamily() {
        return this._ipfamily;
    }

    public OriginIPAddressFormatValue getOriginIPAddressFormat() {
        return this._odipfamily;
    }

    public Long getServerport() {
        return this._serverport;
    }

    /**
     * Returns the converted STARTTIME column; getStarttm returns the separate STARTTM column.
     */
    public String getStartTime() {
        return this._starttime;
    }

    public String getOdstarttime() {
        return this._odstarttime;
    }

    public String getAppldata() {
        return this._appldata;
    }

    public String getApplid() {
        return this._applid;
    }

    public Long getClientport() {
        return this._clientport;
    }

    public String getInituserid() {
        return this._inituserid;
    }

    public String getIpconn() {
        return this._ipconn;
    }

    public String getLuname() {
        return this._luname;
    }

    public String getFacilname() {
        return this._facilname;
    }

    public String getMvsimage() {
        return this._mvsimage;
    }

    public String getOriginApplID() {
        return this._odapplid;
    }

    public String getOriginFacilityName() {
        return this._odfacilname;
    }

    public String getOriginVTAMLUName() {
        return this._odluname;
    }

    /**
     * Reads from ODTASKID, separate from getTaskID, which returns the TASKID column.
     */
    public String getOriginTask() {
        return this._odtaskid;
    }

    public String getOriginTransactionID() {
        return this._odtransid;
    }

    public String getOriginUserID() {
        return this._oduserid;
    }

    public String getProgram() {
        return this._program;
    }

    public String getTcpipjob() {
        return this._tcpipjob;
    }

    public String getTcpipservice() {
        return this._tcpipservice;
    }

    public String getTcpipzone() {
        return this._tcpipzone;
    }

    public String getTransaction() {
        return this._transaction;
    }

    public String getUserCorrelationData() {
        return this._usercorrdata;
    }

    public String getUserid() {
        return this._userid;
    }

    public String getOdnetworkid() {
        return this._odnetworkid;
    }

    public String getNetid() {
        return this._netid;
    }

    public String getOdnetid() {
        return this._odnetid;
    }

    public String getClientipaddr() {
        return this._clientipaddr;
    }

    /**
     * Pairs with getOriginIPAddressFormat, which carries the family decoded from the ODIPFAMILY
     * column.
     */
    public String getOriginIPAddress() {
        return this._odclntipaddr;
    }

    public String getServeripaddr() {
        return this._serveripaddr;
    }

    public String getStarttm() {
        return this._starttm;
    }

    public String getOdstarttm() {
        return this._odstarttm;
    }

    public String getClientloc() {
        return this._clientloc;
    }

    public ClntipfamilyValue getClntipfamily() {
        return this._clntipfamily;
    }

    public String getDistinguishedName() {
        return this._dname;
    }

    /**
     * Returns the REALM column as converted at construction, with no further processing.
     */
    public String getRealm() {
        return this._realm;
    }
}
