package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IGlobalTSQueueStatistics;
import com.ibm.cics.model.IGlobalTSQueueStatisticsReference;

/**
 * The GlobalTSQueueStatistics type represents a reference to a resource or
 * collection. It holds the resource type and enough information to
 * uniquely identify the resource instance.
 * 
 */
public class GlobalTSQueueStatisticsReference extends CICSResourceReference<IGlobalTSQueueStatistics> implements IGlobalTSQueueStatisticsReference {

	/**
	 * Construct a new reference
	 */
	public GlobalTSQueueStatisticsReference(ICICSResourceContainer container) {
		// This type has no key attributes, so a reference is identified by its type and container
		// alone.
		super(GlobalTSQueueStatisticsType.getInstance(), container);
	}

	/**
	 * Construct a new reference
	 */
	public GlobalTSQueueStatisticsReference(ICICSResourceContainer container, IGlobalTSQueueStatistics cicsObject) {
		// No key values are taken from cicsObject, because the type's key list is empty; this
		// matches the zero-argument primary key that getPrimaryKey builds.
		super(GlobalTSQueueStatisticsType.getInstance(), container);
	}

	@Override
	public GlobalTSQueueStatisticsType getObjectType() {
		return GlobalTSQueueStatisticsType.getInstance();
	}

}
