package com.ibm.cics.cm.ui.da.composites;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.editors.ValidationUtilities;
import com.ibm.cics.cm.ui.da.model.Configuration;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.utilities.ConfigurationContentProposalProvider;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Builds the configuration name field with content assist and the CICSPlexSM/CSD radio pair, and
 * notifies registered listeners when either changes.
 */
public class ConfigurationComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST"; //$NON-NLS-1$
	private Text text;
	private Button cpsmRadio;
	private Button csdRadio;

	public ConfigurationComposite(Composite parent, int style, FormToolkit toolkit, Phase phase) {

		final Label label = toolkit.createLabel(parent, Messages.getString("ReportQueryEditor.field.CONFIGURATION")); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(label);

		final TextInput input = new TextInput(parent, label);
		input.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		// The field is sized for 12 characters while input is limited to 8.
		input.setNumberOfCharacters(12);
		text = input.text;
		// restrict the number of characters that can be entered
		text.setTextLimit(8);
		
		text.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// The data key is set to TRUE only after content assist is wired up; the cast
				// unboxes it, so a name request before then, when the key is unset, would throw.
				if ((Boolean) text.getData(HAS_CONTENT_ASSIST)) {
					super.getName(e);
					e.result += com.ibm.cics.cm.ui.Messages.getString("ACCESSIBILITY.fieldHasContentAssist"); //$NON-NLS-1$
				}
			}
		});
		
		text.addVerifyListener(EnsureUppercaseListener.getSingleton());			
		// The focus validator is bound to the Configuration present at construction, not to one
		// created later by the modify listener.
		text.addFocusListener(ValidationUtilities.getControlFocusValidationListener(phase.getConfiguration()));		
		
		text.addModifyListener(new ModifyListener() {			
			public void modifyText(ModifyEvent e) {
				if (e.widget instanceof Text) {
					Text config = (Text) e.widget;
					if (phase != null) {
						if (phase.getConfiguration() == null) {
							// A phase with no Configuration gets one on the first edit, so later
							// calls in this listener can use getConfiguration() without a null
							// check.
							phase.setConfiguration(new Configuration("")); //$NON-NLS-1$
						}
						String configString = config.getText();
						if (configString == null || configString.trim().isEmpty()) {
							phase.getConfiguration().setLabel("<Config-name for a CSD file>"); //$NON-NLS-1$
						} else {
							phase.getConfiguration().setLabel(configString);
						}
						// decide on the configuration object used by this phase
						if (phase.getConfigurationTypeForPhase() == Configuration.ConfigurationType.CSD) {
							// the phase only works with a CSD
							csdRadio.setSelection(true);
							// The radios are created after this listener is registered, so this
							// relies on no text change happening before the end of the
							// constructor.
							cpsmRadio.setSelection(false);
							// the type cannot be switched
							cpsmRadio.setEnabled(false);
							csdRadio.setEnabled(false);
						} else if (phase.getConfigurationTypeForPhase() == Configuration.ConfigurationType.CICSPlexSM) {
							// the phase only works with CPSM
							cpsmRadio.setSelection(true);
							csdRadio.setSelection(false);
							// the type cannot be switched
							cpsmRadio.setEnabled(false);
							csdRadio.setEnabled(false);
						} else if ((phase.getGroupies() != null && !phase.getGroupies().isEmpty()) || 
								(phase.getConnection() != null && !phase.getConnection().getLabel().isEmpty()) ||
								 (phase.getLocalSYSID() != null && !phase.getLocalSYSID().getLabel().isEmpty() && (phase.getScope() == null  || phase.getScope().getLabel().isEmpty()))) {
							// the phase has CSD attributes, so default to CSD
							csdRadio.setSelection(true);
							cpsmRadio.setSelection(false);
							cpsmRadio.setEnabled(true);
							csdRadio.setEnabled(true);
						} else if ((phase.getGroupies() != null && !phase.getGroupies().isEmpty() && (phase.getLocalSYSID() != null && !phase.getLocalSYSID().getLabel().isEmpty())) ||
								(phase.getScope() == null ||  phase.getScope().getLabel().isEmpty())) {
							// we cannot determine a type based on this information
							cpsmRadio.setEnabled(true);
							csdRadio.setEnabled(true);
						} else  {
							// the phase has CPSM attributes, so default to CPSM
							cpsmRadio.setSelection(true);
							csdRadio.setSelection(false);
							cpsmRadio.setEnabled(true);
							csdRadio.setEnabled(true);
						}
						// notify listeners that the Configuration has
						// changed
						notifyListeners(true);
					}
				}				
			}
		});

		ConfigurationContentProposalProvider contentProposalProvider = new ConfigurationContentProposalProvider();

        TextContentAdapter textContentAdapter = new TextContentAdapter() {
            @Override
            public void insertControlContents(Control control, String text, int cursorPosition) {
                // Only delegates to the default insert behaviour.
                super.insertControlContents(control, text, cursorPosition);
            }
        };

        ILabelProvider connectionLabelProvider = new LabelProvider() {
            public String getText(Object element) {
            	return ((IContentProposal) element).getLabel();
            }
        };
        LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
        		text, textContentAdapter, contentProposalProvider, null, null, true);
        // An accepted proposal replaces the whole field instead of being inserted at the cursor.
        contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

        contentProposalProvider.addListener(new ConfigurationContentProposalProvider.Listener() {
			@Override
			public void dataAvailable() {
				// The provider may signal from another thread, and SWT widgets may only be touched
				// on the display thread, so the popup refresh is posted to it.
				parent.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
        });
        
        contentProposalAdapter.setLabelProvider(connectionLabelProvider);
        contentProposalAdapter.setEnabled(true);
        //Tell the text that this has a content assist
		text.setData(HAS_CONTENT_ASSIST, Boolean.TRUE);

		// create a blank composite
		Composite blank = toolkit.createComposite(parent, SWT.NONE);
		GridLayout gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		blank.setLayout(gl);
		blank.setLayoutData(new GridData(-1, -1, false, false));
		
		//create a composite to hold the buttons
		Composite options = toolkit.createComposite(parent, SWT.NONE);
		gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		options.setLayout(gl);
		options.setLayoutData(new GridData(SWT.FILL, -1, true, false));

		cpsmRadio = toolkit.createButton(options, "CICSPlexSM", SWT.RADIO); //$NON-NLS-1$
		cpsmRadio.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		//the button is set enabled/disabled according to the content of the Scope and Groupies
		csdRadio = toolkit.createButton(options, "CSD", SWT.RADIO); //$NON-NLS-1$
		csdRadio.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		
		final SelectionListener selectionListener = new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Either radio being selected raises the same notification as a text change.
				notifyListeners(true);
			}
		};

		cpsmRadio.addSelectionListener(selectionListener);
		csdRadio.addSelectionListener(selectionListener);
	}

	public Text getText() {
		return text;
	}
	
	public Button getCPSMRadio() {
		return cpsmRadio;
	}
	
	public Button getCSDRadio() {
		return csdRadio;
	}

	private List<ConfigurationCompositeListener> listeners = new ArrayList<ConfigurationCompositeListener>();

	/**
	 * Extend this class to register for updates on a configuration for this composite
	 * 
	 *  Don't forget to call dispose at the end of the composite's lifecycle
	 *
	 */
	public abstract class ConfigurationCompositeListener {
		
		private ConfigurationComposite host;
		
		public ConfigurationCompositeListener(ConfigurationComposite next) {
			host = next;
		}

		/**
		 * Update this listener on the event
		 * 
		 * @param changed whether the thing has changed
		 * @param listener the listener being notified
		 */
		public abstract void notify(boolean changed,ConfigurationCompositeListener listener);

		/**
		 * Call this at the end of the listener's lifecycle
		 */
		public void dispose() {
			 host.removeListener(this);
		}

	}

	/**
	 * Add a listener for notification of when the Configuration (either the text or Radio buttons) change
	 * @param listener a listener to be notified
	 *
	 * @return true, as specified by {@link java.util.Collection#add(Object)}
	 * @see java.util.Collection#add(Object)
	 */
	public boolean addListener(ConfigurationCompositeListener listener) {
		return listeners.add(listener);
	}

	/**
	 * Remove a listener added with {@link #addListener(ConfigurationCompositeListener)}
	 * 
	 * @param arrayListListener the listener to remove
	 * @return true if the listener did exist in the list of listeners
	 * @see java.util.Collection#remove(Object)
	 */
	public boolean removeListener(ConfigurationCompositeListener arrayListListener) {
			return listeners.remove(arrayListListener);
	}

	private void notifyListeners(boolean changed) {
		for (ConfigurationCompositeListener next : listeners) {
			// Each listener is passed itself as the second argument. A listener that calls dispose
			// from inside notify changes the list during this loop, which makes the ArrayList
			// iterator throw.
			next.notify(changed, next);
		}
	}
	
	public boolean hasListeners() {
		return !listeners.isEmpty();
	}

}
