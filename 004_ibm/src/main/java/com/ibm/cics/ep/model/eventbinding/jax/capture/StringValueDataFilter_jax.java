/*
 * Converts a string-value data filter between the editor model and its JAXB DataFilterType form,
 * in both directions. toJax copies the filter's fields across. For CHAR data with a named
 * codepage, it also re-encodes the filter value into that codepage, writes it as upper-case hex
 * and switches the data type to HEX, and it may rewrite this object's own codepage to an explicit
 * byte-order variant. fromJax reverses this: a HEX value with a codepage is decoded back to text
 * and marked CHAR before the fields are copied into the model. Both methods rethrow failures as
 * the package's marshalling exceptions, prefixed with the class's simple name.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataFilterOperatorType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataFilterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * JAXB wrapper class for StringValueDataFilter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class StringValueDataFilter_jax extends StringValueDataFilter
{

	public StringValueDataFilter_jax(String[] validSources)
	{
		super(validSources);
	}

	/**
	 * Copies the plain value and the descriptive fields first, then decides whether the value must
	 * be encoded. DataFilterOperatorType.valueOf needs the model operator's toString() to match a
	 * constant name exactly; a mismatch throws IllegalArgumentException, which ends up as a
	 * MarshallException.
	 */
	public DataFilterType toJax() throws MarshallException
	{
		ObjectFactory jaxFactory = new ObjectFactory();
		DataFilterType jaxDataFilter = jaxFactory.createDataFilterType();
		try
		{
			jaxDataFilter.setFilterValue(this.getFilterValue());
			jaxDataFilter.setDataPrecision((short) this.getDataPrecision());
			jaxDataFilter.setDataType(this.getDataType().toString());
			jaxDataFilter.setLength(this.getLength());
			jaxDataFilter.setOffset(this.getOffset());
			jaxDataFilter.setFilterOperator(DataFilterOperatorType.valueOf(this
					.getOperator().toString()));
			jaxDataFilter.setSource(this.getSource());
			jaxDataFilter.setContainer(this.getContainer());
			jaxDataFilter.setLanguageVariableName(this
					.getLanguageVariableName());
			jaxDataFilter.setLanguageStructureName(getLanguageStructureName());
			jaxDataFilter.setLanguageStructureFilename(getLanguageStructureFilename());
			// Encoding happens only for CHAR data whose codepage is non-null and is not the editor
			// text under key EventBindingEditor.4, not DEFAULT and not empty, all compared
			// ignoring case. Every other filter returns through the else branch with its text
			// value unchanged.
			if (this.getDataType() == DataType.CHAR
					&& this.getCodepage() != null
					&& !this.getCodepage()
							.equalsIgnoreCase(
									EditorMessages
											.getString("EventBindingEditor.4")) //$NON-NLS-1$
					&& !this.getCodepage().equalsIgnoreCase("DEFAULT") //$NON-NLS-1$
					&& !this.getCodepage().equalsIgnoreCase("")) { //$NON-NLS-1$
				if (Charset.isSupported(this.getCodepage())) {
					// encode the filter value in the requested codepage and store it as hex
					CharsetEncoder myEncoder = Charset.forName(this
							.getCodepage()).newEncoder();
					// The whole-string check runs first. Only when it fails does the loop scan
					// char by char, to name the first character the codepage cannot represent in
					// the error message.
					if (!myEncoder.canEncode(this.getFilterValue())) {
						for (int i = 0; i < this.getFilterValue().length(); i++) {
							if (!myEncoder.canEncode(this.getFilterValue()
									.charAt(i))) {
								throw new Exception(new StringBuilder(
										"Cannot encode character '") //$NON-NLS-1$
										.append(this.getFilterValue()
												.charAt(i)).append("' using codepage ") //$NON-NLS-1$
										.append(this.getCodepage()).toString());
							}
						}
					}
					CharBuffer temp = CharBuffer.wrap(this.getFilterValue());
					ByteBuffer convertedByteBuffer = null;
					convertedByteBuffer = myEncoder.encode(temp);
					// encode() returns a buffer at position zero whose limit is the number of
					// bytes produced, so limit() sizes the array exactly.
					byte[] convertedFilterValue = new byte[convertedByteBuffer
							.limit()];
					convertedByteBuffer.get(convertedFilterValue, 0,
							convertedByteBuffer.limit());
					StringBuilder hexFilterValue = new StringBuilder();
					// Each byte becomes two upper-case hex digits: 0x0A gives 0A, and a negative
					// byte such as (byte) 0xC1 gives C1, because %X prints a Byte in its unsigned
					// form.
					for (byte element : convertedFilterValue) {
						// %02X forces 2 hex characters (pads with
						// zero if required)
						hexFilterValue.append(String
								.format("%02X", Byte.valueOf(element))); //$NON-NLS-1$
					}
					String convertedString = hexFilterValue.toString();
					// UTF-32 output may start with a byte order marker; strip it
					// and name the byte order explicitly in the codepage instead
					if (this.getCodepage().length() >= 6
							&& this.getCodepage().substring(0, 6)
									.equals("UTF-32")) { //$NON-NLS-1$
						if (hexFilterValue.length() >= 8
								&& hexFilterValue.substring(0, 8).equals(
										"FFFE0000")) { //$NON-NLS-1$
							// add LE version
							convertedString = hexFilterValue.substring(8);
							// This rewrites the model's own codepage, so the change outlasts the
							// call. If the suffixed charset is unsupported, the marker is still
							// stripped but the codepage name stays as it was.
							if (Charset.isSupported(this.getCodepage() + "LE")) { //$NON-NLS-1$
								this.setCodepage(this.getCodepage() + "LE"); //$NON-NLS-1$
							}
						} else if (hexFilterValue.length() >= 8
								&& hexFilterValue.substring(0, 8).equals(
										"0000FEFF")) { //$NON-NLS-1$
							// add BE version
							convertedString = hexFilterValue.substring(8);
							if (Charset.isSupported(this.getCodepage() + "BE")) { //$NON-NLS-1$
								this.setCodepage(this.getCodepage() + "BE"); //$NON-NLS-1$
							}
						}
					} else if (this.getCodepage().length() >= 3
							&& this.getCodepage().substring(0, 3).equals("UTF")) { //$NON-NLS-1$
						// other UTF output may start with a byte order marker;
						// strip it and name the byte order explicitly in the
						// codepage instead
						if (hexFilterValue.length() >= 4
								&& hexFilterValue.substring(0, 4).equals("FFFE")) { //$NON-NLS-1$
							// add LE version
							convertedString = hexFilterValue.substring(4);
							if (Charset.isSupported(this.getCodepage() + "LE")) { //$NON-NLS-1$
								this.setCodepage(this.getCodepage() + "LE"); //$NON-NLS-1$
							}
						} else if (hexFilterValue.length() >= 4
								&& hexFilterValue.substring(0, 4)
										.equals("FEFF")) { //$NON-NLS-1$
							// add BE version
							convertedString = hexFilterValue.substring(4);
							if (Charset.isSupported(this.getCodepage() + "BE")) { //$NON-NLS-1$
								this.setCodepage(this.getCodepage() + "BE"); //$NON-NLS-1$
							}
						}
					}
					// These overwrite the text value and the CHAR type set at the top with the hex
					// string, HEX and the possibly suffixed codepage.
					jaxDataFilter.setFilterValue(convertedString);
					jaxDataFilter.setDataType(DataType.HEX.toString());
					jaxDataFilter.setCodepage(this.getCodepage());
					return jaxDataFilter;
				}
				else
				{
					// A codepage that passed the checks above but is unknown to the JVM stops
					// marshalling instead of writing the value unencoded.
					throw new MarshallException(getClass().getSimpleName() + ": Cannot encode '" + this.getFilterValue() + "', codepage '" + this.getCodepage() + "' is unsupported"); //$NON-NLS-1$
				}
			}
			else
			{
				return jaxDataFilter;
			}
		}
		catch (Exception e)
		{
			// The plain Exception for an unencodable character and the MarshallException above
			// both land here and are rethrown with the class name prefixed to the message.
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * When the XML holds a HEX value with a non-empty codepage, the hex is decoded to text and the
	 * JAXB object itself is rewritten to CHAR with the decoded value. The common field copy at the
	 * end therefore picks up the converted form.
	 */
	public void fromJax(DataFilterType jaxDataFilterType) throws UnmarshallException
	{
		try
		{
			// convert to model codepage
			if (jaxDataFilterType.getDataType().equalsIgnoreCase(
							DataType.HEX.toString())
					&& jaxDataFilterType.getCodepage() != null
					&& !jaxDataFilterType.getCodepage().equals("")) { //$NON-NLS-1$
				// DEFAULT and the editor text under key EventBindingEditor.4 both decode with
				// IBM037; any other name becomes the model codepage.
				if (!jaxDataFilterType.getCodepage().equalsIgnoreCase("DEFAULT") && //$NON-NLS-1$
						!jaxDataFilterType.getCodepage().equalsIgnoreCase(
								EditorMessages.getString("EventBindingEditor.4"))) { //$NON-NLS-1$
					this.setCodepage(jaxDataFilterType.getCodepage());
				} else{
					this.setCodepage("IBM037"); //$NON-NLS-1$
				}

				// If the JVM lacks the charset, nothing is decoded, so the value stays hex and the
				// type stays HEX when copied below.
				if (Charset.isSupported(this.getCodepage())) {
					CharsetDecoder myDecoder = Charset.forName(this.getCodepage()).newDecoder();
					String hexStringToConvert = jaxDataFilterType.getFilterValue();
					// Two hex digits make one byte, so an odd length such as ABC cannot be split
					// and is rejected.
					if (hexStringToConvert.length() % 2 != 0) {
						throw new UnmarshallException(getClass().getSimpleName()
								+ ": Cannot decode '" + jaxDataFilterType.getFilterValue() //$NON-NLS-1$
								+ "', string contains a fractional number of bytes"); //$NON-NLS-1$
					}
					ByteBuffer byteBufferToConvert = ByteBuffer.allocate(hexStringToConvert.length() /  2);
					CharBuffer convertedCharBuffer = null;
					// convert hex to byte[]
					for (int index = 0; index < hexStringToConvert.length() / 2; index++) {
						String hexCharacters = hexStringToConvert.substring(
								index * 2, index * 2 + 2);
						// Character.digit returns -1 for any non-hex character, and the cast to
						// byte keeps that -1 for the check below.
						byte firstDigit = (byte) Character.digit(
								hexCharacters.charAt(0), 16);
						byte secondDigit = (byte) Character.digit(
								hexCharacters.charAt(1), 16);
						if (firstDigit == -1 || secondDigit == -1) {
							throw new UnmarshallException(getClass().getSimpleName()
									+ ": Cannot decode '" + jaxDataFilterType.getFilterValue() //$NON-NLS-1$
									+ "', string contains non-hex character '" //$NON-NLS-1$
									+ hexStringToConvert.substring(
											index * 2, index * 2 + 2) + "'"); //$NON-NLS-1$
						}
						// For AB this is 10 * 16 + 11 = 171, which the cast stores as -85, the
						// same bit pattern as 0xAB.
						byteBufferToConvert.put((byte) (firstDigit * 16 + secondDigit));
					}
					// The puts leave the position at the end; rewinding to zero lets decode read
					// every byte instead of none.
					byteBufferToConvert.rewind();
					convertedCharBuffer = myDecoder.decode(byteBufferToConvert);
					jaxDataFilterType.setFilterValue(convertedCharBuffer.toString());
					jaxDataFilterType.setDataType(DataType.CHAR.toString());
					// a default codepage is shown as the editor's default codepage text
					if (jaxDataFilterType.getCodepage().equalsIgnoreCase("DEFAULT") || //$NON-NLS-1$
					jaxDataFilterType.getCodepage().equalsIgnoreCase(EditorMessages.getString("EventBindingEditor.4"))) { //$NON-NLS-1$
						jaxDataFilterType.setCodepage(EditorMessages.getString("EventBindingEditor.4")); //$NON-NLS-1$
						this.setCodepage(EditorMessages.getString("EventBindingEditor.4")); //$NON-NLS-1$
					}
				}
			}
			else
			{
				// Non-HEX values, and HEX values without a codepage, get the editor text under key
				// EventBindingEditor.4 as the model codepage.
				this.setCodepage(EditorMessages.getString("EventBindingEditor.4")); //$NON-NLS-1$
			}

			this.setFilterValue(jaxDataFilterType.getFilterValue());
			// DataType.valueOf matches constant names case-sensitively, although the HEX test
			// above ignores case. A null precision makes shortValue() throw, which surfaces as an
			// UnmarshallException.
			this.setDataType(DataType.valueOf(jaxDataFilterType.getDataType()));
			this.setDataPrecision(jaxDataFilterType.getDataPrecision().shortValue());
			this.setLength(jaxDataFilterType.getLength());
			this.setOffset(jaxDataFilterType.getOffset());
			this.setOperator(DataFilterOperator.valueOf(jaxDataFilterType.getFilterOperator()
					.toString()));
			this.setSource(jaxDataFilterType.getSource());
			this.setContainer(jaxDataFilterType.getContainer());
			this.setLanguageVariableName(jaxDataFilterType.getLanguageVariableName());
			this.setLanguageStructureName(jaxDataFilterType.getLanguageStructureName());
			this.setLanguageStructureFilename(jaxDataFilterType.getLanguageStructureFilename());
		}
		catch (Exception e)
		{
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

}
