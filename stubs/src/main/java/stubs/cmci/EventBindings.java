/*
 * Stand-in for the event processing tables of a region in the system management interface (part
 * of stubs.cmci.ManagementInterfaceServer's sample region): installed event bindings (EVNTBIND,
 * CICSEventBinding) and, for each of their capture specifications, the specification with its
 * application context filters (EVCSPEC), its command option predicates (EVCSOPT), application data
 * predicates (EVCSDATA) and information sources (EVCSINFO). A capture specification's predicate and
 * source counts and the records' sequence numbers are computed from the records it is given, and
 * the server answers reads of these tables from the records it holds (filtered by CRITERIA) like
 * any other table.
 */
package stubs.cmci;

final class EventBindings {

	static final String BINDING = "CICSEventBinding", SPEC = "CICSCaptureSpecification";
	static final String OPTION = "CICSCaptureSpecificationOptionPredicate", DATA = "CICSCaptureSpecificationDataPredicate";
	static final String INFO = "CICSCaptureSpecificationInformationSource";

	private final ManagementInterfaceServer server;
	private final String region, binding;

	private EventBindings(ManagementInterfaceServer server, String region, String binding) {
		this.server = server;
		this.region = region;
		this.binding = binding;
	}

	/**
	 * Two bindings: PAYEVB (payroll program started, and its link to PAYCALC from PAY1) and ORDEVB
	 * (an order written to ORDFILE, filtered on the order status of the ORDREC copybook, capturing
	 * the customer and total).
	 */
	static void addSamples(ManagementInterfaceServer server, String region) {
		EventBindings pay = binding(server, region, "PAYEVB", "PAYTAG", "PAYADAPT");
		pay.spec("Payroll_started", "PayrollStarted", "PROGRAMINIT", "PROGRAM_INITIATION", "PAY", "STARTSWITH", "", "ALLVALUES",
				new String[][] {}, new String[][] {}, new String[][] {});
		pay.spec("Payroll_calc_link", "PayrollCalculation", "PRECOMMAND", "LINK_PROGRAM", "PAYROLL", "EQUALS", "PAY1", "EQUALS",
				new String[][] { { "PROGRAM", "EQUALS", "PAYCALC" } }, new String[][] {}, new String[][] {});
		EventBindings orders = binding(server, region, "ORDEVB", "ORDTAG", "ORDADAPT");
		orders.spec("Order_written", "OrderWritten", "PRECOMMAND", "WRITE_FILE", "ORDERS", "EQUALS", "ORD1", "EQUALS",
				new String[][] { { "FILE", "EQUALS", "ORDFILE" } },
				new String[][] { { "FROM", "ORDREC.cpy", "order_record", "ord_status", "8", "2", "EQUALS", "NW" } },
				new String[][] { { "FROM", "ORDREC.cpy", "order_record", "ord_customer_id", "0", "8", "customer" },
						{ "FROM", "ORDREC.cpy", "order_record", "ord_total", "10", "5", "total" } });
	}

	private static EventBindings binding(ManagementInterfaceServer server, String region, String name, String userTag, String adapter) {
		server.add(BINDING, "eyu_cicsname", region, "name", name, "enablestatus", "ENABLED", "usertag", userTag, "epadapter", adapter,
				"epadapterres", "EPADAPTER", "bundle", name.substring(0, 3) + "BUND", "installagent", "BUNDLE");
		return new EventBindings(server, region, name);
	}

	/**
	 * A capture specification with its context filters on the current program and transaction, its
	 * option predicates {name, operator, value}, data predicates {location, file, structure,
	 * variable, offset, length, operator, value} and information sources {location, file,
	 * structure, variable, offset, length, item}.
	 */
	private void spec(String name, String event, String type, String point, String program, String programOp, String transaction,
			String transactionOp, String[][] options, String[][] data, String[][] sources) {
		String[] first = options.length == 0 ? new String[] { "NONE", "ALLVALUES", "" } : options[0];
		server.add(SPEC, "eyu_cicsname", region, "capturespec", name, "eventbinding", binding, "capturetype", type, "eventname", event,
				"capturepoint", point, "evntcaptured", "0", "evntcapfail", "0", "currpgm", program, "currpgmop", programOp,
				"currtranid", transaction, "currtranidop", transactionOp, "curruserid", "", "curruseridop", "ALLVALUES",
				"primpred", first[2], "primpredop", first[1], "primpredtype", first[0], "numoptpred", String.valueOf(options.length),
				"numdatapred", String.valueOf(data.length), "numinfosrce", String.valueOf(sources.length));
		for (int i = 0; i < options.length; i++) {
			server.add(OPTION, "eyu_cicsname", region, "capturespec", name, "eventbinding", binding, "seqnumber", String.valueOf(i + 1),
					"optionname", options[i][0], "operator", options[i][1], "filtervalue", options[i][2]);
		}
		for (int i = 0; i < data.length; i++) {
			String[] d = data[i];
			server.add(DATA, "eyu_cicsname", region, "capturespec", name, "eventbinding", binding, "seqnumber", String.valueOf(i + 1),
					"location", d[0], "container", "", "filename", d[1], "structname", d[2], "variablename", d[3], "fieldoffset", d[4],
					"fieldlength", d[5], "operator", d[6], "filtervalue", d[7]);
		}
		for (int i = 0; i < sources.length; i++) {
			String[] s = sources[i];
			server.add(INFO, "eyu_cicsname", region, "capturespec", name, "eventbinding", binding, "seqnumber", String.valueOf(i + 1),
					"location", s[0], "container", "", "filename", s[1], "structname", s[2], "variablename", s[3], "fieldoffset", s[4],
					"fieldlength", s[5], "itemname", s[6]);
		}
	}
}
