// Stand-in for Minecraft's BossBarManager: the server's bars by id.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class class_3004 {
	private final Map<class_2960, class_3002> bars = new HashMap<>();

	public class_3002 method_12971(class_2960 id) { return bars.get(id); }

	public Collection<class_2960> method_12968() { return bars.keySet(); }

	public class_3002 method_12970(class_2960 id, class_2561 name) {
		class_3002 bar = new class_3002(name);
		bars.put(id, bar);
		return bar;
	}
}
