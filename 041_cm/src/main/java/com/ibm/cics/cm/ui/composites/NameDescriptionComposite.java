package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A composite that provides two text boxes for Descriptions and Names
 */
public class NameDescriptionComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public Text nameText;
	public Text descText;

	/**
	 * Name/Description composite with an editable name
	 */
	public NameDescriptionComposite(Composite parent, int style) {
		this(parent, style, /* nameReadOnlyText= */null);
	}

	/**
	 * Name/Description composite with fixed name
	 * 
	 * @param parent
	 *            parent composite
	 * @param style
	 *            style
	 * @param nameReadOnlyText
	 *            if specified the Name field is not editable and this
	 *            parameter is used for the value
	 */
	public NameDescriptionComposite(Composite parent, int style,
			String nameReadOnlyText) {
		super(parent, style);

		// Two columns, labels on the left and fields on the right, filled in row order by the
		// widgets below.
		GridLayout gLayout = new GridLayout(2, /*make columns equal width*/false);
		gLayout.marginLeft = 0;
		gLayout.marginRight = 0;
		gLayout.marginTop = 0;
		gLayout.marginWidth = 0;
		gLayout.horizontalSpacing = 10;

		setLayout(gLayout);

		Label nameLabel = new Label(this, SWT.NONE);
		nameLabel.setText(Messages.getString("FIELD.name")); //$NON-NLS-1$
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		// A null read-only name gives an editable field that takes at most 8 characters, is kept
		// in upper case, and is marked mandatory; otherwise nameText stays null.
		if (nameReadOnlyText == null) { // editable Name field
			TextInput nameInput = new TextInput(this, nameLabel);
			int nameBoxLimit = 8;
			nameInput.setNumberOfCharacters(nameBoxLimit);
			nameText = nameInput.text;
			nameText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

			nameText.setTextLimit(nameBoxLimit);
			nameText.addVerifyListener(EnsureUppercaseListener.getSingleton());

			Utilities.addMandatoryField(nameLabel);
		} else { // non-editable Name field
			Label nameValue = new Label(this, SWT.NONE);
			nameValue.setText(nameReadOnlyText);
			nameValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		}

		Label descLabel = new Label(this, SWT.NONE);
		descLabel.setText(Messages.getString("FIELD.description")); //$NON-NLS-1$
		descLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		TextInput descInput = new TextInput(this, descLabel);
		// The description allows up to 50 characters and fills the remaining width of the row.
		int descBoxLimit = 50;
		descInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		descText = descInput.text;
		descText.setTextLimit(descBoxLimit);
	}

}
