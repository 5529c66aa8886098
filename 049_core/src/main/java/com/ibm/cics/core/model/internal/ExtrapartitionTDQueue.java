/*
 * Holds a snapshot of one extrapartition transient data queue read from a SMConnectionRecord. The
 * constructor converts every raw string column once into a typed field. The getters and
 * getAttributeValue only hand those stored values back, and this class never reassigns the fields
 * after construction. getAttributeValue maps each attribute constant of ExtrapartitionTDQueueType
 * to its getter and passes anything else to the superclass. getObjectType and
 * getCICSObjectReference tie the instance to its type descriptor and to a reference built from its
 * container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ExtrapartitionTDQueueReference;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IExtrapartitionTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * Implementation of IExtrapartitionTDQueue using a SM context
 */
public class ExtrapartitionTDQueue extends CICSResource implements IExtrapartitionTDQueue {
        
	/**
	 * Queue name, read from the record's TDQUEUE column and exposed through getName and the NAME
	 * attribute.
	 */
	private String								_tdqueue		;
	private BlockFormatValue					_blockformat	;
	private EmptyStatusValue					_emptystatus	;
	/**
	 * Filled from the ENABLESTATUS column but exposed as getStatus and the STATUS attribute, so
	 * the field name and the public name differ.
	 */
	private StatusValue							_enablestatus	;
	private IOTypeValue							_iotype		;
	private OpenStatusValue						_openstatus	;
	private PrintControlValue					_printcontrol	;
	private RecordFormatValue					_recordformat	;
	/**
	 * Numeric columns arrive as strings and are converted to Long by their attribute in the
	 * constructor; nothing is parsed by hand here.
	 */
	private Long								_recordlength	;
	/**
	 * Filled from the OUTCNT column and exposed as getRequestCount and REQUEST_COUNT.
	 */
	private Long								_outcnt		;
	private String								_ddname		;
	private String								_dsname		;
	private DispositionValue					_disposition	;
	private ErrorOptionValue					_erroroption	;
	private RewindValue							_rewind		;
	private Long								_blocksize		;
	private Long								_databuffers	;
	private String								_sysoutclass	;
	private String								_member		;
	private ChangeAgentValue					_changeagent	;
	private String								_changeusrid	;
	private String								_changeagrel	;
	private InstallAgentValue					_installagent	;
	/**
	 * Time columns become Date through their attribute's conversion, and the getter returns that
	 * same stored Date instance.
	 */
	private Date								_changetime	;
	private String								_definesource	;
	private Date								_definetime	;
	private String								_installusrid	;
	private Date								_installtime	;
	private Long								_basdefinever	;
		
	/**
	 * Creates a new ExtrapartitionTDQueue object based upon the supplied CICS object
	 * @param cpsm the cpsm system that contains the resource
	 * @param context the context containing the resource
	 * @param record a record containing the resource values
	 */
	public ExtrapartitionTDQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor runs first with the same cpsm, context and record, as Java
		// requires, before any queue-specific column is read.
		super(cpsm, context, record);
		
		// One normalizer map from the record is shared by every conversion below; each attribute's
		// get combines it with the raw string to produce the typed value.
		Map<String, INormalizer> normalizers = record.getNormalizers();
        
