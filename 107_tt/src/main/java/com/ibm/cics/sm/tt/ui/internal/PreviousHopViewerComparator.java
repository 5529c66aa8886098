package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;

import java.util.Date;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Comparator for the previous hop tree
 * 
 */
public class PreviousHopViewerComparator extends ViewerComparator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		String startDate1 = getStartDate(e1);
		String startDate2 = getStartDate(e2);
		Date startTime1 = getStartTime(e1);
		Date startTime2 = getStartTime(e2);

		int val;

		// Elements without a full start date and time sort after those that have one, and compare
		// equal among themselves, so the orphan root and association-less tasks end up at the
		// bottom.
		if (startDate1 == null || startTime1 == null) {
			if (startDate2 == null || startTime2 == null) {
				/*
				 * They are both the same
				 */
				val = 0;
			} else {
				/*
				 * The first one deserves to be later
				 */
				val = 1;
			}
		} else {
			if (startDate2 == null || startTime2 == null) {
				/*
				 * The second one deserves to be later
				 */
				val = -1;
			} else {
				// The date strings are compared lexically, so ordering depends on their format;
				// the time only breaks ties between equal dates.
				int startDateCompare = startDate1.compareTo(startDate2);
				if (startDateCompare != 0) {
					/*
					 * If start dates are different then we use that to compare
					 */
					val = startDateCompare;
				} else {
					/*
					 * Otherwise we use start time
					 */
					val = startTime1.compareTo(startTime2);
				}
			}
		}

		return val;
	}

	/**
	 * Gets the start date of the given object (note it may be a dummy task so we don't know)
	 */
	private String getStartDate(Object object) {
		// A task with no association has no start date, so it sorts as unknown.
		if (object instanceof TaskWithAssociation) {
			if (((TaskWithAssociation) object).taskAssociation != null) {
				return ((TaskWithAssociation) object).taskAssociation.getStartDate();
			} else {
				return null;
			}
		} else if (object instanceof DummyTaskWithAssociation) {
			return ((DummyTaskWithAssociation) object).getStartDate();
		} else if (object == PreviousHopTreeContentProvider.ORPHAN_DUMMY_TASK) {
			return null;
		} else {
			// Any element type the tree does not expect fails loudly here instead of being ordered
			// silently.
			throw new RuntimeException("Unexpected object in the set: \"" + object + "\" " + object.getClass());
		}
	}

	/**
	 * Gets the start time of the given object (note it may be a dummy task so we don't know)
	 */
	private Date getStartTime(Object object) {
		if (object instanceof TaskWithAssociation) {
			if (((TaskWithAssociation) object).taskAssociation != null) {
				return ((TaskWithAssociation) object).taskAssociation.getStartTime();
			} else {
				return null;
			}
		} else if (object instanceof DummyTaskWithAssociation) {
			return ((DummyTaskWithAssociation) object).getStartTime();
		} else if (object == PreviousHopTreeContentProvider.ORPHAN_DUMMY_TASK) {
			return null;
		} else {
			throw new RuntimeException("Unexpected object in the set: \"" + object + "\" " + object.getClass());
		}
	}

}
