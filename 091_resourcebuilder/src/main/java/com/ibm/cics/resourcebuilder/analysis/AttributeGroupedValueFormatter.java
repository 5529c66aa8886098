/*
 * Walks an attribute summary's tree of grouped values depth first without recursion and reports it
 * to subclasses through empty hook methods, which build the list of formatted strings. A stack of
 * peeking iterators holds one iterator per open tree level. A node with children stays peeked, not
 * advanced, while its children are walked, so it is still at hand for its end hooks when their
 * iterator runs out. A parent's single non-grouped value goes through the same start and end hooks
 * as a synthetic leaf, placed where its name sorts among the real children.
 */
package com.ibm.cics.resourcebuilder.analysis;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.collections4.iterators.PeekingIterator;

public abstract class AttributeGroupedValueFormatter {

	static final String COPYRIGHT = "Copyright Example Vendor 2022.";

	protected Deque<PeekingIterator<AttributeGroupedValue>> stack;
	protected AttributeSummary attributeSummary;
	protected List<String> formattedValues;
	protected boolean isWideMode;
	protected boolean isSymbolSupport;

	protected void onFormatStart(AttributeGroupedValue rootGroupedValue) {
	}

	protected void onGroupedValueStart(int level, int childIndex, int childTotal, AttributeGroupedValue attr) {
	}

	protected void onChildGroupedValueStart(int childLevel, AttributeGroupedValue parent) {
	}

	protected void onChildGroupedValueEnd(int childLevel, AttributeGroupedValue parent) {
	}

	protected void onGroupedValueEnd(int level, int childIndex, int childTotal, AttributeGroupedValue attr) {
	}

	protected void onFormatEnd(AttributeGroupedValue rootGroupedValue) {
	}

	protected AttributeGroupedValueFormatter(boolean isWideMode, boolean isSymbolSupport) {
		this.isWideMode = isWideMode;
		this.isSymbolSupport = isSymbolSupport;
	}

	public final List<String> getFormattedValues() {
		return formattedValues;
	}

