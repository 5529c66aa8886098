package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * A composite that groups a boolean button with a label. Wraps the label and the button
 * together properly so that they wrap nicely in narrow columns.
 */
public class WrappedBooleanButton extends Composite implements UIConstants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Button button;
	private Label label;
	private PaintListener labelPaintListener;

	/**
	 * Creates a new instance of the wrapped boolean button. The Style bits should include
	 * 'CHECK' or 'RADIO' to set the style of the button
	 * @param aParent The parent composite 
	 * @param style The style bits to use on the button control.
	 */
	public WrappedBooleanButton(Composite aParent, int style) {
		super(aParent, style);
		// This check runs only when assertions are enabled; otherwise a plain push button is
		// created without complaint.
		assert (style & SWT.CHECK)!=0 || (style & SWT.RADIO)!=0 : "Style bit must include either RADIO or CHECK";
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.bottomMargin = 0;
		tableWrapLayout.topMargin = 0;
		tableWrapLayout.rightMargin = 0;
		tableWrapLayout.leftMargin = 0;
		// Two columns: the button goes in the first column and the label in the second, because
		// that is the order the children are created.
		tableWrapLayout.numColumns = 2;
		
		this.setLayout(tableWrapLayout);
		button = new Button(this, style);
		TableWrapData data = new TableWrapData(TableWrapData.CENTER, TableWrapData.FILL_GRAB);
		this.button.setLayoutData(data);
		
		// SWT.WRAP lets the label text flow onto more lines when the column is narrow, instead of
		// widening the composite.
		label = new Label(this, SWT.WRAP);
		data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.BOTTOM);
		this.label.setLayoutData(data);
		
		// associate the label with the button
		this.button.setData("ASSOCIATED_LABEL", label); //$NON-NLS-1$
		// draws a dotted focus border around the label while the button has focus
		labelPaintListener = new PaintListener() {
			public void paintControl(PaintEvent e) {
				Rectangle bounds = label.getBounds();				
				e.gc.setLineStyle(SWT.LINE_DOT);
				// Paint coordinates are relative to the label, so the border starts at 0,0. It is
				// one pixel smaller because drawRectangle covers width+1 pixels; a 100x20 label
				// gets a 99x19 rectangle on pixels 0..99.
				Rectangle border = new Rectangle(0,0,bounds.width-1,bounds.height-1);
				e.gc.drawRectangle(border);
			}
		};
		// The border painter is attached only while the button has focus. The redraw calls make
		// the border show up or vanish at once.
		button.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				label.addPaintListener(labelPaintListener);
				label.redraw();
			}
			public void focusLost(FocusEvent e) {
				label.removePaintListener(labelPaintListener);
				label.redraw();
			}
		});
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The children are enabled or disabled explicitly, so both the button and the label show
		// the state, not just the composite.
		super.setEnabled(enabled);
		this.button.setEnabled(enabled);
		this.label.setEnabled(enabled);
	}

	/**
	 * Returns the {@link Button} used to represent this boolean option
	 * @return the button
	 */
	public Button getButton() {
		return this.button;
	}

	/**
	 * Sets the text of the label
	 * @param aString The new text for the label
	 */
	public void setText(String aString){
		this.label.setText(aString);
	}
	
	/**
	 * Adapts the components of this control using the specified {@link FormToolkit}
	 * @param toolkit The toolkit to use when adapting this control
	 */
	public void adapt(FormToolkit toolkit){
		toolkit.adapt(this);
		// The button tracks focus and keyboard input when adapted; the label tracks neither.
		toolkit.adapt(button, true, true);
		toolkit.adapt(label, false, false);
	}
}
