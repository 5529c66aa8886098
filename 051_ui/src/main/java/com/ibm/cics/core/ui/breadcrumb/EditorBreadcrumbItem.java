/*
 * Draws one breadcrumb element as a composite holding an image label and a text label, both filled
 * from the label provider when the crumb is built. The crumb is an SWT Item, so what shows on
 * screen is a separate composite created in the parent, and dispose has to remove that too. A
 * mouse-down anywhere on the crumb forces focus to the composite only when a popup menu has been
 * set. The focus listener then updates hasFocus and redraws, and the paint listener draws a focus
 * rectangle while that flag is set.
 */
package com.ibm.cics.core.ui.breadcrumb;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;

public class EditorBreadcrumbItem extends Item {

	static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Software " +
        "5655-Y04 " +
        "(c) Copyright Acme Software 2009, 2014 " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Software.";
	
	/**
	 * Must be both a BreadcrumbLabelProvider and an ILabelProvider, or the casts in createControl
	 * throw ClassCastException.
	 */
	private IBaseLabelProvider labelProvider;
	private Object element;

	private Composite myParentComposite;
	private Composite myCrumbComposite = null;
	private Label crumbImage = null;
	private Label crumbLabel = null;
	private boolean hasFocus = false;
	

	public EditorBreadcrumbItem(Object element, Composite parent, IBaseLabelProvider labelP) {
		super(parent, SWT.NONE);
		this.element = element;
		this.myParentComposite = parent;
		this.labelProvider = labelP;
		
		createControl();
	}
	
	public void setPopupMenu(Menu m) {
		// The same menu goes on the composite and both labels, so right-clicking any part of the
		// crumb shows it.
		if(crumbImage != null && crumbLabel != null) {
			myCrumbComposite.setMenu(m);
			crumbImage.setMenu(m);
			crumbLabel.setMenu(m);
		}
	}
	
	public void showPopupMenu() {
		// Reads the menu from the label, so it shows only what setPopupMenu attached.
		final Menu m = crumbLabel.getMenu();
		if (m != null) {
			m.setVisible(true);
		}
	}

	/**
	 * Create the Breadcrumb Item and apply some formatting
	 */
	private void createControl() {
		// create the composite that contains the image and/or label
		myCrumbComposite = new Composite(myParentComposite, SWT.NONE);
		// set the tool tip for the displayed item
		myCrumbComposite.setToolTipText(((BreadcrumbLabelProvider)labelProvider).getTooltipText(element));
		
		// use a GridLayout
		GridLayout imgLabLayout = new GridLayout(2, false);
		imgLabLayout.horizontalSpacing = 3;
		myCrumbComposite.setLayout(imgLabLayout);
		
		crumbImage = new Label (myCrumbComposite, SWT.NONE);
		crumbImage.setToolTipText(((BreadcrumbLabelProvider)labelProvider).getTooltipText(element));
		Image image = ((ILabelProvider)labelProvider).getImage(element);
		crumbImage.setImage(image);
		
		crumbLabel = new Label (myCrumbComposite, SWT.NONE);
		crumbLabel.setToolTipText(((BreadcrumbLabelProvider)labelProvider).getTooltipText(element));
		String description = ((ILabelProvider)labelProvider).getText(element);
		if (description == null) {
			// the label does not accept null text
			description = "";
		}
		crumbLabel.setText(description); 
		crumbLabel.setToolTipText(((BreadcrumbLabelProvider)labelProvider).getTooltipText(element));
		
		// Item.setText also rejects null, so the empty-string replacement covers this call as
		// well.
		setText(description);

		myCrumbComposite.addPaintListener(new PaintListener() {
			/*
			 * Paints the focus rectangle on the EditorBreadcrumbItem while it has focus
			 * @see org.eclipse.swt.events.PaintListener#paintControl(org.eclipse.swt.events.PaintEvent)
			 */
			@Override
			public void paintControl(PaintEvent e) {
				if(hasFocus){
					e.gc.drawFocus(e.x, e.y, e.width, e.height);
				}
				
			}
		});
		MouseListener myMouseListener = new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				if (myCrumbComposite.getMenu()!=null) {
					// Taking focus fires the focus listener below, which sets hasFocus and redraws
					// with the focus rectangle.
					myCrumbComposite.forceFocus();
				}
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
		}; 
		myCrumbComposite.addMouseListener(myMouseListener);
		crumbImage.addMouseListener(myMouseListener);
		crumbLabel.addMouseListener(myMouseListener);
		
		myCrumbComposite.addFocusListener(new FocusListener(){
			@Override
			public void focusLost(FocusEvent e) {
				setFocus(false);
			}
			@Override
			public void focusGained(FocusEvent e) {
				setFocus(true);
			}
		});
	}
	
	public Control getControl() {
		return myCrumbComposite;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// The composite belongs to the parent, not to this Item, so it must be disposed here or it
		// stays on screen after BreadcrumbViewer.refresh disposes the item.
		myCrumbComposite.dispose();
	}
	
	/**
	 * Marks this crumb as focused or not and redraws it
	 * 
	 * @param f if <code>true</code> marks the crumb as focused
	 */
	public void setFocus(boolean f) {
		if (f) {
			this.hasFocus = true;
		} else {
			this.hasFocus = false;
		}
		
		// The redraw makes the paint listener add or drop the focus rectangle.
		myCrumbComposite.redraw();
	}
	
	 /* Returns <code>true</code> if this crumb has focus.
	 * 
	 * @return if this crumb has focus 
	 */
	public boolean hasFocus(){
		// Reports the flag set through setFocus, not whether an SWT control holds keyboard focus.
		return this.hasFocus;
	}
}
