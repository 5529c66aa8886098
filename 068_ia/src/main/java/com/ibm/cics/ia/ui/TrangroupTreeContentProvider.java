/*
 * Builds a three-level tree for the transaction-group viewer from an AffinityReport. Affinity
 * types form the roots, their groups flagged "Y" for build sit beneath them, and each group's
 * transactions are the leaves. The whole node structure is built once in inputChanged and stored
 * in rootNodes. getElements, getChildren, getParent and hasChildren only follow the parent and
 * child links set there.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * This class is used as the content provider for the trangroup tree viewer.
 * <p>
 * It displays only transaction groups that are to be built. Expanding the
 * transaction group shows the transaction ids.
 */
class TrangroupTreeContentProvider implements ITreeContentProvider {

  private AffinityReport report;
  /**
   * Starts as an empty array so getElements returns no rows, rather than null, before any input
   * arrives.
   */
  AffGroupTreeViewerNode[] rootNodes = new AffGroupTreeViewerNode[0];

  private static final Logger logger = Logger.getLogger(TrangroupTreeContentProvider.class
      .getPackage().getName());

  @Override
  public void dispose() {
    // Nothing needs disposing
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    Debug.enter(logger, AffinityReportTrangroupsEditorPage.class.getName(), "inputChanged", //$NON-NLS-1$
        "ThreadId: " + Thread.currentThread().getId()); //$NON-NLS-1$
    // Any input that is not an AffinityReport, including null, leaves the nodes from the previous
    // input in place.
    if (newInput instanceof AffinityReport) {
      report = (AffinityReport) newInput;

      // Holds only types that have at least one group to build, so its size equals the number of
      // root nodes needed.
      HashMap<AffinityType, ArrayList<AffGroup>> typeToBuild = new HashMap<AffinityType, ArrayList<AffGroup>>();

      final List<AffinityType> affinityTypes = report.getAffinityTypes();
      for (final AffinityType type : affinityTypes) {
        final List<AffGroup> groups = report.getAffinityGroups(type);
        if (groups.size() > 0) {
          ArrayList<AffGroup> groupsToBuild = new ArrayList<AffGroup>();
          for (final AffGroup group : groups) {
            // Written as "Y".equals so that a null build flag counts as not to be built.
            if ("Y".equals(group.getBuild())) { //$NON-NLS-1$
              groupsToBuild.add(group);
            }
          }
          if (groupsToBuild.size() > 0) {
            typeToBuild.put(type, groupsToBuild);
          }
        }
      }
      if (typeToBuild.size() == 0) {
        // When no type has a group to build, a single placeholder node with no data and no parent
        // becomes the only root.
        rootNodes = new AffGroupTreeViewerNode[1];
        rootNodes[0] = new AffGroupTreeViewerNode(AffGroupTreeViewerNode.Type.Dummy, null, null);
        Debug.exit(logger, AffinityReportTrangroupsEditorPage.class.getName(), "inputChanged"); //$NON-NLS-1$
        return;
      }

      rootNodes = new AffGroupTreeViewerNode[typeToBuild.size()];
      int rootNodeCount = 0;
      // Walks the report's type list rather than the HashMap so the roots keep report order,
      // because the map's iteration order is unspecified. For example, with types A, B and C where
      // only A and C have build groups, rootNodes has length 2, with A at index 0 and C at index
      // 1.
      for (int i = 0; i < affinityTypes.size(); i++) {
        if (typeToBuild.get(affinityTypes.get(i)) != null) {
          rootNodes[rootNodeCount] = new AffGroupTreeViewerNode(AffGroupTreeViewerNode.Type.AffinityType,
              affinityTypes.get(i), null);
          final List<AffGroup> groups = typeToBuild.get(affinityTypes.get(i));
          AffGroupTreeViewerNode[] nodes = new AffGroupTreeViewerNode[groups.size()];
          // The child array is attached first and then filled in place, so the root sees every
          // group node once the loop finishes.
          rootNodes[rootNodeCount].setChildNodes(nodes);
          for (int j = 0; j < groups.size(); j++) {
            nodes[j] = new AffGroupTreeViewerNode(AffGroupTreeViewerNode.Type.AffGroup,
                groups.get(j), rootNodes[rootNodeCount]);

            // The array is sized from the same transaction collection that is copied into trans,
            // so the two always have the same length.
            final AffGroupTreeViewerNode[] tranNodes = new AffGroupTreeViewerNode[groups.get(j)
                .getTransactions().size()];
            final Transaction[] trans = groups.get(j).getTransactions().toArray(new Transaction[0]);
            for (int k = 0; k < trans.length; k++) {
              tranNodes[k] = new AffGroupTreeViewerNode(AffGroupTreeViewerNode.Type.Transaction,
                  trans[k], nodes[j]);
              // Leaves get an empty child array, not null, so hasChildren and getChildren can read
              // them without a null check.
              tranNodes[k].setChildNodes(new AffGroupTreeViewerNode[0]);
            }
            nodes[j].setChildNodes(tranNodes);
          }

          rootNodeCount++;
        }
      }
    }
    Debug.exit(logger, AffinityReportTrangroupsEditorPage.class.getName(), "inputChanged"); //$NON-NLS-1$
  }

  @Override
  public Object[] getElements(Object inputElement) {
    return rootNodes;
  }

  @Override
  public Object[] getChildren(Object parentElement) {
    return ((AffGroupTreeViewerNode) parentElement).getChildNodes();
  }

  @Override
  public Object getParent(Object element) {
    return ((AffGroupTreeViewerNode) element).getParentNode();
  }

  @Override
  public boolean hasChildren(Object element) {
    // Relies on inputChanged having given each node it builds a child array, which is empty for
    // leaves.
    if (((AffGroupTreeViewerNode) element).getChildNodes().length > 0) {
      return true;
    }
    return false;
  }
}
