package com.ibm.cics.pa.comm;

import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.eclipse.common.historical.IHistoricalOperation;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * What the user has chosen in the analyser's overview, as the context its views and handlers
 * query in: either regions (applids) and resources of one resource column (transactions by
 * default), read from the performance summary, or platforms, applications, versions and
 * operations, read from the application summary; with the date range chosen.
 */
public class PASelectionContext implements IContext {

	private final DateCaveat dateToken;

	private final List<String> applids;

	private final List<String> resources;

	private final ColumnDefinition resourceColumn;

	private final List<String> platforms;

	private final List<String> applications;

	private final List<String> versions;

	private final List<String> operations;

	public PASelectionContext(DateCaveat dateToken, List<String> applids, List<String> resources, ColumnDefinition resourceColumn) {
		// The application lists are empty, so this is never an application context.
		this(dateToken, applids, resources, resourceColumn, Collections.<String> emptyList(), Collections.<String> emptyList(), Collections.<String> emptyList(), Collections.<String> emptyList());
	}

	public PASelectionContext(DateCaveat dateToken, List<String> platforms, List<String> applications, List<String> versions, List<String> operations) {
		// Applids and resources are empty, and TRAN is only there so the column is never null.
		this(dateToken, Collections.<String> emptyList(), Collections.<String> emptyList(), ColumnDefinition.TRAN, platforms, applications, versions, operations);
	}

	private PASelectionContext(DateCaveat dateToken, List<String> applids, List<String> resources, ColumnDefinition resourceColumn,
			List<String> platforms, List<String> applications, List<String> versions, List<String> operations) {
		this.dateToken = dateToken;
		this.applids = applids;
		this.resources = resources;
		// A null column falls back to TRAN, so getSummarySelection always has a column to filter
		// on.
		this.resourceColumn = resourceColumn != null ? resourceColumn : ColumnDefinition.TRAN;
		this.platforms = platforms;
		this.applications = applications;
		this.versions = versions;
		this.operations = operations;
	}

	/**
	 * The context of the items of a selection: those that adapt to an application or operation
	 * give a platform context, else those that adapt to a region or transaction an applid one.
	 */
	public static PASelectionContext getPASelectionContext(ISelection selection) {
		List<String> applids = new ArrayList<String>();
		List<String> transactions = new ArrayList<String>();
		List<String> platforms = new ArrayList<String>();
		List<String> applications = new ArrayList<String>();
		List<String> versions = new ArrayList<String>();
		List<String> operations = new ArrayList<String>();
		if (selection instanceof IStructuredSelection) {
			for (Object item : ((IStructuredSelection) selection).toList()) {
				// Operation is tried first because an operation is also an application; a found
				// operation serves as the application.
				IHistoricalOperation operation = adapt(item, IHistoricalOperation.class);
				IHistoricalApplication application = operation != null ? operation : adapt(item, IHistoricalApplication.class);
				IHistoricalTransaction transaction = adapt(item, IHistoricalTransaction.class);
				// In the same way a transaction serves as the applid.
				IHistoricalApplid applid = transaction != null ? transaction : adapt(item, IHistoricalApplid.class);
				// An item that adapts both ways counts only on the application side.
				if (application != null) {
					add(platforms, application.getPlatformName());
					add(applications, application.getApplication());
					add(versions, application.getApplicationVersion());
					if (operation != null) {
						add(operations, operation.getOperation());
					}
				} else if (applid != null) {
					add(applids, applid.getApplid());
					if (transaction != null) {
						add(transactions, transaction.getTransactionName());
					}
				}
			}
		}
		// Any platform makes the whole context an application one, and applids or transactions
		// from other items are dropped. Neither result has a date range.
		if (!platforms.isEmpty()) {
			return new PASelectionContext(null, platforms, applications, versions, operations);
		}
		return new PASelectionContext(null, applids, transactions, ColumnDefinition.TRAN);
	}

	@SuppressWarnings("unchecked")
	private static <T> T adapt(Object item, Class<T> type) {
		// A direct instance is returned without asking the adapter manager; the result is null
		// when neither gives the type.
		if (type.isInstance(item)) {
			return (T) item;
		}
		return Platform.getAdapterManager().getAdapter(item, type);
	}

	private static void add(List<String> list, String value) {
		// Nulls and duplicates are skipped, and the first-seen order is kept.
		if (value != null && !list.contains(value)) {
			list.add(value);
		}
	}

