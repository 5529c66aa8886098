/*
 * Draws one stacked bar for a DSA packet inside an interval column, or a white remainder bar that
 * fills the column. calculateBounds stores the range factor and sizes the bar from the packet
 * size. paint then reuses that factor to draw an inner bar for the used amount, so calculateBounds
 * must run before paint. A remainder bar ignores the packet and uses the whole height.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel.PlotModelElement.DSAPacket;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class StackingColumnFigure extends Figure implements IIntervalColumnFigure {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private DSAPacket packet;
    private Color colour;
    /**
     * Units per pixel, copied from the last calculateBounds call and zero until then.
     */
    private double factor;
    private boolean isTotal;
    private ColumnDefinition defn;

    /**
     * @param packet
     * @param defn
     * @param isRemainder
     */
    public StackingColumnFigure(DSAPacket packet, ColumnDefinition defn, boolean isRemainder) {

        this.packet = packet;
        this.defn = defn;

        // Remainder bars are white; others take the colour defined for their column, which
        // forceRepaint refreshes.
        colour = isRemainder ? ColorConstants.white : Column.getFor(defn).getColor();
        isTotal = isRemainder;
    }

    /**
     * @see org.eclipse.draw2d.Figure#paint(org.eclipse.draw2d.Graphics)
     */
    @Override
    public void paint(Graphics graphics) {

        super.paint(graphics);

        Rectangle clientArea = getBounds().getCopy();

        graphics.setBackgroundPattern(Activator.getDefault().lightgreyPattern);
        graphics.setForegroundColor(ColorConstants.gray);

        // Used height in pixels: for used 250 and factor 2.5 this is 100. A missing packet gives
        // 0, so no inner bar is drawn.
        int interHeight = isTotal ? clientArea.height : packet != null ? new Double((packet.getUsed()) / factor).intValue() : 0;

        if (clientArea.height > 0) {

            graphics.setLineWidth(1);

            // fill with light grey pattern

            graphics.fillRoundRectangle(clientArea, 4, 4);

            // shaded on top of that

            graphics.setAlpha(100);
            graphics.setBackgroundColor(colour);
            graphics.fillRoundRectangle(clientArea, 4, 4);
            graphics.setAlpha(150);
            graphics.setForegroundColor(colour);
            graphics.drawRoundRectangle(clientArea, 4, 4);

            graphics.setForegroundColor(ColorConstants.gray);
            // Widens by 2 pixels each side for the grey outline; the used bar below is measured
            // from this widened rectangle, so it sits 2 pixels inside the original bounds.
            clientArea.x -= 2;
            clientArea.width += 4;
            graphics.setLineWidth(2);
            graphics.drawRoundRectangle(clientArea, 4, 4);

            // draw used

            graphics.setForegroundColor(ColorConstants.gray);
            graphics.setAlpha(isTotal ? 150 : 200);
            if (interHeight > 0) {

                // Keeps a 2 pixel margin above and below the used strip, so 100 pixels of used
                // draws 96.
                Rectangle myBounds = new Rectangle(clientArea.x + 4, clientArea.y + clientArea.height - interHeight + 2, clientArea.width - 8, interHeight - 4);

                graphics.setBackgroundColor(colour);
                graphics.fillRoundRectangle(myBounds, 4, 4);
                graphics.drawRoundRectangle(myBounds, 4, 4);
            }
        }
    }

    /**
     * @see com.ibm.cics.pa.ui.figures.IIntervalColumnFigure#calculateBounds(org.eclipse.draw2d.geometry.Rectangle, double)
     */
    @Override
    public Rectangle calculateBounds(Rectangle clientArea, double rangeFactor) {

        factor = rangeFactor;

        // look at my packet size

        int totalHeight = isTotal ? clientArea.height - 2 : packet != null ? new Double(packet.getSize() / rangeFactor).intValue() : 0;

        // For size 500 and factor 2.5 the bar is 200 pixels high, anchored to the bottom of the
        // client area and inset 4 pixels each side.
        return new Rectangle(clientArea.x + 4, clientArea.y + clientArea.height - totalHeight, clientArea.width - 8, totalHeight);
    }

    @Override
    public void forceRepaint() {

        // Remainder bars keep their white colour.
        if (!isTotal) {
            colour = Column.getFor(defn).getColor();
        }
    }
}
