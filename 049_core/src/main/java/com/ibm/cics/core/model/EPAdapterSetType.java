package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EPAdapterSet;
import com.ibm.cics.core.model.internal.MutableEPAdapterSet;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEPAdapterSet;
import com.ibm.cics.model.mutable.IMutableEPAdapterSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * This type represents the EPADSET resource.
 * <p>
 * Use the methods on {@link ICICSResourceContainer} to query the repository for EPADAPTERSET objects.
 * 
 */
public class EPAdapterSetType extends AbstractCICSResourceType<IEPAdapterSet> {
	
	/**
	 * The name
	 * 
	 */
	public static final ICICSAttribute<String> NAME= CICSAttribute.create("name", "default", "EPADAPTERSET", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(32)}), null,null,null);
	
	/**
	 * Status of the event processing adapter set
	 * 
	 */
	public static final ICICSAttribute<IEPAdapterSet.StatusValue> STATUS= CICSAttribute.create("status", "default", "ENABLESTATUS", IEPAdapterSet.StatusValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
	/**
	 * Adapter number
	 * 
	 */
	public static final ICICSAttribute<Long> EP_ADAPTER_NUMBER= CICSAttribute.create("epAdapterNumber", "default", "ADAPTERNUM", Long.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)}), null,null,null);
	
	/**
	 * The agent used to make the last change
	 * 
	 */
	public static final ICICSAttribute<IEPAdapterSet.ChangeAgentValue> CHANGE_AGENT= CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IEPAdapterSet.ChangeAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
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
	public static final ICICSAttribute<IEPAdapterSet.InstallAgentValue> INSTALL_AGENT= CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IEPAdapterSet.InstallAgentValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), null,null,null);
	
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
	 * Declared after every attribute constant on purpose. Static fields initialise in source
	 * order, so the constructor below finds NAME already set; if this line moved above them, the
	 * key array would be built holding null.
	 */
	private static final EPAdapterSetType instance = new EPAdapterSetType();

	/**
	 * There is a single shared instance. getPrimaryKey goes through it, and the private
	 * constructor prevents any other from being made.
	 */
	public static EPAdapterSetType getInstance(){
		return instance;
	}
	
	/**
	 * NAME is the only key attribute. The string "EPADAPTERSET" is the same CICS name NAME is
	 * created with above. The adapter and event binding types pass "NAME" instead, because their
	 * key attribute has that CICS name. Keep this string and NAME's CICS name in step if either
	 * changes.
	 */
	private EPAdapterSetType(){
		super(EPAdapterSet.class, IEPAdapterSet.class, "EPADSET", MutableEPAdapterSet.class, IMutableEPAdapterSet.class, "EPADAPTERSET", new ICICSAttribute[]{NAME}, null, null);
	}
	
	/**
	* Utility method to construct a key in the right format for a EPAdapterSet object.
	* <p>
	* Note: if you want to do a lookup on a remote CICS object, you will need to call
	* {@link IPrimaryKey#relocate(com.ibm.cics.sm.comm.IConnection)} to ensure the key is valid, before passing it
	* to {@link IRemoteCICSSessionContainer#getCICSObject(IPrimaryKey)}
	*/
	public static IPrimaryKey getPrimaryKey(IContext context,  String _epadapterset){
		// One string makes up the whole key because NAME is the only key attribute. The value is
		// handed on as given, with no check here against NAME's 32-character limit.
		return getInstance().constructPrimaryKey(context, _epadapterset);
	}
}