	public List<String> getApplids() {
		return applids;
	}

	public List<String> getResources() {
		return resources;
	}

	public List<String> getPlatforms() {
		return platforms;
	}

	public List<String> getApplications() {
		return applications;
	}

	public List<String> getVersions() {
		return versions;
	}

	public List<String> getOperations() {
		return operations;
	}

	/**
	 * @return true when the context is of platforms and applications
	 */
	public boolean isApplicationContext() {
		// Only platforms decide the kind of context.
		return !platforms.isEmpty();
	}

	/**
	 * @return true when anything is chosen
	 */
	public boolean isPopulated() {
		// Applications, versions and operations are not checked here.
		return !applids.isEmpty() || !resources.isEmpty() || !platforms.isEmpty();
	}

	/**
	 * @return true when the table holds what the context chooses: the application summary for a
	 *         platform context, the performance summary for an applid one; any table when nothing
	 *         is chosen
	 */
	public boolean isRelevant(ManifestRecord record) {
		// An empty context accepts any table.
		if (!isPopulated()) {
			return true;
		}
		return isApplicationContext() ? record.isApplicationSummaryRecord() : record.isPerformanceSummaryRecord();
	}

	/**
	 * A query of all the columns of the table, for the rows the context chooses in its date range.
	 */
	public Selection getSummarySelection(String table) {
		Selection selection = PresentationFactory.getInstance().createSelectAllForTable(table, ":schema"); //$NON-NLS-1$
		if (isApplicationContext()) {
			in(selection, table, ColumnDefinition.ACPLATNM, platforms);
			in(selection, table, ColumnDefinition.ACAPPLNM, applications);
			in(selection, table, ColumnDefinition.ACAPPLVR, versions);
			in(selection, table, ColumnDefinition.ACOPERNM, operations);
		} else {
			in(selection, table, ColumnDefinition.APPLID, applids);
			in(selection, table, resourceColumn, resources);
		}
		// A NullRangeDateCaveat adds no date condition, just as a null token adds none.
		if (dateToken != null && !(dateToken instanceof NullRangeDateCaveat)) {
			selection.appendCondition(dateToken.getConstraint(null, false), Predicate.AND);
		}
		return selection;
	}

	private static void in(Selection selection, String table, ColumnDefinition column, List<String> values) {
		// An empty list adds no condition, so that column does not narrow the rows.
		if (!values.isEmpty()) {
			selection.appendCondition(column.getDBColumnRef(), table, column.getType(), Comparator.IN, values.toArray(), Predicate.AND, false);
		}
	}

	/**
	 * @return what is chosen, e.g. "CICSA, CICSB: PAY1", or empty when nothing is
	 */
	public String getLabelWithoutDates() {
		StringBuilder label = new StringBuilder();
		if (isApplicationContext()) {
			// Example: ZOS, PAYROLL, 1.0 and ADD give "ZOS: PAYROLL 1.0: ADD".
			append(label, platforms, ""); //$NON-NLS-1$
			append(label, applications, ": "); //$NON-NLS-1$
			append(label, versions, " "); //$NON-NLS-1$
			append(label, operations, ": "); //$NON-NLS-1$
		} else {
			// Example: applids CICSA and CICSB with resource PAY1 give "CICSA, CICSB: PAY1". With
			// no applids the label begins ": PAY1".
			append(label, applids, ""); //$NON-NLS-1$
			append(label, resources, ": "); //$NON-NLS-1$
		}
		return label.toString();
	}

	private static void append(StringBuilder label, List<String> values, String separator) {
		if (!values.isEmpty()) {
			// The separator is written only when the list has values; the values are joined with
			// ", ".
			label.append(separator).append(String.join(", ", values)); //$NON-NLS-1$
		}
	}

	/**
	 * @return the date range and what is chosen
	 */
	public String getContentDescriptionLabel() {
		String dates = dateToken != null ? dateToken.getLabel() : ""; //$NON-NLS-1$
		String chosen = getLabelWithoutDates();
		// The single space is added only when both parts are non-empty, e.g. dates "D" and "CICSA"
		// give "D CICSA".
		return chosen.length() == 0 ? dates : dates.length() == 0 ? chosen : dates + " " + chosen; //$NON-NLS-1$
	}

	public String getContext() {
		// The context string is the label without dates.
		return getLabelWithoutDates();
	}

	@Override
	public String toString() {
		// Shows the same text as the content description.
		return getContentDescriptionLabel();
	}
}
