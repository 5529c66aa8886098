/*
 * Stand-in for the cloud tables of a CICSplex in the system management interface (part of
 * stubs.cmci.ManagementInterfaceServer's CICSplex mode): platform and application definitions, the
 * installed platform and application, the platform's region types (region groups naming the
 * platform definition and a region type) with their managed regions, the management parts (the
 * bundles of the platform and the application deployed to each region type) with the bundles
 * installed from them, the application's entry points (a program and a URI map with an
 * operation) and the policy rules of the regions. It answers the actions the cloud explorer and
 * the application editor send, from what the server holds: ADDREGION and REMOVEREGION on a
 * platform put a region into or take it out of one of its region types, ADDBUNDLE deploys a
 * bundle of the platform to one of them; ENABLE, DISABLE,
 * AVAILABLE and UNAVAILABLE set an application's status. Requests in an application's context
 * (PARAMETER=PLATFORM(...) APPLICATION(...) APPLMAJORVER(...) ..., OPERATION(...)) keep the
 * resources of that application; policy rules are kept when what they are based on (platform,
 * application, operation) is not set or is the one asked for.
 */
package stubs.cmci;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Cloud {

	static final String PLATDEF = "CICSPlatformDefinition", PLATFORM = "CICSPlatform", APPLDEF = "CICSApplicationDefinition";
	static final String APPLICATION = "CICSApplication", REGION_TYPE = "CICSRegionGroup", MEMBER = "CICSSystemToSystemGroup";
	static final String MAS = "CICSManagedRegion", PART = "CICSManagementPart", RULE = "CICSRule";
	static final String PLATFORM_NAME = "Payroll.Platform", APPLICATION_NAME = "PayrollApp";

	/** the application context's parameters, and the attributes of a policy rule they are matched with */
	private static final String[][] PARAMETERS = { { "PLATFORM", "baseplatform" }, { "APPLICATION", "baseapplictn" },
			{ "APPLMAJORVER", "baseapmajver" }, { "APPLMINORVER", "baseapminver" }, { "APPLMICROVER", "baseapmicver" },
			{ "OPERATION", "baseoperatn" } };

	private Cloud() {
	}

	/**
	 * The platform Payroll.Platform (definition PAYPLAT) with the region types AOR (group PAYPAOR,
	 * holding the region) and TOR (group PAYPTOR, holding the inactive region REGION2); the
	 * application PayrollApp 1.0.0 (definition PAYAPP) with its bundles PAYBUNDLE in AOR and
	 * PAYWEB in TOR and its operations calculatePay (program PAYAPPP) and getPayslip (URI map
	 * PAYURI); the platform's own bundle PAYPOLICY in AOR; the definitions ORDAPP (on PAYPLAT) and
	 * TESTPLAT with TESTAPP, not installed; three policy rules in the region.
	 */
	static void addSamples(ManagementInterfaceServer server, String region, String cmas, String plex) {
		server.add(PLATDEF, "name", "PAYPLAT", "description", "Payroll platform", "platdir", "/var/cicsts/platforms/payplat");
		server.add(PLATDEF, "name", "TESTPLAT", "description", "Test platform", "platdir", "/var/cicsts/platforms/testplat");
		server.add(PLATFORM, "platform", PLATFORM_NAME, "platdef", "PAYPLAT", "status", "ACTIVE", "enablestatus", "ENABLED",
				"description", "Payroll platform", "platdir", "/var/cicsts/platforms/payplat", "plathome", "/var/cicsts");
		for (String[] type : new String[][] { { "PAYPAOR", "AOR" }, { "PAYPTOR", "TOR" } }) {
			server.add(REGION_TYPE, "group", type[0], "desc", "Payroll platform " + type[1] + " regions", "platdef", "PAYPLAT",
					"regiontype", type[1], "createorigin", "PLATFORM");
		}
		// REGION2 was made by the platform (a platform's region type takes only regions it made)
		for (Map<String, String> definition : server.records("CICSRegionDefinition")) {
			if ("REGION2".equals(definition.get("name"))) {
				definition.put("createorigin", "PLATFORM");
			}
		}
		server.add(MEMBER, "group", "PAYPAOR", "cicsname", region);
		server.add(MEMBER, "group", "PAYPTOR", "cicsname", "REGION2");
		server.add(MAS, "cicsname", "REGION2", "cmasname", cmas, "plexname", plex, "sysid", "REG2", "cicsstate", "INACTIVE", "desc", "Region two");
		for (String[] definition : new String[][] { { "PAYAPP", "PAYPLAT", "Payroll application" }, { "ORDAPP", "PAYPLAT", "Order application" },
				{ "TESTAPP", "TESTPLAT", "Test application" } }) {
			server.add(APPLDEF, "name", definition[0], "platdef", definition[1], "description", definition[2], "majorversion", "1",
					"minorversion", "0", "microversion", "0", "appldir", "/var/cicsts/applications/" + definition[0].toLowerCase(Locale.ENGLISH),
					"binddir", "");
		}
		server.add(APPLICATION, "application", APPLICATION_NAME, "appldef", "PAYAPP", "platdef", "PAYPLAT", "majorversion", "1",
				"minorversion", "0", "microversion", "0", "description", "Payroll application", "enablestatus", "ENABLED",
				"availstatus", "AVAILABLE", "appldir", "/var/cicsts/applications/payapp", "binddir", "");
		for (String[] part : new String[][] { { "MP000001", "PAYBUNDLE", "AOR", APPLICATION_NAME }, { "MP000002", "PAYWEB", "TOR", APPLICATION_NAME },
				{ "MP000003", "PAYPOLICY", "AOR", "" } }) {
			boolean ofApplication = !part[3].isEmpty();
			server.add(PART, "id", part[0], "platform", PLATFORM_NAME, "platdef", "PAYPLAT", "application", part[3],
					"appldef", ofApplication ? "PAYAPP" : "", "applmajorver", ofApplication ? "1" : "", "applminorver", ofApplication ? "0" : "",
					"applmicrover", ofApplication ? "0" : "", "regiontype", part[2], "installscope", ofApplication ? "APPLICATION" : "PLATFORM",
					"bundle", part[1], "bundmajorver", "1", "bundminorver", "0", "bundmicrover", "0", "enablestatus", "ENABLED",
					"availstatus", "AVAILABLE");
			server.add("CICSBundle", "eyu_cicsname", part[2].equals("AOR") ? region : "REGION2", "name", part[1].substring(0, Math.min(8, part[1].length())),
					"bundleid", part[1], "majorversion", "1", "minorversion", "0", "microversion", "0", "mgmtpart", part[0],
					"enablestatus", "ENABLED", "availstatus", "AVAILABLE", "bundledir", "/var/cicsts/bundles/" + part[1].toLowerCase(Locale.ENGLISH),
					"installtime", "2026-12-13T01:00:00.000+0000", "partcount", "1", "targetcount", "1", "enabledcount", "1");
		}
		String[] application = { "application", APPLICATION_NAME, "platform", PLATFORM_NAME, "applmajorver", "1", "applminorver", "0",
				"applmicrover", "0" };
		server.add("CICSProgram", join(application, "eyu_cicsname", region, "program", "PAYAPPP", "status", "ENABLED", "language", "JAVA",
				"newcopycnt", "0", "usecount", "0", "installagent", "BUNDLE", "operation", "calculatePay"));
		server.add("CICSURIMap", join(application, "eyu_cicsname", region, "name", "PAYURI", "enablestatus", "ENABLED", "usage", "SERVER",
				"path", "/payroll/payslip", "host", "*", "program", "PAYAPPP", "operation", "getPayslip"));
		// a limit of the platform on CPU time, one of the application on elapsed time, one of the region on links
		server.add(RULE, "eyu_cicsname", region, "rule", "CPULIMIT", "policyset", "PAYPOLICY", "policy", "PAYPOL", "ruletype", "time",
				"ruleitem", "cpulimit", "operator", "GT", "value", "500", "threshold", "500", "unit", "MILLISECOND", "action", "MESSAGE",
				"bundleid", "PAYPOLICY", "baselevel", "PLATFORM", "baseplatform", PLATFORM_NAME, "baseapplictn", "", "baseoperatn", "",
				"epadapter", "", "epadapterset", "", "abcode", "");
		server.add(RULE, "eyu_cicsname", region, "rule", "ELAPSED", "policyset", "PAYBUNDLE", "policy", "PAYAPPPOL", "ruletype", "time",
				"ruleitem", "elapsedlimit", "operator", "GT", "value", "2", "threshold", "2", "unit", "SECOND", "action", "ABEND",
				"bundleid", "PAYBUNDLE", "baselevel", "APPL", "baseplatform", PLATFORM_NAME, "baseapplictn", APPLICATION_NAME,
				"baseapmajver", "1", "baseapminver", "0", "baseapmicver", "0", "baseoperatn", "", "epadapter", "", "epadapterset", "",
				"abcode", "APAY");
		server.add(RULE, "eyu_cicsname", region, "rule", "LINKS", "policyset", "REGPOL", "policy", "REGPOL", "ruletype", "linkrequest",
				"ruleitem", "link", "operator", "GE", "value", "100", "threshold", "100", "unit", "NONE", "action", "EVENT",
				"bundleid", "REGPOL", "baselevel", "REGION", "baseplatform", "", "baseapplictn", "", "baseoperatn", "",
				"epadapter", "PAYADAPT", "epadapterset", "", "abcode", "");
	}

	private static String[] join(String[] first, String... second) {
		String[] all = new String[first.length + second.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(second, 0, all, first.length, second.length);
		return all;
	}

	/**
	 * Whether the record is one of the application context given by the request's PARAMETER
	 * values (NAME(value) ...): a resource must carry the values asked for; a policy rule must be
	 * based on them or on nothing at that level.
	 */
	static boolean inApplicationContext(String model, Map<String, String> record, List<String> parameterValues) {
		Map<String, String> parameters = new HashMap<>();
		for (String value : parameterValues) {
			for (String part : value.trim().split("\\)\\s*")) {
				int open = part.indexOf('(');
				if (open > 0) {
					parameters.put(part.substring(0, open).trim().toUpperCase(Locale.ENGLISH), part.substring(open + 1));
				}
			}
		}
		for (String[] parameter : PARAMETERS) {
			String value = parameters.get(parameter[0]);
			if (value == null) {
				continue;
			}
			if (model.equalsIgnoreCase(RULE)) {
				String base = record.getOrDefault(parameter[1], "");
				if (!base.isEmpty() && !base.equals(value)) {
					return false;
				}
			} else if (!value.equals(record.get(parameter[0].toLowerCase(Locale.ENGLISH)))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The cloud actions: a region into or out of a platform's region type, a bundle deployed to
	 * it, an application's
	 * enable status and availability. Returns null for another model, else whether it was done.
	 */
	static Boolean perform(ManagementInterfaceServer server, String model, String action, Map<String, String> parameters,
			List<Map<String, String>> records) {
		if (model.equalsIgnoreCase(APPLICATION)) {
			String[] change = action.equals("ENABLE") ? new String[] { "enablestatus", "ENABLED" }
					: action.equals("DISABLE") ? new String[] { "enablestatus", "DISABLED" }
					: action.equals("AVAILABLE") ? new String[] { "availstatus", "AVAILABLE" }
					: action.equals("UNAVAILABLE") ? new String[] { "availstatus", "UNAVAILABLE" } : null;
			if (change == null) {
				return false;
			}
			// The status is set with no check of the other one, unlike CICS, which only makes an
			// enabled application available and only disables one that is unavailable.
			for (Map<String, String> record : records) {
				record.put(change[0], change[1]);
			}
			return true;
		}
		if (!model.equalsIgnoreCase(PLATFORM)) {
			return null;
		}
		if (!action.equals("ADDREGION") && !action.equals("REMOVEREGION") && !action.equals("ADDBUNDLE")) {
			return false;
		}
		String region = parameters.get("CSYSDEF_NAME");
		for (Map<String, String> platform : records) {
			Map<String, String> regionType = null;
			for (Map<String, String> group : server.records(REGION_TYPE)) {
				if (platform.get("platdef").equals(group.get("platdef")) && String.valueOf(parameters.get("REGIONTYPE")).equals(group.get("regiontype"))) {
					regionType = group;
				}
			}
			if (regionType == null || region == null && !action.equals("ADDBUNDLE")) {
				return false;
			}
			String group = regionType.get("group");
			if (action.equals("ADDBUNDLE")) {
				addBundle(server, platform, regionType, parameters);
				continue;
			}
			boolean member = server.records(MEMBER).removeIf(m -> group.equals(m.get("group")) && region.equals(m.get("cicsname")));
			if (action.equals("REMOVEREGION") && !member) {
				return false;
			}
			if (action.equals("ADDREGION")) {
				server.add(MEMBER, "group", group, "cicsname", region);
				if (server.records(MAS).stream().noneMatch(m -> region.equals(m.get("cicsname")))) {
					server.add(MAS, "cicsname", region, "sysid", parameters.getOrDefault("SYSID", ""), "cicsstate", "INACTIVE",
							"desc", parameters.getOrDefault("DESCRIPTION", ""));
				}
				if (parameters.containsKey("APPLID") && server.records("CICSRegionDefinition").stream().noneMatch(d -> region.equals(d.get("name")))) {
					server.add("CICSRegionDefinition", "name", region, "applid", parameters.get("APPLID"), "sysid", parameters.getOrDefault("SYSID", ""),
							"createorigin", "PLATFORM");
				}
			}
		}
		return true;
	}

	/**
	 * A bundle of the platform deployed to a region type: its management part, and the bundle
	 * installed in each region of the type.
	 */
	private static void addBundle(ManagementInterfaceServer server, Map<String, String> platform, Map<String, String> regionType,
			Map<String, String> parameters) {
		String bundle = String.valueOf(parameters.get("BUNDLEID"));
		String id = String.format("MP%06d", server.records(PART).size() + 1);
		String[] version = { parameters.getOrDefault("BUNDMAJORVER", "0"), parameters.getOrDefault("BUNDMINORVER", "0"),
				parameters.getOrDefault("BUNDMICROVER", "0") };
		server.add(PART, "id", id, "platform", platform.get("platform"), "platdef", platform.get("platdef"), "application", "", "appldef", "",
				"regiontype", regionType.get("regiontype"), "installscope", "PLATFORM", "bundle", bundle, "bundmajorver", version[0],
				"bundminorver", version[1], "bundmicrover", version[2], "enablestatus", "ENABLED", "availstatus", "AVAILABLE");
		for (String region : regionsOf(server, regionType.get("group"))) {
			server.add("CICSBundle", "eyu_cicsname", region, "name", bundle.substring(0, Math.min(8, bundle.length())), "bundleid", bundle,
					"majorversion", version[0], "minorversion", version[1], "microversion", version[2], "mgmtpart", id, "enablestatus", "ENABLED",
					"availstatus", "AVAILABLE");
		}
	}

	/**
	 * The regions of a system group and of the groups in it.
	 */
	static List<String> regionsOf(ManagementInterfaceServer server, String group) {
		List<String> regions = new ArrayList<>();
		for (Map<String, String> member : server.records(MEMBER)) {
			if (group.equals(member.get("group"))) {
				regions.add(member.get("cicsname"));
			}
		}
		for (Map<String, String> inner : server.records("CICSSystemGroupToSystemGroup")) {
			if (group.equals(inner.get("togroup")) && !group.equals(inner.get("group"))) {
				regions.addAll(regionsOf(server, inner.get("group")));
			}
		}
		return regions;
	}
}
