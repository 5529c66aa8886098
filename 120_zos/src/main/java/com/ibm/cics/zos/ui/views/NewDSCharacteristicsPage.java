/*
 * Builds and validates a wizard page where the user describes a new data set: its name, type,
 * space units and quantities, directory blocks, record format, record length, block size, volume
 * serial and generic unit. createControl lays out the widgets, applies defaults and then runs
 * updateControls. Every widget listener and every public setter calls updateControls again, so the
 * whole page is rechecked after each change. updateControls walks the fields in a fixed order and
 * skips later checks once one fails (the type check aside). It shows that failure as the page
 * error, sets page completion, and enables, disables or clears dependent controls. The getters
 * turn widget state back into model values for the owning DataSetWizard; setInitialPath and
 * setSourceDataset must be set before createControl, because only setDefaults reads them.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.DataSet.NewDatasetType;
import com.ibm.cics.zos.model.DataSet.RecordFormat;
import com.ibm.cics.zos.model.DataSet.SpaceUnits;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewDSCharacteristicsPage extends WizardPage
{

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Public field, assigned in createControl from the TextInput's text widget, so it is null
	 * until the controls exist.
	 */
	public Text textDatasetName;

	private static final int GENERIC_UNIT_MAX_LENGTH = 8;

	private static final int VOLUME_SERIAL_MAX_LENGTH = 6;

	/**
	 * Inclusive upper bound for both the primary and the secondary quantity; updateControls also
	 * requires the primary to be at least 1 and the secondary at least 0.
	 */
	private static final int MAX_SPACE_ALLOCATION = 16777215; // 0x00FFFFFF

	/**
	 * Inclusive upper bound applied to both record length and block size in updateControls, so
	 * 32761 in either field fails.
	 */
	private static final int MAXIMUM_LRECL_OR_BLKSIZE = 32760;

	/**
	 * Owning wizard, used to validate the data set name and to pass name edits on to its other
	 * pages.
	 */
	private DataSetWizard parentWizard;

	private Text textRecordLength;

	private Text textBlockSize;

	private Text textVolumeSerial;

	private Text textGenericUnit;

	private Button btnLibrary;

	private Button btnPds;

	private Button btnSequential;

	private Button btnBlocks;

	private Button btnTracks;

	private Button btnCylinders;

	private Text textPrimaryQuantity;

	private Text textSecondaryQuantity;

	private Text textDirectoryBlocks;

	private Button btnFixed;

	private Button btnVariable;

	private Button btnUndefined;

	private Button btnBlocked;

	private Button btnStandardOrSpanned;

	private Button btnPrintCCNone;

	private Button btnPrintCCASA;

	private Button btnPrintCCMachineCode;

	private Label lblDirectoryBlocks;

	private Label lblRecordLength;

	/**
	 * Reentrancy guard for updateControls. That method calls setText on the directory blocks and
	 * record length fields, which fires their modify listeners, which call updateControls again;
	 * while the flag is set, those nested calls return at once.
	 */
	private boolean updatingControls = false;

	/**
	 * Text placed in the name field by setDefaults; null leaves the field empty.
	 */
	private String initialPath;

	/**
	 * When true before createControl, setDefaults fills in a preset: PDSE, FB, record length 80,
	 * block units with 300 primary and 100 secondary, block size 0 and 20 directory blocks.
	 */
	public boolean setSourceDataset = false;

	/**
	 * Only stores the wizard; the widget fields stay null until createControl, so the getters and
	 * setters cannot be used before then.
	 */
	public NewDSCharacteristicsPage(DataSetWizard parentWizard)
	{
		super("dsCharacteristicsPage"); //$NON-NLS-1$
		this.setTitle(ZOSCoreUIMessages.NewDSCharacteristicsPage_Title);
		this.setDescription(ZOSCoreUIMessages.NewDSCharacteristicsPage_Description);
		this.parentWizard = parentWizard;
	}

	@Override
	public void createControl(Composite parent)
	{
		// Two-column grid: each row is a caption on the left and its control or group on the
		// right.
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		container.setLayout(new GridLayout(2, false));

		Label lblDatasetName = new Label(container, SWT.NONE);
		lblDatasetName.setText(ZOSCoreUIMessages.NewDSNamePage_DatasetName);

		// TextInput creates the text widget paired with the label; its text field becomes
		// textDatasetName.
		TextInput textInput = new TextInput(container, lblDatasetName);
		textInput.setNumberOfCharacters(44);

		textDatasetName = textInput.text;
		EnsureUppercaseListener.attach(textDatasetName);
		// Name edits are first passed to the other wizard pages, then revalidated through
		// updateControls.
		textDatasetName.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				updateOtherDatasetNames();
				updateControls();
			}
		});

		Label lblType = new Label(container, SWT.NONE);
		lblType.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Type);

		Group groupType = new Group(container, SWT.NONE);
		groupType.setLayout(new GridLayout(3, false));

		// Radio group for the data set type; getDatasetType maps Library to PDSE, Partitioned to
		// PDS and Sequential to PS.
		btnLibrary = new Button(groupType, SWT.RADIO);
		btnLibrary.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Library);
		btnLibrary.addSelectionListener(new ButtonSelectionListener());
		btnPds = new Button(groupType, SWT.RADIO);
		btnPds.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Partitioned);
		btnPds.addSelectionListener(new ButtonSelectionListener());
		btnSequential = new Button(groupType, SWT.RADIO);
		btnSequential.setSize(95, 22);
		btnSequential.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Sequential);
		btnSequential.addSelectionListener(new ButtonSelectionListener());

		Label lblSpaceUnits = new Label(container, SWT.NONE);
		lblSpaceUnits.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		lblSpaceUnits.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Space);

		Group groupSpaceUnits = new Group(container, SWT.NONE);
		groupSpaceUnits.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Units);
		groupSpaceUnits.setLayout(new GridLayout(3, false));

		// Space unit radios; none is selected until setSpaceUnits or the user picks one, and
		// updateControls reports no selection as an error.
		btnBlocks = new Button(groupSpaceUnits, SWT.RADIO);
		btnBlocks.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blocks);
		btnBlocks.addSelectionListener(new ButtonSelectionListener());
		btnTracks = new Button(groupSpaceUnits, SWT.RADIO);
		btnTracks.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Tracks);
		btnTracks.addSelectionListener(new ButtonSelectionListener());
		btnCylinders = new Button(groupSpaceUnits, SWT.RADIO);
		btnCylinders.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Cylinders);
		btnCylinders.addSelectionListener(new ButtonSelectionListener());

		// Empty filler so the allocation group lands in the right-hand column.
		new Label(container, SWT.NONE);

		Group grpAllocation = new Group(container, SWT.NONE);
		grpAllocation.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Allocation);
		grpAllocation.setLayout(new GridLayout(6, false));

		Label lblPrimaryQuantity = new Label(grpAllocation, SWT.NONE);
		lblPrimaryQuantity.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Primary);
		textPrimaryQuantity = new Text(grpAllocation, SWT.BORDER);

		TextInput.setAccessibleLabel(textPrimaryQuantity, lblPrimaryQuantity);

		GridData gd_textPrimaryQuantity = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textPrimaryQuantity.widthHint = 60;
		textPrimaryQuantity.setLayoutData(gd_textPrimaryQuantity);
		textPrimaryQuantity.addModifyListener(new TextModifyListener());
		Label lblSecondaryQuantity = new Label(grpAllocation, SWT.NONE);
		lblSecondaryQuantity.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Secondary);
		textSecondaryQuantity = new Text(grpAllocation, SWT.BORDER);

		TextInput.setAccessibleLabel(textSecondaryQuantity, lblSecondaryQuantity);

		GridData gd_textSecondaryQuantity = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textSecondaryQuantity.widthHint = 60;
		textSecondaryQuantity.setLayoutData(gd_textSecondaryQuantity);
		textSecondaryQuantity.addModifyListener(new TextModifyListener());

		// Directory blocks start disabled; updateControls enables them only for the PDS and PDSE
		// types.
		lblDirectoryBlocks = new Label(grpAllocation, SWT.NONE);
		lblDirectoryBlocks.setEnabled(false);
		lblDirectoryBlocks.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_DirBlocks);
		textDirectoryBlocks = new Text(grpAllocation, SWT.BORDER);

		TextInput.setAccessibleLabel(textDirectoryBlocks, lblDirectoryBlocks);

		GridData gd_textDirectoryBlocks = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textDirectoryBlocks.widthHint = 30;
		textDirectoryBlocks.setLayoutData(gd_textDirectoryBlocks);
		textDirectoryBlocks.setEnabled(false);
		textDirectoryBlocks.addModifyListener(new TextModifyListener());

		/*
		 * RecordFormat
		 */
		Label lblRecordFormat = new Label(container, SWT.NONE);
		GridData gd_lblRecordFormat = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_lblRecordFormat.verticalIndent = 5;
		lblRecordFormat.setLayoutData(gd_lblRecordFormat);
		lblRecordFormat.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_RecordFormat);

		/*
		 * Composite for the record format controls: Fixed...Blocked Standard/Spanned, Print Control Characters
		 */
		Composite compositeRecordFormat = new Composite(container, SWT.NONE);
		GridData gd_compositeRecordFormat = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_compositeRecordFormat.heightHint = 121;
		compositeRecordFormat.setLayoutData(gd_compositeRecordFormat);
		compositeRecordFormat.setLayout(new GridLayout(3, false));

		// Fixed, Variable and Undefined are radios for the first letter of the record format;
		// Blocked and Standard/Spanned are independent check boxes that add B and S.
		btnFixed = new Button(compositeRecordFormat, SWT.RADIO);
		btnFixed.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Fixed);
		btnFixed.addSelectionListener(new ButtonSelectionListener());

		btnVariable = new Button(compositeRecordFormat, SWT.RADIO);
		btnVariable.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Variable);
		btnVariable.addSelectionListener(new ButtonSelectionListener());

		btnUndefined = new Button(compositeRecordFormat, SWT.RADIO);
		btnUndefined.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Undefined);
		btnUndefined.addSelectionListener(new ButtonSelectionListener());

		btnBlocked = new Button(compositeRecordFormat, SWT.CHECK);
		btnBlocked.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blockec);
		btnBlocked.addSelectionListener(new ButtonSelectionListener());

		btnStandardOrSpanned = new Button(compositeRecordFormat, SWT.CHECK);
		btnStandardOrSpanned.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));

		btnStandardOrSpanned.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_StandardOrSpanned);
		btnStandardOrSpanned.addSelectionListener(new ButtonSelectionListener());

		Group groupPrinterControlChars = new Group(compositeRecordFormat, SWT.NONE);
		groupPrinterControlChars.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		groupPrinterControlChars.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_PrinterControlChars);
		groupPrinterControlChars.setLayout(new GridLayout(3, false));

		// None starts selected so the print control group always has a choice; setRecordFormat
		// recomputes it from A and M.
		btnPrintCCNone = new Button(groupPrinterControlChars, SWT.RADIO);
		btnPrintCCNone.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_PrintCC_None);
		btnPrintCCNone.setSelection(true);
		btnPrintCCNone.addSelectionListener(new ButtonSelectionListener());
		btnPrintCCASA = new Button(groupPrinterControlChars, SWT.RADIO);
		btnPrintCCASA.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_ASA);
		btnPrintCCASA.addSelectionListener(new ButtonSelectionListener());
		btnPrintCCMachineCode = new Button(groupPrinterControlChars, SWT.RADIO);
		btnPrintCCMachineCode.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_MachineCode);
		btnPrintCCMachineCode.addSelectionListener(new ButtonSelectionListener());
		/*
		 * /RecordFormat
		 */

		lblRecordLength = new Label(container, SWT.NONE);
		lblRecordLength.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_RecordLength);
		textRecordLength = new Text(container, SWT.BORDER);

		TextInput.setAccessibleLabel(textRecordLength, lblRecordLength);

		GridData gd_textRecordLength = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_textRecordLength.widthHint = 120;
		textRecordLength.setLayoutData(gd_textRecordLength);
		textRecordLength.addModifyListener(new TextModifyListener());

		Label lblBlockSize = new Label(container, SWT.NONE);
		lblBlockSize.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_BlockSize);
		textBlockSize = new Text(container, SWT.BORDER);

		TextInput.setAccessibleLabel(textBlockSize, lblBlockSize);

		GridData gd_textBlockSize = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_textBlockSize.widthHint = 120;
		textBlockSize.setLayoutData(gd_textBlockSize);
		textBlockSize.addModifyListener(new TextModifyListener());

		Label lblVolumeSerial = new Label(container, SWT.NONE);
		lblVolumeSerial.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_VolumeSerial);

		// Sized with the same six-character limit that updateControls enforces.
		TextInput textInputVolumeSerial = new TextInput(container, lblVolumeSerial);
		textInputVolumeSerial.setNumberOfCharacters(VOLUME_SERIAL_MAX_LENGTH);

		textVolumeSerial = textInputVolumeSerial.text;
		EnsureUppercaseListener.attach(textVolumeSerial);

		GridData gd_textVolumeSerial = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		textVolumeSerial.setLayoutData(gd_textVolumeSerial);
		textVolumeSerial.addModifyListener(new TextModifyListener());

		Label lblGenericUnit = new Label(container, SWT.NONE);
		lblGenericUnit.setText(ZOSCoreUIMessages.NewDSCharacteristicsPage_GenericUnit);

		TextInput textInputGenericUnit = new TextInput(container, lblGenericUnit);
		textInputGenericUnit.setNumberOfCharacters(GENERIC_UNIT_MAX_LENGTH);

		textGenericUnit = textInputGenericUnit.text;
		EnsureUppercaseListener.attach(textGenericUnit);

		GridData gd_textGenericUnit = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textGenericUnit.widthHint = 120;
		textGenericUnit.setLayoutData(gd_textGenericUnit);
		textGenericUnit.addModifyListener(new TextModifyListener());

		// Defaults are applied only after every widget exists, because the setters touch all the
		// controls; updateControls then sets the error and completion state for whatever the
		// defaults left.
		setDefaults();

		updateControls();

		// The help context is attached to the whole shell, not just this page's container.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());
	}

	private String getHelpContextID()
	{
		return "com.ibm.cics.zos.core.ui.new_dataset_wizard"; //$NON-NLS-1$ 
	}

	/**
	 * Order matters here: each setter runs updateControls, which blanks the directory blocks field
	 * whenever the type is not PDS or PDSE, so the type is set to PDSE before the directory blocks
	 * are filled in.
	 */
	private void setDefaults()
	{
		if (initialPath != null)
		{
			textDatasetName.setText(initialPath);
			textDatasetName.setFocus();
			// Places the caret at the end of the preset name.
			textDatasetName.setSelection(textDatasetName.getText().length());
		}

		if (setSourceDataset)
		{
			setDatasetType(NewDatasetType.PDSE);
			setRecordFormat("FB"); //$NON-NLS-1$
			setRecordLength("80"); //$NON-NLS-1$
			setSpaceUnits(SpaceUnits.BLOCKS);
			setPrimary("300"); //$NON-NLS-1$
			setSecondary("100"); //$NON-NLS-1$
			setBlockSize("0"); //$NON-NLS-1$
			setDirectoryBlocks("20"); //$NON-NLS-1$
		}
	}

	/**
	 * Builds a record format code from the widgets and hands it to RecordFormat.getRecordFormat.
	 * For example, Fixed, Blocked and ASA give "FBA", and Variable with Standard/Spanned gives
	 * "VS". With no first-letter radio chosen it returns QUESTIONMARK without reading the other
	 * controls.
	 */
	public RecordFormat getRecordFormat()
	{
		StringBuilder recfm = new StringBuilder();

		if (btnFixed.getSelection())
			recfm.append('F');
		else if (btnVariable.getSelection())
			recfm.append('V');
		else if (btnUndefined.getSelection())
			recfm.append('U');
		else
			return RecordFormat.QUESTIONMARK;

		// Blocked is dropped for Undefined, so Undefined with a leftover Blocked tick still yields
		// "U".
		if (btnBlocked.getSelection() && !btnUndefined.getSelection())
			recfm.append('B');

		if (btnStandardOrSpanned.getSelection())
			recfm.append('S');

		// At most one of A or M is added, with ASA taking precedence if both are selected.
		if (btnPrintCCASA.getSelection())
		{
			recfm.append('A');
		}
		else if (btnPrintCCMachineCode.getSelection())
		{
			recfm.append('M');
		}

		return RecordFormat.getRecordFormat(recfm.toString());
	}

	/**
	 * Clears every record format control first, because selecting an SWT radio from code does not
	 * deselect its siblings. Each known letter then ticks its control, in any order, and unknown
	 * letters are ignored; for example, "VBA" ticks Variable, Blocked and ASA. A null recfm throws
	 * at recfm.length().
	 */
	public void setRecordFormat(String recfm)
	{
		btnFixed.setSelection(false);
		btnVariable.setSelection(false);
		btnUndefined.setSelection(false);
		btnBlocked.setSelection(false);
		btnStandardOrSpanned.setSelection(false);
		btnPrintCCASA.setSelection(false);
		btnPrintCCMachineCode.setSelection(false);

		for (int i = 0; i < recfm.length(); ++i)
		{
			switch (recfm.charAt(i))
			{
			case 'A':
				btnPrintCCASA.setSelection(true);
				break;
			case 'B':
				btnBlocked.setSelection(true);
				break;
			case 'F':
				btnFixed.setSelection(true);
				break;
			case 'M':
				btnPrintCCMachineCode.setSelection(true);
				break;
			case 'S':
				btnStandardOrSpanned.setSelection(true);
				break;
			case 'U':
				btnUndefined.setSelection(true);
				break;
			case 'V':
				btnVariable.setSelection(true);
				break;
			default:
				break;
			}
		}

		// None is set here rather than in the loop, so a code with neither A nor M, such as "FB",
		// selects None.
		if (btnPrintCCASA.getSelection() || btnPrintCCMachineCode.getSelection())
			btnPrintCCNone.setSelection(false);
		else
			btnPrintCCNone.setSelection(true);

		updateControls();
	}

	/**
	 * Parsed by getPositiveIntegerFromString, so blank, non-numeric or negative text reads as 0.
	 */
	public long getRecordLength()
	{
		return getPositiveIntegerFromString(textRecordLength.getText());
	}

	/**
	 * Each of these setters writes its field and revalidates. setText also fires the field's
	 * modify listener, so updateControls runs once from the listener and once more here.
	 */
	public void setRecordLength(String reclen)
	{
		textRecordLength.setText(reclen);
		updateControls();
	}

	public void setPrimary(String primary)
	{
		textPrimaryQuantity.setText(primary);
		updateControls();
	}

	public void setSecondary(String secondary)
	{
		textSecondaryQuantity.setText(secondary);
		updateControls();
	}

	public void setBlockSize(String blksize)
	{
		textBlockSize.setText(blksize);
		updateControls();
	}

	public void setDirectoryBlocks(String dirblocks)
	{
		textDirectoryBlocks.setText(dirblocks);
		updateControls();
	}

	/**
	 * Checks Library, Partitioned and Sequential in that order; returns UNKNOWN when none is
	 * selected, which updateControls treats as an error.
	 */
	public NewDatasetType getDatasetType()
	{
		if (btnLibrary.getSelection())
			return NewDatasetType.PDSE;
		else if (btnPds.getSelection())
			return NewDatasetType.PDS;
		else if (btnSequential.getSelection())
			return NewDatasetType.PS;

		return NewDatasetType.UNKNOWN;
	}

	/**
	 * Clears all three radios first, since selecting one from code does not deselect the others;
	 * UNKNOWN leaves none selected. A null argument throws in the switch.
	 */
	public void setDatasetType(NewDatasetType datasetType)
	{
		btnPds.setSelection(false);
		btnLibrary.setSelection(false);
		btnSequential.setSelection(false);

		switch (datasetType)
		{
		case PDS:
			btnPds.setSelection(true);
			break;
		case PDSE:
			btnLibrary.setSelection(true);
			break;
		case PS:
			btnSequential.setSelection(true);
			break;
		default:
			break;
		}

		updateControls();
	}

	/**
	 * Checks Blocks, Cylinders and Tracks in that order; returns UNKNOWN when none is selected.
	 */
	public SpaceUnits getSpaceUnits()
	{
		if (btnBlocks.getSelection())
			return SpaceUnits.BLOCKS;
		else if (btnCylinders.getSelection())
			return SpaceUnits.CYLINDERS;
		else if (btnTracks.getSelection())
			return SpaceUnits.TRACKS;

		return SpaceUnits.UNKNOWN;
	}

	/**
	 * Same clearing pattern as setDatasetType: all three radios are reset, then at most one is
	 * selected.
	 */
	public void setSpaceUnits(SpaceUnits spaceUnits)
	{
		btnBlocks.setSelection(false);
		btnCylinders.setSelection(false);
		btnTracks.setSelection(false);

		switch (spaceUnits)
		{
		case BLOCKS:
			btnBlocks.setSelection(true);
			break;
		case CYLINDERS:
			btnCylinders.setSelection(true);
			break;
		case TRACKS:
			btnTracks.setSelection(true);
			break;
		default:
			break;
		}
		updateControls();
	}

	/**
	 * Parses a whole decimal number and maps null, empty, non-numeric, negative and out-of-range
	 * text to 0. For example, "12" gives 12, while "-5", "1.5" and a 20-digit number that
	 * overflows long all give 0. Callers therefore cannot tell a typed 0 from bad input, which is
	 * why the secondary check compares the raw text.
	 */
	static long getPositiveIntegerFromString(String s)
	{
		if (s == null || s.isEmpty())
			return 0;

		try
		{
			long result = Long.parseLong(s);
			if (result < 0)
			{
				result = -1;
				return 0;
			}
			return result;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * Checks name, type, space units, primary, secondary, directory blocks, record format, record
	 * length, block size, volume serial and generic unit, in that order. Each check after the type
	 * runs only while pageCompleteSoFar is still true, so the first failing check's message is the
	 * one shown. Flags set from the type and the record format drive which dependent controls are
	 * enabled and which block size rule applies.
	 */
	public void updateControls()
	{
		if (updatingControls)
			return;

		updatingControls = true;

		String message;
		boolean pageCompleteSoFar = true;

		boolean dirBlocksRequired = false;
		boolean blockedEnabled = true; // false => check box not enabled
		boolean blockedRequired = false;
		boolean stdOrSpannedEnabled = true;
		boolean undefinedAllowed = true;

		boolean recordLengthEnabled = true;
		boolean blkSizeMustEqualLrecl = false;
		boolean blkSizeMustBeMultipleLrecl = false;
		boolean blkSizeMustBeAtLeast4MoreThanLrecl = false;
		boolean lreclMustBeAtLeast5 = false;

		boolean blksizeRequired = false;
		boolean recordLengthRequired = true;
		long quantity;
		long primaryQuantity;
		long recordLength = 0;
		long blockSize;

		// Cleared first so a message from an earlier call disappears once the input is corrected.
		setErrorMessage(null);

		// Dataset name first...
		String datasetName = textDatasetName.getText();
		// A null result from the wizard means the name is acceptable; any other value is the error
		// text.
		message = parentWizard.validateDatasetName(datasetName);

		if (message != null)
		{
			setErrorMessage(message);
			pageCompleteSoFar = false;
		}

		// This switch runs even after a name failure, so with no type chosen its message replaces
		// the name message. PDS and PDSE need directory blocks and disable Standard/Spanned; PS
		// allows Standard/Spanned.
		DataSet.NewDatasetType dsType = getDatasetType();
		switch (dsType)
		{
		case UNKNOWN:
			setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Select_Dataset_Type);
			pageCompleteSoFar = false;
			stdOrSpannedEnabled = false;
			dirBlocksRequired = false;
			break;

		case PDS:
		case PDSE:
			dirBlocksRequired = true;
			stdOrSpannedEnabled = false;
			break;

		case PS:
			dirBlocksRequired = false;
			stdOrSpannedEnabled = true;
			break;

		default:
			break;
		}

		if (pageCompleteSoFar)
		{
			DataSet.SpaceUnits spaceUnits = getSpaceUnits();
			switch (spaceUnits)
			{
			case UNKNOWN:
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Select_Space_Units);
				pageCompleteSoFar = false;
				btnUndefined.setEnabled(true);
				break;

			case BLOCKS:
				break;

			default:
				btnUndefined.setEnabled(true);
				break;
			}
		}

		if (pageCompleteSoFar)
		{
			primaryQuantity = getPrimaryAllocation();
			// Blank or "abc" parse to 0 and fail here, as does 16777216; values from 1 through
			// 16777215 pass.
			if (primaryQuantity < 1 || primaryQuantity > MAX_SPACE_ALLOCATION)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Primary_Allocation_Numeric_Limits);
				pageCompleteSoFar = false;
			}
		}

		if (pageCompleteSoFar)
		{
			quantity = getSecondaryAllocation();
			if (quantity < 0 || quantity > MAX_SPACE_ALLOCATION)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Secondary_Allocation_Numeric_Limits);
				pageCompleteSoFar = false;
			}
			else
			{
				//
				// If the value of the secondary allocation is zero
				// and the zero was not entered, issue an error message
				//
				if (quantity == 0)
				{
					String saText = textSecondaryQuantity.getText();
					if (!saText.equals("0"))
					{
						setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Secondary_Allocation_Numeric_Limits);
						pageCompleteSoFar = false;
					}
				}
			}
		}

		// These enable steps run whether or not the earlier checks passed, so the directory field
		// follows the type at once. Leaving PDS or PDSE also erases the text, whose modify event
		// returns early through the guard.
		lblDirectoryBlocks.setEnabled(dirBlocksRequired);
		textDirectoryBlocks.setEnabled(dirBlocksRequired);
		if (!dirBlocksRequired)
			textDirectoryBlocks.setText(""); //$NON-NLS-1$

		// Directory blocks must be at least 1; blank or non-numeric text reads as 0 and fails.
		if (pageCompleteSoFar && dirBlocksRequired)
		{
			quantity = getDirectoryBlocks();
			if (quantity < 1)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Directory_BlocksNumeric_Limits);
				pageCompleteSoFar = false;
			}
		}

		btnUndefined.setEnabled(undefinedAllowed);
		if (!undefinedAllowed)
			btnUndefined.setSelection(false);

		if (pageCompleteSoFar)
		{
			// F, FA and FM require the block size to equal the record length. FB, FBA and FBM
			// require a multiple of it. The listed V codes require a block size of at least the
			// record length plus 4 and a record length of at least 5. Codes not listed reach
			// default and add no rule.
			RecordFormat recordFormat = getRecordFormat();
			switch (recordFormat)
			{
			case F:
			case FA:
			case FM:
				blockedEnabled = true;
				blkSizeMustEqualLrecl = true;
				break;

			case FB:
			case FBA:
			case FBM:
				blockedEnabled = true;
				blkSizeMustBeMultipleLrecl = true;
				break;

			case V:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			case VB:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			case VM:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			case VA:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			case VBM:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			case VBA:
				blockedEnabled = true;
				blkSizeMustBeAtLeast4MoreThanLrecl = true;
				lreclMustBeAtLeast5 = true;
				break;

			// Undefined formats need no record length: the field is disabled and later forced to
			// "0", and Blocked and Standard/Spanned are turned off and cleared.
			case U:
			case UA:
			case UM:
				recordLengthEnabled = false;
				recordLengthRequired = false;
				stdOrSpannedEnabled = false;
				blockedEnabled = false;
				blksizeRequired = false;
				break;

			case NONE:
			case QUESTIONMARK:
			case UNKNOWN:
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Select_Record_Format);
				pageCompleteSoFar = false;
				break;

			default:
				break;
			}
		}

		// Applied even when earlier checks failed; if the record format switch was skipped, the
		// flag keeps its initial true value.
		if (blockedEnabled)
		{
			if (blockedRequired)
			{
				btnBlocked.setEnabled(false); // user could not unclick it
				btnBlocked.setSelection(true);
			}
			else
			{
				btnBlocked.setEnabled(true);
			}
		}
		else
		{
			btnBlocked.setEnabled(false);
			btnBlocked.setSelection(false); // User could not select it
		}

		// Enabled only for the sequential type, and not for undefined formats; clearing the tick
		// when disabled stops getRecordFormat from adding S.
		btnStandardOrSpanned.setEnabled(stdOrSpannedEnabled);
		if (!stdOrSpannedEnabled)
			btnStandardOrSpanned.setSelection(false);

		textRecordLength.setEnabled(recordLengthEnabled);
		lblRecordLength.setEnabled(recordLengthEnabled);
		// Writing "0" fires a modify event that returns early through the guard; getRecordLength
		// then reads 0 for undefined formats.
		if (!recordLengthEnabled)
			textRecordLength.setText("0"); //$NON-NLS-1$

		// For a variable format: blank reads as 0 and fails as required, 4 fails the at-least-5
		// rule, 5 passes and 32761 fails the upper limit.
		if (pageCompleteSoFar && recordLengthEnabled)
		{
			recordLength = getRecordLength();
			if (recordLength < 0)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_RecLen_Numeric);
				pageCompleteSoFar = false;
			}
			else if (recordLengthRequired && recordLength == 0)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Record__Length_Required);
				pageCompleteSoFar = false;
			}
			else if (recordLength > MAXIMUM_LRECL_OR_BLKSIZE)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_RecLen_Not_Exceed_32760);
				pageCompleteSoFar = false;
			}
			else if (lreclMustBeAtLeast5 && recordLength < 5)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_RecLen_Must_Exceed_4);
				pageCompleteSoFar = false;
			}
		}

		// A block size of 0, including blank text, passes every rule here, because each comparison
		// with the record length requires blockSize > 0. With record length 80, FB accepts 3120
		// (39 × 80) but rejects 3100, and F accepts only 80. With record length 255, V accepts 259
		// and rejects 258.
		if (pageCompleteSoFar)
		{
			blockSize = getBlockSize();
			if (blockSize < 0)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blksize_Numeric);
				pageCompleteSoFar = false;
			}
			else if (blockSize > MAXIMUM_LRECL_OR_BLKSIZE)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_BlksizeNot_Not_Exceed_32760);
				pageCompleteSoFar = false;
			}
			else if (blksizeRequired && blockSize < 1)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blksize_Must_Greater_0);
				pageCompleteSoFar = false;
			}
			else if (blkSizeMustEqualLrecl && blockSize > 0 && blockSize != recordLength)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blksize_Must_Equal_Reclen);
				pageCompleteSoFar = false;
			}
			else if (blkSizeMustBeMultipleLrecl && blockSize > 0)
			{
				boolean failed = true;
				// The record length guard keeps the modulo from dividing by zero; a zero record
				// length counts as a failure.
				if (recordLength > 0)
					if (blockSize % recordLength == 0)
						failed = false;

				if (failed)
				{
					setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blksize_Multiple_Reclen);
					pageCompleteSoFar = false;
				}
			}
			else if (blkSizeMustBeAtLeast4MoreThanLrecl && blockSize > 0
					&& blockSize < recordLength + 4)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Blksize_Must_Equal_Reclen_Plus_4);
				pageCompleteSoFar = false;
			}
		}

		if (pageCompleteSoFar)
		{
			// A volume serial longer than six characters fails. Otherwise
			// Utilities.validateUnitOrVolumeChars checks its characters, and the message of any
			// IllegalArgumentException it throws becomes the page error.
			if (textVolumeSerial.getText().length() > VOLUME_SERIAL_MAX_LENGTH)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Volume_Length_Max_6);
				pageCompleteSoFar = false;
			}
			else
			{
				try
				{
					Utilities.validateUnitOrVolumeChars(textVolumeSerial.getText(),
							ZOSCoreUIMessages.NewDSCharacteristicsPage_VolumeSerial);
				}
				catch (IllegalArgumentException e)
				{
					setErrorMessage(e.getMessage());
					pageCompleteSoFar = false;
				}
			}
		}

		if (pageCompleteSoFar)
		{
			// Same pattern as the volume serial, with an eight-character limit and the generic
			// unit caption passed to the validator.
			if (textGenericUnit.getText().length() > GENERIC_UNIT_MAX_LENGTH)
			{
				setErrorMessage(ZOSCoreUIMessages.NewDSCharacteristicsPage_Generic_Unit_Max_8);
				pageCompleteSoFar = false;
			}
			else
			{
				try
				{
					Utilities.validateUnitOrVolumeChars(textGenericUnit.getText(),
							ZOSCoreUIMessages.NewDSCharacteristicsPage_GenericUnit);
				}
				catch (IllegalArgumentException e)
				{
					setErrorMessage(e.getMessage());
					pageCompleteSoFar = false;
				}
			}
		}

		// Completion reflects only this latest run; JFace reads the flag when enabling the
		// wizard's buttons.
		setPageComplete(pageCompleteSoFar);

		// Cleared so the next listener event revalidates the page.
		updatingControls = false;

	}

	/**
	 * Passes the current name and this page to the wizard so the other pages can pick up the edit.
	 */
	private void updateOtherDatasetNames()
	{
		parentWizard.updateDataSetNameInOtherPages(textDatasetName.getText(), this);
	}

	/**
	 * @return the block size - if not a valid number then 0
	 */
	public long getBlockSize()
	{
		return getPositiveIntegerFromString(textBlockSize.getText());
	}

	/**
	 * Reads 0 when blank or invalid, and also when updateControls has cleared the field because
	 * the type is not PDS or PDSE.
	 */
	public long getDirectoryBlocks()
	{
		return getPositiveIntegerFromString(textDirectoryBlocks.getText());
	}

	/**
	 * Blank text also reads as 0 here; only updateControls tells a typed 0 from bad input, by
	 * comparing the raw text.
	 */
	public long getSecondaryAllocation()
	{
		return getPositiveIntegerFromString(textSecondaryQuantity.getText());
	}

	/**
	 * @return the primary allocation - if not a valid number then 0
	 */
	public long getPrimaryAllocation()
	{
		return getPositiveIntegerFromString(textPrimaryQuantity.getText());
	}

	/**
	 * Returns the field's text unparsed; its length and characters are checked in updateControls.
	 */
	public String getVolume()
	{
		return textVolumeSerial.getText();
	}

	public String getGenericUnit()
	{
		return textGenericUnit.getText();
	}

	/*
	 * Event handlers
	 */

	private class ButtonSelectionListener extends SelectionAdapter
	{
		@Override
		public void widgetSelected(SelectionEvent e)
		{
			updateControls();
		}
	}

	/**
	 * Attached to every text field except the name, which has its own listener that also informs
	 * the other pages.
	 */
	private class TextModifyListener implements ModifyListener
	{
		@Override
		public void modifyText(ModifyEvent e)
		{
			updateControls();
		}
	}

	/**
	 * Only setDefaults reads the stored path during createControl, so this must be called before
	 * the page's controls are created.
	 */
	public void setInitialPath(String anInitialPath)
	{
		initialPath = anInitialPath;
	}

}
