package com.ibm.cics.core.ui.editors;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Collect a sorted (on the categories and display names) collection of descriptors by category.
 */
class DescriptorsByCategory implements Iterable<Map.Entry<String, Collection<IPropertyDescriptor>>> {

	/** Map of propertyDescriptors for each category (sorted by name) */
	private Map<String, Collection<IPropertyDescriptor>> descriptorsByCategory = new TreeMap<String, Collection<IPropertyDescriptor>>(
			new Comparator<String>() {
				// Category keys are compared without case, so "General" and "general" share one
				// entry; a null category would throw here.
				public int compare(String firstString, String secondString) {
					return firstString.compareToIgnoreCase(secondString);
				}
			});

	/**
	 * @param descriptors  a Collection of descriptors in some arbitrary order
	 */
	public DescriptorsByCategory(Collection<IPropertyDescriptor> descriptors) {
		for (IPropertyDescriptor descriptor : descriptors) {
			String category = descriptor.getCategory();
			Collection<IPropertyDescriptor> categoryDescriptors = getPropertyDescriptors(category);
			categoryDescriptors.add(descriptor);
		}

	}

	/**
	 * @param category  the category to get descriptors from
	 * @return the {@link Collection} of {@link IPropertyDescriptor}s given by
	 * <code>category</code>
	 */
	private Collection<IPropertyDescriptor> getPropertyDescriptors(
			String category) {
		Collection<IPropertyDescriptor> categoryDescriptors = descriptorsByCategory
				.get(category);
		if (categoryDescriptors == null) {
			// Descriptors are ordered by display name without case, so a second descriptor whose
			// name differs only in case from one already in the category is dropped by the set.
			categoryDescriptors = new TreeSet<IPropertyDescriptor>(
					new Comparator<IPropertyDescriptor>() {
						public int compare(IPropertyDescriptor firstDescriptor, IPropertyDescriptor secondDescriptor) {
							return firstDescriptor
									.getDisplayName()
									.compareToIgnoreCase(
											secondDescriptor.getDisplayName());
						}
					});
			descriptorsByCategory.put(category, categoryDescriptors);
		}
		return categoryDescriptors;
	}

	/**
	 * Entries come out in category order, and each collection is in display-name order.
	 */
	public Iterator<Map.Entry<String, Collection<IPropertyDescriptor>>> iterator() {
		return descriptorsByCategory.entrySet().iterator();
	}

}
