package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EPAdapter;
import com.ibm.cics.core.model.internal.MutableEPAdapter;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEPAdapter;
import com.ibm.cics.model.mutable.IMutableEPAdapter;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * This type represents the EPADAPT resource.
 * <p>
 * Use the methods on {@link ICICSResourceContainer} to query the repository for EPADAPTER objects.
 * 
 */
public class EPAdapterType extends AbstractCICSResourceType<IEPAdapter> {
	
	/**
	 * The name of the adapter
	 * 
	 */
	public static final ICICSAttribute<String> NAME= CICSAttribute.create("name", "default", "NAME", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(32)}), null,null,null);
	
	/**
	 * Whether the adapter is enabled, disabled or unusable for events
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.EnablestatusValue> ENABLESTATUS= CICSAttribute.create("enablestatus", "default", "ENABLESTATUS", IEPAdapter.EnablestatusValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The type of adapter
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.AdaptertypeValue> ADAPTERTYPE= CICSAttribute.create("adaptertype", "default", "ADAPTERTYPE", IEPAdapter.AdaptertypeValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The security environment required when starting a transaction
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.AuthorityValue> AUTHORITY= CICSAttribute.create("authority", "default", "AUTHORITY", IEPAdapter.AuthorityValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The agent used to make the last change
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.ChangeAgentValue> CHANGE_AGENT= CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IEPAdapter.ChangeAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Change agent release
	 * 
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE= CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(4)}), null,null,null);
	
	/**
	 * Last changed user id
	 * 
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID= CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Define source
	 * 
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE= CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * The agent used to define the resource
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.InstallAgentValue> INSTALL_AGENT= CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IEPAdapter.InstallAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Install user ID
	 * 
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID= CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Define time
	 * 
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME= CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Changed time
	 * 
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME= CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Install time
	 * 
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME= CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The 1-8 character user ID used when transactions are ATTACHed
	 * 
	 */
	public static final ICICSAttribute<String> AUTHUSERID= CICSAttribute.create("authuserid", "default", "AUTHUSERID", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Extra configuration data passed to exit program
	 * 
	 */
	public static final ICICSAttribute<String> CONFIGDATA_1= CICSAttribute.create("configdata1", "default", "CONFIGDATA1", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(64)}), null,null,null);
	
	/**
	 * Data format
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.DataformatValue> DATAFORMAT= CICSAttribute.create("dataformat", "default", "DATAFORMAT", IEPAdapter.DataformatValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Per event or per transaction emit mode
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.EmitmodeValue> EMITMODE= CICSAttribute.create("emitmode", "default", "EMITMODE", IEPAdapter.EmitmodeValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The transaction invocation mode
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.InvoketypeValue> INVOKETYPE= CICSAttribute.create("invoketype", "default", "INVOKETYPE", IEPAdapter.InvoketypeValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The priority for tasks initiated
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.PriorityValue> PRIORITY= CICSAttribute.create("priority", "default", "PRIORITY", IEPAdapter.PriorityValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * The program for the adapter
	 * 
	 */
	public static final ICICSAttribute<String> PROGRAM= CICSAttribute.create("program", "default", "PROGRAM", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * The CICS adapter transaction identifier
	 * 
	 */
	public static final ICICSAttribute<String> TRANSACTION= CICSAttribute.create("transaction", "default", "TRANSACTION", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(4)}), null,null,null);
	
	/**
	 * The admissible transaction status
	 * 
	 */
	public static final ICICSAttribute<IEPAdapter.TransmodeValue> TRANSMODE= CICSAttribute.create("transmode", "default", "TRANSMODE", IEPAdapter.TransmodeValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Bundle id
	 * 
	 */
	public static final ICICSAttribute<String> BUNDLE= CICSAttribute.create("bundle", "default", "BUNDLE", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Number of events captured
	 * 
	 */
	public static final ICICSAttribute<Long> PUTEVENTS= CICSAttribute.create("putevents", "default", "PUTEVENTS", Long.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)}), null,null,null);
	
	/**
	 * This must stay after all the attribute constants. Static fields initialise in textual order,
	 * so the constructor sees NAME assigned; placed earlier, the key array would hold null and any
	 * key built from it would be wrong.
	 */
	private static final EPAdapterType instance = new EPAdapterType();

	/**
	 * There is one shared instance for the type, reached by getPrimaryKey and by callers. The
	 * private constructor prevents a second instance.
	 */
	public static EPAdapterType getInstance(){
		return instance;
	}
	
	/**
	 * EPADAPT is the resource table name. "NAME" matches the CICS name NAME is created with, and
	 * NAME is the sole entry in the key array. Every other attribute stays out of the key,
	 * including the fields created under "resourcesignature" rather than "default" (change, define
	 * and install agent, user and time). So a lookup key needs only a context and the adapter
	 * name. If another attribute ever joins the key array, getPrimaryKey must take a matching
	 * extra argument in the same order.
	 */
	private EPAdapterType(){
		super(EPAdapter.class, IEPAdapter.class, "EPADAPT", MutableEPAdapter.class, IMutableEPAdapter.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}
	
	/**
	* Utility method to construct a key in the right format for a EPAdapter object.
	* <p>
	* Note: if you want to do a lookup on a remote CICS object, you will need to call
	* {@link IPrimaryKey#relocate(com.ibm.cics.sm.comm.IConnection)} to ensure the key is valid, before passing it
	* to {@link IRemoteCICSSessionContainer#getCICSObject(IPrimaryKey)}
	*/
	public static IPrimaryKey getPrimaryKey(IContext context,  String _name){
		// The whole key is the single name string because NAME is the only key attribute. _name is
		// passed through unchanged: it is not trimmed here and not checked against the
		// 32-character limit declared on NAME.
		return getInstance().constructPrimaryKey(context, _name);
	}
}
