/*
 * Describes the parameters of the statistics action as one shared type object plus fifty Boolean
 * attribute constants, each keyed by its field name in lowercase. Callers get the type through
 * getInstance and the parameters through the public constants, and nothing here holds mutable
 * state. Java runs static initializers in the order they appear, so INSTANCE is built before any
 * attribute constant below is assigned. The superclass receives only the action interface's class
 * object, which binds this type to that interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitoringAndStatisticsStatistics;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the parameters on the statistics action command. 
 */
public class MonitoringAndStatisticsStatisticsType extends AbstractType<IMonitoringAndStatisticsStatistics> {

	/**
	 * Built once, when the class is first initialized, and the JVM's class-initialization lock
	 * means even concurrent first callers see a single instance. This line comes before the
	 * attribute constants, so those constants are still null while the constructor runs and must
	 * not be read from it.
	 */
	private static final MonitoringAndStatisticsStatisticsType INSTANCE = new MonitoringAndStatisticsStatisticsType();
	
	/**
	 * Returns the same object on every call, so comparing two results with == always gives true.
	 */
	public static MonitoringAndStatisticsStatisticsType getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Private, so no code outside this class can create a second instance with new, and INSTANCE
	 * stays the only one. It passes the interface class to AbstractType and nothing else.
	 */
	private MonitoringAndStatisticsStatisticsType() {
		super(IMonitoringAndStatisticsStatistics.class);
	}

