/*
 * Stand-in for the CSD definitions of the region in the system management interface (part of
 * stubs.cmci.ManagementInterfaceServer): a definition of the types below holds every attribute of
 * its resource table, as a CSD does once a definition is defined. An attribute a sample or a
 * create request does not give takes the CSD's default for it (blank where there is none), and the
 * definition gets its create and change times. The samples: two definitions of each type in the
 * CSD group PAYGRP, which the definition editors open. A workload specification of the CICSplex
 * (stubs.cmci.Workloads) that is created takes the defaults of its affinity the same way. The
 * configuration server stand-in (stubs.cm.ConfigurationServer) gives its CSD definitions the same
 * defaults (completeCsd).
 */
package stubs.cmci;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Definitions {

	private static final Map<String, String[]> DEFAULTS = new HashMap<>();
	/** The definition types above by the configuration server's resource table names. */
	private static final Map<String, String> CSD_TYPES = new HashMap<>();

	static {
		defaults("CICSDefinitionTransaction",
				"alias= program= remotename= remotesystem= profile=DFHCICST failaction=BACKOUT cmdsec=NO shutdown=DISABLED " +
				"status=ENABLED taskdatakey=USER taskdataloc=BELOW taskreq= localq=N_A ressec=NO storageclear=NO restart=NO " +
				"spurge=NO tpurge=NO wait=YES trace=YES trprof=DFHCICSS tranclass=DFHTCL00 twasize=0 partitionset= xtranid= " +
				"isolate=YES dump=YES dynamic=NO priority=1 runaway=SYSTEM dtimout=NO waittimedd=0 waittimehh=0 waittimemm=0 " +
				"tpname= xtpname= confdata=NO userdata1= userdata2= userdata3= brexit= routable=NO otstimeout=NO");
		defaults("CICSDefinitionFile",
				"add=NO browse=NO delete=NO read=YES update=NO backuptype=STATIC databuffers=2 disposition=SHARE " +
				"dsnsharing=ALLREQS fwdrecovlog=NO indexbuffers=1 jnladd=NONE jnlread=NONE jnlsyncread=NO jnlsyncwrite=YES " +
				"jnlupdate=NO journal=NO keylength=0 lsrpoolid=1 maxnumrecs=NOLIMIT nsrgroup= opentime=FIRSTREF password= " +
				"readinteg=UNCOMMITTED recordformat=VARIABLE recordsize=0 recovery=NONE remotename= remotesystem= rlsaccess=NO " +
				"status=ENABLED strings=1 table=NO dsname= userdata1= userdata2= userdata3= poolname= tablename= " +
				"updatemodel=LOCKING loadtype=NO");
		defaults("CICSDefinitionPipeline",
				"userdata1= userdata2= userdata3= configfile= shelf=/var/cicsts status=ENABLED wsdir= respwait=DEFT");
		defaults("CICSDefinitionDb2Transaction",
				"entry= transid= userdata1= userdata2= userdata3=");
		defaults("CICSDefinitionDocumentTemplate",
				"exitpgm= file= ddname= membername= program= tsqueue= tdqueue= userdata1= userdata2= userdata3= templatename= " +
				"appendcrlf=YES doctype=EBCDIC hfsfile=");
		defaults("CICSDefinitionProcessType",
				"file= auditlog= auditlevel=OFF status=ENABLED userdata1= userdata2= userdata3=");
		defaults("CICSDefinitionTDQueue",
				"blockformat=NOTAPPLIC recordformat=UNDEFINED disposition=SHR erroroption=IGNORE opentime=INITIAL " +
				"printcontrol=N_A rewind=LEAVE atifacility=TERMINAL recovstatus=NO wait=N_A waitaction=N_A typefile=INPUT " +
				"blocksize=0 recordsize=1 databuffers=1 triggerlevel=1 remotelength=1 tdqtype=EXTRA sysoutclass= ddname= " +
				"dsname= facilityid= transid= userid= indirectname= remotename= remotesystem= termid= userdata1= userdata2= " +
				"userdata3=");
		defaults("CICSDefinitionProgram",
				"cedf=YES datalocation=BELOW execkey=USER executionset=FULLAPI language=N_A reload=NO status=ENABLED " +
				"uselpacopy=NO usage=NORMAL resident=NO remotename= remotesystem= transid= userdata1= userdata2= userdata3= " +
				"dynamic=NO concurrency=QUASIRENT jvm=NO jvmclass= hotpool=NO jvmprofile= api=CICSAPI jvmserver=");
		defaults("CICSDefinitionURIMap",
				"userdata1= userdata2= userdata3= status=ENABLED usage=SERVER scheme=HTTP host= path= mediatype= characterset= " +
				"hostcodepage= templatename= hfsfile= tcpipservice= analyzer=NO converter= transaction= program= pipeline= " +
				"webservice= userid= certificate= ciphers= location= redirecttype=NONE port=NO atomservice= authenticate=N_A " +
				"socketclose=");
		defaults("CICSDefinitionMQConnection", "initqname= mqname= resyncmember=YES userdata1= userdata2= userdata3=");
		defaults("CICSDefinitionWebService",
				"userdata1= userdata2= userdata3= pipeline= wsbind= wsdlfile= validation=NO archivefile=");
		// a workload specification created with no affinity has none (N_A), as those of Workloads
		defaults("CICSWLMSpecification", "affinity=N_A afflife=N_A affauto=N_A eventname= abendcrit=0 abendthresh=0");
		for (String type : ("TRANDEF=Transaction PROGDEF=Program FILEDEF=File PIPEDEF=Pipeline DB2TDEF=Db2Transaction DOCDEF=DocumentTemplate "
				+ "PROCDEF=ProcessType TDQDEF=TDQueue URIMPDEF=URIMap MQCONDEF=MQConnection WEBSVDEF=WebService").split(" ")) {
			CSD_TYPES.put(type.substring(0, type.indexOf('=')), "cicsdefinition" + type.substring(type.indexOf('=') + 1).toLowerCase(Locale.ENGLISH));
		}
	}

	private Definitions() {
	}

	private static void defaults(String modelName, String pairs) {
		DEFAULTS.put(modelName.toLowerCase(Locale.ENGLISH), pairs.split(" "));
	}

	/**
	 * Gives a definition record the attributes it lacks: the CSD's defaults and the create and
	 * change times (now). Records of other tables are left as they are.
	 */
	static void complete(String modelName, Map<String, String> record) {
		String[] pairs = DEFAULTS.get(modelName.toLowerCase(Locale.ENGLISH));
		if (pairs == null) {
			return;
		}
		for (String pair : pairs) {
			int eq = pair.indexOf('=');
			record.putIfAbsent(pair.substring(0, eq), pair.substring(eq + 1));
		}
		if (!modelName.startsWith("CICSDefinition")) {
			return;
		}
		record.putIfAbsent("description", "");
		String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
		record.putIfAbsent("createtime", now);
		record.putIfAbsent("changetime", now);
	}

	/**
	 * Gives a definition of a configuration server's CSD (its resource table in TYPE, TRANDEF,
	 * PROGDEF, ...; attribute names in capitals) the CSD's defaults of the attributes it lacks, as
	 * the CSD holds them: the full set of values the server answers. Other types are left as they are.
	 */
	public static void completeCsd(Map<String, String> definition) {
		String[] pairs = DEFAULTS.getOrDefault(CSD_TYPES.getOrDefault(definition.get("TYPE"), ""), new String[0]);
		for (String pair : pairs) {
			int eq = pair.indexOf('=');
			String name = pair.substring(0, eq).toUpperCase(Locale.ENGLISH);
			// a file's LSR pool has the CSD name LSRPOOLNUM (since release 4.2), which the server answers
			definition.putIfAbsent(name.equals("LSRPOOLID") ? "LSRPOOLNUM" : name, pair.substring(eq + 1));
		}
	}

	/**
	 * Two definitions of each type in the group PAYGRP (the transaction definitions are the
	 * sample region's own).
	 */
	static void addSamples(ManagementInterfaceServer server, String region) {
		for (String[] f : new String[][] { { "PAYFILE", "PAY.DATA.KSDS", "YES" }, { "ORDFILE", "ORD.DATA.KSDS", "NO" } }) {
			server.add("CICSDefinitionFile", "eyu_cicsname", region, "name", f[0], "csdgroup", "PAYGRP", "defver", "0", "description",
					"File " + f[0], "dsname", f[1], "browse", f[2], "update", f[2], "keylength", "8", "recordsize", "80");
		}
		for (String p : new String[] { "PAYPIPE", "ORDPIPE" }) {
			server.add("CICSDefinitionPipeline", "eyu_cicsname", region, "name", p, "csdgroup", "PAYGRP", "defver", "0", "configfile",
					"/u/pay/" + p.toLowerCase(Locale.ENGLISH) + ".xml", "wsdir", "/u/pay/wsbind", "respwait", "30");
		}
		for (String[] d : new String[][] { { "PAYDB2T", "PAYENTRY", "PAY1" }, { "ORDDB2T", "ORDENTRY", "ORD*" } }) {
			server.add("CICSDefinitionDb2Transaction", "eyu_cicsname", region, "name", d[0], "csdgroup", "PAYGRP", "defver", "0", "entry",
					d[1], "transid", d[2]);
		}
		server.add("CICSDefinitionDocumentTemplate", "eyu_cicsname", region, "name", "PAYTMPL", "csdgroup", "PAYGRP", "defver", "0",
				"templatename", "PAYSLIP", "ddname", "DFHHTML", "membername", "PAYSLIP");
		server.add("CICSDefinitionDocumentTemplate", "eyu_cicsname", region, "name", "ORDTMPL", "csdgroup", "PAYGRP", "defver", "0",
				"templatename", "ORDER", "hfsfile", "/u/pay/order.html", "doctype", "BINARY");
		for (String[] p : new String[][] { { "PAYPROC", "PAYREPOS", "PROCESS" }, { "ORDPROC", "ORDREPOS", "OFF" } }) {
			server.add("CICSDefinitionProcessType", "eyu_cicsname", region, "name", p[0], "csdgroup", "PAYGRP", "defver", "0", "file", p[1],
					"auditlevel", p[2], "auditlog", p[2].equals("OFF") ? "" : "PAYLOG");
		}
		server.add("CICSDefinitionTDQueue", "eyu_cicsname", region, "name", "PAYQ", "csdgroup", "PAYGRP", "defver", "0", "tdqtype",
				"INTRA", "atifacility", "TERMINAL", "triggerlevel", "5", "transid", "PAY1", "recovstatus", "LOGICAL");
		server.add("CICSDefinitionTDQueue", "eyu_cicsname", region, "name", "ORDQ", "csdgroup", "PAYGRP", "defver", "0", "tdqtype",
				"EXTRA", "ddname", "ORDOUT", "typefile", "OUTPUT", "recordformat", "VARIABLE", "recordsize", "132");
	}
}
