package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.model.validation.FieldValidator.RulePriority;
import com.ibm.cics.ep.model.validation.rules.RuleAppContextCurrentProgram;

import java.util.Arrays;
import java.util.List;

/**
 * A ContextFilter is used to test values in the CICS context in order that events are only emitted when certain criteria are met.
 */
public class ContextFilter implements HierarchicalModelComponent {

	private TextPredicate transactionId = null;

	private TextPredicate currentProgram = null;

	private TextPredicate userId = null;

	private TextPredicate commandResp = null;

	private TextPredicate eibaid = null;

	private NumericPredicate eibcposn = null;

	private FieldValidator userIdValidator;
	private FieldValidator commandRespValidator;
	private FieldValidator currentProgramValidator;
	private FieldValidator eibaidValidator;
	private FieldValidator eibcposnValidator;
	private FieldValidator transIdValidator;

	private FieldValidator userIdOperatorValidator;
	private FieldValidator commandRespOperatorValidator;
	private FieldValidator currentProgramOperatorValidator;
	private FieldValidator eibaidOperatorValidator;
	private FieldValidator eibcposnOperatorValidator;
	private FieldValidator transIdOperatorValidator;
	private ModelObjectValidator modelValidator;

	/**
	 * Validated value should be one of the constants listed below.
	 */
	private final String[] validEibAidValues = new String[] { "DFHENTER", //$NON-NLS-1$
			"DFHCLEAR", //$NON-NLS-1$
			"DFHPF1", //$NON-NLS-1$
			"DFHPF2", //$NON-NLS-1$
			"DFHPF3", //$NON-NLS-1$
			"DFHPF4", //$NON-NLS-1$
			"DFHPF5", //$NON-NLS-1$
			"DFHPF6", //$NON-NLS-1$
			"DFHPF7", //$NON-NLS-1$
			"DFHPF8", //$NON-NLS-1$
			"DFHPF9", //$NON-NLS-1$
			"DFHPF10", //$NON-NLS-1$
			"DFHPF11", //$NON-NLS-1$
			"DFHPF12", //$NON-NLS-1$
			"DFHPF13", //$NON-NLS-1$
			"DFHPF14", //$NON-NLS-1$
			"DFHPF15", //$NON-NLS-1$
			"DFHPF16", //$NON-NLS-1$
			"DFHPF17", //$NON-NLS-1$
			"DFHPF18", //$NON-NLS-1$
			"DFHPF19", //$NON-NLS-1$
			"DFHPF20", //$NON-NLS-1$
			"DFHPF21", //$NON-NLS-1$
			"DFHPF22", //$NON-NLS-1$
			"DFHPF23", //$NON-NLS-1$
			"DFHPF24", //$NON-NLS-1$
			"DFHPA1", //$NON-NLS-1$
			"DFHPA2", //$NON-NLS-1$
			"DFHPA3", //$NON-NLS-1$
			"DFHOPID", //$NON-NLS-1$
			"DFHMSRE", //$NON-NLS-1$
			"DFHTRIG", //$NON-NLS-1$
			"DFHPEN", //$NON-NLS-1$
			"DFHCLRP", //$NON-NLS-1$
			"DFHSTRF" //$NON-NLS-1$
	};

