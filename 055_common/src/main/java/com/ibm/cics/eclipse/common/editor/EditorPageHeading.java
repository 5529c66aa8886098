package com.ibm.cics.eclipse.common.editor;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * An extended editor page heading. This allows for cases where simply showing the title is not
 * sufficient. The two rows can be used for error messages, toolbars and contextual information.
 */
public class EditorPageHeading extends Canvas implements FormEditorConstants {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2009, 2014 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * Font keys into the title label's widget data; setTitleFont looks the Font up under these
	 * keys, so both must be stored before the first setTitleFont call.
	 */
	private static final String SMALL_FONT = "SMALL_FONT"; //$NON-NLS-1$
	private static final String BIG_FONT = "BIG_FONT"; //$NON-NLS-1$
	private ToolBarManager toolBarManager;

	private Image image;

	private Label imageLabel;

	private CLabel titleLabel;

	private FormToolkit formToolkit;

	private String pageTitle;

	private Image titleImage;

	private IError error;

	private Listener listener;

	void setListener(Listener aListener) {
		listener = aListener;
	}

	/**
	 * @param parent
	 *            the parent composite
	 * @param aFormToolkit
	 *            the toolkit supplying the heading colors
	 */
	public EditorPageHeading(Composite parent, FormToolkit aFormToolkit) {
		// NO_REDRAW_RESIZE avoids repainting the whole canvas on every resize; the gradient
		// background image is instead rebuilt by the resize listener.
		super(parent, SWT.NO_REDRAW_RESIZE);
		formToolkit = aFormToolkit;
		// INHERIT_FORCE makes every child draw over this canvas's gradient background image
		// instead of its own solid background.
		setBackgroundMode(SWT.INHERIT_FORCE);

		// Three columns on the first row: image, title, toolbar. The second-row composite spans
		// all three.
		GridLayout layout = new GridLayout(3, false);
		layout.verticalSpacing = 0;
		setLayout(layout);

		// Create first row of composite, which contains the image and other headings

		GridData data = new GridData(0, SWT.CENTER, false, false);
		imageLabel = new Label(this, SWT.NONE);
		// setData stores this as plain widget data, not as layout data, so the GridLayout does not
		// use it for the image label.
		imageLabel.setData(data);

		titleLabel = new CLabel(this, SWT.NONE);
		titleLabel.setForeground(formToolkit.getColors().getColor(IFormColors.TITLE));
		Font originalFont = titleLabel.getFont();
		// The label's default font is kept as the small font, used for error text; the JFace
		// header font is the big font, used for the page title.
		titleLabel.setData(SMALL_FONT, originalFont);
		titleLabel.setData(BIG_FONT, JFaceResources.getHeaderFont());

		// The title starts in the big font so the page title can be shown before any error is set.
		setTitleFont(BIG_FONT);

		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		titleLabel.setData(data);
		titleLabel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				// A click only reaches the listener while an error is displayed; a click on the
				// plain page title does nothing.
				if (error != null && listener != null) {
					listener.errorSelected(error);
				}
			}

		});

		// grab-horizontal with END alignment pushes the toolbar to the right-hand edge of the
		// first row.
		data = new GridData(SWT.END, SWT.CENTER, true, true);

		createToolbarManager();
		toolBarManager.getControl().setLayoutData(data);

		// The toolbar manager and the last gradient image belong to this heading and are released
		// with it.
		addDisposeListener(new DisposeListener() {
			// Dispose of the toolbar on destruction

			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (toolBarManager != null) {
					toolBarManager.dispose();
				}
				if (image != null && !image.isDisposed()) {
					image.dispose();
				}
			}
		});

		// Create second row composite, which is an empty composite
		Composite aSecondRowComposite = new Composite(this, SWT.NONE);
		data = new GridData(SWT.FILL, 0, true, false);
		data.horizontalSpan = 3;
		aSecondRowComposite.setLayoutData(data);
		aSecondRowComposite.setLayout(new FillLayout());
		createAdditionalHeading(aSecondRowComposite);

		// If no children, hide it
		if (aSecondRowComposite.getChildren().length == 0) {
			aSecondRowComposite.dispose();
		}

		// If control is resized, draw gradient in background
		addControlListener(new ControlListener() {

			@Override
			public void controlMoved(ControlEvent e) {
			}

			@Override
			public void controlResized(ControlEvent e) {
				// The gradient image is sized from the current height, so it has to be rebuilt
				// after every resize.
				initializeGradientBackground();
			}
		});

		// Dispose of the background image when disposed
		addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (getBackgroundImage() != null && !getBackgroundImage().isDisposed()) {
					getBackgroundImage().dispose();
				}
			}

		});

	}

	/**
	 * Override method to create the contents of the second row.
	 * 
	 * @param aComposite
	 */
	protected void createAdditionalHeading(Composite aComposite) {
	}

	protected ToolBarManager getToolBarManager() {
		return toolBarManager;
	}

	/**
	 * Create the toolbar programmatically.
	 */
	private void createToolbarManager() {
		toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(this);
		toolbar.setBackgroundMode(SWT.INHERIT_FORCE);
		// The toolbar is created before the gradient exists, so it copies the canvas colours and
		// relies on INHERIT_FORCE for the image.
		toolbar.setBackground(getBackground());
		toolbar.setForeground(getForeground());
		toolbar.setCursor(getDisplay().getSystemCursor(SWT.CURSOR_HAND));
	}

	/**
	 * Sets the title font on the title label
	 * 
	 * @param titleFontID
	 *            the id of the font
	 * @see #SMALL_FONT
	 * @see #BIG_FONT
	 */
	private void setTitleFont(String titleFontID) {
		// The cast needs the key to be SMALL_FONT or BIG_FONT; any other key gives a null font.
		titleLabel.setFont((Font) titleLabel.getData(titleFontID));
	}

	/**
	 * Paints a gradient background using the form heading colors.
	 */
	private void initializeGradientBackground() {
		// A height of zero cannot back an Image, so the gradient is only built for a positive height.
		int height = getBounds().height;
		if (height <= 0) {
			return;
		}
		image = new Image(null, new Rectangle(0, 0, 500, height));

		GC gc = new GC(image);
		Color topColor = formToolkit.getColors().getColor(IFormColors.H_GRADIENT_END);
		Color bottomColor = formToolkit.getColors().getColor(IFormColors.H_GRADIENT_START);

		gc.setForeground(topColor);
		gc.setBackground(bottomColor);
		gc.fillGradientRectangle(0, 0, 500, height, true);

		gc.setForeground(formToolkit.getColors().getColor(IFormColors.H_BOTTOM_KEYLINE1));
		gc.drawLine(0, height - 2, 500, height - 2);
		gc.setForeground(formToolkit.getColors().getColor(IFormColors.H_BOTTOM_KEYLINE2));
		gc.drawLine(0, height - 1, 500, height - 1);

		gc.dispose();

		// The previous background image is disposed before the new one is set, so each resize
		// leaves only one live image.
		if (getBackgroundImage() != null && !getBackgroundImage().isDisposed()) {
			getBackgroundImage().dispose();
		}

		setBackgroundImage(image);
	}

	/**
	 * Set the title to show in the title label. This will be in the header font.
	 * 
	 * @param pageTitle
	 */
	@SuppressWarnings("restriction")
	public void setTitle(String pageTitle) {
		titleLabel.setText(pageTitle);
		setTitleFont(BIG_FONT);
		// The page title is remembered so clearErrorMessage can restore it after an error replaces
		// the label text.
		this.pageTitle = pageTitle;
		layout();
	}

	/**
	 * Clear the error message, setting the title back to the title of the page
	 */
	public void clearErrorMessage() {
		// This restores the text, font, colour, cursor and image that setErrorMessage changed, and
		// drops the error so title clicks stop notifying the listener.
		titleLabel.setText(pageTitle);
		setTitleFont(BIG_FONT);
		titleLabel.setForeground(formToolkit.getColors().getColor(IFormColors.TITLE));
		titleLabel.setCursor(null);
		imageLabel.setImage(titleImage);
		error = null;
		layout();
	}


	/**
	 * @return the error currently shown in the heading, or null if none
	 */
	public IError getError() {
		return error;
	}

	/**
	 * Set the title to be the specified error message, which has an image associated with it. This is in the same place
	 * as the title for the page
	 * 
	 * @param anError
	 */
	public void setErrorMessage(IError anError) {
		// Errors take the title's place and use the small font; the hand cursor marks the title as
		// clickable.
		titleLabel.setText(EditorHelper.toString(anError));
		setTitleFont(SMALL_FONT);
		error = anError;
		// anError must not be null, because its colour and image are read here.
		titleLabel.setForeground(error.getForegroundColor());

		imageLabel.setImage(error.getImage());
		titleLabel.setCursor(getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		layout();
	}

	/**
	 * Set the page's title image
	 * 
	 * @param titleImage
	 */
	public void setImage(Image titleImage) {
		imageLabel.setImage(titleImage);
		// The image is kept so clearErrorMessage can put it back after an error image was shown.
		this.titleImage = titleImage;
		layout();
	}

	/**
	 * Interface for a class that can be called when an error message is selected (ie the link is clicked on)
	 */
	public interface Listener {

		/**
		 * Handle an error being selected
		 * 
		 * @param anError
		 */
		public void errorSelected(IError anError);
		
	}

}