	/**
	 * Each constant pairs a lowercase key with Boolean.class and the same "Basic" argument. The
	 * cast to IAttribute<Boolean> is unchecked, so the compiler does not confirm that it agrees
	 * with the class argument. If Boolean.class were changed to String.class here and the cast
	 * left alone, the code would still compile, and the mismatch would appear only where the
	 * values are used. Keep the two in step when editing any line below.
	 */
	public static final IAttribute<Boolean> RESETNOW = (IAttribute<Boolean>)new Attribute("resetnow", Boolean.class, "Basic");
	/**
	 * Each key is the field name in lowercase: ALL becomes "all" and TCPIPSERVICE becomes
	 * "tcpipservice". All fifty keys in this class are distinct, so no constant repeats another's
	 * key.
	 */
	public static final IAttribute<Boolean> ALL = (IAttribute<Boolean>)new Attribute("all", Boolean.class, "Basic");
	public static final IAttribute<Boolean> AUTOINSTALL = (IAttribute<Boolean>)new Attribute("autoinstall", Boolean.class, "Basic");
	public static final IAttribute<Boolean> CONNECTION = (IAttribute<Boolean>)new Attribute("connection", Boolean.class, "Basic");
	public static final IAttribute<Boolean> CORBASERVER = (IAttribute<Boolean>)new Attribute("corbaserver", Boolean.class, "Basic");
	public static final IAttribute<Boolean> DB2 = (IAttribute<Boolean>)new Attribute("db2", Boolean.class, "Basic");
	public static final IAttribute<Boolean> DISPATCHER = (IAttribute<Boolean>)new Attribute("dispatcher", Boolean.class, "Basic");
	public static final IAttribute<Boolean> ENQUEUE = (IAttribute<Boolean>)new Attribute("enqueue", Boolean.class, "Basic");
	public static final IAttribute<Boolean> FEPI = (IAttribute<Boolean>)new Attribute("fepi", Boolean.class, "Basic");
	public static final IAttribute<Boolean> FILE = (IAttribute<Boolean>)new Attribute("file", Boolean.class, "Basic");
	public static final IAttribute<Boolean> JOURNAL = (IAttribute<Boolean>)new Attribute("journal", Boolean.class, "Basic");
	public static final IAttribute<Boolean> JVMPOOL = (IAttribute<Boolean>)new Attribute("jvmpool", Boolean.class, "Basic");
	public static final IAttribute<Boolean> LSRPOOL = (IAttribute<Boolean>)new Attribute("lsrpool", Boolean.class, "Basic");
	public static final IAttribute<Boolean> MONITOR = (IAttribute<Boolean>)new Attribute("monitor", Boolean.class, "Basic");
	public static final IAttribute<Boolean> PROGRAM = (IAttribute<Boolean>)new Attribute("program", Boolean.class, "Basic");
	public static final IAttribute<Boolean> PROGAUTOINS = (IAttribute<Boolean>)new Attribute("progautoins", Boolean.class, "Basic");
	public static final IAttribute<Boolean> RECOVERY = (IAttribute<Boolean>)new Attribute("recovery", Boolean.class, "Basic");
	public static final IAttribute<Boolean> REQUESTMODEL = (IAttribute<Boolean>)new Attribute("requestmodel", Boolean.class, "Basic");
	/**
	 * STATISTICS is declared exactly like its neighbours, and this class gives its key
	 * "statistics" no special handling.
	 */
	public static final IAttribute<Boolean> STATISTICS = (IAttribute<Boolean>)new Attribute("statistics", Boolean.class, "Basic");
	public static final IAttribute<Boolean> STORAGE = (IAttribute<Boolean>)new Attribute("storage", Boolean.class, "Basic");
	public static final IAttribute<Boolean> STREAMNAME = (IAttribute<Boolean>)new Attribute("streamname", Boolean.class, "Basic");
	public static final IAttribute<Boolean> SYSDUMP = (IAttribute<Boolean>)new Attribute("sysdump", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TABLEMGR = (IAttribute<Boolean>)new Attribute("tablemgr", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TCPIP = (IAttribute<Boolean>)new Attribute("tcpip", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TCPIPSERVICE = (IAttribute<Boolean>)new Attribute("tcpipservice", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TEMPSTOR = (IAttribute<Boolean>)new Attribute("tempstor", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TRANCLASS = (IAttribute<Boolean>)new Attribute("tranclass", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TRANDATA = (IAttribute<Boolean>)new Attribute("trandata", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TERMINAL = (IAttribute<Boolean>)new Attribute("terminal", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TRANDUMP = (IAttribute<Boolean>)new Attribute("trandump", Boolean.class, "Basic");
	public static final IAttribute<Boolean> TRANSACTION = (IAttribute<Boolean>)new Attribute("transaction", Boolean.class, "Basic");
	public static final IAttribute<Boolean> VTAM = (IAttribute<Boolean>)new Attribute("vtam", Boolean.class, "Basic");
	/**
	 * Declaration order is the only order these constants have here, because nothing in this class
	 * sorts or indexes them. Inserting a new constant anywhere in the list therefore changes no
	 * other constant.
	 */
	public static final IAttribute<Boolean> BEAN = (IAttribute<Boolean>)new Attribute("bean", Boolean.class, "Basic");
	public static final IAttribute<Boolean> JVMPROFILE = (IAttribute<Boolean>)new Attribute("jvmprofile", Boolean.class, "Basic");
	public static final IAttribute<Boolean> JVMPROGRAM = (IAttribute<Boolean>)new Attribute("jvmprogram", Boolean.class, "Basic");
	public static final IAttribute<Boolean> URIMAP = (IAttribute<Boolean>)new Attribute("urimap", Boolean.class, "Basic");
	public static final IAttribute<Boolean> PIPELINE = (IAttribute<Boolean>)new Attribute("pipeline", Boolean.class, "Basic");
	public static final IAttribute<Boolean> WEBSERVICE = (IAttribute<Boolean>)new Attribute("webservice", Boolean.class, "Basic");
	public static final IAttribute<Boolean> MQCONN = (IAttribute<Boolean>)new Attribute("mqconn", Boolean.class, "Basic");
	public static final IAttribute<Boolean> DOCTEMP = (IAttribute<Boolean>)new Attribute("doctemp", Boolean.class, "Basic");
	public static final IAttribute<Boolean> IPCONN = (IAttribute<Boolean>)new Attribute("ipconn", Boolean.class, "Basic");
	public static final IAttribute<Boolean> LIBRARY = (IAttribute<Boolean>)new Attribute("library", Boolean.class, "Basic");
	public static final IAttribute<Boolean> ATOMSERVICE = (IAttribute<Boolean>)new Attribute("atomservice", Boolean.class, "Basic");
	public static final IAttribute<Boolean> BUNDLE = (IAttribute<Boolean>)new Attribute("bundle", Boolean.class, "Basic");
	public static final IAttribute<Boolean> EVENTBINDING = (IAttribute<Boolean>)new Attribute("eventbinding", Boolean.class, "Basic");
	public static final IAttribute<Boolean> EVENTPROCESS = (IAttribute<Boolean>)new Attribute("eventprocess", Boolean.class, "Basic");
	public static final IAttribute<Boolean> PROGRAMDEF = (IAttribute<Boolean>)new Attribute("programdef", Boolean.class, "Basic");
	public static final IAttribute<Boolean> JVMSERVER = (IAttribute<Boolean>)new Attribute("jvmserver", Boolean.class, "Basic");
	public static final IAttribute<Boolean> XMLTRANSFORM = (IAttribute<Boolean>)new Attribute("xmltransform", Boolean.class, "Basic");
	/**
	 * Last of the fifty. A new parameter should follow the same form: public static final, a
	 * lowercase key, and a class argument that matches the cast.
	 */
	public static final IAttribute<Boolean> CAPTURESPEC = (IAttribute<Boolean>)new Attribute("capturespec", Boolean.class, "Basic");

}
