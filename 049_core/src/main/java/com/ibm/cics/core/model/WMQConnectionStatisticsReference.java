package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IWMQConnectionStatistics;
import com.ibm.cics.model.IWMQConnectionStatisticsReference;

/**
 * A reference to a WMQ connection statistics resource.
 */
public class WMQConnectionStatisticsReference extends CICSResourceReference<IWMQConnectionStatistics> implements IWMQConnectionStatisticsReference {

	/**
	 * @param container the container
	 * @param _mqgqmgrname name of the WebSphere MQ queue manager to which CICS is connected
	 */
	public WMQConnectionStatisticsReference(ICICSResourceContainer container,String _mqgqmgrname) {
		// The queue manager name is stored under the NAME attribute, so getName returns this same
		// value.
		super(WMQConnectionStatisticsType.getInstance(), container,AttributeValue.av(WMQConnectionStatisticsType.NAME, _mqgqmgrname));
	}

	/**
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public WMQConnectionStatisticsReference(ICICSResourceContainer container, IWMQConnectionStatistics cicsObject) {
		// Only NAME is copied, so a reference built from an object equals one built from its queue
		// manager name.
		super(WMQConnectionStatisticsType.getInstance(), container,AttributeValue.av(WMQConnectionStatisticsType.NAME,cicsObject.getAttributeValue(WMQConnectionStatisticsType.NAME)));
	}

	/**
	 * {@inheritDoc}
	 */
	public WMQConnectionStatisticsType getObjectType() {
		return WMQConnectionStatisticsType.getInstance();
	}
	
	/**
	 * name of the WebSphere MQ queue manager to which CICS is connected
	 * @return the name
	 */
	public String getName() {
		// Returns the queue manager name passed in or copied at construction.
		return getAttributeValue(WMQConnectionStatisticsType.NAME);
	}
	
}
