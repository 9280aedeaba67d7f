// Stand-in for Minecraft's PlayerManager: keeps the packets sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
	public final List<class_2761> sent = new ArrayList<>();

	// In the game this reaches the players in that dimension; here it is only recorded.
	public void method_14589(class_2761 packet, class_2960 dimension) { sent.add(packet); }
}
