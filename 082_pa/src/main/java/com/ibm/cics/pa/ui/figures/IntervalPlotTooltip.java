/*
 * Builds a coloured, bordered draw2d panel for one plot element, listing series as three-column
 * rows of swatch, label and formatted value. The constructors differ in the content they choose:
 * general value rows (optionally headed by a message), one DSA row with packet usage or a totals
 * line, and a storage series list whose swatch shape marks each series kind. Each constructor
 * styles the panel, builds a nested content panel through one of the create methods, adds it, and
 * then installs the outer grid layout. The first two constructors also put an alert icon in front
 * for alert elements. The inner ColouredFigure draws every swatch, choosing its mark from a
 * numeric shape code.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Panel;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class IntervalPlotTooltip
  extends Panel
{
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final Debug    debug    = new Debug(IntervalPlotTooltip.class);

  /**
   * Loaded once from the plug-in's image registry and placed in the first grid cell of alert
   * tooltips, which is why alert layouts use two columns.
   */
  private static final Image    mainIcon = Activator.getDefault().getImage("alert_icon");

  // bold variant of the system font
  private static String         FONT_NAME = Display.getCurrent().getSystemFont().getFontData()[0].getName();
  /**
   * Class initialisation reads the first font data of Display.getCurrent(), which is null on any
   * thread that is not a display thread, so this class must first be loaded on the UI thread.
   */
  private static int            FONT_SIZE = Display.getCurrent().getSystemFont().getFontData()[0].getHeight();

  /**
   * One bold font created during class initialisation and shared by every tooltip instance and
   * every label row.
   */
  private static Font STANDARD_BOLD = new Font(Display.getDefault(), FONT_NAME, FONT_SIZE, SWT.BOLD);

  /**
   * Assigned only by the DSA constructor when it shows a totals line instead of a series row; null
   * in all other tooltips.
   */
  private Label                 labTot;

  /**
   * Tooltip for general plot elements. Its content comes from createPane without a message, which
   * switches to the fixed DSA column list when the element has DSA packets or its parent is an SMT
   * record.
   */
  public IntervalPlotTooltip(PlotModel.PlotModelElement element, Color aNiceColour, ColumnDefinition[] labels)
  {
    debug.enter("IntervalPlotTooltip", element);
    setBackgroundColor(aNiceColour);
    setForegroundColor(ColorConstants.darkGray);
    setOpaque(true);
    setBorder(new CompoundBorder(new LineBorder(ColorConstants.lightGray, 2), new MarginBorder(10)));
    GridLayout layout = new GridLayout(1, false);
    // An alert element gets a two-column outer grid whose first cell is the alert icon and whose
    // second is the content panel added next; otherwise the content panel is the only cell.
    if (element.isAlert())
    {
      layout = new GridLayout(2, false);
      add(new ImageFigure(mainIcon));
    }
    createPane(new Panel(), element, labels);
    setLayoutManager(layout);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, true));
    debug.exit("IntervalPlotTooltip", element);
  }

  /**
   * Same styling as the first constructor, but the rows come from the message variant of
   * createPane. That variant puts the message on its own full-width row above the series rows and
   * never takes the DSA alternative.
   */
  public IntervalPlotTooltip(PlotModel.PlotModelElement element, Color aNiceColour, ColumnDefinition[] labels, String message)
  {
    debug.enter("IntervalPlotTooltip", element);
    setBackgroundColor(aNiceColour);
    setForegroundColor(ColorConstants.darkGray);
    setOpaque(true);
    setBorder(new CompoundBorder(new LineBorder(ColorConstants.lightGray, 2), new MarginBorder(10)));
    GridLayout layout = new GridLayout(1, false);
    if (element.isAlert())
    {
      layout = new GridLayout(2, false);
      add(new ImageFigure(mainIcon));
    }
    createPane(new Panel(), element, labels, message);
    setLayoutManager(layout);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, true));
    debug.exit("IntervalPlotTooltip", element);
  }

  /**
   * Storage tooltip with no alert icon column; each listed column that matches a plot point gets a
   * row whose swatch shape marks its category.
   */
  protected IntervalPlotTooltip(PlotModel.PlotModelElement element, ColumnDefinition[] columnDefinitions, long[] values, Color aNiceColour)
  {
    debug.enter("IntervalPlotTooltip SMS");
    setBackgroundColor(aNiceColour);
    setForegroundColor(ColorConstants.darkGray);
    setOpaque(true);
    setBorder(new CompoundBorder(new LineBorder(ColorConstants.lightGray, 2), new MarginBorder(10)));
    GridLayout layout = new GridLayout(1, false);
    createSMSPane(new Panel(), element, columnDefinitions, values);
    setLayoutManager(layout);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, true));
    debug.exit("IntervalPlotTooltip SMS");
  }

  /**
   * DSA tooltip: shows either one series row with packet usage or, for the TOTALS column, the
   * totals text alone.
   */
  public IntervalPlotTooltip(PlotModel.PlotModelElement element, ColumnDefinition columnDefinition, PlotModel.PlotModelElement.DSAPacket packet, String totals, Color aNiceColour)
  {
    debug.enter("IntervalPlotTooltip DSA");
    setBackgroundColor(aNiceColour);
    setForegroundColor(ColorConstants.darkGray);
    setOpaque(true);
    setBorder(new CompoundBorder(new LineBorder(ColorConstants.lightGray, 2), new MarginBorder(10)));
    GridLayout layout = new GridLayout(1, false);
    createDSAPane(new Panel(), element, columnDefinition, packet, totals);
    setLayoutManager(layout);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, true));
    debug.exit("IntervalPlotTooltip DSA");
  }

  private void createDSAPane(Panel contentPane, PlotModel.PlotModelElement element, ColumnDefinition plot, PlotModel.PlotModelElement.DSAPacket packet, String totals)
  {
    debug.enter("createDSAPane");
    // Three cells per row (swatch, label, value text); rows form only from the order in which
    // children are added, so every skipped cell shifts the rest.
    GridLayout layout = new GridLayout(3, false);
    contentPane.setLayoutManager(layout);

    // For any column other than TOTALS a single row is built, coloured by the Column registered
    // for that definition.
    if (plot != ColumnDefinition.TOTALS)
    {
      Color colour = Column.getFor(plot).getColor();

      ColouredFigure figure = new ColouredFigure(0, null);
      // first add the indentifying mark
      figure = new ColouredFigure(0, colour);

      figure.setSize(16, 16);
      contentPane.add(figure);
      Label plotLabel = new Label(plot.getLabel(null));
      plotLabel.setFont(STANDARD_BOLD);
      if (colour != null)
      {
        plotLabel.setForegroundColor(colour);
      }
      contentPane.add(plotLabel);
      // Without a packet the row has only two cells and the value column stays empty. Used, size
      // and percent are passed as the first, second and third format arguments.
      if (packet != null)
      {
        String nr = MessageFormat.format(Messages.getString("PlotView.packet.tooltipinfo"), packet.getUsed(), packet.getSize(), packet.getPercent());
        contentPane.add(new Label(nr));
      }
    }
    else if (StringUtil.hasContent(totals))
    {
      // The totals line spans all three columns so it takes the full row width; if TOTALS comes
      // with empty totals text, the content panel stays empty.
      labTot = new Label(totals);
      GridData gridData = new GridData();
      gridData.horizontalAlignment = GridData.FILL;
      gridData.grabExcessHorizontalSpace = true;
      gridData.horizontalSpan = 3;
      contentPane.add(labTot);
      contentPane.setConstraint(labTot, gridData);
    }

    add(contentPane);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, false));
    debug.exit("createDSAPane");
  }

  private void createSMSPane(Panel contentPane, PlotModel.PlotModelElement element, ColumnDefinition[] labels, long[] values)
  {
    debug.enter("createSMSPane");
    GridLayout layout = new GridLayout(3, false);
    contentPane.setLayoutManager(layout);
    // Each requested column is matched against the parent's plot points; a column with no matching
    // plot point adds no row.
    for (int i = 0; i < labels.length; i++)
    {
      ColumnDefinition plot = labels[i];
      Color colour = Column.getFor(plot).getColor();
      ColouredFigure figure = new ColouredFigure(0, null);

      int percent = 0;
      // The swatch shape marks the series kind: a filled full square (5) for peak totals, a
      // horizontal line (4) for current totals, a dashed outline (7) for program sizes, a solid
      // rounded outline (6) for used sizes, and an inset filled square (0) for all others.
      if (plot == ColumnDefinition.DSA_TOTAL_PEAK || plot == ColumnDefinition.EDSA_TOTAL_PEAK || plot == ColumnDefinition.PEAK_GDSA_ACTIVE)
      {
        figure = new ColouredFigure(5, colour);
      }
      else if (plot == ColumnDefinition.DSA_CURRENT_TOTAL || plot == ColumnDefinition.EDSA_CURRENT_TOTAL || plot == ColumnDefinition.CURRENT_ACTIV_GDSA)
      {
        figure = new ColouredFigure(4, colour);
      }
      else if (plot == ColumnDefinition.DSA_SIZE_PGMS || plot == ColumnDefinition.EDSA_SIZE_PGMS)
      {
        figure = new ColouredFigure(7, colour);
      }
      else if (plot == ColumnDefinition.DSA_SIZE_USED || plot == ColumnDefinition.EDSA_SIZE_USED || plot == ColumnDefinition.GDSA_SIZE_USED)
      {
        figure = new ColouredFigure(6, colour);
      }
      else
      {
        figure = new ColouredFigure(0, colour);
      }

      List<PlotPoint> plotpoints = element.getParent().getPlotPoints();
      for (int j = 0; j < plotpoints.size(); j++)
      {
        // The plot point index j also indexes the element's own values, so element.get(j), cast to
        // int, supplies the percentage shown for this series.
        if (plot == plotpoints.get(j).getPlotReference())
        {
          percent = (int) element.get(j);
          figure.setSize(16, 16);
          contentPane.add(figure);
          Label plotLabel = new Label(plot.getLabel(null));
          plotLabel.setFont(STANDARD_BOLD);
          if (colour != null)
          {
            plotLabel.setForegroundColor(colour);
          }
          contentPane.add(plotLabel);
          String nr1 = "";
          // The value text is empty when the value map lacks the column. When the element shows
          // percentages, the relative percentage message is appended after one space.
          if (element.getValueMap().containsKey(plot))
          {
            nr1 = DataTypeUtilities.getAsString(element.getValueMap().get(plot));
          }
          if (element.isPercentage())
          {
            nr1 += ' ';
            nr1 += MessageFormat.format(Messages.getString("PlotView.relative.percentage"), percent);
          }
          contentPane.add(new Label(nr1));
        }
      }
    }
    add(contentPane);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, false));
    debug.exit("createSMSPane");
  }

  private void createPane(Panel contentPane, PlotModel.PlotModelElement element, ColumnDefinition[] labels, String message)
  {
    debug.enter("createPane");
    GridLayout layout = new GridLayout(3, false);
    contentPane.setLayoutManager(layout);
    boolean noColour = false;
    // A non-empty message becomes a heading row spanning all three columns. When it equals the
    // localized threshold title, the series labels below keep the default colour and font.
    if (StringUtil.hasContent(message))
    {
      if (message.equals(Messages.getString("Threshold.title")))
      {
        noColour = true;
      }
      Label labTot = new Label(message);
      GridData gridData = new GridData();
      gridData.horizontalAlignment = GridData.FILL;
      gridData.grabExcessHorizontalSpace = true;
      gridData.horizontalSpan = 3;
      contentPane.add(labTot);
      contentPane.setConstraint(labTot, gridData);
    }

    // A null labels array leaves only the heading row, if there is one.
    if (labels != null)
    {
      List<PlotPoint> plotpoints = element.getParent().getPlotPoints();
      for (int i = 0; i < labels.length; i++)
      {
        ColumnDefinition plot = labels[i];
        // A row is built only when the element holds a value for the column and
        // IntervalFigureFactory lists the column in neither its column-style nor its level-style
        // display set.
        if (element.getValueMap().containsKey(plot) && !applicableCheck(plot))
        {
          Color colour = element.getParent().getColour(plot);
          ColouredFigure figure = new ColouredFigure(0, null);
          int percent = 0;
          // Every plot point is scanned; if several match, the last match decides both the swatch
          // and the percent. With no match the swatch keeps a null colour and paints nothing, but
          // it still fills the first cell so the row stays aligned.
          for (int j = 0; j < plotpoints.size(); j++)
          {
            if (plot == plotpoints.get(j).getPlotReference())
            {
              if (plot == ColumnDefinition.DSA_TOTAL_PEAK || plot == ColumnDefinition.EDSA_TOTAL_PEAK || plot == ColumnDefinition.PEAK_GDSA_ACTIVE)
              {
                figure = new ColouredFigure(5, element.getParent().getColour(plot));
              }
              else if (plot == ColumnDefinition.DSA_CURRENT_TOTAL || plot == ColumnDefinition.EDSA_CURRENT_TOTAL || plot == ColumnDefinition.CURRENT_ACTIV_GDSA)
              {
                figure = new ColouredFigure(4, element.getParent().getColour(plot));
              }
              else
              {
                // Other series take the shape numbered by their plot point index, e.g. index 1
                // gives an oval and 2 a diamond; an index above 7 falls to the default quarter
                // arc.
                figure = new ColouredFigure(j, element.getParent().getColour(plot));
              }
              percent = (int) element.get(j);
            }
          }
          figure.setSize(16, 16);
          contentPane.add(figure);
          // The label text is resolved against the parent's table, unlike the storage and DSA
          // panes, which pass null.
          Label plotLabel = new Label(plot.getLabel(element.getParent().getTable()));
          // In the threshold case the label keeps the default font and colour; otherwise bold and
          // the series colour are applied together, and only when a colour exists.
          if (!noColour)
          {
            if (colour != null)
            {
              plotLabel.setForegroundColor(colour);
              plotLabel.setFont(STANDARD_BOLD);
            }
          }
          contentPane.add(plotLabel);
          String nr1 = "";
          if (element.getValueMap().containsKey(plot))
          {
            nr1 = DataTypeUtilities.getAsString(element.getValueMap().get(plot));
          }
          // The percentage suffix is left off for columns found in the parent's getPercentagesOf
          // collection.
          if (element.isPercentage() && !element.getParent().getPercentagesOf().contains(plot))
          {
            nr1 += ' ';
            nr1 += MessageFormat.format(Messages.getString("PlotView.relative.percentage"), percent);
          }

          contentPane.add(new Label(nr1));
        }
      }
    }
    add(contentPane);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, false));
    debug.exit("createPane");
  }

  private void createPane(Panel contentPane, PlotModel.PlotModelElement element, ColumnDefinition[] labels)
  {
    debug.enter("createPane");
    GridLayout layout = new GridLayout(3, false);
    contentPane.setLayoutManager(layout);
    // Elements carrying DSA packets, or whose parent is an SMT record, ignore labels and show the
    // fixed XMGTooltipB column list instead.
    if (!element.getDSAPackets().isEmpty() || element.getParent().isSMTRecord())
    {
      performDSAAlternative(contentPane, element);

    }
    else if (labels != null)
    {
      List<PlotPoint> plotpoints = element.getParent().getPlotPoints();
      for (int i = 0; i < labels.length; i++)
      {
        ColumnDefinition plot = labels[i];
        // Same row filter, swatch choice and value text as the message variant, except that every
        // label is bold and is coloured whenever a colour exists.
        if (element.getValueMap().containsKey(plot) && !applicableCheck(plot))
        {
          Color colour = element.getParent().getColour(plot);
          ColouredFigure figure = new ColouredFigure(0, null);
          int percent = 0;
          for (int j = 0; j < plotpoints.size(); j++)
          {
            if (plot == plotpoints.get(j).getPlotReference())
            {
              if (plot == ColumnDefinition.DSA_TOTAL_PEAK || plot == ColumnDefinition.EDSA_TOTAL_PEAK || plot == ColumnDefinition.PEAK_GDSA_ACTIVE)
              {
                figure = new ColouredFigure(5, element.getParent().getColour(plot));
              }
              else if (plot == ColumnDefinition.DSA_CURRENT_TOTAL || plot == ColumnDefinition.EDSA_CURRENT_TOTAL || plot == ColumnDefinition.CURRENT_ACTIV_GDSA)
              {
                figure = new ColouredFigure(4, element.getParent().getColour(plot));
              }
              else
              {
                figure = new ColouredFigure(j, element.getParent().getColour(plot));
              }
              percent = (int) element.get(j);
            }
          }
          figure.setSize(16, 16);
          contentPane.add(figure);
          Label plotLabel = new Label(plot.getLabel(element.getParent().getTable()));
          plotLabel.setFont(STANDARD_BOLD);
          if (colour != null)
          {
            plotLabel.setForegroundColor(colour);
          }
          contentPane.add(plotLabel);
          String nr1 = "";
          if (element.getValueMap().containsKey(plot))
          {
            nr1 = DataTypeUtilities.getAsString(element.getValueMap().get(plot));
          }
          if (element.isPercentage() && !element.getParent().getPercentagesOf().contains(plot))
          {
            nr1 += ' ';
            nr1 += MessageFormat.format(Messages.getString("PlotView.relative.percentage"), percent);
          }

          contentPane.add(new Label(nr1));
        }
      }
    }
    add(contentPane);
    layout.setConstraint(this, new GridData(GridData.FILL, GridData.FILL, true, false));
    debug.exit("createPane");
  }

  /**
   * Returns true when IntervalFigureFactory draws the column as columns or as a level; callers
   * skip such columns, so true means the column is left out of the tooltip.
   */
  private boolean applicableCheck(ColumnDefinition plot)
  {
    if (!IntervalFigureFactory.DISPLAY_AS_COLUMNS.contains(plot) && !IntervalFigureFactory.DISPLAY_AS_LEVEL.contains(plot))
    {
      return false;
    }
    return true;
  }

  private void performDSAAlternative(Panel contentPane, PlotModel.PlotModelElement element)
  {
    // Builds rows for the XMGTooltipB columns in order. The first column gets an empty label
    // instead of a swatch, and column i after it gets shape i-1, so column 1 gets the inset square
    // and column 2 the oval.
    for (int i = 0; i < PlotModel.XMGTooltipB.length; i++)
    {
      ColumnDefinition plot = PlotModel.XMGTooltipB[i];
      Color colour = element.getParent().getColour(plot);
      Label figure;

      if (i == 0)
      {
        figure = new Label();
        contentPane.add(figure);
      }
      else
      {
        ColouredFigure figure2 = new ColouredFigure(i - 1, colour);
        figure2.setSize(16, 16);
        contentPane.add(figure2);
      }
      // Label and value are added only when the element has a value for the column. That value
      // must be an Integer, because it is cast before being shown in decimal.
      if (element.getValueMap().containsKey(plot))
      {
        Label plotLabel = new Label(plot.getLabel(null));
        plotLabel.setFont(STANDARD_BOLD);

        if (colour != null)
        {
          plotLabel.setForegroundColor(colour);
        }
        contentPane.add(plotLabel);

        Label value = new Label();
        value.setText(((Integer) element.getValueMap().get(plot)).toString());

        contentPane.add(value);
      }
    }
  }

  /**
   * Legend swatch drawn in the series colour within its bounds; a null colour draws nothing beyond
   * the base figure.
   */
  class ColouredFigure
    extends Figure
  {
    /**
     * A shape code from 0 to 7 selects the mark in paint; any other value draws the lower-right
     * quarter arc.
     */
    private int   shape;
    private Color colour;

    public ColouredFigure(int shapeType, Color colour)
    {
      shape = shapeType;
      this.colour = colour;
    }

    /**
     * @see org.eclipse.draw2d.Figure#paint(org.eclipse.draw2d.Graphics)
     */
    @Override
    public void paint(Graphics graphics)
    {
      this.setBackgroundColor(ColorConstants.blue);
      super.paint(graphics);
      if (colour != null)
      {
        graphics.setForegroundColor(colour);
        graphics.setBackgroundColor(colour);
        switch (shape)
        {
        case 0:
          // Inset shapes leave a 4-pixel margin, so in a 16x16 swatch the square (0) and the oval
          // (1) are 8x8 at offset 4.
          graphics.fillRectangle(getBounds().x + 4, getBounds().y + 4, getBounds().width - 8, getBounds().height - 8);
          break;
        case 1:
          graphics.fillOval(getBounds().x + 4, getBounds().y + 4, getBounds().width - 8, getBounds().height - 8);
          break;
        case 2:
          // A diamond whose corners sit at top (8,4), right (12,8), bottom (8,12) and left (4,8)
          // relative to the bounds origin, sized for a 16x16 swatch.
          graphics.fillPolygon(new int[] { getBounds().x + 8, getBounds().y + 4, getBounds().x + 8 + 4, getBounds().y + 8, getBounds().x + 8, getBounds().y + 4 + 8,
              getBounds().x + 4, getBounds().y + 8 });
          break;
        case 3:
          // SWT arc angles start at 3 o'clock and run counterclockwise, so starting at 180 with an
          // extent of 90 fills the lower-left quarter of the bounds.
          graphics.fillArc(getBounds().x, getBounds().y, getBounds().width, getBounds().height, 180, 90);
          break;
        case 4:
          // A horizontal line across the full width at half height, y+8 for a 16-pixel swatch.
          graphics.drawLine(getBounds().x, getBounds().y + getBounds().height / 2, getBounds().x + getBounds().width, getBounds().y + getBounds().height / 2);
          break;
        case 5:
          graphics.fillRectangle(getBounds().x, getBounds().y, getBounds().width, getBounds().height);
          break;
        case 6:
        {
          // Works on a copy so that shrinking by 2 pixels per side, 16x16 down to 12x12, leaves
          // the figure's own bounds unchanged.
          Rectangle clientArea = getBounds().getCopy();
          clientArea.x += 2;
          clientArea.y += 2;
          clientArea.width -= 4;
          clientArea.height -= 4;
          graphics.drawRoundRectangle(clientArea, 4, 4);
          break;
        }
        case 7:
        {
          Rectangle clientArea = getBounds().getCopy();
          clientArea.x += 2;
          clientArea.y += 2;
          clientArea.width -= 4;
          clientArea.height -= 4;
          // The same 12x12 rounded outline as shape 6, drawn 2 pixels wide and dashed.
          graphics.setLineWidth(2);
          graphics.setLineStyle(SWT.LINE_DASH);
          graphics.drawRoundRectangle(clientArea, 4, 4);
          break;
        }
        default:
          // Starting at 270 with an extent of 90 fills the lower-right quarter of the bounds.
          graphics.fillArc(getBounds().x, getBounds().y, getBounds().width, getBounds().height, 270, 90);
          break;
        }
      }
    }
  }

  public void forceRepaint()
  {
  }
}
