/*
 * Turns the view's sort choices into a CPSM ordered context and checks whether the connection
 * permits such a sorted GET. applySort maps each sort entry's String id to an attribute of the
 * view's element type. It then wraps the given context in an OrderedContext that carries each
 * attribute's CICS name and direction. An empty list returns the input context unchanged. canSort
 * builds that context for a single entry around an empty Context and asks the view's CPSM for GET
 * permission.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.context.OrderedContext;

import java.util.ArrayList;
import java.util.List;

public class CPSMSortHandler implements ISortHandler {
	
	private final ResourcesView resourcesView;
	
	public CPSMSortHandler(ResourcesView resourcesView){
		this.resourcesView = resourcesView;
	}
	
	@Override
	public boolean canSort(SortManager.SortData sortData) {
		try {
			List<SortManager.SortData> sortDataList = new ArrayList<SortManager.SortData>();
			sortDataList.add(sortData);
			// not a real output context since we
			// are not executing, just checking permission
			IContext orderedContext = applySort(sortDataList, new Context(null));
			if (resourcesView.getCPSM() == null) {
				return false;
			}
			return resourcesView.getCPSM().checkPermission(ICICSOperation.GET, resourcesView.getElementType(), orderedContext);			
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@Override
	public IContext applySort(List<SortManager.SortData> sortDatas, Object input) {

		if (!(input instanceof IContext)) {
			throw new IllegalArgumentException("Input not an instance of IContext");
		}

		if (sortDatas == null) {
			throw new IllegalArgumentException("Sort data is null");
		}
		
		IContext baseContext = (IContext) input;

		List<SortOrder> sortOrders = new ArrayList<SortOrder>();
		if (!(sortDatas.isEmpty())) {
			for (SortManager.SortData sortData : sortDatas) {
				if (sortData.getId() instanceof String) {
					String id = (String) sortData.getId();
					ICICSType type = resourcesView.getElementType();
					ICICSAttribute<?> sortAttribute = type.findAttributeByID(id);
					if (sortAttribute == null) {
						throw new IllegalArgumentException("Attribute \""+id+"\" could not be found on the type \""+type.getResourceTableName()+"\"");
					}
					sortOrders.add(new SortOrder(sortAttribute.getCicsName(), sortData.getDirection()));
				} else {
					throw new IllegalArgumentException("ID not an instance of String");
				}
			}
			return new OrderedContext(baseContext, sortOrders);
		}

		return baseContext;
	}
	
	@Override
	public int getMaxSortDepth() {
		// Limits sorting to one column, matching canSort, which tests a single entry.
		return 1;
	}

}
