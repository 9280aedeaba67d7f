// Stand-in for Minecraft's GameRules: rules by name, true until set otherwise.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final String field_19396 = "doDaylightCycle";

	public final Map<String, Boolean> rules = new HashMap<>();

	/**
	 * Unset rules read true here; in Minecraft the defaults differ by rule, and some are false.
	 */
	public boolean method_8355(String rule) { return rules.getOrDefault(rule, true); }
}
