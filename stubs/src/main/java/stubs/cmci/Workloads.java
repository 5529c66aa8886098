/*
 * Stand-in for the workload management (WLM) tables of a CICSplex in the system management
 * interface (part of stubs.cmci.ManagementInterfaceServer's CICSplex mode): workload
 * specifications, workload groups, workload definitions, transaction groups with their
 * transactions, the "in" tables linking them, the specifications' router links, the active
 * workloads and their installed definitions. It answers the actions the workload editors send,
 * computed from what the server holds: ADDTOSPC (a group into a specification), ADDTOGRP (a
 * definition into a group), CHGSPEC (a region's or system group's router link moved to another
 * specification) and INSTALL of a definition or a group into an active workload.
 */
package stubs.cmci;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Workloads {

	static final String SPEC = "CICSWLMSpecification", GROUP = "CICSWLMGroup", DEF = "CICSWLMDefinition";
	static final String TRANGRP = "CICSTransactionGroup", TRANINGRP = "CICSTransactionInGroup";
	static final String GROUPINSPEC = "CICSWLMGroupInSpecification", DEFINGROUP = "CICSWLMResourceInGroup";
	static final String SPECTOSYSTEM = "CICSWLMSpecificationsToSystem", SPECTOGROUP = "CICSWLMSpecificationsToSystemGroup";
	static final String ACTIVE = "CICSWLMActiveWorkload";
	static final String ACTIVEDEF = "CICSWLMActiveDefinition";

	private Workloads() {
	}

	/**
	 * The workload PAYSPEC routing from the region to the system group PAYSYS: its group PAYWLM
	 * holds the definition PAYDEF for the transaction group PAYTRAN (PAY1, PAY2); ORDTRAN (ORD1)
	 * is not used by a definition yet. PAYSPEC is active, owned by the region.
	 */
	static void addSamples(ManagementInterfaceServer server, String region, String sysid) {
		server.add(SPEC, "name", "PAYSPEC", "desc", "Payroll routing", "aorscope", "PAYSYS", "affinity", "N_A", "afflife", "N_A",
				"match", "LUNAME", "algtype", "QUEUE", "eventname", "", "abendcrit", "0", "abendthresh", "0", "affauto", "N_A");
		server.add(GROUP, "name", "PAYWLM", "desc", "Payroll workload group");
		server.add(DEF, "name", "PAYDEF", "desc", "Payroll transactions", "trangrp", "PAYTRAN", "luname", "*", "userid", "*",
				"aorscope", "PAYSYS", "processtype", "*");
		for (String[] group : new String[][] { { "PAYTRAN", "Payroll transactions" }, { "ORDTRAN", "Order transactions" } }) {
			server.add(TRANGRP, "name", group[0], "desc", group[1], "affinity", "N_A", "afflife", "N_A", "match", "LUNAME", "state", "ACTIVE",
					"eventname", "", "abendcrit", "0", "abendthresh", "0", "affauto", "N_A", "algtype", "INHERIT");
		}
		for (String[] entry : new String[][] { { "PAYTRAN", "PAY1" }, { "PAYTRAN", "PAY2" }, { "ORDTRAN", "ORD1" } }) {
			server.add(TRANINGRP, "trangrp", entry[0], "tranid", entry[1], "pconv", "N_A");
		}
		server.add(GROUPINSPEC, "name", "PAYSPEC", "group", "PAYWLM");
		server.add(DEFINGROUP, "group", "PAYWLM", "def", "PAYDEF");
		server.add(SPECTOSYSTEM, "spec", "PAYSPEC", "system", region);
		server.add(ACTIVE, "workload", "PAYSPEC", "wrklowner", sysid, "desc", "Payroll routing", "aorscope", "PAYSYS", "status", "ACTIVE",
				"algtype", "QUEUE", "affinity", "N_A", "afflife", "N_A", "torcnt", "1", "aorcnt", "1", "wdefcnt", "0");
	}

	/**
	 * Performs a workload action on the records it names; false when the action is not one of
	 * these tables' actions, or a parameter it needs is missing or names nothing held.
	 */
	static boolean perform(ManagementInterfaceServer server, String model, String action, Map<String, String> parameters,
			List<Map<String, String>> records) {
		for (Map<String, String> record : records) {
			if (action.equals("ADDTOSPC") && model.equalsIgnoreCase(GROUP) && parameters.get("SPEC") != null) {
				server.add(GROUPINSPEC, "name", parameters.get("SPEC"), "group", record.get("name"));
			} else if (action.equals("ADDTOGRP") && model.equalsIgnoreCase(DEF) && parameters.get("RESGROUP") != null) {
				server.add(DEFINGROUP, "group", parameters.get("RESGROUP"), "def", record.get("name"));
			} else if (action.equals("CHGSPEC") && (model.equalsIgnoreCase(SPECTOSYSTEM) || model.equalsIgnoreCase(SPECTOGROUP))
					&& parameters.get("NEW_SPECNAME") != null) {
				record.put("spec", parameters.get("NEW_SPECNAME"));
			} else if (action.equals("INSTALL") && (model.equalsIgnoreCase(DEF) || model.equalsIgnoreCase(GROUP))) {
				Map<String, String> workload = active(server, parameters.get("WORKLOAD"));
				if (workload == null) {
					return false;
				}
				List<String> definitions = new ArrayList<>();
				if (model.equalsIgnoreCase(DEF)) {
					definitions.add(record.get("name"));
				} else {
					for (Map<String, String> in : server.records(DEFINGROUP)) {
						if (record.get("name").equals(in.get("group"))) {
							definitions.add(in.get("def"));
						}
					}
				}
				for (String name : definitions) {
					install(server, workload, name);
				}
			} else {
				return false;
			}
		}
		return true;
	}

	private static Map<String, String> active(ManagementInterfaceServer server, String name) {
		for (Map<String, String> workload : server.records(ACTIVE)) {
			if (workload.get("workload").equals(name)) {
				return workload;
			}
		}
		return null;
	}

	/**
	 * Installs a definition into an active workload: an active definition with the definition's
	 * values replaces one of the same name, and the workload's definition count follows.
	 */
	private static void install(ManagementInterfaceServer server, Map<String, String> workload, String name) {
		for (Map<String, String> definition : server.records(DEF)) {
			if (definition.get("name").equals(name)) {
				List<Map<String, String>> installed = server.records(ACTIVEDEF);
				installed.removeIf(d -> d.get("workload").equals(workload.get("workload")) && d.get("name").equals(name));
				server.add(ACTIVEDEF, "workload", workload.get("workload"), "wrklowner", workload.get("wrklowner"), "name", name,
						"trangrp", definition.get("trangrp"), "luname", definition.get("luname"), "userid", definition.get("userid"),
						"processtype", definition.get("processtype"), "aorscope", definition.get("aorscope"), "desc", definition.get("desc"));
				long count = installed.stream().filter(d -> d.get("workload").equals(workload.get("workload"))).count();
				workload.put("wdefcnt", String.valueOf(count));
			}
		}
	}
}
