package com.ibm.cics.pa.model;

import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Starts the date check of the next manifest record waiting for it: first those queued by
 * ManifestRecord.isPresent, then the rest gathered by lookThemAllUp. The earliest and latest
 * start dates of the record's table are read by an engine; its listener (ManifestRecordClosure1x2)
 * sets them on the record and submits the check of the next one, so one table is read at a time.
 */
class ManifestRecordClosure extends Job {

	ManifestRecordClosure(String name) {
		super(name);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The class lock guards submitcount and the records waiting in ManifestRecord.
		synchronized (ManifestRecord.class) {
			// A check is already running; its listener submits the next one, so this run leaves it
			// alone.
			if (ManifestRecord.submitcount > 0) {
				return Status.OK_STATUS;
			}
			ManifestRecord record = ManifestRecord.getAManifestRecord1();
			// Only records queued by isPresent ask for a refresh once their dates are set.
			boolean refreshRequired = record != null;
			if (record == null) {
				record = ManifestRecord.getAManifestRecord2();
			}
			if (record == null) {
				return Status.OK_STATUS;
			}
			final String table = record.getName();
			// Performance list tables are dated by their START timestamp, other tables by
			// START_DATE.
			String column = record.isPerformanceList() ? ColumnDefinition.START.getDBColumnRef() : ColumnDefinition.START_DATE.getDBColumnRef();
			ColumnReference.DataType type = record.isPerformanceList() ? ColumnDefinition.START.getType() : ColumnDefinition.START_DATE.getType();
			final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[] { table }, new String[] { ":schema" }); //$NON-NLS-1$
			selection.getSelect().addSelectionColumn(column, table, type, ColumnReference.Function.MIN);
			// MIN is added before MAX, so processRow's first and second columns are the earliest
			// and latest dates.
			selection.getSelect().addSelectionColumn(column, table, type, ColumnReference.Function.MAX);
			Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
				public Map<String, Object> getParameterMap() {
					return new HashMap<String, Object>();
				}

				public SelectionObject getSelectionObject() {
					return selection;
				}

				public Object processRow(ResultSet rs) throws SQLException {
					return new Object[] { rs.getDate(1), rs.getDate(2) };
				}
			});
			engine.addListener(new ManifestRecordClosure1x2(this, record, refreshRequired, engine));
			// Counted inside the lock and before the engine starts, so a run that follows finds a
			// check in flight.
			ManifestRecord.submitcount++;
			engine.start();
		}
		return Status.OK_STATUS;
	}
}
