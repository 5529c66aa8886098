package com.ibm.cics.server;

/** The AID values held in field <code>eibaid</code>.
 * <p>
 * A java <code>byte</code> has a range of -128 to +127. The AID values (when converted to integers)
 * range between 0 and 255.
 * Therefore some of the values will be negative since they take the same bit pattern as the
 * integer they represent.
 * <p>
 *
 */
public class AIDValue
{
	/**
	 * The private constructor keeps this a holder of constants only; no instances are ever
	 * created.
	 */
	private AIDValue()
	{
		// Do not allow public constructor to AIDValue
	}

    /**
     * Compare these constants with eibaid as bytes, not as ints; a value above 127, such as 0xf1,
     * is stored as a negative byte, so it only matches after masking with 0xff.
     */
    public static final byte NULL = 0x00 ;

	/**
	 *  <b>ENTER</b>
	 */
	public static final byte ENTER = 125 ;    // 0x7d

	/**
	 *  <b>CLEAR</b>
	 */
	public static final byte CLEAR = 109 ;    // 0x6d

	/**
	 *  <b>PA1</b>
	 */
	public static final byte PA1 = 108 ;      // 0x6c

	/**
	 *  <b>PA2</b>
	 */
	public static final byte PA2 = 110 ;      // 0x6e

	/**
	 *  <b>PA3</b>
	 */
	public static final byte PA3 = 107 ;      // 0x6b

	/**
	 *  <b>PF1</b>
	 */
	public static final byte PF1 = -15 ;      // 0xf1 (241)

	/**
	 *  <b>PF2</b>
	 */
	public static final byte PF2 = -14 ;      // 0xf2 (242)

	/**
	 *  <b>PF3</b>
	 */
	public static final byte PF3 = -13 ;      // 0xf3 (243)

	/**
	 *  <b>PF4</b>
	 */
	public static final byte PF4 = -12 ;      // 0xf4 (244)

	/**
	 *  <b>PF5</b>
	 */
	public static final byte PF5 = -11 ;      // 0xf5 (245)

	/**
	 *  <b>PF6</b>
	 */
	public static final byte PF6 = -10 ;      // 0xf6 (246)

	/**
	 *  <b>PF7</b>
	 */
	public static final byte PF7 = -9 ;       // 0xf7 (247)

	/**
	 *  <b>PF8</b>
	 */
	public static final byte PF8 = -8 ;       // 0xf8 (248)

	/**
	 *  <b>PF9</b>
	 */
	public static final byte PF9 = -7 ;       // 0xf9 (249)

	/**
	 *  <b>PF10</b>
	 */
	public static final byte PF10 = 122 ;      // 0x7a (122)

	/**
	 *  <b>PF11</b>
	 */
	public static final byte PF11 = 123 ;      // 0x7b (123)

	/**
	 *  <b>PF12</b>
	 */
	public static final byte PF12 = 124 ;      // 0x7c (124)

	/**
	 *  <b>PF13</b>
	 */
	public static final byte PF13 = -63 ;     // 0xc1 (193)

	/**
	 *  <b>PF14</b>
	 */
	public static final byte PF14 = -62 ;     // 0xc2 (194)

	/**
	 *  <b>PF15</b>
	 */
	public static final byte PF15 = -61 ;     // 0xc3 (195)

	/**
	 *  <b>PF16</b>
	 */
	public static final byte PF16 = -60 ;     // 0xc4 (196)

	/**
	 *  <b>PF17</b>
	 */
	public static final byte PF17 = -59 ;     // 0xc5 (197)

	/**
	 *  <b>PF18</b>
	 */
	public static final byte PF18 = -58 ;     // 0xc6 (198)

	/**
	 *  <b>PF19</b>
	 */
	public static final byte PF19 = -57 ;     // 0xc7 (199)

	/**
	 *  <b>PF20</b>
	 */
	public static final byte PF20 = -56 ;     // 0xc8 (200)

	/**
	 *  <b>PF21</b>
	 */
	public static final byte PF21 = -55 ;     // 0xc9 (201)

	/**
	 *  <b>PF22</b>
	 */
	public static final byte PF22 = 74 ;     // 0x4a (74)

	/**
	 *  <b>PF23</b>
	 */
	public static final byte PF23 = 75 ;     // 0x4b (75)

	/**
	 *  <b>PF24</b>
	 */
	public static final byte PF24 = 76 ;     // 0x4c (76)
}
