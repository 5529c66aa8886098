package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.pa.model.definitions.AppliedLayouts;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * The column layouts shipped for the spreadsheet views: each belongs to one table (by alias) and
 * shows its columns in a given order. The analysis layouts of the performance list show the
 * fields listed for them in AppliedLayouts, first in that order, and hide the other columns; the
 * default layout of a statistics table shows all its columns. One template per table is its
 * default.
 */
public enum PredefinedTemplate {
	/**
	 * Ties each template to a table by alias; Response time analysis is the only CMFPLST layout
	 * marked as the default.
	 */
	Default_DB2_Connections("HST102A", true),
	Default_DOCTemplate_Resources("HST112A", true),
	Default_Dispatcher("HST060A", true),
	Default_Dispatcher_TCB_Modes("HST060B", true),
	Default_Dispatcher_TCB_Pools("HST060C", true),
	Default_Domain_Subpools("HST005A", true),
	Default_ISCMRO("HST052A", true),
	Default_Library_Resources("HST031A", true),
	Default_Loader_DSAs("HST030B", true),
	Default_Logstream_Overview("HST092A", true),
	Default_MVS_Logstreams("HST094A", true),
	Default_Monitoring("HST081A", true),
	Default_ProgramDef_Resources("HST120A", true),
	Default_Program_Autoinstall("HST023A", true),
	Default_Programs("HST025A", true),
	Default_Recovery_Manager("HST099A", true),
	Default_Statistics("HST066A", true),
	Default_System_Dump_Overview("HST090A", true),
	Default_System_Dumps("HST088A", true),
	Default_TCPIPService_resources("HST108A", true),
	Default_TCPIP_Overview("HST107A", true),
	Default_Task_Subpools("HST006A", true),
	Default_Temporary_Storage_Overview("HST048A", true),
	Default_Transaction_Dump_Overview("HST087A", true),
	Default_Transaction_Dumps("HST085A", true),
	Default_Transaction_Manager("HST010A", true),
	Default_Transactions("HST011A", true),
	Default_Transient_Data_Overview("HST045A", true),
	Default_Transient_Data_Queues("HST042A", true),
	Default_URIMAP_Global("HST101A", true),
	Default_URIMAP_Resources("HST104A", true),
	Default_VSAM_LSR_POOL_BUFFERS("HST039B", true),
	Default_Webservice_Resources("HST106A", true),
	List_Channel_and_Container_analysis("CMFPLST", false),
	List_Communications_activity_analysis("CMFPLST", false),
	List_Dispatch_and_CPU_time_analysis("CMFPLST", false),
	List_File_analysis("CMFPLST", false),
	List_Program_activity_analysis("CMFPLST", false),
	List_Resource_Manager_analysis("CMFPLST", false),
	List_Response_time_analysis("CMFPLST", true),
	List_Suspend_time_analysis("CMFPLST", false),
	List_Task_and_Shared_storage_analysis("CMFPLST", false),
	List_Temporary_storage_and_Transient_data_analysis("CMFPLST", false),
	List_Web_services_analysis("CMFPLST", false);

	private final String table;

	private final boolean isDefault;

	private int[] ordering = new int[0];

	private int[] widths = new int[0];

	PredefinedTemplate(String table, boolean isDefault) {
		this.table = table;
		this.isDefault = isDefault;
	}

	/**
	 * @return the name shown for the template, its constant name without the prefix and with
	 *         spaces for the underscores
	 */
	public String getLabel() {
		// e.g. List_File_analysis gives "File analysis" and Default_Dispatcher_TCB_Modes gives
		// "Dispatcher TCB Modes".
		return name().substring(name().indexOf('_') + 1).replace('_', ' ');
	}

	public String getTable() {
		return table;
	}

