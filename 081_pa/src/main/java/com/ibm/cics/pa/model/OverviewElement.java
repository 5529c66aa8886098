/*
 * A tree element with a display value: the one-argument constructor marks it as an applid with
 * count 0, the two-argument one as a counted non-applid entry. Adapter requests are passed to the
 * platform adapter manager.
 */
package com.ibm.cics.pa.model;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;

/**
 * An element in our Applids category.
 *
 */
public class OverviewElement implements IAdaptable {
	private boolean isApplid = false;
	private int count = 0;
		private String value = null;
		public OverviewElement(String value) {	
			isApplid = true;
			this.value = value;
		}

		/**
		 * @return the count
		 */
		public int getCount()
		{
			return count;
		}

		public OverviewElement(String value, int count) {
			isApplid = false;
			this.value = value;
			this.count = count;
		}
		
		public String toString() {
			return value;
		}
		
		public boolean isApplid() {
			return isApplid;
		}
		
		@SuppressWarnings("unchecked")
		public Object getAdapter(Class adapter)
		{
			return Platform.getAdapterManager().getAdapter(this, adapter);
		}
}
