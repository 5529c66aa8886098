package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.swt.graphics.Image;

/**
 * Breadcrumb node for the managed region of a resource or definition; it keeps the owning CICSplex
 * node so the path can continue above it.
 */
public class ManagedRegionNode implements IBreadcrumbNode {

	private final CICSplexNode cicsPlex;
	private final String regionName;

	public ManagedRegionNode(ICICSObject object, String regionName) {
		this.regionName = regionName;
		// The plex node is derived from the object here. The same region name under different
		// plexes therefore gives unequal nodes.
		this.cicsPlex = CICSplexNode.createFor(object);
	}

	@Override
	public Image getImage() {
		return UIPlugin.getTableImage(ManagedRegionType.getInstance().getResourceTableName());
	}

	@Override
	public String getText() {
		return regionName;
	}

	@Override
	public String getTooltipText() {
		return Messages.getTableDescription(ManagedRegionType.getInstance().getResourceTableName());
	}

	public CICSplexNode getCICSplexNode() {
		return cicsPlex;
	}

	/**
	 * Equal when both the plex and the region name match.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null fields hash as 0, matching equals, which treats two nulls as equal. For example,
		// both fields null gives 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((cicsPlex == null) ? 0 : cicsPlex.hashCode());
		result = prime * result + ((regionName == null) ? 0 : regionName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Comparing classes, not instanceof, means an instance of a subclass is never equal to
		// this one.
		if (obj == null || getClass() != obj.getClass())
			return false;
		ManagedRegionNode other = (ManagedRegionNode) obj;
		return (cicsPlex == null ? other.cicsPlex == null : cicsPlex.equals(other.cicsPlex))
				&& (regionName == null ? other.regionName == null : regionName.equals(other.regionName));
	}
}
