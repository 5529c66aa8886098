/*
 * Renders each transaction-group tree node as one line of text. The dummy node shows a placeholder
 * message, and an affinity-type node shows the type's name. Group and transaction nodes show a
 * CREATE TRANGRP or CREATE DTRINGRP definition built from the model values, with each value drawn
 * bold in a highlight colour. The style ranges are computed from the lengths of the fixed text
 * fragments plus the preceding values, so the fragments and the range arithmetic must change
 * together.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Transaction;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

class TrangroupTreeCellLabelProvider extends StyledCellLabelProvider {

  private static String CREATE_TRANGRP = "CREATE TRANGRP NAME("; //$NON-NLS-1$
  private static String AFFINITY = ") AFFINITY("; //$NON-NLS-1$
  private static String AFFLIFE = ") AFFLIFE("; //$NON-NLS-1$
  private static String DESC = ") DESC("; //$NON-NLS-1$
  private static String CREATE_DTRINGRP = "CREATE DTRINGRP TRANGRP("; //$NON-NLS-1$
  private static String TRANID = ") TRANID("; //$NON-NLS-1$
  /**
   * Created once on the default display and shared by every instance and every cell.
   */
  private static Color hilightColor = new Color(Display.getDefault(), 0x2a, 0x00, 0xff);

  private static final Logger logger = Logger.getLogger(TrangroupTreeCellLabelProvider.class
      .getPackage().getName());


  @Override
  public void update(ViewerCell cell) {
    // A node of any type not matched below gets no text set before the base class update.
    AffGroupTreeViewerNode node = (AffGroupTreeViewerNode) cell.getElement();
    if (node.getType().equals(AffGroupTreeViewerNode.Type.Dummy)) {
      cell.setText(Messages.getString("AffinityReportEditor.TransactionGroups.Dummy.Text")); //$NON-NLS-1$
    }
    else if (node.getType().equals(AffGroupTreeViewerNode.Type.AffinityType)) {
      AffinityType affType = (AffinityType) node.getData();
      cell.setText(affType.getName());
    }

    else if (node.getType().equals(AffGroupTreeViewerNode.Type.AffGroup)) {
      AffGroup affGroup = (AffGroup) node.getData();
      String affinity = affGroup.getAffinity().toString();
      String affLife = affGroup.getLifetime().toString();
      String desc = affGroup.getResourceName();
      String trangroup = affGroup.getTranGroup();
      String text = new StringBuilder(CREATE_TRANGRP).append(trangroup).append(AFFINITY)
          .append(affinity).append(AFFLIFE).append(affLife).append(DESC).append(desc).append(
              ");").toString(); //$NON-NLS-1$
      cell.setText(text);

      // Each range starts where its value begins in the built text. For example, with trangroup
      // "TG1" the name range starts at 20, the length of "CREATE TRANGRP NAME(", and spans 3
      // characters. The affinity range then starts at 20 + 3 + 11, where 11 is the length of ")
      // AFFINITY(", which gives 34.
      StyleRange trangrpSR = new StyleRange(CREATE_TRANGRP.length(), trangroup.length(),
          hilightColor, null, SWT.BOLD);
      StyleRange affinSR = new StyleRange(CREATE_TRANGRP.length() + trangroup.length()
          + AFFINITY.length(), affinity.length(), hilightColor, null, SWT.BOLD);
      StyleRange affLifeSR = new StyleRange(CREATE_TRANGRP.length() + trangroup.length()
          + AFFINITY.length() + affinity.length() + AFFLIFE.length(), affLife.length(),
          hilightColor, null, SWT.BOLD);
      StyleRange descSR = new StyleRange(CREATE_TRANGRP.length() + trangroup.length()
          + AFFINITY.length() + affinity.length() + AFFLIFE.length() + affLife.length()
          + DESC.length(), desc.length(), hilightColor, null, SWT.BOLD);
      StyleRange[] ranges = new StyleRange[] { trangrpSR, affinSR, affLifeSR, descSR };
      cell.setStyleRanges(ranges);

    }

    else if (node.getType().equals(AffGroupTreeViewerNode.Type.Transaction)) {
      // The group name comes from the parent node, so a transaction node must sit directly under
      // an AffGroup node, as the content provider builds it.
      AffGroup affGroup = (AffGroup) node.getParentNode().getData();
      Transaction tran = ((Transaction) node.getData());
      String trangroup = affGroup.getTranGroup();
      String tranid = tran.getName();
      String text = new StringBuilder(CREATE_DTRINGRP).append(trangroup).append(TRANID).append(
          tranid).append(");").toString(); //$NON-NLS-1$
      cell.setText(text);

      StyleRange trangrpSR = new StyleRange(CREATE_DTRINGRP.length(), trangroup.length(),
          hilightColor, null, SWT.BOLD);
      // With trangroup "TG1", the tranid range starts at 24 + 3 + 8 = 35, the lengths of "CREATE
      // DTRINGRP TRANGRP(", the group name and ") TRANID(".
      StyleRange tranSR = new StyleRange(CREATE_DTRINGRP.length() + trangroup.length()
          + TRANID.length(), tranid.length(), hilightColor, null, SWT.BOLD);
      StyleRange[] ranges = new StyleRange[] { trangrpSR, tranSR };
      cell.setStyleRanges(ranges);

    }

    // Passes the cell to the styled base class, which draws the text using the ranges set above.
    super.update(cell);
  }
}
