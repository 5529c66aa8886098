package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.IndirectTDQueue;
import com.ibm.cics.core.model.internal.MutableIndirectTDQueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIndirectTDQueue;
import com.ibm.cics.model.mutable.IMutableIndirectTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Implementation of the IndirectTDQueue object type, including attributes. 
 */
public class IndirectTDQueueType extends AbstractCICSResourceType<IIndirectTDQueue> {

	/**
	 * IndirectTDQueue attribute name
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(
		"name", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TDQUEUE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null);

	/**
	 * IndirectTDQueue attribute indirectName
	 */
	public static final ICICSAttribute<String> INDIRECT_NAME = CICSAttribute.create(
		"indirectName", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"INDIRECTNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null);

	/**
	 * IndirectTDQueue attribute indirectType
	 */
	public static final ICICSAttribute<IIndirectTDQueue.IndirectTypeValue> INDIRECT_TYPE = CICSAttribute.create(
		"indirectType", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"INDIRECTTYPE", //$NON-NLS-1$
		IIndirectTDQueue.IndirectTypeValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null);

	/**
	 * IndirectTDQueue attribute requestCount
	 */
	public static final ICICSAttribute<Long> REQUEST_COUNT = CICSAttribute.create(
		"requestCount", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"OUTCNT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		null,
		null,
		null);

	/**
	 * IndirectTDQueue attribute changeAgent
	 */
	public static final ICICSAttribute<IIndirectTDQueue.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create( 
		"changeAgent", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEAGENT", //$NON-NLS-1$
		IIndirectTDQueue.ChangeAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute changeUserID
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create( 
		"changeUserID", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEUSRID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute changeAgentRelease
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create( 
		"changeAgentRelease", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGEAGREL", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute changeTime
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create( 
		"changeTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"CHANGETIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute defineSource
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create( 
		"defineSource", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"DEFINESOURCE", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute defineTime
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create( 
		"defineTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"DEFINETIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute installUserID
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create( 
		"installUserID", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLUSRID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute installTime
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create( 
		"installTime", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLTIME", //$NON-NLS-1$
		Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute installAgent
	 */
	public static final ICICSAttribute<IIndirectTDQueue.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create( 
		"installAgent", //$NON-NLS-1$
		"resourcesignature", //$NON-NLS-1$
		"INSTALLAGENT", //$NON-NLS-1$
		IIndirectTDQueue.InstallAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		CICSRelease.e660,
		null);
		 

	/**
	 * IndirectTDQueue attribute basdefinever
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create( 
		"basdefinever", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"BASDEFINEVER", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
		0L,
		CICSRelease.e660,
		null);
		 

	/**
	 * The instance must stay after all the attribute constants. Static fields initialise top to
	 * bottom, so NAME, used as the key array in the constructor, would otherwise still be null.
	 */
	private static final IndirectTDQueueType instance = new IndirectTDQueueType();

	/**
	 * @return The single instance of this class
	 */
	public static IndirectTDQueueType getInstance() {
		// Every caller shares this one instance, including getPrimaryKey.
		return instance;
	}

	/**
	 * The constructor is private so the singleton is the only instance. NAME is the sole key
	 * attribute, so one qualifier value is enough to identify a queue. The attributes in the
	 * "resourcesignature" group, together with basdefinever, are marked e660. basdefinever
	 * defaults to 0L, while the others have no default.
	 */
	private IndirectTDQueueType() {
		// The order of the key array here must match the order of qualifiers passed to
		// constructPrimaryKey in getPrimaryKey.
		super(IndirectTDQueue.class,
				IIndirectTDQueue.class,
				"INDTDQ", MutableIndirectTDQueue.class, IMutableIndirectTDQueue.class, "TDQUEUE", new ICICSAttribute[]{NAME}, null, null);//$NON-NLS-1$
	}
	
	/**
	 * Retrieve the primary key for a resource, given the qualifiers from which it is built
	 * @param context the context in which this resource resides
	 * @param _tdqueue The value of qualifier tdqueue
	 * @return a primary key suitable for retrieving this resource
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tdqueue){
		// The Object array is positional and must line up with the key attributes given in the
		// constructor, currently just NAME. For example, passing "ABCD" gives a key on TDQUEUE
		// "ABCD" within the context.
		return getInstance().constructPrimaryKey(context, new Object[]{_tdqueue});
	}

}
