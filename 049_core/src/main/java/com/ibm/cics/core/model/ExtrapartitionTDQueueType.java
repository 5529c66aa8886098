package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.ExtrapartitionTDQueue;
import com.ibm.cics.core.model.internal.MutableExtrapartitionTDQueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IExtrapartitionTDQueue;
import com.ibm.cics.model.mutable.IMutableExtrapartitionTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Describes the extrapartition transient data queue resource: its attributes, its key, and the
 * classes used to represent it. Each attribute constant pairs a Java-side name with the name it
 * has on its target. Most attributes use the 'default' target. The change and install attributes
 * use the 'resourcesignature' target, and they are mapped to different names there, for example
 * CHANGEUSRID for changeUserID. Attributes created with a CICSRelease argument, such as e510, e530
 * or e660, are tied to that release. Attributes created with null there carry no such restriction.
 * String attributes have a maxLength hint: 4 for NAME, 8 for DD and member names, and 44 for the
 * data set name. Numeric attributes use the full Long range, so the validator imposes no bound
 * beyond the type. RECORD_LENGTH also accepts the special value "N/A", which maps to NA_CODE.
 * BASDEFINEVER is the only attribute given a default value, 0. All the others pass null for it.
 */
public class ExtrapartitionTDQueueType extends AbstractCICSResourceType<IExtrapartitionTDQueue> {
	
    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'TDQUEUE' and this is a key attribute <p>
     * <p>
     * Specifies the identifier of the queue. If the destination of the queue is an extrapartition destination, it can be specified by its 4-character symbolic destination identifier. 
	 */
    public static final ICICSAttribute<String> NAME =
    	CICSAttribute.create("name", "default", "TDQUEUE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(4))), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'BLOCKFORMAT' <p>
     * <p>
     * Specifies whether blocks that are sent to the extrapartition queue have a block prefix added to them, and, if so, which one. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.BlockFormatValue> BLOCK_FORMAT =
    	CICSAttribute.create("blockFormat", "default", "BLOCKFORMAT", IExtrapartitionTDQueue.BlockFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'EMPTYSTATUS' <p>
     * <p>
     * Specifies the emptiness status of the queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.EmptyStatusValue> EMPTY_STATUS =
    	CICSAttribute.create("emptyStatus", "default", "EMPTYSTATUS", IExtrapartitionTDQueue.EmptyStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'ENABLESTATUS' <p>
     * <p>
     * Specifies whether the queue can be used. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.StatusValue> STATUS =
    	CICSAttribute.create("status", "default", "ENABLESTATUS", IExtrapartitionTDQueue.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'IOTYPE' <p>
     * <p>
     * Specifies the type of I/O for this queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.IOTypeValue> IO_TYPE =
    	CICSAttribute.create("IOType", "default", "IOTYPE", IExtrapartitionTDQueue.IOTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'OPENSTATUS' <p>
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.OpenStatusValue> OPEN_STATUS =
    	CICSAttribute.create("openStatus", "default", "OPENSTATUS", IExtrapartitionTDQueue.OpenStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'PRINTCONTROL' <p>
     * <p>
     * Specifies whether carriage control and table reference characters should be removed from data sent to the extrapartition queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.PrintControlValue> PRINT_CONTROL =
    	CICSAttribute.create("printControl", "default", "PRINTCONTROL", IExtrapartitionTDQueue.PrintControlValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'RECORDFORMAT' <p>
     * <p>
     * Specifies the format of output to the extrapartition queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.RecordFormatValue> RECORD_FORMAT =
    	CICSAttribute.create("recordFormat", "default", "RECORDFORMAT", IExtrapartitionTDQueue.RecordFormatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'RECORDLENGTH' <p>
     * N/A<p>
     * Specifies the RECORDSIZE for output records to the extrapartition queue. 
	 */
    public static final ICICSAttribute<Long> RECORD_LENGTH =
    	CICSAttribute.create("recordLength", "default", "RECORDLENGTH", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE,s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Name of this attribute on the 'default' target is 'OUTCNT' <p>
     * <p>
     * Specifies the number of items written to the queue. 
	 */
    public static final ICICSAttribute<Long> REQUEST_COUNT =
    	CICSAttribute.create("requestCount", "default", "OUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'DDNAME' <p>
     * <p>
     * Specifies the data definition (DD) name associated with the dataset that you want to use with this extrapartition transient data queue. 
	 */
    public static final ICICSAttribute<String> DD_NAME =
    	CICSAttribute.create("DDName", "default", "DDNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(8))), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'DSNAME' <p>
     * <p>
     * Specifies the data set name associated with the queue. 
	 */
    public static final ICICSAttribute<String> DS_NAME =
    	CICSAttribute.create("DSName", "default", "DSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(44))), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'DISPOSITION' <p>
     * <p>
     * Specifies the JCL disposition for the dataset. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.DispositionValue> DISPOSITION =
    	CICSAttribute.create("disposition", "default", "DISPOSITION", IExtrapartitionTDQueue.DispositionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'ERROROPTION' <p>
     * <p>
     * Specifies the action you want to take when an error occurs on the queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.ErrorOptionValue> ERROR_OPTION =
    	CICSAttribute.create("errorOption", "default", "ERROROPTION", IExtrapartitionTDQueue.ErrorOptionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'REWIND' <p>
     * <p>
     * Specifies what action is to take place when a transaction issues a CLOSE request for an extrapartition transient data queue. 
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.RewindValue> REWIND =
    	CICSAttribute.create("rewind", "default", "REWIND", IExtrapartitionTDQueue.RewindValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'BLOCKSIZE' <p>
     * <p>
     * Specifies the block size, in bytes, of the records to be written to the queue. 
	 */
    public static final ICICSAttribute<Long> BLOCK_SIZE =
    	CICSAttribute.create("blockSize", "default", "BLOCKSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'DATABUFFERS' <p>
     * <p>
     * Number of data buffers to allocate for the queue. 
	 */
    public static final ICICSAttribute<Long> DATA_BUFFERS =
    	CICSAttribute.create("dataBuffers", "default", "DATABUFFERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 510<p>
     * Name of this attribute on the 'default' target is 'SYSOUTCLASS' <p>
     * <p>
     * Specifies the SYSOUT class for the dataset. 
	 */
    public static final ICICSAttribute<String> SYSOUT_CLASS =
    	CICSAttribute.create("sysoutClass", "default", "SYSOUTCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(1))), null, CICSRelease.e510, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 530<p>
     * Name of this attribute on the 'default' target is 'MEMBER' <p>
     * <p>
     * Specifies the name of the PDS member. 
	 */
    public static final ICICSAttribute<String> MEMBER =
    	CICSAttribute.create("member", "default", "MEMBER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(8))), null, CICSRelease.e530, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'CHANGEAGENT' <p>
     * <p>
     * The agent that made the most recent change to the definition.
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.ChangeAgentValue> CHANGE_AGENT =
    	CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IExtrapartitionTDQueue.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'CHANGEUSRID' <p>
     * <p>
     * User ID under which the most recent change was made to the definition.
	 */
    public static final ICICSAttribute<String> CHANGE_USER_ID =
    	CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(8))), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'CHANGEAGREL' <p>
     * <p>
     * Release level of the agent that last changed the definition.
	 */
    public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE =
    	CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(4))), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'INSTALLAGENT' <p>
     * <p>
     * The agent that installed the definition.
	 */
    public static final ICICSAttribute<IExtrapartitionTDQueue.InstallAgentValue> INSTALL_AGENT =
    	CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IExtrapartitionTDQueue.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'CHANGETIME' <p>
     * <p>
     * The time at which the definition was last changed.
	 */
    public static final ICICSAttribute<Date> CHANGE_TIME =
    	CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'DEFINESOURCE' <p>
     * <p>
     * Origin of the definition.
	 */
    public static final ICICSAttribute<String> DEFINE_SOURCE =
    	CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(8))), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'DEFINETIME' <p>
     * <p>
     * Time when the definition was created.
	 */
    public static final ICICSAttribute<Date> DEFINE_TIME =
    	CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'INSTALLUSRID' <p>
     * <p>
     * User ID under which the definition was installed.
	 */
    public static final ICICSAttribute<String> INSTALL_USER_ID =
    	CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer
    			.valueOf(8))), null, CICSRelease.e660, null);

    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'resourcesignature' target is 'INSTALLTIME' <p>
     * <p>
     * Time at which the definition was installed.
	 */
    public static final ICICSAttribute<Date> INSTALL_TIME =
    	CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
    
    /**
     * target major name = EXTRATDQ<p>
     * Version = 660<p>
     * Name of this attribute on the 'default' target is 'BASDEFINEVER' <p>
     * Defaults to 0.
	 */
    public static final ICICSAttribute<Long> BASDEFINEVER =
    	CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);
    
    /**
     * Created eagerly during class initialisation, after every static attribute field above has
     * been assigned, so the constructor can read NAME without seeing null. Moving this field above
     * the attribute declarations would pass a null key attribute to the superclass.
     */
    private static final ExtrapartitionTDQueueType instance = new ExtrapartitionTDQueueType();
    
    /**
     * Returns the single shared descriptor for extrapartition TD queues. The constructor is
     * private, so this is the only way to obtain one, and every call returns the same object.
     */
    public static ExtrapartitionTDQueueType getInstance() {
    	return instance;
    }

    /**
     * Private so that only the static instance exists. The arguments tie together the
     * implementation class, its interface, the table name "EXTRATDQ", the mutable implementation
     * and interface, and the name "TDQUEUE". The array containing only NAME makes the queue
     * identifier the one key attribute, which matches NAME being declared on the default target
     * under 'TDQUEUE'.
     */
    private ExtrapartitionTDQueueType() {
	    // The order of the key attribute array must match the order of the values that
	    // getPrimaryKey passes to constructPrimaryKey. Adding a second key attribute here needs a
	    // matching parameter there.
	    super(ExtrapartitionTDQueue.class, IExtrapartitionTDQueue.class, "EXTRATDQ", MutableExtrapartitionTDQueue.class, IMutableExtrapartitionTDQueue.class, "TDQUEUE", new ICICSAttribute[] { NAME }, null, null);
    }

    /**
     * Builds a primary key from the queue identifier alone, in the context given. The single value
     * lines up with the one key attribute, NAME, declared in the constructor, so a queue named
     * "ABCD" yields a key built from { "ABCD" }. Length checks such as NAME's 4-character maximum
     * are made by that attribute's validator, not by this method.
     */
    public static IPrimaryKey getPrimaryKey(IContext context, String _tdqueue) {
    	// The Object array holds the key values in key-attribute order. Passing values in a
    	// different order, or a different count, would not match the key attributes declared in
    	// the constructor.
    	return getInstance().constructPrimaryKey(context, new Object[] { _tdqueue });
    }

}
