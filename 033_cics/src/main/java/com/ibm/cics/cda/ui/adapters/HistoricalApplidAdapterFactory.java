/*
 * Adapts a region, or anything the platform adapter manager can turn into one, into a
 * HistoricalApplidAdapter built from that region's applid. adapterType is not consulted, and
 * IHistoricalApplid is the only advertised target.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.eclipse.common.historical.HistoricalApplidAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cph.common.model.damodel.ICICSRegion;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;

/**
 * Adapts anything that is an ICICSRegion to an IHistoricalApplid so that
 * any historical preferences will apply to it.
 *
 */
public class HistoricalApplidAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object o, @SuppressWarnings("rawtypes") Class adapterType) {
		ICICSRegion region = null;
		if (o instanceof ICICSRegion) {
			region = (ICICSRegion)o;
		} else if (o != null && Platform.getAdapterManager().hasAdapter(o, ICICSRegion.class.getName())) {
			region = (ICICSRegion) Platform.getAdapterManager().getAdapter(o, ICICSRegion.class.getName());
		}
		if (region != null) {
			return new HistoricalApplidAdapter(region.getApplid());
		} else {
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] {IHistoricalApplid.class};
	}
}