	public final void format(AttributeSummary attributeSummary) {
		this.attributeSummary = attributeSummary;
		this.stack = new ArrayDeque<>();

		// The root, named "", is wrapped in a one-entry map so it sits in the stack like any other
		// level. The loop recognises it by its empty name to fire the format start and end hooks.
		SortedMap<String, AttributeGroupedValue> rootMap = new TreeMap<>();
		rootMap.put("", attributeSummary.getGroupedValues());
		stack.push(PeekingIterator.peekingIterator(rootMap.values().iterator()));

		formattedValues = new ArrayList<>();
		// Depth of the children being walked: top-level values are at 0, and each node with
		// children raises it by one for them.
		int level = 0;

		while (!stack.isEmpty()) {
			PeekingIterator<AttributeGroupedValue> currIterator = stack.peek();
			AttributeGroupedValue currGroupedValue = null;

			if (currIterator.hasNext()) {
				currGroupedValue = currIterator.peek();
				AttributeGroupedValue currParent = currGroupedValue.getParent();

				if (currParent != null) {
					// Process non-grouped value if needed before current grouped value
					String parentNonGroupedValue = currParent.getSingleNonGroupedValue();
					// Emits the non-grouped value just before the first child that sorts after it.
					// With children A and C and non-grouped value B, B gets index 1 and C index 2,
					// so B is emitted when C is peeked and not when A is.
					if (parentNonGroupedValue != null) {
						if (currGroupedValue.getName().compareTo(parentNonGroupedValue) > 0) {
							AttributeGroupedValue fakeGroupedValue = new AttributeGroupedValue(parentNonGroupedValue, false, 1);
							fakeGroupedValue.setParent(currParent);
							int childTotal = calculateChildTotal(currParent);
							int nonGroupChildIndex = calculateChildIndex(currParent, fakeGroupedValue);
							int currGroupChildIndex = calculateChildIndex(currParent, currGroupedValue);
							if (currGroupChildIndex == nonGroupChildIndex + 1) {
								onGroupedValueStart(level, nonGroupChildIndex, childTotal, fakeGroupedValue);
								onGroupedValueEnd(level, nonGroupChildIndex, childTotal, fakeGroupedValue);
							}
						}
					}
				}

				if (currGroupedValue.getName().equals("")) {
					onFormatStart(currGroupedValue);
					stack.push(PeekingIterator.peekingIterator(currGroupedValue.getChildGroups().values().iterator()));
				} else {
					int childTotal = calculateChildTotal(currParent);
					int childIndex = calculateChildIndex(currParent, currGroupedValue);

					onGroupedValueStart(level, childIndex, childTotal, currGroupedValue);

					if (!currGroupedValue.getChildGroups().isEmpty()) {
						level++;
						onChildGroupedValueStart(level, currGroupedValue);

						stack.push(PeekingIterator.peekingIterator(currGroupedValue.getChildGroups().values().iterator()));
					} else {
						onGroupedValueEnd(level, childIndex, childTotal, currGroupedValue);

						// Only leaves advance here; a node with children is advanced after its
						// child iterator is popped.
						currIterator.next();
					}
				}
			} else {
				stack.pop();
				if (!stack.isEmpty()) {
					// The node still peeked one level down is the parent whose children just ran
					// out, and level still holds the depth of those children.
					AttributeGroupedValue currParent = stack.peek().peek();
					if (currParent != null) {
						// Process non-grouped value if needed at the end of this parent
						String parentNonGroupedValue = currParent.getSingleNonGroupedValue();
						if (parentNonGroupedValue != null) {
							AttributeGroupedValue fakeGroupedValue = new AttributeGroupedValue(parentNonGroupedValue, false, 1);
							fakeGroupedValue.setParent(currParent);
							int nonGroupChildIndex = calculateChildIndex(currParent, fakeGroupedValue);
							int childTotal = calculateChildTotal(currParent);
							// A non-grouped value that sorts after every child never precedes one,
							// so it is emitted here at the last index. For children A and B with
							// value Z, that is index 2 of 3.
							if (nonGroupChildIndex == childTotal - 1) {
								onGroupedValueStart(level, nonGroupChildIndex, childTotal, fakeGroupedValue);
								onGroupedValueEnd(level, nonGroupChildIndex, childTotal, fakeGroupedValue);
							}
						}

						if (!currParent.getName().equals("")) {
							onChildGroupedValueEnd(level, currParent);

							level--;
							int childTotal = calculateChildTotal(currParent.getParent());
							int childIndex = calculateChildIndex(currParent.getParent(), currParent);
							onGroupedValueEnd(level, childIndex, childTotal, currParent);
						} else {
							onFormatEnd(currParent);
						}
					}

					stack.peek().next();
				}
			}
		}

		// Drops the summary reference once done; the formatted list stays readable through
		// getFormattedValues until the next format call replaces it.
		this.attributeSummary = null;
	}

	/**
	 * Gives the position of a child among the parent's real children plus its non-grouped slot.
	 * The synthetic value counts the children whose names sort at or before it. A real child
	 * counts its predecessors and adds one when it sorts after the non-grouped value.
	 */
	private int calculateChildIndex(AttributeGroupedValue parent, AttributeGroupedValue child) {
		int childIndex = 0;

		String nonGroupedValue = parent.getSingleNonGroupedValue();
		if (nonGroupedValue != null && nonGroupedValue.equals(child.getName())) {
			for (AttributeGroupedValue currChild : parent.getChildGroups().values()) {
				if (currChild.getName().compareTo(nonGroupedValue) > 0) {
					break;
				}
				childIndex++;
			}
		} else {
			for (AttributeGroupedValue currChild : parent.getChildGroups().values()) {
				if (child.getName().equals(currChild.getName())) {
					break;
				}

				childIndex++;
			}

			if (nonGroupedValue != null && child.getName().compareTo(nonGroupedValue) > 0) {
				childIndex++;
			}
		}

		return childIndex;
	}

	/**
	 * Counts the non-grouped slot once whenever the count is nonzero, even when several distinct
	 * values leave no single value to emit.
	 */
	private int calculateChildTotal(AttributeGroupedValue parent) {
		int total = parent.getChildGroups().size();
		if (parent.getNonGroupedValueCount() > 0) {
			total++;
		}

		return total;
	}
}
