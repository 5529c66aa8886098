/*
 * Draws a response-time breakdown as two rows of overlapping bars under a 600-pixel overall width,
 * with dimension lines above them and a key of column images and labels to their right. The
 * constructor only stores the model and hooks focus and accessibility onto the viewer's canvas.
 * setModel builds the shapes and labels as children, and paintFigure positions them and draws the
 * lines, arrows and key images on every paint, so setModel must run before the figure is painted.
 * The suspend and dispatch shapes are L-shaped polygons that fill the gaps beside the dispatch
 * wait rectangle on the left of the lower row and the CPU rectangle on its right. Gaining or
 * losing canvas focus switches the drawing colour between black and gray.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.WaitAnalysis;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolygonShape;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.SimpleRaisedBorder;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;

/**
 * Figure showing the response time broken down into suspend, dispatch,
 * dispatch wait and CPU time bars.
 */
public class WaitAnalysisFigure extends Figure {

    private static final Debug debug = new Debug(WaitAnalysisFigure.class);

    /**
     * The canvas hosting this figure.
     */
    private FigureCanvas canvas;

    /**
     * The WaitAnalysis model.
     */
    private WaitAnalysis model;

    /**
     * Shapes for the suspend, dispatch, CPU and dispatch wait times.
     */
    private Shape sus;
    private Shape dispatch;
    private Shape cpu;
    private Shape disp;

    /**
     * These labels are used to show a key against the figures.
     */
    private Label oaLabel;
    private Label susLabel;
    private Label dispatchLabel;
    private Label cpuLabel;
    private Label dispLabel;

    /**
     * Text handed to accessibility clients as the canvas name; the listener reads it when asked,
     * so reassigning it in setModel is enough to change what is reported.
     */
    String accessibleMessage;
    /**
     * True while the canvas holds keyboard focus; paintFigure draws its lines and arrows in black
     * when set and gray otherwise.
     */
    boolean hasFocus;

    /**
     * Width of the overall bar.
     */
    private int oaWidth = (300*2);

    /**
     * Vertical start of the first dimension line.
     */
    private static final int DIMENSION_START = 15;

    /**
     * The height of the wait component.
     */
    public static final int waitHeight = 125;

    /**
     * The height of the bar.
     */
    public static final int barHeight = 20;

    /**
     * Vertical start of the bars.
     */
    private static final int BAR_START  = DIMENSION_START + barHeight + 35;

    /**
     * Left most point of this figure
     */
    private static final int LEFT_MARGIN = 10;

