/*
 * Binds ResourcesView to the interval control request resource type and supplies the help id and
 * the default columns. No state is held here; every value comes from constants.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the IntervalControlRequest resources.
 */
public class IntervalControlRequestsView extends ResourcesView {
	public IntervalControlRequestsView() {
		// The resource type is fixed when the view is created and cannot be changed by later calls
		// here.
		super(IntervalControlRequestType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// Returns the same literal on every call.
		return "com.ibm.cics.core.ui.view_intervalControlRequests";
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The trailing comma after TIME is legal Java and adds no element, so the list holds nine
		// attributes.
		return Arrays.asList(new ICICSAttribute<?>[] {
				IntervalControlRequestType.REGION_NAME, 
				IntervalControlRequestType.NAME, 
				IntervalControlRequestType.REQUEST_TYPE, 
				IntervalControlRequestType.TRANS_ID, 
				IntervalControlRequestType.TERM_ID, 
				IntervalControlRequestType.USER_ID,  
				IntervalControlRequestType.QUEUE,
				IntervalControlRequestType.INTERVAL, 
				IntervalControlRequestType.TIME,});
	}
}