	/**
	 * Creates a ContextFilter with default predicates and their validators.
	 */
	protected ContextFilter(Schema schema) {
		// The model validator must exist before the field validators are registered with it below.
		this.modelValidator = new ModelObjectValidator(ModelComponent.MODEL_CAPSPEC_CONTEXTFILTER, this);

		ObjectFactory factory = new ObjectFactory(schema);
		// Each predicate must be created before its init method, which reads the predicate's value
		// and operator.
		this.transactionId = factory.createTextPredicate();
		initTransIdValidator();

		this.currentProgram = factory.createTextPredicate();
		initCurrentProgramValidator();

		this.userId = factory.createTextPredicate();
		initUserIdValidator();

		this.commandResp = factory.createTextPredicate();
		initCommandRespValidator();

		this.eibaid = factory.createTextPredicate();
		// The default is set before initEibaidValidator, so the validator starts with a value that
		// is in the allowed list.
		this.eibaid.setValue("DFHENTER"); //$NON-NLS-1$
		initEibaidValidator();

		this.eibcposn = factory.createNumericPredicate();
		// The default of 1 is the lower bound of the 1 to 3564 range, so the new filter passes
		// that check.
		this.eibcposn.setValue(1);
		initEibcposnValidator();

		// The validators are registered only after all the init methods have assigned them;
		// registering earlier would register null.
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_TRANID, transIdValidator);
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_PROG, currentProgramValidator);
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_USERID, userIdValidator);
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_EIBRESP, commandRespValidator);
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_EIBAID, eibaidValidator);
		this.modelValidator.addFieldValidator(ModelField.CAPSPEC_CTX_EIBCPOSN, eibcposnValidator);

	}

	/**
	 * Gets the value of the commandResp property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextPredicate }
	 *     
	 */
	public TextPredicate getCommandResp() {
		return commandResp;
	}



	/**
	 * Gets the value of the currentProgram property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextPredicate }
	 *     
	 */
	public TextPredicate getCurrentProgram() {
		return currentProgram;
	}



	/**
	 * Gets the value of the eibaid property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextPredicate }
	 *     
	 */
	public TextPredicate getEibaid() {
		return eibaid;
	}



	/**
	 * Gets the value of the eibcposn property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NumericPredicate }
	 *     
	 */
	public NumericPredicate getEibcposn() {
		return eibcposn;
	}



	/**
	 * Gets the value of the transactionId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextPredicate }
	 *     
	 */
	public TextPredicate getTransactionId() {
		return transactionId;
	}



	/**
	 * Gets the value of the userId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TextPredicate }
	 *     
	 */
	public TextPredicate getUserId() {
		return userId;
	}

	/**
	 * Public and callable again: it replaces both eibaid validators and reattaches them to the
	 * current predicate.
	 */
	public void initEibaidValidator() {
		this.eibaidValidator = new FieldValidator(this.eibaid.getValue(),
				1,
				8,
				"", //$NON-NLS-1$
				Arrays.asList(this.validEibAidValues),
				false);
		this.eibaid.setFilterValueValidator(this.eibaidValidator);

		// EIBAID accepts only equality operators, because its values are named constants from the
		// list above.
		this.eibaidOperatorValidator = new FieldValidator(this.eibaid.getOperator(),
				Arrays.asList(new String[] {


						"OFF", "EQ", "NEQ"}));
		this.eibaid.setFilterOperatorValidator(this.eibaidOperatorValidator);

	}

	public void initEibcposnValidator() {
		// The cursor position must lie between 1 and 3564 inclusive.
		this.eibcposnValidator = new FieldValidator(this.eibcposn.getValue(),
				1,3564);
		this.eibcposn.setFilterValueValidator(this.eibcposnValidator);

		this.eibcposnOperatorValidator = new FieldValidator(this.eibcposn.getOperator(),
				Arrays.asList(new String[] {


						"OFF", "EQ", "NEQ", "LT", "GTE", "GT", "LTE"}));
		this.eibcposn.setFilterOperatorValidator(this.eibcposnOperatorValidator);
	}

	public void initTransIdValidator() {
		// A transaction ID has 1 to 4 characters; the pattern also allows the cent and not signs.
		this.transIdValidator = new FieldValidator(this.transactionId.getValue(),
				1,
				4,
				"[A-Za-z0-9\u00a2\u00ac$@#/%&?!:|\"=,;<>._]*", //$NON-NLS-1$
				null,
				false);
		this.transactionId.setFilterValueValidator(this.transIdValidator);

		this.transIdOperatorValidator = new FieldValidator(this.transactionId.getOperator(),
				StringFilterOperator.getValueList());
		this.transactionId.setFilterOperatorValidator(this.transIdOperatorValidator);
	}

	private void initCommandRespValidator() {
		// The response value must be OK or NOT_OK.
		this.commandRespValidator = new FieldValidator(this.commandResp.getValue(),
				Arrays.asList(new String[] {"OK",
						"NOT_OK"}));
		this.commandResp.setFilterValueValidator(this.commandRespValidator);

		this.commandRespOperatorValidator = new FieldValidator(this.commandResp.getOperator(),
				CommandRespFilterOperator.getValueList());
		this.commandResp.setFilterOperatorValidator(this.commandRespOperatorValidator);
	}

	private void initCurrentProgramValidator() {
		this.currentProgramValidator = new FieldValidator(this.currentProgram.getValue(),
				1,8,
				"[A-Z0-9$@#]{0,100}",
				null,
				false);
		this.currentProgramValidator.addValidationRule(new RuleAppContextCurrentProgram(RulePriority.HIGH, false));
		this.currentProgram.setFilterValueValidator(this.currentProgramValidator);

		this.currentProgramOperatorValidator = new FieldValidator(this.currentProgram.getOperator(),
				StringFilterOperator.getValueList());
		this.currentProgram.setFilterOperatorValidator(this.currentProgramOperatorValidator);
	}

	private void initUserIdValidator() {
		// Only uppercase letters, digits and $ @ # are accepted, up to 8 characters.
		this.userIdValidator = new FieldValidator(this.userId.getValue(),
				1,8,
				"[A-Z0-9$@#]*", //$NON-NLS-1$
				null,
				false);
		this.userId.setFilterValueValidator(this.userIdValidator);

		this.userIdOperatorValidator = new FieldValidator(this.userId.getOperator(),
				StringFilterOperator.getValueList());
		this.userId.setFilterOperatorValidator(this.userIdOperatorValidator);
	}

	/**
	 * Callers must handle null, because this returns null instead of an empty list.
	 */
	public List<HierarchicalModelComponent> getChildren() {
		return null;// No children
	}

	public String getModelComponentName() {
		return "ContextFilter"; //$NON-NLS-1$
	}

	public ModelObjectValidator getModelValidator() {
		return this.modelValidator;
	}

	/**
	 * Always reports VALID; field checks are done separately by the registered field validators.
	 */
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	public HierarchicalModelComponent getParent() {
		return null;// No parent is tracked
	}

	public void setParent(HierarchicalModelComponent component) {
		// Parent is not tracked
	}

}
