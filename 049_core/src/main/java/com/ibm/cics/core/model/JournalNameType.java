/*
 * Describes the journal name resource type through static descriptors for its name, status, type,
 * stream name and three long counters, and one eagerly built shared instance. The constructor
 * registers the implementation and mutable classes, the "JRNLNAME" and "JOURNALNAME" names, and
 * JOURNALNAME as the only key attribute. JournalNameReference and getPrimaryKey both key objects
 * by that name. The counter descriptors use a range hint covering every long value, from
 * Long.MIN_VALUE to Long.MAX_VALUE, and pass null in their trailing three arguments.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JournalName;
import com.ibm.cics.core.model.internal.MutableJournalName;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJournalName;
import com.ibm.cics.model.mutable.IMutableJournalName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The ICICSType which handles transfer of IJournalName objects
 */
public class JournalNameType extends AbstractCICSResourceType<IJournalName> {
	
	/**
	 * Journal Name
	 */
	public static final ICICSAttribute<String> JOURNALNAME = CICSAttribute.create("journalname", "default", "JOURNALNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Status
	 */
	public static final ICICSAttribute<IJournalName.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IJournalName.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Resource Type
	 */
	public static final ICICSAttribute<IJournalName.TypeValue> TYPE = CICSAttribute.create("type", "default", "TYPE", IJournalName.TypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * 26 character z/OS UNIX Sys Servs stream name
	 */
	public static final ICICSAttribute<String> STREAMNAME = CICSAttribute.create("streamname", "default", "STREAMNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(26)), null, null, null);
	
	/**
	 * Number of writes
	 */
	public static final ICICSAttribute<Long> NUMWRITES = CICSAttribute.create("numwrites", "default", "NUMWRITES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Bytes written
	 */
	public static final ICICSAttribute<Long> NUMBYTES = CICSAttribute.create("numbytes", "default", "NUMBYTES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Buffer segment flushes
	 */
	public static final ICICSAttribute<Long> NUMBUFLUSH = CICSAttribute.create("numbuflush", "default", "NUMBUFLUSH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * This is declared after the attribute constants because static initializers run in order and
	 * the constructor reads JOURNALNAME. Placed earlier, the key array would hold null.
	 */
	private static final JournalNameType instance = new JournalNameType();
	public static JournalNameType getInstance(){
		return instance;
	}
	
	/**
	 * Private, so the object returned by getInstance is the only instance. The one-element key
	 * array means each key is a single journal name.
	 */
	private JournalNameType(){
		super(JournalName.class,
			  IJournalName.class,
			  "JRNLNAME",
			  MutableJournalName.class,
			  IMutableJournalName.class,			  
			  "JOURNALNAME",
			  new ICICSAttribute[]{
			JOURNALNAME
			},
			null,
			null);
	}
	
	/**
	 * Construct a primary key for the journalname
	 * @param context the context in which this resource resides
	 * @param _journalname 
	 * @return a primary key for IJournalName objects
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _journalname) {
		// Delegates to the inherited constructPrimaryKey with one name value, matching the single
		// key attribute. For example, the name "JRNL01" gives the key of that journal within the
		// given context.
		return getInstance().constructPrimaryKey(context, _journalname);
	}

}
