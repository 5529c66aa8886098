/*
 * Refers to the monitoring and statistics resource within a CICS resource container without any
 * key attributes. Both constructors pass only the singleton type and the container to the
 * superclass, so the two forms give the superclass the same arguments.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IMonitoringAndStatistics;
import com.ibm.cics.model.IMonitoringAndStatisticsReference;

public class MonitoringAndStatisticsReference extends CICSResourceReference<IMonitoringAndStatistics> implements IMonitoringAndStatisticsReference {

	public MonitoringAndStatisticsReference(ICICSResourceContainer container) {
		super(
				MonitoringAndStatisticsType.getInstance(),
				container
				);
	}

	public MonitoringAndStatisticsReference(ICICSResourceContainer container,
			IMonitoringAndStatistics cicsObject) {
		super(
				MonitoringAndStatisticsType.getInstance(),
				container
				);
	}
	
	public MonitoringAndStatisticsType getObjectType() {
		return MonitoringAndStatisticsType.getInstance();
	}

}