	/**
	 * Works out the column order and widths of this template for the columns of a view.
	 */
	public synchronized void intialise(ColumnDefinition[] defns) {
		List<String> fields = AppliedLayouts.getFields(this);
		List<ColumnDefinition> shown = new ArrayList<ColumnDefinition>();
		List<Integer> shownWidths = new ArrayList<Integer>();
		// With no fields listed for the template, every column is shown in the view's order.
		for (ColumnDefinition defn : defns) {
			if (fields == null) {
				shown.add(defn);
			}
		}
		if (fields != null) {
			for (String field : fields) {
				for (ColumnDefinition defn : defns) {
					// Fields are trimmed and must equal the column ref; a field the view lacks is
					// skipped, and a column listed twice is shown once, at its first place.
					if (defn != null && field.trim().equals(defn.getDBColumnRef()) && !shown.contains(defn)) {
						shown.add(defn);
					}
				}
			}
		}
		int[] al2 = new int[shown.size()];
		for (int i = 0; i < al2.length; i++) {
			// Every shown column starts at the minimum width.
			al2[i] = SheetViewPersistenceManager.COLUMN_MIN_WIDTH;
		}
		int[][] res = initialiser(shown.toArray(new ColumnDefinition[shown.size()]), al2, defns);
		ordering = res[0];
		// Widths are kept per column of the view, as the view sets them.
		widths = new int[defns.length];
		// res[1] runs in display order and is put back by column index, e.g. ordering [2, 0, 1]
		// with widths [50, 50, -1] gives widths[2] = 50, widths[0] = 50 and widths[1] = -1.
		for (int i = 0; i < ordering.length; i++) {
			widths[ordering[i]] = res[1][i];
		}
	}

	/**
	 * The arrays returned are the template's own; intialise replaces them and does not change
	 * them.
	 */
	public synchronized int[] getOrdering() {
		return ordering;
	}

	public synchronized int[] getWidths() {
		return widths;
	}

	/**
	 * Maps a layout onto the columns of a view: the columns of definitions (with the widths in al2)
	 * that the view has come first, in their order; the view's other columns follow, hidden (width
	 * -1).
	 * 
	 * @return the order as indexes into columnDefinitions, and the width of each entry of it
	 */
	public static int[][] initialiser(ColumnDefinition[] definitions, int[] al2, ColumnDefinition[] columnDefinitions) {
		List<Integer> order = new ArrayList<Integer>();
		List<Integer> width = new ArrayList<Integer>();
		for (int i = 0; i < definitions.length; i++) {
			for (int j = 0; j < columnDefinitions.length; j++) {
				// Matched by identity; a definition the view lacks is skipped, and each view
				// column is used at most once.
				if (columnDefinitions[j] == definitions[i] && !order.contains(j)) {
					order.add(j);
					// A definition beyond the widths given takes the minimum width.
					width.add(i < al2.length ? al2[i] : SheetViewPersistenceManager.COLUMN_MIN_WIDTH);
					break;
				}
			}
		}
		// e.g. view columns [A, B, C] with definitions [C, A] and widths [50, 60] give order [2,
		// 0, 1] and widths [50, 60, -1].
		for (int j = 0; j < columnDefinitions.length; j++) {
			if (!order.contains(j)) {
				order.add(j);
				width.add(-1);
			}
		}
		int[][] res = new int[2][order.size()];
		for (int i = 0; i < order.size(); i++) {
			res[0][i] = order.get(i);
			res[1][i] = width.get(i);
		}
		return res;
	}

	/**
	 * @return the default template of the table, or null when it has none
	 */
	public static PredefinedTemplate findDefaultTemplate(String table) {
		for (PredefinedTemplate template : values()) {
			// The first default in declaration order wins.
			if (template.isDefault && template.table.equals(table)) {
				return template;
			}
		}
		return null;
	}

	/**
	 * @return the template of the table with the label, or null
	 */
	public static PredefinedTemplate getByLabel(String table, String label) {
		// Only the table's own templates are searched, so a matching label on another table is not
		// found.
		for (PredefinedTemplate template : getCollectionFor(table)) {
			if (template.getLabel().equals(label)) {
				return template;
			}
		}
		return null;
	}

	/**
	 * @return the templates of the table
	 */
	public static List<PredefinedTemplate> getCollectionFor(String table) {
		List<PredefinedTemplate> result = new ArrayList<PredefinedTemplate>();
		for (PredefinedTemplate template : values()) {
			if (template.table.equals(table)) {
				result.add(template);
			}
		}
		return result;
	}
}
