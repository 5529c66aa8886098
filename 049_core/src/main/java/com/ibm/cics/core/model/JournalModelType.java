/*
 * Describes the journal model resource type to the model framework through static attribute
 * descriptors and one shared type instance. Each descriptor binds a Java-side name, a group
 * ("default" or "resourcesignature"), an upper-case external name, a value class and a validator
 * hint. The signature-group descriptors pass CICSRelease.e660 where the default-group ones pass
 * null. BASDEFINEVER alone supplies a non-null sixth argument, Long.valueOf(0). The constructor
 * registers the implementation and mutable classes, the "JRNLMODL" and "JOURNALMODEL" names, and
 * JOURNALMODEL as the only key attribute, so getPrimaryKey builds each key from one name value.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JournalModel;
import com.ibm.cics.core.model.internal.MutableJournalModel;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJournalModel;
import com.ibm.cics.model.mutable.IMutableJournalModel;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * The ICICSType which handles transfer of IJournalModel objects
 */
public class JournalModelType extends AbstractCICSResourceType<IJournalModel> {
	
	/**
	 * Catlg Journal Model
	 */
	public static final ICICSAttribute<String> JOURNALMODEL = CICSAttribute.create("journalmodel", "default", "JOURNALMODEL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Journal Name
	 */
	public static final ICICSAttribute<String> JOURNALNAME = CICSAttribute.create("journalname", "default", "JOURNALNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Resource Type
	 */
	public static final ICICSAttribute<IJournalModel.TypeValue> TYPE = CICSAttribute.create("type", "default", "TYPE", IJournalModel.TypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * 26 character z/OS UNIX Sys Servs stream name
	 */
	public static final ICICSAttribute<String> STREAMNAME = CICSAttribute.create("streamname", "default", "STREAMNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(26)), null, null, null);
	
	/**
	 * ChangeAgent
	 */
	public static final ICICSAttribute<IJournalModel.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IJournalModel.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * ChangeUserID
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * ChangeAgentRelease
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	
	/**
	 * Youngest definition/change datestamp
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * DefineSource
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * Define timestamp in local time
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * InstallUserID
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * Install timestamp in local time
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * InstallAgent
	 */
	public static final ICICSAttribute<IJournalModel.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IJournalModel.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	
	/**
	 * Number of times resource has been defined
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);
	
	/**
	 * This must stay below the attribute constants. Static fields initialize in textual order, and
	 * the constructor reads JOURNALMODEL, so moving this line above them would put null into the
	 * key array. The instance is created eagerly during class initialization, so every caller
	 * shares this one object without any locking.
	 */
	private static final JournalModelType instance = new JournalModelType();
	/**
	 * Returns the eager singleton; getPrimaryKey also goes through here, so keys are always built
	 * by this same instance.
	 */
	public static JournalModelType getInstance(){
		return instance;
	}
	
	/**
	 * Private, so the instance above is the only one. It passes the read-only and mutable
	 * implementation and interface classes, the two resource names, and a one-element key array
	 * holding JOURNALMODEL, and leaves the last two arguments null.
	 */
	private JournalModelType(){
		super(JournalModel.class,
			  IJournalModel.class,
			  "JRNLMODL",
			  MutableJournalModel.class,
			  IMutableJournalModel.class,			  
			  "JOURNALMODEL",
			  new ICICSAttribute[]{
			JOURNALMODEL
			},
			null,
			null);
	}
	
	/**
	 * Construct a primary key for the journalmodel
	 * @param context the context in which this resource resides
	 * @param _journalmodel 
	 * @return a primary key for IJournalModel objects
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _journalmodel) {
		// Delegates to the inherited constructPrimaryKey with the context and a single name value,
		// which lines up with the single key attribute JOURNALMODEL. For example, a name "MODEL1"
		// yields the key for that journal model within the given context; the name is passed on
		// exactly as given.
		return getInstance().constructPrimaryKey(context, _journalmodel);
	}

}
