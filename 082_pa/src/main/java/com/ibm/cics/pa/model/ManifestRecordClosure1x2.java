/*
 * Listens to a query engine for one manifest record. When results arrive it stores the record's
 * two latest dates, notifies the connection tracker for the alert manifests and queues refreshes
 * of any open tree dialogs. On completion, error or cancel it detaches itself and lowers the
 * shared ManifestRecord.submitcount.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.util.Collection;
import java.util.Date;

import org.eclipse.swt.widgets.Display;

/**
 * Records the latest record dates of a manifest record from the engine results
 */
class ManifestRecordClosure1x2 implements EngineShell.EngineListener {
	private final ManifestRecord manifestRecord;
	private final boolean refreshRequired;
	private final Engine engine;

	ManifestRecordClosure1x2(Object owner, ManifestRecord manifestRecord, boolean refreshRequired, Engine engine) {
		this.manifestRecord = manifestRecord;
		this.refreshRequired = refreshRequired;
		this.engine = engine;
	}

	public void dataAvailable(Collection<Object> items) {
		// A single result row is expected whose first two values are dates; any other count,
		// including none, clears both dates.
		if (items.size() == 1){
			manifestRecord.setLatestRecord((Date)((Object[])items.toArray()[0])[0],(Date)((Object[])items.toArray()[0])[1]);
			if (manifestRecord == PAConnectionTracker.getInstance().getAlertManifest() || manifestRecord == PAConnectionTracker.getInstance().getPerformanceAlertManifest()){
				PAConnectionTracker.getInstance().manifestRead(manifestRecord);
			}
		} else{
			manifestRecord.setLatestRecord(null,null);
		}
		if (refreshRequired && ManifestRecord.treeDialog1 != null){
			// asyncExec queues the refresh to run on the SWT UI thread, where widget access must
			// happen.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					ManifestRecord.treeDialog1.refresh(manifestRecord);
				}
				
			});
		}
		if (refreshRequired && ManifestRecord.treeDialog2 != null){
			Display.getDefault().asyncExec(new Runnable() {
								
				public void run() {
					ManifestRecord.treeDialog2.refresh(manifestRecord);
				}
				
			});
		}
	}

	public void notifyResultCount(int resultCount) {
	
	}

	public void statusUpdate(EngineShell.EngineStatus es) {
		switch(es) {
			// Complete falls through to Error, so both run submitCheck and mark the record's date
			// as checked; Cancelled only releases the count and the listener.
			case Complete:

			case Error:
				ManifestRecord.submitcount--;
				engine.removeListener(this);
				ManifestRecord.submitCheck();
				manifestRecord.dateChecked = true;
				break;
			case Cancelled:
				ManifestRecord.submitcount--;
				engine.removeListener(this);
				break;
			default:
				break;
		}
		
	}
}
