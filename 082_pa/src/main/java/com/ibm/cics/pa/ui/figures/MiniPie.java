/*
 * Draws one small titled pie figure. The constructor builds the sectors for the model's chart
 * reference, adds their text figures and a left-aligned title label, and sets a tooltip. Each
 * paint puts the title in a strip at the top, frames the figure when it is selected, and hands
 * every sector the remaining area. setSelected keeps each sector's selected flag in step with the
 * figure's own.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.ui.views.PieView;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.swt.SWT;

public class MiniPie
  extends AbstractPieFigure
{
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Height in pixels of the title strip; paint shifts the sector area down by this amount.
   */
  public static final int  labelHeight = 17;
  private SectorAndSegments sectors;
  private Label            label;
  private boolean          selected    = false;

  protected MiniPie(PieView pieView, GraphicalViewer viewer, Pie model)
  {
    super(pieView, viewer, model);
    Debug.enter(logger, MiniPie.class.getName(), "MiniPie");
    sectors = singlePie(model.getChartReference());
    for (PieSector sector : sectors.getSectors())
    {
      add(sector.getText());
    }

    setToolTip(new Label(startModel.getToolTipText()));
    label = new Label(toString());
    label.setTextAlignment(PositionConstants.LEFT);
    add(label);
    Debug.exit(logger, MiniPie.class.getName(), "MiniPie");
  }

  @Override
  public void paintFigure(Graphics g)
  {
    super.paintFigure(g);
    // A copy, so moving it down for the sectors leaves the figure's own bounds unchanged.
    Rectangle boundary = getBounds().getCopy();

    g.setForegroundColor(ColorConstants.darkGray);

    label.setBounds(new Rectangle(boundary.x + 2, boundary.y + 2, boundary.width - 4, labelHeight));
    // The selection frame is inset 1 pixel: solid dark gray when the parent has focus, dotted gray
    // when it does not.
    if (selected)
    {
      if (getParent().hasFocus())
      {
        g.setForegroundColor(ColorConstants.darkGray);
        g.setLineStyle(SWT.LINE_SOLID);
      }
      else
      {
        g.setForegroundColor(ColorConstants.gray);
        g.setLineStyle(SWT.LINE_DOT);
      }

      g.drawRectangle(boundary.x + 1, boundary.y + 1, boundary.width - 2, boundary.height - 2);

    }
    // move boundary down to make room to draw the title text
    boundary.y += labelHeight;
    // Example: bounds at y=0 with height 100 give the sectors y=17 and height 83.
    boundary.height -= labelHeight;

    // Sector bounds are assigned here during painting, so the sectors follow the figure's size
    // only once it has been painted.
    for (PieSector portion : sectors.getSectors())
    {
      portion.setBounds(boundary);
    }
  }

  public boolean isSelected()
  {
    return selected;
  }

  protected void setSelected(boolean selected)
  {
    this.selected = selected;

    for (PieSector sector : sectors.getSectors())
    {
      sector.setPieSelected(selected);
    }
  }

  /**
   * Also gives the title label its text in the constructor.
   */
  @Override
  public String toString()
  {
    return startModel.getChartReference().getTitle();
  }

}
