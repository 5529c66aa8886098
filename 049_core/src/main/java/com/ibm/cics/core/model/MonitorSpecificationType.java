/*
 * Describes the MONSPEC definition kind: the attribute set of a monitor specification, each
 * attribute with its validation hint, and one shared type instance. Only NAME is passed as a key
 * attribute, so getPrimaryKey takes a single value and the remaining attributes are plain data
 * fields. References and primary-key construction both reach the type through getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitorSpecification;
import com.ibm.cics.core.model.internal.MutableMonitorSpecification;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitorSpecification;
import com.ibm.cics.model.mutable.IMutableMonitorSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MonitorSpecificationType extends AbstractCPSMDefinitionType<IMonitorSpecification> {

	 public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	 /**
	  * Numeric settings are Long values checked against an explicit range hint. RETENTION uses
	  * range(0, 1440), and each *SAMP attribute below uses range(0, 86400). Each also passes 0L as
	  * the argument that follows its validator.
	  */
	 public static final ICICSAttribute<Long> RETENTION = CICSAttribute.create("retention", "default", "RETENTION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 1440L)), 0L, null, null);
	 public static final ICICSAttribute<Long> CICSSAMP = CICSAttribute.create("cicssamp", "default", "CICSSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> GLBLSAMP = CICSAttribute.create("glblsamp", "default", "GLBLSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> DBXSAMP = CICSAttribute.create("dbxsamp", "default", "DBXSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> CONNSAMP = CICSAttribute.create("connsamp", "default", "CONNSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> FILESAMP = CICSAttribute.create("filesamp", "default", "FILESAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> JRNLSAMP = CICSAttribute.create("jrnlsamp", "default", "JRNLSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> PROGSAMP = CICSAttribute.create("progsamp", "default", "PROGSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> TERMSAMP = CICSAttribute.create("termsamp", "default", "TERMSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> TDQSAMP = CICSAttribute.create("tdqsamp", "default", "TDQSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 public static final ICICSAttribute<Long> TRANSAMP = CICSAttribute.create("transamp", "default", "TRANSAMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 86400L)), 0L, null, null);
	 /**
	  * ACTSTATUS takes its values from the IMonitorSpecification.ActstatusValue enum and has no
	  * validation hint. It passes INACTIVE in the position where the numeric attributes pass 0L.
	  */
	 public static final ICICSAttribute<IMonitorSpecification.ActstatusValue> ACTSTATUS = CICSAttribute.create("actstatus", "default", "ACTSTATUS", IMonitorSpecification.ActstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMonitorSpecification.ActstatusValue.INACTIVE, null, null);
	 /**
	  * DESC allows up to 58 characters, unlike the 8-character limit on NAME and RODMCMAS.
	  */
	 public static final ICICSAttribute<String> DESC = CICSAttribute.create("desc", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);
	 public static final ICICSAttribute<String> RODMCMAS = CICSAttribute.create("rodmcmas", "default", "RODMCMAS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Must stay below the attribute fields: static fields initialize in textual order, and the
	 * constructor's key array reads NAME, which would still be null if this line came first.
	 */
	private static final MonitorSpecificationType instance = new MonitorSpecificationType();

	public static MonitorSpecificationType getInstance() {
		return instance;
	}

	private MonitorSpecificationType() {
		// The key array holds only NAME. Adding another attribute here changes the key shape, so
		// the value array built in getPrimaryKey would have to match it in count and order.
		super(MonitorSpecification.class, IMonitorSpecification.class, "MONSPEC", MutableMonitorSpecification.class, IMutableMonitorSpecification.class, "NAME", new ICICSAttribute<?>[]{ NAME }, null, null);
	}

	/**
	 * Wraps the one name in an array matching the key array {NAME}; for example getPrimaryKey(ctx,
	 * "MSPEC1") builds {"MSPEC1"}.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name});
	}
}
