package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.LSRPoolDefinition;
import com.ibm.cics.core.model.internal.MutableLSRPoolDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ILSRPoolDefinition;
import com.ibm.cics.model.mutable.IMutableLSRPoolDefinition;

/**
 * <p>
 * This class can be used to obtain instances of ILSRPoolDefinition. An ILSRPoolDefinition represents an
 * LSRPOOL definition defined to CICS.
 * </p>
 */
public class LSRPoolDefinitionType extends AbstractCICSDefinitionType<ILSRPoolDefinition> {

	/**
	  * <p>Indicates the identifier of the local shared resource (LSR) pool.</p>
	 **/
	public static final ICICSAttribute<Long> LSRPOOLID = CICSAttribute.create("lsrpoolid", "default", "LSRPOOLID", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(1L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					Long.valueOf("1"), null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the maximum length of keys in bytes.</p>
	 **/
	public static final ICICSAttribute<Long> MAXKEYLENGTH = CICSAttribute.create("maxkeylength", "default", "MAXKEYLENGTH", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of strings to be used for sharing purposes.</p>
	 **/
	public static final ICICSAttribute<Long> SHARELIMIT = CICSAttribute.create("sharelimit", "default", "SHARELIMIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(1L, 100L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					Long.valueOf("50"), null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of strings to be contained in the pool.</p>
	 **/
	public static final ICICSAttribute<Long> STRINGS = CICSAttribute.create("strings", "default", "STRINGS", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(1L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 512-byte buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_512 = CICSAttribute.create("data512", "default", "DATA512", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 1-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_1_K = CICSAttribute.create("data1k", "default", "DATA1K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 2-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_2_K = CICSAttribute.create("data2k", "default", "DATA2K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 4-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_4_K = CICSAttribute.create("data4k", "default", "DATA4K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 8-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_8_K = CICSAttribute.create("data8k", "default", "DATA8K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 12-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_12_K = CICSAttribute.create("data12k", "default", "DATA12K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 16-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_16_K = CICSAttribute.create("data16k", "default", "DATA16K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 20-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_20_K = CICSAttribute.create("data20k", "default", "DATA20K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 24-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_24_K = CICSAttribute.create("data24k", "default", "DATA24K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 28-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_28_K = CICSAttribute.create("data28k", "default", "DATA28K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 32-K buffers to be contained in this part of the data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> DATA_32_K = CICSAttribute.create("data32k", "default", "DATA32K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 512-byte buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_512 = CICSAttribute.create("index512", "default", "INDEX512", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 1-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_1_K = CICSAttribute.create("index1k", "default", "INDEX1K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 2-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_2_K = CICSAttribute.create("index2k", "default", "INDEX2K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 4-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_4_K = CICSAttribute.create("index4k", "default", "INDEX4K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 8-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_8_K = CICSAttribute.create("index8k", "default", "INDEX8K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 12-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_12_K = CICSAttribute.create("index12k", "default", "INDEX12K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 16-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_16_K = CICSAttribute.create("index16k", "default", "INDEX16K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 20-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_20_K = CICSAttribute.create("index20k", "default", "INDEX20K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 24-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_24_K = CICSAttribute.create("index24k", "default", "INDEX24K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 28-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_28_K = CICSAttribute.create("index28k", "default", "INDEX28K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 32-K buffers to be contained in this part of the index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> INDEX_32_K = CICSAttribute.create("index32k", "default", "INDEX32K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(3L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 4-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_4_K = CICSAttribute.create("hsdata4k", "default", "HSDATA4K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 8-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_8_K = CICSAttribute.create("hsdata8k", "default", "HSDATA8K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 12-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_12_K = CICSAttribute.create("hsdata12k", "default", "HSDATA12K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 16-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_16_K = CICSAttribute.create("hsdata16k", "default", "HSDATA16K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 20-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_20_K = CICSAttribute.create("hsdata20k", "default", "HSDATA20K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 24-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_24_K = CICSAttribute.create("hsdata24k", "default", "HSDATA24K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 28-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_28_K = CICSAttribute.create("hsdata28k", "default", "HSDATA28K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 32-K buffers to be contained in this part of the hiperspace data buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSDATA_32_K = CICSAttribute.create("hsdata32k", "default", "HSDATA32K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 4-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_4_K = CICSAttribute.create("hsindex4k", "default", "HSINDEX4K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 8-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_8_K = CICSAttribute.create("hsindex8k", "default", "HSINDEX8K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 12-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_12_K = CICSAttribute.create("hsindex12k", "default", "HSINDEX12K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 16-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_16_K = CICSAttribute.create("hsindex16k", "default", "HSINDEX16K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 20-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_20_K = CICSAttribute.create("hsindex20k", "default", "HSINDEX20K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 24-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_24_K = CICSAttribute.create("hsindex24k", "default", "HSINDEX24K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 28-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_28_K = CICSAttribute.create("hsindex28k", "default", "HSINDEX28K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the number of 32-K buffers to be contained in this part of the hiperspace index buffer pool.</p>
	 **/
	public static final ICICSAttribute<Long> HSINDEX_32_K = CICSAttribute.create("hsindex32k", "default", "HSINDEX32K", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(attributeHint(0L, 16777215L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					null, null, null); //$NON-NLS-1$
	/**
	  * <p>Indicates the first user data field. This is an 8-byte character field.</p>
	 **/
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);
	/**
	  * <p>Indicates the second user data field. This is an 8-byte character field.</p>
	 **/
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);
	/**
	  * <p>Indicates the third user data field. This is an 8-byte character field.</p>
	 **/
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);

	private final static LSRPoolDefinitionType instance = new LSRPoolDefinitionType();

	/**
	 * @return an instance of this type
	 */
	public static LSRPoolDefinitionType getInstance() {
		// Always returns the same object, created once during class initialization. Class
		// initialization finishes before any caller can get here, so callers never see a partly
		// built instance.
		return instance;
	}

	/**
	 * Private so that the shared instance stays the only LSRPoolDefinitionType; callers must go
	 * through getInstance.
	 */
	private LSRPoolDefinitionType() {
		// Passes the implementation and interface classes for both the read-only and the mutable
		// forms, then the "LSRDEF" type string and the "NAME" string. In LibraryDSNameType the
		// matching string is "LIBRARY", which equals the external name of its NAME attribute.
		// Unlike that type, no array of key attributes is passed here.
		super(LSRPoolDefinition.class,
				ILSRPoolDefinition.class,
				"LSRDEF", //$NON-NLS-1$
				MutableLSRPoolDefinition.class,
				IMutableLSRPoolDefinition.class,
				"NAME", //$NON-NLS-1$
				null,
				null);
	}


}
