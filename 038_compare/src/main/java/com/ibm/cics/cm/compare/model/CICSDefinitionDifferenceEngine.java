/*
 * Compares two CICS objects attribute by attribute and returns one DetailCompareResult for each
 * attribute that differs. diff gets a property source for base and for the target set through
 * setTarget, using the Eclipse adapter manager. It first walks the left descriptors and sorts each
 * attribute into changed, missing on the right or unsupported on the left. It then walks the right
 * descriptors to catch attributes that have no left value at all.
 */
package com.ibm.cics.cm.compare.model;

import com.ibm.cics.cm.compare.model.CompareResult.DifferenceType;

import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class CICSDefinitionDifferenceEngine extends DifferenceEngine {

    static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    /**
     * Package-private; instances come from CompareAdapterFactory when an ICICSObject is adapted to
     * IDifferenceEngine.
     */
    CICSDefinitionDifferenceEngine(ICICSObject base) {
        super(base);
    }

    public List<CompareResult> diff(String checksumType) {
        List<CompareResult> results = new ArrayList<CompareResult>();
        // The provider is looked up for base only and reused for target, so both sides must yield
        // a CICSObjectPropertySource or the casts below throw ClassCastException.
        IPropertySourceProvider provider = (IPropertySourceProvider) Platform.getAdapterManager()
                .loadAdapter(base, IPropertySourceProvider.class.getName());
        CICSObjectPropertySource leftPropertySource = (CICSObjectPropertySource) provider.getPropertySource(base);
        CICSObjectPropertySource rightPropertySource = (CICSObjectPropertySource) provider.getPropertySource(target);
        for (IPropertyDescriptor pd : leftPropertySource.getPropertyDescriptors()) {
            // The cast to CICSObjectPropertyDescriptor exposes the attribute, whose unsupported
            // value drives every classification below.
            ICICSAttribute<?> attr = ((CICSObjectPropertyDescriptor) pd).getAttribute();
            // Both sources are read with the same descriptor id; for example left "YES" and right
            // "NO" yield CHANGED, while left "YES" and right null yield ABSENT_FROM_RIGHT.
            Object leftValue = leftPropertySource.getPropertyValue(pd.getId());
            Object rightValue = rightPropertySource.getPropertyValue(pd.getId());
            // Skip attributes unsupported on both sides, and those missing on the left, which the
            // second pass reports
            if (!(isUnsupported(leftValue, attr) && isUnsupported(rightValue, attr))
                    && leftValue != null) {
                // Here the left holds the unsupported marker and the right does not, so the
                // attribute counts as present only on the right.
                if (isUnsupported(leftValue, attr)) {
                    DetailCompareResult result = new DetailCompareResult(base, target, attr, DifferenceType.ABSENT_FROM_LEFT);
                    results.add(result);
                } else if (rightValue == null || rightValue.equals(attr.getUnsupportedValue())) {
                    // A right value that is null or equal to the unsupported marker means the
                    // attribute exists only on the left.
                    DetailCompareResult result = new DetailCompareResult(base, target, attr, DifferenceType.ABSENT_FROM_RIGHT);
                    results.add(result);
                } else {
                    // Both sides hold real values, compared with equals, so equal values produce
                    // no result.
                    if (!leftValue.equals(rightValue)) {
                        DetailCompareResult result = new DetailCompareResult(base, target, attr, DifferenceType.CHANGED);
                        results.add(result);
                    }
                }
            }
        }
        // A second pass over the right descriptors catches attributes whose left value is null,
        // which the first pass leaves out.
        for (IPropertyDescriptor pd : rightPropertySource.getPropertyDescriptors()) {
            ICICSAttribute<?> attr = ((CICSObjectPropertyDescriptor) pd).getAttribute();
            Object leftValue = leftPropertySource.getPropertyValue(pd.getId());
            Object rightValue = rightPropertySource.getPropertyValue(pd.getId());
            // Attributes that are unsupported on both sides or null on both sides produce nothing.
            if ((isUnsupported(leftValue, attr) && isUnsupported(rightValue, attr))
                    || (leftValue == null && rightValue == null)) {
                continue;
            }
            else if (leftValue == null) {
                // A null left value with any right value, including the unsupported marker, is
                // reported as absent from the left.
                DetailCompareResult result = new DetailCompareResult(base, target, attr, DifferenceType.ABSENT_FROM_LEFT);
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Only a non-null value equal to the attribute's unsupported marker counts, which is why null
     * is tested separately by the callers.
     */
    private static boolean isUnsupported(Object value, ICICSAttribute<?> attr) {
        return value != null && value.equals(attr.getUnsupportedValue());
    }

}