    /**
     * Creates the figure on the canvas of the given viewer.
     */
    public WaitAnalysisFigure(GraphicalViewer viewer, WaitAnalysis waitAnalysis) {
        debug.enter("WaitAnalysisSection");
        this.model = waitAnalysis;
        // The viewer's control must be a FigureCanvas; any other control type fails this cast.
        canvas = (FigureCanvas) viewer.getControl();

        // Accessibility information
        accessibleMessage = Messages.getString("Jaws.inaccessible");
        // The name starts as the inaccessible message and is replaced by the model's own message
        // once setModel runs.
        canvas.getAccessible().addAccessibleListener(new AccessibleAdapter() {
            public void getName(AccessibleEvent e) {
                e.result = accessibleMessage;
            }
        });
        // Repaints only when the focus state actually changes, which is what switches the
        // dimension lines between black and gray.
        canvas.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                if(hasFocus){
                    hasFocus = false;
                    repaint();
                }

            }
            public void focusGained(FocusEvent e) {
                if(!hasFocus){
                    hasFocus = true;
                    repaint();
                }
            }
        });

        debug.exit("WaitAnalysisSection");
    }

    /**
     * Sets the model in the figure.
     * @param model
     */
    public void setModel(final WaitAnalysis model) {
        debug.enter("setModel", model);
        this.model = model;

        // Clear the old figures.
        Object[] children = getChildren().toArray();
        // Iterates over an array copy of the children, so removing each one does not alter the
        // list being walked.
        for(Object child : children){
            remove((IFigure)child);
        }

        // Only reliable data gets bars and a key; otherwise a single error label is added and
        // paintFigure centres it.
        if(model.isReliable()){

            // isPlist selects the per-record columns such as RESPONSE_TIME, otherwise the averaged
            // _AVG ones, and the same choice repeats for every measure below.
            oaLabel = new Label(model.getLabelFor(model.isPlist() ? ColumnDefinition.RESPONSE_TIME : ColumnDefinition.RESPONSE_TIME_AVG));
            oaLabel.setToolTip(new Label(oaLabel.getText()));
            oaLabel.setLabelAlignment(PositionConstants.LEFT);
            // OA Label
            add(oaLabel);

            // Suspend
            sus = new PolygonShape();
            ((PolygonShape)sus).setPoints(new PointList(new int[]{0,0,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG),0,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG),40,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG),40,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG),20,0,20}));
            // The outline just set is an L: with suspend length S and dispatch wait length D it
            // runs (0,0), (S,0), (S,40), (D,40), (D,20), (0,20), so the top row is S wide and the
            // lower row covers only D to S, beside the dispatch wait rectangle. For S=400 and
            // D=100 the lower strip is 300 pixels wide.
            sus.setBackgroundColor(Column.getFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG).getColor());
            sus.setForegroundColor(ColorConstants.darkGray);
            sus.setBorder(new SimpleRaisedBorder());
            // paintFigure reads this preferred width back as the suspend length for its dimension
            // line and uses the whole size as the shape's bounds.
            sus.setPreferredSize(model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG), 40);
            sus.setToolTip(new Label(model.getTooltipFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG)));
            ((PolygonShape)sus).setAlpha(150);
            add(sus);

            susLabel = new Label(model.getLabelFor(model.isPlist() ? ColumnDefinition.SUSPEND_TIME : ColumnDefinition.SUSPEND_TIME_AVG));
            susLabel.setToolTip(new Label(susLabel.getText()));
            susLabel.setLabelAlignment(PositionConstants.LEFT);
            // Suspend Label
            add(susLabel);

            // Dispatch
            dispatch = new PolygonShape();
            ((PolygonShape)dispatch).setPoints(new PointList(new int[]{0,0,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG),0,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG),20,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG) - model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG) ,20,model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG) - model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG) ,40,0,40}));
            // With dispatch length P and CPU length C the outline is (0,0), (P,0), (P,20),
            // (P-C,20), (P-C,40), (0,40): full width on top and, on the lower row, everything left
            // of the CPU rectangle. paintFigure right-aligns it, so for P=300 and C=50 it spans x
            // 310 to 610 on top and 310 to 560 below, where the CPU rectangle takes over.
            dispatch.setForegroundColor(ColorConstants.darkGray);
            dispatch.setBackgroundColor(Column.getFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG).getColor());
            dispatch.setBorder(new SimpleRaisedBorder());
            dispatch.setPreferredSize(model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG), 40);
            dispatch.setToolTip(new Label(model.getTooltipFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG)));
            ((PolygonShape)dispatch).setAlpha(150);
            add(dispatch);

            dispatchLabel = new Label(model.getLabelFor(model.isPlist() ? ColumnDefinition.DISPATCH_TIME : ColumnDefinition.DISPATCH_TIME_AVG));
            dispatchLabel.setToolTip(new Label(dispatchLabel.getText()));
            dispatchLabel.setLabelAlignment(PositionConstants.LEFT);
            // Dispatch Label
            add(dispatchLabel);

            // Disp Wait
            disp = new TranslucentRectangle(150);
            // Lower-row rectangle placed at the left margin, 20 high and as wide as the dispatch
            // wait length; its alpha of 150 out of 255 lets overlapping shapes show through.
            disp.setBackgroundColor(Column.getFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG).getColor());
            disp.setForegroundColor(ColorConstants.darkGray);
            disp.setBorder(new SimpleRaisedBorder());
            disp.setPreferredSize(model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG), 20);
            disp.setToolTip(new Label(model.getTooltipFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG)));
            add(disp);

            dispLabel = new Label(model.getLabelFor(model.isPlist() ? ColumnDefinition.DISPWAIT_TIME : ColumnDefinition.DISPWAIT_TIME_AVG));
            dispLabel.setToolTip(new Label(dispLabel.getText()));
            dispLabel.setLabelAlignment(PositionConstants.LEFT);
            // Disp Wait Label
            add(dispLabel);

            // CPU Time
            cpu = new TranslucentRectangle(150);
            // Lower-row rectangle that paintFigure right-aligns against the end of the overall
            // bar, filling the notch cut from the dispatch polygon.
            cpu.setBackgroundColor(Column.getFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG).getColor());
            cpu.setForegroundColor(ColorConstants.darkGray);
            cpu.setBorder(new SimpleRaisedBorder());
            cpu.setPreferredSize(model.getPixelLengthFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG), 20);
            cpu.setToolTip(new Label(model.getTooltipFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG)));
            add(cpu);

            cpuLabel = new Label(model.getLabelFor(model.isPlist() ? ColumnDefinition.CPU_TIME : ColumnDefinition.CPU_TIME_AVG));
            cpuLabel.setToolTip(new Label(cpuLabel.getText()));
            cpuLabel.setLabelAlignment(PositionConstants.LEFT);
            // CPU Time Label
            add(cpuLabel);
        }else{
            // We don't have any reliable data.  Draw an error label.
            oaLabel = new Label(Messages.getString("PiePage.label.dataissues"));
            oaLabel.setLabelAlignment(PositionConstants.LEFT);
            add(oaLabel);
        }
        // Set in both branches, so the accessible name follows whichever content was just built.
        accessibleMessage = model.getAccessibleMessage();
        debug.exit("setModel");
    }

    @Override
    public void paintFigure(Graphics graphics) {
        debug.enter("paintFigure");
        super.paintFigure(graphics);
        // The reliable branch relies on setModel having built the shapes and labels; unreliable
        // data only positions the error label.
        if(model.isReliable()){
            // dimnStartY and barStartY move down one bar height for each dimension line drawn,
            // while position keeps the starting bar y of 70 (15+20+35). With all three lines shown
            // they sit at y=15, 35 and 55 and the bars stay at 70 to 110.
            int dimnStartY = DIMENSION_START;
            int barStartY  = BAR_START;

            // Background is set too because fillPolygon paints the arrowheads in the background
            // colour.
            graphics.setForegroundColor(hasFocus ? ColorConstants.black : ColorConstants.gray);
            graphics.setBackgroundColor(hasFocus ? ColorConstants.black : ColorConstants.gray);

            // Draw left 'bars'
            graphics.drawLine(LEFT_MARGIN, barStartY-1, oaWidth+LEFT_MARGIN, barStartY-1);

            // With the horizontal line above at y=69, this line at x=9 frames the top-left of both
            // 20-pixel bar rows, from y=69 down to 109.
            graphics.drawLine(LEFT_MARGIN-1, barStartY-1, LEFT_MARGIN-1, barStartY+2*barHeight-1);
            Point position = new Point(LEFT_MARGIN, barStartY);

            // Each dimension block runs only when its label has text, and each one that runs
            // shifts the following block 20 pixels down.
            if(oaLabel.getText().length()>0){
                oaLabel.setLabelAlignment(PositionConstants.CENTER);
                // The overall label is centred over the full bar width in the strip from y=0 to
                // DIMENSION_START, above its dimension line.
                oaLabel.setBounds(new Rectangle(new Point(LEFT_MARGIN, 0), new Point(oaWidth+LEFT_MARGIN, DIMENSION_START)));

                // Draw next 'left bar'
                graphics.drawLine(new Point(LEFT_MARGIN-1, dimnStartY-5), new Point(LEFT_MARGIN-1, barStartY));

                // Draw one just after
                graphics.drawLine(new Point(LEFT_MARGIN+oaWidth-1, dimnStartY-5), new Point(LEFT_MARGIN+oaWidth-1, barStartY));

                // Draw dimension arrow
                int[] points = new int[6];
                // Left arrowhead: tip at (10, y) with its base three pixels to the right, spanning
                // y-3 to y+3.
                points[0] = LEFT_MARGIN;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN+3;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN+3;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                Point labelPoint1 = new Point(LEFT_MARGIN+oaWidth+5, dimnStartY);
                // Solid dimension line from the left margin to 5 pixels past the bar's end, at
                // x=615.
                graphics.drawLine(new Point(LEFT_MARGIN, dimnStartY), labelPoint1);

                // Right arrowhead pointing at x=609, the last pixel of the 600-pixel width.
                points[0] = LEFT_MARGIN + oaWidth - 1;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN + oaWidth - 4;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN + oaWidth - 4;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                labelPoint1.y -= 10;
                labelPoint1.x += 5;
                Point labelPoint2 = new Point(labelPoint1);
                labelPoint2.y += 20;
                labelPoint2.x += getBounds().width-labelPoint1.x;
                // Pushes the next dimension line and the lower end of its extension lines down one
                // bar height.
                dimnStartY += barHeight;
                barStartY += barHeight;
            }

            // x is the suspend length minus one, so the extension line and arrow tip land on the
            // shape's last pixel; for S=400 that is x=409 once the margin is added.
            if(susLabel.getText().length()>0){
                // Scale the rectangle
                int x = sus.getPreferredSize().width-1;

                // Draw right 'bar'
                graphics.drawLine(new Point(LEFT_MARGIN+x, dimnStartY-5), new Point(LEFT_MARGIN+x, barStartY));

                // Draw main dimension lines
                // Draw dimension arrow
                int[] points = new int[6];
                points[0] = LEFT_MARGIN;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN+3;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN+3;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                // A dashed line runs the full width out toward the key, then the solid line drawn
                // over its start covers only the measured length, leaving the rest dashed.
                Point labelPoint1 = new Point(LEFT_MARGIN+oaWidth+5, dimnStartY);
                graphics.setLineStyle(Graphics.LINE_DASH);
                graphics.drawLine(new Point(LEFT_MARGIN, dimnStartY), labelPoint1);
                graphics.setLineStyle(Graphics.LINE_SOLID);

                labelPoint1.x = LEFT_MARGIN+x;
                graphics.drawLine(new Point(LEFT_MARGIN, dimnStartY), labelPoint1);

                points[0] = LEFT_MARGIN + x - 1;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN + x - 4;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN + x - 4;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                // Key entry: the column image goes at x=620, 8 pixels above the line, then the
                // label box starts 20 pixels further right at x=640, 10 pixels above the line and
                // 20 high, reaching to an x equal to the figure's width.
                labelPoint1.x = LEFT_MARGIN+oaWidth+10;
                labelPoint1.y -= 8;
                // Key images always come from the averaged column, whichever mode chose the data
                // columns.
                graphics.drawImage(Column.getFor(ColumnDefinition.SUSPEND_TIME_AVG).getImage(),labelPoint1);

                labelPoint1.y -= 2;
                labelPoint1.x += 20;
                Point labelPoint2 = new Point(labelPoint1);
                labelPoint2.y += 20;
                labelPoint2.x += getBounds().width-labelPoint1.x;
                susLabel.setBounds(new Rectangle(labelPoint1, labelPoint2));

                dimnStartY += barHeight;
                barStartY += barHeight;
            }

            // Same drawing as the suspend block but for the dispatch wait length, using the full
            // width with no minus one and a left arrow tip one pixel further out at x=9.
            if(dispLabel.getText().length()>0){
                // Scale the rectangle
                int x = disp.getPreferredSize().width;

                // Draw right 'bar'
                graphics.drawLine(new Point(LEFT_MARGIN+x, dimnStartY-5), new Point(LEFT_MARGIN+x, barStartY));

                // Draw main dimension lines
                // Draw dimension arrow
                int[] points = new int[6];
                points[0] = LEFT_MARGIN-1;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN+3;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN+3;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                Point labelPoint1 = new Point(LEFT_MARGIN+oaWidth+5, dimnStartY);
                graphics.setLineStyle(Graphics.LINE_DASH);
                graphics.drawLine(new Point(LEFT_MARGIN, dimnStartY), labelPoint1);
                graphics.setLineStyle(Graphics.LINE_SOLID);

                labelPoint1.x = LEFT_MARGIN+x;
                graphics.drawLine(new Point(LEFT_MARGIN, dimnStartY), labelPoint1);

                points[0] = LEFT_MARGIN + x - 1;
                points[1] = dimnStartY;
                points[2] = LEFT_MARGIN + x - 4;
                points[3] = dimnStartY-3;
                points[4] = LEFT_MARGIN + x - 4;
                points[5] = dimnStartY + 3;
                graphics.fillPolygon(points);

                labelPoint1.x = LEFT_MARGIN+oaWidth+10;
                labelPoint1.y -= 8;
                graphics.drawImage(Column.getFor(ColumnDefinition.DISPWAIT_TIME_AVG).getImage(),labelPoint1);

                labelPoint1.y -= 2;
                labelPoint1.x += 20;
                Point labelPoint2 = new Point(labelPoint1);
                labelPoint2.y += 20;
                labelPoint2.x += getBounds().width-labelPoint1.x;
                dispLabel.setBounds(new Rectangle(labelPoint1, labelPoint2));

                dimnStartY += barHeight;
                barStartY += barHeight;
            }

            // Bars are placed only after the dimension lines, at the saved position of the top bar
            // row.
            sus.setBounds(new Rectangle(position, sus.getPreferredSize()));

            // Move on to the dispatch.
            position.x = LEFT_MARGIN + oaWidth - dispatch.getPreferredSize().width;
            // Right-aligned: its x is the bar end, 610, minus its preferred width.
            dispatch.setBounds(new Rectangle(position, dispatch.getPreferredSize()));
            // Dispatch and CPU keys sit beside their own bar rows rather than on a dimension line,
            // joined to the bar end by a 5-pixel pointer at the row's mid-height, y+10.
            if(dispatchLabel.getText().length()>0){
                Point labelPoint1 = new Point(LEFT_MARGIN+oaWidth+10,position.y);
                labelPoint1.y += 2;
                graphics.drawImage(Column.getFor(ColumnDefinition.DISPATCH_TIME_AVG).getImage(),labelPoint1);
                labelPoint1.y -= 2;
                labelPoint1.x += 20;
                Point labelPoint2 = new Point(labelPoint1);
                labelPoint2.y += 20;
                labelPoint2.x += getBounds().width-labelPoint1.x;
                dispatchLabel.setBounds(new Rectangle(labelPoint1, labelPoint2));

                // Draw pointer line
                graphics.drawLine(new Point(LEFT_MARGIN+oaWidth, position.y+10), new Point(LEFT_MARGIN+oaWidth+5, position.y+10));
            }

            // Draw wait area
            position.y += 20;
            // The lower row is 20 pixels below the top row, and dispatch wait starts there at the
            // left margin.
            position.x = LEFT_MARGIN;
            disp.setBounds(new Rectangle(position, disp.getPreferredSize()));

            // Now the CPU time
            position.x = LEFT_MARGIN + oaWidth - cpu.getPreferredSize().width;
            cpu.setBounds(new Rectangle(position, cpu.getPreferredSize()));

            // The CPU key follows the dispatch pattern on the lower row, with the image 2 pixels
            // below the row top.
            if(cpuLabel != null && cpuLabel.getText().length()>0){
                graphics.drawLine(new Point(LEFT_MARGIN+oaWidth, position.y+10), new Point(LEFT_MARGIN+oaWidth+5, position.y+10));
                Point labelPoint1 = new Point(LEFT_MARGIN+oaWidth+10,position.y);
                labelPoint1.y += 2;
                graphics.drawImage(Column.getFor(ColumnDefinition.CPU_TIME_AVG).getImage(),labelPoint1);
                labelPoint1.y -= 2;
                labelPoint1.x += 20;
                Point labelPoint2 = new Point(labelPoint1);
                labelPoint2.y += 20;
                labelPoint2.x += getBounds().width-labelPoint1.x;
                cpuLabel.setBounds(new Rectangle(labelPoint1, labelPoint2));

            }
        }else{
            // Without reliable data the error label takes the same centred strip used by the
            // overall label.
            if(oaLabel.getText().length()>0){
                oaLabel.setLabelAlignment(PositionConstants.CENTER);
                oaLabel.setBounds(new Rectangle(new Point(LEFT_MARGIN, 0), new Point(oaWidth+LEFT_MARGIN, DIMENSION_START)));
            }
        }
        debug.exit("paintFigure");
    }

    /**
     * A rectangle drawn with the given alpha (draw2d 3.2's Shape has no setAlpha).
     */
    private static class TranslucentRectangle extends RectangleFigure {
        private final int alpha;

        TranslucentRectangle(int alpha) {
            this.alpha = alpha;
        }

        /**
         * Setting the alpha before the rectangle's own paint makes both its fill and its outline
         * translucent.
         */
        public void paintFigure(Graphics graphics) {
            graphics.setAlpha(alpha);
            super.paintFigure(graphics);
        }
    }
}
