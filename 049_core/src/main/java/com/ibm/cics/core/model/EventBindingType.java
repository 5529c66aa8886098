package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EventBinding;
import com.ibm.cics.core.model.internal.MutableEventBinding;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEventBinding;
import com.ibm.cics.model.mutable.IMutableEventBinding;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * This type represents the EVNTBIND resource.
 * <p>
 * Use the methods on {@link ICICSResourceContainer} to query the repository for EVENTBINDING objects.
 * 
 */
public class EventBindingType extends AbstractCICSResourceType<IEventBinding> {
	
	/**
	 * Event binding resource identifier
	 * 
	 */
	public static final ICICSAttribute<String> NAME= CICSAttribute.create("name", "default", "NAME", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(32)}), null,null,null);
	
	/**
	 * Status to say whether matching EVENTPROCESSING elements should be emitted when captured
	 * 
	 */
	public static final ICICSAttribute<IEventBinding.StatusValue> STATUS= CICSAttribute.create("status", "default", "ENABLESTATUS", IEventBinding.StatusValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Available for use by applications
	 * 
	 */
	public static final ICICSAttribute<String> USERTAG= CICSAttribute.create("usertag", "default", "USERTAG", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Bundle id
	 * 
	 */
	public static final ICICSAttribute<String> BUNDLE= CICSAttribute.create("bundle", "default", "BUNDLE", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * The agent used to make the last change
	 * 
	 */
	public static final ICICSAttribute<IEventBinding.ChangeAgentValue> CHANGE_AGENT= CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IEventBinding.ChangeAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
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
	public static final ICICSAttribute<IEventBinding.InstallAgentValue> INSTALL_AGENT= CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IEventBinding.InstallAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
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
	 * Name for the adapter to use
	 * 
	 */
	public static final ICICSAttribute<String> EPADAPTER= CICSAttribute.create("epadapter", "default", "EPADAPTER", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(32)}), null,CICSRelease.e670,null);
	
	/**
	 * Adapter Set name
	 * 
	 */
	public static final ICICSAttribute<String> EPADAPTERSET= CICSAttribute.create("epadapterset", "default", "EPADAPTERSET", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(32)}), null,CICSRelease.e680,null);
	
	/**
	 * Name for the unique adapter resource to use.  
	 * 
	 */
	public static final ICICSAttribute<IEventBinding.EpadapterresValue> EPADAPTERRES= CICSAttribute.create("epadapterres", "default", "EPADAPTERRES", IEventBinding.EpadapterresValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,CICSRelease.e680,null);
	
	/**
	 * Kept below every attribute constant, including the release-tagged EPADAPTER, EPADAPTERSET
	 * and EPADAPTERRES. Static fields initialise in textual order, so NAME is assigned before the
	 * constructor builds the key array; declared first, that array would contain null.
	 */
	private static final EventBindingType instance = new EventBindingType();

	/**
	 * There is one shared instance. References and getPrimaryKey all obtain the type through here,
	 * and the private constructor prevents any other.
	 */
	public static EventBindingType getInstance(){
		return instance;
	}
	
	/**
	 * EVNTBIND is the resource table name. "NAME" matches the CICS name given to the NAME
	 * attribute, which is the only key attribute. The three adapter attributes pass a CICSRelease
	 * value (e670 for EPADAPTER, e680 for EPADAPTERSET and EPADAPTERRES) where every other
	 * attribute passes null. None of them is part of the key, so a binding is found by name
	 * whatever adapter it names.
	 */
	private EventBindingType(){
		super(EventBinding.class, IEventBinding.class, "EVNTBIND", MutableEventBinding.class, IMutableEventBinding.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}
	
	/**
	* Utility method to construct a key in the right format for a EventBinding object.
	* <p>
	* Note: if you want to do a lookup on a remote CICS object, you will need to call
	* {@link IPrimaryKey#relocate(com.ibm.cics.sm.comm.IConnection)} to ensure the key is valid, before passing it
	* to {@link IRemoteCICSSessionContainer#getCICSObject(IPrimaryKey)}
	*/
	public static IPrimaryKey getPrimaryKey(IContext context,  String _name){
		// The key is the single name string because NAME is the sole key attribute.
		// EventBindingReference builds its reference from the same NAME attribute, so both
		// identify a binding the same way. _name is passed on as given, with no length check here
		// against the 32-character limit on NAME.
		return getInstance().constructPrimaryKey(context, _name);
	}
}
