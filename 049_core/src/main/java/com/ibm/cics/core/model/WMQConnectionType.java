package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.NONE;
import static com.ibm.cics.model.CICSAttributeHint.maxLength;
import static com.ibm.cics.model.CICSAttributeHint.range;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWMQConnection;
import com.ibm.cics.core.model.internal.WMQConnection;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.IWMQConnection.ChangeAgentValue;
import com.ibm.cics.model.IWMQConnection.ConnectstValue;
import com.ibm.cics.model.IWMQConnection.InstallAgentValue;
import com.ibm.cics.model.IWMQConnection.ResyncmemberValue;
import com.ibm.cics.model.mutable.IMutableWMQConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * The definition of IWMQConnection
 * <p>
 * <b>This class must be made thread-safe (for example, through the use of immutable types).</b>
 * 
 */
public class WMQConnectionType extends AbstractCICSResourceType<IWMQConnection>{

	/** Attribute Name for the resource attribute {@link IWMQConnection#getName()}*/
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqname()}*/
	public static final ICICSAttribute<String> MQNAME = CICSAttribute.create("mqname", "default", "MQNAME", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqqmgr()}*/
	public static final ICICSAttribute<String> MQQMGR = CICSAttribute.create("mqqmgr", "default", "MQQMGR", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqrelease()}*/
	public static final ICICSAttribute<String> MQRELEASE = CICSAttribute.create("mqrelease", "default", "MQRELEASE", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getResyncmember()}*/
	public static final ICICSAttribute<ResyncmemberValue> RESYNCMEMBER = CICSAttribute.create("resyncmember", "default", "RESYNCMEMBER", ResyncmemberValue.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getConnectst()}*/
	public static final ICICSAttribute<ConnectstValue> CONNECTST = CICSAttribute.create("connectst", "default", "CONNECTST", ConnectstValue.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getTasks()}*/
	public static final ICICSAttribute<Long> TASKS = CICSAttribute.create("tasks", "default", "TASKS", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getTrigmontasks()}*/
	public static final ICICSAttribute<Long> TRIGMONTASKS = CICSAttribute.create("trigmontasks", "default", "TRIGMONTASKS", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqginitq()}*/
	public static final ICICSAttribute<String> MQGINITQ = CICSAttribute.create("mqginitq", "default", "MQGINITQ", String.class, new CICSAttributeValidator(maxLength(48)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtfutatt()}*/
	public static final ICICSAttribute<Long> MQGTFUTATT = CICSAttribute.create("mqgtfutatt", "default", "MQGTFUTATT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtapi()}*/
	public static final ICICSAttribute<Long> MQGTAPI = CICSAttribute.create("mqgtapi", "default", "MQGTAPI", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtapiok()}*/
	public static final ICICSAttribute<Long> MQGTAPIOK = CICSAttribute.create("mqgtapiok", "default", "MQGTAPIOK", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcall()}*/
	public static final ICICSAttribute<Long> MQGTCALL = CICSAttribute.create("mqgtcall", "default", "MQGTCALL", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcallsync()}*/
	public static final ICICSAttribute<Long> MQGTCALLSYNC = CICSAttribute.create("mqgtcallsync", "default", "MQGTCALLSYNC", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcallio()}*/
	public static final ICICSAttribute<Long> MQGTCALLIO = CICSAttribute.create("mqgtcallio", "default", "MQGTCALLIO", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtwaitmsg()}*/
	public static final ICICSAttribute<Long> MQGTWAITMSG = CICSAttribute.create("mqgtwaitmsg", "default", "MQGTWAITMSG", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtsubtask()}*/
	public static final ICICSAttribute<Long> MQGTSUBTASK = CICSAttribute.create("mqgtsubtask", "default", "MQGTSUBTASK", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtopen()}*/
	public static final ICICSAttribute<Long> MQGTOPEN = CICSAttribute.create("mqgtopen", "default", "MQGTOPEN", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtclose()}*/
	public static final ICICSAttribute<Long> MQGTCLOSE = CICSAttribute.create("mqgtclose", "default", "MQGTCLOSE", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtget()}*/
	public static final ICICSAttribute<Long> MQGTGET = CICSAttribute.create("mqgtget", "default", "MQGTGET", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtgetwait()}*/
	public static final ICICSAttribute<Long> MQGTGETWAIT = CICSAttribute.create("mqgtgetwait", "default", "MQGTGETWAIT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtput()}*/
	public static final ICICSAttribute<Long> MQGTPUT = CICSAttribute.create("mqgtput", "default", "MQGTPUT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtput1()}*/
	public static final ICICSAttribute<Long> MQGTPUT_1 = CICSAttribute.create("mqgtput1", "default", "MQGTPUT1", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtinq()}*/
	public static final ICICSAttribute<Long> MQGTINQ = CICSAttribute.create("mqgtinq", "default", "MQGTINQ", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtset()}*/
	public static final ICICSAttribute<Long> MQGTSET = CICSAttribute.create("mqgtset", "default", "MQGTSET", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgindbtuow()}*/
	public static final ICICSAttribute<Long> MQGINDBTUOW = CICSAttribute.create("mqgindbtuow", "default", "MQGINDBTUOW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgunresuow()}*/
	public static final ICICSAttribute<Long> MQGUNRESUOW = CICSAttribute.create("mqgunresuow", "default", "MQGUNRESUOW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgrescomuw()}*/
	public static final ICICSAttribute<Long> MQGRESCOMUW = CICSAttribute.create("mqgrescomuw", "default", "MQGRESCOMUW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgresbacuw()}*/
	public static final ICICSAttribute<Long> MQGRESBACUW = CICSAttribute.create("mqgresbacuw", "default", "MQGRESBACUW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtbackuow()}*/
	public static final ICICSAttribute<Long> MQGTBACKUOW = CICSAttribute.create("mqgtbackuow", "default", "MQGTBACKUOW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcommuow()}*/
	public static final ICICSAttribute<Long> MQGTCOMMUOW = CICSAttribute.create("mqgtcommuow", "default", "MQGTCOMMUOW", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgttaskend()}*/
	public static final ICICSAttribute<Long> MQGTTASKEND = CICSAttribute.create("mqgttaskend", "default", "MQGTTASKEND", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtspcomm()}*/
	public static final ICICSAttribute<Long> MQGTSPCOMM = CICSAttribute.create("mqgtspcomm", "default", "MQGTSPCOMM", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgt2pcomm()}*/
	public static final ICICSAttribute<Long> MQGT_2_PCOMM = CICSAttribute.create("mqgt2pcomm", "default", "MQGT2PCOMM", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqggmtconn()}*/
	public static final ICICSAttribute<Date> MQGGMTCONN = CICSAttribute.create("mqggmtconn", "default", "MQGGMTCONN", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqglocconn()}*/
	public static final ICICSAttribute<Date> MQGLOCCONN = CICSAttribute.create("mqglocconn", "default", "MQGLOCCONN", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqggmtdisc()}*/
	public static final ICICSAttribute<Date> MQGGMTDISC = CICSAttribute.create("mqggmtdisc", "default", "MQGGMTDISC", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqglocdisc()}*/
	public static final ICICSAttribute<Date> MQGLOCDISC = CICSAttribute.create("mqglocdisc", "default", "MQGLOCDISC", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getChangeUserID()}*/
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getChangeAgent()}*/
	public static final ICICSAttribute<ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ChangeAgentValue.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getChangeAgentRelease()}*/
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getChangeTime()}*/
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getDefineSource()}*/
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getDefineTime()}*/
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getInstallUserID()}*/
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getInstallTime()}*/
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getInstallAgent()}*/
	public static final ICICSAttribute<InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", InstallAgentValue.class, new CICSAttributeValidator(NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getBasdefinever()}*/
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcb()}*/
	public static final ICICSAttribute<Long> MQGTCB = CICSAttribute.create("mqgtcb", "default", "MQGTCB", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtconsume()}*/
	public static final ICICSAttribute<Long> MQGTCONSUME = CICSAttribute.create("mqgtconsume", "default", "MQGTCONSUME", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtctl()}*/
	public static final ICICSAttribute<Long> MQGTCTL = CICSAttribute.create("mqgtctl", "default", "MQGTCTL", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtsub()}*/
	public static final ICICSAttribute<Long> MQGTSUB = CICSAttribute.create("mqgtsub", "default", "MQGTSUB", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtsubrq()}*/
	public static final ICICSAttribute<Long> MQGTSUBRQ = CICSAttribute.create("mqgtsubrq", "default", "MQGTSUBRQ", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtstat()}*/
	public static final ICICSAttribute<Long> MQGTSTAT = CICSAttribute.create("mqgtstat", "default", "MQGTSTAT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtcrtmh()}*/
	public static final ICICSAttribute<Long> MQGTCRTMH = CICSAttribute.create("mqgtcrtmh", "default", "MQGTCRTMH", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtdltmh()}*/
	public static final ICICSAttribute<Long> MQGTDLTMH = CICSAttribute.create("mqgtdltmh", "default", "MQGTDLTMH", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtsetmp()}*/
	public static final ICICSAttribute<Long> MQGTSETMP = CICSAttribute.create("mqgtsetmp", "default", "MQGTSETMP", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtinqmp()}*/
	public static final ICICSAttribute<Long> MQGTINQMP = CICSAttribute.create("mqgtinqmp", "default", "MQGTINQMP", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtdltmp()}*/
	public static final ICICSAttribute<Long> MQGTDLTMP = CICSAttribute.create("mqgtdltmp", "default", "MQGTDLTMP", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtmhbuf()}*/
	public static final ICICSAttribute<Long> MQGTMHBUF = CICSAttribute.create("mqgtmhbuf", "default", "MQGTMHBUF", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/** Attribute Name for the resource attribute {@link IWMQConnection#getMqgtbufmh()}*/
	public static final ICICSAttribute<Long> MQGTBUFMH = CICSAttribute.create("mqgtbufmh", "default", "MQGTBUFMH", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * This field must stay below every attribute constant. Static fields initialise in textual
	 * order, so the constructor runs only after NAME and the other constants have been assigned.
	 * If this line moved above them, the key array built in the constructor would hold null
	 * instead of NAME.
	 */
	private static final WMQConnectionType instance = new WMQConnectionType();

	/**
	 * Returns the single shared instance created during class initialisation. Callers get the same
	 * object every time, so anything stored on it is visible to every caller and thread. That is
	 * why the class note asks for thread-safe state.
	 */
	public static WMQConnectionType getInstance() {
		return instance;
	}

	/**
	 * Private so that getInstance stays the only way to reach this type. The superclass receives
	 * the implementation class, its interface, the mutable implementation and its interface, the
	 * string "MQCON", and "NAME" as the key name.
	 */
	private WMQConnectionType() {
		// The key attribute array holds only NAME, so a primary key for this type is one value.
		// Adding attributes here changes the length and order of the values that getPrimaryKey
		// must supply.
		super(WMQConnection.class, IWMQConnection.class, "MQCON", MutableWMQConnection.class, IMutableWMQConnection.class, "NAME",  //$NON-NLS-1$ //$NON-NLS-2$
				new ICICSAttribute<?>[] {
						NAME
				}, null, null);
	}
	
	/**
	 * Utility function to return a primary key for the index.
	 * This method can be used when you wish to create a primary key from a set of attribute values
	 * rather than using one of the references.
	 * @param _name
	 * @param context
	 * @return primary key for the index.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// The values in this array must line up one-for-one, in order, with the key attribute
		// array given to the superclass constructor. Today that is just the name. A null _name is
		// placed in the array as it is; this method does not check it.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}

}
