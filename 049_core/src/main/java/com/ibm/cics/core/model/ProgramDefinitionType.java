package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableProgramDefinition;
import com.ibm.cics.core.model.internal.ProgramDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgramDefinition;
import com.ibm.cics.model.mutable.IMutableProgramDefinition;

/**
 * CICS Resource definition for Program definitions. This enables you to create Program definitions.
 * The attributes can be retrieved from the model interface IProgramDefinition
 */
public class ProgramDefinitionType extends AbstractCICSDefinitionType<IProgramDefinition> {

	/**
	 * Whether CEDF is active.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> CEDF = CICSAttribute.create("cedf", "details", "CEDF", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);

	/**
	 * The DATALOCATION specifies whether the program expects to receive data in 24 or 31 bit
	 * addressable storage.
	 */
	public static final ICICSAttribute<IProgramDefinition.DatalocationValue> DATALOCATION = CICSAttribute.create("datalocation", "details", "DATALOCATION", IProgramDefinition.DatalocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.DatalocationValue.BELOW, null, null);

	/**
	 * Type of storage protection for the CICS program. This defines the execution keys the
	 * application task has when running this program.
	 */
	public static final ICICSAttribute<IProgramDefinition.ExeckeyValue> EXECKEY = CICSAttribute.create("execkey", "details", "EXECKEY", IProgramDefinition.ExeckeyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.ExeckeyValue.USER, null, null);

	/**
	 * The EXECUTIONSET specifies whether the program is intended to use the full application
	 * programming interface (“full API”), or the distributed programming interface ("DPL subset").
	 */
	public static final ICICSAttribute<IProgramDefinition.ExecutionsetValue> EXECUTIONSET = CICSAttribute.create("executionset", "remote", "EXECUTIONSET", IProgramDefinition.ExecutionsetValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.ExecutionsetValue.FULLAPI, null, null);

	/**
	 * The LANGUAGE attribute specifies the language in which the corresponding application program
	 * is written.
	 */
	public static final ICICSAttribute<IProgramDefinition.LanguageValue> LANGUAGE = CICSAttribute.create("language", "details", "LANGUAGE", IProgramDefinition.LanguageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.LanguageValue.N_A, null, null);

	/**
	 * Do you want to reload the program for subsequent requests?
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RELOAD = CICSAttribute.create("reload", "details", "RELOAD", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);

	/**
	 * To be available for use, the program must be ENABLED.
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "details", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null);

	/**
	 * Whether an LPA copy of the program is to be used.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> USELPACOPY = CICSAttribute.create("uselpacopy", "details", "USELPACOPY", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);

	/**
	 * Intended usage of the program.
	 */
	public static final ICICSAttribute<IProgramDefinition.UsageValue> USAGE = CICSAttribute.create("usage", "details", "USAGE", IProgramDefinition.UsageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.UsageValue.NORMAL, null, null);

	/**
	 * Is the program resident?
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RESIDENT = CICSAttribute.create("resident", "details", "RESIDENT", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);

	/**
	 * Remote name of the program.
	 */
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "remote", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Name of a remote system.
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "remote", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * Transaction identifier used for the remote program.
	 */
	public static final ICICSAttribute<String> TRANSID = CICSAttribute.create("transid", "remote", "TRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * User data field.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "cpsm", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * User data field.
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "cpsm", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * User data field.
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "cpsm", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Specifies whether Distributed Program Link (DPL) requests to remote systems are allowed for
	 * this remote program.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DYNAMIC = CICSAttribute.create("dynamic", "remote", "DYNAMIC", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, CICSRelease.e530, null);

	/**
	 * Concurrency attribute defines whether the program is capable of executing on multiple TCBs.
	 */
	public static final ICICSAttribute<IProgramDefinition.ConcurrencyValue> CONCURRENCY = CICSAttribute.create("concurrency", "details", "CONCURRENCY", IProgramDefinition.ConcurrencyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.ConcurrencyValue.QUASIRENT, CICSRelease.e530, null);

	/**
	 * Specifies whether this program runs under a JVM.
	 */
	public static final ICICSAttribute<IProgramDefinition.JvmValue> JVM = CICSAttribute.create("jvm", "java", "JVM", IProgramDefinition.JvmValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.JvmValue.NO, CICSRelease.e530, null);

	/**
	 * Java class attribute specifies the name of the Java class file to run.
	 */
	public static final ICICSAttribute<String> JVMCLASS = CICSAttribute.create("jvmclass", "java", "JVMCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e530, null);

	/**
	 * Specifies whether you want this program to reuse JVMs.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> HOTPOOL = CICSAttribute.create("hotpool", "java", "HOTPOOL", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, CICSRelease.e530, CICSRelease.e630);

	/**
	 * jvmprofile attribute specifies the name of the JVM profile for the JVM in which this program
	 * will run.
	 */
	public static final ICICSAttribute<String> JVMPROFILE = CICSAttribute.create("jvmprofile", "java", "JVMPROFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e610, CICSRelease.e670);

	/**
	 * Specifies which API the program uses.
	 */
	public static final ICICSAttribute<IProgramDefinition.ApiValue> API = CICSAttribute.create("api", "details", "API", IProgramDefinition.ApiValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProgramDefinition.ApiValue.CICSAPI, CICSRelease.e640, null);

	/**
	 * The jvmserver attribute specifies the name of the JVM server for this program.
	 */
	public static final ICICSAttribute<String> JVMSERVER = CICSAttribute.create("jvmserver", "java", "JVMSERVER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);

	/**
	 * Static fields are initialized in textual order, so this field must stay below the attribute
	 * constants. The constructor then runs only after every constant has been assigned. Moved
	 * above them, construction would see those constants as null. The instance is built once, when
	 * the class is first initialized.
	 */
	private static final ProgramDefinitionType instance = new ProgramDefinitionType();

	/**
	 * @return the singleton instance of this definition
	 */
	public static ProgramDefinitionType getInstance() {
		// Every caller receives this same object, so identity comparison with another
		// getInstance() result holds. The field is set during class initialization, which
		// completes before any thread can read it, so no locking is needed here.
		return instance;
	}

	/**
	 * Private, so code outside this class cannot create a second instance and must go through
	 * getInstance().
	 */
	private ProgramDefinitionType() {
		// The read-only class and interface pair comes before the "PROGDEF" string, and the
		// mutable class and interface pair comes after it, followed by "NAME". Keep each class
		// next to the interface it matches when editing this call. The last two arguments are null
		// for this type.
		super(ProgramDefinition.class, IProgramDefinition.class, "PROGDEF", MutableProgramDefinition.class, IMutableProgramDefinition.class, "NAME", null, null);
	}
}
