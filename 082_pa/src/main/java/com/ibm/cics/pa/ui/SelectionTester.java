/*
 * Answers named property tests for the Eclipse expressions framework, working from the receiver (a
 * selection list, a file, an alert or a presentation) or from global tracker state. test checks
 * the property string in a fixed order, the first branch whose condition holds decides the result,
 * and everything else gives false. hasintervaltracker is handled twice: once for lists starting
 * with an AlertElement and once for lists starting with a RemoteUniqueRecord.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.menus.Stats;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.List;
import java.util.Set;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Tests whether the selections work.
 *
 */
public class SelectionTester extends PropertyTester {
	
	/**
	 * args and expectedValue are ignored; the result depends only on the property and the
	 * receiver.
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// Only the first list element is examined.
		if (property.equals("hasintervaltracker") && (receiver instanceof List) && ((List<?>)receiver).size() > 0 && ((List<?>)receiver).get(0) instanceof AlertElement) {
			AlertElement element = (AlertElement)((List<?>)receiver).get(0);
			String alias1 = element.getTableAlias();
			if (StringUtil.hasContent(alias1)) {
				ManifestRecord record = ManifestRecord.getAlias(alias1);
				if (record != null) {
					String manifest = record.getAlias();
					for (String alias : CategorisationHelper.getPossibleIntervalTables()) {
						// True when the alert's manifest alias begins with any of the interval
						// table prefixes from CategorisationHelper.
						if (manifest.startsWith(alias)) {
							return true;
						}
					}
				}
			}
		}
		else if (property.equals("parsable") && (receiver instanceof IFile)){
			try {
				// Checks only whether the factory considers the content a possible selection
				// object; a file that cannot be read gives false.
				if (!PresentationFactory.getInstance().possibleSelectionObject(((IFile)receiver).getContents())) {
					return false;
				}
				return true;
			} 
			catch (CoreException e) {
				return false;
			}
		}
		else if (property.equals("alert")) {
			if (receiver instanceof AlertElement && ((AlertElement)receiver).canBeOpened()) {
				return true;
			}
		}
		else if (property.equals("stats")) {
			// Depends only on the tracker's state, whatever the receiver is; isconnected below
			// works the same way.
			return PAContextTracker.getInstance().isStatsManifest();
		}
		else if (property.equals("timeline")) {
			if (receiver instanceof Presentation) {
				ChartType type = ChartType.deriveFrom(((Presentation)receiver).getImplType());
				// Among the chart types, only COMPACT_HISTOGRAM enables the timeline.
				if (type == ChartType.COMPACT_HISTOGRAM) return true;
			}
		}
		else if (property.equals("isconnected")) {
			return PAConnectionTracker.getInstance().isConnected();
		}
		else if (receiver instanceof List && ((List<?>)receiver).size() > 0 && ((List<?>)receiver).get(0) instanceof IUniqueRecord) {
			if (property.equals("performance")) {
				if (((List<?>)receiver).get(0) instanceof IUniqueRecord) {
					// Only the two start-time provider keys enable performance.
					if (((IUniqueRecord)((List<?>)receiver).get(0)).getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN || 
						((IUniqueRecord)((List<?>)receiver).get(0)).getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLICATION) {
						return true;
					}
				}
			}
			else if (property.equals("performance_list")) {
				if (((List<?>)receiver).get(0) instanceof IUniqueRecord) {
					if (((IUniqueRecord)((List<?>)receiver).get(0)).getSourceProvider().getDataProviderKey() == DataProviderKey.PERFORMANCE_LIST) {
						return true;
					}
				}
			}
			else if (property.equals("hasintervaltracker") && ((List<?>)receiver).get(0) instanceof RemoteUniqueRecord) {	
				// Without a current manifest the remote interval tracker test fails; otherwise
				// CategorisationHelper decides.
				ManifestRecord currentManifest = PAContextTracker.getInstance().getCurrentManifest();
				if (currentManifest == null) return false;
				String manifest = currentManifest.getAlias();
				IUniqueRecord record = (IUniqueRecord)((List<?>)receiver).get(0);
				return CategorisationHelper.validateIntervalTrackerTable(manifest, record);
			}
			else if (((List<?>)receiver).get(0) instanceof RemoteUniqueRecord && ColumnDefinition.getByDBColumnRef(property) != null) {
				RemoteUniqueRecord record = (RemoteUniqueRecord)((List<?>)receiver).get(0);
				IWorkbenchPart part=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
				if (part == null || !(part instanceof SheetView)) return false;
				Set<ColumnDefinition> columnDefs = record.getCompleteMapping(false).keySet();
				if (!columnDefs.contains(ColumnDefinition.getByDBColumnRef(property)) || 
					PAContextTracker.getInstance().getCurrentManifest() == null || 
					PAContextTracker.getInstance().getCurrentManifest().getKey() == DataProviderKey.STARTTIME_APPLID_TRAN ||
					PAContextTracker.getInstance().getCurrentManifest().getKey() == DataProviderKey.STARTTIME_APPLICATION) return false;
				return !Stats.findLinks(part, property).isEmpty();
			}
		}
		return false;
	}
}
