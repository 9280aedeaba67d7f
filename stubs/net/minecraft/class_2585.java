// Stand-in for Minecraft's LiteralText: its string, formatting and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2585 implements class_2561 {
	public final String text;
	public class_124 formatting;
	public final List<class_2561> siblings = new ArrayList<>();

	public class_2585(String text) { this.text = text; }

	/**
	 * Replaces the one formatting kept; Minecraft's style combines formattings such as a colour
	 * and bold.
	 */
	public class_2585 method_27692(class_124 formatting) { this.formatting = formatting; return this; }

	public class_2585 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

	public String method_10851() {
		String s = text;
		for (class_2561 sibling : siblings) s += sibling.method_10851();
		return s;
	}
}
