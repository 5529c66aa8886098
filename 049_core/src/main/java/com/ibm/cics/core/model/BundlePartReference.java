/*
 * Identifies one bundle part in a resource container by three key values: the bundle, the bundle
 * part and a sequence number. Both constructors pass the same three ordered attribute/value pairs
 * to CICSResourceReference, which also keeps the container. The getters read each value back by
 * its BundlePartType attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IBundlePart}, by its key attributes.
 */
public class BundlePartReference extends CICSResourceReference<IBundlePart> implements IBundlePartReference {

	/**
	 * SEQNUMBER is a Long key that sits alongside the two string keys.
	 */
	public BundlePartReference(ICICSResourceContainer container, String _bundle, String _bundlepart, Long _seqnumber) {
		super(BundlePartType.getInstance(), container, AttributeValue.av(BundlePartType.BUNDLE, _bundle), AttributeValue.av(BundlePartType.BUNDLE_PART, _bundlepart), AttributeValue.av(BundlePartType.SEQNUMBER, _seqnumber));
	}

	/**
	 * Copies all three key values from an existing part, in the same order.
	 */
	public BundlePartReference(ICICSResourceContainer container, IBundlePart object) {
		super(BundlePartType.getInstance(), container, AttributeValue.av(BundlePartType.BUNDLE, object.getAttributeValue(BundlePartType.BUNDLE)), AttributeValue.av(BundlePartType.BUNDLE_PART, object.getAttributeValue(BundlePartType.BUNDLE_PART)), AttributeValue.av(BundlePartType.SEQNUMBER, object.getAttributeValue(BundlePartType.SEQNUMBER)));
	}

	public BundlePartType getObjectType() {
		return BundlePartType.getInstance();
	}

	public String getBundle() {
		return getAttributeValue(BundlePartType.BUNDLE);
	}

	public String getBundlePart() {
		return getAttributeValue(BundlePartType.BUNDLE_PART);
	}

	public Long getSeqnumber() {
		return getAttributeValue(BundlePartType.SEQNUMBER);
	}

}
