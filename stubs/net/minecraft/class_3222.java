// Stand-in for Minecraft's ServerPlayerEntity: its world, whether it sleeps, its last action-bar text.
package net.minecraft;

public class class_3222 {
	public final class_3218 field_6002;
	public boolean sleeping;
	public class_2561 actionBar;

	public class_3222(class_3218 world, boolean sleeping) {
		field_6002 = world;
		this.sleeping = sleeping;
	}

	public boolean method_6113() { return sleeping; }

	public void method_7353(class_2561 message, boolean actionBar) {
		// Messages that are not for the action bar are dropped here; Minecraft sends both kinds to
		// the player.
		if (actionBar) this.actionBar = message;
	}
}