        // Each pair of lines reads one raw column by its key and converts it through the matching
        // ExtrapartitionTDQueueType attribute. The cast must agree with the value type that
        // attribute produces, or a ClassCastException is thrown during construction.
        String value = record.get("TDQUEUE");
		_tdqueue = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.NAME).get(value, normalizers); ;
        value = record.get("BLOCKFORMAT");
		_blockformat = (BlockFormatValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.BLOCK_FORMAT).get(value, normalizers); ;
        value = record.get("EMPTYSTATUS");
		_emptystatus = (EmptyStatusValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.EMPTY_STATUS).get(value, normalizers); ;
        // Record keys and attribute names do not always line up: ENABLESTATUS feeds STATUS here
        // and OUTCNT feeds REQUEST_COUNT below, so each new column must be paired with the right
        // constant by hand.
        value = record.get("ENABLESTATUS");
		_enablestatus = (StatusValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.STATUS).get(value, normalizers); ;
        value = record.get("IOTYPE");
		_iotype = (IOTypeValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.IO_TYPE).get(value, normalizers); ;
        value = record.get("OPENSTATUS");
		_openstatus = (OpenStatusValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.OPEN_STATUS).get(value, normalizers); ;
        value = record.get("PRINTCONTROL");
		_printcontrol = (PrintControlValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.PRINT_CONTROL).get(value, normalizers); ;
        value = record.get("RECORDFORMAT");
		_recordformat = (RecordFormatValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.RECORD_FORMAT).get(value, normalizers); ;
        value = record.get("RECORDLENGTH");
		_recordlength = (Long) ((CICSAttribute<?>)ExtrapartitionTDQueueType.RECORD_LENGTH).get(value, normalizers); ;
        value = record.get("OUTCNT");
		_outcnt = (Long) ((CICSAttribute<?>)ExtrapartitionTDQueueType.REQUEST_COUNT).get(value, normalizers); ;
        value = record.get("DDNAME");
		_ddname = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DD_NAME).get(value, normalizers); ;
        value = record.get("DSNAME");
		_dsname = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DS_NAME).get(value, normalizers); ;
        value = record.get("DISPOSITION");
		_disposition = (DispositionValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DISPOSITION).get(value, normalizers); ;
        value = record.get("ERROROPTION");
		_erroroption = (ErrorOptionValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.ERROR_OPTION).get(value, normalizers); ;
        value = record.get("REWIND");
		_rewind = (RewindValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.REWIND).get(value, normalizers); ;
        value = record.get("BLOCKSIZE");
		_blocksize = (Long) ((CICSAttribute<?>)ExtrapartitionTDQueueType.BLOCK_SIZE).get(value, normalizers); ;
        value = record.get("DATABUFFERS");
		_databuffers = (Long) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DATA_BUFFERS).get(value, normalizers); ;
        value = record.get("SYSOUTCLASS");
		_sysoutclass = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.SYSOUT_CLASS).get(value, normalizers); ;
        value = record.get("MEMBER");
		_member = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.MEMBER).get(value, normalizers); ;
        value = record.get("CHANGEAGENT");
		_changeagent = (ChangeAgentValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.CHANGE_AGENT).get(value, normalizers); ;
        value = record.get("CHANGEUSRID");
		_changeusrid = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.CHANGE_USER_ID).get(value, normalizers); ;
        value = record.get("CHANGEAGREL");
		_changeagrel = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.CHANGE_AGENT_RELEASE).get(value, normalizers); ;
        value = record.get("INSTALLAGENT");
		_installagent = (InstallAgentValue) ((CICSAttribute<?>)ExtrapartitionTDQueueType.INSTALL_AGENT).get(value, normalizers); ;
        value = record.get("CHANGETIME");
		_changetime = (Date) ((CICSAttribute<?>)ExtrapartitionTDQueueType.CHANGE_TIME).get(value, normalizers); ;
        value = record.get("DEFINESOURCE");
		_definesource = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DEFINE_SOURCE).get(value, normalizers); ;
        value = record.get("DEFINETIME");
		_definetime = (Date) ((CICSAttribute<?>)ExtrapartitionTDQueueType.DEFINE_TIME).get(value, normalizers); ;
        value = record.get("INSTALLUSRID");
		_installusrid = (String) ((CICSAttribute<?>)ExtrapartitionTDQueueType.INSTALL_USER_ID).get(value, normalizers); ;
        value = record.get("INSTALLTIME");
		_installtime = (Date) ((CICSAttribute<?>)ExtrapartitionTDQueueType.INSTALL_TIME).get(value, normalizers); ;
        // BASDEFINEVER is the last column read. A new column needs a field, a conversion here, a
        // getter and a branch in getAttributeValue before it can be reached by attribute.
        value = record.get("BASDEFINEVER");
		_basdefinever = (Long) ((CICSAttribute<?>)ExtrapartitionTDQueueType.BASDEFINEVER).get(value, normalizers); ;
        
	}
    
    
        /**
         * Returns the name taken from the TDQUEUE column, or whatever the NAME conversion produced
         * for it.
         */
        public String getName() {
	    return _tdqueue;
	    }
   public BlockFormatValue getBlockFormat() {
	    return _blockformat;
	    }
   public EmptyStatusValue getEmptyStatus() {
	    return _emptystatus;
	    }
   /**
    * Returns the value read from ENABLESTATUS.
    */
   public StatusValue getStatus() {
	    return _enablestatus;
	    }
   public IOTypeValue getIOType() {
	    return _iotype;
	    }
   public OpenStatusValue getOpenStatus() {
	    return _openstatus;
	    }
   public PrintControlValue getPrintControl() {
	    return _printcontrol;
	    }
   public RecordFormatValue getRecordFormat() {
	    return _recordformat;
	    }
   public Long getRecordLength() {
	    return _recordlength;
	    }
   /**
    * Returns the count read from the OUTCNT column.
    */
   public Long getRequestCount() {
	    return _outcnt;
	    }
   public String getDDName() {
	    return _ddname;
	    }
   public String getDSName() {
	    return _dsname;
	    }
   public DispositionValue getDisposition() {
	    return _disposition;
	    }
   public ErrorOptionValue getErrorOption() {
	    return _erroroption;
	    }
   public RewindValue getRewind() {
	    return _rewind;
	    }
   public Long getBlockSize() {
	    return _blocksize;
	    }
   public Long getDataBuffers() {
	    return _databuffers;
	    }
   public String getSysoutClass() {
	    return _sysoutclass;
	    }
   public String getMember() {
	    return _member;
	    }
   public ChangeAgentValue getChangeAgent() {
	    return _changeagent;
	    }
   public String getChangeUserID() {
	    return _changeusrid;
	    }
   public String getChangeAgentRelease() {
	    return _changeagrel;
	    }
   public InstallAgentValue getInstallAgent() {
	    return _installagent;
	    }
   public Date getChangeTime() {
	    return _changetime;
	    }
   public String getDefineSource() {
	    return _definesource;
	    }
   public Date getDefineTime() {
	    return _definetime;
	    }
   public String getInstallUserID() {
	    return _installusrid;
	    }
   public Date getInstallTime() {
	    return _installtime;
	    }
   /**
    * Returns the value read from BASDEFINEVER.
    */
   public Long getBasdefinever() {
	    return _basdefinever;
	    }
		
	/**
	 * Delegates to ExtrapartitionTDQueueType.getInstance rather than storing a type per object.
	 */
	public ExtrapartitionTDQueueType getObjectType() {
		return ExtrapartitionTDQueueType.getInstance();
	}
		
	/**
	 * Builds a new ExtrapartitionTDQueueReference on every call from the inherited container and
	 * this object, so two calls return distinct reference objects.
	 */
	public ExtrapartitionTDQueueReference getCICSObjectReference() {		
		return new ExtrapartitionTDQueueReference(getCICSContainer(), this);
	}
		
	/**
	 * Get an attribute value from this object
	 * @param <V> the type of the attribute value
	 * @param attribute the type of the attribute to retrieve
	 * @return the value, or null if not set
	 * @throws IllegalArgumentException if the supplied attribute is not a valid attribute for this object
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference (==), not equals, so only the constants declared on
		// ExtrapartitionTDQueueType select a getter. A queue-specific attribute whose field is
		// null returns null here instead of throwing.
		if (attribute == ExtrapartitionTDQueueType.NAME)
			return (V) getName();
		if (attribute == ExtrapartitionTDQueueType.BLOCK_FORMAT)
			return (V) getBlockFormat();
		if (attribute == ExtrapartitionTDQueueType.EMPTY_STATUS)
			return (V) getEmptyStatus();
		if (attribute == ExtrapartitionTDQueueType.STATUS)
			return (V) getStatus();
		if (attribute == ExtrapartitionTDQueueType.IO_TYPE)
			return (V) getIOType();
		if (attribute == ExtrapartitionTDQueueType.OPEN_STATUS)
			return (V) getOpenStatus();
		if (attribute == ExtrapartitionTDQueueType.PRINT_CONTROL)
			return (V) getPrintControl();
		if (attribute == ExtrapartitionTDQueueType.RECORD_FORMAT)
			return (V) getRecordFormat();
		if (attribute == ExtrapartitionTDQueueType.RECORD_LENGTH)
			return (V) getRecordLength();
		if (attribute == ExtrapartitionTDQueueType.REQUEST_COUNT)
			return (V) getRequestCount();
		if (attribute == ExtrapartitionTDQueueType.DD_NAME)
			return (V) getDDName();
		if (attribute == ExtrapartitionTDQueueType.DS_NAME)
			return (V) getDSName();
		if (attribute == ExtrapartitionTDQueueType.DISPOSITION)
			return (V) getDisposition();
		if (attribute == ExtrapartitionTDQueueType.ERROR_OPTION)
			return (V) getErrorOption();
		if (attribute == ExtrapartitionTDQueueType.REWIND)
			return (V) getRewind();
		if (attribute == ExtrapartitionTDQueueType.BLOCK_SIZE)
			return (V) getBlockSize();
		if (attribute == ExtrapartitionTDQueueType.DATA_BUFFERS)
			return (V) getDataBuffers();
		if (attribute == ExtrapartitionTDQueueType.SYSOUT_CLASS)
			return (V) getSysoutClass();
		if (attribute == ExtrapartitionTDQueueType.MEMBER)
			return (V) getMember();
		if (attribute == ExtrapartitionTDQueueType.CHANGE_AGENT)
			return (V) getChangeAgent();
		if (attribute == ExtrapartitionTDQueueType.CHANGE_USER_ID)
			return (V) getChangeUserID();
		if (attribute == ExtrapartitionTDQueueType.CHANGE_AGENT_RELEASE)
			return (V) getChangeAgentRelease();
		if (attribute == ExtrapartitionTDQueueType.INSTALL_AGENT)
			return (V) getInstallAgent();
		if (attribute == ExtrapartitionTDQueueType.CHANGE_TIME)
			return (V) getChangeTime();
		if (attribute == ExtrapartitionTDQueueType.DEFINE_SOURCE)
			return (V) getDefineSource();
		if (attribute == ExtrapartitionTDQueueType.DEFINE_TIME)
			return (V) getDefineTime();
		if (attribute == ExtrapartitionTDQueueType.INSTALL_USER_ID)
			return (V) getInstallUserID();
		if (attribute == ExtrapartitionTDQueueType.INSTALL_TIME)
			return (V) getInstallTime();
		if (attribute == ExtrapartitionTDQueueType.BASDEFINEVER)
			return (V) getBasdefinever();

		// Attributes not matched above are passed to the superclass.
		V result = super.getAttributeValue(attribute);

		// A null from the superclass falls through to the exception, so this method never returns
		// null for an attribute it does not handle itself.
		if (result != null)
			return result;

		// The message includes the string forms of both the rejected attribute and the type
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ExtrapartitionTDQueueType.getInstance());
	}
}
