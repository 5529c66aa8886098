/*
 * Orders CICS object references with nulls first. References of the same type are compared key
 * attribute by key attribute. References of different types are ordered by the localized
 * description of their resource tables.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;

import java.text.Collator;
import java.util.Comparator;

public class CICSObjectReferenceComparator implements Comparator<ICICSObjectReference<?>> {
	private Collator collator = Collator.getInstance();

	public int compare(ICICSObjectReference<?> object1, ICICSObjectReference<?> object2) {
		if (object1 == null) {
			return object2 == null ? 0 : -1;
		} else if (object2 == null) {
			return 1;
		} else {
			// Types are compared by identity, so two distinct type objects are always treated as
			// different types.
			if (object1.getCICSType() == object2.getCICSType()) {
				ICICSType<?> type = object1.getCICSType();
				// The first key attribute that differs decides the order. For example, key values
				// "A" and "B" give a negative result, and a null value sorts before any non-null
				// one. A type with no key attributes makes every pair equal.
				for (ICICSAttribute<?> attribute : type.getKeyAttributes()) {
					Object value1 = object1.getAttributeValue(attribute);
					Object value2 = object2.getAttributeValue(attribute);
					int result = 0;
					if (value1 == null) {
						result = value2 == null ? 0 : -1;
					} else if (value2 == null) {
						result = 1;
					} else {
						result = collator.compare(value1.toString(), value2.toString());
					}
					if (result != 0) {
						return result;
					}
				}
				return 0;
			} else {
				String type1Name = Messages.getTableDescription(object1.getCICSType()
						.getResourceTableName());
				String type2Name = Messages.getTableDescription(object2.getCICSType()
						.getResourceTableName());
				return collator.compare(type1Name, type2Name);
			}
		}
	}
}
