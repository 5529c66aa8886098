package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTSModel;
import com.ibm.cics.core.model.internal.TSModel;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITSModel;
import com.ibm.cics.model.ITSModel.ChangeAgentValue;
import com.ibm.cics.model.ITSModel.InstallAgentValue;
import com.ibm.cics.model.ITSModel.LocationValue;
import com.ibm.cics.model.ITSModel.RecovstatusValue;
import com.ibm.cics.model.ITSModel.SecurityStatusValue;
import com.ibm.cics.model.mutable.IMutableTSModel;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Metadata for CICS resource type TSMODEL.
 * <p>
 * See {@link ITSModel} for documentation of this resource type.
 */
public class TSModelType extends AbstractCICSResourceType<ITSModel> {

	/**
	 * Attribute metadata for <em>name</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>TSQueuePrefix</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> TS_QUEUE_PREFIX = CICSAttribute.create("TSQueuePrefix", "default", "PREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Attribute metadata for <em>location</em>
	 * <p>
	 * Type: ITSModel.LocationValue<br/>
	 * Default: AUXILIARY<br/>
	 * Groups: DEFAULT<br/>
	 * Legal Values:ITSModel.LocationValue<br/>
	 * 
	 */
	public static final ICICSAttribute<LocationValue> LOCATION = CICSAttribute.create("location", "default", "LOCATION", LocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), LocationValue.AUXILIARY, null, null);

	/**
	 * Attribute metadata for <em>recovstatus</em>
	 * <p>
	 * Type: ITSModel.RecovstatusValue<br/>
	 * Groups: DEFAULT<br/>
	 * Legal Values:ITSModel.RecovstatusValue<br/>
	 * 
	 */
	public static final ICICSAttribute<RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus", "default", "RECOVSTATUS", RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute metadata for <em>securityStatus</em>
	 * <p>
	 * Type: ITSModel.SecurityStatusValue<br/>
	 * Groups: DEFAULT<br/>
	 * Legal Values:ITSModel.SecurityStatusValue<br/>
	 * 
	 */
	public static final ICICSAttribute<SecurityStatusValue> SECURITY_STATUS = CICSAttribute.create("securityStatus", "default", "SECURITYST", SecurityStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Attribute metadata for <em>poolname</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> POOLNAME = CICSAttribute.create("poolname", "default", "POOLNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Attribute metadata for <em>remotesystem</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Attribute metadata for <em>remoteprefix</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<String> REMOTEPREFIX = CICSAttribute.create("remoteprefix", "default", "REMOTEPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);

	/**
	 * Attribute metadata for <em>changeAgent</em>
	 * <p>
	 * Type: ITSModel.ChangeAgentValue<br/>
	 * Groups: resourcesignature<br/>
	 * Legal Values:ITSModel.ChangeAgentValue<br/>
	 * 
	 */
	public static final ICICSAttribute<ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>changeUserID</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: resourcesignature<br/>
	 * Valid Values: 0-8<br/>
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>changeAgentRelease</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: resourcesignature<br/>
	 * Valid Values: 0-4<br/>
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>changeTime</em>
	 * <p>
	 * Type: Date<br/>
	 * Groups: resourcesignature<br/>
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>defineSource</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: resourcesignature<br/>
	 * Valid Values: 0-8<br/>
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>defineTime</em>
	 * <p>
	 * Type: Date<br/>
	 * Groups: resourcesignature<br/>
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>installUserID</em>
	 * <p>
	 * Type: String<br/>
	 * Groups: resourcesignature<br/>
	 * Valid Values: 0-8<br/>
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>installTime</em>
	 * <p>
	 * Type: Date<br/>
	 * Groups: resourcesignature<br/>
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>installAgent</em>
	 * <p>
	 * Type: ITSModel.InstallAgentValue<br/>
	 * Groups: resourcesignature<br/>
	 * Legal Values:ITSModel.InstallAgentValue<br/>
	 * 
	 */
	public static final ICICSAttribute<InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>basdefinever</em>
	 * <p>
	 * Type: Long<br/>
	 * Groups: DEFAULT<br/>
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, CICSRelease.e660, null);

	/**
	 * Attribute metadata for <em>expiryint</em>
	 * <p>
	 * Type: Long<br/>
	 * Groups: DEFAULT<br/>
	 * Valid Values: 0-15000<br/>
	 */
	public static final ICICSAttribute<Long> EXPIRYINT = CICSAttribute.create("expiryint", "default", "EXPIRYINT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 15000L)), 0L, CICSRelease.e670, null);

	/**
	 * Attribute metadata for <em>expiryintmin</em>
	 * <p>
	 * Type: Long<br/>
	 * Groups: DEFAULT<br/>
	 * Valid Values: 0-900000<br/>
	 */
	public static final ICICSAttribute<Long> EXPIRYINTMIN = CICSAttribute.create("expiryintmin", "default", "EXPIRYINTMIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 900000L)), 0L, CICSRelease.e690, null);

	/**
	 * This singleton must stay after the attribute constants, because the constructor reads NAME
	 * while building the key array. If it moved earlier, the array would hold null.
	 */
	private static final TSModelType instance = new TSModelType();

	/**
	 * This returns the shared TSMODEL metadata instance, which getPrimaryKey also uses.
	 */
	public static TSModelType getInstance() {
		return instance;
	}

	/**
	 * NAME is listed as the only key attribute, so a TSMODEL is identified within a context by its
	 * name alone. Adding to this array would change how many values getPrimaryKey must supply, and
	 * in what order. The NON-NLS markers keep "TSMODEL" and "NAME" out of translation.
	 */
	private TSModelType() {
		super(TSModel.class, ITSModel.class, "TSMODEL", MutableTSModel.class, IMutableTSModel.class, "NAME", new ICICSAttribute<?>[] {  //$NON-NLS-1$ //$NON-NLS-2$
NAME
		}, null, null);
	}

	/**
	 * This builds a key for one TSMODEL from its name. The values in the Object array must match
	 * the key attributes declared in the constructor, one per attribute in the same order, which
	 * today is just NAME. For example, name "MODEL1" in some context gives a key with a single
	 * element for NAME.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String name) {
		return getInstance().constructPrimaryKey(context, new Object[]{
				name
		});
	}
}
