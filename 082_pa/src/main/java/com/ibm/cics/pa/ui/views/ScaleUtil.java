/*
 * Picks evenly spaced axis ticks for a positive value: getRange scales it by powers of ten into
 * the band 1 to 10, takes a fixed tick list from range1 or range2, and divides the ticks by the
 * same factor; main prints sample results.
 */
package com.ibm.cics.pa.ui.views;

/**
 * Very simple class to convert a value to a meaningful 
 * range on an axis.
 */
public class ScaleUtil {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	private final static float[][] range1 = {
			new float[]{0,.2f, .4f, .6f, .8f, 1},
			new float[]{0,.5f, 1, 1.5f, 2},
			new float[]{0,.5f, 1, 1.5f, 2, 2.5f, 3},
			new float[]{0,1, 2,3,4},
			new float[]{0,1, 2,3,4,5},
			new float[]{0,1, 2,3,4,5,6},
			new float[]{0,1, 2,3,4,5,6,7},
			new float[]{0,2, 4,6,8},
			new float[]{0,1.5f, 3,4.5f, 6, 7.5f, 9},
			new float[]{0,2,4,6,8,10}};

	private final static float range2[]= {
			 0, 0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f 
			};
		 

	public static float[] getRange(double input) {
			if (input==0) return new float[]{0};	
			float[] result=new float[]{0};
			double value=input;
			double multiplier=1;
			// Afterwards value lies in 1 to 10. For example, 0.0023 needs multiplier 1000, giving
			// 2.3.
			if (value < 1) {
				while (value < 1) {
					multiplier=multiplier*10;
					value = input*multiplier;
				}
			} else if (value > 10) {
				while (value > 10) {
					multiplier=multiplier/10;
					value = input*multiplier;
				}
			}

			// 12.7 scales to 1.27, so the quarter steps 0 to 1.5 become 0 to 15.
			if(value>1&&value<1.5) {
				result = range2.clone();
			} else {		
				// Adding .45 and then rounding maps 1..10 to rows 0..9. For example, 6.78 gives
				// 7.23, which picks row {0..7}, then 0 to 700 after re-scaling. An index outside
				// the table leaves the result as {0}.
				value = value + .45;			
				try {
					result = range1[ Math.round(Math.round(value))-1].clone();
				} catch (ArrayIndexOutOfBoundsException e) {
					//do nothing
				}
			}
			//re-scale
			for(int i=0;i<result.length;i++) {
				result[i] = (float) (result[i] / multiplier);
			}
			
			return result;
		
	  }

	public static void main(String[] args) {		
		double[] d = new double[]{0.000000130,.0023,.00167,.876, 12.7,678,123456};
		for (int i = 0; i < d.length; i++) {
			float[] r = getRange(d[i]);
			System.out.print("Input " + d[i] + " rounds to");
			for (int j = 0; j < r.length; j++) {
				System.out.print(" " + (new Float(r[j])).toString() + ", ");			
			}
			System.out.println("");
		}
	}

}
