/*
 * Wraps a vertical draw2d scroll bar whose value drives the zoom of a CommonHistogram, with a zoom
 * tooltip on the whole figure. The range is 0 to 50 and starts at 50, and each value change sets
 * the histogram zoom to 50 minus the value. Each paint sizes the bar to the parent's bounds.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.ui.Messages;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.ButtonBorder;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.SchemeBorder;
import org.eclipse.draw2d.ScrollBar;
import org.eclipse.ui.part.EditorPart;

/**
 * A scroll bar used for simple zoom in and out.
 */
public class ZoomBar extends Figure {

    /**
     * The scroll bar.
     */
    final ScrollBar bar = new ScrollBar();

    /**
     * The label tooltip.
     */
    private final Label label;

    /**
     * Creates a new ZoomBar on the given editor and figure
     * @param chartEditor
     * @param figure
     */
    public ZoomBar(EditorPart chartEditor, final CommonHistogram figure) {

        super();
        this.label = new Label(Messages.getString("ZoomBar.Zoom")); //$NON-NLS-1$

        label.setBorder(new SchemeBorder(ButtonBorder.SCHEMES.BUTTON_SCROLLBAR));
        bar.setHorizontal(false);
        bar.setMaximum(50);
        bar.setMinimum(0);
        bar.setExtent(1);
        bar.setPageIncrement(5);
        bar.setStepIncrement(1);
        // Initial height is half the editor shell's height; paintFigure later overrides the
        // bounds.
        bar.setPreferredSize(16, chartEditor.getSite().getShell().getBounds().height/2);
        bar.setValue(50);
        add(bar);
        bar.addPropertyChangeListener("value", new PropertyChangeListener(){ //$NON-NLS-1$
            public void propertyChange(PropertyChangeEvent evt) {
                int factor = ZoomBar.this.bar.getValue();
                // Inverted, so the starting value 50 gives zoom 0, a value of 45 gives 5 and 0
                // gives 50.
                figure.setZoom(50-factor);
            }
        });
        setToolTip(label);
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        super.paintFigure(graphics);
        // Bounds come from the parent rather than this figure and are reapplied on every paint.
        bar.setBounds(getParent().getBounds());
        bar.revalidate();
    }

}
