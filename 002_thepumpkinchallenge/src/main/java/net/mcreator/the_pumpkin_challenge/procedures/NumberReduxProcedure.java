/*
 * Shortens a number for display by dividing values above 1000 by 1000 up to three times and adding
 * a §c-prefixed K, M or B with one decimal; for example, 1234567 gives 1234.567, then 1.234567,
 * then "1.2§cM".
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.text.DecimalFormat;

public class NumberReduxProcedure {
	public static String execute(double Quantity) {
		double value = 0;
		value = Quantity;
		if (value > 1000) {
			value = value / 1000;
			if (value > 1000) {
				value = value / 1000;
				if (value > 1000) {
					value = value / 1000;
					return new java.text.DecimalFormat("##.#").format(value) + "§cB";
				} else {
					return new java.text.DecimalFormat("##.#").format(value) + "§cM";
				}
			} else {
				return new java.text.DecimalFormat("##.#").format(value) + "§cK";
			}
		} else {
			// Values of 1000 and below, negatives included, are never scaled and keep up to two
			// decimals, so 1000 prints as "1000".
			return new java.text.DecimalFormat("##.##").format(value);
		}
	}
}
